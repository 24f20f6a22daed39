/*
 * Linear layout manager paired with a PagerSnapHelper so that scrolling settles on one whole page,
 * reporting page events to an OnViewPagerListener. Each scroll step stores its requested delta in
 * mDrift, which the child detach callback reads to give onPageRelease its direction. The snap
 * helper and attach listener are set up in onAttachedToWindow and torn down in
 * onDetachedFromWindow.
 */
package com.net.weishibao.widget.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.Listener.OnViewPagerListener;

/**
 * 一次滑一整页的列表（短视频上下翻页）：松手后停在整页上，并回调
 * 初次布局完成、某页滑出（释放）、停在某页（选中）。
 */
public class ViewPagerLayoutManager1 extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /**
     * 最近一次滑动的方向和距离：大于等于 0 是往后一页滑。
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Fires only when the attach leaves exactly one child, as when the first page
                    // is laid out into an empty list.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // Passes true when the latest scroll step was zero or positive, together
                        // with the detached view's adapter position.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager1(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
        // Removing first keeps the listener registered only once if the manager is attached again.
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        // The snap helper and stored view are cleared only for the RecyclerView this manager last
        // attached to.
        if (mRecyclerView == view) {
            mSnapHelper.attachToRecyclerView(null);
            mRecyclerView = null;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        // Once idle, the page the snap helper would center is the selected one; the flag is true
        // for the last item, e.g. position 9 of 10.
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta, not the amount actually consumed.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
