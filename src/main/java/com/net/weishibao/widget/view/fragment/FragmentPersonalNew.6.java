package com.net.weishibao.widget.view.fragment;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_xingxiangzhaopian_01215;
import com.net.weishibao.redirect.resolverA.uiface.JiNengFaBuActivity;
import com.net.weishibao.redirect.resolverA.uiface.JiNengXiaDanActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShareQrCodeActivity;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.uiface.ViewPagerAdapter;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.ShowPersonalDetailsEditCommentDialogMessageEvent;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.activity.MicroNoticeActivity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Personal page of a user, either the viewer's own or someone else's, as told by mParam1. It
 * covers media tabs, voice intro, gifts, calls, chat, follow, skill orders and entering the user's
 * live room.
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {

    @BindView(R.id.iv_more)
    ImageView ivMore;

    protected LoginBean loginBean;


    @BindView(R.id.image2_tv)
    TextView image2Tv;
    @BindView(R.id.video2_tv)
    TextView video2Tv;
    @BindView(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    @BindView(R.id.videoView)
    DemoQSVideoView demoQSVideoView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sixin)
    RelativeLayout sixin;

    //判断是我自己还是别人的主页
    private String mParam1;
    /**
     * Holds the page owner's id. It is parsed as an integer when sending gifts, so it must be
     * numeric by then.
     */
    String mPersonId = "";
    private String user_photo;
    private Intent intent;
    MyPopupWindow myPopupWindow;
    private List<Member_01215A> list3 = new ArrayList<>();


    private View view;
    List<LiWuBean> shangList;
    private ItemLiViewAdapter adapter;
    private ItemLiViewAdapter[] arr;
    private LoadingDialog loadingDialog;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.rl_gift)
    RelativeLayout rlGift;

    /**
     * The video and voice fees are kept as strings and passed on unchanged to the call popup.
     */
    private String video = "0";
    private String voice = "0";
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    private String fileName = null;
    private boolean isPlay;
    /**
     * true while the photo tab is selected; it chooses which edit screen opens.
     */
    private boolean isPhoto = true;
    private UserListZhuYeBean.UserListBean userListBean = new UserListZhuYeBean.UserListBean();
    private Member_01215A liveBean;
    private String roomID;
    private int position;

    /**
     * Opens the gift picker. It is only reached from the rl_gift click once the gift list is
     * non-empty. It first closes the loading dialog that click opened.
     */
    final void showPopupspWindow() {
        loadingDialog.close();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.a1_onetoonegift, null);
        ViewPager pager = inflate.findViewById(R.id.viewpager);
        LinearLayout idotLayout = inflate.findViewById(R.id.idotlayout);
        TextView cancel = inflate.findViewById(R.id.cancel);
        TextView tvYue = inflate.findViewById(R.id.yue);
        inflate.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Chongzhi_01178.class));/*充值*/
            }
        });
        initHttpYongHuYuE(tvYue);
        // Runs before setOvalLayout. It fills pageSize and gives the pager its adapter before the
        // dot row is built.
        setGridView(pager, tvYue);
        setOvalLayout(pager, idotLayout);
        final PopupWindow mGiftWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });
        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and back can dismiss the window on
        // older platform versions.
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        mGiftWindow.showAtLocation(rlGift, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        // Restores full window alpha when the picker closes. This uses getActivity(), so the
        // fragment must still be attached.
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * gridList collects one GridView per gift page for the pager adapter. pageSize is the page
     * count computed in setGridView.
     */
    private List<View> gridList = new ArrayList<>();
    private int pageSize = 0;

    /**
     * Splits the gift list into pages of 8 by ceiling division: 16 gifts give 2 pages, 17 give 3.
     * Each page's adapter gets the whole shangList plus its page index. Callers only reach here
     * with a non-empty list; an empty one would give 0 pages.
     */
    private void setGridView(ViewPager pager, TextView tvYue) {
        // 8 gifts per page
        if (shangList.size() % 8 == 0) {
            pageSize = shangList.size() / 8;
        } else {
            pageSize = (shangList.size() / 8) + 1;
        }
        arr = new ItemLiViewAdapter[pageSize];
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.gridview_01162, pager, false);
            adapter = new ItemLiViewAdapter(getActivity().getBaseContext(), shangList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Looks the gift up by row id rather than by position. The position counts
                    // from 0 on each page, so the id must be the gift's index in the full
                    // shangList.
                    LiWuBean info = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // mPersonId and the gift, account and price fields must all be numeric strings
                    // here. Integer.valueOf and Float.valueOf throw NumberFormatException
                    // otherwise, including on the empty default of mPersonId.
                    LogicConsumProfit01218 chargeInstance = LogicConsumProfit01218.getSingleInstance(getActivity(),
                            ChannelID.WeiZhiBo, 0,
                            new LCPInfoEntity01218.Builder()
                                    .setGiftId(Integer.valueOf(info.getId()))
                                    .setItsId(Integer.valueOf(mPersonId))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(info.getPrice()))
                                    .setVideoId(0)
                                    .setStudioId(0)
                            , PayType.DaShang_Money, ContentNote.NULL);
                    chargeInstance.startMethod(null);
                    chargeInstance.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 lcpCallBackInfo01218, String s) {

                            switch (lcpCallBackInfo01218) {
                                case SESUCCESS: {
                                    // On success, s is shown as the new balance. The reward
                                    // animation is then built from loginBean, which must already
                                    // be set.
                                    tvYue.setText("余额：" + s);
                                    SendGiftBean data1 = new SendGiftBean(Integer.parseInt(loginBean.getId()), Integer.parseInt(info.getId()),
                                            loginBean.getNickname(), info.getName(), info.getImg(), loginBean.getUser_photo(), 2000L);
                                    data1.setSvga(info.getSvga());
                                    rewardLayout.put(data1);
                                    break;
                                }

                                // When the balance is too low, the recharge prompt opens, anchored
                                // on the gift button.
                                case INSUFFICIENT_BALANCE:
                                    /*余额不足*/
                                    showPopupspWindow_charge(rlGift);

                                    break;
                                default:
                                    break;
                            }

                        }
                    });

                }
            });
            gridList.add(gridView);
        }
        pager.setAdapter(new ViewPagerAdapter(gridList, getActivity()));
    }

    //余额不足
    private void showPopupspWindow_charge(View view) {
        PopWindowYesNo popWindowYesNo = new PopWindowYesNo(getActivity(), view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(getActivity(), Chongzhi_01178.class));/*充值*/
            }

            @Override
            public void onClickNo() {

            }
        });
        // Yes opens the recharge screen, No does nothing, and tapping outside cancels.
        popWindowYesNo
                .setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);
        int type = -9;
        if (Math.abs(type) > 0) {
            return;
        }
        View contentView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.showpopupspwindow_charge_01201,
                        null);
        final TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        final TextView t = (TextView) contentView.findViewById(R.id.tt);
        final TextView charge = (TextView) contentView.findViewById(R.id.charge);
        final TextView earn = (TextView) contentView.findViewById(R.id.earn);
        t.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() / 2;
        int h = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

            }
        });
    }

    @OnClick({R.id.iv_release, R.id.video_select,
            R.id.iv_more,
            R.id.tv_voice,
            R.id.iv_edit_pv,
            R.id.video2_tv,
            R.id.image2_tv,
            R.id.qr_code, R.id.voice_select,
            R.id.tv_attention,
            R.id.tv_write_reviews,
            R.id.iv_back,
            R.id.sixin,
            R.id.tv_buy,
            R.id.tv_release,
            R.id.rl_gift,
            R.id.tv_in_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_release:
            case R.id.iv_release:
                // Both publish buttons share this branch. Every action behind LoginUtil.checkLogin
                // runs through its callback.
                LoginUtil.checkLogin(getActivity(), () -> showPublish(view));//发布
                break;
            case R.id.video_select:
                //上拉选择时长
                LoginUtil.checkLogin(getActivity(), () -> showPopupspWindowCallPhone(view, "您拨打的用户设置了视频通话收费功能", video + "", "1"));
                break;
            case R.id.sixin://单聊 发消息
                LoginUtil.checkLogin(getActivity(), () -> {
                    try {
                        // Failures while opening the chat are only printed, and the click then
                        // does nothing.
                        ChatOneUtils.getInstance().setChatOne(new Intent(getActivity(), ChatActivity.class), String.valueOf(userListBean.getId()), userListBean.getNickname(), "4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
                break;
            case R.id.iv_more:
                LoginUtil.checkLogin(getActivity(), () -> {
                    myPopupWindow
                            .showAtBottom(ivMore)
                            .getRecyclerView()
                            .addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener());
                });

                break;
            case R.id.tv_voice:
                // isPlay flips on each tap, and the icon follows it. fileName starts null, so it
                // must be set before the first play.
                isPlay = !isPlay;
                if (isPlay) {
                    tvVoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.time_out, 0, 0, 0);
                    PlayVoiceHelper.playMusic(getActivity(), fileName, "PERSOANL");
                } else {
                    tvVoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
                    PlayVoiceHelper.close(getActivity());
                }
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_edit_pv:
                //编辑资料
                if (isPhoto) {
                    startActivity(new Intent(getActivity(), Authentication_xingxiangzhaopian_01215.class));
                } else {
                    new AuthenticatedUserOrVip().isAuthenticated(getActivity(), true, new AuthenticatedUserOrVip.SuccessCallBack() {
                        @Override
                        public void isPassed(boolean isVip) {
                            VideoUploadZongActivity_01215.startActivity(getActivity(),
                                    FragmentPersonalNew.this,
                                    Authentication_01152.class, "",
                                    Integer.MAX_VALUE, 1);
                        }
                    });
                }
                break;
            case R.id.video2_tv:
                demoQSVideoView.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the pager's layout space while the video shows. The photo tab
                // uses GONE for the video instead.
                autoScrollViewPager.setVisibility(View.INVISIBLE);
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                isPhoto = false;
                break;
            case R.id.image2_tv:
                demoQSVideoView.setVisibility(View.GONE);
                autoScrollViewPager.setVisibility(View.VISIBLE);
                // Pauses the video so it does not keep playing while hidden behind the photos.
                demoQSVideoView.pause();
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                isPhoto = true;
                break;
            case R.id.qr_code:

                // The url's data parameter carries a JSON object whose othersid is mPersonId,
                // inserted as is between quotes.
                startActivity(new Intent(getActivity(), ShareQrCodeActivity.class)
                        .putExtra("url", HttpUrlUtils.shareRegister + "mypage?data={\"othersid\":\"" + mPersonId + "\"}").putExtra("qrCodeType", 3));
                break;
            case R.id.voice_select:
                //上拉选择时长
                LoginUtil.checkLogin(getActivity(), () -> showPopupspWindowCallPhone(view, "您拨打的用户设置了语音通话收费功能", voice + "", "2"));
                break;
            case R.id.tv_attention://关注
                LoginUtil.checkLogin(getActivity(), () -> {
                    // Sends the follow request with the viewer's id, the page owner's id and "0".
                    // Both results are ignored, and loginBean must be non-null.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{loginBean.getId(), mPersonId, "0"}, new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String result) {
                        }

                        @Override
                        public void error(String error) {

                        }
                    });
                });
                break;
            case R.id.tv_write_reviews://写评论 编辑评论
                EventBus.getDefault().post(new ShowPersonalDetailsEditCommentDialogMessageEvent());

                break;
            case R.id.tv_buy://话题购买购买
                LoginUtil.checkLogin(getActivity(), () -> {
                    // "userSelf" in mParam1 marks the viewer's own page, which leads to
                    // publishing. Another user's page orders from list3.get(0), so list3 must hold
                    // at least one entry or this throws.
                    if ("userSelf".equals(mParam1)) {
                        startActivity(new Intent(getActivity(), JiNengFaBuActivity.class));
                    } else {
                        Intent intent = new Intent(getActivity(), JiNengXiaDanActivity.class);
                        intent.putExtra("user_photo", user_photo);
                        intent.putExtra("nickname", userListBean.getNickname());
                        intent.putExtra("price", list3.get(0).getPrice());
                        intent.putExtra("unit", list3.get(0).getUnit());
                        intent.putExtra("id", list3.get(0).getId());
                        intent.putExtra("mPersonId", mPersonId);
                        intent.putExtra("userId", list3.get(0).getUser_long_id());
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tv_in_room://进入房间
                // Only live_state "1" (enter room) and "2" (open the notice page) act. Other
                // values leave the click without effect.
                String liveState = userListBean.getLive_state();
                if ("1".equals(liveState)) {
                    gainLiveInfo();
                } else if ("2".equals(liveState)) {
                    startActivity(new Intent(getActivity(), MicroNoticeActivity.class)
                            .putExtra("path", userListBean.getHerald())
                            .putExtra("noticeType", userListBean.getHerald_type()));
                }
                break;
            case R.id.rl_gift:
                LoginUtil.checkLogin(getActivity(), () -> {
                    loadingDialog.setLoadingText("加载礼物列表···");
                    loadingDialog.show();

                    // The gift list request takes no parameters. On success, shangList is replaced
                    // with the fresh list before the picker reads it. An empty list just closes
                    // the loading dialog.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{}, new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String result) {
                            shangList = new Gson().fromJson(result, new TypeToken<List<LiWuBean>>() {
                            }.getType());
                            if (shangList.size() > 0) {
                                showPopupspWindow();
                            } else {
                                loadingDialog.close();
                            }
                        }

                        @Override
                        public void error(String error) {

                        }
                    });
                });
                break;
        }
    }

    /**
     * Fetches the room for this user and enters it according to room_type. "0" enters directly.
     * "1" asks for payment only when room_money is above 0, otherwise enters directly. "2" shows
     * the popup with the room id instead of the record id. Any other type does nothing.
     */
    public void gainLiveInfo() {
        Map map = new ArrayMap<>();
        map.put("room_id", "MD_11_" + mPersonId);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gainLiveInfo, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                liveBean = new Gson().fromJson(result, Member_01215A.class);
                // 判断是公开房或者私密房
                roomID = liveBean.getRoom_id();
                switch (liveBean.getRoom_type()) {
                    case "0":
                        UpRoom(position);
                        break;
                    case "1":
                        // room_money must parse as a float. Null or non-numeric text throws here.
                        if (Float.parseFloat(liveBean.getRoom_money()) > 0)
                            getPop(1, liveBean.getRoom_money(), position, liveBean.getId());
                        else UpRoom(position);
                        break;
                    case "2":
                        getPop(2, liveBean.getRoom_money(), position, liveBean.getRoom_id());
                        break;
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
