/*
 * SeekBar that keeps an external TextView tip showing the progress as a percentage and centred
 * over the thumb. It registers itself as the platform listener, and its setOnSeekBarChangeListener
 * override only stores the caller's listener, to which every callback is forwarded after the tip
 * is updated. The tip's text changes on progress, its position on every draw.
 */
package com.baidu.arview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class TopTipSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private TextView mTipView;
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

    public void setTipView(TextView mTipView) {
        this.mTipView = mTipView;
    }

    public TopTipSeekBar(Context context) {
        this(context, null);
    }

    public TopTipSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTipSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Calls the super method directly so the platform gets this object, bypassing the override
        // that would only store it.
        super.setOnSeekBarChangeListener(this);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // Only stores the listener; the platform listener stays this object, which forwards each
        // event here.
        mOnSeekBarChangeListener = l;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mTipView != null) {
            // Adds to the tip's own laid-out position, so it lines up when the tip's left edge is
            // at the parent's left. For example, x 20, thumb centre 150 and tip width 60 give 140.
            mTipView.setTranslationX(getX() + getThumb().getBounds().centerX() - mTipView.getMeasuredWidth() / 2);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mTipView != null) {
            // getProgress() returns the same value as the progress argument here.
            mTipView.setText(getProgress() + "%");
        }
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    }
}
