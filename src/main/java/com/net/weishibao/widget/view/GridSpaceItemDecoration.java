/*
 * Gaps laid out like GridDividerItemDecoration; the transparent colour turns off painting there,
 * leaving empty space only.
 */
package com.net.weishibao.widget.view;

import android.graphics.Color;

/**
 * 列表/网格的间隔：格子之间和四周留 space 像素的空白（不画颜色），列表按一列算。
 */
public class GridSpaceItemDecoration extends GridDividerItemDecoration {

    public GridSpaceItemDecoration(int space) {
        super(space, Color.TRANSPARENT);
    }
}
