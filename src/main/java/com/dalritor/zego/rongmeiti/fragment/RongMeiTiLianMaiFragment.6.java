package com.dalritor.zego.rongmeiti.fragment;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalritor.zego.pop.CommonPopupWindow;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolver.resources.R;
import com.net.weishibao.widget.adapter.LiveGiftSortAdapter;
import com.net.weishibao.widget.bean.GiftSortBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.zyyoona7.popup.EasyPopup;
import java.util.Map;

/**
 * Fragment that shows a gift-ranking popup for fromUserID, paged through SmartRefreshLayout.
 */
public class RongMeiTiLianMaiFragment extends BaseFragment implements CommonPopupWindow.ViewInterface {
    private View view;

    private EasyPopup mGiftSortPop;
    private RecyclerView giftSortRecyclerView;
    private String fromUserID;
    private LiveGiftSortAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private int giftSortPage = 1;
    private ImageView oneHead, twoHead, threeHead;
    private TextView oneName, twoName, threeName;
    private TextView oneAttention, twoAttention, threeAttention;
    private TextView oneVB, twoVB, threeVB;

    /**
     * Builds the gift-ranking popup: a list with a top-three header, pull-to-refresh, paging and
     * follow buttons. The click handlers read mAdapter and the header views, so all of these must
     * be assigned before any tap can arrive.
     */
    private void initGiftSort() {
        // The popup height is 80% of the screen height; for example, a 2000 px screen gives 1600
        // px.
        mGiftSortPop = EasyPopup.create()
                .setContentView(mContext, R.layout.dialog_live_gift_sort, WindowManager.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() - ScreenUtils.getScreenHeight() * 0.2))
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        smartRefreshLayout = mGiftSortPop.findViewById(R.id.smart_refresh_layout);
        giftSortRecyclerView = mGiftSortPop.findViewById(R.id.gift_sort_recyclerView);
        ImageView view = mGiftSortPop.findViewById(com.baidu.bdvideo.R.id.iv_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        giftSortRecyclerView.setLayoutManager(linearLayoutManager);
        giftSortRecyclerView.addItemDecoration(new GridSpaceItemDecoration(1));
        mAdapter = new LiveGiftSortAdapter(null);
        View headView = getLayoutInflater().inflate(R.layout.headview_gift_sort, null);
        mAdapter.addHeaderView(headView);
        giftSortRecyclerView.setHasFixedSize(true);
        giftSortRecyclerView.setAdapter(mAdapter);
        // The back icon only closes the popup; it does not clear the loaded data or the page
        // counter.
        view.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view) {
                                        mGiftSortPop.dismiss();
                                    }
                                }
        );
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success handler clear the list and redraw the
                // top-three header.
                giftSortPage = 1;
                getGiftSortData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request is sent. The success handler
                // appends because the page is then above 1.
                giftSortPage++;
                getGiftSortData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the profile of the tapped row, passing its user_id as the "id" extra.
                startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(position).getUser_id()));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's follow label are handled; other child views are ignored.
                if (view.getId() == R.id.tv_attention) {
                    attenTion((TextView) view, mAdapter.getItem(position).getUser_id());
                }
            }
        });
        oneHead = headView.findViewById(R.id.iv_num_one);
        twoHead = headView.findViewById(R.id.iv_num_two);
        threeHead = headView.findViewById(R.id.iv_num_three);
        oneName = headView.findViewById(R.id.tv_num_noe_name);
        twoName = headView.findViewById(R.id.tv_num_two_name);
        threeName = headView.findViewById(R.id.tv_num_three_name);
        oneAttention = headView.findViewById(R.id.tv_attention_num_one);
        twoAttention = headView.findViewById(R.id.tv_attention_num_two);
        threeAttention = headView.findViewById(R.id.tv_attention_num_three);
        oneVB = headView.findViewById(R.id.tv_vb_num_one);
        twoVB = headView.findViewById(R.id.tv_vb_num_two);
        threeVB = headView.findViewById(R.id.tv_vb_num_three);
        // Header ranks one to three map to adapter rows 0 to 2. The size check keeps a tap on an
        // empty slot from reading a row that does not exist.
        oneHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getData().size() >= 1) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(0).getUser_id()));
                }
            }
        });
        twoHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getData().size() >= 2) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(1).getUser_id()));
                }
            }
        });
        threeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getData().size() >= 3) {
                    startActivity(new Intent(mContext, PersonaldetailsActivity.class).putExtra("id", mAdapter.getItem(2).getUser_id()));
                }
            }
        });
        /**
         * 前三名关注
         */
        oneAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attenTion(oneAttention, mAdapter.getItem(0).getUser_id());
            }
        });
        twoAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attenTion(twoAttention, mAdapter.getItem(1).getUser_id());
            }
        });
        threeAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attenTion(threeAttention, mAdapter.getItem(2).getUser_id());
            }
        });
        // Loads the first page as soon as the popup is built, so it has data when shown.
        getGiftSortData();
    }

    /**
     * 获取赠送礼物排行榜数据
     */
    private void getGiftSortData() {
        // Requests one page of the ranking for fromUserID. startPage counts from 1.
        Map<String, String> params = new ArrayMap<>();
        params.put("type", "microCurrency");
        params.put("startPage", String.valueOf(giftSortPage));
        params.put("user_id", fromUserID);
        // Reads the logged-in account, so getLoginBean() must be non-null whenever a page is
        // requested.
        params.put("current_user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("rankingType", "3");
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getRankingList, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String response) {
                try {
                    // The body is parsed twice: fastjson pulls the "data" field out as a string,
                    // then Gson maps that string to GiftSortBean. Any parse failure or null along
                    // the way ends in the catch below.
                    String data = JSON.parseObject(response).getString("data");
                    GiftSortBean giftSortBean = new Gson().fromJson(data, GiftSortBean.class);
                    // Page 1 replaces the list rather than appending to it. Clearing the rows and
                    // resetting the no-more-data flag lets a pull-down after the last page enable
                    // load-more again.
                    if (giftSortPage == 1) {
                        //下拉时候，清空之前数据
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        //清掉之前加载更多的记录
                        smartRefreshLayout.resetNoMoreData();
                    }

                    //停止掉加载更多
                    if (giftSortBean.getTotlePage() == giftSortPage) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (giftSortBean != null && giftSortBean.getList().size() > 0) {
                        if (giftSortPage == 1) {
                            mAdapter.setNewData(giftSortBean.getList());
                            smartRefreshLayout.finishRefresh(true);
                            // The header fills only as many of the three top slots as there are
                            // rows. Slots beyond the row count are not touched in this branch.
                            if (giftSortBean.getList().size() >= 3) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(1).getUser_photo(), 0, 0, twoHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(2).getUser_photo(), 0, 0, threeHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                twoName.setText(giftSortBean.getList().get(1).getNickname());
                                threeName.setText(giftSortBean.getList().get(2).getNickname());
                                // The summed amount is shown with the 豆 suffix.
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                twoVB.setText(giftSortBean.getList().get(1).getPrice_sum() + "豆");
                                threeVB.setText(giftSortBean.getList().get(2).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                twoAttention.setVisibility(View.VISIBLE);
                                threeAttention.setVisibility(View.VISIBLE);
                                // An is_attention of "1" shows 已关注 and makes the label
                                // unclickable, so taps no longer reach attenTion for that rank.
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(1).getIs_attention())) {
                                    twoAttention.setText("已关注");
                                    twoAttention.setClickable(false);
                                } else {
                                    twoAttention.setText("+关注");
                                    twoAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(2).getIs_attention())) {
                                    threeAttention.setText("已关注");
                                    threeAttention.setClickable(false);
                                } else {
                                    threeAttention.setText("+关注");
                                    threeAttention.setClickable(true);
                                }
                            } else if (giftSortBean.getList().size() >= 2) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(1).getUser_photo(), 0, 0, twoHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                twoName.setText(giftSortBean.getList().get(1).getNickname());
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                twoVB.setText(giftSortBean.getList().get(1).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                twoAttention.setVisibility(View.VISIBLE);
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                                if ("1".equals(giftSortBean.getList().get(1).getIs_attention())) {
                                    twoAttention.setText("已关注");
                                    twoAttention.setClickable(false);
                                } else {
                                    twoAttention.setText("+关注");
                                    twoAttention.setClickable(true);
                                }
                            } else if (giftSortBean.getList().size() >= 1) {
                                GlideUtils.loadImageCircle(mContext, giftSortBean.getList().get(0).getUser_photo(), 0, 0, oneHead);
                                oneName.setText(giftSortBean.getList().get(0).getNickname());
                                oneVB.setText(giftSortBean.getList().get(0).getPrice_sum() + "豆");
                                oneAttention.setVisibility(View.VISIBLE);
                                if ("1".equals(giftSortBean.getList().get(0).getIs_attention())) {
                                    oneAttention.setText("已关注");
                                    oneAttention.setClickable(false);
                                } else {
                                    oneAttention.setText("+关注");
                                    oneAttention.setClickable(true);
                                }
                            } else {
                                oneAttention.setVisibility(View.INVISIBLE);
                                twoAttention.setVisibility(View.INVISIBLE);
                                threeAttention.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // Later pages are appended below the rows already loaded.
                            mAdapter.addData(giftSortBean.getList());
                            smartRefreshLayout.finishLoadMore(true);
                        }
                    }
                    // Both indicators are finished whatever the outcome, so the spinner stops even
                    // when no rows came back.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (giftSortPage == 1 && giftSortBean.getList() == null || giftSortBean.getList().size() == 0) {
                        View emptyView = LinearLayout.inflate(mContext, R.layout.empty_official_events_view, null);
                        TextView tv_label = emptyView.findViewById(R.id.tv_label);
                        tv_label.setText("暂无数据");
                        mAdapter.setEmptyView(emptyView);
                    }
                } catch (Exception e) {
                    // On any exception, the failure is reported to whichever gesture matches the
                    // current page: refresh for page 1, load-more otherwise.
                    if (giftSortPage == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showShort(R.string.load_fail_str);
                }
            }

            @Override
            public void error(String error) {
            }
        });
    }


}
