/*
 * Static helpers that set the status bar color, and whether its icons use light mode, through
 * BarUtils.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.wsb.common.R;

public class StatusBarSet {
    public static void setBar(Activity context) {
        // API 23 and above gets white, older versions the color_eeeeee resource; light mode is
        // always turned on.
        BarUtils.setStatusBarColor(context, ContextCompat.getColor(context, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.white : R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(context, true);
    }

    public static void setBarLightMode(Activity context, boolean isLightMode, @ColorRes int colorResId) {
        setBarLightMode(context, isLightMode, colorResId, 0);
    }

    public static void setBarLightMode(Activity context, boolean isLightMode, String colorStr) {
        // the parsed value is a color, not a resource id
        BarUtils.setStatusBarColor(context, calculateStatusColor(Color.parseColor(colorStr), 0));
        BarUtils.setStatusBarLightMode(context, isLightMode);
    }

    public static void setBarLightMode(Activity context, boolean isLightMode, @ColorRes int colorResId, int alpha) {
        int color = ContextCompat.getColor(context, colorResId);
        BarUtils.setStatusBarColor(context, calculateStatusColor(color, alpha));
        BarUtils.setStatusBarLightMode(context, isLightMode);
    }

    /**
     * 计算状态栏颜色
     *
     * @param color color值
     * @param alpha alpha值
     * @return 最终的状态栏颜色
     */
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color untouched, keeping its own alpha byte; the string overload
        // always takes this path.
        if (alpha == 0) {
            return color;
        }
        // Scales each channel by 1 - alpha/255 and rounds, darkening toward black. For example,
        // 0x808080 with alpha 51 gives a factor of 0.8, and 128*0.8+0.5 = 102.9 truncates to 102,
        // so the result is 0x666666.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The result is always fully opaque.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

}
