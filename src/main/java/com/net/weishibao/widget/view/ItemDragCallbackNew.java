package com.net.weishibao.widget.view;

// SKELETON
public class ItemDragCallbackNew extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
}
