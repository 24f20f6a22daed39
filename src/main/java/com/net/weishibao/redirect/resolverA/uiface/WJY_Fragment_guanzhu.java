/*
 * Shows a paged two-column list that comes from the channelFollow02 request. Pull-to-refresh
 * restarts at page 1, and load-more asks for the next page. pageno is shared between the listeners
 * and the reply: the listeners set it before each request, and the code 98 reply overwrites it
 * with the page number that the Page object reports. That reply decides whether items are replaced
 * or appended, when the end of the data is marked, and when an empty view is shown. Setup waits
 * for the lazy-init callback.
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
import com.net.weishibao.redirect.resolverC.interface4.weijiaoyuguanzhu_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MicroEducationAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class WJY_Fragment_guanzhu extends BaseFragment {

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;

    private String id = "";
    private MicroEducationAdapter adapter;
    private GridLayoutManager mLayoutManager;
    private Page page;
    /**
     * pageno is the page to request next and, after a reply, the page last received; totlepage
     * stays 0 until the first reply sets it.
     */
    private int pageno = 1,totlepage=0;
    private weijiaoyuguanzhu_Adapter_01215 adapter3;
    private List<Member_01215A> list;

    public static WJY_Fragment_guanzhu newInstance(String id) {
        WJY_Fragment_guanzhu fragment = new WJY_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every queued reply, so none is handled after destruction.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }


    private void initView() {
        // The adapter is created with null data; its items come later from setNewData and addData
        // in the handler.
        adapter = new MicroEducationAdapter(null);

        mLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);
    }
    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageno is reset before the request so that page 1 is fetched, and the page-1
                // reply then clears the old items.
                pageno = 1;
                channelFollow02();
            }
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageno is incremented before the request, and the reply later overwrites it with
                // the page number that the reply reports.
                pageno++;
                channelFollow02();
            }
        });


    }
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        initView();
        initListener();
        channelFollow02();
    }
    /**
     * 获取关注列表
     * 参数：user_id, pageno, 2
     */
    private void channelFollow02() {
        // pageno is read when the request is built, so the value the listener set just before is
        // the one sent.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "","2"};
        UserThread_01215 mThread = new UserThread_01215("channelFollow02", param, handler);
        new Thread(mThread.runnable).start();
    }


    private Handler handler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 98:
                    try {
                        // Any exception in this block, such as a failed cast or a null Page, is
                        // caught below and only printed.
                        page = (Page) msg.obj;
                        // Taking the page number from the reply keeps pageno equal to the page
                        // that was last applied.
                        pageno=page.getPageNo();
                        totlepage=page.getTotlePage();
                        list = page.getList();

                        // A page-1 reply clears the old items first and re-enables load-more if an
                        // earlier last page had disabled it.
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Example: with totlepage 3, a reply for page 3 marks no more data, so
                        // load-more stops, and a single-page result (page 1 of 1) does the same at
                        // once; with totlepage 0 and pageno 1, nothing is marked.
                        if (pageno == totlepage) {
                            // 已是最后一页
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // An empty list adds nothing; page 1 replaces the adapter's data, and
                        // later pages append to it.
                        if (list != null && list.size() > 0) {
                            if (pageno == 1) {
                                adapter.setNewData(list);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // These plain finish calls run on every reply, so the indicators stop even
                        // when the list was empty.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // The empty view is set when page 1 comes back with no list, or when any
                        // page returns an empty list.
                        if (pageno == 1 && page.getList() == null) {
                            View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView tv_label = (TextView) emptyView.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(emptyView);
                        }
                        else if (page.getList().size() == 0) {
                            View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView tv_label = (TextView) emptyView.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(emptyView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


            }
            return false;
        }
    });

}
