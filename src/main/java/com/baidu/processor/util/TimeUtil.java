/*
 * Splits milliseconds into whole minutes and seconds: 125400 gives {2, 5}, and a negative value
 * clamps to {0, 0}.
 */
package com.baidu.processor.util;

public class TimeUtil {

    /** 毫秒数拆成 {分, 秒} */
    public static long[] getMinuteAndSecond(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        return new long[]{totalSeconds / 60, totalSeconds % 60};
    }
}
