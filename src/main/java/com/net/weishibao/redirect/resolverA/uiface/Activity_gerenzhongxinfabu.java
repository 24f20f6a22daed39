/*
 * Shows the signed-in user's published goods as a paged list, opens a goods detail screen when a
 * row is tapped, and lets the user take an item off the shelves. Pages are fetched by
 * UserThread_01215 on a background thread, which posts a message with what 23 to the main-looper
 * handler. Page 1 builds the adapter and the scroll listener, and later pages are appended to the
 * list. Taking an item down is an OkGo GET; on success, getData(true) fetches page 1 again over
 * OkGo and refills the same list. The fields pageno, totlepage, list and canPull are shared by the
 * handler, the scroll listener and both network callbacks.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.SpreadListView;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.Adapter_Shuhuayuan_room_list;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 个人中心
 * 我要发布
 */
public class Activity_gerenzhongxinfabu extends BaseActivity implements View.OnClickListener {

    /**
     * Gets its adapter only once a first page with a nonzero total page count arrives in the
     * handler.
     */
    private SpreadListView list_room_commodity;
    private RelativeLayout room_add_commod;
    private ImageView back;

    /**
     * Backing data for the adapter, first swapped for page 1's list in the handler, then appended
     * to or cleared and refilled in place; the item click and off-shelf handlers index into it by
     * row position.
     */
    List<Bean_shuhuayuan> list = new ArrayList<Bean_shuhuayuan>();

    /**
     * Starts at 1 for the first request and is incremented by the scroll listener before each
     * further load, but each reply then overwrites it with the page number the server reports.
     */
    private int pageno = 1;
    /**
     * Total page count reported by the server; 0 means nothing is shown.
     */
    private int totlepage;
    private ProgressDialog mProgressDialog;

    /**
     * Blocks a second load while one is pending: cleared when the scroll listener starts a load,
     * and set again only after a non-empty next page is appended, so a null or empty page leaves
     * further scroll loads disabled.
     */
    boolean canPull = true;

    private Adapter_Shuhuayuan_room_list adapter;
    /**
     * Page counter used only by getData and separate from pageno; reset to 1 on refresh and
     * advanced after each applied result.
     */
    private int mPage;

