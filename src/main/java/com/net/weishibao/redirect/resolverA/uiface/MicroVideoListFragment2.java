/*
 * Shows a vertically paged list of short videos, with one page at a time bound to the player, plus
 * panels for paid previews, gifts, a goods list, reports, follows, likes and sharing. When mParam1
 * is "我的视频", the list and start position come from the arguments. Otherwise getVideoData fetches
 * pages from the server on first load, on swipe refresh, and whenever fewer than
 * DEFAULT_PRELOAD_NUMBER items lie ahead. The pager listener installed by initListener calls
 * playVideo and releaseVideo, and playVideo rebinds the shared fields plVideoView, coverView,
 * playView, tvTitleTishi, rewardLayout, animationView and videoInfo to the page at the top of the
 * list; the payment, gift, follow, like, report and share methods then act on whatever playVideo
 * bound last. For priced previews, initHttpShiFouKoufei asks whether the video is bought, isPay
 * stops playback at the preview limit, and showPasswordPopup with initHttpKouFei pays and updates
 * isGouMai and index.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.Listener.OnViewPagerListener;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.MediaController;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.lzl.utils.MyVideoPlay;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateVideoPlayStateEvent;
import com.net.weishibao.lzl.qiniu.adapter.ItemLiViewAdapter;
import com.net.weishibao.lzl.qiniu.bean.LiWuBean;
import com.net.weishibao.lzl.qiniu.bean.SendGiftBean;
import com.net.weishibao.lzl.qiniu.utils.AnimUtils;
import com.net.weishibao.lzl.qiniu.utils.NumAnim;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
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
import com.net.weishibao.widget.bean.AppletsSmallVideoBean;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.ViewPagerLayoutManager1;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.song.videoplayer.WiShiPinQSVideoView;

/**
 * Serves as the CommonPopupWindow.ViewInterface of the goods popup built in handlerGoods, which
 * passes this fragment to setViewOnclickListener, so getChildView receives that popup's inflated
 * layout.
 */
public class MicroVideoListFragment2 extends SupportFragment implements CommonPopupWindow.ViewInterface {
    /**
     * Goods list inside the goods popup; getChildView assigns it, and handlerGoods gives it an
     * adapter, a layout manager and a scroll listener when page 1 arrives.
     */
    private RecyclerView rlGouWuChe;
    /**
     * Goods page to request. personalGoodsList sends it, handlerGoods overwrites it with the page
     * number the server returns, and the scroll listener adds one before fetching the next page.
     */
    private int pageno = 1;
    /**
     * Goods page count from the last server page; no further goods page is fetched once pageno
     * equals it.
     */
    private int totlepage;
    private ItemLiViewAdapter itemLiViewAdapter;
    private static final String TAG = "MicroVideoListFragment2";
    private int mColumnCount = 1;

    private MyVideoListRecyclerViewAdapter2 adapter;
    /**
     * Video list shown by adapter. In "我的视频" mode onCreate replaces it with the argument list;
     * otherwise getVideoData clears it for page 1 and appends later pages. attention scans it for
     * other videos by the same uploader.
     */
    private List<VideoInfo.WeishipinglistBean> data = new ArrayList<>();
    private PLVideoTextureView plVideoView;
    private MediaController mMediaController;
    private Handler handlerVideo = new Handler();
    private ImageView coverView;
    private ImageView playView;
    private Point mScreenPoint = new Point();
    /**
     * Like state of the current video: playVideo seeds it from getPraise, and likeOrUnlike sets
     * "1" after a like and "0" after an unlike.
     */
    String is_dianzan = "";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Video page requested by getVideoData. A value of 1 makes the response replace the list
     * instead of appending to it, and the preload checks add one before each further request.
     */
    private int mPage = 1;
    boolean canPull = true;
    private int lastVisibleItem;
    private ViewPagerLayoutManager1 myLayoutManager;
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    /**
     * A further page is requested when the items left from the current position drop below this;
     * with 12 items and position 8, 12 - 8 = 4 < 5, so a load starts.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;  // 默认预加载条数
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    /**
     * Position that was current when onPageRelease stopped it, or -1. onPageSelected compares
     * against it, so reselecting a released position plays it again instead of returning early.
     */
    private int mLastStopPosition = -1;
    private String mParam1;
    private String mParam2;
    /**
     * Index of the page treated as current. onInitComplete and onPageSelected set it, a refresh
     * resets it to 0, and isPay's dialog buttons replay it.
     */
    private int mCurrentPosition;
    private VideoInfo.YeshuBean yeshuBean;
    private String herName, herHead;
    /**
     * Set when the last video response carried fewer than 10 items. It stops further preloads and
     * makes the last page show a no-more toast.
     */
    private boolean isEnd;
    /**
     * True while a video page request is in flight, so the preload checks in the pager listener do
     * not start a second one.
     */
    private boolean isLoadingData;
    private boolean isLoadMoreData = false;
    private RewardLayout rewardLayout;
    /**
     * Whether the current video may play past its preview; isPay returns at once while it is true.
     * playVideo sets it from is_preview_time, and the purchase query and payment responses update
     * it.
     */
    private boolean isGouMai = true;
    private PopWindowYesNo payWindowYN;
    private PopupWindow popupWindow;
    private PopupWindow payWindow;

    /**
     * Item bound by the last playVideo call; the payment, gift, follow, like, report and share
     * code all read it.
     */
    VideoInfo.WeishipinglistBean videoInfo;
    /**
     * Holds one of the BUY_STATE_ constants for the current video.
     */
    private int hasBuy = 1;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    /**
     * Whether the fragment may start playback. In "我的视频" mode it is read from ARG_PARAM4 (default
     * true), and setUserVisibleHint updates it. playVideo and the purchase query start the player
     * only when it is true.
     */
    private boolean isVisible;
    private TextView tvTitleTishi;
    private SVGAImageView animationView;
    private String isSelf;

    /**
     * Paged video list, bound by ButterKnife in onCreateView.
     */
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Swipe-to-refresh wrapper; initListener enables it only outside "我的视频" mode.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Public no-argument constructor, needed because the framework re-creates fragments through
     * it; parameters travel in the arguments Bundle set by newInstance.
     */
    public MicroVideoListFragment2() {
    }

    /**
     * Creates the server-backed mode. Both values are stored as strings, and onCreate reads
     * ARG_PARAM2 as a string whenever param1 is not "我的视频".
     */
    @SuppressWarnings("unused")
    public static MicroVideoListFragment2 newInstance(String param1, String param2) {
        MicroVideoListFragment2 fragment = new MicroVideoListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates the prepared-list mode used with param1 "我的视频": ARG_PARAM2 holds the list,
     * ARG_PARAM3 the start position, ARG_PARAM4 the visibility flag and ARG_PARAM5 isSelf.
     * onCreate reads these keys only when param1 equals "我的视频"; any other param1 makes it read
     * ARG_PARAM2 as a string.
     */
    public static MicroVideoListFragment2 newInstance(String isSelf, String param1, ArrayList<VideoInfo.WeishipinglistBean> data, int currentPosition, boolean isVisible) {
        MicroVideoListFragment2 fragment = new MicroVideoListFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, data);
        args.putInt(ARG_PARAM3, currentPosition);
        args.putBoolean(ARG_PARAM4, isVisible);
        args.putString(ARG_PARAM5, isSelf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            // ARG_PARAM2 holds a parcelable list in "我的视频" mode and a plain string otherwise, so
            // the mode decides how it is read.
            if ("我的视频".equals(mParam1)) {
                data = getArguments().getParcelableArrayList(ARG_PARAM2);
                mCurrentPosition = getArguments().getInt(ARG_PARAM3);
                isVisible = getArguments().getBoolean(ARG_PARAM4, true);
                isSelf = getArguments().getString(ARG_PARAM5);
            } else {
                mParam2 = getArguments().getString(ARG_PARAM2);
            }
        }
        // Registers for UpdateVideoPlayStateEvent. onDestroyView unregisters, which is why
        // onCreateView registers again when the view is rebuilt for the same instance.
        EventBus.getDefault().register(this);
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video2, container, false);
        // Fills the @BindView fields from rootView; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pager-like layout manager that reports page init, release and selection to the listener
        // installed in initListener.
        myLayoutManager = new ViewPagerLayoutManager1(getActivity(), OrientationHelper.VERTICAL);
        adapter = new MyVideoListRecyclerViewAdapter2(getActivity(), data, mParam1);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 50 recycled views of view type 0, so paging back and forth can reuse item
        // views instead of inflating new ones.
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(mRecycledViewPool);
        myLayoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(myLayoutManager);
        // Listeners are attached later, in initListener from onActivityCreated, once this adapter
        // and myLayoutManager exist.
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    private CommonPopupWindow popupGoodsWindow;
    LoadingDialog loadingDialog;

