package com.net.weishibao.widget.view;

// SKELETON
public class GridSpaceHomeItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
