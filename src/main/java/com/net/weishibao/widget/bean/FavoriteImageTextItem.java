/*
 * Image-text entry in a favorites list, read from JSON by fastjson. Most fields carry a @JSONField
 * name that maps a snake_case key onto a camelCase field; id, nickname and cover match by their
 * own names. Counts are ints, and publishTime is kept as the raw string.
 */
package com.net.weishibao.widget.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 收藏列表中的图文。
 */
public class FavoriteImageTextItem {

    private int id;
    /**
     * The annotation name is used both when reading and when writing JSON, so serialized output
     * uses user_id too.
     */
    @JSONField(name = "user_id")
    private String userId;
    @JSONField(name = "article_title")
    private String articleTitle;
    /**
     * No annotation, so its JSON key is nickname.
     */
    private String nickname;
    /**
     * The user_photo key fills userHeadPortrait, the only field whose name differs from its key
     * beyond case style.
     */
    @JSONField(name = "user_photo")
    private String userHeadPortrait;
    private String cover;
    @JSONField(name = "music_name")
    private String musicName;
    @JSONField(name = "background_music")
    private String backgroundMusic;
    /**
     * The four counters are ints; a missing key leaves 0.
     */
    @JSONField(name = "like_number")
    private int likeNumber;
    @JSONField(name = "comment_number")
    private int commentNumber;
    @JSONField(name = "share_number")
    private int shareNumber;
    @JSONField(name = "traffic_number")
    private int trafficNumber;
    /**
     * Kept as the server's string, not parsed into a date.
     */
    @JSONField(name = "publish_time")
    private String publishTime;

    /**
     * Getters and setters below are plain field access with no checks.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getBackgroundMusic() {
        return backgroundMusic;
    }

    public void setBackgroundMusic(String backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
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

    public int getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(int shareNumber) {
        this.shareNumber = shareNumber;
    }

    public int getTrafficNumber() {
        return trafficNumber;
    }

    public void setTrafficNumber(int trafficNumber) {
        this.trafficNumber = trafficNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
