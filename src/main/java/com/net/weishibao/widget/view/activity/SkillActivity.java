/*
 * Shows a paged list of published skills under an optional ad carousel, with taps leading to a
 * profile, an order page or a chat. initView builds the list and the banner header, wires the
 * listeners through setListener, then sends the first request. startRequestData sends the current
 * page, and doSuccess or doFailed (through onLoadFailed) update the list, the refresh footer and
 * the loading layout. mPage and mIsLoadMore are shared by these steps: refresh and retry reset
 * them to page 1, load-more advances the page, and a failed load-more rolls it back. onStart and
 * onStop toggle banner auto-play, and onDestroy cancels OkGo requests tagged with this activity.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_lunbotu;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.JiNengXiaDanActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SearchFriendResultAdapter;
import com.net.weishibao.widget.bean.SkillBean;
import com.net.weishibao.widget.callback.OnPermissionCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.BannerGlideImageLoader;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 技能（首页频道菜单 17）：顶部广告轮播，下面是大家发布的技能，可下单、私聊、看主页，右上角搜索技能。
 */
public class SkillActivity extends BaseActivity {

    /**
     * The only request type used here; startRequestData ignores its argument and sends this type
     * on every call.
     */
    private static final int GET_SKILL_LIST = 100;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadingLayout loadingLayout;
    private SearchFriendResultAdapter mAdapter;
    private View mHeaderView;
    private Banner mBanner;
    /**
     * Holds the ads the banner currently shows, so a banner click position indexes straight into
     * it. Only setBanner replaces it, and only on page-1 responses.
     */
    private final List<Bean_lunbotu> mAdvertisements = new ArrayList<>();

