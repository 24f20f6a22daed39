/*
 * Clips the image to a rounded rectangle with 4dp corners. The radius is converted to pixels once
 * in the constructor. onDraw rebuilds the clip path for the current size, lets the superclass draw
 * inside that clip, and then restores the canvas. Nothing is drawn while the width or height is
 * zero.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片（列表里的封面）：四个角按 {@link #CORNER_RADIUS_DP} 裁成圆角。
 */
public class NiceImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 4f;

    /**
     * The path and rect are reused across draws, so drawing does not allocate new objects.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mCornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // Saving first and restoring to that count removes the clip afterwards, so it does not
        // affect anything drawn after the image.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
