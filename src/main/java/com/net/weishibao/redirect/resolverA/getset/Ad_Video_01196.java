/*
 * Holds one video ad record as plain mutable state, declaring the same fields with the same names
 * and types as Ad_Pic_01196. Each setter stores its argument untouched and each getter returns it,
 * so there is no validation and no derived state. The two types are unrelated classes, so moving a
 * record between them means copying field by field. Unset text fields read null and unset int
 * fields read 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Ad_Video_01196 {
    /**
     * adPic sits beside adVideo, so one instance can hold both; nothing here requires either one
     * to be filled.
     */
    private String adPic;
    private int adSpaceId;
    private String remark;
    private String thirdLevel;
    private String orderNo;
    private String adVideo;
    /**
     * The int ids default to 0 when no setter has run, which is indistinguishable from an explicit
     * 0.
     */
    private int id;
    private String nickName;
    private int remainder;
    /**
     * adLink is stored as plain text; no URL syntax is checked, so a relative or empty value is
     * kept as is.
     */
    private String adLink;
    private String endDate;
    private String adPublisher;
    private int currentSetmealId;
    private int userId;
    private String isCountHit;
    private String adDescription;
    /**
     * hitPrice, redPacket and similar amounts are Strings, so sorting or summing them needs
     * parsing first; compared as text, "10" sorts before "9".
     */
    private   String hitPrice;
    private String firstLevel;
    private  String audit;
    /**
     * delFlag, audit and auditStatus are free text, not enums, so any spelling is accepted and
     * interpreting it is left to the caller.
     */
    private   String  delFlag;
    private String auditDate;
    private   String adTitle;
    private   String    redPacket;
    private   String ispay;
    private   String    adType;
    private   String    auditStatus;
    private   String    secondLevel;
    private   String  mobile;

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }
    public String getAdPic() {
        return adPic;
    }
    /**
     * Accepts any int, including 0 or negative values.
     */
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
    /**
     * Stores the given reference; an empty string and null are kept as two different values.
     */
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
    /**
     * The date arrives and leaves as text, so no time-zone or format conversion happens here.
     */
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
    /**
     * Takes a String, not a boolean, so the flag's meaning depends entirely on the text callers
     * agree on.
     */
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
     * Returns null if setMobile was never called.
     */
    public String getMobile() {
        return mobile;
    }

}
