/*
 * Pages a ViewPager through a fixed list of already created fragments, returning them by position.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class MyViewPageAdapt_01066 extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> views;
    private String weekNow;
    private int userType;
    FragmentManager fm;

    public MyViewPageAdapt_01066(FragmentManager fm, ArrayList<Fragment> views) {
        super(fm);
        this.views = views;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Because super.destroyItem is never called, a page leaving the kept range is not removed from
     * the FragmentManager and its state is not saved. Every visited fragment therefore stays added
     * with its views.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的Fragment
    }
}
