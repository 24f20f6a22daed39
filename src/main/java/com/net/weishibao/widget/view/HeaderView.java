package com.net.weishibao.widget.view;

// SKELETON
public class HeaderView extends android.widget.LinearLayout {
}
