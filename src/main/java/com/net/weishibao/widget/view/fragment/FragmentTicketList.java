/*
 * Shows the logged-in user's published tickets as a paged list with pull-to-refresh, load-more,
 * view-on-tap and delete. Each listener sets pageNum and isRefresh, then calls startRequestData,
 * which posts a "find_page" request through the base class; doSuccess and doFailed later read
 * those same two fields to decide whether to replace or append rows, which indicator to close and
 * whether to roll the page back. Deleting runs through a confirmation dialog, then a separate POST
 * whose success removes the matching row by id.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.widget.adapter.MyTicketAdapter;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.activity.SubmitTicketWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的票务列表
 */

public class FragmentTicketList extends BaseFragment {

    /**
     * Request code passed to getDataWithPost and checked in startRequestData and doSuccess to pick
     * out the ticket-list request.
     */
    private final static int GET_MY_CREATE_TICKET = 100;
    private final static int POST_TICKET_WRITE_OFF = 101;

    /**
     * Bundle key under which newInstance(String) stores the id that onCreate reads back into
     * targetUseId.
     */
    private static final String ARG_PARAM = "ARG_PARAM";

    /**
     * One-based page sent as startPage. It is reset to 1 on refresh, incremented on load-more and
     * stepped back by doFailed when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * True only while the current request came from pull-to-refresh. doSuccess uses it to replace
     * rather than append, and both result handlers use it to choose which indicator to close.
     */
    private boolean isRefresh = false;
    private MyTicketAdapter mAdapter;
    private int currentPosition;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private String targetUseId;
    private TicketEntity ticketEntity;

