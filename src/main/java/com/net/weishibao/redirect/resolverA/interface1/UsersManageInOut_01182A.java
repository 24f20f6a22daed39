/*
 * Turns synchronous calls on one UsersManage_01182A instance into Android Handler messages. Each
 * public method passes its String[] argument to a core method, logs the returned value through
 * LogDetect, and posts it as the obj of a Message whose what code identifies the request. The core
 * call runs on the calling thread, and the message is sent only after it returns. The usersManage
 * instance built in the constructor is the only state, and every call shares it. Callers get
 * results only by switching on the what code in their Handler and casting msg.obj to the type that
 * method posts.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UsersManage_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method dereferences mHander1 without a check, so callers must pass a non-null Handler.
 */
public class UsersManageInOut_01182A {
	
	/**
	 * Assigned once in the constructor and used by every method without a null check, so it must
	 * not be reset to null between calls.
	 */
	UsersManage_01182A usersManage =null;
	
	public UsersManageInOut_01182A()
	{
		usersManage = new UsersManage_01182A();
	}
	
	/**
	 * Posts what 220, the same code talents_pool_ss uses; both carry a Page, so a Handler
	 * receiving both cannot tell them apart by what alone.
	 */
	public void yanChangHuiSouSuo(String[] string, Handler mHander1) 
	{
		Page page = usersManage.yanChangHuiSouSuo(string);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:getdate:", page);
		// obtainMessage takes a pooled Message with what and obj set, and sendMessage queues it,
		// so handleMessage runs later on the Handler's looper thread rather than inside this call.
		mHander1.sendMessage(mHander1.obtainMessage(220, page));
	}


	public void weishipinshouye(String[] string, Handler mHander1) 
	{
		Page page = usersManage.weishipinshouye(string);
		LogDetect.send(LogDetect.DataType.specialType, "---weishipinshouye--01182--", page);
		mHander1.sendMessage(mHander1.obtainMessage(211, page));
	}
	
	/**
	 * Calls weishipinsy instead of weishipinshouye but reuses what 211 and the same log tag, so
	 * receivers and logs see both results the same way.
	 */
	public void weishipinsy(String[] string, Handler mHander1) 
	{
		Page page = usersManage.weishipinsy(string);
		LogDetect.send(LogDetect.DataType.specialType, "---weishipinshouye--01182--", page);
		mHander1.sendMessage(mHander1.obtainMessage(211, page));
	}

	/**
	 * If the core call throws, the exception propagates to the caller and nothing reaches the
	 * Handler. The result is a list of User_01198 under what 110.
	 */
	public void search_carousel_figure(String[] string, Handler mHander1) throws IOException 
	{
		ArrayList<User_01198> as = usersManage.search_carousel_figure(string);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_01198:getdate:", as);
		mHander1.sendMessage(mHander1.obtainMessage(110, as));
	}

	
	public void weishipinguanggao(String[] string, Handler mHander1) 
	{
		ArrayList<Member_01182A> ad = usersManage.weishipinguanggao(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:getdate:", ad);
		mHander1.sendMessage(mHander1.obtainMessage(212, ad));
	}


	public void secord_search(String[] string, Handler mHander1) 
	{
		// Reuses the weishipinguanggao log tag, so only the what code, 213 instead of 212,
		// separates the two results.
		ArrayList<Member_01182A> ad = usersManage.secord_search(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinguanggao:getdate:", ad);
		mHander1.sendMessage(mHander1.obtainMessage(213, ad));
	}

	public void weishipinyonghu(String[] string, Handler mHander1) 
	{
		Member_01182A member = usersManage.weishipinyonghu(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", member);
		mHander1.sendMessage(mHander1.obtainMessage(214, member));
	}

	public void talents_pool(String[] string, Handler mHander1) 
	{
		// The result stays an unparsed String, so a receiver of what 215 must treat msg.obj as a
		// String, not as a Page or list.
		String member = usersManage.talents_pool(string);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool:getdate:", member);
		mHander1.sendMessage(mHander1.obtainMessage(215, member));
	}

	public void talents_pool_cs(String[] string, Handler mHander1) 
	{
		Page page = usersManage.talents_pool_cs(string);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_cs:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(216, page));
		
	}
	
	public void talets_pool_gz(String[] string, Handler mHander1) 
	{
		Page page = usersManage.talets_pool_gz(string);
		// Logged under the talents_pool_cs tag even though the core method is talets_pool_gz; the
		// message itself uses what 217.
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_cs:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(217, page));
	}

	/**
	 * 微视频搜索接口
	 * @param string
	 * @param mHander1
	 */
	public void  weishipinsousuo(String[] string, Handler mHander1)
	{
		Page page = usersManage.weishipinsousuo(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(219, page));
	}
	
	public void talents_pool_ss(String[] string, Handler mHander1) 
	{
		Page page = usersManage.talents_pool_ss(string);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(220, page));
	}

