/*
 * Holds a single string value named productiontype, with a getter and setter and nothing else.
 */
package com.net.weishibao.redirect.resolverA.getset;

/**
 * 书画院列表中的一件作品。
 */
public class A1 {
	private String productiontype;

	public String getProductiontype() {
		return productiontype;
	}

	public void setProductiontype(String productiontype) {
		this.productiontype = productiontype;
	}
}