    public static FragmentTicketList newInstance() {
        FragmentTicketList fragmentTicketList = new FragmentTicketList();

        return fragmentTicketList;
    }
    /**
     * Puts the id into the arguments so that onCreate can read it back, even after the fragment is
     * recreated.
     */
    public static FragmentTicketList newInstance(String targetUseId) {
        FragmentTicketList fragmentTicketList = new FragmentTicketList();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, targetUseId);
        fragmentTicketList.setArguments(bundle);
        return fragmentTicketList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            targetUseId = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.recyclerview_list;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initListener, because initListener attaches listeners to
        // mAdapter, which initView creates.
        initView();
        initListener();
        startRequestData(GET_MY_CREATE_TICKET);
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.color_eeeeee)
                .build());
        // The adapter starts with no data; rows arrive only through doSuccess.
        mAdapter = new MyTicketAdapter(com.net.weishibao.redirect.resolverD.interface4.R.layout.item_my_ticket_list, null, "已发布");
        recyclerView.setAdapter(mAdapter);
    }
    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing restarts from page 1, which makes doSuccess clear the old rows and
                // reset the no-more-data state.
                pageNum = 1;
                isRefresh = true;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the request fails, doFailed steps it
                // back so the next load-more asks for the same page again.
                pageNum++;
                isRefresh = false;
                startRequestData(GET_MY_CREATE_TICKET);
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(mContext, recyclerView);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens SubmitTicketWebActivity with the tapped entity and isLook=true.
                // Rows the adapter cannot resolve return early.
                ticketEntity = (TicketEntity) mAdapter.getItem(position);
                currentPosition = position;
                if (ticketEntity == null) return;
                startActivity(new Intent(mContext, SubmitTicketWebActivity.class)
                        .putExtra("ticketEntity", ticketEntity)
                        .putExtra("isLook",true));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ticketEntity = (TicketEntity) mAdapter.getItem(position);
                currentPosition = position;
                TicketEntity ticketEntity = (TicketEntity) mAdapter.getItem(position);

                // Only the delete icon acts; clicks on other child views just record the item and
                // position.
                if(view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.iv_delete){
                    //确认删除对话框
                    showAlertDialog(ticketEntity.getId(), position);
                }

            }
        });
    }

    //删除票务确认对话框
    private void showAlertDialog(String videoId, int position) {
        // Confirming calls deleteVideo with the ticket id; cancelling only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setMessage(com.net.weishibao.redirect.resolverD.interface4.R.string.confirm_deletion_of_ticket_str)
                .setPositiveButton(com.net.weishibao.redirect.resolverD.interface4.R.string.ok,
                        (dialog, which) -> deleteVideo(videoId, position))
                .setNegativeButton(com.net.weishibao.redirect.resolverD.interface4.R.string.cancel,
                        (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Sends the logged-in user id and the ticket id to the delete endpoint. The position argument
     * is not used to find the row: the row is located by id after the server answers.
     */
    private void deleteVideo(String videoId, int position) {
        Map<String ,String> map =new ArrayMap<>();
        map.put("user_id",MyAccountModel.getInstance().getLoginBean().getId());
        map.put("tickets_id",videoId);

        OKGOUtils.getInstance().post(HttpUrlUtils.deletePersonalTickets, map, new OKGOUtils.Okgoresult()
        {
            @Override
            public void success(String response)
            {
                String s = JSON.parseObject(response).getString("state");
                // A state of "1" means the server deleted the ticket. Any other state shows the
                // server's msg as a failure.
                if("1".equals(s)){
                    ToastUtil.showSuccess(JSON.parseObject(response).getString("msg"));
                    // The search matches the id rather than trusting the position, so the right
                    // row goes even if the list changed while the request ran. The break stops
                    // after the first match.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        Object item = mAdapter.getData().get(i);
                        if (item instanceof TicketEntity && videoId != null
                                && videoId.equals(((TicketEntity) item).getId())) {
                            mAdapter.getData().remove(i);
                            mAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }else{
                    ToastUtil.showFail(JSON.parseObject(response).getString("msg"));
                }
            }
            @Override
            public void error(String msg)
            {
                // Reached when the request itself fails, as opposed to the server answering with a
                // non-"1" state.
                ToastUtil.showFail("删除失败");
            }
        });
    }
    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        // Only the ticket-list code builds a request; any other code does nothing beyond the base
        // call.
        switch (requestCode) {

            case GET_MY_CREATE_TICKET:
                Map<String, String> map = new HashMap<>();
                map.put("req", "find_page");
                map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // startPage comes from pageNum, so the listeners must set pageNum before calling
                // this method.
                map.put("startPage",String.valueOf(pageNum));
                getDataWithPost(GET_MY_CREATE_TICKET, HttpUrlUtils.getTicketList,map);
                break;
            default:
                break;
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        if (requestCode==GET_MY_CREATE_TICKET){
            try {
                TicketEntity ticketEntity = new Gson().fromJson(result, TicketEntity.class);
                // The first page, whether from the initial load or a refresh, wipes the old rows
                // and re-enables load-more.
                if (pageNum==1){
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.resetNoMoreData();
                }

                // When the server's total page count equals the page just loaded, load-more is
                // shut off. For example, with totlePage 3, the response for pageNum 3 disables it.
                if (ticketEntity!=null&&ticketEntity.getTotlePage()==pageNum)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();

                // On the initial load isRefresh is false, so page 1 is appended to the list just
                // cleared above. A refresh replaces the data instead.
                if (ticketEntity!=null&&ticketEntity.getList()!=null&&ticketEntity.getList().size()>0){
                    if (isRefresh){
                        mAdapter.setNewData(ticketEntity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    }else{
                        mAdapter.addData(ticketEntity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }

                // Both indicators are closed unconditionally, so a response with no rows does not
                // leave a spinner running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // An absent or empty list installs a "暂无数据" empty view. On pages after the first,
                // the rows already loaded stay in place.
                if (ticketEntity==null || ticketEntity.getList()==null || ticketEntity.getList().size()==0){
                    View view = View.inflate(mContext, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                    TextView tv_label = view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
                    tv_label.setText("暂无数据");
                    mAdapter.setEmptyView(view);
                }



            } catch (JsonSyntaxException e) {
                // Unparseable JSON closes the active indicator as failed and shows the
                // load-failure toast. pageNum is left unchanged.
                if (isRefresh){
                    smartRefreshLayout.finishRefresh(false);
                }else{
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
            }
        }
    }

    @Override
    protected void doFailed(int requestCode, int resultCode, String result) {
        super.doFailed(requestCode, resultCode, result);
        // The base class passes the failure type first and the request code second.
        if (resultCode==GET_MY_CREATE_TICKET){
            if (isRefresh){
                smartRefreshLayout.finishRefresh(false);
            }else{
                smartRefreshLayout.finishLoadMore(false);
                // The guard keeps pageNum from dropping below 1.
                if (pageNum>1) pageNum--;
            }
        }
        // The failure text is shown for every failed request, whatever its code.
        ToastUtils.showShort(result);
    }
}
