/*
 * Shows treasure categories as tabs. initView wires the retry button and fetches the category list
 * with an OkGo GET request tagged with the activity. A non-empty JSON array builds one
 * TreasuresFragment per category, keyed by its id and titled by its type name. A null or empty
 * array shows the empty state, and request errors or parse exceptions show the error state.
 * onDestroy cancels requests still tagged with this activity.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TabLayoutViewPagerAdapter;
import com.net.weishibao.widget.bean.ClassificationOfGoods;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.net.weishibao.widget.view.fragment.TreasuresFragment;

import java.util.List;

public class LookAtTreasuresActivity extends BaseActivity {

  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.loading_layout)
  LoadingLayout loadingLayout;

  public LookAtTreasuresActivity() {
  }

  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, LookAtTreasuresActivity.class);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_look_at_treasures;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  /**
   * The retry listener is set before the first request, so an early failure can already be
   * retried.
   */
  @Override
  public void initView() {
    setListener();
    getClassificationList();
  }

  @Override
  public void onDestroy() {
    // Cancels requests still in flight with this activity as tag before the activity is torn down.
    OkGo.getInstance().cancelTag(this);
    super.onDestroy();
  }


  @OnClick(R.id.go_back_fl)
  public void goBack() {
    finish();
  }

  @OnClick(R.id.search_iv)
  public void search() {
    // 跳转到搜索页
    gotoSearchResultPage();
  }

  private void initStatusBarColor() {
    int color = com.wsb.common.R.color.white;
    BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, (Build.VERSION.SDK_INT
        >= Build.VERSION_CODES.M) ? color : com.wsb.common.R.color.color_eeeeee));
    BarUtils.setStatusBarLightMode(this, true);
  }


  private void setListener() {
    // Retry repeats the whole category fetch, starting again from the loading state.
    loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getClassificationList();
      }
    });
  }

  private void getClassificationList() {
    loadingLayout.showLoading();
    // The endpoint is chosen by the p0 and p1 parameters. The tag links the request to onDestroy's
    // cancelTag.
    OkGo.<String>get(
        HttpUrlUtils.appUrlHead + "uiface/qqa")
        .tag(this)
        .params("p0", "A-user-search")
        .params("p1","goodsTypeList")
        .execute(new StringCallback() {
          @Override
          public void onSuccess(Response<String> response) {
            // The try also covers setData, so a JSON parse exception there shows the error view
            // instead of crashing.
            try {
              String resultStr = response.body();
              setData(resultStr);
            } catch (Exception e) {
              loadingLayout.showError();
            }
          }

          @Override
          public void onError(Response<String> response) {
            loadingLayout.showError();
          }
        });
  }


  private void setData(String strData) {
    List<ClassificationOfGoods> datas = JSON.parseArray(strData, ClassificationOfGoods.class);
    // A null or empty array shows the empty view, and the pager is left unset.
    if (datas == null || datas.isEmpty()) {
      loadingLayout.showEmpty();
    } else {
      initViewPager(datas);
      loadingLayout.showContent();
    }
  }

  private void initViewPager(List<ClassificationOfGoods> datas) {
    TabLayoutViewPagerAdapter mAdapter =
        new TabLayoutViewPagerAdapter(getSupportFragmentManager());

    // Categories appear as tabs in array order. Each fragment gets only its category id.
    for (ClassificationOfGoods data : datas) {
      TreasuresFragment treasuresFragment = TreasuresFragment.getInstance(data.getId());
      mAdapter.addFragment(treasuresFragment, data.getTypeName());
      tabLayout.newTab().setText(data.getTypeName());
    }
    viewPager.setAdapter(mAdapter);
    // Tabs are taken from the adapter's pages, so setupWithViewPager comes after setAdapter.
    tabLayout.setupWithViewPager(viewPager);

  }

  /**
   * 进入搜索页面
   */
  private void gotoSearchResultPage() {
    // Search type 2 with an empty keyword. No tab index is passed from this page.
    SearchResultActivity.start(LookAtTreasuresActivity.this, 2, "");
  }
}
