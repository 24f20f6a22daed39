/*
 * Shows a paged list of consignment or resale records for one item, chosen by the "dataType"
 * extra, which sets both the title and the list endpoint. Pull-to-refresh and load-more move the
 * shared mPage counter. Every page request builds its parameters in startRequestData, and a
 * successful reply is parsed in setData, where page 1 replaces the rows and later pages append to
 * them. Failures roll mPage back, so the next load-more asks for the same page again. Tapping a
 * row's cancel icon asks for confirmation and then sends a request that, on success, removes only
 * that row from the list.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.widget.adapter.ConsigmentListAdapter;
import com.net.weishibao.widget.bean.ConsignmentBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;

import java.util.HashMap;
import java.util.Map;

//转售、代售信息列表
public class ConsignmentListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * One-based page cursor. Refresh resets it to 1 and load-more raises it before the request;
     * doFailed and parse failures lower it again so the cursor never stays ahead of the pages
     * actually loaded.
     */
    private int mPage = 1;
    /**
     * The only request code used; every list fetch, whether first load, refresh or load-more, goes
     * through it.
     */
    private static final int GET_DATA = 1001;

    private ConsigmentListAdapter mAdapter;

    /**
     * Sent as "production_id" when fetching pages and as "p2" when cancelling a user's right.
     */
    private String goodsId;
    /**
     * The value "1" selects the consignment list and title; any other value, including null,
     * selects the resale list.
     */
    private String dataType;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView reads dataType, so these extras must be read before it runs.
        goodsId = getIntent().getStringExtra("goodsId");
        dataType = getIntent().getStringExtra("dataType");
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged with this activity, such as the one in offTheShelves, before the
        // activity is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_consignment_list;
    }

    @Override
    public void initView() {
        // Calling equals on the literal keeps a missing extra (null) from throwing; null falls
        // through to the resale title.
        if ("1".equals(dataType))
            tvTitle.setText("代售列表");
        else
            tvTitle.setText("转售列表");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(1));

        // The adapter starts with no data, and setData fills it once the first page arrives.
        mAdapter = new ConsigmentListAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Listeners are attached before the first request so that refresh and load-more are ready
        // when results arrive.
        setListener();

        // Initial load uses mPage = 1, so setData clears and replaces the list.
        startRequestData(GET_DATA);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so setData clears the old rows and resets the no-more-data
                // state.
                mPage = 1;
                startRequestData(GET_DATA);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before requesting; if the request fails, doFailed undoes
                // this, e.g. a failed page 3 leaves mPage at 2.
                mPage += 1;
                startRequestData(GET_DATA);
            }
        });

        RecyclerViewScrollListenerUtils.scrollListener(this, recyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.iv_cancel) {
                    // Passes the row's sale type and short user id with the clicked position;
                    // offTheShelves later removes that same position on success.
                    showAlertDialog(goodsId,position,mAdapter.getItem(position).getSale_type(),mAdapter.getItem(position).getUser_id_short());
                }else if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.iv_head) {
                    // Avatar tap opens the user's details, passing the row's short user id as
                    // "id".
                    startActivity(new Intent(ConsignmentListActivity.this, PersonaldetailsActivity.class)
                    .putExtra("id", mAdapter.getItem(position).getUser_id_short()));
                }
            }
        });

    }
    //确认取消代售权限
    private void showAlertDialog(final String goodsId, final int position, final String saleType, final String userIdShort) {
        // Only the positive button starts the cancel request; the negative button just closes the
        // dialog.
        new AlertDialog.Builder(ConsignmentListActivity.this).setMessage("确定取消此用户代售权限？")
                .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (dialog, which) -> offTheShelves(goodsId,position,saleType,userIdShort))
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }
    //下架申请
    private void offTheShelves(final String goodsId, final int position, final String saleType, final String userIdShort) {
        // Cancel request: p2 identifies the item and p3 the user, with a fixed "2" in p4; the tag
        // lets onDestroy cancel it.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-mod")
                .params("p1", "set_goods_off")
                .params("p2", goodsId)
                .params("p3", userIdShort)
                .params("p4", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            int code = jsonObject.getIntValue("state");
                            // Only state 1 counts as success; any other state, or a body that
                            // fails to parse, shows the failure toast.
                            if (code == 1) {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.successful_request_str);
                              //刷新
                                mAdapter.getData().remove(position);
                                mAdapter.notifyItemRemoved(position);
                            } else {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.request_fail_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // ThrowableUtils reports whether the error was a network error, which
                        // decides between the two toasts.
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.request_fail_str);
                            }
                        });
                    }
                });
    }
    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);

        Map<String, String> params = new HashMap<>();
        params.put("production_id", goodsId);
        // Sends the current cursor, so refresh asks for page 1 and load-more asks for the raised
        // page.
        params.put("startPage", String.valueOf(mPage));
        // The same "1" test as the title picks the consignment endpoint; otherwise the resale
        // endpoint is used.
        if ("1".equals(dataType))
            getDataWithGet(GET_DATA, HttpUrlUtils.getConsignmentList, params);
        else
            getDataWithGet(GET_DATA, HttpUrlUtils.getResaleList, params);
    }

    @Override
    protected void doSuccess(int requestCode, String data) {
        super.doSuccess(requestCode, data);
        setData(data);
    }

    @Override
    protected void doFailed(int requestCode, int code, String msg) {
        super.doFailed(requestCode, code, msg);
        // Both indicators are stopped because either a refresh or a load-more may be running.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // The guard keeps the cursor at 1 or above; a failed first page stays at 1.
        if (mPage > 1) {
            mPage -= 1;
        }
        ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
    }

    private void setData(String data) {
        try {
            ConsignmentBean orderBean = new Gson().fromJson(data, ConsignmentBean.class);
            // A first page discards earlier rows and clears any earlier no-more-data mark before
            // adding the new ones.
            if (mPage == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.resetNoMoreData();
            }
            // When the reported total equals the current page, load-more is switched off; e.g.
            // total 3 with mPage 3 marks the end, while mPage 2 does not.
            if (orderBean != null && orderBean.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Non-empty result: page 1 replaces the data and ends the refresh, later pages append
            // and end the load-more.
            if (orderBean != null && orderBean.getList().size() > 0) {
                //数据
                if(mPage == 1) {
                    mAdapter.setNewData(orderBean.getList());
                    smartRefreshLayout.finishRefresh(true);
                }
                else {
                    mAdapter.addData(orderBean.getList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // These plain finish calls also end the indicators when the result was null or empty
            // and the branch above did not run.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // A null or empty result installs an empty view labelled "暂无数据" on the adapter.
            if(orderBean == null || orderBean.getList().size() == 0) {
                View emptyView = LinearLayout.inflate(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                TextView tvLabel = emptyView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
                tvLabel.setText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }
        } catch (JsonSyntaxException e) {
            // On a parse failure, page 1 only stops the refresh, while a later page also steps the
            // cursor back so it can be requested again.
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
                mPage -= 1;
            }
            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
