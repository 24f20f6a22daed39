/*
 * Drives a verification-code button. startCountDown disables it, tags it as sent and counts down
 * about sixty seconds in its text, then resets it to the ready text and tag. The view's tag holds
 * this state, and setGetVerificationCodeStvClickable enables the button only in the ready state
 * with an 11-character phone number.
 */
package com.net.weishibao.widget.utils;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;

public class CountDownUtils {

    /**
     * Tag of ready to get the verification code
     */
    public static final int TAG_GET_VERIFICATION_CODE = 0;
    /**
     * Tag of already send
     */
    private static final int TAG_SENT = TAG_GET_VERIFICATION_CODE + 1;

    /**
     * One timer is shared by all callers. A later startCountDown, before cancel, resets the views of
     * the previous timer and replaces it with a timer bound to the new views.
     */
    private static CountDownTimer mCountDownTimer;

    public static void startCountDown(final EditText phoneNumberEt, final TextView codeView) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
            // The extra 500 ms makes the first tick show 60s (60500 / 1000 = 60). Later ticks show
            // 59s down to 1s before onFinish resets the view.
            mCountDownTimer = new CountDownTimer(60 * 1000 + 500, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    codeView.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    resetGetVerificationCodeStv(phoneNumberEt, codeView);
                }
            };

        mCountDownTimer.start();
        codeView.setClickable(false);
        codeView.setTag(TAG_SENT);
    }

    public static void cancelCountDown(EditText phoneNumberEt, TextView codeView) {
        // Only a view still in the sent state is reset. The timer is then dropped, so the next
        // start builds a new one.
        if (TAG_SENT == (int) codeView.getTag()) {
            resetGetVerificationCodeStv(phoneNumberEt, codeView);
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public static void setGetVerificationCodeStvClickable(EditText phoneNumberEt, TextView codeView) {
        if ((int) codeView.getTag() == TAG_GET_VERIFICATION_CODE) {
            CharSequence telepcone = phoneNumberEt.getText();
            String phoneNumber = telepcone.toString();
            // An 11-character number that is not all whitespace enables and selects the view;
            // anything else disables and deselects it.
            if (phoneNumber.length() == 11 && !StringUtils.isSpace(phoneNumber)) {
                codeView.setClickable(true);
                codeView.setSelected(true);
            } else {
                codeView.setClickable(false);
                codeView.setSelected(false);
            }
        }
    }

    private static void resetGetVerificationCodeStv(EditText phoneNumberEt, TextView codeView) {
        codeView.setText(R.string.get_the_verification_code_str);
        codeView.setTag(TAG_GET_VERIFICATION_CODE);
        // Clickability is recomputed from the current phone text, so a reset view stays disabled
        // if the number was edited to a different length.
        setGetVerificationCodeStvClickable(phoneNumberEt, codeView);
    }
}
