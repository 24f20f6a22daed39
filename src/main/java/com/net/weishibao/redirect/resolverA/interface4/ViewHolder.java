package com.net.weishibao.redirect.resolverA.interface4;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface2.AutoScrollViewPager;

/**
 * This AutoScrollViewPager comes from the interface2 package, not the interface3 one the ad list
 * adapter uses.
 */
class ViewHolder{
	GridView grid;
	AutoScrollViewPager auto;
	TextView tv_leixing;
	LinearLayout linear_leixing;
}
