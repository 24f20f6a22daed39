/*
 * Drives a countdown on a text view, such as a verification-code button: each tick shows the
 * remaining whole seconds followed by "秒" and blocks clicks, and finishing restores "获取验证码" and
 * makes the view clickable again.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division drops the remainder, so 59,400 ms left shows "59秒".
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
        // The white span covers the first two characters: for "59秒" that is both digits, but for
        // "9秒" it also covers the unit.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
