/*
 * Serves as one wide list item that different callers fill in part, each setting only the
 * properties its response carries. Every field is a private String except approve_id, which is an
 * int; the getters return the stored value unchanged, so any property the caller did not set reads
 * as null, or 0 for approve_id. Property names mix snake_case, such as user_id, with camelCase,
 * such as videoNum, and each getter and setter keeps its field's exact spelling, so a new field
 * must follow the same pattern.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 用户/专家/电台/文章等列表项，由各 HelpManager 按接口逐项填充。
 */
public class User_01198 implements Serializable {
	/**
	 * id and user_id are separate properties; nothing links them, so code must read whichever one
	 * its data filled.
	 */
	private String id;
	private String user_id;
	private String nickname;
	/**
	 * user_photo uses snake_case here, while other beans in this package name the same idea
	 * userPhoto or userphoto, so the accessor names differ between classes.
	 */
	private String user_photo;
	private String phone;
	private String gender;
	private String age;
	private String address;
	private String constellation;
	private String occupation;
	/**
	 * signature and personal_introduce are independent text fields; setting one does not fill the
	 * other.
	 */
	private String signature;
	private String personal_introduce;
	private String personal_album;
	private String qq;
	private String wechat;
	/**
	 * balance and income are text; arithmetic needs parsing and a null check, e.g. "3.5" parses to
	 * a double but null throws.
	 */
	private String balance;
	private String income;
	private String certify;
	/**
	 * rank is kept as text, so comparing ranks as Strings orders "10" before "9".
	 */
	private String rank;
	/**
	 * fans_num, follow_sum and evaluate_num are counts stored as Strings and must be parsed before
	 * any numeric use.
	 */
	private String fans_num;
	private String follow_sum;
	private String evaluate_num;
	/**
	 * answer_rate is text with no range or format enforced here.
	 */
	private String answer_rate;
	/**
	 * The is_ values are Strings, not booleans, so checks compare text, and an unset one reads as
	 * null, not false.
	 */
	private String is_attention;
	private String is_online;
	private String online_num;
	/**
	 * price and the three per-channel prices are separate fields; none is derived from another, so
	 * each must be set on its own.
	 */
	private String price;
	private String videochat_price;
	private String voice_price;
	private String wordchat_price;
	/**
	 * videoNum, voiceNum and callPeople use camelCase, unlike the snake_case fields around them;
	 * their accessors are getVideoNum and the like.
	 */
	private String videoNum;
	private String voiceNum;
	private String callPeople;
	/**
	 * approve_id is the one int field, so it reads 0 when never set, and an unset value cannot be
	 * told apart from a real 0.
	 */
	private int approve_id;
	private String approve_type;
	private String approve_status;
	/**
	 * The article fields are plain text; article_body is stored whole with no length limit or
	 * processing here.
	 */
	private String article_id;
	private String article_title;
	private String article_body;
	private String cover;
	/**
	 * music and backgroundMusic are separate properties in different naming styles, and neither
	 * falls back to the other.
	 */
	private String music;
	private String backgroundMusic;
	/**
	 * like_num, comment_number and traffic_number are snake_case while shareNum is camelCase, so
	 * accessor names differ even among these counts.
	 */
	private String like_num;
	private String comment_number;
	private String traffic_number;
	private String shareNum;
	private String topic;
	private String topic_photo;
	/**
	 * The carousel values are unvalidated text; chained_address on the next lines is likewise kept
	 * exactly as given.
	 */
	private String carousel_photo;
	private String carousel_type;
	private String chained_address;
	private String channel_id;
	private String classification_id;
	private String classification_name;
	private String classification_photo;
	/**
	 * broadcast_id, radio_name and radio_photo are independent; setting the id does not fill the
	 * name or photo.
	 */
	private String broadcast_id;
	private String radio_name;
	private String radio_photo;
	private String speaker;
	/**
	 * speaker and speaker_id are separate, so displaying a name and looking up an id read
	 * different fields.
	 */
	private String speaker_id;
	private String speaker_introduce;
	private String course_introduction;
	private String live_introduce;
	/**
	 * preview_lenth keeps this spelling in its accessors, getPreview_lenth and setPreview_lenth;
	 * the value is text and must be parsed before numeric use.
	 */
	private String preview_lenth;
	/**
	 * studio_password is stored and returned exactly as set, with no masking here.
	 */
	private String studio_password;
	private String studio_type;
	/**
	 * tickets_price is text, like the other prices, so parse it before comparing or charging.
	 */
	private String tickets_price;

	public String getId() {
		// Like every getter here, this returns null until its setter runs, so list code should
		// check before display.
		return id;
	}

