/*
 * Collects an event sign-up form, checks it, uploads the chosen images and optional video, and
 * posts everything as one form request to the signUpSubmit endpoint. Pickers and editor screens
 * hand their results back through onActivityResult. Both image pickers share REQUEST_CODE, so the
 * string field is_title records which one was opened. Background uploads report to the main-thread
 * handler, which acts on msg.what. Radio groups keep "0"/"1" string flags that show or hide parts
 * of the form and are sent as request parameters. The detail rows live in two parallel lists, and
 * each row's id must equal its position in both.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.net.weishibao.common.ActivityIsWriteItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.event.UpdatePersonalGoodsEvent;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.redirect.resolverA.getset.SignUoEntity;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ActivityIsWirteAdapter;
import com.net.weishibao.widget.adapter.CustomNameAdapter;
import com.net.weishibao.widget.adapter.SplitAdapter;
import com.net.weishibao.widget.bean.ADBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.DateUtil;
import com.net.weishibao.widget.utils.RxTool;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wsb.common.utils.OKGOUtils;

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
 * 发起报名
 */
public class SignUpActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Views bound by ButterKnife. The ids come from several R classes, and each must resolve to a
     * view in the layout returned by getLayoutId.
     */
    @BindView(com.baidu.bdvideo.R.id.back)
    ImageView back;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.linear_tupian)
    LinearLayout linearTupian;
    @BindView(R.id.linear_wenzi)
    LinearLayout linearWenzi;
    @BindView(R.id.btn_sent)
    Button btnSent;
    @BindView(R.id.kechengjieshao)
    TextView kechengjieshao;
    @BindView(R.id.et_requirement)
    EditText etRequirement;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rb_pv_1)
    RadioButton rbPv1;
    @BindView(R.id.rb_pv_2)
    RadioButton rbPv2;
    @BindView(R.id.rb_gv_1)
    RadioButton rbGv1;
    @BindView(R.id.rb_gv_2)
    RadioButton rbGv2;
    @BindView(R.id.rb_spn_1)
    RadioButton rbSpn1;
    @BindView(R.id.rb_spn_2)
    RadioButton rbSpn2;
    /**
     * The radio groups below get listeners in initListenter. Each listener turns the checked
     * button's text into one of the string flags declared further down.
     */
    @BindView(R.id.rg_product_vote)
    RadioGroup rgProductVote;
    @BindView(R.id.rg_gift_vote)
    RadioGroup rgGiftVote;
    @BindView(R.id.rg_custom_name)
    RadioGroup rgCustomName;
    @BindView(R.id.rg_is_set_personal_num)
    RadioGroup rgIsSetPersonalNum;
    @BindView(R.id.rg_whether_to_charge)
    RadioGroup rgWhetherToCharge;
    @BindView(R.id.rg_whether_to_split)
    RadioGroup rgWhetherToSplit;
    @BindView(R.id.rb_wtc_1)
    RadioButton rbWtc1;
    @BindView(R.id.rb_wtc_2)
    RadioButton rbWtc2;
    @BindView(R.id.rb_wts_1)
    RadioButton rbWts1;
    @BindView(R.id.rb_wts_2)
    RadioButton rbWts2;
    @BindView(R.id.rb_c_1)
    RadioButton rbC1;
    @BindView(R.id.rb_c_2)
    RadioButton rbC2;

    @BindView(R.id.rg_class)
    RadioGroup rgClass;
    @BindView(R.id.jieshaoR1)
    RelativeLayout jieshaoR1;
    @BindView(R.id.rl_toll)
    RelativeLayout rlToll;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_toll)
    TextView tvToll;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.v_toll)
    View vToll;
    @BindView(R.id.tv_add_class)
    TextView tvAddClass;
    @BindView(R.id.rb_cn_1)
    RadioButton rbCn1;
    @BindView(R.id.rb_cn_2)
    RadioButton rbCn2;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.rl_custom_name)
    RelativeLayout rlCustomName;
    @BindView(R.id.et_custom_name)
    EditText etCustomName;
    @BindView(R.id.v_custom_name)
    View vCustomName;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.et_personal_num)
    EditText etPersonalNum;
    @BindView(R.id.rl_personal_num)
    RelativeLayout rlPersonalNum;
    @BindView(R.id.v_personal_num)
    View vPersonalNum;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.tv_self_price)
    TextView tvSelfPrice;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.recyclerViewCustomName)
    RecyclerView recyclerViewCustomName;
    @BindView(R.id.tv_add_custom_name)
    TextView tvAddCustomName;
    @BindView(R.id.ll_vote)
    LinearLayout llVote;
    @BindView(R.id.rg_vote)
    RadioGroup rgVote;
    @BindView(R.id.v_vote)
    View vVote;
    @BindView(R.id.v_gift_vote)
    View vGiftVote;
    @BindView(R.id.rl_voting_limit)
    RelativeLayout rlVotingLimit;
    @BindView(R.id.et_voting_limit)
    EditText etVotingLimit;
    /**
     * Grid of the images that are uploaded when the form is sent. Its column width also sets the
     * size of the video thumbnail in mOnGlobalLayoutListener.
     */
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.promotional_video_iv)
    ImageView promotionalVideoIv;
    @BindView(R.id.delete_video_img)
    ImageView deleteVideoImg;
    @BindView(R.id.tv_personal_num_unit)
    TextView tvPersonalNumUnit;
    @BindView(R.id.tv_personal_num_label)
    TextView tvPersonalNumLabel;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.recyclerViewIsWrite)
    RecyclerView recyclerViewIsWrite;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.rl_many_people)
    RelativeLayout rlManyPeople;
    @BindView(R.id.rg_is_many_people)
    RadioGroup rgIsManyPeople;
    @BindView(R.id.et_many_people)
    EditText etManyPeople;
    @BindView(R.id.rg_add_ad)
    RadioGroup rgAddAd;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindView(R.id.et_show_time)
    EditText etShowTime;
    @BindView(R.id.et_ad_link)
    EditText etAdLink;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.rb_v_1)
    RadioButton rbV1;
    @BindView(R.id.rb_v_2)
    RadioButton rbV2;
    @BindView(R.id.iv_delete_ad)
    ImageView ivDeleteAd;
    /**
     * initView requests all three together, with request code 321, as soon as it finds one that
     * has not been granted.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Used by both pickIcon3 and pickIcon4, so onActivityResult tells their results apart by
     * is_title rather than by request code.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Passed to the video picker opened from promotional_video_iv. onActivityResult does not check
     * it; video results are recognised by their result codes 95082 and 999.
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072;
    /**
     * Created on the first showLoading call and reused after that. It is closed by dismissLoading,
     * which runs in onDestroy and in handler case 116.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Shown while the grid images upload after send. It is closed when the last upload reports in
     * case 104.
     */
    private ProgressDialog pdialog;
    private CustomNameAdapter customNameAdapter;
    private LayoutInflater layoutInflater;
    private Uri photoUri;
    /**
     * Detail entries, text (type "0") or image (type "1"), sent as JSON in activity_details. Entry
     * i sits at the same index as view i in list_view, and its id is i.
     */
    public List<SignUoEntity.ActivityDetailsBean> list_wenhuaquan_bianji;
    /**
     * Row views added to linearAdd, kept parallel to list_wenhuaquan_bianji. Each view's id equals
     * its position, which is how the row click listeners find their entry.
     */
    private List<View> list_view;
    /**
     * Category maps, each with the single key "activity_option". They are filled from the result
     * of request 200 and serialized with Gson for activity_classification.
     */
    private ArrayList<Map<String, String>> classList = new ArrayList<Map<String, String>>();
    /**
     * 标志对象
     */
    private String is_title = "";
    /**
     * 保存选择的图片路径
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    /**
     * Adapter that draws imglist in gridViewShenfenzheng. Its delete buttons refresh the grid
     * through this field.
     */
    private GridAdapter adapter4;
    /**
     * 图片的工具
     */
    private ImageResizer m_imageWork = null;
    /**
     * 用于判断有没有上传完毕
     */
    private int cishu2 = 0;
    /**
     * 保存图片名字
     */
    private String image = "";
    /**
     * Id for the next detail row. It always equals the number of rows, because each add increments
     * it and each delete decrements it and renumbers the rest.
     */
    private int idj;
    /**
     * The list index of the detail row being edited by request 206 or by an updateImg upload.
     */
    private int click_id;
    private DisplayImageOptions options = null;
    /**
     * Passed as the pre-selected media to the multi-image picker in pickIcon3.
     */
    ArrayList<BaseMedia> medias;
    /**
     * Remote address of the promotional video. It is set from a picker result (95082) or from
     * upload message 111, and cleared to "" by the delete button. It is sent as activity_video,
     * with null sent as "".
     */
    private String mPromotionalVideoUrl;
    /**
     * Target size used by setPromotionalVideoWH; both values start at 0.
     */
    private int mImgWidth=0;
    private int mImgHeight=0;
    /**
     * One picker serves both date fields, and isStartTime decides which TextView receives the
     * chosen date.
     */
    private TimePickerView pvTime;
    private boolean isStartTime=false;
    /**
     * Rows of the split table. SplitAdapter is built on this same list, so appending here and
     * notifying the adapter shows a new row.
     */
    private ArrayList<SplitItem> items=new ArrayList<>();
    private SplitAdapter splitAdapter;
    /**
     * The flags below hold "1" or "0". Radio listeners set them, and they go to the server
     * unchanged. Each stays "0" until the user picks the button labelled "是".
     */
    private String isCharge="0";
    private String isVote="0";
    private String isGiftVote="0";
    private String isProductVote="0";
    private String classification="0";
    private String isSubLedger="0";
    private String isCustomName="0";
    private String isSetPersonalNum="0";
    private String isManyPeople="0";
    private String isAD="0";
    /**
     * Form fields that participants may be asked to fill in. The adapter's combined item is what
     * gets sent as show_form.
     */
    private ArrayList<ActivityIsWriteItem> isWriteItems=new ArrayList<>();
    private ActivityIsWirteAdapter isWirteAdapter;
    /**
     * Shows the three-level city picker opened from rl_city; the picker writes into tvCity.
     */
    private AddressManager mAddressManager;
    /**
     * Name of the uploaded advertising image, set in handler case 101 while is_title is "addAD".
     * An empty value means no image, which blocks submission while ads are switched on.
     */
    private String adPath="";
    String mImagePath = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    /**
     * Sets up state that must exist before any row is added. The ImageResizer produces the 200x200
     * grid thumbnails, and idj starts at 0 so the first row gets id 0 at index 0.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
         /*设置控件对象*/
        m_imageWork = new ImageResizer(this, 200, 200);
        idj = 0;//这个数据是用来给集合编号的初始化的
