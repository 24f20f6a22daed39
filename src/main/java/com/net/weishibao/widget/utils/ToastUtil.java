/*
 * Shows short toasts and drops empty messages. Every public method ends in toast, which shows the
 * toast directly on the main thread or posts it to a main-looper Handler from any other thread.
 * showSuccess and both showFail overloads show the same plain toast as show.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 短提示。不带 Context 的方法用应用的 Context；可以在任意线程调用，提示总在主线程弹出。
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so background callers can hand the toast to
     * the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void shortToast(Context context, String msg) {
        // Uses the application context, so the toast does not reference the caller's Activity.
        toast(context.getApplicationContext(), msg);
    }

    public static void show(String msg) {
        toast(Utils.getApp(), msg);
    }

    /**
     * 操作成功的提示
     */
    public static void showSuccess(String msg) {
        toast(Utils.getApp(), msg);
    }

    /**
     * 操作失败的提示
     */
    public static void showFail(String msg) {
        toast(Utils.getApp(), msg);
    }

    public static void showFail(int resId) {
        // resId is resolved right away on the calling thread.
        toast(Utils.getApp(), Utils.getApp().getString(resId));
    }

    private static void toast(final Context context, final String msg) {
        // 服务端没给提示文字时不弹空提示
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
