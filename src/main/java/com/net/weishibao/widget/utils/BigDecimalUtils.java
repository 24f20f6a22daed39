/*
 * Each method turns its doubles into BigDecimal with valueOf, which uses the double's shortest
 * decimal text, does the math exactly, then converts back; for example, sub(0.3, 0.1) returns 0.2.
 */
package com.net.weishibao.widget.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * 用 BigDecimal 做金额等小数运算，避免 double 直接加减乘除的误差。
 */
public class BigDecimalUtils {

    /**
     * matches() requires the whole string to be digits, so "-1" and "1.5" give false.
     */
    private static final Pattern NUMERIC = Pattern.compile("[0-9]*");

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 除法，结果四舍五入保留 scale 位小数。
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale must be >= 0");
        }
        // Rounding is HALF_UP, so div(2, 3, 2) gives 0.67; a zero divisor makes BigDecimal throw
        // ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 是否只由数字组成（空字符串也算）。
     */
    public static boolean isNumeric(String text) {
        return text != null && NUMERIC.matcher(text).matches();
    }
}
