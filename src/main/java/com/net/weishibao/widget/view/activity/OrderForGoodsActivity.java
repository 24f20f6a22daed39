/*
 * Opens an order list screen whose tabs come from the order_title string array, with one
 * MyOrderFragment per title created with that title's index. onCreate sets up the window, inflates
 * the layout and binds the views and the array through ButterKnife before init runs, because
 * initView reads tabLayout, viewPager and orderTitleArr and would see null otherwise. The pager
 * adapter is filled first, and the TabLayout is then linked to the pager so its tabs follow the
 * adapter's titles.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TabLayoutViewPagerAdapter;
import com.net.weishibao.widget.view.fragment.MyOrderFragment;

public class OrderForGoodsActivity extends AppCompatActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindArray(R.array.order_title)
    String[] orderTitleArr;

    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, OrderForGoodsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_order_for_goods);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    private void init() {
        initView();
    }

    private void initView() {
        setStateBar();
        TabLayoutViewPagerAdapter adapter = new TabLayoutViewPagerAdapter(getSupportFragmentManager());
        int len = orderTitleArr.length;
        for (int i = 0; i < len; i++) {
            // Index i doubles as the fragment's argument, so the order of order_title and the
            // meaning of the index must stay in step; for example, the first title's page is
            // getInstance(0).
            adapter.addFragment(MyOrderFragment.getInstance(i), orderTitleArr[i]);
            tabLayout.newTab().setText(orderTitleArr[i]);
        }
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so it has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 设置状态栏颜色
     */
    private void setStateBar() {
        // API 23 and later get white, and older devices get color_eeeeee; the next line asks for
        // dark status bar icons, which the platform supports only from API 23.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= 23 ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);
    }
}
