/*
 * Lets the user publish a media video with a title, an ad text, a cover image, up to four carousel
 * images and optional text or image sections. Pickers and sub-screens set is_title before they
 * open, and onActivityResult uses that flag and the request code to decide which upload to start.
 * Uploads report back on the shared handler, which stores the cover, the video URL and duration,
 * and the carousel results. On submit, each carousel image is uploaded and the results are joined
 * in arrival order. Once the count matches imglist, or at once when it is empty, a worker thread
 * sends "media_add_video" with the form fields and the HTML that getStr builds from the sections.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_Bianji;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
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

/**
 * Screen state lives in fields shared by the click handlers, onActivityResult and the handler. All
 * of them run on the main thread, so the fields need no locking.
 */
public class Activiti_meitiquan_fabushipin01215 extends BaseActivity implements View.OnClickListener {

    /**
     * Carousel grid adapter; it reads imglist directly, so call notifyDataSetChanged after every
     * change to imglist.
     */
    private GridAdapter adapter;
    private ImageView tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8;
    private String tu;
    private String imageResource = "";
    private String imageResource1 = "";
    private String imageResource2 = "";
    /**
     * Local paths of the chosen carousel images. Their order is the display order, and the first
     * entry is the one the popup's first action moves to the front.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    private boolean isxiancheng = false;

    /**
     * Thumbnail loader used by GridAdapter.getView and upimg; each image is decoded to 200x200.
     */
    private ImageResizer m_imageWork = null;
    /**
     * Slots tupian1 to tupian8 are filled only by upimg, which chooses the slot from the value of
     * tu.
     */
    private String tupian1 = "";
    private String tupian2 = "";
    private String tupian3 = "";
    private String tupian4 = "";
    private String tupian5 = "";
    private String tupian6 = "";
    private String tupian7 = "";
    private String tupian8 = "", media_id;
    /**
     * Number of carousel upload results received since the last submit. onClick resets it to 0
     * before the uploads start, and message 104 compares it with imglist.size().
     */
    private int cishu = 0;
    /**
     * Comma-joined upload results for the carousel images, built up one result at a time by
     * message 104.
     */
    private String image = "";
    private String jobp = "";
    /**
     * Local path of the chosen video. Submit refuses while this or videoUrl is null.
     */
    private String video_path = "";
    private String video_imgpath = "";
    /**
     * Video duration in milliseconds as a decimal string, taken from the upload result in message
     * 111.
     */
    private String video_shichang = "";
    private TextView tijiao;
    /**
     * Index of the section row being edited. It is valid as a list index because section ids are
     * kept equal to their positions.
     */
    private int click_id;
    private Intent intent;

    /**
     * Request code passed to the camera intent in takePhoto.
     */
    private static final int TAKE_PICTURE = 1;
    /**
     * Request code for both Boxing pickers that pickIcon and pickIcon3 open. onActivityResult
     * tells their results apart only through is_title.
     */
    private static final int REQUEST_CODE = 1024;
    /**
     * Only the cover branch of onActivityResult checks this code, and that branch just logs the
     * picked path.
     */
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * HTML of all sections, rebuilt on each submit and inserted into the page body by getStr.
     */
    String divs = "";

    /**
     * Passed to pickIcon3 as the picker's list of already selected media.
     */
    ArrayList<BaseMedia> medias;
    private DisplayImageOptions options;   // DisplayImageOptions是用于设置图片显示的类
    private LinearLayout linear_tupian, linear_wenzi;
    private EditText shipinmingcheng, wenziguanggao;
    private LinearLayout linear_add;
    /**
     * Section row views, kept in parallel with list_wenhuaquan_bianji so that index i of both
     * lists describes the same section.
     */
    private List<View> list_view;
    /**
     * Next section id, equal to the current number of sections. Whoever adds a section sets the
     * bean id and calls addView before incrementing it, and deleting a section decrements it.
     */
    private int idj;
    /**
     * Section data in display order. Type "1" is a text or image section, the only type that
     * submit turns into HTML.
     */
    public  List<Bean_wenhuaquan_Bianji> list_wenhuaquan_bianji;
    /**
     * Last HTML page built by getStr. It is static, so it outlives this screen.
     */
    public static String str = "";
    private ImageView l72, l22, l62, l13, l42, l32, close;
    private ImageView xczhaipianup;
    private CheckBox xieyiCheck;
    private ImageView live_cover, video_upload;
    private MyGridView noScrollgridview;

