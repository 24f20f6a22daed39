/*
 * Runs a two-page media square with a recommend tab and an attention tab over a ViewPager, and
 * shows whether the logged-in user has a media account. Network requests and file parsing run on
 * worker threads and report back through requestHandler. Message 1 starts a single parse of the
 * bundled province file into the city-picker lists. Message 45 carries an account-state JSON that
 * sets the apply button's text and stores the user's media entry, and that text later decides what
 * a tap on the button does. City picks and recommend-tab taps reach the pages as EventBus events,
 * and an UpdateMediaEvent triggers a fresh account-state request.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateMediaEvent;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent06;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Rongmeiti_meitirenzheng_01215;
import com.net.weishibao.redirect.resolverC.interface4.Skill_info_gridview_adapter_01215;
import com.net.weishibao.redirect.resolverC.interface4.media_Adapter_daohang_01215;
import com.net.weishibao.redirect.resolverC.interface4.media_Adapter_guanzhu_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers with EventBus in initData and unregisters in onDestroy, so subscriber methods only
 * receive events between those two calls.
 */
public class Activity_meitiquan extends BaseActivity implements View.OnClickListener {
    /**
     * Value 1 is the code that case 1 in requestHandler acts on to start the one-time province
     * parse.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private RelativeLayout back;
    JSONObject item;
    String json;
    private TextView guanzhu, tuijian;
    private ImageView fenxiang;
    private TextView city;
    private ImageView sousuo;
    private EditText edit_text;
    private LinearLayout search_city,shenqingmeiti;
    private TextView shenqing1;
    private int lastVisibleItem = 0;


    /**
     * Sent as the area argument of every onResume request; nothing in this class changes it, so it
     * stays 1.
     */
    private int pageno = 1;
    private int totlepage = 0;
    private int totle = 1;
    private int lastcount = 1;
    private int current = 0;
    private boolean canPull = true;
    private media_Adapter_daohang_01215 adapter;
    private media_Adapter_guanzhu_01215 adapter3;

    private List<Member_01215A> list3 = new ArrayList<Member_01215A>();
    private ArrayList<Member_01215A> list;
    private ArrayList<Member_01215A> list5;
    private ArrayList<Member_01215A> list4;
    private ArrayList<Member_01215A> list2;

