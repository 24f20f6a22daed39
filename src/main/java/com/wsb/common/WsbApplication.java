/*
 * onCreate publishes this instance through the static field and initializes OkGo with it. The user
 * id and music list URL are plain in-memory fields. Both getters turn null into "".
 */
package com.wsb.common;

import android.app.Application;

import com.lzy.okgo.OkGo;

/**
 * 公共模块的 Application：初始化 OkGo，保存当前用户 id 和音乐列表地址，供公共模块(音乐选择等)使用。
 */
public class WsbApplication extends Application {

    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static WsbApplication instance;

    private String userId = "";
    private String getMusicDataUrl = "";

    public static WsbApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OkGo.getInstance().init(this);
    }

    /**
     * 当前登录用户的 id，未登录为 ""。
     */
    public String getUserId_2() {
        // setUserId(null) is accepted, and this getter then returns "".
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGetMusicDataUrl() {
        return getMusicDataUrl == null ? "" : getMusicDataUrl;
    }

    public void setGetMusicDataUrl(String getMusicDataUrl) {
        this.getMusicDataUrl = getMusicDataUrl;
    }
}
