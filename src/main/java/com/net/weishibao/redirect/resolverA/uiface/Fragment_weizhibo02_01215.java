/*
 * Shows a two-column, paged grid of live rooms from the server and routes a tapped room to the
 * player, a paid or password gate, or a replay screen. On first lazy init it asks the server
 * whether the logged-in user still has an open room on channel "11". If so, it offers to
 * reconnect; accepting fetches that room's stream settings, applies them to the shared Zego config
 * and starts a publish activity. Every grid action works on one mutable list: getMicroLive clears
 * it when mPage is 1 and appends otherwise, and click handlers read it by position. The payment
 * and password gates end in the same entry points, toMediaLive or UpRoom, and then request the
 * current page again.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPublishActivity;
import com.dalritor.zego.bean.SearchLiveSetBean;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent11;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.HelpManage_01215;
import com.net.weishibao.redirect.resolverA.interface4.WzbMyAdapter_01215;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.OutLiveBackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with EventBus from onCreate until onDestroy, so city changes can reload the grid
 * while the fragment exists.
 */
public class Fragment_weizhibo02_01215 extends BaseFragment {
    private LoadingDialog loadingDialog;
    @BindView(R.id.theme_grre)
    RecyclerView mrecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GridLayoutManager mLayoutManager;
    private WzbMyAdapter_01215 adapter;
    /**
     * Changed in place by getMicroLive and read by adapter position in every click path, so
     * indexes are only valid against its current contents.
     */
    private List<Member_01215A> list = new ArrayList<>();
    /**
     * City filter sent with each list request; it stays empty until an
     * UpdateTuijianPageDataMessageEvent11 supplies one.
     */
    private String city = "";
    /**
     * Sent as the third parameter of every list request; only the one-argument constructor sets
     * it.
     */
    private String string = "";
    private PopWindowYesNo popWindowYesNo;
    /**
     * 1-based page index. Refresh and city events reset it to 1, and load-more increments it
     * before requesting.
     */
    private int mPage = 1;
    /**
     * Plug-flow address of the last tapped in-app room, read later by UpRoom to build the stream
     * and room id.
     */
    private String roomID;
    /**
     * Set only by the handler's 102 case; initView passes its value at that moment into the
     * adapter.
     */
    private ArrayList<Bean_01196> list1;
    private ZegoLiveRoom mZegoLiveRoom;


