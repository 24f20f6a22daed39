/*
 * Collects up to four qualification photos for the record named by the intent extra "media_id",
 * lets the user reorder or remove them, and submits them. Photos come back from the Boxing picker
 * in onActivityResult and are appended to imglist, which GridAdapter renders. On submit each path
 * is compressed and uploaded through UploadLubanHelper, whose replies reach the shared handler as
 * message 101. When the reply count cishu reaches imglist.size(), the comma-joined results are
 * sent as "qualifications" on a UserThread_01215 thread. The same handler starts parsing of the
 * province.json asset off the main thread and reports the reply strings of single-field profile
 * updates.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.net.weishibao.classroot.cache.ImageResizer;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.PickView;
import com.net.weishibao.redirect.resolverA.interface4.PickView.onSelectListener;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Implements OnClickListener itself, so onClick below serves both the back button and the tijiao
 * submit button registered in onCreate.
 */
public class Meitiguanli_zizhi_01215 extends Activity implements OnClickListener {
    private ImageView back;
    private TextView submit, user_info_submit, tijiao;
    private Context mContext;
    private LinearLayout ll_zhiye;
    private TextView nickname, city, height, weight, personality, xingzuo;
    private TextView nickname_text, city_text, height_text, weight_text, personality_text, xingzuo_text;
    private LinearLayout ll_sexname, ll_nickname;
    private LinearLayout ll_xingzuo;
    private LinearLayout ll_personality;
    private LinearLayout ll_label;
    private LinearLayout ll_weight;
    private LinearLayout ll_intro;
    private LinearLayout ll_height, ll_city, ll_phonenum;
    private MyGridView noScrollgridview, noScrollgridview2;
    private GridAdapter adapter;

    private int tt = 0;

    Intent intent;
    private LinearLayout xingxiangzhaopian;
    private ImageView xczhaipianup;
    private LinearLayout upload1, upload2, upload3, upload4, upload5, upload6, upload7, upload8;
    private ImageView tu1, tu2, tu3, tu4, tu5, tu6, tu7, tu8;
    private ImageView l13, l22, l32, l42, l62, l72;
    private int Num;

    /**
     * Request code handed to the Boxing picker in pickIcon. onActivityResult reads the path the
     * same way for this code and COMPRESS_REQUEST_CODE, but only this one triggers the immediate
     * upload in the isxiancheng branch.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int COMPRESS_REQUEST_CODE = 2048;
    private ProgressDialog pdialog;
    private String[] joboic;
    private String[] items = new String[]{"昵称", "生日", "身高", "体重", "居住地", "籍贯", "民族", "血型",
            "学历", "毕业学校", "职业", "月收入", "婚姻状况", "住房情况", "情感状态", "他的年龄",
            "他的身高", "他的居住地", "他的籍贯", "他的身份认证", "他的最低收入", "他的住房条件",
            "他的婚姻状况", "他的最低学历"};

    /**
     * The share_ fields hold the current picker choice for sharePopupWindow. share_3, share_4 and
     * share_8 are written by onSelect and read when the popup is confirmed, so an unscrolled
     * picker sends these initial values.
     */
    private String share_1 = "女";
    private String share_2 = "不限";
    /**
     * The height list starts at 120 and is preselected at index 50, so the shown row is 120 + 50 =
     * 170, the same as this initial value.
     */
    private String share_3 = "170";
    private String share_4 = "双子座";
    private String share_5 = "2000元以下";
    private String share_6 = "恋爱中";
    private String share_7 = "未婚";
    /**
     * The weight list is preselected at index 10, so it shows 40 + 10 = 50. Confirming without
     * scrolling still sends this field's value "50 KG", while scrolling to the same row and
     * confirming sends "50".
     */
    private String share_8 = "50 KG";
    private String share_9 = "计算机/互联网/通信";
    private String share_10 = "汉族";
    private String share_11 = "不限";
    private String share_12 = "不限";
    private String share_13 = "不限";
    private String share_14 = "不限";
    private String share_15 = "不限";

    private String age1 = "";
    private String age2 = "";
    private String height1 = "";
    private String height2 = "";

