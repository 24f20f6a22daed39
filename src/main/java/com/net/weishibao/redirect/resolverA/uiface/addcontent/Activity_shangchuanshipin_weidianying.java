/*
 * Collects the details of a video work and publishes it. The screen fetches category lists on
 * background threads and lets the user pick a category, an optional earlier work to continue, a
 * cover image and a split of the price among added users. The chosen video comes back from another
 * screen and is then uploaded. Every background job reports through the single `handler`, which
 * branches on msg.what to store lists, cover URLs, upload progress and the publish result in
 * fields. submitData reads those fields, checks them in a fixed order and sends a positional
 * parameter array on a new thread.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.common.SplitItem;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouye_yijimulu;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_dalei;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_xiaolei;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.StatusBarUtil;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiKeTiMingCheng01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.Split2Adapter;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Form screen for publishing a work. Views come partly from ButterKnife bindings and partly from
 * findViewById in initView and inttViewSsf, and most taps end in onClick because the class
 * registers itself as the listener.
 */
public class Activity_shangchuanshipin_weidianying extends BaseActivity implements View.OnClickListener {


    /**
     * The label of the checked button decides isSubLedger. The listener is set in initListener.
     */
    @BindView(R.id.rg_whether_to_split)
    RadioGroup rgWhetherToSplit;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    /**
     * Shows the value splitAdapter reports through the callback set in initListener. It is visible
     * only while splitting is on.
     */
    @BindView(R.id.tv_self_price)
    TextView tvSelfPrice;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Progress dialog for the video upload. Case 113 creates it on the first progress message and
     * afterwards only moves its bar. Cases 111 and 112 dismiss it and reset the field to null, so
     * the next upload creates a fresh one.
     */
    public DialogUtils dialogUtils;
    /**
     * Request code for the camera intent in takePhoto. onActivityResult also treats request code 1
     * as a returned video, so both uses share this value.
     */
    private static final int TAKE_PICTURE = 1;
    private String id = "";
    private LinearLayout yiji_dangqi, erji_dangqi, sanji_dangqi, linear_fanhui, linear_jianjie, fenleiL1, v1, laiyuanL3, banquanL3, erji_yincang, sanji_yincang, yiji_yincang, linear_shangchuanshipin, jieshaoR1;
    private TextView yiji_jia, erji_jia, sanji_jia, productiontime, tv_cancel, videopath, dankejian, duozhangjie;
    private ImageView videofenmian, tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8, tu9, xczhaipianup, l72, l62, l42, l32, l22, l13, video_upload, fengmian, copyrightCertificate;
    private EditText yiji_num, erji_num, sanji_num, countryofproduction, actorname, screenwritername, directorname, video_newname, videoprice, shichang, introduction, banquanE1, laiyuanE2, zuopinjianjie, tuwenjieshao;
    /**
     * Initially read from the launching intent in initData. Case 111 replaces video_shichang with
     * the parsed duration in milliseconds.
     */
    private String video_path = "", video_imgpath = "", video_shichang = "", feng_ming = "";
    /**
     * Month last chosen in the date popup, written by monthChangedListener.
     */
    private int selectedMonth = 0;
    private int c;
    private View v3;
    private PopupWindow popupWindow;
    private NumberPicker numberpicker, numberpicker2, numberpicker3;
    private TextView xiaolei, ketimingcheng01, vodietype;
    private List<Bean_weijiaoyu_dalei> list_bean_weijiaoyu_dalei;
    private List<Bean_weijiaoyu_xiaolei> list_bean_weijiaoyu_xiaolei;
    /**
     * Local paths of chosen cover images, with new ones appended at the end. GridAdapter only
     * draws index 0, and submitData needs at least one entry.
     */
    private ArrayList<String> imglist = new ArrayList<>();//存放图片路径
    private ImageResizer m_imageWork = null;
    /**
     * Routes a Boxing result. True shows the picture in xczhaipianup and uploads only that
     * picture; false appends it to imglist. The cover popup sets it to false before opening the
     * picker.
     */
    private boolean isxiancheng = false;
    /**
     * In case 101, cishu decides whether an uploaded URL replaces image (when 0) or is appended
     * after a comma.
     */
    private int num = 0, cishu = 0, jobpnum = 0;
    private MyGridView noScrollgridview;
    private GridAdapter adapter;
    private String jobp = "";
    private String[] joboic;
    /**
     * Uploaded cover URL text, filled by case 101 and sent unchanged in the publish parameters.
     * submitData refuses to publish while it is empty.
     */
    private String image = "";
    private String tupian1 = "", tupian2 = "", tupian3 = "", tupian4 = "", tupian5 = "", tupian6 = "", tupian7 = "", tupian8 = "", tupian9 = "";
    private String tu;
    private Uri photoUri;

    private Button weijiaoyu_shangchuan_zuopin;
    private TextView video_label, tv_dalei_content, tv_xiaolei_content;
    private LinearLayout linear_dalei, linear_xiaolei, linear_type;
    /**
     * Only a successful case 111 fills videoUrl and videoPic, and submitData checks videoUrl.
     * kejianleixing is "1" in single-courseware mode and "4" after the multi-chapter option is
     * tapped; it selects which parameter layout submitData builds.
     */
    private String channelID, id_dalei, videoUrl, videoPic, channel2ID, kejianleixing = "1";
    private String isviprice;
    private LoadingDialog loadingDialog;//加载圈
    private String video_padding = ""; //集数
    private String leixing_x = "0";//课时类型 课时课程
    private String video_id = "";
    private String first_level_id = "";//课程id
    /**
     * Set to "1" while the split option is checked. submitData then validates the split and
     * serializes splitAdapter's rows into the last parameter; otherwise that parameter stays "".
     */
    private String isSubLedger = "0";

    private Split2Adapter splitAdapter;
    /**
     * Backing list shared with splitAdapter. onViewClicked appends to it directly and then
     * notifies the adapter of the new position.
     */
    private ArrayList<SplitItem> items = new ArrayList<>();

