package com.net.weishibao.widget.view;

// SKELETON
public class MyVideoStaggeredDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
