/*
 * Runs a certification form in one of two modes. The mode comes from comparing the "TAGESGD"
 * intent extra with RONG_MEI_TI or WEI_ZI_XUN, and it sets the title, a picture caption and the
 * type code sent to the server. The user picks a city from a three-level picker built from an
 * assets JSON file, fills in text fields, chooses a label loaded on a worker thread, and adds
 * pictures to four grids or a single video. Every background result comes back as a Message to one
 * handler, which uses the shared select field to place picture URLs into per-group comma-separated
 * strings and rebuilds the matching grid. Submission checks the fields in a fixed order, then
 * sends a positional parameter array on a new thread; the handler answers with a waiting popup or
 * a failure toast.
 */
package com.net.weishibao.redirect.resolverA.uiface.addcontent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.arview.utils.GlideUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bilibili.boxing.Boxing;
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
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent02;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Photo_Adapter_01198;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_label_Adapter_01198;
import com.net.weishibao.redirect.resolverA.uiface.BJImagePagerActivity;
import com.net.weishibao.redirect.resolverA.uiface.QianDaoGuiZeActivity;
import com.net.weishibao.redirect.resolverA.uiface.StatusBarSet;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 功能: 媒体认证、专家认证
 */
public class Rongmeiti_meitirenzheng_01215 extends Activity implements OnClickListener {

    private TextView tijiao;
    private ImageView video_upload, video_upload02, photo_select, shanchu;
    private LinearLayout tianxieneirong, tijiaoshenqing, shangchutupian, L1, return_linear;
    private RelativeLayout R1;
    private EditText edit_nickname, edit_tel, biaoyu, edit_address;
    private EditText zhiboneirong, hangyeneirong;
    private TextView hangyeneirong_have, tvTitle, zhizhaowenzi;
    private CheckBox xieyiCheck;
    private TextView editText_address;
    /**
     * Picture grids for groups 1 to 4 are gridView_shenfenzheng, gridView_yingyezhizhao,
     * gridView_xiangguanzizhi and xuanchuantupian. gridView_biaoqian shows the labels. Each
     * picture grid pairs with one tile list, one URL string and one adapter declared below, in the
     * same group order.
     */
    private MyGridView gridView_shenfenzheng, gridView_biaoqian, gridView_yingyezhizhao, gridView_xiangguanzizhi,
            xuanchuantupian;
    private PopupWindow popupWindow;
    /**
     * Labels received in handler case 210. The label grid's tap listener reads this field by
     * position at tap time, so whatever was assigned here last decides which label a tap selects.
     */
    private ArrayList<User_01198> list = new ArrayList<User_01198>();
    /**
     * Classification id of the chosen label, sent with both kinds of application. It stays empty
     * only if no label list ever arrives.
     */
    private String topic_label = "";
    /**
     * Tiles shown by the picture grids: list2 for group 1, list3 for group 2, list4 for group 3
     * and list5 for group 4. Each is rebuilt by subStringList from its URL string, so it ends with
     * the "album_icon_add.png" placeholder while it holds fewer than nine entries.
     */
    private ArrayList<String> list2 = new ArrayList<>();
    private ArrayList<String> list3 = new ArrayList<>();
    private ArrayList<String> list4 = new ArrayList<>();
    private ArrayList<String> list5 = new ArrayList<>();
    /**
     * Comma-separated uploaded picture URLs per group: imageResource for group 1 through
     * imageResource3 for group 4. Submission sends these strings, not the tile lists. They grow in
     * handler case 101, are replaced by the pager's "newpath" result, and are rebuilt with
     * joinUrls after a delete.
     */
    private String imageResource = "", imageResource1 = "", imageResource2 = "", imageResource3 = "";
    /**
     * Adapters for groups 1 to 4. Each gets its grid, its tile list and the handler, and a fresh
     * one is set on the grid every time that group's list is rebuilt.
     */
    private Photo_Adapter_01198 adapter1, adapter2, adapter3, adapter4;
    private Weijiangtang_label_Adapter_01198 adapter;
    /**
     * Status codes for loading the city data. initJsonData and parseData post them, and the
     * handler's cases for all three do nothing.
     */
    private static final int MSG_LOAD_DATA = 1, MSG_LOAD_SUCCESS = 2, MSG_LOAD_FAILED = 3;
    /**
     * The "TAGESGD" extra must equal one of these exact strings, and each also matches the caption
     * onCreate shows for its mode. Any other value, including null, keeps the layout's default
     * title, and the label query and the submission then send nothing.
     */
    public static final String WEI_ZI_XUN = "上传技能资格证图片";
    public static final String RONG_MEI_TI = "上传营业执照图片";
    /**
     * Mode read from the starting intent in onCreate; every mode-dependent branch compares it with
     * the two constants above.
     */
    String TAGESGD;

    /**
     * On API 23 and later, onCreate requests all three together as soon as any one is found
     * missing.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Request code for the Boxing picker started by pickIcon. A RESULT_OK result with this code
     * has its media path uploaded.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Equals 2048. onActivityResult treats it like REQUEST_CODE, except that a result whose media
     * is not an ImageMedia returns before anything is uploaded.
     */
    private static final int COMPRESS_REQUEST_CODE = 1024 * 2;

    private DisplayImageOptions options;
    /**
     * Path of the most recently picked media, set in onActivityResult and handed to the
     * compress-and-upload helper.
     */
    private String path = "";
    private String newpath = "";
    /**
     * Which picture group (1 to 4) the next pick or upload result (101) applies to.
     * It must be set before pickIcon is called, because results only arrive later through the
     * handler and are routed by this value alone.
     */
    private int select = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below. Fields in the three form sections
        // (tianxieneirong, shangchutupian, tijiaoshenqing) are found inside their section views,
        // so those sections must be looked up first.
        setContentView(R.layout.rongmeiti_meitirenzheng_01215);
        StatusBarSet.setBar(this);

