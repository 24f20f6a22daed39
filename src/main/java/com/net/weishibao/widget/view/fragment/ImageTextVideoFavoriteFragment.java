/*
 * Lists the current user's favorited image-text posts or videos in a two-column grid, paging
 * through the favorites endpoint with pull-to-refresh and load-more. The kind shown comes from the
 * target argument given to getInstance; initData reads it before the first load, and it is sent
 * with each request. setData turns each JSON element into a FavoriteImageTextItem or
 * FavoriteVideoItem and then into a shared ImageTextVideo for the adapter. A tap reads the
 * adapter's view type and, for videos, the channel id, to choose between the image-text detail
 * page and two video players. Pending requests are cancelled when the view is destroyed.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.ImageTextVideoFavoriteAdapter;
import com.net.weishibao.widget.bean.FavoriteImageTextItem;
import com.net.weishibao.widget.bean.FavoriteVideoItem;
import com.net.weishibao.widget.bean.ImageTextVideo;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.FavoriteGridDividerItemDecoration;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：所有收藏Fragment
 */

public class ImageTextVideoFavoriteFragment extends LazyBaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.favorite_rv)
    RecyclerView favoriteRv;

    private ImageTextVideoFavoriteAdapter mAdapter;

    private int mPage;  // 当前页 pageNum
    /**
     * Read from the arguments in initData; a missing key gives 0 through Bundle.getInt.
     */
    private int mTarget;  // int数据类型，0代表图文 1代表视频

    /**
     * Stores target in the arguments bundle so initData can read it back. Creating the fragment
     * any other way leaves getArguments without that bundle or key.
     */
    public static ImageTextVideoFavoriteFragment getInstance(int target) {
        ImageTextVideoFavoriteFragment fragment = new ImageTextVideoFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("target", target);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {

        // Sets two columns, with FavoriteGridDividerItemDecoration given a 10dp size converted to
        // pixels and a white color.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        int dp_10 = SizeUtils.dp2px(10);

        favoriteRv.addItemDecoration(new FavoriteGridDividerItemDecoration(dp_10, Color.parseColor("#FFFFFF")));
        favoriteRv.setLayoutManager(gridLayoutManager);

        mAdapter = new ImageTextVideoFavoriteAdapter(null);
        favoriteRv.setAdapter(mAdapter);

        setListener();
    }

    @Override
    protected void init() {
        // initData must run before lazyLoad, because the refresh that lazyLoad may start sends
        // mTarget to the server.
        initData();
        lazyLoad();   // 初次加载数据
    }

    @Override
    public void onDestroyView() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Returns unless the base-class flags show the view is prepared and visible and no
        // successful refresh has set hasLoadedOnce yet.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        smartRefreshLayout.autoRefresh();

    }

    private void setListener() {
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        //加载
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            getData(false);
        });

        RecyclerViewScrollListenerUtils.scrollListener(context,favoriteRv);

        favoriteRv.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                ImageTextVideo item = mAdapter.getItem(position);
                if (item == null){
                    return;
                }

                // The view type decides the page: 0 opens image-text details and 1 picks a player
                // by channel id. Other view types, and video channels other than 2 and 5, do
                // nothing.
                int itemType = mAdapter.getItemViewType(position);
                switch (itemType){
                    case 0:  // 跳转到图文详情页面
                        gotoImageTextDetailsPage(item);
                        break;
                    case 1:  // 跳转到微视频详情页面
                        switch (item.getChannelId()){
                            case 2: // 微教育
                                gotoWeiEducationDetailsPage(item);
                                break;
                            case 5: // 微影院
                                gotoWeiCinemaDetailsPage(item);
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
    }

    private void initData() {
        // getArguments is non-null only if the fragment was created through getInstance or was
        // given a bundle some other way. A bundle lacking the key yields 0, the image-text kind.
        mTarget = getArguments().getInt("target");
    }

    private void getData(boolean isRefresh) {

        if (isRefresh) {
            // A refresh restarts at page 1, while load-more reuses the page left by the last reply
            // that held items.
            mPage = 1;
        }

        // The request carries the user id, the page number and mTarget as p4. setData parses the
        // reply with the class chosen by the same value.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "collection_list")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", mTarget)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String s = response.body();

                        setData(s, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request leaves mPage unchanged, so the next attempt asks for
                        // the same page.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }

                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    private void setData(String s, boolean isRefresh) {

        try {
            // The reply is read as a JSON array whose last element is never turned into an item.
            // Any failure while parsing jumps to the catch block.
            JSONArray array = JSON.parseArray(s);
            int receiveSize = array.size();
            int lastIndex = receiveSize - 1;

            // When only the trailing element arrived, a refresh clears the grid and shows the
            // empty view, and load-more reports that nothing more can be loaded.
            if (receiveSize == 1) {  // 没有数据
                if (isRefresh) {
                    mAdapter.setEmptyView(R.layout.empty_favorite_view, favoriteRv);
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();

                    smartRefreshLayout.finishRefresh(true);
                    hasLoadedOnce = true;
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }

            } else {
                List<ImageTextVideo> list = new ArrayList<>();

                for (int i = 0; i < receiveSize; i++) {

                    // Skips the trailing element; for example, a 3-element reply gives two items,
                    // from indexes 0 and 1.
                    if (i == lastIndex) {
                        continue;
                    }

                    JSONObject jsonObject = array.getJSONObject(i);
                    ImageTextVideo item;
                    // mTarget picks the record class. For a value other than 0 or 1 nothing is
                    // added, so the adapter gets an empty list but the page still advances.
                    switch (mTarget){
                        case 0: // 图文
                            FavoriteImageTextItem favoriteImageTextItem =
                                    JSON.toJavaObject(jsonObject, FavoriteImageTextItem.class);
                            // The leading 0 tags the entry as image-text. Title, author, cover,
                            // music and counters are copied for the detail page.
                            item = new ImageTextVideo(0
                                    , favoriteImageTextItem.getId()
                                    , favoriteImageTextItem.getUserId()
                                    , favoriteImageTextItem.getArticleTitle()
                                    , favoriteImageTextItem.getNickname()
                                    , favoriteImageTextItem.getUserHeadPortrait()
                                    , favoriteImageTextItem.getCover()
                                    , favoriteImageTextItem.getMusicName()
                                    , favoriteImageTextItem.getBackgroundMusic()
                                    , favoriteImageTextItem.getLikeNumber()
                                    , favoriteImageTextItem.getCommentNumber()
                                    , favoriteImageTextItem.getShareNumber()
                                    , favoriteImageTextItem.getTrafficNumber()
                                    , favoriteImageTextItem.getPublishTime());
                            list.add(item);
                            break;
                        case 1:  // 视频
                            FavoriteVideoItem favoriteVideoItem =
                                    JSON.toJavaObject(jsonObject, FavoriteVideoItem.class);
                            // The leading 1 tags the entry as a video. The channel id, URL and
                            // first-level id are kept because the click handler and players use
                            // them.
                            item = new ImageTextVideo(1
                                    , favoriteVideoItem.getId()
                                    , favoriteVideoItem.getChannelId()
                                    , favoriteVideoItem.getVideoUrl()
                                    , favoriteVideoItem.getVideoCover()
                                    , favoriteVideoItem.getVideoTitle()
                                    , favoriteVideoItem.getFirstLevelId()
                                    , favoriteVideoItem.getLikeNumber()
                                    , favoriteVideoItem.getCommentNumber()
                                    , favoriteVideoItem.getTrafficNumber()
                                    , favoriteVideoItem.getReleaseTime());
                            list.add(item);
                            break;
                        default:
                            break;
                    }


                }

                if (isRefresh) {
                    // A refresh replaces all data and resets any no-more-data state that an
                    // earlier empty load-more set.
                    mAdapter.setNewData(list);
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    mAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore(true);
                }

                // Advances only after items arrived; for example, from 1 to 2 after the first
                // refresh.
                mPage++;
            }

        } catch (Exception e) {
            // A JSON or conversion failure is handled like a network error: the pending refresh or
            // load-more ends as failed and a toast is shown.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }

    }

    /**
     * 跳转到图文详情
     * @param item 图文详情页所需对应实体类集合
     */
    private void gotoImageTextDetailsPage(ImageTextVideo item) {

        // Copies the favorite's fields into a User_01198, converting the id and counters to
        // strings, and hands it to ViewDynamic01218.startActivity with 0 as its third argument.
        User_01198 userBean=new User_01198();
        userBean.setArticle_id(String.valueOf(item.getId()));
        userBean.setUser_id(item.getUserId());
        userBean.setLike_num(String.valueOf(item.getLikeNumber()));
        userBean.setComment_number(String.valueOf(item.getCommentNumber()));
        userBean.setTraffic_number(String.valueOf(item.getTrafficNumber()));
        userBean.setUser_photo(item.getUserHeadPortrait());
        userBean.setNickname(item.getNickname());
        userBean.setArticle_title(item.getArticleTitle());
        userBean.setShareNum(String.valueOf(item.getShareNumber()));
        userBean.setMusic(item.getMusicName());
        userBean.setPrice(item.getPrice());

        userBean.setBackgroundMusic(item.getBackgroundMusic());

        ViewDynamic01218.startActivity(context, userBean,0);
    }

    /**
     * 跳转到微叫育详情页
     * @param item 微教育对应实体类
     */
    private void gotoWeiEducationDetailsPage(ImageTextVideo item) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_weijiaoyu_bofangye.class);
        // Both players get the video id as a string and the video URL under the same extra keys.
        intent.putExtra("video_id", String.valueOf(item.getvId()));
        intent.putExtra("video_url", item.getVideoUrl());
        context.startActivity(intent);
    }

    /**
     * 跳转到微影院播放页
     * @param item 微影院对应实体类
     */
    private void gotoWeiCinemaDetailsPage(ImageTextVideo item) {
        Intent intent = new Intent();
        intent.setClass(context, VodPlayerActivity.class);
        intent.putExtra("video_id", String.valueOf(item.getvId()));
        intent.putExtra("video_url", item.getVideoUrl());
        // The cinema player also receives an empty isSeekTo extra, plus the first-level id as a
        // string under type.
        intent.putExtra("isSeekTo", "");
        intent.putExtra("type", String.valueOf(item.getvFirstLevelId()));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite;
    }


}