    String phonenum_1;
    PopupWindow popup;
    private PopupWindow popupWindow;


    private static final int TAKE_PICTURE = 1;
    /**
     * Slot selector read by upimg: "1" to "8" pick which tupian field and which tu ImageView
     * receive the compressed image.
     */
    private String tu;
    private Uri photoUri;

    /**
     * what codes for the handler. MSG_LOAD_DATA starts the province parse, and the other two are
     * sent after parsing succeeds or fails.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Three parallel levels for the region picker: options2Items.get(i) holds the city names of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the areas of that city. They
     * start empty and are replaced on the main thread once initJsonData finishes.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Created only while null in MSG_LOAD_DATA, so a repeated load message never starts a second
     * parse.
     */
    private Thread mThread;
    /**
     * Decodes paths into 200x200 bitmaps for the grid cells and previews; built in onCreate before
     * any adapter call.
     */
    private ImageResizer m_imageWork = null; //BITMAP缓存
    /**
     * Each tupian field holds the path returned by compressPic for one slot; upimg writes them
     * according to tu.
     */
    private String tupian1 = "";
    private String tupian2 = "";
    private String tupian3 = "";
    private String tupian4 = "";
    private String tupian5 = "";
    private String tupian6 = "";
    private String tupian7 = "";
    private String tupian8 = "";
    /**
     * Read from the intent in onCreate; getStringExtra yields null when the extra is absent. It
     * becomes the first element of the "meiti_mod_info" request.
     */
    private String media_id;
    private String[] pics;
    private String address;

    private String tx;
    private int c;


    private int num = 0;
    /**
     * Number of upload replies received in the current submit. onClick resets it to 0, and case
     * 101 compares it with imglist.size() to detect the last reply.
     */
    private int cishu = 0;
    private int cishu2 = 0;
    /**
     * Accumulates the upload replies joined with commas; reset to "" in onClick before each
     * submit.
     */
    private String image = "";
    private String jobimage = "";
    /**
     * Local paths of the chosen photos, in display order. GridAdapter shows one cell per entry
     * plus an add cell while there are fewer than four, and the popup actions reorder or remove
     * entries in place.
     */
    private ArrayList<String> imglist = new ArrayList<String>();
    private String jobp = "";
    /**
     * Routes a picked image. When false the path is appended to imglist for later submission. When
     * true it is previewed in xczhaipianup and uploaded at once. The grid's add cell clears it,
     * and a camera result sets it.
     */
    private boolean isxiancheng = false;
    private boolean isxiancheng2 = false;
    private String xcimage = "";
    private int jobpnum = 0;
    String nicheng_1;  //昵称

