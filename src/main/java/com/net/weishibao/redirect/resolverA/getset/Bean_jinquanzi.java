/*
 * Stores one friend entry as four String properties with plain accessors and no checks.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 近圈子中的好友。
 */
public class Bean_jinquanzi implements Serializable {
	private String id;
	private String nickname;
	private String userPhoto;
	/**
	 * time is raw text, so any ordering or formatting by time must parse it first, and null means
	 * it was never set.
	 */
	private String time;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserPhoto() {
		return userPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
