/*
 * Screen with two tabbed pages of invitation details. initUI reads two counts from the launching
 * Intent, builds an invitation fragment from them and an income fragment, and gives both to the
 * ViewPager through the inner FragAdapter. The TabLayout is then linked to the pager and styled
 * with dividers between tabs, an indicator colour and a custom indicator. The back view closes the
 * screen; its click reaches onClick through the generated binding class.
 */
package com.hz.general.mvp.view.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hz.general.mvp.view.base.BaseActivity;
import com.net.weishibao.redirect.resolverA.uiface.IncomeDetailedFragment_01215;
import com.net.weishibao.redirect.resolverA.uiface.invitationzongdetailed_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.TabIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请明细
 */

public class ShareInfolistActivity_01066 extends BaseActivity {

    /**
     * Filled by ShareInfolistActivity_01066_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    
    @Override
    @OnClick(com.baidu.bdvideo.R.id.back)
    public void onClick(View view) {
        // Only the back id is handled here; any other view id goes on to BaseActivity's onClick.
        if (view.getId() == com.baidu.bdvideo.R.id.back) {
            closeCurrActivity();
        } else {
            super.onClick(view);
        }
    }
   

    @Override
    protected int getLayoutId() {
        return R.layout.shareinfolist_01066;
    }

    @Override
    protected void beforeSetContentView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {

        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so the fragment may receive null
        // counts.
        String yijiNum = intent.getStringExtra("yiji_num");
        String erjiNum = intent.getStringExtra("erji_num");
        invitationzongdetailed_01215 invitaitonFragment = new invitationzongdetailed_01215(yijiNum,erjiNum);
        IncomeDetailedFragment_01215 incomeDetailedFragment = new IncomeDetailedFragment_01215("");

        // List order is page order: index 0 is invitations and index 1 is income, which
        // getPageTitle relies on.
        List<Fragment> YqFragList = new ArrayList<Fragment>();
        YqFragList.add(invitaitonFragment);
        YqFragList.add(incomeDetailedFragment);

        FragAdapter yqFragAdapter = new FragAdapter(getSupportFragmentManager(), YqFragList);
        viewpager.setAdapter(yqFragAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Once linked, the tab labels come from FragAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewpager);//将ViewPager与TabLayout关联

        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // appear only between tabs, with 30 px of padding.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shuxian));
        linearLayout.setDividerPadding(30);
        TabIndicatorUtils.setIndicator(this,tabLayout,5,5);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    //Tab栏的适配器
    public class FragAdapter extends FragmentPagerAdapter {

        /**
         * Keeps the list it is given; getItem and getCount read it directly, so positions follow
         * the list order.
         */
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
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
            // Every position other than 1 gets the invitation title; with two pages, 0 is
            // invitations and 1 is income.
            if (position != 1) {
                return "推广邀请明细";
            }
            return "推广收入明细";
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
