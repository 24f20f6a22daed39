/*
 * Draws a TextView's text as one centered line filled with a horizontal two-color linear gradient.
 * The colors come from the GradientColorTextView styleable attributes when an AttributeSet is
 * given. onDraw rebuilds the gradient from the current measured width on each draw, so it spans
 * the whole view.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverD.interface4.R;

public class GradientColorTextView extends TextView {

    private int mViewWidth = 0;
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Rect mTextBound = new Rect();

    /**
     * As ARGB ints these defaults have zero alpha, so an unset color draws transparent.
     */
    private int startColor = 0xffffff;
    private int endColor = 0xffffff;
    private float angle = 0;


    /**
     * Without attributes, loadAttrs is skipped and both colors keep their defaults.
     */
    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttrs(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttrs(context, attrs);
    }

    @TargetApi(21)
    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttrs(context, attrs);
    }

    private void loadAttrs(Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.GradientColorTextView);
        // Attributes are read by index in the styleable array: 2 for the start color, 1 for the
        // end color, 0 for the angle.
        startColor = typedArray.getColor(2, 0xffffff);
        endColor = typedArray.getColor(1, 0xffffff);
        angle = typedArray.getFloat(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewWidth = getMeasuredWidth();
        mPaint = getPaint();
        String mText = getText().toString();
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBound);

        // horizontal gradient across the full view width
        mLinearGradient = new LinearGradient(0, 0, mViewWidth, 0,
                new int[]{startColor, endColor},
                null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // Integer centering: a 200-pixel-wide view with 80-pixel text starts at x 60, and a
        // 50-pixel-tall view with 20-pixel text gets its baseline at y 35. super.onDraw is not
        // called, so only this line is drawn.
        canvas.drawText(mText, getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);

    }
}
