/*
 * Lets the user build a media introduction as an ordered list of text and image blocks, then saves
 * it as JSON. Each block is a MediaDetailBean in list_wenhuaquan_bianji and an inflated row in
 * list_view shown inside linear_add; the two lists stay index-aligned. Text comes back from
 * Activity_BianjiEditText through onActivityResult (207 adds, 206 edits). Images come from the
 * Boxing picker, then go to UploadLubanHelper with requestHandler, whose case 101 reads the image
 * URL and uses is_title to choose between appending and replacing. Confirm sends the list on a
 * worker thread, and requestHandler's case 37 handles the reply.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.event.UpdateMediaIntroEvent;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadTestActivity_01182;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.MediaDetailBean;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 媒体简介编辑
 */

public class Meitiguanli_jianjie_01215 extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private EditText xinnicheng; //新昵称
    private TextView ascertain; //确定
    private Intent intent;
    private String media_id; //id
    private LinearLayout linear_add;
    private LinearLayout linear_tupian;
    private LinearLayout linear_wenzi;
    private LayoutInflater layoutInflater;
    /**
     * Blocks in display order, index-aligned with list_view; on confirm, Gson turns the whole list
     * into the JSON sent to the server.
     */
    public List<MediaDetailBean> list_wenhuaquan_bianji;
    /**
     * Id for the next added block. Adding a block increments it; ids are never reused.
     */
    private int idj;
    Bundle bundle;
    private DisplayImageOptions options;
    /**
     * Row views paired by index with list_wenhuaquan_bianji, so click_id and deletes apply the
     * same index to both.
     */
    private List<View> list_view;
    String placeholder = "";
    /**
     * Set by a row's click listener before it opens a picker or editor: the row's index in both
     * lists.
     */
    private int click_id;//点击对应的id
    /**
     * Holds "addImg", "updateImg" or "addvideo". It is set before a picker opens and read when the
     * result or uploaded URL returns.
     */
    private String is_title = ""; //判断添加单位的类型
    private String neirong; //文字内容
    public static String str;
    /**
     * 选择头像------------------------------
     */
    private static final int REQUEST_CODE = 1024; //默认
    /**
     * onActivityResult also accepts this code; for a non-ImageMedia result under it, the method
     * returns before any upload.
     */
    private static final int COMPRESS_REQUEST_CODE = 2048;

    /**
     * Inserted by getStr between the opening and closing tags of the mp-content div; empty by
     * default, giving an empty body.
     */
    String divs = "";  // 详情外层的div标签

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts block ids at 0, so the first bean and its row both get id 0.
        idj = 0;
        list_wenhuaquan_bianji = new ArrayList<>();
        layoutInflater = LayoutInflater.from(this);
        // Images are cached in memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4 for
        // ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) //内存缓存
                .cacheOnDisc(true)//SD卡缓存

                .bitmapConfig(Bitmap.Config.RGB_565)//设置最低配置
                .build();
        list_view = new ArrayList<View>();
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        xinnicheng = (EditText) findViewById(R.id.xinnicheng);
        ascertain = (TextView) findViewById(R.id.ascertain);
        ascertain.setOnClickListener(this);
        intent = getIntent();
        // The launching intent must carry media_id; if it is missing, getStringExtra returns null
        // and the toString call throws.
        media_id = intent.getStringExtra("media_id").toString();


        linear_tupian = (LinearLayout) findViewById(R.id.linear_tupian);
        linear_tupian.setOnClickListener(this);
        linear_add = (LinearLayout) findViewById(R.id.linear_add);
        linear_wenzi = (LinearLayout) findViewById(R.id.linear_wenzi);
        linear_wenzi.setOnClickListener(this);
    }


    /**
     * 拼接内容
     **/
    private String getStr() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str_times = formatter.format(curDate);
        // Builds a full HTML page with divs placed inside the mp-content div, and keeps the result
        // in the static str as well as returning it.
        str = "<!DOCTYPE HTML>\n" +
                "<html style=\"font-size: 20px;\">\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\">\n" +
                "            <title></title>\n" +
                "            <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1, maximum-scale=1.0, user-scalable=yes\" />\n" +
                "            <script src=\"http://www.w3school.com.cn/jquery/jquery-1.11.1.min.js\"></script>\n" +
                "            <script src=\"http://res.wx.qq.com/open/js/jweixin-1.0.0.js\"></script>\n" +
                "            <link href=\"https://www.content.example/articleEdit/article.css\" type=\"text/css\" rel=\"stylesheet\"/>\n" +
                "            <link rel=\"stylesheet\" type=\"text/css\" href=\"https://www.content.example/articleEdit/font_1/iconfont.css\">\n" +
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
                "        <div class=\"mp-content\">\n" +
                divs+
                "            </div>\n" +
                "    </body>\n" +
                "</html>\n";

        return str;
    }

    /**
     * 拼接一段文字和图片的html
     */
    private String tuPian_wenzi(String text, String imgUrl) {
        // Wraps one block in a section div. An empty text omits the text div and an empty imgUrl
        // omits the image box; for example ("", "a.png") yields only the image box. Both arguments
        // must be non-null, because equals is called on them.
        return "<div class=\"section\">\n"
                + (text.equals("") ? "" : "<div class=\"text well\"><span style=\"font-size: 1.1em;\">" + text + "</span></div>")
                + (!imgUrl.equals("") ? "<div class=\"img-box offline-preview\"><img src=" + imgUrl + "></div>" : "")
                + "                </div>";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.ascertain: //确定
                // An empty introduction is refused with a toast and nothing is sent.
                if (list_wenhuaquan_bianji.size() == 0) {
                    Toast.makeText(this, "请添加媒体介绍", Toast.LENGTH_SHORT).show();
                } else {
                    // Parameter order is media id, field name, then value; here the value is the
                    // JSON array of all beans.
                    String[] strings = {media_id, "media_introduce", new Gson().toJson(list_wenhuaquan_bianji)};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", strings);
                    // The request runs off the main thread; its reply comes back as a message to
                    // requestHandler.
                    UserThread_01215 userThread3 = new UserThread_01215("meiti_mod_info", strings, requestHandler);
                    new Thread(userThread3.runnable).start();
                }
                break;
            case R.id.linear_tupian: //添加图片
                // Set before the picker opens so that the later URL is appended as a new block.
                is_title = "addImg";
                pickIcon(0);
                break;
            case R.id.linear_wenzi: //添加文字
                Intent intent = new Intent(Meitiguanli_jianjie_01215.this, Activity_BianjiEditText.class);
                // The result is handled in onActivityResult case 207, which appends a text block.
                startActivityForResult(intent, 207);
                break;
        }


    }

    /**
     * Created on the main thread, so messages posted from worker threads or from UploadLubanHelper
     * are handled where views can be touched.
     */
    private Handler requestHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 37:
                    String str = (String) msg.obj;
                    // Success is detected by the reply text containing the success phrase; any
                    // other reply counts as failure.
                    if (str.contains("修改成功")) {
                        // finish only schedules the close, so the toast and the event below still
                        // run.
                        finish();
                        Toast.makeText(Meitiguanli_jianjie_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdateMediaIntroEvent());
                    } else {
                        Toast.makeText(Meitiguanli_jianjie_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 101: //选择图片、
                    String url = (String) msg.obj;

                    if (is_title.equals("addImg")) {  //添加图片
                        // Content type "1" marks an image block; text blocks use "0".
                        MediaDetailBean mediaDetailBean = new MediaDetailBean();
                        mediaDetailBean.setId(idj);
                        mediaDetailBean.setContent(url);
                        mediaDetailBean.setContent_type("1");
                        list_wenhuaquan_bianji.add(mediaDetailBean);

                        // addView appends the row to list_view, so the last row is the new one.
                        addView("1");
                        ImageView img_beijing = (ImageView) list_view.get(list_view.size() - 1).findViewById(R.id.img_beijing);
                        TextView tv_wuyong = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong);
                        ImageLoader.getInstance().displayImage(url, img_beijing, options);
                        tv_wuyong.setVisibility(View.GONE);
                        // The increment comes after addView because addView gives the row the
                        // current idj; this keeps the bean id and view id equal. For example, the
                        // first image gets bean id 0 and view id 0, and idj then becomes 1.
                        idj++;
                    } else if (is_title.equals("updateImg")) {  //修改图片
                        // click_id was set by the row's tap handler, and the same index picks both
                        // the bean and its row.
                        list_wenhuaquan_bianji.get(click_id).setContent(url);  //修改内容中的内容
                        ImageView img_beijing = (ImageView) list_view.get(click_id).findViewById(R.id.img_beijing);
                        TextView tv_wuyong = (TextView) list_view.get(click_id).findViewById(R.id.tv_wuyong);
                        ImageLoader.getInstance().displayImage(url, img_beijing, options);
                        tv_wuyong.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * 添加页面，也要更新id
     *
     * @param type
     */
    private void addView(String type) {
        // Inflated with no parent; it is attached to linear_add at the end of this method.
        View view = layoutInflater.inflate(R.layout.item_wenhuaquan_bianji, null);
        RelativeLayout rela_tupian = (RelativeLayout) view.findViewById(R.id.relative_tupian);
        LinearLayout linear_click = (LinearLayout) view.findViewById(org.song.videoplayer.R.id.linear_click);
        TextView tv_title = (TextView) view.findViewById(com.wsb.common.R.id.tv_title);

        TextView shanchu = (TextView) view.findViewById(R.id.shanchu);  //删除
        // The row's id matches the id of the bean just added. The listeners below find the current
        // index by this id, because deleting earlier rows shifts positions.
        view.setId(idj);
        // Both image and text blocks are created with type "1", so every such row gets both the
        // image-tap and the text-tap handler.
        if (type.equals("1")) {
            rela_tupian.setOnClickListener(new View.OnClickListener() { //点击图片
                @Override
                public void onClick(View v) {
                    // Loops over list_view's size while reading the bean list; this is valid only
                    // while both lists have the same length.
                    for (int i = 0; i < list_view.size(); i++) { //查找id
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            is_title = "updateImg";
                            click_id = i;
                            pickIcon(0);
                        }
                    }
                }
            });
            tv_title.setOnClickListener(new View.OnClickListener() { //点击文字
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) { //查找id
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent intent = new Intent(Meitiguanli_jianjie_01215.this, Activity_BianjiEditText.class);
                            intent.putExtra("content", list_wenhuaquan_bianji.get(i).getContent());
                            startActivityForResult(intent, 206);
                        }
                    }
                }
            });
        } else if (type.equals("2")) { //投票
            // A vote row opens Activity_toupiao with request code 208 after recording its index in
            // click_id.
            linear_click.setOnClickListener(new View.OnClickListener() { //点击编辑
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) { //查找id
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            click_id = i;
                            Intent intent = new Intent(Meitiguanli_jianjie_01215.this, Activity_toupiao.class);
                            startActivityForResult(intent, 208);
                        }
                    }
                }
            });
        } else if (type.equals("3")) { //视频
            rela_tupian.setOnClickListener(new View.OnClickListener() { //点击图片
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < list_view.size(); i++) { //查找id
                        if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {
                            is_title = "addvideo";
                            click_id = i;
                            // A video row records its index and is_title before opening the video
                            // picker.
                            VideoUploadTestActivity_01182.startActivity(Meitiguanli_jianjie_01215.this, Activity_fabutuwen.class, "", Integer.MAX_VALUE, 1010);
                        }
                    }
                }
            });
        }


        shanchu.setOnClickListener(new View.OnClickListener() {  //删除按钮
            @Override
            public void onClick(View v) {
                // Ids are unique, so at most one index matches. After the removal the loop goes on
                // over the shorter lists without finding another match. Example: ids [0,1,2],
                // deleting 1 leaves [0,2] in both lists and in the layout.
                for (int i = 0; i < list_view.size(); i++) {
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                    if (list_wenhuaquan_bianji.get(i).getId() == view.getId()) {

                        list_view.remove(i);
                        list_wenhuaquan_bianji.remove(i);
                        linear_add.removeView(view);
                    }
                    Log.i("集合的大小", String.valueOf(list_view.size()));
                }
            }
        });
        list_view.add(view);
        linear_add.addView(view);
    }

    /*
     选择并裁剪图片 --------------------------------------------------------------------
      */
    public void pickIcon(int mode) {


        // If there is no cache directory, the pick is aborted with the storage-denied toast.
        final String dir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(dir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop output is written to a file named after the current time in milliseconds, for
        // example 1700000000000.png, inside the cache directory.
        final Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(dir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // 单选
        BoxingCrop.getInstance().init(new BoxingUcrop(mode));
        // The crop engine is set before the picker starts. The picker allows a single image, a
        // camera entry and cropping into destUri, and its result returns under REQUEST_CODE.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white).withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren)).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resCode, Intent data) {

        super.onActivityResult(requestCode, resCode, data);
        // Stays empty unless a picker result is accepted, and an empty path means nothing is
        // uploaded.
        String filePath = "";
        /**
         * intent 跳回
         */
        switch (requestCode) {
            case 206: //修改简介
                // The editor reports a saved text with result code 3 and the text in the "title"
                // extra; any other code leaves the block unchanged.
                if (resCode == 3) {
                    String shuchenwen = data.getStringExtra("title");
                    list_wenhuaquan_bianji.get(click_id).setContent(shuchenwen);
                    TextView tv_title = (TextView) list_view.get(click_id).findViewById(com.wsb.common.R.id.tv_title);
                    tv_title.setText(shuchenwen);
                }
                break;
            case 207: //添加简介

                if (resCode == 3) {
                    String shuchenwen = data.getStringExtra("title");
                    // A text block is stored with content type "0" but shown with the same row
                    // layout as images. tv_wuyong is made visible for it, while image rows hide
                    // it.
                    MediaDetailBean mediaDetailBean = new MediaDetailBean();
                    mediaDetailBean.setId(idj);
                    mediaDetailBean.setContent(shuchenwen);
                    mediaDetailBean.setContent_type("0");
                    list_wenhuaquan_bianji.add(mediaDetailBean);


                    addView("1");
                    TextView tv_wuyong = (TextView) list_view.get(list_view.size() - 1).findViewById(R.id.tv_wuyong); //图片文字描述
                    TextView tv_title = (TextView) list_view.get(list_view.size() - 1).findViewById(com.wsb.common.R.id.tv_title); //图片文字描述ss
                    tv_title.setText(shuchenwen);
                    tv_wuyong.setVisibility(View.VISIBLE);
                    // The increment comes after addView so that the row id and bean id stay equal.
                    idj++;
                }

                break;
        }
        // is_title is never cleared, so after any image pick this block also runs for text-editor
        // results. Those results use code 3, not RESULT_OK, so filePath stays empty and nothing is
        // uploaded.
        if (is_title.equals("addImg") || is_title.equals("updateImg")) {
            /**
             * 选择图片
             */

            if (resCode == Activity.RESULT_OK) {
                // Single-image mode, so the first result is the chosen image.
                BaseMedia media = Boxing.getResult(data).get(0);
                if (requestCode == REQUEST_CODE) { //1024
                    if (media instanceof ImageMedia) {
                        ImageMedia imageMedia = (ImageMedia) media;
                        // For image results the thumbnail path is used; other media fall back to
                        // their plain path.
                        filePath = imageMedia.getThumbnailPath();
                    } else {
                        filePath = media.getPath();
                    }
                } else if (requestCode == COMPRESS_REQUEST_CODE) {
                    if (media instanceof ImageMedia) {
                        ImageMedia imageMedia = (ImageMedia) media;
                        filePath = imageMedia.getThumbnailPath();
                    } else {
                        filePath = media.getPath();
                        return;
                    }
                }


            }


            if (!TextUtils.isEmpty(filePath)) {
                // The file and requestHandler go to UploadLubanHelper; the handler's case 101 then
                // receives the image URL and adds or replaces a block.
                UploadLubanHelper.uplaodCompressPictures(this, filePath, requestHandler);
            }


        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.meitiguanli_jianjie01215;
    }

}
