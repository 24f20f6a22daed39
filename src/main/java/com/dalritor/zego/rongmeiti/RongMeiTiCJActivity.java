/*
 * Form screen for setting up a live room: the user picks a cover, a logo and up to three carousel
 * images, sets a start time and fills in text fields, then submits to open RTMPCJTwoActivity with
 * all values as extras. Each image tap records a target name and opens a single-image Boxing
 * picker with cropping. The picked file is passed to UploadLubanHelper together with this
 * activity's handler. The handler receives the uploaded path, stores it in the field for the
 * recorded target and shows it in the matching view. Submit checks the required inputs in order
 * and joins the carousel paths before navigating.
 */
package com.dalritor.zego.rongmeiti;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.feezu.liuli.timeselector.TimeSelector;

public class RongMeiTiCJActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivFengMian;
    private ImageView ivLunBo1;
    private ImageView ivLunBo2;
    private ImageView ivLunBo3;
    private ImageView ivLogo;
    private TextView tvSubmit;
    private TextView tvTime;//开播时间

    /**
     * Uploaded image paths, filled only by the handler. A value may be a full URL or a relative
     * path; it is stored and passed on unchanged, and only the display adds a server prefix.
     */
    private String topic_photo = "";//封面
    private String logo_photo = "";//logo
    private String lunbo_photo1 = "";//轮播图
    private String lunbo_photo2 = "";//轮播图
    private String lunbo_photo3 = "";//轮播图

    /**
     * Set before each pick. When a pick returns, it is copied to upload_title, which the upload
     * result reads to decide which field and view receive it.
     */
    public String is_title = "";//判断图片传至哪个view

    /**
     * Overwritten on every successful pick, so if a second pick finishes before the first upload's
     * result arrives, that earlier result is routed to the newer target.
     */
    private String upload_title = "";//最近一次上传对应的view

    private EditText tvRoomName;//房间名称
    private EditText tvJianJie;//房间简介
    private EditText tvWenZiGuangGao;//文字广告



    /**
     * Passed to the Boxing picker and checked in onActivityResult to recognise picker results.
     */
    private static final int REQUEST_CODE=1024;//图片选择request
    private static final int COMPRESS_REQUEST_CODE = 2048;//图片压缩request


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_mei_ti_cj);
        initView();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        // The five image views and the two text views all use this activity as click listener;
        // onClick tells them apart by id.
        ivFengMian = (ImageView) findViewById(R.id.live_cover);
        ivLunBo1 = (ImageView) findViewById(R.id.lunbo_img1);
        ivLunBo2 = (ImageView) findViewById(R.id.lunbo_img2);
        ivLunBo3 = (ImageView) findViewById(R.id.lunbo_img3);
        ivLogo = (ImageView) findViewById(R.id.logo);
        ivFengMian.setOnClickListener(this);
        ivLunBo1.setOnClickListener(this);
        ivLunBo2.setOnClickListener(this);
        ivLunBo3.setOnClickListener(this);
        ivLogo.setOnClickListener(this);

        tvSubmit = (TextView) findViewById(R.id.rmt_submit);
        tvTime = (TextView) findViewById(R.id.time_select);
        tvSubmit.setOnClickListener(this);
        tvTime.setOnClickListener(this);

        tvRoomName = (EditText) findViewById(R.id.ed_title);
        tvJianJie = (EditText) findViewById(R.id.ed_jianjie);
        tvWenZiGuangGao = (EditText) findViewById(R.id.ed_wenziguanggao);

        // The back view's id comes from another module's R class; tapping it finishes the screen
        // without keeping any entered data.
        View view = findViewById(com.baidu.bdvideo.R.id.iv_back);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Image taps set is_title and open the picker; the int passed to pickIcon is handed as
        // given to BoxingUcrop.
        switch (v.getId()) {
            case R.id.live_cover:
                is_title = "live_cover";
                pickIcon(100);
                break;
            case R.id.lunbo_img1:
                is_title = "lunbo_img1";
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
            case R.id.logo:
                is_title = "logo";
                pickIcon(6);
                break;
            case R.id.rmt_submit:
                // Checks run in the order time, cover, room name, intro; the first failure shows a
                // toast and returns without navigating. Logo, carousel images and ad text are
                // optional.
                if (TextUtils.isEmpty(tvTime.getText().toString())){
                    ToastUtils.s(getBaseContext(),"请设置开播时间！");
                    return;
                }
                // Only becomes non-empty after the handler receives an upload result while
                // upload_title is "live_cover".
                if (topic_photo.equals("")) {
                    ToastUtils.s(getBaseContext(), "请选择直播封面！");
                    return;
                }
                if (TextUtils.isEmpty(tvRoomName.getText().toString().trim())) {
                    ToastUtils.s(getBaseContext(), "请输入活动主题！");
                    return;
                }
                if (TextUtils.isEmpty(tvJianJie.getText().toString().trim())) {
                    ToastUtils.s(getBaseContext(), "请输入活动简介！");
                    return;
                }

                // Joins the non-empty carousel paths with commas. Only 1 and 3 set gives "a,c".
                // Only 2 and 3 set gives "b,c".
                StringBuilder shuffling = new StringBuilder();
                shuffling.append("");
                if (!TextUtils.isEmpty(lunbo_photo1)) {
                    shuffling.append(lunbo_photo1);
                }
                // The length check adds a comma only when something precedes; with no carousel
                // image the extra is an empty string.
                if (!TextUtils.isEmpty(lunbo_photo2)) {
                    shuffling.append(shuffling.length() > 0 ? "," + lunbo_photo2 : lunbo_photo2);
                }
                if (!TextUtils.isEmpty(lunbo_photo3)) {
                    shuffling.append(shuffling.length() > 0 ? "," + lunbo_photo3 : lunbo_photo3);
                }

                // Room name, intro and ad text go out untrimmed even though the checks trimmed
                // them. finish() removes this form, so going back from the next screen skips it.
                Intent intent = new Intent(RongMeiTiCJActivity.this, RTMPCJTwoActivity.class);
                intent.putExtra("fengmian", topic_photo);
                intent.putExtra("logo", logo_photo);
                intent.putExtra("lunbo", shuffling.toString());
                intent.putExtra("shijian",tvTime.getText().toString());
                intent.putExtra("fangjianming",tvRoomName.getText().toString());
                intent.putExtra("jianjie",tvJianJie.getText().toString());
                intent.putExtra("wenziguanggao",tvWenZiGuangGao.getText().toString());
                startActivity(intent);
                finish();
                break;
            case R.id.time_select:
                // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded: 9:05
                // becomes "9:5". The start string is the current time and the second string is a
                // fixed upper bound.
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month =  calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        Toast.makeText(RongMeiTiCJActivity.this, time, Toast.LENGTH_SHORT).show();
                        tvTime.setText(time);
                    }
                }, year+"-"+month+"-"+day+" "+hour+":"+minute, "2050-12-31 23:59:59");

                timeSelector.setIsLoop(false);
                timeSelector.setMode(TimeSelector.MODE.YMDHM);
                timeSelector.show();
                break;
        }

    }

    /**
     * 选择封面即logo
     */
    public void pickIcon(int height) {
        // An empty cache dir means storage is unavailable: a toast is shown and no picker opens.
        String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // BoxingCrop is a shared instance, so init runs before every start to apply this pick's
        // height.
        BoxingCrop.getInstance().init(new BoxingUcrop(height));
        BoxingCropOption cropOption = new BoxingCropOption(uri);
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(cropOption).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * 图片选择结果返回
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, leaving upload_title and all stored paths unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the first item is used; the picker runs in single-image mode.
        List<BaseMedia> medias = Boxing.getResult(data);
        BaseMedia media = medias.get(0);
        if (requestCode == REQUEST_CODE) {
            // For an ImageMedia the thumbnail path is uploaded, otherwise the media path.
            String filePath = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
            upload_title = is_title;
            // The upload reports back through this activity's handler; only messages with what 101
            // and a String obj are acted on.
            UploadLubanHelper.uplaodCompressPictures(this, filePath, handler);
        } else if (requestCode == COMPRESS_REQUEST_CODE) {
            String filePath = media instanceof ImageMedia ? ((ImageMedia) media).getThumbnailPath() : media.getPath();

        }
    }
    /**
     * 接收handle消息 添加到那个imageview
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if(msg.what==101){
                // Every branch stores obj in its field and loads it into its view. A value
                // containing "http" anywhere is loaded as is, while "a.jpg" becomes appUrlHead +
                // "img/imgheadpic/a.jpg". The log lines use HttpUrlUtils.url as prefix instead,
                // and the cover branch logs nothing.
                if("live_cover".equals(upload_title)){
                    // The cast requires obj to be a String; headpath.toString() then returns the
                    // same text.
                    String headpath = (String) msg.obj;
                    topic_photo = headpath.toString();
                    if(headpath.contains("http")){
                        GlideUtils.loadCircleImage_px(getBaseContext(), topic_photo, ivFengMian, 10);
                    }else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead+"img/imgheadpic/" + topic_photo, ivFengMian, 10);
                    }
                }else if("logo".equals(upload_title)){
                    String headpath = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+headpath);
                    logo_photo = headpath.toString();
                    if(headpath.contains("http")){
                        GlideUtils.loadCircleImage_px(getBaseContext(), logo_photo, ivLogo, 10);
                    }else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead+"img/imgheadpic/" + logo_photo, ivLogo, 10);
                    }
                }else if("lunbo_img1".equals(upload_title)){
                    String headpath = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+headpath);
                    lunbo_photo1 = headpath.toString();
                    if(headpath.contains("http")){
                        GlideUtils.loadCircleImage_px(getBaseContext(), lunbo_photo1, ivLunBo1, 10);
                    }else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead+"img/imgheadpic/" + lunbo_photo1, ivLunBo1, 10);
                    }
                }else if("lunbo_img2".equals(upload_title)){
                    String headpath = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+headpath);
                    lunbo_photo2 = headpath.toString();
                    if(headpath.contains("http")){
                        GlideUtils.loadCircleImage_px(getBaseContext(), lunbo_photo2, ivLunBo2, 10);
                    }else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead+"img/imgheadpic/" + lunbo_photo2, ivLunBo2, 10);
                    }
                }else if("lunbo_img3".equals(upload_title)){
                    String headpath = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+headpath);
                    lunbo_photo3 = headpath.toString();
                    if(headpath.contains("http")){
                        GlideUtils.loadCircleImage_px(getBaseContext(), lunbo_photo3, ivLunBo3, 10);
                    }else {
                        GlideUtils.loadCircleImage_px(getBaseContext(), HttpUrlUtils.appUrlHead+"img/imgheadpic/" + lunbo_photo3, ivLunBo3, 10);
                    }
                }
            }
        }
    };
    /**
     * Lifecycle overrides only call super; picked paths and the target live in fields and are not
     * saved in a Bundle.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
