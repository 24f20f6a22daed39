/*
 * Lets the parent class draw the round image, then strokes a ring inside the view bounds in the
 * color set by setmBorderOutsideColor. The color starts transparent, so no ring is drawn until a
 * visible color is set; the stroke width is fixed at construction.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 带外圈边框的圆形图片（底部导航中间的按钮）：圆形显示同
 * {@link com.net.weishibao.redirect.resolverA.interface3.RoundImageView}，外圈画一道边框，
 * 边框颜色用 {@link #setmBorderOutsideColor} 设置（透明时不画）。
 */
public class RoundImageView extends com.net.weishibao.redirect.resolverA.interface3.RoundImageView {

    private static final float BORDER_WIDTH_DP = 2f;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderOutsideColor = Color.TRANSPARENT;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // 2dp is converted to pixels by screen density, e.g. 6px at density 3.
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BORDER_WIDTH_DP,
                getResources().getDisplayMetrics()));
    }

    public void setmBorderOutsideColor(int color) {
        mBorderOutsideColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any color with zero alpha skips the ring, not just Color.TRANSPARENT.
        if (Color.alpha(mBorderOutsideColor) == 0) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float stroke = mBorderPaint.getStrokeWidth();
        mBorderPaint.setColor(mBorderOutsideColor);
        // The radius is half the smaller side minus half the stroke, so the centered stroke ends
        // at the edge: a 100x80 view with a 6px stroke gives radius 37 and an outer edge at 40.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - stroke / 2f, mBorderPaint);
    }
}
