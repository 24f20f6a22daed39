/*
 * Prepares a live room before streaming starts: it reads launch extras, lays out the screen for
 * the chosen channel, and lets the host set a cover, a tag, a room type, a publishing mode, beauty
 * and filter. Second-level tags load on worker threads and come back through `handler`. The
 * live-settings request fills `searchLiveSetBeans`, and preview can only start after that, because
 * `setAppOrientation` reads its first element. On submit, `personal_video` sends a positional
 * parameter array to the create-room endpoint. A successful reply either opens a publish screen
 * chosen by `EvenTheWheatType` and `HengShu`, or, when external push is ticked, fetches and offers
 * to copy a push address. Cover uploads and USB camera events feed back into the same fields and
 * into the `mZegoLiveRoom` preview.
 */
package com.dalritor.zego;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jiangdg.usbcamera.UVCCameraHelper;
import com.dalritor.zego.activity.SingleAnchorPublishActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPublishActivity;
import com.dalritor.zego.adapter.ItemErJiChuangJianAdapter;
import com.dalritor.zego.bean.SearchLiveSetBean;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.rongmeiti.ShouFeiActivity;
import com.dalritor.zego.utils.PreferenceUtil;
import com.dalritor.zego.utils.ZegoRoomUtil;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.DialogSelectPublishMode;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.HttpBean.zhibo.TheInvitationBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.size_Adapter_01152;
import com.net.weishibao.redirect.resolverA.uiface.QianDaoGuiZeActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.serenegiant.usb.widget.CameraViewInterface;
import com.serenegiant.usb.widget.UVCCameraTextureView;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.constants.ZegoVideoViewMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener in four roles: AMap location updates, clicks on the cover image
 * and submit button, room-type radio changes, and `getChildView` for views inflated by
 * `CommonPopupWindow`.
 */
public class ZEGOActivity extends AppCompatActivity implements AMapLocationListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, CommonPopupWindow.ViewInterface {
    private final String TAG = "ZEGOActivity";
    /**
     * Comes from the "channelId" extra, and "4" is rewritten to "11" in `onCreate`. It drives the
     * layout switch, the tag request in `initHttp`, the branch inside `handler`, and slot 2 of the
     * create-room array.
     */
    private String channleId;
    /**
     * In non-USB mode this is the SDK preview target. `initPreview` shows it and attaches it, and
     * `stopPreview` hides it and detaches it.
     */
    @BindView(R.id.camera_view)
    public UVCCameraTextureView cameraTextureView;
    @BindView(R.id.zego_danren)
    public TextView danren;
    @BindView(R.id.zego_duoren)
    public TextView duoren;
    private DisplayMetrics dm;
    private TextView tvHengPing;
    private TextView tvShuPing;
    private EditText edRoomName;
    private Button btSubmit;
    private GridView gridview;
    private MyGridView myGridview;
    /**
     * The tag list of the most recent channel-11 reply to `handler`. The item click listener
     * indexes into it, so it has to stay the list the adapter was built from.
     */
    private ArrayList<Member_01152> list;
    private RadioGroup radioGroup;
    private RadioButton rb1, rb2, rb3;
    private CommonPopupWindow popupWindow;
    /**
     * Filled from the create-room reply. `getStartActivity` reads only element 0, so it must be
     * non-empty before that call.
     */
    private List<CreateRoomBean> beans;
    private ImageView ivHead;
    private RelativeLayout llX;
    private TextView tvFriends, tvAddress;
    private LinearLayout llRoomType, llTollPrice, llRoomPassWord;
    private EditText edRoomPassWord, edMoney;
    /**
     * Null until `setSeachLiveSet` succeeds. `onResume` skips preview while it is null, because
     * `setAppOrientation` reads element 0.
     */
    private List<SearchLiveSetBean> searchLiveSetBeans;
    /**
     * Holds the room type: 0 public, 1 paid, 2 password. It is the checked radio's position, the
     * "room_type" extra for channel 6 (-1 when absent), or the server value in `isRoomType`.
     * `personal_video` checks it and sends it in slot 25.
     */
    private int index = 0;
    private String topic_label = "";//微直播二级标签ID
    /**
     * Defaults used when no extra or server value replaces them. For channel 6, a null extra
     * leaves the edit fields untouched.
     */
    private String room_money = "0", room_pwd = "";
    private String reSet = "", type = "1", roomId = "11";
    private String jianjie_6, lunbotu_6, wenziguanggao_6, taocan_6, logo_6;
    private CheckBox chackBox;
    private LinearLayout llZhu, llZuo, llYou;
    /**
     * Three layout recipes for the two panes `llZuo` and `llYou`. `params0` is zero width with
     * weight 1, for equal columns. `params` is full width with wrapped height. `params1` is zero
     * height with weight 1, so the right pane takes the remaining height when stacked vertically.
     */
    private LinearLayout.LayoutParams params0, params, params1;
    private FrameLayout.LayoutParams paramsZhu;
    @BindView(R.id.cb_is_out)
    CheckBox cbIsOut;
    private LoadingDialog loadingDialog;
    @BindView(R.id.zego_lianmai)
    public TextView lianmai;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Real display size in pixels, including system bars, taken in `onCreate`. Only the height is
     * read later, to size the popups.
     */
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;
    /**
     * Publishing mode: 1 single, 2 co-host (`lianMaiSetting`), 3 multi. It is sent in slot 3 and
     * picks the target screen in `getStartActivity`.
     */
    public int EvenTheWheatType = 1;//连麦类型
    /**
     * "0" after `initPortrait` and "1" after `initHorizontalScreen`, the channel-6 setup or USB
     * mode. It is sent in slot 7, and `getStartActivity` turns it into orientation argument 3 or
     * 0.
     */
    public String HengShu = "0";
    /**
     * Rebuilt on every activity result that gets past the image branch. Each entry is
     * "nickname,id" for a checked friend.
     */
    private List<String> userNaem;
    private List<String> userID;
    /**
     * Comma-joined nicknames and ids from the last friend-list result, with no trailing comma.
     */
    private StringBuffer bufferName;
    private StringBuffer bufferID;
    /**
     * Paths of media returned by the last image pick. It is cleared before each new result.
     */
    private ArrayList<String> imglist2 = new ArrayList<>();//上传图片的帖子
    /**
     * Request code that marks a friend-selection result in `onActivityResult`.
     */
    private int FRIENDLIST = 110;
    /**
     * "1" when the external-push box is ticked. A successful create then goes through
     * `initHttpRTMPJianQuan` instead of straight to a publish screen.
     */
    private String isOut = "0";
    private String mRoomType;
    private int rotation;

    @BindView(R.id.et_publish_title)
    public EditText etPublishTitle;
    /**
     * Request code for the cover picker, 1024 in decimal.
     */
    private static final int REQUEST_CODE = 0x400;//头像选择代码
    private String mCarouselPosts = "";
    /**
     * Cover image path or URL. It comes from the "mCoverPath" extra or from an upload reply in
     * `requestHandler`, and is sent in slot 5.
     */
    private String mCoverPath = "";
    private String mRoomName = "";
    private String mTextAd = "";
    private String mLogoPhoto = "";
    private String mOpenScreenPath = "";
    private String mOpenScreenUrl = "";
    private String mIntroductionContent = "";
    /**
     * Notice id from the "mNoticeId" extra, 0 when absent. It is sent in slot 18 for notices and
     * used by `isRoomType`.
     */
    private int mNoticeId;
    private boolean mIsUSB;
    private boolean mIsNotice;

