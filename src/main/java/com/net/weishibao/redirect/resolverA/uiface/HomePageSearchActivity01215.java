/*
 * Hosts a search screen of five swipeable result pages. Each page is a fragment built with a
 * channel id and the search text passed in the launching intent. A TabLayout is bound to the
 * ViewPager, so tab titles come from FragAdapter.getPageTitle by position. Pressing the search
 * button does not reload the pages directly. It posts the edited text as an
 * UpdateSearchPageDataMessageEvent, and each registered result fragment uses it to reload from
 * page 1.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.event.UpdateSearchPageDataMessageEvent;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.TabIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageSearchActivity01215 extends BaseActivity implements View.OnClickListener {
    private TextView sousuo;
    private String search_content;
    private EditText edit_text;
    private ImageView back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page_search01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the intent has no search_content extra, the field stays null, and that null is what
        // each fragment is constructed with.
        Intent intent=getIntent();
        if (intent.getStringExtra("search_content")!=null){
            search_content=intent.getStringExtra("search_content");
        }
    }

    @Override
    public void initView() {

        sousuo = findViewById(R.id.sousuo);

        back = findViewById(com.baidu.bdvideo.R.id.back);
        sousuo.setOnClickListener(this);
        back.setOnClickListener(this);

        edit_text = (EditText) findViewById(R.id.edit_text);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.viewpager);
        List<Fragment> mFragments = new ArrayList<>();


        // Page order fixes the tab titles: position 0 is the channel "4" user fragment, then
        // channels "1", "2", "5" and "7" sit at positions 1 to 4, matching the cases in
        // getPageTitle.
        HomePageSearchUserFragment_01215 fragment4 = new HomePageSearchUserFragment_01215("4",search_content);
        mFragments.add(fragment4);
        HomePageSearchFragment_01215 fragment1 = new HomePageSearchFragment_01215("1",search_content);
        mFragments.add(fragment1);
        HomePageSearchFragment_01215 fragment2 = new HomePageSearchFragment_01215("2",search_content);
        mFragments.add(fragment2);
        HomePageSearchFragment_01215 fragment5 = new HomePageSearchFragment_01215("5",search_content);
        mFragments.add(fragment5);
        HomePageSearchFragment_01215 fragment7 = new HomePageSearchFragment_01215("7",search_content);
        mFragments.add(fragment7);
        FragAdapter mAdapter = new FragAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of 5 with five pages keeps every page's fragment alive, so all of them stay
        // registered and receive a search event, not only the visible one.
        mViewPager.setOffscreenPageLimit(5);


        TabLayout mTabLayout = findViewById(R.id.tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        TabIndicatorUtils.setIndicator(this, mTabLayout, 1, 1);
    }

    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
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
            String s;
            switch (position) {
                case 0:
                    s = "用户";
                    break;
                case 1:
                    s = "文章";
                    break;
                case 2:
                    s = "教育";
                    break;
                case 3:
                    s = "影院";
                    break;
                case 4:
                    s = "直播";
                    break;
                // getCount returns 5 for the fragments added in initView, so positions past 4 do
                // not occur here; they would fall back to the first title.
                default:
                    s = "用户";
                    break;
            }

            return s;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();

        } else if (id == R.id.sousuo) {
            // The current text in the edit field is broadcast, not the intent's search_content,
            // and the fragments replace their own search text with it.
            EventBus.getDefault().post(new UpdateSearchPageDataMessageEvent(edit_text.getText().toString()));
        }
    }
}
