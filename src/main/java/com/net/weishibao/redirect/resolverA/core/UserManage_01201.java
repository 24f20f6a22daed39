/*
 * Wraps a group of server queries behind plain Java calls: each public method posts one fixed
 * endpoint path and the caller's params array through requestPostBySyn on a shared OkHttp
 * instance. It then either returns the reply string as is or hands it to the HelpManage_01201
 * method for that query, which builds a Page or a list. Both collaborators are made once in the
 * constructor and reused by every call, so an instance keeps no other state between requests. Most
 * methods send the reply and the converted result to LogDetect on either side of the conversion.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01201;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01201;
import com.net.weishibao.redirect.resolverC.getset.Member_weishibao_01192;
import com.net.weishibao.redirect.resolverC.interface2.OkHttp;

import java.io.IOException;
import java.util.ArrayList;

public class UserManage_01201 {
	/**
	 * Starts as null and is set in the constructor; every method calls it without a null check, so
	 * it has to stay assigned.
	 */
	HelpManage_01201 helpmanager = null;
	OkHttp okhttp = null;
	public UserManage_01201() {
		okhttp = new OkHttp(); 
		helpmanager = new HelpManage_01201();
	}
	/**
	 * Posts the same path and uses the same converter, searchCityPre, as vocalConcertLabelSearch,
	 * so the two give the same kind of Page for the same params.
	 */
	public Page vocalConcertLabelSearch1(String []params) {
			String  json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=vocal_concert_label_search",params);
			return helpmanager.searchCityPre(json);
		}
	public Page vocalConcertLabelSearch(String []params) {
		String  json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=vocal_concert_label_search",params);
		return helpmanager.searchCityPre(json);
	}
	/**
	 * The reply goes back unconverted; HelpManage_01201 is not used here.
	 */
	public String concertApplySearch(String []params) {
		String  json = okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=concert_apply_search",params);
		return json;
	}
	public ArrayList<Member_weishibao_01192> select_menu (String []params)
	{
		ArrayList<Member_weishibao_01192> mblist;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--a:--", "m1201A?mode=A-user-search&mode0=first_level_search");
		// Reads params[0] directly, so an empty array throws ArrayIndexOutOfBoundsException and a
		// null array throws NullPointerException before any request is sent.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--params:--", params[0]);
		String json=okhttp.requestPostBySyn("m1201A?mode=A-user-search&mode0=first_level_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--json:--", json);
		mblist=helpmanager.select_menu(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01201--mblist:--", mblist);
		return mblist;
		
	}
	public ArrayList<User_01201> all_photo (String []params) throws IOException
	{
		ArrayList<User_01201> mblist;
		String json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=all_photo",params);
			LogDetect.send(LogDetect.DataType.specialType, "all_photo:json:", json);
		mblist=helpmanager.all_photo(json);
		LogDetect.send(LogDetect.DataType.specialType, "all_photo:mblist:", mblist);
		return mblist;	
	}
	/**
	 * Sends exactly the same request as all_photo; only the converter differs,
	 * helpmanager.all_photo1 instead of all_photo.
	 */
	public ArrayList<User_01201> all_photo1 (String []params) throws IOException
	{
		ArrayList<User_01201> mblist;
		String json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=all_photo",params);
			LogDetect.send(LogDetect.DataType.specialType, "all_photo1:json:", json);
		mblist=helpmanager.all_photo1(json);
		LogDetect.send(LogDetect.DataType.specialType, "all_photo1:mblist:", mblist);
		return mblist;	
	}
	public Page search_broadcastroom_list (String []params) throws IOException
	{
		Page page;
		String json=okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=yanchanghuituijian",params);
		LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list:json:", json);
		page=helpmanager.search_broadcastroom_list(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list:page:", page);
		return page;
		
	}
	
	public Page searchCity(String []params) {
		Page page;
		String json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=vocal_concert_city_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "searchCity:json:", json);
		// City results go through searchCityPre, the converter also used by the
		// vocal_concert_label_search methods, although the path asks for
		// vocal_concert_city_search.
		page=helpmanager.searchCityPre(json);
		LogDetect.send(LogDetect.DataType.specialType, "searchCity:page:", page);
		return page;
	}
	
	/**
	 * Same request as search_broadcastroom_list; only the converter differs.
	 */
	public Page search_broadcastroom_list1 (String []params) throws IOException
	{
		Page page;
		String json=okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=yanchanghuituijian",params);
		LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list1:json:", json);
		page=helpmanager.search_broadcastroom_list1(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_broadcastroom_list1:page:", page);
		return page;
		
	}
	
	public ArrayList<User_01201> search_labels(String []params) throws IOException
	{
		ArrayList<User_01201> mblist;
		String json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=label_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:json:", json);
		mblist=helpmanager.search_labels(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_labels:mblist:", mblist);
		return mblist;
		
		
		
	}
	/**
	 * Converts the reply into a list of User_01201 rather than a Page.
	 */
	public ArrayList<User_01201> yanchanghuixiangqing (String []params)
	{
		ArrayList<User_01201> mblist;
		String json=okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=yanchanghuixiangqing",params);
		LogDetect.send(LogDetect.DataType.specialType, "yanchanghuixiangqing:json:", json);
		mblist=helpmanager.yanchanghuixiangqing(json);
		LogDetect.send(LogDetect.DataType.specialType, "yanchanghuixiangqing:mblist:", mblist);
		return mblist;
		
		
	}

}
