/*
 * Builds a six-column list of mixed row types from two chained background requests, and rebuilds
 * it when a city update event arrives. ad_second_class starts the chain. Message 102 stores the
 * Bean_01196 category list and calls home_page_ten with the current city. Message 80 then turns
 * the returned Member_01215A list into MultipleItem rows and ends the refresh. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy, and pull-to-refresh repeats
 * the same chain while load-more stays disabled.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.widget.adapter.PropagateAdapter;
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

public class RRZ_Fragment_city extends BaseFragment {
    /**
     * Categories from the latest message 102; message 80 reads them to fill the header row.
     */
    private ArrayList<Bean_01196> list;
    private String id = "";
    /**
     * Set from each UpdateTuijianPageDataMessageEvent and sent as the only parameter of
     * home_page_ten; it stays empty until the first event.
     */
    private String city = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private PropagateAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Rows handed to the adapter; they are cleared and rebuilt on each message 80 that carries a
     * non-null list.
     */
    private ArrayList<MultipleItem> mData = new ArrayList<>();

    public static RRZ_Fragment_city newInstance(String id) {
        RRZ_Fragment_city fragment = new RRZ_Fragment_city();
        fragment.id = id;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the views exist, which is why onMessageEvent checks mAdapter
        // before reloading.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initListener();
        ad_second_class();
    }

    /**
     * 初始化控件
     */

    private void initView() {
        mAdapter = new PropagateAdapter(mData, getActivity());

        // Six-column grid with 10-unit spacing; change animations are turned off below, so
        // reloaded rows are redrawn without the change cross-fade.
        mLayoutManager = new GridLayoutManager(mContext, 6);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        defaultItemAnimator.setSupportsChangeAnimations(false);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ad_second_class();
            }
        });

        // Load-more is off, so every reload replaces the whole list.
        smartRefreshLayout.setEnableLoadMore(false);


        // Click handling uses the listener the adapter itself holds.
        mAdapter.setOnItemClickListener(mAdapter.onItemClickListener);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 80:
                    List<Member_01215A> list_1 = (List<Member_01215A>) msg.obj;
                    // The header row, type 1001, carries the category list when it is non-empty,
                    // plus the ads of the first entry.
                    Member_01215A s = new Member_01215A();
                    if (list != null && list.size() > 0) {
                        s.setSecondClassList(list);
                    }
                    if (list_1 != null) {
                        // list_1 needs at least one entry here, because get(0) on an empty list
                        // throws IndexOutOfBoundsException.
                        s.setGuanggao(list_1.get(0).getGuanggao());
                        MultipleItem top_item_one = new MultipleItem(s, 1001);
                        // Rows are cleared only when a non-null reply arrives, so a null reply
                        // keeps the previous rows.
                        mData.clear();
                        mData.add(top_item_one);
                        for (Member_01215A item : list_1) {
                            MultipleItem top_item_two = null;
                            // isguanggaohead picks the row type: 1 gives an ad row 1002 when the
                            // item has ads, 2 gives 1100, 3 gives a title row 1000 holding only
                            // the first name, and any other value uses the item's own model type.
                            if (item.getIsguanggaohead() == 1) {
                                // the first entry's ads already sit in the header item
                                if (item.getGuanggao().size() > 0 && item != list_1.get(0)) {
                                    top_item_two = new MultipleItem(item, 1002);
                                }
                            } else if (item.getIsguanggaohead() == 2) {
                                top_item_two = new MultipleItem(item, 1100);
                            } else if (item.getIsguanggaohead() == 3) {
                                top_item_two = new MultipleItem(item.getFirstname(), 1000);
                            } else {
                                top_item_two = new MultipleItem(item, item.getModeltype());
                            }
                            if (top_item_two != null) {
                                mData.add(top_item_two);
                            }
                        }

                        mAdapter.setNewData(mData);
                    }

                    // This runs for a null reply as well, so the refresh indicator stops either
                    // way.
                    smartRefreshLayout.finishRefresh();
                    break;

                case 102:
                    // Message 102 is only the first half of a load; home_page_ten follows so that
                    // message 80 can combine categories and entries.
                    list = (ArrayList<Bean_01196>) msg.obj;//获取类别
                    home_page_ten();
                    break;

            }

            return false;
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateTuijianPageDataMessageEvent messageEvent) {
        city = messageEvent.getCity();
        // If an event arrives before onLazyInitView has built the adapter, only city is stored,
        // and the first lazy load then sends it.
        if (mAdapter != null) {
            ad_second_class();
        }
    }

    private void ad_second_class() {
        // Sends the user id and the fixed value "10"; the handler takes the result as message 102.
        String[] mPostKeyAndValueID = {MyAccountModel.getInstance().getLoginBean().getId(), "10"};
        UserThread_01196 cloudOperationImpl = new UserThread_01196("second_class", mPostKeyAndValueID, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }

    private void initHttp_liebiao() {
        String[] infoId = {id};
        UsersThread_01206A cloudOperationImpl = new UsersThread_01206A("wenhuaquan", infoId, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }

    //首页接口10
    private void home_page_ten() {
        // Sends only the current city, which is an empty string until an event sets it.
        String[] infoId1 = {city};
        UserThread_01215 cloudOperationImpl = new UserThread_01215("home_page_ten", infoId1, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }

    private void initHttp_erji() {
        String[] mPostKeyAndValueID = {MyAccountModel.getInstance().getLoginBean().getId(), id};
        UsersThread_01206A cloudOperationImpl = new UsersThread_01206A("secord_search", mPostKeyAndValueID, handler);
        new Thread(cloudOperationImpl.runnable).start();
    }


}
