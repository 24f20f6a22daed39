// Stand-in for the Baidu short-video SDK (not served by Maven): file helpers.
package com.baidu.ugc.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /** Deletes a file, or a directory with everything in it. */
    public static boolean deleteFileOrDir(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFileOrDir(child);
            }
        }
        return file.delete();
    }

    public static boolean isSDMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
