/*
 * Reserves grid spacing around RecyclerView items and can paint it. getItemOffsets and onDraw both
 * call computeOffsets, so the space reserved for a cell and the strips painted inside it come from
 * one calculation. Subclasses adjust the result through two hooks: getHeaderCount() for leading
 * items to skip, and hasDividerBelowFullSpanItem() for full-width rows. Painting is skipped when
 * the colour is fully transparent or the size is not positive.
 */
package com.net.weishibao.widget.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线：格子之间、四周留出 size 宽的间隔并涂成 color（透明色只留间隔不画）。
 * 列数、每项占几列按 GridLayoutManager（及其 SpanSizeLookup）算；不是网格时按一列算。
 * 占满一整行的项（标题、轮播等）默认不加间隔，子类可以让它下面带一条分隔线；
 * 列表开头的 {@link #getHeaderCount()} 项（头布局）也不加。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    protected final int mSize;
    private final Paint mPaint;
    /**
     * False for a fully transparent colour, which turns onDraw into a no-op and leaves plain gaps.
     */
    private final boolean mDraw;
    /**
     * Reused by onDraw for every child, so drawing does not allocate a Rect per item.
     */
    private final Rect mOffsets = new Rect();

    public GridDividerItemDecoration(int size, int color) {
        mSize = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mDraw = Color.alpha(color) != 0;
    }

    /**
     * 列表开头不参与网格的项数（例如轮播头布局）。
     */
    protected int getHeaderCount() {
        return 0;
    }

    /**
     * 占满一整行的项下面是否也画一条分隔线。
     */
    protected boolean hasDividerBelowFullSpanItem(RecyclerView parent, int position) {
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position, so they get no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        computeOffsets(parent, position, outRect);
    }

    private void computeOffsets(RecyclerView parent, int position, Rect outRect) {
        outRect.set(0, 0, 0, 0);
        if (position < getHeaderCount()) {
            return;
        }
        // These defaults describe a one-column list and are used when the layout manager is not a
        // GridLayoutManager. In that case only the first item after the headers gets top space.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstRow = position == getHeaderCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanSize = lookup.getSpanSize(position);
            spanIndex = lookup.getSpanIndex(position, spanCount);
            // An item is in the first row when its row index equals that of the first non-header
            // item. Every cell in that row gets the top gap, not just the first cell.
            firstRow = lookup.getSpanGroupIndex(position, spanCount)
                    == lookup.getSpanGroupIndex(getHeaderCount(), spanCount);
        }
        // Full-width rows in a multi-column grid get no side or top space. With one column this
        // branch is skipped, so a plain list still gets normal spacing.
        if (spanCount > 1 && spanSize >= spanCount) {
            if (hasDividerBelowFullSpanItem(parent, position)) {
                outRect.bottom = mSize;
            }
            return;
        }
        // 每列分到的左右间隔之和相同，格子就一样宽
        outRect.left = mSize - spanIndex * mSize / spanCount;
        // Example with size 30 and 3 columns. Column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30. Adjacent right and left offsets add up to 30, and
        // both outer edges get 30.
        outRect.right = (spanIndex + spanSize) * mSize / spanCount;
        // Only the first row gets a top gap; lower rows use the bottom gap of the row above as
        // their separator.
        outRect.top = firstRow ? mSize : 0;
        outRect.bottom = mSize;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent colour or a size of zero or less means there is nothing to paint.
        if (!mDraw || mSize <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Each visible child's strips are recomputed from its own offsets, so the paint covers
        // exactly the space that getItemOffsets reserved.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            computeOffsets(parent, position, mOffsets);
            // Decorated bounds include the offsets, so each strip is drawn inside the margin
            // reserved around the child.
            int left = layoutManager.getDecoratedLeft(child);
            int top = layoutManager.getDecoratedTop(child);
            int right = layoutManager.getDecoratedRight(child);
            int bottom = layoutManager.getDecoratedBottom(child);
            // Translation is added so the strips move with items while they animate or are
            // dragged.
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (mOffsets.left > 0) {
                c.drawRect(left + tx, top + ty, left + mOffsets.left + tx, bottom + ty, mPaint);
            }
            if (mOffsets.right > 0) {
                c.drawRect(right - mOffsets.right + tx, top + ty, right + tx, bottom + ty, mPaint);
            }
            if (mOffsets.top > 0) {
                c.drawRect(left + tx, top + ty, right + tx, top + mOffsets.top + ty, mPaint);
            }
            if (mOffsets.bottom > 0) {
                c.drawRect(left + tx, bottom - mOffsets.bottom + ty, right + tx, bottom + ty, mPaint);
            }
        }
    }
}
