// Stand-in for the Baidu short-video SDK (not served by Maven): reads resources of the application.
package com.baidu.ugc.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.baidu.ugc.MyApplication;

public class ResourceReader {
    public static String getString(int resId) {
        return MyApplication.get().getString(resId);
    }

    public static String getString(int resId, Object... args) {
        return MyApplication.get().getString(resId, args);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApplication.get(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApplication.get(), resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return MyApplication.get().getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelOffset(int resId) {
        return MyApplication.get().getResources().getDimensionPixelOffset(resId);
    }
}
