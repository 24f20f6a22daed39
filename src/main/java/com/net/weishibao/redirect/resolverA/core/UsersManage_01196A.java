/*
 * Wraps the 01196 server calls. Each public method hands a fixed endpoint string and the caller's
 * keys array to okhttp.requestPostBySyn, then either returns the reply string unchanged or passes
 * it to a HelpManager_01196A method that turns it into a list of beans. Both collaborators are
 * built once in the constructor and shared by every call on the instance, so the methods can run
 * in any order after construction. Most list methods also send the raw reply and the parsed list
 * to LogDetect.
 */
package com.net.weishibao.redirect.resolverA.core;

import com.net.weishibao.redirect.resolverC.interface2.OkHttp;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Ad_Pic_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_weidianying_01196;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01196A;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 01196
 */
public class UsersManage_01196A {
	/**
	 * Assigned only in the constructor; every list method relies on it to parse the reply.
	 */
	HelpManager_01196A helpmanager=null;

	OkHttp okhttp = null;
	
	public UsersManage_01196A(){
		
		LogDetect.send(LogDetect.DataType.specialType,
				"wode_01196: ", "UsersManage_01196A");
		okhttp = new OkHttp();	
		helpmanager = new HelpManager_01196A();
	}
	//查询余额变动
	public String searchCashAccount(String[] keys) {
		// This method declares no checked exception, which shows requestPostBySyn throws no
		// IOException; the sibling methods still declare one, so their callers must catch or
		// declare it.
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=searchCashAccount",keys);
		
	}
	//增加用户微信信息
	public String addCashInfo(String[] keys) throws IOException {
			
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=addCashInfo",keys);
		
	}
	//申请提现接口·
	public String applicationCash(String[] keys) throws IOException {
		return okhttp.requestPostBySyn("qqa?p0=A-user-add&p1=applicationCash",keys);
		
	}
	//查询金额
	public String moneyChanger(String[] keys) throws IOException {
		return okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=moneyChanger",keys);
		
	}
	
	//我的-金额交易记录
		//我的
		public ArrayList<Bean_01196> cashList(String[] keys) throws IOException {
			String response = okhttp.requestPostBySyn("qqa?p0=A-user-search&p1=cashList",keys);
			// The keys array is forwarded as is: its order and content are set by the caller, and
			// this class adds nothing to the request.
			return helpmanager.cashList(response);
			
		}
		/**
		 * 微影视1  视频搜索
		 */
		public ArrayList<Bean_01196> shipinsousuo(String[] keys) throws IOException {
		
			String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=shipinsousuo",keys);
			LogDetect.send(LogDetect.DataType.specialType,":json:", json);
			// The reply is parsed by second_class_list, the same helper the second_class_list
			// method uses, though the endpoint differs, so both replies are read with one format.
			ArrayList<Bean_01196> mblist = helpmanager.second_class_list(json);
			LogDetect.send(LogDetect.DataType.specialType,":mblist:", mblist);
			return mblist;
			
		}
		/**
		 * 微影视1  广告搜索
		 */
		public ArrayList<Ad_Pic_01196> guanggaosousuo(String[] keys) throws IOException {
		
			String json = okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=guanggaosousuo",keys);
			LogDetect.send(LogDetect.DataType.specialType,":json:", json);
			ArrayList<Ad_Pic_01196> mblist = helpmanager.guanggaosousuo(json);
			LogDetect.send(LogDetect.DataType.specialType,":mblist:", mblist);
			return mblist;
			
		}
		//微影视2广告搜索
		public ArrayList<Bean_01196> search_ad(String[] members) throws IOException {
			
			String response = okhttp.requestPostBySyn("",members);
			LogDetect.send(LogDetect.DataType.specialType,":json:", response);

			ArrayList<Bean_01196> mblist = helpmanager.search_ad(response);
			LogDetect.send(LogDetect.DataType.specialType,":mblist:", mblist);
			
			return mblist;
			
		}
		
	/**
	 * 轮播图
	 */
	public ArrayList<Bean_01196> lunbotu(String[] keys) throws IOException {
		String response = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",keys);
		// This uses the same app_ad_list_search path as ad_second_class_listview, and only the
		// parser differs, so a change to that reply affects both.
		return helpmanager.lunbotu(response);
		
	}	
	/**
	 * 第二个中间接口判断
	 */
	public ArrayList<Bean_01196> second_class(String[] keys) throws IOException {
		LogDetect.send(LogDetect.DataType.specialType,"second_class------01196---------:json:", keys);
		// This is the same secord_search path as UsersManage_01198A.classroom_second_search, but
		// the reply is parsed here into Bean_01196 items.
		String json = okhttp.requestPostBySyn("memberA01165?mode=A-user-search&mode2=secord_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,"second_class------01196---------:json:", json);
		ArrayList<Bean_01196> mblist = helpmanager.second_class(json);
		LogDetect.send(LogDetect.DataType.specialType,"second_class------01196---------:mblist:", mblist);
		return mblist;
		
	}		
	/**
	 * 广告二级某个字列表 微电影轮播图下面第一个列表和微广告第一个横向列表   01196
	 */
	public ArrayList<Bean_01196> ad_second_class_listview(String[] keys) throws IOException {
		
		String json = okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search",keys);
		LogDetect.send(LogDetect.DataType.specialType,"广告二级某个字类列表01196---------:json:", json);
		ArrayList<Bean_01196> mblist = helpmanager.ad_second_class_list(json);
		LogDetect.send(LogDetect.DataType.specialType,"广告二级某个字类列表01196---------:mblist:", mblist);
		return mblist;
	}		
	/**
	 * 微电影二级某个字列表  微电广第一个竖向列表
	 */
	public ArrayList<Bean_01196> second_class_list(String[] keys) throws IOException {
		
		String json = okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_tj",keys);
		LogDetect.send(LogDetect.DataType.specialType,"微电影二级某个字类列表01196---------:json:", json);
		ArrayList<Bean_01196> mblist = helpmanager.second_class_list(json);
		LogDetect.send(LogDetect.DataType.specialType,"微电影二级某个字类列表01196---------:mblist:", mblist);
		return mblist;
	}		
	
	/**
	 * 广告搜索
	 */
	public String ad_shuju(String[] keys) throws IOException {
		
		// Returns the raw reply and leaves parsing to the caller, as weidianyingshuju does.
		return okhttp.requestPostBySyn("advertisement?p0=A-user-search&p1=app_ad_list_search_may",keys);
	}
	/**
	 * 微电影搜索数据
	 */
	public String weidianyingshuju(String[] keys) throws IOException {
		
		return okhttp.requestPostBySyn("member01212?p0=A-user-search&p1=weidianyingshuju",keys);
	}
	/**
	 * 微电影中间视频
	 */
	public ArrayList<Bean_weidianying_01196> zhongjianshipin(String[] keys) throws IOException {
		
		String response =okhttp.requestPostBySyn("anran?p0=A-user-search&p1=micro_education_tuijian",keys);
		// The only method in this class that yields Bean_weidianying_01196 items.
		return helpmanager.zhongjianshipin(response);
	}
	/**
	 * 消息通知与聊天设置的开关（push_request、is_new_chat 等）
	 */
	public String push_setting(String p1, String[] keys) throws IOException {
		
		// p1 picks the action and is appended as given, with no encoding in this method: p1 =
		// "is_new_chat" gives "qqa?p0=A-user-mod&p1=is_new_chat".
		return okhttp.requestPostBySyn("qqa?p0=A-user-mod&p1=" + p1,keys);
	}
}
