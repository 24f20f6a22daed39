package com.net.weishibao.widget.view;

// SKELETON
public class OrderDetailsGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
