/*
 * Subclasses ListView only to change measurement: the parent receives a replaced height spec, so
 * the list measures every row instead of a bounded window.
 */
package com.net.weishibao.redirect.resolverC.interface3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListview_01201 extends ListView{
    public MyListview_01201(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyListview_01201(Context context) {
        super(context);
    }

    public MyListview_01201(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take its full content height, e.g. inside a ScrollView
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The size is shifted right by two because MeasureSpec keeps its mode in the top two bits,
        // so a size must fit in the remaining 30 bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
