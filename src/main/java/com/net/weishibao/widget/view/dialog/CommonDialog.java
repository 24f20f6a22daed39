/*
 * A base dialog that removes the title, makes the window background transparent, and sizes the
 * window to a fraction of the display width with wrap-content height and a given gravity. Every
 * constructor ends in initWindow. Constructors without a size use 0.8 and centre the dialog. Only
 * the size-and-gravity constructor, and the one-argument constructor that calls it, apply the
 * ugc_capture_checked_dialog style.
 */
package com.net.weishibao.widget.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 对话框基类：无标题、透明窗口背景，窗口宽度为屏幕宽度乘以 size（默认 0.8），按 gravity 停靠（默认居中）。
 * 内容由子类在构造方法里 setContentView。
 */
public class CommonDialog extends Dialog {

    private static final float DEFAULT_SIZE = 0.8f;

    public CommonDialog(Context context) {
        this(context, DEFAULT_SIZE, Gravity.CENTER);
    }

    public CommonDialog(Context context, int style) {
        super(context, style);
        initWindow(DEFAULT_SIZE, Gravity.CENTER);
    }

    public CommonDialog(Context context, boolean cancelable, OnCancelListener listener) {
        super(context, cancelable, listener);
        initWindow(DEFAULT_SIZE, Gravity.CENTER);
    }

    /**
     * @param size    窗口宽度占屏幕宽度的比例（0~1）
     * @param gravity 窗口位置，如 Gravity.CENTER、Gravity.BOTTOM
     */
    public CommonDialog(Context context, float size, int gravity) {
        // This style is used only when the caller does not pass its own style.
        super(context, R.style.ugc_capture_checked_dialog);
        initWindow(size, gravity);
    }

    private void initWindow(float size, int gravity) {
        // requestWindowFeature must come before any content is set. It runs here in the
        // constructor, before a subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // With no window, the default window attributes stay unchanged.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the display width times size, truncated to whole pixels: 1080 * 0.8 =
        // 864px.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * size);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }
}
