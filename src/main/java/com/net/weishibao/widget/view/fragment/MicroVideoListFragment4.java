/*
 * Shows a vertical feed of short videos one page at a time. A single ExoVideoView is moved into
 * whichever item is selected, so only one video plays at a time. The list either comes in through
 * the arguments (the "我的视频" mode, opened at a given position) or is loaded page by page from the
 * server, with pull-to-refresh and preloading near the end. For paid videos in the "我的视频" mode, a
 * polling runnable compares the playback time with the free-preview length and pauses the video to
 * offer payment through a password popup and a charge request. The fragment also drives a gift
 * popup with reward animations, a paged goods popup, and follow, like, report and share requests,
 * all of which act on the shared videoInfo that playVideo sets for the current item.
 */
package com.net.weishibao.widget.view.fragment;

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
import com.gavin.videoplayer.player.VideoView;
import com.gavin.videoplayer.util.L;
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
import com.net.weishibao.redirect.resolverA.uiface.SpaceItemDecoration;
import com.net.weishibao.redirect.resolverA.uiface.personal_shangpin_adapter_01215;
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
import com.net.weishibao.widget.adapter.VideoAdapter4;
import com.net.weishibao.widget.bean.AppletsSmallVideoBean;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.controller.TikTokController;
import com.net.weishibao.widget.render.TikTokRenderViewFactory;
import com.net.weishibao.widget.utils.ShareUtils;
import com.net.weishibao.widget.utils.Utils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.ViewPagerLayoutManager1;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.videoview.ExoVideoView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhangyf.gift.RewardLayout;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonPopupWindow.ViewInterface so that the goods popup built in handlerGoods, which
 * passes this fragment to setViewOnclickListener, can hand its inflated view to getChildView.
 */
public class MicroVideoListFragment4 extends SupportFragment implements CommonPopupWindow.ViewInterface{

    private static final String TAG = "MicroVideoListFragment2";
    /**
     * Number of remaining items below which the next server page is requested. With 20 items
     * loaded and page 16 selected, 20 - 16 = 4 < 5, so page mPage + 1 is fetched.
     */
    private static final int DEFAULT_PRELOAD_NUMBER = 5;
    /**
     * Argument keys. param1 is the tab title that becomes mParam1. param2 holds a string or a
     * parcelable video list, depending on which factory was used. param3 is the start position,
     * param4 the initial visibility and param5 the codeid.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private String mParam1;
    private String mParam2;
    private int mColumnCount = 1;
    Unbinder unbinder;
    @BindView(com.wsb.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private ViewPagerLayoutManager1 myLayoutManager;
    private VideoAdapter4 adapter;
    /**
     * Shared with the adapter: VideoAdapter4 gets this list in initRecyclerView. In "我的视频" mode
     * onCreate replaces it with the list from the arguments.
     */
    private List<VideoInfo.WeishipinglistBean> data = new ArrayList<>();
    private TikTokController mController;
    private MediaController mMediaController;
    /**
     * Adapter position of the item whose player is attached, updated by onInitComplete and
     * onPageSelected and reused by the payment dialog to restart the same video.
     */
    private int mCurrentPosition;
    private int lastVisibleItem;
    private Point mScreenPoint = new Point();

