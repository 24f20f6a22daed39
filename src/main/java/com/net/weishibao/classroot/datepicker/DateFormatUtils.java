/*
 * Converts between millisecond timestamps and date text in one of two fixed patterns, with
 * showTime choosing the pattern that adds hours and minutes. A new SimpleDateFormat is made on
 * every call, as SimpleDateFormat must not be shared between threads.
 */
package com.net.weishibao.classroot.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期和毫秒时间戳互转："yyyy-MM-dd"，showTime 为 true 时 "yyyy-MM-dd HH:mm"。
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean showTime) {
        return new SimpleDateFormat(showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.CHINA)
                .format(new Date(timestamp));
    }

    /**
     * 解析失败返回 0。
     */
    public static long str2Long(String dateStr, boolean showTime) {
        try {
            // parse(String) reads a match from the start of the text and ignores what follows, so
            // date-only parsing of text that also carries a time drops the time.
            return new SimpleDateFormat(showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD, Locale.CHINA)
                    .parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
