/*
 * Holds one advertising entry: an int id, a photo string and a link address string, each stored
 * and returned unchanged by its setter and getter.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Lubotu0 {
	/**
	 * Reads 0 until setId is called.
	 */
	private int id;
	private String advertisingphoto;
	private String advertisingadress;//广告链接地址
	public void setAdvertisingphoto(String advertisingphoto){
		this.advertisingphoto = advertisingphoto;
	}

	public String getAdvertisingphoto(){
		return advertisingphoto;
	}
	
	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}
	
	public void setAdvertisingadress(String advertisingadress){
		this.advertisingadress = advertisingadress;
	}

	public String getAdvertisingadress(){
		return advertisingadress;
	}
}
