package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.app.Activity;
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
import android.util.Log;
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
import android.widget.RelativeLayout;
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
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_Bianji;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.StatusBarUtil;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiEditText;
import com.net.weishibao.redirect.resolverA.uiface.Activity_BianjiKeTiMingCheng01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_toupiao;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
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

public class Activity_shangchuanshipin extends BaseActivity implements View.OnClickListener {

    /**
     * Request code checked only in the cover branch of onActivityResult; a result with it shows or
     * stores the picked path but starts no upload.
     */
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Both Boxing pickers start with this code, so onActivityResult cannot tell a cover pick from
     * a content-image pick by the code alone; it relies on is_title for that.
     */
    private static final int REQUEST_CODE = 1024;

    /**
     * Read from the launch extra "id"; getStringExtra returns null when the extra is absent, which
     * replaces the "" default.
     */
    private String id = "";
    private MyGridView noScrollgridview;
    private LinearLayout linear_jianjie,
            linear_fanhui, linear_shangchuanshipin, linear_type,
            linear_dalei, linear_xiaolei, linear_tupian, linear_wenzi;
    private TextView tv_dalei_content, tv_xiaolei_content,
            tv_cancel, tv_title, vodietype, videopath;
    private Button weijiaoyu_shangchuan_zuopin;
    private DialogUtils dialogUtils;
    private NumberPicker numberpicker, numberpicker2, numberpicker3;
    private TextView xiaolei, duozhangjie, dankejian, ketimingcheng01, productiontime, video_label;
    private EditText banquanE1, laiyuanE2, yiji_num, erji_num, sanji_num, directorname, screenwritername, actorname, countryofproduction;
    private EditText video_newname, videoprice, introduction, shichang;
    private RelativeLayout ketimingR1, jieshaoR1;
    private LinearLayout fenleiL1, erji_dangqi, sanji_dangqi, yiji_dangqi, erji_yincang, sanji_yincang, yiji_yincang;
    private TextView yiji_jia, erji_jia, sanji_jia;
    private LinearLayout v1, banquanL3, laiyuanL3;
    private View v3;
    private EditText tuwenjieshao;
    private PopupWindow popupWindow;
    private List<Bean_weijiaoyu_dalei> list_bean_weijiaoyu_dalei;
    private List<Bean_weijiaoyu_xiaolei> list_bean_weijiaoyu_xiaolei;
    private List<Bean_erjilanmu> list_bean_erjilanmu;
    private Bean_shouye_yijimulu bean_shouye_yijimulu;
    private String[] xiaoleiitem;
    private Integer[] xiaoleiitemID;
    /**
     * Views of the intro blocks, in the same order as list_wenhuaquan_bianji: index i in one list
     * always describes the same block as index i in the other, because addView appends here just
     * after the caller appends the bean.
     */
    private List<View> list_view;
    /**
     * Next block id. Each new block takes the current value and the caller then increments it;
     * deleting a block does not lower it, so ids from 0 upward are unique for the life of the
     * screen.
     */
    private int idj;
    /**
     * Beans of the intro blocks; each bean's id matches the view id that addView gave its view,
     * which is how click handlers find a block's current index after earlier blocks were deleted.
     */
    public List<Bean_wenhuaquan_Bianji> list_wenhuaquan_bianji;
    private LinearLayout linear_add;
    private ImageView video_upload, xczhaipianup, fengmian, videofenmian, tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8, tu9;
    private ImageView copyrightCertificate;
    /**
     * Cover image URL from the video upload reply (handler case 111); null there means the upload
     * was rejected.
     */
    private String videoPic;
    /**
     * Set only by handler case 111 on an accepted upload; submitData refuses to publish while it
     * is null or empty.
     */
    private String videoUrl;
    private LoadingDialog loadingDialog;
    /**
     * Starts from the launch extra and is replaced by the "video_path" returned under request code
     * 1 before the upload starts.
     */
    private String video_path = "";
    private String video_imgpath = "";
    /**
     * Video length in milliseconds as a decimal string, computed in handler case 111 and sent in
     * the publish parameters; stays "" until an upload succeeds.
     */
    private String video_shichang = "";
    private String feng_ming = "";
    private LayoutInflater layoutInflater;
    private DisplayImageOptions options;
    private ImageView l13, l22, l32, l42, l62, l72;
    private int selectedMonth = 0;
    /**
     * Upload progress dialogs; handler case 101 dismisses whichever of them exist after an image
     * URL arrives.
     */
    private ProgressDialog pdialog1, pdialog2, pdialog3;
    private ImageResizer m_imageWork = null;
    /**
     * In the cover branch of onActivityResult, true means the pick is shown in xczhaipianup and
     * uploaded directly, false means it is added to imglist; the cover popup sets it to false and
     * a camera result sets it to true.
     */
    private boolean isxiancheng = false;
    private GridAdapter adapter;
    /**
     * Local paths of the chosen cover. The grid shows a single cell, and submitData requires at
     * least one entry here as well as an uploaded URL in image.
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    private Uri photoUri;
    private int num = 0;
    /**
     * Stays 0 in this class, so handler case 101 replaces image on every cover upload instead of
     * joining URLs with commas.
     */
    private int cishu = 0;
    private int jobpnum = 0;
    private String jobp = "";
    private String[] joboic;
    /**
     * Uploaded cover URL written by handler case 101 while is_title is "fengmian"; submitData
     * treats "" as no cover.
     */
    private String image = "";
    private String tu;
    private String tupian1 = "";
    private String tupian2 = "";
    private String tupian3 = "";
    private String tupian4 = "";
    private String tupian5 = "";
    private String tupian6 = "";
    private String tupian7 = "";
    private String tupian8 = "";
    private String tupian9 = "";
    /**
     * Routing state for picker results and image upload replies: "fengmian" for the cover,
     * "addImg" for new picture blocks, "updateImg" to replace the picture of block click_id, and
     * "addvideo" for the video block. It must be set before a picker starts, since the reply is
     * routed by its value at arrival time.
     */
    private String is_title = "fengmian";
    /**
     * Index into list_wenhuaquan_bianji and list_view of the block being edited; set by the block
     * click handlers and read by the 206 result and by handler case 101.
     */
    private int click_id;
    /**
     * "1" after a dankejian click and "4" after a duozhangjie click; "4" makes submitData require
     * a topic and send the series parameter set.
     */
    private String kejianleixing = "1";
    private String daleiitem[];
    private Integer daleiitemID[];
    private String id_dalei;
    private String isviprice;
    /**
     * "0" means no category chosen yet and blocks submitData; set from the category dialogs or
     * from first_level_id of a topic result.
     */
    private String xiaoleiid = "0";
    private String channel2ID;
    private String channelID;
    private int daleiid = 0;
    /**
     * Set by the linear_type dialog: "" for a new upload or the id of the chosen earlier work.
     */
    private String video_type = "";
    /**
     * HTML of the intro blocks, rebuilt on each submit click and embedded by getStr; submitData
     * also checks it for "" to require an intro.
     */
    String divs = "";
    /**
     * Chapter count of the chosen topic from the 307 result, "0" when the topic screen returns
     * none; submitData parses it as an int for kejianleixing "4".
     */
    private String video_padding = "";
    /**
     * "1" from the topic result makes an intro required, in the same way kejianleixing "1" does.
     */
    private String leixing_x = "0";
    /**
     * Topic id from the 307 result, sent as the second publish parameter in the series branch.
     */
    private String video_id = "";
    private String first_level_id = "";
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the split rows in items; the price watcher pushes the total price into it and it
     * reports the remaining share back through the listener.
     */
    private Split2Adapter splitAdapter;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    //是否分账 0-false, 1-true
    private String isSubLedger = "0";
    @BindView(R.id.rg_whether_to_split)
    RadioGroup rgWhetherToSplit;
    @BindView(R.id.tv_self_price)
    TextView tvSelfPrice;
    /**
     * List shared with splitAdapter; rows are appended here and the adapter must be told of each
     * insert.
     */
    private ArrayList<SplitItem> items = new ArrayList<>();
    @BindView(com.lxj.xpopup.R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Runs the setup that needs no views: image loader options, empty block lists and the launch
     * extras "id", "video_path" and "video_name", any of which may be null.
     */
    @Override
    public void initData(Bundle bundle) {
        m_imageWork = new ImageResizer(this, 200, 200);
        idj = 0;
        list_wenhuaquan_bianji = new ArrayList<Bean_wenhuaquan_Bianji>();
        layoutInflater = LayoutInflater.from(this);
        // RGB_565 stores 2 bytes per pixel instead of 4, halving memory for loaded images at the
        // cost of alpha.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        list_view = new ArrayList<View>();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        video_path = intent.getStringExtra("video_path");
        feng_ming = intent.getStringExtra("video_name");
    }

    /**
     * Looks up the views and wires click handlers. inttViewSsf must run before initListener,
     * because initListener attaches a watcher to videoprice, which inttViewSsf looks up.
     */
    @Override
    public void initView() {
        linear_tupian = (LinearLayout) findViewById(R.id.linear_tupian);
        linear_wenzi = (LinearLayout) findViewById(R.id.linear_wenzi);
        linear_tupian.setOnClickListener(this);
        linear_wenzi.setOnClickListener(this);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        dankejian = (TextView) findViewById(R.id.dankejian);
        dankejian.setOnClickListener(Activity_shangchuanshipin.this);
        duozhangjie = (TextView) findViewById(R.id.duozhangjie);
        duozhangjie.setOnClickListener(Activity_shangchuanshipin.this);
        ketimingR1 = (RelativeLayout) findViewById(R.id.ketimingR1);
        ketimingR1.setOnClickListener(Activity_shangchuanshipin.this);
        ketimingcheng01 = (TextView) findViewById(R.id.ketimingcheng01);
        xiaolei = (TextView) findViewById(R.id.xiaolei);
        xiaolei.setOnClickListener(Activity_shangchuanshipin.this);
        video_upload = (ImageView) findViewById(R.id.video_upload);
        video_upload.setOnClickListener(Activity_shangchuanshipin.this);
        jieshaoR1 = (RelativeLayout) findViewById(R.id.jieshaoR1);
        banquanE1 = (EditText) findViewById(R.id.banquanE1);
        laiyuanE2 = (EditText) findViewById(R.id.laiyuanE2);
        fenleiL1 = (LinearLayout) findViewById(R.id.fenleiL1);
        v1 = (LinearLayout) findViewById(R.id.v1);
        banquanL3 = (LinearLayout) findViewById(R.id.banquanL3);
        laiyuanL3 = (LinearLayout) findViewById(R.id.laiyuanL3);
        v3 = findViewById(R.id.v3);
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
        linear_fanhui.setOnClickListener(Activity_shangchuanshipin.this);
        linear_jianjie.setOnClickListener(Activity_shangchuanshipin.this);
        linear_shangchuanshipin.setOnClickListener(Activity_shangchuanshipin.this);
        linear_dalei.setOnClickListener(Activity_shangchuanshipin.this);
        linear_xiaolei.setOnClickListener(Activity_shangchuanshipin.this);
        linear_type.setOnClickListener(Activity_shangchuanshipin.this);
        weijiaoyu_shangchuan_zuopin = (Button) findViewById(R.id.weijiaoyu_shangchuan_zuopin);
        weijiaoyu_shangchuan_zuopin.setOnClickListener(Activity_shangchuanshipin.this);
        fengmian = (ImageView) findViewById(R.id.fengmian);
        noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The grid always has exactly one cell (see GridAdapter.getCount), so position in the
        // click handler below is always 0.
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                //点击的是添加按钮，或已有一张封面时才响应
                if (imglist.size() <= position || imglist.size() == 1) {

                    // Worked through with position 0: an empty imglist passes the size-0 <= 0 test
                    // and opens the two cover choices; one cover opens move and delete; with two
                    // or more entries neither test holds and the tap is ignored.
                    if (imglist.size() == 1) {
                        showPopupspWindow_rp(position, weijiaoyu_shangchuan_zuopin);
                    } else {
                        showPopupspWindow_queren(linear_fanhui);
                    }
                }
            }
        });
        // Letting the scroll view take focus before its children, and asking for focus on every
        // touch, pulls focus out of EditTexts such as videoprice and shichang, so their focus
        // listeners fire again on the next tap.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                v.requestFocusFromTouch();
                return false;
            }
        });

        // The adapter gets the same items list that onViewClicked appends to.
        splitAdapter = new Split2Adapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(splitAdapter);
        // With nested scrolling off, the list scrolls as part of the outer NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The category dialogs read xiaoleiitem, which only handler case 4 fills, so they show no
        // items until a reply for that case arrives.
        initHttp_xiaolei();

        loadingDialog = new LoadingDialog(this);
        inttViewSsf();
        initListener();

        // video_imgpath is still "" here, so the cover view gets whatever the image loader shows
        // for an empty URI.
        ImageLoader.getInstance().displayImage(video_imgpath, fengmian, options);
    }

    private void initListener() {
        // The split controls are driven by the label of the checked button rather than its id: the
        // label "是" sets isSubLedger to "1" and shows the add button, remainder text and list; any
        // other label sets "0" and hides them.
        rgWhetherToSplit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // findViewById returns null when no button is checked, so this relies on the
                // change always leaving one checked.
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                String string = radioButton.getText().toString();
                if ("是".equals(string)) {
                    isSubLedger = "1";
                    tvAddUser.setVisibility(View.VISIBLE);
                    tvSelfPrice.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);

                } else {
                    isSubLedger = "0";
                    tvAddUser.setVisibility(View.GONE);
                    tvSelfPrice.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        // Keeps the split list's total equal to the typed price.
        videoprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves the adapter's previous total in place; other text is
                // parsed as an int, so e.g. "30" sets the total to 30.
                if (!TextUtils.isEmpty(s.toString())) {
                    splitAdapter.setTollPirce(Integer.parseInt(s.toString()));
                }
            }
        });
        // The adapter reports what the uploader keeps after the split rows; it is shown as plain
        // text.
        splitAdapter.setOnPriceChageListener(new Split2Adapter.onPriceChageListener() {
            @Override
            public void onPrice(int price) {
                tvSelfPrice.setText("个人将获得分账微豆：" + price);
            }
        });
    }

    @OnClick(R.id.tv_add_user)
    public void onViewClicked(View view) {
        // Guards run in order: an unfilled row, then a missing or zero price, then rows already
        // taking the whole price; only the first failing one shows its toast.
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
        // A new empty row goes at the end, so with two rows the insert is announced at index 2.
        items.add(new SplitItem("", ""));
        splitAdapter.notifyItemInserted(items.size() - 1);
    }

    /**
     * Looks up the chapter, film-detail, price and preview fields. Price and preview time listen
     * both for clicks and for gaining focus, because the first tap on an unfocused field only
     * moves focus and does not fire a click.
     */
    private void inttViewSsf() {
        yiji_dangqi = (LinearLayout) findViewById(R.id.yiji_dangqi);
        yiji_dangqi.setOnClickListener(Activity_shangchuanshipin.this);
        erji_dangqi = (LinearLayout) findViewById(R.id.erji_dangqi);
        erji_dangqi.setOnClickListener(Activity_shangchuanshipin.this);
        sanji_dangqi = (LinearLayout) findViewById(R.id.sanji_dangqi);
        sanji_dangqi.setOnClickListener(Activity_shangchuanshipin.this);
        yiji_jia = (TextView) findViewById(R.id.yiji_jia);
        erji_jia = (TextView) findViewById(R.id.erji_jia);
        sanji_jia = (TextView) findViewById(R.id.sanji_jia);
        yiji_num = (EditText) findViewById(R.id.yiji_num);
        erji_num = (EditText) findViewById(R.id.erji_num);
        sanji_num = (EditText) findViewById(R.id.sanji_num);
        productiontime = (TextView) findViewById(R.id.productiontime);
        productiontime.setOnClickListener(Activity_shangchuanshipin.this);
        videofenmian = (ImageView) findViewById(R.id.videofenmian);
        countryofproduction = (EditText) findViewById(R.id.countryofproduction);
        actorname = (EditText) findViewById(R.id.actorname);
        screenwritername = (EditText) findViewById(R.id.screenwritername);
        directorname = (EditText) findViewById(R.id.directorname);
        video_newname = (EditText) findViewById(R.id.video_newname);
        videoprice = (EditText) findViewById(R.id.videoprice);
        shichang = (EditText) findViewById(R.id.shichang);
        introduction = (EditText) findViewById(R.id.introduction);
        video_label = (TextView) findViewById(R.id.video_label);

        videoprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipDialog();
            }
        });
        videoprice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    showVipDialog();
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
                if (hasFocus)
                    showVipDialog();
            }
        });
    }

    //课堂大类
    private void initHttp_dalei() {

        // Asks for the top-level channels with no parameters; handler case 6 parses a
        // Bean_shouye_yijimulu into daleiitem and daleiitemID, the arrays the linear_dalei dialog
        // shows.
        String[] values = {};
        UsersThread_01206A thread = new UsersThread_01206A("shouye_yijilanmu", values, handler);
        new Thread(thread.runnable).start();
    }

    private void initHttp_bf() {
        // Parameters in order: logged-in user id, daleiid, xiaoleiid and "1"; it runs after each
        // category pick. Handler case 1 parses a list into list_bean_weijiaoyu_dalei, the list the
        // sequel choice in linear_type offers.
        String[] values = {MyAccountModel.getInstance().getLoginBean().getId(), daleiid + "",
                xiaoleiid, "1"};
        UsersThread_01206A thread = new UsersThread_01206A("initHttp_dalei", values, handler);
        new Thread(thread.runnable).start();
    }

    //课堂小类
    private void initHttp_xiaolei() {

        // Parameters are the logged-in user id and "2", the same channel value that duozhangjie
        // passes to the topic screen.
        String[] values = {MyAccountModel.getInstance().getLoginBean().getId(), "2"};
        UsersThread_01206A thread = new UsersThread_01206A("initHttp_erjimulu", values, handler);
        new Thread(thread.runnable).start();
    }


    //提交数据
    private void submitData() {
        // video_see is "1" only for a positive price: "" or "0" gives "0", "15" gives "1". It
        // decides below whether a preview time is required and is sent to the server.
        String video_see = "0";
        if (!"".equals(videoprice.getText().toString())) {
            if (videoprice != null) {
                int videoseenum = Integer.parseInt(videoprice.getText().toString());
                if (videoseenum > 0) {
                    video_see = "1";
                } else {
                    video_see = "0";
                }
            }
        }
        // Validation runs in this order and stops at the first failure with one toast: name, topic
        // (only for kejianleixing "4"), category, intro, preview time (only for a priced work),
        // split amounts (only when splitting), then cover and video.
        if ("".equals(video_newname.getText().toString())) {
            Toast.makeText(this, "请输入作品名称", Toast.LENGTH_LONG).show();
        } else if ("".equals(ketimingcheng01.getText().toString()) && "4".equals(kejianleixing)) {
            Toast.makeText(this, "请选择课题", Toast.LENGTH_LONG).show();
        } else if ("0".equals(xiaoleiid)) {
            Toast.makeText(this, "请选择发布分类", Toast.LENGTH_LONG).show();
        } else if ("".equals(divs) && "1".equals(kejianleixing)) {
            Toast.makeText(this, "请输入课程介绍", Toast.LENGTH_LONG).show();
        } else if ("1".equals(leixing_x) && "".equals(divs)) {
            Toast.makeText(this, "请输入课程介绍", Toast.LENGTH_LONG).show();
        } else if ("1".equals(video_see) && TextUtils.isEmpty(shichang.getText().toString())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入预看时间");
        } else if ("1".equals(isSubLedger) && splitAdapter.priceExceeds()) {
            com.blankj.utilcode.util.ToastUtils.showShort("请核对分账金额");
        } else {
            // A cover needs both a local path in imglist and an uploaded URL in image, so a cover
            // whose upload has not returned yet still counts as missing.
            if (imglist.size() > 0 && !TextUtils.isEmpty(image)) {
                if ("".equals(videoUrl) || videoUrl == null) {
                    Toast.makeText(this, "请上传课件视频", Toast.LENGTH_LONG).show();
                } else {
                    String share_content = "";
                    // With splitting on, the adapter rows travel as one Gson JSON string in the
                    // last parameter; otherwise that parameter is "".
                    if ("1".equals(isSubLedger)) {
                        Gson gson = new Gson();
                        share_content = gson.toJson(splitAdapter.getData());
                    }
                    // Series branch: the new item is added to an existing topic.
                    if ("4".equals(kejianleixing)) {
                        // Once the topic has a chapter, the intro HTML is cleared before getStr
                        // runs below, so only a topic's first item carries the intro.
                        if (Integer.parseInt(video_padding) >= 1) {
                            divs = "";
                        }
                        // Next chapter number is the topic's count plus one, e.g. video_padding
                        // "2" gives next_padding "3".
                        String next_padding = (Integer.parseInt(video_padding) + 1) + "";
                        // Positional array of 34 values whose order must match what the
                        // "weijiaoyu_fabu" call reads. Compared with the single-item array below
                        // it carries video_id at index 1, the topic name at index 5, next_padding
                        // at index 8, "1" at index 10 and the work name at index 30. The
                        // last-but-one value is the preview time as a whole number, "0" when the
                        // field is blank.
                        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(),
                                video_id, kejianleixing, "2", xiaoleiid, ketimingcheng01.getText().toString(),
                                image, videoUrl, next_padding, video_shichang, "1", "",
                                video_see, videoprice.getText().toString()
                                , "", "", "", "", "",
                                "", "", banquanE1.getText().toString(), "",
                                "", getStr(), "0", laiyuanE2.getText().toString(), yiji_num.getText().toString(),
                                erji_num.getText().toString(), sanji_num.getText().toString(),
                                video_newname.getText().toString(), "",
                                TextUtils.isEmpty(shichang.getText().toString().trim()) ? "0" : Integer.parseInt(shichang.getText().toString()) + "",
                                share_content};
                        // The reply comes back through handler; case 200 decides success from its
                        // text.
                        UserThread_01152 thread = new UserThread_01152("weijiaoyu_fabu", params, handler);
                        new Thread(thread.runnable).start();
                    } else {
                        //上传课件
                        String[] params = {MyAccountModel.getInstance().getLoginBean().getId(),
                                "", kejianleixing, "2", xiaoleiid, video_newname.getText().toString(),
                                image, videoUrl, "", video_shichang, "0", "",
                                video_see, videoprice.getText().toString()
                                , "", "", "", "", "",
                                "", "", banquanE1.getText().toString(), "",
                                "", getStr(), "0", laiyuanE2.getText().toString(), yiji_num.getText().toString(),
                                erji_num.getText().toString(), sanji_num.getText().toString(),
                                "0", "",
                                TextUtils.isEmpty(shichang.getText().toString().trim()) ? "0" : Integer.parseInt(shichang.getText().toString()) + "",
                                share_content};
                        UserThread_01152 thread = new UserThread_01152("weijiaoyu_fabu", params, handler);
                        new Thread(thread.runnable).start();
                    }

                }
            } else {
                Toast.makeText(this, "请上传课件封面", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Static, so the last generated page is shared by all instances of this screen.
     */
    static public String str;

    /**
     * Wraps divs in a fixed HTML page. divs must already hold the block HTML; the submit click
     * sets it before submitData, and the series branch may clear it before this is called.
     */
    private String getStr() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(System.currentTimeMillis());
        dateFormat.format(date);
        str = "<!DOCTYPE HTML>\n" +
                "<html style=\"font-size: 20px;\">\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\">\n" +
                "            <title></title>\n" +
                "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1.0, user-scalable=yes\" />\n" +
                "            <script src=\"http://www.w3school.com.cn/jquery/jquery-1.11.1.min.js\"></script>\n" +
                "            <script src=\"http://res.wx.qq.com/open/js/jweixin-1.0.0.js\"></script>\n" +
                "            <link href=\"https://www.site.example/articleEdit/article.css\" type=\"text/css\" rel=\"stylesheet\"/>\n" +
                "            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://www.site.example/articleEdit/font_1/iconfont.css\">\n" +
                "                <link rel=\"stylesheet\" href=\"http://apps.bdimg.com/libs/jqueryui/1.10.4/css/jquery-ui.min.css\">\n" +
                "                    <script src=\"http://apps.bdimg.com/libs/jquery/1.10.2/jquery.min.js\"></script>\n" +
                "                    <script src=\"http://apps.bdimg.com/libs/jqueryui/1.10.4/jquery-ui.min.js\"></script>\n" +
                "                    <link rel=\"stylesheet\" href=\"http://jqueryui.com/resources/demos/style.css\">\n" +
                "                <script type=\"text/javascript\">\n" +
                "                </script>\n" +
                "                <style>\n" +
                "                </style>\n" +
                "          </head>\n" +
                "    <body class=\"\" onload=\"\">\n" +
                "        <div class=\"mp-content\">\n" + divs +
                "            </div>\n" +
                "    </body>\n" +
                "</html>\n";
        return str;
    }

    /**
     * Created during field initialisation on the main thread, so messages are handled on the UI
     * thread and may touch views directly. Returning false from the callback lets the Handler's
     * own handleMessage run too, which does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // A null reply means no network and leaves the list as it was; an empty or
                // non-empty string is parsed into the list offered by the sequel choice.
                case 1:
                    String json01 = (String) msg.obj;
                    if (json01 == null || "".equals(json01)) {
                        if (json01 == null) {
                            Toast.makeText(Activity_shangchuanshipin.this, "请检查网络", Toast.LENGTH_SHORT).show();

                        } else {
                            list_bean_weijiaoyu_dalei = JSON.parseArray(json01, Bean_weijiaoyu_dalei.class);

                        }

                    } else {
                        list_bean_weijiaoyu_dalei = JSON.parseArray(json01, Bean_weijiaoyu_dalei.class);
                    }
                    break;
                // Builds daleiitem and daleiitemID at the same indexes as the bean list, so one
                // dialog index selects the name, the id and the bean together. An empty or
                // unparsable reply leaves the previous arrays.
                case 6:
                    String json00 = (String) msg.obj;
                    bean_shouye_yijimulu = JSON.parseObject(json00, Bean_shouye_yijimulu.class);
                    if (bean_shouye_yijimulu != null && bean_shouye_yijimulu.getShouyeyijilanmu().size() > 0) {
                        daleiitem = new String[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                        daleiitemID = new Integer[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                        for (int i = 0; i < daleiitem.length; i++) {

                            daleiitem[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getChannel_name();
                            daleiitemID[i] = bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getId();

                        }
                    }
                    break;
                case 2:
                    String json02 = (String) msg.obj;
                    if (json02 == "") {

                        if (json02 == null) {
                            Toast.makeText(Activity_shangchuanshipin.this, "请检查网络", Toast.LENGTH_SHORT).show();

                        } else {
                            list_bean_weijiaoyu_xiaolei = JSON.parseArray(json02, Bean_weijiaoyu_xiaolei.class);

                        }

                    } else {
                        list_bean_weijiaoyu_xiaolei = JSON.parseArray(json02, Bean_weijiaoyu_xiaolei.class);
                    }
                    break;
                // xiaoleiitem and xiaoleiitemID are built at the same indexes as
                // list_bean_erjilanmu, so the dialog's index arg1 reads all three. An empty reply
                // keeps the previous arrays, so the dialogs keep showing the old categories.
                case 4:
                    String json04 = (String) msg.obj;
                    list_bean_erjilanmu = JSON.parseArray(json04, Bean_erjilanmu.class);
                    if (list_bean_erjilanmu != null && list_bean_erjilanmu.size() > 0) {
                        xiaoleiitem = new String[list_bean_erjilanmu.size()];
                        xiaoleiitemID = new Integer[list_bean_erjilanmu.size()];
                        for (int i = 0; i < xiaoleiitem.length; i++) {

                            xiaoleiitem[i] = list_bean_erjilanmu.get(i).getFirst_name();
                            xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu.get(i).getId());

                        }
                    }
                    break;
                // Publish reply: any text containing the marker "sussess" counts as accepted and
                // closes the screen; anything else keeps the form so the user can try again.
                case 200:
                    String return02 = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已发布==", return02);

                    if (return02.contains("sussess")) {
                        Toast.makeText(Activity_shangchuanshipin.this, "作品待审核", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Activity_shangchuanshipin.this, "作品发布失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // Upload finished: the progress dialog is dismissed and set to null so that
                    // case 113 creates a fresh one for the next upload.
                    String result = msg.getData().getString("result").toString();
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(result, ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuanBean.getPic();
                    // videoUrl is assigned only for a reply with a cover, so a rejected video is
                    // not kept for publishing.
                    if (videoPic == null) {
                        Toast.makeText(Activity_shangchuanshipin.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                    } else {
                        videoUrl = shiPinShangChuanBean.getUrl();
                        String duration = shiPinShangChuanBean.getDuration();
                        SimpleDateFormat formatter;
                        // The duration text picks its pattern by length: "03:25" (5 chars) uses
                        // mm:ss, "01:02:03" uses HH:mm:ss.
                        if (duration.length() <= 5) {
                            formatter = new SimpleDateFormat("mm:ss");
                        } else {
                            formatter = new SimpleDateFormat("HH:mm:ss");
                        }
                        // Parsing in UTC makes getTime the plain length, e.g. "03:25" gives 205000
                        // ms and "01:02:03" gives 3723000 ms; a parse failure leaves the previous
                        // video_shichang.
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date date = formatter.parse(duration); //指定时区的duration
                            video_shichang = date.getTime() + "";
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        video_upload.setVisibility(View.VISIBLE);
                        GlideUtils.upVideoloadCircleImage_px2(getBaseContext(), shiPinShangChuanBean.getPic(), video_upload, 10);

                    }
                    break;
                // Upload failed: the dialog is removed and the reply text is shown as a toast.
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }

                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // Progress text is two parts joined by "W_S_B". The first update only creates the
                // dialog, with part [1] as its text; later updates set the bar from part [0] as an
                // int. An update containing "999" is ignored.
                case 113:
                    String ano = msg.getData().get("result").toString();
                    if (ano.contains("999")) {

                    } else {
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4,
                                    ano.split("W_S_B")[1], "", "");
                        } else {
                            dialogUtils.setProgressBar(Integer.parseInt(ano.split("W_S_B")[0]));

                        }
                    }
                    break;
                // Image upload reply, with the URL text in msg.obj; what happens depends on
                // is_title at the time it arrives.
                case 101:
                    LogDetect.send(LogDetect.DataType.specialType, "num：===========================", num);
                    if (is_title.equals("addImg")) {
                        String str = (String) msg.obj;
                        List<String> pic_list = subStringList(str);


                        // Each URL in the comma list becomes its own picture block. idj is the
                        // new block's id, read before the increment at the end of the loop; the
                        // new view is the last one in list_view.
                        for (int i = 0; i < pic_list.size(); i++) {
                            Bean_wenhuaquan_Bianji bean_wenhuaquan_bianji = new Bean_wenhuaquan_Bianji();
                            bean_wenhuaquan_bianji.setId(idj);
                            bean_wenhuaquan_bianji.setPhoto_url(pic_list.get(i).toString());
                            bean_wenhuaquan_bianji.setTitle("");
                            bean_wenhuaquan_bianji.setType("1");
                            list_wenhuaquan_bianji.add(bean_wenhuaquan_bianji);
                            addView("1");
                            ImageView IMG = (ImageView) list_view.get(list_view.size() - 1).findViewById(R.id.img_beijing);

                            TextView Text = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(str, IMG, options);
                            Text.setVisibility(View.GONE);

                            idj++;
                        }
                    } else if (is_title.equals("updateImg")) {
                        String str = (String) msg.obj;
                        list_wenhuaquan_bianji.get(click_id).setPhoto_url(str);
                        ImageView IMG = (ImageView) list_view.get(click_id).findViewById(R.id.img_beijing);
                        TextView Text = (TextView) list_view.get(click_id).findViewById(R.id.tv_wuyong);
                        ImageLoader.getInstance().displayImage(str, IMG, options);
                        Text.setVisibility(View.GONE);
                    }
                    // Each of the three dialogs is dismissed only if it was ever shown.
                    if (is_title.equals("updateImg") || is_title.equals("addImg")) {
                        if (pdialog1 != null) {
                            pdialog1.dismiss();
                        }
                        if (pdialog2 != null) {
                            pdialog2.dismiss();
                        }
                        if (pdialog3 != null) {
                            pdialog3.dismiss();
                        }
                    }

                    // A cover URL replaces image; with cishu at 0 a second cover upload overwrites
                    // the first URL.
                    if (is_title.equals("fengmian")) {
                        String str = (String) msg.obj;
                        image = str;
                        if (cishu == 0) {
                            image = str;
                        } else {
                            image = image + "," + str;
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
                    }


                    break;
            }
            return false;
        }

    });


    /**
     * 显示VIP弹窗
     */
    private void showVipDialog() {

        // The check and any dialog it shows live in AuthenticatedUserOrVip; this screen only
        // passes itself as the context.
        new AuthenticatedUserOrVip().isAuthenticated(Activity_shangchuanshipin.this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shangchuanshipin;
    }

    /**
     * Single click handler for every view registered with this activity, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // daleiitem stays null until handler case 6 fills it, so the dialog has no items
            // before that.
            case R.id.linear_dalei:
                new AlertDialog.Builder(Activity_shangchuanshipin.this)
                        .setItems(daleiitem,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {

                                        // The index picks the bean, the name and the id at the
                                        // same position, then the category list is reloaded for
                                        // the new channel.
                                        daleiid = bean_shouye_yijimulu.getShouyeyijilanmu().get(arg1).getId();
                                        tv_dalei_content.setText(daleiitem[arg1]);
                                        channelID = String.valueOf(daleiitemID[arg1]);

                                        initHttp_xiaolei();

                                    }
                                }).show();
                break;
            // Choice 0 attaches the upload as a sequel to an earlier work, choice 1 marks it as a
            // new upload; an empty earlier-work list falls back to the new-upload state.
            case R.id.linear_type:
                String[] items_1 = {"添加续集", "最新上传"};
                new AlertDialog.Builder(Activity_shangchuanshipin.this)
                        .setItems(items_1,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        if (arg1 == 0) {
                                            if (list_bean_weijiaoyu_dalei == null || list_bean_weijiaoyu_dalei.size() == 0) {
                                                Toast.makeText(Activity_shangchuanshipin.this, "没有上传过", Toast.LENGTH_SHORT).show();
                                                video_type = "";
                                                vodietype.setText("最新上传");
                                            } else {

                                                final List<String> list_s = new ArrayList<String>();
                                                // Every entry is offered. arg1 indexes
                                                // list_bean_weijiaoyu_dalei correctly, because
                                                // list_s keeps its order.
                                                for (int i = 0; i < list_bean_weijiaoyu_dalei.size(); i++) {
                                                    list_s.add(list_bean_weijiaoyu_dalei.get(i).getMicro_name());
                                                }

                                                final String[] items2 = new String[list_s.size()];
                                                list_s.toArray(items2);  //string转换array
                                                AlertDialog.Builder listDialog =
                                                        new AlertDialog.Builder(Activity_shangchuanshipin.this);
                                                listDialog.setTitle("请选择");
                                                listDialog.setItems(items2, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface arg0, int arg1) {
                                                        vodietype.setText(list_s.get(arg1) + " 后续");
                                                        video_type = list_bean_weijiaoyu_dalei.get(arg1).getId();
                                                    }
                                                });
                                                listDialog.show();
                                            }

                                        } else if (arg1 == 1) {
                                            video_type = "";
                                            vodietype.setText("最新上传");
                                        }


                                    }
                                }).show();
                break;
            // Leaves without saving; nothing entered is kept.
            case R.id.linear_fanhui:
                finish();
                break;
            // The text editor's reply arrives under request 207 and adds a new text block.
            case R.id.linear_wenzi:
                Intent intent = new Intent(Activity_shangchuanshipin.this, Activity_BianjiEditText.class);
                startActivityForResult(intent, 207);
                break;
            // is_title must be "addImg" before the picker opens so that onActivityResult uploads
            // the picks and handler case 101 turns each URL into a new picture block.
            case R.id.linear_tupian:
                is_title = "addImg";
                pickIcon2(0);
                break;
            // onActivityResult handles request code 1 by reading "video_path" from the result and
            // handing it to UpLoadVideoUtils with this handler, whose cases 111 to 113 then report
            // progress and the outcome.
            case R.id.video_upload:
                VideoUploadZongActivity_01215.startActivity(this, Activity_zhuyexialafabu.class, "", Integer.MAX_VALUE, 1);
                break;
            // Same effect as the xiaolei dialog below except for which TextView shows the chosen
            // name; both refresh the sequel list through initHttp_bf.
            case R.id.linear_xiaolei:
                new AlertDialog.Builder(Activity_shangchuanshipin.this)
                        .setItems(xiaoleiitem,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {

                                        xiaoleiid = list_bean_erjilanmu.get(arg1).getId();
                                        tv_xiaolei_content.setText(xiaoleiitem[arg1]);
                                        channel2ID = String.valueOf(xiaoleiitemID[arg1]);
                                        initHttp_bf();

                                    }
                                }).show();
                break;
            case R.id.xiaolei:
                new AlertDialog.Builder(Activity_shangchuanshipin.this)
                        .setItems(xiaoleiitem,
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {

                                        xiaoleiid = list_bean_erjilanmu.get(arg1).getId();
                                        xiaolei.setText(xiaoleiitem[arg1]);
                                        channel2ID = String.valueOf(xiaoleiitemID[arg1]);
                                        initHttp_bf();

                                    }
                                }).show();
                break;
            // Switching back to a single item resets the category to "0" and clears the topic
            // name, so a category must be chosen again before publishing.
            case R.id.dankejian:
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
            // Opens the topic screen under request 307; its reply (result code 7) sets the topic,
            // the chapter count and possibly the category.
            case R.id.duozhangjie:
                duozhangjie.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
                dankejian.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                kejianleixing = "4";
                Intent intent1 = new Intent(this, Activity_BianjiKeTiMingCheng01215.class);
                intent1.putExtra("kejianleixing", kejianleixing);
                intent1.putExtra("channelID", "2");
                startActivityForResult(intent1, 307);
                break;
            case R.id.productiontime:
                showPopupspWindow1();
                break;
            // Builds divs from the blocks in screen order, then submits.
            case R.id.weijiaoyu_shangchuan_zuopin://上传作品

                // Only type "1" blocks add HTML, one section per block through tuPian_wenzi; types
                // "2" and "3" add nothing.
                String miaoshu = "";
                if (list_wenhuaquan_bianji.size() != 0) {
                    for (int k = 0; k < list_wenhuaquan_bianji.size(); k++) {
                        if (list_wenhuaquan_bianji.get(k).getType().equals("1")) {
                            String ting = tuPian_wenzi(list_wenhuaquan_bianji.get(k).getTitle(), list_wenhuaquan_bianji.get(k).getPhoto_url());
                            miaoshu += ting;
                        } else if (list_wenhuaquan_bianji.get(k).getType().equals("2")) {

                        } else if (list_wenhuaquan_bianji.get(k).getType().equals("3")) {
                        }

                    }
                }
                divs = miaoshu;

                String ketititle = video_newname.getText().toString();
                String erjiid = tv_dalei_content.getText().toString();
                String xjid = xiaolei.getText().toString();
                String smjq1 = tuwenjieshao.getText().toString();
                String smjq = introduction.getText().toString();
                String video_price = videoprice.getText().toString();
                String yijizhangjie = yiji_num.getText().toString();
                String erjizhangjie = erji_num.getText().toString();
                String sanjizhangjie = sanji_num.getText().toString();
                String daoyan = directorname.getText().toString();
                String bianztuild = screenwritername.getText().toString();
                String zhuyun = actorname.getText().toString();
                String time = productiontime.getText().toString();
                String Q = countryofproduction.getText().toString();

                // submitData reads divs, so the assignment above must come first.
                submitData();

                break;
            default:
                break;
        }
    }


    /**
     * Shows six choices, each opening another screen and closing the popup. The window is dimmed
     * to half opacity while the popup is open and restored by the dismiss listener.
     */
    public void showPopupspWindow_woyaorenzheng(View arg0) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        View root = LayoutInflater.from(this).inflate(
                R.layout.zhuyexiala_renzheng_01215, null);
        root.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin.this, Rongmeiti_meitirenzheng_01215.class);
                intent.putExtra("TAGESGD", "上传营业执照图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalUtil_01205.startActivity(Activity_shangchuanshipin.this
                        , Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", "")
                        , KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        root.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_shangchuanshipin.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A non-null background lets the popup close on a touch outside it or on back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(arg0, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }


    private String tuPian_wenzi(String miaoshuId, String photo_url) {

        // Builds one section: a text div only when the title is non-empty and an img only when the
        // URL is non-empty, both HTML-escaped. For example title "a<b" with URL "" gives a section
        // holding a span with "a&lt;b" and no image.
        String miaoshu = "<div class=\"section\">\n";
        if (miaoshuId.equals("")) {
            miaoshu += "";
        } else {
            miaoshu += "<div class=\"text well\"><span style=\"font-size: 1.1em;\">" + TextUtils.htmlEncode(miaoshuId) + "</span></div>";
        }
        if (!photo_url.equals("")) {
            miaoshu += "<div class=\"img-box offline-preview\"><img src=\"" + TextUtils.htmlEncode(photo_url) + "\"></div>";
        }
        miaoshu += "                </div>";
        return miaoshu;
    }

    /**
     * Two cover choices that differ only in the number passed to pickIcon for BoxingUcrop; both
     * set is_title to "fengmian" and isxiancheng to false, so the picked image goes into imglist.
     */
    public void showPopupspWindow_queren(View arg0) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        View root = LayoutInflater.from(this).inflate(
                R.layout.zhunbei_meitiguanliquerenkuang_01215, null);
        TextView shipin = (TextView) root.findViewById(R.id.shipin);
        TextView tupian = (TextView) root.findViewById(R.id.tupian);

        shipin.setText("上传横屏封面");
        tupian.setText("上传竖屏封面");

        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                isxiancheng = false;
                is_title = "fengmian";
                pickIcon(88);
            }
        });
        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                isxiancheng = false;
                is_title = "fengmian";
                pickIcon(7);
            }
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(arg0, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }


    private NumberPicker.OnValueChangeListener yearChangedListener = new NumberPicker.OnValueChangeListener() {


        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Only February depends on the year: with month 2, moving to 2020 allows day 29 and
            // moving to 2021 caps it at 28.
            if (numberpicker2.getValue() == 2) {
                numberpicker3.setMaxValue(isLeapYear(newVal) ? 29 : 28);
            }
        }
    };

    /**
     * Gregorian rule: 2024 is a leap year, 2100 is not, 2000 is.
     */
    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * Day range follows the month: 28 for month 2 (29 in a leap year), 31 for months 1, 3, 5, 7,
     * 8, 10 and 12, and 30 otherwise. When the range shrinks, NumberPicker clamps a larger current day.
     */
    private NumberPicker.OnValueChangeListener monthChangedListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            selectedMonth = newVal;
            // The year comes from the year picker's current value, so February of 2024 gets 29
            // days.
            if (selectedMonth == 2) {

                numberpicker3.setMaxValue(isLeapYear(numberpicker.getValue()) ? 29 : 28);
            } else if (selectedMonth == 1) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 3) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 5) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 7) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 8) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 10) {
                numberpicker3.setMaxValue(31);
            } else if (selectedMonth == 12) {
                numberpicker3.setMaxValue(31);
            } else {
                numberpicker3.setMaxValue(30);
            }
        }
    };

    private void showPopupspWindow1() {


        // Builds a year, month and day picker popup; the three pickers are looked up and
        // configured after the popup is shown, and the listeners read them through the fields
        // assigned here.
        View root = LayoutInflater.from(this).inflate(
                R.layout.birthday_dialog_layout, null);
        tv_cancel = (TextView) root.findViewById(com.wsb.common.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        TextView sure = (TextView) root.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is written without zero padding, e.g. 2019, 3 and 7 give "2019-3-7".
                int year = numberpicker.getValue();
                int month = numberpicker2.getValue();
                int day = numberpicker3.getValue();
                productiontime.setText(year + "-" + month + "-" + day);
                popupWindow.dismiss();


            }
        });

        popupWindow = new PopupWindow(root);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation((View) findViewById(R.id.productiontime), Gravity.NO_GRAVITY, 0, StatusBarUtil.getStatusBarHeight(this));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(productiontime);
        // Years run 2019 to 2030 and the picker starts at 2019-1-1.
        numberpicker = (NumberPicker) root.findViewById(R.id.year_wheel);
        numberpicker.setMaxValue(2030);
        numberpicker.setMinValue(2019);
        numberpicker.setValue(2019);
        numberpicker.setFocusable(true);
        numberpicker.setFocusableInTouchMode(true);
        numberpicker.setOnValueChangedListener(yearChangedListener);

        numberpicker2 = (NumberPicker) root.findViewById(R.id.month_wheel);
        numberpicker2.setMaxValue(12);
        numberpicker2.setMinValue(1);
        numberpicker2.setValue(1);
        numberpicker2.setFocusable(true);
        numberpicker2.setFocusableInTouchMode(true);
        numberpicker2.setOnValueChangedListener(monthChangedListener);

        numberpicker3 = (NumberPicker) root.findViewById(R.id.day_wheel);
        // Day range starts at 31 because January is the initial month; the month listener adjusts
        // it afterwards.
        numberpicker3.setMaxValue(31);
        numberpicker3.setMinValue(1);
        numberpicker3.setValue(1);
        numberpicker3.setFocusable(true);
        numberpicker3.setFocusableInTouchMode(true);

    }


    /**
     * Grid adapter for the cover cell. It reads imglist directly and always reports one cell.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;


        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {

            //只有一格：添加按钮或已选的封面
            return 1;
        }

        @Override
        public Object getItem(int arg0) {

            return null;
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Stored by the setters only; getView does not read selectedPosition or shape.
         */
        private int selectedPosition = -1;
        private boolean shape;

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView item_del_image;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call instead of reusing convertView, which is cheap
            // here since there is one cell.
            convertView = inflater.inflate(R.layout.item_published_grida_01152, parent, false);
            ViewHolder holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView.findViewById(R.id.item_del_image);
            convertView.setTag(holder);
            // With one cell, position equals imglist.size() only when the list is empty, so the
            // add icon shows until a cover is chosen.
            if (position == imglist.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }
                // Otherwise the first cover path is decoded to at most 200 by 200; the delete
                // badge is hidden in both branches.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
            }

            return convertView;
        }


        public void update() {
        }

    }


    public void pickIcon(int ia) {
        // Without a cache directory the picker cannot write its crop output, so the storage-denied
        // toast is shown and nothing opens.
        String path2 = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path2)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop result goes to a PNG in the cache directory named by the current time in
        // milliseconds, e.g. 1700000000000.png.
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path2)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();


        // The number passed in is handed to BoxingUcrop as the crop setting for this pick.
        BoxingUcrop cropOptions = new BoxingUcrop(ia);
        BoxingCrop.getInstance().init(cropOptions);

        // Single-image mode with a camera entry and cropping to destUri; the result returns under
        // REQUEST_CODE.
        BoxingConfig single = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).
                needCamera(R.drawable.ic_boxing_camera_white).
                withCropOption(new BoxingCropOption(destUri)).
                withMediaPlaceHolderRes(R.drawable.moren);

        Boxing.of(single).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * Multi-image picker used for picture blocks; destUri is built but not passed to the config,
     * so picks are not cropped.
     */
    public void pickIcon2(int ia) {
        String path2 = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path2)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path2)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();


        BoxingUcrop cropOptions = new BoxingUcrop(ia);
        BoxingCrop.getInstance().init(cropOptions);


        // Up to 9 images, GIFs included, with a camera entry; medias is passed as the current
        // selection.
        BoxingConfig picsConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).
                needCamera(R.drawable.ic_boxing_camera_white).
                withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9).needGif();
        Boxing.of(picsConfig).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }

    /**
     * Selection passed to the multi-image picker; this class never assigns it.
     */
    ArrayList<BaseMedia> medias;

    //相册界面
    private void xiangce() {
        // Opens the system content picker for any image under request code 3.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 3);
    }

    /**
     * Same value as the request code that onActivityResult's first branch treats as a finished
     * video pick.
     */
    private static final int TAKE_PICTURE = 1;

    /**
     * The branches below are separate ifs, so one result is tested against each of them in turn;
     * the last two blocks are chosen by is_title rather than by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1 with no data returns from the whole method, so none of the later branches run.
        if (requestCode == 1) {
            if (intent == null) {
                return;
            }
            // The returned path both replaces video_path and starts the upload, whose progress and
            // outcome arrive in handler cases 113, 111 and 112.
            video_path = intent.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, this.handler);
        }

        // The text editor returns resultCode 3 with the text in "title". A new text-only block is
        // appended, with idj as its id; its view is the last one in list_view.
        if (requestCode == 207 && resultCode == 3) {
            String str = intent.getStringExtra("title");

            Bean_wenhuaquan_Bianji bean_wenhuaquan_bianji = new Bean_wenhuaquan_Bianji();
            bean_wenhuaquan_bianji.setId(idj);
            bean_wenhuaquan_bianji.setTitle(str);
            bean_wenhuaquan_bianji.setType("1");
            bean_wenhuaquan_bianji.setPhoto_url("");
            list_wenhuaquan_bianji.add(bean_wenhuaquan_bianji);
            addView("1");
            TextView Text = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong);
            TextView Text1 = (TextView) list_view.get(list_view.size() - 1).findViewById(com.wsb.common.R.id.tv_title);
            Text1.setText(str);
            Text.setVisibility(View.VISIBLE);
            idj++;
        }
        if (requestCode == 307 && resultCode == 7) {
            String str = intent.getStringExtra("title");
            video_padding = intent.getStringExtra("video_padding");
            video_id = intent.getStringExtra("video_id");
            first_level_id = intent.getStringExtra("first_level_id");
            leixing_x = intent.getStringExtra("leixing_x");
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
                // A missing count becomes "0", which submitData later parses for the series
                // branch.
                video_padding = "0";
            }
            // An empty title keeps the topic name already shown.
            if (!"".equals(str)) {
                ketimingcheng01.setText(str);
            }
        }

        if (requestCode == 206) {
            // Result 2 sets tv_title; result 3 edits a block's text.
            if (resultCode == 2) {
                String title = intent.getStringExtra("title");
                tv_title.setText(title);
            }
            if (resultCode == 3) {
                String title = intent.getStringExtra("title");
                // Edits the text of the block at click_id, which addView set to the block's list index.
                list_wenhuaquan_bianji.get(click_id).setTitle(title);
                TextView Text = (TextView) list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title);
                Text.setText(title);
            }
        }

        // Content-image picks: collect the chosen paths, then compress and upload each; handler
        // case 101 adds or replaces blocks depending on is_title.
        if (is_title.equals("addImg") || is_title.equals("updateImg")) {
            ArrayList<String> path = new ArrayList<>();
            // A cancelled pick leaves path empty, so nothing is uploaded.
            if (Activity.RESULT_OK == resultCode) {
                List<BaseMedia> resultMedia = Boxing.getResult(intent);
                if (REQUEST_CODE == requestCode) {
                    path.clear();

                    if (resultMedia.size() > 0) {
                        for (int i = 0; i < resultMedia.size(); i++) {
                            BaseMedia baseMedia = resultMedia.get(i);
                            // ImageMedia results use their thumbnail path, other media their plain
                            // path.
                            String mediaPath = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                            path.add(mediaPath);
                        }

                    }
                }
            }

            // Empty paths are skipped, so each non-empty pick starts one upload.
            for (int i = 0; i < path.size(); i++) {
                if (!path.get(i).equals("")) {
                    LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", path.get(i));
                    UploadLubanHelper.uplaodCompressPictures(Activity_shangchuanshipin.this, path.get(i), handler);
                }
            }
        }
        // Cover results: request 1 with RESULT_OK is a camera shot, any other RESULT_OK is a
        // Boxing pick.
        if (is_title.equals("fengmian")) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                String string = "";
                // With no data Uri, the camera wrote to the file chosen in takePhoto, whose path
                // is in mImagePath.
                if (intent == null || intent.getData() == null) {
                    string = mImagePath;
                    LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
                } else {
                    string = intent.getData().getEncodedPath();
                    LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
                }

                // Marks the cover as shown directly, so a later Boxing pick also goes straight to
                // upload instead of into imglist.
                isxiancheng = true;
                //show the file with the path
                xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(string, 200, 200));
                pdialog2 = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                UploadLubanHelper.uplaodCompressPictures(Activity_shangchuanshipin.this, string, handler);
            } else if (resultCode == Activity.RESULT_OK) {
                // Boxing.getResult reads the picks from the result intent; this branch needs at
                // least one, as it reads item 0.
                List<BaseMedia> resultMedia = Boxing.getResult(intent);
                BaseMedia baseMedia = resultMedia.get(0);
                if (REQUEST_CODE == requestCode) {
                    String path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    if (isxiancheng) {
                        xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
                        pdialog3 = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                        UploadLubanHelper.uplaodCompressPictures(Activity_shangchuanshipin.this, path, handler);
                    } else {
                        // The path is added, the grid redrawn, then every non-empty path in
                        // imglist is uploaded again; with one cover that is one upload, and
                        // handler case 101 stores its URL in image.
                        imglist.add(path);
                        adapter.notifyDataSetChanged();
                        for (int i = 0; i < imglist.size(); i++) {
                            if (!imglist.get(i).equals("")) {
                                LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                                UploadLubanHelper.uplaodCompressPictures(Activity_shangchuanshipin.this, imglist.get(i), handler);
                            }
                        }
                    }
                } else if (COMPRESS_REQUEST_CODE == requestCode) {
                    String path = baseMedia instanceof ImageMedia ? ((ImageMedia) baseMedia).getThumbnailPath() : baseMedia.getPath();
                    if (isxiancheng) {
                        xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
                    } else {
                        imglist.add(path);
                        adapter.notifyDataSetChanged();
                    }

                    ArrayList<String> path11 = new ArrayList<>(1);
                }
            }
        }
    }

    /**
     * Turns a gallery result into a compressed file path and puts it into the slot named by tu,
     * "1" to "9"; tu must be set before this runs.
     */
    protected void upimg(Intent data) {
        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");
        if (data == null) {
            Toast.makeText(this, "Unselected picture", Toast.LENGTH_LONG).show();
            return;
        }
        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "Choose a picture file to make a mistake", Toast.LENGTH_LONG).show();
            return;
        }
        // First asks the media store for the DATA column of the returned Uri.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(photoUri, proj, null, null, null);
        String path = "";

        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);


            if (path == null) {

                // When DATA is empty the Uri is treated as a document, whose id has the form
                // type:number; the number after the colon, e.g. "42" in "image:42", is looked up
                // by _ID in external images.
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                String id = wholeID.split(":")[1];
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor2 = this.getContentResolver().
                        query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, sel, new String[]{id}, null);
                cursor2.moveToFirst();
                path = cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }

            // Both the media-store path and the raw Uri path go through compressPic, so large
            // pictures are re-encoded before use.
            path = compressPic(path);

        } else {
            path = compressPic(data.getData().getEncodedPath());
        }


        // Sets the path field and the thumbnail of the matching slot; a tu outside "1" to "9"
        // changes nothing.
        if (tu.equals("1")) {
            tupian1 = path;
            tu1.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("2")) {
            tupian2 = path;
            tu2.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("3")) {
            tupian3 = path;
            tu3.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("4")) {
            tupian4 = path;
            tu4.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("5")) {
            tupian5 = path;
            tu5.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("6")) {
            tupian6 = path;
            tu6.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("7")) {
            tupian7 = path;
            tu7.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("8")) {
            tupian8 = path;
            tu8.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        } else if (tu.equals("9")) {
            tupian9 = path;
            tu9.setImageBitmap(m_imageWork.processBitmapNet(path, 200, 200));
        }
    }


    /**
     * Returns a path to a picture of at most about the original size: files up to 204800 bytes
     * (200 KB) are returned unchanged.
     */
    private String compressPic(String picPath) {

        File file = new File(picPath);
        if (file.length() <= 1024 * 200) {
            return picPath;
        }
        // The first decode only reads the image bounds; the second decodes pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, options);
        options.inJustDecodeBounds = false;

        // A sample size of 4 keeps a quarter of the width and height, e.g. 4000 by 3000 becomes
        // 1000 by 750, a sixteenth of the pixels.
        options.inSampleSize = 4;

        Bitmap bitmap = BitmapFactory.decodeFile(picPath, options);
        FileOutputStream out = null;


        try {
            // If a file with the same name already exists in the external storage root, the
            // original file is overwritten in place and picPath is kept; otherwise a new file in
            // the storage root is written and picPath becomes that path.
            if (new File(Environment.getExternalStorageDirectory() + "/" +
                    file.getName()).exists()) {
                out = new FileOutputStream(file);
            } else {
                out = new FileOutputStream(new File(picPath = Environment.getExternalStorageDirectory() + "/" +
                        file.getName()));
            }
            // Re-encoded as JPEG at quality 80 whatever the input format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

            try {
                out.flush();
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is freed in every case, including when opening the output file fails.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
        return picPath;
    }


    /**
     * Path of the last camera output, used by the cover branch when the camera returns no data
     * Uri.
     */
    String mImagePath = "";

    /**
     * Does nothing unless external storage is mounted. The shot goes to a timestamped JPEG in the
     * app's pictures directory and returns under TAKE_PICTURE.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            String imageName = "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
            File imgfile = new File(file, imageName);
            Uri imgUri;
            // From API 23 the file is registered in the media store and its content Uri handed to
            // the camera; older versions get a file Uri.
            if (Build.VERSION.SDK_INT >= 23) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, imgfile.getAbsolutePath());
                imgUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            } else {
                imgUri = Uri.fromFile(imgfile);
            }
            // Saved so the result branch can find the file even when the camera returns no data.
            mImagePath = imgfile.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(takeIntent, TAKE_PICTURE);
        }
    }


    /**
     * 从集合中截取对应的的字符串，用“，”隔开
     */
    private List<String> subStringList(String str) {
        // Splits on commas, trimming each remainder, e.g. "a, b,c" gives a, b and c. A string with
        // no comma gives one item; a trailing comma gives an empty last item, "a," giving a and
        // "". The part before the first comma is not trimmed, so " a,b" gives " a" and b.
        int count = 0;
        List<String> pic_list = new ArrayList<>();
        while (true) {
            count = str.indexOf(",");
            if (count == -1) {
                str = str.toString().trim();
                pic_list.add(str);
                break;
            }
            pic_list.add(str.substring(0, count));
            str = str.substring(count + 1).toString().trim();
        }
        return pic_list;
    }


    /**
     * Cover actions for imglist at position. Moving to first is a no-op with a single cover;
     * deleting empties the list, the grid shows the add cell again and submitData blocks until a
     * new cover is chosen, although image keeps the old URL.
     */
    public void showPopupspWindow_rp(final int position, View arg0) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        View root = LayoutInflater.from(this).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimg = (CheckedTextView) root.findViewById(R.id.oneimg);
        CheckedTextView deleteimg = (CheckedTextView) root.findViewById(R.id.deleteimg);
        //移到第一张
        oneimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taking the item out and reinserting it at 0 shifts the others down by one.
                String str = imglist.get(position);
                imglist.remove(position);
                imglist.add(0, str);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        //移除图片
        deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imglist.remove(position);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        //取消当前操作
        ((TextView) root.findViewById(R.id.quxiao)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Shown at the bottom of the window and dimmed like the other popups; the dismiss listener
        // restores full opacity.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(arg0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Inflates one block view and appends it to list_view and linear_add. Callers append the
     * matching bean first and increment idj afterwards, so the view id equals the bean id.
     */
    private void addView(String type) {


        View f1 = null;

        f1 = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);

        RelativeLayout image = (RelativeLayout) f1.findViewById(R.id.relative_tupian);
        LinearLayout wenzi = (LinearLayout) f1.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView txDel = (TextView) f1.findViewById(com.wsb.common.R.id.tv_title);
        TextView txDel_1 = (TextView) f1.findViewById(R.id.shanchu);

        final View view = f1;
        // View ids start at 0 and follow idj, so they can coincide with other view ids in the
        // layout; lookups here compare only bean ids.
        view.setId(idj);

        // Type "1" blocks respond to a tap on the picture by picking a replacement image and to a
        // tap on the text by opening the editor under request 206; types "2" and "3" open other
        // screens under requests 208 and 1010.
        if (type.equals("1")) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    for (int i = 0; i < list_view.size(); i++) {

                        // Looks for the bean whose id equals this view's id. click_id takes that
                        // bean's list index, which the result handlers then use.
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            is_title = "updateImg";
                            click_id = i;
                            pickIcon2(0);
                        }
                    }
                }
            });
            txDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    for (int i = 0; i < list_view.size(); i++) {

                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent intent = new Intent(Activity_shangchuanshipin.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", list_wenhuaquan_bianji.get(i).getTitle());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if (type.equals("2")) {
            // Opens the screen for this block under request 208 after recording its index in
            // click_id.
            wenzi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    for (int i = 0; i < list_view.size(); i++) {

                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent inte = new Intent(Activity_shangchuanshipin.this, Activity_toupiao.class);
                            startActivityForResult(inte, 208);
                        }
                    }
                }
            });
        } else if (type.equals("3")) {
            // Sets is_title to "addvideo" and click_id before opening the uploader under request
            // 1010.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    for (int i = 0; i < list_view.size(); i++) {

                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            is_title = "addvideo";
                            click_id = i;
                            VideoUploadTestActivity_01182.startActivity(Activity_shangchuanshipin.this, Activity_fabutuwen.class, "", Integer.MAX_VALUE, 1010);
                        }
                    }
                }
            });
        }
        // The loops scan list_view.size() indexes while reading list_wenhuaquan_bianji, which
        // works because the two lists always have the same length.
        txDel_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    // Deleting removes the block from both parallel lists and from the layout;
                    // idj is kept so every new block gets an unused id.
                    if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linear_add.removeView(view);

                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });


        // Appending last keeps the view at the same index as the bean the caller just appended.
        list_view.add(f1);
        linear_add.addView(f1);
    }


}
