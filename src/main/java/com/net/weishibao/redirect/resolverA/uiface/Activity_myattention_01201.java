/*
 * Shows a paged list of users for the logged-in account, titled 好友, 粉丝 or 关注 according to the
 * "mode" intent extra. Each page loads on a background thread and is applied in a main-thread
 * Handler. initView sets the title and search type, wires pull-to-refresh and load-more, then
 * requests page 1. Refresh resets pageno to 1 and load-more increments it before getData runs. The
 * handler reads pageno and totlepage to decide whether to replace or append rows. EventBus events
 * either reload from page 1 or remove one row in place.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateMyAttentionEvent;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.AttentionAdapter;
import com.net.weishibao.widget.view.activity.SearchFriendResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的关注
 */
public class Activity_myattention_01201 extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private RecyclerView recyclerView;
    private AttentionAdapter mAdapter;
    /**
     * Page number of the request in flight or last applied; starts at 1 and is compared with
     * totlepage by the handler.
     */
    private int pageno = 1;
    private int totlepage;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Value of the "mode" intent extra; selects the title and search type and is passed unchanged
     * to the worker.
     */
    private String mode;
    private TextView tvTitle;
    private TextView tvSearch;
    /**
     * Search type handed to the search screen: "1" for search_haoyou, "3" for search_fans, "2" for
     * any other mode, including null.
     */
    private String mSearchType;

    @Override
    public int getLayoutId() {
        return R.layout.attention_01152;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so events reach the activity for its
        // whole life.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mode = intent.getStringExtra("mode");
    }

    @Override
    public void initView() {
        tvTitle = findViewById(com.wsb.common.R.id.tv_title);
        tvSearch = findViewById(R.id.tv_search);
        // Calling equals on the constant keeps a missing mode (null) from throwing and sends it to
        // the default branch.
        if ("search_haoyou".equals(mode)) {
            tvTitle.setText("好友");
            mSearchType = "1";
        } else if ("search_fans".equals(mode)) {
            tvTitle.setText("粉丝");
            mSearchType = "3";
        } else {
            mSearchType = "2";
            tvTitle.setText("关注");
        }
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(com.wsb.common.R.id.recyclerView);
        // Starts with no data; rows arrive only through the handler.
        mAdapter = new AttentionAdapter(null);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_eeeeee)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        initListener();
        // Runs after initListener with pageno still 1, so the first response replaces the list.
        getData();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageno = 1;

                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the handler sees the page number that was
                // asked for; from page 2 this requests page 3.
                pageno++;
                getData();
            }
        });

    }

    /**
     * Created on the main thread with no explicit Looper, so handleMessage runs on the main thread
     * and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only messages whose what is 152 carry a Page in obj; any other message, or one that
            // arrives after destroy, is ignored.
            if (msg.what == 152 && !isDestroyed()) {
                Page page = (Page) msg.obj;
                totlepage = page.getTotlePage();
                // On the first page, old rows are cleared and load-more is re-enabled before the
                // new data is applied.
                if (pageno == 1) {
                    smartRefreshLayout.resetNoMoreData();
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // Uses an equality test: with totlepage 3, the response for pageno 3 disables
                // further load-more.
                if (totlepage == pageno) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                if (page.getList() != null && page.getList().size() > 0) {
                    if (pageno == 1) {
                        mAdapter.setNewData(page.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        mAdapter.addData(page.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
                // Runs whatever the list size, so the refresh and load-more indicators stop even
                // when the page is empty.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // Only an empty first page shows the placeholder; an empty later page leaves the
                // existing rows in place.
                if (pageno == 1 && (page.getList() == null || page.getList().size() == 0)) {
                    View empty_view = LinearLayout.inflate(Activity_myattention_01201.this, R.layout.empty_official_events_view, null);
                    TextView tv_label = empty_view.findViewById(R.id.tv_label);
                    tv_label.setText("暂无数据");
                    mAdapter.setEmptyView(empty_view);
                }

            }
        }
    };

    private void getData() {
        // Request parameters: the logged-in user's id, then the page number as text.
        String[] pvalue = {MyAccountModel.getInstance().getLoginBean().getId(), String.valueOf(pageno)};
        UserThread_01152 userThread01152 = new UserThread_01152(mode, pvalue, handler);
        // Each call starts a new thread. The worker is given handler, whose what-152 messages
        // carry the Page.
        new Thread(userThread01152.runnable).start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();
        } else if (id == R.id.tv_search) {
            SearchFriendResultActivity.start(this, mSearchType, "");
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateMyAttentionEvent event) {
        // Reloads from page 1, so the list is replaced rather than appended to.
        if ("ATTENTION".equals(event.getAction())) {
            //关注用户
            pageno = 1;
            getData();
        } else if ("CANCEL_ATTENTION".equals(event.getAction())) {
            // Removes only the first row whose userid matches the event message. The break stops
            // the loop right after removal, so the index is not reused on the shifted list.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getUserid().equals(event.getMessage())) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyItemRemoved(i);
                    break;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initData, so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
