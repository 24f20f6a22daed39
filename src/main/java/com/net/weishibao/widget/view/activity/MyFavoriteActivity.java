/*
 * Shows the user's favorites as tabs over a ViewPager, with one fragment page for each title in
 * the favorite_title string array. initView builds the pager adapter from those titles, and
 * setupWithViewPager then creates the visible tabs from the adapter's page titles.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TabLayoutViewPagerAdapter;
import com.net.weishibao.widget.view.fragment.GoodsFavoriteFragment;
import com.net.weishibao.widget.view.fragment.ImageTextVideoFavoriteFragment;

public class MyFavoriteActivity extends BaseActivity{
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindArray(R.array.favorite_title)
    String[] favoriteTitleArr;

    /**
     * Launches this screen from the given context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyFavoriteActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        finish();
    }

    @Override
    public void initView() {
        TabLayoutViewPagerAdapter tabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager());
        for(int i = 0; i < favoriteTitleArr.length;  i++){
            String title = favoriteTitleArr[i];
            // The title equal to goods_str gets GoodsFavoriteFragment. Every other title gets
            // ImageTextVideoFavoriteFragment built with its array index; for example, the title at
            // index 2 gets getInstance(2).
            if(getString(R.string.goods_str).equals(title)){
                tabLayoutViewPagerAdapter.addFragment(GoodsFavoriteFragment.getInstance(),title);
            }else{
                tabLayoutViewPagerAdapter.addFragment(ImageTextVideoFavoriteFragment.getInstance(i),title);
            }
            tabLayout.newTab().setText(title);
        }

        viewPager.setAdapter(tabLayoutViewPagerAdapter);
        // Must run after setAdapter, since the tabs are built from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    public void initData(Bundle bundle) {

    }
}
