/*
 * Makes a ListView report the full height of all its rows, so it shows every item inside a
 * scrolling parent.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 在ScrollView中展开显示全部条目的ListView
 */
public class ListViewInScrollView_01196 extends ListView {
    public ListViewInScrollView_01196(Context context) {
        super(context);
    }

    public ListViewInScrollView_01196(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewInScrollView_01196(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListViewInScrollView_01196(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in the remaining
        // 30. Shifting MAX_VALUE right by two gives the largest such value, and AT_MOST with it
        // lets the list grow to the sum of its rows.
        int maxHeightSize = Integer.MAX_VALUE >> 2;
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeightSize, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
