/*
 * Shows one type of a seller's orders in a paged, pull-to-refresh list, and lets the seller act on
 * each row: ship, agree to or refuse a refund, delete, edit the price, or open the details. The
 * list, delete and agree-refund calls run UserThread_01215 on new threads, which report back to
 * the handler by message code. Price edits and logistics numbers go through startRequestData and
 * getDataWithPost from the base class and come back in doSuccess or doFailed. Refusing a refund
 * posts through OKGOUtils directly. Row actions share currentPosition and currentMember_01215A,
 * set by the click, so each reply updates whichever row was clicked last. Shipping starts from a
 * popup with three choices: confirm with no number, scan, or type a number; each ends in the
 * WRITE_LOGISTICS_NO request carrying logisticsNo.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.BaseFragment;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.LBBroadCastViewLargerImage01218;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.adapter.SellerOrderAdapter;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.ToastUtil;
import com.net.weishibao.widget.view.GridSpaceItemDecoration;
import com.net.weishibao.widget.view.activity.OrderDetailsActivity;
import com.net.weishibao.widget.view.dialog.SureAndCancelInputDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.wsb.common.utils.OKGOUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全部订单
 */
public class WenchuangyuanSellQuanbuFragment extends BaseFragment {

    /**
     * Row adapter. Once a list reply arrives, the list field is re-pointed at this adapter's data,
     * so the position-based handlers index the same rows the adapter shows.
     */
    private SellerOrderAdapter adapter;
    @BindView(R.id.mygridView)
    RecyclerView mygridView;

    private GridLayoutManager mLayoutManager;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private Page page;

    /**
     * Page to request next. Refresh resets it to 1 and load-more increments it before the call;
     * each list reply then overwrites it with the page number the server returned.
     */
    private int pageno = 1;

    /**
     * Total page count from the last list reply. When pageno equals it, load-more is closed for
     * that list.
     */
    private int totlepage = 0;

    /**
     * Rows that the click and reply handlers index by currentPosition. Each list reply reassigns
     * it to adapter.getData().
     */
    private List<Member_01215A> list = new ArrayList<>();

    /**
     * Order filter set only by the constructor and sent as the third element of every
     * sellerOrderList request.
     */
    private String type;

    // 扫码请求码
    public final static int REQUEST_CODE_SCAN = 10001;

    /**
     * Last DialogUtils shown. The success paths dismiss it, so it must be assigned before any
     * request whose success path calls dismiss.
     */
    private DialogUtils dialogUtils;

    private SureAndCancelInputDialog inputDialog;

    /**
     * Courier number sent as courierNumber: empty for confirm-without-number, the scan result, or
     * the trimmed typed text.
     */
    private String logisticsNo; // 快递单号

    /**
     * Order that the next price or logistics request targets. startRequestData reads its code and
     * id, so it must be set before either request starts.
     */
    private Member_01215A currentMember_01215A; // 当前的订单

    /**
     * Index of the last clicked row. Replies update this index, so a click on another row before a
     * reply arrives moves the update to that row.
     */
    private int currentPosition; // 选中订单的位置

    private EasyPopup selectTypePop; // 发货方式选择弹窗

    private EasyPopup manualPop; // 手动填写快递单号弹窗

    /**
     * Row views captured when the price is confirmed. On success their text is written directly,
     * with no rebind.
     */
    private TextView tvPirce, tvTotalPrice;

    /**
     * Price text exactly as typed. doSuccess parses it with Double.parseDouble, so text that is
     * not numeric throws there.
     */
    private String price = "";

    private final int UPDATE_ORDER_PRICE = 1001;

    private final int WRITE_LOGISTICS_NO = 1002;

    /**
     * The order type comes only from here, so it cannot change for the life of the fragment.
     */
    public WenchuangyuanSellQuanbuFragment(String type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_detail_zhaopian_01215;
    }

