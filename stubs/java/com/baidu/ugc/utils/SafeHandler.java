// Stand-in for the Baidu short-video SDK (not served by Maven): a main-thread handler shared by the SDK.
package com.baidu.ugc.utils;

import android.os.Handler;
import android.os.Looper;

public class SafeHandler extends Handler {
    private static volatile SafeHandler sInstance;

    private SafeHandler() {
        super(Looper.getMainLooper());
    }

    public static SafeHandler getInst() {
        if (sInstance == null) {
            synchronized (SafeHandler.class) {
                if (sInstance == null) {
                    sInstance = new SafeHandler();
                }
            }
        }
        return sInstance;
    }
}
