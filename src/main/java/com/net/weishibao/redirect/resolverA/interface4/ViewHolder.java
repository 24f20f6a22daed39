/*
 * Package-private holder for one row's grid, auto-scrolling pager, text view and linear layout.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;

class ViewHolder{
	GridView grid;
	AutoScrollViewPager auto;
	TextView tv_leixing;
	LinearLayout linear_leixing;
}
