/*
 * Runs a co-hosting live screen on the ZegoLiveRoom engine, using engine, views and audience list
 * handed over by the creating screen. onActivityCreated runs initData, then initView, then
 * initPublish. initView moves the big video view and the thumbnail strip into this layout,
 * registers the publisher, IM and room callbacks, and builds the goods, gift-ranking and music
 * popups. initPublish leads to publishStream, and a successful publish state callback then plays
 * every stream in mOldSavedStreamList. All video slots live in mListViewLive: startPlay and
 * publishStream take the first free slot, and releaseLiveView closes the gap a stopped stream
 * leaves. Room messages are routed by category into chat lines, big-view stream switches, join
 * notices and gift animations.
 */
package com.dalritor.zego.rongmeiti.fragment;

import android.telephony.PhoneStateListener;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalritor.zego.adapter.CommentsAdapter;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.ZegoRecyclerView;
import com.dalritor.zego.wigte.dianzan.FloatHeartView;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemUserBeanAdapter;
import com.net.weishibao.lzl.qiniu.adapter.ItemUserTypeAdapterNew;
import com.net.weishibao.lzl.qiniu.model.UserBean;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.uiface.Song;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.LiveGiftSortAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoavkit2.ZegoMediaPlayer;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import yellow5a5.clearscreenhelper.ClearScreenHelper;
import yellow5a5.clearscreenhelper.View.RelativeRootView;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.rongemeiti.RongMeiTiZhiBoXinXiBean;
import com.dalritor.zego.wigte.BottomEditTextDialog;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateRoomUserCountEvent;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import java.util.LinkedList;
import java.util.Timer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.baidu.arview.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.net.weishibao.event.StopLianMaiEvent;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.wsb.common.utils.OKGOUtils;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.Util;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.widget.SearchView;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_wenhuaquan_yinyue_bendi_01215;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.utils.MusicUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbMode;
import com.zego.zegoavkit2.camera.ZegoCamera;
import com.zego.zegoavkit2.camera.ZegoCameraExposureMode;
import com.zego.zegoavkit2.camera.ZegoCameraFocusMode;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import java.util.Map;
import android.widget.Toast;
import com.dalritor.zego.utils.PreferenceUtil;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent11;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.widget.view.CircleImageView;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import java.util.Date;
import java.util.Iterator;
import java.util.TimerTask;
import com.alibaba.fastjson.JSON;
import com.net.weishibao.widget.bean.GiftSortBean;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.dalritor.zego.utils.ZegoRoomUtil;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.widget.utils.ShareUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.MalformedURLException;
import java.net.URL;
import android.view.View.OnClickListener;
import android.widget.SeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import com.net.weishibao.lzl.im.view.SlipButton;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;

