/*
 * Circular avatar view that adds no behaviour of its own. All three constructors pass their
 * arguments straight to RoundImageView, so drawing and attribute handling come entirely from that
 * class.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（头像），与 {@link com.net.weishibao.redirect.resolverA.interface3.RoundImageView} 相同。
 */
public class CircleImageView extends com.net.weishibao.redirect.resolverA.interface3.RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
