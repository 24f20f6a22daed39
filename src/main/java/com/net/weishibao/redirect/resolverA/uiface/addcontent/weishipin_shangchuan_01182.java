/*
 * Runs the screen for publishing a recorded video. It takes the video path, cover path and
 * duration from intent extras, lets the user set a title, a visibility, optional time and price
 * fields and a location, and then sends everything as one GET request with numbered parameters.
 * The location text comes either from AMap fixes at a 2000 ms interval or from a province/city
 * picker. That picker's data is parsed from an assets JSON file on a worker thread and swapped in
 * on the main looper through the handler. The cover can be replaced through the Boxing image
 * picker, and the chosen image is handed with the same handler to an upload helper. The video
 * fields, condition and address text are read only when the request is built, and every OkGo
 * request is tagged with the activity so onDestroy can cancel it.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.base.ActivityListManager;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.ugc.utils.SafeHandler;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.FinishActivityEvent;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * One instance is both the click listener for the views wired in initView and the AMap location
 * listener registered in initLocation, so both kinds of callback run against the same field state.
 */
public class weishipin_shangchuan_01182 extends AppCompatActivity implements View.OnClickListener, AMapLocationListener {
    private static final String TAG = weishipin_shangchuan_01182.class.getSimpleName();
    /**
     * Checked in onRequestPermissionsResult, where a grant copies the video path, cover and
     * duration from Util's static fields.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 95082;
    /**
     * Request code for both Boxing picker launches; onActivityResult acts on it only when the
     * result is RESULT_OK.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Sent by initJsonData after the parsed lists are posted; the handler switch has no case for
     * it, so its only effect is the dismissLoading call at the top of handleMessage.
     */
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * Sent once while the view is set up; the handler answers it by starting the worker thread
     * that parses the province data.
     */
    private static final int MSG_LOAD_DATA = 1;
    /**
     * Sent by parseData when parsing throws; like MSG_LOAD_SUCCESS it only reaches the
     * dismissLoading call at the top of handleMessage.
     */
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Built in onCreate with memory and disk caching and RGB_565 bitmaps, which take 2 bytes per
     * pixel instead of the 4 of ARGB_8888.
     */
    private DisplayImageOptions options;
    private LinearLayout mSelectAddressLl;
    TextView address;
    TextView friend;
    TextView topic;
    TextView[] text_location = new TextView[3];
    /**
     * These start as empty strings, but initView overwrites them with the intent extras, which are
     * null when the activity is started without them. onActivityResult, onRequestPermissionsResult
     * and handler case 101 can replace them later.
     */
    private String video_path = "";
    private String video_imgpath = "";
    /**
     * Duration as a string of milliseconds; initData2 parses it and divides by 1000, so it must
     * hold an integer string before publishing.
     */
    private String video_shichang = "";
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private String mCity;
    private String mProvince;
    private String mProvinces;
    /**
     * Visibility sent as p27: "0" for lin_gongkai, "1" for lin_friend and "2" for lin_private, set
     * in onClick.
     */
    private String condition = "0";
    private ImageView back;
    /**
     * Replaced by handler case 152 from msg.obj; only the first element's id is read from it.
     */
    private ArrayList<Member_01152> list1 = new ArrayList<Member_01152>();
    public DialogUtils dialogUtils;
    private PopupWindow popupWindow;
    /**
     * Worker thread for initJsonData, kept in a field so a repeated MSG_LOAD_DATA does not start a
     * second parse.
     */
    private Thread mThread;
    /**
     * Picker data. The worker thread builds new lists in locals and the main thread swaps them in
     * through handler.post, so these fields are reassigned only on the main looper. Until then
     * they are empty.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private boolean paishe = false;
    private String city_id = "";
    private String aaa;
    /**
     * Set in initData2 to the same integer as the time field, or 0 when that field is empty.
     */
    private int qq;
    String path;
    private LinearLayout mSaveToLocallyLl;
    private ImageView mVideoCoverIv;
    LinearLayout lin_gongkai, lin_friend, lin_private, lin_draft, lin_publish;
    ImageView img_public, img_friend, img_private, img_video;
    EditText edit_title, edit_time, edit_price;
    /**
     * Set to true only when uploadVideoCover's response reports a STATE of SUCCESS.
     */
    private boolean mUploadVideoCoverSuccess;
    /**
     * Created on the first showLoading and reused afterwards, so one dialog serves every loading
     * message.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_video_shangchuan_01182);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // initView calls findViewById, so it has to run after setContentView has inflated the
        // layout.
        initView();
    }

    /**
     * Binds the views, registers the listeners, reads the video extras, then queues the
     * province-data load and starts positioning. Every listener it registers ends in onClick or in
     * showVipDialog.
     */
    private void initView() {
        mSelectAddressLl = findViewById(R.id.select_address_ll);
        // The address view and the back button are looked up with ids from other libraries' R
        // classes, and onClick compares against those same ids, so both places must change
        // together.
        address = findViewById(com.jiangdg.libusbcamera.R.id.address);
        mSelectAddressLl.setOnClickListener(this);
        address.setOnClickListener(this);

        back = findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);

