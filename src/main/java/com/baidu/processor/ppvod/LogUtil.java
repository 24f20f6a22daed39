/*
 * Writes info-level logcat lines under one shared tag; a null message is logged as "null".
 */
package com.baidu.processor.ppvod;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "ppvod";

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
