/*
 * Shows a two-column grid of members that loads page by page, with pull-to-refresh and load-more.
 * Each load runs on a new thread with the logged-in user's id, pageno and a fixed "5", and it is
 * handed the handler. handleMessage acts only on message code 98: it takes a Page, adopts the page
 * number and total that Page reports, and either replaces or appends the adapter's data. pageno is
 * shared by the listeners and the handler, so the reply's page number overwrites whatever a
 * listener set.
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
import com.net.weishibao.widget.adapter.MicroTheaterAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WYY_Fragment_guanzhu extends BaseFragment {
    private String id = "";
    /**
     * Both values are overwritten from each Page reply, and pageno equal to totlepage is what ends
     * load-more.
     */
    private int pageno = 1;//当前页
    private int totlepage = 0;//总页数
    /**
     * Holds the first page: page 1 refills it and hands it to setNewData, while later pages go
     * straight to the adapter.
     */
    private List<Member_01215A> list = new ArrayList<>();
    private Page page ;
    /**
     * Sets id directly on the field rather than through fragment arguments.
     */
    public static  WYY_Fragment_guanzhu newInstance(String id) {
        WYY_Fragment_guanzhu mFragment = new WYY_Fragment_guanzhu();
        mFragment.id = id;
        return mFragment;
    }

    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;

    private MicroTheaterAdapter adapter;
    private GridLayoutManager mLayoutManager;



    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Hides the toolbar, then starts the first request before initView and initListener build
        // the adapter and listeners that the handler uses.
        super.onLazyInitView(savedInstanceState);

        toolbar.setVisibility(View.GONE);

        channelFollow02();

        initView();

        initListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops messages already queued, so a waiting reply is not handled after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void initView(){
        // Starts with no data; rows arrive only through setNewData or addData in the handler.
        adapter = new MicroTheaterAdapter(null);
        mLayoutManager = new GridLayoutManager(mContext,2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    private void initListener(){

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, which the handler treats as a full reset.
                pageno = 1;
                channelFollow02();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page, for example from 1 to 2. The reply then sets pageno
                // again from the page it actually returns.
                pageno++;
                channelFollow02();
            }
        });
    }

    private void channelFollow02(){
        // The user id is read on every call, so each request uses the account that is logged in at
        // that moment.
        String[] str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),pageno+"","5"};
        UserThread_01215 uts = new UserThread_01215("channelFollow02",str,handler);
        new Thread(uts.runnable).start();
    }
    /**
     * Binds to the looper of the thread that creates the fragment and handles only code 98.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
                if (msg.what==98){
                    try {
                        page = (Page) msg.obj;
                        // pageno follows the page the server returned, not the one that was
                        // requested.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        List<Member_01215A> data = page.getList();
                        // Page 1 clears the no-more-data state and both the adapter's list and
                        // this fragment's list before new rows are added.
                        if (pageno==1){
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Checked before any rows are added, so the last page is flagged even when
                        // it is empty. For example, pageNo 3 of totlePage 3 stops load-more, while
                        // pageNo 1 with totlePage 0 leaves it enabled.
                        if (pageno==totlepage){
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Null or empty data skips this block, so only the page-1 clear above
                        // changes the list.
                        if (data!=null && data.size()>0){
                            if (pageno==1){
                                list.addAll(data);
                                adapter.setNewData(list);
                                smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                            }else {
                                adapter.addData(data);
                                smartRefreshLayout.finishLoadMore(true);//传入false表示加载失败
                            }
                        }

                        // Runs for every code-98 message that gets this far, so both indicators
                        // stop even when no rows came back.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // Only an empty first page installs the empty view, with a label saying
                        // there is no data.
                        if (pageno==1 && (data==null || data.size()==0)){
                            View EmptyView = LinearLayout.inflate(getActivity(),R.layout.empty_official_events_view,null);
                            TextView tv_label = EmptyView.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(EmptyView);
                        }
                    }catch (Exception e){
                        // Any failure, such as msg.obj not being a Page, is printed and the
                        // message is otherwise dropped.
                        e.printStackTrace();
                    }
                }
            return false;
        }
    });
}
