/*
 * Holds one advertisement record from the calligraphy-and-painting home page as 26 string fields.
 * Each field is set and read only through its own getter and setter, with no checks, trimming or
 * conversion. A field that was never set reads as null, so callers must check for null before
 * comparing or parsing. The field names are kept exactly as they appear in the data, underscores
 * included, so renaming one breaks any name-based mapping.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 书画院首页的广告信息。
 */
public class Bean_Shuhuayuan_home_guangg_01225 implements Serializable {
	/**
	 * The fields up to ad_publisher describe the advertisement itself: its space, type, title,
	 * description, picture, video, link and publisher, all kept as plain text.
	 */
	private String ad_space_id;
	private String ad_type;
	private String ad_title;
	private String ad_description;
	private String ad_pic;
	private String ad_video;
	private String ad_link;
	private String ad_publisher;
	/**
	 * user_id, nick_name and mobile are stored as given; user_id is text, not a number, so
	 * equality checks must compare strings.
	 */
	private String user_id;
	private String nick_name;
	private String mobile;
	/**
	 * first_level, second_level and third_level are three separate values that are never combined
	 * or checked against each other here.
	 */
	private String first_level;
	private String second_level;
	private String third_level;
	private String current_setmeal_id;
	/**
	 * hit_price, is_count_hit, ispay, red_packet and remainder are kept as text, so any flag test
	 * or amount calculation needs parsing, and the caller must decide what to do with null or
	 * empty values.
	 */
	private String hit_price;
	private String is_count_hit;
	private String ispay;
	private String red_packet;
	private String remainder;
	/**
	 * Stored as text, so leading zeros and letters in an order number are kept unchanged.
	 */
	private String order_no;
	/**
	 * audit, audit_date, audit_status and end_date are raw strings; dates are not parsed or
	 * compared, so any ordering or expiry check belongs to the caller.
	 */
	private String audit;
	private String audit_date;
	private String audit_status;
	private String end_date;
	/**
	 * Free text that may be null when never set.
	 */
	private String remark;

	public String getAd_space_id() {
		return ad_space_id;
	}

	public void setAd_space_id(String ad_space_id) {
		this.ad_space_id = ad_space_id;
	}

	public String getAd_type() {
		return ad_type;
	}

	public void setAd_type(String ad_type) {
		this.ad_type = ad_type;
	}

	public String getAd_title() {
		return ad_title;
	}

	public void setAd_title(String ad_title) {
		this.ad_title = ad_title;
	}

	public String getAd_description() {
		return ad_description;
	}

	public void setAd_description(String ad_description) {
		this.ad_description = ad_description;
	}

	public String getAd_pic() {
		return ad_pic;
	}

	public void setAd_pic(String ad_pic) {
		this.ad_pic = ad_pic;
	}

	public String getAd_video() {
		return ad_video;
	}

	public void setAd_video(String ad_video) {
		this.ad_video = ad_video;
	}

	public String getAd_link() {
		return ad_link;
	}

	public void setAd_link(String ad_link) {
		this.ad_link = ad_link;
	}

	public String getAd_publisher() {
		return ad_publisher;
	}

	public void setAd_publisher(String ad_publisher) {
		this.ad_publisher = ad_publisher;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getNick_name() {
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getFirst_level() {
		return first_level;
	}

	public void setFirst_level(String first_level) {
		this.first_level = first_level;
	}

	public String getSecond_level() {
		return second_level;
	}

	public void setSecond_level(String second_level) {
		this.second_level = second_level;
	}

	public String getThird_level() {
		return third_level;
	}

	public void setThird_level(String third_level) {
		this.third_level = third_level;
	}

	public String getCurrent_setmeal_id() {
		return current_setmeal_id;
	}

	public void setCurrent_setmeal_id(String current_setmeal_id) {
		this.current_setmeal_id = current_setmeal_id;
	}

	public String getHit_price() {
		return hit_price;
	}

	public void setHit_price(String hit_price) {
		this.hit_price = hit_price;
	}

	public String getIs_count_hit() {
		return is_count_hit;
	}

	public void setIs_count_hit(String is_count_hit) {
		this.is_count_hit = is_count_hit;
	}

	public String getIspay() {
		return ispay;
	}

	public void setIspay(String ispay) {
		this.ispay = ispay;
	}

	public String getRed_packet() {
		return red_packet;
	}

	public void setRed_packet(String red_packet) {
		this.red_packet = red_packet;
	}

	public String getRemainder() {
		return remainder;
	}

	public void setRemainder(String remainder) {
		this.remainder = remainder;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getAudit() {
		return audit;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public String getAudit_date() {
		return audit_date;
	}

	public void setAudit_date(String audit_date) {
		this.audit_date = audit_date;
	}

	public String getAudit_status() {
		return audit_status;
	}

	public void setAudit_status(String audit_status) {
		this.audit_status = audit_status;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
