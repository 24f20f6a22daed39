/*
 * Shows one of three ticket lists (all tickets on sale, tickets the user published, tickets the
 * user bought), chosen by the "flag" intent extra, with pull-to-refresh and paged load-more.
 * initView picks the mode and adapter layout, then setListener wires the gestures, then
 * startRequestData loads the first page. The base class calls doSuccess or doFailed with the same
 * request code. The fields flag, mPage, isRefresh, ticketEntity, currentPosition and password are
 * shared between the click handlers, the request builder and the response handlers. Purchased
 * tickets can be redeemed with a password, and published tickets can be deleted from the list.
 */
package com.net.weishibao.widget.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.widget.adapter.MyTicketAdapter;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.dialog.SureAndCancelInputDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Map;

public class MyTicketReleaseListActivity extends BaseActivity {

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_ticket_bottom)
    RelativeLayout rlTicketBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Request codes are passed to the base class's get/post helpers and come back in
     * doSuccess/doFailed, which use them to tell the list response from the redemption response.
     */
    private static final int GET_MY_CREATE_TICKET = 100;
    private static final int POST_TICKET_WRITE_OFF = 101;//票券核销

    private static final String H5_URL = "https://tickets.example/ticketorderpageyl?data=";
    private SureAndCancelInputDialog inputDialog;
    /**
     * Holds "所有", "已发布" or "已购买" after initView runs, because "我的" is rewritten to "已发布" there;
     * every later branch tests only these three values.
     */
    private String flag;
    /**
     * Set by the last item tap; the redemption request and its success handler read this entity
     * and currentPosition, so the tap must come before the request.
     */
    private TicketEntity ticketEntity;
    private MyTicketAdapter mAdapter;
    /**
     * True for the first load and for pull-to-refresh, false after load-more; it decides whether a
     * response replaces or appends rows and which spinner is finished.
     */
    private boolean isRefresh = true;
    /**
     * Page number sent as startPage; it starts at 0 and is set to 1 before the first request.
     */
    private int mPage = 0;
    /**
     * Stored by the dialog's confirm button and read later by startRequestData when it builds the
     * redemption request.
     */
    private String password;
    private int currentPosition;
    private boolean isPassed;

    @OnClick(com.net.weishibao.redirect.resolverD.interface4.R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick({com.net.weishibao.redirect.resolverD.interface4.R.id.ll_purchased,
            com.net.weishibao.redirect.resolverD.interface4.R.id.ll_create_ticket})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.ll_purchased) {
            // Opens a second copy of this screen in the purchased mode instead of switching the
            // mode of the current one.
            startActivity(new Intent(this, MyTicketReleaseListActivity.class)
                    .putExtra("flag", "已购买"));
        } else if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.ll_create_ticket) {
            //发布会需判断是否认证
            new AuthenticatedUserOrVip().isPassed(this, new AuthenticatedUserOrVip.SuccessCallBack() {
                @Override
                public void isPassed(boolean isPassed) {
                    // Opens the release screen only after the check reports a pass; a failed check
                    // does nothing here.
                    if (isPassed) {
                        startActivity(new Intent(MyTicketReleaseListActivity.this, TicketReleaseActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        flag = getIntent().getStringExtra("flag");
        // Only the three known flag values create an adapter, and setListener below uses mAdapter,
        // so the extra must hold one of them.
        if ("所有".equals(flag)) {
            tvTitle.setText("票券抢购");
            initTicketPurchasedView();
            rlTicketBottom.setVisibility(View.GONE);
        } else if ("我的".equals(flag)) {
            // Renaming the mode here lets the request, click and adapter code treat "my tickets"
            // as the published list.
            flag = "已发布";
            tvTitle.setText("我的票券");
            //我的票券发布
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(this)
                            .sizeResId(R.dimen.dp_10)
                            .colorResId(R.color.color_eeeeee)
                            .build());
            // The published list uses its own row layout, while the other two modes share
            // official_events_item through initTicketPurchasedView.
            mAdapter = new MyTicketAdapter(com.net.weishibao.redirect.resolverD.interface4.R.layout.item_my_ticket_list, null, flag);
            recyclerView.setAdapter(mAdapter);
            // The bottom bar holding the purchased and create-ticket buttons is shown only in the
            // published mode.
            rlTicketBottom.setVisibility(View.VISIBLE);
        } else if ("已购买".equals(flag)) {
            flag = "已购买";
            tvTitle.setText("已购票券");
            initTicketPurchasedView();
            rlTicketBottom.setVisibility(View.GONE);
        }
        // Must run after the adapter exists, because setListener registers the child-click
        // listener on mAdapter.
        setListener();
        startRequestData(GET_MY_CREATE_TICKET);
    }

    /**
     * Shared setup for the "all" and "purchased" modes; the adapter receives the current flag, so
     * flag must already be final when this runs.
     */
    private void initTicketPurchasedView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .sizeResId(R.dimen.dp_10)
                        .colorResId(R.color.color_eeeeee)
                        .build());
        mAdapter = new MyTicketAdapter(com.net.weishibao.redirect.resolverD.interface4.R.layout.official_events_item, null, flag);
        recyclerView.setAdapter(mAdapter);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks the request as a refresh, so startRequestData resets mPage to 1 and
                // doSuccess clears the old rows.
                isRefresh = true;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With isRefresh false, startRequestData increments mPage and doSuccess appends
                // instead of replacing.
                isRefresh = false;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(this, recyclerView);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ticketEntity = (TicketEntity) mAdapter.getItem(position);
                currentPosition = position;
                // Skips taps for which the adapter returns no item.
                if (ticketEntity == null) {
                    return;
                }
                // In the all and published modes, a tap opens the web ticket page with isLook set
                // to true.
                if ("所有".equals(flag) || "已发布".equals(flag)) {
                    //点击跳转进入抢票界面
                    if (ticketEntity != null) {
                        startActivity(new Intent(MyTicketReleaseListActivity.this, SubmitTicketWebActivity.class)
                                .putExtra("ticketEntity", ticketEntity)
                                .putExtra("isLook", true));
                    }
                } else if ("已购买".equals(flag)) {
                    // A purchased package ticket, or an order in state "3", goes straight to the
                    // details screen; any other purchased ticket asks for the redemption password
                    // first.
                    if ("1".equals(ticketEntity.getIs_package())) {
                        startActivity(new Intent(MyTicketReleaseListActivity.this, TicketDetailsActivity.class)
                                .putExtra("ticketEntity", ticketEntity));
                    } else if ("3".equals(ticketEntity.getOrder_state())) {
                        startActivity(new Intent(MyTicketReleaseListActivity.this, TicketDetailsActivity.class)
                                .putExtra("ticketEntity", ticketEntity));
                    } else {
                        inputDialog = new SureAndCancelInputDialog(MyTicketReleaseListActivity.this);
                        inputDialog.getTvEnsure().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                password = inputDialog.getEtPassword().getText().toString().trim();
                                // An empty password stops here with a toast, and no request is
                                // sent.
                                if (TextUtils.isEmpty(password)) {
                                    ToastUtils.showShort("请输入核销密码");
                                    return;
                                }
                                startRequestData(POST_TICKET_WRITE_OFF);
                            }
                        });
                        inputDialog.show();
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon passes the ticket id and the tapped position, which deleteVideo
                // later uses to remove that row.
                TicketEntity ticketEntity1 = (TicketEntity) mAdapter.getItem(position);
                if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete) {
                    showAlertDialog(ticketEntity1.getId(),position);
                }

            }
        });
    }

    private void showAlertDialog(String id,int position) {
        new AlertDialog.Builder(this)
                .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_deletion_of_ticket_str)
                .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok, (DialogInterface.OnClickListener) (dialog, which) -> {
                    deleteVideo(id,position);
                })
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel, (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Posts the user id and ticket id to the delete endpoint; on a "state" of "1" it removes the
     * row at the position captured when the icon was tapped, otherwise it shows the server's
     * message.
     */
    private void deleteVideo(String reflashId,int position) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("tickets_id", reflashId);
        OKGOUtils.getInstance().post(HttpUrlUtils.deletePersonalTickets, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String str) {
                if ("1".equals(JSON.parseObject(str).getString("state"))) {
                    ToastUtil.showSuccess(JSON.parseObject(str).getString("msg"));
                    mAdapter.getData().remove(position);
                    mAdapter.notifyItemRemoved(position);
                } else {
                    ToastUtil.showFail(JSON.parseObject(str).getString("msg"));
                }
            }

            @Override
            public void error(String str) {
                ToastUtil.showFail("删除失败");
            }
        });
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        // isRefresh is checked before the request code, so while it is true every request,
        // redemption included, leaves mPage at 1. Example: the first load sends page 1, two
        // load-mores send pages 2 and 3, and a pull-to-refresh returns to 1.
        if (isRefresh) {
            mPage = 1;
        } else if (requestCode == GET_MY_CREATE_TICKET) {
            mPage++;
        }
        switch (requestCode) {
            case GET_MY_CREATE_TICKET:
                Map<String, String> map = new ArrayMap<>();
                // All three modes use the same list endpoint; "req" picks the all-tickets or order
                // query, and the two personal modes add the logged-in user's id.
                if ("所有".equals(flag)) {
                    map.put("req", "find_page");
                } else if ("已发布".equals(flag)) {
                    map.put("req", "find_page");
                    map.put("user_id",MyAccountModel.getInstance().getLoginBean().getId());
                } else if ("已购买".equals(flag)) {
                    map.put("req", "torder_page");
                    map.put("user_id",MyAccountModel.getInstance().getLoginBean().getId());
                }
                map.put("startPage", String.valueOf(mPage));
                getDataWithGet(GET_MY_CREATE_TICKET, HttpUrlUtils.getTicketList, map);
                break;
            case POST_TICKET_WRITE_OFF:
                //票券核销
                Map<String, String> postMap = new ArrayMap<>();
                // Builds the request from the last tapped entity's ticket id, order id and package
                // marker plus the password typed in the dialog.
                postMap.put("id", ticketEntity.getTid());
                postMap.put("write_off", password);
                postMap.put("order_id", ticketEntity.getOid());
                postMap.put("is_package", ticketEntity.getIs_package());
                getDataWithPost(POST_TICKET_WRITE_OFF, HttpUrlUtils.postWriteOff, postMap);
                break;
            default:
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
                    // The list response is parsed as a TicketEntity, which carries the total page
                    // count and the page's rows.
                    TicketEntity entity = gson.fromJson(result, TicketEntity.class);
                    // Page 1 means a fresh list, so old rows are dropped and the "no more data"
                    // state from an earlier pass is cleared.
                    if (mPage == 1) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // When the page just loaded equals the total, load-more is disabled; for
                    // example, with getTotlePage() returning 3, that happens after page 3 arrives.
                    if (entity != null && entity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                        if (isRefresh) {
                            mAdapter.setNewData(entity.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            mAdapter.addData(entity.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // These finish calls run even when the page was empty or null, so the spinner
                    // of an empty response still stops.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // A null entity or an empty list shows a placeholder reading "暂无数据" as the
                    // adapter's empty view.
                    if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
                        View noDataView = LinearLayout.inflate(MyTicketReleaseListActivity.this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                        TextView title = noDataView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
                        title.setText("暂无数据");
                        mAdapter.setEmptyView(noDataView);
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed response ends whichever spinner is running as failed and shows
                    // the load-failure toast; the rows stay as they were.
                    if (isRefresh) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
                }
                break;
            case POST_TICKET_WRITE_OFF:
                // A response body of "-1" is treated as a wrong password; any other body counts as
                // a successful redemption.
                if (!"-1".equals(result)) {
                    // The state of the tapped entity is changed locally to "2" and only that row
                    // is redrawn, so the list is not reloaded.
                    ticketEntity.setOrder_state("2");
                    mAdapter.notifyItemChanged(currentPosition);
                    inputDialog.dismiss();
                    //跳入核销详情
                    startActivity(new Intent(MyTicketReleaseListActivity.this,TicketDetailsActivity.class)
                            .putExtra("ticketEntity",ticketEntity));
                    ToastUtils.showShort("已核销！");
                } else {
                    ToastUtils.showShort("核销密码错误！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void doFailed(int requestCode, int errorType, String message) {
        super.doFailed(requestCode, errorType, message);
        // Failures end the spinner that isRefresh says is active and always show the load-failure
        // toast.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
            // The base class passes the failure type first and the request code second.
            if (errorType == GET_MY_CREATE_TICKET) {
                // Undoes the increment from startRequestData, so the next load-more asks for the
                // same page again.
                mPage--;
            }
        }
        ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_my_ticket_list;
    }

    @Override
    public void onDestroy() {
        // 移除网络请求任务
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
