/*
 * Parses and formats through a new SimpleDateFormat on each call, since one instance must not be
 * shared across threads. The private parse tries the full date-time pattern first, then the
 * date-only one, and both string-to-string helpers are built on it.
 */
package com.net.weishibao.widget.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期和字符串互转。解析失败时：取 Date 的返回 null，取毫秒的返回 0，取字符串的返回 ""。
 */
public class DateUtil {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    public static String dateFormat(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date getDateFromString(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 字符串时间转成毫秒数。
     */
    public static long getStringToDate(String text, String pattern) {
        Date date = getDateFromString(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * 把 "yyyy-MM-dd HH:mm:ss"（或 "yyyy-MM-dd"）格式的时间换成 pattern 格式。
     */
    public static String time2String(String time, String pattern) {
        return dateFormat(parse(time), pattern);
    }

    /**
     * 开始时间是否早于结束时间（相等不算）。时间为 "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd"。
     */
    public static boolean getDateBefore(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        // If either side is empty or unparseable, the result is false, the same as when the start
        // is not before the end.
        return start != null && end != null && start.before(end);
    }

    private static Date parse(String time) {
        Date date = getDateFromString(time, DATE_TIME);
        // DATE_TIME fails on a date with no time, but DATE would also accept a date-time string by
        // parsing only its prefix and dropping the time, so the longer pattern has to be tried
        // first.
        return date != null ? date : getDateFromString(time, DATE);
    }
}
