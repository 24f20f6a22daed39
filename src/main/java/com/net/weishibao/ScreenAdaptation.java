/*
 * Rescales density so layouts sized for a 360dp-wide design fill the screen width.
 * setCustomDensity computes a new density from the application's widthPixels. It writes that
 * density, with a matching scaledDensity and densityDpi, into both the application's and the given
 * activity's DisplayMetrics. The first call saves the original density values and registers a
 * listener that refreshes the saved scaledDensity on configuration changes.
 */
package com.net.weishibao;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度 DESIGN_WIDTH_DP 改写应用和界面的 density，使 1dp = 屏幕宽度 / 360。
 * 系统字体缩放改变时跟着更新 scaledDensity。
 */
public class ScreenAdaptation {

    public static final float DESIGN_WIDTH_DP = 360f;

    private static float sNonCompatDensity;
    private static float sNonCompatScaledDensity;

    public static void setCustomDensity(Activity activity, final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // A saved density of zero marks the first call, so the originals are captured before
        // anything is overwritten.
        if (sNonCompatDensity == 0) {
            sNonCompatDensity = appDisplayMetrics.density;
            sNonCompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        float targetDensity = appDisplayMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Preserves the user's font scale. With originals 3.0 and 3.3 (font scale 1.1) and a width
        // of 1440px, density becomes 4.0 and scaledDensity 4.4.
        float targetScaledDensity = targetDensity * (sNonCompatScaledDensity / sNonCompatDensity);
        // 160 dpi is the baseline for density 1.0, so density 4.0 gives 640.
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
