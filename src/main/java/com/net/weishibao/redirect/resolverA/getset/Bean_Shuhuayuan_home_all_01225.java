/*
 * Groups one Bean_Shuhuayuan_home_guangg_01225 with a list of Bean_Shuhuayuan_home_01225 records,
 * and both start as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;
import java.util.List;

public class Bean_Shuhuayuan_home_all_01225 implements Serializable {
	Bean_Shuhuayuan_home_guangg_01225 bean_shuhuayuan_home_guangg;

	public Bean_Shuhuayuan_home_guangg_01225 getBean_shuhuayuan_home_guangg() {
		return bean_shuhuayuan_home_guangg;
	}

	public void setBean_shuhuayuan_home_guangg(
			Bean_Shuhuayuan_home_guangg_01225 bean_shuhuayuan_home_guangg) {
		this.bean_shuhuayuan_home_guangg = bean_shuhuayuan_home_guangg;
	}

	/**
	 * This field, like the one above, is package-private, so code in the same package can bypass
	 * the accessors. The setter keeps the caller's list reference, so later changes to that list
	 * show here.
	 */
	List<Bean_Shuhuayuan_home_01225> bean_Shuhuayuan_home;

	public List<Bean_Shuhuayuan_home_01225> getBean_Shuhuayuan_home() {
		return bean_Shuhuayuan_home;
	}

	public void setBean_Shuhuayuan_home(
			List<Bean_Shuhuayuan_home_01225> bean_Shuhuayuan_home) {
		this.bean_Shuhuayuan_home = bean_Shuhuayuan_home;
	}
}
