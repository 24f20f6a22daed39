/*
 * Wraps the server's pay and purchase endpoints. Each method posts the caller's params array
 * through one shared OkHttp instance to a fixed relative path, and the p0/p1 query pair in that
 * path picks the action.
 */
package com.net.weishibao.redirect.resolverD.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.redirect.resolverD.getset.payinfo;
import com.net.weishibao.redirect.resolverD.interface4.HelpManager_pay;

import java.io.IOException;
import java.util.ArrayList;

public class PayManageA {

	HelpManager_pay helpmanager = null;

	OkHttp okhttp = null;

	public PayManageA() {
		this.okhttp = new OkHttp();
		this.helpmanager = new HelpManager_pay();
	}

	public String zfbpay(String params[]) throws IOException {
		String msg = okhttp.requestPostBySyn("pay?p0=A-user-add&p1=zfbpay", params);
		return msg;
	}

	public ArrayList<payinfo> payprice(String params[]) {
		// Unlike the other calls, this one does not return the raw response. It hands it to
		// helpmanager.payprice, which builds the payinfo list returned here.
		String payprice = okhttp.requestPostBySyn("pay?p0=A-user-search&p1=payprice", params);		
		return helpmanager.payprice(payprice);
	}
	
	public String buy_goods_z(String params[]) throws IOException {
		String msg = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=buy_goods_z", params);
		return msg;
	}

	public String orderPay(String[] params) throws IOException {
		String msg = okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=orderPay", params);
		return msg;			
	}

}
