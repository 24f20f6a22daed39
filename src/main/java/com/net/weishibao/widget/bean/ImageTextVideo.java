/*
 * Holds one row of the favorites list, where image-text entries and videos share one multi-type
 * adapter. Each of the two constructors fills only its own group of fields, so an image-text row
 * has every v field at 0 or null and a video row has every image-text field at 0 or null. There
 * are no setters, so a row is fixed after construction, and getItemType returns the type passed in
 * so the adapter can pick the layout.
 */
package com.net.weishibao.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 收藏列表的一行。类型：0 图文，1 视频（微教育/微影视，字段以 v 开头）。
 */
public class ImageTextVideo implements MultiItemEntity {

    /**
     * Not checked against the constructor used, so the caller must pass the type that matches it;
     * passing 1 to the image-text constructor would give a video layout with empty video fields.
     */
    private int itemType;

    // 图文
    private int id;
    private String userId;
    private String articleTitle;
    private String nickname;
    private String userHeadPortrait;
    private String cover;
    private String musicName;
    private String backgroundMusic;
    /**
     * The four counters are plain ints copied from the caller; with no setters, a changed count
     * needs a new row object.
     */
    private int likeNumber;
    private int commentNumber;
    private int shareNumber;
    private int trafficNumber;
    private String publishTime;
    /**
     * 图文价格；收藏列表不带价格，为 null。
     */
    private String price;

    // 视频
    private int vId;
    /**
     * Only the video constructor sets this and vFirstLevelId; image-text rows leave both at 0, so
     * 0 cannot tell an unset value from a real id of 0.
     */
    private int channelId;
    private String videoUrl;
    private String videoCover;
    private String videoTitle;
    private int vFirstLevelId;
    private int vLikeNumber;
    private int vCommentNumber;
    private int vTrafficNumber;
    private String vReleaseTime;

    /**
     * Image-text row with fourteen arguments in this order; channelId, price and every v field
     * stay unset.
     */
    public ImageTextVideo(int itemType, int id, String userId, String articleTitle, String nickname,
                          String userHeadPortrait, String cover, String musicName, String backgroundMusic,
                          int likeNumber, int commentNumber, int shareNumber, int trafficNumber, String publishTime) {
        this.itemType = itemType;
        this.id = id;
        this.userId = userId;
        this.articleTitle = articleTitle;
        this.nickname = nickname;
        this.userHeadPortrait = userHeadPortrait;
        this.cover = cover;
        this.musicName = musicName;
        this.backgroundMusic = backgroundMusic;
        this.likeNumber = likeNumber;
        this.commentNumber = commentNumber;
        this.shareNumber = shareNumber;
        this.trafficNumber = trafficNumber;
        this.publishTime = publishTime;
    }

    /**
     * Video row with eleven arguments; it sets no userId or nickname, so those getters return null
     * for videos.
     */
    public ImageTextVideo(int itemType, int vId, int channelId, String videoUrl, String videoCover, String videoTitle,
                          int vFirstLevelId, int vLikeNumber, int vCommentNumber, int vTrafficNumber,
                          String vReleaseTime) {
        this.itemType = itemType;
        this.vId = vId;
        this.channelId = channelId;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.videoTitle = videoTitle;
        this.vFirstLevelId = vFirstLevelId;
        this.vLikeNumber = vLikeNumber;
        this.vCommentNumber = vCommentNumber;
        this.vTrafficNumber = vTrafficNumber;
        this.vReleaseTime = vReleaseTime;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getCover() {
        return cover;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getBackgroundMusic() {
        return backgroundMusic;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getShareNumber() {
        return shareNumber;
    }

    public int getTrafficNumber() {
        return trafficNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Accessors for the v fields keep the lowercase v after get, as in getvId.
     */
    public int getvId() {
        return vId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public int getvFirstLevelId() {
        return vFirstLevelId;
    }

    public int getvLikeNumber() {
        return vLikeNumber;
    }

    public int getvCommentNumber() {
        return vCommentNumber;
    }

    public int getvTrafficNumber() {
        return vTrafficNumber;
    }

    public String getvReleaseTime() {
        return vReleaseTime;
    }
}
