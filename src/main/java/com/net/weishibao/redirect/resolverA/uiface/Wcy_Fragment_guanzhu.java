/*
 * Shows the logged-in user's followed members in a two-column grid that loads one page at a time.
 * onLazyInitView hides the toolbar, builds the grid and adapter, registers the refresh, load-more
 * and item-click listeners, and then requests the first page. Each request runs a UserThread_01215
 * runnable on a new thread and passes it handler. handler acts only on message 104: it reads the
 * Page in msg.obj and either replaces the grid contents (page 1) or appends to them. pageno is
 * shared: the listeners set it before each request, and handler overwrites it with the page number
 * the received Page reports.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.BigStageAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class Wcy_Fragment_guanzhu extends BaseFragment {

    private String id="";
    private String roomID;
    /**
     * Page to request next. Refresh resets it to 1, load-more adds 1, and handler replaces it with
     * the number carried by each received Page.
     */
    private int pageno=1;
    /**
     * Page count taken from the last Page received. When pageno equals it, load-more is closed
     * with no more data.
     */
    private int totlepage=0;
    private String url;
    private GridLayoutManager mLayoutManager;
    private BigStageAdapter adapter;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private Page page;
    /**
     * Holds the rows of the current first page. It is handed to the adapter on page 1, and the
     * click listener reads it by position.
     */
    private List<Member_01215A> list=new ArrayList<>();
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;

    public static Wcy_Fragment_guanzhu newInstance(String id) {//返回Wcy_Fragment_guanzhu实例
        Wcy_Fragment_guanzhu recommendFragment = new Wcy_Fragment_guanzhu();
        recommendFragment.id = id;//将参数id 放入到recommendFragment内部变量
        return recommendFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops messages still queued on handler once the fragment is destroyed, because handling
        // them would touch the refresh layout and the adapter.
        handler.removeCallbacksAndMessages(null);
    }

    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 104){
                try {
                    page=(Page) msg.obj;
                    pageno=page.getPageNo();
                    totlepage=page.getTotlePage();

                    List<Member_01215A> list1=page.getList();
                    // A first page replaces everything. It resets any no-more-data state left by
                    // an earlier last page and empties both the adapter data and list.
                    if(pageno==1){
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    // With 3 pages, receiving page 3 stops further load-more. A totlepage of 0
                    // never matches, so load-more stays open in that case.
                    if(pageno==totlepage){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if(list1!=null && list1.size()>0) {
                        if(pageno==1){
                            list.addAll(list1);
                            adapter.setNewData(list);
                            smartRefreshLayout.finishRefresh(true);
                        }else{
                            adapter.addData(list1);
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both indicators are finished again whatever the list held, so a null or
                    // empty list still ends the refresh or load-more animation.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    // The empty view is set when the first page has a null list, or when any page
                    // has an empty list.
                    if((pageno==1 && list1==null) || (list1!=null && list1.size()==0)){
                        View view = LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                        TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the message unconsumed, so Handler.handleMessage is also
            // called.
            return false;
        }
    });

    private void initView() {
        adapter = new BigStageAdapter(null);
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
                pageno = 1;
                channelFollow07();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno = pageno + 1;
                channelFollow07();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a room id by prefixing MD to the tapped member's user id. It then starts
                // a getQiniuRoomToken request on a background thread with that id and the login
                // id, reusing handler for the reply.
                roomID="MD"+list.get(position).getUser_id();
                String[] values = {
                        "MD"+list.get(position).getUser_id(),
                        MyAccountModel.getInstance().getLoginBean().getId(),
                        "",
                        "user"};
                UserThread_01215 thread2 = new UserThread_01215("getQiniuRoomToken", values, handler);
                new Thread(thread2.runnable).start();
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
        // initView must run before initListener, because initListener registers the click listener
        // on the adapter created in initView. The first page is requested only after the listeners
        // are in place.
        toolbar.setVisibility(View.GONE);
        initView();
        initListener();
        channelFollow07();
    }

    private void channelFollow07(){
        // Arguments are the login id, pageno as text and the fixed value 9.
        String[] values={MyAccountModel.getInstance().getLoginBean().getId(),""+pageno,"9"};
        UserThread_01215 thread = new UserThread_01215("channelFollow07",values , handler);
        new Thread(thread.runnable).start();
    }
}
