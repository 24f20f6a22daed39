/*
 * Hosts three list fragments in swipeable tabs under a back button. initView builds the fragment
 * list in a fixed order, puts it in FragAdapter and links the TabLayout to the pager, so each tab
 * takes its title from getPageTitle by position. initData does nothing here.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bdvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.widget.utils.TabIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class RencaikuMymessageRencaiActivity extends BaseActivity implements View.OnClickListener {
	private ImageView back;


	@Override
	public void initView() {
		StatusBarSet.setBar(this);
		back= (ImageView) findViewById(R.id.iv_back);
		back.setOnClickListener(this);

		ViewPager viewPager = (ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager);

		List<Fragment> fragmentList = new ArrayList<>();
		// The first two pages pass "0" as their type and the third passes "1"; list order fixes
		// both the tab order and the title each page gets.
		fragmentList.add(new RencaikuRencaiWodedingdanFragment("0"));
		fragmentList.add(new RencaikuWodedingdanFragment("0"));
		fragmentList.add(new RencaikuRencaiLishijiluFragment("1"));
		viewPager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragmentList));
		// With three pages, a limit of 2 keeps every page alive, so switching tabs does not
		// rebuild them.
		viewPager.setOffscreenPageLimit(2);

		TabLayout tabLayout = (TabLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs);
		// Tab labels come from FragAdapter.getPageTitle.
		tabLayout.setupWithViewPager(viewPager);
		TabIndicatorUtils.setIndicator(this,tabLayout,1,1);

	}

	/**
	 * Returns the same fragment instances it was given, in list order.
	 */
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
			// Positions 1 and 2 have their own titles; position 0 and any other index get the
			// default one.
			switch (position){
				case 1:
					return "已购买";

				case 2:
					return "查记录";

				default:
					return "已销售";
			}

		}

	}

	@Override
	public int getLayoutId() {
		return com.net.weishibao.redirect.resolverD.interface4.R.layout.c_rencaiku_mymessage_01182;
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}




	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			finish();
		}
	}
}
