/*
 * Collects a certification application form: a city from a three-level picker loaded from a
 * bundled asset, phone, name, gender, birth date, introduction, up to two identity photos, up to
 * nine qualification photos and an optional video. The two photo grids share one Boxing request
 * code, so onActivityResult uses is_title, set by whichever grid opened the picker, to decide
 * which list to rebuild. On submit, checkCanApply must return an empty string. Each photo is then
 * compressed and uploaded, and the handler joins the returned strings into image and image2,
 * calling doApply once both reply counts match their list sizes. Video uploads report progress and
 * results through the same handler, and protected getters expose the collected values.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.Gson;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.datepicker.CustomDatePicker;
import com.net.weishibao.classroot.datepicker.DateFormatUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent02;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UploadFileTask_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Photo_Adapter_01198;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_label_Adapter_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.VideoUploadZongActivity_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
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
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Form values are exposed only through the protected getters, and doSecondSearch and doApply do
 * nothing here, so submitting has no effect beyond the uploads unless those hooks are overridden.
 */
public class Activity_RenZheng_Input_01205 extends BaseActivity implements View.OnClickListener {

    private PopupWindow popupWindow;
    /**
     * Second-level labels handed to onResponseSecond; label taps index into it, so it must stay
     * the same list the label adapter was built from.
     */
    private ArrayList<User_01198> list = new ArrayList<User_01198>();
    /**
     * Classification id of the chosen label, empty until onResponseSecond receives a non-empty
     * list and preselects its first entry.
     */
    private String topic_label = "";
    /**
     * list2, list3 and list4 are the lists the handler's case 10 removes from, picked by the value
     * of select.
     */
    private ArrayList<String> list2 = new ArrayList<String>();
    private ArrayList<String> list3 = new ArrayList<String>();
    private ArrayList<String> list4 = new ArrayList<String>();
    private DisplayImageOptions options;
    private ImageView photo_select;
    private MyGridView gridView_shenfenzheng;
    private ImageView video_upload;
    private String imageResource = "";
    private String imageResource1 = "";
    private String imageResource2 = "";
    private ProgressDialog pdialog;
    /**
     * Both photo pickers start with this same code, so the code alone cannot tell their results
     * apart; is_title does that.
     */
    private static final int REQUEST_CODE = 1024;
    private LinearLayout return_linear;
    private LinearLayout tianxieneirong;
    private LinearLayout shangchutupian;
    private LinearLayout tijiaoshenqing;
    private MyGridView gridView_xiangguanzizhi;
    private MyGridView gridView_biaoqian;
    private EditText edit_nickname;
    private EditText edit_tel;
    /**
     * Requested together under code 321 when any one of them is not yet granted.
     */
    private String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    private String path = "";
    private String newpath = "";
    /**
     * Chooses which of list2, list3 or list4 case 10 removes from; it starts at 1.
     */
    private int select = 1;
    /**
     * Stays at -1 when the intent lacks yiji_id, which initData rejects.
     */
    private int yijiID = -1;
    private String renzhengType = "";
    /**
     * Starts as the intent's video_path extra and is replaced by the path returned under
     * TAKE_PICTURE before that video is uploaded.
     */
    private String video_path = "";
    private String video_imgpath = "";
    /**
     * Video length in milliseconds as a string, derived from the reply's duration text in case
     * 111.
     */
    private String video_shichang = "";
    private TextView nan;
    private TextView nv;
    /**
     * Matches the default highlight on the male option; the nan and nv taps switch it.
     */
    private String xingbie_str = "男";
    private LoadingDialog loadingDialog;
    private EditText jianjie01;
    private EditText hangyeneirong;
    private TextView tijiao;
    private GridAdapter adapter4;
    private GridAdapter2 adapter5;
    /**
     * Local paths of the identity photos, at most two because of the picker's limit and
     * GridAdapter's count; index-aligned with medias.
     */
    private ArrayList<String> imglist = new ArrayList<>();
    /**
     * Local paths of the qualification photos, at most nine, index-aligned with medias2.
     */
    private ArrayList<String> imglist2 = new ArrayList<>();
    /**
     * Built in initData with 200 by 200 bounds; both grid adapters decode thumbnails through it,
     * so it must exist before either grid is drawn.
     */
    private ImageResizer m_imageWork = null;
    /**
     * Set by a grid tap just before its picker opens, and read in onActivityResult to send the
     * result to imglist or imglist2.
     */
    private String is_title = "";
    /**
     * cishu/cishu2 count upload replies for image/image2. They restart at zero on each submission,
     * and every reply after the first is appended after a comma.
     */
    private int cishu = 0;
    /**
     * Upload replies for imglist joined with commas in arrival order, for example "r1,r2" after
     * two replies.
     */
    private String image = "";
    private int cishu2 = 0;
    /**
     * Same as image, but for imglist2 replies counted by cishu2.
     */
    private String image2 = "";

    @Override
    public int getLayoutId() {
        return R.layout.weizixun_zhuanjiashenqing_01198;
    }

