/*
 * Pager adapter for tabs whose pages and titles are appended in pairs.
 */
package com.net.weishibao.widget.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout + ViewPager 的分页：先逐个 addFragment（页面和标签标题），再交给 ViewPager。
 */
public class TabLayoutViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public TabLayoutViewPagerAdapter(FragmentManager fm) {
        // Only the current page is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adds to both lists at the same index; it does not notify, so these calls belong before the
     * adapter is set on the pager.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @NonNull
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
        // Titles line up with pages by index.
        return mTitles.get(position);
    }
}
