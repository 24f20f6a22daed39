/*
 * Serializable holder for one short-video entry: publisher profile, like, visit and forward
 * counts, price and preview fields. Apart from the int videoID, every value is a String, including
 * flags and counts. Most accessors pass values straight through. getVideoname turns null or empty
 * into "", and getPublisherID and getIs_preview_time turn null into "0", so those callers never
 * receive null. The long constructor fills fifteen fields. ispay, videoexplain, videoduration,
 * videoname, videotype and free_time stay null until their setters run.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import com.baidu.arview.utils.StringUtils;

import java.io.Serializable;

public class ShortVideoInfo_01182 implements Serializable{
    private String videoURL; //短视频URL
    private String nickName; //用户姓名
    private String signature; //用户签名
    private String online; //是否在线0 否 1是
    private String publisherID;//发布者id
    private String visiterID; //访问者ID
    /**
     * Kept as the string "0" or "1", like online, so callers compare strings rather than booleans.
     */
    private String isLike; //是否点赞0 否 1是
    private String likeCount; //点赞数
    private String visitCount; //访问量
    private String transmitCount;//转发量
    private String headURL;//头像地址
    /**
     * A primitive, so an entry built with the no-arg constructor reports 0 rather than null.
     */
    private int videoID; //short_record_video表ID字段

    private String ispay;
    private String videoexplain;
    private String videoduration;
    private String videoprice;
    private String videoname;
    private String videotype;

    private String videoPhoto;//视频图片
    private String free_time;
    public String getVideoname() {
        // Returns videoname only when it is non-null and StringUtils.isEmpty reports false;
        // otherwise "" is returned, so the result is never null.
        if(videoname!=null&&!StringUtils.isEmpty(videoname)){
            return videoname;
        }else {
            return "";
        }

    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getIs_preview_time() {
        // Only null becomes "0"; an empty string is returned unchanged.
        if(is_preview_time==null){
            return "0";
        }
        return is_preview_time;
    }

    public void setIs_preview_time(String is_preview_time) {
        this.is_preview_time = is_preview_time;
    }

    /**
     * Declared after its accessors; field position has no effect in Java.
     */
    private String is_preview_time;


    /**
     * Leaves every String field null and videoID at 0 until setters run.
     */
    public ShortVideoInfo_01182() {
    }

    /**
     * videoprice and videoPhoto are set here, but ispay, videoexplain, videoduration, videoname,
     * videotype and free_time are not, so they remain null.
     */
    public ShortVideoInfo_01182(String videoURL, String nickName, String signature, String online, String publisherID, String visiterID, String isLike, String likeCount, String visitCount, String transmitCount, String headURL, int videoID, String videoprice, String videoPhoto, String is_preview_time) {
        this.videoURL = videoURL;
        this.nickName = nickName;
        this.signature = signature;
        this.online = online;
        this.publisherID = publisherID;
        this.visiterID = visiterID;
        this.isLike = isLike;
        this.likeCount = likeCount;
        this.visitCount = visitCount;
        this.transmitCount = transmitCount;
        this.headURL = headURL;
        this.videoID = videoID;
        this.videoprice = videoprice;
        this.videoPhoto = videoPhoto;
        this.is_preview_time = is_preview_time;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getPublisherID() {
        // A missing publisher ID reads as "0"; an empty string passes through unchanged.
        if (publisherID==null){
            return "0";
        }else {
            return publisherID;
        }
    }

    public void setPublisherID(String publisherID) {
        this.publisherID = publisherID;
    }

    public String getVisiterID() {
        return visiterID;
    }

    public void setVisiterID(String visiterID) {
        this.visiterID = visiterID;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public String getTransmitCount() {
        return transmitCount;
    }

    public void setTransmitCount(String transmitCount) {
        this.transmitCount = transmitCount;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public int getVideoID() {
        return videoID;
    }

    public void setVideoID(int videoID) {
        this.videoID = videoID;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getVideoexplain() {
        return videoexplain;
    }

    public void setVideoexplain(String videoexplain) {
        this.videoexplain = videoexplain;
    }

    public String getVideoduration() {
        return videoduration;
    }

    public void setVideoduration(String videoduration) {
        this.videoduration = videoduration;
    }

    public String getVideoprice() {
        return videoprice;
    }

    public void setVideoprice(String videoprice) {
        this.videoprice = videoprice;
    }

    public String getVideotype() {
        return videotype;
    }

    public void setVideotype(String videotype) {
        this.videotype = videotype;
    }

    public String getVideoPhoto() {
        return videoPhoto;
    }

    public void setVideoPhoto(String videoPhoto) {
        this.videoPhoto = videoPhoto;
    }
}
