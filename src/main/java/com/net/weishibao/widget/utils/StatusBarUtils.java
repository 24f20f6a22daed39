/*
 * Static helpers that color the status bar through BarUtils and set whether the decor view fits
 * system windows, which decides whether content starts below the bar or is drawn under it.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.wsb.common.R;

public class StatusBarUtils {

    //创建白底黑字状态栏
    public static void setStatusBarWhiteColor(Activity activity) {
        activity.getWindow().getDecorView().setFitsSystemWindows(true);
        // Below API 23 a gray color is used instead of white, because dark status-bar icons need
        // API 23, and light icons on a white bar would not be visible.
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.white : R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(activity, true);
    }

    //按照id设置状态栏颜色
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().getDecorView().setFitsSystemWindows(true);
        // color is a color resource id, resolved through ContextCompat.
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, color));
    }

    //按照色值字符串设置状态栏颜色
    public static void setStatusBarColor(Activity activity, String color) {
        activity.getWindow().getDecorView().setFitsSystemWindows(true);
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for ones it does not recognize.
        BarUtils.setStatusBarColor(activity, Color.parseColor(color));
    }

    //设置透明状态栏
    public static void setTransparentStatusBarColor(Activity activity) {
        // Fitting is turned off, so the layout extends under the transparent bar.
        activity.getWindow().getDecorView().setFitsSystemWindows(false);
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.transparent));
    }

}
