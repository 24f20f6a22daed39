/*
 * Builds a two-button bar in code, with a "取消" TextView at the start edge and a "确定" TextView at
 * the end edge of the FrameLayout, each 48 dp tall. Clicks go to one
 * OnOperationLayoutClickListener: left to onLeftLayoutClick and right to onRightLayoutClick. Taps
 * are dropped while no listener is set.
 */
package com.baidu.processor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 编辑面板底部的操作条：左边“取消”，右边“确定”。
 */
public class BottomOperateBar extends FrameLayout {

    public interface OnOperationLayoutClickListener {
        void onLeftLayoutClick(View view);

        void onRightLayoutClick(View view);
    }

    /**
     * Read at click time, so setting or replacing the listener after construction takes effect on
     * the next tap.
     */
    private OnOperationLayoutClickListener mListener;
    private TextView mLeftView;
    private TextView mRightView;

    public BottomOperateBar(Context context) {
        this(context, null);
    }

    public BottomOperateBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomOperateBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp of side padding, truncated to whole pixels; at density 3 this is 48 px.
        int pad = (int) (16 * density);
        mLeftView = createItem(context, "取消", pad);
        mRightView = createItem(context, "确定", pad);
        // FrameLayout stacks its children, so gravity alone places one label at the start and one
        // at the end, both vertically centered.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (48 * density), Gravity.START | Gravity.CENTER_VERTICAL));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (48 * density), Gravity.END | Gravity.CENTER_VERTICAL));
        mLeftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLeftLayoutClick(v);
                }
            }
        });
        mRightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightLayoutClick(v);
                }
            }
        });
    }

    /**
     * Shared styling for both labels: white, 15 sp, centered text, with padding only on the left
     * and right.
     */
    private static TextView createItem(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    public void setOnOperationLayoutClickListener(OnOperationLayoutClickListener listener) {
        mListener = listener;
    }
}