    private Weijiangtang_label_Adapter_01198 adapter;
    private Photo_Adapter_01198 adapter1;
    private Photo_Adapter_01198 adapter2;
    private Photo_Adapter_01198 adapter3;

    private TextView editText_address;
    private EditText edit_address;
    private String tx;
    private String tx1;
    private TextView mTvSelectedDate;
    /**
     * 日期选择器默认显示的时间
     */
    private long xianzaiTimestamp;

    private CustomDatePicker mDatePicker;
    private String videoPic;
    /**
     * Set only from a video reply that carries a cover picture, and returned by getVideo_path in
     * place of the local path.
     */
    private String videoUrl = "";

    private CheckBox xieyiCheck;

    private TextView tvXieyiCheck;

    /**
     * Text placed in tvTitle during initView; empty here.
     */
    protected String getPageTitle() {
        return "";
    }

    ;


    /**
     * Last identity-photo result from Boxing, handed back to the picker on the next pick; the
     * grid's delete button removes the same index here as in imglist.
     */
    ArrayList<BaseMedia> medias;
    /**
     * Same role as medias, for the qualification photos and imglist2.
     */
    ArrayList<BaseMedia> medias2;


    /**
     * Returns the selected label's classification id, or an empty string when none was loaded.
     */
    protected String getTopicLabel() {
        return topic_label;
    }

    protected String getNickName() {
        return edit_nickname.getText().toString();
    }

    protected String getTel() {
        return edit_tel.getText().toString();
    }

    protected String getImageResource() {
        return imageResource;
    }

    protected String getImageResource1() {
        return imageResource1;
    }

    protected String getImageResource2() {
        return imageResource2;
    }

    protected String getImage() {
        return image;
    }

    protected String getImage2() {
        return image2;
    }


    protected String getHangYeContent() {
        return hangyeneirong.getText().toString();
    }

    /**
     * Reads the launch intent; yiji_id is required, while renzheng_type and video_path may be
     * absent and then stay null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        m_imageWork = new ImageResizer(this, 200, 200);
        // RGB_565 stores two bytes per pixel instead of four, halving memory for cached images.
        options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        Intent intent = getIntent();
        yijiID = intent.getIntExtra("yiji_id", -1);
        // A missing extra yields the default -1, so both a missing and a negative id are logged
        // and then stop start-up with IllegalArgumentException.
        if (yijiID < 0) {
            LogDetect.send(LogDetect.DataType.exceptionType, "01205", "ERROR_EXCEPTION_此处一级栏目ID无效！");
            throw new IllegalArgumentException("此处一级栏目ID无效！");
        }
        renzhengType = intent.getStringExtra("renzheng_type");
        video_path = intent.getStringExtra("video_path");//视频地址

    }

    /**
     * Binds views and listeners, then builds the date picker and the city data before any tap can
     * reach them. initDatePicker needs mTvSelectedDate, and initJsonData fills the lists that
     * showPickerView reads.
     */
    @Override
    public void initView() {

        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);

        tianxieneirong = (LinearLayout) findViewById(R.id.tianxieneirong);
        shangchutupian = (LinearLayout) findViewById(R.id.shangchutupian);
        tijiaoshenqing = (LinearLayout) findViewById(R.id.tijiaoshenqing);

        editText_address = (TextView) findViewById(R.id.editText_address);

        editText_address.setOnClickListener(this);
        edit_address = (EditText) findViewById(R.id.edit_address);
        edit_tel = (EditText) findViewById(R.id.edit_tel);
        edit_nickname = (EditText) findViewById(R.id.edit_nickname);
        nan = findViewById(R.id.nan);
        nv = findViewById(R.id.nv);
        nan.setOnClickListener(this);
        nv.setOnClickListener(this);
        jianjie01 = findViewById(R.id.jianjie01);

        // Found inside the tianxieneirong container, so the view must sit in that part of the
        // layout; the other two containers are searched the same way below.
        hangyeneirong = (EditText) tianxieneirong.findViewById(R.id.hangyeneirong);
        gridView_shenfenzheng = (MyGridView) shangchutupian.findViewById(R.id.gridView_shenfenzheng);

        photo_select = (ImageView) shangchutupian.findViewById(R.id.photo_select);
        photo_select.setOnClickListener(this);

        gridView_xiangguanzizhi = (MyGridView) shangchutupian.findViewById(R.id.gridView_xiangguanzizhi);
        video_upload = (ImageView) tijiaoshenqing.findViewById(R.id.video_upload);

        video_upload.setOnClickListener(this);

        gridView_biaoqian = (MyGridView) tijiaoshenqing.findViewById(R.id.gridView_biaoqian);
        tijiao = (TextView) tijiaoshenqing.findViewById(R.id.tijiao);
        tijiao.setOnClickListener(this);

