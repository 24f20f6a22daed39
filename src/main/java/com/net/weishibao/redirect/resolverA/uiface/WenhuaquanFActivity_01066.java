/*
 * Runs a two-page screen (Whq_Fragment_city at index 0 and Whq_Fragment_guanzhu at index 1, both
 * created with the "id" extra) with two text tabs, a search button, a login-gated share button and
 * a province/city picker. initView reads the assets file province.json into three index-aligned
 * nested lists that feed the picker. Picking a city writes it to the city label and posts it in an
 * UpdateTuijianPageDataMessageEvent01 over EventBus; tapping tuijiant posts the same event with an
 * empty string. Swipes and tab taps both go through updateImage to recolor the tab labels.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.bdvideo.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent01;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class WenhuaquanFActivity_01066 extends BaseActivity implements View.OnClickListener {
    public static final int GPS_TURN_ON_REQUEST_CODE = 10001;
    private Thread mThread;
    private RelativeLayout back;
    private ViewPager mViewPager;
    private TextView chengshit, lin_city_text, guanzhut, tuijiant;
    private ArrayList<Fragment> fragments;
    private ImageView whqsearchimg, whqshareimg;
    private EditText edit_text;
    private LinearLayout chengshil;
    private String id = "";
    private PopupWindow popupWindow;
    private String selectedCity;
    private String selectedArea;
    /**
     * The handler only acts on MSG_LOAD_DATA. MSG_LOAD_SUCCESS and MSG_LOAD_FAILED are sent by
     * initJsonData and parseData but fall through its switch.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, so
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check lets at most one parse thread start, however often
                    // MSG_LOAD_DATA arrives.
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

            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Replaces the "" default. It becomes null if the intent has no "id" extra, and this value
        // is passed to both fragments.
        id = this.getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        edit_text = (EditText) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);
        chengshil = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.chengshil);
        chengshil.setOnClickListener(this);
        chengshit = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.chengshit);
        // Looks up the same id as chengshit, so both fields point at one TextView. The picker's
        // blue city text and updateImage's black reset act on the same label.
        lin_city_text = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.chengshit);
        tuijiant = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tuijiant);
        tuijiant.setOnClickListener(this);
        guanzhut = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.guanzhut);
        guanzhut.setOnClickListener(this);
        whqsearchimg = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.whqsearchimg);
        whqsearchimg.setOnClickListener(this);
        whqshareimg = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.whqshareimg);
        whqshareimg.setOnClickListener(this);
        // Parses province.json on the calling thread, before the pager is built, so the picker
        // lists are full before any click can reach showPickerView.
        initJsonData();

        mViewPager = (ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vpager_four);
        fragments = new ArrayList<Fragment>();
        Whq_Fragment_city fragment_city = Whq_Fragment_city.newInstance(id);
        Whq_Fragment_guanzhu fragment_guanzhu = Whq_Fragment_guanzhu.newInstance(id);
        fragments.add(fragment_city);
        fragments.add(fragment_guanzhu);
        // Page order here fixes the indexes used by updateImage and onClick: 0 is the city
        // fragment and 1 is the follow fragment.
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                updateImage(arg0);
            }
        });

    }

    /**
     * Sets all three labels black, then makes one blue: tuijiant for index 0 and guanzhut for any
     * other index. chengshit ends black on every call, so a city highlight from the picker is
     * cleared on the next page change.
     */
    private void updateImage(int index) {
        chengshit.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        guanzhut.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        tuijiant.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        if (index == 0) {
            tuijiant.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            guanzhut.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.net.weishibao.redirect.resolverD.interface4.R.id.guanzhut:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.tuijiant:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Subscribers get an empty string here and the city name from the picker, so an
                // empty value marks this tab tap.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent01(""));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.whqsearchimg:
                Intent it3071 = new Intent(WenhuaquanFActivity_01066.this, Weizixun_search_Zong_01198.class);
                it3071.putExtra("search_content", edit_text.getText().toString());
                // The search text comes from the edit box, and the channel id is always the fixed
                // string "1".
                it3071.putExtra("pindao_id", "1");
                startActivity(it3071);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.whqshareimg:
                // The share popup opens only from the callback passed to LoginUtil.checkLogin.
                LoginUtil.checkLogin(WenhuaquanFActivity_01066.this, () -> {
                    showPopupspWindow_fenxiang(whqshareimg);
                });
                break;
            case R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.chengshil:
                showPickerView();
                break;
        }
    }


    public void showPopupspWindow_fenxiang(View view) {
        // Builds the share from the stored login: its nickname starts the text, its photo is the
        // image, and its id and user_id become the userid and pid query parameters of the register
        // URL.
        LoginBean login = SPUtil.getLogin(WenhuaquanFActivity_01066.this, SPUtil.UserLogin);
        new ShareUtils(this, this)
                .setTitle(getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.title_register))
                .setText(login.getNickname() + getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.text_register))
                .setShareImage(login.getUser_photo())
                .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + login.getId() + "&pid=" + login.getUser_id())
                .showShare(view);
    }

    /**
     * 三级联动效果
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: entry i holds the city names of province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Entry [i][c] holds the area names of city c in province i; every city has at least one
     * entry.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedCity = options2Items.get(options1).get(option2);
                // Because each city's area list is never empty, the area index 0 always exists for
                // any chosen city.
                selectedArea = options3Items.get(options1).get(option2).get(options3);
                //选中城市
                lin_city_text.setText(selectedCity);
                lin_city_text.setTextColor(WenhuaquanFActivity_01066.this.getResources().getColor(com.wsb.common.R.color.colorBlue1));
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent01(selectedCity));
            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setTextColorCenter(Color.BLACK)//中心字体颜色
                .setContentTextSize(20)
                .build();

        // Only provinces and cities are given to the picker, so it shows two levels and
        // options3Items is read only in the select callback.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();


    }

    /**
     * Fills the three picker lists from the asset file and then signals MSG_LOAD_SUCCESS.
     * options1Items is replaced, but options2Items and options3Items are appended to, so the three
     * stay aligned only if this runs once per activity.
     */
    private void initJsonData() {//解析数据

        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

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
                    // Example: a city whose area is null or empty gets the list [""]. With two
                    // such cities, Province_AreaList has two entries, matching the two names in
                    // CityList.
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
     * Converts each element of a JSON array into a JsonBean with Gson. On any exception it prints
     * the trace, sends MSG_LOAD_FAILED and returns the beans parsed so far. An empty or malformed
     * input makes the JSONArray constructor throw, so the result is an empty list and initJsonData
     * adds no provinces.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();


            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object. toString then
                // throws a NullPointerException, which the catch handles, ending the loop at that
                // element.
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
     * Reads an asset file line by line and joins the lines with no separators. On an IOException
     * it returns whatever was read before the failure.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            // The try-with-resources closes the reader again after this; a second close of a
            // BufferedReader does nothing.
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDestroy() {
        // Swaps in the view_null layout before the base onDestroy runs, then drops the view
        // references held in fields.
        setContentView(com.net.weishibao.redirect.resolverD.interface4.R.layout.view_null);
        super.onDestroy();
        back = null;
        chengshil = null;
        tuijiant = null;
        guanzhut = null;
        chengshit = null;
        whqsearchimg = null;
        whqshareimg = null;
        mViewPager = null;
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_wenhuaquanfactivity;
    }
}