	public void setId(String id) {
		// Setters replace the field outright; passing null clears it and leaves all other fields
		// unchanged.
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUser_photo() {
		return user_photo;
	}

	public void setUser_photo(String user_photo) {
		this.user_photo = user_photo;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getConstellation() {
		return constellation;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getPersonal_introduce() {
		return personal_introduce;
	}

	public void setPersonal_introduce(String personal_introduce) {
		this.personal_introduce = personal_introduce;
	}

	public String getPersonal_album() {
		return personal_album;
	}

	public void setPersonal_album(String personal_album) {
		this.personal_album = personal_album;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getCertify() {
		return certify;
	}

	public void setCertify(String certify) {
		this.certify = certify;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getFans_num() {
		return fans_num;
	}

	public void setFans_num(String fans_num) {
		this.fans_num = fans_num;
	}

	public String getFollow_sum() {
		return follow_sum;
	}

	public void setFollow_sum(String follow_sum) {
		this.follow_sum = follow_sum;
	}

	public String getEvaluate_num() {
		return evaluate_num;
	}

	public void setEvaluate_num(String evaluate_num) {
		this.evaluate_num = evaluate_num;
	}

	public String getAnswer_rate() {
		return answer_rate;
	}

	public void setAnswer_rate(String answer_rate) {
		this.answer_rate = answer_rate;
	}

	public String getIs_attention() {
		return is_attention;
	}

	public void setIs_attention(String is_attention) {
		this.is_attention = is_attention;
	}

	public String getIs_online() {
		return is_online;
	}

	public void setIs_online(String is_online) {
		this.is_online = is_online;
	}

	public String getOnline_num() {
		return online_num;
	}

	public void setOnline_num(String online_num) {
		this.online_num = online_num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getVideochat_price() {
		return videochat_price;
	}

	public void setVideochat_price(String videochat_price) {
		this.videochat_price = videochat_price;
	}

	public String getVoice_price() {
		return voice_price;
	}

	public void setVoice_price(String voice_price) {
		this.voice_price = voice_price;
	}

	public String getWordchat_price() {
		return wordchat_price;
	}

	public void setWordchat_price(String wordchat_price) {
		this.wordchat_price = wordchat_price;
	}

	public String getVideoNum() {
		return videoNum;
	}

	public void setVideoNum(String videoNum) {
		this.videoNum = videoNum;
	}

	public String getVoiceNum() {
		return voiceNum;
	}

	public void setVoiceNum(String voiceNum) {
		this.voiceNum = voiceNum;
	}

	public String getCallPeople() {
		return callPeople;
	}

	public void setCallPeople(String callPeople) {
		this.callPeople = callPeople;
	}

	public int getApprove_id() {
		// Returns 0 when setApprove_id was never called, because int fields default to 0.
		return approve_id;
	}

	public void setApprove_id(int approve_id) {
		// Takes an int, so a caller holding text must parse it first; a non-numeric string fails
		// there, not here.
		this.approve_id = approve_id;
	}

	public String getApprove_type() {
		return approve_type;
	}

	public void setApprove_type(String approve_type) {
		this.approve_type = approve_type;
	}

	public String getApprove_status() {
		return approve_status;
	}

	public void setApprove_status(String approve_status) {
		this.approve_status = approve_status;
	}

	public String getArticle_id() {
		return article_id;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getArticle_title() {
		return article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	public String getArticle_body() {
		return article_body;
	}

	public void setArticle_body(String article_body) {
		this.article_body = article_body;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getMusic() {
		return music;
	}

	public void setMusic(String music) {
		this.music = music;
	}

	public String getBackgroundMusic() {
		return backgroundMusic;
	}

	public void setBackgroundMusic(String backgroundMusic) {
		this.backgroundMusic = backgroundMusic;
	}

	public String getLike_num() {
		return like_num;
	}

	public void setLike_num(String like_num) {
		this.like_num = like_num;
	}

	public String getComment_number() {
		return comment_number;
	}

	public void setComment_number(String comment_number) {
		this.comment_number = comment_number;
	}

	public String getTraffic_number() {
		return traffic_number;
	}

	public void setTraffic_number(String traffic_number) {
		this.traffic_number = traffic_number;
	}

	public String getShareNum() {
		return shareNum;
	}

	public void setShareNum(String shareNum) {
		this.shareNum = shareNum;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getTopic_photo() {
		return topic_photo;
	}

	public void setTopic_photo(String topic_photo) {
		this.topic_photo = topic_photo;
	}

	public String getCarousel_photo() {
		return carousel_photo;
	}

	public void setCarousel_photo(String carousel_photo) {
		this.carousel_photo = carousel_photo;
	}

	public String getCarousel_type() {
		return carousel_type;
	}

	public void setCarousel_type(String carousel_type) {
		this.carousel_type = carousel_type;
	}

	public String getChained_address() {
		return chained_address;
	}

	public void setChained_address(String chained_address) {
		this.chained_address = chained_address;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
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

	public String getBroadcast_id() {
		return broadcast_id;
	}

	public void setBroadcast_id(String broadcast_id) {
		this.broadcast_id = broadcast_id;
	}

	public String getRadio_name() {
		return radio_name;
	}

	public void setRadio_name(String radio_name) {
		this.radio_name = radio_name;
	}

	public String getRadio_photo() {
		return radio_photo;
	}

	public void setRadio_photo(String radio_photo) {
		this.radio_photo = radio_photo;
	}

	public String getSpeaker() {
		return speaker;
	}

	public void setSpeaker(String speaker) {
		this.speaker = speaker;
	}

	public String getSpeaker_id() {
		return speaker_id;
	}

	public void setSpeaker_id(String speaker_id) {
		this.speaker_id = speaker_id;
	}

	public String getSpeaker_introduce() {
		return speaker_introduce;
	}

	public void setSpeaker_introduce(String speaker_introduce) {
		this.speaker_introduce = speaker_introduce;
	}

	public String getCourse_introduction() {
		return course_introduction;
	}

	public void setCourse_introduction(String course_introduction) {
		this.course_introduction = course_introduction;
	}

	public String getLive_introduce() {
		return live_introduce;
	}

	public void setLive_introduce(String live_introduce) {
		this.live_introduce = live_introduce;
	}

	public String getPreview_lenth() {
		return preview_lenth;
	}

	public void setPreview_lenth(String preview_lenth) {
		this.preview_lenth = preview_lenth;
	}

	public String getStudio_password() {
		return studio_password;
	}

	public void setStudio_password(String studio_password) {
		this.studio_password = studio_password;
	}

	public String getStudio_type() {
		return studio_type;
	}

	public void setStudio_type(String studio_type) {
		this.studio_type = studio_type;
	}

	public String getTickets_price() {
		return tickets_price;
	}

	public void setTickets_price(String tickets_price) {
		this.tickets_price = tickets_price;
	}
}
