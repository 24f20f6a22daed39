/*
 * Help-centre divider. A full-width row whose view type is 2 gets a line below it, other
 * full-width rows stay bare, and grid cells get the normal base spacing.
 */
package com.net.weishibao.widget.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 帮助中心的分隔线：每个问题（整行，类型 2）下面一条线，问题分类的格子之间画网格线。
 */
public class HelpCenterGridDividerItemDecoration extends GridDividerItemDecoration {

    public HelpCenterGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    /**
     * 问题行的类型，见 HelpCenterAdapter。
     */
    private static final int TYPE_QUESTION = 2;

    @Override
    protected boolean hasDividerBelowFullSpanItem(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Positions past the adapter's item count, or a missing adapter, get no divider.
        return adapter != null && position < adapter.getItemCount() && adapter.getItemViewType(position) == TYPE_QUESTION;
    }
}
