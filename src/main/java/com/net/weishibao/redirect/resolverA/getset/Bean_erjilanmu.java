/*
 * Holds one entry as three String properties, id, first_name and first_photo, each null until set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 二级栏目。
 */
public class Bean_erjilanmu implements Serializable {
	private String id;
	/**
	 * The underscore is part of the property name, since the accessors are getFirst_name and
	 * setFirst_name.
	 */
	private String first_name;
	private String first_photo;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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
