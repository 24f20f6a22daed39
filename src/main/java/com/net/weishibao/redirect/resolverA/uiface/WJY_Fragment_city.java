/*
 * Shows a six-column grid of recommended items for the fixed first-level value "2", filtered by a
 * city, together with a second-level category list passed to the same adapter. Requests run on new
 * background threads built from helper objects that receive the fragment's handler. Replies come
 * back to that handler, which branches on msg.what and pushes the lists into the adapter. The city
 * is shared state: an EventBus event updates it and, once the view exists, triggers a reload,
 * while pull-to-refresh reloads both lists. Setup waits for the lazy-init callback, and EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent02;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.WJYMyAdapter_01215;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WJY_Fragment_city extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * city starts empty, so requests send an empty city until an event supplies one.
     */
    private String id="",city="";
    private GridLayoutManager mLayoutManager;
    private WJYMyAdapter_01215 adapter;
    /**
     * mData starts as an empty list so the adapter and the click listener have a list before any
     * reply arrives; each non-empty reply replaces it rather than adding to it.
     */
    private List<Wenhuaquanlist> mData = new ArrayList<>();
    private ArrayList<Member_01215A> list;
    private List<Bean_erjilanmu> mSeconClassData;

    public static WJY_Fragment_city newInstance(String id){
        WJY_Fragment_city fragment = new WJY_Fragment_city();
        fragment.id = id;
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the view is built, lets city events arrive before the lazy
        // init; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every queued message and callback for this handler, so replies
        // already queued are not handled after destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // initView must run before initListener, because initListener attaches its click listener
        // to the adapter that initView creates.
        initView();
        initListener();
        home_page_tf();
    }

    private void initView() {
        initHttp_erjimulu();
        adapter = new WJYMyAdapter_01215(null,mContext,false,mData,mSeconClassData);
        mLayoutManager = new GridLayoutManager(mContext,6);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initHttp_erjimulu();
                home_page_tf();

            }
        });

        adapter.setOnItemClickListener(new WJYMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 微教育页面跳转
                Intent intent = new Intent(getActivity(), Activity_weijiaoyu_bofangye.class);
                intent.putExtra("video_url","");
                // position indexes mData directly, so adapter positions must line up with mData;
                // with mData = [a, b], tapping position 1 sends b's photo and id, and the id is
                // turned into a String by concatenating it with "".
                intent.putExtra("videoPhoto",mData.get(position).getMicro_photo());
                intent.putExtra("video_id", ""+mData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent02(UpdateTuijianPageDataMessageEvent02 event) {
        // The city is stored even when no reload follows, so later refreshes send it.
        city = event.getCity();
        // Until the view and adapter exist, the stored city is sent by the lazy init request.
        if (adapter != null && getView() != null) {
            home_page_tf();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 获取首页二级分类目录
     * 参数：user_id, 2
     */
    private void initHttp_erjimulu() {
        // getLoginBean() must return a logged-in account here, because its id is read without a
        // check.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), "2"};
        UsersThread_01206A mThread = new UsersThread_01206A("initHttp_erjimulu", param, handler);
        // Each call starts its own thread, so quick repeated refreshes can have several requests
        // running, and their replies are applied in the order they arrive.
        new Thread(mThread.runnable).start();
    }
    /**
     * 首页推荐内容
     * 参数：first_level_id 2, 城市名称
     */
    private void home_page_tf() {
        // city is read when the request is built, so the most recently stored city is the one
        // sent.
        String[] param = {"2",city};
        UserThread_01215 mThread = new UserThread_01215("home_page_tf", param, handler);
        new Thread(mThread.runnable).start();
    }


    /**
     * Created without a Looper argument, the handler uses the looper of the thread that constructs
     * the fragment, normally the main thread, so this callback can touch views and the adapter.
     */
    private Handler handler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 22:
                    // 我的粉丝
                    list =(ArrayList<Member_01215A>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "我的粉丝:", list);
                    if (list!=null){
                        list.size();
                    }
                    break;
                case 82:
                    // 首页等于2的推荐内容 列表数据
                    List<Wenhuaquanlist> data = (List<Wenhuaquanlist>) msg.obj;

                    // Null or empty replies keep the current mData, so an empty fetch leaves the
                    // previous items on screen.
                    if (data!=null&&data.size()>0){
                        mData = data;
                        adapter.setData1(mData);
                    }
                    // Both finish calls run whatever the data, so the pull-to-refresh indicator
                    // stops even when nothing new arrived.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    break;
                case 4:
                    // 首页二级分类目录
                    String response = (String) msg.obj;
                    // This payload is a raw JSON string that is parsed here, unlike code 82, whose
                    // payload is already a list.
                    mSeconClassData = JSON.parseArray(response, Bean_erjilanmu.class);
                    if (mSeconClassData != null && mSeconClassData.size() > 0) {
                        adapter.setData2(mSeconClassData);
                    }
                    break;
            }
            // Returning false tells Handler the callback did not consume the message, so Handler's
            // own handleMessage also runs.
            return false;
        }
    });
}
