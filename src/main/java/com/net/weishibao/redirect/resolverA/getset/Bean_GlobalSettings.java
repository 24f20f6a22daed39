/*
 * Keeps the user's notification switches in memory, saves them per logged-in account in
 * SharedPreferences, and can overwrite them from a list of Bean_01196 records. save and load both
 * build the preferences name from MyAccountModel's current login id, so they need a logged-in
 * account, and each account gets its own file. onHandleMessage changes the fields only in memory,
 * so a later save is needed to keep the new values.
 */
package com.net.weishibao.redirect.resolverA.getset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.net.weishibao.common.MyAccountModel;

import java.util.ArrayList;

/**
 * @Description 全局设置
 */
public class Bean_GlobalSettings {

	// 通知管理
	private boolean friendRequest_notice = true;//好友请求通知
	private boolean friendPass_notice = true;//好友通过通知
	private boolean dynamicComment_notice = true;//动态评论通知
	private boolean dynamicLike_notice = true;//动态点赞通知
	private boolean chatMsg_notice = true;//聊天消息通知
	/**
	 * Only nightNot_notice starts false while the other six start true, and on a fresh instance
	 * these initial values are what load falls back to.
	 */
	private boolean nightNot_notice = false;//夜间勿扰
	private boolean notification_runstate = true;//消息通知栏运行状态

	public boolean isFriendRequest_notice() {
		return friendRequest_notice;
	}

	public void setFriendRequest_notice(boolean friendRequest_notice) {
		this.friendRequest_notice = friendRequest_notice;
	}

	public boolean isFriendPass_notice() {
		return friendPass_notice;
	}

	public void setFriendPass_notice(boolean friendPass_notice) {
		this.friendPass_notice = friendPass_notice;
	}

	public boolean isDynamicComment_notice() {
		return dynamicComment_notice;
	}

	public void setDynamicComment_notice(boolean dynamicComment_notice) {
		this.dynamicComment_notice = dynamicComment_notice;
	}

	public boolean isDynamicLike_notice() {
		return dynamicLike_notice;
	}

	public void setDynamicLike_notice(boolean dynamicLike_notice) {
		this.dynamicLike_notice = dynamicLike_notice;
	}

	public boolean isChatMsg_notice() {
		return chatMsg_notice;
	}

	public void setChatMsg_notice(boolean chatMsg_notice) {
		this.chatMsg_notice = chatMsg_notice;
	}

	public boolean isNightNot_notice() {
		return nightNot_notice;
	}

	public void setNightNot_notice(boolean nightNot_notice) {
		this.nightNot_notice = nightNot_notice;
	}

	public boolean isNotification_runstate() {
		return notification_runstate;
	}

	public void setNotification_runstate(boolean notification_runstate) {
		this.notification_runstate = notification_runstate;
	}

	public void save(Context context) {
		SharedPreferences sp = context.getSharedPreferences("global_settings_" + MyAccountModel.getInstance().getLoginBean().getId(), Context.MODE_PRIVATE);
		// Each key is committed on its own, so save performs seven synchronous writes on the
		// calling thread. The key names match the ones load reads back.
		sp.edit().putBoolean("friendRequest_notice", friendRequest_notice).commit();
		sp.edit().putBoolean("friendPass_notice", friendPass_notice).commit();
		sp.edit().putBoolean("dynamicComment_notice", dynamicComment_notice).commit();
		sp.edit().putBoolean("dynamicLike_notice", dynamicLike_notice).commit();
		sp.edit().putBoolean("chatMsg_notice", chatMsg_notice).commit();
		sp.edit().putBoolean("nightNot_notice", nightNot_notice).commit();
		sp.edit().putBoolean("notification_runstate", notification_runstate).commit();
	}

	public void load(Context context) {
		SharedPreferences sp = context.getSharedPreferences("global_settings_" + MyAccountModel.getInstance().getLoginBean().getId(), Context.MODE_PRIVATE);
		// The current field value serves as the default, so a key missing from the file keeps what
		// is already in memory.
		friendRequest_notice = sp.getBoolean("friendRequest_notice", friendRequest_notice);
		friendPass_notice = sp.getBoolean("friendPass_notice", friendPass_notice);
		dynamicComment_notice = sp.getBoolean("dynamicComment_notice", dynamicComment_notice);
		dynamicLike_notice = sp.getBoolean("dynamicLike_notice", dynamicLike_notice);
		chatMsg_notice = sp.getBoolean("chatMsg_notice", chatMsg_notice);
		nightNot_notice = sp.getBoolean("nightNot_notice", nightNot_notice);
		notification_runstate = sp.getBoolean("notification_runstate", notification_runstate);
	}

	public void request() {
		// The no-argument Handler binds to the calling thread's Looper, so this throws on a thread
		// without one. Any message it receives goes to onHandleMessage.
		new Handler() {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				onHandleMessage(msg);
			};
		};
	}

	private void onHandleMessage(Message msg) {
		// Only what == 230 is handled, and for that code obj must be an ArrayList of Bean_01196 or
		// the cast throws ClassCastException. All other codes are ignored.
		if (msg.what == 230) {
			@SuppressWarnings("unchecked")
			ArrayList<Bean_01196> bean_01196 = (ArrayList<Bean_01196>) msg.obj;
			// A null or empty list leaves every flag unchanged; otherwise only the first record is
			// used. For example, friend_request "0" with chat_request "1" gives
			// friendRequest_notice true and chatMsg_notice false.
			if (bean_01196 != null && bean_01196.size() > 0) {
				friendRequest_notice = "0".equals(bean_01196.get(0).getFriend_request());
				friendPass_notice = "0".equals(bean_01196.get(0).getAccept_request());
				dynamicComment_notice = "0".equals(bean_01196.get(0).getComment_request());
				dynamicLike_notice = "0".equals(bean_01196.get(0).getPraise_request());
				chatMsg_notice = "0".equals(bean_01196.get(0).getChat_request());
				nightNot_notice = "0".equals(bean_01196.get(0).getSum_request());
			}
		}
	}

}
