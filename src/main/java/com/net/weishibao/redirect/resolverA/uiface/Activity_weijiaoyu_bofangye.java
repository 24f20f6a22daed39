/*
 * Plays one course's video and shows its details, and offers follow, report, collect, share, chat
 * and goods actions. initView wires the views, reads the course id from the "video_id" extra and
 * starts a background request. The request's reply comes back to the shared handler as message 1,
 * which fills the header, starts playback through startPlayRtmp, builds the three-tab pager and
 * sends the first goods-list request. The follow, report and collection requests also answer
 * through handler, which tells the replies apart by message code. Goods pages go through the base
 * class's startRequestData, doSuccess and doFailed under the GOODS_ACTIVITY code, and a
 * "wjyselectvideo" broadcast switches playback to another episode.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_play;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Episode_206;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.ShowWeiEducationEditCommentDialogMessageEvent;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.fragment.WeiEducationCommentListFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Taps on the goods button, report, follow, avatar and collect views all go to onClick below,
 * while the other clickable views get their own listeners in initView.
 */
public class Activity_weijiaoyu_bofangye extends BaseActivity implements View.OnClickListener {

    private static final String TAG = VodPlayerActivity.class.getSimpleName();
    private boolean mIsRunning = false;
    private Button mBtnRenderMode;
    private Button mBtnCache;
    private Button mBtnHWDecode;
    private Button mBtnStop;
    private Button mBtnLog;
    private TextView mTextStart;
    private boolean mStartSeek = false;
    private boolean mVideoPause = false;
    private long mStartPlayTS = 0;
    private boolean mIsLogShow = false;

    private boolean mEnableCache;
    /**
     * Read from the "video_id" extra in initView and used as the course key for the play request,
     * report, collection, the comment tab and the share link.
     */
    private String mCourseId;
    /**
     * Id of the episode now loaded, set by startPlayRtmp and sent with both playback-position
     * requests, so it stays null until an episode with an address has started.
     */
    private String mVideoId;

    private LinearLayout video_frame;
    private DisplayImageOptions options1;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> list_fragment;
    private Bean_play bean_play;
    private RelativeLayout root;

    private ImageView ivGoods;
    private EasyPopup mGoodsPop;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * Request code that sends goods-list traffic through the base class's startRequestData,
     * doSuccess and doFailed, which tell it apart from other requests by this value.
     */
    private static final int GOODS_ACTIVITY = 1001;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView banquan, laiyuan, t1, t2, is_attention;
    private LinearLayout fenxiang;
    private LinearLayout L1;
    private LinearLayout media_chengyuan;
    private TextView tvDingYue;
    private LinearLayout L11;
    private RelativeLayout R22;
    private ImageView img01;
    private RoundImageView head_img;
    private TextView time;
    private RelativeLayout mCommentRl;
    private TextView mCommentTv;
    private ImageView mEmojiIv;
    /**
     * Set in onPause to whether the player was playing at that moment, and only when the player is
     * not in system float mode.
     */
    private boolean playFlag;
    private LinearLayout attentions, jubao;
    /**
     * Registered at the end of initView and unregistered in onDestroy, so the two calls stay
     * paired for each activity instance.
     */
    private MsgOperReciver msgOperReciver;

