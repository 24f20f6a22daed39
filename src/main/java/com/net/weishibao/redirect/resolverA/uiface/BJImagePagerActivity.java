/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launching intent, and
 * lets the user delete images before going back. The urls list, the pos field that the page
 * listener keeps current, and pagerPosition are shared by onCreate, the delete handler and the
 * exit paths. Each exit, whether the back view or the hardware back key, joins the remaining URLs
 * into one comma-separated string. It puts that string in the "newpath" extra, sets result code
 * 111 and finishes. Deleting the only image returns an empty "newpath" at once.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverA.interface3.HackyViewPager;
import com.net.weishibao.redirect.resolverA.interface3.ImageDetailFragment;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

public class BJImagePagerActivity extends FragmentActivity {

    /**
     * Extra keys a caller fills: an int start index, an int shop id, and the image URLs as a
     * serializable ArrayList of String; a missing int defaults to 0.
     */
    public  static final String EXTRA_IMAGE_INDEX = "image_index";
    public  static final String EXTRA_IMAGE_URLS = "image_urls";
    public  static final String EXTRA_SHOPID = "shop_id";
    private static final String STATE_POSITION = "STATE_POSITION";
    private int pagerPosition;
    private TextView indicator,lianjie;
    private HackyViewPager mPager;
    private ArrayList<String> urls;
    private int shop_id;
    /**
     * Index of the page the pager last reported as selected, starting at 0; the delete view
     * removes the URL at this index.
     */
    private int pos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView; together with
        // the fullscreen flag this hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.image_detail_pagerbj);

        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        shop_id = getIntent().getIntExtra(EXTRA_SHOPID, 0);
        urls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);

        LinearLayout back = (LinearLayout) this.findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String newpath="";
                // Joins the URLs with commas, e.g. [a, b, c] gives "a,b,c"; an empty list leaves
                // the empty string.
                for (int i=0;i<urls.size();i++){
                    if(i==0){
                        newpath=urls.get(i);
                    }else{
                        newpath=newpath+","+urls.get(i);
                    }
                }
                Intent intent = new Intent(BJImagePagerActivity.this,Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("newpath",newpath);
                // Every exit path sends result code 111 with the joined list.
                setResult(111,intent);
                finish();
            }
        });
        final TextView shanchuing = (TextView) this.findViewById(R.id.shanchuing);
        shanchuing.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ArrayList<String> sheng=new ArrayList<>();
                // Deleting the last remaining image closes the screen at once with an empty path,
                // so the pager is never shown empty.
                if(urls.size()==1) {
                    Intent intent = new Intent(BJImagePagerActivity.this,Weizixun_zhuanjiashenqing_01198.class);
                    intent.putExtra("newpath","");
                    setResult(111,intent);
                    finish();
                }else{
                    // Copies every URL except the one at pos, e.g. four URLs with pos 2 keep
                    // indices 0, 1 and 3.
                    for(int i=0;i<urls.size();i++){
                        if(i != pos) {
                            sheng.add(urls.get(i));
                        }
                    }

                    // Keeps the pager on the same index after the removal, so the image that
                    // followed the deleted one comes into view, e.g. deleting index 1 of [a, b, c]
                    // shows c.
                    if(pos == urls.size()){
                        pagerPosition = pos-1;
                    }else{
                        pagerPosition = pos;
                    }
                    // The old adapter references this same list object; urls then points at the
                    // shortened copy, which the new adapter receives.
                    urls.clear();
                    urls=sheng;

                    if(urls.size() == 0 ){
                        String newpath="";
                        for (int i=0;i<urls.size();i++){
                            if(i==0){
                                newpath=urls.get(i);
                            }else{
                                newpath=newpath+","+urls.get(i);
                            }
                        }
                        Intent intent = new Intent(BJImagePagerActivity.this,Weizixun_zhuanjiashenqing_01198.class);
                        intent.putExtra("newpath",newpath);
                        setResult(111,intent);
                        finish();
                    }else {
                        // A new adapter is set rather than reusing the old one, so the pager
                        // rebuilds its pages from the shortened list.
                        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
                        mPager.setAdapter(adapter);

                        indicator = (TextView) findViewById(R.id.indicator);

                        // Update the indicator
                        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
                        indicator.setText(text);

                        mPager.setCurrentItem(pagerPosition);
                    }

                }
            }
        });

        // mPager is assigned after the delete listener that uses it is registered, but no click is
        // delivered before onCreate returns, so the listener finds it set.
        mPager = (HackyViewPager) findViewById(com.wsb.common.R.id.pager);
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);

        // Update the indicator
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);

        // Track the selected page and update the indicator
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Records the selection for the delete handler and shows position + 1, so index 2
                // of 5 shows 3 and 5.
                pos=position;
                CharSequence text = getString(R.string.viewpager_indicator, position + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
        // Keep track of the currently selected page (for screen rotations)
        if (savedInstanceState != null) {
            // After recreation, the saved position overrides the index taken from the intent.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }

        mPager.setCurrentItem(pagerPosition);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the back view; returning true skips super.onKeyUp,
        // so the default back handling does not also run.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                String newpath="";
                for (int i=0;i<urls.size();i++){
                    if(i==0){
                        newpath=urls.get(i);
                    }else{
                        newpath=newpath+","+urls.get(i);
                    }
                }
                Intent intent = new Intent(BJImagePagerActivity.this,Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("newpath",newpath);
                setResult(111,intent);
                finish();
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    private long firstTime = 0;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the visible page so that onCreate can restore it when the activity is recreated.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    /**
     * Creates one ImageDetailFragment per URL; as a state adapter, it keeps only nearby fragments
     * and saves the state of those it destroys.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            // Keeps the caller's list object, not a copy, so later changes to that list change
            // what getCount and getItem return.
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            return ImageDetailFragment.newInstance(url);
        }

    }
}
