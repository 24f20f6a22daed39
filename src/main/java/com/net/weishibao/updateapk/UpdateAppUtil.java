/*
 * Checks a server-supplied version against the installed one, asks the user to update, and
 * downloads the new APK through the system DownloadManager. The flow is toUpdateApp, then a
 * storage-permission check, then startUpdata, which picks a path by network type, then update,
 * then downloadForAutoInstall. downloadForAutoInstall queues the download, optionally starts a 100
 * ms polling loop that feeds a progress dialog through mHandler, and registers two broadcast
 * receivers. The single shared instance keeps the context, version bean, progress dialog and
 * receiver flag between calls, and the download id and target path are static. setVersionBean must
 * be called before toUpdateApp or startUpdata.
 */
package com.net.weishibao.updateapk;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.updateapk.bean.VersionBean;
import com.net.weishibao.widget.callback.OnPermissionCallback2;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.DownloadProgressDialog;
import com.net.weishibao.widget.view.dialog.SureAndCancelDialog;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpdateAppUtil {
    private static final String TAG = UpdateAppUtil.class.getSimpleName();
    /**
     * Set only once a file name passes the directory check; the completion receiver reports
     * success only when it is non-null.
     */
    public static String downloadUpdateApkFilePath;//下载APK文件的路径
    /**
     * Stays -1 until a download is queued; the completion receiver ignores broadcasts while it is
     * negative.
     */
    public static long downloadUpdateApkId = -1;//下载APK的id
    private DownLoadApkListener downLoadApkListener;//下载APK回调
    private DownloadProgressDialog progressDialog;
    private DownloadManager downloadManager;
    private boolean showProgress;//是否显示下载进度条
    private boolean isMustUpdate;//是否是强制更新
    private Context context;
    private VersionBean versionBean;
    /**
     * Guards unregisterReceiver so the receivers are not unregistered when they were never
     * registered or are already gone.
     */
    private boolean receiverRegistered;

    /**
     * Holder class: the JVM creates the single instance the first time getInstance touches it, so
     * no locking is needed.
     */
    private static class Model {
        protected static final UpdateAppUtil updateAppUtil = new UpdateAppUtil();
    }

    public static UpdateAppUtil getInstance() {
        return Model.updateAppUtil;
    }

    /**
     * Returns true only for a positive server code above the installed one, e.g. "12" against 10
     * gives true and "10" against 10 gives false. A null bean, a null code or a non-numeric code
     * throws inside the try and ends as false.
     */
    public boolean getAppUpdateState(Context context, VersionBean versionBean) {
        try {
            Integer versionCode = Integer.parseInt(versionBean.getVersion_code());
            if (versionCode > 0 && versionCode > SystemUtils.getVersionCode(context)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public UpdateAppUtil setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public UpdateAppUtil setVersionBean(VersionBean versionBean) {
        this.versionBean = versionBean;
        return this;
    }

    /**
     * The context is kept in a field because the progress dialog, the polling toasts and
     * unregisterReceiver use it later. A code that fails to parse stays 0, so the method then does
     * nothing and shows no toast.
     */
    public void toUpdateApp(final Context context1) {
        context = context1;
        Integer vesrionCode = 0;
        try {
            vesrionCode = Integer.parseInt(versionBean.getVersion_code());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        try {
            final String versionName = versionBean.getVersion_name();
            if (vesrionCode > 0) {
                if (vesrionCode > SystemUtils.getVersionCode(context1)) {
                    final SureAndCancelDialog dialog = new SureAndCancelDialog(context1);
                    dialog.setCanceledOnTouchOutside(false);
                    // A value of exactly "1" makes the update mandatory: the cancel button is
                    // hidden and the key listener consumes the first Back press, so the dialog can
                    // only be left by accepting.
                    if ("1".equals(versionBean.getIs_must_update())) {
                        isMustUpdate = true;
                        dialog.setCancelVisibility(View.GONE);
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
                            }
                        });
                    }
                    dialog.setMainTitle(versionBean.getTitle());
                    dialog.getTvTitle().setText(versionBean.getPrompt());
                    final String apkPath = versionBean.getApk_path();
                    final AtomicBoolean isForce = new AtomicBoolean(true);
                    // 确认后先申请存储权限，再开始下载
                    dialog.getTvEnsure().setOnClickListener(v ->
                            CheckPermissionHelper.checkPermission(context1,
                                    new OnPermissionCallback2() {
                                        @Override
                                        public void onGranted() {
                                            startUpdata(context1, versionName, dialog, apkPath);
                                        }

                                        @Override
                                        public void onDenied() {
                                            CheckPermissionHelper.checkNotifySetting(context1);
                                        }
                                    }, Permission.Group.STORAGE));
                    dialog.show();
                } else {
                    ToastUtil.shortToast(context1, "您使用的版本暂无更新");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The network-type codes are read from the messages they trigger: 0 means no connection, and 2
     * means no Wi-Fi, which asks the user first. Any other value downloads at once.
     */
    final void startUpdata(Context context, String versionName, SureAndCancelDialog dialog, String apkPath) {
        final SureAndCancelDialog netTypeDialog = new SureAndCancelDialog(context);
        netTypeDialog.setCanceledOnTouchOutside(false);
        int netWorkType = SystemUtils.getNetworkType(context);
        if (netWorkType == 0) {
            ToastUtil.shortToast(context, "无网络连接");
        } else if (netWorkType == 2) {
            netTypeDialog.setTitle("当前没有连接wifi,是否连接？");
            // Confirming only opens the Wi-Fi settings and does not download, so the user must
            // press update again after connecting.
            netTypeDialog.getTvEnsure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SystemUtils.intentWifiSetting(context);
                    netTypeDialog.dismiss();
                }
            });
            // Cancelling the Wi-Fi prompt still downloads over the current connection. The first
            // update dialog is left open on this path.
            netTypeDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    update(apkPath, versionName, context);
                    netTypeDialog.dismiss();
                }
            });
            netTypeDialog.show();
        } else {
            // The update dialog stays on screen for a mandatory update so the user cannot return
            // to the app while the download runs.
            if (!"1".equals(versionBean.getIs_must_update())) {
                dialog.dismiss();
            }
            update(apkPath, versionName, context);
        }
    }

    /**
     * Queues the download into the fixed folder WeiShiBao/apkPackage on external storage under the
     * given name. Any exception here, such as a missing storage permission, ends in a dialog that
     * opens the settings page of the system downloads provider.
     */
    public void downloadForAutoInstall(Context ctx, String appUrl, String appName, String descriptionTitle) {
        if (TextUtils.isEmpty(appUrl))
            return;
        try {
            Uri resource = Uri.parse(appUrl);
            downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // The request is not allowed while roaming and stays visible in the system Downloads
            // list.
            request.setAllowedOverRoaming(false);
            request.setVisibleInDownloadsUi(true);
            request.setTitle(descriptionTitle);
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i(TAG, "没有SD卡");
                return;
            }
            String apkDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WeiShiBao/apkPackage/";
            File apkFile = new File(apkDirPath + appName);
            // Canonical paths resolve "..", so a name such as "../x.apk" points outside the folder
            // and is rejected before anything is written.
            String apkDirCanonical = new File(apkDirPath).getCanonicalPath() + File.separator;
            if (!apkFile.getCanonicalPath().startsWith(apkDirCanonical)) {
                Log.i(TAG, "文件名无效");
                return;
            }
            downloadUpdateApkFilePath = apkDirPath + appName;
            // Any earlier file at this path is deleted before the request is queued.
            if (apkFile.exists()) {
                apkFile.delete();
            }
            request.setDestinationUri(Uri.fromFile(apkFile));
            ToastUtil.shortToast(ctx, "已在后台开始下载");
            if (downloadManager != null) {
                // enqueue returns the id that the polling loop, the cancel button and the
                // completion receiver all use to find this download.
                downloadUpdateApkId = downloadManager.enqueue(request);
                if (showProgress) {
                    startQuery();
                }
            }

            // Registered even when showProgress is false, so completion is still reported to the
            // listener.
            initReceiver(ctx);
        } catch (Exception e) {
            e.printStackTrace();
            final SureAndCancelDialog dialog = new SureAndCancelDialog(ctx);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelVisibility(View.GONE);
            dialog.setMainTitle("更新失败");
            dialog.getTvTitle().setText("请在设置中打开存储权限");
            dialog.getTvEnsure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + "com.android.providers.downloads");
                    intent.setData(uri);
                    if (intent.resolveActivity(ctx.getPackageManager()) != null)
                        ctx.startActivity(intent);
                }
            });
            dialog.show();
        }
    }


    /**
     * Shows the progress dialog, then starts the self-rescheduling QueryRunnable. Only stopQuery
     * ends the loop.
     */
    private void startQuery() {
        if (downloadUpdateApkId == 0) {
            return;
        }
        displayProgressDialog();
        mHandler.post(mQueryProgressRunnable);
    }

    /**
     * Runs on mHandler's looper every 100 ms. A null or empty cursor shows a toast on every pass
     * while polling goes on.
     */
    private void queryState() {
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadUpdateApkId));
        if (c == null) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (!c.moveToFirst()) {
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                int bytesSoFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int sizeBytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                Message message = Message.obtain();
                // DownloadManager reports the total size as -1 until it is known, so no update is
                // sent before then and the bar does not get a zero or negative max.
                if (sizeBytes > 0) {
                    message.what = 1001;
                    message.arg1 = bytesSoFar;
                    message.arg2 = sizeBytes;
                    mHandler.sendMessage(message);
                }

            } finally {
                // The cursor is closed on every pass, including the early return for an empty
                // result.
                if (!c.isClosed()) {
                    c.close();
                }
            }
        }
    }

    /**
     * Removes only pending runs of the runnable, so a run already in progress may still post one
     * more.
     */
    public void stopQuery() {
        mHandler.removeCallbacks(mQueryProgressRunnable);
    }

    private void removeDownload() {
        if (downloadManager != null)
            downloadManager.remove(downloadUpdateApkId);
    }

    /**
     * The context must be an Activity because of the casts below. The dialog is rebuilt whenever
     * it belongs to a different activity than the stored context, so it is never shown on a stale
     * window.
     */
    private void displayProgressDialog() {
        if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
            progressDialog = new DownloadProgressDialog(context);
            progressDialog.setOwnerActivity((Activity) context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("下载提示");
            progressDialog.setMessage("当前下载进度:");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            // Cancelling stops polling, removes the queued download and its file from
            // DownloadManager, and closes the activity when the update is mandatory.
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stopQuery();
                    removeDownload();
                    dialog.dismiss();
                    if (isMustUpdate)
                        ((Activity) context).finish();
                }
            });
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
            Window dialogWindow = progressDialog.getWindow();
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // The width is set after show() because the window attributes must exist first; on a
            // 1080 px wide display it becomes 1026 px.
            p.width = (int) (d.getWidth() * 0.95);
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);
        }
    }


    /**
     * 接受下载完成后的intent
     */
    public void initReceiver(Context ctx) {
        //监听下载状态
        IntentFilter intentFilter1 = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered on the context passed in, which update() supplies from the same context
        // stored by toUpdateApp, so unregisterReceiver can remove it again.
        ctx.registerReceiver(downloadCompleteReceiver, intentFilter1);

        IntentFilter intentFilter2 = new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        ctx.registerReceiver(downloadDetailsReceiver, intentFilter2);
        receiverRegistered = true;
    }

    private final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            Cursor c = null;
            try {
                // The stored id is queried instead of the id in the broadcast, so a completed
                // download from another app also triggers this lookup of the APK's own state.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    if (downloadUpdateApkId >= 0) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadUpdateApkId);
                        c = downloadManager.query(query);
                        if (c.moveToFirst()) {
                            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            // Polling and the progress dialog stop only in a final state; paused,
                            // pending and running states leave them as they are.
                            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                                stopQuery();
                                if (progressDialog != null && progressDialog.isShowing())
                                    progressDialog.dismiss();
                            }
                            switch (status) {
                                case DownloadManager.STATUS_PAUSED:
                                    break;
                                case DownloadManager.STATUS_PENDING:
                                    break;
                                case DownloadManager.STATUS_RUNNING:
                                    break;
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    // 下载完成
                                    if (downloadUpdateApkFilePath != null && downLoadApkListener != null) {
                                        downLoadApkListener.success();
                                    }
                                    break;
                                case DownloadManager.STATUS_FAILED:
                                    // A failed entry is removed from DownloadManager before the
                                    // listener is told, so it does not stay in the system list.
                                    downloadManager.remove(downloadUpdateApkId);
                                    if (downLoadApkListener != null)
                                        downLoadApkListener.fail();
                                    break;
                            }
                        }
                    }
                } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null)
                    c.close();
            }

        }
    };

    /**
     * Opens the system Downloads screen only when some app can handle the intent, which avoids an
     * ActivityNotFoundException.
     */
    private void lookDownload() {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Uses the context stored by toUpdateApp, so it must be the same context the receivers were
     * registered on, or Android throws IllegalArgumentException.
     */
    public void unregisterReceiver() {
        if (context == null || !receiverRegistered)
            return;
        receiverRegistered = false;
        if (downloadCompleteReceiver != null)
            context.unregisterReceiver(downloadCompleteReceiver);
        if (downloadDetailsReceiver != null)
            context.unregisterReceiver(downloadDetailsReceiver);
    }


    /**
     * Created with no explicit Looper, so it binds to the looper of the thread that first calls
     * getInstance; progress updates and polling run there.
     */
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                if (progressDialog != null) {
                    // arg1 holds bytes downloaded so far and arg2 the total size, both as int
                    // values from queryState.
                    progressDialog.setProgress(msg.arg1);
                    progressDialog.setMax(msg.arg2);
                }
            }
        }

    };

    private final QueryRunnable mQueryProgressRunnable = new QueryRunnable();

    /**
     * Each run queries once and then posts itself again 100 ms later, about ten queries a second,
     * until stopQuery removes it.
     */
    private class QueryRunnable implements Runnable {
        @Override
        public void run() {
            queryState();
            mHandler.postDelayed(mQueryProgressRunnable, 100);
        }
    }

    /**
     * Tapping the download notification opens the system Downloads list through lookDownload.
     */
    private final BroadcastReceiver downloadDetailsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
                lookDownload();
            }
        }
    };

    /**
     * 删除文件
     *
     * @param filePath
     */
    private boolean deleteFile(String filePath) {
        // Returns File.delete's result, which is false when nothing was removed.
        File file = new File(filePath);
        return file.delete();
    }

    public interface VersionCallBack {
        void callBack(String version);
    }

    public UpdateAppUtil setDownLoadApkListener(DownLoadApkListener downLoadApkListener) {
        this.downLoadApkListener = downLoadApkListener;
        return this;
    }

    public interface DownLoadApkListener {
        void success();

        void fail();
    }

    /**
     * A URL ending in ".apk" is downloaded under a versioned name, e.g. versionName "2.1.0" gives
     * "weishibao2.1.0.apk". Any other URL is handed to whatever app handles ACTION_VIEW for it,
     * typically a browser.
     */
    private void update(String path, String versionName, Context context) {
        if (path.endsWith(".apk")) {
            downloadForAutoInstall(context, path,
                    "weishibao" + versionName + ".apk",
                    "更新微视宝");
        } else {
            Uri uri = Uri.parse(path);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

}
