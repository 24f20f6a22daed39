/*
 * Stores one video record's audit, pricing and media values as private fields, with paired setters
 * and getters that copy values in and out without checks or conversion. Calls may come in any
 * order; unset ints read as 0 and unset Strings as null. Unlike Episode_206, it is not Parcelable
 * and keeps auditStarte, videoPending, microPrice and isPay as int where Episode_206 uses String.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Episode {

    private String auditUserid;
    private int id;
    /**
     * auditStarte and videoPending are plain ints; no particular values are defined here, and any
     * int is accepted.
     */
    private int auditStarte;
    private int videoPending;
    private String auditNoReason;
    private String videoIntro;
    private int microPrice;
    private int isPay;
    /**
     * auditTime is raw text; no date parsing or format checking is done.
     */
    private String auditTime;
    /**
     * isDelete is a String while isPay is an int, so code reading both must compare them
     * differently, for example equals on one and == on the other.
     */
    private String isDelete;
    private String videoId;
    private String videoAddressId;
    private String videoDuration;
    /**
     * These three Strings share one declaration; their accessors come first in the class but work
     * exactly like the rest.
     */
    private String free_time,copyright,photoexplain;

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getPhotoexplain() {
        return photoexplain;
    }

    public void setPhotoexplain(String photoexplain) {
        this.photoexplain = photoexplain;
    }

    public void setAuditUserid(String auditUserid) {
        this.auditUserid = auditUserid;
    }

    public String getAuditUserid() {
        return auditUserid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAuditStarte(int auditStarte) {
        this.auditStarte = auditStarte;
    }

    public int getAuditStarte() {
        return auditStarte;
    }

    public void setVideoPending(int videoPending) {
        this.videoPending = videoPending;
    }

    public int getVideoPending() {
        return videoPending;
    }

    public void setAuditNoReason(String auditNoReason) {
        this.auditNoReason = auditNoReason;
    }

    public String getAuditNoReason() {
        return auditNoReason;
    }

    public void setVideoIntro(String videoIntro) {
        this.videoIntro = videoIntro;
    }

    public String getVideoIntro() {
        return videoIntro;
    }

    public void setMicroPrice(int microPrice) {
        this.microPrice = microPrice;
    }

    public int getMicroPrice() {
        return microPrice;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoAddressId(String videoAddressId) {
        this.videoAddressId = videoAddressId;
    }

    public String getVideoAddressId() {
        return videoAddressId;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoDuration() {
        return videoDuration;
    }
}
