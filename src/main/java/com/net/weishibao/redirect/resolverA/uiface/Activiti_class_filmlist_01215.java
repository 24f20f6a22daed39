/*
 * Fills a two-column grid one page at a time. pageno changes on pull-to-refresh (back to 1) and on
 * load-more (up by one), and each request sends type and pageno as strings on a new thread. The
 * handler acts only on what == 56: the reply's Page sets pageno and totlepage, page 1 replaces the
 * adapter's rows, and later pages append to them. The refresh layout's no-more-data state is reset
 * on page 1 and set on the last page.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.FillmlistAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Grid list that loads its pages through ad_erji_list. Tapping an item opens
 * RenrenzhuanbofangActivity.
 */
public class Activiti_class_filmlist_01215 extends BaseActivity implements View.OnClickListener {

    /**
     * Set by the matching ViewBinding; its id must exist in the layout returned by getLayoutId.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<Member_01215A> list2;
    private Intent intent;

    private LinearLayout return_linear;
    private TextView consultation_name;
    private Page page;
    /**
     * pageno holds the page to request and, after each reply, the page number the server reported;
     * totlepage is the reported total.
     */
    private int pageno = 1, totlepage = 0, totle = 1, lastcount = 1, current = 0;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    private GridLayoutManager mLayoutManager;
    private FillmlistAdapter adapter;
    /**
     * Taken from the launching intent and sent as the first request argument; it is null if the
     * extra is missing.
     */
    private String type = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        type = intent.getStringExtra("type");

    }

    @Override
    public void initView() {
        return_linear = (LinearLayout) this.findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        consultation_name = (TextView) this.findViewById(R.id.consultation_name);
        // Depends on initData having stored intent first.
        consultation_name.setText(intent.getStringExtra("name"));
        // Starts empty; the first reply supplies the rows.
        adapter = new FillmlistAdapter(null);
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        initListener();
        // The first load, refresh and load-more all go through UserThread_01215.
        ad_erji_list();

    }


    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新赋值 pageno=1 的当前页
                pageno = 1;
                ad_erji_list();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the handler later overwrites it with the page
                // the reply reports.
                pageno++;
                ad_erji_list();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Activiti_class_filmlist_01215.this, RenrenzhuanbofangActivity.class);
                // Only the item's id is passed on, converted with Integer.valueOf and stored under
                // "id".
                intent.putExtra("id", Integer.valueOf(((Member_01215A) adapter.getItem(position)).getId()));
                startActivity(intent);
            }
        });
    }

    private void Data2() {
        String[] strings = new String[]{"5", type, pageno + ""};
        UserThread_01152 thread = new UserThread_01152("weijiaoyu_more", strings, handler);
        new Thread(thread.runnable).start();
    }

    private void ad_erji_list() {
        // For pageno 3 the arguments are {type, "3"}.
        String[] strings = new String[]{type, pageno + ""};
        UserThread_01215 thread = new UserThread_01215("ad_erji_list", strings, handler);
        // The result returns only through handler, whose handleMessage runs on the thread that
        // created it.
        new Thread(thread.runnable).start();
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only this message code is handled; any other is ignored.
                case 56:
                    try {
                        //判断pageno, 如果1 赋值,其它追加
                        page = (Page) msg.obj;
                        // Example: after load-more moves pageno from 1 to 2, a reply reporting
                        // page 2 keeps it at 2 and its rows are appended.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        list2 = page.getList();
                        if (pageno == 1) {
                            //下拉刷新时要重置，才能重新加载更多
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                        }

                        if (pageno == totlepage) {
                            //如果是最后一页,就提示没有更多数据加载了
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (list2 != null && list2.size() > 0) {
                            if (pageno == 1) {
                                adapter.setNewData(list2);
                                //结束刷新（成功）
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list2);
                                //结束加载更多（成功）
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // The empty view is set when the first page has no list or when any page's
                        // list is empty; a later page with rows keeps the earlier ones.
                        if ((pageno == 1 && list2 == null) || (list2 != null && list2.size() == 0)) {
                            View view = LinearLayout.inflate(Activiti_class_filmlist_01215.this, R.layout.empty_official_events_view, null);
                            TextView tv_label = view.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(view);
                        }
                        //无论有无数据都要执行这两行代码
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    } catch (Exception e) {
                        // A bad or null msg.obj lands here, and the finish calls above are then
                        // skipped for this message.
                        e.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The back row is the only view routed here, and it closes the activity.
        switch (v.getId()) {
            //退出
            case R.id.return_linear:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Reuses the layout of Activiti_class_filmlist_01196, which must contain every id looked
        // up in this class and in its binding.
        return R.layout.activity_filmlist_01196;
    }
}
