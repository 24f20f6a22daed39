/*
 * A View subclass that only forwards each of its four constructors to View, so it can be built in
 * code or inflated with attributes and styles. It adds no drawing, measuring or state of its own.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义刷新
 */
public class RefreshView extends View {
    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
