/*
 * Supplies MicroVideoListFragment4 pages to a ViewPager, with optional tab titles.
 * FragmentStatePagerAdapter may destroy off-screen fragments and save their state. Because
 * getItemPosition reports every page as gone, each notifyDataSetChanged rebuilds all pages from
 * the current list.
 */
package com.net.weishibao.widget.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.net.weishibao.widget.view.fragment.MicroVideoListFragment4;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem and getCount read this list directly, so it must be supplied through the two- or
     * three-argument constructor before the pager asks for pages.
     */
    private List<MicroVideoListFragment4> fragmentsList;
    private FragmentManager fm;
    private List<String> titleList;

    public FragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public FragmentViewPagerAdapter(FragmentManager fm, List<MicroVideoListFragment4> fragmentsList) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.fm = fm;
    }

    public FragmentViewPagerAdapter(FragmentManager fm, List<MicroVideoListFragment4> fragments,List<String> titleList) {
        super(fm);
        this.fragmentsList = fragments;
        this.titleList = titleList;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList != null) {
            // The modulo lets the title list be shorter than the page list. For example, with
            // three titles, page 4 gets titles[4 % 3], which is titles[1]. Without a title list,
            // every page title is "".
            return titleList.get(position % titleList.size());
        }
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }




    /**
     * As a result, a changed fragmentsList appears after notifyDataSetChanged instead of the pager
     * keeping stale fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        //这是PagerAdapter内部函数，根据item的object返回item应该的位置。
        //如果item仍然存在就应该返回item应该在的位置，如果item应该被destory就返回POSITION_NONE
        return POSITION_NONE;//每次这个都返回POSITION_NONE起到了destory item的作用
    }
}
