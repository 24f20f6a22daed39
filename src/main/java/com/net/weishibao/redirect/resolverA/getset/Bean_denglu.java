/*
 * Holds one user's profile and settings as private Strings, each with a getter and setter and no
 * logic between them. Every field starts null, and each getter returns whatever was last set, null
 * included. Nothing is validated, trimmed or converted, so numeric, flag-like and time values stay
 * text that callers must parse themselves.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 登录/注册返回的用户信息。
 */
public class Bean_denglu implements Serializable {
	/**
	 * id and userId are separate properties; nothing here ties one to the other, so callers must
	 * pick the one their request expects.
	 */
	private String id;
	private String userId;
	private String nickname;
	/**
	 * The password is kept and returned exactly as set; this class does no masking or hashing.
	 */
	private String password;
	private String phone;
	private String userPhoto;
	private String gender;
	private String age;
	private String address;
	private String constellation;
	private String education;
	private String occupation;
	private String maritalStatus;
	private String signature;
	private String personalAlbum;
	private String qq;
	private String wechat;
	/**
	 * balance is text, so any arithmetic needs parsing plus handling of null or non-numeric
	 * values, e.g. "12.50" parses but null throws.
	 */
	private String balance;
	private String certify;
	private String inviteNum;
	/**
	 * The is-prefixed values are Strings, not booleans, so checks must compare text, and an unset
	 * flag reads as null rather than false.
	 */
	private String isMessageReminder;
	private String isPublicContact;
	private String isSealing;
	private String isVideochat;
	private String isVoicechat;
	private String isWordchat;
	/**
	 * Both times are stored as given with no parsing, so their format comes entirely from whoever
	 * filled the bean.
	 */
	private String lastLoginTime;
	private String registeredTime;
	/**
	 * Coordinates are text; parse them before using them as numbers, and expect null when no
	 * location was ever set.
	 */
	private String latitude;
	private String longitude;
	private String remarks;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// Each setter replaces the field outright; passing null clears the value, and no other
		// field changes with it.
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPassword() {
		// Returns the stored reference; String is immutable, so a caller cannot change the bean
		// through the returned value.
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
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

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getPersonalAlbum() {
		return personalAlbum;
	}

	public void setPersonalAlbum(String personalAlbum) {
		this.personalAlbum = personalAlbum;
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

	public String getCertify() {
		return certify;
	}

	public void setCertify(String certify) {
		this.certify = certify;
	}

	public String getInviteNum() {
		return inviteNum;
	}

	public void setInviteNum(String inviteNum) {
		this.inviteNum = inviteNum;
	}

	public String getIsMessageReminder() {
		return isMessageReminder;
	}

	public void setIsMessageReminder(String isMessageReminder) {
		this.isMessageReminder = isMessageReminder;
	}

	public String getIsPublicContact() {
		return isPublicContact;
	}

	public void setIsPublicContact(String isPublicContact) {
		this.isPublicContact = isPublicContact;
	}

	public String getIsSealing() {
		return isSealing;
	}

	public void setIsSealing(String isSealing) {
		this.isSealing = isSealing;
	}

	public String getIsVideochat() {
		return isVideochat;
	}

	public void setIsVideochat(String isVideochat) {
		this.isVideochat = isVideochat;
	}

	public String getIsVoicechat() {
		return isVoicechat;
	}

	public void setIsVoicechat(String isVoicechat) {
		this.isVoicechat = isVoicechat;
	}

	public String getIsWordchat() {
		return isWordchat;
	}

	public void setIsWordchat(String isWordchat) {
		this.isWordchat = isWordchat;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getRegisteredTime() {
		return registeredTime;
	}

	public void setRegisteredTime(String registeredTime) {
		this.registeredTime = registeredTime;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
