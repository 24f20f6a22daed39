/*
 * Shows a dialog of share targets and shares to the chosen one through ShareSDK. The setters only
 * store options. show builds the visible list from the fixed platform table minus the hidden
 * names, and a tap calls share. share asks the customize callback to fill the parameters, applies
 * the SSO flag and the result listener, then starts the share.
 */
package com.net.weishibao.redirect.resolverD.interface4.cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.alipay.moments.AlipayMoments;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 一键分享：弹出平台列表（去掉 addHiddenPlatform 隐藏的），选中后由
 * ShareContentCustomizeCallback 填写该平台的分享内容，再交给 ShareSDK 的平台分享，
 * 结果回调 setCallback 给出的监听。
 */
public class OnekeyShare {

	/**
	 * PLATFORMS and LABELS are matched by index, so both must keep the same length and order.
	 */
	private static final List<String> PLATFORMS = Arrays.asList(
			Wechat.NAME, "WechatMoments", QQ.NAME, "QZone", Alipay.NAME, AlipayMoments.NAME);
	private static final List<String> LABELS = Arrays.asList(
			"微信好友", "微信朋友圈", "QQ", "QQ空间", "支付宝好友", "支付宝生活圈");

	private final Set<String> hiddenPlatforms = new HashSet<>();
	private boolean disableSSO;
	private ShareContentCustomizeCallback customizeCallback;
	private PlatformActionListener callback;

	public void addHiddenPlatform(String platform) {
		hiddenPlatforms.add(platform);
	}

	/** 不用客户端授权（SSO），只用网页授权 */
	public void disableSSOWhenAuthorize() {
		disableSSO = true;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.customizeCallback = callback;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	/**
	 * 弹出分享平台列表。
	 */
	public void show(Context context) {
		final List<String> names = new ArrayList<>();
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < PLATFORMS.size(); i++) {
			// Hidden names are compared as exact strings against PLATFORMS entries; a name not in
			// the table changes nothing.
			if (!hiddenPlatforms.contains(PLATFORMS.get(i))) {
				names.add(PLATFORMS.get(i));
				labels.add(LABELS.get(i));
			}
		}
		new AlertDialog.Builder(context)
				.setTitle("分享到")
				.setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// which indexes the filtered labels, and names was filled in the same
						// loop, so the same index gives the matching platform name.
						share(names.get(which));
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}

	private void share(String platformName) {
		Platform platform = ShareSDK.getPlatform(platformName);
		Platform.ShareParams params = new Platform.ShareParams();
		// Without a callback the share params stay empty.
		if (customizeCallback != null) {
			customizeCallback.onShare(platform, params);
		}
		platform.SSOSetting(disableSSO);
		platform.setPlatformActionListener(callback);
		platform.share(params);
	}
}
