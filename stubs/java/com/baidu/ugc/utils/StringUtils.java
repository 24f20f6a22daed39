// Stand-in for the Baidu short-video SDK (not served by Maven): time text.
package com.baidu.ugc.utils;

import java.util.Locale;

public class StringUtils {
    /** A duration in ms as seconds with one decimal, e.g. 3450 -> "3.5s". */
    public static String stringForVideoTimeSeconds(int timeMs) {
        return String.format(Locale.US, "%.1fs", Math.max(0, timeMs) / 1000f);
    }
}
