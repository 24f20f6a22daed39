/*
 * Holds one reply as two strings, a nickname and the text, with no validation.
 */
package com.net.weishibao.redirect.resolverA.core.bean;

import java.io.Serializable;

/**
 * 评论下的一条回复。
 */
public class Huifu implements Serializable {
	private String nickname;
	private String content;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
