/*
 * Hides the L0 layout and shows six WenchuangyuanSellQuanbuFragment pages in a ViewPager, with a
 * tab row linked to it. Each page is built with its own string argument. FragAdapter serves the
 * pages in list order and supplies the tab titles by position, so the list order and the title
 * switch must stay aligned.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.TabIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class WenchuangyuanSellerlistFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.L0)
    RelativeLayout L0;

    @Override
    public int getLayoutId() {
        return  R.layout.c_rencaiku_mymessage_01182;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L0.setVisibility(View.GONE);
        // Position 0 gets "" and is titled with the default text. Each later position n gets the
        // string n-1 and the title from case n, for example position 3 gets "2" and the third
        // title in the switch.
        List<SupportFragment> list = new ArrayList<>();
        list.add(new WenchuangyuanSellQuanbuFragment(""));
        list.add(new WenchuangyuanSellQuanbuFragment("0"));
        list.add(new WenchuangyuanSellQuanbuFragment("1"));
        list.add(new WenchuangyuanSellQuanbuFragment("2"));

        list.add(new WenchuangyuanSellQuanbuFragment("3"));
        list.add(new WenchuangyuanSellQuanbuFragment("4"));

        FragAdapter mAdapter = new FragAdapter(getChildFragmentManager(),list);
        viewpager.setAdapter(mAdapter);
        // Six pages with a limit of 6 keep every page alive, so switching tabs does not rebuild
        // them.
        viewpager.setOffscreenPageLimit(6);
        // The tab titles come from getPageTitle, so the tabs are set up only after the adapter is
        // set.
        tabs.setupWithViewPager(viewpager);
        TabIndicatorUtils.setIndicator(getActivity(),tabs,1,1);

    }
    /**
     * Serves fragments from the list it is given, and the page count is the list size.
     */
    public class FragAdapter extends FragmentPagerAdapter {
        private List<SupportFragment> mFragments;

        public FragAdapter(FragmentManager fm, List<SupportFragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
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
            // Position 0, and any position without a case, falls through to the default title.
            switch (position) {

                case 1:
                    return "待付款";

                case 2:
                    return "待发货";
                case 3:
                    return "待收货";
                case 4:
                    return "待评价";
                case 5:
                    return "已完成";
                default:
                    return "全部";
            }
        }
    }
}
