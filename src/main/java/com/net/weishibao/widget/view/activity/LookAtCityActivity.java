/*
 * Shows a tabbed page whose title is the user's selected city, falling back to a default city
 * string. Each entry of the bound title array becomes one LookAtCityFragment page, created with
 * its position index. The TabLayout takes its tabs from the pager. The search icon opens
 * SearchResultActivity with the current tab index, and the back view finishes the activity.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TabLayoutViewPagerAdapter;
import com.net.weishibao.widget.view.fragment.LookAtCityFragment;

/**
 * 看纳所
 */
public class LookAtCityActivity extends BaseActivity {

  /**
   * The titles fix both the number of pages and their order. The index passed to each fragment is
   * the position in this array.
   */
  @BindArray(R.array.look_at_city_title)
  String[] lookAtCityArr;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(com.wsb.common.R.id.tv_title)
  TextView tvTitle;

  public LookAtCityActivity() {
  }

  /**
   * Convenience launcher that needs no extras. It uses the caller's context as given.
   */
  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, LookAtCityActivity.class);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_look_at_city;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @OnClick(R.id.go_back_fl)
  public void goBack() {
    finish();
  }

  @OnClick(R.id.search_iv)
  public void search() {
    gotoSearchResultPage();
  }

  @Override
  public void initView() {
    String title = "";
    // An empty or null selected city falls back to the default city resource.
    if (!TextUtils.isEmpty(MyAccountModel.getInstance().getLoginBean().getSelectCity())) {
      title =  MyAccountModel.getInstance().getLoginBean().getSelectCity();
    } else {
      title =  getString(R.string.Yan_an_city_str);
    }
    tvTitle.setText(title);
    TabLayoutViewPagerAdapter mAdapter =
        new TabLayoutViewPagerAdapter(getSupportFragmentManager());
    int cityArrSize = lookAtCityArr.length;
    String title1;
    for (int n = 0; n < cityArrSize; n++) {
      title1 = lookAtCityArr[n];
      mAdapter.addFragment(LookAtCityFragment.getInstance(n), title1);
      tabLayout.newTab().setText(title1);
    }
    viewPager.setAdapter(mAdapter);
    // Called after setAdapter, so the tabs are built from the adapter's pages and titles.
    tabLayout.setupWithViewPager(viewPager);
    setListener();
  }




  /**
   * 进入搜索页面
   */
  private void gotoSearchResultPage() {
    // The search type is 0 with an empty keyword. The current pager position carries which tab was
    // open.
    SearchResultActivity.start(LookAtCityActivity.this, 0, "", viewPager.getCurrentItem());
  }

  private void setListener() {
  }
}
