/*
 * Grid divider with the base size and color that reports one header item through getHeaderCount.
 */
package com.net.weishibao.widget.view;

/**
 * 看探宝列表加了轮播头布局后的网格分隔线：第一项是轮播，不加间隔。
 */
public class TreasuresGridDividerItemDecoration extends GridDividerItemDecoration {

    public TreasuresGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected int getHeaderCount() {
        return 1;
    }
}
