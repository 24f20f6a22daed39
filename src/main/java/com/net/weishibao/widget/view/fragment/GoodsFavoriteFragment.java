/*
 * Shows the current user's favorited goods in a vertical list that pages through a server endpoint
 * with pull-to-refresh and load-more. The first visible load starts an automatic refresh, whose
 * listener calls getData with isRefresh true; load-more calls it with false. getData sends the
 * page held in mPage, and setData parses the JSON array reply, replaces or appends the adapter
 * data, ends the matching refresh-layout state and advances the page. Tapping a row opens the
 * goods detail screen for that item. Requests are tagged with the fragment so they can be
 * cancelled when its view is destroyed.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.GoodsFavoriteAdapter;
import com.net.weishibao.widget.bean.FavoriteGoodsItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：电商收藏Fragment
 */

public class GoodsFavoriteFragment extends LazyBaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.favorite_rv)
    RecyclerView favoriteRv;

    private GoodsFavoriteAdapter mAdapter;

    /**
     * Next page to request. A refresh resets it to 1, and it is incremented only after a reply
     * that held items.
     */
    private int mPage;

    public static GoodsFavoriteFragment getInstance() {
        GoodsFavoriteFragment fragment = new GoodsFavoriteFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager mManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // 设置layout manager
        favoriteRv.setLayoutManager(mManager);

        // 添加分割线
        favoriteRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_F3F4F4)
                .build());

        //设置adapter
        mAdapter = new GoodsFavoriteAdapter(R.layout.goods_favorite_item,null);
        favoriteRv.setAdapter(mAdapter);

        setListener();
    }

    @Override
    protected void init() {
        lazyLoad();   // 初次加载数据
    }

    @Override
    public void onDestroyView() {
        // Cancels every OkGo request tagged with this fragment, so no late reply calls setData or
        // finishes the refresh layout after the view is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the base-class flags show the view is prepared and visible and no
        // successful refresh has set hasLoadedOnce yet.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        // autoRefresh fires the refresh listener set in setListener, which requests page 1.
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

                // The item is read from mAdapter rather than the adapter argument. A null result
                // ends the click without navigating.
                FavoriteGoodsItem item = mAdapter.getItem(position);
                if (item == null){
                    return;
                }

                // 跳转到商品详情
                gotoGoodsDetailsPage(item);
            }
        });
    }

    private void getData(boolean isRefresh) {

        if (isRefresh) {
            // A refresh always restarts from page 1, while load-more keeps the page left by the
            // last successful reply.
            mPage = 1;
        }

        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "collection_list")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", 2)  // 参数p4 int类型，2为商品
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String s = response.body();

                        setData(s, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the page is not advanced, so the next attempt
                        // requests the same page again.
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
            // The reply must be a JSON array whose last element is not an item. A parse failure or
            // any other exception goes to the catch block.
            JSONArray array = JSON.parseArray(s);
            int receiveSize = array.size();
            int lastIndex = receiveSize - 1;

            // Only the trailing element arrived, so there are no items. A refresh empties the list
            // and shows the empty view, while load-more marks the list as fully loaded.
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
                List<FavoriteGoodsItem> list = new ArrayList<>();

                for (int i = 0; i < receiveSize; i++) {

                    // Skips the trailing element; for example, a reply of 4 elements yields items
                    // from indexes 0 to 2.
                    if (i == lastIndex) {
                        continue;
                    }

                    JSONObject jsonObject = array.getJSONObject(i);

                    FavoriteGoodsItem item = JSON.toJavaObject(jsonObject, FavoriteGoodsItem.class);

                    list.add(item);
                }

                if (isRefresh) {
                    // A refresh replaces the data and clears any earlier no-more-data state so
                    // that load-more works again.
                    mAdapter.setNewData(list);
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    mAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore(true);
                }

                // After a refresh of page 1, this makes the next load-more ask for page 2.
                mPage++;
            }

        } catch (Exception e) {
            // Any parse or conversion failure ends the pending refresh or load-more as failed and
            // shows the same toast as a network error.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }

    }

    /**
     * 跳转到商品详情
     *
     */
    private void gotoGoodsDetailsPage(FavoriteGoodsItem item) {
        // Passes the goods id as a string, together with a Bean_shuhuayuan holding the item's
        // nickname, user id and user photo under the extra detailBean.
        Intent intent = new Intent();
        intent.setClass(context, GoodsDetailActivity.class);
        Bean_shuhuayuan bean = new Bean_shuhuayuan();
        bean.setNickname(item.getNickname());
        bean.setUserId(item.getUser_id());
        bean.setUserPhoto(item.getUser_photo());

        intent.putExtra("goods_id", String.valueOf(item.getGoodsId()));
        intent.putExtra("detailBean", bean);//需要把人物对象传过去
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite;
    }


}
