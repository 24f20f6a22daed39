/*
 * Wraps a friend-search result as a list of nested ListBean entries, each holding a user id,
 * nickname and photo address as strings. It only stores values; if no list was ever set, getList
 * returns null rather than an empty list.
 */
package com.net.weishibao.widget.bean;

import java.util.List;

/**
 * 搜索好友结果。
 */
public class SearchFriendBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一位用户。
     */
    public static class ListBean {

        private String id;
        private String nickname;
        private String user_photo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
