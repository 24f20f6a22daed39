/*
 * Carries a list of Member_01215A entries with an ad flag and ad text, plus fields such as
 * room_id, live_url, title, play and start/end times, money and several flags, on top of what
 * BaseEntity supplies. Only getList guards against null; the other String getters return null when
 * unset, and the int getters return 0.
 */
package com.net.weishibao.widget.bean;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;

import java.util.ArrayList;

public class ActivityEntity extends BaseEntity{
    private String guanggao;
    private ArrayList<Member_01215A> list;

    /**
     * A null list yields a fresh empty list on each call that is not stored, so adding to it while
     * the field is null changes nothing.
     */
    public ArrayList<Member_01215A> getList() {
        return list == null ? new ArrayList<>(): list;
    }

    public void setList(ArrayList<Member_01215A> list) {
        this.list = list;
    }

    /**
     * Returns null when never set; the field is declared after these accessors.
     */
    public String getIsguanggao() {
        return isguanggao;
    }

    public void setIsguanggao(String isguanggao) {
        this.isguanggao = isguanggao;
    }

    private String isguanggao;


    public String getGuanggao() {
        return guanggao;
    }

    public void setGuanggao(String guanggao) {
        this.guanggao = guanggao;
    }

    /**
     * start_play_time and preview_time are ints while end_play_time, start_time and end_time are
     * Strings, so play start and end cannot be compared without converting one side.
     */
    private int start_play_time;
    private String end_play_time;
    private String own_photo;
    private String photo;
    private String live_url;
    private int id;
    private int differ;
    private String title;
    private String end_time;
    private String start_time;
    private String room_id;
    private int user_id;
    /**
     * money is a whole int, so no fractional amount can be held here.
     */
    private int money;
    private int is_recom;
    private int is_charge;
    /**
     * is_live is a String while is_recom and is_charge are ints, so it is tested with equals and
     * they with ==.
     */
    private String is_live;
    private int preview_time;
    private String fenye;


    public int getStart_play_time() {
        return start_play_time;
    }

    public void setStart_play_time(int start_play_time) {
        this.start_play_time = start_play_time;
    }

    public String getOwn_photo() {
        return own_photo;
    }

    public void setOwn_photo(String own_photo) {
        this.own_photo = own_photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLive_url() {
        return live_url;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDiffer() {
        return differ;
    }

    public void setDiffer(int differ) {
        this.differ = differ;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnd_play_time() {
        return end_play_time;
    }

    public void setEnd_play_time(String end_play_time) {
        this.end_play_time = end_play_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getIs_recom() {
        return is_recom;
    }

    public void setIs_recom(int is_recom) {
        this.is_recom = is_recom;
    }

    public int getIs_charge() {
        return is_charge;
    }

    public void setIs_charge(int is_charge) {
        this.is_charge = is_charge;
    }

    public String getIs_live() {
        return is_live;
    }

    public void setIs_live(String is_live) {
        this.is_live = is_live;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getPreview_time() {
        return preview_time;
    }

    public void setPreview_time(int preview_time) {
        this.preview_time = preview_time;
    }

    public String getFenye() {
        return fenye;
    }

    public void setFenye(String fenye) {
        this.fenye = fenye;
    }
}
