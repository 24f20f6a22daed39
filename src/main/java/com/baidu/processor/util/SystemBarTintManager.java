/*
 * Colors an activity's status bar and toggles dark status-bar icons. setStatusBarTintEnabled(true)
 * must come before setTintColor has any effect.
 */
package com.baidu.processor.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色：开启后把状态栏背景设为指定颜色，并按需切换深色（黑色）状态栏图标。
 */
public class SystemBarTintManager {
    private final Activity mActivity;
    private boolean mStatusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    /** 状态栏背景色，未开启着色时不生效 */
    public void setTintColor(int color) {
        // Below Lollipop this is a no-op, because Window.setStatusBarColor does not exist there.
        if (!mStatusBarTintEnabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = mActivity.getWindow();
        // Translucent status must be cleared and the window must draw system bar backgrounds, or
        // the color set below is not shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** dark 为 true 时使用深色状态栏图标（适合浅色背景） */
    public void setStatusBarDarkMode(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags and flips only the light-status-bar bit, so other system UI
        // flags survive. The activity argument is used here rather than mActivity.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
