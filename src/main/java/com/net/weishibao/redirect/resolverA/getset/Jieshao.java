/*
 * A mutable detail record for one video item, holding its metadata, counters, audit state, pay and
 * recommend flags, and uploader details. Every field is private and is reached only through a
 * getter and setter pair that stores or returns the value unchanged, with no range or null checks.
 * It has two separate name fields, microname and microName, each with its own accessors; setting
 * one leaves the other as it was. The int flags default to 0 and the Strings to null until they
 * are set.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Jieshao{
	private String nickname;//用户名
	private String directorName;//导演名称
	/**
	 * An int with no unit enforced here; whoever fills it decides the scale.
	 */
	private int microDuration;//微视时长
	private String scriptwriterName;//编剧名称
	private int shareNumber;//分享人次
	private int trafficNumber;//播放量总数
	private String label;//标签
	/**
	 * The video ID is a String, while the record id below is an int, so the two cannot be compared
	 * directly without converting one.
	 */
	private String microId;//微视ID
	private int likeNumber;//点赞数
	/**
	 * The time fields in this class are Strings, so no date parsing or ordering happens here, and
	 * any format the caller supplies is kept as given.
	 */
	private String originTime;//原创时间

	private int id;
	private String microPhoto;//封面图路径
	private int microPrice;//金额
	/**
	 * Separate from microName further down: getMicroname and getMicroName return different fields,
	 * so callers must set and read the same one.
	 */
	private String microname;
	private String certificationOfCopyright;//版权认证
	private int channelId;//频道ID
	/**
	 * An unset record reads 0 for this flag, because it is a plain int with no default assigned.
	 */
	private int isDelete;//删除标志
	private String partner;//合作伙伴
	private String auditTime;//审核时间
	private String auditNoReason;//审核不通过原因
	/**
	 * The pay flag is an int here; nothing restricts it to 0 or 1.
	 */
	private int isPay;//是否付费
	private int firstLevelId;//栏目ID
	/**
	 * An unset value is 0, which matches neither listed type, so code that branches on 1 or 2
	 * needs a fallback.
	 */
	private int microType;//微视类型1普通2悬疑
	/**
	 * Because an int defaults to 0, a record whose flag was never set reads as not recommended.
	 */
	private int isRecommend;//0不推荐1推荐
	private int userId;//用户ID
	private String userPhoto;//用户图像
	private String releaseTime;//发布时间
	private int poorEvaluation;//差评数
	private String microExplain;//微视解说
	private String copyright;
	private String actorName;//演员
	private String auditUserid;//审核人id
	private String microName;//微视名称
	/**
	 * No check limits this to the listed codes; an unset record reads 0, which the listed codes
	 * treat as pending.
	 */
	private int auditStarte;//审核状态:0待审核,1通过,3不通过
	private String originState;//是否原创
	private String source;//来源

	/**
	 * Getter and setter for the lower-case microname field only; microName has its own pair.
	 */
	public String getMicroname() {
		return microname;
	}

	public void setMicroname(String microname) {
		this.microname = microname;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setDirectorName(String directorName){
		this.directorName = directorName;
	}

	public String getDirectorName(){
		return directorName;
	}

	public void setMicroDuration(int microDuration){
		this.microDuration = microDuration;
	}

	public int getMicroDuration(){
		return microDuration;
	}

	public void setLikeNumber(int likeNumber){
		this.likeNumber = likeNumber;
	}

	public int getLikeNumber(){
		return likeNumber;
	}

	public void setCertificationOfCopyright(String certificationOfCopyright){
		this.certificationOfCopyright = certificationOfCopyright;
	}

	public String getCertificationOfCopyright(){
		return certificationOfCopyright;
	}

	public void setPoorEvaluation(int poorEvaluation){
		this.poorEvaluation = poorEvaluation;
	}

	public int getPoorEvaluation(){
		return poorEvaluation;
	}

	public void setIsPay(int isPay){
		this.isPay = isPay;
	}

	public int getIsPay(){
		return isPay;
	}

	public void setMicroId(String microId){
		this.microId = microId;
	}

	public String getMicroId(){
		return microId;
	}

	public void setIsDelete(int isDelete){
		this.isDelete = isDelete;
	}

	public int getIsDelete(){
		return isDelete;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setShareNumber(int shareNumber){
		this.shareNumber = shareNumber;
	}

	public int getShareNumber(){
		return shareNumber;
	}

	public void setAuditUserid(String auditUserid){
		this.auditUserid = auditUserid;
	}

	public String getAuditUserid(){
		return auditUserid;
	}

	public void setMicroName(String microName){
		this.microName = microName;
	}

	public String getMicroName(){
		return microName;
	}

	public void setFirstLevelId(int firstLevelId){
		this.firstLevelId = firstLevelId;
	}

	public int getFirstLevelId(){
		return firstLevelId;
	}

	public void setUserPhoto(String userPhoto){
		this.userPhoto = userPhoto;
	}

	public String getUserPhoto(){
		return userPhoto;
	}

	public void setPartner(String partner){
		this.partner = partner;
	}

	public String getPartner(){
		return partner;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setOriginTime(String originTime){
		this.originTime = originTime;
	}

	public String getOriginTime(){
		return originTime;
	}

	public void setAuditStarte(int auditStarte){
		this.auditStarte = auditStarte;
	}

	public int getAuditStarte(){
		return auditStarte;
	}

	public void setAuditNoReason(String auditNoReason){
		this.auditNoReason = auditNoReason;
	}

	public String getAuditNoReason(){
		return auditNoReason;
	}

	public void setNickname(String nickname){
		this.nickname = nickname;
	}

	public String getNickname(){
		return nickname;
	}

	public void setMicroType(int microType){
		this.microType = microType;
	}

	public int getMicroType(){
		return microType;
	}

	public void setActorName(String actorName){
		this.actorName = actorName;
	}

	public String getActorName(){
		return actorName;
	}

	public void setMicroPrice(int microPrice){
		this.microPrice = microPrice;
	}

	public int getMicroPrice(){
		return microPrice;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public String getLabel(){
		return label;
	}

	public void setCopyright(String copyright){
		this.copyright = copyright;
	}

	public String getCopyright(){
		return copyright;
	}

	public void setMicroExplain(String microExplain){
		this.microExplain = microExplain;
	}

	public String getMicroExplain(){
		return microExplain;
	}

	public void setChannelId(int channelId){
		this.channelId = channelId;
	}

	public int getChannelId(){
		return channelId;
	}

	public void setMicroPhoto(String microPhoto){
		this.microPhoto = microPhoto;
	}

	public String getMicroPhoto(){
		return microPhoto;
	}

	public void setOriginState(String originState){
		this.originState = originState;
	}

	public String getOriginState(){
		return originState;
	}

	public void setTrafficNumber(int trafficNumber){
		this.trafficNumber = trafficNumber;
	}

	public int getTrafficNumber(){
		return trafficNumber;
	}

	public void setScriptwriterName(String scriptwriterName){
		this.scriptwriterName = scriptwriterName;
	}

	public String getScriptwriterName(){
		return scriptwriterName;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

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

	public String getIs_collection() {
		return is_collection;
	}

	public void setIs_collection(String is_collection) {
		this.is_collection = is_collection;
	}
	/**
	 * Declared after its accessors, which Java allows; it starts null, and because the flag is a
	 * String, checks must compare strings rather than ints.
	 */
	private String is_collection;//是否收藏，0未收藏1已收藏

}
