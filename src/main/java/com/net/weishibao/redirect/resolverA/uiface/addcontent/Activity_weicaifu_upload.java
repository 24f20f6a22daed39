/*
 * Lets the logged-in account publish a video, whose local path, cover image path, length in
 * milliseconds and name arrive as Intent extras, together with categories, price, credits, a
 * production date and up to nine pictures. Requests run on plain threads through the
 * UserThread_01152 and UsersThread_01206A helpers and post their replies to the one shared
 * Handler. That Handler switches on msg.what and parses category lists into the arrays and bean
 * lists that the choice dialogs read. Choosing a top-level category starts the subcategory
 * request, and choosing a subcategory starts one more request. On submit, the publish request is
 * sent at once, or each grid picture is uploaded first and the returned paths are collected until
 * their count matches the grid; a reply containing "sussess" closes the screen.
 */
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_erjilanmu;
import com.net.weishibao.redirect.resolverA.getset.Bean_shouye_yijimulu;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_dalei;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_xiaolei;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.StatusBarUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener so that one onClick, switching on the view id, serves every clickable
 * row registered in initView, inttViewSsf and the production-time field.
 */
public class Activity_weicaifu_upload extends Activity implements OnClickListener {



    /**
     * channelID and channel2ID take the chosen category and subcategory ids as strings from the
     * dialogs. They are not part of the publish parameter list.
     */
    private String channelID;
    private String channel2ID;

    private TextView vodietype;
    private ImageView xczhaipianup;
    private ImageView fengmian;
    private ImageView videofenmian;
    private MyGridView noScrollgridview;
    private GridAdapter adapter;
    private DisplayImageOptions options;
    private TextView videopath;
    private Button weijiaoyu_shangchuan_zuopin;
    private EditText tuwenjieshao;
    private EditText video_newname;
    private EditText videoprice;
    private LinearLayout linear_jianjie;
    private LinearLayout linear_fanhui;
    private LinearLayout linear_shangchuanshipin;
    private TextView productiontime;
    private EditText introduction;
    private EditText countryofproduction;
    private EditText actorname;
    private EditText screenwritername;

    private TextView video_label;
    private EditText directorname;
    /**
     * Holds the local paths of the pictures added to the grid, in display order. The adapter and
     * the grid click check cap it at nine. When it is empty, submit publishes straight away;
     * otherwise it uploads every entry first.
     */
    private ArrayList<String > imglist = new ArrayList<>();

    /**
     * Builds the 200 by 200 thumbnails used by the grid cells and the single picture views.
     */
    private ImageResizer m_imageWork = null;

    private ImageView l13;
    private ImageView l22;
    private ImageView l32;
    private ImageView l42;
    private ImageView tu1;
    private ImageView tu2;
    private ImageView tu3;
    private ImageView tu4;
    private ImageView tu5;
    private ImageView tu6;
    private ImageView tu7;
    private ImageView tu8;
    private ImageView tu9;
    private ImageView l62;
    private ImageView l72;
    private ImageView copyrightCertificate;

    private LinearLayout linear_dalei;
    private LinearLayout linear_xiaolei;
    private LinearLayout linear_type;

    private ProgressDialog pdialog;
    /**
     * Decides where a picked picture goes. False appends it to imglist, and a grid click sets it
     * so. True shows it in xczhaipianup and uploads it at once; the camera branch of
     * onActivityResult sets it so.
     */
    private boolean isxiancheng = false;
    private int videoDurationSeconds;

    /**
     * cishu counts the upload callbacks received during the current submission and is reset to 0
     * just before the uploads start. num is only logged.
     */
    private int num = 0, cishu=0;
    /**
     * image collects the comma-joined server paths of the uploaded pictures and is sent at index
     * 14 of the publish list. It stays "" when no pictures are uploaded.
     */
    private String jobp = "",image="";
    private String[] joboic;

    /**
     * video_path, video_imgpath and feng_ming are filled from Intent extras in onCreate and are
     * sent at indexes 7 and 6, or pre-filled into the name field.
     */
    private String video_path="";
    private String tu;
    private String isviprice;
    private String video_imgpath="";
    private String feng_ming="";
    private String video_shichang="";

    /**
     * Slots one to nine filled by upimg according to the value of tu, each paired with the
     * ImageView of the same number.
     */
    private String tupian1="",tupian2="",tupian3="",tupian4="",tupian5="",tupian6="",tupian7="",tupian8="",tupian9="";

    private String id_dalei;

    private String id="";

    private Bean_shouye_yijimulu bean_shouye_yijimulu;

