/*
 * Collects the fields of a ticketed event and posts them as one string map to
 * HttpUrlUtils.postAddTicket. Radio groups set string flags of "0" or "1" and show or hide their
 * sections. Detail blocks of text and images live in two parallel lists, list_view and
 * list_wenhuaquan_bianji, indexed through idj and click_id. Pickers return through
 * onActivityResult, which hands chosen images to UploadLubanHelper; uploaded URLs come back as
 * messages to the main-thread handler, where the shared is_title field decides where each one
 * lands. When grid photos exist, the send button uploads them first and joins their URLs into
 * image; only then do initData's checks and signUpSubmit run.
 */
package com.net.weishibao.widget.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.event.UpdatePersonalGoodsEvent;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.SignUpSetClassActivity;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SetTicketAdapter;
import com.net.weishibao.widget.adapter.SplitAdapter;
import com.net.weishibao.widget.bean.ADBean;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.RxTool;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as its own AMap location listener in initLocation, so location updates arrive in
 * onLocationChanged on this activity.
 */
public class TicketReleaseActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Every Boxing picker, multi or single, starts with this code, so onActivityResult cannot tell
     * the image pickers apart by request code and uses is_title instead.
     */
    private static final int REQUEST_CODE = 0x400;
    private static final int COMPRESS_REQUEST_CODE = 0x800;
    /**
     * Passed to the video chooser; the returned video is recognised by its result code of 95082,
     * not by this request code.
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 0xc00;
    /**
     * Checked one by one in initView; the first missing one triggers a single request for the
     * whole array with request code 321.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    String shuxing;
    String kucun;
    String chicun;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.baidu.bdvideo.R.id.back)
    ImageView back;
    @BindView(R.id.linear_tupian)
    LinearLayout linearTupian;
    @BindView(R.id.linear_wenzi)
    LinearLayout linearWenzi;
    @BindView(R.id.jieshaoR1)
    RelativeLayout jieshaoR1;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.tv_add_class)
    TextView tvAddClass;
    @BindView(R.id.rg_class)
    RadioGroup rgClass;
    @BindView(R.id.rg_whether_to_charge)
    RadioGroup rgWhetherToCharge;
    @BindView(R.id.rb_wtc_1)
    RadioButton rbWtc1;
    @BindView(R.id.rb_wtc_2)
    RadioButton rbWtc2;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.rl_toll)
    RelativeLayout rlToll;
    @BindView(R.id.tv_toll)
    TextView tvToll;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.v_toll)
    View vToll;
    @BindView(R.id.ll_whether_to_split)
    LinearLayout llWhetherToSplit;
    @BindView(R.id.rg_whether_to_split)
    RadioGroup rgWhetherToSplit;
    @BindView(R.id.rb_wts_1)
    RadioButton rbWts1;
    @BindView(R.id.rb_wts_2)
    RadioButton rbWts2;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.v_whether_to_split)
    View vWhetherToSplit;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_self_price)
    TextView tvSelfPrice;
    /**
     * splitAdapter wraps this same list object, so appending here and calling notifyItemInserted
     * is how a new split row appears; on submit the adapter's data is serialized to JSON as
     * subLedger.
     */
    private SplitAdapter splitAdapter;
    private ArrayList<SplitItem> items = new ArrayList<>();
    @BindView(R.id.rg_is_set_ticket)
    RadioGroup rgIsSetTicket;
    @BindView(R.id.ll_is_set_ticket)
    LinearLayout llIsSetTicket;
    @BindView(R.id.recyclerViewTicket)
    RecyclerView recyclerViewTicket;
    @BindView(R.id.rb_ist_1)
    RadioButton rbIst1;
    @BindView(R.id.rb_ist_2)
    RadioButton rbIst2;
    @BindView(R.id.tv_add_ticket)
    TextView tvAddTicket;
    @BindView(R.id.v_is_set_ticket)
    View vIsSetTicket;
    private SetTicketAdapter setTicketAdapter;
    /**
     * Rows of package tickets shown by setTicketAdapter through the same list object, serialized
     * as subitems on submit.
     */
    private ArrayList<TicketEntity.WriteOffSubitems> setTicketItems = new ArrayList<>();
    /**
     * Row whose image button was last tapped, kept so that message 105 can write the uploaded
     * image URL into that row once the picker and upload return.
     */
    private int setTicketPosition;
    @BindView(R.id.btn_sent)
    Button btnSent;
    @BindView(R.id.rg_is_write_id_card)
    RadioGroup rgIsWriteIdCard;
    @BindView(R.id.rb_wic_2)
    RadioButton rbWic2;
    @BindView(R.id.rb_wic_1)
    RadioButton rbWic1;
    @BindView(R.id.rg_is_write_actual_name)
    RadioGroup rgIsWriteActualName;
    @BindView(R.id.rb_wan_1)
    RadioButton rbWan1;
    @BindView(R.id.rb_wan_2)
    RadioButton rbWan2;
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.rb_wii_1)
    RadioButton rbWii1;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.et_write_off)
    EditText etWriteOff;

    @BindView(R.id.rb_wii_2)
    RadioButton rbWii2;
    @BindView(R.id.ll_write_off)
    LinearLayout llWriteOff;
    @BindView(R.id.rg_is_write_id_image)
    RadioGroup rgIsWriteIdImage;
    @BindView(R.id.rb_wp_1)
    RadioButton rbWp1;
    @BindView(R.id.rb_wp_2)
    RadioButton rbWp2;
    @BindView(R.id.rg_is_write_phone)
    RadioGroup rgIsWritePhone;
    @BindView(R.id.rg_is_write_address)
    RadioGroup rgIsWriteAddress;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.promotional_video_iv)
    ImageView promotionalVideoIv;
    @BindView(R.id.delete_video_img)
    ImageView deleteVideoImg;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_requirement)
    EditText etRequirement;
    @BindView(R.id.rg_is_set_personal_num)
    RadioGroup rgIsSetPersonalNum;
    @BindView(R.id.rb_c_1)
    RadioButton rbC1;
    @BindView(R.id.rb_c_2)
    RadioButton rbC2;
    @BindView(R.id.rl_personal_num)
    RelativeLayout rlPersonalNum;
    @BindView(R.id.et_personal_num)
    EditText etPersonalNum;
    @BindView(R.id.v_personal_num)
    View vPersonalNum;
    @BindView(R.id.kechengjieshao)
    TextView kechengjieshao;
    @BindView(R.id.rg_add_ad)
    RadioGroup rgAddAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.iv_delete_ad)
    ImageView ivDeleteAd;
    @BindView(R.id.et_show_time)
    EditText etShowTime;
    @BindView(R.id.et_ad_link)
    EditText etAdLink;
    @BindView(R.id.rg_custom_name)
    RadioGroup rgCustomName;
    @BindView(R.id.rl_custom_name)
    RelativeLayout rlCustomName;
    @BindView(R.id.et_custom_name)
    EditText etCustomName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rg_is_vip)
    RadioGroup rgIsVip;
    /**
     * One date picker serves both the start and the end field; isStartTime, set just before
     * show(), picks which TextView receives the date.
     */
    private TimePickerView pvTime;
    private Uri photoUri;
    /**
     * Parallel to list_wenhuaquan_bianji: index i of both lists is the same detail block, and that
     * block's view id and entry id both equal i. New blocks take idj as that index, and deletion
     * renumbers the later ones to keep the rule.
     */
    private List<View> list_view;
    /**
     * Detail blocks in display order, content_type "0" for text and "1" for an uploaded image URL;
     * Gson turns the list into the details field, and initData refuses to submit while it is
     * empty.
     */
    public List<TicketEntity.ArticleDetails> list_wenhuaquan_bianji;
    private DisplayImageOptions options = null;
    private String classStr = "";
    /**
     * Index the next detail block will get, equal to the number of blocks; it rises after each add
     * and falls on each delete.
     */
    private int idj;
    /**
     * Index of the block being edited; set before the text editor or image picker opens and read
     * back when its result arrives.
     */
    private int click_id;
    private LayoutInflater layoutInflater;
    private int page = 1;
    /**
     * Routes asynchronous results: set to a tag such as "addImg", "updateImg", "propagandaPhoto",
     * "ticketPhoto" or "addAD" right before a picker opens, then read in onActivityResult and in
     * message 101. It keeps its value until the next picker opens, so a late upload lands wherever
     * the latest tag points.
     */
    private String is_title = "";
    /**
     * Local paths of the grid photos; they are uploaded only when the send button is pressed, not
     * when picked.
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    private List<String> mGoodsImgList;
    ArrayList<BaseMedia> medias;
    /**
     * Decodes the grid thumbnails at 200 by 200 pixels.
     */
    private ImageResizer m_imageWork = null;
    private int cishu = 0;
    /**
     * Counts upload replies for message 104 during one submit; reset to 0 before the uploads
     * start.
     */
    private int cishu2 = 0;
    /**
     * Comma-joined URLs of the uploaded grid photos, posted as photos and rebuilt from scratch on
     * each submit.
     */
    private String image = "";
    private int mImgWidth = 0;
    private int mImgHeight = 0;

    /**
     * Each flag is the string "0" or "1" and goes into the form map as is; all start at "0" and
     * change only through their radio group listeners in initListener.
     */
    private String isCharge = "0";
    private String isClass = "0";
    private String isSubLedger = "0";
    private String isSetTicket = "0";
    private String isWriteIdCard = "0";
    private String isWriteName = "0";
    private String isUpLoadIdImage = "0";
    private String isWritePhone = "0";
    private String isWriteAddress = "0";
    private String isSetPersonalNum = "0";
    private String isAD = "0";
    private String isCustomName = "0";
    private String isVip = "0";

    private boolean isStartTime = false;
    private LoadingDialog loadingDialog;
    private AddressManager mAddressManager;
    /**
     * URL of the uploaded ad image, empty when there is none; the delete button clears it, and
     * initData blocks submission while the ad flag is "1" and this is empty.
     */
    private String adPath = "";
    /**
     * Runs after layout, when the grid's column width is known, to make the video thumbnail a
     * square the size of one grid cell; it removes itself at the end so later layouts leave the
     * size alone.
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) promotionalVideoIv.getLayoutParams();
            params.width = gridViewShenfenzheng.getColumnWidth();
            params.height = gridViewShenfenzheng.getColumnWidth();
            promotionalVideoIv.setLayoutParams(params);
            rlView.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
        }
    };

    /**
     * Builds both list adapters, the photo grid adapter and the date picker, then calls
     * initListener, which has to come after the adapters exist because it registers callbacks on
     * them.
     */
    @Override
    public void initView() {
        // If any of the three permissions is missing, all of them are requested; the adapters,
        // the date picker and the listeners are set up either way.
        if (Build.VERSION.SDK_INT >= 23) {//如果 API level 是大于等于 23(Android 6.0) 时
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(TicketReleaseActivity.this, str) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 321);
                    break;
                }
            }
        }

        loadingDialog = new LoadingDialog(this);
        mAddressManager = new AddressManager(this);
        RxTool.setEdTwoDecimal(etPrice);
        splitAdapter = new SplitAdapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(splitAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        setTicketAdapter = new SetTicketAdapter(setTicketItems);
        LinearLayoutManager linearLayoutManagerTicket = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewTicket.setLayoutManager(linearLayoutManagerTicket);
        recyclerViewTicket.setAdapter(setTicketAdapter);
        recyclerViewTicket.setNestedScrollingEnabled(false);
        // The scroll view takes focus before its children and can take it on touch, so a tap on
        // the blank form pulls focus away from whichever EditText held it.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        //触摸时才获取焦点
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        //setlistener
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after taking focus.
                return false;
            }
        });
        // A transparent selector hides the grid's pressed highlight.
        gridViewShenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // adapter4 has to exist before any picker result arrives, since onActivityResult and the
        // cell delete buttons call notifyDataSetChanged on it.
        adapter4 = new GridAdapter(TicketReleaseActivity.this);
        gridViewShenfenzheng.setAdapter(adapter4);
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Dates are written as yyyy-MM-dd text; initData later reads these texts back and
                // hands them to DateUtil.getDateBefore, so this format and that check go together.
                if (isStartTime) {
                    tvStartTime.setText(DateUtil.dateFormat(date, "yyyy-MM-dd"));
                } else {
                    tvEndTime.setText(DateUtil.dateFormat(date, "yyyy-MM-dd"));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择开始时间")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//取消按钮文字颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        //监听事件
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_release;
    }

    /**
     * Creates the detail-block lists, the inflater used by addView and the thumbnail loader, and
     * resets idj to 0; the handler and the picker results rely on these being non-null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        m_imageWork = new ImageResizer(this, 200, 200);
        idj = 0;
        list_wenhuaquan_bianji = new ArrayList<>();
        list_view = new ArrayList<>();
        layoutInflater = LayoutInflater.from(this);
    }

    /**
     * Validation for a submit: fields are checked in a fixed order, and the first failure shows a
     * toast and returns, so one press shows one message. It runs straight from the send button
     * when imglist is empty, or from message 104 once every grid photo has uploaded, and only a
     * full pass reaches signUpSubmit.
     */
    private void initData() {

        String activityTitle = etName.getText().toString().trim();
        String unit = etUnit.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String requirement = etRequirement.getText().toString().trim();
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        String personalNum = etPersonalNum.getText().toString().trim();
        String customName = etCustomName.getText().toString().trim();
        if (activityTitle.isEmpty()) {
            Toast.makeText(TicketReleaseActivity.this, "请输入活动名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (unit.isEmpty()) {
            Toast.makeText(TicketReleaseActivity.this, "请输入主办单位", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入联系电话");
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号码格式有误");
            return;
        }
        // image is filled only by message 104, so a form with no grid photos stops here unless an
        // earlier submit already filled it.
        if (TextUtils.isEmpty(image)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请上传活动图片");
            return;
        }

        if (requirement.isEmpty()) {
            Toast.makeText(TicketReleaseActivity.this, "请输入活动介绍", Toast.LENGTH_SHORT).show();
            return;
        }

        if (list_wenhuaquan_bianji == null || list_wenhuaquan_bianji.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请编辑活动详情");
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择活动开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择活动结束时间");
            return;
        }
        // Both dates are known to be non-empty by now; submission stops whenever
        // DateUtil.getDateBefore returns false for start and end.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !DateUtil.getDateBefore(startTime, endTime)) {
            com.blankj.utilcode.util.ToastUtils.showShort("结束时间早于或等于开始时间");
            return;
        }
        // classStr comes back from SignUpSetClassActivity on request 200 with result 201, and is
        // required only while the class flag is "1".
        if ("1".equals(isClass) && classStr.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请设置活动分类");
            return;
        }
        if ("1".equals(isCharge) && TextUtils.isEmpty(price)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请设置收费价格");
            return;
        }
        if ("1".equals(isSetPersonalNum) && TextUtils.isEmpty(personalNum)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请设置报名人数");
            return;
        }
        // The split check applies only when both charging and splitting are on; it relies on the
        // total the adapter last received from the price watcher.
        if ("1".equals(isCharge) && "1".equals(isSubLedger) && splitAdapter.priceExceeds()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请核对分账金额");
            return;
        }
        // With charging on, one of two rules applies: package tickets on needs at least one row,
        // package tickets off needs a write-off password. With charging off, neither is checked.
        if ("1".equals(isCharge) && "1".equals(isSetTicket) && setTicketAdapter.getData().size() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请添加套票信息");
            return;
        }
        if ("1".equals(isCharge) && "0".equals(isSetTicket) && TextUtils.isEmpty(etWriteOff.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请设置核销密码");
            return;
        }

        // An ad needs both a show time and an uploaded image; its link may stay empty.
        if ("1".equals(isAD) && TextUtils.isEmpty(etShowTime.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入展示时间");
            return;
        }

        if ("1".equals(isAD) && TextUtils.isEmpty(adPath)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择广告图片");
            return;
        }

        if ("1".equals(isCustomName) && TextUtils.isEmpty(customName)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入自定义名称");
            return;
        }

        signUpSubmit();
    }

    /**
     * Builds the request map from the current form and posts it. Every value is a string: flags as
     * "0" or "1", lists as Gson JSON. The split and package lists are sent whatever their flags
     * are, while is_show_ad and ad are added only when the ad flag is "1".
     */
    private void signUpSubmit() {

        Map<String, String> map = new HashMap<>();
        String address = tvCity.getText().toString().trim();
        String addressDetailed = etDetailedAddress.getText().toString().trim();
        // The address is the picked city and the detailed address joined by "&": city "A" with
        // detail "B" gives "A&B", and an empty detail leaves just "A".
        if (!TextUtils.isEmpty(addressDetailed)) {
            address += ("&" + addressDetailed);
        }

        map.put("address", address);
        map.put("classification", classStr);
        map.put("create_company", etUnit.getText().toString().trim());
        String json = new Gson().toJson(list_wenhuaquan_bianji);
        map.put("details", json);
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        map.put("company_phone", etPhone.getText().toString().trim());
        map.put("photos", image);
        map.put("text_desc", etRequirement.getText().toString().trim());
        map.put("subLedger", new Gson().toJson(splitAdapter.getData()));
        map.put("subitems", new Gson().toJson(setTicketAdapter.getData()));
        map.put("ticket_title", etName.getText().toString());
        map.put("write_off", etWriteOff.getText().toString());
        // mPromotionalVideoUrl stays null until a video is chosen, and null is sent as an empty
        // string.
        map.put("videos", mPromotionalVideoUrl == null ? "" : mPromotionalVideoUrl);
        map.put("is_cls", isClass);
        map.put("is_charge", isCharge);
        map.put("is_sub_ledger", isSubLedger);
        map.put("is_package", isSetTicket);
        map.put("id_card", isWriteIdCard);
        map.put("real_name", isWriteName);
        map.put("phone", isWritePhone);
        map.put("contact_address", isWriteAddress);
        map.put("is_show_member", isVip);
        map.put("is_show_custom_fields", isCustomName);
        map.put("custom_fields_name", etCustomName.getText().toString().trim());
        map.put("quantity_limit", etPersonalNum.getText().toString());
        map.put("card_img", isUpLoadIdImage);
        map.put("signUp_price", etPrice.getText().toString());
        // Reads the id from the logged-in account, so a login bean has to be present when this
        // runs.
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        if ("1".equals(isAD)) {
            String showTime = etShowTime.getText().toString();
            String link = etAdLink.getText().toString().trim();
            ADBean adBean = new ADBean(showTime, link, adPath);
            map.put("is_show_ad", isAD);
            map.put("ad", new Gson().toJson(adBean));
        }

        // The reply is parsed with fastjson, and only a code field equal to the string "200"
        // counts as success, which closes the screen. Any other code, a parse exception or a
        // transport error only shows a toast and leaves the form open for another try.
        OKGOUtils.getInstance().post(HttpUrlUtils.postAddTicket, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(s);
                    if ("200".equals(jsonObject.getString("code"))) {
                        ToastUtil.shortToast(getBaseContext(), "创建成功！");
                        finish();

                    } else {
                        ToastUtil.shortToast(getBaseContext(), "创建失败！");
                    }
                } catch (Exception e) {
                    ToastUtil.shortToast(getBaseContext(), "创建失败！");
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {
                ToastUtil.shortToast(getBaseContext(), "创建失败！");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity, then stops and releases the location
        // client that initLocation started; the null check covers a destroy before initListener
        // ran.
        OkGo.getInstance().cancelTag(this);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * One click handler for all the bound views, dispatched by view id.
     */
    @OnClick({com.baidu.bdvideo.R.id.back, R.id.btn_sent, R.id.tv_add_class, R.id.tv_add_user, R.id.iv_ad, R.id.iv_delete_ad,
            R.id.tv_add_ticket, R.id.linear_tupian, R.id.linear_wenzi, R.id.promotional_video_iv, R.id.delete_video_img,
            R.id.rl_city, R.id.rl_start_time, R.id.rl_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.btn_sent: // 提交按钮
                // Without grid photos the form is validated at once. Otherwise each non-empty path
                // is compressed and uploaded with message code 104, and the handler calls initData
                // after the last reply, so validation waits for all the uploads.
                if (imglist.size() == 0) {//no pic
                    initData();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {//have pic
                    // Resetting the counter makes the first reply replace image instead of
                    // appending to the URLs of an earlier submit.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(TicketReleaseActivity.this, "上传中...", "请您耐心等待！");
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                            UploadLubanHelper.uplaodCompressPictures(TicketReleaseActivity.this, imglist.get(i), handler, 104);
                        }
                    }

                }
                break;
            case R.id.tv_add_class: // 添加分类
                startActivityForResult(new Intent(this, SignUpSetClassActivity.class), 200);
                break;
            // A split row can be added only when charging is on, a price is set, no existing row
            // is blank and the adapter does not report priceEquals. The new blank row goes at the
            // end: with two rows it is inserted at index 2.
            case R.id.tv_add_user: // 添加分账
                if ("0".equals(isCharge)) {
                    ToastUtil.shortToast(this, "请先设置收费");
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtil.shortToast(this, "请设置收费价格");
                    return;
                }
                if (splitAdapter.isNullData()) {
                    ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
                    return;
                }
                if (splitAdapter.priceEquals()) {
                    ToastUtil.shortToast(this, "不能再添加了");
                    return;
                }
                items.add(new SplitItem("", ""));
                splitAdapter.notifyItemInserted(items.size() - 1);
                break;
            case R.id.tv_add_ticket: // 添加套票
                if ("0".equals(isCharge)) {
                    ToastUtil.shortToast(this, "请先设置收费");
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtil.shortToast(this, "请设置收费价格");
                    return;
                }
                if (setTicketAdapter.isNullData()) {
                    ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
                    return;
                }
                // Charging and price are checked before the package flag, so with charging off
                // that toast appears first.
                if ("0".equals(isSetTicket)) {
                    ToastUtil.shortToast(this, "请先设置是否套票");
                    return;
                }
                setTicketItems.add(new TicketEntity.WriteOffSubitems());
                setTicketAdapter.notifyItemInserted(setTicketItems.size() - 1);
                break;
            // Image block path: the multi picker opens under "addImg", onActivityResult uploads
            // each chosen image, and message 101 appends one block per uploaded URL.
            case R.id.linear_tupian: // 添加图片
                is_title = "addImg";
                pickIcon3(0);
                break;
            // Text block path: Activity_BianjiEditText opens with request 207, and its title extra
            // becomes a new block when it returns result 3.
            case R.id.linear_wenzi: // 添加文字
                is_title = "wenzi";
                Intent intent = new Intent(this, Activity_BianjiEditText.class);
                startActivityForResult(intent, 207);
                break;
            // The video chooser hands back the video with result code 95082, handled near the end
            // of onActivityResult.
            case R.id.promotional_video_iv:
                VideoUploadTestActivity_01182.startActivity(TicketReleaseActivity.this, TicketReleaseActivity.class, "", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
                break;
            // Clears the video URL so videos is posted empty, hides the delete icon and restores
            // the add placeholder.
            case R.id.delete_video_img:
                mPromotionalVideoUrl = "";
                deleteVideoImg.setVisibility(View.GONE);
                Glide.with(this).
                        load(R.mipmap.album_icon_add)
                        .apply(new RequestOptions().dontAnimate())
                        .into(promotionalVideoIv);
                break;
            // The keyboard is hidden first so it does not cover the picker; AddressManager writes
            // the choice into tvCity, which signUpSubmit posts as the address.
            case R.id.rl_city: // 选择所在地
                KeyboardUtils.hideSoftInput(tvCity);
                mAddressManager.showPickerView(tvCity, 3);
                break;
            case R.id.rl_start_time:
                isStartTime = true;
                pvTime.show();
                break;
            case R.id.rl_end_time:
                isStartTime = false;
                pvTime.show();
                break;
            // The ad image uses the single-image picker with cropping; its upload comes back as
            // message 101 under "addAD".
            case R.id.iv_ad:
                is_title = "addAD";
                pickIcon4(0);
                break;
            // With the ad flag at "1", clearing adPath makes initData refuse to submit until a new
            // ad image is uploaded.
            case R.id.iv_delete_ad:
                adPath = "";
                ivDeleteAd.setVisibility(View.GONE);
                Glide.with(this).
                        load(R.mipmap.album_icon_add)
                        .apply(new RequestOptions().dontAnimate())
                        .into(ivAd);
                break;
        }
    }

    /**
     * Wires every input listener, asks for coarse location to fill the city, registers the
     * one-shot layout listener and starts location updates.
     */
    private void initListener() {
        splitAdapter.setOnPriceChageListener(new SplitAdapter.onPriceChageListener() {
            @Override
            public void onPrice(double price) {
                // Shows the personal share the adapter reports, with two decimals, so 12.5 shows
                // as 12.50.
                tvSelfPrice.setText("个人将获得分账金额：" + String.format("%.2f", price));
            }
        });
        // Created here and captured by the permission callback below, which reads its location
        // into tvCity once coarse location is granted.
        final AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(TicketReleaseActivity.this);
        // Only the row's image button is handled: the row position is stored before the single
        // picker opens with type 11, and onActivityResult uploads the choice as message 105 for
        // that row.
        setTicketAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.iv_set_ticket:
                        is_title = "ticketPhoto";
                        setTicketPosition = position;
                        pickIcon4(11);
                        break;

                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty price text is parsed and handed to splitAdapter as the total the split
                // rows are checked against; clearing the field leaves the last total in place.
                if (!TextUtils.isEmpty(s.toString())) {
                    splitAdapter.setTollPirce(Double.parseDouble(s.toString()));
                }
            }
        });
        rgClass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio group here reads the label of its checked button, not its id: the
                // label "是" sets the flag to "1" and shows the section, and any other label sets
                // "0" and hides it. The scroll is posted so that it runs after the newly shown
                // views are laid out and reaches the real bottom.
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isClass = "1";
                    tvAddClass.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isClass = "0";
                    tvAddClass.setVisibility(View.GONE);
                }
            }
        });
        rgWhetherToCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isCharge = "1";
                    rlToll.setVisibility(View.VISIBLE);
                    vToll.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    // Hiding the price row does not clear etPrice, so signUp_price still carries
                    // any price typed earlier.
                    isCharge = "0";
                    rlToll.setVisibility(View.GONE);
                    vToll.setVisibility(View.GONE);
                }
            }
        });
        rgWhetherToSplit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isSubLedger = "1";
                    tvAddUser.setVisibility(View.VISIBLE);
                    tvSelfPrice.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isSubLedger = "0";
                    tvAddUser.setVisibility(View.GONE);
                    tvSelfPrice.setVisibility(View.GONE);
                }
            }
        });
        rgIsSetTicket.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isSetTicket = "1";
                    tvAddTicket.setVisibility(View.VISIBLE);
                    // Package tickets and the write-off password are shown as alternatives,
                    // matching initData, which needs rows in one case and a password in the other.
                    llWriteOff.setVisibility(View.GONE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isSetTicket = "0";
                    tvAddTicket.setVisibility(View.GONE);
                    llWriteOff.setVisibility(View.VISIBLE);
                }
            }
        });
        rgIsWriteIdCard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                // These switches compare against the label "开" instead of "是", and any other label
                // means "0". They only set flags sent with the form and change no views.
                if ("开".equals(type)) {
                    isWriteIdCard = "1";
                } else {
                    isWriteIdCard = "0";
                }
            }
        });
        rgIsWriteActualName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("开".equals(type)) {
                    isWriteName = "1";
                } else {
                    isWriteName = "0";
                }
            }
        });
        rgIsWriteIdImage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("开".equals(type)) {
                    isUpLoadIdImage = "1";
                } else {
                    isUpLoadIdImage = "0";
                }
            }
        });
        rgIsWritePhone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("开".equals(type)) {
                    isWritePhone = "1";
                } else {
                    isWritePhone = "0";
                }
            }
        });
        rgIsWriteAddress.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("开".equals(type)) {
                    isWriteAddress = "1";
                } else {
                    isWriteAddress = "0";
                }
            }
        });
        rgIsSetPersonalNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isSetPersonalNum = "1";
                    rlPersonalNum.setVisibility(View.VISIBLE);
                    vPersonalNum.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    isSetPersonalNum = "0";
                    rlPersonalNum.setVisibility(View.GONE);
                    vPersonalNum.setVisibility(View.GONE);
                }
            }
        });
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
                // Cells below imglist.size() are photos and do nothing on tap; only the trailing
                // add cell opens the single picker with type 10. With two photos, tapping cell 2
                // opens it; at nine photos nothing opens.
                if (imglist.size() > position || imglist.size() == 9) {

                } else {
                    if (imglist.size() != 9) {
                        is_title = "propagandaPhoto";
                        pickIcon4(10);
                    }
                }
            }
        });

        rgAddAd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isAD = "1";
                    llAd.setVisibility(View.VISIBLE);
                } else {
                    isAD = "0";
                    llAd.setVisibility(View.GONE);
                }
            }
        });

        rgCustomName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("是".equals(type)) {
                    isCustomName = "1";
                    rlCustomName.setVisibility(View.VISIBLE);
                } else {
                    isCustomName = "0";
                    rlCustomName.setVisibility(View.GONE);
                }
            }
        });

        rgIsVip.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = TicketReleaseActivity.this.findViewById(group.getCheckedRadioButtonId());
                String type = rb.getText().toString();
                if ("开".equals(type)) {
                    isVip = "1";
                } else {
                    isVip = "0";
                }
            }
        });

        etShowTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show time is capped at 5: typing 8 turns into "5" with the cursor after it.
                // The setText call fires this watcher again, but "5" passes the check, so it stops
                // there.
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 5) {
                    etShowTime.setText("5");
                    etShowTime.setSelection(1);
                }
            }
        });

        loadingDialog = new LoadingDialog(this);
        // Once coarse location is granted, the helper's location text goes into tvCity at once;
        // onLocationChanged fills the city only while it is still empty.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION).build(), new AcpListener() {
            @Override
            public void onGranted() {
                tvCity.setText(aMapLoctionUp.getLocation());
            }

            @Override
            public void onDenied(List<String> permissions) {
                Toast.makeText(TicketReleaseActivity.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
            }
        });
        // Registered here, and removed by the listener itself after its first call.
        rlView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        // Starts the repeating location updates that onDestroy stops.
        initLocation();
    }

    /**
     * Inflates one detail block, gives it idj as its view id and appends it to list_view and
     * linearAdd. Callers add the matching entry to list_wenhuaquan_bianji first, call this, read
     * list_view.get(idj) as the new view and only then raise idj, so both lists keep the same
     * length and that get returns the new block.
     */
    private void addView(String content_type) {
        View viewt = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);
        final RelativeLayout mRelative = viewt.findViewById(R.id.relative_tupian);
        LinearLayout mLinear_click = viewt.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView decShowText = viewt.findViewById(com.wsb.common.R.id.tv_title);
        TextView shanchu = viewt.findViewById(R.id.shanchu);
        viewt.setId(idj);
        if ("0".equals(content_type)) {//文字
            mRelative.setVisibility(View.GONE);
            decShowText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The block's index is looked up by id at click time, not captured at
                    // creation, because deleting an earlier block renumbers the ids of the later
                    // ones.
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_wenhuaquan_bianji.get(i).getId() == viewt.getId()) {
                            click_id = viewt.getId();
                            Intent intent = new Intent(TicketReleaseActivity.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", list_wenhuaquan_bianji.get(click_id).getContent());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if ("1".equals(content_type)) {//图片
            // Tapping an image block marks it with "updateImg" and click_id, so the replacement
            // URL from message 101 overwrites that block's content.
            mRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_wenhuaquan_bianji.get(i).getId() == viewt.getId()) {
                            is_title = "updateImg";
                            click_id = viewt.getId();
                            pickIcon3(0);
                        }
                    }
                }
            });
        }
        // Delete finds the block by its current id in the same way before removing it.
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    if (list_wenhuaquan_bianji.get(i).getId() == viewt.getId()) {
                        // Removes the same index from both parallel lists and from the layout. It
                        // then lowers idj so the next block takes the freed last index, and
                        // renumbers the later blocks so each id equals its index again.
                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linearAdd.removeView(viewt);
                        idj--;
                        for (int j = i; j < list_view.size(); j++) {
                            list_view.get(j).setId(j);
                            list_wenhuaquan_bianji.get(j).setId(j);
                        }
                        break;
                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });

        // The view is appended at the same position as the entry the caller just added.
        list_view.add(viewt);
        linearAdd.addView(viewt);
    }


    //上传图片
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);

        }

        public void update() {
        }

        /**
         * One cell per photo plus a trailing add cell, except that exactly four photos give four
         * cells and no add cell. So 0 photos give 1 cell, 3 give 4, 4 give 4, and 5 give 6.
         */
        @Override
        public int getCount() {
            int count = 0;
            if (imglist.size() == 4) {
                count = 4;
            } else {
                count = imglist.size() + 1;
            }
            return count;
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new cell is inflated on every call and convertView is never reused, so each
            // refresh rebinds every position.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);

            // The add cell sits at position imglist.size(), except when there are four photos and
            // no add cell is shown.
            if (position == imglist.size() && imglist.size() != 4) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Removes by the position captured when the cell was bound;
                        // notifyDataSetChanged rebuilds all cells, so the remaining positions line
                        // up again.
                        imglist.remove(position);
                        adapter4.notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }
    }

    private GridAdapter adapter4;

    /**
     * 调用快速选择图片控件
     */
    public void pickIcon3(int type) {
        final String path = BoxingFileHelper.getCacheDir(this);

        // Without a cache directory the picker has nowhere to store its files, so a toast is shown
        // and nothing opens.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = new Uri.Builder().scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        // Multi-image mode with camera and GIFs, up to 9 picks; the type argument reaches only the
        // BoxingUcrop set on the shared BoxingCrop instance.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(9).needGif();

        Boxing.of(singleCropImgConfig).withIntent(TicketReleaseActivity.this, BoxingActivity.class, medias).start(TicketReleaseActivity.this, REQUEST_CODE);
    }

    /**
     * Single-image variant used for the grid, the ticket rows and the ad. The crop output goes to
     * a PNG in the cache directory named by the current time in milliseconds, so each call gets a
     * new file.
     */
    public void pickIcon4(int type) {
        final String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = new Uri.Builder().scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(type));
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(uri))
                .withMediaPlaceHolderRes(R.drawable.moren);

        Boxing.of(singleCropImgConfig).withIntent(TicketReleaseActivity.this, BoxingActivity.class).start(TicketReleaseActivity.this, REQUEST_CODE);
    }

    /**
     * Handles every result with independent ifs rather than else-ifs, so each branch tests its own
     * request code, result code or is_title. The image branches depend on is_title having been set
     * just before the picker opened, since all pickers share REQUEST_CODE.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 999 carries a video_path that UpLoadVideoUtils uploads with the
        // handler, whose messages 113, 111 and 112 then drive the progress dialog, store the
        // result or show the error.
        if (resultCode == 999) {
            String path = data.getStringExtra("video_path");
            loadingDialog = new LoadingDialog(this);
            UpLoadVideoUtils.getInstance().setUpVideo(TicketReleaseActivity.this, path, handler);
        }
        //接收分类返回值
        if (requestCode == 200 && resultCode == 201) {
            // Stored for the classification field and required by initData when the class flag is
            // "1".
            classStr = data.getStringExtra("classStr");
        }
        //修改完成文字返回
        if (requestCode == 206 && resultCode == 3) {
            // Edited text replaces both the entry content and the visible title at click_id.
            String title = data.getStringExtra("title");
            list_wenhuaquan_bianji.get(click_id).setContent(title);
            TextView textView = list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title);
            textView.setText(title);
        }
        //添加完成文字返回
        if (requestCode == 207 && resultCode == 3) {
            // A new text block follows the same order as image blocks: add the entry with id idj,
            // create the view, fill it through list_view.get(idj), then raise idj. Text blocks
            // show tv_wuyong, which image blocks hide.
            String title = data.getStringExtra("title");
            TicketEntity.ArticleDetails addWenzi = new TicketEntity.ArticleDetails();
            addWenzi.setId(idj);
            addWenzi.setContent(title);
            addWenzi.setContent_type("0");
            list_wenhuaquan_bianji.add(addWenzi);
            addView("0");
            TextView textViews = list_view.get(idj).findViewById(R.id.tv_wuyong);
            TextView textView = list_view.get(idj).findViewById(com.wsb.common.R.id.tv_title);
            textView.setText(title);
            textViews.setVisibility(View.VISIBLE);
            idj++;
        }
        //返回添加图片路径
        if (is_title.equals("addImg") || is_title.equals("updateImg")) {
            // Each chosen media gives its thumbnail path when it is an ImageMedia and its plain
            // path otherwise, and each path is uploaded separately. For "updateImg" with several
            // picks, each reply overwrites the same block, so the last reply to arrive wins.
            if (resultCode == RESULT_OK) {
                ArrayList<String> img = new ArrayList<String>();
                List<BaseMedia> medias = Boxing.getResult(data);

                // Only REQUEST_CODE fills img; any other request code leaves it empty and nothing
                // is uploaded.
                switch (requestCode) {
                    case REQUEST_CODE:
                        img.clear();
                        for (int i = 0; i < medias.size(); i++) {
                            BaseMedia baseMedia = medias.get(i);
                            img.add(baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath());
                        }
                        break;

                }
                if (img.size() >= 1) {
                    for (int i = 0; i < img.size(); i++) {
                        UploadLubanHelper.uplaodCompressPictures(TicketReleaseActivity.this, img.get(i), handler);
                    }
                }
            }
        }


        // Video chosen and uploaded in VideoUploadTestActivity_01182, whose video_path is the
        // uploaded location. It is stored as the video URL, and the delete button appears only
        // once the cover has loaded.
        if (resultCode == 95082 && data != null) {
            Bundle bd = data.getExtras();
            if (bd != null) {
                String videoPath = bd.getString("video_path");
                String videoImgPath = bd.getString("video_imgpath");
                String videoShiChang = bd.getString("video_shichang");
                mPromotionalVideoUrl = videoPath;
                Glide.with(this).
                        load(videoImgPath)
                        .apply(new RequestOptions()
                                .dontAnimate()//不使用渐变特效
                                .placeholder(R.mipmap.album_icon_add)
                                .placeholder(R.mipmap.album_icon_add)
                                .centerCrop())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                deleteVideoImg.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(promotionalVideoIv);
            }
        }

        if ("propagandaPhoto".equals(is_title) && requestCode == REQUEST_CODE) {
            List<BaseMedia> medias = Boxing.getResult(data);
            // Grid photos are only stored locally and shown, and their upload waits for the send
            // button. The null and empty checks skip a result without media, and empty paths are
            // never added.
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    String path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    if (!TextUtils.isEmpty(path)) imglist.add(path);
                    adapter4.notifyDataSetChanged();
                }
            }
        }

        // One pick is expected; the loop keeps the last path, which is uploaded with message code
        // 105 for the stored ticket row.
        if ("ticketPhoto".equals(is_title) && requestCode == REQUEST_CODE) {
            String path = "";
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    final BaseMedia baseMedia = medias.get(i);
                    path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                }
            }
            if (!TextUtils.isEmpty(path)) {
                UploadLubanHelper.uplaodCompressPictures(TicketReleaseActivity.this, path, handler, 105);
            }
        }
        // The ad image uploads without a message code; the reply is handled under "addAD" in
        // message 101, which sets adPath.
        if ("addAD".equals(is_title) && requestCode == REQUEST_CODE) {
            String path = "";
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    final BaseMedia baseMedia = medias.get(i);
                    path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                }
                UploadLubanHelper.uplaodCompressPictures(TicketReleaseActivity.this, path, handler);
            }
        }
    }

    private void setPromotionalVideoWH() {
        // 设置list中 图片的大小
        ViewGroup.LayoutParams params = promotionalVideoIv.getLayoutParams();
        params.width = mImgWidth;
        params.height = mImgHeight;
        promotionalVideoIv.setLayoutParams(params);
    }

    /**
     * Shown while the grid photos upload on submit, and dismissed by message 104 after the last
     * reply.
     */
    private ProgressDialog pdialog;
    //处理图片、视频上传及提交结果的消息
    private Handler handler = new Handler(Looper.getMainLooper()) {
        private Dialog dialog;
        // Progress dialog for a video upload: created on the first message 113, then dismissed and
        // cleared on 111 or 112 so that the next upload gets a fresh one.
        private DialogUtils dialogUtils;
        private Date date;

        // Runs on the main looper, so upload callbacks can touch views here. Each message code is
        // one kind of result, and code 101 is further routed by is_title.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101://上传图片成功处理
                    String url = (String) msg.obj;
                    if (is_title.equals("addImg") || is_title.equals("updateImg") || is_title.equals("addAD")) {
                        if (is_title.equals("addImg")) {
                            // Same add order as text blocks: entry, view, fill list_view.get(idj),
                            // then raise idj; the helper text tv_wuyong is hidden once the image
                            // is loaded into img_beijing.
                            TicketEntity.ArticleDetails addImage = new TicketEntity.ArticleDetails();
                            addImage.setId(idj);
                            addImage.setContent(url);
                            addImage.setContent_type("1");
                            list_wenhuaquan_bianji.add(addImage);
                            addView("1");
                            ImageView imageView = list_view.get(idj).findViewById(R.id.img_beijing);
                            TextView textView = list_view.get(idj).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(url, imageView, options);
                            textView.setVisibility(View.GONE);
                            idj++;
                        } else if (is_title.equals("updateImg")) {
                            list_wenhuaquan_bianji.get(click_id).setContent(url);
                            ImageView imageView = list_view.get(click_id).findViewById(R.id.img_beijing);
                            TextView textView = list_view.get(click_id).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(url, imageView, options);
                            textView.setVisibility(View.GONE);
                        } else if (is_title.equals("addAD")) {
                            // The ad URL is kept for submit and the delete button appears.
                            adPath = url;
                            ivDeleteAd.setVisibility(View.VISIBLE);
                            GlideUtils.loadImageNoDefault(TicketReleaseActivity.this, url, ivAd);
                        }
                    }
                    break;
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    String result = msg.getData().get("result").toString();
                    Log.e("shangchuan", "===" + result);
                    Gson gson = new Gson();
                    ShiPinShangChuanBean bean = gson.fromJson(result, ShiPinShangChuanBean.class);

                    // The duration is parsed as mm:ss in UTC, so getTime gives the length in
                    // milliseconds: "01:30" gives 90000. The value is only logged, and a parse
                    // failure is printed while the upload still counts.
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String times = bean.getDuration();
                    try {

                        date = sdf.parse(times);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The uploaded MP4 URL becomes the video posted on submit, and its cover is
                    // drawn into the thumbnail.
                    mPromotionalVideoUrl = bean.getMp4();
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), bean.getPic(), promotionalVideoIv, 10);
                    deleteVideoImg.setVisibility(View.VISIBLE);
                    break;
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    String err = msg.getData().get("result").toString();
                    // The failure text from the upload result is shown, and the stored video URL
                    // is left as it was.
                    ToastUtils.s(getBaseContext(), err);

                    break;
                case 104://直接上传单张图片
                    String imageUrl = (String) msg.obj;
                    // Replies are joined in arrival order, not grid order: uploads of A, B and C
                    // arriving as B, A, C give "B,A,C". When the count reaches imglist.size(), the
                    // dialog closes and validation runs.
                    if (cishu2 == 0) {
                        image = imageUrl;
                    } else {
                        image = image + "," + imageUrl;
                    }
                    cishu2++;

                    if (cishu2 == imglist.size()) {
                        if (pdialog != null)
                            pdialog.dismiss();
                        initData();
                    }
                    break;
                case 116:
                    dismissLoading();
                    try {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject((String) msg.obj);
                        int success = jsonObject.getIntValue("success");
                        // A success field of 1 notifies EventBus subscribers with
                        // UpdatePersonalGoodsEvent and closes the screen; anything else, including
                        // a parse failure, only shows the failure toast.
                        if (success == 1) {
                            EventBus.getDefault().post(new UpdatePersonalGoodsEvent());
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.successful_submission_str);
                            finish();
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    } catch (Exception e) {
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                    break;
                // Writes the uploaded URL into the row remembered by setTicketPosition and
                // refreshes only that row.
                case 105:
                    String urlSetTicket = (String) msg.obj;
                    TicketEntity.WriteOffSubitems items = setTicketItems.get(setTicketPosition);
                    items.setImg(urlSetTicket);
                    setTicketAdapter.notifyItemChanged(setTicketPosition);
                    break;
                case 113:
                    String msgs = msg.getData().get("result").toString();
                    // Messages whose text contains "999" are ignored. Other texts are split on
                    // "W_S_B": part 1 titles the dialog when it is first created, and part 0,
                    // parsed as an integer, sets its progress on later messages, so "40W_S_Btext"
                    // then sets the progress to 40.
                    if (msgs.contains("999")) {
                        return;
                    }
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, msgs.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(msgs.split("W_S_B")[0]));
                    }
                    break;

            }
        }
    };

    private void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * Dismisses only when the dialog exists and is showing, so a call before showLoading does
     * nothing.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Created by showLoading on first use as an indeterminate, non-cancelable dialog, and reused
     * after that.
     */
    private ProgressDialog mProgressDialog;
    private String mPromotionalVideoUrl;

    String mImagePath = "";
    /**
     * Started in initLocation, then stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * High-accuracy updates every 2000 ms keep arriving in onLocationChanged until onDestroy stops
     * the client.
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a fix, and other codes are logged with their info. Only the
            // province and city are used; the other getters' results are discarded.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//获取街道门牌号信息
                //所在地为空时才填入定位结果
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    // Because updates repeat every 2 seconds, the empty check keeps a picked or
                    // permission-filled city from being overwritten; province "A" and city "B"
                    // give "AB" with no separator.
                    tvCity.setText(province + city);
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

}
