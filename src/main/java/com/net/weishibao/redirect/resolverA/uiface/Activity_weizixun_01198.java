/*
 * Runs a two-page ViewPager screen and wires its header controls. The recommend and attention tabs
 * switch pages and recolour the tab labels, and the city label opens a region picker. The
 * remaining controls start the search, publish, expert-application or share flows. initView starts
 * two background jobs through the shared handler: MSG_LOAD_DATA starts a single worker that parses
 * provins.json into the picker lists, and searchUserIdentity gives the same handler to a
 * UserThread_01215, whose reply is handled as message 114 and picks which of two layouts is
 * visible. City and tab choices reach the pages as EventBus UpdateTuijianPageDataMessageEvent03
 * posts, not as direct calls.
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
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent03;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_weizixun_01198 extends BaseActivity implements View.OnClickListener {
    private LinearLayout verifiedLayout;
    private LinearLayout unverifiedLayout;
    private TextView expert_apply;
    private TextView dynamic_publish;
    private ViewPager mViewPager;
    private RelativeLayout back;
    private PopupWindow popupWindow;
    private TextView live_video;
    private TextView recommend;
    private TextView attention;
    private ImageView search;
    private ImageView share;
    private RelativeLayout search_contents;
    private EditText edit_text;
    private ArrayList<Fragment> fragments;
    String selectedCity;
    String selectedDistrict;
    /**
     * Stays -1 when the launching intent carries no yiji_id extra.
     */
    private int yiji_id = -1;
    /**
     * The what codes sent to handler; MSG_LOAD_DATA starts the parser thread, while the identity
     * reply is matched by the literal 114.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The three lists share their indexes: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the areas of city c in that province. They stay
     * empty until the worker's posted Runnable swaps in the parsed lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Stays null until the first MSG_LOAD_DATA, so at most one parser thread is started per
     * activity instance.
     */
    private Thread mThread;
    /**
     * Passed to both page fragments; getStringExtra returns null when the extra is absent, so this
     * can become null despite its "" start value.
     */
    private String id = "";

    @Override
    public void initData(Bundle mSaveInstanceState) {
        yiji_id = getIntent().getIntExtra("yiji_id", -1);
        id = getIntent().getStringExtra("id");
    }

    /**
     * Builds its arguments from the logged-in account's id and the literal "3", so it needs
     * MyAccountModel to hold a login bean. It runs the worker's runnable on a fresh thread, and
     * the reply comes back through handler as message 114.
     */
    private void searchUserIdentity() {  //查询用户的状态
        String[] arr = {MyAccountModel.getInstance().getLoginBean().getId(), "3"};
        UserThread_01215 thread = new UserThread_01215("searchUserIdentity", arr, handler);
        new Thread(thread.runnable).start();
    }

    @Override
    public void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        expert_apply = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.expert_apply);
        dynamic_publish = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.dynamic_publish);
        verifiedLayout = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L1);
        unverifiedLayout = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L2);
        live_video = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.city);
        live_video.setOnClickListener(this);
        recommend = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.recommend);
        recommend.setOnClickListener(this);
        attention = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.attention);
        attention.setOnClickListener(this);
        search = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.search);
        search.setOnClickListener(this);
        share = (ImageView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.share);
        share.setOnClickListener(this);
        expert_apply.setOnClickListener(this);
        dynamic_publish.setOnClickListener(this);

        search_contents = (RelativeLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.search_contents);
        edit_text = (EditText) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);

        // Both requests are asynchronous and their replies run on the main thread only after
        // initView returns, so the views looked up above and below already exist when the identity
        // reply sets layout visibility.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
        searchUserIdentity();

        mViewPager = (ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vpager_four);
        // Position 0 holds the WZX_Fragment_city page and position 1 the WZX_Fragment_guanzhu
        // page; updateImage and onClick rely on this order.
        fragments = new ArrayList<>();
        WZX_Fragment_city fragment_recommend = WZX_Fragment_city.newInstance(id);
        WZX_Fragment_guanzhu fragment_city = WZX_Fragment_guanzhu.newInstance(id);
        fragments.add(fragment_recommend);
        fragments.add(fragment_city);
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));

        // Keeps the tab colours in step when the user swipes instead of tapping a tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Resets all three header labels to black, then highlights recommend for position 0 and
     * attention for any other position, so live_video is never highlighted here. For example,
     * swiping to page 1 leaves attention blue and the other two black.
     */
    private void updateImage(int position) {
        live_video.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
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
            case com.net.weishibao.redirect.resolverD.interface4.R.id.expert_apply:
                // The application screen is started from the lambda handed to LoginUtil.checkLogin
                // rather than directly, unlike the publish and search cases.
                LoginUtil.checkLogin(this, () -> {
                    Intent intent = new Intent(this, Weizixun_zhuanjiashenqing_01198.class);
                    intent.putExtra("TAGESGD", "上传技能资格证图片");
                    startActivity(intent);
                });
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.dynamic_publish:
                Intent yici_publish = new Intent(this, Activity_zhuyexialafabu.class);
                startActivity(yici_publish);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.search:
                Intent intent_search = new Intent(this, Weizixun_search_Zong_01198.class);
                // Sends the current search box text with the fixed pindao_id "3", the same literal
                // that searchUserIdentity sends.
                intent_search.putExtra("search_content", edit_text.getText().toString());
                intent_search.putExtra("pindao_id", "3");
                startActivity(intent_search);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Tapping recommend posts the event with an empty string, while a picker selection
                // posts the chosen city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent03(""));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.city:
                showPickerView();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.share:
                showPopupspWindow_fenxiang(share);
                break;
        }
    }

    //分享
    public void showPopupspWindow_fenxiang(View view) {
        // The share URL takes both ids from the stored login; for example, id 12 and user_id 34
        // give shareRegister + "register?userid=12&pid=34".
        LoginBean user = SPUtil.getLogin(this, SPUtil.UserLogin);
        ShareUtils share = new ShareUtils(this, this);
        share.setTitle(getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.title_register))
                .setText(user.getNickname() + getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.text_register))
                .setShareImage(user.getUser_photo())
                .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + user.getId() + "&pid=" + user.getUser_id())
                .showShare(view);
    }

    //城市筛选
    OptionsPickerView pvOptions = null;

    /**
     * Builds a new picker on every tap and replaces pvOptions, so each opening reads whatever
     * lists the worker has swapped in by then.
     */
    private void showPickerView() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the province row and option2 the city row; for example, province 2
                // and city 1 read options2Items.get(2).get(1), and that city name is what gets
                // posted.
                selectedCity = options2Items.get(options1).get(option2);
                selectedDistrict = options3Items.get(options1).get(option2).get(options3);
                options1Items.get(options1).getPickerViewText();
                String options2String = options2Items.get(options1).get(option2);
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent03(selectedCity));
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
        // Only the province and city levels are given to the picker here.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private void initJsonData() {
        // This runs on the worker thread started by MSG_LOAD_DATA. The three lists are built apart
        // and replace the picker's on the main thread once complete.
        ArrayList<JsonBean> jsonBean = parseData(getJson(this, "provins.json"));//用Gson 转成实体
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();
        // Walks each province in file order and builds its city-name list together with a matching
        // list of area lists, one per city, so the indexes in all three outputs line up with
        // jsonBean.
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该州的城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // A city whose area list is null or empty gets a single "" entry, so every city
                // still has at least one area row at index 0.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);
            }
            parsed2Items.add(CityList);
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
     * Parses the text as a JSON array and maps each element to a JsonBean with Gson. On any
     * exception it keeps the elements read so far, sends MSG_LOAD_FAILED and returns that partial
     * list; text that is not a JSON array fails in the JSONArray constructor and returns an empty
     * list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object; the toString
                // call then throws, and the catch below ends the loop.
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
     * Reads the asset line by line and joins the lines without separators, which keeps JSON valid
     * because newlines are only whitespace between JSON tokens. On an IOException it returns
     * whatever was read before the failure, which is empty if the open fails.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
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
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main looper; handleMessage and the Runnable that initJsonData posts both run on
     * the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        // The worker calls initJsonData, which posts the finished lists back
                        // through this same handler.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case 114://用户身份查询结果
                    String result119 = (String) msg.obj;
                    try {
                        // Expects an object with a "state" field; getString also accepts a numeric
                        // value and returns it as text. A state above 0 shows verifiedLayout, and
                        // 0 or below shows unverifiedLayout; for example, "state":"2" shows the
                        // verified layout. A missing field throws JSONException, which is caught
                        // and leaves both layouts as they were.
                        JSONObject object119 = new JSONObject(result119);
                        String access = object119.getString("state");
                        if (Integer.valueOf(access) > 0) {
                            verifiedLayout.setVisibility(View.VISIBLE);
                            unverifiedLayout.setVisibility(View.GONE);
                        } else {
                            verifiedLayout.setVisibility(View.GONE);
                            unverifiedLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Supplies the layout whose views initView looks up by id.
     */
    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_zhuanjiazixin_01198;
    }
}
