/*
 * List view that measures itself tall enough to show every item, whatever height its parent
 * offers, so the list itself never needs to scroll.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SpreadListView extends ListView{

	public SpreadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SpreadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpreadListView(Context context) {
		super(context);
	}
	@Override
	/**
	 * 设置ListView不滚动
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The >> 2 keeps the size clear of the two mode bits at the top of a MeasureSpec; AT_MOST
		// with this bound makes the list report its full content height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
