package com.net.weishibao.widget.adapter;

// SKELETON
public class GridMenuAdapter extends android.widget.BaseAdapter {
}
