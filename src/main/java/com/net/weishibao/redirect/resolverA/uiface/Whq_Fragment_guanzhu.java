/*
 * Shows a paged two-column grid of items for the logged-in account, with pull-to-refresh and
 * load-more. channelFollow starts UserThread_01215 on a new thread, and the handler receives the
 * reply as a Page. The handler updates the adapter and the refresh layout. pageno is shared: the
 * listeners set it before each request, and the handler replaces it with the page number the reply
 * reports. The handler is built with the looper of the thread that constructs the fragment, so
 * replies run on that thread.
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
import com.net.weishibao.redirect.resolverC.interface4.wenhuaquanguanzhu_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ArticleAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Whq_Fragment_guanzhu extends BaseFragment {

    private String id = "";

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private wenhuaquanguanzhu_Adapter_01215 adapter3;

    public static Whq_Fragment_guanzhu newInstance(String id){
        Whq_Fragment_guanzhu fragment = new Whq_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guanzhu;
    }

    private List<Member_01215A> list;

    private GridLayoutManager mLayoutManager;
    private ArticleAdapter adapter;

    /**
     * Page to request next. It starts at 1, and after each reply it holds the reply's own page
     * number, so load-more continues from what the server reported.
     */
    private int pageno = 1 ;
    /**
     * Page count from the last reply. It stays 0 until a reply arrives.
     */
    private int totlepage = 0;
    private Page page;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any replies already queued on the handler, so they are not applied to views after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        toolbar.setVisibility(View.GONE);
        // The request starts before the adapter is created. This works because the reply is queued
        // on the handler's looper and runs only after this method returns, provided both run on
        // the same thread.
        channelFollow();
        initRecylerView();
        initListener();
    }

    private void initRecylerView(){
        adapter = new ArticleAdapter(null);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        // Two columns with a spacing of 10 between items.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initListener(){
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the handler clear the old items and turn load-more
                // back on when the reply arrives.
                pageno = 1;
                channelFollow();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno = pageno+1;
                channelFollow();
            }
        });
    }

    private void channelFollow(){
        String [] paramin = new String [3];
        // The parameters are the account id, the page number as text and a fixed "1", passed in
        // this order.
        paramin[0] = MyAccountModel.getInstance().getLoginBean().getId();
        paramin[1] = pageno+"";
        paramin[2] = "1";
        // The runnable runs on its own thread and reports back through the handler, which is where
        // the result comes in.
        UserThread_01215 thread = new UserThread_01215("channelFollow",paramin,handler);
        Thread tt = new Thread(thread.runnable);
        tt.start();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages with what equal to 97 are handled. Any other message is ignored and
            // falls through to return false.
            if(msg.what == 97) {
                try {
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    list = page.getList();
                    // A first-page reply drops the items already shown and re-enables load-more,
                    // which an earlier last page may have turned off.
                    if (pageno == 1) {
                        adapter.getData().clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // For example, with totlepage 3, the reply for page 3 marks the list as having
                    // no more data, so further load-more gestures stop.
                    if(pageno == totlepage){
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

                    // These calls end both animations every time, including replies with a null or
                    // empty list that the branch above did not finish.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // The empty view is used for a null list on page 1, or for an empty list on
                    // any page.
                    if ((pageno == 1 && page.getList() == null  ) || (page.getList() != null && page.getList().size() == 0)) {
                        View empty = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView tv_label = empty.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(empty);

                    }


                } catch (Exception e) {
                    // Any exception while applying the reply, such as a cast failure, still stops
                    // both the refresh and load-more animations, marked as failed.
                    smartRefreshLayout.finishRefresh(false);
                    smartRefreshLayout.finishLoadMore(false);
                    e.printStackTrace();
                }

            }
            return false;
        }
    });
}