	public void micro_education_gd(String[] string, Handler mHander1) 
	{
		Page page = usersManage.micro_education_gd(string);
		LogDetect.send(LogDetect.DataType.specialType, "talents_pool_ss:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(221, page));
	}
	
	public void app_ad_list_search(String[] string, Handler mHander1) 
	{
		// Posted under what 218, which sits between 217 and 219 used elsewhere. The obj is an
		// ArrayList of Member_01182A.
		ArrayList<Member_01182A> asis = usersManage.app_ad_list_search(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", asis);
		mHander1.sendMessage(mHander1.obtainMessage(218, asis));
	}
	public void weishipindianzan(String[] string, Handler mHander1) 
	{
		String member = usersManage.weishipindianzan(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", member);
		mHander1.sendMessage(mHander1.obtainMessage(222, member));
	}
	public void app_ad_list_search_top(String[] string, Handler mHander1) 
	{
		ArrayList<Member_01182A> asis = usersManage.app_ad_list_search_top(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", asis);
		mHander1.sendMessage(mHander1.obtainMessage(223, asis));
	}
	public void micro_video_search(String[] string, Handler mHander1) 
	{
		Page page = usersManage.micro_video_search(string);
		LogDetect.send(LogDetect.DataType.specialType, "weishipinyonghu:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(224, page));
	}
	public void footprint_search(String[] string, Handler mHander1) 
	{
		Page page = usersManage.footprint_search(string);
		LogDetect.send(LogDetect.DataType.specialType, "footprint_search:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(225, page));
	}
	public void report_add(String[] string, Handler mHander1) 
	{
		String page = usersManage.report_add(string);
		LogDetect.send(LogDetect.DataType.specialType, "report_add:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(226, page));
	}
	public void user_list(String[] string, Handler mHander1) 
	{
		String page = usersManage.user_list(string);
		LogDetect.send(LogDetect.DataType.specialType, "report_add:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(227, page));
	}
	
	public void user_list2(String[] string, Handler mHander1) 
	{
		// Makes the same usersManage.user_list call with the same log tag as user_list; only the
		// what code differs, 200 instead of 227.
		String page = usersManage.user_list(string);
		LogDetect.send(LogDetect.DataType.specialType, "report_add:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(200, page));
	}
	public void attention_user(String[] string, Handler mHander1) 
	{
		String page = usersManage.attention_user(string);
		LogDetect.send(LogDetect.DataType.specialType, "attention_user:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(228, page));
	}
	
	public void myphoto(String[] string, Handler mHander1)
	{
		Page page = usersManage.myphoto(string);
		LogDetect.send(LogDetect.DataType.specialType, "myphoto:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(229, page));
	}
	public void wodewenzhang(String[] string, Handler mHander1)
	{
		Page page = usersManage.wodewenzhang(string);
		LogDetect.send(LogDetect.DataType.specialType, "wodewenzhang:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(230, page));
	}
	public void pinglun_list(String[] string, Handler mHander1)
	{
		Page page = usersManage.pinglun_list(string);
		LogDetect.send(LogDetect.DataType.specialType, "pinglun_list:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(231, page));
	}
	
	public void comment_submit(String[] string, Handler mHander1)
	{
		String page = usersManage.comment_submit(string);
		LogDetect.send(LogDetect.DataType.specialType, "comment_submit:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(232, page));
	}

	public void is_my_video_search(String[] string, Handler mHander1)
	{
		String page = usersManage.is_my_video_search(string);
		LogDetect.send(LogDetect.DataType.specialType, "is_my_video_search:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(233, page));
	}
	
	public void buy_video(String[] string, Handler mHander1)
	{
		String page = usersManage.buy_video(string);
		LogDetect.send(LogDetect.DataType.specialType, "buy_video:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(234, page));
	}

	public void weizixun_expert_applyss(String[] string, Handler mHander1) throws IOException
	{
		// Delegates to weizixun_expert_apply despite this method's name. Its what code 470 lies
		// outside the 2xx range that most methods here use.
		String page = usersManage.weizixun_expert_apply(string);
		LogDetect.send(LogDetect.DataType.specialType, "weizixun_expert_apply:getdate:", page);
		mHander1.sendMessage(mHander1.obtainMessage(470, page));
	}
	
	public void autentication_type_list(String[] string, Handler mHander1) 
	{
		 // Declared as List rather than ArrayList, unlike the other list results here; it is
		 // posted under what 380.
		 List<Member_01182A> member = usersManage.autentication_type_list(string);
		LogDetect.send(LogDetect.DataType.specialType, "autentication_type_list:getdate:", member);
		mHander1.sendMessage(mHander1.obtainMessage(380, member));
	}
}