        // Opens the agreement page with type "1"; reading it does not tick xieyiCheck.
        findViewById(R.id.tv_xieye).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Activity_RenZheng_Input_01205.this, QianDaoGuiZeActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Starts unchecked, and checkCanApply refuses to submit until it is checked.
        xieyiCheck = findViewById(R.id.xieyiCheck);
        xieyiCheck.setChecked(false);
        xieyiCheck.setOnClickListener(this);
        tvXieyiCheck = findViewById(R.id.tvXieyiCheck);
        tvXieyiCheck.setOnClickListener(this);


        ((TextView) findViewById(R.id.tvTitle)).setText(getPageTitle());

        mTvSelectedDate = findViewById(R.id.tv_selected_date);
        mTvSelectedDate.setOnClickListener(this);
        initDatePicker();

        initJsonData();


        hangyeneirong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String content = hangyeneirong.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A transparent ColorDrawable removes the grid's pressed highlight.
        gridView_shenfenzheng.setSelector(new ColorDrawable(0));
        adapter4 = new GridAdapter(this);
        gridView_shenfenzheng.setAdapter(adapter4);
        gridView_shenfenzheng.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the trailing add cell opens the picker. With one photo the cells are 0 and
                // 1, so a tap at 0 does nothing and a tap at 1 calls pickIcon; with two photos
                // there is no add cell.
                if (imglist.size() > position || imglist.size() == 9) {

                } else if (imglist.size() == 9) {
                } else {
                    is_title = "shenfenzhengtupian";
                    pickIcon();
                }
            }

        });


        gridView_xiangguanzizhi.setSelector(new ColorDrawable(0));
        adapter5 = new GridAdapter2(this);
        gridView_xiangguanzizhi.setAdapter(adapter5);
        gridView_xiangguanzizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule for the qualification grid: position equal to imglist2's size is the
                // add cell, and nine photos leave no add cell.
                if (imglist2.size() > position || imglist2.size() == 9) {

                } else if (imglist2.size() == 9) {

                } else {
                    is_title = "zhengmingziliao";
                    pickIcon2();
                }
            }
        });

        //6.0及以上动态权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            // One missing permission is enough to request all three. The loop then stops and
            // loading continues below.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    //检查权限
                    ActivityCompat.requestPermissions(this, permissions, 321);
                    break;
                }
            }
        }
        // Empty in this class, so the label grid gets nothing here.
        doSecondSearch();

        loadingDialog = new LoadingDialog(this);
    }

    /**
     * The selectable range runs from 1950-01-01 to the current time, and the picker opens at
     * 2000-01-01; str2Long's false argument leaves out hours and minutes.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("1950-01-01", false);
        xianzaiTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();


        // Cleared so getChushengriqi returns an empty string until a date is chosen.
        mTvSelectedDate.setText("");

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedDate.setText(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Routes every registered tap: back, city picker, gender, submit, birth date and video upload;
     * the checkbox and its label fall to the default case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_linear:
                finish();
                break;
            case R.id.editText_address:
                showPickerView();
                break;

            // The chosen gender turns red and the other black, and xingbie_str follows, so the
            // text colours show what will be sent.
            case R.id.nan:
                nan.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
                nv.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                xingbie_str = "男";
                break;

            case R.id.nv:
                nv.setTextColor(getResources().getColor(com.wsb.common.R.color.red));
                nan.setTextColor(getResources().getColor(com.wsb.common.R.color.black));
                xingbie_str = "女";
                break;
            // Validation first; only an empty message starts uploads, and any other message is
            // shown as a centred toast with nothing sent.
            case R.id.tijiao:
                String msgToast = checkCanApply();
                if(msgToast.equals("")){
                    // Counters and joined strings are reset before any upload begins, so replies
                    // from an earlier attempt are not mixed into this one.
                    cishu = 0;
                    image = "";
                    cishu2 = 0;
                    image2 = "";
                    // Each non-empty identity path goes through UploadLubanHelper with the
                    // handler; the handler's 101 case appends replies to image and counts them
                    // against imglist.size().
                    if(imglist.size()>0){
                        pdialog = ProgressDialog.show(Activity_RenZheng_Input_01205.this, "上传中...", "请您耐心等待！");
                        for (int i = 0; i < imglist.size(); i++) {
                            if(!imglist.get(i).equals("")){
                                LogDetect.send(LogDetect.DataType.specialType,"01150 pic=====&&&&&&&======:",imglist.get(i));
                                UploadLubanHelper.uplaodCompressPictures(Activity_RenZheng_Input_01205.this, imglist.get(i),handler);
                            }

                        }
                    }

                    // Qualification uploads carry 103, the handler case that joins them into
                    // image2. doApply is called once both reply counts reach their list
                    // sizes.
                    if(imglist2.size()>0){
                        pdialog2 = ProgressDialog.show(Activity_RenZheng_Input_01205.this, "上传中...", "请您耐心等待！");
                        for (int i = 0; i < imglist2.size(); i++) {
                            if(!imglist2.get(i).equals("")){
                                LogDetect.send(LogDetect.DataType.specialType,"01150 pic=====&&&&&&&======:",imglist2.get(i));
                                UploadLubanHelper.uplaodCompressPictures(Activity_RenZheng_Input_01205.this,imglist2.get(i),handler,103);

                            }
                        }
                    }
                }else{
                    // Gravity.CENTER with zero offsets places the message in the middle of the
                    // screen.
                    Toast toast = Toast.makeText(Activity_RenZheng_Input_01205.this, msgToast, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                break;
            case R.id.tv_selected_date:
                // Opens at the default timestamp, passed as its decimal string.
                mDatePicker.show("" + xianzaiTimestamp);

                break;
            case R.id.video_upload://视频上传点击事件
                // Starts the shared video upload screen with the given target class and arguments;
                // the result is not handled by the code here.
                VideoUploadZongActivity_01215.startActivity(this, Rongmeiti_meitirenzheng_01215.class, "", Integer.MAX_VALUE, 1);

                break;

            default:
                break;
        }
    }



    /**
     * Checks run in this order and the first failure's message is returned: city, phone present,
     * phone format, name, at least one identity photo, at least one qualification photo, agreement
     * ticked. An empty string means every check passed.
     */
    protected String checkCanApply() {
        if ("".equals(editText_address.getText().toString())) {
            return "请选择城市!";
        }
        String phoneNumber = edit_tel.getText().toString();
        if ("".equals(phoneNumber)) {
            return "请输入电话号码!";
        } else if (!isMobileNO(phoneNumber) && !isPhone(phoneNumber)) {
            return "请输入正确的电话号码!";
        }
        if ("".equals(edit_nickname.getText().toString())) {
            return "请输入姓名!";
        }

        // imglist holds only picked paths, so this fails until the picker has returned at least
        // one photo.
        if (imglist.size() <= 0) {
            return "请上传身份证照片!";
        }
        if (imglist2.size() <= 0) {
            return "请上传相关资质图片!";
        }
        if (!xieyiCheck.isChecked()) {
            return "对《服务协议》没有疑问再提交哦！";
        }
        return "";
    }

    /**
     * 判断手机号码格式是否正确
     */
    public static boolean isMobileNO(String mobileNums) {
        if (TextUtils.isEmpty(mobileNums))
            return false;
        return mobileNums.matches("[1][3456789]\\d{9}");
    }

    //固定电话格式匹配
    public static boolean isPhone(String phoneNumer) {
        // 带区号的固定电话
        Pattern p = Pattern.compile("^[0][1-9]{2,3}-[0-9]{5,10}$");
        // 不带区号的固定电话
        Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
        // Length picks the pattern. "0755-1234567" is longer than nine characters and matches 0,
        // three digits from 1 to 9, a hyphen and seven digits. "12345678" is eight characters and
        // matches the six-to-nine-digit form, which may not start with 0. A ten-digit string
        // without a hyphen fails.
        if (phoneNumer.length() > 9) {
            //带有区号
            return p.matcher(phoneNumer).matches();
        } else {
            //不带有区号
            return p2.matcher(phoneNumer).matches();
        }
    }

    private static final int COMPRESS_REQUEST_CODE = 0x800;
    /**
     * Results under this code are treated as a chosen video, not a photo.
     */
    private static final int TAKE_PICTURE = 0x000001;

    /**
     * 处理视频选择与图片选择的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as from a cancelled screen, leaves video_path and the upload
        // untouched.
        if (requestCode == TAKE_PICTURE) {
            if (data == null) {
                return;
            }
            // The extras bundle must carry video_path; the upload then reports through the
            // handler's 113, 112 and 111 cases.
            Bundle bundle = data.getExtras();
            video_path = bundle.getString("video_path");//获取视频路径
            UpLoadVideoUtils.getInstance().setUpVideo(this,video_path, handler);

        }
/*选择身份证照片*/
        if ("shenfenzhengtupian".equals(is_title)) {
            // Only an OK result replaces the list; a cancel leaves the earlier selection and grid
            // as they were.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    medias = Boxing.getResult(data);
                    switch (requestCode) {
                        case REQUEST_CODE:
                            // The list is cleared and refilled, so it always equals the latest
                            // Boxing result and never accumulates across picks.
                            imglist.clear();
                            for(int a=0;a<medias.size();a++){
                                String paths = medias.get(a).getPath();
                                Log.e("ggggg",paths);
                                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",paths);
                                imglist.add(paths);
                            }
                            adapter4.notifyDataSetChanged();
                            break;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    break;
            }
        }

        /*选择证明资料照片*/
        if ("zhengmingziliao".equals(is_title)) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    medias2 = Boxing.getResult(data);
                    switch (requestCode) {
                        case REQUEST_CODE:
                            imglist2.clear();
                            for(int a=0;a<medias2.size();a++){
                                String paths = medias2.get(a).getPath();
                                Log.e("ggggg",paths);
                                LogDetect.send(LogDetect.DataType.specialType,"--path--a:--",paths);
                                imglist2.add(paths);
                            }
                            adapter5.notifyDataSetChanged();
                            break;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    break;

            }
        }


    }


    /**
     * 按,进行分割,放在已定义的一个ArrayList集合中
     *
     * @param images 一个字符串中间用“,”隔开
     *
     */

    private ArrayList<String> subStringList(String images) {
        String s = images;
        ArrayList<String> subStringResult = new ArrayList<String>();
        int index = 0;
        while (true) {
            LogDetect.send(LogDetect.DataType.specialType, "s", s);
            index = s.indexOf(",");
            if (index == -1) {
                // 此分支为临界条件,也是循环跳出的条件
                subStringResult.add(s.toString().trim());
                LogDetect.send(LogDetect.DataType.specialType, "myshoes--111--01182-----", subStringResult);
                // Reached with an empty rest only when the whole input was empty or ended with a
                // comma. The list is then reset, so "" yields just the placeholder, but so does
                // "a," once its last piece is empty.
                if (s.equals("")) {
                    subStringResult = new ArrayList<String>();
                }
                // Nine or more entries get no placeholder, matching the nine-image limit of the
                // qualification grid.
                if (subStringResult.size() < 9) {
                    subStringResult.add("album_icon_add.png");
                }
                return subStringResult;
            }
            // The part before the first comma is added as is; the remainder then loses that comma
            // and is trimmed.
            subStringResult.add(s.substring(0, index));

            s = s.substring(index + 1).toString().trim();
            LogDetect.send(LogDetect.DataType.specialType, "myshoes--2222--01182-----", subStringResult);
        }
    }

