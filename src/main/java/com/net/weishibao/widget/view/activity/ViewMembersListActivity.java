/*
 * Shows the paged member list for one ticket, whose id comes from the mTicketId intent extra, with
 * pull-to-refresh and load-more. Both gestures go through startRequestData, which sets mPage from
 * isRefresh and issues a GET. doSuccess parses the JSON, replaces or appends the adapter data and
 * ends the refresh layout's animations. doFailed and parse errors roll mPage back after a
 * load-more. isRefresh and mPage are the state these calls share, and initView runs the first load
 * as a refresh.
 */
package com.net.weishibao.widget.view.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.widget.adapter.VeiwMembersAdapter;
import com.net.weishibao.widget.bean.ViewMembersBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;

import java.util.Map;

/**
 * 查看成员
 */
public class ViewMembersListActivity extends BaseActivity {

    private static final int GET_MY_CREATE_TICKET = 100;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private VeiwMembersAdapter mAdapter;
    private String mTicketId;
    /**
     * Page last requested; starts at 0, and the first refresh makes it 1.
     */
    private int mPage = 0;
    private String password;
    /**
     * True for the initial load and pull-to-refresh, false for load-more; decides both the page
     * step and whether data is replaced or appended.
     */
    private boolean isRefresh = true;

    @Override
    public void initData(Bundle extras) {
        mTicketId = getIntent().getStringExtra("mTicketId");
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before teardown.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl})
    public void goBack() {
        this.finish();
    }

    @Override
    public void initView() {
        tvTitle.setText("查看成员");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        // Starts with no data; rows arrive in doSuccess.
        mAdapter = new VeiwMembersAdapter(null);
        recyclerView.setAdapter(mAdapter);
        setListener();
        startRequestData(GET_MY_CREATE_TICKET);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(this,recyclerView);
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        // Refresh restarts at page 1; load-more advances one page, e.g. 1 to 2, and the failure
        // paths undo that step.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage++;
        }
        switch (requestCode) {
            case GET_MY_CREATE_TICKET:
                Map<String, String> map = new ArrayMap<>();
                map.put("ticket_id", mTicketId);
                map.put("page", String.valueOf(mPage));
                // The request code is passed through so doSuccess and doFailed can tell replies
                // apart.
                getDataWithGet(GET_MY_CREATE_TICKET, HttpUrlUtils.getPersonalTicketsOrder, map);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        switch (requestCode) {
            case GET_MY_CREATE_TICKET:
                try {
                    Gson gson = new Gson();
                    ViewMembersBean entity = gson.fromJson(result, ViewMembersBean.class);
                    // Page 1 means a fresh list: old rows are cleared, and a no-more-data state
                    // from an earlier pass is lifted so load-more works again.
                    if (mPage == 1) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.resetNoMoreData();    //避免刷新之前的数据带有的加载完成而刷新的状态
                    }
                    // Reaching the server's last page disables further load-more: with
                    // getTotlePage 3, the reply for page 3 sets it.
                    if (entity != null && entity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (entity != null && entity.getList() != null) {
                        // An empty page leaves the adapter unchanged.
                        if (entity.getList().size() > 0) {
                            if (isRefresh) {
                                mAdapter.setNewData(entity.getList());
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                mAdapter.addData(entity.getList());
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                    }
                    // Called regardless of the branch above, so the spinner stops even when no
                    // rows came back.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A missing or empty page installs an empty view labelled 暂无数据.
                    if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
                        View inflate = LinearLayout.inflate(ViewMembersListActivity.this,
                                com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                        ((TextView) inflate.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label))
                                .setText("暂无数据");
                        mAdapter.setEmptyView(inflate);
                    }
                } catch (JsonSyntaxException e) {
                    // Bad JSON is handled like a failed request: after a load-more, mPage steps
                    // back so the next pull asks for the same page again.
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        mPage--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
                }
                break;
        }
    }

    @Override
    protected void doFailed(int requestCode, int code, String result) {
        super.doFailed(requestCode, code, result);
        // Same rollback as for bad JSON: a failed load-more at mPage 3 returns it to 2, and the
        // next load-more requests page 3 again.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            mPage--;
            smartRefreshLayout.finishLoadMore(false);
        }
        ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_view_members_list;
    }

}
