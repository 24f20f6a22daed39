/*
 * Holds one page of live playback entries: totlePage for the page count and list for the entries.
 * Each entry keeps every value, times and amounts included, as a String exactly as delivered, so
 * code that needs numbers must parse them itself. Nothing is initialized, so missing keys leave
 * fields null.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 直播回放列表（分页）。
 */
public class LivePlaybackEntity {

    /**
     * Same spelling as in LiveBackBean, because the field name decides which key is read.
     */
    private int totlePage;
    private List<ListBean> list;

    public int getTotlePage() {
        return totlePage;
    }

    public void setTotlePage(int totlePage) {
        this.totlePage = totlePage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一条直播回放。money 为收费金额，preview_time 为可试看秒数。
     */
    public static class ListBean {

        /**
         * Every field, ids included, is a String, so comparisons need equals and not ==.
         */
        private String id;
        private String user_id;
        private String nickname;
        private String user_photo;
        private String title;
        private String live_img;
        private String live_url;
        /**
         * start_time with end_time and start_play_time with end_play_time are two separate pairs
         * of strings; nothing here relates them or checks their format.
         */
        private String start_time;
        private String end_time;
        private String start_play_time;
        private String end_play_time;
        private String heng_shu;
        /**
         * A String, so an amount such as "9.90" must be parsed before use; with
         * Double.parseDouble, null throws NullPointerException and an empty string throws
         * NumberFormatException.
         */
        private String money;
        /**
         * Also a String; Integer.parseInt turns "30" into 30, while a value with a decimal point
         * such as "30.5" would throw NumberFormatException.
         */
        private String preview_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLive_img() {
            return live_img;
        }

        public void setLive_img(String live_img) {
            this.live_img = live_img;
        }

        public String getLive_url() {
            return live_url;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_play_time() {
            return start_play_time;
        }

        public void setStart_play_time(String start_play_time) {
            this.start_play_time = start_play_time;
        }

        public String getEnd_play_time() {
            return end_play_time;
        }

        public void setEnd_play_time(String end_play_time) {
            this.end_play_time = end_play_time;
        }

        public String getHeng_shu() {
            return heng_shu;
        }

        public void setHeng_shu(String heng_shu) {
            this.heng_shu = heng_shu;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPreview_time() {
            return preview_time;
        }

        public void setPreview_time(String preview_time) {
            this.preview_time = preview_time;
        }
    }
}
