/*
 * Runs a paged short-video search screen. Each request sends the page number and the search text
 * to a background UsersThread_01182A together with the handler, and the reply comes back to that
 * handler as a Page. Page 1 replaces the list and adapter and installs a scroll listener that asks
 * for the next page; later pages are appended to the same list. pageno, totlepage, canPull and
 * lastVisibleItem are shared between the handler, the scroll listener and the click and refresh
 * callbacks, so every new search or refresh sets pageno to 1 before calling initData.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface4.Weishipin_search_Adapter_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 短视频搜索
 */

public class weishipin_search_01182 extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private Intent intent;
    private Context content;
    private int current;
    private ListView lv1;
    private ImageView back;
    private TextView sousuo;
    private String search_content;
    private int pageno;
    private EditText edit_text;
    private Weishipin_search_Adapter_01182 adapter;
    private SwipeRefreshLayout refreshLayout;
    private int lastVisibleItem;
    boolean canPull;
    /**
     * Starts on page 1 with an empty query and loading allowed, so the first request from onResume
     * asks for page 1 with empty text.
     */
    public weishipin_search_01182() {
        super();
        search_content ="";
        pageno=1;
        lastVisibleItem = 0;
        canPull = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.c_weishipin_search_01182;
    }

    @Override
    public void initView() {
        lv1 = findViewById(R.id.lv1);
        back = findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        sousuo = findViewById(R.id.sousuo);
        sousuo.setOnClickListener(this);

        edit_text = findViewById(R.id.edit_text);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Reads the box once at setup; after that the query changes only when the search button is
        // tapped.
        search_content = edit_text.getText().toString();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Runs on every return to the screen, so the list is reloaded from page 1 with the last
     * confirmed query each time.
     */
    @Override
    public void onResume(){
        super.onResume();
        pageno=1;
        initData();
    }

    private ArrayList<Member_01182A> list1;
    private int totlepage;

    //按页码和搜索内容请求数据
    private void initData(){
        // Page number goes first and the query second; the thread gets them in this order along
        // with the handler that receives the reply.
        String[] the={pageno+"", search_content};
        UsersThread_01182A usersThread=new UsersThread_01182A("weishipinsousuo",the,handler);
        Thread thread=new Thread(usersThread.runnable.get());
        thread.start();
    }
    //接收数据
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 219 are handled. pageno is taken from the reply rather than
            // the request, so the branches below follow the page actually returned.
            if (msg.what==219) {
                Page list = (Page) msg.obj;
                pageno = list.getPageNo();
                LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                totlepage = list.getTotlePage();
                LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                // Stops the refresh spinner on every reply, whether or not the request came from a
                // pull-to-refresh.
                refreshLayout.setRefreshing(false);
                LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", list.getList());
                int totles = totlepage;
                if (pageno == 1) {    //第一页：重新设置适配器
                    list1 = (ArrayList<Member_01182A>) list.getList();
                    LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list1);
                    LogDetect.send_er(LogDetect.DataType.specialType, "list——this: ", list1.size());
                    LogDetect.send(LogDetect.DataType.specialType, "list——pagenos: ", pageno);
                    adapter = new Weishipin_search_Adapter_01182(weishipin_search_01182.this, list1);
                     lv1.setAdapter(adapter);
                    lv1.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                            // Example: with 10 rows and the last visible at position 9, 9 + 1 ==
                            // 10, so stopping at the bottom loads pageno + 1, unless pageno
                            // already equals totlepage or a load is still pending.
                            if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getCount() && pageno != totlepage && canPull) {
                                //不滚动时，已显示到最后一项，当前页不是总页数，且可以加载
                                canPull = false;//加载期间不再触发下一页
                                pageno++;  //当前页数加一
                                initData();
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            lastVisibleItem = view.getLastVisiblePosition();//最后一个可见的item
                        }
                    });
                } else if (pageno == totlepage) {  //最后一页：追加数据
                    List<Member_01182A> list1 = list.getList();
                    if (list1 != null && list1.size() != 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            weishipin_search_01182.this.list1.add(list1.get(i));//所有数据都添加进去
                        }
                        adapter.notifyDataSetChanged();
                        canPull = true;
                    }
                } else {
                    List<Member_01182A> list1 = list.getList();
                    if (list1 != null && list1.size() != 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            weishipin_search_01182.this.list1.add(list1.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        canPull = true;
                    }
                }
                LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");
            }
        }
    };
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();
        } else if (id == R.id.sousuo) {   //确定搜索
            pageno=1;
            search_content = edit_text.getText().toString();
            initData();
        }
    }

    @Override
    public void onRefresh() {
        pageno=1;
        refreshLayout.setRefreshing(true);
        initData();
    }
}
