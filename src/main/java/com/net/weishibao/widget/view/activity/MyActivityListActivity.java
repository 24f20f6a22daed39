/*
 * Shows a pull-to-refresh, paged list of activities in one of three modes, chosen by the "flag"
 * intent extra: all activities, the ones the user published, or the ones the user signed up for.
 * initData reads the flag, and initView sets the title, list and bottom bar and requests the first
 * page. setListener then wires refresh, load-more and item taps. The all and published lists go
 * through getData with OKGOUtils, while the signed-up list uses the base class request path
 * (startRequestData, then doSuccess or doFailed). Both paths end in setData, and mPage is the page
 * counter they all send and roll back.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.SignUpActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MyActivityAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wsb.common.utils.OKGOUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class MyActivityListActivity extends BaseActivity {
    @BindView(R.id.rl_activity_bottom)
    RelativeLayout rlActivityBottom;
    @BindView(com.wsb.common.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.official_events_rv)
    RecyclerView officialEventsRv;
    private String flag;
    /**
     * Holds the 1-based page being requested or last shown; the failure handlers step it back so
     * the next load-more asks for the same page again.
     */
    private int mPage = 1;
    private static final String H5_URL = "https://signup.example/signupyl?data=";
    private MyActivityAdapter mAdapter;
    /**
     * Serves both as the request key for the signed-up list and as the request code when a
     * published activity's detail page is opened, which onActivityResult checks.
     */
    private static final int GET_MY_CREATE_ACTIVITY = 1001;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activity_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // Read once here; initView may rewrite it, and every later branch compares against the
        // rewritten value.
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    public void onDestroy() {
        // 关闭网络请求
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @Override
    public void initView() {
        // 判断
        if ("所有".equals(flag)) {
            // 活动报名
            this.tvTitle.setText("活动报名");
            // 初始化列表控件
            initRecylearView();
            // 隐藏 底部布局
            rlActivityBottom.setVisibility(View.GONE);
            // 获取后台数据
            getData(true);
        } else if ("我的".equals(flag)) {
            // Rewritten so getData, the refresh handler and the item click all take their
            // published branch; "我的" itself is never checked again.
            flag = "已发布";
            tvTitle.setText("已发布活动");
            // 初始化列表控件
            initRecylearView();
            // 获取后台数据
            getData(true);
            // 显示 底部布局
            rlActivityBottom.setVisibility(View.VISIBLE);
        } else if ("已购买".equals(flag)) {
            flag = "已购买";
            tvTitle.setText("已报名活动");
            // 初始化列表控件
            initRecylearView();
            // 获取后台数据
            startRequestData(GET_MY_CREATE_ACTIVITY);
            // 隐藏 底部布局
            rlActivityBottom.setVisibility(View.GONE);
        }

        // 设置监听事件
        setListener();
    }

    private void initRecylearView() {
        // 创建linearLayoutManage
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        officialEventsRv.setLayoutManager(manager);

        // 设置分割线
        officialEventsRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_10)
                .colorResId(com.wsb.common.R.color.color_eeeeee).build());

        // 设置Adapter
        mAdapter = new MyActivityAdapter(null);
        officialEventsRv.setAdapter(mAdapter);
    }


    /**
     * Every handler here picks its fetch or its detail-page launch from the current flag, so it
     * must run after initView has settled that value.
     */
    private void setListener() {
        // 设置 下拉刷新 和 上拉加载更多 监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                mPage = 1;

                // For the signed-up list the counter is reset just above and the request is sent
                // directly, while getData(true) resets mPage itself.
                if ("已购买".equals(flag)) {
                    startRequestData(GET_MY_CREATE_ACTIVITY);
                } else {
                    getData(true);
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载（getData 自行增加页码）
                if ("已购买".equals(flag)) {
                    // The signed-up path does not count pages itself, so the counter is advanced
                    // here and doFailed steps it back if the request fails; for the other modes
                    // getData(false) does the increment.
                    mPage ++;
                    startRequestData(GET_MY_CREATE_ACTIVITY);
                } else {
                    getData(false);
                }
            }
        });

        // 设置滚动监听
        RecyclerViewScrollListenerUtils.scrollListener(this, officialEventsRv);

        // 列表监听 - 点击事件
        officialEventsRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 获取当前点击项的数据
                ActivityEntivity.ListBean item = (ActivityEntivity.ListBean) mAdapter.getItem(position);
                if (null == item) {
                    return;
                }
                // 保存当前点击项的下标
                currentPosition = position;
                // 创建Bean对象并设置基本数据
                Member_01215A mem = new Member_01215A();
                mem.setId(String.valueOf(item.getId()));
                mem.setOid(String.valueOf(item.getOid()));
                mem.setTitle(item.getActivity_title());
                mem.setPhoto(item.getActivity_photo());
                mem.setName(item.getSign_up_name());
                mem.setUser_id(item.getUser_id());
                mem.setSign_up_picture(item.getSign_up_picture());

                // 按列表类型打开活动详情页
                if ("已购买".equals(flag)) {
                    startActivity(new Intent(MyActivityListActivity.this, SignUpWebActivity.class)
                            .putExtra("member01215A", mem)
                            .putExtra("isShowSubmit", 3));
                } else if ("已发布".equals(flag)) {  // 隐藏底部，并等待返回结果
                    // Only published activities are opened for a result, so only their rows can be
                    // removed on return; all three branches send isShowSubmit 3.
                    startActivityForResult(new Intent(MyActivityListActivity.this, SignUpWebActivity.class)
                                    .putExtra("member01215A", mem)
                                    .putExtra("activityInfo", item)
                                    .putExtra("isShowSubmit", 3)
                                    .putExtra("hideBottom", true),
                            GET_MY_CREATE_ACTIVITY);

                } else {
                    startActivity(new Intent(MyActivityListActivity.this, SignUpWebActivity.class)
                            .putExtra("member01215A", mem)
                            .putExtra("activityInfo", item)
                            .putExtra("isShowSubmit", 3));
                }
            }
        });
    }

    /**
     * 获取我发布的 / 所有 的 活动信息列表
     */
    private void getData(final boolean isRefresh) {
        // Example: after page 2 is shown, getData(false) sets mPage to 3 and requests startPage=3,
        // and a failure brings it back to 2; getData(true) always requests page 1.
        if (isRefresh) {
            mPage = 1;
        } else {
            mPage ++;
        }

        String url = "";
        Map<String,String> params = new HashMap<String, String>();
        // Any other flag leaves url empty and sends only startPage.
        if ("所有".equals(flag)) {
            params.put("reType", "1");
            url = HttpUrlUtils.getActivityList;
        } else if ("已发布".equals(flag)) {
            params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
            url = HttpUrlUtils.getMyActivityList;
        }
        params.put("startPage", String.valueOf(mPage));
        OKGOUtils.getInstance().setHttp(url, params, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                setData(s);
            }

            @Override
            public void error(String s) {
                // 加载失败
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    mPage --;
                    smartRefreshLayout.finishLoadMore(false);
                }
                ToastUtils.showShort(R.string.load_fail_str);
            }
        });
    }

    /**
     * 获取我购买的活动信息列表（我报名的）
     */
    @Override
    protected void startRequestData(int key) {
        super.startRequestData(key);

        Map<String,String> params = new HashMap<String, String>();
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("startPage", String.valueOf(mPage));
        // The response comes back through doSuccess or doFailed with this key.
        getDataWithGet(GET_MY_CREATE_ACTIVITY, HttpUrlUtils.getMyActivityOtherList, params);
    }

    @Override
    protected void doSuccess(int key, String res) {
        super.doSuccess(key, res);
        // The key is not checked, so every successful base request is parsed by setData.
        setData(res);
    }

    @Override
    protected void doFailed(int key, int flag, String message) {
        super.doFailed(key, flag, message);
        // The flag here is the parameter, not the list-mode field. mPage never drops below 1, and
        // both indicators are ended because this path serves both refresh and load-more.
        if (mPage > 1) {
            mPage --;
        }
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        ToastUtils.showShort(R.string.load_fail_str);
    }

    private void setData(String s) {
        try {
            // Gson returns null for empty input; that case is turned into JsonSyntaxException so
            // it takes the same failure path as malformed JSON.
            ActivityEntivity activityEntivity = new Gson().fromJson(s, ActivityEntivity.class);
            if (null == activityEntivity) {
                throw new JsonSyntaxException("empty response");
            }

            // A first page clears the old rows and re-enables load-more that an earlier last page
            // may have switched off.
            if (mPage == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.resetNoMoreData();
            }
            // 判断是否是最后一页
            if (activityEntivity.getTotlePage() == mPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (null != activityEntivity && null != activityEntivity.getList() && activityEntivity.getList().size() > 0) {
                // Page 1 replaces the adapter data; later pages are appended.
                if (mPage == 1) {
                    mAdapter.setNewData(activityEntivity.getList());
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    mAdapter.addData(activityEntivity.getList());
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
            // Both indicators are ended even when the list was null or empty, so neither stays
            // active after a parsed response.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

            // 判断集合是否为空或长度为0，用于空数据缺省页
            if ((mPage == 1 && null == activityEntivity.getList())) {
                View inflate = LinearLayout.inflate(MyActivityListActivity.this, R.layout.empty_official_events_view, null);
                ((TextView)inflate.findViewById(R.id.tv_label)).setText("暂无数据");
                // 保存显示到Adapter
                mAdapter.setEmptyView(inflate);
            } else if (null != activityEntivity.getList() && activityEntivity.getList().size() == 0) {
                View inflate = LinearLayout.inflate(MyActivityListActivity.this, R.layout.empty_official_events_view, null);
                ((TextView)inflate.findViewById(R.id.tv_label)).setText("暂无数据");
                // 保存显示到Adapter
                mAdapter.setEmptyView(inflate);
            }
        } catch (JsonSyntaxException e) {
            // 加载失败
            if (mPage == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                mPage --;
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    /**
     * ll_purchased reopens this activity in signed-up mode; ll_create_ticket runs the
     * AuthenticatedUserOrVip check and opens SignUpActivity only when the callback reports isVip
     * true.
     */
    @OnClick({R.id.ll_purchased, R.id.ll_create_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_purchased:
                // 我购买的 - 启动 MyActivityListActivity
                startActivity(new Intent(MyActivityListActivity.this, MyActivityListActivity.class)
                            .putExtra("flag", "已购买"));
                break;
            case R.id.ll_create_ticket:
                // 鉴权
                new AuthenticatedUserOrVip().isPassed(this, new AuthenticatedUserOrVip.SuccessCallBack() {
                    @Override
                    public void isPassed(boolean isVip) {
                        if (isVip) {
                            startActivity(new Intent(MyActivityListActivity.this, SignUpActivity.class));
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从列表中移除当前点击项
        if (requestCode == GET_MY_CREATE_ACTIVITY && resultCode == 100) {
            mAdapter.getData().remove(currentPosition);
            mAdapter.notifyItemRemoved(currentPosition);
        }
    }

    private int currentPosition = -1;
}
