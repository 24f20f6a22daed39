/*
 * Lets the user sort a list of tab names into two four-column grids: shown items in navigationRv
 * and hidden ones in recommendRv. getData loads the saved layout for the menu type from the
 * intent, and setData fills both grids, falling back to built-in defaults when both lists come
 * back empty. In edit mode, tapping an item's delete icon moves it to the other grid. Leaving edit
 * mode through the edit/finish button calls saveData, which sends both lists as JSON and, when the
 * status is "0", shows the message and posts UpdateMenuListEvent.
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
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.MenuListAdapter;
import com.net.weishibao.widget.adapter.RecommendMenuListAdapter;
import com.net.weishibao.widget.bean.PersonalMenuBean;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.UpdateMenuListEvent;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.ItemDragCallbackNew;
import com.net.weishibao.widget.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心列表
 *
 */
public class MenuListActivity extends BaseActivity {
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.recommend_rv)
    RecyclerView recommendRv;

    private MenuListAdapter mAdapter;
    private RecommendMenuListAdapter recommendAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Sent as menu_type; setData compares it with "0" literally, so any other value gets the media
     * defaults.
     */
    private String type;//0:personal ; 2:媒体号

    /**
     * Column count used for both grids.
     */
    private int mSpanCount = 4;//  列数
    public static final String PERSONAL_DATA = "0";//  个人
    public static final String MEDIA_DATA = "2";//   媒体

    /**
     * type is expected to be PERSONAL_DATA or MEDIA_DATA; it is read back in initData under the
     * same key.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(context, MenuListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void onDestroy() {
        // Both getData and saveData tag their requests with this activity, so both are cancelled
        // here.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @OnClick(R.id.go_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_tv)
    public void sort() {
        // The button's label is the mode state: showing the edit label means enter edit mode,
        // anything else means leave it and save. Both adapters are refreshed so their items redraw
        // with the new isEdit flag.
        if (getString(R.string.edit_str).equals(editTv.getText().toString())) {
            mAdapter.isEdit = true;
            recommendAdapter.isEdit = true;
            editTv.setText(R.string.finish);
            mAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();

        } else {
            mAdapter.isEdit = false;
            recommendAdapter.isEdit = false;
            editTv.setText(R.string.edit_str);
            mAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();

            saveData();
        }

    }

    @Override
    public void initView() {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder)viewHolder);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder)viewHolder);
            }

        };

        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,mSpanCount);
        navigationRv.setLayoutManager(linearLayoutManager);
        navigationRv.setHasFixedSize(true);
        mAdapter = new MenuListAdapter(null);
        navigationRv.setAdapter(mAdapter);

        // The drag callback wraps only mAdapter and is attached only to navigationRv; the
        // recommend grid gets no touch helper.
        ItemDragCallbackNew itemDragCallback = new ItemDragCallbackNew(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(itemDragCallback);
        mItemTouchHelper.attachToRecyclerView(navigationRv);
        // Starts outside edit mode, matching the edit label shown on the button.
        mAdapter.isEdit = false;

        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(this,mSpanCount);
        recommendRv.setLayoutManager(linearLayoutManager1);
        recommendRv.setHasFixedSize(true);
        recommendAdapter = new RecommendMenuListAdapter(null);
        recommendRv.setAdapter(recommendAdapter);

        setListener();

        getData();
    }

    private void setListener() {
        // Retry reloads from the server through the same path as the first load.
        loadingLayout.setOnRetryClickListener(view -> getData());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read before remove shifts the positions, then appended to the end of
                // the other grid. For example, deleting the item at position 2 of [资料, 动态, 照片, 视频]
                // appends 照片 to the hidden list.
                String bean = mAdapter.getItem(position);
                if (view.getId() == R.id.iv_delete) {
                    mAdapter.remove(position);

                    recommendAdapter.getData().add(bean);
                    recommendAdapter.notifyDataSetChanged();

                }
            }
        });

        recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirror of the handler above: moves a hidden item to the end of the shown grid.
                String bean = recommendAdapter.getItem(position);
                if (view.getId() == R.id.iv_delete) {
                    recommendAdapter.remove(position);

                    mAdapter.getData().add(bean);
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Only the error case is handled here; setData decides between the content and error views
        // after a response arrives.
        loadingLayout.showLoading();
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(this)
                .params("type", "gainMenu")
                .params("user_id", MyAccountModel.getInstance().getLoginBean().getId())
                .params("menu_type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String reponse = response.body();
                        setData(reponse);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * 保存
     */
    private void saveData() {
        loadingLayout.showLoading();

        // Carries the user id, the menu type and both lists in their current on-screen order; Gson
        // turns it into the "data" parameter.
        PersonalMenuBean bean = new PersonalMenuBean();
        bean.setUser_id(MyAccountModel.getInstance().getLoginBean().getId());
        bean.setMenu_type(type);
        bean.setShow(mAdapter.getData());
        bean.setHide(recommendAdapter.getData());
        OkGo.<String>get(HttpUrlUtils.getMenuMnanage).tag(this)
                .params("type", "saveMenu")
                .params("data", new Gson().toJson(bean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The content view comes back for every successful response, whatever
                        // status the body reports.
                        loadingLayout.showContent();
                        String reponse = response.body();
                        String status = JSON.parseObject(reponse).getString("status");
                        // Only status "0" shows the returned msg and posts the event, with
                        // "PERSONAL" for both menu types; any other status shows nothing.
                        if ("0".equals(status)) {
                            ToastUtil.showFail(JSON.parseObject(reponse).getString("msg"));
                            EventBus.getDefault().post(new UpdateMenuListEvent("PERSONAL"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * 设置导航数据
     *
     * @param response
     */
    private void setData(String response) {
        // A Gson parse failure, or a null show or hide list hitting size(), is caught and shows
        // the error view.
        try {
            PersonalMenuBean bean = new Gson().fromJson(response, PersonalMenuBean.class);
            // A null bean, as Gson returns for an empty body, skips filling the grids but still
            // shows content.
            if (bean!=null) {
                // When both saved lists are empty, defaults are used: type "0" gets 4 shown and 5
                // hidden items, and any other type gets 5 shown and 7 hidden.
                if (bean.getShow().size() == 0 && bean.getHide().size() == 0) {
                    List<String> mainList = new ArrayList<>();
                    if ("0".equals(type)) {
                        mainList.add("资料");
                        mainList.add("动态");
                        mainList.add("照片");
                        mainList.add("视频");

                        // Hidden defaults are appended with addData to whatever the recommend
                        // adapter already holds, while the shown list is replaced with setNewData.
                        recommendAdapter.addData("图文");
                        recommendAdapter.addData("商品");
                        recommendAdapter.addData("音乐");
                        recommendAdapter.addData("影视");
                        recommendAdapter.addData("课程");
                    } else {
                        mainList.add("简介");
                        mainList.add("要点");
                        mainList.add("视频");
                        mainList.add("照片");
                        mainList.add("回看");


                        recommendAdapter.addData("商品");
                        recommendAdapter.addData("音乐");
                        recommendAdapter.addData("影视");
                        recommendAdapter.addData("课程");
                        recommendAdapter.addData("论坛");
                        recommendAdapter.addData("门票");
                        recommendAdapter.addData("活动");
                    }

                    mAdapter.setNewData(mainList);


                } else {
                    // When the server has any saved items, its two lists replace both grids as
                    // they are.
                    mAdapter.setNewData(bean.getShow());
                    recommendAdapter.setNewData(bean.getHide());
                }
            }

            loadingLayout.showContent();
        } catch (Exception e) {
            loadingLayout.showError();

        }
    }
}
