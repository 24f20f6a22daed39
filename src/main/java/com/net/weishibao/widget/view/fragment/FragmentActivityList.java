/*
 * Shows the logged-in user's sign-up entries as a paged, vertically scrolling list with
 * pull-to-refresh and load-more. Once lazy init runs, views are configured, listeners are attached
 * and page 1 is requested. Refresh resets pageNum to 1 and load-more increments it, and both then
 * call getData. getData posts the user id and page, and its success callback passes the raw JSON
 * to setData, which replaces or appends adapter rows depending on pageNum and closes the refresh
 * indicators. Tapping a row opens SignUpWebActivity for a result, passing that row's data.
 */
package com.net.weishibao.widget.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.widget.adapter.MyActivityAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.view.activity.SignUpWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

/**
 * 报名列表
 */
public class FragmentActivityList extends BaseFragment {

    private static final int GET_MY_CREATE_TICKET = 100;
    private MyActivityAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.net.weishibao.redirect.resolverD.interface4.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 1-based page sent as startPage. It is read again when the response arrives, so setData and
     * the error callback use its value at that moment to choose between replacing and appending
     * and to pick which indicator to close.
     */
    private int pageNum = 1;

    private static final String ARG_PARAM = "ARG_PARAM";
    private String targetUseId;
    /**
     * Set to the tapped row's position just before SignUpWebActivity is opened.
     */
    private int currentPosition = -1;


    public static FragmentActivityList newInstance() {
        return new FragmentActivityList();
    }

    /**
     * Stores targetUserId under ARG_PARAM in the arguments bundle. onCreate reads it back into
     * targetUseId, and it stays null when the no-argument factory is used.
     */
    public static FragmentActivityList newInstance(String targetUserId) {
        FragmentActivityList fragmentForum = new FragmentActivityList();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM, targetUserId);
        fragmentForum.setArguments(bundle);
        return fragmentForum;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            targetUseId = getArguments().getString(ARG_PARAM);
        }
    }


    /**
     * Requests the first page only after initView, so the asynchronous response finds mAdapter
     * already created.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initListener();
        getData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(mContext)
                        .sizeResId(R.dimen.dp_10)
                        .colorResId(R.color.color_eeeeee)
                        .build());

        // The adapter starts with no data, and setData fills it later through setNewData or
        // addData.
        mAdapter = new MyActivityAdapter(null);
        recyclerView.setAdapter(mAdapter);
    }


    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging from page 1, which makes setData clear the list and
                // reset the no-more-data state.
                pageNum = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting. If the request fails, the error callback
                // steps it back: for example, page 3 fails, pageNum returns to 2, and the next
                // load-more asks for 3 again.
                pageNum++;
                getData();
            }
        });
        RecyclerViewScrollListenerUtils.scrollListener(mContext, recyclerView);


        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                // A null item ends the click without opening anything.
                ActivityEntivity.ListBean listBean = (ActivityEntivity.ListBean) mAdapter.getItem(position);
                if (listBean == null) {
                    return;
                }
                currentPosition = position;
                // Copies the row's id, oid, title, photo, sign-up name, user id and picture into a
                // Member_01215A, converting the numeric ids to strings. Both it and the original
                // row are sent as extras, together with isShowSubmit 3 and hideBottom true.
                Member_01215A member_01215A = new Member_01215A();
                member_01215A.setId(String.valueOf(listBean.getId()));
                member_01215A.setOid(String.valueOf(listBean.getOid()));
                member_01215A.setTitle(listBean.getActivity_title());
                member_01215A.setPhoto(listBean.getActivity_photo());
                member_01215A.setName(listBean.getSign_up_name());
                member_01215A.setUser_id(listBean.getUser_id());
                member_01215A.setSign_up_picture(listBean.getSign_up_picture());
                Intent intent = new Intent(mContext, SignUpWebActivity.class);
                intent.putExtra("member01215A", member_01215A);
                intent.putExtra("activityInfo", listBean);
                intent.putExtra("isShowSubmit", 3);
                intent.putExtra("hideBottom", true);
                startActivityForResult(intent, 1001);
            }
        });
    }


    private void getData() {
        Map<String, String> formatBody = new HashMap<String, String>();
        // Requires a logged-in account, because the user id is read from MyAccountModel's login
        // bean on each request.
        formatBody.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        formatBody.put("startPage", String.valueOf(pageNum));

        OKGOUtils.getInstance().setHttp(HttpUrlUtils.getMyActivityList, formatBody, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                setData(result);
            }

            @Override
            public void error(String message) {
                // Closes whichever indicator is active as failed. Only load-more rolls pageNum
                // back, since a failed refresh is already at page 1.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                    pageNum--;
                }
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
            }
        });

    }

    /**
     * Parses the result into ActivityEntivity. A JsonSyntaxException skips every list change and
     * only closes the active indicator as failed and shows the load-failure toast.
     */
    private void setData(String result) {
        try {
            Gson gson = new Gson();
            ActivityEntivity activityEntivity = gson.fromJson
                    (result, ActivityEntivity.class);
            // Page 1 empties the list first, so a refresh whose reply has no items leaves an empty
            // list rather than stale rows.
            if (pageNum == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.resetNoMoreData();
            }
            // Reaching the last page disables load-more: for example, getTotlePage 3 with pageNum
            // 3. Page 1 resets that state above, so a later refresh enables it again.
            if (activityEntivity != null && activityEntivity.getTotlePage() == pageNum) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (activityEntivity != null && activityEntivity.getList() != null && activityEntivity.getList().size() > 0) {
                if (pageNum == 1) {
                    mAdapter.setNewData(activityEntivity.getList());
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(activityEntivity.getList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // Both are called unconditionally so the indicators close even when the page had no
            // items and neither branch above ran.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // A null reply or an empty list installs an empty view whose label shows the no-data
            // text.
            if (activityEntivity == null || activityEntivity.getList() == null
                    || activityEntivity.getList().size() == 0) {
                View view = LinearLayout.inflate(mContext,
                        com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
                TextView mTvLabel = view.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
                mTvLabel.setText("暂无数据");
                mAdapter.setEmptyView(view);
            }
        } catch (JsonSyntaxException e) {
            if (pageNum == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
        }

    }


    /**
     * Returns the list layout. The recyclerView and smartRefreshLayout ids must exist in it,
     * because the view binding requires both.
     */
    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.recyclerview_list;
    }

}
