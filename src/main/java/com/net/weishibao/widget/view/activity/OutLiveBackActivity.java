/*
 * Drives one screen that plays either a live stream or a recorded playback, chosen by the
 * isLiveBack extra, with all room and video data taken from the liveInfo extra. Live mode joins a
 * chat room, shows a comment list, and sends gifts, likes and entry notices as chat messages.
 * Playback mode meters a free preview: it polls the play position every second and asks for a
 * password-confirmed payment once the preview or end time is reached. initData must run before
 * initView, which reads the parsed times and builds the player, gift banner, goods popup and
 * follow prompt. Server replies arrive through OKGOUtils callbacks and update shared fields such
 * as isGouMai, index and the parsed times.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.arview.utils.StringUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gavin.videoplayer.player.VideoView;
import com.gavin.videoplayer.ui.StandardVideoController;
import com.gavin.videoplayer.ui.component.CompleteView;
import com.gavin.videoplayer.ui.component.ErrorView;
import com.gavin.videoplayer.ui.component.GestureView;
import com.gavin.videoplayer.ui.component.LiveControlView;
import com.gavin.videoplayer.ui.component.PrepareView;
import com.gavin.videoplayer.ui.component.TitleView;
import com.gavin.videoplayer.ui.component.VodControlView;
import com.gavin.videoplayer.util.L;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.utils.photovideo.utils.LogUtils;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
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
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.View.RelativeRootView;

/**
 * Extends BaseActivity, whose getDataWithPost reports replies to doSuccess or doFailed under the
 * caller's request code. This class uses only code 1001, for the goods list. The owner of a
 * playback gets delete and time-setting controls instead of the payment flow.
 */
public class OutLiveBackActivity extends BaseActivity
{