    /**
     * The given value is forwarded to the server as the third getMicroLive parameter.
     */
    public Fragment_weizhibo02_01215(String string) {
        this.string = string;
    }
    /**
     * Public no-argument form, which Android needs to re-create a fragment; string stays empty.
     */
    public Fragment_weizhibo02_01215() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onMessageEvent11 only receives events
        // between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The reconnect check fires first; initView then creates the adapter before the first
        // getMicroLive, so its success callback has an adapter to notify.
        initZegoInfo();
        initView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; finishLoadMore runs right after the
                // request is issued, without waiting for its callback.
                mPage++;
                getMicroLive();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1, so the success callback clears the list and resets the
                // no-more-data state.
                mPage = 1;
                getMicroLive();
                refreshLayout.finishRefresh();
            }
        });
        getMicroLive();
    }
    private void initZegoInfo() {
        YhApplication.getInstance().isLogin();

        // Kept in a field so setAppOrientation can set the orientation on this room instance
        // later.
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();

        initHttpZhiBo();
    }

    /**
     * Sends the user id and "11" to searchLiveRoomState; a non-empty result counts as an unclosed
     * broadcast that can be resumed.
     */
    private void initHttpZhiBo() {
        String[] name = {MyAccountModel.getInstance().getLoginBean().getId(), "11"};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveRoomState, name, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    Gson gson = new Gson();
                    List<CreateRoomBean> createRoomBeans = gson.fromJson(result, new TypeToken<List<CreateRoomBean>>() {
                    }.getType());
                    if (createRoomBeans != null && createRoomBeans.size() > 0) {
                        // Defaults to the first room. With several rooms the loop keeps the last
                        // one whose channel is "11": for channels [6, 11, 11] it picks the third.
                        CreateRoomBean createRoomBean = createRoomBeans.get(0);
                        if (createRoomBeans.size() > 1) {
                            for (CreateRoomBean roomBean : createRoomBeans) {
                                if ("11".equals(roomBean.getChannel_id())) {
                                    createRoomBean = roomBean;
                                }
                            }
                        }

                        DialogUtils dialogUtils = DialogUtils.getInstance();
                        // Asks whether to reconnect the unclosed live, with give-up and reconnect
                        // buttons.
                        dialogUtils.showDialog(mActivity.getFragmentManager(), mContext, 1, "直播未关闭，是否重连？", "放弃", "重连");
                        // The lambda needs an effectively final copy, because createRoomBean is
                        // reassigned above.
                        CreateRoomBean finalCreateRoomBean = createRoomBean;
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View view) {
                                dialogUtils.dismiss();
                                // Reconnect goes on to the stream-settings lookup, which ends by
                                // starting a publish activity.
                                setSeachLiveSet(finalCreateRoomBean);
                            }

                            @Override
                            public void onQuXiaoClick(View view) {
                                dialogUtils.dismiss();
                            }
                        });
                    }

                } catch (Exception e) {
                    // A parse or dialog failure is only logged, so a malformed response just shows
                    // no prompt.
                    e.printStackTrace();
                }
            }

            // A network failure is ignored, and no reconnect prompt appears.
            @Override
            public void error(String msg) {
            }
        });
    }


    /**
     * Builds a new Zego config from the first stream-settings entry (frame rate, bitrate and, when
     * needed, resolution), stores it globally and opens the publish screen. list must be non-empty
     * and its numeric fields parseable, or get(0) or parseInt throws inside the network callback.
     */
    protected void setAppOrientation(List<SearchLiveSetBean> list, CreateRoomBean createRoomBean) {
        // The display rotation constant (0 to 3) goes to the room, so the stream follows the
        // current screen orientation.
        int currentOrientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        mZegoLiveRoom.setAppOrientation(currentOrientation);

        ZegoAvConfig avConfig = new ZegoAvConfig(4);
        // 设置推流视频的帧率
        avConfig.setVideoFPS(Integer.parseInt(list.get(0).getFrame_rate()));
        // 设置推流视频的码率
        avConfig.setVideoBitrate(Integer.parseInt(list.get(0).getBit_rate()));

        int width = Integer.parseInt(list.get(0).getWidth());

        int height = Integer.parseInt(list.get(0).getHeight());

        // 视频宽高与屏幕方向不一致时，按宽高重设编码和采集分辨率
        if (((currentOrientation == 0 || currentOrientation == 2) && height > width)
                || ((currentOrientation == 1 || currentOrientation == 3) && width > height)) {
            avConfig.setVideoEncodeResolution(width, height);
            avConfig.setVideoCaptureResolution(width, height);
        }
        // Stored in the shared manager so the publish activity started next picks it up.
        ZegoApiManager.getInstance().setZegoConfig(avConfig);
        getStartActivity(createRoomBean);
    }

    /**
     * Forces the channel to "11", then chooses the publisher by type: "1" opens the single-anchor
     * screen, while "2" and "3" open the multi-anchor one. Any other type starts nothing. A
     * heng_shu of "1" is passed as 3 and anything else as 0, so type "2" with heng_shu "1" starts
     * MoreAnchorsPublishActivity with 3. heng_shu must not be null.
     */
    public void getStartActivity(CreateRoomBean createRoomBean) {
        createRoomBean.setChannel_id("11");
        switch (createRoomBean.getType()) {
            case "1":
                SingleAnchorPublishActivity.actionStart(mActivity, createRoomBean.getTitle(), true, false,
                        0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0, createRoomBean);
                break;
            case "2":
                MoreAnchorsPublishActivity.actionStart
                        (mActivity, createRoomBean.getTitle(), false, false, 0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0, createRoomBean);
                break;
            case "3":
                MoreAnchorsPublishActivity.actionStart(mActivity, createRoomBean.getTitle(), false, false, 0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0, createRoomBean);
                break;
        }
    }

    public void setSeachLiveSet(final CreateRoomBean createRoomBean) {
        // Looks up stream settings by the room's channel id and hands the parsed list straight to
        // setAppOrientation.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveSet, new String[]{createRoomBean.getChannel_id()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                Log.e("success", result);
                Gson gson = new Gson();
                List<SearchLiveSetBean> list1 = gson.fromJson(result, new TypeToken<List<SearchLiveSetBean>>() {
                }.getType());
                setAppOrientation(list1, createRoomBean);
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Sets up the two-column grid and the click router that decides where a tapped room leads.
     */
    private void initView() {
        adapter = new WzbMyAdapter_01215(null, mContext, false, list, list1);
        mLayoutManager = new GridLayoutManager(mContext, 2);
        mrecyclerView.setLayoutManager(mLayoutManager);
        mrecyclerView.setAdapter(adapter);
        // The cast expects the RecyclerView to still use its default DefaultItemAnimator.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mrecyclerView.getItemAnimator();
        // Change animations are off, so items updated by notifyDataSetChanged redraw in place.
        itemAnimator.setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(new WzbMyAdapter_01215.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Runs only once the login check passes. An is_live of "0" opens the replay.
                // Channel "6" rooms go to the media-live screen. Other rooms open the external
                // screen when they push flow from outside, and the in-app player otherwise. Room
                // type "0" is free, "1" is free only at zero price, and "2" needs a password.
                LoginUtil.checkLogin(getActivity(), () -> {
                    if ("0".equals(list.get(position).getIs_live())) {
                        toOutLive(position, true);
                    } else {
                        if ("6".equals(list.get(position).getChannel_id())) {
                            switch (list.get(position).getRoom_type()) {
                                case "1": {
                                    // Example: a room_money of "0" or "0.00" parses to 0 and
                                    // enters directly, while "5" shows the pay prompt. A
                                    // non-numeric value throws NumberFormatException.
                                    if (Float.parseFloat(list.get(position).getRoom_money()) > 0.0f) {
                                        getPop(1, list.get(position).getRoom_money(), position, list.get(position).getRoom_id(), list.get(position).getNotice_id());
                                    } else {
                                        toMediaLive(position, false);
                                    }
                                }
                                break;
                                case "0": {
                                    toMediaLive(position, false);
                                }
                                break;
                                case "2": {
                                    getPop(2, list.get(position).getRoom_money(), position, list.get(position).getRoom_id(), list.get(position).getNotice_id());
                                }
                                break;
                            }
                        } else {

                            // External push-flow rooms open the outside-live screen as a live
                            // view, with isLiveBack false.
                            if ("1".equals(list.get(position).getIs_out_pushflow())) {
                                toOutLive(position, false);
                            } else {
                                // Stored in fields before any gate, so UpRoom can use them now or
                                // after payment or password succeeds.
                                roomID = list.get(position).getPlug_flow_addr();
                                chatID = list.get(position).getChatroom_id();
                                switch (list.get(position).getRoom_type()) {
                                    case "1": {
                                        if (Float.parseFloat(list.get(position).getRoom_money()) > 0.0f) {
                                            getPop(1, list.get(position).getRoom_money(), position, list.get(position).getRoom_id(), list.get(position).getNotice_id());
                                        } else {
                                            UpRoom(position);
                                        }
                                    }
                                    break;
                                    case "0": {
                                        UpRoom(position);
                                    }
                                    break;
                                    case "2": {
                                        getPop(2, list.get(position).getRoom_money(), position, list.get(position).getRoom_id(), list.get(position).getNotice_id());
                                    }
                                    break;
                                }
                            }

                        }

                    }
                });
            }
        });
    }

    /**
     * Sends the whole list item as the liveInfo extra; isLiveBack tells the target whether to show
     * a replay.
     */
    private void toOutLive(int position, boolean isLiveBack) {
        startActivity(new Intent(getActivity(), OutLiveBackActivity.class)
                .putExtra("isLiveBack", isLiveBack)
                .putExtra("liveInfo", list.get(position)));
    }

    private void toMediaLive(int position, boolean isLiveBack) {
        // Asks whether the current user administers the item's media team and passes the returned
        // state to the media detail screen. Nothing opens when the response has no "state" key.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.powerMediaAdmin,
                new String[]{list.get(position).getMedia_team_id(),
                        MyAccountModel.getInstance().getLoginBean().getUser_id()}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("state")) {
                                String adminState = jsonObject.getString("state");
                                Intent intent = new Intent(getActivity(),
                                        MediaPersonalDetailsLiveNew.class);
                                if (isLiveBack) {
                                    // The replay path sends a trimmed copy holding only the id,
                                    // the live url as url, and own_photo, which falls back to
                                    // photo when empty.
                                    Member_01215A mediaInfoModel1 = new Member_01215A();
                                    mediaInfoModel1.setId(list.get(position).getId());
                                    mediaInfoModel1.setUrl(list.get(position).getLive_url());
                                    mediaInfoModel1.setOwn_photo(TextUtils.isEmpty(list.get(position).getOwn_photo()) ? list.get(position).getPhoto() : list.get(position).getOwn_photo());

                                    intent.putExtra("mediaInfoModel",
                                            mediaInfoModel1);
                                    intent.putExtra("isLiveBack", true);
                                    intent.putExtra("adminState", adminState);
                                } else {
                                    intent.putExtra("mediaInfoModel",
                                            (Serializable) list.get(position));
                                    intent.putExtra("adminState", adminState);
                                }
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        // Shows "Query failed!".
                        ToastUtil.showFail("查询失败！");
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent11(UpdateTuijianPageDataMessageEvent11 messageEvent11) {
        city = messageEvent11.getCity();
        mPage = 1;
        if (isVisible()) {
            getMicroLive();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getMicroLive() {
        // Requests one page with page, city, string and user id.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getMicroLiveList,
                new String[]{String.valueOf(mPage), city, string,
                        MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        ArrayList<Member_01215A> listResult = HelpManage_01215.fromMicroLiveListJson(result);
                        // Skips all updates when the bound refresh view is null.
                        if (refreshLayout != null) {
                            // Page 1 replaces the list and re-enables load-more; later pages
                            // append.
                            if (mPage == 1) {
                                refreshLayout.resetNoMoreData();
                                list.clear();
                            }
                            // A null or empty result adds nothing, but the adapter is still
                            // notified.
                            if (listResult != null && listResult.size() > 0) {
                                list.addAll(listResult);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                });
    }

    private void ad_second_class() {
        // Starts a background request that is given handler; a message with what 102 stores its
        // obj as list1.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), "1000"};
        UserThread_01196 u1 = new UserThread_01196("second_class", param, handler);
        new Thread(u1.runnable).start();
    }

    private void UpROOMToKen(int position) {
        // Shows a loading dialog, then requests a room token on a background thread, keyed by
        // "MD_11_" plus the room owner's user id. The handler's 91 case closes the dialog.
        loadingDialog = new LoadingDialog(getContext());
        String s = "加载中···";
        loadingDialog.setLoadingText(s);
        loadingDialog.show();
        String[] param = {"MD_11_" + list.get(position).getUser_id(), MyAccountModel.getInstance().getLoginBean().getId(), "", "user"};
        UserThread_01215 u1 = new UserThread_01215("getQiniuRoomToken", param, handler);
        new Thread(u1.runnable).start();
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper, so its messages run
     * where UI can be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            int whats = msg.what;
            switch (whats) {
                case 102: {
                    list1 = (ArrayList<Bean_01196>) msg.obj;
                    break;
                }
                case 91: {
                    // loadingDialog is created only in UpROOMToKen, so a 91 message that comes
                    // before that call finds it null.
                    loadingDialog.close();
                    break;
                }
            }
        }
    };

    //直播间跳转
    public void UpRoom(int postion) {
        // Builds a one-stream list from roomID, which the click path must set first.
        List info = new ArrayList<StreamInfo>();
        StreamInfo streamInfo = new StreamInfo(roomID);
        info.add(streamInfo);
        // The channel is forced to "11" on the shared list item before the item goes to the
        // player.
        list.get(postion).setChannel_id("11");
        switch (list.get(postion).getType()) {
            case "1":
                SingleAnchorPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], list.get(postion).getName(), "", "", info), list.get(postion));
                break;
            case "2":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], list.get(postion).getName(), "", "", info), list.get(postion));
                break;
            case "3":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], list.get(postion).getName(), "", "", info), list.get(postion));
                break;

        }
    }

    /**
     * Shows a bottom sheet for paying the ticket, and money must parse as a double. The callback
     * is attached in onShow; once a password is entered the popup is dismissed and the payment
     * request is sent.
     */
    public void showPasswordPopup(String noticeId, int position, String money) {
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(money));
        mPswPopup = new XPopup.Builder(getContext())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String content) {
                                mPswPopup.dismiss();
                                initHttpKouFei(noticeId, content, position);
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    public void initHttpKouFei(String noticeId, final String content, final int position) {
        // 支付密码加前后缀后取MD5
        String md5 = EncryptUtils.encryptMD5ToString(String.format("md%sapp", content));
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.liveTicketPay, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), noticeId, md5}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // State "1" means paid: enter the room by channel and reload the list. "2"
                    // means insufficient balance, "3" means a wrong payment password, and other
                    // values do nothing.
                    String states = jsonObject.getString("state");

                    if ("1".equals(states)) {
                        if ("6".equals(list.get(position).getChannel_id())) {
                            toMediaLive(position, false);
                        } else {
                            UpRoom(position);
                        }

                        getMicroLive();
                    } else if ("2".equals(states)) {
                        com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(getActivity(), "余额不足");
                    } else if ("3".equals(states)) {
                        com.net.weishibao.lzl.im.utils.ToastUtil.shortToast(getActivity(), "支付密码错误");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String errors) {
                // A network failure shows the generic load-failed string.
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * Type 1 asks the user to confirm paying money, and confirming opens the payment-password
     * sheet with noticeId. Type 2 asks for a room password and checks it against roomId on the
     * server first.
     */
    public void getPop(int type, String money, int position, String roomId, String noticeId) {
        popWindowYesNo = new PopWindowYesNo(getContext(), mrecyclerView, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                if (type == 2) {
                    if (TextUtils.isEmpty(popWindowYesNo.getEdPassWord())) {
                        ToastUtils.s(getContext(), "密码不能为空！");
                    } else {
                        Map<String, String> param = new ArrayMap<>();
                        param.put("room_id", roomId);
                        param.put("password", popWindowYesNo.getEdPassWord());
                        OKGOUtils.getInstance().post(HttpUrlUtils.checkPasswordVerification, param, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String result) {
                                // State 0 means no such room, 1 means the password is right (enter
                                // and reload), -1 means a wrong password, and -2 means the room is
                                // not password-protected.
                                if (JSON.parseObject(result).getInteger("state") == 0) {
                                    ToastUtils.s(getContext(), "没有此房间！");
                                } else if (JSON.parseObject(result).getInteger("state") == 1) {
                                    if ("6".equals(list.get(position).getChannel_id())) {
                                        toMediaLive(position, false);
                                    } else {
                                        UpRoom(position);
                                    }
                                    getMicroLive();
                                } else if (JSON.parseObject(result).getInteger("state") == -1) {
                                    ToastUtils.s(getContext(), "密码错误！");
                                } else if (JSON.parseObject(result).getInteger("state") == -2) {
                                    ToastUtils.s(getContext(), "此房间不是加密房间！");
                                }
                            }

                            @Override
                            public void error(String errors) {
                                ToastUtils.s(getContext(), "网络错误，请稍后重试！");
                            }
                        });
                    }
                } else {
                    showPasswordPopup(noticeId, position, money);
                }
            }

            @Override
            public void onClickNo() {

            }
        }, type);
        // Only types 1 and 2 display; any other type builds the popup but never shows it.
        if (type == 2) {
            popWindowYesNo.setTitle("请输入密码").setClickSpaceCancel(true)
                    .setCancelText("取消").setSubmitText("确定").showNow(Gravity.CENTER);
        }
        if (type == 1) {
            popWindowYesNo.setTitle("温馨提示").setContent("观看直播需要支付：" + money + " 微豆").setClickSpaceCancel(true)
                    .setCancelText("取消").setSubmitText("确定").showNow(Gravity.CENTER);
        }
    }

    private boolean iskeydown = false;
    private String chatID;
    /**
     * Both are set in showPasswordPopup, and mPswPopup is dismissed from inside the sheet's
     * password callback.
     */
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;

    @Override
    public int getLayoutId() {
        // The layout supplies the theme_grre grid and the refreshLayout bound above.
        return R.layout.fragment_weizhibo01215;
    }
}
