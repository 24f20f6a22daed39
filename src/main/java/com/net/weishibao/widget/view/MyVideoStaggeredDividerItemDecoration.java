/*
 * Spaces a staggered grid of spanCount columns. Each column's left and right offsets sum to space
 * plus space/spanCount, so the columns stay equal in width. Full-span items get no offset, and
 * only the first spanCount adapter positions get top space.
 */
package com.net.weishibao.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流（spanCount 列）的间隔：格子之间和四周留 space 像素。
 */
public class MyVideoStaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public MyVideoStaggeredDividerItemDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // Items stretched across every column get no space at all.
            if (params.isFullSpan()) {
                return;
            }
            // 还没排版时列号未知，先按顺序估计
            column = params.getSpanIndex() >= 0 ? params.getSpanIndex() : position % mSpanCount;
        } else {
            // Other layout params give no column, so the column is guessed from the position
            // modulo spanCount.
            column = position % mSpanCount;
        }
        // Example with space 24 and 2 columns: column 0 gets left 24 and right 12, and column 1
        // gets left 12 and right 24. That leaves 24 between the columns and 24 at each edge.
        outRect.left = mSpace - column * mSpace / mSpanCount;
        outRect.right = (column + 1) * mSpace / mSpanCount;
        // Top space goes to the first spanCount positions; lower items are separated by the bottom
        // space of the items above them.
        outRect.top = position < mSpanCount ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
