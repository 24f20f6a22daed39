/*
 * Static UI helpers: a click throttle whose single timestamp is shared by every caller in the
 * process, and a dp-to-pixel conversion.
 */
package com.net.weishibao.widget.view.pilelayout;

import android.content.Context;
import android.util.TypedValue;

public class UIUtils {
    private static long lastClickTime;

    /**
     * Returns true while within intervalMillis of the last accepted click; only accepted clicks
     * move the timestamp. With 500 ms, clicks at 0 and 300 give false then true.
     */
    public static boolean isDoubleClick(int intervalMillis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > intervalMillis) {
            lastClickTime = time;
            return false;
        } else {
            return true;
        }
    }
    public static Float dp2px(float dp, Context mContext) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, mContext.getResources().getDisplayMetrics());
    }
}
