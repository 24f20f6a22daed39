/*
 * Carries one video entry from a city-view or search list, bound by fastjson. Each @JSONField maps
 * a snake_case server key onto a camelCase field, while id binds by its own name. The counters and
 * ids are ints, so an absent key leaves 0 rather than null. The text fields stay null when their
 * keys are missing.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 看城市/搜索结果中的微教育、微影视视频。
 */
public class LookAtCityEducationMoviesItem {

    private int id;
    @JSONField(name = "channel_id")
    private int channelId;
    /**
     * This field is filled from the micro_id key, not from a key named like the field. It holds
     * exactly what the server sends under micro_id, and changing the annotation value changes
     * where it comes from.
     */
    @JSONField(name = "micro_id")
    private String videoUrl;
    @JSONField(name = "micro_photo")
    private String videoCover;
    @JSONField(name = "micro_name")
    private String videoTitle;
    @JSONField(name = "first_level_id")
    private int firstLevelId;
    /**
     * The like, comment and traffic counts are stored as received, with no range check. A value of
     * 0 can mean a real zero or a missing key.
     */
    @JSONField(name = "like_number")
    private int likeNumber;
    @JSONField(name = "comment_number")
    private int commentNumber;
    @JSONField(name = "traffic_number")
    private int trafficNumber;
    /**
     * The raw string from the server is kept, and no date parsing or formatting happens here.
     */
    @JSONField(name = "release_time")
    private String releaseTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public int getFirstLevelId() {
        return firstLevelId;
    }

    public void setFirstLevelId(int firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public int getTrafficNumber() {
        return trafficNumber;
    }

    public void setTrafficNumber(int trafficNumber) {
        this.trafficNumber = trafficNumber;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
