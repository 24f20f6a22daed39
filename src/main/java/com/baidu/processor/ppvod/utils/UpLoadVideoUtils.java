/*
 * Starts a video upload on a new background thread and relays its outcome to the caller's Handler
 * as Messages whose Bundle carries a "result" string. The two entry points drive different
 * uploader classes but share the same codes: what 111 for success, 112 for error and 113 for
 * progress. getInstance hands out one shared instance. Each setUp call overwrites the stored
 * handler field, while each callback posts through the handler captured from its own call.
 */
package com.baidu.processor.ppvod.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.processor.ppvod.JobFuture;
import com.baidu.processor.ppvod.Uploader;
import com.baidu.processor.ppvod.Uploader2;

/**
 * 单例模式，视频上传
 */

public class UpLoadVideoUtils {
    /**
     * Created lazily by getInstance, which checks for null again inside the class lock so threads
     * that race past the first check do not each build one.
     */
    private static UpLoadVideoUtils ourInstance;
    private Handler handler = null;


    public static UpLoadVideoUtils getInstance() {
        if (ourInstance == null) {
            synchronized (UpLoadVideoUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new UpLoadVideoUtils();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Returns at once because the upload runs off the caller's thread; results reach the caller
     * only as messages on the given handler, handled on whatever thread that handler's looper
     * serves.
     */
    public void setUpVideo(final Activity activity, final String path, final Handler handler) {
        this.handler = handler;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JobFuture future = new Uploader().upload(path, new Uploader.UpResult() {
                    @Override
                    public void onSecc(String result) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", result);
                        message.setData(bundle);
                        // Code 111 marks success; the receiver reads the uploader's result string
                        // under the "result" key.
                        message.what = 111;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onErr(String result) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", result);
                        message.setData(bundle);
                        message.what = 112;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onProgress(int i, int i1) {
                        System.out.print("总长度：" + i1 + "===" + "进度" + i);
                        // Progress is forwarded only when the total is positive; the message joins
                        // done and total with a "W_S_B" separator, so 40 of 100 becomes
                        // "40W_S_B100" for the receiver to split.
                        if (i1 > 0) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("result", i + "W_S_B" + i1);
                            message.setData(bundle);
                            message.what = 113;
                            handler.sendMessage(message);
                        }
                    }
                });

                // After upload returns, waits half a second and then prints the job status, so the
                // printed value reflects the job at that moment.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                System.out.println(future.getStatue());
            }
        }).start();
    }

    /**
     * Same flow as setUpVideo but through Uploader2; the success string is a video id and progress
     * is a single number.
     */
    public void setUpVideo2(final Activity activity, final String path, final Handler handler) {
        this.handler = handler;

        new Thread(new Runnable() {
            @Override
            public void run() {
                Uploader2 uploader2 = new Uploader2();
                uploader2.upload(path, new Uploader2.UpResult() {
                    @Override
                    public void onSecc(String videoId) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", videoId);
                        message.setData(bundle);
                        message.what = 111;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onErr(String s) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("result", s);
                        message.setData(bundle);
                        message.what = 112;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onProgress(final int i) {
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        // Unlike the first variant, progress carries only the value itself, e.g.
                        // "40", with no total attached.
                        bundle.putString("result", String.valueOf(i));
                        message.setData(bundle);
                        message.what = 113;
                        handler.sendMessage(message);

                    }
                });

                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
