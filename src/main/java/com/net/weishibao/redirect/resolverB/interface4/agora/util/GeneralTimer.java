/*
 * One-shot delay on the main looper. mPending, guarded by the instance lock, serves both as the
 * running flag and as the token that lets a stale callback see it was replaced.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时：start 后经过给定秒数在主线程回调 onTimerEnd 一次；stop 取消尚未到时的回调。
 */
public class GeneralTimer {

    public interface TimerCallback {
        void onTimerEnd();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int mSeconds;
    private Runnable mPending;

    public GeneralTimer(int seconds) {
        mSeconds = seconds;
    }

    /** 重新开始计时；之前未到时的回调被取消 */
    public synchronized void start(final TimerCallback callback) {
        stop();
        // A one-slot array lets the runnable refer to itself for the comparison with mPending.
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                synchronized (GeneralTimer.this) {
                    // A callback that was stopped or replaced after being dequeued returns here.
                    // mPending is cleared before onTimerEnd, so isRunning is false inside the
                    // callback.
                    if (mPending != self[0]) {
                        return;
                    }
                    mPending = null;
                }
                if (callback != null) {
                    callback.onTimerEnd();
                }
            }
        };
        mPending = self[0];
        // For example, 60 seconds becomes 60000 ms. The long multiply keeps large second counts
        // from overflowing int.
        MAIN.postDelayed(mPending, mSeconds * 1000L);
    }

    public synchronized void stop() {
        if (mPending != null) {
            MAIN.removeCallbacks(mPending);
            mPending = null;
        }
    }

    public synchronized boolean isRunning() {
        return mPending != null;
    }
}
