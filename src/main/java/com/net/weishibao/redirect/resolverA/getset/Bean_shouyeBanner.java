/*
 * Holds twenty-two String properties behind plain setters and getters. Each field name is a
 * camelCase form of a snake_case field in Bean_lunbotu, for example adSpaceId and ad_space_id, but
 * the two classes share no code and nothing here converts one into the other. Getters return null
 * for unset properties rather than the empty string.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Bean_shouyeBanner {

    /**
     * Unlike Bean_lunbotu.getAd_space_id, getAdSpaceId returns null when nothing was set, so code
     * moving between the two classes must add its own null handling.
     */
    public void setAdSpaceId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
    public String getAdSpaceId() {
        return adSpaceId;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }
    public String getAdPic() {
        return adPic;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }
    public String getAdDescription() {
        return adDescription;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getNickName() {
        return nickName;
    }

    /**
     * id is kept as a String, so numeric ids must be parsed by the caller, and an unset id reads
     * as null.
     */
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setRemainder(String remainder) {
        this.remainder = remainder;
    }
    public String getRemainder() {
        return remainder;
    }

    /**
     * endDate is unparsed text, and a null result means it was never set.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
    public String getEndDate() {
        return endDate;
    }

    /**
     * The link is stored without any check, so null, empty or malformed values pass straight
     * through to whoever reads getAdLink.
     */
    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }
    public String getAdLink() {
        return adLink;
    }

    public void setCurrentSetmealId(String currentSetmealId) {
        this.currentSetmealId = currentSetmealId;
    }
    public String getCurrentSetmealId() {
        return currentSetmealId;
    }

    public void setAdPublisher(String adPublisher) {
        this.adPublisher = adPublisher;
    }
    public String getAdPublisher() {
        return adPublisher;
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

    /**
     * The accessors keep the field's lowercase p, setIspay and getIspay, so code written against
     * setIsPay in Bean_rencaiku_city will not compile against this class.
     */
    public void setIspay(String ispay) {
        this.ispay = ispay;
    }
    public String getIspay() {
        return ispay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getMobile() {
        return mobile;
    }

    /**
     * All fields are declared after the accessors and default to null, and no constructor sets any
     * of them.
     */
    private String adSpaceId;
    private String adPic;
    private String adDescription;
    private String remark;
    private String audit;
    private String delFlag;
    private String orderNo;
    private String adVideo;
    private String nickName;
    private String id;
    private String remainder;
    private String endDate;
    private String adLink;
    private String currentSetmealId;
    private String adPublisher;
    private String auditDate;
    private String adTitle;
    private String ispay;
    private String userId;
    private String adType;
    private String auditStatus;
    private String mobile;

}
