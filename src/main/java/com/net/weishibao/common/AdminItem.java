/*
 * Holds the identifiers, nickname and photo of one admin entry as plain strings. Each getter
 * returns "" in place of null.
 */
package com.net.weishibao.common;

public class AdminItem {
    private  String id;
    private String user_long_id;
    private String nickname;
    private String user_photo;
    private String admin_id;
    /**
     * Fields are never initialised, so a freshly constructed object returns "" from every getter.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getUser_long_id() {
        return user_long_id == null ? "" : user_long_id;
    }

    public void setUser_long_id(String user_long_id) {
        this.user_long_id = user_long_id;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_photo() {
        return user_photo == null ? "" : user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getAdmin_id() {
        return admin_id == null ? "" : admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getMedia_team_id() {
        return media_team_id == null ? "" : media_team_id;
    }

    public void setMedia_team_id(String media_team_id) {
        this.media_team_id = media_team_id;
    }

    /**
     * Declared after the accessors but treated the same way as the other fields: it starts null
     * and reads as "".
     */
    private String media_team_id;
}
