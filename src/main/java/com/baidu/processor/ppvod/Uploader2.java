/*
 * Blocking variant of Uploader that runs uploadVideo on the caller's thread with no Job, so it
 * cannot be canceled. It maps byte progress to whole percents.
 */
package com.baidu.processor.ppvod;

/**
 * 同步上传（在调用线程执行），进度以百分比回调；成功结果同 Uploader：
 * {"url":视频地址,"pic":封面地址,"duration":"mm:ss"}。
 */
public class Uploader2 {

    public interface UpResult {
        void onSecc(String result);

        void onErr(String error);

        /** 0~100 */
        void onProgress(int percent);
    }

    public void upload(String path, final UpResult result) {
        try {
            String json = Uploader.uploadVideo(path, new Uploader.ByteProgress() {
                private int mLastPercent = -1;

                @Override
                public void onBytes(long uploaded, long total) {
                    // For example, 512 KiB of 2048 KiB gives 25, and an empty file gives 0. Values
                    // are capped at 99 and sent only on change, so there are at most 100 progress
                    // calls.
                    int percent = total > 0 ? (int) (uploaded * 100 / total) : 0;
                    // 100% 留给上传结果
                    percent = Math.min(99, percent);
                    if (percent != mLastPercent) {
                        mLastPercent = percent;
                        result.onProgress(percent);
                    }
                }
            }, null);
            result.onSecc(json);
        } catch (Exception e) {
            result.onErr(String.valueOf(e.getMessage()));
        }
    }
}
