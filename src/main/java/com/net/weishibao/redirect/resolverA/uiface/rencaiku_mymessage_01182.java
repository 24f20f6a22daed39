/*
 * Runs an activity that shows two fragment pages in a ViewPager with matching tabs, plus a back
 * button that finishes the activity. getLayoutId supplies the content layout, and initView finds
 * the views, builds the fragments and attaches FragAdapter. It then binds the TabLayout to the
 * pager so tab titles come from FragAdapter.getPageTitle.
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

import java.util.ArrayList;
import java.util.List;

public class rencaiku_mymessage_01182 extends BaseActivity implements View.OnClickListener{
	
    private ImageView back;

    @Override
    public void initView() {
        // The back button id is resolved through com.baidu.bdvideo.R, and onClick compares against
        // the same class, so both must stay on that R for the back tap to match.
        back = (ImageView) this.findViewById(R.id.iv_back);
        back.setOnClickListener(this);

        ViewPager viewPager = (ViewPager) this.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager);
        List<Fragment> fragments = new ArrayList<>();
        // List order fixes the tab order: index 0 is titled 已购买 and index 1 is titled 查记录 by
        // getPageTitle.
        fragments.add(new RencaikuWodedingdanFragment("0"));
        fragments.add(new TalentHistoryFragment("1"));
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(),
                fragments);
        viewPager.setAdapter(adapter);
        // The limit counts pages kept on each side of the current one, so with two pages both
        // fragments stay created.
        viewPager.setOffscreenPageLimit(6);
        TabLayout tabLayout = (TabLayout) this.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs);
        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab selection and
        // swiping in step.
        tabLayout.setupWithViewPager(viewPager);
        TabIndicatorUtils.setIndicator(this, tabLayout, 1, 1);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is ignored.
        if (v.getId() == R.id.iv_back) {
            this.finish();
        }

    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.c_rencaiku_mymessage_01182;
    }


    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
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
            switch (position) {

                case 1:
                    return "查记录";
                case 0:
                    return "已购买";
                default:
                    break;
            }
            // Positions other than 0 and 1 fall back to the first tab's title.
            return "已购买";
        }
    }
}
