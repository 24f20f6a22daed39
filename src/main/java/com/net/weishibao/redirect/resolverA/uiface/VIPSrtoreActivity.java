/*
 * Shows a paged two-column grid of goods fetched from the server, with pull-to-refresh, load-more,
 * and a detail screen for a tapped item. initView builds the grid and listeners and ends by
 * starting an automatic refresh, which calls getData(true). getData posts the page request and
 * hands the reply to setData, which parses it, removes the signed-in user's own goods and fills or
 * extends the adapter. mPage is state shared by these methods: it moves before each request and
 * moves back when a load-more fails.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bdvideo.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateVipOrPartnerEvent;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.GoodsEntity;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.widget.adapter.GoodsAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.NoBannerGridDividerItemDecoration;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VIPSrtoreActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.treasures_rv)
    RecyclerView treasuresRv;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Gap between grid cells: 10dp converted to pixels once when the activity is created, then
     * passed to the divider decoration.
     */
    private int mWh = SizeUtils.dp2px(10);
    /**
     * Number of the last requested page; it starts at 1 and changes only in getData and in the
     * load-more failure paths.
     */
    private int mPage = 1;
    private GoodsAdapter mAdapter;
    private RecyclerView.ItemDecoration mItemDecoration;

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_vipsrtore;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // This registration is paired with the unregister in onDestroy, so the subscriber below
        // receives events only between the two.
        EventBus.getDefault().register(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mItemDecoration = new NoBannerGridDividerItemDecoration(mWh, Color.parseColor("#FFFFFF"));
        treasuresRv.addItemDecoration(mItemDecoration);
        treasuresRv.setLayoutManager(gridLayoutManager);
        // The adapter starts with no list; rows arrive through setData.
        mAdapter = new GoodsAdapter(com.net.weishibao.redirect.resolverD.interface4.R.layout.treasures_item, null);
        treasuresRv.setAdapter(mAdapter);
        setListener();
    }

    private void setListener() {
        // Pull-down reloads from the first page, and pull-up asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });

        RecyclerViewScrollListenerUtils.scrollListener(this, treasuresRv);

        treasuresRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsEntity.ReListBean reListBean = mAdapter.getItem(position);

                // A null item ends the click without opening anything.
                if (reListBean == null) return;
                Intent intent = new Intent();
                intent.setClass(VIPSrtoreActivity.this, GoodsDetailActivity.class);
                // The seller's id, photo and nickname travel to the detail screen in one object
                // under detailBean, and the goods id is sent as a string.
                Bean_shuhuayuan shuhuayuan = new Bean_shuhuayuan();
                shuhuayuan.setUserId(reListBean.getUser_id());
                shuhuayuan.setUserPhoto(reListBean.getUser_photo());
                shuhuayuan.setNickname(reListBean.getNickname());
                intent.putExtra("goods_id", String.valueOf(reListBean.getId()));
                intent.putExtra("is_member", "2");
                intent.putExtra("isGoodsNumDisable", true);
                intent.putExtra("detailBean", shuhuayuan);
                startActivity(intent);

            }
        });

        // Runs the refresh listener set above, so the first page loads as soon as the screen is
        // built.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Closes this screen when an update with action UPDATE_PARTNER_GOODS is posted; other actions
     * are ignored.
     */
    @Subscribe
    public void onEventMainThread(UpdateVipOrPartnerEvent event) {
        if ("UPDATE_PARTNER_GOODS".equals(event.getAction())) {
            finish();
        }
    }

    /**
     * Moves mPage before the request: a refresh sets it to 1, and a load-more adds 1, so 3 becomes
     * 4.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        } else
            mPage++;
        Map<String, String> map = new HashMap<>();
        map.put("pro_type", "1");
        map.put("page", String.valueOf(mPage));

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getGoods, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                setData(response, isRefresh);
            }

            @Override
            public void error(String result) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    // Undoes the increment so the next pull-up asks for the same page again; for
                    // example, 4 falls back to 3.
                    mPage--;
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
            }
        });

    }

    private void setData(String response, boolean isRefresh) {
        try {
            GoodsEntity entity = new Gson().fromJson(response, GoodsEntity.class);
            // Page 1 means a refresh, so the old rows and the no-more-data flag are cleared before
            // new rows come in.
            if (mPage == 1) {
                smartRefreshLayout.resetNoMoreData();
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            // When the page just fetched is the last one, such as page 3 of 3, pulling up no
            // longer loads more.
            if (entity.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty page still finishes as a successful load, and the adapter keeps its current
            // rows.
            if (null == entity || entity.getReList().size() <= 0) {
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                return;
            }
            // Drop the logged-in user's own goods from the list
            for (int i = 0; i < entity.getReList().size(); i++) {
                // After a removal, i-- keeps the index on the item that shifted into slot i. With
                // [own, own, other], both own items are removed and other stays at index 0.
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(entity.getReList().get(i).getUser_id())) {
                    entity.getReList().remove(i);
                    i--;
                }
            }
            // A refresh replaces the whole list, and a load-more appends to it.
            if (isRefresh) {
                mAdapter.setNewData(entity.getReList());
                smartRefreshLayout.finishRefresh(true);
            } else {
                mAdapter.addData(entity.getReList());
                smartRefreshLayout.finishLoadMore(true);
            }
        } catch (Exception e) {
            // Any failure while parsing or filtering is handled like a network error, including
            // rolling back mPage on a load-more.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage--;
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
        }

    }

    /**
     * The binding class wires both views to this method, and the view id picks the action: the
     * add-goods screen or the protocol page.
     */
    @OnClick({com.net.weishibao.redirect.resolverD.interface4.R.id.ll_add_goods,
            com.net.weishibao.redirect.resolverD.interface4.R.id.ll_protocol})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.ll_add_goods) {
            startActivity(new Intent(this, Activity_shuhuayuan_commodity_sent_01225.class));
        } else if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.ll_protocol) {
            Activity_SingleWebview_01205.startWeishibao_Xieyi(this);
        }


    }
}