    private ProgressDialog pdialog;
    private String[] joboic;
    private LoadingDialog loadingDialog;
    private Context mContext;
    private PopupWindow popupWindow;

    private LayoutInflater layoutInflater;
    /**
     * Cover path returned by the cover upload; it stays empty until message 103 arrives, and
     * submit refuses while it is empty.
     */
    private String topic_photo = "";
    /**
     * videoUrl is the server URL of the uploaded video. It is cleared when a new video is chosen,
     * so submit waits for message 111. is_title names the picker flow that is pending: "addImg",
     * "updateImg", "shipinfengmian", "zhibojianlunbotu" or "addvideo".
     */
    private String videoUrl, is_title = "";
    /**
     * Set to "tijiao" on submit; before that, message 104 results are ignored.
     */
    private String querentijiao = "";
    private String videoPic;

    /**
     * Created on the main thread, so every case below runs on the UI thread and may touch views
     * and fields directly. Upload helpers and worker threads post their results here.
     */
    private Handler handler = new Handler() {
        // Progress dialog for the video upload. Message 113 creates it, and messages 111 and 112
        // dismiss it and set it back to null so that the next upload opens a fresh one.
        private DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both result codes share one check: the reply text is searched for a marker
                // substring, and on a match the screen closes.
                case 22:
                case 152:
                    if (((String) msg.obj).contains("sussess")) {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Publish result; the screen closes only when the reply contains the success text.
                case 36:
                    if (((String) msg.obj).contains("发布成功")) {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "媒体视频发布成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "媒体视频发布失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Reply for images picked for sections. The flag set before the picker opened
                // decides whether new sections are added or an existing one is replaced.
                case 101: {
                    // 图文内容中的图片上传完成
                    if (is_title.equals("addImg")) {
                        String obj = (String) msg.obj;
                        // The reply may hold several results separated by commas, and each piece
                        // adds one section. For example, with idj 2, the reply "a,b" adds sections
                        // 2 and 3 and leaves idj at 4.
                        List<String> urls = subStringList(obj);
                        for (int i = 0; i < urls.size(); i++) {
                            Bean_wenhuaquan_Bianji bean_wenhuaquan_bianji = new Bean_wenhuaquan_Bianji();
                            bean_wenhuaquan_bianji.setId(idj);
                            bean_wenhuaquan_bianji.setPhoto_url(obj);
                            bean_wenhuaquan_bianji.setTitle("");
                            bean_wenhuaquan_bianji.setType("1");
                            list_wenhuaquan_bianji.add(bean_wenhuaquan_bianji);
                            // The bean must be added before addView, because addView gives the new
                            // row the id idj and list_view.get(idj) then reads that same row.
                            addView("1");
                            ImageView img_beijing = list_view.get(idj).findViewById(R.id.img_beijing);
                            TextView tv_wuyong = list_view.get(idj).findViewById(R.id.tv_wuyong);
                            ImageLoader.getInstance().displayImage(obj, img_beijing, options);
                            tv_wuyong.setVisibility(View.GONE);
                            idj++;
                        }
                    } else if (is_title.equals("updateImg")) {
                        String obj = (String) msg.obj;
                        // Replaces the photo of the section at click_id in place, without adding a
                        // row or changing idj.
                        list_wenhuaquan_bianji.get(click_id).setPhoto_url(obj);
                        ImageView img_beijing = list_view.get(click_id).findViewById(R.id.img_beijing);
                        TextView tv_wuyong = list_view.get(click_id).findViewById(R.id.tv_wuyong);
                        ImageLoader.getInstance().displayImage(obj, img_beijing, options);
                        tv_wuyong.setVisibility(View.GONE);
                    }
                    break;
                }
                // Only success is handled here; any other reply leaves the screen open with no
                // message.
                case 202:
                    if (((String) msg.obj).contains("success")) {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "提交成功，请等待审核！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case 103: {
                    // 视频封面上传完成
                    String obj = (String) msg.obj;
                    // Cover upload result; the value may be an absolute URL or a name relative to
                    // the server.
                    LogDetect.send(LogDetect.DataType.specialType, "图片地址:", HttpUrlUtils.url + obj);
                    topic_photo = obj.toString();
                    // Absolute URLs are shown as they are; anything else gets the server head and
                    // the image directory put in front, for example "x.png" becomes appUrlHead +
                    // "img/imgheadpic/x.png".
                    if (obj.contains("http")) {
                        ImageLoader.getInstance().displayImage(topic_photo, live_cover, options);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + topic_photo, live_cover, options);
                    }
                    break;
                }
                case 104: {
                    // 轮播图逐张上传完成，全部完成后提交
                    String obj = (String) msg.obj;
                    // Results that arrive before submit are dropped, so uploads from an earlier
                    // attempt do not count toward this one.
                    if ("tijiao".equals(querentijiao)) {
                        // Example with three images: the results arrive as u1, u2 and u3, image
                        // grows "u1", "u1,u2", "u1,u2,u3", and cishu reaches 3, which equals
                        // imglist.size() and sends the request.
                        if (cishu == 0) {
                            image = obj;
                        } else {
                            image = image + "," + obj;
                        }
                        cishu++;
                        if (cishu == imglist.size()) {
                            String userId = MyAccountModel.getInstance().getLoginBean().getId();
                            // Field order of the request: publisher id (the media user id when the
                            // admin state is "1", otherwise the logged-in user id), title, video
                            // URL, cover, ad text, joined carousel results, section HTML.
                            String[] userName1 = {"1".equals(MediaManagerMoudle.getInstance().getAdminState()) ? MediaManagerMoudle.getInstance().getMediaUserId() : userId, shipinmingcheng.getText().toString(), videoUrl, topic_photo, wenziguanggao.getText().toString(), image, getStr()};
                            LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", userName1);
                            // The request runs on a new thread and replies through handler, so
                            // nothing here blocks the UI.
                            UserThread_01215 getCode1 = new UserThread_01215("media_add_video", userName1, handler);
                            new Thread(getCode1.runnable).start();
                            if (pdialog != null) {
                                pdialog.dismiss();
                            }
                        }
                    }
                    break;
                }
                case 111: {
                    // 视频上传成功
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // Parses the JSON result of the video upload. videoUrl is stored before the
                    // pic check, while the duration and the preview are set only when pic is
                    // present.
                    ShiPinShangChuanBean bean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    videoPic = bean.getPic();
                    videoUrl = bean.getUrl();
                    // A null pic is treated as a repeated upload: the toast is shown and the
                    // duration and preview are skipped.
                    if (videoPic == null) {
                        Toast.makeText(Activiti_meitiquan_fabushipin01215.this, "请不要上传同样的视频", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String duration = bean.getDuration();
                    SimpleDateFormat format;
                    // The format is chosen by length. "03:25" parses as mm:ss to 205000 ms, and
                    // "01:02:03" parses as HH:mm:ss to 3723000 ms.
                    if (duration.length() <= 5) {
                        format = new SimpleDateFormat("mm:ss");
                    } else {
                        format = new SimpleDateFormat("HH:mm:ss");
                    }
                    // UTC makes the parsed date an offset from the epoch with no time-zone shift,
                    // so getTime gives the exact duration.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date date = format.parse(duration);
                        video_shichang = "" + date.getTime();
                    } catch (ParseException e) {
                        // On a parse failure video_shichang keeps its previous value.
                        e.printStackTrace();
                    }
                    video_imgpath = bean.getPic();
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), bean.getPic(), video_upload, 10);
                    break;
                }
                case 112:
                    // 视频上传失败
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // The failure text from the upload helper is shown to the user as it is.
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                case 113: {
                    // 视频上传进度，格式为 "进度W_S_B提示文字"
                    String progress = msg.getData().get("result").toString();
                    // Any progress string containing "999" is ignored entirely.
                    if (progress.contains("999")) {
                        return;
                    }
                    // The first progress message only opens the dialog, titled with the text after
                    // the separator, and its number is not applied. Later messages set the bar
                    // from the number before the separator, so "45W_S_Bmsg" gives 45.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, progress.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(progress.split("W_S_B")[0]));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Creates the thumbnail resizer used by GridAdapter and upimg, then returns the screen layout.
     */
    @Override
    public int getLayoutId() {
        m_imageWork = new ImageResizer(this, 200, 200);
        return R.layout.media_personal_fabushipin_01215;
    }

    /**
     * Resets the section state and wires the views. The launching intent must carry "media_id",
     * because calling toString on a missing extra throws NullPointerException.
     */
    @Override
    public void initView() {
        idj = 0;
        list_wenhuaquan_bianji = new ArrayList<>();
        list_view = new ArrayList<>();
        layoutInflater = LayoutInflater.from(this);
        linear_add = findViewById(R.id.linear_add);
        mContext = this;
        // Image options for sections and cover: memory and disk caching, and RGB_565 to halve the
        // bitmap memory compared with ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        intent = getIntent();
        media_id = intent.getStringExtra("media_id").toString();
        close = findViewById(R.id.close);
        close.setOnClickListener(this);
        tijiao = findViewById(R.id.tijiao);
        tijiao.setOnClickListener(this);
        linear_tupian = findViewById(R.id.linear_tupian);
        linear_tupian.setOnClickListener(this);
        xieyiCheck = findViewById(R.id.xieyiCheck);
        xieyiCheck.setOnClickListener(this);
        shipinmingcheng = findViewById(R.id.shipinmingcheng);
        wenziguanggao = findViewById(R.id.wenziguanggao);
        linear_wenzi = findViewById(R.id.linear_wenzi);
        linear_wenzi.setOnClickListener(this);
        live_cover = findViewById(R.id.live_cover);
        live_cover.setOnClickListener(this);
        video_upload = findViewById(R.id.video_upload);
        video_upload.setOnClickListener(this);
        video_path = new Intent().getStringExtra("video_path");
        noScrollgridview = findViewById(R.id.noScrollgridview);
        // A transparent selector hides the default highlight on the grid cells.
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        // Cells below imglist.size() are images and open the move/delete popup; with four images
        // every cell is an image. The cell at imglist.size() is the add cell. For example, with
        // two images, cells 0 and 1 open the popup and cell 2 opens the picker.
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                                        if (imglist.size() > position && imglist.size() != 4) {
                                                            showPopupspWindow_rp(position, close);
                                                        } else if (imglist.size() == 4) {
                                                            showPopupspWindow_rp(position, close);

                                                        } else {
                                                            isxiancheng = false;
                                                            // Setting the flag before picking routes the result
                                                            // to the carousel branch of onActivityResult.
                                                            is_title="zhibojianlunbotu";
                                                            pickIcon(5);


                                                        }
                                                    }
                                                }
        );
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void initData(Bundle bundle) {
    }


