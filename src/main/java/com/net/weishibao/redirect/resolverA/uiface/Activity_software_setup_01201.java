/*
 * Settings screen whose rows mostly just start other activities. initView shows "V" plus the
 * package versionName and the combined size of the internal and external cache directories.
 * Clearing the cache deletes their contents on a worker thread and posts the new size back through
 * mainHandler. Logging out asks for confirmation in PopWindowYesNo, then logs out of
 * JMessageClient, calls SPUtil.loginOut and finishes.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.LogoutActivity;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;
import com.net.weishibao.widget.view.activity.WebActivity;

import java.io.File;
import java.util.Locale;

/**
 * 软件设置（“我的”和个人主页菜单进入）：消息通知、聊天设置、修改登录密码、支付密码、清除缓存、关于我们、
 * 当前版本、注销账号和退出登录。退出登录走 SPUtil.loginOut（清除保存的登录、解除推送别名、回到登录页），
 * 同时退出聊天账号。
 */
public class Activity_software_setup_01201 extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_linear;//返回
    private LinearLayout ll_push_notice;//消息通知
    private LinearLayout ll_chat_setting;//聊天设置
    private LinearLayout ll_change_pwd;//修改登录密码
    private LinearLayout ll_pay_pwd;//支付密码
    private LinearLayout ll_clear_cache;//清除缓存
    private TextView tv_cache_size;//缓存大小
    private LinearLayout ll_about_us;//关于我们
    private TextView tv_version;//当前版本
    private LinearLayout ll_cancel_account;//注销账号
    private TextView tv_logout;//退出登录

    /**
     * Bound to the main looper so the cache-clearing thread can post its UI update.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_software_setup_01201;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        ll_push_notice = (LinearLayout) findViewById(R.id.ll_push_notice);
        ll_chat_setting = (LinearLayout) findViewById(R.id.ll_chat_setting);
        ll_change_pwd = (LinearLayout) findViewById(R.id.ll_change_pwd);
        ll_pay_pwd = (LinearLayout) findViewById(R.id.ll_pay_pwd);
        ll_clear_cache = (LinearLayout) findViewById(R.id.ll_clear_cache);
        tv_cache_size = (TextView) findViewById(R.id.tv_cache_size);
        ll_about_us = (LinearLayout) findViewById(R.id.ll_about_us);
        tv_version = (TextView) findViewById(R.id.tv_version);
        ll_cancel_account = (LinearLayout) findViewById(R.id.ll_cancel_account);
        tv_logout = (TextView) findViewById(R.id.tv_logout);

        return_linear.setOnClickListener(this);
        ll_push_notice.setOnClickListener(this);
        ll_chat_setting.setOnClickListener(this);
        ll_change_pwd.setOnClickListener(this);
        ll_pay_pwd.setOnClickListener(this);
        ll_clear_cache.setOnClickListener(this);
        ll_about_us.setOnClickListener(this);
        ll_cancel_account.setOnClickListener(this);
        tv_logout.setOnClickListener(this);

        tv_version.setText(getVersionName());
        // This first size is computed on the main thread by walking both cache trees.
        tv_cache_size.setText(formatSize(getCacheSize()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.ll_push_notice:
                startActivity(new Intent(this, Push_notification_196.class));
                break;
            case R.id.ll_chat_setting:
                startActivity(new Intent(this, Chat_news_196.class));
                break;
            case R.id.ll_change_pwd:
                // 非 "0" 时找回密码页显示为“修改密码”
                startActivity(new Intent(this, Activity_Wangjimima.class).putExtra("wangjimima", "1"));
                break;
            case R.id.ll_pay_pwd:
                SetPaymentPswActivity.start(this);
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.ll_about_us:
                // The page address is the ABOUT_US_URL constant declared in Fragment_weicaifu.
                WebActivity.start(this, Fragment_weicaifu.ABOUT_US_URL);
                break;
            case R.id.ll_cancel_account:
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            case R.id.tv_logout:
                // Logout runs only on confirmation; onClickNo does nothing.
                PopWindowYesNo popWindowYesNo = new PopWindowYesNo(this, v, new PopWindowYesNo.IOnClickYeNo() {
                    @Override
                    public void onClickYes() {
                        logout();
                    }

                    @Override
                    public void onClickNo() {

                    }
                });
                popWindowYesNo.setTitle("提示");
                popWindowYesNo.setContent("确定要退出登录吗？");
                popWindowYesNo.showNow(Gravity.CENTER);
                break;
        }
    }

    /**
     * The chat logout runs first, then SPUtil.loginOut, then this screen closes.
     */
    private void logout() {
        JMessageClient.logout();
        SPUtil.loginOut(this);
        finish();
    }

    private String getVersionName() {
        try {
            // For example, versionName 2.1.0 shows as V2.1.0; if the package is not found, an
            // empty string is shown.
            return "V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //-------------------------------------------------------------------- 缓存

    private long getCacheSize() {
        // getExternalCacheDir can return null when shared storage is unavailable, and dirSize
        // counts null as 0.
        return dirSize(getCacheDir()) + dirSize(getExternalCacheDir());
    }

    /**
     * 在子线程删除内部和外部缓存目录里的文件（图片缓存也在其中），完成后刷新显示的大小。
     */
    private void clearCache() {
        // The row stays disabled until the worker finishes, so a second tap cannot start another
        // delete at the same time.
        ll_clear_cache.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteChildren(getCacheDir());
                deleteChildren(getExternalCacheDir());
                // Measured again after deleting, so anything that could not be deleted still
                // counts in the size shown.
                final long size = getCacheSize();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // If the activity is finishing, the UI update and the toast are skipped.
                        if (isFinishing()) {
                            return;
                        }
                        ll_clear_cache.setEnabled(true);
                        tv_cache_size.setText(formatSize(size));
                        Toast.makeText(Activity_software_setup_01201.this, "缓存已清除", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * Recursive size in bytes: a null or missing path gives 0, a file gives its length, and a
     * directory gives the sum over its children; a directory whose listFiles returns null counts
     * as 0.
     */
    private static long dirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += dirSize(file);
            }
        }
        return size;
    }

    /**
     * Deletes everything under dir but keeps dir itself. Subdirectories are emptied first because
     * File.delete fails on a non-empty directory, and failed deletes are ignored.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteChildren(file);
            }
            file.delete();
        }
    }

    /**
     * Uses the largest unit whose threshold the size reaches: 1023 gives 1023B, 1536 gives 1.5KB,
     * 5242880 gives 5.0MB, and sizes from 1 GiB up get two decimals. The default locale sets the
     * decimal mark, so some locales show 1,5KB.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / (1024f * 1024f * 1024f));
    }
}
