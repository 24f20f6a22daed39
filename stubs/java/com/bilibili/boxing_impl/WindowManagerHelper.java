// Stand-in for Boxing's UI part (com.bilibili.boxing_impl, not served by Maven): window size helpers.
package com.bilibili.boxing_impl;

import android.content.Context;

public class WindowManagerHelper {

    /** Height in px of the system status bar (0 when the system doesn't say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
