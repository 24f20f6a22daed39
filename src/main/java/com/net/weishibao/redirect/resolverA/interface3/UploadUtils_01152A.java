/*
 * Posts a local file to the given address as a multipart form over a blocking OkHttp call, then
 * returns the response body as text. The file goes under the field "thumb", with an optional
 * "type" text field. A missing file, a non-2xx status, an empty body or any exception all give the
 * empty string, so callers cannot tell these cases apart.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：把文件以 multipart 表单（文件字段 thumb，可带一个 type 字段）POST 到上传地址，
 * 返回服务器的应答文本（如 {"imgurl":...} 或 {"STATE":...,"URL":...}），失败时返回 ""。
 * 在后台线程调用。
 */
public class UploadUtils_01152A {

	/**
	 * One client shared by every call; the write timeout is the longest of the three because the
	 * request body carries the whole file.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(30, TimeUnit.SECONDS)
			.writeTimeout(120, TimeUnit.SECONDS)
			.readTimeout(60, TimeUnit.SECONDS)
			.build();

	public static String uploadFile(File file, String requestURL) {
		// This form sends no "type" field.
		return uploadFile(file, requestURL, null);
	}

	public static String uploadFile(File file, String requestURL, String type) {
		if (file == null || !file.exists()) {
			return "";
		}
		MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("thumb", file.getName(),
						RequestBody.create(MediaType.parse("application/octet-stream"), file));
		if (type != null) {
			body.addFormDataPart("type", type);
		}
		Request request = new Request.Builder().url(requestURL).post(body.build()).build();
		// execute blocks until the server answers or a timeout fires, so this cannot run on
		// Android's main thread; try-with-resources closes the response on every path.
		try (Response response = client.newCall(request).execute()) {
			if (!response.isSuccessful() || response.body() == null) {
				return "";
			}
			return response.body().string();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
