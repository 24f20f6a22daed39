/*
 * Channel page with two swipeable tabs for the channel id taken from the intent: recommended (page
 * 0) and following (page 1). initView posts MSG_LOAD_DATA to handler, whose callback starts one
 * background thread that reads the province and city list from assets into options1Items and
 * options2Items. The city picker later reads those lists and posts the chosen city through
 * EventBus so the recommended page reloads. updateImage, the page-change listener and the click
 * handler keep the tab highlight, ViewPager position and refresh event in step. Search, share and
 * the login-guarded publish page are launched from onClick.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Fabu_ad_01196;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * 微广告（人人赚）频道页：首页频道格子 15 进入，"id" 为频道号（"10"）。
 * 和其它频道页一样：推荐页（RRZ_Fragment_city，按城市）和关注页（RRZ_Fragment_guanzhu），
 * 城市选择、搜索（pindao_id 10）、分享，以及"发布广告"（Fabu_ad_01196，需要登录）。
 */
public class Activiti_ad_01196 extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for handler; its callback acts only on MSG_LOAD_DATA, and the other two are
     * sent after loading finishes or parsing fails.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private RelativeLayout back;
    private TextView city;
    private TextView recommend;
    private TextView attention;
    private ImageView search;
    private ImageView share;
    private EditText edit_text;
    private View fabu_guangao;
    private ViewPager mViewPager;
    private String id = "";
    /**
     * Background loader for the city list; it is never reset to null, so at most one load runs per
     * activity instance.
     */
    private Thread mThread;

    /**
     * Province beans for the picker's first column; options2Items holds that province's city names
     * at the same index. initJsonData replaces both lists whole, and they start empty, so a picker
     * opened before loading finishes has no rows.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_weiguanggao_01196;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        // A missing "id" extra falls back to channel "10", so the fragments and search still get a
        // channel.
        if (id == null) {
            id = "10";
        }
    }

    @Override
    public void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        city = (TextView) findViewById(R.id.city);
        recommend = (TextView) findViewById(R.id.recommend);
        attention = (TextView) findViewById(R.id.attention);
        search = (ImageView) findViewById(R.id.search);
        share = (ImageView) findViewById(R.id.share);
        edit_text = (EditText) findViewById(R.id.edit_text);
        fabu_guangao = findViewById(R.id.fabu_guangao);
        back.setOnClickListener(this);
        city.setOnClickListener(this);
        recommend.setOnClickListener(this);
        attention.setOnClickListener(this);
        search.setOnClickListener(this);
        share.setOnClickListener(this);
        fabu_guangao.setOnClickListener(this);

        // handler is a field set up at construction, so it already exists here even though it is
        // declared further down; the message is handled after initView returns, and the load
        // itself runs off the main thread.
        handler.sendEmptyMessage(MSG_LOAD_DATA);

        mViewPager = (ViewPager) findViewById(R.id.vpager_four);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 0 推荐，1 关注：与 updateImage 和点击切换一致
        fragments.add(RRZ_Fragment_city.newInstance(id));
        fragments.add(RRZ_Fragment_guanzhu.newInstance(id));
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
        // Keeps the tab colours right when the user swipes instead of tapping.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateImage(position);
            }
        });
        // ViewPager starts on page 0, so the recommended tab is highlighted from the start.
        updateImage(0);
    }

    /**
     * Resets both labels to black, then paints the selected one blue: 0 means recommended, any
     * other value the following tab.
     */
    private void updateImage(int position) {
        recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        if (position == 0) {
            recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.city:
                showPickerView();
                break;
            case R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Besides switching pages, tapping recommended posts the refresh event with an
                // empty string instead of a city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent(""));
                break;
            case R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.search:
                // Opens the combined search with the typed text and this channel id as pindao_id.
                Intent intent = new Intent(this, Weizixun_search_Zong_01198.class);
                intent.putExtra("search_content", edit_text.getText().toString());
                intent.putExtra("pindao_id", id);
                startActivity(intent);
                break;
            case R.id.share:
                showPopupspWindow_fenxiang(share);
                break;
            case R.id.fabu_guangao:
                // Starting the publish page is passed to LoginUtil.checkLogin as a callback rather
                // than run directly.
                LoginUtil.checkLogin(this, () -> startActivity(new Intent(this, Fabu_ad_01196.class)));
                break;
        }
    }

    //分享
    public void showPopupspWindow_fenxiang(View view) {
        // The share text, image and link come from the saved login; for example, id 5 and user_id
        // 8 give a link ending in register?userid=5&pid=8.
        LoginBean user = SPUtil.getLogin(this, SPUtil.UserLogin);
        new ShareUtils(this, this).setTitle(getResources().getString(R.string.title_register))
                .setText(user.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(user.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + user.getId() + "&pid=" + user.getUser_id())
                .showShare(view);
    }

    //城市筛选：选中城市后推荐页按城市重新加载
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the province and option2 the city within it, read from the
                // parallel list built by initJsonData.
                String selectedCity = options2Items.get(options1).get(option2);
                city.setText(selectedCity);
                // Sets the highlight and page the same way a tap on the recommended tab does.
                updateImage(0);
                mViewPager.setCurrentItem(0);
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent(selectedCity));
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only two columns are given, so the third index passed to the listener is not used.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * Runs on mThread. It flattens each province's city objects into a list of names in province
     * order, so options2Items.get(i) belongs to options1Items.get(i).
     */
    private void initJsonData() {
        ArrayList<JsonBean> jsonBean = parseData(getJson("province.json"));
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                cityList.add(jsonBean.get(i).getCityList().get(c).getName());
            }
            cities.add(cityList);
        }
        // Both lists are assigned only after they are fully built, replacing the empty initial
        // ones.
        options1Items = jsonBean;
        options2Items = cities;
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array of province objects, converting each element to JsonBean with Gson. On
     * any exception it prints the trace, sends MSG_LOAD_FAILED and returns the beans parsed so
     * far, possibly none, so initJsonData still carries on and sends MSG_LOAD_SUCCESS.
     */
    private ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                detail.add(gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Reads an asset text file line by line and joins the lines without separators, which JSON
     * tolerates. try-with-resources closes the reader, and on IOException whatever was read so far
     * is returned.
     */
    private String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Built with the looper-less constructor, so it runs on the thread that creates the activity;
     * returning false lets the Handler's own handleMessage run afterwards.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Starts the loader only for MSG_LOAD_DATA and only while mThread is still null.
            if (msg.what == MSG_LOAD_DATA && mThread == null) {
                mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initJsonData();
                    }
                });
                mThread.start();
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        // Passing null removes every pending message and callback of this handler, so none is
        // handled after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
