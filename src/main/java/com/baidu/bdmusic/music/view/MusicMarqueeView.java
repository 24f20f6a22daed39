/*
 * Draws one line of text and, once started, moves it left by a fixed step on each animation frame.
 * A second copy follows after a gap, so the loop shows no break. Scrolling happens only while
 * running and only when the text is wider than the padded content width; otherwise the text stays
 * at the left padding. onDraw advances the shared offset and wraps it; setText and stop reset it
 * to zero.
 */
package com.baidu.bdmusic.music.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 单行跑马灯文字：start 后文字从右向左循环滚动，stop 后停在开头。
 */
public class MusicMarqueeView extends View {
    /**
     * Step per frame in dp; the constructor converts it to pixels, so at density 3 the text moves
     * 3 px per frame.
     */
    private static final float SPEED_DP_PER_FRAME = 1f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private float mOffset;
    private boolean mRunning;
    private final float mSpeed;
    /**
     * Blank space in pixels between the end of the text and the copy that follows it.
     */
    private final float mGap;

    public MusicMarqueeView(Context context) {
        this(context, null);
    }

    public MusicMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Text size uses scaledDensity so it follows the user's font scale, while speed and gap
        // use plain density.
        mPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(0xE6FFFFFF);
        mSpeed = SPEED_DP_PER_FRAME * density;
        mGap = 40 * density;
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text.toString();
        mOffset = 0;
        // A new layout pass is needed because onMeasure derives the desired width from the text
        // width.
        requestLayout();
        invalidate();
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void start() {
        mRunning = true;
        invalidate();
    }

    public void stop() {
        mRunning = false;
        mOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Height is the font's ascent-to-descent span, rounded up, plus the top and bottom
        // padding.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) mPaint.measureText(mText) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative, so this centres the glyph box vertically; e.g. height 40, ascent
        // -12, descent 3 gives baseline (40 - 3 + 12) / 2 = 24.5.
        float baseline = (getHeight() - fm.descent - fm.ascent) / 2;
        float textWidth = mPaint.measureText(mText);
        float x = getPaddingLeft() - mOffset;
        canvas.drawText(mText, x, baseline, mPaint);
        // The fit test runs on every draw, so text that fits is never scrolled even after start.
        boolean scroll = mRunning && textWidth > getWidth() - getPaddingLeft() - getPaddingRight();
        if (scroll) {
            // The copy sits one text width plus the gap to the right. When the offset reaches
            // textWidth + gap, the copy is exactly where the first copy began, so resetting the
            // offset to 0 shows no jump.
            canvas.drawText(mText, x + textWidth + mGap, baseline, mPaint);
            mOffset += mSpeed;
            if (mOffset >= textWidth + mGap) {
                mOffset = 0;
            }
            // Schedules the next frame. After stop the next draw sees mRunning false and posts
            // nothing, which ends the loop.
            postInvalidateOnAnimation();
        }
    }
}
