/*
 * Serializable holder for one viewer in a live room's avatar strip: a user id, a display name and
 * a head-picture string, each set and read through plain accessors with no checks on the values.
 */
package com.net.weishibao.redirect.resolverB.getset;

import java.io.Serializable;

/**
 * 直播间观众头像栏中的一个用户。
 */
public class LivePageUserInfo_01205 implements Serializable {
	private String userId;
	private String nickName;
	private String headPic;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
}
