package com.net.weishibao.widget.view;

// SKELETON
public class HelpCenterGridDividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
}
