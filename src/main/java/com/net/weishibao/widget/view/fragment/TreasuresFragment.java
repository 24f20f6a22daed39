/*
 * Shows one category's goods as a two-column grid that refreshes and pages through a shared query
 * endpoint, with an optional image banner as the grid's header. The first pull-to-refresh fetches
 * the banner list, and whether that succeeds or fails it then fetches page 1 of the goods; later
 * refreshes skip the banner. Load-more fetches the next page, and setData parses each response,
 * replaces or appends the adapter's items, ends the refresh or load-more indicator and advances
 * mPage. Every request is tagged with the fragment, so onDestroyView can cancel those still
 * pending.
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
import com.lzy.okgo.request.GetRequest;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.TreasuresAdapter;
import com.net.weishibao.widget.bean.NavigationBanner;
import com.net.weishibao.widget.bean.TreasuresItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BannerGlideImageLoader;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.NoBannerGridDividerItemDecoration;
import com.net.weishibao.widget.view.TreasuresGridDividerItemDecoration;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class TreasuresFragment extends LazyBaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.treasures_rv)
    RecyclerView treasuresRv;
    /**
     * Header that holds the banner; it is inflated once in initViews but attached to the adapter
     * only when banner data is non-empty.
     */
    private View mHeaderView;
    private List<NavigationBanner> mBannerData;
    private Banner mBanner;

    /**
     * Set true once the banner request finishes either way, so later refreshes go straight to
     * getData(true).
     */
    private boolean mBannerLoadOnce = false;


    /**
     * Category id sent as p4; it comes from the "id" argument, or is -1 when that is absent.
     */
    private int mClassificationId;
    /**
     * Next page to request as p3; a refresh resets it to 1, and it is incremented only after a
     * page with items arrives.
     */
    private int mPage;
    private TreasuresAdapter mAdapter;

    /**
     * Grid spacing of 10dp in pixels, passed to both divider decorations.
     */
    private int mWh = SizeUtils.dp2px(10);
    /**
     * Current divider, kept so it can be removed when the banner header is added and the
     * decoration is swapped.
     */
    private RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Stores the category id in the arguments under "id", which initData reads back.
     */
    public static TreasuresFragment getInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        TreasuresFragment fragment = new TreasuresFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasures;
    }

    @Override
    protected void initViews() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Starts with the no-banner divider; getBannerData swaps it out if a banner is shown.
        mItemDecoration = new NoBannerGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
        treasuresRv.addItemDecoration(mItemDecoration);
        treasuresRv.setLayoutManager(layoutManager);
        // The adapter starts with no data; items arrive through setData.
        mAdapter = new TreasuresAdapter(R.layout.treasures_item, null);
        treasuresRv.setAdapter(mAdapter);
        // Inflated with the RecyclerView as parent for layout params but not attached, since the
        // adapter adds it as a header.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.banner_layout, treasuresRv, false);
        FrameLayout frameLayout = mHeaderView.findViewById(R.id.banner_fl);
        mBanner = (Banner) mHeaderView.findViewById(R.id.banner);
        // Posted so it runs after layout; it sizes the banner frame to screen width less 20dp at a
        // 2:1 ratio, e.g. a 1080px-wide screen at density 3 gives a width of 1020px and a height
        // of 510px.
        frameLayout.post(() -> {
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20);
            layoutParams.height = layoutParams.width / 2;
            frameLayout.setLayoutParams(layoutParams);
        });
        // setListener uses mBanner, so it runs after the header is inflated.
        setListener();
    }

    @Override
    protected void init() {
        // The category id must be read before lazyLoad can start a refresh, since getData sends
        // it.
        initData();
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBanner is null until initViews runs, hence the checks here and in onStop.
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
        // Cancels any banner or list request still in flight, so its callback does not touch views
        // that are being torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // hasLoadedOnce becomes true only after a successful refresh in setData, so a failed first
        // load is retried the next time this runs with the fragment prepared and visible.
        if (isPrepared && isVisible && !hasLoadedOnce) {
            // autoRefresh fires the refresh listener below, which starts the banner-then-list
            // chain.
            smartRefreshLayout.autoRefresh();
        }
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!mBannerLoadOnce) {
                getBannerData();
            } else {
                getData(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        RecyclerViewScrollListenerUtils.scrollListener(context, treasuresRv);
        mBanner.setOnBannerListener(position -> {
            // Ignores clicks when there is no banner data or the position falls outside the list;
            // otherwise it opens that banner's url in WebActivity.
            if (mBannerData == null || mBannerData.isEmpty()) {
                return;
            }
            NavigationBanner navigationBanner = (position >= 0 && position < mBannerData.size())
                    ? mBannerData.get(position) : null;
            if (navigationBanner == null) {
                return;
            }
            WebActivity.start(context, navigationBanner.getUrl());
        });
        treasuresRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                TreasuresItem item = mAdapter.getItem(i);
                // A null item from getItem ends the click with nothing opened.
                if (item == null) {
                    return;
                }
                // Passes the goods owner's id, nickname and photo as the detailBean extra, with
                // the goods id converted to a String.
                Bean_shuhuayuan bean = new Bean_shuhuayuan();
                bean.setUserId(item.getUser_id());
                bean.setNickname(item.getNickName());
                bean.setUserPhoto(item.getUser_photo());
                Intent intent = new Intent();
                intent.setClass(context, GoodsDetailActivity.class);
                intent.putExtra("goods_id", String.valueOf(item.getId()));
                intent.putExtra("detailBean", bean);
                context.startActivity(intent);
            }
        });
    }


    private void initData() {
        mClassificationId = getArguments().getInt("id", -1);
    }

    private void getBannerData() {
        GetRequest<String> stringGetRequest = OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "homeNavigationImgs")
                .params("p2", 2);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Marked before parsing, so a failed parse still counts as loaded.
                mBannerLoadOnce = true;
                try {
                    String body = response.body();
                    mBannerData = JSON.parseArray(body, NavigationBanner.class);
                    if (mBannerData != null && !mBannerData.isEmpty()) {
                        // Removes any header first so the banner is never added twice, then swaps
                        // the divider for the banner-aware one.
                        mAdapter.removeAllHeaderView();
                        treasuresRv.removeItemDecoration(mItemDecoration);
                        mItemDecoration = new TreasuresGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
                        treasuresRv.addItemDecoration(mItemDecoration);
                        mAdapter.setHeaderView(mHeaderView);
                        mBanner.setImageLoader(new BannerGlideImageLoader());
                        mBanner.setImages(mBannerData);
                        // The banner advances every 3000 ms.
                        mBanner.setDelayTime(3000);
                        mBanner.start();
                    }
                } catch (Exception ignored) {

                } finally {
                    // Runs whether or not parsing threw, so the goods list always loads after the
                    // banner attempt.
                    getData(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed banner request is not retried on later refreshes, but the list still
                // loads.
                mBannerLoadOnce = true;
                getData(true);
            }
        });
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts from page 1; load-more uses the mPage left by the last successful
            // page.
            mPage = 1;
        }
        // Same endpoint as the banner, selected by p1; p2 is the logged-in account's id, p3 the
        // page, p4 the category, and p5 is sent empty.
        GetRequest<String> stringGetRequest = OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "goodsList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", mClassificationId)
                .params("p5", "");
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                setData(body, isRefresh);
            }

            @Override
            public void onError(Response<String> response) {
                // Ends whichever indicator this request started, marking it as failed, and shows
                // the load-failure toast.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    private void setData(String body, boolean isRefresh) {
        try {
            // The last array element is never turned into an item, so a one-element array means no
            // items; for example, 5 elements give 4 items, from indices 0 to 3.
            JSONArray array = JSON.parseArray(body);
            int size = array.size();
            int maxSize = size - 1;//由于java从0开始，因此需要-1
            // A refresh with no items clears the list but still counts as a successful load; a
            // load-more with none marks the end of the data.
            if (size == 1) {
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                    hasLoadedOnce = true;
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                List<TreasuresItem> treasuresItems = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    if (i == maxSize) {
                        continue;
                    }
                    TreasuresItem treasuresItem = JSON.toJavaObject(array.getJSONObject(i), TreasuresItem.class);
                    treasuresItems.add(treasuresItem);
                }
                if (isRefresh) {
                    mAdapter.setNewData(treasuresItems);
                    smartRefreshLayout.finishRefresh(true);
                    // Re-enables load-more after an earlier page reported no more data.
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    mAdapter.addData(treasuresItems);
                    smartRefreshLayout.finishLoadMore(true);
                }
                // For example, after page 1 arrives mPage is 2, which the next load-more sends as
                // p3.
                mPage++;
            }
        } catch (Exception e) {
            // Any parse or conversion failure ends the current indicator as failed; mPage is left
            // unchanged, so the same page is requested again.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }
}
