package com.baidu.arview.utils;

public class StringUtils {

    /** null、空串或 "null" 都算空 */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim());
    }
}
