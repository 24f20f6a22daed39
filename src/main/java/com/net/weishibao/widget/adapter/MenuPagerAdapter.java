package com.net.weishibao.widget.adapter;

// SKELETON
public class MenuPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
}