    /**
     * Created while the activity is constructed, so it uses that thread's looper, the main thread.
     * Background jobs can post to it and the branches below may touch views. Every branch returns
     * false, so the Handler's own handleMessage still runs afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String result = "";
            // msg.what picks the kind of reply. A value with no case is ignored.
            switch (msg.what) {
                // A null reply only shows a network toast and leaves the list as it was. An empty
                // or non-empty string is parsed.
                case 1:
                    result = (String) msg.obj;
                    if (result == null || "".equals(result)) {
                        if (result == null) {
                            Toast.makeText(Activity_shangchuanshipin_weidianying.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            list_bean_weijiaoyu_dalei = JSON.parseArray(result, Bean_weijiaoyu_dalei.class);
                        }
                    } else {
                        list_bean_weijiaoyu_dalei = JSON.parseArray(result, Bean_weijiaoyu_dalei.class);
                    }
                    break;
                // Parses the reply into list_bean_weijiaoyu_xiaolei.
                case 2:
                    result = (String) msg.obj;
                    if (result == "") {
                        if (result == null) {
                            Toast.makeText(Activity_shangchuanshipin_weidianying.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        } else {
                            list_bean_weijiaoyu_xiaolei = JSON.parseArray(result, Bean_weijiaoyu_xiaolei.class);
                        }
                    } else {
                        list_bean_weijiaoyu_xiaolei = JSON.parseArray(result, Bean_weijiaoyu_xiaolei.class);
                    }
                    break;
                // Builds the subcategory choices. Names and numeric IDs go into two arrays of the
                // same length, filled index by index, so position i in both matches list entry i.
                // Integer.valueOf throws if an ID is not a decimal number.
                case 4:
                    result = (String) msg.obj;

                    list_bean_erjilanmu = JSON.parseArray(result, Bean_erjilanmu.class);
                    // The subcategory dialogs read the ID from list_bean_erjilanmu and the label
                    // from xiaoleiitem with the same `which`, so these arrays must be rebuilt
                    // together with the list.
                    xiaoleiitem = new String[list_bean_erjilanmu.size()];
                    xiaoleiitemID = new Integer[list_bean_erjilanmu.size()];
                    for (int i = 0; i < xiaoleiitem.length; i++) {
                        xiaoleiitem[i] = list_bean_erjilanmu.get(i).getFirst_name();
                        xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu.get(i).getId());
                    }
                    break;
                // Same pattern for top-level channels. For a reply with three channels, daleiitem
                // and daleiitemID both get length 3, and index 2 in each describes the third
                // channel; the linear_dalei dialog relies on this.
                case 6:
                    result = (String) msg.obj;
                    bean_shouye_yijimulu = JSON.parseObject(result, Bean_shouye_yijimulu.class);
                    daleiitem = new String[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                    daleiitemID = new Integer[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                    for (int i = 0; i < daleiitem.length; i++) {
                        daleiitem[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getChannel_name();
                        daleiitemID[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getId();
                    }
                    break;
                // Receives the URL of an uploaded cover. All three progress dialogs are dismissed
                // because the message does not say which upload path it answers.
                case 101:
                    result = (String) msg.obj;

                    if (cishu == 0) {
                        image = result;

                    } else {
                        image += "," + result;

                    }
                    if (pdialog1 != null) {
                        pdialog1.dismiss();
                    }
                    if (pdialog2 != null) {
                        pdialog2.dismiss();
                    }
                    if (pdialog3 != null) {
                        pdialog3.dismiss();
                    }
                    break;
                // Publish reply. Success is detected only by the substring "sussess" as written
                // here, which shows the pending-review toast and closes the screen. Any other
                // reply keeps the form open for another try.
                case 200:
                    result = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已发布==", result);
                    if (result.contains("sussess")) {
                        Toast.makeText(Activity_shangchuanshipin_weidianying.this, "作品待审核", Toast.LENGTH_SHORT).show();

                        Activity_shangchuanshipin_weidianying.this.finish();
                    } else {
                        Toast.makeText(Activity_shangchuanshipin_weidianying.this, "作品发布失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The video upload has finished. The progress dialog is closed first so it does
                // not stay on screen when the early return below fires.
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ShiPinShangChuanBean bean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    videoPic = bean.getPic();
                    // A missing cover URL is taken as a repeat upload. A toast is shown and the
                    // method returns before videoUrl is set, so an earlier value stays, and
                    // submitData still blocks when there is none.
                    if (videoPic == null) {
                        Toast.makeText(Activity_shangchuanshipin_weidianying.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    videoUrl = bean.getUrl();
                    //00:01:28
                    String duration = bean.getDuration();
                    SimpleDateFormat sdf;
                    // Durations of up to five characters are read as minutes and seconds, and
                    // longer ones include hours. For example, "01:28" uses mm:ss and "00:01:28"
                    // uses HH:mm:ss.
                    if (duration.length() <= 5) {
                        sdf = new SimpleDateFormat("mm:ss");
                    } else {
                        sdf = new SimpleDateFormat("HH:mm:ss");

                    }
                    // With UTC, the parsed Date counts from the epoch with no zone offset, so
                    // getTime() equals the duration. For example, "00:01:28" gives 88000 ms,
                    // stored as the string "88000".
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                    try {
                        Date date = sdf.parse(duration);
                        video_shichang = date.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The upload tile becomes visible, and the cover URL returned for the video is
                    // loaded into it through GlideUtils.
                    video_upload.setVisibility(View.VISIBLE);
                    GlideUtils.upVideoloadCircleImage_px2(getBaseContext(), bean.getPic(), video_upload, 10);
                    break;
                // Upload failure. Closes the progress dialog and toasts the text the upload sent.
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // Progress message whose text is "<progress>W_S_B<label>". The first one opens the
                // dialog with the label part and ignores its progress. Later ones parse the part
                // before W_S_B as an integer, so "40W_S_B..." sets the bar to 40; parseInt throws
                // if that part is not a number. Any message containing "999" is skipped entirely.
                case 113:
                    String msgData = msg.getData().get("result").toString();
                    if (msgData.contains("999")) {
                        return false;
                    }
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, msgData.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(msgData.split("W_S_B")[0]));
                    }
                    break;
            }
            return false;
        }
    });
    private Bean_shouye_yijimulu bean_shouye_yijimulu;
    private List<Bean_erjilanmu> list_bean_erjilanmu;
    private String[] daleiitem;
    private Integer[] daleiitemID;
    private String[] xiaoleiitem;
    private Integer[] xiaoleiitemID;
    private int daleiid = 0;
    private String xiaoleiid = "0";

    private DisplayImageOptions options;

    private ProgressDialog pdialog1;

    private ProgressDialog pdialog2;
    private ProgressDialog pdialog3;

    private static final int COMPRESS_REQUEST_CODE = 2048;

    private String video_type = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuanshipin_weidianying;
    }

    /**
     * Finds views, wires listeners and starts two category requests. Order matters: inttViewSsf
     * must run before initListener and before video_newname is filled, because both use EditTexts
     * it binds. splitAdapter is created earlier because initListener registers a callback on it.
     * feng_ming and video_imgpath are the values initData takes from the intent.
     */
    @Override
    public void initView() {
        //标题栏加上各种元素

        dankejian = (TextView) findViewById(R.id.dankejian);
        dankejian.setOnClickListener(this);
        duozhangjie = (TextView) findViewById(R.id.duozhangjie);
        duozhangjie.setOnClickListener(this);
        jieshaoR1 = (LinearLayout) findViewById(R.id.jieshaoR1);
        jieshaoR1.setOnClickListener(this);
        ketimingcheng01 = (TextView) findViewById(R.id.ketimingcheng01);
        banquanE1 = (EditText) findViewById(R.id.banquanE1);
        laiyuanE2 = (EditText) findViewById(R.id.laiyuanE2);
        zuopinjianjie = (EditText) findViewById(R.id.zuopinjianjie);
        fenleiL1 = (LinearLayout) findViewById(R.id.fenleiL1);
        v1 = (LinearLayout) findViewById(R.id.v1);
        banquanL3 = (LinearLayout) findViewById(R.id.banquanL3);
        laiyuanL3 = (LinearLayout) findViewById(R.id.laiyuanL3);
        v3 = (View) findViewById(R.id.v3);
        linear_xiaolei = (LinearLayout) findViewById(R.id.linear_xiaolei);
        tv_dalei_content = (TextView) findViewById(R.id.tv_dalei_content);
        tv_xiaolei_content = (TextView) findViewById(R.id.tv_xiaolei_content);
        linear_dalei = (LinearLayout) findViewById(R.id.linear_dalei);
        linear_jianjie = (LinearLayout) findViewById(R.id.linear_jianjie);
        linear_type = (LinearLayout) findViewById(R.id.linear_type);
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tuwenjieshao = (EditText) findViewById(R.id.tuwenjieshao);
        vodietype = (TextView) findViewById(R.id.vodietype);
        videopath = (TextView) findViewById(R.id.videopath);
        linear_shangchuanshipin = (LinearLayout) findViewById(R.id.linear_shangchuanshipin);
        linear_fanhui.setOnClickListener(this);
        linear_jianjie.setOnClickListener(this);
        linear_shangchuanshipin.setOnClickListener(this);

        linear_dalei.setOnClickListener(this);
        linear_xiaolei.setOnClickListener(this);
        linear_type.setOnClickListener(this);

        weijiaoyu_shangchuan_zuopin = (Button) findViewById(R.id.weijiaoyu_shangchuan_zuopin);
        weijiaoyu_shangchuan_zuopin.setOnClickListener(this);

        video_upload = (ImageView) findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);

