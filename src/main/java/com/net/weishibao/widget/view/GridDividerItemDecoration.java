package com.net.weishibao.widget.view;

// SKELETON
public class GridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
