/*
 * Progress dialog whose values are byte counts. setProgress and setMax store the bytes, forward
 * them to ProgressDialog, and then rebuild the number label from both stored values.
 */
package com.net.weishibao.widget.view;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

/**
 * 下载安装包的进度框。进度和总量按字节设置，显示成 “已下载M/总大小M”。
 */
public class DownloadProgressDialog extends ProgressDialog {

    private static final float MB = 1024f * 1024f;

    private int mProgressBytes;
    private int mMaxBytes;

    public DownloadProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void setProgress(int value) {
        mProgressBytes = value;
        super.setProgress(value);
        updateNumberText();
    }

    @Override
    public void setMax(int max) {
        mMaxBytes = max;
        super.setMax(max);
        updateNumberText();
    }

    /**
     * Shows both counts with two decimals. For example, 5242880 of 10485760 bytes shows
     * 5.00M/10.00M. Locale.US keeps the decimal separator a dot.
     */
    private void updateNumberText() {
        // 文字里没有格式符，进度框用它格式化时原样显示
        setProgressNumberFormat(String.format(Locale.US, "%.2fM/%.2fM", mProgressBytes / MB, mMaxBytes / MB));
    }
}
