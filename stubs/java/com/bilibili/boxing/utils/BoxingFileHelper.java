// Stand-in for Boxing (com.bilibili, not served by Maven): where the picker keeps its files (crops, photos).
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {

    /** "boxing" in the app's external cache (internal cache when there is none), created if needed; null
     * when it can't be created. */
    public static String getCacheDir(Context context) {
        if (context == null) return null;
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        if (base == null) return null;
        File dir = new File(base, "boxing");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        return dir.getAbsolutePath();
    }
}
