/*
 * Builds a clickable bar with one centered white label, 48dp tall, and hands every click on the
 * bar to a single registered listener. No listener set means clicks are ignored.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 选择素材页底部的“多选素材拼接长视频”入口，点击后切换到多选模式。
 */
public class MoreVideoChangeView extends FrameLayout {

    public interface OnMoreVideoChangeClickListener {
        void onMoreVideoChangeClick(View view);
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null turns forwarding
     * off.
     */
    private OnMoreVideoChangeClickListener mListener;

    public MoreVideoChangeView(Context context) {
        this(context, null);
    }

    public MoreVideoChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreVideoChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TextView label = new TextView(context);
        label.setText("多选素材，拼接成长视频");
        label.setTextColor(Color.WHITE);
        label.setTextSize(14);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        // The whole FrameLayout takes the click, so the view passed on is this bar, not the label.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMoreVideoChangeClick(v);
                }
            }
        });
    }

    public void setOnMoreVideoChangeClickListener(OnMoreVideoChangeClickListener listener) {
        mListener = listener;
    }
}
