/*
 * Shows a two-column grid, filled through RRZAdapter, of items fetched page by page for the
 * logged-in user, with pull-to-refresh and load-more. onLazyInitView hides the toolbar and builds
 * the list and listeners before it sends the first request, so the adapter exists before any reply
 * is handled. channelFollow10 runs a UserThread_01215 runnable on a new thread, and the handler
 * takes a Page from message 100. pageno, totlepage and list are shared between the listeners and
 * the handler.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.RRZAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RRZ_Fragment_guanzhu extends BaseFragment {
    private String id = "";
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;


    /**
     * Refresh sets this to 1 and load-more adds 1 before each request; each reply then replaces it
     * with the page number it carries.
     */
    private int pageno = 1;  //页码；默认第一页
    /**
     * Last reported page count, and 0 until the first reply.
     */
    private int totlepage = 0;
    private GridLayoutManager mLayoutManager;
    private RRZAdapter adapter;

    public static RRZ_Fragment_guanzhu newInstance(String id) {
        RRZ_Fragment_guanzhu fragment = new RRZ_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Discards queued replies so none touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 初始化控件
     */

    private void initView() {
        // Created with no data; the grid fills only from replies handled below.
        adapter = new RRZAdapter(null);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageno = 1;
                channelFollow10();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageno++;
                channelFollow10();
            }
        });


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        initView();
        initListener();
        channelFollow10();
    }

    //关注数据请求
    private void channelFollow10() {
        // The parameters are the user id, the page number as text and the fixed value "10", in
        // that order.
        String[] mPostKeyAndValue = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", "10"};
        UserThread_01215 cloudOperationImpl = new UserThread_01215("channelFollow10", mPostKeyAndValue, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }

    /**
     * Backing list for first-page results; later pages are appended through adapter.addData
     * instead.
     */
    private List<Member_01215A> list = new ArrayList<>();
    private Page page;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message 100 is handled; any other what value falls through to return false,
            // which also lets the Handler's own handleMessage run.
            switch (msg.what) {
                case 100:
                    try {
                        page = (Page) msg.obj;
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        List list = page.getList();
                        // A first page clears the backing list and the adapter data and re-enables
                        // load-more, so rows from an earlier refresh disappear.
                        if (pageno == 1) {
                            RRZ_Fragment_guanzhu.this.list.clear();
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // With totlepage 4, the reply for page 4 turns load-more off; a one-page
                        // result does this on the first reply.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (list != null && list.size() > 0) {
                            if (pageno == 1) {
                                RRZ_Fragment_guanzhu.this.list.addAll(list);
                                adapter.setNewData(RRZ_Fragment_guanzhu.this.list);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // These calls run unconditionally, so a null or empty list still ends the
                        // refresh or load-more animation.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // An empty list on any page, or a null list on page 1, shows the empty
                        // view; a null list on a later page changes nothing.
                        if ((pageno == 1 && list == null) || (list != null && list.size() == 0)) {

                            View errorView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView tvTextView = errorView.findViewById(R.id.tv_label);
                            tvTextView.setText("暂无数据");
                            adapter.setEmptyView(errorView);
                        }

                    } catch (Exception e) {
                        // A cast or null failure is only printed, and the remaining updates for
                        // this reply are skipped.
                        e.printStackTrace();
                    }
                    break;


            }
            return false;
        }
    });


}
