/*
 * Builds a horizontal bottom bar entirely in code. On the left is a flexible label that shows the
 * current voice effect, and on the right is a fixed-width rounded button. Both views forward their
 * clicks to one listener, which may be set at any time; while it is null, taps do nothing.
 * setFakeVoiceName changes only the left label's text.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 预览页底部工具条：左边“变声”（显示当前变声效果），右边“下一步”。
 */
public class PreviewBelowToolsView extends LinearLayout {

    public interface OnPreviewBelowToolsClickListener {
        void onPreviewNextClick();

        void onFakeVoiceClick();
    }

    private static final String FAKE_VOICE = "变声";

    private OnPreviewBelowToolsClickListener mListener;
    private final TextView mFakeVoiceView;

    public PreviewBelowToolsView(Context context) {
        this(context, null);
    }

    public PreviewBelowToolsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewBelowToolsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp of side padding is converted to pixels, and top and bottom get half of it: at
        // density 3 that is 48px on the sides and 24px above and below.
        int pad = (int) (16 * density);
        setPadding(pad, pad / 2, pad, pad / 2);

        mFakeVoiceView = new TextView(context);
        mFakeVoiceView.setText(FAKE_VOICE);
        mFakeVoiceView.setTextColor(Color.WHITE);
        mFakeVoiceView.setTextSize(14);
        mFakeVoiceView.setGravity(Gravity.CENTER);
        mFakeVoiceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so a listener set after
                // construction still receives clicks.
                if (mListener != null) {
                    mListener.onFakeVoiceClick();
                }
            }
        });
        // A zero width with weight 1 lets this label take all the width left after the fixed-width
        // button is placed.
        addView(mFakeVoiceView, new LayoutParams(0, (int) (40 * density), 1f));

        TextView next = new TextView(context);
        next.setText("下一步");
        next.setTextColor(Color.WHITE);
        next.setTextSize(15);
        next.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF4D4F"));
        bg.setCornerRadius(20 * density);
        next.setBackground(bg);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPreviewNextClick();
                }
            }
        });
        // The button is a fixed 96dp by 40dp, or 288 by 120 pixels at density 3. Its corner radius
        // of 20dp is half its height, so both ends are fully round.
        addView(next, new LayoutParams((int) (96 * density), (int) (40 * density)));
    }

    public void setOnPreviewBelowToolsClickListener(OnPreviewBelowToolsClickListener listener) {
        mListener = listener;
    }

    /** 空时显示“变声” */
    public void setFakeVoiceName(String name) {
        // Null and empty names both fall back to the default label, so passing either restores it.
        mFakeVoiceView.setText(TextUtils.isEmpty(name) ? FAKE_VOICE : name);
    }
}
