/*
 * Serializable holder for one picture string in a post, exposed through getPict and setPict.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 动态中的一张图片。
 */
public class saypicts implements Serializable {
	public String pict;

	public String getPict() {
		return pict;
	}

	public void setPict(String pict) {
		this.pict = pict;
	}
}
