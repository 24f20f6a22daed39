package com.net.weishibao.widget.view;

// SKELETON
public class MyPopupWindow extends android.widget.PopupWindow {
}
