/*
 * Runs the screen where a user composes and pays for an ad: a video ad (typeNum "1", with the
 * channel fixed at 10) or an image ad (typeNum "2", with the channel chosen from a list). Each
 * server call packs its arguments into a String array and runs a worker's runnable on a new
 * Thread. The reply comes back through the single handler, which switches on msg.what to fill the
 * channel, position, package, rule text, price and balance fields. Picked images come back through
 * onActivityResult, are compressed and uploaded, and end up in topic_photo or topic_photo2; an
 * uploaded video leaves its URL and parsed duration in videoUrl and video_shichang. Publishing
 * checks these fields in a fixed order, and the package picker builds a total of audience × unit
 * price + package price. The confirm popup compares that total with the loaded balance before it
 * sends add_ad.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouye_yijimulu;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.PickView;
import com.net.weishibao.redirect.resolverA.uiface.Activity_mywallet_01201;
import com.net.weishibao.redirect.resolverA.uiface.Activity_zhuyexialafabu;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.presenter.CollectiveSubmissionPresenter01218;
import com.net.weishibao.redirect.resolverA.uiface.erjimulu01215;
import com.net.weishibao.redirect.resolverA.uiface.guangaoguize01215;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UploadResult so the presenter's reply can be shown through returnResult, and acts as
 * the click listener for every view registered in initView.
 */
public class Fabu_ad_01196 extends Activity implements OnClickListener, UploadResult {
    private TextView fabu;
    private LinearLayout fabu_guangao;