    @Override
    public int getLayoutId() {
        return R.layout.gerenzhongxinwoyaofabu_01215;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        list_room_commodity = findViewById(R.id.list_room_commodity);
        room_add_commod = findViewById(R.id.room_add_commod);
        room_add_commod.setOnClickListener(this);

        // The back button id comes from another library's R class, and onClick compares against
        // that same id.
        back =  (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);

        list_room_commodity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(Activity_gerenzhongxinfabu.this, GoodsDetailActivity.class);
                Bean_shuhuayuan bean = new Bean_shuhuayuan();

                // Sends both the whole bean and its id; position must match the index in list as
                // the adapter currently shows it.
                intent.putExtra("detailBean", list.get(position));
                intent.putExtra("goods_id",list.get(position).getId());
                startActivity(intent);
            }
        });

        // Loads page 1 (pageno is still 1 here); the result arrives later through the handler.
        personalGoodsList();
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests tagged with this activity (from offTheShelves and getData)
        // and closes the progress dialog before the window is torn down.
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Bound to the main looper so results posted from the background thread are applied on the UI
     * thread; only messages with what 23 are handled.
     */
    private Handler handler= new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what ==23){

                Page page = (Page) msg.obj;
                Activity_gerenzhongxinfabu.this.pageno = page.getPageNo();
                LogDetect.send(LogDetect.DataType.specialType,"----pageno---",pageno);

                Activity_gerenzhongxinfabu.this.totlepage = page.getTotlePage();
                LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---",totlepage);

                LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ",page.getList());

                // With zero total pages nothing is set up: no adapter, no scroll listener, no
                // child-click handler.
                if (Activity_gerenzhongxinfabu.this.totlepage==0) {

                    return;
                }

                // The server's page number picks the branch, e.g. a reply saying page 1 rebuilds
                // everything, while page 3 appends to the existing list.
                if (pageno == 1) {//第一次进入界面
                    // The cast assumes page.getList() returns an ArrayList of beans.
                    list = (ArrayList<Bean_shuhuayuan>) page.getList();
                    adapter = new Adapter_Shuhuayuan_room_list(list, Activity_gerenzhongxinfabu.this,1,handler);
                    list_room_commodity.setAdapter(adapter);

                    list_room_commodity.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                            // Loads the next page only when scrolling stops on the last row, the
                            // current page is not the last and no load is pending; e.g. 10 rows
                            // with last visible index 9, pageno 1 and totlepage 3 sets pageno to 2
                            // and requests it.
                            if (scrollState == SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getCount()&&pageno != totlepage&&canPull){
                                canPull = false;

                                Activity_gerenzhongxinfabu.this.pageno++;
                                personalGoodsList();
                            }
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            // Remembered for the idle check above, since onScrollStateChanged
                            // receives no position.
                            lastVisibleItem = view.getLastVisiblePosition(); // 获得最后一个可见项的索引
                        }
                    });

                    // A child control in a row asks for confirmation to take that row's item down,
                    // passing its id and sale type.
                    adapter.setOnItemChildClickListener(position -> {
                        //下架
                        String code = list.get(position).getId();
                        showAlertDialog(code, list.get(position).getSale_type());
                    });

                } else {//上拉刷新多出来的数据
                    List<Bean_shuhuayuan> beans = null;
                    beans = (List<Bean_shuhuayuan>) page.getList();

                    // A null or empty extra page returns without resetting canPull, which stops
                    // later scroll loads.
                    if(beans==null){
                        return;
                    }
                    if(beans.size()==0){
                        return;
                    }
                    for (int i = 0; i < beans.size(); i++) {
                        list.add(beans.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    canPull = true;
                }
            }
        }
    };

    /**
     * Updated by onScroll and read when scrolling goes idle.
     */
    private int lastVisibleItem =0;

    private void personalGoodsList(){
        // The user id and the page number as a string are sent with the "personalGoodsList"
        // action.
        String[] params = new String[]{
                MyAccountModel.getInstance().getLoginBean().getId(),
                pageno+""
        };

        UserThread_01215 thread= new UserThread_01215("personalGoodsList",params, handler);
        // The reply comes back through handler, not as a return value.
        new Thread(thread.runnable).start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();
        } else if (id == R.id.room_add_commod) {
            // Adding goods first runs the authentication check, and the publish screen opens only
            // when the callback reports it passed.
            AuthenticatedUserOrVip authenticatedUserOrVip = new AuthenticatedUserOrVip();
            authenticatedUserOrVip.isAuthenticated(Activity_gerenzhongxinfabu.this, true, new AuthenticatedUserOrVip.SuccessCallBack() {
                @Override
                public void isPassed(boolean isPassed) {
                    if (isPassed) {
                        startActivity(new Intent(Activity_gerenzhongxinfabu.this,Activity_shuhuayuan_commodity_sent_01225.class));
                    }
                }
            });
        }
    }

    /**
     * 提示商品下架
     */
    private void showAlertDialog(String code, String typeTmp) {
        // OK calls offTheShelves with the row's id and sale type; Cancel just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_that_the_current_merchandise_will_be_removed_from_the_shelves_str)
                .setPositiveButton(R.string.ok, (dialog1, which) -> offTheShelves(code, typeTmp))
                .setNegativeButton(R.string.cancel, (dialog12, which) -> dialog12.dismiss()).create();
        dialog.show();
    }

    private void offTheShelves(String code, String typeTmp) {
        // Shows a non-cancelable progress dialog until the request finishes either way.
        showLoading();
        // p2 to p4 carry the goods id, the user id and the sale type for the set_goods_off action.
        OkGo.<String>get(HttpUrlUtils.appUrlHead+"uiface/qqa")
                .tag(this)
                .params("p0", "A-user-mod")
                .params("p1", "set_goods_off")
                .params("p2", code)
                .params("p3", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p4", typeTmp)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject json = JSON.parseObject(response.body());
                            // getIntValue gives 0 for a missing key, so only an explicit state of
                            // 1 counts as success.
                            int state = json.getIntValue("state");
                            if (state == 1) {
                                // After success the list is reloaded through getData(true), which
                                // resets mPage to 1 rather than going through the handler.
                                ToastUtils.showShort(R.string.successful_request_str);
                                //重新拉取数据
                                getData(true);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        } catch (Exception e) {
                            // Unparsable bodies, including a null object, end here and show the
                            // same failure message.
                            ToastUtils.showShort(R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // The flag from ThrowableUtils chooses between the network-error and the
                        // generic failure message.
                        ThrowableUtils.throwable(response, throwable -> {
                            if (throwable) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * 获取已发布数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getData(boolean isRefresh) {
        // A refresh always restarts from page 1, whatever pages were loaded before.
        if (isRefresh) {
            mPage = 1;
        }
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "/uiface/memberC01165")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "personalGoodsList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The reply is an array whose last element carries paging data and
                            // whose other elements are goods; e.g. 6 elements yield 5 beans, and
                            // element 5 supplies pagenum and totlePage.
                            JSONArray jsonArray = JSON.parseArray(response.body());
                            if (jsonArray != null) {
                                List<Bean_shuhuayuan> list = new ArrayList<>();
                                int size = jsonArray.size();
                                // For an empty array tmp is -1, the loop does not run and no beans
                                // are built.
                                int tmp = size - 1;
                                for (int i = 0; i < size; i++) {
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    if (i != tmp) {
                                        Bean_shuhuayuan bean = new Bean_shuhuayuan();
                                        bean.setLikeNumber(json.getString("like_number"));
                                        bean.setMerchantCommitment(json.getString("merchant_commitment"));
                                        bean.setProductionPhoto(json.getString("production_photo"));
                                        bean.setProductionType(json.getString("production_type"));
                                        bean.setProductionName(json.getString("production_name"));
                                        bean.setChannelId(json.getString("channel_id"));
                                        bean.setId(json.getString("id"));
                                        bean.setAuthor(json.getString("author"));
                                        bean.setAddress(json.getString("release_address"));
                                        bean.setVolume(json.getString("volume"));
                                        bean.setUserId(json.getString("user_id"));
                                        bean.setProductionPrice(json.getString("production_price"));
                                        bean.setCommentNumber(json.getString("comment_number"));
                                        bean.setProduction_label(json.getString("production_label"));
                                        bean.setInventory(json.getString("inventory"));
                                        list.add(bean);
                                    } else {
                                        // These overwrite the fields the scroll listener checks,
                                        // keeping its last-page test in step with this reply.
                                        pageno = json.getIntValue("pagenum");
                                        totlepage = json.getIntValue("totlePage");
                                    }
                                }
                                // Refresh clears and refills the same list object that was handed
                                // to the adapter rather than replacing it, then advances mPage.
                                if (isRefresh) {
                                    Activity_gerenzhongxinfabu.this.list.clear();
                                    Activity_gerenzhongxinfabu.this.list.addAll(list);
                                    adapter.notifyDataSetChanged();
                                    mPage++;
                                } else {
                                    // Outside a refresh an empty result is ignored and mPage is
                                    // not advanced.
                                    if (!list.isEmpty()) {
                                        Activity_gerenzhongxinfabu.this.list.addAll(list);
                                        adapter.notifyDataSetChanged();
                                        mPage++;
                                    }
                                }
                            } else {
                                // A body that parses to null is reported as a load failure.
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ThrowableUtils.throwable(response, throwable -> {
                            if (throwable) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.load_fail_str);
                            }
                        });
                    }
                });
    }

    /**
     * The dialog is created once and reused on later calls.
     */
    private void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.be_requesting_str));
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroy can
        // call it unconditionally.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
