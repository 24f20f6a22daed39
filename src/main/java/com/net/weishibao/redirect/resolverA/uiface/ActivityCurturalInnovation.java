/*
 * Hosts a two-page channel home screen whose pages, list-style tabs, share button, search box and
 * city picker all key off the channel value "9". initView wires the views and then starts
 * background requests, plus a local parse of a province/city/area asset. Results come back as
 * messages to one main-thread Handler, which updates the upload button text, the visibility of L1
 * and L2, or live_id, or opens the live-room builder. The parsed city lists are swapped in on the
 * main thread and read by the picker, whose choice is shown in the city label and posted on
 * EventBus.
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
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent09;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shuhuayuan_room_edit_01230;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weijiangtang_liveroom_build_01198;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Weizixun_zhuanjiashenqing_01198;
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
 * Uses itself as the click listener for every view registered in initView, so onClick dispatches
 * on view ids.
 */
public class ActivityCurturalInnovation extends BaseActivity implements View.OnClickListener{

    private TextView shangchuan,edit_text;
    private TextView guanzhu,tuijian,city_textttttt;
    private ArrayList<Fragment> fragments;
    private ViewPager mViewPager;
    private TextView shufa,tv_live_playback;
    private ImageView sousuo,fenxiang;
    private LinearLayout search_city,L1;
    private RelativeLayout back;
    private Intent intent;
    private JSONObject jsonObject;
    /**
     * live_id is written only by Handler cases 220 and 370; address holds the city label text at
     * the moment case 370 fires.
     */
    private String live_id,address;
    /**
     * The worker that parses the region asset; it stays non-null after the first MSG_LOAD_DATA, so
     * the parse runs at most once per activity instance.
     */
    private Thread mThread;
    private LinearLayout  L2;

    /**
     * Set only by the picker callback; both stay null until the user confirms a choice.
     */
    private String selectedCity;
    private String selectedArea;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * The picker's three index-aligned levels (province, city per province, area per city); they
     * start empty and are replaced as a set by initJsonData.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Passed to the second pager page, matching the "9" used for the channel elsewhere in this
     * class.
     */
    private String id="9";
    private ArrayList<User_01198> list=new ArrayList<>();

    /**
     * Default status shown until a reply under case 380 overwrites it from a matching record.
     */
    private String approve_status="未认证";
    //利用认证状态，改变上传按钮文字的状态

    private String renzhengType="";

    /**
     * REN_ZHENG and KAI_BO are the two upload-button labels chosen by case 380; "正在审核" is the
     * third and is set inline.
     */
    private static final String REN_ZHENG="我要认证";

    private static final String KAI_BO="我要开播";

