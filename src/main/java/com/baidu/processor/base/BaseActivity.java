/*
 * Base activity that registers every instance with ActivityListManager from onCreate until
 * onDestroy, so the static helpers can act on all registered screens together. It also owns a
 * lazily built, non-cancelable loading dialog shared by showLoading and hideLoading. A status-bar
 * tint flow in applyTint is steered by the overridable hooks isFitSystemWindow,
 * isStatusBarDarkMode, setTintEnabled and setTintColorId. On API 19 and below, any view passed to
 * either setContentView override is switched to a software layer.
 */
package com.baidu.processor.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.baidu.bdvideo.R;
import com.baidu.processor.util.SystemBarTintManager;
import com.baidu.processor.widget.dialog.LoadingDialog;

public class BaseActivity extends SuperActivity {

    public static final int STORAGE_REQUEST_CODE = 1002;
    protected Context mContext;

    private LoadingDialog mLoadingDialog;

    private SystemBarTintManager mTintManager;
    private boolean mCreated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the manager's list holds an activity only
        // between these two callbacks.
        ActivityListManager.getInstance().addActivity(this);
        mContext = this;
        mCreated = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Builds the dialog on the first call and reuses it afterwards; show is skipped while
     * finishing or already showing, and any exception from show is swallowed so the caller does
     * not crash.
     */
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            if (!mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.show();
                } catch (Exception e) {
                }
            }
        }
    }

    public static void showLoading(Context ctx) {
        // Contexts that are not a BaseActivity, such as an application context, are ignored.
        if (ctx instanceof BaseActivity) {
            ((BaseActivity) ctx).showLoading();
        }
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called, since the dialog is only created there.
        if (mLoadingDialog != null) {
            if (!isFinishing()) {
                try {
                    mLoadingDialog.dismiss();
                } catch (Exception e) {

                }
            }
        }
    }

    public static void hideLoading(Context ctx) {
        if (ctx instanceof BaseActivity) {
            ((BaseActivity) ctx).hideLoading();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityListManager.getInstance().removeActivity(this);
    }

    public static void finisAll() {
        // Delegates to the shared manager, so it acts on every registered activity, not only the
        // caller.
        ActivityListManager.getInstance().finisAll();
    }

    public static void addActivity(Activity act) {
        ActivityListManager.getInstance().addActivity(act);
    }

    public static void removeActivity(Activity act) {
        ActivityListManager.getInstance().removeActivity(act);
    }

    /*
     * 模板方法，有需要使用沉浸式导航栏的页面直接重写下面的方法即可
     */
    protected void applyTint() {
        // Subclasses return false from setTintEnabled to skip tinting entirely.
        if (!setTintEnabled()) {
            return;
        }
        // Translucent status and the tint manager are only applied on API 19 or later; on older
        // releases the method returns without changes.
        if (Build.VERSION.SDK_INT >= 19) {
            if (isFitSystemWindow()) {
                // Fitting system windows on the first content child keeps its top below the
                // translucent status bar; this needs a content view to be set already.
                View decorView = getContentView();
                if (decorView != null) {
                    decorView.setFitsSystemWindows(isFitSystemWindow());
                }
            }
            setTranslucentStatus(true);
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            // Must follow the creation of mTintManager, because applyTintColor does nothing while
            // it is null.
            applyTintColor();
            // 状态栏图标颜色，默认使用黑色图标
            mTintManager.setStatusBarDarkMode(isStatusBarDarkMode(), this);
        }
    }

    /*
     * 默认几乎的页面是顶部需要和系统导航栏的底部平齐的
     */
    protected boolean isFitSystemWindow() {
        return true;
    }

    protected boolean isStatusBarDarkMode() {
        return true;
    }

    protected boolean setTintEnabled() {
        return true;
    }

    protected int setTintColorId() {
        return 0;
    }

    /**
     * Returns the first child of the window's content frame, or null when no content view has been
     * added.
     */
    private View getContentView() {
        FrameLayout content = (FrameLayout) ((ViewGroup) getWindow().getDecorView())
                .findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        if (isHardwareDisable()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (isHardwareDisable()) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    public static boolean isHardwareDisable() {
        // True for API 19 and below; for example API 19 gives true and API 21 gives false.
        return Build.VERSION.SDK_INT <= 19;
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is toggled; all other window flags are kept as they are.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void applyTintColor() {
        if (mTintManager != null) {
            mTintManager.setTintColor(getTintColor());
        }
    }

    private int getTintColor() {
        // A nonzero setTintColorId selects that color resource; zero, or an id that does not
        // resolve, falls back to ugc_capture_white.
        try {
            // 允许外部page指定statusbar背景色
            return setTintColorId() != 0 ? getResources().getColor(setTintColorId())
                    : getResources().getColor(R.color.ugc_capture_white);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return getResources().getColor(R.color.ugc_capture_white);
        }
    }

    public static boolean isGrantExternalW(Activity activity) {
        // Returns true below API 23, where storage permission is granted at install, or when
        // WRITE_EXTERNAL_STORAGE is already granted; false only on API 23 or later without it.
        return Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ? false
                : true;
    }
}
