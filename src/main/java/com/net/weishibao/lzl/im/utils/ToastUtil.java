/*
 * Shows short toasts from any thread, always on the application context. Every public method ends
 * in the private show, which either displays at once on the main thread or posts the display to
 * the main looper. showSuccess and showFail display exactly like show; they differ only in name.
 */
package com.net.weishibao.lzl.im.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * 短提示。可在任意线程调用，提示总在主线程显示。
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so posts from worker threads always reach the
     * UI thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void shortToast(Context context, String msg) {
        // Swapping in the application context means a toast posted later never holds on to an
        // Activity that may already be gone.
        show(context.getApplicationContext(), msg);
    }

    public static void show(String msg) {
        show(Utils.getApp(), msg);
    }

    /** 操作成功的提示 */
    public static void showSuccess(String msg) {
        show(Utils.getApp(), msg);
    }

    /** 操作失败的提示 */
    public static void showFail(String msg) {
        show(Utils.getApp(), msg);
    }

    /** 操作失败的提示（字符串资源） */
    public static void showFail(int resId) {
        // The resource string is resolved on the calling thread; only the display is moved to the
        // main thread.
        show(Utils.getApp(), Utils.getApp().getString(resId));
    }

    private static void show(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // context and msg are final so the posted Runnable can capture them; the toast appears
            // after the posting thread has moved on.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