    /**
     * Both flags start true, so every popup or spinner pick reaches the SDK at once. A false value
     * would swallow exactly one pick.
     */
    private boolean mSpinnerOfBeautyInitialed = true;
    private boolean mSpinnerOfFilterInitialed = true;
    private boolean mHasBeenCreated = false;
    private boolean mIsVisibleToUser = false;
    protected UVCCameraHelper mCameraHelper;
    @BindView(R.id.textureView)
    public TextureView textureView;
    /**
     * Shared SDK instance from `ZegoApiManager`, taken in `onCreate`. It receives every preview,
     * camera, torch, beauty and filter call made here.
     */
    private ZegoLiveRoom mZegoLiveRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display on while the host sets up the room.
        super.onCreate(savedInstanceState);
        //防止手机息屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕高亮

        // `getRealMetrics` counts the full panel, including navigation and status bars, unlike
        // resource metrics.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metric);
        mScreenWidth = metric.widthPixels;
        mScreenHeight = metric.heightPixels;
        // The layout must be inflated before `ButterKnife.bind` and `findViewById`. Until then
        // every `@BindView` field, such as `danren` or `tvReleaseNotice`, is null.
        setContentView(R.layout.activity_zego);
        ButterKnife.bind(this);
        hideBottomUIMenu();
        Intent intent = getIntent();
        channleId = intent.getStringExtra("channelId");
        mIsUSB = intent.getBooleanExtra("isUSB", false);
        mIsNotice = intent.getBooleanExtra("isNotice", false);
        // Channel "4" is handled as "11" from here on, so every later branch sees 11.
        if (channleId.equals("4")) {
            channleId = "11";
        }
        tvHengPing = findViewById(R.id.hengping);
        tvShuPing = findViewById(R.id.shuping);
        // The rules button opens `QianDaoGuiZeActivity` with type "1".
        findViewById(R.id.rbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZEGOActivity.this, QianDaoGuiZeActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // `initView` has to run before the channel switch, because the case for "6" writes to
        // `edMoney`, `edRoomPassWord` and `radioGroup`, which `initView` assigns.
        initView();
        chackBox = findViewById(R.id.check_box);
        llZhu = findViewById(R.id.ll_zhu);
        llZuo = findViewById(R.id.ll_zuo);
        llYou = findViewById(R.id.ll_you);
        paramsZhu = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsZhu.setMargins(40, 80, 40, 40);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params0 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        // Each channel sets the default publishing mode and which mode buttons are visible. An
        // unlisted channel keeps mode 1 and the layout's own visibility.
        switch (channleId) {
            case "11":  //微直播
                EvenTheWheatType = 1;
                danren.setVisibility(View.VISIBLE);
                lianmai.setVisibility(View.VISIBLE);
                duoren.setVisibility(View.GONE);
                // The release-notice entry only appears for channel 11 when this screen was not
                // itself opened as a notice.
                if (!mIsNotice) {
                    tvReleaseNotice.setVisibility(View.VISIBLE);
                }
                break;
            case "6":   //微资讯
                jianjie_6 = intent.getStringExtra("jianjie");
                lunbotu_6 = intent.getStringExtra("lunbotu");
                wenziguanggao_6 = intent.getStringExtra("wenziguanggao");
                taocan_6 = intent.getStringExtra("taocan");
                logo_6 = intent.getStringExtra("logo");
                mCarouselPosts = intent.getStringExtra("mCarouselPosts");
                mTextAd = intent.getStringExtra("mTextAd");
                mLogoPhoto = intent.getStringExtra("mLogoPhoto");
                mOpenScreenPath = intent.getStringExtra("mOpenScreenPath");
                mOpenScreenUrl = intent.getStringExtra("mOpenScreenUrl");
                mIntroductionContent = intent.getStringExtra("mIntroductionContent");
                // With no "room_type" extra the index becomes -1, so neither the password check
                // (2) nor the fee check (1) in `personal_video` applies.
                index = intent.getIntExtra("room_type", -1);
                room_money = intent.getStringExtra("room_money");
                room_pwd = intent.getStringExtra("room_pwd");
                if (!TextUtils.isEmpty(room_money)) {
                    edMoney.setText(room_money);
                }
                if (!TextUtils.isEmpty(room_pwd)) {
                    edRoomPassWord.setText(room_pwd);
                }
                // Channel 6 is locked to landscape: the orientation toggles are hidden and the two
                // panes are placed side by side with equal width.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                tvHengPing.setVisibility(View.INVISIBLE);
                tvShuPing.setVisibility(View.INVISIBLE);
                HengShu = "1";
                llZhu.setOrientation(LinearLayout.HORIZONTAL);
                llZhu.setLayoutParams(paramsZhu);
                llZuo.setLayoutParams(params0);
                llYou.setLayoutParams(params0);
                HengShu = "1";
                EvenTheWheatType = 1;
                danren.setVisibility(View.VISIBLE);
                lianmai.setVisibility(View.VISIBLE);
                duoren.setVisibility(View.GONE);
                // Room type comes from the extras for channel 6, so the radio choice is hidden.
                radioGroup.setVisibility(View.GONE);
                tvReleaseNotice.setVisibility(View.GONE);
                break;
            case "7":  //课程
                EvenTheWheatType = 1;
                danren.setVisibility(View.VISIBLE);
                lianmai.setVisibility(View.VISIBLE);
                duoren.setVisibility(View.GONE);
                break;
            case "8": //活动
                EvenTheWheatType = 3;
                danren.setVisibility(View.GONE);
                lianmai.setVisibility(View.GONE);
                duoren.setVisibility(View.GONE);
                break;
            case "9": //讲座
                EvenTheWheatType = 1;
                danren.setVisibility(View.GONE);
                lianmai.setVisibility(View.GONE);
                duoren.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        loadingDialog = new LoadingDialog(this);
        // The SDK user is the logged-in id. The display name is the nickname, a fixed separator
        // token and the photo path, joined in that order, so receivers can split them apart.
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
        ZegoLiveRoom.setUser(MyAccountModel.getInstance().getLoginBean().getId(), MyAccountModel.getInstance().getLoginBean().getNickname() + "W_S_B" + MyAccountModel.getInstance().getLoginBean().getUser_photo());


        // Tapping the landscape or portrait label changes the requested orientation and restarts
        // preview through `initHorizontalScreen` or `initPortrait`.
        tvHengPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initHorizontalScreen();
            }
        });
        tvShuPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPortrait();
            }
        });
        // The single-host button sets mode 1 and highlights itself while greying the other two.
        // `duoren` does the same for mode 3, and `lianMaiSetting` for mode 2.
        danren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvenTheWheatType = 1;
                danren.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                lianmai.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                duoren.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                danren.setTextColor(getResources().getColor(com.wsb.common.R.color.app_blue_hightlight));
                lianmai.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
                duoren.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
            }
        });
        lianmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //连麦
                lianMaiSetting();
            }
        });
        duoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvenTheWheatType = 3;
                duoren.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                lianmai.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                danren.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                duoren.setTextColor(getResources().getColor(com.wsb.common.R.color.app_blue_hightlight));
                lianmai.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
                danren.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
            }
        });
        // Opens `ShouFeiActivity` as a notice for channel 11. This screen stays in the back stack.
        tvReleaseNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZEGOActivity.this, ShouFeiActivity.class)
                        .putExtra("channelId", "11")
                        .putExtra("isNotice", true));
            }
        });
        // Both calls only log display metrics. `printResolution` also stores the smallest width in
        // `sw`.
        printResolution(getBaseContext());
        getPingMuSize(getBaseContext());
        // Starts the tag request on a worker thread. Results come back through `handler` and set
        // the default `topic_label`.
        initHttp();
        // Starts AMap updates every 2 seconds. Each success writes the city into `tvAddress`.
        initLocation();
        // USB capture forces co-host mode and landscape, and hides the orientation toggles, so the
        // host cannot switch back to portrait here.
        if (mIsUSB) {
            lianMaiSetting();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            llZhu.setOrientation(LinearLayout.HORIZONTAL);
            llZhu.setLayoutParams(paramsZhu);
            llZuo.setLayoutParams(params0);
            llYou.setLayoutParams(params0);
            HengShu = "1";
            tvHengPing.setVisibility(View.GONE);
            tvShuPing.setVisibility(View.GONE);
        }
        /*** 查询直播设置*/
        setSeachLiveSet();

        mNoticeId = intent.getIntExtra("mNoticeId", 0);
        // Read again with the same key, so it keeps the value set near the top of `onCreate`.
        mIsNotice = intent.getBooleanExtra("isNotice", false);
        mCoverPath = intent.getStringExtra("mCoverPath");
        mRoomName = intent.getStringExtra("mRoomName");
        // A notice carries its own room type, so the room-type choice is hidden.
        if (mIsNotice) {
            radioGroup.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mCoverPath)) {
            // Shows the passed-in cover cropped to a circle, with 10 px as the last argument.
            GlideUtils.loadCircleImage_px(getBaseContext(), mCoverPath, ivHead, 10);
        }
        if (!TextUtils.isEmpty(mRoomName)) {
            edRoomName.setText(mRoomName);
        }
    }

    /**
     * Selects co-host mode 2 and highlights its button. It is shared by the button click and the
     * USB start path in `onCreate`.
     */
    private void lianMaiSetting() {
        EvenTheWheatType = 2;
        lianmai.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
        danren.setBackground(getResources().getDrawable(R.drawable.color_white_50));
        duoren.setBackground(getResources().getDrawable(R.drawable.color_white_50));
        lianmai.setTextColor(getResources().getColor(com.wsb.common.R.color.app_blue_hightlight));
        danren.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
        duoren.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
    }

    //隐藏虚拟按键
    protected void hideBottomUIMenu() {
        // On API 12 to 18 only the navigation bar is hidden, so any touch brings it back. From API
        // 19 the immersive-sticky flag lets a swipe show it briefly before it hides again. API 11
        // and below get no change.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Opens the front camera and reads its current preview size. In landscape it sets the texture
     * view's width and height to that size in pixels; in portrait the layout params are reapplied
     * unchanged. Any exception is only logged.
     */
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int orentation) {
        Camera camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            ViewGroup.LayoutParams layoutParams = cameraTextureView.getLayoutParams();
            if (orentation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = size.width;
                layoutParams.height = size.height;
            }
            cameraTextureView.setLayoutParams(layoutParams);
        } catch (Exception px) {
            Log.d(TAG, px.toString());
        }
    }

    //切换为竖屏布局
    private void initPortrait() {
        // Requests portrait, restarts preview, then stacks the panes: `llZuo` wraps its content
        // and `llYou` takes the remaining height through weight 1.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initPreview(0);
        llZhu.setOrientation(LinearLayout.VERTICAL);
        llZhu.setLayoutParams(paramsZhu);
        llZuo.setLayoutParams(params);
        llYou.setLayoutParams(params1);
        HengShu = "0";
        tvHengPing.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
        tvShuPing.setTextColor(getResources().getColor(com.wsb.common.R.color.app_blue_hightlight));
    }

    private void initHorizontalScreen() {
        // Requests landscape, restarts preview, and lays `llZuo` and `llYou` out in a row, each
        // taking half the width through weight 1 on zero width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initPreview(1);
        llZhu.setOrientation(LinearLayout.HORIZONTAL);
        llZhu.setLayoutParams(paramsZhu);
        llZuo.setLayoutParams(params0);
        llYou.setLayoutParams(params0);
        HengShu = "1";
        tvHengPing.setTextColor(getResources().getColor(com.wsb.common.R.color.app_blue_hightlight));
        tvShuPing.setTextColor(getResources().getColor(com.wsb.common.R.color.white));
    }

    public void personal_video() {
        // The checks run in a fixed order, and each failure shows a toast and stops: agreement box
        // first, then a password for type 2, then a fee for type 1. The name, address and tag were
        // already checked in `onClick`.
        if (!chackBox.isChecked()) {
            ToastUtils.s(this.getBaseContext(), "开播必须同意直播协议！");
            return;
        }
        if (index == 2 && TextUtils.isEmpty(edRoomPassWord.getText().toString().trim())) {
            ToastUtils.s(this.getBaseContext(), "请您输入房间密码");
            return;
        }
        if (index == 1 && TextUtils.isEmpty(edMoney.getText().toString().trim())) {
            ToastUtils.s(this.getBaseContext(), "请您输入收费金额");
            return;
        }
        loadingDialog.setLoadingText("加载中···");
        loadingDialog.show();
        String httpUrl = HttpUrlUtils.openLiveRoom1;
        //个人ID
        String id = MyAccountModel.getInstance().getLoginBean().getId();
        // When the media admin state is "1", the room is created under the media account id
        // instead of the personal id.
        if ("1".equals(MediaManagerMoudle.getInstance().getAdminState())) {
            id = MediaManagerMoudle.getInstance().getMediaUserId();
        }
        //收费金额默认值
        String roomName = "0";

        // The server reads parameters by position, so the order must not change. The notice form
        // has 19 entries, ending with the notice id. The normal form has 28 entries and adds
        // carousel, ad, logo, splash, introduction, room type, fee and password after slot 18.
        String[] types;
        if (mIsNotice) {
            types = new String[]
                    {
                            id,//0.0 凭证（个人ID）
                            Config.QN_SPACE,//1.1 密钥（秘钥）
                            channleId,//2.2 类别id（直播间类别 讲座 课程 活动 微直播）
                            String.valueOf(EvenTheWheatType),//3.3 直播连麦类型【默认为 1  单人直播】
                            edRoomName.getText().toString(),//4.4 房间名称（直播间名称）
                            mCoverPath,//5.5 房间封面图片
                            tvAddress.getText().toString(),//6.6 定位地址
                            HengShu,//7.7 0：竖屏，1：横屏
                            topic_label,//8.8 微直播二级分类标签
                            "0",//9.9 视频推流源
                            isOut,//10.10 0不推外流 1推外流
                            "",//11.11 当前视频推流外流地址
                            "",//12.12 0 rtmp 1hr
                            "",//13.13 rtmp密钥
                            "",//14.14 rtmp服务器地址
                            "",//15.15 rtmp视频地址
                            "",//16.16 rtmp视频地址授权鉴权URL
                            "1",//17.17代表直播间 0代表预告
                            String.valueOf(mNoticeId)//18.18预告id
                    };
        } else {
            types = new String[]
                    {
                            id,//0.0 凭证（个人ID）
                            Config.QN_SPACE,//1.1 密钥（秘钥）
                            channleId,//2.2 类别id（直播间类别 讲座 课程 活动 微直播）
                            String.valueOf(EvenTheWheatType),//3.3 直播连麦类型【默认为 1  单人直播】
                            edRoomName.getText().toString(),//4.4 房间名称（直播间名称）
                            mCoverPath,//5.5 房间封面图片
                            tvAddress.getText().toString(),//6.6 定位地址
                            HengShu,//7.7 0：竖屏，1：横屏
                            topic_label,//8.8 微直播二级分类标签
                            "0",//9.9 视频推流源
                            isOut,//10.10 0不推外流 1推外流
                            "",//11.11 当前视频推流外流地址
                            "",//12.12 0 rtmp 1hr
                            "",//13.13 rtmp密钥
                            "",//14.14 rtmp服务器地址
                            "",//15.15 rtmp视频地址
                            "",//16.16 rtmp视频地址授权鉴权URL
                            "0",//17.17代表直播间 0代表预告
                            "",//18.18预告id
                            mCarouselPosts,//19.19 视频轮播图
                            mTextAd,//20.20 文字广告
                            mLogoPhoto,//21.21 logo
                            mOpenScreenPath,//22.22 开屏图片
                            mOpenScreenUrl,//23.23 开屏图片跳转链接
                            mIntroductionContent,//24.24 简介
                            String.valueOf(index),//25.25 房间类型
                            !TextUtils.isEmpty(edMoney.getText().toString().trim()) ? edMoney.getText().toString().trim() : roomName,//26.26 收费房间收费金额
                            edRoomPassWord.getText().toString().trim()//27.27 密码房间密码
                    };
        }

        // The reply is parsed as a list of `CreateRoomBean`, and element 0 is stamped with the
        // channel id for the publish screen. `state` "1" means created, "2" a duplicate room and
        // "3" a duplicate name. Any other state, an empty list or a parse exception closes the
        // dialog and reports failure.
        OKGOUtils.getInstance().setHttp(httpUrl, types, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    Gson gson = new Gson();
                    beans = gson.fromJson(s, new TypeToken<List<CreateRoomBean>>() {
                    }.getType());
                    beans.get(0).setChannel_id(channleId);
                    String state = beans.get(0).getState();
                    switch (state) {
                        case "1": //创建成功
                            //设置推流状态(是否由外部传入推流地址)
                            if ("1".equals(isOut)) {
                                initHttpRTMPJianQuan(beans.get(0).getPlug_flow_addr().split("\\/")[beans.get(0).getPlug_flow_addr().split("\\/").length - 1]);
                            } else {
                                // The dialog is closed before `getStartActivity`, which finishes
                                // this activity.
                                loadingDialog.close();
                                getStartActivity(EvenTheWheatType);
                                ToastUtils.s(ZEGOActivity.this.getBaseContext(), "直播间创建成功！");
                            }
                            break;
                        case "2":// 直播间重复
                            loadingDialog.close();
                            ToastUtils.s(ZEGOActivity.this.getBaseContext(), "直播间重复！");
                            break;
                        case "3":// 房间名重复（用于提示再次输入！）
                            loadingDialog.close();
                            ToastUtils.s(ZEGOActivity.this.getBaseContext(), "房间名重复，请重新输入！");
                            break;
                        default:
                            loadingDialog.close();
                            ToastUtil.showFail("创建失败！");
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    loadingDialog.close();
                    ToastUtil.showFail("创建失败！");
                }
            }

            @Override
            public void error(String s) {
                loadingDialog.close();
                ToastUtil.showFail("创建失败！");
            }
        });
    }

    //设置推流状态(是否由外部传入推流地址)
    public void initHttpRTMPJianQuan(String name) {
        // Sends the stream name to the admin endpoint. The loading dialog is closed first, so a
        // parse exception below only prints a stack trace and leaves no dialog open.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.liveAddAdmin, new String[]{name}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                loadingDialog.close();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A non-null "url" offers a copy dialog. Confirming copies the address to the
                    // clipboard and finishes this screen; cancelling only dismisses and keeps the
                    // host here.
                    if (!jsonObject.isNull("url")) {
                        DialogUtils instance = DialogUtils.getInstance();
                        // `DialogUtils` is a single shared instance, so the button listener is
                        // attached to that same instance after it is shown.
                        instance.showDialog(getFragmentManager(), getBaseContext(), 0, "请点击复制推流地址！", "复制", "复制");
                        instance.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View v) {
                                instance.dismiss();
                                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                try {
                                    // `getString` can still throw here, so the failure toast
                                    // replaces the finish and the host stays on this screen.
                                    cmb.setText(jsonObject.getString("url"));
                                    ToastUtils.l(getBaseContext(), "推流地址已复制粘贴板！");
                                    finish();
                                } catch (JSONException e) {
                                    ToastUtils.l(getBaseContext(), "推流地址复制失败！");
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onQuXiaoClick(View v) {
                                instance.dismiss();
                            }
                        });

                    } else {
                        // A reply without a "url" means the stream could not be set up. Both
                        // buttons of this dialog only dismiss it.
                        DialogUtils instance = DialogUtils.getInstance();
                        instance.showDialog(getFragmentManager(), getBaseContext(), 0, "直播创建失败！", "确定", "确定");
                        instance.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View v) {
                                instance.dismiss();
                            }

                            @Override
                            public void onQuXiaoClick(View v) {
                                instance.dismiss();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {
                loadingDialog.close();
                DialogUtils instance = DialogUtils.getInstance();
                // The raw error text is appended to the failure message shown to the host.
                instance.showDialog(getFragmentManager(), getBaseContext(), 0, "直播创建失败！" + s, "确定", "确定");
                instance.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View v) {
                        instance.dismiss();
                    }

                    @Override
                    public void onQuXiaoClick(View v) {
                        instance.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Looks up the form views and wires the click, radio and checkbox listeners. It then asks for
     * coarse location through Acp. The address can later be overwritten by `onLocationChanged`,
     * which writes only the city.
     */
    private void initView() {
        // `AMapLoctionUp` is created before the permission request so that the granted callback
        // can read its location.
        AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(this);
        llX = findViewById(R.id.ll_x);
        ivHead = findViewById(R.id.iv_head);
        edRoomName = findViewById(R.id.ed_room_name);
        tvFriends = findViewById(R.id.tv_friends);
        llRoomType = findViewById(R.id.ll_room_type);
        llTollPrice = findViewById(R.id.ll_toll_price);
        llRoomPassWord = findViewById(R.id.ll_room_password);
        edRoomPassWord = findViewById(R.id.ed_room_password);
        edMoney = findViewById(R.id.ed_money);
        radioGroup = findViewById(R.id.rg_create_room);
        rb1 = findViewById(R.id.rb_1);
        rb2 = findViewById(R.id.rb_2);
        rb3 = findViewById(R.id.rb_3);
        myGridview = findViewById(R.id.gridView2);
        btSubmit = findViewById(R.id.bt_submit);
        ivHead.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        btSubmit.setOnClickListener(this);
        tvAddress = findViewById(R.id.tv_addres);
        // The address label takes clicks but does nothing with them.
        tvAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.meiyan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a popup is already showing, a second tap is ignored. Otherwise a new popup
                // replaces the old reference, and `getChildView` wires it up again.
                if (popupWindow != null && popupWindow.isShowing()) return;
                popupWindow = new CommonPopupWindow.Builder(ZEGOActivity.this)
                        .setView(R.layout.zego_meiyan)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 + 100)
                        .setViewOnclickListener(ZEGOActivity.this)
                        .create();
                // Anchored at the bottom centre with a horizontal offset of 252 px.
                popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
            }
        });
        findViewById(R.id.lvjing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) return;
                popupWindow = new CommonPopupWindow.Builder(ZEGOActivity.this)
                        .setView(R.layout.view_lvjing)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, mScreenHeight / 4 - 110)
                        .setViewOnclickListener(ZEGOActivity.this)
                        .create();
                popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
            }
        });

        // Mirrors the checkbox into `isOut`, which is sent in slot 10 and decides the path after a
        // successful create.
        cbIsOut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isOut = "1";
                } else {
                    isOut = "0";
                }
            }
        });

        // Only coarse location is requested. On denial the address stays empty, and `onClick` then
        // warns but still lets the submit through.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        tvAddress.setText(aMapLoctionUp.getLocation());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(ZEGOActivity.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.zego_meiyan:
                //绑定磨皮参数
                SeekBar seek1 = view.findViewById(R.id.seek_1);
                seek1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //在进度改变的时候会回调此方法
                        //fromUser：如果是用户引起的，则为true；如果是代码导致的，则为false
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //在手指落下的时候会回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //在手指抬起的时候会回调此方法
                        Log.e("seekBar", "拖动的值为：" + seekBar.getProgress());
                        // The polish factor falls as the slider rises: progress 5 sends 12, and
                        // progress 0 sends 17.
                        mZegoLiveRoom.setPolishFactor(17 - seekBar.getProgress(), 1);
                    }
                });
                //绑定美白参数
                SeekBar seek2 = view.findViewById(R.id.seek_2);
                seek2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //在进度改变的时候会回调此方法
                        //fromUser：如果是用户引起的，则为true；如果是代码导致的，则为false
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //在手指落下的时候会回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //在手指抬起的时候会回调此方法
                        Log.e("seekBar", "拖动的值为：" + (16 - seekBar.getProgress()));
                        // The step sent to the SDK is the raw progress. The boolean result is only
                        // logged.
                        boolean polishStep = mZegoLiveRoom.setPolishStep(seekBar.getProgress());
                        Log.e("seekBar", "拖动的值为：" + seekBar.getProgress() + "===" + polishStep);
                    }
                });
                //绑定白皙参数
                SeekBar seek4 = view.findViewById(R.id.seek_4);
                // The whitening slider runs 0 to 10 and starts at 5 each time the popup is built,
                // even if an earlier value was applied.
                seek4.setMax(10);//最大值
                seek4.setProgress(5);//默认值
                seek4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //在进度改变的时候会回调此方法
                        //fromUser：如果是用户引起的，则为true；如果是代码导致的，则为false
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //在手指落下的时候会回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //在手指抬起的时候会回调此方法
                        boolean whiten_intensity = mZegoLiveRoom.setWhitenFactor(Float.valueOf(10 - seekBar.getProgress()) / 10);
                        Log.e("seekBar", "拖动的值为：" + seekBar.getProgress() + "===" + whiten_intensity);
                    }
                });
                //绑定锐化参数
                SeekBar seek5 = view.findViewById(R.id.seek_5);
                // The sharpening slider runs 0 to 20 and starts at 2 on each popup build.
                seek5.setMax(20);//最大值
                seek5.setProgress(2);//默认值
                seek5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        //在进度改变的时候会回调此方法
                        //fromUser：如果是用户引起的，则为true；如果是代码导致的，则为false
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //在手指落下的时候会回调此方法
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        //在手指抬起的时候会回调此方法
                        Log.e("seekBar", "拖动的值为：" + seekBar.getProgress());
                        // (20 - progress) / 10 gives a range of 2.0 down to 0.0. The default
                        // progress of 2 maps to 1.8.
                        boolean sharpen_intensity = mZegoLiveRoom.setSharpenFactor(Float.valueOf(20 - seekBar.getProgress()) / 10);
                        Log.e("seekBar", "返回的是：" + sharpen_intensity);
                    }
                });
                //美颜位置控制
                view.findViewById(R.id.ll_wu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first selection made while the flag is false only records the index
                        // and sets the flag; the SDK is not called. Every later pick applies at
                        // once. The flag is a field shared with the beauty spinner and starts
                        // true, so popup picks reach the SDK at once.
                        mSelectedBeauty = 0;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(0));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                    }
                });
                // Beauty entries map to indexes ll_wu 0, ll_mopi 1, ll_qianping_meibai 2,
                // ll_mopi_quanpingmeibai 3, ll_mopi_meibai 4 and ll_meibai 5, each through
                // `ZegoRoomUtil.getZegoBeauty`. Only the ll_wu entry leaves the popup open.
                view.findViewById(R.id.ll_mopi).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBeauty = 1;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(1));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                        // The chosen index stays in `mSelectedBeauty`, which `getStartActivity`
                        // passes on to the publish screen.
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_qianping_meibai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBeauty = 2;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(2));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_meibai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBeauty = 5;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(5));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_quanpingmeibai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBeauty = 3;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(3));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                        popupWindow.dismiss();
                    }
                });
                view.findViewById(R.id.ll_mopi_meibai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedBeauty = 4;
                        if (mSpinnerOfBeautyInitialed) {
                            mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(4));
                        } else {
                            mSpinnerOfBeautyInitialed = true;
                        }
                        popupWindow.dismiss();
                    }
                });
                break;
            // None of the 14 filter entries closes the popup, so several can be tried in a row.
            // `mSelectedFilter` keeps the last one for the publish screen.
            case R.layout.view_lvjing:
                view.findViewById(R.id.ll_lvjing_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Filter entry ll_lvjing_N maps to filter index N-1. The same flag rule
                        // applies through mSpinnerOfFilterInitialed, which also starts true.
                        mSelectedFilter = 0;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 1;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 2;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 3;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 4;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 5;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 6;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 7;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_9).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 8;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_10).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 9;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_11).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 10;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_12).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 11;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_13).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 12;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                view.findViewById(R.id.ll_lvjing_14).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectedFilter = 13;
                        if (mSpinnerOfFilterInitialed) {
                            mZegoLiveRoom.setFilter(mSelectedFilter);
                        } else {
                            mSpinnerOfFilterInitialed = true;
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (imglist2 != null) {
                imglist2.clear();
                if (medias == null) return;
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    // For images the thumbnail path is used; other media use their own path.
                    String path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    imglist2.add(path);
                    // Each path is compressed and uploaded. The resulting URL arrives in
                    // `requestHandler` with what 101 and becomes `mCoverPath`.
                    UploadLubanHelper.uplaodCompressPictures(this, path, requestHandler);
                }
            }
        }

        userNaem = new ArrayList<>();
        userID = new ArrayList<>();
        // Only entries marked checked are kept. Each is stored as "nickname,id" and split back
        // apart: "n1,7" and "n2,9" give names "n1,n2" and ids "7,9".
        if (requestCode == FRIENDLIST) {//接受邀请好友返回值

            List<TheInvitationBean> listChecedUser = (List<TheInvitationBean>) data.getSerializableExtra("name");
            for (TheInvitationBean s : listChecedUser) {//将查询的结果显示在界面上
                if (s.isChed()) {
                    userNaem.add(s.getNickname() + "," + s.getId());
                    userID.add(s.getId());
                }
            }
            //拼接用户昵称
            bufferName = new StringBuffer();
            //拼接用户ID
            bufferID = new StringBuffer();
            for (int i = 0; i < userNaem.size(); i++) {
                // The last entry is appended without a trailing comma.
                if (i == userNaem.size() - 1) {
                    bufferName.append(userNaem.get(i).split(",")[0]);
                    bufferID.append(userNaem.get(i).split(",")[1]);
                } else {
                    bufferName.append(userNaem.get(i).split(",")[0] + ",");
                    bufferID.append(userNaem.get(i).split(",")[1] + ",");
                }
            }

            tvFriends.setText("好友：" + bufferName);
        }
    }

    private void pickIcon() {
        // An empty cache dir means storage is unavailable, and the picker is not opened.
        String provider = BoxingFileHelper.getCacheDir(this);
        if (!TextUtils.isEmpty(provider)) {
            // Crop output goes into the Boxing cache dir as a file named after the current time in
            // milliseconds, with ".png" appended.
            Uri destUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(provider)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();
            BoxingCrop.getInstance().init(new BoxingUcrop(999));
            // Single-image picking with a camera entry and cropping. The result returns to
            // `onActivityResult` under `REQUEST_CODE`.
            Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .needCamera(R.drawable.ic_boxing_camera_white)
                    .withCropOption(new BoxingCropOption(destUri))
                    .withMediaPlaceHolderRes(R.drawable.moren))
                    .withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
        } else {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The cover image opens the picker. Submit checks that the trimmed room name is non-empty,
        // only warns on an empty address, and stops on an empty `topic_label` before calling
        // `personal_video`.
        switch (v.getId()) {
            case R.id.iv_head:
                pickIcon();
                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(edRoomName.getText().toString().trim())) {
                    Toast.makeText(this, "房间名不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    Toast.makeText(this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
                }

                if (topic_label.equals("")) {
                    Toast.makeText(this, "频道Id为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                personal_video();
                break;
        }
    }

    /**
     * Asks the server for the room type attached to `mNoticeId`. When "resSet" is "1", the radio
     * group is hidden and index, reSet, fee and password come from the reply. A missing key throws
     * inside the try, and the exception is only printed.
     */
    private void isRoomType() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.isRoomType, new String[]{String.valueOf(mNoticeId)}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String resSet = jsonObject.getString("resSet");
                    if ("1".equals(resSet)) {
                        radioGroup.setVisibility(View.GONE);
                        index = jsonObject.getInt("room_type");//房间类型0：公开房间，1：收费房间，2：密码房间
                        reSet = jsonObject.getString("reSet");//标记房间类型1:设置房间类型
                        room_money = jsonObject.getString("room_money");//收费金额
                        room_pwd = jsonObject.getString("room_pwd");//房间密码
                        edRoomPassWord.setText(room_pwd);
                        edMoney.setText(room_money);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {
                ToastUtil.showFail("创建失败！");
            }
        });
    }

    public void getStartActivity(int type) {
        // The USB flag travels inside the room bean. Modes 2 and 3 both open
        // `MoreAnchorsPublishActivity`, mode 1 opens `SingleAnchorPublishActivity`, and any other
        // value starts nothing and leaves this screen open.
        beans.get(0).setUSB(mIsUSB);
        switch (type) {
            case 1://单人
                // Landscape is passed as 3 and portrait as 0. The title is whatever
                // `startPublishing` last stored in `publishTitleTemp`.
                SingleAnchorPublishActivity.actionStart(ZEGOActivity.this, publishTitleTemp,
                        tbEnableFrontCam.isChecked(), tbEnableTorch.isChecked(),
                        mSelectedBeauty, mSelectedFilter, HengShu.equals("1") ? 3 : 0, beans.get(0));
                finish();
                break;
            case 2:  //连麦
                MoreAnchorsPublishActivity.actionStart(ZEGOActivity.this, publishTitleTemp,
                        tbEnableFrontCam.isChecked(), tbEnableTorch.isChecked(),
                        mSelectedBeauty, mSelectedFilter, HengShu.equals("1") ? 3 : 0, beans.get(0));
                finish();
                break;
            case 3://多人
                MoreAnchorsPublishActivity.actionStart(ZEGOActivity.this, publishTitleTemp,
                        tbEnableFrontCam.isChecked(), tbEnableTorch.isChecked(),
                        mSelectedBeauty, mSelectedFilter, HengShu.equals("1") ? 3 : 0, beans.get(0));
                finish();
                break;
        }
    }

    /**
     * Channel 11 asks for "biaoqian_search" with an empty first parameter. Channels 6 to 9 ask for
     * "classroom_second_search" with the user id. Any other channel starts no request, so
     * `topic_label` stays empty and submit is blocked.
     */
    private void initHttp() {
        switch (channleId) {
            case "11":
                String[] types_1 = {"", channleId};
                UserThread_01152 mUserThread = new UserThread_01152("biaoqian_search", types_1, handler);
                // The request object only supplies a runnable. It runs on a new plain thread and
                // posts its list to `handler`.
                new Thread(mUserThread.runnable).start();
                break;
            case "6":
            case "7":
            case "8":
            case "9":
                String[] types = {MyAccountModel.getInstance().getLoginBean().getId(), channleId};
                UsersThread_01198A mUserThread1 = new UsersThread_01198A("classroom_second_search", types, handler);
                new Thread(mUserThread1.runnable).start();
                break;
        }
    }

    /**
     * Assigned in the instance initializer below, which runs while the activity is constructed on
     * the main thread. Its messages are therefore handled on the main thread.
     */
    private Handler handler;

    {
        handler = new Handler(new Handler.Callback() {
            // Kept in the callback so the item click listener can update the selection of the
            // adapter currently in use.
            private size_Adapter_01152 adapter;//微直播

            @Override
            public boolean handleMessage(Message msg) {
                // The message carries a `Member_01152` list for channel 11 and a `User_01198` list
                // otherwise, so this branch must match the request chosen in `initHttp`.
                if (channleId.equals("11")) {
                    list = (ArrayList) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "二级分类标签---Handler", list);
                    if (list != null && list.size() != 0) {
                        // The first tag is preselected so the submit check passes without a tap.
                        // An empty or null list leaves `topic_label` at its previous value.
                        topic_label = list.get(0).getUserid();//类别id
                        adapter = new size_Adapter_01152(ZEGOActivity.this, myGridview, ZEGOActivity.this, list,
                                handler, 1);
                        myGridview.setAdapter(adapter);
                        myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A tap updates the tag id and moves the highlight. The list
                                // captured here is the field, so it must still be the one the
                                // adapter shows.
                                topic_label = list.get(position).getUserid();//类别id
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
                                LogDetect.send(LogDetect.DataType.specialType, "topic_label: ", list.get(position).getFirst_name());
                            }
                        });
                    } else {
                        LogDetect.send(LogDetect.DataType.specialType, "微直播二级分类标签出错: " , "微直播二级分类标签出错!!");

                    }

                } else {
                    final ArrayList<User_01198> lists = (ArrayList<User_01198>) msg.obj;
                    if (lists != null && lists.size() != 0) {
                        // Same defaulting for the other channels, using the classification id.
                        topic_label = lists.get(0).getClassification_id();//类别id
                        final ItemErJiChuangJianAdapter adapter = new ItemErJiChuangJianAdapter(ZEGOActivity.this, myGridview, ZEGOActivity.this, lists,
                                handler, 1);
                        myGridview.setAdapter(adapter);
                        myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                topic_label = lists.get(position).getClassification_id();//类别id
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类标签出错: " , "微讲堂二级分类标签出错!!");
                    }
                }
                // Returning false lets the handler fall through to its own `handleMessage`.
                return false;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the checked button's position in the group, so the child order in the
        // layout defines free 0, paid 1 and password 2.
        index = group.indexOfChild(group.findViewById(checkedId));
        switch (index) {
            case 0:/*免费房间*/
                llRoomType.setVisibility(View.GONE);
                break;
            case 1:/*收费房间*/
                llRoomType.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden field's space, so the row does not shift when
                // switching between paid and password.
                llRoomPassWord.setVisibility(View.INVISIBLE);
                llTollPrice.setVisibility(View.VISIBLE);
                break;
            case 2:/*密码房间*/
                llRoomType.setVisibility(View.VISIBLE);
                llRoomPassWord.setVisibility(View.VISIBLE);
                llTollPrice.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Last beauty and filter indexes picked in the popups or spinners, passed to the publish
     * screen. `initPreview` resets the SDK to 0 without clearing these.
     */
    private int mSelectedBeauty = 0;
    private int mSelectedFilter = 0;

    @BindView(R.id.sp_beauties)
    public Spinner spBeauties;
    @BindView(R.id.sp_filters)
    public Spinner spFilters;
    @BindView(R.id.tv_release_notice)
    public TextView tvReleaseNotice;
    /**
     * Read by `initPreview` to pick the camera and by `getStartActivity` to hand the choice on.
     */
    @BindView(R.id.tb_enable_front_cam)
    public ToggleButton tbEnableFrontCam;
    @BindView(R.id.tb_enable_torch)
    public ToggleButton tbEnableTorch;

    /**
     * Fills the beauty and filter spinners from string arrays and wires the camera and torch
     * toggles.
     */
    private void initSp() {
        //美颜
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, getResources().getStringArray(R.array.beauties));
        spBeauties.setAdapter(arrayAdapter);
        spBeauties.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // onItemSelected also fires for programmatic selections. The flag starts true, so
                // each one reaches the SDK; the index is still kept for the publish screen.
                mSelectedBeauty = position;
                if (mSpinnerOfBeautyInitialed) {
                    mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(position));
                } else {
                    mSpinnerOfBeautyInitialed = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This selection fires `onItemSelected` with position 3, and since the flag starts true,
        // beauty preset 3 is applied at once.
        spBeauties.setSelection(3);

        //滤镜
        ArrayAdapter<String> arrayFilter = new ArrayAdapter<>(this, R.layout.item_spinner, getResources().getStringArray(R.array.filters));
        spFilters.setAdapter(arrayFilter);
        spFilters.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSelectedFilter = position;
                if (mSpinnerOfFilterInitialed) {
                    mZegoLiveRoom.setFilter(mSelectedFilter);
                } else {
                    mSpinnerOfFilterInitialed = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //前后摄像头
        if (tbEnableFrontCam.isChecked()) {
            tbEnableTorch.setEnabled(false);
        }
        tbEnableFrontCam.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mZegoLiveRoom.setFrontCam(isChecked);
                // Switching to the front camera turns the torch off in the SDK, unchecks it and
                // disables the toggle. Switching back only re-enables the toggle, and the torch
                // stays off.
                if (isChecked) {
                    mZegoLiveRoom.enableTorch(false);
                    tbEnableTorch.setChecked(false);
                    tbEnableTorch.setEnabled(false);
                } else {
                    tbEnableTorch.setEnabled(true);
                }
            }
        });

        //闪光灯
        tbEnableTorch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mZegoLiveRoom.enableTorch(isChecked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preview restarts only after the settings have loaded. The first preview comes from the
        // `setSeachLiveSet` success path.
        if (searchLiveSetBeans != null) {
            initPreview(HengShu.equals("0") ? 0 : 1);
        }
    }

    @Override
    public void onPause() {
        // Preview is stopped whenever the screen is left and restarted in `onResume`.
        super.onPause();
        //停止预览
        stopPreview();
    }

    //停止预览
    private void stopPreview() {
        // Only the SDK preview on the texture view is stopped and detached. USB mode keeps its
        // preview running.
        if (!mIsUSB) {
            cameraTextureView.setVisibility(View.INVISIBLE);
            mZegoLiveRoom.stopPreview();
            mZegoLiveRoom.setPreviewView(null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // `isRun` is set false whenever the screen is no longer visible.
        super.onStop();
        //标识当前主页面不可见
        isRun = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client keeps reporting every 2 seconds until it is stopped and released
        // here.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    protected void setAppOrientation() {
        // Display rotation 0..3 (0, 90, 180, 270 degrees) is given to the SDK before the encoder
        // config is built.
        int currentOrientation = getWindowManager().getDefaultDisplay().getRotation();
        mZegoLiveRoom.setAppOrientation(currentOrientation);
        ZegoAvConfig avConfig = new ZegoAvConfig(4);
        // Frame rate and bitrate come from the first settings entry as strings. They must be
        // decimal integers, or `parseInt` throws `NumberFormatException`.
        avConfig.setVideoFPS(Integer.parseInt(searchLiveSetBeans.get(0).getFrame_rate()));
        avConfig.setVideoBitrate(Integer.parseInt(searchLiveSetBeans.get(0).getBit_rate()));
        // The encode width is read from the bean's height field and the encode height from its
        // width field.
        int videoEncodeWidth = Integer.parseInt(searchLiveSetBeans.get(0).getHeight());
        int videoEncodeHeight = Integer.parseInt(searchLiveSetBeans.get(0).getWidth());

        // The pair is swapped only when it points the wrong way for the rotation. With height
        // field 1280 and width field 720 at rotation 0, 1280 > 720, so 720 x 1280 is set. At
        // rotation 1 nothing is set, and the preset from the constructor is kept.
        if (
                ((currentOrientation == 0 || currentOrientation == 2) && videoEncodeWidth > videoEncodeHeight) ||
                        ((currentOrientation == 1 || currentOrientation == 3) && videoEncodeHeight > videoEncodeWidth)) {
            avConfig.setVideoEncodeResolution(videoEncodeHeight, videoEncodeWidth);
            avConfig.setVideoCaptureResolution(videoEncodeHeight, videoEncodeWidth);
        }
        ZegoApiManager.getInstance().setZegoConfig(avConfig);
    }

    private void initPreview(int i) {
        // The config has to be applied before the mic, camera and preview are enabled, so capture
        // starts with the new resolution.
        setAppOrientation();
        mZegoLiveRoom.enableMic(true);
        mZegoLiveRoom.enableCamera(true);

        // In USB mode no preview view is attached here.
        if (!mIsUSB) {
            cameraTextureView.setVisibility(View.VISIBLE);
            mZegoLiveRoom.setPreviewView(cameraTextureView);
            mZegoLiveRoom.startPreview();
        }

        // Aspect fill scales the preview to cover the view and crops the edges.
        mZegoLiveRoom.setPreviewViewMode(ZegoVideoViewMode.ScaleAspectFill);
        mZegoLiveRoom.setFrontCam(tbEnableFrontCam.isChecked());
        mZegoLiveRoom.enableTorch(tbEnableTorch.isChecked());
        // Each call resets the SDK to beauty 0 and filter 0, so earlier popup picks are not
        // reapplied after a resume or rotation.
        mZegoLiveRoom.enableBeautifying(ZegoRoomUtil.getZegoBeauty(0));
        mZegoLiveRoom.setFilter(0);
    }

    String publishTitleTemp;

    @OnClick(R.id.start_dialog_btn)
    public void startPublishing() {
        String publishTitle = etPublishTitle.getText().toString();
        if (TextUtils.isEmpty(publishTitle)) {
            ToastUtils.s(this.getBaseContext(), "请输入房间名");
        }
        hideInputWindow();

        publishTitleTemp = publishTitle;
        // The same `DialogSelectPublishMode` instance, created once with the activity, is shown
        // each time.
        dialog.show(getFragmentManager(), "selectPublishModeDialog");
    }

    /*-----------------------start OnClick-----------------------*/
    @OnClick(R.id.start_dialog_me_close)
    public void hideInputWindow() {
        // Closes the keyboard opened for the title field. It is also bound to the close button.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(etPublishTitle.getWindowToken(), 0);
        }
    }
    /*-----------------------end OnClick-----------------------*/

    final DialogSelectPublishMode dialog = new DialogSelectPublishMode();

    //初始化定位
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    //声明定位回调监听器
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored. Error code 0 means success, and any other code is only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                // Only the city is shown; the other getters' results are dropped. Each 2-second
                // update overwrites the text, including the value set when permission was granted.
                tvAddress.setText(city);
            } else {
                //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    public void printResolution(Context context) {
        // Despite their names, `nWidthDp` holds the height and `nHeightDp` the width, both in
        // pixels. The log prints width*height, so a 1080 x 2340 panel logs "1080*2340".
        dm = context.getResources().getDisplayMetrics();
        int nWidthDp = dm.heightPixels;
        int nHeightDp = dm.widthPixels;
        sw = context.getResources().getConfiguration().smallestScreenWidthDp;
        Log.e("printResolution", "屏幕分辨率:" + nHeightDp + "*" + nWidthDp + ",dpi:" + dm.densityDpi + "==" + dm.xdpi + "---" + dm.ydpi + ",sw:" + sw);
    }

    /**
     * Smallest screen width in dp, set by `printResolution` and only logged.
     */
    private int sw;

    /**
     * The width term is (widthPixels / xdpi) squared, and the height term is (heightPixels / ydpi)
     * squared. Example: 1080 x 2340 at 400 dpi gives 7.29 + 34.2225 = 41.5125,
     * and the square root is about 6.44.
     */
    public static float getPingMuSize(Context context) {
        //像素密度（屏幕像素密度）
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        // 显示字体缩放值 字体缩放大小值(当字体缩放大小为标准大小时，这个值为1.0。大于一表示缩放的比标准大)
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        //标准像素密度
        float density = context.getResources().getDisplayMetrics().density;

        //横向像素密度
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        //纵向像素密度
        float ydpi = context.getResources().getDisplayMetrics().ydpi;

        //实际屏幕宽高
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;

        // `xdpi` and `ydpi` are floats, so the pixel counts are divided as floats and nothing is
        // truncated. The result is in inches.
        float width = (widthPixels / xdpi) * (widthPixels / xdpi);
        float height = (heightPixels / ydpi) * (heightPixels / ydpi);
        Log.e("xxxx", width + "===" + height + "===" + widthPixels + "====" + heightPixels + "====" + densityDpi + "====" + scaledDensity + "====" + density + "====" + xdpi + "===" + ydpi);
        //屏幕尺寸
        double screenDiagonal = Math.sqrt((width) + (height));
        return (float) screenDiagonal;
    }

    //查询直播设置
    public void setSeachLiveSet() {
        // Asks for the settings of the current channel, with "4" mapped to "11". On success the
        // list is stored and the first preview starts. On error nothing happens, so `onResume`
        // keeps skipping preview. An empty list makes `get(0)` in `setAppOrientation` throw.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchLiveSet, new String[]{channleId.equals("4") ? "11" : channleId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                Log.e("success", s);
                Gson gson = new Gson();
                searchLiveSetBeans = gson.fromJson(s, new TypeToken<List<SearchLiveSetBean>>() {
                }.getType());
                initPreview(HengShu.equals("0") ? 0 : 1);
            }

            @Override
            public void error(String s) {

            }
        });
    }

    /*-----------------------------------------------------------*/
    //摄像头
    private volatile boolean isRun = true;
    /**
     * Starts as unknown.
     */
    private volatile int mOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    OrientationEventListener mOrientationListener;

    protected CameraViewInterface mUVCCameraView;

    /**
     * 事件处理回调
     */
    protected CameraViewInterface.Callback mCallback = new CameraViewInterface.Callback() {
        // Starts the USB camera preview once its surface exists, but only while the camera is open
        // and not already previewing. `isPreview` stops a second start.
        @Override
        public void onSurfaceCreated(CameraViewInterface view, Surface surface) {
            if (!isPreview && mCameraHelper.isCameraOpened()) {
                mCameraHelper.startPreview(mUVCCameraView);
                isPreview = true;
            }
        }

        @Override
        public void onSurfaceChanged(CameraViewInterface view, Surface surface, int width, int height) {
        }

        @Override
        public void onSurfaceDestroy(CameraViewInterface view, Surface surface) {
            // Stops the USB preview when the surface goes away, and clears the flag so the next
            // surface can start it again.
            if (isPreview && mCameraHelper.isCameraOpened()) {
                mCameraHelper.stopPreview();
                isPreview = false;
            }
        }
    };

    /**
     * `isRequest` makes an attach ask for permission only once until a detach. `isPreview` tracks
     * whether the USB preview is running.
     */
    protected boolean isRequest;
    protected boolean isPreview;

    /**
     * 实例化UVCCameraHelper.OnMyDevConnectListener
     */
    protected UVCCameraHelper.OnMyDevConnectListener listener = new UVCCameraHelper.OnMyDevConnectListener() {
        @Override
        public void onAttachDev(UsbDevice device) {
            // 请求打开摄像头
            if (!isRequest) {
                isRequest = true;
                if (mCameraHelper != null) {
                    // Permission is only requested when the helper exists. `isRequest` stays true
                    // either way, so another attach will not retry.
                    mCameraHelper.requestPermission(0);
                }
            }
        }

        @Override
        public void onDettachDev(UsbDevice device) {
            // 关闭摄像头
            if (isRequest) {
                isRequest = false;
                mCameraHelper.closeCamera();
            }
        }

        @Override
        public void onConnectDev(UsbDevice device, boolean isConnected) {
            // A failed connect clears `isPreview` and asks the host to check the resolution
            // settings.
            if (!isConnected) {
                ToastUtil.showFail("fail to connect,please check resolution params");
                isPreview = false;
            } else {
                isPreview = true;
                // The toast, the preview stop and the view change are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showFail("连接成功");
                        // This stops the SDK preview only when not in USB mode, then shows the
                        // texture view for the USB feed.
                        stopPreview();
                        cameraTextureView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override
        public void onDisConnectDev(UsbDevice device) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After a disconnect the SDK preview is rebuilt for the current orientation,
                    // unless the screen is closing.
                    if (!isFinishing()) {
                        initPreview(HengShu.equals("0") ? 0 : 1);
                    }
                }
            });
        }
    };

    public void refresh() {
        // In USB mode the SDK is released and rebuilt from the stored app id and sign key. The
        // video-capture preference is set before `reInitSDK` is called. Preview then restarts in
        // both modes.
        if (mIsUSB) {
            ZegoApiManager.getInstance().releaseSDK();

            long appID = PreferenceUtil.getInstance().getAppId();
            byte[] signKey = PreferenceUtil.getInstance().getAppKey();
            PreferenceUtil.getInstance().setVideoCapture(true);
            ZegoApiManager.getInstance().reInitSDK(appID, signKey);
        }
        initPreview(HengShu.equals("0") ? 0 : 1);
    }
    /*-----------------------start Callback-----------------------*/

    private DisplayImageOptions options = null;

    /**
     * Receives cover upload results on the main thread. Only what 101 is handled.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //加载网络图片
            switch (msg.what) {
                case 101://上传头像
                    String url = (String) msg.obj;
                    mCoverPath = url;
                    // Once a cover exists, the `llX` placeholder is hidden.
                    llX.setVisibility(View.GONE);
                    // A reply containing "http" is used as a full URL. Otherwise it is a relative
                    // name, so "a.png" becomes `appUrlHead` + "img/imgheadpic/a.png". `mCoverPath`
                    // keeps the raw reply either way.
                    if (url.contains("http")) {
                        GlideUtils.loadCircleImage_px(getBaseContext(), mCoverPath, ivHead, 10);
                    } else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead + "img/imgheadpic/" + mCoverPath, ivHead, 10);
                    }
                    break;
            }
        }
    };
}
