package com.net.weishibao.widget.view;

// SKELETON
public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
}
