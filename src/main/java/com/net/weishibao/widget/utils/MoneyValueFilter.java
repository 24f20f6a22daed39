/*
 * Builds the text as it would look after the edit, then accepts or rejects the whole edit.
 */
package com.net.weishibao.widget.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只能输入数字和一个小数点，小数点后最多两位。
 */
public class MoneyValueFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Candidate text is dest before the replaced range, then the new slice, then dest after
        // it; for example, typing "4" at the end of "12.3" gives "12.34".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Returning null keeps the edit as typed; returning "" drops the inserted text, so
            // dest stays unchanged.
            return null;
        }
        int dot = result.indexOf('.');
        if (dot != result.lastIndexOf('.')) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        // Digits after the dot: "1.234" gives 5 - 1 - 1 = 3 > 2 and is rejected; a bare "." or
        // "5." is allowed.
        if (dot >= 0 && result.length() - dot - 1 > DECIMAL_DIGITS) {
            return "";
        }
        return null;
    }
}
