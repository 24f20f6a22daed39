/*
 * Wraps one list of Hotmusic; getHotmusic returns the reference given to setHotmusic, or null
 * before any call.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.util.List;

public class Bean_wenhuaquan_tuijianyinyue {
	

	private List<Hotmusic> hotmusic;


	public Bean_wenhuaquan_tuijianyinyue() {
		super();

	}

	public void setHotmusic(List<Hotmusic> hotmusic) {
		this.hotmusic = hotmusic;
	}
	
	public List<Hotmusic> getHotmusic() {
		return this.hotmusic;
	}
	

}
