/*
 * Sends requests to the core UsersManage_01206A object and gives each result to an Android Handler
 * as a Message, with a fixed what code and the result as obj. Each method runs its core call
 * synchronously on the caller's thread, then queues the message on the Handler's Looper; only
 * jinquanzi_qunzu also logs its result. Codes 1 to 8 are reused across many methods with different
 * obj types, so a receiver can decode msg.obj only if it knows which method it called. The core
 * object made in the constructor is the only state, and all calls on one instance share it.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.Login.PhoneValidationBean;
import com.net.weishibao.redirect.resolverA.core.UsersManage_01206A;
import com.net.weishibao.redirect.resolverA.getset.Bean_Pindao_lunbo;
import com.net.weishibao.redirect.resolverA.getset.Bean_denglu;
import com.net.weishibao.redirect.resolverA.getset.Bean_jinquanzi;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouyeBanner;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_zhongjian;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A Handler used with several methods here must not have two requests with the same code pending
 * at once. For example, wq_login and shouyelunbo both post code 1, one with a List<LoginBean> and
 * the other with an ArrayList<Bean_shouyeBanner>. Reading one list's elements as the other type
 * throws ClassCastException at the receiver.
 */
public class UsersManageInOut_01206A {
	/********* 日志操作 *********/
	private LogDetect logDbg;
	/**
	 * Assigned only in the constructor, and every method calls through it without a null check.
	 */
	UsersManage_01206A usersManage = null;

	public UsersManageInOut_01206A() {
		// No log line is written when this wrapper is constructed.
		usersManage = new UsersManage_01206A();
	}

	/**
	 * 视频广告发布
	 */
	public void videoAdPublish(String[] data, Handler msgH) {
		String strResult = usersManage.videoAdPublish(data);
		// addShipin, wq_login and others also use code 1, so a receiver with both a publish and an
		// upload pending cannot tell which result has arrived.
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}


	/**
	 * 二级分类
	 */
	public void secord_search(String[] data, Handler msgH) {
		String strResult = usersManage.secord_search(data);
		// UsersManageInOut_01198A.search_basic_personal_details also posts code 100, but with an
		// ArrayList<User_01198> instead of this String.
		msgH.sendMessage(msgH.obtainMessage(100, strResult));
	}

