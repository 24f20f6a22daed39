/*
 * Groups shared listener types: a click listener that filters out rapid repeat clicks, and the
 * page-change callback for a full-page scrolling list.
 */
package com.net.weishibao;

import android.os.SystemClock;
import android.view.View;

/**
 * 公用监听器。
 */
public class Listener {

    /**
     * 防连点：距上次有效点击超过 MIN_CLICK_DELAY_TIME 才调用 onSingleClick，否则调用 onFastClick。
     */
    public static abstract class CustomClickListener implements View.OnClickListener {

        public static final long MIN_CLICK_DELAY_TIME = 1000;

        private long lastClickTime;

        @Override
        public void onClick(View v) {
            // elapsedRealtime keeps counting through device sleep and does not jump when the wall
            // clock is changed.
            long now = SystemClock.elapsedRealtime();
            // A lastClickTime of 0 means there has been no click yet. Fast clicks do not update
            // it, so clicks at 5000, 5600 and 6100 ms give single, fast, single, because only the
            // gap to 5000 counts.
            if (lastClickTime == 0 || now - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = now;
                onSingleClick();
            } else {
                onFastClick();
            }
        }

        protected abstract void onSingleClick();

        protected abstract void onFastClick();
    }

    /**
     * 整页滑动的列表(ViewPagerLayoutManager)的翻页回调。
     */
    public interface OnViewPagerListener {
        /**
         * 初次布局完成。
         */
        void onInitComplete();

        /**
         * 某页滑出并释放，isNext 为 true 表示向下一页滑动。
         */
        void onPageRelease(boolean isNext, int position);

        /**
         * 选中某页，isBottom 表示是否已滑到最后一页。
         */
        void onPageSelected(int position, boolean isBottom);
    }
}
