/*
 * Holds one page of results: totlePage plus a list of ListBean entries, each read from JSON keys
 * that match its field names.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 直播间礼物排行（分页）。
 */
public class GiftSortBean {

    /**
     * Declared here rather than inherited from BaseEntity, though the name and type are the same.
     */
    private int totlePage;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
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
     * 一位送礼用户：送出礼物总价值、是否已关注。
     */
    public static class ListBean {

        private String user_id;
        private String nickname;
        private String user_photo;
        /**
         * price_sum and is_attention are strings, so callers must convert them before arithmetic
         * or comparison.
         */
        private String price_sum;
        private String is_attention;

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

        public String getPrice_sum() {
            return price_sum;
        }

        public void setPrice_sum(String price_sum) {
            this.price_sum = price_sum;
        }

        public String getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(String is_attention) {
            this.is_attention = is_attention;
        }
    }
}
