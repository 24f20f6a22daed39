/*
 * Shows a two-column grid of video items for one target value, fetched page by page from a server
 * endpoint, with a banner header that is requested only before the first page. The first
 * pull-to-refresh goes through getBannerData, which always ends by calling getData(true); later
 * refreshes call getData(true) directly, and load-more calls getData(false). setData parses the
 * JSON array, drops its last element, then replaces or appends the adapter data and advances
 * mPage. Tapping a grid item opens WatchTVVideoActivity with that item's fields, and tapping a
 * banner opens WebActivity with its url. Every request is tagged with this fragment, so
 * onDestroyView can cancel any that are still pending.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.classroot.lzl.WatchTVVideoActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.WatchTVAdapter;
import com.net.weishibao.widget.bean.NavigationBanner;
import com.net.weishibao.widget.bean.WatchTV;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BannerGlideImageLoader;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.NoBannerGridDividerItemDecoration;
import com.net.weishibao.widget.view.WatchTVGridDividerItemDecoration;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class WatchTVFragment extends LazyBaseFragment {
    /**
     * Argument key that getInstance writes and initData reads back.
     */
    private static final String TARGET = "target";

    /**
     * Sent as p4 in every page request and passed to the video screen as a string extra.
     */
    private int mTarget;

    /**
     * Set true once the banner request finishes, whether it succeeds or fails, so only the first
     * refresh asks for banners.
     */
    private boolean mBannerLoadOnce = false;
    private Banner mBanner;
    /**
     * Last parsed banner list; the banner click listener indexes it by the clicked position.
     */
    private List<NavigationBanner> mBannerData;
    /**
     * Inflated once in initViews; it is attached as the adapter header only when banner data is
     * non-empty.
     */
    private View mHeaderView;

    /**
     * Spacing of 10dp converted to pixels, used by both grid decoration types.
     */
    private int mWh = SizeUtils.dp2px(10);

    /**
     * Kept in a field so getBannerData can remove it before adding the header-aware decoration;
     * otherwise both would apply.
     */
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Next page to request: reset to 1 on refresh and incremented only after a response that
     * contains items.
     */
    private int mPage;
    private WatchTVAdapter mAdapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_rv)
    RecyclerView tvRv;

    /**
     * The target is stored in the arguments Bundle rather than a field so initData can read it
     * back after the fragment is created.
     */
    public static WatchTVFragment getInstance(int target) {
        WatchTVFragment fragment = new WatchTVFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TARGET, target);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_tv;
    }

    @Override
    protected void initViews() {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        mItemDecoration = new NoBannerGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
        tvRv.addItemDecoration(mItemDecoration);
        tvRv.setLayoutManager(manager);
        mAdapter = new WatchTVAdapter(R.layout.watch_tv_item, null);
        tvRv.setAdapter(mAdapter);

        // Inflated against tvRv without attaching it, so it gets RecyclerView layout params; it is
        // added as a header later, in getBannerData.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.banner_layout, tvRv, false);
        FrameLayout frameLayout = mHeaderView.findViewById(R.id.banner_fl);
        mBanner = mHeaderView.findViewById(R.id.banner);

        // banner spans the screen width minus margins, with a 2:1 aspect ratio
        frameLayout.post(() -> {
            // Posted so it runs after layout, when the params exist; e.g. a 1080px wide screen at
            // density 3 gives width 1080 - 60 = 1020 and height 510.
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20);
            layoutParams.height = layoutParams.width / 2;
            frameLayout.setLayoutParams(layoutParams);
        });

        // Must run after mBanner is assigned above, because setListener registers the banner click
        // listener on it.
        setListener();
    }

    @Override
    protected void init() {
        // mTarget has to be read before lazyLoad can start a refresh whose request sends it as p4.
        initData();
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner is assigned in initViews, so it is null-checked in case that has not run yet.
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels both the banner and page requests, which share this tag, so their callbacks do
        // not touch views after they are gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the views are prepared and the fragment is visible. hasLoadedOnce
        // becomes true only after a refresh that returned items, so an empty first result allows
        // another attempt.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }
        // Starts SmartRefreshLayout's refresh animation, which calls the refresh listener
        // registered in setListener.
        smartRefreshLayout.autoRefresh();
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only the first refresh takes the banner path; that path calls getData(true) itself.
            if (!mBannerLoadOnce) {
                getBannerData();
            } else {
                getData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));

        RecyclerViewScrollListenerUtils.scrollListener(context, tvRv);

        mBanner.setOnBannerListener(position -> {
            if (mBannerData == null || mBannerData.isEmpty()) {
                return;
            }
            NavigationBanner navigationBanner = null;
            // Bounds check on the clicked position, so an index outside the current list just
            // returns.
            if (position >= 0 && position < mBannerData.size()) {
                navigationBanner = mBannerData.get(position);
            }
            if (navigationBanner == null) {
                return;
            }
            WebActivity.start(context, navigationBanner.getUrl());
        });

        tvRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatchTV watchTV = mAdapter.getItem(position);
                if (watchTV == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), WatchTVVideoActivity.class);
                intent.putExtra("video_url", watchTV.getUrl());
                // The id is passed as a String, media_id as an empty string, and mTarget is turned
                // into a string by concatenation.
                intent.putExtra("shipinId", String.valueOf(watchTV.getId()));
                intent.putExtra("media_id", "");
                intent.putExtra("mTarget", mTarget + "");
                intent.putExtra("lunbo", watchTV.getLunbo());
                intent.putExtra("lunbo_type", watchTV.getLunbo_type());
                intent.putExtra("title", watchTV.getName());
                context.startActivity(intent);
            }
        });
    }

    private void initData() {
        // getInstance always sets the arguments; if the fragment is created without them, this
        // line throws.
        mTarget = getArguments().getInt(TARGET);
    }


    private void getBannerData() {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "homeNavigationImgs")
                .params("p2", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Set before parsing, so a parse failure still counts as the one banner
                        // attempt.
                        mBannerLoadOnce = true;
                        try {
                            String body = response.body();
                            mBannerData = JSON.parseArray(body, NavigationBanner.class);
                            // Returning here still runs the finally block, so the first page loads
                            // even when there are no banners.
                            if (mBannerData == null || mBannerData.isEmpty()) {
                                return;
                            }
                            // Removes any existing header first so only one banner header is ever
                            // attached.
                            mAdapter.removeAllHeaderView();
                            tvRv.removeItemDecoration(mItemDecoration);
                            // Swaps in the decoration used once a header is present, replacing the
                            // one added in initViews.
                            mItemDecoration = new WatchTVGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
                            tvRv.addItemDecoration(mItemDecoration);
                            mAdapter.setHeaderView(mHeaderView);
                            mBanner.setImageLoader(new BannerGlideImageLoader());
                            mBanner.setImages(mBannerData);
                            // Banner advances every 3000 ms.
                            mBanner.setDelayTime(3000);
                            mBanner.start();
                        } catch (Exception ignored) {
                        } finally {
                            // Runs on every outcome: success, empty list, or an exception
                            // swallowed above.
                            getData(true);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the banner is not retried; the first page still loads.
                        mBannerLoadOnce = true;
                        getData(true);
                    }
                });
    }

    private void getData(final boolean isRefresh) {
        // Load-more reuses mPage, which setData already advanced after the last page that had
        // items.
        if (isRefresh) {
            mPage = 1;
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "homeWatchTV")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", mTarget)
                .params("p5", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        setData(body, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Closes whichever indicator started this request. mPage is unchanged, so
                        // a retry asks for the same page.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    private void setData(String json, boolean isRefresh) {
        try {
            // Any exception while parsing or reading the array falls through to the catch block,
            // which reports a failure.
            JSONArray jsonArray = JSON.parseArray(json);
            int size = jsonArray.size();
            int index = size - 1;
            // A size of 1 means the array holds only the trailing element and no videos. An empty
            // array (size 0) takes the else branch instead, with index -1 and an empty list.
            if (size == 1) {
                if (isRefresh) {
                    // A refresh with no items clears the list that is currently shown.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Load-more with no items disables further loading until a refresh resets it.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                List<WatchTV> data = new ArrayList<>();
                // the last array element is not a video item
                for (int i = 0; i < size; i++) {
                    // For example, size 5 gives index 4, so elements 0 to 3 become WatchTV items.
                    if (i != index) {
                        WatchTV watchTV = JSON.toJavaObject(jsonArray.getJSONObject(i), WatchTV.class);
                        data.add(watchTV);
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(data);
                    smartRefreshLayout.finishRefresh(true);
                    // Re-enables load-more after an earlier no-more-data state.
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    mAdapter.addData(data);
                    smartRefreshLayout.finishLoadMore(true);
                }
                // Advanced once per page that contained items, for both refresh and load-more.
                mPage++;
            }
        } catch (Exception e) {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }
}
