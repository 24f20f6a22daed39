package com.net.weishibao.widget.utils;

// SKELETON
public class BannerGlideImageLoader  {
}
