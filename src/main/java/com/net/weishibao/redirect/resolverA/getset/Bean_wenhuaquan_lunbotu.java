/*
 * Wraps one list of Bean_lunbotu in a field named wenhuaquanlist; getWenhuaquanlist returns the
 * stored reference, or null until the setter runs.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_wenhuaquan_lunbotu {
	
	private List<Bean_lunbotu> wenhuaquanlist;
	
	public Bean_wenhuaquan_lunbotu() {
		super();
	}

	
	public void setWenhuaquanlist(List<Bean_lunbotu> wenhuaquanlist) {
		this.wenhuaquanlist = wenhuaquanlist;
	}
	
	public List<Bean_lunbotu> getWenhuaquanlist() {
		return this.wenhuaquanlist;
	}

}
