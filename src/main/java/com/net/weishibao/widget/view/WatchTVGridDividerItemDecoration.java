/*
 * Grid divider that passes size and color through and returns a header count of one from
 * getHeaderCount.
 */
package com.net.weishibao.widget.view;

/**
 * 看电视列表加了轮播头布局后的网格分隔线：第一项是轮播，不加间隔。
 */
public class WatchTVGridDividerItemDecoration extends GridDividerItemDecoration {

    public WatchTVGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected int getHeaderCount() {
        return 1;
    }
}
