/*
 * Plays a video series and its episodes, shows the series details, recommendations, comments and a
 * goods list, and lets a viewer collect, follow, report, share and send paid gifts. initView wires
 * the views and starts the detail request. Detail and list results reach the activity as Message
 * objects in handler, whose case 1 fills the page, starts the first episode and then starts the
 * goods and recommendation requests. Playback goes through startPlayRtmp into one shared VideoPlay
 * around the DemoQSVideoView, and episode taps, recommendation taps and lifecycle callbacks all
 * use it. onPause, onStop and onResume pause the player, release it after one second and resume
 * it, using playFlag, position and playerReleased. For a logged-in user, onDestroy stores the
 * position on the server and getVideoEndTime reads it back at start.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_bofangxiangqing;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Bean_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverA.interface3.HorizontalListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01182A;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_hengxiang;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_weijiaoyu_tuijian;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.uiface.ViewPagerAdapter;
import com.net.weishibao.redirect.resolverC.getset.LCPInfoEntity01218;
import com.net.weishibao.redirect.resolverC.interface1.LogicConsumProfit01218;
import com.net.weishibao.redirect.resolverC.interface4.ChannelID;
import com.net.weishibao.redirect.resolverC.interface4.ContentNote;
import com.net.weishibao.redirect.resolverC.interface4.LCPCallBackInfo01218;
import com.net.weishibao.redirect.resolverC.interface4.PayType;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.adapter.CommentAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.BarBean;
import com.net.weishibao.widget.bean.CommentItem;
import com.net.weishibao.widget.bean.MenuItemBean;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.CommentDataManager;
import com.net.weishibao.widget.other.CommentEditManager;
import com.net.weishibao.widget.other.RequestCommentData;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Overrides the BaseActivity hooks initData, initView, getLayoutId, startRequestData, doSuccess,
 * doFailed and doMenu. It also implements View.OnClickListener, so the comment box, the goods icon
 * and the share row all go to the single onClick at the end.
 */
@Deprecated
public class VodPlayerActivityOld extends BaseActivity implements View.OnClickListener {
    /**
     * Gifts shown on each page of the gift panel; setGridView divides the size of shangList by
     * this number to get pageSize.
     */
    public static final int item_grid_num = 8;
    private static final String TAG = VodPlayerActivityOld.class.getSimpleName();
    /**
     * Request code that tags the goods-list request, so startRequestData, doSuccess and doFailed
     * act only on that request and leave other codes to BaseActivity.
     */
    private static final int GOODS_ACTIVITY = 1001;
    private DemoQSVideoView qsVideoView;//自定义播放器
    private VideoPlay videoPlay;
    private Bean_bofangxiangqing bean_bofangxiangqing;
    private LinearLayout L1,attentions, jubao, share, juji03, media_chengyuan, jianjiexiangqing;
    private LinearLayout bottomShare;
    private RelativeLayout root;
    private RelativeLayout rlLiWu;
    public RewardLayout rewardLayout;
    private TextView mTextStart, mTextDuration, t2, t3, is_attention, tv_title1, tv_title2,
            tv_content, jianjiegengduo, quanbujuji, tv_content02, mingcheng02, gengxinzhi, tv_title02, tv_hezuofang, tv_banquanfang,
            banquan, laiyuan;
    private ImageView guanbi02, guanbi03, img01, img_touxiang, img_touxiang02;
    private ImageView mLoadingView;
    private GridView gridView;
    private ListView list_tuijian;
    private SeekBar mSeekBar;
    private DisplayImageOptions options;
    private HorizontalListView list_horizon;
    private ItemLiViewAdapter adapter;
    private Adapter_hengxiang adapter_hengxiang;
    /**
     * Playback position saved by runnable just before the player is released. onResume seeks back
     * to it, and setVideoEndTime sends it instead of asking the player while playerReleased is
     * true.
     */
    private int position;
    /**
     * Whether the player was playing at the last onPause; onResume restarts playback only when it
     * is true, so a video the user paused stays paused.
     */
    private boolean playFlag;
    /**
     * True from the moment runnable releases the player until onResume resumes it. It tells
     * onResume to seek, and it tells setVideoEndTime to use the saved position.
     */
    private boolean playerReleased;
    private boolean mHWDecode = false;
    private boolean mIsLogShow = false;
    private Button mBtnHWDecode;
    private Button mBtnLog;
    private int mCurrentRenderRotation;
    private int mCurrentRenderMode;
    private Button mBtnRenderRotation;
    private Button mBtnRenderMode;

