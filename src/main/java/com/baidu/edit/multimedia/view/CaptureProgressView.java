/*
 * Draws a circular progress ring for a value from 0 to 100. A 4dp translucent track circle is
 * drawn first, and a rounded arc for the finished part is drawn over it. setProgress clamps the
 * value and triggers a redraw, and onDraw turns the value into a sweep angle.
 */
package com.baidu.edit.multimedia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0~100）：灰色底环上画出已完成的弧。
 */
public class CaptureProgressView extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;

    public CaptureProgressView(Context context) {
        this(context, null);
    }

    public CaptureProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width is 4dp converted to pixels, so the ring keeps the same physical
        // thickness at every screen density.
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FF4D4F"));
    }

    /** 0~100 */
    public void setProgress(float progress) {
        // Values outside 0 to 100 are clamped; 130 is stored as 100 and -5 as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke width so the stroke is not clipped at the view
        // edge. In a 100px square with an 8px stroke, the rect spans 4 to 96.
        float half = mTrackPaint.getStrokeWidth() / 2;
        // Uses the largest centered square, so a non-square view still gets a circle.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(mRect, mTrackPaint);
        // The arc starts at -90 degrees, the top of the circle, and sweeps clockwise; progress 25
        // sweeps 90 degrees.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mProgressPaint);
    }
}
