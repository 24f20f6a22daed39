package com.net.weishibao.widget.render;

// SKELETON
public class TikTokRenderViewFactory  {
}
