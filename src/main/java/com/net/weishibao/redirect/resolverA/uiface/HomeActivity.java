/*
 * Runs the app's main screen: a five-tab bottom bar that swaps root fragments kept in the static
 * fragments array, plus a daily sign-in popup, an app-update check, live-stream configuration
 * fetches and periodic location updates. onCreate sends the user to SplashActivity when the app
 * status is -1. Otherwise it builds or recovers the fragments, wires the tabs and starts a chain
 * of requests: updateApp fetches the version list and, when no update is due and the user is
 * logged in, calls getSignData, which opens the sign-in popup if the server reports no sign-in
 * yet. The day counter number and the server record bean are shared by getSignData, signIn and
 * setStepData, which redraws the popup's progress grid after each change. EventBus events and a
 * local broadcast receiver are registered in onCreate and released in onDestroy; they refresh the
 * avatar tab, react to login changes and start APK installs.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.bean.SearchLiveSetBean;
import com.dalritor.zego.bean.qiandao.QianDaoChaXunBean;
import com.net.weishibao.AppManager;
import com.net.weishibao.AppStatusManager;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.Listener.CustomClickListener;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.MyLiveConfigModel;
import com.net.weishibao.common.MyMediaLiveConfigModel;
import com.net.weishibao.event.InstallApkEvent;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.event.UpdateMediaEvent;
import com.net.weishibao.event.UpdatePersonalUIEvent;
import com.net.weishibao.event.UpdateToUIEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.updateapk.UpdateAppUtil;
import com.net.weishibao.updateapk.bean.VersionBean;
import com.net.weishibao.widget.adapter.SignInStepAdapter;
import com.net.weishibao.widget.bean.SignInStep;
import com.net.weishibao.widget.callback.OnPermissionCallback2;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BackHandlerHelper;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.PlayVoiceHelper;
import com.net.weishibao.widget.view.CircleImageView;
import com.net.weishibao.widget.view.ComplexPopup;
import com.net.weishibao.widget.view.RoundImageView;
import com.net.weishibao.widget.view.fragment.FragmentPersonalNew;
import com.steven.fileprovider.FileProvider8;
import com.wsb.common.utils.OKGOUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives AMap location callbacks through onLocationChanged, registered once the location
 * permission is granted in onCreate.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    /**
     * Slot indices into fragments and into the three parallel bottom-bar lists. FIRST through
     * FIFTH follow the tab order in the layout, and THIRD is the centre avatar tab that shows the
     * personal or media page.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;
    public static final int THIRD2 = 5;


    /**
     * Static so other classes can read it; onResume sets it true and onPause sets it false.
     */
    public static boolean isForeground = false;
    /**
     * list_linear, list_text and list_img hold the five tab rows, labels and icons in tab order,
     * so index i in each refers to the same tab. list_img_0 holds the unselected icon resources
     * and list_img_1 the selected ones, in that same order.
     */
    private List<LinearLayout> list_linear;
    private List<Integer> list_img_0, list_img_1;
    private List<TextView> list_text;
    private List<ImageView> list_img;
    /**
     * Static, so it outlives this activity instance. Slot THIRD stays unfilled while the user is
     * logged out and is set to null on logout.
     */
    public static SupportFragment[] fragments = new SupportFragment[5];
    private LinearLayout llBottomBar;
    private LoginBean loginBean;
    private AMapLocationClientOption mLocationOption;
    private Dialog dialog;
    /**
     * onCreate reads this after super.onCreate to choose between creating fragments and finding
     * restored ones, so it relies on initData having stored it by then.
     */
    private Bundle mSavedInstanceState;
    private MessageReceiver mMessageReceiver;
    /**
     * Action that MessageReceiver filters on for local broadcasts.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_ALERT = "alert";
    public static final int GPS_TURN_ON_REQUEST_CODE = 10001;
    private LinearLayout linear_home_weicaifu;
    private TextView goldIngotTv, weiCurrencyTv, fromTheLastDayTv, signInRuleTv, signInDetailsTv, signInDaysTv;
    private ProgressBar signInProgressBar;
    private RecyclerView stepRv;
    private SignInStepAdapter mAdapter;
    private ImageView iv_10;
    private CircleImageView ivHead;
    /**
     * Column count of the sign-in grid and also the number of days in the first row of steps;
     * setStepData uses 5 and 6 (mSpanCount + 1) as the thresholds where the path turns.
     */
    private int mSpanCount = 5;
    private ComplexPopup complexPopup;
    /**
     * Consecutive sign-in days, taken from the server's sign_days and incremented locally after
     * each successful sign-in; it wraps back to 1 after the tenth.
     */
    public int number = 1;
    /**
     * Latest sign-in record from the server. It starts as an empty instance, so the popup can read
     * gold, weibi and sign_reward before any response arrives.
     */
    private QianDaoChaXunBean bean = new QianDaoChaXunBean();
    private boolean isHome = true;

    public RelativeLayout relative_huadong;
    public RelativeLayout relative_touxiang;
    private ViewPropertyAnimator animatetop;
    private FrameLayout frame_activity_home;
    /**
     * Launch extra "id": 11 asks for the second tab and 12 for the fourth.
     */
    private int mId;
    /**
     * Last city reported by a successful location fix.
     */
    private String onLocationChanged = "";
    private AMapLocationClient mlocationClient;
    private List<SearchLiveSetBean> searchLiveSetBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_homeactivity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored for onCreate, which decides from it whether fragments must be created or
        // recovered.
        mSavedInstanceState = savedInstanceState;
        // Snapshot of the account; the tab-click and login-event handlers reload it because login
        // can change later.
        loginBean = MyAccountModel.getInstance().getLoginBean();
        mId = getIntent().getIntExtra("id", 0);
        list_linear = new ArrayList<>();
        list_text = new ArrayList<>();
        list_img = new ArrayList<>();

        list_img_0 = new ArrayList<>();
        list_img_1 = new ArrayList<>();

        // Index 2 uses the same resource in both lists because the centre tab shows the user's
        // avatar, loaded through Glide, and updateImage never replaces that icon.
        list_img_0.add(R.drawable.huishouye_01);
        list_img_0.add(R.drawable.weizhibo_01);
        list_img_0.add(R.mipmap.ic_logo2);
        list_img_0.add(R.drawable.weishipin_01);
        list_img_0.add(R.drawable.caifu_01);


        list_img_1.add(R.drawable.huishouye_02);
        list_img_1.add(R.drawable.weizhibo_02);
        list_img_1.add(R.mipmap.ic_logo2);
        list_img_1.add(R.drawable.weishipin_02);
        list_img_1.add(R.drawable.caifu_02);

        // Order here must match the icon lists and the FIRST..FIFTH indices, because onClick and
        // updateImage address tabs by position.
        list_linear.add((LinearLayout) findViewById(R.id.linear_home_huishouye));
        list_linear.add((LinearLayout) findViewById(R.id.linear_home_weizhibo));
        list_linear.add((LinearLayout) findViewById(R.id.linear_home_weicaifu));
        list_linear.add((LinearLayout) findViewById(R.id.linear_home_weishipin));
        list_linear.add((LinearLayout) findViewById(R.id.linear_home_jinquanzi));

        list_text.add((TextView) findViewById(R.id.tv_home_huishouye));
        list_text.add((TextView) findViewById(R.id.tv_home_weizhibo));
        list_text.add((TextView) findViewById(R.id.tv_home_weicaifu));
        list_text.add((TextView) findViewById(R.id.tv_home_weishipin));
        list_text.add((TextView) findViewById(R.id.tv_home_jinquanzi));

        list_img.add((ImageView) findViewById(R.id.img_home_huishouye));
        list_img.add((ImageView) findViewById(R.id.img_home_weizhibo));
        list_img.add((ImageView) findViewById(R.id.img_home_weicaifu));
        list_img.add((ImageView) findViewById(R.id.img_home_weishipin));
        list_img.add((ImageView) findViewById(R.id.img_home_jinquanzi));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status -1 leads to the splash screen, and the method returns before EventBus, the
        // receiver or any fragment is set up.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        registerMessageReceiver();
        // Fresh start: create every page and load them into frame_activity_home with index 0 (the
        // home page) shown first.
        if (mSavedInstanceState == null) {
            fragments[FIRST] = HomeFragment.newInstance("", "");
            fragments[SECOND] = FragmentMicroLive.newInstance("", "");
            fragments[FOURTH] = MicroVideoFragment.newInstance("", "");
            fragments[FIFTH] = Fragment_weicaifu.newInstance("", "");
            // Only logged-in users get a THIRD page: accounts with a non-empty media_id get
            // MediaPersonalDetailsFragment and the rest get FragmentPersonalNew. Logged-out users
            // get four pages, and onClick creates the centre page later after login.
            if (YhApplication.getInstance().isLogin()) {
                if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
                    fragments[THIRD] = MediaPersonalDetailsFragment.newInstance(loginBean.getMedia_id(), loginBean.getMedia_name(), "", "", loginBean.getMedia_photo(), loginBean.getId());
                } else {
                    fragments[THIRD] = FragmentPersonalNew.newInstance("userSelf", loginBean.getId(), false);

                }
                loadMultipleRootFragment(R.id.frame_activity_home, 0, fragments[FIRST], fragments[SECOND], fragments[THIRD], fragments[FOURTH], fragments[FIFTH]);
            } else {
                loadMultipleRootFragment(R.id.frame_activity_home, 0, fragments[FIRST], fragments[SECOND], fragments[FOURTH], fragments[FIFTH]);
            }

        } else {
            // On restore the framework has already re-created the fragments, so they are looked up
            // by class instead of being created again, which would duplicate them.
            fragments[FIRST] = findFragment(HomeFragment.class);
            fragments[SECOND] = findFragment(FragmentMicroLive.class);
            if (YhApplication.getInstance().isLogin()) {
                if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
                    fragments[THIRD] = findFragment(MediaPersonalDetailsFragment.class);
                } else {
                    fragments[THIRD] = findFragment(FragmentPersonalNew.class);
                }
            }
            fragments[FOURTH] = findFragment(MicroVideoFragment.class);
            fragments[FIFTH] = findFragment(Fragment_weicaifu.class);

        }
        // mId 11 highlights tab 1 and shows FragmentMicroLive, 12 highlights tab 3 and shows
        // MicroVideoFragment, and any other value only highlights tab 0.
        if (mId == 11) {
            updateImage(1);
            showHideFragment(fragments[1]);
        } else if (mId == 12) {
            updateImage(3);
            showHideFragment(fragments[3]);
        } else {
            updateImage(0);
        }
        linear_home_weicaifu = (LinearLayout) findViewById(R.id.linear_home_weicaifu);

        relative_touxiang = (RelativeLayout) findViewById(R.id.relative_touxiang);
        relative_huadong = (RelativeLayout) findViewById(R.id.relative_huadong);
        // Cached animator on relative_huadong, reused by huadong_xia and huadong_shang.
        animatetop = relative_huadong.animate();
        frame_activity_home = (FrameLayout) findViewById(R.id.frame_activity_home);
        // Every tab row sends its clicks to onClick, which switches on the row's id.
        for (int i = 0; i < list_linear.size(); i++) {
            list_linear.get(i).setOnClickListener(this);
        }

        // The centre tab icon shows the media photo for media accounts and the user photo
        // otherwise.
        if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
            GlideUtils.loadImage(this, loginBean.getMedia_photo(), list_img.get(2));
        } else {
            GlideUtils.loadImage(this, loginBean.getUser_photo(), list_img.get(2));
        }
        llBottomBar = (LinearLayout) findViewById(R.id.linear_activity_home);
        // A simulated tap on the first tab runs onClick, which highlights it, shows the home page
        // and sets the bar colours. llBottomBar must be assigned before this line because onClick
        // writes its background.
        list_linear.get(0).performClick();
        // Version check. On its success path, when no update is needed, it also triggers
        // getSignData for logged-in users.
        updateApp();
        StatusBarSet.setBarLightMode(this, false, com.wsb.common.R.color.black);


        // Kept for setAppOrientation, which sets the rotation on this room.
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
        // Both configuration sets are requested; setLiveConfig stores type "6" in
        // MyMediaLiveConfigModel and type "11" in MyLiveConfigModel.
        setLiveConfig("6");
        setLiveConfig("11");

        // With location permission granted, AMap starts high-accuracy updates that call
        // onLocationChanged on this activity. Both outcomes go on to checkNotifySetting.
        CheckPermissionHelper.checkPermission(this, new OnPermissionCallback2() {
            @Override
            public void onGranted() {
                mlocationClient = new AMapLocationClient(mContext);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位监听
                mlocationClient.setLocationListener(HomeActivity.this);
                //设置定位模式为高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // One location update every 2000 ms until onDestroy stops the client.
                mLocationOption.setInterval(2000);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //启动定位
                mlocationClient.startLocation();
                CheckPermissionHelper.checkNotifySetting(mContext);
            }

            @Override
            public void onDenied() {
                CheckPermissionHelper.checkNotifySetting(mContext);
            }
        }, Permission.Group.LOCATION);


    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation mapLocation) {
        // Null results are ignored. Only error code 0 counts as a fix; any other code is logged
        // with its error info.
        if (null != mapLocation) {
            //判断定位是否成功
            if (mapLocation.getErrorCode() == 0) {
                mapLocation.getLocationType();//获取当前定位结果来源
                mapLocation.getLatitude();//获取纬度
                mapLocation.getLongitude();//获取经度
                mapLocation.getAccuracy();//获取精度信息
                mapLocation.getCountry();//国家信息
                mapLocation.getProvince();//省信息
                mapLocation.getCity();//城市信息
                mapLocation.getDistrict();//城区信息
                mapLocation.getStreet();//街道信息
                mapLocation.getStreetNum();//街道门牌号信息
                // The city is written into the shared login bean so other screens can read the
                // current city from MyAccountModel.
                onLocationChanged = mapLocation.getCity();
                MyAccountModel.getInstance().getLoginBean().setCurrentCity(onLocationChanged);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + mapLocation.getErrorCode() + ", errInfo:"
                        + mapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Sends the user id to the sign-search endpoint and parses the reply as a JSON array of
     * records, of which only the first is used.
     */
    private void getSignData() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.userSignSearch, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<QianDaoChaXunBean> list = new Gson().fromJson(response, new TypeToken<List<QianDaoChaXunBean>>() {
                }.getType());
                if (list != null) {
                    try {
                        if (list.size() > 0) {
                            // bean is replaced before sign_days is parsed, so a non-numeric
                            // sign_days leaves the new bean in place, keeps the old number and
                            // skips the popup.
                            bean = list.get(0);
                            number = Integer.valueOf(bean.getSign_days());
                            // An is_sign of "0" opens the popup, anchored to the centre tab row.
                            if (bean.getIs_sign().equals("0")) {
                                showSignIn(linear_home_weicaifu);
                            }
                        }
                    } catch (NumberFormatException e) {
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
     * Builds a new ComplexPopup on every call, finds its views and wires the avatar, rules and
     * details listeners. init must run before setStepData, because init creates mAdapter and fills
     * the 21 cells that setStepData changes.
     */
    public void showSignIn(View anchorView) {
        complexPopup = ComplexPopup.create(this)
                .apply();

        goldIngotTv = (TextView) complexPopup.getView().findViewById(R.id.gold_ingot_tv);
        weiCurrencyTv = (TextView) complexPopup.getView().findViewById(R.id.wei_currency_tv);
        fromTheLastDayTv = (TextView) complexPopup.getView().findViewById(R.id.from_the_last_day_tv);
        signInProgressBar = (ProgressBar) complexPopup.getView().findViewById(R.id.sign_in_progress_bar);
        signInDaysTv = (TextView) complexPopup.getView().findViewById(R.id.sign_in_days_tv);
        stepRv = (RecyclerView) complexPopup.getView().findViewById(R.id.step_rv);
        ivHead = (CircleImageView) complexPopup.getView().findViewById(R.id.iv_head);
        signInRuleTv = (TextView) complexPopup.getView().findViewById(R.id.sign_in_rule_tv);
        signInDetailsTv = (TextView) complexPopup.getView().findViewById(R.id.sign_in_details_tv);
        iv_10 = (ImageView) complexPopup.getView().findViewById(R.id.iv_10_onclick);

        // Tapping the avatar inside the popup sends the sign-in request; CustomClickListener
        // routes quick repeat taps to onFastClick, which does nothing.
        ivHead.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                signIn(complexPopup);
            }

            @Override
            protected void onFastClick() {

            }
        });
        signInRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, QianDaoGuiZeActivity.class);
                // QianDaoGuiZeActivity opens with type "4".
                intent.putExtra("type", "4");
                startActivity(intent);
            }
        });
        signInDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, QianDaoMingXiActivity.class));
            }
        });

        // init creates the adapter and its data; the totals and the step state set next depend on
        // it.
        init();
        // Concatenating with "" turns the numeric or null values into text for the TextView.
        goldIngotTv.setText(bean.getGold() + "");
        weiCurrencyTv.setText(bean.getWeibi() + "");
        setStepData(number);
        // The response that led here arrives asynchronously, so the popup is not shown on an
        // activity that is already finishing.
        if (!isFinishing()) {
            complexPopup.showAtAnchorView(anchorView, 1, 0);
        }

    }

    /**
     * Order matters: initSignInView creates the layout manager and mAdapter, setListener attaches
     * to the RecyclerView, and initData fills the adapter that the first step uses.
     */
    private void init() {
        initSignInView();

        setListener();

        initData();
    }

    /**
     * Builds 21 cells in grid order for the 5-column layout. Row 1 has five type 0 cells (days 1
     * to 5), row 2 five type 1 nodes, row 3 four type 2 cells followed by one type 3 turn cell,
     * row 4 five more type 1 nodes, and row 5 one type 4 cell that the span lookup widens to two
     * columns. setStepData finds each role by its item type, so the types and their order must
     * stay as they are.
     */
    private void initData() {
        List<SignInStep> signInSteps = new ArrayList<>();
        signInSteps.add(new SignInStep(0, false, "0"));
        signInSteps.add(new SignInStep(0, false, "0"));
        signInSteps.add(new SignInStep(0, false, "0"));
        signInSteps.add(new SignInStep(0, false, "0"));
        signInSteps.add(new SignInStep(0, false, "0"));
        signInSteps.add(new SignInStep(1, 1, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 0, false, false, false));
        signInSteps.add(new SignInStep(2, false, "0", getString(R.string.meaningless_1)
                , getString(R.string.meaningless_10), false, false));
        signInSteps.add(new SignInStep(2, false, "0", getString(R.string.meaningless_2)
                , getString(R.string.meaningless_9), false, false));
        signInSteps.add(new SignInStep(2, false, "0", getString(R.string.meaningless_3)
                , getString(R.string.meaningless_8), false, false));
        signInSteps.add(new SignInStep(2, false, "0", getString(R.string.meaningless_4)
                , getString(R.string.meaningless_7), false, false));
        signInSteps.add(new SignInStep(3, false, false, "0", getString(R.string.meaningless_5),
                getString(R.string.meaningless_6), false, false));
        signInSteps.add(new SignInStep(1, 1, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 2, false, false, false));
        signInSteps.add(new SignInStep(1, 0, false, false, false));
        signInSteps.add(new SignInStep(4, "0"));
        mAdapter.setNewData(signInSteps);
    }

    /**
     * Looks up the system status_bar_height dimension by name and returns 0 when the platform does
     * not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Sends the sign-in request. State "1" means success: the popup closes after 2 seconds (except
     * on day 9), the avatar image refreshes, the server record is fetched again and the grid moves
     * one day forward. States "2" and "0" show a toast only.
     */
    public void signIn(ComplexPopup mPopup) {
        Log.e("xxxxx", "点击：" + number);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.sign_in, new String[]{loginBean.getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.isNull("state")) {
                        switch (jsonObject.getString("state")) {
                            case "1":
                                // When number is 9 the popup stays open so playVoiceAndAnimation
                                // can run; that method closes the popup when the sound ends.
                                if (number != 9) {
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 2000);
                                }

                                GlideUtils.loadImage(HomeActivity.this, loginBean.getUser_photo(), ivHead);

                                // getSignData runs asynchronously, so the local increment below
                                // updates the grid right away; the reply can later overwrite
                                // number and reopen the popup if is_sign is still "0".
                                getSignData();
                                // Example: number 9 gives setStepData(10) for the completed tenth
                                // day, after which number goes back to 1 for the next cycle.
                                // Otherwise number 3 becomes 4 and the grid shows day 4.
                                if (number == 9) {
                                    playVoiceAndAnimation();
                                    setStepData(++number);
                                    number = 1;
                                } else {
                                    setStepData(++number);
                                }

                                ToastUtils.s(HomeActivity.this, "签到成功");
                                break;
                            case "2":
                                ToastUtils.s(HomeActivity.this, "已签到");
                                break;
                            case "0":
                                ToastUtils.s(HomeActivity.this, "签到失败");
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

    /**
     * Shows the frame animation set as iv_10's background and plays the sign-in sound. On
     * completion the player is released and the popup is dismissed.
     */
    private void playVoiceAndAnimation() {
        iv_10.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_10.getBackground();
        animationDrawable.start();
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.sign_voice);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mp.start();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mp.release();
                complexPopup.dismiss();
            }
        });
        mp.start();
    }

    private void setStepData(int stepNumber) {
        // Remaining days are the bar's max minus the step. With a max of 10, the figure
        // initSignInView starts from, step 3 reads 7 days.
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, signInProgressBar.getMax() - stepNumber));
        signInProgressBar.setProgress(stepNumber);
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, stepNumber));

        // The adapter's list is edited in place; nothing is copied, and notifyDataSetChanged at
        // the end redraws it.
        List<SignInStep> signInSteps = mAdapter.getData();
        List<SignInStep> topSignInStepList = new ArrayList<>();
        List<Integer> topMeaninglessTextPositionList = new ArrayList<>();

        // 重置数据，按条件完成构造数据
        int size = signInSteps.size();
        // First pass: clears every selection flag, gives each cell the step as its currency text
        // with display hidden, and sorts the cells into node and text-cell lists. The turn cell
        // and footer are handled right here.
        for (int i = 0; i < size; i++) {
            SignInStep signInStep = signInSteps.get(i);
            signInStep.setDotViewSelected(false);
            signInStep.setLineViewSelected(false);
            signInStep.setLeftLineViewSelected(false);
            signInStep.setRightLineViewSelected(false);
            signInStep.setTopMeaninglessTextSelected(false);
            signInStep.setBottomMeaninglessTextSelected(false);
            // Every cell gets the step number as currency text; the reward pass below shows at
            // most one cell.
            signInStep.setWeiCurrency(stepNumber + "");
            signInStep.setShowWeiCurrency(false);
            int itemType = signInStep.getItemType();
            switch (itemType) {
                case 1:
                    // Nodes are collected in grid order: indexes 0 to 4 are row 2 and indexes 5 to
                    // 9 are row 4.
                    topSignInStepList.add(signInStep);
                    break;

                case 2:
                    // Grid positions of the type 2 text cells, in order (10, 11, 12, 13 with the
                    // layout from initData).
                    topMeaninglessTextPositionList.add(i);
                    break;

                // Turn cell example: step 5 selects its top text; step 6 also selects the bottom
                // text and the line and shows currency "0"; step 7 or more keeps both texts and
                // the line selected without showing currency.
                case 3:
                    if (stepNumber >= mSpanCount) {
                        signInStep.setTopMeaninglessTextSelected(true);
                        if (stepNumber > mSpanCount) {
                            signInStep.setBottomMeaninglessTextSelected(true);
                        }
                    }
                    if (stepNumber >= mSpanCount + 1) {
                        signInStep.setLineViewSelected(true);
                        if (stepNumber == mSpanCount + 1) {
                            signInStep.setWeiCurrency("0");
                            signInStep.setShowWeiCurrency(true);
                        }
                    }
                    break;

                case 4:
                    // The footer always shows currency "0".
                    signInStep.setWeiCurrency("0");
                    break;
            }
        }

        // 选中顶部的签到状态View
        int topSize = topSignInStepList.size();
        int firstIndex = 0;
        int lastIndex = topSize > 0 ? topSize - 1 : 0;
        // Zero-based index of today's node, clamped to 0 when the step is 0.
        int currentNumberIndex = stepNumber > 0 ? stepNumber - 1 : 0;
        // Lights up one node per completed day, at most 10. Days 1 to 5 take row-2 nodes left to
        // right. Days 6 to 10 take row-4 nodes from the right end backwards, so the path snakes.
        // Today's node has its outgoing line cleared.
        for (int i = 0; i < topSize && i < stepNumber; i++) {
            SignInStep signInStep;
            if (i < mSpanCount) {
                signInStep = topSignInStepList.get(firstIndex++);
                signInStep.setLeftLineViewSelected(true);
                if (i == currentNumberIndex) {
                    signInStep.setRightLineViewSelected(false);
                } else {
                    signInStep.setRightLineViewSelected(true);
                }
            } else {
                // Example: step 7 lights node indexes 9 and 8 for days 6 and 7, and node 8 (today)
                // has its left line cleared.
                signInStep = topSignInStepList.get(lastIndex--);
                signInStep.setRightLineViewSelected(true);
                if (i == currentNumberIndex) {
                    signInStep.setLeftLineViewSelected(false);
                } else {
                    signInStep.setLeftLineViewSelected(true);
                }
            }
            signInStep.setDotViewSelected(true);
        }

        // 选中顶部的无意义文字View
        int sort = 0;
        for (Integer position : topMeaninglessTextPositionList) {
            SignInStep signInStep = signInSteps.get(position);
            sort++;
            if (stepNumber - sort >= 0) {
                signInStep.setTopMeaninglessTextSelected(true);
            }
            if (sort - 1 + stepNumber >= 10) {
                signInStep.setBottomMeaninglessTextSelected(true);
            }
        }

        // 显示当天可获得的奖励
        int index = 0;
        for (int i = 0; i < size; ++i) {
            SignInStep signInStep = signInSteps.get(i);
            int itemType = signInStep.getItemType();
            switch (itemType) {
                case 0:
                    if (stepNumber <= mSpanCount && stepNumber == i + 1) {
                        signInStep.setWeiCurrency(bean.getSign_reward());
                        signInStep.setShowWeiCurrency(true);
                        // Setting i to size ends the loop after the first match.
                        i = size;
                    }
                    break;
                case 2:
                    if (stepNumber > mSpanCount + 1) {
                        if (index + stepNumber == 10) {
                            signInStep.setWeiCurrency(bean.getSign_reward());
                            signInStep.setShowWeiCurrency(true);
                            i = size;
                        }
                        index++;
                    }
                    break;
            }
        }
        // Cells were changed in place, so a full refresh is needed to rebind them.
        mAdapter.notifyDataSetChanged();
    }

    private void setListener() {
        // Child clicks in the grid look up the clicked cell and return when the position has none.
        stepRv.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SignInStep signInStep = mAdapter.getItem(position);
                if (signInStep == null) {
                    return;
                }
                view.getId();
            }
        });
    }

    /**
     * Removes the dialog's title and makes its window background transparent. Android requires
     * requestWindowFeature before the content is set, so this must run before the dialog's
     * setContentView.
     */
    public static void dialogDownDectorCenter(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    /**
     * Asks for version info with the argument "1". When UpdateAppUtil reports that the first entry
     * needs an update, it starts the update and hands the finished download to installApk; in that
     * case getSignData is not called, so the sign-in popup does not appear during an update.
     */
    private void updateApp() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.GET_APP_VERSION, new String[]{"1"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                List<VersionBean> list = new Gson().fromJson(response, new TypeToken<List<VersionBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    boolean appUpdateState = UpdateAppUtil.getInstance().getAppUpdateState(getApplicationContext(), list.get(0));

                    if (appUpdateState) {

                        UpdateAppUtil.getInstance().setDownLoadApkListener(new UpdateAppUtil.DownLoadApkListener() {
                            @Override
                            public void success() {
                                installApk();
                            }

                            @Override
                            public void fail() {
                            }
                        }).setVersionBean(list.get(0)).toUpdateApp(HomeActivity.this);

                    } else {
                        if (YhApplication.getInstance().isLogin()) {
                            getSignData();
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
     * Without write-storage permission it asks for it with REQ_PERMISSION_CODE_SDCARD, and
     * onRequestPermissionsResult continues into initApk once it is granted.
     */
    public void installApk() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION_CODE_SDCARD);
        else
            initApk();

    }

    private static final int REQ_PERMISSION_CODE_SDCARD = 273;

    /**
     * Opens the system installer for the downloaded APK only when its signatures match the
     * installed app's. From API 24 the data is set through FileProvider8 because file URIs shared
     * with other apps are rejected there; older versions use a plain file URI.
     */
    private void initApk() {
        File file = new File(UpdateAppUtil.downloadUpdateApkFilePath);
        if (!hasSameSignatures(file)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer open in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            FileProvider8.setIntentDataAndType(getApplicationContext(), intent, "application/vnd.android.package-archive", file, true);
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    /**
     * Reads the signatures of the archive and of the installed package and compares them as sets,
     * so their order does not matter. A missing archive, empty signature arrays or a failed
     * package lookup all return false, which stops the install.
     */
    private boolean hasSameSignatures(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array from a cancelled request throws inside the try and is caught
        // there. When permission is denied, the unknown-sources settings screen opens with request
        // code 10010.
        if (requestCode == REQ_PERMISSION_CODE_SDCARD) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initApk();
                } else {
                    // 未获得存储权限，打开未知来源应用安装设置界面
                    startActivityForResult(new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10010);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The lock covers only queuing the request; the response callback runs later outside it. Each
     * callback checks its own captured type, so the "6" and "11" replies go to their own models
     * even though both write the shared searchLiveSetBeans field.
     */
    public void setLiveConfig(final String type) {
        synchronized (HomeActivity.class) {
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveSet, new String[]{type}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String response) {

                    searchLiveSetBeans = new Gson().fromJson(response, new TypeToken<List<SearchLiveSetBean>>() {
                    }.getType());

                    if (searchLiveSetBeans != null && searchLiveSetBeans.size() > 0) {
                        //记录音视频配置
                        if ("6".equals(type))
                            MyMediaLiveConfigModel.getInstance().setSearchLiveSetBeans(searchLiveSetBeans);
                        if ("11".equals(type))
                            MyLiveConfigModel.getInstance().setSearchLiveSetBeans(searchLiveSetBeans);
                    }
                }

                @Override
                public void error(String error) {
                }
            });

        }

    }

    private ZegoLiveRoom mZegoLiveRoom;

    /**
     * Builds a video config from the first entry of the list, whose frame rate, bitrate, width and
     * height are numeric strings; a non-numeric value makes parseInt throw. Width and height are
     * swapped so they follow the display rotation. Example: width 1280 and height 720 at rotation
     * 0 (portrait) give 720 by 1280, and width 720 and height 1280 at rotation 1 give 1280 by 720.
     */
    protected void setAppOrientation(List<SearchLiveSetBean> searchLiveSetBeanList) {
        /* 设置视频 */
        int currentOrientation = getWindowManager().getDefaultDisplay().getRotation();
        mZegoLiveRoom.setAppOrientation(currentOrientation);
        ZegoAvConfig currentConfig = new ZegoAvConfig(4);

        currentConfig.setVideoFPS(Integer.parseInt(searchLiveSetBeanList.get(0).getFrame_rate()));
        currentConfig.setVideoBitrate(Integer.parseInt(searchLiveSetBeanList.get(0).getBit_rate()));

        //设置分辨率
        int w = Integer.parseInt(searchLiveSetBeanList.get(0).getWidth());
        int h = Integer.parseInt(searchLiveSetBeanList.get(0).getHeight());
        if ((currentOrientation == 0 || currentOrientation == 2) && (w > h)
                || (currentOrientation == 1 || currentOrientation == 3) && (h > w)) {
            currentConfig.setVideoEncodeResolution(h, w);
            currentConfig.setVideoCaptureResolution(h, w);
        } else {
            currentConfig.setVideoEncodeResolution(w, h);
            currentConfig.setVideoCaptureResolution(w, h);
        }
        ZegoApiManager.getInstance().setZegoConfig(currentConfig);

    }

    /**
     * 初始化签到页面界面，以及部分属性
     */
    public void initSignInView() {

        // The ingot picture gets explicit 25 by 14 dp bounds, which setCompoundDrawables requires,
        // and is placed below the gold text (fourth slot).
        Drawable goldInget = getResources().getDrawable(R.drawable.png_gold_ingot);
        goldInget.setBounds(0, 0
                , SizeUtils.dp2px(25), SizeUtils.dp2px(14));
        goldIngotTv.setCompoundDrawables(null, null, null, goldInget);

        // Start-up texts before setStepData runs: 10 days remaining and 0 days signed in.
        fromTheLastDayTv.setText(getString(R.string.it_will_take_n_days_str, 10));
        signInDaysTv.setText(getString(R.string.you_have_been_sign_in_for_n_days_str, 0));
        GridLayoutManager manager = new GridLayoutManager(this, mSpanCount);
        // The type 4 footer spans two of the five columns and every other cell spans one;
        // positions with no item also get one.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                SignInStep signInStep = mAdapter.getItem(i);
                if (signInStep == null) {
                    return 1;
                }
                return (4 == signInStep.getItemType()) ? 2 : 1;
            }
        });
        stepRv.setLayoutManager(manager);
        stepRv.setHasFixedSize(true);
        // Each popup gets a new adapter, replacing the previous mAdapter; setStepData and the span
        // lookup always use the latest one.
        mAdapter = new SignInStepAdapter(null);
        stepRv.setAdapter(mAdapter);
    }

    /**
     * Slides relative_huadong back to its resting position and fades it in over 500 ms; both
     * property changes are on the same animator, so they run together.
     */
    public void huadong_xia() {
        animatetop.setDuration(500).translationY(0);
        animatetop.setDuration(500).alpha(1f);
    }

    /**
     * Moves relative_huadong 260 px down and fades it out over 500 ms.
     */
    public void huadong_shang() {
        animatetop.setDuration(500).translationY(260);
        animatetop.setDuration(500).alpha(0f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否点击了“返回键”
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When no fragment handles Back, the home screen is opened instead of finishing, so
            // this activity stays in the back stack; Back returns true in both cases.
            if (!BackHandlerHelper.handleBackPress(this)) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each tab branch highlights its icon, shows its fragment, and sets the bar background,
        // status-bar mode and avatar border colour to suit that page.
        switch (v.getId()) {
            case R.id.linear_home_huishouye:
                updateImage(0);
                showHideFragment(fragments[FIRST]);
                llBottomBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                StatusBarSet.setBarLightMode(this, false, com.wsb.common.R.color.black);
                ((RoundImageView) list_img.get(2)).setmBorderOutsideColor(ContextCompat.getColor(this,
                        com.wsb.common.R.color.white));
                break;
            case R.id.linear_home_weizhibo:
                huadong_xia();
                updateImage(1);
                showHideFragment(fragments[SECOND]);
                llBottomBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                StatusBarSet.setBarLightMode(this, true, com.wsb.common.R.color.white);
                ((RoundImageView) list_img.get(2)).setmBorderOutsideColor(ContextCompat.getColor(this,
                        com.wsb.common.R.color.white));
                break;

            case R.id.linear_home_weicaifu:

                // The centre and last tabs run inside LoginUtil.checkLogin, and their switch lives
                // in the lambda passed to it.
                LoginUtil.checkLogin(this, () -> {

                    updateImage(2);
                    // Login can change after onCreate, so the account is read again to choose
                    // between the media page and the personal page.
                    loginBean = MyAccountModel.getInstance().getLoginBean();
                    if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
                        // An existing page is reused only when the fragment manager has one and
                        // the slot is not null. After logout sets the slot to null, the next tap
                        // here builds and loads a new page for the new account.
                        if (findFragment(MediaPersonalDetailsFragment.class) != null && fragments[THIRD] != null) {
                            fragments[THIRD] = findFragment(MediaPersonalDetailsFragment.class);
                        } else {
                            fragments[THIRD] = MediaPersonalDetailsFragment.newInstance(loginBean.getMedia_id(), loginBean.getMedia_name(), "", "", loginBean.getMedia_photo(), loginBean.getId());
                            loadMultipleRootFragment(R.id.frame_activity_home, 0, fragments[THIRD]);
                        }
                    } else {
                        if (findFragment(FragmentPersonalNew.class) != null && fragments[THIRD] != null) {
                            fragments[THIRD] = findFragment(FragmentPersonalNew.class);
                        } else {
                            fragments[THIRD] = FragmentPersonalNew.newInstance("userSelf", loginBean.getId(), false);
                            loadMultipleRootFragment(R.id.frame_activity_home, 0, fragments[THIRD]);

                        }
                    }

                    showHideFragment(fragments[THIRD]);
                    llBottomBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    StatusBarSet.setBarLightMode(this, true, com.wsb.common.R.color.white);
                    ((RoundImageView) list_img.get(2)).setmBorderOutsideColor(ContextCompat.getColor(this, com.wsb.common.R.color.white));

                });
                break;
            case R.id.linear_home_weishipin:
                updateImage(3);
                showHideFragment(fragments[FOURTH]);
                // The video tab uses a black bar with a dark-grey avatar border; the other tabs
                // use white.
                llBottomBar.setBackgroundColor(Color.parseColor("#000000"));
                StatusBarSet.setBarLightMode(this, true, com.wsb.common.R.color.black);
                ((RoundImageView) list_img.get(2)).setmBorderOutsideColor(ContextCompat.getColor(this,
                        com.wsb.common.R.color.color_333333));
                break;
            case R.id.linear_home_jinquanzi:
                LoginUtil.checkLogin(this, () -> {
                    updateImage(4);
                    llBottomBar.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                    // This tab uses the four-argument status-bar call, which adds the value 100.
                    StatusBarSet.setBarLightMode(this, false, com.wsb.common.R.color.color_activity_blue_bg, 100);
                    showHideFragment(fragments[FIFTH]);
                    ((RoundImageView) list_img.get(2)).setmBorderOutsideColor(ContextCompat.getColor(this, com.wsb.common.R.color.white));
                });
                break;
        }
    }

    /**
     * Pops both kinds of personal page and their child stacks whenever each is present in the
     * fragment manager.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(UpdatePersonalUIEvent event) {
        if (findFragment(FragmentPersonalNew.class) != null) {
            findFragment(FragmentPersonalNew.class).pop();
            findFragment(FragmentPersonalNew.class).popChild();
        }
        if (findFragment(MediaPersonalDetailsFragment.class) != null) {
            findFragment(MediaPersonalDetailsFragment.class).pop();
            findFragment(MediaPersonalDetailsFragment.class).popChild();

        }

    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(InstallApkEvent event) {
        installApk();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新底部图片
     */
    private void updateImage(int flag) {
        for (int i = 0; i < 5; i++) {
            if (flag == i) {
                if (i != 2) {
                    list_img.get(i).setImageResource(list_img_1.get(i));
                }
                list_text.get(i).setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.colorBlue1));
            } else {
                if (i != 2) {
                    list_img.get(i).setImageResource(list_img_0.get(i));
                }
                list_text.get(i).setTextColor(ContextCompat.getColor(this, com.wsb.common.R.color.bottom_bar));
            }
        }
    }

    /**
     * Applies fitsSystemWindows to the first child of the activity's content view, when one
     * exists.
     */
    public static void setFitsSystemWindows(Activity activity, boolean status) {
        ViewGroup contentFrameLayout = (ViewGroup) activity.findViewById(android.R.id.content);
        View parentView = contentFrameLayout.getChildAt(0);
        if (parentView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            parentView.setFitsSystemWindows(status);
        }
    }

    private long firstTime = 0;
    private long exitTime = 0;

    /**
     * 退出程序
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().finishAllActivity();
            finish();
            AppManager.getAppManager().AppExit(getApplicationContext());

            System.exit(0);
        }

    }

    @Subscribe
    public void onEventMainThread(UpdateMediaEvent event) {
        // Only the MEDIA_HEAD action replaces the centre icon, using the image address carried in
        // the message.
        if ("MEDIA_HEAD".equals(event.getAction())) {
            GlideUtils.loadImage(this, event.getMessage(), list_img.get(2));
        }

    }

    @Subscribe
    public void onEventMainThread(UpdateLoginEvent event) {
        // isUpdate 1 only refreshes the avatar: media accounts use the cached bean's media photo
        // and other accounts use the photo in the event. Otherwise LOG_OUT returns to the home tab
        // and drops slot THIRD, and any other action reloads the account, refreshes the avatar,
        // returns home, rechecks sign-in and registers the user with ZegoLiveRoom.
        if (1 == event.isUpdate) {
            if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
                GlideUtils.loadImage(this, loginBean.getMedia_photo(), list_img.get(2));
            } else {

                GlideUtils.loadImage(this, event.message, list_img.get(2));
            }
        } else {
            if ("LOG_OUT".equals(event.action)) {
                list_linear.get(0).performClick();
                GlideUtils.loadImage(this, "", list_img.get(2));
                fragments[THIRD] = null;
            } else {
                loginBean = MyAccountModel.getInstance().getLoginBean();
                if (!TextUtils.isEmpty(loginBean.getMedia_id())) {
                    GlideUtils.loadImage(this, loginBean.getMedia_photo(), list_img.get(2));
                } else {
                    GlideUtils.loadImage(this, loginBean.getUser_photo(), list_img.get(2));
                }

                list_linear.get(0).performClick();


                getSignData();
                // The Zego user name joins nickname, the "W_S_B" marker and the photo address into
                // one string.
                ZegoLiveRoom.setUser(MyAccountModel.getInstance().getLoginBean().getId(), MyAccountModel.getInstance().getLoginBean().getNickname() + "W_S_B" + MyAccountModel.getInstance().getLoginBean().getUser_photo());

            }
        }

    }

    @Subscribe
    public void onEventMainThread(UpdateToUIEvent event) {
        // Switches to the video tab by simulating a tap on its row.
        list_linear.get(3).performClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String stringExtra = intent.getStringExtra("tag");
        if (!"logOut".equals(stringExtra)) {
            "getSignIn".equals(stringExtra);
        }
    }

    @Override
    public void onDestroy() {
        // Location updates stop before super.onDestroy, so no more callbacks reach this activity.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
        // Each registration made in onCreate is released, and any open dialog or popup is
        // dismissed before its window goes away.
        EventBus.getDefault().unregister(this);
        JMessageClient.unRegisterEventReceiver(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (complexPopup != null) {
            complexPopup.dismiss();
        }

        UpdateAppUtil.getInstance().unregisterReceiver();
        UpdateAppUtil.getInstance().stopQuery();
    }



    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        // Stops any playback started through PlayVoiceHelper when the screen leaves the
        // foreground.
        PlayVoiceHelper.close(mContext);
        super.onPause();
    }

    /**
     * Registers MessageReceiver with LocalBroadcastManager, so it only receives broadcasts sent
     * inside this app; onDestroy unregisters it.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);// 设置广播的优先级别
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception raised while handling the message is printed and dropped, so a bad
            // broadcast cannot crash the screen.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    setCostomMsg(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setCostomMsg(Intent intent) {
        String title = intent.getStringExtra(KEY_TITLE);
        String message = intent.getStringExtra(KEY_MESSAGE);
        String extras = intent.getStringExtra(KEY_EXTRAS);


    }


    /**
     * 点击输入框以外的区域时收起软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText,
        // and the event is then dispatched normally. Other actions go to the window first and fall
        // back to onTouchEvent, as Activity does by default.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();      //先得到当前界面获取焦点的View
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //收起键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    // 判断触摸点是否落在获取焦点的EditText之外，是则需要收起键盘
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch coordinates with the EditText's bounds in window coordinates, with
        // strict inequalities, so a touch exactly on an edge counts as outside. Turning
        // focusability off and back on in touch mode clears the field's focus without leaving it
        // unfocusable.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                return false;
            } else {
                v.setFocusable(false);  //收起键盘后焦点释放掉
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
