/*
 * Plain holder pairing a v_num string with a price string; PayManageA.payprice returns a list of
 * these.
 */
package com.net.weishibao.redirect.resolverD.getset;

public class payinfo {
	private String v_num;
	private String price;
	public String getV_num() {
		return v_num;
	}
	public void setV_num(String v_num) {
		this.v_num = v_num;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}


}