    /**
     * Receives the goods popup's inflated layout and prepares rlGouWuChe before handlerGoods fills
     * it; handlerGoods later replaces this layout manager.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        rlGouWuChe = (RecyclerView) view.findViewById(R.id.rl_gouwuche);
        rlGouWuChe.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    /**
     * Requests one page of the current uploader's goods, with arguments uploader id, pageno and
     * "0", and handlerGoods handles the reply. It needs videoInfo to have been set by playVideo.
     */
    final void personalGoodsList() {
        String[] str = new String[3];
        str[0] = videoInfo.getUserid();//id
        str[1] = "" + pageno;
        str[2] = "0";
        // UserThread_01215 receives the action name, the arguments and handlerGoods, and its
        // runnable runs on a separate Thread, so the request stays off the calling thread.
        UserThread_01215 userThread_01215 = new UserThread_01215("personalGoodsList", str, handlerGoods);
        new Thread(userThread_01215.runnable).start();
    }

    public Member_01215A itemBean = null;
    //获取数据  个人点击商品 得到数据
    List<Bean_shuhuayuan> list = new ArrayList<>();
    /**
     * Index of the selected dot in the gift popup, moved by setOvalLayout's page listener.
     */
    private int curIndex;// 当前页面

    /**
     * Handler created with the constructing thread's looper, so goods results sent from the worker
     * thread are applied to views on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handlerGoods = new Handler() {

        // The handler keeps its own layout manager and adapter for rlGouWuChe; the scroll listener
        // reads mLayoutManager, and the append branch notifies adapter.
        private GridLayoutManager mLayoutManager;
        private personal_shangpin_adapter_01215 adapter;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Message 23 carries a Page of goods in msg.obj.
                case 23://查询商品记录
                    loadingDialog.close();

                    // The popup is built and shown only when none is showing, so later pages reuse
                    // the open popup and its rlGouWuChe.
                    if (popupGoodsWindow == null || !popupGoodsWindow.isShowing()) {
                        // Popup width matches the parent; its height is half the screen plus 100
                        // pixels.
                        popupGoodsWindow = new CommonPopupWindow.Builder(getActivity())
                                .setView(R.layout.zego_pop_gouwuche)
                                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2 + 100)
                                .setViewOnclickListener(MicroVideoListFragment2.this)
                                .create();
                        popupGoodsWindow.showAsDropDown(rootView, 0, 0);
                    }

                    final Page page = (Page) msg.obj;
                    // Page number and count come from the server's Page. A pageno of 1 starts the
                    // list afresh; any other value appends.
                    pageno = page.getPageNo();
                    totlepage = page.getTotlePage();
                    if (pageno == 1) {
                        list = page.getList();
                        adapter = new personal_shangpin_adapter_01215(list, getActivity(), 1, null);
                        rlGouWuChe.setAdapter(adapter);
                        // With a single page there is nothing more to load, so the fade tip turns
                        // on immediately.
                        if (totlepage == 1) {
                            adapter.setFadeTips(true);
                        } else {
                            adapter.setFadeTips(false);
                        }
                        mLayoutManager = new GridLayoutManager(getActivity(), 1);
                        rlGouWuChe.addItemDecoration(new SpaceItemDecoration(4, 1));//设置item之间的间隔
                        rlGouWuChe.setLayoutManager(mLayoutManager);
                        rlGouWuChe.setAdapter(adapter);
                        rlGouWuChe.setItemAnimator(new DefaultItemAnimator());
                        //点击事件
                        adapter.setOnItemClickListener(new personal_shangpin_adapter_01215.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, String position) {
                                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                new Bean_shuhuayuan();

                                // Positions arrive as strings and are parsed to index list, which
                                // by then may also hold appended pages.
                                intent.putExtra("detailBean", list.get(Integer.parseInt(position)));
                                intent.putExtra("goods_id", list.get(Integer.parseInt(position)).getId());
                                startActivity(intent);

                            }
                        });
                        rlGouWuChe.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // The next page loads only when scrolling stops with the last item
                                // visible, more pages remain and no request is pending.
                                // canPullSopCar is cleared here and set again when an appended
                                // page with items arrives.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemSopCar + 1 == adapter.getItemCount()) {
                                    if (pageno != totlepage) {
                                        //设置正在加载更多
                                        if (canPullSopCar == true) {
                                            canPullSopCar = false;
                                            pageno += 1;
                                            //获取下一页数据
                                            personalGoodsList();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Tracks the last visible goods position for the idle check above.
                                lastVisibleItemSopCar = mLayoutManager.findLastVisibleItemPosition();
                            }
                        });

                    } else {
                        //不是第一次加载
                        List<Bean_shuhuayuan> persionalGoods = new ArrayList<>();
                        //判断是否有数据
                        if (page.getList() != null && page.getList().size() >= 1) {
                            // The local list shadows the field, so the append uses the qualified
                            // MicroVideoListFragment2.this.list. A later page with no items
                            // changes nothing and leaves canPullSopCar cleared.
                            List<Bean_shuhuayuan> list = page.getList();
                            for (int i = 0; i < list.size(); i++) {
                                MicroVideoListFragment2.this.list.add(list.get(i));
                            }
                            // The handler's own adapter is notified after the field list grows.
                            adapter.notifyDataSetChanged();
                            canPullSopCar = true;
                            // The fade tip turns on once the last page has been appended.
                            if (totlepage == pageno) {
                                adapter.setFadeTips(true);
                            } else {
                                adapter.setFadeTips(false);
                            }
                        }
                    }

                    break;
            }
        }
    };
    //商品滑动监听的最后position
    private int lastVisibleItemSopCar = 0;
    /**
     * Cleared while a goods page request is pending.
     */
    boolean canPullSopCar = true;

