/*
 * Shows a paged list of sign-ups from the server, with pull to refresh, load more and a retry
 * button. mPage and mIsLoadMore are shared state. Each trigger sets them and then calls
 * startRequestData. doSuccess and onLoadFailed read them to decide whether to replace or append
 * rows and how to finish the refresh layout. A failed load-more steps mPage back, so the next
 * attempt asks for the same page again. Tapping a row that has a user id opens
 * PersonaldetailsActivity for that user.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Map;

/**
 * 活动分类名单：某个活动（"activity_id"）里报了某个分类（"activity_option"）的人，点一项进入他的主页。
 */
public class MyActivityClassListActivity extends BaseActivity {

    /**
     * The only request type used here; doSuccess and doFailed treat any response as this list.
     */
    private static final int GET_SIGN_UP_LIST = 100;

    private SmartRefreshLayout smartRefreshLayout;
    private LoadingLayout loadingLayout;
    private BaseQuickAdapter<ActivityEntivity.ListBean, BaseViewHolder> mAdapter;

    private String mActivityId;
    private String mActivityOption;
    /**
     * One-based page sent as startPage; page 1 means the response replaces the list rather than
     * being appended.
     */
    private int mPage = 1;
    /**
     * True while the latest request is a load-more, so failure handling knows to roll mPage back.
     */
    private boolean mIsLoadMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activity_class_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivityId = getIntent().getStringExtra("activity_id");
        mActivityOption = getIntent().getStringExtra("activity_option");
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(mActivityOption)
                ? getString(R.string.sign_up_list) : mActivityOption);
        findViewById(R.id.go_back_fl).setOnClickListener(v -> finish());
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ActivityEntivity.ListBean, BaseViewHolder>(R.layout.item_sign_up_member, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ActivityEntivity.ListBean item) {
                // Uses the nickname when the sign-up name is null or empty.
                String name = !TextUtils.isEmpty(item.getSign_up_name()) ? item.getSign_up_name() : item.getNickname();
                helper.setText(R.id.tv_member_name, name);
                helper.setText(R.id.tv_member_class, item.getClassification());
                helper.setText(R.id.tv_member_time, item.getPublish_time());
                GlideUtils.loadDefault(mContext, item.getSign_up_picture(), (ImageView) helper.getView(R.id.iv_member_photo));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityEntivity.ListBean item = mAdapter.getItem(position);
            // Rows with no user id ignore taps.
            if (item != null && !TextUtils.isEmpty(item.getUser_id())) {
                startActivity(new Intent(this, PersonaldetailsActivity.class).putExtra("id", item.getUser_id()));
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Refresh always restarts from page 1 and clears the load-more flag.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mIsLoadMore = false;
            startRequestData(GET_SIGN_UP_LIST);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mIsLoadMore = true;
            startRequestData(GET_SIGN_UP_LIST);
        });
        // Retry also restarts from page 1, with the loading overlay shown while it runs.
        loadingLayout.setOnRetryClickListener(v -> {
            mPage = 1;
            mIsLoadMore = false;
            loadingLayout.showLoading();
            startRequestData(GET_SIGN_UP_LIST);
        });
        loadingLayout.showLoading();
        startRequestData(GET_SIGN_UP_LIST);
    }

    @Override
    protected void startRequestData(int requestType) {
        super.startRequestData(requestType);
        Map<String, String> params = new ArrayMap<>();
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("activity_id", mActivityId);
        params.put("activity_option", mActivityOption);
        params.put("startPage", String.valueOf(mPage));
        getDataWithGet(GET_SIGN_UP_LIST, HttpUrlUtils.getMyActivitySignUpList, params);
    }

    @Override
    protected void doSuccess(int requestType, String response) {
        super.doSuccess(requestType, response);
        ActivityEntivity entity;
        try {
            // Malformed JSON is treated like an empty body and takes the failure path.
            entity = new Gson().fromJson(response, ActivityEntivity.class);
        } catch (JsonSyntaxException e) {
            entity = null;
        }
        if (entity == null) {
            onLoadFailed();
            return;
        }
        // Page 1 replaces all rows, and resetNoMoreData turns load-more back on if an earlier page
        // had run out.
        if (mPage == 1) {
            mAdapter.setNewData(entity.getList() == null ? new ArrayList<>() : entity.getList());
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.resetNoMoreData();
        } else {
            if (entity.getList() != null) {
                mAdapter.addData(entity.getList());
            }
            smartRefreshLayout.finishLoadMore(true);
        }
        // Marks the end of the list, for example when totlePage is 3 and mPage is 3, or when a
        // page comes back with no rows.
        if (entity.getList() == null || entity.getList().isEmpty() || mPage >= entity.getTotlePage()) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view appears only when no rows exist at all, not when a later page adds
        // nothing.
        if (mAdapter.getData().isEmpty()) {
            loadingLayout.showEmpty();
        } else {
            loadingLayout.showContent();
        }
    }

    @Override
    protected void doFailed(int type, int requestType, String error) {
        super.doFailed(type, requestType, error);
        onLoadFailed();
    }

    private void onLoadFailed() {
        // For example, a load-more moved mPage from 2 to 3; on failure it goes back to 2, and
        // existing rows stay with a toast.
        if (mIsLoadMore) {
            mPage--;
            smartRefreshLayout.finishLoadMore(false);
            ToastUtils.showShort(R.string.load_fail_str);
        } else {
            smartRefreshLayout.finishRefresh(false);
            // A failed refresh keeps any rows already shown and only toasts; the error view
            // appears only when there is nothing to show.
            if (mAdapter.getData().isEmpty()) {
                loadingLayout.showError();
            } else {
                ToastUtils.showShort(R.string.load_fail_str);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before teardown, so their callbacks do
        // not reach destroyed views.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
