/*
 * Subclass of YuanjiaoImageView_01215 that adds nothing; each of the three constructors forwards
 * its arguments to the matching superclass constructor.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，同 YuanjiaoImageView_01215。
 */
public class YuanjiaoImageView_01198 extends YuanjiaoImageView_01215 {

	public YuanjiaoImageView_01198(Context context) {
		super(context);
	}

	public YuanjiaoImageView_01198(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YuanjiaoImageView_01198(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
