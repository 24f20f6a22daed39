/*
 * Passes each request to the core UsersManage_01198A object and delivers the result to an Android
 * Handler. Every public method hands its String[] request array unchanged to the core method of
 * the same name. It then logs the result to LogDetect under a tag for that method and posts it as
 * a Message whose what code identifies the request and whose obj is the result. The core call runs
 * synchronously on the caller's thread, and only the finished result moves to the Handler's Looper
 * thread. The only shared state is the core object created in the constructor, which all calls on
 * one instance reuse.
 */
package com.net.weishibao.redirect.resolverA.interface1;

import android.os.Handler;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.core.UsersManage_01198A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each method here posts a different what code (3, 4, then 100 to 491). So one Handler can serve
 * every method and dispatch on msg.what before casting msg.obj to the matching type: String,
 * ArrayList<User_01198> or Page.
 */
public class UsersManageInOut_01198A {
	/********* 日志操作 *********/
	private LogDetect logDbg;
	/**
	 * Assigned once in the constructor. Every method uses it without a null check, so setting it
	 * to null would make later calls throw before any message is posted.
	 */
	UsersManage_01198A usersManage = null;

	public UsersManageInOut_01198A() {
		// Each wrapper instance owns its own core object, and its methods may be called in any
		// order after construction.
		usersManage = new UsersManage_01198A();
		// Writes one log line per instance, so repeated lines mean repeated construction.
		LogDetect.send(LogDetect.DataType.specialType, "wode_01198: ",
                "UsersManageInOut_01198A");
	}

/***************************************用户模块*************************************************/
	public void yanChangHuiMod(String[] data, Handler msgH) {
		// If the core call throws, the exception leaves this method before logging or sending, and
		// the Handler receives nothing for this request.
		String strResult = usersManage.yanChangHuiMod(data);
		LogDetect.send(LogDetect.DataType.specialType,
                "search_basic_personal_details_01198:getdate:", strResult);
		// obtainMessage(4, strResult) takes a pooled Message with what = 4 and obj = strResult.
		// sendMessage queues it on msgH's Looper, so the receiver runs later on that thread, not
		// inside this call. A null msgH throws NullPointerException here, after the core work has
		// already run.
		msgH.sendMessage(msgH.obtainMessage(4, strResult));
	}


	public void addYanChangHui(String[] data, Handler msgH) {
		String strResult = usersManage.addYanChangHui(data);
		LogDetect.send(LogDetect.DataType.specialType,
                "search_basic_personal_details_01198:getdate:", strResult);
		// Code 3 separates this String result from yanChangHuiMod's code 4.
		// UsersManageInOut_01206A also posts codes 3 and 4 with other payloads, so a Handler
		// shared by both classes cannot tell them apart by what alone.
		msgH.sendMessage(msgH.obtainMessage(3, strResult));
	}


	public void search_basic_personal_details(String[] data, Handler msgH) throws IOException {
		// The declared IOException is not caught here; if it is thrown, no code 100 message is
		// sent.
		ArrayList<User_01198> users = usersManage.search_basic_personal_details(data);
		LogDetect.send(LogDetect.DataType.specialType,
                "search_basic_personal_details_01198:getdate:", users);
		// The receiver casts msg.obj back with (ArrayList<User_01198>) msg.obj.
		// UsersManageInOut_01206A.secord_search also posts code 100, but with a String, so that
		// cast holds only if the Handler is not shared with that class.
		msgH.sendMessage(msgH.obtainMessage(100, users));
	}

	/*
	 * 轮播图接口
	 */

