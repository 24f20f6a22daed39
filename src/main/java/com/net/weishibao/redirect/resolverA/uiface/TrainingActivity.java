/*
 * Runs a lecture-hall screen that starts three background requests (user identity, whether a
 * broadcast room exists, certification list) and handles their replies on `handler`. Each reply's
 * `what` code (114, 220, 380, 370) picks how the views, the create button text and the stored
 * certification state change. A ViewPager holds two fragments built with channel `id`, switched by
 * swiping or by the recommend/attention labels. A city picker is filled from the assets file
 * province.json, and the chosen city is posted through EventBus. `yiji_ID` is read in initData and
 * sent with the broadcast and certification requests.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalritor.zego.ZEGOActivity;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent07;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_WeiJiangTang_RenZheng_01205;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weijiangtang_liveroom_build_01198;
import com.net.weishibao.redirect.resolverB.util.GlobalUtil_01205;
import com.net.weishibao.redirect.resolverB.util.KeyValuePair;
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

/*
微讲坛活动
 */
public class TrainingActivity extends BaseActivity implements View.OnClickListener {

    private TextView city_text, attention, recommend, create_start, renzheng;
    private RelativeLayout rl_live_playback,back;
    private RelativeLayout search_contents;
    private LinearLayout city;

    private View lvRenzheng;
    private ImageView city_select, search, share;
    private String type = "推荐";
    private PopupWindow popupWindow;
    private LinearLayout L1;
    /**
     * Reused by handler cases 370 and 220; each reply replaces it.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Set by case 220 from the reply's "msg" and forced to "0" when no valid room exists; case 370
     * sets it from "success" before passing it to the room screen.
     */
    private String live_id = "";
    private EditText edit_text;
    private String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private int requestCode = 300;

    /**
     * Replaced by the list carried in a case 380 message.
     */
    private ArrayList<User_01198> list = new ArrayList<>();
    /**
     * Stays "未认证" until case 380 finds a "讲师认证" entry; the renzheng click branches on this text.
     */
    private String approve_status = "未认证";
    /**
     * Approve id of the lecturer entry, kept as a string and passed to the certification screen.
     */
    private String renzhengType = "";
    /**
     * -1 marks "not read yet"; initData rejects any negative value.
     */
    private int is_search = 0;  private int yiji_ID = -1;

