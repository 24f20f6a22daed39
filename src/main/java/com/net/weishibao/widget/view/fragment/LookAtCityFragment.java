/*
 * Shows one tab of city-scoped content as a two-column grid with an optional banner header, and
 * routes each tapped item to a detail page, player, live room, chat or profile screen. The tab
 * position given to getInstance becomes a target code in initData, and that code picks the server
 * query, how each JSON element becomes a LookAtCityItem, and the click route. The first refresh
 * fetches the banner once and then loads page 1; later refreshes and load-more requests page
 * through the list. Live rooms may pass a price or password dialog before UpRoom opens the player,
 * which reads the roomID field set when the room was tapped.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dalritor.zego.activity.SingleAnchorPlayActivity;
import com.dalritor.zego.activity.moreanchors.MoreAnchorsPlayActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverB.uiface.PopWindowYesNo;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.LookAtCityAdapter;
import com.net.weishibao.widget.bean.LookAtCityEducationMoviesItem;
import com.net.weishibao.widget.bean.LookAtCityExpertItem;
import com.net.weishibao.widget.bean.LookAtCityImageTextItem;
import com.net.weishibao.widget.bean.LookAtCityItem;
import com.net.weishibao.widget.bean.LookAtCityLiveBroadcastItem;
import com.net.weishibao.widget.bean.LookAtCityVideoItem;
import com.net.weishibao.widget.bean.NavigationBanner;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BannerGlideImageLoader;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.LookAtCityGridDividerItemDecoration;
import com.net.weishibao.widget.view.NoBannerGridDividerItemDecoration;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.activity.WebActivity;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;
import com.youth.banner.Banner;
import com.zego.support.RoomInfo;
import com.zego.support.StreamInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * @desc 看看同城
 */

public class LookAtCityFragment extends LazyBaseFragment {
    /**
     * Bound by ButterKnife; its refresh and load-more listeners start every list request, and each
     * request ends it as a success or failure.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.data_rv)
    RecyclerView dataRv;

    /**
     * Created empty in initViews; a refresh replaces its data and a load-more appends to it.
     */
    private LookAtCityAdapter mAdapter;
    /**
     * Sent as p4 on every list request; set in initData from the login bean's selected city, or
     * from a string resource when that is empty.
     */
    private String mCity;
    /**
     * Inflated once in initViews but attached to the adapter only after the banner request returns
     * a non-empty list.
     */
    private View mHeaderView;
    private Banner mBanner;
    /**
     * Parsed banner list; the banner click listener indexes into it by carousel position.
     */
    private List<NavigationBanner> mBannerData;

