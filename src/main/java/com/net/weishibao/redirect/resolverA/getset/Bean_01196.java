/*
 * Carries one record of string values: 62 private String fields, each with a plain getter and
 * setter that does no checking, conversion or other logic. Every field starts as null and keeps
 * whatever reference a setter last passed in, including null or an empty string. In the shown
 * code, Bean_GlobalSettings reads only the six *_request fields, from the first element of a list
 * of these beans, and turns each into a notification flag by comparing it with "0".
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * There is only the implicit no-argument constructor, so a caller builds an empty instance and
 * fills it one setter at a time. Fields that are never set stay null, so getters return null and
 * readers must test for it.
 */
public class Bean_01196 {
	private String accept_request;
	private String actorname;
	private String ad_pic;
	private String ad_space_id;
	private String add_time;
	private String advertisingconnect;
	private String advertisingphoto;
	private String alipay_name;
	/**
	 * Fields whose names include money, price, number or balance are Strings like all the others,
	 * so any arithmetic on them needs the caller to parse them and to handle null or text that
	 * does not parse.
	 */
	private String all_money;
	private String audit_time;
	private String carousel_photo;
	private String carousel_type;
	private String certification_of_copyright;
	private String chained_address;
	private String channel_id;
	private String chat_request;
	private String classification_id;
	private String classification_name;
	private String classification_photo;
	private String comment_request;
	private String directorname;
	private String first_photo;
	private String firstname;
	private String friend_request;
	private String guanggaoshuju;
	private String id;
	private String ispay;
	private String label;
	private String likenumber;
	/**
	 * micro_id and microid are two separate fields with separate accessors, so writing one leaves
	 * the other unchanged. The same holds for micro_name and microname and for micro_photo and
	 * microphoto.
	 */
	private String micro_id;
	private String micro_name;
	private String micro_photo;
	private String microduration;
	private String microexplain;
	private String microid;
	private String microname;
	private String microphoto;
	private String microprice;
	private String microtype;
	private String nick_name;
	private String numtext;
	private String originstate;
	private String origintime;
	private String over_money;
	private String poorevaluation;
	private String praise_request;
	private String scriptwritername;
	private String sharenumber;
	private String state;
	private String sum_request;
	/**
	 * traffic_number and trafficnumber are independent too, so a reader must use the same name the
	 * writer set.
	 */
	private String traffic_number;
	private String trafficnumber;
	private String uploadtheaddress;
	private String userid;
	private String video_photo;
	private String videobalance;
	private String videoduration;
	private String videoexplain;
	private String videoid;
	private String videoname;
	private String videoprice;
	private String videotype;

	public String getAll_money() {
		return all_money;
	}

