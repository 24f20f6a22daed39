/*
 * Shows a notice's photos in a three-column grid that loads page by page, using the same reply
 * handling as the media photo grid. media_img_live_list sends a "notice_img_list" request with
 * mNoticeId and the page number on a new thread. Its handler treats a page-1 reply as a fresh list
 * with new adapter and listeners, and appends any later page. The list reloads from page 1 in
 * onResume and whenever a local broadcast with action "jerry" and extra change equal to "yes"
 * arrives. The receiver is registered while the view is created and unregistered in onDetach.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface2.Weicaifu_photo_Adapter_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class meitizhibojian_zhaopian_01215 extends Fragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mygridView;
    private TextView mTvUploadImage;

    protected WeakReference<View> mRootView;   // 整个碎片根布局

    // 适配器
    private Weicaifu_photo_Adapter_01152 adapter;

    // 集合
    private List<Member_01152> list = new ArrayList<Member_01152>();

    private Context context;
    private View message_view; // 根布局

    private GridLayoutManager mLayoutManager;  // 布局

    /**
     * Starts at 1, is overwritten by each reply's page number, is raised by one before a next-page
     * request, and is reset to 1 by onResume and by the refresh broadcast.
     */
    private int pageno = 1; // 第几页
    /**
     * Total page count from the latest reply; no next page is requested once pageno reaches it.
     */
    private int totlepage = 0; // 总页数
    private int lastVisibleItem = 0;

    // 是否允许加载下一页
    boolean canPull = true;

    private Page page;
    private RecyclerView mrecyclerView;

    private boolean iskeydown = false;

    private String media_id; // 媒体id
    private String zhibojian_id; // 直播间id

    /**
     * This is the id sent with every list request; only the two-argument constructor sets it.
     */
    private String mNoticeId; // 公告id

    private String adminState; // 第几级管理员

    public meitizhibojian_zhaopian_01215() {
    }


    /**
     * Sets the media and live-room ids and the admin level; the list request does not read these
     * ids.
     */
    public meitizhibojian_zhaopian_01215(String media_id, String zhibojian_id, String adminState) {
        this.media_id = media_id;
        this.zhibojian_id = zhibojian_id;
        this.adminState = adminState; // 第几级管理员
    }

    /**
     * Used when the grid lists a notice's photos; mNoticeId becomes the first request argument.
     */
    public meitizhibojian_zhaopian_01215(String mNoticeId, String adminState) {
        this.mNoticeId = mNoticeId; // 公告id
        this.adminState = adminState; // 第几级管理员
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);
        adapter = new Weicaifu_photo_Adapter_01152(context, list);

        // The grid is not set up here; the first page-1 reply gives it its layout manager,
        // decoration, adapter and listeners.
        mygridView = message_view.findViewById(R.id.mygridView);
        mTvUploadImage = message_view.findViewById(R.id.tv_upload_image);
        if("0".equals(adminState)) {
        } else if("1".equals(adminState)) {
        }
        // onResume requests page 1 again, so on first display the list is asked for twice.
        media_img_live_list(); // 图片列表

        // 注册广播
        registerReceiver();

        return message_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 图片列表
        pageno = 1;
        media_img_live_list();
    }

    /**
     * 公告图片列表
     */
    private void media_img_live_list() {
        // Arguments are read by position: notice id, then the page number as text.
        String[] data = {mNoticeId, pageno + ""};
        UserThread_01215 userThread = new UserThread_01215("notice_img_list", data, handler);
        Thread thread = new Thread(userThread.runnable);
        thread.start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 49: // 获取图片列表
                    // A message with what 49 is read as a Page holding the page number, the total
                    // page count and that page's items.
                    page = (Page) msg.obj;
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    int size = totlepage;
                    if (pageno == 1) {
                        list = page.getList();
                        adapter = new Weicaifu_photo_Adapter_01152(context, list);
                        // The end-of-list tip shows right away only when there is a single page.
                        if (totlepage == 1) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                        // 布局管理器 指定列
                        mLayoutManager = new GridLayoutManager(getActivity(), 3);

                        // 分割线
                        if (mygridView.getItemDecorationCount() == 0) {
                            mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
                        }

                        mygridView.setLayoutManager(mLayoutManager);
                        mygridView.setAdapter(adapter);
                        mygridView.setItemAnimator(new DefaultItemAnimator());
                        // 点击事件 查看大图
                        adapter.setOnItemClickListener(new Weicaifu_photo_Adapter_01152.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String data) {
                                openSeeBigImg(view, data, 1);
                            }
                        });

                        // Each page-1 reply puts in a new scroll listener; clearing the old ones
                        // stops several listeners from each requesting the next page.
                        mygridView.clearOnScrollListeners();
                        mygridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // Example: with 30 cells, the last visible position 29 gives 29 +
                                // 1 == 30, so if pageno is 1 and totlepage is 2, page 2 is
                                // requested.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                                    if (pageno != totlepage && canPull) {
                                        canPull = false;
                                        pageno = pageno + 1;
                                        media_img_live_list(); // 下一页
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            }
                        });
                    } else {
                        List<Member_01152> list2 = new ArrayList<Member_01152>();
                        list2 = page.getList();
                        // If the reply has no item list, nothing is appended and the adapter is
                        // left as it was.
                        if (list2 == null) {
                            return;
                        }
                        for (int i = 0; i < list2.size(); i++) {
                            list.add(list2.get(i)); //将后台获取来的LIST集合添加到原list中
                        }
                        adapter.notifyDataSetChanged();
                        // Lets the next page be requested now that this page is in the list.
                        canPull = true;
                        if (totlepage == pageno) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                    }
                    break;
            }
        }
    };

    // 刷新列表的广播
    private BroadcastReceiver mAdDownLoadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the extra change equal to "yes" are ignored.
            if ("yes".equals(intent.getStringExtra("change"))) {
                // The reload is posted to a Handler bound to the receiving thread's looper, so it
                // runs after onReceive returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        pageno = 1;
                        media_img_live_list();

                    }
                });

                return;
            }
        }
    };

    private LocalBroadcastManager broadcastManager;

    /**
     * 注册刷新广播
     */
    private void registerReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter adDownLoadFilter = new IntentFilter();
        adDownLoadFilter.addAction("jerry");
        broadcastManager.registerReceiver(mAdDownLoadReceiver, adDownLoadFilter);
    }

    @Override // 调用销毁碎片
    public void onDetach() {
        super.onDetach();
        // Pairs with registerReceiver in onCreateView.
        broadcastManager.unregisterReceiver(mAdDownLoadReceiver);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

        }
    }

    //按钮打开大图
    private void openSeeBigImg(View view, String FileName, int viewFlag) {
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, FileName, viewFlag);
    }

    /**
     * Builds full image URLs: a value containing "http" is used unchanged, and any other value is
     * prefixed with HttpUrlUtils.appUrlHead + "img/imgheadpic/", so "b.png" becomes appUrlHead +
     * "img/imgheadpic/b.png".
     */
    private List<String> initImages(ArrayList<Member_01182A> Images) {
        List<String> imagePath = new ArrayList<>();
        for (int i = 0; i < Images.size(); i++) {
            if (Images.get(i).getAdvertisingphoto().contains("http")) {
                imagePath.add(Images.get(i).getAdvertisingphoto());
            } else {
                imagePath.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + Images.get(i).getAdvertisingphoto());
            }
        }
        return imagePath;
    }

    @Override
    public void onRefresh() {

    }
}
