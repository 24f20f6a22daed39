/*
 * Lets a signed-in user edit profile fields and submit certification photos and a promo video,
 * with requests run on worker threads and their replies handled by one Handler. initView wires the
 * views, loads the current profile over OKGO, asks for the user's identity state and starts a
 * one-time background parse of province.json for the three-level city picker. Each field edit,
 * whether from a wheel popup, the city picker or a child screen's result, shows the new value and
 * posts a one-field update through UserThread_01215; handler case 22 then syncs avatar, nickname
 * and gender to JMessage and the stored login. Photos picked through Boxing go into imglist or
 * imglist2, and each is compressed and uploaded on its own; the handler joins the returned URLs
 * with commas and sends them once one reply per list entry has arrived. Video picked under request
 * code 1 goes to UpLoadVideoUtils, and handler cases 111 to 113 drive a progress dialog, reject
 * clips longer than 5 minutes and save the rest.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.baidu.arview.utils.GlideUtils;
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
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.event.UpdatePersonalMaterialEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.zhibo.UserListZhuYeBean;
import com.net.weishibao.lzl.im.utils.SharePreferenceManager;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.PickView;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.utils.OKGOUtils;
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
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 认证资料 01152
 * */

public class Authentication_01152 extends BaseActivity implements View.OnClickListener {
    private String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * What codes handled by handler: MSG_LOAD_DATA starts the one-time region parse, and parseData
     * sends MSG_LOAD_FAILED when the asset JSON cannot be parsed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * Guards the region parse: it is created on the first MSG_LOAD_DATA and never cleared, so a
     * later MSG_LOAD_DATA starts no second parse thread.
     */
    private Thread mThread;

