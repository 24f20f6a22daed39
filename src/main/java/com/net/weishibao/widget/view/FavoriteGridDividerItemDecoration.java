package com.net.weishibao.widget.view;

// SKELETON
public class FavoriteGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
