/*
 * Shows the home navigation menu as two four-column grids: the user's shown entries and a
 * recommended pool of hidden ones. initView builds both adapters, wires the listeners and loads
 * the menu with a gainMenu request, whose JSON setData splits into show and hide lists. Tapping
 * the edit text toggles an edit state on both adapters, and while editing, delete icons move an
 * entry from one grid to the other. Leaving edit state calls saveData, which sends the names in
 * both lists, in grid order, as a saveMenu request. Every request is tagged with the activity so
 * that onDestroy can cancel whatever is still pending.
 */
package com.net.weishibao.widget.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.LoginUtil;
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
import com.net.weishibao.widget.adapter.HomeMenuListAdapter;
import com.net.weishibao.widget.adapter.HomeRecommendMenuListAdapter;
import com.net.weishibao.widget.bean.HomeMenuBean;
import com.net.weishibao.widget.bean.PersonalMenuBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.HomeItemDragCallback;
import com.net.weishibao.widget.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeMenuListActivity extends BaseActivity {

    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;
    /**
     * Adapter for the shown entries; drag support is attached only to its grid, and its order is
     * what saveData sends.
     */
    private HomeMenuListAdapter mAdapter;
    /**
     * Adapter for the hidden entries offered as recommendations; it also receives entries removed
     * from mAdapter.
     */
    private HomeRecommendMenuListAdapter recommendAdapter;
    // item拖拽
    private ItemTouchHelper mItemTouchHelper;
    // 网格控制列数
    private int mSpanCount = 4;

    /**
     * Launches the screen with an explicit intent and no extras, since nothing is read from the
     * intent here.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, HomeMenuListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Cancels every OkGo request tagged with this activity, so pending getData or saveData
        // calls are dropped before the activity goes away.
        OkGo.getInstance().cancelTag(HomeMenuListActivity.this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_tv)
    public void sort() {
        // The toggle runs only in the callback handed to LoginUtil.checkLogin. The current label
        // picks the direction: if it reads edit_str the screen enters edit mode and the label
        // becomes finish; any other text leaves edit mode and saves. Both adapters are notified in
        // full so every cell redraws for the new isEdit value.
        LoginUtil.checkLogin(this, () -> {
            if (getString(R.string.edit_str).equals(editTv.getText().toString())) {
                // 编辑状态可以拖拽和移除item
                mAdapter.isEdit = true;
                recommendAdapter.isEdit = true;
                editTv.setText(R.string.finish);
                mAdapter.notifyDataSetChanged();
                recommendAdapter.notifyDataSetChanged();
            } else {
                // 完成状态不可拖拽移除，保存数据
                mAdapter.isEdit = false;
                recommendAdapter.isEdit = false;
                editTv.setText(R.string.edit_str);
                mAdapter.notifyDataSetChanged();
                recommendAdapter.notifyDataSetChanged();
                // Saving happens only on leaving edit mode, so all moves and removals made while
                // editing reach the server together in one request.
                saveData();
            }
        });
    }

    /**
     * 初始化view：
     * 1、Item拖拽及点击事件处理
     * 2、接入Adapter
     */
    @Override
    public void initView() {

        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
                                         RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
            }
        };

        //我的服务
        GridLayoutManager manager = new GridLayoutManager(this, mSpanCount);
        navigationRv.setLayoutManager(manager);
        // Both grids declare a fixed size, so RecyclerView need not re-measure itself when only
        // the items change.
        navigationRv.setHasFixedSize(true);
        // Adapters start with no data; setData fills them once the menu request returns.
        mAdapter = new HomeMenuListAdapter(null);
        navigationRv.setAdapter(mAdapter);

        // The ItemTouchHelper is attached to navigationRv only, so the recommended grid has no
        // drag handling.
        HomeItemDragCallback callback = new HomeItemDragCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(navigationRv);
        mAdapter.isEdit = false;

        //推荐内容
        GridLayoutManager recommendManager = new GridLayoutManager(this, mSpanCount);
        recommendRv.setLayoutManager(recommendManager);
        recommendRv.setHasFixedSize(true);
        recommendAdapter = new HomeRecommendMenuListAdapter(null);
        recommendRv.setAdapter(recommendAdapter);

        // Listeners, including retry, are set before getData starts the first load, so they exist
        // before any result arrives.
        setListener();

        // 获取服务数据
        getData();
    }

    private void setListener() {
        // 重试布局点击监听
        loadingLayout.setOnRetryClickListener((view) -> {
            // Retry runs the same gainMenu request again, which shows the loading view first.
            getData();
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeMenuBean.ShowBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                Context context = HomeMenuListActivity.this;
                // The first cell always opens LookAtCityActivity whatever its id, so moving
                // another entry to the front changes what that cell opens.
                if (position == 0) {
                    LookAtCityActivity.start(context);
                    return;
                }
                Intent intent = new Intent();
                // The other cells are routed by the string id from the server, and each target
                // screen receives its own id extra, e.g. id "10" opens Activiti_weidianying_01196
                // with "id" set to "5". Id "12" passes an int yiji_id of 7 instead of a string,
                // and an id not listed here opens nothing.
                if ("1".equals(item.getId())) {
                    WatchTVActivity.start(context);
                } else if ("5".equals(item.getId())) {
                    LookAtTreasuresActivity.start(context);
                } else if ("7".equals(item.getId())) {
                    intent.setClass(context, WenhuaquanFActivity_01066.class);
                    intent.putExtra("id", "1");
                    startActivity(intent);
                } else if ("8".equals(item.getId())) {
                    intent.setClass(context, Activity_weijiaoyu_01152.class);
                    intent.putExtra("id", "2");
                    startActivity(intent);
                } else if ("9".equals(item.getId())) {
                    intent.setClass(context, Activity_weizixun_01198.class);
                    intent.putExtra("id", "3");
                    startActivity(intent);
                } else if ("10".equals(item.getId())) {
                    intent.setClass(context, Activiti_weidianying_01196.class);
                    intent.putExtra("id", "5");
                    startActivity(intent);
                } else if ("11".equals(item.getId())) {
                    intent.setClass(context, Activity_meitiquan.class);
                    intent.putExtra("id", "6");
                    startActivity(intent);
                } else if ("12".equals(item.getId())) {
                    intent.setClass(context, TrainingActivity.class);
                    intent.putExtra("yiji_id", 7);
                    startActivity(intent);
                } else if ("13".equals(item.getId())) {
                    intent.setClass(context, PerformingArtsActivity.class);
                    intent.putExtra("id", "8");
                    startActivity(intent);
                } else if ("14".equals(item.getId())) {
                    intent.setClass(context, ActivityCurturalInnovation.class);
                    intent.putExtra("id", "9");
                    startActivity(intent);
                } else if ("15".equals(item.getId())) {
                    intent.setClass(context, Activiti_ad_01196.class);
                    intent.putExtra("id", "10");
                    startActivity(intent);
                } else if ("16".equals(item.getId())) {
                    intent.setClass(context, Activiti_rencaiku.class);
                    intent.putExtra("id", "4");
                    startActivity(intent);
                }
                // 技术服务
                else if ("17".equals(item.getId())) {
                    intent.setClass(context, SkillActivity.class);
                    startActivity(intent);
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before remove so that its fields can still be copied into the
                // hidden list.
                HomeMenuBean.ShowBean item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        mAdapter.remove(position);
                        // The name and the id (which picks the screen a click opens) are carried
                        // across. saveData sends names alone, so the name is all the server sees.
                        HomeMenuBean.HideBean hideBean = new HomeMenuBean.HideBean();
                        hideBean.setNavigation_name(item.getNavigation_name());
                        hideBean.setId(item.getId());
                        // The moved entry is appended at the end of the recommended grid, and the
                        // change stays local until saveData runs.
                        recommendAdapter.getData().add(hideBean);
                        recommendAdapter.notifyDataSetChanged();
                        break;
                    default:
                }
            }
        });

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirror of the handler above: a hidden entry is removed and appended as a
                // ShowBean at the end of the shown grid, keeping name and id so the click router
                // can still match it.
                HomeMenuBean.HideBean item = recommendAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        recommendAdapter.remove(position);
                        HomeMenuBean.ShowBean showBean = new HomeMenuBean.ShowBean();
                        showBean.setNavigation_name(item.getNavigation_name());
                        showBean.setId(item.getId());
                        mAdapter.getData().add(showBean);
                        mAdapter.notifyDataSetChanged();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * 获取服务数据
     */
    private void getData() {

        loadingLayout.showLoading();

        HttpParams params = new HttpParams();
        params.put("type", "gainMenu");
        // The user id comes from the signed-in account held by MyAccountModel; menu_type 1 selects
        // the home navigation menu.
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("menu_type", "1");   // 导航类型（1：首页导航）

        // A success response goes to setData, which also leaves the loading state; a network error
        // shows the error view, whose retry calls getData again.
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(HomeMenuListActivity.this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                setData(json);
            }

            @Override
            public void onError(Response<String> response) {
                loadingLayout.showError();
            }
        });
    }

    /**
     * 保存服务数据
     */
    private void saveData() {

        loadingLayout.showLoading();

        // The payload lists only navigation names, taken in each adapter's current order, so the
        // order after dragging is kept as list order. E.g. shown A, B, C and hidden D give show
        // [A, B, C] and hide [D].
        PersonalMenuBean bean = new PersonalMenuBean();
        bean.setUser_id(MyAccountModel.getInstance().getLoginBean().getId());
        bean.setMenu_type("1");
        List<String> showList = new ArrayList<>();
        for (HomeMenuBean.ShowBean datum : mAdapter.getData()) {
            showList.add(datum.getNavigation_name());
        }
        bean.setShow(showList);
        List<String> hideList = new ArrayList<>();
        for (HomeMenuBean.HideBean datum : recommendAdapter.getData()) {
            hideList.add(datum.getNavigation_name());
        }
        bean.setHide(hideList);

        HttpParams params = new HttpParams();
        params.put("type", "saveMenu");
        // The whole bean is serialized with Gson and sent as one data parameter on a GET request.
        params.put("data", new Gson().toJson(bean));

        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(HomeMenuListActivity.this).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                loadingLayout.showContent();
                String json = response.body();
                // The body is parsed with fastjson. When status is "0", the server's msg is shown
                // through ToastUtil.showFail and an UpdateMenuListEvent tagged HOME is posted on
                // the default EventBus. Any other status only restores the content view.
                if ("0".equals(JSON.parseObject(json).getString("status"))) {
                    ToastUtil.showFail(JSON.parseObject(json).getString("msg"));
                    EventBus.getDefault().post(new UpdateMenuListEvent("HOME"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                loadingLayout.showError();
            }
        });
    }

    private void setData(String json) {
        try {
            // Gson maps the body to HomeMenuBean. A parse failure, or a null show or hide list
            // whose size call throws, is caught below and shows the error view.
            HomeMenuBean bean = new Gson().fromJson(json, HomeMenuBean.class);
            if (bean != null) {
                if (bean.getShow().size() >= 0) {
                    // setNewData replaces each adapter's list with the server's list, so local
                    // moves that were not saved are discarded on reload.
                    mAdapter.setNewData(bean.getShow());
                }
                if (bean.getHide().size() >= 0) {
                    recommendAdapter.setNewData(bean.getHide());
                }
            }
            // Content is shown also when the bean is null, and both grids then stay as they were.
            loadingLayout.showContent();
        } catch (Exception e) {
            loadingLayout.showError();
        }
    }

}
