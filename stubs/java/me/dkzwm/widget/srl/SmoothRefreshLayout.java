// Stand-in for SmoothRefreshLayout (me.dkzwm, not served by Maven): a layout hosting one content
// view that calls onRefreshing when the content is pulled down at its top (and onLoadingMore when
// pulled up at its bottom, unless disabled), showing a plain header until refreshComplete().
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Hosts content views with a text header above them and a text footer below them. A vertical pull
 * past the touch slop, made where the content cannot scroll further, shifts every child down or up
 * by half the finger's travel. Releasing past the header height starts a refresh, and releasing
 * past the footer height starts a load-more; anything less returns the views to rest.
 */
public class SmoothRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    private static final float DRAG_RATE = 0.5f;
    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private OnRefreshListener mListener;
    private boolean mDisablePerformLoadMore;
    private boolean mKeepRefreshView;

    private int mStatus = IDLE;
    private int mSpinner;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mDragDown;

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density + 0.5f);
        mFooterHeight = (int) (50 * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newIndicator(context);
        mFooter = newIndicator(context);
        addViewInLayout(mHeader, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight), true);
        addViewInLayout(mFooter, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight), true);
    }

    private static TextView newIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(0xff666666);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setDisablePerformLoadMore(boolean disable) {
        mDisablePerformLoadMore = disable;
    }

    /** true: the header stays open while refreshing; false: it closes on release. */
    public void setEnableKeepRefreshView(boolean enable) {
        mKeepRefreshView = enable;
    }

    public void setHeaderBackgroundColor(int color) {
        mHeader.setBackgroundColor(color);
    }

    /** Ends the refresh or load-more in progress and closes the header / footer. */
    public void refreshComplete() {
        if (mStatus == REFRESHING || mStatus == LOADING) {
            mStatus = IDLE;
            moveSpinner(0);
        }
    }

    // ---------------------------------------------------------------- layout

    private boolean isContent(View child) {
        return child != mHeader && child != mFooter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(maxWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mHeader.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isContent(child) || child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        mHeader.layout(0, getPaddingTop() - mHeaderHeight, width, getPaddingTop());
        mFooter.layout(0, height - getPaddingBottom(), width, height - getPaddingBottom() + mFooterHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Each offset change is applied at once, with no animation. As a result, a release or
     * refreshComplete jumps straight to the final position, unlike the library, which scrolls the
     * views back smoothly.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (mStatus == REFRESHING) {
            mHeader.setText("正在刷新...");
        } else if (mStatus == LOADING) {
            mFooter.setText("正在加载...");
        } else {
            mHeader.setText(spinner >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
            mFooter.setText(-spinner >= mFooterHeight ? "释放立即加载" : "上拉加载");
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev);
                }
                if (mDragging) {
                    float dy = (ev.getY() - mDownY) * DRAG_RATE;
                    moveSpinner((int) (mDragDown ? Math.max(0, dy) : Math.min(0, dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(MotionEvent ev) {
        if (!isEnabled() || mStatus != IDLE) {
            return;
        }
        float dy = ev.getY() - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
            return;
        }
        if (dy > 0 && !canContentScroll(-1, ev.getX(), ev.getY())) {
            mDragging = true;
            mDragDown = true;
        } else if (dy < 0 && !mDisablePerformLoadMore && !canContentScroll(1, ev.getX(), ev.getY())) {
            mDragging = true;
            mDragDown = false;
        }
        if (mDragging) {
            mDownY = ev.getY();
            mStatus = PULLING;
        }
    }

    private void onRelease() {
        if (mDragDown && mSpinner >= mHeaderHeight) {
            mStatus = REFRESHING;
            moveSpinner(mKeepRefreshView ? mHeaderHeight : 0);
            if (mListener != null) {
                mListener.onRefreshing();
            }
        } else if (!mDragDown && -mSpinner >= mFooterHeight) {
            mStatus = LOADING;
            moveSpinner(mKeepRefreshView ? -mFooterHeight : 0);
            if (mListener != null) {
                mListener.onLoadingMore();
            }
        } else {
            mStatus = IDLE;
            moveSpinner(0);
        }
    }

    private boolean canContentScroll(int direction, float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (isContent(child) && canScroll(child, x - child.getLeft() - child.getTranslationX(),
                    y - child.getTop() - child.getTranslationY(), direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, cx, cy, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
