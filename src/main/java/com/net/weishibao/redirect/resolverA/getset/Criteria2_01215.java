/*
 * Carries a nickname and a userphoto string for one result, both null until set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 媒体圈搜索结果中的一个用户。
 */
public class Criteria2_01215 implements Serializable {
	private String nickname;
	/**
	 * The property is userphoto in lower case, unlike userPhoto in the other user beans, so the
	 * accessors are getUserphoto and setUserphoto.
	 */
	private String userphoto;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserphoto() {
		return userphoto;
	}

	public void setUserphoto(String userphoto) {
		this.userphoto = userphoto;
	}
}
