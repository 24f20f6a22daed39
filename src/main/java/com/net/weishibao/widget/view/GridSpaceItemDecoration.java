package com.net.weishibao.widget.view;

// SKELETON
public class GridSpaceItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