        xiaolei = (TextView) findViewById(R.id.xiaolei);
        xiaolei.setOnClickListener(this);
        fengmian = (ImageView) findViewById(R.id.fengmian);
        noScrollgridview = findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        // getCount is 1, so position is always 0. With no cover yet, 0 <= 0 opens the
        // horizontal/vertical cover popup. With exactly one cover, the image-actions popup opens.
        // With two or more covers, neither condition holds and the tap does nothing.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imglist.size() <= position || imglist.size() == 1) {
                    if (imglist.size() == 1) {
                        showPopupspWindow_rp(position, weijiaoyu_shangchuan_zuopin);
                    } else {
                        showPopupspWindow_queren(linear_fanhui);
                    }
                }
            }
        });

        // The scroll view can take focus and asks for it on every touch, which pulls focus out of
        // an EditText when the user taps an empty area. Returning false leaves the touch to normal
        // scrolling.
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

        // Nested scrolling is off so the split list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        splitAdapter = new Split2Adapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(splitAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Runs on its own thread and its reply arrives later through handler, so the channel
        // arrays stay null until then.
        initHttp_dalei();
        loadingDialog = new LoadingDialog(this);

        inttViewSsf();
        initListener();

        video_newname.setText(feng_ming);
        ImageLoader.getInstance().displayImage(video_imgpath, fengmian, options);
        // The linear_dalei dialog repeats this request. Its parameters are the user ID and the
        // fixed value "5".
        initHttp_xiaolei();
    }

    private void initListener() {


        // Compares the checked button's label with "是" ("yes"). A match sets isSubLedger to "1"
        // and shows the add-user button, the self-share text and the split list. Any other label
        // sets "0" and hides all three.
        rgWhetherToSplit.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            if ("是".equals(radioButton.getText().toString())) {
                isSubLedger = "1";
                tvAddUser.setVisibility(View.VISIBLE);
                tvSelfPrice.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                //个人将获得
            } else {
                isSubLedger = "0";
                tvAddUser.setVisibility(View.GONE);
                tvSelfPrice.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        });

        // Each edit of the price gives the split adapter a new total. parseInt throws on text that
        // is not a whole number, so the field must hold digits only. An emptied field is skipped,
        // and the adapter keeps its last total.
        videoprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    splitAdapter.setTollPirce(Integer.parseInt(s.toString()));
                }
            }
        });


        // The value splitAdapter calls back with is shown after the fixed label.
        splitAdapter.setOnPriceChageListener(price -> tvSelfPrice.setText("个人将获得分账微豆：" + price));
    }

    /**
     * Popup with two cover choices. Both reset isxiancheng so the picked image is added to
     * imglist, and they pass 88 or 7 to pickIcon, which gives that code to BoxingUcrop. The picker
     * itself returns under REQUEST_CODE. The popup replaces the shared popupWindow field, which
     * the option handlers then dismiss.
     */
    public void showPopupspWindow_queren(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);
        TextView shipin = (TextView) contentView.findViewById(R.id.shipin);
        TextView tupian = (TextView) contentView.findViewById(R.id.tupian);
        shipin.setText("上传横屏封面");
        tupian.setText("上传竖屏封面");


        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                isxiancheng = false;
                pickIcon(88);
            }
        });

        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                isxiancheng = false;
                pickIcon(7);


            }
        });

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        // The window is dimmed to half opacity while the popup shows. The dismiss listener below
        // sets alpha back to 1 however the popup closes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 显示窗口
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Binds the second set of form fields. The price and preview-time fields call showVipDialog on
     * click and also on gaining focus, because the first tap on an unfocused EditText only moves
     * focus and does not deliver a click.
     */
    private void inttViewSsf() {


        yiji_dangqi = (LinearLayout) this.findViewById(R.id.yiji_dangqi);
        yiji_dangqi.setOnClickListener(this);

        erji_dangqi = (LinearLayout) this.findViewById(R.id.erji_dangqi);
        erji_dangqi.setOnClickListener(this);
        sanji_dangqi = (LinearLayout) this.findViewById(R.id.sanji_dangqi);
        sanji_dangqi.setOnClickListener(this);
        yiji_jia = (TextView) this.findViewById(R.id.yiji_jia);
        erji_jia = (TextView) this.findViewById(R.id.erji_jia);
        sanji_jia = (TextView) this.findViewById(R.id.sanji_jia);
        yiji_num = (EditText) this.findViewById(R.id.yiji_num);
        erji_num = (EditText) this.findViewById(R.id.erji_num);
        sanji_num = (EditText) this.findViewById(R.id.sanji_num);
        productiontime = (TextView) this.findViewById(R.id.productiontime);
        productiontime.setOnClickListener(this);
        videofenmian = (ImageView) this.findViewById(R.id.videofenmian);
        countryofproduction = (EditText) this.findViewById(R.id.countryofproduction);
        actorname = (EditText) this.findViewById(R.id.actorname);
        screenwritername = (EditText) this.findViewById(R.id.screenwritername);
        directorname = (EditText) this.findViewById(R.id.directorname);
        video_newname = (EditText) this.findViewById(R.id.video_newname);
        videoprice = (EditText) this.findViewById(R.id.videoprice);
        shichang = (EditText) this.findViewById(R.id.shichang);
        introduction = (EditText) this.findViewById(R.id.introduction);
        //标签
        video_label = (TextView) this.findViewById(R.id.video_label);
        videoprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        videoprice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showVipDialog();
                }
            }
        });
        shichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        shichang.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showVipDialog();
                }
            }
        });


    }

    /**
     * Delegates the check to AuthenticatedUserOrVip with this activity. Whatever it shows or
     * blocks is decided there.
     */
    private void showVipDialog() {
        new AuthenticatedUserOrVip().isAuthenticated(this);
    }

    /**
     * 大类别
     */
    private void initHttp_dalei() {
        // Sends no parameters. The job runs on a new thread, and its reply arrives through
        // handler.
        String[] params = {};
        UsersThread_01206A thread = new UsersThread_01206A("shouye_yijilanmu", params, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Sends the user ID, the selected channel ID, the selected subcategory ID and "1" under the
     * action name "initHttp_dalei". Called each time a subcategory is chosen.
     */
    private void initHttp_bf() {
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), daleiid + "", xiaoleiid, "1"};
        UsersThread_01206A thread = new UsersThread_01206A("initHttp_dalei", params, handler);
        new Thread(thread.runnable).start();
    }

    /**
     * Sends the user ID and the fixed "5", the same literal that is passed as channel to the topic
     * editor and in the publish parameters.
     */
    private void initHttp_xiaolei() {
        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(), "5"};
        UsersThread_01206A thread = new UsersThread_01206A("initHttp_erjimulu", params, handler);
        new Thread(thread.runnable).start();
    }


    /**
     * Memory and disk caching, plus RGB_565 at two bytes per pixel instead of four, keep cover
     * previews light. The ImageResizer makes 200x200 thumbnails. getStringExtra gives null for a
     * missing extra, so these fields can be null instead of "".
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        m_imageWork = new ImageResizer(this, 200, 200);
        Intent intent = getIntent();
        video_imgpath = intent.getStringExtra("video_imgpath");
        video_path = intent.getStringExtra("video_path");
        video_shichang = intent.getStringExtra("video_shichang");
        feng_ming = intent.getStringExtra("video_name");
    }

    /**
     * All listeners registered with `this` end here, keyed by view ID.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.productiontime:
                showPopupspWindow1();
                break;
            case R.id.dankejian://选中单课件，取消多章节
                dankejian.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
                duozhangjie.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                jieshaoR1.setVisibility(View.VISIBLE);
                banquanL3.setVisibility(View.VISIBLE);
                laiyuanL3.setVisibility(View.VISIBLE);
                fenleiL1.setVisibility(View.VISIBLE);
                v1.setVisibility(View.VISIBLE);
                xiaoleiid = "0";
                ketimingcheng01.setText("");
                kejianleixing = "1";
                break;
            // Multi-chapter mode opens the topic editor with request code 307. onActivityResult
            // reads its answer only when the result code is 7.
            case R.id.duozhangjie:
                duozhangjie.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
                dankejian.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                kejianleixing = "4";
                Intent intent = new Intent(this, Activity_BianjiKeTiMingCheng01215.class);
                intent.putExtra("kejianleixing", kejianleixing);
                intent.putExtra("channelID", "5");
                startActivityForResult(intent, 307);
                break;

            case R.id.linear_dalei://选择大类
                new AlertDialog.Builder(this).setItems(daleiitem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chosen index reads both the bean list and the parallel arrays built
                        // in case 6, so they must keep the same length and order. The subcategory
                        // list is then requested again.
                        daleiid = bean_shouye_yijimulu.getShouyeyijilanmu().get(which).getId();

                        tv_dalei_content.setText(daleiitem[which]);
                        channelID = String.valueOf(daleiitemID[which]);
                        initHttp_xiaolei();
                    }
                }).show();

                break;
            case R.id.linear_xiaolei://选择小类前先选大类
                new AlertDialog.Builder(this).setItems(xiaoleiitem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same index on list_bean_erjilanmu and on the arrays from case
                        // 4. Choosing a subcategory also starts initHttp_bf.
                        xiaoleiid = list_bean_erjilanmu.get(which).getId();
                        tv_xiaolei_content.setText(xiaoleiitem[which]);
                        channel2ID = String.valueOf(xiaoleiitemID[which]);

                        initHttp_bf();
                    }
                }).show();
                break;
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.video_upload:
                VideoUploadZongActivity_01215.startActivity(this, Activity_zhuyexialafabu.class, "", Integer.MAX_VALUE, 1);
                break;
            case R.id.xiaolei://选择分类
                new AlertDialog.Builder(this).setItems(xiaoleiitem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xiaoleiid = list_bean_erjilanmu.get(which).getId();
                        xiaolei.setText(xiaoleiitem[which]);
                        channel2ID = String.valueOf(xiaoleiitemID[which]);

                        initHttp_bf();
                    }
                }).show();
                break;
            case R.id.linear_type://发布到哪里？续集？
                String[] items = {"添加续集", "最新上传"};
                new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {

                            // With no earlier uploads loaded, the choice falls back to a new
                            // upload and clears video_type.
                            if (list_bean_weijiaoyu_dalei == null || list_bean_weijiaoyu_dalei.size() == 0) {
                                Toast.makeText(Activity_shangchuanshipin_weidianying.this, "没有上传过", Toast.LENGTH_SHORT).show();
                                video_type = "";
                                vodietype.setText("最新上传");
                                return;
                            }
                            final List<String> list_s = new ArrayList<>();
                            // Every past upload is offered. Because names are added in list order,
                            // the index chosen in the dialog also indexes list_bean_weijiaoyu_dalei.
                            for (int i = 0; i < list_bean_weijiaoyu_dalei.size(); i++) {
                                list_s.add(list_bean_weijiaoyu_dalei.get(i).getMicro_name());
                            }
                            String[] items = new String[list_s.size()];
                            list_s.toArray(items);
                            AlertDialog.Builder builder = new AlertDialog.Builder(Activity_shangchuanshipin_weidianying.this);
                            builder.setTitle("请选择");
                            builder.setItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    vodietype.setText(list_s.get(which) + " 后续");
                                    // video_type holds the ID of the chosen earlier upload; ""
                                    // means a new upload.
                                    video_type = list_bean_weijiaoyu_dalei.get(which).getId();
                                }
                            });
                            builder.show();

                        } else if (which == 1) {
                            video_type = "";
                            vodietype.setText("最新上传");
                        }
                    }
                }).show();
                break;
            case R.id.weijiaoyu_shangchuan_zuopin:
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the form in a fixed order and shows only the first failing message. Once every
     * check passes, it builds one of two positional parameter arrays and starts the publish job on
     * a new thread.
     */
    private void submitData() {

        // An empty price gives "0", "30" gives "1" and "0" gives "0". parseInt throws on non-digit
        // text.
        String isViprice = (videoprice.getText().toString().equals("")) ? "0" : (videoprice != null && Integer.parseInt(videoprice.getText().toString()) > 0) ? "1" : "0";
        if ("".equals(video_newname.getText().toString())) {//课程名称
            Toast.makeText(this, "请输入作品名称", Toast.LENGTH_LONG).show();
        } else if ("".equals(ketimingcheng01.getText().toString()) && kejianleixing.equals("4")) {
            //课题名称和简介为空的话
            Toast.makeText(this, "请选择课题", Toast.LENGTH_LONG).show();
        } else if ("0".equals(xiaoleiid)) {//分类类别
            Toast.makeText(this, "请选择发布分类", Toast.LENGTH_LONG).show();
        } else if ("".equals(zuopinjianjie.getText().toString()) && kejianleixing.equals("1")) {//课程简介
            Toast.makeText(this, "请输入课程介绍", Toast.LENGTH_LONG).show();
        } else if ("1".equals(leixing_x) && "".equals(zuopinjianjie.getText().toString())) {//类型，课程简介
            Toast.makeText(this, "请输入课程介绍", Toast.LENGTH_LONG).show();
        } else if ("1".equals(isViprice) && TextUtils.isEmpty(shichang.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入预看时间");
        } else if ("1".equals(isSubLedger) && splitAdapter.priceExceeds()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请核对分账金额");
        } else if (imglist.size() > 0 && !TextUtils.isEmpty(image)) {
            if (!"".equals(videoUrl) && videoUrl != null) {
                String shareData = "";
                if ("1".equals(isSubLedger)) {
                    shareData = new Gson().toJson(splitAdapter.getData());
                }
                String[] params;
                // video_padding is the episode count returned by the topic editor. From episode 1
                // on, the course intro is cleared before it is read, and the next episode number
                // is one higher: "2" sends "3". The topic title goes in the slot where the other
                // layout sends the work name.
                if ("4".equals(kejianleixing)) {
                    if (Integer.parseInt(video_padding) >= 1) {
                        zuopinjianjie.setText("");
                    }
                    String nextPadding = (Integer.parseInt(video_padding) + 1) + "";
                    // Values are read by position, so inserting or dropping an entry shifts every
                    // later one. The preview time is sent as an integer string, "0" when shichang
                    // is blank, and shareData is "" unless splitting is on.
                    params = new String[]{
                            MyAccountModel.getInstance().getLoginBean().getId(),
                            video_id,
                            kejianleixing, "5", xiaoleiid, ketimingcheng01.getText().toString(),
                            image,
                            videoUrl,
                            nextPadding,
                            video_shichang,
                            "1",
                            zuopinjianjie.getText().toString(),
                            isViprice, videoprice.getText().toString(),
                            "",
                            "", "", "",
                            "", "", "", banquanE1.getText().toString(),
                            "", "", zuopinjianjie.getText().toString(), "0",
                            laiyuanE2.getText().toString(),
                            yiji_num.getText().toString(), erji_num.getText().toString(), sanji_num.getText().toString(),
                            video_newname.getText().toString(), "",
                            TextUtils.isEmpty(shichang.getText().toString().trim()) ? "" + 0 : Integer.parseInt(shichang.getText().toString()) + "",
                            shareData
                    };
                } else {
                    params = new String[]{
                            MyAccountModel.getInstance().getLoginBean().getId(),
                            "",
                            kejianleixing,
                            "5", xiaoleiid,
                            video_newname.getText().toString(),
                            image,
                            videoUrl, "",
                            video_shichang,
                            "0",
                            zuopinjianjie.getText().toString(),
                            isViprice,
                            videoprice.getText().toString(),
                            "", "", "", "", "", "", "",
                            banquanE1.getText().toString(), "", "", zuopinjianjie.getText().toString(), "0", laiyuanE2.getText().toString(),
                            yiji_num.getText().toString(), erji_num.getText().toString(), sanji_num.getText().toString(), "", "",
                            TextUtils.isEmpty(shichang.getText().toString().trim()) ? "" + 0 : Integer.parseInt(shichang.getText().toString()) + "",
                            shareData
                    };
                }


                // The publish call runs off the main thread, and its answer comes back through
                // handler.
                UserThread_01152 thread = new UserThread_01152("weijiaoyu_fabu", params, handler);
                new Thread(thread.runnable).start();
            } else {
                Toast.makeText(this, "请上传课件视频", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "请上传课件封面", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Popup of verification choices. Each option opens its own screen, several with a "TAGESGD"
     * label naming what to upload, and then dismisses the shared popupWindow. Dimming works as in
     * the cover popup.
     */
    public void showPopupspWindow_woyaorenzheng(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhuyexiala_renzheng_01215, null);

        final View zhuanjia = contentView.findViewById(R.id.zhuanjia);
        zhuanjia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin_weidianying.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        final View meiti = contentView.findViewById(R.id.meiti);
        meiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Activity_shangchuanshipin_weidianying.this, Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
                popupWindow.dismiss();
            }
        });


        final View mingshi = contentView.findViewById(R.id.mingshi);
        mingshi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Starts the screen through GlobalUtil_01205 with key-value extras instead of
                // building an Intent directly.
                GlobalUtil_01205.startActivity(Activity_shangchuanshipin_weidianying.this, Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });

        final View huodong = contentView.findViewById(R.id.huodong);
        huodong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin_weidianying.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        final View rencai = contentView.findViewById(R.id.rencai);
        rencai.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin_weidianying.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });


        final View shangjia = contentView.findViewById(R.id.shangjia);
        shangjia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin_weidianying.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });


        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 显示窗口
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0); //设置layout在PopupWindow中显示的位置
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });

    }

    /**
     * popupwindow 选择年月日
     */
    private void showPopupspWindow1() {
        // Date popup. Cancel only closes it. Sure writes year-month-day without zero padding, so
        // months and days below ten get a single digit.
        View view = LayoutInflater.from(this).inflate(R.layout.birthday_dialog_layout, null);
        tv_cancel = (TextView) view.findViewById(com.wsb.common.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = numberpicker.getValue();
                int moth = numberpicker2.getValue();
                int day = numberpicker3.getValue();
                productiontime.setText(year + "-" + moth + "-" + day);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.productiontime), Gravity.NO_GRAVITY, 0, StatusBarUtil.getStatusBarHeight(this));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(productiontime);
        // The pickers are configured after the popup is shown. Day starts with 31 possible values
        // to match the initial January, and later limits come from the two listeners.
        numberpicker = (NumberPicker) view.findViewById(R.id.year_wheel);
        numberpicker.setMaxValue(2030);
        numberpicker.setMinValue(2019);
        numberpicker.setValue(2019);
        numberpicker.setFocusable(true);
        numberpicker.setFocusableInTouchMode(true);
        numberpicker.setOnValueChangedListener(yearChangedListener);


        numberpicker2 = (NumberPicker) view.findViewById(R.id.month_wheel);
        numberpicker2.setMaxValue(12);
        numberpicker2.setMinValue(1);
        numberpicker2.setValue(1);
        numberpicker2.setFocusable(true);
        numberpicker2.setFocusableInTouchMode(true);
        numberpicker2.setOnValueChangedListener(monthChangedListener);

        numberpicker3 = (NumberPicker) view.findViewById(R.id.day_wheel);
        numberpicker3.setMaxValue(31);
        numberpicker3.setMinValue(1);
        numberpicker3.setValue(1);
        numberpicker3.setFocusable(true);
        numberpicker3.setFocusableInTouchMode(true);

    }

    /**
     * Only February depends on the year. With February selected, moving to 2028 allows 29 days and
     * moving to 2027 allows 28.
     */
    private NumberPicker.OnValueChangeListener yearChangedListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (numberpicker2.getValue() == 2) {
                numberpicker3.setMaxValue(isLeapYear(newVal) ? 29 : 28);
            }
        }

    };

    /**
     * Gregorian rule: 2028 is leap, 2100 is not because it is a century not divisible by 400, and
     * 2000 is.
     */
    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Attached to the month picker. NumberPicker clamps its current value when the maximum drops,
     * so day 31 becomes 30 on switching to April and 28 or 29 on switching to February.
     */
    private NumberPicker.OnValueChangeListener monthChangedListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // A change of month sets the day limit. February gets 29 in a leap year and 28
            // otherwise, and months not listed get 30.
            selectedMonth = newVal;
            int a = 0;
            if (selectedMonth == 2) {
                a = isLeapYear(numberpicker.getValue()) ? 29 : 28;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 1) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 3) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 5) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 7) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 8) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 10) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else if (selectedMonth == 12) {
                a = 31;
                numberpicker3.setMaxValue(a);
            } else {
                a = 30;
                numberpicker3.setMaxValue(a);
            }
        }
    };

    /**
     * Adds a split row only when every row is filled, a non-zero price is set and
     * splitAdapter.priceEquals() is false, checked in that order. Otherwise a toast names the
     * failed condition.
     */
    @OnClick(R.id.tv_add_user)
    public void onViewClicked() {
        if (splitAdapter.isNullData()) {
            ToastUtil.shortToast(this, "还有一项未填写，请填写完整");
            return;
        }
        if (TextUtils.isEmpty(videoprice.getText().toString()) || Integer.parseInt(videoprice.getText().toString()) == 0) {
            ToastUtil.shortToast(this, "请先设置观看价格");
            return;
        }
        if (splitAdapter.priceEquals()) {
            ToastUtil.shortToast(this, "不能再添加了");
            return;
        }
        // The new row is empty. notifyItemInserted at size - 1 refreshes just the appended row,
        // for example index 2 when the list grows to three.
        items.add(new SplitItem("", ""));
        splitAdapter.notifyItemInserted(items.size() - 1);
    }


    /**
     * Request code passed to Boxing.start in pickIcon and matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * Actions for the cover at pos: move it to index 0, the only index GridAdapter shows, or
     * remove it. pos comes from the grid tap and is valid only while imglist stays unchanged.
     */
    public void showPopupspWindow_rp(int pos, View view) {
        View v = LayoutInflater.from(this).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimg = (CheckedTextView) v.findViewById(R.id.oneimg);
        CheckedTextView deleteimg = (CheckedTextView) v.findViewById(R.id.deleteimg);
        oneimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String el = imglist.get(pos);
                imglist.remove(pos);
                imglist.add(0, el);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imglist.remove(pos);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        ((TextView) v.findViewById(R.id.quxiao)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 显示窗口
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Grid adapter that reports one cell. When imglist is empty, position 0 equals its size and
     * gets the add icon; otherwise the cell shows a 200x200 thumbnail of the first path.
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

        @Override
        public int getCount() {
            // 只显示一张封面
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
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

            convertView = inflater.inflate(R.layout.item_published_grida_01152,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView
                    .findViewById(R.id.item_del_image);
            convertView.setTag(holder);
            if (position == imglist.size()) {
                //加号的背景
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                // Both branches hide the delete label, so it is never shown.
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
            }

            return convertView;
        }

        public void update() {
        }


        public class ViewHolder {
            public ImageView image;
            public TextView item_del_image;
        }
    }


    /**
     * Path of the file takePhoto asks the camera to write. Used when the camera result carries no
     * data URI.
     */
    String mImagePath = "";
    public void pickIcon(int mRequestCode) {
        String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {

            Toast.makeText(this.getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingUcrop uCrop = new BoxingUcrop(mRequestCode);
        // The crop engine is a shared singleton, so each call replaces the one set by the previous
        // pick.
        BoxingCrop.getInstance().init(uCrop);

        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren)
        ).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * System content picker for any image type, reporting under request code 3.
     */
    private void xiangce() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        startActivityForResult(intent, 3);
    }

    /**
     * 响应startActivityForResult
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param imageReturnedIntent 返回的Intent
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Topic editor result (307 with result code 7). The intent is read without a null check,
        // so this pair must carry data.
        if (requestCode == 307 && resultCode == 7) {
            String title = imageReturnedIntent.getStringExtra("title");//课题
            video_padding = imageReturnedIntent.getStringExtra("video_padding");//集数
            leixing_x = imageReturnedIntent.getStringExtra("leixing_x");
            video_id = imageReturnedIntent.getStringExtra("video_id");//返回课时id
            first_level_id = imageReturnedIntent.getStringExtra("first_level_id");//课程id
            if (!"".equals(video_padding) && video_padding != null) {
                if (Integer.parseInt(video_padding) >= 1) {
                    jieshaoR1.setVisibility(View.GONE);
                    banquanL3.setVisibility(View.GONE);
                    laiyuanL3.setVisibility(View.GONE);
                    banquanE1.setText("");
                    laiyuanE2.setText("");
                    v1.setVisibility(View.GONE);
                    fenleiL1.setVisibility(View.GONE);
                    if (!"".equals(first_level_id) && first_level_id != null) {
                        //判断课程id
                        xiaoleiid = first_level_id;
                    }

                } else {
                    jieshaoR1.setVisibility(View.VISIBLE);

                    banquanL3.setVisibility(View.VISIBLE);

                    laiyuanL3.setVisibility(View.VISIBLE);

                }
            } else {
                jieshaoR1.setVisibility(View.VISIBLE);
                banquanL3.setVisibility(View.VISIBLE);
                laiyuanL3.setVisibility(View.VISIBLE);
                fenleiL1.setVisibility(View.VISIBLE);
                v1.setVisibility(View.VISIBLE);
                video_padding = "0";
            }
            if (!"".equals(title)) {
                ketimingcheng01.setText(title);
            }

        }
        // Request code 1 is also the value of TAKE_PICTURE. This block needs a non-null intent,
        // reads a video path from its extras and returns. The next block needs RESULT_OK (-1)
        // and treats the result as a photo.
        if (requestCode == 1) {
            if (imageReturnedIntent == null) {
                return;
            }
            Bundle bundle = imageReturnedIntent.getExtras();
            video_path = bundle.getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
            return;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String imgPath;
            if (imageReturnedIntent != null
                    && imageReturnedIntent.getData() != null) {

                imgPath = imageReturnedIntent.getData().getEncodedPath();
            } else {
                imgPath = mImagePath;
            }
            isxiancheng = true;
            xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
            //++++++++++++++++++++++++此处做图片上传++++++++++++++++++++++++++++++++++++++++++++++++++++++
            pdialog2 = ProgressDialog.show(Activity_shangchuanshipin_weidianying.this, "上传中...", "请您耐心等待！");
            UploadLubanHelper.uplaodCompressPictures(this,imgPath, handler);
            return;
        }
        // A remaining OK result is read as a Boxing result, and only the first picked media is
        // used, matching the single-image mode.
        if (resultCode == RESULT_OK) {
            List<BaseMedia> mMedias = Boxing.getResult(imageReturnedIntent);
            BaseMedia baseMedia = mMedias.get(0);
            if (requestCode == REQUEST_CODE) {
                String path;
                if (baseMedia instanceof ImageMedia) {

                    path = ((ImageMedia) baseMedia).getThumbnailPath();//imagemadia里面有原图和裁剪图，优先使用裁剪图
                } else {
                    path = baseMedia.getPath();
                }
                // Single-picture mode uploads just this path. Otherwise the path is added to
                // imglist and every non-empty path in the list is uploaded again. Each reply lands
                // in case 101, which replaces image while cishu is 0, so image ends up with the
                // URL whose reply arrives last.
                if (isxiancheng == true) {
                    xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
                    //++++++++++++++++++++++++此处做图片上传++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
                    pdialog3 = ProgressDialog.show(Activity_shangchuanshipin_weidianying.this, "上传中...", "请您耐心等待！");
                    UploadLubanHelper.uplaodCompressPictures(this,path, handler);
                } else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();

                    //++++++++++++++++++++++++此处做图片上传++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                            UploadLubanHelper.uplaodCompressPictures(this,imglist.get(i), handler);
                        }
                    }
                }
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                String path;
                if (baseMedia instanceof ImageMedia) {
                    path = ((ImageMedia) baseMedia).getThumbnailPath();
                } else {
                    path = baseMedia.getPath();
                }
                if (isxiancheng) {
                    xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
                } else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                }
                final List<ImageMedia> imageMedia = new ArrayList<>(1);
            }
        }
    }

    /**
     * Turns a content URI into a file path through the MediaStore DATA column, falling back to a
     * lookup by document ID when that column is null. The path is then compressed and stored in
     * the tupian1 to tupian9 slot selected by tu, with a thumbnail in the matching view. A null
     * intent or URI shows a toast and stops.
     */
    protected void upimg(Intent data) {
        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");
        String imgPath;
        if (data == null) {
            Toast.makeText(this, "Unselected picture", Toast.LENGTH_LONG).show();
            return;
        }
        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "Choose a picture file to make a mistake", Toast.LENGTH_LONG).show();
            return;
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(photoUri, proj, null, null, null);
        if (cursor != null) {
            int column_index;
            column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);//获取指定列的索引
            cursor.moveToFirst();
            imgPath = cursor.getString(column_index);//图片实际路径
            if (imgPath == null) {
                // A document ID has the form "<type>:<id>". The part after the colon is matched
                // against the media _ID column.
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                String id = wholeID.split(":")[1];
                String[] column = { MediaStore.Images.Media.DATA };
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor1 = getContentResolver().
                        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{ id }, null);
                cursor1.moveToFirst();
                imgPath = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            // A file over 200 KB comes back as a smaller copy, possibly under a different path.
            imgPath = compressPic(imgPath);
        } else {
            imgPath = compressPic(data.getData().getEncodedPath());
        }

        // tu must be one of "1" to "9". Any other value leaves every slot unchanged, and a null tu
        // throws.
        if (tu.equals("1")) {
            tupian1 = imgPath;
            tu1.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("2")) {
            tupian2 = imgPath;
            tu2.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("3")) {
            tupian3 = imgPath;
            tu3.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("4")) {
            tupian4 = imgPath;
            tu4.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("5")) {
            tupian5 = imgPath;
            tu5.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("6")) {
            tupian6 = imgPath;
            tu6.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("7")) {
            tupian7 = imgPath;
            tu7.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("8")) {
            tupian8 = imgPath;
            tu8.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        } else if (tu.equals("9")) {
            tupian9 = imgPath;
            tu9.setImageBitmap(m_imageWork.processBitmapNet(imgPath, 200, 200));
        }
    }

    /**
     * Files of 204800 bytes or less are returned untouched. Larger ones are decoded at a quarter
     * of each dimension (inSampleSize 4, so 4000x3000 becomes 1000x750) and saved as JPEG at
     * quality 80. If a file with the same name exists in the external storage root, the original
     * file is overwritten and its path returned. Otherwise the copy goes to that root and the new
     * path is returned.
     */
    private String compressPic(String imgPath) {
        File file = new File(imgPath);
        if (file.length() > 1024 * 200) {
            Bitmap bm = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bounds-only pass reads the dimensions without allocating pixels. The fixed
                // sample size below does not use them.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(imgPath, options);

                options.inJustDecodeBounds = false;

                int be = 4;
                options.inSampleSize = be;

                bm = BitmapFactory.decodeFile(imgPath, options);

                FileOutputStream b = null;
                try {
                    File f = new File(Environment.getExternalStorageDirectory() + "/" + file.getName());

                    if (f.exists()) {
                        b = new FileOutputStream(file);
                    } else {
                        b = new FileOutputStream(new File(imgPath = Environment.getExternalStorageDirectory() + "/" + file.getName()));
                    }
                    bm.compress(Bitmap.CompressFormat.JPEG, 80, b);
                    try {
                        b.flush();
                        b.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            } finally {
                // The bitmap is freed in finally so a failed write does not keep the decoded
                // pixels alive.
                if (bm != null && !bm.isRecycled()) {
                    bm.recycle();

                    System.gc();
                }
            }
        }
        return imgPath;
    }

    /**
     * Starts the camera only when external storage is mounted. The photo file is named by the
     * current time to the second and placed in the app's pictures folder. From API 23 the output
     * URI is a MediaStore row pointing at that file; below that it is a file URI. Either way,
     * mImagePath keeps the path for onActivityResult.
     */
    private void takePhoto() {

        // 判断内存卡是否可用，可用的话就进行存储
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            String filename = "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                    .format(new Date())
                    + ".jpg";
            File f = new File(path, filename);
            Uri u = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
                u = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                u = Uri.fromFile(f);
            }
            mImagePath = f.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
            startActivityForResult(intent, TAKE_PICTURE);

        }
    }
}
