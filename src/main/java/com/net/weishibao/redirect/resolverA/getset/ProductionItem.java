/*
 * Holds one item from a productions list as five String properties with plain accessors.
 */
package com.net.weishibao.redirect.resolverA.getset;

import java.io.Serializable;

/**
 * 书画院中的一件作品（列表项）。
 */
public class ProductionItem implements Serializable {
	/**
	 * Property names are all lower case, productionname rather than productionName, so the
	 * accessors are getProductionname and the like.
	 */
	private String productionname;
	private String productionphoto;
	/**
	 * likenumber, commentnumber and trafficnumber are text, not ints, so sorting or summing needs
	 * parsing; compared as Strings, "10" sorts before "9".
	 */
	private String likenumber;
	private String commentnumber;
	private String trafficnumber;

	public String getProductionname() {
		return productionname;
	}

	public void setProductionname(String productionname) {
		this.productionname = productionname;
	}

	public String getProductionphoto() {
		return productionphoto;
	}

	public void setProductionphoto(String productionphoto) {
		this.productionphoto = productionphoto;
	}

	public String getLikenumber() {
		return likenumber;
	}

	public void setLikenumber(String likenumber) {
		this.likenumber = likenumber;
	}

	public String getCommentnumber() {
		return commentnumber;
	}

	public void setCommentnumber(String commentnumber) {
		this.commentnumber = commentnumber;
	}

	public String getTrafficnumber() {
		return trafficnumber;
	}

	public void setTrafficnumber(String trafficnumber) {
		this.trafficnumber = trafficnumber;
	}
}
