/*
 * Shows the same order tabs as a Fragment: onCreateView inflates the shared order layout, hides
 * its title bar and fills the pager before returning the view. The titles are five hard-coded
 * strings rather than a resource, and the page for the i-th title is
 * MyOrderFragment.getInstance(i). Each onCreateView call builds a fresh adapter over the views it
 * has just inflated.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TabLayoutViewPagerAdapter;
import com.net.weishibao.widget.view.fragment.MyOrderFragment;

public class OrderForGoodsActivity02 extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Order matters, because each title's position is the index handed to
     * MyOrderFragment.getInstance.
     */
    String[] orderTitleArr = new String[]{"全部", "待付款", "待发货", "待收货", "待评价"};
    private FrameLayout title_layout;
    private View message_view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        message_view = inflater.inflate(R.layout.activity_order_for_goods, null);
        tabLayout = (TabLayout) message_view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) message_view.findViewById(R.id.view_pager);

        title_layout = (FrameLayout) message_view.findViewById(R.id.title_layout);
        // GONE hides the layout's title bar and frees its space, leaving only the tabs and the
        // pager.
        title_layout.setVisibility(View.GONE);


        init();
        return message_view;
    }

    private void init() {
        initView();
    }


    private void initView() {
        // The child manager ties the page fragments to this fragment's lifecycle rather than to
        // the host activity's.
        TabLayoutViewPagerAdapter adapter = new TabLayoutViewPagerAdapter(getChildFragmentManager());
        int len = orderTitleArr.length;
        for (int i = 0; i < len; i++) {
            adapter.addFragment(MyOrderFragment.getInstance(i), orderTitleArr[i]);
            tabLayout.newTab().setText(orderTitleArr[i]);
        }

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }


}