    private String result = "";
    /**
     * Picker data: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the areas of city c. All three are replaced together on
     * the main thread once parsing ends, and until then the picker opens with these empty lists.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private PopupWindow popupWindow;

    private DisplayImageOptions options;

    private Skill_info_gridview_adapter_01215 adapter1;

    private Page page;

    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;

    private String mode;

    /**
     * tx holds the city name from the last picker choice and is sent as the search key on resume
     * and in the picker event; it is null until the first pick. tx1 holds the area entry of the
     * same pick.
     */
    private String tx, tx1;
    /**
     * Set on the first message 1 and never cleared, so later MSG_LOAD_DATA messages do not parse
     * the file again.
     */
    private Thread mThread;
    private List<String> list_lunbotu1;
    private List<String> stringList;
    private BaseViewPagerAdapter<String> mBaseViewPagerAdapter;
    private ProgressDialog waitingDialog;
    private Intent intent;
    /**
     * Last state string read from a message-45 reply: "0" maps to the apply text, "2" to the
     * under-review text and "1" to the enter-my-media text.
     */
    private String state = "";
    private String my_meitiId="";
    /**
     * Holds the user's media entry from a state "1" reply; onClick reads only index 0, and
     * onEventMainThread clears the list before re-requesting so that the newest entry lands at
     * index 0.
     */
    ArrayList<Member_01215A> arrayList = new ArrayList<>();

    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String s) {

        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration has to happen before an UpdateMediaEvent can reach this activity; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        // getStringExtra returns null when the extra is absent, which replaces the field's empty
        // default; the value is handed to both pages in initView.
        id = getIntent().getStringExtra("id");


    }

    @Override
    public int getLayoutId() {
        return R.layout.media_square_01215;
    }

    /**
     * Requests the account state for the logged-in user's id on a new thread; the reply comes back
     * through requestHandler.
     */
    public void media_create_state() {
        mode = "media_create_state";

        String[] strings = {MyAccountModel.getInstance().getLoginBean().getId()};
        UserThread_01215 userThread1 = new UserThread_01215(mode, strings, requestHandler);

        new Thread(userThread1.runnable).start();
    }


    @Override
    public void initView() {
        shenqingmeiti=(LinearLayout)findViewById(R.id.shenqingmeiti);
        shenqingmeiti.setOnClickListener(this);

        back = (RelativeLayout) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        guanzhu = (TextView) findViewById(R.id.attention);
        guanzhu.setOnClickListener(this);
        tuijian = (TextView) findViewById(R.id.recommend);
        tuijian.setOnClickListener(this);
        sousuo = (ImageView) findViewById(R.id.search);
        sousuo.setOnClickListener(this);
        edit_text = (EditText) findViewById(R.id.edit_text);
        search_city = (LinearLayout) findViewById(R.id.ll_city);
        search_city.setOnClickListener(this);
        city = (TextView) findViewById(R.id.city);
        fenxiang = (ImageView) findViewById(R.id.fenxiang);
        fenxiang.setOnClickListener(this);
        shenqing1=(TextView)findViewById(R.id.shenqing1);
        // Both the status request and the province parse start here, off the main thread, before
        // the pages are built.
        media_create_state();
            // Sent as a message instead of calling initJsonData directly, so the mThread check in
            // requestHandler limits the parse to one run.
            requestHandler.sendEmptyMessage(MSG_LOAD_DATA);

        // Images are cached in memory and on disk, and RGB_565 uses two bytes per pixel instead of
        // four.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        mViewPager = (ViewPager) findViewById(R.id.vpager_four);
        fragments = new ArrayList<>();
        // Page 0 is the city page and page 1 the followed page; updateImage and onClick depend on
        // this order, using 0 for the recommend tab and 1 for the attention tab.
        RMT_Fragment_city rmt_fragment_city = RMT_Fragment_city.newInstance(id);
        RMT_Fragment_guanzhu rmt_fragment_guanzhu = RMT_Fragment_guanzhu.newInstance(id);
        fragments.add(rmt_fragment_city);
        fragments.add(rmt_fragment_guanzhu);
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours in step when the user swipes instead of tapping a tab.
                updateImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Resets all three labels to black, then colours one tab blue: index 0 highlights the
     * recommend tab and any other index the attention tab, so the city label always ends up black.
     */
    private void updateImage(int i) {
        city.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        if (i == 0) {
            tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    /**
     * Sizes a ListView to show every row without scrolling: the adapter builds and measures each
     * row, then the dividers between rows and the top and bottom padding are added. For 3 rows of
     * 100px, 2px dividers and 8px padding on each side, the height is 300 + 2*2 + 16 = 320px.
     * Returns without change if no adapter is set.
     */
    public void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // A spec value of 1 carries UNSPECIFIED mode with size 1, so each row reports its
            // natural height rather than one bounded by the list.
            listItem.measure(1, 1);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1))
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }
    /**
     * setCancelable(false) stops the back key from closing the dialog, so it stays up until code
     * dismisses it.
     */
    private void showDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setMessage("用力加载中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }
    /**
     * Shows the waiting dialog and starts a "shouyelunbo" request on a new thread; the six values
     * are positional, so their order in the array is what UserThread_01215 receives.
     */
    private  void initHttp_lunbo1(){
        showDialog();
        String type = "1";
        String is_recommend = "0";
        String firstResult = "0";
        String maxResult = "0";
        String is_acmt = "1";
        String key = "";
        String[] strings = {type, is_recommend, firstResult, maxResult, is_acmt, key};
        UserThread_01215 userThread_01215 = new UserThread_01215("shouyelunbo", strings, requestHandler);

        new Thread(userThread_01215.runnable).start();

    }

    /**
     * Works like setListViewHeight but is static, returns early for a null list, and adds no
     * padding; measure(0, 0) is likewise UNSPECIFIED with no size hint.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight(); // add childView's height to listView
        }


        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Splits on commas and keeps empty pieces. Each remainder is trimmed, but a piece is cut
     * before that trim, so spaces in front of a comma stay and the first piece is never trimmed:
     * "a, b ,c" gives ["a", "b ", "c"], "a," gives ["a", ""], and "" gives [""].
     */
    private List<String> subStringList(String str) {
        List<String> list = new ArrayList<String>();
        int strSplitIndex;
        while ((strSplitIndex = str.indexOf(",")) != -1) {      //indexOf(String str):返回第一次出现的指定子字符串在此字符串中的索引。
            list.add(str.substring(0, strSplitIndex));       //substring(start,endIndex)：返回一个新字符串，它是此字符串的一个子字符串
            str = str.substring(strSplitIndex + 1).toString().trim();
        }
        list.add(str.toString().trim());
        return list;
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.ll_city:
                showPickerView();
                break;
            case R.id.attention:
                // Tapping a tab colours it and moves the pager to the matching page.
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;

            case R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Posts an empty city string to the pages, whereas a picker choice posts the
                // chosen city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent06(""));
                break;
            case R.id.fenxiang:
                showPopupspWindow_fenxiang(fenxiang);
                break;

            case R.id.search:
                // Opens search with the typed text and a fixed channel id of "6".
                intent = new Intent(this, Weizixun_search_Zong_01198.class);
                intent.putExtra("search_content", edit_text.getText().toString());
                intent.putExtra("pindao_id", "6");
                startActivity(intent);
                break;
            case  R.id.shenqingmeiti:
                // The action follows the button text that requestHandler set from the account
                // state; a tap while the text matches none of the three strings does nothing.
                if ("申请媒体".equals(shenqing1.getText().toString())) {
                    // 先判断登录，如果以登录，可以走下面的，如果未登录，登录，然后走回调
                    LoginUtil.checkLogin(this,
                            () -> startActivity(new Intent(Activity_meitiquan.this, Rongmeiti_meitirenzheng_01215.class).putExtra("TAGESGD", "上传营业执照图片")));
                    return;
                }
                if ("进入我的媒体".equals(shenqing1.getText().toString())) {

                    intent = new Intent();
                    intent.setClass(getApplicationContext(), MediaPersonalDetailsActivity.class);
                    // Reads the entry that the same state "1" branch in requestHandler appends to
                    // arrayList.
                    intent.putExtra("name", arrayList.get(0).getMedia_name());
                    intent.putExtra("media_id", arrayList.get(0).getMedia_id());
                    intent.putExtra("fans_number", arrayList.get(0).getFans_number());
                    intent.putExtra("traffic_number", arrayList.get(0).getTraffic_number());
                    intent.putExtra("media_hoto", arrayList.get(0).getMedia_photo());
                    intent.putExtra("is_attention", arrayList.get(0).getIs_attention());
                    intent.putExtra("head_id", arrayList.get(0).getHead_id());
                    startActivity(intent);

                    return;
                }

                if ("审核中".equals(shenqing1.getText().toString())) {

                    Toast.makeText(Activity_meitiquan.this, "审核中", Toast.LENGTH_LONG).show();
                    return;
                }

                break;

        }

    }
    /**
     * Defaults to empty; initData overwrites it with the launch extra, and initView passes it to
     * both pages.
     */
    private String id = "";
    /**
     * Shares a registration link built from the stored login: the title and text come from string
     * resources with the nickname in front, and the URL appends userid and pid query parameters
     * taken from the login bean.
     */
    public void showPopupspWindow_fenxiang(View anchor) {

        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        ShareUtils shareUtils = new ShareUtils(this, this);
        shareUtils.setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname()+getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister+"register?userid="+loginBean.getId()+"&pid="+loginBean.getUser_id())
                .showShare(anchor);


    }
    @Override
    protected void onResume() {
        super.onResume();

        String area = "" + pageno;
        String key = tx;
        String mode1 = "meiti_city";

        String[] strings = {area, key};
        UserThread_01152 userThread1 = new UserThread_01152(mode1, strings, requestHandler);

        new Thread(userThread1.runnable).start();

    }

    /**
     * Opens a province and city picker whose choice updates the city label and is posted to the
     * pages as an event.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Here tx and tx1 are the fields; the locals declared below shadow them, which is
                // why the event uses the qualified Activity_meitiquan.this.tx to send the city
                // name rather than the province name.
                tx = options2Items.get(options1).get(options2);
                tx1 = options3Items.get(options1).get(options2).get(options3);
                city.setText(tx);

                String tx = options1Items.get(options1).getPickerViewText();
                String tx1 = options2Items.get(options1).get(options2);



                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent06(Activity_meitiquan.this.tx));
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

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on mThread, not the UI thread. It builds the three lists apart and hands them to the
     * picker together on the UI thread once complete; the mThread check in the handler keeps it to
     * one run per activity.
     */
    private void initJsonData() {//解析数据

        String provins = "provins.json";
        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，需要实现IPickerViewData接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        ArrayList<JsonBean> jsonBean = parseData(getJson(this, provins));
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();


        // The outer index is the province; each city adds one name to the city list and one area
        // list at the same position, so options2Items.get(p).get(c) and
        // options3Items.get(p).get(c) always describe the same city.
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
            parsed2Items.add(CityList);

            /**
             * 添加地区数据
             */
            parsed3Items.add(Province_AreaList);
        }

        requestHandler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = parsed1Items;
                options2Items = parsed2Items;
                options3Items = parsed3Items;
            }
        });
        requestHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }


    /**
     * Parses JSON array text and maps each element into a JsonBean through Gson by turning it back
     * into a string. On any failure it sends MSG_LOAD_FAILED and returns the items parsed so far,
     * so empty or malformed text gives an empty list. A non-object element makes optJSONObject
     * return null, and the exception that follows ends the loop the same way.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                JsonBean entity = gson.fromJson(item.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            requestHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * 解析json文件
     *
     * @param context
     * @param fileName 文件名
     * @return json字符串
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are appended without their line breaks.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // After a read error the text read so far, possibly empty, is returned, and parseData
            // then yields an empty or partial list.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    /**
     * Clears the stored entry before re-requesting so that the reply's entry sits at index 0; the
     * button text keeps its old value until the reply arrives.
     */
    @Subscribe
    public void onEventMainThread(UpdateMediaEvent messageEvent) {
        if (arrayList!= null && arrayList.size()>0){
            arrayList.clear();
        }
        media_create_state();
    }


    /**
     * Built with the no-argument Handler constructor while the activity is constructed, so it runs
     * on the main looper and may update views. Only message codes 1 and 45 are acted on.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {


                case 1: // MSG_LOAD_DATA
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();//解析json数据
                            }
                        });
                        mThread.start();
                    }
                    break;

                case 45:
                    // The account-state reply is a JSON string whose "state" field selects the
                    // button text; malformed JSON or a missing field throws JSONException, which
                    // is caught and logged.
                    String json = (String) msg.obj;

                    try {

                        JSONObject jsonObject = new JSONObject(json);
                        state = jsonObject.getString("state");
                        if ("0".equals(state)) {
                            shenqing1.setText("申请媒体");

                        } else if ("2".equals(state)) {
                            shenqing1.setText("审核中");
                        } else if ("1".equals(state)){
                            shenqing1.setText("进入我的媒体");
                            // Only the first element of "list" is read; each state "1" reply
                            // appends one entry, which is why onEventMainThread clears arrayList
                            // first.
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            JSONObject item = jsonArray.getJSONObject(0);

                            Member_01215A member_01215A = new Member_01215A();
                            member_01215A.setMedia_id(item.getString("id"));
                            member_01215A.setMedia_name(item.getString("media_name"));
                            member_01215A.setFans_number(item.getString("fans_number"));
                            member_01215A.setTraffic_number(item.getString("traffic_number"));
                            member_01215A.setMedia_photo(item.getString("media_photo"));
                            member_01215A.setIs_attention(item.getString("guanzhu"));
                            member_01215A.setHead_id(item.getString("head_id"));
                            arrayList.add(member_01215A);

                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;

            }
        }
    };

    @Override
    public void onDestroy() {
        // Swaps in an empty layout, then unregisters from EventBus before super.onDestroy, so no
        // event handler runs during teardown.
        setContentView(R.layout.view_null);
        EventBus.getDefault().unregister(this);

        super.onDestroy();
        back = null;
        mViewPager = null;

    }


}