    private LinearLayout ll_city, ll_personality, ll_nickname, ll_sexname, ll_zhiye, ll_height, ll_weight, xingxiangzhaopian, ll_xingbie, ll_nianling, ll_intro;
    private TextView city, personality, nickname, height, weight, xingzuo, nickname_text, height_text,
            weight_text, xingzuo_text, city_text, personality_text, nianling_text, xingbie_text, zhiye_text;
    private LinearLayout upload1, upload2, upload3, upload4, upload5, upload6, upload7, upload8,
            jinengfabu, ll_xingzuo, ll_label, ll_phonenum;
    private ImageView tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8;
    private ImageView l13, l22,
            l32, l42, l62, l72;
    private String[] items = {"昵称", "生日", "身高", "体重", "居住地", "籍贯", "民族", "血型", "学历", "毕业学校", "职业", "月收入", "婚姻状况",
            "住房情况", "情感状态", "他的年龄", "他的身高", "他的居住地", "他的籍贯", "他的身份认证", "他的最低收入", "他的住房条件", "他的婚姻状况", "他的最低学历"};
    /**
     * Pending wheel values, keyed by the popup number in sharePopupWindow: share_3 height, share_4
     * constellation, share_8 weight, share_16 gender and share_17 age. If the wheel never reports
     * a selection, the confirm button sends the initializer as it stands, so weight would go out
     * as "50 KG" rather than the list item "50". Handler case 22 clears share_16 once JMessage
     * accepts the gender.
     */
    private String share_1 = "女";
    private String share_2 = "不限";
    private String share_3 = "170";
    private String share_4 = "双子座";
    private String share_5 = "2000元以下";
    private String share_6 = "恋爱中";
    private String share_7 = "未婚";
    private String share_8 = "50 KG";
    private String share_9 = "计算机/互联网/通信";
    private String share_10 = "汉族";
    private String share_11 = "不限";
    private String share_12 = "不限";
    private String share_13 = "不限";
    private String share_14 = "不限";
    private String share_15 = "不限";
    private String share_16 = "女";
    private String share_17 = "18";
    private GridAdapter2 adapter2;
    private String tu;
    private int tt = 0;
    private int Num;
    private int c;
    private String address;
    private PopupWindow popupWindow;
    private DisplayImageOptions options;
    private String age1 = "", age2 = "";
    private String height1 = "", height2 = "";
    /**
     * Three-level region data for the city picker. options2Items.get(p) lists province p's cities
     * and options3Items.get(p).get(c) lists that city's areas, so all three lists must stay
     * index-aligned. They start empty and are replaced in one step by initJsonData.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    Intent intent = new Intent();
    /**
     * nicheng_1 holds the nickname returned by the nickname screen. Handler case 22 pushes a
     * nickname only while it is non-empty, and the JMessage callback resets it to "" after a
     * successful update, so each new nickname is pushed only once.
     */
    String label_1, label_2, phonenum_1, intro_1, nicheng_1 = "", zhiye_1, signature_1;
    String sh1 = "Default", sh2 = "Default", sh3 = "Default";
    PopupWindow popup;
    private ImageResizer m_imageWork = null;
    /**
     * Local file paths for the eight numbered photo slots; upimg writes the one picked by tu and
     * shows its 200 x 200 thumbnail in the matching ImageView.
     */
    private String tupian1 = "", tupian2 = "", tupian3 = "", tupian4 = "", tupian5 = "", tupian6 = "", tupian7 = "", tupian8 = "";
    private GridAdapter adapter;
    private int num = 0;
    private String[] pics;
    private String[] joboic;
    private UserListZhuYeBean.UserListBean userListBean;
    /**
     * Count of upload replies received in the current batch, cishu for imglist and cishu2 for
     * imglist2. A batch goes to the server when its counter equals its list size, and case 101
     * then resets cishu to 0.
     */
    private int cishu = 0;
    private int cishu2 = 0;
    /**
     * image accumulates the comma-joined URLs of uploaded pictures. Handler cases 101 and 103 both
     * build into this one field, and case 22 also stores its current value as the user photo.
     */
    private String image = "", jobimage = "";
    private ProgressDialog pdialog;
    /**
     * imglist backs the one-cell GridAdapter and imglist2 the GridAdapter2 grid of up to eight
     * photos. Both hold local file paths from the Boxing picker, and their order is the upload
     * order used by the submit loop.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    private ArrayList<String> imglist2 = new ArrayList<>();
    private MyGridView noScrollgridview, noScrollgridview2;
    private ImageView back;
    private TextView submit, user_info_submit;
    private String jobp = "";
    /**
     * When true, a picked image is uploaded at once instead of being appended to its list. The
     * grid click listeners set these flags to false just before opening the picker, so grid picks
     * always take the append path.
     */
    private boolean isxiancheng = false, isxiancheng2 = false;
    private ImageView xczhaipianup;
    private String xcimage = "";
    private ImageView video_upload;
    private String video_path = "";
    private String video_imgpath = "";
    private LoadingDialog loadingDialog;
    /**
     * Promo-video state: video_shichang holds the clip duration in milliseconds as a decimal
     * string, and videoPic and videoUrl hold the upload reply fields used by case 111.
     */
    private String video_shichang = "";
    private String videoPic;
    private String videoUrl;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every processBitmapNet call in this class asks for 200 x 200, matching the size this
        // resizer is built with.
        m_imageWork = new ImageResizer(this, 200, 200);
    }

    @Override
    public void initView() {
        // Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
        // per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        xingxiangzhaopian = (LinearLayout) findViewById(R.id.xingxiangzhaopian);
        xingxiangzhaopian.setOnClickListener(this);
        video_path = intent.getStringExtra("video_path");

        noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        video_upload = findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);
        noScrollgridview.setAdapter(adapter);
        // The first grid always shows one cell. With a photo present (imglist.size() == 1) tapping
        // it opens the set-first/delete sheet; with an empty list the cell is the add tile, so the
        // tap opens the picker with crop position -1. A list longer than one reaches the first
        // branch, since position 0 is then below the size.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (imglist.size() > position && imglist.size() != 1) {
                    showPopupspWindow_rp(position, ll_nickname);
                } else if (imglist.size() == 1) {
                    showPopupspWindow_rp(position, ll_nickname);
                } else {
                    isxiancheng = false;
                    pickIcon(-1);
                }
            }
        });

        noScrollgridview2 = (MyGridView) findViewById(R.id.noScrollgridview2);
        noScrollgridview2.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter2 = new GridAdapter2(this);
        noScrollgridview2.setAdapter(adapter2);

        // The photo grid shows an add tile after the last photo until eight are present. With
        // three photos, positions 0 to 2 open the set-first/delete sheet and position 3 opens the
        // picker; with eight photos every cell opens the sheet because the add tile is gone.
        noScrollgridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (imglist2.size() > position && imglist2.size() != 8) {
                    showPopupspWindow_rp2(position, ll_nickname);
                } else if (imglist2.size() == 8) {
                    showPopupspWindow_rp2(position, ll_nickname);
                } else {
                    isxiancheng2 = false;
                    pickIcon2();
                }
            }
        });

        ll_nickname = (LinearLayout) findViewById(R.id.ll_nickname);
        ll_nickname.setOnClickListener(this);
        nickname = (TextView) findViewById(R.id.nickname);
        nickname_text = (TextView) findViewById(R.id.nickname_text);

        ll_zhiye = findViewById(R.id.ll_zhiye);
        ll_zhiye.setOnClickListener(this);
        zhiye_text = (TextView) findViewById(R.id.zhiye_text);

        ll_height = (LinearLayout) findViewById(R.id.ll_height);
        ll_height.setOnClickListener(this);
        height = (TextView) findViewById(R.id.height);
        height_text = (TextView) findViewById(R.id.height_text);
        ll_nianling = (LinearLayout) findViewById(R.id.ll_nianling);
        ll_nianling.setOnClickListener(this);
        ll_xingbie = (LinearLayout) findViewById(R.id.ll_xingbie);
        ll_xingbie.setOnClickListener(this);

        ll_weight = (LinearLayout) findViewById(R.id.ll_weight);
        ll_weight.setOnClickListener(this);
        weight = (TextView) findViewById(R.id.weight);
        weight_text = (TextView) findViewById(R.id.weight_text);
        ll_xingzuo = (LinearLayout) findViewById(R.id.ll_xingzuo);
        ll_xingzuo.setOnClickListener(this);
        xingzuo = (TextView) findViewById(R.id.xingzuo);
        xingzuo_text = (TextView) findViewById(R.id.xingzuo_text);
        xingbie_text = (TextView) findViewById(R.id.xingbie_text);
        nianling_text = (TextView) findViewById(R.id.nianling_text);
        jinengfabu = (LinearLayout) findViewById(R.id.jinengfabu);
        jinengfabu.setOnClickListener(this);

        ll_city = (LinearLayout) findViewById(R.id.ll_city);
        ll_city.setOnClickListener(this);
        city = (TextView) findViewById(R.id.city);
        city_text = (TextView) findViewById(R.id.city_text);
        ll_personality = (LinearLayout) findViewById(R.id.ll_personality);
        ll_personality.setOnClickListener(this);
        personality = (TextView) findViewById(R.id.personality);
        personality_text = (TextView) findViewById(R.id.personality_text);

        // The identity query runs on a worker thread and its reply comes back through handler;
        // case 114 reads its state value to show or hide the skill-publish entry.
        searchUserIdentity();

        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);

        // Starting the region parse here means the city picker normally has data by the time it is
        // opened; until the parse ends, the picker lists are the empty initial ones.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
        loadingDialog = new LoadingDialog(this);

        setUserList();
    }

    private void searchUserIdentity() {
        // The logged-in user id is sent together with the fixed second argument "4", as given.
        String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "4"};
        UserThread_01215 userThread = new UserThread_01215("searchUserIdentity", strs, handler);
        new Thread(userThread.runnable).start();

    }

    /**
     * Loads the user's own profile (the id is passed for both request arguments) and fills the
     * text views from the first entry of the reply. The error callback does nothing, so on failure
     * the labels keep their layout text.
     */
    public void setUserList() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.user_list, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                MyAccountModel.getInstance().getLoginBean().getId()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                UserListZhuYeBean userListZhuYeBean = new Gson().fromJson(result, UserListZhuYeBean.class);
                if (null != userListZhuYeBean) {
                    try {
                        // get(0) throws on an empty list and a missing list gives a null
                        // dereference; the catch below absorbs both, leaving the labels unchanged.
                        userListBean = userListZhuYeBean.getUser_list().get(0);
                        if (userListBean != null) {
                            nickname_text.setText(userListBean.getNickname());
                            xingbie_text.setText(userListBean.getGender());
                            nianling_text.setText(userListBean.getAge());
                            zhiye_text.setText(userListBean.getLife_occupation());
                            height_text.setText(userListBean.getStature());
                            weight_text.setText(userListBean.getWeight());
                            xingzuo_text.setText(userListBean.getConstellation());
                            city_text.setText(userListBean.getAddress());
                            userListBean.getPersonal_album();
                            personality_text.setText(userListBean.getPersonal_introduction());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(String result) {

            }
        });
    }

    /**
     * Bottom sheet for one photo of the first grid: one choice moves that photo to index 0, the
     * other removes it, the third closes the sheet. pos is copied to a final local so the click
     * listeners can capture it.
     */
    public void showPopupspWindow_rp(int pos, View view) {
        final View win1 = LayoutInflater.from(mContext).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimg = (CheckedTextView) win1
                .findViewById(R.id.oneimg);
        CheckedTextView deleteimg = (CheckedTextView) win1
                .findViewById(R.id.deleteimg);
        final int finalPos = pos;
        oneimg.setOnClickListener(new View.OnClickListener() {
                                      public void onClick(View v) {
                                          // Removing and re-inserting at 0 shifts the photos in
                                          // front of it back by one; for example picking index 2
                                          // of [a, b, c] gives [c, a, b]. Index 0 is also the
                                          // first path uploaded by the submit loop.
                                          String imgurl = imglist.get(finalPos);
                                          imglist.remove(finalPos);
                                          imglist.add(0, imgurl);
                                          adapter.notifyDataSetChanged();
                                          popupWindow.dismiss();
                                      }
                                  }
        );

        deleteimg.setOnClickListener(new View.OnClickListener() {
                                         public void onClick(View v) {
                                             imglist.remove(finalPos);
                                             adapter.notifyDataSetChanged();
                                             popupWindow.dismiss();
                                         }
                                     }
        );
        TextView quxiao = (TextView) win1.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(win1,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true); //需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        // The whole window is dimmed to half opacity while the sheet is open; the dismiss listener
        // restores alpha 1.0, so every way out of the sheet must go through dismiss().
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // A non-null background drawable makes the popup react to outside touches and the back key
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Same sheet as showPopupspWindow_rp but acting on imglist2 and adapter2. The popup is kept in
     * the shared popupWindow field, so opening one sheet replaces the reference held for the
     * other.
     */
    public void showPopupspWindow_rp2(int pos, View view) {
        final View win1 = LayoutInflater.from(mContext).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimg = (CheckedTextView) win1
                .findViewById(R.id.oneimg);
        CheckedTextView deleteimg = (CheckedTextView) win1
                .findViewById(R.id.deleteimg);
        final int finalPos = pos;
        oneimg.setOnClickListener(new View.OnClickListener() {
                                      public void onClick(View v) {
                                          String imgurl = imglist2.get(finalPos);
                                          imglist2.remove(finalPos);
                                          imglist2.add(0, imgurl);
                                          adapter2.notifyDataSetChanged();
                                          popupWindow.dismiss();
                                      }
                                  }
        );

        deleteimg.setOnClickListener(new View.OnClickListener() {
                                         public void onClick(View v) {
                                             imglist2.remove(finalPos);
                                             adapter2.notifyDataSetChanged();
                                             popupWindow.dismiss();
                                         }
                                     }
        );
        TextView quxiao = (TextView) win1.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(win1,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true); //需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }


    /**
     * Opens the Boxing single-image picker with a camera tile and a crop step; the pick comes back
     * to onActivityResult under REQUEST_CODE (1024). If Boxing has no cache dir, a storage-denied
     * toast is shown and nothing is started.
     */
    public void pickIcon(int position) {
        String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        } else {
            // The crop output is a file URI in the Boxing cache dir named from the current time in
            // milliseconds, such as <millis>.png, so two picks in a row get different files.
            Uri destUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(dir)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();

            // A BoxingUcrop carrying the slot position is registered as the crop engine before the
            // picker starts; the grid path passes -1.
            BoxingCrop.getInstance().init(new BoxingUcrop(position));
            BoxingConfig singleImgConfig =
                    new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable
                            .ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R
                            .drawable.moren);
            Boxing.of(singleImgConfig).withIntent(Authentication_01152.this, BoxingActivity.class).start
                    (Authentication_01152.this, REQUEST_CODE);
        }
    }

    private static final int REQUEST_CODE = 1024;

    /**
     * Same picker as pickIcon but answers under REQUEST_CODE2 (1026), and it does not register a
     * crop engine itself.
     */
    public void pickIcon2() {
        String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
        } else {
            Uri destUri = new Uri.Builder()
                    .scheme("file")
                    .appendPath(dir)
                    .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                    .build();

            BoxingConfig singleImgConfig =
                    new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable
                            .ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R
                            .drawable.moren);
            Boxing.of(singleImgConfig).withIntent(Authentication_01152.this, BoxingActivity.class).start
                    (Authentication_01152.this, REQUEST_CODE2);
        }
    }

    private static final int REQUEST_CODE2 = 1026;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit needs at least one photo in imglist. Each non-empty path is compressed and
            // uploaded separately by UploadLubanHelper, and its reply reaches handler, where case
            // 101 joins the URLs. The authentication check then runs in both cases, empty list or
            // not; when it passes, the video upload screen opens with this class as its target and
            // the arguments "", Integer.MAX_VALUE and 1 as given.
            case R.id.submit:
                if (imglist.size() == 0) {
                    Toast.makeText(this, "认证照片信息不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                            "请您耐心等待！");
                    joboic = jobp.split(",");
                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                            UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, imglist.get(i), handler);
                        }
                    }
                }
                // 提交后同样进入视频上传流程
                new AuthenticatedUserOrVip().isAuthenticated(this, true, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean isPassed) {
                        VideoUploadZongActivity_01215.startActivity(Authentication_01152.this, Authentication_01152.class, "", Integer.MAX_VALUE, 1);
                    }
                });
                break;
            // Both the nickname row and the photo row start their child screens with request code
            // 201. onActivityResult picks its branch from the result code the child screen
            // returns, not from this request code.
            case R.id.ll_nickname:
                intent = new Intent();
                intent.setClass(Authentication_01152.this, Authen_nicheng_01152.class);
                startActivityForResult(intent, 201);
                break;
            // The number passed to sharePopupWindow picks both the wheel's item list and the field
            // that the confirm button saves: 3 height, 4 constellation, 8 weight, 16 gender and 17
            // age.
            case R.id.ll_xingbie:
                tt = 16;
                sharePopupWindow(16, v);
                break;
            case R.id.ll_nianling:
                tt = 17;//17表示年龄
                sharePopupWindow(17, v);
                break;
            case R.id.ll_zhiye:
                intent = new Intent();
                intent.setClass(Authentication_01152.this, Authen_zhiye_01152.class);
                startActivityForResult(intent, 206);
                break;
            case R.id.ll_height:
                tt = 3;
                sharePopupWindow(3, v);
                break;
            case R.id.ll_weight:
                tt = 8;
                sharePopupWindow(8, v);
                break;
            case R.id.ll_xingzuo:
                tt = 4;
                sharePopupWindow(4, v);
                break;
            case R.id.jinengfabu:
                startActivity(new Intent(this, JiNengFaBuActivity.class));
                break;
            case R.id.ll_city:
                showPickerView();
                break;
            case R.id.ll_personality:
                intent = new Intent();
                intent.setClass(Authentication_01152.this, Authen_signature_01152.class);
                startActivityForResult(intent, 205);
                break;
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.xingxiangzhaopian:
                intent = new Intent();
                intent.setClass(Authentication_01152.this, Authentication_xingxiangzhaopian_01215.class);
                startActivityForResult(intent, 201);
                break;
            case R.id.video_upload:
                new AuthenticatedUserOrVip().isAuthenticated(this, true, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean isPassed) {
                        VideoUploadZongActivity_01215.startActivity(Authentication_01152.this, Authentication_01152.class, "", Integer.MAX_VALUE, 1);
                    }
                });
                break;
        }
    }

    private void showPickerView() {// 弹出选择器
        // The selection listener joins the chosen province, city and area names with no separator.
        // For a city whose area list holds only the "" placeholder, the result is just province
        // plus city.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                // The label is updated at once; the server change is sent as the "address" field
                // through myziliao_mod2 on a new thread, with its reply handled by handler.
                city_text.setText(tx);
                String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "address", tx};
                LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                new Thread(userThread.runnable).start();
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The three lists must be index-aligned, which initJsonData keeps by adding one city list
        // and one area list per province and one area list per city.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private String tx;

    /**
     * Receives the replies of the worker threads started in this class, keyed by msg.what; most
     * carry a String reply in msg.obj that is tested by substring rather than parsed. The video
     * cases read the text from the "result" entry of the message's Bundle instead.
     */
    private Handler handler = new Handler() {
        // Progress dialog for the video upload: case 113 creates it on the first progress message
        // and cases 111 and 112 dismiss it and clear the reference, so the next upload opens a new
        // one.
        public DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Starts the region parse only once; initJsonData then runs off the main
                    // thread and hands its lists back through handler.post.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case 22:
                    // A field update reply counts as success only when it contains the marker
                    // string checked here; any other reply shows a failure toast and changes
                    // nothing locally.
                    if (((String) msg.obj).contains("sussess")) {
                        LoginBean loginBean = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
                        // An avatar is pushed only while headPath is non-empty; a successful
                        // JMessage reply caches the path and clears headPath, so the same file is
                        // not sent twice. The stored login and the account model take the photo
                        // from image at once, without waiting for that reply.
                        if (!TextUtils.isEmpty(headPath)) {
                            JMessageClient.updateUserAvatar(new File(headPath), new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    if (i == 0) {
                                        SharePreferenceManager.setCachedAvatarPath(headPath);
                                        headPath = "";
                                    }
                                }
                            });
                            loginBean.setUser_photo(image);
                            MyAccountModel.getInstance().getLoginBean().setUser_photo(image);
                            SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                            EventBus.getDefault().post(new UpdateLoginEvent(image, 1));
                        }
                        //昵称
                        UserInfo myInfo = JMessageClient.getMyInfo();
                        // The nickname is pushed to JMessage, the stored login, the account model,
                        // an EventBus event and the label. myInfo may be null if JMessage has no
                        // session; then the nickname is not set on it before the update call.
                        if (!nicheng_1.equals("")) {
                            if (myInfo != null) {
                                myInfo.setNickname(nicheng_1);
                            }
                            JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    SharePreferenceManager.setCachedFixProfileFlag(false);
                                    if (i == 0) {
                                        nicheng_1 = "";
                                    }
                                }
                            });
                            loginBean.setNickname(nicheng_1);
                            MyAccountModel.getInstance().getLoginBean().setNickname(nicheng_1);
                            SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                            EventBus.getDefault().post(new UpdatePersonalMaterialEvent(nicheng_1));
                            nickname_text.setText(nicheng_1);
                        }
                        //性别
                        if (!TextUtils.isEmpty(share_16)) {
                            if (myInfo != null) {
                                myInfo.setGender("男".equals(share_16) ? UserInfo.Gender.male : UserInfo.Gender.female);
                            }
                            // Gender is mapped as "男" to male and any other non-empty value to
                            // female, then sent to JMessage; success clears share_16 so the next
                            // reply does not resend it.
                            JMessageClient.updateMyInfo(UserInfo.Field.gender, myInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    SharePreferenceManager.setCachedFixProfileFlag(false);
                                    if (i == 0) {
                                        share_16 = "";
                                    }
                                }
                            });
                        }
                        Toast.makeText(Authentication_01152.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdatePersonalMaterialEvent());
                    } else {
                        Toast.makeText(Authentication_01152.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 24:
                    // Result of a single upload, tested for "success"; it only shows a toast.
                    if (((String) msg.obj).contains("success")) {
                        Toast.makeText(Authentication_01152.this, "上传成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Authentication_01152.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 114:
                    String object = (String) msg.obj;
                    // The reply's "state" field is read as text and converted to an Integer; above
                    // 0 shows the skill-publish entry, 0 or below hides it. On a JSONException the
                    // entry keeps its current visibility.
                    try {
                        JSONObject object1 = new JSONObject(object);
                        Integer state = Integer.valueOf(object1.getString("state"));
                        if (state > 0) {
                            jinengfabu.setVisibility(View.VISIBLE);
                        } else {
                            jinengfabu.setVisibility(View.GONE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 101:
                    // Joins uploaded URLs for imglist: the first reply replaces image and later
                    // ones append after a comma. With two photos, replies "a" then "b" give image
                    // = "a,b" and cishu = 2, which equals imglist.size(), so the joined string is
                    // sent as the "user_photo" field, the counter resets and the progress dialog
                    // closes.
                    String imageUrl = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "num：===========================", num);
                    if (cishu == 0) {
                        image = imageUrl;
                    } else {
                        image = image + "," + imageUrl;
                    }
                    cishu++;

                    if (cishu == imglist.size()) {
                        String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "user_photo", image};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                        UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                        new Thread(userThread.runnable).start();
                        cishu = 0;
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;
                case 103:
                    // Same joining for imglist2, counted by cishu2. When every photo has replied,
                    // the whole profile is sent through UserThread_01152 "mode_renzheng" as id,
                    // joined photos, nickname, height, weight, constellation, city, two empty
                    // strings and the introduction, in that order, each read from its label.
                    imageUrl = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "num：===========================", num);
                    if (cishu2 == 0) {
                        image = imageUrl;
                    } else {
                        image = image + "," + imageUrl;
                    }
                    cishu2++;

                    if (cishu2 == imglist2.size()) {
                        String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), image, nickname_text.getText().toString(), height_text.getText().toString(), weight_text.getText().toString(), xingzuo_text.getText().toString(), city_text.getText().toString(), "", "", personality_text.getText().toString()};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu2：===========================", strs);
                        UserThread_01152 userThread = new UserThread_01152("mode_renzheng", strs, handler);
                        new Thread(userThread.runnable).start();
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;
                case 152:
                    // On a reply containing the success marker the screen shows a toast and
                    // closes; otherwise it stays open with a failure toast.
                    if (((String) msg.obj).contains("sussess")) {
                        Toast.makeText(Authentication_01152.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Authentication_01152.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 202:
                    // Only a reply containing "success" is acted on: a toast asks the user to wait
                    // for review and the screen closes. Other replies are ignored.
                    if (((String) msg.obj).contains("success")) {
                        Toast.makeText(Authentication_01152.this, "提交成功，请等待审核！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case 111:
                    // Video upload finished. The progress dialog is closed first so it cannot stay
                    // on screen past this point; the reply is parsed from the Bundle's "result"
                    // text into ShiPinShangChuanBean.
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ShiPinShangChuanBean bean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    videoPic = bean.getPic();
                    videoUrl = bean.getUrl();
                    // A reply without a picture URL is treated as a duplicate upload: a toast is
                    // shown and nothing is saved.
                    if (videoPic == null) {
                        Toast.makeText(Authentication_01152.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String duration = bean.getDuration();
                    SimpleDateFormat formatter;
                    // Durations of up to five characters are parsed as minutes and seconds, longer
                    // ones as hours, minutes and seconds. "03:25" is five characters, so "mm:ss"
                    // applies; "00:05:01" is eight, so "HH:mm:ss" applies.
                    if (duration.length() <= "xx:xx".length()) {
                        formatter = new SimpleDateFormat("mm:ss");
                    } else {
                        formatter = new SimpleDateFormat("HH:mm:ss");
                    }
                    // UTC keeps the time zone offset out of the parsed Date, so getTime() is the
                    // clip length in milliseconds: "03:25" gives 205000.
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = null;
                    try {
                        date = formatter.parse(duration);
                        video_shichang = "" + date.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    video_imgpath = bean.getPic();
                    // 300000 ms is five minutes. "03:25" gives 205000 and passes; "00:05:01" gives
                    // 301000 and is rejected with a toast before anything is shown or saved.
                    if (Integer.parseInt(video_shichang) > 300000) {
                        Toast.makeText(Authentication_01152.this, "请上传少于5分钟的宣传片", Toast.LENGTH_SHORT).show();

                        return;
                    }

                    // The thumbnail is loaded into the upload button with a corner radius of 10
                    // px, then the URL, picture and duration in milliseconds are sent through
                    // "trailer_mod".
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), bean.getPic(), video_upload, 10);
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoUrl, video_imgpath, video_shichang};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("trailer_mod", strs, handler);
                    new Thread(userThread.runnable).start();
                    break;
                case 112:
                    // Upload error: the progress dialog is closed and the reply text is shown as a
                    // toast.
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    String result = msg.getData().get("result").toString();
                    ToastUtils.s(getBaseContext(), result);
                    break;
                case 113:
                    // Progress payloads have the form number W_S_B text. Any payload containing
                    // "999" is ignored. The first one opens the dialog using the text after the
                    // separator, and later ones set the bar from the number before it, so
                    // "35W_S_Bclip" sets progress 35. A non-numeric number is caught and logged.
                    try {
                        String progressData = msg.getData().get("result").toString();
                        if (progressData.contains("999")) {
                            return;
                        }
                        if (dialogUtils == null) {
                            dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, progressData.split("W_S_B")[1], "", "");
                        } else {
                            int progress = Integer.parseInt(progressData.split("W_S_B")[0]);
                            dialogUtils.setProgressBar(progress);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Turns a JSON array text into JsonBean objects one element at a time. On a parse failure it
     * sends MSG_LOAD_FAILED and returns the beans read so far, so an empty or unreadable asset
     * gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {
        //Gson 解析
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
     * Runs on the worker thread started by MSG_LOAD_DATA. It reads province.json, builds the city
     * and area lists, and passes all three levels to the main thread in one posted Runnable, so
     * the picker never sees them half filled.
     */
    private void initJsonData() {//解析数据
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();

        // For each province one city list and one per-city area list are added, even when a
        // province has no cities, so the indexes of all three levels keep matching.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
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

        // The fields are assigned inside a Runnable posted to handler, so they change on the
        // handler's thread, the same thread that shows the picker.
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
     * Reads a whole asset file as text. Lines are joined without line breaks, which does not
     * change the meaning of JSON. On an IOException the text read so far is returned, which is ""
     * if the file could not be opened.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            try {
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Bottom wheel popup for one profile field. num chooses the item list, the preselected index,
     * the share field that onSelect writes and the field the confirm button sends. The window is
     * dimmed to 0.4 while it is open.
     */
    public void sharePopupWindow(final int num, View view) {
        View layout = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popview_mod_info_01152, null);

        PickView minute_pv = (PickView) layout.findViewById(R.id.minute_pv);
        List<String> minuteList = new ArrayList<>();
        switch (num) {
            case 3:
                // Heights 120 to 219, which is 100 items; preselecting index 50 shows "170",
                // matching the initial share_3.
                for (int i = 120; i < 220; i++) {
                    minuteList.add(i + "");
                }
                break;
            case 17:
                // Age choices are 6 to 99, and index 12 below preselects "18".
                for (int i = 6; i < 100; i++) {
                    minuteList.add(i + "");
                }
                break;
            case 8:
                // Weights 40 to 199, which is 160 items; index 10 is "50".
                for (int i = 40; i < 200; i++) {
                    minuteList.add(i + "");
                }
                break;
            case 4:
                // Twelve constellations in calendar order; index 5 is "双子座", the initial share_4.
                minuteList.add("摩羯座");
                minuteList.add("水瓶座");
                minuteList.add("双鱼座");
                minuteList.add("白羊座");
                minuteList.add("金牛座");
                minuteList.add("双子座");
                minuteList.add("巨蟹座");
                minuteList.add("狮子座");
                minuteList.add("处女座");
                minuteList.add("天秤座");
                minuteList.add("天蝎座");
                minuteList.add("射手座");
                break;
            case 16:
                // Index 1 is "女", the initial share_16.
                minuteList.add("男");
                minuteList.add("女");
                break;

        }
        minute_pv.setData(minuteList);

        if (num == 3) {
            minute_pv.setSelected(50);

        } else if (num == 4) {
            minute_pv.setSelected(5);
        } else if (num == 8) {
            minute_pv.setSelected(10);
        } else if (num == 16) {
            minute_pv.setSelected(1);
        } else if (num == 17) {
            minute_pv.setSelected(12);
        }

        // onSelect only stores the chosen text; nothing is sent until the confirm button is
        // tapped.
        minute_pv.setOnSelectListener(new PickView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if (num == 3) {
                    share_3 = text;
                } else if (num == 4) {
                    share_4 = text;
                } else if (num == 8) {
                    share_8 = text;
                } else if (num == 20) {
                    share_1 = text;
                } else if (num == 16) {
                    share_16 = text;
                } else if (num == 17) {
                    share_17 = text;
                }
            }
        });

        TextView sure = (TextView) layout.findViewById(R.id.tv_sure);
        // Confirm shows the pending value, sends it as one field (stature, age, constellation,
        // weight or gender) through myziliao_mod2 on a new thread and closes the popup. The server
        // reply arrives through handler case 22, which syncs gender to JMessage.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 3) {
                    height_text.setText(share_3);//身高
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "stature", share_3};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                } else if (num == 17) {
                    nianling_text.setText(share_17);//年龄
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "age", share_17};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                } else if (num == 4) {
                    xingzuo_text.setText(share_4);//星座
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "constellation", share_4};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                } else if (num == 8) {
                    weight_text.setText(share_8);//体重
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "weight", share_8};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                } else if (num == 16) {
                    xingbie_text.setText(share_16);//性别
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "gender", share_16};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                }
                popup.dismiss();

            }
        });
        // The popup is kept in the popup field so the confirm listener, created earlier, can close
        // it.
        popup = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        popup.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                // The dismiss listener restores full opacity and sets FLAG_DIM_BEHIND on the
                // window.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);
            }
        });
    }

    private String headPath = "";
    private int jobpnum = 0;

    /**
     * Opens any image picker through ACTION_GET_CONTENT with request code 3.
     */
    private void xiangce() {//调用相册
        Intent intentFromGallery = new Intent();
        intentFromGallery.setType("image/*"); // 设置文件类型
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intentFromGallery, 3);
    }

    /**
     * Results are handled in stages: the switch handles the request-code-1 video pick, then OK
     * results go through the photo branches (request code 1 again, then the Boxing codes), and
     * finally the child screens' result codes 201, 205 and 206 are checked on their own.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled video pick returns no Intent, so nothing is uploaded; otherwise the
                // path from the "video_path" extra goes to UpLoadVideoUtils, which reports back
                // through handler.
                if (data == null) {
                    return;
                }
                video_path = data.getExtras().getString("video_path");
                UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
                break;

            default:
                break;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String path;
            // When the result carries no data URI, the path stored by takePhoto in mImagePath is
            // used instead.
            if (data != null && data.getData() != null) {
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
                path = data.getData().getEncodedPath();
            } else {
                path = mImagePath;
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            }
            isxiancheng = true;
            Bitmap b = m_imageWork.processBitmapNet(path, 200, 200);
            xczhaipianup.setImageBitmap(b);
            pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                    "请您耐心等待！");
            UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, path, handler);
            return;
        } else if (resultCode == RESULT_OK) {
            // Boxing returns a list of picks and only the first one is used; media and media2 are
            // both that first element.
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            BaseMedia media = medias.get(0);
            String path;
            ArrayList<BaseMedia> medias2 = Boxing.getResult(data);
            BaseMedia media2 = medias2.get(0);
            // For the photo grid, an ImageMedia uses its thumbnail path and other media their raw
            // path. Because the grid clears isxiancheng2 before opening the picker, a grid pick is
            // appended to imglist2 and uploaded only at the next batch.
            if (requestCode == REQUEST_CODE2) {
                if (media2 instanceof ImageMedia) {
                    path = ((ImageMedia) media2).getThumbnailPath();
                } else {
                    path = media2.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                if (isxiancheng2) {
                    Bitmap b = m_imageWork.processBitmapNet(path, 200, 200);
                    xczhaipianup.setImageBitmap(b);
                    pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                            "请您耐心等待！");
                    UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, path, handler, 103);

                } else {
                    imglist2.add(path);
                    adapter2.notifyDataSetChanged();

                }
            }
            // The picked file becomes headPath, which case 22 later pushes to JMessage as the
            // avatar. Through the grid path the photo is appended to imglist and then every
            // non-empty photo in the list is uploaded, so the case 101 counter again expects one
            // reply per entry.
            if (requestCode == REQUEST_CODE) {
                if (media instanceof ImageMedia) {
                    headPath = ((ImageMedia) media).getThumbnailPath();
                } else {
                    headPath = media.getPath();
                }
                Log.e("ggggg", headPath);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", headPath);
                if (isxiancheng) {
                    Bitmap b = m_imageWork.processBitmapNet(headPath, 200, 200);
                    xczhaipianup.setImageBitmap(b);
                    pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                            "请您耐心等待！");
                    UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, headPath, handler);
                } else {
                    imglist.add(headPath);
                    adapter.notifyDataSetChanged();
                    if (imglist.size() == 0) {
                        Toast.makeText(this, "认证照片信息不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                                "请您耐心等待！");
                        joboic = jobp.split(",");
                        for (int i = 0; i < imglist.size(); i++) {
                            if (!imglist.get(i).equals("")) {
                                LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                                UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, imglist.get(i), handler);
                            }
                        }
                    }
                }
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                if (media instanceof ImageMedia) {
                    path = ((ImageMedia) media).getThumbnailPath();
                } else {
                    path = media.getPath();
                }
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                if (isxiancheng) {
                    Bitmap b = m_imageWork.processBitmapNet(path, 200, 200);
                    xczhaipianup.setImageBitmap(b);
                } else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                    if (imglist.size() == 0) {
                        Toast.makeText(this, "认证照片信息不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        pdialog = ProgressDialog.show(Authentication_01152.this, "上传中...",
                                "请您耐心等待！");
                        joboic = jobp.split(",");
                        for (int i = 0; i < imglist.size(); i++) {
                            if (!imglist.get(i).equals("")) {
                                LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                                UploadLubanHelper.uplaodCompressPictures(Authentication_01152.this, imglist2.get(i), handler);
                            }
                        }
                    }
                }
                ArrayList<String> paths = new ArrayList<>(1);
                if (!(media instanceof ImageMedia)) {
                    return;
                }
            }
        }
        // The result code set by the child screen picks the field: 201 nickname, 205 signature,
        // 206 occupation. data must be non-null here, since each branch reads its extras.
        if (resultCode == 201 || resultCode == 205 || resultCode == 206) {
            switch (resultCode) {
                case 201://昵称跳转回来
                    LogDetect.send(LogDetect.DataType.specialType, "昵称部分===01150====", "回到编辑资料页面" + 201);
                    // The label is not changed here; handler case 22 sets it when the server reply
                    // contains the success marker.
                    nicheng_1 = data.getExtras().getString("nicheng");
                    LogDetect.send(LogDetect.DataType.specialType, "昵称：", nicheng_1);
                    String[] strs = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "nickname", nicheng_1};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs);
                    UserThread_01215 userThread = new UserThread_01215("myziliao_mod2", strs, handler);
                    new Thread(userThread.runnable).start();
                    break;
                case 205://个性签名部分
                    LogDetect.send(LogDetect.DataType.specialType, "个性签名部分===01150====", "回到编辑资料页面" + 203);
                    // An empty signature is neither shown nor sent.
                    signature_1 = data.getStringExtra("signature");
                    LogDetect.send(LogDetect.DataType.specialType, "个性签名部分——01150()", signature_1);
                    if (!signature_1.equals("")) {
                        personality_text.setText(signature_1);
                        String[] strs1 = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "personal_introduction", signature_1};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs1);
                        UserThread_01215 userThread1 = new UserThread_01215("myziliao_mod2", strs1, handler);
                        new Thread(userThread1.runnable).start();
                    }
                    break;
                case 206://职业跳转回来
                    LogDetect.send(LogDetect.DataType.specialType, "昵称部分===01150====", "回到编辑资料页面" + 201);
                    // The occupation label changes only for a non-empty value, but the
                    // "life_occupation" update is sent in both cases.
                    zhiye_1 = data.getExtras().getString("zhiye");
                    LogDetect.send(LogDetect.DataType.specialType, "昵称：", zhiye_1);
                    if (!zhiye_1.equals("")) {
                        zhiye_text.setText(zhiye_1);
                    }
                    String[] strs_jop = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "life_occupation", zhiye_1};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strs_jop);
                    UserThread_01215 userThreadjop = new UserThread_01215("myziliao_mod2", strs_jop, handler);
                    new Thread(userThreadjop.runnable).start();
                    break;
            }
        }
    }

    /**
     * Resolves an image Intent to a file path, compresses it, and stores it in the photo slot
     * named by tu. It first queries the DATA column for the returned URI; if that gives no path,
     * the URI is read as a document URI and its id is looked up in the external images table.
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
        String[] pojo = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(photoUri, pojo, null, null, null);
        // 此处用android 系统自己的数据库管理器
        String path;
        if (cursor != null) {
            int colum_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(colum_index);
            if (path == null) {
                // A document id has the form type:id, so the part after the colon is used as the
                // media _ID in the query below.
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                // 通过ID获取路径
                String id = wholeID.split(":")[1];
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        pojo, sel, new String[]{id}, null);
                cursor1.moveToFirst();
                path = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            path = compressPic(path);
        } else {
            path = compressPic(data.getData().getEncodedPath());
        }
        // tu picks the slot by its text "1" to "8"; any other value leaves every slot unchanged.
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
        }

    }


    /**
     * Files of 200 KB (204800 bytes) or less are returned unchanged. Larger ones are decoded at a
     * quarter of their width and height and saved as JPEG quality 80. The returned path is the new
     * file under the external storage root, or the original path when a file of that name already
     * exists there, in which case the original file is written over.
     */
    private String compressPic(String bigPicPath) {
        String pathString = bigPicPath;
        File file = new File(bigPicPath);
        if (file.length() > 200 * 1024) {// 判断图片大小
            // 先得到图片，得到其实例化对象
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first decode only fills the image's bounds into opts without allocating pixels;
            // the second one decodes the real bitmap.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(bigPicPath, opts);
            opts.inJustDecodeBounds = false;
            // inSampleSize 4 keeps one pixel in sixteen: a 4000 x 3000 photo decodes as 1000 x
            // 750.
            opts.inSampleSize = 4;
            Bitmap bmp = BitmapFactory.decodeFile(bigPicPath, opts);
            // 存放在 sd卡根目录下
            FileOutputStream out = null;
            try {
                if (new File(Environment.getExternalStorageDirectory() + "/"
                        + file.getName()).exists()) {
                    out = new FileOutputStream(file);
                } else {
                    File imgFile = new File(Environment.getExternalStorageDirectory() + "/"
                            + file.getName());
                    pathString = imgFile.getPath();
                    out = new FileOutputStream(imgFile);
                }
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, out);// 压缩比
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The bitmap is recycled in every case, including a failed write, so its pixel
                // memory is freed at once.
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                    bmp = null;
                    System.gc();
                }
            }
        }
        return pathString;
    }

    private Uri photoUri;
    String mImagePath = "";
    private static final int TAKE_PICTURE = 1;

    /**
     * 启动相机
     */
    private void takePhoto() {
        // Nothing happens unless external storage is mounted. The photo is named from the current
        // time down to the second and stored in the app's Pictures dir.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            String file = "/" + sdf.format(new Date()) + ".jpg";
            File imgFile = new File(path, file);
            Uri imgUri;
            // From API 23 the output target is a content URI created through MediaStore; older
            // versions pass the file URI directly.
            if (Build.VERSION.SDK_INT >= 23) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, imgFile.getAbsolutePath());
                imgUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
            } else {
                imgUri = Uri.fromFile(imgFile);
            }
            // The path is kept because the camera result may return without a data URI;
            // onActivityResult then reads it from here.
            mImagePath = imgFile.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, TAKE_PICTURE);
        }
    }

    /**
     * Centered menu of certification kinds; each choice opens its own application screen and
     * closes the menu. Three choices reuse the same screen and differ only in the TAGESGD extra
     * they pass.
     */
    public void showPopupspWindow_woyaorenzheng(View view) {
        final View win1 = LayoutInflater.from(mContext).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        View zhuanjia = win1.findViewById(R.id.zhuanjia);
        zhuanjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Authentication_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View meiti = win1.findViewById(R.id.meiti);
        meiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Authentication_01152.this, Rongmeiti_meitirenzheng_01215.class);
                intent.putExtra("TAGESGD", "上传营业执照图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View mingshi = win1.findViewById(R.id.mingshi);
        mingshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras renzheng_type "" and yiji_id 7 are passed as given to the target
                // screen.
                GlobalUtil_01205.startActivity(Authentication_01152.this, Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        View huodong = win1.findViewById(R.id.huodong);
        huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Authentication_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View rencai = win1.findViewById(R.id.rencai);
        rencai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Authentication_01152.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        View shangjia = win1.findViewById(R.id.shangjia);
        shangjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Authentication_01152.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(win1,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true); //需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.renzheng_01152;
    }

    /**
     * Grid over imglist2 that shows each photo as a 200 x 200 thumbnail, followed by an add tile
     * until the list holds eight.
     */
    public class GridAdapter2 extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;
        private LayoutInflater inflater;

        public GridAdapter2(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        @Override
        public int getCount() {
            // Count example: with 3 photos the grid has 4 cells and the last, at position 3, is
            // the add tile; with 8 photos it has exactly 8 cells and no add tile.
            if (imglist2.size() == 8) {
                return 8;
            }
            return (imglist2.size() + 1);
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
         * ListView Item设置
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell view is inflated on every call and convertView is not reused, so each
            // cell is built fresh from the list.
            View view = inflater.inflate(
                    R.layout.item_published_grida_01152,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) view.findViewById(R.id.item_del_image);

            view.setTag(holder);

            // The position equal to the list size can only be the trailing add tile, since photo
            // positions run from 0 to size minus 1.
            if (position == imglist2.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                // Both branches hide the delete marker; removal is offered through the popup sheet
                // instead.
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }
                Bitmap b = m_imageWork.processBitmapNet(imglist2.get(position),
                        200, 200);
                holder.image.setImageBitmap(b);
            }
            return view;
        }

        public void update() {
        }

        public class ViewHolder {
            public ImageView image;
            public TextView item_del_image;
        }
    }

    /**
     * Grid over imglist that always shows exactly one cell: the add tile while the list is empty,
     * otherwise the thumbnail of the first photo.
     */
    public class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;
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
         * 此处设置为 1
         */
        @Override
        public int getCount() {
            // With an empty list, cell 0 equals imglist.size(), so it draws the add tile; once a
            // photo is added the same cell shows imglist.get(0).
            return 1;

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
         * ListView Item设置
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = inflater.inflate(
                    R.layout.item_published_grida_01152,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) view.findViewById(R.id.item_del_image);

            view.setTag(holder);

            // Position 0 is the add tile only while imglist is empty; for any longer list it shows
            // the first path.
            if (position == imglist.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }
                Bitmap b = m_imageWork.processBitmapNet(imglist.get(position),
                        200, 200);
                holder.image.setImageBitmap(b);
            }
            return view;
        }

        public void update() {
        }

        public class ViewHolder {
            public ImageView image;
            public TextView item_del_image;
        }
    }
}
