/*
 * Shows a member page with two swipeable fragment pages, member videos and member follows, plus a
 * top bar for search, video upload, share and a city picker. Both fragments get the "id" intent
 * extra. Province, city and area data is read from the province.json asset on a worker thread that
 * a handler message starts. The parsed lists are then handed back to the main thread through the
 * same handler. Choosing a city in the picker shows it in the bar and posts an EventBus event
 * carrying that city name.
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
import com.net.weishibao.event.UpdateTuijianPageDataMessageEvent02;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface4.MyViewPageAdapt_01066;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_fabutuwen;
import com.net.weishibao.redirect.resolverA.uiface.addcontent.Activity_shangchuanshipin;
import com.net.weishibao.widget.bean.JsonBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

//会员微教育
public class Activity_weijiaoyu_01152 extends BaseActivity implements View.OnClickListener {

    private RelativeLayout back;

    private LinearLayout linear_shangchuan;
    /**
     * Bound to the view with id city, so it both opens the picker on click and shows the chosen
     * city name.
     */
    private TextView live_video;
    private ImageView search;
    private EditText edit_text;
    private ImageView share;
    private TextView dynamic_publish;

    /**
     * Holds the two fragment pages in the order they are added in initView; cleared in onDestroy.
     */
    private ViewPager mViewPager;
    private TextView recommend, attention;
    private PopupWindow popupWindow;
    private TextView expert_apply;

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_weijiaoyu_01152;
    }

    /**
     * Starts empty but is overwritten in initView with the "id" extra, which getStringExtra
     * returns as null when the intent lacks it.
     */
    private String userid="";

    @Override
    public void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);

        linear_shangchuan = (LinearLayout) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.linear_shangchuan);
        linear_shangchuan.setOnClickListener(this);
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

        edit_text = (EditText) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.edit_text);

        userid = getIntent().getStringExtra("id");

        // Starts the background parse of the region data; until it finishes and the posted
        // assignment runs, the picker lists stay empty.
        handler.sendEmptyMessage(MSG_LOAD_DATA);
        mViewPager = (ViewPager) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.vpager_four);
        fragments = new ArrayList<>();

        //会员视频
        WJY_Fragment_city homePageFragment = WJY_Fragment_city.newInstance(userid);
        //会员关注
        WJY_Fragment_guanzhu communityFragment = WJY_Fragment_guanzhu.newInstance(userid);

        // Page index 0 must be the video fragment and index 1 the follow fragment, because
        // updateImage and the tab clicks select pages by these numbers.
        fragments.add(homePageFragment);//会员视频
        fragments.add(communityFragment);//会员关注

        MyViewPageAdapt_01066 myViewPageAdapt = new MyViewPageAdapt_01066(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(myViewPageAdapt);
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
     * Resets all three labels, the city label included, to black and then highlights one tab:
     * position 0 colours recommend blue, and any other position, e.g. 1, colours attention blue.
     */
    private void updateImage(int position) {
        live_video.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlack));
        switch (position) {
            case 0:
                recommend.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                break;
            default:
                attention.setTextColor(getResources().getColor(com.wsb.common.R.color.colorBlue1));
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void onClick(View v) {
        getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case com.net.weishibao.redirect.resolverD.interface4.R.id.city://选择城市
                showPickerView();
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.linear_shangchuan://点击上传视频
                Intent intent = new Intent(Activity_weijiaoyu_01152.this, Activity_shangchuanshipin.class);
                startActivity(intent);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.dynamic_publish://发布图文
                // Opens the picture-and-text publisher with the extra id set to "3".
                startActivity(new Intent(this, Activity_fabutuwen.class).putExtra("id", "3"));
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.recommend://推荐
                updateImage(0);
                mViewPager.setCurrentItem(0);

                // Posts the same event type the city picker posts, but with an empty string
                // instead of a city name.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(""));

                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.attention://关注
                updateImage(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.back:
                finish();
                break;

            case com.net.weishibao.redirect.resolverD.interface4.R.id.search://搜索视频
                Intent intentSearch = new Intent(this, Weizixun_search_Zong_01198.class);
                // Sends the current search box text and channel id "2" to the search screen.
                intentSearch.putExtra("search_content", edit_text.getText().toString());
                intentSearch.putExtra("pindao_id", "2");
                startActivity(intentSearch);
                break;
            case com.net.weishibao.redirect.resolverD.interface4.R.id.share://分享
                showPopupspWindow_fenxiang(share);
                break;
        }
    }

    //分享功能
    public void showPopupspWindow_fenxiang(View view) {

        // The stored login supplies the nickname, photo and ids used in the share text and link.
        LoginBean user= SPUtil.getLogin(this,SPUtil.UserLogin);

        ShareUtils shareUtils=new ShareUtils(this);

        // The link is shareRegister followed by "register?userid=", the user id and "&pid=" with
        // the user_id field, e.g. ids 12 and 34 give "register?userid=12&pid=34".
        shareUtils.setTitle(getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.title_register))
                .setText(user.getNickname()+getResources().getString(com.net.weishibao.redirect.resolverD.interface4.R.string.text_register))
                .setShareImage(user.getUser_photo())
                .setShareLocalImage(com.net.weishibao.redirect.resolverD.interface4.R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareRegister+"register?userid="+user.getId()+"&pid="+user.getUser_id())
                .showShare(view);

    }

    //选择城市弹框
    private void showPickerView() {// 弹出选择器

        // options1 indexes the province and option2 the city within it, both into the parallel
        // lists filled by initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tx = options2Items.get(options1).get(option2);
                // Reads the area from the third level, which always has an entry at index 0 for
                // each city because initJsonData adds an empty string when a city has no areas.
                tx1 = options3Items.get(options1).get(option2).get(options3);
                live_video.setText(tx);

                options1Items.get(options1).getPickerViewText();
                String opt2tx = options2Items.get(options1).get(option2);

                // Subscribers receive the selected city name, the same text just shown in the
                // label.
                EventBus.getDefault().post(new UpdateTuijianPageDataMessageEvent02(tx));

            }
        })

                .setTitleText("")
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)

                .build();

        // Only the province and city lists are passed, so the picker shows two columns; province
        // labels come from JsonBean itself.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }
    /**
     * Three parallel lists: index i is a province, options2Items.get(i) its city names, and
     * options3Items.get(i).get(c) the areas of city c; all three are replaced together on the main
     * thread.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Stays non-null once the parse thread is created, so a repeated MSG_LOAD_DATA does not start
     * a second parse.
     */
    private Thread mThread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private String tx;
    private String tx1;

    private ArrayList<Fragment> fragments;

    /**
     * Created during construction on the main thread, so the no-argument constructor ties it to
     * the main looper and posted runnables run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (mThread == null) {//如果已创建就不再重新创建子线程了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        mThread.start();
                    }
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread: reads the asset, converts it with Gson and builds the city and
     * area lists for each province.
     */
    private void initJsonData() {//解析数据

        /*
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = getJson(this, "province.json");

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        final ArrayList<JsonBean> parsed1Items = jsonBean;
        // Built in locals rather than in the fields so the worker thread never writes the lists
        // the picker reads; they are swapped in at the post below.
        final ArrayList<ArrayList<String>> parsed2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> parsed3Items = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极)

            // Walks each city of province i, adding its name at level two and its area list at
            // level three, so both levels stay index-aligned.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() != null && jsonBean.get(i).getCityList().get(c).getArea().size() != 0) {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                } else {
                    // A city with a null or empty area list gets [""], keeping every third-level
                    // list non-empty.
                    City_AreaList.add("");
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

        // The swap runs on the main thread after this runnable is dequeued; a picker opened before
        // then still uses the old, empty lists.
        handler.post(new Runnable() {
            @Override
            public void run() {
                options1Items = parsed1Items;
                options2Items = parsed2Items;
                options3Items = parsed3Items;
            }
        });
        // Sent after the swap is posted, so it is queued behind the assignment runnable.
        handler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Converts each element of the JSON array to a JsonBean; on any exception it sends
     * MSG_LOAD_FAILED and returns the items converted so far. An empty string makes the JSONArray
     * constructor throw, which gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // A non-object element makes optJSONObject return null; the exception that follows
                // ends the loop through the catch.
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
     * Reads the named asset with the platform default charset; on an IOException it returns
     * whatever was read, possibly an empty string.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped while joining; JSON treats them as whitespace, so
                // parsing is unaffected.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDestroy() {
        // Swaps in the view_null layout before the superclass teardown runs.
        this.setContentView(com.net.weishibao.redirect.resolverD.interface4.R.layout.view_null);
        super.onDestroy();

        mViewPager = null;
    }
}
