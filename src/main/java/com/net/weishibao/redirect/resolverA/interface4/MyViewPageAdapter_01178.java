/*
 * Feeds a ViewPager from a list of fragments and lets the whole list be replaced. setFragments
 * removes the old fragments in one transaction that runs at once, then swaps the list and
 * notifies. At that point getItemPosition sees the old pages as no longer added, so the pager asks
 * getItem for the new ones.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.net.weishibao.classroot.interface4.LogDetect;

import java.util.ArrayList;

public class MyViewPageAdapter_01178 extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> views;
    private String weekNow;
    private int userType;


    //声明fragmentmanager
    FragmentManager fm;

    public MyViewPageAdapter_01178(FragmentManager fm, ArrayList<Fragment> views) {
        super(fm);
        this.views = views;
        this.fm=fm;
    }

    public void setFragments(ArrayList<Fragment> views) {
        // A null previous list skips the removal step, and the new list is simply installed.
        if (this.views != null) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : this.views) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removal now rather than on a later frame, so isAdded is already false for
            // every old fragment when notifyDataSetChanged triggers getItemPosition.
            fm.executePendingTransactions();
        }

        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages whose fragment was taken out by setFragments are rebuilt from the current list.
        return ((Fragment) object).isAdded() ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only fragments that are no longer added go to the base class for destruction; a page
        // that is still added stays attached when the pager scrolls it away.
        if (!((Fragment) object).isAdded()) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public Fragment getItem(final int position) {
        LogDetect.send(LogDetect.DataType.specialType,"fragment---------",views.get(position));
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }
}
