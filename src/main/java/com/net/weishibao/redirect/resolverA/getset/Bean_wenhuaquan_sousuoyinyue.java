/*
 * Wraps one list of Search; getSearch returns whatever setSearch stored, or null if it was never
 * called.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_wenhuaquan_sousuoyinyue {
	
	private List<Search> search;
	
	public Bean_wenhuaquan_sousuoyinyue() {
		super();
		
	}

	public void setSearch(List<Search> search) {
		this.search = search;
	}
	
	public List<Search> getSearch() {
		return this.search;
	}
	

}