    String signature_1;  //个性签名部分

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the main looper. Every case therefore runs on the UI thread, which is what lets the
     * worker threads hand results to views and to imglist, cishu and image.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Only launches the parse worker; the parsed lists are published later through
                // handler.post in initJsonData.
                case MSG_LOAD_DATA:
                    if (null == mThread) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });

                        mThread.start();
                    }

                    break;
                case MSG_LOAD_SUCCESS:

                    break;
                case MSG_LOAD_FAILED:

                    break;
                // Replies arrive as a String in msg.obj. Success is judged by substring
                // containment, so any reply containing the phrase counts as success.
                case 37:

                    String re3 = (String) msg.obj;
                    if (re3.contains("修改成功")) {
                        finish();
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Matches the literal "sussess" as it stands. Cases 22 and 152 behave identically
                // apart from the code they listen on.
                case 22:
                    String re22 = (String) msg.obj;
                    if (re22.contains("sussess")) {

                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // One message per finished upload. Example: three photos whose replies arrive as
                // r1, r2, r3 produce image "r1", then "r1,r2", then "r1,r2,r3". At the third reply
                // cishu equals 3, so the request is sent. Parts are joined in arrival order.
                case 101:
                    String re = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "num：===========================", num);
                    if (cishu == 0) {
                        image = re;
                    } else {
                        image += "," + re;
                    }
                    cishu++;

                    if (cishu == imglist.size()) {
                        // Same argument shape as the other update calls: record id, field name,
                        // value.
                        String[] s = {media_id, "qualifications", image};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s);
                        UserThread_01215 user = new UserThread_01215("meiti_mod_info", s, handler);
                        Thread thread = new Thread(user.runnable);
                        thread.start();
                        // The progress dialog is closed as soon as the update thread starts, not
                        // when its reply arrives.
                        if (pdialog != null) {
                            pdialog.dismiss();
                        }
                    }
                    break;
                case 152:

                    String re2 = (String) msg.obj;
                    if (re2.contains("sussess")) {
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Only a reply containing "success" gives feedback and closes the screen; any
                // other reply is ignored without a toast.
                case 202:
                    String s = (String) msg.obj;
                    if (s.contains("success")) {
                        Toast.makeText(Meitiguanli_zizhi_01215.this, "提交成功，请等待审核！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
            }
        }
    };

    String label_1;
    String label_2;
    String intro_1;
    private String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    String sh1 = "Default";
    String sh2 = "Default";
    String sh3 = "Default";

    private DisplayImageOptions options;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        // The 200, 200 size matches the sizes passed to processBitmapNet throughout, so every
        // preview is produced at that size.
        m_imageWork = new ImageResizer(this, 200, 200);
        setContentView(R.layout.meitiguanli_zizhi_01215);

        mContext = this;
        intent = getIntent();

        media_id = intent.getStringExtra("media_id");


        // Memory and disc caching with RGB_565, which stores two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        // 基本信息
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        tijiao = (TextView) findViewById(R.id.tijiao);
        tijiao.setOnClickListener(this);

        noScrollgridview = (MyGridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(this);

        noScrollgridview.setAdapter(adapter);
        // Cells below imglist.size() are photos and open the reorder/delete popup. At four photos
        // every cell is a photo. Otherwise the tapped cell is the trailing add cell, which clears
        // isxiancheng so the picked image is appended to the grid. Example: with two photos,
        // positions 0 and 1 open the popup and position 2 opens the picker.
        noScrollgridview.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                if (imglist.size() > position && imglist.size() != 4) {
                    showPopupspWindow_rp(position, back);

                } else if (imglist.size() == 4) {
                    showPopupspWindow_rp(position, back);
                } else {
                    isxiancheng = false;
                    pickIcon(0);
                }

            }
        });

        // Queues the province load so parsing starts after onCreate returns, on the worker thread
        // the handler creates.
        handler.sendEmptyMessage(MSG_LOAD_DATA);

    }


    /**
     * pos indexes imglist, and parent only anchors the popup. The first action moves the photo to
     * the front: [a, b, c] with pos 2 becomes [c, a, b]. The delete action removes the entry. Both
     * refresh the grid before closing the popup.
     */
    public void showPopupspWindow_rp(final int pos, View parent) {
        // 利用layoutInflater获得View
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.selectimg_01152, null);

        CheckedTextView oneimg_1 = (CheckedTextView) view.findViewById(R.id.oneimg);

        CheckedTextView quxiao_1 = (CheckedTextView) view.findViewById(R.id.deleteimg);
        oneimg_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String img = imglist.get(pos);
                imglist.remove(pos);
                imglist.add(0, img);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();

            }
        });
        quxiao_1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                imglist.remove(pos);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });


        TextView exit = (TextView) view.findViewById(R.id.quxiao);
        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

        // Focusable with a non-null background drawable, which is what makes touches outside the
        // popup dismiss it.
        popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 设置好参数之后再show
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
     * Renders imglist as grid cells. getCount returns size + 1 for the trailing add cell until
     * four photos are present, then exactly 4 with no add cell. Example: 3 photos give 4 cells
     * with the last one "add", and 4 photos also give 4 cells, all photos.
     */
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

        @Override
        public int getCount() {
            if (imglist.size() == 4) {
                return 4;
            }
            return (imglist.size() + 1);
        }

        @Override
        public Object getItem(int arg0) {
            // getItem and getItemId return placeholders; the click listener works from the
            // position alone.
            return null;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public long getItemId(int arg0) {

            return 0;
        }

        public class ViewHolder {

            public ImageView image;
            public TextView item_del_image;
        }

        public void update() {
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // A fresh view is inflated on every call and convertView is ignored, so each bind
            // decodes the bitmap again through m_imageWork.
            convertView = inflater.inflate(
                    R.layout.item_published_grida_01152, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_grida_image);
            holder.item_del_image = (TextView) convertView
                    .findViewById(R.id.item_del_image);
            convertView.setTag(holder);

            // The cell just past the last photo is the add button; it only exists while getCount
            // returned size + 1.
            if (position == imglist.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.mipmap.album_icon_add));
                holder.item_del_image.setVisibility(View.GONE);
            } else {
                // Both branches hide the delete badge, so removal happens only through the popup.
                if (position == 0) {
                    holder.item_del_image.setVisibility(View.GONE);
                } else {
                    holder.item_del_image.setVisibility(View.GONE);
                }

                holder.image
                        .setImageBitmap(m_imageWork.processBitmapNet(imglist.get(position), 200, 200));

            }

            return convertView;
        }

    }


    /**
     * Builds a crop destination as a file URI in the Boxing cache directory, named by the current
     * millisecond time plus ".png". Without that directory it shows the storage message and does
     * not open the picker. type is passed to BoxingUcrop.
     */
    public void pickIcon(int type) {

        /**
         * 自定义裁剪
         */
        String cacheDirPath = BoxingFileHelper.getCacheDir(this);
        if (TextUtils.isEmpty(cacheDirPath)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheDirPath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCropOption option = new BoxingCropOption(destUri);
        BoxingCrop.getInstance().init(new BoxingUcrop(type));

        // Single-image mode with a camera tile, cropping to destUri. The result returns to
        // onActivityResult under REQUEST_CODE.
        Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_boxing_camera_white)
                .withCropOption(option).withMediaPlaceHolderRes(R.drawable.moren)).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    @Override
    public void onClick(View arg0) {
        int id = arg0.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();
        } else if (id == R.id.tijiao) {
            // An empty grid blocks submission.
            if (imglist.size() == 0) {
                Toast.makeText(this, "认证照片信息不能为空", Toast.LENGTH_SHORT).show();
            } else {
                pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");
                // Resets the reply counter and the accumulated string before uploading, so case
                // 101 builds the value from this submit only.
                cishu = 0;
                image = "";
                joboic = jobp.split(",");
                // Starts one compress-and-upload per non-empty path. Each reply arrives on handler
                // as case 101, where the count is compared against imglist.size().
                for (int i = 0; i < imglist.size(); i++) {
                    if (!imglist.get(i).equals("")) {
                        LogDetect.send(LogDetect.DataType.specialType, "01150 pic=====&&&&&&&======:", imglist.get(i));
                        UploadLubanHelper.uplaodCompressPictures(Meitiguanli_zizhi_01215.this, imglist.get(i), handler);

                    }
                }
            }
        }
    }


    /**
     * The selected address is the plain concatenation of province, city and area names; the area
     * part may be the empty placeholder added in initJsonData. It is sent as "address" for the
     * logged-in account id.
     */
    private void showPickerView() {   // 弹出城市选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2)
                        .get(options3);
                city_text.setText(tx);
                String s[] = {MyAccountModel.getInstance().getLoginBean().getId(), "address", tx};
                LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s);
                UserThread_01215 user = new UserThread_01215("myziliao_mod2", s, handler);
                Thread thread = new Thread(user.runnable);
                thread.start();
            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Uses whatever lists the fields hold at this moment; before initJsonData publishes, they
        // are the empty initial lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        pvOptions.show();

    }

    /**
     * Runs on mThread. It builds fresh lists locally and assigns the fields only inside
     * handler.post, so the picker fields change on the main thread. The MSG_LOAD_SUCCESS message
     * is queued after that runnable, so it is handled after the fields are replaced.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // City names and area lists are added in the same loop, which keeps index c aligned
            // between the second and third levels.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串，保持三级选项长度一致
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
            parsed2Items.add(CityList);

            /**
             * 添加地区数据
             */
            parsed3Items.add(Province_AreaList);
        }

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
     * Decodes each element of the JSON array with Gson into a JsonBean. On any exception it sends
     * MSG_LOAD_FAILED and returns the beans decoded so far. An empty input string fails in the
     * JSONArray constructor and yields an empty list.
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
     * Concatenates the asset's lines without line breaks, which is harmless for JSON. On an
     * IOException it returns whatever was read, possibly an empty string. The reader is closed in
     * finally.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * num picks the list: 3 gives heights 120 to 219 (100 rows), 4 gives twelve constellation
     * names, and 8 gives weights 40 to 199 (160 rows). Any other value leaves the picker empty.
     * Preselection happens after setData: index 50 shows 170, index 5 the sixth name, and index 10
     * shows 50.
     */
    public void sharePopupWindow(final int num, View parent) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popview_mod_info_01152, null);
        PickView pv = (PickView) view.findViewById(R.id.minute_pv);
        List<String> list = new ArrayList<String>();

        switch (num) {
            case 3://身高120-219

                for (int i = 120; i < 220; i++) {
                    list.add(i + "");
                }
                break;
            case 4://星座
                list.add("摩羯座");
                list.add("水瓶座");
                list.add("双鱼座");
                list.add("白羊座");
                list.add("金牛座");
                list.add("双子座");
                list.add("巨蟹座");
                list.add("狮子座");
                list.add("处女座");
                list.add("天秤座");
                list.add("天蝎座");
                list.add("射手座");
                break;
            case 8://体重40-199
                for (int i = 40; i < 200; i++) {
                    list.add(i + "");
                }
                break;
        }

        pv.setData(list);
        if (num == 3)//身高
            pv.setSelected(50);
        else if (num == 4)//星座
            pv.setSelected(5);
        else if (num == 8)//体重
            pv.setSelected(10);

        // Only records the scrolled value; nothing is sent until the confirm button is pressed.
        pv.setOnSelectListener(new onSelectListener() {


            @Override
            public void onSelect(String text) {
                if (num == 3) {
                    share_3 = text;
                } else if (num == 4) {
                    share_4 = text;
                } else if (num == 8) {
                    share_8 = text;
                } else if (num == 20) {
                    share_1 = text;   //性别
                }
            }
        });


        TextView yes = (TextView) view.findViewById(R.id.tv_sure);

        // Confirm shows the chosen value and sends it under "stature", "constellation" or "weight"
        // for the logged-in account through "myziliao_mod2". The reply comes back to handler.
        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 3) {
                    height_text.setText(share_3);
                    String s1[] = {MyAccountModel.getInstance().getLoginBean().getId(), "stature", share_3};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s1);
                    UserThread_01215 user1 = new UserThread_01215("myziliao_mod2", s1, handler);
                    Thread thread1 = new Thread(user1.runnable);
                    thread1.start();
                } else if (num == 4) {
                    xingzuo_text.setText(share_4);
                    String s3[] = {MyAccountModel.getInstance().getLoginBean().getId(), "constellation", share_4};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s3);
                    UserThread_01215 user3 = new UserThread_01215("myziliao_mod2", s3, handler);
                    Thread thread3 = new Thread(user3.runnable);
                    thread3.start();
                } else if (num == 8) {
                    weight_text.setText(share_8);
                    String s8[] = {MyAccountModel.getInstance().getLoginBean().getId(), "weight", share_8};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s8);
                    UserThread_01215 user8 = new UserThread_01215("myziliao_mod2", s8, handler);
                    Thread thread8 = new Thread(user8.runnable);
                    thread8.start();
                }
                popup.dismiss();
            }
        });

        // Each call replaces the popup field, so dismissal inside the confirm listener refers to
        // the most recently shown popup.
        popup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the window to 0.4 while the picker is visible.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 设置好参数之后再show
        popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                // Restores full opacity on dismiss and also sets FLAG_DIM_BEHIND on the activity
                // window.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Generic image chooser started with request code 3; a RESULT_OK reply for it is handled by
     * the non-camera branch of onActivityResult.
     */
    private void xiangce() {
        Intent it = new Intent();
        it.setType("image/*");
        it.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(it, 3);

    }

    String mImagePath = "";

    /**
     * Three routes. A camera result previews and uploads at once. Any other RESULT_OK reply is
     * read as a Boxing result. Result codes 201 and 205 carry edited profile text regardless of
     * requestCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            String path;
            // Camera apps may return no data when EXTRA_OUTPUT was given, so the path stored by
            // takePhoto is used in that case.
            if (data == null || data.getData() == null) {
                path = mImagePath;
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            } else {
                LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
                path = data.getData().getEncodedPath();
            }


            // Marks that later picker results belong to the single preview rather than the grid.
            isxiancheng = true;


            Integer h = 200;
            Integer w = 200;
            xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, w, h));

            pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");

            UploadLubanHelper.uplaodCompressPictures(this, path, handler);
        } else if (resultCode == RESULT_OK) {
            String path;
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            BaseMedia media = medias.get(0);
            Boxing.getResult(data);
            BaseMedia img = medias.get(0);   // 返回的内容
            if (requestCode == COMPRESS_REQUEST_CODE || requestCode == REQUEST_CODE) {
                path = (media instanceof ImageMedia) ? ((ImageMedia) media).getThumbnailPath() : media.getPath();
                Log.e("ggggg", path);
                LogDetect.send(LogDetect.DataType.specialType, "--path--a:--", path);
                Integer h = 200;
                Integer w = 200;

                // In preview mode the image replaces xczhaipianup, and it is uploaded immediately
                // only for REQUEST_CODE. Otherwise it is appended to the grid and waits for the
                // submit button.
                if (isxiancheng) {
                    xczhaipianup.setImageBitmap(m_imageWork.processBitmapNet(path, w, h));
                    if (requestCode == REQUEST_CODE) {
                        pdialog = ProgressDialog.show(this, "上传中...", "请您耐心等待！");

                        UploadLubanHelper.uplaodCompressPictures(this, path, handler);
                    }
                } else {
                    imglist.add(path);
                    adapter.notifyDataSetChanged();
                }

                ArrayList<BaseMedia> photos = null;

                if (requestCode == COMPRESS_REQUEST_CODE) {
                    photos = new ArrayList<>(1);
                    if (!(media instanceof ImageMedia)) {
                        return;
                    }
                }

            }

        }
        // 201 carries a nickname under "nicheng" and 205 a signature under "signature". The
        // nickname label changes only for a non-empty value, but the update is sent even when
        // empty. The signature is shown and sent only when non-empty.
        if (resultCode == 205 || resultCode == 201) {
            switch (resultCode) {
                case 201://判断返回的哪个值  昵称部分
                    LogDetect.send(LogDetect.DataType.specialType, "昵称部分===01150====", "回到编辑资料页面201");
                    nicheng_1 = data.getExtras().getString("nicheng");
                    LogDetect.send(LogDetect.DataType.specialType, "昵称：", nicheng_1);
                    if (!nicheng_1.equals("")) {
                        nickname_text.setText(nicheng_1);
                    }

                    String[] ss = {MyAccountModel.getInstance().getLoginBean().getId(), "nickname", nicheng_1};
                    LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", ss);
                    UserThread_01215 user = new UserThread_01215("myziliao_mod2", ss, handler);
                    Thread thread = new Thread(user.runnable);
                    thread.start();

                    break;
                case 205:  //个性签名部分
                    LogDetect.send(LogDetect.DataType.specialType, "个性签名部分===01150====", "回到编辑资料页面203");
                    signature_1 = data.getStringExtra("signature");
                    LogDetect.send(LogDetect.DataType.specialType, "个性签名部分——01150()", signature_1);
                    if (!signature_1.equals("")) {
                        personality_text.setText(signature_1);
                        String s[] = {MyAccountModel.getInstance().getLoginBean().getId(), "personal_introduction", signature_1};
                        LogDetect.send(LogDetect.DataType.specialType, "cishu：===========================", s);
                        UserThread_01215 user1 = new UserThread_01215("myziliao_mod2", s, handler);
                        Thread thread1 = new Thread(user1.runnable);
                        thread1.start();
                    }
                    break;
            }
        }
    }

    /**
     * Resolves the chosen content URI to a file path through the MediaStore DATA column. If that
     * column is null, it takes the document id, splits it on ":" and uses the second part as the
     * image _ID for a second query. Example: "image:42" queries _ID 42. The path goes through
     * compressPic, and the result lands in the slot chosen by tu.
     */
    protected void upimg(Intent data) {//上传图片
        LogDetect.send(LogDetect.DataType.basicType, "01162", "进入相册上传图片方法");
        String name = "";
        String imgpath = null;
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
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            imgpath = cursor.getString(columnIndex);
            if (imgpath == null) {
                Uri mImageCaptureUri = photoUri;
                //Uri转换为String类型
                String wholeID = DocumentsContract.getDocumentId(mImageCaptureUri);
                //分割
                String[] ids = wholeID.split(":");
                imgpath = ids[1];
                //获取MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String sel = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = new String[]{imgpath};
                Cursor cursor1 = getContentResolver().query(uri, pojo, sel, selectionArgs, null);
                cursor1.moveToFirst();
                int idx = cursor1.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                imgpath = cursor1.getString(idx);
            }
            name = compressPic(imgpath);
        } else {
            // Without a cursor, the encoded path of the URI itself is used as the file path.
            imgpath = data.getData().getEncodedPath();
            name = compressPic(imgpath);
        }


        if (tu.equals("1")) {
            tupian1 = name;
            tu1.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));

        } else if (tu.equals("2")) {
            tupian2 = name;
            tu2.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("3")) {
            tupian3 = name;
            tu3.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("4")) {
            tupian4 = name;
            tu4.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("5")) {
            tupian5 = name;
            tu5.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("6")) {
            tupian6 = name;
            tu6.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("7")) {
            tupian7 = name;
            tu7.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        } else if (tu.equals("8")) {
            tupian8 = name;
            tu8.setImageBitmap(m_imageWork.processBitmapNet(name, 200, 200));
        }
    }

    /**
     * Files of 204800 bytes or less are returned untouched. Larger files are decoded at
     * inSampleSize 4, which divides each side by 4: a 4000x3000 image becomes 1000x750, a
     * sixteenth of the pixels. The result is written as JPEG at quality 80.
     */
    private String compressPic(String path) {
        File file = new File(path);
        if (file.length() > 1024 * 200) {  //大于200KB
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);//调用创建图片函数
            options.inJustDecodeBounds = false;
            options.inSampleSize = 4;//图片是source源图片的大小的1/4
            bitmap = BitmapFactory.decodeFile(path, options);
            try {
                FileOutputStream fos;
                // 外部存储根目录已有同名文件时覆盖原文件，否则写到外部存储根目录
                if (new File(Environment.getExternalStorageDirectory() + "/" + file.getName()).exists()) {
                    fos = new FileOutputStream(file);
                } else {
                    path = Environment.getExternalStorageDirectory() + "/" + file.getName();
                    fos = new FileOutputStream(new File(path));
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
                // Recycles the decoded bitmap once written; bitmap is null if FileOutputStream
                // creation fails before decoding is used.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    System.gc();
                }
            }
        }
        return path;
    }


    /**
     * Does nothing unless external storage is mounted. The photo file is named yyyyMMddHHmmss.jpg
     * in the app's pictures directory. From API 23 a MediaStore row with that DATA path is
     * inserted and its content URI is handed to the camera; earlier versions pass a file URI.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            String s = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            File file = new File(path, "/" + s + ".jpg");
            Uri imageFileUri;
            if (Build.VERSION.SDK_INT >= 23) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                imageFileUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imageFileUri = Uri.fromFile(file);
            }

            // Stored so onActivityResult can find the photo when the camera returns no data.
            mImagePath = file.getAbsolutePath();
            LogDetect.send(LogDetect.DataType.specialType, "mImagePath: ", mImagePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动照相
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);      // 指定存储路径，
            startActivityForResult(intent, TAKE_PICTURE);
        }

    }


}