    /**
     * Runs the "searchUserIdentity" request off the main thread with the logged-in user id and
     * "9"; its reply reaches this activity only through the shared handler.
     */
    private void searchUserIdentity(){
        //查询认证状态
        UserThread_01215 thread_=new UserThread_01215("searchUserIdentity",
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(),"9"},handler);
        new Thread(thread_.runnable).start();
    }


    /**
     * Created with no Looper argument during field initialisation, so it binds to the thread that
     * builds the activity and runs every case below on it; this is what lets the cases touch
     * views.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Codes 1 to 3 are this class's own region-load messages; the numeric codes below are
            // replies whose payload is a JSON string or a list in msg.obj.
            switch (msg.what){
                case MSG_LOAD_DATA:
                    // Guards against a second MSG_LOAD_DATA starting another parse over the same
                    // lists.
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        };
                        mThread.start();
                    }
                    break;
                // Success and failure are only signalled; the lists are already swapped in by a
                // posted Runnable that was queued before MSG_LOAD_SUCCESS.
                case MSG_LOAD_SUCCESS:
                    break;

                case MSG_LOAD_FAILED:
                    break;

                // Branches on the "success" string: "0" sets live_id to "0", "-2" and "-1" only
                // show a toast and leave live_id unchanged, and any other value takes live_id from
                // the "msg" field.
                case 220://是否创建过直播间
                    String string=(String)msg.obj;
                    try {
                        jsonObject=new JSONObject(string);
                        LogDetect.send(LogDetect.DataType.specialType,"是否创建过直播间:",(jsonObject.getString("success")));
                        // Compared as strings, so a numeric 0 in the JSON is matched only if
                        // getString returns "0" for it.
                        if("0".equals(jsonObject.getString("success"))){
                            live_id="0";
                        } else {
                            if("-2".equals(jsonObject.getString("success"))){
                                Toast.makeText(ActivityCurturalInnovation.this, "您已被禁播！", Toast.LENGTH_LONG).show();
                            } else {
                                if("-1".equals(jsonObject.getString("success"))){
                                    Toast.makeText(ActivityCurturalInnovation.this, "正在直播中！", Toast.LENGTH_LONG).show();

                                }else{
                                    // For example a reply {"success":"1","msg":"57"} leaves
                                    // live_id as "57".
                                    live_id=jsonObject.getString("msg");
                                }

                            }
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                        LogDetect.send(LogDetect.DataType.specialType,"是否创建过直播间==========:", e);
                    }
                    break;
                // Here a non-"0" success value is itself the live id, not the "msg" field, and it
                // immediately opens the live-room builder with that id and the current city label.
                case 370:
                    String string2=(String)msg.obj;
                    try {
                        jsonObject=new JSONObject(string2);
                        // A "0" reply does nothing at all; no activity is started.
                        if("0".equals(jsonObject.getString("success"))){;
                        } else {
                            // optString does not throw if "success" is missing, though getString
                            // in the check above already would have.
                            live_id=jsonObject.optString("success");
                            address=city_textttttt.getText().toString();
                            intent=new Intent(ActivityCurturalInnovation.this,Weijiangtang_liveroom_build_01198.class);
                            intent.putExtra("live_id",live_id);
                            intent.putExtra("living_address",address);
                            intent.putExtra("channelID","9");
                            intent.putExtra("GSDPE","");
                            startActivity(intent);
                        }
                    }catch (JSONException e) {
                        e.printStackTrace();
                        LogDetect.send(LogDetect.DataType.specialType,"是否创建过直播间==========:", e);
                    }
                    break;
                // msg.obj is cast unchecked to the record list; null or empty only logs.
                case 380:
                    list=(ArrayList<User_01198>)msg.obj;
                    if(list==null||list.size()==0){
                        LogDetect.send("01205", "认证查询没有数据！");
                    }else{
                        // Every record is logged, but only records whose type is "画家认证" change
                        // state; if several match, the last one decides the button.
                        for(int i=0;i<list.size();i++){

                            // For a matching record, "未认证" shows REN_ZHENG, "审核中" shows "正在审核",
                            // "已通过" shows KAI_BO, and any other status leaves the text as it was.
                            if("画家认证".equals(list.get(i).getApprove_type())){
                                approve_status= list.get(i).getApprove_status();
                                renzhengType=list.get(i).getApprove_id()+"";
                                if("未认证".equals(approve_status)){
                                    shangchuan.setText(REN_ZHENG);
                                }else if("审核中".equals(approve_status)){
                                    shangchuan.setText("正在审核");
                                    // Only this branch disables clicks, and no branch here turns
                                    // them back on.
                                    shangchuan.setClickable(false);
                                } else if("已通过".equals(approve_status)){
                                    shangchuan.setText(KAI_BO);
                                }
                            }
                            LogDetect.send("01205", "认证查询  " +list.get(i).getApprove_type() + "  认证状态："+ list.get(i).getApprove_status());

                        }
                    }
                    break;

                // A local JSONObject shadows the field here, so this reply does not overwrite
                // jsonObject.
                case 114:
                    String string44=(String)msg.obj;
                    try {
                        JSONObject jsonObject=new JSONObject(string44);
                        // "state" arrives as a string and is parsed to an int: any value above 0
                        // shows L1 and hides L2, while 0 or below does the reverse.
                        if(Integer.valueOf(jsonObject.getString("state"))>0){
                            L2.setVisibility(View.INVISIBLE);
                            L1.setVisibility(View.VISIBLE);
                        }else{
                            L2.setVisibility(View.VISIBLE);
                            L1.setVisibility(View.INVISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;


                default:


                    break;

            }
        }
    };


    /**
     * Builds the pager: page 0 is the city fragment for "9", page 1 the follow fragment for id,
     * and swiping calls updateImage with the new index.
     */
    private void initView02(){
        mViewPager = (ViewPager) findViewById(R.id.vpager_four);
        fragments=new ArrayList<Fragment>();
        Wcy_Fragment_guanzhu wcy_fragment_guanzhu=Wcy_Fragment_guanzhu.newInstance(id);
        // The insertion order fixes the indexes that updateImage and the recommend/attention
        // clicks rely on.
        fragments.add(FragmentWenChuangYuanCity.newInstance("9"));
        fragments.add(wcy_fragment_guanzhu);
        mViewPager.setAdapter(new MyViewPageAdapt_01066(getSupportFragmentManager(),fragments));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
               updateImage(i);

            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }


        });
    }

    /**
     * Resets all three tab labels to black, then highlights one: index 0 colours tuijian, any
     * other index colours guanzhu; city_textttttt is only ever reset.
     */
    private void updateImage(int i){

        guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        city_textttttt.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));

        if (i == 0) {
            tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        } else {
            guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
        }
    }

    /**
     * Sends the "create_voice_broadcast" request with the user id, "9" and "live"; any reply goes
     * to the shared handler.
     */
    private void create_voice_broadcast() {
        LogDetect.send("01205", "create_voice_broadcast()");
        UsersThread_01198A usersThread = new UsersThread_01198A("create_voice_broadcast",
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "9","live"}, handler);
        new Thread(usersThread.runnable).start();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in initView, or findViewById returns null and
        // the following setOnClickListener call fails.
        return R.layout.activity_shuhuayuan_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Every view the handler cases touch (shangchuan, L1, L2, city_textttttt) is assigned here
        // before any request is started below.
        shangchuan=findViewById(R.id.shangchuan);
        L1=findViewById(R.id.L1);
        L2=findViewById(R.id.L2);
        L2.setOnClickListener(this);
        city_textttttt=findViewById(R.id.city);
        shangchuan=findViewById(R.id.shangchuan);
        edit_text=findViewById(R.id.edit_text);
        shangchuan.setOnClickListener(this);
        // The back view comes from another module's R class, and onClick matches it by that same
        // id.
        back=findViewById(com.baidu.bdvideo.R.id.back);

        tv_live_playback = findViewById(R.id.tv_live_playback);
        tv_live_playback.setOnClickListener(this);
        shufa=findViewById(R.id.shufa);
        shufa.setOnClickListener(this);
        back.setOnClickListener(this);
        search_city=findViewById(R.id.ll_city);
        search_city.setOnClickListener(this);
        tuijian=findViewById(R.id.recommend);
        tuijian.setOnClickListener(this);
        guanzhu=findViewById(R.id.attention);
        guanzhu.setOnClickListener(this);
        fenxiang=findViewById(R.id.share);
        fenxiang.setOnClickListener(this);
        sousuo=findViewById(R.id.search);
        sousuo.setOnClickListener(this);
        // The three requests and the region parse run concurrently, so their replies may reach the
        // handler in any order.
        is_create_broadcast();
        // The parse is started through the handler rather than directly, so it is launched by the
        // single guarded branch under MSG_LOAD_DATA.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
        // The tab views are bound just above, which initView02 needs because onPageSelected calls
        // updateImage.
        authentication_type_list();
        initView02();
        searchUserIdentity();
    }

    /**
     * 查询当前用户在当前直播频道下是否创建过直播间
     */
    private void is_create_broadcast(){
        // The third argument "0" is what distinguishes this call from create_voice_broadcast,
        // which sends "live".
        UsersThread_01198A usersThread = new UsersThread_01198A("is_create_broadcast",
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "9","0"}, handler);
        new Thread(usersThread.runnable).start();
    }

    /**
     * Only the user id is sent; the reply is the list handled in case 380.
     */
    private void authentication_type_list() {
        LogDetect.send("01205", "发起认证查询请求！");
        //开始查询
        UsersThread_01198A usersThread = new UsersThread_01198A("authentication_type_list",
                new String[]{MyAccountModel.getInstance().getLoginBean().getId()}, handler);
        new Thread(usersThread.runnable).start();
    }

    @Override
    public void onClick(View view) {
        // Each branch either starts another screen, passing "9" or a fenlei index as an extra, or
        // changes local state.
        switch (view.getId()){
            //我要开播
            case R.id.shangchuan:

                // Opens the streaming screen whatever label case 380 put on the button, unless
                // that case disabled clicks.
                Intent stufff=new Intent(ActivityCurturalInnovation.this, ZEGOActivity.class);
                stufff.putExtra("channelId","9");
                startActivity(stufff);

                break;

            //回放列表
            case R.id.tv_live_playback:
                // The channel is passed under the key "channel", while other screens here use
                // "channelId" or "pindao_id".
                startActivity(new Intent(this, LivePlaybackListActivity.class).putExtra("channel","9"));
                break;

            // Starts the room-edit screen with an empty Bundle of extras.
            case R.id.shufa:
                Intent intent = new Intent();
                intent.setClass(this,Activity_shuhuayuan_room_edit_01230.class);
                Bundle bundle=new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Matches the id from the other module's R used when back was found.
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            // These three branches open the same room list and differ only in the fenlei value: 0,
            // 2 or 1.
            case R.id.nearby:
                Intent stuff=new Intent(ActivityCurturalInnovation.this, Activity_Shuhuayuan_fenlei_room_list.class);
                stuff.putExtra("fenlei",0);
                startActivity(stuff);
                break;
            case R.id.L2:
                Intent stuff1=new Intent(ActivityCurturalInnovation.this, Weizixun_zhuanjiashenqing_01198.class);
                stuff1.putExtra("TAGESGD","文创园");
                startActivity(stuff1);
                break;
            case R.id.skill_management:
                Intent stuff2=new Intent(ActivityCurturalInnovation.this, Activity_Shuhuayuan_fenlei_room_list.class);
                stuff2.putExtra("fenlei",2);
                startActivity(stuff2);
                break;
            case R.id.demand_management:
                Intent stuff3=new Intent(ActivityCurturalInnovation.this, Activity_Shuhuayuan_fenlei_room_list.class);
                stuff3.putExtra("fenlei",1);
                startActivity(stuff3);
                break;
            case R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // The recommend tab also posts an event with an empty string, whereas the picker
                // posts the chosen city through the same event type.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent09(""));
                break;
            // Switching pages programmatically also fires onPageSelected, so updateImage runs a
            // second time with the same index.
            case R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            // The back view is used only as the anchor for the share popup.
            case R.id.share:
                showPopupspWindow_fenxiang(back);
                break;
            case R.id.search:
                Intent stuff6=new Intent(ActivityCurturalInnovation.this, Weizixun_search_Zong_01198.class);
                stuff6.putExtra("search_content",edit_text.getText().toString());
                stuff6.putExtra("pindao_id","9");
                startActivity(stuff6);
                break;

            // The picker reads the lists as they are at tap time, so before the parse finishes it
            // shows empty columns.
            case R.id.ll_city:
                showPickerView();
                break;
            default:
                break;
        }
    }

    //分享
    public void showPopupspWindow_fenxiang(View view) {
        // Builds the share link from the stored login: with id "12" and user_id "34" the URL
        // becomes shareRegister + "register?userid=12&pid=34".
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        new ShareUtils(this,this)
                .setTitle(getResources().getString(R.string.title_register))
                .setText(loginBean.getNickname()+getResources().getString(R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister+"register?userid="+loginBean.getId()+"&pid="+loginBean.getUser_id())
                .showShare(view);
    }
    /**
     * Builds a new picker on each tap; the confirm callback writes the chosen city to the label
     * and posts it on EventBus.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedCity = options2Items.get(options1).get(options2);
                // Both lookups index with the picker's positions; initJsonData gives every city at
                // least one area so the area list exists for each city.
                selectedArea = options3Items.get(options1).get(options2).get(options3);
                // Only the city is shown and broadcast; selectedArea is kept in the field.
                city_textttttt.setText(selectedCity);
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent09(selectedCity));
            }
        })
                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333"))
                .setDividerColor(Color.BLACK)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only the province and city levels are handed to the picker, so options3 comes from the
        // picker's own callback value.
        pvOptions.setPicker(options1Items, options2Items);//两级选择器
        pvOptions.show();
    }
    /**
     * Runs on mThread; it reads the asset, parses it, builds the nested lists locally, and leaves
     * the fields untouched until the posted Runnable runs.
     */
    private void initJsonData() {//解析数据
            // The parse result and the city and area lists built below replace the picker's lists
            // together, on the main thread, once all are complete.
            ArrayList<JsonBean>  jsonBean = parseData(getJson(this,"provins.json"));//用Gson 转成实体
            // If the asset is missing or malformed, parseData yields an empty or partial list and
            // the loops below simply produce matching empty or partial lists.
            final ArrayList<JsonBean> parsed1Items = jsonBean;
            final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
            final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();
            // Example: a province with cities A (areas x, y) and B (no areas) yields cityList [A,
            // B] and province_AreaList [[x, y], [""]].
            for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                // getCityList is called on each pass without a null check, so every parsed
                // province must carry a city list.
                for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    String CityName = jsonBean.get(i).getCityList().get(c).getName();
                    cityList.add(CityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (jsonBean.get(i).getCityList().get(c).getArea() == null
                            ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                        // The placeholder keeps one area entry per city, so options3Items always
                        // lines up with options2Items.
                        city_AreaList.add("");
                    }else {
                        city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
                parsed2Items.add(cityList);
                parsed3Items.add(province_AreaList);
            }
            // Posting the swap keeps all writes to the picker fields on the main thread, where
            // showPickerView reads them.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    options1Items = parsed1Items;
                    options2Items = parsed2Items;
                    options3Items = parsed3Items;
                }
            });
            // Sent after the post, so the main thread runs the swap before it handles this
            // message.
            handler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Converts each element of a JSON array into a JsonBean with Gson; any exception stops the
     * loop, signals MSG_LOAD_FAILED and returns the entries parsed so far.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is turned back into text so Gson can map it; a non-object element
                // makes optJSONObject return null and ends the loop through the catch.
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
     * Reads a text asset line by line into one string; on IOException it returns whatever was
     * read, which is empty if the open failed.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Line breaks are dropped when lines are joined, which is harmless for JSON but would
            // merge lines of other text.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty result makes the JSONArray constructor in parseData throw, so a missing asset
        // ends as an empty list plus MSG_LOAD_FAILED.
        return stringBuilder.toString();
    }

}
