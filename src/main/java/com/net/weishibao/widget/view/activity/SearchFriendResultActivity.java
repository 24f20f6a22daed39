/*
 * Shows search results for either skills or users, and opens a person's detail page when a row is
 * tapped. The launch extras pick the mode in initData, and initView sets up the list and its
 * listeners. Every trigger (keyboard search, search button, pull-to-refresh, load-more, retry)
 * goes through typeFindByData into startRequestData. Responses come back in doSuccess or doFailed
 * keyed by the same SKILL or FRIEND value, where mPage and mIsLoading decide whether rows are
 * replaced or appended and whether the full-screen loading layout or only the list footer reports
 * the state. Only the skill search is paged; the user search returns one list.
 */
package com.net.weishibao.widget.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SearchFriendResultAdapter;
import com.net.weishibao.widget.bean.SearchFriendBean;
import com.net.weishibao.widget.bean.SkillBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果
 */
public class SearchFriendResultActivity extends BaseActivity {
    /**
     * These values serve as searchType values in the launch intent and as request tags that
     * doSuccess and doFailed switch on.
     */
    public static final int SKILL = 10001;
    public static final int FRIEND = 10002;

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.sousuo)
    TextView sousuo;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.result_rv)
    RecyclerView resultRv;

    /**
     * One-based page of the skill search; it is reset to 1 for a new search or refresh, raised by
     * load-more, and stepped back if that load fails.
     */
    private int mPage = 1;
    private String mTarget;
    private int mSearchType;
    private String mContent;
    private List<MultipleItem> mListData = new ArrayList<>();
    private SearchFriendResultAdapter mAdapter;
    /**
     * True while a load-more page is in flight; it keeps the full-screen loading, empty and error
     * states from covering rows already shown, and sends those outcomes to the adapter footer
     * instead.
     */
    private boolean mIsLoading;

    /**
     * Launches a user search; no searchType extra is written, so initData falls back to FRIEND and
     * target is sent as userType.
     */
    public static void start(Context context, String target, String content) {
        Intent intent = new Intent();
        intent.setClass(context, SearchFriendResultActivity.class);
        intent.putExtra("target", target);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * searchType 10001:技能/10002:人
     */
    public static void start(Context context, int searchType, String content) {
        // searchType should be SKILL or FRIEND; any other value also runs the user search, since
        // typeFindByData treats everything but SKILL as FRIEND.
        Intent intent = new Intent();
        intent.setClass(context, SearchFriendResultActivity.class);
        intent.putExtra("searchType", searchType);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mTarget = intent.getStringExtra("target");
        // Defaults to FRIEND when the extra is absent, as it is with the target-based start
        // overload.
        mSearchType = intent.getIntExtra("searchType", FRIEND);
        mContent = intent.getStringExtra("content");
    }

    @Override
    public void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        resultRv.setLayoutManager(mLayoutManager);
        resultRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(com.wsb.common.R.dimen.dp_0_point_5).colorResId(com.wsb.common.R.color.color_F3F4F4).build());
        // The adapter starts without data; doSuccess installs the rows later.
        mAdapter = new SearchFriendResultAdapter(null);
        resultRv.setAdapter(mAdapter);
        setListener();
        // Runs the first search with the content passed at launch.
        typeFindByData();
    }

    private void setListener() {
        // Pressing the keyboard's search action behaves like tapping the search button; returning
        // true consumes the action.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData();
                return true;
            }
            return false;
        });

        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag makes the retry show the full-screen loading state rather than
                // the load-more footer.
                mIsLoading = false;
                typeFindByData();
            }
        });

        RecyclerViewScrollListenerUtils.scrollListener(this, resultRv);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page so doSuccess replaces the rows instead of
                // appending.
                mPage = 1;
                typeFindByData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before the page advances so that startRequestData skips the full-screen
                // loading view and doFailed can roll the page back.
                mIsLoading = true;
                mPage++;
                typeFindByData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 2 rows hold skill-search members and other rows hold user-search entries,
                // matching the types doSuccess gives each MultipleItem; both open the same detail
                // screen by id.
                if (mListData.get(position).getItemType() == 2) {
                    Member_01215A memberBean = (Member_01215A) mListData.get(position).getObject();
                    SearchFriendResultActivity.this.toPersonalActivity(memberBean.getId());
                }else {
                    SearchFriendBean.ListBean listBean = (SearchFriendBean.ListBean) mListData.get(position).getObject();
                    SearchFriendResultActivity.this.toPersonalActivity(listBean.getId());
                }
            }
        });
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
        }
    }

    private void searchData() {
        String content = editText.getText().toString();
        // StringUtils.isSpace is true for null or whitespace-only text, so a blank query shows a
        // toast and sends no request.
        if (StringUtils.isSpace(content)) {
            ToastUtils.showShort(R.string.please_enter_the_search_content_str);
            return;
        }

        // A new query always starts over at page 1 with the full-screen loading state.
        mContent = content;
        mPage = 1;

        mIsLoading = false;

        typeFindByData();
    }

    /**
     * searchType 10001:技能/10002:好友
     */
    private void typeFindByData() {
        if (mSearchType == SKILL) {
            startRequestData(SKILL);
        } else {
            startRequestData(FRIEND);
        }
    }

    /**
     * @param userOrSkill SKILL:技能相关信息/FRIEND:用户相关信息
     */
    @Override
    protected void startRequestData(int userOrSkill) {
        super.startRequestData(userOrSkill);
        // Load-more keeps the current rows visible, so the overlay shows only for first loads,
        // refreshes, new searches and retries.
        if (!mIsLoading) {
            loadingLayout.showLoading();
        }
        Map<String, String> params;

        switch (userOrSkill) {
            case SKILL:
                params = new ArrayMap<>();
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                params.put("page", String.valueOf(mPage));
                // A null launch content is sent as an empty string here, unlike searchContent in
                // the user search below.
                params.put("content", TextUtils.isEmpty(mContent) ? "" : mContent);
                getDataWithGet(SKILL, HttpUrlUtils.getSkillList, params);
                break;
            case FRIEND:
                params = new ArrayMap<>();
                params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                // The user search sends no page number; its results are handled as one list.
                params.put("userType", mTarget);
                params.put("searchContent", mContent);
                getDataWithGet(FRIEND, HttpUrlUtils.getUserSearch, params);
                break;
        }
    }

    @Override
    protected void doSuccess(int userOrSkill, String json) {
        super.doSuccess(userOrSkill, json);
        switch (userOrSkill) {
            case SKILL:
                SkillBean skillBean = new Gson().fromJson(json, SkillBean.class);
                if (skillBean != null) {
                    // Page 1 clears the backing list, the adapter's data and any earlier
                    // no-more-data mark before the new rows arrive.
                    if (mPage == 1) {
                        mListData.clear();
                        smartRefreshLayout.resetNoMoreData();
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    // For example, with a total of 3 pages, the response for mPage 3 ends paging,
                    // so the footer stops offering load-more.
                    if (mPage == skillBean.getTotlePage()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//the last page
                    }
                    if (skillBean.getList().size() > 0) {
                        // The first page hands mListData to the adapter as its new data; later
                        // pages are added one by one through addData.
                        if (mPage == 1) {//加载第一页数据
                            for (Member_01215A member : skillBean.getList()) {
                                MultipleItem item = new MultipleItem(member, 2);
                                mListData.add(item);
                            }
                            mAdapter.setNewData(mListData);
                            smartRefreshLayout.finishRefresh(true);
                        } else {//加载分页加载数据
                            for (Member_01215A member : skillBean.getList()) {
                                MultipleItem item = new MultipleItem(member, 2);
                                mAdapter.addData(item);
                            }
                            smartRefreshLayout.finishLoadMore(true);
                        }
                        loadingLayout.showContent();

                    }
                    // Both indicators are finished whichever branch ran above, so neither spinner
                    // stays active.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // Because && binds tighter than ||, an empty list on any page reaches this
                    // branch and sets the 暂无数据 empty view.
                    if (mPage == 1 && skillBean.getList() == null || skillBean.getList().size() == 0) {
                        @SuppressLint("InflateParams")
                        View empty = LinearLayout.inflate(this, R.layout.empty_official_events_view, null);
                        TextView tvLabel = empty.findViewById(R.id.tv_label);
                        tvLabel.setText("暂无数据");
                        mAdapter.setEmptyView(empty);
                        loadingLayout.showContent();
                    }
                } else {
                    // A null parse result shows the empty page for a first load, or ends the
                    // load-more footer when paging.
                    if (!mIsLoading) {
                        loadingLayout.showEmpty();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
                break;
            case FRIEND:
                SearchFriendBean searchFriendBean = new Gson().fromJson(json, SearchFriendBean.class);
                // Any non-empty user result replaces all rows with type 1 items; loadMoreEnd then
                // marks the list complete, since this search is not paged.
                if (searchFriendBean != null && searchFriendBean.getList().size() > 0) {
                    mListData.clear();
                    mAdapter.notifyDataSetChanged();

                    for (SearchFriendBean.ListBean listBean : searchFriendBean.getList()) {
                        MultipleItem item = new MultipleItem(listBean, 1);
                        mListData.add(item);
                    }
                    mAdapter.setNewData(mListData);
                    loadingLayout.showContent();
                    mAdapter.loadMoreEnd();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (!mIsLoading) {
                        loadingLayout.showEmpty();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
                break;
        }
    }

    @Override
    protected void doFailed(int userOrSkill, int code, String message) {
        super.doFailed(userOrSkill, code, message);
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // Undoes the increment from onLoadMore so the next attempt asks for the same page; for
        // example, a failed load of page 3 leaves mPage at 2, and load-more then requests 3 again.
        if (mIsLoading && mPage > 1) {
            mPage--;
        }
        // A failure on a first load replaces the screen with the error view, whose retry calls
        // typeFindByData; a failed page only marks the adapter footer as failed.
        if (!mIsLoading) {
            loadingLayout.showError();
        } else {
            mAdapter.loadMoreFail();
        }
    }

    private void toPersonalActivity(String userId) {
        // The tapped user's id travels in the "id" extra.
        Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
        intent.putExtra("id", userId);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this activity before the base teardown runs.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
