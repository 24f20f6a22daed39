/*
 * Runs a user's profile page as a lazily initialised fragment. It shows the album banner or
 * trailer video, a skill card, follow state and tabbed content pages; on visitors' pages it also
 * offers gifting, paid calls and live-room entry. Results come back two ways: OKGOUtils callbacks
 * update views directly, while worker threads built from UserThread_01215, UsersThread_01182A and
 * NetworkRequestQueue report to the shared handler, which branches on msg.what. Loading runs as a
 * chain: onLazyInitView calls setUserList, whose reply fills the header and then requests skills
 * and comments. The skill message (117) then calls initHttpAdmin, which picks the tab set through
 * identity and member queries before initViewPagerFragment builds the pager. EventBus events
 * refresh parts of the page after edits elsewhere, and several popups share the single popupWindow
 * field.
 */
package com.net.weishibao.widget.view.fragment;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalBannerVideoEvent;
import com.net.weishibao.event.UpdatePersonalPhotoEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.RoundImageView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.widget.adapter.MenuPagerAdapter;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.opensource.svgaplayer.SVGAImageView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zhangyf.gift.RewardLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import butterknife.ButterKnife;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.capture.ShootVideoActivity;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.dalritor.zego.bean.qianbao.ChaXunYinShiPinBean;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.event.UpdatePersonalBannerImageEvent;
import com.net.weishibao.event.UpdatePersonalMaterialEvent;
import com.net.weishibao.redirect.resolverA.uiface.Activity_wodeshipin_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_yinyue_wode_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadActivity02_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.activity.UploadPhotoActivity;
import com.wsb.common.utils.OKGOUtils;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.net.Uri;
import android.widget.EditText;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.redirect.resolverA.uiface.Activity_shuhuayuan_commodity_sent_01225;
import com.net.weishibao.redirect.resolverA.uiface.JiNengFaBuActivity;
import com.net.weishibao.redirect.resolverA.uiface.Wodechaojivip_01215;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.TimeUtils;
import java.util.Locale;
import android.util.Log;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.ZEGOActivity;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailArticle;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailDynamic;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailGoods;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailPhoto;
import com.net.weishibao.redirect.resolverA.uiface.PersonalDetailVideo;
import com.net.weishibao.redirect.resolverA.uiface.UserMusicFragment;
import com.net.weishibao.redirect.resolverB.util.NetworkRequestQueue;
import com.net.weishibao.widget.bean.PersonalMenuBean;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import java.net.MalformedURLException;
import java.net.URL;
import android.util.ArrayMap;
import android.widget.AdapterView;
import android.widget.GridView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.OnClick;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_01152;
import com.net.weishibao.redirect.resolverA.uiface.Authentication_xingxiangzhaopian_01215;
import com.net.weishibao.redirect.resolverA.uiface.JiNengXiaDanActivity;
import com.net.weishibao.redirect.resolverA.uiface.ShareQrCodeActivity;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewPagerAdapter;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.event.ShowPersonalDetailsEditCommentDialogMessageEvent;
import com.net.weishibao.widget.view.activity.MicroNoticeActivity;
import java.util.Map;
import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;
import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMSignalingMessage;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.net.weishibao.lzl.im.imactivity.CallImActivity;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.event.PersonalVoicePlayEvent;
import com.squareup.picasso.Picasso;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;
import java.math.BigDecimal;
import java.util.Collections;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.widget.FrameLayout;
import androidx.core.app.ActivityCompat;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.blankj.utilcode.util.ScreenUtils;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.net.weishibao.redirect.resolverB.interface4.VideoGukeManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.GukeActivity;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

/**
 * Implements FragmentBackHandler through onBackPressed, so the trailer player gets the back key
 * before BackHandlerHelper does. Views are touched both from OKGOUtils callbacks and from the
 * shared handler, which is bound to the main looper.
 */
public class FragmentPersonalNew extends SupportFragment implements FragmentBackHandler {

    boolean canPull = true;


