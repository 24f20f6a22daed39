/*
 * Wraps a single list of Wenzhangmuban items behind a getter and setter.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.List;

/**
 * 文章模板列表（fastjson 解析）。
 */
public class Bean_muban implements Serializable {

	private List<Wenzhangmuban> wenzhangmuban;

	public List<Wenzhangmuban> getWenzhangmuban() {
		// Returns null, not an empty list, until setWenzhangmuban is called, so callers must check
		// before iterating.
		return wenzhangmuban;
	}

	public void setWenzhangmuban(List<Wenzhangmuban> wenzhangmuban) {
		this.wenzhangmuban = wenzhangmuban;
	}
}
