/*
 * Describes one video entry bound from JSON with fastjson. It maps the same micro_* and related
 * keys that MicroMovieBean.DataBean holds as strings onto typed fields: counts as int, the price
 * as double and is_pay as int. String getters return "" for null, except getFree_time, which
 * returns "0". Unlike MyPersonalVideoItem, this class is not Serializable.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频管理：我的视频 左侧右侧favorate
 */
public class MyVideoItem {
    // 视频ID
    private int id;
    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo==null?"":user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    /**
     * Bound to the key user_name, whereas MyPersonalVideoItem reads its user name from nickname.
     */
    @JSONField(name = "user_name")
    private String user_name;
    @JSONField(name = "user_photo")
    private String user_photo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // 视频封面
    public String getCover() {
        return cover==null?"":cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The field is bound to the JSON key micro_id, so this returns that key's value, or "" when it
     * is missing.
     */
    public String getVideoUrl() {
        return videoUrl==null?"":videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoExplain() {
        return videoExplain==null?"":videoExplain;
    }

    public void setVideoExplain(String videoExplain) {
        this.videoExplain = videoExplain;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    /**
     * Filled from the key micro_price as a double, so it reads 0.0 when the key is absent.
     */
    public double getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(double videoPrice) {
        this.videoPrice = videoPrice;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getTrafficNumber() {
        return trafficNumber;
    }

    public void setTrafficNumber(int trafficNumber) {
        this.trafficNumber = trafficNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReleaseTime() {
        return releaseTime==null?"":releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * Falls back to "0" rather than "". As a result, Integer.parseInt(getFree_time()) gives 0 for
     * a missing value instead of throwing.
     */
    public String  getFree_time() {
        return free_time==null?"0":free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    @JSONField(name = "free_time")
    private String free_time;
    // 视频URL
    @JSONField(name = "micro_id")
    private String videoUrl;

    // 视频标题
    @JSONField(name = "micro_name")
    private String title;

    // 视频标签
    @JSONField(name = "micro_explain")
    private String videoExplain;

    // 视频支付类型
    @JSONField(name = "is_pay")
    private int isPay;

    // 视频定价
    @JSONField(name = "micro_price")
    private double videoPrice;

    // 点赞数量
    @JSONField(name = "like_number")
    private int likeNumber;

    // 视频观看数量
    @JSONField(name = "traffic_number")
    private int trafficNumber;

    // 视频分享数量
    @JSONField(name = "share_number")
    private int shareNumber;

    // userid
    @JSONField(name = "user_id")
    private String userId;

    // 上传时间
    @JSONField(name = "release_time")
    private String releaseTime;

    // 视频封面
    @JSONField(name = "micro_photo")
    private String cover;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private int height;

}