    /**
     * Built on the main thread as a field initializer, so it runs on the main looper; worker
     * threads send their results here, and views are only touched from this thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 370://创建微讲堂房间
                    String result_1 = (String) msg.obj;
                    try {
                        jsonObject = new JSONObject(result_1);
                        LogDetect.send(LogDetect.DataType.specialType, "创建微讲堂房间是否成功:", jsonObject.getString("success"));
                        // "0" means the room was not created; any other value is taken as the new
                        // room id, e.g. success "123" opens the room screen with live_id "123".
                        if ("0".equals(jsonObject.getString("success"))) {
                            LogDetect.send(LogDetect.DataType.specialType, "创建微讲堂房间是否成功:==========:", "fail");
                        } else {
                            live_id = jsonObject.optString("success");
                            // The room location is whatever the city label shows, and the channel
                            // id is `id`, which is "7" by default.
                            address = city_text.getText().toString();
                            intent = new Intent(TrainingActivity.this, Weijiangtang_liveroom_build_01198.class);
                            intent.putExtra("live_id", live_id);
                            intent.putExtra("living_address", address);

                            intent.putExtra("channelID", id);//栏目id
                            intent.putExtra("GSDPE", "");
                            startActivity(intent);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogDetect.send(LogDetect.DataType.specialType, "是否创建过直播间==========:", e);
                    }
                    break;
                case 114://查询用户身份
                    String result = (String) msg.obj;
                    try {
                        // state arrives as a string; a value above 0 shows L1 and hides the
                        // certification row, and 0 or less does the reverse.
                        int state = Integer.valueOf(new JSONObject(result).getString("state"));

                        if (state > 0) {
                            L1.setVisibility(View.VISIBLE);
                            lvRenzheng.setVisibility(View.GONE);
                        } else {
                            L1.setVisibility(View.GONE);
                            lvRenzheng.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    break;
                case 380://认证查询
                    // Unchecked cast: the sender must put an ArrayList of User_01198 in obj.
                    list = (ArrayList<User_01198>) msg.obj;
                    if (list == null || list.size() == 0) {
                        LogDetect.send("01205", "认证查询没有数据！");
                    } else {
                        // Only "讲师认证" entries change the state, and if several exist the last one
                        // wins; the others are only logged.
                        for (int i = 0; i < list.size(); i++) {
                            if ("讲师认证".equals(list.get(i).getApprove_type())) {
                                approve_status = list.get(i).getApprove_status();
                                renzhengType = "" + list.get(i).getApprove_id();
                            }
                            LogDetect.send("01205", "认证查询  " + list.get(i).getApprove_type() + "  认证状态：" + list.get(i).getApprove_status());
                        }
                    }
                    break;
                case 220://是否开启过直播间
                    String result2 = (String) msg.obj;
                    try {
                        jsonObject = new JSONObject(result2);
                        LogDetect.send(LogDetect.DataType.specialType, "是否创建过直播间:", jsonObject.getString("success"));
                        // live_id is read from "msg" before success is checked, so the "0" branch
                        // below overwrites it.
                        live_id = jsonObject.getString("msg");
                        // success codes: "0" means no valid room, "-2" means banned, "-1" means
                        // live now, and any other value means a room can be opened.
                        if ("0".equals(jsonObject.getString("success"))) {
                            //不是有效的直播房间，需要重新创建
                            create_start.setText("创建讲堂");
                            live_id = "0";
                        } else if ("-2".equals(jsonObject.getString("success"))) {
                            //被禁播
                            Toast.makeText(TrainingActivity.this, "您已被禁播！", Toast.LENGTH_LONG).show();
                            create_start.setText("禁播中");
                        } else if ("-1".equals(jsonObject.getString("success"))) {
                            //正在直播
                            Toast.makeText(TrainingActivity.this, "正在直播中！", Toast.LENGTH_LONG).show();
                            create_start.setText("重新开启直播");
                        } else {
                            //可以创建了
                            create_start.setText("开启讲堂");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogDetect.send(LogDetect.DataType.specialType, "是否创建过直播间==========:", e);
                    }

                    break;
                case MSG_LOAD_DATA:
                    // The mThread check starts the parsing worker at most once, however many
                    // MSG_LOAD_DATA messages arrive.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        };
                        mThread = new Thread(runnable);
                        mThread.start();
                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Channel id given to both fragments, the search screen and the room-creation intent.
     */
    private String id = "7";
    private Intent intent;
    private String address;

    private ViewPager mViewPager;
    private ArrayList<Fragment> fragments;


    /**
     * MSG_LOAD_SUCCESS is sent at the end of initJsonData and MSG_LOAD_FAILED on a parse error;
     * the handler's switch sends both to its default branch.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private Thread mThread;
    /**
     * tx holds the picked city name; tx1 holds the area under it.
     */
    private String tx, tx1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weijiangtang_01198;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取一级栏目ID
        yiji_ID = getIntent().getIntExtra("yiji_id", -1);

