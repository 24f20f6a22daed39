/*
 * Opens a full-screen pager that swipes vertically through a list of short videos passed in the
 * launching Intent, starting at a requested index. onCreate reads the extras and copies only the
 * ShortVideoInfo_01182 elements of the serialized list. It then builds the pager and its adapter,
 * which creates one playback fragment per entry on demand and hands it the entry, its index and
 * the two strings. VerticalViewPager reuses the horizontal ViewPager by mirroring touch
 * coordinates and page offsets.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.redirect.resolverD.interface4.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 短视频播放页：各处短视频列表点一条打开。"vlist" 是整组视频（ShortVideoInfo_01182），
 * "id" 是先播第几条；上下滑动切换，每条一页（Frag_ShortVideoPlay_01205，页面可见时才播放）。
 * "个人中心" 和 "isSelf" 原样交给每一页（决定预看标记）。
 */
public class VideoPlay_01066 extends FragmentActivity {
    /**
     * Filled once in onCreate before the adapter is set. getItem and getCount read it directly, so
     * it must not change later without notifying the adapter.
     */
    private final List<ShortVideoInfo_01182> vlist = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is called further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();
        int start = 0;
        String personalCenter = null;
        String isSelf = null;
        if (extras != null) {
            start = extras.getInt("id", 0);
            personalCenter = extras.getString("个人中心");
            isSelf = extras.getString("isSelf");
            Serializable list = extras.getSerializable("vlist");
            // Elements of any other type are dropped, so the "id" index refers to positions in the
            // filtered list.
            if (list instanceof List) {
                for (Object o : (List<?>) list) {
                    if (o instanceof ShortVideoInfo_01182) {
                        vlist.add((ShortVideoInfo_01182) o);
                    }
                }
            }
        }

        viewPager = new VerticalViewPager(this);
        // The pager needs a resource id so the fragment manager can host the adapter's fragments
        // inside it.
        viewPager.setId(R.id.viewpager);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);

        // Copied into final locals so the anonymous adapter can capture them.
        final String center = personalCenter;
        final String self = isSelf;
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return Frag_ShortVideoPlay_01205.newInstance(vlist.get(position), position, center, self);
            }

            @Override
            public int getCount() {
                return vlist.size();
            }
        });
        // Clamps an index outside the list to the first page; for example, id 7 with 5 videos goes
        // to 0. An empty list also ends here with start 0.
        if (start < 0 || start >= vlist.size()) {
            start = 0;
        }
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(start, false);
    }

    /**
     * 竖向翻页的 ViewPager：把横向的翻页动画和手势坐标对调。
     */
    private static class VerticalViewPager extends ViewPager {
        VerticalViewPager(Context context) {
            super(context);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(true, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Pages more than one page away are hidden with alpha 0.
                    if (position < -1 || position > 1) {
                        page.setAlpha(0);
                    } else {
                        page.setAlpha(1);
                        // ViewPager lays pages out side by side. Translating X by width *
                        // -position cancels that horizontal offset, and the Y translation stacks
                        // the pages vertically instead. At position 0.5, the page is pulled back
                        // half a width and pushed down half a height.
                        page.setTranslationX(page.getWidth() * -position);
                        page.setTranslationY(position * page.getHeight());
                    }
                }
            });
        }

        /**
         * Maps a point proportionally from one axis to the other and edits the event in place, so
         * a vertical drag reaches ViewPager as a horizontal one. On a 1080 x 1920 view, a touch at
         * (540, 480) becomes (270, 960), and applying it again gives (540, 480), so two calls
         * restore the event. The mapping is skipped while the view is still unmeasured.
         */
        private MotionEvent swapXY(MotionEvent ev) {
            float width = getWidth();
            float height = getHeight();
            if (width > 0 && height > 0) {
                float newX = (ev.getY() / height) * width;
                float newY = (ev.getX() / width) * height;
                ev.setLocation(newX, newY);
            }
            return ev;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // The second call swaps the coordinates back, because an event that is not intercepted
            // goes on to the child views, which need the real coordinates.
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev);
            return intercepted;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Unlike the intercept path, the coordinates are left swapped after this call.
            return super.onTouchEvent(swapXY(ev));
        }
    }
}
