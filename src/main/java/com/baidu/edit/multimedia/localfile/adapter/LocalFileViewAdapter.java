/*
 * Backs a ViewPager with a caller-supplied list of FrameLayout pages: a page is attached to the
 * container when the pager requests it and removed when the pager discards it. The page view
 * itself is returned as the key object, so isViewFromObject can match by identity.
 */
package com.baidu.edit.multimedia.localfile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalFileViewAdapter extends PagerAdapter {

    private List<FrameLayout> mViewList = new ArrayList<>();

    public LocalFileViewAdapter(List<FrameLayout> views) {
        // Keeps the caller's list by reference, so later changes to it alter the page count.
        mViewList = views;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FrameLayout lv = mViewList.get(position);
        container.addView(lv);
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