    /**
     * Address handed to the player; startPlayRtmp refuses to start while it is empty, so every
     * caller sets it before calling.
     */
    private String videoURL = "";
    private String videoID = "";
    /**
     * Taken from the intent's "type" extra and sent as the only parameter of the recommendation
     * request in initHttp1.
     */
    private String secord_id = "";
    private boolean mVideoPlay;
    /**
     * Main-thread handler that carries the delayed release runnable; onStop posts it and onResume
     * removes it.
     */
    private Handler handlerVideo = new Handler();
    /**
     * startPlayRtmp compares this with the literal "isSeekTo" to choose between two argument sets
     * for setVideoStartYuKan.
     */
    private String isSeekTo = "";
    private String title = "";
    /**
     * Text of the report option last tapped; init_jubao sends it as the fourth request parameter.
     */
    private String jubao_value = "";
    /**
     * Collection state as a numeric string. The detail response sets it, and so do the replies
     * handled in cases 111 and 115. The L1 button reads it, and a value above 0 counts as
     * collected.
     */
    private String shoucang_state = "";
    /**
     * Uploader id from the detail response. It is used for following, the profile page, the chat,
     * the goods query and gift payments, and it stays "" until case 1 of handler runs.
     */
    private String person_id = "";
    /**
     * Gift list that setGridView splits into pages; it must be non-null before showPopupspWindow
     * runs, because its size is read at once.
     */
    List<LiWuBean> shangList;
    /**
     * Episode entries passed to setVideoStartYuKan, each made of the address, the free time and
     * the price joined by "W_S_B". It is filled only when there are two or more episodes, and case
     * 1 appends to it without clearing it first.
     */
    List<String> listUrl = new ArrayList<>();
    private ProgressDialog waitingDialog;
    /**
     * Callback on the main looper; msg.what selects the payload: 1 is the detail JSON, 2 the
     * recommendation list, 111 and 115 set the collected state, 226 is the report reply and 228
     * the follow reply. Returning false passes the message on to the plain Handler's empty
     * handleMessage, which has no further effect.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ArrayList<Bean_weijiaoyu_tuijian> rows = null;
            switch (msg.what) {
                case 1:
                    String jsonResult = (String) msg.obj;
                    bean_bofangxiangqing = JSON.parseObject(jsonResult, Bean_bofangxiangqing.class);
                    // A missing body or a missing jieshao list stops here. Only the recommendation
                    // request starts, and there is no playback, no details and no goods request.
                    if (bean_bofangxiangqing == null || bean_bofangxiangqing.getJieshao() == null) {
                        initHttp1();
                        return false;
                    } else {
                        // With a single episode listUrl stays empty. Otherwise every episode adds
                        // one entry, the first included, so three episodes give three entries in
                        // episode order.
                        if(bean_bofangxiangqing.getEpisode().size()>1){
                            for(int i=0;i<bean_bofangxiangqing.getEpisode().size();i++){
                                listUrl.add(bean_bofangxiangqing.getEpisode().get(i).getVideoAddressId()+"W_S_B"+
                                             bean_bofangxiangqing.getEpisode().get(i).getFree_time()+"W_S_B"+
                                             bean_bofangxiangqing.getEpisode().get(i).getMicroPrice());
                            }
                        }
                        // The first episode is played at once; the episode list must hold at least
                        // one element or get(0) throws.
                        videoURL = bean_bofangxiangqing.getEpisode().get(0).getVideoAddressId();
                        startPlayRtmp(bean_bofangxiangqing, 0, null);

                    }
                    // One adapter instance backs both the horizontal strip and the full episode
                    // grid, so setItem on it marks the same episode in both views.
                    adapter_hengxiang = new Adapter_hengxiang(VodPlayerActivityOld.this, bean_bofangxiangqing);
                    list_horizon.setAdapter(adapter_hengxiang);
                    gridView.setAdapter(adapter_hengxiang);
                    // Photo values that contain "http" are used as given. Any other value is
                    // treated as a file name under appUrlHead plus img/imgheadpic/.
                    if (bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto().contains("http")) {
                        ImageLoader.getInstance().displayImage(bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_bofangxiangqing.getJieshao().get(0).getMicroPhoto(), img_touxiang, options);
                    }
                    if (bean_bofangxiangqing.getJieshao().get(0).getUserPhoto().contains("http")) {
                        ImageLoader.getInstance().displayImage(bean_bofangxiangqing.getJieshao().get(0).getUserPhoto(), img_touxiang02, options);
                    } else {
                        ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + bean_bofangxiangqing.getJieshao().get(0).getUserPhoto(), img_touxiang02, options);
                    }
                    // The update count is the getVideoPending of the last episode. For example, a
                    // list whose last episode has 5 shows 已更新至5集.
                    String string = bean_bofangxiangqing.getEpisode().get(bean_bofangxiangqing.getEpisode().size() - 1).getVideoPending() + "";
                    gengxinzhi.setText("已更新至" + string + "集");
                    tv_title1.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroExplain());
                    mingcheng02.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                    VodPlayerActivityOld.this.setTitle(new BarBean().setSubTitle(bean_bofangxiangqing.getJieshao().get(0).getMicroname()));
                    VodPlayerActivityOld.this.setRightImg(com.baidu.bdvideo.R.drawable.play_ic_share_normal);
                    tv_title02.setText(bean_bofangxiangqing.getJieshao().get(0).getNickname());
                    // Must be set before startRequestData below, because that request sends
                    // person_id as user_id for the goods query.
                    person_id = "" +bean_bofangxiangqing.getJieshao().get(0).getUserId();
                    tv_content.setText(bean_bofangxiangqing.getEpisode().get(0).getPhotoexplain());
                    tv_content02.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroExplain());
                    tv_banquanfang.setText(bean_bofangxiangqing.getJieshao().get(0).getCopyright());
                    tv_hezuofang.setText(bean_bofangxiangqing.getJieshao().get(0).getPartner());
                    banquan.setText("作品版权：" + bean_bofangxiangqing.getEpisode().get(0).getCopyright());
                    laiyuan.setText("作品来源：" + bean_bofangxiangqing.getJieshao().get(0).getSource());
                    tv_title2.setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname());
                    t3.setText("" + bean_bofangxiangqing.getJieshao().get(0).getReleaseTime());
                    t2.setText("观看 " + bean_bofangxiangqing.getJieshao().get(0).getTrafficNumber());
                    shoucang_state = bean_bofangxiangqing.getJieshao().get(0).getIs_collection();
                    // is_collection must be a numeric string, since Integer.valueOf throws on
                    // anything else. A value above 0 shows shoucang02, and 0 or less shows
                    // shoucang.
                    if (Integer.valueOf(shoucang_state)>0) {
                        img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                    } else {
                        img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                    }
                    //显示商品请求数据
                    startRequestData(GOODS_ACTIVITY);
                    // Builds mGoodsPop, smartRefreshLayout and voteGoodsAdapter, which doSuccess
                    // uses for the goods reply. Each detail response builds a new popup and
                    // adapter.
                    initGoodsView();
                    // The recommendation request starts only after the details are on screen; case
                    // 2 receives its rows.
                    initHttp1();
                    break;
                case 111:
                    String rows9 = (String) msg.obj;
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(rows9);
                        String status = json.getString("state");
                        // Success is a state of "1". Otherwise a state above 1 means the item was
                        // already collected.
                        if ("1".equals(status)) {
                            shoucang_state = status;
                            img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang02));
                        } else {
                            // A state of 0 or below shows the retry message and leaves
                            // shoucang_state as it was; a state above 1 is stored but the icon is
                            // not changed.
                            if (Integer.valueOf(status)>1) {
                                shoucang_state = status;
                                Toast.makeText(VodPlayerActivityOld.this, " 已收藏，请勿重复申请！", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(VodPlayerActivityOld.this, " 收藏失败，请重试！", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 115:
                    String rows7 = (String) msg.obj;
                    // Any reply containing the character 1 counts as removed. The state becomes
                    // "0", so the next tap on L1 adds the item again.
                    if (rows7.contains("1")) {
                        img01.setImageDrawable(getResources().getDrawable(R.drawable.shoucang));
                        shoucang_state = "0";
                    } else {
                        Toast.makeText(VodPlayerActivityOld.this, " 取消收藏失败，请重试！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 2:
                    // msg.obj is cast without a check to a list of Bean_weijiaoyu_tuijian. A null
                    // or empty list leaves the recommendation list and its click handler
                    // untouched.
                    rows = (ArrayList<Bean_weijiaoyu_tuijian>) msg.obj;
                    if (rows != null) {
                        if (rows.size() > 0) {
                            Log.e("asjdfioa", rows.get(0).getActorName());
                            list_tuijian.setAdapter(new Adapter_weijiaoyu_tuijian(VodPlayerActivityOld.this, rows));
                            // setListViewHeight measures the rows through the adapter, so it must
                            // follow setAdapter; it sizes the ListView to show every row at once.
                            setListViewHeight(list_tuijian);
                            // A new click listener is attached for each response, and it reads
                            // from this rows list, not from the adapter.
                            initViewOper(rows);
                        }
                    }
                    break;
                case 226:
                    try {
                        // The success field is "0" for failed, "1" for reported and "2" for
                        // already reported, and each shows its own toast. Other values show
                        // nothing, and a reply without the field is caught as a JSONException.
                        org.json.JSONObject jsonObject = new org.json.JSONObject((String) msg.obj);
                        String success = jsonObject.getString("success");
                        if ("0".equals(success)) {
                            Toast.makeText(VodPlayerActivityOld.this, " 举报失败！", Toast.LENGTH_LONG).show();

                        } else if ("1".equals(success)) {
                            Toast.makeText(VodPlayerActivityOld.this, " 举报成功！", Toast.LENGTH_LONG).show();

                        } else if ("2".equals(success)) {
                            Toast.makeText(VodPlayerActivityOld.this, " 不可重复举报！", Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 228:
                    String obj = (String) msg.obj;
                    // Parsed with fastjson rather than org.json. "1" shows 已关注, and any value
                    // containing "2" shows 关注 again; other values leave the label as it was.
                    JSONObject jsonObject = JSONObject.parseObject(obj);
                    String success = jsonObject.getString("success");
                    if ("1".equals(success)) {
                        is_attention.setText("已关注");
                    } else if (success.contains("2")) {
                        is_attention.setText("关注");
                    }
                    break;
            }
            return false;

        }
    });

    /**
     * Gives the ListView a fixed height equal to the sum of the measured height of each row plus
     * one divider between each pair of rows. It returns without change when the list or its
     * adapter is null.
     */
    public static void setListViewHeight(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (null == listAdapter) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View的宽，高
            listItem.measure(0, 0);
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 50 px with a 2 px divider give 150 + 2 × (3 − 1) = 154 px. With
        // zero rows the count minus one is −1, so the height becomes minus one divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * getStringExtra returns null for a missing key, and that null replaces the "" defaults of
     * these fields.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        videoID = intent.getStringExtra("video_id");
        title = intent.getStringExtra("title");
        secord_id = intent.getStringExtra("type");
        isSeekTo = intent.getStringExtra("isSeekTo");
        videoPhoto = intent.getStringExtra("videoPhoto");
    }