    private static final int GOODS_ACTIVITY = 1001;
    private static final String URL_TYPE = "HLS";

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.room_people)
    TextView roomPeople;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_head_room_name)
    TextView tvHeadRoomName;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_head_gengduo)
    TextView tvHeadGengduo;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.lv_comments)
    RecyclerView lvComments;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Declared as a TextView: tapping it opens the comment bottom sheet rather than taking text
     * directly, and in playback mode its container is collapsed to zero height.
     */
    @BindView(R.id.etInputText)
    TextView etInputText;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;



    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.fhv2)
    FloatHeartView fhv2;
    /**
     * Shared by the gift list load, the goods list load and the follow popup; each of those paths
     * has to close it itself.
     */
    private LoadingDialog mLoadingDialog;
    private VoteGoodsAdapter voteGoodsAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private EasyPopup mGoodsPop;
    @BindView(R.id.gouwuche)
    ImageView gouwuche;
    @BindView(R.id.relativeRootView)
    RelativeRootView relativeRootView;
    /**
     * True for playback of a recording, false for a live stream. Almost every branch in this class
     * keys on it, including whether SendMsg and onEventMainThread do anything at all.
     */
    private boolean mIsLiveBack;
    private StandardVideoController mController;

    private Timer mTimerLike;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.animationView)
    SVGAImageView animationView;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    /**
     * Room or recording description from the intent; initView dereferences it without a check, so
     * the extra must be present.
     */
    private Member_01215A mLiveInfo;
    private EasyPopup settingTimePop;
    private ClearScreenHelper mClearScreenHelper;
    private CommentEditManager mCommentEditManager;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    @BindView(R.id.cl_video_container)
    ConstraintLayout clVideoContainer;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.to_apple_for)
    ImageView toAppleFor;
    @BindView(R.id.qn_recy_user)
    RecyclerView qnRecyUser;
    @BindView(R.id.tv_title_tishi)
    TextView tvTitleTishi;

    private Conversation mConv;
    private MyAdapter myAdapter;
    /**
     * Start of the playback window, in whole seconds as a decimal string; the player seeks here
     * once prepared, and it is zeroed for the owner in initLiveBack.
     */
    private String startPlayTime;
    /**
     * End of the playback window in seconds, or empty when there is none; isPay releases the
     * player for non-owners once this point is reached.
     */
    private String endPlayTime;
    /**
     * Preview length in seconds as sent by the server; initLiveBack subtracts startPlayTime from
     * it to build the free-preview text shown to the viewer.
     */
    private String time;
    /**
     * Copy of the preview length that isPay compares with the play position, and that initLiveBack
     * treats as "free" when empty or not above zero.
     */
    private String previewTime;
    /**
     * Captured once in initData; the gift banner compares its id with each gift's sender to decide
     * whether to send that gift to the chat room.
     */
    private LoginBean loginBean;
    /**
     * Player duration in milliseconds, set in the prepared state of initVideoViewListener. That
     * listener is installed only from the unpaid branch of initHttpShiFouKoufei, and until then
     * this stays 0.
     */
    private long videoDuration;
    /**
     * True when the viewer owns the playback; isPay then ignores the end-time cut-off.
     */
    private boolean isSelf;
    /**
     * Created here so initHttpAttention can schedule on it at once; follow responses cancel it and
     * set it to null.
     */
    private Timer timerAttention = new Timer();
    private String videoId;
    private SeekBar mSeekBar;


    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Reads the intent extras and normalises the time strings, so it must run before initView,
        // which uses them.
        mIsLiveBack = getIntent().getBooleanExtra("isLiveBack", false);
        mLiveInfo = (Member_01215A) getIntent().getSerializableExtra("liveInfo");
        loginBean = MyAccountModel.getInstance().getLoginBean();
        mCommentEditManager = new CommentEditManager(this);

        // A NumberFormatException anywhere in this block skips the remaining steps. For example,
        // an empty start time makes the first parseLong throw, leaving endPlayTime and time with
        // their raw values and previewTime null.
        try {
            startPlayTime = mLiveInfo.getStart_play_time();
            endPlayTime = mLiveInfo.getEnd_play_time();
            time = mLiveInfo.getIs_preview_time();
            videoPrice = mLiveInfo.getMoney();
            videoId = mLiveInfo.getId();

            // Round-tripping through Long normalises the text, so "0090" becomes "90"; text that
            // is not numeric throws instead.
            startPlayTime = String.valueOf(Long.parseLong(startPlayTime));
            if (!TextUtils.isEmpty(endPlayTime)) {
                endPlayTime = String.valueOf(Long.parseLong(endPlayTime));
            }

            // previewTime is set only here and only when the server sent a preview length;
            // otherwise initLiveBack takes the free path.
            if (!TextUtils.isEmpty(time)) {
                time = String.valueOf(Long.parseLong(time));
                previewTime = time;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_out_live_back;
    }

    @Override
    public void initView()
    {
        // Forces a black status bar with light icons, matching the dark video background.
        BarUtils.setStatusBarColor(this, Color.parseColor("#000000"));
        BarUtils.setStatusBarLightMode(this, false);

        mLoadingDialog = new LoadingDialog(this);
        // Passing "1" lets the follow-state check also schedule the repeating follow prompt when
        // the viewer does not yet follow this user.
        initHttpAttention("1");

        tvHeadRoomName.setText(mLiveInfo.getTitle());
        tvHeadName.setText(mLiveInfo.getNickname());
        // When the viewer owns the room, shows their own login photo; otherwise uses user_photo,
        // falling back to photo when that is empty.
        if (MyAccountModel.getInstance().getLoginBean().getId().equals(mLiveInfo.getUser_id())){
            GlideUtils.loadImage(this, MyAccountModel.getInstance().getLoginBean().getUser_photo(), ivHead);
        }else {
            GlideUtils.loadImage(this, StringUtils.isEmpty(mLiveInfo.getUser_photo())?mLiveInfo.getPhoto():mLiveInfo.getUser_photo(), ivHead);
        }

        // Binds the overlay views to the clear-screen helper rooted at relativeRootView, so the
        // info panel, gift banner and comment list are handled together.
        mClearScreenHelper = new ClearScreenHelper(this, relativeRootView);
        mClearScreenHelper.bind(rlBody, rewardLayout, lvComments);

        // Gift banner adapter. Gifts from this device and gifts received from the chat room both
        // arrive here through rewardLayout.put, and only the sender's own device sends them on.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean bean) {

                ImageView mGiftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView mAmountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                TextView mNameTxt = (TextView) view.findViewById(R.id.tv_user_name);
                TextView mGiftNameTxt = (TextView) view.findViewById(R.id.tv_gift_name);
                ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);

                // A gift with an SVGA URL also plays a full-screen animation beside the banner
                // row.
                if (!TextUtils.isEmpty(bean.getSvga())) {
                    loadAnimation(bean.getSvga());
                }
                // A new row starts with the amount of this send, and the running total is seeded
                // with that amount so onUpdate can add to it.
                mAmountTxt.setText("x" + bean.getTheSendGiftSize());
                bean.setTheGiftCount(bean.getTheSendGiftSize());

                Glide.with(getBaseContext()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mGiftImg.setImageBitmap(bitmap);

                    }
                });

                Glide.with(getBaseContext()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        riv_gift_my_avatar.setImageBitmap(bitmap);

                    }
                });

                mNameTxt.setText(bean.getUserName());
                mGiftNameTxt.setText("送出 " + bean.getGiftName());

                // Only the device whose user sent the gift sends it to the chat room as JSON.
                // Other devices show gifts they received without sending them back out.
                if (loginBean.getId().equals(""+bean.getTheUserId())) {
                    SendMsg(new Gson().toJson(bean));
                }
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean bean, SendGiftBean newBean) {

                ImageView mGiftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView mAmountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);

                // The running total plus the size of this send; for example, a row showing x3 that
                // receives a send of 2 becomes x5.
                int count = Integer.valueOf(bean.getTheGiftCount()) + bean.getTheSendGiftSize();

                if (!TextUtils.isEmpty(newBean.getSvga())) {
                    loadAnimation(newBean.getSvga());
                }
                mAmountTxt.setText("x" + count);

                Glide.with(getBaseContext()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mGiftImg.setImageBitmap(bitmap);

                    }
                });

                Glide.with(getBaseContext()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        riv_gift_my_avatar.setImageBitmap(bitmap);

                    }
                });

                // Pulses the amount text each time a combo adds to it.
                NumAnim animComboAdd = new NumAnim();
                animComboAdd.start(mAmountTxt);

                bean.setTheGiftCount(count);

                // As in onInit, only the sender's own device sends the merged gift on to the chat
                // room.
                if (loginBean.getId().equals(""+newBean.getTheUserId())) {
                    SendMsg(new Gson().toJson(newBean));
                }


                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean bean) {

                // Logs the gift that leaves the banner, with its final combo count.
                Log.e("zyfff", "onKickEnd:" + bean.getTheGiftId()
                        + "," + bean.getGiftName()
                        + "," + bean.getUserName()
                        + "," + bean.getTheGiftCount());

            }

            // Slides the row in, then brings in the gift picture with the amount hidden; the
            // amount reappears and pulses when the picture animation ends.
            @Override
            public void addAnim(View view) {
                final TextView mAmountTxt = (TextView) view.findViewById(R.id.tv_gift_amount);
                final ImageView mGiftImg = (ImageView) view.findViewById(R.id.iv_gift_img);

                Animation animIn = AnimUtils.getInAnimation(getBaseContext());
                Animation animPic = AnimUtils.getInAnimation(getBaseContext());
                final NumAnim animComboAdd = new NumAnim();

                // Gives the picture animation a start time of 500 ms.
                animPic.setStartTime(500);
                animPic.setAnimationListener(new Animation.AnimationListener() {

                    public void onAnimationStart(Animation arg0) {
                        mAmountTxt.setVisibility(View.GONE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAmountTxt.setVisibility(View.VISIBLE);
                        animComboAdd.start(mAmountTxt);
                    }
                });

                view.startAnimation(animIn);
                mGiftImg.startAnimation(animPic);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getBaseContext());
            }

            // Two gifts merge into one combo row only when both the gift id and the sender id
            // match.
            @Override
            public boolean checkUnique(SendGiftBean oldModel, SendGiftBean newModel) {
                return oldModel.getTheGiftId() == newModel.getTheGiftId()
                        && oldModel.getTheUserId() == newModel.getTheUserId();
            }

            // Returns a clone to store in the banner, or null if cloning throws
            // CloneNotSupportedException.
            @Override
            public SendGiftBean generateBean(SendGiftBean oldModel) {
                SendGiftBean oModel = null;
                try {
                    oModel = (SendGiftBean) oldModel.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return oModel;
            }

            @Override
            public void onComboEnd(SendGiftBean bean) {
            }
        });
        initVideoView();

        // Live mode: build the comment list and join the chat room before playing. Playback mode
        // instead rearranges the bottom controls and leaves the start to initLiveBack.
        if (!mIsLiveBack) {
            initCommentList();
            try {
                // The chat room id must be numeric. On a parse failure the chat room is not joined
                // and mConv stays null, so SendMsg sends nothing, but the stream still starts.
                initChatRoom(Long.parseLong(mLiveInfo.getChatroom_id()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 播放
            videoView.start();
        } else {
            // Clears the aspect-ratio constraint so the playback view is sized by its other
            // constraints rather than a fixed ratio.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
            params.dimensionRatio = "";
            videoView.setLayoutParams(params);

            // When heng_shu is "0", raises the bottom bar by 60dp.
            if ("0".equals(mLiveInfo.getHeng_shu())) {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) clBottom.getLayoutParams();
                params1.setMargins(0, 0, 0, SizeUtils.dp2px(60));
                clBottom.setLayoutParams(params1);
            }

            // Moves the gift button out of the bottom bar and into the side column at index 0,
            // above the other setting icons.
            ViewGroup parent = (ViewGroup) ivGift.getParent();
            parent.removeView(ivGift);
            // The cast reuses the params left over from its original parent, so ivGift must sit in
            // a ConstraintLayout in the layout. LinearLayout converts foreign params and keeps the
            // 30dp size and 15dp bottom margin set here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGift.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(15));
            layoutParams.width =SizeUtils.dp2px(30);
            layoutParams.height =SizeUtils.dp2px(30);
            ivGift.setLayoutParams(layoutParams);
            llSetting.addView(ivGift, 0);

            // Decides between free play and the paid-preview flow; in this mode it is the only
            // place the player is started.
            initLiveBack();

            // Collapses the comment input to zero height, as playback has no chat room to post to.
            llInput.getLayoutParams().height = SizeUtils.dp2px(0);
            llInput.setVisibility(View.INVISIBLE);
        }

        // The goods popup and its first page are loaded in both modes; the cart icon becomes
        // visible only if that page has items.
        initGoodsView();
        startRequestData(1001);
    }

    private void initVideoView()
    {
        // Assembles the player controller from components; the order they are added is the order
        // they are stacked.
        mController = new StandardVideoController(this);
        mController.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        // Uses the thumbnail inside the prepare view as the cover, taking own_photo first and
        // photo when it is empty.
        mCover = prepareView.findViewById(com.baidu.bdvideo.R.id.thumb);
        Glide.with(this).load(TextUtils.isEmpty(mLiveInfo.getOwn_photo())
                ? mLiveInfo.getPhoto() : mLiveInfo.getOwn_photo()).into(mCover);
        mController.addControlComponent(prepareView);
        mController.addControlComponent(new CompleteView(this)); //自动完成播放界面
        mController.addControlComponent(new ErrorView(this)); //错误界面
        TitleView titleView = new TitleView(this);//标题栏
        mController.addControlComponent(titleView);
        // Live mode gets the live control bar. Playback gets the VOD bar, kept in mVodControlView
        // so the payment flow can switch its progress control; in live mode that field stays null.
        if (!mIsLiveBack) {
            mController.addControlComponent(new LiveControlView(this)); //直播底部控制条
        } else {
            mVodControlView = new VodControlView(this);
            mController.addControlComponent(mVodControlView); //点播底部控制条
        }
        GestureView gestureView = new GestureView(this);
        mController.addControlComponent(gestureView);
        // Seeking by gesture is allowed only in playback mode.
        mController.setCanChangePosition(mIsLiveBack);
        titleView.setTitle(mLiveInfo.getTitle());
        videoView.setVideoController(mController);
        // Playback plays live_url, and live mode plays plug_flow_addr.
        videoView.setUrl(mIsLiveBack ? mLiveInfo.getLive_url() : mLiveInfo.getPlug_flow_addr());
    }

    private void initLiveBack() {

        // With no playback URL, this toasts and returns without starting the player.
        if (TextUtils.isEmpty(mLiveInfo.getLive_url())) {
            ToastUtils.showShort("链接地址无效");
            return;
        }

        // The owner watches for free from the beginning: preview, price and start are zeroed, and
        // the delete and settings buttons plus the settings popup are set up.
        if (MyAccountModel.getInstance().getLoginBean().getId().equals(mLiveInfo.getUser_id()) && mIsLiveBack) {
            previewTime = "0";
            videoPrice = "0";
            startPlayTime = "0";
            isSelf = true;
            ivDelete.setVisibility(View.VISIBLE);
            ivSetting.setVisibility(View.VISIBLE);

            initSettingTimeView();
        }

        try {
            // An empty price or preview length means free play, with the preview hint hidden.
            if (StringUtils.isEmpty(videoPrice) || StringUtils.isEmpty(previewTime)) {
                tvTitleTishi.setText("");
                tvTitleTishi.setVisibility(View.GONE);
                videoView.start();
            } else {
                //判断是否付费
                if (Integer.parseInt(previewTime) <= 0 || Double.parseDouble(videoPrice) <= 0) {
                    // A preview of zero or less, or a price of zero or less, also means free play.
                    tvTitleTishi.setText("");
                    tvTitleTishi.setVisibility(View.GONE);
                    videoView.start();
                } else {
                    // Paid video: asks the server whether this user has bought it. The shown
                    // preview is time minus start, so a 300 s preview starting at 60 s is reported
                    // as 240 s, shown as 04分:00秒. The price is prefixed so the callback can split
                    // it back out.
                    initHttpShiFouKoufei(Long.parseLong(time) - Integer.parseInt(startPlayTime), "weishipinW_S_B" + videoPrice, "777", videoId);
                }
            }
        } catch (Exception e) {
            // Reached when previewTime is not an int or videoPrice is not a number; the player is
            // then left stopped.
            ToastUtil.showFail("数据异常");
            e.printStackTrace();
        }

    }

    /**
     * Installed only from the unpaid branch of initHttpShiFouKoufei, so position polling and the
     * seek to startPlayTime happen only for videos that are being metered.
     */
    private void initVideoViewListener() {

        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The numeric states follow the labels logged in each case.
                switch (playState) {
                    case 0:
                        L.e("STATE_IDLE " + hashCode());
                        break;
                    case 3:
                        L.e("STATE_PLAYING " + hashCode());
                        // Each entry into playing starts the polling runnable on a new thread;
                        // after its first run it re-posts itself on the main-thread handler every
                        // second.
                        new Thread(run).start();

                        break;
                    case 4:
                        L.e("STATE_PAUSED " + hashCode());
                        // Pausing removes the pending poll so isPay stops firing until playing
                        // resumes.
                        handler.removeCallbacks(run);
                        break;
                    case 2:
                        L.e("STATE_PREPARED " + hashCode());
                        try {

                            // Skips to the start of the playback window; startPlayTime is in
                            // seconds and seekTo takes milliseconds, so 90 becomes 90000.
                            if (!"0".equals(startPlayTime) && !TextUtils.isEmpty(startPlayTime)) {
                                videoView.seekTo(Long.parseLong(startPlayTime) * 1000);
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Captured here because the duration is only known once the player is
                        // prepared; the settings popup uses it as the upper bound.
                        videoDuration = videoView.getDuration();
                        break;
                    case -1:
                        // On error the polling stops and a short toast is shown.
                        handler.removeCallbacks(run);
                        L.e("STATE_ERROR " + hashCode());
                        Toast.makeText(mContext, "出现了一些小问题", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Queries whether the current user has paid for video id, then either starts a metered preview
     * (state "0") or plays in full (state "1"). The time argument is only used to build the hint
     * text.
     */
    public void initHttpShiFouKoufei(long time, String videoPrice, String channelId, String id) {
        String[] str = null;
        // Only channel "777" builds request parameters; any other channel leaves str null.
        switch (channelId) {
            case "777":
                str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, "5"};

                break;
        }
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.paySearch, str, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("state")) {

                        // Any state other than "0" or "1", a missing state, or a failed request
                        // leaves the player stopped.
                        switch (jsonObject.getString("state")) {

                            case "0":
                                // With channel "777" the third branch applies: the price is the
                                // part after W_S_B, so "weishipinW_S_B12" shows 12.
                                if (channelId.equals("999")) {
                                    tvTitleTishi.setText("观看完整版需支付" + videoPrice.split("W_S_B")[1] + "微豆！");

                                } else if (!channelId.equals("666") && !channelId.equals("888") && !channelId.equals("777")) {
                                    tvTitleTishi.setText("本视频免费预看时间" + generateTime(time) + "！观看完整版需支付" + videoPrice + "微豆！");

                                } else {
                                    tvTitleTishi.setText("本视频免费预看时间" + generateTime(time) + "！观看完整版需支付" + videoPrice.split("W_S_B")[1] + "微豆！");

                                }
                                // Marks the video as not bought, which lets isPay act on every
                                // poll.
                                isGouMai = false;
                                tvTitleTishi.setVisibility(View.VISIBLE);

                                // Installed before start so the prepared state can seek to
                                // startPlayTime and record the duration.
                                initVideoViewListener();
                                mVodControlView.setDisableProgress(false);
                                videoView.start();

                                break;
                            case "1":
                                // Already bought: isPay returns early from now on and the hint is
                                // hidden.
                                isGouMai = true;
                                tvTitleTishi.setText("");
                                tvTitleTishi.setVisibility(View.GONE);
                                videoView.start();

                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, leaving the player stopped.
            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * Formats a count of seconds. For example, 3725 gives 01时:02分:05秒 and 125 gives 02分:05秒; the
     * hours part is omitted when it is zero.
     */
    private static String generateTime(long time) {
        // Narrowing to int truncates values above the int range.
        int totalSeconds = (int) (time);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d时:%02d分:%02d秒", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d分:%02d秒", minutes, seconds).toString();
        }
    }

    /**
     * Shows the SVGA view and plays the animation at strAnim once it is decoded. A malformed URL
     * is only logged and a decode error does nothing, leaving the view visible.
     */
    private void loadAnimation(String strAnim) {

        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(strAnim), new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    animationView.setVideoItem(videoItem);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                    // 错误
                }

            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts like-timer ticks; it reaches 20 and is reset to 0 within each burst.
     */
    private int numberDianZan = 0;
    /**
     * Receives the like timer's messages on the main thread, since the Timer runs its task on its
     * own thread and views must be touched from the UI thread.
     */
    private Handler mTimerHandler = new Handler() {
        private GridLayoutManager mLayoutManager;

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 999) {
                numberDianZan++;
                // The 20th tick ends the burst. Ticks 1 to 19 each add a heart, so one tap gives
                // 19 hearts over about 3.8 s at 200 ms spacing, with the button disabled
                // meanwhile.
                if (numberDianZan == 20) {
                    ivLike.setClickable(true);
                    numberDianZan = 0;
                    mTimerLike.cancel();
                    mTimerLike = null;
                } else {
                    ivLike.setClickable(false);
                    // Keeps the button unclickable for the whole burst so taps cannot stack
                    // timers.
                    fhv2.addFloatHeart(ivLike, getResId());
                }

            }
        }
    };

    /**
     * Returns a random heart drawable for the floating heart view.
     */
    public int getResId() {//产生随机数，然后根据随机数来确定使用哪张图片
        Random r = new Random();
        // nextInt(6) gives 0 to 5, so index is 1 to 6. Index 6 falls to the default, so heart1 is
        // picked with probability 2/6 and each of the other four with 1/6.
        int index = r.nextInt(6) % 6 + 1;
        int resId;
        switch (index) {
            case 1:
                resId = R.drawable.heart1;
                break;
            case 2:
                resId = R.drawable.heart2;
                break;
            case 3:
                resId = R.drawable.heart3;
                break;
            case 4:
                resId = R.drawable.heart4;
                break;
            case 5:
                resId = R.drawable.heart0;
                break;
            default:
                resId = R.drawable.heart1;
                break;
        }
        return resId;
    }

    /**
     * Created on the main thread, so everything posted to it, including later runs of the polling
     * runnable, runs there.
     */
    private Handler handler = new Handler();

    /**
     * Polls the play position once a second and passes it to isPay on the UI thread.
     */
    private Runnable run = new Runnable() {
        long duration;
        long currentPosition;
        long buffer;

        @Override
        public void run() {
            // The first run happens on the thread started in the playing state; later runs happen
            // on the main-thread handler.
            currentPosition = videoView.getCurrentPosition();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isPay(currentPosition);
                }
            });
            // Re-posts itself every 1000 ms until removeCallbacks in the paused or error state, or
            // in onDestroy.
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * Gate for the payment prompt: -1 allows isPay to show it, and 100 means it is shown or a
     * payment is in progress, so the one-second poll does not open it again.
     */
    private int index = -1;
    /**
     * Starts true so isPay does nothing until the purchase check reports the video as unpaid.
     */
    private boolean isGouMai = true;
    /**
     * "1" once a positive price is entered in the settings popup; nothing shown here sets it back
     * to "0".
     */
    private String isCharge = "0";


    /**
     * Called once a second for an unpaid video. It stops non-owners at the end time and opens the
     * payment prompt once the preview time is reached.
     */
    private void isPay(long currentPosition) {
        if (isGouMai) {
            return;
        }
        // Formats the position as mm:ss in UTC and parses it back, which truncates to whole
        // seconds within the hour. For example, 3725400 ms becomes "02:05" and then 125000 ms,
        // that is 125 s.
        Date date = new Date(currentPosition);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = simpleDateFormat.format(date);
        Date date2 = null;
        try {
            date2 = simpleDateFormat.parse(time);
            long time2 = date2.getTime();

            // Past the end of the window a non-owner's player is released and initLiveBack
            // restarts the whole check from the start time.
            if (!TextUtils.isEmpty(endPlayTime)) {
                if (Long.parseLong(endPlayTime) <= time2 / 1000 && !isSelf) {
                    videoView.release();
                    initLiveBack();
                    return;
                }
            }

            // Preview time reached; the index check lets only the first poll past this point go
            // on.
            if (Long.parseLong(previewTime) <= time2 / 1000) {
                if (index == -1) {
                    index = 100;
                } else {
                    return;
                }

                // The player is released, not paused, so after paying initLiveBack has to start it
                // again.
                videoView.release();
                DialogUtils dialogUtils = DialogUtils.getInstance();
                // Shows the payment dialog with the price, a cancel label and a confirm label.
                dialogUtils.showDialog(getFragmentManager(), this, 3,
                        videoPrice + "",
                        "再想想", "确认支付",
                        true);
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        // Reset on confirm; the password popup sets it to 100 again once a
                        // password is entered.
                        index = -1;
                        // Prompts a login if needed; the password popup opens only if the user is
                        // already logged in at this moment.
                        LoginUtil.checkLogin(OutLiveBackActivity.this, () -> {});
                        if (YhApplication.getInstance().isLogin()) {
                            showPasswordPopup("777", videoId + "",
                                    videoPrice + "");
                        }
                        dialogUtils.dismiss();

                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        // Cancelling restarts the preview through initLiveBack, and resetting
                        // index lets the prompt reappear when the preview time is reached again.
                        dialogUtils.dismiss();
                        initLiveBack();
                        index = -1;
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * The XPopup wrapper around mPswBottomPopup; initHttpKouFei dismisses it before charging.
     */
    private BasePopupView mPswPopup;
    /**
     * Set only in playback mode; payment steps call setDisableProgress on it.
     */
    private VodControlView mVodControlView;

    /**
     * Shows the bottom password entry for an amount of money; entering a password sends the charge
     * request for deuId on channelId.
     */
    public void showPasswordPopup(final String channelId, String deuId, String money) {
        index = -1;
        // Double.valueOf throws if money is not numeric.
        mPswBottomPopup = new PasswordBottomPopup(this, Double.valueOf(money));
        mPswPopup = new XPopup.Builder(this).enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The result callback is attached when the popup is shown, so a password
                        // cannot be delivered before then.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String psw) {
                                // Wraps the typed password between the fixed text "md" and "app"
                                // and sends the MD5 of that in place of the plain password.
                                initHttpKouFei(channelId, deuId, EncryptUtils.encryptMD5ToString(String.format("md%sapp", psw)));
                                index = 100;
                            }
                        });
                    }
                }).asCustom(mPswBottomPopup);
        // Closing the popup while still unpaid restarts the check through initLiveBack, unless the
        // activity is finishing.
        mPswBottomPopup.setOnDismissListener(new PasswordBottomPopup.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isFinishing()) {
                    if (!isGouMai) {
                        initLiveBack();
                    }
                }
            }
        });
        mPswPopup.show();
    }

    private PasswordBottomPopup mPswBottomPopup;

    /**
     * Charges the user for video id with the given hashed password and reacts to the numeric data
     * code in the reply.
     */
    public void initHttpKouFei(String channelId, String id, String password) {
        // The popup is dismissed before the request, so its dismiss listener runs while isGouMai
        // is still false.
        mPswPopup.dismiss();
        String[] str = null;
        switch (channelId) {
            case "777":
                str = new String[]{id, MyAccountModel.getInstance().getLoginBean().getId(), "3", password};

                break;

        }
        // The request body sent; type "3" is sent with the data id, user id and password hash.
        Map<String, String> map = new HashMap<>();
        map.put("data_id", id);
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("type", "3");
        map.put("pay_pwd", password);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.postItemCharge, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("data")) {
                        // Codes per the toasts: 1 success, 0 failure, -2 balance too low, -3 wrong
                        // password; any other value changes nothing.
                        switch (jsonObject.getInt("data")) {
                            case 1:
                                // Marks the video as bought so isPay returns early and the prompt
                                // cannot reopen.
                                isGouMai = true;
                                index = 100;
                                ToastUtils.showShort("支付成功");
                                tvTitleTishi.setText("");
                                // initLiveBack then re-queries the purchase, which now reports the
                                // video as bought and starts the player.
                                mVodControlView.setDisableProgress(true);
                                initLiveBack();


                                break;
                            // Failure codes reset index so the prompt can appear again on the next
                            // poll past the preview time.
                            case 0:
                                index = -1;
                                isGouMai = false;
                                ToastUtils.showShort("支付失败");

                                break;
                            case -2:
                                isGouMai = false;
                                index = -1;
                                ToastUtils.showShort("余额不足");

                                break;
                            case -3:
                                isGouMai = false;
                                index = -1;
                                ToastUtils.showShort("密码错误");

                                break;
                        }
                    }

                } catch (JSONException e) {
                    // An unparseable reply also reopens the prompt path.
                    index = -1;
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {
                // A network failure reports payment failure and reopens the prompt path.
                index = -1;
                ToastUtils.showShort("支付失败");
            }
        });
    }

    /**
     * Resumes the player that onPause paused.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    /**
     * Pauses rather than releases, so the position is kept across the pause.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Stops everything that could call back into this activity: the player, the position poll, the
     * like timer and the follow-prompt timer.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        if (handler != null) {
            handler.removeCallbacks(run);
        }
        if (mTimerLike != null) {
            mTimerLike.cancel();
        }
        if (timerAttention != null) {
            timerAttention.cancel();
        }
    }

    /**
     * One click handler for all listed views; the switch below dispatches on the view id.
     */
    @OnClick({2131299789, 2131297776, 2131299938, 2131297729, 2131297770, 2131297845, 2131297751, 2131297826,
            2131297795, 2131297848, 2131297124, 2131297399})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.etInputText://输入评论
                // Text typed in the sheet goes through SendMsg, which sends it only in live mode.
                mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, (s) -> {
                    SendMsg(s);
                }, null);
                mCommentEditManager.setSendBtnClickable(true);
                break;

            case R.id.gouwuche:

                // Opens the goods popup anchored to the root view and reloads the current page;
                // mPage is not reset here.
                mGoodsPop.showAtAnchorView(llRootView, 4, 0, 0, 0);
                startRequestData(1001);
                break;

            case com.baidu.bdvideo.R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_share:
                shareLive();
                break;
            case R.id.tv_attention:
                toAttnention();
                break;
            case R.id.iv_like: {

                // Each tap starts a fresh timer firing every 200 ms from now. The handler disables
                // the button until the 20th tick, so a second timer cannot start mid-burst.
                mTimerLike = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Message message = new Message();
                        message.what = 999;
                        message.obj = System.currentTimeMillis();
                        mTimerHandler.sendMessage(message);
                    }
                };
                mTimerLike.schedule(task, 0, 200);
                // Also posts a like message to the chat room in live mode; in playback SendMsg
                // ignores it.
                SendMsg("给主播点了个👍");
            }
            break;
            case R.id.iv_head:
                // Opens the streamer's profile by user id.
                startActivity(new Intent(this, PersonaldetailsActivity.class).putExtra("id", mLiveInfo.getUser_id()));
                break;
            case R.id.iv_gift:
                // Loads the gift list first; the popup opens only after the list arrives.
                mLoadingDialog.setLoadingText("加载礼物列表···");
                mLoadingDialog.show();
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.gift_search, new String[]{
                }, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        // Gson fills shangList, which setGridView pages through when the popup
                        // opens.
                        shangList = new Gson().fromJson(result, new TypeToken<List<LiWuBean>>() {
                        }.getType());
                        showPopupspWindow(view);
                    }

                    @Override
                    public void error(String result) {
                        // On failure only the loading dialog is closed and no popup appears.
                        mLoadingDialog.close();
                    }
                });
                break;
            case R.id.iv_delete:
                showDeleteDialog();
                break;
            case R.id.iv_recharge:
                startActivity(new Intent(this, Chongzhi_01178.class));
                break;
            // settingTimePop exists only for the owner, since initLiveBack builds it only then.
            case R.id.iv_setting://点播回放设置
                settingTimePop.showAtAnchorView(llRootView, 0, 0, 0, 0);
                break;
        }
    }

    /**
     * 删除视频
     */
    private void showDeleteDialog() {
        // Asks for confirmation before deleting the recording; the positive button calls
        // deleteLiveVideo.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_video_str)
                .setPositiveButton(R.string.ok, (dialog1, which) -> deleteLiveVideo(videoId))
                .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();
        // AlertDialog has no public setter for message colour, so its private controller is read
        // by reflection; if the fields are missing the exceptions are only logged and the default
        // colours remain.
        try {
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.color_333333));

            Field mTitle = mAlertController.getClass().getDeclaredField("mTitle");
            mMessage.setAccessible(true);
            TextView mTitleView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.color_333333));

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Buttons exist only after show, so they are recoloured afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.color_32B9F7));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.color_333333));
    }

    /**
     * Deletes the recording by id and closes this screen when the server reports a positive count.
     */
    private void deleteLiveVideo(String id) {
        // Tagging with this ties the request to the activity through OkGo's tag.
        OkGo.<String>get(HttpUrlUtils.deleteLivePlayback)
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            int data = jsonObject.getIntValue("data");
                            // A data value above zero counts as success; zero, a negative value or
                            // a parse failure shows the delete-failed message.
                            if (data > 0) {
                                //删除成功
                                ToastUtils.showShort(R.string.successful_deletion_str);
                                OutLiveBackActivity.this.finish();
                            } else {
                                //删除失败
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        } catch (Exception e) {
                            //删除失败
                            ToastUtils.showShort(R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The helper reports whether the failure was a network error, choosing
                        // which message is shown.
                        ThrowableUtils.throwable(response, b -> {
                            if (b) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    /**
     * Values entered in the settings popup, in whole seconds as strings; they stay null until the
     * matching field loses focus with a valid number.
     */
    private String startPlayTimeSet;
    private String endPlayTimeSet;
    private String tollTimeSet;
    private String videoPrice;
    /**
     * Which field last gained focus: "1" for start, "2" for end, "3" for the charge start; focus
     * loss stores the value under this type.
     */
    private String timeType = "1";

    /**
     * Builds the owner's settings popup. Each time field takes seconds, which are checked against
     * the duration and shown back formatted, and confirm posts the stored values.
     */
    private void initSettingTimeView() {
        settingTimePop = (EasyPopup) EasyPopup.create()//直播回放设置
                .setContentView(this, R.layout.dialog_setting_time, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)//使其聚集
                .setBackgroundDimEnable(true)//弹出popWindow时，背景是否变暗
                .apply();

        RadioGroup rgIsToll = settingTimePop.findViewById(R.id.rg_is_toll);
        EditText etToll = settingTimePop.findViewById(R.id.et_toll);
        EditText etStartTime = settingTimePop.findViewById(R.id.et_start_time);
        EditText etEndTime = settingTimePop.findViewById(R.id.et_end_time);
        EditText etTollTime = settingTimePop.findViewById(R.id.et_toll_time);
        TextView tvConfirm = settingTimePop.findViewById(com.wsb.common.R.id.tv_confirm);
        TextView tvCancel = settingTimePop.findViewById(com.wsb.common.R.id.tv_cancel);
        LinearLayout llTollTime = settingTimePop.findViewById(R.id.ll_toll_time);
        LinearLayout llTollPrice = settingTimePop.findViewById(R.id.ll_toll_price);

        // Shared by the three time fields.
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus records which field is being edited so the later focus loss knows
                // where to store the value.
                if (hasFocus) {
                    if (view.getId() == R.id.et_start_time) {
                        timeType = "1";
                    } else if (view.getId() == R.id.et_end_time) {
                        timeType = "2";
                    } else if (view.getId() == R.id.et_toll_time) {
                        timeType = "3";
                    }
                } else {
                    // Only EditTexts have this listener, so the cast holds.
                    EditText editText = (EditText) view;

                    if (BigDecimalUtils.isNumeric(editText.getText().toString())) {

                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            long slideTime = Long.parseLong(editText.getText().toString());

                            // Seconds must not exceed the duration in seconds; larger values only
                            // toast and are not stored.
                            if (slideTime <= videoDuration / 1000) {
                                String s1 = generateTime(slideTime);

                                if ("1".equals(timeType)) {
                                    startPlayTimeSet = String.valueOf(slideTime);
                                } else if ("2".equals(timeType)) {
                                    endPlayTimeSet = String.valueOf(slideTime);
                                } else if ("3".equals(timeType)) {
                                    tollTimeSet = String.valueOf(slideTime);
                                }

                                // The field then shows the formatted time, for example 90 shown as
                                // 01分:30秒, while the raw seconds stay in the *Set field.
                                editText.setText(s1);
                            } else {
                                ToastUtil.showFail("超过最大时间");
                            }
                        }
                    }
                }
            }
        };

        etStartTime.setOnFocusChangeListener(listener);
        etEndTime.setOnFocusChangeListener(listener);
        etTollTime.setOnFocusChangeListener(listener);

        // Sends the stored seconds and the raw price text, so a field never left after typing is
        // still null here.
        tvConfirm.setOnClickListener((view) -> {//确认
            updateLivePlaybackTime(startPlayTimeSet, endPlayTimeSet, tollTimeSet, etToll.getText().toString());
        });
        tvCancel.setOnClickListener((view) -> {//取消
            settingTimePop.dismiss();
        });

    }

    /**
     * 更新点播时间设置
     *
     * @param startTime
     * @param endTime
     * @param tollTime
     */
    private void updateLivePlaybackTime(String startTime, String endTime, String tollTime, String money) {
        // A price above zero switches the video to charged; money must be a whole number here
        // since it is read with parseInt.
        if (!TextUtils.isEmpty(money) && Integer.parseInt(money) > 0) {
            isCharge = "1";
        }

        // Start and end are required in every case; the charge start is required only for charged
        // videos.
        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showShort("请设置开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请设置结束时间");
            return;
        }

        if ("1".equals(isCharge)) {
            if (TextUtils.isEmpty(tollTime)) {
                ToastUtils.showShort("请设置收费时间");
                return;
            }
        }

        // Start must be strictly before end, for example 60 and 300, so equal or reversed values
        // are rejected.
        if (Long.parseLong(startTime) == Long.parseLong(endTime)) {
            ToastUtils.showShort("开始时间不能等于结束时间");
            return;
        } else if (Long.parseLong(startTime) > Long.parseLong(endTime)) {
            ToastUtils.showShort("开始时间不能大于结束时间");
            return;
        }

        // For charged videos the charge start must lie in [start, end); a charge start equal to
        // the start is accepted.
        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollTime) < Long.parseLong(startTime)) {
                ToastUtils.showShort("收费时间不能小于开始播放时间");
                return;
            } else if (Long.parseLong(tollTime) == Long.parseLong(endTime)) {
                ToastUtils.showShort("收费时间不能等于结束播放时间");
                return;
            } else if (Long.parseLong(tollTime) > Long.parseLong(endTime)) {
                ToastUtils.showShort("收费时间不能大于结束播放时间");
                return;
            }
        }

        if ("1".equals(isCharge)) {
            if (Long.parseLong(tollTime) >= videoDuration) {
                ToastUtils.showShort("请重新设置收费时间");
                return;
            }
        }

        // For a free video, preview_time and money are sent as "0" whatever was typed.
        Map<String, String> map = new ArrayMap<>();
        map.put("id", String.valueOf(videoId));
        map.put("start_play_time", startTime);
        map.put("end_play_time", endTime);
        map.put("is_charge", isCharge);

        if ("1".equals(isCharge)) {
            map.put("preview_time", tollTime);
            map.put("money", money);
        } else {
            map.put("preview_time", "0");
            map.put("money", "0");
        }

        // On a positive data value the popup closes; otherwise it stays open for another try.
        OKGOUtils.getInstance().post(HttpUrlUtils.updateLivePlaybackTime, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                // The data field must be an integer string; parseInt throws on anything else.
                int i = Integer.parseInt(jsonObject.getString("data"));
                if (i > 0) {
                    ToastUtils.showShort("修改成功");
                    settingTimePop.dismiss();
                } else {
                    ToastUtils.showShort("修改失败");
                }
            }

            @Override
            public void error(String result) {
                ToastUtils.showShort("修改失败");
            }
        });
    }

    /**
     * Joins the chat room and keeps the conversation in mConv, which SendMsg needs before it can
     * send. On success it announces the user's arrival.
     */
    private void initChatRoom(final long chatRoomId) {
        ChatRoomManager.enterChatRoom(chatRoomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation conv) {
                // Codes 0 and 871323 are both treated as joined; a null conversation is replaced
                // by creating one for the room id.
                if (responseCode == 0 || responseCode == 871323) {
                    if (conv == null) {
                        mConv = Conversation.createChatRoomConversation(chatRoomId);
                    } else {
                        mConv = conv;
                    }
                    SendMsg("W_S_B_999");
                } else if (responseCode == 851003) {
                    // For code 851003 it leaves the room and joins again. A rejoin with any code
                    // other than 0 does nothing further.
                    ChatRoomManager.leaveChatRoom(chatRoomId, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            if (responseCode == 0) {
                                ChatRoomManager.enterChatRoom(chatRoomId, new RequestCallback<Conversation>() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage, Conversation conv) {
                                        if (responseCode == 0) {
                                            if (conv == null) {
                                                mConv = Conversation.createChatRoomConversation(chatRoomId);
                                            } else {
                                                mConv = conv;
                                            }
                                            SendMsg("W_S_B_999");
                                        }
                                    }
                                });
                            } else if (responseCode == 852004) {
                                // On leave code 852004 the conversation is created directly
                                // without rejoining and no arrival notice is sent.
                                mConv = Conversation.createChatRoomConversation(chatRoomId);
                            } else {
                                Toast.makeText(getBaseContext(), "进入聊天室失败" + responseMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Any other code shows a toast with the server message, and mConv stays null.
                    Toast.makeText(getBaseContext(), "进入聊天室失败" + responseMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends msg to the chat room and adds it to the local comment list. It does nothing in
     * playback mode or while mConv is null.
     */
    public void SendMsg(String msg) {
        if (!mIsLiveBack) {
            UserInfo userInfo = JMessageClient.getMyInfo();
            // The sentinel text is replaced by an arrival notice using the nickname, or the user
            // name when the nickname is empty.
            if (msg.equals("W_S_B_999")) {
                msg = "用户 " + (TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getUserName() : userInfo.getNickname()) + " 进入了房间";
            }

            TextContent textContent = new TextContent(msg);
            LogUtils.d("ChatActivity", "create send message conversation = " + mConv + "==content==" + msg.toString());
            if (mConv != null) {
                final cn.jpush.im.android.api.model.Message message = mConv.createSendMessage(textContent);
                JMessageClient.sendMessage(message);

                // Added locally at once, without waiting for the send result.
                myAdapter.addItem(message);

                // On send completion, whatever the result code, the comment sheet is closed if it
                // is showing.
                message.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {
                        Log.e("xxxxxxx", i + "===" + s);
                        if (mCommentEditManager.isShowing()) {
                            mCommentEditManager.dismissBottomSheetDialog();
                        }
                    }
                });
            }

        }
    }

    /**
     * Handles a batch of incoming chat room messages: the first may start a gift animation, and
     * every message in the batch is appended to the list. It is ignored in playback mode.
     */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        if (!mIsLiveBack) {
            List<cn.jpush.im.android.api.model.Message> messages = event.getMessages();
            Log.e("onEventMainThread", "长度是：" + messages.size());

            String text2 = null;
            try {
                // Only the first message of the batch is tried as a gift. Text that is not gift
                // JSON throws and is logged, so only a gift reaches rewardLayout.
                JSONObject jsonObject1 = new JSONObject(messages.get(0).getContent().toJson());
                text2 = jsonObject1.getString("text");

                SendGiftBean member = new Gson().fromJson(text2, SendGiftBean.class);
                rewardLayout.put(member);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Every message of the batch is listed, gift or not; the adapter decides how each is
            // shown.
            myAdapter.addListItem(messages);
        }
    }

    /**
     * A one-column grid acts as a vertical list for chat messages.
     */
    private void initCommentList() {
        lvComments.setLayoutManager(new GridLayoutManager(this, 1));
        myAdapter = new MyAdapter(this, R.layout.item_list_chat);
        lvComments.setAdapter(myAdapter);

    }

    /**
     * Chat list adapter with a fixed header row at position 0, followed by the messages in
     * mMsgList offset by one.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Hodler> {
        private List<cn.jpush.im.android.api.model.Message> mMsgList = new ArrayList<>();
        private Context mContext;
        private int layoutId;
        /**
         * A second message list kept apart from mMsgList; getItemCount and onBindViewHolder do not
         * read it.
         */
        private List<ZegoRoomMessage> zegoRoomMessages = new ArrayList<>();
        private ZegoRoomMessage zegoMessage;

        public MyAdapter(Context context, int layoutId) {
            mContext = context;
            this.layoutId = layoutId;
        }

        @Override
        public Hodler onCreateViewHolder(ViewGroup viewGroup, int position) {
            return new Hodler(LayoutInflater.from(mContext).inflate(layoutId, viewGroup, false));
        }


        /**
         * Row 0 is the header, whose text comes from a request. Other rows show a gift, an arrival
         * notice or a plain text message, depending on what the stored text parses as.
         */
        @Override
        public void onBindViewHolder(final Hodler holder, int position) {
            cn.jpush.im.android.api.model.Message message = null;
            // Position 0 is the header, so row n shows mMsgList[n - 1].
            if (position != 0) {
                message = mMsgList.get(position - 1);
            }
            try {
                if (position == 0) {
                    holder.ivPhoto.setVisibility(View.GONE);
                    holder.tvMsg.setVisibility(View.GONE);
                    // The header text is re-requested each time row 0 is bound.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.GuiZeUrl + "10", new String[]{
                    }, new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // The holder may have been recycled for another row before the
                                // reply arrives, so the text is set only if it still shows
                                // position 0.
                                if (!jsonObject.isNull("tishi") && holder.getAdapterPosition() == 0) {
                                    holder.tvName.setText(jsonObject.getString("tishi"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void error(String result) {

                        }
                    });
                } else {
                    // Every message is expected to carry a text field; a JSONException here leaves
                    // the recycled row showing its old content.
                    JSONObject jsonObject1 = new JSONObject(message.getContent().toJson());
                    final String text2 = jsonObject1.getString("text");
                    try {
                        holder.ivPhoto.setVisibility(View.VISIBLE);
                        holder.tvMsg.setVisibility(View.VISIBLE);
                        holder.tvMsg.setBackgroundResource(R.drawable.color_tr_20);
                        holder.tvMsg.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
                        // Text that parses as gift JSON is shown as "sent" plus the gift name,
                        // with the sender photo when present.
                        SendGiftBean member = new Gson().fromJson(text2, SendGiftBean.class);
                        if (!TextUtils.isEmpty(member.getUserPhoto())) {
                            GlideUtils.loadImage(mContext, member.getUserPhoto(), holder.ivPhoto);
                        }
                        holder.tvName.setText(member.getUserName() + "");
                        holder.tvMsg.setText("送出 " + member.getGiftName());
                    } catch (Exception e) {
                        // When the text is not gift JSON, an arrival notice is shown as a name
                        // line only, while other text gets the sender's avatar, name and message.
                        if (text2.startsWith("用户 ") && text2.endsWith(" 进入了房间")) {
                            holder.ivPhoto.setVisibility(View.GONE);
                            holder.tvMsg.setVisibility(View.GONE);
                            holder.tvName.setText(text2);
                        } else {
                            holder.ivPhoto.setVisibility(View.VISIBLE);
                            holder.tvMsg.setVisibility(View.VISIBLE);
                            // The avatar loads asynchronously; status 0 shows it and anything else
                            // falls back to the app logo.
                            message.getFromUser().getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int status, String desc, Bitmap bitmap) {
                                    if (status == 0) {
                                        holder.ivPhoto.setImageBitmap(bitmap);
                                    } else {
                                        holder.ivPhoto.setImageResource(R.mipmap.logo);
                                    }
                                }
                            });
                            //普通消息

                            holder.tvName.setText(message.getFromName() + "");
                            holder.tvMsg.setText(text2 + "");
                        }
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Appends to the separate list and scrolls by that list's size.
         */
        public void addListItemZEGO(List<ZegoRoomMessage> zegoMessageList) {
            zegoRoomMessages.addAll(zegoMessageList);
            notifyDataSetChanged();
            lvComments.smoothScrollToPosition(zegoRoomMessages.size());
        }

        public void addItemZEGO(ZegoRoomMessage zegoMessage) {
            zegoRoomMessages.add(zegoMessage);
            notifyDataSetChanged();
            lvComments.smoothScrollToPosition(zegoRoomMessages.size());
        }

        /**
         * Appends the batch and scrolls to index mMsgList.size(), which is the newest row because
         * of the header; for example, 3 messages give rows 0 to 3 and the scroll goes to row 3.
         */
        public void addListItem(List<cn.jpush.im.android.api.model.Message> listHang) {

            mMsgList.addAll(listHang);
            notifyDataSetChanged();
            lvComments.smoothScrollToPosition(mMsgList.size());
        }

        /**
         * Same scroll rule as addListItem, for a single message.
         */
        public void addItem(cn.jpush.im.android.api.model.Message hang) {

            mMsgList.add(hang);
            notifyDataSetChanged();
            lvComments.smoothScrollToPosition(mMsgList.size());
        }

        /**
         * Messages plus the header row; an empty list gives 1, the header alone.
         */
        @Override
        public int getItemCount() {
            if (mMsgList.size() == 0) {
                return 1;
            }
            return mMsgList.size() + 1;
        }


        /**
         * Holds the avatar, name and message views of one chat row.
         */
        class Hodler extends RecyclerView.ViewHolder {
            private final TextView tvName;
            private final TextView tvMsg;
            private final ImageView ivPhoto;

            public Hodler(View item) {
                super(item);
                ivPhoto = item.findViewById(R.id.iv_photo);
                tvMsg = item.findViewById(R.id.tv_msg);
                tvName = item.findViewById(R.id.tv_msg_name);
            }
        }


    }

    /**
     * 商品
     */

    private void initGoodsView() {
        // Sizes the goods popup: half the screen height plus 100 when not full screen, and half
        // the screen width plus 200 in full screen.
        if (!videoView.isFullScreen()) {
            mGoodsPop = (EasyPopup) EasyPopup.create()
                    .setContentView(this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                    .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                    .setFocusAndOutsideEnable(true)//使其聚集
                    .setBackgroundDimEnable(true)//弹出popWindow时，背景是否变暗
                    .apply();
        } else {
            mGoodsPop = (EasyPopup) EasyPopup.create()
                    .setContentView(this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() / 2 + 200)
                    .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                    .setFocusAndOutsideEnable(true)//使其聚集
                    .setBackgroundDimEnable(true)//弹出popWindow时，背景是否变暗
                    .apply();
        }

        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);

        // Starts empty; doSuccess fills or appends pages.
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);
        // Tapping a row or any child view of it both lead to toBuyGoods.
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                toBuyGoods(item);
            }
        });

        voteGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                toBuyGoods(item);
            }
        });

        // Pull to refresh goes back to page 1, which doSuccess treats as a reset.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(1001);
            }
        });

        // Load more asks for the next page; doSuccess appends it.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                startRequestData(1001);
            }
        });
    }

    /**
     * Current goods page, starting at 1, shared by refresh, load more and doSuccess.
     */
    private int mPage = 1;

    /**
     * Request code 1001 loads one goods page for the streamer; other codes only reach the base
     * class.
     */
    @Override
    protected void startRequestData(int code) {
        super.startRequestData(code);

        if (code == 1001) {
            mLoadingDialog.setLoadingText("加载中···");
            mLoadingDialog.show();
            Map<String, String> params = new ArrayMap<>();
            params.put("page", String.valueOf(mPage));
            // Uses user_id, or userid when it is empty.
            params.put("user_id", TextUtils.isEmpty(mLiveInfo.getUser_id()) ? mLiveInfo.getUserid() : mLiveInfo.getUser_id());
            getDataWithPost(1001, HttpUrlUtils.getProductionList, params);
        }

    }

    /**
     * Applies a goods page reply for request 1001: page 1 replaces the list and later pages append
     * to it.
     */
    @Override
    protected void doSuccess(int requestCode, String response) {
        super.doSuccess(requestCode, response);

        if (requestCode == 1001) {
            try {
                mLoadingDialog.close();
                VoteGoodsEntity voteGoodsEntity = new Gson().fromJson(response, VoteGoodsEntity.class);
                // Page 1 clears old items and allows load more again before the new data arrives.
                if (mPage == 1) {
                    voteGoodsAdapter.getData().clear();
                    smartRefreshLayout.resetNoMoreData();
                }

                // Reaching the last page reported by the server disables further load more.
                if (voteGoodsEntity.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                // A non-empty page is shown and reveals the cart icon, which stays hidden if no
                // page has ever had items.
                if (voteGoodsEntity.getList() != null && voteGoodsEntity.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(voteGoodsEntity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(voteGoodsEntity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    gouwuche.setVisibility(View.VISIBLE);
                }

                // Stops both spinners whatever path ran above.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // An empty first page shows a "no goods" view instead of a blank list.
                if (mPage == 1 && (voteGoodsEntity.getList() == null || voteGoodsEntity.getList().size() == 0)) {
                    View emptyView = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                    TextView contentEmpty = emptyView.findViewById(R.id.tv_label);
                    contentEmpty.setText("暂无商品");
                    voteGoodsAdapter.setEmptyView(emptyView);
                }

            } catch (JsonSyntaxException e) {
                // A reply that is not valid JSON ends whichever spinner is active as failed and
                // toasts.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }

        }
    }

    /**
     * A failed request only closes the loading dialog; the refresh spinners are left as they are.
     */
    @Override
    protected void doFailed(int requestCode, int code, String result) {
        super.doFailed(requestCode, code, result);
        mLoadingDialog.close();
    }

    /**
     * External items open their URL in a web page; other items open the goods detail screen with
     * the seller's id, name and photo.
     */
    private void toBuyGoods(VoteGoodsEntity.ListBean item) {

        if (item.getIs_outer() == 1) {
            WebActivity.start(mContext, item.getUrl());
        } else {
            Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
            Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
            bean_shuhuayuan.setUserId(String.valueOf(item.getUser_id()));
            bean_shuhuayuan.setNickname(item.getNickname());
            bean_shuhuayuan.setUserPhoto(item.getUser_photo());
            intent.putExtra("detailBean", bean_shuhuayuan);
            // For sale types "1" and "2" the streamer id is passed along as goodsUser.
            if ("1".equals(item.getSale_type()) || "2".equals(item.getSale_type())) {
                intent.putExtra("goodsUser", TextUtils.isEmpty(mLiveInfo.getUser_id()) ? mLiveInfo.getUserid() : mLiveInfo.getUser_id());
            }
            intent.putExtra("goods_id", String.valueOf(item.getId()));
            startActivity(intent);
        }
    }

    private String mUserId;

    /**
     * Toggles following the streamer. The reply "1" means now followed and "2" means now
     * unfollowed, and both stop the follow-prompt timer.
     */
    private void toAttnention() {
        // Sends viewer id, streamer id and "0".
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                TextUtils.isEmpty(mLiveInfo.getUser_id()) ? mLiveInfo.getUserid() : mLiveInfo.getUser_id(),
                "0"
        }, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("success")) {
                        // Any other success value changes nothing.
                        switch (jsonObject.getString("success")) {
                            case "1": //关注
                                tvAttention.setVisibility(View.GONE);
                                if (timerAttention != null) {
                                    timerAttention.cancel();
                                    timerAttention = null;
                                }
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), "已关注");
                                break;
                            case "2"://取消关注
                                timerAttention.cancel();
                                timerAttention = null;
                                tvAttention.setVisibility(View.VISIBLE);
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), "未关注");
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * Checks whether the viewer follows the streamer. If not, it shows the follow button and, when
     * code is "1", schedules the prompt every 100 s starting 100 s from now.
     */
    private void initHttpAttention(String code) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.guanzhu, new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                TextUtils.isEmpty(mLiveInfo.getUser_id()) ? mLiveInfo.getUserid() : mLiveInfo.getUser_id(),
        }, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("state")) {

                        switch (jsonObject.getString("state")) {
                            case "0":
                                tvAttention.setVisibility(View.VISIBLE);
                                if (code.equals("1")) {

                                    TimerTask task = new TimerTask() {
                                        @Override
                                        public void run() {
                                            attentionHandler.sendEmptyMessage(1);
                                        }
                                    };
                                    // Timer tasks run off the main thread, so they post to
                                    // attentionHandler rather than showing the popup directly.
                                    timerAttention.schedule(task, 100000, 100000);

                                }
                                break;
                            // Already following: the prompt timer is stopped and the follow button
                            // hidden.
                            case "1":
                                if (timerAttention != null) {
                                    timerAttention.cancel();
                                    timerAttention = null;
                                }
                                tvAttention.setVisibility(View.GONE);
                                break;
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * Runs on the main thread and opens the follow prompt; any exception from building the popup
     * is only logged.
     */
    Handler attentionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                setAttention(tvAttention);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private PopupWindow popupWindowAttention;
    private ImageView mCover;

    /**
     * Shows a bottom follow prompt with the streamer's photo and name, dims the window while it is
     * open, and follows on tap.
     */
    public void setAttention(View view) throws Exception {
        // Returns at once if the prompt is already showing, so repeated timer ticks do not stack
        // popups.
        if (popupWindowAttention != null && popupWindowAttention.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.zhibo_guanzhu, null);
        ImageView iv_photo = contentView.findViewById(R.id.iv_photo);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        final TextView tv_guanzhu1 = contentView.findViewById(R.id.tv_guanzhu);

        GlideUtils.loadCircleImage(this, mLiveInfo.getUser_photo(), iv_photo);
        tv_name.setText(mLiveInfo.getUserName());
        popupWindowAttention = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowAttention.setFocusable(true);// 取得焦点

        // Dims the activity window to half alpha; the dismiss listener restores it to 1.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // 点击外部消失
        popupWindowAttention.setBackgroundDrawable(new BitmapDrawable());
        // 设置显示位置

        popupWindowAttention.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindowAttention.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // 设置消失监听
        popupWindowAttention.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = (float) 1;
                getWindow().setAttributes(lp);
            }
        });

        // Same follow request as toAttnention; on "1" it also dismisses the prompt and stops
        // further prompts.
        tv_guanzhu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{
                        MyAccountModel.getInstance().getLoginBean().getId(),
                        TextUtils.isEmpty(mLiveInfo.getUser_id()) ? mLiveInfo.getUserid() : mLiveInfo.getUser_id(),
                        "0"
                }, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            if (!jsonObject.isNull("success")) {
                                switch (jsonObject.getString("success")) {
                                    case "1": //关注
                                        mLoadingDialog.close();
                                        tvAttention.setVisibility(View.GONE);
                                        tv_guanzhu1.setText("已关注");
                                        timerAttention.cancel();
                                        timerAttention = null;
                                        popupWindowAttention.dismiss();
                                        com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), "已关注");
                                        break;
                                    case "2": //取消关注
                                        mLoadingDialog.close();
                                        timerAttention.cancel();
                                        timerAttention = null;
                                        tvAttention.setVisibility(View.VISIBLE);
                                        com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), "未关注");
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void error(String result) {

                    }
                });

            }
        });
    }

    /**
     * One GridView page per eight gifts, built fresh in setGridView each time the gift popup
     * opens.
     */
    private List<View> gridList = new ArrayList<>();
    /**
     * Index of the dot currently highlighted, moved in onPageSelected.
     */
    private int curIndex = 0;//当前点的位置
    /**
     * Page count computed in setGridView; setOvalLayout uses it to add the dots, so it must be
     * computed first.
     */
    private int pageSize = 0;//页面数量
    private List<LiWuBean> shangList;
    private ItemLiViewAdapter adapter;
    /**
     * Gifts per grid page.
     */
    public static final int item_grid_num = 8;//个数
    /**
     * Adapters of all pages, so a page change can refresh every page.
     */
    private ItemLiViewAdapter[] arr;//为每个页面设置一个适配器

    /**
     * Builds share text, link and mini-program path from the room data and opens the share panel;
     * exceptions are only logged.
     */
    private void shareLive() {

        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();

        try {
            // Default link and path for a live room.
            String shareUrl = HttpUrlUtils.shareLive + "fusionMedia_wei?wei_userid=" + mLiveInfo.getUser_id() + "&notice_id=" + mLiveInfo.getNotice_id();
            String path = "pages/zhibo/zhibo?data={\"roomID\":\"" + mLiveInfo.getRoom_id() + "\",\"notice_id\":\"" + mLiveInfo.getNotice_id() + "\"}";

            // In live mode channel "6" switches to the media link and path, which also carry the
            // media id and title.
            if (!mIsLiveBack) {
                if ("6".equals(mLiveInfo.getChannel_id())) {
                    shareUrl = HttpUrlUtils.shareLive + "fusionMedia_live?r_userid=" + mLiveInfo.getUser_id() + "&r_id=" + mLiveInfo.getMedia_id() + "&r_title=" + mLiveInfo.getTitle() + "&notice_id=" + mLiveInfo.getNotice_id();
                    path = "pages/shiangu/shiangu?data={\"roomID\":\"" + mLiveInfo.getRoom_id() + "\",\"ronesumeid\":\"" + mLiveInfo.getMedia_id() + "\",\"notice_id\":\"" + mLiveInfo.getNotice_id() + "\"}";
                }
            } else {
                // Playback shares a page keyed by the recording's id instead of the room.
                shareUrl = "http://share.example/zhibohuif?data={\"romeid\":\"" + mLiveInfo.getId() + "\"}";
                path = "/pages/zhibohuif/zhibohuif?data={\"romeid\":\"" + mLiveInfo.getId() + "\"}";

            }

            // The share image is own_photo, or user_photo when it is empty, with a bundled logo as
            // the local image.
            new ShareUtils(this)
                    .setShareType(10)
                    .setTitleApplets(mLiveInfo.getTitle())
                    .setTextApplets(loginBean.getNickname() + "邀请您观看（" + mLiveInfo.getTitle() + "），赶快打开观看吧！！")
                    .setTitle(mLiveInfo.getTitle())
                    .setText(loginBean.getNickname() + "邀请您观看（" + mLiveInfo.getTitle() + "），赶快打开观看吧！！")
                    .setShareImage(TextUtils.isEmpty(mLiveInfo.getOwn_photo()) ? mLiveInfo.getUser_photo() : mLiveInfo.getOwn_photo())
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(shareUrl)
                    .setMiniProgramPath(path)
                    .showShare(relativeRootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gift panel: paged grid, page dots, current balance and a recharge link.
     */
    private void showPopupspWindow(View view) {
        mLoadingDialog.close();
        View contentView = LayoutInflater.from(this).inflate(R.layout.a1_onetoonegift, null);
        ViewPager viewpager = (ViewPager) contentView.findViewById(R.id.viewpager);
        LinearLayout idotLayout = (LinearLayout) contentView.findViewById(R.id.idotlayout);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView yue = (TextView) contentView.findViewById(R.id.yue);
        contentView.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OutLiveBackActivity.this, Chongzhi_01178.class));
            }
        });
        // The balance is fetched asynchronously and fills the text when it arrives.
        initHttpYongHuYuE(yue);
        // setGridView must run before setOvalLayout, which reads pageSize and arr set there.
        setGridView(viewpager, yue);
        setOvalLayout(viewpager, idotLayout);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                window.dismiss();
            }
        });
        window.setFocusable(true);
        window.setOutsideTouchable(true);

        window.setBackgroundDrawable(new BitmapDrawable());

        // Shown at the bottom, centred horizontally, with an x offset of 252.
        window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    //设置小圆点
    private void setOvalLayout(ViewPager viewpager, LinearLayout idotLayout) {
        // Adds one dot per page and highlights the first.
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(this).inflate(R.layout.dot, null));
        }
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes every page adapter, then moves the highlight from the previous dot to
                // the selected one.
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                //覆盖上一个选中效果
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Splits shangList into pages of eight GridViews. Each page gets its own adapter over the full
     * list plus its page index, and tapping a gift sends it.
     */
    private void setGridView(ViewPager viewpager, TextView tvYue) {
        gridList.clear();
        // Rounds up: for example, 17 gifts give 2 full pages plus 1 more, so 3 pages; 16 gifts
        // give exactly 2.
        pageSize = (shangList.size() % item_grid_num == 0) ? shangList.size() / item_grid_num : shangList.size() / item_grid_num + 1;
        arr = new ItemLiViewAdapter[pageSize];
        gridList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.gridview_01162, viewpager, false);
            // Every page adapter gets the whole list and its page index and is expected to show
            // its own slice.
            adapter = new ItemLiViewAdapter(getBaseContext(), shangList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // The item id reported by the page adapter is used as the index into the
                        // full list, so the adapter must report global positions.
                        int id1 = Integer.parseInt(String.valueOf(id));
                        LiWuBean member = shangList.get(id1);

                        ChannelID channel = ChannelID.WeiZhiBo;
                        if (TextUtils.isEmpty(mLiveInfo.getChannel_id()) && "6".equals(mLiveInfo.getChannel_id())) {
                            channel = ChannelID.RongMeiTi;

                        }
                        // Builds the charge from gift id, streamer id, viewer id and gift price;
                        // the Integer.valueOf conversions throw if an id is not numeric, and that
                        // is caught below.
                        final LogicConsumProfit01218 logic = LogicConsumProfit01218.getSingleInstance(getBaseContext(),
                                channel, 0, new LCPInfoEntity01218.Builder()
                                .setGiftId(Integer.valueOf(member.getId()))
                                .setItsId(Integer.valueOf(mLiveInfo.getUser_id()))
                                .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                .setMoney(Float.valueOf(member.getPrice())).setVideoId(0).setStudioId(0),
                                PayType.DaShang_Money, ContentNote.NULL);
                        logic.startMethod(null);
                        logic.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                            @Override
                            public void callBack(LCPCallBackInfo01218 type, String msg) {

                                // Only success and low balance are handled; other results do
                                // nothing.
                                switch (type) {
                                    case SESUCCESS:
                                        tvYue.setText("余额：" + msg);

                                        // Builds the banner item for this viewer and gift; 2000 is
                                        // passed as the last constructor argument.
                                        SendGiftBean sendMessageBean = new SendGiftBean(Integer.parseInt(loginBean.getId()),
                                                Integer.parseInt(member.getId()),
                                                loginBean.getNickname(),
                                                member.getName(),
                                                member.getImg(),
                                                loginBean.getUser_photo(),
                                                2000);
                                        sendMessageBean.setSvga(member.getSvga());
                                        // The sender id equals this viewer, so the banner adapter
                                        // sends this gift to the chat room.
                                        rewardLayout.put(sendMessageBean);


                                        break;
                                    // Low balance offers a trip to the recharge screen, anchored
                                    // on the gift button.
                                    case INSUFFICIENT_BALANCE:
                                        showPopupspWindow_charge(ivGift);
                                        break;
                                }

                            }

                        });
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
            gridList.add(gridView);
        }
        viewpager.setAdapter(new ViewPagerAdapter(gridList, this));
    }

    /**
     * Shows a yes/no prompt about low balance and returns right after showing it.
     */
    private void showPopupspWindow_charge(View view) {

        // Yes opens the recharge screen; no only closes the prompt.
        PopWindowYesNo popWindowYesNo = new PopWindowYesNo(this, view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(OutLiveBackActivity.this, Chongzhi_01178.class));
            }

            @Override
            public void onClickNo() {

            }
        }).setTitle("提示").setContent("余额不足，请充值哦。").setCancelText("再想想").setSubmitText("去充值").setClickSpaceCancel(true);
        if (Math.abs(-9) > 0) {
            // 显示popWindow
            popWindowYesNo.showNow(Gravity.CENTER);
            return;
        }


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.showpopupspwindow_charge_01201, null);

        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView tt = (TextView) contentView.findViewById(R.id.tt);
        TextView charge = (TextView) contentView.findViewById(R.id.charge);
        TextView earn = (TextView) contentView.findViewById(R.id.earn);
        tt.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);

        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OutLiveBackActivity.this, Chongzhi_01178.class));
            }
        });

        earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        final PopupWindow popupWindow_top = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow_top.setFocusable(true);

        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        popupWindow_top.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int w = wm.getDefaultDisplay().getWidth();
        int xPos = w / 2 - popupWindow_top.getWidth() / 2;
        popupWindow_top.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow_top.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_top.dismiss();
            }
        });

    }

    /**
     * Fetches the viewer's balance and writes it into yue.
     */
    public void initHttpYongHuYuE(TextView yue) {

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                "0"
        }, new OKGOUtils.Okgoresult() {
            private BigDecimal shipinJiaGe;
            private BigDecimal yuyinshichang;

            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("success")) {
                        // The success value is comma-separated, with the balance as its second
                        // part; a balance of zero or less leaves the text unchanged.
                        if (Float.valueOf(jsonObject.getString("success").split(",")[1]) <= 0) {
                            return;
                        }
                        // BigDecimal keeps the digits as sent; for example, a second part of 12.50
                        // is shown as 余额：12.50.
                        BigDecimal bigDecimal = new BigDecimal(jsonObject.getString("success").split(",")[1]);
                        yue.setText("余额：" + bigDecimal);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {

            }
        });
    }
}
