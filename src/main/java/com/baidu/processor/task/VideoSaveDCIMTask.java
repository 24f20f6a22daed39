/*
 * Copies a video file into the public DCIM Camera folder on a background thread and reports the
 * outcome. doInBackground checks the source path, storage and free space, copies the bytes, then
 * maps the result to a status code. noticeUserStatus shows each user-facing outcome as a toast
 * posted to the main looper. On success the task also asks the media scanner to index the new file
 * and calls the optional SaveDCIMListener. The source path is the first execute argument.
 */
package com.baidu.processor.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.arview.utils.FileUtils;
import com.baidu.bdvideo.R;
import com.baidu.processor.capture.util.AlbumNotifyUtils;
import com.baidu.ugc.utils.MToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VideoSaveDCIMTask extends AsyncTask<String, Void, Void> {

    /**
     * Public status codes passed to noticeUserStatus; each one selects its own toast message.
     */
    public static final int SUCCESS = 1003;
    public static final int SD_CARD_NOT_AVAILABLE = 1004;
    public static final int NO_SPACE = 1005;
    public static final int FAILED = 1006;

    public static final int NO_PERMISSION = 1008;

    //    视频保存在系统相册的目录；
    public static final String LOCAL_STORAGE_PATH = "Camera";
    private SaveDCIMListener mSaveDCIMListener;
    Context mContext;
    private Handler mMainHandler;

    public VideoSaveDCIMTask(Context context) {
        this.mContext = context;
        // Bound to the main looper so toasts can be posted from doInBackground, which runs off the
        // UI thread.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    public void setSaveDCIMListener(SaveDCIMListener listener) {
        mSaveDCIMListener = listener;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Internal outcome: 0 untouched, 1 copied, 2 cancelled, 3 failed, 4 permission error; only
        // 1, 3 and 4 lead to a toast.
        int status = 0;
        String filePath = "";
        InputStream in = null;
        FileOutputStream out = null;
        String mCurrentPicPath;

        String srcFilePath = params[0];
        // An empty path ends the task quietly, with no toast and no listener call.
        if (TextUtils.isEmpty(srcFilePath)) {
            return null;
        }
        long size = FileUtils.getFileLength(srcFilePath);

        if (!FileUtils.checkSDCard()) {
            noticeUserStatus(SD_CARD_NOT_AVAILABLE);
            return null;
        }
        // The source file's length is passed to the check as the space the copy needs.
        if (!FileUtils.haveSpace(size, true)) {
            noticeUserStatus(NO_SPACE);
            return null;
        }

        mCurrentPicPath = createLocalStoragePath(srcFilePath);
        try {
            in = FileUtils.openFileInputStream(srcFilePath);
            out = FileUtils.openFileOutputStream(mCurrentPicPath);

            byte[] buffer = new byte[1024];
            int ret = 0;
            // Copies 1 KB at a time and stops between chunks once the task is cancelled, so a
            // cancel leaves a partial file behind until it is removed below.
            while ((ret = in.read(buffer)) > 0 && !isCancelled()) {
                out.write(buffer, 0, ret);
            }
            out.flush();
            // A cancelled copy deletes the partial target and ends without any toast.
            if (isCancelled()) {
                status = 2;
                FileUtils.removeFile(mContext, mCurrentPicPath);
            } else {
                status = 1;
            }

        } catch (Exception e) {
            // Failures whose message mentions "Permission" get their own status, so the user sees
            // the permission toast instead of the general save error.
            if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("Permission")) {
                status = 4;
            } else {
                status = 3;
            }
        } finally {
            // Both streams are closed whatever happened, and close errors are ignored so they
            // cannot change the status already set.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        if (status == 1) {
            filePath = mCurrentPicPath;
            AlbumNotifyUtils.notifyScanDcim(mContext, filePath);
            noticeUserStatus(SUCCESS);
            if (mSaveDCIMListener != null) {
                // The listener is called on the background thread, not the main thread.
                mSaveDCIMListener.onSuccess();
            }
        } else if (status == 3) {
            noticeUserStatus(FAILED);

        } else if (status == 4) {
            noticeUserStatus(NO_PERMISSION);
        }
        return null;
    }

    /**
     * Builds the target path as DCIM/Camera/<current millis>.<ext> under public external storage,
     * keeping the source's extension. For "/a/b/clip.mov" the last segment is "clip.mov" and ext
     * becomes "mov"; for "clip", or "clip." with the dot as last character, ext stays "mp4". The
     * time-based name gives two copies of one source different names unless both are made in the
     * same millisecond.
     */
    public static String createLocalStoragePath(String srcFilePath) {
        String ext = "mp4";
        String[] temp = srcFilePath.split("/");
        String fileName = null;
        if (temp.length > 0) {
            fileName = temp[temp.length - 1];
        }
        if (fileName.contains(".")) {
            int dotIndex = fileName.lastIndexOf('.');
            if (dotIndex < fileName.length() - 1) {
                ext = fileName.substring(dotIndex + 1);
            }
        }
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath()
                + File.separator + LOCAL_STORAGE_PATH + File.separator
                + System.currentTimeMillis() + "." + ext;
        return path;
    }

    // 提示信息
    private void noticeUserStatus(int status) {
        if (mMainHandler != null) {
            // Posting moves the toast onto the main thread; a null context at run time drops the
            // message.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mContext == null) {
                        return;
                    }
                    if (status == SD_CARD_NOT_AVAILABLE) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_sdcard_no_available));
                    } else if (status == NO_SPACE) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_no_space));

                    } else if (status == FAILED) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_save_error));
                    } else if (status == NO_PERMISSION) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_no_permission));
                    } else if (status == SUCCESS) {
                        MToast.showToastMessage(mContext.getString(R.string.void_publish_success));
                    }
                }
            });
        }
    }

    /**
     * Callback for a finished copy; it is not called on cancel or failure.
     */
    public interface SaveDCIMListener {
        void onSuccess();
    }
}
