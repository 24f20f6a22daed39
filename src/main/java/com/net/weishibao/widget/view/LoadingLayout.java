package com.net.weishibao.widget.view;

// SKELETON
public class LoadingLayout extends android.widget.FrameLayout {
}