/**
 * Implements CommonPopupWindow.ViewInterface so that each CommonPopupWindow built with
 * setViewOnclickListener(this) calls getChildView with its layout id. getChildView then wires the
 * controls for the filter, beauty, effects and cart layouts.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {

    public static final String MY_SELF = "MySelf";
    /**
     * Used only by recordLog to prefix log entries. The "hh" pattern is a 12-hour clock, so
     * 13:05:09.123 prints as "[01:05:09.123]" and morning and afternoon entries look the same. The
     * static block further down assigns the same pattern again.
     */
    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("[hh:mm:ss.SSS]");
    public LoginBean loginBean;
    /**
     * Becomes true only when startPublishing returns true in publishStream. handlePublishStop sets
     * it back to false. While true, handleStreamAdded and handleStreamDeleted play and stop remote
     * streams, and category-2 room messages that would switch the big view are ignored.
     */
    public boolean isZhubo = false;
    /**
     * Tracks whether the music player is playing rather than paused. It starts true, and each tap
     * on ivStartMc flips it and swaps the icon. Stopping through btnBack or choosing a new track
     * does not reset it.
     */
    public boolean isMC = true;
    /**
     * Real display size in pixels, filled in onActivityCreated. Both are 0 until then, so any
     * popup sized from them before that point would get zero or negative heights.
     */
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;
    /**
     * True means the floating music bar is expanded, at 180dp wide with its background. The
     * ivHead1 tap handler collapses it to a 30dp square and flips this flag.
     */
    boolean isHidden = true;
    /**
     * Each of these four flags is flipped by its row in the settings popup, and the new value is
     * pushed straight to the engine. They are not read back from the engine, so they show only
     * what was last requested.
     */
    public boolean isJingXiang = false;
    public boolean isEnableTorch = false;
    public boolean isSetFrontCam = false;
    public boolean isEnableMic = true;
    /**
     * Values that last across reopenings of the effects popup. getChildView restores each seek bar
     * from its field and writes the field back when the bar is released. Ranges follow the bars'
     * setMax calls: rensheng_ 0–100, fangjiandaxiao_ 0–100, ganshibi_ 0–300, zuni_ 0–200, yuxiang_
     * 0–500, litisheng_ 0–180 and shengdiao_ 0–160.
     */
    public int rensheng_ = 0;
    public int fangjiandaxiao_ = 0;
    public int ganshibi_ = 0;
    public int zuni_ = 0;
    public int yuxiang_ = 0;
    public int shengdiao_ = 0;
    public int litisheng_ = 0;
    /**
     * States of the three SlipButton switches in the effects popup, restored with setChecked each
     * time the popup's controls are wired. erfan_is starts true, but loopback is switched on only
     * when that switch is changed.
     */
    public boolean erfan_is = true;
    public boolean litisheng_is = false;
    public boolean biansheng_is = false;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.v_root_view)
    CoordinatorLayout vRootView;
    protected InputStream mIsBackgroundMusic = null;
    protected TextView mTvPublisnControl = null;
    protected TextView mTvPublishSetting = null;
    protected TextView mTvSpeaker = null;
    protected TextView mTvMessage = null;
    protected TextView mTvSendRoomMsg = null;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_video_container)
    RelativeLayout rlVideoContainer;
    @BindView(R.id.tv_publish_control)
    TextView tvPublishControl;
    @BindView(R.id.tv_publish_settings)
    TextView tvPublishSettings;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_play_mixstream)
    TextView tvPlayMixstream;
    @BindView(R.id.tv_aux_publish)
    TextView tvAuxPublish;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_msg)
    TextView etMsg;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.lv_comments)
    ZegoRecyclerView mLvComments;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.gouwuche2)
    ImageView ivGouWuChe2;
    @BindView(R.id.to_apple_for2)
    ImageView toAppleFor2;
    @BindView(R.id.etInputText2)
    TextView tvSendMsg2;
    @BindView(R.id.iv_share2)
    ImageView ivShare2;
    @BindView(R.id.iv_setting2)
    ImageView ivSetting2;
    @BindView(R.id.statmc)
    ImageView ivStartMc;
    @BindView(R.id.rl_like)
    RelativeLayout rlLike;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.rlyt_control_header)
    RelativeLayout rlytControlHeader;
    protected RelativeLayout mRlytControlHeader = null;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    protected TextView mTvTag = null;
    @BindView(R.id.llyt_header)
    LinearLayout llytHeader;
    protected LinearLayout mllytHeader = null;
    @BindView(R.id.tv_media_side_info)
    TextView tvMediaSideInfo;
    protected TextView mTvMediaSideInfo = null;
    @BindView(R.id.tv_head_room_name)
    TextView tvHeadRoomName;
    @BindView(R.id.room_people)
    TextView tvRoomPeople;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.qn_recy_user)
    RecyclerView recyUserTop;
    @BindView(R.id.tv_head_gengduo)
    TextView tvHeadGengduo;
    @BindView(R.id.tv_log_list)
    TextView tvLogList;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    /**
     * Index of the checked radio button in the music popup. 0 selects the local track list
     * bendiMc, and any n greater than 0 selects mcBeanList.get(n - 1). The previous, next and
     * item-click handlers all read it to choose which list pos points into.
     */
    public ItemUserTypeAdapterNew itemUserTypeAdapter;
    public ItemUserBeanAdapter qnTopUserAdapter;
    private UserBean itemBean;
    public int indexMC = 0;
    /**
     * Index of the current track within the list chosen by indexMC. Item clicks set it, and the
     * previous and next buttons move it by one, undoing the step when it would leave the list.
     */
    private int pos = 0;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_mc)
    LinearLayout llMc;
    @BindView(R.id.live_liwu)
    ImageView liveLiwu;
    @BindView(R.id.gouwuche)
    ImageView gouwuche;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_head_1)
    ImageView ivHead1;
    @BindView(R.id.iv_hengping)
    ImageView ivHengping;
    @BindView(R.id.iv_juhuelianmai)
    ImageView ivJuhuelianmai;
    @BindView(R.id.iv_xiayiqu)
    ImageView ivXiayiqu;
    @BindView(R.id.iv_shangyiqu)
    ImageView ivShangYiQu;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    /**
     * Set by handlePublishSucc and cleared by handlePublishStop. logout shows a confirmation
     * dialog only while it is true, and stopPublish does nothing while it is false.
     */
    protected boolean mIsPublishing = false;
    protected boolean mEnableSpeaker = true;
    protected boolean mEnableCamera = true;
    protected boolean mEnableFrontCam = true;
    protected boolean mEnableMic = true;
    protected boolean mEnableTorch = false;
    protected boolean mEnableBackgroundMusic = false;
    protected boolean mEnableLoopback = false;
    protected boolean mEnableMixEngine = false;
    protected boolean mEnableVirtualStereo = false;
    protected boolean mEnableReverb = false;
    protected boolean mEnableCustomFocus = false;
    protected boolean mEnableCustomExposure = false;
    protected int mSelectedBeauty = 0;
    protected int mSelectedFilter = 0;             // 当前选中的滤镜索引
    /**
     * Incremented by handlePlaySucc and decremented by handlePlayStop, each followed by a call to
     * setPublishEnabled. The decrement has no lower bound.
     */
    protected int mLiveCount = 0;
    protected boolean mHostHasBeenCalled = false;
    @BindView(R.id.scrollView_horizontal)
    ScrollView scrollViewHorizontal;
    @BindView(R.id.yinliangtiaojie)
    TextView tvYinLiangTiaoJie;
    @BindView(R.id.play_mc)
    ImageView ivPlayMc;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.sample_clear_root_layout)
    RelativeRootView relativeRootView;
    @BindView(R.id.llgiftcontent)
    RewardLayout rewardLayout;
    @BindView(R.id.svgaimage)
    SVGAImageView animationView;
    /**
     * Created lazily from DialogUtils.getInstance() by logout and anchorExitDialog, so both share
     * one instance and each replaces the other's button listener.
     */
    public DialogUtils dialogUtils;
    /**
     * Visibility toggle for the thumbnail strip llViewList. It starts false, so the first tap on
     * the big view makes the strip VISIBLE whatever its state in the layout.
     */
    public boolean isShow = false;
    @BindView(R.id.to_apple_for)
    ImageView toAppleFor;
    @BindView(R.id.etInputText)
    TextView etInputText;
    @BindView(R.id.agreed_to)
    ImageView agreedTo;
    @BindView(R.id.rl_body)
    RelativeLayout rlBody;
    @BindView(R.id.fhv2)
    FloatHeartView fhv2;
    @BindView(R.id.ll_zhubo)
    LinearLayout llZhubo;
    protected List<ZegoStreamInfo> mListStreamOfRoom = new ArrayList<>();
    protected String mMixStreamID = null;
    protected List<ZegoUserState> mListRoomUser = new ArrayList<>();
    protected BottomSheetBehavior mBehavior = null;
    /**
     * 标识手机电话状态
     */
    protected PhoneStateListener mPhoneStateListener = null;
    protected ZegoMediaPlayer player;
    private FloatHeartView floatHeartView2;
    private RecyclerView rlGouWuChe;
    private PopupWindow mPopWindow;
    private CommonPopupWindow popupWindow;
    /**
     * Page number of the goods list. Pull-to-refresh resets it to 1, load-more increments it, and
     * doSuccess clears the adapter only when it is 1.
     */
    private int mPage = 1;
    private CommentsAdapter mCommentsAdapter = null;
    /**
     * User id of the room's host, taken from boXinXiBean in initData. It is sent with the goods,
     * follow, ranking and profile requests.
     */
    private String fromUserID;
    /**
     * Stream id from ZegoRoomUtil, built in initPublish. The slot stores it as is, while
     * startPublishing and the custom publish target both use it with a "G" prefix.
     */
    private String mPublishStreamID;
    /**
     * Room id from boXinXiBean. initPublish splits it on "_" and reads index 1, so it must contain
     * at least one underscore.
     */
    private String mRoomID;
    private String mPublishTitle;
    private static final int GOODS_ACTIVITY = 1001;
    private EasyPopup mGiftSortPop;
    protected LoadingDialog loadingDialog;
    private EasyPopup mGoodsPop;
    private EasyPopup mHeadPop;
    private VoteGoodsAdapter voteGoodsAdapter;
    public TextView tvVote;
    private RecyclerView giftSortRecyclerView;
    private LiveGiftSortAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private ClearScreenHelper mClearScreenHelper;
    private List<Song> bendiMc;
    /**
     * Music categories parsed from the server JSON in handler2. The music popup makes one radio
     * button per entry, and a null list makes setMcPop return before showing anything.
     */
    private List<Bean_wenhuaquan_yinyue> mcBeanList;
    private PopupWindow popupWindowGuanZhu;
    private View view;
    private TextView oneName;
    private ImageView oneHead;
    private TextView oneVB;
    private TextView oneAttention;
    private TextView twoName;
    private ImageView twoHead;
    private TextView twoVB;
    private TextView twoAttention;
    private TextView threeName;
    private ImageView threeHead;
    private TextView threeVB;
    private TextView threeAttention;
    /**
     * Assigned in toView, which looks the container up again each time; it is the same view as the
     * bound rlVideoContainer.
     */
    RelativeLayout rlBigView;



    /***************屏幕大小**************/






    //拉流列表
    LinearLayout llViewList;
    //直播View
    public ViewLive vlBigView;
    //记录拉流地址
    protected ArrayList<String> mOldSavedStreamList;
    //直播间成员
    public List<UserBean> listUser_2;
    //即构SDK
    public ZegoLiveRoom mZegoLiveRoom;
    //直播信息
    private RongMeiTiZhiBoXinXiBean boXinXiBean;
    private String mediaId;
    private String userName;
    private String userPhoto;


    /**
     * When true, initViewList makes thumbnail taps swap views with toView instead of
     * toExchangeView. publishStream shows the camera texture view without starting an engine
     * preview, and stopPublish finishes the activity instead of stopping the preview.
     */
    private boolean isUsbLianMai;//是否是Usb连麦
    /**
     * Ordered list of video slots shared with the creating screen, so changes here are visible
     * there. initView clears it and puts the big view first, and initViewList appends the
     * thumbnails. getFreeViewLive, releaseLiveView and isStreamExisted all walk it in this order.
     */
    protected LinkedList<ViewLive> mListViewLive;
    /**
     * Keeps references to objects owned by the creating screen and copies nothing. vlBigView and
     * llViewList must still be attached to a parent when initView runs, because it detaches them
     * through getParent(). A null listUser is replaced with an empty list so initData can append
     * the current user.
     */
    public RongMeiTiLianMaiFragment(LinearLayout llViewList, ViewLive vlBigView, ArrayList<String> mOldSavedStreamList, List<UserBean> listUser, ZegoLiveRoom mZegoLiveRoom,RongMeiTiZhiBoXinXiBean boXinXiBean,String mediaId,String userName,String userPhoto,boolean isUsbLianMai,LinkedList<ViewLive> mListViewLive) {
        this.llViewList=llViewList;
        this.vlBigView=vlBigView;
        this.mOldSavedStreamList=mOldSavedStreamList;
        this.listUser_2=listUser;
        this.mZegoLiveRoom=mZegoLiveRoom;
        this.boXinXiBean=boXinXiBean;
        this.mediaId=mediaId;
        this.userName=userName;
        this.userPhoto=userPhoto;
        this.isUsbLianMai=isUsbLianMai;
        this.mListViewLive=mListViewLive;
        if(listUser==null){
            this.listUser_2=new ArrayList<>();
        }
    }



    /**
     * Registers with the default EventBus. onDestroy unregisters, so the two must stay paired or
     * the bus keeps a reference to a dead fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the follow-prompt timer before teardown so its TimerTask stops posting to
        // handler h after the views are gone. The field is set to null because a cancelled Timer
        // cannot accept new tasks.
        if (timerGZ != null) {
            timerGZ.cancel();
            timerGZ = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(UpdateRoomUserCountEvent event) {
        // the action is checked but nothing is updated here
        "ADD".equals(event.getAction());
    }

    /**
     * The order matters. Screen sizes are read first because popup heights depend on them.
     * initData sets fromUserID, mRoomID and the audience list that initView uses. initPublish runs
     * last because publishStream needs the video slots that initView registers in mListViewLive.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideBottomUIMenu();
        // FLAG_KEEP_SCREEN_ON keeps the display awake for the whole time this window shows the
        // live session.
        mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        // getRealMetrics reports the full physical display, system bars included, so mScreenHeight
        // is larger than the usable content area on devices with on-screen navigation.
        mWindowManager.getDefaultDisplay().getRealMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;

        initData();
        initView();
        initPublish();
    }

    /**
     * Reads the logged-in account and the host's details, which must happen before initView, since
     * that method builds requests and adapters from fromUserID and listUser_2.
     */
    public void initData() {

        loginBean = MyAccountModel.getInstance().getLoginBean();
        mRoomID=boXinXiBean.getRoom_id();

        // 初始化直播间内,主播和用户信息
        fromUserID = boXinXiBean.getUser_id();
        // itemBean holds the host's id, name and photo for the follow popup built in setGuanZhu.
        itemBean = new UserBean(fromUserID, userName, userPhoto);

        UserBean userBean = new UserBean(loginBean.getUser_id(), loginBean.getNickname(), loginBean.getUser_photo());
        // The current user is appended to the shared audience list, so the online count shown next
        // already includes this user. For example, an empty list passed in gives 1.
        listUser_2.add(userBean);
        tvRoomPeople.setText("在线：" + listUser_2.size());
    }


    /// 设置悬浮框设置
    public View.OnClickListener settingOnClick = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Builds a new settings popup on every tap, a quarter of the screen tall (2400 px
            // screen gives 600 px). Three rows open a CommonPopupWindow whose controls
            // getChildView wires. The other rows act at once on the engine, and three rows have
            // empty handlers.
            View view = getLayoutInflater().inflate(R.layout.pop_item_setting, null);
            final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4, true);
            LinearLayout llMeiyan = (LinearLayout) view.findViewById(R.id.meiyan);
            LinearLayout llLvjing = (LinearLayout) view.findViewById(R.id.lvjing);
            LinearLayout llHongbao = (LinearLayout) view.findViewById(R.id.hongbao);
            LinearLayout llFanZhuan = (LinearLayout) view.findViewById(R.id.fanzhuan);
            LinearLayout llMaiKeFeng = (LinearLayout) view.findViewById(R.id.maikefeng);
            LinearLayout llHeiMingDan = (LinearLayout) view.findViewById(R.id.heimingdan);
            LinearLayout llGuanLiYuan = (LinearLayout) view.findViewById(R.id.guanliyuan);
            LinearLayout llYinXiao = (LinearLayout) view.findViewById(R.id.yinxiao);
            LinearLayout llJingXiang = (LinearLayout) view.findViewById(R.id.jingxiang);
            LinearLayout llShouDianTong = (LinearLayout) view.findViewById(R.id.shoudiantong);


            final ImageView ivMaiKeFeng = (ImageView) view.findViewById(R.id.iv_maikefeng);
            ImageView ivYinXiao = (ImageView) view.findViewById(R.id.iv_yinxiao);
            ImageView ivJinXiang = (ImageView) view.findViewById(R.id.iv_jingxiang);
            // The icon shows the current isEnableMic state each time the popup opens, and the
            // microphone row's handler updates it in place after toggling.
            ivMaiKeFeng.setImageResource(isEnableMic ? R.mipmap.lzl_jingyin : R.mipmap.lzl_maikefeng_off);

            llShouDianTong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnableTorch = !isEnableTorch;
                    // Each tap sends the flipped value. isEnableTorch starts false, so the first
                    // tap requests the torch on.
                    mZegoLiveRoom.enableTorch(isEnableTorch);
                }
            });
            llJingXiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isJingXiang = !isJingXiang;
                    // The boolean returned by enablePreviewMirror is only logged. isJingXiang is
                    // flipped whether or not the engine accepted the change.
                    boolean flag = mZegoLiveRoom.enablePreviewMirror(isJingXiang);
                    Log.e("zego","镜像："+flag);
                }
            });

            llMeiyan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // Closes the settings popup before opening its child. The isShowing guard
                    // stops a second CommonPopupWindow from stacking on one still open. Each child
                    // popup replaces the popupWindow field, which getChildView's beauty handlers
                    // later dismiss.
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.zego_meiyan)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 + 100)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    // v is the button that opened the settings popup, not the tapped row. The
                    // negative y offset lifts the popup by its own height plus the row's height,
                    // so a 700 px popup and a 120 px row give -820 and the popup appears above the
                    // anchor.
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });
            llLvjing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.view_lvjing)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 - 110)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });
            llHongbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llFanZhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSetFrontCam = !isSetFrontCam;
                    // isSetFrontCam starts false, so the first tap sends setFrontCam(false). Later
                    // taps alternate.
                    mZegoLiveRoom.setFrontCam(isSetFrontCam);
                }
            });
            llMaiKeFeng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnableMic = !isEnableMic;
                    // Flips the local flag, pushes it to the engine, then updates the icon so the
                    // open popup shows the new state.
                    mZegoLiveRoom.enableMic(isEnableMic);
                    ivMaiKeFeng.setImageResource(isEnableMic ? R.mipmap.lzl_jingyin : R.mipmap.lzl_maikefeng_off);
                }
            });
            llHeiMingDan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llGuanLiYuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            llYinXiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    mPopWindow.dismiss();
                    if (popupWindow != null && popupWindow.isShowing())
                        return;

                    popupWindow = new CommonPopupWindow.Builder(mContext)
                            .setView(R.layout.zego_yinxiao)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight - mScreenHeight / 3)
                            .setViewOnclickListener(RongMeiTiLianMaiFragment.this)
                            .create();
                    popupWindow.showAsDropDown(v, 0, -(popupWindow.getHeight() + clicked.getMeasuredHeight()));
                }
            });

            mPopWindow.setFocusable(true);
            // Shown at the bottom centre with a 252 px x offset. The dismiss listener below then
            // resets the window alpha to 1.
            mPopWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);

            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    mActivity.getWindow().setAttributes(lp);

                }
            });
        }
    };

    /**
     * Music volume shared by every volume popup. The plus and minus buttons keep it within 0–100,
     * starting at 50.
     */
    int number = 50;
    /**
     * Receives the result of the thread started in initHttp_yijilanmu. For what == 1, msg.obj is
     * the JSON array of music categories, which is parsed into mcBeanList before setMcPop opens
     * the music popup. Because this handler is created when the fragment is constructed, it runs
     * on that thread's looper.
     */
    Handler handler2 = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                String result = (String) msg.obj;
                Gson gson = new Gson();
                mcBeanList = gson.fromJson(result, new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {
                }.getType());
                setMcPop(ivPlayMc);
            }
            return false;
        }
    });

    /// 商品
    public View.OnClickListener goodsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the goods popup and requests page mPage again without resetting it. After a
            // load-more, reopening reloads the last page fetched.
            mGoodsPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
            startRequestData(1001);
        }
    };

    /**
     * Page number of the gift ranking. Refresh resets it to 1 and load-more increments it, as
     * mPage does for goods.
     */
    private int giftSortPage = 1;

    /**
     * Created with the fragment and armed only by initHttpGuanZhu when the viewer does not yet
     * follow the host. Every cancel site also sets it to null, and the null checks then skip
     * scheduling.
     */
    Timer timerGZ = new Timer();

    /**
     * The Timer thread sends message 1 here so that setGuanZhu builds its popup on the main
     * thread. Any exception from building the popup is caught and printed, so one failed prompt
     * does not stop later ones.
     */
    Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                setGuanZhu(tvGuanzhu);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /// 评论
    public View.OnClickListener etInputTextOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A new dialog is built on each tap, and its send button is wired after show().
            BottomEditTextDialog bottomEditTextDialog = new BottomEditTextDialog("我要发言", mContext, true, true);
            bottomEditTextDialog.show();
            bottomEditTextDialog.sendBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doSendRoomMsg shows the text locally and sends it to the room once; the
                    // dialog is then dismissed.
                    doSendRoomMsg(bottomEditTextDialog.getMsg());
                    bottomEditTextDialog.dismiss();
                }
            });

        }
    };
    /**
     * Log entries, newest first, because recordLog uses addFirst. The whole list is written to
     * preferences after every entry.
     */
    protected LinkedList<String> mListLog = new LinkedList<>();



    //礼物排行榜


    private void initView() {

        // Fills the header from the constructor arguments, then builds the music player, moves
        // shared views into place, sets up the popups, adapters and listeners, and registers the
        // three engine callbacks.
        GlideUtils.loadCircleImage(mContext, userPhoto, ivHead);//主播头像
        tvHeadName.setText(userName);//主播名称
        tvHeadRoomName.setText(boXinXiBean.getTitle());
        loadingDialog = new LoadingDialog(mContext);
        player = new ZegoMediaPlayer();//创建一个player实例
        // One media player instance plays every music track. Each track change calls stop() before
        // start(), so only one track plays at a time.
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
            // Clearing the shared slot list and adding the big view first makes index 0 the big
            // view. initViewList then appends the thumbnails, so getFreeViewLive tries the big
            // view before any thumbnail.
            if (mListViewLive != null) {
                mListViewLive.clear();
            }
            mListViewLive.add(vlBigView);
        }
        initViewList(vlBigView);
        mClearScreenHelper = new ClearScreenHelper(mContext, relativeRootView);
        // Registers these overlay views with ClearScreenHelper, bound to relativeRootView, so the
        // helper shows and hides them together.
        mClearScreenHelper.bind(rlBody, rewardLayout,mLvComments,llZhubo);
        initGiftSort();
        initGoodsView();
        startRequestData(1001);
        // Passing "1" lets initHttpGuanZhu arm the repeating follow prompt when the viewer does
        // not yet follow the host.
        initHttpGuanZhu("1");

        tvSendMsg2.setOnClickListener(etInputTextOnClick);
        ivGouWuChe2.setOnClickListener(goodsOnClick);
        // onRepeat fires at the end of the first loop. Hiding and stopping there makes each gift
        // animation play once.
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


        // Requests a tip text. When the JSON has a non-null "tishi" field, it is added as a chat
        // line with an empty sender, type 1 and category 1. The scroll is posted so it runs after
        // the adapter has taken the new row.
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
                                // Scrolls to the last row: with 5 messages it goes to position 4.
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
                // Posts a StopLianMaiEvent to the default EventBus; nothing else is done locally.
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
                // Opens the host's profile card. setUserList sends the viewer's and the host's
                // ids.
                setUserList(ivHead, loginBean.getUser_id(), fromUserID);
            }
        });


        tvGuanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the follow request with the viewer's id, the host's id and "0". "1" in
                // "success" hides the follow button and "2" shows it. Both stop the follow-prompt
                // timer, so the prompt does not return after either answer.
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
                                        if (timerGZ != null) {
                                            timerGZ.cancel();
                                            timerGZ = null;
                                        }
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
                // Stops playback and hides the music bar. pos and indexMC are kept, so previous
                // and next would continue from the same track.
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
                // Collapsed, the bar is a 30dp square at the right edge, 95dp from the top.
                // Expanded, it is 180dp wide. At a density of 3 on a 1080 px screen, the collapsed
                // left margin is 1080 - 90 = 990 px and the expanded one is 1080 - 540 = 540 px.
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
                // pos is moved first and restored when it would go below 0. For example, 0 becomes
                // -1, the else branch brings it back to 0, and a toast is shown. indexMC chooses
                // between the local list and the category list mcBeanList.get(indexMC - 1).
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
                // Play and pause toggle: isMC true means currently playing, so a tap pauses and
                // shows the play icon. Resume continues the same track.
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
                // Mirrors the previous-track handler. With 5 tracks and pos 4, pos becomes 5,
                // which exceeds size - 1 = 4, so it is restored to 4 and a toast is shown.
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
                // Fetches the music categories on a background thread. The popup opens later, from
                // handler2.
                initHttp_yijilanmu();
            }
        });
        ivShare2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupspWindow_fenxiang(ivShare2);
            }
        });


        // The adapter shares the listUser_2 instance, and handleUserUpdate changes that same list
        // before calling setUserList, so the row and the online count stay in step.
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
                // Opens the gift ranking and reloads page giftSortPage without resetting it.
                mGiftSortPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
                getGiftSortData();
            }
        });
        ivSetting2.setOnClickListener(settingOnClick);


        vlBigView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow = !isShow;
                // Each tap on the big view flips isShow and shows or hides the thumbnail strip.
                llViewList.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
        vlBigView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the click listener above still
                // fires.
                return false;
            }
        });

        // RewardLayout calls onInit for the first gift in a combo and onUpdate when checkUnique
        // matches a queued bean. Both play the SVGA animation when the gift has one. When the
        // sender id equals the logged-in user's id, both rebroadcast the bean as a type-1,
        // category-4 room message, which receivers turn back into a queued gift.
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
                // Seeds the running total with the size of this send, so onUpdate has a count to
                // add to.
                giftBean.setTheGiftCount(giftBean.getTheSendGiftSize());
                Glide.with(mContext)
                        .asBitmap()
                        .load(giftBean.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                Glide.with(mContext)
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
                // getTheUserId() is joined with "" to compare it as text with the login id.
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
                // The new total is the stored bean's count plus that stored bean's own send size.
                // For example, a count of 3 with a send size of 1 shows "x4", and 4 is written
                // back to the stored bean.
                int theGiftCount = Integer.valueOf(oldGiftBean.getTheGiftCount()) + oldGiftBean.getTheSendGiftSize();
                if (!TextUtils.isEmpty(theGiftBean.getSvga())) {
                    loadAnimation(theGiftBean.getSvga());
                }
                tvAmount.setText("x" + theGiftCount);
                Glide.with(mContext)
                        .asBitmap()
                        .load(oldGiftBean.getGiftImg())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                Glide.with(mContext)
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
                // The number animation hides the count while it runs. Its end listener shows the
                // count again and starts the NumAnim combo effect.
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
                // Two gifts join one combo when both the gift id and the sender id match.
                return oldGiftBean.getTheGiftId() == theGiftBean.getTheGiftId() && oldGiftBean.getTheUserId() == theGiftBean.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean theGiftBean) {
                try {
                    // generateBean returns a clone so the queue keeps its own copy. null is
                    // returned if cloning is not supported.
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
                // State 0 means publishing succeeded. Only then are the streams saved by the
                // creating screen played, so remote video starts after this user's stream is live.
                // Any other code goes to handlePublishStop.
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
                // Forwards the quality figures to the slot showing that stream, if there is one.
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
                    // Categories used by this class: 1 is chat, 2 with type 100 switches the big
                    // view to the stream id in content, 100 with type 1 announces a user who
                    // joined, and 4 carries a gift JSON. Any other category is ignored.
                    switch (message.messageCategory) {
                        case 1:
                            handleRecvRoomMsg(roomID, new ZegoRoomMessage[]{message});
                            break;
                        case 2:
                            // This is return, not break, so for a publishing user any later
                            // messages in the same batch are skipped as well.
                            if (isZhubo) {//如果是主播不执行切屏
                                return;
                            }
                            Log.e("Im", "切屏" + message.content);
                            if (message.messageType == 100) {
                                // Stops the stream currently in the big view, then plays the new
                                // one into the same texture view, with an RTMP address of
                                // publish_url followed by the stream id.
                                mZegoLiveRoom.stopPlayingStream(vlBigView.getStreamID());
                                vlBigView.setStreamID(message.content);
                                vlBigView.setPlayView(true);
                                ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
                                extraPlayInfo.params = "";
                                extraPlayInfo.rtmpUrls = new String[]{HttpUrlUtils.publish_url + message.content};
                                boolean data = mZegoLiveRoom.startPlayingStream(message.content, vlBigView.getTextureView(), extraPlayInfo);
                                Log.e("xxxxx", "切换流：" + data);
                            }

                            break;
                        case 100:
                            if (message.messageType == 1) {
                                // The content is the UserBean JSON that handlePlaySucc sends as
                                // type 1, category 100.
                                UserBean userBean = new Gson().fromJson(message.content, UserBean.class);
                                handleRecvRoomMsgFlag("用户" + userBean.getUserName() + "进入了房间", userBean.getUserName());
                            }
                            break;
                        case 4:

                            SendGiftBean theGiftBean = new Gson().fromJson(message.content, SendGiftBean.class);
                            // A fresh bean is built from the received fields, and the SVGA address
                            // is copied across because the constructor does not take it.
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
                // Being kicked out ends the whole activity, not just this fragment.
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
                    // Only the exact commands "micoff" and "micon" change the microphone; any
                    // other command is ignored.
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









    /**
     * The plus and minus buttons change the shared number before calling setVolume. From 50, plus
     * sends 51 and minus sends 49. At 100 or 0 only a toast is shown, so the volume stays within
     * 0–100.
     */
    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.zego_yinliang, null);
        TextView jiaTextView = (TextView) contentView.findViewById(R.id.jia);
        TextView FebText = (TextView) contentView.findViewById(R.id.yinliang);
        TextView jianTextView = (TextView) contentView.findViewById(R.id.jian);
        FebText.setText("" + number);
        jiaTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (number < 100) {
                    player.setVolume(++number);
                    FebText.setText(number + "");
                } else {
                    ToastUtils.s(mContext, "音量以调节到最大！");
                }
            }
        });
        FebText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        jianTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (number > 0) {
                    player.setVolume(--number);
                    FebText.setText(number + "");
                } else {
                    ToastUtils.s(mContext, "音量以调节到最小！！");
                }
            }
        });
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // An empty BitmapDrawable is set as the background, as in setGuanZhu.
        Drawable drawable = new BitmapDrawable(null, "");
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAsDropDown(view);

    }


    // 文化圈音乐入口
    private void initHttp_yijilanmu() {
        // Sends the logged-in id and an empty second value. The thread posts its result to
        // handler2, which opens the music popup once the categories are parsed.
        String[] values = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(), ""};
        UsersThread_01206A UsersThread_01206A = new com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A("wenhuaquan_yinyue",
                values, handler2);
        Thread thread = new Thread(UsersThread_01206A.runnable);
        thread.start();
    }


    public void setMcPop(final View view) {
        // The local track list is read again each time the popup opens, so pos can refer to a
        // different track if the device's music changed in between.
        bendiMc = MusicUtils.getMusicData(mContext);
        View menuView = getLayoutInflater().inflate(R.layout.pop_room_mc, null);
        SearchView search = menuView.findViewById(R.id.search);
        RadioGroup rgp = menuView.findViewById(R.id.rgp);
        final ListView lvMc = menuView.findViewById(R.id.lv_mc);
        List<String> stringList = new ArrayList();
        // Returns before anything is shown when the categories have not been parsed.
        if (mcBeanList == null) {
            return;
        }
        // One radio button per category, in list order. The checked handler maps child index 0 to
        // the local list and index i to mcBeanList.get(i - 1). For example, checking the child at
        // index 2 lists mcBeanList.get(1)'s tracks.
        for (int i = 0; i < mcBeanList.size(); i++) {
            stringList.add(mcBeanList.get(i).getTypename());
            RadioButton rb = new RadioButton(mContext);
            rb.setText(mcBeanList.get(i).getTypename());
            rb.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
            rb.setPadding(20, 10, 20, 10);
            rb.setTextSize(15);
            rb.setButtonDrawable(0);
            rgp.addView(rb);
        }
        // The list starts with the local tracks, but only when at least one category exists.
        if (mcBeanList.size() != 0) {
            Adapter_wenhuaquan_yinyue_bendi_01215 adapter = new Adapter_wenhuaquan_yinyue_bendi_01215(mContext, bendiMc);
            lvMc.setAdapter(adapter);
        }

        rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton rd = (RadioButton) group.findViewById(checkedId);
                int indexOfChild = group.indexOfChild(rd);
                indexMC = indexOfChild;
                if (indexOfChild == 0) {
                    Adapter_wenhuaquan_yinyue_bendi_01215 adapter = new Adapter_wenhuaquan_yinyue_bendi_01215(mContext, bendiMc);
                    lvMc.setAdapter(adapter);
                } else {
                    Adapter_wenhuaquan_yinyue adapter = new Adapter_wenhuaquan_yinyue(mContext,
                            mcBeanList.get(indexOfChild - 1).getMusiclist());
                    lvMc.setAdapter(adapter);
                }

            }

        });

        // 点击歌曲item事件
        lvMc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String filePath;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                llMc.setVisibility(View.VISIBLE);
                // Stores the tapped index so the previous and next buttons continue from it. For a
                // category whose list is empty, nothing plays.
                pos = position;
                if (indexMC == 0) {
                    filePath = bendiMc.get(position).path;
                    player.stop();
                    player.start(filePath, false);

                } else {
                    if (mcBeanList.get(indexMC - 1).getMusiclist() != null) {
                        if (mcBeanList.get(indexMC - 1).getMusiclist().size() > 0) {
                            filePath = mcBeanList.get(indexMC - 1).getMusiclist().get(position)
                                    .getAddres();
                            player.stop();
                            player.start(filePath, false);
                        }
                    }

                }
            }
        });

        // The popup is the screen height minus a quarter: 2400 px gives 1800 px. The window is
        // dimmed to 0.7 until the dismiss listener restores 1.0.
        final PopupWindow mPopWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                mScreenHeight - mScreenHeight / 4, true);

        mPopWindow.setFocusable(true);
        final WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);

        // The show call is posted to the anchor view's queue instead of being made at once.
        view.post(new Runnable() {
            @Override
            public void run() {
                mPopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
            }
        });

        // 设置PopupWindow消失监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 窗口消失时，调用该方法
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
            }
        });

    }




    private void initGoodsView() {
        // The goods popup is half the screen plus 100 px tall (2400 px gives 1300 px) and closes
        // on an outside tap.
        mGoodsPop = (EasyPopup) EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils
                        .getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();

        smartRefreshLayout = (SmartRefreshLayout) mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);

        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                // Items marked as outer (is_outer == 1) open their URL in WebActivity. Others open
                // GoodsDetailActivity with the seller's details and goods id, and sale types "1"
                // and "2" also pass the host's id as goodsUser.
                if (item.getIs_outer() == 1) {
                    WebActivity.start(mContext, item.getUrl());
                } else {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    Bean_shuhuayuan bean = new Bean_shuhuayuan();
                    bean.setUserId(String.valueOf(item.getUser_id()));
                    bean.setNickname(item.getNickname());
                    bean.setUserPhoto(item.getUser_photo());

                    intent.putExtra("detailBean", bean);
                    if ("1".equals(item.getSale_type()) || "2".equals(item.getSale_type())) {
                        intent.putExtra("goodsUser", fromUserID);
                    }
                    intent.putExtra("goods_id", String.valueOf(item.getId()));
                    startActivity(intent);
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                startRequestData(1001);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                startRequestData(1001);
            }
        });
    }

    /**
     * Request 1001 shows the loading dialog and posts the page number and host id to the
     * goods-list endpoint through the base class. The reply comes back through doSuccess or
     * doFailed with the same code.
     */
    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        if (requestCode == 1001) {
            loadingDialog.setLoadingText("加载中···");
            loadingDialog.show();
            Map<String, String> params = new ArrayMap<>();
            params.put("page", String.valueOf(mPage));
            params.put("user_id", fromUserID);
            getDataWithPost(1001, HttpUrlUtils.getProductionList, params);
        }
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        if (requestCode == 1001) {
            try {
                loadingDialog.close();
                VoteGoodsEntity voteEntity = new Gson().fromJson(result, VoteGoodsEntity.class);
                // Page 1 replaces the list and clears an earlier no-more state. A later page is
                // appended.
                if (mPage == 1) {
                    voteGoodsAdapter.getData().clear();
                    smartRefreshLayout.resetNoMoreData();
                }

                // When the reported page total equals the page just loaded (for example 3 of 3),
                // load-more is closed with no-more-data.
                if (voteEntity.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (voteEntity.getList() != null && voteEntity.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(voteEntity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(voteEntity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    // The second cart icon is shown once any page returns goods.
                    ivGouWuChe2.setVisibility(View.VISIBLE);
                }

                // Both finish calls run without arguments, so whichever gesture triggered the load
                // is always ended.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // && binds tighter than ||, so the empty view is set for a null list on page 1, or
                // for an empty list on any page.
                if (mPage == 1 && voteEntity.getList() == null
                        || voteEntity.getList() != null && voteEntity.getList().size() == 0) {
                    View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                    ((TextView) emptyView.findViewById(R.id.tv_label)).setText("暂无商品");
                    voteGoodsAdapter.setEmptyView(emptyView);
                }
            } catch (JsonSyntaxException exception) {
                // Malformed JSON ends the running gesture as failed. The page counter is not
                // rolled back.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    @Override
    protected void doFailed(int requestCode, int statusCode, String result) {
        super.doFailed(requestCode, statusCode, result);
    }

    /**
     * While publishing, the user must confirm. Confirming stops every stream, resets loopback,
     * virtual stereo, reverb, focus and exposure, turns the speaker on, stops the sound level
     * monitor and finishes the activity. When not publishing, the speaker is turned on, the
     * streams are stopped and the activity finishes at once.
     */
    protected void logout() {
        if (mIsPublishing) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            FragmentManager manager = mActivity.getFragmentManager();
            dialogUtils.showDialog(manager, mContext, 1, getString(R.string.do_you_really_want_to_leave), "", "");

            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View v) {
                    stopAllStream();
                    dialogUtils.dismiss();
                    mZegoLiveRoom.setFrontCam(mEnableFrontCam);

                    mEnableLoopback = false;
                    mZegoLiveRoom.enableLoopback(mEnableLoopback);

                    mEnableVirtualStereo = false;
                    ZegoAudioProcessing.enableVirtualStereo(mEnableVirtualStereo, 0);

                    mEnableReverb = false;
                    ZegoAudioProcessing.enableReverb(mEnableReverb, ZegoAudioReverbMode.LARGE_AUDITORIUM);

                    mEnableCustomFocus = false;
                    ZegoCamera.setCamFocusMode(ZegoCameraFocusMode.CONTINUOUS_VIDEO, 0);
                    mEnableCustomExposure = false;
                    ZegoCamera.setCamExposureMode(ZegoCameraExposureMode.AUTO, 0);
                    mZegoLiveRoom.enableSpeaker(true);
                    // 关闭音波
                    ZegoSoundLevelMonitor.getInstance().stop();

                    mActivity.finish();
                }

                @Override
                public void onQuXiaoClick(View v) {
                    dialogUtils.dismiss();
                }
            });
        } else {
            mZegoLiveRoom.enableSpeaker(true);
            stopAllStream();
            mActivity.finish();
        }
    }

    protected void stopAllStream() {
        // A publish slot leads to stopPublish and a play slot to stopPlay, and each slot is then
        // marked free. Both calls free slots through releaseLiveView, which reorders slots during
        // this loop.
        for (ViewLive item : mListViewLive) {
            if (item.isPublishView()) {
                stopPublish();
            } else {
                if (item.isPlayView()) {
                    stopPlay(item.getStreamID());
                }
            }
            item.setFree();
        }
    }

    protected void stopPublish() {
        // Does nothing unless publishing. handlePublishStop runs first, clearing the flag, freeing
        // this slot and stopping the plays. In USB mode the activity finishes. Otherwise the
        // camera preview stops and is detached from its view.
        if (mIsPublishing) {
            handlePublishStop(1, mPublishStreamID);
            recordLog("MySelf: stop publishing(" + mPublishStreamID + ")");
            mZegoLiveRoom.stopPublishing();
            if (isUsbLianMai) {
                mActivity.finish();
            } else {
                mZegoLiveRoom.stopPreview();
                mZegoLiveRoom.setPreviewView(null);
            }

        }
    }




    //成员信息


    static {
        // Sets the log timestamp pattern again, matching the field's initial value.
        sDataFormat = new SimpleDateFormat("[hh:mm:ss.SSS]");   //个性化时间
    }



    private void initHttpGuanZhu(final String type) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.guanzhu, new String[]{loginBean.getId(), fromUserID}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.isNull("state")) {
                        // "state" "0" shows the follow button and, when type is "1", schedules the
                        // prompt. "1" cancels the timer and hides the button.
                        String state = jsonObject.getString("state");    //0:未关注   1:已关注
                        switch (state) {
                            case "0":
                                tvGuanzhu.setVisibility(View.VISIBLE);

                                if (type.equals("1")) {
                                    TimerTask timerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            h.sendEmptyMessage(1);
                                        }
                                    };
                                    if (timerGZ != null) {
                                        // The first prompt comes 100000 ms (100 s) after the check
                                        // and then every 100 s, until a follow answer or onDestroy
                                        // cancels the timer. A second call with "1" would add a
                                        // second task to the same Timer.
                                        timerGZ.schedule(timerTask, 100000L, 100000L);
                                    }
                                }
                                break;
                            case "1"://关注
                                if (timerGZ != null) {
                                    timerGZ.cancel();
                                    timerGZ = null;
                                }
                                tvGuanzhu.setVisibility(View.GONE);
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



    public void setGuanZhu(final View v) throws Exception {
        // Returns while a follow prompt is still open, so the repeating timer does not stack
        // popups.
        if (null != popupWindowGuanZhu && popupWindowGuanZhu.isShowing()) {
            return;
        }
        View popWindow = LayoutInflater.from(mContext).inflate(R.layout.zhibo_guanzhu, null);
        ImageView ivPhoto = (ImageView) popWindow.findViewById(R.id.iv_photo);
        TextView tvName = (TextView) popWindow.findViewById(R.id.tv_name);
        TextView tvGuanzhu2 = (TextView) popWindow.findViewById(R.id.tv_guanzhu);
        GlideUtils.loadCircleImage_px(mContext, itemBean.getUserPhoto(), ivPhoto, 30);
        tvName.setText(itemBean.getUserName());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        popupWindowGuanZhu = new PopupWindow(popWindow, -1, -2, true);
        popupWindowGuanZhu.setFocusable(true);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity to half opacity while the prompt is open. The dismiss listener sets it
        // back to 1.
        lp.alpha = 0.5f;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
        popupWindowGuanZhu.setBackgroundDrawable(new BitmapDrawable());// 要为popupwindow设置一个背景才有效
        popupWindowGuanZhu.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowGuanZhu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindowGuanZhu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        tvGuanzhu2.setOnClickListener(new View.OnClickListener() {   //关注
            @Override
            public void onClick(View v) {
                // Same follow request as the header button. "1" marks the prompt followed, hides
                // the header button, stops the timer and closes the prompt. "2" stops the timer
                // and shows the header button, leaving the prompt open.
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), fromUserID, "0"},
                        new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);   //1 :关注成功, 2: 取消关注
                                    if (!jsonObject.isNull("success")) {
                                        String success = jsonObject.getString("success");
                                        switch (success) {
                                            case "1":   //关注成功
                                                loadingDialog.close();
                                                tvGuanzhu.setVisibility(View.GONE);
                                                tvGuanzhu2.setText("已关注");
                                                if (timerGZ != null) {
                                                    timerGZ.cancel();
                                                    timerGZ = null;
                                                }

                                                popupWindowGuanZhu.dismiss();
                                                ToastUtils.s(mContext, "已关注");
                                                break;
                                            case "2": //取消关注
                                                loadingDialog.close();
                                                if (timerGZ != null) {
                                                    timerGZ.cancel();
                                                    timerGZ = null;
                                                }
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
    }






    protected void doSendRoomMsg(String text) {
        // Empty or null text is rejected with a toast before anything is shown or sent.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(mContext, mContext.getString(R.string.message_can_not_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            ZegoRoomMessage msg = new ZegoRoomMessage();
            msg.fromUserID = PreferenceUtil.getInstance().getUserID();
            msg.fromUserName = getString(R.string.me);
            msg.content = text;
            msg.messageType = 1;
            msg.messageCategory = 1;
            msg.messagePriority = 2;
            // Shows the message locally before sending it, so it appears even if sending fails.
            // The sender id is read from PreferenceUtil.
            mCommentsAdapter.addMsg(msg);

            mLvComments.post(new Runnable() {
                @Override
                public void run() {
                    mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
                }
            });
            // Sent as type 1, category 1, the same pair that handleRecvRoomMsg accepts as chat on
            // receiving devices. errorCode 0 means success, and both results are logged.
            mZegoLiveRoom.sendRoomMessage(1, 1, text, new IZegoRoomMessageCallback() {
                @Override
                public void onSendRoomMessage(int errorCode, String roomID, long messageID) {
                    if (errorCode == 0) {
                        if (mTvMessage != null) {
                            mTvMessage.setText("");
                        }
                        recordLog("MySelf: 发送房间消息成功, roomID:" + roomID);
                    } else {
                        recordLog("MySelf: 发送房间消息失败, roomID:" + roomID + ", messageID:" + messageID);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void recordLog( String message) {
        // An entry reads like "[01:05:09.123] MySelf: stop publishing(id)". It is added at the
        // front, and the whole list is saved each time.
        String dateString = sDataFormat.format(new Date());
        mListLog.addFirst(String.format("%s %s", dateString, message));
        PreferenceUtil.getInstance().setObjectToString("KEY_LIST_LOG", mListLog);
    }

    protected void handleRecvRoomMsg(String roomID, ZegoRoomMessage[] messageList) {
        List<ZegoRoomMessage> mes = new ArrayList<>();
        for (ZegoRoomMessage arrling : messageList) {
            // Only type-1, category-1 messages become chat lines. A batch with none of them
            // changes nothing.
            if (arrling.messageType == 1 && arrling.messageCategory == 1) {
                mes.add(arrling);
            }
        }
        if (mes.size() > 0) {
            mCommentsAdapter.addMsgList(mes);
            mLvComments.post(new Runnable() {
                @Override
                public void run() {
                    mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
                }
            });
        }
    }

    protected void handleRecvRoomMsgFlag(String beiyonghuIp, String yonghuIsCome) {
        // A local-only notice. The message's type and category fields are left unset, and it is
        // never sent to the room.
        ZegoRoomMessage msg = new ZegoRoomMessage();
        msg.content = beiyonghuIp;
        msg.fromUserName = yonghuIsCome;
        mCommentsAdapter.addMsg(msg);
        mLvComments.post(new Runnable() {
            @Override
            public void run() {
                mLvComments.scrollToPosition(mCommentsAdapter.getListMsg().size() - 1);
            }
        });
    }

    protected void handleUserUpdate(ZegoUserState[] userList, int updateType) {    //用户状态发生变化的回调函数

        if (userList == null) {
            return;
        }
        // updateType 1 is a full list, so mListRoomUser is cleared first. listUser_2 is not
        // cleared, and users already shown stay until a removal arrives for them.
        if (updateType == 1) {   //更新列表
            mListRoomUser.clear();
        }
        for (ZegoUserState anUserList : userList) {    //更新用户状态值
            try {
                // updateFlag 1 adds a user and 2 removes one. Each pass refreshes the top-user row
                // and the "在线：" count from listUser_2's size. Errors are caught per user, so one
                // bad entry does not stop the rest.
                if (anUserList.updateFlag == 1) {
                    mListRoomUser.add(anUserList);     //有新用户加入房间就增加进列表
                    UserBean uu;
                    try {
                        // userName holds the name and the photo address joined by "W_S_B":
                        // "abcW_S_Bxyz" gives name "abc" and photo "xyz". Without the separator,
                        // index 1 throws and the fallback sets an empty photo.
                        uu = new UserBean(anUserList.userID, anUserList.userName.split("W_S_B")[0], anUserList.userName.split("W_S_B")[1]);
                    } catch (Exception e) {
                        uu = new UserBean(anUserList.userID, anUserList.userName.split("W_S_B")[0], "");
                        e.printStackTrace();
                    }
                    // Skips users whose id is already listed, so a repeated join does not add a
                    // second entry.
                    boolean inList = false;
                    for (UserBean pp : listUser_2) {
                        if (anUserList.userID.equals(pp.getUserId())) {
                            inList = true;
                        }
                    }
                    if (!inList) {
                        listUser_2.add(uu);
                    }
                    qnTopUserAdapter.setUserList(listUser_2);
                    tvRoomPeople.setText("在线：" + listUser_2.size());
                } else if (anUserList.updateFlag == 2) {    //删除用户代码
                    mListRoomUser.remove(anUserList);
                    // Removes every entry with the leaving user's id, using the iterator so the
                    // list can be changed during the loop.
                    Iterator<UserBean> it = listUser_2.iterator();
                    while (it.hasNext()) {
                        UserBean pp = it.next();
                        if (anUserList.userID.equals(pp.getUserId())) {
                            it.remove();
                        }
                    }
                    qnTopUserAdapter.setUserList(listUser_2);
                    tvRoomPeople.setText("在线：" + listUser_2.size());
                    String str = anUserList.userName.split("W_S_B")[0];
                    handleRecvRoomMsgFlag("用户" + str + "退出了房间", str);

                    // A user with roomRole 1 leaving posts an UpdateTuijianPageDataMessageEvent11
                    // and opens the exit dialog.
                    if (anUserList.roomRole == 1) {   //如果主播退出房间,提示关闭窗口
                        EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent11(""));
                        String title = getString(R.string.dialog_stop_live_title);
                        String content = getString(R.string.dialog_anchor_stop_live);
                        anchorExitDialog(title, content);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void anchorExitDialog(String title, String content) {
        if (dialogUtils == null) {
            dialogUtils = DialogUtils.getInstance();
        }
        // Only content is shown; title is not passed to the dialog. Confirming finishes the
        // activity and cancelling does nothing.
        dialogUtils.showDialog(getActivity().getFragmentManager(), mContext, 0, content);
        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
            @Override
            public void onQueDingClick(View v) {
                dialogUtils.dismiss();
                getActivity().finish();
            }

            @Override
            public void onQuXiaoClick(View v) {

            }
        });
    }

    public void setUserList(final View v, final String userId, final String root) {
        // Fetches the profile of root as seen by userId. The popup is shown even when the returned
        // list is empty, with its fields unfilled. Only the first entry is used, and the photo and
        // the profile link both open PersonaldetailsActivity for root.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, new String[]{userId, root}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                UserListZhuYeBean userListZhuYeBean = new Gson().fromJson(data, UserListZhuYeBean.class);
                if (null == userListZhuYeBean) return;
                mHeadPop = EasyPopup.create()
                        .setContentView(mContext, R.layout.dialog_live_head_info, -1, -2)
                        .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .apply();

                TextView tvName = (TextView) mHeadPop.findViewById(R.id.name_xiangqing);
                TextView tvId = (TextView) mHeadPop.findViewById(R.id.tv_id);
                TextView tvFensi = (TextView) mHeadPop.findViewById(R.id.tv_fensi);
                TextView tvGuanzhu = (TextView) mHeadPop.findViewById(R.id.tv_guanzhu);
                TextView tvOffGuanZhu = (TextView) mHeadPop.findViewById(R.id.tv_off_guanzhu);
                TextView tvJianJie = (TextView) mHeadPop.findViewById(R.id.tv_jianjie);
                TextView tvAddress = (TextView) mHeadPop.findViewById(R.id.tv_address);
                CircleImageView imgPhoto = (CircleImageView) mHeadPop.findViewById(R.id.photo_xiangqing);
                TextView gerenzhuye = (TextView) mHeadPop.findViewById(R.id.gerenzhuye);

                final List<UserListZhuYeBean.UserListBean> userList = userListZhuYeBean.getUser_list();
                if (null != userList && userList.size() != 0) {
                    tvId.setText("ID:" + userList.get(0).getUser_id());   //用户id
                    tvAddress.setText(userList.get(0).getAddress());      //地址
                    tvFensi.setText("" + userList.get(0).getFensi());       //粉丝数量
                    tvAddress.setText("" + userList.get(0).getAddress());   //地址
                    tvOffGuanZhu.setText("" + userList.get(0).getIs_guanzhu());
                    // The follow-count field is always set to "0" here rather than filled from the
                    // response.
                    tvGuanzhu.setText("0");    //关注数量
                    GlideUtils.loadImageNoDefault(mContext, userList.get(0).getUser_photo(), imgPhoto);
                    tvName.setText(userList.get(0).getNickname());    //名称
                    imgPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                            intent.putExtra("id", root);
                            startActivity(intent);
                        }
                    });
                    gerenzhuye.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                            intent.putExtra("id", root);
                            startActivity(intent);
                        }
                    });
                }
                mHeadPop.showAtAnchorView(vRootView, 4, 0, 0, 0);
            }

            @Override
            public void error(String error) {

            }
        });
    }





    private void initGiftSort() {
        mGiftSortPop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_live_gift_sort, WindowManager.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() - ScreenUtils.getScreenHeight() * 0.2))
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        // The smartRefreshLayout field is also assigned by initGoodsView, which initView calls
        // right after this method, so the field ends up pointing at the goods list. For that
        // reason getGiftSortData looks up this popup's own refresh layout each time.
        smartRefreshLayout = mGiftSortPop.findViewById(R.id.smart_refresh_layout);
        giftSortRecyclerView = mGiftSortPop.findViewById(R.id.gift_sort_recyclerView);
        ImageView view = mGiftSortPop.findViewById(com.baidu.bdvideo.R.id.iv_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        giftSortRecyclerView.setLayoutManager(linearLayoutManager);
        giftSortRecyclerView.addItemDecoration(new GridSpaceItemDecoration(1));
        mAdapter = new LiveGiftSortAdapter(null);
        View headView = getLayoutInflater().inflate(R.layout.headview_gift_sort, null);
        // The header view holds the top-three slots wired below, and the list rows follow it.
        mAdapter.addHeaderView(headView);
        giftSortRecyclerView.setHasFixedSize(true);
        giftSortRecyclerView.setAdapter(mAdapter);
        view.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view) {
                                        mGiftSortPop.dismiss();
                                    }
                                }
        );
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                giftSortPage = 1;
                getGiftSortData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                giftSortPage++;
                getGiftSortData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(position).getUser_id()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_attention) {
                    attenTion((TextView) view, mAdapter.getItem(position).getUser_id());
                }
            }
        });
        oneHead = headView.findViewById(R.id.iv_num_one);
        twoHead = headView.findViewById(R.id.iv_num_two);
        threeHead = headView.findViewById(R.id.iv_num_three);
        oneName = headView.findViewById(R.id.tv_num_noe_name);
        twoName = headView.findViewById(R.id.tv_num_two_name);
        threeName = headView.findViewById(R.id.tv_num_three_name);
        oneAttention = headView.findViewById(R.id.tv_attention_num_one);
        twoAttention = headView.findViewById(R.id.tv_attention_num_two);
        threeAttention = headView.findViewById(R.id.tv_attention_num_three);
        oneVB = headView.findViewById(R.id.tv_vb_num_one);
        twoVB = headView.findViewById(R.id.tv_vb_num_two);
        threeVB = headView.findViewById(R.id.tv_vb_num_three);
        oneHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each top-three photo opens a profile only when the adapter has that many
                // entries.
                if (mAdapter.getData().size() >= 1) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(0).getUser_id()));
                }
            }
        });
        twoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getData().size() >= 2) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(1).getUser_id()));
                }
            }
        });
        threeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getData().size() >= 3) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(2).getUser_id()));
                }
            }
        });
        /**
         * 前三名关注
         */
        oneAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top-three follow buttons are shown only for filled slots and made
                // unclickable once followed, by getGiftSortData.
                attenTion(oneAttention, mAdapter.getItem(0).getUser_id());
            }
        });
        twoAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attenTion(twoAttention, mAdapter.getItem(1).getUser_id());
            }
        });
        threeAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attenTion(threeAttention, mAdapter.getItem(2).getUser_id());
            }
        });
        getGiftSortData();
    }

    /**
     * 获取赠送礼物排行榜数据
     */
    private void getGiftSortData() {
        // Asks for the "microCurrency" ranking of the host's room, with rankingType "3", for page
        // giftSortPage, on behalf of the current user.
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "microCurrency");
        params.put("startPage", String.valueOf(giftSortPage));
        params.put("user_id", fromUserID);
        params.put("current_user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("rankingType", "3");
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getRankingList, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                // The refresh layout is looked up from mGiftSortPop here because the shared field
                // points at the goods list.
                SmartRefreshLayout smartRefreshLayout = mGiftSortPop.findViewById(R.id.smart_refresh_layout);
                try {
                    // The list is nested under the response's "data" field, which is parsed again
                    // into GiftSortBean.
                    String data = JSON.parseObject(response).getString("data");
                    GiftSortBean giftSortBean = new Gson().fromJson(data, GiftSortBean.class);
                    if (giftSortPage == 1) {
                        //下拉时候，清空之前数据
                        mAdapter.getData().clear();
                        // Page 1 clears the rows and resets the no-more state before the new data
                        // arrives.
                        mAdapter.notifyDataSetChanged();
                        //清掉之前加载更多的记录
                        smartRefreshLayout.resetNoMoreData();
                    }

                    //停止掉加载更多
                    if (giftSortBean.getTotlePage() == giftSortPage) {
                        // When the total page count equals the page just loaded, load-more is
                        // closed with no-more-data.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (giftSortBean != null && giftSortBean.getList().size() > 0) {
                        if (giftSortPage == 1) {
                            mAdapter.setNewData(giftSortBean.getList());
                            smartRefreshLayout.finishRefresh(true);
                            // On page 1 the header shows as many of the top three as exist. Three
                            // or more entries fill all slots, two fill the first two, and one
                            // fills the first. Each follow button reads "已关注" and is unclickable
                            // when is_attention is "1", and is clickable otherwise.
                            if (giftSortBean.getList().size() >= 3) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(1).getUser_photo(), 0, 0, twoHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(2).getUser_photo(), 0, 0, threeHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                twoName.setText(giftSortBean.getList().get(1).getNickname());
                                threeName.setText(giftSortBean.getList().get(2).getNickname());
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                twoVB.setText(giftSortBean.getList().get(1).getPrice_sum() + "豆");
                                threeVB.setText(giftSortBean.getList().get(2).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                twoAttention.setVisibility(View.VISIBLE);
                                threeAttention.setVisibility(View.VISIBLE);
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(1).getIs_attention())) {
                                    twoAttention.setText("已关注");
                                    twoAttention.setClickable(false);
                                } else {
                                    twoAttention.setText("+关注");
                                    twoAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(2).getIs_attention())) {
                                    threeAttention.setText("已关注");
                                    threeAttention.setClickable(false);
                                } else {
                                    threeAttention.setText("+关注");
                                    threeAttention.setClickable(true);
                                }
                            } else if (giftSortBean.getList().size() >= 2) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(1).getUser_photo(), 0, 0, twoHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                twoName.setText(giftSortBean.getList().get(1).getNickname());
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                twoVB.setText(giftSortBean.getList().get(1).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                twoAttention.setVisibility(View.VISIBLE);
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(1).getIs_attention())) {
                                    twoAttention.setText("已关注");
                                    twoAttention.setClickable(false);
                                } else {
                                    twoAttention.setText("+关注");
                                    twoAttention.setClickable(true);
                                }
                            } else if (giftSortBean.getList().size() >= 1) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                            } else {
                                // This branch cannot run, because the enclosing check needs a
                                // non-empty list.
                                oneAttention.setVisibility(View.INVISIBLE);
                                twoAttention.setVisibility(View.INVISIBLE);
                                threeAttention.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // Later pages are appended, and the header keeps the first page's top
                            // three.
                            mAdapter.addData(giftSortBean.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // As in doSuccess, && binds first: the empty view is set for a null list on
                    // page 1, or for an empty list on any page.
                    if (giftSortPage == 1 && giftSortBean.getList() == null || giftSortBean.getList().size() == 0) {
                        View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                        TextView tv_label = emptyView.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        mAdapter.setEmptyView(emptyView);
                    }
                } catch (Exception e) {
                    if (giftSortPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                }
            }

            @Override
            public void error(String error) {
            }
        });
    }






    //zego





    private void attenTion(TextView attTextView, String followPerson) {
        String url = HttpUrlUtils.attention_01165;
        // The same follow endpoint as the header button, with the viewer, the followed user and
        // "0".
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), followPerson, "0"};
        OKGOUtils.getInstance().setHttp(url, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                String messages = com.alibaba.fastjson.JSONObject.parseObject(result).getString("success");
                // "1" marks the button followed and makes it unclickable. Any answer containing
                // "2" resets the label but leaves clickability as it was.
                if ("1".equals(messages)) {//关注成功
                    attTextView.setText("已关注");
                    attTextView.setClickable(false);
                } else if (messages.contains("2")) {
                    attTextView.setText("+关注");

                }
            }

            @Override
            public void error(String result) {

            }
        });
    }


    protected void handlePublishQualityUpdate(String stream, int quality, double videoKBPS, double audioKBPS) {
        // Quality updates for streams without a slot are dropped.
        ViewLive item = getViewLiveByStreamID(stream);
        if (item != null) {
            item.setLiveQuality(quality, videoKBPS, audioKBPS);
        }

    }

    protected void handlePlaySucc(String streamID) {
        mLiveCount += 1;
        setPublishEnabled();
        // Announces this user to the room as type 1, category 100. Receivers turn it into a join
        // notice in the category-100 branch.
        UserBean bean = new UserBean(loginBean.getId(), loginBean.getNickname(), loginBean.getUser_photo());
        String s4 = new Gson().toJson(bean);
        mZegoLiveRoom.sendRoomMessage(1, 100, s4, new IZegoRoomMessageCallback() {
            @Override
            public void onSendRoomMessage(int i, String s, long l) {

            }
        });
    }

    protected void handleVideoSizeChanged(String streamID, int width, int height) {
        // Only landscape sizes are handled, for example 1280x720. The slot and the engine are then
        // set to view mode 0, and portrait sizes leave the view mode unchanged.
        if (width > height) {
            ViewLive viewLiveByStreamID = getViewLiveByStreamID(streamID);
            if (viewLiveByStreamID != null) {
                if (viewLiveByStreamID.getWidth() < viewLiveByStreamID.getHeight()) {
                    viewLiveByStreamID.setZegoVideoViewMode(true, 0);
                    mZegoLiveRoom.setViewMode(0, streamID);
                } else {
                    viewLiveByStreamID.setZegoVideoViewMode(true, 0);
                    mZegoLiveRoom.setViewMode(0, streamID);

                }
            }
        }
    }


    protected void handlePublishStop(int stateCode, String stream) {
        // Clears the publishing flag and frees this user's slot. Every slot not marked as anchor
        // has its play stopped and is freed. startPlay marks a slot as anchor only when called
        // with isMixStream true, so ordinary plays are stopped here.
        mIsPublishing = false;
        releaseLiveView(stream);// 释放Video
        for (ViewLive item : mListViewLive) {
            if (!item.ismIsAnchor()) {
                stopPlay(item.getStreamID());
                item.setFree();
            } else {
                // isZhubo is cleared only when at least one anchor slot remains in the list.
                isZhubo = false;
            }
        }
    }


    protected void handleStreamAdded(ZegoStreamInfo[] streamList, String roomID) {
        int i = 0;
        if (streamList != null && streamList.length > 0) {
            for (i = 0; i < streamList.length; ++i) {
                // Remote streams are played only while this user is publishing.
                if (isZhubo) {
                    startPlay(streamList[i].streamID);
                }
            }
        }

    }

    protected void handleStreamDeleted(ZegoStreamInfo[] streamList, String roomID) {
        int i = 0;
        if (streamList != null && streamList.length > 0) {
            for (i = 0; i < streamList.length; ++i) {
                // Same rule as handleStreamAdded: remote streams are stopped only while
                // publishing.
                if (isZhubo) {
                    stopPlay(streamList[i].streamID);

                }
            }
        }
    }

    protected void stopPlay(String streamID) {
        if (!TextUtils.isEmpty(streamID)) {
            // The slot is released before the engine stops the stream. An empty id does nothing.
            handlePlayStop(1, streamID);
            mZegoLiveRoom.stopPlayingStream(streamID);
        }

    }

    protected void handlePlayStop(int stateCode, String streamID) {
        releaseLiveView(streamID);// 释放Video
        // Decrements the play count, which has no lower bound, then calls setPublishEnabled.
        --this.mLiveCount;
        this.setPublishEnabled();
    }

    /**
     * Frees the slot showing streamID and moves every later occupied slot forward by one, so
     * occupied slots stay contiguous at the front. For example, [A, B, C, free] with A released
     * becomes [B, C, free, free]. The loop stops at the first free slot.
     */
    protected void releaseLiveView(String streamID) {
        if (!TextUtils.isEmpty(streamID)) {
            int count = mListViewLive.size();


            for (int i = 0; i < count; i++) {
                ViewLive viewLive = mListViewLive.get(i);
                if (streamID.equals(viewLive.getStreamID())) {

                    // shift the following occupied views forward so the freed slot ends up last
                    while (i < count - 1) {
                        ViewLive viewLiveNext = mListViewLive.get(i + 1);

                        if (viewLiveNext.isFree()) {
                            break;
                        }

                        // Before content moves into the earlier slot, the engine is pointed at
                        // that slot's texture: the preview for a publish view, the play view for a
                        // played stream.
                        if (viewLiveNext.isPublishView()) {
                            mZegoLiveRoom.setPreviewView(viewLive.getTextureView());
                        } else {
                            mZegoLiveRoom.updatePlayView(viewLiveNext.getStreamID(), viewLive.getTextureView());
                        }

                        viewLive.toExchangeView(viewLiveNext, new CreateRoomBean());

                        viewLive = viewLiveNext;
                        ++i;
                    }


                    // i now indexes the last slot that took part in the shift, which is left free.
                    mListViewLive.get(i).setFree();
                    break;
                }
            }
        }
    }

    protected void startPlay(String streamID) {
        // Plays a normal stream, not a mixed one.
        startPlay(streamID, false);
    }

    protected void startPlay(String streamID, boolean isMixStream) {
        // Empty ids and streams already in a slot are skipped. When no slot is free, the stream is
        // not played.
        if (!TextUtils.isEmpty(streamID)) {
            if (!isStreamExisted(streamID)) {
                ViewLive viewLive = getFreeViewLive();
                if (viewLive != null) {
                    viewLive.setStreamID(streamID);
                    viewLive.setUserId("");

                    viewLive.setPlayView(true);


                    // The anchor flag follows isMixStream, which controls whether
                    // handlePublishStop later stops this slot.
                    viewLive.setmIsAnchor(isMixStream);


                    viewLive.getTextureView().setVisibility(View.VISIBLE);
                    ZegoStreamExtraPlayInfo info = new ZegoStreamExtraPlayInfo();
                    info.params = "";
                    info.rtmpUrls = new String[]{HttpUrlUtils.publish_url + streamID};
                    // The RTMP address is publish_url followed by the stream id, and view mode 1
                    // is set for the stream after playback starts.
                    mZegoLiveRoom.startPlayingStream(streamID, viewLive.getTextureView(), info);
                    mZegoLiveRoom.setViewMode(1, streamID);
                }

            }
        }
    }


    /**
     * Converts a touch point into fractions of the first slot's size. x 540 on a 1080 px wide slot
     * gives 0.5. With no slots the list is empty.
     */
    protected List<Float> focusPointNormalize(float x, float y) {
        List<Float> arr = new ArrayList<>();
        ViewLive viewLive;
        if (mListViewLive.size() > 0) {
            viewLive = mListViewLive.get(0);
            float w = (float) viewLive.getWidth();
            float h = (float) viewLive.getHeight();
            float nx = x / w;
            float ny = y / h;
            arr.add(nx);
            arr.add(ny);
        }
        return arr;
    }

    /**
     * Walks llViewList's LinearLayout rows. A ViewLive in a row is used directly, and a
     * ConstraintLayout in a row contributes its first child as a ViewLive. Each one gets the
     * engine and activity and a tap handler. Slots are appended after the big view in layout
     * order.
     */
    private void initViewList(final ViewLive vlBigView) {
        List<ViewLive> VideoListView = new ArrayList<>();
        int childCount = llViewList.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (llViewList.getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) llViewList.getChildAt(i);
                int linearLayoutChildCount = linearLayout.getChildCount();
                for (int j = 0; j < linearLayoutChildCount; j++) {
                    if (linearLayout.getChildAt(j) instanceof ViewLive) {
                        ViewLive viewLive = (ViewLive) linearLayout.getChildAt(j);
                        viewLive.setActivityHost(getActivity());
                        viewLive.setZegoLiveRoom(mZegoLiveRoom);
                        viewLive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In USB mode a tap moves the thumbnail into the big container
                                // with toView. Otherwise the thumbnail exchanges content with the
                                // big view through toExchangeView.
                                if (isUsbLianMai) {
                                    toView(viewLive);
                                } else {
                                    viewLive.toExchangeView(vlBigView, new CreateRoomBean());
                                }

                            }
                        });
                        VideoListView.add(((ViewLive) linearLayout.getChildAt(j)));
                    }
                    if (linearLayout.getChildAt(j) instanceof ConstraintLayout) {
                        ViewLive viewLive = (ViewLive) ((ConstraintLayout) linearLayout.getChildAt(j)).getChildAt(0);
                        viewLive.setActivityHost(getActivity());
                        viewLive.setZegoLiveRoom(mZegoLiveRoom);
                        viewLive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isUsbLianMai) {
                                    toView(viewLive);
                                } else {
                                    viewLive.toExchangeView(vlBigView, new CreateRoomBean());
                                }
                            }
                        });

                        VideoListView.add(viewLive);
                    }
                }
            }
        }
        for (int i = 0; i < VideoListView.size(); i++) {
            mListViewLive.add(VideoListView.get(i));
        }

    }

    /**
     * Physically swaps a thumbnail with the view in the big container: each view takes the other's
     * layout params and parent. The old wrapper is emptied with removeAllViews, so the thumbnail
     * must be its only content. Afterwards the view moved into the strip swaps back on tap, and
     * the new big view toggles the strip.
     */
    private void toView(final ViewLive cView) {
        ViewGroup vRootView = (ViewGroup) mRootView.findViewById(R.id.v_root_view);
        ViewGroup llParent = (ViewGroup) cView.getParent();

        llParent.removeView(cView);


        rlBigView = (RelativeLayout) vRootView.findViewById(R.id.rl_video_container);
        ViewLive bView = (ViewLive) rlBigView.getChildAt(0);
        rlBigView.removeView(bView);

        ViewGroup.LayoutParams cParams = cView.getLayoutParams();
        ViewGroup.LayoutParams bParams = bView.getLayoutParams();

        bView.setLayoutParams(cParams);
        llParent.removeAllViews();
        llParent.addView(bView);

        cView.setLayoutParams(bParams);
        rlBigView.removeAllViews();
        rlBigView.addView(cView);
        bView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toView(bView);
            }
        });
        cView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = !isShow;
                llViewList.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void initPublish() {
        // The room id is split on "_", and its second part builds both ids. For room "abc_123",
        // the title is "MD_123_" followed by the login id, and ZegoRoomUtil derives the stream id
        // from "123".
        String[] split = mRoomID.split("_");
        mPublishTitle = "MD_" + split[1] + "_" + loginBean.getId();
        mPublishStreamID = ZegoRoomUtil.getPublishStreamID(mContext, split[1]);

        Map<String, Object> config = new HashMap<String, Object>();
        // The custom target is publish_url + "G" + id, the same "G"-prefixed name publishStream
        // passes to startPublishing.
        config.put("publishCustomTarget", HttpUrlUtils.publish_url + "G" + mPublishStreamID);
        mZegoLiveRoom.setPublishConfig(config);

        startPublish();
    }

    protected void startPublish() {
        // On Android 6.0 and above, publishing starts only when both camera and microphone are
        // granted. If either is missing, both are requested with request code 101 and this method
        // returns without publishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext,
                            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                publishStream();
            } else {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        101);
            }
        } else {
            publishStream();
        }
    }

    public boolean isStreamExisted(String streamID) {
        // An empty id counts as existing, which makes startPlay and publishStream skip it.
        if (TextUtils.isEmpty(streamID)) return true;
        boolean isStreamExisted = false;
        for (ViewLive item : mListViewLive) {
            if (streamID.equals(item.getStreamID())) {
                isStreamExisted = true;
                break;
            }
        }
        return isStreamExisted;
    }

    /**
     * Returns the first free slot in list order, which is the big view when it is free, and makes
     * it visible. Returns null when every slot is in use.
     */
    protected ViewLive getFreeViewLive() {
        ViewLive freeItem = null;
        int count = mListViewLive.size();
        for (int i = 0; i < count; i++) {
            ViewLive item = mListViewLive.get(i);
            if (item.isFree()) {
                freeItem = item;
                freeItem.setVisibility(View.VISIBLE);

                break;
            }
        }

        return freeItem;
    }

    /**
     * Returns the first slot whose stream id equals streamID, or null for an empty id or no match.
     */
    protected ViewLive getViewLiveByStreamID(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return null;
        }

        ViewLive viewLive = null;
        for (ViewLive item : mListViewLive) {
            if (streamID.equals(item.getStreamID())) {
                viewLive = item;
                break;
            }
        }

        return viewLive;
    }


    /**
     * Adds the first HLS address, then the first RTMP address, each only when present. When the
     * HLS list is missing, the RTMP address lands at index 0.
     */
    protected List<String> getShareUrlList(HashMap<String, Object> info) {
        List<String> arr = new ArrayList<>();
        if (info != null) {
            String[] hlsList = (String[]) info.get("hlsList");
            if (hlsList != null && hlsList.length > 0) {
                arr.add(hlsList[0]);
            }
            String[] rtmpList = (String[]) info.get("rtmpList");
            if (rtmpList != null && rtmpList.length > 0) {
                arr.add(rtmpList[0]);
            }
        }

        return arr;
    }

    protected void handlePublishSucc(String stream, HashMap<String, Object> info) {
        mIsPublishing = true;
        ViewLive viewLive = getViewLiveByStreamID(stream);
        List<String> shareListUrls = getShareUrlList(info);
        // The share addresses are stored only when both an HLS and an RTMP address exist. They are
        // also published as stream extra info with the keys "first", "Hls" and "rtmp".
        if (viewLive != null && shareListUrls.size() >= 2) {
            viewLive.setListShareUrls(shareListUrls);

            Map<String, String> extraInfo = new HashMap<String, String>();
            extraInfo.put("first", String.valueOf(false));
            extraInfo.put("Hls", shareListUrls.get(0));
            extraInfo.put("rtmp", shareListUrls.get(1));
            String currentExtraInfo = new Gson().toJson(extraInfo);
            mZegoLiveRoom.updateStreamExtraInfo(currentExtraInfo);
        }
    }


    protected void publishStream() {
        // Returns when there is no stream id, and shows a toast when a slot already holds it.
        if (TextUtils.isEmpty(mPublishStreamID)) return;
        if (isStreamExisted(mPublishStreamID)) {
            Toast.makeText(mContext, "流已存在", Toast.LENGTH_LONG).show();
            return;
        }

        // The first free slot becomes the publish view. With no free slot, nothing is published.
        ViewLive freeViewLive = getFreeViewLive();
        if (freeViewLive != null) {
            freeViewLive.setStreamID(mPublishStreamID);
            freeViewLive.setPublishView(true);

            mZegoLiveRoom.setPreviewViewMode(1);
            if (isUsbLianMai) {
                // USB camera source: only the camera texture is shown
                freeViewLive.getCameraTextureView().setVisibility(View.VISIBLE);
            } else {
                //AV引擎配置
                freeViewLive.getTextureView().setVisibility(View.VISIBLE);
                // In the non-USB branch, traffic control and two audio channels are set before the
                // preview starts, then the preview is bound to the slot's texture.
                mZegoLiveRoom.enableTrafficControl(3, true);
                mZegoLiveRoom.setAudioChannelCount(2);
                //设置预览view
                mZegoLiveRoom.setPreviewView(freeViewLive.getTextureView());
                //开启预览
                mZegoLiveRoom.startPreview();
                // Filter 7 is applied only when the stored video-filter preference is true.
                if (PreferenceUtil.getInstance().getVideoFilter(false)) {
                    mZegoLiveRoom.setFilter(7, 0);  //设置美颜
                }
                //开启麦克风
                mZegoLiveRoom.enableMic(true);
                //开启摄像头
                mZegoLiveRoom.enableCamera(true);
            }

            // The stream is published under "G" + mPublishStreamID. isZhubo changes only on a true
            // return, so a refused call leaves remote stream handling off.
            boolean ret = mZegoLiveRoom.startPublishing("G" + mPublishStreamID, mPublishTitle, 0);
            if (ret) {
                isZhubo = true;
            }
        }
    }


    private void loadAnimation(String url) {
        // The view is made visible before decoding starts. A malformed URL is caught and printed,
        // and decode errors do nothing.
        animationView.setVisibility(View.VISIBLE);
        SVGAParser svgaParser = new SVGAParser(mContext);
        try {
            svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    animationView.setVideoItem(videoEntity);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    public void showPopupspWindow_fenxiang(View view) {
        // The payload is joined into a JSON string by hand, holding "roomID" and "ronesumeid". The
        // link URL appends the host id, mediaId and title as query values without encoding.
        String stringExtra = "{\"roomID\":\"" + mRoomID + "\",\"ronesumeid\":\"" + mediaId + "\"}";
        new ShareUtils(mContext, mActivity)
                .setShareType(10)//分享类型
                .setTitleApplets(loginBean.getNickname() + "邀请您观看（" + boXinXiBean.getTitle() + "）的现场直播，赶快打开观看吧！")//分享小程序链接标题
                .setTitle(loginBean.getNickname())
                .setText("邀请您观看（" + boXinXiBean.getTitle() + "）的现场直播，赶快打开观看吧！")
                .setShareImage(TextUtils.isEmpty(boXinXiBean.getOwn_photo()) ? boXinXiBean.getPhoto() : boXinXiBean.getOwn_photo())
                .setShareLocalImage(R.drawable.logo_001)//本地分享图片
                .setUrl(HttpUrlUtils.shareLive + "fusionMedia_live?r_userid=" + boXinXiBean.getUser_id() + "&r_id=" + mediaId + "&r_title=" + boXinXiBean.getTitle())
                .setMiniProgramPath("pages/shiangu/shiangu?data=" + stringExtra).showShare(view);
    }







    // Wires the controls of the popup layout identified by layoutResId
    @Override
    public void getChildView(final View view, int layoutResId) {
        // Filter rows ll_lvjing_1 to ll_lvjing_14 map in order to setFilter(0) through
        // setFilter(13).
        switch (layoutResId) {
            case R.layout.view_lvjing:
                view.findViewById(R.id.ll_lvjing_1).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(0);
                    }
                });
                view.findViewById(R.id.ll_lvjing_2).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(1);
                    }
                });
                view.findViewById(R.id.ll_lvjing_3).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(2);
                    }
                });
                view.findViewById(R.id.ll_lvjing_4).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(3);
                    }
                });
                view.findViewById(R.id.ll_lvjing_5).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(4);
                    }
                });

                view.findViewById(R.id.ll_lvjing_6).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(5);
                    }
                });
                view.findViewById(R.id.ll_lvjing_7).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(6);
                    }
                });
                view.findViewById(R.id.ll_lvjing_8).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(7);
                    }
                });
                view.findViewById(R.id.ll_lvjing_9).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(8);
                    }
                });
                view.findViewById(R.id.ll_lvjing_10).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(9);
                    }
                });
                view.findViewById(R.id.ll_lvjing_11).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(10);
                    }
                });
                view.findViewById(R.id.ll_lvjing_12).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(11);
                    }
                });
                view.findViewById(R.id.ll_lvjing_13).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(12);
                    }
                });
                view.findViewById(R.id.ll_lvjing_14).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mZegoLiveRoom.setFilter(13);
                    }
                });
                break;
            case R.layout.zego_pop_gouwuche:
                rlGouWuChe = view.findViewById(R.id.rl_gouwuche);
                // Only the layout manager is set here, as a one-column grid; no adapter is
                // attached.
                rlGouWuChe.setLayoutManager(new GridLayoutManager(mContext, 1));
                break;
            case R.layout.zego_meiyan:

                SeekBar seekBar=(SeekBar)view.findViewById(R.id.seek_1);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {                     @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                        // The polish factor is 17 minus the progress, so progress 5 sends 12 and
                        // larger progress sends smaller values.
                        mZegoLiveRoom.setPolishFactor(17-arg0.getProgress(),0);
                    }

                });

                SeekBar seekBar1=(SeekBar)view.findViewById(R.id.seek_2);
                seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {                     @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+(16-arg0.getProgress()));
                        // Sends the raw progress as the polish step. The first log line prints 16
                        // minus the progress, not the value sent.
                        boolean is=mZegoLiveRoom.setPolishStep(arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress()+"==="+is);
                    }

                });

                SeekBar seekBar3=(SeekBar)view.findViewById(R.id.seek_4);
                // The whiten bar spans 0–10 and starts at 5. Its release sends (10 - progress) /
                // 10: progress 5 sends 0.5, 0 sends 1.0 and 10 sends 0.
                seekBar3.setMax(10);
                seekBar3.setProgress(5);
                seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        float aa=10-arg0.getProgress();
                        boolean is=  mZegoLiveRoom.setWhitenFactor(aa/10);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress()+"==="+is);

                    }

                });


                SeekBar seekBar4=(SeekBar)view.findViewById(R.id.seek_5);
                // The sharpen bar spans 0–20 and starts at 2. Its release sends (20 - progress) /
                // 10: progress 2 sends 1.8 and 20 sends 0.
                seekBar4.setMax(20);
                seekBar4.setProgress(2);
                seekBar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                        float njz=20-arg0.getProgress();
                        boolean is=  mZegoLiveRoom.setSharpenFactor(njz/10);
                        Log.e("seekBar","返回的是："+is);
                    }

                });

                view.findViewById(R.id.ll_wu).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Beauty presets go through ZegoRoomUtil.getZegoBeauty: ll_wu 0, ll_mopi
                        // 1, ll_qianping_meibai 2, ll_mopi_quanpingmeibai 3, ll_mopi_meibai 4 and
                        // ll_meibai 5. Every row except ll_wu also closes the popup.
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(0));
                        Log.e("seekBar","返回的是："+is);
                    }
                });
                view.findViewById(R.id.ll_mopi).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(1));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_qianping_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(2));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(5));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_quanpingmeibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(3));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_meibai).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean is=mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(4));
                        Log.e("seekBar","返回的是："+is);
                        popupWindow.dismiss();
                    }
                });

                break;
            case R.layout.zego_yinxiao:


                LinearLayout ll_hunxiang= (LinearLayout) view.findViewById(R.id.lzl_hunxiang);
                LinearLayout ll_litisheng= (LinearLayout) view.findViewById(R.id.lzl_litisheng);
                LinearLayout ll_biansheng= (LinearLayout) view.findViewById(R.id.lzl_biansheng);

                final LinearLayout ll_hunxiang_2= (LinearLayout) view.findViewById(R.id.ll_hunxiang_2);
                final LinearLayout ll_litisheng_2= (LinearLayout) view.findViewById(R.id.ll_litisheng_2);
                final LinearLayout ll_biansheng_2= (LinearLayout) view.findViewById(R.id.ll_biansheng_2);
                ll_hunxiang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The three tabs show exactly one of the three setting panels.
                        ll_hunxiang_2.setVisibility(View.VISIBLE);
                        ll_litisheng_2.setVisibility(View.GONE);
                        ll_biansheng_2.setVisibility(View.GONE);
                    }
                });
                ll_litisheng.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_hunxiang_2.setVisibility(View.GONE);
                        ll_litisheng_2.setVisibility(View.VISIBLE);
                        ll_biansheng_2.setVisibility(View.GONE);
                    }
                });
                ll_biansheng.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_hunxiang_2.setVisibility(View.GONE);
                        ll_litisheng_2.setVisibility(View.GONE);
                        ll_biansheng_2.setVisibility(View.VISIBLE);
                    }
                });

                SeekBar seek_1=(SeekBar)view.findViewById(R.id.seek_rensheng);
                final SeekBar seek_2=(SeekBar)view.findViewById(R.id.seek_fangjiandaxiao);
                final SeekBar seek_3=(SeekBar)view.findViewById(R.id.seek_ganshibi);
                final SeekBar seek_4=(SeekBar)view.findViewById(R.id.seek_zuni);
                final SeekBar seek_5=(SeekBar)view.findViewById(R.id.seek_yuxiang);
                final SeekBar seek_6=(SeekBar)view.findViewById(R.id.seek_jiaodu);
                final SeekBar seek_7=(SeekBar)view.findViewById(R.id.seek_shengdiao);
                final SlipButton btn_addBlackList = (SlipButton) view.findViewById(R.id.btn_addBlackList);
                final SlipButton btn_addBlackList_litisheng = (SlipButton) view.findViewById(R.id.btn_addBlackList_litisheng);
                final SlipButton btn_addBlackList_biansheng = (SlipButton) view.findViewById(R.id.btn_addBlackList_biansheng);

                // Restores the switches from the fields, so a reopened popup shows the last
                // states.
                btn_addBlackList.setChecked(erfan_is);
                btn_addBlackList_litisheng.setChecked(litisheng_is);
                btn_addBlackList_biansheng.setChecked(biansheng_is);

                btn_addBlackList.setOnChangedListener(R.id.btn_addBlackList, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        // The listener stores the new state, redraws the switch and turns engine
                        // loopback on or off to match.
                        erfan_is=CheckState;
                        btn_addBlackList.setChecked(erfan_is);
                        mZegoLiveRoom.enableLoopback(erfan_is);

                    }

                });

                btn_addBlackList_litisheng.setOnChangedListener(R.id.btn_addBlackList_litisheng, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        litisheng_is=CheckState;
                        btn_addBlackList_litisheng.setChecked(CheckState);
                        // Turning on only stores and shows the angle. The engine receives an angle
                        // only when seek_6 is released. Turning off also disables the effect.
                        if (CheckState){
                            litisheng_=90;
                            seek_6.setProgress(90);
                        }else {
                            litisheng_=0;
                            seek_6.setProgress(0);
                            ZegoAudioProcessing.enableVirtualStereo(false, 0);
                        }


                    }

                });
                btn_addBlackList_biansheng.setOnChangedListener(R.id.btn_addBlackList_biansheng, new SlipButton.OnChangedListener() {

                    @Override
                    public void onChanged(int id, boolean CheckState) {

                        // Either switch direction resets the stored pitch and the seek bar to 0,
                        // without calling the engine.
                        biansheng_is=CheckState;
                        btn_addBlackList_biansheng.setChecked(CheckState);
                        shengdiao_=0;
                        if (CheckState){
                            seek_7.setProgress(0);
                        }else {
                            seek_7.setProgress(0);
                        }

                    }

                });
                // Bar spans 0–100. Releasing sends the raw progress to setVoiceChangerParam, the
                // same engine setting the pitch bar seek_7 writes, so whichever bar was released
                // last wins.
                seek_1.setMax(100);
                seek_1.setProgress(rensheng_);
                seek_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        // 进度改变时回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        // 停止拖动时回调此方法
                        rensheng_=arg0.getProgress();
                        ZegoAudioProcessing.setVoiceChangerParam(arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());
                    }

                });


                // One reverb parameter object serves seek_2 to seek_5. It is created each time
                // these controls are wired, so its fields start at their defaults, and each
                // release sends the whole object with only that bar's field updated.
                final   ZegoAudioReverbParam param = new ZegoAudioReverbParam();
                seek_2.setMax(100);
                seek_2.setProgress(fangjiandaxiao_);
                seek_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        fangjiandaxiao_=arg0.getProgress();
                        // Progress is scaled by 0.01, so 60 sends a room size of 0.6 and the full
                        // range gives 0–1.0.
                        param.roomSize = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });



                seek_3.setMax(300);
                seek_3.setProgress(ganshibi_);
                seek_3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        ganshibi_=arg0.getProgress();
                        // The 0–300 bar scales to a dry/wet ratio of 0–3.0: 150 sends 1.5.
                        param.dryWetRatio = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });



                seek_4.setMax(200);
                seek_4.setProgress(zuni_);
                seek_4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        zuni_=arg0.getProgress();
                        // The 0–200 bar scales to a damping of 0–2.0: 25 sends 0.25.
                        param.damping = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });


                seek_5.setMax(500);
                seek_5.setProgress(yuxiang_);
                seek_5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        yuxiang_=arg0.getProgress();
                        // The 0–500 bar scales to a reverberance of 0–5.0: 250 sends 2.5.
                        param.reverberance = (float) ((arg0.getProgress())*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });
                seek_6.setMax(180);
                seek_6.setProgress(litisheng_);
                seek_6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {
                        // Releasing the angle bar switches the virtual-stereo switch on and
                        // enables virtual stereo with the released angle, from 0 to 180.
                        litisheng_=arg0.getProgress();
                        btn_addBlackList_litisheng.setChecked(true);
                        ZegoAudioProcessing.enableVirtualStereo(true, arg0.getProgress());
                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });

                seek_7.setMax(160);
                seek_7.setProgress(shengdiao_);
                seek_7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar arg0) {

                        btn_addBlackList_biansheng.setChecked(true);
                        // shengdiao_ receives the raw progress, so reopening restores the same
                        // position. For example, 50 stores 50 and 110 stores 110.
                        if (arg0.getProgress()>=80){
                            shengdiao_=arg0.getProgress();
                            // 80 is the neutral point. At or above it the value is (progress - 80)
                            // * 0.1, so 110 sends 3.0 and 80 sends 0.
                            ZegoAudioProcessing.setVoiceChangerParam((float)((arg0.getProgress()-80)*0.1));
                        }else {
                            shengdiao_=arg0.getProgress();
                            // Below 80 the value is negative: 50 sends -(80 - 50) * 0.1 = -3.0.
                            ZegoAudioProcessing.setVoiceChangerParam(-(float)((80-arg0.getProgress())*0.1));
                        }

                        Log.e("seekBar","拖动的值为："+arg0.getProgress());

                    }

                });

                LinearLayout ll_wu= (LinearLayout) view.findViewById(R.id.lzl_wu);
                LinearLayout ll_fangjian= (LinearLayout) view.findViewById(R.id.lzl_fangjian);
                LinearLayout ll_julebu= (LinearLayout) view.findViewById(R.id.lzl_julebu);
                LinearLayout ll_dajiaotang= (LinearLayout) view.findViewById(R.id.lzl_dajiaotang);
                LinearLayout ll_yinyueting= (LinearLayout) view.findViewById(R.id.lzl_yinyueting);

                ll_wu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resets all four reverb bars and fields to 0 and sends them through
                        // setReverbParam.
                        seek_2.setProgress(0);
                        seek_3.setProgress(0);
                        seek_4.setProgress(0);
                        seek_5.setProgress(0);
                        fangjiandaxiao_=0;
                        ganshibi_=0;
                        zuni_=0;
                        yuxiang_=0;
                        param.damping = (float) ((0)*0.01);
                        param.dryWetRatio = (float) ((0)*0.01);
                        param.reverberance = (float) ((0)*0.01);
                        param.roomSize = (float) ((0)*0.01);
                        ZegoAudioProcessing.setReverbParam(param);
                    }
                });

                ll_fangjian.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The four preset rows set the bars and fields to fixed positions and call
                        // enableReverb with a preset mode; they do not change param. For this row,
                        // 60, 3, 25 and 250 would be sent as 0.6, 0.03, 0.25 and 2.5 only once a
                        // bar is released.
                        seek_2.setProgress(60);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(250);
                        fangjiandaxiao_=60;
                        ganshibi_=3;
                        zuni_=25;
                        yuxiang_=250;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.SOFT_ROOM);
                    }
                });


                ll_julebu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(65);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(94);
                        fangjiandaxiao_=65;
                        ganshibi_=3;
                        zuni_=25;
                        yuxiang_=94;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.WARM_CLUB);
                    }
                });


                ll_dajiaotang.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(85);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(92);
                        fangjiandaxiao_=85;
                        ganshibi_=3;
                        zuni_=25;
                        yuxiang_=92;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.LARGE_AUDITORIUM);
                    }
                });

                ll_yinyueting.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seek_2.setProgress(80);
                        seek_3.setProgress(3);
                        seek_4.setProgress(25);
                        seek_5.setProgress(110);
                        fangjiandaxiao_=80;
                        ganshibi_=3;
                        zuni_=25;
                        yuxiang_=110;
                        ZegoAudioProcessing.enableReverb(true, ZegoAudioReverbMode.CONCERT_HALL);
                    }
                });


                LinearLayout ll_un= (LinearLayout) view.findViewById(R.id.lzl_un);
                LinearLayout ll_nu= (LinearLayout) view.findViewById(R.id.lzl_nu);
                LinearLayout ll_ut= (LinearLayout) view.findViewById(R.id.lzl_ut);
                LinearLayout ll_nt= (LinearLayout) view.findViewById(R.id.lzl_nt);

                ll_un.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each pitch preset turns on the voice-change switch and sets a bar
                        // position that matches the seek_7 formula. Here 50 gives -(80 - 50) * 0.1
                        // = -3, and below, 120 gives 4, 140 gives 6 and 160 gives 8.
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=50;
                        seek_7.setProgress(50);
                        ZegoAudioProcessing.setVoiceChangerParam((float)-3);
                    }
                });

                ll_nu.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=120;
                        seek_7.setProgress(120);
                        ZegoAudioProcessing.setVoiceChangerParam((float)4);
                    }
                });

                ll_ut.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);

                        shengdiao_=140;
                        seek_7.setProgress(140);
                        ZegoAudioProcessing.setVoiceChangerParam((float)6);
                    }
                });

                ll_nt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_addBlackList_biansheng.setChecked(true);
                        shengdiao_=160;
                        seek_7.setProgress(160);
                        ZegoAudioProcessing.setVoiceChangerParam((float)8);
                    }
                });
                break;
        }
    }

    /**
     * Empty here. handlePlaySucc and handlePlayStop call it after changing mLiveCount.
     */
    protected void setPublishEnabled() {

    }
    @Override
    public int getLayoutId() {
        // The layout this fragment supplies through its BaseFragment override.
        return R.layout.fragment_rong_mei_ti_lian_mai;
    }


}
