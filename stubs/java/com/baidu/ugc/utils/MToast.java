// Stand-in for the Baidu short-video SDK (not served by Maven): toasts, shown on the main thread.
package com.baidu.ugc.utils;

import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.ugc.MyApplication;

public class MToast {
    public static void showToastMessage(String message) {
        showToastMessage(message, Toast.LENGTH_SHORT, -1);
    }

    public static void showToastMessage(int resId) {
        showToastMessage(MyApplication.get().getString(resId));
    }

    public static void showToastMessage(int resId, int duration, int gravity) {
        showToastMessage(MyApplication.get().getString(resId), duration, gravity);
    }

    /** gravity -1 keeps the default position. */
    public static void showToastMessage(final String message, final int duration, final int gravity) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(MyApplication.get(), message, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            SafeHandler.getInst().post(show);
        }
    }
}
