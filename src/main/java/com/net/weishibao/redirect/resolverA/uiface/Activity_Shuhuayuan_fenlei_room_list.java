/*
 * Lists the items of one category in pages, pairing each page with one banner ad. initView first
 * requests the ad list. Its reply (message 114) stores the ads in listgg and only then requests
 * page 1 through initHttp. Each list reply (message 112) carries a Page. Page 1 creates the
 * adapter and a scroll listener that asks for the next page at the end of the list. Later pages
 * are appended as new rows, each with an ad chosen by page number.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.bdvideo.R;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_all_01225;
import com.net.weishibao.redirect.resolverA.getset.Bean_Shuhuayuan_home_guangg_01225;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01225;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_Shuhuayuan_home;

import java.util.ArrayList;
import java.util.List;

public class Activity_Shuhuayuan_fenlei_room_list extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title;
    private ListView list_shuhuayuan_room_list;
    /**
     * One element per loaded page: a bean holding that page's item list plus at most one ad.
     */
    private List<Bean_Shuhuayuan_home_all_01225> list_Bean_Shuhuayuan_home_all_01225 = new ArrayList<>();
    private Adapter_Shuhuayuan_home adapter;
    private int totlepage;
    /**
     * Ad list from the message 114 reply. It is used only to pick an ad for each page row.
     */
    private ArrayList<Bean_Shuhuayuan_home_guangg_01225> listgg = new ArrayList<>();
    private int pageno = 1;
    boolean canPull = true;
    private int lastVisibleItem = 0;
    /**
     * Category from the "fenlei" extra, defaulting to 0. initHttp uses it to choose the request
     * type.
     */
    private int fenlei;

    @Override
    public void initData(Bundle arg0) {
        Intent intent = getIntent();
        fenlei = intent.getIntExtra("fenlei", 0);
        title.setText(intent.getStringExtra("name"));
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(butterknife.R.id.title);
        back.setOnClickListener(this);
        list_shuhuayuan_room_list = (ListView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.list_shuhuayuan_room_list);
        //请求标题图片
        String[] msgs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                "0", "6", "0", "0", "1453"};
        UserThread_01225 thread_01225 = new UserThread_01225("shuhuayuan_home_guang_cetent", msgs, handler);
        new Thread(thread_01225.runnable).start();
    }

    private void initHttp(int leixing) {
        String leixing_x = "41";
        // fenlei 2 always sends "43". fenlei 1 sends "42" only when leixing is non-zero, otherwise
        // "41". Later pages call initHttp(fenlei), so every request for fenlei 1 sends "42".
        if (leixing != 0 && fenlei == 1) {
            leixing_x = "42";
        }
        if (fenlei == 2) {
            leixing_x = "43";
        }
        // Request arguments in order: login user id, type code, page number as text.
        String msgs[] = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), leixing_x, pageno + ""
        };
        UserThread_01225 thread_01225 = new UserThread_01225("shuhuayuan_search_home", msgs, handler);
        new Thread(thread_01225.runnable).start();
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //处理数据
                case 112:
                    Page list = (Page) msg.obj;
                    // The page number reported by the server replaces the local counter, so the
                    // next request continues from it.
                    pageno = list.getPageNo();
                    LogDetect.send(LogDetect.DataType.specialType, "----pageno---", pageno);
                    totlepage = list.getTotlePage();
                    LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---", totlepage);
                    LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", list.getList());
                    // With zero total pages nothing is added, and neither the adapter nor the
                    // scroll listener is installed.
                    if (totlepage != 0) {
                        if (pageno == 1) {
                            // 第一次进来
                            List list_Bean_Shuhuayuan_home = list.getList();
                            LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list_Bean_Shuhuayuan_home);
                            LogDetect.send(LogDetect.DataType.specialType, "list——this: ", list_Bean_Shuhuayuan_home.size());
                            LogDetect.send(LogDetect.DataType.specialType, "list—pagenos: ", pageno);
                            //第一次的时候裝入广告
                            Bean_Shuhuayuan_home_all_01225 bean_Shuhuayuan_home_all_01225 = new Bean_Shuhuayuan_home_all_01225();
                            // Page 1 gets the first ad, or no ad if none were received.
                            if (listgg != null && listgg.size() > 0) {
                                bean_Shuhuayuan_home_all_01225.setBean_shuhuayuan_home_guangg(listgg.get(0));
                            }
                            bean_Shuhuayuan_home_all_01225.setBean_Shuhuayuan_home(list_Bean_Shuhuayuan_home);
                            list_Bean_Shuhuayuan_home_all_01225.add(bean_Shuhuayuan_home_all_01225);
                            adapter = new Adapter_Shuhuayuan_home(list_Bean_Shuhuayuan_home_all_01225, Activity_Shuhuayuan_fenlei_room_list.this);
                            list_shuhuayuan_room_list.setAdapter(adapter);
                            list_shuhuayuan_room_list.setOnScrollListener(new AbsListView.OnScrollListener() {

                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {
                                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                        // Example: with 4 page rows, the last visible position 3
                                        // gives 3 + 1 == 4, so the next page is requested once
                                        // scrolling stops, unless pageno already equals totlepage
                                        // or a request is pending.
                                        if (lastVisibleItem + 1 == adapter.getCount()) {
                                            if (pageno != totlepage && canPull) {
                                                canPull = false;
                                                pageno += 1;
                                                initHttp(fenlei);
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    lastVisibleItem = view.getLastVisiblePosition();// 获取当前可见的item中最后的position
                                }
                            });
                        } else {
                            // 第二次进来
                            List listnew = list.getList();
                            // An empty later page adds no row and leaves canPull false, which ends
                            // further loading.
                            if (listnew != null && listnew.size() != 0) {
                                Bean_Shuhuayuan_home_all_01225 bean_Shuhuayuan_home_all_01225 = new Bean_Shuhuayuan_home_all_01225();
                                if (listgg != null && listgg.size() > 0) {
                                    // Example with 3 ads: page 2 uses index 1 and page 3 uses
                                    // index 2. Past the end, the index is pageno modulo the ad
                                    // count: page 4 uses index 1 and page 6 uses index 0.
                                    if (listgg.size() >= pageno) {
                                        bean_Shuhuayuan_home_all_01225.setBean_shuhuayuan_home_guangg(listgg.get(pageno - 1));
                                    } else {
                                        int size = pageno % listgg.size();
                                        bean_Shuhuayuan_home_all_01225.setBean_shuhuayuan_home_guangg(listgg.get(size));
                                    }
                                }
                                bean_Shuhuayuan_home_all_01225.setBean_Shuhuayuan_home(listnew);
                                list_Bean_Shuhuayuan_home_all_01225.add(bean_Shuhuayuan_home_all_01225);
                                adapter.notifyDataSetChanged();
                                canPull = true;
                            }
                        }
                    }
                    break;
                //广告标题和网址
                case 114:
                    // Replacing the ads here and then requesting the list keeps the ads available
                    // before the first page row is built.
                    listgg = (ArrayList<Bean_Shuhuayuan_home_guangg_01225>) msg.obj;
                    initHttp(fenlei);
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_shuhuayuan_room_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is handled, and it closes the screen.
            case R.id.back:
                finish();
                break;
        }
    }

}
