/*
 * Serializable data holder of String fields plus one boolean. Every String getter turns null into
 * "" so callers can use the values without null checks. The setters store whatever they receive,
 * null included, so the substitution happens only on read.
 */
package com.net.weishibao.lzl.HttpBean.zhibo;

import java.io.Serializable;

public class CreateRoomBean implements Serializable {

    /**
     * No field has an initial value. Because the getters substitute "", an unset field and one set
     * to "" look the same from outside.
     */
    private String id;
    private String room_id;
    private String notice_id;
    private String title;
    private String type;
    private String nickname;
   private String own_photo;
   /**
    * width/height and width_out/height_out are independent pairs stored as text. Nothing here
    * parses them or keeps them consistent, so a caller using Integer.parseInt must handle the ""
    * returned for unset values.
    */
   private String width;
   private String height;
  private String introduction;
   private String frame_rate;
    private String bit_rate;
    private String channel_id;
    private String space_name;
   private String type1;
   private String state;
    private String pic_ad;
    private String word_ad;
    private String duration;
    private String chatroom_id;
    private String user_photo;
    private String height_out;
    private String width_out;
    private String heng_shu;
    private String plug_flow_addr;
   private String user_id;
    private String deviceId;
    /**
     * A primitive boolean, so it defaults to false and, unlike the String fields, has no unset
     * state.
     */
    private boolean isUSB;//USB摄像头

    /**
     * Follows the JavaBean boolean pattern: isUSB reads this flag and setUSB writes it.
     */
    public boolean isUSB() {
        return isUSB;
    }

    public void setUSB(boolean USB) {
        isUSB = USB;
    }

    /**
     * Returns "" when deviceId was never set or was set to null.
     */
    public String getDeviceId() {
        return deviceId==null?"":deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNotice_id() {
        return notice_id==null?"":notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWidth() {
        return width==null?"":width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getState() {
        return state==null?"":state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getHeight_out() {
        return height_out==null?"":height_out;
    }

    public void setHeight_out(String height_out) {
        this.height_out = height_out;
    }

    /**
     * The only getter that also filters the literal text "null". After setOwn_photo("null"),
     * getOwn_photo() returns "", while getUser_photo given the same input would return "null".
     */
    public String getOwn_photo() {
        return own_photo==null||"null".equals(own_photo)?"":own_photo;
    }

    public void setOwn_photo(String own_photo) {
        this.own_photo = own_photo;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeng_shu() {
        return heng_shu==null?"":heng_shu;
    }

    public void setHeng_shu(String heng_shu) {
        this.heng_shu = heng_shu;
    }

    /**
     * Like the other getters, this returns "" when unset, so callers checking for a missing
     * address should test isEmpty rather than null.
     */
    public String getPlug_flow_addr() {
        return plug_flow_addr==null?"":plug_flow_addr;
    }

    public void setPlug_flow_addr(String plug_flow_addr) {
        this.plug_flow_addr = plug_flow_addr;
    }

    public String getHeight() {
        return height==null?"":height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUser_photo() {
        return user_photo==null?"":user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getWidth_out() {
        return width_out==null?"":width_out;
    }

    public void setWidth_out(String width_out) {
        this.width_out = width_out;
    }

    public String getRoom_id() {
        return room_id==null?"":room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getFrame_rate() {
        return frame_rate==null?"":frame_rate;
    }

    public void setFrame_rate(String frame_rate) {
        this.frame_rate = frame_rate;
    }

    public String getBit_rate() {
        return bit_rate==null?"":bit_rate;
    }

    public void setBit_rate(String bit_rate) {
        this.bit_rate = bit_rate;
    }

    public String getWord_ad() {
        return word_ad==null?"":word_ad;
    }

    public void setWord_ad(String word_ad) {
        this.word_ad = word_ad;
    }

    public String getDuration() {
        return duration==null?"":duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPic_ad() {
        return pic_ad==null?"":pic_ad;
    }

    public void setPic_ad(String pic_ad) {
        this.pic_ad = pic_ad;
    }

    public String getIntroduction() {
        return introduction==null?"":introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSpace_name() {
        return space_name==null?"":space_name;
    }

    public void setSpace_name(String space_name) {
        this.space_name = space_name;
    }

    public String getChannel_id() {
        return channel_id==null?"":channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChatroom_id() {
        return chatroom_id==null?"":chatroom_id;
    }

    public void setChatroom_id(String chatroom_id) {
        this.chatroom_id = chatroom_id;
    }

    public String getType1() {
        return type1==null?"":type1;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }



}
