/*
 * Runs a form for publishing one goods listing. The form collects text fields, a category from a
 * server-loaded popup, parameters returned by a second screen, a freight choice, a location-filled
 * area, grid images, ordered detail rows of text or image, and an optional promotional video.
 * Child screens and pickers report back through onActivityResult, and background uploads report
 * through the main-looper handler; is_title records which picker flow is running. On send, every
 * grid image is compressed and uploaded first. Once the count of returned URLs reaches the grid
 * size, initData validates the form and submits one positional string array on a worker thread.
 * The handler finishes the activity only when the reply has success 1.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalGoodsEvent;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01225;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ClassificationOfGoods;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.AddressManager;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.ClassificationOfGoodsPopup;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 书画元商品发布
 */
public class Activity_shuhuayuan_commodity_sent_01225 extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    private Button btn_sent;

    private LayoutInflater layoutInflater;
    /**
     * Number of detail rows currently shown; it rises on each add and falls on each delete, so it
     * always equals list_view.size() and is the index a newly added row lands at.
     */
    private int idj;
    private ImageView back;
    private LinearLayout linear_tupian, linear_add, linear_wenzi;
    /**
     * Parallel to list_view: the entity at index i describes the row view at index i, so every
     * add, edit and delete must touch both lists at the same index.
     */
    public List<GoodsDetailEntity> list_wenhuaquan_bianji;//商品详情

    private List<View> list_view;

    private EditText edt_name, edt_zuozhe, edt_jieshao, et_original_price,contact_number_et;
    private TextView mAreasToWhichTheyBelongTv, mTheFreightTv, mFreightChargesTv;
    private AMapLocationClientOption mLocationOption;
    /**
     * 商品分类、价格
     */
    private EditText edt_fenlei, edt_price;
    /**
     * Built only after a non-empty category list loads, then reused; while it stays null, each
     * category click fetches the list again.
     */
    private BasePopupView mClassificationOfGoodsPopup;
    /**
     * Stays 0 until a category is picked in the popup, which is also the only way edt_fenlei gets
     * text.
     */
    private int classificationOfGoodsId;
    private TextView txt_xuanzecanshu;
    private List<JSONObject> mCommodityDetailsList;
    private int page = 1;
    /**
     * Mode flag that routes shared picker results and upload replies: addImg or updateImg for
     * detail images, wenzi for a new text row, shenfenzhengtupian for a grid image.
     */
    private String is_title = "";
    /**
     * Null until a video is chosen and empty after it is deleted; initData sends null as an empty
     * string.
     */
    private String mPromotionalVideoUrl;
    private MyGridView gridView_shenfenzheng;
    /**
     * Draws imglist as a grid and must be notified after imglist changes.
     */
    private GridAdapter adapter4;
    private AddressManager mAddressManager;
    private ImageView mPromotionalVideoIv, mDeleteVideoImg;

    private Uri photoUri;
    /**
     * Index in list_view and list_wenhuaquan_bianji of the row being edited; set by the row click
     * handlers and read when the edit result comes back.
     */
    private int click_id;
    /**
     * Request code passed to the video screen; its result is recognised by result code 95082 and
     * not by this value.
     */
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 3072;
    /**
     * 相机及存储权限
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private DisplayImageOptions options = null;
    /**
     * Shared by pickIcon, pickIcon3 and pickIcon4, so onActivityResult tells their results apart
     * through is_title rather than through the request code.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Local paths of the grid images; they are uploaded only when send is pressed, and the grid
     * adapter sizes itself from this list.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    /**
     * Produces 200 by 200 thumbnails for the grid cells.
     */
    private ImageResizer m_imageWork = null;
    /**
     * Bound to the main looper so replies posted from upload and submit threads can touch views
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        private Dialog dialog;
        // Non-null only while the video upload progress dialog is open; the success and failure
        // branches dismiss it and reset it to null so the next upload opens a fresh one.
        private DialogUtils dialogUtils;
        private Date date;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Result of the submit started by initData; loading is dismissed first so the
                // dialog closes on every outcome, including JSON that fails to parse.
                case 116://商品发布结果
                    dismissLoading();
                    try {
                        JSONObject jsonObject = JSON.parseObject((String) msg.obj);
                        int success = jsonObject.getIntValue("success");
                        // Only success 1 counts as published; any other value, or a missing key
                        // read as 0, shows the failure toast and keeps the form open.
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
                // One reply per uploaded grid image; URLs are joined with commas in arrival order.
                // With two images returning a and then b, image becomes "a,b" and cishu2 reaches
                // 2.
                case 104:
                    String result4 = (String) msg.obj;
                    // cishu2 is reset to 0 before every send, so the first reply replaces any URLs
                    // left over from an earlier attempt instead of appending to them.
                    if (cishu2 == 0) {
                        image = result4;
                    } else {
                        image = image + "," + result4;
                    }
                    cishu2++;
                    // Compared against the full grid size, so the form is submitted only after as
                    // many replies as there are grid paths.
                    if (cishu2 == imglist.size()) {
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                        initData();
                    }
                    break;
                // Acts only while is_title is addImg or updateImg, the modes set before picking
                // detail images; in any other mode the reply is ignored.
                case 101:
                    if (is_title.equals("addImg") || is_title.equals("updateImg")) {
                        String str = (String) msg.obj;
                        // Appends a new image row. The entity goes into the list before addView so
                        // both lists stay at the same length, and idj is still the new row's index
                        // until it is incremented below.
                        if (is_title.equals("addImg")) {
                            GoodsDetailEntity wenhuaquan_bianji_certification = new GoodsDetailEntity();
                            wenhuaquan_bianji_certification.setId(idj);
                            wenhuaquan_bianji_certification.setContent(str);
                            wenhuaquan_bianji_certification.setContent_type(1);
                            list_wenhuaquan_bianji.add(wenhuaquan_bianji_certification);
                            addView("1");

                            // list_view.get(idj) is the row addView just appended, since idj
                            // equalled the row count before the add.
                            ImageView img_beijing = (ImageView) list_view.get(idj).findViewById(R.id.img_beijing);
                            TextView tv_wuyong = (TextView) list_view.get(idj).findViewById(R.id.tv_wuyong);
                            GlideUtils.loadDefault(mContext, str, img_beijing);
                            tv_wuyong.setVisibility(View.GONE);
                            idj++;
                        } else if (is_title.equals("updateImg")) {
                            //修改图片
                            list_wenhuaquan_bianji.get(click_id).setContent(str);
                            // In updateImg mode every reply overwrites the same click_id row, so
                            // when several images come back the last one to arrive stays.
                            ImageView img_beijing = (ImageView) list_view.get(click_id).findViewById(R.id.img_beijing);
                            TextView tv_wuyong = (TextView) list_view.get(click_id).findViewById(R.id.tv_wuyong);
                            GlideUtils.loadDefault(mContext, str, img_beijing);
                            tv_wuyong.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Video upload finished; the result JSON gives the stored URL, a cover picture and
                // a duration.
                case 111://上传成功
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Log.e("shangchuan", "===" + msg.getData().get("result").toString());
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().get("result").toString(), ShiPinShangChuanBean.class);
                    // Parsing mm:ss in UTC makes getTime() the duration itself: 01:30 gives 90000
                    // ms. Any other zone would add its offset to the value.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("mm:ss");
                    sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String vdio = shiPinShangChuanBean.getDuration();

                    try {
                        date = sdf2.parse(vdio);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // The uploaded URL becomes the promotional video that initData submits.
                    mPromotionalVideoUrl = shiPinShangChuanBean.getUrl();
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), shiPinShangChuanBean.getPic(), mPromotionalVideoIv, 10);
                    break;
                // The progress dialog is closed before the toast so the error text is not hidden
                // behind it.
                case 112://上传失败

                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }

                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // Progress text has a number before the W_S_B separator and a label after it. The
                // first message only opens the dialog using the label, and later ones set the bar
                // from the number, so 45W_S_Bx sets 45.
                case 113://上传进度
                    String s = msg.getData().get("result").toString();
                    // Progress strings containing 999 are skipped entirely.
                    if (s.contains("999")) {

                    } else {
                        // Lazily opens the dialog; the other branch assumes it already exists and
                        // only moves the bar.
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, s.split("W_S_B")[1], "", "");
                        } else {
                            // Integer.parseInt throws if the text before the separator is not a
                            // whole number.
                            dialogUtils.setProgressBar(Integer.parseInt(s.split("W_S_B")[0]));
                        }
                    }
                    break;
            }
        }
    };
    String mImagePath = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuhuayuan_commodity_sent;
    }

    @Override
    public void initView() {
        // Captured by the location permission callback below, which reads its location once
        // permission is granted.
        AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(this);
        m_imageWork = new ImageResizer(this, 200, 200);
        idj = 0;
        list_wenhuaquan_bianji = new ArrayList<>();
        list_view = new ArrayList<View>();

        layoutInflater = LayoutInflater.from(this);

        // 检查权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, the first ungranted permission triggers one request for all
            // three, and the break stops further requests in the same pass.
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(Activity_shuhuayuan_commodity_sent_01225.this, str) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Activity_shuhuayuan_commodity_sent_01225.this, permissions, 321);
                    break;
                }
            }
        }

        // Must run before the grid setup below, because it assigns gridView_shenfenzheng and the
        // other views.
        intview();
        gridView_shenfenzheng.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter4 = new GridAdapter(Activity_shuhuayuan_commodity_sent_01225.this);
        gridView_shenfenzheng.setAdapter(adapter4);
        // Positions map straight onto imglist indexes; getItem and getItemId carry no data.
        gridView_shenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Reduces to imglist.size() <= arg2 and size not 9, so only the trailing add cell
                // opens the single-image picker. With 2 images only position 2 reacts; with 4
                // images there is no add cell, so taps do nothing.
                if ((imglist.size() <= arg2 || imglist.size() == 9) && imglist.size() != 9) {
                    is_title = "shenfenzhengtupian";
                    pickIcon4(100);
                }
            }
        });
        // Asks for both location permissions and, if granted, fills the area field once; the
        // location client started below keeps overwriting the same field on each fix.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Area text from the helper built at the start of initView.
                        mAreasToWhichTheyBelongTv.setText(aMapLoctionUp.getLocation());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
                    }
                });
        // Starts periodic location updates, which keep running until onDestroy stops them.
        initLocation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Cancels the category request tagged with this activity so its callbacks do not run after the
     * screen is gone, and stops the location client before super tears the activity down.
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
     * Validates the form in a fixed order: the first failing check shows its toast and nothing is
     * sent. When every check passes, it builds the submit array, shows loading and hands the work
     * to a background thread.
     */
    private void initData() {
        String title = edt_name.getText().toString();
        String author = edt_zuozhe.getText().toString();
        String content = edt_jieshao.getText().toString();
        String eventAddress = mAreasToWhichTheyBelongTv.getText().toString();
        String theFreight = mFreightChargesTv.getText().toString();
        String fenleitiem = edt_fenlei.getText().toString();

        // With no grid images, send calls this directly while image is still empty, so the image
        // check below stops the submit.
        if (title.isEmpty()) {
            Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请输入商品名称", Toast.LENGTH_SHORT).show();
        } else if (author.isEmpty()) {
            Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请输入作者", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(contact_number_et.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入联系电话");
        } else if (TextUtils.isEmpty(image)) {
            com.blankj.utilcode.util.ToastUtils.showShort("请上传商品图片");
        } else if (content.isEmpty()) {
            Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请输入商品介绍", Toast.LENGTH_SHORT).show();
        } else if (list_wenhuaquan_bianji == null || list_wenhuaquan_bianji.size() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请编辑商品详情");
        } else if (fenleitiem.isEmpty()) {
            Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请选择商品分类", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(price) || TextUtils.isEmpty(kucun) || TextUtils.isEmpty(unit)) {
            Toast.makeText(Activity_shuhuayuan_commodity_sent_01225.this, "请完善基本参数", Toast.LENGTH_SHORT).show();
        } else {
            // Submitted as the login user, unless the media manager reports admin state 1, in
            // which case the managed media user id is used instead.
            String mediaUserId = MyAccountModel.getInstance().getLoginBean().getId();
            if ("1".equals(MediaManagerMoudle.getInstance().getAdminState())) {
                mediaUserId = MediaManagerMoudle.getInstance().getMediaUserId();
            }
            // 27 positional values; changing their order changes which value lands in which slot.
            // Null size, attribute or video become empty strings, and any consignment flag other
            // than 1, including null, is sent as 2.
            String[] p0 = {mediaUserId, "9", "0", image, title, author, content, String.valueOf(classificationOfGoodsId),
                    price, TextUtils.isEmpty(chicun) ? "" : chicun, TextUtils.isEmpty(shuxing) ? "" : shuxing, kucun, eventAddress, new Gson().toJson(list_wenhuaquan_bianji),
                    theFreight, contact_number_et.getText().toString(), mPromotionalVideoUrl == null ? "" : mPromotionalVideoUrl, "0", unit,
                    originalPrice, isSubLedger, subLedger, params, isSendGoods, sendGoodsInfo, "1".equals(isCnsignment) ? isCnsignment : "2", cnsignment};
            // The handler's case 116 dismisses this dialog when the reply arrives.
            showLoading(getString(R.string.submitting_str));
            // Runs the submit off the main thread and posts its reply to handler.
            UserThread_01225 userThread = new UserThread_01225("shuhuayuan_commodity_sent", p0, handler);
            new Thread(userThread.runnable).start();
        }
    }

    /**
     * Dispatches every click listener registered in intview; ids with no case fall through to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the video so initData sends an empty URL, and restores the add icon in the
            // thumbnail.
            case R.id.delete_video_img:
                mPromotionalVideoUrl = "";
                mDeleteVideoImg.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.album_icon_add).
                        apply(new RequestOptions()
                                .dontAnimate())
                        .into(mPromotionalVideoIv);
                break;
            // Both freight views open the same single-choice dialog, which writes its choice into
            // mFreightChargesTv.
            case R.id.the_freight_tv:
            case R.id.freight_charges_tv:
                showAlertDialog();
                break;
            // Opens the video recording screen; its result comes back with result code 95082 or
            // 999.
            case R.id.promotional_video_iv:
                VideoUploadTestActivity_01182.
                        startActivity(Activity_shuhuayuan_commodity_sent_01225.this, Activity_shuhuayuan_commodity_sent_01225.class,
                                "", Integer.MAX_VALUE, CHOOSE_VIDEO_REQUEST_CODE);
                break;
            case R.id.edt_fenlei:
                // First tap loads categories from the server; later taps reuse the popup built
                // from that load.
                if (mClassificationOfGoodsPopup == null) {
                    getClassificationList();
                } else {
                    mClassificationOfGoodsPopup.show();
                }
                break;
            // Opens the parameter screen; request 200 with result 201 fills price, stock, unit and
            // the other parameter fields.
            case R.id.txt_xuanzecanshu:
                Intent intent7 = new Intent(Activity_shuhuayuan_commodity_sent_01225.this, Activity_Shuhuayuan_Commodity_sent_canshu.class);
                startActivityForResult(intent7, 200);
                break;
            case R.id.btn_sent://发布商品

                // With no grid images there is nothing to upload, so the form goes straight to
                // validation.
                if (imglist.size() == 0) {
                    initData();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {
                    // Resets the reply counter for this send before any upload starts, so case 104
                    // treats the first reply as the start of a fresh URL list.
                    cishu2 = 0;
                    pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                    // Starts every upload at once; each reply comes back to handler with message
                    // code 104, where they are joined.
                    for (int i = 0; i < imglist.size(); i++) {
                        // Empty paths are skipped here, yet the case-104 counter is still compared
                        // with the full imglist size.
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                            UploadLubanHelper.uplaodCompressPictures(Activity_shuhuayuan_commodity_sent_01225.this, imglist.get(i), handler, 104);
                        }
                    }
                }
                break;

            // Back control id from the bdvideo library's resources, the same id intview binds.
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            // Adds detail images through the multi-select picker; the replies become new image
            // rows.
            case R.id.linear_tupian:
                is_title = "addImg";
                pickIcon3(0);
                break;
            // Text rows start in the editor screen and are added on its result with request code
            // 207.
            case R.id.linear_wenzi:
                is_title = "wenzi";
                startActivityForResult(new Intent(this, Activity_BianjiEditText.class), 207);
                break;
            default:
                break;
        }
    }

    //初始化id
    private void intview() {

        // Binds views and registers this activity as their click listener; onClick relies on these
        // ids.
        gridView_shenfenzheng = (MyGridView) findViewById(R.id.gridView_shenfenzheng);

        linear_tupian = (LinearLayout) findViewById(R.id.linear_tupian);
        linear_tupian.setOnClickListener(this);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_wenzi = (LinearLayout) findViewById(R.id.linear_wenzi);
        linear_wenzi.setOnClickListener(this);

        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        btn_sent = (Button) findViewById(R.id.btn_sent);
        btn_sent.setOnClickListener(this);

        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_zuozhe = (EditText) findViewById(R.id.edt_zuozhe);
        contact_number_et = findViewById(R.id.contact_number_et);
        mPromotionalVideoIv = (ImageView) findViewById(R.id.promotional_video_iv);
        mDeleteVideoImg = (ImageView) findViewById(R.id.delete_video_img);
        mPromotionalVideoIv.setOnClickListener(this);
        mDeleteVideoImg.setOnClickListener(this);

        edt_jieshao = (EditText) findViewById(R.id.edt_jieshao);

        mAreasToWhichTheyBelongTv = findViewById(R.id.areas_to_which_they_belong_tv);

        mTheFreightTv = findViewById(R.id.the_freight_tv);
        mFreightChargesTv = findViewById(R.id.freight_charges_tv);
        mAreasToWhichTheyBelongTv.setOnClickListener(this);
        mTheFreightTv.setOnClickListener(this);
        mFreightChargesTv.setOnClickListener(this);

        edt_fenlei = (EditText) findViewById(R.id.edt_fenlei);
        // A null key listener keeps the keyboard from typing into the category field, so only the
        // popup sets its text.
        edt_fenlei.setKeyListener(null);
        edt_fenlei.setOnClickListener(this);

        edt_price = (EditText) findViewById(R.id.et_price);
        et_original_price = (EditText) findViewById(R.id.et_original_price);
        txt_xuanzecanshu = (TextView) findViewById(R.id.txt_xuanzecanshu);
        txt_xuanzecanshu.setOnClickListener(this);
        mAddressManager = new AddressManager(this);
    }

    /**
     * Appends one detail row to both list_view and linear_add: is2 0 gives a text row, 1 gives an
     * image row. The caller must add the matching entity to list_wenhuaquan_bianji first so both
     * lists keep the same index.
     */
    private void addView(String is2) {

        // Inflated with a null parent, so linear_add supplies the layout params when the row is
        // added below.
        View view = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);

        RelativeLayout relative_tupian = (RelativeLayout) view.findViewById(R.id.relative_tupian);//点击图片
        LinearLayout linear_click = (LinearLayout) view.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);//显示内容
        TextView shanchu = (TextView) view.findViewById(R.id.shanchu);

        // The row keeps the value idj had when it was created. The click handlers below find the
        // row's current position in list_view and use that as the index into both lists.
        view.setId(idj);

        // A text row hides the image area and opens the text editor on tap; its result comes back
        // as request 206.
        if ("0".equals(is2)) {
            relative_tupian.setVisibility(View.GONE);
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the row by identity, so the index stays right after earlier rows were
                    // deleted; for example, after deleting row 0, the old row 2 is found at 1.
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_view.get(i) == view) {
                            click_id = i;
                            Intent intent = new Intent(Activity_shuhuayuan_commodity_sent_01225.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", list_wenhuaquan_bianji.get(i).getContent());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if ("1".equals(is2)) {
            // An image row reopens the picker in updateImg mode, and the upload reply replaces
            // this row's content.
            relative_tupian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_view.get(i) == view) {
                            is_title = "updateImg";
                            click_id = i;
                            pickIcon3(0);
                        }
                    }
                }
            });
        }

        // Delete removes the row from both lists and from the layout at the same index, then
        // lowers idj so it again equals the row count.
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    if (list_view.get(i) == view) {
                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linear_add.removeView(view);
                        idj--;
                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });


        // Added last so that list_view.get(idj) in the caller reaches this row.
        list_view.add(view);
        linear_add.addView(view);
    }

    //单张裁剪选择
    public void pickIcon() {
        // Single-image picker with cropping. It writes the crop to a timestamp-named png in the
        // cache dir and returns under REQUEST_CODE.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        String cachePath = BoxingFileHelper.getCacheDir(Activity_shuhuayuan_commodity_sent_01225.this);

        // Without a cache directory no crop target can be made, so the picker is not opened.
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // Naming the file after currentTimeMillis gives each pick its own crop file.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // Crop settings are set on a shared BoxingCrop instance, so each picker call replaces what
        // the previous call set.
        BoxingCrop.getInstance().init(new BoxingUcrop(2));
        BoxingCropOption option = new BoxingCropOption(uri);
        singleCropImgConfig.needCamera(R.drawable.ic_boxing_camera_white).withCropOption(option);
        singleCropImgConfig.withMediaPlaceHolderRes(R.drawable.moren);

        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).
                start(Activity_shuhuayuan_commodity_sent_01225.this, REQUEST_CODE);
    }

    /**
     * Same as pickIcon, but with a caller-chosen crop setting and result code 1111.
     */
    public void pickIcon2(int tupian) {
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        String cachePath = BoxingFileHelper.getCacheDir(Activity_shuhuayuan_commodity_sent_01225.this);

        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingCrop.getInstance().init(new BoxingUcrop(tupian));
        BoxingCropOption option = new BoxingCropOption(uri);
        singleCropImgConfig.needCamera(R.drawable.ic_boxing_camera_white).withCropOption(option);
        singleCropImgConfig.withMediaPlaceHolderRes(R.drawable.moren);

        // Request code 1111 has no branch in onActivityResult.
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).
                start(Activity_shuhuayuan_commodity_sent_01225.this, 1111);
    }

    ArrayList<BaseMedia> medias;

    /**
     * Multi-select picker without cropping for detail images; up to 9 images, GIFs included.
     */
    public void pickIcon3(int tupian) {
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        String cachePath = BoxingFileHelper.getCacheDir(Activity_shuhuayuan_commodity_sent_01225.this);

        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingCrop.getInstance().init(new BoxingUcrop(tupian));
        singleCropImgConfig.needCamera(R.drawable.ic_boxing_camera_white);

        singleCropImgConfig.withMediaPlaceHolderRes(R.drawable.moren);
        singleCropImgConfig.withMaxCount(9).needGif();
        // medias is passed as the picker's starting selection.
        Boxing.of(singleCropImgConfig).withIntent(this,
                BoxingActivity.class, medias).
                start(Activity_shuhuayuan_commodity_sent_01225.this, REQUEST_CODE);
    }

    /**
     * Single-image picker with crop for the grid, returning under REQUEST_CODE with is_title set
     * to shenfenzhengtupian.
     */
    public void pickIcon4(int tupian) {
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        String cachePath = BoxingFileHelper.getCacheDir(Activity_shuhuayuan_commodity_sent_01225.this);

        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingCrop.getInstance().init(new BoxingUcrop(tupian));
        BoxingCropOption option = new BoxingCropOption(uri);
        singleCropImgConfig.needCamera(R.drawable.ic_boxing_camera_white).withCropOption(option);
        singleCropImgConfig.withMediaPlaceHolderRes(R.drawable.moren);

        // Reuses REQUEST_CODE, so onActivityResult tells this apart from detail picks only through
        // is_title.
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).
                start(Activity_shuhuayuan_commodity_sent_01225.this, REQUEST_CODE);
    }

    /**
     * Grid cells for imglist plus a trailing add cell. Cells are inflated fresh on every getView
     * call, and no state is kept in the adapter.
     */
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
         * Images plus one add cell, except that 4 images give exactly 4 cells with no add cell: 2
         * images give 3 cells, 4 give 4.
         */
        @Override
        public int getCount() {
            int aaa;
            if (imglist.size() == 4) {
                aaa = 4;
            } else {
                aaa = (imglist.size() + 1);
            }
            return aaa;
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

        /**
         * convertView is never reused; each call inflates a new cell and sets its holder as the
         * tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            ViewHolder holder = null;
            View views;
            views = inflater.inflate(
                    R.layout.item_published_grida_01152, arg2, false);
            holder = new ViewHolder();
            holder.image = (ImageView) views
                    .findViewById(R.id.item_grida_image);
            holder.item_del_image = views.findViewById(R.id.item_del_image);
            views.setTag(holder);

            // The position one past the last image is the add cell, drawn with the add icon and no
            // delete mark.
            if (position == imglist.size()) {

                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);//加号的删除隐藏

            } else {

                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }

                // The thumbnail is decoded from the local path at 200 by 200 pixels.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
            }

            return views;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView item_del_image;
        }
    }

    /**
     * Checks run one after another as separate ifs rather than else-ifs, so a single result can
     * match more than one block. The image blocks at the end depend on is_title as well as the
     * codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 999 from the recording screen uploads the video; handler cases 111 to 113 show
        // progress and store the URL.
        if (resultCode == 999) {
            String video_path = data.getStringExtra("video_path");//拍摄视频的路径
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        // Stores every parameter from the parameter screen; initData later requires price, stock
        // and unit.
        if (requestCode == 200 && resultCode == 201) {
            originalPrice = data.getStringExtra("originalPrice");
            price = data.getStringExtra("price");
            shuxing = data.getStringExtra("shuxing");
            chicun = data.getStringExtra("chicun");
            kucun = data.getStringExtra("kucun");
            unit = data.getStringExtra("unit");
            params = data.getStringExtra("params");
            subLedger = data.getStringExtra("subLedger");
            isSubLedger = data.getStringExtra("isSubLedger");
            isSendGoods = data.getStringExtra("isSendGoods");
            isCnsignment = data.getStringExtra("isCnsignment");
            cnsignment = data.getStringExtra("cnsignment");
            sendGoodsInfo = data.getStringExtra("sendGoodsInfo");

            // Builds the summary from whichever parts are present: size and stock each end with a
            // comma, so with no attribute the text ends in a comma.
            String s = "";
            if (!TextUtils.isEmpty(chicun)) {
                s = s + "尺寸" + chicun + ",";

            }
            if (!TextUtils.isEmpty(kucun)) {
                s = s + "库存" + kucun + ",";
            }
            if (!TextUtils.isEmpty(shuxing)) {
                s = s + "属性" + shuxing;
            }
            txt_xuanzecanshu.setText(s);
        }

        // Writes the edited text into both the entity and the row view at click_id.
        if (requestCode == 206 && resultCode == 3) {
            String result = data.getStringExtra("title");
            list_wenhuaquan_bianji.get(click_id).setContent(result);
            TextView tv_title = (TextView) list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title);
            tv_title.setText(result);
        }

        // The new text row's entity goes into the list before addView so index idj refers to the
        // same row in both lists.
        if (requestCode == 207 && resultCode == 3) {
            String result = data.getStringExtra("title");
            GoodsDetailEntity wenhuaquan_bianji_certification = new GoodsDetailEntity();

            wenhuaquan_bianji_certification.setId(idj);
            wenhuaquan_bianji_certification.setContent_type(0);
            wenhuaquan_bianji_certification.setContent(result);
            list_wenhuaquan_bianji.add(wenhuaquan_bianji_certification);

            addView("0");
            // The text row shows tv_wuyong, and image rows hide it.
            TextView tv_wuyong = (TextView) list_view.get(idj).findViewById(R.id.tv_wuyong);
            TextView tv_title = (TextView) list_view.get(idj).findViewById(com.wsb.common.R.id.tv_title);
            tv_title.setText(result);
            tv_wuyong.setVisibility(View.VISIBLE);
            idj++;
        }

        // Handles detail image picks for both addImg and updateImg; any other mode or a cancelled
        // pick skips this block.
        if ((is_title.equals("addImg") || is_title.equals("updateImg")) && Activity.RESULT_OK == resultCode) {
            List<String> imagePaths = new ArrayList<>();
            // Read from the result intent; this local list is separate from the medias field
            // passed to pickIcon3.
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            if (requestCode == REQUEST_CODE) {
                imagePaths.clear();
                for (int i = 0; i < medias.size(); i++) {

                    String path = null;
                    BaseMedia media = medias.get(i);
                    // Image media upload their thumbnail path, and other media their plain path.
                    if (media instanceof ImageMedia) {
                        path = ((ImageMedia) media).getThumbnailPath();
                    } else {
                        path = media.getPath();
                    }
                    imagePaths.add(path);
                    Log.e("ggggg", path);
                    LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                }
            }
            // Each selected path is compressed and uploaded on its own; every reply comes back to
            // handler.
            if (imagePaths.size() >= 1) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    UploadLubanHelper.uplaodCompressPictures(Activity_shuhuayuan_commodity_sent_01225.this,
                            imagePaths.get(i), handler);
                }
            }
        }
        // Video chosen on the recording screen: the local video path becomes the promotional URL,
        // and its cover image is shown.
        if (resultCode == 95082 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String videoPath = bundle.getString("video_path");
                String imagePath = bundle.getString("video_imgpath");
                String video_shichang = bundle.getString("video_shichang");
                mPromotionalVideoUrl = videoPath;
                Glide.with(this).load(imagePath).apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.mipmap.album_icon_add)
                        .placeholder(R.mipmap.album_icon_add)
                        .centerCrop())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            // The delete mark appears only once the cover loads; returning false
                            // lets Glide still place the image itself.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mDeleteVideoImg.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(mPromotionalVideoIv);
            }
        }
        // Grid pick: each returned path is appended to imglist and the grid redrawn. Uploading
        // waits until send is pressed.
        if ("shenfenzhengtupian".equals(is_title)) {
            if (requestCode == REQUEST_CODE) {
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                if (medias != null && medias.size() != 0) {
                    for (int i = 0; i < medias.size(); i++) {
                        String path = null;
                        BaseMedia media = medias.get(i);
                        if (media instanceof ImageMedia) {
                            path = ((ImageMedia) media).getThumbnailPath();
                        } else {
                            path = media.getPath();
                        }
                        imglist.add(path);
                        adapter4.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Single-choice dialog for the freight label. The current text preselects its entry, and -1
     * leaves none selected when the text matches neither.
     */
    private void showAlertDialog() {
        final String[] arr = {"包邮", "到付"};
        String theFreightTv = mFreightChargesTv.getText().toString();
        int checkedItem = -1;
        if (arr[0].equals(theFreightTv)) {
            checkedItem = 0;
        }
        if (arr[1].equals(theFreightTv)) {
            checkedItem = 1;
        }
        // Tapping an item writes its label and closes the dialog; there is no confirm button.
        AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle("运费")
                .setSingleChoiceItems(arr, checkedItem, (dialog, which) -> {
                    mFreightChargesTv.setText(arr[which]);
                    dialog.dismiss();
                })
                .create();
        mDialog.show();
    }

    /**
     * Fetches the category list with a GET request tagged with this activity, so onDestroy can
     * cancel it; loading is dismissed in both the success and error callbacks.
     */
    private void getClassificationList() {
        showLoading(getString(R.string.loading_str));
        GetRequest<String> getRequest = OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberC01165")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "production_type_list");
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissLoading();
                try {
                    String body = response.body();
                    // Any exception while parsing the body, such as malformed JSON, shows the load
                    // failure toast.
                    setData(body);
                } catch (Exception e) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                }
            }

            @Override
            public void onError(Response<String> response) {
                dismissLoading();
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * Parses the category array and builds the popup around it. A null or empty list shows a toast
     * and leaves mClassificationOfGoodsPopup null, so the next tap fetches again.
     */
    private void setData(String s) {
        List<ClassificationOfGoods> classificationOfGoods = JSON.parseArray(s, ClassificationOfGoods.class);
        if (classificationOfGoods == null || classificationOfGoods.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.no_classification_yet_str);
            return;
        }
        // The popup is shown as soon as it is built.
        ClassificationOfGoodsPopup popup = new ClassificationOfGoodsPopup(this);
        mClassificationOfGoodsPopup = new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // Data and the pick callback are set each time the popup shows, not only
                        // when it is built.
                        popup.setData(classificationOfGoods);
                        // A pick stores the id sent by initData and shows the name that initData
                        // checks is not empty.
                        popup.setResult((goodsId, goodsName) -> {
                            classificationOfGoodsId = goodsId;
                            edt_fenlei.setText(goodsName);
                        });
                    }
                })
                .asCustom(popup)
                .show();
    }

    /**
     * Sizes the video thumbnail from mImgWidth and mImgHeight.
     */
    private void setPromotionalVideoWH() {
        ViewGroup.LayoutParams layoutParams = mPromotionalVideoIv.getLayoutParams();
        layoutParams.width = mImgWidth;
        layoutParams.height = mImgHeight;
        mPromotionalVideoIv.setLayoutParams(layoutParams);
    }

    private int cishu = 0;
    /**
     * Count of grid-image upload replies received during the current send.
     */
    private int cishu2 = 0;
    /**
     * Comma-joined uploaded grid URLs; empty until every upload of a send has replied.
     */
    private String image = "";
    /**
     * Shown while grid images upload and dismissed by case 104 once every reply is in.
     */
    private ProgressDialog pdialog;
    private int mImgWidth = 0;
    private int mImgHeight = 0;
    /**
     * Filled only by the parameter screen's result and null until then; initData requires price,
     * stock and unit.
     */
    String originalPrice, price, shuxing, chicun, kucun, unit, subLedger, params, isSubLedger;
    String isSendGoods;
    String sendGoodsInfo;
    String cnsignment;
    String isCnsignment;


    private ProgressDialog mProgressDialog;

    /**
     * One lazily created dialog is reused for every loading message, with the new text set each
     * time.
     */
    private void showLoading(String text) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            // Not cancelable, so Back cannot close it while a request is still running.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so the callbacks and
     * onDestroy can call it without checks.
     */
    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * 声明AMapLocationClient类对象，定位发起端
     */
    private AMapLocationClient mlocationClient;

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    /**
     * Called for each periodic fix. A null location is ignored, and a failed fix only logs its
     * error code and info.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();

                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();
                //省信息
                String city = aMapLocation.getCity();//城市
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                // Province and city are joined with no separator and replace whatever area text
                // was there before.
                mAreasToWhichTheyBelongTv.setText(province + city);
            } else {
                //定位失败:
                //错误码:aMapLocation.getErrorCode()
                //错误信息:aMapLocation.getErrorInfo()
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


}
