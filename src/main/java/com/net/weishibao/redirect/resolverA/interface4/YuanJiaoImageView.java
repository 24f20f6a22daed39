/*
 * Adds no behaviour of its own: each of the three constructors hands its arguments straight to
 * YuanjiaoImageView_01215, including the (Context, AttributeSet) form that layout inflation uses.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.util.AttributeSet;

import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01215;

/**
 * 圆角图片，同 YuanjiaoImageView_01215。
 */
public class YuanJiaoImageView extends YuanjiaoImageView_01215 {

    public YuanJiaoImageView(Context context) {
        super(context);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YuanJiaoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
