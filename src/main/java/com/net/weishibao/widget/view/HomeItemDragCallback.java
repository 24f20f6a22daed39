package com.net.weishibao.widget.view;

// SKELETON
public class HomeItemDragCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
}
