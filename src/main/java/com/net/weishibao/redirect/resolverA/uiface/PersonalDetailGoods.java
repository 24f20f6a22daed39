/*
 * Fragment that shows one person's goods in a paged, single-column list. Page requests run on a
 * `UserThread_01215` background thread and come back through `handler`. Page 1 replaces `list`,
 * which the adapter shares, and later pages are appended to it. Unless param1 is "userSelf", only
 * goods with audit_state "1" are kept. The owner can also take goods off the shelves and set a
 * goods type through HTTP calls. An `UpdatePersonalGoodsEvent` reloads the list; EventBus
 * registration in `onCreate` is paired with unregistration in `onDestroy`.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.AuthenticatedUserOrVip;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdatePersonalGoodsEvent;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.SetGoodsTypePopup;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalDetailGoods extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys: param1 is compared with "userSelf" to turn on owner actions, and param2 is
     * the person id used for queries.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private RecyclerView mygridView;
    private ListView list_room_commodity;
    private Context context;
    private View message_view;
    private personal_shangpin_adapter_01215_Personal adapter;
    /**
     * This is the same list object the adapter displays. Click handlers index into it by adapter
     * position, so it must keep the adapter's order and must only change with a matching notify
     * call.
     */
    List<Bean_shuhuayuan> list = new ArrayList<Bean_shuhuayuan>();
    private SwipeRefreshLayout refreshLayout;
    private GridLayoutManager mLayoutManager;
    private RecyclerView mrecyclerView;
    /**
     * Current page, overwritten by the page number in each server reply. Refresh and the update
     * event reset it to 1, and the scroll listener increments it.
     */
    private int pageno = 1;
    private int totlepage;
    private int lastVisibleItem = 0;
    /**
     * Guards against duplicate page requests: it is cleared when a next page is requested and set
     * again only after a non-empty page is appended.
     */
    boolean canPull = true;
    private SmartRefreshLayout smartRefreshLayout;

    private String mIsSelf;
    private String mPersonId;
    private ProgressDialog mProgressDialog;
    private SetGoodsTypePopup goodsTypePopup;
    /**
     * Kept so a page-1 reload can remove the old listener before adding a new one. Otherwise
     * listeners would stack and each would request pages.
     */
    private RecyclerView.OnScrollListener pageScrollListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of this fragment.
     */
    public static PersonalDetailGoods newInstance(String param1, String param2) {
        // Both strings go into the arguments bundle, so `onCreate` can read them back after the
        // fragment is recreated.
        PersonalDetailGoods fragment = new PersonalDetailGoods();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalDetailGoods() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be registered before the first event arrives; the unregister in `onDestroy` stops
        // delivery to a destroyed fragment.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mIsSelf = getArguments().getString(ARG_PARAM1);
            mPersonId = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(UpdatePersonalGoodsEvent updatePersonalGoodsEvent) {
        // Reloads from page 1, so the response replaces the list.
        pageno = 1;
        personalGoodsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // Inflated with no parent, so the root's layout params from XML are not applied here.
        message_view = inflater.inflate(R.layout.personal_detail_zhaopian_01215, null);
        // The adapter receives `list` itself, so the `clear`/`add` calls on it below change what
        // is shown once the adapter is notified.
        adapter = new personal_shangpin_adapter_01215_Personal(mIsSelf, list);
        mygridView = message_view.findViewById(R.id.mygridView);
        // A span count of 1 makes the grid a single column, and `lastVisibleItem` is read from
        // this manager.
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mygridView.addItemDecoration(new SpaceItemDecoration(4,1));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setAdapter(adapter);
        mygridView.setItemAnimator(new DefaultItemAnimator());
        smartRefreshLayout = message_view.findViewById(R.id.smartRefreshLayout);
        // Used as the adapter's empty view. For the owner, tapping it runs the account check, and
        // `AuthPassedCallback` starts the next screen only if the check passes.
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.baidu_foot_view, mygridView, false);
        TextView tipsView = footView.findViewById(R.id.tips);
        if ("userSelf".equals(mIsSelf)) {
            tipsView.setText("暂无数据，点击添加");
            tipsView.setOnClickListener(v -> new AuthenticatedUserOrVip()
                    .isAuthenticated(getActivity(), true, new AuthPassedCallback(this)));
        } else {
            tipsView.setText("暂无数据");
        }
        adapter.setEmptyView(footView);
        // 设置 item 子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position maps straight into `list`, which is valid because the adapter shows
                // that same list.
                Bean_shuhuayuan shuHuaYuanDetailInfo = list.get(position);
                // Only the child view with id `submit` reacts. The owner gets a take-off-shelf
                // confirmation, and others go to the goods detail.
                if (view.getId() == R.id.submit) {
                    if ("userSelf".equals(mIsSelf)) {
                        //用户自己的主页
                        showAlertDialog(shuHuaYuanDetailInfo.getId(), position, shuHuaYuanDetailInfo.getSale_type());
                    } else {
                        //带货的主页
                        toBuyGoods(shuHuaYuanDetailInfo);
                    }
                }
            }
        });
        // A tap on the whole row always opens the detail screen, for the owner as well.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bean_shuhuayuan shuHuaYuanDetailInfo = list.get(position);
                toBuyGoods(shuHuaYuanDetailInfo);
            }
        });
        // Long press is registered only for the owner, so visitors never see the type popup.
        if ("userSelf".equals(mIsSelf)) {
            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // The popup opens only when both sale_type and pro_type are "0". Returning
                    // true consumes the long press in every case, so no click follows it.
                    if ("0".equals(list.get(position).getSale_type()) && "0".equals(list.get(position).getPro_type())) {
                        setGoodsTypePopup(view, list.get(position).getId());
                    }
                    return true;
                }
            });
        }
        // Pull-to-refresh restarts from page 1; the handler's page-1 branch calls `finishRefresh`.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageno = 1;
            personalGoodsList();
        });
        // First load, started as soon as the view exists.
        personalGoodsList();
        return message_view;
    }

    /**
     * Passes the whole bean plus its id. "goodsUser" is added only for sale_type "1" or "2"; for
     * example, sale_type "0" sends no goodsUser.
     */
    private void toBuyGoods(Bean_shuhuayuan shuHuaYuanDetailInfo) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra("detailBean", shuHuaYuanDetailInfo);
        if ("1".equals(shuHuaYuanDetailInfo.getSale_type()) || "2".equals(shuHuaYuanDetailInfo.getSale_type())) {
            intent.putExtra("goodsUser", mPersonId);
        }
        intent.putExtra("goods_id", shuHuaYuanDetailInfo.getId());
        startActivity(intent);
    }

    /**
     * Shared by every popup this fragment opens: it starts as "2" and keeps the last choice across
     * popups.
     */
    private String type = "2";

    private void setGoodsTypePopup(View view, String goodsId) {
        // A new popup is built on each long press, and the field is overwritten, so the request
        // callbacks dismiss the most recent one.
        goodsTypePopup = SetGoodsTypePopup.create(getActivity()).apply();
        CheckedTextView ctVip = goodsTypePopup.getView().findViewById(R.id.ct_vip);
        CheckedTextView ctPartner = goodsTypePopup.getView().findViewById(R.id.ct_partner);
        TextView sure = goodsTypePopup.getView().findViewById(com.wsb.common.R.id.tv_confirm);
        // The two check items are kept mutually exclusive by hand, and each sets the type sent on
        // confirm.
        ctVip.setOnClickListener(v -> {
            ctVip.setChecked(true);
            ctPartner.setChecked(false);
            type = "2";
        });
        ctPartner.setOnClickListener(v -> {
            ctVip.setChecked(false);
            ctPartner.setChecked(true);
            type = "1";
        });
        // Confirm only sends the request; the popup closes when the reply or error arrives.
        sure.setOnClickListener(v -> {
            setGoodsType(goodsId, type);
        });
        goodsTypePopup.showAtAnchorView(view, 0, 0, 0, 0);
    }

    private void setGoodsType(String goodsId, String procType) {
        Map<String, String> map = new HashMap<>();
        map.put("production_id", goodsId);
        map.put("pro_type", procType);
        OKGOUtils.getInstance().post(HttpUrlUtils.setGoodsType, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                // Dismissed first, so the popup closes whatever the reply says.
                goodsTypePopup.dismiss();
                JSONObject json = JSONObject.parseObject(result);
                String status = json.getString("status");
                // This endpoint reports success as status "0".
                if ("0".equals(status)) {
                    ToastUtil.shortToast(getContext(), "设置成功，请等待后台审核！");
                } else {
                    ToastUtil.shortToast(getContext(), "设置失败");
                }
            }

            @Override
            public void error(String errormsg) {
                goodsTypePopup.dismiss();
                ToastUtil.shortToast(getContext(), "设置失败");
            }
        });
    }

    /**
     * Nothing is sent unless the positive button is pressed; that button calls `offTheShelves`.
     */
    private void showAlertDialog(String id, int position, String saleType) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.confirm_that_the_current_merchandise_will_be_removed_from_the_shelves_str)
                .setPositiveButton(R.string.ok,
                        (dialog, which) -> offTheShelves(id, position, saleType))
                .setNegativeButton(R.string.cancel,
                        (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void showLoading() {
        // Created once on first use and reused for later requests.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.be_requesting_str));
            mProgressDialog.setIndeterminate(true);
            // Not cancelable, so it stays until `dismissLoading` runs in one of the request
            // callbacks.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // The null and isShowing check lets this be called even when no dialog was shown.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 商品下架
     */
    private void offTheShelves(String id, int posotion, String saleType) {
        showLoading();
        // GET with positional parameters: p2 is the goods id, p3 the logged-in user's id from
        // `MyAccountModel`, and p4 the sale type. The request is tagged with this fragment.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-mod")
                .params("p1", "set_goods_off")
                .params("p2", id)
                .params("p3", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p4", saleType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            JSONObject json = JSON.parseObject(response.body());
                            // Success here is the integer state 1, while `setGoodsType` checks
                            // status "0".
                            if (json.getIntValue("state") == 1) {
                                ToastUtils.showShort(R.string.successful_request_str);
                                // Removes the row whose goods id matches, wherever it is now.
                                for (int i = 0; i < list.size(); i++) {
                                    // A null id matches no row, so nothing is removed. The loop
                                    // stops at the first match, so with duplicate ids only the
                                    // earliest row goes.
                                    if (id != null && id.equals(list.get(i).getId())) {
                                        list.remove(i);
                                        // Uses the same index just removed, so the adapter
                                        // animates the correct row.
                                        adapter.notifyItemRemoved(i);
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.request_fail_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // `ThrowableUtils` decides whether the failure was a network error, which
                        // selects the toast shown.
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.request_fail_str);
                            }
                        });
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void personalGoodsList() {
        // Query arguments are the person id and the page number as text; for example, page 3 sends
        // "3".
        String[] data = new String[]{mPersonId, pageno + ""};
        UserThread_01215 user = new UserThread_01215("personalGoodsList", data, handler);
        // Runs the query off the main thread; the result comes back to `handler` as a `Message`.
        new Thread(user.runnable).start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * A no-argument `Handler` binds to the looper of the thread that constructs the fragment, so
     * list and view updates run there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 商品列表分页数据
            if (msg.what == 23) {
                LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes" + "--------");
                // This local variable shadows the field, which is why the field is reached as
                // `PersonalDetailGoods.this.list` below.
                Page list = (Page) msg.obj;
                pageno = list.getPageNo();
                LogDetect.send(LogDetect.DataType.specialType, "----pageno---" + "", pageno);
                totlepage = list.getTotlePage();
                LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---" + "", totlepage);
                LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ", list.getList());
                int totalPager = totlepage;
                // Page 1 finishes the refresh animation, replaces the list, and installs a fresh
                // scroll listener.
                if (pageno == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    list_views(list);
                    if (pageScrollListener != null) {
                        mygridView.removeOnScrollListener(pageScrollListener);
                    }
                    pageScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Records the last visible row after each scroll, for the idle check
                            // below.
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Asks for the next page only when scrolling has stopped on the final
                            // item, more pages remain, and no request is pending. For example,
                            // with 10 items, lastVisibleItem 9, pageno 1 and totlepage 3, page 2
                            // is requested.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE
                                    && lastVisibleItem + 1 == adapter.getItemCount()
                                    && pageno < totlepage && canPull) {
                                // Cleared before the request, so further idle events on the same
                                // last item do not ask for the page again.
                                canPull = false;
                                pageno++;
                                personalGoodsList();
                            }
                        }
                    };
                    mygridView.addOnScrollListener(pageScrollListener);
                } else {
                    List<Bean_shuhuayuan> listes = new ArrayList<>();
                    // An empty or missing page appends nothing and leaves `canPull` as it was.
                    if (list.getList() == null || list.getList().size() < 1) {
                    } else {
                        listes = list.getList();
                        // Visitors keep only audit_state "1". The removal edits the list object
                        // that came in the `Page`.
                        if (!"userSelf".equals(mIsSelf)) {
                            Iterator<Bean_shuhuayuan> iterator = listes.iterator();
                            while (iterator.hasNext()) {
                                if (!"1".equals(iterator.next().getAudit_state())) {
                                    iterator.remove();
                                }
                            }
                        }
                        for (int i = 0; i < listes.size(); i++) {
                            PersonalDetailGoods.this.list.add(listes.get(i));
                        }
                        // A full refresh, because items are appended without tracking the inserted
                        // range.
                        adapter.notifyDataSetChanged();
                        canPull = true;
                    }
                }
            }
        }
    };

    /**
     * Rebuilds `list` in place from page 1: it clears the list, adds every item, then drops
     * unapproved ones for visitors. For example, A(1), B(0), C(1) shows A and C to a visitor and
     * all three to the owner.
     */
    private void list_views(Page pager) {
        list.clear();
        List<Bean_shuhuayuan> listes = pager.getList();
        list.addAll(listes);
        if (!"userSelf".equals(mIsSelf) && listes != null && listes.size() > 0) {
            for (Bean_shuhuayuan bean : listes) {
                if (!"1".equals(bean.getAudit_state())) {
                    list.remove(bean);
                }
            }
        }
        // Hands the adapter the same list object again, so it stays shared with the click handlers
        // and the append path.
        adapter.setNewData(list);
    }
}
