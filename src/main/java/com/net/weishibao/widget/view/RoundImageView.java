package com.net.weishibao.widget.view;

// SKELETON
public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
}
