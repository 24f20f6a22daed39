/*
 * Holds one gift an anchor received: sender photo and nickname, gift name, price and send time.
 * All are kept as strings with plain getters and setters. The price and time are not parsed here,
 * and every field is null until set.
 */
package com.dalritor.zego.bean.zhibojian;

/**
 * 主播收到的礼物列表的一条记录
 */
public class ZhuBoLiWuLieBiaoBean {
    private String user_photo;
    private String nickname;
    private String name;
    private String price;
    private String send_time;

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }
}
