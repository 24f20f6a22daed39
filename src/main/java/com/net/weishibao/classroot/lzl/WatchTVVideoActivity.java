/*
 * Plays a video stream with a two-page tabbed pager below it, an optional image carousel, and
 * buttons to go back, share, open a statement page, follow and like. onCreate inflates the layout,
 * binds views, reads the launching intent into fields, builds the pager, starts playback and
 * starts a background list request. That request and the follow and like requests hand their
 * results to the shared handler, which updates icons and text on the main thread. The lifecycle
 * callbacks share position, playFlag and a delayed release runnable: pausing records the play
 * state, stopping schedules a release, and resuming cancels it and restores playback, except in
 * floating-window mode.
 */
package com.net.weishibao.classroot.lzl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.GlideImageLaoder_215;
import com.net.weishibao.redirect.resolverA.uiface.QianDaoGuiZeActivity;
import com.net.weishibao.redirect.resolverA.uiface.WatchTV_fragment_01215;
import com.net.weishibao.redirect.resolverB.uiface.ZhuanBoShengMing01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.TabIndicatorUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Acts as its own click listener for the header and action buttons, and as the pager's page-change
 * listener so it can toggle the two overlays.
 */
public class WatchTVVideoActivity  extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private DemoQSVideoView demoQSVideoView;
    private RelativeLayout mRootView;
    /**
     * getIntentExtra replaces this default with the "video_url" extra, which is null when the
     * extra is absent; startPlayRtmp then shows a toast instead of playing.
     */
    private String videoURL = "rtmp://203.0.113.52/Red5ChatRoom/美姐.HD1024高清国语中字版.mp4";
    private String videoID = "";
    /**
     * shipinId goes into the like request, media_id into the follow request, mTarget to the first
     * pager fragment, and lunbo holds comma-separated carousel images.
     */
    private String shipinId = "";
    private String media_id = "";
    private String mTarget = "";
    private String lunbo = "";
    private String lunbo_type = "";
    private String title = "";
    private RelativeLayout firstOverlay;
    private RelativeLayout secondOverlay;
    /**
     * Playback position saved by the release runnable; 0 means nothing to restore, and onResume
     * resets it to 0 after seeking.
     */
    private int position;
    /**
     * Whether the player was playing at the last onPause, so onResume only restarts playback that
     * was running before.
     */
    private boolean playFlag;
    private AppBarLayout carousel_photo;
    /**
     * Last "success" value from a follow response handled in the handler.
     */
    private String result = "";
    private PopupWindow popupWindow;
    ArrayList<Member_01215A> list2;
    private ProgressDialog waitingDialog;
    private DisplayImageOptions options;

    private ImageView return_linear1,share,guanzhu01,dianzan01;
    private TextView team1,xuanchuanguanggao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the framework restores no saved
        // fragment state, so the pager fragments are always created fresh below.
        super.onCreate(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.watch_tv_play_01215);

        // 使用DisplayImageOption.Builder()创建DisplayImageOptions
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Must follow the layout inflation above, because it looks up views in that layout.
        setContentView();

        // The permission request is asynchronous and its boolean result is ignored, so onCreate
        // continues whether or not permissions are granted.
        checkPublishPermission();
        Window window = getWindow();
        // Keeps the display awake while this window is showing the video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        firstOverlay=findViewById(R.id.R22);
        secondOverlay=findViewById(R.id.R33);
        guanzhu01=findViewById(R.id.guanzhu01);
        guanzhu01.setOnClickListener(this);
        dianzan01=findViewById(R.id.dianzan01);
        dianzan01.setOnClickListener(this);
        team1=findViewById(R.id.team1);

        xuanchuanguanggao=findViewById(R.id.xuanchuanguanggao);
        shengming=findViewById(R.id.shengming);
        shengming.setOnClickListener(this);

        mbanner = (Banner) findViewById(R.id.header);
        carousel_photo = (AppBarLayout) findViewById(R.id.carousel_photo);
        // Must come after team1 is bound, because it sets team1's text, and before the fragments
        // are built, because mTarget is passed to the first one.
        getIntentExtra(getIntent());

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        List<Fragment> fragments = new ArrayList<Fragment>();
        // Two pages: FragAdapter titles index 1 with its own string and every other index with the
        // other title.
        fragments.add(new WatchTV_fragment_01215(mTarget));
        fragments.add(new ZhuanBoShengMing01215("6"));
        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(adapter);
        // A limit of 3 is above the two pages, so neither fragment is destroyed when the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(3);
        TabLayout tableLayout = findViewById(R.id.tabs);
        tableLayout.setupWithViewPager(viewPager);
        TabIndicatorUtils.setIndicator(this, tableLayout, 1, 1);
        viewPager.setOnPageChangeListener(this);

        Log.e("admfasdojf13", "123123f----------" + videoID);

        // 开始直播
        startPlayRtmp();
        // Runs on a new thread; the response reaches the activity only through handler messages.
        initHttp();
        // lunbo is never null here, since getIntentExtra turns a null or empty extra into "". A
        // value of only spaces is not empty, so it takes the carousel branch.
        if ( TextUtils.isEmpty(lunbo)&& TextUtils.isEmpty(lunbo.trim())) {
            //轮播图
            carousel_photo.setVisibility(View.GONE);
        }else {
            initLunbo();
        }

    }



    private Banner mbanner;
    /**
     * 初始化轮播图
     */
    private void initLunbo() {
        // Splits lunbo into image entries; for example "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"].
        List<String> list13 = new ArrayList<String >();
        list13 = subStringList(lunbo);
        //设置图片集合
        mbanner.setImages(list13);
        //设置图片加载器
        mbanner.setImageLoader(new GlideImageLaoder_215());
        //设置banner动画
        mbanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mbanner.setDelayTime(3000);
        mbanner.setBackgroundColor(getResources().getColor(com.wsb.common.R.color.white));
        mbanner.setIndicatorGravity(BannerConfig.CENTER);
        // This later call replaces the CENTER gravity set on the line above, so 0 is the value the
        // banner keeps.
        mbanner.setIndicatorGravity(0);
        //banner设置方法全部调用完毕时最后调用
        mbanner.start();
        // Clicks on banner images are accepted but do nothing.
        mbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
            }

        });

    }
    /**
     * Builds a new cancelable spinner each call; the handler's list-loading branch dismisses
     * whichever dialog this field last held.
     */
    private void showDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage("加载中");
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    /**
     * 加载数据
     */
    private void initHttp() {
        // The request name, argument array and handler are given to the thread object, and its
        // runnable is run on a fresh thread rather than on the UI thread.
        String[] strings={"16"};
        UsersThread_01206A notesThread2 = new UsersThread_01206A("bofangliebiao", strings, handler);
        new Thread(notesThread2.runnable).start();
    }
    /**
     * 加载数据
     */
    private void initHttp1() {
        // Same pattern as initHttp with a different request name and argument.
        String[] strings={"6"};
        UsersThread_01206A notesThread2 = new UsersThread_01206A("bofangliebiao_2", strings, handler);
        new Thread(notesThread2.runnable).start();
    }


    /**
     * 点赞，取消点赞
     */
    private void dynamic_zan_mod() {
        // Arguments are the logged-in account id, the video id from the intent, and a fixed third
        // value; the outcome comes back through handler.
        String[] strings={ MyAccountModel.getInstance().getLoginBean().getId(),shipinId,"3"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程",strings[0]);
        UserThread_01215 notesThread2 = new UserThread_01215("dynamic_zan_mod", strings, handler);
        new Thread(notesThread2.runnable).start();
    }


    /**
     * 更新ListView的高度
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Only page 0 and any index not listed show firstOverlay; secondOverlay is set invisible in
     * every case.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                firstOverlay.setVisibility(View.VISIBLE);
                secondOverlay.setVisibility(View.INVISIBLE);

                break;
            case 1:
                firstOverlay.setVisibility(View.INVISIBLE);
                secondOverlay.setVisibility(View.INVISIBLE);

                break;
            case 2:
                firstOverlay.setVisibility(View.INVISIBLE);
                secondOverlay.setVisibility(View.INVISIBLE);
                break;
            default:
                firstOverlay.setVisibility(View.VISIBLE);
                secondOverlay.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Serves a fixed fragment list; the number of pages is the list size.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position==1){
                return "转播声明";

            }else {

                return "快速换台";
            }
        }

    }


    private Handler handlerVideo = new Handler();
    /**
     * Posted from onStop. Unless the player reports state 5, it saves the current position so
     * onResume can seek back; it then releases the player in either case.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoQSVideoView.getCurrentState() != 5) {
                position = demoQSVideoView.getPosition();
            }
            demoQSVideoView.release();
        }
    };


    private void attention_01165_meiti() {
        // Arguments are the account id, the media id from the intent, and a fixed third value; the
        // handler shows the result.
        String[] strings={ MyAccountModel.getInstance().getLoginBean().getId(),media_id,"2"};
        UserThread_01215 notesThread2 = new UserThread_01215("attention_01165", strings, handler);
        new Thread(notesThread2.runnable).start();
    }

    /**
     * 按逗号分割字符串
     * @param text
     * @return
     */
    private List<String> subStringList(String text) {
        // Repeatedly cuts the text at its first comma. Each remainder is trimmed, but a piece cut
        // before a comma keeps any trailing spaces. "a ,b" gives ["a ", "b"], "a,,b" gives ["a",
        // "", "b"], and "" gives [""].
        List<String> stringList = new ArrayList<>();
        while (true) {
            int indexOf = text.indexOf(",");//第一次出现的位置索引，无则返回-1
            if (indexOf == -1) {//不存在”,“
                stringList.add(text.toString().trim());
                break;
            }
            stringList.add(text.substring(0, indexOf));//截取第一次出现的位置之前的字符串
            text = text.substring(indexOf + 1).toString().trim();//重新赋值，再次进行运算
        }
        return stringList;
    }

    /**
     * Item clicks on this auto pager adapter are ignored.
     */
    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String> listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String itemT) {
        }
    };

    /**
     * Hold the last raw and parsed follow response from the handler.
     */
    private JSONObject item;
    private String json;

    @Override
    public void onBackPressed() {
        // Resets the root background before the default back handling finishes the activity.
        stopPlayRtmp();
        super.onBackPressed();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.player_menu, menu);
    }


    /**
     * Returns true below API 23 or when storage and camera are both granted. Otherwise it requests
     * only the missing ones with request code 100 and returns false.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final List<String> permissionsList = new ArrayList<>();
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED))
                permissionsList.add(Manifest.permission.CAMERA);

            int PERMISSION_REQUEST_CODE = 100;
            if (permissionsList.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissionsList.toArray(new String[0]),
                        PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    /**
     * Binds the back and share buttons, the video view and the root layout; the video view must be
     * bound before startPlayRtmp or any lifecycle callback uses it.
     */
    public void setContentView() {
        initView();

        return_linear1 = (ImageView) findViewById(R.id.return_linear1);
        return_linear1.setOnClickListener(this);
        share = (ImageView) findViewById(R.id.share);
        share.setOnClickListener(this);


        demoQSVideoView = (DemoQSVideoView) findViewById(R.id.qs);
        mRootView = (RelativeLayout) findViewById(R.id.root);


    }



    void initView(){
    }
    /**
     * Converts dp to pixels, rounding to the nearest pixel; at density 1.5, 15dp gives (int)(22.5
     * + 0.5) = 23.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }


    /**
     * Returns the primary external storage directory path as a string.
     */
    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
    // 开始直播
    private boolean startPlayRtmp() {
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        Log.e("xxx",""+videoURL);
        new VideoPlay(demoQSVideoView, this).setVideoStart(videoURL, 0, new ArrayList<>(),false);

        return true;
    }

    private LinearLayout shengming;
    /**
     * Overwrites every intent-derived field, so any extra missing from the intent becomes null. A
     * null title is appended to team1 as the text "null" by string concatenation.
     */
    private void getIntentExtra(Intent intent) {

        videoURL = intent.getStringExtra("video_url");
        shipinId = intent.getStringExtra("shipinId");
        media_id = intent.getStringExtra("media_id");
        mTarget = intent.getStringExtra("mTarget");
        lunbo = intent.getStringExtra("lunbo");
        lunbo_type = intent.getStringExtra("lunbo_type");
        title = intent.getStringExtra("title");
        team1.setText("示例应用转播——"+title);

        // Turns an absent carousel list into "", so later string calls on lunbo do not hit null.
        if (TextUtils.isEmpty(lunbo)){
            lunbo="";
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentExtra(intent);
        startPlayRtmp();
    }

    //停止直播
    private void stopPlayRtmp() {
        // The QR button and loading-animation helpers it calls have empty bodies, so only the
        // background change has an effect.
        enableQRCodeBtn(true);
        mRootView.setBackgroundResource(R.drawable.main_bkg);
        stopLoadingAnimation();

    }

    //停止loading
    private void stopLoadingAnimation() {

    }
    //启动loading
    private void startLoadingAnimation() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (demoQSVideoView.isSystemFloatMode()) {
            demoQSVideoView.quitWindowFloat();
            demoQSVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }
    }

    @Override
    public void onPause() {
        // In floating mode the video keeps playing, so the play state is neither recorded nor
        // paused.
        super.onPause();
        if (demoQSVideoView.isSystemFloatMode()) {
            return;//悬浮时则无需处理以下事件
        }
        playFlag = demoQSVideoView.isPlaying();
        demoQSVideoView.pause();

    }
    @Override
    public void onStop() {
        super.onStop();
        if (demoQSVideoView.isSystemFloatMode()) {
            return;//悬浮时则无需处理以下事件
        }
        handlerVideo.postDelayed(runnable, 1000);

    }
    @Override
    public void onResume() {
        super.onResume();
        handlerVideo.removeCallbacks(runnable);
        if (playFlag) {
            demoQSVideoView.play();
        }
        if (position > 0) {
            demoQSVideoView.seekTo(position);
            position = 0;
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null && data.getExtras() != null
                && TextUtils.isEmpty(data.getExtras().getString("result"))) {
        }
    }

    //打开帮助页
    private void jumpToHelpPage() {
        // Opens a fixed help address in whatever app handles ACTION_VIEW for that URI.
        Uri uri = Uri.parse("https://cloud.tencent.com/document/product/454/12148");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    protected void enableQRCodeBtn(boolean enable) {
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Back finishes the activity, share runs only after LoginUtil's login check calls back,
        // the statement button opens a page with type "6", and follow and like each start a
        // background request.
        switch (view.getId()) {
            case R.id.return_linear1:{
                finish();
            }
            break;
            case R.id.share:{
                LoginUtil.checkLogin(this,()-> {
                    showPopupspWindow_fenxiang(share);
                });
            }
            break;
            case R.id.shengming:{
                Intent intent = new Intent(this, QianDaoGuiZeActivity.class);
                intent.putExtra("type","6");
                startActivity(intent);
            }
            break;
            case R.id.guanzhu01:
                attention_01165_meiti();

                break;
            case R.id.dianzan01:
                dynamic_zan_mod();
                break;

        }
    }
    /**显示分享框*/
    public void showPopupspWindow_fenxiang(View view) {
        LoginBean user = MyAccountModel.getInstance().getLoginBean();
        ShareUtils shareUtils = new ShareUtils(this,this);
        shareUtils.setTitle(getResources().getString(R.string.title_register)).setText(user.getNickname()+ getResources().getString(R.string.text_register))
                .setShareImage(user.getUser_photo()).setShareLocalImage(R.drawable.logo_001)
                .setUrl( HttpUrlUtils.shareRegister + "register?userid=" + user.getId()+"&pid="+user.getUser_id()).showShare(view);
    }




    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 15://关注
                {
                    // Parses the reply as JSON: "success" of "1" sets the followed icon, "2"
                    // restores the default icon, and any other value shows a failure toast.
                    // Invalid JSON or a missing key throws JSONException, which is only printed.
                    json = (String) msg.obj;

                    try {
                        //把json字符串转为json对象
                        item = new JSONObject(json);
                        LogDetect.send(LogDetect.DataType.specialType, "-01076==：", item);

                        result = item.getString("success");
                        String result_01076 = item.getString("success");
                        LogDetect.send(LogDetect.DataType.basicType, "01215", "创建直播间测试成功");
                        if ("1".equals(result_01076)) {
                            guanzhu01.setBackgroundResource(R.mipmap.xiaochengxu);
                            Toast.makeText(WatchTVVideoActivity.this,"关注成功！", Toast.LENGTH_SHORT).show();
                        } else if ("2".equals(result_01076)) {
                            guanzhu01.setBackgroundResource(R.mipmap.guanzhu01);
                            Toast.makeText(WatchTVVideoActivity.this,"取消关注成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WatchTVVideoActivity.this,"点击失败,请稍后重试！", Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 40://点赞和取消点赞
                {
                    String type = (String) msg.obj;

                    // Matching uses contains, with "1" tested first, so a reply such as "10" takes
                    // the liked branch; a reply with neither digit shows a failure toast.
                    if (type.contains("1")) {
                        Toast.makeText(WatchTVVideoActivity.this,"点赞成功！", Toast.LENGTH_SHORT).show();
                        dianzan01.setBackgroundResource(R.mipmap.xiaochengxu);
                    }else if (type.contains("0")) {
                        Toast.makeText(WatchTVVideoActivity.this,"取消点赞成功", Toast.LENGTH_SHORT).show();
                        dianzan01.setBackgroundResource(R.mipmap.dianzan);
                    }else {
                        Toast.makeText(WatchTVVideoActivity.this,"修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
                case 46://加载数据
                {
                    // 隐藏showDialog()方法中显示的对话框；
                    if (waitingDialog != null) {
                        waitingDialog.dismiss();
                    }
                    list2= (ArrayList<Member_01215A>) msg.obj;

                    // Only the first list entry is used, for the title, both icons and the label;
                    // flag values other than "1" or "0" leave an icon unchanged.
                    if (list2!=null && list2.size()!=0){
                        team1.setText(list2.get(0).getMicro_name());
                        if ("1".equals(list2.get(0).getIs_attention())){
                            guanzhu01.setBackgroundResource(R.mipmap.xiaochengxu);
                        }else if ("0".equals(list2.get(0).getIs_attention())){
                            guanzhu01.setBackgroundResource(R.mipmap.guanzhu01);
                        }
                     if ("1".equals(list2.get(0).getIs_zan())){
                         dianzan01.setBackgroundResource(R.mipmap.xiaochengxu);
                        }else if ("0".equals(list2.get(0).getIs_zan())){
                         dianzan01.setBackgroundResource(R.mipmap.dianzan);
                     }
                        xuanchuanguanggao.setText(list2.get(0).getLabel());
                    }
                    LogDetect.send(LogDetect.DataType.specialType, "标签——this: " , "调用适配器，加载数据");

                }
                break;


            }
            return false;
        }
    });

}
