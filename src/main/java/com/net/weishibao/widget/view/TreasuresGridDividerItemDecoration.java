package com.net.weishibao.widget.view;

// SKELETON
public class TreasuresGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
