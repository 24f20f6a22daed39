/*
 * Shows a two-column grid of past live broadcasts for one channel and pages through them with
 * pull-to-refresh and load-more. initView sets up the grid and the gestures, then asks for page 1.
 * Refresh resets mPage to 1 and load-more raises it, each before sending the request. The request
 * carries the channel and mPage. A response is parsed in setData: page 1 replaces the list and
 * later pages append to it. Failures move mPage back so the same page is asked for again. Tapping
 * a tile copies its fields into a Member_01215A and opens OutLiveBackActivity with isLiveBack set
 * to true.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.widget.adapter.LivePlaybackAdapter;
import com.net.weishibao.widget.bean.LivePlaybackEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播回播
 */
public class LivePlaybackListActivity extends BaseActivity {

    /**
     * The request code used for every list request, whatever code startRequestData receives.
     */
    private static final int GET_NOMIATE_LIST = 1001;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String channel;
    /**
     * One-based page sent as startPage. It is changed before each request, so the response
     * callbacks read the page that was being fetched.
     */
    private int mPage = 1;
    private LivePlaybackAdapter mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once at start. If the extra is absent, a null channel is put into the request
        // parameters.
        channel = getIntent().getStringExtra("channel");
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_live_playback_list;
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before the views are torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void initView() {
        // The adapter starts empty and gets its rows only from setData.
        mAdapter = new LivePlaybackAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 2);//两列,GridLayoutManager.VERTICAL
        mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        setListener();
        // The first load runs with mPage still at its initial value of 1.
        startRequestData(GET_NOMIATE_LIST);
    }

    private void setListener() {
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes setData clear the rows and reset the no-more-data
                // state.
                mPage = 1;
                startRequestData(GET_NOMIATE_LIST);
            }
        });
        //加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, for example from 2 to 3. If the load fails, it is
                // lowered again.
                mPage++;
                startRequestData(GET_NOMIATE_LIST);
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter by position and its fields are copied
                // one by one; the numeric id is turned into a string.
                LivePlaybackEntity.ListBean bean = (LivePlaybackEntity.ListBean) mAdapter.getItem(position);
                Member_01215A liveInfo = new Member_01215A();
                liveInfo.setUser_id(bean.getUser_id());
                liveInfo.setNickname(bean.getNickname());
                liveInfo.setUser_photo(bean.getUser_photo());
                liveInfo.setStart_play_time(bean.getStart_play_time());
                liveInfo.setEnd_play_time(bean.getEnd_play_time());
                liveInfo.setMoney(bean.getMoney());
                liveInfo.setId(String.valueOf(bean.getId()));
                liveInfo.setIs_preview_time(bean.getPreview_time());
                liveInfo.setTitle(bean.getTitle());
                liveInfo.setPhoto(bean.getLive_img());
                liveInfo.setLive_url(bean.getLive_url());
                liveInfo.setHeng_shu(bean.getHeng_shu());
                startActivity(new Intent(mContext, OutLiveBackActivity.class).putExtra("isLiveBack", true).putExtra("liveInfo", liveInfo));
            }
        });

    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        Map<String, String> params = new HashMap<>();
        params.put("channel", channel);
        params.put("startPage", String.valueOf(mPage));
        // Always fetches with GET_NOMIATE_LIST, even if a different requestCode came in.
        getDataWithGet(GET_NOMIATE_LIST, HttpUrlUtils.getLiveRecord, params);
    }

    @Override
    protected void doSuccess(int requestCode, String response) {
        super.doSuccess(requestCode, response);
        // Every success goes through setData, which parses the body and ends the refresh or
        // load-more gesture.
        setData(response);
    }

    @Override
    protected void doFailed(int requestCode, int code, String msg) {
        super.doFailed(requestCode, code, msg);
        // Ends whichever of refresh or load-more is running. A failed load-more page is stepped back.
        if (mPage > 1) {
            mPage--;
        }
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
    }

    /**
     * Turns a JSON page into rows. It also updates the footer and the empty view, and on a parse
     * error it ends the gesture as failed.
     */
    private void setData(String response) {
        try {
            LivePlaybackEntity entity = new Gson().fromJson(response, LivePlaybackEntity.class);
            // On page 1, old rows and any earlier no-more-data footer are cleared before the new
            // data is used.
            if (mPage == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.resetNoMoreData();
            }

            // The footer turns to no-more-data only when the page just loaded equals the total.
            // For example, totlePage 3 and mPage 3 stops further load-more.
            if (entity != null && entity.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            // A null or empty list adds no rows, so earlier pages stay on screen.
            if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                if (mPage == 1) {
                    mAdapter.setNewData(entity.getList());
                } else {
                    mAdapter.addData(entity.getList());
                }
            }
            // Both gestures are finished because this method cannot tell whether a refresh or a
            // load-more sent the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The empty view is set when page 1 returns no entity or a null list, or when any page
            // returns an empty list.
            if ((mPage == 1 && (entity == null || entity.getList() == null))
                    || (entity != null && entity.getList() != null && entity.getList().size() == 0)) {
                View emptyView = LinearLayout.inflate(LivePlaybackListActivity.this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                TextView emptyText = emptyView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
                emptyText.setText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }
        } catch (JsonSyntaxException e) {
            // A parse error on page 1 ends the refresh as failed. On a later page, mPage is
            // stepped back so the next load-more asks for the same page again.
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage--;
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
        }
    }
}
