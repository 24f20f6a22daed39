/*
 * Retrofit service whose two POST calls send and receive JSON objects, with each path resolved
 * against the client's base URL.
 */
package com.baidu.edit.multimedia.publish.net;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 媒资上传服务：先取上传参数（STS 临时凭证、bucket、key），上传完成后通知服务端。
 */
public interface UploadService {

    @POST("getUploadParam")
    Call<JsonObject> getUploadParam(@Body JsonObject body);

    @POST("uploadFinish")
    Call<JsonObject> uploadFinish(@Body JsonObject body);
}
