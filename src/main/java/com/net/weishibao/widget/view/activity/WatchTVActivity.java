/*
 * Hosts a tabbed pager of WatchTVFragment pages, one per title in the watch_TV_title string array,
 * with back and search buttons. initView builds the pager adapter from that array, so the number
 * and order of tabs follow the resource. Index i becomes both the fragment's argument and the
 * title of its tab. Search opens SearchResultActivity with fixed arguments.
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
import com.net.weishibao.widget.view.fragment.WatchTVFragment;

public class WatchTVActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindArray(R.array.watch_TV_title)
    String[] watchTVArr;

    public static void start(Context context){
        Intent starter = new Intent();
        starter.setClass(context, WatchTVActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        TabLayoutViewPagerAdapter tabLayoutViewPagerAdapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager());
        // With an empty array no pages are added and the tab strip stays empty.
        int size = watchTVArr.length;
        for (int i = 0; i < size; i ++){
            tabLayoutViewPagerAdapter.addFragment(WatchTVFragment.getInstance(i), watchTVArr[i]);
            tabLayout.newTab().setText(watchTVArr[i]);
        }
        viewPager.setAdapter(tabLayoutViewPagerAdapter);
        // setupWithViewPager has to come after setAdapter: it rebuilds the tabs from the adapter's
        // page titles, which are the same strings given to addFragment.
        tabLayout.setupWithViewPager(viewPager);
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_tv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.go_back_fl)
    public void goBack(){
        finish();
    }

    private void setListener(){

    }

    @OnClick(R.id.search_iv)
    public void search(){
        gotoSearchResultPage();
    }

    /**
     * 跳转到搜索结果页
     */
    private void gotoSearchResultPage(){
        SearchResultActivity.start(this, 1, "");
    }
}
