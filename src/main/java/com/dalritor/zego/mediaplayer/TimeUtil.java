/*
 * Returns the current time as strings through two shared static SimpleDateFormat instances, using
 * the device's default time zone.
 */
package com.dalritor.zego.mediaplayer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * Digits only, with no separators: 2+2+2+2+2+2+3 fields give a 15-character string.
     */
    private static final SimpleDateFormat sFormat = new SimpleDateFormat("yyMMddHHmmssSSS");

    private static final SimpleDateFormat sLogFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    public static String getNowTimeStr() {
        return sFormat.format(new Date());
    }

    public static String getLogStr() {
        return sLogFormat.format(new Date());
    }
}
