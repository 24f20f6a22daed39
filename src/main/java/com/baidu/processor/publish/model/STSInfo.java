/*
 * Holds BOS temporary credentials plus the target bucket and object key, built from a token
 * response by parseTokenResponse.
 */
package com.baidu.processor.publish.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * BOS 上传用的 STS 临时凭证与上传位置
 */
public class STSInfo {
    public String ak;
    public String sk;
    public String token;
    public String bucket;
    public String boskey;

    /**
     * 解析上传参数接口的返回，字段可以直接在根上，也可以在 "data" 里；缺少凭证时返回 null。
     */
    public static STSInfo parseTokenResponse(JsonObject response) {
        if (response == null) {
            return null;
        }
        // Falls back to the root when "data" is absent or is not an object. For example,
        // {"data":"x","ak":...} is read from the root.
        JsonObject data = response.has("data") && response.get("data").isJsonObject()
                ? response.getAsJsonObject("data") : response;
        STSInfo info = new STSInfo();
        info.ak = getString(data, "ak");
        info.sk = getString(data, "sk");
        info.token = getString(data, "token");
        info.bucket = getString(data, "bucket");
        info.boskey = getString(data, "boskey");
        // bucket and boskey may stay null; only the three credential fields are required.
        if (info.ak == null || info.sk == null || info.token == null) {
            return null;
        }
        return info;
    }

    private static String getString(JsonObject obj, String key) {
        JsonElement e = obj.get(key);
        // Non-string primitives are converted to text, so a number 12 yields "12".
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
