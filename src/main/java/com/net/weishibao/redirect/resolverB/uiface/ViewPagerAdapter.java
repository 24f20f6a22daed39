/*
 * Serves a fixed list of prebuilt views as ViewPager pages, using each view itself as the page
 * object, so isViewFromObject is a reference comparison. Pages are added to and removed from the
 * container by their position in the list.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<View> mViewList;

    public ViewPagerAdapter(List<View> mViewList, Context context) {
        this.mViewList = mViewList;
        this.mContext = context;
    }

    @Override
    public int getItemPosition(Object object) {//每次更新完成ViewPager的内容后，调用该接口，如果不处理，显示的内容不会变化（还是之前的内容）
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // addView throws IllegalStateException when the view already has a parent, and that is
        // logged while the view is still returned as the page.
        try {
            container.addView(view);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return null == mViewList ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }
}
