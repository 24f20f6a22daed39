/*
 * Outlines text by running TextView's own onDraw twice on the shared text paint, swapping style
 * and color between passes. Setting the stroke width or color triggers a redraw.
 */
package com.baidu.processor.view.stroketext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的文字：先用描边色按描边宽度画一遍，再画正常文字。
 */
public class CustomTextView extends AppCompatTextView {
    private float mStrokeWidth;
    private int mStrokeColor;
    /**
     * True only during the stroke pass, when setTextColor would otherwise call invalidate and
     * schedule redraw after redraw.
     */
    private boolean mDrawingStroke;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 描边宽度（px），0 为不描边 */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
    }

    @Override
    public void invalidate() {
        // Swallows the invalidations raised by the color swaps inside onDraw.
        if (!mDrawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokeWidth > 0) {
            mDrawingStroke = true;
            // Saved before the swap so the fill pass can restore the real text color.
            int textColor = getCurrentTextColor();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(mStrokeWidth);
            setTextColor(mStrokeColor);
            super.onDraw(canvas);
            // The paint is reset to fill style with zero width before the second pass, which draws
            // the normal text over the outline.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            setTextColor(textColor);
            mDrawingStroke = false;
        }
        super.onDraw(canvas);
    }
}
