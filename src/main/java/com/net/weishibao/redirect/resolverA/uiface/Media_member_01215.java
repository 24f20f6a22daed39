/*
 * Lists the members of one media account in a paged RecyclerView, with pull-to-refresh and
 * load-more. Each load builds a parameter array from the logged-in user id, the media id and the
 * current page. It then runs UserThread_01215's runnable on a new thread, and the result comes
 * back to handler as a message with what 6 carrying a Page. The handler replaces the list on page
 * 1 and appends on later pages. It stops load-more once the page number reaches the total page
 * count. pageno is the state shared by the listeners, the loader and the handler.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.Skill_info_gridview_adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MediaMemberAdapter;
import com.net.weishibao.widget.view.activity.MediaFriendSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 媒体号成员
 */
public class Media_member_01215 extends BaseActivity {
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MediaMemberAdapter mAdapter;
    private Page page;
    private String media_id = "";
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before the request
     * is sent, so the handler reads the page that was asked for.
     */
    private int pageno = 1;
    /**
     * Total page count from the last Page received, compared with pageno to detect the last page.
     */
    private int totlepage = 0;
    private String type;
    private String mode;
    private Intent intent;
    private Skill_info_gridview_adapter_01215 adapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        intent = getIntent();
        media_id = intent.getStringExtra("media_id");
        type = intent.getStringExtra("first_level_id");
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) findViewById(com.wsb.common.R.id.recyclerView);
        mAdapter = new MediaMemberAdapter(null);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_eeeeee)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        initListener();
        // The first load runs with pageno still 1, so the handler treats it like a refresh.
        media_article_member_search();
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the handler clear the adapter and re-enable load-more
                // before showing the fresh data.
                pageno = 1;
                media_article_member_search();

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageno++;
                media_article_member_search();
            }
        });
    }

    /**
     * 查看媒体号成员
     */
    private void media_article_member_search() {
        mode = "media_article_member_search";
        // The order is login user id, media_id, page number as a string, then an empty string. The
        // action is chosen by mode, which is set just above.
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), media_id, pageno + "", ""};
        UserThread_01215 userThread = new UserThread_01215(mode, params, handler);
        // The request runs off the main thread, and its result reaches the UI only through
        // handler.
        Thread niuThread = new Thread(userThread.runnable);
        niuThread.start();
    }


    /**
     * 子线程获取的分页对象
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Only what 6 is handled; any other message is ignored, so refresh or load-more
            // indicators stay up unless such a message arrives.
            if (msg.what == 6) {
                /**封装的分页对象**/
                Page pages = (Page) msg.obj;
                totlepage = pages.getTotlePage();
                if (pageno == 1) {
                    smartRefreshLayout.resetNoMoreData();
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                /**是否加载到最后一页**/
                if (totlepage == pageno) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (pages.getList() != null && pages.getList().size() > 0) {
                    if (pageno == 1) {
                        mAdapter.setNewData(pages.getList());
                        smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                    } else {
                        mAdapter.addData(pages.getList());
                        smartRefreshLayout.finishLoadMore(true);//传入false表示加载失败
                    }
                }
                // Both indicators are finished unconditionally, so they stop even when the list
                // was null or empty and the success calls above were skipped.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                /**
                 * 展示一个占位图
                 */
                if ((pageno == 1 && (pages.getList() == null)) || (pages.getList() != null && pages.getList().size() == 0)) {
                    View view = LinearLayout.inflate(Media_member_01215.this, R.layout.empty_official_events_view, null);
                    ((TextView) view.findViewById(R.id.tv_label)).setText("暂无数据");
                    mAdapter.setEmptyView(view);
                }
            }
        }
    };


    /**
     * The back id comes from the com.baidu.bdvideo R class and the search id from the module's own
     * R class, so the layout must use both.
     */
    @OnClick({com.baidu.bdvideo.R.id.back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.tv_search:
                // Search opens MediaFriendSearchActivity scoped to this media_id, with an empty
                // string as the last argument.
                MediaFriendSearchActivity.start(Media_member_01215.this,media_id, "");
                break;
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.media_member_01215;
    }
}
