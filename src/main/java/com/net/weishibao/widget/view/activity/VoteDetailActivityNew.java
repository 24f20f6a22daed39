/*
 * Shows one vote-contest entry: it loads the entry's record from the server, fills the header,
 * picture list and video player, and offers like, vote, share, sign-up and navigation actions.
 * Requests go out through startRequestData with one of the request-code constants, and doSuccess
 * and doFailed switch on those same constants. Most successful actions then request GET_VOTE_INFO
 * again so the counts on screen refresh. Voting follows the entity's gift and product flags: gift
 * voting loads a gift list and hands it to GiftHelper, and product voting opens a paged goods
 * popup. The goods paging state in mPage is shared by the popup's refresh listeners,
 * startRequestData and both result callbacks. Picture and video uploads report back through the
 * Handler by message code and are saved with updateImageAndVideo, which triggers another refresh.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.bean.ShiPinShangChuanBean;
import com.dalritor.zego.ppvod.utils.UpLoadVideoUtils;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.BoxingUcrop;
import com.net.weishibao.classroot.lzl.utils.VideoPlay;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface4.GlideRoundTransform;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ActivityDetailsClassAdapter;
import com.net.weishibao.widget.adapter.VoteDetailAdapter;
import com.net.weishibao.widget.adapter.VoteGoodsAdapter;
import com.net.weishibao.widget.bean.VoteDetailEntity;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.other.GiftHelper;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.utils.UploadLubanHelper;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;
import com.zyyoona7.popup.EasyPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Extends BaseActivity, which provides getDataWithPost and the lifecycle hooks overridden here.
 * initView reads member01215A, which initData assigns, so initData has to run first.
 */
public class VoteDetailActivityNew extends BaseActivity {

