package com.baidu.arview.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.arview.custom.ContextConstant;

/**
 * 在主线程弹短 Toast，后一条替换前一条
 */
public class CToast {
    private static Toast sToast;

    public static void showToastMessage(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToastMessage(message);
                }
            });
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(ContextConstant.getContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
