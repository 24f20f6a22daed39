/*
 * Grid view that measures itself tall enough to show every row, whatever height its parent offers,
 * so the grid itself never needs to scroll.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 全部显示的GridView
 *
 */
public class SpreadGridView extends GridView {
	public SpreadGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpreadGridView(Context context) {
		super(context);
	}

	public SpreadGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	/**
	 * 设置不滚动
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Shifting right by 2 keeps the value inside the 30 bits MeasureSpec leaves for a size,
		// because its top two bits hold the mode; AT_MOST with this huge bound lets the grid take
		// its full content height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
