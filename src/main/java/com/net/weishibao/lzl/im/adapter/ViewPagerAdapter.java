/*
 * Serves a fixed list of fragments to a view pager by position, one page per list entry, so page
 * order and page count follow the supplied list.
 */
package com.net.weishibao.lzl.im.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Read by both getItem and getCount, so its size sets the page count and the valid positions
     * run from 0 to size minus one.
     */
    private List<Fragment> mFragmList;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmList) {
        super(fm);
        this.mFragmList = fragmList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmList.size();
    }


}
