/*
 * Shows paged search results for one of three sections (city content, TV or treasures), chosen by
 * the "target" intent extra that the static start methods put in. initView sets up the list and
 * listeners, reads the extras through initData, then calls getData(false) to load page 1. getData
 * sends one GET with the section's parameters and passes the body to setData. setData turns each
 * JSON entry into a SearchResult and either replaces the list (fresh search) or appends to it
 * (load more). mPage, mContent and mSearchSeq are shared by these calls: a fresh search resets the
 * page and bumps the sequence so that late replies to older searches are dropped, and a row tap
 * opens a screen chosen by the row's view type and mCurrentItemType.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.lzl.WatchTVVideoActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SearchResultAdapter;
import com.net.weishibao.widget.bean.LookAtCityEducationMoviesItem;
import com.net.weishibao.widget.bean.LookAtCityExpertItem;
import com.net.weishibao.widget.bean.LookAtCityImageTextItem;
import com.net.weishibao.widget.bean.LookAtCityLiveBroadcastItem;
import com.net.weishibao.widget.bean.LookAtCityVideoItem;
import com.net.weishibao.widget.bean.SearchResult;
import com.net.weishibao.widget.bean.TreasuresItem;
import com.net.weishibao.widget.bean.WatchTV;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {

    /**
     * Values of mTarget; each one selects a request parameter set in getData and a JSON model in
     * setData.
     */
    public static final int LOOK_AT_CITY = 0;
    public static final int WATCH_TV = 1;
    public static final int LOOK_AT_TREASURES = 2;

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.result_rv)
    RecyclerView resultRv;

    private SearchResultAdapter mAdapter;
    /**
     * Next page number to request. A fresh search sets it to 1, and it advances only after a page
     * parses with rows, so a failed load-more asks for the same page again.
     */
    private int mPage;
    /**
     * City sent as p4 for LOOK_AT_CITY; initData sets it only for that target.
     */
    private String mCity;
    /**
     * Search text sent with every request. It starts from the "content" extra and searchData
     * replaces it when the user searches.
     */
    private String mContent;
    /**
     * One of the three section constants, or -1 when the extra is missing, in which case getData
     * adds no parameters beyond p0.
     */
    private int mTarget;
    /**
     * API content type for the city section, mapped from the tab position in initData. It picks
     * the JSON model in setData and the screen opened on a row tap, and it stays 0 when no tab
     * matches.
     */
    private int mCurrentItemType;
    /**
     * Incremented on every fresh search so responses to earlier searches can be ignored.
     */
    private int mSearchSeq;

    /**
     * Opens the results for a section at a given tab; currentItem is read only when target is
     * LOOK_AT_CITY.
     */
    public static void start(Context context, int target, String content, int currentItem) {
        Intent intent = new Intent();
        intent.setClass(context, SearchResultActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("content", content);
        intent.putExtra("current_item", currentItem);
        context.startActivity(intent);
    }

    /**
     * Variant without a tab position. Starting LOOK_AT_CITY through it leaves "current_item" at -1
     * and mCurrentItemType at 0.
     */
    public static void start(Context context, int target, String content) {
        Intent intent = new Intent();
        intent.setClass(context, SearchResultActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests that getData tagged with this activity before the activity is
        // torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick({R.id.go_back_fl, R.id.sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_fl:
                finish();
                break;
            case R.id.sousuo:
                searchData();
                break;

            default:
                break;
        }
    }

    /**
     * Runs a fresh search with the typed text. Blank or whitespace-only input shows a toast and
     * keeps the previous mContent and results.
     */
    private void searchData() {

        String content = editText.getText().toString();
        if (StringUtils.isSpace(content)) {
            ToastUtils.showShort(R.string.please_enter_the_search_content_str);
            return;
        }
        mContent = content;
        getData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resultRv.setLayoutManager(manager);
        resultRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_F3F4F4)
                .build());
        // Starts with no data; setData fills it through setNewData or addData.
        mAdapter = new SearchResultAdapter(null);
        resultRv.setAdapter(mAdapter);

        // Order matters here: listeners must exist before the first load, and initData must set
        // mTarget, mContent and mCity before getData builds the parameters.
        setListener();
        initData();
        getData(false);
    }

    private void setListener() {
        // The keyboard search action acts like the search button. Returning true consumes the
        // event; other actions fall through to default handling.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                searchData();
                return true;
            }
            return false;
        });
        // Retry repeats a fresh page-1 search with the current mContent.
        loadingLayout.setOnRetryClickListener(v -> getData(false));
        RecyclerViewScrollListenerUtils.scrollListener(this, resultRv);
        resultRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps for which the adapter returns no item.
                SearchResult searchResult = mAdapter.getItem(position);
                if (searchResult == null) {
                    return;
                }
                // 列表项类型：0 看城市，1 看电视，2 宝物，3 专家/人才
                switch (mAdapter.getItemViewType(position)) {

                    case 0:

                        // All city rows share view type 0, so the API type of the tab decides
                        // which screen opens.
                        switch (mCurrentItemType) {

                            case 1:

                                // 图文详情页
                                gotoImageTextDetailsPage(searchResult);
                                break;

                            case 2:

                                // 微教育详情页
                                gotoWeiEducationDetailsPage(searchResult);
                                break;

                            case 3:

                                // 直播间详情页
                                gotoDirectBroadcastingRoom(searchResult);
                                break;

                            case 4:

                                // 播放短视频页
                                gotoShortVideoPage(position);
                                break;

                            case 5:

                                // 进入微影院详情页
                                gotoWeiCinemaDetailsPage(searchResult);
                                break;

                            default:
                                break;
                        }
                        break;

                    case 1:

                        // 播放页
                        gotoPlayerPage(searchResult);
                        break;

                    case 2:
                        // 宝物详情页
                        gotoGoodsDetailsPage(searchResult);
                        break;

                    case 3:

                        // Expert and talent rows share view type 3: type 6 opens a chat and type 7
                        // opens a profile.
                        switch (mCurrentItemType) {

                            case 6:

                                // 进入专家页
                                gotoExpertPage(searchResult);
                                break;

                            case 7:

                                // 进入人才主页
                                gotoTalentPage(searchResult);
                                break;

                            default:
                                break;
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        // Load more asks for the next page through getData(true), which keeps mPage and appends to
        // the list.
        mAdapter.setOnLoadMoreListener(() -> getData(true), resultRv);
    }

    private void initData() {

        Intent intent = getIntent();
        // -1 when the extra is absent, which matches none of the section constants.
        mTarget = intent.getIntExtra("target", -1);
        mContent = intent.getStringExtra("content");
        if (mTarget == LOOK_AT_CITY) {

            // 将当前标签位置映射为接口使用的类型
            int currentItem = intent.getIntExtra("current_item", -1);
            switch (currentItem) {
                case 0:
                    mCurrentItemType = 1;
                    break;
                case 1:
                    mCurrentItemType = 2;
                    break;
                case 2:
                    mCurrentItemType = 5;
                    break;
                case 3:
                    mCurrentItemType = 3;
                    break;
                case 4:
                    mCurrentItemType = 4;
                    break;
                case 5:
                    mCurrentItemType = 6;
                    break;
                case 6:
                    mCurrentItemType = 7;
                    break;
                default:
                    break;
            }

            // Uses the account's selected city, or a string resource when that city is null or
            // empty.
            mCity = !TextUtils.isEmpty(MyAccountModel.getInstance().getLoginBean().getSelectCity())
                    ? MyAccountModel.getInstance().getLoginBean().getSelectCity() : getString(R.string.Yan_an_city_str);
        }
    }

    /**
     * isLoading false means a fresh page-1 search that drives the full-screen loading layout; true
     * means a load-more that only updates the adapter footer.
     */
    private void getData(boolean isLoading) {

        // A fresh search restarts at page 1, bumps mSearchSeq and shows the loading state.
        // Load-more keeps all three.
        if (!isLoading) {
            mPage = 1;
            mSearchSeq++;
            loadingLayout.showLoading();
        }
        // Captured per request so onSuccess can tell whether a newer fresh search has started. For
        // example, a load-more sent at seq 3 is ignored if the user searches again (seq 4) before
        // it returns.
        final int seq = mSearchSeq;
        HttpParams params = new HttpParams();
        switch (mTarget) {

            case LOOK_AT_CITY:

                // p1 names the query, p2 is the user id and p3 the page. The city query adds the
                // city (p4), the content type (p5) and the text (p6).
                params.put("p1", "watchCity", new boolean[0]);
                params.put("p2", MyAccountModel.getInstance().getLoginBean().getId(), new boolean[0]);
                params.put("p3", mPage, new boolean[0]);
                params.put("p4", mCity, new boolean[0]);
                params.put("p5", mCurrentItemType, new boolean[0]);
                params.put("p6", mContent, new boolean[0]);
                break;

            case WATCH_TV:

                params.put("p1", "homeWatchTV", new boolean[0]);
                params.put("p2", MyAccountModel.getInstance().getLoginBean().getId(), new boolean[0]);
                params.put("p3", mPage, new boolean[0]);
                // TV and treasure queries send -1 as p4 and the search text as p5.
                params.put("p4", -1, new boolean[0]);
                params.put("p5", mContent, new boolean[0]);
                break;

            case LOOK_AT_TREASURES:

                params.put("p1", "goodsList", new boolean[0]);
                params.put("p2", MyAccountModel.getInstance().getLoginBean().getId(), new boolean[0]);
                params.put("p3", mPage, new boolean[0]);
                params.put("p4", -1, new boolean[0]);
                params.put("p5", mContent, new boolean[0]);
                break;

            default:
                break;
        }

        // Every section calls the same endpoint with a fixed p0. The activity tag lets onDestroy
        // cancel the request.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search", new boolean[0])
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (seq != mSearchSeq) {
                            return;
                        }
                        String body = response.body();
                        setData(body, isLoading);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed fresh search replaces the screen with the error state, whose
                        // retry calls getData(false). A failed load-more only marks the footer as
                        // failed.
                        if (!isLoading) {
                            loadingLayout.showError();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Parses one page: a JSON array whose last element is not a result. For example, size 4 gives
     * three rows from indexes 0 to 2.
     */
    private void setData(String body, boolean isLoading) {

        try {
            // A body that fails to parse or map throws into the catch below, which reports it in
            // the same way as a network error.
            JSONArray array = JSON.parseArray(body);
            int size = array.size();
            // 最后一个元素不是数据项，跳过
            int lastIndex = size - 1;
            // Size 1 means only the trailing element came back: no results for a fresh search, or
            // the end of the list for load-more.
            if (size == 1) {
                if (!isLoading) {
                    loadingLayout.showEmpty();
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                JSONObject jsonObject;
                List<SearchResult> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Skips the trailing element and converts every entry before it.
                    if (i != lastIndex) {
                        jsonObject = array.getJSONObject(i);
                        switch (mTarget) {
                            case LOOK_AT_CITY:
                                switch (mCurrentItemType) {
                                    // Each model is copied into a SearchResult whose first
                                    // argument is the row view type used by the click handler: 0
                                    // for city content, 1 for TV, 2 for treasures and 3 for
                                    // experts and talents.
                                    case 1:
                                        LookAtCityImageTextItem item = JSON.toJavaObject(jsonObject, LookAtCityImageTextItem.class);
                                        list.add(new SearchResult(
                                                0,
                                                item.getCover(),
                                                item.getArticleTitle(),
                                                item.getPublishTime(),
                                                item.getTrafficNumber(),
                                                item.getCommentNumber(),
                                                item.getLikeNumber(),
                                                item.getId(),
                                                item.getUserId(),
                                                item.getNickname(),
                                                item.getUserHeadPortrait(),
                                                item.getMusicName(),
                                                item.getBackgroundMusic(),
                                                item.getShareNumber()
                                        ));
                                        break;

                                    // Education and cinema share one model; the cinema player also
                                    // needs the first-level id.
                                    case 2:
                                    case 5:
                                        LookAtCityEducationMoviesItem educationMoviesItem = JSON.toJavaObject(jsonObject, LookAtCityEducationMoviesItem.class);
                                        list.add(new SearchResult(
                                                0,
                                                educationMoviesItem.getVideoCover(),
                                                educationMoviesItem.getVideoTitle(),
                                                educationMoviesItem.getReleaseTime(),
                                                educationMoviesItem.getTrafficNumber(),
                                                educationMoviesItem.getCommentNumber(),
                                                educationMoviesItem.getLikeNumber(),
                                                educationMoviesItem.getId(),
                                                educationMoviesItem.getChannelId(),
                                                educationMoviesItem.getVideoUrl(),
                                                educationMoviesItem.getFirstLevelId()
                                        ));
                                        break;

                                    case 3:
                                        LookAtCityLiveBroadcastItem liveBroadcastItem = JSON.toJavaObject(jsonObject, LookAtCityLiveBroadcastItem.class);
                                        list.add(new SearchResult(
                                                0,
                                                liveBroadcastItem.getPushFlowAddress(),
                                                liveBroadcastItem.getChatroomId(),
                                                liveBroadcastItem.getRoomPrice(),
                                                liveBroadcastItem.getRoomType(),
                                                liveBroadcastItem.getCover(),
                                                liveBroadcastItem.getTitle(),
                                                liveBroadcastItem.getUserId(),
                                                liveBroadcastItem.getNickname(),
                                                liveBroadcastItem.getUserHeadPortrait()
                                        ));
                                        break;

                                    case 4:
                                        LookAtCityVideoItem videoItem = JSON.toJavaObject(jsonObject, LookAtCityVideoItem.class);
                                        list.add(new SearchResult(
                                                0,
                                                videoItem.getId(),
                                                videoItem.getVideoUrl(),
                                                videoItem.getCover(),
                                                videoItem.getTitle(),
                                                videoItem.getVideoExplain(),
                                                videoItem.getIsPay(),
                                                videoItem.getVideoPrice(),
                                                videoItem.getLikeNumber(),
                                                videoItem.getTrafficNumber(),
                                                videoItem.getShareNumber(),
                                                videoItem.getUserId(),
                                                videoItem.getReleaseTime()
                                        ));
                                        break;

                                    // Experts and talents share one model and the row type 3.
                                    case 6:
                                    case 7:
                                        LookAtCityExpertItem expertItem = JSON.toJavaObject(jsonObject, LookAtCityExpertItem.class);
                                        list.add(new SearchResult(
                                                3,
                                                expertItem.getId(),
                                                expertItem.getTime(),
                                                expertItem.getTitle(),
                                                expertItem.getLikenumber(),
                                                expertItem.getIntroduce(),
                                                expertItem.getTrafficnumber(),
                                                expertItem.getCommentnumber(),
                                                expertItem.getPhoto(),
                                                expertItem.getHome_id()
                                        ));
                                        break;

                                    default:
                                        break;
                                }
                                break;

                            case WATCH_TV:
                                WatchTV watchTV = JSON.toJavaObject(jsonObject, WatchTV.class);
                                list.add(new SearchResult(
                                        1,
                                        watchTV.getType(),
                                        watchTV.getId(),
                                        watchTV.getName(),
                                        watchTV.getPhoto(),
                                        watchTV.getUrl(),
                                        watchTV.getBrowseNumber(),
                                        watchTV.getCommentNumber(),
                                        watchTV.getLikeNumber(),
                                        watchTV.getAddTime()
                                ));
                                break;

                            case LOOK_AT_TREASURES:
                                TreasuresItem treasuresItem = JSON.toJavaObject(jsonObject, TreasuresItem.class);
                                list.add(new SearchResult(
                                        2,
                                        treasuresItem.getId(),
                                        treasuresItem.getTreasuresPic(),
                                        treasuresItem.getTreasuresTitle(),
                                        treasuresItem.getTreasuresClassification(),
                                        treasuresItem.getTreasuresBriefIntroduction(),
                                        treasuresItem.getTreasuresPrice(),
                                        treasuresItem.getUser_id(),
                                        treasuresItem.getUser_photo(),
                                        treasuresItem.getNickName())
                                );
                                break;

                            default:
                                break;
                        }
                    }
                }

                // A fresh search replaces the whole list and reveals it. Load-more appends the
                // rows and re-arms the footer for the next page.
                if (!isLoading) {
                    mAdapter.setNewData(list);
                    loadingLayout.showContent();
                } else {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                }
                // For example, a fresh search sends p3=1 and leaves mPage at 2, so the next
                // load-more sends p3=2.
                mPage++;
            }
        } catch (Exception e) {
            // Same split as onError: the full-screen error for a fresh search, the footer failure
            // for load-more.
            if (!isLoading) {
                loadingLayout.showError();
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * 进入图文详情页
     *
     * @param result 数据
     */
    private void gotoImageTextDetailsPage(SearchResult result) {

        // Copies the article fields into the model that ViewDynamic01218 takes, with the numeric
        // counts converted to strings.
        User_01198 model = new User_01198();
        model.setArticle_id(String.valueOf(result.getImageTextId()));
        model.setUser_id(result.getImageTextUserId());
        model.setLike_num(String.valueOf(result.getLikeNumber()));
        model.setComment_number(String.valueOf(result.getCommentNumber()));
        model.setTraffic_number(String.valueOf(result.getBrowseNumber()));
        model.setUser_photo(result.getImageTextUserHeadPortrait());
        model.setNickname(result.getImageTextNickname());
        model.setArticle_title(result.getTitle());
        model.setShareNum(String.valueOf(result.getImageTextShareNumber()));//分享数
        model.setMusic(result.getImageTextMusicName());
        model.setBackgroundMusic(result.getImageTextBackgroundMusic());
        ViewDynamic01218.startActivity(this, model, 0);
    }

    /**
     * 进入微教育详情页
     *
     * @param result 数据
     */
    private void gotoWeiEducationDetailsPage(SearchResult result) {

        Intent intent = new Intent();
        intent.setClass(this, Activity_weijiaoyu_bofangye.class);
        // Education and cinema rows reuse the education id and URL getters.
        intent.putExtra("video_id", String.valueOf(result.getEducationMoviesId()));
        intent.putExtra("video_url", result.getEducationMoviesVideoUrl());
        startActivity(intent);
    }

    /**
     * 进入微影院详情页
     *
     * @param result 数据
     */
    private void gotoWeiCinemaDetailsPage(SearchResult result) {
        Intent intent = new Intent();
        intent.setClass(this, VodPlayerActivity.class);
        intent.putExtra("video_id", String.valueOf(result.getEducationMoviesId()));
        intent.putExtra("video_url", result.getEducationMoviesVideoUrl());
        intent.putExtra("isSeekTo", "");
        // The first-level id is sent as the "type" extra, converted to a string.
        intent.putExtra("type", String.valueOf(result.getEducationMoviesFirstLevelId()));
        startActivity(intent);
    }

    /**
     * 播放短视频页
     */
    private void gotoShortVideoPage(int position) {

        // Rebuilds a playlist from every type-0 row so the player gets the whole page set. The
        // tapped position is passed unchanged, and it indexes this list only while every adapter
        // row is type 0. That holds because mCurrentItemType is set once in initData.
        List<ShortVideoInfo_01182> list = new ArrayList<>();
        for (SearchResult searchResult : mAdapter.getData()) {
            if (searchResult.getItemType() == 0) {
                ShortVideoInfo_01182 info = new ShortVideoInfo_01182();
                info.setVideoID(searchResult.getvId());
                info.setVideoURL(searchResult.getvUrl());
                info.setPublisherID(searchResult.getvUserId());
                info.setLikeCount(String.valueOf(searchResult.getLikeNumber()));
                info.setVisitCount(String.valueOf(searchResult.getBrowseNumber()));
                info.setTransmitCount(String.valueOf(searchResult.getvShareNumber()));
                info.setSignature(searchResult.getvExplain());
                info.setIspay(String.valueOf(searchResult.getvIsPay()));
                info.setVideoprice(String.valueOf(searchResult.getvPrice()));
                info.setVideoPhoto(searchResult.getCover());
                list.add(info);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        // The ArrayList is cast to Serializable so the Bundle can carry it.
        bundle.putSerializable("vlist", (Serializable) list);

        Intent intent = new Intent();
        intent.setClass(this, VideoPlay_01066.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 进入播放页
     *
     * @param result 数据
     */
    private void gotoPlayerPage(SearchResult result) {

        Intent intent = new Intent();
        intent.setClass(this, WatchTVVideoActivity.class);
        intent.putExtra("video_url", result.getTvUrl());
        // The id, target and name are converted to strings by concatenation. Empty strings fill
        // the remaining extras.
        intent.putExtra("shipinId", "" + result.getTvId());
        intent.putExtra("media_id", "");
        intent.putExtra("mTarget", "" + mTarget);
        intent.putExtra("lunbo", "");
        intent.putExtra("lunbo_type", "");
        intent.putExtra("title", "" + result.getTvName());

        startActivity(intent);
    }

    /**
     * 宝物详情页
     *
     * @param result 数据
     */
    private void gotoGoodsDetailsPage(SearchResult result) {

        Intent intent = new Intent();
        intent.setClass(this, GoodsDetailActivity.class);

        // The seller's id, nickname and photo go to the detail screen in a Bean_shuhuayuan, next
        // to the goods id.
        Bean_shuhuayuan bean_shuhuayuan = new Bean_shuhuayuan();
        bean_shuhuayuan.setUserId(result.getUserId());
        bean_shuhuayuan.setNickname(result.getNickName());
        bean_shuhuayuan.setUserPhoto(result.getUserPhoto());

        intent.putExtra("goods_id", String.valueOf(result.getTreasuresId()));
        intent.putExtra("detailBean", bean_shuhuayuan);
        startActivity(intent);
    }

    /**
     * 进入专家页
     *
     * @param result 数据
     */
    private void gotoExpertPage(SearchResult result) {

        // The chat start is wrapped in LoginUtil.checkLogin. The expert id comes from getvId, and
        // the row title becomes the chat title.
        LoginUtil.checkLogin(this, () ->
                ChatOneUtils.getInstance().setChatOne(new Intent(this, ChatActivity.class), String.valueOf(result.getvId()), result.getTitle(), "3"));
    }

    /**
     * 进入人才主页
     *
     * @param result 数据
     */
    private void gotoTalentPage(SearchResult result) {
        // The talent id also comes from getvId and is sent as a string.
        Intent intent = new Intent(this, PersonaldetailsActivity.class);
        intent.putExtra("id", result.getvId() + "");
        startActivity(intent);
    }

    /**
     * 直播间详情页
     *
     * @param result 数据
     */
    private void gotoDirectBroadcastingRoom(SearchResult result) {
    }
}
