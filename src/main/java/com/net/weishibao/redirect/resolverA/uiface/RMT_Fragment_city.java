/*
 * Shows a six-span grid filled by two background requests, each run on a new thread and answered
 * through handler. A reply with what 81 carries the Wenhuaquanlist rows kept in mData, and a reply
 * with what 22 carries the Member_01215A list. Views, listeners and both requests start in
 * onLazyInitView, and pull-to-refresh repeats both requests. An EventBus event supplies a city
 * that is stored and, once the adapter exists, sent again with the home_page_six request. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, where queued handler
 * messages are also dropped.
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
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent06;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.RMTMyAdapter_01215;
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

public class RMT_Fragment_city extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private GridLayoutManager mLayoutManager;
    private RMTMyAdapter_01215 adapter;
    /**
     * Empty until an UpdateTuijianPageDataMessageEvent06 sets it; sent as the second home_page_six
     * argument.
     */
    private String city = "";

    /**
     * Last what-22 reply; it is still null when passed to the adapter constructor.
     */
    private ArrayList<Member_01215A> list;
    private List<Wenhuaquanlist> mData = new ArrayList<>();


    /**
     * Handler(Callback) uses the Looper of the thread creating the fragment; returning false lets
     * Handler's own handleMessage run after this callback as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 81:
                    // mData is replaced only by a non-empty result. Otherwise mData and the adapter
                    // keep their previous rows.
                    List<Wenhuaquanlist> result = (List<Wenhuaquanlist>) msg.obj;
                    if (result != null && result.size() > 0) {
                        mData = result;
                        adapter.setData1(mData);
                    }

                    // Indicators are finished only while the fragment is visible; a reply that
                    // arrives while it is hidden leaves them as they are.
                    if (isVisible()) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    break;
                case 22:
                    // The field is overwritten even by an empty or null reply, but the adapter
                    // receives only a non-empty one.
                    list = (ArrayList<Member_01215A>) msg.obj;
                    if (list != null && list.size() > 0) {
                        adapter.setData2(list);
                    }
                    break;
            }
            return false;
        }
    });

    public static RMT_Fragment_city newInstance(String channel) {
        RMT_Fragment_city bangdan_fragment = new RMT_Fragment_city();
        return bangdan_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before lazy init, means onMessageEvent06 can arrive before the adapter
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued replies keeps handleMessage from touching the adapter or views after
        // destroy.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // initView must run first: initListener attaches to the adapter it creates, and both
        // replies call into that adapter.
        initView();
        initListener();
        secord_search();
        home_page_six();

    }

    private void initView() {
        adapter = new RMTMyAdapter_01215(null, mContext, mData, list);
        // Grid of six spans, with a spacing value of 10 between cells.
        mLayoutManager = new GridLayoutManager(mContext, 6);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);


        // The cast expects the default animator; turning off change animations stops rebound rows
        // from cross-fading.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }


    private void initListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats both requests, but only the what-81 reply finishes the refresh
                // indicator.
                secord_search();
                home_page_six();
            }
        });

        adapter.setOnItemClickListener(new RMTMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the tapped row from the current mData, which the what-81 reply may have
                // replaced since the adapter was built, and passes its fields as extras.
                Intent intent = new Intent();
                intent.setClass(getActivity(), MediaPersonalDetailsActivity.class);
                intent.putExtra("name", mData.get(position).getMedia_name());
                intent.putExtra("media_id", "" + mData.get(position).getId());
                intent.putExtra("fans_number", mData.get(position).getFans_number());
                intent.putExtra("traffic_number", mData.get(position).getTraffic_number());
                intent.putExtra("media_hoto", mData.get(position).getMedia_photo());
                intent.putExtra("is_attention", mData.get(position).getAttention());
                intent.putExtra("head_id", mData.get(position).getHead_id());
                startActivity(intent);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent06(UpdateTuijianPageDataMessageEvent06 event) {

        // The city is stored before the adapter check, so an event that arrives before lazy init
        // is still used by the first home_page_six.
        city = event.getCity();
        if (adapter == null) {
            return;
        }

        home_page_six();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void secord_search() {
        String mode = "secord_search";

        // Sends the logged-in user's id and the fixed value 6; getLoginBean must return non-null
        // or this throws before any thread starts.
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), 6 + ""};

        UserThread_01215 userThread = new UserThread_01215(mode, data, handler);
        Thread userThread_thread = new Thread(userThread.runnable);
        userThread_thread.start();
    }


    private void home_page_six() {
        String mode = "home_page_six";

        // Sends the user's id and the current city, "" until an event sets it.
        String[] data = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), city};

        UserThread_01215 userThread = new UserThread_01215(mode, data, handler);
        Thread userThread_thread = new Thread(userThread.runnable);
        userThread_thread.start();
    }


}
