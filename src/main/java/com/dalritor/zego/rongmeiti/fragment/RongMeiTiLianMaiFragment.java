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

/**
 * Holds the state of one room screen: the bound views, the publish and device flags, the stream
 * and user lists, and the popups. It is also the view callback for CommonPopupWindow.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {

    /**
     * Public constant. Any key or comparison built from this string changes if the value changes.
     */
    public static final String MY_SELF = "MySelf";
    /**
     * One formatter is shared by every instance of the fragment. SimpleDateFormat keeps mutable
     * state, so formatting with it should stay on one thread. The pattern gives a bracketed
     * 12-hour time with milliseconds, so 13:05:07.042 prints as [01:05:07.042].
     */
    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("[hh:mm:ss.SSS]");
    public LoginBean loginBean;
    public boolean isZhubo = false;
    public boolean isMC = true;
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;
    boolean isHidden = true;
    public boolean isJingXiang = false;
    public boolean isEnableTorch = false;
    public boolean isSetFrontCam = false;
    public boolean isEnableMic = true;
    public int rensheng_ = 0;
    public int fangjiandaxiao_ = 0;
    public int ganshibi_ = 0;
    public int zuni_ = 0;
    public int yuxiang_ = 0;
    public int shengdiao_ = 0;
    public int litisheng_ = 0;
    public boolean erfan_is = true;
    public boolean litisheng_is = false;
    public boolean biansheng_is = false;
    /**
     * ButterKnife fills the annotated fields when the fragment binds its view, so they must not be
     * private or static. Until then they are null.
     */
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.v_root_view)
    CoordinatorLayout vRootView;
    /**
     * Starts null. Once a stream is stored here, it stays open until it is closed.
     */
    protected InputStream mIsBackgroundMusic = null;
    protected TextView mTvPublisnControl = null;
    protected TextView mTvPublishSetting = null;
    protected TextView mTvSpeaker = null;
    protected TextView mTvMessage = null;
    protected TextView mTvSendRoomMsg = null;
    /**
     * This id comes from a different R class than the other bindings. The layout must carry that
     * id, not a same-named id from the imported R.
     */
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
    /**
     * This field is separate from the bound header above it. Binding fills only the annotated
     * field, so this one stays null until it is assigned.
     */
    protected RelativeLayout mRlytControlHeader = null;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Starts null. The bound tvTag is a different field.
     */
    protected TextView mTvTag = null;
    @BindView(R.id.llyt_header)
    LinearLayout llytHeader;
    /**
     * Starts null. Only llytHeader is filled by binding.
     */
    protected LinearLayout mllytHeader = null;
    @BindView(R.id.tv_media_side_info)
    TextView tvMediaSideInfo;
    /**
     * Starts null. Only tvMediaSideInfo is filled by binding.
     */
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
    public ItemUserTypeAdapterNew itemUserTypeAdapter;
    public ItemUserBeanAdapter qnTopUserAdapter;
    private UserBean itemBean;
    public int indexMC = 0;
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
     * These flags are separate from the public is* flags above. mEnableMic and isEnableMic,
     * mEnableTorch and isEnableTorch, and mEnableFrontCam and isSetFrontCam change independently.
     * mEnableFrontCam starts true while isSetFrontCam starts false.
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
    public DialogUtils dialogUtils;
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
    /**
     * Created non-null, so code can iterate or clear it without a null check.
     */
    protected List<ZegoStreamInfo> mListStreamOfRoom = new ArrayList<>();
    protected String mMixStreamID = null;
    /**
     * Created non-null, like the stream list, and empty until users are added.
     */
    protected List<ZegoUserState> mListRoomUser = new ArrayList<>();
    /**
     * Null until a behavior is attached, so calls on it need the sheet set up first.
     */
    protected BottomSheetBehavior mBehavior = null;
    /**
     * 标识手机电话状态
     */
    protected PhoneStateListener mPhoneStateListener = null;
    /**
     * Null until a player is created.
     */
    protected ZegoMediaPlayer player;
    private FloatHeartView floatHeartView2;
    private RecyclerView rlGouWuChe;
    private PopupWindow mPopWindow;
    private CommonPopupWindow popupWindow;
    /**
     * Page counter starts at 1, not 0.
     */
    private int mPage = 1;
    private CommentsAdapter mCommentsAdapter = null;
    private String fromUserID;
    private String mPublishStreamID;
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
     * Not annotated, so binding never fills it.
     */
    RelativeLayout rlBigView;
}
