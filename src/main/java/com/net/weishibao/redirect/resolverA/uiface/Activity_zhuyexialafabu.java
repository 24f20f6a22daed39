/*
 * Lets the user write and publish a post whose kind is held in the shared `type` field: text only,
 * a picture set, a video, or a piece of local music. The four media buttons switch which preview
 * area is visible, set `type` and launch a picker or recorder; onActivityResult stores what comes
 * back in the fields. The "next" button then submits. Pictures are uploaded one by one, and the
 * main-thread handler's case 101 collects the URLs until all have arrived. Video and text posts go
 * straight to a background UserThread_01215 request. Music is converted to MP3 if needed, its file
 * and cover are uploaded with OkGo, and then submit sends the post. A location client fills the
 * address field, which every submission includes.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.arview.utils.GlideUtils;
import com.baidu.capture.ShootVideoActivity;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalMovingEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.LocalMusicManager;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.net.weishibao.widget.view.activity.LocalMusicListActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.AndroidAudioConverter;
import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for the media buttons and as the AMap location listener; the picture,
 * video and music flows share the fields below and meet in the "next" click handler.
 */
public class Activity_zhuyexialafabu extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    private LinearLayout paishe, shipin, zhaopian, yinyue;
    private TextView next;
    private EditText editText, edit_price, edit_time;
    private ImageView video_upload;
    /**
     * First video slot: filled from the launching intent and from request codes 0 and 1; for a
     * text-type post, video_path is what gets submitted as the path.
     */
    private String video_path = "", video_imgpath = "", video_shichang = "";
    /**
     * Second video slot, seeded from the same intent extras as the first and replaced by results
     * with request code 2.
     */
    private String video_path2 = "", video_imgpath2 = "", video_shichang2 = "";
    private String video_path3 = "", video_imgpath3 = "", video_shichang3 = "";
    /**
     * Local paths of the chosen pictures, at most nine because the picker is capped at 9; the grid
     * adapter draws from it, and its size is how many upload results case 101 must collect before
     * submitting.
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    private ImageResizer m_imageWork = null;
    private GridAdapter adapter;
    private MyGridview noScrollgridview;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private LoginBean loginBean;
    /**
     * Starts as "3", so a post made without tapping any media button is sent as text; only the
     * four media buttons change it, and it stays changed even if the picker is cancelled.
     */
    private String type = "3";//发动态类型 0图集 1视频 2音乐 3文本
    private String jobp = "";
    private PopupWindow popupWindow;//认证类型选择弹窗
    /**
     * Number of picture upload results received so far in the current batch; reset to 0 before
     * each batch.
     */
    private int cishu = 0;
    /**
     * Uploaded picture URLs joined with commas, built up by handler case 101.
     */
    private String image = "";
    private String[] joboic;
    private ProgressDialog pdialog;
    private String path;

    /**
     * Recomputed on every "next" click from whether the price field is empty.
     */
    private String is_price = "0"; //1为有价格 0为没有价格

    private TextView address;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LinearLayout llTollLook;
    private View vLine;
    private LoadingDialog loadingDialog;
    private DialogUtils dialogUtils;
    /**
     * Video address submitted for type "1"; set by a request-code-0 result or by a successful
     * upload (handler case 111).
     */
    private String videoUrl;

    private LinearLayout mMusicLl;
    private ImageView mAlbumIv;
    private ImageView mPlayIv;
    private ImageView mMusicGifIv;
    private DisplayImageOptions options;
    private MediaPlayer mMediaPlayer;
    /**
     * tagPlay and tagStop are stored as the play icon's tag to record whether music is playing; a
     * null tag means no music has been chosen yet.
     */
    private int tagPlay = 0;
    private int tagStop = 1;
    private ProgressDialog mProgressDialog;
    private String mMusicName;
    private String mMusicArtist;
    private String mMusicPath;
    private String mMusicAlbumPath;
    /**
     * Reset to false whenever new music is picked; on a later "next" click they let the flow skip
     * uploads that already succeeded, so a failed cover upload is retried without sending the
     * music file again.
     */
    private boolean mMusicFileUploadSuccess;
    private boolean mMusicAlbumUploadSuccess;
    private String mMusicUrl;
    private String mMusicAlbumUrl;
    /**
     * Request code for the Boxing multi-image picker, matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Cover of the selected or uploaded video; sent in the video/text submission array.
     */
    private String videoPic = "";

    @Override
    public int getLayoutId() {
        // Decoder that produces the 200x200 thumbnails drawn by the grid adapter.
        m_imageWork = new ImageResizer(this, 200, 200);
        return R.layout.zhuyexiala_fabudongtai_01215;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored login; the submissions below take the user id from MyAccountModel instead.
        loginBean = SPUtil.getLogin(getApplicationContext(), SPUtil.UserLogin);

    }

    @Override
    public void initView() {
        // Used only when the location permission is granted, to show its location at once before
        // the first AMap fix arrives.
        final AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(this);
        paishe = findViewById(R.id.paishe);
        shipin = findViewById(R.id.shipin);
        zhaopian = findViewById(R.id.zhaopian);
        yinyue = findViewById(R.id.yinyue);
        next = findViewById(R.id.next);
        paishe.setOnClickListener(this);
        shipin.setOnClickListener(this);
        zhaopian.setOnClickListener(this);
        yinyue.setOnClickListener(this);
        next.setOnClickListener(this);
        editText = findViewById(R.id.editText);
        edit_price = findViewById(R.id.edit_price);
        edit_time = findViewById(R.id.edit_time);
        // The price and duration fields both run the authentication/VIP check on click and on
        // gaining focus: a focusable EditText takes focus on the first tap and reports clicks only
        // on later taps, so both listeners are needed to cover every tap.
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

        video_upload = findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);
        address = (TextView) findViewById(com.jiangdg.libusbcamera.R.id.address);
        llTollLook = (LinearLayout) findViewById(R.id.ll_toll_look);
        vLine = (View) findViewById(R.id.v_line);
        findViewById(com.baidu.bdvideo.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //音乐组件
        mMusicLl = (LinearLayout) findViewById(R.id.music_ll);
        mAlbumIv = (ImageView) findViewById(R.id.music_album_photos_iv);
        mPlayIv = (ImageView) findViewById(R.id.play_iv);
        mMusicGifIv = (ImageView) findViewById(R.id.music_gif_iv);
        mAlbumIv.setOnClickListener(this);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Extras absent from the intent come back as null and replace the "" defaults of both
        // video slots.
        Intent intentssss = getIntent();

        video_imgpath = intentssss.getStringExtra("video_imgpath");
        video_path = intentssss.getStringExtra("video_path");
        video_shichang = intentssss.getStringExtra("video_shichang");

        // The second slot is seeded with the very same extras as the first.
        video_imgpath2 = intentssss.getStringExtra("video_imgpath");
        video_path2 = intentssss.getStringExtra("video_path");
        video_shichang2 = intentssss.getStringExtra("video_shichang");

        noScrollgridview = (MyGridview) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击末尾的添加项时选择图片
                if (imglist.size() <= position && imglist.size() != 9) {
                    pickIcon();
                }
            }
        });


        loadingDialog = new LoadingDialog(this);

        // Asks for coarse location; on grant the helper's location is shown. initLocation runs
        // either way, and each later fix overwrites the field.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        address.setText(aMapLoctionUp.getLocation());

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(Activity_zhuyexialafabu.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
                    }
                });
        initLocation();

    }


    /**
     * 检查认证/vip状态
     */
    private void showVipDialog() {


        AuthenticatedUserOrVip authenticatedUserOrVip = new AuthenticatedUserOrVip();
        authenticatedUserOrVip.isAuthenticated(this);
    }

    //认证类型选择弹窗
    public void showPopupspWindow_woyaorenzheng(View view) {
        LayoutInflater lay = LayoutInflater.from(this);
        View v = lay.inflate(R.layout.zhuyexiala_renzheng_01215, null); //获取到popuspWindow

        v.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {//专家库
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_zhuyexialafabu.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {//媒体
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_zhuyexialafabu.this, Rongmeiti_meitirenzheng_01215.class);
                intent.putExtra("TAGESGD", "上传营业执照图片");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {//名士
            @Override
            public void onClick(View v) {
                GlobalUtil_01205.startActivity(Activity_zhuyexialafabu.this, Activity_WeiJiangTang_RenZheng_01205.class, KeyValuePair.Make("renzheng_type", ""), KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {//活动
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_zhuyexialafabu.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {//人才库
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_zhuyexialafabu.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        v.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {//商家
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_zhuyexialafabu.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A non-null background lets touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Last result of the image picker, passed back to the picker as the current selection when it
     * is opened again.
     */
    ArrayList<BaseMedia> medias = null;
    public void pickIcon() {
        String outFilePath = BoxingFileHelper.getCacheDir(this);
        // An empty cache path means storage is not usable, so a message is shown and the picker is
        // not opened.
        if (TextUtils.isEmpty(outFilePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destination = new Uri.Builder()
            .scheme("file")
            .appendPath(outFilePath)
            .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
            .build();
        // Multi-image mode with a camera entry and GIFs, capped at nine; the result comes back
        // with REQUEST_CODE.
        BoxingConfig multiConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
            .needCamera(R.drawable.ic_boxing_camera_white)
            .withMediaPlaceHolderRes(R.drawable.moren)
            .withMaxCount(9)
            .needGif();//是否显示gif
        Boxing.of(multiConfig).withIntent(this, BoxingActivity.class,medias).start(this, REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yinyue: {
                noScrollgridview.setVisibility(View.GONE);
                mMusicLl.setVisibility(View.VISIBLE);
                video_upload.setVisibility(View.GONE);
                type = "2";
                // Request code 10 is handled in onActivityResult, where the chosen music is
                // loaded.
                LocalMusicListActivity.start(this, 10);
            }
            break;
            case R.id.shipin: {
                noScrollgridview.setVisibility(View.GONE);
                mMusicLl.setVisibility(View.GONE);
                video_upload.setVisibility(View.VISIBLE);
                type = "1";

                VideoUploadZongActivity_01215.startActivity(this, Activity_zhuyexialafabu.class, "", Integer.MAX_VALUE, 1);
            }
            break;
            case R.id.zhaopian: {
                noScrollgridview.setVisibility(View.VISIBLE);
                mMusicLl.setVisibility(View.GONE);
                video_upload.setVisibility(View.GONE);
                type = "0";
                pickIcon();
            }
            break;
            case R.id.paishe: {
                noScrollgridview.setVisibility(View.GONE);
                mMusicLl.setVisibility(View.GONE);
                video_upload.setVisibility(View.VISIBLE);
                type = "1";

                // Started without a request code, so no result from the recorder comes back to
                // this activity's onActivityResult through this call.
                Intent intent = new Intent(this, ShootVideoActivity.class);
                intent.putExtra("ext_type", 6);
                startActivity(intent);
            }
            break;

            case R.id.music_album_photos_iv:
                // The player is created lazily on the first tap of the album image and reused
                // afterwards.
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                if (mPlayIv.getTag() == null) {
                    break;
                }
                // is stopped
                if (tagStop == (int) mPlayIv.getTag()) {
                    mPlayIv.setTag(tagPlay);
                    mPlayIv.setImageResource(R.drawable.png_music_playing);
                    try {
                        mMediaPlayer.reset();
                        mMediaPlayer.setDataSource(mMusicPath);
                        mMediaPlayer.prepare();
                        mMediaPlayer.start();
                    } catch (IOException e) {
                        // If the file cannot be opened, the icon and tag go back to stopped so the
                        // next tap retries.
                        mPlayIv.setTag(tagStop);
                        mPlayIv.setImageResource(R.drawable.png_music_stop);
                        mMediaPlayer.stop();
                    }
                } else {
                    mPlayIv.setTag(tagStop);
                    mPlayIv.setImageResource(R.drawable.png_music_stop);
                    mMediaPlayer.stop();
                }
                break;
            case R.id.next: {


                // Empty text blocks every post type, including media posts.
                if ("".equals(editText.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "请输入文本内容", Toast.LENGTH_SHORT).show();
                } else {
                    if ("".equals(edit_price.getText().toString()))
                        is_price = "0";
                    else
                        is_price = "1";

                    // videoUrl stays null until a video result or upload sets it; the submission
                    // array turns null into "".
                    if ("1".equals(type)) {
                        path = videoUrl;

                    } else if ("0".equals(type)) // 图片集合
                    {


                        // With no pictures the dialog is never shown and nothing is sent.
                        if (imglist.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pdialog=ProgressDialog.show(this, "上传中...","请您耐心等待！");
                        // Counters are reset so that case 101 joins only this batch's URLs.
                        cishu = 0;
                        image = "";


                        joboic = jobp.split(",");


                        for (int i = 0; i < imglist.size(); i++) {
                            if (!imglist.get(i).equals("")) {
                                LogDetect.send(LogDetect.DataType.specialType,"01150 pic=====&&&&&&&======:",imglist.get(i));
                                // Each picture is compressed and uploaded with the handler passed
                                // along; the handler's case 101 gathers the results and submits
                                // the post, so nothing is submitted here for pictures.
                                UploadLubanHelper.uplaodCompressPictures(Activity_zhuyexialafabu.this,imglist.get(i),handler);
                            }
                        }


                    } else if ("3".equals(type)) {
                        // A text post sends the first video slot's path, which may hold a path
                        // from the launching intent.
                        path = video_path;
                    }

                    // 图片集合在上传完成后提交，音乐单独提交
                    if (!"0".equals(type) && !"2".equals(type)) {
                        // Fourteen positional values for "dynamic_add": user id, type, text, path,
                        // price flag, price ("0" if empty), address, two blanks, video cover,
                        // three blanks, and duration ("0" if blank). The order must match what
                        // UserThread_01215 expects.
                        String[] p3333 = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), type, editText.getText().toString(), (path == null ? "" : path), is_price, "".equals(edit_price.getText().toString()) ? "0" : edit_price.getText().toString(), address.getText().toString(), "", "", (videoPic == null ? "" : videoPic), "", "","",TextUtils.isEmpty(edit_time.getText().toString().trim())?"0":edit_time.getText().toString()};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", p3333);

                        UserThread_01215 userThread = new UserThread_01215("dynamic_add", p3333,handler);
                        // The request runs off the main thread and reports back through the
                        // handler.
                        new Thread(userThread.runnable).start();
                    }

                    if("2".equals(type)){//音乐
                        // With no music chosen, the post is sent as text (type 3) with empty music
                        // fields.
                        if (mMusicPath == null || mMusicPath.isEmpty()) {
                            submit(3);
                            return;
                        }
                        // Resumes from the first step that has not succeeded. File not yet
                        // uploaded: convert and upload. File uploaded but cover not, and a cover
                        // exists: upload only the cover. Otherwise: submit directly.
                        if (!mMusicFileUploadSuccess) {
                            musicFileConvertMP3();
                        } else if (!mMusicAlbumUploadSuccess && mMusicAlbumPath != null && !mMusicAlbumPath.isEmpty()) {
                            showLoading(getString(R.string.submitting_str));
                            uploadMusicAlbum();
                        } else {
                            submit(2);
                        }
                    }

                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checked for every request code: a result code of 88 with data forwards the returned
        // "video" extra to VideoUploadTestActivity_01182.
        if (resultCode == 88 && data != null) {
            VideoUploadTestActivity_01182.startActivity(this, Activity_zhuyexialafabu.class, data.getStringExtra("video"), Integer.MAX_VALUE, 2);

        }

        // These request-code branches do not look at the result code. Missing data ends the whole
        // method early, which also skips the later picture and music branches.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            video_path = bundle.getString("video_path");
            // Starts the upload with the handler; its cases 111, 112 and 113 handle success,
            // failure and progress.
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        // Stores the second video slot and shows its cover, rounded with radius 20, in the
        // preview.
        if (requestCode == 2) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            video_path2 = bundle.getString("video_path");
            video_imgpath2 = bundle.getString("video_imgpath");
            video_shichang2 = bundle.getString("video_shichang");
            video_upload.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage_px(getBaseContext(), video_imgpath2, video_upload, 20);

        }
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            video_path3 = bundle.getString("video_path");
            video_shichang3 = bundle.getString("video_shichang");
            video_upload.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage_px(getBaseContext(), video_imgpath2, video_upload, 20);

        }
        // Boxing's result is read for every successful result, not only for picture requests.
        if (resultCode == Activity.RESULT_OK) {
            medias = Boxing.getResult(data);
            if (requestCode ==  REQUEST_CODE) {
                // The picker returns the whole selection, so the list is rebuilt rather than
                // appended to; this avoids duplicates.
                imglist.clear();
                for (int i = 0; i < medias.size(); i++) {
                    String path = medias.get(i).getPath();
                    Log.e("ggggg", path);
                    LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                    imglist.add(path);
                }
                if (imglist.size() >= 1) {
                    noScrollgridview.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
            // A video result sets both the submitted videoUrl and the cover straight from the
            // returned extras, without uploading here.
            if(requestCode==0){
                if(data != null){
                    Bundle bundle = data.getExtras();
                    if(bundle != null){
                        video_path = bundle.getString("video_path");
                        videoUrl  = bundle.getString("video_path");
                        videoPic = bundle.getString("video_imgpath");
                        video_shichang = bundle.getString("video_shichang");
                        video_upload.setVisibility(View.VISIBLE);
                        GlideUtils.loadCircleImage_px(getBaseContext(), videoPic, video_upload, 10);
                    }
                }
            } else if (requestCode == 10) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.stop();
                        }
                        mMusicLl.setVisibility(View.VISIBLE);
                        mMusicFileUploadSuccess = false;
                        mMusicAlbumUploadSuccess = false;
                        mMusicPath = bundle.getString("music_path", "");
                        mMusicName = bundle.getString("music_name", "");
                        mMusicArtist = bundle.getString("music_artist", "");
                        Bitmap bitmap = LocalMusicManager.createAlbumArt(mMusicPath);
                        mAlbumIv.setImageBitmap(bitmap);
                        Glide.with(this).asGif().load(R.mipmap.yinpintiao06).diskCacheStrategy(DiskCacheStrategy.DATA).into(mMusicGifIv);
                        // Marks playback as stopped, which also makes album-image taps active.
                        mPlayIv.setTag(tagStop);
                        mPlayIv.setImageResource(R.drawable.png_music_stop);
                        // The cover file is written on a worker thread; mMusicAlbumPath is set
                        // only when that write finishes.
                        new Thread(() -> saveBitmap2File(bitmap)).start();

                    }

                }

            }
        }
    }
    //音乐封面保存到文件
    public void saveBitmap2File(Bitmap bitmap) {
        BufferedOutputStream bos = null;
        try {
            if (bitmap == null) {
                mMusicAlbumPath = null;
                Drawable drawable = getDrawable(R.drawable.png_music_default);
                if (drawable == null) return;
                bitmap = ImageUtils.drawable2Bitmap(drawable);
            }
            String rootPath;
            if (SDCardUtils.isSDCardEnableByEnvironment()) {
                rootPath = PathUtils.getExternalStoragePath();
            } else {
                rootPath = PathUtils.getInternalAppFilesPath();
            }
            File file = new File(rootPath, System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            mMusicAlbumPath = file.getAbsolutePath();
        } catch (IOException e) {
            mMusicAlbumPath = null;
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    //图片选择网格适配器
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

        /**
         * Examples: 0 pictures give 1 cell (just "add"), 8 give 9, and 9 give 9 with no "add"
         * cell.
         */
        public int getCount() {
            if (imglist.size() == 9) {
                return 9;
            }
            return (imglist.size() + 1);
        }

        /**
         * Items have no backing object or id; click handling works from the position alone.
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
         * A new view is inflated on each call and convertView is ignored, so no recycled view can
         * carry stale listeners or images.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            final ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);

            if (position == imglist.size() && imglist.size() != 9) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);


            } else {
                // Decodes a 200x200 thumbnail of the picture's path.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);

                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // Removes the picture at the position captured when the cell was bound;
                        // notifyDataSetChanged rebinds every cell, so the captured positions match
                        // the list again.
                        imglist.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }

        public void update() {
        }

        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }
    }


    /**
     * Bound to the main looper, so background uploads and requests can update views from their
     * messages. Its own dialogUtils field is separate from the activity's.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        public DialogUtils dialogUtils;

        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 111://视频上传成功
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // The result string is JSON parsed into a bean; its pic and url become the
                    // cover and address sent with the next video submission.
                    ShiPinShangChuanBean bean = new Gson().fromJson(msg.getData().getString("result").toString(),ShiPinShangChuanBean.class);
                    videoPic = bean.getPic();
                    videoUrl = bean.getUrl();
                    video_upload.setVisibility(View.VISIBLE);
                    GlideUtils.upVideoloadCircleImage_px2(getBaseContext(), bean.getPic(), video_upload, 10);
                    break;
                case 112://上传视频失败
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                case 113://上传视频中------实时显示上传进度
                    // The progress text holds a number, then the separator "W_S_B", then a
                    // message. The first message opens the dialog with the message part, and later
                    // ones set the bar from the number, so "45W_S_B..." sets 45. Any result
                    // containing "999" is ignored.
                    String result = msg.getData().get("result").toString();
                    if (result.contains("999")) {
                        return;
                    }

                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4,
                                result.split("W_S_B")[1], "", "");

                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                    break;
                case 92:
                    // msg.obj is the reply string; success is recognised by the marker it
                    // contains, and on success a refresh event is posted, result code 206 is set
                    // and the screen closes.
                    if (((String) msg.obj).contains("添加成功")) {
                        Toast.makeText(Activity_zhuyexialafabu.this, "发布动态成功！", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdatePersonalMovingEvent());
                        Activity_zhuyexialafabu.this.setResult(206);
                        finish();
                    } else {
                        Toast.makeText(Activity_zhuyexialafabu.this, "发布动态失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 101:
                    // URLs are joined in the order the results arrive, which can differ from the
                    // picture order; e.g. arrivals a, b, c give "a,b,c" once cishu reaches 3.
                    String url = (String) msg.obj;
                    if (cishu == 0)
                        image = url;
                    else
                        image = image + "," + url;
                    cishu++;

                    // The post is sent only after the last expected result; the progress dialog is
                    // closed right after the request thread starts.
                    if (cishu == imglist.size()) {
                        String url_123 = url;
                        if ("1".equals(type)){
                            url_123=videoUrl;
                        }else if ("0".equals(type)){
                            url_123=image;
                        }else if("3".equals(type)){
                            url_123 = "";
                        }

                        // Same fourteen positional values as the video/text submission, except
                        // that the video cover slot is blank and the path slot holds the joined
                        // picture URLs.
                        String p3333[] = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), type, editText.getText().toString(),url_123, is_price, "".equals(edit_price.getText().toString()) ? "0" : edit_price.getText().toString(), address.getText().toString(), "", "", "", "", "", "",TextUtils.isEmpty(edit_time.getText().toString().trim())?"0":edit_time.getText().toString()};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", p3333);

						UserThread_01215 userThread = new UserThread_01215("dynamic_add", p3333,handler);
						new Thread(userThread.runnable).start();

                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * MP3 files are uploaded as they are. Other formats are converted when the converter is
     * available; a converted file is uploaded with isTranscoding true and deleted after a
     * successful upload. If conversion fails or the converter cannot be used, the original file is
     * uploaded instead.
     */
    private void musicFileConvertMP3() {
        File file = new File(mMusicPath);
        String extension = FileUtils.getFileExtension(file).toLowerCase();
        if ("mp3".equals(extension)) {
            uploadMusicFile(file, false);
        } else {
            if (YhApplication.audioConverterCanUse) {
                showLoading(getString(R.string.transcoding_in_progress_str));
                AndroidAudioConverter.with(this)
                        .setFile(file)
                        .setFormat(AudioFormat.MP3)
                        .setCallback(new IConvertCallback() {
                            @Override
                            public void onSuccess(File convertedFile) {
                                dismissLoading();
                                uploadMusicFile(convertedFile, true);
                            }

                            @Override
                            public void onFailure(Exception error) {
                                dismissLoading();
                                uploadMusicFile(file, false);
                            }
                        })
                        .convert();
            } else {
                uploadMusicFile(file, false);
            }
        }
    }

    /**
     * Sends the file as the multipart field "thumb"; the JSON reply is checked for STATE "SUCCESS"
     * and its URL is kept. The loading dialog stays open through the next step, either the cover
     * upload or submit(2). On any failure the dialog closes and the upload flag stays false, so
     * the next "next" click retries this step.
     */
    private void uploadMusicFile(final File file, final boolean isTranscoding) {
        showLoading(getString(R.string.submitting_str));
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mMusicFileUploadSuccess = true;
                                mMusicUrl = jsonObject.getString("URL");
                                if (isTranscoding) {
                                    file.delete();
                                }
                                if (mMusicAlbumPath == null || mMusicAlbumPath.isEmpty()) {
                                    submit(2);
                                } else {
                                    uploadMusicAlbum();
                                }
                            } else {
                                dismissLoading();
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * Uploads the saved cover the same way, then submits the music post and deletes the local
     * cover file; the loading dialog is expected to be already showing from the caller.
     */
    private void uploadMusicAlbum() {
        final File file = new File(mMusicAlbumPath);
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            if ("SUCCESS".equals(jsonObject.getString("STATE"))) {
                                mMusicAlbumUploadSuccess = true;
                                mMusicAlbumUrl = jsonObject.getString("URL");
                                submit(2);
                                file.delete();
                            } else {
                                dismissLoading();
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * The parameter shadows the field: 2 sends a music post with its uploaded URLs, name and
     * artist; 3 sends a text post with the music fields empty. The request is a GET with
     * positional parameters p0 to p15.
     */
    private void submit(int type) {
        String content = editText.getText().toString();
        String price = edit_price.getText().toString();
        String timedeitor=edit_time.getText().toString().trim();
        String priceFlag;

        // An empty price is sent as "0" with flag "0"; any other text is sent as typed with flag
        // "1".
        if (price.isEmpty()) {
            price = "0";
            priceFlag = "0";
        } else {
            priceFlag = "1";
        }
        String tempMusicUrl = "";
        String tempMusicAlbumUrl = "";
        String tempMusicName = "";
        String tempMusicArtist = "";
        String duration_time="0";

        // A blank duration is sent as "0"; otherwise the field's untrimmed text is sent.
        if(!TextUtils.isEmpty(timedeitor)){
            duration_time=edit_time.getText().toString();
        }
        if (type == 2) {
            tempMusicUrl = mMusicUrl == null ? "" : mMusicUrl;
            tempMusicAlbumUrl = mMusicAlbumUrl == null ? "" : mMusicAlbumUrl;
            // Strips the part after the last dot, so "song.flac" becomes "song" and a name with no
            // dot is kept whole.
            tempMusicName = mMusicName == null ? "" : (mMusicName.lastIndexOf(".") < 0 ? mMusicName : mMusicName.substring(0, mMusicName.lastIndexOf(".")));
            // A null artist or the literal "<unknown>" is replaced by the localized unknown-artist
            // text.
            tempMusicArtist = mMusicArtist == null || "<unknown>".equals(mMusicArtist) ? getString(R.string.unknown_artist_str) : mMusicArtist;
        }

        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01236")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "dynamic_add")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", type)
                .params("p4", content)
                .params("p5", tempMusicUrl)
                .params("p6", priceFlag)
                .params("p7", price)
                .params("p8", address.getText().toString())
                .params("p9", "")
                .params("p10", "")
                .params("p11", tempMusicAlbumUrl)
                .params("p12", tempMusicName)
                .params("p13", tempMusicArtist)
                .params("p14", "")
                .params("p15", duration_time)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSON.parseObject(response.body());
                            String success = jsonObject.getString("success");
                            // Success is recognised only when the reply's "success" value equals
                            // the localized success string.
                            if (getString(R.string.add_success_str).equals(success)) {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.successful_submission_str);
                                EventBus.getDefault().post(new UpdatePersonalMovingEvent());
                                Activity_zhuyexialafabu.this.setResult(206);
                                finish();
                            } else {
                                com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.submission_failure_str);
                    }
                });
    }

    /**
     * One non-cancelable spinner is created lazily and reused; calling again while it shows only
     * changes its message.
     */
    private void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Dismisses only a dialog that exists and is showing, so calling it twice or before any
        // showLoading does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Requests high-accuracy fixes every 2000 ms; updates continue until onDestroy stops the
     * client, and each fix rewrites the address field.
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

// 启动定位
        mlocationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 is a successful fix. Only city, district and street are used, joined
        // with no separator; the other getters' results are thrown away. Failed fixes are only
        // logged, and the field keeps its last value.
        if (amapLocation != null) {

            if (amapLocation.getErrorCode() == 0) {

                amapLocation.getLocationType();

                amapLocation.getLatitude();//获取纬度

                amapLocation.getLongitude();//获取经度

                amapLocation.getAccuracy();//获取精度信息

                amapLocation.getCountry();//国家信息

                amapLocation.getProvince();//省信息

                String city = amapLocation.getCity();

                String area = amapLocation.getDistrict();//城区信息

                String streetName = amapLocation.getStreet();//街道信息

                amapLocation.getStreetNum();//街道门牌号信息

                address.setText(city + area + streetName);

            } else {

//定位失败,可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息

                Log.e("AmapError", "location Error, ErrCode:"

                        + amapLocation.getErrorCode() + ", errInfo:"

                        + amapLocation.getErrorInfo());

            }

        }

    }
}
