/*
 * Thin static wrappers that pass a tag and message straight to android.util.Log at debug or error
 * level.
 */
package com.net.weishibao.lzl.im.utils.photovideo.utils;

import android.util.Log;

/**
 * 日志输出。
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