    /**
     * A field initializer runs while the activity is built on the main thread, so this Handler
     * delivers the replies of the background request threads on the UI thread, where views and
     * fields can be touched safely.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // A null reply is taken as a failed request and only shows the network toast. Any
                // other value, including an empty string, is handed to parseArray, and the result
                // feeds the earlier-works list in the upload-type dialog.
                case 1:
                    String s_dalei = (String) msg.obj;
                    if (s_dalei == null || "".equals(s_dalei)) {
                        if(s_dalei==null){
                            Toast.makeText(Activity_weicaifu_upload.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        }else{
                            list_bean_weijiaoyu_dalei = JSON.parseArray(s_dalei, Bean_weijiaoyu_dalei.class);
                        }
                    } else {
                        list_bean_weijiaoyu_dalei = JSON.parseArray(s_dalei, Bean_weijiaoyu_dalei.class);
                    }
                    break;

                // Parses the reply into list_bean_weijiaoyu_xiaolei. In every branch the parse is
                // reached whether or not the reply is empty.
                case 2:
                    String s_jia = (String) msg.obj;
                    if (s_jia == "") {
                        if(s_jia==null){
                            Toast.makeText(Activity_weicaifu_upload.this, "请检查网络", Toast.LENGTH_SHORT).show();
                        }else{
                            list_bean_weijiaoyu_xiaolei = JSON.parseArray(s_jia, Bean_weijiaoyu_xiaolei.class);
                        }
                    } else {
                        list_bean_weijiaoyu_xiaolei = JSON.parseArray(s_jia, Bean_weijiaoyu_xiaolei.class);
                    }
                    break;

                // Builds two parallel arrays from one parsed list, so that index i in the
                // subcategory dialog matches both its name and its id. For example, two entries
                // give arrays of length 2. Integer.valueOf throws if an id is not a decimal
                // number.
                case 4:
                    String s_erjimulu = (String) msg.obj;
                    list_bean_erjilanmu = JSON.parseArray(s_erjimulu, Bean_erjilanmu.class);
                    xiaoleiitem = new String[list_bean_erjilanmu.size()];
                    xiaoleiitemID = new Integer[list_bean_erjilanmu.size()];
                    for (int i = 0; i < xiaoleiitem.length; i++) {
                        xiaoleiitem[i] = list_bean_erjilanmu.get(i).getFirst_name();
                        xiaoleiitemID[i] = Integer.valueOf(list_bean_erjilanmu.get(i).getId());
                    }
                    break;


                // Fills the top-level category names and ids that the linear_dalei dialog shows.
                // Until this reply arrives, daleiitem is still null.
                case 6:
                    String s = (String) msg.obj;
                    bean_shouye_yijimulu = JSON.parseObject(s,Bean_shouye_yijimulu.class);
                    daleiitem=new String[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                    daleiitemID=new Integer[bean_shouye_yijimulu.getShouyeyijilanmu().size()];
                    for (int i=0;i<daleiitem.length;i++){
                        daleiitem[i]=bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getChannel_name();
                        daleiitemID[i]=bean_shouye_yijimulu.getShouyeyijilanmu().get(i).getId();
                    }
                    break;

                case 101:
                    // One picture uploaded; publish once every picture has been uploaded
                    String sys_path = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "num：===========================", num);

                    // The first callback replaces image and each later one appends ",path". Paths
                    // a, b and c arriving in that order give "a,b,c", so the joined order is the
                    // order the callbacks arrive.
                    if (cishu==0) {
                        image = sys_path;
                    }else {
                        image=image+","+sys_path;
                    }
                    cishu++;

                    // Publishes only once the number of callbacks equals the number of grid
                    // pictures. With three pictures, the third callback (cishu 3) sends the
                    // request.
                    if(cishu==imglist.size()){

                        // This is a positional parameter list of 25 entries for the
                        // "weijiaoyu_fabu" request. The picked earlier work's id (empty for a new
                        // upload) is at index 1, the duration in seconds at index 9,
                        // isviprice at 12 and the joined picture paths at 14. The same list is
                        // built again in the no-picture branch of onClick, so any change to order
                        // or count must be made in both places.
                        String[] fabuparams = { MyAccountModel.getInstance().getLoginBean().getId(), video_type,"1", tv_dalei_content.getText().toString(),tv_xiaolei_content.getText().toString(),video_newname.getText().toString(),
                                video_imgpath, video_path, "", videoDurationSeconds+"", "2", introduction.getText().toString(), isviprice
                                , videoprice.getText().toString(), image, directorname.getText().toString(),
                                screenwritername.getText().toString(), actorname.getText().toString(), productiontime.getText().toString(),
                                countryofproduction.getText().toString(), "", "", "", tuwenjieshao.getText().toString(), ""};
                        // The request runs on its own thread and its reply comes back through this
                        // same Handler. Case 200 reads the publish answer.
                        UserThread_01152 userThread = new UserThread_01152("weijiaoyu_fabu", fabuparams, handler);
                        new Thread(userThread.runnable).start();
                        // The progress dialog opened in onClick closes as soon as the publish
                        // request starts, not when its reply arrives.
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;

                case 200:
                    String string = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已发布==", string);
                    // A reply counts as a success only if it contains the substring "sussess"
                    // spelled exactly so. The activity then finishes. Any other reply shows a
                    // failure toast and leaves the form filled in for another try.
                    if (string.contains("sussess")) {
                        Toast.makeText(Activity_weicaifu_upload.this, "作品待审核", Toast.LENGTH_SHORT).show();
                        finish();

                    } else {
                        Toast.makeText(Activity_weicaifu_upload.this, "作品发布失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
            // Returning false lets the message fall through to Handler.handleMessage, which does
            // nothing by default.
            return false;
        }
    });
    /**
     * daleiitem and daleiitemID are built together in case 6 and always have the same length.
     * xiaoleiitem and xiaoleiitemID are built the same way in case 4.
     */
    private String[] daleiitem;
    private Integer[] daleiitemID;
    private List<Bean_weijiaoyu_dalei> list_bean_weijiaoyu_dalei;
    private List<Bean_weijiaoyu_xiaolei> list_bean_weijiaoyu_xiaolei;
    private String[] xiaoleiitem;
    private Integer[] xiaoleiitemID;
    private List<Bean_erjilanmu> list_bean_erjilanmu;
    private TextView tv_dalei_content;
    private TextView tv_xiaolei_content;

