/*
 * Collects the settings of a room to publish and then either posts them to the server and opens a
 * share panel, or passes them to ZEGOActivity. The settings are a theme, warm-up video or images,
 * start time, carousel images, text ad, logo, cover, an opening-screen image and link, a list of
 * text and image introduction blocks, and free, paid or password access. Image pickers, editors
 * and uploads all report back asynchronously, through onActivityResult or the shared handler. The
 * is_title field records which slot the next result belongs to. The handler also finishes Alipay
 * and WeChat payments started from the package popups, and a successful Alipay result, like a
 * broadcast with action "2", ends in XiaYiBu.
 */
package com.dalritor.zego.rongmeiti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.dalritor.zego.ZEGOActivity;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.utils.photochoose.BottomMenuDialog;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.Meitiguanli_dingbulunbotu_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.MediaDetailBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BigDecimalUtils;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener: onClick dispatches by view id, so every view that
 * initListener wires to this must have a matching case there.
 */
public class ShouFeiActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvBaoNian;
    private EditText edJianJIe;
    private EditText edWenZiGuangGaO;
    private LinearLayout llAddShouFei;
    private LinearLayout llSelectPack;
    private ImageView ivLunBo_1;
    private ImageView ivLunBo_2;
    private ImageView ivLunBo_3;
    private ImageView ivCover;
    private android.widget.ImageView ivWarmUp;
    private android.widget.ImageView ivOpenScreen;
    private PopupWindow popupWindow;
    /**
     * Values 0, 1 and 2 follow the radio group's child order (free, paid, password); submitData
     * reads it to decide whether the price or the password is required and sent.
     */
    private int index; // 选中房间类型下标
    /**
     * True, the default when the extra is absent, when the screen creates a notice on the server;
     * false when it only gathers settings for ZEGOActivity.
     */
    private boolean mIsCreateNotice;

    private android.widget.LinearLayout llRoomType;
    private android.widget.LinearLayout llTollPrice;
    private android.widget.LinearLayout llWarmUp;
    private android.widget.LinearLayout llLiveTime;
    private android.widget.LinearLayout llRoomPassWord;
    private android.widget.EditText edRoomPassWord;
    private android.widget.EditText edMoney;
    private android.widget.EditText etRoomName;
    private android.widget.TextView tvStartTime;
    private android.widget.LinearLayout linearAdd;
    private android.widget.LinearLayout linearText;
    private android.widget.LinearLayout linearTupian;
    private LinearLayout llActivityDesc;
    private LinearLayout llCarouselPosts;
    private LinearLayout llTextAd;
    private LinearLayout llLogo;
    private RadioGroup rgCreateRoom;
    private EditText etUrl;
    /**
     * Shared by the single-crop picker and the multi-image picker; onActivityResult tells their
     * results apart by is_title, not by this code.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Passed to the multi-image picker as its current selection; onActivityResult works with its
     * own local list of the same name.
     */
    private ArrayList<BaseMedia> medias;
    private TextView tvConfirm;
    public String videoPath = "";
    /**
     * Target of the pending pick or upload: "logo", "lunbo_img1" to "lunbo_img3", "open_screen",
     * "uploadCover", "addImg", "updateImg" or "wenzi". It must still hold the same value when
     * handler case 101 arrives, because that case stores the uploaded address according to it.
     */
    public String is_title = "";
    /**
     * Inflated introduction blocks, kept index-aligned with mediaIntroduction; every add and
     * delete changes both lists at the same position.
     */
    private List<View> list_view;
    /**
     * Model of the introduction blocks; submitData serialises it with Gson into
     * mIntroductionContent.
     */
    private List<MediaDetailBean> mediaIntroduction;
    private TimePickerView pvTime;
    private ImageView ivLogo;

    private String mRoomName;
    private String lunbo_photo1 = "";
    private String lunbo_photo2 = "";
    private String lunbo_photo3 = "";
    //开屏介绍
    private String mOpenScreenPath = "";
    //直播间封面
    private String mCoverPath = "";
    //直播间logo
    private String mLogoPhoto = "";
    //暖场内容
    private String warmUpImagePaths;

    private String videoPic;
    private String videoUrl;
    private String path;
    /**
     * Selected package as id, price and time joined by "W_S_B", e.g. "7W_S_B30W_S_B2"; empty until
     * a package is tapped, and split apart again by isPay and showSelectPay.
     */
    private String moneyType = "";
    /**
     * "0" after choosing a video for the warm-up, "1" after choosing images, null if neither was
     * chosen; submitData sends it and uses it to choose between videoUrl and warmUpImagePaths.
     */
    private String heraldType;
    private List<ShouFeiBiaoZhunBean> biaoZhunBeans;
    private String mCarouselPosts = "";
    private String mTextAd = "";
    private String mOpenScreenUrl = "";
    private String freeTimes;
    private String mIntroductionContent = "";
    private String isPay;
    private String media_id;
    private String isFree;
    private Receiver receiver;
    /**
     * Starts at 0 and rises by one after each added block, never on deletion, so block ids stay
     * unique after removals.
     */
    private int idj; // 图片内容当做Id传输
    /**
     * Position in list_view and mediaIntroduction of the block being edited; set by the block
     * click handlers and read when the edit or re-pick result returns.
     */
    private int click_id;
    private long currentTime = 0;
    private long free_end_time = 0;
    private String channelId;
    private boolean mIsMicroLive;
    private boolean mIsUSB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_fei);
        api = WXAPIFactory.createWXAPI(ShouFeiActivity.this, "WX_APP_ID");
        media_id = getIntent().getStringExtra("media_id");
        isPay = getIntent().getStringExtra("isPay");
        // isNotice defaults to true, so a caller must pass false explicitly to get the
        // forward-to-ZEGOActivity flow.
        mIsCreateNotice = getIntent().getBooleanExtra("isNotice", true);
        mIsUSB = getIntent().getBooleanExtra("isUSB", false);
        freeTimes = getIntent().getStringExtra("freeTimes");
        channelId = getIntent().getStringExtra("channelId");
        mediaIntroduction = new ArrayList<>();
        list_view = new ArrayList<>();
        // initView must run before initListener, which attaches listeners to the views it looks
        // up.
        initView();
        initListener();
    }

    private void initView() {
        llAddShouFei = findViewById(R.id.ll_shoufei);
        tvBaoNian = findViewById(R.id.rmt_baomian);
        edJianJIe = findViewById(R.id.ed_jianjie);
        edWenZiGuangGaO = findViewById(R.id.ed_wenziguanggao);
        llSelectPack = findViewById(R.id.ll_select_pack);
        ivLunBo_1 = findViewById(R.id.lunbo_img1);
        ivLunBo_2 = findViewById(R.id.lunbo_img2);
        ivLunBo_3 = findViewById(R.id.lunbo_img3);
        ivWarmUp = findViewById(R.id.iv_warm_up);
        ivOpenScreen = findViewById(R.id.iv_open_screen);
        ivCover = findViewById(R.id.iv_cover);
        llRoomType = findViewById(R.id.ll_room_type);
        llTollPrice = findViewById(R.id.ll_toll_price);
        llWarmUp = findViewById(R.id.ll_warm_up);
        llLiveTime = findViewById(R.id.ll_live_time);
        llRoomPassWord = findViewById(R.id.ll_room_password);
        linearAdd = findViewById(R.id.linear_add);
        llActivityDesc = findViewById(R.id.ll_activity_desc);
        llCarouselPosts = findViewById(R.id.ll_carousel_posts);
        llTextAd = findViewById(R.id.ll_text_ad);
        llLogo = findViewById(R.id.ll_logo);
        // 图片布局
        linearTupian = findViewById(R.id.linear_tupian);
        // 文字布局
        linearText = findViewById(R.id.linear_wenzi);
        // 房间密码
        edRoomPassWord = findViewById(R.id.ed_room_password);
        // 自定义金额
        edMoney = findViewById(R.id.ed_money);
        etRoomName = findViewById(R.id.et_room_name);
        tvStartTime = findViewById(R.id.tv_start_time);
        etUrl = findViewById(R.id.et_url);
        rgCreateRoom = findViewById(R.id.rg_create_room);
        ivLogo = findViewById(R.id.live_cover);
        tvConfirm = findViewById(com.wsb.common.R.id.tv_confirm);
        // In notice mode channel "11" hides the description, carousel, text ad and logo sections,
        // while the warm-up and start-time rows are shown for every notice.
        if (mIsCreateNotice) {
            if ("11".equals(channelId)) {
                llActivityDesc.setVisibility(View.GONE);
                llCarouselPosts.setVisibility(View.GONE);
                llTextAd.setVisibility(View.GONE);
                llLogo.setVisibility(View.GONE);
            }
            llWarmUp.setVisibility(View.VISIBLE);
            llLiveTime.setVisibility(View.VISIBLE);
        } else {
            // Outside notice mode tv_confirm passes the settings to ZEGOActivity instead of
            // posting them; only its label changes here.
            tvConfirm.setText("下一步");
        }
        Calendar selectedDate = Calendar.getInstance();
        // The picker shows year through minute (the sixth flag, seconds, is off) and writes the
        // choice into tvStartTime, which submitData later sends verbatim as the start time.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStartTime.setText(DateUtil.dateFormat(date, "yyyy-MM-dd HH:mm:ss"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择开始时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setSubmitColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))
                .setCancelColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))
                .setDate(selectedDate)
                .isCenterLabel(true)
                .isDialog(false)
                .build();

    }

    private void initListener() {
        ivLunBo_1.setOnClickListener(this);
        ivLunBo_2.setOnClickListener(this);
        ivLunBo_3.setOnClickListener(this);
        ivLogo.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        ivOpenScreen.setOnClickListener(this);
        ivWarmUp.setOnClickListener(this);
        linearTupian.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        linearText.setOnClickListener(this);
        ivCover.setOnClickListener(this);
        ((TextView) findViewById(R.id.rmt_submit)).setOnClickListener(this);
        receiver = new Receiver();
        // The receiver reacts only to action "2"; RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it, and onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("2");
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        findViewById(com.baidu.bdvideo.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgCreateRoom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 获取选中的下标
                index = radioGroup.indexOfChild(radioGroup.findViewById(i));
                switch (index) {
                    case 0:
                        // 免费
                        llRoomType.setVisibility(View.GONE);
                        break;
                    case 1:
                        // 收费
                        llRoomType.setVisibility(View.VISIBLE);
                        // INVISIBLE, unlike GONE, keeps the hidden row's space in the layout.
                        llRoomPassWord.setVisibility(View.INVISIBLE);
                        llTollPrice.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // 房间密码
                        llRoomType.setVisibility(View.VISIBLE);
                        llRoomPassWord.setVisibility(View.VISIBLE);
                        llTollPrice.setVisibility(View.INVISIBLE);
                        break;

                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_cover:
                is_title = "logo";
                // pickIcon starts the single-image crop picker; the uploaded address later reaches
                // handler case 101, which stores it as the logo because is_title is "logo".
                pickIcon(6);
                break;
            case R.id.lunbo_img1:
                is_title = "lunbo_img1";
                // The three carousel slots differ only in is_title, which case 101 uses to fill
                // lunbo_photo1, 2 or 3.
                pickIcon(4);
                break;
            case R.id.lunbo_img2:
                is_title = "lunbo_img2";
                pickIcon(4);
                break;
            case R.id.lunbo_img3:
                is_title = "lunbo_img3";
                pickIcon(4);
                break;
            case R.id.rmt_submit:

                // Only the summary is required here; no package choice is checked because XiaYiBu
                // falls back to freeTimes when moneyType is empty.
                if (TextUtils.isEmpty(edJianJIe.getText().toString())) {
                    ToastUtils.s(getBaseContext(), "请填写活动简介！");
                    return;
                }
                // Every branch of these free-time and payment checks calls XiaYiBu.
                if (free_end_time != 0 && free_end_time < currentTime) {

                    if ("1".equals(isPay) && Integer.parseInt(freeTimes) > 0) {
                        XiaYiBu();
                    } else {
                        XiaYiBu();
                    }

                } else if (free_end_time != 0 && free_end_time > currentTime) {
                    XiaYiBu();
                } else {
                    if ("1".equals(isPay) && Integer.parseInt(freeTimes) > 0) {
                        XiaYiBu();
                    } else {
                        XiaYiBu();
                    }

                }
                break;
            case R.id.linear_wenzi:
                is_title = "wenzi";
                Intent intent = new Intent(this, Activity_BianjiEditText.class);
                // Request 207 adds a new text block when the editor returns result code 3.
                startActivityForResult(intent, 207);
                break;
            case R.id.linear_tupian:
                is_title = "addImg";
                // pickIcon3 opens the multi-image picker; each picked image is uploaded separately
                // and, with is_title "addImg", becomes its own image block.
                pickIcon3(0);
                break;
            case com.wsb.common.R.id.tv_confirm:
                submitData();
                break;
            case R.id.iv_warm_up:
                // The popup offers a video or images for the warm-up and sets heraldType to match
                // the choice.
                showPopupspWindow_queren(v);
                break;
            case R.id.iv_open_screen:
                is_title = "open_screen";
                pickIcon(7);
                break;
            case R.id.iv_cover:
                is_title = "uploadCover";
                // The cover branch of onActivityResult does not look at the result code, so
                // is_title "uploadCover" alone routes the picker result there.
                pickIcon(999);
                break;
            case R.id.tv_start_time:
                pvTime.show();
                break;
        }
    }

    private void submitData() {
        // Validation stops at the first missing field, in this order: warm-up content (notice mode
        // only), theme, start time (notice mode only), price when paid, password when
        // password-protected.
        if (mIsCreateNotice && TextUtils.isEmpty(warmUpImagePaths) && TextUtils.isEmpty(videoUrl)) {
            ToastUtil.showFail("请选择暖场内容");
            return;
        }
        if (TextUtils.isEmpty(etRoomName.getText().toString())) {
            ToastUtil.showFail("请输入本期活动主题");
            return;
        }
        if (mIsCreateNotice && TextUtils.isEmpty(tvStartTime.getText().toString())) {
            ToastUtil.showFail("请选择开始时间");
            return;
        }
        if (index == 1 && TextUtils.isEmpty(edMoney.getText().toString())) {
            ToastUtil.showFail("请输入收费价格");
            return;
        }
        if (index == 2 && TextUtils.isEmpty(edRoomPassWord.getText().toString())) {
            ToastUtil.showFail("请输入房间密码");
            return;
        }
        // Joins the non-empty carousel addresses with commas and no leading separator: slots "a",
        // "" and "c" give "a,c".
        StringBuilder carouselBuffer = new StringBuilder();
        carouselBuffer.append("");
        if (!TextUtils.isEmpty(lunbo_photo1)) {
            carouselBuffer.append(lunbo_photo1);
        }
        if (!TextUtils.isEmpty(lunbo_photo2)) {
            carouselBuffer.append(carouselBuffer.length() > 0 ? "," : "").append(lunbo_photo2);
        }
        if (!TextUtils.isEmpty(lunbo_photo3)) {
            carouselBuffer.append(carouselBuffer.length() > 0 ? "," : "").append(lunbo_photo3);
        }
        mTextAd = edWenZiGuangGaO.getText().toString();
        mCarouselPosts = carouselBuffer.toString();
        mOpenScreenUrl = etUrl.getText().toString();
        Gson gson = new Gson();
        // Gson writes the blocks as a JSON array of MediaDetailBean objects; an empty list gives
        // "[]".
        mIntroductionContent = gson.toJson(mediaIntroduction);
        mRoomName = etRoomName.getText().toString();
        if (mIsCreateNotice) {
            // The logged-in user's id is the owner unless the media manager reports admin state
            // "1", in which case the managed media user's id is used instead.
            String user_id = MyAccountModel.getInstance().getLoginBean().getId();
            if ("1".equals(MediaManagerMoudle.getInstance().getAdminState())) {
                user_id = MediaManagerMoudle.getInstance().getMediaUserId();
            }
            // Access fields follow index: the type as text, the price only when paid (otherwise
            // "0"), the trimmed password only when protected (otherwise ""). heraldType "0" sends
            // videoUrl as the warm-up content, any other value sends warmUpImagePaths.
            String[] params = new String[]{user_id, Config.QN_SPACE, channelId, mRoomName,
                    mCarouselPosts, mTextAd, mLogoPhoto, "", "", "", "", heraldType,
                    "0".equals(heraldType) ? videoUrl : warmUpImagePaths,
                    tvStartTime.getText().toString(), mOpenScreenPath, mOpenScreenUrl,
                    mIntroductionContent, "0", index + "", index == 1 ? edMoney.getText().toString() : "0",
                    index == 2 ? edRoomPassWord.getText().toString().trim() : "",
                    mCoverPath
            };
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.createLiveRoomNotice1, params, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String msg) {
                    try {
                        // The reply is a JSON array whose first object carries state and, on
                        // success, the fields the share methods read.
                        JSONArray array = new JSONArray(msg);
                        JSONObject object = array.getJSONObject(0);
                        String state = object.getString("state");
                        // State "1" means created and opens a share panel: shareMedia for channel
                        // "6", shareMicroLive for any other channel. "0" means a data error, "3" a
                        // duplicate theme, and anything else a failure.
                        if ("1".equals(state)) {
                            ToastUtil.showSuccess("创建成功！");
                            if ("6".equals(channelId)) {
                                shareMedia(object);
                            } else {
                                shareMicroLive(object);
                            }
                        } else if ("0".equals(state)) {
                            ToastUtil.showFail("数据异常！");
                        } else if ("3".equals(state)) {
                            ToastUtil.showFail("主题重复！");
                        } else {
                            ToastUtil.showFail("创建失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String msg) {
                    ToastUtil.showFail("创建失败！");
                }
            });
        } else {
            // Outside notice mode nothing is sent; the same values travel as extras, with
            // room_type as an int, and this screen finishes. Warm-up content and start time are
            // not passed.
            Intent intent = new Intent(this, ZEGOActivity.class);
            intent.putExtra("channelId", channelId);
            intent.putExtra("mCarouselPosts", mCarouselPosts);
            intent.putExtra("mTextAd", mTextAd);
            intent.putExtra("mLogoPhoto", mLogoPhoto);
            intent.putExtra("mOpenScreenPath", mOpenScreenPath);
            intent.putExtra("mOpenScreenUrl", mOpenScreenUrl);
            intent.putExtra("mIntroductionContent", mIntroductionContent);
            intent.putExtra("mCoverPath", mCoverPath);
            intent.putExtra("mRoomName", mRoomName);
            intent.putExtra("room_type", index);
            intent.putExtra("room_money", index == 1 ? edMoney.getText().toString() : "0");
            intent.putExtra("room_pwd", index == 2 ? edRoomPassWord.getText().toString().trim() : "");
            intent.putExtra("isNotice", false);
            intent.putExtra("isUSB", mIsUSB);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Shows a centred choice between video and images for the warm-up and dims the activity window
     * to half opacity until the popup is dismissed.
     */
    public void showPopupspWindow_queren(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);

        TextView shipin = contentView.findViewById(R.id.shipin);
        TextView tupian = contentView.findViewById(R.id.tupian);

        shipin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                // heraldType "0" makes submitData send videoUrl, which handler case 111 fills once
                // a video upload result arrives.
                VideoUploadZongActivity_01215.startActivity(ShouFeiActivity.this,
                        Weizixun_zhuanjiashenqing_01198.class, "", Integer.MAX_VALUE, 1);
                heraldType = "0";
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                // The image chooser answers with result code 1001 and a comma-separated imagePaths
                // extra, read in onActivityResult.
                Intent intent = new Intent(ShouFeiActivity.this, Meitiguanli_dingbulunbotu_01215.class);
                intent.putExtra("media_id", media_id);
                intent.putExtra("isRes", true);
                startActivityForResult(intent, 1001);
                heraldType = "1";
            }
        });

        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        // The dim is applied to the activity window's alpha; the dismiss listener sets it back to
        // 1, so every way of closing the popup undoes it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Requires a selected package and passes its price, the middle part of moneyType, to
     * showSelectPay; for "7W_S_B30W_S_B2" that is "30".
     */
    private void isPay(View v) {
        if (TextUtils.isEmpty(moneyType)) {
            ToastUtils.s(getBaseContext(), "请选择套餐！");
            return;
        } else {
            String[] split = moneyType.split("W_S_B");
            String s = split[1];
            showSelectPay(v, s);
        }
    }

    /**
     * Opens the share panel for a created notice on channel "6". The web link carries the creator
     * id, media_id, the URL-encoded title, notice_id and room_id, and the mini-program path embeds
     * the same ids as JSON. A missing key in the reply throws JSONException, which is caught and
     * printed, so no panel appears.
     */
    public void shareMedia(JSONObject jsonObject) {
        try {
            ShareUtils shareUtils = new ShareUtils(this, this);
            shareUtils.setShareType(10)
                    .setTitleApplets(MyAccountModel.getInstance().getLoginBean().getNickname() + "：这是我的微视宝媒体频道，请关注或收藏备用！")
                    .setTitle(MyAccountModel.getInstance().getLoginBean().getNickname() + "：")
                    .setText("这是我的微视宝频道，请关注或收藏备用！")
                    .setShareImage(mCoverPath)
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(HttpUrlUtils.shareLive + "fusionMedia_live?r_userid=" + jsonObject.getString("id")
                            + "&r_id=" + media_id + "&r_title=" + Uri.encode(jsonObject.getString("title")) + "&notice_id=" + jsonObject.getString("notice_id") + "&room_id=" + jsonObject.getString("room_id"))
                    .setMiniProgramPath("pages/fusionmedia/fusionmedia?data={\"ronesumeid\":\"" + media_id + "\",\"otherid\":\"" + jsonObject.getString("id") + "\",\"notice_id\":\"" + jsonObject.getString("notice_id") + "\",\"room_id\":\"" + jsonObject.getString("room_id") + "\"}")
                    .setQrCodeType(13)
                    .showShare(tvConfirm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The invitation text uses the reply's nickname and title, the link carries the creator id,
     * notice_id and room_id, and QR type 10 is used instead of the 13 in shareMedia.
     */
    public void shareMicroLive(JSONObject jsonObject) {
        try {
            String path = "pages/zhibo/zhibo?data={\"roomID\":\"" + jsonObject.getString("room_id") + "\",\"notice_id\":\"" + jsonObject.getString("notice_id") + "\"}";
            ShareUtils shareUtils = new ShareUtils(this, this);
            shareUtils.setShareType(10)
                    .setTitleApplets(jsonObject.getString("nickname") + "邀请您观看（" + jsonObject.getString("title") + "）的现场直播，赶快打开观看吧！")
                    .setTitle(getResources().getString(R.string.title_register))
                    .setShareImage(mCoverPath)
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(HttpUrlUtils.shareLive + "fusionMedia_wei?wei_userid=" + jsonObject.getString("id")
                            + "&notice_id=" + jsonObject.getString("notice_id") + "&room_id=" + jsonObject.getString("room_id"))
                    .setMiniProgramPath(path)
                    .setQrCodeType(10)
                    .showShare(tvConfirm);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the summary, logo, carousel list, text ad and chosen package to ZEGOActivity with
     * channelId fixed to "6", then finishes this screen. It is called from the submit button,
     * after an Alipay status of 9000 and on the "2" broadcast.
     */
    public void XiaYiBu() {
        Intent intent = new Intent(ShouFeiActivity.this, ZEGOActivity.class);
        intent.putExtra("channelId", "6");
        intent.putExtra("jianjie", "" + edJianJIe.getText().toString());
// 轮播图
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        // A comma goes before photo 2 and photo 3 whenever they are set, whatever the earlier
        // slots hold: "a", "", "c" give "a,c" and "", "b", "" give ",b".
        if (!TextUtils.isEmpty(lunbo_photo1)) {
            stringBuilder.append(lunbo_photo1);
        }
        if (!TextUtils.isEmpty(lunbo_photo2)) {
            stringBuilder.append("," + lunbo_photo2);
        }
        if (!TextUtils.isEmpty(lunbo_photo3)) {
            stringBuilder.append("," + lunbo_photo3);
        }
        intent.putExtra("logo", mLogoPhoto);
        intent.putExtra("lunbotu", stringBuilder.toString());
//文字广告
        intent.putExtra("wenziguanggao", "" + edWenZiGuangGaO.getText().toString());
        // taocan is the moneyType string when a package was picked, otherwise the freeTimes extra
        // read in onCreate.
        if (TextUtils.isEmpty(moneyType)) {
            intent.putExtra("taocan", freeTimes);
        } else {
            intent.putExtra("taocan", moneyType);
        }
        startActivity(intent);
        finish();
    }

    /**
     * 选择图片 剪切
     */
    public void pickIcon(int picktype) {
        // The crop output goes to a PNG in the Boxing cache directory named by the current time in
        // milliseconds, so each pick writes a new file. Without a cache directory the
        // storage-denied toast is shown and no picker starts.
        String cropFileName = String.format(Locale.US, "%s.png", System.currentTimeMillis());
        String baseCacheFile = BoxingFileHelper.getCacheDir(ShouFeiActivity.this);
        if (TextUtils.isEmpty(baseCacheFile)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(baseCacheFile)
                .appendPath(cropFileName)
                .build();
        // The crop engine is reinitialised with picktype on every call, before the picker starts.
        BoxingCrop.getInstance().init(new BoxingUcrop(picktype));
        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        // Single-image mode with camera and crop; the result returns under REQUEST_CODE.
        Boxing.of(boxingConfig).withIntent(ShouFeiActivity.this, BoxingActivity.class)
                .start(ShouFeiActivity.this, REQUEST_CODE);
    }

    /**
     * Message code the Alipay thread in case 300 uses to post its result; it must equal the
     * handler's case 1.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Several independent request-code checks run first, then a final if-else chain driven by
        // is_title handles picker results. For a text editor return (request 207, result 3)
        // is_title is "wenzi", so the chain reaches its last else and returns because 3 is not
        // RESULT_OK (-1).
        if (requestCode == 1) {
            // 录制视频完成返回
            if (data == null) {
                return;
            }
            videoPath = data.getExtras().getString("video_path");
            // The recorded path is handed to UpLoadVideoUtils together with this activity's
            // handler.
            UpLoadVideoUtils.getInstance().setUpVideo(ShouFeiActivity.this, videoPath, handler);
        }
        if (requestCode == 1001 && resultCode == 1001) {
            // Only the first path of the comma-separated list is previewed; the whole string is
            // kept for submitData.
            warmUpImagePaths = data.getStringExtra("imagePaths");
            if (!TextUtils.isEmpty(warmUpImagePaths)) {
                String[] split = warmUpImagePaths.split(",");
                String path = split[0];
                GlideUtils.loadCircleImage_px(getBaseContext(),
                        path, ivWarmUp, 10);
            }
        }
        if (requestCode == 206 && resultCode == 3) {
            String content = data.getStringExtra("title");
            // click_id was set by the text block's click handler, so the edited text replaces both
            // that block's model content and its title view.
            mediaIntroduction.get(click_id).setContent(content);
            ((TextView) list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title)).setText(content);
        }
        if (requestCode == 207 && resultCode == 3) {
            String content = data.getStringExtra("title");
            MediaDetailBean mediaDetailBean = new MediaDetailBean();
            // The new block gets id idj, which addView also assigns as the view id; idj is
            // incremented only afterwards, keeping bean and view ids equal.
            mediaDetailBean.setId(idj);
            mediaDetailBean.setContent(content);
            mediaDetailBean.setContent_type("0");
            mediaIntroduction.add(mediaDetailBean);
            ShouFeiActivity.this.addView("0");
            TextView tv_wuyong = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong);
            TextView tv_title = (TextView) list_view.get(list_view.size() - 1).findViewById(com.wsb.common.R.id.tv_title);
            tv_title.setText(content);
            tv_wuyong.setVisibility(View.VISIBLE);
            idj++;
        }
        // Each selected file, the thumbnail path for an ImageMedia, is handed separately to
        // UploadLubanHelper with the handler, whose case 101 then uses the uploaded address.
        if ((is_title.equals("addImg") || is_title.equals("updateImg")) && resultCode == RESULT_OK) {
            List<String> filesPaths = new ArrayList<>();
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == REQUEST_CODE) {
                filesPaths.clear();
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    String path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    filesPaths.add(path);
                }
            }
            if (filesPaths.size() >= 1) {
                for (int i = 0; i < filesPaths.size(); i++) {
                    UploadLubanHelper.uplaodCompressPictures(ShouFeiActivity.this, filesPaths.get(i), handler);
                }
            }
        } else if (is_title.equals("uploadCover")) {
            // compress image
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // With no media list there is nothing to upload.
            if (medias == null) {
                return;
            }
            for (int i = 0; i < medias.size(); i++) {
                BaseMedia baseMedia = medias.get(i);
                String filePath = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                UploadLubanHelper.uplaodCompressPictures(ShouFeiActivity.this, filePath, handler);
            }
        } else {
            // The single-crop pickers end here: a cancelled pick returns, and a REQUEST_CODE
            // result uploads the first media so case 101 can store it under is_title.
            if (resultCode != RESULT_OK) {
                return;
            }
            BaseMedia media = Boxing.getResult(data).get(0);
            // compress image
            if (requestCode == REQUEST_CODE) {
                String filePath = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
                UploadLubanHelper.uplaodCompressPictures(ShouFeiActivity.this, filePath, handler);
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                // compressed image
                String filePath = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();

            }
        }
    }

    /**
     * Created with the activity on the main thread, so the payment and upload threads post here to
     * touch views. Message codes are 1 for the Alipay result, 1000 for the WeChat order reply, 101
     * for an uploaded image, 111 for an uploaded video and 300 for the Alipay order reply.
     */
    public Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        XiaYiBu();
                        Toast.makeText(ShouFeiActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户中途取消
                        Toast.makeText(ShouFeiActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ShouFeiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                case 1000: {
                    // 获取订单服务器返回的数据
                    String str_result = (String) msg.obj;
                    Log.e("get server pay params:", str_result);
                    if (!str_result.equals("")) {
                        try {
                            JSONObject json = new JSONObject(str_result);
                            // A retcode key marks an error reply, which is only logged. Any other
                            // reply must hold appId, partnerid, prepayid, nonceStr, timeStamp and
                            // sign, or getString throws and no request is sent.
                            if (json.has("retcode")) {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + json.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                            } else {
                                // json 中的值分别取出
                                PayReq request = new PayReq();
                                request.appId = json.getString("appId");
                                request.partnerId = json.getString("partnerid");
                                request.prepayId = json.getString("prepayid");
                                request.nonceStr = json.getString("nonceStr");
                                request.timeStamp = json.getString("timeStamp");
                                request.packageValue = "Sign=WXPay";
                                request.sign = json.getString("sign");
                                request.extData = "app data"; // optional
                                Toast.makeText(ShouFeiActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(request);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(ShouFeiActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                case 101: {
                    // obj is the uploaded image's address; which slot receives it depends only on
                    // is_title when the message arrives.
                    String uploadImageResponseInfo = (String) msg.obj;
                    if (is_title.equals("addImg") || is_title.equals("updateImg")) {
                        if (is_title.equals("addImg")) {
                            // addImg appends a new image block with id idj, mirroring the
                            // text-block path in onActivityResult; updateImg replaces the content
                            // of the block at click_id.
                            MediaDetailBean mediaDetailBean = new MediaDetailBean();
                            mediaDetailBean.setId(idj);
                            mediaDetailBean.setContent(uploadImageResponseInfo);
                            mediaDetailBean.setContent_type("1");
                            mediaIntroduction.add(mediaDetailBean);
                            ShouFeiActivity.this.addView("1");
                            ImageView img_beijing = (ImageView) list_view.get(list_view.size() - 1).findViewById(R.id.img_beijing);
                            TextView tv_wuyong = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(uploadImageResponseInfo, img_beijing);
                            tv_wuyong.setVisibility(View.GONE);
                            idj++;
                        } else if (is_title.equals("updateImg")) {
                            mediaIntroduction.get(click_id).setContent(uploadImageResponseInfo);
                            ImageView img_beijing = (ImageView) list_view.get(click_id).findViewById(R.id.img_beijing);
                            TextView tv_wuyong = (TextView) list_view.get(click_id).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(uploadImageResponseInfo, img_beijing);
                            tv_wuyong.setVisibility(View.GONE);
                        }
                    } else if ("logo".equals(is_title)) {
                        mLogoPhoto = uploadImageResponseInfo;
                        // An address containing "http" is loaded as it is; any other value is
                        // treated as a file name, so "a.png" loads from appUrlHead +
                        // "img/imgheadpic/a.png". The field keeps the raw value either way.
                        if (uploadImageResponseInfo.contains("http")) {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    mLogoPhoto, ivLogo, 10);
                        } else {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + mLogoPhoto, ivLogo, 10);
                        }

                    } else if ("lunbo_img1".equals(is_title)) {
                        lunbo_photo1 = uploadImageResponseInfo.toString();
                        if (uploadImageResponseInfo.contains("http")) {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    lunbo_photo1, ivLunBo_1, 10);
                        } else {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + lunbo_photo1, ivLunBo_1, 10);
                        }
                    } else if ("lunbo_img2".equals(is_title)) {
                        lunbo_photo2 = uploadImageResponseInfo.toString();
                        if (uploadImageResponseInfo.contains("http")) {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    lunbo_photo2, ivLunBo_2, 10);
                        } else {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + lunbo_photo2, ivLunBo_2, 10);
                        }
                    } else if ("lunbo_img3".equals(is_title)) {
                        lunbo_photo3 = uploadImageResponseInfo.toString();
                        if (uploadImageResponseInfo.contains("http")) {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    lunbo_photo3, ivLunBo_3, 10);
                        } else {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + lunbo_photo3, ivLunBo_3, 10);
                        }
                    } else if ("open_screen".equals(is_title)) {
                        // 开屏
                        mOpenScreenPath = uploadImageResponseInfo;
                        if (uploadImageResponseInfo.contains("http")) {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    mOpenScreenPath, ivOpenScreen, 10);
                        } else {
                            GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                    HttpUrlUtils.appUrlHead + "img/imgheadpic/" + mOpenScreenPath, ivOpenScreen, 10);
                        }
                    } else if ("uploadCover".equals(is_title)) {
                        // The cover is loaded directly, without the http check the other slots
                        // make.
                        mCoverPath = uploadImageResponseInfo;
                        GlideUtils.loadCircleImage_px(ShouFeiActivity.this.getBaseContext(),
                                mCoverPath, ivCover, 10);
                    }
                    break;
                }
                case 111: {
                    // The video upload result is read from the message data under "result", not
                    // from obj.
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().getString("result"), ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuanBean.getPic();
                    // A null pic shows the repeated-video toast and returns from handleMessage,
                    // leaving videoUrl unchanged.
                    if (videoPic == null) {
                        Toast.makeText(ShouFeiActivity.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        videoUrl = shiPinShangChuanBean.getUrl();
                        GlideUtils.upVideoloadCircleImage_px2(getBaseContext(),
                                shiPinShangChuanBean.getPic(), ivWarmUp, 10);
                        break;
                    }
                }
                case 300: {
                    String str_result = (String) msg.obj;
                    LogDetect.send("01205", "请求支付宝支付！ " + str_result);
                    if (!str_result.equals("")) {
                        String orderInfo = "";

                        try {
                            // A reply that is not JSON or lacks orderInfo shows the failure toast
                            // and leaves the case without starting a payment.
                            orderInfo = new JSONObject(str_result).getString("orderInfo");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ShouFeiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // 异步调起支付宝提供的app
                        final String orderInfo1 = orderInfo;
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ShouFeiActivity.this);
                                // payV2 returns the result map that case 1 wraps in PayResult once
                                // it is posted back as SDK_PAY_FLAG.
                                Map<String, String> result = alipay.payV2(orderInfo1, true);
                                Log.i("msp", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    } else {
                        Toast.makeText(ShouFeiActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }

            }
        }

    };

    /**
     * Inflates one introduction block and appends it to both list_view and linearAdd. Type "0"
     * hides the image area and opens the text editor (request 206) when the title is tapped. Type
     * "1" re-opens the multi-image picker as "updateImg" when the image is tapped. Blocks are
     * found by matching the view id against bean ids, because positions shift after deletions.
     */
    private void addView(String index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_wenhuaquan_bianji, null);
        RelativeLayout relative_tupian = view.findViewById(R.id.relative_tupian);
        LinearLayout linear_click = view.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView tv_title = view.findViewById(com.wsb.common.R.id.tv_title);
        TextView tv_wuyong = view.findViewById(R.id.shanchu);
        // The view id is the current idj, which the caller also gave the matching bean; the click
        // handlers rely on that pairing.
        view.setId(idj);
        if (index.equals("0")) {
            relative_tupian.setVisibility(View.GONE);
            tv_title.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The loop runs over list_view positions but compares mediaIntroduction ids,
                    // so both lists must keep the same length and order.
                    for (int i = 0; i < list_view.size(); i++) {
                        if (mediaIntroduction.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent intent = new Intent(ShouFeiActivity.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", mediaIntroduction.get(i).getContent());
                            startActivityForResult(intent, 206);
                        }

                    }

                }
            });

        } else if (index.equals("1")) {
            relative_tupian.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) {
                        if (mediaIntroduction.get(i).getId() == view.getId()) {
                            is_title = "updateImg";
                            click_id = i;
                            pickIcon3(0);
                        }

                    }
                }
            });
        }
        // Deletion removes the matching entry from both lists and from the container, and later
        // clicks find the remaining blocks at their new positions by id.
        tv_wuyong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", list_view.size() + "");
                    if (mediaIntroduction.get(i).getId() == view.getId()) {
                        list_view.remove(i);
                        mediaIntroduction.remove(i);
                        linearAdd.removeView(view);

                    }
                    Log.i("集合的大小", list_view.size() + "");
                }
            }
        });
        // Appending after the caller added the bean keeps list_view aligned with
        // mediaIntroduction.
        list_view.add(view);
        linearAdd.addView(view);
    }

    /**
     * 选择图片 剪切
     */

    public void pickIcon3(int picktype) {
        // Same cache-directory check as pickIcon; the picker itself runs in multi-image mode, up
        // to 9 images with GIFs allowed, and returns under REQUEST_CODE.
        String cropFileName = String.format(Locale.US, "%s.png", System.currentTimeMillis());
        String baseCacheFile = BoxingFileHelper.getCacheDir(ShouFeiActivity.this);
        if (TextUtils.isEmpty(baseCacheFile)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(baseCacheFile)
                .appendPath(cropFileName)
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(picktype));
        BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(9)
                .needGif();
        // The medias field is passed as the picker's current selection.
        Boxing.of(boxingConfig).withIntent(ShouFeiActivity.this, BoxingActivity.class, medias)
                .start(ShouFeiActivity.this, REQUEST_CODE);
    }

    /**
     * 确认支付
     */
    public void showSelectPay(View view, final String strMoney) {
        // Bottom popup for paying a package price strMoney. Alipay is preselected, the L1 section
        // and its divider are hidden, and the confirm button is relabelled. Tapping a method only
        // flips is_wx and the check marks; payment starts on confirm.
        View contentView = LayoutInflater.from(this).inflate(R.layout.ji_neng_xia_dan_zhi_fu_kuang,
                null);
        TextView pay = contentView.findViewById(R.id.zhifu);
        LinearLayout L1 = contentView.findViewById(R.id.L1);
        View v_line = contentView.findViewById(R.id.v_line);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView img1 = contentView.findViewById(R.id.img1);
        ImageView img2 = contentView.findViewById(R.id.img2);

        //支付宝
        LinearLayout zhifubao = contentView.findViewById(R.id.zhifubao);
        //微信
        LinearLayout weixin = contentView.findViewById(R.id.weixin);
        // Reset to Alipay each time the popup opens.
        is_wx = "0";

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "0";//支付宝
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "1";//微信
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        L1.setVisibility(View.GONE);
        v_line.setVisibility(View.GONE);
        pay.setText("确定");
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // min is the time part of moneyType; when isNumeric accepts it, it is multiplied
                // by 60, so "2" becomes "120", otherwise it is sent unchanged. A
                // NumberFormatException clears it to "".
                String min = "";

                try {
                    min = moneyType.split("W_S_B")[2];
                    if (BigDecimalUtils.isNumeric(min)) {
                        min = String.valueOf(Integer.parseInt(min) * 60);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    min = "";
                }
                if ("0".equals(is_wx)) {
                    //支付宝支付
                    String user_id = MyAccountModel.getInstance().getLoginBean().getId();
                    //传给服务端想要的金额
                    String money = strMoney;
                    String body = "购买直播时长";
                    String subject = "支付宝";
                    String vip = "";
                    // PayThreadA receives these seven values in order: user id, body, amount,
                    // subject, an empty vip field, minutes and media_id, together with this
                    // handler.
                    String s[] = {user_id, body, money, subject, vip, min, media_id};

                    LogDetect.send("01205", "支付宝支付！");
                    PayThreadA payThreadA = new PayThreadA("zfbpay", s, handler);
                    Thread payThread = new Thread(payThreadA.runnable);
                    payThread.start();
                } else {
                    // The WeChat order URL is built by appending each "pN=value&" pair and cutting
                    // the final "&", giving ...p1=wxpay&p2=<user>&...&p8=<media_id>.
                    String url = HttpUrlUtils.url + "/uiface/pay?p0=A-user-add&p1=wxpay&";
                    String params[] = {
                            "p2=" + MyAccountModel.getInstance().getLoginBean().getId(),
                            "p3=" + "购买直播时长",
                            "p4=" + strMoney,
                            "p5=" + "微信",
                            "p6=" + "",
                            "p7=" + min,
                            "p8=" + media_id
                    };
                    for (String param : params) {
                        url += param + "&";
                    }
                    url = url.substring(0, url.length() - 1);
                    Toast.makeText(ShouFeiActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    try {
                        final String strUrl = url;
                        // httpGet runs on a background thread. A non-empty reply is posted as
                        // message 1000, and an empty or null one is only logged, so the user gets
                        // no further feedback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] data = WXUtil.httpGet(strUrl);
                                if (data != null && data.length > 0) {
                                    String strResult = new String(data);
                                    handler.sendMessage(handler.obtainMessage(1000, strResult));
                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        Log.e("PAY_GET", "异常：" + e.getMessage());
                        Toast.makeText(ShouFeiActivity.this, "充值失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The popup goes into the shared popupWindow field, which iv_close dismisses, and dims the
        // window like the warm-up popup.
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private BottomMenuDialog mDialog;

    /**
     * Alternative chooser for a top-up amount on a BottomMenuDialog. The first button pays by
     * Alipay and the middle one by WeChat, each with minutes "0" and no media id. A dialog that is
     * already showing is dismissed before the new one replaces it.
     */
    public void selectPay(final String strMoney) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new BottomMenuDialog(ShouFeiActivity.this, "支付宝", "微信", "取消");
        mDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                //支付宝支付
                String user_id = MyAccountModel.getInstance().getLoginBean().getId();
                //传给服务端想要的金额
                String money = strMoney;
                String body = "充值微豆";
                String subject = "支付宝";
                String vip = "";
                String s[] = {user_id, body, money, subject, vip, "0", ""};

                LogDetect.send("01205", "支付宝支付！");
                PayThreadA payThreadA = new PayThreadA("zfbpay", s, handler);
                Thread payThread = new Thread(payThreadA.runnable);
                payThread.start();
            }
        });
        mDialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                String url = HttpUrlUtils.url + "/uiface/pay?p0=A-user-add&p1=wxpay&";
                String params[] = {
                        "p2=" + MyAccountModel.getInstance().getLoginBean().getId(),
                        "p3=" + "充值微豆",
                        "p4=" + strMoney,
                        "p5=" + "微信",
                        "p6=" + "",
                        "p7=" + "0",
                        "p8=" + ""
                };
                for (String param : params) {
                    url += param + "&";
                }
                url = url.substring(0, url.length() - 1);
                Toast.makeText(ShouFeiActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                try {
                    final String strUrl = url;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] data = WXUtil.httpGet(strUrl);
                            if (data != null && data.length > 0) {
                                String strResult = new String(data);
                                handler.sendMessage(handler.obtainMessage(1000, strResult));
                            } else {
                                Log.d("PAY_GET", "服务器请求错误");
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                    Toast.makeText(ShouFeiActivity.this, "充值失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        mDialog.show();
    }

    /**
     * WeChat API handle created in onCreate and used by handler case 1000 to send the PayReq.
     */
    private IWXAPI api;
    private String is_wx = "0";//"0"：支付宝；"1":微信

    /**
     * Loads the price list for the current user and type "6" and builds the package selector. The
     * entry whose time is "包年" is bound to tvBaoNian. Every other entry becomes a tile in
     * llAddShouFei showing hours and price, or the free label when the price is "0". Tapping a
     * tile or tvBaoNian highlights only that choice and stores it in moneyType, and errors are
     * ignored.
     */
    private void initHttp() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_time_price_search,
                new String[]{SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin).getId(), "6"}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String msg) {
                        Gson gson = new Gson();
                        biaoZhunBeans = gson.fromJson(msg, new TypeToken<List<ShouFeiBiaoZhunBean>>() {
                        }.getType());
                        for (int i = 0; i < biaoZhunBeans.size(); i++) {
                            final ShouFeiBiaoZhunBean bean = biaoZhunBeans.get(i);
                            if (bean.getTime().equals("包年")) {
                                tvBaoNian.setText(bean.getTime() + ":" + bean.getPrice() + "元");
                                tvBaoNian.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Resetting every tile before highlighting tvBaoNian keeps
                                        // exactly one choice marked.
                                        for (int i = 0; i < llAddShouFei.getChildCount(); i++) {
                                            llAddShouFei.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                        }
                                        tvBaoNian.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                                        moneyType = bean.getId() + "W_S_B" + bean.getPrice() + "W_S_B" + bean.getTime();
                                    }
                                });
                            } else {
                                View view = View.inflate(ShouFeiActivity.this, R.layout.rongmeiti_shoufei, null);
                                TextView tv_time = view.findViewById(R.id.tv_time);
                                TextView tv_money = view.findViewById(R.id.tv_money);
                                tv_time.setText(bean.getTime() + "小时");
                                if (bean.getPrice().equals("0")) {
                                    tv_money.setText("免 费");
                                } else {
                                    tv_money.setText(bean.getPrice() + "元");
                                }
                                // LayoutParams take pixels, so each tile is 220 px wide whatever
                                // the screen density.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(220, LinearLayout.LayoutParams.MATCH_PARENT);
                                view.setLayoutParams(layoutParams);
                                llAddShouFei.addView(view);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        moneyType = bean.getId() + "W_S_B" + bean.getPrice() + "W_S_B" + bean.getTime();
                                        // Each pass resets tvBaoNian and marks only the tapped
                                        // tile v, clearing all the others.
                                        for (int i = 0; i < llAddShouFei.getChildCount(); i++) {
                                            tvBaoNian.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                            if (llAddShouFei.getChildAt(i) == v) {
                                                v.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                                            } else {
                                                llAddShouFei.getChildAt(i).setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error(String msg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initListener; without it the registered receiver would
        // outlive the activity.
        unregisterReceiver(receiver);
    }

    /**
     * A broadcast with action "2" counts as a completed transaction: it forwards through XiaYiBu
     * and shows a long toast.
     */
    private class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            XiaYiBu();
            Toast.makeText(ShouFeiActivity.this, "交易成功", Toast.LENGTH_LONG).show();
        }
    }
}
