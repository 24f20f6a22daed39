/*
 * Collects many server requests behind one OkHttp instance and one HelpManage_01182A, both made in
 * the constructor and shared by every call. Each method posts a fixed endpoint path with the
 * caller's params array through requestPostBySyn; the query keys vary by endpoint (p0/p1,
 * mode/mode2, mode0/mode1) and are sent exactly as written. Submit-style methods such as
 * report_add, comment_submit and buy_video return the reply string as is. The rest pass it to a
 * helper method, usually of the same name, to get a Page, a list of Member_01182A or User_01198,
 * or a single Member_01182A. Many LogDetect tags repeat another method's name, such as
 * weishipinguanggao or footprint_search, so a tag alone does not identify the caller.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01182A;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UsersManage_01182A {
	HelpManage_01182A helpmanager = null;
	OkHttp okhttp = null;
	public UsersManage_01182A() {
		okhttp = new OkHttp();
		helpmanager = new HelpManage_01182A();
	}

	/**
	 * Posts p1=yanchanghuisousuo to member01212, the same endpoint as the other yanchanghui
	 * requests, and lets helpmanager.yanChangHuiSouSuo build the Page.
	 */
	public Page yanChangHuiSouSuo(String[] params) {
		String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=yanchanghuisousuo", params);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:json:", json);
		Page page = helpmanager.yanChangHuiSouSuo(json);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:page:", page);
		return page;
	}
	
	/**
	 * 微视频主页面
	 * @param params
	 * @return
	 */
	public Page weishipinshouye (String []params)
	{
		Page page;
		String json;
		// The path is sent to LogDetect before the request, so that entry is made even if
		// requestPostBySyn throws.
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "member01212?mode0=A-user-search&mode1=weishipinshouye");
		json=okhttp.requestPostBySyn("member01212?mode0=A-user-search&mode1=weishipinshouye",params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		page=helpmanager.weishipinshouye(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
		
	}
	/**
	 * Uses the same mode0/mode1 keys as weishipinshouye but the homedata endpoint and the
	 * weishipinsy converter, so the two Pages come from separate requests and parsers.
	 */
	public Page weishipinsy (String []params)
	{
		Page page;
		String json;
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--sefujin:--", "homedata?mode0=A-user-search&mode1=weishipinsy");
		json=okhttp.requestPostBySyn("homedata?mode0=A-user-search&mode1=weishipinsy",params);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182-sefujin-json:--", json);
		page=helpmanager.weishipinsy(json);
		LogDetect.send(LogDetect.DataType.specialType, "--UsersManage_01182--page:--", page);
		return page;
		
	}
	public ArrayList<User_01198> search_carousel_figure(String[] params) throws IOException {
		ArrayList<User_01198>mblist;	
		// The only method here that yields User_01198 items; the endpoint is member01198 with
		// mode/mode2 keys.
		String json = okhttp.requestPostBySyn("member01198?mode=A-user-search&mode2=search_carousel_figure",params);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_01198:json:", json);
		mblist=helpmanager.search_carousel_figure(json);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_01198:mblist:", mblist);
		
		return mblist;
	}
	
	/**
	 * Converted by helpmanager.weishipinguanggao into Member_01182A items.
	 */
	public ArrayList<Member_01182A> weishipinguanggao (String []params)
	{
		ArrayList<Member_01182A> mblist;
		String json;
		json=okhttp.requestPostBySyn("member01212?mode0=A-user-search&mode1=weishipinguanggao",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:json:", json);
		mblist=helpmanager.weishipinguanggao(json);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", mblist);
		return mblist;
		
	}
	
	public ArrayList<Member_01182A> secord_search (String []params)
	{
		ArrayList<Member_01182A> mblist;
		String json;
			// Goes to memberA01165 with mode/mode2 keys, unlike the member01212 calls around it
			// that use mode0/mode1.
			json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "secord_search:json:", json);
		mblist=helpmanager.secord_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "secord_search:mblist:", mblist);
		return mblist;
		
	}
	
	/**
	 * Returns a single Member_01182A built by helpmanager.weishipinyonghu instead of a list.
	 */
	public Member_01182A weishipinyonghu (String []params)
	{
		Member_01182A mb;
		String json;
		json=okhttp.requestPostBySyn("member01212?mode0=A-user-search&mode1=weishipinyonghu",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:json:", json);
		mb=helpmanager.weishipinyonghu(json);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", mb);
		return mb;
		
	}
	public String talents_pool (String []params)
	{
		String json;
		// Unlike talents_pool_cs, talets_pool_gz and talents_pool_ss, which post to the same anran
		// endpoint with other p1 values, this returns the reply unconverted.
		json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=talents_pool",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:json:", json);
		
		return json;
		
	}
	public Page talents_pool_cs (String []params)
	{
		Page page;
		String json;
		json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=talents_pool_cs",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", json);
		page=helpmanager.talents_pool_cs(json);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", page);
		return page;
	}
	public Page talets_pool_gz (String []params)
	{
		Page page;
		String json;
		// The request key is p1=talents_pool_gz; the reply is converted by
		// helpmanager.talets_pool_gz into a Page.
		json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=talents_pool_gz",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", json);
		page=helpmanager.talets_pool_gz(json);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:mblist:", page);
		return page;
	}
	public Page weishipinsousuo (String []params)
	{
		Page page;
		String json;
		// Posts mode1=weishipinsousuo to member01212 and builds the Page through
		// helpmanager.weishipinsousuo.
		json=okhttp.requestPostBySyn("member01212?mode0=A-user-search&mode1=weishipinsousuo",params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinsousuo:json:", json);
		page=helpmanager.weishipinsousuo(json);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinsousuo:mblist:", page);
		return page;
		
	}
	public Page talents_pool_ss (String []params)
	{
		Page page;
		String json;
		json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=talents_pool_ss",params);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:json:", json);
		page=helpmanager.talents_pool_ss(json);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:page:", page);
		return page;
		
		
	}
	public Page micro_education_gd (String []params)
	{
		Page page;
		String json;
		// Shares the anran endpoint with the talents_pool requests, selects micro_education_gd
		// through p1, and has its own converter.
		json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_gd",params);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:json:", json);
		page=helpmanager.micro_education_gd(json);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:page:", page);
		return page;
		
		
	}
	/**
	 * app_ad_list_search, app_ad_list_search_top and autentication_type_list all post this
	 * identical advertisement request; only the converter differs, with this method using
	 * helpmanager.app_ad_list_search.
	 */
	public ArrayList<Member_01182A> app_ad_list_search (String []params)
	{
		ArrayList<Member_01182A> mblist;
		String json;
	
			json=okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:json:",  json);
		mblist=helpmanager.app_ad_list_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:mblist:", mblist);
		return mblist;
		
	}
	
	public String weishipindianzan(String[] params) {
		String json;

		// A modify-mode request (p0=A-user-mod); the reply string is returned for the caller to
		// read the outcome.
		json = okhttp.requestPostBySyn("member01212?p0=A-user-mod&p1=weishipindianzan", params);
		LogDetect.send(LogDetect.DataType.specialType, "weishipindianzan:json:", json);
		

		return json;
	}
	public ArrayList<Member_01182A> app_ad_list_search_top (String []params)
	{
		ArrayList<Member_01182A> mblist;
		String json;
	
			json=okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:json:",  json);
		// Converted by app_ad_list_search_top, the same converter autentication_type_list uses, so
		// both methods yield the same element type parsed the same way.
		mblist=helpmanager.app_ad_list_search_top(json);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:mblist:", mblist);
		return mblist;
		
	}
	public Page micro_video_search(String[] params) {
		Page page;
		String  json;
		// Posts to the my_attention query on anran with mode/mode2 keys and converts the reply
		// with helpmanager.micro_video_search.
		json=okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=my_attention",params);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:json:",  json);
		page=helpmanager.micro_video_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:mblist:", page);
		return page;
	}
	public Page footprint_search(String[] params) {
		Page page;
		String  json;
		json=okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=footprint_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "footprint_search:json:",  json);
		page=helpmanager.footprint_search(json);
		LogDetect.send(LogDetect.DataType.specialType, "footprint_search:mblist:", page);
		return page;
	}
	public String report_add(String [] params)
	{
	// An add-mode request on memberA01165; the reply is returned unparsed.
	String	json=okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=report_add",params);
	LogDetect.send(LogDetect.DataType.specialType, "footprint_search:json:",  json);
	return json;
	}
	public String user_list(String [] params)
	{
	String	json=okhttp.requestPostBySyn("anran?p0=A-user-search&p1=user_list",params);
	LogDetect.send(LogDetect.DataType.specialType, "footprint_search:json:",  json);
	return json;
	}
	public String attention_user(String [] params)
	{
	// Add mode on memberA01165 with mode2=attention_01165; like report_add, the raw reply is
	// returned.
	String	json=okhttp.requestPostBySyn("memberA01165?mode=A-user-add&mode2=attention_01165",params);
	LogDetect.send(LogDetect.DataType.specialType, "footprint_search:json:",  json);
	return json;
	}
	public Page myphoto(String [] params)
	{
	String	json=okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=myphoto",params);
	LogDetect.send(LogDetect.DataType.specialType, "myphoto:json:",  json);
	// page starts as null and is replaced by the converter's result, so whatever myphoto returns,
	// null included, goes to the caller.
	Page page=null;
	page=helpmanager.myphoto(json);
	LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
	return page;
	}
	
	public Page wodewenzhang(String [] params)
	{
	// Unlike myphoto, the reply string is not sent to LogDetect before conversion, only the
	// resulting Page.
	String	json=okhttp.requestPostBySyn("member01216?p0=A-user-search&p1=wodewenzhang",params);

	Page page=null;
		page=helpmanager.wodewenzhang(json);
	LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
	return page;
	}
	
	public Page pinglun_list(String [] params)
	{
	// Uses mode/mode2 keys on anran, while comment_submit below uses p0/p1 on member01216.
	String	json=okhttp.requestPostBySyn("anran?mode=A-user-search&mode2=pinglun_list",params);

	Page page=null;
		page=helpmanager.pinglun_list(json);
	LogDetect.send(LogDetect.DataType.specialType, "myphoto:mblist:", page);
	return page;
	}
	public String comment_submit(String [] params)
	{
	String	json=okhttp.requestPostBySyn("member01216?p0=A-user-add&p1=comment_submit",params);
	LogDetect.send(LogDetect.DataType.specialType, "footprint_search:json:",  json);
	return json;
	}
	public String is_my_video_search(String [] params)
	{
	// Search mode on memberB01165; the reply is returned raw, so the caller interprets it.
	String	json=okhttp.requestPostBySyn("memberB01165?mode=A-user-search&mode2=is_my_video_search",params);
	LogDetect.send(LogDetect.DataType.specialType, "is_my_video_search:json:",  json);
	return json;
	}
	public String buy_video(String [] params)
	{
	// Add mode on the same memberB01165 endpoint as is_my_video_search; the reply string is
	// returned unparsed.
	String	json=okhttp.requestPostBySyn("memberB01165?mode=A-user-add&mode2=buy_video",params);
	LogDetect.send(LogDetect.DataType.specialType, "buy_video:json:",  json);
	return json;
	}
	/**
	 * 微资讯:专家认证
	 * @param params
	 * @return
	 * @throws IOException
	 */
	public String weizixun_expert_apply(String []params) throws IOException
	{
		// Posts p1=application_certification to the qqa endpoint and returns the reply without
		// conversion.
		String json=okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=application_certification",params);
		LogDetect.send(LogDetect.DataType.specialType, "weizixun_expert_apply_01198:json:",  json);
		
		return json;
		
	}
	public List<Member_01182A> autentication_type_list(String []params)
	{
		List<Member_01182A> list;
		// Same advertisement request as app_ad_list_search and the same converter as
		// app_ad_list_search_top, returned through the List interface.
		String json=okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",params);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:json:", json);
		list = helpmanager.app_ad_list_search_top(json);
		LogDetect.send(LogDetect.DataType.specialType, "dibulunbotu:mblist:", list);

		return list;
		
	}
	
}