	public void phoneTest(String[] data, Handler msgH) {
		// The core returns a PhoneValidationBean here rather than a String, so the receiver casts
		// msg.obj to that type.
		PhoneValidationBean strResult = usersManage.phoneTest(data);
		// Code 9999 is used by this method only.
		msgH.sendMessage(msgH.obtainMessage(9999, strResult));
	}
	/*
	 * 添加视频
	 */
	public void addShipin(String[] data, Handler msgH) {
		String strResult = usersManage.addShipin(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}



	/*
	 * 微期登陆
	 */
	public void wq_login(String[] data, Handler msgH) throws IOException {
		// An IOException from the core leaves this method before sendMessage, so the Handler gets
		// no message for this login attempt.
		List<LoginBean> strResult = usersManage.wq_login(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	/*
	 * 基础课程大类目
	 */
	public void initHttp_dalei(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_dalei(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	/*
	 * 基础课程小类目
	 */
	public void initHttp_xiaolei(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_xiaolei(data);
		// The small-category call posts code 2 and the large-category call posts code 1, so one
		// Handler can load both levels at once and route each reply by code.
		msgH.sendMessage(msgH.obtainMessage(2, strResult));
	}

	/*
	 * 文化圈音乐搜索
	 */
	public void wenhuaquan_yinyue_sousuo(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.wenhuaquan_yinyue_sousuo(data);
		msgH.sendMessage(msgH.obtainMessage(2, strResult));
	}

	/*
	 * 文章屏道标题
	 */
	public void initHttp_wenzhangshezhi_erjipindao(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_wenzhangshezhi_erjipindao(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	// 二级目录
	public void initHttp_erjimulu(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_erjimulu(data);
		msgH.sendMessage(msgH.obtainMessage(4, strResult));
	}

	/*
	 * 播放地址获取
	 */
	public void initHttp_play(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_play(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	// 文化全轮播图
	public void initHttp_wenhuaquan_lunbotu1(String[] data, Handler msgH) throws IOException {
		// The three lunbotu methods call the same core method and differ only in the code they
		// post (2, 3 or 4). Calling all three makes three separate core calls, and the receiver
		// handles each reply by msg.what.
		String strResult = usersManage.initHttp_wenhuaquan_lunbotu(data);
		msgH.sendMessage(msgH.obtainMessage(2, strResult));
	}

	// 文化全轮播图滚动条下标
	public void initHttp_wenhuaquan_lunbotu2(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_wenhuaquan_lunbotu(data);
		msgH.sendMessage(msgH.obtainMessage(3, strResult));
	}

	// 文化全轮播图滚动条标题
	public void initHttp_wenhuaquan_lunbotu3(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.initHttp_wenhuaquan_lunbotu(data);
		msgH.sendMessage(msgH.obtainMessage(4, strResult));
	}

	// 文化圈推荐音乐
	public void wenhuaquan_tuijianyinyue(String[] data, Handler msgH) throws IOException {
		String strResult = usersManage.wenhuaquan_tuijianyinyue(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	// 首页微教育
	public void shouye_weijiaoyu(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_weijiaoyu(data);
		msgH.sendMessage(msgH.obtainMessage(8, str));
	}

	// 首页轮播
	public void shouyelunbo(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_shouyeBanner> str = usersManage.shouyelunbo(data);
		// shouyelunbo to shouyelunbo5 follow the same pattern with codes 1 to 5, and each does its
		// own core call.
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	// 首页轮播
	public void shouyelunbo2(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_shouyeBanner> str = usersManage.shouyelunbo(data);
		msgH.sendMessage(msgH.obtainMessage(2, str));
	}

	// 首页轮播
	public void shouyelunbo3(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_shouyeBanner> str = usersManage.shouyelunbo(data);
		msgH.sendMessage(msgH.obtainMessage(3, str));
	}

	// 首页轮播
	public void shouyelunbo4(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_shouyeBanner> str = usersManage.shouyelunbo(data);
		msgH.sendMessage(msgH.obtainMessage(4, str));
	}

	// 首页轮播
	public void shouyelunbo5(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_shouyeBanner> str = usersManage.shouyelunbo(data);
		msgH.sendMessage(msgH.obtainMessage(5, str));
	}

	/***************************************** 用户模块 *************************************************/
	/*
	 * 注册
	 */
	public void register(String[] data, Handler msgH) throws IOException {
		// The registration result is posted under code 1 as an ArrayList<Bean_denglu>, a different
		// type from the other code 1 payloads in this class.
		ArrayList<Bean_denglu> strResult = usersManage.register(data);
		msgH.sendMessage(msgH.obtainMessage(1, strResult));
	}

	/*
	 * 找回密码
	 */
	public void zhaohuimima(String[] data, Handler msgH) throws IOException {
		String srcFileString = usersManage.zhaohuimima(data);
		msgH.sendMessage(msgH.obtainMessage(1, srcFileString));
	}

	/*
	 * 书画院
	 */
	public void shuhuayuan(String[] data, Handler msgH) throws IOException {
		String srcFileString = usersManage.shuhuayuan(data);
		msgH.sendMessage(msgH.obtainMessage(2, srcFileString));
	}

	/*
	 * 首页数据
	 */
	public void shouyeshuju(String[] data, Handler msgH) throws IOException {
		ArrayList<Member_01215A> str = usersManage.shouyeshuju(data);
		// Code 7 is also posted by shouye_item4, which sends a String instead of this
		// ArrayList<Member_01215A>.
		msgH.sendMessage(msgH.obtainMessage(7, str));
	}

	/*
	 * 频道微教育
	 */
	public void pindao_weijiaoyu(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_Pindao_lunbo> str = usersManage.pindao_weijiaoyu(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 中间视频
	 */
	public void zhongjianshipin(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_weijiaoyu_zhongjian> str = usersManage.zhongjianshipin(data);
		msgH.sendMessage(msgH.obtainMessage(2, str));
	}

	/*
	 * 进圈子
	 */
	public void jinquanzi(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_jinquanzi> str = usersManage.jinquanzi(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 文化圈
	 */
	public void wenhuaquan(String[] data, Handler msgH) throws IOException {
		List<Wenhuaquanlist> str = usersManage.wenhuaquan(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 底部视频
	 */
	public void dibushipin(String[] data, Handler msgH) throws IOException {
		String str = usersManage.dibushipin(data);
		msgH.sendMessage(msgH.obtainMessage(3, str));
	}

	/*
	 * 进圈子群组
	 */
	public void jinquanzi_qunzu(String[] data, Handler msgH) {
		Page page = usersManage.jinquanzi_qunzu(data);
		// This is the only method in this class that logs. It logs before sending, so the entry
		// appears even if msgH is null and the send throws. It declares no IOException, so its
		// core call cannot throw that checked exception here.
		LogDetect.send(LogDetect.DataType.specialType, "---wenhuaquan我的图文--", page);
		msgH.sendMessage(msgH.obtainMessage(1, page));
	}

	/*
	 * 播放列表
	 */
	public void bofangliebiao(String[] data, Handler msgH) throws IOException {
		String str = usersManage.bofangliebiao(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 播放列表2级
	 */
	public void bofangliebiao_2(String[] data, Handler msgH) throws IOException {
		ArrayList<Bean_weijiaoyu_tuijian> str = usersManage.bofangliebiao_2(data);
		msgH.sendMessage(msgH.obtainMessage(2, str));
	}

	/*
	 * 首页一级栏目
	 */
	public void shouye_yijilanmu(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_yijilanmu(data);
		// This shares code 6 with shouye_item3. shouye_item1 to shouye_item5 take codes 4 to 8 in
		// order, overlapping shouyeshuju (7) and shouye_weijiaoyu (8).
		msgH.sendMessage(msgH.obtainMessage(6, str));
	}

	/*
	 * 一级列表1
	 */
	public void shouye_item1(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_item1(data);
		msgH.sendMessage(msgH.obtainMessage(4, str));
	}

	/*
	 * 一级列表2
	 */
	public void shouye_item2(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_item2(data);
		msgH.sendMessage(msgH.obtainMessage(5, str));
	}

	/*
	 * 一级列表3
	 */
	public void shouye_item3(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_item3(data);
		msgH.sendMessage(msgH.obtainMessage(6, str));
	}

	/*
	 * 一级列表4
	 */
	public void shouye_item4(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_item4(data);
		msgH.sendMessage(msgH.obtainMessage(7, str));
	}

	/*
	 * 一级列表5
	 */
	public void shouye_item5(String[] data, Handler msgH) throws IOException {
		String str = usersManage.shouye_item5(data);
		msgH.sendMessage(msgH.obtainMessage(8, str));
	}

	/*
	 * 文化圈模板
	 */
	public void wenhuaquanmuban(String[] data, Handler msgH) throws IOException {
		String str = usersManage.wenhuaquanmuban(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 文化圈音乐
	 */
	public void wenhuaquan_yinyue(String[] data, Handler msgH) throws IOException {
		String str = usersManage.wenhuaquan_yinyue(data);
		msgH.sendMessage(msgH.obtainMessage(1, str));
	}

	/*
	 * 图文投稿
	 */
	public void initHttp_tuwentijiao(String[] data, Handler msgH) throws IOException {
		String str = usersManage.initHttp_tuwentijiao(data);
		// The submission result is posted as code 2, the same code used by several fetch calls in
		// this class.
		msgH.sendMessage(msgH.obtainMessage(2, str));
	}
}
