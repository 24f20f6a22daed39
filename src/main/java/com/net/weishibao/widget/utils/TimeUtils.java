/*
 * Formats durations as countdown text and timestamps as relative labels. The labels come from
 * string resources, and day boundaries are taken from Calendar in the device's default time zone.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示。
 */
public class TimeUtils {

    /**
     * Millisecond units used by the comparisons in getTimeFormatText.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 倒计时文字：毫秒数换成“X天XX时XX分XX秒”，不足一天时不显示天，不足一小时时只显示分秒；负数按 0 算。
     */
    public static String generateTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        // For example, 90061000 ms is 90061 s, which is 1 day, 1 hour, 1 minute and 1 second:
        // "1天01时01分01秒".
        long days = totalSeconds / (24 * 3600);
        long hours = totalSeconds / 3600 % 24;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (days > 0) {
            return String.format(Locale.US, "%d天%02d时%02d分%02d秒", days, hours, minutes, seconds);
        }
        if (hours > 0) {
            return String.format(Locale.US, "%02d时%02d分%02d秒", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d分%02d秒", minutes, seconds);
    }

    /**
     * 发布时间的显示：一分钟内“刚刚”，一小时内“X分钟前”，今天“X小时前”，昨天“昨天”，
     * 一周内“X天前”，今年内“MM-dd”，更早“yyyy-MM-dd”。
     */
    public static String getTimeFormatText(Context context, Date date) {
        if (date == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A date in the future gives a negative diff and also lands here.
        if (diff < MINUTE) {
            return context.getString(R.string.just_now);
        }
        if (diff < HOUR) {
            // Minutes are floored, so 59 min 59 s shows 59.
            return context.getString(R.string.minutes_ago, (int) (diff / MINUTE));
        }
        // Local midnight at the start of today.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (date.getTime() >= startOfToday) {
            // Reached only when diff is at least one hour; hours are floored.
            return context.getString(R.string.hours_ago, (int) (diff / HOUR));
        }
        if (date.getTime() >= startOfToday - DAY) {
            return context.getString(R.string.yesterday);
        }
        // Full days before today's midnight, plus one: a date 30 hours before midnight gives 30 /
        // 24 + 1 = 2; values here are always at least 2.
        long days = (startOfToday - date.getTime()) / DAY + 1;
        if (days < 7) {
            return context.getString(R.string.days_ago, (int) days);
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The date's year is compared with the current year to decide whether the year is shown.
        String pattern = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
