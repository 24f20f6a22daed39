/*
 * Vertical layout whose first child is a header that scrolls away before a nested scrolling child
 * moves. It joins nested scrolling only at the pre-scroll step: it consumes vertical movement
 * while hiding or revealing the header, and leaves the rest to the child. scrollTo keeps its own
 * scroll offset between 0 and the header's measured height. Flings are never taken, so they go to
 * the child alone.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * 嵌套滑动的父布局（竖直）：第一个子视图是顶部视图，列表上滑时先把顶部视图滑出去，
 * 列表滑到顶再下拉时把顶部视图滑回来。子列表（MyRecycleView）按 getTopViewHeight()
 * 加高自己，顶部视图滑走后正好填满。
 */
public class MyNestedScrollParent extends LinearLayout implements NestedScrollingParent {
    private final NestedScrollingParentHelper mParentHelper = new NestedScrollingParentHelper(this);
    private View mTopView;
    private int mTopViewHeight;

    public MyNestedScrollParent(Context context) {
        this(context, null);
    }

    public MyNestedScrollParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mTopView = getChildAt(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Covers a layout built in code, where onFinishInflate is not called.
        if (mTopView == null && getChildCount() > 0) {
            mTopView = getChildAt(0);
        }
        if (mTopView != null) {
            // Measured with an unspecified height so the header's full height is known even when
            // the parent gives this layout less room.
            measureChild(mTopView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mTopViewHeight = mTopView.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 顶部视图的高度，也是本布局最多能向上滑动的距离。
     */
    public int getTopViewHeight() {
        return mTopViewHeight;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted; horizontal ones are left to the child.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        mParentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        mParentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // 上滑且顶部视图还没完全滑出；或下滑、列表已在顶部且顶部视图没完全露出
        boolean hideTop = dy > 0 && getScrollY() < mTopViewHeight;
        // canScrollVertically(-1) returning false means the child is already at its top, so a
        // downward drag reveals the header before anything else.
        boolean showTop = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideTop || showTop) {
            int before = getScrollY();
            scrollBy(0, dy);
            // Only the distance actually moved is consumed: with header height 300, scrollY 250
            // and dy 80, scrollTo clamps at 300, so 50 is consumed and the child gets the
            // remaining 30.
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return mParentHelper.getNestedScrollAxes();
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamping here also bounds scrollBy, which goes through scrollTo.
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        // Skips the call when already at the clamped position, so no redundant scroll change is
        // reported.
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
    }
}
