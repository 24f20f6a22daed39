// Stand-in for the Baidu short-video SDK (not served by Maven): screen sizes of the application's display.
package com.baidu.ugc.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.baidu.ugc.MyApplication;

public class ScreenUtil {
    public static int getScreenWidth() {
        return MyApplication.get().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return MyApplication.get().getResources().getDisplayMetrics().heightPixels;
    }

    /** The whole height of the device screen, system bars included. */
    public static int getEquipmentHeight() {
        WindowManager wm = (WindowManager) MyApplication.get().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = MyApplication.get().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? MyApplication.get().getResources().getDimensionPixelSize(id) : 0;
    }
}