/********************************获取多张图片 start**********************/


    /**
     * 身份证照片
     */
    public void pickIcon() {
        String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // Several images up to two, with a camera entry and GIFs allowed; medias goes in as the
        // current selection and the result arrives under REQUEST_CODE.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white).withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(2).needGif();
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class, medias).start(this, REQUEST_CODE);
    }



    /**
     * 证明资料照片
     */
    public void pickIcon2() {
        String path = BoxingFileHelper.getCacheDir(this);

        if (TextUtils.isEmpty(path)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = new Uri.Builder()
                .scheme("file")
                .appendPath(path)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();

        // withMaxCount(9) matches GridAdapter2's cap of nine cells.
        BoxingConfig singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).needCamera(R.drawable.ic_boxing_camera_white).withMediaPlaceHolderRes(R.drawable.moren).withMaxCount(9).needGif();
        Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class, medias2).start(this, REQUEST_CODE);
    }
/**************************获取多张图片 end******************************/

    /**
     * 点击图标跳到图片查看状态
     */
    protected void imageBrower(int position, ArrayList<String> imgs) {
        Intent intent = new Intent(this, BJImagePagerActivity.class);

        intent.putExtra("image_urls", imgs);
        intent.putExtra("image_index", position);
        startActivityForResult(intent, 111);
    }

    private Uri photoUri;

    /**
     * Turns a picked image's content Uri into a file path, compresses it and uploads it with the
     * logged-in account id, reporting through the handler. A missing intent or Uri only shows a
     * toast.
     */
    protected void upimg(Intent data) {
        if (data == null) {
            Toast.makeText(this, "未选择图片", Toast.LENGTH_LONG).show();
            return;
        }
        photoUri = data.getData();
        if (photoUri == null) {
            Toast.makeText(this, "选择文件格式错误", Toast.LENGTH_LONG).show();
            return;
        }
        String[] pojo = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to this activity's lifecycle; a null cursor falls through
        // to the Uri's own path.
        Cursor cursor = managedQuery(photoUri, pojo, null, null, null);
        String a;
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            a = cursor.getString(columnIndex);
            // A null DATA column is taken as a documents-provider Uri and looked up again in the
            // external images table by id.
            if (a == null) {
                // The document id has the form "type:number", so "image:42" yields "42" as the row
                // id below.
                String wholeID = DocumentsContract.getDocumentId(photoUri);
                // 使用':'分割
                String id = wholeID.split(":")[1];
                String[] column = {MediaStore.Images.Media.DATA};
                // where id=
                String sel = MediaStore.Images.Media._ID + "=?";
                //数据查找
                Cursor cursor1 = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel,
                        new String[]{id}, null);
                cursor1.moveToFirst();
                int columnIndex1 = cursor1.getColumnIndexOrThrow(column[0]);
                a = cursor1.getString(columnIndex1);
            }
            // Files over 200 KB are shrunk before upload, and smaller ones keep their path.
            a = compressPic(a);
        } else {
            // Without a cursor the Uri's encoded path is used as the file path, which fits file
            // Uris.
            a = compressPic(data.getData().getEncodedPath());
        }
        LogDetect.send(LogDetect.DataType.specialType, "成功---------", "11111111111");
        UploadFileTask_01198A uploadFileTask = new UploadFileTask_01198A(this, handler);

        // The file path and the account id are the task's two arguments, in that order.
        uploadFileTask.execute(a, MyAccountModel.getInstance().getLoginBean().getId());
    }

    /**
     * Leaves files up to 204800 bytes alone and returns their path. Larger files are decoded at a
     * quarter of each side, so 4000 by 3000 becomes 1000 by 750, then written as JPEG at quality
     * 80 and the written path is returned.
     */
    private String compressPic(String a) {
        LogDetect.send(LogDetect.DataType.specialType, "成功---------", "22222222222");
        File file = new File(a);
        // 200 * 1024 is 204800 bytes; file.length() is 0 for a missing file, so such a path is
        // returned unchanged.
        if (file.length() > (200 * 1024)) {
            Bitmap bm = null;
            //缩放图片的尺寸
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds the decode returns null and only fills in the size fields;
            // the second decode makes the real bitmap.
            options.inJustDecodeBounds = true;
            bm = BitmapFactory.decodeFile(a, options);
            options.inJustDecodeBounds = false;

            // A sample size of 4 keeps one pixel in each 4 by 4 block, about one sixteenth of the
            // pixels.
            options.inSampleSize = 4;//设置缩放比例,这个数字越大,图片大小越小.
            bm = BitmapFactory.decodeFile(a, options);
            FileOutputStream out1;

            try {
                // If the external storage root already holds a file of this name, the original
                // file is overwritten in place. Otherwise a new file is written at the root, and
                // that becomes the returned path.
                if (new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists()) {
                    out1 = new FileOutputStream(file);
                } else {
                    a = Environment.getExternalStorageDirectory() + "/" + file.getName();
                    out1 = new FileOutputStream(new File(a));
                }
                bm.compress(Bitmap.CompressFormat.JPEG, 80, out1);//80是质量，越小越模糊
                try {
                    out1.flush();
                    out1.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The finally block still recycles the bitmap after this return value is fixed.
                return a;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Recycling frees the pixel memory at once instead of waiting for collection.
                if (!(bm == null || bm.isRecycled())) {
                    bm.recycle();
                    bm = null;
                    System.gc();
                }
            }
        }
        return a;
    }


    /**
     * 上传成功的弹出框
     */
    protected void showPopupspWindow_wait() {

        LinearLayout ll_popup = return_linear;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.apply_success_01198, null);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setFocusable(true);
        // 弹出时将窗口背景调暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.4 dims the whole activity window while the popup is up; the dismiss listener
        // sets it back to 1.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        //设置popupWindow的背景图片
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        final WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = m.getDefaultDisplay().getWidth() / 2;
        int width1 = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(ll_popup, Gravity.CENTER, 252, 0);

        // The dismiss listener runs however the popup closes, so the window opacity is always
        // restored before finishing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

    /**
     * Keeps the loaded labels and preselects the first one's id. Each tap then stores that label's
     * id and moves the adapter's highlight. A null or empty list is only logged, and topic_label
     * keeps its old value.
     */
    protected void onResponseSecond(ArrayList<User_01198> list) {
        this.list = list;
        LogDetect.send(LogDetect.DataType.specialType, "二级分类标签---Handler", this.list);
        // Guarding null first avoids calling size() on it.
        if (this.list != null && this.list.size() != 0) {
            topic_label = this.list.get(0).getClassification_id();
            adapter = new Weijiangtang_label_Adapter_01198(this, gridView_biaoqian, this, this.list, handler);
            gridView_biaoqian.setAdapter(adapter);
            gridView_biaoqian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The outer class's list is read here, since the parameter is only the list at
                    // the time of the call.
                    topic_label = Activity_RenZheng_Input_01205.this.list.get(position).getClassification_id();
                    adapter.setSelectPosition(position);
                    adapter.notifyDataSetChanged();
                    LogDetect.send(LogDetect.DataType.specialType, "topic_label: ",
                            Activity_RenZheng_Input_01205.this.list.get(position).getClassification_name());
                }
            });
        } else {
            LogDetect.send(LogDetect.DataType.specialType, "微咨询二级分类标签出错: ", "微咨询二级分类标签出错!!");
        }
    }


    /**
     * Created with the no-argument constructor as the activity is built, so messages run on the
     * main thread and can touch views. Replies from photo uploads, video uploads and the label
     * adapter all arrive here.
     */
    private Handler handler = new Handler() {
        // Video progress dialog; null means none is showing, which lets case 113 tell the first
        // progress message from later ones.
        private DialogUtils dialogUtils;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj is the position to remove, and select decides which list and adapter
                // change.
                case 10:
                    int position = (Integer) msg.obj;
                    if (select == 1) {
                        list2.remove(position);
                        int b = list2.size();
                        adapter1.notifyDataSetChanged();
                    } else if (select == 2) {
                        list3.remove(position);
                        int b = list3.size();
                        adapter2.notifyDataSetChanged();
                    } else if (select == 3) {
                        list4.remove(position);
                        int b = list4.size();
                        adapter3.notifyDataSetChanged();
                    }
                    break;
                // The result is text around a "W_S_B" marker. The first message opens the progress
                // dialog with the part after it, and later ones parse the part before it as an
                // integer. For "30W_S_Bx" the progress is 30.
                case 113:
                    String json = msg.getData().get("result").toString();
                    // Any result containing "999" is dropped before the dialog is touched.
                    if (json.contains("999")) {
                        return;
                    }
                    // showDialog is called only once per upload because the field keeps the
                    // instance until 112 or 111 clears it.
                    if(dialogUtils==null){
                        dialogUtils= DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), Activity_RenZheng_Input_01205.this.getBaseContext(), 4, json.split("W_S_B")[1], "",  "");
                    }else {
                        // A part before the marker that is not a whole number makes parseInt
                        // throw.
                        dialogUtils.setProgressBar(Integer.parseInt(json.split("W_S_B")[0]));
                    }

                    break;

                // Closes the progress dialog if open and shows the result text as a toast.
                case 112:
                    if( dialogUtils!= null){
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    String result =msg.getData().get("result").toString();
                    ToastUtils.s(Activity_RenZheng_Input_01205.this.getBaseContext(), result);
                    break;
                // The result is JSON for ShiPinShangChuanBean; its cover, URL and duration feed
                // the getters and the upload button.
                case 111:
                    if(dialogUtils!=null){
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ShiPinShangChuanBean spbean = new Gson().fromJson(msg.getData().getString("result").toString(), ShiPinShangChuanBean.class);
                    Activity_RenZheng_Input_01205.this.videoPic = spbean.getPic();
                    // A reply without a cover picture is treated as a duplicate upload, and its
                    // URL is not kept.
                    if(Activity_RenZheng_Input_01205.this.videoPic==null){
                        Toast.makeText(Activity_RenZheng_Input_01205.this,"请不要上传同样的视频",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Activity_RenZheng_Input_01205.this.videoUrl = spbean.getUrl();
                    String duration = spbean.getDuration();
                    SimpleDateFormat simpleDateFormat;
                    // Five characters or fewer is read as "mm:ss" and longer as "HH:mm:ss". In
                    // UTC, "03:25" gives 205000 ms and "01:02:03" gives 3723000 ms.
                    if (duration.length() <= 5) {
                        simpleDateFormat = new SimpleDateFormat("mm:ss");//分隔符:若为-，则格式为00-00
                    } else {
                        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");//分隔符:若为-，则格式为00-00
                    }
                    // Parsing in UTC makes the epoch value equal the duration itself; in another
                    // zone the result would shift by that zone's offset.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));//解析UTC时间
                    try {
                        Date date = simpleDateFormat.parse(duration);
                        Activity_RenZheng_Input_01205.this.video_shichang = date.getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Activity_RenZheng_Input_01205.this.video_imgpath = spbean.getPic();
                    // The cover replaces the upload button's image, showing the user which video
                    // was accepted.
                    GlideUtils.upVideoloadCircleImage_px(getBaseContext(), spbean.getPic(), Activity_RenZheng_Input_01205.this.video_upload, 10);

                    break;

                // Every reply dismisses pdialog, not only the last. When both counts reach their
                // list sizes, whichever case takes the last reply calls doApply. With two identity
                // and three qualification photos, that is the fifth reply, in any order.
                case 101:
                    String a = (String) msg.obj;
                    if(cishu==0){
                        image = a;
                    }else{
                        image = image + "," + a;
                    }
                    cishu++;
                    if(pdialog!=null){
                        pdialog.dismiss();
                    }
                    // pdialog2 is closed here too, because the last reply overall may be an
                    // identity-photo reply.
                    if(cishu==imglist.size() && cishu2==imglist2.size()){
                        if(pdialog2!=null){
                            pdialog2.dismiss();
                        }
                        doApply();
                    }

                    break;

                case 103:
                    String b = (String) msg.obj;
                    if(cishu2==0){
                        image2 = b;
                    }else{
                        image2 = image2 + "," + b;
                    }
                    cishu2++;
                    // Submission starts only after both lists' replies are all in. The comparisons
                    // use the lists' current sizes.
                    if(cishu2==imglist2.size() && cishu==imglist.size()){
                        if(pdialog2!=null){
                            pdialog2.dismiss();
                        }
                        doApply();
                    }

                    break;
            }
        }

        ;
    };
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private Thread mThread;
    /**
     * Three parallel lists indexed by province, then city, then area; options2Items.get(p).get(c)
     * names the city whose areas are options3Items.get(p).get(c).
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * On confirm, tx joins province, city and area names and tx1 is the city alone. With province
     * A, city B and area C, tx is "ABC" and the field shows "B".
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(Activity_RenZheng_Input_01205.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The indices come from lists built together in initJsonData, so every area index
                // lines up with its city.
                tx = options1Items.get(options1).getPickerViewText() +
                        options2Items.get(options1).get(options2) +
                        options3Items.get(options1).get((options2)).get(options3);
                tx1 = options2Items.get(options1).get(options2);
                // Only the city is shown and later read by getAddressCity and getAddress01.
                editText_address.setText(tx1);
                options1Items.get(options1).getPickerViewText();
                options2Items.get(options1).get(options2);

                // The full province, city and area text is posted on the default EventBus.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(tx));
            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * Reads province.json from assets on the calling thread during initView, then fills the three
     * picker levels. A missing or bad file leaves them empty, and the picker then has nothing to
     * show.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

		/**
		 * 添加省份数据
		 */
        options1Items = jsonBean;

        // Each province adds exactly one entry to both options2Items and options3Items, so all
        // three lists share the province index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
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
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses a JSON array element by element with Gson. On any exception the entries parsed so far
     * are returned and MSG_LOAD_FAILED is sent, so an empty or invalid string returns an empty
     * list.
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
            // The handler's switch has no case for this value, so the message changes nothing
            // there.
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Joins the asset's lines without line breaks, which leaves JSON valid. On an IOException
     * whatever was read so far is returned, which may be empty.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine removes each line ending, and the loop ends at end of stream.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Empty in this class. It is reached from initView.
     */
    protected void doSecondSearch() {


    }

    /**
     * Empty in this class. The handler calls it once every identity and qualification image upload
     * has reported back.
     */
    protected void doApply() {


    }

    /**
     * Shown while qualification photos upload, and closed when the last reply of either kind
     * arrives.
     */
    private ProgressDialog pdialog2;


    protected int getYijiID() {
        return yijiID;
    }

    protected String getRenzhengType() {
        return renzhengType;
    }

    /**
     * City text and street text are joined with no separator, so "B" and "Road 1" give "BRoad 1".
     */
    protected String getAddress01() {
        return editText_address.getText().toString() + edit_address.getText().toString();
    }

    protected String getAddressCity() {
        return editText_address.getText().toString();
    }

    protected String getChushengriqi() {
        return mTvSelectedDate.getText().toString();
    }

    protected String getXingbie_str() {
        return xingbie_str;
    }

    protected String getJianjie01() {
        return jianjie01.getText().toString();
    }


    /**
     * Returns the uploaded video's URL from case 111, not the local video_path.
     */
    protected String getVideo_path() {
        return videoUrl;
    }

    protected String getVideo_imgpath() {
        return video_imgpath;
    }


    /**
     * Identity-photo grid backed by imglist; it shows one cell per photo plus a trailing add cell
     * until two photos are held.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private boolean shape;
        private int selectedPosition = -1;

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
         * Sizes 0, 1 and 2 give 1, 2 and 2 cells, so the add cell disappears at two photos.
         */
        @Override
        public int getCount() {
            if (imglist.size() == 2) {
                return 2;
            }
            return (imglist.size() + 1);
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
            // A new cell is inflated on every call and convertView is not reused, so each bind
            // starts from a fresh layout.
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView
                    .findViewById(R.id.shanchu);
            convertView.setTag(holder);


            // The cell at index imglist.size() is the add cell; it has no delete button and the
            // grid's item click opens the picker from it.
            if (position == imglist.size() && imglist.size() != 2) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position),200,200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The same index is removed from imglist and medias so the next pick
                        // starts from the remaining selection. notifyDataSetChanged then rebinds
                        // every cell with fresh positions.
                        imglist.remove(position);
                        medias.remove(position);

                        adapter4.notifyDataSetChanged();
                    }
                });
            }

            return convertView;
        }

        /**
         * Holds a cell's photo and delete views and is stored as that cell's tag.
         */
        public class ViewHolder {
            public ImageView image;
            public ImageView item_del_image;
        }

        public void update() {
        }
    }


    /**
     * Qualification-photo grid backed by imglist2; it works like GridAdapter but holds up to nine
     * photos.
     */
    public class GridAdapter2 extends BaseAdapter {
        private LayoutInflater inflater;
        private boolean shape;
        private int selectedPosition = -1;

        public GridAdapter2(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        /**
         * Sizes 0, 8 and 9 give 1, 9 and 9 cells, so the ninth photo takes the add cell's place.
         */
        @Override
        public int getCount() {
            if (imglist2.size() == 9) {
                return 9;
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
            convertView = inflater.inflate(R.layout.uploaddongtaiitem_gridview,
                    parent, false);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(com.wsb.common.R.id.iv_image);
            holder.item_del_image = (ImageView) convertView
                    .findViewById(R.id.shanchu);
            convertView.setTag(holder);


            // Position equal to imglist2's size is the add cell unless nine photos fill the grid.
            if (position == imglist2.size() && imglist2.size() != 9) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                holder.image.setImageBitmap(m_imageWork.processBitmapNet(imglist2.get(position),200,200));
                holder.item_del_image.setVisibility(View.VISIBLE);
                holder.item_del_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // imglist2 and medias2 lose the same index, keeping them aligned for the
                        // next pickIcon2 call.
                        imglist2.remove(position);
                        medias2.remove(position);
                        adapter5.notifyDataSetChanged();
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


}
