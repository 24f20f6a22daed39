/*
 * Lists the items of one first-level category in a GridView and loads further pages as the user
 * scrolls. stage_erji_list runs UserThread_01215 on a new thread with the category ID and page
 * number, and the result comes back to handler as a Page. The first page replaces list, creates
 * the adapter and adds the scroll listener. Later pages are appended to list and turn canPull back
 * on. The scroll listener asks for the next page once the grid stops with its last item visible,
 * the current page is not the last one and no request is in progress.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_dawutai_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class dawutai_erji_list_Activity_01215 extends BaseActivity implements View.OnClickListener {
    private GridView gridview;      //网格显示分类列表
    private String firstid;         //一级分类id
    private Page page;              //页面实体类
    private int lastVisibleItem = 0;    //最后可见项的位置
    private int pageno = 1;            //默认请求接口页数
    private int totlepage = 0;            //默认总页数
    private int totle = 1;
    private int lastcount = 1;
    private int current = 0;

    /**
     * Blocks new page requests: it is cleared when one starts and set again only after a later
     * page adds rows.
     */
    private boolean canPull = true;

    private TextView no_data;      //无数据提示

    private LinearLayout return_sre;        //返回 界面
    private String first_level_id;          //请求所用的分类id

    private Adapter_dawutai_01215 adapter3;       //分类列表适配器


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        firstid = intent.getStringExtra("firstid");
        // Category ID sent as the first request argument.
        first_level_id = intent.getStringExtra("first_level_id");
    }

    @Override
    public void initView() {

        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        //注册绑定控件GridView
        gridview = (GridView) findViewById(R.id.gridview);

        no_data = (TextView) findViewById(R.id.no_data);

        stage_erji_list();
    }

    //网络请求
    private void stage_erji_list() {
        // Arguments are the category ID and then the page as a string, for example {id, "2"} for
        // page 2.
        String[] url = {first_level_id, pageno + ""};
        UserThread_01215 special_temp = new UserThread_01215("stage_erji_list", url, handler);
        // The request runs off the UI thread; the reply comes back through handler, which was
        // created with the activity on its thread, so the views are updated there.
        new Thread(special_temp.runnable).start();
    }

    //接口数据返回
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only this message code is handled; any other code is ignored.
                case 79:

                    LogDetect.send(LogDetect.DataType.specialType, "执行了吗? ", "yes--------");
                    page = (Page) msg.obj;
                    // The page number from the server overwrites the local counter, so the reply
                    // sets which page comes next.
                    pageno = page.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                    totlepage = page.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", page.getList());

                    //如果返回为空
                    if (totlepage == 0) {
                        gridview.setVisibility(View.GONE);
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        gridview.setVisibility(View.VISIBLE);
                    }

                    if (pageno == 1) {
                        // Page 1 replaces list with the server's list and builds a new adapter
                        // around it, dropping any earlier rows.
                        list = page.getList();
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list);
                        LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list.size());

                        adapter3 = new Adapter_dawutai_01215(list, dawutai_erji_list_Activity_01215.this, dawutai_erji_list_Activity_01215.this);
                        gridview.setAdapter(adapter3);

                        //监听事件
                        gridview.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView absListView, int i) {
                                //滑动条处于停止状态
                                if (i == SCROLL_STATE_IDLE) {//判断是否滚动到底部
                                    // Example: 20 items with the last visible position at 19 gives
                                    // 19 + 1 == 20; on page 1 of 3 this requests page 2.
                                    if (lastVisibleItem + 1 == adapter3.getCount() && pageno != totlepage && canPull) {
                                        canPull = false;
                                        pageno++;
                                        stage_erji_list();
                                    }
                                }
                            }

                            @Override
                            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                                // Saves the last visible position so the idle check can compare it
                                // with the item count.
                                lastVisibleItem = absListView.getLastVisiblePosition();
                            }
                        });

                    } else {
                        List<Member_01215A> list2 = page.getList();
                        // A null or empty later page adds nothing and leaves canPull false, so no
                        // further page is requested.
                        if (list2 != null && list2.size() != 0) {
                            for (int z = 0; z < list2.size(); z++) {
                                // Appends to list, the list passed to the adapter on page 1, then
                                // notifies the adapter to redraw.
                                list.add(list2.get(z));
                            }

                            adapter3.notifyDataSetChanged();
                            canPull = true;
                        }
                    }

                    LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");

                    break;
            }
        }
    };


    @Override
    public void onClick(View view) {

    }

    /**
     * Starts empty and is replaced by the first page's list.
     */
    private List<Member_01215A> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // The same layout resource as the live-room category screen.
        return R.layout.erjifenlei01215;
    }

}
