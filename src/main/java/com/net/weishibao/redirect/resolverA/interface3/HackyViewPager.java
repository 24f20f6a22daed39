/*
 * ViewPager whose touch handling turns an IllegalArgumentException from the base class into a
 * false return, so a stray multi-touch event is dropped instead of crashing.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager。多指缩放时 ViewPager 的触摸拦截可能因手指下标越界抛出
 * IllegalArgumentException，这里把它当作不拦截处理。
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Returning false means the pager does not take this event from its child.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			return super.onTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
