/*
 * Grid divider that keeps the base size and color, and whose full-span hook reports a divider
 * below every full-span position.
 */
package com.net.weishibao.widget.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 订单详情的间隔：整行的卡片（收货信息、商品、订单号、标题）下面留一条间隔，推荐商品按网格留间隔。
 */
public class OrderDetailsGridDividerItemDecoration extends GridDividerItemDecoration {

    public OrderDetailsGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected boolean hasDividerBelowFullSpanItem(RecyclerView parent, int position) {
        return true;
    }
}
