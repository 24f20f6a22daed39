/*
 * Shows a two-page tab screen: a WenchuangyuanSellerlistFragment and an OrderForGoodsActivity02
 * page in a ViewPager, with a TabLayout above it and a back icon that closes the activity.
 * initView builds the page list, hands it to the inner FragAdapter and links the tabs to the
 * pager. The tab titles come from FragAdapter.getPageTitle.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bdvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity02;

import java.util.ArrayList;
import java.util.List;

public class WenchuangyuanSellerlistNewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        ViewPager viewPager = (ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new WenchuangyuanSellerlistFragment());
        fragmentList.add(new OrderForGoodsActivity02());
        viewPager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragmentList));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // recreates either one.
        viewPager.setOffscreenPageLimit(2);
        TabLayout mTablayout = (TabLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs);
        // setupWithViewPager makes one tab per adapter page, titled by getPageTitle, so tab order
        // follows the order of fragmentList.
        mTablayout.setupWithViewPager(viewPager);
        TabIndicatorUtils.setIndicator(this, mTablayout, 1, 1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Serves fragments from the given list by position. The list reference is stored as is, so
     * later changes to it change the pages.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            mFragments = list;
        }

        @Override
        public Fragment getItem(int position) {

            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 1, the OrderForGoodsActivity02 page, gets "已购买". Every other position, here
            // only 0, gets "已销售".
            if (position != 1) {
                return "已销售";
            } else {
                return "已购买";
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.c_rencaiku_mymessage_01182;
    }
}
