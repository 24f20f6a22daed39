package com.net.weishibao.widget.view;

// SKELETON
public class NiceImageView extends androidx.appcompat.widget.AppCompatImageView {
}