    /**
     * Finds the views and wires them before anything uses them: setListener needs the comment bar
     * views, and mCourseId must be read from the intent before initHttp_play puts it into the
     * request parameters.
     */
    @Override
    public void initView() {
        StatusBarSet.setBar(this);
        // Created before any goods request, because startRequestData shows this dialog and
        // doSuccess and doFailed close it.
        loadingDialog = new LoadingDialog(this);
        // Display options for the author avatar, cached in memory and on disk; RGB_565 stores 2
        // bytes per pixel instead of the 4 of ARGB_8888.
        options1 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        attentions = (LinearLayout) findViewById(R.id.attentions);
        attentions.setOnClickListener(this);

        is_attention = (TextView) findViewById(R.id.is_attention);
        jubao = (LinearLayout) findViewById(R.id.jubao);
        jubao.setOnClickListener(this);
        L1 = (LinearLayout) findViewById(R.id.L1);
        L1.setOnClickListener(this);
        img01 = (ImageView) findViewById(R.id.img01);
        video_frame = (LinearLayout) findViewById(R.id.video_frame);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        laiyuan = findViewById(R.id.laiyuan);
        banquan = findViewById(R.id.banquan);
        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        time = (TextView) findViewById(butterknife.R.id.time);
        head_img = (RoundImageView) findViewById(R.id.head_img);
        head_img.setOnClickListener(this);
        mCommentRl = findViewById(R.id.comment_rl);
        mCommentTv = findViewById(R.id.comment_tv);
        mEmojiIv = findViewById(R.id.emoji_iv);
        media_chengyuan = (LinearLayout) findViewById(R.id.media_chengyuan);
        // jsonObject1 is set only when the play reply is handled. A tap before that makes
        // getString throw, and the catch prints the stack trace instead of letting the click crash
        // the activity.
        media_chengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.checkLogin(Activity_weijiaoyu_bofangye.this, () -> {
                    try {
                        Intent intent1 = new Intent(Activity_weijiaoyu_bofangye.this, ChatActivity.class);
                        ChatOneUtils.getInstance().setChatOne(intent1, jsonObject1.getString("userid"), jsonObject1.getString("nickname"), "2");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        });
        // The pager has no adapter until the play reply sets one, so the tabs stay empty until
        // then, and their titles come from that adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        root = findViewById(R.id.root);
        ivGoods = findViewById(R.id.iv_goods);
        ivGoods.setOnClickListener(this);
        demoQSVideoView = findViewById(R.id.qs);
        tvDingYue = findViewById(R.id.dingyue);
        L11 = findViewById(R.id.L11);
        R22 = findViewById(R.id.R22);
        fenxiang = findViewById(R.id.fenxiang);
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share popup itself returns at once while bean_play is still null, so a share
                // tap before the play reply does nothing.
                LoginUtil.checkLogin(Activity_weijiaoyu_bofangye.this, () -> showPopupspWindow_fenxiang(fenxiang));
            }
        });
        setListener();
        // The boolean result is not read here; the permission request runs asynchronously with
        // request code 100.
        checkPublishPermission();
        // Keeps the display awake for as long as this activity's window is shown, so playback is
        // not interrupted by screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mCourseId = intent.getStringExtra("video_id");
        videoPhoto = intent.getStringExtra("videoPhoto");
        LogDetect.send(LogDetect.DataType.specialType, "01165---微讲堂视频---videoURL：:", "firstVideoURL,mCourseId:" + mCourseId);
        // Sends the course id and the logged-in user id on a new thread; the reply is handled on
        // the main thread as message 1 of handler.
        initHttp_play();
        msgOperReciver = new MsgOperReciver();
        // Only broadcasts with the action "wjyselectvideo" reach the receiver, and
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        IntentFilter filter = new IntentFilter("wjyselectvideo");
        registerReceiver(msgOperReciver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void setListener() {
        // Index 2 is the comment fragment because message 1 adds the intro, episode list and
        // comment fragments in that order; changing that order means changing this index too.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 第三页（用户评论）时显示评论输入栏
                if (position == 2) {
                    mCommentRl.setVisibility(View.VISIBLE);
                } else {
                    mCommentRl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Both parts of the comment bar post the same event type, with 0 for the text field and 1
        // for the emoji icon, so a subscriber can tell which one was tapped.
        mCommentTv.setOnClickListener(v -> EventBus.getDefault().post(new ShowWeiEducationEditCommentDialogMessageEvent(0)));
        mEmojiIv.setOnClickListener(v -> EventBus.getDefault().post(new ShowWeiEducationEditCommentDialogMessageEvent(1)));
    }

    /**
     * Builds the goods popup, its list and its paging listeners. It is called from the play reply
     * right after the first goods request is sent, and doSuccess, doFailed and the goods button
     * all rely on the objects it creates.
     */
    private void initGoodsView(){
        // Width -1 is MATCH_PARENT, and the height is half the screen plus 100 px, so a 1920 px
        // tall screen gives 960 + 100 = 1060 px.
        mGoodsPop = EasyPopup.create().setContentView(this, R.layout.dialog_vote_goods,
                        -1,ScreenUtils.getScreenHeight()/2 + 100).
        setAnimationStyle(R.style.ugc_capture_dialog_animation).
        setFocusAndOutsideEnable(true).    setBackgroundDimEnable(true).apply();
        smartRefreshLayout   = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        // Starts empty; doSuccess replaces the data on page 1 and appends it on later pages.
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(voteGoodsAdapter);


        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean item = voteGoodsAdapter.getItem(position);
                // Seller details from the tapped list item are copied into the bean the detail
                // screen receives as "detailBean".
                Bean_shuhuayuan bean = new Bean_shuhuayuan();
                bean.setUserId(String.valueOf(item.getUser_id()));
                bean.setNickname(item.getNickname());
                bean.setUserPhoto(item.getUser_photo());
                intent.putExtra("detailBean",bean);

                // Only sale types "1" and "2" also pass the course author's id as "goodsUser";
                // other types leave that extra out.
                if("1".equals(item.getSale_type()) || "2".equals(item.getSale_type())){
                    intent.putExtra("goodsUser",person_id);
                }
                intent.putExtra("goods_id",String.valueOf(item.getId()));
                startActivity(intent);

            }
        }); smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which makes doSuccess clear the old items
                // and the no-more-data state.
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the request asks for the next
                // page and doSuccess sees a page above 1 and appends.
                mPage++;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        if(requestCode == GOODS_ACTIVITY) {
            // The dialog is shown only while the activity is not finishing, so nothing is attached
            // to a window that is being torn down.
            if (!isFinishing()){
                loadingDialog.setLoadingText("加载中···");
                loadingDialog.show();
            }
            Map<String, String> map = new ArrayMap<>();
            map.put("startPage", String.valueOf(mPage));
            map.put("pro_type", "0");
            map.put("user_id",person_id);
            getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, map);

        };

    }
    @Override
    protected void doSuccess(int requestCode, String entity) {
        super.doSuccess(requestCode, entity);
        if(requestCode == GOODS_ACTIVITY){
            if (!isFinishing()) {
                loadingDialog.close();
            }
            try {
                VoteGoodsEntity data = new Gson().fromJson(entity, VoteGoodsEntity.class);
                // A first page clears the old items and re-enables load-more, so a list that was
                // ended earlier can page again after a refresh.
                if (mPage == 1) {
                    smartRefreshLayout.resetNoMoreData();
                    voteGoodsAdapter.getData().clear();
                }
                // Load-more is closed once the page just loaded equals the reported total; with 3
                // pages in total, the reply for page 3 ends paging.
                if (data.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (data.getList() != null && data.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(data.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(data.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }

                    // The goods button is made visible only once a page with at least one item
                    // arrives; an empty reply leaves its visibility unchanged.
                    ivGoods.setVisibility(View.VISIBLE);
                }
                // Ends whichever animation is still running, which also covers an empty reply that
                // skipped the calls in the branch above.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Only an empty first page gets the "no data" view; an empty later page simply
                // adds nothing.
                if(mPage == 1 && (data.getList() == null || data.getList().size() == 0)){
                    View emptyView = View.inflate(this, R.layout.empty_official_events_view, null);
                    TextView tvLabel = emptyView.findViewById(R.id.tv_label);
                    tvLabel.setText("暂无数据");
                    voteGoodsAdapter.setEmptyView(emptyView);
                }

            } catch (JsonSyntaxException e) {
                // A parse failure fails only the animation that belongs to the current page, then
                // shows the load-failure toast.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);

            }

        }

    }

    @Override
    protected void doFailed(int requestCode, int statue, String error) {
        super.doFailed(requestCode, statue, error);
        // The base class passes the failure type first and the request code second.
        if (statue == GOODS_ACTIVITY) {
            if (!isFinishing()) {
                loadingDialog.close();
            }
            // Both animations are ended as failed because the failed request could have come from
            // either pull-to-refresh or load-more.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * Runs the delayed player release posted in onStop; onDestroy removes that pending release
     * only when the player is in system float mode.
     */
    private Handler handlerVideo = new Handler();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goods:
                // Shows the popup and requests page mPage as it stands, without resetting it to 1,
                // so after two load-mores the request is for page 3.
                mGoodsPop.showAtAnchorView(root, 4, 0, 0, 0);
                startRequestData(GOODS_ACTIVITY);
                break;
            case R.id.jubao:
                LoginUtil.checkLogin(this, () -> showPopupspWindow_jubao(tabLayout));
                break;
            case R.id.attentions:
                LoginUtil.checkLogin(this, () -> initData3());
                break;
            case R.id.head_img:
                Intent intent = new Intent();
                intent.setClass(Activity_weijiaoyu_bofangye.this, PersonaldetailsActivity.class);
                // person_id is the author id taken from the play reply, and it is still empty if
                // the reply has not been handled yet.
                intent.putExtra("id",person_id);
                startActivity(intent);
                break;
            case R.id.L1:
                LoginUtil.checkLogin(this, () -> {
                    // A value above 0 means the course is already collected, so the tap removes
                    // it; otherwise it adds it. Until the play response or a collection reply has
                    // set shoucang_state, it is empty and the tap adds.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state) > 0)
                        delCollectionII();
                    else addCollection();
                });
                break;


        }
    }

    private JSONObject jsonObject1;
    private JSONObject episodeAdd;

    /**
     * Sends the logged-in user, the author id and "0" on a new thread; the reply arrives through
     * handler.
     */
    private void initData3() {
        LoginBean get = MyAccountModel.getInstance().getLoginBean();
        String user_id_ = get.getId();
        String[] params = {
                user_id_,
                person_id,
                "0"
        };
        com.net.weishibao.classroot.interface4.LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UsersThread_01182A usersThread_01182A = new UsersThread_01182A("attention_user", params, handler);
        Thread thread = new Thread(usersThread_01182A.runnable.get());
        thread.start(); // 启动线程
    }

    private void initHttp_play() {
        // The course id must already be set from the intent, since it is the first parameter of
        // the request.
        String[] params = {
                mCourseId, MyAccountModel.getInstance().getLoginBean().getId()
        };
        UsersThread_01206A usersThread_01206 = new UsersThread_01206A("initHttp_play", params, handler);
        Thread thread = new Thread(usersThread_01206.runnable);
        thread.start(); // 启动线程
    }

    /**
     * When the player handles the back press and is in system float mode, the task moves to the
     * background instead of the activity finishing. If the player does not handle it, the default
     * back behaviour runs.
     */
    @Override
    public void onBackPressedSupport() {
        if (demoQSVideoView.onBackPressed()) {
            if (this.demoQSVideoView.isSystemFloatMode()) {
                this.moveTaskToBack(true);
            }
        } else
            super.onBackPressedSupport();
    }

    private void init_jubao() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        // jubao_value must be set before this call; each reason in the report popup stores its own
        // text here first, and then calls this method.
        String[] params = {loginBean.getId(), "1", mCourseId, jubao_value, "2"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", params[0]);
        UsersThread_01182A usersThread_01182A = new UsersThread_01182A("report_add", params, handler);
        Thread demoThread = new Thread(usersThread_01182A.runnable.get());
        demoThread.start(); // 启动线程

    }

    /**
     * Sends the user id, "1" and the course id; the reply is handled in handler, which updates
     * shoucang_state and the icon.
     */
    private void addCollection() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        String[] params = {loginBean.getId(), "1", mCourseId};
        com.net.weishibao.classroot.interface4.LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("addCollection", params, handler);
        Thread thread = new Thread(userThread_01215.runnable);
        thread.start(); // 启动线程
    }

    private void delCollectionII() {

        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        // The removal request puts the course id before "1", the reverse of the order
        // addCollection uses for the same two values.
        String[] params = {loginBean.getId(), mCourseId, "1"};
        com.net.weishibao.classroot.interface4.LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", params[0]);
        UserThread_01215 userThread_01215 = new UserThread_01215("delCollectionII", params, handler);
        Thread thread = new Thread(userThread_01215.runnable);
        thread.start(); // 启动线程
    }

    /**
     * Text of the last reason tapped in the report popup; it stays empty until a reason has been
     * chosen.
     */
    private String jubao_value = "";
    /**
     * Collection state as a numeric string: set by the play reply and the collection replies, and
     * reset to "0" after a successful removal. A non-numeric value would make Integer.valueOf
     * throw.
     */
    private String shoucang_state = "";

    /**
     * Inflates the report sheet, where each of the six reasons stores its text as jubao_value,
     * sends the report and closes the popup. The lin_er area only closes it.
     */
    public void showPopupspWindow_jubao(View parent) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView t1 = (TextView) layout.findViewById(R.id.t1);
        TextView t2 = (TextView) layout.findViewById(R.id.t2);
        TextView t3 = (TextView) layout.findViewById(R.id.t3);
        TextView t4 = (TextView) layout.findViewById(R.id.t4);
        TextView t5 = (TextView) layout.findViewById(R.id.t5);
        TextView t6 = (TextView) layout.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) layout.findViewById(R.id.lin_er);
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t1.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }

        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t2.getText().toString();
                init_jubao();
                popupWindow.dismiss();

            }

        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t3.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }

        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t4.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }

        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t5.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }

        });
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jubao_value = t6.getText().toString();
                init_jubao();
                popupWindow.dismiss();
            }

        });
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });

        // Passing true makes the popup focusable, so it takes key and touch input ahead of the
        // activity while it is shown.
        popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The whole activity window is faded to 40 percent opacity while the popup is open; the
        // dismiss listener sets it back to full opacity.
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }

        });
    }

    /**
     * Holds the current report popup so its reason listeners can dismiss it; each call to
     * showPopupspWindow_jubao replaces it.
     */
    private PopupWindow popupWindow;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.player_menu, menu);
    }

    /**
     * On API 23 and later, collects whichever of the storage and camera permissions are missing
     * and requests them together with code 100, returning false. It returns true when none are
     * missing or on older versions.
     */
    private boolean checkPublishPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 100);
                return false;
            }
        }
        return true;
    }

    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_weijiaoyu_bofangye;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setContentView() {
        initView();
    }

    /**
     * Returns the root path of primary external storage from Environment.
     */
    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In float mode onStop never scheduled a release, so the floating window is closed and the
        // player released here, and any pending release is cancelled.
        if (this.demoQSVideoView.isSystemFloatMode()) {
            this.demoQSVideoView.quitWindowFloat();
            this.demoQSVideoView.release();
            this.handlerVideo.removeCallbacks(runnable);
        }
        unregisterReceiver(msgOperReciver);
        // The position is stored only for a logged-in user, matching getVideoEndTime, which is
        // also called only when logged in.
        if (YhApplication.getInstance().isLogin()) {
            setVideoEndTime();
        }
        Log.d(TAG, "vrender onDestroy");
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        if (this.demoQSVideoView.isSystemFloatMode()) {
            return;
        }
        playFlag = this.demoQSVideoView.isPlaying();
        this.demoQSVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.demoQSVideoView.isSystemFloatMode()) {
            return;
        }
        handlerVideo.postDelayed(runnable, 1000);
    }

    /**
     * Playback position saved just before the delayed release, for setVideoEndTime to send after
     * the player is gone.
     */
    private int position;
    /**
     * True after the delayed release and false again when startPlayRtmp loads an episode;
     * setVideoEndTime uses it to choose between the saved position and the live one.
     */
    private boolean videoReleased;
    /**
     * Saves the position unless getCurrentState returns 5, in which case position keeps its
     * earlier value, which starts at 0. It then releases the player and marks it released.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (Activity_weijiaoyu_bofangye.this.demoQSVideoView.getCurrentState() != 5)
                position = Activity_weijiaoyu_bofangye.this.demoQSVideoView.getPosition();
            Activity_weijiaoyu_bofangye.this.demoQSVideoView.release();
            videoReleased = true;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    /**
     * Created on the first successful startPlayRtmp and reused afterwards; later episodes reset it
     * with reSetParams before starting.
     */
    private VideoPlay videoPlay;
    /**
     * Course author's user id, taken from the play reply; it is used for follow, the avatar, goods
     * requests and the goods detail extra.
     */
    private String person_id = "";

    /**
     * Created with the Handler constructor that binds to the current thread's Looper, so callbacks
     * run on the main thread. Message codes pick the branch, and unknown codes fall through.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:  ///微视频列表
                    String stadf = (String) msg.obj; // 在Handler里获取线程传递的消息
                    LogDetect.send(LogDetect.DataType.specialType, "01165---微讲堂视频列表---json：:", stadf);
                    if (stadf != null) {
                        if (stadf != "") {
                            try {
                                JSONObject jsonObject = JSON.parseObject(stadf);
                                JSONArray jsonArray1 = jsonObject.getJSONArray("jieshao");
                                JSONArray jsonArray2 = jsonObject.getJSONArray("episode");
                                jsonObject1 = jsonArray1.getJSONObject(0);
                                episodeAdd = jsonArray2.getJSONObject(0);
                                Gson gson = new Gson();
                                // The same episode array is parsed a second time with Gson into
                                // typed Episode_206 objects for the player, while fastjson objects
                                // remain for the plain string fields.
                                ArrayList<Episode_206> episode = gson.fromJson(jsonObject.getString("episode"), new TypeToken<ArrayList<Episode_206>>() {
                                }.getType());
                                Episode_206 episode_206 = episode.get(0);

                                // Playback starts before the header fields are filled;
                                // startPlayRtmp reads episodeAdd, which is assigned just above.
                                startPlayRtmp(episode_206);
                                setTitle(new BarBean().setSubTitle(jsonObject1.getString("microname")));

                                setRightImg(com.baidu.bdvideo.R.drawable.play_ic_share_normal);
                                banquan.setText("版权:"+episodeAdd.getString("copyright"));
                                laiyuan.setText("来源:"+jsonObject1.getString("source"));
                                person_id = jsonObject1.getString("userid");
                                t1.setText(jsonObject1.getString("nickname"));
                                t2.setText("观看 " + jsonObject1.getString("trafficnumber"));
                                time.setText(jsonObject1.getString("releasetime"));
                                String userphoto = jsonObject1.getString("userphoto");
                                // An avatar value containing "http" is used as given; otherwise it
                                // is joined to the server root, so "a.jpg" becomes appUrlHead +
                                // "img/imgheadpic/a.jpg".
                                if (userphoto.contains("http")) {
                                    ImageLoader.getInstance().displayImage(userphoto, head_img, options1);
                                } else {
                                    ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + userphoto, head_img, options1);
                                }

                                shoucang_state = jsonObject1.getString("is_collection");
                                // Any value above 0 shows the collected icon, the same rule the
                                // collect tap uses to choose between removing and adding.
                                if (Integer.valueOf(shoucang_state) > 0) {
                                    img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                                } else {
                                    img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The reply is parsed again into Bean_play, even when the parse above
                            // failed, to feed the intro and episode fragments.
                            bean_play = JSON.parseObject(stadf, Bean_play.class);
                            list_fragment = new ArrayList<>();
                            // Fragment order sets tab order and must match the titles array and
                            // the index 2 checked in setListener.
                            list_fragment.add(new Fragment_play1(bean_play.getJieshao(), mCourseId));
                            list_fragment.add(new Fragment_play2(bean_play.getEpisode()));
                            list_fragment.add(WeiEducationCommentListFragment.newInstance(mCourseId));

                            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                String[] titles = {"课程介绍", "内容列表","用户评论"};

                                @Override
                                public Fragment getItem(int position) {
                                    return list_fragment.get(position);
                                }

                                @Override
                                public int getCount() {
                                    return list_fragment.size();
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {

                                    return titles[position];
                                }
                            });
                        }
                        // Runs for any non-null reply, and uses the person_id that was just read
                        // from it, so the goods list belongs to this course's author.
                        startRequestData(GOODS_ACTIVITY);
                        initGoodsView();
                    }
                    break;
                case 111:
                    String stadf2 = (String) msg.obj; // 在Handler里获取线程传递的消息
                    try {
                        // Reply to addCollection; only the "state" field is read.
                        JSONObject jsonObject = JSON.parseObject(stadf2);
                        String state = jsonObject.getString("state");
                        // A state of "1" counts as collected, and is stored. Otherwise a state
                        // above 1 is treated as already collected and also stored, and anything
                        // else is reported as a failure.
                        if ("1".equals(state)) {
                            shoucang_state = state;
                            img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            if (Integer.valueOf(state) > 1) {
                                shoucang_state = state;
                                Toast.makeText(Activity_weijiaoyu_bofangye.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(Activity_weijiaoyu_bofangye.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 115:
                    String stadf3 = (String) msg.obj; // 在Handler里获取线程传递的消息
                    // A reply counts as a successful removal whenever its raw text contains the
                    // character "1". State "0" then makes the next collect tap add again.
                    if (stadf3.contains("1")) {
                        //取消成功
                        img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(Activity_weijiaoyu_bofangye.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 226:
                    String json = (String) msg.obj; // 在Handler里获取线程传递的消息
                    try {
                        JSONObject jsonObject = JSON.parseObject(json);
                        String success = jsonObject.getString("success");
                        // Report reply codes: "0" failed, "1" accepted, "2" already reported; any
                        // other value shows no message.
                        if ("0".equals(success)) {
                            Toast.makeText(Activity_weijiaoyu_bofangye.this, " 举报失败！", Toast.LENGTH_LONG).show();
                        } else if ("1".equals(success)) {
                            Toast.makeText(Activity_weijiaoyu_bofangye.this, " 举报成功！", Toast.LENGTH_LONG).show();
                        } else if ("2".equals(success)) {
                            Toast.makeText(Activity_weijiaoyu_bofangye.this, " 不可重复举报！", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 228:
                    String json2 = (String) msg.obj; // 在Handler里获取线程传递的消息
                    JSONObject jsonObject = JSON.parseObject(json2);
                    String success = jsonObject.getString("success");
                    // "1" marks the author as followed; otherwise a value containing "2" sets the
                    // label back to the unfollowed text.
                    if ("1".equals(success)) {
                        is_attention.setText("已关注");
                    } else if (success.contains("2")) {
                        is_attention.setText("关注");
                    }
                    break;
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage,
            // which this class does not override, also runs.
            return false;
        }
    });


    private DemoQSVideoView demoQSVideoView;
    /**
     * Current goods page, starting at 1, reset by refresh and advanced by load-more; the goods
     * button reuses whatever value it holds.
     */
    private int mPage = 1;
    /**
     * Cover image URL from the "videoPhoto" extra, used only as the share image.
     */
    private String videoPhoto;
    private boolean mVideoPlay;

    private LinearLayout mRootView;
    private ImageView mLoadingView;

    /**
     * Returns false with a toast when the episode has no video address, leaving mVideoId and the
     * player untouched. Otherwise it starts from position 0, then asks the server for the saved
     * position when logged in.
     */
    private boolean startPlayRtmp(Episode_206 episode_206) {
        if (TextUtils.isEmpty(episode_206.getVideoaddressid())) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        try {
            if (videoPlay == null) {
                videoPlay = new VideoPlay(demoQSVideoView, Activity_weijiaoyu_bofangye.this);
                videoPlay.setVideoStartYuKan(episode_206.getVideoaddressid(), 0, new ArrayList<>(), false, episode_206.getFree_time(), String.valueOf(episode_206.getMicroprice()), "2", String.valueOf(episode_206.getId()));
                // The subscription price always comes from episodeAdd, the first episode of the
                // play reply, even when a broadcast switches to another episode.
                tvDingYue.setText("订阅：" + episodeAdd.getString("microprice"));
            } else {
                videoPlay.reSetParams();
                videoPlay.setVideoStartYuKan(episode_206.getVideoaddressid(), 0, new ArrayList<>(), false, episode_206.getFree_time(), String.valueOf(episode_206.getMicroprice()), "2", String.valueOf(episode_206.getId()));
                tvDingYue.setText("订阅：" + episodeAdd.getString("microprice"));
            }
            mVideoId = String.valueOf(episode_206.getId());
            // Cleared so that setVideoEndTime reads the live position of this newly loaded
            // episode.
            videoReleased = false;
            if (YhApplication.getInstance().isLogin()) {
                getVideoEndTime();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (TextUtils.isEmpty(bundle.getString("result"))) {
                }
            }
        }
    }

    /**
     * Asks the server for the saved position of mVideoId and seeks to the "play_length" field of
     * the first array element. A reply of "125" gives seekTo(125), while an empty value causes no
     * seek.
     */
    private void getVideoEndTime() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getVideoLength, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), mVideoId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    String length = new org.json.JSONArray(response).getJSONObject(0).getString("play_length");
                    if (!TextUtils.isEmpty(length)) {
                        demoQSVideoView.seekTo(Integer.parseInt(length));
                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String mes) {

            }
        });
    }

    /**
     * Sends the user id, mVideoId and the position; both the success and error callbacks are
     * empty, so nothing changes locally.
     */
    private void setVideoEndTime() {
        // The position is read as the activity is destroyed, unless the player was already
        // released, in which case the position saved before that release is sent.
        String time_play = String.valueOf(videoReleased ? position : demoQSVideoView.getPosition());
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.setVideoLength, new String[]{MyAccountModel.getInstance().getLoginBean().getId(), mVideoId, time_play}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {

            }

            @Override
            public void error(String mes) {

            }
        });
    }

    @Override
    protected void doMenu(MenuItemBean bean) {
        LoginUtil.checkLogin(this, () -> showPopupspWindow_fenxiang(fenxiang));
    }

    public void showPopupspWindow_fenxiang(View parent) {
        // Needs bean_play for the course name, so it does nothing until the play reply has been
        // parsed.
        if (bean_play == null) {
            return;
        }
        LoginBean get = SPUtil.getLogin(this, SPUtil.UserLogin);
        // The title uses the nickname from saved login data and the first intro's course name. The
        // link is shareRegister + "weducation?id=" + course id, and for course id "42" the
        // mini-program path is pages/education/education?data={"education":"42"}.
        new ShareUtils(this, this).setShareType(10)
                .setTitleApplets( get.getNickname() + "邀请您观看经典课程：" + bean_play.getJieshao().get(0).getMicroname())
                .setTitle(getResources().getString(R.string.title_register))
                .setText(get.getNickname() + getResources().getString(R.string.text_register))
                .setShareImage(videoPhoto).setShareLocalImage(R.drawable.logo_001)
                .setQrCodeType(7).setUrl(HttpUrlUtils.shareRegister + "weducation?id=" + mCourseId)
                .setMiniProgramPath("pages/education/education?data={\"education\":\"" + mCourseId + "\"}")
                .showShare(parent);
    }

    /**
     * Receives "wjyselectvideo" broadcasts and switches playback to the Episode_206 carried in the
     * "itemData" extra.
     */
    private class MsgOperReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            final Episode_206 episode_206 = intent.getParcelableExtra("itemData");
            // onReceive already runs on the main thread for a receiver registered without a
            // handler, so runOnUiThread runs startPlayRtmp straight away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startPlayRtmp(episode_206);
                }
            });
        }
    }

}
