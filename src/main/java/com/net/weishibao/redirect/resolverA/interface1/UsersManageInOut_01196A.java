/*
 * Forwards each request's String[] arguments to a UsersManage_01196A instance created in the
 * constructor, then posts the returned String or bean list to the caller's Handler as Message.obj
 * under a fixed what code. addCashInfo, searchCashAccount, applicationCash, moneyChanger and
 * ad_shuju post without logging; the rest log through LogDetect first. Several methods share what
 * 100, so a Handler must know which request it issued to read obj, which may be a String or an
 * ArrayList. push_setting alone derives its what code from an argument.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UsersManage_01196A;
import com.net.weishibao.redirect.resolverA.getset.Ad_Pic_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_weidianying_01196;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class UsersManageInOut_01196A {

	private LogDetect logDbg;
	/**
	 * Each method calls this directly on the caller's thread, and the Handler sees nothing until
	 * that call returns.
	 */
	UsersManage_01196A usersManage = null;
	
	public UsersManageInOut_01196A()
	{
		usersManage = new UsersManage_01196A();
	}



	public void addCashInfo(String[] arg, Handler mHander1) throws IOException 
	{
		String json = usersManage.addCashInfo(arg);
		// Posts the raw String under what 202. If the core call throws, the exception leaves this
		// method and no message is sent.
		mHander1.sendMessage(mHander1.obtainMessage(202, json));
	}

	public void cashList(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_01196> json = usersManage.cashList(arg);
		LogDetect.send(LogDetect.DataType.specialType, ":getdate:", json);
		// Under what 100 this posts an ArrayList<Bean_01196>, while applicationCash and
		// moneyChanger post a String under the same code.
		mHander1.sendMessage(mHander1.obtainMessage(100, json));
	}
	
	public void searchCashAccount(String[] arg, Handler mHander1) 
	{
		String json = usersManage.searchCashAccount(arg);
		mHander1.sendMessage(mHander1.obtainMessage(1112, json));
	}

	public void applicationCash(String[] arg, Handler mHander1) throws IOException 
	{
		String json = usersManage.applicationCash(arg);
		mHander1.sendMessage(mHander1.obtainMessage(100, json));
	}
	public void moneyChanger(String[] arg, Handler mHander1) throws IOException 
	{
		String json = usersManage.moneyChanger(arg);
		mHander1.sendMessage(mHander1.obtainMessage(100, json));
	}

	public void shipinsousuo(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_01196> as = usersManage.shipinsousuo(arg);
		LogDetect.send(LogDetect.DataType.specialType, ":getdate:", as);
		mHander1.sendMessage(mHander1.obtainMessage(100, as));
	}


	public void guanggaosousuo(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Ad_Pic_01196> as = usersManage.guanggaosousuo(arg);
		LogDetect.send(LogDetect.DataType.specialType, ":getdate:", as);
		mHander1.sendMessage(mHander1.obtainMessage(100, as));
	}


	public void search_ad(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_01196> search_ad = usersManage.search_ad(arg);
		LogDetect.send(LogDetect.DataType.specialType, ":getdate:", search_ad);
		mHander1.sendMessage(mHander1.obtainMessage(100, search_ad));
	}



	public void search_carousel_figure(String[] arg, Handler mHander1) throws IOException 
	{
		// Delegates to usersManage.lunbotu, not a method of the same name, and posts what 101.
		// This differs from UsersManageInOut_01182A.search_carousel_figure, which posts 110 with
		// User_01198 items.
		ArrayList<Bean_01196> as = usersManage.lunbotu(arg);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_01196（轮播图）:getdate:", as);
		mHander1.sendMessage(mHander1.obtainMessage(101, as));
	
	}


	/**
	 * 区域分类接口
	 * @throws IOException 
	 */
	public void second_class(String[] arg, Handler mHander1) throws IOException
	{
		ArrayList<Bean_01196> json = usersManage.second_class(arg);
		// Logged with noType instead of specialType, as is ad_second_class_listview.
		LogDetect.send(LogDetect.DataType.noType, "second_class----01196-------:getdate:", json);
		mHander1.sendMessage(mHander1.obtainMessage(102, json));
	}



	public void ad_second_class_listview(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_01196> ad_second_class_listview = usersManage.ad_second_class_listview(arg);
		// Reuses the second_class log tag, so its log lines read as second_class; the message uses
		// what 1021.
		LogDetect.send(LogDetect.DataType.noType, "second_class----01196-------:getdate:", ad_second_class_listview);
		mHander1.sendMessage(mHander1.obtainMessage(1021, ad_second_class_listview));
	}



	public void second_class_list(String[] string, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_01196> as = usersManage.second_class_list(string);
		LogDetect.send(LogDetect.DataType.specialType, "type_expert_01196:getdate:", as);
		mHander1.sendMessage(mHander1.obtainMessage(106, as));
	}


	public void ad_shuju(String[] arg, Handler mHander1) throws IOException 
	{
		String ad_shuju = usersManage.ad_shuju(arg);
		mHander1.sendMessage(mHander1.obtainMessage(1022, ad_shuju));
		
	}

														 
	public void weidianyingshuju(String[] arg, Handler mHander1) throws IOException 
	{
		String json = usersManage.weidianyingshuju(arg);
		LogDetect.send(LogDetect.DataType.specialType, "weidianyingshuju----01196-------:getdate:", json);
		mHander1.sendMessage(mHander1.obtainMessage(103, json));
	}



	public void zhongjianshipin(String[] arg, Handler mHander1) throws IOException 
	{
		ArrayList<Bean_weidianying_01196> json = usersManage.zhongjianshipin(arg);
		// Posts what 2, far below the other codes here; obj is a list of Bean_weidianying_01196.
		LogDetect.send(LogDetect.DataType.specialType, "weidianying视频播放----01196-------:getdate:", json);
		mHander1.sendMessage(mHander1.obtainMessage(2, json));
	}

	/**
	 * 消息通知与聊天设置的开关：p1 为请求名，回复原样交给调用方，what 为 Push_notification_196 /
	 * Chat_news_196 处理该请求回复的编号。
	 */
	public void push_setting(String p1, String[] arg, Handler mHander1) throws IOException
	{
		String json = usersManage.push_setting(p1, arg);
		LogDetect.send(LogDetect.DataType.specialType, p1 + ":getdate:", json);
		// The position of p1 in the name list selects from the int array; for example,
		// "push_comment" is index 2, giving 270. An unlisted p1 gives index -1 and an
		// ArrayIndexOutOfBoundsException after the request and log have already run, so no message
		// is posted. Both lists must keep the same length and order.
		int what = new int[]{240, 260, 270, 280, 300, 310}[Arrays.asList("push_request", "push_through",
				"push_comment", "push_praise", "is_new_chat", "is_prevent_harassment").indexOf(p1)];
		mHander1.sendMessage(mHander1.obtainMessage(what, json));
	}
}
