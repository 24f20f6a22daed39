// Stand-in for the Baidu short-video SDK (not served by Maven): gives the SDK code the application.
package com.baidu.ugc;

import android.app.Application;
import android.content.Context;

public class MyApplication {
    private static Application sApplication;

    static void set(Context context) {
        if (context != null) {
            sApplication = (Application) context.getApplicationContext();
        }
    }

    /** The application given to MediaProcessorSdk.initContext, else the running process's application. */
    public static Application get() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("MediaProcessorSdk.initContext was not called", e);
            }
        }
        return sApplication;
    }
}
