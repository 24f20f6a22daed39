/*
 * Holds a single music name string, set and read without checks.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Hotmusic {
	private String musicname;

	public void setMusicname(String musicname){
		this.musicname = musicname;
	}

	public String getMusicname(){
		return musicname;
	}	
}
