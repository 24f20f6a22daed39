/*
 * Bottom sheet popup, up to 85% of the app height, that shows music categories as tabs over a
 * ViewPager, with one UserMusicFragment per category built from the list given to the constructor.
 * Each page reports a tapped track back here. The popup remembers that track, forwards it to its
 * own MusicListener and clears the playing state on every other page. The submit button forwards
 * the remembered track again with isDismiss false. Page changes update currentFragmentPosition,
 * which ties the selection callbacks and updateFragmentMusicList to the visible page.
 */
package com.baidu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bdmusic.music.CustomPreviewMusicPlayer;
import com.baidu.bdvideo.R;
import com.baidu.ugc.bean.MusicData;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicListPopup extends BottomPopupView {
    TabLayout tabLayout;
    ViewPager viewpager;
    private onDismissListener onDismissListener;
    private OnShowListener onShowListener;
    /**
     * Categories to show; initView iterates over it, and of the constructors only the list
     * constructor fills it.
     */
    private ArrayList<Bean_wenhuaquan_yinyue> musicData;
    private String pageType;
    private TextView tvCancel;
    private TextView tvSubmit;
    private ArrayList<String> titles;
    private ArrayList<UserMusicFragment> fragments;
    private FragmentManager fragmentManager;
    private String mediaId;

    public MusicListPopup(Context context) {
        super(context);
    }

    public MusicListPopup(Context context, ArrayList<Bean_wenhuaquan_yinyue> list) {
        super(context);
        this.musicData = list;
    }

    public MusicListPopup(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    public MusicListPopup(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected List<String> getInternalFragmentNames() {
        // Collects the simple class names of the page fragments. The list is created before the
        // loop, so if fragments is still null the exception is caught and an empty list is
        // returned rather than null.
        List<String> classUserFragment = null;
        try {
            classUserFragment = new ArrayList<>();
            for (Fragment fragment : fragments) {
                classUserFragment.add(fragment.getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return classUserFragment;
    }

    public void setMediaId(String s) {
        // Null and the literal text "null" are both stored as an empty string, so
        // setMediaId("null") leaves mediaId equal to "".
        if (s != null && !"null".equals(s)) {
            mediaId = s;
        } else {
            mediaId = "";
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.baidu_popu_music_list;
    }

    @Override
    protected int getMaxHeight() {
        // An app height of 2000 px gives a cap of (int)(2000 * 0.85) = 1700 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);
        tabLayout = findViewById(R.id.tabLayout);
        viewpager = findViewById(R.id.viewpager);
        // Tabs follow the pager's adapter, whose getPageTitle reads titles; the loop below keeps
        // titles and fragments index-aligned.
        tabLayout.setupWithViewPager(viewpager);
        // Lists are only created when absent, so a second initView would append another set of
        // pages to the existing ones.
        if (this.titles == null) {
            titles = new ArrayList<>();
        }
        if (this.fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < musicData.size(); i++) {
            // Each category becomes one page holding its track list; false turns off
            // pull-to-refresh in that page.
            UserMusicFragment bottomFragment = UserMusicFragment.newInstance(musicData.get(i).getMusiclist(), false);
            bottomFragment.setMusicListener(new UserMusicFragment.MusicListener() {
                @Override
                public void selectedMusic(MusicData data, boolean isPlay) {
                    // Stores the tapped track for the submit button and passes it on with
                    // isDismiss true; the isPlay value from the page is not forwarded.
                    currentMusicData = data;
                    if (musicListener != null) {
                        musicListener.selectedMusic(data, true);
                    }
                    // Every page except the visible one resets its playing row, so other pages
                    // stop showing a pause icon after a tap here.
                    for (int i = 0; i < fragments.size(); i++) {
                        if (i != currentFragmentPosition) {
                            fragments.get(i).updateMusicList();//除了当前页面其他页面改变状态
                        }
                    }
                }
            });
            fragments.add(bottomFragment);
            titles.add(musicData.get(i).getTypename());
        }
        // ViewPager的适配器
        PagerAdapter adapter1 = new FragmentStatePagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int pos) {
                return fragments.get(pos);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewpager.setAdapter(adapter1);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection updates this index; scroll callbacks are ignored. It starts
                // at 0, matching the first page.
                currentFragmentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the onDismiss hook directly, which runs the base implementation and then
                // the dismiss listener.
                onDismiss();
            }
        });
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicListener != null) {
                    // Passes the last track tapped on any page, or null if none has been tapped
                    // yet, with isDismiss false.
                    musicListener.selectedMusic(currentMusicData, false);
                }
            }
        });

    }

    public void updateFragmentMusicList() {
        // Resets the playing row on the page currently selected in the pager.
        fragments.get(currentFragmentPosition).updateMusicList();
    }

    private int currentFragmentPosition;
    private MusicData currentMusicData;


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public void setOnDismissListener(MusicListPopup.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private MusicListener musicListener;

    public void setMusicListener(MusicListener musicListener) {
        this.musicListener = musicListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (onShowListener != null) {
            onShowListener.onShow();
        }
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    /**
     * 消失时触发
     */
    public interface onDismissListener {
        void onDismiss();
    }

    /**
     * 显示时触发
     */
    public interface OnShowListener {
        void onShow();
    }

    /**
     * Callback for the host. Within this class only selectedMusic is invoked, with true on a tap
     * and false on submit.
     */
    public interface MusicListener {
        void selectedMusic(MusicData musicOnline, boolean isDismiss);

        void onVolume(float volume);

        void onBgVolume(float volume);

        void onSlide(int seekBarMax);

        CustomPreviewMusicPlayer getPreviewMusicPlayer();
    }
}
