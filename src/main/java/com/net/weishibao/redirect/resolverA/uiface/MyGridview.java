/*
 * GridView that measures to the full height of its content instead of scrolling.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridview extends GridView {
	 public MyGridview(Context context, AttributeSet attrs) {
	  super(context, attrs);
	 }


	public MyGridview(Context context) {
	  super(context);
	 }


	public MyGridview(Context context, AttributeSet attrs, int defStyle) {
	  super(context, attrs, defStyle);
	 }


	 @Override
	 public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	  //使用不会出现滚动条的计算方式
	  int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
	    MeasureSpec.AT_MOST);
	  // The height spec is AT_MOST with the largest size a MeasureSpec can carry, since its top
	  // two bits hold the mode; every row then fits, and the width spec passes through unchanged.
	  super.onMeasure(widthMeasureSpec, expandSpec);
	 }
	}
