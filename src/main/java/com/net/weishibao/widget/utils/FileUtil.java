/*
 * Static helpers delete files and trim file names, and an AsyncTask saves a Bitmap off the main
 * thread. The task runs in AsyncTask order: onPreExecute shows a progress dialog on the main
 * thread, doInBackground writes the JPEG and returns its path or null, and onPostExecute closes
 * the dialog and then either reports failure or scans the file and calls the listener.
 */
package com.net.weishibao.widget.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * 文件工具：保存图片、删除文件、取文件名。
 */
public class FileUtil {

    /**
     * 删除文件，并从系统媒体库里去掉它。
     */
    public static void deleteFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // The media row is removed only when the path was a regular file that was actually
        // deleted; a directory or a failed delete leaves the media store untouched.
        if (file.isFile() && file.delete()) {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{path});
        }
    }

    /**
     * 不带目录和扩展名的文件名，例如 "/a/b/report.pdf" 得到 "report"。
     */
    public static String getFileNameNoEx(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a leading-dot name such as ".nomedia" whole; only the last dot counts, so
        // "a.tar.gz" gives "a.tar".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public interface onSaveSuccessListener {
        /**
         * @param path 保存好的图片路径
         */
        void onSuccess(String path);
    }

    /**
     * 在后台把图片存成 JPEG（应用的图片目录），存的时候显示“正在保存”，存好后通知媒体库并回调路径；
     * 失败时提示“保存失败”。
     */
    public static class ProgressSavePhotoAsyncTask extends AsyncTask<Bitmap, Void, String> {

        /**
         * The reference is weak so a running task does not keep a closed Activity in memory; it
         * may be null by the time onPostExecute runs.
         */
        private final WeakReference<Context> mContext;
        private final File mDir;
        private onSaveSuccessListener mListener;
        private ProgressDialog mDialog;

        public ProgressSavePhotoAsyncTask(Context context) {
            mContext = new WeakReference<>(context);
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // getExternalFilesDir returns null when external storage is unavailable, so the task
            // falls back to a Pictures folder in internal storage.
            mDir = dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }

        public ProgressSavePhotoAsyncTask setOnSaveSuccessListener(onSaveSuccessListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        protected void onPreExecute() {
            Context context = mContext.get();
            // The dialog is shown only for an Activity that is not finishing, since a dialog needs
            // a live window.
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                mDialog = new ProgressDialog(context);
                mDialog.setMessage("正在保存...");
                mDialog.setCancelable(false);
                mDialog.show();
            }
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            if (bitmaps == null || bitmaps.length == 0 || bitmaps[0] == null) {
                return null;
            }
            if (!mDir.exists() && !mDir.mkdirs()) {
                return null;
            }
            File file = new File(mDir, "IMG_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream on every path, including a failed compress.
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; a false result means nothing usable was
                // written, so it is treated as a failure.
                if (!bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            return file.getAbsolutePath();
        }

        @Override
        protected void onPostExecute(String path) {
            // The dialog is dismissed first so it closes on both outcomes.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Context context = mContext.get();
            if (path == null) {
                ToastUtil.showFail("保存失败");
                return;
            }
            if (context != null) {
                // The application context keeps the scan from holding the Activity; the scan makes
                // the new image visible to the media library.
                MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path},
                        new String[]{"image/jpeg"}, null);
            }
            // The listener runs even when the context is gone, since it only receives the path.
            if (mListener != null) {
                mListener.onSuccess(path);
            }
        }
    }
}