    /**
     * These views are injected by ButterKnife from the layout returned by getLayoutId and are not
     * usable until binding has run.
     */
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_division)
    TextView tvDivision;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_to_personal)
    TextView tvToPersonal;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_vote_num)
    TextView tvVoteNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Player used only when the video reads as landscape, meaning its width is greater than its
     * height; see myMediaVideoTask.
     */
    @BindView(R.id.videoView)
    DemoQSVideoView videoView;
    /**
     * Container made visible only when videoView is chosen for playback.
     */
    @BindView(R.id.linear_quan)
    LinearLayout linearQuan;
    /**
     * Player used for portrait videos and for videos whose size could not be read.
     */
    @BindView(R.id.demoQsVideoView)
    DemoQSVideoView demoQsVideoView;
    /**
     * Container made visible only when demoQsVideoView is chosen for playback.
     */
    @BindView(R.id.linear_quan1)
    LinearLayout linearQuan1;
    /**
     * This id comes from the common module's R class, unlike the other ids. initGoodsView looks up
     * the same id inside the goods popup and binds that view to a local variable instead.
     */
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Handed to GiftHelper together with svgaImageView when the gift popup is built in
     * getGiftData.
     */
    @BindView(R.id.rewardLayout)
    RewardLayout rewardLayout;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    /**
     * Holds the sign-up picture URLs split from the entity. It starts with null data and is filled
     * by setNewData after each detail load that has pictures.
     */
    private VoteDetailAdapter voteDetailAdapter;
    private ActivityDetailsClassAdapter adapter;
    /**
     * This default instance is replaced in initData by the "member01215A" Intent extra. Its id
     * keys the detail request and uploads, its create_user keys the goods list, and its ranking,
     * title and pictures feed tvRank and sharing.
     */
    private Member_01215A member01215A = new Member_01215A();
    private int isShowSubmit = 1;
    /**
     * Set in onPause to whether the player was playing at that moment.
     */
    private boolean playFlag;
    /**
     * Playback position saved by runnable before it releases a player.
     */
    private int position;
    /**
     * Last result list from the Boxing picker, kept from onActivityResult.
     */
    private ArrayList<BaseMedia> medias;

    // 投票
    private static final int VOTE_ACTIVITY = 1002;
    /**
     * Request codes: each value selects one branch in startRequestData, doSuccess and doFailed, so
     * every value must stay distinct.
     */
    private static final int LIKE_ACTIVITY = 1003;
    /**
     * Placeholder record until the first successful detail load replaces it. The like, vote, gift
     * and goods actions read their ids and flags from here.
     */
    VoteDetailEntity voteDetailEntity = new VoteDetailEntity();
    private final static int GET_VOTE_INFO = 1001;
    /**
     * Request code for the Boxing picker started in pickIcon and matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 1024;
    private static final int CHOOSE_VIDEO_REQUEST_CODE = 0x00000c00;
    /**
     * Picture URL compared against each stored picture when the handler receives message 101, to
     * choose which entry is replaced.
     */
    private String oldImagePath;
    private static final int GOODS_ACTIVITY = 1004;
    /**
     * Goods popup built once in initGoodsView and shown for product voting.
     */
    private EasyPopup mGoodsPop;
    private VoteGoodsAdapter voteGoodsAdapter;
    /**
     * Created in initView. It is shown for goods and gift loading and closed in their success and
     * failure paths.
     */
    LoadingDialog loadingDialog;
    /**
     * Set by the vote click to the path taken: "0" direct, "1" gift, "2" goods.
     */
    private String vote_type;
    /**
     * Chooser shown when both gift and product voting are enabled.
     */
    EasyPopup voteTypePop;
    private String jsonType;
    private String oldVideoPath;


    /**
     * This refresh layout belongs to the goods popup, not to the activity layout, and is assigned
     * in initGoodsView.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Goods page number, starting at 1. Load-more raises it before the request, and failure paths
     * lower it again.
     */
    private int mPage = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 1 when the caller passes no extra.
        isShowSubmit = getIntent().getIntExtra("isShowSubmit", 1);
        // getSerializableExtra returns null when the extra is absent, and every later use of
        // member01215A assumes it is present.
        member01215A = (Member_01215A) getIntent().getSerializableExtra("member01215A");
    }

    @Override
    public void initView() {
        // The dialog and both popups are built before any request or click can reach code that
        // uses them. The goods branches rely on smartRefreshLayout and voteGoodsAdapter from
        // initGoodsView.
        loadingDialog = new LoadingDialog(this);
        initGoodsView();
        initVoteTypeView();
        // The detail response is handled in doSuccess, which writes into voteDetailAdapter,
        // assigned a few lines below.
        startRequestData(GET_VOTE_INFO);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        voteDetailAdapter = new VoteDetailAdapter(null);
        recyclerView.setAdapter(voteDetailAdapter);
        // Nested scrolling is switched off, so this list does not take part in a parent view's
        // nested scroll handling.
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void onBackPressedSupport() {
        goBack();
    }

    @OnClick({R.id.ll_back})
    public void goBack() {
        super.onBackPressedSupport();
    }

    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        Map<String, String> params;
        switch (requestType) {
            case GET_VOTE_INFO:
                //得到细节
                params = new ArrayMap<>();
                // The detail is looked up by the entry id passed in by the caller.
                params.put("id", member01215A.getId());
                getDataWithPost(GET_VOTE_INFO, HttpUrlUtils.getVotePersonalDetail, params);
                break;
            case VOTE_ACTIVITY:
                params = new ArrayMap<>();
                // The direct vote always sends type "0". Gift and goods votes do not pass through
                // this request.
                params.put("vote_type", "0");
                // Requires a logged-in account. The like and vote clicks reach these cases only
                // through LoginUtil.checkLogin.
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // pick_user comes from the loaded entity, not from member01215A, so it is only
                // meaningful after a detail load has succeeded.
                params.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(VOTE_ACTIVITY, HttpUrlUtils.postVote, params);
                break;
            case LIKE_ACTIVITY:
                params = new ArrayMap<>();
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params.put("pick_user", voteDetailEntity.getId());
                getDataWithPost(LIKE_ACTIVITY, HttpUrlUtils.postSupport, params);
                break;
            case GOODS_ACTIVITY:
                // The dialog opened here is closed in the GOODS_ACTIVITY branches of doSuccess and
                // doFailed.
                loadingDialog.setLoadingText("加载商品列表···");
                loadingDialog.show();
                params = new ArrayMap<>();
                // The page number is sent as text, for example "2" after one load-more.
                params.put("startPage", String.valueOf(mPage));
                params.put("is_vote", "1");
                // Goods are listed for the entry's create_user.
                params.put("user_id", member01215A.getCreate_user());
                getDataWithPost(GOODS_ACTIVITY, HttpUrlUtils.getVoteGoodsList, params);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestType, String result) {
        super.doSuccess(requestType, result);
        switch (requestType) {
            case GET_VOTE_INFO:
                // Gson returns null for an empty body, which the null check handles by leaving the
                // screen unchanged.
                VoteDetailEntity entity = new Gson().fromJson(result, VoteDetailEntity.class);
                if (entity != null) {
                    voteDetailEntity = entity;
                    List<String> stringList = StringUtils.splitStringList(entity.getSign_up_picture());
                    // Glide is skipped once the activity is destroyed, so a late response does not
                    // load into a dead activity.
                    if (stringList.size() > 0 && !isDestroy(this)) {
                        Glide.with(VoteDetailActivityNew.this)
                                .load(stringList.get(0))
                                .placeholder(R.drawable.moren)
                                .error(R.drawable.moren)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .transform(new GlideRoundTransform(VoteDetailActivityNew.this, 5))
                                .into(ivHead);
                    }
                    tvName.setText(voteDetailEntity.getSign_up_name());
                    // The total is votes plus supports: "12" and "3" show 15. If either field does
                    // not parse, the sum is never assigned and 0 is shown, even when the other
                    // field is valid.
                    int num = 0;
                    try {
                        num = Integer.parseInt(voteDetailEntity.getVotes()) + Integer.parseInt(voteDetailEntity.getSupports());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    tvVoteNum.setText("总票数：" + num);
                    tvLikeNum.setText(voteDetailEntity.getSupports());
                    tvPopularity.setText(voteDetailEntity.getVotes());
                    tvDivision.setText(voteDetailEntity.getCity());
                    // The rank comes from the entry passed in, so it does not change when the
                    // detail is refreshed.
                    tvRank.setText(member01215A.getRanking());
                    tvStartTime.setText("开始时间：" + voteDetailEntity.getActivity_start_time());
                    tvEndTime.setText("结束时间：" + voteDetailEntity.getActivity_end_time());
                    tvRule.setText("投票规则：每日可投" + voteDetailEntity.getVoting_limit() + "票，可选择礼物投票和购物投票");
                    // The like and vote buttons are only ever made visible here. Nothing in this
                    // class hides them again.
                    if ("0".equals(voteDetailEntity.getIs_activity_timeRange())) {
                        ivLike.setVisibility(View.VISIBLE);
                        ivVote.setVisibility(View.VISIBLE);
                    }
                    // Every successful detail load that carries a video runs the orientation check
                    // and player setup again, including the refresh after a vote or like.
                    if (!TextUtils.isEmpty(voteDetailEntity.getSign_up_video())) {
                        myMediaVideoTask(voteDetailEntity.getSign_up_video());
                    }
                    // An empty picture list keeps the adapter's previous contents rather than
                    // clearing them.
                    if (stringList != null && stringList.size() > 0) {
                        voteDetailAdapter.setNewData(stringList);
                    }
                }
                break;
            case VOTE_ACTIVITY:
                if ("1".equals(result)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票成功");
                    // The detail is reloaded so the vote counts reflect the server.
                    startRequestData(GET_VOTE_INFO);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("投票失败");
                }
                break;
            case LIKE_ACTIVITY:
                if ("1".equals(result)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞成功");
                    startRequestData(GET_VOTE_INFO);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("点赞失败");
                }
                break;
            case GOODS_ACTIVITY:
                try {
                    // The dialog is closed before parsing, so it also closes when parsing throws.
                    loadingDialog.close();
                    VoteGoodsEntity voteGoodsEntity = new Gson().fromJson(result, VoteGoodsEntity.class);
                    // On page 1 old items are dropped and the no-more-data flag is cleared, so
                    // load-more works again after a refresh.
                    if (mPage == 1) {
                        voteGoodsAdapter.getData().clear();
                        smartRefreshLayout.resetNoMoreData();
                    }
                    // Reaching the last page stops load-more: with 3 total pages, the response for
                    // page 3 sets no-more-data. A total of 0 never equals mPage, so load-more
                    // stays enabled.
                    if (voteGoodsEntity.getTotlePage() == mPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }

                    // An empty page leaves the adapter untouched.
                    if (voteGoodsEntity.getList() != null && voteGoodsEntity.getList().size() > 0) {
                        if (mPage == 1) {
                            voteGoodsAdapter.setNewData(voteGoodsEntity.getList());
                            smartRefreshLayout.finishRefresh(true);
                        } else {
                            voteGoodsAdapter.addData(voteGoodsEntity.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both indicators are finished unconditionally, so the spinners stop even when
                    // the page was empty.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } catch (JsonSyntaxException e) {
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        mPage--;
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.load_fail_str);
                }
                break;

        }
    }

    /**
     * pathCover is the video URL. A background task reads the video's size and picks one of the
     * two players.
     */
    private void myMediaVideoTask(String pathCover) {

        // The pool is created once and reused. Because its queue is unbounded, extra tasks wait in
        // the queue instead of adding threads beyond the three core ones.
        if (mExecutor == null) {
            mExecutor = new ThreadPoolExecutor(3, 5, 0, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }

        // 判断视频是横屏还是竖屏：1 横屏，0 竖屏，-1 无法读取
        mAsyncTask = new AsyncTask<String, Integer, Integer>() {
            @Override
            protected Integer doInBackground(String... strings) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    if (strings[0] != null) {
                        //加载视频大小
                        if (Build.VERSION.SDK_INT >= 14) {
                            // setDataSource with a header map is the overload meant for network
                            // URLs.
                            mmr.setDataSource(strings[0], new HashMap<String, String>());
                        } else {
                            mmr.setDataSource(strings[0]);
                        }
                    }
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    //视频的宽度
                    String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    //视频的高度
                    String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    // A width of 1920 and a height of 1080 give 1 (landscape), 1080 by 1920 gives
                    // 0, and a square video also gives 0. Missing metadata makes parseInt throw,
                    // which is caught and gives -1.
                    if (Integer.parseInt(width) > Integer.parseInt(height)) {
                        /*横屏*/
                        return 1;
                    } else {
                        /*竖屏*/
                        return 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                } finally {
                    // The release error is swallowed so that it cannot replace the value already
                    // returned from the try block.
                    try { mmr.release(); } catch (java.io.IOException ignored) { }
                }
            }

            @Override
            protected void onPostExecute(Integer result) {
                // 横屏用videoView，竖屏或无法识别时用demoQsVideoView
                if (result != -1 && result == 1) {
                    videoView.setBackViewVisibility(View.GONE);
                    videoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                        @Override
                        public void onDoubleClick() {
                            // On each double-tap, the back view is shown only while the player
                            // reports mode 101 and is hidden in every other mode.
                            if (videoView.getCurrentMode() == 101) {
                                videoView.setBackViewVisibility(View.VISIBLE);
                            } else {
                                videoView.setBackViewVisibility(View.GONE);
                            }
                        }
                    });
                    new VideoPlay(videoView, VoteDetailActivityNew.this).setVideoStart(pathCover, 10, new ArrayList<>(), false);
                    linearQuan.setVisibility(View.VISIBLE);
                } else {
                    demoQsVideoView.setBackViewVisibility(View.GONE);
                    demoQsVideoView.setDoubleClickLister(new DemoQSVideoView.DoubleClickLister() {
                        @Override
                        public void onDoubleClick() {
                            if (demoQsVideoView.getCurrentMode() == 101) {
                                demoQsVideoView.setBackViewVisibility(View.VISIBLE);
                            } else {
                                demoQsVideoView.setBackViewVisibility(View.GONE);
                            }
                        }
                    });
                    // The portrait call passes one more flag than the landscape call above.
                    new VideoPlay(demoQsVideoView, VoteDetailActivityNew.this).setVideoStart(pathCover, 10, new ArrayList<>(), false, true);
                    linearQuan1.setVisibility(View.VISIBLE);
                }
            }
        }.executeOnExecutor(mExecutor, pathCover);
    }

    /**
     * Builds the vote-type chooser 40 px narrower than the screen. Its two buttons route to
     * voteType with "1" for gift and "2" for goods.
     */
    private void initVoteTypeView() {
        voteTypePop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_type, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        Button btnVoteGift = voteTypePop.findViewById(R.id.btn_vote_gift);
        Button btnVoteGoods = voteTypePop.findViewById(R.id.btn_vote_goods);
        btnVoteGift.setOnClickListener(v -> voteType("1"));
        btnVoteGoods.setOnClickListener(v -> voteType("2"));
    }

    /**
     * Opens the share sheet for this entry using member01215A's title and pictures and the
     * logged-in user's nickname.
     */
    private void shareActivity() {
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        try {
            // For an entry id of 57 this yields data={"tpid":"57"}. The same query string is used
            // for both the web URL and the mini-program path.
            String data = "data={\"tpid\":\"" + member01215A.getId() + "\"}";
            String url = HttpUrlUtils.shareTuWen + "voteagepage?" + data;
            new ShareUtils(this)
                    .setShareType(10)
                    .setTitleApplets(member01215A.getActivity_title())
                    .setTextApplets(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动！")
                    .setTitle(member01215A.getActivity_title())
                    .setText(loginBean.getNickname() + "诚邀您下载微视宝APP参加活动")
                    .setShareImage(StringUtils.subStringList(member01215A.getSign_up_picture()).get(0))
                    .setShareLocalImage(R.drawable.logo_001)
                    .setUrl(url)
                    .setMiniProgramPath("/pagesA/pages/voteagepage/voteagepage?" + data)
                    .showShare(llRoot);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the goods popup at full width and half the screen height plus 100 px, with its own
     * list, empty view, item click and paging listeners.
     */
    private void initGoodsView() {
        mGoodsPop = EasyPopup.create()
                .setContentView(this, R.layout.dialog_vote_goods, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        smartRefreshLayout = mGoodsPop.findViewById(R.id.smartRefreshLayout);
        // This local variable hides the field of the same name and refers to the list inside the
        // popup.
        RecyclerView recyclerView = mGoodsPop.findViewById(com.wsb.common.R.id.recyclerView);
        voteGoodsAdapter = new VoteGoodsAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(voteGoodsAdapter);
        View emptyView = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
        TextView tvLabel = emptyView.findViewById(R.id.tv_label);
        tvLabel.setText("暂无商品");
        voteGoodsAdapter.setEmptyView(emptyView);
        voteGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen with the seller's id, name and photo, the goods
                // id, and the loaded entity's id as pick_user.
                Intent intent = new Intent(getBaseContext(), GoodsDetailActivity.class);
                VoteGoodsEntity.ListBean listBean = voteGoodsAdapter.getItem(position);
                Bean_shuhuayuan bean = new Bean_shuhuayuan();
                bean.setUserId(String.valueOf(listBean.getUser_id()));
                bean.setNickname(listBean.getNickname());
                bean.setUserPhoto(listBean.getUser_photo());
                intent.putExtra("detailBean", bean);
                intent.putExtra("isVoteGoods", 1);
                intent.putExtra("pick_user", voteDetailEntity.getId());
                intent.putExtra("goods_id", String.valueOf(listBean.getId()));
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which also clears the list and the no-more
                // flag in doSuccess.
                mPage = 1;
                startRequestData(GOODS_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and the failure paths lower it again.
                mPage++;
                startRequestData(GOODS_ACTIVITY);
            }
        });
    }

    @Override
    protected void doFailed(int requestType, int errorCount, String errorMessage) {
        super.doFailed(requestType, errorCount, errorMessage);
        // The base class passes the failure type first and the request code second.
        if (errorCount == GOODS_ACTIVITY) {
            // Only the goods request gets cleanup here: the dialog is closed and a page raised by
            // load-more is stepped back, so 3 becomes 2 while page 1 stays at 1. Both indicators
            // finish as failed.
            loadingDialog.close();
            if (mPage > 1) {
                mPage--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
        // The error message is shown for every failed request, whatever its type.
        com.blankj.utilcode.util.ToastUtils.showShort(errorMessage);
    }

    @OnClick({R.id.tv_to_personal, R.id.iv_like, R.id.iv_vote, R.id.iv_share, R.id.tv_vote_btn, R.id.iv_more, R.id.tv_sign_up, R.id.tv_like, R.id.tv_vote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                break;
            case R.id.iv_like:
                LoginUtil.checkLogin(this, () -> {
                    // An activity_state of "0" means liking is open. Any other value, including
                    // null before the first load, shows the closed message.
                    if ("0".equals(voteDetailEntity.getActivity_state())) {
                        startRequestData(LIKE_ACTIVITY);
                    } else {
                        ToastUtil.showSuccess("点赞功能已关闭");
                    }
                });
                break;
            case R.id.iv_vote:
                LoginUtil.checkLogin(this, () -> {
                    if ("0".equals(voteDetailEntity.getActivity_state())) {
                        // With both gift and product voting enabled the chooser is shown; with one
                        // enabled that path starts directly; with neither a direct vote request is
                        // sent.
                        if ("1".equals(voteDetailEntity.getIs_gift_vote()) && "1".equals(voteDetailEntity.getIs_product_vote())) {
                            // The popup is shown through runOnUiThread, so it runs on the main
                            // thread whichever thread the login callback uses.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    voteTypePop.showAtAnchorView(llRoot, 0, 0, 0, 0);
                                }
                            });
                        } else if ("1".equals(voteDetailEntity.getIs_gift_vote())) {
                            vote_type = "1";
                            voteType("1");
                        } else if ("1".equals(voteDetailEntity.getIs_product_vote())) {
                            vote_type = "2";
                            voteType("2");
                        } else {
                            vote_type = "0";
                            startRequestData(VOTE_ACTIVITY);
                        }
                    } else {
                        ToastUtil.showSuccess("投票功能已关闭");
                    }
                });
                break;
            case R.id.iv_share:
                LoginUtil.checkLogin(this, () -> shareActivity());
                break;
            case R.id.tv_vote_btn:
                startActivity(new Intent(this, VoteDetailsListActivity.class)
                        .putExtra("member01215A", member01215A)
                );
                break;
            case R.id.tv_to_personal:
                Intent intent2 = new Intent(this, PersonaldetailsActivity.class);
                // Opens the profile of the entry's user_id from the loaded entity.
                intent2.putExtra("id", voteDetailEntity.getUser_id());
                startActivity(intent2);
                break;
            case R.id.tv_sign_up:
                LoginUtil.checkLogin(this, () -> {
                    Intent intent = new Intent(this, SubmitSignUpFormActivity.class);
                    // Sign-up uses the activity id of the entry passed in, not the entry id.
                    intent.putExtra("id", member01215A.getActivity_id());
                    startActivity(intent);
                });
                break;
        }
    }

    private void voteType(String type) {
        // The chooser is dismissed first so it does not stay behind the gift or goods popup.
        voteTypePop.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(type)) {
                    getGiftData();
                } else if ("2".equals(type)) {
                    mGoodsPop.showAtAnchorView(llRoot, 4, 0, 0, 0);
                    // mPage is not reset here, so the request uses its current value, which starts
                    // at 1 and is reset only by pull-to-refresh.
                    startRequestData(GOODS_ACTIVITY);
                }
            }
        });
    }

    /**
     * Loads the gift list for the entity's activity and opens the gift popup aimed at the entity's
     * id.
     */
    private void getGiftData() {
        LoginUtil.checkLogin(this, () -> {
            loadingDialog.setLoadingText("加载礼物列表···");
            loadingDialog.show();
            // The activity id is passed as the only element of the argument array.
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.vote_gift_search, new String[]{voteDetailEntity.getActivity_id()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String details) {
                    List<LiWuBean> liwuInfo = new Gson().fromJson(details, new TypeToken<List<LiWuBean>>() {
                    }.getType());
                    // The dialog is closed after parsing, so a body that fails to parse throws
                    // before the dialog is closed.
                    loadingDialog.close();
                    new GiftHelper(VoteDetailActivityNew.this)
                            .initRewardLayout(rewardLayout, svgaImageView)
                            .setSendUserId(voteDetailEntity.getId())
                            .setShangList(liwuInfo)
                            .showPopupspWindow(llRoot);
                }

                @Override
                public void error(String msg) {
                    loadingDialog.close();
                    com.blankj.utilcode.util.ToastUtils.showShort(msg);
                }
            });
        });
    }


    /**
     * Starts the Boxing single-image picker with cropping. The cropped file goes to the cache
     * folder, and the result comes back to onActivityResult under REQUEST_CODE.
     */
    public void pickIcon(final int cropId) {
        final String cacheFolder = BoxingFileHelper.getCacheDir(this);
        // An empty cache folder means storage is unavailable, so the user is told and no picker
        // starts.
        if (TextUtils.isEmpty(cacheFolder)) {
            Toast.makeText(getApplicationContext(), com.bilibili.boxing_impl.R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
            return;
        }
        // The crop target is named after the current time in milliseconds, for example
        // <millis>.png, so repeated picks do not overwrite each other.
        Uri destUri = new Uri.Builder()
                .scheme("file")
                .appendPath(cacheFolder)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        BoxingCrop.getInstance().init(new BoxingUcrop(cropId));
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_boxing_camera_white);
        singleImgConfig.withCropOption(new BoxingCropOption(destUri)).withMediaPlaceHolderRes(R.drawable.moren);
        Boxing.of(singleImgConfig).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 999 carries a recorded video path in "video_path". Upload progress and its
        // outcome come back to handler as messages 113, 111 and 112.
        if (resultCode == 999) {
            String url = data.getStringExtra("video_path");
            UpLoadVideoUtils.getInstance().setUpVideo(this, url, handler);
        }

        //回调
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The loop keeps only the last media item's path, using the thumbnail path for images.
            // With no media the empty string is passed on.
            medias = Boxing.getResult(data);
            String pathh = "";
            if (medias != null && medias.size() != 0) {
                for (int i = 0; i < medias.size(); i++) {
                    BaseMedia baseMedia = medias.get(i);
                    if (baseMedia instanceof ImageMedia) {
                        pathh = ((ImageMedia) baseMedia).getThumbnailPath();
                    } else {
                        pathh = baseMedia.getPath();
                    }
                }

            }
            UploadLubanHelper.uplaodCompressPictures(this, pathh, handler);
        }
    }

    /**
     * Created on the main thread during construction, so its messages are handled there.
     * dialogUtils lives across messages: progress creates it, and success or failure dismisses and
     * clears it.
     */
    private Handler handler = new Handler() {
        DialogUtils dialogUtils;
        private Date date;


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 图片压缩上传完成
                case 101:
                    String path = (String) msg.obj;
                    List<String> stringList = StringUtils.splitStringList(voteDetailEntity.getSign_up_picture());
                    // With more than one picture, the entry equal to oldImagePath is swapped and
                    // the list is joined with commas: "a","b" with old "b" become "a,new". With
                    // zero or one picture, the new path alone replaces the field.
                    if (stringList != null && stringList.size() > 1) {
                        for (int i = 0; i < stringList.size(); i++) {
                            if (oldImagePath.equals(stringList.get(i))) {
                                stringList.set(i, path);
                            }
                        }
                        StringBuilder newImageString = new StringBuilder();
                        for (String s : stringList) {
                            newImageString.append(s).append(",");
                        }
                        path = newImageString.substring(0, newImageString.length() - 1);
                    }
                    // A true flag stores the joined string as sign_up_picture.
                    updateImageAndVideo(true, path);
                    break;
                // 视频上传失败
                case 112:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    // The failure text is read from the "result" entry of the message bundle.
                    ToastUtils.s(getBaseContext(), msg.getData().get("result").toString());
                    break;
                // 视频上传成功
                case 111:
                    if (dialogUtils != null) {
                        dialogUtils.dismiss();
                        dialogUtils = null;
                    }
                    ShiPinShangChuanBean shiPinShangChuanBean = new Gson().fromJson(msg.getData().get("result").toString(), ShiPinShangChuanBean.class);
                    // The duration is parsed as minutes and seconds in UTC, so "01:30" gives 90000
                    // ms. The value is only logged and does not affect the upload.
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String str = shiPinShangChuanBean.getDuration();

                    try {
                        date = sdf.parse(str);
                        System.out.println("in milliseconds: " + date.getTime());
                        Log.e("xxxxx", "时长：" + date.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String video = shiPinShangChuanBean.getMp4();
                    // The returned mp4 URL is saved as sign_up_video.
                    updateImageAndVideo(false, video);
                    break;
                // 视频上传进度
                case 113:
                    String result = msg.getData().get("result").toString();
                    // Progress strings containing "999" are ignored entirely.
                    if (result.contains("999")) {
                        return;
                    }
                    // Progress text is split on "W_S_B". The first message opens the dialog with
                    // the second part, and later ones parse the first part as the bar value, so
                    // "45W_S_Bx" sets 45.
                    if (dialogUtils == null) {
                        dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 4, result.split("W_S_B")[1], "", "");
                    } else {
                        dialogUtils.setProgressBar(Integer.parseInt(result.split("W_S_B")[0]));
                    }
                    break;
            }
        }
    };
    /**
     * Holds only the most recent orientation task, which is the one cancelled in onDestroy.
     */
    private AsyncTask mAsyncTask;
    /**
     * Created lazily in myMediaVideoTask and shut down in onDestroy.
     */
    private ThreadPoolExecutor mExecutor;

    /**
     * Saves either the picture list (flag true) or the video URL (flag false) for this entry. A
     * response whose "data" is "1", as in {"data":"1"}, counts as success and reloads the detail.
     */
    private void updateImageAndVideo(boolean flag, String path) {
        Map<String, String> params = new ArrayMap<>();
        params.put("id", member01215A.getId());
        if (flag) {
            params.put("sign_up_picture", path);
        } else {
            params.put("sign_up_video", path);
        }
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.updateVoteInfo, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(final String details) {
                if ("1".equals(JSON.parseObject(details).getString("data"))) {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传成功");
                    startRequestData(GET_VOTE_INFO);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void error(String msg) {
                com.blankj.utilcode.util.ToastUtils.showShort("上传失败");
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_detail;
    }



    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            if (videoView.isSystemFloatMode()) {
                return;
            }
            playFlag = videoView.isPlaying();
            videoView.pause();
        }
        if (demoQsVideoView != null) {
            if (demoQsVideoView.isSystemFloatMode()) {
                return;
            }
            // When both players exist, playFlag ends with demoQsVideoView's state because it is
            // read second.
            playFlag = demoQsVideoView.isPlaying();
            demoQsVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
            mAsyncTask = null;
        }
        if (mExecutor != null) {
            // shutdown stops new tasks, but already queued tasks still run.
            mExecutor.shutdown();
            mExecutor = null;
        }
        // Only players in float mode are released here, and any pending runnable is removed from
        // them.
        if (videoView != null && videoView.isSystemFloatMode()) {
            videoView.quitWindowFloat();
            videoView.release();
            videoView.removeCallbacks(runnable);
        }
        if (demoQsVideoView != null && demoQsVideoView.isSystemFloatMode()) {
            demoQsVideoView.quitWindowFloat();
            demoQsVideoView.release();
            demoQsVideoView.removeCallbacks(runnable);
        }
        EventBus.getDefault().unregister(this);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each player's position is saved only when its state is not 5. When both players
            // exist, position ends with demoQsVideoView's value, since it is read second.
            if (videoView != null) {
                // 如果没有播放完成，就通过position记录当前播放的位置
                if (videoView.getCurrentState() != 5) {
                    position = videoView.getPosition();
                }
                videoView.release();
            }
            if (demoQsVideoView != null) {
                // 如果没有播放完成，就通过position记录当前播放的位置
                if (demoQsVideoView.getCurrentState() != 5) {
                    position = demoQsVideoView.getPosition();
                }
                demoQsVideoView.release();
            }
        }
    };

}
