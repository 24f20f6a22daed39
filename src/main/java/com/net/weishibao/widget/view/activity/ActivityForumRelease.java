/*
 * Builds the forum post screen, where the user enters a title and a summary and may attach one
 * kind of media (images, a video, a music track or a document), which is uploaded before the post
 * itself is sent. The string field type records the chosen attachment kind and decides which
 * upload path the publish button runs in onClick. Each path stores the uploaded address in
 * expression and ends in startRequestData, which posts the form; doSuccess or doFailed then closes
 * the loading dialog. Image and video uploads report back through the main-thread handler, while
 * file and music uploads use OkGo callbacks tagged with this activity so onDestroy can cancel
 * them. Picker results arrive in onActivityResult keyed by request code, and a location client
 * fills the address label as fixes arrive.
 */
package com.net.weishibao.widget.view.activity;

import android.Manifest;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.arview.utils.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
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
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalMovingEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.pickerimage.utils.FileUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.redirect.resolverA.uiface.MyGridview;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.LocalMusicManager;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wsb.common.AndroidAudioConverter;
import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 论坛发布
 */
public class ActivityForumRelease extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    /**
     * Request code for the Boxing image picker; onActivityResult matches it to replace the
     * selected image list.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private ImageView video_upload;
    private LinearLayout paishe, shipin, zhaopian, yinyue;
    private String video_path = "", video_imgpath = "", video_shichang = "";
    private String video_path2 = "", video_imgpath2 = "", video_shichang2 = "";
    private String video_path3 = "", video_imgpath3 = "", video_shichang3 = "";
    /**
     * Local paths of the attached images, or of the single video after a video pick. GridAdapter
     * shows one cell per entry, and the image publish path uploads each entry.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    private GridAdapter adapter;
    private TextView tvPleaseSelectFile;
    private ImageResizer m_imageWork = null;
    /**
     * Attachment kind sent as expression_type: "0" text only, "1" video, "2" music, "3" images,
     * "4" document. The attachment buttons in onClick set it, and the publish branch and
     * startRequestData read it.
     */
    private String type = "0";
    private String jobp = "";
    private String[] joboic;
    /**
     * Number of image upload results received in the current publish attempt; it is reset to 0
     * before uploads start and compared with imglist.size() in handler case 101.
     */
    private int cishu = 0;
    /**
     * Comma-joined uploaded image URLs, built in arrival order by handler case 101.
     */
    private String image = "";
    private EditText edit_time;
    private String is_price = "0";
    private LoginBean loginBean;
    private EditText edit_price;
    private ProgressDialog pdialog;
    /**
     * Server address of the uploaded attachment, sent as the expression parameter. Whichever
     * upload path matches type sets it, and it is cleared for text-only posts sent through case
     * 101.
     */
    private String expression;
    private TextView tvFileDate, tvFileName, tvFileSize;
    private ConstraintLayout clFile;
    private File file;
    private DialogUtils dialogUtils;
    private ImageView ivFile, ivShootOrFile;
    private TextView tvShootOrFile;
    private String videoUrl;
    private TextView address, next;
    private LinearLayout llTollLook;
    private View vLine;
    private AMapLocationClientOption mLocationOption = null; //声明的是定位参数
    private AMapLocationClient mlocationClient;  // 声明的是定位客户端
    private LoadingDialog loadingDialog;

    // 发布帖子请求
    private static final int RELEASE_FORUM = 1001;

    @Override
    public int getLayoutId() {
        // The thumbnail decoder is created here at 200×200; GridAdapter.getView uses it to decode
        // every image cell.
        m_imageWork = new ImageResizer(this, 200, 200);
        return R.layout.activity_forum_release;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Caches the logged-in user. startRequestData reads the user id from MyAccountModel again
        // instead of from this field.
        loginBean = MyAccountModel.getInstance().getLoginBean();

    }

    @Override
    public void initView() {
        setTitle(new BarBean().setSubTitle("返回"));
        AMapLoctionUp aMapLoctionUp = new AMapLoctionUp(this);
        tvPleaseSelectFile = findViewById(R.id.tv_please_select_file);
        tvPleaseSelectFile.setVisibility(View.VISIBLE);
        clFile = findViewById(R.id.cl_file);
        ivShootOrFile = findViewById(R.id.iv_shoot_or_file);
        tvShootOrFile = findViewById(R.id.tv_shoot_or_file);
        ivShootOrFile.setImageResource(R.drawable.forum_file);
        tvShootOrFile.setText("文件");
        paishe = (LinearLayout) findViewById(R.id.paishe);
        paishe.setOnClickListener(this);
        shipin = (LinearLayout) findViewById(R.id.shipin);
        shipin.setOnClickListener(this);
        zhaopian = (LinearLayout) findViewById(R.id.zhaopian);
        zhaopian.setOnClickListener(this);
        yinyue = (LinearLayout) findViewById(R.id.yinyue);
        yinyue.setOnClickListener(this);
        next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(this);
        next.setText(R.string.forum_release);
        etForumTheme = findViewById(R.id.et_forum_theme);
        editText = findViewById(R.id.editText);
        edit_price = findViewById(R.id.edit_price);
        edit_time = findViewById(R.id.edit_time);
        // The shared title bar's left button closes the screen without publishing anything.
        findViewById(com.wsb.common.R.id.rl_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping or focusing the duration field, and the price field below, runs the
        // AuthenticatedUserOrVip check through showVipDialog.
        edit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
        ivFile = findViewById(R.id.iv_file);
        video_upload = (ImageView) findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);
        address = findViewById(com.jiangdg.libusbcamera.R.id.address);
        llTollLook = findViewById(R.id.ll_toll_look);
        vLine = findViewById(R.id.v_line);
        mMusicLl = (LinearLayout) findViewById(R.id.music_ll);
        mAlbumIv = (ImageView) findViewById(R.id.music_album_photos_iv);
        mPlayIv = (ImageView) findViewById(R.id.play_iv);
        mMusicGifIv = (ImageView) findViewById(R.id.music_gif_iv);
        mAlbumIv.setOnClickListener(this);

        // Image loader options with memory and disk caching and RGB_565 decoding, which uses two
        // bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//内存缓存
                .cacheOnDisc(true)//sd卡缓存
                .bitmapConfig(Bitmap.Config.RGB_565)//使用低质量的编码 进行解码 节省应用运行时内存。
                .build();
        // Prefills the video fields from the launching intent. Each extra is null when the caller
        // did not supply it.
        Intent intent = getIntent();
        video_imgpath = intent.getStringExtra("video_imgpath");
        video_path = intent.getStringExtra("video_path");
        video_shichang = intent.getStringExtra("video_shichang");
        video_imgpath2 = intent.getStringExtra("video_imgpath");
        video_path2 = intent.getStringExtra("video_path");
        video_shichang2 = intent.getStringExtra("video_shichang");


        noScrollgridview = (MyGridview) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        // The add cell sits at index imglist.size(), so a tap at or past that index with fewer
        // than 9 images reopens the picker. Taps on existing thumbnails do nothing here.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (imglist.size() <= position && imglist.size() != 9) { //打开相册
                    pickIcon();
                }
            }
        });
        loadingDialog = new LoadingDialog(this);

        // Asks for coarse location. When it is granted the label shows AMapLoctionUp's location,
        // and on denial a toast is shown. initLocation below starts either way, and its fixes
        // overwrite the label.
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
                        Toast.makeText(ActivityForumRelease.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
                    }
                });
        initLocation();

    }

    private void showVipDialog() {
        // Delegates the check to AuthenticatedUserOrVip.isAuthenticated, passing this activity.
        new AuthenticatedUserOrVip().isAuthenticated(this);

    }


    public void showPopupspWindow_woyaorenzheng(View view) {
        // Builds a full-width popup listing the certification types. Each entry opens its
        // application screen, some with a TAGESGD extra, and then dismisses the popup. The window
        // is dimmed to alpha 0.5 while the popup shows, and the dismiss listener restores it to 1.
        View contentView = LayoutInflater.from(this).inflate(R.layout.zhuyexiala_renzheng_01215, null);
        //设置各个控件的点击响应
        contentView.findViewById(R.id.zhuanjia).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForumRelease.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "上传技能资格证图片");
                startActivity(intent);

                popupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.meiti).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(ActivityForumRelease.this, Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片"));
                popupWindow.dismiss();

            }
        });
        contentView.findViewById(R.id.mingshi).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                GlobalUtil_01205.startActivity(ActivityForumRelease.this, Activity_WeiJiangTang_RenZheng_01205.class,
                        KeyValuePair.Make("renzheng_type", ""),
                        KeyValuePair.Make("yiji_id", 7));
                popupWindow.dismiss();


            }
        });
        contentView.findViewById(R.id.huodong).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForumRelease.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                popupWindow.dismiss();

            }
        });
        contentView.findViewById(R.id.rencai).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForumRelease.this, shenqingruku_01182.class);
                startActivity(intent);
                popupWindow.dismiss();

            }
        });
        contentView.findViewById(R.id.shangjia).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ActivityForumRelease.this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "文创园");
                startActivity(intent);
                popupWindow.dismiss();


            }
        });

        // The popup is focusable, so it receives key and touch input ahead of the activity.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置可以获取focus
        popupWindow.setFocusable(true);
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        getWindow().setAttributes(lp);

        //设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //设置位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //popupWindow消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f; //0.0-1.0
                getWindow().setAttributes(lp);
            }
        });
    }


    private DisplayImageOptions options;

    /**
     * Main-looper handler passed to UploadLubanHelper and UpLoadVideoUtils. It handles 92 (publish
     * reply text), 101 (one uploaded image URL), 111 (video upload done), 112 (video upload error)
     * and 113 (video upload progress).
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // This is separate from the activity's own dialogUtils field. It holds the video progress
        // dialog, which is created on the first progress message and cleared when the upload ends.
        public DialogUtils dialogUtils;//视频上传进度对话框

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success is decided by a substring match on the reply text. On success an
                // UpdatePersonalMovingEvent is posted and result code 206 is returned to the
                // caller before finishing.
                case 92:
                    String result = (String) msg.obj;
                    if (result.contains("添加成功")) {
                        Toast.makeText(ActivityForumRelease.this, "发布动态成功！", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdatePersonalMovingEvent());
                        setResult(206);
                        finish();
                    } else {
                        Toast.makeText(ActivityForumRelease.this, "发布动态失败", Toast.LENGTH_SHORT).show();

                    }
                    break;

                case 101:// 多图上传成功
                    String url = (String) msg.obj;//上传成功地址
                    // Each message adds one URL, and the post is sent only when cishu equals
                    // imglist.size(). Example: three images returning a, b, c give image "a,b,c"
                    // and a single publish after the third message. The order follows arrival, not
                    // list position.
                    if (cishu == 0) {
                        image = url;
                    } else {
                        image += "," + url;
                    }
                    cishu++;
                    if (cishu != imglist.size()) {
                        return;
                    } else {
                        // Picks expression by type; for the image path ("3") it becomes the joined
                        // URL list.
                        switch (type) {
                            case "0":
                                expression = "";
                                break;
                            case "1":
                                expression = videoUrl;
                                break;
                            case "2":
                                break;
                            case "3":
                                expression = image;
                                break;
                            default:
                                break;
                        }
                        if (pdialog != null) {
                            pdialog.dismiss();//关闭上传对话框
                        }
                        // 请求发布帖子接口
                        startRequestData(RELEASE_FORUM);

                    }
                    break;

                case 111://视频上传成功，刷新
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // Reads the upload reply JSON from the result extra. The cover and play URL
                    // are kept for startRequestData (as video_cover and expression), and the cover
                    // is shown in video_upload.
                    Bundle bundle111 = msg.getData();
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(bundle111.getString("result").toString(), ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuanBean.getPic();
                    videoUrl = shiPinShangChuanBean.getUrl();
                    video_upload.setVisibility(View.VISIBLE);
                    GlideUtils.upVideoloadCircleImage_px2(getBaseContext(), shiPinShangChuanBean.getPic(), video_upload, 10);
                    break;
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    Bundle bundle112 = msg.getData();
                    ToastUtils.s(getBaseContext(), bundle112.get("result").toString());
                    break;
                case 113://视频上传进度
                    // Progress text is split on W_S_B. The first part is parsed as an integer
                    // progress value, and on the first message the second part goes to showDialog
                    // instead. Example: "40W_S_B12" splits into "40" and "12". Any text containing
                    // 999 is ignored.
                    Bundle bundle = msg.getData();
                    String resultjindu = bundle.get("result").toString();
                    if (resultjindu.contains("999")) {
                        return;
                    }
                    if (dialogUtils == null) {
                        // When the dialog is created here, this message's progress value is not
                        // applied to the bar; later messages update it.
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, resultjindu.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(resultjindu.split("W_S_B")[0]));
                    }
                    break;
            }
        }
    };
    private ProgressDialog mProgressDialog;
    private String videoPic = "";
    private String mMusicUrl;
    private String mMusicName;
    private String mMusicArtist;
    private String mMusicPath, mMusicAlbumPath;
    private MyGridview noScrollgridview;
    private boolean mMusicFileUploadSuccess, mMusicAlbumUploadSuccess;
    private LinearLayout mMusicLl;
    private ImageView mAlbumIv, mPlayIv, mMusicGifIv;
    private MediaPlayer mMediaPlayer;
    private int tagPlay = 0, tagStop = 1;
    private String mMusicAlbumUrl;
    private PopupWindow popupWindow;

    public void pickIcon() {
        // Opens the Boxing multi-image picker with a camera entry, GIF support and a limit of 9.
        // It passes the current medias so earlier picks are preselected, and the result returns
        // under REQUEST_CODE. If Boxing has no cache directory, a toast is shown and nothing
        // opens.
        final String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        new Uri.Builder()
                .scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class, medias)
                .start(this, REQUEST_CODE);
    }

    /**
     * Grid of the selected image thumbnails, plus a trailing add cell while fewer than 9 images
     * are chosen. It reads and edits the activity's imglist and medias directly.
     */
    public class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;
        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        @Override
        public int getCount() {
            // Example: 3 images give 4 cells, with index 3 as the add cell; 9 images give 9 cells
            // and no add cell.
            if (imglist.size() == 9) {
                return 9;
            } else {
                return (imglist.size() + 1);
            }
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
            // A new row is inflated on every call rather than reusing convertView, so each call
            // rebinds its listeners with the current position.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview, parent, false);
            final ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView.findViewById(R.id.shanchu);
            convertView.setTag(holder);
            // The add cell uses the same condition as the grid's click listener, so it opens the
            // picker and has no delete button.
            if (position == imglist.size() && imglist.size() != 9) {
                Bitmap addBt = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.album_icon_add);
                holder.image.setImageBitmap(addBt);
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the same index from imglist and medias so the next picker launch
                        // preselects only the remaining images. medias is checked for null and
                        // length because imglist can also hold paths that did not come from the
                        // picker.
                        imglist.remove(position);
                        if (medias != null && position < medias.size()) {
                            medias.remove(position);
                        }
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
     * Last Boxing picker result. It is passed back to the picker as the preselection and trimmed
     * together with imglist on delete.
     */
    private ArrayList<BaseMedia> medias = null;

    /**
     * 选择文件、图片、视频、音乐后的处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data is ignored, so a cancelled pick keeps the previous attachment
        // state.
        if (data == null)
            return;
        if (requestCode == 1) {// 视频
            // Video result: the list is cleared so it holds only the video path, and the upload
            // starts at once, reporting to handler cases 111 to 113.
            imglist.clear();
            Bundle bundle = data.getExtras();
            video_path = bundle.getString("video_path");
            imglist.add(video_path);
            adapter.notifyDataSetChanged();
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        if (requestCode == 0) {
            //获取文件
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                clFile.setVisibility(View.VISIBLE);
            }
        }
        if (requestCode == REQUEST_CODE) {
            // Image result: a non-empty selection replaces imglist in picker order, and an empty
            // one leaves it as it was.
            medias = Boxing.getResult(data);
            if (medias != null && medias.size() > 0) {
                imglist.clear();
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    String path = baseMedia.getPath();
                    imglist.add(path);
                }
                if (imglist.size() >= 1) {
                    noScrollgridview.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 10) {
            // Music result: stops any playback and resets both upload flags so the next publish
            // uploads again. It then shows the album art and an animated GIF and sets the play tag
            // to stopped.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                mMusicLl.setVisibility(View.VISIBLE);
                // 重置状态
                mMusicFileUploadSuccess = false;
                mMusicAlbumUploadSuccess = false;

                mMusicPath = bundle.getString("music_path", "");
                mMusicName = bundle.getString("music_name", "");
                mMusicArtist = bundle.getString("music_artist", "");
                Bitmap bitmap = LocalMusicManager.createAlbumArt(mMusicPath);
                mAlbumIv.setImageBitmap(bitmap);

                Glide.with(this)
                        .asGif()
                        .load(R.mipmap.yinpintiao06)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(mMusicGifIv);

                mPlayIv.setTag(tagStop);
                mPlayIv.setImageResource(R.drawable.png_music_stop);

                // The album art is written on a worker thread, and saveBitmap2File sets
                // mMusicAlbumPath from that thread once the JPEG is written.
                new Thread(() -> saveBitmap2File(bitmap)).start();
            }
        }

    }

    /**
     * 保存缩略图
     * @param bitmap
     */
    public void saveBitmap2File(Bitmap bitmap) {
        // Writes the album bitmap as a quality-100 JPEG, named by the current time, into the app's
        // internal files directory and records its absolute path in mMusicAlbumPath. A null bitmap
        // falls back to the default music drawable. If that drawable is missing too,
        // mMusicAlbumPath stays null and uploadMusicFile skips the album step.
        BufferedOutputStream bos = null;
        if (bitmap == null) {
            mMusicAlbumPath = null;
            Drawable drawable = getDrawable(R.drawable.png_music_default);
            if (drawable == null) {
                return;
            }
            bitmap = ImageUtils.drawable2Bitmap(drawable);
        }
        try {
            String audioPath = PathUtils.getInternalAppFilesPath();
            File file = new File(audioPath, System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            mMusicAlbumPath = file.getAbsolutePath();
        } catch (IOException e) {
            // On a write failure mMusicAlbumPath keeps whatever value it had before.
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player and cancels every OkGo request tagged with this activity, which
        // includes the file and music uploads here. It also closes the loading dialog and stops
        // the location client before the base teardown.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }


        OkGo.getInstance().cancelTag(this);//防止内存泄漏
        dismissLoading();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next://发布
                // Title and summary are both required. After that, type picks the upload path, and
                // each path ends in startRequestData.
                if (TextUtils.isEmpty(etForumTheme.getText().toString())) {
                    Toast.makeText(getApplicationContext(),"请输入论坛主题", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(editText.getText().toString())) {
                    Toast.makeText(getApplicationContext(),"请输入论坛内容简介", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // Video: the upload already ran when the video was picked, so only the stored
                    // videoUrl is sent. It stays null until handler case 111 has arrived.
                    if ("1".equals(type)) {
                        //上传视频播放地址
                        expression = videoUrl;
                        // 请求发布帖子接口
                        startRequestData(RELEASE_FORUM);
                    } else if ("3".equals(type)) {
                        if (imglist.isEmpty()) {
                            Toast.makeText(getApplicationContext(), "请选择图片", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Resets the counter and the joined string so case 101 builds a fresh
                        // list. Entries equal to the empty string are skipped.
                        cishu = 0;
                        image = "";
                        pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                        for (int j = 0; j < imglist.size(); j++) {
                            if (imglist.get(j).equals("")) {
                                continue;
                            }
                            UploadLubanHelper.uplaodCompressPictures(this, imglist.get(j), handler);
                        }
                    } else if ("4".equals(type)) {
                        // Document: uploadFile posts the file and publishes from its success
                        // callback.
                        uploadFile(file);
                    } else if ("0".equals(type)) {
                        //纯文字
                        startRequestData(RELEASE_FORUM);
                    } else if ("2".equals(type)) {
                        // Music runs in steps guarded by the two success flags, so a second tap
                        // resumes after the last step that completed: convert and upload the
                        // track, then the album art, then publish. With no track chosen, the post
                        // is sent as type "2" with no attachment.
                        if (mMusicPath != null && !mMusicPath.isEmpty()) {
                            if (!mMusicFileUploadSuccess) {
                                // 暂定MP3格式
                                musicFileConvertMP3();
                            } else if (!mMusicAlbumUploadSuccess) {
                                showLoading(getString(R.string.submitting_str));
                                uploadMusicAlbum();
                            } else {
                                startRequestData(RELEASE_FORUM);
                            }
                        } else {
                            startRequestData(RELEASE_FORUM);
                        }
                    }
                }
                break;

            case R.id.paishe:
                // Each attachment button hides previews of other kinds, sets type and opens the
                // matching picker; only the latest choice is published.
                mMusicLl.setVisibility(View.GONE);
                noScrollgridview.setVisibility(View.GONE);
                type = "4";
                // Document picker; its result returns under request code 0.
                Intent intent2 = new Intent(mActivity, DocumentActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case R.id.shipin:
                mMusicLl.setVisibility(View.GONE);
                noScrollgridview.setVisibility(View.GONE);
                clFile.setVisibility(View.GONE);
                type = "1";
                VideoUploadZongActivity_01215.startActivity(this,ActivityForumRelease.class,"",Integer.MAX_VALUE,1);
                break;
            case R.id.zhaopian:
                mMusicLl.setVisibility(View.GONE);
                noScrollgridview.setVisibility(View.VISIBLE);
                video_upload.setVisibility(View.GONE);
                clFile.setVisibility(View.GONE);
                type = "3";
                pickIcon();
                break;
            case R.id.yinyue:
                mMusicLl.setVisibility(View.VISIBLE);
                noScrollgridview.setVisibility(View.GONE);
                video_upload.setVisibility(View.GONE);
                clFile.setVisibility(View.GONE);
                type = "2";
                // Music list; its result returns under request code 10.
                LocalMusicListActivity.start(this, 10);
                break;

            case R.id.music_album_photos_iv:
                // Play/stop toggle on the album art. The tag is null until a track is chosen. With
                // tagStop, a tap resets the player and plays mMusicPath; any other tag stops
                // playback. If setting or preparing the source throws, the icon and tag go back to
                // stopped.
                if (mMusicPath == null || mPlayIv.getTag() == null) {
                    break;
                }
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                if (tagStop == ((int) mPlayIv.getTag())) {
                    mPlayIv.setTag(tagPlay);
                    mPlayIv.setImageResource(R.drawable.png_music_playing);
                    try {
                        mMediaPlayer.reset();
                        mMediaPlayer.setDataSource(mMusicPath);
                        mMediaPlayer.prepare();
                        mMediaPlayer.start();
                    } catch (IOException e) {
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
        }
    }

    private EditText etForumTheme;
    private EditText editText;

    private void uploadFile(File file1) {
        // Posts the document as the files part. A reply with an error key, unparsable JSON or a
        // transport error shows a failure toast. Otherwise SERVER_files_URL becomes expression and
        // the post is sent.
        OkGo.<String>post(HttpUrlUtils.uploadFile)
                .tag(ActivityForumRelease.this)
                .params("files", file1)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject result = new JSONObject(response.body());
                            if (result.has("error")) {
                                com.blankj.utilcode.util.ToastUtils.showShort("上传失败!");
                            } else {
                                expression = result.getString("SERVER_files_URL");
                                // 请求发布帖子接口
                                startRequestData(RELEASE_FORUM);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            com.blankj.utilcode.util.ToastUtils.showShort("上传失败!");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        com.blankj.utilcode.util.ToastUtils.showShort("上传失败!");
                    }
                });
    }

    @Override
    protected void startRequestData(int requestType) {
        // Builds the post form. user_id is the logged-in user unless the media admin state is "1",
        // in which case the managed media user id replaces it. video_cover is videoPic for type
        // "1" and mMusicAlbumUrl otherwise. The requestType argument goes only to super; the
        // request always uses RELEASE_FORUM.
        super.startRequestData(requestType);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        if ("1".equals(MediaManagerMoudle.getInstance().getAdminState())) {
            params.put("user_id", MediaManagerMoudle.getInstance().getMediaUserId());
        }
        params.put("title", etForumTheme.getText().toString().trim());
        params.put("content", editText.getText().toString());
        params.put("expression", expression);
        params.put("expression_type", type);
        params.put("video_cover", "1".equals(type) ? videoPic : mMusicAlbumUrl);
        getDataWithPost(RELEASE_FORUM, HttpUrlUtils.postForum, params);
    }

    @Override
    protected void doSuccess(int type, String json) {
        // The reply body is compared with "1" exactly. "1" closes the screen with a success toast;
        // anything else shows a failure toast and leaves the screen open. The type parameter
        // shadows the attachment type field here.
        super.doSuccess(type, json);

        dismissLoading();
        if ("1".equals(json)) {
            ToastUtil.showSuccess("发布成功");
            this.finish();
        } else {
            ToastUtil.showSuccess("发布失败");
        }
    }

    @Override
    protected void doFailed(int type, int code, String msg) {
        // Closes the loading dialog after the base handling.
        super.doFailed(type, code, msg);
        dismissLoading();
    }

    private void setFileAttr(File file) {
        // Shows the file panel and fills in the name without extension and the size. Any exception
        // from these lookups is printed and ignored.
        clFile.setVisibility(View.VISIBLE);
        try {
            tvFileName.setText(FileUtil.getFileNameNoEx(file.getPath()));
            tvFileSize.setText(String.valueOf(getFileSize(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得文件大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    public static long getFileSize(File f) throws Exception {
        // Returns FileInputStream.available() for an existing file, the count of bytes readable
        // without blocking. A missing file is created empty, logged, and reported as 0.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }


    /**
     * 上传音乐文件，非MP3格式先转码
     */
    private void musicFileConvertMP3() {
        // MP3 files are uploaded directly. Other extensions are converted to MP3 when
        // YhApplication allows the converter, and the converted copy is uploaded and marked for
        // deletion. If conversion fails, or the converter is unavailable, the original file is
        // uploaded. Example: song.flac with the converter usable ends in
        // uploadMusicFile(converted, true).
        File musicFile = new File(mMusicPath);
        // The extension is lowercased first, so SONG.MP3 also counts as mp3.
        String extension = FileUtils.getFileExtension(musicFile).toLowerCase();
        if ("mp3".equals(extension)) {
            uploadMusicFile(musicFile, false);
        } else {
            if (YhApplication.audioConverterCanUse) {
                showLoading(getString(R.string.transcoding_in_progress_str));
                AndroidAudioConverter.with(this)
                        .setFile(musicFile)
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
                                // 编码失败 上传原文件
                                uploadMusicFile(musicFile, false);
                            }
                        })
                        .convert();
            } else {
                uploadMusicFile(musicFile, false);
            }
        }
    }

    /**
     * 上传音乐文件
     * @param file
     */
    private void uploadMusicFile(File file, boolean isTranscoding) {
        // Posts the track as the thumb part and checks STATE for SUCCESS. On success it sets the
        // file flag and expression and deletes a transcoded copy. It then chains to
        // uploadMusicAlbum if art was saved; otherwise it marks the album step done and publishes.
        // On failure the flags stay unset, so the next publish tap retries this step.
        showLoading(getString(R.string.submitting_str));
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(ActivityForumRelease.this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject result = JSON.parseObject(response.body());
                            String state = result.getString("STATE");
                            if ("SUCCESS".equals(state)) {
                                // 音乐文件上传成功
                                mMusicFileUploadSuccess = true;
                                mMusicUrl = result.getString("URL");
                                //同样上传成功文件路径
                                expression = mMusicUrl;
                                if (isTranscoding) {
                                    // 删除转码生成的文件
                                    file.delete();
                                }
                                if (mMusicAlbumPath != null && !mMusicAlbumPath.isEmpty()) {
                                    // 上传专辑图片
                                    uploadMusicAlbum();
                                } else {
                                    mMusicAlbumUploadSuccess = true;
                                    // 请求发布帖子接口
                                    startRequestData(RELEASE_FORUM);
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
     * 上传音乐封面文件
     */
    private void uploadMusicAlbum() {
        // Uploads the album JPEG the same way and expects mMusicAlbumPath to hold the file written
        // by saveBitmap2File. On SUCCESS it stores the URL that startRequestData sends as
        // video_cover, publishes, and then deletes the local JPEG.
        File file = new File(mMusicAlbumPath);
        OkGo.<String>post(HttpUrlUtils.FILE_UPLOAD_URL)
                .tag(ActivityForumRelease.this)
                .params("thumb", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            com.alibaba.fastjson.JSONObject result = JSON.parseObject(response.body());
                            String state = result.getString("STATE");
                            if ("SUCCESS".equals(state)) {
                                mMusicAlbumUploadSuccess = true;
                                mMusicAlbumUrl = result.getString("URL");
                                // 请求发布帖子接口
                                startRequestData(RELEASE_FORUM);
                                // 删除图片缓存文件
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


    private void showLoading(String hint) {
        // Creates one indeterminate, non-cancelable dialog on first use and reuses it, changing
        // only the message, so the steps of the music chain share a single dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(hint);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Starts a high-accuracy AMap client that reports to onLocationChanged every 2000 ms until
     * onDestroy stops it.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes are ignored. Error code 0 means a valid fix and rewrites the label; any other
        // code is only logged.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                //定位类型
                int locationType = amapLocation.getLocationType();
                //获取纬度
                double latitude = amapLocation.getLatitude();
                //获取经度
                double longitude = amapLocation.getLongitude();
                //获取精度信息
                float accuracy = amapLocation.getAccuracy();
                String country = amapLocation.getCountry();
                String province = amapLocation.getProvince();
                String city = amapLocation.getCity();
                String district = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                String streetNum = amapLocation.getStreetNum();
                // The parts are joined with no separators, and a null part appears as the text
                // null.
                address.setText(city + district + street);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
