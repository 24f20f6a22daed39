/*
 * A dialog pinned to the bottom of the screen, built in code as three stacked full-width text
 * rows. The row texts come from the constructor, and the rows are created in onCreate; the two
 * listeners are read only at click time, so they can be set before or after show(). A tap on any
 * row goes to onClick, which compares the tapped view with the stored row views to decide what to
 * do.
 */
package com.net.weishibao.lzl.im.utils.photochoose;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 从屏幕底部弹出的三项菜单：第一项（confirm）、第二项（middle）和取消。
 * 取消只关闭对话框，前两项交给调用方设置的监听。
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    /**
     * Texts saved by the constructor and used only in onCreate, so changing these fields after the
     * dialog is first shown has no effect.
     */
    private String confirmText;
    private String middleText;
    private String cancelText;

    /**
     * Null until onCreate runs; onClick relies on these exact instances to tell the rows apart.
     */
    private TextView confirmView;
    private TextView middleView;
    private TextView cancelView;

    /**
     * Either listener may stay null, and tapping its row then does nothing.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener middleListener;

    public BottomMenuDialog(Context context, String confirmText, String middleText, String cancelText) {
        super(context);
        this.confirmText = confirmText;
        this.middleText = middleText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));

        // The same item factory gives all three rows the same style and this dialog as their click
        // listener.
        confirmView = item(context, confirmText);
        middleView = item(context, middleText);
        cancelView = item(context, cancelText);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        root.addView(confirmView, lp);
        LinearLayout.LayoutParams middleLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        // This margin is one raw pixel, not dp, so the root's background shows through as a thin
        // divider line between the first two rows.
        middleLp.topMargin = 1;
        root.addView(middleView, middleLp);
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        // A larger 8 dp gap sets the cancel row apart from the two action rows.
        cancelLp.topMargin = dp(context, 8);
        root.addView(cancelView, cancelLp);
        setContentView(root);

        // getWindow() is checked for null before styling the frame.
        Window window = getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame; together with
            // bottom gravity and a full-width layout, the rows span the screen edge to edge at the
            // bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Touching the dimmed area outside the rows also dismisses the dialog.
        setCanceledOnTouchOutside(true);
    }

    private TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by reference. The confirm and middle rows do not dismiss the dialog
        // themselves, so their listeners must call dismiss() if the menu should close.
        if (v == confirmView) {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        } else if (v == middleView) {
            if (middleListener != null) {
                middleListener.onClick(v);
            }
        } else if (v == cancelView) {
            dismiss();
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns the row into a no-op.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setMiddleListener(View.OnClickListener listener) {
        this.middleListener = listener;
    }

    /**
     * Converts dp to pixels for the current screen density and truncates the result. For example,
     * 50 dp at density 2.0 gives 100 px, and 8 dp at density 1.5 gives 12 px.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
