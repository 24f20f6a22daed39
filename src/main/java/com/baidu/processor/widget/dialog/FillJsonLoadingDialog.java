/*
 * Adds a cancel label below the base dialog's spinner and text. setmTitleTV swaps the text for a
 * string resource, and changeCancelView shows or hides the label.
 */
package com.baidu.processor.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 素材处理中的等待框：标题文字 + 可隐藏的“取消”按钮（点击先回调 cancelListener 再关闭）。
 */
public class FillJsonLoadingDialog extends LoadingDialog {
    private final TextView mCancelView;

    public FillJsonLoadingDialog(Context context, final View.OnClickListener cancelListener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mCancelView = new TextView(context);
        mCancelView.setText("取消");
        mCancelView.setTextColor(Color.WHITE);
        mCancelView.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        // No bottom padding is set because the base layout's own padding already spaces the label
        // from the panel edge.
        mCancelView.setPadding(pad, pad, pad, 0);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelListener may be null, in which case a tap only closes the dialog.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                // Dismissed after the callback, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        // Appended after the base class has built its children, so the label sits third, below the
        // text.
        mContentLayout.addView(mCancelView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setmTitleTV(int resId) {
        setLoadingText(getContext().getString(resId));
    }

    /** View.VISIBLE / View.GONE */
    public void changeCancelView(int visibility) {
        mCancelView.setVisibility(visibility);
    }
}
