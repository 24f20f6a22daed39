/*
 * Shows a paged, pull-to-refresh list of official events and opens each one in WebActivity. init
 * wires the refresh layout and then calls autoRefresh, so the first request is a refresh.
 * Pull-down calls getData(true) and pull-up calls getData(false); both share mPage, which a
 * refresh resets to 1 and each successful page with events advances. setData drops the last
 * element of every response array and treats a one-element array as having no events. Requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.OfficialEventsAdapter;
import com.net.weishibao.widget.bean.OfficialEventsItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OfficialEventsActivity extends AppCompatActivity {

    /** 页面路径 */
    private static final String H5_URL = HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=activity_H5&p2=";

    /** refresh layout */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /** recycler view */
    @BindView(R.id.official_events_rv)
    RecyclerView officialEventsRv;

    /** adapter */
    private OfficialEventsAdapter mAdapter;

    /**
     * Page number to request next. It is zero until the first refresh sets it to 1, and only
     * setData moves it forward, so a failed request leaves it unchanged for the next try.
     */
    private int mPage;

    /**
     * Starts this activity with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, OfficialEventsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are only accepted before setContentView, so this call has to come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_official_events);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels the page requests tagged with this activity, so their callbacks do not touch the
        // refresh layout or the adapter after destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    /**
     * autoRefresh fires the refresh listener, so setListener has to run before it, and initView
     * before that, because the listener reaches mAdapter.
     */
    private void init() {
        // 初始化
        initView();
        // 设置监听
        setListener();
        // 自动刷新
        smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        // 设置沉浸状态栏
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= 23 ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        // 设置状态栏字体深色
        BarUtils.setStatusBarLightMode(this, true);

        // 初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        officialEventsRv.setLayoutManager(layoutManager);
        // rv添加分割线
        officialEventsRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_10)
                .colorResId(com.wsb.common.R.color.color_eeeeee)
                .build());
        // 初始化适配器
        mAdapter = new OfficialEventsAdapter(null);
        // Starts with null data. The empty view set next is shown while the adapter's list is
        // empty, for example after a refresh whose response has a single element.
        officialEventsRv.setAdapter(mAdapter);
        // 设置空布局
        mAdapter.setEmptyView(R.layout.empty_official_events_view, officialEventsRv);
    }

    /**
     * Both gestures go through getData; the flag decides whether the result replaces the list or
     * is appended to it.
     */
    private void setListener() {
        // 设置下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        // 设置上拉加载
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        // 设置滑动监听
        RecyclerViewScrollListenerUtils.scrollListener(this, officialEventsRv);
        // item点击
        officialEventsRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data; such a tap is ignored.
                OfficialEventsItem item = mAdapter.getItem(position);
                if(null == item) {
                    return;
                }
                // Type 0 opens the item's own url. Type 1 appends the item id to H5_URL, so id 42
                // opens a page whose address ends in "p2=42". Any other type does nothing.
                switch (item.getType()) {
                    case 0:// 链接跳转
                        WebActivity.start(OfficialEventsActivity.this, item.getUrl());
                        break;

                    case 1:// 内容跳转
                        WebActivity.start(OfficialEventsActivity.this, H5_URL + item.getId());
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void getData(boolean isRefresh) {
        // A refresh always restarts at page 1. A load-more requests the current mPage, which the
        // last successful page has already advanced.
        if(isRefresh) mPage = 1;
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "officialActivity")
                .params("p2", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // isRefresh is captured by the callback, so the response is applied in the
                        // same mode that sent the request.
                        setData(result, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Each mode ends its own indicator as failed so the spinner stops; mPage
                        // is not touched.
                        if(isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    private void setData(String result, boolean isRefresh) {
        try {
            // A response that fastjson cannot parse throws, and a null array makes size() throw.
            // Either way control ends in the catch, which fails like onError.
            JSONArray dataArray = JSON.parseArray(result);
            // The final element is never turned into an item. Example: 11 elements make lastIndex
            // 10, so indices 0 to 9 become 10 events and index 10 is skipped.
            int length = dataArray.size();
            // 最后一条数据不加入列表
            int lastIndex = length - 1;
            // 只有一条数据时，没有活动数据
            if(length == 1) {
                // 刷新
                if(isRefresh) {
                    // A refresh that returns no events clears the list in place and notifies the
                    // adapter, so the empty view appears.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                // 加载更多
                } else {
                    // A load-more that returns no events marks the end of the data, and the page
                    // is not advanced.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // An empty array also lands here: the list stays empty, yet the page still
                // advances. A refresh that has events moves mPage from 1 to 2.
                List<OfficialEventsItem> eventsList = new ArrayList<>();
                for(int i = 0; i < length; i++) {
                    if(i != lastIndex) {
                        eventsList.add(JSON.toJavaObject(dataArray.getJSONObject(i), OfficialEventsItem.class));
                    }
                }
                // 刷新
                if(isRefresh) {
                    // setNewData replaces the whole list, and resetting no-more-data lets pull-up
                    // load again after an earlier load-more reached the end.
                    mAdapter.setNewData(eventsList);
                    smartRefreshLayout.finishRefresh(true);
                    // 重设没有更多数据状态
                    smartRefreshLayout.resetNoMoreData();
                    // 加载更多
                } else {
                    // New events are appended after those already shown.
                    mAdapter.addData(eventsList);
                    smartRefreshLayout.finishLoadMore(true);
                }
                // 记录页码
                mPage++;
            }
        } catch (Exception e) {
            // Same failure handling as onError: the indicator for the current mode fails and a
            // toast is shown.
            if(isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }
}
