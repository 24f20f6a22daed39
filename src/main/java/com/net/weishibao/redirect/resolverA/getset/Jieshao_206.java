package com.net.weishibao.redirect.resolverA.getset;

public class Jieshao_206{
	/**
	 * A String kept as given, so any path or link format is up to the caller.
	 */
	private String photoexplain;//微视详情图
	private String certificationofcopyright;//版权认证
	private int firstlevelid;//栏目ID
	private int userid;//用户ID
	private String userphoto;//用户图像
	private int channelid;//频道ID
	private int poorevaluation;//差评数
	private int id;//ID
	private String auditnoreason;//审核不通过原因
	private String scriptwritername;//编剧名称
	/**
	 * An unset value is 0, which is neither listed type, so readers that switch on 1 or 2 need a
	 * default branch.
	 */
	private int microtype;//微视类型1普通2悬疑
	private String releasetime;//发布时间
	private int likenumber;//点赞数
	/**
	 * Defaults to 0, so a record whose flag was never set reads as not recommended.
	 */
	private int isrecommend;//0不推荐1推荐
	private String nickname;//用户名
	private int isdelete;//删除标志
	private String label;//标签
	private String microphoto;//封面图路径
	private int trafficnumber;//播放量
	/**
	 * Stored and returned as given; nothing in this class reads it.
	 */
	private int cityid;//保留字段3
	private String audittime;//审核时间
	private String microexplain;//微视解说
	private String origintime;//原创时间
	/**
	 * Kept as a String even though its codes are digits, so comparisons need string values; when
	 * never set it is null, which matches neither code.
	 */
	private String originstate;//原创状态 0为原创1为非原创
	/**
	 * Being an int, it cannot hold fractional amounts; any scaling is up to the code that fills
	 * and reads it.
	 */
	private int microprice;//金额
	private int sharenumber;//分享次数
	/**
	 * The pay flag is an int with no check that it is 0 or 1.
	 */
	private int ispay;//是否付费
	private String microname;//微视名称
	private String audituserid;//审核人ID
	private String directorname;//导演名称
	private String actorname;//演员
	/**
	 * Any int is accepted, not only the listed codes; an unset record reads 0, which the listed
	 * codes treat as pending.
	 */
	private int auditstarte;//审核状态:0待审核,1通过,3不通过



	public String getPhotoexplain() {
		return photoexplain;
	}

	public void setPhotoexplain(String photoexplain) {
		this.photoexplain = photoexplain;
	}

	public void setCertificationofcopyright(String certificationofcopyright){
		this.certificationofcopyright = certificationofcopyright;
	}

	public String getCertificationofcopyright(){
		return certificationofcopyright;
	}

	public void setFirstlevelid(int firstlevelid){
		this.firstlevelid = firstlevelid;
	}

	public int getFirstlevelid(){
		return firstlevelid;
	}

	public void setUserid(int userid){
		this.userid = userid;
	}

	public int getUserid(){
		return userid;
	}

	public void setUserphoto(String userphoto){
		this.userphoto = userphoto;
	}

	public String getUserphoto(){
		return userphoto;
	}

	public void setChannelid(int channelid){
		this.channelid = channelid;
	}

	public int getChannelid(){
		return channelid;
	}

	public void setPoorevaluation(int poorevaluation){
		this.poorevaluation = poorevaluation;
	}

	public int getPoorevaluation(){
		return poorevaluation;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setAuditnoreason(String auditnoreason){
		this.auditnoreason = auditnoreason;
	}

	public String getAuditnoreason(){
		return auditnoreason;
	}

	public void setScriptwritername(String scriptwritername){
		this.scriptwritername = scriptwritername;
	}

	public String getScriptwritername(){
		return scriptwritername;
	}

	public void setMicrotype(int microtype){
		this.microtype = microtype;
	}

	public int getMicrotype(){
		return microtype;
	}

	public void setReleasetime(String releasetime){
		this.releasetime = releasetime;
	}

	public String getReleasetime(){
		return releasetime;
	}

	public void setLikenumber(int likenumber){
		this.likenumber = likenumber;
	}

	public int getLikenumber(){
		return likenumber;
	}

	public void setIsrecommend(int isrecommend){
		this.isrecommend = isrecommend;
	}

	public int getIsrecommend(){
		return isrecommend;
	}

	public void setNickname(String nickname){
		this.nickname = nickname;
	}

	public String getNickname(){
		return nickname;
	}

	public void setIsdelete(int isdelete){
		this.isdelete = isdelete;
	}

	public int getIsdelete(){
		return isdelete;
	}

	public void setLabel(String label){
		this.label = label;
	}

	public String getLabel(){
		return label;
	}

	public void setMicrophoto(String microphoto){
		this.microphoto = microphoto;
	}

	public String getMicrophoto(){
		return microphoto;
	}

	public void setTrafficnumber(int trafficnumber){
		this.trafficnumber = trafficnumber;
	}

	public int getTrafficnumber(){
		return trafficnumber;
	}

	public void setCityid(int cityid){
		this.cityid = cityid;
	}

	public int getCityid(){
		return cityid;
	}

	public void setAudittime(String audittime){
		this.audittime = audittime;
	}

	public String getAudittime(){
		return audittime;
	}

	public void setMicroexplain(String microexplain){
		this.microexplain = microexplain;
	}

	public String getMicroexplain(){
		return microexplain;
	}

	public void setOrigintime(String origintime){
		this.origintime = origintime;
	}

	public String getOrigintime(){
		return origintime;
	}


	public void setMicroprice(int microprice){
		this.microprice = microprice;
	}

	public int getMicroprice(){
		return microprice;
	}

	public void setSharenumber(int sharenumber){
		this.sharenumber = sharenumber;
	}

	public int getSharenumber(){
		return sharenumber;
	}

	public void setIspay(int ispay){
		this.ispay = ispay;
	}

	public int getIspay(){
		return ispay;
	}

	public void setMicroname(String microname){
		this.microname = microname;
	}

	public String getMicroname(){
		return microname;
	}

	public String getAudituserid() {
		return audituserid;
	}

	public void setAudituserid(String audituserid) {
		this.audituserid = audituserid;
	}

	public void setDirectorname(String directorname){
		this.directorname = directorname;
	}

	public String getDirectorname(){
		return directorname;
	}

	public void setOriginstate(String originstate) {
		this.originstate = originstate;
	}

	public String getOriginstate() {
		return originstate;
	}

	public void setActorname(String actorname){
		this.actorname = actorname;
	}

	public String getActorname(){
		return actorname;
	}

	public void setAuditstarte(int auditstarte){
		this.auditstarte = auditstarte;
	}

	public int getAuditstarte(){
		return auditstarte;
	}

}
