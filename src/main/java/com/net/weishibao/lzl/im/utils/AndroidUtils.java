/*
 * Checks and requests Android runtime permissions through the AndroidX compat helpers, using one
 * shared request code that the calling activity matches in onRequestPermissionsResult.
 */
package com.net.weishibao.lzl.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限工具。
 */
public class AndroidUtils {

    public static final int REQUEST_CODE_PERMISSION = 0x1001;

    /**
     * 所给权限是否已全部授予。
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // A null array counts as granted, and an empty one also returns true because the loop
        // never runs.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 向用户申请所给权限，结果回到 activity 的 onRequestPermissionsResult。
     */
    public static void requestPermission(Activity activity, String[] permissions) {
        // With nothing to ask for, no request is started and no result callback follows.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_PERMISSION);
    }
}
