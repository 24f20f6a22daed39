/*
 * Horizontal AdapterView that keeps children only for items on screen. Drags and flings change
 * nextX. Each onLayout then moves children that left an edge into the recycle queue, fills gaps at
 * both ends with views from the adapter, shifts all children by the change and stores nextX as
 * currentX. leftIndex, rightIndex and displayOffset track which items are attached and where the
 * first one starts, and taps are mapped back to adapter positions from them.
 */
package com.net.weishibao.redirect.resolverA.interface3;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向滚动的列表：按 ListAdapter 的顺序从左到右排列各项，可拖动、惯性滑动，
 * 点击某项回调 OnItemClickListener，长按回调 OnItemLongClickListener。
 * 只创建可见的项，滑出屏幕的项交给 adapter 复用。
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	private int leftIndex = -1;     // 最左侧可见项的前一项
	private int rightIndex = 0;     // 最右侧可见项的后一项
	private int currentX;           // 当前滚动位置
	private int nextX;              // 下一次布局要到的滚动位置
	/**
	 * Unknown until the last item has been measured; MAX_VALUE leaves scrolling unbounded to the
	 * right until then.
	 */
	private int maxX = Integer.MAX_VALUE;
	private int displayOffset;      // 第一个子 View 相对本 View 左边的偏移
	private boolean dataChanged;
	/**
	 * Views dropped at either edge wait here and are passed to the adapter as convertView.
	 */
	private final Queue<View> recycled = new LinkedList<>();
	private Scroller scroller;
	private GestureDetector gestureDetector;

	/**
	 * onChanged keeps the scroll position, which is applied in the next onLayout; onInvalidated
	 * returns to the start.
	 */
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			invalidate();
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			reset();
			invalidate();
			requestLayout();
		}
	};

	/**
	 * Posted after each layout while a fling runs, so the next frame lays out again at the
	 * scroller's new position.
	 */
	private final Runnable relayout = new Runnable() {
		@Override
		public void run() {
			requestLayout();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, gestureListener);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
		// 横向列表没有选中项
	}

	private synchronized void reset() {
		leftIndex = -1;
		rightIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller.forceFinished(true);
		removeAllViewsInLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// Without an exact height, the height comes from the first item measured without limits,
		// plus padding, capped by an AT_MOST size.
		if (heightMode != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
			// 高度取第一项的高度
			View child = adapter.getView(0, recycled.poll(), this);
			child.setLayoutParams(layoutParamsOf(child));
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
			if (heightMode == MeasureSpec.AT_MOST) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
			// The child is handed back so the first layout can reuse it.
			recycled.offer(child);
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			int oldX = currentX;
			reset();
			// Everything is rebuilt from the old position, so new data does not send the list back
			// to the start.
			nextX = oldX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// nextX stays within 0 to maxX, and hitting either bound stops any fling.
		if (nextX <= 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}

		// dx is the shift applied to the children: going from currentX 100 to nextX 130 gives -30,
		// which moves every child 30 px left.
		int dx = currentX - nextX;
		// Removal and filling both adjust displayOffset before positionItems adds dx and places
		// the children.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = nextX;

		if (!scroller.isFinished()) {
			post(relayout);
		}
	}

	private void fillList(int dx) {
		int edge = 0;
		View child = getChildAt(getChildCount() - 1);
		if (child != null) {
			edge = child.getRight();
		}
		fillListRight(edge, dx);

		edge = 0;
		child = getChildAt(0);
		if (child != null) {
			edge = child.getLeft();
		}
		fillListLeft(edge, dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		while (rightEdge + dx < getWidth() && rightIndex < adapter.getCount()) {
			View child = adapter.getView(rightIndex, recycled.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			// Once the last item is added, its right edge fixes the limit: width 1000, currentX 0
			// and an edge at 1500 give maxX 500.
			if (rightIndex == adapter.getCount() - 1) {
				maxX = Math.max(0, currentX + rightEdge - getWidth());
			}
			rightIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		while (leftEdge + dx > 0 && leftIndex >= 0) {
			View child = adapter.getView(leftIndex, recycled.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			leftIndex--;
			// The new first child sits one width further left, so the start offset moves with it.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			// Removing the first child moves the start to where the next child begins, so the
			// other children keep their places.
			displayOffset += child.getMeasuredWidth();
			recycled.offer(child);
			removeViewInLayout(child);
			leftIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycled.offer(child);
			removeViewInLayout(child);
			rightIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			displayOffset += dx;
			int left = displayOffset;
			int top = getPaddingTop();
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(left, top, left + width, top + child.getMeasuredHeight());
				left += width;
			}
		}
	}

	private void addAndMeasureChild(View child, int viewPos) {
		addViewInLayout(child, viewPos, layoutParamsOf(child), true);
		// Children may be at most as wide as the list and as tall as its height inside the
		// padding.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST));
	}

	private ViewGroup.LayoutParams layoutParamsOf(View child) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		return params;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The detector sees every event, even one a child has already handled, so drags work over
		// clickable items.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	/** 触点所在的子 View 的下标，没有则为 -1 */
	private int childIndexAt(MotionEvent e) {
		Rect rect = new Rect();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.getHitRect(rect);
			if (rect.contains((int) e.getX(), (int) e.getY())) {
				return i;
			}
		}
		return -1;
	}

	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onDown(MotionEvent e) {
			scroller.forceFinished(true);
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			synchronized (HorizontalListView.this) {
				// The velocity is negated because a finger moving left must raise the scroll
				// position; the fling is bounded to the range 0 through maxX.
				scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
			}
			requestLayout();
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
				// A mostly horizontal drag stops the parents from intercepting, so an enclosing
				// vertical list does not take the gesture.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			synchronized (HorizontalListView.this) {
				nextX += (int) distanceX;
			}
			requestLayout();
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			int i = childIndexAt(e);
			if (i >= 0 && getOnItemClickListener() != null) {
				// leftIndex is the item before the first child, so with leftIndex 4 the child at
				// index 2 is item 7.
				int position = leftIndex + 1 + i;
				performItemClick(getChildAt(i), position, adapter.getItemId(position));
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			int i = childIndexAt(e);
			if (i >= 0 && getOnItemLongClickListener() != null) {
				int position = leftIndex + 1 + i;
				getOnItemLongClickListener().onItemLongClick(HorizontalListView.this, getChildAt(i),
						position, adapter.getItemId(position));
			}
		}
	};
}
