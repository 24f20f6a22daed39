/*
 * Shows a two-column grid of articles for one category whose id and title arrive as Intent extras,
 * loaded page by page from a background request. initData reads the extras and sets the title;
 * initView starts the first request, builds the adapter and grid, and installs pull-to-refresh and
 * load-more listeners. Each listener changes pageno and calls wenhuaquan_gelanmutuwen, which runs
 * UserThread_01215 on a new thread. Replies return as message 19 holding a Page to the main-thread
 * handler, which replaces or appends adapter data and ends the refresh state. pageno is shared by
 * the listeners and the handler, and the handler overwrites it with the page number from each
 * reply.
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

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.CulturalCircleMoreAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//这是二级分类文章

public class WenzhangActivity_01215 extends BaseActivity implements View.OnClickListener {
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private String mode;
    private int lastVisibleItem = 0;

    private Intent intent;

    private String firstid;
    private String firstname;
    private LinearLayout return_sre;

    private TextView nickname;
//第一页，和总的页数，和得到的list
    private int pageno = 1;
    private int totlepage = 0;
    private int totle = 1;
    private int lastcount = 1;
    private int current = 0;
    private List<Wenhuaquanlist> list = new ArrayList<>();
    private GridLayoutManager mLayoutManager;
    private Page page;
    private CulturalCircleMoreAdapter adapter;
    private String type = "";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * replies from the worker thread are handled on the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if (msg.what==19){
                try {
                    page = (Page)msg.obj;

                    // pageno is taken from the reply rather than trusted from the request, so the
                    // next load-more increments from the page actually received.
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    list = page.getList();
                    // Page 1 means a refresh, so the no-more-data flag is reset and the old rows
                    // are dropped before the new ones are shown.
                    if (pageno==1){
                        smartRefreshLayout.resetNoMoreData();
                        adapter.getData().clear();
                    }
                    // With totlepage 3, reaching page 3 disables further load-more; with totlepage
                    // 0 and pageno 1 the values never match, so load-more stays enabled.
                    if (pageno==totlepage){
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Only non-empty lists change the adapter: page 1 replaces the data and later
                    // pages are appended.
                    if(list!=null&&list.size()>0) {
                        if (pageno == 1) {
                            adapter.setNewData(list);
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(list);
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both finish calls run on every reply, so whichever indicator is active stops
                    // even when the list is empty or null.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // An empty or missing first page shows an inflated empty view whose label
                    // reads 暂无数据.
                    if(pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {
                        View inflate = LinearLayout.inflate(WenzhangActivity_01215.this, R.layout.empty_official_events_view, null);
                        TextView tv_title = inflate.findViewById(R.id.tv_label);
                        tv_title.setText("暂无数据");
                        adapter.setEmptyView(inflate);
                    }

                    }catch(Exception e){
                        e.printStackTrace();
                }
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.erjifenlei01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

// 1.获取从上一个界面传递的数据
        intent = getIntent();
        firstid = intent.getStringExtra("firstid");
        firstname = intent.getStringExtra("firstname");
//2.获取控件id
        nickname = (TextView) findViewById(R.id.nickname);
        nickname.setText(firstname);
        // type is read from the first_level_id extra.
        type = intent.getStringExtra("first_level_id");
    }

    @Override
    public void initView() {
        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        // The request starts before the adapter exists; its reply is still handled afterwards
        // because the handler runs on this same main thread, which is busy until initView returns.
        wenhuaquan_gelanmutuwen();
        adapter = new CulturalCircleMoreAdapter(null);
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page.
                pageno = 1;
                wenhuaquan_gelanmutuwen();

            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one the handler recorded.
                pageno++;
                wenhuaquan_gelanmutuwen();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The return button is the only view handled here; it closes the activity.
            case R.id.return_sre:
                finish();
        }
    }

    private void wenhuaquan_gelanmutuwen() {
        mode = "wenhuaquan_gelanmutuwen";
        // Request arguments, in order: the logged-in user's id, the category id from the Intent,
        // and the page number as text.
        String[] value = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),firstid,""+pageno};
        UserThread_01215 user = new UserThread_01215(mode,value,handler);
        new Thread(user.runnable).start();
    }
}
