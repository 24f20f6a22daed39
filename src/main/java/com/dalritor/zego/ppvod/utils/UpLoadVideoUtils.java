/*
 * Runs a video upload on its own background thread and reports the outcome to a caller-given
 * Handler as Messages whose Bundle holds one "result" string. setUpVideo creates an Uploader and
 * registers success, error and progress callbacks that each build and send a fresh Message. The
 * thread then sleeps briefly and prints the job status before ending.
 */
package com.dalritor.zego.ppvod.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.processor.ppvod.JobFuture;
import com.baidu.processor.ppvod.Uploader;

/**
 * Process-wide singleton. Each upload reports to the handler that was passed when it was started.
 */
public class UpLoadVideoUtils {
    
    private static UpLoadVideoUtils ourInstance;
    
    private Handler handler = null;
    
    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each constructing one.
     */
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
     * 上传视频，结果通过 handler 回传（111 成功，112 失败，113 进度）
     */
    public void setUpVideo(Activity mactivity, String path, Handler handlers) {
        // Stored in the shared field; callbacks of this upload use the handler passed to this call.
        handler = handlers;
        // Each call starts its own thread, so several uploads can run at once, each reporting to
        // its own handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uploader mUploader = new Uploader();
                JobFuture future = mUploader.upload(path, new Uploader.UpResult() {
                    @Override
                    public void onSecc(String path) {
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("result", path);
                        msg.setData(data);
                        msg.what = 111;
                        // sendMessage queues the message on the handler's Looper, so the receiver
                        // runs on that thread, not on the upload thread.
                        handlers.sendMessage(msg);
                    }
            
                    @Override
                    public void onErr(String Err) {
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("result", Err);
                        msg.setData(data);
                        msg.what = 112;
                        handlers.sendMessage(msg);
                    }
            
                    @Override
                    public void onProgress(int a, int b) {
                        System.out.print("总长度：" + b + "===进度" + a);
                        // A total of zero or less sends nothing. Otherwise the result joins
                        // current and total with "W_S_B": a=300, b=1200 gives "300W_S_B1200".
                        if (b > 0) {
                            Message msg = new Message();
                            Bundle data = new Bundle();
                            data.putString("result", a + "W_S_B" + b);
                            msg.setData(data);
                            msg.what = 113;
                            handlers.sendMessage(msg);
                        }
                    }
                });
                // The thread waits 500 ms after upload() returns, then prints the job status once;
                // it does not wait beyond that.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                System.out.println(future.getStatue());
            }
        }).start();
    }
}