    /**
     * Bottom popup for one carousel image at pos, offering to move it to the front or delete it.
     * The window is dimmed while the popup is shown.
     */
    public void showPopupspWindow_rp(int pos, View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.selectimg_01152, null);
        CheckedTextView first = popView.findViewById(R.id.oneimg);
        CheckedTextView second = popView.findViewById(R.id.deleteimg);
        first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the image to the front. For example, with [a,b,c] and pos 2 the list
                // becomes [c,a,b].
                String pathf = imglist.get(pos);
                imglist.remove(pos);
                imglist.add(0, pathf);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imglist.remove(pos);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        TextView cancel = popView.findViewById(R.id.quxiao);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Focusable popup at full width, so it takes input until it is dismissed.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window to half opacity; the dismiss listener below restores it to 1.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        // A non-null background lets touches outside the popup dismiss it on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });

    }

    /**
     * Wraps divs in a full HTML page with fixed stylesheet and script links. It stores the result
     * in the static str and returns it, so divs must be rebuilt before it is called.
     */
    private String getStr() {
        SimpleDateFormat d = new SimpleDateFormat("yyyy.MM.dd");
        Date t = new Date(System.currentTimeMillis());
        String time = d.format(t);
        str = "<!DOCTYPE HTML>\n" +
                "<html style=\"font-size: 20px;\">\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\">\n" +
                "            <title></title>\n" +
                "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1.0, user-scalable=yes\" />\n" +
                "            <script src=\"http://www.w3school.com.cn/jquery/jquery-1.11.1.min.js\"></script>\n" +
                "            <script src=\"http://res.wx.qq.com/open/js/jweixin-1.0.0.js\"></script>\n" +
                "            <link href=\"https://www.articles.example/articleEdit/article.css\" type=\"text/css\" rel=\"stylesheet\"/>\n" +
                "            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://www.articles.example/articleEdit/font_1/iconfont.css\">\n" +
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
                "        <div class=\"mp-content\">\n" +  divs +
                "            </div>\n" +
                "    </body>\n" +
                "</html>\n";

        return str;
    }
    /**
     * Builds one section div. The text and the image URL are HTML-escaped, and an empty value
     * leaves out its part, so ("Hi", "") gives a section with only the text div. A null argument
     * throws at equals.
     */
    private String tuPian_wenzi(String content, String photo_url) {
        String div3 = "";
        String divt = "";
        String divi = "";

        if (!content.equals("")) {
            divt += "<div class=\"text well\"><span style=\"font-size: 1.1em;\">" + TextUtils.htmlEncode(content) + "</span></div>";
        }
        if (!photo_url.equals("")) {
            divi += "<div class=\"img-box offline-preview\"><img src=\"" + TextUtils.htmlEncode(photo_url) + "\"></div>";
        }
        div3 += "<div class=\"section\">\n" + divt +
                divi +
                "                </div>";
        return div3;
    }

    /**
     * A single click handler serves every view registered in initView, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.live_cover) {
            is_title = "shipinfengmian";

            pickIcon2(88);


        } else if (id == R.id.tijiao) {
            // Checks in order: title, video, cover, then agreement box. Only the first failure
            // shows a toast.
            if ("".equals(shipinmingcheng.getText().toString())) {
                Toast.makeText(this, "请输入上传的视频名称", Toast.LENGTH_SHORT).show();

            } else if (video_path == null || videoUrl == null) {
                Toast.makeText(this, "请上传的视频", Toast.LENGTH_SHORT).show();
            } else if ("".equals(topic_photo)) {
                Toast.makeText(this, "请上传的视频封面", Toast.LENGTH_SHORT).show();
            } else if (!xieyiCheck.isChecked()) {
                Toast.makeText(this, "是否阅读并同意服务协议", Toast.LENGTH_SHORT).show();
            } else {
                // divs is cleared first, so tapping submit again does not repeat the sections.
                divs = "";
                if (list_wenhuaquan_bianji.size() != 0) {
                    for (int i = 0; i < list_wenhuaquan_bianji.size(); i++) {
                        // Only type "1" sections produce HTML; types "2" and "3" add nothing.
                        if (list_wenhuaquan_bianji.get(i).getType().equals("1")) {
                            divs += tuPian_wenzi(list_wenhuaquan_bianji.get(i).getTitle(),list_wenhuaquan_bianji.get(i).getPhoto_url());
                        } else if (list_wenhuaquan_bianji.get(i).getType().equals("2")) {

                        } else if (list_wenhuaquan_bianji.get(i).getType().equals("3")) {

                        }
                    }
                }

                // Marks the submit so that message 104 starts counting upload results.
                querentijiao = "tijiao";
                // With no carousel images the request is sent at once, with an empty image field.
                if (imglist.size() == 0) {
                    String userId = MyAccountModel.getInstance().getLoginBean().getId();
                    String[] userName1 = {"1".equals(MediaManagerMoudle.getInstance().getAdminState()) ? MediaManagerMoudle.getInstance().getMediaUserId() : userId, shipinmingcheng.getText().toString(), videoUrl, topic_photo, wenziguanggao.getText().toString(), "", getStr()};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", userName1);
                    UserThread_01215 getCode1 = new UserThread_01215("media_add_video", userName1, handler);
                    new Thread(getCode1.runnable).start();
                    if (pdialog != null) {
                        pdialog.dismiss();
                    }
                } else {

                    // The progress dialog is closed in message 104 when the last result arrives.
                    // The counters are reset here, before any upload can report back.
                    pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                    cishu = 0;
                    image = "";

                    joboic = jobp.split(",");

                    for (int i = 0; i < imglist.size(); i++) {
                        if (!imglist.get(i).equals("")) {
                            LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                            // Each image is compressed and uploaded with result code 104, and its
                            // result is joined in message 104.
                            UploadLubanHelper.uplaodCompressPictures(Activiti_meitiquan_fabushipin01215.this, imglist.get(i), handler, 104);
                        }
                    }
                }
            }

        } else if (id == R.id.linear_tupian) {
            // Multi-image picker for new image sections; the results are handled in the "addImg"
            // branch of onActivityResult.
            is_title="addImg";
            pickIcon3(0);


        } else if (id == R.id.linear_wenzi) {
            Intent intent = new Intent(Activiti_meitiquan_fabushipin01215.this, Activity_BianjiEditText.class);
            // Result code 3 from this screen with request 207 creates a new text section in
            // onActivityResult.
            startActivityForResult(intent, 207);

        } else if (id == R.id.video_upload) {
            // Opens the video selection screen.
            VideoUploadZongActivity_01215.startActivity(Activiti_meitiquan_fabushipin01215.this, Authentication_01152.class, "", Integer.MAX_VALUE, 1);
        }
    }


    /**
     * Inflates one section row with the id idj and appends it to linear_add and list_view. Row
     * listeners find their entry by comparing the bean id with the view id, which holds only while
     * ids equal list positions.
     */
    private void addView(String type) {

        final View view1 = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);
        final RelativeLayout relative_tupian = view1.findViewById(R.id.relative_tupian);
        final LinearLayout linear_click = view1.findViewById(org.song.videoplayer.R.id.linear_click);
        final TextView tv_title = view1.findViewById(com.wsb.common.R.id.tv_title);
        TextView shanchu = view1.findViewById(R.id.shanchu);
        view1.setId(idj);
        if (type.equals("1")) {
            relative_tupian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < list_view.size(); i++) {
                        // Because ids equal positions, the match occurs at i equal to the view id.
                        if (list_wenhuaquan_bianji.get(i).getId() == view1.getId()) {
                            is_title="updateImg";
                            click_id = view1.getId();
                            pickIcon(0);
                        }
                    }
                }
            });
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < list_view.size(); i++) {
                        if (list_wenhuaquan_bianji.get(i).getId() == view1.getId()) {
                            click_id = view1.getId();
                            Intent intent = new Intent(Activiti_meitiquan_fabushipin01215.this, Activity_BianjiEditText.class);
                            // Uses the view id directly as a list index, which relies on the same
                            // id-equals-position rule.
                            intent.putExtra("content", list_wenhuaquan_bianji.get(view1.getId()).getTitle());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if (type.equals("2")) {

            linear_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < list_view.size(); i++) {
                        // Opens the vote screen with request 208 for this row.
                        if (list_wenhuaquan_bianji.get(i).getId() == view1.getId()) {
                            click_id = view1.getId();
                            Intent intent = new Intent(Activiti_meitiquan_fabushipin01215.this, Activity_toupiao.class);
                            startActivityForResult(intent, 208);
                        }
                    }
                }
            });

        } else if (type.equals("3")) {

            relative_tupian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < list_view.size(); i++) {
                        // Type "3" rows open the video screen with request 1010 and the "addvideo"
                        // flag.
                        if (list_wenhuaquan_bianji.get(i).getId() == view1.getId()) {
                            is_title="addvideo";
                            click_id = view1.getId();
                            VideoUploadTestActivity_01182.startActivity(Activiti_meitiquan_fabushipin01215.this, Activity_fabutuwen.class, "", Integer.MAX_VALUE, 1010);
                        }
                    }
                }
            });
        }
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting removes the row view and its bean at the same index, decrements idj and
                // renumbers every later entry so the ids equal the positions again. For example,
                // deleting id 1 from 0,1,2 leaves 0,1 and idj 2.
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    if (list_wenhuaquan_bianji.get(i).getId() == view1.getId()) {

                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linear_add.removeView(view1);
                        idj--;
                        for (int j = i; j < list_view.size(); j++) {
                            list_wenhuaquan_bianji.get(j).setId(j);
                            list_view.get(j).setId(j);
                        }
                        break;
                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });

        // The row goes into list_view before the caller reads list_view.get(idj).
        list_view.add(view1);
        linear_add.addView(view1);
    }

    /**
     * 使用BoxingUcrop进行裁剪
     *
     * @param maxCount
     */
    public void pickIcon(int maxCount) {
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

        // The crop engine is set up before the picker starts, and maxCount is passed to it.
        BoxingCrop.getInstance().init(new BoxingUcrop(maxCount));

        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                  .withMediaPlaceHolderRes(R.drawable.moren)    ;

        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);


    }


    /**
     * Multi-image picker with no crop, up to 9 images including GIFs, returning with REQUEST_CODE.
     */
    public void pickIcon3(int maxCount) {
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

        BoxingCrop.getInstance().init(new BoxingUcrop(maxCount));

        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withMediaPlaceHolderRes(R.drawable.moren)
                .withMaxCount(9)
                .needGif();

        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }


    /**
     * The branches below are separate ifs, not else-ifs. Each is chosen by is_title, the request
     * code or both, and a result with the same code can pass through more than one of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> mImgPathList = new ArrayList<>();
        // Section images: paths are collected only for an OK result with REQUEST_CODE, and each
        // non-empty path is uploaded to the handler.
        if ( is_title.equals("addImg")||is_title.equals("updateImg")) {
            if (resultCode == Activity.RESULT_OK) {

                final ArrayList<BaseMedia> medias = Boxing.getResult(data);

                if (requestCode == REQUEST_CODE) {
                    mImgPathList.clear();
                    for (int i = 0; i < medias.size(); i++) {
                        BaseMedia media = medias.get(i);
                        String path = "";
                        if (media instanceof ImageMedia) {
                            // For image media the thumbnail path is uploaded, not the original
                            // file.
                            path = ((ImageMedia) media).getThumbnailPath();
                            mImgPathList.add(path);

                        } else {
                            path = media.getPath();
                            mImgPathList.add(path);
                        }
                        Log.e("ggggg", path);
                        LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                    }
                }
            }
            for (int i = 0; i < mImgPathList.size(); i++) {
                if (!mImgPathList.get(i).equals("")) {
                    LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", mImgPathList.get(i));
                    UploadLubanHelper.uplaodCompressPictures(this, mImgPathList.get(i), handler);
                }
            }
        }

        // A text section entered on the editor screen is added with an empty photo, and its note
        // view is made visible.
        if (requestCode == 207&&resultCode == 3){
            String content = data.getStringExtra("title");
            Bean_wenhuaquan_Bianji bean_wenhuaquan_bianji = new Bean_wenhuaquan_Bianji();
            bean_wenhuaquan_bianji.setId(idj);
            bean_wenhuaquan_bianji.setTitle(content);
            bean_wenhuaquan_bianji.setType("1");
            bean_wenhuaquan_bianji.setPhoto_url("");
            list_wenhuaquan_bianji.add(bean_wenhuaquan_bianji);
            addView("1");

            TextView tv_wuyong = list_view.get(idj).findViewById(R.id.tv_wuyong);

            TextView tv_title = list_view.get(idj).findViewById(com.wsb.common.R.id.tv_title);
            tv_title.setText(content);
            tv_wuyong.setVisibility(View.VISIBLE);
            idj++;
        }

        // Cover flow: only request 1029 from pickIcon2 uploads the image, with result code 103.
        if ("shipinfengmian".equals(is_title)){
            if (resultCode == Activity.RESULT_OK) {
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);
                BaseMedia media = medias.get(0);
                if (requestCode == 1029) {
                    String path = "";
                    if (media instanceof ImageMedia) {
                         path = ((ImageMedia) media).getThumbnailPath();

                    } else {
                        path = media.getPath();
                    }
                    Log.e("ggggg", path);
                    LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                    UploadLubanHelper.uplaodCompressPictures(this, path, handler, 103);

                } else if (requestCode == COMPRESS_REQUEST_CODE) {
                    String path = "";
                    if (media instanceof ImageMedia) {
                         path = ((ImageMedia) media).getThumbnailPath();

                    } else {
                        path = media.getPath();
                    }
                    Log.e("ggggg", path);
                    LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                }
            }
        }

        // 选择视频返回后上传视频
        if (requestCode == 1) {
            if (data == null)
                return;

            video_path = data.getExtras().getString("video_path");
            videoUrl = null;
            UpLoadVideoUtils.getInstance().setUpVideo(this, video_path, handler);
        }
        // Carousel flow: only non-empty paths are added, and the grid is refreshed after each one.
        if ("zhibojianlunbotu".equals(is_title)) {
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                final ArrayList<BaseMedia> medias = Boxing.getResult(data);

                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia media = medias.get(i);
                    String path = "";
                    if (media instanceof ImageMedia) {
                        path = ((ImageMedia) media).getThumbnailPath();
                        if (!TextUtils.isEmpty(path)) imglist.add(path);
                        adapter.notifyDataSetChanged();
                    } else {
                        path = media.getPath();
                        if (!TextUtils.isEmpty(path)) imglist.add(path);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Resolves a gallery image URI to a file path, compresses it and shows it in the slot named by
     * tu ("1" to "8"). The MediaStore DATA column is tried first.
     */
    protected void upimg(Intent intent) {
        String[] proj = {MediaStore.Images.Media.DATA};

        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");

        String path = "";
        if (intent == null) {
            Toast.makeText(this, "Unselected picture", Toast.LENGTH_LONG).show();
            return;
        }
        photoUri = intent.getData();
        if (photoUri == null) {
            Toast.makeText(this, "Choose a picture file to make a mistake", Toast.LENGTH_LONG).show();
            return;
        }

        Cursor cursor = this.managedQuery(photoUri, proj, null, null, null);
        if (cursor != null) {
            int file_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(file_index);

            // When DATA is null, the document id has the form "type:id"; the part after the colon,
            // for example 42 from "image:42", is looked up in the external images table.
            if (path == null) {
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                // 解析出id
                String id = wholeID.split(":")[1];
                // 查询字符串
                String[] column = {MediaStore.Images.Media.DATA};
                // where id=imageid这样的一个查询条件
                String sel = MediaStore.Images.Media._ID + "=?";
                Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel, new String[]{id}, null);
                cursor1.moveToFirst();
                String imagePath = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                path = imagePath;
            }

            path = compressPic(path);
        } else {
            // Without a cursor, the URI's encoded path is used as the file path.
            path = compressPic(intent.getData().getEncodedPath());
        }

        if (tu.equals("1")) {
            tupian1 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu1.setImageBitmap(bitmap);
        } else if (tu.equals("2")) {
            tupian2 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu2.setImageBitmap(bitmap);
        } else if (tu.equals("3")) {
            tupian3 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu3.setImageBitmap(bitmap);
        } else if (tu.equals("4")) {
            tupian4 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu4.setImageBitmap(bitmap);
        } else if (tu.equals("5")) {
            tupian5 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu5.setImageBitmap(bitmap);
        } else if (tu.equals("6")) {
            tupian6 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu6.setImageBitmap(bitmap);
        } else if (tu.equals("7")) {
            tupian7 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu7.setImageBitmap(bitmap);
        } else if (tu.equals("8")) {
            tupian8 = path;
            Bitmap bitmap = m_imageWork.processBitmapNet(path, 200, 200);
            tu8.setImageBitmap(bitmap);
        }
    }

    /**
     * Files over 204800 bytes are decoded with inSampleSize 4, which is a quarter of the width and
     * height, and re-encoded as JPEG at quality 80. If a file with the same name exists in the
     * external storage root, the original file is overwritten; otherwise the output goes to that
     * root and the returned path points there. Smaller files return their path unchanged.
     */
    private String compressPic(String path) {
        File file = new File(path);
        if (file.length() > 200 * 1024) { // 200kb
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the bounds; its result is not used further.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 4;
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeFile(path, options);
                FileOutputStream fos = null;
                if (new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists()) {
                    fos = new FileOutputStream(file);
                } else {
                    fos = new FileOutputStream(new File(path = Environment.getExternalStorageDirectory() + "/" + file.getName()));
                }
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
                // The sampled bitmap is released right after writing, so large images do not stay
                // in memory.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
            }
        }
        return path;
    }

    private Uri photoUri;

    /**
     * Runs only when external storage is mounted. The photo is named by a yyyyMMddHHmmss timestamp
     * in the app's pictures directory. On API 23 and above the output URI comes from a MediaStore
     * insert, otherwise it is a file URI. mImagePath keeps the absolute path.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String savePath = "";
            Uri imageUri;
            Intent openCameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            savePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
            String filename = "/" + timeStampFormat.format(new Date()) + ".jpg";
            File file = new File(savePath, filename);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android 6.0及以上通过MediaStore插入记录获取Uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imageUri = Uri.fromFile(file);
            }
            mImagePath = file.getAbsolutePath();

            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(openCameraIntent, TAKE_PICTURE);
        }
    }

    String mImagePath = "";

    /**
     * Splits on commas and trims every piece except the first, which keeps its spaces. For
     * example, " a, b" gives [" a", "b"]. Input without a comma gives one element, and "" gives
     * [""].
     */
    private List<String> subStringList(String str) {
        List<String> list = new ArrayList<String>();
        int i;
        while ((i = str.indexOf(",")) != -1) {
            list.add(str.substring(0, i));
            str = str.substring(i + 1).toString().trim();
        }
        list.add(str.toString().trim());
        return list;
    }

    /**
     * GridView 适配器
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        /**
         * Selection and shape are only stored and returned; getView does not read them.
         */
        private int selectedPosition = -1;
        private boolean shape;

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public int getCount() {
            if (imglist.size() == 4) {
                return 4;
            }
            return (imglist.size() + 1);
        }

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
         * A new row is inflated on every call and the thumbnail is decoded again through
         * m_imageWork.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            convertView = inflater.inflate(R.layout.item_published_grida_01152,
                    parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView
                    .findViewById(R.id.item_del_image);
            convertView.setTag(holder);

            // The cell at imglist.size() is the add cell; this position exists only while fewer
            // than four images are chosen.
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
                Bitmap bitmap = m_imageWork.processBitmapNet(imglist.get(position), 200, 200);
                holder.image.setImageBitmap(bitmap);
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
     * 使用BoxingUcrop进行裁剪
     *
     * @param maxCount
     */
    public void pickIcon2(int maxCount) {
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

        BoxingCrop.getInstance().init(new BoxingUcrop(maxCount));

        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(destUri))
                .withMediaPlaceHolderRes(R.drawable.moren);


        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, 1029);


    }


}
