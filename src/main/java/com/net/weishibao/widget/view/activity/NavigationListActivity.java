/*
 * Shows a four-column grid of navigation entries loaded from the server and opens the module
 * behind the tapped entry. onCreate binds the views and calls init, which builds the grid, drag
 * support and listeners before it sends the request. On success the response goes through setData
 * into the adapter. On error the loading layout shows its error state, and its retry runs the same
 * request again. The first entry is treated as the city entry: its label is replaced by the
 * selected city, and tapping it opens the city picker. Requests are tagged with the activity and
 * cancelled in onDestroy.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_ad_01196;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_rencaiku;
import com.net.weishibao.redirect.resolverA.uiface.Activiti_weidianying_01196;
import com.net.weishibao.redirect.resolverA.uiface.ActivityCurturalInnovation;
import com.net.weishibao.redirect.resolverA.uiface.Activity_meitiquan;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_01152;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weizixun_01198;
import com.net.weishibao.redirect.resolverA.uiface.PerformingArtsActivity;
import com.net.weishibao.redirect.resolverA.uiface.TrainingActivity;
import com.net.weishibao.redirect.resolverA.uiface.WenhuaquanFActivity_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.NavigationListAdapter;
import com.net.weishibao.widget.bean.NavigationItem;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.GridDividerItemDecoration;
import com.net.weishibao.widget.view.ItemDragCallback;
import com.net.weishibao.widget.view.LoadingLayout;

import java.util.List;

public class NavigationListActivity extends AppCompatActivity {

    /** 导航栏 */
    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    /** loading页面 */
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /** 编辑 */
    @BindView(R.id.edit_tv)
    TextView editTv;

    /**
     * Created in initView; sort and the item click listener both read it, so they depend on
     * initView having run first.
     */
    private NavigationListAdapter mAdapter;

    /** 跨度数 */
    private int mSpanCount = 4;

    /**
     * Starts this activity with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NavigationListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform only accepts window feature requests before setContentView, so this call
        // has to come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_navigation_list);
        // Binding has to happen after setContentView, because the views are looked up in the
        // inflated layout, and before init, which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so no callback reaches the loading
        // layout or the adapter after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_tv)
    public void sort() {
        // The mode is read from the button label, not from a flag. While the label equals
        // edit_str, a tap turns sort mode on and changes the label to finish. Any other label
        // turns sort mode off and puts edit_str back.
        if(getString(R.string.edit_str).equals(editTv.getText().toString())) {
            // 此时进入排序模式
            mAdapter.isEdit = true;
            editTv.setText(R.string.finish);
        } else {
            // 此时进入排序完成模式
            mAdapter.isEdit = false;
            editTv.setText(R.string.edit_str);
        }
    }

    /**
     * The order matters: initView creates mAdapter and the grid, setListener registers handlers
     * that read mAdapter, and only then does getData start the request whose result fills the
     * adapter.
     */
    private void init() {
        // 初始化
        initView();
        // 设置监听
        setListener();
        // 获取数据
        getData();
    }

    /**
     * Dark status-bar icons exist only from API 23, so older devices get a grey eeeeee bar instead
     * of white to keep contrast with the light icons.
     */
    private void initView() {
        // 设置沉浸状态栏
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, Build.VERSION.SDK_INT >= 23 ? com.wsb.common.R.color.white : com.wsb.common.R.color.color_eeeeee));
        // 设置状态栏字体深色
        BarUtils.setStatusBarLightMode(this, true);
        // 设置导航栏
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, mSpanCount);
        navigationRv.setLayoutManager(gridLayoutManager);
        // 添加分割线
        navigationRv.addItemDecoration(new GridDividerItemDecoration(SizeUtils.dp2px(15f), Color.parseColor("#F4F5F0")));
        // This only says that item changes do not resize the RecyclerView itself; the item list
        // still changes when data arrives.
        navigationRv.setHasFixedSize(true);
        // 实例化
        mAdapter = new NavigationListAdapter(null);
        // The adapter starts with null data and is filled by setData once the response is parsed.
        navigationRv.setAdapter(mAdapter);
        // 注册拖拽功能
        ItemDragCallback callback = new ItemDragCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        // Attaching the helper is what turns on drag gestures for this RecyclerView.
        touchHelper.attachToRecyclerView(navigationRv);
        // 设置数据未编辑状态
        mAdapter.isEdit = false;
    }

    /**
     * The retry click calls getData again, which switches back to the loading state before
     * re-requesting.
     */
    private void setListener() {
        // 点击重试
        loadingLayout.setOnRetryClickListener(view -> getData());
        // 监听列表点击事件
        navigationRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data; such a tap is ignored.
                NavigationItem info = mAdapter.getItem(position);
                if(null == info) {
                    return;
                }
                NavigationListActivity activity = NavigationListActivity.this;
                // 进入切换城市
                if(position == 0) {
                    LookAtCityActivity.start(activity);
                // 进入相应的模块
                } else {
                    // Ids 1 and 5 open through the targets' own start helpers. Ids 7 to 16 use
                    // this intent with a module extra, and any other id opens nothing. Example: id
                    // 9 opens Activity_weizixun_01198 with the String extra "id" = "3".
                    Intent intent = new Intent();
                    if (info.getId() == 1) {
                        WatchTVActivity.start(activity);
                    } else if (info.getId() == 5) {
                        LookAtTreasuresActivity.start(activity);
                    }else if (info.getId() == 7) {
                        intent.setClass(activity, WenhuaquanFActivity_01066.class);
                        intent.putExtra("id", "1");
                        startActivity(intent);
                    } else if (info.getId() == 8) {
                        intent.setClass(activity, Activity_weijiaoyu_01152.class);
                        intent.putExtra("id", "2");
                        startActivity(intent);
                    } else if (info.getId() == 9) {
                        intent.setClass(activity, Activity_weizixun_01198.class);
                        intent.putExtra("id", "3");
                        startActivity(intent);
                    } else if (info.getId() == 10) {
                        intent.setClass(activity, Activiti_weidianying_01196.class);
                        intent.putExtra("id", "5");
                        startActivity(intent);
                    } else if (info.getId() == 11) {
                        intent.setClass(activity, Activity_meitiquan.class);
                        intent.putExtra("id", "6");
                        startActivity(intent);
                    } else if (info.getId() == 12) {
                        intent.setClass(activity, TrainingActivity.class);
                        // Unlike the other targets, this one receives an int under "yiji_id", not
                        // a String under "id".
                        intent.putExtra("yiji_id", 7);
                        startActivity(intent);
                    } else if (info.getId() == 13) {
                        intent.setClass(activity, PerformingArtsActivity.class);
                        intent.putExtra("id", "8");
                        startActivity(intent);
                    } else if (info.getId() == 14) {
                        intent.setClass(activity, ActivityCurturalInnovation.class);
                        intent.putExtra("id", "9");
                        startActivity(intent);
                    } else if (info.getId() == 15) {
                        intent.setClass(activity, Activiti_ad_01196.class);
                        intent.putExtra("id", "10");
                        startActivity(intent);
                    }else if (info.getId() == 16) {
                        intent.setClass(activity, Activiti_rencaiku.class);
                        intent.putExtra("id", "4");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void getData() {
        // The loading state is shown both on the first load and on every retry.
        loadingLayout.showLoading();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/memberA01236")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "top_navigation_list")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // The body is handed over unchanged; setData deals with content that
                        // cannot be parsed.
                        setData(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The error view's retry click is wired in setListener and calls getData
                        // again.
                        loadingLayout.showError();
                    }
                });
    }

    private void setData(String result) {
        try {
            // fastjson maps each array element to a NavigationItem. Malformed JSON throws into the
            // catch below, which shows the error view.
            List<NavigationItem> navigationList = JSON.parseArray(result, NavigationItem.class);
            // The rename needs a non-empty list and a non-empty selected city. replace removes
            // every occurrence of city_str, so a selected city of "Hangzhou" followed by city_str
            // becomes the label "Hangzhou". A null login bean throws here and also ends in the
            // error view.
            if(null != navigationList && navigationList.size() > 0 && !TextUtils.isEmpty(MyAccountModel.getInstance().getLoginBean().getSelectCity())) {
                // 第一项显示当前选择的城市名
                navigationList.get(0).setNavigationName(MyAccountModel.getInstance().getLoginBean().getSelectCity().replace(getString(R.string.city_str), ""));
            }
            // An empty list still reaches setNewData, and the content view is shown.
            mAdapter.setNewData(navigationList);
            loadingLayout.showContent();
        } catch (Exception e) {
            loadingLayout.showError();
        }
    }
}