        if (yiji_ID < 0) {
            LogDetect.send(LogDetect.DataType.exceptionType, "01205", "ERROR_EXCEPTION_此处一级栏目ID无效！");
            // Throws when the id is missing or negative, so the screen never sends requests with a
            // bad column id.
            throw new IllegalArgumentException("此处一级栏目ID无效！");
        }


    }

    @Override
    public void initView() {
        rl_live_playback = (RelativeLayout) findViewById(R.id.rl_live_playback);
        // The back button id comes from another module's R class, and the same id is matched in
        // onClick.
        back = (RelativeLayout) findViewById(com.baidu.bdvideo.R.id.back);
        rl_live_playback .setOnClickListener(this);
        back .setOnClickListener(this);





        city = (LinearLayout) findViewById(R.id.ll_city);
        city_text = (TextView) findViewById(R.id.city);
        city.setOnClickListener(this);


        recommend = (TextView) findViewById(R.id.recommend);
        recommend.setOnClickListener(this);
        attention = (TextView) findViewById(R.id.attention);
        attention.setOnClickListener(this);
        search = (ImageView) findViewById(R.id.search);
        search.setOnClickListener(this);
        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(this);

        create_start = (TextView) findViewById(R.id.create_start);
        create_start.setOnClickListener(this);
        renzheng = (TextView) findViewById(R.id.renzheng);
        renzheng.setOnClickListener(this);
        lvRenzheng = findViewById(R.id.lvRenzheng);

        L1 = (LinearLayout) findViewById(R.id.L1);


        search_contents = (RelativeLayout) findViewById(R.id.search_contents);
        edit_text = (EditText) findViewById(R.id.edit_text);

        // Each request runs on its own thread, so replies can arrive in any order; every handler
        // case works on its own state.
        searchUserIdentity();

        is_create_broadcast();

        authentication_type_list();
        // Runs synchronously on the main thread here, so the picker lists are filled before the
        // city row can be tapped.
        initJsonData();

        mViewPager = (ViewPager) findViewById(R.id.vpager_four);
        fragments = new ArrayList<>();
        // Page 0 is the city/recommend list and page 1 the follow list; updateImage uses the same
        // indices.
        fragments.add(FragmentWenChuangYuanCity.newInstance(id));
        Wjt_Fragment_guanzhu fragment = Wjt_Fragment_guanzhu.newInstance(id);
        fragments.add(fragment);
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the label colours in step when the user swipes instead of tapping a label.
                updateImage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }


        });

    }

    /**
     * 是否创建过直播间
     */
    private void is_create_broadcast() {

        // Parameters: user id, column id, "0"; its reply is handled by case 220, whose comment
        // matches this request.
        String[] param_array = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), yiji_ID + "", "0"};
        UsersThread_01198A usersThread = new UsersThread_01198A("is_create_broadcast", param_array, handler);
        new Thread(usersThread.runnable).start();
    }

    /**
     * 创建微直播房间号
     */
    private void create_voice_broadcast() {
        LogDetect.send("01205", "create_voice_broadcast()");
        // Same parameters as is_create_broadcast, except the last one is "voice"; case 370 matches
        // this request.
        String[] param_array = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), yiji_ID + "", "voice"};
        UsersThread_01198A usersThread = new UsersThread_01198A("create_voice_broadcast", param_array, handler);
        new Thread(usersThread.runnable).start();
    }

    /**
     * 认证查询
     */
    private void authentication_type_list() {
        LogDetect.send("01205", "发起认证查询请求！");
        String[] param_array1 = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), yiji_ID + ""};
        UsersThread_01198A usersThread = new UsersThread_01198A("authentication_type_list", param_array1, handler);
        new Thread(usersThread.runnable).start();
    }

    /**
     * 判断当前用户是否有老师身份
     */
    private void searchUserIdentity() {
        //查询用户身份
        String[] parms = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "7"};
        UserThread_01215 userThread = new UserThread_01215("searchUserIdentity", parms, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * 设置标签文字颜色的状态
     *
     * @param index
     */
    private void updateImage(int index) {
        // All three labels are reset to black first, so a city picked earlier loses its blue
        // colour on any tab change.
        attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        city_text.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));

        // Index 0 highlights recommend; any other index highlights attention.
        if (index == 0) {
            recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.share:
                showPopupspWindow_fenxiang(share);
                break;
            case R.id.rl_live_playback:
                // This `intent` is declared inside the switch block, so its scope runs through the
                // later cases; the search and create_start cases assign this local variable, not
                // the field.
                Intent intent = new Intent(TrainingActivity.this, LivePlaybackListActivity.class);
                intent.putExtra("channel", "7");
                startActivity(intent);
                break;

            case R.id.ll_city:
                //选择列表
                showPickerView();
                break;
            case R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Posts an empty city filter, while the picker posts the chosen city name with the
                // same event type.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent07(""));
                break;
            case R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.search:
                intent = new Intent(TrainingActivity.this, Weizixun_search_Zong_01198.class);
                // Passes the text typed in edit_text plus the channel id to the search screen.
                intent.putExtra("search_content", edit_text.getText().toString());
                intent.putExtra("pindao_id", id);
                startActivity(intent);
                break;
            case R.id.create_start:
                // Opens ZEGOActivity with channel "7" whatever text case 220 put on this button.
                intent = new Intent(TrainingActivity.this, ZEGOActivity.class);
                intent.putExtra("channelId", "7");
                startActivity(intent);
                break;
            case R.id.renzheng:
                //讲堂认证
                LogDetect.send("01205", "点击讲师认证按钮！");
                // "审核中" (under review) and "已通过" (passed) only show a centred toast; any other
                // status, including the default, opens the certification screen and closes this
                // one.
                if ("审核中".equals(approve_status)) {
                    Toast successToast = Toast.makeText(TrainingActivity.this, "正在审核中！", Toast.LENGTH_LONG);
                    successToast.setGravity(Gravity.CENTER, 0, 0);
                    successToast.show();
                } else if ("已通过".equals(approve_status)) {
                    Toast successToast = Toast.makeText(TrainingActivity.this, "已通过审核，请开启讲堂！", Toast.LENGTH_LONG);
                    successToast.setGravity(Gravity.CENTER, 0, 0);
                    successToast.show();
                } else {
                    GlobalUtil_01205.startActivity(TrainingActivity.this, Activity_WeiJiangTang_RenZheng_01205.class,
                            KeyValuePair.Make("renzheng_type", renzhengType),
                            KeyValuePair.Make("yiji_id", yiji_ID));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    public void showPopupspWindow_fenxiang(View parent) {

        // The share link is built from the stored login: shareRegister + "register?userid=" + id +
        // "&pid=" + user_id.
        LoginBean mLoginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        new ShareUtils(this).setTitle(getResources().getString(R.string.title_register))
                .setText(mLoginBean.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(mLoginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister + "register" + "?userid=" + mLoginBean.getId() + "&pid=" + mLoginBean.getUser_id())
                .showShare(parent);


    }

    /**
     * Dims the window to alpha 0.4 while the popup is open; both buttons just dismiss it, and the
     * dismiss listener restores alpha 1.0.
     */
    public void showPopupspWindow(View view) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.now_living_01198, null);
        // 设置按钮的点击事件
        TextView submit = (TextView) contentView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);

        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        // A non-null background drawable lets the popup close on an outside touch or the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        //popupWindows的大小
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth() / 2;
        int popupWindowWidth = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

    }

    /**
     * The three lists run in parallel: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>(); ///这个地址可以添加三级联动
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(TrainingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options2Items.get(options1).get(option2);
                // Every city's area list has at least one entry (a "" placeholder when it has
                // none), so index 0 from the two-level picker is always in range.
                tx1 = options3Items.get(options1).get(option2).get(options3);
                city_text.setText(tx);
                city_text.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                // The chosen city name is posted as the filter for the list pages.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent07(tx));
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)

                .setContentTextSize(20)//滚轮文字大小

                .build();
        // Only two levels are shown, so the third index passed to the listener is 0.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();

    }

    private void initJsonData() {//解析数据

        // Returns an empty string when the asset cannot be read, which leads parseData to an empty
        // list.
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: a province with city A (areas x, y) and city B (no areas) adds [A, B] to
        // options2Items and [[x, y], [""]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市


                //该城市的所有地区列表
                ArrayList<String> City_AreaList = new ArrayList<>();


                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // The placeholder keeps each area list non-empty so the three levels stay
                    // aligned by index.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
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

        // Sent from whichever thread runs this method; the handler still processes it on the main
        // thread.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }


    /**
     * Builds one JsonBean per array element with Gson. On any error it sends MSG_LOAD_FAILED and
     * returns the entries parsed so far, e.g. an empty list for an empty string.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null; the resulting exception is
                // caught below and ends the loop, keeping the earlier entries.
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
     * Reads the asset line by line and joins the lines without separators, which leaves JSON
     * content valid; on IOException it returns whatever was read so far.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and the asset stream under it, even when reading
        // fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
