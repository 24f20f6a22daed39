/*
 * Returns the raw reply strings of two fixed endpoint paths posted with the caller's params
 * through an OkHttp instance made in the constructor; the HelpManager_01198A built there is not
 * called by either method.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01198A;

import java.io.IOException;

public class UsersManageYanchanghui_01202 {
	HelpManager_01198A helpmanager = null;
	OkHttp okhttp = null;
	public UsersManageYanchanghui_01202(){
		// Sends a fixed message to LogDetect each time an instance is constructed.
		LogDetect.send(LogDetect.DataType.specialType, "wode_01198: ", "UsersManage_01198A");
		okhttp = new OkHttp();
		helpmanager = new HelpManager_01198A();
	}
	public String yanchanghui_liveroom_info(String[] params) throws IOException {
		String json;
	
		json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=yanchanghuixiangqing",params);
	
		return json;
	}
	public String yanchanghui_liveroom_audience(String[] params) throws IOException {
		String json;
	
		json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=living_users_search",params);
	
		return json;
	}
}
