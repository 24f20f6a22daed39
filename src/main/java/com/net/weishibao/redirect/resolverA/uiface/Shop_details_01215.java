/*
 * Shows one user's goods as a paged list. personalGoodsList runs the request on a new thread with
 * the current page number, and its reply returns to the handler as message 23. The scroll listener
 * asks for the next page when the list stops at its last item, and the loading flag keeps a second
 * request from starting while one is in flight. Page 1 replaces the list, later pages append to
 * it, and the adapter's footer tip switches once the last page is reached.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人店铺：列出 "_id" 这位用户发布的商品（personalGoodsList，回复为消息 23），滑到底加载下一页，
 * 点商品打开商品详情。"contact"（对方的 Member_01215A，看自己的店时没有）用来显示店主昵称。
 */
public class Shop_details_01215 extends BaseActivity implements View.OnClickListener {
    private LinearLayout return_sre;
    private TextView nickname;
    private RecyclerView recyclerView;
    private personal_shangpin_adapter_01215 adapter;
    private LinearLayoutManager layoutManager;
    private final List<Bean_shuhuayuan> list = new ArrayList<>();
    /**
     * Sent as the first request parameter; the intent's "_id" value replaces this default and may
     * set it to null.
     */
    private String shopUserId = "";
    private Member_01215A contact;
    /**
     * 1-based page index; the reply can overwrite it with the server's page number.
     */
    private int pageno = 1;
    /**
     * Stays 0 until the first reply, so no further page is requested before then.
     */
    private int totlepage = 0;
    /**
     * True from the start of a request until its reply, even when the reply carries no page.
     */
    private boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        shopUserId = getIntent().getStringExtra("_id");
        Object c = getIntent().getSerializableExtra("contact");
        if (c instanceof Member_01215A) {
            contact = (Member_01215A) c;
        }
    }

    @Override
    public void initView() {
        return_sre = (LinearLayout) findViewById(R.id.return_sre);
        return_sre.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        // Without a usable contact, the layout's default title text stays.
        if (contact != null && !TextUtils.isEmpty(contact.getNickname())) {
            nickname.setText(contact.getNickname() + "的店铺");
        }
        recyclerView = (RecyclerView) findViewById(com.wsb.common.R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(4, 1));
        adapter = new personal_shangpin_adapter_01215(list, this, 1, null);
        adapter.setOnItemClickListener(new personal_shangpin_adapter_01215.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the position as a string, which is parsed back into an index
                // into list.
                Bean_shuhuayuan bean = list.get(Integer.parseInt(position));
                Intent intent = new Intent(Shop_details_01215.this, GoodsDetailActivity.class);
                intent.putExtra("detailBean", bean);
                intent.putExtra("goods_id", bean.getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Example: with 3 pages in total, page 2 loaded and the last row visible when
                // scrolling stops, pageno becomes 3 and page 3 is requested; after its reply
                // pageno equals totlepage and no more loads happen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && pageno < totlepage
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    pageno += 1;
                    personalGoodsList();
                }
            }
        });
        personalGoodsList();
    }

    private void personalGoodsList() {
        loading = true;
        String[] params = new String[]{shopUserId, pageno + "", "0"};
        UserThread_01215 thread = new UserThread_01215("personalGoodsList", params, handler);
        new Thread(thread.runnable).start();
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 23) {
                loading = false;
                Page page = (Page) msg.obj;
                if (page != null) {
                    // Keeps the local page number when the reply does not carry one.
                    pageno = page.getPageNo() > 0 ? page.getPageNo() : pageno;
                    totlepage = page.getTotlePage();
                    // Page 1 means a fresh load, so earlier items are dropped before adding new
                    // ones.
                    if (pageno == 1) {
                        list.clear();
                    }
                    if (page.getList() != null) {
                        for (Object o : page.getList()) {
                            // Items of any other type in the page are skipped.
                            if (o instanceof Bean_shuhuayuan) {
                                list.add((Bean_shuhuayuan) o);
                            }
                        }
                    }
                    // Tells the adapter whether this is the last page, for its footer tip.
                    adapter.setFadeTips(pageno >= totlepage);
                    adapter.notifyDataSetChanged();
                }
            }
            // Returning false also passes the message to the handler's own handleMessage, which is
            // not overridden here.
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
        // Drops replies already queued so they are not applied after the page closes.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
