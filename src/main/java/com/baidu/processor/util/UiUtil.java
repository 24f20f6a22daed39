/*
 * Converts dp to pixels and reads the screen width from the context's display metrics.
 */
package com.baidu.processor.util;

import android.content.Context;

/**
 * 尺寸换算与屏幕尺寸
 */
public class UiUtil {

    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.625 is 26.25, giving
        // 26.
        return (int) (dip * density + 0.5f);
    }

    /** 屏幕宽度（px） */
    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
