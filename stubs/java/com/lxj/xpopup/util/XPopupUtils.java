// Stand-in for XPopup (not served by Maven): size helpers used by popups.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.TypedValue;

public class XPopupUtils {

    /** Height in px of the app's window area (the display height the app is given). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width in px of the app's window area. */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
