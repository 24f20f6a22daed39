/*
 * Holds six String fields, each with a plain setter and getter that store and return the value
 * unchanged, so any field reads as null until it is set. The fields match those of Criteria3 one
 * for one.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Criteria3_01215 {


	private String nickname;
	private String videoaddressid;
	/**
	 * No getter here substitutes "" for null, unlike Bean_wenhuaquan_Bianji.
	 */
	private String userphoto;//用户头像
	private String microphoto;
	private String label;
	private String microname;


	public void setVideoaddressid(String videoaddressid) {
		this.videoaddressid = videoaddressid;
	}

	public String getVideoaddressid() {
		return videoaddressid;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getNickname() {
		return nickname;
	}

	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}

	public String getUserphoto() {
		return userphoto;
	}

	public void setMicrophoto(String microphoto) {
		this.microphoto = microphoto;
	}

	public String getMicrophoto() {
		return microphoto;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void setMicroname(String microname) {
		this.microname = microname;
	}

	public String getMicroname() {
		return microname;
	}

}
