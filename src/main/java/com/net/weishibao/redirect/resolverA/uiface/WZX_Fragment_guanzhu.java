/*
 * Fragment that shows a two-column grid of followed items fetched page by page with the
 * "channelFollow03" request. onLazyInitView hides the toolbar, sets up the grid and the pull
 * listeners, and then sends the first request. Each request runs on a new thread and returns its
 * result to the handler as a Page message with what 101. Refresh and load-more change pageno
 * before sending a request, and the handler then overwrites pageno with the server's page number.
 * On page 1 the handler clears the list; on later pages it appends, then it ends the refresh or
 * load-more indicators and sets the empty view.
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
import com.net.weishibao.redirect.resolverC.interface4.weizixunguanzhu_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.WeChatAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WZX_Fragment_guanzhu extends BaseFragment {

    /**
     * These fields are filled by WZX_Fragment_guanzhu_ViewBinding, so they must stay non-private
     * and keep these ids.
     */
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.wsb.common.R.id.toolbar)
    RelativeLayout toolbar;


    private WeChatAdapter adapter;	//定义RecylcerView 的适配器

    private GridLayoutManager mLayoutManager;	//表格布局
    private List<Member_01215A> list = new ArrayList<>(); 	//存储数据的集合
    private Page page;
    private weizixunguanzhu_Adapter_01215 adapter3;

    private String id = "";//外部调用填写

    /**
     * newInstance sets the id field directly on the new instance rather than through a Bundle.
     */
    public static WZX_Fragment_guanzhu newInstance(String id) {
        WZX_Fragment_guanzhu fragment = new WZX_Fragment_guanzhu();
        fragment.id = id;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops result messages that are still queued, so handleMessage does not run for them
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    /**
     * Page numbers start at 1: refresh resets this to 1, load-more adds one before sending a
     * request, and each response replaces it with the server's page number.
     */
    private int pageno = 1;//当前页数

    private int totlepage = 0;//总页数

    private void initView() {
        //实例化适配器
        adapter = new WeChatAdapter(null);
        //实例化表格布局，设置列数为2
        mLayoutManager = new GridLayoutManager(mContext, 2);
        //添加item分割线
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        //设置表格布局
        recyclerView.setLayoutManager(mLayoutManager);
        // Lets RecyclerView skip a full relayout of itself when the adapter's contents change,
        // because its own size does not depend on them.
        recyclerView.setHasFixedSize(true);
        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;
                channelFollow03();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageno++;
                channelFollow03();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Order matters here: the adapter and refresh layout must exist before the first request,
        // because its response goes straight to them.
        toolbar.setVisibility(View.GONE);
        initView();
        initListener();
        channelFollow03();
    }

    /**
     * Sends the login user's id, the current page as text and the fixed value "3"; for example,
     * pageno 2 gives {userId, "2", "3"}.
     */
    private void channelFollow03() {
        //1.获取用户的id
        String id = MyAccountModel.getInstance().getLoginBean().getId();//用户的id
        //2.获取分页页数
        String pageno = this.pageno + "";
        //3.传递标识符的位置

        //①请求接口的名字；
        //②请求接口需要上传的参数；
        //③接收接口返回结果的handler

        String[] strarry = {id, pageno, "3"};
        // The request runs on its own thread and posts its result to handler, which runs on the
        // looper of the thread that created this fragment.
        UserThread_01215 userthread = new UserThread_01215("channelFollow03", strarry, handler);
        (new Thread(userthread.runnable)).start();
    }

    //创建一个handler对象，利用Handler进行线程间的通信，跟新UI；

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            //这里是代表的是服务器有返回，所以就可以进行的处理；
            if (msg.what == 101) {
                // A response with what 101 is the only kind handled; any other what value falls
                // through to return false.
                try {
                    //从后台传递过来的数据进性分页处理；
                    page = (Page) msg.obj;
                    //当前页数
                    pageno = page.getPageNo();
                    //总页数
                    totlepage = page.getTotlePage();
                    List listValue = page.getList();
                    // A first page, from refresh or initial load, empties the local list and the
                    // adapter, and re-enables load-more after an earlier "no more data".
                    if (pageno == 1) {//刷新，还是初始化就可以啦

                        list.clear();
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();

                    }
                    // For example, with totlepage 3 a response for page 3 disables further
                    // load-more; an empty result with totlepage 0 never matches here.
                    if (pageno == totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (listValue != null && listValue.size() > 0) {

                        if (pageno == 1) {//刷新
                            // The local list is filled and then handed to the adapter as its data;
                            // later pages go to the adapter through addData.
                            list.addAll(listValue);
                            adapter.setNewData(list);

                            smartRefreshLayout.finishRefresh(true);

                        } else {//加载更多

                            adapter.addData(listValue);
                            smartRefreshLayout.finishLoadMore(true);

                        }
                    }

                    // These run whether or not data came back, so the indicators also stop for an
                    // empty or null page.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // The empty view is set for a null first page or for an empty list on any
                    // page; a null list on page 2 or later sets nothing.
                    if ((pageno == 1 && listValue == null) || (listValue != null && listValue.size() == 0)) {//没有数据时显示空布局
                        View view_empty = LinearLayout.inflate(WZX_Fragment_guanzhu.this.getActivity(), R.layout.empty_official_events_view, null);
                        TextView tv_label = view_empty.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        adapter.setEmptyView(view_empty);

                    }


                } catch (Exception e) {
                    // Any exception, such as msg.obj not being a Page, is printed and swallowed;
                    // steps after the throwing line are skipped, including the finishRefresh and
                    // finishLoadMore calls.
                    e.printStackTrace();
                }


            }
            // Returning false lets Handler also run its own handleMessage after this callback.
            return false;
        }
    });
}