    /**
     * Factory for server-loaded tabs: the first argument is stored as mParam1, which getVideoData
     * later sends as the list category, and param2 as a plain string.
     */
    public static MicroVideoListFragment4 newInstance(String columnCount, String param2) {
        MicroVideoListFragment4 fragment = new MicroVideoListFragment4();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, columnCount);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }public static MicroVideoListFragment4 newInstance(String codeid, String columnCount, ArrayList<VideoInfo.WeishipinglistBean> list, int mCurrentPosition, boolean isVisible) {
        MicroVideoListFragment4 fragment = new MicroVideoListFragment4();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, columnCount);
        args.putParcelableArrayList(ARG_PARAM2, list);
        args.putInt(ARG_PARAM3,mCurrentPosition);
        args.putBoolean(ARG_PARAM4,isVisible);
        args.putString(ARG_PARAM5,codeid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title decides how param2 is read: as a parcelable list for "我的视频", otherwise as a
        // string. Reading it with the wrong getter would give null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            if("我的视频".equals(mParam1)){
                data = getArguments().getParcelableArrayList(ARG_PARAM2);
                mCurrentPosition = getArguments().getInt(ARG_PARAM3);
                // Defaults to true, so a page opened in "我的视频" mode plays without first waiting
                // for setUserVisibleHint(true). Other tabs keep the field's default of false until
                // that call arrives.
                isVisible =getArguments().getBoolean(ARG_PARAM4,true);
                isSelf = getArguments().getString(ARG_PARAM5);
            }else {
                mParam2 = getArguments().getString(ARG_PARAM2);
            }
        }
        // Registered here and, if needed, again in onCreateView, because onDestroyView unregisters
        // while the fragment instance can outlive its view and get a new one.
        EventBus.getDefault().register(this);
    }

    /**
     * Holds the codeid argument passed in "我的视频" mode.
     */
    private String isSelf;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because the goods popup in handlerGoods is anchored to it.
        rootView =  inflater.inflate(R.layout.fragment_video2, container, false);
        // Binds recyclerView and refreshLayout. The binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private RecyclerView.RecycledViewPool mRecycledViewPool;

    /**
     * Must run before initListener, which uses both myLayoutManager and adapter. The adapter is
     * built over the same data list that getVideoData appends to.
     */
    private void initRecyclerView() {
        myLayoutManager = new ViewPagerLayoutManager1(getActivity(), OrientationHelper.VERTICAL);
        adapter = new VideoAdapter4(getActivity(), data,mParam1);
        mRecycledViewPool = new RecyclerView.RecycledViewPool();
        // Up to 50 scrapped holders of view type 0 are kept, so scrolling back and forth reuses
        // item views instead of inflating them again.
        mRecycledViewPool.setMaxRecycledViews(0, 50);
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(mRecycledViewPool);
        myLayoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(myLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Creates the one player shared by every item. playVideo detaches it from the old item and
     * adds it to the new one instead of creating a new player per page.
     */
    private void initVideoView() {
        exoVideoView = new ExoVideoView(getActivity());
        exoVideoView.setLooping(true);

        exoVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        mController = new TikTokController(getActivity());
        exoVideoView.setVideoController(mController);
        exoVideoView.setEnableAudioFocus(true);
        // Only the "我的视频" mode gets this listener, so only there does playback start the
        // preview-time poller run.
        if("我的视频".equals(mParam1)){
            exoVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    switch (playState) {
                        case 0:
                            L.e("STATE_IDLE " + this.hashCode());
                            break;
                        case 2:
                            L.e("STATE_PREPARED " + this.hashCode());
                            break;
                        case 3:
                            L.e("STATE_PLAYING " + this.hashCode());
                            // On the playing state the poller is started on a new thread. Inside,
                            // run reposts itself through handler every second, and the paused and
                            // other listed states cancel it with removeCallbacks.
                            new Thread(run).start();
                            break;
                        case 4:
                            L.e("STATE_PAUSED " + this.hashCode());
                            handler.removeCallbacks(run);
                            break;
                        case 6:
                        case 7:
                        case 8:
                            handler.removeCallbacks(run);
                            break;
                        case -1:
                            L.e("STATE_ERROR " + this.hashCode());
                            // Errors only show a toast. The player is not released or retried
                            // here.
                            Toast.makeText(getContext(), "出现了一些小问题", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                @Override
                public void onPlayerStateChanged(int playerState) {
                }
            });
        }
    }
    /**
     * Requests page pageno of the goods belonging to the current video's uploader on a worker
     * thread. The reply is handled by handlerGoods, which also advances pageno when the list is
     * scrolled to the end.
     */
    final void personalGoodsList() {
        String[] params = new String[]{videoInfo.getUserid(), pageno + "", "0"};
        UserThread_01215 thread = new UserThread_01215("personalGoodsList", params, handlerGoods);
        new Thread(thread.runnable).start();
    }
    /**
     * Opens the goods detail screen with the whole bean and, separately, its id.
     */
    private void toBuyGoods(Bean_shuhuayuan bean) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("detailBean", bean);
        intent.putExtra("goods_id", bean.getId());
        startActivity(intent);
    }
    /**
     * Refresh starts disabled and is enabled only for server tabs. A "我的视频" list is fixed and has
     * no pages to reload.
     */
    private void initListener() {
        refreshLayout.setEnabled(false);
        if(!"我的视频".equals(mParam1)){
            // First page for server tabs. Later pages come from the preload checks in
            // onInitComplete and onPageSelected.
            getVideoData();
            refreshLayout.setEnabled(true);
            refreshLayout.setColorSchemeColors(Color.parseColor("#389fff"), Color.GREEN, Color.YELLOW, Color.RED);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh returns to page 1 and position 0. getVideoData clears the lists
                    // when mPage is 1 before adding the new items.
                    mPage = 1;
                    isLoadMoreData = false;
                    mCurrentPosition = 0;
                    getVideoData();
                }
            });
        }else {
            // Only scrolls to the passed position. Playback starts when the layout manager reports
            // onInitComplete.
            recyclerView.scrollToPosition(mCurrentPosition);
        }
        // Child taps of a video item, reported by the adapter with the tapped view.
        adapter.setOnItemChildClickListener1(new MicroVideoListFragment4ItemChildClick(this));


        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.e(TAG, "onInitComplete");
                int index = myLayoutManager.findFirstVisibleItemPosition();
                if (index != -1) {
                    mCurrentPosition = index;
                }
                // Same preload rule as onPageSelected. The isLoadingData and isEnd flags stop
                // duplicate requests while one is in flight and after the last page.
                if (adapter.getItemCount() - index < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadMoreData = true;
                    mPage++;
                    getVideoData();
                }
                playVideo(mCurrentPosition);
                // Cleared so that an earlier release does not make onPageSelected replay the
                // current page.
                mLastStopPosition = -1;
            }
            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
                int index;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (mCurrentPosition == position) {
                    // Remembered so that selecting this page again passes the guard in
                    // onPageSelected and replays it.
                    mLastStopPosition = position;
                    releaseVideo(index);
                }
            }
            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Ignores a repeated selection of the page already playing, unless that page was
                // released in between and needs to start again.
                if (mCurrentPosition == position && mLastStopPosition!=position){
                    return;
                }
                int itemCount = adapter.getItemCount();
                if (itemCount - position < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
                    isLoadMoreData = true;
                    mPage++;
                    getVideoData();
                }
                // Shown once the user reaches the last item and getVideoData has marked the list
                // as ended.
                if (itemCount == position + 1 && isEnd) {
                    Toast.makeText(getContext(), "没有更多", Toast.LENGTH_SHORT).show();
                }
                // playVideo runs before mCurrentPosition changes. playVideo itself uses only its
                // argument.
                playVideo(position);
                mCurrentPosition = position;
            }
        });
    }
    private ExoVideoView exoVideoView;
    private ImageView coverView;
    private RewardLayout rewardLayout;
    private SVGAImageView animationView;
    private TextView tvTitleTishi;
    private ImageView playView;
    /**
     * Set by getVideoData: true when a page returns fewer than 10 items.
     */
    private boolean isEnd;
    /**
     * True from the moment getVideoData sends a request until its success or error callback, so
     * the preload checks do not fire again in between.
     */
    private boolean isLoadingData;
    /**
     * index is a child index of the RecyclerView, not an adapter position. The cover is shown
     * again and the play icon hidden, and the player is released even when that child is not
     * attached.
     */
    private void releaseVideo(int index) {
        View itemView = recyclerView.getChildAt(index);
        if (itemView != null) {
            VideoAdapter4.VideoHolder holder = (VideoAdapter4.VideoHolder) itemView.getTag();
            coverView = holder.cover;
            tvTitleTishi = holder.tvTitleTishi;
            playView = holder.ivPlay;
            coverView.setVisibility(View.VISIBLE);
            playView.setVisibility(View.GONE);
        }
        exoVideoView.release();
    }

    private void playVideo(int position) {
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            // Expects position to lie inside the adapter's data. The chosen item becomes
            // videoInfo, which every later request and popup in this fragment reads.
            videoInfo = (VideoInfo.WeishipinglistBean) adapter.getData().get(position);
            // The page-change listener hears of the new item only while the fragment is visible.
            if (onVideoPageChageListener != null && isVisible) {
                onVideoPageChageListener.onPageChage(videoInfo);
            }
            // A price of 0 or less marks the video as free. Otherwise the state stays
            // BUY_STATE_NOTCHECK until initData_isbuy answers.
            hasBuy = videoInfo.getVideoprice() <= 0 ? BUY_STATE_FREE_VIDEO : BUY_STATE_NOTCHECK;
            String praise = String.valueOf(videoInfo.getPraise());
            is_dianzan = praise == null ? "0" : praise;
            // The holder is taken from child 0 of the RecyclerView, not looked up by position. The
            // player and controls go into whichever item view is attached first.
            VideoAdapter4.VideoHolder holder = (VideoAdapter4.VideoHolder) recyclerView.getChildAt(0).getTag();
            exoVideoView.release();
            // The player must leave its previous item's container before addView. A view that
            // already has a parent cannot be added to another.
            Utils.removeViewFormParent(exoVideoView);
            exoVideoView.setUrl(videoInfo.getVideoid());
            mController.addControlComponent(holder.mTikTokView, true);
            // Added at index 0, so the player sits below the item's cover, hint text and controls.
            holder.mPlayerContainer.addView(exoVideoView, 0);
            coverView = holder.cover;
            tvTitleTishi = holder.tvTitleTishi;
            playView = holder.ivPlay;
            // the uploader watches his own video without preview limit or price
            if (MyAccountModel.getInstance().getLoginBean().getId().equals(videoInfo.getUserid())) {
                videoInfo.setIs_preview_time("");
                videoInfo.setVideoprice(0.0);
            }
            // isGouMai is true only when the preview time is exactly "0". isPay then returns at
            // once and the video plays without a stop.
            isGouMai = videoInfo.getIs_preview_time().equals("0");
            // A positive preview time in "我的视频" mode shows the hint and asks the server whether
            // this user already paid. Playback then starts or pauses in that reply rather than
            // here. The price is sent as "weishipinW_S_B" plus the price, for example
            // "weishipinW_S_B5.0", so the reply handler can split on "W_S_B" and show "5.0".
            if (Integer.parseInt(videoInfo.getIs_preview_time()) > 0 && "我的视频".equals(mParam1)) {
                tvTitleTishi.setVisibility(View.VISIBLE);
                initHttpShiFouKoufei(videoInfo.getVideoid(), 11, new ArrayList<>(), true, videoInfo.getIs_preview_time(), "weishipinW_S_B" + videoInfo.getVideoprice(), "666", "" + videoInfo.getId(), videoInfo.getVideo_photo());
            } else {
                tvTitleTishi.setText("");
                tvTitleTishi.setVisibility(View.GONE);
                // Free or already-unlocked videos start at once, but only while the fragment is
                // visible.
                if (isVisible) {
                    exoVideoView.start();
                }
            }
            // The gift adapter is installed once per item view. Holders reused later keep the
            // adapter set the first time.
            rewardLayout = holder.llgiftcontent;
            if (rewardLayout.getAdapter() == null) {
                rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
                    @Override
                    public View onInit(View view, SendGiftBean bean) {
                        ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                        TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
                        TextView userName = (TextView) view.findViewById(R.id.tv_user_name);
                        TextView giftName = (TextView) view.findViewById(R.id.tv_gift_name);
                        ImageView userPhoto = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                        if (!TextUtils.isEmpty(bean.getSvga())) {
                            loadAnimation(bean.getSvga());
                        }
                        Glide.with(getActivity()).asBitmap().load(bean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                        Glide.with(getActivity()).asBitmap().load(bean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);
                            }
                        });
                        giftAmount.setText("x" + bean.getTheSendGiftSize());
                        bean.setTheGiftCount(bean.getTheSendGiftSize());
                        userName.setText(bean.getUserName());
                        giftName.setText("送出 " + bean.getGiftName());
                        return view;
                    }

                    @Override
                    public View onUpdate(View view, SendGiftBean oldBean, SendGiftBean newBean) {
                        ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                        ImageView userPhoto = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
                        TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
                        // A repeated gift of the same kind adds the previous send size to the
                        // stored count. For example, a stored count of 3 and a send size of 1 show
                        // "x4", and 4 is written back into oldBean for the next combo.
                        int showNum = Integer.valueOf(oldBean.getTheGiftCount()) + oldBean.getTheSendGiftSize();
                        giftAmount.setText("x" + showNum);
                        if (!TextUtils.isEmpty(newBean.getSvga())) {
                            loadAnimation(newBean.getSvga());
                        }
                        Glide.with(getActivity()).asBitmap().load(oldBean.getGiftImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                giftImage.setImageBitmap(resource);
                            }
                        });
                        Glide.with(getActivity()).asBitmap().load(oldBean.getUserPhoto()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                userPhoto.setImageBitmap(resource);
                            }
                        });
                        new NumAnim().start(giftAmount);
                        oldBean.setTheGiftCount(showNum);
                        return view;
                    }

                    @Override
                    public void onKickEnd(SendGiftBean bean) {
                        Log.e("zyfff", "onKickEnd:" + bean.getTheGiftId() + "," + bean.getGiftName() + "," + bean.getUserName() + "," + bean.getTheGiftCount());
                    }

                    @Override
                    public void addAnim(View view) {
                        TextView giftAmount = (TextView) view.findViewById(R.id.tv_gift_amount);
                        ImageView giftImage = (ImageView) view.findViewById(R.id.iv_gift_img);
                        Animation inAnim = AnimUtils.getInAnimation(getContext());
                        Animation giftInAnim = AnimUtils.getInAnimation(getContext());
                        NumAnim comboAnim = new NumAnim();
                        giftInAnim.setStartTime(500);
                        giftInAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                giftAmount.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                giftAmount.setVisibility(View.VISIBLE);
                                comboAnim.start(giftAmount);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        view.startAnimation(inAnim);
                        giftImage.startAnimation(giftInAnim);
                    }

                    @Override
                    public AnimationSet outAnim() {
                        return AnimUtils.getOutAnimation(getContext());
                    }

                    @Override
                    public boolean checkUnique(SendGiftBean o, SendGiftBean t) {
                        return o.getTheGiftId() == t.getTheGiftId() && o.getTheUserId() == t.getTheUserId();
                    }

                    @Override
                    public SendGiftBean generateBean(SendGiftBean bean) {
                        try {
                            return (SendGiftBean) bean.clone();
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onComboEnd(SendGiftBean bean) {
                    }
                });
            }
            animationView = holder.svgaimage;
            // Installed once per SVGA view.
            if (animationView.getCallback() == null) {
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
                    public void onStep(int frame, double percentage) {
                    }
                });
            }
        }
    }

    private boolean isLoadMoreData = false;

    /**
     * Number of gift grid pages, computed by setGridView and used by setOvalLayout for the number
     * of dots.
     */
    private int pageSize = 0;
    private List<View> gridList = new ArrayList<>();

    /**
     * Builds one GridView per page of item_grid_num gifts. Each page gets an ItemLiViewAdapter
     * with its page index, and the adapters are stored in arr so that a page change can refresh
     * them all.
     */
    private void setGridView(ViewPager viewPage,TextView yue,View itemView) {
        // Rounds up. For example, 17 gifts with 8 per page give 17 / 8 = 2 with a remainder of 1,
        // so 3 pages.
        if (shangList.size() % item_grid_num == 0) {
            pageSize = shangList.size() / item_grid_num;
        } else {
            pageSize = (shangList.size() / item_grid_num) + 1;
        }
        arr = new ItemLiViewAdapter[pageSize];
        gridList.clear();
        for (int hk = 0; hk < pageSize; hk++) {
            GridView gridView = (GridView) LayoutInflater.from(
                    getActivity()).inflate(R.layout.gridview_01162, viewPage, false);
            itemLiViewAdapter = new ItemLiViewAdapter(getContext(),
                    shangList, hk);
            gridView.setAdapter(itemLiViewAdapter);
            arr[hk] = itemLiViewAdapter;
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row id reported by the page adapter, not the grid position, is used as
                    // the index into the whole shangList.
                    LiWuBean liWuBean = shangList.get(Integer.parseInt(String.valueOf(id)));
                    // Charges the gift price from the logged-in user to the video's uploader.
                    // Every id is parsed to an integer here, and the video and studio ids are sent
                    // as 0.
                    LogicConsumProfit01218 consumProfit01218 = LogicConsumProfit01218.getSingleInstance(getActivity(),
                            ChannelID.WeiZhiBo,
                            0,
                            new LCPInfoEntity01218.Builder()
                                    .setGiftId(Integer.valueOf(liWuBean.getId()))
                                    .setItsId(Integer.valueOf(videoInfo.getUserid()))
                                    .setSelfId(Integer.valueOf(MyAccountModel.getInstance().getLoginBean().getId()))
                                    .setMoney(Float.valueOf(liWuBean.getPrice()))
                                    .setVideoId(0)
                                    .setStudioId(0),
                            PayType.DaShang_Money, ContentNote.NULL
                    );
                    consumProfit01218.startMethod(null);
                    consumProfit01218.setOnCallBack(new LogicConsumProfit01218.OnCallBack() {
                          @Override
                          public void callBack(LCPCallBackInfo01218 backInfo, String balance) {
                              switch (backInfo) {
                                  case SESUCCESS:
                                      // On success the popup shows the returned balance, and a
                                      // SendGiftBean from the current user is queued in the reward
                                      // layout, whose adapter then shows the gift row and its
                                      // animation.
                                      yue.setText("余额：" + balance);
                                      SendGiftBean giftBean = new SendGiftBean(Integer.parseInt(MyAccountModel.getInstance().getLoginBean().getId()), Integer.parseInt(liWuBean.getId()), MyAccountModel.getInstance().getLoginBean().getNickname(), liWuBean.getName(), liWuBean.getImg(), Util.headpic, 2000);
                                      giftBean.setSvga(liWuBean.getSvga());
                                      rewardLayout.put(giftBean);
                                      break;
                                  case INSUFFICIENT_BALANCE:
                                      // An insufficient balance opens the recharge prompt anchored
                                      // to the item view.
                                      showPopupspWindow_charge(itemView);
                                      break;
                              }
                          }
                      });

                }
            });
            gridList.add(gridView);
        }
        // The pages are shown in a ViewPager inside the gift popup.
        viewPage.setAdapter(new ViewPagerAdapter(gridList, getActivity()));
    }

    /**
     * Index of the dot currently highlighted. It is moved on every page change.
     */
    private int curIndex = 0;

    /**
     * Must run after setGridView, which sets pageSize and arr. It adds one dot per page,
     * highlights the first, and on each page change refreshes every page adapter and moves the
     * highlight.
     */
    private void setOvalLayout(ViewPager viewPage, LinearLayout ovalLayout) {
        for (int i = 0; i < pageSize; i++) {
            ovalLayout.addView(LayoutInflater.from(getActivity()).inflate(R.layout.dot, null));
        }
        ovalLayout.getChildAt(0).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                for (int i = 0; i < arr.length; i++) {
                    arr[i].notifyDataSetChanged();
                }
                ovalLayout.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                ovalLayout.getChildAt(arg0).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = arg0;
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    List<LiWuBean> shangList;

    private ItemLiViewAdapter[] arr;
    boolean canPull = true;
    private ItemLiViewAdapter itemLiViewAdapter;

    @Override
    public void getChildView(View view, int layoutResId) {
        rlGouWuChe = (RecyclerView) view.findViewById(R.id.rl_gouwuche);
        rlGouWuChe.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }
    /**
     * Adapter position of the last page released while it was playing, or -1. It lets
     * onPageSelected restart a page it would otherwise skip as already current.
     */
    private int mLastStopPosition = -1;
    /**
     * Like state of the current video: "1" after a like and "0" after an unlike in likeOrUnlike.
     * playVideo seeds it from the item's praise value.
     */
    String is_dianzan="";
    public Member_01215A itemBean=null;
    List<Bean_shuhuayuan> list=new ArrayList<>();
    /**
     * Receives goods pages. The popup is shown only if not already showing, page 1 rebuilds the
     * list and its listeners, and later pages are appended.
     */
    public Handler handlerGoods = new Handler() {
        private GridLayoutManager mLayoutManager;
        private personal_shangpin_adapter_01215 adapter;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 23 is handled. Any other message is ignored.
            if (msg.what == 23) {
                loadingDialog.close();
                if(popupGoodsWindow ==null || !popupGoodsWindow.isShowing()){
                popupGoodsWindow= new CommonPopupWindow.Builder(getActivity())
                        .setView(R.layout.zego_pop_gouwuche)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.getScreenHeight()/2+100)
                        .setViewOnclickListener(MicroVideoListFragment4.this)
                        .create();
                popupGoodsWindow.showAsDropDown( rootView, 0, 0);
                }
                Page page = (Page) msg.obj;
                pageno = page.getPageNo();
                totlepage = page.getTotlePage();
                // The first page replaces list and wires a new adapter, decoration, animator and
                // scroll listener.
                if (pageno == 1) {
                    list = page.getList();
                    adapter = new personal_shangpin_adapter_01215(list, getActivity(), 1,null);
                    rlGouWuChe.setAdapter(adapter);
                    // The fade tip is set when the last page has been reached, here when there is
                    // only one page.
                    if (totlepage == 1) {
                        adapter.setFadeTips(true);
                    } else {
                        adapter.setFadeTips(false);
                    }
                    mLayoutManager = new GridLayoutManager(getActivity(), 1);
                    rlGouWuChe.addItemDecoration(new SpaceItemDecoration(4, 1));
                    rlGouWuChe.setLayoutManager(mLayoutManager);
                    rlGouWuChe.setAdapter(adapter);
                    rlGouWuChe.setItemAnimator(new DefaultItemAnimator());
                    adapter.setOnItemClickListener(new personal_shangpin_adapter_01215.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, String data) {
                            Bean_shuhuayuan bean = list.get(Integer.parseInt(data));
                            toBuyGoods(bean);
                        }
                    });
                    adapter.setOnItemChildClickListener(new personal_shangpin_adapter_01215.OnItemChildClickListener(){
                        @Override
                        public void onItemChildClick(View view, String data) {
                            Bean_shuhuayuan bean = list.get(Integer.parseInt(data));
                            toBuyGoods(bean);
                        }
                    });

                    // Loads the next page once scrolling stops on the last item, if more pages
                    // exist. canPullSopCar blocks a second request until the appended page
                    // arrives.
                    rlGouWuChe.addOnScrollListener(new RecyclerView.OnScrollListener(){
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == 0 && (lastVisibleItemSopCar + 1) == adapter.getItemCount()) {
                                if (pageno != totlepage&&canPullSopCar){
                                    canPullSopCar=false;
                                    pageno++;
                                    personalGoodsList();
                                }
                            }
                        }
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            lastVisibleItemSopCar = mLayoutManager.findLastVisibleItemPosition();
                        }
                    });
                } else {
                    // Later pages are appended to the same list the adapter holds. An empty or
                    // null page returns early and leaves canPullSopCar false.
                    List<Bean_shuhuayuan> pretemp = new ArrayList<>();
                    if (page.getList() == null|| page.getList().size()<1) {
                        return;
                    }
                    pretemp = page.getList();
                    for (int i = 0; i < pretemp.size(); i++) {
                        list.add(pretemp.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    canPullSopCar=true;
                    if (totlepage == pageno) {
                        adapter.setFadeTips(true);
                    } else {
                        adapter.setFadeTips(false);
                    }
                }
            }
        }
    };
    /**
     * Latch for the payment prompt: -1 means none pending, 100 means the prompt is showing or a
     * payment is being submitted, so the once-a-second poll does not open it again.
     */
    int index=-1;
    /**
     * Called by the poller with the playback position in milliseconds. Once the position reaches
     * the preview length in seconds, it releases the player, shows the cover and play icon, and
     * opens the payment confirmation dialog.
     */
    private void isPay(long position) {
        if(isGouMai){
            return;
        }
        // The position is formatted as "mm:ss" in UTC and parsed back. For example, 75,000 ms
        // gives "01:15", which parses to 75,000 ms, or 75 s. Minutes wrap at one hour, so
        // 3,675,000 ms also gives 75 s.
        Date date = new Date(position);
        SimpleDateFormat dateform = new SimpleDateFormat("mm:ss");
        dateform.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = dateform.format(date);
        Date parse = null;
        try {
            parse = dateform.parse(format);
            long time = parse.getTime();
            Log.e("xxxxxxxxx",Long.parseLong(videoInfo.getIs_preview_time())+"");
            Log.e("xxxxxxxxx",(parse.getTime()/1000)+"");
            // Fires only while the latch is -1. It is set to 100 at once so that the next ticks
            // skip this branch.
            if (Long.parseLong(videoInfo.getIs_preview_time()) <=  parse.getTime()/1000&&index==-1) {
                Log.e("xxxxxxxxx222",Long.parseLong(videoInfo.getIs_preview_time())+"");
                Log.e("xxxxxxxxx222",(parse.getTime()/1000)+"");
                index=100;
                Log.e("xxxxxxxxx", "(Long.parseLong(yukanshijian)进来了");
                exoVideoView.release();
                coverView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                DialogUtils fInstance = DialogUtils.getInstance();
                fInstance.showDialog(getActivity().getFragmentManager(), getActivity(), 3, String.valueOf(videoInfo.getVideoprice()), "再想想", "确认支付", true);
                fInstance.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        index=-1;
                        playVideo(mCurrentPosition);
                        LoginUtil.checkLogin(getActivity(), () -> {});
                        if(YhApplication.getInstance().isLogin()){
                            showPasswordPopup("666",videoInfo.getId()+"",videoInfo.getVideoprice()+"");
                        }
                        fInstance.dismiss();
                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        fInstance.dismiss();
                        playVideo(mCurrentPosition);
                        index=-1;
                    }
                });
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The password popup cannot be dragged or closed by touching outside. The entered value
     * reaches initHttpKouFei through the callback set in onShow.
     */
    public void showPasswordPopup(String type,String id,String price) {
        index=-1;
        mPswBottomPopup = new PasswordBottomPopup(getActivity(), Double.valueOf(price));
        mPswPopup = new XPopup.Builder(getActivity())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String value) {
                                // The password is sent only as an MD5 hex string of the entered
                                // value wrapped in the format text. The latch goes to 100 while
                                // the charge request runs.
                                initHttpKouFei(type,id,EncryptUtils.encryptMD5ToString(String.format("md%sapp", value)));
                                index=100;
                            }
                        });
                    }
                }).asCustom(mPswBottomPopup);
        mPswPopup.show();
    }

    /**
     * Dismisses the password popup first, then picks the endpoint and parameters by type. For a
     * type not listed, url stays empty and strings stays null.
     */
    public void initHttpKouFei(String type,String id,String psw) {
        String url = "";
        String[] strings = null;
        mPswPopup.dismiss();
        switch (type) {
            case "2":
            case "5":
            case "888":
                url = HttpUrlUtils.videoCharge;
                // Type "888" uses the same charge endpoint as "2" and "5" but sends an empty
                // fourth parameter instead of the type.
                strings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, psw, type.equals("888") ? "" : type};
                break;
            case "666":
                url = HttpUrlUtils.payShortVideo;
                strings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, psw};
                break;
            case "999":
                url = HttpUrlUtils.payDynamic;
                strings = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), id, psw};
                break;
        }
        OKGOUtils.getInstance().setHttp(url,
                strings
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (!jsonObject.isNull("state")) {
                                String result = jsonObject.getString("state");
                                switch (result) {
                                    // Every failure state, as well as a parse error or a network
                                    // error, clears the latch and isGouMai, so the next tick past
                                    // the preview time prompts again.
                                    case "0":
                                        index=-1;
                                        isGouMai = false;
                                        ToastUtils.s(getActivity(), "支付失败");
                                        break;
                                    case "1":
                                        // Success marks the video as bought, clears the hint and
                                        // resumes playback. The latch stays at 100, but isPay
                                        // returns early because isGouMai is true.
                                        isGouMai = true;
                                        ToastUtils.s(getActivity(), "支付成功");
                                        tvTitleTishi.setText("");
                                        exoVideoView.start();
                                        break;
                                    case "2":
                                        index=-1;
                                        isGouMai = false;
                                        ToastUtils.s(getActivity(), "余额不足");
                                        break;
                                    case "3":
                                        index=-1;
                                        isGouMai = false;
                                        ToastUtils.s(getActivity(), "密码错误");
                                        break;
                                    case "4":
                                        index=-1;
                                        isGouMai = false;
                                        ToastUtils.s(getActivity(),"文章免费");
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            index=-1;
                            isGouMai = false;
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void error(String errortxt) {
                        index=-1;
                        isGouMai = false;
                    }
                });
    }

    /**
     * Asks the server whether the user already paid for videoId. The third parameter is "1" for
     * types "2", "5" and "888", "3" for "666" and "2" for "999". The reply either starts playback
     * or shows the price hint and pauses.
     */
    public void initHttpShiFouKoufei(String id,int event,List<String> idList,boolean moneyHasEnough,String yukanshijian,String price,String type,String videoId,String photo) {
        String[] string = null;
        switch (type) {
            case "2":
            case "888":
            case "5":
                string = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoId, "1"};
                break;
            case "666":
                string = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoId, "3"};
                break;
            case "999":
                string = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), videoId, "2"};
                break;
        }
        // Parsed before the request, so a preview time that is not a number throws
        // NumberFormatException and nothing is sent.
        int yukan = Integer.parseInt(yukanshijian);
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.paySearch,string
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (!jsonObject.isNull("state")) {
                                String result = jsonObject.getString("state");
                                switch (result) {
                                    // Already paid: playback may run past the preview and starts
                                    // only if the fragment is visible.
                                    case "1":
                                        isGouMai = true;
                                        playView.setVisibility(View.GONE);
                                        if(isVisible){
                                            exoVideoView.start();
                                        }
                                        break;
                                    case "0":
                                        if(type.equals("999")){
                                            // Types "999", "666" and "888" expect a price in the
                                            // form prefix plus "W_S_B" plus amount and show the
                                            // part after the marker. Other types show the price
                                            // string as given.
                                            tvTitleTishi.setText("观看完整版需支付"+price.split("W_S_B")[1]+"微豆！");
                                        }else if(type.equals("666")||type.equals("888")){
                                            tvTitleTishi.setText("本视频免费预看时间"+yukan+"秒！观看完整版需支付"+price.split("W_S_B")[1]+"微豆！");
                                        }else {
                                            tvTitleTishi.setText("本视频免费预看时间"+yukan+"秒！观看完整版需支付"+price+"微豆！");
                                        }
                                        isGouMai = false;
                                        playView.setVisibility(View.VISIBLE);
                                        exoVideoView.pause();
                                        break;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void error(String errortxt) {  }
                });
    }
    /**
     * Reads the user's balance from the second comma-separated field of "success". For example,
     * "1,12.50" shows "余额：12.50". A balance of zero or less leaves the text unchanged.
     */
    public void initHttpYongHuYuE(TextView yue) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.micro_consulting_zhubo_status
                , new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "0"}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            if (!jsonObject.isNull("success")) {
                                float jine = Float.valueOf(jsonObject.getString("success").split(",")[1]);
                                if (jine > 0) {
                                    // BigDecimal keeps the server's digits as sent, for example
                                    // "12.50" rather than the float 12.5.
                                    BigDecimal d = new BigDecimal(jsonObject.getString("success").split(",")[1]);
                                    yue.setText("余额：" + d);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void error(String errortxt) { }
                });
    }

    private PopupWindow payWindow;
    private PopWindowYesNo payWindowYN=null;

    /**
     * Builds and shows the gift popup at the bottom of itemView. The balance request, the grid
     * pages and the page dots are all set up before the window appears.
     */
    final void showPopupspWindow(View itemView) {
        loadingDialog.close();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.a1_onetoonegift, null);
        ViewPager viewPage = (ViewPager) view.findViewById(R.id.viewpager);
        LinearLayout ovalLayout = (LinearLayout) view.findViewById(R.id.idotlayout);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView yue = (TextView) view.findViewById(R.id.yue);
        view.findViewById(R.id.quchongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Chongzhi_01178.class);
                startActivity(intent);
            }
        });
        initHttpYongHuYuE(yue);
        setGridView(viewPage,yue,itemView);
        // setOvalLayout depends on the pageSize and arr that setGridView has just filled.
        setOvalLayout(viewPage,ovalLayout);
        final PopupWindow mGiftWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGiftWindow.dismiss();
            }
        });
        mGiftWindow.setFocusable(true);
        mGiftWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the window, with
        // setOutsideTouchable, can dismiss it.
        mGiftWindow.setBackgroundDrawable(new BitmapDrawable());
        mGiftWindow.showAtLocation(itemView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 252, 0);
        mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the gift popup closes.
                WindowManager.LayoutParams params = getActivity().getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    private PopupWindow popupGoodsWindow;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    /**
     * Dismisses the yes/no pay window only when one exists and is showing. It is called when the
     * server reports the video as already bought.
     */
    public void closePopupwindow_Pay(){
        if(payWindowYN!=null &&payWindowYN.isShowing()){
            payWindowYN.dismiss();
        }
    }
    /**
     * Shows a centred yes/no dialog telling the user the balance is too low. Yes opens the
     * recharge screen, and no or a tap outside just closes it.
     */
    private void showPopupspWindow_charge(View view) {
        new PopWindowYesNo(getActivity(),view,
                new PopWindowYesNo.IOnClickYeNo() {
                    @Override
                    public void onClickYes() {
                        Intent intent = new Intent(getActivity(), Chongzhi_01178.class);
                        startActivity(intent);
                    }
                    @Override
                    public void onClickNo() {
                    }
                }).setTitle("提示").setContent("余额不足，请充值哦。").setCancelText("再想想").setSubmitText("去充值").setClickSpaceCancel(true).showNow(Gravity.CENTER);
        if(Math.abs(-9) > 0) return;
        final View contentView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.showpopupspwindow_charge_01201, null);
        TextView confirm = (TextView) contentView.findViewById(R.id.confirm);
        TextView tv = (TextView) contentView.findViewById(R.id.tt);
        TextView charge = (TextView) contentView.findViewById(R.id.charge);
        TextView earn = (TextView) contentView.findViewById(R.id.earn);
        tv.setText("余额不足，请充值哦~");
        earn.setVisibility(View.VISIBLE);
        charge.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.GONE);
        charge.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                      }
                                  }
        );
        earn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }
        );
        final PopupWindow chargeWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        chargeWindow.setFocusable(true);
        WindowManager.LayoutParams lp;
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.4f;
        getActivity().getWindow().setAttributes(lp);
        chargeWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int windowWidth = m.getDefaultDisplay().getWidth() / 2;
        int windowHeight = chargeWindow.getWidth() / 2;
        chargeWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        chargeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp;
                lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chargeWindow.dismiss();
            }
        });
    }

    /**
     * Order matters: the recycler and adapter must exist before the video view, and both before
     * initListener, which may fetch data and play.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        initVideoView();
        initListener();
    }
    private Handler handlerVideo = new Handler();
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (exoVideoView != null) {
            exoVideoView.release();
        }
    }
    @Override
    public void onPause() {
        Log.d("MicroVideoListFragment2", "onPause()");
        super.onPause();
        if (exoVideoView != null) {
            if (playView != null) {
                playView.setVisibility(View.VISIBLE);
            }
            exoVideoView.pause();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    /**
     * Whether the fragment is on screen. playVideo and the paid-status reply read it to decide
     * whether to start the player.
     */
    private boolean isVisible;
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        this.isVisible = isVisible;
        if (exoVideoView == null) {
            return;
        }
        if (isVisible) {
            if (playView != null) {
                playView.setVisibility(View.GONE);
            }
            exoVideoView.start();
        } else {
            if (playView != null) {
                playView.setVisibility(View.VISIBLE);
            }
            exoVideoView.pause();
            exoVideoView.seekTo(0);
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (exoVideoView != null) {
                if (playView != null) {
                    playView.setVisibility(View.VISIBLE);
                }
                exoVideoView.pause();
            }
        }
    }
    /**
     * Server page currently requested. It is raised before a preload, lowered again on error, and
     * reset to 1 on refresh.
     */
    private int mPage = 1;
    /**
     * Guards the goods list against a second page request while one is loading.
     */
    boolean canPullSopCar=true;

    private VideoInfo.YeshuBean yeshuBean ;
    /**
     * Sends the page number, category and user id. The reply is merged into data, and isEnd and
     * isLoadingData are updated for the preload checks.
     */
    private void getVideoData() {
        isLoadingData = true;
        // Any title other than the three fixed tabs is replaced by the user's current city, so
        // later requests keep using the city.
        if(!"最新".equals(mParam1)&&!"推荐".equals(mParam1)&&!"关注".equals(mParam1) ){
            mParam1 = MyAccountModel.getInstance().getLoginBean().getCurrentCity();
        }
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getVideoList,
                new String[]{String.valueOf(mPage),mParam1,MyAccountModel.getInstance().getLoginBean().getId()},
                new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        if (refreshLayout!=null&&refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        if(mPage ==1){
                            data.clear();
                            // Page 1 clears both the fragment's list and the adapter's list before
                            // new items are added.
                            adapter.getData().clear();
                        }
                        VideoInfo videoInfo = new Gson().fromJson(body, new TypeToken<VideoInfo>() {}.getType());
                        yeshuBean = videoInfo.getYeshu();
                        isLoadingData = false;
                        if (videoInfo != null && videoInfo.getWeishipinglist() != null && videoInfo.getWeishipinglist().size() > 0) {
                            data.addAll(videoInfo.getWeishipinglist());
                            // Hands the grown list back to the adapter after appending.
                            adapter.setNewData(data);
                            ArrayList<String> videoIds = new ArrayList<>();
                            for (VideoInfo.WeishipinglistBean weishipinglistBean : videoInfo.getWeishipinglist()) {
                                videoIds.add(weishipinglistBean.getVideoid());
                            }
                        }
                        // A full page is taken to be at least 10 items. For example, a page of 7
                        // marks the end, and one of 10 allows another request.
                        if (videoInfo.getWeishipinglist() != null && videoInfo.getWeishipinglist().size() >= 10) {
                            isEnd = false;
                        } else {
                            isEnd = true;
                        }
                    }
                    @Override
                    public void error(String errortxt) {
                        isLoadingData = false;
                        if (mPage > 1) {
                            mPage--;
                        }
                        if (refreshLayout!=null&&refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    /**
     * Purchase states held in hasBuy. BUY_STATE_FREE_VIDEO and LOAD_STATE_NORMAL share the value
     * 0.
     */
    public static final int BUY_STATE_NOTCHECK = 1;
    public static final int BUY_STATE_ALREADY_BUY = 2;
    public static final int BUY_STATE_NEVER_BUY = 3;
    public static final int LOAD_STATE_NORMAL = 0;
    public static final int BUY_STATE_FREE_VIDEO = 0;
    /**
     * Starts as BUY_STATE_NOTCHECK. playVideo sets it from the price and initData_isbuy from the
     * server.
     */
    private int hasBuy = 1;
    /**
     * Starts true, so isPay does nothing until playVideo has decided from the preview time.
     */
    private boolean isGouMai = true;
    // polls the playback position once a second to stop at the end of the free preview
    private Runnable run =new Runnable(){
        private long currentPosition;
        private long duration;
        private long buffer;
        @Override
        public void run(){
            currentPosition = exoVideoView.getCurrentPosition();
            isPay(currentPosition);
            // Each tick posts the next one a second later on handler. The paused and stopped
            // states cancel it with removeCallbacks(run).
            handler.postDelayed(run, 1000);
        }};
    private Handler handler = new Handler();
    private String herName;
    private String herHead;

    /**
     * Toggles following the current video's uploader. The reply is applied to every loaded item by
     * the same uploader, not only the one playing.
     */
    final void attention(TextView attention) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.attention_01165
                , new String[]{MyAccountModel.getInstance().getLoginBean().getId(),String.valueOf(videoInfo.getUserid()), "0"}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        String result = com.alibaba.fastjson.JSONObject.parseObject(body).getString("success");
                        for(int i=0;i<data.size();i++){
                            if (data.get(i).getUserid().equals(videoInfo.getUserid())) {
                                // Other items by this uploader only get their attention flag set
                                // from the result and their row redrawn.
                                if(mCurrentPosition != i){
                                    if ("1".equals(result)) {
                                        data.get(i).setAttention(1);
                                    } else {
                                        data.get(i).setAttention(0);
                                    } adapter.notifyItemChanged(i);
                                }else {
                                    // For the current item, "1" hides the follow button. A result
                                    // containing "2" resets it to "+关注". Any other result changes
                                    // nothing on this row.
                                    if ("1".equals(result)) {
                                        Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_LONG).show();
                                        videoInfo.setAttention(1);
                                        attention.setVisibility(View.GONE);
                                    } else if (result.contains("2")) {
                                        videoInfo.setAttention(0);
                                        attention.setText("+关注");
                                        Toast.makeText(getActivity(), "取消关注成功", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }



                    }
                    @Override
                    public void error(String errortxt) {
                    }
                });
    }

    /**
     * Report menu with six reasons. Each sends the text of the reason tapped and closes the menu.
     * The window is dimmed to 0.4 alpha while the menu is open and restored on dismiss.
     */
    public void showPopupspWindow_jubao(View view) {
        View contentView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.c_weishipin_jubao_01182, null);
        TextView t1 = (TextView) contentView.findViewById(R.id.t1);
        TextView t2 = (TextView) contentView.findViewById(R.id.t2);
        TextView t3 = (TextView) contentView.findViewById(R.id.t3);
        TextView t4 = (TextView) contentView.findViewById(R.id.t4);
        TextView t5 = (TextView) contentView.findViewById(R.id.t5);
        TextView t6 = (TextView) contentView.findViewById(R.id.t6);
        LinearLayout lin_er = (LinearLayout) contentView.findViewById(R.id.lin_er);
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t1.getText().toString());
                popupWindow.dismiss();
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t2.getText().toString());
                popupWindow.dismiss();
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t3.getText().toString());
                popupWindow.dismiss();
            }
        });
        t4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t4.getText().toString());
                popupWindow.dismiss();
            }
        });
        t5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t5.getText().toString());
                popupWindow.dismiss();
            }
        });
        t6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report(t6.getText().toString());
                popupWindow.dismiss();
            }
        });

        lin_er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = (getActivity()).getWindow()
                .getAttributes();
        lp.alpha = 0.4f;
        (getActivity()).getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager m = (WindowManager) (getActivity()).getSystemService(Context.WINDOW_SERVICE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp;
                lp = (getActivity()).getWindow().getAttributes();
                lp.alpha = 1f;
                (getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                (getActivity()).getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shares the current video through ShareUtils. The video's fields are serialised as JSON into
     * the mini-program path, and the web link carries the uploader and video ids.
     */
    public void showPopupspWindow_fenxiang(View view) {
        AppletsSmallVideoBean appletsBean = new AppletsSmallVideoBean();
        if (videoInfo != null) {
            appletsBean.setJinfaun(videoInfo.getVideoid());
            appletsBean.setShipinid(String.valueOf(videoInfo.getId()));
            appletsBean.setIspay(String.valueOf(videoInfo.getIspay()));
            appletsBean.setFreetime(String.valueOf(videoInfo.getIs_preview_time()));
            appletsBean.setMicroprice(String.valueOf(videoInfo.getVideoprice()));
        }
        String json = new Gson().toJson(appletsBean);
        new ShareUtils(getActivity().getApplicationContext(), getActivity())
                .setShareType(10)
                .setTitleApplets(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                .setTitle(videoInfo.getVideoname())
                .setText(MyAccountModel.getInstance().getLoginBean().getNickname() + "发现了一个经典的短视频，邀请您一起观看！")
                .setShareImage(videoInfo.getVideo_photo())
                .setShareLocalImage(R.drawable.logo_001)
                .setUrl(HttpUrlUtils.shareUrl + "/#/microVideo?&userid=" + videoInfo.getUserid() + "&videoId=" + videoInfo.getId())
                .setMiniProgramPath("pages/playbackpage/playbackpage?data=" + json)
                .showShare(view);
    }

    /**
     * Reports the current video with the chosen reason. The reply is "0" for failure, "1" for
     * success and "2" for a repeated report, and nothing is shown if the fragment has already left
     * its activity.
     */
    private void report(String report) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.reportAdd
                , new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "1",String.valueOf(videoInfo.getId()), report, "0"}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String result = jsonObject.getString("success");
                            // Checked after parsing so that a reply arriving after the fragment is
                            // detached does not try to show a toast without a context.
                            if (getActivity() == null) return;
                            if("0".equals(result)){
                                Toast.makeText(getActivity()," 举报失败！",Toast.LENGTH_LONG).show();
                            }else if("1".equals(result)){
                                Toast.makeText(getActivity()," 举报成功！",Toast.LENGTH_LONG).show();
                            }else if("2".equals(result)){
                                Toast.makeText(getActivity()," 不可重复举报！",Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void error(String errortxt) {
                    }
                });
    }

    /**
     * type "1" likes and type "2" unlikes. Any successful reply changes the local count by one and
     * swaps the icon, without reading the response body.
     */
    final void likeOrUnlike(TextView likeView, String type) {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.likeOrUnlike
                , new String[]{MyAccountModel.getInstance().getLoginBean().getId(), type, String.valueOf(videoInfo.getId())}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        if ("1".equals(type)) {
                            videoInfo.setLikenumber(videoInfo.getLikenumber() + 1);
                            is_dianzan = "1";
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.dianzan_duanshipin02);
                            likeView.setText(String.valueOf(videoInfo.getLikenumber()));
                            likeView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                        if ("2".equals(type)) {
                            videoInfo.setLikenumber(videoInfo.getLikenumber() - 1);
                            is_dianzan = "0";
                            Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.dianzan_duanshipin01);
                            likeView.setText(String.valueOf(videoInfo.getLikenumber()));
                            likeView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                        }
                    }
                    @Override
                    public void error(String errortxt) {
                    }
                });
    }

    /**
     * Makes the SVGA view of the current item visible and plays the animation decoded from the
     * URL. A malformed URL only logs, and a decode error leaves the view visible with nothing
     * playing.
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
     * Lets other screens pause this player through EventBus. Only a hidden event is acted on.
     */
    @Subscribe
    public void onEventMainThread(UpdateVideoPlayStateEvent event) {
        if (event.hidden) {
            if (exoVideoView != null) {
                exoVideoView.pause();
                if (playView != null) {
                    playView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Asks whether the user bought the current video. The first comma-separated field of "success"
     * decides: "0" means never bought, and "1" means already bought, which also closes any pay
     * window.
     */
    private void initData_isbuy() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.isMyVideoSearch
                , new String[]{MyAccountModel.getInstance().getLoginBean().getId(), String.valueOf(videoInfo.getId()), "1"}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String body) {
                        try {
                            String result = new JSONObject(body).getString("success");
                            List<String> results = subStringList(result);
                            new StringBuilder().append(results.get(0)).append("|").append(result);
                            if ("0".equals(results.get(0))) {
                                hasBuy = BUY_STATE_NEVER_BUY;
                            } else if ("1".equals(results.get(0))) {
                                hasBuy = BUY_STATE_ALREADY_BUY;
                                closePopupwindow_Pay();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void error(String errortxt) {
                    }
                });
    }

    // splits a comma separated string into its trimmed parts
    private List<String> subStringList(String str) {
        List<String> results = new ArrayList<>();
        while (true) {
            int comma = str.indexOf(",");
            if (comma == -1) {
                results.add(str.trim());
                return results;
            }
            // Only the rest after each comma is trimmed, so " 0,1" splits into " 0" and "1", and
            // "1, 2" into "1" and "2".
            results.add(str.substring(0, comma));
            str = str.substring(comma + 1).trim();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private PopupWindow popupWindow;
/**
 * Notified from playVideo with the newly selected item, only while the fragment is visible.
 */
public interface OnVideoPageChageListener {
    void onPageChage(VideoInfo.WeishipinglistBean videoInfo);
}
    private OnVideoPageChageListener onVideoPageChageListener;
    private RecyclerView rlGouWuChe;
    /**
     * Gifts per grid page, used by setGridView to split shangList into pages.
     */
    public static final int item_grid_num = 8;
    LoadingDialog loadingDialog;
    /**
     * Current and total page of the goods list, taken from each Page that handlerGoods receives.
     */
    private int pageno = 1, totlepage;
    private View rootView;

    /**
     * Last visible goods position, updated on every scroll and compared with the item count when
     * scrolling stops.
     */
    private int lastVisibleItemSopCar = 0;

    /**
     * Item currently playing, set by playVideo. The payment, gift, follow, like, report and share
     * code all act on it.
     */
    VideoInfo.WeishipinglistBean videoInfo;
    public void setOnVideoPageChageListener(OnVideoPageChageListener onVideoPageChageListener) {
        this.onVideoPageChageListener = onVideoPageChageListener;
    }
}
