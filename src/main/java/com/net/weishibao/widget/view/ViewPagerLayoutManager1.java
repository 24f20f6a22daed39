package com.net.weishibao.widget.view;

// SKELETON
public class ViewPagerLayoutManager1 extends androidx.recyclerview.widget.LinearLayoutManager {
}
