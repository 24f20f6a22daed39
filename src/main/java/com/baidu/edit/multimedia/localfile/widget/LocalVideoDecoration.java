/*
 * Spaces the cells of a local video grid from each item's adapter position: a right gap except on
 * the last column, and a bottom gap under every item.
 */
package com.baidu.edit.multimedia.localfile.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 本地视频网格的间隔：列与列、行与行之间留 1dp（最后一列右侧不留）
 */
public class LocalVideoDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;

    public LocalVideoDecoration(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Density is truncated to an int with a floor of 1, so a density of 1.5 gives a 1 px gap.
        int gap = Math.max(1, (int) view.getResources().getDisplayMetrics().density);
        // Position modulo span count gives the column; with 4 columns, positions 3 and 7 get no
        // right gap.
        outRect.right = position % mSpanCount == mSpanCount - 1 ? 0 : gap;
        outRect.bottom = gap;
    }
}