    /**
     * Builds a one-column grid with 10-unit spacing. bindToRecyclerView lets getViewByPosition
     * find row views for the price edit.
     */
    private void initView() {
        adapter = new SellerOrderAdapter(list);
        mLayoutManager = new GridLayoutManager(getActivity(), 1);
        mygridView.addItemDecoration(new GridSpaceItemDecoration(10));
        mygridView.setLayoutManager(mLayoutManager);
        mygridView.setHasFixedSize(true);
        mygridView.setAdapter(adapter);
        adapter.bindToRecyclerView(mygridView);
    }

    private void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the list reply clear the old rows and reopen
                // load-more.
                pageno = 1;
                initData2();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the fetch; the reply's page number then replaces this guess.
                pageno++;
                initData2();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before any branch so that the later replies and the price success path act
                // on this row.
                currentPosition = position;
                Member_01215A item = (Member_01215A) adapter.getItem(position);
                if (view.getId() == R.id.equivocal_tv) { // 是否发货点击
                    // The position is passed as a string and parsed back inside showAlertDialog.
                    showAlertDialog(String.valueOf(position));
                } else if (view.getId() == R.id.application_for_drawback_tv) { // 拒绝退款点击
                    // Refusing a refund is offered only when the order state is "5"; in any other
                    // state the click does nothing.
                    if ("5".equals(item.getDeal_state())) {
                        showReturnNoPassDialog(item.getId());
                    }
                } else if (view.getId() == R.id.delete_order_tv) {
                    showDeleteOrderDialog(item.getId());
                } else if (view.getId() == R.id.tv_edit_price) {
                    // The confirm handler reads the first child of llContent as an EditText, so
                    // the dialog shown here must place its input there.
                    dialogUtils = DialogUtils.getInstance();
                    dialogUtils.showDialog(getActivity().getFragmentManager(), getActivity(), 5, "", "取消", "确定");
                    // 设置点击事件
                    dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                        @Override
                        public void onQueDingClick(View view) {
                            EditText childAt = (EditText) dialogUtils.llContent.getChildAt(0);
                            price = childAt.getText().toString();
                            // Row views and the target order are captured at confirm time, just
                            // before the request uses them.
                            tvPirce = (TextView) adapter.getViewByPosition(position, R.id.price_and_quantity_tv);
                            tvTotalPrice = (TextView) adapter.getViewByPosition(position, R.id.real_pay_tv);
                            currentMember_01215A = item;
                            startRequestData(UPDATE_ORDER_PRICE);
                        }

                        @Override
                        public void onQuXiaoClick(View view) {
                            dialogUtils.dismiss();
                        }
                    });
                } else if (view.getId() == R.id.L1) { // 订单列表详情
                    // Integer.valueOf throws NumberFormatException if the id or the state is not
                    // numeric.
                    OrderDetailsActivity.start(mContext, Integer.valueOf(item.getId()), Integer.valueOf(item.getDeal_state()), "1");
                }
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initVoteTypeView();
        initView();
        initListener();
        initData2();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData2() {
        // Sends [userId, page, type] as strings to the sellerOrderList worker on a new thread; the
        // Page comes back to the handler as code 138.
        String userId = MyAccountModel.getInstance().getLoginBean().getId(); // 商户id
        String pno = pageno + ""; // pno为int类型
        String[] userData = {userId, pno, type};
        UserThread_01215 us = new UserThread_01215("sellerOrderList", userData, handler);
        Thread ut = new Thread(us.runnable);
        ut.start();
    }


    private void showDeleteOrderDialog(final String orderId) {
        // Deletion runs only after the seller confirms here.
        new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage(R.string.confirm_delete_order_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteOrder(orderId))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    // 删除订单
    private void deleteOrder(String orderId) {
        String userId = MyAccountModel.getInstance().getLoginBean().getId(); // 商户id
        // The handler's code 142 removes the row at currentPosition, not the row matching orderId.
        String[] userData = {userId, orderId};
        UserThread_01215 us = new UserThread_01215("delOrderDetails", userData, handler);
        Thread ut = new Thread(us.runnable);
        ut.start();
    }

    private void showReturnNoPassDialog(final String orderId) {
        new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage(R.string.confirm_return_pay)
                .setPositiveButton(R.string.ok, (dialog, which) -> returnNoPass(orderId))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Refuses a refund through OKGOUtils. A positive "state" counts as success. Only a toast
     * follows; the row is not updated on this path.
     */
    private void returnNoPass(String orderId) { // postReturnNoPass
        String userId = MyAccountModel.getInstance().getLoginBean().getId(); // 商户id
        String[] userData = {userId, orderId};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.postReturnNoPass, userData, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = JSON.parseObject(data);
                    // If "state" is absent, getInteger returns null and unboxing it to int throws
                    // NullPointerException, which the catch turns into the 数据异常 toast.
                    int state = jsonObject.getInteger("state");
                    if (state > 0) {
                        ToastUtil.showSuccess("拒绝成功");
                    } else {
                        ToastUtil.showFail("拒绝失败");
                    }
                } catch (Exception e) {
                    ToastUtil.showFail("数据异常");
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String data) {

            }
        });
    }

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        switch (requestCode) {
            case UPDATE_ORDER_PRICE:
                Map<String, String> queryFeeMap = new ArrayMap<>();
                // The price is sent as typed; it is formatted to two decimals only in the local
                // display after success.
                queryFeeMap.put("price", price);
                queryFeeMap.put("orderNum", currentMember_01215A.getOrder_code());
                queryFeeMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                getDataWithPost(UPDATE_ORDER_PRICE, HttpUrlUtils.updateOrderPrice, queryFeeMap);
                break;
            case WRITE_LOGISTICS_NO:
                Map<String, String> orderMap = new ArrayMap<>();
                // Empty when the seller confirmed shipping without a number.
                orderMap.put("courierNumber", logisticsNo);
                orderMap.put("id", currentMember_01215A.getId());
                orderMap.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
                getDataWithPost(WRITE_LOGISTICS_NO, HttpUrlUtils.postWriteLogisticsNo, orderMap);
                break;
        }
    }

    @Override
    protected void doSuccess(int requestCode, String response) {
        super.doSuccess(requestCode, response);
        switch (requestCode) {
            case UPDATE_ORDER_PRICE:
                if ("1".equals(response)) {
                    ToastUtils.showShort("修改成功！");
                    // Worked example: input "12.5" shows "￥12.50", and the total shows
                    // "实付:￥12.50(" + freight + ")" with the freight appended unchanged.
                    tvPirce.setText("￥" + String.format("%.2f", Double.parseDouble(price)));
                    tvTotalPrice.setText("实付:￥" + String.format("%.2f", Double.parseDouble(price)) + "(" + currentMember_01215A.getFreight() + ")");
                    // Stored in the row as well, so a later rebind shows the new price instead of
                    // the old one.
                    list.get(currentPosition).setMoney(String.format("%.2f", Double.parseDouble(price)));
                    dialogUtils.dismiss();
                } else {
                    ToastUtils.showShort("修改失败！");
                }
                break;
            case WRITE_LOGISTICS_NO:
                if ("1".equals(response)) {
                    // Each is null-checked because inputDialog exists only after the manual path
                    // and dialogUtils only after a DialogUtils path.
                    if (null != inputDialog) {
                        inputDialog.dismiss();
                    }
                    if (null != dialogUtils) {
                        dialogUtils.dismiss();
                    }
                    // Reloads from page 1, so the shipped order shows its
                    // new state from the server.
                    pageno = 1;
                    initData2();
                    ToastUtils.showShort("提交成功！");
                } else {
                    ToastUtils.showShort("提交失败！");
                }
                break;
        }
    }

    @Override
    protected void doFailed(int requestCode, int state, String errorMsg) {
        super.doFailed(requestCode, state, errorMsg);
        // Failures for either request code show only the server's message.
        ToastUtils.showShort(errorMsg);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the fragment, so replies
     * from the worker threads are handled on that thread, by msg.what.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 138: // 订单列表
                    try {
                        page = (Page) msg.obj;
                        // The server's page number and total replace the local values, so
                        // load-more decisions follow the reply.
                        pageno = page.getPageNo();
                        totlepage = page.getTotlePage();
                        // list first holds the page just received. After the rows are added it
                        // points at the adapter's data, so row edits made through list show up
                        // in the adapter.
                        list = (List<Member_01215A>) page.getList();
                        // Page 1 clears the old rows and reopens load-more after an earlier "no
                        // more data".
                        if (pageno == 1) {
                            smartRefreshLayout.resetNoMoreData();
                            adapter.getData().clear();
                        }
                        // For example, with totlepage 3, the arrival of page 3 closes load-more.
                        if (pageno == totlepage) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A non-empty page 1 replaces the rows; any later non-empty page is
                        // appended.
                        if (list != null && list.size() > 0) {
                            if (pageno == 1) {
                                adapter.setNewData(list);
                                smartRefreshLayout.finishRefresh(true);
                            } else {
                                adapter.addData(list);
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        // Re-pointing list here keeps list.get(currentPosition) in step with the
                        // adapter's rows.
                        list = adapter.getData();
                        // Called even for empty pages, so that both refresh and load-more
                        // indicators stop.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Sets the empty view when page 1 came back null or when any page came
                        // back as an empty list.
                        if ((pageno == 1 && page.getList() == null)
                                || (page.getList() != null && page.getList().size() == 0)) {
                            View appTypeEmptyView =
                                    LinearLayout.inflate(getActivity(), R.layout.empty_official_events_view, null);
                            TextView viewById = appTypeEmptyView.findViewById(R.id.tv_label);
                            viewById.setText("暂无数据");
                            adapter.setEmptyView(appTypeEmptyView);
                        }

                    } catch (Exception e) {
                        // Any exception in this case, such as a failed cast of msg.obj, is only
                        // printed.
                        e.printStackTrace();
                    }
                    break;
                case 142: // 删除订单
                    // Success here means the reply contains "1" anywhere, so "10" also counts,
                    // unlike doSuccess's exact match.
                    if (((String) msg.obj).contains("1")) {
                        // Removing from list also removes from the adapter, because the two refer
                        // to the same data after a list reply.
                        list.remove(currentPosition);
                        adapter.notifyItemRemoved(currentPosition);
                        Toast.makeText(getActivity(), "删除成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 140: // 同意退款
                    if (((String) msg.obj).contains("1")) {
                        // Agreeing to a refund marks the row "6" locally, without a reload.
                        list.get(currentPosition).setDeal_state("6");
                        adapter.notifyItemChanged(currentPosition);
                        Toast.makeText(getActivity(), "退款成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "退款失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 141: // 拒绝退款
                    if (((String) msg.obj).contains("1")) {
                        // Refusing a refund puts the row back to state "1".
                        list.get(currentPosition).setDeal_state("1");
                        adapter.notifyItemChanged(currentPosition);
                        Toast.makeText(getActivity(), "拒绝退款成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "拒绝退款失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 139: // 发货
                    if (((String) msg.obj).contains("1")) {
                        // Shipping success marks the row "2".
                        list.get(currentPosition).setDeal_state("2");
                        adapter.notifyItemChanged(currentPosition);
                        Toast.makeText(getActivity(), "发货成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "发货失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };

    private void initVoteTypeView() {
        // The shipping popup is the screen width minus 40 pixels. Its three options map to send
        // "1", "2" and "3", and its confirm only dismisses it.
        selectTypePop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_shipping_options, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        TextView tvSend = selectTypePop.findViewById(R.id.tv_send);
        TextView tvNoSend = selectTypePop.findViewById(R.id.tv_no_send);
        TextView tvManual = selectTypePop.findViewById(R.id.tv_manual);
        // This id comes from the common module's R, not this module's.
        TextView tvConfirm = selectTypePop.findViewById(com.wsb.common.R.id.tv_confirm);
        tvSend.setOnClickListener(v -> {
            send("1");
        });
        tvNoSend.setOnClickListener(v -> {
            send("2");
        });
        tvManual.setOnClickListener(v -> {
            send("3");
        });
        tvConfirm.setOnClickListener(v -> {
            selectTypePop.dismiss();
        });
    }

    private void initTrackingNumberView() {
        // Manual-entry popup. Its confirm passes the untrimmed text to manualWrite, and its cancel
        // only dismisses it.
        manualPop = EasyPopup.create()
                .setContentView(getActivity(), R.layout.dialog_manual_tracking_number, ScreenUtils.getScreenWidth() - 40, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
        EditText etTrackingNumber = manualPop.findViewById(R.id.et_tracking_number);
        TextView tvCancel = manualPop.findViewById(com.wsb.common.R.id.tv_cancel);
        TextView tvConfirm = manualPop.findViewById(com.wsb.common.R.id.tv_confirm);
        etTrackingNumber.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());//设置edittext里的密码改为可见
        tvCancel.setOnClickListener(v -> {
            manualPop.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            manualWrite(etTrackingNumber.getText().toString());
        });
    }

    // 手动
    private void manualWrite(String courierNumber) {
        // An empty number shows a toast and sends nothing; otherwise the logistics request starts.
        logisticsNo = courierNumber;
        if (TextUtils.isEmpty(logisticsNo)) {
            ToastUtils.showShort("请输入快递单号");

        } else {
            startRequestData(WRITE_LOGISTICS_NO);
        }
    }

    /**
     * Here type is the shipping choice, not the order filter field. Any other value only closes
     * the popup.
     */
    private void send(String type) {
        if ("1".equals(type)) {
            dialogUtils = DialogUtils.getInstance();
            dialogUtils.showDialog(getActivity().getFragmentManager(), mContext, 1, "确认发货？", "取消", "确认");
            // 设置点击事件
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {

                    // Confirming without a number sends an empty courierNumber.
                    logisticsNo = "";
                    startRequestData(WRITE_LOGISTICS_NO);
                }

                @Override
                public void onQuXiaoClick(View view) {
                    dialogUtils.dismiss();
                }
            });
        } else if ("2".equals(type)) { // 扫快递单号
            showCapture(getActivity());
        } else if ("3".equals(type)) { // 手动填写快递单号
            // A new dialog is built for each use. Its ensure button trims the text, so "  "
            // becomes "" and is rejected.
            inputDialog = new SureAndCancelInputDialog(getActivity());
            inputDialog.setEtPassword("请输入快递单号");
            inputDialog.setMainTitle("请填写快递单号");
            inputDialog.getTvEnsure().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manualWrite(inputDialog.getEtPassword().getText().toString().trim());
                }
            });
            inputDialog.show();
        }
        // The choice popup closes in every branch, before the chosen dialog or scan completes.
        selectTypePop.dismiss();
    }

    /**
     * State "1" remembers the order and opens the shipping popup; state "5" asks to agree to the
     * refund; any other state does nothing. tip is shown only in the "5" branch.
     */
    private void showAlertDialog(final String zhiwei) {
        String tip = "";
        if ("1".equals(list.get(Integer.valueOf(zhiwei)).getDeal_state())) {
            tip = "确认发货？";
        } else if ("5".equals(list.get(Integer.valueOf(zhiwei)).getDeal_state())) {
            tip = "同意退款？";
        }
        if ("1".equals(list.get(Integer.valueOf(zhiwei)).getDeal_state())) {
            currentMember_01215A = list.get(Integer.valueOf(zhiwei));
            selectTypePop.showAtAnchorView(smartRefreshLayout, 0, 0, 0, 0);
        } else if ("5".equals(list.get(Integer.valueOf(zhiwei)).getDeal_state())) {
            new AlertDialog.Builder(mContext)
                    .setMessage(tip)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Sends the user id and order id to goodsReturnPass on a new thread; the
                        // reply returns as handler code 140.
                        String[] userData = {MyAccountModel.getInstance().getLoginBean().getId(), list.get(Integer.valueOf(zhiwei)).getId() + ""};
                        UserThread_01215 us = new UserThread_01215("goodsReturnPass", userData, handler);
                        Thread ut = new Thread(us.runnable);
                        ut.start();
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    private void showCapture(Activity activity) {
        // Requests the camera permission. If it is always denied, a dialog offers the app settings
        // page and the scan does not start.
        AndPermission.with(activity)
                .runtime()
                .permission(Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        startScan();
                    }
                })
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                        new AlertDialog.Builder(activity)
                                .setMessage(R.string.no_camera_permission_str)
                                .setPositiveButton(R.string.ok, (dialog, which) -> AppUtils.launchAppDetailsSettings())
                                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                        return;
                    }

                    // A denial that is not permanent still starts the scan.
                    startScan();
                })
                .start();
    }

    private void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scan result comes back through onActivityResult with REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // logisticsNo is overwritten by any OK result carrying data, before the request code is
        // checked; only a scan result opens the confirm dialog.
        if (resultCode == Activity.RESULT_OK && data != null) {
            logisticsNo = data.getStringExtra("result_string");

            if (requestCode == REQUEST_CODE_SCAN) {
                dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialog(getActivity().getFragmentManager(), mContext, 1,
                        "运单号：" + logisticsNo + "\n确认录入物流信息并发货吗？", "取消", "确认");
                // 设置点击事件
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        // Confirming sends the scanned number for the order remembered when the
                        // shipping popup opened.
                        startRequestData(WRITE_LOGISTICS_NO);
                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        dialogUtils.dismiss();
                    }
                });
            }
        }
    }

    //通过主动调用API发送一条消息
    private Conversation mConv;

    public void sendMessageState(String name, String str) {
        // Reuses the existing single conversation with name, or creates one, then sends str as
        // text and toasts on the completion code, where 0 means sent.
        mConv = JMessageClient.getSingleConversation(name, "YOUR_JMESSAGE_APP_KEY");
        if (mConv == null) {
            mConv = Conversation.createSingleConversation(name, "YOUR_JMESSAGE_APP_KEY");
        }
        TextContent content = new TextContent(str);
        cn.jpush.im.android.api.model.Message message = mConv.createSendMessage(content);
        JMessageClient.sendMessage(message);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    ToastUtils.showShort("发送消息成功！");
                } else {
                    ToastUtils.showShort("发送消息失败！");
                }
            }
        });
    }


    private void openSeeBigImg(View view, String ImgUrl, int possition) {
        // Opens the large-image view for the given URL and position.
        LBBroadCastViewLargerImage01218.startUpActivity(getActivity(), view, ImgUrl, possition);
    }

    /**
     * A photo value containing "http" anywhere is kept as is; any other, such as "a.jpg", becomes
     * appUrlHead + "img/imgheadpic/a.jpg". A null photo value throws on contains.
     */
    private List<String> initImages(ArrayList<Member_01182A> imgs) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).getAdvertisingphoto().contains("http")) {
                images.add(imgs.get(i).getAdvertisingphoto());
            } else {
                images.add(HttpUrlUtils.appUrlHead + "img/" + "imgheadpic/" + imgs.get(i).getAdvertisingphoto());
            }
        }
        return images;
    }
}
