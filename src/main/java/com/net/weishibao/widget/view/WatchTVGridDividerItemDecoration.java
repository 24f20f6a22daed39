package com.net.weishibao.widget.view;

// SKELETON
public class WatchTVGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
