package com.dalritor.zego.rongmeiti.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.dalritor.zego.adapter.CommentsAdapter;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.wigte.ViewLive;
import com.dalritor.zego.wigte.ZegoRecyclerView;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.StopLianMaiEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemUserBeanAdapter;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.uiface.Song;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.Util;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.View.RelativeRootView;

public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.sample_clear_root_layout)
    RelativeRootView relativeRootView;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_head_room_name)
    TextView tvHeadRoomName;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_head_gengduo)
    TextView tvHeadGengduo;
    @BindView(R.id.svgaimage)
    SVGAImageView animationView;//送的礼物
    @BindView(R.id.gouwuche2)
    ImageView ivGouWuChe2;
    @BindView(R.id.v_root_view)
    CoordinatorLayout vRootView;
    @BindView(R.id.iv_setting2)
    ImageView ivSetting2;
    @BindView(R.id.scrollView_horizontal)
    ScrollView scrollViewHorizontal;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share2)
    ImageView ivShare2;
    @BindView(R.id.lv_comments)
    ZegoRecyclerView mLvComments;
    @BindView(R.id.llgiftcontent)
    RewardLayout rewardLayout;   //礼物动画
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.to_apple_for2)
    ImageView toAppleFor2;
    @BindView(R.id.rl_video_container)
    RelativeLayout rlVideoContainer;
    @BindView(R.id.play_mc)
    ImageView ivPlayMc;
    @BindView(R.id.ll_zhubo)
    LinearLayout llZhubo;
    @BindView(R.id.iv_head_1)
    ImageView ivHead1;
    @BindView(R.id.ll_mc)
    LinearLayout llMc;
    @BindView(R.id.etInputText2)
    TextView tvSendMsg2;
    @BindView(R.id.iv_shangyiqu)
    ImageView ivShangYiQu;
    @BindView(R.id.statmc)
    ImageView ivStartMc;
    @BindView(R.id.iv_xiayiqu)
    ImageView ivXiayiqu;
    @BindView(R.id.yinliangtiaojie)
    TextView tvYinLiangTiaoJie;
    @BindView(R.id.qn_recy_user)
    RecyclerView recyUserTop;
    public ZegoLiveRoom mZegoLiveRoom;
    private String fromUserID;
    public int indexMC = 0;
    private String mRoomID;
    private int pos = 0;
    public boolean isZhubo = false;
    public boolean isMC = true;
    public int mScreenWidth = 0;

    boolean isHidden = true;
    public boolean isShow = false;

    protected LoadingDialog loadingDialog;
    //礼物排行榜
    private EasyPopup mGiftSortPop;
    private CommentsAdapter mCommentsAdapter = null;
    private List<Song> bendiMc;
    private List<Bean_wenhuaquan_yinyue> mcBeanList;
    public LoginBean loginBean;
    protected ZegoMediaPlayer player;
    protected ArrayList<String> mOldSavedStreamList;
    Timer timerGZ = new Timer();
    public ItemUserBeanAdapter qnTopUserAdapter;
    public List<UserBean> listUser_2;
    private ClearScreenHelper mClearScreenHelper;
    public ViewLive vlBigView;
    private String userPhoto;
    private String userName;

    LinearLayout llViewList;
    private View view;

    private void initView() {

        GlideUtils.loadCircleImage(mContext, userPhoto, ivHead);//主播头像
        tvHeadName.setText(userName);//主播名称
        tvHeadRoomName.setText(boXinXiBean.getTitle());
        loadingDialog = new LoadingDialog(mContext);
        player = new ZegoMediaPlayer();//创建一个player实例
        player.init(1);

        ((ViewGroup) vlBigView.getParent()).removeView(vlBigView);
        rlVideoContainer.removeAllViews();
        rlVideoContainer.addView(vlBigView);


        ((ViewGroup) llViewList.getParent()).removeView(llViewList);
        scrollViewHorizontal.removeAllViews();
        scrollViewHorizontal.addView(llViewList);
        if (vlBigView != null) {
            vlBigView.setActivityHost(getActivity());
            vlBigView.setZegoLiveRoom(mZegoLiveRoom);
            vlBigView.setShareToQQCallback(new ViewLive.IShareToQQCallback() {
                @Override
                public String getRoomID() {
                    return mRoomID;
                }
            });
            if (mListViewLive != null) {
                mListViewLive.clear();
            }
            mListViewLive.add(vlBigView);
        }
        initViewList(vlBigView);
        mClearScreenHelper = new ClearScreenHelper(mContext, relativeRootView);
        mClearScreenHelper.bind(rlBody, rewardLayout,mLvComments,llZhubo);
        initGiftSort();
        initGoodsView();
        startRequestData(1001);
        initHttpGuanZhu("1");

        tvSendMsg2.setOnClickListener(etInputTextOnClick);
        ivGouWuChe2.setOnClickListener(goodsOnClick);
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {
                animationView.setVisibility(View.GONE);
                animationView.stopAnimation();
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });


        mCommentsAdapter = new CommentsAdapter(mContext, new ArrayList<ZegoRoomMessage>());


        mLvComments.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mLvComments.setAdapter(mCommentsAdapter);


        OKGOUtils.getInstance().setHttp(HttpUrlUtils.GuiZeUrl + 10, new String[]{}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String backinfo) {
                try {
                    JSONObject jsonObject = new JSONObject(backinfo);
                    if (!jsonObject.isNull("tishi")) {
                        String content = jsonObject.getString("tishi");
                        ZegoRoomMessage msg = new ZegoRoomMessage();
                        msg.fromUserID = "";
                        msg.content = content;
                        msg.messageType = 1;
                        msg.messageCategory = 1;
                        msg.messagePriority = 2;
                        mCommentsAdapter.addMsg(msg);
                        mLvComments.post(new Runnable() {
                            @Override
                            public void run() {
                                mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
                            }

                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });
        mLvComments.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyUserTop.setLayoutManager(linearLayoutManager);
        toAppleFor2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new StopLianMaiEvent());
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUserList(ivHead, loginBean.getUser_id(), fromUserID);
            }
        });


        tvGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), fromUserID, "0"}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String backinfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(backinfo);
                            if (!jsonObject.isNull("success")) {
                                String flag = jsonObject.getString("success");
                                switch (flag) {
                                    case "1":
                                        tvGuanzhu.setVisibility(View.GONE);
                                        if (timerGZ != null) {
                                            timerGZ.cancel();
                                            timerGZ = null;
                                        }
                                        ToastUtils.s(mContext, "已关注");
                                        break;
                                    case "2":
                                        timerGZ.cancel();
                                        timerGZ = null;
                                        tvGuanzhu.setVisibility(View.VISIBLE);
                                        ToastUtils.s(mContext, "未关注");
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {

                    }
                });
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.stop();
                }

                llMc.setVisibility(View.GONE);
            }
        });
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);//加载旋转动画
        LinearInterpolator lin = new LinearInterpolator();//设置插值器
        operatingAnim.setInterpolator(lin);
        ivHead1.setAnimation(operatingAnim);
        ivHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHidden) {
                    isHidden = false;
                    //隐藏
                    RelativeLayout.LayoutParams aa = new RelativeLayout.LayoutParams(Util.dp2px(mContext, 30), Util.dp2px(mContext, 30));
                    aa.setMargins(mScreenWidth - Util.dp2px(mContext, 30), Util.dp2px(mContext, 95), 0, 0);
                    llMc.setLayoutParams(aa);
                    llMc.setBackground(null);
                } else {
                    isHidden = true;
                    RelativeLayout.LayoutParams aa = new RelativeLayout.LayoutParams(Util.dp2px(mContext, 180), Util.dp2px(mContext, 30));
                    aa.setMargins(mScreenWidth - Util.dp2px(mContext, 180), Util.dp2px(mContext, 95), 0, 0);
                    llMc.setLayoutParams(aa);
                    llMc.setBackground(getResources().getDrawable(R.mipmap.zego_mc_back));
                }
            }
        });
        tvYinLiangTiaoJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(tvYinLiangTiaoJie);
            }
        });
        ivShangYiQu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos--;
                if (indexMC == 0) {
                    if (pos >= 0) {
                        String addres = bendiMc.get(pos).path;
                        player.stop();//停止播放当前的资源文件
                        player.start(addres, false);
                    } else {
                        pos++;
                        ToastUtils.s(getActivity(), "已播放到第一曲！");
                    }
                } else {
                    if (pos >= 0) {
                        String addres = mcBeanList.get(indexMC - 1).getMusiclist().get(pos).getAddres();
                        player.stop();//停止播放当前的资源文件
                        player.start(addres, false);
                    } else {
                        pos++;
                        ToastUtils.s(getActivity(), "已播放到第一曲！");
                    }
                }
            }
        });
        ivStartMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMC) {
                    isMC = false;
                    ivStartMc.setImageResource(R.mipmap.lzl_play_mc);
                    player.pause();//暂停播放
                } else {
                    isMC = true;
                    ivStartMc.setImageResource(R.mipmap.lzl_suspended);
                    player.resume();//继续播放
                }
            }
        });
        ivXiayiqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos++;
                if (indexMC == 0) {
                    if (bendiMc.size() - 1 >= pos) {
                        String addres = bendiMc.get(pos).path;
                        player.stop();//停止播放当前的资源文件
                        player.start(addres, false);
                    } else {
                        pos--;
                        ToastUtils.s(getActivity(), "已播放到最后一曲！");
                    }
                }
                else {
                    if (mcBeanList.get(indexMC - 1).getMusiclist().size() - 1 >= pos) {
                        String addres = mcBeanList.get(indexMC - 1).getMusiclist().get(pos).getAddres();
                        player.stop();//停止播放当前的资源文件
                        player.start(addres, false);
                    } else {
                        pos--;
                        ToastUtils.s(getActivity(), "已播放到最后一曲！");
                    }
                }
            }
        });
        ivPlayMc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initHttp_yijilanmu();
            }
        });
        ivShare2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupspWindow_fenxiang(ivShare2);
            }
        });


        qnTopUserAdapter = new ItemUserBeanAdapter(listUser_2, mContext);
        recyUserTop.setAdapter(qnTopUserAdapter);
        qnTopUserAdapter.setOnItemClickListener(new ItemUserBeanAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                setUserList(recyUserTop, loginBean.getUser_id(), listUser_2.get(position).getUserId());
            }
        });
        tvHeadGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGiftSortPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
                getGiftSortData();
            }
        });
        ivSetting2.setOnClickListener(settingOnClick);


        vlBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow = !isShow;
                llViewList.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
        vlBigView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View giftView, SendGiftBean giftBean) {
                final ImageView giftImage = giftView.findViewById(R.id.iv_gift_img);
                final TextView tvAmount = giftView.findViewById(R.id.tv_gift_amount);
                final TextView tvUserName = giftView.findViewById(R.id.tv_user_name);
                final TextView tvGiftName = giftView.findViewById(R.id.tv_gift_name);
                final ImageView userPhoto = giftView.findViewById(R.id.riv_gift_my_avatar);

                if (!TextUtils.isEmpty(giftBean.getSvga())) {
                    loadAnimation(giftBean.getSvga());
                }
                tvAmount.setText("x" + giftBean.getTheSendGiftSize());
                giftBean.setTheGiftCount(giftBean.getTheSendGiftSize());
                Glide.with((Context) mContext)
                        .asBitmap()
                        .load(giftBean.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                Glide.with((Context) mContext)
                        .asBitmap()
                        .load(giftBean.getUserPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);
                            }
                        });
                tvUserName.setText(giftBean.getUserName());
                tvGiftName.setText("送出 " + giftBean.getGiftName());
                if (loginBean.getId().equals(giftBean.getTheUserId() + "")) {
                    mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(giftBean), new IZegoRoomMessageCallback() {
                        @Override
                        public void onSendRoomMessage(int errorCode, String roomID, long messageID) {

                        }
                    });
                }
                return giftView;


            }

            @Override
            public View onUpdate(View giftView, SendGiftBean oldGiftBean, SendGiftBean theGiftBean) {
                final ImageView giftImage = giftView.findViewById(R.id.iv_gift_img);
                final TextView tvAmount = giftView.findViewById(R.id.tv_gift_amount);
                final ImageView userPhoto = giftView.findViewById(R.id.riv_gift_my_avatar);
                int theGiftCount = Integer.valueOf(oldGiftBean.getTheGiftCount()) + oldGiftBean.getTheSendGiftSize();
                if (!TextUtils.isEmpty(theGiftBean.getSvga())) {
                    loadAnimation(theGiftBean.getSvga());
                }
                tvAmount.setText("x" + theGiftCount);
                Glide.with((Context) mContext)
                        .asBitmap()
                        .load(oldGiftBean.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                Glide.with((Context) mContext)
                        .asBitmap()
                        .load(oldGiftBean.getUserPhoto())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);

                            }
                        });
                new NumAnim().start(tvAmount);

                oldGiftBean.setTheGiftCount(theGiftCount);

                if (loginBean.getId().equals(theGiftBean.getTheUserId() + "")) {
                    mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(theGiftBean), new IZegoRoomMessageCallback() {
                        @Override
                        public void onSendRoomMessage(int errorCode, String roomID, long messageID) {

                        }
                    });

                }
                return giftView;
            }

            @Override
            public void onKickEnd(SendGiftBean giftBean) {

                Log.e("zyfff", "onKickEnd:" + giftBean.getTheGiftId() + "," + giftBean.getGiftName() + "," + giftBean.getUserName() + "," + giftBean.getTheGiftCount());

            }

            @Override
            public void addAnim(View giftView) {

                final TextView tvAmount = giftView.findViewById(R.id.tv_gift_amount);
                final ImageView userPhoto = giftView.findViewById(R.id.iv_gift_img);
                Animation animIn = AnimUtils.getInAnimation(mContext);
                Animation animNum = AnimUtils.getInAnimation(mContext);
                final NumAnim comboAnim = new NumAnim();
                animNum.setStartTime(500);
                animNum.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvAmount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvAmount.setVisibility(View.VISIBLE);
                        comboAnim.start(tvAmount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                giftView.startAnimation(animIn);
                userPhoto.startAnimation(animNum);
            }

            @Override
            public void onComboEnd(SendGiftBean giftBean) {

            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(mContext);
            }

            @Override
            public boolean checkUnique(SendGiftBean oldGiftBean, SendGiftBean theGiftBean) {//检查队列对象
                return oldGiftBean.getTheGiftId() == theGiftBean.getTheGiftId() && oldGiftBean.getTheUserId() == theGiftBean.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean theGiftBean) {
                try {
                    return (SendGiftBean) theGiftBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    return null;
                }
            }

        });

        mZegoLiveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {

            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
                if (stateCode == 0) {
                    handlePublishSucc(streamID, info);
                    if (mOldSavedStreamList != null) {
                        for (String streamId : mOldSavedStreamList) {
                            startPlay(streamId);
                        }
                    }
                } else {
                    handlePublishStop(stateCode, streamID);
                }

            }

            @Override
            public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
                handlePublishQualityUpdate(streamID, quality.quality, quality.vnetFps, quality.vkbps);
            }

            @Override
            public void onCaptureVideoFirstFrame() {

            }

            @Override
            public void onCaptureVideoSizeChangedTo(int width, int height) {

            }

            @Override
            public void onCaptureAudioFirstFrame() {

            }

        });


        mZegoLiveRoom.setZegoIMCallback(new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] userStateList, int updateType, String roomid) {
                handleUserUpdate(userStateList, updateType);
            }

            @Override
            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {
                Log.e("zego", "onRecvRoomMessage：" + roomID + "--" + messageList[0].content);
                for (ZegoRoomMessage message : messageList) {
                    switch (message.messageCategory) {
                        case 1:
                            handleRecvRoomMsg(roomID, messageList);
                            break;
                        case 2:
                            if (isZhubo) {//如果是主播不执行切屏
                                return;
                            }
                            Log.e("Im", "切屏" + message.content);
                            if (message.messageType == 100) {
                                mZegoLiveRoom.stopPlayingStream(mRoomID);
                                vlBigView.setStreamID(message.content);
                                vlBigView.setPlayView(true);
                                ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
                                extraPlayInfo.params = "";
                                extraPlayInfo.rtmpUrls = new String[]{HttpUrlUtils.publish_url + message.content};
                                boolean data = mZegoLiveRoom.startPlayingStream(message.content, vlBigView.getTextureView(), extraPlayInfo);
                                Log.e("xxxxx", "切换流：" + data);
                                mRoomID = message.content;
                            }

                            break;
                        case 100:
                            if (message.messageType == 1) {
                                UserBean userBean = new Gson().fromJson(message.content, UserBean.class);
                                handleRecvRoomMsgFlag("用户" + userBean.getUserName() + "进入了房间", userBean.getUserName());
                            }
                            break;
                        case 4:

                            SendGiftBean theGiftBean = new Gson().fromJson(message.content, SendGiftBean.class);
                            SendGiftBean giftBean = new SendGiftBean(theGiftBean.getTheUserId(), theGiftBean.getTheGiftId(), theGiftBean.getUserName(), theGiftBean.getGiftName(), theGiftBean.getGiftImg(), theGiftBean.getUserPhoto(), 2000L);
                            giftBean.setSvga(theGiftBean.getSvga());
                            rewardLayout.put(giftBean);

                            break;

                    }
                }
            }

            @Override
            public void onRecvBigRoomMessage(String roomID, ZegoBigRoomMessage[] zegoBigRoomMessages) {


            }


            @Override
            public void onUpdateOnlineCount(String roomID, int onlineCount) {
            }


        });
        mZegoLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
                com.blankj.utilcode.util.ToastUtils.showShort("您已被踢出房间");
                getActivity().finish();
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {

            }

            @Override
            public void onReconnect(int errorCode, String roomID) {

            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {

            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {

            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {

            }


            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
                // 2001: streams added, 2002: streams deleted
                if (streamList != null && streamList.length > 0) {
                    switch (type) {
                        case 2001:
                            handleStreamAdded(streamList, roomID);
                            break;
                        case 2002:
                            handleStreamDeleted(streamList, roomID);
                            break;
                    }

                }
            }

            @Override
            public void onRecvCustomCommand(String senderUserID, String senderUserName, String command, String roomID) {
                try {
                    if ("micoff".equals(command)) {
                        mZegoLiveRoom.enableMic(false);
                    } else if ("micon".equals(command)) {
                        mZegoLiveRoom.enableMic(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenWillExpired(String roomID, int remainTimeInSecond) {

            }

            @Override
            public void onNetworkQuality(String userId, int txQuality, int rxQuality) {
            }
        });
    }




}
