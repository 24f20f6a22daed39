/*
 * Shows one page-by-page list of help-center questions for the category id and title passed in the
 * starting Intent, and opens the answer screen for a tapped row. Pull-to-refresh calls
 * getData(true), which resets mPage to 1, and load-more calls getData(false), which requests the
 * current mPage. Both hand the response body to setData, which either replaces or appends the
 * adapter's rows and then ends the matching SmartRefreshLayout state. mPage is shared by the
 * listeners and the callbacks, and it advances only after a page has been parsed.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.HelpCenterQuestionAdapter;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class HelpCenterQuestionActivity extends AppCompatActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.question_rv)
    RecyclerView questionRv;
    private HelpCenterQuestionAdapter mAdapter;
    private int mId;
    private int mPage;

    /**
     * Puts the id and title into the extras under the keys that initData reads back.
     */
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent();
        intent.setClass(context, HelpCenterQuestionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_help_center_question);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so callbacks do not reach views
        // after destroy.
        OkGo.getInstance().cancelTag(this);//解绑请求
        super.onDestroy();
    }

    /**
     * 返回
     */
    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }


    /**
     * Order matters: the adapter and listeners must exist, and mId must be read, before
     * autoRefresh fires the refresh listener and with it the first getData(true).
     */
    private void init() {
        initView();
        setListener();
        initData();
        smartRefreshLayout.autoRefresh();
    }

    private void initView() {
        // On API 23 and above the status bar uses the white resource, and on older versions the
        // color_eeeeee resource. In both cases light (dark-icon) mode is then requested.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        BarUtils.setStatusBarLightMode(this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        questionRv.setLayoutManager(layoutManager);
        questionRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(com.wsb.common.R.dimen.dp_0_point_5)
                .colorResId(com.wsb.common.R.color.color_EDEDED)
                .margin(SizeUtils.dp2px(15), 0)
                .build());
        // Starts with no data and shows the empty layout until rows arrive.
        mAdapter = new HelpCenterQuestionAdapter(null);
        questionRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_question_view, questionRv);
    }

    private void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getData(true);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(false);
        });

        questionRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, so a stray touch opens
                // nothing.
                HelpCenterItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                HelpCenterAnswerActivity.start(HelpCenterQuestionActivity.this, item);
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // Falls back to -1 when no id extra was passed, and that value is still sent as p2.
        mId = intent.getIntExtra("id", -1);
        String title = intent.getStringExtra("title");
        titleTv.setText(title);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            mPage = 1;
        }

        // The request is tagged with this activity so onDestroy can cancel it. p2 is the category
        // id and p3 is the page number.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "help_center_question_list")
                .params("p2", mId)
                .params("p3", mPage)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        setData(s, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network error stops only the spinner that started this call and leaves
                        // mPage unchanged, so the next attempt asks for the same page.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }

                        ToastUtils.showShort(R.string.load_fail_str);
                    }

                });
    }

    private void setData(String data, boolean isRefresh) {
        try {
            JSONArray jsonArray = JSON.parseArray(data);
            // A response array of exactly one element counts as no items. On refresh it clears the
            // list and shows the empty view. On load-more it marks the end of the list. mPage is
            // not advanced.
            if (jsonArray.size() == 1) {
                if (isRefresh) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }

            // The same body is parsed again with Gson into typed HelpCenterItem rows.
            List<HelpCenterItem> list = new Gson().fromJson(data, new TypeToken<List<HelpCenterItem>>() {
            }.getType());
            if (isRefresh) {
                mAdapter.setNewData(list);
                smartRefreshLayout.finishRefresh(true);
                // A successful refresh lifts any earlier "no more data" state so load-more works
                // again.
                smartRefreshLayout.resetNoMoreData();
            } else {
                mAdapter.addData(list);
                smartRefreshLayout.finishLoadMore(true);
            }
            // Example: a refresh loads page 1 and mPage becomes 2. The next load-more sends p3=2,
            // and on success mPage becomes 3.
            mPage++;
        } catch (Exception e) {
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }


    }
}
