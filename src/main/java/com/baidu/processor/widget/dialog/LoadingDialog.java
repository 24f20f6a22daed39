/*
 * Builds its whole view in code from the constructor: a vertical, centered layout with a dark
 * rounded background that holds a spinner and one text line. Subclasses append views to
 * mContentLayout after super returns. onCreate then makes the window background transparent with a
 * light dim, so only the rounded panel shows.
 */
package com.baidu.processor.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：圆形进度 + 一行文字，子类可改文字、加按钮。
 */
public class LoadingDialog extends Dialog {
    protected LinearLayout mContentLayout;
    protected TextView mTextView;
    /**
     * Initial text; setLoadingText keeps this field in step with mTextView.
     */
    private CharSequence mText = "加载中…";

    public LoadingDialog(Context context) {
        super(context);
        // Must run before setContentView, which buildContent calls, because window features cannot
        // be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        buildContent(context);
    }

    private void buildContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setGravity(Gravity.CENTER);
        mContentLayout.setPadding(pad, pad, pad, pad);
        // At least 120 dp wide, so a short text does not shrink the panel below that.
        mContentLayout.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque, behind the content.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        mContentLayout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        mContentLayout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(14);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setText(mText);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (10 * density);
        mContentLayout.addView(mTextView, textParams);
        setContentView(mContentLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame so that only the
            // rounded drawable shows. A dim of 0.2 keeps the screen behind mostly visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }

    public void setLoadingText(CharSequence text) {
        mText = text;
        // mTextView is created in the constructor, so this works before show().
        mTextView.setText(text);
    }
}
