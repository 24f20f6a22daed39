/*
 * Pager adapter that keeps its own copies of the page fragments and titles and replaces both at
 * once through RefreshFragments.
 */
package com.net.weishibao.widget.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页菜单的分页：每个菜单一页，标题就是菜单名。菜单改了以后用 RefreshFragments 整体换掉。
 */
public class MenuPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public MenuPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the visible page is resumed; the others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The lists are copied, so later changes to the caller's lists do not reach the pager.
        mFragments.addAll(fragments);
        mTitles.addAll(titles);
    }

    /**
     * 换成新的菜单和页面，所有页面重新创建。
     */
    public void RefreshFragments(List<String> titles, List<Fragment> fragments) {
        mTitles.clear();
        mTitles.addAll(titles);
        mFragments.clear();
        mFragments.addAll(fragments);
        // Both lists are already replaced here, so the pager rebuilds from the new data.
        notifyDataSetChanged();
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
    public int getItemPosition(@NonNull Object object) {
        // 页面是整体换掉的，旧页面一律重建
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when fewer titles than fragments were given.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
