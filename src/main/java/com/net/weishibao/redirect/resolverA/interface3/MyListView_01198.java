/*
 * Subclass of SpreadListView that adds nothing; its three constructors pass their arguments
 * straight to the matching superclass constructors.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 全部展开、自身不滚动的 ListView（放在 ScrollView 里使用），行为同 SpreadListView。
 */
public class MyListView_01198 extends SpreadListView {

	public MyListView_01198(Context context) {
		super(context);
	}

	public MyListView_01198(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView_01198(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
