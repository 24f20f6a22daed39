/*
 * Holds one advertisement image, as an int id and a photo string.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 首页广告位中的一张广告图。
 */
public class Ad_rrz_01215 implements Serializable {
	/**
	 * An int, so it reads 0 when never set.
	 */
	private int id;
	private String photo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}
}
