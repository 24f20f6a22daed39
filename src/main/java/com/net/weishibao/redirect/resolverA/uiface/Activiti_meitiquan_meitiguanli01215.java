/*
 * Media management screen for one media account, identified by the media_id extra. Most rows open
 * an editing screen and pass media_id along. The cover image and the video button run longer flows
 * that return through onActivityResult and the shared handler. For the cover, pickIcon2 opens a
 * single-image picker with crop; the picked file is compressed and uploaded, and message 103
 * stores the returned path, shows it and sends a media_photo update. For video, the picked file is
 * uploaded, progress arrives as message 113, and message 111 stores the new video URL with the
 * server.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.event.UpdateMediaEvent;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:媒体管理
 */
public class Activiti_meitiquan_meitiguanli01215 extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for a compressed-image result; onActivityResult only logs the picked path for
     * it.
     */
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private static final int REQUEST_CODE = 1024;
    private ImageView close;
    private ImageView live_cover;
    /**
     * Popup built by showPopupspWindow_queren; both of its option handlers dismiss it through this
     * field before they navigate.
     */
    private PopupWindow popupWindow;
    /**
     * Local file path of the picked cover, set in the 1029 branch before compression and upload.
     */
    private String path;
    /**
     * 媒体编号
     */
    private String media_id;
    private LinearLayout genghuannicheng;
    private LinearLayout mod_phone;
    private LinearLayout mod_statement;
    private LinearLayout mod_guanliyuan;
    private LinearLayout genghuanzizhi;
    private LinearLayout genghuanjianjie;
    private String nicheng_1;
    /**
     * Image-loader options for the cover: memory and disk caching, decoded as RGB_565, which uses
     * 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    private DisplayImageOptions options;

    private  String imageResource = "";
    private  String imageResource1 = "";
    private  String imageResource2 = "";
    /**
     * The cover click sets this to "xiugaitouxiang". onActivityResult clears it when the next
     * result enters the image-result branch.
     */
    private  String is_title ="";
    /**
     * Server path or URL of the uploaded cover, set by message 103 and sent with the
     * UpdateMediaEvent when case 37 sees a successful reply.
     */
    private String topic_photo = "";
    private ImageView video_upload;
    /**
     * Starts as the video_path extra and is replaced by the path returned with request code 1
     * before the upload begins.
     */
    private String video_path = "";
    /**
     * Cover image URL of the uploaded video, taken from message 111.
     */
    private String video_imgpath = "";
    /**
     * Video duration in milliseconds as a decimal string, derived in message 111; it keeps its old
     * value if the duration fails to parse.
     */
    private String video_shichang = "";
    /**
     * Progress dialog for the video upload: null means the next progress message creates it, and
     * messages 111 and 112 dismiss it and reset it to null.
     */
    private DialogUtils dialogUtils;
    private LoadingDialog loadingDialog;

    /**
     * Builds the display options and reads video_path and media_id from the launching intent; each
     * is null when its extra is missing, and media_id is passed unchanged to every sub-screen and
     * request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        Intent intent = getIntent();
        video_path = intent.getStringExtra("video_path");
        media_id = intent.getStringExtra("media_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.media_personal_meitiguanli_01215;
    }

    /**
     * Looks up each row and registers this activity as its click listener, so onClick dispatches
     * by view id.
     */
    @Override
    public void initView() {
        live_cover = (ImageView) findViewById(R.id.live_cover);
        live_cover.setOnClickListener(this);

        genghuannicheng = findViewById(R.id.genghuannicheng);
        genghuannicheng.setOnClickListener(this);

        mod_phone = (LinearLayout) findViewById(R.id.mod_phone);
        mod_phone.setOnClickListener(this);

        mod_statement = (LinearLayout) findViewById(R.id.mod_statement);
        mod_statement.setOnClickListener(this);

        mod_guanliyuan = findViewById(R.id.mod_guliyuan);
        mod_guanliyuan.setOnClickListener(this);

        genghuanzizhi = findViewById(R.id.genghuanzizhi);
        genghuanzizhi.setOnClickListener(this);

        genghuanjianjie = findViewById(R.id.genghuanjianjie);
        genghuanjianjie.setOnClickListener(this);

        video_upload = (ImageView) findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);

        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);

        loadingDialog = new LoadingDialog(this);
    }


    /**
     * Routes clicks by view id: close finishes the activity, each editing row starts its own
     * screen with media_id, the cover marks is_title and starts the image picker, and the video
     * button opens a choice popup.
     */
    @Override
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            //修改昵称
            case R.id.genghuannicheng:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_nicheng_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            //修改头像
            case R.id.live_cover:
                // Marks the pending picker result as a cover change; onActivityResult checks this
                // flag and clears it before reading the image.
                is_title = "xiugaitouxiang";
                // The argument goes only to BoxingUcrop; the picker itself is always started with
                // request code 1029.
                pickIcon2(1);
                break;
            case R.id.mod_phone:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_phone_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;

            case R.id.mod_statement:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_statement_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            case R.id.mod_guliyuan:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_guanliyuan_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            case R.id.genghuanzizhi:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_zizhi_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            case R.id.genghuanjianjie:
                intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_jianjie_01215.class);
                intent.putExtra("media_id", media_id);
                startActivity(intent);
                break;
            case R.id.video_upload:
                showPopupspWindow_queren(video_upload);
                break;
        }
    }

    /**
     * Shows a centered, full-width popup that offers video or image upload, and dims the activity
     * window to half opacity until the popup is dismissed.
     */
    public void showPopupspWindow_queren(View activity) {
        View view = LayoutInflater.from(this).inflate(R.layout.zhunbei_meitiguanliquerenkuang_01215, null);

        TextView shipin = (TextView) view.findViewById(R.id.shipin);
        TextView tupian = (TextView) view.findViewById(R.id.tupian);

        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Video choice; onActivityResult treats a result with request code 1 as a picked
                // video and starts its upload.
                VideoUploadZongActivity_01215.startActivity(Activiti_meitiquan_meitiguanli01215.this, Weizixun_zhuanjiashenqing_01198.class, "", Integer.MAX_VALUE, 1);
            }
        });

        tupian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Image choice opens Meitiguanli_dingbulunbotu_01215 with media_id.
                Intent intent = new Intent(Activiti_meitiquan_meitiguanli01215.this, Meitiguanli_dingbulunbotu_01215.class);
                intent.putExtra("media_id", media_id);
                Activiti_meitiquan_meitiguanli01215.this.startActivity(intent);
            }
        });



        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        // Lowers the window alpha to 0.5 to dim the screen behind the popup; the dismiss listener
        // below sets it back to 1.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(activity, Gravity.CENTER, 0, 0);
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
     * Receives results from the upload helpers and request threads, each of which was given this
     * handler; msg.what selects the step, and the payload is either msg.obj or the result string
     * in the data bundle.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 37:
                    // The reply is checked by substring; on success the new cover path is posted
                    // to EventBus subscribers, which depends on topic_photo having been set by
                    // message 103.
                    if (((String) msg.obj).contains("修改成功")) {
                        EventBus.getDefault().post(new UpdateMediaEvent("MEDIA_HEAD", topic_photo));
                        Toast.makeText(Activiti_meitiquan_meitiguanli01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Activiti_meitiquan_meitiguanli01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // 头像上传完成
                case 103:
                    // msg.obj is the path that the compress-and-upload helper returned for the
                    // cover.
                    String head_pic_url = (String) msg.obj;

                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + head_pic_url);

                    topic_photo = head_pic_url.toString();
                    // A value that contains http is used as a full URL; any other value is loaded
                    // from the head-picture folder, so abc.jpg becomes appUrlHead +
                    // img/imgheadpic/abc.jpg.
                    if (head_pic_url.contains("http")){
                        ImageLoader.getInstance().displayImage(topic_photo, live_cover, options);
                    }else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, live_cover, options);
                    }

                    // Saves the new cover on the server as the media_photo field of this media;
                    // the request runs on a new thread and replies to this same handler.
                    String[] strings = {media_id, "media_photo", topic_photo};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strings);
                    UserThread_01215 userThread = new UserThread_01215("meiti_mod_info", strings, handler);
                    new Thread(userThread.runnable).start();
                    break;
                case 131:
                    // Any reply that contains the character 1 counts as success.
                    if (((String) msg.obj).contains("1")) {
                        Toast.makeText(Activiti_meitiquan_meitiguanli01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Activiti_meitiquan_meitiguanli01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // 视频上传完成
                case 111:
                    // The progress dialog is closed first, so it also disappears when the upload
                    // is rejected below.
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }

                    // Parses the JSON result with Gson; a null pic is reported as a duplicate
                    // video, and the method returns before anything is stored.
                    String response = msg.getData().getString("result").toString();
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(response, ShiPinShangChuanBean.class);
                    videoPic = shiPinShangChuanBean.getPic();
                    videoUrl = shiPinShangChuanBean.getUrl();
                    if (videoPic == null) {
                        Toast.makeText(Activiti_meitiquan_meitiguanli01215.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String length = shiPinShangChuanBean.getDuration();
                    SimpleDateFormat sdf;
                    // Durations of up to five characters are read as minutes and seconds, longer
                    // ones as hours, minutes and seconds: 03:25 gives 205000 and 01:02:03 gives
                    // 3723000.
                    if (length.length() <= 5) {
                        sdf = new SimpleDateFormat("mm:ss");
                    } else {
                        sdf = new SimpleDateFormat("HH:mm:ss");
                    }
                    // UTC makes the parsed Date equal to the time elapsed since the epoch, so
                    // getTime returns the duration itself; a local zone would shift it by its
                    // offset.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = sdf.parse(length);
                        video_shichang = date.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    video_imgpath = shiPinShangChuanBean.getPic();
                    GlideUtils.upVideoloadCircleImage_px(Activiti_meitiquan_meitiguanli01215.this.getBaseContext(), shiPinShangChuanBean.getPic(), video_upload, 10);
                    // Registers the uploaded video URL with this media on a background thread; the
                    // third parameter is the fixed string 0.
                    UserThread_01215 shipinupload = new UserThread_01215("modMediaVideoPhoto",
                            new String[]{media_id, videoUrl, "0"},
                            handler);
                    new Thread(shipinupload.runnable).start();
                    break;

                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }

                    // Shows the result text as a toast after the dialog is closed.
                    ToastUtils.s(Activiti_meitiquan_meitiguanli01215.this.getBaseContext(), msg.getData().get("result").toString());
                    break;
                // 上传进度
                case 113:
                    String currentInfo = msg.getData().get("result").toString();
                    // Progress strings that contain 999 are ignored.
                    if (currentInfo.contains("999")) {
                        return;
                    }
                    // The payload has the form number W_S_B text. The first message opens the
                    // dialog with the text after the separator, without applying its number. Each
                    // later message sets the bar from the number before the separator, so
                    // 45W_S_B... sets it to 45.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), Activiti_meitiquan_meitiguanli01215.this.getBaseContext(), 4, currentInfo.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(currentInfo.split("W_S_B")[0]));
                    }
                    break;
            }
        }
    };

    /**
     * Cover image and URL from the latest upload reply, set in message 111.
     */
    private String videoPic;
    private String videoUrl;

    /**
     * Request code 1 carries a picked video path and starts its upload with this handler.
     * Separately, when the cover flag is set, it is cleared, and an OK result is read as a Boxing
     * picker result; only the first media is used because the picker runs in single-image mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            video_path = data.getExtras().getString("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }

        if ("xiugaitouxiang".equals(is_title)){
            is_title = "";
            if (resultCode == Activity.RESULT_OK) {

                final List<BaseMedia> medias = Boxing.getResult(data);
                BaseMedia media = medias.get(0);

                switch (requestCode) {
                    case 1029:
                        // For ImageMedia the thumbnail path is uploaded; for any other media the
                        // original path is used.
                        if (media instanceof ImageMedia) {
                            path = ((ImageMedia) media).getThumbnailPath();
                        } else {
                            path = media.getPath();
                        }
                        Log.e("ggggg", path);


                        LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);

                        // Compresses and uploads the image; the helper reports back to the handler
                        // with what 103.
                        UploadLubanHelper.uplaodCompressPictures(Activiti_meitiquan_meitiguanli01215.this, path, handler, 103);

                        break;
                    case COMPRESS_REQUEST_CODE:
                        String thumbnailPath;
                        if (media instanceof ImageMedia) {
                            thumbnailPath = ((ImageMedia) media).getThumbnailPath();
                        } else {
                            thumbnailPath = media.getPath();
                        }
                        Log.e("ggggg", thumbnailPath);
                        LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", thumbnailPath);
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Needs a cache folder: when BoxingFileHelper returns an empty path it shows the
     * storage-denied message and opens nothing. Otherwise the crop output goes to a file URI in
     * that folder named <current millis>.png. The crop engine is set before the picker starts, and
     * the picker opens in single-image mode with a camera entry and replies with request code
     * 1029.
     */
    public void pickIcon2(int requestCode) {

        String cachePath = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cachePath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        BoxingCrop.getInstance().init(new BoxingUcrop(requestCode));
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren))
                .withIntent(this, BoxingActivity.class).start(this, 1029);
    }
}