	public void search_carousel_figure(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> user = usersManage.search_carousel_figure(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_01198:getdate:", user);
		msgH.sendMessage(msgH.obtainMessage(110, user));
	}

	/*
	 * 是否已关注
	 */

	public void search_is_attention(String[] data, Handler msgH) throws IOException {
		String user = usersManage.search_is_attention(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_is_attention_01198:getdate:", user);
		msgH.sendMessage(msgH.obtainMessage(120, user));
	}

	/*
	 * 广播搜索首页
	 */

	public void radio_station(String[] data, Handler msgH) throws IOException {
		// Codes 200, 230, 240, 260, 300, 310, 320, 340, 480 and 490 all carry a Page, so receivers
		// for any of them cast msg.obj to Page.
		Page radio_statios = usersManage.radio_station(data);
		LogDetect.send(LogDetect.DataType.specialType, "radio_station_01198:getdate:", radio_statios);
		msgH.sendMessage(msgH.obtainMessage(200, radio_statios));
	}
	/*
	 * 广播第二次搜索
	 */

	public void classroom_second_search(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> class_second = usersManage.classroom_second_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "classroom_second_search_01198:getdate:", class_second);
		// Code 210 carries a list, unlike the Page posted for the first search under 200, so the
		// two search steps need different casts at the receiver.
		msgH.sendMessage(msgH.obtainMessage(210, class_second));
	}
	/*
	 * 广播是否以创建
	 */

	public void is_create_broadcast(String[] data, Handler msgH) throws IOException {
		String is_broadcast = usersManage.is_create_broadcast(data);
		LogDetect.send(LogDetect.DataType.specialType, "is_create_broadcast_01198:getdate:", is_broadcast);
		msgH.sendMessage(msgH.obtainMessage(220, is_broadcast));
	}
	/*
	 * 根据条件搜索广播
	 */

	public void type_radio_station(String[] data, Handler msgH) throws IOException {
		Page radio_page = usersManage.type_radio_station(data);
		LogDetect.send(LogDetect.DataType.specialType, "type_radio_station_01198:getdate:", radio_page);
		msgH.sendMessage(msgH.obtainMessage(230, radio_page));
	}
	/*
	 * 专家咨询
	 */

	public void search_consultation_expert(String[] data, Handler msgH) throws IOException {
		Page expert_page = usersManage.search_consultation_expert(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_consultation_expert_01198:getdate:", expert_page);
		msgH.sendMessage(msgH.obtainMessage(240, expert_page));
	}
	/*
	 * 老师搜索
	 */

	public void type_expert(String[] data, Handler msgH) throws IOException {
		Page expert_page = usersManage.type_expert(data);
		LogDetect.send(LogDetect.DataType.specialType, "type_expert_01198:getdate:", expert_page);
		msgH.sendMessage(msgH.obtainMessage(260, expert_page));
	}
	/*
	 * 咨询者搜索
	 */

	public void consulter_search(String[] data, Handler msgH) throws IOException {
		// consulter_search gets a String from the core, so code 270 carries a String even though
		// the nearby search codes carry Page.
		String attentionjs = usersManage.consulter_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "consulter_search_01198:getdate:", attentionjs);
		msgH.sendMessage(msgH.obtainMessage(270, attentionjs));
	}
	/*
	 * 课程广播精品课程
	 */

	public void search_carousel_figure_class(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> class_detail = usersManage.search_carousel_figure_class(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_class_01198:getdate:", class_detail);
		msgH.sendMessage(msgH.obtainMessage(280, class_detail));
	}
	/*
	 * 精品课程二级目录
	 */

	public void search_carousel_figure_class_second(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> class_detail_second = usersManage.search_carousel_figure_class_second(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_carousel_figure_class_second_01198:getdate:", class_detail_second);
		msgH.sendMessage(msgH.obtainMessage(290, class_detail_second));
	}
	/*
	 * 发现模块直播
	 */

	public void media_living_search(String[] data, Handler msgH) throws IOException {
		Page live_page = usersManage.media_living_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "media_living_search_01198:getdate:", live_page);
		msgH.sendMessage(msgH.obtainMessage(300, live_page));
	}

	/*
	 * 发现模块微课堂
	 */

	public void media_voicechat_search(String[] data, Handler msgH) throws IOException {
		Page class_ordinate = usersManage.media_voicechat_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "media_voicechat_search_01198:getdate:", class_ordinate);
		msgH.sendMessage(msgH.obtainMessage(310, class_ordinate));
	}
	/*
	 * 咨询模块我关注的老师
	 */

	public void attention_consulter_search(String[] data, Handler msgH) throws IOException {
		Page consulter_page = usersManage.attention_consulter_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "attention_consulter_search_01198:getdate:", consulter_page);
		msgH.sendMessage(msgH.obtainMessage(320, consulter_page));
	}
	/*
	 * 微讲台直播模块
	 */

