/*
 * Hosts a two-page screen whose ViewPager shows a city fragment and a follow fragment, and keeps
 * the two tab labels' colours in step with the selected page through updateImage. initData reads
 * the incoming "id" extra and loads province, city and area names from the assets file
 * province.json into three index-aligned lists. showPickerView offers those lists as a picker;
 * picking a city shows it in the city label and posts an UpdateTuijianPageDataMessageEvent05
 * carrying the city name over EventBus. One onClick routes taps to search, to the upload screen
 * after a login check, and to a share panel built from the stored login.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent05;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_01196;
import com.net.weishibao.redirect.resolverA.getset.Bean_weidianying_01196;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.interface4.Second_class_adapter_01196;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_perfect_info_01196;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin_weidianying;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.GetPathFromUri;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.HttpTool;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.IUploadSchedule;
import com.net.weishibao.redirect.resolverB.interface4.shortvideo.UploadTaskInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Implements View.OnClickListener itself, so every view that initView registers with this shares
 * the one switch in onClick.
 */
public class Activiti_weidianying_01196 extends BaseActivity implements View.OnClickListener {
    /**
     * tx holds the city name from the last picker selection and is the payload of the posted
     * event; tx1 holds the matching area name.
     */
    private String tx;
    private String tx1;
    /**
     * Starts as an empty string; initData replaces it with the "id" intent extra, which is null
     * when the extra is absent, and initView hands the current value to both fragments.
     */
    private String id = "";
    private TextView live_video;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.recommend:
                // Posts the event with an empty string before moving to the first page; the picker
                // posts the same event type with a city name instead.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent05(""));
                updateImage(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.ll_city:
                // The picker reads options1Items and options2Items, so it relies on initJsonData
                // having filled them during initData.
                showPickerView();
                break;

            case R.id.perfect_info:
                // The upload screen opens only from checkLogin's callback; the Intent is kept in
                // the intent field rather than a local.
                LoginUtil.checkLogin(Activiti_weidianying_01196.this, () -> {
                    intent = new Intent();
                    intent.setClass(Activiti_weidianying_01196.this, Activity_shangchuanshipin_weidianying.class);
                    startActivity(intent);
                });
                break;
            case R.id.search: {
                edit_text.getText().toString();
                Intent intent = new Intent(Activiti_weidianying_01196.this, Weizixun_search_Zong_01198.class);
                // Sends the current search text together with a fixed pindao_id of "5"; the same
                // "5" appears among the arguments of the background requests below.
                intent.putExtra("search_content", edit_text.getText().toString());
                intent.putExtra("pindao_id", "5");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Request code that ties MediaStore's chooser to the check in onActivityResult.
     */
    private static final int REQUEST_CODE = 9600;
    private String videoPath;
    private TextView linear_shangchuan;
    private LinearLayout perfect_info;
    private LinearLayout lin_sousuo;
    private void MediaStore() {
        LogDetect.send(LogDetect.DataType.specialType, "上传视频--01196--MediaStore()", "1111111");
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("video/*");
        }
        startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogDetect.send(LogDetect.DataType.specialType, "上传视频--01196--onActivityResult()", "22222222");
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and null data are ignored, so no screen
        // opens. Otherwise GetPathFromUri turns the returned URI into a file path, which is passed
        // to the info screen as "Urlid".
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    videoPath = GetPathFromUri.getPath(this, data.getData());
                    Intent intent = new Intent();
                    intent.setClass(this, Activity_perfect_info_01196.class);
                    intent.putExtra("Urlid", videoPath);
                    LogDetect.send(LogDetect.DataType.specialType, "上传视频--01196--onActivityResult()3333333", videoPath);
                    startActivity(intent);
                }
            }
        }
    }

    private Intent intent;
    private ViewPager mViewPager;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private RelativeLayout back;
    List<Bean_weidianying_01196> list_dingbu;
    private EditText edit_text;
    private LinearLayout lin_city;
    private ArrayList<Fragment> fragments;
    private ListView listview;
    private Second_class_adapter_01196 adapter1;
    private LinearLayout lin_daohang;
    private ImageView sousuo;
    private LinearLayout ll_weidianyin_model;
    private TextView text_tuijian;
    private TextView text_guanzhu;
    private PopupWindow popupWindow;

    private void doUpload(String path) {
        Log.e("TAG", "正在上传： " + path);
        HttpTool.UploadFileThread("http://203.0.113.10:5080/Red5ChatRoom/fileupload", path, schedule);
    }

    private String typecates = "";
    /**
     * Upload progress callback: status -1 prints an error, 1 prints the task info, 2 prints the
     * finished file's mFileFullPath, and any other status is ignored; results go only to standard
     * output.
     */
    IUploadSchedule schedule = new IUploadSchedule() {
        @Override
        public void OnSchedule(int nStatus, int nCode, UploadTaskInfo taskInfo) {
            switch (nStatus) {
                case -1:
                    System.out.println("错误！");
                    break;
                case 1:
                    System.out.println(taskInfo.toString());
                    break;
                case 2:
                    String url = taskInfo.mFileFullPath;
                    System.out.println("完成！ URL:【" + url + "】");
                    break;
            }
        }
    };
    private ArrayList<Bean_01196> list1 = new ArrayList<>();
    private ArrayList<Bean_01196> list = new ArrayList<>();
    private int show_hide = 0;
    private ProgressDialog waitingDialog;

    /**
     * Binds the views, registers this activity as the click listener for the tabs, city row, back,
     * upload and search views, and builds the two-page pager.
     */
    @Override
    public void initView() {
        live_video =  findViewById(R.id.city);
        text_tuijian =  findViewById(R.id.recommend);
        text_tuijian.setOnClickListener(this);
        text_guanzhu =  findViewById(R.id.attention);
        text_guanzhu.setOnClickListener(this);
        lin_city =  findViewById(R.id.ll_city);
        lin_city.setOnClickListener(this);
        back =  findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        linear_shangchuan =  findViewById(R.id.linear_shangchuan);
        perfect_info =  findViewById(R.id.perfect_info);
        perfect_info.setOnClickListener(this);
        lin_sousuo =  findViewById(R.id.lin_sousuo);
        sousuo =  findViewById(R.id.search);
        sousuo.setOnClickListener(this);
        lin_daohang =  findViewById(R.id.lin_daohang);
        edit_text =  findViewById(R.id.edit_text);

        ImageView fenxiang = findViewById(R.id.fenxiang);
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share panel is anchored to the back view, not to the share icon that was
                // tapped.
                showPopupspWindow_fenxiang(back);
            }
        });


        mViewPager =  findViewById(R.id.vpager_four);
        fragments = new ArrayList<>();
        WYY_Fragment_city wyy_fragment_city = WYY_Fragment_city.newInstance(id);
        WYY_Fragment_guanzhu wyy_fragment_guanzhu = WYY_Fragment_guanzhu.newInstance(id);
        // List order matters: index 0 is the city page and index 1 the follow page, which match
        // the positions updateImage colours.
        fragments.add(wyy_fragment_city);
        fragments.add(wyy_fragment_guanzhu);

        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls updateImage on every page change, so swiping recolours the tabs the same
                // way tapping them does.
                updateImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Adapter that loads each page's String image URL with Picasso and reports item taps to
        // listener.
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(this, listener) {

            @Override
            public void loadImage(ImageView imageView, int position, String data) {
                Picasso.with(Activiti_weidianying_01196.this).load(data).into(imageView);
            }

            @Override
            public void setSubTitle(TextView titleTextView, int position, String data) {

            }
        };
    }

    /**
     * Resets all three labels to black, then colours the recommend label blue for position 0 and
     * the attention label blue for any other position. For example, position 1 leaves recommend
     * and the city label black and turns attention blue.
     */
    private void updateImage(int position) {
        live_video.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        if (position == 0){
            text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }else {
            text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // id must be read before the assets are parsed; initJsonData runs synchronously here on
        // the calling thread.
        id = getIntent().getStringExtra("id");
        initJsonData();
    }

    private Thread mThread;

    private void initView1() {
    }

    private void showDialog() {
        // Builds a new indeterminate ProgressDialog on every call; setCancelable(true) lets the
        // back key dismiss it.
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setMessage("用力加载中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    /**
     * Each request helper builds a UserThread_01196 from a request name, a String argument array
     * and this activity's handler, then runs its runnable on a new Thread so the work stays off
     * the main thread.
     */
    private void initHttp_zhongjianshipin() {
        // Takes the logged-in user's id from MyAccountModel, so a login bean must already exist.
        String id = MyAccountModel.getInstance().getLoginBean().getId();
        String[] data = {id, "5", "视频"};

        UserThread_01196 user = new UserThread_01196("zhongjianshipin", data, handler);
        new Thread(user.runnable).start();
    }

    private void search_carousel_figure() {
        // The waiting dialog is shown before the request thread starts.
        showDialog();
        String[] strings = {"", "0", "5", "0", "0", ""};
        UserThread_01196 user = new UserThread_01196("search_carousel_figure", strings, handler);
        new Thread(user.runnable).start();
    }


    private void second_class() {
        String id = MyAccountModel.getInstance().getLoginBean().getId();
        String[] sstr = {id, "5"};
        UserThread_01196 user = new UserThread_01196("second_class", sstr, handler);
        new Thread(user.runnable).start();

    }

    private void weidianyingshuju() {
        String[] sstr = {"5"};
        UserThread_01196 user = new UserThread_01196("weidianyingshuju", sstr, handler);
        new Thread(user.runnable).start();
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {

        @Override
        public void onItemClick(int position, String data) {
        }
    };

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /**
     * Builds one image URL per bean, in list order. For example, "a.jpg" becomes
     * HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg", while any value that already contains
     * "http" is kept unchanged.
     */
    private List<String> initImages(ArrayList<Bean_01196> list) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // contains matches "http" anywhere in the value, not only at its start.
            if ((list.get(i).getAd_pic().contains("http"))) {
                data.add(list.get(i).getAd_pic());
            } else {
                data.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(i).getAd_pic());
            }
        }
        return data;
    }

    /**
     * listview高度 ,减少套一层view的麻烦
     */
    public void setListViewHeight(ListView listView) {
        // Without an adapter the height is left unchanged.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter create a fresh view for each item,
            // which is measured and then discarded.
            View listItem = listAdapter.getView(i, null, listView);
            // The raw value 1 encodes MeasureSpec mode UNSPECIFIED, so each item reports its
            // natural size unconstrained by the list.
            listItem.measure(1, 1);  //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Total = item heights + one divider between each pair of items + top and bottom padding.
        // For example, three 100px items, a 2px divider and 10px padding on each side give 300 + 4
        // + 20 = 324.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1))
                + (listView.getPaddingTop() + listView.getPaddingBottom());
        listView.setLayoutParams(params);
    }

    /**
     * Applies the same black reset as updateImage but highlights no label.
     */
    public void setColor() {
        live_video.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
    }

    /**
     * 分享弹出框
     *
     * @param v 弹出框的锚点视图
     */
    public void showPopupspWindow_fenxiang(View v) {
        // Reads the login stored by SPUtil; the share text starts with its nickname and the share
        // URL carries its id as userid and its user_id as pid.
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);//取得登陆处理类对象
        ShareUtils shareTool = new ShareUtils(this, this);
        shareTool.setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id())
                .showShare(v);
    }


    /**
     * Index-aligned picker data: options1Items.get(i) is province i, options2Items.get(i) holds
     * its city names, and options3Items.get(i).get(c) holds the area names of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options2Items.get(options1).get(options2);
                // initJsonData gives every city at least one area entry, an empty string when none
                // exist, so index 0 always exists in this list.
                tx1 = options3Items.get(options1).get(options2).get(options3);
                live_video.setText(tx);

                String tx = options1Items.get(options1).getPickerViewText();

                String str = options2Items.get(options1).get(options2);
                // Uses the field tx set above, the city name, because the local tx declared just
                // before shadows it with the province name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent05(Activiti_weidianying_01196.this.tx));
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // Only the province and city lists are given to the picker, so it shows two columns.
        pvOptions.setPicker(options1Items, options2Items);//两级选择器
        pvOptions.show();
    }


    /**
     * Reads province.json, parses it into JsonBean provinces and derives the city and area lists
     * from them; a missing or invalid file leaves all three lists empty.
     */
    private void initJsonData() {//解析数据
        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // options1Items is replaced, but options2Items and options3Items are appended to, so all
        // three stay aligned only when this runs once. For example, a province with cities A
        // (areas x, y) and B (no areas) adds ["A","B"] and [["x","y"],[""]].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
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
        // Sent after the loops finish, even when parseData returned an empty list.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson, keeping array order.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the following
                // toString then throws, which ends the loop but keeps the entities parsed so far.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an empty input string, returns the partial or empty list
            // after sending MSG_LOAD_FAILED.
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Returns the whole asset file as one string, or whatever was read before an IOException such
     * as a missing file.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // readLine drops line terminators, so lines are joined with no separator; JSON allows
            // no raw line breaks inside strings, so the joined text parses the same way.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    @Override
    public int getLayoutId() {
        // Layout for this screen; it must contain every id looked up in initView, or findViewById
        // returns null and the following setOnClickListener calls fail.
        return R.layout.activity_weidianying_01196;
    }

}
