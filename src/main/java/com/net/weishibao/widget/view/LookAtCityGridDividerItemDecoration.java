/*
 * Grid divider whose hook treats the first adapter item as a header. Position 0 gets no offsets,
 * and the grid's first row, which gets the top gap, starts at position 1.
 */
package com.net.weishibao.widget.view;

/**
 * 看城市列表加了轮播头布局后的网格分隔线：第一项是轮播，不加间隔。
 */
public class LookAtCityGridDividerItemDecoration extends GridDividerItemDecoration {

    public LookAtCityGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected int getHeaderCount() {
        return 1;
    }
}
