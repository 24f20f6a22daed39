package com.net.weishibao.widget.shortvideo.utils;

// SKELETON
public class StringUtils  {
}
