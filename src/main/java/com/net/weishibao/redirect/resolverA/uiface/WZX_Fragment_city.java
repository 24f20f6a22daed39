/*
 * Shows the city grid: a list of Wenhuaquanlist items plus sub-category entries, loaded by two
 * background requests. One Handler receives their messages and switches on msg.what. The fragment
 * subscribes to EventBus for city changes and reloads the city list when a change arrives after
 * the views exist. Item taps open a one-to-one chat after a login check. Taps on child controls go
 * to CityItemChildClickListener, which reads mData, mLoadingDialog, rewardLayout, svgaImageView
 * and smartRefreshLayout directly from this fragment.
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
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent03;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.WZXMyAdapter_01215;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WZX_Fragment_city extends BaseFragment {

    private String id = "";

    /**
     * Sets id directly on the new instance rather than through fragment arguments.
     */
    public static WZX_Fragment_city newInstance(String id) {
        WZX_Fragment_city fragment = new WZX_Fragment_city();
        fragment.id = id;
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Not private, because GiftResultCallback reads this and svgaImageView and passes them to
     * GiftHelper.initRewardLayout.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView)
    SVGAImageView svgaImageView;
    /**
     * Created in initView. The gift tap shows it, and GiftResultCallback closes it on both success
     * and error.
     */
    LoadingDialog mLoadingDialog;

    private WZXMyAdapter_01215 adapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Filled only by message code 22 and used here only for logging.
     */
    private ArrayList<Member_01215A> list;
    /**
     * Null until a code-4 message arrives, so the adapter is first constructed with null for it.
     */
    private List<Bean_erjilanmu> list_bean_erjilanmu;
    /**
     * City sent by home_page_three. It starts empty and each city-change event replaces it.
     */
    private String city = "";

    //更换城市，刷新城市数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent03(UpdateTuijianPageDataMessageEvent03 event) {
        // Runs on the main thread. The city is stored even before the views exist. The guard skips
        // the request until onLazyInitView has built the adapter, and that method's own
        // home_page_three call then uses the stored city.
        city = event.getCity();
        if (adapter != null && smartRefreshLayout != null) {
            home_page_three();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Pairs with register in onCreate, so the destroyed fragment stops receiving city events.
        // Pending Handler messages are dropped first.
        EventBus.getDefault().unregister(this);//取消订阅
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered at creation, before the views exist, which is why onMessageEvent03 checks
        // adapter and smartRefreshLayout.
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // initView must run before initListener, which attaches listeners to the adapter that
        // initView creates. Both requests start only after that.
        initView();

        initListener();

        initHttp_erjimulu();

        home_page_three();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(getActivity());
        // Receives the current mData and the still-null sub-category list; later data arrives
        // through setData1 and setData2.
        adapter = new WZXMyAdapter_01215(null, mContext, mData, list_bean_erjilanmu);
        // Six spans per row.
        mLayoutManager = new GridLayoutManager(mContext, 6);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initListener() {

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down reloads both the sub-categories and the city list. Only the city reply
                // stops the refresh indicator.
                initHttp_erjimulu();
                home_page_three();
            }
        });

        //点击条目，打开单聊
        adapter.setOnItemClickListener(new WZXMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LoginUtil.checkLogin(mContext, () -> {
                    // Reads mData at click time and passes the item's id as text, its nickname and
                    // the fixed string "3".
                    ChatOneUtils.getInstance().setChatOne(new Intent(getActivity(), ChatActivity.class), mData.get(position).getId() + "", mData.get(position).getNickname(), "3");
                });
            }
        });

        // Voice, video and gift taps are handled there, using this fragment's fields.
        adapter.setmOnItemChildClickListener(new CityItemChildClickListener(this));
    }

    // home_page_three 首页第三个栏目
    private void home_page_three() {
        String[] str = new String[]{
                city
        };
        UserThread_01215 uts = new UserThread_01215("home_page_three", str, handler);
        new Thread(uts.runnable).start();

    }

    // 首页-二级分类的内部栏目
    private void initHttp_erjimulu() {
        // Sends the logged-in user's id and the fixed string "3".
        String[] str = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                "3"
        };
        UsersThread_01206A uts = new UsersThread_01206A("initHttp_erjimulu", str, handler);
        new Thread(uts.runnable).start();
    }

    /**
     * Each non-empty reply replaces this list instead of filling it, so readers must use the field at click
     * time, not a saved reference.
     */
    List<Wenhuaquanlist> mData = new ArrayList<>();
    /**
     * Binds to the looper of the thread that creates the fragment. Each case casts msg.obj to a
     * different type. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 96: // home_page_three 首页第三个栏目
                    List<Wenhuaquanlist> data = (List<Wenhuaquanlist>) msg.obj;
                    // A null or empty reply keeps the previous mData and adapter contents.
                    if (data != null && data.size() > 0) {
                        mData = data;
                        adapter.setData1(mData);
                    }

                    // Runs for every code-96 message, so the pull-down indicator stops even when
                    // nothing new arrived.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                    break;
                case 4: // 首页-二级分类的内部栏目
                    String bean_erjilanmu = (String) msg.obj;
                    // Code 4 carries a JSON string that is parsed here with fastjson; code 96
                    // carries a list object that is used as-is.
                    list_bean_erjilanmu = JSON.parseArray(bean_erjilanmu, Bean_erjilanmu.class);
                    // Only a non-empty list reaches the adapter, but the field itself is
                    // overwritten even when the list is empty.
                    if (list_bean_erjilanmu != null && list_bean_erjilanmu.size() > 0) {
                        adapter.setData2(list_bean_erjilanmu);
                    }

                    break;
                case 22:
                    // Stored and logged, with a second log line when the list is null or empty.
                    // The adapter is not touched.
                    list = (ArrayList<Member_01215A>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "我的粉丝:", list);
                    if (list == null || list.size() == 0) {
                        LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类出错: ", "微讲堂二级分类出错!!");
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.rrz_fragment;
    }
}
