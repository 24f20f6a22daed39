/*
 * Checks runtime permissions and asks for missing ones, then sends the results to the listener
 * given with the request. requestPermissions either calls onAllPermissionGranted at once or stores
 * the listener under its request code in a static map and asks the system. The hosting Activity
 * must pass its onRequestPermissionsResult to the static method here, which takes the listener out
 * of the map and reports each permission to it. A second request with the same code replaces the
 * first listener.
 */
package com.net.weishibao.redirect.resolverB.interface4.live;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：检查、申请，并把申请结果（由 Activity 的 onRequestPermissionsResult 转来）交给申请时
 * 给的 PermissionListener。每个请求码记一个监听，结果到达后移除。
 */
public class PermissionManager {

    /**
     * The request path and the result path both touch this map, so each access synchronizes on the
     * map itself.
     */
    private static final SparseArray<PermissionListener> LISTENERS = new SparseArray<>();

    /** 所有权限都已授予时返回 true */
    public static boolean checkPermissions(Context context, String[] permissions) {
        // A null array means there is nothing to check, so it counts as granted.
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

    /** 申请权限；已全部授予时直接回调 onAllPermissionGranted */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionListener listener) {
        if (checkPermissions(activity, permissions)) {
            if (listener != null) {
                listener.onAllPermissionGranted();
            }
            return;
        }
        // The listener is stored before the system request, so it is in place by the time a result
        // can come back.
        synchronized (LISTENERS) {
            LISTENERS.put(requestCode, listener);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.get(requestCode);
            // The entry is removed even if the result is ignored below, so each request code is
            // answered at most once.
            LISTENERS.remove(requestCode);
        }
        if (listener == null || permissions == null || grantResults == null) {
            return;
        }
        // An empty permissions array starts as not granted, so onAllPermissionGranted is not
        // called for it.
        boolean allGranted = permissions.length > 0;
        // The loop stops at the shorter array: with 3 permissions and 2 results, only the first
        // two permissions are reported.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionGranted(permissions[i], i);
            } else {
                allGranted = false;
                listener.onPermissionDenied(permissions[i], i);
            }
        }
        // If there are fewer results than permissions, onAllPermissionGranted is not called.
        if (allGranted && grantResults.length >= permissions.length) {
            listener.onAllPermissionGranted();
        }
    }
}
