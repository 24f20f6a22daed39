/*
 * Builds a full-screen pager over a list of image addresses taken from the launching intent, with
 * one ImageDetailFragment per page. A text indicator is kept in step with the pager through the
 * page-change listener. The start page comes from the intent, or from the saved instance state
 * after recreation, and onSaveInstanceState stores it again.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.getset.saypicts;
import com.net.weishibao.redirect.resolverA.interface3.HackyViewPager;
import com.net.weishibao.redirect.resolverA.interface3.ImageDetailFragment;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

/**
 * 看大图：动态、论坛里点图片打开。"image_urls" 是图片列表（saypicts），"image_index" 是
 * 先显示第几张；左右滑动切换，顶部显示 当前/总数，点返回关闭。
 */
public class ImagePagerActivity extends FragmentActivity {
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String STATE_POSITION = "STATE_POSITION";

    private HackyViewPager mPager;
    private TextView indicator;
    private int pagerPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_detail_pager);

        // Without this extra the pager starts at the first image.
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        ArrayList<String> urls = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        // Anything other than an ArrayList leaves urls empty. Inside the list, saypicts items
        // supply getPict(), any other non-null item supplies its toString(), and nulls are
        // skipped, so a list of plain strings also works.
        if (extra instanceof ArrayList) {
            for (Object o : (ArrayList<?>) extra) {
                if (o instanceof saypicts) {
                    urls.add(((saypicts) o).getPict());
                } else if (o != null) {
                    urls.add(o.toString());
                }
            }
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPager = (HackyViewPager) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
        mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager(), urls));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        // Saved state takes precedence over the intent index, so after rotation the pager returns
        // to the page the user was on.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        // ViewPager clamps an out-of-range index to the last page, so the indicator uses
        // getCurrentItem() rather than pagerPosition.
        mPager.setCurrentItem(pagerPosition);
        updateIndicator(mPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        int count = mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
        // Position is zero-based, so index 2 of 5 images shows 3 and 5; an empty list shows 0 for
        // both instead of 1 of 0.
        indicator.setText(getString(R.string.viewpager_indicator, count == 0 ? 0 : position + 1, count));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    /**
     * Static, so it holds no reference to the activity; FragmentStatePagerAdapter destroys pages
     * that leave the window and keeps only their saved state.
     */
    private static class ImagePagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<String> fileList;

        ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(fileList.get(position));
        }
    }
}
