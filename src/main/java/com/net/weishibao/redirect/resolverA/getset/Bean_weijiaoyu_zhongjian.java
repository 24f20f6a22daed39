package com.net.weishibao.redirect.resolverA.getset;

public class Bean_weijiaoyu_zhongjian {
    /**
     * Declaration order differs from Bean_weijiaoyu_tuijian, with directorName before
     * microDuration, but each accessor pair is independent, so the order changes nothing in how
     * values are stored.
     */
    private String directorName;

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public String getDirectorName() {
        return directorName;
    }

    private String microDuration;

    public void setMicroDuration(String microDuration) {
        this.microDuration = microDuration;
    }

    public String getMicroDuration() {
        return microDuration;
    }

    /**
     * likeNumber is a string; "1000" sorts before "999" when compared as text, so rank by a parsed
     * number.
     */
    private String likeNumber;

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    private String certificationOfCopyright;

    public void setCertificationOfCopyright(String certificationOfCopyright) {
        this.certificationOfCopyright = certificationOfCopyright;
    }

    public String getCertificationOfCopyright() {
        return certificationOfCopyright;
    }

    private String poorEvaluation;

    public void setPoorEvaluation(String poorEvaluation) {
        this.poorEvaluation = poorEvaluation;
    }

    public String getPoorEvaluation() {
        return poorEvaluation;
    }

    /**
     * userphoto, gender and nickname have no counterpart in Bean_weijiaoyu_tuijian,
     * Bean_weijiaoyu_dalei or Bean_weijiaoyu_xiaolei; each is a free string with no length or
     * value check.
     */
    private String userphoto;

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getUserphoto() {
        return userphoto;
    }

    /**
     * isPay is a String, so getIsPay defines a property named isPay rather than a boolean pay
     * property, and any value from "0" to "yes" is stored as given.
     */
    private String isPay;

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getIsPay() {
        return isPay;
    }

    private String microId;

    public void setMicroId(String microId) {
        this.microId = microId;
    }

    public String getMicroId() {
        return microId;
    }

    private String isDelete;

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * id and microId are independent fields; setting one leaves the other null until its own
     * setter runs.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    private String shareNumber;

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    private String auditUserid;

    public void setAuditUserid(String auditUserid) {
        this.auditUserid = auditUserid;
    }

    public String getAuditUserid() {
        return auditUserid;
    }

    private String microName;

    public void setMicroName(String microName) {
        this.microName = microName;
    }

    public String getMicroName() {
        return microName;
    }

    private String firstLevelId;

    public void setFirstLevelId(String firstLevelId) {
        this.firstLevelId = firstLevelId;
    }

    public String getFirstLevelId() {
        return firstLevelId;
    }

    /**
     * gender is free text; nothing restricts it to a fixed set, so "M" and "m" are stored as
     * different values.
     */
    private String gender;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * originTime, auditTime and releaseTime are stored as text in whatever format the caller used;
     * no parsing, zone conversion or ordering check happens, so releaseTime may hold a value
     * earlier than originTime.
     */
    private String originTime;

    public void setOriginTime(String originTime) {
        this.originTime = originTime;
    }

    public String getOriginTime() {
        return originTime;
    }

    private String auditStarte;

    public void setAuditStarte(String auditStarte) {
        this.auditStarte = auditStarte;
    }

    public String getAuditStarte() {
        return auditStarte;
    }

    private String auditNoReason;

    public void setAuditNoReason(String auditNoReason) {
        this.auditNoReason = auditNoReason;
    }

    public String getAuditNoReason() {
        return auditNoReason;
    }

    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    private String microType;

    public void setMicroType(String microType) {
        this.microType = microType;
    }

    public String getMicroType() {
        return microType;
    }

    private String actorName;

    public void setActorName(String actorName) {
        this.actorName = actorName;
    }

    public String getActorName() {
        return actorName;
    }

    /**
     * microPrice is text; "5" and "5.0" are unequal strings, and a non-numeric value is accepted,
     * so parse before any arithmetic.
     */
    private String microPrice;

    public void setMicroPrice(String microPrice) {
        this.microPrice = microPrice;
    }

    public String getMicroPrice() {
        return microPrice;
    }

    private String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    private String microExplain;

    public void setMicroExplain(String microExplain) {
        this.microExplain = microExplain;
    }

    public String getMicroExplain() {
        return microExplain;
    }

    private String channelId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    private String microPhoto;

    public void setMicroPhoto(String microPhoto) {
        this.microPhoto = microPhoto;
    }

    public String getMicroPhoto() {
        return microPhoto;
    }

    private String originState;

    public void setOriginState(String originState) {
        this.originState = originState;
    }

    public String getOriginState() {
        return originState;
    }

    /**
     * trafficNumber and shareNumber have no sign or range check; "-1" is stored and returned
     * unchanged.
     */
    private String trafficNumber;

    public void setTrafficNumber(String trafficNumber) {
        this.trafficNumber = trafficNumber;
    }

    public String getTrafficNumber() {
        return trafficNumber;
    }

    private String scriptwriterName;

    public void setScriptwriterName(String scriptwriterName) {
        this.scriptwriterName = scriptwriterName;
    }

    public String getScriptwriterName() {
        return scriptwriterName;
    }

    private String isRecommend;

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    private String auditTime;

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    /**
     * This last setter, like the rest, stores null when given null, overwriting any earlier
     * releaseTime.
     */
    private String releaseTime;

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
