/*
 * Saves a preview photo and reports back on the main thread. The constructor posts onInit, so the
 * callback runs after construction returns. savePhoto2DCIM compresses the bitmap to JPEG on a new
 * worker thread, writes it under DCIM/Camera through MediaStore on Android 10 and later or as a
 * file on older versions, stores the outcome in a volatile flag and posts onSaveComplete with the
 * result.
 */
package com.baidu.edit.multimedia.preview.photo.controller;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.baidu.processor.VideoSdkManager;
import com.baidu.processor.capture.util.AlbumNotifyUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 拍照预览：初始化后回调 onInit；savePhoto2DCIM 在工作线程把画面存进系统相册（DCIM/Camera），
 * 结果在主线程回调 onSaveComplete。
 */
public class PhotoPreviewController {

    /**
     * Only onInit and onSaveComplete are called from this class.
     */
    public interface PhotoPreviewControllerCallBack {
        void onInit();

        void onSaveComplete(boolean success);

        void onChangePhoto(String photoPath, boolean isUseCartoon);

        void showScanAnimator();
    }

    /**
     * All callbacks are posted here, so they run on the main thread whatever thread started the
     * save.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final String mPhotoPath;
    private final PhotoPreviewControllerCallBack mCallBack;
    /**
     * Written on the save thread and read from others, hence volatile; each save overwrites it, so
     * a later failed save sets it back to false.
     */
    private volatile boolean mSaveCompleted;

    public PhotoPreviewController(String photoPath, PhotoPreviewControllerCallBack callBack) {
        mPhotoPath = photoPath;
        mCallBack = callBack;
        // Posting defers onInit until the main looper runs it, after the caller has the
        // constructed controller.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onInit();
                }
            }
        });
    }

    public boolean isSaveCompleted() {
        return mSaveCompleted;
    }

    public void savePhoto2DCIM(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null bitmap is reported as failure without touching storage.
                final boolean success = bitmap != null && save(bitmap);
                mSaveCompleted = success;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            mCallBack.onSaveComplete(success);
                        }
                    }
                });
            }
        }, "PhotoSave").start();
    }

    /**
     * Returns true only when JPEG compression into the target stream succeeds; any exception,
     * including from the system calls, yields false.
     */
    private static boolean save(Bitmap bitmap) {
        Context context = VideoSdkManager.getAppContext();
        // Timestamped name in milliseconds, for example IMG_1700000000000.jpg, so saves made at
        // different times get different names.
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        try {
            // From Android 10 the image is inserted through MediaStore with a relative path,
            // instead of writing directly to the public directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
                // A null URI means the media row could not be created.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                }
                // The stream is closed by try-with-resources even when compress fails; a null
                // stream counts as failure.
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
            // Older versions write directly into the public DCIM/Camera folder and create it when
            // it is missing.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            File file = new File(dir, name);
            boolean ok;
            try (OutputStream out = new FileOutputStream(file)) {
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // Only a written file is announced to the media scanner; the MediaStore path needs no
            // scan because the row already exists.
            if (ok) {
                AlbumNotifyUtils.notifyScanDcim(context, file.getAbsolutePath());
            }
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
}