/**
 * 该集合用来保存正文的内容，以方便后期放到服务器中
 */
        list_wenhuaquan_bianji = new ArrayList<SignUoEntity.ActivityDetailsBean>();
        //这里是给底部添加图片和文字的集合使用，主要是用来和View联系起来的，如果删除的话就是从view在和list集合删除。
        list_view = new ArrayList<View>();
        // addView uses this inflater for every detail row.
        layoutInflater = LayoutInflater.from(this);
    }


    /**
     * Checks runtime permissions, wires the image grid, the split table, the form-field list and
     * the date picker, and then attaches the remaining listeners through initListenter.
     */
    @Override
    public void initView() {
        /*Android 6.0 以后加入申请权限管理，所以——————————————————————————————*/
        // 如果SDK是6.0或以上
        if (Build.VERSION.SDK_INT >= 23) {
            // On the first permission not yet granted, all three permissions are requested
            // together with code 321 and the check stops. The set-up below still runs.
            for (String s : permissions) {
                // ContextCompat.checkSelfPermission判断权限是否已经授予，返回int型变量结果，PERMISSION_GRANTED为授权，PERMISSION_DENIED未授权
                if (ContextCompat.checkSelfPermission(SignUpActivity.this, s) != PackageManager.PERMISSION_GRANTED) {
                    // 申请授权，第二个参数为请求码（自己自义）
                    ActivityCompat.requestPermissions(SignUpActivity.this, permissions, 321);
                    // Stops after one request, because the call above already asked for the whole
                    // permissions array.
                    break;
                }
            }
        }

        //-----------------------------init--------------------------
        mAddressManager = new AddressManager(this);
        // A transparent selector hides the default highlight when a grid tile is tapped.
        gridViewShenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter4 = new GridAdapter(this);
        gridViewShenfenzheng.setAdapter(adapter4);
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The first branch catches every tile except the trailing add tile while fewer
                // than 9 images are chosen, so only that tile opens the picker. For example, with
                // 2 images, taps on positions 0 and 1 do nothing and position 2 opens the picker.
                if ((position < imglist.size()) && imglist.size() != 9 || imglist.size() == 9) {
                } else if (imglist.size() != 9) {
                    // Set before the picker opens so that onActivityResult appends the picked
                    // paths to imglist instead of uploading them at once.
                    is_title = "shenfenzhengtupian";
                    pickIcon4(100);
                }
            }
        });


        // RxTool applies its rule to the price field before the split logic reads the value in the
        // text watcher.
        RxTool.setEdTwoDecimal(etPrice);
        splitAdapter = new SplitAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(splitAdapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the split rows together
        // with the rest of the form.
        recyclerView.setNestedScrollingEnabled(false);
        // The scroll view takes focus ahead of its children, and every touch asks for focus on it.
        // Returning false still lets the touch scroll the view.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();

                return false;
            }
        });

        // Sixteen fields in a fixed order. initData writes the custom name into the adapter's
        // combined item, and signUpSubmit sends that item as show_form.
        isWriteItems.add(new ActivityIsWriteItem("姓名"));
        isWriteItems.add(new ActivityIsWriteItem("性别"));
        isWriteItems.add(new ActivityIsWriteItem("名族"));
        isWriteItems.add(new ActivityIsWriteItem("学历"));
        isWriteItems.add(new ActivityIsWriteItem("籍贯"));
        isWriteItems.add(new ActivityIsWriteItem("微信昵称"));
        isWriteItems.add(new ActivityIsWriteItem("联系电话"));
        isWriteItems.add(new ActivityIsWriteItem("邮编"));
        isWriteItems.add(new ActivityIsWriteItem("身份证号"));
        isWriteItems.add(new ActivityIsWriteItem("地址"));
        isWriteItems.add(new ActivityIsWriteItem("教育背景"));
        isWriteItems.add(new ActivityIsWriteItem("工作经历"));
        isWriteItems.add(new ActivityIsWriteItem("个人才艺"));
        isWriteItems.add(new ActivityIsWriteItem("上传照片"));
        isWriteItems.add(new ActivityIsWriteItem("上传视频"));
        isWriteItems.add(new ActivityIsWriteItem("是否选择城市"));
        isWirteAdapter = new ActivityIsWirteAdapter(isWriteItems);
        LinearLayoutManager isWriteLayoutManager = new LinearLayoutManager(this);
        isWriteLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerViewIsWrite.setLayoutManager(isWriteLayoutManager);
        recyclerViewIsWrite.setAdapter(isWirteAdapter);
        recyclerViewIsWrite.setNestedScrollingEnabled(false);


        //时间选择器
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Writes the chosen date as yyyy-MM-dd into the start or end field, whichever onClick
        // selected. initData later compares these two strings.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(com.wsb.common.R.color.color_activity_blue_bg))//取消按钮文字颜色
                .setDate(selectedDate)// 默认为系统当前时间
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        // Must run after the adapters above are built, because it registers listeners on
        // splitAdapter.
        initListenter();
    }

    /**
     * Cancels OkGo requests tagged with this activity, closes the loading dialog, and stops and
     * destroys the AMap client that initLocation started.
     */
    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Checks the form in a fixed order and stops with a toast at the first failure; only if every
     * check passes does it call signUpSubmit. It is reached directly from btn_sent when the grid
     * is empty, or from handler case 104 once every grid upload has replied. Checks that depend on
     * a flag run only when that flag is "1".
     */
    private void initData() {
        String etName1 = etName.getText().toString();
        String etUnit1 = etUnit.getText().toString();
        String etPhone1 = etPhone.getText().toString();
        String etRequirement1 = etRequirement.getText().toString();
        String startTime=tvStartTime.getText().toString();
        String endTime=tvEndTime.getText().toString();
        String tollType=etPrice.getText().toString();
        String personalNum=etPersonalNum.getText().toString();
        String customNameSet = etCustomName.getText().toString().trim();
        if(etName1.isEmpty()){
            Toast.makeText(this,"请输入活动名称",Toast.LENGTH_SHORT).show();
            return;
        }
        if(etUnit1.isEmpty()){
            Toast.makeText(this,"请输入主办单位",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etPhone1)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入联系电话");
            return;
        }
        // The number must pass RegexUtils' exact mobile-number check, not just be present.
        if (!RegexUtils.isMobileExact(etPhone1)) {
            com.blankj.utilcode.util.ToastUtils.showShort("手机号码格式有误");
            return;
        }
        // image holds the comma-joined names of the uploaded grid images. With an empty grid this
        // check fails unless an earlier send already filled it.
        if (TextUtils.isEmpty(image)){
            com.blankj.utilcode.util.ToastUtils.showShort("请上传活动图片");
            return;
        }
        if(etRequirement1.isEmpty()){
            Toast.makeText(this,"请输入活动介绍",Toast.LENGTH_SHORT).show();
            return;
        }
        // The form needs at least one detail row, either text or image.
        if(list_wenhuaquan_bianji==null||list_wenhuaquan_bianji.isEmpty()){
            com.blankj.utilcode.util.ToastUtils.showShort("请编辑活动详情");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            com.blankj.utilcode.util.ToastUtils.showShort("请选择活动开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            com.blankj.utilcode.util.ToastUtils.showShort("请选择活动结束时间");
            return;
        }
        if(!TextUtils.isEmpty(startTime)&&(!TextUtils.isEmpty(endTime))){
           // Both dates are known to be non-empty here. DateUtil compares the yyyy-MM-dd strings,
           // and a false result is reported as the end not being after the start.
           if(!DateUtil.getDateBefore(startTime,endTime)){
               com.blankj.utilcode.util.ToastUtils.showShort("结束时间早于或等于开始时间");
               return;
           }
        }
        if("1".equals(isCustomName)&&(TextUtils.isEmpty(customNameSet))){
            com.blankj.utilcode.util.ToastUtils.showShort("请输入自定义名称");
            return;
        }
        if("1".equals(isCustomName)&&(!TextUtils.isEmpty(customNameSet))){
            // Puts the custom label into the show_form item before signUpSubmit serializes it.
            isWirteAdapter.getIsWriteItem().setIn_custom(customNameSet);
        }
        // Turning categories on requires at least one category returned from
        // SignUpSetClassActivity.
        if("1".equals(classification)&&(classList.size()==0)){
            com.blankj.utilcode.util.ToastUtils.showShort("请设置活动分类");
            return;
        }
        // Only checks that a price is present.
        if("1".equals(isCharge)&&(TextUtils.isEmpty(tollType))){
            com.blankj.utilcode.util.ToastUtils.showShort("请设置收费价格");
            return;
        }

        if("1".equals(isSetPersonalNum)&&(TextUtils.isEmpty(personalNum))){
            com.blankj.utilcode.util.ToastUtils.showShort("请设置报名人数");
            return;
        }
        // priceExceeds is SplitAdapter's comparison of the split rows against the price it
        // received through setTollPirce.
        if("1".equals(isSubLedger)&&splitAdapter.priceExceeds()){
            com.blankj.utilcode.util.ToastUtils.showShort("请核对分账金额");
            return;
        }
        // An ad needs a display time and an uploaded image; the link may be left empty.
        if("1".equals(isAD)&&TextUtils.isEmpty(etShowTime.getText().toString())){
            com.blankj.utilcode.util.ToastUtils.showShort("请输入展示时间");
            return;
        }
        if("1".equals(isAD)&&TextUtils.isEmpty(adPath)){
            com.blankj.utilcode.util.ToastUtils.showShort("请选择广告图片");
            return;
        }

        signUpSubmit();
    }

    /**
     * Builds the parameter map from the current views and flags, serializes the lists with Gson,
     * and posts it. A JSON reply with status "0" closes the screen. Any other status, a reply that
     * cannot be parsed, or a network error only shows a failure toast, and the form stays filled
     * in so the user can send again.
     */
    private void signUpSubmit() {
        Map params = new HashMap<>();
        String city = tvCity.getText().toString().trim();
        String address = etDetailedAddress.getText().toString().trim();
        // With a detailed address the value is the city and the address joined by "&": "Hangzhou"
        // and "Road 1" give "Hangzhou&Road 1". Without one it is the city alone, which may be "".
        if(!TextUtils.isEmpty(address)){
            params.put("activity_address", city+"&"+address);
        }else {
            params.put("activity_address",city );
        }
        // Sent even when categories are switched off, in which case it is the JSON of whatever
        // classList holds.
        params.put("activity_classification", new Gson().toJson(classList));
        params.put("activity_company", etUnit.getText().toString().trim());
        params.put("activity_details", new Gson().toJson(list_wenhuaquan_bianji));
        params.put("activity_start_time", tvStartTime.getText().toString());
        params.put("activity_end_time", tvEndTime.getText().toString());
        params.put("activity_phone", etPhone.getText().toString().trim());
        params.put("activity_photo", image);
        params.put("activity_requirement", etRequirement.getText().toString().trim());
        params.put("activity_subLedger", new Gson().toJson(splitAdapter.getData()));
        params.put("activity_title", etName.getText().toString());
        params.put("activity_video", mPromotionalVideoUrl==null?"":mPromotionalVideoUrl);
        params.put("classification", classification);
        params.put("is_charge", isCharge);
        params.put("is_people", isSetPersonalNum);
        // people_limit and signUp_price are sent whatever the flags say, and may be empty strings.
        params.put("people_limit", etPersonalNum.getText().toString());
        params.put("is_sub_ledger", isSubLedger);
        params.put("signUp_price", etPrice.getText().toString().trim());
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("show_form",new Gson().toJson(isWirteAdapter.getIsWriteItem()));
        params.put("is_vote",isVote);
        // Vote options are sent only while voting is on. An empty limit is sent as "1" and an
        // empty many_people count as "0".
        if("1".equals(isVote)){
            params.put("is_gift_vote",isGiftVote);
            params.put("is_product_vote",isProductVote);
            params.put("voting_limit",TextUtils.isEmpty(etVotingLimit.getText().toString())?"1":etVotingLimit.getText().toString());
            params.put("is_many_people",isManyPeople);
            params.put("many_people",TextUtils.isEmpty(etManyPeople.getText().toString())?"0":etManyPeople.getText().toString());
        }
        // The ad goes out as one JSON object holding the display time, the link and the uploaded
        // image name.
        if("1".equals(isAD)){
            String showTime = etShowTime.getText().toString();
            String adLink = etAdLink.getText().toString().trim();
            ADBean adBean=new ADBean(showTime,adLink,adPath);
            params.put("is_show_ad",isAD);
            params.put("ad",new Gson().toJson(adBean));
        }
        OKGOUtils.getInstance().post(HttpUrlUtils.signUpSubmit, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String msg) {
                try {
                    // fastjson parses the reply. A body that is not JSON throws and ends in the
                    // catch with the failure toast.
                    JSONObject jsonObject = JSON.parseObject(msg);
                    if("0".equals(jsonObject.getString("status"))){
                        ToastUtil.shortToast(getBaseContext(),"发布成功！");
                        finish();
                    }else {
                        ToastUtil.shortToast(getBaseContext(),"发布失败！");
                    }
                } catch (Exception e) {
                    ToastUtil.shortToast(getBaseContext(),"发布失败！");
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {
                ToastUtil.shortToast(getBaseContext(),"发布失败！");
            }
        });
    }

    /**
     * Handles the bound clicks. Before opening a picker or editor, the code sets is_title or picks
     * a request code, because onActivityResult routes the result by those values.
     */
    @OnClick({com.baidu.bdvideo.R.id.back, R.id.linear_wenzi, R.id.promotional_video_iv, R.id.btn_sent,
            R.id.linear_tupian, R.id.rl_start_time, R.id.rl_end_time, R.id.tv_add_class, R.id.tv_add_user,
            R.id.rl_city,R.id.delete_video_img,R.id.iv_ad,R.id.iv_delete_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.linear_wenzi:
                // Request 207 coming back with result 3 appends a new text row.
                is_title = "wenzi";
                startActivityForResult(new Intent(SignUpActivity.this, Activity_BianjiEditText.class), 207);
                break;
            case R.id.linear_tupian:
                is_title = "addImg";
                // Opens the multi-image picker. Each picked image is uploaded, and each finished
                // upload adds an image row in handler case 101.
                pickIcon3(0);
                break;
            case R.id.rl_start_time:
                // Tells the shared date picker which field to write.
                isStartTime=true;
                pvTime.show();
                break;
            case R.id.rl_end_time:
                isStartTime=false;
                pvTime.show();
                break;
            case R.id.tv_add_class:
                // Result 201 for request 200 appends the returned categories to classList.
                startActivityForResult(new Intent(this, SignUpSetClassActivity.class),200);
                break;
            case R.id.tv_add_user:
                // Checks in this order: no split row is left empty, charging is on, a price is
                // set, and the split rows have not yet reached the price. Only then is an empty
                // row appended and inserted at the end.
                if(splitAdapter.isNullData()){
                    ToastUtil.shortToast(this,"还有一项未填写，请填写完整");
                    return;
                }
                if("0".equals(isCharge)){
                    ToastUtil.shortToast(this,"请先设置收费");
                    return;
                }
                if(TextUtils.isEmpty(etPrice.getText().toString())){
                    ToastUtil.shortToast(this,"请设置收费价格");
                    return;
                }
                if(splitAdapter.priceEquals()){
                    ToastUtil.shortToast(this,"不能再添加了");
                    return;
                }
                items.add(new SplitItem("",""));
                splitAdapter.notifyItemInserted(items.size()-1);
                break;
            case R.id.rl_city:
                // Hides the keyboard before the city picker appears.
                KeyboardUtils.hideSoftInput(tvCity);
                mAddressManager.showPickerView(tvCity,3);
                break;
            case R.id.btn_sent:
                // With no grid images the form goes straight to checking. Otherwise every image is
                // compressed and uploaded with message code 104, cishu2 counts the replies, and
                // the last reply starts the checks.
                if (imglist.size() == 0) {
                    initData();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {
                    // Resetting the counter makes the first reply replace image instead of
                    // appending to the value left by an earlier send.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(SignUpActivity.this, "上传中...", "请您耐心等待！");
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:",imglist.get(i));
                            UploadLubanHelper.uplaodCompressPictures(SignUpActivity.this, imglist.get(i), handler,104);
                        }
                    }
                }
                break;
            case R.id.promotional_video_iv:
                // The chosen video comes back in onActivityResult, marked by result code 95082 or
                // 999.
                VideoUploadTestActivity_01182.startActivity(this,SignUpActivity.class,"",Integer.MAX_VALUE,CHOOSE_VIDEO_REQUEST_CODE);
                break;
            case R.id.delete_video_img:
                // Clearing the address means activity_video is sent as "", and the add icon is
                // shown again.
                mPromotionalVideoUrl="";
                deleteVideoImg.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.album_icon_add).apply(new RequestOptions().dontAnimate()).into(promotionalVideoIv);
                break;
            case R.id.iv_ad:
                // "addAD" sends the picked image to the single upload in onActivityResult and its
                // result to adPath in case 101.
                is_title="addAD";
                pickIcon4(0);
                break;
            case R.id.iv_delete_ad:
                // Removes the ad image. Submission is then refused while isAD is "1".
                adPath="";
                ivDeleteAd.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.album_icon_add).apply(new RequestOptions().dontAnimate()).into(ivAd);
                break;
        }
    }

    /**
     * Starts locating the user, once through a permission-gated lookup and again through
     * continuous AMap updates. It hooks the one-time layout listener, and registers listeners that
     * keep the flags, visible sections, split price and display time in step with the form.
     */
    private void initListenter() {
        //获取当前位置城市
        AMapLoctionUp aMapLoctionUp=new AMapLoctionUp(this);
        // When the permission is granted, tvCity gets AMapLoctionUp's location. When it is denied,
        // only a toast appears, and the city can still be picked by hand.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        tvCity.setText(aMapLoctionUp.getLocation());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(SignUpActivity.this,"请开启权限，获取地址！",Toast.LENGTH_SHORT).show();
                    }
                });
        //获取视频试图尺寸
        rlView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

        //定位
        initLocation();

        splitAdapter.setOnPriceChageListener(new SplitAdapter.onPriceChageListener() {
            @Override
            public void onPrice(double totalPrice) {
                // Shows the total that SplitAdapter reports, with two decimals; 12.5 becomes
                // "12.50".
                tvSelfPrice.setText("个人将获得分账金额："+String.format("%.2f",totalPrice));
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
                // Empty text is skipped, so clearing the field leaves the adapter with the
                // previous price.
                if(!TextUtils.isEmpty(s.toString())){
                    splitAdapter.setTollPirce(Double.parseDouble(s.toString()));
                }
            }
        });
        rgIsSetPersonalNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each group below works the same way. The checked button's text "是" sets the flag
                // to "1" and shows the related views, and any other text sets "0" and hides them.
                // The value comes from the label in the layout, not from checkedId.
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isSetPersonalNum="1";
                    rlPersonalNum.setVisibility(View.VISIBLE);
                    vPersonalNum.setVisibility(View.VISIBLE);
                }else {
                    isSetPersonalNum="0";
                    rlPersonalNum.setVisibility(View.GONE);
                    vPersonalNum.setVisibility(View.GONE);
                }
            }
        });
        rgClass.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    classification="1";
                    tvAddClass.setVisibility(View.VISIBLE);
                }else {
                    classification="0";
                    tvAddClass.setVisibility(View.GONE);
                }
            }
        });
        rgWhetherToCharge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isCharge="1";
                    rlToll.setVisibility(View.VISIBLE);
                    vToll.setVisibility(View.VISIBLE);
                }else {
                    isCharge="0";
                    rlToll.setVisibility(View.GONE);
                    vToll.setVisibility(View.GONE);
                }
            }
        });
        rgWhetherToSplit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isSubLedger="1";
                    tvAddUser.setVisibility(View.VISIBLE);
                    tvSelfPrice.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible views are laid out, which
                    // brings the split rows at the bottom into view.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                    // The split rows, add button and self-amount line are shown or hidden
                    // together; the rows stay in items when hidden.
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    isSubLedger="0";
                    tvAddUser.setVisibility(View.GONE);
                    tvSelfPrice.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        rgCustomName.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isCustomName="1";
                    rlCustomName.setVisibility(View.VISIBLE);
                }else {
                    isCustomName="0";
                    rlCustomName.setVisibility(View.GONE);
                }
            }
        });
        rgVote.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isVote="1";
                    // Hides or shows every vote option at once. signUpSubmit sends those options
                    // only while isVote is "1".
                    llVote.setVisibility(View.VISIBLE);
                }else {
                    isVote="0";
                    llVote.setVisibility(View.GONE);
                }
            }
        });
        rgIsManyPeople.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isManyPeople="1";
                    rlManyPeople.setVisibility(View.VISIBLE);
                }else {
                    isManyPeople="0";
                    rlManyPeople.setVisibility(View.GONE);
                }
            }
        });
        rgGiftVote.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    // These two groups only set flags and change no views; the flags go out only
                    // while voting is on.
                    isGiftVote="1";
                }else {
                    isGiftVote="0";
                }
            }
        });
        rgProductVote.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isProductVote="1";
                }else {
                    isProductVote="0";
                }
            }
        });
        rgAddAd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rbPV=findViewById(group.getCheckedRadioButtonId());
                if("是".equals(rbPV.getText().toString())){
                    isAD="1";
                    llAd.setVisibility(View.VISIBLE);
                }else {
                    isAD="0";
                    llAd.setVisibility(View.GONE);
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
                // Caps the display time at 5, so typing "12" becomes "5" with the cursor after it.
                // setText runs this method again, but "5" passes the check, so it does not loop.
                if(!TextUtils.isEmpty(s.toString())&&(Integer.parseInt(s.toString())>5)){
                    etShowTime.setText("5");
                    etShowTime.setSelection(1);
                }
            }
        });

    }

    /**
     * 设置视频控件宽高
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener=new ViewTreeObserver.OnGlobalLayoutListener() {
        // Runs on the first layout, once the grid's column width is known. It makes the video
        // thumbnail a square of that width, then removes itself so later layouts leave the size
        // alone.
        @Override
        public void onGlobalLayout() {
            /**
             * 视频控件宽高与图片网格的列宽一致
             */
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) promotionalVideoIv.getLayoutParams();
            layoutParams.width=gridViewShenfenzheng.getColumnWidth();
            layoutParams.height=gridViewShenfenzheng.getColumnWidth();
            promotionalVideoIv.setLayoutParams(layoutParams);
            rlView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    };

    /**
     * 重写方法
     *
     * @param requestCode 要回传的代码
     * @param resultCode  返回后的代码
     * @param data        intent传送数据
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled by request code, result code and, for pickers, by is_title. The
        // blocks below are separate ifs, so each checks its own condition and more than one may
        // run for a single result.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 999) {
                    // Result 999 carries a local video path. It is uploaded with UpLoadVideoUtils,
                    // which is given this handler to post to.
                    String path = data.getStringExtra("video_path");
                    UpLoadVideoUtils.getInstance().setUpVideo(this, path, handler);
        }
        // Categories are appended, so a second visit adds to the earlier list rather than
        // replacing it.
        if(requestCode==200&&resultCode==201){
            ArrayList<String> mlistData = data.getStringArrayListExtra("classList");
            for (int i = 0; i < mlistData.size(); i++) {
                Map<String, String> clist_item = new HashMap<>();
                clist_item.put("activity_option",mlistData.get(i));
                classList.add(clist_item);
            }
        }
        //内容修改监听
        if (requestCode == 206 && resultCode == 3) {
            // Request 206 edits the text row chosen by click_id. The entry and its visible title
            // change together.
            String result = data.getStringExtra("title");
            // click_id holds the row's index in both lists.
            list_wenhuaquan_bianji.get(click_id).setContent(result);
            TextView text_title1 = (TextView) (list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title));
            text_title1.setText(result);
        }
        //添加文字内容
        if (requestCode == 207 && resultCode == 3) {
            // A new text row: the entry and its view both get id idj. Because idj equals the next
            // index, list_view.get(idj) is the row that addView just appended.
            String result = data.getStringExtra("title");
/**
 * 保存在集合中的实体类
 */
            SignUoEntity.ActivityDetailsBean entity = new SignUoEntity.ActivityDetailsBean();
            entity.setId(idj);
            /**文字保存*/
            entity.setContent(result);
            entity.setContent_type("0");
            list_wenhuaquan_bianji.add(entity);
            // addView must run after the entry is added and before idj is incremented, so the
            // view's id matches the entry.
            addView("0");
            TextView linear_view = (TextView) (list_view.get(idj).findViewById(R.id.tv_wuyong));
            TextView text_title2 = (TextView) (list_view.get(idj).findViewById(com.wsb.common.R.id.tv_title));
            text_title2.setText(result);
            linear_view.setVisibility(View.VISIBLE);
            // Keeps idj equal to the row count.
            idj++;
        }
        // Multi-image results, either adding rows or replacing one. ImageMedia items use their
        // thumbnail path. Each path is uploaded separately, and each finished upload becomes one
        // row in case 101, so picking 3 images while is_title is "addImg" adds 3 rows.
        if ((is_title.equals("addImg") || is_title.equals("updateImg")) && resultCode == Activity.RESULT_OK) {
            ArrayList<String> resultList = new ArrayList<>();
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == REQUEST_CODE) {
                resultList.clear();
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    String path = (baseMedia instanceof ImageMedia) ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    resultList.add(path);
                }
            }
            if (resultList.size() >= 1) {
                for (int i = 0; i < resultList.size(); i++) {
                    UploadLubanHelper.uplaodCompressPictures(this, resultList.get(i), handler);
                }
            }
        }
        // Result 95082 with extras returns a video path, which is stored directly as the
        // promotional address without another upload. Its first frame is then shown.
        if (resultCode == 95082&&data!=null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String path = bundle.getString("video_path");
                String videoImgpath = bundle.getString("video_imgpath");
                String videoshichang = bundle.getString("video_shichang");
                mPromotionalVideoUrl=path;

                /**
                 * 显示视频第一帧
                 */
                Glide.with(this)
                        .load(videoImgpath)
                        .apply(new RequestOptions().placeholder(R.mipmap.album_icon_add)
                                .placeholder(R.mipmap.album_icon_add).centerCrop()
                                .dontAnimate()).listener(new RequestListener<Drawable>() {
                    // Returning false in both callbacks leaves Glide's normal handling in place.
                    // The delete button appears only once the frame has loaded.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        deleteVideoImg.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(promotionalVideoIv);
            }
        }
        // Grid picks are only appended to imglist here; they are uploaded later, when the form is
        // sent.
        if("shenfenzhengtupian".equals(is_title)&&(requestCode == REQUEST_CODE)){
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias == null || medias.size() == 0) {
                return;
            }

            for (int i = 0; i < medias.size(); i++) {
                BaseMedia baseMedia = medias.get(i);
                String path = (baseMedia instanceof ImageMedia) ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                imglist.add(path);
                adapter4.notifyDataSetChanged();
            }
        }
        // Only the last picked path is kept and uploaded. Case 101 then stores the uploaded name
        // in adPath.
        if("addAD".equals(is_title)&&(requestCode == REQUEST_CODE)){
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (medias == null || medias.size() == 0) {
                return;
            }
            String path="";
            for (int i = 0; i < medias.size(); i++) {
                BaseMedia baseMedia = medias.get(i);
                path = (baseMedia instanceof ImageMedia) ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
            }
            UploadLubanHelper.uplaodCompressPictures(this, path, handler);
        }
    }

    /**
     * 重置视频控件大小
     */
    private void setPromotionalVideoWH() {
        // Applies mImgWidth and mImgHeight to the video thumbnail. With the starting zeros the
        // view would get a size of 0.
        ViewGroup.LayoutParams layoutParams = promotionalVideoIv.getLayoutParams();
        layoutParams.width = mImgWidth;
        layoutParams.height = mImgHeight;
        promotionalVideoIv.setLayoutParams(layoutParams);
    }

    /**
     * Builds the dialog once, indeterminate and not cancellable with back. Later calls only change
     * its message and show it again.
     */
    private void showLoading(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 上传结果处理逻辑
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the main looper, so each case can update views directly.
            switch (msg.what) {
                // Video upload finished. It closes the progress dialog, reads the result JSON with
                // Gson, stores the mp4 address and shows its picture with the delete button. The
                // "mm:ss" duration is parsed in UTC only for logging; "03:25" gives 205000 ms.
                case 111:
                    if (null != dialogUtils) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Log.e("shangchuan", "===" + msg.getData().get("result").toString());
                    Gson gson = new Gson();

                    ShiPinShangChuanBean shiPinShangChuanBean = gson.fromJson(msg.getData().get("result").toString(), ShiPinShangChuanBean.class);
                    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String st = shiPinShangChuanBean.getDuration();
                    Date pastTime = null;
                    try {
                        pastTime = formatter.parse(st);
                        System.out.println("in milliseconds: " + pastTime.getTime());
                        Log.e("xxxxx", "时长：" + pastTime.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    mPromotionalVideoUrl=shiPinShangChuanBean.getMp4();
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), shiPinShangChuanBean.getPic(), promotionalVideoIv, 10);
                    deleteVideoImg.setVisibility(View.VISIBLE);

                    break;
                // Upload failure. It closes any progress dialog and shows the result text as a
                // toast.
                case 112:
                    if (null != dialogUtils) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // The progress text is split on "W_S_B". The first message opens the dialog with
                // part 1 as its text, and later messages set the bar from part 0 read as an
                // integer. Text that contains "999" is ignored.
                case 113:
                    String result = msg.getData().get("result").toString();
                    if (result.contains("999")) {
                    } else {
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result.split("W_S_B")[1], "", "");


                        } else {
                            dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                        }
                    }
                    break;
                // The uploaded image name arrives in msg.obj and is used according to is_title.
                // "addAD" sets adPath and the preview, "addImg" appends a new image row, and
                // "updateImg" replaces the row at click_id. Any other value is ignored.
                case 101:
                    String picturename = (String) msg.obj;
                    if (!is_title.equals("addImg") && !is_title.equals("updateImg")) {
                        if (is_title.equals("addAD")){
                            adPath = picturename;
                            ivDeleteAd.setVisibility(View.VISIBLE);
                            GlideUtils.loadImageNoDefault(SignUpActivity.this, picturename, ivAd);
                        }
                    } else if (is_title.equals("addImg")) {
                        SignUoEntity.ActivityDetailsBean entity = new SignUoEntity.ActivityDetailsBean();
                        entity.setId(idj);
                        entity.setContent(picturename);
                        entity.setContent_type("1");
                        list_wenhuaquan_bianji.add(entity);
                        addView("1");
                        // list_view.get(idj) is the row just appended, because idj equals its
                        // index until it is incremented below.
                        ImageView img_beijing = (ImageView) (list_view.get(idj).findViewById(R.id.img_beijing));
                        TextView text_view = (TextView) (list_view.get(idj).findViewById(R.id.tv_wuyong));
                        ImageLoader.getInstance().displayImage(picturename, img_beijing, options);
                        text_view.setVisibility(View.GONE);
                        idj++;
                    } else if (is_title.equals("updateImg")) {
                        list_wenhuaquan_bianji.get(click_id).setContent(picturename);
                        ImageView img_beijing = (ImageView) (list_view.get(click_id).findViewById(R.id.img_beijing));
                        TextView text_view = (TextView) (list_view.get(click_id).findViewById(R.id.tv_wuyong));
                        ImageLoader.getInstance().displayImage(picturename, img_beijing, options);
                        text_view.setVisibility(View.GONE);
                    }
                    break;
                // Grid upload names are joined with commas in the order the replies arrive; names
                // a, b, c give "a,b,c". When the count reaches imglist.size(), the progress dialog
                // closes and the checks run.
                case 104:
                    String name = (String) msg.obj;
                    if (cishu2 == 0) {
                        image = name;
                    } else {
                        image = image + "," + name;
                    }
                    cishu2++;
                    if (cishu2 == imglist.size()) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                        initData();
                    }
                    break;
                // Submission reply: an integer "success" of 1 posts UpdatePersonalGoodsEvent on
                // EventBus and closes the screen. Any other value, or a reply that cannot be
                // parsed, shows the failure message.
                case 116:
                    dismissLoading();
                    try {
                        JSONObject jsonObject = JSON.parseObject((String) msg.obj);
                        if (jsonObject.getIntValue("success") == 1) {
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
                default:
                    break;
            }
        }
    };
    /**
     * Progress dialog for the video upload. Null means no dialog is open, so case 113 opens one on
     * the first progress message.
     */
    private DialogUtils dialogUtils;
    /**
     * Closed in case 111 when it is set.
     */
    private Dialog dialog;
    /**
     * Inflates a detail row, gives it id idj, and appends it to list_view and to linearAdd.
     * Callers add the matching entry to list_wenhuaquan_bianji first and increment idj afterwards.
     * Type "0" is text and hides the image area; type "1" is an image. Each row's listeners find
     * their entry by comparing ids, which stays correct because deleting renumbers the rows.
     */
    private void addView(final String type) {
        final View view = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);
        RelativeLayout relative_tupian = (RelativeLayout) view.findViewById(R.id.relative_tupian);
        LinearLayout linear_click = (LinearLayout) view.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView text_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);
        final TextView text_shanchu = (TextView) view.findViewById(R.id.shanchu);

        // The id equals the row's index when it is created, and the renumbering on delete keeps it
        // that way.
        view.setId(idj);
        if (type.equals("0")) {
            relative_tupian.setVisibility(View.GONE);
            // Tapping the text opens the editor with the current content under request 206.
            // click_id tells the result which entry to update.
            text_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry whose id matches this view's id is found by a scan. Its position
                    // is then used as the index into list_wenhuaquan_bianji.
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent intent = new Intent(SignUpActivity.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", list_wenhuaquan_bianji.get(i).getContent());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if (type.equals("1")) {
            // Tapping an image row sets "updateImg" and click_id, then opens the picker; case 101
            // applies the uploaded replacement.
            relative_tupian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            is_title = "updateImg";
                            click_id = i;
                            pickIcon3(0);
                        }
                    }
                }
            });
        }
        // Delete removes the matching entry and view, decrements idj, then renumbers the rows
        // after it. Deleting id 1 from ids 0, 1, 2 leaves ids 0 and 1, with idj at 2.
        text_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linearAdd.removeView(view);
                        idj--;
                        for (int j = i; j < list_view.size(); j++) {
                            list_wenhuaquan_bianji.get(j).setId(j);
                            list_view.get(j).setId(j);
                        }
                        // Stops the scan, since the lists have just changed under the loop.
                        break;
                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });
        list_view.add(view);
        linearAdd.addView(view);
    }


    /**
     * 图片选择器
     *
     * @param requestCode 要回传的代码
     */
    public void pickIcon3(int requestCode) {
        // Opens the Boxing picker under REQUEST_CODE for up to 9 images, GIFs included, with a
        // camera entry. The argument only configures BoxingUcrop. It returns early with a toast if
        // no cache directory is available.
        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).
                needCamera(R.drawable.ic_boxing_camera_white).
                withMediaPlaceHolderRes(R.drawable.moren).
                withMaxCount(9).
                needGif();

        Boxing.of(config).
                withIntent(this, BoxingActivity.class, medias).
                start(this, REQUEST_CODE);
    }

    public void pickIcon4(int requestCode) {
        // Opens the single-image picker under REQUEST_CODE with a crop step. The cropped file goes
        // to a new PNG in the cache directory, named by the current time in milliseconds.
        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // The crop writes to destUri, so each pick gets its own file.
        BoxingCropOption cropOption = new BoxingCropOption(destUri);
        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).
                needCamera(R.drawable.ic_boxing_camera_white).withCropOption(cropOption).
                withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(config).
                withIntent(this, BoxingActivity.class).
                start(this, REQUEST_CODE);
    }
    /*
     * 这是图片上传界面的适配器
     * */
    public class GridAdapter extends BaseAdapter {
        /**
         * 设置成员变量
         */
        private boolean shape;
        /**
         * Only stored and read through its accessor; getView does not use it.
         */
        private int selectedPosition = -1;
        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Adds one tile for the add icon, except at 4 images, when only the images are shown. For
         * example, 2 images give 3 tiles and 4 images give 4.
         */
        public int getCount() {
            if (imglist.size() == 4) {
                return 4;
            }
            return (imglist.size() + 1);
        }

        /**
         * getView reads straight from imglist, so it does not need these two methods.
         */
        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Item设置
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new item view on each call instead of reusing convertView.
            final View itemView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            final ViewHolder holder = new ViewHolder();
            /*主动态的布局中图片展示出来的*/
            holder.image = (ImageView) itemView.findViewById(com.wsb.common.R.id.iv_image);
            /*删除按钮*/
            holder.item_del_image = (ImageView) itemView.findViewById(R.id.shanchu);
            itemView.setTag(holder);

            /**
             * 最后一个的布置
             * holder.image通过这个方法显示出主界面的添加图片的icon
             * */
            if (position == imglist.size() && imglist.size() != 4) {
                // The tile after the last image shows the add icon with no delete button.
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);

            } else {

                // Thumbnail of the local path, scaled by ImageResizer to 200x200.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));//图片加载
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//删除方法
                        // Removes the image at the position captured when this view was built.
                        // notifyDataSetChanged rebuilds every tile, so each position is current
                        // again afterwards.
                        imglist.remove(position);
                        adapter4.notifyDataSetChanged();
                    }
                });

            }
            return itemView;
        }

        public void update() {
        }

        /**
         * ViewHolder
         */
        public class ViewHolder {
            public ImageView image;//展现图片的视图
            public ImageView item_del_image;//删除图片的视图
        }

    }

    /**
     * Requests high-accuracy fixes every 2000 ms until onDestroy stops the client; each fix
     * arrives in onLocationChanged.
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the province and city are used, joined with no separator. They are written only
        // while tvCity is empty, so neither the permission lookup, the picker choice nor the first
        // fix is overwritten by later updates. A non-zero error code is only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                if(TextUtils.isEmpty(tvCity.getText().toString())) {
                    tvCity.setText(province + city);
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
