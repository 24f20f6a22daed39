/*
 * Wraps the ShareSDK calls for sharing, third-party login and unlinking. showShare builds a
 * one-key share panel whose content is filled per target platform just before sending. wx_login
 * and QQ_login each register a listener on their platform first and then call showUser, so the
 * result arrives asynchronously. On success the returned fields are copied into a map and posted
 * to the caller's Handler, with a what code chosen from type. wx_delete and qq_delete drop the
 * stored authorization for their platform.
 */
package com.net.weishibao.redirect.resolverD.interface4;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.alipay.moments.AlipayMoments;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.cn.sharesdk.onekeyshare.OnekeyShare;
import com.net.weishibao.redirect.resolverD.interface4.cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.util.HashMap;
import java.util.Map;

public class ShareHelp {

	/** 使用快捷分享功能 */
	public void showShare(Context context, String url) {
		final OnekeyShare oks = new OnekeyShare();
		// 隐藏支付宝和支付宝朋友圈
		oks.addHiddenPlatform(Alipay.NAME);
		oks.addHiddenPlatform(AlipayMoments.NAME);
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 按平台设置分享内容
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			@Override 
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
				// These checks are separate ifs, not else-if, but each compares the one platform
				// name, so at most one branch runs. A platform other than these four gets its
				// params unchanged.
				if ("Wechat".equals(platform.getName())) {
					paramsToShare.setTitle("微视宝");
					// Both WeChat targets share a link page under HttpUrlUtils.appUrlHead, while
					// QZone and QQ below set a title link to HttpUrlUtils.url instead.
					paramsToShare.setUrl(HttpUrlUtils.appUrlHead + "share/fenxiang.html");
					paramsToShare.setText("2019'陕北过大年'互联网影视春晚2月4号全网首播");
					paramsToShare.setImageUrl(HttpUrlUtils.appUrlHead + "img/ic_logo.jpg");
					paramsToShare.setShareType(4);
				} if ("WechatMoments".equals(platform.getName())) {
					paramsToShare.setTitle("微视宝");
					Math.random();
					paramsToShare.setUrl(HttpUrlUtils.appUrlHead + "share/fenxiang.html");
					paramsToShare.setText("2019'陕北过大年'互联网影视春晚2月4号全网首播");
					paramsToShare.setImageUrl(HttpUrlUtils.appUrlHead + "img/ic_logo.jpg");
					paramsToShare.setShareType(4);
				}if ("QZone".equals(platform.getName())) {
					paramsToShare.setTitle("陕微视");
					paramsToShare.setTitleUrl(HttpUrlUtils.url);// 标题的超链接
					paramsToShare.setText("一个全新的“互联网+文化”新媒体");
					paramsToShare.setImageUrl(HttpUrlUtils.appUrlHead + "img/ic_logo.jpg");
					paramsToShare.setShareType(4);
				}if ("QQ".equals(platform.getName())) {
					paramsToShare.setTitle("陕微视");
					paramsToShare.setTitleUrl(HttpUrlUtils.url);// 标题的超链接
					paramsToShare.setText("一个全新的“互联网+文化”新媒体");
					paramsToShare.setImageUrl(HttpUrlUtils.appUrlHead + "img/ic_logo.jpg");
					paramsToShare.setShareType(4);
				}
			}
		});

		oks.setCallback(new PlatformActionListener() {

			@Override
			public void onError(Platform arg0, int arg1, Throwable arg2) {
				// Share failures are only logged, and completion and cancel do nothing, so the
				// caller gets no result back.
				LogDetect.send(LogDetect.DataType.basicType, "01162", arg2);
			}

			@Override
			public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

			}

			@Override
			public void onCancel(Platform arg0, int arg1) {

			}
		});

		// 启动分享GUI
		oks.show(context);
	}

	public void wx_login(final Handler mHandler, final String type) {
		LogDetect.send(LogDetect.DataType.specialType, "wx_login: ", "wx_login");

		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

		// A valid stored authorization is removed first, so each login goes through a fresh
		// authorization rather than reusing the saved account.
		if (wechat.isAuthValid()) {
			wechat.removeAccount(true);
		}

		// The listener must be registered before showUser below, because showUser starts the
		// request whose outcome is delivered to it.
		wechat.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onCancel(Platform arg0, int arg1) {
				LogDetect.send("onCancel", "取消");
			}

			@Override
			public void onComplete(Platform platform, int action, final HashMap<String, Object> res) {
				PlatformDb platDB = platform.getDb();
				platDB.exportData();

				Map<String, Object> maps = new HashMap<String, Object>();
				for (Map.Entry<String, Object> resitem : res.entrySet()) {
					maps.put(resitem.getKey(), resitem.getValue());
				}
				Message msg = new Message();
				// Type "0" gives what 20000 and "1" gives 20001; any other type leaves what at
				// Message's default of 0. Type must not be null, since equals is called on it.
				if (type.equals("0")) {
					msg.what = 20000;
				}
				if (type.equals("1")) {
					msg.what = 20001;
				}

				msg.obj = maps;
				mHandler.sendMessage(msg);
			}

			@Override
			public void onError(Platform arg0, int arg1, Throwable arg2) {
				// Errors are only printed, so the Handler receives no message when login fails.
				arg2.printStackTrace();
			}

		});
		wechat.showUser(null);
	}

	public void wx_delete() {
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		wechat.removeAccount(true);
		LogDetect.send("删除微信授权","删除微信授权");
	}

	public void QQ_login(final Handler mHandler, final String type) {
		LogDetect.send(LogDetect.DataType.specialType, "qq_login: ", "qq_login");

		// Unlike wx_login, an existing QQ authorization is not removed before logging in;
		// qq_delete does that separately.
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(new PlatformActionListener() {
			@Override
			public void onError(Platform arg0, int arg1, Throwable arg2) {
				arg2.printStackTrace();
				LogDetect.send(LogDetect.DataType.specialType, "onError: ", arg2);
			}

			@Override
			public void onComplete(Platform platform, int action, final HashMap<String, Object> res) {
				LogDetect.send(LogDetect.DataType.specialType, "onSuccess: ", res);
				PlatformDb platDB = platform.getDb();// 获取平台数据DB
				platDB.exportData();
				LogDetect.send(LogDetect.DataType.specialType, "onSuccess: ", res);
				Map<String, Object> maps = new HashMap<String, Object>();
				for (Map.Entry<String, Object> resitem : res.entrySet()) {
					maps.put(resitem.getKey(), resitem.getValue());
				}
				// Openid is set from the platform DB's user id after the copy, so it overrides any
				// openid key already in res.
				maps.put("openid", platDB.getUserId());
				LogDetect.send("数据存入maps",maps);
				Message msg = new Message();
				// QQ maps type "0" to 20001 and "1" to 20002, one higher than wx_login.
				if (type.equals("0")) {
					msg.what = 20001;
				}
				if (type.equals("1")) {
					msg.what = 20002;
				}
				msg.obj = maps;
				mHandler.sendMessage(msg);
			}

			@Override
			public void onCancel(Platform arg0, int arg1) {
				LogDetect.send("onCancel", "取消");
			}
		});
		LogDetect.send(LogDetect.DataType.specialType, "showUser: ", "showUser");
		qq.showUser(null);
		LogDetect.send(LogDetect.DataType.specialType, "showUser: ", "showUser2");
	}
	
	public void qq_delete()
	{
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.removeAccount(true);
		LogDetect.send("删除QQ授权","删除QQ授权");
	}

}
