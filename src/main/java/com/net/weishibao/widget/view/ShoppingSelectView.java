package com.net.weishibao.widget.view;

// SKELETON
public class ShoppingSelectView extends android.widget.LinearLayout {
}
