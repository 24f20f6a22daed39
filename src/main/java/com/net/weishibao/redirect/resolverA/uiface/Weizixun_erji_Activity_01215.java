/*
 * Shows an expert list that loads page by page from background requests and is refreshed or
 * extended by pull gestures. initData reads the channel and column ids, and initView wires the
 * list, the adapter and the refresh listeners and fires the first request. Each request runs on
 * its own thread, and its reply comes back through the shared handler, which merges the page into
 * the list the adapter reads. pageno and totlepage are the paging state shared by the listeners
 * and the handler.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.weizixun_erji_Adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 微资讯二级频道：某个一级栏目下的专家列表（价格、昵称、职业、承诺），分页加载
 * （firstLevelList03，回复为消息 109）。"pindaoid" 频道号，"first_level_id" 栏目 id，
 * "firstname" 栏目名作标题；点一位专家打开他的个人主页。
 */
public class Weizixun_erji_Activity_01215 extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_sre;
    private TextView nickname;
    private SmartRefreshLayout smartRefreshLayout;
    private ListView listView;
    private weizixun_erji_Adapter_01215 adapter;
    /**
     * Shared by reference with the adapter. It is changed only inside the handler, on the
     * handler's thread, and each change is followed by notifyDataSetChanged.
     */
    private final List<Member_01215A> list = new ArrayList<>();
    private String pindaoid = "";
    private String firstname = "";
    private String firstLevelId = "";
    /**
     * The page most recently requested, or the one reported back by the server.
     */
    private int pageno = 1;
    /**
     * Last page count from the server; it stays 0 until the first reply arrives.
     */
    private int totlepage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weizixun_erji_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra is null when absent, and that null then goes into the request parameters and
        // the title.
        pindaoid = intent.getStringExtra("pindaoid");
        firstname = intent.getStringExtra("firstname");
        firstLevelId = intent.getStringExtra("first_level_id");
    }

    @Override
    public void initView() {
        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        nickname.setText(firstname);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        listView = (ListView) findViewById(R.id.listview);
        listView.setEmptyView(findViewById(R.id.tv_label));
        // handler is a field initializer, so it already exists when initView passes it to the
        // adapter.
        adapter = new weizixun_erji_Adapter_01215(this, list, handler);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Weizixun_erji_Activity_01215.this, PersonaldetailsActivity.class);
                // position indexes list directly, which holds because this class adds no header
                // views to the ListView.
                intent.putExtra("id", "" + list.get(position).getUser_id());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the handler replace the list instead of appending to
                // it.
                pageno = 1;
                firstLevelList03();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so the server is asked for the next page; the
                // handler may then overwrite it with the page number the reply reports.
                pageno = pageno + 1;
                firstLevelList03();
            }
        });
        firstLevelList03();
    }

    /**
     * 二级频道专家列表：登录用户 id、页码、频道号、一级栏目 id。
     */
    private void firstLevelList03() {
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), pageno + "", pindaoid, firstLevelId};
        UserThread_01215 ut = new UserThread_01215("firstLevelList03", params, handler);
        // Every call starts a separate thread, so a refresh during a load-more runs alongside it.
        new Thread(ut.runnable).start();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 109) {
                Page page = (Page) msg.obj;
                if (page != null) {
                    // A non-positive page number in the reply keeps the one that was requested.
                    pageno = page.getPageNo() > 0 ? page.getPageNo() : pageno;
                    totlepage = page.getTotlePage();
                    // Page 1 replaces the list, and resetNoMoreData re-enables load-more after an
                    // earlier end-of-data state.
                    if (pageno == 1) {
                        list.clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    if (page.getList() != null) {
                        for (Object o : page.getList()) {
                            // Items of any other type are skipped.
                            if (o instanceof Member_01215A) {
                                list.add((Member_01215A) o);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // For example, with totlepage 3 the third page turns load-more off. A
                    // totlepage of 0 turns it off on the first page.
                    if (pageno >= totlepage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Both indicators are stopped after every 109 reply, whichever gesture started it,
                // and also when page is null.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            // Returning false lets the Handler's own handleMessage run too, and that method is not
            // overridden here.
            return false;
        }
    });

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.return_sre) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending replies so none reaches the views after the activity is gone; threads
        // already started still run to their end.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