        // Images load with memory and disk caching and decode as RGB_565, which uses two bytes per
        // pixel instead of four.
        options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        L1 = (LinearLayout) findViewById(R.id.L1);
        R1 = (RelativeLayout) findViewById(R.id.R1);
        shanchu = (ImageView) findViewById(R.id.shanchu);
        shanchu.setOnClickListener(this);
        video_upload02 = (ImageView) findViewById(R.id.video_upload02);
        xuanchuantupian = (MyGridView) findViewById(R.id.xuanchuantupian);
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        editText_address = (TextView) findViewById(R.id.editText_address);
        editText_address.setOnClickListener(this);
        tianxieneirong = (LinearLayout) findViewById(R.id.tianxieneirong);
        shangchutupian = (LinearLayout) findViewById(R.id.shangchutupian);
        tijiaoshenqing = (LinearLayout) findViewById(R.id.tijiaoshenqing);
        edit_address = (EditText) findViewById(R.id.edit_address);
        edit_tel = (EditText) findViewById(R.id.edit_tel);
        edit_nickname = (EditText) findViewById(R.id.edit_nickname);
        xieyiCheck = (CheckBox) findViewById(R.id.xieyiCheck);
        biaoyu = (EditText) findViewById(R.id.biaoyu);

        zhiboneirong = (EditText) tianxieneirong.findViewById(R.id.zhiboneirong);
        hangyeneirong = (EditText) tianxieneirong.findViewById(R.id.hangyeneirong);
        hangyeneirong_have = (TextView) tianxieneirong.findViewById(R.id.hangyeneirong_have);

        gridView_shenfenzheng = (MyGridView) shangchutupian.findViewById(R.id.gridView_shenfenzheng);
        photo_select = (ImageView) shangchutupian.findViewById(R.id.photo_select);
        photo_select.setOnClickListener(this);
        gridView_yingyezhizhao = (MyGridView) shangchutupian.findViewById(R.id.gridView_yingyezhizhao);
        gridView_xiangguanzizhi = (MyGridView) shangchutupian.findViewById(R.id.gridView_xiangguanzizhi);
        zhizhaowenzi = (TextView) shangchutupian.findViewById(R.id.zhizhaowenzi);
        tvTitle = findViewById(R.id.tvTitle);
        Intent intent2=getIntent();
        // Either extra may be missing, and then the field is null. A null TAGESGD matches neither
        // mode.
        TAGESGD=intent2.getStringExtra("TAGESGD");

