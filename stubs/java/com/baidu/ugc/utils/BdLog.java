// Stand-in for the Baidu short-video SDK (not served by Maven): error logging.
package com.baidu.ugc.utils;

import android.util.Log;

public class BdLog {
    private static final String TAG = "BdLog";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