    /**
     * Runs from onActivityCreated, after the view is built. It picks server paging with refresh or
     * the prepared "我的视频" list, then wires item clicks and the pager callbacks that drive playback
     * and preloading.
     */
    private void initListener() {
        refreshLayout.setEnabled(false);
        if (!"我的视频".equals(mParam1)) {
            // First page for the server-backed modes; mPage is still 1, so the response replaces
            // data.
            getVideoData();
            refreshLayout.setEnabled(true);
            refreshLayout.setColorSchemeColors(Color.parseColor("#389fff"), Color.GREEN, Color.YELLOW, Color.RED);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh returns to page 1 and position 0, so getVideoData's success clears
                    // the list before adding the fresh page.
                    mPage = 1;
                    isLoadMoreData = false;
                    mCurrentPosition = 0;
                    getVideoData();
                }
            });
        } else {
            // The prepared list starts at the position passed in ARG_PARAM3.
            recyclerView.scrollToPosition(mCurrentPosition);
        }

        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));

        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {//滑动准备监听
            // Handles the first layout: the first visible item becomes current unless the manager
            // reports -1, a preload starts if needed, and that item plays.
            @Override
            public void onInitComplete() {
                Log.e(TAG, "onInitComplete");
                int i = myLayoutManager.findFirstVisibleItemPosition();
                if (i != -1) {
                    mCurrentPosition = i;
                }
                //判断是否到了最后一条,是否触发翻页
                if ((adapter.getItemCount() - i) < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd && !"我的视频".equals(mParam1)
                        ) {
                    // Same preload rule as onPageSelected. With 12 items and first visible 8, 12 -
                    // 8 = 4 is below DEFAULT_PRELOAD_NUMBER, so page mPage + 1 is requested unless
                    // one is loading, the list has ended or the mode is "我的视频".
                    isLoadMoreData = true;
                    mPage += 1;
                    getVideoData();
                }
                playVideo(mCurrentPosition);
                // Clears the release marker, so reselecting this position counts as no change.
                mLastStopPosition = -1;
            }

            // Stops the released page only when it is the current one, and remembers its position
            // for onPageSelected.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
                int index = 0;
                // Child index handed to releaseVideo: 0 when moving to the next page, 1 otherwise.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (mCurrentPosition == position) {
                    mLastStopPosition = position;
                    releaseVideo(index);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Reselecting the current position does nothing unless onPageRelease stopped it;
                // in that case it plays again.
                if (mCurrentPosition == position && mLastStopPosition != position) { //当前没有切换 且 当前滑动后位置与停止位置一样
                    return;
                }
                //判断是否到了最后一条
                int itemCount = adapter.getItemCount();

                // Same preload rule as onInitComplete, checked against the newly selected
                // position.
                if ((itemCount - position) < DEFAULT_PRELOAD_NUMBER && !isLoadingData
                        && !isEnd && !"我的视频".equals(mParam1)
                        ) {
                    isLoadMoreData = true;
                    mPage += 1;
                    getVideoData();
                }

                // At the last item, with no more pages, a no-more toast is shown.
                if (itemCount == (position + 1) && isEnd) {
                    Toast.makeText(getContext(), "没有更多", Toast.LENGTH_SHORT).show();
                }
                // playVideo runs before mCurrentPosition moves, and it binds the view at child 0
                // rather than looking up the holder of position.
                playVideo(position);
                mCurrentPosition = position;
            }
        });
    }

    /**
     * Returns the page at the given child index (not adapter position) to its idle look: cover
     * shown, play button hidden, playback stopped. A missing child, such as index 1 when only one
     * page is attached, is ignored.
     */
    private void releaseVideo(int index) {
        View itemView = recyclerView.getChildAt(index);
        if (itemView == null)
            return;
        PLVideoTextureView video = itemView.findViewById(R.id.plVideoTextureView);
        ImageView play = itemView.findViewById(R.id.iv_play);
        ImageView cover = itemView.findViewById(R.id.cover);
        cover.setVisibility(View.VISIBLE);
        play.setVisibility(View.GONE);
        video.stopPlayback();
    }

    /**
     * Binds the player and overlay fields to the page view and starts playback for adapter
     * position position2, after deciding whether the video needs a purchase check. Every later
     * callback that touches plVideoView, coverView, playView or tvTitleTishi works on the view
     * bound here.
     */
    private void playVideo(int position2) {
        // Nothing to play on an empty list.
        if (adapter.getData() == null || adapter.getData().size() <= 0)
            return;
        videoInfo = adapter.getData().get(position2);
        // A price of zero or less marks a free video; anything else still needs checking.
        double videoprice = Double.valueOf(videoInfo.getVideoprice());
        if (videoprice <= 0) {
            hasBuy = BUY_STATE_FREE_VIDEO;
        } else {
            hasBuy = BUY_STATE_NOTCHECK;
        }

        String praise = String.valueOf(videoInfo.getPraise());
        if (praise == null) {
            praise = "0";
        }
        is_dianzan = praise;

        // The page view is the first attached child, so the overlays and player belong to the page
        // at the top of the list.
        View itemView = recyclerView.getChildAt(0);
        plVideoView = itemView.findViewById(R.id.plVideoTextureView);
        View loadingView = itemView.findViewById(R.id.loading_container);
        // The player shows the loading container while buffering and manages the cover view set
        // next.
        plVideoView.setBufferingIndicator(loadingView);
        coverView = itemView.findViewById(R.id.cover);
        tvTitleTishi = itemView.findViewById(R.id.tv_title_tishi);
        plVideoView.setCoverView(coverView);

        playView = itemView.findViewById(R.id.iv_play);

        //判断是不是本人观看视频  如果是  是免费的操作
        if (MyAccountModel.getInstance().getLoginBean().getId().equals(videoInfo.getUserid())) {
            // When the uploader watches their own video, the shared bean gets preview time "0" and
            // price 0, which makes isGouMai true below.
            videoInfo.setIs_preview_time("0");
            videoInfo.setVideoprice(0.0);
        }
        // Only a preview time of exactly "0" counts as bought; any other value lets isPay stop
        // playback later.
        isGouMai = videoInfo.getIs_preview_time().equals("0");
        initVideoView(videoInfo.getVideoid());
        // In "我的视频" mode, a positive preview time shows the hint and asks the server whether the
        // video is bought. Code "666" selects query type "3", and the price is prefixed with
        // "weishipinW_S_B" so the reply handler can split it out again. Playback then starts or
        // pauses from the response.
        if (Integer.parseInt(videoInfo.getIs_preview_time()) > 0 && "我的视频".equals(mParam1)) {
            tvTitleTishi.setVisibility(View.VISIBLE);
            List<String> datas = new ArrayList();
            initHttpShiFouKoufei(videoInfo.getVideoid(), 11, datas, true, videoInfo.getIs_preview_time(),
                    "weishipinW_S_B" + videoInfo.getVideoprice(), "666", "" + videoInfo.getId(), videoInfo.getVideo_photo());
        } else {
            // All other cases clear the hint and start at once if the fragment is visible.
            tvTitleTishi.setText("");
            tvTitleTishi.setVisibility(View.GONE);
            if (isVisible) {
                plVideoView.start();
            }
        }

        // Views are reused, so the gift adapter is set only the first time this page's
        // RewardLayout is seen.
        rewardLayout = itemView.findViewById(R.id.llgiftcontent);
        if (rewardLayout.getAdapter() == null) {
            rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
                // First display of a gift entry: plays its SVGA effect if it has one, loads the
                // gift and sender images, and shows the sent amount.
                @Override
                public View onInit(View view, final SendGiftBean item) {
                    ImageView giftImg, my_head;
                    TextView amountText, myName, giftName;
                    giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                    amountText = (TextView) view.findViewById(R.id.tv_gift_amount);
                    myName = (TextView) view.findViewById(R.id.tv_user_name);
                    giftName = (TextView) view.findViewById(R.id.tv_gift_name);
                    my_head = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                    if (!TextUtils.isEmpty(item.getSvga())) {
                        loadAnimation(item.getSvga());
                    }
                    Glide.with(getActivity()).asBitmap().load(item.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            giftImg.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(item.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            my_head.setImageBitmap(resource);
                        }
                    });
                    amountText.setText("x" + item.getTheSendGiftSize());
                    // Seeds the running count with this send's amount, so onUpdate can add to it.
                    item.setTheGiftCount(item.getTheSendGiftSize());
                    myName.setText(item.getUserName());
                    giftName.setText("送出 " + item.getGiftName());
                    return view;
                }

                // Handles a repeated gift from the same sender: the count grows by the old item's
                // send size. With count 3 and size 1 the label becomes x4, and 4 is stored back on
                // oldItem for the next combo.
                @Override
                public View onUpdate(View view, SendGiftBean oldItem, SendGiftBean newItem) {
                    ImageView giftImg, my_head;
                    TextView comboNumText;
                    giftImg = (ImageView) view.findViewById(R.id.iv_gift_img);
                    my_head = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                    comboNumText = (TextView) view.findViewById(R.id.tv_gift_amount);
                    int currNum = Integer.valueOf(oldItem.getTheGiftCount()) + oldItem.getTheSendGiftSize();
                    comboNumText.setText("x" + currNum);
                    if (!TextUtils.isEmpty(newItem.getSvga())) {
                        loadAnimation(newItem.getSvga());
                    }
                    Glide.with(getActivity()).asBitmap().load(oldItem.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            giftImg.setImageBitmap(resource);
                        }
                    });
                    Glide.with(getActivity()).asBitmap().load(oldItem.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            my_head.setImageBitmap(resource);
                        }
                    });

                    // NumAnim pulses the updated count.
                    new NumAnim().start(comboNumText);
                    oldItem.setTheGiftCount(currNum);
                    return view;
                }

                @Override
                public void onKickEnd(SendGiftBean model) {
                    Log.e("gift_reward", "onKickEnd:" + model.getTheGiftId() + "," + model.getGiftName() + "," + model.getUserName() + "," + model.getTheGiftCount());
                }

                // Entry animation: the whole item and the gift image animate in, the image with a
                // start time of 500. The count label stays hidden until that animation ends, then
                // runs NumAnim.
                @Override
                public void addAnim(View view) {
                    final TextView comboNumText = (TextView) view.findViewById(R.id.tv_gift_amount);
                    final ImageView giftView = (ImageView) view.findViewById(R.id.iv_gift_img);

                    Animation inAnim1 = AnimUtils.getInAnimation(getContext());
                    Animation inAnim2 = AnimUtils.getInAnimation(getContext());
                    final NumAnim animUtil = new NumAnim();
                    inAnim2.setStartTime(500);
                    inAnim2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            comboNumText.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            comboNumText.setVisibility(View.VISIBLE);
                            animUtil.start(comboNumText);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    view.startAnimation(inAnim1);
                    giftView.startAnimation(inAnim2);
                }

                @Override
                public AnimationSet outAnim() {
                    return AnimUtils.getOutAnimation(getContext());
                }

                // Two sends merge into one combo entry when gift id and user id both match,
                // compared with ==.
                @Override
                public boolean checkUnique(SendGiftBean oldItem, SendGiftBean newItem) {
                    return oldItem.getTheGiftId() == newItem.getTheGiftId() && oldItem.getTheUserId() == newItem.getTheUserId();
                }

                // Copies the item through clone; returns null if cloning is not supported.
                @Override
                public SendGiftBean generateBean(SendGiftBean oldItem) {
                    try {
                        return (SendGiftBean) oldItem.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                public void onComboEnd(SendGiftBean item) {
                }
            });
        }


        // The SVGA view's callback is also set once per page view. On a repeat it hides and stops
        // the animation, so each effect plays a single pass.
        animationView = itemView.findViewById(R.id.svgaimage);
        if (animationView.getCallback() == null) {
            animationView.setCallback(new SVGACallback() {
                @Override
                public void onRepeat() {
                    animationView.setVisibility(View.GONE);
                    animationView.stopAnimation();
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onStep(int i, double v) {
                }
            });
        }

    }

    /**
     * Asks the server whether the current user bought an item, then sets the hint, play button,
     * isGouMai and playback from the answer. picuture is a type code that picks the query's third
     * argument, price supplies the price for the hint, time_yu gives the preview seconds, and
     * movieid gives the item id.
     */
    public void initHttpShiFouKoufei(String jiaMiname, int moneyType, List<String> axxe, boolean isKouFei, String time_yu, String price,
                                     String picuture, String movieid, String headpic) {
        String[] str = null;
        // Codes "2", "888" and "5" send "1", "666" sends "3" and "999" sends "2"; any other code
        // leaves str null.
        switch (picuture) {
            case "2":
            case "888":
            case "5":
                str = new String[3];
                str[0] = MyAccountModel.getInstance().getLoginBean().getId();
                str[1] = movieid;
                str[2] = "1";
                break;

            case "666":
                str = new String[3];
                str[0] = MyAccountModel.getInstance().getLoginBean().getId();
                str[1] = movieid;
                str[2] = "3";
                break;
            case "999":
                str = new String[3];
                str[0] = MyAccountModel.getInstance().getLoginBean().getId();
                str[1] = movieid;
                str[2] = "2";
                break;


        }

        // The preview time must be an integer string. It is parsed before the request and shown in
        // seconds in the hint.
        int time_yuY = Integer.parseInt(time_yu);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.paySearch, str, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {

                try {
                    JSONObject obj = new JSONObject(res);
                    //0代表没有购买   1代表可以观看
                    if (!obj.isNull("state")) {
                        // A response without state leaves the player as it is.
                        String state = obj.getString("state");
                        switch (state) {
                            case "0"://0代表没有购买
                                // For "999", "666" and "888" the price string must contain
                                // "W_S_B"; split turns "weishipinW_S_B12.5" into "12.5". Other
                                // codes show price unchanged.
                                if (picuture.equals("999")) {
                                    tvTitleTishi.setText("观看完整版需支付" + price.split("W_S_B")[1] + "微豆！");
                                } else if (picuture.equals("666") || picuture.equals("888")) {
                                    tvTitleTishi.setText("本视频免费预看时间" + time_yuY + "秒！观看完整版需支付" + price.split("W_S_B")[1] + "微豆！");
                                } else {
                                    tvTitleTishi.setText("本视频免费预看时间" + time_yuY + "秒！观看完整版需支付" + price + "微豆！");
                                }
                                // Not bought: pause with the play button shown. isGouMai false
                                // lets isPay stop playback when the preview limit is reached.
                                isGouMai = false;
                                playView.setVisibility(View.VISIBLE);
                                plVideoView.pause();
                                break;

                            case "1"://1代表可以观看
                                // Bought: full playback, started only if the fragment is visible.
                                isGouMai = true;
                                playView.setVisibility(View.GONE);
                                if (isVisible) {
                                    plVideoView.start();
                                }
                                break;
                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String res) {
            }
        });

    }


    /**
     * Purchase dialog latch. -1 lets isPay open the dialog; 100 means a dialog or payment is under
     * way, so repeated progress events do not open it again.
     */
    int index = -1;

    /**
     * Configures the bound plVideoView for the given path and loops it, attaches a new
     * MediaController, and makes a tap on the video toggle pause and play.
     */
    private void initVideoView(String videoPath) {
        // Timeout is in milliseconds, here 10 * 1000 = 10000.
        AVOptions avOptions = new AVOptions();
        // the unit of timeout is ms
        avOptions.setInteger("timeout", 10 * 1000);
        avOptions.setInteger("mediacodec", 1);
        avOptions.setInteger("fast-open", 1);
        avOptions.setInteger("video-data-callback", 1);//原视频帧
        avOptions.setInteger("prefer-format", 1);//原视频帧设置指定类型
        plVideoView.setAVOptions(avOptions);
        // The info listener, and through it isPay, is attached only in "我的视频" mode.
        if ("我的视频".equals(mParam1)) {
            plVideoView.setOnInfoListener(mOnInfoListener);
        }
        plVideoView.setVideoPath(videoPath);
        plVideoView.setLooping(true);

        mMediaController = new MediaController(getActivity(), true, true);

        mMediaController.setIsShowing(true);
        plVideoView.setMediaController(mMediaController);
        if (plVideoView.isPlaying()) {
            playView.setVisibility(View.GONE);

        }
        // Tapping toggles playback: a playing video pauses with the play button shown; otherwise
        // it starts with the button hidden.
        plVideoView.getTextureView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //判断当前是否播放 播放-停止  停止-播放
                if (plVideoView.isPlaying()) {
                    playView.setVisibility(View.VISIBLE);
                    plVideoView.pause();
                } else {
                    playView.setVisibility(View.GONE);
                    plVideoView.start();
                }
            }
        });
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (plVideoView.getPlayerState() != PlayerState.COMPLETED) {
                plVideoView.stopPlayback();
            }
        }
    };
    /**
     * Handles player events: code 3 hides the cover and play button, code 10005 passes its extra
     * to isPay as the playback time in milliseconds, and the other listed codes only log.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    // 隐藏封面和播放按钮
                    coverView.setVisibility(View.GONE);
                    playView.setVisibility(View.GONE);
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, plVideoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    // 按播放进度判断试看是否结束
                    isPay(extra);
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stops a video that is not bought once playback reaches its preview time, then offers a
     * payment dialog. It runs on every 10005 info event, so index keeps the dialog from opening
     * more than once.
     */
    private void isPay(int timestamp) {
        if (isGouMai)
            return;
        //主播设置的预览时间（秒）
        //时间戳-视频播放的当前时间（毫秒）
        final Date date = new Date(timestamp);
        // Formatting as mm:ss in UTC and parsing back reduces the timestamp to whole seconds
        // within an hour. 75300 ms gives "01:15", which parses to 75000 ms, so 75 s; 3675000 ms
        // also gives 75 s.
        final SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startTime = df.format(date);
        try {
            Date startDate = df.parse(startTime);
            Long ima = startDate.getTime();

            Log.e("xxxxxxxxx", Long.parseLong(videoInfo.getIs_preview_time()) + "");
            Log.e("xxxxxxxxx", (startDate.getTime() / 1000) + "");
            // With a preview time of 15, the dialog opens on the first event at 15 s or later,
            // provided none is open.
            if (Long.parseLong(videoInfo.getIs_preview_time()) <= startDate.getTime() / 1000 && index == -1) {

                Log.e("xxxxxxxxx222", Long.parseLong(videoInfo.getIs_preview_time()) + "");
                Log.e("xxxxxxxxx222", (startDate.getTime() / 1000) + "");

                // Latches before stopping, so events that arrive while the dialog is up are
                // ignored.
                index = 100;
                Log.e("xxxxxxxxx", "(Long.parseLong(yukanshijian)进来了");
                plVideoView.stopPlayback();
                coverView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                DialogUtils finalDialogUtils = DialogUtils.getInstance();
                // DialogUtils dialog type 3 shows the price with a cancel and a confirm button,
                // from the activity's fragment manager.
                finalDialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 3, String.valueOf(videoInfo.getVideoprice()), "再想想", "确认支付", true);
                finalDialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View v) {
                        // Confirm replays the current position, which re-runs the purchase query,
                        // then opens the password popup for type "666" when the user is logged in.
                        index = -1;
                        playVideo(mCurrentPosition);
                        //执行支付
                        LoginUtil.checkLogin(getActivity(), () -> {

                        });
                        if (YhApplication.getInstance().isLogin()) {
                            showPasswordPopup("666", String.valueOf(videoInfo.getId()), String.valueOf(videoInfo.getVideoprice()));
                        }
                        finalDialogUtils.dismiss();
                    }

                    @Override
                    public void onQuXiaoClick(View v) {
                        // Cancel closes the dialog, replays the current position and frees the
                        // latch.
                        finalDialogUtils.dismiss();
                        playVideo(mCurrentPosition);
                        index = -1;
                    }

                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a bottom password popup for the given price; once a password is entered,
     * initHttpKouFei pays with the hashed value. The popup cannot be dragged or dismissed by
     * touching outside.
     */
    public void showPasswordPopup(String type, String id, String priceStr) {
        index = -1;
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(priceStr));
        mPswPopup = new XPopup.Builder(getActivity())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String password) {
                                // The password is wrapped as "md" + password + "app" and MD5-hex
                                // encoded, so "1234" is sent as the MD5 of "md1234app". index is
                                // then set to 100, and initHttpKouFei's failure branches set it
                                // back to -1.
                                initHttpKouFei(type, id, EncryptUtils.encryptMD5ToString(String.format("md%sapp", password)));
                                index = 100;
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * Pays for the current item with the hashed password. type selects the endpoint and arguments,
     * and the response sets isGouMai, index and the toast shown.
     */
    public void initHttpKouFei(String type, String id, String password) {
        // The password popup is dismissed before the request, so a retry needs a new
        // showPasswordPopup call.
        mPswPopup.dismiss();
        String[] str = null;
        String url = "";
        // "999" pays via payDynamic and "666" via payShortVideo, each with user id, item id and
        // password. "888", "5" and "2" use videoCharge with type as a fourth argument.
        switch (type) {
            case "999":
                url = HttpUrlUtils.payDynamic;
                str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                        id, password,
                };
                break;
            case "666":
                url = HttpUrlUtils.payShortVideo;
                str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                        id, password
                };
                break;
            case "888":
                // "888" falls through into the "5"/"2" case with type blanked, so videoCharge
                // receives an empty fourth argument.
                type = "";
            case "5":
            case "2":
                url = HttpUrlUtils.videoCharge;
                str = new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                        id, password, type
                };
                break;
        }


        OKGOUtils.getInstance().setHttp(url, str, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {
                try {
                    JSONObject obj = new JSONObject(res);
                    //0支付失败 1支付成功 2余额不足 3密码错误 4文章免费
                    if (!obj.isNull("state")) {
                        String state = obj.getString("state");
                        // State "1" means paid: full playback resumes and the hint is cleared.
                        // "0", "2", "3" and "4" keep the video locked and free the latch, so the
                        // dialog can appear again.
                        switch (state) {
                            case "0":
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(getActivity(), "支付失败");
                                break;
                            case "1":
                                isGouMai = true;
                                ToastUtils.s(getActivity(), "支付成功");
                                tvTitleTishi.setText("");
                                plVideoView.start();
                                break;
                            case "2":
                                index = -1;
                                isGouMai = false;
                                //余额不足
                                ToastUtils.s(getActivity(), "余额不足");
                                break;
                            case "3":
                                index = -1;
                                isGouMai = false;
                                //密码错误
                                ToastUtils.s(getActivity(), "密码错误");
                                break;
                            case "4":
                                index = -1;
                                isGouMai = false;
                                ToastUtils.s(getActivity(), "文章免费");
                                break;
                        }
                    }

                } catch (JSONException e) {

                    // An unreadable response is handled like a failed payment.
                    index = -1;
                    isGouMai = false;
                    e.printStackTrace();
                }


            }

            @Override
            public void error(String res) {
                // Network errors also keep the video locked and free the latch.
                index = -1;
                isGouMai = false;
            }
        });
    }


    public static final int LOAD_STATE_NORMAL = 0;

    /**
     * playVideo sets only FREE_VIDEO (price 0 or less) or NOTCHECK; ALREADY_BUY and NEVER_BUY come
     * from the purchase-state query.
     */
    public static final int BUY_STATE_FREE_VIDEO = 0;      //0 免费视频
    public static final int BUY_STATE_NOTCHECK = 1;             //1 待判断(视频包括免费和需要购买)
    public static final int BUY_STATE_ALREADY_BUY = 2;      //2 已购买
    public static final int BUY_STATE_NEVER_BUY = 3;           //3 待购买

    /**
     * Turns bytes into uppercase hex, two characters per byte: {0x0A, (byte) 0xFF} gives "0AFF".
     */
    private String bytesToHex(byte[] bytes) {
        final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF keeps negative bytes in 0..255 before the nibble lookup.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Shows the SVGA view and plays the animation at svgaUrl once it is decoded. A malformed URL
     * is only logged, and a decode error does nothing; either way the view stays visible.
     */
    private void loadAnimation(String svgaUrl) {
        animationView.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        try {
            parser.decodeFromURL(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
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
     * Returns false for error code -3 after logging it, and true for every other code.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    Log.e(TAG, "IO Error!");
                    return false;
                default:
                    return true;
            }
        }
    };


    /**
     * On completion, only the play button is shown again.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
            playView.setVisibility(View.VISIBLE);
        }
    };

    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.i(TAG, "onBufferingUpdate: " + percent);
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };


    /**
     * For frame format 2, compares bytes 19 to 22 as hex with a fixed string. On a match, it reads
     * bytes 23 to 30 as one hex number and logs it as a timestamp.
     */
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] frameData, int size, int width, int height, int format, long tsInNanoTime) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + tsInNanoTime);
            if (format == 2) {
                String content = bytesToHex(Arrays.copyOfRange(frameData, 19, 23));
                if (content.equals("74733634")) {
                    String old = bytesToHex(Arrays.copyOfRange(frameData, 23, 31));
                    String vii = Long.valueOf(old, 16) + "";
                    Log.i(TAG, " timestamp: " + vii);
                }
            }
        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] frameData, int size, int sampleRate, int channels, int format, long tsInNanoTime) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + sampleRate + ", " + channels + ", " + format + ", " + tsInNanoTime);
        }
    };
    private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
        @Override
        public void onClickNormal() {
            plVideoView.setPlaySpeed(65537);
        }

        @Override
        public void onClickFaster() {
            plVideoView.setPlaySpeed(131073);
        }

        @Override
        public void onClickSlower() {
            plVideoView.setPlaySpeed(65538);
        }
    };


    //**************************************************启动视频播放流程*****************************************************

    private void startPlayRtmp(WiShiPinQSVideoView aliyunVodPlayerView, VideoInfo.WeishipinglistBean weishipinglistBean) {
        new MyVideoPlay(aliyunVodPlayerView, getActivity());
    }

    /**
     * Sends a follow request for the current video's uploader, then updates every list item from
     * that uploader. Items other than the current one get attention 1 when the result is "1", or 0
     * otherwise, and are rebound; the current item updates videoInfo and the button v.
     */
    final void attention(TextView v) {
        String[] str = new String[3];
        str[0] = MyAccountModel.getInstance().getLoginBean().getId();
        //被关注人的id
        str[1] = String.valueOf(videoInfo.getUserid());
        str[2] = "0";
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165, str, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(res);
                String result = jsonObject.getString("success");
                // The loop covers every item by the uploader, since the same author can appear
                // more than once in data.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getUserid().equals(videoInfo.getUserid())) {
                        if (mCurrentPosition != i) {
                            if ("1".equals(result)) {
                                data.get(i).setAttention(1);
                            } else {
                                data.get(i).setAttention(0);
                            }
                            adapter.notifyItemChanged(i);
                        } else {
                            // For the current item, "1" follows and hides the button; a result
                            // containing "2" unfollows and restores the button text; any other
                            // result leaves both unchanged.
                            if ("1".equals(result)) {
                                Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_LONG).show();
                                videoInfo.setAttention(1);
                                v.setVisibility(View.GONE);
                            } else if (result.contains("2")) {
                                videoInfo.setAttention(0);
                                v.setText("+关注");
                                Toast.makeText(getActivity(), "取消关注成功", Toast.LENGTH_LONG).show();
                            }
                        }

                    }
                }
            }

            @Override
            public void error(String res) {
            }
        });
    }

    /**
     * Fetches the user's balance and shows it in yueText. The success field is comma-separated
     * with the balance second: "1,12.50" shows 余额：12.50, while a balance of zero or less leaves
     * the text unchanged.
     */
    public void initHttpYongHuYuE(TextView yueText) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status,
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String res) {
                        try {
                            JSONObject obj = new JSONObject(res);
                            if (!obj.isNull("success")) {
                                String balance = obj.getString("success").split(",")[1];
                                if (Float.valueOf(balance) <= 0) {
                                    return;
                                }
                                // BigDecimal keeps the server's digits as written, so 12.50 is not
                                // shortened to 12.5 as a float would print it.
                                BigDecimal b2 = new BigDecimal(obj.getString("success").split(",")[1]);
                                yueText.setText("余额：" + b2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String res) {
                    }
                });
    }

    /**
     * Gift items for the gift popup, which setGridView splits into pages.
     */
    List<LiWuBean> shangList;
    /**
     * Gifts per grid page.
     */
    public static final int item_grid_num = 8;
    /**
     * Number of gift pages, computed by setGridView and used for the dots.
     */
    private int pageSize = 0;
    private List<View> gridList = new ArrayList<>();
    /**
     * One adapter per gift page, so a page change can refresh all of them.
     */
    private ItemLiViewAdapter[] arr;

    /**
     * 设置GirdView参数，绑定数据
     */
    private void setGridView(ViewPager viewPager, TextView yueText, View view) {
        //计算出View的页数,使它们刚好分完：因为每一个页面都是一个View，所以分的是页数
        if (shangList.size() % item_grid_num == 0) {
            // Pages are the ceiling of gifts / 8: 16 gifts make 2 pages, and 17 make 2 + 1 = 3.
            pageSize = shangList.size() / item_grid_num;
        } else {
            pageSize = shangList.size() / item_grid_num + 1;

        }


        // Each page gets its own GridView and an ItemLiViewAdapter given the full list and the
        // page index i. Clicks on any page send a gift to the current video's uploader.
        gridList = new ArrayList<>();
        arr = new ItemLiViewAdapter[pageSize];
        for (int i = 0; i < pageSize; i++) {
            //给每一个ViewPage去绑定值
            GridView gridView = (GridView) LayoutInflater.from(getActivity()).inflate(R.layout.gridview_01162, viewPager, false);
            //和GirdView绑定数据,让数据的起点和终点对应起来  数组角标是从0开始,因为i从0开始循环,所以i从0开始
            itemLiViewAdapter = new ItemLiViewAdapter(getContext(), shangList, i);
            gridView.setAdapter(itemLiViewAdapter);
            arr[i] = itemLiViewAdapter;
            //添加每一个GirdView的监听
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
                    // The clicked item's id, not its position, is converted to int and used as the
                    // index into shangList; GridView positions restart at 0 on each page.
                    final LiWuBean member = shangList.get(Integer.parseInt(((Object) id).toString()));
                    // Builds a gift charge: gift id from the item, receiver the current video's
                    // uploader, payer the logged-in user, money the gift price, and video and
                    // studio ids 0.
                    LogicConsumProfit01218 profit = LogicConsumProfit01218.getSingleInstance(getActivity(), ChannelID.WeiZhiBo, 0, new LCPInfoEntity01218
                            .Builder()
                            .setGiftId(Integer.valueOf(member.getId()))//======礼物id
                            .setItsId(Integer.valueOf(videoInfo.getUserid()))//===========收入用户id
                            .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))//=========支出用户id
                            .setMoney(Float.valueOf(member.getPrice()))//=========送出礼物所需金额
                            .setVideoId(0)
                            .setStudioId(0), PayType.DaShang_Money, ContentNote.NULL);
                    // Starts the charge; the result arrives through the callback set next.
                    profit.startMethod(null);//===========启动消费分成====
                    //===========设置回调===========
                    profit.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                        @Override
                        public void callBack(LCPCallBackInfo01218 callBackInfo, String balan) {
                            // On success, the returned balance is shown and a SendGiftBean goes
                            // into the current page's rewardLayout, handled by the gift adapter
                            // set in playVideo. On insufficient balance, a recharge prompt is
                            // anchored at the view the popup was opened from.
                            switch (callBackInfo) {
                                case SESUCCESS://===========扣费成功===========
                                    yueText.setText("余额：" + balan);
                                    SendGiftBean giftBean = new SendGiftBean(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()),
                                            Integer.parseInt(member.getId()), MyAccountModel.getInstance().getLoginBean().getNickname(), member.getName(),
                                            member.getImg(), Util.headpic, 2000L);
                                    giftBean.setSvga(member.getSvga());
                                    rewardLayout.put(giftBean);
                                    break;
                                case INSUFFICIENT_BALANCE://=============余额不足
                                    showPopupspWindow_charge(view);
                                    break;
                            }
                        }
                    });


                }
            });

            //把gridView添加到View的集合当中
            gridList.add(gridView);
        }


        //设置viewpage的adapter
        ViewPagerAdapter adapter = new ViewPagerAdapter(gridList, getActivity());
        // ViewPagerAdapter pages through the GridViews built above.
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置小圆点
     */
    private void setOvalLayout(ViewPager viewPager, LinearLayout idotLayout) {
        // Adds one dot per gift page, with the first marked selected. On each page change all page
        // adapters are refreshed and the selection moves from curIndex to the new page.
        for (int i = 0; i < pageSize; i++) {
            idotLayout.addView(LayoutInflater.from(getActivity()).inflate(R.layout.dot, null));
        }
        //默认设置第一个小圆点为选中状态
        curIndex = 0;
        if (idotLayout.getChildCount() > 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }
        //设置viewpage的滑动事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Refreshes every page's adapter, not only the one shown.
                for (int j = 0; j < arr.length; j++) {

                    arr[j].notifyDataSetChanged();
                }


                //把当前点的位置变成选中状态
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * 显示礼物popWindow
     */
    final void showPopupspWindow(View v) {
        loadingDialog.close();

        // Builds the gift popup: balance request, gift pages and dots, a cancel button and a
        // recharge link. v is the anchor, and also where an insufficient-balance prompt appears.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.a1_onetoonegift, null);
        ViewPager vp = (ViewPager) contentView.findViewById(R.id.viewpager);
        LinearLayout idotLayout = (LinearLayout) contentView.findViewById(R.id.idotlayout);
        TextView cancelText = (TextView) contentView.findViewById(R.id.cancel);
        final TextView yueText = (TextView) contentView.findViewById(R.id.yue);
        contentView.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Chongzhi_01178.class));
            }
        });

        // The balance request runs alongside building the pages; yueText is filled when it answers
        // and updated again after each successful gift.
        initHttpYongHuYuE(yueText);
        setGridView(vp, yueText, v);
        setOvalLayout(vp, idotLayout);
        // Focusable full-width popup. With outside touch enabled and a background drawable set, it
        // closes on a tap outside.
        PopupWindow mGiftWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiftWindow.dismiss();
            }
        });
        mGiftWindow.setFocusable(true);// 设置弹出窗口可获得焦点
        mGiftWindow.setOutsideTouchable(true); // 设置弹出窗口外可点击
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        //弹出窗口从哪个位置弹出
        mGiftWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        // On dismissal, the activity window's alpha is reset to 1.
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Asks whether to recharge: Yes opens Chongzhi_01178, No only closes the prompt, and a tap
     * outside also closes it.
     */
    private void showPopupspWindow_charge(View v) {

        //显示余额不足是否跳转 余额界面充值
        new PopWindowYesNo(getActivity(), v, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                startActivity(new Intent(getActivity(), Chongzhi_01178.class));
            }

            @Override
            public void onClickNo() {
            }
        }).setTitle("提示").setContent("余额不足，请充值哦。").setCancelText("再想想").setSubmitText("去充值").setClickSpaceCancel(true).showNow(Gravity.CENTER);

        if (Math.abs(-9) > 0)
            return;


        //用于PopupWindow的View
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.showpopupspwindow_charge_01201, null);

        TextView confirm, title;
        confirm = (TextView) contentView.findViewById(R.id.confirm);
        title = (TextView) contentView.findViewById(R.id.tt);
        TextView jrys_charge = (TextView) contentView.findViewById(R.id.charge);
        TextView ljsb_earn = (TextView) contentView.findViewById(R.id.earn);
        title.setText("余额不足，请充值哦~");
        ljsb_earn.setVisibility(View.VISIBLE);
        jrys_charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        jrys_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ljsb_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //创建PopupWindow对象，指定宽度和高度
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setFocusable(true);


        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);
        window.setBackgroundDrawable(new BitmapDrawable(null, ""));

        //得到屏幕宽度
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int moveWidth = display.getWidth() / 2;
        moveWidth -= window.getWidth() / 2;
        window.showAtLocation(v, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
        //设置各个控件的点击响应
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });


    }

    /**
     * 举报或者屏蔽视频
     */
    public void showPopupspWindow_jubao(View v) {

        //用于PopupWindow的View
        View contentView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_weishipin_jubao_01182, null);

        // Builds the report popup. Each of the six options sends its own label text to report and
        // closes the popup; lin_er closes it without reporting.
        TextView jubao_unContent = (TextView) contentView.findViewById(R.id.t1);
        TextView jubao_3cord = (TextView) contentView.findViewById(R.id.t2);
        TextView jubao_violate = (TextView) contentView.findViewById(R.id.t3);
        TextView jubao_realName = (TextView) contentView.findViewById(R.id.t4);
        TextView jubao_eroor = (TextView) contentView.findViewById(R.id.t5);
        TextView mimi_yinsi = (TextView) contentView.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) contentView.findViewById(R.id.lin_er);
        jubao_unContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(jubao_unContent.getText().toString());
                popupWindow.dismiss();
            }
        });
        jubao_3cord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(jubao_3cord.getText().toString());
                popupWindow.dismiss();
            }
        });
        jubao_violate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(jubao_violate.getText().toString());
                popupWindow.dismiss();
            }
        });
        jubao_realName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(jubao_realName.getText().toString());
                popupWindow.dismiss();
            }
        });
        jubao_eroor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(jubao_eroor.getText().toString());
                popupWindow.dismiss();
            }
        });
        mimi_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(mimi_yinsi.getText().toString());
                popupWindow.dismiss();
            }
        });
        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The click handlers above read the popupWindow field at click time, and it is assigned
        // here before the popup is shown.
        popupWindow.setFocusable(true);
        // The activity window is dimmed to alpha 0.4 while the popup is open.
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;
        getActivity().getWindow().setAttributes(params);

        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(v, Gravity.CENTER, 252, 0);
        // On dismiss, alpha goes back to 1 and FLAG_DIM_BEHIND is added.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    //举报 成功 失败
    private void report(final String reportType) {
        // Reports the current video with user id, "1", video id, the chosen reason text and "0"; a
        // success value of "0", "1" or "2" picks the toast.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.reportAdd, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                "1", String.valueOf(videoInfo.getId()), reportType, "0"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {
                try {
                    JSONObject obj = new JSONObject(res);
                    String su = obj.getString("success");
                    // The response can arrive after the fragment has left its activity; in that
                    // case nothing is shown.
                    if (getActivity() == null) return;
                    if ("0".equals(su)) {
                        Toast.makeText(getActivity(), " 举报失败！", Toast.LENGTH_LONG).show();
                    } else if ("1".equals(su)) {
                        Toast.makeText(getActivity(), " 举报成功！", Toast.LENGTH_LONG).show();
                    } else if ("2".equals(su)) {
                        Toast.makeText(getActivity(), " 不可重复举报！", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String res) {
            }
        });
    }


    /**
     * 关闭popupWindow
     */
    public void closePopupwindow_Pay() {
        // Does nothing when the payment popup was never created or is already hidden.
        if (payWindowYN == null)
            return;
        if (payWindowYN.isShowing()) {
            payWindowYN.dismiss();
        }
    }

    /**
     * Shares the current video: the link carries the uploader and video ids, and the mini-program
     * path carries an AppletsSmallVideoBean as JSON.
     */
    public void showPopupspWindow_fenxiang(View v) {
        AppletsSmallVideoBean bean = new AppletsSmallVideoBean();
        // The bean takes videoInfo's videoid, id, ispay, preview time and price; without a bound
        // video it stays empty.
        if (videoInfo != null) {
            bean.setJinfaun(videoInfo.getVideoid());
            bean.setShipinid(String.valueOf(videoInfo.getId()));
            bean.setIspay(String.valueOf(videoInfo.getIspay()));
            bean.setFreetime(String.valueOf(videoInfo.getIs_preview_time()));
            bean.setMicroprice(String.valueOf(videoInfo.getVideoprice()));
        }
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        // Uses share type 10. The title text uses the logged-in user's nickname, the image is the
        // video's photo, and a bundled logo serves as the local image.
        new ShareUtils(getActivity().getApplicationContext(), getActivity())
                .setShareType(10)
                .setTitleApplets(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                .setTitle(videoInfo.getVideoname())
                .setText(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                .setShareImage(videoInfo.getVideo_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareUrl + "/#/microVideo?&userid=" + videoInfo.getUserid() + "&videoId=" + videoInfo.getId())
                .setMiniProgramPath("pages/playbackpage/playbackpage?data=" + data)
                .showShare(v);
    }


    /**
     * Listeners are attached here, after onCreateView has created adapter and myLayoutManager.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (plVideoView != null) {

            handlerVideo.removeCallbacks(runnable);
        }
    }


    @Override
    public void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
        // Pauses and shows the play button only once playVideo has bound a player.
        if (plVideoView != null) {
            playView.setVisibility(View.VISIBLE);
            plVideoView.pause();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    //与ViewPage绑定时  或者是由可见变成不可见时 停止视频 全局只能存在一个视频播放
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is stored before the null check, so a later playVideo honours it even when no
        // player is bound yet.
        isVisible = isVisibleToUser;
        if (plVideoView == null)
            return;
        // Becoming visible hides the play button and starts the bound player.
        if (isVisibleToUser) {
            playView.setVisibility(View.GONE);
            plVideoView.start();
        } else {
            // Becoming invisible pauses and rewinds to 0, so the video starts over when shown
            // again.
            playView.setVisibility(View.VISIBLE);
            plVideoView.pause();
            plVideoView.seekTo(0);
        }
    }

    //被隐藏时
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding pauses the player; showing again does not restart playback here.
        super.onHiddenChanged(hidden);
        if (hidden && plVideoView != null) {
            playView.setVisibility(View.VISIBLE);
            plVideoView.pause();
        }
    }


    //获取视频列表
    private void getVideoData() {
        // Marks a request in flight for the preload checks; both callbacks clear the flag.
        isLoadingData = true;
        // Except for "最新" and "关注", mParam1 is replaced by the user's current city, and later
        // requests send that city as the list key.
        if (!"最新".equals(mParam1) && !"关注".equals(mParam1)) {
            mParam1 = MyAccountModel.getInstance().getLoginBean().getCurrentCity();
        }
        // Request arguments are page number, list key and user id.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getVideoList, new String[]{String.valueOf(mPage),
                        mParam1, MyAccountModel.getInstance().getLoginBean().getId()}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String res) {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }

                        // Page 1 replaces the list: data and the adapter's list are both cleared
                        // before the new items are added.
                        if (mPage == 1) {
                            data.clear();
                            adapter.getData().clear();
                        }
                        VideoInfo bean = new Gson().fromJson(res, new TypeToken<VideoInfo>() {
                        }.getType());
                        yeshuBean = bean.getYeshu();
                        isLoadingData = false;
                        if (bean != null && bean.getWeishipinglist() != null && bean.getWeishipinglist().size() > 0) {
                            data.addAll(bean.getWeishipinglist());
                            // setNewData receives the whole accumulated list.
                            adapter.setNewData(data);
                        }

                        // Fewer than 10 items, or none, marks the end, so no further preloads run.
                        if (bean.getWeishipinglist() == null || bean.getWeishipinglist().size() < 10) {
                            isEnd = true;
                        } else {
                            isEnd = false;
                        }

                    }

                    @Override
                    public void error(String res) {
                        // On error, only the loading flag and the refresh spinner are reset.
                        isLoadingData = false;
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }


    // 点赞或点踩  type: 1 点赞  2 点踩
    final void likeOrUnlike(TextView v, final String type) {

        // Likes (type "1") or unlikes (type "2") the current video. Any success response updates
        // the count, is_dianzan and the icon on v without reading the body.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.likeOrUnlike, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                type, String.valueOf(videoInfo.getId())}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {
                // The count changes by one locally, and the icon switches between the two
                // dianzan_duanshipin drawables.
                if ("1".equals(type)) {
                    videoInfo.setLikenumber(videoInfo.getLikenumber() + 1);
                    is_dianzan = "1";
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.dianzan_duanshipin02);
                    v.setText(String.valueOf(videoInfo.getLikenumber()));
                    v.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                if ("2".equals(type)) {
                    videoInfo.setLikenumber(videoInfo.getLikenumber() - 1);
                    is_dianzan = "0";
                    Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.dianzan_duanshipin01);
                    v.setText(String.valueOf(videoInfo.getLikenumber()));
                    v.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }

            }

            @Override
            public void error(String res) {
            }
        });
    }


    /**
     * 收到隐藏事件时暂停视频
     *
     * @param updateVideoPlayStateEvent
     */
    @Subscribe
    public void onEventMainThread(UpdateVideoPlayStateEvent updateVideoPlayStateEvent) {
        // Acts only on a hidden event: it pauses the bound player and shows the play button.
        if (updateVideoPlayStateEvent.hidden) {
            if (plVideoView != null) {
                plVideoView.pause();
                playView.setVisibility(View.VISIBLE);
            }
        }
    }

    //获取是否已购买的状态 1  已购  0  未购
    private void initData_isbuy() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.isMyVideoSearch, new String[]{MyAccountModel.getInstance().getLoginBean().getId(),
                String.valueOf(videoInfo.getId()), "1"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String res) {
                try {
                    JSONObject obj = new JSONObject(res);
                    String ms = obj.getString("success");
                    List<String> list = subStringList(ms);
                    if ("0".equals(list.get(0))) {
                        hasBuy = BUY_STATE_NEVER_BUY;
                    } else if ("1".equals(list.get(0))) {
                        hasBuy = BUY_STATE_ALREADY_BUY;
                        closePopupwindow_Pay();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String res) {
            }
        });
    }


    // 字符串按逗号拆分成列表
    private List<String> subStringList(String list) {
        // Splits on commas. Each remainder is trimmed at both ends, but a piece cut before a comma
        // keeps its trailing spaces, so "1, 2 ,3" gives "1", "2 " and "3". A string without commas
        // yields one trimmed element, and "a," yields "a" and an empty string.
        List<String> stringList = new ArrayList<>();
        while (true) {
            int p = list.indexOf(",");
            if (p == -1) {
                stringList.add(list.toString().trim());
                break;
            } else {
                stringList.add(list.substring(0, p));
                String s = list.substring(p + 1).toString().trim();
                list = s;
            }
        }
        return stringList;
    }


    /**
     * Releases the ButterKnife bindings and unregisters from EventBus, matching the registration
     * in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
