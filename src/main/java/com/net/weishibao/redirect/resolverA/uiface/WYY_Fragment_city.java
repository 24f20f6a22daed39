/*
 * Shows a six-column grid of recommended items for the fixed first-level value "5", filtered by a
 * city, plus a second-level category list from second_class, with both lists pushed into one
 * adapter. Requests run on new background threads that are handed the fragment's handler. Replies
 * return to that handler, which branches on msg.what: 102 carries categories and 82 carries
 * recommended items. A city received through EventBus is stored and, once the adapter exists,
 * triggers a reload of the recommended items, while pull-to-refresh reloads both lists. EventBus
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

import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent05;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.WYYMyAdapter_01215;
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

public class WYY_Fragment_city extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private String id="",city="";
    private GridLayoutManager mLayoutManager;
    private WYYMyAdapter_01215 adapter;
    private List<Wenhuaquanlist> mData = new ArrayList<>();
    /**
     * list starts empty and is handed to the adapter when the adapter is built; the category reply
     * later replaces this field with its own list.
     */
    private ArrayList<Bean_01196> list =new ArrayList<>();

    public static WYY_Fragment_city newInstance(String id){
        WYY_Fragment_city fragment = new WYY_Fragment_city();
        fragment.id = id;
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the view exists, means a city event can arrive early; in that
        // case only the city is stored.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every queued message, so pending replies are not handled after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        initView();
        initListener();
        // second_class and home_page_tf run on separate threads, so their replies can arrive in
        // either order; each one updates a different part of the adapter.
        second_class();
        home_page_tf();
    }

    private void initView() {
        // mData and list are the initial data, and later replies pass new lists through setData1
        // and setData2.
        adapter = new WYYMyAdapter_01215(null,mContext,false,mData,list);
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
               // A refresh reissues both requests, but only the code 82 reply stops the refresh
               // indicator.
               second_class();
               home_page_tf();

            }
        });

        adapter.setOnItemClickListener(new WYYMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 微课堂
                Intent intent = new Intent(getActivity(), VodPlayerActivity.class);
                intent.putExtra("video_url","");
                // position indexes mData directly; for mData = [a, b], tapping position 1 sends
                // b's name, id, photo and first-level id.
                intent.putExtra("title",mData.get(position).getMicro_name());
                intent.putExtra("video_id", ""+mData.get(position).getId());
                // video_url and isSeekTo are always sent as empty strings.
                intent.putExtra("isSeekTo","");
                intent.putExtra("videoPhoto",mData.get(position).getMicro_photo());
                intent.putExtra("type",mData.get(position).getFirst_level_id());
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent05(UpdateTuijianPageDataMessageEvent05 event) {
        city = event.getCity();
        // Only the adapter is checked: once initView has run, each city change reloads at once,
        // and before that the first lazy-init request uses the stored city.
        if (adapter != null) {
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
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), "2"};
        UsersThread_01206A mThread = new UsersThread_01206A("initHttp_erjimulu", param, handler);
        new Thread(mThread.runnable).start();
    }
    /**
     * 首页推荐内容
     * 参数：first_level_id 5, 城市名称
     */
    private void home_page_tf() {
        // city may still be empty if no event has arrived; it is read when the request is built.
        String[] param = {"5",city};
        UserThread_01215 mThread = new UserThread_01215("home_page_tf", param, handler);
        new Thread(mThread.runnable).start();
    }

    private void second_class() {
        // A logged-in account is needed, because the user id is read from the login bean without a
        // check.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), "5"};
        UserThread_01196 mThread = new UserThread_01196("second_class", param, handler);
        new Thread(mThread.runnable).start();
    }

    private Handler handler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 102:
                    // 首页二级界面分类目录
                    list =(ArrayList<Bean_01196>) msg.obj;
                    if (list!=null&&list.size()>0){
                        adapter.setData2(list);
                    }
                    break;
                case 82:
                    // 首页推荐内容 列表数据
                    List<Wenhuaquanlist> data = (List<Wenhuaquanlist>) msg.obj;

                    // Non-empty replies replace mData; null or empty ones keep the previous items
                    // on screen.
                    if (data!=null&&data.size()>0){
                        mData = data;
                        adapter.setData1(mData);
                    }
                    // The null check skips the finish calls when the bound views have been
                    // cleared, for a reply that arrives after the view is gone.
                    if (smartRefreshLayout!=null){
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    break;

            }
            // Returning false lets Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
