/*
 * Hook that OnekeyShare calls before sharing so the caller can fill the params.
 */
package com.net.weishibao.redirect.resolverD.interface4.cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 一键分享时，按所选平台修改分享内容。
 */
public interface ShareContentCustomizeCallback {
	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
