/*
 * Wraps one list of Wenhuaquanlist; the getter returns the stored reference, which is null until
 * setWenhuaquanlist is called.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_wenhuaquan_liebiao {
	private List<Wenhuaquanlist> wenhuaquanlist;
	
	public Bean_wenhuaquan_liebiao() {
		super();
	}

	public void setWenhuaquanlist(List<Wenhuaquanlist> wenhuaquanlist) {
		this.wenhuaquanlist = wenhuaquanlist;
	}
	
	public List<Wenhuaquanlist> getWenhuaquanlist() {
		return this.wenhuaquanlist;
	}
	
	
}
