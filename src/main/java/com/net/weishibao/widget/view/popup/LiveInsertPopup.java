/*
 * Shows a bottom sheet with four tabbed fragment pages (video, pictures, courses, film) over a
 * ViewPager, capped at 85% of the app height. onCreate binds the tab layout and pager through
 * ButterKnife and then builds the pages. The page type and media id set before that point decide
 * which video page is used and what it receives. onDestroy releases the bindings, and dismissal is
 * passed on to an optional listener.
 */
package com.net.weishibao.widget.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailVideo;
import com.net.weishibao.redirect.resolverA.uiface.meitixiangqing_shipin_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MenuPagerAdapter;
import com.net.weishibao.widget.view.fragment.FragmentInsertPhoto;
import com.net.weishibao.widget.view.fragment.MicroMovieFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class LiveInsertPopup extends BottomPopupView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private MenuPagerAdapter menuPagerAdapter;
    private List<String> titles;
    private String pageType;
    private String mediaId;

    Unbinder unbinder;

    public LiveInsertPopup(@NonNull Context context) {
        super(context);
    }

    public LiveInsertPopup(@NonNull Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    public LiveInsertPopup(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    public void setMediaId(String mediaId) {
        // Null and the literal text "null" are treated alike and stored as an empty id. Call this
        // before the popup is created, since the pages read mediaId only once, when they are
        // built.
        if (mediaId == null || "null".equals(mediaId)) {
            mediaId = "";
        }
        this.mediaId=mediaId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getMaxHeight() {
        // Example: an app height of 2000 px gives a cap of 1700 px; the cast drops any fraction.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }


    private void initView() {
        // Fragments and titles are built once and reused if initView runs again. Both lists must
        // keep the same order with four entries each, because the adapter indexes titles by the
        // fragment position.
        if (fragments == null) {
            fragments = new ArrayList<>();
            String loginBeanId = MyAccountModel.getInstance().getLoginBean().getId();
            // Only the "MEDIA_PAGE" type gets the media-specific video page with mediaId; every
            // other type, null included, gets the user's own video page.
            if ("MEDIA_PAGE".equals(pageType)) {
                fragments.add(meitixiangqing_shipin_01215.newInstance(mediaId, loginBeanId, true, pageType));
            } else {
                fragments.add(PersonalDetailVideo.newInstance("userSelf", loginBeanId, true, pageType));
            }
            fragments.add(FragmentInsertPhoto.newInstance(pageType));
            fragments.add(MicroMovieFragment.newInstance("userSelf", "2", loginBeanId, true, pageType));
            fragments.add(MicroMovieFragment.newInstance("userSelf", "5", loginBeanId, true, pageType));
        }
        if (titles == null) {
            titles = new ArrayList<>();
            titles.add("视频");
            titles.add("图片");
            titles.add("课程");
            titles.add("影视");
        }
        // The popup context must be a FragmentActivity or this cast throws; the pages are hosted
        // by that activity's support fragment manager.
        FragmentActivity context = (FragmentActivity) getContext();
        viewpager.setAdapter(new FragmentStatePagerAdapter(context.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // This is called after setAdapter so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected List<String> getInternalFragmentNames() {
        // Returns the simple class names of the page fragments in page order; if building the list
        // throws, the partly filled list is returned.
        List<String> names = null;
        try {
            names = new ArrayList<>();
            for (Fragment fragment : fragments) {
                names.add(fragment.getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_live_insert;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The listener runs after the base dismissal; nothing happens when none was set.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private onDismissListener onDismissListener;

    public void setOnDismissListener(LiveInsertPopup.onDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public interface onDismissListener {
        void onDismiss();
    }
}
