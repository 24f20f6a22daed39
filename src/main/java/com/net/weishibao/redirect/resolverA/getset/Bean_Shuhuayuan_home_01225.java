/*
 * Holds one record of fourteen String properties, each with a plain getter and setter that store
 * and return the reference unchanged. It implements Serializable, and since every field is a
 * String, the whole object can go through Java serialization.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

public class Bean_Shuhuayuan_home_01225 implements Serializable {
	/**
	 * attention_num and create_time are plain strings too, and nothing here parses or checks them,
	 * so an empty or malformed value is stored as given.
	 */
	private String attention_num;
	private String b_centent;// 书话内容
	private String b_name;
	private String b_photo;
	private String channel_id;
	private String create_time;
	private String first_level_id;
	/**
	 * id, user_id, channel_id and first_level_id are independent string keys, and setting one
	 * changes no other field.
	 */
	private String id;
	/**
	 * is_banned, is_living and is_recommend are kept as text rather than booleans, so callers
	 * compare the string themselves and must allow for null.
	 */
	private String is_banned;
	private String is_living;
	private String is_recommend;
	private String publish_address;
	private String sinatv_classify;
	private String user_id;

	public String getB_centent() {
		return b_centent;
	}

	/**
	 * Accepts null or any text and stores it as is.
	 */
	public void setB_centent(String b_centent) {
		this.b_centent = b_centent;
	}

	public String getB_photo() {
		return b_photo;
	}

	public void setB_photo(String b_photo) {
		this.b_photo = b_photo;
	}

	public String getSinatv_classify() {
		return sinatv_classify;
	}

	public void setSinatv_classify(String sinatv_classify) {
		this.sinatv_classify = sinatv_classify;
	}

	public String getPublish_address() {
		return publish_address;
	}

	public void setPublish_address(String publish_address) {
		this.publish_address = publish_address;
	}

	public String getIs_living() {
		return is_living;
	}

	public void setIs_living(String is_living) {
		this.is_living = is_living;
	}

	public String getChannel_id() {
		return channel_id;
	}

	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	public String getIs_banned() {
		return is_banned;
	}

	public void setIs_banned(String is_banned) {
		this.is_banned = is_banned;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getB_name() {
		return b_name;
	}

	public void setB_name(String b_name) {
		this.b_name = b_name;
	}

	public String getFirst_level_id() {
		return first_level_id;
	}

	public void setFirst_level_id(String first_level_id) {
		this.first_level_id = first_level_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getIs_recommend() {
		return is_recommend;
	}

	public void setIs_recommend(String is_recommend) {
		this.is_recommend = is_recommend;
	}

	public String getAttention_num() {
		return attention_num;
	}

	public void setAttention_num(String attention_num) {
		this.attention_num = attention_num;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
