/*
 * A serializable bean that holds a first-level category's name and image value, with plain getters
 * and setters and no checks.
 */
package com.net.weishibao.redirect.resolverC.getset;

import java.io.Serializable;

/**
 * 一级栏目（名称和图片）。
 */
public class Member_weishibao_01192 implements Serializable {
	private String first_name;
	private String first_photo;

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public String getFirst_photo() {
		return first_photo;
	}

	public void setFirst_photo(String first_photo) {
		this.first_photo = first_photo;
	}
}
