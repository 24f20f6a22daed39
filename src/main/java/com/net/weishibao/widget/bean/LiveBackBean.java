/*
 * Holds one page of live replay entries: totlePage gives the page count and list the entries.
 * Every field is a plain value filled through setters or by a JSON parser, and nothing is
 * initialized, so list and each entry's contents stay null when the data omits them. Field names
 * keep the underscores of the data keys, as in notice_id and live_record_url, so renaming a field
 * changes the key it reads.
 */
package com.net.weishibao.widget.bean;

import com.net.weishibao.common.GoodsDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播回看列表（分页）。
 */
public class LiveBackBean {

    /**
     * The spelling totlePage has to stay, since the field name is what a field-based parser
     * matches; it stays 0 when the key is missing.
     */
    private int totlePage;
    private List<ListBean> list;

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this page object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条直播回看；contents 为直播介绍的图文内容。
     */
    public static class ListBean {

        private String notice_id;
        private String room_id;
        private String user_id;
        private String nickname;
        private String user_photo;
        private String media_name;
        private String own_photo;
        private String photo;
        private String title;
        /**
         * Declared as ArrayList rather than List, so the list can be handed on where an ArrayList
         * is required.
         */
        private ArrayList<GoodsDetailEntity> contents;
        /**
         * Kept as a string; it is null when the entry has no recorded address in the data.
         */
        private String live_record_url;

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUser_photo() {
            return user_photo;
        }

        public void setUser_photo(String user_photo) {
            this.user_photo = user_photo;
        }

        public String getMedia_name() {
            return media_name;
        }

        public void setMedia_name(String media_name) {
            this.media_name = media_name;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<GoodsDetailEntity> getContents() {
            return contents;
        }

        public void setContents(ArrayList<GoodsDetailEntity> contents) {
            this.contents = contents;
        }

        public String getLive_record_url() {
            return live_record_url;
        }

        public void setLive_record_url(String live_record_url) {
            this.live_record_url = live_record_url;
        }
    }
}