	public void weijiangtang_liveroom_info(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> live_page_detail = usersManage.weijiangtang_liveroom_info(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_liveroom_info_01198:getdate:", live_page_detail);
		msgH.sendMessage(msgH.obtainMessage(330, live_page_detail));
	}

	/*
	 * 咨询动态
	 */

	public void consulting_dongtai_search(String[] data, Handler msgH) throws IOException {
		Page WXdongtai = usersManage.consulting_dongtai_search(data);
		LogDetect.send(LogDetect.DataType.specialType, "consulting_dongtai_search_01198:getdate:", WXdongtai);
		msgH.sendMessage(msgH.obtainMessage(340, WXdongtai));
	}
	/*
	 * 获得在线观众账号
	 */

	public void weijiangtang_liveroom_audience(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> zhanghu = usersManage.weijiangtang_liveroom_audience(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_liveroom_audience_01198:getdate:", zhanghu);
		msgH.sendMessage(msgH.obtainMessage(350, zhanghu));
	}
	/*
	 * 创建课堂话题接口
	 */

	public void create_voice_topic(String[] data, Handler msgH) throws IOException {
		// Create, online, offline, attention and payment calls return a String outcome that this
		// wrapper passes on without inspecting it. The receiver of each code must judge success
		// from that String.
		String type = usersManage.create_voice_topic(data);
		LogDetect.send(LogDetect.DataType.specialType, "create_voice_topic_01198:getdate:", type);
		msgH.sendMessage(msgH.obtainMessage(360, type));
	}
	/*
	 * 创建广播接口
	 */

	public void create_voice_broadcast(String[] data, Handler msgH) throws IOException {
		String broadcast = usersManage.create_voice_broadcast(data);
		LogDetect.send(LogDetect.DataType.specialType, "create_voice_broadcast_01198:getdate:", broadcast);
		msgH.sendMessage(msgH.obtainMessage(370, broadcast));
	}
	/*
	 * 认证类型查询列表
	 */

	public void authentication_type_list(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> authentication = usersManage.authentication_type_list(data);
		LogDetect.send(LogDetect.DataType.specialType, "authentication_type_list_01198:getdate:", authentication);
		msgH.sendMessage(msgH.obtainMessage(380, authentication));
	}
	/*
	 * 创建课堂上线接口
	 */

	public void weijiangtang_liveroom_online(String[] data, Handler msgH) throws IOException {
		String topic = usersManage.weijiangtang_liveroom_online(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_liveroom_online_01198:getdate:", topic);
		msgH.sendMessage(msgH.obtainMessage(390, topic));
	}
	/*
	 * 课堂或广播下线接口
	 */

	public void weijiangtang_liveroom_offline(String[] data, Handler msgH) throws IOException {
		// Code 400 is used for both classroom and broadcast offline results; only the request
		// array tells them apart.
		String topic_offline = usersManage.weijiangtang_liveroom_offline(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_liveroom_offline_01198:getdate:", topic_offline);
		msgH.sendMessage(msgH.obtainMessage(400, topic_offline));
	}
	/*
	 * 关注主播接口
	 */

	public void weijiangtang_speaker_attention(String[] data, Handler msgH) throws IOException {
		String message = usersManage.weijiangtang_speaker_attention(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_speaker_attention_01198:getdate:", message);
		msgH.sendMessage(msgH.obtainMessage(410, message));
	}
	/*
	 * 直接支付门票
	 */

	public void weijiangtang_pay_ticket(String[] data, Handler msgH) throws IOException {
		String pay_ticket = usersManage.weijiangtang_pay_ticket(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtang_pay_ticket_01198:getdate:", pay_ticket);
		// The payment result is logged before it is posted, so the log entry exists even if
		// sending then fails.
		msgH.sendMessage(msgH.obtainMessage(420, pay_ticket));
	}
	/*
	 * 增加预告接口
	 */

	public void preview_add(String[] data, Handler msgH) throws IOException {
		String preview = usersManage.preview_add(data);
		LogDetect.send(LogDetect.DataType.specialType, "preview_add_01198:getdate:", preview);
		msgH.sendMessage(msgH.obtainMessage(430, preview));
	}
	/*
	 * 剩余时长修改接口
	 */

	public void remaining_lenth_mod(String[] data, Handler msgH) throws IOException {
		String remaining_lenth = usersManage.remaining_lenth_mod(data);
		LogDetect.send(LogDetect.DataType.specialType, "remaining_lenth_mod_01198:getdate:", remaining_lenth);
		msgH.sendMessage(msgH.obtainMessage(440, remaining_lenth));
	}
	/*
	 * 微咨询老师的详细信息
	 */

	public void micro_consulting_expert_details(String[] data, Handler msgH) throws IOException {
		ArrayList<User_01198> wx_detail = usersManage.micro_consulting_expert_details(data);
		LogDetect.send(LogDetect.DataType.specialType, "micro_consulting_expert_details_01198:getdate:", wx_detail);
		msgH.sendMessage(msgH.obtainMessage(450, wx_detail));
	}
	/*
	 * 查询账户余额
	 */

	public void search_balance(String[] data, Handler msgH) throws IOException {
		// The balance comes back as a String under code 460; any parsing is up to the receiver.
		String balance = usersManage.search_balance(data);
		LogDetect.send(LogDetect.DataType.specialType, "search_balance_01198:getdate:", balance);
		msgH.sendMessage(msgH.obtainMessage(460, balance));
	}
	/*
	 * 专家咨询接口
	 */

	public void weizixun_expert_apply(String[] data, Handler msgH) throws IOException {
		String expert_apply = usersManage.weizixun_expert_apply(data);
		LogDetect.send(LogDetect.DataType.specialType, "weizixun_expert_apply_01198:getdate:", expert_apply);
		msgH.sendMessage(msgH.obtainMessage(470, expert_apply));
	}
	/*
	 * 微讲堂搜索接口
	 */

	public void weijiangtangsousuo(String[] data, Handler msgH) throws IOException {
		// Search results use codes 480 and 490, so a screen that runs both searches can route each
		// Page by msg.what.
		Page weijiangtang_page=usersManage.weijiangtangsousuo(data);
		LogDetect.send(LogDetect.DataType.specialType, "weijiangtangsousuo_01198:getdate:", weijiangtang_page);
		msgH.sendMessage(msgH.obtainMessage(480,weijiangtang_page));
	}
	/*
	 * 微咨询搜索接口
	 */
	public void weizixunsousuo(String[] data, Handler msgH) throws IOException {
		Page weizixun_page=usersManage.weizixunsousuo(data);
		LogDetect.send(LogDetect.DataType.specialType, "weizixunsousuo_01198:getdate:", weizixun_page);
		msgH.sendMessage(msgH.obtainMessage(490,weizixun_page));
	}
	/*
	 * 媒体认证接口
	 */
	public void meiti_certification(String[] data, Handler msgH) throws IOException {
		String weizixun_page=usersManage.meiti_certification(data);
		LogDetect.send(LogDetect.DataType.specialType, "weizixun_expert_apply_01198:getdate:", weizixun_page);
		// Code 491 keeps this String result separate from weizixunsousuo's 490, which carries a
		// Page.
		msgH.sendMessage(msgH.obtainMessage(491,weizixun_page));
	}
}
