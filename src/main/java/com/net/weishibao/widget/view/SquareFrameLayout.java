/*
 * A FrameLayout that measures itself as a square, taking the side from the width it is offered,
 * and measures its children within that square.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout  为1:1
 */

public class SquareFrameLayout extends FrameLayout {


    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST specs and 0 for
        // UNSPECIFIED, so an unconstrained width gives a 0x0 layout.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 高度取宽度，保持正方形
        heightMeasureSpec = widthMeasureSpec
                = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Example: a width of exactly 300 and a height of 500 turn both specs into EXACTLY 300, so
        // the layout and its children measure 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
