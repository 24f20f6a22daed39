/*
 * Builds SpannableStrings that recolor or resize one character range, ready to be set as TextView
 * text.
 */
package com.net.weishibao.widget.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.net.weishibao.classroot.core.YhApplication;
import com.wsb.common.R;

public class SpannableStringUtils {

    /**
     * Colors str[startIndex, endIndex) with the app's yellow; the indices must satisfy 0 <= start
     * <= end <= length, or setSpan throws. For example ("Total 12", 6, 8) colors "12".
     * EXCLUSIVE_INCLUSIVE lets text inserted at the end boundary take the color once the string is
     * copied into editable text.
     */
    public static SpannableString setTextStyle(String str, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                YhApplication.getInstance().getBaseContext(), R.color.yellow));
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public static SpannableString setSpannableTextSize(String str, int size, int startIndex, int endIndex) {
        SpannableString spannableString1 = new SpannableString(str);
        // size is in pixels, as the one-argument AbsoluteSizeSpan takes it, and the span does not
        // grow when text is inserted at either end.
        spannableString1.setSpan(new AbsoluteSizeSpan(size), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString1;
    }

}
