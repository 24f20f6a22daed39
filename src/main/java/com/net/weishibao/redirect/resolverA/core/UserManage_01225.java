/*
 * Sends fixed endpoint paths and the caller's params through one OkHttp instance and converts the
 * replies with one HelpManage_01225, both created in the constructor and shared by all calls. The
 * two submit methods return the raw reply string. The search methods turn it into a Page or, for
 * the ad list, a list of Bean_Shuhuayuan_home_guangg_01225. Most methods send their endpoint path
 * to LogDetect before posting; the ad-list method sends the reply instead.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_guangg_01225;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01225;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

import java.util.ArrayList;

public class UserManage_01225 {
	HelpManage_01225 helpmanager=null;
	OkHttp okhttp=null;
	public UserManage_01225(){
		okhttp=new OkHttp();
		helpmanager=new HelpManage_01225();
	}
	/**
	 * A modify-mode request (A-user-mod); the reply string goes back to the caller unconverted.
	 */
	public String shuhuayuan_room_sent (String []params)
	{
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberB01165?mode=A-user-mod&mode2=calligraphy_painting_mod");
		json=okhttp.requestPostBySyn("memberB01165?mode=A-user-mod&mode2=calligraphy_painting_mod",params);
		return json;
	}
	/**
	 * Uses add mode (A-user-add) rather than the modify mode above; the reply is also returned
	 * raw.
	 */
	public String shuhuayuan_commodity_sent (String []params)
	{
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberB01165?mode=A-user-add&mode2=published_production");
		json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=published_production",params);
		return json;
	}
	public Page shuhuayuanroomcommodity (String []params)
	{
		Page page ;
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberC01165?mode=A-user-search&mode2=production_list_search");
		json=okhttp.requestPostBySyn("memberC01165?mode=A-user-search&mode2=production_list_search",params);
		page=helpmanager.shuhuayuanroomcommodity(json);
		return page;
	}
	public Page shuhuayuan_search_home(String[] params) {
		Page page ;
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberA01165?mode=A-user-search&mode2=recommended_calligraphy_painting_search");
		json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=recommended_calligraphy_painting_search",params);
		page=helpmanager.shuhuayuanhome(json);
		return page;
	}
	public ArrayList<Bean_Shuhuayuan_home_guangg_01225>shuhuayuan_home_guang (String []params)
	{
		ArrayList<Bean_Shuhuayuan_home_guangg_01225>list;
		String json;
		// Same advertisement path as UsersManage_01182A.app_ad_list_search, but this class's
		// converter produces Bean_Shuhuayuan_home_guangg_01225 items instead of Member_01182A.
		json=okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "shuhuayuan_home_guang:json:",  json);
		list=helpmanager.shuhuayuan_home_guang(json);
		
		return list;
		
	}
	public Page shuhuayuan_search_city(String[] params) {

		Page page ;
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberA01165?mode=A-user-search&mode2=city_voice_broadcast_search");
		json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=city_voice_broadcast_search",params);
		// Converted by shuhuayuanhome2, not shuhuayuanhome, so city results are parsed the same
		// way as shuhuayuan_search_guanzhu rather than as the home search.
		page=helpmanager.shuhuayuanhome2(json);
		
		return page;
	}
	public Page shuhuayuan_search_guanzhu(String[] params) {
		Page page ;
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01225--a:--", "memberA01165?mode=A-user-search&mode2=calligraphy_painting_attention_new_search");
		json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=calligraphy_painting_attention_new_search",params);
		// Shares shuhuayuanhome2 with shuhuayuan_search_city, so changing that converter affects
		// both.
		page=helpmanager.shuhuayuanhome2(json);
		
		return page;
	}
}