    /**
     * hongbao_jine holds the audience count: onClick reads it as a whole number with a minimum of
     * 1000, and the package totals multiply it by the unit price.
     */
    private EditText zuopin_mingcheng, gg_biaoqian,gg_jianjie, hongbao_jine;
    /**
     * danci_jiage shows the per-person unit price; an empty value means no price has arrived yet,
     * and it blocks both the package picker and publishing.
     */
    private TextView danci_jiage;
    private TextView yiji_pindao,erji_pindao,erji_pindao02;
    private TextView shipin, tupian;
    private TextView taocanT1;
    private EditText wailiandizhi;
    private LinearLayout shezhitianshuL1;
    private LinearLayout guanggaomingcheng;
    private TextView shipinT3, tupianT4;
    private TextView feiyongbili;
    public static final int REQUESTCODE = 12345;//声明requestCode为12345
    /**
     * Ad mode: "1" is video and "2" is image; most checks in onClick and both add_ad argument
     * lists branch on it.
     */
    private String typeNum = "1";
    private LinearLayout toufangpindao, GL1, GL2;
    private LinearLayout fanhui;
    PopupWindow popup;
    private Context mContext;
    /**
     * Picker kind passed to sharePopupWindow; onClick only ever sets it to 16, the package list.
     */
    private int tt = 0;
    private String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};
    private PopupWindow popupWindow;
    /**
     * Uploaded cover for video ads and uploaded picture for image ads; an empty string means
     * nothing is uploaded yet, and publishing rejects that.
     */
    private String topic_photo = "", topic_photo2 = "";
    private ImageView live_cover,Img02;
    private DisplayImageOptions options = null;
    private LinearLayout shipinL1, shipinL2, tupianL1, tupianL2, tupianL3;
    private ImageView video_upload;

    /**
     * Filled from the launching Intent and possibly null; video_shichang is later replaced by the
     * parsed duration in milliseconds.
     */
    private String video_path = "";
    private String video_imgpath = "";
    private String video_shichang = "";
    private Bean_shouye_yijimulu bean_shouye_yijimulu;
    private List<Bean_erjilanmu> list_bean_erjilanmu;

    /**
     * Parallel arrays built from server replies: each index in a name array matches the same index
     * in its ID, price or stock array, so the dialogs map a tapped row back to an ID by its
     * position.
     */
    private String[] daleiitem;
    private Integer[] daleiitemID;
    private String[] xiaoleiitem;
    private String[] zongxiaoleiitem;
    private String[] remnant;
    private String[] add_money;
    private Integer[] xiaoleiitemID;
    /**
     * list_bean_erjilanmu02 holds the ad positions of the chosen channel, and
     * list_bean_tianshutaocan03 holds the day packages the picker lists.
     */
    private List<erjimulu01215> list_bean_erjilanmu02,list_bean_tianshutaocan03;
    /**
     * channelID is the first-level channel and channel2ID the ad position; null means not chosen,
     * and "-1" marks a channel picked before any position.
     */
    private String channelID,channel2ID;
    /**
     * Every Boxing picker launched by pickIcon returns under this code, whatever crop code it was
     * given.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private String videoUrl, videoPic;
    private Uri photoUri;
    ArrayList<Member_01215A> list1;
    /**
     * 1-based package number parsed from the chosen picker line; an empty value means no package,
     * which publishing rejects.
     */
    private String xuanzetianshuID = "";
    private ArrayList<Member_01215A> list4;
    private CollectiveSubmissionPresenter01218<Fabu_ad_01196> collectiveSubmissionPresenter;
    /**
     * Numeric first-level channel ID sent with the second-level and position requests; video mode
     * fixes it at 10.
     */
    private int daleiid = 0;
    private String xiaoleiid = "0";
    private String video_type = "";
    private String price = "";
    /**
     * Duration in seconds of the last tier in the rules reply.
     */
    private int maxVideo_shichang = 0;
    /**
     * Account balance as a string. It stays "0" until the account reply arrives, so confirming
     * before then opens the wallet screen.
     */
    private String sum_weibi = "0";
    private LoadingDialog loadingDialog;
    /**
     * taocan is the selected picker line, taocanid the server ID of that package, and taocanjiage
     * the total parsed out of the line.
     */
    private String taocan;
    private String taocanid;
    private String taocanjiage;
    private String[] tianshu03;
    private String[] tianshuid03;
    private String[] jiage03;
    /**
     * Audience × unit price + taocanjiage, set each time the confirm popup opens.
     */
    private double zongjia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call in initView.
        setContentView(R.layout.advertisings_01196);
        StatusBarSet.setBar(this);

        mContext = this;
        fabu = findViewById(R.id.fabu);
        fabu.setOnClickListener(this);

        // initView wires the views and starts the first requests; ads_menu("0") asks for the menu
        // that matches the default video mode, and search_info asks for the account info. All run
        // on background threads and reply through handler.
        initView();
        ads_menu("0");
        search_info();
        loadingDialog = new LoadingDialog(this);
    }

    private void initView() {
        // Presenter bound to this Activity; onActivityResult uses it to send video_ad_publish.
        collectiveSubmissionPresenter = new CollectiveSubmissionPresenter01218<>(this);
        fabu_guangao = findViewById(R.id.fabu_guangao);
        fabu_guangao.setOnClickListener(this);

        zuopin_mingcheng = findViewById(R.id.zuopin_mingcheng);
        gg_biaoqian = findViewById(R.id.gg_biaoqian);//广告标签
        gg_jianjie = findViewById(R.id.gg_jianjie);
        danci_jiage = findViewById(R.id.danci_jiage);
        hongbao_jine = findViewById(R.id.hongbao_jine);
        hongbao_jine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new audience changes every package total, so the package must be picked again.
                xuanzetianshuID = "";
                // Clearing the label keeps the screen in step with the empty xuanzetianshuID that
                // the publish check tests.
                taocanT1.setText("");
            }
        });

        yiji_pindao = findViewById(R.id.yiji_pindao);//投放频道01
        yiji_pindao.setOnClickListener(this);
        erji_pindao = findViewById(R.id.erji_pindao);
        erji_pindao.setOnClickListener(this);
        erji_pindao02 = findViewById(R.id.erji_pindao02);
        erji_pindao02.setOnClickListener(this);
        GL1 = findViewById(R.id.GL1);
        GL2 = findViewById(R.id.GL2);

        shipin = findViewById(R.id.shipin);
        shipin.setOnClickListener(this);
        tupian = findViewById(R.id.tupian);
        tupian.setOnClickListener(this);

        shezhitianshuL1 = findViewById(R.id.shezhitianshuL1);
        shezhitianshuL1.setOnClickListener(this);
        taocanT1 = findViewById(R.id.taocanT1);
        guanggaomingcheng = findViewById(R.id.guanggaomingcheng);

        live_cover = findViewById(R.id.live_cover);
        live_cover.setOnClickListener(this);
        Img02 = findViewById(R.id.Img02);
        Img02.setOnClickListener(this);
        video_upload = findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);

        // Any of these extras may be absent, which leaves the fields null.
        Intent intent = getIntent();
        video_imgpath = intent.getStringExtra("video_imgpath");
        video_path = intent.getStringExtra("video_path");
        video_shichang = intent.getStringExtra("video_shichang");

        wailiandizhi = findViewById(R.id.wailiandizhi);
        feiyongbili = findViewById(R.id.feiyongbili);
        toufangpindao = findViewById(R.id.toufangpindao);
        fanhui = findViewById(R.id.fanhui);
        fanhui.setOnClickListener(this);
        //视频
        shipinL1 = findViewById(R.id.shipinL1);
        shipinL1.setOnClickListener(this);
        shipinL2 = findViewById(R.id.shipinL2);
        shipinL2.setOnClickListener(this);
        shipinT3 = findViewById(R.id.shipinT3);
        shipinT3.setOnClickListener(this);
        //图片
        tupianL1 = findViewById(R.id.tupianL1);
        tupianL1.setOnClickListener(this);
        tupianL2 = findViewById(R.id.tupianL2);
        tupianL2.setOnClickListener(this);
        tupianL3 = findViewById(R.id.tupianL3);
        tupianL3.setOnClickListener(this);
        tupianT4 = findViewById(R.id.tupianT4);
        tupianT4.setOnClickListener(this);

        // typeNum starts as "1", so on creation the video branch always runs: channel 10 is fixed
        // and its second-level list is requested.
        if ("1".equals(typeNum)) {
            daleiid = 10;
            yiji_pindao.setText("人人赚");
            channelID = "10";
            initHttp_ErJiFenLei();
        } else {
            yiji_pindao.setText("");
        }

        // Starts the first-level channel request and then the rules request; the replies reach
        // handler in whatever order they finish.
        addAdFirstChannel();
        //广告说明
        ads_explain();
    }

    @Override
    public void onClick(View v) {
        // Every registered view routes here. The publish button validates and opens the confirm
        // popup, the mode tabs reset state, the channel rows open list dialogs, and
        // shezhitianshuL1 opens the package picker.
        switch (v.getId()) {
            case R.id.fabu_guangao://发布广告
                // An empty audience field counts as 0, which the 1000 minimum below then rejects.
                int hognbao = 0;
                if (!"".equals(hongbao_jine.getText().toString())) {
                    hognbao = Integer.parseInt(hongbao_jine.getText().toString());
                }
                // The checks run in a fixed order, and the first failure shows its toast and
                // stops. Video mode needs a cover, an uploaded video, a name and a position. Image
                // mode needs a picture, a channel and a real position, not the "-1" placeholder.
                if ("1".equals(typeNum) && "".equals(topic_photo)) {
                    Toast.makeText(this, "请上传广告封面", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("1".equals(typeNum) && videoUrl == null) {
                    Toast.makeText(this, "请上传视频广告", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("1".equals(typeNum) && "".equals(zuopin_mingcheng.getText().toString())) {
                    Toast.makeText(this, "请上传广告名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("1".equals(typeNum) && channel2ID == null) {
                    Toast.makeText(this, "请上传广告位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("2".equals(typeNum) && "".equals(topic_photo2)) {
                    Toast.makeText(this, "请上传图片广告", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("2".equals(typeNum) && channelID == null) {
                    Toast.makeText(this, "请选择投放频道", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("2".equals(typeNum) && (channel2ID == null || "-1".equals(channel2ID))) {
                    Toast.makeText(this, "请选择广告位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The unit price is filled only when a video price or a position price arrives, so
                // an empty value means that step has not happened.
                if ("1".equals(typeNum) && "".equals(danci_jiage.getText().toString())) {
                    Toast.makeText(this, "请上传视频", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("2".equals(typeNum) && "".equals(danci_jiage.getText().toString())) {
                    Toast.makeText(this, "请选择广告位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                // For example, 999 is refused and 1000 passes.
                if (hognbao < 1000) {
                    Toast.makeText(this, "请输入大于等于1000人", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Checked last because a package can only be picked once the audience and the unit
                // price are both set.
                if ("".equals(xuanzetianshuID)) {
                    Toast.makeText(this, "请选择广告套餐", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The confirmation popup is centred on the screen; the publish button only serves
                // as the anchor view.
                showPopupspWindow_queren(fabu_guangao);
                break;

            case R.id.live_cover:
                // Offers a landscape or a portrait cover; both go through pickIcon and come back
                // in the 1024 branch of onActivityResult.
                showPopupspWindow_fengmian(fanhui);
                break;
            case R.id.Img02:
                // Crop code 3; the picker returns under 1026, and that upload passes 103, the same
                // value as the handler case that fills topic_photo2.
                pickIcon2(3);
                break;
            case R.id.shipin:
                // Switching to video clears the price, package, uploaded video and position,
                // so nothing chosen in image mode feeds the video price.
                typeNum = "1";
                // Reloads the menu for video mode.
                ads_menu("0");
                danci_jiage.setText("");
                taocanT1.setText("");
                xuanzetianshuID = "";
                videoUrl = null;
                videoPic = null;
                video_shichang = null;
                video_upload.setImageResource(R.mipmap.tianjia);
                toufangpindao.setVisibility(View.GONE);
                // typeNum was set to "1" just above, so only this branch runs: channel 10 is
                // fixed, the position is cleared and the second-level list for channel 10 is
                // requested.
                if ("1".equals(typeNum)) {
                    daleiid = 10;
                    yiji_pindao.setText("人人赚");
                    channelID = "10";
                    channel2ID = null;
                    initHttp_ErJiFenLei();
                } else {
                    yiji_pindao.setText("");
                }
                // Highlights the video tab and darkens the image tab.
                shipin.setTextColor(shipin.getResources().getColor
                        (com.wsb.common.R.color.colorBlue1));
                tupian.setTextColor(tupian.getResources().getColor
                        (com.wsb.common.R.color.black));
                // Shows the name row and the video rows and hides the image rows; tupianL3 is
                // hidden in both modes.
                guanggaomingcheng.setVisibility(View.VISIBLE);
                shipinL1.setVisibility(View.VISIBLE);
                shipinL2.setVisibility(View.VISIBLE);
                shipinT3.setVisibility(View.VISIBLE);
                GL1.setVisibility(View.VISIBLE);
                GL2.setVisibility(View.GONE);
                tupianL1.setVisibility(View.GONE);
                tupianL2.setVisibility(View.GONE);
                tupianL3.setVisibility(View.GONE);
                tupianT4.setVisibility(View.GONE);
                break;
            case R.id.tupian:
                // Image mode clears the price, the package and both channel levels, so the user
                // must choose a channel and then a position before the package picker will open.
                typeNum = "2";
                ads_menu("1");
                danci_jiage.setText("");
                toufangpindao.setVisibility(View.VISIBLE);
                taocanT1.setText("");
                xuanzetianshuID = "";
                // typeNum is "2" here, so the else branch runs; the second-level arrays are
                // emptied so that a dialog opened now shows no rows left from the other mode.
                if ("1".equals(typeNum)) {
                    daleiid = 10;
                    yiji_pindao.setText("人人赚");
                    channelID = "10";
                    initHttp_ErJiFenLei();
                } else {
                    yiji_pindao.setText("");
                    erji_pindao.setText("");
                    erji_pindao02.setText("");
                    xiaoleiitem = new String[]{};
                    xiaoleiitemID = new Integer[]{};
                    channelID = null;
                    channel2ID = null;
                }
                shipin.setTextColor(shipin.getResources().getColor
                        (com.wsb.common.R.color.black));
                tupian.setTextColor(tupian.getResources().getColor
                        (com.wsb.common.R.color.colorBlue1));
                shipinL1.setVisibility(View.GONE);
                shipinL2.setVisibility(View.GONE);
                shipinT3.setVisibility(View.GONE);
                GL1.setVisibility(View.GONE);
                GL2.setVisibility(View.VISIBLE);
                guanggaomingcheng.setVisibility(View.GONE);
                tupianL1.setVisibility(View.VISIBLE);
                tupianL2.setVisibility(View.VISIBLE);
                tupianL3.setVisibility(View.GONE);
                tupianT4.setVisibility(View.VISIBLE);
                break;
            case R.id.yiji_pindao: //投放频道01
                // Video mode applies the fixed channel 10 again instead of offering a choice.
                if("1".equals(typeNum)){
                    daleiid = 10;
                    yiji_pindao.setText("人人赚");
                    channelID = "10";
                    initHttp_ErJiFenLei();
                }else {
                    // Rows come from daleiitem, and the pick is resolved through list4 and
                    // daleiitemID, all built together by the first-level reply (case 106).
                    new AlertDialog.Builder(mContext).setItems(daleiitem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // daleiid, the label and channelID are all taken from the same index
                            // of arrays built from one reply, so they stay consistent.
                            daleiid = Integer.valueOf(list4.get(which).getId());

                            yiji_pindao.setText(daleiitem[which]);
                            channelID = String.valueOf(daleiitemID[which]);
                            erji_pindao.setText("");
                            erji_pindao02.setText("");
                            // Setting "-1" rather than null lets the image check at publish tell
                            // "channel chosen, position not yet" and ask for the position.
                            channel2ID = String.valueOf(-1);
                            // Requests the ad positions of the newly chosen channel.
                            choose_column();

                        }
                    }).show();
                }
                break;
            case R.id.erji_pindao: //投放频道02
                // Rows come from xiaoleiitem, which both the second-level reply (case 4) and the
                // position reply (case 31) rebuild, so the list shows whichever of them arrived
                // last.
                new AlertDialog.Builder(mContext).setItems(xiaoleiitem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        xiaoleiid = list_bean_erjilanmu.get(which).getId();
                        erji_pindao.setText(xiaoleiitem[which]);
                        channel2ID = String.valueOf(xiaoleiitemID[which]);

                    }
                }).show();
                break;
            case R.id.erji_pindao02: //广告位置
                // Positions belong to a channel, so a channel must be chosen first.
                if(channelID != null){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("广告位置");
                    // Each row shows the name, the price per person and the remaining count, as
                    // built in case 31.
                    builder.setItems(zongxiaoleiitem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            xiaoleiid = list_bean_erjilanmu02.get(which).getId();

                            // The chosen row's per-person price goes into danci_jiage, which is
                            // the unit price that the package totals and add_ad use; channel2ID
                            // receives the position's ID.
                            erji_pindao02.setText(list_bean_erjilanmu02.get(which).getName() +  "      " + add_money[which] + "微豆/人");
                            danci_jiage.setText(add_money[which]);
                            channel2ID = String.valueOf(Integer.valueOf(list_bean_erjilanmu02.get(which).getId()));
                        }
                    }).show();
                }else {
                    Toast.makeText(this, "请先选择投放频道", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fanhui:
                finish();
                break;
            case R.id.shezhitianshuL1:
                // 16 selects the package list in sharePopupWindow.
                tt = 16;
                // The picker computes audience × unit price, so both values must be present before
                // it opens.
                if("1".equals(typeNum)&& "".equals(danci_jiage.getText().toString())){
                    Toast.makeText(this, "请上传视频", Toast.LENGTH_SHORT).show();
                    break;
                }
                if("2".equals(typeNum)&& "".equals(danci_jiage.getText().toString())){
                    Toast.makeText(this, "请选择广告位置", Toast.LENGTH_SHORT).show();
                    break;
                }
                if ("".equals(hongbao_jine.getText().toString())) {
                    Toast.makeText(this, "请输入观看人数", Toast.LENGTH_SHORT).show();
                    break;
                }
                sharePopupWindow(tt, v);
                break;
            case R.id.video_upload:
                // Opens the video selection screen through its static helper.
                VideoUploadZongActivity_01215.startActivity(this, Activity_zhuyexialafabu.class, "", Integer.MAX_VALUE, 1);
                break;
        }
    }
    private void ads_explain() {
        String[] apa = {};
        // Each request runs its worker's runnable on a new Thread, which keeps the work off the
        // main thread; the result comes back to handler.
        UserThread_01215 httpThread_01152 = new UserThread_01215("ads_explain", apa, handler);
        new Thread(httpThread_01152.runnable).start();
    }
    private void addAdFirstChannel() {
        String[] apa = {};
        UserThread_01215 httpThread_01206 = new UserThread_01215("addAdFirstChannel", apa, handler);
        new Thread(httpThread_01206.runnable).start();
    }
    private void initHttp_ErJiFenLei() {
        // Sends the logged-in user's ID and the first-level channel ID as a string, for example
        // {id, "10"} in video mode.
        String[] apa = {MyAccountModel.getInstance().getLoginBean().getId(),daleiid+""};
        UsersThread_01206A httpThread_01206 = new UsersThread_01206A("initHttp_erjimulu", apa, handler);
        new Thread(httpThread_01206.runnable).start();
    }

    private void choose_column() {
        String[] apa = {daleiid+""};
        UserThread_01215 httpThread_01206 = new UserThread_01215("choose_column", apa, handler);
        new Thread(httpThread_01206.runnable).start();
    }
    private void ads_menu(String stateType) {
        // stateType is "0" from the video tab and at start-up, and "1" from the image tab.
        String[] apa = {stateType + ""};
        UserThread_01215 httpThread_01152 = new UserThread_01215("ads_menu", apa, handler);
        new Thread(httpThread_01152.runnable).start();
    }
    private void ad_time_cost(String time) {
        //视频时长，获得广告费用
        String[] apa = {time};
        UserThread_01215 httpThread_01152 = new UserThread_01215("ad_time_cost", apa, handler);
        new Thread(httpThread_01152.runnable).start();
    }
    private void search_info() {
        // Requests the account info of the logged-in user by ID.
        String[] apa = {MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01152 httpThread_01152 = new UserThread_01152("search_info", apa, handler);
        new Thread(httpThread_01152.runnable).start();
    }
    /**
     * Created during construction on the main thread, so the callback runs there and may update
     * views. Workers post their results here, msg.what selects the case, and every path returns
     * false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        // Progress dialog for the video upload, kept across messages: the first 113 creates it,
        // later 113 messages update it, and 111 or 112 close it.
        public DialogUtils dialogUtils;

        @Override
        public boolean handleMessage(Message msg) {
            String result = "";
            switch (msg.what) {
                // Ad positions: fills the name, ID, price and stock arrays by index, and fills
                // zongxiaoleiitem with display rows made of the name, the price per person and the
                // remaining count.
                case 31:
                    result = (String) msg.obj;
                    list_bean_erjilanmu02 = JSON.parseArray(result, erjimulu01215.class);
                    if (list_bean_erjilanmu02 != null) {
                        xiaoleiitem = new String[list_bean_erjilanmu02.size()];
                        zongxiaoleiitem = new String[list_bean_erjilanmu02.size()];
                        xiaoleiitemID = new Integer[list_bean_erjilanmu02.size()];
                        add_money = new String[list_bean_erjilanmu02.size()];
                        remnant = new String[list_bean_erjilanmu02.size()];
                        for (int i = 0; i < xiaoleiitem.length; i++) {
                            xiaoleiitem[i] = list_bean_erjilanmu02.get(i).getName();
                            xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu02.get(i).getId());
                            add_money[i] = list_bean_erjilanmu02.get(i).getAd_money();
                            remnant[i] = list_bean_erjilanmu02.get(i).getRemnant();
                            zongxiaoleiitem[i] = list_bean_erjilanmu02.get(i).getName() + "     ¥" + add_money[i] + "/人     剩余" +remnant[i] + "个";
                        }
                    }else {
                        // With no list, the position dialog has no rows, while xiaoleiitem keeps
                        // one empty row with ID -1 and price "0".
                        zongxiaoleiitem = new String[]{};
                        xiaoleiitem = new String[]{""};
                        xiaoleiitemID = new Integer[]{-1};
                        add_money = new String[]{"0"};
                        remnant = new String[]{"0"};
                    }
                    break;
                case 32:
                    result = (String) msg.obj;
                    // Packages for the picker. The list is read only when shezhitianshuL1 opens
                    // the picker, so a later reply simply replaces it.
                    list_bean_tianshutaocan03 = JSON.parseArray(result, erjimulu01215.class);
                    break;
                // Ad rules: the time array lists duration tiers with prices, and the ratio array
                // lists named fee ratios. A JSON error keeps whatever entries were parsed before
                // it.
                case 33: {
                    result = (String) msg.obj;
                    List<guangaoguize01215> list1 = new ArrayList<>();
                    List<guangaoguize01215> list2 = new ArrayList<>();
                    try {
                        JSONObject object22 = new JSONObject(result);
                        JSONArray timeJsonArray = object22.getJSONArray("time");
                        JSONArray ratioJsonArray = object22.getJSONArray("ratio");
                        for (int i = 0; i < timeJsonArray.length(); i++) {
                            JSONObject temObject22 = timeJsonArray.getJSONObject(i);
                            guangaoguize01215 temBean22 = new guangaoguize01215();
                            temBean22.setId(temObject22.getInt("id"));
                            temBean22.setTime(temObject22.getInt("time"));
                            temBean22.setPrice(temObject22.getString("price"));
                            temBean22.setName(temObject22.getString("name"));
                            temBean22.setRatio(temObject22.getString("ratio"));
                            temBean22.setType(temObject22.getInt("type"));
                            list1.add(temBean22);
                        }
                        for (int i = 0; i < ratioJsonArray.length(); i++) {
                            JSONObject temObjectSS = ratioJsonArray.getJSONObject(i);
                            guangaoguize01215 temBean22 = new guangaoguize01215();
                            temBean22.setId(temObjectSS.getInt("id"));
                            temBean22.setRatio(temObjectSS.getString("ratio"));
                            temBean22.setTime(temObjectSS.getInt("time"));
                            temBean22.setPrice(temObjectSS.getString("price"));
                            temBean22.setName(temObjectSS.getString("name"));
                            temBean22.setType(temObjectSS.getInt("type"));
                            list2.add(temBean22);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The fee sentence needs at least four ratio entries; each of the four named
                    // ratios is matched by name, and a missing one leaves an empty string in the
                    // text.
                    if (list2.size() >= 4) {
                        String userRatio = "";
                        String stringRatio = "";
                        String glRatio = "";
                        String srsdsRatio = "";
                        for (int i = 0; i < list2.size(); i++) {
                            if ("用户观看利润".equals(list2.get(i).getName())) {
                                userRatio = list2.get(i).getRatio();
                            }
                            if ("流量费".equals(list2.get(i).getName())) {
                                stringRatio = list2.get(i).getRatio();
                            }
                            if ("管理费".equals(list2.get(i).getName())) {
                                glRatio = list2.get(i).getRatio();
                            }
                            if ("个人所得税".equals(list2.get(i).getName())) {
                                srsdsRatio = list2.get(i).getRatio();
                            }
                        }
                        feiyongbili.setText("        2.每个用户收看该宣传作品后可获取" + userRatio + "的观看利润,平台将收取" + stringRatio + "的播出流量费," + glRatio + "的管理费," + srsdsRatio + "的个人所得税。");
                    }
                    String text = "        3.";
                    // Appends one sentence per tier with its seconds and price, then stores the
                    // last tier's time in maxVideo_shichang.
                    if (list1.size() >= 1) {
                        for (int i = 0; i < list1.size(); i++) {
                            text += list1.get(i).getTime() + "秒以内的视频,发布价格为" + list1.get(i).getPrice() + "微豆。";
                        }
                        maxVideo_shichang = list1.get(list1.size()-1).getTime();
                    }
                    shipinT3.setText(text);
                    break;
                }
                case 34:
                    //广告
                    list1 = (ArrayList<Member_01215A>) msg.obj;
                    if(list1.size()>0){
                        // Only the first element's price is used, and it becomes the unit price.
                        price = list1.get(0).getPrice();
                        danci_jiage.setText(price);
                    }
                    break;
                case 35:
                    String strs = (String) msg.obj;
                    // Success is detected by the substring meaning "published successfully"; any
                    // other reply counts as failure and the screen stays open.
                    if (strs.contains("发布成功")) {
                        Toast.makeText(Fabu_ad_01196.this, "发布广告成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Fabu_ad_01196.this, "发布广告失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Second-level list: rebuilds xiaoleiitem and xiaoleiitemID from
                // list_bean_erjilanmu, index by index.
                case 4:
                    result = (String) msg.obj;
                        list_bean_erjilanmu = JSON.parseArray(result, Bean_erjilanmu.class);
                        xiaoleiitem = new String[list_bean_erjilanmu.size()];
                        xiaoleiitemID = new Integer[list_bean_erjilanmu.size()];
                        for (int i = 0; i < xiaoleiitem.length; i++) {
                            xiaoleiitem[i] = list_bean_erjilanmu.get(i).getFirst_name();
                            xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu.get(i).getId());
                        }
                    break;
                // Uploaded cover: a full URL is shown as it is, and a bare name is prefixed with
                // the app image path; topic_photo keeps the raw reply either way.
                case 101:
                    result = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + result);
                    topic_photo = result.toString();
                    if(result.contains("http")){
                        ImageLoader.getInstance().displayImage(topic_photo, live_cover, options);
                    }else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, live_cover, options);
                    }
                    break;
                // Same as 101, but for the image-mode picture, which goes into topic_photo2 and
                // Img02.
                case 103:
                    result = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + result);
                    topic_photo2 = result.toString();
                    if(result.contains("http")){
                        ImageLoader.getInstance().displayImage(topic_photo2, Img02, options);
                    }else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo2, Img02, options);
                    }
                    break;
                // Builds the first-level names and IDs that the image-mode channel dialog uses.
                case 106://一级菜单
                    list4 = (ArrayList<Member_01215A>) msg.obj;
                    daleiitem = new String[list4.size()];
                    daleiitemID = new Integer[list4.size()];
                    for (int i = 0; i < daleiitem.length; i++) {
                        daleiitem[i] = list4.get(i).getChannel_name();
                        daleiitemID[i] = Integer.valueOf(list4.get(i).getId());
                    }
                    break;
                // Account info: a null or empty list leaves sum_weibi unchanged; otherwise the
                // first entry's balance is kept as a string for the confirm check.
                case 152:
                    ArrayList<Member_01152> infoList = (ArrayList<Member_01152>) msg.obj;
                    if (null == infoList || infoList.size() == 0) {
                        break;
                    } else {
                        TextView sum = (TextView) findViewById(R.id.sum);
                        sum_weibi = infoList.get(0).getBalance() + "";
                    }
                    break;
                // Upload finished: closes the progress dialog before it reads the reply.
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // The reply is read from the Bundle key "result" and mapped onto
                    // ShiPinShangChuanBean with Gson.
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuanBean.getPic();
                    // A null cover URL in the reply is treated as a repeated upload of the same
                    // video: its URL is not kept, and no duration or price is requested.
                    if (videoPic == null) {
                        Toast.makeText(Fabu_ad_01196.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                    } else {
                        videoUrl = shiPinShangChuanBean.getUrl();
                        String videoTimeString = shiPinShangChuanBean.getDuration();
                        SimpleDateFormat simpleDateFormat;
                        // The duration is parsed as "mm:ss" when it has at most five characters
                        // and as "HH:mm:ss" otherwise. Parsing in UTC makes the Date's epoch
                        // milliseconds equal the length: "01:30" gives 90000 and "01:02:03" gives
                        // 3723000.
                        if (videoTimeString.length() <= 5) {
                            simpleDateFormat = new SimpleDateFormat("mm:ss");
                        } else {
                            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                        }
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date d = simpleDateFormat.parse(videoTimeString);
                            video_shichang = d.getTime()+"";
                            //视频时长，获得广告费用
                            ad_time_cost(video_shichang);
                        } catch (ParseException e) {
                            // On a parse error video_shichang keeps its old value and no price is
                            // requested, although videoUrl is already set.
                            e.printStackTrace();
                        }
                        // The thumbnail is shown with 10 px rounded corners, even when the
                        // duration could not be parsed.
                        video_upload.setVisibility(View.VISIBLE);
                        GlideUtils.upVideoloadCircleImage_px(getBaseContext(), shiPinShangChuanBean.getPic(), video_upload, 10);
                    }
                    break;
                // Upload error: closes the progress dialog and shows the reply text.
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // Progress replies have the form "progress W_S_B title", and one containing "999"
                // is ignored. The first reply opens a dialog of type 4 with the title part; later
                // ones set the bar from the integer before the separator.
                case 113:
                    String jsonString2 = msg.getData().get("result").toString();
                    if (jsonString2.contains("999")) {
                        return false;
                    }
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, jsonString2.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(jsonString2.split("W_S_B")[0]));
                    }
                    break;
            }
            return false;
        }
    });



    /**
     * Reuses the two-choice layout with its labels changed to landscape and portrait cover. The
     * shared popupWindow field is replaced on each call, and the window is dimmed to half alpha
     * until the popup is dismissed.
     */
    public void showPopupspWindow_fengmian(View parent) {
        View popView = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);
        TextView shipin = (TextView) popView.findViewById(R.id.shipin);
        TextView tupian = (TextView) popView.findViewById(R.id.tupian);
        shipin.setText("上传横屏封面");
        tupian.setText("上传竖屏封面");
        shipin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 88 and 7 only reach BoxingUcrop; both picks return under REQUEST_CODE.
                pickIcon(88);
            }
        });
        tupian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                pickIcon(7);
            }
        });
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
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

    public void showPopupspWindow_queren(View parent) {
        View popView = LayoutInflater.from(this).inflate(R.layout.zhunbei_querenkuang_01215, null);
        TextView qvxiao = (TextView) popView.findViewById(R.id.qvxiao);
        TextView queren = (TextView) popView.findViewById(R.id.queren);
        TextView name_xiangqing = (TextView) popView.findViewById(R.id.name_xiangqing);
        zongjia = Double.valueOf(hongbao_jine.getText().toString()) * Double.valueOf(danci_jiage.getText().toString()) + Double.valueOf(taocanjiage);
        // taocanjiage holds the total parsed from the chosen package line, so the message shows
        // that package's full price.
        String dafudai_name_xiangqing_text1 = "您的宣传费共计" + taocanjiage + "微豆，确认支付？";
        name_xiangqing.setText(dafudai_name_xiangqing_text1);
        qvxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        queren.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

               // The balance must be strictly greater than the total; a balance equal to it opens
               // the wallet instead. Both strings are parsed as doubles, for example "5000"
               // against "4000.0".
               if(Double.valueOf(sum_weibi) > Double.valueOf(taocanjiage)){
                   String userId = MyAccountModel.getInstance().getLoginBean().getId();
                   // When the admin state is "1", the ad is placed for the media user instead of
                   // the logged-in user.
                   if("1".equals(MediaManagerMoudle.getInstance().getAdminState())){
                       userId = MediaManagerMoudle.getInstance().getMediaUserId();
                   }
                   if("1".equals(typeNum)){
                       // Video arguments: type "0", name, video URL, cover, unit price, audience,
                       // fixed channel "10", position, package ID, user and total.
                       String[] a= {"0", zuopin_mingcheng.getText().toString(), videoUrl, topic_photo, danci_jiage.getText().toString(), hongbao_jine.getText().toString(), "10", channel2ID, taocanid, userId ,taocanjiage};
                       LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", a);
                       UserThread_01215 httpThread_01152 = new UserThread_01215("add_ad", a, handler);
                       new Thread(httpThread_01152.runnable).start();
                   }else if("2".equals(typeNum)){
                       // Image arguments: type "1", an empty name, the external link in the slot
                       // that carries the video URL for video ads, picture, unit price, audience,
                       // channel, position, package ID, user and total.
                       String[] a= {"1", "",wailiandizhi.getText().toString(), topic_photo2, danci_jiage.getText().toString(), hongbao_jine.getText().toString(), channelID, channel2ID, taocanid, userId ,taocanjiage};
                       LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", a);
                       UserThread_01215 httpThread_01152 = new UserThread_01215("add_ad", a, handler);
                       new Thread(httpThread_01152.runnable).start();
                   }
               }else {
                   // With too little balance the wallet screen opens, and the confirm popup is not
                   // dismissed here.
                   Toast.makeText(Fabu_ad_01196.this, "您的微豆余额不足，请先充值", Toast.LENGTH_LONG).show();
                   Intent intent = new Intent(Fabu_ad_01196.this, Activity_mywallet_01201.class);
                   startActivity(intent);
               }
            }
        });
        popupWindow = new PopupWindow(popView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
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
     * 显示popupwindow
     */
    public void sharePopupWindow(final int num, View view) {
        // Builds the bottom picker. For 16 each line reads "套餐N:    时长:D天    总价:T微豆", where T =
        // audience × unit price + package price; for example 1000 × 2 + 500 gives 2500.0. The line
        // is parsed back with splitData when it is confirmed, so its layout must stay in step with
        // those separators.
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view1 = inflater.inflate(
                R.layout.popview_mod_info_01152, null);
        PickView scrollView = (PickView) view1.findViewById(R.id
                .minute_pv);
        List<String> sexList = new ArrayList<>();
        switch (num) {
            case 16://套餐
                // Until the package reply has arrived the list stays empty and taocan keeps its
                // previous value.
                if(list_bean_tianshutaocan03 != null){
                    tianshu03 = new String[list_bean_tianshutaocan03.size()];
                    tianshuid03 = new String[list_bean_tianshutaocan03.size()];
                    jiage03 = new String[list_bean_tianshutaocan03.size()];

                    for (int i = 0; i < tianshu03.length; i++) {
                        tianshu03[i] = list_bean_tianshutaocan03.get(i).getDays();
                        tianshuid03[i] = list_bean_tianshutaocan03.get(i).getId();
                        jiage03[i] = list_bean_tianshutaocan03.get(i).getPrice();
                        // The double arithmetic prints totals with a decimal, such as 2500.0, and
                        // that string is what taocanjiage later holds.
                        sexList.add("套餐" + (i+1) +":    时长:"+ tianshu03[i] + "天    总价:" + (Double.valueOf(hongbao_jine.getText().toString()) * Double.valueOf(danci_jiage.getText().toString()) + Double.valueOf(jiage03[i])) +  "微豆");
                    }
                    // Presets taocan to package 1 to match setSelected(0) below, so confirming
                    // without scrolling keeps the first package.
                    taocan = "套餐1:    时长:"+ tianshu03[0] + "天    总价:" + (Double.valueOf(hongbao_jine.getText().toString()) * Double.valueOf(danci_jiage.getText().toString()) + Double.valueOf(jiage03[0])) +  "微豆";
                }
                break;
            // Cases 17, 8, 3 and 4 fill number ranges or zodiac names; this class calls the method
            // only with 16.
            case 17:
                for (int i = 6; i < 100; i++) {
                    sexList.add(i + "");
                }
                break;
            case 8:
                for (int i = 40; i < 200; i++) {
                    sexList.add(i + "");
                }
                break;
            case 3:
                for (int i = 120; i < 220; i++) {
                    sexList.add(i + "");
                }
                break;
            case 4://星座
                sexList.add("摩羯座");
                sexList.add("水瓶座");
                sexList.add("双鱼座");
                sexList.add("白羊座");
                sexList.add("金牛座");
                sexList.add("双子座");
                sexList.add("巨蟹座");
                sexList.add("狮子座");
                sexList.add("处女座");
                sexList.add("天秤座");
                sexList.add("天蝎座");
                sexList.add("射手座");
                break;
        }
        scrollView.setData(sexList);
        if(num == 16){
            scrollView.setSelected(0);
        }
        scrollView.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                switch (num) {
                    case 16://套餐
                        // Only the package case records the picked line.
                        taocan =  text;
                        break;
                }
            }
        });
        TextView tv_sure = (TextView) view1.findViewById
                (R.id.tv_sure);
        tv_sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (num) {
                    case 16://套餐
                        // With no line or no list, confirming just closes the picker and leaves
                        // xuanzetianshuID empty.
                        if (taocan == null || list_bean_tianshutaocan03 == null) {
                            break;
                        }
                        taocanT1.setText(taocan);
                        // For "套餐2:    时长:30天    总价:2500.0微豆", the slice after the last 餐 up to
                        // the last ":    时长" gives "2", and the slice after the last ':' up to 微豆
                        // gives "2500.0".
                        xuanzetianshuID = splitData(taocan, "餐", ":    时长");
                        taocanjiage = splitData(taocan, ":","微豆");
                        // The package number is 1-based, so "2" selects index 1, the entry the
                        // line was built from.
                        taocanid = list_bean_tianshutaocan03.get(Integer.valueOf(xuanzetianshuID) - 1).getId();
                        break;
                }
                // The picker closes on confirm even when nothing was recorded.
                popup.dismiss();
            }
        });
        // The window is dimmed to 0.4 while the picker shows, and dismissing restores full alpha.
        popup = new PopupWindow(view1, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popup.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }

        });
    }

    //截取字符串
    public String splitData(String str, String startString, String endString) {
        //获取开始字符地址
        int start = str.lastIndexOf(startString);
        //获取结束字符地址
        int end = str.lastIndexOf(endString);
        //开始字符的地址要加上自要跳过的位数。
        return str.substring(start + 1, end);
    }

    /**
     * Shows the presenter's result text as a long toast.
     */
    @Override
    public void returnResult(String result) {
        Toast.makeText(mContext, result, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request-code checks below are separate if blocks rather than an else chain.
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 brings a video path extra; the video is uploaded with handler as the target for
        // progress and result messages.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            video_path = data.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        if (REQUESTCODE == requestCode) {//判断标识符是否一致，注意requestCode不能大于16位二进制数
            if (REQUESTCODE == requestCode) {
                // Result code 2 brings the recorded video and image paths, which are published
                // with the form fields in the order user, title, position, content, unit price,
                // audience, image, video, tags.
                if (resultCode == 2) {
                    String videopath = data.getStringExtra("videopath");//获取key值：value
                    String imagepath = data.getStringExtra("imagepath");
                    String title = zuopin_mingcheng.getText().toString();//视频标题
                    String ad_channel_two = channel2ID;//频道
                    String content = gg_jianjie.getText().toString();//发布内容
                    String money = danci_jiage.getText().toString();//单次价格
                    String sum = hongbao_jine.getText().toString();//观看人数
                    String key_word = gg_biaoqian.getText().toString();//标签
                    String[] a = {MyAccountModel.getInstance().getLoginBean().getId(), title, ad_channel_two, content, money, sum, imagepath, videopath, key_word};
                    collectiveSubmissionPresenter.iWantToUpload("video_ad_publish", a);
                }
            }
        }

        if (resultCode == RESULT_OK) {
            BaseMedia media = Boxing.getResult(data).get(0);
            // 1024 is the cover pick from pickIcon: for images the thumbnail path is used, and the
            // file is compressed and uploaded with handler as the target.
            if (requestCode == REQUEST_CODE) {

                String path;
                if (media instanceof ImageMedia) {
                    final ImageMedia iMedia = (ImageMedia) media;
                    path = iMedia.getThumbnailPath();
                } else {
                    path = media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                UploadLubanHelper.uplaodCompressPictures(this, path, handler);

            } else if (requestCode == COMPRESS_REQUEST_CODE) {

                // 2048 only resolves and logs the path.
                String path;
                if (media instanceof ImageMedia) {
                    final ImageMedia iMedia = (ImageMedia) media;
                    path = iMedia.getThumbnailPath();
                } else {
                    path = media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);

            }
            // 1026 is the image-mode pick from pickIcon2; it passes 103, the same value as the
            // handler case that sets topic_photo2.
            if (requestCode == 1026) {

                String path;
                if (media instanceof ImageMedia) {
                    final ImageMedia iMedia = (ImageMedia) media;
                    path = iMedia.getThumbnailPath();
                } else {
                    path = media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                UploadLubanHelper.uplaodCompressPictures(this, path, handler, 103);

            }
        }
    }


    String mImagePath = "";

    /**
     * The crop output goes to a PNG in Boxing's cache dir named after the current millisecond.
     * requestCode only configures BoxingUcrop; the picker always returns under REQUEST_CODE.
     */
    public void pickIcon(int requestCode) {
        //裁剪后保存到文件中
        final String path = BoxingFileHelper.getCacheDir(this);
        // An empty cache dir means storage is not available, so the user is told and no picker
        // opens.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));

        // Single-image mode with a camera tile, cropping to destUri and showing a placeholder
        // image.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    /**
     * Same flow as pickIcon, but the picker returns under 1026.
     */
    public void pickIcon2(int requestCode) {
        //裁剪后保存到文件中
        final String path = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));

        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, 1026);
    }

    /**
     * 上传图片
     */
    protected void upimg(Intent data) {
        String path;
        if (data == null) {
            Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
            return;
        }
        // The chosen content URI; null means the chooser returned an item that cannot be used
        // here.
        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
            return;
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        // android多媒体数据库的封装接口
        Cursor cursor = managedQuery(photoUri, proj, null, null, null);
        // 如果Cursor存在，说明是从手机中选择图片的
        if (cursor != null) {
            // Reads the file path from the DATA column of the cursor's first row.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            // When DATA is null, the URI is read as a document: its ID, such as "image:42", is
            // split on ':' and the number is looked up by _ID among the external images.
            if (path == null) {
                String wholeID = DocumentsContract.getDocumentId(photoUri); // 使用':'分割
                String id = wholeID.split(":")[1];
                String[] column = {MediaStore.Images.Media.DATA};
                // where id=imageId
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
                cursor1.moveToFirst();
                int columnIndex = cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor1.getString(columnIndex);
            }
            path = compressPic(path);
        } else {
            // Without a cursor, the URI's encoded path is used as the file path.
            path = data.getData().getEncodedPath();
            // 否则，说明选择的是本地文件夹中得图片
            path = compressPic(path);
        }

        // 上传图片到服务器
        UploadFileTask_01198A task = new UploadFileTask_01198A(this, handler);
        // Uploads the compressed file with the user ID, and the task reports to handler.
        task.execute(path, MyAccountModel.getInstance().getLoginBean().getId());
    }

    /**
     * 压缩图片
     */
    private String compressPic(String path) {
        // Files up to 200 KB (204800 bytes) are returned unchanged.
        File file_old = new File(path);
        if (file_old.length() > 200 * 1024) {
            // 压缩图片
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass reads only the bounds into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            // A sample size of 4 decodes a quarter of the width and height, so 4000×3000 becomes
            // 1000×750.
            options.inSampleSize = 4; // width，hight设为原来的四分一（该参数请使用2的整数倍）
            bitmap = BitmapFactory.decodeFile(path, options);
            try {
                // 写入文件,并替换掉原来的图片
                // 这样做存在一个隐患：保存图片的时候使用的jpeg压缩算法可能会导致图片数据丢失
                File outFile;
                FileOutputStream outputStream = null;
                // If a file of the same name exists in the external storage root, the original
                // file is overwritten and the path stays the same. Otherwise the JPEG is written
                // to that root and the returned path points to it.
                if (new File(Environment.getExternalStorageDirectory() + "/"
                        + file_old.getName()).exists()) {
                    // 如果已经存在文件，则直接替换掉原图
                    outputStream = new FileOutputStream(file_old);
                } else {
                    // 不存在文件则重新建立文件
                    outFile = new File(Environment.getExternalStorageDirectory()
                            + "/" + file_old.getName());
                    path = Environment.getExternalStorageDirectory() + "/"
                            + file_old.getName();
                    outputStream = new FileOutputStream(outFile);
                }

                // Written as JPEG at quality 80, whatever the source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } finally {
                // Recycled in finally so the decoded pixels are freed both after writing and when
                // the output file cannot be opened.
                if (bitmap != null && !bitmap.isRecycled()) {
                    // 回收并且置为null
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();
                }
            }
        }
        // Returns the original path or the path of the newly written file.
        return path;
    }

}