    /**
     * Finds the views and attaches the listeners, then runs the permission check, comment list
     * setup, listeners, comment managers, detail request, episode click handlers and the first
     * comment page, in that order. The comment views must be found before initRecyclerView and
     * setListener use them, and initManager must run before getCommentList uses
     * mRequestCommentData.
     */
    @Override
    public void initView() {
        // Created first because startRequestData, doSuccess, doFailed and showPopupspWindow show
        // or close it.
        loadingDialog = new LoadingDialog(this);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);
        is_attention = (TextView) findViewById(R.id.is_attention);
        attentions = (LinearLayout) findViewById(R.id.attentions);
        attentions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the follow request with person_id, which is still "" if tapped before the
                // detail response is handled.
                LoginUtil.checkLogin(VodPlayerActivityOld.this, () -> {
                    initData3();
                });
            }
        });
        jubao = (LinearLayout) findViewById(R.id.jubao);
        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.checkLogin(VodPlayerActivityOld.this, () -> {
                    // img_touxiang serves only as the anchor view for the report popup, which is
                    // shown centred in the window.
                    showPopupspWindow_jubao(img_touxiang);
                });
            }
        });
        list_horizon = (HorizontalListView) findViewById(R.id.list_horizon);
        img_touxiang = (ImageView) findViewById(R.id.img_touxiang);
        img_touxiang02 = (ImageView) findViewById(R.id.img_touxiang02);
        img_touxiang02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(VodPlayerActivityOld.this, PersonaldetailsActivity.class);
                // person_id comes from the detail response; before that response the profile page
                // receives "".
                intent.putExtra("id", person_id);
                startActivity(intent);
            }
        });
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        tv_title02 = (TextView) findViewById(R.id.tv_title02);
        tv_content = (TextView) findViewById(com.wsb.common.R.id.tv_content);
        jianjiegengduo = (TextView) findViewById(R.id.jianjiegengduo);
        quanbujuji = (TextView) findViewById(R.id.quanbujuji);
        tv_content02 = (TextView) findViewById(R.id.tv_content02);
        guanbi02 = (ImageView) findViewById(R.id.guanbi02);
        guanbi03 = (ImageView) findViewById(R.id.guanbi03);
        mingcheng02 = (TextView) findViewById(R.id.mingcheng02);
        jianjiexiangqing = (LinearLayout) findViewById(R.id.jianjiexiangqing);
        juji03 = (LinearLayout) findViewById(R.id.juji03);
        gengxinzhi = (TextView) findViewById(R.id.gengxinzhi);
        gridView = (GridView) findViewById(R.id.gridView);
        L1 = (LinearLayout) findViewById(R.id.L1);
        img01 = (ImageView) findViewById(R.id.img01);
        L1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.checkLogin(VodPlayerActivityOld.this, () -> {
                    // The same numeric rule applies to shoucang_state. Before the detail response
                    // arrives it is still "", and the tap adds.
                    if (!TextUtils.isEmpty(shoucang_state) && Integer.valueOf(shoucang_state)>0) {
                        // Removal is chosen for any state above 0, including the values above 1
                        // that case 111 stores.
                        delCollectionII();
                    } else {
                        addCollection();
                    }
                });
            }
        });
        // jianjiegengduo and quanbujuji only show the description panel and the full episode
        // panel; guanbi02 and guanbi03 hide them again.
        jianjiegengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jianjiexiangqing.setVisibility(View.VISIBLE);
            }
        });
        quanbujuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                juji03.setVisibility(View.VISIBLE);
            }
        });
        guanbi02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jianjiexiangqing.setVisibility(View.GONE);
            }
        });
        guanbi03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                juji03.setVisibility(View.GONE);
            }
        });
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        tv_hezuofang = (TextView) findViewById(R.id.tv_hezuofang);
        tv_banquanfang = (TextView) findViewById(R.id.tv_banquanfang);
        banquan = (TextView) findViewById(R.id.banquan);
        laiyuan = (TextView) findViewById(R.id.laiyuan);
        list_tuijian = (ListView) findViewById(R.id.list_tuijian);
        media_chengyuan = (LinearLayout) findViewById(R.id.media_chengyuan);
        media_chengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.checkLogin(VodPlayerActivityOld.this, () -> {
                    try {
                        // Opens a one-to-one chat with the uploader. Before the detail response
                        // bean_bofangxiangqing is null, and the exception this causes is caught
                        // and printed, so no chat opens.
                        ChatOneUtils.getInstance().setChatOne(new Intent(VodPlayerActivityOld.this, ChatActivity.class), bean_bofangxiangqing.getJieshao().get(0).getUserId() + "",
                                bean_bofangxiangqing.getJieshao().get(0).getNickname(), "4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        // This empty listener is replaced further down by bottomShare.setOnClickListener(this).
        // share and bottomShare are the same R.id.share view, and a view keeps only one click
        // listener, so share taps reach onClick.
        share = (LinearLayout) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        mCommentEt = findViewById(R.id.edit_text);
        // Without a key listener the box takes no typing; a tap reaches onClick instead, which
        // opens the comment edit sheet.
        mCommentEt.setKeyListener(null);
        mSmartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mCommentRv = findViewById(R.id.comment_rv);
        // Pull-to-refresh is off for comments; only load-more is used, and setListener attaches
        // it.
        mSmartRefreshLayout.setEnableRefresh(false);


        root = findViewById(R.id.root);
        ivGoods = findViewById(R.id.iv_goods);
        bottomShare = findViewById(R.id.share);
        ivGoods.setOnClickListener(this);
        bottomShare.setOnClickListener(this);


        qsVideoView = (DemoQSVideoView) findViewById(R.id.qs);
        rlLiWu = (RelativeLayout) findViewById(R.id.rl_liwu);
        rlLiWu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rewardLayout = (RewardLayout) findViewById(R.id.llgiftcontent);
        // RewardLayout uses this adapter to build, update, animate and retire gift banners. A new
        // gift updates an existing banner when checkUnique matches the two beans.
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {

            @Override
            public View onInit(View view, SendGiftBean data) {
                ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView tv_send_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
                TextView tv_sender_name = (TextView) view.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
                ImageView riv_gift_avater = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);

                // A gift with an svga address also plays its animation in animationView through
                // loadAnimation.
                if (!TextUtils.isEmpty(data.getSvga())) {
                    loadAnimation(data.getSvga());
                }
                tv_send_amount.setText("x" + data.getTheSendGiftSize());
                // The running count of the banner starts at the size sent with this gift, so the
                // first banner reads x followed by that size.
                data.setTheGiftCount(data.getTheSendGiftSize());


                Glide.with(getBaseContext()).asBitmap().load(data.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //在这里得到bitmap,再进行相关操作即可
                        iv_gift_img.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(data.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //在这里得到bitmap,再进行相关操作即可
                        riv_gift_avater.setImageBitmap(resource);
                    }
                });
                tv_sender_name.setText(data.getUserName());
                tv_gift_name.setText("送出 " + data.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean oldData, SendGiftBean newData) {
                ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
                TextView tv_send_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView riv_gift_avater = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);

                // New total = the count stored in oldData plus the send size of oldData. For
                // example, a banner at 3 with a send size of 1 becomes x4, and 4 is written back
                // into oldData for the next update.
                int sc = Integer.valueOf(oldData.getTheGiftCount()) + oldData.getTheSendGiftSize();
                tv_send_amount.setText("x" + sc);
                if (!TextUtils.isEmpty(newData.getSvga())) {
                    loadAnimation(newData.getSvga());
                }
                // The images come from oldData, the banner already on screen; checkUnique has
                // matched it to newData by gift and sender.
                Glide.with(getBaseContext()).asBitmap().load(oldData.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //在这里得到bitmap,再进行相关操作即可
                        iv_gift_img.setImageBitmap(resource);
                    }
                });
                Glide.with(getBaseContext()).asBitmap().load(oldData.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //在这里得到bitmap,再进行相关操作即可
                        riv_gift_avater.setImageBitmap(resource);
                    }
                });
                new NumAnim().start(tv_send_amount);
                oldData.setTheGiftCount(sc);
                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean data) {
                Log.e("zyfff", "onKickEnd:" + data.getTheGiftId() + "," + data.getGiftName() + "," + data.getUserName() + "," + data.getTheGiftCount());
            }

            @Override
            public void onComboEnd(SendGiftBean data) {
            }

            @Override
            public void addAnim(View view) {
                // The banner slides in with inAnim while the gift image runs a second copy of the
                // same animation. The count is hidden while that copy runs and then plays NumAnim.
                final TextView numTv = (TextView) view.findViewById(R.id.tv_gift_amount);
                ImageView giftIv = (ImageView) view.findViewById(R.id.iv_gift_img);
                Animation inAnim = AnimUtils.getInAnimation(getBaseContext());
                final Animation inAnim2 = AnimUtils.getInAnimation(getBaseContext());
                final NumAnim numAnim = new NumAnim();
                inAnim2.setStartTime(500);
                inAnim2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        numTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        numTv.setVisibility(View.VISIBLE);
                        numAnim.start(numTv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(inAnim);
                giftIv.startAnimation(inAnim2);
            }

            @Override
            public AnimationSet outAnim() {
                return AnimUtils.getOutAnimation(getBaseContext());
            }

            @Override
            public boolean checkUnique(SendGiftBean oldData, SendGiftBean newData) {
                // A banner is reused only when the gift id and the sender's user id both match; a
                // different gift or sender gets its own banner.
                return oldData.getTheGiftId() == newData.getTheGiftId() && oldData.getTheUserId() == newData.getTheUserId();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean oldData) {
                // Returns a clone of oldData, or null when cloning fails with
                // CloneNotSupportedException.
                SendGiftBean data = null;
                try {
                    data = (SendGiftBean) oldData.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return data;
            }
        });
        animationView = (SVGAImageView) findViewById(R.id.svgaimage);
        // onRepeat fires when the SVGA animation completes a loop, so each effect is hidden and
        // stopped after one pass.
        animationView.setCallback(new SVGACallback() {
            @Override
            public void onRepeat() {
                animationView.setVisibility(View.GONE);
                animationView.stopAnimation();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });



        // Missing permissions only start a request with code 100; setup continues without waiting
        // for the user's answer.
        checkPublishPermission();

        initRecyclerView();
        setListener();
        initManager();
        Log.e("admfasdojf13", "123123f----------" + videoID);
        // Starts the detail request. The page text, playback and goods list wait for its result in
        // case 1 of handler.
        initHttp();
        // Attaches the episode click handlers now, but they read bean_bofangxiangqing, which is
        // set only when the detail result arrives.
        initViewOper();

        getCommentList(false);
        // Restoring the saved position needs the user id of the login, so a user who is not logged
        // in skips it.
        if(YhApplication.getInstance().isLogin())
        getVideoEndTime();
    }

    private SVGAImageView animationView;


    /**
     * Goods popup that initGoodsView builds anew on each detail response; onClick shows it
     * anchored to root.
     */
    private EasyPopup mGoodsPop;
    private ImageView ivGoods;
    private SmartRefreshLayout smartRefreshLayout;
    private VoteGoodsAdapter voteGoodsAdapter;
    LoadingDialog loadingDialog;

    /**
     * Builds the popup at full width and half the screen height plus 100 px, for example 1060 px
     * on a 1920 px tall screen. A tap on a goods row opens GoodsDetailActivity with the seller as
     * a Bean_shuhuayuan, and sale types "1" and "2" also pass person_id as goodsUser.
     */
    private void initGoodsView() {
        mGoodsPop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_goods, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true).apply();
        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(voteGoodsAdapter);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean listBean = voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan bean = new Bean_shuhuayuan();
                bean.setUserId(String.valueOf(listBean.getUser_id()));
                bean.setNickname(listBean.getNickname());
                bean.setUserPhoto(listBean.getUser_photo());
                intent.putExtra("detailBean", bean);
                if ("1".equals(listBean.getSale_type()) || "2".equals(listBean.getSale_type())) {
                    intent.putExtra("goodsUser", person_id);
                }
                intent.putExtra("goods_id", String.valueOf(listBean.getId()));
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so doSuccess clears the old rows before adding new
                // ones.
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is advanced before the request, and doSuccess compares it with the total
                // page count to stop load-more.
                mPage++;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }

    /**
     * Current goods page, starting at 1. Refresh and the goods icon reset it to 1, and load-more
     * adds one.
     */
    private int mPage = 1;

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        if (requestCode == GOODS_ACTIVITY) {
            // The loading dialog is shown only while the activity is not finishing; doSuccess and
            // doFailed close it under the same check.
            if (!isFinishing()) {
                loadingDialog.setLoadingText("加载中···");
                loadingDialog.show();
            }
            Map<String, String> maps = new ArrayMap<>();
            maps.put("startPage", String.valueOf(mPage));
            maps.put("pro_type", "0");
            maps.put("user_id", person_id);
            getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, maps);
        }
    }

    @Override
    protected void doSuccess(int requestCode, String response) {
        super.doSuccess(requestCode, response);
        if (requestCode == GOODS_ACTIVITY) {
            try {
                if (!isFinishing()) {
                    loadingDialog.close();
                }
                VoteGoodsEntity orderEntity = new Gson().fromJson(response, VoteGoodsEntity.class);
                // Page 1 clears the old rows and the no-more flag, so a new refresh can load
                // further pages again.
                if (mPage == 1) {
                    smartRefreshLayout.resetNoMoreData();
                    voteGoodsAdapter.getData().clear();
                }
                // Reaching the last page turns off load-more. Example: getTotlePage 3 with mPage 3
                // marks no more data, while mPage 2 leaves it on.
                if (orderEntity.getTotlePage() == mPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (orderEntity.getList() != null && orderEntity.getList().size() > 0) {
                    if (mPage == 1) {
                        voteGoodsAdapter.setNewData(orderEntity.getList());
                        smartRefreshLayout.finishRefresh(true);
                    } else {
                        voteGoodsAdapter.addData(orderEntity.getList());
                        smartRefreshLayout.finishLoadMore(true);
                    }
                    // The goods icon appears once any page returns rows; this method never hides
                    // it again.
                    ivGoods.setVisibility(View.VISIBLE);
                }
                // These calls close whichever refresh or load-more state is still open, including
                // when the page came back without rows.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // An empty first page shows the empty view with the text 暂无数据 instead of a blank
                // list.
                if (mPage == 1 && (orderEntity.getList() == null || orderEntity.getList().size() == 0)) {
                    View layout = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                    TextView tvLabel = layout.findViewById(R.id.tv_label);
                    tvLabel.setText("暂无数据");
                    voteGoodsAdapter.setEmptyView(layout);
                }
            } catch (JsonSyntaxException e) {
                // Malformed JSON fails the refresh on page 1 or the load-more on later pages, and
                // shows the load failure toast.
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
    protected void doFailed(int requestCode, int errorCode, String result) {
        super.doFailed(requestCode, errorCode, result);
        // The second argument is the request type.
        if (errorCode == GOODS_ACTIVITY) {
            if (!isFinishing()) {
                loadingDialog.close();
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 获取播放时间
     */
    private void getVideoEndTime() {
        // Asks for the saved position of this user and video. The reply is a JSON array whose
        // first object holds play_length, which is passed to seekTo as an integer. A network error
        // is ignored and parse failures are printed, so playback stays where it is.
        OKGOUtils.getInstance()
                .setHttp(HttpUrlUtils.getVideoLength,
                        new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoID},
                        new OKGOUtils.Okgoresult() {
                            @Override
                            public void error(String error) {
                            }

                            @Override
                            public void success(String st) {
                                try {
                                    org.json.JSONObject json = new JSONArray(st).getJSONObject(0);
                                    String play_length = json.getString("play_length");
                                    if (!TextUtils.isEmpty(play_length))
                                        qsVideoView.seekTo(Integer.parseInt(play_length));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * 保存播放时间
     */
    private void setVideoEndTime() {
        // The position is read before the request is built, so the value sent is the player's
        // position at this moment, or the one recorded when the player was released.
        String position = String.valueOf(playerReleased ? this.position : qsVideoView.getPosition());
        // The reply and any error are ignored, and nothing retries the save if it fails.
        OKGOUtils.getInstance()
                .setHttp(HttpUrlUtils.setVideoLength,
                        new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoID, position},
                        new OKGOUtils.Okgoresult() {
                            @Override
                            public void error(String error) {
                            }

                            @Override
                            public void success(String st) {
                            }
                        });
    }

    /**
     * A tap in the strip or the grid plays the episode at that index and moves the adapter's mark
     * to it; tapping the third item plays getEpisode().get(2).
     */
    private void initViewOper() {
        list_horizon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoURL = bean_bofangxiangqing.getEpisode().get(position).getVideoAddressId();
                // mVideoPlay keeps the result, which is false only when videoURL was empty and
                // nothing started.
                mVideoPlay = startPlayRtmp(bean_bofangxiangqing, position, null);
                adapter_hengxiang.setItem(position);
                adapter_hengxiang.notifyDataSetChanged();

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoURL = bean_bofangxiangqing.getEpisode().get(position).getVideoAddressId();
                mVideoPlay = startPlayRtmp(bean_bofangxiangqing, position, null);
                adapter_hengxiang.setItem(position);
                adapter_hengxiang.notifyDataSetChanged();
            }
        });
    }


    // 进度条
    private void showDialog() {
        waitingDialog = new ProgressDialog(VodPlayerActivityOld.this);
        waitingDialog.setIndeterminate(true);
        waitingDialog.setMessage("加载中");
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }

    // 播放列表数据
    private void initHttp() {
        // Detail request with videoID and the current user's id; handler is passed in for the
        // result.
        String[] param2 = {videoID, MyAccountModel.getInstance().getLoginBean().getId()};
        UsersThread_01206A thread2 = new UsersThread_01206A("bofangliebiao", param2, handler);
        new Thread(thread2.runnable).start();
    }

    // 推荐列表数据
    private void initHttp1() {
        // The recommendation request is keyed by secord_id alone, not by videoID.
        String[] param2 = {secord_id};
        UsersThread_01206A thread2 = new UsersThread_01206A("bofangliebiao_2", param2, handler);
        new Thread(thread2.runnable).start();
    }

    // 推荐列表 点击事件
    private void initViewOper(ArrayList<Bean_weijiaoyu_tuijian> rows) {
        // Each result attaches a new listener over its own rows list. A tap plays the recommended
        // item's getMicroId and puts its name in the bar.
        list_tuijian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                videoURL = rows.get(position).getMicroId();
                setTitle(new BarBean().setSubTitle(rows.get(position).getMicroName()));
                // Passing null data makes startPlayRtmp read the free time, price and id from rows
                // at this position.
                startPlayRtmp(null, position, rows);

            }
        });
    }

    // 收藏
    private void addCollection() {
        // Parameters are the user id, "1" and videoID; delCollectionII sends videoID and "1" in
        // the reverse order.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), "1", videoID};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", param[0]);
        UserThread_01215 thread = new UserThread_01215("addCollection", param, handler);
        new Thread(thread.runnable).start();
    }

    // 取消收藏
    private void delCollectionII() {
        String[] param2 = {MyAccountModel.getInstance().getLoginBean().getId(), videoID, "1"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", param2[0]);
        UserThread_01215 thread2 = new UserThread_01215("delCollectionII", param2, handler);
        new Thread(thread2.runnable).start();
    }

    // 点击举报事件
    private void init_jubao() {
        // Sends the user id, "1", videoID, the chosen option text and "5". jubao_value must
        // already have been set by the popup.
        String params[] = {MyAccountModel.getInstance().getLoginBean().getId(), "1", videoID, jubao_value, "5"};
        LogDetect.send(LogDetect.DataType.specialType, "params[0]", params[0]);
        UsersThread_01182A thread = new UsersThread_01182A("report_add", params, handler);
        new Thread(thread.runnable.get()).start();
    }

    // 关注用户
    private void initData3() {
        // Follows person_id as the current user; case 228 updates is_attention from the reply.
        String[] param = {MyAccountModel.getInstance().getLoginBean().getId(), person_id, "0"};
        LogDetect.send(LogDetect.DataType.specialType, "app_ad_list_search---顶部轮播图线程", param[0]);
        UsersThread_01182A thread = new UsersThread_01182A("attention_user", param, handler);
        new Thread(thread.runnable.get()).start();

    }

    /**
     * Shows six report options. Each tap stores the option's text in jubao_value, sends the report
     * and dismisses the popup, and lin_er dismisses without sending. The window is dimmed to 0.4
     * alpha while the popup is open and set back to 1 on dismiss.
     */
    public void showPopupspWindow_jubao(View view) {
        // 一个自定义的布局，作为显示的内容
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView t1 = (TextView) contentView.findViewById(R.id.t1);
        TextView t2 = (TextView) contentView.findViewById(R.id.t2);
        TextView t3 = (TextView) contentView.findViewById(R.id.t3);
        TextView t4 = (TextView) contentView.findViewById(R.id.t4);
        TextView t5 = (TextView) contentView.findViewById(R.id.t5);
        TextView t6 = (TextView) contentView.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) contentView.findViewById(R.id.lin_er);
        // 设置按钮的点击事件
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
            // 点击取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); //设置PopupWindow可获得焦点
        // 背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        // Giving the PopupWindow a background lets outside touches and the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager manager2 = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Showing is posted to the anchor's message queue, so it runs after the current layout
        // pass, when the anchor is attached to a window.
        view.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * The report popup lives in a field because its option listeners are created before it exists
     * and read it only when tapped.
     */
    private PopupWindow popupWindow;
    /**
     * Cover image from the launch intent, used only as the image of the share sheet.
     */
    private String videoPhoto;

    // 分享功能
    public void showPopupspWindow_fenxiang(View view) {
        // Builds the share sheet from the stored login nickname, the series name, videoPhoto, and
        // a link and mini-program path that both carry videoID. Any exception, such as
        // bean_bofangxiangqing still being null before the details arrive, is caught and printed,
        // and no sheet appears.
        LoginBean loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
        try {
            ShareUtils shareUtils = new ShareUtils(this,this);
            shareUtils.setShareType(10)
                    .setTitleApplets(loginBean.getNickname() + "邀请您观看经典影片：" + bean_bofangxiangqing.getJieshao().get(0).getMicroname())
                    .setTitle(loginBean.getNickname() + "邀请您观看经典影片：")
                    .setText(bean_bofangxiangqing.getJieshao().get(0).getMicroname())
                    .setShareImage(videoPhoto)
                    .setShareLocalImage(R.drawable.logo_001)//图片
                    .setQrCodeType(8)
                    .setUrl(HttpUrlUtils.shareRegister + "myvideo?id=" + videoID)
                    .setMiniProgramPath("pages/microcinema/microcinema?data={\"cinemaid\":\"" + videoID + "\"}")
                    .showShare(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedSupport() {
        //返回键关闭播放器
        if (qsVideoView.onBackPressed()) {
            if (qsVideoView.isSystemFloatMode()) {
                moveTaskToBack(true);
            }
            return;
        }
        super.onBackPressedSupport();
    }


    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        getMenuInflater().inflate(R.menu.player_menu, contextMenu);
    }

    private boolean checkPublishPermission() {
        // Runtime permissions exist only from API 23, so earlier versions return true at once.
        // Missing storage and camera permissions are asked for together under code 100, and the
        // method then returns false.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;

    }


    /**
     * Shows the SVGA view before decoding; once the file is parsed it becomes the view's item and
     * starts. A malformed URL is printed and no animation starts, and a parse error is ignored.
     */
    private void loadAnimation(String url) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(this);
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    animationView.setVideoItem(videoItem);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gift panel state from setGridView: one GridView per page, one adapter per page, the page
     * count, and the index of the selected dot.
     */
    private List<View> gridList = new ArrayList<>();
    private int pageSize = 0;
    private ItemLiViewAdapter[] arr;
    private int curIndex = 0;

    /**
     * Opens the gift panel. It closes the loading dialog, asks for the balance to fill yue, builds
     * the gift pages and their dots, and shows the window at the bottom centre of rlLiWu's window.
     * The recharge link opens Chongzhi_01178.
     */
    final void showPopupspWindow() {
        loadingDialog.close();
        View contentView = LayoutInflater.from(this).inflate(R.layout.a1_onetoonegift, null);
        ViewPager viewpager = (ViewPager) contentView.findViewById(R.id.viewpager);
        LinearLayout idotlayout = (LinearLayout) contentView.findViewById(R.id.idotlayout);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView yue = (TextView) contentView.findViewById(R.id.yue);
        contentView.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VodPlayerActivityOld.this, Chongzhi_01178.class));
            }
        });
        initHttpYongHuYuE(yue);
        setGridView(viewpager, yue);
        setOvalLayout(viewpager, idotlayout);
        PopupWindow mGiftWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });
        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true); // 设置弹窗外可点击
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        mGiftWindow.showAtLocation(rlLiWu, Gravity.CENTER | Gravity.BOTTOM, 252, 0);
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /*余额不足提示*/
    private void showPopupspWindow_charge(View view) {

        // Recharge prompt: confirming opens Chongzhi_01178, and cancelling or tapping outside only
        // closes it.
        new PopWindowYesNo(VodPlayerActivityOld.this, view, new PopWindowYesNo.IOnClickYeNo() {
            //回调方法
            @Override
            public void onClickYes() {
                Intent intent = new Intent(VodPlayerActivityOld.this, Chongzhi_01178.class);
                startActivity(intent);
            }

            @Override
            public void onClickNo() {

            }
        })
                .setTitle("提示")
                .setContent("余额不足，请充值哦。")
                .setCancelText("再想想")
                .setSubmitText("去充值")
                .setClickSpaceCancel(true)
                .showNow(Gravity.CENTER);


        String Grade = "-9";

        if (Math.abs(Integer.parseInt(Grade)) > 0) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView tt = (TextView) contentView.findViewById(R.id.tt);
        TextView charge = (TextView) contentView.findViewById(R.id.charge);
        TextView earn = (TextView) contentView.findViewById(R.id.earn);

        tt.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        PopupWindow popupWindow4 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow4.setFocusable(true);
        // 背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        popupWindow4.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = (manager.getDefaultDisplay().getWidth() / 2) - (popupWindow4.getWidth() / 2);
        //以自身为定位显示弹窗
        popupWindow4.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow4.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            //关闭PopWind
            @Override
            public void onClick(View v) {
                popupWindow4.dismiss();
            }
        });

    }

    /**
     * The success field holds comma-separated values, and the second one is the balance. Example:
     * "1,12.50" shows 余额：12.50. A value of 0 or less leaves yue unchanged, and a field without a
     * comma throws and is caught, which also leaves yue unchanged.
     */
    public void initHttpYongHuYuE(TextView yue) {
        OKGOUtils.getInstance()
                .setHttp(HttpUrlUtils.micro_consulting_zhubo_status,
                        new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"},
                        new OKGOUtils.Okgoresult() {
                            @Override
                            public void success(String st) {
                                try {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(st);
                                    if (!jsonObject.isNull("success")) {
                                        if (!(Float.valueOf((jsonObject.getString("success".trim()).split(",")[1])) > 0)) {
                                            return;
                                        }
                                        // BigDecimal keeps the number as written, so 12.50 is not
                                        // shortened to 12.5 as a Float would print it.
                                        BigDecimal success = new BigDecimal(jsonObject.getString("success".trim()).split(",")[1]);
                                        yue.setText("余额：" + success);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void error(String error) {
                            }
                        });
    }

    /**
     * The page count is the gift count divided by item_grid_num, rounded up. With 17 gifts, 17 / 8
     * = 2 remainder 1, so there are 3 pages; 16 gifts give exactly 2; an empty list gives 0 pages
     * and an empty ViewPager.
     */
    private void setGridView(ViewPager viewpager, TextView yue) {
        if (shangList.size() % item_grid_num == 0) {
            pageSize = shangList.size() / item_grid_num;
        } else {
            pageSize = (shangList.size() / item_grid_num) + 1;
        }
        arr = new ItemLiViewAdapter[pageSize];
        gridList = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            GridView pageGrid = (GridView) LayoutInflater.from(this).inflate(R.layout.gridview_01162, viewpager, false);
            // Each page's adapter receives the whole gift list together with its page index i; arr
            // keeps it so page changes can refresh it.
            adapter = new ItemLiViewAdapter(getBaseContext(), shangList, i);
            pageGrid.setAdapter(adapter);
            arr[i] = adapter;
            pageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item id, not the position within the page, indexes shangList, so the
                    // adapter's ids must be indices into the full list.
                    LiWuBean member = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Gift id, person_id and the current user id are parsed as integers, and the
                    // price as a float, so person_id must already hold the uploader id from the
                    // detail response.
                    LogicConsumProfit01218 logicConsumProfit01218 = LogicConsumProfit01218.getSingleInstance(getBaseContext(),
                            ChannelID.WeiZhiBo, 0,
                            new LCPInfoEntity01218.Builder().setGiftId(Integer.valueOf(member.getId()))
                                    .setItsId(Integer.valueOf(person_id))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(member.getPrice()))
                                    .setVideoId(0)
                                    .setStudioId(0),
                            PayType.DaShang_Money, ContentNote.NULL);
                    logicConsumProfit01218.startMethod(null);
                    logicConsumProfit01218.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 data, String yuEer) {
                            switch (data) {
                                case SESUCCESS:
                                    // On success the balance shown is replaced with the value from
                                    // the callback, and a banner for this gift is queued in
                                    // rewardLayout with the gift's svga address.
                                    yue.setText("余额：" + yuEer);
                                    SendGiftBean sendGiftBean = new SendGiftBean(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(member.getId()), MyAccountModel.getInstance().getLoginBean().getNickname(),
                                            member.getName(), member.getImg(), Util.headpic, 2000);
                                    sendGiftBean.setSvga(member.getSvga());
                                    rewardLayout.put(sendGiftBean);
                                    break;
                                case INSUFFICIENT_BALANCE:
                                    //余额不足
                                    showPopupspWindow_charge(rlLiWu);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            });
            gridList.add(pageGrid);
        }
        viewpager.setAdapter(new ViewPagerAdapter(gridList, this));
    }

    /**
     * Adds one dot per page and marks the first one. Swiping refreshes every page adapter and
     * moves the selected dot from curIndex to the new page. curIndex goes back to 0 each time the
     * panel is built.
     */
    private void setOvalLayout(ViewPager viewpager, LinearLayout idotlayout) {
        for (int i = 0; i < pageSize; i++) {
            idotlayout.addView(LayoutInflater.from(this).inflate(R.layout.dot, null));
        }
        // With an empty shangList there is no child 0, and no dot is selected.
        if (idotlayout.getChildCount() > 0) {
            idotlayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        curIndex = 0;
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                idotlayout.getChildAt(curIndex)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                idotlayout.getChildAt(position)
                        .findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public String getInnerSDCardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    @Override
    public void onDestroy() {
        // Cancels the comment requests tagged by RequestCommentData before the activity is torn
        // down.
        mRequestCommentData.clearOkGoTag();
        super.onDestroy();
        // For a logged-in user the position is sent now: the saved one if runnable already
        // released the player, otherwise the player's current position.
        if(YhApplication.getInstance().isLogin())
        setVideoEndTime();
        //关闭时资源回收
        if (qsVideoView.isSystemFloatMode()) {
            // Only float mode closes the floating window, releases the player and drops a pending
            // release here; outside float mode the release is left to the runnable posted in
            // onStop.
            qsVideoView.quitWindowFloat();
            qsVideoView.release();
            handlerVideo.removeCallbacks(runnable);
        }
        Log.d(TAG, "vrender onDestroy");
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        if (qsVideoView.isSystemFloatMode())
            return;
        //暂停播放器
        playFlag = qsVideoView.isPlaying();
        qsVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Float mode keeps the player alive. Otherwise the release is scheduled one second later,
        // and a return that reaches onResume within that second cancels it and keeps the player.
        if (qsVideoView.isSystemFloatMode())
            return;
        // 延迟释放播放器
        handlerVideo.postDelayed(runnable, 1000);
    }

    /**
     * Saves the position unless the player reports state 5, in which case the older saved value
     * stays. Then it releases the player and sets playerReleased.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 未播放完成时记录播放位置
            if (qsVideoView.getCurrentState() != 5) {
                position = qsVideoView.getPosition();
            }
            qsVideoView.release();//关闭播放器
            playerReleased = true;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Cancels any pending release first, so returning within a second finds the player
        // unchanged.
        handlerVideo.removeCallbacks(runnable);
        // Restarts only if the video was playing at onPause. After a release, play is called and
        // then seekTo moves back to the saved position. If the video was paused, playerReleased
        // stays true and setVideoEndTime keeps using position.
        if (playFlag && !qsVideoView.isSystemFloatMode()) {
            qsVideoView.play();
            if (playerReleased) {
                playerReleased = false;
                qsVideoView.seekTo(position);
            }
        }
    }

    /**
     * Hands videoURL to the shared VideoPlay and returns false only when videoURL is empty.
     * Non-null data means the detail episode at position, and null data means the recommended row
     * at position. When isSeekTo equals "isSeekTo", detail episodes use mode 0 with an empty list
     * and true; otherwise they use mode 1 with listUrl and false.
     */
    private boolean startPlayRtmp(Bean_bofangxiangqing data, int position, ArrayList<Bean_weijiaoyu_tuijian> rows) {
        if (TextUtils.isEmpty(videoURL)) {
            Toast.makeText(getApplicationContext(), "无播放地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        //视频控制器设置
        if (videoPlay == null && data == null)
            videoPlay = new VideoPlay(qsVideoView, this);
        // When data is null the previous statement has already created videoPlay, so this branch
        // runs only with detail data. It takes the free time, price and id from episode 0,
        // whatever position is.
        if (videoPlay == null) {
            videoPlay = new VideoPlay(qsVideoView, this);
            if (isSeekTo.equals("isSeekTo"))
                videoPlay.setVideoStartYuKan(videoURL, 0, new ArrayList<>(), true,
                        data.getEpisode().get(0).getFree_time(), data.getEpisode().get(0).getMicroPrice() + "", "5",data.getEpisode().get(0).getVideoId());
            else
                videoPlay.setVideoStartYuKan(videoURL, 1, listUrl, false,
                        data.getEpisode().get(0).getFree_time(), data.getEpisode().get(0).getMicroPrice() + "", "5",data.getEpisode().get(0).getVideoId());
        } else {
            // Recommended rows: both isSeekTo branches pass the same values, namely mode 1, an
            // empty list, false, and the row's free time, price and id.
            if (data == null) {
                if (isSeekTo.equals("isSeekTo"))
                    videoPlay.setVideoStartYuKan(videoURL, 1, new ArrayList<>(), false,
                            rows.get(position).getFree_time()+"", rows.get(position).getMicroPrice()+"", "5",rows.get(position).getId());
                else
                    videoPlay.setVideoStartYuKan(videoURL, 1, new ArrayList<>(), false,
                            rows.get(position).getFree_time()+"", rows.get(position).getMicroPrice()+"", "5",rows.get(position).getId());
            } else {
                // Detail episodes: the free time and price come from the tapped episode, but the
                // id passed last is that of episode 0 in both branches.
                if (isSeekTo.equals("isSeekTo"))
                    videoPlay.setVideoStartYuKan(videoURL, 0, new ArrayList<>(), true,
                            data.getEpisode().get(position).getFree_time(), data.getEpisode().get(position).getMicroPrice() + "", "5",data.getEpisode().get(0).getVideoId());
                else
                    videoPlay.setVideoStartYuKan(videoURL, 1, listUrl, false,
                            data.getEpisode().get(position).getFree_time(), data.getEpisode().get(position).getMicroPrice() + "", "5",data.getEpisode().get(0).getVideoId());
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data != null) {
                if (data.getExtras() != null) {
                    if (TextUtils.isEmpty(data.getExtras().getString("result"))) {
                    }
                }
            }
        }
    }


    // 评论

    private RecyclerView mCommentRv;
    private EditText mCommentEt;
    private SmartRefreshLayout mSmartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.media_personal_activity_vod_01215;
    }

    @Override
    protected void doMenu(MenuItemBean itembean) {
        LoginUtil.checkLogin(this, () -> {
            showPopupspWindow_fenxiang(share);
        });
    }


    private CommentAdapter mAdapter;
    private CommentDataManager mCommentDataManager;
    private CommentEditManager mCommentEditManager;
    private RequestCommentData mRequestCommentData;


    /**
     * mAdapter starts with no rows; getCommentList fills it, and the click handlers in setListener
     * read rows from it by position.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCommentRv.setLayoutManager(linearLayoutManager);
        mAdapter = new CommentAdapter(null);
        mCommentRv.setAdapter(mAdapter);
        mCommentRv.setNestedScrollingEnabled(false);//设置滚动不黏连
    }

    /**
     * A tap on a top-level row (type 0) opens the reply sheet for that comment. Taps on child
     * views are dispatched by row type: 0 handles the avatar, like and delete of a comment, 1 the
     * avatar and like of a reply, and 2 the expand or collapse row.
     */
    private void setListener() {
        mCommentEt.setOnClickListener(this);
        // Loading more comments calls getCommentList(true), which ends the load-more state when
        // its callback runs.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(true));
        RecyclerViewScrollListenerUtils.scrollListener(this, mCommentRv);
        mCommentRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                final CommentItem commentItem = mAdapter.getData().get(position);
                if (adapter.getItemViewType(position) == 0) {
                    VodPlayerActivityOld activity = VodPlayerActivityOld.this;
                    // The sheet shows the commenter's nickname, and the reply callback passes this
                    // row's position to replyComment.
                    mCommentEditManager.showCommentEditBottomSheetDialog(commentItem.getNickName(), commentItem.getCommentId(), false, position, null,
                            content -> activity.replyComment(commentItem.getCommentId(), content, position));
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem commentItem = mAdapter.getData().get(position);
                int viewId = view.getId();
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        if (viewId == R.id.head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                        } else if (viewId == R.id.like_rl) {
                            // A like is sent only when the icon is on screen, because
                            // getViewByPosition returns null for a row that is not laid out.
                            ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.like_iv);
                            if (likeIv != null) {
                                like(likeIv, commentItem.getCommentId(), false, position);
                            }
                        } else if (viewId == R.id.tv_delete) {
                            showAlertDialog(position, commentItem.getCommentId());
                        }
                        break;
                    case 1:
                        if (viewId == R.id.second_head_portrait_civ) {
                            mCommentDataManager.gotoPersonalDetailsPage(commentItem.getUserId());
                        } else if (viewId == R.id.second_like_rl) {
                            ImageView likeIv = (ImageView) mAdapter.getViewByPosition(mCommentRv, position, R.id.second_like_iv);
                            if (likeIv != null) {
                                like(likeIv, commentItem.getCommentId(), true, position);
                            }
                        }
                        break;
                    case 2:
                        if (viewId == R.id.expand_or_collapse_tv) {
                            // An expanded row collapses: the expanded count goes to 0, the page
                            // goes back to 1, and the loaded replies are removed. A collapsed row
                            // shows its load-more state and requests replies at the row's stored
                            // page.
                            if (commentItem.isExpand()) {
                                commentItem.setExpandCount(0);
                                commentItem.setPage(1);
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, false);
                                mCommentDataManager.collapse(mAdapter, position, commentItem.getSecondCommentCount());
                            } else {
                                mCommentDataManager.setSecondCommentLoadMoreItem(mAdapter, position, true);
                                getSecondCommentList(position, commentItem.getCommentId(), commentItem.getPage());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 弹出删除评论确认对话框
     */
    private void showAlertDialog(final int position, final String commentId) {
        // Confirming deletes the comment at the position captured when the dialog opened; cancel
        // only closes it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_deletion_of_comment)
                .setPositiveButton(R.string.ok, (dialog1, which) -> deleteComment(position, commentId))
                .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss())
                .create();
        dialog.show();
    }

    // 删除评论
    private void deleteComment(final int position, String commend_id) {
        // Sends the comment id, "1" and videoID. A status other than "1" changes nothing, while
        // malformed JSON and network errors show the delete failure toast.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.deleteComment, new String[]{commend_id, "1", videoID}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String st) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(st);
                    String status = jsonObject.getString("status");
                    if ("1".equals(status)) {
                        mAdapter.remove(position);
                        // Second-level replies and the load-more row follow their parent row.
                        while (position < mAdapter.getData().size() && mAdapter.getData().get(position).getItemType() != 0) {
                            mAdapter.remove(position);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.delete_failed_str);
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showShort(R.string.delete_failed_str);
            }
        });
    }

    /**
     * RequestCommentData receives both managers, so they are built before it; all three must exist
     * before the first comment request.
     */
    private void initManager() {
        mCommentDataManager = new CommentDataManager(this);
        mCommentEditManager = new CommentEditManager(this);
        mRequestCommentData = new RequestCommentData(this, mCommentDataManager, mCommentEditManager);
    }

    /**
     * 获取列表评论信息
     *
     * @param loadMore 是否为加载更多
     */
    private void getCommentList(final boolean loadMore) {

        // Sends the current user id, type 1, videoID and loadMore. A first load finishes the
        // refresh and, on success, allows loading more again. A load-more ends normally while
        // hasMore is true, and otherwise turns further loading off.
        mRequestCommentData.getCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, videoID, loadMore, (success, hasMore) -> {
            if (!loadMore) {
                mSmartRefreshLayout.finishRefresh(success);
                if (success) {
                    mSmartRefreshLayout.resetNoMoreData();
                }
            } else {
                if (hasMore) {
                    mSmartRefreshLayout.finishLoadMore(success);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 获取二级评论列表
     */
    private void getSecondCommentList(int position, String commentId, final int page) {
        // Requests one page of replies for the comment at position; no completion callback is
        // passed.
        mRequestCommentData.getSecondCommentList(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(),
                position, commentId, page, null);
    }

    // 发送评论
    private void sendComment(String content) {
        // The result of posting a new comment finishes the refresh; success re-enables load-more,
        // and failure shows the load failure toast.
        mRequestCommentData.sendComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), 1, videoID, content, (success, hasMore) -> {
            mSmartRefreshLayout.finishRefresh(success);
            if (success) {
                mSmartRefreshLayout.resetNoMoreData();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    private void replyComment(String commentId, String content, int position) {
        mRequestCommentData.replyComment(mAdapter, MyAccountModel.getInstance().getLoginBean().getId(), commentId, content, position, null);
    }

    private void like(ImageView imageView, String commentId, boolean secondComment, int position) {
        mRequestCommentData.like(mAdapter, imageView, MyAccountModel.getInstance().getLoginBean().getId(), commentId, secondComment, position);
    }

    /**
     * Shared click handler for the comment box, the goods icon and the share row. Only sharing
     * checks the login here.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.edit_text) {
            mCommentEditManager.showCommentEditBottomSheetDialog(null, null, false, 0, content -> {
                sendComment(content);
            }, null);
        } else if (viewId == R.id.iv_goods) {
            // Opening the goods popup always fetches again, starting from page 1.
            mGoodsPop.showAtAnchorView(root, 4, 0, 0, 0);
            mPage = 1;
            startRequestData(GOODS_ACTIVITY);
        } else if (viewId == R.id.share) {
            LoginUtil.checkLogin(this,()->showPopupspWindow_fenxiang(share));
        }
    }


}
