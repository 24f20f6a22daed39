/*
 * Spaces home-page card grids so that cards in one row share the same width. Only
 * GridLayoutManager lists get offsets, and full-span items get none. The row's total horizontal
 * space is split evenly per card and then shifted column by column, so the outer edges and inner
 * gaps come out at the requested sizes.
 */
package com.net.weishibao.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页卡片网格的间隔：同一行的卡片一样宽，最左最右离屏幕边 edgeSpace，卡片之间 columnSpace，
 * 每张卡片下面 rowSpace。占满一整行的项（头布局、标题、轮播、列表行）自己管边距，不加间隔。
 */
public class GridSpaceHomeItemDecoration extends RecyclerView.ItemDecoration {

    private final int mEdgeSpace;
    private final int mColumnSpace;
    private final int mRowSpace;

    public GridSpaceHomeItemDecoration(int edgeSpace, int columnSpace, int rowSpace) {
        mEdgeSpace = edgeSpace;
        mColumnSpace = columnSpace;
        mRowSpace = rowSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || !(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) layoutManager;
        int spanCount = grid.getSpanCount();
        int spanSize = grid.getSpanSizeLookup().getSpanSize(position);
        if (spanSize >= spanCount) {
            return;
        }
        int spanIndex = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        // Cards per row and this card's column come from its own span size. For example, spanCount
        // 4 with spanSize 2 gives 2 columns, and spanIndex 2 is column 1.
        int columns = spanCount / spanSize;
        int column = spanIndex / spanSize;
        // 一行的横向间隔总和平分给每张卡片，卡片就一样宽（边距比平均值大时右边会是负数，属正常）
        float perItem = (2f * mEdgeSpace + (columns - 1) * mColumnSpace) / columns;
        float left = mEdgeSpace + column * (mColumnSpace - perItem);
        outRect.left = Math.round(left);
        outRect.right = Math.round(perItem - left);
        outRect.bottom = mRowSpace;
    }
}
