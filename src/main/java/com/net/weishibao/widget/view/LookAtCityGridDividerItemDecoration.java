package com.net.weishibao.widget.view;

// SKELETON
public class LookAtCityGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
