/*
 * Plain record of media fields in which counts and ids are int and the is_recommend, is_living and
 * is_banned flags are Strings, so their allowed values are not checked here. Every getter returns
 * its field unchanged, so unset Strings read as null and unset ints read as 0.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Criteria1 {
	private String medianame;//名字
	/**
	 * As an int, a count ranges up to Integer.MAX_VALUE, and a count that was never set reads as
	 * 0, which cannot be told apart from a real zero.
	 */
	private int fansnumber;//粉丝数
	private int first_level_id;
	private int mediaid;
	/**
	 * Flags are Strings rather than booleans, so callers compare the exact text, and null means
	 * the flag was never set.
	 */
	private String is_recommend;//是否推荐
	private String is_living;//是否在直播
	/**
	 * Criteria1_01215 names this field head_id, so the accessors differ (getHeadId here,
	 * getHead_id there) and code moving values between the two classes must map them by hand.
	 */
	private int headId;//头像ID
	private int trafficnumber;//流量数
	private String broadcast_id;
	private String meidavideoid;
	private String is_banned;

	public String getMedianame() {
		return medianame;
	}

	public void setMedianame(String medianame) {
		this.medianame = medianame;
	}

	public int getFansnumber() {
		return fansnumber;
	}

	public void setFansnumber(int fansnumber) {
		this.fansnumber = fansnumber;
	}

	public int getFirst_level_id() {
		return first_level_id;
	}

	public void setFirst_level_id(int first_level_id) {
		this.first_level_id = first_level_id;
	}

	public int getMediaid() {
		return mediaid;
	}

	public void setMediaid(int mediaid) {
		this.mediaid = mediaid;
	}

	public String getIs_recommend() {
		return is_recommend;
	}

	public void setIs_recommend(String is_recommend) {
		this.is_recommend = is_recommend;
	}

	public String getIs_living() {
		return is_living;
	}

	public void setIs_living(String is_living) {
		this.is_living = is_living;
	}

	public int getHeadId() {
		return headId;
	}

	public void setHeadId(int headId) {
		this.headId = headId;
	}

	public int getTrafficnumber() {
		return trafficnumber;
	}

	public void setTrafficnumber(int trafficnumber) {
		this.trafficnumber = trafficnumber;
	}

	public String getBroadcast_id() {
		return broadcast_id;
	}

	public void setBroadcast_id(String broadcast_id) {
		this.broadcast_id = broadcast_id;
	}

	public String getMeidavideoid() {
		return meidavideoid;
	}

	public void setMeidavideoid(String meidavideoid) {
		this.meidavideoid = meidavideoid;
	}

	public String getIs_banned() {
		return is_banned;
	}

	public void setIs_banned(String is_banned) {
		this.is_banned = is_banned;
	}
}
