/*
 * Subclass of SpreadGridView that adds nothing; its three constructors pass their arguments
 * straight to the matching superclass constructors.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 全部展开、自身不滚动的 GridView（放在 ScrollView/ListView 里使用），行为同 SpreadGridView。
 */
public class MyGridView extends SpreadGridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
