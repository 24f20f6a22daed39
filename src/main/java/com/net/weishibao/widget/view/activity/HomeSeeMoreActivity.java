/*
 * Shows a paged three-column grid of vote entries for one activity, whose id and title arrive as
 * intent extras. startRequestData requests the page in mPage from getHomeMore; pull-to-refresh
 * resets mPage to 1 and load-more increments it. doSuccess hands the body to setData, which
 * replaces the grid on page 1, appends on later pages and marks the end when the page equals the
 * reported total. doFailed and parse errors on later pages step mPage back, so the same page is
 * asked for again. Tapping an entry copies its fields into a Member_01215A and opens
 * VoteDetailActivityNew with it.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HomeSeeMoreAdapter;
import com.net.weishibao.widget.bean.ActivityVoteEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class HomeSeeMoreActivity extends BaseActivity {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.official_events_rv)
    RecyclerView officialEventsRv;
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    private HomeSeeMoreAdapter mAdapter;
    private String activityId;
    private String title;
    private int mPage = 1;
    private static final int GET_SEE_MORE_ACTIVITY = 1001;
    private int currentPosition = -1;



    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are read as strings; title is shown in initView and activityId is sent with
        // every page request.
        activityId = getIntent().getStringExtra("activityId");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_more;
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(HomeSeeMoreActivity.this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void initView() {
        tvTitle.setText(title);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        officialEventsRv.setLayoutManager(manager);
        officialEventsRv.addItemDecoration(new GridSpaceItemDecoration(10));
        mAdapter = new HomeSeeMoreAdapter(null);
        officialEventsRv.setAdapter(mAdapter);

        setListener();
        startRequestData(GET_SEE_MORE_ACTIVITY);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, and setData then clears the grid and
                // resets the no-more-data state.
                mPage = 1;
                startRequestData(GET_SEE_MORE_ACTIVITY);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is advanced before the request, so a failed load has to step it back (see
                // doFailed and setData).
                mPage++;
                startRequestData(GET_SEE_MORE_ACTIVITY);
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(HomeSeeMoreActivity.this, officialEventsRv);
        officialEventsRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to ActivityVoteEntity.ListBean and its fields are copied one by
                // one into Member_01215A; the id goes through String.valueOf.
                ActivityVoteEntity.ListBean listBean = (ActivityVoteEntity.ListBean) mAdapter.getItem(position);
                Member_01215A outerMember = new Member_01215A();
                outerMember.setModeltype(listBean.getModeltype());
                outerMember.setId(String.valueOf(listBean.getId()));
                outerMember.setDatatype(listBean.getDatatype());
                outerMember.setAddress(listBean.getCity());
                outerMember.setName(listBean.getSign_up_name());
                outerMember.setPhoto(listBean.getSign_up_picture());
                outerMember.setUser_id(listBean.getUser_id());
                outerMember.setCreate_user(listBean.getCreate_user());
                outerMember.setTitle(listBean.getActivity_title());
                outerMember.setVotes(listBean.getVotes());
                outerMember.setSupports(listBean.getSupports());
                Intent intent = new Intent(HomeSeeMoreActivity.this, VoteDetailActivityNew.class);
                // The detail screen receives the whole object under the key member01215A.
                intent.putExtra("member01215A", outerMember);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        // Each request goes out with GET_SEE_MORE_ACTIVITY as its code, plus activity_id and the
        // current mPage as startPage.
        Map<String, String> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("startPage", String.valueOf(mPage));
        getDataWithGet(GET_SEE_MORE_ACTIVITY, HttpUrlUtils.getHomeMore, map);
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        setData(result);
    }

    @Override
    protected void doFailed(int requestCode, int failedCode, String msg) {
        super.doFailed(requestCode, failedCode, msg);
        // Both indicators are closed as failed because either a refresh or a load-more may be in
        // progress.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // Steps a load-more page back, e.g. a failed page 3 leaves mPage at 2, so the next
        // load-more asks for page 3 again; page 1 stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtils.showShort(R.string.load_fail_str);
    }

    private void setData(String result) {
        try {
            ActivityVoteEntity bean = new Gson().fromJson(result, ActivityVoteEntity.class);
            // 设置分页
            if (mPage == 1) {
                //第一次加载数据
                smartRefreshLayout.resetNoMoreData();
                // The grid is emptied before the response is applied, so a first page with no
                // items leaves it blank.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }

            // 最后一页不再加载更多
            if (bean != null && bean.getTotlePage() == mPage) {
                // Reached when the reported total equals the page just loaded, e.g. totlePage 3
                // and mPage 3; further load-more stays off until a refresh resets it.
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                if (mPage == 1) {
                    mAdapter.setNewData(bean.getList());
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(bean.getList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // The calls without arguments close both indicators even when the response had no
            // items.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

             /*处理空布局*/
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                // A missing or empty list, on any page, installs an empty view labelled 暂无数据 in
                // the adapter.
                View emptyView = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                TextView tvEmptyLabel = emptyView.findViewById(R.id.tv_label);
                tvEmptyLabel.setText("暂无数据");
                mAdapter.setEmptyView(emptyView);
            }

        } catch (JsonSyntaxException e) {
            // Only malformed JSON is caught here. A failed load-more also steps mPage back, while
            // a failed refresh keeps it at 1.
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
                mPage--;
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }
}
