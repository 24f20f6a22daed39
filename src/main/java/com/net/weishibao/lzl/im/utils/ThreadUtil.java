/*
 * Runs a task on the main thread, either at once or by posting it to the main looper.
 */
package com.net.weishibao.lzl.im.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程切换工具。
 */
public class ThreadUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行：已在主线程时直接执行，否则投递到主线程。
     */
    public static void runInUiThread(Runnable task) {
        // When the caller is already on the main thread the task runs synchronously before this
        // method returns; otherwise it runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sMainHandler.post(task);
        }
    }
}
