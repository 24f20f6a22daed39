/*
 * Holds thirty-four String properties behind plain setters and getters, with no other logic.
 * Getters return the raw field, so any property that was never set reads as null. Unlike the
 * empty-string getters in Bean_lunbotu, these need a null check before any method is called on the
 * result.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Bean_rencaiku_city {

    /**
     * Each setter comes before its getter, and all fields are declared together at the end of the
     * class. Both orders are cosmetic.
     */
    public void setMicroDuration(String microDuration) {
        this.microDuration = microDuration;
    }
    public String getMicroDuration() {
        return microDuration;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }
    public String getDirectorName() {
        return directorName;
    }

    /**
     * likeNumber is text. On an unset bean, Integer.parseInt(getLikeNumber()) throws
     * NumberFormatException because parseInt rejects null, while a stored "12" gives 12.
     */
    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }
    public String getLikeNumber() {
        return likeNumber;
    }

    public void setCertificationOfCopyright(String certificationOfCopyright) {
        this.certificationOfCopyright = certificationOfCopyright;
    }
    public String getCertificationOfCopyright() {
        return certificationOfCopyright;
    }

    public void setPoorEvaluation(String poorEvaluation) {
        this.poorEvaluation = poorEvaluation;
    }
    public String getPoorEvaluation() {
        return poorEvaluation;
    }

    /**
     * Because this getter can return null, compare with the literal first, as in
     * "1".equals(getIsPay()), so an unset flag yields false instead of a NullPointerException.
     */
    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }
    public String getIsPay() {
        return isPay;
    }

    public void setMicroId(String microId) {
        this.microId = microId;
    }
    public String getMicroId() {
        return microId;
    }

    /**
     * isDelete is also flag text with no default, so the same literal-first comparison applies.
     */
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
    public String getIsDelete() {
        return isDelete;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    public String getCityId() {
        return cityId;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }
    public String getShareNumber() {
        return shareNumber;
    }

    public void setAuditUserid(String auditUserid) {
        this.auditUserid = auditUserid;
    }
    public String getAuditUserid() {
        return auditUserid;
    }

    public void setMicroName(String microName) {
        this.microName = microName;
    }
    public String getMicroName() {
        return microName;
    }

    public void setFirstLevelId(String firstLevelId) {
        this.firstLevelId = firstLevelId;
    }
    public String getFirstLevelId() {
        return firstLevelId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }
    public String getPartner() {
        return partner;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }

    public void setOriginTime(String originTime) {
        this.originTime = originTime;
    }
    public String getOriginTime() {
        return originTime;
    }

    /**
     * The accessor names keep the field spelling auditStarte, so any name-based lookup must use
     * that exact spelling.
     */
    public void setAuditStarte(String auditStarte) {
        this.auditStarte = auditStarte;
    }
    public String getAuditStarte() {
        return auditStarte;
    }

    public void setAuditNoReason(String auditNoReason) {
        this.auditNoReason = auditNoReason;
    }
    public String getAuditNoReason() {
        return auditNoReason;
    }

    public void setMicroType(String microType) {
        this.microType = microType;
    }
    public String getMicroType() {
        return microType;
    }

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }
    public String getActorName() {
        return actorName;
    }

    /**
     * The price is kept as text. When it is unset, new BigDecimal(getMicroPrice()) throws
     * NullPointerException, while "9.90" parses exactly to 9.90.
     */
    public void setMicroPrice(String microPrice) {
        this.microPrice = microPrice;
    }
    public String getMicroPrice() {
        return microPrice;
    }

    public void setLabel(String label) {
        this.label = label;
    }
    public String getLabel() {
        return label;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }
    public String getCopyright() {
        return copyright;
    }

    public void setMicroExplain(String microExplain) {
        this.microExplain = microExplain;
    }
    public String getMicroExplain() {
        return microExplain;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public String getChannelId() {
        return channelId;
    }

    public void setMicroPhoto(String microPhoto) {
        this.microPhoto = microPhoto;
    }
    public String getMicroPhoto() {
        return microPhoto;
    }

    public void setOriginState(String originState) {
        this.originState = originState;
    }
    public String getOriginState() {
        return originState;
    }

    /**
     * trafficNumber, shareNumber and poorEvaluation are numeric-looking text with the same
     * null-when-unset behaviour as likeNumber.
     */
    public void setTrafficNumber(String trafficNumber) {
        this.trafficNumber = trafficNumber;
    }
    public String getTrafficNumber() {
        return trafficNumber;
    }

    public void setScriptwriterName(String scriptwriterName) {
        this.scriptwriterName = scriptwriterName;
    }
    public String getScriptwriterName() {
        return scriptwriterName;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }
    public String getIsRecommend() {
        return isRecommend;
    }

    /**
     * auditTime, releaseTime and originTime are held as unparsed text, and no format is enforced
     * on what the setters store.
     */
    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }
    public String getAuditTime() {
        return auditTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
    public String getReleaseTime() {
        return releaseTime;
    }

    /**
     * There is no explicit constructor, so all thirty-four fields default to null and an instance
     * stays empty until each setter is called.
     */
    private String shareNumber;
    private String scriptwriterName;
    private String certificationOfCopyright;
    private String likeNumber;
    private String channelId;
    private String originState;
    private String poorEvaluation;
    private String isPay;
    private String firstLevelId;
    private String actorName;
    private String isDelete;
    private String microType;
    private String auditTime;
    private String directorName;
    private String microExplain;
    private String auditNoReason;
    private String label;
    private String originTime;
    private String microName;
    private String copyright;
    private String microDuration;
    private String releaseTime;
    private String microPhoto;
    private String id;
    private String auditUserid;
    private String partner;
    private String cityId;
    private String auditStarte;
    private String userId;
    private String microId;
    private String microPrice;
    private String trafficNumber;
    private String isRecommend;
    private String name;

}
