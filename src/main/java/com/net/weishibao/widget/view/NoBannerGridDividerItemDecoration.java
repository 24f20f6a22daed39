/*
 * Grid divider that forwards size and color to GridDividerItemDecoration and overrides nothing
 * else.
 */
package com.net.weishibao.widget.view;

/**
 * 没有轮播头布局时的网格分隔线（见 {@link GridDividerItemDecoration}）。
 */
public class NoBannerGridDividerItemDecoration extends GridDividerItemDecoration {

    public NoBannerGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }
}