        // 服务协议
        findViewById(R.id.tv_xieyi).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page, passing type "1" unchanged to QianDaoGuiZeActivity.
                // The submit check below needs xieyiCheck ticked whether or not this page was
                // opened.
                Intent intent5 = new Intent(Rongmeiti_meitirenzheng_01215.this, QianDaoGuiZeActivity.class);
                intent5.putExtra("type", "1");
                startActivity(intent5);
            }
        });

        // A video path handed in by the caller is only stored here. Uploading starts from
        // onActivityResult.
        video_path = intent2.getStringExtra("video_path");

        // The caption and title follow the mode. The RONG_MEI_TI mode shows the business-licence
        // caption, and the WEI_ZI_XUN mode shows the skill-certificate caption.
        if (RONG_MEI_TI.equals(TAGESGD))
        {
            zhizhaowenzi.setText("上传营业执照图片");
            tvTitle.setText("媒体认证");
        }
        else if (WEI_ZI_XUN.equals(TAGESGD))
        {
            zhizhaowenzi.setText("上传技能资格证图片");
            tvTitle.setText("专家认证");
        }

        //视频上传
        video_upload = (ImageView) tijiaoshenqing.findViewById(R.id.video_upload);
        // The video button opens showPopupspWindow_queren, where the user chooses between a video
        // and group 4 pictures.
        video_upload.setOnClickListener(this);
        gridView_biaoqian = (MyGridView) tijiaoshenqing.findViewById(R.id.gridView_biaoqian);
        tijiao = (TextView) tijiaoshenqing.findViewById(R.id.tijiao);
        tijiao.setOnClickListener(this);

        zhiboneirong.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 剩余可输入字数
        hangyeneirong.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The remaining count is recomputed from the full text on every edit. For example,
                // 35 characters typed shows 您还可以输入165字.
                int number = 200;
                int number1 = number - hangyeneirong.getText().toString().length();
                hangyeneirong_have.setText("您还可以输入" + number1 + "字");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // All four URL strings are still empty here. subStringList turns "" into a list holding
        // only the placeholder, so each grid starts with a single add tile and the size checks
        // always let the adapter be set.
        ArrayList<String> list = subStringList(imageResource);
        list2 = list;
        if (list2 != null) {
            if (list2.size() != 0) {
                // The handler goes to the adapter, and handler case 10 handles tile deletions
                // using the grid's view id.
                adapter1 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_shenfenzheng, Rongmeiti_meitirenzheng_01215.this, list2, handler);
                gridView_shenfenzheng.setAdapter(adapter1);
                // 设置点击事件
                gridView_shenfenzheng
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // 条目点击事件会传入点击的位置position
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //region 身份证
                                select = 1;
                                // The placeholder tile opens the picker, and the select value set
                                // just above routes its result to group 1. Any other tile opens
                                // the pager on a copy with the placeholder removed. The
                                // placeholder is always appended last, so the tapped position
                                // still points at the same picture in the shorter copy.
                                if (list2.get(position).contains("album_icon_add")) {
                                    pickIcon();
                                } else {
                                    ArrayList<String> list_new = new ArrayList<String>();
                                    for (int i = 0; i < list2.size(); i++) {

                                        if (!list2.get(i).contains("album_icon_add")) {
                                            list_new.add(list2.get(i));
                                        }
                                    }
                                    imageBrower(position, list_new);
                                }
                                //endregion
                            }
                        });
            }
        }

        ArrayList<String> list1 = subStringList(imageResource1);
        list3 = list1;
        if (list3 != null) {
            if (list3.size() != 0) {
                // Group 2 is wired the same way as group 1, with select set to 2 so that picker
                // and pager results land in imageResource1 and list3.
                adapter2 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_yingyezhizhao, Rongmeiti_meitirenzheng_01215.this, list3, handler);
                gridView_yingyezhizhao.setAdapter(adapter2);
                // 设置点击事件
                gridView_yingyezhizhao
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // 条目点击事件会传入点击的位置position
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //region 营业执照
                                select = 2;
                                if (list3.get(position).contains("album_icon_add")) {
                                    pickIcon();
                                } else {
                                    ArrayList<String> list_new1 = new ArrayList<String>();
                                    for (int i = 0; i < list3.size(); i++) {
                                        if (!list3.get(i).contains("album_icon_add")) {
                                            list_new1.add(list3.get(i));
                                        }
                                    }
                                    imageBrower(position, list_new1);
                                }
                                //endregion
                            }
                        });
            }
        }

        // This local list2 holds group 3's list and hides the list2 field for the rest of
        // onCreate. The group 1 listener above is written before this declaration, so it still
        // refers to the field.
        ArrayList<String> list2 = subStringList(imageResource2);
        list4 = list2;
        if (list4 != null) {
            if (list4.size() != 0) {
                // Group 3 mirrors group 1 with select 3, imageResource2 and list4.
                adapter3 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_xiangguanzizhi, Rongmeiti_meitirenzheng_01215.this, list4, handler);
                gridView_xiangguanzizhi.setAdapter(adapter3);
                // 设置点击事件
                gridView_xiangguanzizhi
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // 条目点击事件会传入点击的位置position
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //region 相关资质
                                select = 3;
                                if (list4.get(position).contains("album_icon_add")) {
                                    pickIcon();
                                } else {
                                    ArrayList<String> list_new2 = new ArrayList<String>();
                                    for (int i = 0; i < list4.size(); i++) {
                                        if (!list4.get(i).contains("album_icon_add")) {
                                            list_new2.add(list4.get(i));
                                        }
                                    }
                                    imageBrower(position, list_new2);
                                }
                                //endregion
                            }
                        });
            }
        }



        // This local list3 likewise hides the field of the same name. The group 4 listener below
        // uses only the list5 field.
        ArrayList<String> list3 = subStringList(imageResource3);
        list5 = list3;
        if (list5 != null) {
            if (list5.size() != 0) {
                // Group 4 sets select to 4. Its pictures and an uploaded video replace each other
                // in onActivityResult and in handler cases 101 and 111.
                adapter4 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, xuanchuantupian, Rongmeiti_meitirenzheng_01215.this, list5, handler);
                xuanchuantupian.setAdapter(adapter4);
                // 设置点击事件
                xuanchuantupian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        // 条目点击事件会传入点击的位置position
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            //region 宣传图片
                            select = 4;
                            if (list5.get(position).contains("album_icon_add")) {
                                pickIcon();
                            } else {
                                ArrayList<String> list_new1 = new ArrayList<String>();
                                for (int i = 0; i < list5.size(); i++) {
                                    if (!list5.get(i).contains("album_icon_add")) {
                                        list_new1.add(list5.get(i));
                                    }
                                }
                                imageBrower(position, list_new1);
                            }
                            //endregion
                        }
                    });
            }
        }


        // Builds the picker lists on the main thread before the user can open the city picker.
        initJsonData();
        // If any permission is still missing, all three are requested together; the label query
        // and the loading dialog are set up either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String str : permissions) {
                if (ContextCompat.checkSelfPermission(this, str)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 321);
                    break;
                }
            }
        }

        // Starts the label query for the current mode. A reply is expected at handler case 210,
        // which fills gridView_biaoqian.
        classroom_second_search();
        // The loading dialog is created last, after the permission check and the label query have
        // started.
        loadingDialog = new LoadingDialog(Rongmeiti_meitirenzheng_01215.this);
    }

    private LoadingDialog loadingDialog;
    /**
     * Runs UsersThread_01198A's runnable for "classroom_second_search" on a new thread. It sends
     * the logged-in user's id and the mode's type code, "6" for RONG_MEI_TI and "3" for
     * WEI_ZI_XUN. A logged-in account is needed, since the id is read from MyAccountModel first.
     */
    private void classroom_second_search() {
        if (RONG_MEI_TI.equals(TAGESGD)) {
            String uid2=MyAccountModel.getInstance().getLoginBean().getId();
            String[] params = new String[]{uid2, "6"};
            UsersThread_01198A usersThread = new UsersThread_01198A("classroom_second_search", params, handler);
            new Thread(usersThread.runnable).start();
        }

        else  if (WEI_ZI_XUN.equals(TAGESGD)) {
            String uid2=MyAccountModel.getInstance().getLoginBean().getId();
            String[] params = new String[]{uid2, "3"};
            UsersThread_01198A usersThread = new UsersThread_01198A("classroom_second_search", params, handler);
            new Thread(usersThread.runnable).start();
        }

    }


    /**
     * Builds the positional parameter array for "meiti_certification" and runs it on a new thread.
     * The slot order is fixed per mode and differs between the two modes, so a new value must go
     * into the matching position in each array. In the shown code it is called only from onClick,
     * after every check has passed.
     */
    private void weizixun_expert_apply() {
        if (RONG_MEI_TI.equals(TAGESGD)) {
            String uid2=MyAccountModel.getInstance().getLoginBean().getId();
            String[] params =new String[0];
            // list5 holding at most one tile means group 4 has no pictures, only the placeholder.
            // In that case slot 12 carries videoUrl and the last slot the video cover. Otherwise,
            // when no video URL is set, slot 12 carries imageResource3 and the last slot is "".
            // With pictures and a video URL both set, params stays the empty array.
            if(list5.size()<=1)  {
                // The address sent is tx, the concatenated province, city and area from the
                // picker, followed by the typed detail. tx1 is the city name alone, and mType is
                // sent as "-1" unless a video upload has set it to 0.
                params = new String[]{uid2, "6", topic_label, tx+edit_address.getText().toString(),
                        edit_tel.getText().toString(), edit_nickname.getText().toString(),
                        biaoyu.getText().toString(), zhiboneirong.getText().toString(),
                        hangyeneirong.getText().toString(), imageResource, imageResource1, imageResource2, videoUrl, tx1,
                        String.valueOf(mType), video_imgpath};
            }
            else{
                if(TextUtils.isEmpty(videoUrl))
                {
                    params = new String[]{uid2, "6", topic_label, tx+edit_address.getText().toString(),
                            edit_tel.getText().toString(), edit_nickname.getText().toString(),
                            biaoyu.getText().toString(), zhiboneirong.getText().toString(),
                            hangyeneirong.getText().toString(), imageResource,
                            imageResource1, imageResource2, imageResource3, tx1,
                            String.valueOf(mType),""};
                }
            }
            UsersThread_01198A usersThread = new UsersThread_01198A("meiti_certification", params, handler);
            new Thread(usersThread.runnable).start();
        }

        else if (WEI_ZI_XUN.equals(TAGESGD)) {
            String uid2=MyAccountModel.getInstance().getLoginBean().getId();
            // Fifteen slots in another order. The name comes before the phone, two empty strings
            // take the place of the address and slogan, topic_label appears twice, and
            // hangyeneirong is last. No group 4 or video data is sent in this mode.
            String[] params = new String[]{uid2, "3", topic_label,
                    edit_nickname.getText().toString(), edit_tel.getText().toString(),
                    "", "", zhiboneirong.getText().toString(),
                    topic_label, imageResource, imageResource1, imageResource2,"", "", hangyeneirong.getText().toString()};
            UsersThread_01198A usersThread = new UsersThread_01198A("meiti_certification", params, handler);
            new Thread(usersThread.runnable).start();
        }

    }


    private void authentication_type_list() {
        // Same worker-thread pattern with only the user id, under "authentication_type_list".
        String uid2=MyAccountModel.getInstance().getLoginBean().getId();
        String[] params = new String[]{uid2};
        UsersThread_01198A usersThread = new UsersThread_01198A("authentication_type_list", params, handler);
        new Thread(usersThread.runnable).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.editText_address:
                // The city field is a TextView that only the picker fills. The submit check relies
                // on this text, not on tx.
                showPickerView();
                break;
            case R.id.return_linear:
                finish();
                break;
            case R.id.shanchu:
                // Removing the video clears its URL, its cover and group 4's URL string, hides R1
                // and shows L1 again. list5 and its grid are left as they were.
                video_imgpath = "";
                videoUrl = "";
                imageResource3 = "";
                R1.setVisibility(View.GONE);
                L1.setVisibility(View.VISIBLE);
                break;
            case R.id.tijiao:
                // Checks run in this order and stop at the first failure with a centred toast:
                // city, phone, name, introduction, group 1 pictures, group 2 pictures, then the
                // agreement box. Groups 3 and 4, the video, the label and hangyeneirong are not
                // required for sending.
                if ("".equals(editText_address.getText().toString())) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请选择城市!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                } else if ("".equals(edit_tel.getText().toString())) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请输入电话号码!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                } else if ("".equals(edit_nickname.getText().toString())) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请输入媒体名称!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                } else if ("".equals(zhiboneirong.getText().toString())) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请输入机构的详细介绍!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                }
                else if ("".equals(imageResource)) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请上传身份证照片!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                }
                else if ("".equals(imageResource1)) {
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请上传技能资格证图片!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                }
                else if(xieyiCheck.isChecked()){weizixun_expert_apply();}
                else{
                    Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "是否阅读并同意服务协议!", Toast.LENGTH_SHORT);
                    and.setGravity(Gravity.CENTER, 0, 0);
                    and.show();
                }
                break;
            // The popup offers a video or pictures, and either choice ends up filling group 4's
            // area.
            case R.id.video_upload:
                // view为弹出框的依赖View(即这个弹出框相对于这个View)
                showPopupspWindow_queren(return_linear);
                break;
        }
    }


    /**
     * Builds a centred choice popup anchored to the given view and dims the activity window to
     * half opacity while it is shown. The dismiss listener restores full opacity. The popup is
     * stored in the popupWindow field, which each button dismisses before acting.
     */
    public void showPopupspWindow_queren(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);
        TextView btn_take_photo = (TextView) contentView
                .findViewById(R.id.shipin);
        TextView btn_pick_photo = (TextView) contentView
                .findViewById(R.id.tupian);

        btn_take_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Opens the video upload screen. onActivityResult reads "video_path" from results
                // with request code 1 and starts the upload from there.
                VideoUploadZongActivity_01215.startActivity(Rongmeiti_meitirenzheng_01215.this, Rongmeiti_meitirenzheng_01215.class, "", Integer.MAX_VALUE, 1);
            }
        });

        btn_pick_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Choosing pictures points select at group 4 before the picker opens, so the
                // upload reply in case 101 is appended to imageResource3.
                select = 4;
                pickIcon();
            }
        });

        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A background drawable is set because PopupWindow on older platform versions only closes
        // on an outside touch or back press when it has a background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private Uri photoUri;
    private static final int TAKE_PICTURE = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent checks run on every result: resultCode 111 from the pager, request
        // code 1 from the video screen, and RESULT_OK for the picker. One result can pass more
        // than one of them.
        super.onActivityResult(requestCode, resultCode, data);

        //相册选择图片返回值
        if (resultCode == 111) {
            LogDetect.send(LogDetect.DataType.specialType,"相册返回值;",resultCode);
            if (select==1) {
                // The pager returns the edited URL list as the "newpath" extra. It replaces group
                // 1's whole string, and the tile list and adapter are rebuilt from it. data must
                // not be null for this branch.
                imageResource = data.getExtras().getString("newpath");
                LogDetect.send(LogDetect.DataType.specialType,"相册返回值;",imageResource);

                list2.clear();
                list2 = subStringList(imageResource);

                LogDetect.send(LogDetect.DataType.specialType,"图片地址list:",list2.toString());
                int size = list2.size();
                if (list2 != null) {
                    if (list2.size() != 0) {
                        adapter1 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_shenfenzheng, Rongmeiti_meitirenzheng_01215.this, list2, handler);
                        gridView_shenfenzheng.setAdapter(adapter1);
                    }
                }
            } else if (select==2) {
                // Group 2 takes the returned string in the same way, replacing imageResource1 and
                // rebuilding list3 and adapter2.
                imageResource1 = data.getExtras().getString("newpath");
                LogDetect.send(LogDetect.DataType.specialType,"相册返回值1;",imageResource1);
                list3.clear();
                list3 = subStringList(imageResource1);
                LogDetect.send(LogDetect.DataType.specialType,"图片地址list3:",list3.toString());
                int size2 = list3.size();
                if (list3 != null) {
                    if (list3.size() != 0) {
                        adapter2 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_yingyezhizhao, Rongmeiti_meitirenzheng_01215.this, list3, handler);
                        gridView_yingyezhizhao.setAdapter(adapter2);
                    }
                }
            } else if (select==3) {
                // Group 3 does the same with imageResource2, list4 and adapter3.
                imageResource2 = data.getExtras().getString("newpath");
                LogDetect.send(LogDetect.DataType.specialType,"相册返回值2;",imageResource2);
                list4.clear();
                list4 = subStringList(imageResource2);
                LogDetect.send(LogDetect.DataType.specialType,"图片地址list4:",list4.toString());
                int size3 = list4.size();
                if (list4 != null) {
                    if (list4.size() != 0) {
                        adapter3 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_xiangguanzizhi, Rongmeiti_meitirenzheng_01215.this, list4, handler);
                        gridView_xiangguanzizhi.setAdapter(adapter3);
                    }
                }
            }
            else if (select==4) {
                // For group 4, any returned pictures hide the video area. The video URL and cover
                // are cleared in both branches below, so a pager result for this group always
                // drops a previously uploaded video.
                imageResource3 = data.getExtras().getString("newpath");
                LogDetect.send(LogDetect.DataType.specialType,"相册返回值2;",imageResource3);
                list5.clear();
                list5 = subStringList(imageResource3);
                LogDetect.send(LogDetect.DataType.specialType,"图片地址list5:",list5.toString());
                int size3 = list5.size();
                if (list5 != null) {
                    // More than one tile means at least one picture besides the placeholder, so
                    // the grid is shown with a new adapter. Otherwise the grid is hidden and L1
                    // comes back for a fresh choice.
                    if(list5.size() > 1){
                        videoUrl = "";
                        video_imgpath="";
                        L1.setVisibility(View.GONE);
                        R1.setVisibility(View.GONE);
                        xuanchuantupian.setVisibility(View.VISIBLE);
                        adapter4 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, xuanchuantupian, Rongmeiti_meitirenzheng_01215.this, list5, handler);
                        xuanchuantupian.setAdapter(adapter4);
                    }
                    else {
                        videoUrl = "";
                        video_imgpath="";
                        L1.setVisibility(View.VISIBLE);
                        R1.setVisibility(View.GONE);
                        xuanchuantupian.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (requestCode == 1)
        {
            if (data==null)
            {
                return;
            }
            // The video file path comes back in the "video_path" extra. The upload utility is
            // given the handler, whose cases 113, 111 and 112 show progress and apply the outcome.
            video_path = data.getExtras().getString("video_path");

            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        if(resultCode == RESULT_OK){
            // Only the first media of the Boxing result is used, matching the single-image mode
            // set in pickIcon.
            List<BaseMedia> medias = Boxing.getResult(data);
            BaseMedia media = medias.get(0);
            if (requestCode == REQUEST_CODE) {
                if (media instanceof ImageMedia) {
                    // For an ImageMedia the thumbnail path is taken; any other media type uses its
                    // own path.
                    path=((ImageMedia) media).getThumbnailPath();
                } else {
                    path=media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
            } else if (requestCode == Rongmeiti_meitirenzheng_01215.COMPRESS_REQUEST_CODE) {
                if (media instanceof ImageMedia) {
                    path=((ImageMedia) media).getThumbnailPath();
                } else {
                    path=media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",path);
                new ArrayList<>(1);
                if (!(media instanceof ImageMedia)) {
                    return;
                }
            }
            // The chosen file is compressed and uploaded with the handler. Case 101 then appends
            // the returned URL to whichever group select names when the reply arrives.
            LogDetect.send(LogDetect.DataType.specialType,"imagePath: ",path);

            //上传照片
            UploadLubanHelper.uplaodCompressPictures(Rongmeiti_meitirenzheng_01215.this,path,handler);
        }

    }

    /**
     * Turns a comma-separated URL string into grid tiles and appends the "album_icon_add.png"
     * placeholder while there are fewer than nine. Pieces are cut at each comma; the remainder
     * after a comma is trimmed, and so is the final piece. "" gives [placeholder], "a,b" gives [a,
     * b, placeholder], and nine URLs give nine tiles with no placeholder. When the final piece is
     * empty, as in "a,", the earlier pieces are discarded and only the placeholder is returned. s
     * must not be null.
     */
    private ArrayList<String> subStringList(String s) {// 先分割操作
        ArrayList<String> list = new ArrayList<>();
        while (true) {
            LogDetect.send(LogDetect.DataType.specialType, "s", s);
            int index = s.indexOf(",");
            if (index == -1) {
                list.add(s.toString().trim());
                LogDetect.send(LogDetect.DataType.specialType, "myshoes--111--01182-----", list);
                if (s.equals("")) {
                    list = new ArrayList<>();
                }
                if (list.size() < 9) {
                    list.add("album_icon_add.png");
                }
                return list;

            } else {
                list.add(s.substring(0, index));
                s = s.substring(index + 1).toString().trim();
                LogDetect.send(LogDetect.DataType.specialType, "myshoes--2222--01182-----", list);
            }
        }
    }

    /**
     * Inverse of subStringList. It skips placeholder tiles and joins the rest with commas, so [a,
     * b, album_icon_add.png] gives "a,b" and a list holding only the placeholder gives "". Case 10
     * uses it after a delete so that the submitted string matches the grid.
     */
    private String joinUrls(ArrayList<String> urls) {
        StringBuilder sb = new StringBuilder();
        for (String u : urls) {
            if (u.contains("album_icon_add")) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(u);
        }
        return sb.toString();
    }

    public void pickIcon() {
        // Without a Boxing cache directory the picker is not opened; only the storage-denied toast
        // appears.
        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output goes to a new file in that cache directory, named from the current time
        // in milliseconds with a .png suffix. Each pick therefore writes a separate file.
        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        LogDetect.send(LogDetect.DataType.specialType,"pickIcon()------------------;",uri.toString());
        BoxingCropOption option = new BoxingCropOption(uri);
        // Opens Boxing's single-image picker with a camera tile, cropping and a placeholder image.
        // The result returns to onActivityResult under REQUEST_CODE. Callers must set select
        // before calling this.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.mipmap.personal_icon_camera)
                .withCropOption(option).withMediaPlaceHolderRes(R.drawable.moren)).withIntent(Rongmeiti_meitirenzheng_01215.this, BoxingActivity.class).start(Rongmeiti_meitirenzheng_01215.this, REQUEST_CODE);
        LogDetect.send(LogDetect.DataType.specialType,"pickIcon()------------------REQUEST_CODE;",REQUEST_CODE);
    }

    /**
     * 打开图片列表
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        // Opens the pager at the tapped index on the placeholder-free list, for request code 111.
        // onActivityResult reads the edited list back from any result whose resultCode is 111,
        // whatever its request code.
        Intent intent = new Intent(Rongmeiti_meitirenzheng_01215.this, BJImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivityForResult(intent, 111);
    }

    /**
     * Resolves a picked image Uri to a file path, compresses it, and uploads it with the user id
     * through UploadFileTask_01198A. The path comes from the MediaStore DATA column. When that
     * column is null, the document id is split on ':' and its second part is looked up as an image
     * _ID, so "image:42" gives id 42. Without a cursor the Uri's encoded path is used as the file
     * path.
     */
    protected void upimg(Intent data) {
        //将Uri图片转换为Bitmap
        if (data == null) {
            // A null intent or a null Uri shows a long toast and stops before anything is
            // uploaded.
            Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
            return;
        }

        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
            return;
        }

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(photoUri, proj, null, null, null);
        String path = "";
        if (null != cursor) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            if (null == path) {
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                String[] strings = wholeID.split(":");
                String id = strings[1];
                String[] column = {MediaStore.Images.Media.DATA};
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor2 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);
                cursor2.moveToFirst();
                int columnIndex = cursor2.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor2.getString(columnIndex);
            }
            path = compressPic(path);
        } else {
            path = data.getData().getEncodedPath();
            path = compressPic(path);
        }
        LogDetect.send(LogDetect.DataType.specialType, "成功---------", "11111111111");
        UploadFileTask_01198A uploadFileTask = new UploadFileTask_01198A(Rongmeiti_meitirenzheng_01215.this, handler);
        uploadFileTask.execute(new String[]{path, MyAccountModel.getInstance().getLoginBean().getId()});
    }


    private String compressPic(String strPath) {
        LogDetect.send(LogDetect.DataType.specialType, "成功---------", "22222222222");
        File file = new File(strPath);
        // The limit is 200 * 1024 = 204800 bytes. Smaller files, and paths that do not exist
        // (File.length returns 0 for them), are returned unchanged.
        if (file.length() > 200 * 1024) {//文件大于200K则进行压缩
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only decode returns no bitmap. The second decode with inSampleSize 4
            // keeps one pixel in four along each side, so 4000x3000 becomes 1000x750.
            opts.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(strPath, opts);
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = 4;
            bitmap = BitmapFactory.decodeFile(strPath, opts);
            try {
                File dstFile;
                FileOutputStream fos;
                // If a file with the same name already exists in the external storage root, the
                // source file itself is overwritten and its original path is returned. Otherwise
                // the JPEG is written under that name in the storage root, and the new path is
                // returned.
                if (new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists()) {
                    dstFile = file;
                    fos = new FileOutputStream(dstFile);
                } else {
                    strPath = Environment.getExternalStorageDirectory() + "/" + file.getName();
                    dstFile = new File(strPath);
                    fos = new FileOutputStream(dstFile);
                }
                // The image is written as JPEG at quality 80 whatever the source format was, and
                // the file keeps its old name and extension.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The finally block frees the decoded bitmap even when opening the output stream
                // failed.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                    System.gc();

                }
            }

        }
        return strPath;

    }


    /**
     * 提交申请成功后的提示框
     */
    public void showPopupspWindow_wait(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = ((LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.apply_success_01198, null);
        // Success popup shown after a submission is accepted. Both the confirm button and the
        // dismiss listener call finish, so closing the popup in any way leaves the screen.
        TextView result = (TextView) contentView.findViewById(R.id.live_pwd);
        result.setText("媒体申请已提交,请耐心等待审核!");
        TextView sure_btn = (TextView) contentView.findViewById(R.id.submit);
        // 为按钮绑定事件
        sure_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to 0.4 opacity while the popup is up and set back to full opacity
        // on dismiss, right before the activity finishes.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager manage = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = (manage.getDefaultDisplay().getWidth())/2;
        int popupWindowWidth = (popupWindow.getWidth())/2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                finish();
            }
        });
    }


