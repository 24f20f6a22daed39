/*
 * Tells whether a string is an absolute http or https address with a host.
 */
package com.net.weishibao.redirect.resolverB.util;

import java.util.regex.Pattern;

/**
 * 地址判断工具。
 */
public class UrlTool {

	private static final Pattern URL = Pattern.compile("^(?i)https?://[^\\s/?#]+[^\\s]*$");

	/**
	 * 是否是完整的 http/https 地址；null、空串和服务器图片名（如 "a.jpg"）都不是。
	 */
	public static boolean isURL(String str) {
		return str != null && URL.matcher(str.trim()).matches();
	}
}
