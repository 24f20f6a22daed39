/*
 * Subclass of SpreadGridView with no behaviour of its own; each of the three constructors forwards
 * its arguments unchanged to the same superclass constructor.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 全部展开、自身不滚动的 GridView（放在 ScrollView/ListView 里使用），行为同 SpreadGridView。
 */
public class MyGridViewForScrollView_01198 extends SpreadGridView {

	public MyGridViewForScrollView_01198(Context context) {
		super(context);
	}

	public MyGridViewForScrollView_01198(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridViewForScrollView_01198(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
