package com.net.weishibao.widget.adapter;

// SKELETON
public class TabLayoutViewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
}
