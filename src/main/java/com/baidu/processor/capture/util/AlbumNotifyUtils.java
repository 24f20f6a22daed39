/*
 * Asks the system media scanner to index one saved file; a null context or an empty path does
 * nothing.
 */
package com.baidu.processor.capture.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

/**
 * 通知系统相册扫描新保存的文件
 */
public class AlbumNotifyUtils {

    public static void notifyScanDcim(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        // A null MIME type lets the scanner infer the type, and no completion callback is
        // registered.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }
}
