package com.net.weishibao.widget.view;

// SKELETON
public class NoBannerGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