    /**
     * URL of the page owner's voice clip, copied from the first skill entry in the 117 branch.
     * Both the duration probe in mPlayer and the tv_voice play toggle read it, so it stays null
     * until skill data has arrived.
     */
    private String fileName = null;
    /**
     * Prepared only to read the clip length for the tv_voice label; playback itself goes through
     * PlayVoiceHelper. Each skill message releases the old instance and creates a new one, and
     * onDestroy releases the last one and clears the field.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Created in initView for visitors' pages only, where the gift button sits in the visible
     * bottom bar. The gift list request opens it, and showPopupspWindow, an empty list or a
     * request error closes it.
     */
    private LoadingDialog loadingDialog;
    private com.alibaba.fastjson.JSONArray js_obj_person;
    private com.alibaba.fastjson.JSONObject js_obj_ss_person;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.videoView)
    DemoQSVideoView demoQSVideoView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cl_skill)
    ConstraintLayout clSkill;


    // 是否在播放视频
    private boolean playFlag;
    //就是语音是否正在播放
    private boolean isPlay;
    /**
     * Main-thread handler used to delay the player release by one second after onStop. onDestroy
     * removes that pending release when the player is in system float mode.
     */
    private Handler handlerVideo = new Handler();
    /**
     * True while the banner shows album photos, false after the video tab was chosen. iv_edit_pv
     * reads it to open either the photo editor or the video upload flow.
     */
    private boolean isPhoto = true;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.voice_select)
    RelativeLayout voiceSelect;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.image2_tv)
    TextView image2Tv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.video2_tv)
    TextView video2Tv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.video_select)
    RelativeLayout videoSelect;

    /**
     * At most one live-start countdown runs at a time: startCountDown cancels any previous timer
     * first, and onFinish and onDestroy both cancel and clear it.
     */
    private CountDownTimer countDownTimer;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.gift_iv)
    ImageView giftIv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_gift)
    RelativeLayout rlGift;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.gift_tv)
    TextView giftTv;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.qr_code)
    ImageView qrCode;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.head_img)
    RoundImageView headImg;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.sixin)
    RelativeLayout sixin;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_attention)
    TextView tvAttention;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_price)
    TextView tvPrice;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_buy)
    TextView tvBuy;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;


    /**
     * Menu entries for MyPopupWindow. initView fills it with one shared promotion item plus either
     * the owner set or the visitor set, then builds the popup from it, so entries added later
     * would not appear.
     */
    ArrayList<ItemBean> list;


    MyPopupWindow myPopupWindow;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_release)
    TextView tvRelease;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_release)
    ImageView ivRelease;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rewardLayout)
    RewardLayout rewardLayout;


    /**
     * Draft comment text. The comment popup copies the EditText into it on every text change and
     * again when send is tapped, and submitComment posts whatever it holds at that moment.
     */
    private String pinglun_content = "";
    /**
     * Page owner's id, nickname and head picture. setUserList fills id and nickname, the 1205001
     * branch fills the picture; request_one2one sends the id and onOnt2One hands all three to the
     * call screen.
     */
    private UserInfo_01205 herInfo = new UserInfo_01205();


    /**
     * Path of a recorded video: first read from the hosting activity's intent, then replaced by
     * the extras returned for request code 1 just before the upload starts.
     */
    private String video_path;

    /**
     * Video and voice call prices kept as text, both starting at "0". initHttpYYJiaGe loads them,
     * the price dialogs overwrite one of them, and initHttpSettingPrice sends both. A price that
     * parses to 0 makes showPopupspWindowCallPhone skip its confirmation popup.
     */
    private String video = "0";
    private String voice = "0";


    /**
     * Fans count as text, taken from the user reply and shown with the 粉丝 suffix.
     */
    private String fensi_nums = "";


    /**
     * Id of the user whose page this is. It stays the empty string until onActivityCreated copies
     * mParam2 into it, so every request built from it must run later, as the lazy initialisation
     * does.
     */
    String mPersonId = "";


    /**
     * Reason text chosen in the report popup; init_jubao sends it as the fourth report parameter.
     */
    private String jubao_value = "";
    private DisplayImageOptions options;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs)
    TabLayout tabs;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager)
    ViewPager viewpager;
    /**
     * Gift catalogue from gift_search. setGridView splits it into pages of 8 and item clicks index
     * back into it, so it must be loaded before showPopupspWindow runs; the rl_gift click
     * guarantees that order.
     */
    List<LiWuBean> shangList;
    private ArrayList<BaseMedia> medias;
    /**
     * Album entries split from a comma-separated string, held before relative names get the image
     * URL prefix.
     */
    private List<String> xiangce;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    /**
     * Created on the first menu reply and kept. Later refreshes call RefreshFragments on it
     * instead of attaching a new adapter, so the TabLayout stays wired to the same pager.
     */
    private MenuPagerAdapter pagerAdapter;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_voice)
    TextView tvVoice;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_profession)
    TextView tvProfession;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_time)
    TextView tvTime;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_good_at)
    TextView tvGoodAt;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_write_reviews)
    TextView tvWriteReviews;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_in_room)
    TextView tvInRoom;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_id)
    TextView tvId;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_edit_text)
    LinearLayout llEditText;
    @BindView(com.baidu.bdvideo.R.id.iv_back)
    ImageView ivBack;


    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_more)
    ImageView ivMore;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_edit_pv)
    ImageView ivEditPv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.nickname2)
    TextView nickname2;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_personal_bottom)
    RelativeLayout rlPersonalBottom;


    private PopWindowYesNo popWindowYesNo;
    private String videoUrl;
    /**
     * Equals the number of gifts per page that setGridView divides by.
     */
    public static final int item_grid_num = 8;
    /**
     * Message code shared by request_one2one, which builds its request queue with it, and the
     * handler branch that starts the call once it receives the result map.
     */
    public static final int NT_request_one2one = 1205001;
    /**
     * Key of the expert details result in the map delivered with NT_request_one2one;
     * request_one2one registers its task under the same number.
     */
    public static final int NT_micro_consulting_expert_details = 450;
    /**
     * Key of the balance result in that map. Its success field holds two comma-separated parts,
     * which the handler passes on as online state and balance.
     */
    public static final int NT_search_balance = 460;


    /**
     * Cover image URL of the uploaded trailer, set in the 111 branch and sent with trailer_mod.
     */
    private String video_imgpath = "";


    /**
     * Saved playback position: the release runnable records it unless the player reports state 5.
     * gainLiveInfo also passes it on to UpRoom and getPop.
     */
    private int position;
    /**
     * Number of upload replies received for the current photo batch. The 101 branch compares it
     * with the size of imglist2 and resets it to 0 when the batch is sent; onActivityResult also
     * resets it before a new batch.
     */
    private int cishu = 0;
    /**
     * Upload URLs joined by commas in reply order; for example replies u1, u2 and u3 build
     * "u1,u2,u3".
     */
    private String image = "";


    /**
     * Call type read by onOnt2One: 1 selects the video price, 2 the voice price, -1 means idle.
     * onOnt2One sets it back to -1 after each attempt.
     */
    int type = -1;


    private String videoPic;
    private static final String TAG = FragmentPersonalNew.class.getSimpleName();
    /**
     * Same value as the request code that pickIcon passes to Boxing and that onActivityResult
     * checks for the photo batch.
     */
    private static final int REQUEST_CODE = 1024;
    Unbinder unbinder;

    /**
     * 接收参数
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    //判断是我自己还是别人的主页
    private String mParam1;
    /**
     * Raw page owner id from the arguments; onActivityCreated copies it into mPersonId.
     */
    private String mParam2;
    /**
     * Set by the three-argument newInstance; onCreate reads it with a default of true. True shows
     * the back arrow and the text release button, false hides the arrow and shows the icon release
     * button.
     */
    private boolean mParam3;


    /**
     * Trailer duration in milliseconds as text, derived in the 111 branch from the upload reply
     * and sent with trailer_mod.
     */
    private String video_shichang = "";


    /**
     * Live room instance from ZegoApiManager. The gift layout uses it to send a room message for
     * each gift whose sender is the logged-in viewer.
     */
    protected ZegoLiveRoom mZegoLiveRoom = null;
    /**
     * Stream id of the live room found by gainLiveInfo; UpRoom builds both the stream entry and
     * the room id from it.
     */
    private String roomID;


    /**
     * Local paths of the images picked for the current batch; its size is the number of upload
     * replies the 101 branch waits for before saving the album.
     */
    private ArrayList<String> imglist2 = new ArrayList<String>();


    /**
     * Set by UpdateMenuListEvent. While true, each menu reply swaps the new pages into the
     * existing pager adapter and reselects the first tab.
     */
    private boolean isRefresh;

    /**
     * Skill entries of the page owner. It starts as an empty list; the 117 branch replaces it, and
     * the skill card and the buy button read its first entry.
     */
    private List<Member_01215A> list3 = new ArrayList<>();


    /**
     * Root view from onCreateView; initHttpRenZheng also uses it as the anchor for the live
     * channel chooser.
     */
    private View view;
    private Intent intent;
    private DialogUtils dialogUtils;
    /**
     * Single slot shared by the publish, certification, live chooser, report, comment, balance and
     * call popups. Opening one replaces the reference, so a dismiss call acts on whichever of them
     * was opened last.
     */
    private PopupWindow popupWindow;

    private ItemLiViewAdapter adapter;
    /**
     * One grid adapter per gift page, rebuilt by setGridView; each page change calls
     * notifyDataSetChanged on all of them.
     */
    private ItemLiViewAdapter[] arr;


    /**
     * Logged-in account snapshot, read in onActivityCreated and reloaded on UpdateLoginEvent.
     * onLazyInitView uses it only after the app reports a login.
     */
    protected LoginBean loginBean;

    /**
     * Room data from gainLiveInfo; UpRoom reads its type and name and sets its channel id to 11
     * before launching the player.
     */
    private Member_01215A liveBean;
    private Member_01152 userInfo;
    private String media_id;
    /**
     * First entry of the user_list reply. It starts as an empty bean, so click handlers such as
     * sixin or tv_in_room can read it before the reply arrives, getting unset fields rather than a
     * missing object.
     */
    private UserListZhuYeBean.UserListBean userListBean = new UserListZhuYeBean.UserListBean();
    /**
     * Viewer's seller flag, set from the identity query in getIsSeller and the member flag in
     * IsVip.
     */
    Boolean is_business = false;

    /**
     * Comment page number that requestCommentList sends; it starts at 1.
     */
    private int pageno = 1;
    /**
     * Number of gift pages, computed by setGridView and reused by setOvalLayout for the dot count.
     */
    private int pageSize = 0;

    /**
     * Gift grid views, one per page, handed to the gift panel's ViewPager adapter.
     */
    private List<View> gridList = new ArrayList<>();

    /**
     * Posted one second after onStop. It keeps the playback position unless the player reports
     * state 5, then releases the player; the null check covers a view that ButterKnife has already
     * cleared.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoQSVideoView != null) {
                if (demoQSVideoView.getCurrentState() != 5) {
                    position = demoQSVideoView.getPosition();
                }

                demoQSVideoView.release();

            }

        }


    };

    /**
     * Banner adapter created in initData. setUserList, getUserInfos and the banner image event
     * fill it, so initData must run before any of those replies arrives.
     */
    private BaseViewPagerAdapter mBaseViewPagerAdapter;

    /**
     * Page owner's photo URL, shown in headImg and passed to the skill order screen.
     */
    private String user_photo;

    /**
     * Page owner's user_id from the user reply; getUserInfo passes it to startCall as the IM user
     * name.
     */
    private String mid;

    public static FragmentPersonalNew newInstance(String param1, String param2) {
        // Leaves ARG_PARAM3 unset, so onCreate falls back to true for mParam3.
        FragmentPersonalNew fragment = new FragmentPersonalNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentPersonalNew newInstance(String param1, String param2, boolean notyet) {
        // Stores all three arguments; notyet becomes mParam3.
        FragmentPersonalNew fragment = new FragmentPersonalNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, notyet);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them mParam1 and mParam2 stay null and mParam3 stays
        // false, so the page acts as a visitor page with no back arrow and a null mPersonId.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getBoolean(ARG_PARAM3, true);
        }

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers stay active
        // from creation until the fragment is destroyed.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read before mPersonId is set; onLazyInitView uses it only after YhApplication reports a
        // login.
        loginBean = MyAccountModel.getInstance().getLoginBean();
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();

        // The hosting activity's intent may carry a video_path extra, which is null when absent.
        intent = getActivity().getIntent();
        video_path = intent.getStringExtra("video_path");
        // Until this runs mPersonId is the empty string, so every owner request depends on this
        // step having happened first.
        mPersonId = mParam2;
    }


    /**
     * The default constructor binds this handler to the main looper, because fields are
     * initialised on the main thread. Worker threads deliver results here, and each branch is
     * chosen by msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 24) {
                // Any reply text containing "success" counts as success; the posted
                // UpdatePersonalBannerVideoEvent makes this fragment call setUserList again and
                // reload its header.
                String result = (String) msg.obj;
                if (result.contains("success")) {
                    EventBus.getDefault().post(new UpdatePersonalBannerVideoEvent());
                    Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 26) {
                // Same success test for photo replies; on success UpdatePersonalPhotoEvent is
                // posted on EventBus, otherwise a failure toast appears.
                String result = (String) msg.obj;
                if (result.contains("success")) {
                    EventBus.getDefault().post(new UpdatePersonalPhotoEvent());
                    Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                }
            } else if (msg.what == 111) {
                //成功
                if (dialogUtils != null) {
                    // Closes and forgets the progress dialog, so the first progress message of a
                    // later upload creates a new one.
                    dialogUtils.dismiss();
                    dialogUtils = null;
                }
                Gson gson = new Gson();

                // The payload is a JSON object stored under the "result" key of the message data,
                // parsed into ShiPinShangChuanBean for its cover, URL and duration.
                String json2 = msg.getData().getString("result").toString();
                ShiPinShangChuanBean shiPinShangChuanBean = gson.fromJson(json2, ShiPinShangChuanBean.class);

                videoPic = shiPinShangChuanBean.getPic();
                videoUrl = shiPinShangChuanBean.getUrl();

                // A reply without a cover image is treated as a repeated upload: a toast asks not
                // to upload the same video and nothing is saved.
                if (videoPic == null) {
                    Toast.makeText(getActivity(), "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String duration = shiPinShangChuanBean.getDuration();
                    SimpleDateFormat inputFormat;
                    // Durations of up to 5 characters are read as mm:ss, longer ones as HH:mm:ss.
                    // For example "03:20" gives 200000 ms and "01:02:03" gives 3723000 ms.
                    if (duration.length() <= 5) {
                        inputFormat = new SimpleDateFormat("mm:ss");
                    } else {
                        inputFormat = new SimpleDateFormat("HH:mm:ss");
                    }

                    // Parsing in UTC makes getTime return the plain elapsed milliseconds, with no
                    // time zone offset added to the duration.
                    inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date inputDate = inputFormat.parse(duration);
                        // An unparsable duration shows the failure toast and stops before anything
                        // is saved.
                        video_shichang = inputDate.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    video_imgpath = shiPinShangChuanBean.getPic();

                    // 300000 ms is the 5 minute limit: 200000 ms passes and is saved, 3723000 ms
                    // is rejected with a toast.
                    if (Integer.parseInt(video_shichang) > 300000) {

                        Toast.makeText(getActivity(), "请上传少于5分钟的宣传片", Toast.LENGTH_SHORT).show();

                        return;
                    } else {
                        // trailer_mod is sent with the viewer's id, video URL, cover URL and
                        // duration in milliseconds, on a new thread that reports back to this
                        // handler.
                        String[] videos = {MyAccountModel.getInstance().getLoginBean().getId(), videoUrl, video_imgpath, video_shichang};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", videos);
                        UserThread_01215 userThread = new UserThread_01215("trailer_mod", videos, handler);
                        Thread thread = new Thread(userThread.runnable);
                        thread.start();


                    }


                }


            } else if (msg.what == 112) {
                //失败
                if (dialogUtils != null) {
                    dialogUtils.dismiss();
                    dialogUtils = null;
                }
                // Failure: the progress dialog is closed and the text stored under the result key
                // is shown as a toast.
                ToastUtils.s(getActivity(), msg.getData().get("result").toString());
            } else if (msg.what == 113) {
                //进度条
                String result = msg.getData().get("result").toString();
                // Progress strings containing "999" are ignored. Others hold two parts joined by
                // W_S_B: a number before it and a label after it.
                if (result.contains("999")) {
                    return;
                } else {
                    // The first progress message opens the dialog with the label part as its text;
                    // later ones only move the bar to the number part, so "45W_S_Bx" sets the bar
                    // to 45.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(),
                                getActivity(),
                                4, result.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                }

            } else if (msg.what == 117) {
                try {
                    // msg.obj must be an ArrayList of Member_01215A. A wrong type throws here and
                    // is caught below, which also skips initHttpAdmin for this message.
                    list3 = (ArrayList<Member_01215A>) msg.obj;
                    if (list3 != null && list3.size() > 0) {
                        clSkill.setVisibility(View.VISIBLE);
                        // A new player is created for every 117 message, and the previous one is
                        // released. Preparation runs asynchronously and reports to the listener.
                        if (mPlayer != null) {
                            mPlayer.release();
                        }
                        mPlayer = new MediaPlayer();
                        try {
                            // The card shows only the first skill entry.
                            tvProfession.setText("" + list3.get(0).getJob());
                            // The price is parsed as a double and truncated: "12.8" is shown as
                            // 12豆/ followed by the unit.
                            int price = (int) Double.valueOf(list3.get(0).getPrice()).doubleValue();
                            tvPrice.setText(price + "豆/" + list3.get(0).getUnit());
                            tvOrder.setText(list3.get(0).getNum() + "次");
                            tvTime.setText(list3.get(0).getService_work() + "   " + list3.get(0).getService_time() + "可接单");
                            tvGoodAt.setText("" + list3.get(0).getHobby());
                            fileName = list3.get(0).getVoice();

                            // A failure in any of the fields or in the data source is caught here,
                            // leaving the player unprepared and the voice label unchanged.
                            mPlayer.setDataSource(fileName);
                            mPlayer.prepareAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Setting the listener after prepareAsync still works, because MediaPlayer
                        // posts its prepared callback to this main thread, which is busy with the
                        // current message until the branch returns.
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // tvVoice is checked because preparation can finish after the
                                // views were unbound. The duration is shown in whole seconds, so
                                // 15400 ms appears as '15'.
                                if (tvVoice != null) {
                                    tvVoice.setText("'" + mPlayer.getDuration() / 1000 + "'");
                                }
                            }
                        });
                    }
                    // Runs for an empty skill list too, so the tab set is loaded after each skill
                    // message whose payload had the right type.
                    initHttpAdmin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg.what == 1205001) {

                // The map is keyed by the task ids that request_one2one registered with the queue.
                HashMap<Integer, Object> hashMap = (HashMap<Integer, Object>) msg.obj;

                LogDetect.send("01205", "  NT_request_one2one 全部执行完毕！ " + ((ArrayList) hashMap.get(NT_micro_consulting_expert_details)).getClass().getName());

                ArrayList<User_01198> user_01198s = (ArrayList<User_01198>) hashMap.get(NT_micro_consulting_expert_details);
                // Only the first expert entry is used: its head picture goes into herInfo and its
                // voice and video prices go to onOnt2One.
                User_01198 user_01198 = user_01198s.get(0);


                herInfo.setHeadPic(user_01198.getUser_photo());
                String voice_price = user_01198.getVoice_price();
                String videochat_price = user_01198.getVideochat_price();
                String money_result = (String) hashMap.get(NT_search_balance);
                com.alibaba.fastjson.JSONObject moneyJson = com.alibaba.fastjson.JSONObject.parseObject(money_result);

                // The balance reply's success field is split on commas: the first part is passed
                // as the online state, the second as the balance, so "1,80" gives state 1 and
                // balance 80.
                String[] strings = moneyJson.getString("success").split(",");


                onOnt2One(strings[0], strings[1], voice_price, videochat_price);
            } else if (msg.what == 232) {
                String result = (String) msg.obj;

                LogDetect.send_er(LogDetect.DataType.specialType, "result—232—this: ", "result");
                //添加评论成功
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(result);
                // Only this exact success text reloads the list; any other reply is ignored.
                if ("添加评论成功".equals(json.getString("success"))) {
                    // The page number is reset before requestCommentList runs, so the reload after a new
                    // comment starts from page 1.
                    pageno = 1;

                    requestCommentList();
                }

            } else if (msg.what == 101) {

                String result = (String) msg.obj;


                // The first reply of a batch replaces image, later ones are appended after a
                // comma.
                if (cishu == 0) {
                    image = result;
                } else {
                    image = image + "," + result;

                }


                cishu++;
                // Once as many replies as picked images have arrived, the joined URL list is sent
                // with photo_album_add on a new thread, and the counter is reset for the next
                // batch.
                if (cishu == imglist2.size()) {
                    //取出上传到服务器的图片链接

                    String[] photos = {MyAccountModel.getInstance().getLoginBean().getId(), image};
                   LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", photos);
                    UserThread_01215 userThread = new UserThread_01215("photo_album_add", photos, handler);
                    Thread thread = new Thread(userThread.runnable);
                    thread.start();
                    cishu = 0;

                }
            }
        }

    };


    /**
     * Banner click listener; taps on banner pages do nothing.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String s) {


        }


    };
    /**
     * Index of the highlighted page dot in the gift panel; setGridView resets it to 0 each time a
     * panel opens.
     */
    private int curIndex = 0;









    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Runs on first visibility. Order matters: initView needs the bound views and argument
        // values, and initData must create the banner adapter before setUserList's reply fills it.
        // The price query needs only mPersonId, so it runs for logged-out viewers as well.
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
        initHttpYYJiaGe();
        if (YhApplication.getInstance().isLogin()) {
            getIsSeller();
            queryIsAttention();
            setUserList(loginBean.getId(), mPersonId);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personal_new, container, false);
        // Image loader options with memory and disk caching and RGB_565 bitmaps, which use two
        // bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮
        // Binds the @BindView fields and @OnClick handler to the inflated layout; onDestroyView
        // releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void onEventMainThread(UpdateLoginEvent event) {
        // Only updates with isUpdate 1 refresh the viewer data; event.message is used as the new
        // head image URL.
        if (1 == event.isUpdate) {
            loginBean = MyAccountModel.getInstance().getLoginBean();

            getIsSeller();
            queryIsAttention();

            GlideUtils.loadImage(getActivity(), event.message, headImg);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalMaterialEvent event) {
        // An empty nickname leaves the title unchanged; visitors see the name followed by 的家, the
        // owner sees the plain name.
        if (!TextUtils.isEmpty(event.nickName)) {
            if ("userSelf".equals(mParam1)) {
                nickname2.setText(event.nickName);
            } else {
                nickname2.setText(event.nickName + "的家");
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalBannerVideoEvent event) {
        // Reloads the whole user record, which repeats the banner, trailer, skill and comment
        // requests.
        setUserList(loginBean.getId(), mPersonId);
    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalBannerImageEvent event) {
        List<String> listString = new ArrayList<>();
        // Builds the banner list from a comma-separated string. Entries without "http" get
        // appUrlHead plus "img/imgheadpic/" in front, so "a.jpg" becomes appUrlHead +
        // "img/imgheadpic/a.jpg"; an empty string leaves the banner as it was.
        if (!TextUtils.isEmpty(event.getImage())) {
            // The adapter is attached lazily, on the first non-empty album.
            if (autoScrollViewPager.getAdapter() == null) {
                autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
            }
            xiangce = subStringList(event.getImage());
            LogDetect.send("01205", "个人详情页 ： 信息查询 ： " + xiangce.size());
            for (int i = 0; i < xiangce.size(); i++) {
                String s = xiangce.get(i);
                if (!s.contains("http")) {
                    s = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + s;
                }
                listString.add(s);
            }
            // Old pages are cleared before add, so the banner shows the new list alone rather than
            // old and new together.
            if (mBaseViewPagerAdapter.getData() != null) {
                if (mBaseViewPagerAdapter.getData().size() > 0) {
                    mBaseViewPagerAdapter.getData().clear();
                }
            }
            mBaseViewPagerAdapter.add(listString);
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateMenuListEvent event) {
        // Only the PERSONAL action triggers a refresh; isRefresh makes the following menu reply
        // rebuild the tabs inside the existing adapter.
        if ("PERSONAL".equals(event.getAction())) {
            isRefresh = true;
            initHttpAdmin();
        }

    }

    @Override
    public boolean onBackPressed() {
        // The video view gets the back key first. If it consumes it, the back overlay is hidden
        // and, in system float mode, the whole task moves to the background instead of the page
        // closing.
        if (demoQSVideoView.onBackPressed()) {
            demoQSVideoView.setBackViewVisibility(View.GONE);
            if (demoQSVideoView.isSystemFloatMode()) {
                getActivity().moveTaskToBack(true);
            }
            return true;
        }
        // Otherwise BackHandlerHelper decides, and its result is returned to the host.
        return BackHandlerHelper.handleBackPress(this);
    }


    // 查询当前用户是否有认证身份，没有时再查询会员状态
    private void getIsSeller() {
        // Asks for the logged-in viewer's identities. A non-empty list sets is_business true; an
        // empty list sets it false and falls back to IsVip, which may set it again from the member
        // flag.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> result = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (result == null) {
                        IsVip();
                        is_business = false;
                    }
                    if (result.size() > 0) {
                        is_business = true;
                        return;
                    } else {
                        IsVip();
                        is_business = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }

    //判断是否是会员
    public void IsVip() {
        // Reads the viewer's is_member flag from the first array element: "0" sets is_business
        // false, "1" or "2" set it true. Other values or a null flag leave it unchanged, and an
        // empty array throws inside the try and is only logged.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jo = jsonArray.getJSONObject(0);
                    if (!jo.isNull("is_member")) {
                        String is_member = jo.getString("is_member");
                        switch (is_member) {
                            case "0":
                                is_business = false;
                                return;
                            case "1":
                                is_business = true;
                                return;
                            case "2":
                                is_business = true;
                                return;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }

    private void queryIsAttention() {
        // Sends viewer id and page owner id. A msg of "200" means already followed and gets the
        // grey 已关注 style; anything else gets the blue +关注 style. tvAttention is checked because
        // the reply can arrive after the views were unbound.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.is_Follow, new String[]{loginBean.getId(), mPersonId},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.getString("msg");
                            //判断是否已关注
                            if (tvAttention != null) {
                                if ("200".equals(msg)) {
                                    tvAttention.setText("已关注");
                                    tvAttention.setTextColor(Color.parseColor("#c1c1c1"));
                                    tvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_gray_angle_kongxin_01230));
                                } else {
                                    tvAttention.setText("+关注");
                                    tvAttention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                                    tvAttention.setBackgroundDrawable(getResources().getDrawable(R.drawable.half_black_angle_kongxin_01230));
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String response) {

                    }

                });
    }

    /**
     * 音视频价格 查询
     */

    private void initHttpYYJiaGe() {
        // Loads the page owner's call prices. State "1" with at least one price entry copies that
        // entry's video and voice prices; state "0", an empty price list or a parse error keeps
        // the current values, "0" by default.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchVVPrice, new String[]{mPersonId},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.isNull("state")) {
                                String ret = jsonObject.getString("state");
                                switch (ret) {
                                    case "0":

                                        break;
                                    case "1":
                                        ChaXunYinShiPinBean resultBean = new Gson().fromJson(response, ChaXunYinShiPinBean.class);
                                        if (resultBean != null && resultBean.getPrice().size() > 0) {
                                            video = resultBean.getPrice().get(0).getVideochat_price() + "";
                                            voice = resultBean.getPrice().get(0).getVoicechat_price() + "";
                                        }

                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String response) {

                    }

                });
    }

    /**
     * 发布信息
     *
     * @param view
     */
    public void showPublish(View view) {
        // Builds the publish sheet. Each option first dismisses popupWindow, which still points at
        // this sheet while it is open, then opens its target screen.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fabu_personal, null);
        //取消
        LinearLayout L2 = (LinearLayout) inflate.findViewById(R.id.L2);
        //添加商品
        LinearLayout ll_send_goods = (LinearLayout) inflate.findViewById(R.id.ll_send_goods);
        //发动态
        LinearLayout fadongtai = (LinearLayout) inflate.findViewById(R.id.fadongtai);
        //拍视频
        LinearLayout paishipin = (LinearLayout) inflate.findViewById(R.id.paishipin);
        LinearLayout kaizhibo = (LinearLayout) inflate.findViewById(R.id.kaizhibo);
        //发作品
        LinearLayout ll_send_works = (LinearLayout) inflate.findViewById(R.id.ll_send_works);
        //发图文
        LinearLayout fatuwen = (LinearLayout) inflate.findViewById(R.id.fatuwen);
        //要认证
        LinearLayout yaorenzheng = (LinearLayout) inflate.findViewById(R.id.yaorenzheng);
        //发布技能
        LinearLayout ll_hair_skills = (LinearLayout) inflate.findViewById(R.id.ll_hair_skills);
        //传音乐
        LinearLayout ll_pass_on_music = (LinearLayout) inflate.findViewById(R.id.ll_pass_on_music);
        //上传视频
        LinearLayout ll_advertise = (LinearLayout) inflate.findViewById(R.id.ll_advertise);
        TextView tvShootVideo = (TextView) inflate.findViewById(R.id.tv_edit_video);

        TextView liveNotice = (TextView) inflate.findViewById(R.id.tv_live_notice);

        // Opens the local media picker in multi mode for mixed photos and videos, with the huidiao
        // flag off and an empty name.
        tvShootVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

                Bundle arguments = new Bundle();
                arguments.putString("type", "multi");
                arguments.putString("selectMode", "mixPhotoVideo");
                arguments.putBoolean("huidiao", false);
                arguments.putString("name", "");
                LocalVideoActivity.launchActivity(getActivity(), "page_from", arguments);
            }
        });

        // Opens the fee screen for channel 11 with isNotice set.
        liveNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), ShouFeiActivity.class)
                        .putExtra("channelId", "11").putExtra("isNotice", true));
            }
        });

        //取消按钮设置监听
        L2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Goods publishing goes through getCheckAuthorityToActivity, so the goods screen opens
        // only for certified users or members.
        ll_send_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                getCheckAuthorityToActivity("添加商品");
            }
        });

        //发动态
        fadongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_zhuyexialafabu.class);
                startActivity(intent);
            }
        });
        //拍视频
        paishipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Recording starts only inside CheckPermissionHelper's grant callback, with 6 as
                // the ext_type extra.
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getActivity(), ShootVideoActivity.class)
                                .putExtra("ext_type", 6));
                    }
                });
            }
        });
        //开直播
        kaizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Going live first checks which live channels the viewer is certified for.
                        initHttpRenZheng();
                    }
                });
            }
        });

        //本地相册图片
        ll_send_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), UploadPhotoActivity.class));
            }
        });
        //发布技能
        ll_hair_skills.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                getCheckAuthorityToActivity("发布技能");
            }
        });
        //传音乐
        ll_pass_on_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_yinyue_wode_01215.class);
                startActivity(intent);
            }
        });

        //发图文
        fatuwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), Activity_fabutuwen.class).putExtra("id", "1"));
            }
        });

        //要认证
        yaorenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showPopupspWindow_woyaorenzheng(view);
            }
        });

        //上传视频
        ll_advertise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Uploads go through the upload screen with Activity_wodeshipin_01215 as target,
                // an empty label and 300 and 0 as its numeric arguments.
                VideoUploadActivity02_01215.startActivity(getActivity(), Activity_wodeshipin_01215.class, "", 300, 0);
            }
        });

        // Focusable popup with a transparent background drawable, so outside touches and the back
        // key dismiss it.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置出入动画
        popupWindow.setAnimationStyle(R.style.ugc_capture_dialog_animation);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //设置透明度
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity window to half alpha while the sheet is open; the dismiss listener
        // restores full alpha.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Lets certified users through directly: any identity opens the screen for name, while a null
     * or empty list asks searchUserIsVip, which opens it only for members.
     */
    public void getCheckAuthorityToActivity(final String name) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> result = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (result == null) {
                        searchUserIsVip(name);
                        return;
                    }
                    if (result.size() > 0) {
                        toActivity(name);
                    } else {
                        searchUserIsVip(name);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String response) {
            }
        });
    }

















    /**
     * 判断当前用户是不是vip，如果是vip就按标题跳转，如果不是就彈出提示框
     */
    public void searchUserIsVip(final String title) {

        // Maps is_member to an internal status: "0" to 0, "1" to 2, "2" to 1. Statuses 1 and 2
        // open the screen for title, 0 shows the upgrade dialog, and any other value does nothing.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {

            // Held by this callback object rather than the fragment's dialogUtils field, and
            // created on first use.
            private DialogUtils dialogUtils;

            @Override
            public void success(String body) {
                try {

                    org.json.JSONArray jsonArray = new org.json.JSONArray(body);
                    org.json.JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (!jsonObject.isNull("is_member")) {
                        String stringStatus = jsonObject.getString("is_member");

                        int status = -1;
                        switch (stringStatus) {
                            case "0":
                                status = 0;
                                break;
                            case "1":
                                status = 2;
                                break;
                            case "2":
                                status = 1;
                                break;
                        }

                        switch (status) {
                            case 0:
                                if (dialogUtils == null) {
                                    dialogUtils = DialogUtils.getInstance();
                                }
                                // In this dialog the confirm handler opens the certification
                                // chooser and the cancel handler opens the membership screen; both
                                // dismiss the dialog first.
                                dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                    @Override
                                    public void onQueDingClick(View view) {
                                        dialogUtils.dismiss();
                                        showPopupspWindow_woyaorenzheng(view);
                                    }

                                    @Override
                                    public void onQuXiaoClick(View view) {
                                        dialogUtils.dismiss();
                                        Wodechaojivip_01215.start(getActivity());
                                    }
                                });
                                break;
                            case 1:
                            case 2:
                                toActivity(title);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });

    }

    private void toActivity(String title) {
        // Dispatches on the Chinese menu titles for goods, video price, voice price and skill
        // publishing; any other title does nothing.
        if ("添加商品".equals(title)) {
            startActivity(new Intent(getActivity(), Activity_shuhuayuan_commodity_sent_01225.class));
        } else if ("视聊价格".equals(title)) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            // Dialog type 2 shows an input field. On confirm the first child of llContent is read
            // as the EditText, its text becomes the new video price and both prices are saved.
            dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 2, "", "取消", "确定", "请设置视频聊天价格");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    EditText etVideoPrice = (EditText) dialogUtils.llContent.getChildAt(0);
                    video = etVideoPrice.getText().toString();
                    dialogUtils.dismiss();
                    initHttpSettingPrice();
                }

                @Override
                public void onQuXiaoClick(View view) {
                    dialogUtils.dismiss();
                }
            });
        } else if ("语聊价格".equals(title)) {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils.getInstance();
            }
            // Same flow for the voice price; the video price is sent unchanged alongside it.
            dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 2, "", "取消", "确定", "请设置语音聊天价格");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    EditText etVoicePrice = (EditText) dialogUtils.llContent.getChildAt(0);
                    voice = etVoicePrice.getText().toString();
                    dialogUtils.dismiss();
                    initHttpSettingPrice();
                }

                @Override
                public void onQuXiaoClick(View view) {
                    dialogUtils.dismiss();
                }
            });
        } else if ("发布技能".equals(title)) {
            startActivity(new Intent(getActivity(), JiNengFaBuActivity.class));
        }

    }

    /**
     * 打开图片选择器（最多9张，可拍照）
     */
    public void pickIcon(int type) {
        // Without a Boxing cache directory the picker is not opened and a storage toast is shown.
        String cachePath = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        new Uri.Builder().scheme("file").appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", Long.valueOf(System.currentTimeMillis()))).build();
        // The crop engine is set up with type before the picker starts; the config allows up to 9
        // images, a camera tile and GIFs.
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();
        // Request code 1024 routes the result to the batch upload in onActivityResult; medias is
        // passed as the initial selection.
        Boxing.of(config).withIntent(getActivity(), BoxingActivity.class, medias).start(this, 1024);
    }


    /**
     * 媒体认证查询状态
     */
    private void media_create_state() {

        // Stores the first media_id of the viewer's media certification; an empty or unparsable
        // reply leaves media_id unchanged.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_create_state, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                try {
                    cn.jmessage.support.google.gson.Gson gson = new cn.jmessage.support.google.gson.Gson();
                    List<Member_01215A> mediaBeens = gson.fromJson(body, new TypeToken<List<Member_01215A>>() {
                    }.getType());
                    if (mediaBeens != null)
                        if (mediaBeens.size() > 0) {
                            media_id = mediaBeens.get(0).getMedia_id();
                        }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });

    }

    /**
     * 根据id查询用户信息
     */
    public void setUserList(String id, String userid) {

        // Sends viewer id and page owner id to user_list and applies the first entry to the whole
        // header; a null parse result or an empty list changes nothing. An exception while filling
        // views is caught, which also skips skillInfo and requestCommentList.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, new String[]{id, userid}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                // Parses with the Gson copy bundled in the JMessage library.
                cn.jmessage.support.google.gson.Gson gson = new cn.jmessage.support.google.gson.Gson();
                UserListZhuYeBean userListBean = gson.fromJson(body, UserListZhuYeBean.class);

                if (userListBean == null) {
                    return;
                }

                try {
                    if (userListBean.getUser_list() != null) {
                        if (userListBean.getUser_list().size() > 0) {
                            FragmentPersonalNew.this.userListBean = userListBean.getUser_list().get(0);

                            // A non-empty trailer address starts the trailer player, with its back
                            // overlay hidden at first.
                            String trailer_address = (String) userListBean.getUser_list().get(0).getTrailer_address();
                            if (!TextUtils.isEmpty(trailer_address)) {
                                demoQSVideoView.setBackViewVisibility(View.GONE);
                                // Double clicks show the back overlay while the player reports
                                // mode 101 and hide it in any other mode.
                                demoQSVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                                    @Override
                                    public void onDoubleClick() {
                                        if (demoQSVideoView.getCurrentMode() == 101) {
                                            demoQSVideoView.setBackViewVisibility(View.VISIBLE);
                                        } else {
                                            demoQSVideoView.setBackViewVisibility(View.GONE);
                                        }
                                    }
                                });
                                VideoPlay videoPlay = new VideoPlay(demoQSVideoView, getActivity());
                                videoPlay.setVideoStart(trailer_address, 10, new ArrayList<String>(), false);
                            }
                            List<String> undataViewPager = new ArrayList<>();

                            String personalAlbum = userListBean.getUser_list().get(0).getPersonal_album();
                            fensi_nums = String.valueOf(userListBean.getUser_list().get(0).getFensi());

                            if (!TextUtils.isEmpty(personalAlbum)) {

                                if (autoScrollViewPager.getAdapter() == null) {
                                    autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
                                }

                                // Album entries follow the same prefix rule as the banner image
                                // event: names without "http" get the image path prefix.
                                xiangce = subStringList(personalAlbum);
                                //网络请求成功之后：列表刷新视图
                                LogDetect.send("01205", "个人详情页 ： 信息查询 ： " + xiangce.size());

                                for (int i = 0; i < xiangce.size(); i++) {
                                    String url = xiangce.get(i);
                                    if (!url.contains("http")) {
                                        url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url;
                                    }
                                    undataViewPager.add(url);
                                }

                                // Old pages are cleared first so the banner shows this album
                                // alone.
                                if (mBaseViewPagerAdapter.getData() != null && mBaseViewPagerAdapter.getData().size() > 0) {
                                    mBaseViewPagerAdapter.getData().clear();
                                }
                                mBaseViewPagerAdapter.add(undataViewPager);
                            }

                            // herInfo takes the entry's id field, whereas the ID label and mid use
                            // user_id.
                            herInfo.setUserid(String.valueOf(userListBean.getUser_list().get(0).getId()));

                            herInfo.setNickName(userListBean.getUser_list().get(0).getNickname());

                            user_photo = userListBean.getUser_list().get(0).getUser_photo();
                            GlideUtils.loadImage(getActivity(), user_photo, headImg);

                            if ("userSelf".equals(mParam1)) {

                                nickname2.setText(userListBean.getUser_list().get(0).getNickname());
                            } else {
                                nickname2.setText(userListBean.getUser_list().get(0).getNickname() + "的家");
                                // The countdown to a scheduled live appears on visitors' pages
                                // only, and only for live_state "2".
                                if ("2".equals(FragmentPersonalNew.this.userListBean.getLive_state())) {
                                    tvInRoom.setVisibility(View.VISIBLE);
                                    initNotice();
                                }
                            }

                            String userId = String.valueOf(userListBean.getUser_list().get(0).getUser_id());

                            tvFansCount.setText(fensi_nums + "粉丝");
                            if (!TextUtils.isEmpty(userId)) {
                                tvId.setText("ID:" + userId);
                            }

                            // mid is set before skillInfo and requestCommentList run. Both run only when at
                            // least one user entry came back.
                            mid = String.valueOf(userListBean.getUser_list().get(0).getUser_id());

                            skillInfo();

                            requestCommentList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String msg) {

            }
        });
    }

    private void initNotice() {
        long mms = 0;
        try {
            // Milliseconds until the planned start, from a yyyy-MM-dd HH:mm:ss time: a start of
            // 10:00:00 read at 09:58:30 gives 90000. A past start gives a negative value and the
            // timer finishes at once with 进入直播间. Only NumberFormatException from the parse is
            // caught.
            mms = DateUtil.getStringToDate(userListBean.getEstimate_start_time(),
                    "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            tvInRoom.setText("距离开播还有" + TimeUtils.generateTime(mms));
            startCountDown(mms);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void startCountDown(long mms) {
        // Cancelling first keeps a single timer running when the header is filled again.
        cancelCountDown();

        // Ticks every second and rewrites the remaining time while it is above 0.
        countDownTimer = new CountDownTimer(mms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    tvInRoom.setText("距离开播还有" + TimeUtils.generateTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                tvInRoom.setText("进入直播间");
                // Cancels and clears the field once finished, so cancelCountDown later finds
                // nothing to stop.
                cancelCountDown();
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 查询用户信息
     */
    private void getUserInfos(String userId) {
        // Variant of setUserList that reads the page data for one user id from USER_INFO_SEARCH.
        // The fans count comes from fans_num instead of fensi, and no live countdown is set up.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.USER_INFO_SEARCH, new String[]{userId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                try {

                    Gson gson = new Gson();
                    ArrayList<Member_01152> userInfoBeen = gson.fromJson(body, new com
                            .google.gson.reflect.TypeToken<ArrayList<Member_01152>>() {
                    }.getType());

                    if (userInfoBeen != null) {
                        if (userInfoBeen.size() > 0) {
                            try {

                                userInfo = userInfoBeen.get(0);
                                String trailer_address = userInfo.getTrailer_address();
                                if (!TextUtils.isEmpty(trailer_address)) {
                                    demoQSVideoView.setBackViewVisibility(View.GONE);
                                    demoQSVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                                        @Override
                                        public void onDoubleClick() {
                                            if (demoQSVideoView.getCurrentMode() == 101) {
                                                demoQSVideoView.setBackViewVisibility(View.VISIBLE);
                                            } else {
                                                demoQSVideoView.setBackViewVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    VideoPlay videoPlay = new VideoPlay(demoQSVideoView, getActivity());
                                    videoPlay.setVideoStart(trailer_address, 10, new ArrayList<String>(), false);
                                }
                                List<String> undataViewPager = new ArrayList<>();

                                String personalAlbum = userInfo.getPersonal_album();
                                fensi_nums = String.valueOf(userInfo.getFans_num());

                                if (!TextUtils.isEmpty(personalAlbum)) {

                                    if (autoScrollViewPager.getAdapter() == null) {
                                        autoScrollViewPager.setAdapter(mBaseViewPagerAdapter);
                                    }

                                    xiangce = subStringList(personalAlbum);
                                    //网络请求成功之后：列表刷新视图
                                    LogDetect.send("01205",
                                            "个人详情页 ： 信息查询 ： " + xiangce.size());

                                    for (int i = 0; i < xiangce.size(); i++) {
                                        String url = xiangce.get(i);
                                        if (!url.contains("http")) {
                                            url = HttpUrlUtils.appUrlHead + "img/imgheadpic/" + url;
                                        }
                                        undataViewPager.add(url);
                                    }

                                    if (mBaseViewPagerAdapter.getData() != null && mBaseViewPagerAdapter.getData().size() > 0) {
                                        mBaseViewPagerAdapter.getData().clear();
                                    }
                                    mBaseViewPagerAdapter.add(undataViewPager);
                                }

                                herInfo.setUserid(String.valueOf(userInfo.getId()));

                                herInfo.setNickName(userInfo.getNickname());

                                user_photo = userInfo.getUser_photo();
                                GlideUtils.loadImage(getActivity(), user_photo, headImg);

                                if ("userSelf".equals(mParam1)) {

                                    nickname2.setText(userInfo.getNickname());
                                } else {
                                    nickname2.setText(userInfo.getNickname() + "的家");
                                }

                                String userId = String.valueOf(userInfo.getUser_id());

                                tvFansCount.setText(fensi_nums + "粉丝");
                                if (!TextUtils.isEmpty(userId)) {
                                    tvId.setText("ID:" + userId);
                                }

                                mid = String.valueOf(userInfo.getUser_id());

                                skillInfo();

                                requestCommentList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }






    @Override
    public void onDestroy() {
        super.onDestroy();
        // In system float mode the floating window is closed, the player released and the pending
        // delayed release removed.
        if (demoQSVideoView != null) {// 是否是系统悬浮窗播放中
            if (demoQSVideoView.isSystemFloatMode()) {
                demoQSVideoView.quitWindowFloat();// 退出悬浮窗
                demoQSVideoView.release();// 释放视频播放
                handlerVideo.removeCallbacks(runnable);// 移除延时任务
            }
        }

        // Stops the countdown, frees the duration probe player and closes voice playback before
        // leaving EventBus.
        cancelCountDown();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        PlayVoiceHelper.close(getActivity());
        EventBus.getDefault().unregister(this);

        Log.d(TAG, "vrender onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();

        // In system float mode playback keeps going; otherwise the playing state is saved and the
        // player paused.
        if (demoQSVideoView != null) {
            if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
                return;//悬浮窗时，不结束播放
            }
            playFlag = demoQSVideoView.isPlaying();//记录是否在播放
            demoQSVideoView.pause();//播放的话暂停
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Same pause rule when the fragment is hidden; becoming visible again does not resume
        // playback here.
        if (hidden) {
            if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
                return;//悬浮窗时，不结束播放
            }
            playFlag = demoQSVideoView.isPlaying();//记录是否在播放
            demoQSVideoView.pause();//播放的话暂停
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Outside float mode, runnable releases the player one second after the stop.
        if (demoQSVideoView.isSystemFloatMode()) {//是否是系统悬浮窗播放中
            return;//悬浮窗时，不结束播放
        }
        //一秒后执行
        handlerVideo.postDelayed(runnable, 1000);

    }


    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume");
    }

    // 获取认证身份列表
    public void initHttpRenZheng() {
        // Decides how going live proceeds from the viewer's identities; a null or empty list shows
        // the upgrade dialog with the membership and certification choices.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String json) {
                List<SearchUserAllIdentity> list = new Gson().fromJson(json, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                if (list == null) {
                    final DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQuXiaoClick(View v) {
                            dialogUtils.dismiss();
                            Wodechaojivip_01215.start(getContext());
                        }

                        @Override
                        public void onQueDingClick(View v) {
                            dialogUtils.dismiss();
                            showPopupspWindow_woyaorenzheng(v);
                        }
                    });
                } else if (list.size() == 0) {
                    final DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQuXiaoClick(View v) {
                            dialogUtils.dismiss();
                            Wodechaojivip_01215.start(getContext());
                        }

                        @Override
                        public void onQueDingClick(View v) {
                            dialogUtils.dismiss();
                            showPopupspWindow_woyaorenzheng(v);
                        }
                    });
                } else {
                    // 统计不属于直播频道的身份数
                    int count = 0;
                    // count is the number of identities outside channels 6, 7, 8, 9 and 11, so
                    // size minus count is the number inside them. Channels [3, 6] give 1 and
                    // channel 6 opens directly; [6, 7, 4] give 2 and the chooser appears; [3]
                    // gives 0 and the upgrade dialog appears.
                    for (SearchUserAllIdentity s : list) {
                        if (!"6".equals(s.getChannel_id()) && !"7".equals(s.getChannel_id()) && !"8".equals(s.getChannel_id()) && !"9".equals(s.getChannel_id()) && !"11".equals(s.getChannel_id())) {
                            count++;
                        }
                    }
                    if (list.size() - count == 1) {
                        for (SearchUserAllIdentity s : list) {
                            if ("6".equals(s.getChannel_id()) || "7".equals(s.getChannel_id()) || "8".equals(s.getChannel_id()) || "9".equals(s.getChannel_id()) || "11".equals(s.getChannel_id())) {
                                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                intent.putExtra("channelId", s.getChannel_id());
                                startActivity(intent);
                            }
                        }
                    } else if (list.size() - count > 1) {
                        // The chooser is anchored on the fragment's root view.
                        showPopupspWindow_woyaozhibo(view, list);
                    } else {
                        final DialogUtils dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQuXiaoClick(View v) {
                                Wodechaojivip_01215.start(getContext());
                                dialogUtils.dismiss();
                            }

                            @Override
                            public void onQueDingClick(View v) {
                                dialogUtils.dismiss();
                                showPopupspWindow_woyaorenzheng(v);
                            }
                        });
                    }

                }

            }

            @Override
            public void error(String err) {
            }
        });
    }


    public void showPopupspWindow_woyaozhibo(View view, List<SearchUserAllIdentity> listsagfg) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.zhuyexiala_xuanzezhibojian_01215, null);
        LinearLayout rongmeiti = (LinearLayout) contentView.findViewById(R.id.rongmeiti);
        LinearLayout weijiangtang = (LinearLayout) contentView.findViewById(R.id.weijiangtang);
        LinearLayout dawutai = (LinearLayout) contentView.findViewById(R.id.dawutai);
        LinearLayout wenchuangyuan = (LinearLayout) contentView.findViewById(R.id.wenchuangyuan);
        LinearLayout weizhibo = (LinearLayout) contentView.findViewById(R.id.weizhibo);


        // Reveals one row per identity; channel 4 and channel 11 both reveal the weizhibo row,
        // which opens channel 11.
        for (SearchUserAllIdentity s : listsagfg) {
            switch (s.getChannel_id()) {
                case "4":
                    weizhibo.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    rongmeiti.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    weijiangtang.setVisibility(View.VISIBLE);//微讲堂
                    break;
                case "8":
                    dawutai.setVisibility(View.VISIBLE);//大舞台
                    break;
                case "9":
                    wenchuangyuan.setVisibility(View.VISIBLE);//文创源
                    break;
                case "11":
                    weizhibo.setVisibility(View.VISIBLE);//微直播
                    break;
            }

        }

        rongmeiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "6");
                startActivity(intent);
            }
        });
        weijiangtang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "7");
                startActivity(intent);
            }
        });
        dawutai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "8");
                startActivity(intent);
            }
        });
        wenchuangyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "9");
                startActivity(intent);
            }
        });
        weizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "11");
                startActivity(intent);
            }
        });


        // The chooser dims the activity to half alpha while open and restores full alpha on
        // dismiss.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }







    //选择认证界面
    public void showPopupspWindow_woyaorenzheng(View view) {
        // Certification chooser. Each row opens an application screen, mostly the same form with a
        // different TAGESGD label; the mingshi row passes an empty renzheng_type and yiji_id 7
        // instead. Tapping a row leaves the popup open.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.zhuyexiala_renzheng_01215, null);

        contentView.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
            }
        });

        contentView.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
            }
        });

        contentView.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalUtil_01205.startActivity(getActivity(), Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""),
                        KeyValuePair.Make("yiji_id", 7));
            }
        });
        contentView.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), shenqingruku_01182.class);
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_student).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "学生");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_army).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "军地");
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.ll_technology).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "双创科技认证");
                startActivity(intent);
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        //设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);

            }
        });
    }






    public void initViewPagerFragment(String isGoods, ArrayList<SearchUserAllIdentity> searchUserAllIdentities) {
        // Loads the page owner's tab menu with menu_type 0. An empty show list falls back to four
        // default titles, and each known title adds its page fragment built with mParam1 and
        // mPersonId; the identities reach the information page alone.
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(this)
                .params("type", "gainMenu")
                .params("user_id", mPersonId)
                .params("menu_type", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        PersonalMenuBean bean = new Gson().fromJson(s, PersonalMenuBean.class);
                        if (bean != null) {
                            List<Fragment> list = new ArrayList<>();
                            List<String> list1 = new ArrayList<>();
                            if (bean.getShow().size() > 0) {
                                list1.addAll(bean.getShow());
                            } else {
                                list1.add("资料");
                                list1.add("动态");
                                list1.add("照片");
                                list1.add("视频");
                            }
                            // No pages are built while mPersonId is null or empty.
                            if (mPersonId != null && mPersonId.length() > 0) {
                                // Without the goods flag the goods title is removed before pages
                                // are created.
                                if (!"商品".equals(isGoods)) {
                                    list1.remove("商品");
                                }
                                for (String str : list1) {
                                    if ("资料".equals(str)) {
                                        list.add(BasicInformationFragment.newInstance(mParam1, mPersonId, searchUserAllIdentities));
                                    } else if ("动态".equals(str)) {
                                        list.add(PersonalDetailDynamic.newInstance(mParam1, "0", mPersonId));
                                    } else if ("照片".equals(str)) {
                                        list.add(PersonalDetailPhoto.newInstance(mParam1, mPersonId));
                                    } else if ("视频".equals(str)) {
                                        list.add(PersonalDetailVideo.newInstance(mParam1, mPersonId));
                                    } else if ("图文".equals(str)) {
                                        list.add(PersonalDetailArticle.newInstance(mParam1, mPersonId));
                                    } else if ("商品".equals(str)) {
                                        // The goods page is added only when the caller passes
                                        // "商品". Otherwise that tab title was removed above.
                                        if (isGoods.equals("商品")) {
                                            list.add(PersonalDetailGoods.newInstance(mParam1, mPersonId));
                                        }
                                    } else if ("音乐".equals(str)) {
                                        list.add(UserMusicFragment.newInstance(mParam1, mPersonId));
                                    } else if ("影视".equals(str)) {
                                        list.add(MicroMovieFragment.newInstance(mParam1, "5", mPersonId));
                                    } else if ("课程".equals(str)) {
                                        list.add(MicroMovieFragment.newInstance(mParam1, "2", mPersonId));
                                    }
                                }
                                // The adapter and tabs are set up once. The offscreen limit equals
                                // the title count, so each page stays in memory once created.
                                if (pagerAdapter == null) {
                                    pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), list, list1);
                                    viewpager.setAdapter(pagerAdapter);
                                    viewpager.setOffscreenPageLimit(list1.size());
                                    tabs.setupWithViewPager(viewpager);
                                    TabIndicatorUtils.setIndicator(getActivity(), tabs, 120, 120);
                                    if (tabs.getTabCount() > 0) {
                                        tabs.getTabAt(0).select();
                                    }
                                }
                                // On refresh the new titles and pages replace the old ones in the
                                // same adapter and the first tab is selected again.
                                if (isRefresh) {
                                    viewpager.setOffscreenPageLimit(list1.size());
                                    pagerAdapter.RefreshFragments(list1, list);
                                    TabIndicatorUtils.setIndicator(getActivity(), tabs, 120, 120);
                                    if (tabs.getTabCount() > 0) {
                                        tabs.getTabAt(0).select();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }


    protected void initVariables(Bundle savedInstanceState) {
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
    }

    private void requestCommentList() {
        // Loads comments for page pageno of the owner on a worker thread; the reply goes to the
        // shared handler.
        String[] input1 = {mPersonId, pageno + ""};
        UsersThread_01182A thread_pinglun = new UsersThread_01182A("pinglun_list", input1, handler);
        new Thread(thread_pinglun.runnable.get()).start();
    }

    private void request_one2one() {
        // Builds a queue with two tasks, balance under key 460 and expert details under key 450;
        // the handler branch for 1205001 reads both results from the map.
        NetworkRequestQueue request = new NetworkRequestQueue();
        request.build(1205001, handler);

        // Both requests send the viewer id and herInfo's user id, so setUserList must have filled
        // herInfo first.
        String[] input_search_user_balance = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), herInfo.getUserid()};
        UsersThread_01198A thread_search_user_balance = new UsersThread_01198A("search_balance", input_search_user_balance, request.getHandler());
        request.addTask(460, thread_search_user_balance.runnable);

        String[] input_micr = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), herInfo.getUserid()};
        UsersThread_01198A thread_micr = new UsersThread_01198A("micro_consulting_expert_details", input_micr, request.getHandler());
        request.addTask(450, thread_micr.runnable);

        request.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields are null afterwards until the
        // next onCreateView.
        unbinder.unbind();
    }

    private void loadAnimation(String svga) {
        // Shows the SVGA view and plays the animation decoded from the URL; a malformed URL is
        // only logged. The callback set in initView hides the view again after one loop.
        svgaImageView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(svga), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Selects the photo tab text at start, matching isPhoto being true.
        image2Tv.setSelected(true);
        list = new ArrayList<>();
        list.add(new ItemBean(R.drawable.drag_share, "马上推广"));
        if (mParam3){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.GONE);
        }
        // Owner page: removes the scroll view margins, shows the edit button, adds the owner menu
        // items and hides the visitor bottom bar and follow button.
        if ("userSelf".equals(mParam1)) {
            if (mParam3){
                tvRelease.setVisibility(View.VISIBLE);
            }else {
                ivRelease.setVisibility(View.VISIBLE);
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            scrollView.setLayoutParams(params);
            ivEditPv.setVisibility(View.VISIBLE);
            list.add(new ItemBean(R.drawable.goods_order, "商品订单"));
            list.add(new ItemBean(R.drawable.skill_orders, "技能订单"));
            list.add(new ItemBean(R.drawable.voice_price, "语聊价格"));
            list.add(new ItemBean(R.drawable.video_price, "视聊价格"));
            list.add(new ItemBean(R.drawable.wallet, "我的钱包"));
            list.add(new ItemBean(R.drawable.menu_manager, "菜单管理"));
            rlPersonalBottom.setVisibility(View.GONE);
            tvAttention.setVisibility(View.GONE);
            // On the owner page the skill button reads 更换技能 and opens skill publishing; for
            // visitors it reads 购买 and opens an order.
            tvBuy.setText("更换技能");
        } else {
            tvBuy.setText("购买");
            list.add(new ItemBean(R.drawable.report_blue, "我要举报"));
            list.add(new ItemBean(R.drawable.help_center, "帮助中心"));
            list.add(new ItemBean(R.drawable.media_software, "软件设置"));
            rlPersonalBottom.setVisibility(View.VISIBLE);
            tvAttention.setVisibility(View.VISIBLE);
            // Visitor-only setup: the loading dialog and the gift display exist only on pages
            // where the gift button is visible.
            loadingDialog = new LoadingDialog(getActivity());
            rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
                @Override
                public View onInit(View view, SendGiftBean item) {
                    ImageView giftImage = view.findViewById(R.id.iv_gift_img);
                    TextView tvGiftAmount = view.findViewById(R.id.tv_gift_amount);
                    TextView userName = view.findViewById(R.id.tv_user_name);
                    TextView giftName = view.findViewById(R.id.tv_gift_name);
                    ImageView userPhoto = view.findViewById(R.id.riv_gift_my_avatar);
                    // A gift with an SVGA URL also plays the full-view animation.
                    if (!TextUtils.isEmpty(item.getSvga())) {
                        loadAnimation(item.getSvga());
                    }
                    // The first display shows the gift's send size and stores it as the running
                    // count.
                    tvGiftAmount.setText("x" + item.getTheSendGiftSize());
                    item.setTheGiftCount(item.getTheSendGiftSize());
                    Glide.with(getActivity()).asBitmap().load(item.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            giftImage.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(item.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            userPhoto.setImageBitmap(resource);
                        }
                    });
                    userName.setText(item.getUserName());
                    giftName.setText("送出 " + item.getGiftName());
                    // Only gifts whose sender id equals the logged-in id are sent as a room
                    // message; the send result is logged.
                    if (loginBean.getId().equals("" + item.getTheUserId())) {
                        boolean isSend = mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(item), new IZegoRoomMessageCallback() {
                            @Override
                            public void onSendRoomMessage(int i, String s, long l) {
                                Log.e("zego", "礼物" + i + "===" + l);
                            }
                        });
                        Log.e("zego", "礼物===" + isSend);
                    }
                    return view;
                }

                @Override
                public View onUpdate(View view, SendGiftBean lastItem, SendGiftBean currentItem) {
                    ImageView giftImage = view.findViewById(R.id.iv_gift_img);
                    TextView tvGiftAmount = view.findViewById(R.id.tv_gift_amount);
                    ImageView userPhoto = view.findViewById(R.id.riv_gift_my_avatar);
                    // Combo count is the previous running count plus the previous send size:
                    // running 1 and size 1 show x2, the next combo shows x3.
                    int count = lastItem.getTheGiftCount() + lastItem.getTheSendGiftSize();
                    tvGiftAmount.setText("x" + count);
                    if (!TextUtils.isEmpty(currentItem.getSvga())) {
                        loadAnimation(currentItem.getSvga());
                    }
                    // Images are reloaded from lastItem, the item already on screen.
                    Glide.with(getActivity()).asBitmap().load(lastItem.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            giftImage.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(lastItem.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            userPhoto.setImageBitmap(resource);
                        }
                    });
                    (new NumAnim()).start(tvGiftAmount);
                    // Stores the new total on the item that stays on screen, so the next combo
                    // adds to it.
                    lastItem.setTheGiftCount(count);
                    if (loginBean.getId().equals("" + currentItem.getTheUserId())) {
                        mZegoLiveRoom.sendRoomMessage(1, 4, new Gson().toJson(currentItem), new IZegoRoomMessageCallback() {
                            @Override
                            public void onSendRoomMessage(int i, String s, long l) {
                                Log.e("zego", "礼物" + i + "===" + l);
                            }
                        });
                    }
                    return view;
                }

                @Override
                public void onKickEnd(SendGiftBean kickItem) {
                    Log.e("zyfff", "onKickEnd:" + kickItem.getTheGiftId() + "," + kickItem.getGiftName() + "," + kickItem.getUserName() + "," + kickItem.getTheGiftCount());
                }

                @Override
                public boolean checkUnique(SendGiftBean lastItem, SendGiftBean currentItem) {
                    // Same gift id and same sender id merge into one combo row.
                    return lastItem.getTheGiftId() == currentItem.getTheGiftId() && lastItem.getTheUserId() == currentItem.getTheUserId();
                }

                @Override
                public SendGiftBean generateBean(SendGiftBean currentItem) {
                    SendGiftBean clone = null;
                    try {
                        // The layout keeps a clone of the queued item; if cloning fails null is
                        // returned.
                        clone = (SendGiftBean) currentItem.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return clone;
                }

                @Override
                public void addAnim(View animRootView) {
                    final TextView tv_gift_amount = (TextView) animRootView.findViewById(R.id.tv_gift_amount);
                    final ImageView iv_gift_img = (ImageView) animRootView.findViewById(R.id.iv_gift_img);
                    // The row slides in while the gift image runs a second in-animation whose
                    // listener hides the count during it and starts the number animation when it
                    // ends.
                    Animation outAnimation = AnimUtils.getInAnimation(getActivity());
                    final Animation outAnimation2 = AnimUtils.getInAnimation(getActivity());
                    final NumAnim comboAnim = new NumAnim();
                    outAnimation2.setStartTime(500);
                    outAnimation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            tv_gift_amount.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            tv_gift_amount.setVisibility(View.VISIBLE);
                            comboAnim.start(tv_gift_amount);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    animRootView.startAnimation(outAnimation);
                    iv_gift_img.startAnimation(outAnimation2);
                }

                @Override
                public AnimationSet outAnim() {
                    return AnimUtils.getOutAnimation(getActivity());
                }

                @Override
                public void onComboEnd(SendGiftBean lastItem) {

                }

            });
            // onRepeat fires when a loop completes; hiding and stopping there makes each gift
            // animation play once.
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                    svgaImageView.setVisibility(View.GONE);
                    svgaImageView.stopAnimation();
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
        // The menu popup is built from list after all items are added; touches on its rows go to
        // FragmentPersonalNewMenuItemClick.
        myPopupWindow = new MyPopupWindow(getActivity(), list);
        myPopupWindow.getRecyclerView().addOnItemTouchListener(new FragmentPersonalNewMenuItemClick(this, ivMore));
    }










    final void showPopupspWindow() {
        // Called after the gift list loaded, so it closes the loading dialog first.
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
        // Balance, grid pages and page dots are set up in this order, because setOvalLayout needs
        // the pageSize and adapters made by setGridView.
        initHttpYongHuYuE(tvYue);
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
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored at the bottom of the gift button's window with an x offset of 252; the dismiss
        // listener resets window alpha.
        mGiftWindow.showAtLocation(rlGift, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }


    private void setGridView(ViewPager pager, TextView tvYue) {
        gridList.clear();
        // 8 gifts per page
        if (shangList.size() % 8 == 0) {
            pageSize = shangList.size() / 8;
        } else {
            pageSize = (shangList.size() / 8) + 1;
        }
        gridList = new ArrayList<>();
        curIndex = 0;
        arr = new ItemLiViewAdapter[pageSize];
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.gridview_01162, pager, false);
            // Each page adapter gets the whole list and its page index.
            adapter = new ItemLiViewAdapter(getActivity().getBaseContext(), shangList, i);
            gridView.setAdapter(adapter);
            arr[i] = adapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid's row id is used as the index into the full shangList.
                    LiWuBean info = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Charges the gift price from the viewer to the page owner on channel WeiZhiBo
                    // with video and studio ids 0. Ids and price are parsed from strings, so
                    // non-numeric values throw here.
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
                                    // On success the returned s becomes the balance text, and a
                                    // SendGiftBean for the viewer and gift, with its SVGA URL, is
                                    // queued on rewardLayout.
                                    tvYue.setText("余额：" + s);
                                    SendGiftBean data1 = new SendGiftBean(Integer.parseInt(loginBean.getId()), Integer.parseInt(info.getId()),
                                            loginBean.getNickname(), info.getName(), info.getImg(), loginBean.getUser_photo(), 2000L);
                                    data1.setSvga(info.getSvga());
                                    rewardLayout.put(data1);
                                    break;
                                }

                                // Insufficient balance opens the recharge prompt over the gift
                                // button; other results do nothing.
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
        // Asks whether to recharge: yes opens the recharge screen; no, or a tap outside, closes
        // the prompt.
        PopWindowYesNo popWindowYesNo = new PopWindowYesNo(getActivity(), view, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(getActivity(), Chongzhi_01178.class));/*充值*/
            }

            @Override
            public void onClickNo() {

            }
        });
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
        // Most actions are wrapped in LoginUtil.checkLogin, which receives them as lambdas; voice
        // playback, back, editing, the banner tabs, QR code, review and room entry run without it.
        switch (view.getId()) {
            case R.id.tv_release:
            case R.id.iv_release:
                LoginUtil.checkLogin(getActivity(), () -> showPublish(view));//发布
                break;
            case R.id.video_select:
                //上拉选择时长
                LoginUtil.checkLogin(getActivity(), () -> showPopupspWindowCallPhone(view, "您拨打的用户设置了视频通话收费功能", video + "", "1"));
                break;
            case R.id.sixin://单聊 发消息
                LoginUtil.checkLogin(getActivity(), () -> {
                    try {
                        // Chat uses the page owner's id and nickname; failures are only logged.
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
                // Toggles voice playback of fileName; a PersonalVoicePlayEvent with COMPLETION
                // resets the icon and isPlay.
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
                    // In photo mode this opens the photo editor; in video mode the video upload
                    // flow opens only after AuthenticatedUserOrVip reports a pass, and it reports
                    // back to this fragment.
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
                // The video tab shows the player and hides the banner without starting playback.
                demoQSVideoView.setVisibility(View.VISIBLE);
                autoScrollViewPager.setVisibility(View.INVISIBLE);
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                isPhoto = false;
                break;
            case R.id.image2_tv:
                // The photo tab hides the player and pauses it.
                demoQSVideoView.setVisibility(View.GONE);
                autoScrollViewPager.setVisibility(View.VISIBLE);
                demoQSVideoView.pause();
                image2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_222222));
                video2Tv.setTextColor(getResources().getColor(com.wsb.common.R.color.color_666666));
                isPhoto = true;
                break;
            case R.id.qr_code:

                // The QR code encodes the register URL with a JSON data query naming mPersonId as
                // othersid, with QR type 3.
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
                    // The reply restyles the follow button; loginBean must be non-null.
                    OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, new String[]{loginBean.getId(), mPersonId, "0"}, new FragmentPersonalNewFollowCallback(this));
                });
                break;
            case R.id.tv_write_reviews://写评论 编辑评论
                // Only posts an event; the comment dialog is shown by whichever subscriber handles
                // it.
                EventBus.getDefault().post(new ShowPersonalDetailsEditCommentDialogMessageEvent());

                break;
            case R.id.tv_buy://话题购买购买
                LoginUtil.checkLogin(getActivity(), () -> {
                    // Visitors order the first skill entry with the owner's photo and nickname;
                    // this reads list3, so skill data must already have arrived.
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
                // live_state "1" looks up the live room; "2" opens the notice with the herald path
                // and type; other states do nothing.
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
                    // The gift list is fetched on each tap; an empty list or an error just closes
                    // the loading dialog.
                    loadingDialog.setLoadingText("加载礼物列表···");
                    loadingDialog.show();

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
                            loadingDialog.close();
                        }
                    });
                });
                break;
        }
    }

    public void gainLiveInfo() {
        Map map = new ArrayMap<>();
        // The room is looked up as MD_11_ followed by the owner id.
        map.put("room_id", "MD_11_" + mPersonId);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.gainLiveInfo, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                liveBean = new Gson().fromJson(result, Member_01215A.class);
                // 判断是公开房或者私密房
                roomID = liveBean.getRoom_id();
                // room_type "0" enters directly; "1" enters directly when room_money is 0 or less
                // and otherwise asks to pay; "2" asks for the room password. Other types do
                // nothing.
                switch (liveBean.getRoom_type()) {
                    case "0":
                        UpRoom(position);
                        break;
                    case "1":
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

    /********************* 页面数据 *******************/

    public void UpRoom(int position){
        ArrayList<StreamInfo> streams= new ArrayList<StreamInfo>();
        // The stream entry uses the full roomID, while the RoomInfo id is its last path segment:
        // "a/b/123" gives "123".
        StreamInfo streamInfo = new StreamInfo(roomID);
        streams.add(streamInfo);
        liveBean.setChannel_id("11");
        // type "1" opens the single-anchor player, "2" and "3" the multi-anchor one; other values
        // open nothing.
        switch (liveBean.getType()){
            case "1":
                SingleAnchorPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
            case "2":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
            case "3":
                MoreAnchorsPlayActivity.actionStart(getActivity(), new RoomInfo(roomID.split("/")[roomID.split("/").length - 1],liveBean.getName(), "", "", streams), liveBean);
                break;
        }
    }

    public void getPop(int room_status ,String price,final int position,String room_id){
        // For room_status 2 the yes button checks the typed password with the server; for 1 it
        // opens the payment password sheet.
        popWindowYesNo = new PopWindowYesNo(getContext(), scrollView, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                if(room_status==2){
                    if(TextUtils.isEmpty(popWindowYesNo.getEdPassWord())){
                        ToastUtils.s(getContext(),"密码不能为空！");
                    }else{
                        Map<String,String> params = new ArrayMap<>();
                        params.put("room_id",room_id);
                        params.put("password",popWindowYesNo.getEdPassWord());
                        OKGOUtils.getInstance().post(HttpUrlUtils.checkPasswordVerification, params, new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String s) {
                                // State 0 means no such room, 1 enters, -1 is a wrong password and
                                // -2 a room without a password; other states are ignored.
                                if(JSON.parseObject(s).getInteger("state")==0){
                                    ToastUtils.s(getContext(),"没有此房间！");
                                }else if(JSON.parseObject(s).getInteger("state")==1){
                                    UpRoom(position);
                                }else if(JSON.parseObject(s).getInteger("state")==-1){
                                    ToastUtils.s(getContext(),"密码错误！");
                                }else if(JSON.parseObject(s).getInteger("state")==-2){
                                    ToastUtils.s(getContext(),"此房间不是加密房间！");
                                }
                            }

                            @Override
                            public void error(String s) {

                            }
                        });

                    }
                }else{
                    showPasswordPopup(room_id,position,price);
                }
            }

            @Override
            public void onClickNo() {

            }
        }, room_status);
        if(room_status==2){
         popWindowYesNo
                .setTitle("请输入密码")
                .setClickSpaceCancel(true)
                .setCancelText("取消")
                .setSubmitText("确定")
                .showNow(Gravity.CENTER);}
        // The paid-room prompt shows the price in 微豆 before asking for payment.
        if(room_status==1){
            popWindowYesNo
                    .setTitle("温馨提示")
                    .setContent("观看直播需要支付："+price+" 微豆")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }

    }

    public void showPasswordPopup(final String zhibojianId, final int position, final String price) {
        // The price is parsed as a double for the sheet, and the popup can't be closed by an
        // outside touch or dragging. When the sheet returns the entered password, the popup closes
        // and initHttpKouFei pays.
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(price));
        mPswPopup = new XPopup.Builder(getContext())

                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(
                        new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                mPswBottomPopup.setCallback(new OnStringCallback() {
                                    @Override
                                    public void result(String s) {
                                        mPswPopup.dismiss();
                                        initHttpKouFei(zhibojianId, s, position);}
                                });
                            }
                        }
                )
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    public void initHttpKouFei(final String liveId, String password, final int position) {
        // The payment password is wrapped as md + password + app and sent as its MD5 hex string.
        String encryptMD5ToString = EncryptUtils.encryptMD5ToString(String.format("md%sapp", password));
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.liveTicketPay, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),liveId,encryptMD5ToString}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
            }

            @Override
            public void success(String s) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    // State "1" enters the room, "2" reports a low balance and "3" a wrong payment
                    // password; a network error shows a load failure toast.
                    if ("1".equals(jsonObject.getString("state"))) {
                        UpRoom(position);
                    }else if("2".equals(jsonObject.getString("state"))){
                        ToastUtil.shortToast(getActivity(),"余额不足");
                    }else if("3".equals(jsonObject.getString("state"))){
                        ToastUtil.shortToast(getActivity(),"支付密码错误");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }






    //初始化设置金额
    public void initHttpSettingPrice() {
        // Sends voice then video price for the viewer, with an empty price sent as "0": voice ""
        // and video "20" send "0" and "20". Replies are ignored.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setVVPrice, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                TextUtils.isEmpty(voice) ? "0" : voice, TextUtils.isEmpty(video) ? "0" : video}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success(String s) {

            }
        });
    }

    /********************举报***************************/
    public void showPopupspWindow_jubao(final View parent) {
        // Report sheet: each of the six reason rows copies its own text into jubao_value, sends
        // the report, then closes popupWindow; the outer area only closes it.
        LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService("layout_inflater");

        View layout = (View)layoutInflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        final TextView t1=(TextView)layout.findViewById(R.id.t1);
        final TextView t2=(TextView)layout.findViewById(R.id.t2);
        final TextView t3=(TextView)layout.findViewById(R.id.t3);
        final TextView t4=(TextView)layout.findViewById(R.id.t4);
        final TextView t5=(TextView)layout.findViewById(R.id.t5);
        final TextView t6=(TextView)layout.findViewById(R.id.t6);
        final LinearLayout lin_er=(LinearLayout)layout.findViewById(R.id.lin_er);

        t1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t1.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t2.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jubao_value = t6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }
        });
        lin_er.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();

        lp.alpha = 0.4F;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 252,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow()
                        .getAttributes();
                lp.alpha = 1.0F;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }

        });

    }
    private void init_jubao(){
        // Sends the viewer id, "3", the owner id, the reason and "6" as report_add on a worker
        // thread whose reply goes to the handler.
        String[] params=new String[]{MyAccountModel.getInstance().getLoginBean().getId(),"3",mPersonId,jubao_value,"6"};
        LogDetect.send(LogDetect.DataType.specialType,"params[0]",params[0]);
        UsersThread_01182A thread_01182A=new UsersThread_01182A("report_add",params,handler);
        new Thread(thread_01182A.runnable.get()).start();
    }
    /*************技能资料接口********************/
    private void skillInfo(){
        // Requests the owner's skill data on a worker thread; replies reach the shared handler.
        String[] param=new String[]{mPersonId};
        UserThread_01215 thread_01215=new UserThread_01215("skillInfo",param,handler);
        new Thread(thread_01215.runnable).start();
    }



    @Subscribe
    public void onEventMainThread(PersonalVoicePlayEvent event) {
        // Only the COMPLETION action resets the play state.
        if (!"PREPARED".equals(event.getAction()) && "COMPLETION".equals(event.getAction())) {
            reSetMusicPlayImg();
        }
    }

    private void reSetMusicPlayImg() {
        // Returns the toggle to stopped, so the next tap plays again.
        isPlay = false;
        tvVoice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play, 0, 0, 0);
    }






    private void initData() {
        // Banner adapter that loads each URL with Picasso and shows no subtitles; it must exist
        // before any album data arrives.
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(getActivity(),listener) {
            @Override
            public void loadImage(ImageView imageView, int pos, String path) {
                Picasso.with(getActivity()).load(path).into(imageView);
            }

            @Override
            public void setSubTitle(TextView tvSub, int position, String sub) {

            }
        };

    }
    /**
     * Splits on commas: the text before each comma is kept as it is, the rest is trimmed before
     * the next cut. " a, b ,c" gives " a", "b ", "c"; an empty string gives one empty entry, and a
     * trailing comma gives a final empty entry.
     */
    private List<String> subStringList(String str){
        int i;
        List<String> list = new ArrayList<>();//创建对象
        while(true){
            i = str.indexOf(",");//判断是否包含

            if(i== -1) {//如果不包含，结束循环
                list.add(str.trim());
                break;
            }
            String substring = str.substring(0, i);//如果包含，截取 逗号之前的内容
            list.add(substring);
            str = str.substring(i + 1);//找到逗号在字符串中的位置，截取到后面多有的内容，赋值给str
            str=str.trim();
        }
        return list;
    }


    /**
     * Measures each row with an unspecified size and sets the ListView height to their sum plus
     * the dividers: 3 rows of 100 px with 2 px dividers give 304. Without an adapter nothing
     * changes.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }


    private void startCall(final String username,JMSignalingMessage.MediaType mediatype) {
        // Looks up the IM user by name, then places a call with mediatype; a missing user is only
        // logged.
        JMessageClient.getUserInfo(username, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                Log.e("chatIm","get user info complete. code = "+status+" msg = "+desc);
                if(userInfo != null){
                    JMRtcClient.getInstance().call(Collections.singletonList(userInfo), mediatype, new BasicCallback() {
                        @Override
                        public void gotResult(int status, String desc) {
                            Log.e("chatIm","call send complete . code = "+status+" msg = "+desc);
                            if(status == 0){
                                // The call screen starts from the application context, which
                                // requires FLAG_ACTIVITY_NEW_TASK.
                                Intent intent = new Intent(YhApplication.getInstance(), CallImActivity.class);
                                intent.putExtra("type", "2");
                                intent.putExtra("bodatype", ""+mediatype);
                                intent.putExtra("name",username);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                YhApplication.getInstance().startActivity(intent);
                            }else if(status == 7100002){
                                // Status 7100002 shows a toast that the callee is offline; other
                                // failing statuses show nothing.
                                ToastUtil.shortToast(getActivity(),"对方不在线，请稍后拨打！");
                            }



                            userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                                @Override
                                public void gotResult(int status, String desc, Bitmap bitmap) {

                                }
                            });

                        }
                    });
                }else{
                    Log.e("chatIm","call send complete 发起失败");
                }
            }
        });
    }




    /**
     * 设置小圆点
     */
    private void setOvalLayout(final ViewPager viewPager,final LinearLayout idotLayout) {
        // One dot per gift page, with the first selected. This needs pageSize of at least 1, which
        // holds because the panel opens only for a non-empty gift list.
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(getActivity()).inflate(
                    R.layout.dot, null));
        }
        // 默认选中第一个点
        idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        // 根据ViewPager当前的item来选中小圆点
        viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageSelected(int arg0) {// arg0对应当前的item
                        // 遍历每个item更新去指示
                        for (int i=0;i<arr.length;i++){
                            // Each page adapter is refreshed, then the dot highlight moves from
                            // curIndex to the new page.
                            arr[i].notifyDataSetChanged();
                        }
                        idotLayout.getChildAt(curIndex)
                                .findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                        View view = idotLayout.getChildAt(arg0);
                        view.findViewById(R.id.v_dot)
                                .setBackgroundResource(R.drawable.dot_selected);
                        curIndex = arg0;
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {

                    }
                });
    }

    public void initHttpYongHuYuE(final TextView view){
        // Reads the viewer's balance from the second comma part of success: "1,35.50" shows
        // 余额：35.50, since BigDecimal keeps the written digits. A balance of 0 or less leaves the
        // label as it was.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status, new String[]{loginBean.getId(), "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void error(String s) {

            }

            @Override
            public void success(String s) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);

                    if (!jsonObject.isNull("success")) {
                        if (!(Float.valueOf(jsonObject.getString("success").split(",")[1]) <= 0)) {

                            BigDecimal decimal = new BigDecimal(jsonObject.getString("success").split(",")[1]);
                            view.setText("余额："+decimal);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
    }






    /**
     * 分享
     *
     * @param view
     */
    public void showPopupspWindow_fenxiang(View view) {
        // The owner shares a title with their own name; a visitor's title names both the viewer
        // and the owner. The nickname is passed as the share title, and both the URL and the mini
        // program path name the owner's id.
        String nickanme = userListBean.getNickname();
        String title = nickanme + "的媒体矩阵，请您赏阅！";
        String siteUrl = "的媒体矩阵，请您赏阅！";
        String imageUrl =  userListBean.getNickname();
        if (!"userSelf".equals(mParam1)) {
            title = MyAccountModel.getInstance().getLoginBean().getNickname() + "向您分享了" + userListBean.getNickname() + "的媒体矩阵，请您赏阅！";
            imageUrl =  userListBean.getNickname();
            siteUrl = "向您分享了" + userListBean.getNickname() + "的媒体矩阵，请您赏阅！";
        }

        new ShareUtils(getContext(), getActivity())
                .setShareType(10)//分享类型
                .setTitleApplets(title)//分享标题 微信小程序不识别url 所以单独设置
                .setTitle(imageUrl)//分享标题
                .setText(siteUrl) //分享文本
                .setShareImage(userListBean.getUser_photo())//分享图片,传网络图片
                .setShareLocalImage(R.drawable.logo_001)//微信小程序分享图片,传本地图片
                .setQrCodeType(3)//二维码类型
                .setUrl(HttpUrlUtils.shareRegister+"mypage?data={\"othersid\":\""+ userListBean.getId() +"\"}") //分享网址
                .setMiniProgramPath("pages/mypage/mypage?data={\"othersid\":\""+userListBean.getId()+"\"}") //跳转微信小程序页面的路径
                .showShare(view);
    }


    //联网
    private void submitComment() {
        MyAccountModel model = MyAccountModel.getInstance();
        LoginBean loginBean = model.getLoginBean();

        // Submits pinglun_content as a comment with the viewer id, "2" and the owner id; the
        // handler's 232 branch reloads the list when the reply reports a successful add.
        String[] parame = new String[]{loginBean.getId(), "2", mPersonId, pinglun_content};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", parame[0]);

        UsersThread_01182A t1 = new UsersThread_01182A("comment_submit", parame, handler);
        Runnable r2 = t1.runnable.get();
        new Thread(r2).start();

    }


    /**
     * 打开评论弹窗
     *
     * @param view
     */
    public void showPopupspWindow_pinglun(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_rencaiku_pl_tanchuang_01182, null);
        ImageView send_img = (ImageView) contentView.findViewById(R.id.send_img);
        TextView send_text = (TextView) contentView.findViewById(R.id.send_text);
        EditText edit_text = (EditText) contentView.findViewById(R.id.edit_text);
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send icon turns into the send text whenever the field is non-empty.
                pinglun_content = edit_text.getText().toString();
                if (pinglun_content.length() > 0) {
                    send_img.setVisibility(View.GONE);
                    send_text.setVisibility(View.VISIBLE);
                } else {
                    send_img.setVisibility(View.VISIBLE);
                    send_text.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Puts the cursor at the end of any existing text.
        CharSequence text = edit_text.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        send_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                pinglun_content = edit_text.getText().toString();
                submitComment();
            }
        });
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Unlike the other popups this one keeps full window alpha.
        params.alpha = 1f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;

        // Shown at the bottom of the anchor's window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The player context menu uses the player_menu resource.
        getActivity().getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    private boolean checkPublishPermission() {
        // From API 23 on, missing storage or camera permissions are requested with code 100 and
        // false is returned while the request is pending.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(getActivity(),
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    public String getInnerSDCardPath() {
        // Root path of the primary external storage.
        return Environment.getExternalStorageDirectory().getPath();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 hands the returned video_path to UpLoadVideoUtils together with the shared
        // handler.
        if (requestCode == 1) {
            if (data == null) {
                return;
            } else {
                Bundle b = data.getExtras();
                video_path = b.getString("video_path");
                UpLoadVideoUtils.getInstance().setUpVideo(getActivity(), video_path, handler);
            }
        }


        if (requestCode == 1024) {

            // Request 1024 rebuilds imglist2 from the picker result, using thumbnails for images
            // and plain paths for other media and skipping empty paths; the counter is reset so
            // the 101 branch counts this batch alone.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            imglist2.clear();
            cishu = 0;
            try {
                for (int i = 0; i < medias.size(); i++) {
                    String path;
                    BaseMedia baseMedia = medias.get(i);
                    if (baseMedia instanceof ImageMedia) {
                        ImageMedia media = (ImageMedia) baseMedia;
                        path = media.getThumbnailPath(); //缩略图
                    } else {
                        path = baseMedia.getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        imglist2.add(path);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < imglist2.size(); i++) {
                if (!imglist2.get(i).equals("")) {
                    // Each path is compressed and uploaded separately, and each upload is given
                    // the shared handler.
                    UploadLubanHelper.uplaodCompressPictures(getActivity(), imglist2.get(i), handler);
                }
            }
        }
        if (requestCode == 100) {
            if (data != null && data.getExtras() != null) {
                String result = data.getExtras().getString("result");
                if (TextUtils.isEmpty(result)) {
                }
            }
        }
    }

    /**
     * 打开余额不足弹窗
     *
     * @param view
     */
    public void showPopupspWindow_no_balance(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.not_balance_01198, null);
        TextView submit = (TextView) contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons of the low balance popup only close it.
                popupWindow.dismiss();
            }
        });
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    private void getUserInfo(final String type) {
        // Checks the viewer's balance from the first user record: above 0 it calls mid by video
        // for type "1" and by voice otherwise; at 0 or below it shows an empty account toast.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.USER_INFO_SEARCH, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    Gson gson = new Gson();
                    ArrayList<Member_01152> list = gson.fromJson(s, new TypeToken<ArrayList<Member_01152>>() {
                    }.getType());
                    Double balance = Double.valueOf(list.get(0).getBalance());
                    if (balance > 0) {
                        if (type.equals("1")) {
                            startCall(mid, JMSignalingMessage.MediaType.VIDEO);
                        } else {
                            startCall(mid, JMSignalingMessage.MediaType.AUDIO);
                        }
                    } else {
                        ToastUtils.s(getActivity(), "账户目前空空如也！");
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * 打开通话确认弹窗，价格为 0 时直接发起通话
     *
     * @param view 当前view
     */

    public void showPopupspWindowCallPhone(View view, String title, String price, final String type) {
        try {
            // A price that parses to 0 skips the popup and goes straight to the balance check.
            // "12.5" or text throws NumberFormatException, which is logged, and the popup is
            // shown.
            if (Integer.parseInt(price) == 0) {
                getUserInfo(type);
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.person_deatil_call_phone, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.person_detial_title);
        TextView tv_price = (TextView) contentView.findViewById(R.id.person_detial_price);
        tv_title.setText(title);
        tv_price.setText(price);

        TextView submit = (TextView) contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm starts the balance check and closes the popup.
                getUserInfo(type);
                popupWindow.dismiss();
            }
        });
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Popup width is 80% of the screen, so 900 px on a 1125 px screen, centred on the decor
        // view.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        popupWindow = new PopupWindow(contentView, width, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int xPos = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2
                - popupWindow.getWidth() / 2;
        View rootview = getActivity().getWindow().getDecorView();
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }

        });
    }

    int parseInt(String num) {
        try {
            // Returns 0 for null, empty or non-numeric input, so "abc" gives 0.
            return Integer.valueOf(num);
        } catch (Exception e) {

        }
        return 0;
    }

    double parseDouble(String num) {
        try {
            // Returns 0.0 for null, empty or non-numeric input.
            return Double.valueOf(num);
        } catch (Exception e) {

        }
        return 0;
    }

    private void onOnt2One(String onLine, String banlance, String voicePrice, String videoPrice) {

        // The room id is the current time in milliseconds as text.
        String roomId = "" + new Date().getTime();
        String message = String.format("onOne2One() state : {%s} banlance : {%s} voicePrice : {%s} videoPrice : {%s}", onLine, banlance, voicePrice, videoPrice);
        LogDetect.send("01205", message);
        Log.e("TAG_01205", message);
        double balanceD = parseDouble(banlance);
        double voiceP = parseDouble(voicePrice);
        double videoP = parseDouble(videoPrice);
        // The target price starts at 2147483647 and is replaced only for type 1, the video price,
        // or type 2, the voice price.
        double targetP = 2147483647;
        int state = parseInt(onLine);
        int type = this.type;
        // 1 为视频，2 为语音
        if (this.type == 1) {
            targetP = videoP;
        } else if (this.type == 2) {
            targetP = voiceP;
        }
        LogDetect.send_01205("targetPrice : " + targetP + "  type " + type);
        // State 1 starts the call only if the balance covers at least twice the target price: a
        // price of 10 needs 20, and with less nothing is shown. State 0 shows the offline toast,
        // any other state the busy toast.
        if (state == 1) {

            if (balanceD >= targetP * 2) {
                if (type == 1 || type == 2) {
                    VideoGukeManager videoGukeManager = new VideoGukeManager(getActivity());
                    // Call info for the owner with the room id, 1, the call type and the price;
                    // the call screen gets a new VideoGukeManager.
                    ZhuboInfo zhuboInfo = new ZhuboInfo(herInfo.getUserid(), herInfo.getNickName(), herInfo.getHeadPic(), roomId, 1, type, targetP + "", "0");
                    GukeActivity.startCallZhubo(getActivity(), zhuboInfo, videoGukeManager);
                } else {
                    throw new RuntimeException("错误的对话类型！ 【" + type + "】");
                }


            }


        } else {
            String targetSate = "主播不在线！";
            if (state != 0) {
                targetSate = "主播忙碌！";
            }
            Toast.makeText(getActivity(), targetSate, Toast.LENGTH_LONG).show();
        }
        this.type = -1;


    }


    public static void startActivity(Context context, String id) {
        // Opens the details activity for the given user id.
        Intent intent = new Intent(context, PersonaldetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public void initHttpAdmin() {
        // Decides the owner's tab set and call buttons: identities show both call buttons and
        // include the goods tab with those identities; null or empty falls back to initHttpVip.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{mPersonId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                Gson gson = new Gson();
                ArrayList<SearchUserAllIdentity> list = gson.fromJson(s, new TypeToken<ArrayList<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (list == null) {
                        initHttpVip();
                    } else {
                        if (list.size() > 0) {
                            videoSelect.setVisibility(View.VISIBLE);
                            voiceSelect.setVisibility(View.VISIBLE);
                            initViewPagerFragment("商品", list);
                        } else {
                            initHttpVip();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }

    public void initHttpVip() {
        // Member flag "1" shows the call buttons and includes the goods tab; "0" and "2" hide them
        // and leave it out; other values build no tabs.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{mPersonId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray createUser = new JSONArray(s);
                    JSONObject object = createUser.getJSONObject(0);
                    if (!object.isNull("is_member")) {
                        String is_member = object.getString("is_member");
                        switch (is_member) {
                            case "0":
                                initViewPagerFragment("", new ArrayList<>());
                                videoSelect.setVisibility(View.GONE);
                                voiceSelect.setVisibility(View.GONE);
                                break;
                            case "1":
                                initViewPagerFragment("商品", new ArrayList<>());
                                videoSelect.setVisibility(View.VISIBLE);
                                voiceSelect.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                initViewPagerFragment("", new ArrayList<>());
                                videoSelect.setVisibility(View.GONE);
                                voiceSelect.setVisibility(View.GONE);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }


}
