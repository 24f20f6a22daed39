package com.net.weishibao.widget.view;

// SKELETON
public class ItemDragCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
}
