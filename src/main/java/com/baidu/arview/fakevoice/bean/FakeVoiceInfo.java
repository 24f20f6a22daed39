package com.baidu.arview.fakevoice.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 变声效果：type 为 SDK 的变声类型（0 为原声），name 为显示名。
 */
public class FakeVoiceInfo {
    public int type;
    public String name;

    public FakeVoiceInfo(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** 空串或格式错误时返回 null */
    public static FakeVoiceInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, FakeVoiceInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(FakeVoiceInfo info) {
        return info == null ? null : new Gson().toJson(info);
    }
}
