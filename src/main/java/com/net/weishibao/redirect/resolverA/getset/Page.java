/*
 * Pairs one page's item list with four int counters; the counters read 0 and the list null when
 * never set.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果：本页的数据列表，以及服务器在数组末尾附带的分页信息
 * {"totlePage":n,"current":n,"pagenum":n,"totle":n}。
 */
public class Page implements Serializable {

	private int totle;       // 总条数
	private int totlePage;   // 总页数
	private int current;     // 当前页
	/**
	 * pageNo is separate from current; setting one leaves the other unchanged, so code filling a
	 * Page must set both.
	 */
	private int pageNo;      // 当前页 (pagenum)
	/**
	 * This is a raw List, so the element type is unchecked and each item needs a cast; PageT
	 * offers the typed form.
	 */
	private List list;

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

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
