/*
 * Serializable holder for an article template: an id, a second name and three string values for
 * cover, background and head, each read and written through a plain getter and setter pair with no
 * checks. Unset fields stay null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 一个文章模板。
 */
public class Wenzhangmuban implements Serializable {
	private String id;
	private String secondName;
	private String cover;
	private String background;
	private String head;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSecondName() {
		return secondName;
	}

	public void setSecondName(String secondName) {
		this.secondName = secondName;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}
}
