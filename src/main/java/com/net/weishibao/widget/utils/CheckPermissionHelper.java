/*
 * Wraps AndPermission and the notification check. checkPermission first calls hasPermissions, so
 * an already granted set calls onGranted at once without a system prompt; otherwise it starts the
 * runtime request, whose result arrives later on the granted or denied lambda. checkNotifySetting
 * acts only when notifications are off, and openNotificationSettings chooses the settings screen
 * by Android version.
 */
package com.net.weishibao.widget.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.callback.OnPermissionCallback2;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

/**
 * 运行时权限。已经有权限时直接回调 onGranted，否则先向用户申请。
 * 被拒绝时：回调是 OnPermissionCallback2 的交给它的 onDenied，否则弹框引导用户去设置里打开。
 */
public class CheckPermissionHelper {

    /**
     * 拍摄、通话、发图等用到的权限：相机、麦克风、存储。
     */
    public static void checkPermission(Context context, OnPermissionCallback callback) {
        checkPermission(context, callback, Permission.Group.CAMERA, Permission.Group.MICROPHONE,
                Permission.Group.STORAGE);
    }

    /**
     * hasPermissions is true only when every group passed is granted; if even one permission is
     * missing, the request is made for the full list.
     */
    public static void checkPermission(final Context context, final OnPermissionCallback callback,
                                       String[]... groups) {
        if (AndPermission.hasPermissions(context, groups)) {
            callback.onGranted();
            return;
        }
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .onGranted(permissions -> callback.onGranted())
                .onDenied(permissions -> {
                    if (callback instanceof OnPermissionCallback2) {
                        ((OnPermissionCallback2) callback).onDenied();
                    } else {
                        // The dialog is built on context, so context has to be one that can show
                        // windows, such as an Activity; the positive button opens this app's
                        // details screen in system settings.
                        new AlertDialog.Builder(context)
                                .setMessage("缺少必要的权限，请到设置中打开")
                                .setPositiveButton("去设置", (dialog, which) -> AppUtils.launchAppDetailsSettings())
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                    }
                })
                .start();
    }

    /**
     * 通知被关闭时，弹框引导用户打开本应用的通知。
     */
    public static void checkNotifySetting(final Context context) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("通知未开启，将收不到消息提醒，是否去设置中打开？")
                .setPositiveButton("去设置", (dialog, which) -> openNotificationSettings(context))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // From Android O, the per-app notification screen exists and takes the package as an
        // extra; older versions fall back to the app details screen, addressed by a package: Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // context may not be an Activity, and starting an activity from a non-Activity context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // On a device that lacks the chosen screen, the generic app details page opens
            // instead.
            AppUtils.launchAppDetailsSettings();
        }
    }
}
