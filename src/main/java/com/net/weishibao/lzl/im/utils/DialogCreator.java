/*
 * Builds the dialog for a login on another device entirely in code: a Dialog with no title whose
 * vertical layout holds the centered message above a row of two equal buttons. Both buttons share
 * the caller's listener, which tells them apart by their resource ids, and the caller has to show
 * the returned dialog.
 */
package com.net.weishibao.lzl.im.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * IM 相关的对话框。
 */
public class DialogCreator {

    /**
     * 账号在其他设备登录时的提示框：提示文字，下面是“退出”(R.id.jmui_cancel_btn) 和
     * “重新登录”(R.id.jmui_commit_btn) 两个按钮，点击都交给 listener。
     */
    public static Dialog createLogoutStatusDialog(Context context, String msg, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16 dp on three sides and half of that at the bottom; at density 2.0 this is 32 px and 16
        // px.
        root.setPadding(padding, padding, padding, padding / 2);

        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.BLACK);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding, 0, padding);
        root.addView(message, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        // The listener switches on these ids, so changing them breaks the caller's handling.
        cancel.setId(R.id.jmui_cancel_btn);
        cancel.setText("退出");
        cancel.setOnClickListener(listener);
        Button commit = new Button(context);
        commit.setId(R.id.jmui_commit_btn);
        commit.setText("重新登录");
        commit.setOnClickListener(listener);
        // Zero width with weight 1 on both buttons splits the row evenly between them.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(commit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Converts dp to pixels with the display density and truncates the result, e.g. 16 dp at
     * density 1.5 gives 24.
     */
    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
