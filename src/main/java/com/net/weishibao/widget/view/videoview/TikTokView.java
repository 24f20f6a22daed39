package com.net.weishibao.widget.view.videoview;

// SKELETON
public class TikTokView extends android.widget.FrameLayout {
}
