/*
 * GridView that reports the full height of all its rows, so every cell shows when the grid sits
 * inside another scrolling container.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的 GridView：按全部条目的高度测量，用在列表条目和 ScrollView 里显示九宫格图片。
 */
public class NoScrollGridView_01150 extends GridView {
    public NoScrollGridView_01150(Context context) {
        super(context);
    }

    public NoScrollGridView_01150(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView_01150(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry; AT_MOST with that size lets the grid take as much height as its rows
        // need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
