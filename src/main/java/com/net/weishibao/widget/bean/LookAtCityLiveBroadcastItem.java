/*
 * Holds one live-room entry from a city-view or search list, bound by fastjson. One flat object
 * holds the host (user id, nickname, avatar), the room (title, cover, chat room id, room id,
 * stream address, type, prices) and the display size fields. Unlike the other list items, id is a
 * String here. Several numeric-looking values (roomMoney, width, height) also stay strings, so
 * callers must parse them before doing arithmetic.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 看城市/搜索结果中的直播间。
 */
public class LookAtCityLiveBroadcastItem {

    /**
     * This id is a String, unlike the int ids of the other list items, so ids from the two kinds
     * of entry cannot be compared without converting one of them.
     */
    private String id;
    @JSONField(name = "user_id")
    private String userId;
    private String nickname;
    @JSONField(name = "user_photo")
    private String userHeadPortrait;
    private String title;
    private String cover;
    /**
     * chatroomId is an int that stays 0 when its key is absent, while roomId is a String that
     * stays null. They are filled from the separate keys chatroom_id and room_id.
     */
    @JSONField(name = "chatroom_id")
    private int chatroomId;
    @JSONField(name = "room_id")
    private String roomId;
    /**
     * This field is bound from the live_url key, whatever its field name suggests.
     */
    @JSONField(name = "live_url")
    private String pushFlowAddress;
    @JSONField(name = "room_type")
    private int roomType;
    /**
     * The price arrives twice: roomPrice from room_price as a double, and roomMoney from
     * room_money as an unparsed string. Nothing here keeps the two consistent.
     */
    @JSONField(name = "room_price")
    private double roomPrice;
    @JSONField(name = "room_money")
    private String roomMoney;
    private String type;
    /**
     * hengShu, width and height are strings straight from the server. Convert them before using
     * them as numbers, and expect null when a key is absent.
     */
    @JSONField(name = "heng_shu")
    private String hengShu;
    private String width;
    private String height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getChatroomId() {
        return chatroomId;
    }

    public void setChatroomId(int chatroomId) {
        this.chatroomId = chatroomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getPushFlowAddress() {
        return pushFlowAddress;
    }

    public void setPushFlowAddress(String pushFlowAddress) {
        this.pushFlowAddress = pushFlowAddress;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public double getRoomPrice() {
        return roomPrice;
    }

    public void setRoomPrice(double roomPrice) {
        this.roomPrice = roomPrice;
    }

    public String getRoomMoney() {
        return roomMoney;
    }

    public void setRoomMoney(String roomMoney) {
        this.roomMoney = roomMoney;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHengShu() {
        return hengShu;
    }

    public void setHengShu(String hengShu) {
        this.hengShu = hengShu;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
