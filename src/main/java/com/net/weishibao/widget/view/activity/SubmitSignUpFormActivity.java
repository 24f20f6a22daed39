/*
 * Collects an activity sign-up form, uploads any picked photos and an optional promotional video,
 * submits the form, and starts a WeChat or Alipay payment when the activity charges a fee.
 * initView registers a payment broadcast receiver, wires the gender group and photo grid, then
 * fetches the activity configuration; its show_form flags decide which rows appear and which
 * fields submitData requires. Pressing send either submits at once or first uploads every photo,
 * with the handler counting finished uploads and calling submitData when the count reaches the
 * list size. Upload helpers and payment threads report back through the main-thread handler, which
 * updates the UI, launches payment or finishes the screen.
 */
package com.net.weishibao.widget.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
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
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.ActivityIsWriteItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.SignUpActivity;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.ClassificationOfSignUp;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.ClassificationOfSignUpPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitSignUpFormActivity extends BaseActivity {

    /**
     * Request code for the Boxing image picker started in pickIcon; onActivityResult needs both
     * this code and RESULT_OK before it reads the picked media.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Passed to the video chooser, but onActivityResult recognises the returned video by result
     * code 999 and never compares this request code.
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_layout)
    FrameLayout titleLayout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_c_1)
    RadioButton rbC1;
    @BindView(R.id.rb_c_2)
    RadioButton rbC2;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.et_education)
    EditText etEducation;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_hometown)
    EditText etHometown;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_postcode)
    EditText etPostcode;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_education_background)
    EditText etEducationBackground;
    @BindView(R.id.et_talent_art)
    EditText etTalentArt;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.btn_sent)
    Button btnSent;
    @BindView(R.id.gridView_shenfenzheng)
    MyGridView gridViewShenfenzheng;
    @BindView(R.id.promotional_video_iv)
    ImageView promotionalVideoIv;
    @BindView(R.id.go_back_fl)
    FrameLayout goBackFl;
    @BindView(R.id.ll_custom_name)
    LinearLayout llCustomName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_upload_photo)
    LinearLayout llUploadPhoto;
    @BindView(R.id.tv_custom_name)
    TextView tvCustomName;
    @BindView(R.id.et_custom_name)
    EditText etCustomName;
    @BindView(R.id.ll_w_pay)
    LinearLayout llWPay;
    @BindView(R.id.ll_zfb_pay)
    LinearLayout llZfbPay;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.v_name_line)
    View vNameLine;
    @BindView(R.id.tv_pay_label)
    TextView tvPayLabel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.v_upload_photo)
    View vUploadPhoto;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.v_sex)
    View vSex;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.v_nation)
    View vNation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.v_education)
    View vEducation;
    @BindView(R.id.ll_hometown)
    LinearLayout llHometown;
    @BindView(R.id.v_hometown)
    View vHometown;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.v_nick_name)
    View vNickName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.v_phone)
    View vPhone;
    @BindView(R.id.ll_postcode)
    LinearLayout llPostcode;
    @BindView(R.id.v_postcode)
    View vPostcode;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.v_id_card)
    View vIdCard;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.v_address)
    View vAddress;
    @BindView(R.id.ll_education_background)
    LinearLayout llEducationBackground;
    @BindView(R.id.v_education_background)
    View vEducationBackground;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.v_work)
    View vWork;
    @BindView(R.id.ll_talent_art)
    LinearLayout llTalentArt;
    @BindView(R.id.v_talent_art)
    View vTalentArt;
    @BindView(R.id.v_class)
    View vClass;
    @BindView(R.id.ll_upload_video)
    LinearLayout llUploadVideo;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.v_custom_name)
    View vCustomName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.delete_video_img)
    ImageView deleteVideoImg;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    private String id;
    private String sign_up_name;
    /**
     * Starts as an empty string, so a form sent without touching the gender group carries "" for
     * sign_up_sex rather than null.
     */
    private String sign_up_sex = "";
    private String sign_up_nation;
    private String sign_up_education;
    private String sign_up_native_place;
    private String sign_up_phone;
    private String sign_up_zip_code;
    private String sign_up_hobby;
    private String sign_up_address;
    private String sign_up_id_code;
    private String educational_background;
    private String work_experience;
    private String personal_talent;
    private String sign_up_classification;
    private GridAdapter adapter;
    private ArrayList<BaseMedia> medias;
    /**
     * Local paths of the picked photos. GridAdapter derives its cell count from this list, the
     * delete icon removes entries by position, and the send button uploads each entry.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    /**
     * Comma-joined upload results built by handler case 104 and sent as sign_up_picture; for
     * example, uploads returning "a" then "b" give "a,b". When show_form requires a picture,
     * submitData rejects an empty value.
     */
    private String image;
    private String sign_up_picture;
    private ImageResizer m_imageWork = null;
    private ProgressDialog pdialog;
    /**
     * Number of photo uploads finished in the current send attempt. It is reset to 0 on each press
     * of send, and submitData runs when it equals imglist.size().
     */
    private int cishu2 = 0;
    private String wx_num;
    private String activity_id;
    private ArrayList<ClassificationOfSignUp> classificationOfSignUps;
    private BasePopupView mClassificationOfSignUpPopup;
    /**
     * Price string from the configuration, shown in tvPrice and passed unchanged to both payment
     * requests.
     */
    private String signUp_price;
    /**
     * Read from is_charge. After a successful submission it decides between starting a payment and
     * finishing with a success toast.
     */
    private boolean isCharge;
    /**
     * Stays null until the configuration request succeeds; submitData refuses to send while it is
     * null.
     */
    private ActivityIsWriteItem isWriteItem;
    /**
     * "0" selects WeChat. The value is sent both as sign_up_pay_type in the form and as pay_type
     * in the payment request.
     */
    private String isWx = "1"; //默认支付宝支付
    /**
     * Server video address taken from the upload result in handler case 111, and cleared to "" by
     * the delete icon.
     */
    private String sign_up_video;
    private Reciever reviever;
    private AddressManager mAddressManager;
    private String cityCode;
    private String sign_up_pay_type;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initView.
        unregisterReceiver(reviever);
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }


    @Override
    public void initView() {

        mAddressManager = new AddressManager(this);

        reviever = new Reciever();
        // The receiver matches only the action string "2", and any broadcast it receives is
        // handled as a finished payment.
        IntentFilter f = new IntentFilter("2");
        // On Android 13 and above the export flag is passed explicitly; RECEIVER_NOT_EXPORTED
        // keeps other apps' broadcasts from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(reviever, f, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(reviever, f);
        }

        // WeChat API handle that handler case 1000 later uses to send the PayReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Activity id from the launching intent, sent as activity_id with both the configuration
        // request and the form.
        id = getIntent().getStringExtra("id");

        // Produces the 200x200 thumbnails that GridAdapter shows for each picked photo.
        m_imageWork = new ImageResizer(this, 200, 200);

        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text decides the value: exactly "男" gives "男", and any
                // other button gives "女".
                RadioButton rb = findViewById(group.getCheckedRadioButtonId());
                if ("男".equals(rb.getText().toString())) {
                    sign_up_sex = "男";
                } else {
                    sign_up_sex = "女";
                }
            }
        });

        // A transparent selector removes the grid's press highlight.
        gridViewShenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        gridViewShenfenzheng.setAdapter(adapter);
        gridViewShenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击的是末尾的添加项时选择图片
                if (imglist.size() <= position && imglist.size() != 9) {
                    // Opens the picker only when the tap lands on the trailing add cell and fewer
                    // than 9 photos are held. With 2 photos, tapping position 2 opens it, while
                    // tapping position 0 does nothing, because photos are removed through the
                    // cell's own delete icon.
                    pickIcon(0);
                }
            }
        });
        // Runs last in initView. Until the response arrives, isWriteItem is null and submitData
        // answers with a "loading" toast.
        getActivityClass();
    }

    /**
     * 根据后台返回数据设置各项的显示/隐藏
     */
    private void showOrHideView(ActivityIsWriteItem acIsWrite) {
        // Each flag equal to "1" shows its row and, for most rows, the divider below it. This
        // method only ever makes views visible and never hides them, so rows whose flag is not "1"
        // keep their layout visibility.
        if ("1".equals(acIsWrite.getIn_city())) {
            llCity.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_sex())) {
            llSex.setVisibility(View.VISIBLE);
            vSex.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_nation())) {
            llNation.setVisibility(View.VISIBLE);
            vNation.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_education())) {
            llEducation.setVisibility(View.VISIBLE);
            vEducation.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_native_place())) {
            llHometown.setVisibility(View.VISIBLE);
            vHometown.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_wx())) {
            llNickName.setVisibility(View.VISIBLE);
            vNickName.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_ucode())) {
            llPostcode.setVisibility(View.VISIBLE);
            vPostcode.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_idcode())) {
            llIdCard.setVisibility(View.VISIBLE);
            vIdCard.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_address())) {
            llAddress.setVisibility(View.VISIBLE);
            vAddress.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_eduback())) {
            llEducationBackground.setVisibility(View.VISIBLE);
            vEducationBackground.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_workexp())) {
            llWork.setVisibility(View.VISIBLE);
            vWork.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_talent())) {
            llTalentArt.setVisibility(View.VISIBLE);
            vTalentArt.setVisibility(View.VISIBLE);
        }

        /*
        如果含有custom字段，修改提示语，并显示控件
         */
        if (!TextUtils.isEmpty(acIsWrite.getIn_custom())) {
            // A custom field name such as "X" becomes the label "X：" and the hint "请输入X".
            // submitData reuses this label text in its missing-field toast.
            tvCustomName.setText(acIsWrite.getIn_custom() + "：");
            etCustomName.setHint("请输入" + acIsWrite.getIn_custom());
            llCustomName.setVisibility(View.VISIBLE);
            vCustomName.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_picture())) {
            llUploadPhoto.setVisibility(View.VISIBLE);
            vUploadPhoto.setVisibility(View.VISIBLE);
        }
        if ("1".equals(acIsWrite.getIn_video())) {
            llUploadVideo.setVisibility(View.VISIBLE);
        }

        //添加监听器图片设置为正方形
        rlView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);

    }


    /**
     * Makes the video thumbnail a square one grid column wide. It waits for a global layout pass
     * because the column width is only known after the grid has been measured.
     */
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            FrameLayout.LayoutParams item_params = (FrameLayout.LayoutParams) promotionalVideoIv.getLayoutParams();
            item_params.width = gridViewShenfenzheng.getColumnWidth();//设置图片的宽度为GridView每一列的宽度
            item_params.height = gridViewShenfenzheng.getColumnWidth();//设置图片的高度为GridView每一列的宽度
            promotionalVideoIv.setLayoutParams(item_params);
            // Removes itself after the first pass so the size is set only once.
            rlView.getViewTreeObserver().removeGlobalOnLayoutListener(mOnGlobalLayoutListener);
        }
    };


    /*
    活动的一些配置信息拉取
     */
    private void getActivityClass() {
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", id);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getActivityGain, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                try {
                    // The response is a JSON array whose first element holds the configuration. An
                    // empty or malformed array throws here, and the catch below leaves the form in
                    // its layout defaults.
                    com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSONArray.parseArray(data).get(0);
                    signUp_price = jsonObject.getString("signUp_price");
                    isCharge = jsonObject.getBoolean("is_charge");//是否付款开关

                    // A paid activity reveals the payment section; what it shows is set further
                    // down.
                    if (isCharge) llPay.setVisibility(View.VISIBLE);

                    //表单数据
                    isWriteItem = jsonObject.getObject("show_form", ActivityIsWriteItem.class);
                    showOrHideView(isWriteItem);
                    // 获取活动分类
                    ArrayList<ClassificationOfSignUp> classificationOfSignUp = new Gson().fromJson(jsonObject.getString("activity_classification"), new TypeToken<ArrayList<ClassificationOfSignUp>>() {
                    }.getType());
                    if (classificationOfSignUp != null && classificationOfSignUp.size() > 0) {
                        classificationOfSignUps = classificationOfSignUp;
                        vClass.setVisibility(View.VISIBLE);
                        llClass.setVisibility(View.VISIBLE);
                    } else {
                        vClass.setVisibility(View.GONE);
                        llClass.setVisibility(View.GONE);
                    }
                    // For a free activity the price, the WeChat option and the payment label are
                    // hidden.
                    if (isCharge) {
                        tvPrice.setText("需支付：" + signUp_price + "元");
                    } else {
                        tvPrice.setVisibility(View.GONE);
                        llWPay.setVisibility(View.GONE);
                        tvPayLabel.setVisibility(View.GONE);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String data) {

            }
        });
    }

    /*
     * 显示分类的dialog
     */
    private void showClassDialog() {
        // The popup gets its data and its result callback in onShow. The callback stores the
        // picked position and shows the title in tvSelectClass, but submitData sends the displayed
        // title text as sign_up_classification.
        if (classificationOfSignUps != null && classificationOfSignUps.size() > 0) {
            ClassificationOfSignUpPopup popup = new ClassificationOfSignUpPopup(this);
            mClassificationOfSignUpPopup = new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    popup.setData(classificationOfSignUps);
                    popup.setResult((position, title) -> {
                        sign_up_classification = String.valueOf(position);
                        tvSelectClass.setText(title);
                    });
                }
            }).asCustom(popup).show();
        } else {
            ToastUtils.showShort(R.string.no_classification_yet_str);
        }
    }

    /**
     * The position is handed to BoxingUcrop, and the cropped image is written to a file URI in the
     * Boxing cache directory. The file is named with the current time in milliseconds, and
     * Locale.US keeps the digits ASCII. If there is no cache directory, the method shows a storage
     * toast and returns before starting the picker.
     */
    public void pickIcon(int position) {

        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(position));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(uri)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);

    }

    /**
     * The handler is created without a looper, so it binds to the thread that builds the activity,
     * and the UI updates below run on that thread. Its dialogUtils field carries the upload
     * progress dialog across messages 113, 111 and 112.
     */
    private Handler handler = new Handler() {
        DialogUtils dialogUtils;

        Date date;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Result map from the Alipay thread started in zfbPay; only status "9000" closes
                // the screen.
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(SubmitSignUpFormActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        finish();
                    } else {
                        Toast.makeText(SubmitSignUpFormActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }


                // 视频上传完成
                case 111: {
                    // Closes the progress dialog and clears the field, so the next upload creates
                    // a fresh one in case 113.
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Object obj = msg.getData().get("result");

                    // The "result" entry of the message bundle is a JSON string, which is mapped
                    // onto ShiPinShangChuanBean.
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(obj.toString(), ShiPinShangChuanBean.class);

                    // Parsing the duration as mm:ss in UTC makes the Date's milliseconds equal the
                    // elapsed time; for example, "01:30" gives 90000. The value is only logged.
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                    String time = shiPinShangChuanBean.getDuration();

                    try {
                        date = sdf.parse(time);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Keeps the mp4 address for submission, shows the cover image in the
                    // thumbnail, and reveals the delete icon.
                    sign_up_video = shiPinShangChuanBean.getMp4();

                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), shiPinShangChuanBean.getPic(), promotionalVideoIv, 10);

                    deleteVideoImg.setVisibility(View.VISIBLE);

                    break;
                }

                // 视频上传出错
                case 112: {
                    // Closes any progress dialog, then shows the error text from the bundle.
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                }


                // 视频上传进度，格式为 "进度W_S_B提示文字"
                case 113: {
                    String str = msg.getData().get("result").toString();
                    // A progress string containing "999" is ignored completely and does not create
                    // or update the dialog.
                    if (str.contains("999")) {
                        return;
                    }
                    // The first progress message only opens the dialog, titled with the text after
                    // the separator. Later messages set the bar from the integer before it; for
                    // example, "35W_S_Btext" sets 35.
                    if (dialogUtils == null) {

                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, str.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(str.split("W_S_B")[0]));
                    }
                    break;
                }


                // 单张图片上传完成，全部完成后提交表单
                case 104: {
                    // The first finished upload starts the list and each later one appends
                    // ",path". Results are joined in arrival order, not in grid order.
                    String path = (String) msg.obj;
                    if (cishu2 == 0) {
                        image = path;
                    } else {
                        image = image + "," + path;
                    }

                    cishu2++;
                    // With 3 photos, submitData runs when the third message arrives, after the
                    // progress dialog is closed.
                    if (cishu2 == imglist.size()) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                        submitData();
                    }
                    break;
                }
                // 微信支付参数返回
                case 1000: {
                    // Response body fetched on the worker thread in submitData. An empty body
                    // gives a network toast.
                    String result = (String) msg.obj;
                    Log.e("get server pay params:", result);
                    if (!result.equals("")) {

                        try {
                            JSONObject orderObject = new JSONObject(result);
                            // An "order" object holds the signed WeChat parameters; apart from the
                            // fixed package value "Sign=WXPay" and extData, every field is copied
                            // from it. A body without "order" only logs retmsg.
                            if (orderObject.has("order")) {
                                JSONObject order_string = orderObject.getJSONObject("order");
                                PayReq request = new PayReq();
                                request.appId = order_string.getString("appId");
                                request.partnerId = order_string.getString("partnerid");
                                request.prepayId = order_string.getString("prepayid");
                                request.nonceStr = order_string.getString("nonceStr");
                                request.timeStamp = order_string.getString("timeStamp");
                                request.packageValue = "Sign=WXPay";
                                request.sign = order_string.getString("sign");
                                request.extData = "app data"; // optional

                                Toast.makeText(SubmitSignUpFormActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(request);
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + orderObject.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + orderObject.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SubmitSignUpFormActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

            }
        }
    };

    /**
     * Created in initView and used only by handler case 1000.
     */
    private IWXAPI api;

    /**
     * Grid of picked photos followed by a trailing add cell. Thumbnails come from m_imageWork, and
     * every change to imglist needs notifyDataSetChanged to redraw.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        /**
         * -1 means no selection; only the getter and setter below touch it.
         */
        private int selectedPosition = -1;// 选中的位置
        private boolean shape;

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
         * One cell per photo plus the add cell, except that exactly 4 photos give 4 cells and no
         * add cell. For example, 2 photos give 3 cells and 4 photos give 4.
         */
        @Override
        public int getCount() {
            if (imglist.size() == 4) {
                return 4;
            }
            return (imglist.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {
            // getView reads imglist directly, so no item object is needed.
            return null;
        }
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
        public int getSelectedPosition() {
            return selectedPosition;
        }
        @Override
        public long getItemId(int arg0) {
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call instead of reusing convertView, so no cell
            // keeps the delete listener of an earlier position.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);
            // The add cell is the index just past the photos, unless 4 photos are already held.
            if ((position == imglist.size()) && imglist.size() != 4) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured when this cell was built, then redraws
                        // the grid so the positions shift down.
                        imglist.remove(position);
                        adapter.notifyDataSetChanged();

                    }
                });
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }

        public void update() {

        }
    }

    /**
     * Any broadcast matching the "2" filter shows a payment success toast and closes the screen.
     */
    private class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(SubmitSignUpFormActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Handles two results: the video chooser reporting result code 999 with a "video_path" extra,
     * and the Boxing picker. The video upload sends progress, done and error messages (113, 111,
     * 112) to the handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 999) {
            String videoPath = data.getStringExtra("video_path");

            UpLoadVideoUtils.getInstance().setUpVideo(this, videoPath, handler);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // ImageMedia entries contribute their thumbnail path and other media their plain path.
            // Empty paths are skipped, and the grid is refreshed after each entry.
            medias = Boxing.getResult(data);
            if (medias == null || medias.size() == 0) {
                return;
            }
            for (int i = 0; i < medias.size(); i++) {
                BaseMedia basemedia = medias.get(i);
                String path;
                if (basemedia instanceof ImageMedia) {
                    path = ((ImageMedia) basemedia).getThumbnailPath();
                } else {
                    path = basemedia.getPath();
                }
                if (!TextUtils.isEmpty(path)) imglist.add(path);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Routes clicks on send, both payment options, the video thumbnail, the video delete icon, the
     * category row and the city row.
     */
    @OnClick({R.id.promotional_video_iv, R.id.btn_sent, R.id.ll_w_pay, R.id.ll_zfb_pay, R.id.tv_select_class, R.id.delete_video_img, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sent:
                // With no photos the form is checked and sent at once; no progress dialog is
                // opened on this path.
                if (imglist.size() == 0) {
                    submitData();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {
                    // Resets the counter before the uploads start so case 104 joins only this
                    // attempt's results. Each non-empty path is compressed and uploaded, and every
                    // success posts message 104.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(SubmitSignUpFormActivity.this, "上传中...", "请您耐心等待！");
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            UploadLubanHelper.uplaodCompressPictures(this, imglist.get(i), handler, 104);
                        }
                    }
                }
                break;
            case R.id.ll_w_pay: //微信支付
                // img1 and img2 mark the chosen payment option; only one is visible at a time.
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
                isWx = "0";
                break;
            case R.id.ll_zfb_pay: //支付宝支付
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                isWx = "1";
                break;
            case R.id.promotional_video_iv:
                VideoUploadTestActivity_01182.startActivity(this, SignUpActivity.class, "", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
                break;
            case R.id.delete_video_img: //  删除视频
                // Clears the stored video address so a required-video check fails again, and
                // restores the add icon in the thumbnail.
                sign_up_video = "";
                deleteVideoImg.setVisibility(View.GONE);
                Glide.with(SubmitSignUpFormActivity.this).load(R.mipmap.album_icon_add).dontAnimate().into(promotionalVideoIv);
                break;
            case R.id.tv_select_class: //选择分类
                showClassDialog();
                break;
            case R.id.ll_city:
                KeyboardUtils.hideSoftInput(tvCity);
                // Hides the keyboard, then lets AddressManager's picker fill tvCity, which
                // submitData reads as the city.
                mAddressManager.showPickerView(tvCity, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form against the show_form flags, posts it, and on success either starts a
     * payment or finishes. Fields not required by the configuration are still sent, as whatever
     * text they hold.
     */
    private void submitData() {
        String etNameStr = etName.getText().toString().trim();
        String nationStr = etNation.getText().toString().trim();
        String edu = etEducation.getText().toString().trim();
        String homeTown = etHometown.getText().toString().trim();
        String wxNum = etNickName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String post = etPostcode.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String eduBackground = etEducationBackground.getText().toString().trim();
        String workExperience = etWork.getText().toString().trim();
        String selfTalent = etTalentArt.getText().toString().trim();
        String classStr = tvSelectClass.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String custom = etCustomName.getText().toString().trim();
        String cityStr = tvCity.getText().toString().trim();
        // The name and the phone are always required, and the phone must also pass the exact
        // mobile-number pattern. The other checks apply only when their flag is "1" or, for the
        // custom field, when a custom name is set.
        if (TextUtil.isEmpty(etNameStr)) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        // Catches a send pressed before the configuration has loaded.
        if (isWriteItem == null) {
            ToastUtils.showShort("活动信息加载中，请稍后重试");
            return;
        }
        if ("1".equals(isWriteItem.getIn_nation()) && TextUtil.isEmpty(nationStr)) {
            ToastUtils.showShort("请输入民族");
            return;
        }
        if ("1".equals(isWriteItem.getIn_education()) && TextUtil.isEmpty(edu)) {
            ToastUtils.showShort("请输入您的学历");
            return;
        }
        if ("1".equals(isWriteItem.getIn_native_place()) && TextUtil.isEmpty(homeTown)) {
            ToastUtils.showShort("请输入您的籍贯");
            return;
        }
        if ("1".equals(isWriteItem.getIn_wx()) && TextUtil.isEmpty(wxNum)) {
            ToastUtils.showShort("请输入您的微信昵称");
            return;
        }
        if (TextUtil.isEmpty(phone)) {
            ToastUtils.showShort("请输入您的联系电话");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("手机号码格式有误");
            return;
        }

        if ("1".equals(isWriteItem.getIn_ucode()) && TextUtil.isEmpty(post)) {
            ToastUtils.showShort("请输入通信地址邮编");
            return;
        }
        if ("1".equals(isWriteItem.getIn_idcode())) {
            if (TextUtil.isEmpty(idCard)) {
                ToastUtils.showShort("请输入您的身份证号码");
                return;
            } else if (!RegexUtils.isIDCard18Exact(idCard)) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
        }
        if ("1".equals(isWriteItem.getIn_address()) && TextUtil.isEmpty(address)) {
            ToastUtils.showShort("请输入您的地址");
            return;
        }
        if ("1".equals(isWriteItem.getIn_eduback()) && TextUtil.isEmpty(eduBackground)) {
            ToastUtils.showShort("请输入您的教育经历");
            return;
        }
        if ("1".equals(isWriteItem.getIn_workexp()) && TextUtil.isEmpty(workExperience)) {
            ToastUtils.showShort("请输入您的工作经历");
            return;
        }
        if ("1".equals(isWriteItem.getIn_talent()) && TextUtil.isEmpty(selfTalent)) {
            ToastUtils.showShort("请输入您的个人才艺");
            return;
        }
        if (!TextUtils.isEmpty(isWriteItem.getIn_custom()) && TextUtil.isEmpty(custom)) {
            ToastUtils.showShort("请输入" + tvCustomName.getText().toString());
            return;
        }
        // The picture check reads the uploaded result, not imglist, so it passes only after the
        // uploads in case 104 have completed.
        if ("1".equals(isWriteItem.getIn_picture()) && TextUtil.isEmpty(image)) {
            ToastUtils.showShort("请上传照片");
            return;
        }
        if ("1".equals(isWriteItem.getIn_video()) && TextUtil.isEmpty(sign_up_video)) {
            ToastUtils.showShort("请上传视频");
            return;
        }
        if ("1".equals(isWriteItem.getIn_city()) && TextUtil.isEmpty(cityStr)) {
            ToastUtils.showShort("请选择城市");
            return;
        }
        // A category is required only when the configuration returned at least one.
        if (classificationOfSignUps != null && classificationOfSignUps.size() > 0 && TextUtil.isEmpty(classStr)) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", id);
        map.put("sign_up_name", etNameStr);
        map.put("sign_up_sex", sign_up_sex);
        map.put("sign_up_nation", nationStr);
        map.put("sign_up_education", edu);
        map.put("sign_up_native_place", homeTown);
        map.put("wx_num", wxNum);
        map.put("sign_up_phone", phone);
        map.put("sign_up_zip_code", post);
        // Hobby is always sent empty; no input on this screen fills it.
        map.put("sign_up_hobby", "");
        map.put("sign_up_address", address);
        map.put("sign_up_id_code", idCard);
        map.put("educational_background", eduBackground);
        map.put("work_experience", workExperience);
        map.put("personal_talent", selfTalent);
        map.put("sign_up_classification", classStr);
        map.put("sign_up_picture", image);
        map.put("sign_up_video", sign_up_video);
        map.put("sign_up_pay_type", isWx);
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("custom", custom);
        map.put("city", cityStr);
        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpSubmit, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                if (isCharge) {
                    // A paid submission returns the order number that both payment paths need.
                    String orderNum = JSON.parseObject(data).getString("sign_up_order_num");
                    //将订单号、ID、支付金额、支付方式一起拼接成url 调用签名接口得到签名字符串
                    String url = HttpUrlUtils.postSignUpPay + "sign_up_order_num=" + orderNum +
                            "&signUp_price=" + signUp_price + "&user_id=" + MyAccountModel.getInstance().getLoginBean().getId() + "&pay_type=" + isWx + "&channel=android";
                    if ("0".equals(isWx)) { //微信支付
                        try {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] buf = WXUtil.httpGet(url);
                                    if (buf != null && buf.length > 0) {
                                        String content = new String(buf);
                                        handler.sendMessage(handler.obtainMessage(1000, content));
                                    } else {
                                        Log.d("PAY_GET", "服务器请求错误");
                                    }
                                }
                            }).start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(SubmitSignUpFormActivity.this, "支付宝支付", Toast.LENGTH_SHORT).show();
                        zfbPay(orderNum);
                    }
                } else {
                    // A free activity is complete once the submission succeeds.
                    ToastUtils.showShort("您已成功报名");
                    finish();
                }
            }

            @Override
            public void error(String data) {

            }
        });
    }


    /**
     * Posts the order number, price, user, channel and payment type to the payment endpoint. The
     * "order" string in the reply is the Alipay order info, which payV2 processes on a worker
     * thread, and its result returns to the handler as SDK_PAY_FLAG.
     */
    private void zfbPay(String data) {
        Map<String, String> param = new ArrayMap<>();
        param.put("sign_up_order_num", data);
        param.put("signUp_price", signUp_price);
        param.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        param.put("channel", "android");
        param.put("pay_type", isWx);
        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpPay, param, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                LogDetect.send("01205", "请求支付宝支付！ " + data);
                String result = "";
                // An empty body gives a network toast; a body that is not JSON or lacks "order"
                // gives a payment failure toast.
                if (!data.equals("")) {
                    try {
                        JSONObject order_string = new JSONObject(data);
                        result = order_string.getString("order");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(SubmitSignUpFormActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final String orderInfo = result;   // 订单信息

                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(SubmitSignUpFormActivity.this);
                            // The second argument asks the Alipay SDK to show its loading
                            // indicator. The call waits for the payment to end, which is why it
                            // runs on a separate thread.
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    Toast.makeText(SubmitSignUpFormActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String err) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_sign_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Message code for Alipay results, distinct from the handler's upload, progress and WeChat
     * codes (104, 111, 112, 113, 1000).
     */
    private static final int SDK_PAY_FLAG = 1;
}