	/**
	 * Stores the reference as given, without parsing, so "12.50" stays text and a non-numeric
	 * value is accepted without error.
	 */
	public void setAll_money(String all_money) {
		this.all_money = all_money;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAd_space_id() {
		return ad_space_id;
	}

	public void setAd_space_id(String ad_space_id) {
		this.ad_space_id = ad_space_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getFirst_photo() {
		return first_photo;
	}

	public void setFirst_photo(String first_photo) {
		this.first_photo = first_photo;
	}

	public String getAd_pic() {
		return ad_pic;
	}

	public void setAd_pic(String ad_pic) {
		this.ad_pic = ad_pic;
	}

	public String getAdvertisingconnect() {
		return advertisingconnect;
	}

	public void setAdvertisingconnect(String advertisingconnect) {
		this.advertisingconnect = advertisingconnect;
	}

	public String getAdvertisingphoto() {
		return advertisingphoto;
	}

	public void setAdvertisingphoto(String advertisingphoto) {
		this.advertisingphoto = advertisingphoto;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getOver_money() {
		return over_money;
	}

	public void setOver_money(String over_money) {
		this.over_money = over_money;
	}

	/**
	 * Bean_GlobalSettings sets friendRequest_notice to true only when this returns exactly "0".
	 * The comparison is "0".equals(value) with no trimming, so "0" gives true, while "1", " 0" or
	 * null give false.
	 */
	public String getFriend_request() {
		return friend_request;
	}

	public void setFriend_request(String friend_request) {
		this.friend_request = friend_request;
	}

	/**
	 * Feeds friendPass_notice in Bean_GlobalSettings under the same rule: exactly "0" turns it on,
	 * and anything else, null included, turns it off.
	 */
	public String getAccept_request() {
		return accept_request;
	}

	public void setAccept_request(String accept_request) {
		this.accept_request = accept_request;
	}

	/**
	 * Feeds dynamicComment_notice the same way, with "0" meaning on.
	 */
	public String getComment_request() {
		return comment_request;
	}

	public void setComment_request(String comment_request) {
		this.comment_request = comment_request;
	}

	/**
	 * Feeds dynamicLike_notice, with "0" meaning on and every other value meaning off.
	 */
	public String getPraise_request() {
		return praise_request;
	}

	public void setPraise_request(String praise_request) {
		this.praise_request = praise_request;
	}

	/**
	 * Feeds chatMsg_notice, with "0" meaning on and every other value meaning off.
	 */
	public String getChat_request() {
		return chat_request;
	}

	public void setChat_request(String chat_request) {
		this.chat_request = chat_request;
	}

	/**
	 * Bean_GlobalSettings maps this value to nightNot_notice: "0" turns that flag on and anything
	 * else turns it off. None of these getters feeds notification_runstate.
	 */
	public String getSum_request() {
		return sum_request;
	}

	public void setSum_request(String sum_request) {
		this.sum_request = sum_request;
	}

	public String getAlipay_name() {
		return alipay_name;
	}

	public void setAlipay_name(String alipay_name) {
		this.alipay_name = alipay_name;
	}

	public String getNumtext() {
		return numtext;
	}

	public void setNumtext(String numtext) {
		this.numtext = numtext;
	}

	public String getTraffic_number() {
		return traffic_number;
	}

	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number;
	}

	public String getCertification_of_copyright() {
		return certification_of_copyright;
	}

	public void setCertification_of_copyright(String certification_of_copyright) {
		this.certification_of_copyright = certification_of_copyright;
	}

	public String getAudit_time() {
		return audit_time;
	}

	public void setAudit_time(String audit_time) {
		this.audit_time = audit_time;
	}

	
	public String getMicro_id() {
		return micro_id;
	}

	public void setMicro_id(String micro_id) {
		this.micro_id = micro_id;
	}

	public String getUploadtheaddress() {
		return uploadtheaddress;
	}

	public void setUploadtheaddress(String uploadtheaddress) {
		this.uploadtheaddress = uploadtheaddress;
	}

	public String getVideo_photo() {
		return video_photo;
	}

	public void setVideo_photo(String video_photo) {
		this.video_photo = video_photo;
	}

	public String getVideoduration() {
		return videoduration;
	}

	public void setVideoduration(String videoduration) {
		this.videoduration = videoduration;
	}

	public String getVideotype() {
		return videotype;
	}

	public void setVideotype(String videotype) {
		this.videotype = videotype;
	}

	public String getMicro_photo() {
		return micro_photo;
	}

	public void setMicro_photo(String micro_photo) {
		this.micro_photo = micro_photo;
	}

	public String getMicro_name() {
		return micro_name;
	}

	public void setMicro_name(String micro_name) {
		this.micro_name = micro_name;
	}

	public String getClassification_id() {
		return classification_id;
	}

	public void setClassification_id(String classification_id) {
		this.classification_id = classification_id;
	}

	public String getClassification_name() {
		return classification_name;
	}

	public void setClassification_name(String classification_name) {
		this.classification_name = classification_name;
	}

	public String getClassification_photo() {
		return classification_photo;
	}

	public void setClassification_photo(String classification_photo) {
		this.classification_photo = classification_photo;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getCarousel_photo() {
		return carousel_photo;
	}

	public void setCarousel_photo(String carousel_photo) {
		this.carousel_photo = carousel_photo;
	}

	public String getChained_address() {
		return chained_address;
	}

	public void setChained_address(String chained_address) {
		this.chained_address = chained_address;
	}

	public String getCarousel_type() {
		return carousel_type;
	}

	public void setCarousel_type(String carousel_type) {
		this.carousel_type = carousel_type;
	}

	public String getGuanggaoshuju() {
		return guanggaoshuju;
	}

	public void setGuanggaoshuju(String guanggaoshuju) {
		this.guanggaoshuju = guanggaoshuju;
	}

	public String getVideoname() {
		return videoname;
	}

	public void setVideoname(String videoname) {
		this.videoname = videoname;
	}

	/**
	 * id and userid are separate fields, and nothing in this class links them.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVideoexplain() {
		return videoexplain;
	}

	public void setVideoexplain(String videoexplain) {
		this.videoexplain = videoexplain;
	}

	public String getVideoprice() {
		return videoprice;
	}

	public void setVideoprice(String videoprice) {
		this.videoprice = videoprice;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	/**
	 * Returns trafficnumber only, so a value stored with setTraffic_number is not seen here.
	 */
	public String getTrafficnumber() {
		return trafficnumber;
	}

	public void setTrafficnumber(String trafficnumber) {
		this.trafficnumber = trafficnumber;
	}

	public String getVideobalance() {
		return videobalance;
	}

	public void setVideobalance(String videobalance) {
		this.videobalance = videobalance;
	}

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public String getLikenumber() {
		return likenumber;
	}

	public void setLikenumber(String likenumber) {
		this.likenumber = likenumber;
	}

	public String getMicrophoto() {
		return microphoto;
	}

	public void setMicrophoto(String microphoto) {
		this.microphoto = microphoto;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getMicroduration() {
		return microduration;
	}

	public void setMicroduration(String microduration) {
		this.microduration = microduration;
	}

	public String getPoorevaluation() {
		return poorevaluation;
	}

	public void setPoorevaluation(String poorevaluation) {
		this.poorevaluation = poorevaluation;
	}

	public String getMicroexplain() {
		return microexplain;
	}

	public void setMicroexplain(String microexplain) {
		this.microexplain = microexplain;
	}

	public String getOrigintime() {
		return origintime;
	}

	public void setOrigintime(String origintime) {
		this.origintime = origintime;
	}

	public String getSharenumber() {
		return sharenumber;
	}

	public void setSharenumber(String sharenumber) {
		this.sharenumber = sharenumber;
	}

	public String getMicroprice() {
		return microprice;
	}

	public void setMicroprice(String microprice) {
		this.microprice = microprice;
	}

	public String getScriptwritername() {
		return scriptwritername;
	}

	public void setScriptwritername(String scriptwritername) {
		this.scriptwritername = scriptwritername;
	}

	public String getMicrotype() {
		return microtype;
	}

	public void setMicrotype(String microtype) {
		this.microtype = microtype;
	}

	public String getMicroname() {
		return microname;
	}

	public void setMicroname(String microname) {
		this.microname = microname;
	}

	public String getIspay() {
		return ispay;
	}

	public void setIspay(String ispay) {
		this.ispay = ispay;
	}

	public String getDirectorname() {
		return directorname;
	}

	public void setDirectorname(String directorname) {
		this.directorname = directorname;
	}

	public String getOriginstate() {
		return originstate;
	}

	public void setOriginstate(String originstate) {
		this.originstate = originstate;
	}

	public String getMicroid() {
		return microid;
	}

	public void setMicroid(String microid) {
		this.microid = microid;
	}

	public String getActorname() {
		return actorname;
	}

	public void setActorname(String actorname) {
		this.actorname = actorname;
	}

	
	
}
