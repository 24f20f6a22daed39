// Stand-in for the JSMS verification-code client (the SMS SDK is not served by Maven). The SMS
// service is not rebuilt: no code is ever sent, so a code request fails and no code checks out.
// Answers come on the main thread.
package cn.jpush.sms;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

public class SMSSDK {

    /** Result code of this stand-in: there is no SMS service. */
    public static final int ERR_NO_SMS_SERVICE = 900201;

    private static final SMSSDK INSTANCE = new SMSSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private static final long INTERVAL_TIME_MS = 60_000L;

    private SMSSDK() {
    }

    public static SMSSDK getInstance() {
        return INSTANCE;
    }

    public void getSmsCodeAsyn(String phone, String templateId, final SmscodeListener listener) {
        main.post(() -> listener.getCodeFail(ERR_NO_SMS_SERVICE, "SMS service unavailable, no code was sent"));
    }

    public void checkSmsCodeAsyn(String phone, String code, final SmscheckListener listener) {
        main.post(() -> listener.checkCodeFail(ERR_NO_SMS_SERVICE, "SMS service unavailable, the code cannot be checked"));
    }

    /** Milliseconds the app waits before it may ask for another code. */
    public long getIntervalTime() {
        return INTERVAL_TIME_MS;
    }
}
