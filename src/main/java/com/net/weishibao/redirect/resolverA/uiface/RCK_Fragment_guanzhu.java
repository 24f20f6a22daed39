/*
 * Shows a paged list, requested with the logged-in user's id, in a two-column grid with
 * pull-to-refresh and load-more. Both gestures call channelFollow04 with the current page number,
 * and the worker thread replies through handler. A Page reply replaces the adapter's data on page
 * 1 and appends to it on later pages. The toolbar from the shared layout is hidden, and an empty
 * first page shows a placeholder view.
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
import com.net.weishibao.widget.adapter.TalentPoolAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RCK_Fragment_guanzhu extends BaseFragment {

    private String id = "";

    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private GridLayoutManager mLayoutManager;
    private TalentPoolAdapter adapter;

    public static RCK_Fragment_guanzhu newInstance(String id) {
        RCK_Fragment_guanzhu fragment2 = new RCK_Fragment_guanzhu();
        fragment2.id = id;
        return fragment2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending replies so a late one cannot update the adapter after destroy.
        handler.removeCallbacksAndMessages(null);


    }

    private void initView() {
        adapter = new TalentPoolAdapter(null);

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
                // Refresh restarts at page 1. The reply handler then clears the adapter before
                // filling it.
                pageno = 1;
                channelFollow04();
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. The page number in the Page reply then replaces
                // it.
                pageno++;
                channelFollow04();
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs after the base class has bound the views, since it uses the toolbar field.
        toolbar.setVisibility(View.GONE);

        initView();
        initListener();
        channelFollow04();
    }

    private void channelFollow04() {
        // Parameters in order: the user id, the page number as a string, and "4".
        String[] entity = {MyAccountModel.getInstance().getLoginBean().getId(),pageno+"","4"};
        UserThread_01215 userThread = new UserThread_01215("channelFollow04", entity, handler);
        new Thread(userThread.runnable).start();
    }



    private Page page;
    private List<Member_01215A> list;
    /**
     * Starts at 1 and is overwritten by the page number in every reply.
     */
    private int pageno = 1;//第几页
    private int totlepage = 0;//总页数

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 102:
                    try {
                        page = (Page) msg.obj;
                        // The page number from the reply replaces the local counter, so the next
                        // load-more continues from the page the reply reports.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        list = page.getList();

                        // Page 1 resets the no-more-data flag and clears the adapter, so a refresh
                        // after reaching the end allows load-more again.
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                        }

                        // The last page turns off load-more. For example, with totlepage 3,
                        // load-more stops once page 3 arrives. With totlepage 0 and pageno 1 there
                        // is no match, so load-more stays on.
                        if (pageno == totlepage) {

                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }


                        if (list != null && list.size() > 0) {
                            if (pageno == 1) {
                                adapter.setNewData(list);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list);
                                smartRefreshLayout.finishLoadMore(true);
                            }

                        }


                        // Called unconditionally so the indicators stop even when the page has no
                        // entries.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // Only an empty first page shows the placeholder. An empty later page just
                        // ends loading.
                        if (pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {

                            View view = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView textView = view.findViewById(R.id.tv_label);
                            textView.setText("暂无数据");

                            adapter.setEmptyView(view);

                        }

                    } catch (Exception e) {
                        // Any exception, such as one from a null Page, is printed, and the rest of
                        // this message's handling is skipped.
                        e.printStackTrace();
                    }
                    break;

            }

            return false;
        }
    });
}
