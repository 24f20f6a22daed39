/*
 * Adds no behaviour: each constructor forwards to the matching one of the parent class, including
 * the two-argument constructor that layout inflation uses.
 */
package com.net.weishibao.classroot.interface4;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片，与 resolverA.interface3.RoundImageView 相同，保留此包名供布局和旧代码使用。
 */
public class RoundImageView extends com.net.weishibao.redirect.resolverA.interface3.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
