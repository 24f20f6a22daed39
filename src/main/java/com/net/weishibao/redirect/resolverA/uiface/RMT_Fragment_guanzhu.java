/*
 * Shows a two-column grid of Member_01215A items that are fetched page by page on background
 * threads and applied through a Handler. onLazyInitView hides the toolbar, sends the first
 * request, and then builds the list and its refresh listeners. Pull-to-refresh sets pageno to 1
 * and load-more increments it before each new request. The handler takes a Page from message 99
 * and decides whether the grid is replaced, extended or shown empty, using pageno, totlepage and
 * list, which it shares with the listeners.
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
import com.net.weishibao.widget.adapter.MediaAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RMT_Fragment_guanzhu extends BaseFragment {

    private String id = "";
    /**
     * Each reply overwrites this with the page number the reply carries, so the next load-more
     * counts from that value rather than from the local increment.
     */
    private int pageno = 1;  //页码；默认第一页
    /**
     * Page count from the last reply, and 0 until the first one arrives; load-more is switched off
     * once pageno equals it.
     */
    private int totlepage = 0;
    private GridLayoutManager mLayoutManager;
    private MediaAdapter adapter;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * Backs the adapter after a first-page load; it is cleared and refilled on every first-page
     * reply.
     */
    private List<Member_01215A> list = new ArrayList<>();
    private Page page;

    public static RMT_Fragment_guanzhu newInstance(String id) {
        RMT_Fragment_guanzhu fragment = new RMT_Fragment_guanzhu();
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
        // Drops replies already queued on the handler so they do not reach the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        channelFollow06();
        initView();
        initListener();
    }

    /**
     * 初始化控件
     */

    private void initView() {
        // Starts with no data, and rows arrive only through the handler; the grid has two columns
        // with a 10-unit gap between cells.
        adapter = new MediaAdapter(null);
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
                // Restarting at page 1 makes the handler wipe the old grid when the reply arrives.
                pageno = 1;
                channelFollow06();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageno++;
                channelFollow06();
            }
        });
    }


    //关注列表
    private void channelFollow06() {
        // The parameters are the logged-in user's id, the page number as text and the fixed value
        // "6", in that order.
        String[] mPostKeyAndValue = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", "6"};
        UserThread_01215 cloudOperationImpl = new UserThread_01215("channelFollow06", mPostKeyAndValue, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 99) {
                try {
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    List list = page.getList();
                    // A first page resets the backing list, the adapter data and the no-more-data
                    // state, so load-more works again after a refresh.
                    if (pageno == 1) {
                        RMT_Fragment_guanzhu.this.list.clear();
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // With totlepage 3, the reply for page 3 turns load-more off; a one-page
                    // result (1 == 1) turns it off on the first reply.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (list != null && list.size() > 0) {
                        if (pageno == 1) {
                            RMT_Fragment_guanzhu.this.list.addAll(list);
                            adapter.setNewData(RMT_Fragment_guanzhu.this.list);
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(list);
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // These calls also end the running indicator when the list was null or empty
                    // and the branch above was skipped.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // An empty list on any page, or a null list on page 1, installs the
                    // empty-state view; a null list on a later page leaves the grid as it was.
                    if ((pageno == 1 && list == null) || (list != null && list.size() == 0)) {
                        View errorView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView tvTextView = errorView.findViewById(R.id.tv_label);
                        tvTextView.setText("暂无数据");
                        adapter.setEmptyView(errorView);
                    }
                } catch (Exception e) {
                    // A null or non-Page obj, or a failure while updating the views, is only
                    // printed, and the rest of this reply is skipped.
                    e.printStackTrace();
                }
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
}
