package com.baidu.arview.custom;

import android.content.Context;

import com.baidu.processor.VideoSdkManager;

/**
 * 全局 Context（应用的 Context）
 */
public class ContextConstant {

    public static Context getContext() {
        return VideoSdkManager.getAppContext();
    }
}
