/*
 * Shows two swipeable pages of InvitationDetailedFragment_01215, built with "0" and "1", under a
 * TabLayout whose titles include two counts. The two-argument constructor places the counts in the
 * argument Bundle. onCreateView reads them into fields, then wires the pager, adapter and tabs.
 * FragAdapter reads those fields when it builds titles, so they must be set before
 * setupWithViewPager runs.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.TabIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class invitationzongdetailed_01215 extends Fragment implements View.OnClickListener {
        private RelativeLayout L0;
        private View message_view;
    private String yiji_num;
    private String erji_num;
        public invitationzongdetailed_01215() {
        }

        /**
         * The counts go into setArguments instead of fields because Android rebuilds fragments
         * through the no-argument constructor and restores only the saved arguments.
         */
        public invitationzongdetailed_01215(String yiji_num,String erji_num) {
            Bundle args = new Bundle();
            args.putString("yiji_num", yiji_num);
            args.putString("erji_num", erji_num);
            setArguments(args);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // This requires arguments to be set, which the two-argument constructor does. With the
            // no-argument constructor used directly, getArguments() returns null.
            yiji_num = getArguments().getString("yiji_num");
            erji_num = getArguments().getString("erji_num");
            message_view = inflater.inflate(R.layout.c_rencaiku_mymessage_01182, null);
            L0 = (RelativeLayout) message_view.findViewById(R.id.L0);
            L0.setVisibility(View.GONE);
            ViewPager viewPager = (ViewPager) message_view.findViewById(R.id.viewpager);
            List<Fragment> mFragments = new ArrayList<>();
            mFragments.add(new InvitationDetailedFragment_01215("0"));
            mFragments.add(new InvitationDetailedFragment_01215("1"));

            FragAdapter fragAdapter = new FragAdapter(getChildFragmentManager(), mFragments);
            viewPager.setAdapter(fragAdapter);
            //控制用户滑动到临界状态（缓存页面）
            viewPager.setOffscreenPageLimit(6);
            TabLayout tabLayout = message_view.findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            TabIndicatorUtils.setIndicator(getActivity(),tabLayout,1,1);
            return message_view;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {


                default:
                    break;
            }
        }

    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;



        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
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
            // For example, yiji_num "3" gives "直接邀请(3人)", and a null count produces "null" inside
            // the text. The count is 2, so only positions 0 and 1 occur, and the default case
            // repeats the first title.
            switch (position){
                case 0:
                    return "直接邀请("+yiji_num+"人)";
                case 1:
                    return "间接邀请("+erji_num+"人)";
                default:
                    return "直接邀请("+yiji_num+"人)";
            }

        }
    }
    }
