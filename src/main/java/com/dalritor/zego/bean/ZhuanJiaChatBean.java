package com.dalritor.zego.bean;

/**
 * Holds one user's chat listing data: is_online, id, user_id, nickname, user_photo, voice and
 * video chat prices, video_times, voice_times, num, comment_num and haopinglv. Each of the
 * fourteen fields is a String with a plain getter and setter and no conversion or validation, so
 * an unset field reads back as null. Prices come in two pairs, voicechat_price with
 * voicechat_price1 and videochat_price with videochat_price1, and these are kept as separate
 * fields with nothing linking them. Callers must null-check and parse values such as "1000" or
 * "11" before doing any arithmetic.
 */
public class ZhuanJiaChatBean {
    private String is_online;
    private String id;
    /**
     * voicechat_price1 : 1000
     * videochat_price1 : 1000
     * user_id : 305
     * comment_num : 0
     * user_photo
     * haopinglv: 1
     * nickname
     * video_times : 0
     * videochat_price : 11
     * num : 0
     * voice_times: 0
     * voicechat_price:11
     */

    private String voicechat_price1;
    private String videochat_price1;
    private String user_id;
    private String comment_num;
    private String user_photo;
    private String haopinglv;
    private String nickname;
    private String video_times;
    private String videochat_price;
    private String num;
    private String voice_times;
    private String voicechat_price;

    public String getVoicechat_price1() {
        return voicechat_price1;
    }

    public void setVoicechat_price1(String voicechat_price1) {
        this.voicechat_price1 = voicechat_price1;
    }

    public String getVideochat_price1() {
        return videochat_price1;
    }

    public void setVideochat_price1(String videochat_price1) {
        this.videochat_price1 = videochat_price1;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVoicechat_price() {
        return voicechat_price;
    }

    public void setVoicechat_price(String voicechat_price) {
        this.voicechat_price = voicechat_price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getVoice_times() {
        return voice_times;
    }

    public void setVoice_times(String voice_times) {
        this.voice_times = voice_times;
    }

    public String getVideochat_price() {
        return videochat_price;
    }

    public void setVideochat_price(String videochat_price) {
        this.videochat_price = videochat_price;
    }

    public String getVideo_times() {
        return video_times;
    }

    public void setVideo_times(String video_times) {
        this.video_times = video_times;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHaopinglv() {
        return haopinglv;
    }

    public void setHaopinglv(String haopinglv) {
        this.haopinglv = haopinglv;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