//region 3级联动代码和2处缓存json文本的方法

    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Parallel picker data: options2Items.get(p) holds province p's city names, and
     * options3Items.get(p).get(c) holds the areas of city c. All three lists must keep the same
     * indices for the picker and the selection listener to agree.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * tx is province, city and area joined with no separator and placed in front of the address
     * sent on submit. tx1 is the city name alone. Both stay null until the picker is confirmed.
     */
    private String tx,tx1;

    /**
     * Opens the three-level city picker over the lists filled by initJsonData, so those lists must
     * be built before this runs.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();
                String opt2tx = options2Items.get(options1).get(options2);
                String opt3tx = options3Items.get(options1).get(options2).get(options3);
                tx = opt1tx + opt2tx + opt3tx;
                tx1 = options2Items.get(options1).get(options2);
                editText_address.setText(tx);
                opt1tx = options1Items.get(options1).getPickerViewText();
                opt2tx = options2Items.get(options1).get(options2);
                // The chosen address text is also posted on the default EventBus as
                // UpdateTuijianPageDataMessageEvent02.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(tx));
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    /**
     * 将解析出来的文本分放到三个集合
     */
    private void initJsonData() {//解析数据
        // Reads province.json from assets and fills all three picker lists in one pass on the
        // calling thread.
        String JsonData = getJson(Rongmeiti_meitirenzheng_01215.this, "province.json");//获取assets目录下的json文件数据
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体列表，需要实现IPickerViewData接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = parseData(JsonData);
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A missing or empty area list becomes [""], so every city keeps one third-level
                // entry and the picker's indexes stay aligned.
                if (options1Items.get(i).getCityList().get(c).getArea() == null
                        || options1Items.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }


        // MSG_LOAD_SUCCESS is sent even after parseData has already posted MSG_LOAD_FAILED. The
        // handler ignores both.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array and maps each element to JsonBean with Gson. Any exception, including
     * one from an empty or malformed string, posts MSG_LOAD_FAILED and returns the elements parsed
     * before the failure, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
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
     * Joins the asset's lines with the line breaks dropped, which does not change the JSON. On an
     * IOException the trace is printed and whatever was read so far, possibly "", is returned.
     */
    public String getJson(Context context, String fileName) {//读取assets的json文件放到String去,函数名可以随意起
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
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
	//endregion

//region 视频上传

    //视频路径
    private String video_path = "", video_imgpath = "", video_shichang = "";
    /**
     * video_path is the local file to upload, video_imgpath the cover URL from the upload reply,
     * and video_shichang the duration in milliseconds as text. mType stays -1 until a successful
     * video upload sets it to 0.
     */
    private int mType = -1;
    //视频上传后的路径
    private String videoUrl = "";
    /**
     * Cover URL from the last upload reply. Case 111 treats a null value as a repeated video.
     */
    private String videoPic;
    /**
     * 处理视频上传、图片上传、标签加载与提交结果等消息
     */
    private Handler handler = new Handler() {
        // Progress dialog shared by the video cases. Case 113 creates it on the first progress
        // message and updates it afterwards. Cases 111 and 112 dismiss it and reset it to null, so
        // the next upload opens a new one.
        public DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {

            // Three switches run in turn on msg.what. Their case values do not overlap, so at most
            // one case acts, and a return inside the first switch skips the other two. The handler
            // is created with the activity on the main thread, so results posted from worker
            // threads are applied on the UI thread.
            switch (msg.what) {

                //视频上传进度
                case 113: {
                    // Progress text holds two parts joined by "W_S_B", and a reply containing
                    // "999" is ignored. The first message opens the dialog with the part after the
                    // separator. Later ones parse the part before it as the progress, so
                    // "45W_S_Bx" sets 45.
                    String code = msg.getData().get("result").toString();
                    if (code.contains("999")) {
                        return;
                    } else {
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, code.split("W_S_B")[1], "", "");
                        } else {
                            dialogUtils.setProgressBar(Integer.parseInt(code.split("W_S_B")[0]));
                        }
                    }
                }
                break;
                case 111: {
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    //视频上传
                    String result = msg.getData().getString("result");
                    Gson gson = new Gson();
                    // The upload reply is parsed into ShiPinShangChuanBean, which supplies the
                    // cover, the URL and the duration used below.
                    ShiPinShangChuanBean upBean = gson.fromJson(result, ShiPinShangChuanBean.class);
                    videoPic = upBean.getPic();
                    // The URL is assigned only after this null check, so a repeated video is not
                    // kept.
                    if (videoPic == null) {
                        Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoUrl = upBean.getUrl();
                    String duration = upBean.getDuration();
                    SimpleDateFormat formatter;// 格式化时间
                    // A duration of up to five characters, such as "01:30", is read as mm:ss; a
                    // longer one, such as "01:02:03", is read as HH:mm:ss. Parsing in UTC makes
                    // getTime() the length in milliseconds, 90000 and 3723000 for these two. A
                    // parse failure leaves video_shichang unchanged.
                    if (duration.length() <= 5) {
                        formatter = new SimpleDateFormat("mm:ss");// 初始化Formatter的转换格式。
                    } else {
                        formatter = new SimpleDateFormat("HH:mm:ss");// 初始化Formatter的转换格式。
                    }
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = formatter.parse(duration);
                        video_shichang = date.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // A finished video replaces group 4's pictures. The URL string is emptied,
                    // list5 goes back to the lone placeholder, the grid is hidden, and R1 shows
                    // the cover. mType becomes 0 for the submission.
                    video_imgpath = upBean.getPic();
                    L1.setVisibility(View.GONE);
                    imageResource3 = "";
                    list5 = subStringList(imageResource3);
                    xuanchuantupian.setVisibility(View.GONE);
                    R1.setVisibility(View.VISIBLE);
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), upBean.getPic(), video_upload02, 10);
                    mType = 0;
                }
                break;
                case 112: {
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // Failure text from the upload is shown as a toast after the progress dialog
                    // is closed.
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                }
                break;
            }
            switch (msg.what) {
                case 101://上传照片成功
                    // Appends the uploaded URL to the group named by select, so "a" plus "b" gives
                    // "a,b". The tile list is then rebuilt from the whole string and a new adapter
                    // is set on that group's grid.
                    String imgUrl = (String) msg.obj;
                    if(select==1)
                    {
                        if(imageResource.equals("")) {
                            imageResource = imgUrl;
                        }
                        else {
                            imageResource = imageResource + "," +imgUrl;
                        }

                        // The log puts HttpUrlUtils.url in front, but the stored string keeps the
                        // URL exactly as the upload returned it.
                        LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+imgUrl);
                        list2.clear();
                        list2 = subStringList(imageResource);
                        LogDetect.send(LogDetect.DataType.specialType,"图片地址list:",list2.toString());
                        int size = list2.size();
                        if (list2 != null) {
                            if (list2.size() != 0) {
                                adapter1 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_shenfenzheng, Rongmeiti_meitirenzheng_01215.this, list2, handler);
                                gridView_shenfenzheng.setAdapter(adapter1);
                            }
                        }
                    }
                    else if(select==2)
                    {
                        // Group 2 appends to imageResource1 and rebuilds list3 and adapter2 in the
                        // same way.
                        if(imageResource1.equals("")) {
                            imageResource1 = imgUrl;
                        }
                        else {
                            imageResource1 = imageResource1 + "," +imgUrl;
                        }

                        LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+imgUrl);
                        list3.clear();
                        list3 = subStringList(imageResource1);
                        LogDetect.send(LogDetect.DataType.specialType,"图片地址list:",list3.toString());
                        int size = list3.size();
                        if (list3 != null) {
                            if (list3.size() != 0) {
                                adapter2 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_yingyezhizhao, Rongmeiti_meitirenzheng_01215.this, list3, handler);
                                gridView_yingyezhizhao.setAdapter(adapter2);
                            }
                        }
                    }
                    else if(select==3)
                    {
                        // Group 3 appends to imageResource2 and rebuilds list4 and adapter3.
                        if(imageResource2.equals("")) {
                            imageResource2 = imgUrl;
                        }
                        else {
                            imageResource2 = imageResource2 + "," +imgUrl;
                        }

                        LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+imgUrl);
                        list4.clear();
                        list4 = subStringList(imageResource2);
                        LogDetect.send(LogDetect.DataType.specialType,"图片地址list:",list4.toString());
                        int size = list4.size();
                        if (list4 != null) {
                            if (list4.size() != 0) {
                                adapter3 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_xiangguanzizhi, Rongmeiti_meitirenzheng_01215.this, list4, handler);
                                gridView_xiangguanzizhi.setAdapter(adapter3);
                            }
                        }
                    }
                    else if(select==4)
                    {
                        // Group 4 appends to imageResource3. Adding a picture here also removes
                        // any uploaded video, as below.
                        if(imageResource3.equals("")) {
                            imageResource3 = imgUrl;
                        }
                        else {
                            imageResource3 = imageResource3 + "," +imgUrl;
                        }

                        LogDetect.send(LogDetect.DataType.specialType,"图片地址:",HttpUrlUtils.url+imgUrl);
                        list5.clear();
                        list5 = subStringList(imageResource3);
                        LogDetect.send(LogDetect.DataType.specialType,"图片地址list:",list5.toString());
                        int size = list5.size();
                        if (list5 != null) {
                            // A non-empty URL leaves at least two tiles, so the grid is shown with
                            // a new adapter. The video URL and cover are cleared, since group 4
                            // holds either pictures or a video.
                            if(list5.size() > 1){
                                videoUrl = "";
                                video_imgpath="";
                                L1.setVisibility(View.GONE);
                                R1.setVisibility(View.GONE);
                                xuanchuantupian.setVisibility(View.VISIBLE);
                                adapter4 = new Photo_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, xuanchuantupian, Rongmeiti_meitirenzheng_01215.this, list5, handler);
                                xuanchuantupian.setAdapter(adapter4);
                            }
                            else {
                                videoUrl = "";
                                video_imgpath="";
                                L1.setVisibility(View.VISIBLE);
                                R1.setVisibility(View.GONE);
                                xuanchuantupian.setVisibility(View.GONE);
                            }
                        }
                    }


                    break;
                case 10://删除上传的图片
                    // The position and the grid's view id (arg1) come from the adapter, so the
                    // group is the grid whose delete icon was tapped. The displayed list changes
                    // and the matching comma-separated URL string is rebuilt from it.
                    int DeletePosition = (int) msg.obj;
                    // Any view id other than the first three grids counts as group 4.
                    int group = msg.arg1 == R.id.gridView_shenfenzheng ? 1 : msg.arg1 == R.id.gridView_yingyezhizhao ? 2 : msg.arg1 == R.id.gridView_xiangguanzizhi ? 3 : 4;

                    if(group==1)
                    {
                        // Removes the tile at the adapter's position and rewrites imageResource
                        // from the remaining tiles. For example, [a, b, placeholder] without
                        // position 0 leaves "b". The existing adapter is notified instead of being
                        // replaced.
                        list2.remove(DeletePosition);
                        imageResource = joinUrls(list2);
                        int number = list2.size();
                        adapter1.notifyDataSetChanged();
                    }
                    else if(group==2)
                    {
                        // Group 2 deletes the same way, rewriting imageResource1 from list3.
                        list3.remove(DeletePosition);
                        imageResource1 = joinUrls(list3);
                        int number = list3.size();
                        adapter2.notifyDataSetChanged();
                    }
                    else if(group==3)
                    {
                        // Group 3 rewrites imageResource2 from list4 after the removal.
                        list4.remove(DeletePosition);
                        imageResource2 = joinUrls(list4);
                        int number = list4.size();
                        adapter3.notifyDataSetChanged();
                    }
                    else if(group==4)
                    {
                        // Group 4 rewrites imageResource3 from list5. The video fields are left as
                        // they are.
                        list5.remove(DeletePosition);
                        imageResource3 = joinUrls(list5);
                        int number = list5.size();
                        adapter4.notifyDataSetChanged();
                    }


                    break;

                case MSG_LOAD_DATA:
                    break;

                case MSG_LOAD_SUCCESS:
                    break;

                case MSG_LOAD_FAILED:
                    break;

                //分类标签
                case 210: {


                    // Stores the label list and presets topic_label to its first entry, so a user
                    // who never taps a label still submits one. A null or empty list leaves the
                    // label grid unset and only logs.
                    list = (ArrayList<User_01198>) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType,"二级分类标签---Handler",list);
                    if (list != null && list.size() != 0) {
                        topic_label = list.get(0).getClassification_id();
                        adapter = new Weijiangtang_label_Adapter_01198(Rongmeiti_meitirenzheng_01215.this, gridView_biaoqian, Rongmeiti_meitirenzheng_01215.this, list, handler);
                        gridView_biaoqian.setAdapter(adapter);
                        // 设置点击事件
                        gridView_biaoqian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // 条目点击事件会传入点击的位置position
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Each tap stores the tapped label's id, then moves the adapter's
                                // highlight to that position and redraws.
                                topic_label = list.get(position).getClassification_id();
                                adapter.setSelectPosition(position);
                                adapter.notifyDataSetChanged();
                                LogDetect.send(LogDetect.DataType.specialType,
                                        "topic_label: ", list.get(position).getClassification_name());
                            }
                        });

                    } else {
                        LogDetect.send(LogDetect.DataType.specialType,
                                "微咨询二级分类标签出错: ", "微咨询二级分类标签出错!!");
                    }

                }
                break;

                case 380: {
                    // Only stores the received list in the list field, which the label tap
                    // listener reads at tap time.
                    list = (ArrayList<User_01198>) msg.obj;
                    if (list != null && list.size() != 0) {

                        for (int i = 0; i < list.size(); i++) {

                        }

                    }

                }
                break;
            }


            switch (msg.what) {


                //提交结果
                case 491: {
                    // Any "1" in the reply counts as success, for example "1" or "10". Success
                    // opens the waiting popup, whose closing finishes the activity. Otherwise a
                    // centred toast asks the user to retry, and the filled form stays as it was.
                    String result = (String) msg.obj;
                    if (result.contains("1")) {
                        showPopupspWindow_wait(return_linear);
                    } else {
                        Toast and = Toast.makeText(Rongmeiti_meitirenzheng_01215.this, "认证申请失败，请重试!", Toast.LENGTH_SHORT);
                        and.setGravity(Gravity.CENTER, 0, 0);
                        and.show();
                    }
                }
                break;
            }
        }
    };

//endregion

}
