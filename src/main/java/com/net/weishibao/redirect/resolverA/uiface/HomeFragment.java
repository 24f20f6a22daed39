/*
 * Drives the home screen. It shows a pull-to-refresh feed in a 6-column RecyclerView, whose header
 * holds an image banner, a rotating text ticker, a navigation grid and a horizontal recommendation
 * list with its own scroll bar, and a top bar re-themed from server icon data. onActivityCreated
 * inflates the header, wires the list and the refresh gesture, then starts the requests; replies
 * come back through OKGOUtils and OkGo callbacks, through BaseFragment's
 * startRequestData/doSuccess request codes, and through worker threads that post to the handler
 * field with message codes 77 and 45. Feed items live in mData, menu entries in showData, ticker
 * state in list4, news and index, and sign-in state in bean and number. Around this sit the
 * publish, share, certification and live-room popups, which share one popupWindow field, a sign-in
 * dialog drawn as a step grid, and a province/city picker fed from an asset file parsed on a
 * background thread.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.capture.ShootVideoActivity;
import com.baidu.edit.multimedia.localfile.LocalVideoActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.hz.general.mvp.util.DensityUtil;
import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.bean.qiandao.QianDaoChaXunBean;
import com.dalritor.zego.bean.renzheng.SearchUserAllIdentity;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.HomeThemeMoudle;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.event.UpdateJPushMessageEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.utils.ThreadUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.HelpManager_01206A;
import com.net.weishibao.redirect.resolverA.interface4.HsyonelMyAdapter_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin_weidianying;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Fabu_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GridMenuAdapter;
import com.net.weishibao.widget.adapter.HomeAdapter;
import com.net.weishibao.widget.adapter.HomeNominateAdapter;
import com.net.weishibao.widget.adapter.SignInStepAdapter;
import com.net.weishibao.widget.bean.HomeIconBean;
import com.net.weishibao.widget.bean.HomeMenuBean;
import com.net.weishibao.widget.bean.ItemBean;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.bean.NominateEntity;
import com.net.weishibao.widget.bean.SignInStep;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.GridSpaceHomeItemDecoration;
import com.net.weishibao.widget.view.HeaderView;
import com.net.weishibao.widget.view.MyPopupWindow;
import com.net.weishibao.widget.view.activity.ActivityForumRelease;
import com.net.weishibao.widget.view.activity.HomeHorizontalListActivity;
import com.net.weishibao.widget.view.activity.HomeMenuListActivity;
import com.net.weishibao.widget.view.activity.LookAtCityActivity;
import com.net.weishibao.widget.view.activity.LookAtTreasuresActivity;
import com.net.weishibao.widget.view.activity.SkillActivity;
import com.net.weishibao.widget.view.activity.SubmitTicketWebActivity;
import com.net.weishibao.widget.view.activity.TicketReleaseActivity;
import com.net.weishibao.widget.view.activity.VoteActivity;
import com.net.weishibao.widget.view.activity.WatchTVActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import com.zhangyf.gift.RewardLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Message codes for handlercity. MSG_LOAD_DATA starts the one-off region parsing thread,
     * MSG_LOAD_FAILED shows a toast, and MSG_LOAD_SUCCESS is accepted by handlercity without doing
     * anything.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Result of the label/navigation request. Only its first element is read: its getGuanggao()
     * entries feed the banner and its getDaohang() entries feed the 5-column navigation grid in
     * the header.
     */
    private ArrayList<Member_01215A> label_names = new ArrayList<>();
    /**
     * Backing list of the horizontal menu grid. The same list object is handed to GridMenuAdapter,
     * so getHomeMenuData and the city picker change it in place and then notify the adapter.
     * Position 0 is treated as the city entry: its click opens the city list and its name is
     * overwritten with the chosen city.
     */
    private List<HomeMenuBean.ShowBean> showData = new ArrayList<>();
    /**
     * Empty until the media_create_state worker reports state "1" through handler message 45. The
     * upload popup's media option reads it at click time and shows a toast while it is still
     * empty.
     */
    private String media_id = "";
    /**
     * Latest sign-in query result. getSignData replaces it; the sign-in dialog reads gold, weibi
     * and sign_reward from it.
     */
    private QianDaoChaXunBean bean = new QianDaoChaXunBean();

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Target Y translation for every top-bar and release-button animation in this class. Because
     * it is 0, those animations only bring the views back to their layout position, and the
     * visible change comes from the alpha part.
     */
    public static final int tranlation = 0;
    /**
     * Message code that handler11 reacts to by advancing the text ticker one entry.
     */
    public static final int NEWS_MESSAGE_TEXTVIEW = 100;

    /**
     * Stays null until the label request succeeds with at least one entry; onResume and onPause
     * check it before starting or stopping auto-paging.
     */
    private ConvenientBanner convenientBanner;
    private HomeActivity mHomeActivity;
    private RecyclerView recyclerView;
    private GridMenuAdapter gridMenuAdapter;
    private HomeNominateAdapter homeNominateAdapter;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.linear_huadong)
    LinearLayout linearHuadong;
    /**
     * Animator of the top bar (linearHuadong), created once in onActivityCreated and reused by the
     * scroll listener and onOffsetChanged. Those callbacks need it to exist, so it must be created
     * before they can fire.
     */
    private ViewPropertyAnimator animatetop;
    /**
     * llBar is the track and bar the thumb of the custom horizontal scroll bar under the
     * recommendation list; setScrollBarPosition moves bar inside llBar, and doSuccess hides llBar
     * when exactly two recommendations arrive.
     */
    private LinearLayout llBar;
    private View bar;
    @BindView(R.id.classicHeader)
    HeaderView classicHeader;
    @BindView(R.id.smoothRefreshLayout_test_over_scroll)
    SmoothRefreshLayout refreshLayout;
    @BindView(R.id.go_to_top_iv)
    ImageView goToTopIv;
    @BindView(R.id.sousuo)
    ImageView sousuo;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.editText6)
    EditText editText6;
    @BindView(R.id.theme_grre)
    RecyclerView themeGrre;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    /**
     * Animator of the floating release button, driven in step with animatetop so both fade
     * together while scrolling.
     */
    private ViewPropertyAnimator animateRelease;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.tv_message_number)
    TextView tvMessageNumber;
    @BindView(R.id.syshareimg)
    ImageView syshareimg;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.v_home_top)
    View vHomeTop;
    @BindView(R.id.iv_home_logo)
    ImageView ivHomeLogo;
    @BindView(R.id.iv_icon_address)
    ImageView ivIconAddress;
    @BindView(R.id.tv_chat_label)
    TextView tvChatLabel;
    @BindView(R.id.diqutext)
    TextView diqutext;
    @BindView(R.id.dongtaitext)
    TextView dongtaitext;
    MyPopupWindow myPopupWindow;
    private TextSwitcher textSwitcher;
    /**
     * Ad-word entries delivered with handler message 77. news holds their content strings in the
     * same order, so index % news.length picks the same entry in both arrays when the ticker is
     * clicked.
     */
    private ArrayList<Member_01215A> list4;
    private ImageView ivHomeBannerBg;
    /**
     * 加入广播集
     */
    private ArrayList<MultipleItem> mData = new ArrayList<>();
    /**
     * Feed adapter created over mData in initReclyerView; getListData either replaces mData's
     * contents or appends to the adapter, and the adapter also receives the header view and the
     * reward/animation views.
     */
    private HomeAdapter mHomeAdapter;
    private LoginBean loginBean;
    /**
     * Header inflated in onActivityCreated. It must exist before initReclyerView, which sets it as
     * the adapter header and looks up the recommendation list and scroll bar in it, and before
     * setLabelNavigationData, which finds the banner, ticker and navigation grid in it.
     */
    private View headview = null;

    private String chatID;
    private String roomID;
    /**
     * Six-column grid manager for the feed; the go-to-top handler casts it to LinearLayoutManager,
     * which works because GridLayoutManager extends LinearLayoutManager.
     */
    private GridLayoutManager mLayoutManager;

    TextView weiCurrencyTv;
    TextView fromTheLastDayTv;
    TextView signInDetailsTv;
    ImageView ivHead;
    private TextView tvVoicePlay;
    /**
     * Entries of the "more" popup. HomeItemClickListener dispatches by position, so the order
     * added in onActivityCreated (share, VIP, partner, settings/logout, help) must stay in step
     * with its branches.
     */
    ArrayList<ItemBean> moreList = new ArrayList<>();

    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both registrations made here are undone in onDestroy: JMessageClient delivers MessageEvent
     * to onEvent, and EventBus delivers the three UpdateHomeReleaseEvent, UpdateMenuListEvent and
     * UpdateJPushMessageEvent subscribers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        JMessageClient.registerEventReceiver(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the horizontal grid to showData and routes taps. Position 0 always opens the city
     * list; every other position is dispatched on the entry's id string, and ids with no branch do
     * nothing.
     */
    private void initMenuList() {
        gridMenuAdapter = new GridMenuAdapter(getActivity(), showData);
        grid.setAdapter(gridMenuAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Checked before the list lookup, so the city entry never reaches the id branches
                // even if its id matches one of them.
                if (i == 0) {//0为城市启动城市list，
                     LookAtCityActivity.start(getActivity());
                    return;
                }
                // One Intent is built up front but only used by the branches that call setClass;
                // ids "1" and "5" go through the activities' own static start helpers instead.
                Intent intent = new Intent();
                HomeMenuBean.ShowBean bean = showData.get(i);
                if ("1".equals(bean.getId())) {
                    // 看电视
                    WatchTVActivity.start(getActivity());
                } else if ("5".equals(bean.getId())) {
                    //看探宝
                    LookAtTreasuresActivity.start(getActivity());
                } else if ("7".equals(bean.getId())) {
                    //文化圈
                    intent.setClass(getActivity(), WenhuaquanFActivity_01066.class);
                    intent.putExtra("id", "1");
                    startActivity(intent);
                } else if ("8".equals(bean.getId())) {
                    //微教育
                    intent.setClass(getActivity(), Activity_weijiaoyu_01152.class);
                    intent.putExtra("id", "2");
                    startActivity(intent);
                } else if ("9".equals(bean.getId())) {
                    //微资讯
                    intent.setClass(getActivity(), Activity_weizixun_01198.class);
                    intent.putExtra("id", "3");
                    startActivity(intent);
                } else if ("10".equals(bean.getId())) {
                    //微电影
                    intent.setClass(getActivity(), Activiti_weidianying_01196.class);
                    intent.putExtra("id", "5");
                    startActivity(intent);
                } else if ("11".equals(bean.getId())) {
                    //媒体圈
                    intent.setClass(getActivity(), Activity_meitiquan.class);
                    intent.putExtra("id", "6");
                    startActivity(intent);
                } else if ("12".equals(bean.getId())) {
                    // Unlike the other branches, this one passes an int extra named "yiji_id"
                    // rather than a String "id", so the receiving activity must read it with the
                    // matching type.
                    intent.setClass(getActivity(), TrainingActivity.class);
                    intent.putExtra("yiji_id", 7);
                    startActivity(intent);
                } else if ("13".equals(bean.getId())) {
                    //大舞台
                    intent.setClass(getActivity(), PerformingArtsActivity.class);
                    intent.putExtra("id", "8");
                    startActivity(intent);
                } else if ("14".equals(bean.getId())) {
                    //文创园
                    intent.setClass(getActivity(), ActivityCurturalInnovation.class);
                    intent.putExtra("id", "9");
                    startActivity(intent);
                } else if ("15".equals(bean.getId())) {
                    //微广告
                    intent.setClass(getActivity(), Activiti_ad_01196.class);
                    intent.putExtra("id", "10");
                    startActivity(intent);
                } else if ("16".equals(bean.getId())) {
                    //人才库
                    intent.setClass(getActivity(), Activiti_rencaiku.class);
                    intent.putExtra("id", "4");
                    startActivity(intent);
                } else if ("17".equals(bean.getId())) {
                    intent.setClass(getActivity(), SkillActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 控制发布按钮的显示和隐藏
     *
     * @param updateHomeReleaseEvent
     */
    @Subscribe
    public void onEventMainThread(@NonNull UpdateHomeReleaseEvent updateHomeReleaseEvent) {
        // isShow 2 shows the release button, 3 hides it together with the unread badge; any other
        // value leaves both unchanged.
        if (2 == updateHomeReleaseEvent.isShow) {//显示
            ivRelease.setVisibility(View.VISIBLE);
        }
        //隐藏
        if (3 == updateHomeReleaseEvent.isShow) {
            ivRelease.setVisibility(View.GONE);
            if (tvMessageNumber.getVisibility() == View.VISIBLE) {
                tvMessageNumber.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the menu grid only for the "HOME" action; events for other screens are ignored.
     */
    @Subscribe
    public void onEventMainThread(@NonNull UpdateMenuListEvent updateMenuListEvent) {
        if ("HOME".equals(updateMenuListEvent.getAction())) {
            getHomeMenuData();
        }
    }

    /**
     * The badge shows the event's message text as given, replacing any count written by onEvent.
     */
    @Subscribe
    public void onEventMainThread(@NonNull UpdateJPushMessageEvent updateJPushMessageEvent) {
        tvMessageNumber.setText(updateJPushMessageEvent.getMessage());
        tvMessageNumber.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the header, the feed and the refresh gesture, prepares the popups and animators,
     * starts region parsing, caches the login bean and fires the first requests. The order
     * matters: headview and its child views are needed by initReclyerView, and loginBean must be
     * set before any getListData call.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a HomeActivity: the feed's scroll listener calls its
        // huadong_xia and huadong_shang methods.
        mHomeActivity = ((HomeActivity) mActivity);
        headview = LayoutInflater.from(mContext).inflate(R.layout.hsyheadactivity_banner, null);
        llBar = headview.findViewById(R.id.ll_bar);
        bar = headview.findViewById(R.id.bar);

        initReclyerView();
        // Load-more is turned off; more data comes only from the refresh gesture, which replaces
        // the first page and then appends a second batch.
        refreshLayout.setDisablePerformLoadMore(true);
        refreshLayout.setEnableKeepRefreshView(true);
        // A refresh re-requests recommendations, theme icons, the first feed page, the menu and
        // the labels. Label success also calls getListData("0"), so the first page can be replaced
        // twice in one refresh.
        refreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                startRequestData(GET_NOMINATE_DATA);
                startRequestData(GET_HOME_ICON);
                getListData("0");
                getHomeMenuData();
                getHomeLabelAndNavigation();
                // After a fixed 2000 ms the second batch is appended and the refresh indicator
                // closed, whether or not the earlier requests have answered by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getListData("1");
                        refreshLayout.refreshComplete();
                    }
                }, 2000);
            }
        });
        // Both properties are queued on the same ViewPropertyAnimator, so the translation and the
        // fade run together over 200 ms.
        animatetop = linearHuadong.animate();
        animatetop.setDuration(200).translationY(tranlation);
        animatetop.setDuration(200).alpha(1);

        moreList.add(new ItemBean(R.drawable.drag_share, "推广赚钱"));
        moreList.add(new ItemBean(R.drawable.buy_vip, "购买会员"));
        moreList.add(new ItemBean(R.drawable.pioneer, "合伙创业"));
        moreList.add(new ItemBean(R.drawable.setting, "设置退出"));
        moreList.add(new ItemBean(R.drawable.help_center, "帮助中心"));
        myPopupWindow = new MyPopupWindow(getActivity(), moreList);
        // Taps in the "more" popup are caught by a touch listener on its RecyclerView and routed
        // by HomeItemClickListener.
        myPopupWindow.getRecyclerView().addOnItemTouchListener(new HomeItemClickListener());

        animateRelease = ivRelease.animate();
        animateRelease.setDuration(200).translationY(tranlation);
        animateRelease.setDuration(200).alpha(1);
        // The release button starts visible only for a logged-in user; afterwards
        // UpdateHomeReleaseEvent controls it.
        if (YhApplication.getInstance().isLogin()) {
            ivRelease.setVisibility(View.VISIBLE);
        }
        //获取地区数据
        handlercity.sendEmptyMessage(MSG_LOAD_DATA);
        // Cached here because getListData, getSignData, signIn and the share popup read getId()
        // and other fields from this bean.
        loginBean = MyAccountModel.getInstance().getLoginBean();
        initMenuList();

        //初始化请求数据
        startRequestData(GET_NOMINATE_DATA);
        // Initial load: recommendations and labels are requested at once (label success also
        // fetches the first feed page), while icons, the menu and the appended feed batch follow
        // after 2000 ms.
        getHomeLabelAndNavigation();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startRequestData(GET_HOME_ICON);
                getHomeMenuData();
                getListData("1");
            }
        }, 2000);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * JMessageClient calls this when a chat message arrives; the badge update is posted to the UI
     * thread because views must only be touched there. The badge shows the total unread count
     * JMessageClient reports.
     */
    public void onEvent(MessageEvent event) {
        //消息接收到，更新消息数量
        ThreadUtil.runInUiThread(new Runnable() {
            @Override
            public void run() {
                tvMessageNumber.setVisibility(View.VISIBLE);
                tvMessageNumber.setText(String.valueOf(JMessageClient.getAllUnReadMsgCount()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_huishouye_01066;
    }

    /**
     * Fetches one batch of the feed for the logged-in user. id "0" clears mData and rebuilds it;
     * any other id appends to the adapter and then adds one closing item of type 9999. A null or
     * empty result leaves the feed unchanged, and errors are ignored. Example: entries with
     * isguanggaohead 3, 0 (modeltype 5) and 1 become items of type 1000, 5 and 1002.
     */
    private void getListData(final String id) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getHomeList, new String[]{loginBean.getId(), id}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<Member_01215A> cList = new HelpManager_01206A().formToJson(response);
                if (cList != null) {
                    try {
                        if (cList.size() > 0) {
                            // Replace mode: mData is cleared and refilled, and setNewData is
                            // called with that same list object.
                            if ("0".equals(id)) {
                                mData.clear();
                                for (Member_01215A member01215A : cList) {
                                    MultipleItem item;
                                    // isguanggaohead picks the item type: 1 gives 1002, 2 gives
                                    // 1100, 3 gives a text-only item built from the show name with
                                    // type 1000, anything else uses the entry's own modeltype.
                                    if (member01215A.getIsguanggaohead() == 1) {
                                        item = new MultipleItem(member01215A, 1002);
                                    } else if (member01215A.getIsguanggaohead() == 2) {
                                        item = new MultipleItem(member01215A, 1100);
                                    } else if (member01215A.getIsguanggaohead() == 3) {
                                        item = new MultipleItem(member01215A.getShowname(), 1000);
                                    } else {
                                        item = new MultipleItem(member01215A, member01215A.getModeltype());
                                    }
                                    mData.add(item);
                                }
                                mHomeAdapter.setNewData(mData);
                            } else {
                                for (Member_01215A member01215A : cList) {
                                    MultipleItem mMultipleItem;
                                    if (member01215A.getIsguanggaohead() == 1) {
                                        mMultipleItem = new MultipleItem(member01215A, 1002);
                                    } else if (member01215A.getIsguanggaohead() == 2) {
                                        mMultipleItem = new MultipleItem(member01215A, 1100);
                                    } else if (member01215A.getIsguanggaohead() == 3) {
                                        mMultipleItem = new MultipleItem(member01215A.getShowname(), 1000);
                                    } else {
                                        mMultipleItem = new MultipleItem(member01215A, member01215A.getModeltype());
                                    }
                                    mHomeAdapter.addData(mMultipleItem);
                                }
                                // Every append call adds its own type 9999 item after its batch,
                                // so two appends leave two such items in the feed.
                                MultipleItem mMultipleItem = new MultipleItem(null, 9999);
                                mHomeAdapter.addData(mMultipleItem);
                                mHomeAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Requests the label/navigation data without parameters; success stores it in label_names and
     * builds the header from it, and errors are ignored.
     */
    private void getHomeLabelAndNavigation() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getHomeLabelMenu, new String[]{}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                label_names = new HelpManager_01206A().shouyeshuju(response);
                setLabelNavigationData(label_names);
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Builds the header from the first label entry: it fetches the first feed page, fills the
     * banner, routes banner taps, sizes the banner background, tints the top bar from each shown
     * page, starts the ad-word ticker and fills the navigation grid. A null or empty list changes
     * nothing, and any exception is printed and stops the remaining setup.
     */
    private void setLabelNavigationData(List<Member_01215A> list) {
        try {
            LogDetect.send(LogDetect.DataType.specialType, "标签---Handler", list);
            if (list != null && list.size() > 0) {

                getListData("0");
                final ArrayList<String> mListImage = new ArrayList<String>();
                final ArrayList<String> p_id = new ArrayList<String>();
                final ArrayList<String> p_url = new ArrayList<String>();
                final ArrayList<String> p_type = new ArrayList<String>();
                final ArrayList<String> dataType = new ArrayList<>();
                // Five parallel lists are filled in one pass, so index i in each describes the
                // same ad; the click and page-change listeners read them by page index.
                for (int i = 0; i < list.get(0).getGuanggao().size(); i++) {
                    mListImage.add(list.get(0).getGuanggao().get(i).getPhoto());
                    p_id.add(list.get(0).getGuanggao().get(i).getId());
                    p_url.add(list.get(0).getGuanggao().get(i).getUrl());
                    p_type.add(list.get(0).getGuanggao().get(i).getType());
                    dataType.add(list.get(0).getGuanggao().get(i).getData_type());
                }
                convenientBanner = headview.findViewById(R.id.convenientBanner);
                //自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
                convenientBanner.setPages(new CBViewHolderCreator() {

                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.banner_image_layout;
                    }
                }, mListImage);
                // data_type is checked before type, so type only matters when data_type is neither
                // "1" nor "2". An ad with an empty url does nothing on tap.
                convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        String type = p_type.get(i);
                        if (TextUtils.isEmpty(p_url.get(i))) return;
                        // data_type "1" opens the ticket web page with the ad's url and image.
                        if (!TextUtils.isEmpty(dataType.get(i)) && "1".equals(dataType.get(i))) {
                            TicketEntity entity = new TicketEntity();
                            entity.setUrl(p_url.get(i));
                            entity.setPhotos(mListImage.get(i));
                            startActivity(new Intent(getActivity(), SubmitTicketWebActivity.class).putExtra("ticketEntity", entity));
                            return;
                        } else if (!TextUtils.isEmpty(dataType.get(i)) && "2".equals(dataType.get(i))) {
                            Member_01215A member01215A = new Member_01215A();
                            member01215A.setUrl(p_url.get(i));
                            member01215A.setPhoto(mListImage.get(i));
                            String ticketJson = "";
                            if (p_url.get(i).contains("/signupyl")) {
                                ticketJson = Uri.decode(p_url.get(i));
                                ticketJson = ticketJson.substring(ticketJson.lastIndexOf("{"), ticketJson.length());
                                String bmid = JSON.parseObject(ticketJson).getString("bmid");
                                member01215A.setActivity_id(bmid);
                                if (!TextUtils.isEmpty(bmid)) {
                                    startActivity(new Intent(getActivity(), VoteActivity.class).putExtra("member01215A", member01215A).putExtra("isShowSubmit", 3));
                                }
                            }
                            return;
                        } else if ("1".equals(type)) {
                            String id = p_id.get(i);
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=home_ad_H5&p2=" + id + "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), WebActivity_01215.class);
                            intent.putExtra("title", "");
                            intent.putExtra("url", p_url.get(i) + "");
                            startActivity(intent);
                        }
                    }
                });
                // Auto-paging every 4000 ms; onResume restarts it with startTurning() and onPause
                // stops it.
                convenientBanner.startTurning(4000);
                ivHomeBannerBg = headview.findViewById(R.id.iv_home_banner_bg);
                ConstraintLayout clBg = headview.findViewById(R.id.cl_banner_bg);
                // The background image is stretched to the screen width and to cl_banner_bg's
                // height as measured at this moment.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHomeBannerBg.getLayoutParams();
                layoutParams.height = clBg.getHeight();
                layoutParams.width = DensityUtil.getScreenWidth(getActivity());
                ivHomeBannerBg.setLayoutParams(layoutParams);
                // Each newly selected page's image is loaded as a bitmap and handed to
                // createPaletteAsync, so the top bar follows the banner's colours.
                convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        Glide.with(getActivity()).asBitmap().load(mListImage.get(position)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                createPaletteAsync(resource);
                            }
                        });
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                });

                textSwitcher = headview.findViewById(R.id.textbanner);

                // Starts the ad-word request on a worker thread; the reply arrives as handler
                // message 77, which fills list4 and news and starts the ticker.
                ad_word_list();

                // A tap opens the entry currently shown, chosen by index % news.length. Example:
                // with 3 entries and index 2, entry 2 opens. Any exception is printed and the tap
                // does nothing.
                textSwitcher.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // When index is 0, which handler11 leaves right after showing news[0],
                            // the type check is skipped and the entry's url is opened. Only type
                            // "0" with a nonzero index builds the H5 url from the entry id.
                            if (index != 0 && "0".equals(list4.get(index % news.length).getType() + "")) {
                                String p_id = list4.get(index % news.length).getId() + "";
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), WebActivity_01215.class);
                                intent.putExtra("title", "");
                                intent.putExtra("url", HttpUrlUtils.appUrlHead + "uiface/qqa?p0=A-user-search&p1=word_ad_H5&p2=" + p_id + "");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), WebActivity_01215.class);
                                intent.putExtra("title", "");
                                intent.putExtra("url", list4.get(index % news.length).getUrl() + "");
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The header navigation grid shows the first label entry's getDaohang() items in 5
                // columns.
                RecyclerView onelrecycleview = headview.findViewById(R.id.onelrecycleview);
                GridLayoutManager oneLayoutManager = new GridLayoutManager(mContext, 5);
                onelrecycleview.setLayoutManager(oneLayoutManager);
                onelrecycleview.setAdapter(new HsyonelMyAdapter_01066(null, mContext, false, list.get(0).getDaohang()));
            }
            LogDetect.send(LogDetect.DataType.specialType, "标签——this: ", "调用适配器，加载数据");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void createPaletteAsync(Bitmap bitmap) {
        // Only the top 10% of the bitmap is sampled, so the bar takes the colour of the banner's
        // upper edge; for an 800×400 image the region is 800×40. The Palette is generated
        // asynchronously and its dominant colour, or black when none is found, is applied to both
        // the top bar and the area above it. A null bitmap is ignored.
        if (bitmap != null) {
            // 使用 Generate 生成
            Palette.from(bitmap).setRegion(0, 0, bitmap.getWidth(), (int) (bitmap.getHeight() * 0.1)).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {

                    int llBgColor = ContextCompat.getColor(linearHuadong.getContext(), com.wsb.common.R.color.black);

                    linearHuadong.setBackgroundColor(
                            palette.getDominantColor(llBgColor));
                    vHomeTop.setBackgroundColor(
                            palette.getDominantColor(llBgColor));
                }
            });
        }
    }

    /**
     * 创建Palette同步方法
     *
     * @param bitmap 原始图片
     * @return palette
     */
    public Palette createPaletteSync(Bitmap bitmap) {
        // Runs on the caller's thread over the whole bitmap, unlike createPaletteAsync.
        Palette palette = Palette.from(bitmap).generate();
        return palette;
    }

    /**
     * Colours the top bar and the area above it with the bitmap's vibrant swatch, or with the
     * color_32B9F7 resource when the Palette finds no vibrant swatch.
     */
    public void setToolbarColor(Bitmap bitmap) {
        Palette palette = createPaletteSync(bitmap);
        Palette.Swatch vibrant = palette.getVibrantSwatch();
        int setBgColor = ContextCompat.getColor(getContext(), com.wsb.common.R.color.color_32B9F7);
        int toolbarTextColor = ContextCompat.getColor(getContext(), com.wsb.common.R.color.color_32B9F7);
        if (vibrant != null) {
            // Swatch转成int
            setBgColor = vibrant.getRgb();
            // 标题字体颜色
            toolbarTextColor = vibrant.getTitleTextColor();
        }

        linearHuadong.setBackgroundColor(setBgColor);
        vHomeTop.setBackgroundColor(setBgColor);
    }

    /**
     * Vertical scroll of the feed accumulated since creation or the last go-to-top tap; over 100
     * px the go-to-top button shows.
     */
    private int dyCount = 0;

    /**
     * ButterKnife routes taps on the listed views here, dispatching on view id.
     */
    @OnClick({R.id.more_iv, R.id.sousuo, R.id.go_to_top_iv, R.id.iv_release, R.id.iv_home_logo, R.id.syshareimg, R.id.rl_chat,
            R.id.dongtaitext, R.id.diqutext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_logo:
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebActivity_01215.class);
                intent.putExtra("title", "平台简介");
                intent.putExtra("url", HttpUrlUtils.help_url);
                startActivity(intent);
                break;
            case R.id.more_iv:
                HomeMenuListActivity.start(getActivity());
                break;
            case R.id.sousuo:
                // The search page receives whatever is typed in the search box at tap time.
                startActivity(new Intent(getActivity(), HomePageSearchActivity01215.class).putExtra("search_content", editText6.getText().toString()));
                break;
            case R.id.go_to_top_iv:
                // Resets the scroll counter with the scroll itself, so the go-to-top button hides
                // on the next scroll event; the app bar is also expanded so the header becomes
                // fully visible.
                dyCount = 0;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) themeGrre.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
                appBarLayout.setExpanded(true);
                break;
            case R.id.iv_release:
                // The publish popup opens only from the granted-permission callback.
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        showPublish(view);
                    }
                });

                break;
            case R.id.syshareimg:
                LoginUtil.checkLogin(mContext, () -> myPopupWindow.showAtBottom(view));
                break;
            case R.id.rl_chat:
                // The unread badge is hidden before the chat list opens.
                LoginUtil.checkLogin(mContext, () -> {
                    tvMessageNumber.setVisibility(View.GONE);
                    startActivity(new Intent(getActivity(), ToChatWithActivity.class));
                });
                break;
            case R.id.dongtaitext:
                startActivity(new Intent(mContext, ActivityDynamic.class));
                break;
            case R.id.diqutext:
                showPickerView();
                break;
            default:
                break;
        }
    }

    /**
     * initView creates the step grid's adapter, setListener attaches to the grid and initData
     * fills the adapter, so this order is required. All three need the dialog views assigned by
     * showSignIn first.
     */
    private void init() {
        initView();
        setListener();
        initData();
    }

    /**
     * Draws the gold-ingot icon (25×14 dp) below its text and fills the day counters with defaults
     * (10 days left, 0 signed). It then builds the step grid with mSpanCount (5) columns.
     */
    private void initView() {
        Drawable drawable = getResources().getDrawable(R.drawable.png_gold_ingot);
        drawable.setBounds(0, 0, SizeUtils.dp2px(25), SizeUtils.dp2px(14));
        goldIngotTv.setCompoundDrawables(null, null, null, drawable);
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, 10));
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, 0));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), mSpanCount);
        // Items of type 4 span two columns, everything else one; a missing item counts as one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                SignInStep item = mAdapter.getItem(position);
                if (item == null) {
                    return 1;
                }
                if (4 == item.getItemType()) {
                    // 占两个位置
                    return 2;
                } else {
                    // 占用一个位置
                    return 1;
                }
            }
        });
        stepRv.setLayoutManager(layoutManager);
        stepRv.setHasFixedSize(true);
        // The adapter starts empty; initData supplies the fixed step layout.
        mAdapter = new SignInStepAdapter(null);
        stepRv.setAdapter(mAdapter);
    }

    /**
     * Lays out 21 steps that the 5-column grid shows as rows: 5 type-0 items, 5 type-1 dot items,
     * 4 type-2 items plus 1 type-3 item, 5 more type-1 dots, then 1 type-4 item spanning two
     * columns. setStepData finds items by type and by order, so it depends on this exact sequence.
     */
    private void initData() {
        List<SignInStep> data = new ArrayList<>();

        //初始化点和线
        data.add(new SignInStep(0, false, "0"));
        data.add(new SignInStep(0, false, "0"));
        data.add(new SignInStep(0, false, "0"));
        data.add(new SignInStep(0, false, "0"));
        data.add(new SignInStep(0, false, "0"));

        data.add(new SignInStep(1, 1, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 0, false, false, false));

        //第一行
        data.add(new SignInStep(2, false, "0", getString(R.string.meaningless_1), getString(R.string.meaningless_10), false, false));
        //第二行
        data.add(new SignInStep(2, false, "0", getString(R.string.meaningless_2), getString(R.string.meaningless_9), false, false));
        //第三行
        data.add(new SignInStep(2, false, "0", getString(R.string.meaningless_3), getString(R.string.meaningless_8), false, false));
        //第四行
        data.add(new SignInStep(2, false, "0", getString(R.string.meaningless_4), getString(R.string.meaningless_7), false, false));
        // The single type-3 item closes the middle row and is handled on its own in setStepData
        // with the day-5 and day-6 thresholds.
        data.add(new SignInStep(3, false, false, "0", getString(R.string.meaningless_5), getString(R.string.meaningless_6), false, false));

        //初始化点和线
        data.add(new SignInStep(1, 1, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 2, false, false, false));
        data.add(new SignInStep(1, 0, false, false, false));

        // The last item has type 4; setStepData always sets its currency to "0".
        data.add(new SignInStep(4, "0"));
        mAdapter.setNewData(data);

    }

    /**
     * @param currentSignDays 签到的天数
     */
    private void setStepData(int currentSignDays) {
        // Days left is the progress bar's max minus the signed days; the bar's progress is the
        // signed-day count itself.
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, signInProgressBar.getMax() - currentSignDays));
        signInProgressBar.setProgress(currentSignDays);
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, currentSignDays));

        // Works on the adapter's own list, so the flags set below take effect on
        // notifyDataSetChanged.
        List<SignInStep> data = mAdapter.getData();

        List<SignInStep> leftSignInStep = new ArrayList<>();
        List<Integer> rightSignInStep = new ArrayList<>();
        // First pass: clears every highlight, sets each item's currency text to the day count and
        // hides it. It also collects the type-1 dots in order and the positions of the type-2
        // items, and handles the type-3 and type-4 items directly.
        for (int i = 0, j = data.size(); i < j; i++) {
            SignInStep signInStep = data.get(i);
            //重置状态
            signInStep.setDotViewSelected(false);
            signInStep.setLineViewSelected(false);
            signInStep.setLeftLineViewSelected(false);
            signInStep.setRightLineViewSelected(false);
            signInStep.setTopMeaninglessTextSelected(false);
            signInStep.setBottomMeaninglessTextSelected(false);
            signInStep.setWeiCurrency(currentSignDays + "");
            signInStep.setShowWeiCurrency(false);

            switch (signInStep.getItemType()) {
                case 1:
                    //点和竖线
                    leftSignInStep.add(signInStep);
                    break;
                case 2:
                    //两行（跨列控件）
                    rightSignInStep.add(i);

                    break;
                // Type 3 is the day-5/6 joint: at 5 or more days its top text lights, above 5 its
                // bottom text; at 6 or more its line lights, and at exactly 6 it shows currency
                // "0".
                case 3:
                    //多个时代隐喻文字
                    if (currentSignDays >= mSpanCount) {
                        signInStep.setTopMeaninglessTextSelected(true);
                        if (currentSignDays > mSpanCount) {
                            signInStep.setBottomMeaninglessTextSelected(true);
                        }
                    }
                    if (currentSignDays >= mSpanCount + 1) {
                        signInStep.setLineViewSelected(true);
                        if (currentSignDays == mSpanCount + 1) {
                            signInStep.setWeiCurrency("0");
                            signInStep.setShowWeiCurrency(true);
                        }
                    }

                    break;
                case 4:
                    //继续坚持签到
                    signInStep.setWeiCurrency("0");
                    break;
            }
        }

        //左右数据量
        int leftCount = leftSignInStep.size();
        // With the 10 dots from initData, rightCount starts at 9 and mExpectSignDays is the
        // zero-based index of the last signed day.
        int rightCount = leftCount > 0 ? leftCount - 1 : 0;
        int mExpectSignDays = currentSignDays > 0 ? currentSignDays - 1 : 0;
        // Lights one dot per signed day, up to the number of dots. The first five fill the top dot
        // row left to right, and later days fill the bottom row from its last dot backwards. The
        // last signed dot leaves its outgoing line off. Example, 7 days: dots 0–4 light with both
        // lines, then dots 9 and 8, and dot 8 has its left line off.
        for (int i = 0; i < leftCount && i < currentSignDays; i++) {
            SignInStep step;
            if (i < mSpanCount) {
                step = leftSignInStep.get(i);
                step.setLeftLineViewSelected(true);
                if (i == mExpectSignDays) {
                    step.setRightLineViewSelected(false);
                } else {
                    step.setRightLineViewSelected(true);
                }
            } else {
                step = leftSignInStep.get(rightCount);
                step.setRightLineViewSelected(true);
                if (i == mExpectSignDays) {
                    step.setLeftLineViewSelected(false);
                } else {
                    step.setLeftLineViewSelected(true);
                }
                rightCount--;
            }
            //点选中
            step.setDotViewSelected(true);
        }

        /////////////////////////////////// 处理多个时代隐喻（第二行）/////////////////////////////////////////
        int index = 0;
        // The type-2 rows are visited in order with index 0–3: the top text lights when days ≥
        // index+1, the bottom text when days ≥ 10−index. Example, 7 days: all four tops light and
        // only the fourth bottom.
        for (int position : rightSignInStep) {
            SignInStep signInStep = data.get(position);
            if ((currentSignDays - (index + 1)) >= 0) {
                signInStep.setTopMeaninglessTextSelected(true);
            }
            if (index + currentSignDays >= 10) {
                signInStep.setBottomMeaninglessTextSelected(true);
            }
            index++;
        }

        ///////////////////////////////////时代隐喻（中间）/////////////////////////////////////////
        index = 0;
        // Shows the reward amount on the item for the current day. Up to 5 days it is the type-0
        // item at position days−1; above 6 days it is the type-2 item whose index gives index+days
        // = 10. Example: 3 days marks position 2, and 7 days marks the fourth type-2 item.
        for (int i = 0, j = data.size(); i < j; i++) {
            SignInStep step = data.get(i);
            if (step.getItemType() == 0) {
                if (currentSignDays <= mSpanCount) {
                    if (currentSignDays == i + 1) {
                        step.setWeiCurrency(bean.getSign_reward());
                        step.setShowWeiCurrency(true);
                        break;
                    }
                }
            } else if (2 == step.getItemType()) {
                // index only advances while days exceed 6, so it counts type-2 items from the
                // first. With 10 days the first one matches.
                if (currentSignDays > mSpanCount + 1) {
                    if (index + currentSignDays == 10) {
                        step.setWeiCurrency(bean.getSign_reward());
                        step.setShowWeiCurrency(true);
                        break;
                    }
                    index++;
                }

            }
        }

        // All flags above change the adapter's items in place, so one full refresh redraws the
        // grid.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Attaches a child-click listener to the step grid; the handler looks up the tapped step and
     * returns when the position has none.
     */
    private void setListener() {
        stepRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SignInStep signInStep = mAdapter.getItem(position);
                if (signInStep == null) {
                    return;
                }
            }
        });
    }

    /**
     * Queries the user's sign-in record and keeps the first entry. Its sign_days becomes number,
     * and the dialog opens when is_sign is "0"; an empty or null reply changes nothing, and errors
     * are ignored.
     */
    private void getSignData() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.userSignSearch, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<QianDaoChaXunBean> list = new Gson().fromJson(response, new TypeToken<List<QianDaoChaXunBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    bean = list.get(0);
                    number = Integer.valueOf(bean.getSign_days());
                    if (bean.getIs_sign().equals("0")) {
                        showSignIn(getActivity());
                    }
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * Opens the share sheet for the registration link, built from shareRegister plus
     * "register?userid=" and "&pid=" with the user's id and user_id, along with the register title
     * and text and the user's photo.
     */
    public void showPopupspWindow_fenxiang(View v) {
        ShareUtils shareUtils = new ShareUtils(getActivity());
        shareUtils.setShareType(10)
                .setTitleApplets(getResources().getString(R.string.title_register))
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.share_home_logo)
                .setUrl(HttpUrlUtils.shareRegister + "register?" + "userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id())
                .setMiniProgramPath("pages/homepage/homepage")
                .showShare(v);
    }

    //发布广播
    public void showPublish(View v) {
        // Builds the publish popup. Each option dismisses it and then opens its page or check. The
        // option handlers read the popupWindow field at tap time, so they dismiss whichever popup
        // that field holds then.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.fabuyequan_01215, null);
        LinearLayout l2 = popView.findViewById(R.id.L2);
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        LinearLayout ll_send_goods = popView.findViewById(R.id.ll_send_goods);
        LinearLayout fadongtai = popView.findViewById(R.id.fadongtai);
        LinearLayout paishipin = popView.findViewById(R.id.paishipin);
        LinearLayout kaizhibo = popView.findViewById(R.id.kaizhibo);
        LinearLayout ll_send_works = popView.findViewById(R.id.ll_send_works);
        LinearLayout fatuwen = popView.findViewById(R.id.fatuwen);
        LinearLayout yaorenzheng = popView.findViewById(R.id.yaorenzheng);
        LinearLayout ll_hair_skills = popView.findViewById(R.id.ll_hair_skills);
        LinearLayout ll_pass_on_music = popView.findViewById(R.id.ll_pass_on_music);
        LinearLayout ll_advertise = popView.findViewById(R.id.ll_advertise);
        TextView tv_edit_video = popView.findViewById(R.id.tv_edit_video);
        TextView tv_live_notice = popView.findViewById(R.id.tv_live_notice);
        TextView tv_post_forum = popView.findViewById(R.id.tv_post_forum);
        // Opens the local media picker in multi-select mode with photos and videos mixed.
        tv_edit_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("type", "multi");
                bundle.putString("selectMode", "mixPhotoVideo");
                bundle.putBoolean("huidiao", false);
                bundle.putString("name", "");
                LocalVideoActivity.launchActivity(getActivity(), "page_from", bundle);
            }
        });
        tv_live_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Live notice opens the charge page for channel "11" in notice mode.
                startActivity(new Intent(getActivity(), ShouFeiActivity.class).putExtra("channelId", "11").putExtra("isNotice", true));
            }
        });
        tv_post_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Forum posting checks status "6" through the shared AuthenticatedUserOrVip
                // instance; failure shows a toast instead of opening the page.
                AuthenticatedUserOrVip.getInstance().isPassed("6", new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean success) {
                        if (success) {
                            startActivity(new Intent(mContext, ActivityForumRelease.class));
                        } else {
                            ToastUtils.showShort("只有认证企业用户才可以使用");
                        }
                    }
                });
            }
        });
        ll_send_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Adding goods first checks the user's identities and, if needed, membership; see
                // getCheckAuthorityToActivity.
                getCheckAuthorityToActivity("添加商品");
            }
        });

        fadongtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_zhuyexialafabu.class);
                startActivity(intent);
            }
        });

        paishipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), ShootVideoActivity.class).putExtra("ext_type", 6));
            }
        });
        kaizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Going live needs the permission check and then the authentication check; only
                // when both pass does the live room open on channel "11".
                CheckPermissionHelper.checkPermission(getActivity(), new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        new AuthenticatedUserOrVip().isAuthenticated(getActivity(), true, new AuthenticatedUserOrVip.SuccessCallBack() {
                            @Override
                            public void isPassed(boolean success) {
                                if (success) {
                                    Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                    intent.putExtra("channelId", "11");
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                });
            }
        });
        ll_send_works.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showPopupspWindow_woyaoshangchuan(view);
            }
        });
        ll_hair_skills.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Both this and the next option open their page only when AuthenticatedUserOrVip
                // reports success.
                new AuthenticatedUserOrVip().isPassed(getActivity(), new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean success) {
                        if (success) {
                            startActivity(new Intent(mContext, SignUpActivity.class));
                        }
                    }
                });

            }
        });
        ll_pass_on_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                new AuthenticatedUserOrVip().isPassed(getActivity(), new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean success) {
                        if (success){
                            startActivity(new Intent(mContext, TicketReleaseActivity.class));
                        }
                    }
                });
            }
        });
        fatuwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(mContext, Activity_fabutuwen.class).putExtra("id", "1"));
            }
        });
        yaorenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The certification popup is anchored to the chat icon, not to the tapped option.
                showPopupspWindow_woyaorenzheng(ivChat);
            }
        });

        ll_advertise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(mContext, Fabu_ad_01196.class));
            }
        });

        // The popup is full width and as tall as its content, and it is focusable so it takes key
        // and touch focus.
        popupWindow = new PopupWindow(
                popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.ugc_capture_dialog_animation);
        popupWindow.setFocusable(true);
        // The whole activity window is dimmed to alpha 0.5 while the popup is open; the dismiss
        // listener restores it to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(v, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 权限检查跳转
     *
     * @param type
     */
    public void getCheckAuthorityToActivity(String type) {
        // Checks the user's identities. A non-empty list goes straight to the target page; a null
        // or empty list falls back to the membership check in searchUserIsVip. Errors are ignored.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> list = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                try {
                    if (list == null) {
                        searchUserIsVip(type);
                    } else if (list.size() > 0) {
                        toActivity(type);
                    } else {
                        searchUserIsVip(type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
            }
        });

    }

    /**
     * Maps a Chinese action label to its page; any other label does nothing.
     */
    private void toActivity(String type) {
        if ("添加商品".equals(type)) {
            startActivity(new Intent(getActivity(), Activity_shuhuayuan_commodity_sent_01225.class));
        } else if ("发布技能".equals(type)) {
            startActivity(new Intent(getActivity(), JiNengFaBuActivity.class));
        }
    }

    /**
     * 通过权限跳转
     */
    public void searchUserIsVip(final String type) {
        //查询是否是会员
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserMember, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            // Fetched lazily from the DialogUtils singleton on first use and kept for this
            // request's callback only.
            private DialogUtils dialogUtils;

            // Reads is_member from the first array element. "0" offers the two-button dialog,
            // while "1" and "2" go straight to the target page. Other values, a null field, an
            // empty array or bad JSON do nothing; the last two end in the caught exception.
            @Override
            public void success(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                    if (!jsonObject1.isNull("is_member")) {
                        switch (jsonObject1.getString("is_member")) {
                            //0 普通用户
                            case "0":
                                if (dialogUtils == null) {
                                    dialogUtils = DialogUtils.getInstance();
                                }
                                dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                    // The confirm button opens the certification popup and the
                                    // cancel button opens the VIP page.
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
                            //1  VIP会员
                            case "1":
                                toActivity(type);
                                break;
                            //2 认证会员
                            case "2":
                                toActivity(type);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * Builds and shows the sign-in dialog. It first binds the sign-in fields to the dialog's
     * views, which init, setStepData and signIn all use. The dialog is 85% of the screen wide and
     * 75% tall; on a 1080×2340 screen that is 918×1755.
     */
    public void showSignIn(Context context) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_in_layout, null);

        goldIngotTv = inflate.findViewById(R.id.gold_ingot_tv);
        weiCurrencyTv = inflate.findViewById(R.id.wei_currency_tv);
        fromTheLastDayTv = inflate.findViewById(R.id.from_the_last_day_tv);
        signInProgressBar = inflate.findViewById(R.id.sign_in_progress_bar);
        signInDaysTv = inflate.findViewById(R.id.sign_in_days_tv);
        stepRv = inflate.findViewById(R.id.step_rv);
        ivHead = inflate.findViewById(R.id.iv_head);
        signInRuleTv = inflate.findViewById(R.id.sign_in_rule_tv);
        signInDetailsTv = inflate.findViewById(R.id.sign_in_details_tv);
        ivDayTenReward = inflate.findViewById(R.id.iv_10_onclick);

        // Tapping the avatar sends the sign-in request.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        signInRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), QianDaoGuiZeActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
        signInDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), QianDaoMingXiActivity.class));
            }
        });

        Dialog dialogCustom = new Dialog(context);

        // Must run before setContentView, because the platform only accepts requestWindowFeature
        // before content is added.
        dialogDownDectorCenter(dialogCustom);
        //设置动画
        dialogCustom.getWindow().setWindowAnimations(R.style.ugc_capture_dialog_animation);
        dialogCustom.setContentView(inflate);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;//获取屏幕分辨率宽度
        int screenHeight = dm.heightPixels;

        dialogCustom.getWindow().setLayout((int) (screenWidth * 0.85), (int) (screenHeight * 0.75));

        // init builds and fills the step grid before setStepData marks it with the current day
        // count.
        init();
        goldIngotTv.setText(bean.getGold() + "");
        weiCurrencyTv.setText(bean.getWeibi() + "");
        setStepData(number);

        dialogCustom.show();
    }

    /**
     * Binds the same sign-in fields to a new dialog layout and positions that dialog's window
     * below the anchor view. It does not assign ivDayTenReward, and does not call init or show.
     */
    public void showSignIn(View v) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sign_in_layout, null);
        goldIngotTv = popView.findViewById(R.id.gold_ingot_tv);
        weiCurrencyTv = popView.findViewById(R.id.wei_currency_tv);
        fromTheLastDayTv = popView.findViewById(R.id.from_the_last_day_tv);
        signInProgressBar = popView.findViewById(R.id.sign_in_progress_bar);
        signInDaysTv = popView.findViewById(R.id.sign_in_days_tv);
        stepRv = popView.findViewById(R.id.step_rv);
        ivHead = popView.findViewById(R.id.iv_head);
        signInRuleTv = popView.findViewById(R.id.sign_in_rule_tv);
        signInDetailsTv = popView.findViewById(R.id.sign_in_details_tv);

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        signInRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), QianDaoGuiZeActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
        signInDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), QianDaoMingXiActivity.class));
            }
        });

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Dialog dialogCustom = new Dialog(getActivity());
        dialogCustom.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置动画
        dialogCustom.getWindow().setWindowAnimations(R.style.ugc_capture_dialog_animation);
        dialogCustom.setContentView(popView);
        Window dialogWindow = dialogCustom.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp1 = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Offset from the top: the anchor's top and measured height, plus 5 dp and the status bar
        // height.
        lp1.y = v.getTop() + v.getMeasuredHeight() + DensityUtil.dip2px(getActivity(), 5) + getStatusBarHeight(getActivity());//设置Dialog距离顶部的距离
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;//获取屏幕分辨率宽度
        int screenHeight = dm.heightPixels;
        int expectWidth = 1 * display.getWidth();
        int expectHeight = (int) (screenHeight * 0.75) * (display.getHeight() - lp1.y);
        lp1.width = expectWidth;
        lp1.height = expectHeight;
        dialogWindow.setAttributes(lp1);
    }

    /**
     * Looks up the platform's "status_bar_height" dimension by name; when the identifier is not
     * found it returns 0.
     */
    public static int getStatusBarHeight(@NonNull Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Sends the sign-in request. "0" toasts a failure and "2" toasts already signed and sets
     * isSignIn. "1" shows the avatar, refetches the record and advances the grid. Unknown states
     * or bad JSON do nothing.
     */
    public void signIn() {
        Log.e("xxxxx", "点击：" + number);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.sign_in, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.isNull("state")) {
                        switch (jsonObject.getString("state")) {
                            //签到失败
                            case "0":
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getActivity(), "签到失败");
                                break;
                            case "1":
                                GlideUtils.loadCircleImage_px(getActivity(), loginBean.getUser_photo(), ivHead, 45);
                                //签到成功
                                getSignData();
                                // The counter runs in cycles of ten. Example: number 4 draws day 5
                                // and leaves number at 5. Number 9 plays the day-ten animation,
                                // draws day 10 and resets number to 1. The cast requires the
                                // view's background to be an AnimationDrawable.
                                if (number == 9) {
                                    ivDayTenReward.setVisibility(View.VISIBLE);
                                    ((AnimationDrawable) ivDayTenReward.getBackground()).start();
                                    setStepData(++number);
                                    number = 1;
                                } else {
                                    setStepData(++number);
                                }

                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getActivity(), "签到成功");
                                break;
                            case "2":
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getActivity(), "已签到");
                                isSignIn = true;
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

    public static void dialogDownDectorCenter(Dialog dialog) {
        // A colour of 0 is fully transparent, so only the dialog's own layout is drawn.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //不显示背景色
    }

    /**
     * 我要直播
     */
    public void showPopupspWindow_woyaozhibo(final View v, List<SearchUserAllIdentity> list) {
        // Builds a chooser of live rooms: each identity's channel makes its option visible, and
        // each option opens the live room on its own channel. Channels "4" and "11" both reveal
        // the same option, which always opens channel "11"; other channels are ignored.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.zhuyexiala_xuanzezhibojian_01215, null);
        LinearLayout rongmeiti = (LinearLayout) popView.findViewById(R.id.rongmeiti);
        LinearLayout weijiangtang = (LinearLayout) popView.findViewById(R.id.weijiangtang);
        LinearLayout dawutai = (LinearLayout) popView.findViewById(R.id.dawutai);
        LinearLayout wenchuangyuan = (LinearLayout) popView.findViewById(R.id.wenchuangyuan);
        LinearLayout weizhibo = (LinearLayout) popView.findViewById(R.id.weizhibo);


        for (SearchUserAllIdentity all : list) {
            switch (all.getChannel_id()) {
                case "6":
                    rongmeiti.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    dawutai.setVisibility(View.VISIBLE);
                    break;
                case "9":
                    wenchuangyuan.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    weijiangtang.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    weizhibo.setVisibility(View.VISIBLE);
                    break;
                case "11":
                    weizhibo.setVisibility(View.VISIBLE);
                    break;
            }
        }

        rongmeiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "6");
                startActivity(intent);
            }
        });
        weijiangtang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "7");
                startActivity(intent);
            }
        });
        dawutai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "8");
                startActivity(intent);
            }
        });
        wenchuangyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "9");
                startActivity(intent);
            }
        });
        weizhibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                intent.putExtra("channelId", "11");
                startActivity(intent);
            }
        });


        //创建PopupWindow实例(分别是宽度和高度)
        popupWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //设置背景颜色变化
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity to 0.5 while the chooser is open; the dismiss listener puts it back to
        // 1.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //把popView加入到popuWindow中
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        //关闭popuwindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Decides how to go live from the user's identities. It counts entries whose channel is not
     * one of 4, 7, 8, 9 or 11, so list.size() − num is the number of live-capable entries. Exactly
     * one opens that channel's room directly, more than one opens the chooser, and none, like a
     * null or empty list, shows the membership dialog.
     */
    public void initHttpRenZheng() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserAllIdentity, new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<SearchUserAllIdentity> list = new Gson().fromJson(response, new TypeToken<List<SearchUserAllIdentity>>() {
                }.getType());
                if (list == null) {
                    DialogUtils dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQueDingClick(View view) {
                            dialogUtils.dismiss();
                            showPopupspWindow_woyaorenzheng(ivChat);
                        }

                        @Override
                        public void onQuXiaoClick(View view) {
                            dialogUtils.dismiss();
                            Wodechaojivip_01215.start(getContext());
                        }
                    });

                } else {
                    if (list.size() == 0) {
                        DialogUtils dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View view) {
                                dialogUtils.dismiss();
                                showPopupspWindow_woyaorenzheng(ivChat);
                            }

                            @Override
                            public void onQuXiaoClick(View view) {
                                dialogUtils.dismiss();
                                Wodechaojivip_01215.start(getContext());
                            }
                        });
                    } else {
                        int num = 0;
                        for (SearchUserAllIdentity all : list) {
                            if (!all.getChannel_id().equals("4")) {
                                if (!all.getChannel_id().equals("7")) {
                                    if (!all.getChannel_id().equals("8")) {
                                        if (!all.getChannel_id().equals("9")) {
                                            if (!all.getChannel_id().equals("11")) {
                                                num++;
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        // Example: channels ["6","7"] give num 1 and a difference of 1, so room
                        // "7" opens; ["7","11"] give num 0 and a difference of 2, so the chooser
                        // opens.
                        if ((list.size() - num) == 1) {
                            for (SearchUserAllIdentity all : list) {

                                if (all.getChannel_id().equals("4") || all.getChannel_id().equals("7") || all.getChannel_id().equals("8") || all.getChannel_id().equals("9") || all.getChannel_id().equals("11")) {
                                    Intent intent = new Intent(getActivity(), ZEGOActivity.class);
                                    intent.putExtra("channelId", all.getChannel_id());
                                    startActivity(intent);
                                }
                            }
                        } else if ((list.size() - num) > 1) {
                            showPopupspWindow_woyaozhibo(ivChat, list);
                        } else {
                            DialogUtils dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getActivity().getFragmentManager(), getContext(), 1, "只有认证用户和VIP会员\n才可以享有此权限！", "购买会员", "我要认证");
                            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                @Override
                                public void onQueDingClick(View view) {
                                    dialogUtils.dismiss();
                                    showPopupspWindow_woyaorenzheng(ivChat);
                                }

                                @Override
                                public void onQuXiaoClick(View view) {
                                    Wodechaojivip_01215.start(getContext());
                                    dialogUtils.dismiss();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * 我要认证
     */
    public void showPopupspWindow_woyaorenzheng(View v) {
        // Each certification option opens its application page, mostly the same activity with a
        // different TAGESGD label. Option taps do not dismiss this popup.
        View popView = LayoutInflater.from(mContext).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        popView.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
            }
        });
        popView.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lecture-hall option passes a renzheng_type string and a yiji_id of 7 through
                // GlobalUtil_01205's key/value helper.
                GlobalUtil_01205.startActivity(getActivity(), Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
            }
        });
        popView.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), shenqingruku_01182.class);
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.ll_student).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "学生");
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.ll_army).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "军地");
                startActivity(intent);
            }
        });
        popView.findViewById(R.id.ll_technology).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "双创科技认证");
                startActivity(intent);
            }
        });

        //创建PopupWindow实例(分别是宽度和高度)
        popupWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //设置背景颜色变化
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //把popView加入到popuWindow中
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        //关闭popuwindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 我要上传
     */
    public void showPopupspWindow_woyaoshangchuan(View v) {
        // Requests the media state first; handler message 45 later fills media_id, which the media
        // option reads only when tapped.
        media_create_state();
        View popView = LayoutInflater.from(mContext).inflate(R.layout.zhuyexiala_shangchuanwenjian_01215, null);
        LinearLayout weijiaoyu01 = (LinearLayout) popView.findViewById(R.id.weijiaoyu01);
        weijiaoyu01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), Activity_shangchuanshipin.class);
                startActivity(intent);
            }
        });
        LinearLayout weiyingyuan02 = (LinearLayout) popView.findViewById(R.id.weiyingyuan01);
        weiyingyuan02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getActivity(), Activity_shangchuanshipin_weidianying.class);
                startActivity(intent);
            }
        });
        LinearLayout rongmeiti01 = (LinearLayout) popView.findViewById(R.id.rongmeiti01);
        rongmeiti01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Without a media id the option only shows a toast asking the user to apply for
                // media first.
                if (TextUtils.isEmpty(media_id)) {
                    Toast.makeText(getActivity(), "请先申请媒体", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), Activiti_meitiquan_fabushipin01215.class);
                    intent.putExtra("media_id", media_id);
                    startActivity(intent);
                }
            }
        });
        LinearLayout renrenzhuan01 = (LinearLayout) popView.findViewById(R.id.renrenzhuan01);
        renrenzhuan01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getActivity(), Fabu_ad_01196.class);
                startActivity(intent);
            }
        });


        //创建PopupWindow实例(分别是宽度和高度)
        popupWindow = new PopupWindow(popView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        //设置获得焦点
        popupWindow.setFocusable(true);
        //设置背景颜色变化
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //把popView加入到popuWindow中
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        //关闭popuwindow
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Picker data aligned by index: options2Items.get(p).get(c) is city c of province p, and
     * options3Items.get(p).get(c) lists that city's areas. initJsonData replaces all three lists
     * at once.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set once, so repeated MSG_LOAD_DATA messages never start a second parsing thread.
     */
    private Thread mThread;
    private String selectedCity;
    private String selectedDistrict;

    /**
     * Only the province and city levels are passed to the picker. The district lookup uses the
     * third index the picker reports, and each city's area list holds at least one entry because
     * initJsonData adds a placeholder for empty ones.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cityName = HomeFragment.this.options2Items.get(options1).get(options2);
                selectedCity = cityName;
                String districtName = HomeFragment.this.options3Items.get(options1).get(options2).get(options3);
                selectedDistrict = districtName;
                // The chosen city is stored on the login bean and replaces the menu's first entry
                // name, with the city_str text removed, so the grid shows it at once.
                MyAccountModel.getInstance().getLoginBean().setSelectCity(selectedCity);
                if (showData!= null && showData.size()>0){
                    showData.get(0).setNavigation_name(selectedCity.replace(getActivity().getString(R.string.city_str),""));
                    if (gridMenuAdapter != null) {
                        gridMenuAdapter.notifyDataSetChanged();
                    }
                }
            }

        }).setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Created on the thread that builds the fragment and bound to that thread's Looper, so its
     * messages are handled there, including those sent from the parsing thread.
     */
    private Handler handlercity = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("省市区数据解析失败");
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread started by handlercity. The three lists are built apart and
     * replace the picker's on the main thread once complete. The mThread guard means this runs
     * only once.
     */
    private void initJsonData() {//解析数据 其中JsonBean是实体类
        // Reads the whole asset as text and parses it into provinces; a read or parse failure
        // yields what was read or parsed so far, which can be an empty list.
        String JsonData = getJson(mContext, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();
        // Builds the city list and the per-city area lists for each province in the same order as
        // jsonBean, keeping the three picker levels aligned.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            parsed2Items.add(CityList);

            /**
             * 添加地区数据
             */
            parsed3Items.add(Province_AreaList);
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = parsed1Items;
                options2Items = parsed2Items;
                options3Items = parsed3Items;
            }
        });
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses a JSON array element by element with Gson. On any exception it posts MSG_LOAD_FAILED
     * and returns the entries parsed before the failure, so invalid JSON gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handlercity.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Joins the asset's lines without line breaks, which JSON tolerates outside string values; on
     * IOException it returns the text read so far.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset listener and banner paging are added here and removed in onPause, so each
        // visible period has exactly one registration.
        appBarLayout.addOnOffsetChangedListener(this);
        if (convenientBanner != null) {
            //开始自动翻页
            convenientBanner.startTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
        if (convenientBanner != null) {
            //停止翻页
            convenientBanner.stopTurning();
        }
    }

    //广播集合
    private void initHttp() {
        // Runs the "shouyeshuju" call on a worker thread with the user id; its reply goes to the
        // handler field.
        String[] arr = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        UsersThread_01206A threadRunnable = new UsersThread_01206A("shouyeshuju", arr, handler);
        Thread thread = new Thread(threadRunnable.runnable);
        thread.start();
    }

    private void top_navigation_list() {
        String[] arr = new String[]{};
        // Runs "top_navigation_list" on a worker thread with no arguments, replying to the handler
        // field.
        UserThread_01215 threadRunnable = new UserThread_01215("top_navigation_list", arr, handler);
        Thread thread = new Thread(threadRunnable.runnable);
        thread.start();
    }

    /**
     * 获取菜单管理
     */
    private void getHomeMenuData() {
        // GET with type gainMenu, the user id and menu_type "1"; tagging the request with this
        // fragment lets OkGo cancel it by tag.
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage)
                .tag(this)
                .params("type", "gainMenu")
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("menu_type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        Gson gson = new Gson();
                        HomeMenuBean bean = gson.fromJson(result, HomeMenuBean.class);
                        // A null body leaves the menu unchanged; otherwise showData is cleared and
                        // refilled in place.
                        if (bean != null) {
                            showData.clear();
                            showData.addAll(bean.getShow());
                            try {
                                if (bean.getShow().size()>0){
                                    // When a current city is known, the first entry takes that
                                    // city's name without the city_str text, and the city also
                                    // becomes the selected city.
                                    if (!TextUtils.isEmpty(MyAccountModel.getInstance().getLoginBean().getCurrentCity()))
                                    {
                                        showData.get(0).setNavigation_name(MyAccountModel.getInstance().getLoginBean().getCurrentCity().replace(getActivity().getString(R.string.city_str),""));
                                        MyAccountModel.getInstance().getLoginBean().setSelectCity(MyAccountModel.getInstance().getLoginBean().getCurrentCity());
                                    }
                                    gridMenuAdapter.setData(showData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    private void ad_word_list() {
        String[] arr = new String[]{"0"};
        // Fetches ad words with argument "0" on a worker thread; the reply arrives as handler
        // message 77.
        UserThread_01215 threadRunnable = new UserThread_01215("ad_word_list", arr, handler);
        Thread thread = new Thread(threadRunnable.runnable);
        thread.start();
    }

    private String[] news;
    /**
     * The ticker's background thread; newsMessage starts a new one only when none is alive.
     */
    private Thread newsTicker;


    /**
     * Ticker position, advanced by handler11 and reset to 0 after reaching news.length; the banner
     * ticker's click handler reads it.
     */
    private int index = 0;


    private void newsMessage() {
        if (textSwitcher != null) {
            // removeAllViews is needed because setFactory adds two fresh views, and a ViewSwitcher
            // refuses more than two children, so a second ad-word reply would otherwise fail here.
            textSwitcher.removeAllViews();
        }

        textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                TextView tv = new TextView(mContext);

                tv.setSingleLine();
                tv.setTextSize(15);

                tv.setTextColor(Color.parseColor("#333333"));
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(params);
                return tv;
            }
        });
        // The first message is sent at once, so a new list starts showing without waiting four
        // seconds.
        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
        // A newer ad-word list reuses the running ticker, which reads the news field on every
        // pass.
        if (newsTicker == null || !newsTicker.isAlive()) {
        newsTicker = new Thread() {
            @Override
            public void run() {
                // index is reset to 0 whenever it reaches news.length, so this loop keeps posting
                // a tick every 4000 ms until the fragment leaves its activity.
                while (index < news.length && isAdded()) {
                    synchronized (this) {
                        SystemClock.sleep(4000);
                        handler11.sendEmptyMessage(NEWS_MESSAGE_TEXTVIEW);
                    }
                }
            }
        };
        newsTicker.start();
        }
    }

    Handler handler11 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEWS_MESSAGE_TEXTVIEW:
                    try {
                        // Example with 3 entries starting at 0: index 1 shows news[1], 2 shows
                        // news[2], 3 shows news[0] and resets to 0, then the cycle repeats. With
                        // an empty list nothing is shown and the ticker thread's loop ends at
                        // once.
                        index++;
                        if (news.length > 0) {
                            textSwitcher.setText(news[index % news.length]);
                            if (index == news.length) {
                                index = 0;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Receives worker-thread replies. Message 77 carries the ad-word list and starts the ticker;
     * message 45 carries the media state. Returning false lets Handler fall back to its own
     * handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 77:
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    // news is rebuilt with one content string per ad-word entry, in the same order
                    // as list4.
                    news = new String[list4.size()];
                    for (int i = 0; i < list4.size(); i++) {
                        news[i] = list4.get(i).getContent();
                    }
                    newsMessage();
                    break;

                case 45:
                    String result45 = "";
                    result45 = (String) msg.obj;
                    try {
                        JSONObject jsonObject_state = new JSONObject(result45);
                        String string = jsonObject_state.getString("state");
                        // Only state "1" changes anything: media_id becomes the id of the first
                        // element of "list". States "0" and "2" leave it unchanged, and JSON
                        // errors are printed.
                        if ("0".equals(string)) {

                        } else if ("2".equals(string)) {

                        } else if ("1".equals(string)) {
                            JSONArray jsonArray = jsonObject_state.getJSONArray("list");
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            Member_01215A member01215A = new Member_01215A();
                            media_id = jsonObject.getString("id");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            return false;
        }
    });

    private boolean isLoadMore = true;

    /**
     * position indexes mData directly, and the item there must wrap a Member_01215A. The room
     * argument is "MD" plus that item's user id, followed by the viewer's id, an empty value and
     * "user".
     */
    private void UpROOMToKen(int position) {
        String[] arr = new String[]{"MD" + ((Member_01215A) mData.get(position).getObject()).getUserid(), MyAccountModel.getInstance().getLoginBean().getId(), "", "user"};
        UserThread_01215 threadRunnable = new UserThread_01215("getQiniuRoomToken", arr, handler);
        Thread thread = new Thread(threadRunnable.runnable);
        thread.start();
    }

    /**
     * Asks for the user's media state on a worker thread; the reply is handler message 45.
     */
    public void media_create_state() {
        String[] arr = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01215 threadRunnable = new UserThread_01215("media_create_state", arr, handler);
        Thread thread = new Thread(threadRunnable.runnable);
        thread.start();
    }

    /**
     * Horizontal menu list bound in initMenuList to showData.
     */
    @BindView(R.id.grid)
    HorizontalListView grid;
    /**
     * One field shared by the publish, live-room, certification and upload popups; each show
     * replaces the previous reference.
     */
    private PopupWindow popupWindow;

    /**
     * 初始化RecyclerView
     */

    private void initReclyerView() {
        mHomeAdapter = new HomeAdapter(mData, getActivity());

        // Six columns, with spacing supplied by GridSpaceHomeItemDecoration; the header view is
        // added before the adapter is attached.
        mLayoutManager = new GridLayoutManager(mContext, 6);
        themeGrre.addItemDecoration(new GridSpaceHomeItemDecoration(SizeUtils.dp2px(18), SizeUtils.dp2px(4), SizeUtils.dp2px(4)));
        mHomeAdapter.setHeaderView(headview);
        themeGrre.setLayoutManager(mLayoutManager);
        themeGrre.setHasFixedSize(true);
        themeGrre.setAdapter(mHomeAdapter);
        // The adapter receives the reward, animation and refresh views it needs for its own click
        // effects. Change animations are turned off so items updated in place redraw without a
        // cross-fade; the cast holds because DefaultItemAnimator is RecyclerView's default
        // animator.
        mHomeAdapter.setClickView(rewardLayout, svgaImageView, refreshLayout);
        ((DefaultItemAnimator) themeGrre.getItemAnimator()).setSupportsChangeAnimations(false);
        mHomeAdapter.setOnItemClickListener(mHomeAdapter.onItemClickListener);

        themeGrre.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when RecyclerView's scroll state changes.
             *
             * @param recyclerView The RecyclerView whose scroll state has changed.
             * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While a fling settles, the top bar and release button fade out over 200 ms; when
                // scrolling stops they fade back in over 400 ms. The host activity is told which
                // state applies, and dragging alone changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        mHomeActivity.huadong_xia();

                        animatetop.setDuration(400).translationY(tranlation);
                        animatetop.setDuration(400).alpha(1);
                        animateRelease.setDuration(400).translationY(tranlation);
                        animateRelease.setDuration(400).alpha(1);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mHomeActivity.huadong_shang();
                        animatetop.setDuration(200).translationY(tranlation);
                        animatetop.setDuration(200).alpha(0);
                        animateRelease.setDuration(200).translationY(tranlation);
                        animateRelease.setDuration(200).alpha(0);
                        break;
                    default:
                        break;
                }
            }

            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 60 px and then 50 px gives 110 and shows the button;
                // scrolling back up 20 px gives 90 and hides it.
                dyCount += dy;
                if (dyCount > 100) {
                    goToTopIv.setVisibility(View.VISIBLE);
                } else {
                    goToTopIv.setVisibility(View.GONE);
                }
            }
        });


        recyclerView = headview.findViewById(com.wsb.common.R.id.recyclerView);

        // Horizontal recommendation list in the header. Its divider is transparent, so it only
        // adds dp_05 spacing, and a tap opens the list page for the tapped entry.
        homeNominateAdapter = new HomeNominateAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.addItemDecoration(new VerticalDividerItemDecoration
                .Builder(getActivity())
                .sizeResId(com.wsb.common.R.dimen.dp_05)
                .colorResId(com.wsb.common.R.color.transparent)
                .build());

        recyclerView.setAdapter(homeNominateAdapter);

        homeNominateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NominateEntity entity = homeNominateAdapter.getData().get(position);
                startActivity(new Intent(getActivity(), HomeHorizontalListActivity.class).putExtra("data", entity));
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when RecyclerView's scroll state changes.
             *
             * @param recyclerView The RecyclerView whose scroll state has changed.
             * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
             */
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step moves the custom scroll bar to match.
                setScrollBarPosition(recyclerView);
            }
        });
    }

    /**
     * Maps the list's horizontal scroll onto the thumb position with integer steps. It returns
     * early while either the track or the visible extent has zero width.
     */
    private void setScrollBarPosition(RecyclerView recyclerView) {
        if (llBar.getWidth() == 0 || recyclerView.computeHorizontalScrollExtent() == 0) {
            return;
        }
        // Example: extent 1000 and track 100 give rate 10. A range of 3000 gives offset
        // (3000−1000)/10 = 200, and scrolled 1000 becomes 100. With a 40 px thumb, barRange 60
        // puts the thumb at 60/200×100 = 30; at the far end (2000/10 = 200) it reaches 60.
        int rate = recyclerView.computeHorizontalScrollExtent() / llBar.getWidth();
        int offset = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();

        int scroOffset = recyclerView.computeHorizontalScrollOffset();

        offset = offset / rate;

        int barRange = llBar.getWidth() - bar.getWidth();

        scroOffset = scroOffset / rate;

        // 按内容滚动比例移动滚动条
        float barMoveOffset = barRange * 1.0f / offset * scroOffset;
        bar.setX(barMoveOffset);
    }

    /*******************************************************************************
     * 网络请求
     ******************************************************************************/
    private static final int GET_HOME_ICON = 1002;
    private static final int GET_NOMINATE_DATA = 1001;

    /**
     * Both requests are plain GETs with no parameters.
     */
    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        ArrayMap<String, String> params = new ArrayMap<>();
        switch (requestType) {
            case GET_NOMINATE_DATA:
                getDataWithGet(GET_NOMINATE_DATA, HttpUrlUtils.getNomiate, params);
                break;
            case GET_HOME_ICON:
                getDataWithGet(GET_HOME_ICON, HttpUrlUtils.getHomeIcon, params);
                break;
            default:
                break;
        }
    }

    @Override
    protected void doSuccess(int requestType, String result) {
        super.doSuccess(requestType, result);
        switch (requestType) {
            case GET_NOMINATE_DATA:
                ArrayList<NominateEntity> listData = new Gson().fromJson(result, new TypeToken<ArrayList<NominateEntity>>() {
                }.getType());
                // An empty or null list keeps the current recommendations. Exactly two entries
                // hide the scroll bar track, and any other count shows it.
                if (listData != null && listData.size() > 0) {
                    if (listData != null && listData.size() == 2) {
                        llBar.setVisibility(View.GONE);
                    } else {
                        llBar.setVisibility(View.VISIBLE);
                    }
                    homeNominateAdapter.setNewData(listData);
                }
                break;
            case GET_HOME_ICON:
                try {
                    ArrayList<HomeIconBean> iconBeanList = new Gson().fromJson(result, new TypeToken<ArrayList<HomeIconBean>>() {
                    }.getType());
                    if (iconBeanList != null && iconBeanList.size() > 0) {
                        // The icon list is stored in HomeThemeMoudle, then each entry restyles one
                        // part of the top bar by its type. 0 is the background image and colour, 1
                        // the logo and 2 the chat icon and text colours. 3 is the share icon, 4
                        // the more icon, 5 the search box and 6 the refresh header.
                        HomeThemeMoudle.getInstance().setData(iconBeanList);
                        for (HomeIconBean bean : iconBeanList) {
                            // Color.parseColor throws on an unparsable colour string; the catch
                            // below then stops the loop, so later entries are not applied.
                            if (bean.getType() == 0) {
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), ivHomeBannerBg);
                                linearHuadong.setBackgroundColor(Color.parseColor(bean.getColor()));
                                vHomeTop.setBackgroundColor(Color.parseColor(bean.getColor()));
                                refreshLayout.setHeaderBackgroundColor(Color.parseColor(bean.getColor()));
                            } else if (bean.getType() == 1) {
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), ivHomeLogo);
                            } else if (bean.getType() == 2) {
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), ivChat);
                                tvChatLabel.setTextColor(Color.parseColor(bean.getColor()));
                                dongtaitext.setTextColor(Color.parseColor(bean.getColor()));
                                diqutext.setTextColor(Color.parseColor(bean.getColor()));
                                ivIconAddress.setColorFilter(Color.parseColor(bean.getColor()));
                            } else if (bean.getType() == 3) {
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), syshareimg);
                            } else if (bean.getType() == 4) {
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), moreIv);
                            } else if (bean.getType() == 5) {
                                // mutate() gives the search box its own copy of the background
                                // before recolouring, so other views sharing the same drawable
                                // keep their colour.
                                GradientDrawable colorDrawable = (GradientDrawable) llSearch.getBackground().mutate();
                                colorDrawable.setColor(Color.parseColor(bean.getColor()));
                                GlideUtils.loadDefault(getActivity(), bean.getImg_url(), sousuo);
                            } else if (bean.getType() == 6) {
                                classicHeader.setTitleTextColor(Color.parseColor(bean.getColor()));
                                classicHeader.setLastUpdateTextColor(Color.parseColor(bean.getColor()));
                                GlideUtils.loadImageNoDefault(getActivity(), bean.getImg_url(), classicHeader.getArrowImageVeiw());
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every failed request type shows its error message as a toast.
     */
    @Override
    protected void doFailed(int requestType, int responseCode, String errorMessage) {
        super.doFailed(requestType, responseCode, errorMessage);
        ToastUtils.showShort(errorMessage);
    }

    private PopWindowYesNo popWindowYesNo;

    /**
     * Two-step paid-viewing prompt. jine 2 asks for a password, and a non-empty one reopens this
     * prompt with jine 1. jine 1 shows the price in 微豆, and confirming it requests the room token
     * for the feed item at position. Any other jine builds the prompt but shows nothing.
     */
    public void getPop(int jine, String money, int position) {
        popWindowYesNo = new PopWindowYesNo(getContext(), themeGrre, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                // Example: getPop(2, "5", 3) asks for the password, then getPop(1, "5", 3) asks to
                // pay 5, and confirming calls UpROOMToKen(3).
                if (jine == 2) {
                    if (TextUtils.isEmpty(popWindowYesNo.getEdPassWord())) {
                        com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "密码不能为空！");
                    } else {
                        getPop(1, money,position);

                    }
                } else {

                    UpROOMToKen(position);
                }

            }

            @Override
            public void onClickNo() {

            }
        }, jine);


        if (jine == 2) {
            popWindowYesNo.setTitle("请输入密码")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }
        if (jine == 1) {
            popWindowYesNo.setTitle("温馨提示")
                    .setContent("观看直播需要支付：" + money + " 微豆")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);


        }


    }

    /**
     * 解绑
     */
    @Override
    public void onDestroy() {
        // Undoes onCreate's JMessageClient and EventBus registrations and lets the feed adapter
        // drop its own EventBus subscription.
        super.onDestroy();
        JMessageClient.unRegisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
        if (null != mHomeAdapter) {
            mHomeAdapter.unregisterEventBus();
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means the app bar is fully expanded: pull-to-refresh is allowed and the
        // top bar fades back in over 100 ms. At any other offset refreshing is disabled, so a pull
        // only moves the app bar.
        if (i == 0) {
            refreshLayout.setEnabled(true);
            animatetop.setDuration(100).translationY(tranlation);
            animatetop.setDuration(100).alpha(1);
        } else {
            refreshLayout.setEnabled(false);
        }
    }


    /**
     * Holder for one banner page. The page layout's root view must itself be an ImageView, since
     * initView casts it. Images are stretched to fill, show the moren drawable while loading and
     * on error, get 5 px rounded corners, and Glide's disk cache keeps the transformed result.
     */
    class LocalImageHolderView extends Holder<String> {
        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView;
            //图片填充方式
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            Glide.with(getActivity())
                    .load(data)
                    .placeholder(R.drawable.moren)
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into(imageView);

        }
    }
    private void showDialog(){
    }

    /**
     * Day count used by the sign-in grid: set from the server in getSignData, advanced by signIn,
     * and reset to 1 after the tenth day.
     */
    public int number = 1;

    //签到
    ProgressBar signInProgressBar;
    /**
     * These sign-in views belong to the most recently built sign-in dialog and stay null until
     * showSignIn binds them.
     */
    TextView signInDaysTv;
    TextView signInRuleTv;
    TextView goldIngotTv;
    RecyclerView stepRv;
    /**
     * Column count of the step grid and also the day threshold setStepData compares against; the
     * step layout in initData assumes 5.
     */
    private int mSpanCount = 5;
    private SignInStepAdapter mAdapter;

    /**
     * Set to true when the server reports the user has already signed in.
     */
    private boolean isSignIn;
    /**
     * Day-ten reward animation view, bound only by showSignIn(Context); signIn starts it on the
     * tenth day.
     */
    private ImageView ivDayTenReward;

    /**
     * Handles taps in the "more" popup by position, matching the order of moreList. The popup is
     * closed first, then the share sheet, VIP page, certification popup, logout or help page
     * opens.
     */
    class HomeItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            myPopupWindow.disPopupWindow();
            if (position == 0) {
                showPopupspWindow_fenxiang(view);
            } else if (position == 1) {
                Wodechaojivip_01215.start(getActivity());
            } else if (position == 2) {
                showPopupspWindow_woyaorenzheng(view);
            } else if (position == 3) {
                // Logging out clears the app's login status and session, logs out of
                // JMessageClient, then opens the login screen.
                YhApplication.getInstance().updateLoginStatus(false);
                YhApplication.getInstance().logout(false);
                JMessageClient.logout();
                YhApplication.getInstance().toActivity(ActivityLogin.class);
            } else if (position == 4) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebActivity_01215.class);
                intent.putExtra("title", "帮助中心");
                intent.putExtra("url", HttpUrlUtils.help_url);
                getActivity().startActivity(intent);
            }
        }
    }
}
