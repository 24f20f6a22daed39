// Stand-in for the player library's log helper com.gavin.videoplayer.util.L (not served by Maven).
package com.gavin.videoplayer.util;

import android.util.Log;

public class L {

    private static final String TAG = "VideoPlayer";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
