/*
 * Has the same page shape as Page, but the list is typed by T, so items come back without casts.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.List;

/**
 * 带类型的分页结果，字段同 Page。
 */
public class PageT<T> implements Serializable {

	/**
	 * The counters are ints and read 0 when never set, so an empty page and an unfilled one look
	 * alike.
	 */
	private int totle;
	private int totlePage;
	private int current;
	private int pageNo;
	/**
	 * Only the compile-time element type differs from Page; nothing checks at runtime that the
	 * items really are T, and the list is null until set.
	 */
	private List<T> list;

	public int getTotle() {
		return totle;
	}

	public void setTotle(int totle) {
		this.totle = totle;
	}

	public int getTotlePage() {
		return totlePage;
	}

	public void setTotlePage(int totlePage) {
		this.totlePage = totlePage;
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