    /**
     * A 1-based page number sent with each request. In doSuccess, page 1 replaces the list and any
     * later page is appended to it.
     */
    private int mPage = 1;
    /**
     * 上拉加载更多时为 true：失败只结束底部加载，不盖住整个列表
     */
    private boolean mIsLoadMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_skill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.skill_title);
        findViewById(R.id.go_back_fl).setOnClickListener(v -> finish());
        findViewById(R.id.search_iv).setOnClickListener(v ->
                SearchFriendResultActivity.start(this, SearchFriendResultActivity.SKILL, ""));
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchFriendResultAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // The header gets its layout params from the RecyclerView but is not attached to it.
        // setBanner adds it as an adapter header only when there are ads.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.banner_layout, recyclerView, false);
        FrameLayout bannerFl = mHeaderView.findViewById(R.id.banner_fl);
        ViewGroup.LayoutParams layoutParams = bannerFl.getLayoutParams();
        // Banner width is the screen width minus 20dp and its height is half that: on a 1080px
        // screen at 3x density, 1080 - 60 = 1020 wide and 510 high.
        layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20);
        layoutParams.height = layoutParams.width / 2;
        bannerFl.setLayoutParams(layoutParams);
        mBanner = mHeaderView.findViewById(R.id.banner);
        mBanner.setImageLoader(new BannerGlideImageLoader());
        mBanner.setOnBannerListener(position -> {
            // Ignores click positions that fall outside the current ad list.
            if (position < 0 || position >= mAdvertisements.size()) {
                return;
            }
            Bean_lunbotu ad = mAdvertisements.get(position);
            // An ad's url is preferred over its ad_link. If both are empty, the click opens
            // nothing.
            String url = !TextUtils.isEmpty(ad.getUrl()) ? ad.getUrl() : ad.getAd_link();
            if (!TextUtils.isEmpty(url)) {
                WebActivity.start(this, url);
            }
        });

        setListener();
        // The loading state covers the screen until the first response; doSuccess or onLoadFailed
        // then replaces it.
        loadingLayout.showLoading();
        startRequestData(GET_SKILL_LIST);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads from page 1. Clearing mIsLoadMore makes a failure take the
            // refresh path in onLoadFailed.
            mPage = 1;
            mIsLoadMore = false;
            startRequestData(GET_SKILL_LIST);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request is sent. If the load fails, onLoadFailed
            // steps it back, so the next load-more asks for the same page again.
            mPage++;
            mIsLoadMore = true;
            startRequestData(GET_SKILL_LIST);
        });
        // Retry from the error view starts over at page 1 with the full loading state.
        loadingLayout.setOnRetryClickListener(v -> {
            mPage = 1;
            mIsLoadMore = false;
            loadingLayout.showLoading();
            startRequestData(GET_SKILL_LIST);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getMember returns null when the adapter has no item at that position, and then
            // nothing opens.
            Member_01215A member = getMember(position);
            if (member != null) {
                Intent intent = new Intent(this, PersonaldetailsActivity.class);
                intent.putExtra("id", member.getUser_id());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Member_01215A member = getMember(position);
            if (member == null) {
                return;
            }
            if (view.getId() == R.id.tv_buy) {
                // 下单：技能 id 和价格交给下单页
                LoginUtil.checkLogin(this, () -> {
                    Intent intent = new Intent(this, JiNengXiaDanActivity.class);
                    intent.putExtra("user_photo", member.getUser_photo());
                    intent.putExtra("nickname", member.getNickname());
                    intent.putExtra("price", member.getPrice());
                    intent.putExtra("unit", member.getUnit());
                    intent.putExtra("id", member.getSkill_id());
                    intent.putExtra("userId", member.getUser_id());
                    startActivity(intent);
                });
            } else if (view.getId() == R.id.tv_chat) {
                // A chat goes through the login check and then the permission check. Any exception
                // from starting it is printed and swallowed, so the list screen stays open.
                LoginUtil.checkLogin(this, () -> CheckPermissionHelper.checkPermission(this, new OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            ChatOneUtils.getInstance().setChatOne(new Intent(SkillActivity.this, ChatActivity.class),
                                    member.getUser_id(), member.getNickname(), "4");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        });
    }

    private Member_01215A getMember(int position) {
        MultipleItem item = mAdapter.getItem(position);
        // The cast relies on every item's object being a Member_01215A, which is how doSuccess
        // builds the items.
        return item == null ? null : (Member_01215A) item.getObject();
    }

    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        Map<String, String> params = new ArrayMap<>();
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("page", String.valueOf(mPage));
        // An empty content value is sent with every request from this screen.
        params.put("content", "");
        getDataWithGet(GET_SKILL_LIST, HttpUrlUtils.getSkillList, params);
    }

    @Override
    protected void doSuccess(int requestType, String response) {
        super.doSuccess(requestType, response);
        SkillBean skillBean;
        try {
            // Malformed JSON is caught and handled like a null result, so both cases go to
            // onLoadFailed.
            skillBean = new Gson().fromJson(response, SkillBean.class);
        } catch (JsonSyntaxException e) {
            skillBean = null;
        }
        if (skillBean == null) {
            onLoadFailed();
            return;
        }
        // The carousel is replaced only on page 1, so load-more responses leave the banner as it
        // is.
        if (mPage == 1) {
            setBanner(skillBean.getAdvertisement());
        }
        List<MultipleItem> items = new ArrayList<>();
        for (Member_01215A member : skillBean.getList()) {
            items.add(new MultipleItem(member, MultipleItem.ITEM_2));
        }
        if (mPage == 1) {
            // A page-1 result replaces the old rows. resetNoMoreData turns load-more back on after
            // an earlier end of data.
            mAdapter.setNewData(items);
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.resetNoMoreData();
        } else {
            mAdapter.addData(items);
            smartRefreshLayout.finishLoadMore(true);
        }
        // Further loading stops when a page comes back empty or the last page is reached: with
        // totlePage 3, the response for page 3 ends it, and so does an empty page 2.
        if (items.isEmpty() || mPage >= skillBean.getTotlePage()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view shows only when there are no rows and no ads. Ads alone still count as
        // content, shown as the header.
        if (mAdapter.getData().isEmpty() && mAdvertisements.isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
    }

    private void setBanner(List<Bean_lunbotu> advertisements) {
        mAdvertisements.clear();
        mAdvertisements.addAll(advertisements);
        // The header is removed on every call and re-added only when there are ads, so it is never
        // added twice.
        mAdapter.removeAllHeaderView();
        if (mAdvertisements.isEmpty()) {
            mBanner.stopAutoPlay();
            return;
        }
        List<String> images = new ArrayList<>();
        for (Bean_lunbotu ad : mAdvertisements) {
            images.add(!TextUtils.isEmpty(ad.getPhoto()) ? ad.getPhoto() : ad.getAd_pic());
        }
        mAdapter.addHeaderView(mHeaderView);
        mBanner.setImages(images);
        // Each slide stays for 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.start();
    }

    @Override
    protected void doFailed(int type, int requestType, String error) {
        super.doFailed(type, requestType, error);
        onLoadFailed();
    }

    private void onLoadFailed() {
        // A failed load-more rolls back the page, ends the footer as failed and shows a toast,
        // keeping the rows already loaded.
        if (mIsLoadMore) {
            mPage--;
            smartRefreshLayout.finishLoadMore(false);
            ToastUtils.showShort(R.string.load_fail_str);
        } else {
            smartRefreshLayout.finishRefresh(false);
            // A failed refresh shows the full error view only when there is nothing on screen;
            // otherwise a toast appears and the old rows stay.
            if (mAdapter.getData().isEmpty()) {
                loadingLayout.showError();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play resumes only when ads are loaded, while onStop stops it in every case.
        if (!mAdvertisements.isEmpty()) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Requests tagged with this activity are cancelled before super.onDestroy runs.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
