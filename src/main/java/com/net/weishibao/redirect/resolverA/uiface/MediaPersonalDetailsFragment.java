/*
 * Shows a media team's page: the header, a follow button, a tabbed pager whose tabs come from a
 * server menu list, and a trailer area that plays a video, rotates images or plays an externally
 * pushed live stream. Owners also get tools to publish content and start broadcasts.
 * onLazyInitView starts the page's requests together. Their replies come back through callbacks or
 * as messages to the shared handler and fill fields such as boXinXiBean, mediaInfo, currentTime
 * and free_end_time, which later clicks read. Comparing headid with the logged-in id decides owner
 * or visitor mode, and that gates menus, buttons and tabs.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gavin.videoplayer.player.VideoView;
import com.gavin.videoplayer.ui.StandardVideoController;
import com.gavin.videoplayer.ui.component.CompleteView;
import com.gavin.videoplayer.ui.component.ErrorView;
import com.gavin.videoplayer.ui.component.GestureView;
import com.gavin.videoplayer.ui.component.LiveControlView;
import com.gavin.videoplayer.ui.component.PrepareView;
import com.gavin.videoplayer.ui.component.TitleView;
import com.gavin.videoplayer.ui.component.VodControlView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPublishActivity;
import com.dalritor.zego.bean.SearchLiveSetBean;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.bean.rongemeiti.RongMeiTiZhiBoXinXiBean;
import com.dalritor.zego.rongmeiti.RongMeiTiCJActivity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.dalritor.zego.utils.ZegoRoomUtil;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateMediaEvent;
import com.net.weishibao.event.UpdateMediaPhotoEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Fabu_ad_01196;
import com.net.weishibao.redirect.resolverC.interface4.media_Adapter_dongtai_01215;
import com.net.weishibao.widget.adapter.MenuPagerAdapter;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.bean.NoticeBean;
import com.net.weishibao.widget.bean.PersonalMenuBean;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.FragmentBackHandler;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.net.weishibao.widget.utils.TimeUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.activity.ActivityForumRelease;
import com.net.weishibao.widget.view.activity.MenuListActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;
import com.net.weishibao.widget.view.activity.TicketReleaseActivity;
import com.net.weishibao.widget.view.fragment.FragmentActivityList;
import com.net.weishibao.widget.view.fragment.FragmentForum;
import com.net.weishibao.widget.view.fragment.FragmentTicketList;
import com.net.weishibao.widget.view.fragment.LiveBackListFragment;
import com.net.weishibao.widget.view.fragment.MeitijianjieFragment;
import com.net.weishibao.widget.view.fragment.MicroMovieFragment;
import com.net.weishibao.widget.view.popup.NoticeListPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

public class MediaPersonalDetailsFragment extends BaseFragment implements FragmentBackHandler {
    /**
     * Id of the page owner, taken from the sixth argument. It is compared with the logged-in
     * user's id throughout to switch between the owner and visitor views. It stays "" only when
     * the fragment was built without arguments.
     */
    private String headid = "";
    /**
     * Room state stored by the handler's room-state branch. The value "1" makes createLiveRoom
     * open the live page directly instead of reloading broadcast info.
     */
    private String zhibojian_state = "";
    private String zhibojian_id = "";
    /**
     * Page number sent with media_article_search. Nothing in this class changes it, so every
     * article query asks for page 1.
     */
    private int pageno = 1;
    private media_Adapter_dongtai_01215 adapter;
    /**
     * Count of upload replies received for the current image batch. onActivityResult resets it to
     * 0, and the handler compares it with imglist2.size() to know when every path has arrived.
     */
    private int cishu = 0;
    /**
     * Comma-joined server paths of the uploaded images, built up one reply at a time by the
     * handler's upload branch.
     */
    private String image = "";
    private ArrayList<String> imglist2 = new ArrayList<>();  //待上传图片列表
    /**
     * Last "success" value from the follow-media reply; the follow click clears it before sending
     * a new request.
     */
    private String result = "";
    private List<Member_01215A> list = new ArrayList<>();
    /**
     * Room-state records from the handler. The personal-follow branches also index into it with
     * num.
     */
    private List<Member_01215A> list3 = new ArrayList<>();
    private List<String> mListImage = new ArrayList<>();
    private String jubao_value = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private int isGoToLive = 0;//0:创建直播间  1:进入直播间
    /**
     * onActivityResult uploads picked images only when this equals "xiugaitouxiang", so it must be
     * set before the picker opens.
     */
    private String is_title = "";//判断是属于那一个页面
    /**
     * True when the logged-in user has an identity record, or when IsVip maps the membership value
     * to true. The "商品订单" menu entry uses it to choose between the seller order list and the plain
     * order page.
     */
    private Boolean is_business = false;
    private boolean isShowBack;//是否显示返回按钮
    private boolean isRefresh;//是否刷新页面
    private boolean isNotice;//选择通告后：true 进入直播页, false 开播

    /**
     * Request code for the multi-image picker in pickIcon3. onActivityResult reads picker media
     * only for this code.
     */
    private static final int REQUEST_CODE = 1024;
    private MenuPagerAdapter pagerAdapter;
    private ArrayList<ItemBean> itemList;

    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.head)
    RelativeLayout head;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.head_img)
    ImageView headImg;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.return_linear)
    RelativeLayout returnLinear;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.syshareimg)
    ImageView syshareimg;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_attention)
    TextView tvAttention;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.zhibojian)
    RelativeLayout zhibojian;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tv1)
    TextView tv1;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.jrzb)
    TextView jrzb;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.jinru2)
    TextView jinru2;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.t1)
    TextView t1;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.t3)
    TextView t3;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.media_chengyuan)
    TextView mediaChengyuan;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.cjzhibojian)
    LinearLayout cjzhibojian;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.fabu)
    LinearLayout fabu;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Stream player for externally pushed broadcasts, set up in initVideoView. The lifecycle
     * methods start and pause it alongside the trailer player.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.videoView)
    VideoView mVideoView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.L2)
    LinearLayout L2;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.youkejinru)
    LinearLayout youkejinru;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.header)
    Banner banner;

    /**
     * Trailer player for video trailers. It is separate from mVideoView and is released after a
     * delay in onStop.
     */
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.demoQsVideoView)
    DemoQSVideoView demoQSVideoView;
    ///播放器控制块
    private StandardVideoController mController;
    //点播控制条
    private VodControlView mVodControlView;
    //封面Image
    private ImageView mCover;
    private VideoPlay videoPlay;

    /**
     * Media team id from the first argument. It is the key for most requests here and is passed to
     * the child tabs, which are built only when it is non-empty.
     */
    private String media_id;
    /**
     * Row index saved by the personal-follow branch and read again when the matching reply
     * arrives.
     */
    private int num;
    /**
     * Viewer's admin state on this media. Owners keep the default "0", which lets the
     * media-settings entry open; visitors get the server value from getIsAdmin.
     */
    private String adminState = "0"; //默认
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.team1)
    TextView team1;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.tabs)
    TabLayout tabs;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.viewpager)
    ViewPager viewpager;

    private String nickName; //媒体团队名称
    private String fansNum; //媒体团队粉丝数量
    private String trafficNum; //媒体团队流量数量
    private String photo; //媒体团队头像
    private String userid;
    private String is_attentionmeiti;
    private String is_living;
    private String start_time;
    private String media_videoid;
    private Date date = null;
    private Date date1 = null;
    private String isSelf = "";
    /**
     * Set to true once initZhiBoIsNo puts either the trailer video or the image banner on screen.
     */
    public boolean isSHowBo = false;   //是否在播放中
    /**
     * Whether the trailer player was playing when the fragment was paused or hidden; onResume
     * restarts playback only when it is true.
     */
    private boolean playFlag;
    /**
     * Playback position saved by the delayed release runnable. onResume seeks to it once and then
     * resets it to 0.
     */
    private int position;
    private String videoURL;
    /**
     * First record of the latest broadcast-info reply; it is null until getLiveInfo succeeds.
     * Sharing, the notice popup and the broadcast-mode list refuse to run while it is null.
     */
    private RongMeiTiZhiBoXinXiBean boXinXiBean;
    /**
     * Created from boXinXiBean in getLiveInfo, then completed with page data in toMediaLivePage
     * before it is sent to the live page.
     */
    private Member_01215A mediaInfo;
    private CountDownTimer countDownTimer;
    private LoginBean loginBean;
    private boolean mEnableCache;

    //免费试看
    private long currentTime;
    /**
     * Both values are milliseconds from the server's broadcast info, not the device clock.
     * free_end_time is 0 when the server sends none, so createLiveRoom then always takes the
     * create-room dialog path.
     */
    private long free_end_time;//当前时间戳和免费时间结束戳
    private String isPay, freeTimes;//是否支付 免费试看时长
    /**
     * Whole minutes left of the free period, computed in media_trailer_picture. It is copied into
     * the room bean as its duration before a publish screen opens.
     */
    private long minutes;//剩余可试看时长
    private ZegoLiveRoom mZegoLiveRoom;
    private DisplayImageOptions options;

    private NoticeListPopup mNoticeListPopup;
    private BasePopupView mXPopu;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private MyPopupWindow myPopupWindow;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_notice)
    ImageView ivNotice; //前台预告
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_release)
    ImageView ivRelease; //内容发布
    private PopupWindow popupWindow;

    /**
     * The arguments map in order to media_id, nickName, fansNum, trafficNum, photo and headid,
     * which onCreate reads back. This overload leaves isShowBack at its false default.
     */
    public static MediaPersonalDetailsFragment newInstance(String param1, String param2, String param3, String param4, String param5,
                                                           String param6) {
        MediaPersonalDetailsFragment fragment = new MediaPersonalDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same argument layout as the six-argument factory, plus isShowBack. That flag shows the back
     * button, makes the host finish after a notice is chosen, and turns the notice branch of
     * getLiveInfo into a countdown.
     */
    public static MediaPersonalDetailsFragment newInstance(String param1, String param2, String param3, String param4, String param5,
                                                           String param6, boolean isShowBack) {
        MediaPersonalDetailsFragment fragment = new MediaPersonalDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putBoolean(ARG_PARAM7, isShowBack);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment with no arguments, so onCreate leaves media_id, nickName, photo and the
     * other argument fields unset, and headid keeps its "" default.
     */
    public static MediaPersonalDetailsFragment newInstance() {
        return new MediaPersonalDetailsFragment();
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.fragment_media_personal_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy. The two @Subscribe methods
        // therefore receive menu and media updates for the fragment's whole lifetime, including
        // while its view is destroyed.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            media_id = getArguments().getString(ARG_PARAM1);
            nickName = getArguments().getString(ARG_PARAM2);
            fansNum = getArguments().getString(ARG_PARAM3);
            trafficNum = getArguments().getString(ARG_PARAM4);
            photo = getArguments().getString(ARG_PARAM5);
            headid = getArguments().getString(ARG_PARAM6);
            isShowBack = getArguments().getBoolean(ARG_PARAM7, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The logged-in account is read once here. userid is what headid is compared with, and a
        // match also sets isSelf to "userSelf", which the tabs and the share text read.
        loginBean = MyAccountModel.getInstance().getLoginBean();
        userid = loginBean.getId();
        if (headid.equals(userid)) {
            isSelf = "userSelf";
            rlAttention.setVisibility(View.GONE);
            mediaChengyuan.setVisibility(View.VISIBLE);
        }
        if (isShowBack) {
            returnLinear.setVisibility(View.VISIBLE);
        }
        team1.setText(nickName);
        tvTitle.setText(nickName);
        demoQSVideoView.setBackViewVisibility(View.INVISIBLE);
        demoQSVideoView.setIsShowBack(false);
        // On a double tap the back view follows the player mode: it is shown when getCurrentMode()
        // reports 101 and hidden otherwise.
        demoQSVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
            @Override
            public void onDoubleClick() {
                if (demoQSVideoView.getCurrentMode() == 101) {
                    demoQSVideoView.setBackViewVisibility(View.VISIBLE);
                } else {
                    demoQSVideoView.setBackViewVisibility(View.INVISIBLE);
                }
            }
        });
        // Menu for the more button. Visitors get two entries (promote, and settings/exit); owners
        // get six. Clicks are dispatched by entry text rather than position, so the two lists can
        // differ in length.
        itemList = new ArrayList<>();
        itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.drag_share, "我要推广"));
        if (headid.equals(userid)) {//自己的直播间才能出现这几项
            itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.media_wallet, "我的钱包"));
            itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.media_setting, "媒体管理"));
            itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.media_goods_orders, "商品订单"));
            itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.menu_manager, "菜单管理"));
        }
        itemList.add(new ItemBean(com.net.weishibao.redirect.resolverD.interface4.R.drawable.media_software, "设置退出"));

        myPopupWindow = new MyPopupWindow(getActivity(), itemList);
        myPopupWindow.getRecyclerView().addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                myPopupWindow.dismiss();
                // The final else catches "媒体管理", the only owner entry not tested by name, and
                // opens media management with media_id.
                String title = itemList.get(position).getContent();
                if ("我要推广".equals(title)) {
                    showPopupspWindow_fenxiang(returnLinear);
                } else if ("商品订单".equals(title)) {
                    if (is_business) {
                        startActivity(new Intent(getActivity(), WenchuangyuanSellerlistNewActivity.class));
                    } else {
                        OrderForGoodsActivity.start(getActivity());
                    }
                } else if ("设置退出".equals(title)) {
                    startActivity(new Intent(getActivity(), Activity_software_setup_01201.class));
                } else if ("菜单管理".equals(title)) {
                    MenuListActivity.start(getActivity(), "2");
                } else if ("我的钱包".equals(title)) {
                    startActivity(new Intent(getActivity(), Activity_mywallet_01201.class));
                } else {
                    startActivity(new Intent(getActivity(),
                            Activiti_meitiquan_meitiguanli01215.class).putExtra("media_id", media_id));
                }
            }
        });
        // The player wrapper is created for each view, so a rebuilt view gets its own.
        videoPlay = new VideoPlay(demoQSVideoView, getActivity());//播放视频
        // Loads the photo argument into the header with a corner radius of 20. The MEDIA_HEAD
        // event can later replace it.
        GlideUtils.loadRoundedCorners(getActivity(), photo, 20, headImg);
        // isSelf must already be settled above, because the photo, goods, music and movie tabs
        // receive it as their flag.
        initViewPagerFragment(isSelf);
        //初始化zego直播间model
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
        mZegoLiveRoom.setUser(loginBean.getId(), loginBean.getNickname() + "W_S_B" + loginBean.getUser_photo());
    }

    /**
     * Asks the server for the owner's tab list (menu_type "2") and builds one child fragment per
     * known tab name. The first reply installs the adapter and selects tab 0. Later replies, once
     * isRefresh is set by the menu event, swap the fragments and titles into the existing adapter.
     * Request errors are ignored and leave the pager as it was.
     */
    public void initViewPagerFragment(String flag) {
        GetRequest request = OkGo.get(HttpUrlUtils.getMenuMnanage).tag(this);//请求参数
        request.params("type", "gainMenu");
        request.params("user_id", headid);
        request.params("menu_type", "2");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                PersonalMenuBean menuBean = new Gson().fromJson(body, PersonalMenuBean.class);
                if (menuBean != null) {
                    List<Fragment> fragments = new ArrayList<>();
                    List<String> showList = new ArrayList<>();
                    // An empty show list falls back to five default tabs: 简介, 要点, 视频, 照片 and 回看.
                    if (menuBean.getShow().size() > 0) {
                        showList.addAll(menuBean.getShow());
                    } else {
                        showList.add("简介");
                        showList.add("要点");
                        showList.add("视频");
                        showList.add("照片");
                        showList.add("回看");
                    }
                    if (media_id != null && media_id.length() > 0) {
                        // The tab name picks the fragment type and the ids it gets. For example,
                        // 影视 and 课程 both create a MicroMovieFragment, told apart by the type
                        // strings "5" and "2".
                        for (String name : showList) {
                            if ("简介".equals(name)) {
                                fragments.add(MeitijianjieFragment.newInstance(media_id));
                            } else if ("要点".equals(name)) {
                                fragments.add(new meitixiangqing_dongtai_01215(media_id, headid));
                            } else if ("视频".equals(name)) {
                                fragments.add(new meitixiangqing_shipin_01215(media_id, headid));
                            } else if ("照片".equals(name)) {
                                fragments.add(new meitixiangqing_zhaopian_01215(media_id, flag));
                            } else if ("商品".equals(name)) {
                                fragments.add(PersonalDetailGoods.newInstance(flag, headid));
                            } else if ("音乐".equals(name)) {
                                fragments.add(UserMusicFragment.newInstance(flag, headid));
                            } else if ("影视".equals(name)) {
                                fragments.add(MicroMovieFragment.newInstance(flag, "5", headid));
                            } else if ("课程".equals(name)) {
                                fragments.add(MicroMovieFragment.newInstance(flag, "2", headid));
                            } else if ("回看".equals(name)) {
                                fragments.add(LiveBackListFragment.newInstance(media_id, headid, "6"));
                            } else if ("论坛".equals(name)) {
                                fragments.add(FragmentForum.newInstance(headid));
                            } else if ("门票".equals(name)) {
                                fragments.add(FragmentTicketList.newInstance());
                            } else if ("活动".equals(name)) {
                                fragments.add(FragmentActivityList.newInstance());
                            }
                        }
                        if (pagerAdapter == null) {
                            pagerAdapter = new MenuPagerAdapter(getChildFragmentManager(), fragments, showList);
                            viewpager.setAdapter(pagerAdapter);
                            // The offscreen limit equals the tab count, so every tab fragment
                            // stays alive once created instead of being rebuilt while swiping.
                            viewpager.setOffscreenPageLimit(showList.size());
                            tabs.setupWithViewPager(viewpager);
                            TabIndicatorUtils.setIndicator(getActivity(), tabs, 120, 120);
                            if (tabs.getTabCount() > 0) {
                                tabs.getTabAt(0).select();
                            }
                        }
                        // Refresh path used after a menu update event. isRefresh is never reset,
                        // so every later reply also takes this branch.
                        if (isRefresh) {
                            viewpager.setOffscreenPageLimit(showList.size());
                            pagerAdapter.RefreshFragments(showList, fragments);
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

    /**
     * Only the "PERSONAL" action rebuilds the tabs. isRefresh is set first so that the reply
     * replaces the fragments in the adapter that already exists.
     */
    @Subscribe
    public void onEventMainThread(UpdateMenuListEvent message) {
        if ("PERSONAL".equals(message.getAction())) {
            isRefresh = true;
            initViewPagerFragment(isSelf);
        }
    }

    /**
     * Posted one second after onStop. It saves the playback position unless the player reports
     * state 5, then releases the player. onResume removes it, so returning within that second
     * keeps the player alive.
     */
    private Handler handlerVideo = new Handler();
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

    ///是直播间还是播放
    private void initZhiBoIsNo() {
        //如果是视频 并且视频不为空的时候
        if (!TextUtils.isEmpty(videoURL)) {
            // A non-empty videoURL shows the trailer player and starts it at 0 with an empty list.
            // If mListImage is also non-empty, the banner block below runs afterwards and leaves
            // the banner visible with the player hidden.
            banner.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
            demoQSVideoView.setVisibility(View.VISIBLE);
            videoPlay.setVideoStart(videoURL, 0, new ArrayList<>(), false);
            isSHowBo = true;
        }
        if (mListImage==null)
            return;
        // The images rotate every 3000 ms with the default transformer. Of the two
        // setIndicatorGravity calls, the second one, with 0, is the value that stays.
        if (mListImage.size() != 0) {
            //图片设置播放数据源
            banner.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            demoQSVideoView.setVisibility(View.INVISIBLE);
            //设置图片集合
            banner.setImages(mListImage);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLaoder());
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置轮播时间
            banner.setDelayTime(3000);
            banner.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            //设置指示器的位置
            banner.setIndicatorGravity(6);
            banner.setIndicatorGravity(0);
            banner.start();
            isSHowBo = true;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden outside system float mode, the trailer's playing state is kept for onResume
        // and both players pause; in float mode the small window keeps playing. Becoming visible
        // again restarts only the stream player.
        if (hidden) {
            if (demoQSVideoView.isSystemFloatMode()) {
                return;
            }
            playFlag = demoQSVideoView.isPlaying();
            demoQSVideoView.pause();
            mVideoView.pause();
        } else {
            mVideoView.start();
        }
    }

    //判断Fragment是否可见只能用setUserVisibleHint(boolean isVisibleToUser)，前提是Fragment必须在ViewPager中，
    // 否则只会调用一次setUserVisibleHint(boolean isVisibleToUser)，isVisibleToUser参数一直为true。
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Starts or pauses only the stream player; the trailer player is driven by onPause and
        // onResume instead.
        if (isVisibleToUser) {
            mVideoView.start();
        } else {
            mVideoView.pause();
        }
    }

    //判断是否是文创员
    private void getIsSeller() {
        // Checks the logged-in user's identities. A non-empty list sets is_business to true; a
        // null or empty list hands the decision to IsVip. Request errors are ignored and leave the
        // flag as it was.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                List<SearchUserAllIdentity> searchUserAllIdentities = new Gson().fromJson(s, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (searchUserAllIdentities == null) {
                        IsVip();
                        is_business = false;
                    }
                    if (searchUserAllIdentities.size() > 0) {
                        is_business = true;
                    } else {
                        IsVip();
                        is_business = false;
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

    //判断是否是VIP
    public void IsVip() {
        // Reads is_member from the first element of the reply array, and the constant inner
        // switches fix the outcome for each value: "0" sets is_business to false, "1" and "2" set
        // it to true, and any other value leaves it unchanged. An empty array or malformed JSON
        // ends in the catch block with the flag unchanged.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    // A JSON null is turned into "", which falls to the default branch and changes
                    // nothing.
                    switch (!jsonObject.isNull("is_member") ? jsonObject.getString("is_member") : "") {
                        case "0":
                            switch (2) {
                                case 0:
                                case 1:
                                    is_business = true;//是vip用户
                                    return;
                                case 2:
                                    is_business = false;
                                    return;
                            }
                            return;
                        case "1":
                            switch (1) {
                                case 0:
                                case 1:
                                    is_business = true;
                                    return;
                                case 2:
                                    is_business = false;
                                    return;
                            }
                            return;
                        case "2":
                            switch (0) {
                                case 0:
                                case 1:
                                    is_business = true;
                                    return;
                                case 2:
                                    is_business = false;//不是vip用户
                                    return;
                            }
                            return;
                        default:
                            return;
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
    //媒体预告图片
    private void media_trailer_picture() {
        // Fetches the trailer for media_id in three steps. It first checks the free viewing window
        // and may continue to a room action, then converts free_times to minutes, then stores
        // either a video URL or an image list and calls initZhiBoIsNo to show it.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_trailer_picture, new String[]{media_id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    isPay = jsonObject.getString("is_pay");
                    freeTimes = jsonObject.getString("free_times");
                    // Runs while the server time is before the free end or the page is paid. Both
                    // stamps are formatted to HH:mm:ss and parsed back, so only the time of day is
                    // compared. For example, now 10:15:30 and end 10:45:00 differ by 1770000 ms,
                    // which integer division turns into 29 minutes.
                    if (free_end_time > currentTime || "1".equals(isPay)) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                        Date curDate = new Date(currentTime);
                        Date freeDate = new Date(free_end_time);
                        String nowTime = sdf.format(curDate);
                        String endTime = sdf.format(freeDate);
                        Date nowTime_Date = sdf.parse(nowTime);
                        Date endTime_Date = sdf.parse(endTime);
                        minutes = (endTime_Date.getTime() - nowTime_Date.getTime()) / (60 * 1000);
                        // When minutes remain, isGoToLive picks the follow-up. On the initial load
                        // (0) the code only offers a reconnect for an open room; after
                        // createLiveRoom sets 1, it goes on to enter the room.
                        if (minutes > 0) {
                            if (isGoToLive == 0) {
                                //有直播间时提示重连
                                searchLiveRoomState();
                            } else {
                                //进入直播间
                                toLiveRoom();
                            }
                        }
                    }
                    // free_times arrives in milliseconds and becomes whole minutes; for example,
                    // "1800000" becomes "30". The wallet entry of the publish popup passes this
                    // string on.
                    if (!TextUtils.isEmpty(freeTimes))
                        freeTimes = String.valueOf(Long.parseLong(freeTimes) / 60 / 1000);
                    // Type "0" stores a video URL. Type "1" splits a comma-separated list, so
                    // "a.jpg,b.jpg" yields two banner images, while an empty string still yields
                    // one empty entry.
                    String trailer_type = jsonObject.getString("trailer_picture_type");// 0视频  1图片
                    //视频类型
                    if ("0".equals(trailer_type)) {
                        videoURL = jsonObject.getString("trailer_picture");
                        //图片类型
                    } else if ("1".equals(trailer_type)) {
                        mListImage = new ArrayList<>();
                        String tupian = jsonObject.getString("trailer_picture");
                        mListImage = Arrays.asList(tupian.split(","));
                    }
                    initZhiBoIsNo();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });

    }

    /**
     * 判断直播间是否开启中
     */
    private void getLiveInfo() {
        // Requests broadcast info with the login id, media_id, "1" and the current time in whole
        // seconds; for example, 12345678 ms sends "12345". The lock covers only issuing the
        // request, since the callback runs later.
        synchronized (this) {
            long createTime = new Date().getTime();
            String end_time = String.valueOf(createTime / 1000);
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_broadcast_info, new String[]{loginBean.getId(), media_id, "1", end_time}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    try {
                        ArrayList<RongMeiTiZhiBoXinXiBean> ZhiBoXinXiBeans = new Gson().fromJson(s, new TypeToken<List<RongMeiTiZhiBoXinXiBean>>() {
                        }.getType());
                        // Only the first record is used. Besides the fan and traffic counts, this
                        // sets the fields later actions depend on: boXinXiBean, mediaInfo with the
                        // two fic_peop_numb values, zhibojian_id, and the server-time pair
                        // currentTime and free_end_time.
                        if (ZhiBoXinXiBeans != null && ZhiBoXinXiBeans.size() > 0) {
                            boXinXiBean = ZhiBoXinXiBeans.get(0);
                            mediaInfo = new Member_01215A();
                            mediaInfo.setFic_peop_numb_doubly(boXinXiBean.getFic_peop_numb_doubly());
                            mediaInfo.setFic_peop_numb_base(boXinXiBean.getFic_peop_numb_base());
                            zhibojian_id = boXinXiBean.getId();
                            currentTime = Long.parseLong(boXinXiBean.getNow());
                            free_end_time = Long.parseLong(TextUtils.isEmpty(boXinXiBean.getFree_end_time()) ? "0" : boXinXiBean.getFree_end_time());
                            t1.setText(boXinXiBean.getFans_number());
                            t3.setText(boXinXiBean.getTraffic_number());
                            //如果直播间正在中
                            if (boXinXiBean.getLive_state().equals("1")) {
                                //是否外部推流
                                if (boXinXiBean.getIs_out_pushflow().equals("0")) {
                                    //调用内部播放器播放
                                    zhibojian.setVisibility(View.VISIBLE);//显示正在直播
                                    // For an internal stream, the trailer area shows whatever
                                    // videoURL or mListImage hold now. That depends on whether a
                                    // trailer reply has already arrived.
                                    initZhiBoIsNo();
                                } else {//调用外部播放器
                                    zhibojian.setVisibility(View.VISIBLE);//显示正在直播
                                    demoQSVideoView.setVisibility(View.INVISIBLE);
                                    banner.setVisibility(View.GONE);
                                    // For an external push, the trailer player and the banner make
                                    // way for the stream player, which is set up in live mode with
                                    // plug_flow_addr.
                                    initVideoView(boXinXiBean.getPlug_flow_addr(), true);
                                }
                                //预告状态
                            } else if (boXinXiBean.getLive_state().equals("2")) {
                                // In the notice state, a page with a back button shows the live
                                // box with a countdown to the estimated start; otherwise only the
                                // notice icon appears. Either way, the trailer and the free window
                                // are fetched next.
                                if (isShowBack) {
                                    zhibojian.setVisibility(View.VISIBLE);
                                    initNotice();
                                } else {
                                    ivNotice.setVisibility(View.VISIBLE);
                                }
                                //媒体预告图片
                                media_trailer_picture();
                            } else {
                                //隐藏正在直播
                                zhibojian.setVisibility(View.GONE);
                                mVideoView.setVisibility(View.GONE);
                                //媒体预告图片
                                media_trailer_picture();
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

    /**
     * The remaining time is the estimated start (yyyy-MM-dd HH:mm:ss) minus the device clock, in
     * ms. It is shown once right away and then handed to the countdown; a start already in the
     * past gives a negative value.
     */
    private void initNotice() {
        try {
            long splitF = DateUtil.getStringToDate(boXinXiBean.getEstimate_start_time(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
            jrzb.setText(TimeUtils.generateTime(splitF));
            startCountDown(splitF);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ticks once per second and rewrites jrzb with the remaining time. On finish, the box stays
     * visible with the enter-live text only if boXinXiBean then reports live_state "1"; otherwise
     * it hides. A value at or below zero makes CountDownTimer finish at once.
     */
    private void startCountDown(long splitF) {
        countDownTimer = new CountDownTimer(splitF, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    jrzb.setText(TimeUtils.generateTime(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                if (boXinXiBean.getLive_state().equals("1")) {
                    jrzb.setText("进入直播间");
                    zhibojian.setVisibility(View.VISIBLE);
                } else {
                    zhibojian.setVisibility(View.GONE);
                }
                cancelCountDown();
            }
        };
        countDownTimer.start();
    }

    /**
     * 停止倒计时
     */
    private void cancelCountDown() {
        // The null check and the reset let both onFinish and onDestroyView call this without a
        // second cancel on the same timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Builds a fresh controller on each call: a prepare view with the broadcast photo as cover,
     * complete and error views, a title from boXinXiBean, live or on-demand controls, and gesture
     * control. It then binds the controller to mVideoView and starts the URL. boXinXiBean must be
     * non-null here, because the cover and title read it.
     */
    private void initVideoView(String url, boolean isLive) {
        mController = new StandardVideoController(mContext);
        PrepareView prepareView = new PrepareView(mContext);//准备播放界面
        mCover = prepareView.findViewById(com.baidu.bdvideo.R.id.thumb);//封面图
        Glide.with(this).load(boXinXiBean.getOwn_photo()).into(mCover);
        mController.addControlComponent(prepareView);//准备播放界面
        mController.addControlComponent(new CompleteView(mContext));//自动完成播放界面
        mController.addControlComponent(new ErrorView(mContext));//错误界面
        TitleView titleView = new TitleView(mContext);
        mController.addControlComponent(titleView);
        if (isLive) {
            LiveControlView liveControlView = new LiveControlView(mContext);//直播控制条
            liveControlView.setEnableFullButton();
            mController.addControlComponent(liveControlView);
        } else {
            mVodControlView = new VodControlView(mContext);//点播控制条
            mVodControlView.setEnableFullButton();
            mController.addControlComponent(mVodControlView);
        }
        GestureView gestureControlView = new GestureView(mContext);//滑动调节亮度，音量，进度手势控制
        mController.addControlComponent(gestureControlView);
        // Seeking is allowed only for on-demand playback, not for live streams.
        mController.setCanChangePosition(!isLive);//设置是直播还是点播
        titleView.setTitle(boXinXiBean.getTitle());
        mVideoView.setVideoController(mController);
        mVideoView.setUrl(url);
        mVideoView.start();
    }

    /**
     * 查询媒体直播间开播状态以及房间号
     */
    private void media_create_broadcast_state() {
        //用户id 媒体id
        String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), media_id};
        // The query runs on a new plain thread and its result is posted to handler, whose
        // room-state branch updates zhibojian_state and zhibojian_id.
        UserThread_01215 threadForServer = new UserThread_01215("media_create_broadcast_state", srt, handler);
        new Thread(threadForServer.runnable).start();
    }


    /**
     * Name of the last request started. The query methods write it and pass it to the thread
     * objects; nothing reads it back.
     */
    private String mode;

    //媒体信息查询
    public void media_details_search() {
        mode = "media_details_search";
        String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), media_id};
        UserThread_01215 threadForServer = new UserThread_01215(mode, srt, handler);
        new Thread(threadForServer.runnable).start();
    }

    //播放列表
    private void initHttp() {
        // Playlist query with the single parameter "16". It runs on its own thread, and the reply
        // goes to handler.
        String[] srt = new String[]{"16"};
        UsersThread_01206A threadhomeForServer = new UsersThread_01206A(
                "bofangliebiao", srt, handler);
        new Thread(threadhomeForServer.runnable).start();
    }


    /**
     * 查找媒体相册照片
     */
    private void media_member_imgs() {
        // Album photo query for media_id on its own thread; the reply goes to handler.
        String[] srt = new String[]{media_id};
        UserThread_01215 threadForServer = new UserThread_01215(
                "media_member_imgs", srt, handler);
        new Thread(threadForServer.runnable).start();
    }

    /**
     * 动态查询
     */
    private void media_article_search() {
        // Article query for page pageno. It runs again after each personal follow reply, so the
        // list reflects the new follow state.
        mode = "media_article_search";
        String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), media_id, pageno + ""};
        UserThread_01215 threadForServer = new UserThread_01215(mode, srt, handler);
        new Thread(threadForServer.runnable).start();
    }

    /**
     * Opens the notice list for the broadcast room and does nothing while boXinXiBean is null. The
     * chosen notice is handled only after the popup finishes dismissing, so the next screen starts
     * once the popup is gone.
     */
    private void initPopuView(boolean isNoticeList) {
        if (boXinXiBean == null)
            return;
        mNoticeListPopup = new NoticeListPopup(getActivity(), boXinXiBean.getRoom_id(), isNoticeList);
        mNoticeListPopup.setNoticeListClickListener(new NoticeListPopup.NoticeListClickListener() {
            @Override
            public void onClick(View v, NoticeBean noticeBean) {
                mXPopu.dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (noticeBean != null) {
                            // When isNotice is true (the owner tapped the notice icon), the live
                            // page opens for that notice. When it is false (chosen from the
                            // publish menu), ZEGOActivity starts on channel "6" with the notice's
                            // id, cover, title and USB flag.
                            if (isNotice) {
                                toMediaLivePage(String.valueOf(noticeBean.getId()));
                            } else {//跳转zego界面
                                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                intent.putExtra("channelId", "6");
                                intent.putExtra("isNotice", true);
                                intent.putExtra("mNoticeId", noticeBean.getId());
                                intent.putExtra("mCoverPath", noticeBean.getOwn_photo());
                                intent.putExtra("mRoomName", noticeBean.getTitle());
                                intent.putExtra("isUSB", noticeBean.isUSB());
                                startActivity(intent);
                            }
                            // When the back button is shown, the host activity closes after the
                            // jump.
                            if (isShowBack) getActivity().finish();
                            mXPopu.dismiss();
                        } else {
                            ToastUtil.showFail("请选择一项");
                        }
                    }
                });

            }
        });
        mXPopu = new XPopup.Builder(getActivity()).enableDrag(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(true)
                .asCustom(mNoticeListPopup)
                .show();
    }

    //发布流程
    public void showPublish(View view) {
        // Builds two layers. One is a popup of publish entries shown at the top of the window. The
        // other is a prepared list of three broadcast modes that only the live entry opens.
        // Opening the popup dims the activity window to alpha 0.5, and the dismiss listener sets
        // it back to 1.
        XPopup.Builder xPopup1 = new XPopup.Builder(getActivity());
        String[] pushList = new String[]{
                "本手机摄像头开播",
                "选择直播预告开播",
                "采集外接设备开播"
        };
        BasePopupView xPopup = xPopup1.asCenterList("", pushList,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions follow pushList: 0 opens ShouFeiActivity for the phone camera,
                        // 1 opens the notice list in start mode (isNotice false), and any other
                        // position opens ShouFeiActivity with isUSB.
                        if (position == 0) { //本手机摄像头
                            startActivity(new Intent(getActivity(), ShouFeiActivity.class).
                                    putExtra("channelId", "6").putExtra("media_id", media_id).putExtra("isNotice", false));
                        } else if (position == 1) { //打开通告
                            isNotice = false;
                            initPopuView(true);
                        } else { //采集外接设备
                            startActivity(new Intent(getActivity(), ShouFeiActivity.class).
                                    putExtra("channelId", "6").putExtra("media_id", media_id)
                                    .putExtra("isUSB", true).putExtra("isNotice", false));
                        }
                    }
                });

        View contentView = LayoutInflater.from(getActivity()).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.dialog_media_view, null);
        LinearLayout L2 = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L2);
        L2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        LinearLayout ll_to_live = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_to_live);//直播间
        LinearLayout ll_send_image = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_send_image);//图片
        LinearLayout ll_send_video = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_send_video);//视频
        LinearLayout ll_send_goods = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_send_goods);//商品
        LinearLayout ll_send_article = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_send_article);
        LinearLayout ll_send_ad = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_send_ad);

        LinearLayout ll_media_setting = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_media_setting);
        LinearLayout ll_my_wallet = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_my_wallet);
        TextView tvPostForum = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_post_forum);
        TextView tvCreateTicket = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_create_ticket);
        TextView tvCreateActivity = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_create_activity);
        tvPostForum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ActivityForumRelease.class));
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Activity creation and ticket creation both go through
                // AuthenticatedUserOrVip.isPassed and open only when passed is true.
                new AuthenticatedUserOrVip().isPassed(mActivity, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean passed) {
                        if (passed) {
                            startActivity(new Intent(mActivity, SignUpActivity.class));
                        }
                    }
                });
            }
        };
        tvCreateActivity.setOnClickListener(onClickListener);
        tvCreateTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AuthenticatedUserOrVip().isPassed(mActivity, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean passed) {
                        if (passed) {
                            startActivity(new Intent(mActivity, TicketReleaseActivity.class));
                        }
                    }
                });
            }
        });

        //直播间
        ll_to_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // After permission is granted, the mode list opens only once broadcast info has
                // loaded; otherwise a retry message is shown.
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (boXinXiBean != null) {
                            xPopup.show();
                        } else {
                            ToastUtil.showFail("请稍后重试");
                        }
                    }
                });
            }
        });

        //图片
        ll_send_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss(); //发布图片
                // The upload flag is set before the picker opens, because onActivityResult checks
                // it to decide whether to upload.
                is_title = "xiugaitouxiang";
                pickIcon3(1);
            }
        });
        //视频
        ll_send_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activiti_meitiquan_fabushipin01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
            }
        });
        //商品
        ll_send_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                // Goods publishing uses isAuthenticated with true rather than isPassed, and opens
                // only when passed is true.
                new AuthenticatedUserOrVip().isAuthenticated(getActivity(), true, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean passed) {
                        if (passed) {
                            startActivity(new Intent(getActivity(), Activity_shuhuayuan_commodity_sent_01225.class));
                        }
                    }
                });
            }
        });

        //文章
        ll_send_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), Activity_fabutuwen.class).putExtra("id", "6"));
            }
        });

        //发布广告
        ll_send_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), Fabu_ad_01196.class));
            }
        });
        //媒体设置
        ll_media_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                // Only adminState "0" may open media management. Owners keep "0" by default;
                // visitors depend on the result of getIsAdmin.
                if ("0".equals(adminState)) {
                    startActivity(new Intent(getActivity(),
                            Activiti_meitiquan_meitiguanli01215.class).putExtra("media_id", media_id));
                } else {
                    ToastUtil.showFail("您没有此权限");
                }
            }
        });
        //我的钱包
        ll_my_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
                // The wallet entry passes isPay and freeTimes from the last trailer reply. Both
                // are null if that reply has not arrived yet.
                startActivity(new Intent(getActivity(), ShouFeiActivity.class).
                        putExtra("channelId", "6").putExtra("media_id", media_id).
                        putExtra("isPay", isPay).putExtra("freeTimes", freeTimes));
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.net.weishibao.redirect.resolverD.interface4.R.style.ugc_capture_dialog_animation);// 动画效果
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;// 背景变暗
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL|Gravity.TOP, 0, 0);// 在顶部居中显示
        // 添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭pop窗口时 背景颜色恢复正常
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Without broadcast info, or once server time has reached free_end_time, the user picks how to
     * create a room. Inside the free window, the method either enters the live page directly
     * (state "1") or sets isGoToLive to 1 and reloads broadcast info. That reload leads through
     * media_trailer_picture to toLiveRoom.
     */
    private void createLiveRoom() {
        if (boXinXiBean == null || currentTime >= free_end_time) {//选择创建方式
            Dialog dialog = new Dialog(getActivity());
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            View contentView = LayoutInflater.from(getActivity()).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.dia_chuangjian_rongmeiti, null);
            RadioGroup rgp = (RadioGroup) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rgp);
            RadioButton rb_1 = (RadioButton) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rb_1);
            RadioButton rb_2 = (RadioButton) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.rb_2);
            rgp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                Intent intent;

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The checked button's index within the group, not its id, selects the branch.
                    // Index 0 opens ZEGOActivity on channel "6"; any other index opens the room
                    // creation screen.
                    int radioButtonId = group.indexOfChild(group.findViewById(checkedId));
                    //按顺序一个个排列
                    switch (radioButtonId) {
                        case 0:
                            intent = new Intent(getActivity(), ZEGOActivity.class);
                            intent.putExtra("channelId", "6");
                            startActivity(intent);
                            break;
                        default:
                            startActivity(new Intent(getActivity(), RongMeiTiCJActivity.class));
                            break;
                    }
                    dialog.dismiss();
                }
            });
            dialog.addContentView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.show();

        } else {
            //如果直播间状态为1 直接跳转直播间
            if ("1".equals(zhibojian_state)) {
                toMediaLivePage();
            } else {
                if (boXinXiBean != null && free_end_time > currentTime) {
                    isGoToLive = 1;
                    //重新查询是否开过直播
                    getLiveInfo();
                }
            }
        }
    }

    /**
     * 进入直播间
     */
    private void toLiveRoom() {
        // Looks up the user's rooms on channel "6". The first room is used unless several come
        // back, in which case the last one whose channel is "6" wins. The remaining minutes go
        // into the bean as its duration, then the room's stream settings are loaded.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveRoomState, new String[]{loginBean.getId(), "6"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    ArrayList<CreateRoomBean> createRoomBeans = new Gson().fromJson(s, new TypeToken<List<CreateRoomBean>>() {
                    }.getType());
                    if (createRoomBeans != null && createRoomBeans.size() > 0) {
                        CreateRoomBean bean = createRoomBeans.get(0);
                        if (createRoomBeans.size() > 1) {
                            for (CreateRoomBean bean1 : createRoomBeans) {
                                if ("6".equals(bean1.getChannel_id())) {
                                    bean = bean1;
                                }
                            }
                        }
                        bean.setDuration(String.valueOf(minutes));
                        //查询用户直播室配置
                        setSeachLiveSet(bean);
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

    /**
     * 判断直播间是否开启中
     */
    private void searchLiveRoomState() {
        // Offers a reconnect when the first returned room has heng_shu "1". Reconnect copies
        // minutes into the bean and continues with setSeachLiveSet; the other button just closes
        // the dialog. An empty list ends in the catch block, so no dialog appears.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveRoomState, new String[]{loginBean.getId(), "6"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    ArrayList<CreateRoomBean> createRoomBeans = new Gson().fromJson(s, new TypeToken<List<CreateRoomBean>>() {
                    }.getType());
                    if (createRoomBeans != null) {
                        final CreateRoomBean finalCreateRoomBean = createRoomBeans.get(0);
                        //查询到有直播间时重连
                        if (createRoomBeans.size() > 0 && "1".equals(finalCreateRoomBean.getHeng_shu())) {
                            DialogUtils dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getActivity().getFragmentManager(),
                                    getActivity(), 1, "直播未关闭，是否重连？", "放弃", "重连");
                            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                @Override
                                public void onQueDingClick(View v) {//重连
                                    finalCreateRoomBean.setDuration(String.valueOf(minutes));
                                    //查询用户直播室配置
                                    setSeachLiveSet(finalCreateRoomBean);
                                    dialogUtils.dismiss();
                                }

                                @Override
                                public void onQuXiaoClick(View v) {
                                    dialogUtils.dismiss();
                                }
                            });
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


    //查询用户直播室配置
    public void setSeachLiveSet(CreateRoomBean createRoomBean) {
        // Loads the stream settings for the room's channel. The reply is logged, parsed into a
        // list and passed with the room bean to setAppOrientation; the error callback does
        // nothing.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveSet, new String[]{createRoomBean.getChannel_id()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                Log.e("success", s);
                List<SearchLiveSetBean> searchLiveSetBeans = new Gson().fromJson(s, new TypeToken<List<SearchLiveSetBean>>() {
                }.getType());
                setAppOrientation(searchLiveSetBeans, createRoomBean);
            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * 设置推流视频参数
     */
    protected void setAppOrientation(List<SearchLiveSetBean> searchLiveSetBeans, CreateRoomBean createRoomBean) {
        // Applies the first settings record. Frame rate and bitrate are always set; resolution is
        // set only when width > height. For example, 1280x720 sets both encode and capture size,
        // while 720x1280 keeps the constructor's defaults. Mic, camera, preview, front camera,
        // torch, beauty level 0 and filter 0 follow before the publish screen opens.
        getActivity().getWindowManager().getDefaultDisplay().getRotation();
        mZegoLiveRoom.setAppOrientation(1);
        ZegoAvConfig currentConfig = new ZegoAvConfig(4);
        currentConfig.setVideoFPS(Integer.parseInt(searchLiveSetBeans.get(0).getFrame_rate()));
        currentConfig.setVideoBitrate(Integer.parseInt(searchLiveSetBeans.get(0).getBit_rate()));
        int height = Integer.parseInt(searchLiveSetBeans.get(0).getHeight());
        int width = Integer.parseInt(searchLiveSetBeans.get(0).getWidth());

        if (width > height) {
            currentConfig.setVideoEncodeResolution(width, height);
            currentConfig.setVideoCaptureResolution(width, height);
        }
        ZegoApiManager.getInstance().setZegoConfig(currentConfig);
        mZegoLiveRoom.enableMic(true);
        mZegoLiveRoom.enableCamera(true);
        mZegoLiveRoom.startPreview();//startPreview
        mZegoLiveRoom.setPreviewViewMode(1);
        mZegoLiveRoom.setFrontCam(true);
        mZegoLiveRoom.enableTorch(true);
        mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(0));
        mZegoLiveRoom.setFilter(0);
        getStartActivity(createRoomBean);
    }

    /**
     * 根据直播类型判断哪种直播方式
     */
    public void getStartActivity(CreateRoomBean createRoomBean) {
        // Forces channel "6" before dispatch. Type "1" opens the single-anchor publisher with true
        // as its third argument; "2" and "3" open the multi-anchor publisher with false; any other
        // type starts nothing. heng_shu "1" passes 3 as the seventh argument, and any other value
        // passes 0.
        createRoomBean.setChannel_id("6");
        switch (createRoomBean.getType()) {
            case "1"://单主播
                SingleAnchorPublishActivity.actionStart(getActivity(), createRoomBean.getTitle(), true,
                        false, 0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0,
                        createRoomBean);
                break;
            case "2": //多主播
                MoreAnchorsPublishActivity.actionStart(getActivity(), createRoomBean.getTitle(), false,
                        false, 0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0,
                        createRoomBean);
                break;
            case "3": //多主播
                MoreAnchorsPublishActivity.actionStart(getActivity(), createRoomBean.getTitle(), false,
                        false, 0, 0, createRoomBean.getHeng_shu().equals("1") ? 3 : 0,
                        createRoomBean);
                break;
        }
    }

    /**
     * Sends a report for this media with the login id, "3", media_id, jubao_value and "6". Unlike
     * the other thread classes here, its runnable is fetched with get().
     */
    private void init_jubao() {
        String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "3", media_id, jubao_value, "6"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", srt[0]);
        UsersThread_01182A threadForServer = new UsersThread_01182A("report_add", srt, handler);
        new Thread(threadForServer.runnable.get()).start();
    }


    /**
     * One handler receives the replies of all thread-based requests. msg.what picks the branch,
     * and msg.obj carries a String, a list or an index depending on that branch. The no-argument
     * constructor binds it to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //图片地址
                case 103:
                    // Each upload reply adds one server path: the first replaces image and later
                    // ones append after a comma, so paths a, b and c give "a,b,c" after three
                    // replies. When the count reaches imglist2.size(), the joined list is saved to
                    // the album in one request. The order follows reply arrival, not selection
                    // order.
                    String path = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + path);
                    if (cishu == 0) {
                        image = path;
                    } else {
                        image = image + "," + path;
                    }
                    cishu += 1;
                    if (cishu == imglist2.size()) {
                        String[] srtsee = new String[]{media_id, image};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", srtsee);
                        UserThread_01215 threadForServer = new UserThread_01215(
                                "meiti_img_add", srtsee, handler);
                        new Thread(threadForServer.runnable).start();
                    }
                    break;

                //上传结果
                case 38:
                    // A reply containing "上传成功" counts as success and notifies album views through
                    // UpdateMediaPhotoEvent; anything else shows the failure toast.
                    String info = (String) msg.obj;
                    if (info.contains("上传成功")) {
                        EventBus.getDefault().post(new UpdateMediaPhotoEvent());
                        Toast.makeText(getActivity(), "上传成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                //媒体信息
                case 14:
                    // Media details: only the first record is read. Any follow state other than
                    // "1" shows the "+关注" button, which stays hidden for the owner. media_videoid
                    // is stored here for startPlayRtmp.
                    list = (ArrayList<Member_01215A>) msg.obj;
                    if (list != null && list.size() != 0) {

                        //判断是否关注后台返回的0未关注 1已关注
                        is_attentionmeiti = list.get(0).getIs_attention();
                        media_videoid = list.get(0).getMedia_videoid();
                        if (!"1".equals(is_attentionmeiti)) {
                            tvAttention.setText("+关注");
                            tvAttention.setTextColor(getResources().getColor(R.color.colorBlue1));
                            tvAttention.setBackgroundDrawable(getResources().getDrawable(com.net.weishibao.redirect.resolverD.interface4.R.drawable.half_black_angle_kongxin_01230));
                            rlAttention.setVisibility(View.VISIBLE);
                            if (headid.equals(userid)) {//自己的不显示
                                rlAttention.setVisibility(View.GONE);
                            }
                        }
                        //判断是否在直播中
                        is_living = list.get(0).getIs_living();
                        // Owner label: is_living "0" invites the owner to create a room, shown in
                        // red. Otherwise a start_time of "0" means live now (green), a parsed
                        // start earlier than now is also green, and a start one hour ahead shows
                        // "推流方式" in grey.
                        if (headid.equals(userid)) {
                            if ("0".equals(is_living)) {
                                tv1.setText("创建直播间");
                                tv1.setTextColor(Color.RED);
                            } else {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                start_time = list.get(0).getStart_time();
                                try {
                                    if (!"0".equals(start_time.toString())) {
                                        date1 = formatter.parse(start_time);
                                        date = new Date();
                                        if (date.getTime() > date1.getTime()) {
                                            tv1.setText("正在直播");
                                            tv1.setTextColor(Color.GREEN);
                                        } else {
                                            tv1.setText("推流方式");
                                            tv1.setTextColor(Color.parseColor("#B7B7B7"));
                                        }
                                    } else {
                                        tv1.setText("正在直播");
                                        tv1.setTextColor(Color.GREEN);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Visitors only get a colour change on jrzb: white when not living,
                            // blue otherwise.
                            if ("0".equals(is_living)) {
                                jrzb.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                            } else {
                                jrzb.setTextColor(Color.BLUE);
                            }
                        }
                    }
                    break;
                //关注媒体结果
                case 15:
                    // Follow-media reply: "1" hides the follow area, "2" resets the button to
                    // "+关注" with a cancel toast, and anything else asks the user to retry. The raw
                    // JSON and the parsed object are kept in the fields json and item.
                    json = (String) msg.obj;
                    try {
                        item = new JSONObject(json);
                        LogDetect.send(LogDetect.DataType.specialType, "-01076==：", item);
                        result = item.getString("success");
                        String resultint = item.getString("success");
                        LogDetect.send(LogDetect.DataType.basicType, "01215", "创建直播间测试成功");
                        if ("1".equals(resultint)) {
                            rlAttention.setVisibility(View.GONE);
                        } else if ("2".equals(resultint)) {
                            tvAttention.setText("+关注");
                            tvAttention.setTextColor(getResources().getColor(R.color.colorBlue1));
                            tvAttention.setBackgroundDrawable(getResources().getDrawable(com.net.weishibao.redirect.resolverD.interface4.R.drawable.half_black_angle_kongxin_01230));
                            Toast.makeText(getActivity(), "取消关注成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "点击失败,请稍后重试！", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                //直播间开播状态
                case 47:
                    // Room state: zhibojian_id is replaced only when the state is "1". The owner's
                    // member and release buttons are shown whatever the reply holds, including a
                    // null or empty list.
                    list3 = (ArrayList<Member_01215A>) msg.obj;

                    if (list3 != null && list3.size() != 0) {

                        zhibojian_state = list3.get(0).getState();
                        if ("1".equals(zhibojian_state)) {
                            zhibojian_id = list3.get(0).getId();
                        }
                    }
                    if (headid.equals(userid)) {
                        mediaChengyuan.setVisibility(View.VISIBLE);
                        ivRelease.setVisibility(View.VISIBLE);
                    }
                    break;
                //关注个人
                case 205:
                    // Personal follow: msg.obj is an index into list3, and the user id at that
                    // index is sent together with "0".
                    num = (int) msg.obj;
                    String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), list3.get(num).getUser_id(), "0"};
                    LogDetect.send(LogDetect.DataType.specialType, "--dongtai01215:--", srt);
                    UserThread_01215 threadForServer = new UserThread_01215(
                            "attention_01165_geren", srt, handler);
                    new Thread(threadForServer.runnable).start();
                    break;
                //关注个人结果
                case 16:
                    // Personal follow reply: "1" and "2" set is_attention on the list3 row saved
                    // by the previous branch, refresh the adapter and query the articles again;
                    // other values show a retry toast.
                    String json = (String) msg.obj;
                    LogDetect.send(
                            LogDetect.DataType.specialType,
                            "Meijian_yijianfankui_01168请求209：" + "a", json);
                    try {
                        JSONObject item = new JSONObject(json);
                        if (item.getString("success").equals("1")) {
                            Toast.makeText(getActivity(), "关注成功！", Toast.LENGTH_SHORT).show();
                            list3.get(num).setIs_attention("1");
                            adapter.notifyDataSetChanged();
                            media_article_search();
                        } else if (item.getString("success").equals("2")) {

                            Toast.makeText(getActivity(), "取消关注成功！", Toast.LENGTH_SHORT).show();
                            list3.get(num).setIs_attention("0");
                            adapter.notifyDataSetChanged();
                            media_article_search();
                        } else {

                            Toast.makeText(getActivity(), "点击失败,请稍后重试！", Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Single-image pick with crop, written to a png in the Boxing cache dir named by the current
     * time in ms, for example 12345.png. It returns with a toast when no cache dir is available.
     * Results come back with request code 1029.
     */
    public void pickIcon2(int x) {
        String cacheDir = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri destination = new Uri.Builder().scheme("file").appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build();
        BoxingCrop.getInstance().init(new BoxingUcrop(x));
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(com.net.weishibao.redirect.resolverD.interface4.R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destination)).withMediaPlaceHolderRes(com.net.weishibao.redirect.resolverD.interface4.R.drawable.moren))
                .withIntent(getActivity(), BoxingActivity.class).start(this, 1029);
    }

    private ArrayList<BaseMedia> medias;//上传进来的list集合
    private static final int COMPRESS_REQUEST_CODE = 2048;//判断

    /**
     * 多选图片，最多9张
     */
    public void pickIcon3(int x) {
        // Multi-image pick with the camera entry, GIFs allowed and up to 9 items. medias is passed
        // as the preselected list, and results come back on REQUEST_CODE.
        String cacheDir = BoxingFileHelper.getCacheDir(getActivity());
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getActivity(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri destination = new Uri.Builder().scheme("file").appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build();
        BoxingCrop.getInstance().init(new BoxingUcrop(x));
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(com.net.weishibao.redirect.resolverD.interface4.R.drawable.ic_boxing_camera_white).withMediaPlaceHolderRes(com.net.weishibao.redirect.resolverD.interface4.R.drawable.moren).withMaxCount(9).needGif())
                .withIntent(getActivity(), BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }


    /**
     * The share text depends on the viewer. The owner's title is nickName plus the suffix, with
     * nickName as description; for a visitor, the title, description and text all name the visitor
     * as sharer. The link carries headid, media_id and the broadcast title, and the mini-program
     * path carries media_id and headid as JSON.
     */
    public void showPopupspWindow_fenxiang(View view) {
        String nickTitle = "的融媒体平台，请您赏阅！";
        long createTime = new Date().getTime();
        String end_time = String.valueOf(createTime / 1000);
        // Without broadcast info no share is shown, and the user is asked to try again.
        if (null == boXinXiBean) {
            ToastUtil.showFail("请稍后重试");
            return;
        }
        try {
            String title = nickName + nickTitle;
            String descriptoin = nickName;
            if (!"userSelf".equals(isSelf)) {
                title = MyAccountModel.getInstance().getLoginBean().getNickname() + "向您分享了" + nickName + nickTitle;
                descriptoin = MyAccountModel.getInstance().getLoginBean().getNickname();
                nickTitle = "向您分享了" + nickName + nickTitle;
            }
            new ShareUtils(mContext).setShareType(10)
                    .setTitleApplets(title)
                    .setTitle(descriptoin)
                    .setText(nickTitle)//分享文字内容
                    .setShareImage(photo)//分享图片链接地址
                    .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)//分享本地图片资源
                    .setUrl(HttpUrlUtils.shareLive + "fusionMedia?r_userid=" + headid + "&r_id=" + media_id + "&r_title=" + boXinXiBean.getTitle())//分享连接地址
                    .setMiniProgramPath("pages/fusionmedia/fusionmedia?data={\"ronesumeid\":\"" + media_id + "\",\"otherid\":\"" + headid + "\"}")
                    .setQrCodeType(11)
                    .showShare(view);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    //解决ListView 和ScrollView 嵌套问题
    public void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Measures every item and sets the list height so all rows show without the list's own
        // scrolling. For example, 4 items of 50 px, 2 px dividers and 8 px top and bottom padding
        // give 200 + 6 + 16 = 222 px. Without an adapter it returns unchanged.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(1,1);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1))+listView.getPaddingTop()+listView.getPaddingBottom();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * 动态设置girdview的高度
     * @param gridView
     */
    public static void setGridViewHeightBasedOnChildren(GridView gridView) {
        // Sets a grid's height from its row count. Rows are items divided by columns, rounded up:
        // 7 items in 3 columns give 7 % 3 = 1 > 0, so 7 / 3 + 1 = 3 rows. The height of row i is
        // taken from the item at position i, measured unconstrained.
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int col = 0;// 列数
        int totalHeight = 0;
        int itemHeight = 0;
        int len = listAdapter.getCount();// listAdapter.getCount()返回数据项的数目
        try {
            Class<?> aClass = GridView.class;
            // These are private GridView fields read by reflection; if the lookup fails, the
            // spacing is treated as 0 and col falls back to the grid's own column count.
            Field numColumnsField = aClass.getDeclaredField("mRequestedNumColumns");
            numColumnsField.setAccessible(true);
            col = (Integer) numColumnsField.get(gridView);
            Field mRequestedHorizontalSpacingField = aClass.getDeclaredField("mVerticalSpacing");
            mRequestedHorizontalSpacingField.setAccessible(true);
            itemHeight = (Integer) mRequestedHorizontalSpacingField.get(gridView);

        } catch (Exception e) {
            e.printStackTrace();
            col = Math.max(1, gridView.getNumColumns());
            itemHeight = 0;
        }


        //计算行数
        if (listAdapter.getCount() % col > 0) {
            len = listAdapter.getCount() / col + 1;
        } else {
            len = listAdapter.getCount() / col;
        }

        for (int i = 0; i < len; i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(0, 0);// 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // The vertical spacing read above is added between rows; for example, 3 rows
        // of 100 px with spacing 10 give 320 px.
        params.height = totalHeight
                + (itemHeight * (len - 1));
        gridView.setLayoutParams(params);
    }


    /**
     * The trailer player handles back first, leaving full screen or the small window; in system
     * float mode the task moves to the background so playback goes on. Otherwise the QR hook is
     * re-enabled and BackHandlerHelper decides whether this fragment consumes the press.
     */
    @Override
    public boolean onBackPressed() {
        //退出全屏或小窗口
        if (demoQSVideoView.onBackPressed()) {
            if (demoQSVideoView.isSystemFloatMode()) {
                getActivity().moveTaskToBack(true);
            }
            return true;
        }
        stopPlayRtmp();
        return BackHandlerHelper.handleBackPress(this);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel; 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取内置SD卡路径
     *
     * @return
     */
    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Subscribe
    public void onEventMainThread(UpdateMediaEvent message) {
        // MEDIA_HEAD swaps the header image to the message URL, MEDIA_NAME updates both the team
        // name and the title, and other actions are ignored.
        if ("MEDIA_HEAD".equals(message.getAction())) {
            GlideUtils.loadImage(getActivity(), message.getMessage(), headImg);
        } else if ("MEDIA_NAME".equals(message.getAction())) {
            team1.setText(message.getMessage());
            tvTitle.setText(message.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        // Releases both players, leaves float mode and drops a pending delayed release, then stops
        // the countdown. It also clears the shared media user and admin state that getIsAdmin
        // wrote.
        if (mVideoView != null)
            mVideoView.release();
        if (demoQSVideoView != null) {
            demoQSVideoView.release();
            if (demoQSVideoView.isSystemFloatMode()) {
                demoQSVideoView.quitWindowFloat();
                handlerVideo.removeCallbacks(runnable);
            }
        }
        cancelCountDown();
        MediaManagerMoudle.getInstance().setMediaUserId("").setAdminState("");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The stream player always pauses. The trailer player is left alone in system float mode;
        // otherwise its playing state is recorded for onResume before it pauses.
        if (mVideoView != null)
            mVideoView.pause();
        if (demoQSVideoView.isSystemFloatMode()) {
            return;
        }

        playFlag = demoQSVideoView.isPlaying();
        demoQSVideoView.pause();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Outside float mode, the trailer player is released one second later through runnable
        // rather than at once, so a quick return keeps it.
        if (demoQSVideoView.isSystemFloatMode()) {
            return;
        }
        handlerVideo.postDelayed(runnable, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels a pending release, resumes the trailer player if it was playing, and seeks back
        // once to a position saved by the release runnable.
        if (mVideoView != null)
            mVideoView.start();
        handlerVideo.removeCallbacks(runnable);
        if (playFlag) {
            demoQSVideoView.play();
        }
        if (position > 0) {
            demoQSVideoView.seekTo(position);
            position = 0;
        }

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Starts the page's requests in one pass: room state, media details, playlist, articles,
        // album photos, broadcast info and live-room state. They answer independently and in any
        // order. Owners then check seller or VIP status; visitors check their admin rights.
        media_create_broadcast_state();//直播间开播状态
        media_details_search(); //媒体信息
        startPlayRtmp();
        initHttp();
        media_article_search(); //动态查询
        media_member_imgs();
        getLiveInfo();//直播间信息
        searchLiveRoomState();//判断直播间开播状态
        if ("userSelf".equals(isSelf)) {
            getIsSeller(); //判断是不是文创员
        } else {
            getIsAdmin();
        }
    }


    private boolean mHWDecode = false;
    private long mStartPlayTS = 0;

    /**
     * Returns false while media_videoid is empty. Otherwise it calls the loading and QR-button
     * hooks and records the start time in mStartPlayTS.
     */
    private boolean startPlayRtmp() {
        if (TextUtils.isEmpty(media_videoid)) {
            return false;
        }
        new HashMap<>();
        startLoadingAnimation();

        enableQRCodeBtn(false);

        mStartPlayTS = System.currentTimeMillis();
        return true;
    }

    /**
     * Turns the QR-button hook back on; onBackPressed calls it when the player did not take the
     * back press.
     */
    private void stopPlayRtmp() {
        enableQRCodeBtn(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //上传选中的图片
        if ("xiugaitouxiang".equals(is_title)) {
            // For picker results, a null data returns early. Image items contribute their
            // thumbnail path and other media their original path. imglist2 and cishu restart for
            // each batch, so the upload branch counts only this batch.
            if (requestCode == REQUEST_CODE) {
                if (data == null) return;
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                imglist2.clear();
                cishu = 0;
                if (medias != null && medias.size() > 0) {
                    for (int i = 0; i < medias.size(); i++) {
                        BaseMedia baseMedia = medias.get(i);
                        String cachePath = "";
                        // 图片使用缩略图, 其他使用原路径
                        if (baseMedia instanceof ImageMedia) {
                            cachePath = ((ImageMedia) baseMedia).getThumbnailPath();
                        } else {
                            cachePath = baseMedia.getPath();
                        }
                        imglist2.add(cachePath);
                    }
                }

            }

            // Each non-empty path is compressed and uploaded on its own, and every finished upload
            // reports to handler with message code 103.
            for (int i = 0; i < imglist2.size(); i++) {
                if (!imglist2.get(i).equals("")) {
                    //压缩后上传图片
                    UploadLubanHelper.uplaodCompressPictures(getActivity(),imglist2.get(i),handler,103);
                }
            }
        }

        if (requestCode == 100 && data != null && data.getExtras() != null
                && TextUtils.isEmpty(data.getExtras().getString("result"))) {
        }

    }

    protected void enableQRCodeBtn(boolean enableflag) {

    }

    private void startLoadingAnimation() {
    }

    @OnClick({com.net.weishibao.redirect.resolverD.interface4.R.id.iv_notice, com.net.weishibao.redirect.resolverD.interface4.R.id.iv_release,
            com.net.weishibao.redirect.resolverD.interface4.R.id.media_chengyuan, com.net.weishibao.redirect.resolverD.interface4.R.id.syshareimg,
            com.net.weishibao.redirect.resolverD.interface4.R.id.return_linear, com.net.weishibao.redirect.resolverD.interface4.R.id.tv_attention,
            com.net.weishibao.redirect.resolverD.interface4.R.id.zhibojian, com.net.weishibao.redirect.resolverD.interface4.R.id.cjzhibojian})
    public void onViewClicked(View view) {
        // On the notice icon, the owner gets the notice popup in live-page mode and visitors go
        // straight to the live page. The live box opens the live page, and the create box runs
        // createLiveRoom.
        switch (view.getId()) {
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_notice: //预告间
                if (headid.equals(userid)) {
                    isNotice = true;
                    initPopuView(false);
                } else {
                    toMediaLivePage();
                }
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.zhibojian: //直播间
                toMediaLivePage();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.cjzhibojian: //创建直播间
                createLiveRoom();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.return_linear:
                getActivity().finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.media_chengyuan:
                Intent intent = new Intent(getActivity(), Media_member_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.syshareimg: //更多信息
                myPopupWindow.showAtBottom(view);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.iv_release: //发布按钮
                showPublish(view);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.tv_attention: //关注按钮
                // The follow request is sent only after LoginUtil confirms that the user is logged
                // in.
                LoginUtil.checkLogin(getActivity(), () -> {
                    result = "";
                    attention_01165_meiti();
                    // result is cleared before the request; the request started on the line
                    // above answers later, through handler case 15.
                    if ("0".equals(result)) {
                        Toast.makeText(getActivity(), "您的操作失败", Toast.LENGTH_LONG).show();
                    }
                });

                break;
        }
    }

    /**
     * 跳转至直播界面
     */
    private void toMediaLivePage() {
        // Uses the broadcast's notice id. While boXinXiBean or mediaInfo is still null, the
        // exception is caught and nothing opens.
        try {
            toMediaLivePage(boXinXiBean.getNotice_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toMediaLivePage(String noticeId) {
        // mediaInfo, built in getLiveInfo, is completed with this page's ids, name and photo. The
        // live page also receives adminState and the current isNotice value.
        Intent intent = new Intent(getActivity(), MediaPersonalDetailsLiveNew.class);
        mediaInfo.setMedia_team_id(media_id);
        mediaInfo.setUser_id(headid);
        mediaInfo.setNickname(nickName);
        mediaInfo.setUser_photo(photo);
        mediaInfo.setNotice_id(noticeId);
        intent.putExtra("mediaInfoModel", mediaInfo);
        intent.putExtra("adminState", adminState);
        intent.putExtra("isNotice", isNotice);
        startActivity(intent);
    }

    private void attention_01165_meiti() {
        mode = "attention_01165";
        // Follow-media request with type "2"; the reply is handled by the follow-media branch of
        // handler.
        String[] srt = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), media_id, "2"};
        UserThread_01215 threadForServer = new UserThread_01215(mode, srt, handler);
        new Thread(threadForServer.runnable).start();
    }

    /**
     * Written by the follow-media branch of handler; the personal-follow branch uses local
     * variables with the same names instead.
     */
    private String json;
    private JSONObject item;

    /**
     * Checks the visitor's admin rights on this media. Any state other than "2" shows the release
     * button. The state is stored in adminState and, together with headid, in MediaManagerMoudle,
     * which onDestroyView clears. A failed request only shows a toast and leaves adminState at
     * "0".
     */
    private void getIsAdmin() {
        synchronized (this) {
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.powerMediaAdmin, new String[]{media_id,
                    MyAccountModel.getInstance().getLoginBean().getUser_id()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (!"2".equals(jsonObject.getString("state"))) {
                            ivRelease.setVisibility(View.VISIBLE);
                        }
                        adminState = jsonObject.getString("state");
                        MediaManagerMoudle.getInstance().setMediaUserId(headid).setAdminState(adminState);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String s) {
                    ToastUtil.showFail("查询失败！");
                }
            });
        }
    }

}