    /**
     * Kept so the current decoration can be removed when the banner header is added and the layout
     * switches to LookAtCityGridDividerItemDecoration.
     */
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * 1-based page sent as p3; reset to 1 on refresh and incremented only after a page has been
     * parsed and applied.
     */
    private int mPage;
    /**
     * Stays -1 until initData maps the tab position; sent as p5 and used by setData and the click
     * listener to pick the item kind.
     */
    private int mTarget = -1;
    /**
     * Set true once the banner request returns, whether it succeeded or failed, so later
     * pull-to-refresh calls skip the banner and load the list directly.
     */
    private boolean mBannerLoadOnce = false;
    /**
     * 10dp in pixels, given as spacing to both grid decorations.
     */
    private int mWh = SizeUtils.dp2px(10);
    private boolean iskeydown = false;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_look_at_city;
    }


    /**
     * Stores the tab position under "title_position" for initData; positions 0 to 6 map to a
     * target, and any other value leaves mTarget at -1.
     */
    public static LookAtCityFragment getInstance(int position) {
        LookAtCityFragment frameFragment = new LookAtCityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title_position", position);
        frameFragment.setArguments(bundle);
        return frameFragment;
    }

    @Override
    protected void initViews() {
        // Two spans per row, so items sit side by side.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
        // Decoration for the layout without a header; replaced in getBannerData if banner data
        // arrives.
        mItemDecoration = new NoBannerGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
        dataRv.addItemDecoration(mItemDecoration);
        dataRv.setLayoutManager(mGridLayoutManager);
        mAdapter = new LookAtCityAdapter(null);
        dataRv.setAdapter(mAdapter);

        // Inflated with dataRv as parent only to get matching layout params; false keeps it
        // unattached until setHeaderView.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.banner_layout, dataRv, false);
        FrameLayout bannerFl = mHeaderView.findViewById(R.id.banner_fl);
        mBanner = mHeaderView.findViewById(R.id.banner);
        // Resizes the banner frame in a posted task: width is the screen width minus 20dp and
        // height is half of that, so a 1080px-wide screen at density 3 gives 1080 - 60 = 1020 by
        // 510.
        bannerFl.post(() -> {
            ViewGroup.LayoutParams layoutParams = bannerFl.getLayoutParams();
            layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20f);
            layoutParams.height = layoutParams.width / 2;
            bannerFl.setLayoutParams(layoutParams);
        });

        // Must run after mBanner is found above, because setListener registers the banner click
        // listener on it.
        setListener();
    }

    @Override
    protected void init() {
        // initData runs first so mTarget and mCity are set before lazyLoad can trigger a request.
        initData();
        lazyLoad();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null)
            mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending banner and list requests, which all carry this fragment as their
        // tag, before the view goes away.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Auto-refresh runs only when the view is prepared and visible and no refresh has been
        // applied yet; setData sets hasLoadedOnce after a refresh, so a failed first load can be
        // retried by a later call.
        if (isPrepared && isVisible && !hasLoadedOnce) {
            smartRefreshLayout.autoRefresh();
        }
    }

    private void setListener() {
        // Until the banner has been requested, a refresh goes through getBannerData, which loads
        // page 1 itself once it returns; after that, a refresh loads page 1 directly.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!mBannerLoadOnce) {
                getBannerData();
            } else {
                getData(true);
            }
        });

        // Load-more requests the page held in mPage, which setData already moved past the last
        // applied page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));

        RecyclerViewScrollListenerUtils.scrollListener(context, dataRv);

        // Taps on banner positions outside mBannerData, or taps while it is empty, are ignored;
        // otherwise the banner's URL opens in WebActivity.
        mBanner.setOnBannerListener(position -> {
            if (mBannerData == null || mBannerData.isEmpty())
                return;
            NavigationBanner banner = null;
            if (position >= 0 && position < mBannerData.size())
                banner = mBannerData.get(position);

            if (banner == null)
                return;

            WebActivity.start(context, banner.getUrl());
        });

        dataRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position here excludes the header, so it indexes the adapter's data list
                // directly.
                LookAtCityItem item = mAdapter.getItem(position);
                if (item == null)
                    return;

                // The view type is read at position plus the header count because adapter
                // positions include the header. setData assigns type 0 for targets 1, 2 and 5,
                // type 1 for target 3, type 2 for target 4 and type 3 for targets 6 and 7.
                int itemViewType = mAdapter.getItemViewType(position + mAdapter.getHeaderLayoutCount());
                switch (itemViewType) {
                    // Type 0 covers three content kinds, so mTarget decides which detail page
                    // opens.
                    case 0:
                        switch (mTarget) {
                            case 1:
                                gotoImageTextDetailsPage(item);
                                break;
                            case 2:
                                gotoWeiEducationDetailsPage(item);
                                break;
                            case 5:
                                gotoWeiCinemaDetailsPage(item);
                                break;
                        }
                        break;

                    case 1:
                        gotoDirectBroadcastingRoom(item);
                        break;

                    case 2:
                        // Within one tab every item has the same type, so on the target-4 tab the
                        // position matches the item's index in the video list that
                        // gotoShortVideoPage builds.
                        gotoShortVideoPage(position);

                        break;
                    case 3:
                    case 4:

                        // Expert and talent items share a type; target 6 opens a chat and target 7
                        // opens a profile.
                        switch (mTarget) {
                            case 6:

                                gotoExpertPage(item);


                                break;

                            case 7:

                                gotoTalentPage(item);


                                break;
                        }


                        break;
                }
            }
        });
    }

    /**
     * Maps the tab position to the target code sent to the server: 0→1, 1→2, 2→5, 3→3, 4→4, 5→6,
     * 6→7. Tab 2 gets 5, not 3.
     */
    private void initData() {
        Bundle arguments = getArguments();
        // Reads the arguments set by getInstance, so the fragment must be created through that
        // method.
        int index = arguments.getInt("title_position");
        switch (index) {
            case 0:
                mTarget = 1;
                break;

            case 1:
                mTarget = 2;
                break;

            case 2:
                mTarget = 5;
                break;

            case 3:
                mTarget = 3;
                break;

            case 4:
                mTarget = 4;
                break;
            case 5:
                mTarget = 6;
                break;
            case 6:
                mTarget = 7;
                break;
        }

        mCity = MyAccountModel.getInstance().getLoginBean().getSelectCity();
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the resource
        // city.
        if(TextUtils.isEmpty(mCity)) {
            mCity = context.getString(R.string.Yan_an_city_str);
        }
    }

    /**
     * Requests the banner list from the same endpoint as the content list, with p1 choosing the
     * banner query. The request is tagged so onDestroyView can cancel it.
     */
    private void getBannerData() {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "homeNavigationImgs")
                .params("p2", 0)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Set before parsing, so a parse failure does not cause the banner to be
                        // fetched again on the next refresh.
                        mBannerLoadOnce = true;

                        try {
                            String body = response.body();
                            mBannerData = JSON.parseArray(body, NavigationBanner.class);

                            // Returning here still runs the finally block, so page 1 loads even
                            // without a banner.
                            if(mBannerData == null || mBannerData.isEmpty())
                                return;

                            //移除头布局
                            mAdapter.removeAllHeaderView();
                            // The header changes the grid's positions, so the plain decoration is
                            // swapped for the banner-aware one and the field is updated for any
                            // later swap.
                            dataRv.removeItemDecoration(mItemDecoration);
                            mItemDecoration = new LookAtCityGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
                            dataRv.addItemDecoration(mItemDecoration);

                            // Any earlier header was removed just above, so repeated calls leave a
                            // single banner header.
                            mAdapter.setHeaderView(mHeaderView);

                            mBanner.setImageLoader(new BannerGlideImageLoader());
                            mBanner.setImages(mBannerData);
                            // 轮播时间
                            mBanner.setDelayTime(3000);
                            mBanner.start();

                        }catch (Exception emt){

                        }finally {

                            // Runs on success, on an empty list and on a parse exception alike, so
                            // the first refresh always goes on to load page 1.
                            getData(true);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Still marks the banner as loaded and loads the list, so a banner failure
                        // never blocks the content.
                        mBannerLoadOnce = true;
                        getData(true);
                    }
                });
    }

    private void getData(final boolean isRefresh) {
        // A refresh always restarts at page 1; load-more keeps the page setData advanced to.
        if (isRefresh)
            mPage = 1;

        // p2 is the logged-in user id, p3 the page, p4 the city and p5 the target code, which
        // together select what the server returns.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "watchCity")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", mCity)
                .params("p5", mTarget)
                .params("p6", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        setData(body, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Ends whichever indicator started this request as failed so the spinner
                        // stops; mPage is unchanged, so a retry asks for the same page.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }


    /**
     * Turns the response array into LookAtCityItem rows. The last array element is never turned
     * into a row, so an array of 11 elements yields 10 items and an array of one element means no
     * items.
     */
    private void setData(String body, boolean isRefresh) {

        try {
            JSONArray jsonArray = JSON.parseArray(body);

            int size = jsonArray.size();
            int lastSize = size - 1;
            // A single-element array clears the list on refresh, or marks the end of data on
            // load-more, without advancing mPage.
            if (size == 1) {
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                    // Counts as a completed first load, so lazyLoad will not auto-refresh again.
                    hasLoadedOnce = true;
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {

                List<LookAtCityItem> list = new ArrayList<>();

                for (int i = 0; i < size; i++) {
                    // Skips the trailing element, which is not an item row.
                    if (i == lastSize)
                        continue;

                    JSONObject o = jsonArray.getJSONObject(i);
                    // The target picks both the bean class to parse into and the item type given
                    // to LookAtCityItem; any other target, such as -1, adds nothing.
                    switch (mTarget) {
                        case 1:
                            LookAtCityImageTextItem imageTextItem = JSON.toJavaObject(o, LookAtCityImageTextItem.class);

                            // Type 0 image-text row; the user, music and share fields are used
                            // later by gotoImageTextDetailsPage.
                            list.add(new LookAtCityItem(0,
                                    imageTextItem.getCover(),
                                    imageTextItem.getArticleTitle(),
                                    imageTextItem.getPublishTime(),
                                    imageTextItem.getTrafficNumber(),
                                    imageTextItem.getCommentNumber(),
                                    imageTextItem.getLikeNumber(),
                                    imageTextItem.getId(),
                                    imageTextItem.getUserId(),
                                    imageTextItem.getNickname(),
                                    imageTextItem.getUserHeadPortrait(),
                                    imageTextItem.getMusicName(),
                                    imageTextItem.getBackgroundMusic(),
                                    imageTextItem.getShareNumber()));

                            break;

                        case 2:
                        // Targets 2 and 5 share one bean; the click handler later splits them into
                        // the education page and the cinema page.
                        case 5:
                            LookAtCityEducationMoviesItem educationMoviesItem = JSON.toJavaObject(o, LookAtCityEducationMoviesItem.class);

                            list.add(new LookAtCityItem(0,
                                    educationMoviesItem.getVideoCover(),
                                    educationMoviesItem.getVideoTitle(),
                                    educationMoviesItem.getReleaseTime(),
                                    educationMoviesItem.getTrafficNumber(),
                                    educationMoviesItem.getCommentNumber(),
                                    educationMoviesItem.getLikeNumber(),
                                    educationMoviesItem.getId(),
                                    educationMoviesItem.getChannelId(),
                                    educationMoviesItem.getVideoUrl(),
                                    educationMoviesItem.getFirstLevelId()));

                            break;


                        case 3:
                            LookAtCityLiveBroadcastItem liveBroadcastItem = JSON.toJavaObject(o, LookAtCityLiveBroadcastItem.class);
                            // Type 1 live-room row; the push address, chat room id, room type,
                            // room money and type are later read by gotoDirectBroadcastingRoom and
                            // UpRoom.
                            list.add(new LookAtCityItem(1,
                                    liveBroadcastItem.getId(),
                                    liveBroadcastItem.getPushFlowAddress(),
                                    liveBroadcastItem.getChatroomId(),
                                    liveBroadcastItem.getRoomPrice(),
                                    liveBroadcastItem.getRoomType(),
                                    liveBroadcastItem.getCover(),
                                    liveBroadcastItem.getTitle(),
                                    liveBroadcastItem.getUserId(),
                                    liveBroadcastItem.getNickname(),
                                    liveBroadcastItem.getUserHeadPortrait(),
                                    liveBroadcastItem.getRoomId(),
                                    liveBroadcastItem.getType(),
                                    liveBroadcastItem.getRoomMoney(),
                                    liveBroadcastItem.getHengShu(),
                                    liveBroadcastItem.getWidth(),
                                    liveBroadcastItem.getHeight()));

                            break;

                        case 4:
                            LookAtCityVideoItem lookAtCityVideoItem = JSON.toJavaObject(o, LookAtCityVideoItem.class);
                            // Type 2 short-video row; gotoShortVideoPage reads these fields back
                            // with the getv… getters.
                            list.add(new LookAtCityItem(2,
                                    lookAtCityVideoItem.getId(),
                                    lookAtCityVideoItem.getVideoUrl(),
                                    lookAtCityVideoItem.getCover(),
                                    lookAtCityVideoItem.getTitle(),
                                    lookAtCityVideoItem.getVideoExplain(),
                                    lookAtCityVideoItem.getIsPay(),
                                    lookAtCityVideoItem.getVideoPrice(),
                                    lookAtCityVideoItem.getLikeNumber(),
                                    lookAtCityVideoItem.getTrafficNumber(),
                                    lookAtCityVideoItem.getShareNumber(),
                                    lookAtCityVideoItem.getUserId(),
                                    lookAtCityVideoItem.getReleaseTime(),
                                    lookAtCityVideoItem.getIsPreviewTime()));
                            break;

                        case 6:
                        case 7:
                            LookAtCityExpertItem lookAtCityExpertItem = JSON.toJavaObject(o, LookAtCityExpertItem.class);
                            // Type 3 expert or talent row; its id is later read back with getvId.
                            list.add(new LookAtCityItem(3,
                                        lookAtCityExpertItem.getId(),
                                        lookAtCityExpertItem.getTime(),
                                        lookAtCityExpertItem.getTitle(),
                                        lookAtCityExpertItem.getLikenumber(),
                                        lookAtCityExpertItem.getIntroduce(),
                                        lookAtCityExpertItem.getTrafficnumber(),
                                        lookAtCityExpertItem.getCommentnumber(),
                                        lookAtCityExpertItem.getPhoto(),
                                        lookAtCityExpertItem.getHome_id()));
                            break;
                    }
                }

                if (isRefresh) {
                    // Replaces the list and clears any earlier end-of-data state, so load-more
                    // works again after a refresh.
                    mAdapter.setNewData(list);
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    // Appends the page to what is already shown.
                    mAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore(true);
                }

                // Advanced only after a page is applied; for example, a refresh sets 1 and
                // requests page 1, and the next load-more then requests page 2. An empty array
                // also reaches this line with no items added.
                mPage++;

            }
        } catch (Exception e) {
            // If parsing throws or yields no array, or any mapping fails, the indicator ends as
            // failed and mPage is left as it was.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    /**
     * Copies the image-text fields into User_01198, converting counts and ids to strings, then
     * opens ViewDynamic01218 with it.
     */
    private void gotoImageTextDetailsPage(LookAtCityItem item) {
        User_01198 user = new User_01198();
        user.setArticle_id(String.valueOf(item.getImageTextId()));
        user.setUser_id(item.getImageTextUserId());
        user.setLike_num(String.valueOf(item.getLikeNumber()));
        user.setComment_number(String.valueOf(item.getCommentNumber()));
        user.setTraffic_number(String.valueOf(item.getBrowseNumber()));
        user.setUser_photo(item.getImageTextUserHeadPortrait());
        user.setNickname(item.getImageTextNickname());
        user.setArticle_title(item.getTitle());
        user.setShareNum(String.valueOf(item.getImageTextShareNumber()));
        user.setMusic(item.getImageTextMusicName());
        user.setBackgroundMusic(item.getImageTextBackgroundMusic());
        ViewDynamic01218.startActivity(context, user, 0);
    }


    /**
     * Passes the movie id as a string and the video URL as extras to Activity_weijiaoyu_bofangye.
     */
    private void gotoWeiEducationDetailsPage(LookAtCityItem item) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_weijiaoyu_bofangye.class);
        intent.putExtra("video_id", String.valueOf(item.getEducationMoviesId()));
        intent.putExtra("video_url", item.getEducationMoviesVideoUrl());
        context.startActivity(intent);
    }


    /**
     * Same extras as the education page, plus the first-level id under "type" and an isSeekTo
     * extra.
     */
    private void gotoWeiCinemaDetailsPage(LookAtCityItem item) {
        Intent intent = new Intent();
        intent.setClass(context, VodPlayerActivity.class);
        intent.putExtra("video_id", String.valueOf(item.getEducationMoviesId()));
        intent.putExtra("video_url", item.getEducationMoviesVideoUrl());
        intent.putExtra("isSeekTo", "");
        intent.putExtra("type", String.valueOf(item.getEducationMoviesFirstLevelId()));
        context.startActivity(intent);
    }

    /**
     * Stores the push address and chat room id in fields before any dialog, because UpRoom reads
     * roomID when it finally runs. Room types other than "0", "1" and "2" do nothing.
     */
    private void gotoDirectBroadcastingRoom(LookAtCityItem item) {
        roomID = item.getPushFlowAddress();
        chatID = String.valueOf(item.getChatRoomId());
        String roomType = String.valueOf(item.getRoomType());
        switch (roomType) {
            case "0"://免费房间
                UpRoom(item);
                break;
            case "1":
                // A priced room asks for payment only when the amount parses above zero: "5" shows
                // the price dialog, while "0" or "0.00" enters directly.
                if(Float.parseFloat(item.getRoomMoney())>0){
                    getPop(1,item.getRoomMoney(),item,item.getId());
                }else{
                    UpRoom(item);
                }
                break;
            case "2":
                // 密码房间
                getPop(2, item.getRoomMoney(), item,item.getRoomId());
                break;
        }
    }

    /**
     * roomID holds the last tapped room's push address, which UpRoom uses as the single stream id
     * and as the source of the room name.
     */
    private String chatID, roomID;

    /**
     * Opens the live player for a room whose push address is already in roomID; that field must
     * have been set by gotoDirectBroadcastingRoom for the same item. It builds a Member_01215A
     * from the item's live fields.
     */
    public void UpRoom(LookAtCityItem item) {
        ArrayList<StreamInfo> streamList = new ArrayList<>();
        streamList.add(new StreamInfo(roomID));
        Member_01215A member = new Member_01215A();
        member.setUser_id(item.getLiveBroadcastUserId());
        member.setChatroom_id(String.valueOf(item.getChatRoomId()));
        member.setUser_photo(item.getLiveBroadcastUserHeadPortrait());
        member.setOwn_photo(item.getLiveBroadcastCover());
        member.setUserName(item.getLiveBroadcastNickname());
        member.setNickname(item.getLiveBroadcastNickname());
        member.setHeng_shu(item.getHengShu());
        member.setRoom_id(item.getRoomId());
        member.setTitle(item.getTitle());
        // Type "1" opens the single-anchor player, "2" and "3" the multi-anchor player, and any
        // other value opens nothing.
        switch (item.getType()) {
            case "1":
                // The room name is the last path segment of roomID, so "a/b/c123" gives "c123" and
                // a value without a slash is used whole.
                SingleAnchorPlayActivity.actionStart(getActivity(),
                        new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], item.getLiveBroadcastTitle(), "", "", streamList), member);
                break;
            case "2":
                MoreAnchorsPlayActivity.actionStart(getActivity(),
                        new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], item.getLiveBroadcastTitle(), "", "", streamList), member);
                break;
            case "3":
                MoreAnchorsPlayActivity.actionStart(getActivity(),
                        new RoomInfo(roomID.split("/")[roomID.split("/").length - 1], item.getLiveBroadcastTitle(), "", "", streamList), member);
                break;
            default:
                break;
        }
    }

    /**
     * Kept in a field so the password callback can dismiss it before charging.
     */
    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;

    public void showPasswordPopup(String zhibojianId, LookAtCityItem item, String money) {
        // The room price string is parsed with Double.valueOf for the popup.
        mPswBottomPopup = new PasswordBottomPopup(getActivity(),Double.valueOf(money));

        // Drag and outside taps cannot close the popup.
        mPswPopup = new XPopup.Builder(getContext())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {


                        // The result callback is attached once the popup is shown; entering a
                        // password dismisses the popup and then starts the charge.
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String value) {
                                mPswPopup.dismiss();
                                initHttpKouFei(zhibojianId, value, item);
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup);

        mPswPopup.show();
    }

    public void initHttpKouFei(String roomId, String psw, LookAtCityItem item) {
        // The entered payment password is wrapped in a fixed format and MD5-hashed before being
        // sent with the user id and room id.
        psw = String.format("md%sapp", psw);
        psw = EncryptUtils.encryptMD5ToString(psw);
        OKGOUtils.getInstance().setHttp(
                HttpUrlUtils.liveTicketPay,
                new String[]{MyAccountModel.getInstance().getLoginBean().getId(), roomId, psw}
                , new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String result) {
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                            // State "1" opens the room, "2" and "3" show balance or password
                            // messages, and any other state does nothing. A missing state field
                            // throws JSONException, which is only logged.
                            if ("1".equals(jsonObject.getString("state"))) {
                                UpRoom(item);
                            } else if ("2".equals(jsonObject.getString("state"))) {
                                ToastUtil.shortToast(getActivity(), "余额不足");
                            } else if ("3".equals(jsonObject.getString("state"))) {
                                ToastUtil.shortToast(getActivity(), "支付密码错误");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });

    }


    private PopWindowYesNo popWindowYesNo;


    /**
     * Builds the confirm dialog for a priced room (type 1) or the room-password dialog (type 2).
     * The roomID parameter hides the field of the same name, so inside this method it is the id
     * passed by the caller.
     */
    public void getPop(int type, String RoomPrice, LookAtCityItem item,String roomID) {
        popWindowYesNo = new PopWindowYesNo(getContext(), dataRv, new PopWindowYesNo.IOnClickYeNo() {
            @Override
            public void onClickYes() {
                if (type == 2) {
                    // An empty password is rejected locally and no request is sent.
                    if (TextUtils.isEmpty(popWindowYesNo.getEdPassWord())) {
                        com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "密码不能为空！");
                        return;
                    }
                    Map<String, String> params = new ArrayMap<>();
                    params.put("room_id", roomID);
                    params.put("password", popWindowYesNo.getEdPassWord());
                    OKGOUtils.getInstance().post(HttpUrlUtils.checkPasswordVerification, params, new OKGOUtils.Okgoresult() {
                        @Override
                        public void success(String result) {
                            // State 0 means no such room, 1 opens the room, -1 is a wrong password
                            // and -2 means the room has no password; other values show nothing.
                            if (JSON.parseObject(result).getInteger("state") == 0) {
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "没有此房间！");
                            } else if (JSON.parseObject(result).getInteger("state") == 1) {
                                UpRoom(item);
                            } else if (JSON.parseObject(result).getInteger("state") == -1) {
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "密码错误！");
                            } else if (JSON.parseObject(result).getInteger("state") == -2) {
                                com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "此房间不是加密房间！");
                            }
                        }

                        @Override
                        public void error(String error) {
                            com.net.weishibao.lzl.qiniu.utils.ToastUtils.s(getContext(), "网络错误，请稍后重试！");
                        }
                    });
                } else {
                    // For a priced room, confirming opens the payment-password popup with the id
                    // passed in and the room price.
                    showPasswordPopup(roomID, item, RoomPrice);
                }
            }

            @Override
            public void onClickNo() {

            }
        }, type);


        // The password dialog has a title and buttons only; the priced dialog below also shows the
        // price as its content.
        if (type == 2) {
            popWindowYesNo
                    .setTitle("请输入密码")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
                }
        if (type == 1) {

            popWindowYesNo
                    .setTitle("温馨提示")
                    .setContent("观看直播需要支付：" + RoomPrice + " 微豆")
                    .setClickSpaceCancel(true)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .showNow(Gravity.CENTER);
        }
    }

    /**
     * Collects every type-2 item into ShortVideoInfo_01182 objects and opens VideoPlay_01066 with
     * the list and the tapped position as "id".
     */
    private void gotoShortVideoPage(int position) {
        List<ShortVideoInfo_01182> vlist = new ArrayList<>();
        for (LookAtCityItem item : mAdapter.getData()) {
            if (2 == item.getItemType()) {
                ShortVideoInfo_01182 video = new ShortVideoInfo_01182();
                video.setVideoID(item.getvId());
                video.setVideoURL(item.getvUrl());
                video.setPublisherID(item.getvUserId());
                video.setLikeCount(String.valueOf(item.getvLikeNumber()));
                video.setVisitCount(String.valueOf(item.getvTrafficNumber()));
                video.setTransmitCount(String.valueOf(item.getvShareNumber()));
                video.setVideoname(item.getvExplain());
                video.setIspay(String.valueOf(item.getvIsPay()));
                video.setVideoprice(String.valueOf(item.getvPrice()));
                video.setVideoPhoto(item.getvCover());
                video.setIs_preview_time(item.getIsPreviewTime());
                vlist.add(video);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        // vlist is an ArrayList, which is Serializable, so the cast holds.
        bundle.putSerializable("vlist", (Serializable) vlist);
        Intent intent = new Intent();
        intent.setClass(context, VideoPlay_01066.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * The chat is started from the callback given to LoginUtil.checkLogin, using the item's
     * getvId, its title and "3" as the arguments to setChatOne.
     */
    private void gotoExpertPage(LookAtCityItem item) {
        LoginUtil.checkLogin(getActivity(), () -> {
            ChatOneUtils.getInstance().setChatOne(
                    new Intent(getActivity(), ChatActivity.class),
                    String.valueOf(item.getvId()), item.getTitle(), "3");
        });
    }

    /**
     * Opens the profile screen with getvId as a string extra named "id".
     */
    private void gotoTalentPage(LookAtCityItem item) {
        Intent intent = new Intent(getActivity(), PersonaldetailsActivity.class);
        intent.putExtra("id", item.getvId() + "");
        startActivity(intent);
    }
}
