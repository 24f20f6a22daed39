/*
 * Shows a grid of user entries for one city, loaded on worker threads whose replies come back
 * through one shared Handler. On lazy init and on pull-to-refresh it starts two loads: one gives
 * the adapter its secondary list (message 213) and one gives it the main entry list for the
 * current city (message 84). The city starts empty and is replaced by each
 * UpdateTuijianPageDataMessageEvent04, which reloads the entry list. Buttons inside an entry open
 * an order screen, a chat, a voice or video call, or a gift popup, and each runs only after a
 * login check.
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

import com.google.gson.Gson;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent04;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.RCKMyAdapter_01215;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.utils.CallVideoHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RCK_Fragment_city extends BaseFragment {

    private String id = "";

    /**
     * Sent as the only parameter of home_page_four. It stays empty until the first city event
     * arrives and is kept across refreshes.
     */
    private String city="";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RCKMyAdapter_01215 adapter;
    private GridLayoutManager mLayoutManager;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout)
    RewardLayout rewardLayout;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView)
    SVGAImageView svgaImageView;

    public static RCK_Fragment_city newInstance(String id) {
        RCK_Fragment_city fragment2 = new RCK_Fragment_city();
        fragment2.id = id;
        return fragment2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering in onCreate, before the views exist, means a city event can arrive before
        // onLazyInitView. onMessageEvent04 checks the adapter for null to cover that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Pending worker replies are removed so a late reply cannot reach the adapter or the bound
        // views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Order matters here. initView creates the adapter that initListener attaches to, and both
        // must exist before the loads whose replies call adapter methods.
        initView();
        initListener();
        initData3();
        home_page_four();
    }

    LoadingDialog mLoadingDialog;
    private void initView() {
        mLoadingDialog = new LoadingDialog(getActivity());
        // Passes the current, still empty mData and list. The handler later assigns new list
        // objects to these fields and hands them to the adapter through setData1 and setData2.
        adapter = new RCKMyAdapter_01215(null, mContext, false,mData,list);
        mLayoutManager = new GridLayoutManager(mContext, 6);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(10));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


    }

    // 控件事件监听
    private void initListener() {

        // Refresh reruns both loads. finishRefresh is called only when the entry-list reply (84)
        // is handled, so the spinner stays until that reply arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData3();
                home_page_four();


            }
        });

        adapter.setOnItemClickListener(new RCKMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Wenhuaquanlist entity = mData.get(position);

                Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
                // String concatenation sends the id as a String extra, whatever type getId
                // returns.
                intent.putExtra("id", "" + mData.get(position).getId());
                startActivity(intent);

            }
        });

        adapter.setmOnItemChildClickListener(new RCKMyAdapter_01215.OnRecyclerViewItemChildClickListener(){
            @Override
            public void onItemChildClick(View view, int position) {
                // The entry is fetched once here and captured by the lambdas below. A later reload
                // of mData therefore does not change which entry a delayed login or permission
                // callback uses.
                Wenhuaquanlist entity = mData.get(position);
                if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_buy) {
                    // Each action runs inside the checkLogin callback, so it proceeds only when
                    // that helper invokes the callback.
                    LoginUtil.checkLogin(getActivity(), () -> {

                        Intent intent = new Intent(getActivity(), JiNengXiaDanActivity.class);
                        intent.putExtra("user_photo", entity.getUser_photo());
                        intent.putExtra("nickname", entity.getNickname());
                        intent.putExtra("price", entity.getPrice());
                        intent.putExtra("unit", entity.getUnit());
                        // The order screen gets the skill id under "id" and the user id under
                        // "userId". The chat below uses getId instead.
                        intent.putExtra("id", entity.getSkill_id());
                        intent.putExtra("userId", entity.getUser_id());
                        startActivity(intent);


                    });

                } else if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_chat) {
                    LoginUtil.checkLogin(getActivity(), () -> {
                        CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                try {

                                    // The chat partner is entity.getId() converted to a String.
                                    // Any exception from opening the chat is printed and otherwise
                                    // ignored.
                                    ChatOneUtils.getInstance().setChatOne(new Intent(getActivity(), ChatActivity.class),
                                            String.valueOf(entity.getId()), entity.getNickname(),"4");


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    });

                } else if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_voice) {
                    LoginUtil.checkLogin(getActivity(), () -> {
                        CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                CallVideoHelper mCallVideo = new CallVideoHelper(getActivity(), entity.getUser_id());
                                // The voice and video buttons use the same helper. They differ
                                // only in the first initCall argument and in which price from the
                                // entry is passed.
                                mCallVideo.initCall("2",entity.getVoicechat_price());
                            }
                        });
                    });

                } else if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_video) {
                    LoginUtil.checkLogin(getActivity(), () -> {
                        CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                            @Override
                            public void onGranted() {
                                CallVideoHelper mCallVideo = new CallVideoHelper(getActivity(), entity.getUser_id());
                                mCallVideo.initCall("1",entity.getVideochat_price());
                            }
                        });
                    });

                } else if (view.getId() == com.net.weishibao.redirect.resolverD.interface4.R.id.tv_gift) {
                    LoginUtil.checkLogin(getActivity(), () -> {
                        // The dialog is shown before the request and closed in both the success
                        // and error callbacks, so it does not stay on screen when the request
                        // fails.
                        mLoadingDialog.setLoadingText("加载礼物列表···");
                        mLoadingDialog.show();
                        //获取礼物列表
                        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String result) {
                                // Gson parses the reply as a JSON array of LiWuBean. The TypeToken
                                // keeps the generic List type that a plain class literal would
                                // lose.
                                List<LiWuBean> mGiftList = new Gson().fromJson(result, new TypeToken<List<LiWuBean>>() {
                                }.getType());
                                mLoadingDialog.close();

                                // The gift goes to entity.getId(). The popup is anchored on
                                // smartRefreshLayout, and rewardLayout and svgaImageView are
                                // handed over for the gift display.
                                new GiftHelper(getActivity()).initRewardLayout(rewardLayout, svgaImageView)
                                        .setSendUserId(String.valueOf(entity.getId()))
                                        .setChannelID(ChannelID.WeiZhiBo)
                                        .setShangList(mGiftList)
                                        .showPopupspWindow(smartRefreshLayout);

                            }

                            @Override
                            public void error(String result) {
                                mLoadingDialog.close();
                            }
                        });
                    });

                }


            }

        });


    }

    /**
     * Delivered on the main thread. The city is stored even before the views exist, so the first
     * home_page_four call from onLazyInitView uses it. Once the adapter exists, the entry list is
     * reloaded at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent04(UpdateTuijianPageDataMessageEvent04 event) {
        city=event.getCity();
        if (adapter == null) {
            return;
        }
        home_page_four();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each 84 reply replaces this list rather than changing it. Item clicks index into it by
     * adapter position, so it has to hold the same entries the adapter shows.
     */
    List<Wenhuaquanlist> mData = new ArrayList<>();
    private void initHttp_erjimulu() {
        String[] entity = {MyAccountModel.getInstance().getLoginBean().getId(),"2"};
        UsersThread_01206A userThread = new UsersThread_01206A("initHttp_erjimulu", entity, handler);
        new Thread(userThread.runnable).start();

    }

    private void home_page_four() {
        String[] entity = {city};
        // The request runs on a new thread with handler as its reply channel, so results are
        // processed in handleMessage below rather than on the worker thread.
        UserThread_01215 userThread = new UserThread_01215("home_page_four", entity, handler);
        new Thread(userThread.runnable).start();
    }

    private void initData3() {
        // getLoginBean() is dereferenced directly, so a login bean must exist whenever this runs.
        String[] entity = {MyAccountModel.getInstance().getLoginBean().getId(), "4"};
        UsersThread_01182A userThread = new UsersThread_01182A("secord_search", entity, handler);
        // Unlike the other worker classes, this one exposes its runnable through get().
        Thread thread = new Thread(userThread.runnable.get());
        LogDetect.send(LogDetect.DataType.specialType, "secord_search---二级分类线程", entity[1]);
        thread.start();

    }
    private ArrayList<Member_01182A> list = new ArrayList<>();

    /**
     * The Handler is created while the fragment is constructed, so it uses that thread's looper.
     * Worker threads post their results here, which keeps adapter and view updates on that thread.
     * Returning false lets the Handler's own handleMessage run as well; it does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {


                case 213:

                    list = (ArrayList<Member_01182A>) msg.obj;
                    // A null or empty reply leaves the adapter's earlier secondary data in place.
                    if (list != null && list.size() > 0) {
                        adapter.setData2(list);
                    }

                    break;


                case 84:
                    // A null reply becomes an empty list, so setData1 always gets a list and item
                    // clicks never index a null mData. An empty reply clears the grid.
                    mData = (List<Wenhuaquanlist>) msg.obj;
                    if (mData == null) {
                        mData = new ArrayList<>();
                    }
                    adapter.setData1(mData);
                    // Both finish calls are made because this reply ends the refresh gesture. No
                    // load-more listener is set in this class.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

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
