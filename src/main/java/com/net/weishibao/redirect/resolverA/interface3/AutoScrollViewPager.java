/*
 * ViewPager that flips forward every three seconds while it is attached to a window. One
 * self-reposting Runnable on the main-thread Handler drives it. Attaching, setting an adapter and
 * lifting a finger restart its timer, detaching removes it, and the touching flag makes a pending
 * run skip its flip.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager：显示在窗口上时每隔 INTERVAL 毫秒翻到下一页，最后一页之后回到第一页；
 * 手指按住时暂停，松开后继续。
 */
public class AutoScrollViewPager extends ViewPager {

	private static final long INTERVAL = 3000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean attached;
	private boolean touching;

	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			// With zero or one pages, or with a finger down, the flip is skipped, but the task
			// still reposts itself.
			if (adapter != null && adapter.getCount() > 1 && !touching) {
				int next = getCurrentItem() + 1;
				if (next >= adapter.getCount()) {
					// Wrapping to page 0 jumps there without animation instead of sliding back
					// across every page.
					setCurrentItem(0, false);
				} else {
					setCurrentItem(next, true);
				}
			}
			handler.postDelayed(this, INTERVAL);
		}
	};

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		startAutoScroll();
	}

	@Override
	protected void onDetachedFromWindow() {
		attached = false;
		stopAutoScroll();
		super.onDetachedFromWindow();
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (attached) {
			startAutoScroll();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			touching = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touching = false;
			if (attached) {
				startAutoScroll();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	private void startAutoScroll() {
		// Removing first keeps only one run pending, so repeated starts do not speed up the flips;
		// each start waits a full interval.
		handler.removeCallbacks(scrollTask);
		handler.postDelayed(scrollTask, INTERVAL);
	}

	private void stopAutoScroll() {
		handler.removeCallbacks(scrollTask);
	}
}
