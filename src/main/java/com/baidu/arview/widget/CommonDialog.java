/*
 * Fixed-layout dialog with a title, two optional message lines and cancel and OK buttons. initView
 * runs in both constructors before any setter can be called, so the chainable setters, each
 * returning this, always find their views. Setting a message or a button also makes it visible;
 * otherwise the layout's own visibility holds. The window is sized to the screen width minus a
 * fixed margin.
 */
package com.baidu.arview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.arview.utils.UIUtils;
import com.baidu.bdvideo.R;

public class CommonDialog extends Dialog {
    private TextView mTitle;
    private TextView mMessageOne;
    private TextView mMessageTwo;
    private TextView mCancelBtn;
    private TextView mOkBtn;

    /**
     * Kept as an Activity so initView can read its display metrics when sizing the window.
     */
    private Activity mContext;

    public CommonDialog(Activity context) {
        super(context, R.style.ugc_capture_checked_dialog);
        mContext = context;
        initView();
    }

    public CommonDialog(Activity context, int theme) {
        super(context, theme);
        mContext = context;
        initView();
    }

    public CommonDialog setMainTitle(int text) {
        mTitle.setText(text);
        return this;
    }

    public CommonDialog setMainTitle(String text) {
        mTitle.setText(text);
        return this;
    }

    public CommonDialog setMessageOne(int text) {
        mMessageOne.setText(text);
        mMessageOne.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setMessageOne(String text) {
        mMessageOne.setText(text);
        mMessageOne.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setMessageTwo(int text) {
        mMessageTwo.setText(text);
        mMessageTwo.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * A click only calls the given listener; dismissing the dialog is left to that listener.
     */
    public CommonDialog setNegativeButton(int resId, View.OnClickListener listener) {
        mCancelBtn.setText(resId);
        mCancelBtn.setOnClickListener(listener);
        mCancelBtn.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, for example to show the OK button alone.
     */
    public CommonDialog setNegativeButtonVisibility(int visibility) {
        mCancelBtn.setVisibility(visibility);
        return this;
    }

    public CommonDialog setPositiveButton(int resId, View.OnClickListener listener) {
        mOkBtn.setText(resId);
        mOkBtn.setOnClickListener(listener);
        mOkBtn.setVisibility(View.VISIBLE);
        return this;
    }

    private void initView() {
        setContentView(R.layout.ugc_capture_common_dialog);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
        // The width is the screen width in pixels minus the value UIUtils.dip2px gives for 84,
        // meant as 42 on each side.
        params.width = metric.widthPixels - UIUtils.dip2px(mContext, 42 * 2);
        window.setAttributes(params);

        // The lookups must follow setContentView, since before it the dialog has no views to find.
        mTitle = (TextView) findViewById(R.id.ugc_capture_common_dialog_title);
        mMessageOne = (TextView) findViewById(R.id.ugc_capture_common_dialog_message_one);
        mMessageTwo = (TextView) findViewById(R.id.ugc_capture_common_dialog_message_two);
        mCancelBtn = (TextView) findViewById(R.id.ugc_capture_common_dialog_cancelbtn);
        mOkBtn = (TextView) findViewById(R.id.ugc_capture_common_dialog_okbtn);
    }
}
