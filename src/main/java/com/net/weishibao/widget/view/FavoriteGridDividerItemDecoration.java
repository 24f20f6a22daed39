/*
 * Favourites grid divider that adds nothing to GridDividerItemDecoration and passes size and
 * colour straight through.
 */
package com.net.weishibao.widget.view;

/**
 * 我的收藏（图文/视频）网格的分隔线（见 {@link GridDividerItemDecoration}）。
 */
public class FavoriteGridDividerItemDecoration extends GridDividerItemDecoration {

    public FavoriteGridDividerItemDecoration(int size, int color) {
        super(size, color);
    }
}
