/*
 * Maps one JSON video record onto a Java object using fastjson, where each @JSONField name gives
 * the JSON key for a field whose Java name differs. The field types and their order match the
 * arguments of LookAtCityItem's v* constructor, from id through isPreviewTime.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LookAtCityVideoItem {
    /**
     * id has no annotation, so fastjson matches it by the key "id". If the key is absent it stays
     * 0.
     */
    private int id;
    /**
     * videoUrl is read from the key "videoid" and stored as a String without any URL check.
     */
    @JSONField(name = "videoid")
    private String videoUrl;
    @JSONField(name = "video_photo")
    private String cover;
    @JSONField(name = "videoname")
    private String title;
    @JSONField(name = "video_explain")
    private String videoExplain;
    /**
     * ispay is read as an int, not a boolean. A missing key leaves it at 0.
     */
    @JSONField(name = "ispay")
    private int isPay;
    /**
     * videoprice is read as a double. A missing key leaves it at 0.0.
     */
    @JSONField(name = "videoprice")
    private double videoPrice;
    @JSONField(name = "likenumber")
    private int likeNumber;
    /**
     * The counts for likenumber, traffic_number and sharenumber are read as ints and default to 0
     * when absent.
     */
    @JSONField(name = "traffic_number")
    private int trafficNumber;
    @JSONField(name = "sharenumber")
    private int shareNumber;
    @JSONField(name = "userid")
    private String userId;
    /**
     * release_time is kept as the raw String. No date parsing or formatting is done here.
     */
    @JSONField(name = "release_time")
    private String releaseTime;
    /**
     * is_preview_time is also kept as a String. It is null when the key is missing, and its getter
     * does not replace null.
     */
    @JSONField(name = "is_preview_time")
    private String isPreviewTime;

    public String getIsPreviewTime() {
        return isPreviewTime;
    }

    public void setIsPreviewTime(String isPreviewTime) {
        this.isPreviewTime = isPreviewTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoExplain() {
        return videoExplain;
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
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
