/*
 * Hosts a two-page screen for channel "8": a recommend page and a follow page in a ViewPager, a
 * search box, a province/city picker, and a bottom bar whose labels follow the user's
 * broadcast-application status. initView finds the views and starts three background requests,
 * each handed the shared handler. It also parses a province/city/area JSON asset into three
 * parallel lists for the picker. The handler turns JSON strings from msg.obj into visibility and
 * label changes and stores auditstarte, roomid and is_living, which later decide whether dibu2 may
 * launch the broadcaster.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.dalritor.zego.ZEGOActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent08;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01201;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
import com.net.weishibao.redirect.resolverB.interface4.live.BroadcasterActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.LivePlaybackListActivity;
import com.net.weishibao.widget.view.fragment.FragmentWenChuangYuanCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大舞台
 */

public class PerformingArtsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    private ViewPager mViewPager;
    private TextView tuijian;
    private TextView text_guanzhu;
    private LinearLayout chegnshi;
    private TextView tv_live_playback;
    private ArrayList<Fragment> fragments;// 存放Fragment的集合
    private EditText edit;
    private LinearLayout dibu;
    private LinearLayout applyLayout;
    private TextView dibu1;
    private TextView dibu2;
    /**
     * Stays 1 until an approved status reply sets it; optInt turns a missing "is_living" key into
     * 0, which counts as not broadcasting.
     */
    private int is_living = 1;
    private String reason = "";  // 申请直播失败原因
    private int count = 0;
    /**
     * Stays 0 until an approved status reply supplies an "id"; while it is 0, the dibu2
     * broadcaster launch does nothing.
     */
    private int roomid = 0;
    /**
     * Last audit state from the status reply; judging by the labels the handler sets, 0 is
     * pending, 1 approved, 2 rejected and -1 not yet applied. The field default 0 never passes the
     * dibu2 check.
     */
    private int auditstarte;

    private RelativeLayout back;
    private ImageView fenxiang;
    private ImageView sousuo;
    /**
     * Channel id sent with two of the requests, the follow page, and the search and live-start
     * intents; other calls pass the literal "8" instead.
     */
    private String id = "8";
    private String labelId;
    private String selectedCity;
    private String selectedArea;

    /**
     * Built on the UI thread with the no-argument constructor, so its messages run on that thread
     * and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Case 1 has the same value as MSG_LOAD_DATA; the null check means this case
                // starts the parse thread at most once.
                case 1:
                    //在子线程中解析省市区数据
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
                case 114:
                    // msg.obj is cast straight to String, so a sender must put a JSON string
                    // there.
                    String result = (String) msg.obj;
                    try {
                        JSONObject object = new JSONObject(result);
                        String audiobookL = object.getString("state");
                        // The "state" field is read as a string and converted to int. A positive
                        // value such as "1" hides the apply bar and shows the bottom bar; "0" or
                        // "-1" does the reverse.
                        int auditstart = Integer.valueOf(audiobookL);
                        if( auditstart > 0 ){
                            applyLayout.setVisibility(View.INVISIBLE);
                            dibu.setVisibility(View.VISIBLE);
                        }else{
                            applyLayout.setVisibility(View.VISIBLE);
                            dibu.setVisibility(View.INVISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // 地址数据解析完成（无数据），或通过userid, channel_id查询用户是否可以直播（用户是否审核通过）
                case MSG_LOAD_SUCCESS:
                    // initJsonData sends this same what with no obj, so this check separates the
                    // parse-done signal from a status reply and returns early for it.
                    if (msg.obj == null || "".equals(msg.obj)) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        // optInt yields 0 when "state" is missing, which shows "审核中". Any value
                        // other than 0, 1, 2 or -1 leaves the label unchanged.
                        auditstarte = jsonObject.optInt("state");
                        if (auditstarte == 0) {
                            dibu1.setText("审核中");
                        } else if (1 == auditstarte ) {
                            // roomid and is_living are only stored for the approved state; dibu2
                            // reads them later.
                            roomid = jsonObject.optInt("id");  //可以直播
                            is_living = jsonObject.optInt("is_living");  //0，不在直播，否则正在直播
                            if (is_living == 0) {
                                dibu1.setText("开启直播");
                            } else {
                                dibu1.setText("正在直播");
                            }
                        } else if (2 == auditstarte) {
                            reason = jsonObject.optString("reason");  // 审核未通过原因
                            dibu1.setText("审核未通过");
                        }else if (-1 == auditstarte) {
                            dibu1.setText("申请举办");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Needs a non-null login bean, otherwise getId throws on the UI thread before any request
     * thread starts.
     */
    private void searchUserIdentity() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id};
        UserThread_01215 userThread_01215 = new UserThread_01215("searchUserIdentity", params, handler);
        new Thread(userThread_01215.runnable).start();
    }

    private void search_labels() {
        String[] params = new String[]{};
        UserThread_01201 userThread = new UserThread_01201("search_labels", params, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * Same request shape as searchUserIdentity, but it passes the literal channel "8" rather than
     * the id field.
     */
    private void initData3() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "8"};
        UserThread_01215 userThread = new UserThread_01215("secord_search", params, handler);
        new Thread(userThread.runnable).start();
    }

    private void findIsBroadCast() {
        String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id};
        UserThread_01201 userThread = new UserThread_01201("concert_apply_search", params, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * Views are looked up before anything can use them. The requests are then launched and the
     * asset lists parsed synchronously, all before the pager is attached.
     */
    @Override
    public void initView() {
        fenxiang = (ImageView) findViewById(R.id.fenxiang);
        fenxiang.setOnClickListener(this);

        tuijian = (TextView) findViewById(R.id.recommend);
        tuijian.setOnClickListener(this);

        chegnshi = (LinearLayout) findViewById(R.id.ll_city);
        chegnshi.setOnClickListener(this);

        back = (RelativeLayout) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);

        text_guanzhu = (TextView) findViewById(R.id.attention);
        text_guanzhu.setOnClickListener(this);

        dibu = (LinearLayout) findViewById(R.id.dibu);

        applyLayout = (LinearLayout) findViewById(R.id.L1);
        applyLayout.setOnClickListener(this);

        tv_live_playback = (TextView) findViewById(R.id.tv_live_playback);

        dibu1 = (TextView) findViewById(R.id.dibu1);
        dibu2 = (TextView) findViewById(R.id.dibu2);
        tv_live_playback.setOnClickListener(this);
        dibu1.setOnClickListener(this);
        dibu2.setOnClickListener(this);

        // updateImage and the picker callback both write this label, so it has to be found here
        // before either can run.
        cityYanchanghui = (TextView) findViewById(R.id.city);

        //搜索数据
        edit = (EditText) findViewById(R.id.edit);
        sousuo = (ImageView)findViewById(R.id.search);
        sousuo.setOnClickListener(this);
        // Only the keyboard's search action starts a search; returning false for other actions
        // lets default handling continue.
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        searchUserIdentity();
        // 从assets读取省市数据
        initJsonData();
        initData3();
        findIsBroadCast();

        mViewPager = (ViewPager) findViewById(R.id.vpager_four);
        fragments = new ArrayList<>();

        // The follow page gets the id field, while the first page below gets the literal "8".
        Dwt_Fragment_guanzhu dwt_Fragment_guanzhu=Dwt_Fragment_guanzhu.newInstance(id);

        fragments.add(FragmentWenChuangYuanCity.newInstance("8"));
        fragments.add(dwt_Fragment_guanzhu);


        // Page 0 is the city fragment and page 1 the follow fragment; updateImage and the header
        // clicks depend on this order.
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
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
     * Resets all three header labels to black, then highlights one. Position 0 highlights
     * recommend and any other position highlights follow; the city label is never highlighted.
     */
    private void updateImage(int position) {
        text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        cityYanchanghui.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        if (position == 0) {
            tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.fenxiang:
                showPopupspWindow_fenxiang(fenxiang);
                break;
            case R.id.recommend:
                // Sets the colour directly as well as switching pages, then posts the same event
                // type the city picker posts, but with an empty city string.
                updateImage(0);
                mViewPager.setCurrentItem(0);
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent08(""));
                break;
            case R.id.ll_city:
                showPickerView();
                break;
            case R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.tv_live_playback:
                // Passes the channel as the literal "8" under the key "channel".
                intent =new Intent(this, LivePlaybackListActivity.class).putExtra("channel","8");
                startActivity(intent);
                break;
            case R.id.L1:
                intent = new Intent(this, Weizixun_zhuanjiashenqing_01198.class);
                intent.putExtra("TAGESGD", "大舞台");
                startActivity(intent);
                break;
            case R.id.search:
                search();
                break;
            // Opens the live screen with the channel id without checking auditstarte, so the text
            // the handler put on this label does not gate the click.
            case R.id.dibu1:
                intent = new Intent(this, ZEGOActivity.class);
                intent.putExtra("channelId", id);
                startActivity(intent);
                break;
            case R.id.dibu2:
                //判断是否审核
                if (auditstarte == 1 && roomid != 0) {
                    if (is_living == 0) {
                        Toast toast = Toast.makeText(getApplicationContext(), "请先开启直播！", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        String userId = MyAccountModel.getInstance().getLoginBean().getId();
                        String pwd = MyAccountModel.getInstance().getLoginBean().getId();
                        // roomid is turned into a string by concatenation, e.g. 57 becomes "57";
                        // userId and pwd both hold the login bean's id.
                        BroadcasterActivity.startYanChangHui(PerformingArtsActivity.this, YchZhuboActiviy.class, roomid + "", 1, userId, "yanchanghui", pwd);
                    }
                }
                break;
        }
    }

    /**
     * Reads the saved login through SPUtil. The share URL carries the login's id as userid and its
     * user_id as pid, and parent anchors the share popup.
     */
    public void showPopupspWindow_fenxiang(View parent) {

        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);

        new ShareUtils(PerformingArtsActivity.this, this)
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register?userid=" + loginBean.getId() + "&pid=" + loginBean.getUser_id())
                .showShare(parent);

    }

    /**
     * Passes the raw box text, which may be empty, together with the channel id as "pindao_id".
     */
    private void search() {
        Intent intent = new Intent(this, Weizixun_search_Zong_01198.class);
        intent.putExtra("search_content", edit.getText().toString());
        intent.putExtra("pindao_id", id);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vocal_concert_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Shows a two-level picker (province, city). The selection callback also reads an area at
     * options3, relying on every city's area list holding at least one entry, which initJsonData
     * ensures with the "" filler.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedCity = options2Items.get(options1).get(options2);
                selectedArea = options3Items.get(options1).get(options2).get(options3);

                // The header shows the city name only; the area is kept in selectedArea but is not
                // displayed or posted.
                cityYanchanghui.setText(selectedCity);

                String tx = options1Items.get(options1).getPickerViewText();
                String tx2 = options2Items.get(options1).get(options2);
                // Posts the chosen city name with the same event type the recommend button uses
                // with "".
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent08(selectedCity));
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

        // The picker shows whatever the lists hold; if the asset parse failed they are empty.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Only assigned inside handler case 1.
     */
    private Thread mThread; // 初始化省市区
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private TextView cityYanchanghui;

    /**
     * MSG_LOAD_DATA equals handler case 1. MSG_LOAD_FAILED has no case in the handler, so a failed
     * parse sends a message that changes nothing.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;


    /**
     * Builds three parallel lists where index i is a province and c a city inside it:
     * options1Items[i], options2Items[i][c] for city names, options3Items[i][c][d] for areas. For
     * a province with cities A (areas x, y) and B (no areas), it appends [A, B] and [[x, y],
     * [""]].
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */

        //  获取json数据
        String JsonData = getJson(this, "province.json");

        // If parsing fails, jsonBean is empty or partial and the loop simply covers what was
        // parsed.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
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
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Added in the same order as CityList, keeping city index c aligned between
                // options2Items and options3Items.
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

        // Signals completion with no obj; the handler returns at its empty check.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Reads the whole asset and joins lines with no separator, which JSON tolerates. On
     * IOException it returns what was read so far, possibly "", which parseData then fails to
     * parse.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Each array element is turned back into text and mapped by Gson onto JsonBean. On any
     * exception the beans parsed so far are returned and MSG_LOAD_FAILED is sent.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // A non-object element makes optJSONObject return null, so the toString call
                // throws and the catch ends the loop at that element.
                JSONObject jsonObject = array.optJSONObject(i);
                JsonBean json = gson.fromJson(jsonObject.toString(), JsonBean.class);
                detail.add(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
