/*
 * Subclass of YuanjiaoImageView_01215 that adds nothing: each of its three constructors passes its
 * arguments straight to the superclass, so it behaves the same and can be named from this package.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.content.Context;
import android.util.AttributeSet;

import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01215;

/**
 * 圆角图片，同 YuanjiaoImageView_01215。
 */
public class YuanjiaoImageView extends YuanjiaoImageView_01215 {

	public YuanjiaoImageView(Context context) {
		super(context);
	}

	public YuanjiaoImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YuanjiaoImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
