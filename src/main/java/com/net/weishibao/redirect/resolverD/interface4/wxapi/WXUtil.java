/*
 * Blocking HTTP GET helper built on one shared OkHttp client.
 */
package com.net.weishibao.redirect.resolverD.interface4.wxapi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 微信支付下单用的 HTTP 工具。
 */
public class WXUtil {

	/**
	 * Shared by every call, so connections are pooled; a connect over 15 s or a read stall over 30
	 * s throws, and the catch turns that into null.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS)
			.readTimeout(30, TimeUnit.SECONDS)
			.build();

	/**
	 * GET 请求，返回应答内容；出错或非 2xx 时返回 null。须在子线程调用。
	 */
	public static byte[] httpGet(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
			if (!response.isSuccessful() || response.body() == null) {
				return null;
			}
			return response.body().bytes();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
