/*
 * Gives every item the same fixed inset whatever its position, so neighbouring gaps add up. For
 * example, with topBottom 10, two stacked rows end up 20 px apart, while the first row sits 10 px
 * below the list's top edge.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目间隔：每个条目左右各留 leftRight 像素、上下各留 topBottom 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int leftRight;
    private final int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.top = topBottom;
        outRect.bottom = topBottom;
    }
}
