/*
 * Holds one record of counters, media references, author details and comment details as plain
 * fields, each with a getter and setter pair that contains no logic. Nothing is computed or
 * checked: setters store what they are given, including null, and getters return it unchanged.
 * Because it is Serializable and every field is an int or a String, a whole instance can be
 * written to a stream or put into an Intent or Bundle as one value.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that id, and copies serialized before the change then fail
 * to deserialize.
 */
public class Say_Art_01150 implements Serializable {
    /**
     * int fields read 0 when never set, so a stored 0 cannot be told apart from an absent value;
     * String fields read null instead.
     */
    private int commentator;
    private int say_artid;
    private int giveupid;
    private int commid;
    /**
     * Flag-like values such as is_attention, is_zan and isdel are Strings, while is_recommend is
     * an int, so the first kind is compared with equals and the last with ==.
     */
    private String is_attention;
    private String is_zan;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    private String juli;

    private String music;
    private String expression;
    private String money;
    /**
     * play_num and money are Strings, while browse_number, comments_number and like_number below
     * are ints, so the two kinds of counters are read and formatted differently.
     */
    private String play_num;
    private String state;
    private String music_singer;
    private String video_id;

    private String user_name;
    private String user_photo;
    private String job;
    private String is_guanzhu;

    /**
     * id is a field of its own, apart from say_artid, commid, giveupid and updateid; each getter
     * returns only its own field and never falls back to another.
     */
    private int id;
    private String site;
    private String title;
    private String photo;
    private String video_photo;
    private int updateid;
    private int browse_number;
    private int comments_number;
    private int like_number;
    private int type;
    private String isdel;
    private String giveuptime;
    private String conversation;/*详情内容*/
    private String comment;
    private String comment_time;
    private int is_recommend;

    public String getJuli() {
        return juli;
    }

    public void setJuli(String juli) {
        this.juli = juli;
    }

    /**
     * Bean introspection derives property names from these accessors, so getVideo_id yields
     * video_id and getIs_zan yields is_zan, the same as the field names.
     */
    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPlay_num() {
        return play_num;
    }

    public void setPlay_num(String play_num) {
        this.play_num = play_num;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(String is_attention) {
        this.is_attention = is_attention;
    }

    public String getMusic_singer() {
        return music_singer;
    }

    public void setMusic_singer(String music_singer) {
        this.music_singer = music_singer;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getConversation() {
        return conversation;
    }

    public void setConversation(String conversation) {
        this.conversation = conversation;
    }

    public String getIs_guanzhu() {
        return is_guanzhu;
    }

    public void setIs_guanzhu(String is_guanzhu) {
        this.is_guanzhu = is_guanzhu;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public int getCommid() {
        return commid;
    }

    public void setCommid(int commid) {
        this.commid = commid;
    }

    public int getSay_artid() {
        return say_artid;
    }

    public void setSay_artid(int say_artid) {
        this.say_artid = say_artid;
    }

    public int getGiveupid() {
        return giveupid;
    }

    public void setGiveupid(int giveupid) {
        this.giveupid = giveupid;
    }

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getVideo_photo() {
        return video_photo;
    }

    public void setVideo_photo(String video_photo) {
        this.video_photo = video_photo;
    }

    public int getUpdateid() {
        return updateid;
    }

    public void setUpdateid(int updateid) {
        this.updateid = updateid;
    }

    public int getBrowse_number() {
        return browse_number;
    }

    public void setBrowse_number(int browse_number) {
        this.browse_number = browse_number;
    }

    public int getComments_number() {
        return comments_number;
    }

    public void setComments_number(int comments_number) {
        this.comments_number = comments_number;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getGiveuptime() {
        return giveuptime;
    }

    public void setGiveuptime(String giveuptime) {
        this.giveuptime = giveuptime;
    }

    public int getCommentator() {
        return commentator;
    }

    public void setCommentator(int commentator) {
        this.commentator = commentator;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }
}
