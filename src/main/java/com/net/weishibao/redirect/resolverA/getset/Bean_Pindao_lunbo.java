/*
 * Holds three String properties, id, advertisingphoto and advertisingconnect, with plain getters
 * and setters and no other logic. Each starts as null.
 */
package com.net.weishibao.redirect.resolverA.getset;

public class Bean_Pindao_lunbo {
	private String id;
	private String advertisingphoto;

	

	public void setAdvertisingphoto(String advertisingphoto) {
		this.advertisingphoto = advertisingphoto;
	}

	public String getAdvertisingphoto() {
		return advertisingphoto;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
	private String advertisingconnect;

	public void setAdvertisingconnect(String advertisingconnect) {
		this.advertisingconnect = advertisingconnect;
	}

	public String getAdvertisingconnect() {
		return advertisingconnect;
	}
}
