/*
 * Carries one picture-and-text ad record as plain mutable state. Each private field has a public
 * setter that stores the argument unchanged and a getter that returns it, with no validation,
 * conversion or cross-field logic. Nothing is derived, so callers may fill fields in any order and
 * read them back exactly as set; a field never set reads as null for text fields and 0 for the
 * five int fields.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * 图文广告实体类封装
 */
public class Ad_Pic_01196 {
    /**
     * Field order has no meaning to the code; no constructor is declared, so Java supplies the
     * no-argument one and every field starts at its default.
     */
    private String adPic;
    private int adSpaceId;
    private String remark;
    private String thirdLevel;
    private String orderNo;
    private String adVideo;
    /**
     * id, adSpaceId, currentSetmealId and userId are ints, so an unset id reads 0 and cannot be
     * told apart from an id explicitly set to 0.
     */
    private int id;
    private String nickName;
    /**
     * remainder accepts any int, including negative values; nothing here caps or checks it.
     */
    private int remainder;
    private String adLink;
    /**
     * endDate and auditDate are kept as text and never parsed, so any format, or an empty string,
     * is stored as given.
     */
    private String endDate;
    private String adPublisher;
    private int currentSetmealId;
    private int userId;
    /**
     * isCountHit, ispay, audit, auditStatus and delFlag are Strings rather than booleans, so
     * callers must agree on the exact text they compare against; two different spellings are two
     * different values here.
     */
    private String isCountHit;
    private String adDescription;
    /**
     * hitPrice and redPacket hold amounts as text; any arithmetic needs parsing by the caller, and
     * parsing an empty string with Double.parseDouble throws NumberFormatException.
     */
    private String hitPrice;
    private String firstLevel;
    private String audit;
    private String delFlag;
    private String auditDate;
    private String adTitle;
    private String redPacket;
    private String ispay;
    private String adType;
    private String auditStatus;
    private String secondLevel;
    private String mobile;

    /**
     * Stores the reference as given; passing null clears the picture, and later reads return that
     * null.
     */
    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public String getAdPic() {
        return adPic;
    }

    public void setAdSpaceId(int adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public int getAdSpaceId() {
        return adSpaceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setThirdLevel(String thirdLevel) {
        this.thirdLevel = thirdLevel;
    }

    public String getThirdLevel() {
        return thirdLevel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAdVideo(String adVideo) {
        this.adVideo = adVideo;
    }

    public String getAdVideo() {
        return adVideo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * No range check: setRemainder(-5) leaves getRemainder() returning -5.
     */
    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }

    public int getRemainder() {
        return remainder;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setAdPublisher(String adPublisher) {
        this.adPublisher = adPublisher;
    }

    public String getAdPublisher() {
        return adPublisher;
    }

    public void setCurrentSetmealId(int currentSetmealId) {
        this.currentSetmealId = currentSetmealId;
    }

    public int getCurrentSetmealId() {
        return currentSetmealId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setIsCountHit(String isCountHit) {
        this.isCountHit = isCountHit;
    }

    public String getIsCountHit() {
        return isCountHit;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public String getAdDescription() {
        return adDescription;
    }

    /**
     * Stored verbatim, so "0.50" stays "0.50" and is not normalised to "0.5".
     */
    public void setHitPrice(String hitPrice) {
        this.hitPrice = hitPrice;
    }

    public String getHitPrice() {
        return hitPrice;
    }

    public void setFirstLevel(String firstLevel) {
        this.firstLevel = firstLevel;
    }

    public String getFirstLevel() {
        return firstLevel;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getAudit() {
        return audit;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getIspay() {
        return ispay;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setSecondLevel(String secondLevel) {
        this.secondLevel = secondLevel;
    }

    public String getSecondLevel() {
        return secondLevel;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Like every getter here, returns the current field value directly with no null substitution.
     */
    public String getMobile() {
        return mobile;
    }

}
