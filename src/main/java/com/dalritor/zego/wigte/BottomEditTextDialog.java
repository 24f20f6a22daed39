/*
 * Builds a bottom-anchored input bar in code, without a layout file: a horizontal row with a
 * single-line text field that takes the free width, plus a send button. The window is made full
 * width, transparent behind the row and pinned to the bottom. Callers attach their own click
 * handler to sendBtn() and read the text with getMsg().
 */
package com.dalritor.zego.wigte;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 底部输入框对话框：一行输入框和“发送”按钮，贴在屏幕底部。发送按钮由调用方通过 sendBtn() 设置
 * 点击，输入的文字用 getMsg() 取。
 */
public class BottomEditTextDialog extends Dialog {

    private final EditText mEditText;
    private final Button mSendBtn;

    /**
     * @param hint                   输入框提示
     * @param showSoftInput          弹出时是否打开软键盘
     * @param cancelOnTouchOutside   点对话框外是否关闭
     */
    public BottomEditTextDialog(String hint, Context context, boolean showSoftInput, boolean cancelOnTouchOutside) {
        super(context);
        // This must run before setContentView, otherwise requesting a window feature fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        mEditText = new EditText(context);
        mEditText.setHint(hint);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 lets the field fill whatever width the button leaves.
        root.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mSendBtn = new Button(context);
        mSendBtn.setText("发送");
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnParams.leftMargin = pad;
        root.addView(mSendBtn, btnParams);

        setContentView(root);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Setting the layout after setContentView makes the window span the screen width
            // instead of using the default dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (showSoftInput) {
                // ALWAYS_VISIBLE opens the keyboard when the dialog shows, and ADJUST_RESIZE
                // shrinks the window so the bar stays above the keyboard.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        if (showSoftInput) {
            // Focusing the field gives the keyboard a target.
            mEditText.requestFocus();
        }
    }

    public View sendBtn() {
        return mSendBtn;
    }

    public String getMsg() {
        // Returns the raw text, untrimmed and possibly empty.
        return mEditText.getText().toString();
    }

    public EditText getEditText() {
        return mEditText;
    }

    private static int dp(Context context, int dp) {
        // Converts dp to pixels with the screen density and truncates the result; e.g. 8 dp at
        // density 2.0 gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
