package com.baidu.processor;

import android.content.Context;

import com.baidu.ugc.MyApplication;

/**
 * 短视频 SDK 的应用级入口：保存应用 Context 与授权 ID。
 */
public class VideoSdkManager {
    /**
     * 百度智能云为应用签发的短视频 SDK 授权 ID。本工程没有签发的授权，留空：
     * 需要授权的模板、转场下载会被 SDK 拒绝。
     */
    public static final String LICENSEID = "";

    private static final VideoSdkManager INSTANCE = new VideoSdkManager();
    private static Context sAppContext;
    /** init 传入的授权 ID（SDK 的授权校验用，本工程没有授权） */
    private String mLicenseId;

    public static VideoSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId) {
        sAppContext = context.getApplicationContext();
        mLicenseId = licenseId;
    }

    /** init 传入的应用 Context；未初始化时取当前进程的 Application */
    public static Context getAppContext() {
        if (sAppContext == null) {
            sAppContext = MyApplication.get();
        }
        return sAppContext;
    }
}
