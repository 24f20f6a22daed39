/*
 * An Android screen that pages between two fragments, both built with the "id" intent extra, and
 * colours its tab labels to match the page shown. It picks one of two button panels from the
 * "state" a background lookup sends back to the handler. A background thread parses the
 * province.json asset into province, city and area lists for a picker. Picking a city updates the
 * label and posts an EventBus event carrying that name. The other buttons open further screens or
 * a share sheet. The handler carries both the load trigger and the network replies back to the
 * main thread.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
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
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent04;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.interface4.Rencaiku_gridview_city_Adapter_01182;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.shenqingruku_01182;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick implementation serves every clickable view registered in initView and dispatches on
 * the view id.
 */
public class Activiti_rencaiku extends BaseActivity implements View.OnClickListener{
    private Context context;
    private RelativeLayout back;
    private LinearLayout L3;
    private EditText edit_text;
    private ImageView sousuo,fenxiang;
    private AutoScrollViewPager auto;
    private HorizontalListView hor_lv1;
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    private List<Member_01182A> list;
    Rencaiku_gridview_city_Adapter_01182 adapter1;
    private Page page;
    private ArrayList<Member_01182A> list1;
    private ArrayList<Member_01182A> list2;
    private ViewPager mViewPager;
    private  ArrayList<Fragment> fragments;
    private int show_hide=0;
    private int pageno=1;
    private int totlepage=0;
    private LinearLayout lin_daohang;
    private PopupWindow popupWindow;
    private TextView text_tuijian,text_guanzhu;
    private LinearLayout lin_city,lin_sousuo;
    private TextView city_rencaiku;
    private LinearLayout putong_L1,shenqing_ruku,woyao_shangchuan,wode_xiaoxi,maichu_dingdan,putong_dingdan;
    private String tx,tx1;
    private TextView city;
    private String[] permissions = {Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set once by the handler's load case; it keeps the asset parse to a single thread per
     * activity instance.
     */
    private Thread mThread;
    /**
     * Message codes for the handler. Only code 1 has a case below; codes 2 and 3 are sent by the
     * parsing code but fall through the switch with no action.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;
    /**
     * Starts as the empty string and is replaced from the intent in initData(Bundle). It may
     * become null when the intent has no "id" extra, and that value is handed to both fragments.
     */
    private String id="";
    @Override
    public void initData(Bundle savedInstanceState) {
        // This value must be in place before initView builds the fragments, because both
        // newInstance calls read it.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        // back is looked up in the R class imported at the top, while every other view comes from
        // the other package's R class. onClick matches ids the same way.
        back = findViewById(R.id.back);
        L3 = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L3);
        lin_sousuo = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.lin_sousuo);
        back.setOnClickListener(this);
        lin_city = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.ll_city);
        lin_city.setOnClickListener(this);
        text_tuijian = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.recommend);
        text_tuijian.setOnClickListener(this);
        text_guanzhu = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.attention);
        text_guanzhu.setOnClickListener(this);
        sousuo = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.search);
        sousuo.setOnClickListener(this);
        fenxiang = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.fenxiang);
        fenxiang.setOnClickListener(this);
        // The search bar row starts hidden.
        lin_sousuo.setVisibility(View.GONE);
        edit_text = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);
        shenqing_ruku = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.shenqing_ruku);
        shenqing_ruku.setOnClickListener(this);
        putong_L1 = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.putong_L1);
        woyao_shangchuan = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.woyao_shangchuan);
        woyao_shangchuan.setOnClickListener(this);
        wode_xiaoxi = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.wode_xiaoxi);
        wode_xiaoxi.setOnClickListener(this);
        maichu_dingdan = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.maichu_dingdan);
        maichu_dingdan.setOnClickListener(this);
        putong_dingdan = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.putong_dingdan);
        putong_dingdan.setOnClickListener(this);
        city = findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.city);
        // This only queues message 1. The parse thread starts when the main looper delivers it,
        // which is after initView has returned.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
        // Runs on a worker thread. The handler's case 114 reads the reply's "state" to choose
        // which panel is shown.
        searchUserIdentity();
        mViewPager=(ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vpager_four);
        fragments=new ArrayList<Fragment>();
        RCK_Fragment_city tuijian=RCK_Fragment_city.newInstance(id);
        RCK_Fragment_guanzhu guanzhu=RCK_Fragment_guanzhu.newInstance(id);
        // The add order fixes the page indices: 0 is the city fragment and 1 is the other.
        // updateImage and the two tab clicks depend on this order.
        fragments.add(tuijian);
        fragments.add(guanzhu);
        MyViewPageAdapt_01066 adapter = new MyViewPageAdapt_01066(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours in step when the user swipes, not only when a tab is
                // tapped.
                updateImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Resets all three labels to black, then highlights one tab. Position 0 turns text_tuijian
     * blue and any other position turns text_guanzhu blue, so the city label always ends up black.
     */
    private void updateImage(int position){
        city.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        switch (position) {
            case 0:
                text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                break;
            default:
                text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                break;
        }
    }
    private void initData() {
        // The anonymous adapter loads each page image with Picasso, treating the String data as
        // the image URL. It leaves subtitles untouched and reports taps to the empty listener
        // field.
        mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(this, listener) {
            @Override
            public void loadImage(ImageView imageView, int tag, String data) {
                Picasso.with(Activiti_rencaiku.this).load(data).into(imageView);
            }

            @Override
            public void setSubTitle(TextView tv, int tag, String data) {

            }
        };
    }
    /**
     * Same reset as the first part of updateImage, but with no tab highlighted afterwards.
     */
    public void setColor(){
        city.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_tuijian.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        text_guanzhu.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
    }
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String info) {
        }
    };
    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.c_rencaiku_01182;
    }

    /**
     * Sends the "secord_search" request with the logged-in user's id and the value "4" on a new
     * thread. Results come back through the handler. The same "4" is sent as pindao_id by the
     * search button.
     */
    private void initData3() {
        String[] paraValue = new String[2];
        paraValue[0] =MyAccountModel.getInstance().getLoginBean().getId();
        paraValue[1] = "4";
        UsersThread_01182A user = new UsersThread_01182A("secord_search", paraValue, handler);
        new Thread(user.runnable.get()).start();
    }
    private void initData2(){
        // This request takes no parameters, so the array is empty.
        String [] paraValue={};
        UsersThread_01182A user = new UsersThread_01182A("weishipinguanggao", paraValue, handler);
        new Thread(user.runnable.get()).start();
    }
    /**
     * Uses the same id and "4" pair as initData3, but through UserThread_01215, whose runnable
     * field is passed to the Thread directly rather than through get().
     */
    private void searchUserIdentity(){
        String[] paraValue = new String[2];
        paraValue[0] = MyAccountModel.getInstance().getLoginBean().getId();
        paraValue[1] = "4";
        UserThread_01215 user = new UserThread_01215("searchUserIdentity", paraValue, handler);
        new Thread(user.runnable).start();
    }
    /**
     * Returns one URL per member, in the same order. A photo value containing "http" anywhere is
     * kept as is. Any other value is treated as a file name, so "a.jpg" becomes appUrlHead +
     * "img/imgheadpic/a.jpg".
     */
    private List<String> initImages(ArrayList<Member_01182A> list) {
        List<String> images = new ArrayList<String>();
        for(int i=0;i<list.size();i++){
            if(list.get(i).getAdvertisingphoto().contains("http")){
                images.add(list.get(i).getAdvertisingphoto());
            }else{
                images.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list.get(i).getAdvertisingphoto());
            }
        }
        return images;
    }
    /**
     * Created with no Looper argument while the activity is being constructed, so it runs on the
     * main thread. That lets handleMessage touch views and the runnable in initJsonData write the
     * option lists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // If message 1 arrives again, the existing thread is reused and no second
                    // parse starts.
                    if(mThread == null){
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
                    // The reply arrives as a JSON string in msg.obj, with "state" holding a number
                    // as text.
                    String str = (String) msg.obj;
                    try{
                        JSONObject jsonObject = new JSONObject(str);
                        String status = jsonObject.getString("state");
                        // A state of "1" shows L3 and hides putong_L1. A state of "0" or any
                        // negative value does the reverse. Malformed JSON or a missing key is
                        // caught below and logged, and both panels stay as they were.
                        if(Integer.valueOf(status)>0){
                            L3.setVisibility(View.VISIBLE);
                            putong_L1.setVisibility(View.GONE);
                        }else{
                            L3.setVisibility(View.GONE);
                            putong_L1.setVisibility(View.VISIBLE);
                        }
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
    /**
     * Three parallel levels: options1Items[i] is a province, options2Items[i][j] a city in it, and
     * options3Items[i][j][k] an area in that city. They stay empty until the parsed lists are
     * posted back, so a picker opened before then has nothing to show.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.ll_city:
                showPickerView();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.recommend:
                updateImage(0);
                mViewPager.setCurrentItem(0);
                // Posts the same event type the city picker posts, but with an empty string in
                // place of a city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent04(""));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.attention:
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.search:
                // The text is forwarded as typed and may be empty. The search screen receives it
                // along with pindao_id "4".
                String search_content = edit_text.getText().toString();
                Intent intent = new Intent(Activiti_rencaiku.this, Weizixun_search_Zong_01198.class);
                intent.putExtra("search_content",search_content);
                intent.putExtra("pindao_id", "4");
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.fenxiang:
                showPopupspWindow_fenxiang(fenxiang);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.shenqing_ruku:
                startActivity(new Intent(Activiti_rencaiku.this,shenqingruku_01182.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.woyao_shangchuan:
                startActivity(new Intent(Activiti_rencaiku.this,JiNengFaBuActivity.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.wode_xiaoxi:
                // This button and putong_dingdan at the end of the switch both open the same
                // activity.
                startActivity(new Intent(Activiti_rencaiku.this,rencaiku_mymessage_01182.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.maichu_dingdan:
                startActivity(new Intent(Activiti_rencaiku.this,RencaikuMymessageRencaiActivity.class));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.putong_dingdan:
                startActivity(new Intent(Activiti_rencaiku.this,rencaiku_mymessage_01182.class));
                break;
        }
    }
    public void showPopupspWindow_fenxiang(View view) {
        // The share content is built from the login stored by SPUtil. For example, getId "12" and
        // getUser_id "34" give shareRegister + "register?userid=12&pid=34".
        LoginBean loginBean = SPUtil.getLogin(this,SPUtil.UserLogin);
        new ShareUtils(this,this).setTitle(getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.title_register))
                .setText(loginBean.getNickname()+getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.text_register))
                .setShareImage(loginBean.getUser_photo())
                .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister+"register?userid="+loginBean.getId()+"&pid="+loginBean.getUser_id())
                .showShare(view);
    }
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options2Items.get(options1).get(option2);
                // tx is the chosen city name and tx1 the area at the third index within that
                // city's area list.
                tx1 =options3Items.get(options1).get(option2).get(options3) ;
                city.setText(tx);
                options1Items.get(options1).getPickerViewText();
                String tx2 = options2Items.get(options1).get(option2);
                // The event carries the city name. For example, picking province 0 and city 1
                // posts options2Items.get(0).get(1), the same text just placed in the city label.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent04(tx));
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
        // Only the province and city lists are passed, so the picker shows two columns.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }
    /**
     * Runs on mThread. It builds the three levels in local lists and hands them to the main
     * thread, so the option fields are only ever assigned on the thread that reads them in
     * showPickerView.
     */
    private void initJsonData() {//解析数据
        String JsonData = getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Each city adds one name to CityList and one area list to Province_AreaList, keeping
            // the two lists the same length for every province.
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(j).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
//                如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(j).getArea() == null
                        || jsonBean.get(i).getCityList().get(j).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
           /*
            * 添加城市数据
            */
            parsed2Items.add(CityList);
            /*
             * 添加地区数据
             */
            parsed3Items.add(Province_AreaList);
        }
        // The runnable and message 2 go through the same handler queue in this order, so the lists
        // are assigned before message 2 is delivered.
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
     * Each array element is turned back into JSON text and read by Gson into a JsonBean. On any
     * exception it sends message 3 and returns the beans parsed so far. An empty string fails in
     * the JSONArray constructor, so it yields an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an element that is not an object. The toString call
                // then throws, and the catch below ends the loop at that element.
                JsonBean cityBean = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                detail.add(cityBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * Reads the asset line by line and joins the lines without separators. Try-with-resources
     * closes the reader. A missing file or a read error is logged, and whatever was read so far is
     * returned, which is "" when open itself fails.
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
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
