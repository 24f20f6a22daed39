/*
 * Shows a two-column grid of video items that fills page by page. The first load, pull-to-refresh
 * and load-more each set pageno and call Data2, which runs a UserThread_01152 request on a new
 * thread and hands it the handler. The handler reads the returned Page and adopts its page number
 * as pageno. On page 1 it replaces the adapter's rows and on later pages it appends them, then it
 * settles the refresh layout's state. Tapping an item starts VodPlayerActivity with that item's
 * fields and the type taken from the launching intent.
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
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MicroVideoClassAdapter;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class Activiti_class_filmlist_01196 extends BaseActivity implements View.OnClickListener {

    /**
     * Set by the matching ViewBinding class; this field and recyclerView must both be set before
     * initView uses them.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private List<Member_01152> list2;
    private  Intent intent;

    private LinearLayout return_linear;
    private TextView consultation_name;
    private Page page;
    /**
     * pageno is the page to request next and, after each reply, the page the server reported;
     * totlepage is the page count from the same reply.
     */
    private int pageno = 1, totlepage = 0, totle = 1, lastcount = 1, current = 0;
    private boolean canPull = true;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    private GridLayoutManager mLayoutManager;
    private MicroVideoClassAdapter adapter;
    /**
     * Copied from the launching intent's "type" extra and sent with every request; it becomes null
     * if the extra is absent.
     */
    private String type="";

    @Override
    public void initData(Bundle savedInstanceState) {
         intent=getIntent();
       type=intent.getStringExtra("type");

    }

    @Override
    public void initView() {
        return_linear=(LinearLayout)this.findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        consultation_name=(TextView) this.findViewById(R.id.consultation_name);
        // Reads intent, so initData must already have run.
        consultation_name.setText(intent.getStringExtra("name"));
        // The adapter starts with no data; the first reply fills it.
        adapter = new MicroVideoClassAdapter(null);
        mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration( 10));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        initListener();
        // First load, with pageno still at its initial value of 1.
        Data2();

    }




    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新赋值 pageno=1 的当前页
                pageno=1;
                Data2();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if the reply reports a different page number, the
                // handler overwrites it.
                pageno++;
                Data2();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Member_01152 member=(Member_01152) adapter.getItem(position);
                Intent intent=new Intent(Activiti_class_filmlist_01196.this,VodPlayerActivity.class);
                // The item's userid goes under video_url and its id under video_id; isSeekTo is
                // always an empty string from this screen.
                intent.putExtra("video_url",member.getUserid());//视频地址
                intent.putExtra("title", member.getNickname());//标题
                intent.putExtra("type", type);
                intent.putExtra("isSeekTo", "");

                intent.putExtra("video_id", member.getId());
                startActivity(intent);
            }
        });
    }

    private void Data2() {
        // Arguments are passed as strings in this order; for example, pageno 2 becomes "2".
        String[] strings = new String[]{"5",type, pageno + ""};
        UserThread_01152 thread = new UserThread_01152("weijiaoyu_more", strings, handler);
        // Runs the request off the calling thread; its result comes back only through handler.
        new Thread(thread.runnable).start();
    }
    private void ad_erji_list(){
        String[] strings = new String[]{type, pageno + ""};
        UserThread_01215 thread = new UserThread_01215("ad_erji_list", strings, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Built on the thread that creates the activity, so handleMessage runs there and may touch
     * views; only what == 210 is acted on.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 210:
                    try {
                        //判断pageno, 如果1 赋值,其它追加
                        page = (Page) msg.obj;
                        // The server's page number replaces the local one, so the next load-more
                        // continues from it.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        list2 = page.getList();
                        if (pageno == 1) {
                            //下拉刷新时要重置，才能重新加载更多
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                        }

                        // Example: with totlepage 3, the reply for page 3 stops further load-more
                        // until a refresh resets it.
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
                        // Shows the empty view when the first page has no list or when any page
                        // returns an empty list; a later page with rows leaves earlier rows in
                        // place.
                        if ((pageno == 1 && list2 == null) || (list2 != null && list2.size() == 0)) {
                            View view = LinearLayout.inflate(Activiti_class_filmlist_01196.this, R.layout.empty_official_events_view, null);
                            TextView tv_label = view.findViewById(R.id.tv_label);
                            tv_label.setText("暂无数据");
                            adapter.setEmptyView(view);
                        }
                        // Ends whichever of refresh or load-more is still running, including when
                        // no rows came back.
                        if (smartRefreshLayout != null) {
                            //无论有无数据都要执行这两行代码
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    } catch (Exception e) {
                        // An exception above, such as one from a null Page, is printed and the
                        // remaining steps for this message are skipped.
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
         // Only the back row is routed here, and it closes the activity.
         switch (v.getId()){
             //退出
             case R.id.return_linear:
                 finish();
                 break;
         }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filmlist_01196;
    }
}