        edit_title = findViewById(R.id.edit_title);
        img_video = findViewById(R.id.img_video);
        img_video.setOnClickListener(this);

        text_location[0] = findViewById(R.id.text_location0);
        text_location[1] = findViewById(R.id.text_location1);
        text_location[2] = findViewById(R.id.text_location2);
        lin_gongkai = findViewById(R.id.lin_gongkai);
        lin_gongkai.setOnClickListener(this);
        lin_friend = findViewById(R.id.lin_friend);
        lin_friend.setOnClickListener(this);
        lin_private = findViewById(R.id.lin_private);
        lin_private.setOnClickListener(this);
        img_public = findViewById(R.id.img_public);
        img_friend = findViewById(R.id.img_friend);
        img_private = findViewById(R.id.img_private);
        edit_time = findViewById(R.id.edit_time);
        // The time and price fields both run the membership check on click and whenever they gain
        // focus, so focus moved in by the keyboard or by code also triggers it.
        edit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        edit_time.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showVipDialog();
                }
            }
        });
        edit_price = findViewById(R.id.edit_price);
        edit_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        edit_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showVipDialog();
                }
            }
        });
        lin_draft = findViewById(R.id.lin_draft);
        lin_publish = findViewById(R.id.lin_publish);
        lin_publish.setOnClickListener(this);

        mVideoCoverIv = findViewById(R.id.video_cover_str_iv);
        mSaveToLocallyLl = findViewById(R.id.save_it_locally_ll);
        mVideoCoverIv.setOnClickListener(this);
        mSaveToLocallyLl.setOnClickListener(this);

        init_private();
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so a launch without extras leaves all
        // three video fields null. The publish checks in onClick use TextUtils.isEmpty, which
        // counts null as empty.
        video_path = intent.getStringExtra("video_path");
        video_imgpath = intent.getStringExtra("video_imgpath");
        video_shichang = intent.getStringExtra("video_shichang");
        // The handler field is initialised when the object is constructed, before onCreate, so the
        // MSG_LOAD_DATA send that follows can use it. That message is handled on the main looper
        // after this setup returns, while initLocation starts positioning at once.
        GlideUtils.upVideoloadCircleImage_px2(getBaseContext(), video_imgpath, img_video, 0);

        //加载地址选择的省市区信息
        handler.sendEmptyMessage(MSG_LOAD_DATA);

        //初始化位置
        initLocation();
    }

    //验证会员操作
    private void showVipDialog() {
        // Hands the membership check to AuthenticatedUserOrVip with this activity; no result is
        // read back here.
        new AuthenticatedUserOrVip().isAuthenticated(this);
    }

    /**
     * 我要认证
     */
    public void showPopupspWindow_woyaorenzheng(View parent) {
        // Inflates the popup layout and wires six entries. Each starts a different activity,
        // several with a TAGESGD extra, and then dismisses the popup through the popupWindow
        // field, which is assigned further down before any click can arrive.
        View view = LayoutInflater.from(this).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        View zhuanjia = view.findViewById(R.id.zhuanjia);
        zhuanjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(weishipin_shangchuan_01182.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View meiti = view.findViewById(R.id.meiti);
        meiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(weishipin_shangchuan_01182.this, Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
                popupWindow.dismiss();
            }
        });
        View shenfenzheng = view.findViewById(R.id.mingshi);
        shenfenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This launch goes through GlobalUtil_01205 with two key/value extras,
                // renzheng_type and yiji_id set to 7, instead of an Intent built here.
                GlobalUtil_01205.startActivity(weishipin_shangchuan_01182.this, Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        View huodong = view.findViewById(R.id.huodong);
        huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(weishipin_shangchuan_01182.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View zhuangjiarencai = view.findViewById(R.id.rencai);
        zhuangjiarencai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(weishipin_shangchuan_01182.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View shangjia = view.findViewById(R.id.shangjia);
        shangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(weishipin_shangchuan_01182.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Dims the whole window to half opacity while the popup shows. The dismiss listener below,
        // which sets alpha back to 1, is the only place that undoes it.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // The dismiss listener is attached after showing, which still works because dismissal only
        // happens later, after a click or outside action.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows only the public mark, which matches condition's default value of "0".
     */
    private void init_private() {
        img_public.setVisibility(View.VISIBLE);
        img_friend.setVisibility(View.GONE);
        img_private.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * OkGo's cancelTag(this) cancels every request tagged with this activity: the publish request,
     * the cover upload and the download. After that the dialog is closed and the location client
     * is stopped and destroyed, all before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        //取消所有的请求
        OkGo.getInstance().cancelTag(this);
        // Closing the progress dialog here keeps it from outliving the activity's window.
        dismissLoading();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key only leaves the screen through the
        // OK button of the confirmation dialog.
        whetherToGiveUpEditing();
    }

    /**
     * Builds and sends the publish request. video_shichang, the time field and the price field
     * must each be an integer string, and the two fields may also be empty. Integer.parseInt
     * throws NumberFormatException on anything else, and nothing here catches it. The time must be
     * strictly less than the video length in whole seconds.
     */
    private void initData2() {
        // Example: a video_shichang of "15500" gives 15500 / 1000 = 15, because integer division
        // drops the remainder.
        int videoShort = Integer.parseInt(video_shichang) / 1000;
        LogDetect.send(LogDetect.DataType.specialType, "发布视频时间==", videoShort);
        String intString = edit_time.getText().toString();
        edit_price.getText().toString();
        if (intString.equals("")) {
            qq = 0;
        } else {
            qq = Integer.parseInt(intString);
        }
        // An empty time becomes 0, so a blank field passes the length check whenever the video is
        // at least 1000 ms long.
        int time = Integer.parseInt(TextUtils.isEmpty(edit_time.getText().toString()) ? "0" : edit_time.getText().toString());
        String videotitle = edit_title.getText().toString();
        String video_timelessStr = edit_time.getText().toString().isEmpty() ? "0" : edit_time.getText().toString();
        String video_veryStr = edit_price.getText().toString().isEmpty() ? "0" : edit_price.getText().toString();
        // A price of "0" or an empty field gives isPaid "0", while any positive price such as "5"
        // gives "1". The price string itself goes out as p15.
        String isPaid = Integer.parseInt(video_veryStr) > 0 ? "1" : "0"; // 视频价格大于0设置为收费
        // Example with videoShort 15: a time of 10 sends the request, while a time of 15 or 20
        // shows the length toast instead.
        if (time < videoShort) {
            // onClick has already shown the dialog with submitting_str; showLoading reuses that
            // dialog and only changes its message.
            showLoading(getString(R.string.be_publishing_str));
            // One GET with positional parameters p0 to p34. p2 is the logged-in user id, p7 and
            // p13 both carry the title, p8 and p9 the cover and video paths, p11 the length in
            // seconds, p22 the address text, p27 the visibility and p34 the time string. The tag
            // ties the request to cancelTag in onDestroy.
            OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/member01212")
                    .tag(this)
                    .params("p0", "A-user-add")
                    .params("p1", "add_shipin")
                    .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                    .params("p3", "")
                    .params("p4", "3")
                    .params("p5", "")
                    .params("p6", "")
                    .params("p7", videotitle)
                    .params("p8", video_imgpath)
                    .params("p9", video_path)
                    .params("p10", "")
                    .params("p11", videoShort)
                    .params("p12", 2)
                    .params("p13", videotitle)
                    .params("p14", isPaid) // 0:免费 1:收费
                    .params("p15", video_veryStr)// 视频价值价格
                    .params("p16", "")
                    .params("p17", "")
                    .params("p18", "")
                    .params("p19", "")
                    .params("p20", "")
                    .params("p21", "")
                    .params("p22", address.getText().toString())//省市区
                    .params("p23", "")
                    .params("p24", "")
                    .params("p25", "")
                    .params("p26", "")
                    .params("p27", condition)
                    .params("p28", "")
                    .params("p29", "")
                    .params("p30", "")
                    .params("p31", "")
                    .params("p32", "")
                    .params("p33", "")
                    .params("p34", video_timelessStr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissLoading();
                            try {
                                // fastjson parses the body. A missing key gives null and falls
                                // through to the failure toast, and a body that is not a JSON
                                // object throws into the catch, which shows the same toast.
                                String message = JSON.parseObject(response.body()).getString("sussess");
                                if (message != null && !message.isEmpty()) {
                                    // Success order: toast the server's text, finish this screen,
                                    // post FinishActivityEvent on EventBus, clear the current
                                    // draft bean, delete the draft directory, and finally hand
                                    // ActivityListManager's finisAll to SafeHandler.
                                    ToastUtils.showShort(message);
                                    finish();
                                    //通知所有activity的finish
                                    EventBus.getDefault().post(new FinishActivityEvent());
                                    //清空发布时的视频信息
                                    CurrentVideoBeanManager.releaseCurrentDraftBean();
                                    //删除草稿箱的所有内容
                                    FileUtils.deleteFileOrDir(UgcFileManager.getPrivateCaptureRootChildDir(weishipin_shangchuan_01182.this, "draft"));
                                    SafeHandler.getInst().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            //关闭所有页面
                                            ActivityListManager.getInstance().finisAll();
                                        }
                                    });
                                } else {
                                    ToastUtils.showShort(R.string.publishing_failure_str);
                                }
                            } catch (Exception e) {
                                ToastUtils.showShort(R.string.publishing_failure_str);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            dismissLoading();
                            // ThrowableUtils reports back a boolean: true selects the
                            // network-error toast, and false selects the generic publishing
                            // failure.
                            ThrowableUtils.throwable(response, b -> {
                                if (b) {
                                    ToastUtils.showShort(R.string.network_error_str);
                                } else {
                                    ToastUtils.showShort(R.string.publishing_failure_str);
                                }
                            });
                        }
                    });

        } else {
            // Closes the dialog that onClick opened before publish, because this branch sends
            // nothing.
            dismissLoading();
            Toast.makeText(this, "请小于视频播放时间", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.lin_gongkai) {
            condition = "0";
            img_public.setVisibility(View.VISIBLE);
            img_friend.setVisibility(View.GONE);
            img_private.setVisibility(View.GONE);
        } else if (id == R.id.lin_friend) {
            condition = "1";
            img_public.setVisibility(View.GONE);
            img_friend.setVisibility(View.VISIBLE);
            img_private.setVisibility(View.GONE);
        } else if (id == R.id.lin_private) {
            condition = "2";
            img_public.setVisibility(View.GONE);
            img_friend.setVisibility(View.GONE);
            img_private.setVisibility(View.VISIBLE);
        } else if (id == R.id.lin_publish) {
            // Logs the path, cover and duration joined with a literal separator before the checks
            // run.
            LogDetect.send("视频需要的数据：=", video_path + "111" + video_imgpath + "111" + video_shichang);
            String title = edit_title.getText().toString();
            String localStr = address.getText().toString();
            // Checks run in the order title, location, then video path and cover. The first
            // failure shows its toast and nothing is sent. The location text stays empty until a
            // location fix arrives or a picker choice is made.
            if (title.isEmpty()) {
                //发视频没有填写标题
                ToastUtils.showShort(R.string.please_fill_in_the_title_str);
            } else if (localStr.isEmpty()) {
                //发视频没有填写位置
                ToastUtils.showShort(R.string.please_add_location_str);
            } else if (TextUtils.isEmpty(video_path) || TextUtils.isEmpty(video_imgpath)) {
                //视频或封面地址为空
                ToastUtils.showShort(R.string.please_upload_the_video_str);
            } else {
                // The dialog is shown before publish so that every outcome of the request path can
                // close it.
                showLoading(getString(R.string.submitting_str));
                publish();
            }
        } else if (id == R.id.select_address_ll || id == com.jiangdg.libusbcamera.R.id.address) {
            // The address row and the address text both open the same picker.
            showPickerView();
        } else if (id == R.id.img_video) {
            // The video thumbnail opens the picker with the extra crop setup for argument 7, while
            // the cover image below opens it without that step. Both results come back under
            // REQUEST_CODE.
            pickIcon(7);
        } else if (id == com.baidu.bdvideo.R.id.back) {
            whetherToGiveUpEditing();
        } else if (id == R.id.video_cover_str_iv) {
            pickIcon();
        } else if (id == R.id.save_it_locally_ll) {
            // Saving locally downloads from video_path, so that path has to be something OkGo can
            // fetch with a GET.
            downloadVideoFile();
        }
    }

    /**
     * Opens Boxing in single-image mode with a camera entry and a crop step. The crop output is a
     * new .png in the Boxing cache directory named after System.currentTimeMillis, so each pick
     * writes a separate file. An empty cache directory path only produces the storage toast.
     */
    public void pickIcon() {
        // on below line we are getting cache directory as we have to store our file there.
        final String cacheDir = BoxingFileHelper.getCacheDir(this);
        // on below line we are checking if cache directory is not empty.
        if (!TextUtils.isEmpty(cacheDir)) {
            // on below line we are creating single image config for creating a boxing config.
            final BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .needCamera(R.mipmap.ic_boxing_camera_white)
                    .withCropOption(new BoxingCropOption(
                            // we are adding this line to make sure we are getting our image as .png format file.
                            new Uri.Builder().scheme("file")
                                    .appendPath(cacheDir)
                                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                                    .build()))
                    .withMediaPlaceHolderRes(R.drawable.moren);
            // at last we are calling a start method to start an activity for result to an intent.
            Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
        } else {
            // on below line we are displaying toast message when cache directory is empty.
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Behaves like pickIcon() except for the BoxingCrop line below, which is the only place the
     * aaa argument is used.
     */
    public void pickIcon(int aaa) {
        // on below line we are getting cache directory as we have to store our file there.
        final String cacheDir = BoxingFileHelper.getCacheDir(this);
        // on below line we are checking if cache directory is not empty.
        if (!TextUtils.isEmpty(cacheDir)) {
            // on below line we are creating single image config for creating a boxing config.
            final BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                    .needCamera(R.mipmap.ic_boxing_camera_white)
                    .withCropOption(new BoxingCropOption(
                            // we are adding this line to make sure we are getting our image as .png format file.
                            new Uri.Builder().scheme("file")
                                    .appendPath(cacheDir)
                                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                                    .build()))
                    .withMediaPlaceHolderRes(R.drawable.moren);

            // Installs a BoxingUcrop built from the argument on the shared BoxingCrop instance
            // before the launch, so it is in place when the crop step runs.
            BoxingCrop.getInstance().init(new BoxingUcrop(aaa));
            // at last we are calling a start method to start an activity for result to an intent.
            Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
        } else {
            // on below line we are displaying toast message when cache directory is empty.
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a two-level province/city picker over options1Items and options2Items. It reads
     * whatever those fields hold when it opens, so until the worker thread's lists are swapped in
     * it has no entries.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // options1 and options2 index the province and its city list, and options3 is not
            // read. The address becomes province plus city with no separator, and location updates
            // stop so a later fix cannot overwrite the picked value.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mProvince = options1Items.get(options1).getPickerViewText();
                mCity = options2Items.get(options1).get(options2);
                mProvinces = mProvince + mCity;
                address.setText(mProvinces);
                // mlocationClient is set by this point because initView always ends by running
                // initLocation.
                mlocationClient.stopLocation();
            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(0xFF000000)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .build();
        // Only two levels are handed to the picker, although options3Items is also built.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread. It parses the asset into JsonBean provinces, then builds one
     * city-name list per province and one area list per city. All three levels stay index-aligned:
     * parsed2Items.get(i) and parsed3Items.get(i) both belong to province i.
     */
    private void initJsonData() {  //解析数据
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {  //每个省份循环
            ArrayList<String> CityList = new ArrayList<>(); //该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();    //该省的所有地区列表（第三级）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {   //城市循环
                String City = jsonBean.get(i).getCityList().get(j).getName();  //城市名字
                CityList.add(City);   //添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();    //该城市的所有地区列表
                // A city with null or no areas gets a single empty-string entry so its slot still
                // exists. Example: a province with city A (areas x, y) and city B (no areas) gives
                // cities [A, B] and areas [[x, y], [""]].
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                Province_AreaList.add(City_AreaList);   //添加该省所有地区数据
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
        // The lists are assigned through handler.post, so the fields are only written on the main
        // looper where the picker reads them. This Runnable is queued before MSG_LOAD_SUCCESS on
        // the same looper, so the swap runs first.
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
     * Turns each element of the JSON array into a JsonBean with Gson. On any exception it sends
     * MSG_LOAD_FAILED and returns the entries parsed so far, so initJsonData still goes on to post
     * the lists and send MSG_LOAD_SUCCESS.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the
                // NullPointerException from toString then lands in the catch.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads the asset line by line and joins the lines without newlines, which leaves valid JSON
     * meaning unchanged because JSON strings cannot hold raw line breaks. On IOException it
     * returns whatever was read so far, and parseData's catch deals with text that is not a valid
     * array.
     */
    public String getJson(Context context, String fileName) {//获取assets本地文件
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android.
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

    /**
     * Request 2000 is handled first and regardless of resultCode, taking the video, cover and
     * duration extras from the returned intent. The switch below only runs for RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            String uploadImgPath = data.getStringExtra("video_imgpath");
            String videoPath = data.getStringExtra("video_path");
            String videoTimeLong = data.getStringExtra("video_shichang");
            setAndShowImageVideo(uploadImgPath, videoPath, videoTimeLong);
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    final List<BaseMedia> medias = Boxing.getResult(data);//image result
                    // Single-image mode, so only the first result is used. An ImageMedia gives its
                    // thumbnail path, and any other media gives its source path.
                    final BaseMedia media = medias.get(0);
                    if (media instanceof ImageMedia) {
                        path = ((ImageMedia) media).getThumbnailPath();//thumbnail; for showing quickly.
                    } else {
                        path = media.getPath();//source image path
                    }
                    // The chosen image goes to UploadLubanHelper together with this activity's
                    // handler. Handler case 101 is where a cover path string in msg.obj replaces
                    // video_imgpath and the thumbnail.
                    UploadLubanHelper.uplaodCompressPictures(this, path, handler);
                    break;
                case 9500:
                    // A result under 9500 replaces only the cover with uploaded_url; the current
                    // video path and duration are passed back unchanged.
                    String result = data.getStringExtra("uploaded_url");
                    setAndShowImageVideo(result, video_path, video_shichang);
                    break;
            }
        }
    }

    /**
     * The parameters shadow the fields, so this. is needed for the assignments. All three fields
     * are overwritten, with null as well if the caller passes null.
     */
    protected void setAndShowImageVideo(String video_imgpath, String video_path, String video_shichang) {
        this.video_path = video_path;
        this.video_imgpath = video_imgpath;
        this.video_shichang = video_shichang;
        LogDetect.send_01205("视频发布页，封面地址 ： " + this.video_imgpath);
        GlideUtils.loadImage(this, this.video_imgpath, img_video);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "requestCode=" + requestCode + "; --->" + permissions.toString() + "; " +
                "grantResult=" + grantResults.toString());
        switch (requestCode) {
            case 2000:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
                break;
            // A grant copies the three video fields from Util's statics; a denial only shows a
            // toast and leaves the fields as they were.
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    video_path = Util.sc_video;
                    video_imgpath = Util.sc_videoimg;
                    video_shichang = Util.sc_videoshicang;
                } else {
                    Toast.makeText(this, "拒绝了读取媒体库权限!", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Starts the screen without extras, so the three video fields read in initView become null.
     * Publishing then stops at the please_upload_the_video_str toast until a result supplies them.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, weishipin_shangchuan_01182.class);
        context.startActivity(intent);
    }

    /**
     * Puts the cover, video path and duration extras that initView reads, plus the take_or_not
     * flag.
     */
    public static void startActivity(Context context, String videoPath,
                                     String videoImgpath, boolean takeOrNot,
                                     String videoShichang) {
        Intent intent = new Intent(context, weishipin_shangchuan_01182.class);
        intent.putExtra("take_or_not", takeOrNot);
        intent.putExtra("video_imgpath", videoImgpath);//封面图
        intent.putExtra("video_path", videoPath);//视频地址
        intent.putExtra("video_shichang", videoShichang);//视频时长
        context.startActivity(intent);
    }

    /**
     * @Description 是否放弃编辑
     */
    private void whetherToGiveUpEditing() {
        // The confirmation shown for both the back key and the back icon. OK finishes the
        // activity, and Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.whether_to_give_up_publishing_or_not_str)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    finish();
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {

                })
                .create().show();
    }

    /**
     * @Description 发布
     */
    private void publish() {
        // The one entry point to the request built in initData2; onClick and uploadVideoCover both
        // reach it through here.
        initData2();
    }

    /**
     * @Description 封面图上传
     */
    private void uploadVideoCover(String videoCoverPath) {
        // Posts the file at videoCoverPath as the multipart field thumb. A STATE of SUCCESS stores
        // the returned URL as video_imgpath and goes on to publish. Every other outcome closes the
        // loading dialog and shows submission_failure_str, so the caller is expected to have
        // opened that dialog already.
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(this)
                .params("thumb", new File(videoCoverPath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mUploadVideoCoverSuccess = true;
                                video_imgpath = jsonObject.getString("URL");
                                publish();
                            } else {
                                dismissLoading();
                                ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * @Description 下载视频文件到本地
     */
    private void downloadVideoFile() {
        // Downloads video_path with OkGo's FileCallback and toasts the absolute path of the saved
        // file. The dialog closes on both success and error.
        showLoading(getString(R.string.downloading_str));
        OkGo.<File>get(video_path)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        dismissLoading();
                        if (response.isSuccessful()) {
                            ToastUtils.showLong(getString(R.string.video_files_are_saved_in_str, response.body().getAbsolutePath()));
                        } else {
                            ToastUtils.showShort(R.string.save_local_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        dismissLoading();
                        ToastUtils.showShort(R.string.save_local_failure_str);
                    }
                });
    }

    /**
     * The dialog is indeterminate and non-cancelable, so the user cannot dismiss it. Each later
     * call only swaps the message and shows it again.
     */
    private void showLoading(String str) {
        if (null == mProgressDialog) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(str);
        mProgressDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every callback can
     * call it without checking first.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * @Description 地址相关-开始
     */
    private void initLocation() {
        //地址
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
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

    /**
     * AMap calls this for each fix at the 2000 ms interval set in initLocation. A null location is
     * ignored, error code 0 means success, and any other code is only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();
                String area = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                amapLocation.getStreetNum();
                // Every successful fix overwrites the address text, roughly every 2000 ms,
                // until a value is picked in the address picker. City, district and street are
                // joined with no separator.
                address.setText(city + area + street);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * @Description handler处理异步消息
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so every case may touch views. Each message first closes the
        // loading dialog. That includes MSG_LOAD_DATA at start-up and case 152, which then opens
        // the dialog again through initData2.
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread is created only on the first MSG_LOAD_DATA and started right
                    // away.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                // Case 101 takes a cover path string from msg.obj, stores it as video_imgpath and
                // reloads the thumbnail.
                case 101:
                    String cover = (String) msg.obj;
                    video_imgpath = cover;
                    GlideUtils.loadImage(getBaseContext(), video_imgpath, img_video, 0);
                    break;
                // Case 200 treats any response string containing sussess as accepted and then
                // toasts and finishes. Any other string shows a failure toast and the screen stays
                // open.
                case 200:
                    String jsStr = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已发布==", jsStr);
                    if (jsStr.contains("sussess")) {
                        Toast.makeText(weishipin_shangchuan_01182.this, "视频待审核", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(weishipin_shangchuan_01182.this, "视频发布失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Case 152 stores the list from msg.obj and takes city_id from its first element
                // when there is one. It then publishes through initData2 directly, without the
                // title and location checks that onClick applies.
                case 152:
                    list1 = (ArrayList<Member_01152>) msg.obj;
                    if (list1 != null && list1.size() != 0) {
                        city_id = list1.get(0).getId();
                    }
                    initData2();
                    break;
            }
        }
    };
}