    private LinearLayout erji_dangqi;
    private LinearLayout yiji_dangqi;
    private LinearLayout sanji_dangqi;
    private LinearLayout erji_yincang;
    private LinearLayout yiji_yincang;
    private LinearLayout sanji_yincang;
    private TextView erji_jia;
    private TextView yiji_jia;
    private TextView sanji_jia;
    private EditText yiji_num;
    private EditText erji_num;
    private EditText sanji_num;
    /**
     * Records the last month chosen in the date popup. monthChangedListener sets it, and the day
     * limit is derived from it.
     */
    private int selectedMonth=0;
    /**
     * Target file of the camera capture, set in takePhoto. onActivityResult falls back to it when
     * the camera returns no data Uri.
     */
    String mImagePath="";
    /**
     * REQUEST_CODE tags the Boxing picker started by pickIcon, and COMPRESS_REQUEST_CODE gets its
     * own branch in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    /**
     * TAKE_PICTURE is tested first in onActivityResult, so a result with code 1 never reaches the
     * Boxing branches.
     */
    private static final int TAKE_PICTURE = 1;
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shangchuanshipin);
        // RGB_565 stores two bytes per pixel instead of four for ARGB_8888, which halves the
        // memory used for the cover image.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        m_imageWork = new ImageResizer(this, 200, 200);
        id =getIntent().getStringExtra("id");

        Intent intent = getIntent();
        video_imgpath = intent.getStringExtra("video_imgpath");
        video_path = intent.getStringExtra("video_path");
        video_shichang = intent.getStringExtra("video_shichang");
        feng_ming = intent.getStringExtra("video_name");

        // The launching Intent must carry video_shichang as a decimal string of milliseconds;
        // otherwise parseInt throws. Integer division drops the remainder, so "95500" becomes 95
        // seconds.
        videoDurationSeconds = Integer.parseInt(video_shichang)/1000;

        // initView has to run before inttViewSsf and both before the next line, because
        // video_newname is looked up in inttViewSsf.
        initView();
        inttViewSsf();
        video_newname.setText(feng_ming);
        // Shows the cover from the video_imgpath extra in the fengmian view, using the cached
        // options built above.
        ImageLoader.getInstance()
                .displayImage(video_imgpath, fengmian, options);

    }

    private void initView() {

        linear_xiaolei= (LinearLayout) findViewById(R.id.linear_xiaolei);
        tv_dalei_content=  (TextView) findViewById(R.id.tv_dalei_content);
        tv_xiaolei_content=  (TextView) findViewById(R.id.tv_xiaolei_content);

        linear_dalei= (LinearLayout) findViewById(R.id.linear_dalei);
        linear_jianjie = (LinearLayout) findViewById(R.id.linear_jianjie);
        linear_type = (LinearLayout) findViewById(R.id.linear_type);
        linear_fanhui = (LinearLayout) findViewById(R.id.linear_fanhui);
        tuwenjieshao = (EditText) findViewById(R.id.tuwenjieshao);
        vodietype =  (TextView) findViewById(R.id.vodietype);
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
        fengmian =(ImageView) findViewById(R.id.fengmian);
        noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
        // A transparent selector removes the default highlight drawn on pressed grid cells.
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // Only the trailing add cell opens the picker, and only while fewer than nine pictures
            // are held. With three pictures, positions 0 to 2 are thumbnails and position 3 is the
            // add cell; tapping a thumbnail does nothing here.
            if (imglist.size()<=position&&imglist.size()!=9) {
                // Clearing the flag makes onActivityResult append the picked picture to imglist
                // rather than upload it straight away.
                isxiancheng = false;
                pickIcon();
                }
            }
        });
        // The top-level category request starts as soon as the views exist, so its reply can fill
        // the dialog arrays before the user taps the category row.
        initHttp_dalei();

    }

    /**
     * Binds the three tier rows (yiji, erji, sanji), each with a hidden input block and an add
     * label, plus the credit, price, name and date fields.
     */
    private void inttViewSsf() {
        yiji_dangqi = (LinearLayout) findViewById(R.id.yiji_dangqi);
        yiji_dangqi.setOnClickListener(this);
        erji_dangqi = (LinearLayout) findViewById(R.id.erji_dangqi);
        erji_dangqi.setOnClickListener(this);
        sanji_dangqi= (LinearLayout) findViewById(R.id.sanji_dangqi);
        sanji_dangqi.setOnClickListener(this);


        yiji_yincang = (LinearLayout) findViewById(R.id.yiji_yincang);
        erji_yincang = (LinearLayout) findViewById(R.id.erji_yincang);
        sanji_yincang = (LinearLayout) findViewById(R.id.sanji_yincang);

        yiji_jia = (TextView) findViewById(R.id.yiji_jia);
        erji_jia = (TextView) findViewById(R.id.erji_jia);
        sanji_jia = (TextView) findViewById(R.id.sanji_jia);

        yiji_num = (EditText) findViewById(R.id.yiji_num);
        erji_num = (EditText) findViewById(R.id.erji_num);
        sanji_num = (EditText) findViewById(R.id.sanji_num);


        productiontime = (TextView) findViewById(R.id.productiontime);
        productiontime.setOnClickListener(this);
        videofenmian = (ImageView) findViewById(R.id.videofenmian);

        countryofproduction = (EditText) findViewById(R.id.countryofproduction);
        actorname = (EditText) findViewById(R.id.actorname);
        screenwritername = (EditText) findViewById(R.id.screenwritername);
        directorname = (EditText) findViewById(R.id.directorname);
        video_newname = (EditText) findViewById(R.id.video_newname);
        videoprice = (EditText) findViewById(R.id.videoprice);
        introduction = (EditText) findViewById(R.id.introduction);
        video_label = (TextView) findViewById(R.id.video_label);
    }



    private void initHttp_dalei(){
        // The top-level category request takes no parameters.
        String[] dalei_params = {};
        UsersThread_01206A dalei_userd = new UsersThread_01206A("shouye_yijilanmu",
                dalei_params, handler);
        new Thread(dalei_userd.runnable).start();
    }
    /**
     * Holds the chosen top-level category id. It is sent as text to the subcategory request and to
     * initHttp_bf, and stays 0 until a category is picked.
     */
    private int daleiid=0;
    /**
     * Runs after a subcategory is picked. It sends the account id, the category id, the
     * subcategory id and "1" under the request name "initHttp_dalei".
     */
    private void initHttp_bf() {

        String[] bf_params = {MyAccountModel.getInstance().getLoginBean().getId(), daleiid+"",xiaoleiid,"1"};
        UsersThread_01206A bf_byd = new UsersThread_01206A("initHttp_dalei", bf_params, handler);
        new Thread(bf_byd.runnable).start();


    }

    /**
     * xiaoleiid starts as "0" until a subcategory is picked. video_type is "" for a new upload, or
     * the id of an earlier work when this one is added as its sequel, and is sent at index 1.
     */
    private String xiaoleiid="0";
    private String video_type="";
    /**
     * Runs after a top-level category is picked, with the account id and that category's id.
     */
    private void initHttp_xiaolei() {

        String[] xl_params = {MyAccountModel.getInstance().getLoginBean().getId(), daleiid+""};
        UsersThread_01206A xl_byd = new UsersThread_01206A("initHttp_erjimulu", xl_params, handler);
        new Thread(xl_byd.runnable).start();


    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.productiontime:
                showPopupspWindow1();
                break;
            case R.id.linear_dalei:
                // The chosen index selects the same position in bean_shouye_yijimulu and in
                // daleiitem/daleiitemID. Case 6 built those arrays from that list, so the id, the
                // name and the channel match. The subcategory request then follows.
                new AlertDialog.Builder(this)
                        .setItems(daleiitem,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        daleiid = bean_shouye_yijimulu.getShouyeyijilanmu().get(which).getId();
                                        tv_dalei_content.setText(daleiitem[which]);
                                        channelID= String.valueOf(daleiitemID[which]);
                                        initHttp_xiaolei();
                                    }
                                }).show();
                break;

            case R.id.linear_xiaolei:
                // Uses the same index into list_bean_erjilanmu and the parallel arrays from case
                // 4, then starts initHttp_bf with the new xiaoleiid.
                new AlertDialog.Builder(this)
                        .setItems(xiaoleiitem,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        xiaoleiid = list_bean_erjilanmu.get(which).getId();
                                        tv_xiaolei_content.setText(xiaoleiitem[which]);
                                        channel2ID= String.valueOf(xiaoleiitemID[which]);
                                        initHttp_bf();
                                    }
                                }).show();
                break;
            case R.id.linear_type:
                // Option 0 adds the upload as a sequel to an earlier work and option 1 marks it as
                // a new upload.
                String[] items = new String[] { "添加续集", "最新上传"};
                new AlertDialog.Builder(this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // With no earlier works loaded, the sequel choice falls back
                                    // to a new upload and video_type is cleared.
                                    if (list_bean_weijiaoyu_dalei == null
                                            || list_bean_weijiaoyu_dalei.size() == 0) {
                                        Toast.makeText(Activity_weicaifu_upload.this, "没有上传过", Toast.LENGTH_SHORT).show();
                                        video_type = "";
                                        vodietype.setText("最新上传");
                                    } else {
                                        // Names are copied in list order, so the position picked
                                        // in the nested dialog indexes list_bean_weijiaoyu_dalei
                                        // directly when reading the id.
                                        final List<String> list_s = new ArrayList<String>();
                                        for (int i = 0; i < list_bean_weijiaoyu_dalei.size(); i++) {
                                            list_s.add(list_bean_weijiaoyu_dalei
                                                    .get(i).getMicro_name());
                                        }
                                        String[] array = new String[list_s.size()];
                                        list_s.toArray(array);

                                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
                                                Activity_weicaifu_upload.this);
                                        alertBuilder
                                                .setTitle("请选择");
                                        alertBuilder.setItems(
                                                array,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        vodietype.setText(list_s
                                                                .get(which) + " 后续");
                                                        // The earlier work's id goes to video_type and is
                                                        // sent at index 1 of the publish list.
                                                        video_type = list_bean_weijiaoyu_dalei
                                                                .get(which)
                                                                .getId();
                                                    }
                                                });
                                        alertBuilder.show();
                                    }
                                } else if (which == 1) {
                                    video_type = "";
                                    vodietype.setText("最新上传");
                                }
                            }
                        }).show();
                break;
            case R.id.linear_fanhui:
                finish();
                break;
            case R.id.weijiaoyu_shangchuan_zuopin:

                // Reads every form field. Only the six checked below are required; yij, erji,
                // sanji and the credit fields are read but not validated.
                String vidname=video_newname.getText().toString();
                String dalei=tv_dalei_content.getText().toString();
                String xiaolei=tv_xiaolei_content.getText().toString();
                String singwang=tuwenjieshao.getText().toString();
                String litem=introduction.getText().toString();
                String shoufei=videoprice.getText().toString();
                String yij=yiji_num.getText().toString();
                String erji=erji_num.getText().toString();
                String sanji=sanji_num.getText().toString();
                String daoyan=directorname.getText().toString();
                String bianj=screenwritername.getText().toString();
                String yanyuan=actorname.getText().toString();
                String chupinshj=productiontime.getText().toString();
                String chupinguoj=countryofproduction.getText().toString();

                // Only the exact text "0" marks the work as free. "00", "0.0" or any other text
                // sets isviprice to "1". An empty price also sets "1" but is then rejected by the
                // required check.
                if ("0".equals(shoufei)) {
                    isviprice = "0";
                }else {
                    isviprice = "1";
                }
                // The required fields are the category, subcategory, introduction, tuwenjieshao,
                // price and name. The check compares with "" only, so text made of spaces passes.
                if ("".equals(dalei)||"".equals(xiaolei)||""
                        .equals(litem)||"".equals(singwang)||""
                        .equals(shoufei)||"".equals(vidname)) {
                    Toast.makeText(this, "必填项不能为空", Toast.LENGTH_LONG)
                            .show();
                }else if (imglist.size()==0) {
                    String[] fabuparams = { MyAccountModel.getInstance().getLoginBean().getId(), video_type,"1", tv_dalei_content.getText().toString(),tv_xiaolei_content.getText().toString(),video_newname.getText().toString(),
                            video_imgpath, video_path, "", videoDurationSeconds+"", "2", introduction.getText().toString(), isviprice
                            , videoprice.getText().toString(), image, directorname.getText().toString(),
                            screenwritername.getText().toString(), actorname.getText().toString(), productiontime.getText().toString(),
                            countryofproduction.getText().toString(), "", "", "", tuwenjieshao.getText().toString(), ""};
                    UserThread_01152 userThread = new UserThread_01152("weijiaoyu_fabu", fabuparams, handler);
                    new Thread(userThread.runnable).start();
                }
                else{
                    // With pictures, a progress dialog blocks the screen, the callback counter
                    // restarts from 0, and one compress-and-upload is started per non-empty path.
                    // Case 101 of the handler finishes the submission.
                    pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                    cishu = 0;
                    joboic = jobp.split(",");
                for (int i=0;i<imglist.size();i++)  {
                    if (!imglist.get(i).equals("")) {
                    LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:",
                            imglist.get(i));
                    UploadLubanHelper.uplaodCompressPictures(Activity_weicaifu_upload.this, imglist.get(i), handler);
                        }
                    }
                }
               break;
            // Each tier row reveals its hidden input block and hides its add label. No code here
            // reverses this.
            case R.id.yiji_dangqi:
                yiji_yincang.setVisibility(View.VISIBLE);
                yiji_jia.setVisibility(View.GONE);
                break;

            case R.id.erji_dangqi:
                erji_yincang.setVisibility(View.VISIBLE);
                erji_jia.setVisibility(View.GONE);
                break;

            case R.id.sanji_dangqi:
                sanji_yincang.setVisibility(View.VISIBLE);
                sanji_jia.setVisibility(View.GONE);
                break;

        }

    }

    private PopupWindow popupWindow;
    private NumberPicker numberpicker;
    private NumberPicker numberpicker2;
    private NumberPicker numberpicker3;
    private TextView tv_cancel;

    /**
     * Opens a full-screen date popup. The year runs from 2019 to 2030, the month from 1 to 12 and
     * the day from 1 to 31, and the day maximum is adjusted by the year and month listeners.
     * Confirming writes the date into productiontime.
     */
    private void showPopupspWindow1() {

        View view = LayoutInflater.from(Activity_weicaifu_upload.this).inflate(
                R.layout.birthday_dialog_layout, null);
        tv_cancel= (TextView) view.findViewById(com.wsb.common.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // popupWindow is a field that showPopupspWindow_rp also assigns, so this listener
                // dismisses whichever popup the field holds at click time.
                popupWindow.dismiss();
            }
        });

       TextView  tv_sure= (TextView) view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                int Yearnumber=numberpicker.getValue();
                int Monthnumber=numberpicker2.getValue();
                int Daynumber=numberpicker3.getValue();

                // The numbers are not zero-padded: year 2020, month 3 and day 7 give "2020-3-7".
                productiontime.setText(Yearnumber+ "-" + Monthnumber +"-" + Daynumber);
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view);

        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The y offset equal to the status bar height keeps the popup from starting under the
        // status bar.
        popupWindow.showAtLocation((View) findViewById(R.id.productiontime), Gravity.NO_GRAVITY, 0,
                StatusBarUtil.getStatusBarHeight(this));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(productiontime);

        // The pickers live in the inflated view, so setting their ranges after the popup is shown
        // still takes effect before the user touches them.
        numberpicker= (NumberPicker) view.findViewById(R.id.year_wheel);


        // The maximum is set before the minimum and the value, so the range is valid when
        // setValue(2019) is called.
        numberpicker.setMaxValue(2030);
        numberpicker.setMinValue(2019);
        numberpicker.setValue(2019);
        numberpicker.setFocusable(true);
        numberpicker.setFocusableInTouchMode(true);

        numberpicker.setOnValueChangedListener(yearChangedListener);



        numberpicker2= (NumberPicker) view.findViewById(R.id.month_wheel);

        numberpicker2.setMaxValue(12);
        numberpicker2.setMinValue(1);
        numberpicker2.setValue(1);
        numberpicker2.setFocusable(true);
        numberpicker2.setFocusableInTouchMode(true);

        // The day picker has no listener of its own. Only the year and month listeners change its
        // maximum.
        numberpicker2.setOnValueChangedListener(monthChangedListener);


        numberpicker3= (NumberPicker) view.findViewById(R.id.day_wheel);
        numberpicker3.setMaxValue(31);
        numberpicker3.setMinValue(1);
        numberpicker3.setValue(1);
        numberpicker3.setFocusable(true);
        numberpicker3.setFocusableInTouchMode(true);


    }

    /**
     * A year change matters only while February is selected. For example, 2024 caps the day at 29
     * and 2023 at 28.
     */
    private NumberPicker.OnValueChangeListener yearChangedListener = new NumberPicker.OnValueChangeListener(){

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (numberpicker2.getValue() == 2) {
                numberpicker3.setMaxValue(isLeapYear(newVal) ? 29 : 28);
            }
        }
    };

    /**
     * Gregorian rule: 2024 is a leap year, 2100 is not (divisible by 100), and 2000 is (divisible
     * by 400).
     */
    private static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * The day limit follows the month: February is capped at 28 (29 in a leap year), months 4, 6,
     * 9 and 11 at 30, and the rest at 31. NumberPicker clamps its current value when the maximum
     * drops, so day 31 becomes 28 on switching to February.
     */
    private NumberPicker.OnValueChangeListener monthChangedListener = new NumberPicker.OnValueChangeListener(){

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            selectedMonth = newVal;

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






    /**
     * Opens a bottom popup for the grid picture at pos, offering to move it to the front, delete
     * it or cancel. The window is dimmed while the popup is open.
     */
    public void showPopupspWindow_rp(final int pos, View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.selectimg_01152, null);
        CheckedTextView oneimgCt = (CheckedTextView) (popupView.findViewById(R.id.oneimg));
        CheckedTextView deleteimgCt = (CheckedTextView) (popupView.findViewById(R.id.deleteimg));
        oneimgCt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Moves the picture to the front and shifts the others right: [a,b,c] with pos 2
                // becomes [c,a,b].
                String imgPath= imglist.get(pos);
                imglist.remove(pos);
                imglist.add(0,imgPath);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        deleteimgCt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Removing shifts later pictures left. If the count drops below nine, getCount
                // brings the add cell back on the next redraw.
                imglist.remove(pos);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        TextView tv_pai = (TextView) popupView.findViewById(R.id.quxiao);

        tv_pai.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                popupWindow.dismiss();

            }
        });
        popupWindow = new PopupWindow(popupView,LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,true);

        popupWindow.setFocusable(true);
        // Halving the window alpha dims the activity behind the popup. The dismiss listener below
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Restoring alpha in the dismiss listener covers every way the popup closes: the three
        // buttons, an outside touch or back.
        popupWindow.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Starts the Boxing picker in single-image mode, with a camera entry and cropping. The crop
     * output is a PNG named by the current millisecond in Boxing's cache directory, and the result
     * returns with REQUEST_CODE. If no cache directory is available, only a toast is shown.
     */
    public void pickIcon() {
        String cacheDir = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDir)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uCropUri = new Uri.Builder().scheme("file")
                .appendPath(cacheDir)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis())).build();
        BoxingConfig singlePhotoConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(new BoxingCropOption(uCropUri))
                .withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singlePhotoConfig).withIntent(Activity_weicaifu_upload.this, BoxingActivity.class).start(Activity_weicaifu_upload.this, REQUEST_CODE);
    }

    /**
     * Shows imglist as thumbnails followed by one add cell, and drops the add cell once nine
     * pictures are held.
     */
    public class GridAdapter extends BaseAdapter {
        private int selectedPosition = -1;
        private boolean shape;
        private LayoutInflater inflater;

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
            // Zero pictures give one cell (add only), eight give nine (eight pictures and add),
            // and nine give nine thumbnails with no add cell.
            if (imglist.size() == 9) {
                return 9;
            }
            return imglist.size() + 1;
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
            // A fresh row and holder are inflated on every call, and the recycled convertView
            // passed in is replaced.
            convertView = inflater.inflate(R.layout.item_published_grida_01152,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView.findViewById(R.id.item_del_image);
            convertView.setTag(holder);

            // The position equal to imglist.size() is the add cell. It exists only while fewer
            // than nine pictures are held.
            if (position == imglist.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.icon_addpic_unfocused_152));
                holder.item_del_image.setVisibility(View.GONE);


            } else {
                // The delete badge is hidden on every picture cell, whichever position it is in.
                if (position==0){
                    holder.item_del_image.setVisibility(View.GONE);
                }else {
                    holder.item_del_image.setVisibility(View.GONE);

                }

                // The thumbnail is decoded at 200 by 200 by ImageResizer on the calling thread,
                // each time the cell is built.
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position),200,200));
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
     * Opens the system content chooser for any image type with request code 3.
     */
    private void xiangce() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Integer reqWidth=200;
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            String path;
            // Some cameras return the saved image's Uri in data; otherwise the path recorded in
            // takePhoto is used.
            if (data != null && data.getData() != null) {
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ",mImagePath);
                path = data.getData().getEncodedPath();
            } else {
                path = mImagePath;
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ",mImagePath);
            }
            // Setting the flag sends later picks down the immediate-upload path. This picture is
            // shown and uploaded now, and its callback goes through case 101 of the handler.
            isxiancheng = true;
            xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, reqWidth, reqWidth));
            pdialog = ProgressDialog.show(Activity_weicaifu_upload.this, "上传中...", "请您耐心等待！");
            UploadLubanHelper.uplaodCompressPictures(Activity_weicaifu_upload.this, path, handler);
        }else if (resultCode == RESULT_OK) {
            // Single-image mode returns one media, so only the first result is read.
            BaseMedia medias = Boxing.getResult(data).get(0);
            if (requestCode == REQUEST_CODE) {
                // For an ImageMedia, the thumbnail path is used; other media use their plain path.
                String path = medias instanceof ImageMedia ? ((ImageMedia) medias).getThumbnailPath() : medias.getPath();
                Log.e("ggggg",path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                // The flag left by the last grid click or camera capture decides between uploading
                // at once and appending to the grid.
                if (isxiancheng) {
                    xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, reqWidth, reqWidth));
                    pdialog = ProgressDialog.show(Activity_weicaifu_upload.this, "上传中...", "请您耐心等待！");
                    UploadLubanHelper.uplaodCompressPictures(Activity_weicaifu_upload.this, path, handler);
                }else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                }
            } else if (requestCode == COMPRESS_REQUEST_CODE) {
                String path = medias instanceof ImageMedia ? ((ImageMedia) medias).getThumbnailPath() : medias.getPath();
                Log.e("ggggg",path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                if (isxiancheng) {
                    xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, reqWidth, reqWidth));
                }else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                }
                ArrayList<String> paths = new ArrayList<>(1);
            }
        }
    }

    /**
     * Resolves a picked content Uri to a file path, shrinks it with compressPic and stores it in
     * the slot named by tu, "1" to "9". A null Intent or Uri only shows a toast.
     */
    protected void upimg(Intent data) {
        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");
        if (data == null) {
            Toast.makeText(Activity_weicaifu_upload.this, "Unselected picture", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(Activity_weicaifu_upload.this, "Choose a picture file to make a mistake",
                    Toast.LENGTH_LONG).show();
            return;
        }

        String imgPath = null;
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        // managedQuery ties the cursor's lifetime to the activity, which closes it.
        Cursor cursor = managedQuery(photoUri, filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            imgPath = cursor.getString(columnIndex);
            if (imgPath == null) {
                // When the DATA column is empty, the part of the document id after the colon is
                // looked up as an _id in external images. For example, "image:42" queries _id 42.
                Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn, "_id=?", new String[]{DocumentsContract.getDocumentId(photoUri).split(":")[1]}, null);
                cursor1.moveToFirst();
                imgPath = cursor1.getString(cursor1.getColumnIndexOrThrow(filePathColumn[0]));
            }
            imgPath = compressPic(imgPath);
        } else {
            imgPath = compressPic(data.getData().getEncodedPath());
        }


        // tu has to hold "1" to "9" to pick a slot; any other value stores nothing.
        if (tu.equals("1")) {
            tupian1 = imgPath;
            tu1.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("2")) {
            tupian2 = imgPath;
            tu2.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("3")) {
            tupian3 = imgPath;
            tu3.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("4")) {
            tupian4 = imgPath;
            tu4.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }
else if (tu.equals("5")) {
            tupian5 = imgPath;
            tu5.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("6")) {
            tupian6 = imgPath;
            tu6.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("7")) {
            tupian7 = imgPath;
            tu7.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("8")) {
            tupian8 = imgPath;
            tu8.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }else if (tu.equals("9")) {
            tupian9 = imgPath;
            tu9.setImageBitmap(m_imageWork.processBitmapNet(imgPath,200,200));
        }
    }

    // Downsamples images larger than 200 KB and writes them out as JPEG
    private String compressPic(String srcPath) {
        // Files of 200 KB or less are returned unchanged. Larger ones are decoded at a quarter of
        // their width and height and saved as JPEG.
        File file = new File(srcPath);
        if (file.length() > 200 * 1024) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile reads only the image size and returns no
            // bitmap.
            Bitmap bm = BitmapFactory.decodeFile(srcPath, options);
            options.inJustDecodeBounds = false;

            // A sample size of 4 keeps one pixel in 16: a 4000 by 3000 photo decodes at 1000 by
            // 750.
            options.inSampleSize = 4;
            bm = BitmapFactory.decodeFile(srcPath, options);
            try {
                FileOutputStream fos = null;
                File fil = new File(Environment.getExternalStorageDirectory()
                        + "/" + file.getName());
                // If a file with the same name already exists in the external storage root, the
                // JPEG is written over the source file and srcPath stays as it was. Otherwise it
                // goes to the root and srcPath is switched to that new path.
                if (fil.exists()) {
                    fos = new FileOutputStream(file);
                } else {
                    srcPath = Environment.getExternalStorageDirectory() + "/"
                            + file.getName();
                    fos = new FileOutputStream(new File(srcPath));
                }
                // Quality 80 of 100 for the JPEG encoder.
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                try {
                    fos.flush();
                    fos.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, so the decoded bitmap's memory is released even when writing
                // fails.
                if ((bm != null) && !bm.isRecycled()) {
                    bm.recycle();
                    bm = null;
                    System.gc();
                }
            }
        }
        return srcPath;
    }
    /**
     * Only acts when external storage is mounted. It names the capture by a 14-digit timestamp in
     * the app's pictures folder. From Android M on it inserts a MediaStore row holding that path
     * and hands the camera a content Uri; older versions get a file Uri.
     */
    private void takePhoto() {
        String SDState = Environment.getExternalStorageState();
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            String file_path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            // Locale.CHINA fixes the formatter's digits and calendar so the name is always
            // fourteen ASCII digits, running from year to second.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "/" + timeStamp + ".jpg";
            File photoFile = new File(file_path, imageFileName);
            Uri outputUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                outputUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
            } else {
                outputUri = Uri.fromFile(photoFile);
            }
            // The path is recorded before the camera starts, because onActivityResult falls back
            // to it when the result carries no data Uri.
            mImagePath = photoFile.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ",mImagePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            startActivityForResult(intent, TAKE_PICTURE);
        }
    }


}
