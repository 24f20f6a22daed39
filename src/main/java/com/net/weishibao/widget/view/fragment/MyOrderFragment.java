/*
 * Shows the signed-in user's orders for one status tab and runs the actions on each order: detail
 * pages, deletion, refund requests, Alipay or WeChat payment, and password-confirmed receipt. The
 * tab index passed to getInstance becomes a status filter (mTarget), which getData sends to the
 * order-list endpoint one page at a time, and setData turns the returned JSON array into adapter
 * rows. Any action that changes an order posts a RefreshOrderMessageEvent, which every live
 * instance receives in onMessageEvent to decide whether to reload. Payment results come back
 * through two main-thread handlers or through a broadcast receiver, and each of these posts the
 * same refresh event. Every OkGo request is tagged with the fragment so that onDestroyView can
 * cancel them all together.
 */
package com.net.weishibao.widget.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.adapter.MyOrderAdapter;
import com.net.weishibao.widget.bean.OrderItem;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.RefreshOrderMessageEvent;
import com.net.weishibao.widget.other.PayTheOrder;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.GoodsDetailActivity;
import com.net.weishibao.widget.view.activity.GoodsDetailsCommentListActivity;
import com.net.weishibao.widget.view.activity.LogisticsDetailActivity;
import com.net.weishibao.widget.view.activity.OrderDetailsActivity;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.net.weishibao.widget.view.fragment.base.LazyBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订单
 */
public class MyOrderFragment extends LazyBaseFragment {
    /**
     * Value of Message.what that carries an Alipay PayTask result map from the background pay
     * thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MyOrderAdapter mAdapter;

    /**
     * Tab index read from the "current_item" argument: 0 means all orders, and 1 to 4 map to
     * status filters "0" to "3".
     */
    private int mCurrentItem;

    /**
     * Status filter sent as p4 of the order-list request; an empty string asks for every status.
     */
    private String mTarget;

    /**
     * Next page to request. getData resets it to 1 on refresh, and setData increments it after
     * each page that contains orders.
     */
    private int mPage;

    /**
     * Listens for the "2" broadcast that signals a successful payment; it is registered in
     * initViews and unregistered in onDestroyView.
     */
    private Reciever reviever;

    /**
     * 当前订单状态
     */
    private int morderState = 0;
    /**
     * 微信支付 和支付宝支付
     */
    private String is_wx;

    /**
     * 订单号
     */
    private String mOrderID;
    /**
     * WeChat API handle used in payhandler to send the PayReq built from the server's pay
     * parameters.
     */
    private IWXAPI api;

    private PayTheOrder mPayTheOrder;

    /**
     * 在线支付弹出框
     */
    private PopupWindow popupWindow;

    /**
     * 支付密码弹框
     */
    private BasePopupView mPswPopup;
    /**
     * The popup's content view. It is kept separately so its price can be updated, its input
     * cleared and its callback set after the XPopup wrapper is built.
     */
    private PasswordBottomPopup mPswBottomPopup;

    private ProgressDialog mProgressDialog;

    /***************** 传递给密码弹框的参数 ****************/

    private double price;

    /**
     * Status of the order whose action button was last tapped; the password popup's dismiss
     * listener passes it on to confirmReceipt.
     */
    private int orderStatus;

    /**
     * Id of the order awaiting receipt confirmation, set just before showPasswordPopup is called.
     */
    private int orderId;

    /*******************************************************/

    public static MyOrderFragment getInstance(int currentItem) {
        // Stores the tab index in the arguments bundle, so initData can read it again after the
        // fragment is recreated.
        MyOrderFragment myOrderFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("current_item", currentItem);
        myOrderFragment.setArguments(bundle);

        return myOrderFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void initViews() {
        // Creates the WeChat API instance before any order can be paid, because payhandler's 1000
        // case calls api.sendReq.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        reviever = new MyOrderFragment.Reciever();
        // Only broadcasts with action "2" reach Reciever, which treats each one as a successful
        // payment.
        IntentFilter intentFilter = new IntentFilter("2");  //注册广播接收者，接收那些发送的广播
        getActivity().registerReceiver(reviever, intentFilter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        orderRv.setLayoutManager(layoutManager);
        orderRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context).sizeResId(com.wsb.common.R.dimen.dp_10)
                .colorResId(com.wsb.common.R.color.color_F3F4F4).build());
        // Starts with no rows; setData fills the adapter once the first refresh response arrives.
        mAdapter = new MyOrderAdapter(null);
        orderRv.setAdapter(mAdapter);

        // Listeners are attached before initData runs, but no request starts here: loading begins
        // with autoRefresh in lazyLoad, and by then mTarget has been set.
        setListener();
        initData();
    }

    @Override
    protected void init() {
        // Lets the lazy-load check run once the fragment is initialised, so a tab that is already
        // visible loads straight away.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the registerReceiver call in initViews; the activity outlives the fragment's
        // view.
        getActivity().unregisterReceiver(reviever);
        // Cancels every request tagged with this fragment, so no callback touches
        // smartRefreshLayout or the adapter after the view is gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view is ready, the tab is visible and no refresh has succeeded yet.
        // setData sets hasLoadedOnce, and onMessageEvent can clear it again to force a reload.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }
        // autoRefresh triggers the refresh listener, which calls getData(true) for page 1.
        smartRefreshLayout.autoRefresh();
        // Subscribes to refresh events only after the first load starts, and guards against
        // registering twice when lazyLoad runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderMessageEvent event) {
        int orderItem;
        // Maps the tab index to the numeric status it shows. For example, tab 2 shows status 1,
        // and tab 0, like any unknown index, maps to -1 for the all-orders tab.
        switch (mCurrentItem) {
            case 0:
                orderItem = -1;
                break;
            case 1:
                orderItem = 0;
                break;
            case 2:
                orderItem = 1;
                break;
            case 3:
                orderItem = 2;
                break;
            case 4:
                orderItem = 3;
                break;
            default:
                orderItem = -1;
        }
        // A tab reloads when the changed order's status matches its own. Deleting a status-1 order
        // posts status 1, so only tab 2 and the all tab react.
        if (orderItem == event.getOrderStatus()) {
            smartRefreshLayout.autoRefresh();
        } else if (orderItem == -1) {
            if (isVisible) {
                smartRefreshLayout.autoRefresh();
            } else {
                hasLoadedOnce = false;
            }
        }
    }

    private void setListener() {
        // Pull-to-refresh reloads from page 1 and replaces the list; load-more appends the next
        // mPage.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData(true));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getData(false));
        RecyclerViewScrollListenerUtils.scrollListener(context, orderRv);
        orderRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are fetched from the adapter by position and are skipped when null, so a
                // tap that races a data reset does nothing.
                OrderItem item = (OrderItem) mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The final argument "0" is passed through to OrderDetailsActivity unchanged.
                OrderDetailsActivity.start(context, item.getId(), item.getOrderStatus(), "0");
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderItem item = (OrderItem) mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.seller_s_avatar_iv:
                    case R.id.seller_name_tv:
                        gotoPersonalDetailsPage(item.getSellerUserId());
                        break;
                    case R.id.equivocal_tv:
                        // The same button does different things depending on status: 0 opens
                        // payment, 2 asks for the password to confirm receipt, 3 opens the comment
                        // list, and 4 opens the goods page. Any other status does nothing.
                        orderStatus = item.getOrderStatus();
                        switch (orderStatus) {
                            case 0:
                                // Always 0 here, because this branch is taken only for status 0;
                                // Reciever and mHandler later post it as the status to refresh.
                                morderState = item.getOrderStatus();
                                showSharePopupWindow(orderRv, item.getId() + "");
                                break;
                            case 2:
                                // orderId and price must be set before showPasswordPopup, since
                                // the popup reads price and its dismiss listener reads orderId and
                                // orderStatus.
                                orderId = item.getId();
                                price = item.getActualPayment();
                                showPasswordPopup();
                                break;
                            case 3:
                                GoodsDetailsCommentListActivity.start(context, String.valueOf(item.getGoodsId()),
                                        true, item.getId());
                                break;
                            case 4:
                                gotoGoodsDetailsPage(item);
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.application_for_drawback_tv:
                        // The refund dialog only asks for confirmation; applyForRefund sends the
                        // request and posts the refresh.
                        showApplyForRefundDialog(item.getId(), item.getOrderStatus());
                        break;
                    case R.id.tv_view_logistics:
                        startActivity(new Intent(getActivity(), LogisticsDetailActivity.class)
                                .putExtra("orderId", String.valueOf(item.getId())));
                        break;
                    case R.id.delete_order_tv:
                        showAlertDialog(item.getId(), item.getOrderStatus());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds a bottom payment-method chooser for one order. The choice in is_wx ("0" for Alipay,
     * "1" for WeChat) decides which payment path the confirm button starts.
     */
    public void showSharePopupWindow(View view, String orderID) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);

        TextView zhifu = (TextView) popView.findViewById(R.id.zhifu);
        LinearLayout l1 = (LinearLayout) popView.findViewById(R.id.L1);
        ImageView img1 = (ImageView) popView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) popView.findViewById(R.id.img2);
        
        LinearLayout zhiFuBao = (LinearLayout) popView.findViewById(R.id.zhifubao);
        LinearLayout weiXin = (LinearLayout) popView.findViewById(R.id.weixin);

        // Alipay is preselected each time the popup opens, whatever was chosen last time.
        is_wx = "0";
        zhiFuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_wx = "0";
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }
        });

        weiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                is_wx = "1";
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            }
        });

        // The L1 section of the shared layout is hidden for order payment.
        l1.setVisibility(View.GONE);
        
        zhifu.setText("确定");
        zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the order being paid before either payment path starts.
                mOrderID = orderID;
                if ("0".equals(is_wx)) {
                    Toast.makeText(getActivity(), "支付宝支付", Toast.LENGTH_SHORT).show();

                    String[] parm = new String[]{orderID, "支付宝"};
                    LogDetect.send("01205", "\u652f\u4ed8\u5b9d\u652f\u4ed8\uff01");
                    // PayThreadA runs the orderPay request off the main thread and reports back
                    // through payhandler, whose case 400 reads the returned "order" string and
                    // launches Alipay.
                    PayThreadA payThread = new PayThreadA("orderPay", parm, payhandler);
                    Thread payThreadA = new Thread(payThread.runnable);
                    payThreadA.start();

                    popupWindow.dismiss();
                } else {
                    Toast.makeText(getActivity(), "微信支付", Toast.LENGTH_SHORT).show();
                    popupWindow.dismiss();
                    // The order id and the pay-method label travel as query parameters p2 and p3;
                    // the response supplies the WeChat PayReq fields.
                    final String url = HttpUrlUtils.url + "/uiface/qqa?p0=A-user-add&p1=orderPay&p2=" + orderID + "&p3=微信";
                    Toast.makeText(getActivity(), "获取订单中...", Toast.LENGTH_SHORT).show();
                    try {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {


                                // WXUtil.httpGet blocks, so it runs on this worker thread. A null
                                // or empty body is only logged, and no message reaches the
                                // handler.
                                byte[] buf = WXUtil.httpGet(url);
                                if (buf != null && buf.length > 0) {
                                    String content = new String(buf);
                                    // 1000：服务器返回的微信支付参数
                                    Message msg = payhandler.obtainMessage(1000, content);
                                    payhandler.sendMessage(msg);
                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");

                                }

                            }
                        }).start();

                    } catch (Exception e) {
                        Log.e("PAY_GET", "异常：" + e.getMessage());
                    }
                }
            }
        });

        // Popup spans the screen width with wrap-content height and takes focus so it receives
        // input.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);

        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores 1f.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);

        // Gives the popup a background drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Restores full opacity however the popup closes, whether by confirming or by touching
        // outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    private void initData() {
        // Converts the tab index into the server's status filter. For example, tab 3 becomes "2",
        // and any index outside 1 to 4 becomes "" for all orders.
        mCurrentItem = getArguments().getInt("current_item");
        switch (mCurrentItem) {
            case 0:
                mTarget = "";
                break;
            case 1:
                mTarget = "0";
                break;
            case 2:
                mTarget = "1";
                break;
            case 3:
                mTarget = "2";
                break;
            case 4:
                mTarget = "3";
                break;
            default:
                mTarget = "";
                break;
        }
    }

    /**
     * 网络请求获取数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            // Load-more keeps the current mPage; setData has already advanced it past the last
            // page received.
            mPage = 1;
        }
        // Query: p2 is the logged-in user's id, p3 the page number and p4 the status filter, which
        // is empty for all orders.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "userOrderList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mPage)
                .params("p4", mTarget)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonOutput = response.body();
                        // setData parses the response and ends the refresh or load-more animation
                        // itself, including when parsing fails.
                        setData(jsonOutput, isRefresh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Ends whichever animation started the request, marking it as failed, so
                        // the header or footer does not keep spinning.
                        if (isRefresh) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            smartRefreshLayout.finishLoadMore(false);
                        }
                        ToastUtils.showShort(R.string.load_fail_str);
                    }
                });
    }

    /**
     * 是否删除订单提示框
     *
     * @param orderId     订单id
     * @param orderStatus 刷新对应的订单
     */
    private void showAlertDialog(int orderId, int orderStatus) {
        // Deletion runs only after confirmation; cancelling just closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.confirm_delete_order_str)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        deleteOrder(orderId, orderStatus))
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                        dialog.dismiss())
                .create()
                .show();
    }

    /**
     * 删除订单
     *
     * @param id          订单id
     * @param orderStatus 刷新对应的订单
     */
    private void deleteOrder(int id, int orderStatus) {
        // The progress dialog is shown before the request and dismissed first thing in both
        // callbacks.
        showLoading(context.getString(R.string.deleting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-delete")
                .params("p1", "delOrderDetails")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            // The server reports success as state 1. Any other value, or a body
                            // that is not a JSON object, is shown as a failed deletion.
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_deletion_str);
                                // Posting the order's status makes the matching tab and the all
                                // tab reload, because the deleted order has to disappear from
                                // both.
                                sendRefreshOrderMessageEvent(orderStatus);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.delete_failed_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // ThrowableUtils decides whether the failure was a network error, which
                        // selects between the network message and the delete-failed message.
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    /**
     * 是否申请退款提示框
     *
     * @param orderId     订单id
     * @param orderStatus 刷新对应的订单
     */
    private void showApplyForRefundDialog(int orderId, int orderStatus) {
        new AlertDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage(R.string.confirm_apply_pay)
                .setPositiveButton(R.string.ok, (dialog, which) ->
                        applyForRefund(orderId, orderStatus))
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                        dialog.dismiss())
                .create()
                .show();
    }

    /**
     * 网络请求申请退款
     *
     * @param id          订单id
     * @param orderStatus 刷新对应的订单
     */
    private void applyForRefund(int id, int orderStatus) {
        showLoading(context.getString(R.string.be_requesting_str));
        // Refund request: p2 is the user id and p3 the order id. Success is again signalled by
        // state 1.
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "goodsReturn")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            // A non-1 state and a parse exception both end in the same
                            // request-failed toast.
                            int state = JSON.parseObject(response.body()).getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_request_str);
                                sendRefreshOrderMessageEvent(orderStatus);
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

    /**
     * 显示输入密码弹框
     */
    public void showPasswordPopup() {
        // The popup is built only once. Later calls just update the price, because orderId and
        // orderStatus are read from fields when the popup is dismissed.
        if (mPswPopup == null) {
            mPswBottomPopup = new PasswordBottomPopup(context, price);
            mPswBottomPopup.setOnDismissListener(new PasswordBottomPopup.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing the popup is what submits receipt, using the pwd field as it
                    // stands when the popup closes.
                    confirmReceipt(orderId, orderStatus, pwd);
                }
            });
            // Outside touches and drag cannot close the popup, so it closes through the password
            // callback or through code.
            mPswPopup = new XPopup.Builder(context)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback(){
                        @Override
                        public void onShow(BasePopupView popupView) {
                            mPswBottomPopup.setCallback(new OnStringCallback() {
                                @Override
                                public void result(String s) {
                                    // Acts only on a complete 6-character entry: it stores the
                                    // password, closes the popup (which triggers confirmReceipt)
                                    // and clears the field for next time.
                                    if (s.length() == 6) {
                                        pwd = s;
                                        if (mPswPopup != null && mPswPopup.isShow()) {
                                            mPswPopup.dismiss();
                                        }
                                        if (mPswBottomPopup != null) {
                                            mPswBottomPopup.clearPswEditText();
                                        }
                                    }
                                }
                            });
                        }
                    })
                    .asCustom(mPswBottomPopup);
        } else {
            // Reuses the existing popup with the price of the order tapped this time.
            mPswBottomPopup.setPrice(this.price);
        }
        mPswPopup.show();
    }

    /**
     * Last 6-character password entered; the popup's dismiss listener passes it to confirmReceipt.
     */
    private String pwd = "";

    /**
     * 网络请求确认收货
     *
     * @param id          订单id
     * @param orderStatus 刷新对应的订单
     * @param pwd         密码
     */
    private void confirmReceipt(int id, int orderStatus, String pwd) {
        showLoading(getString(R.string.confirming_str));
        // The server receives the MD5 hex of the password wrapped as "md" + pwd + "app"; for
        // example, 123456 is hashed as the string md123456app.
        String Pwd = EncryptUtils.encryptMD5ToString(String.format("md%sapp", pwd));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "goodsReceipt")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", id)
                .params("p4", Pwd)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        String body = response.body();
                        try {
                            com.alibaba.fastjson.JSONObject jsonOutput = JSON.parseObject(body);
                            int state = jsonOutput.getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_receipt_str);
                                // Closes the password popup if it is still open after a successful
                                // confirmation.
                                if (mPswPopup != null) {
                                    mPswPopup.dismiss();
                                }
                                sendRefreshOrderMessageEvent(orderStatus);
                            } else {
                                ToastUtils.showShort(R.string.receiving_failure_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.receiving_failure_str);
                        } finally {
                            // The password field is cleared whatever the outcome, so the next
                            // attempt starts empty.
                            if (mPswBottomPopup != null) {
                                mPswBottomPopup.clearPswEditText();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, isNetworkError -> {
                            if (isNetworkError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.receiving_failure_str);
                            }
                        });
                        // Clears the field after a failed request as well, matching the finally
                        // block in onSuccess.
                        if (mPswBottomPopup != null) {
                            mPswBottomPopup.clearPswEditText();
                        }
                    }
                });
    }
    
    private void setData(String json, boolean isRefresh) {
        try {
            JSONArray jsonArray = JSON.parseArray(json);
            // The last array element is not an order: an array of 4 gives 3 orders, and an array
            // of size 1 means this page has none.
            int coun = jsonArray.size();
            // Index of the trailing element that the loop skips.
            int nulldecisive = coun - 1;
            // No orders on a refresh shows the empty view and clears old rows; no orders on a
            // load-more marks the footer as having no more data and keeps mPage unchanged.
            if (coun == 1) {    //没有更多数据
                if (isRefresh) {
                    mAdapter.setEmptyView(R.layout.empty_order_view, orderRv);
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    smartRefreshLayout.finishRefresh(true);
                    hasLoadedOnce = true;
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {    //有数据
                List<OrderItem> dataList = new ArrayList<>();
                for (int i = 0; i < coun; i++) {
                    // Every element except the last is converted to an OrderItem with fastjson.
                    if (i != nulldecisive) {
                        OrderItem moments = JSON.toJavaObject(jsonArray.getJSONObject(i), OrderItem.class);
                        dataList.add(moments);
                    }
                }
                if (isRefresh) {
                    mAdapter.setNewData(dataList);
                    smartRefreshLayout.finishRefresh(true);
                    // A successful refresh re-enables load-more after an earlier no-more-data
                    // state.
                    smartRefreshLayout.resetNoMoreData();
                    hasLoadedOnce = true;
                } else {
                    mAdapter.addData(dataList);
                    smartRefreshLayout.finishLoadMore(true);
                }
                // Advances the page only after orders arrived. For example, after page 1 loads,
                // the next load-more requests page 2.
                mPage++;
            }
        } catch (Exception e) {
            // Parse errors, including a null array for an empty body, end the current animation as
            // failed and keep the existing rows.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                smartRefreshLayout.finishLoadMore(false);
            }
            ToastUtils.showShort(R.string.load_fail_str);
        }
    }

    /**
     * 发送刷新订单消息
     *
     * @param orderStatus 订单的状态
     */
    private void sendRefreshOrderMessageEvent(int orderStatus) {
        // The event reaches every registered MyOrderFragment, including this one, on the main
        // thread, and each decides in onMessageEvent whether to reload.
        EventBus.getDefault().post(new RefreshOrderMessageEvent(orderStatus));
    }

    /**
     * 进入用户详情页面
     */
    private void gotoPersonalDetailsPage(String userId) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, PersonaldetailsActivity.class);
        mIntent.putExtra("id", userId);
        context.startActivity(mIntent);
    }
    
    /**
     * 进入商品详情页面
     */
    private void gotoGoodsDetailsPage(OrderItem orderItem) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, GoodsDetailActivity.class);
        // GoodsDetailActivity receives a Bean_shuhuayuan that carries only the seller's user id,
        // together with the goods id as a string.
        Bean_shuhuayuan mBead = new Bean_shuhuayuan();
        mBead.setUserId(orderItem.getSellerUserId());
        mIntent.putExtra("goods_id", String.valueOf(orderItem.getGoodsId()));
        mIntent.putExtra("detailBean", mBead);
        context.startActivity(mIntent);
    }

    private void showLoading(String msg) {
        // One non-cancelable, indeterminate dialog is created lazily and reused; each call only
        // replaces its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Treats any "2" broadcast as a completed payment, shows a toast and posts a refresh for
     * morderState, which is status 0.
     */
    private class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_LONG).show();
            // Makes the tab for status 0 and the all-orders tab reload.
            sendRefreshOrderMessageEvent(morderState);
        }
    }
    
    
    /**
     * Created with the no-argument Handler constructor on the thread that builds the fragment, so
     * its messages are handled there and can touch the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler payhandler = new Handler() {
        // 处理服务器返回的支付参数并调起支付
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 400:
                    // what 400 carries a server reply whose "order" field is the Alipay order
                    // string; an empty reply shows a network-error toast.
                    String payOrderState = (String) msg.obj;
                    LogDetect.send("01205", "请求支付宝支付！ " + payOrderState);
                    // Calling equals on the string assumes msg.obj is non-null for this message
                    // type.
                    if (!payOrderState.equals("")) {
                        String orderinfo = "";
                        try {
                            JSONObject jsonObject = new JSONObject(payOrderState);

                            orderinfo = jsonObject.getString("order");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("支付失败");
                            break;
                        }
                        final String orderInfo = orderinfo;
                        final Activity activity = getActivity();
                        // Without an attached activity, PayTask cannot be created, so the payment
                        // is dropped.
                        if (activity == null) {
                            break;
                        }
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow ends, which is why it runs on
                                // its own thread; the result map is handed to mHandler.
                                PayTask alipay = new PayTask(activity);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                // The result goes back through mHandler, which is handled on the
                                // fragment's creating thread and so may show toasts and post
                                // events.
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        ToastUtils.showShort("网络异常,请稍后重试");
                    }
                    break;

                // 服务器返回的微信支付参数
                case 1000:
                    String content = (String) msg.obj;
                    Log.e("get server pay params:", content);
                    if (!content.equals("")) {
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // Only a reply containing "order" is turned into a PayReq; otherwise
                            // the server's "retmsg" is logged and payment is reported as failed.
                            if (jsonObject.has("order")) {
                                JSONObject orderParamsMap = jsonObject.getJSONObject("order");
                                PayReq request = new PayReq();
                                request.appId = orderParamsMap.getString("appId");

                                request.partnerId = orderParamsMap.getString("partnerid");
                                request.prepayId = orderParamsMap.getString("prepayid");
                                request.nonceStr = orderParamsMap.getString("nonceStr");
                                request.timeStamp = orderParamsMap.getString("timeStamp");
                                // Fixed package value placed in every WeChat PayReq; every other
                                // field is copied from the server's "order" object.
                                request.packageValue = "Sign=WXPay";
                                request.sign = orderParamsMap.getString("sign");

                                request.extData = "app data"; // optional
                                ToastUtils.showShort("正常调起支付");
                                api.sendReq(request);
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + jsonObject.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + jsonObject.getString("retmsg"));
                                ToastUtils.showShort("支付失败");
                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                            ToastUtils.showShort("支付失败");
                        }
                    } else {
                        ToastUtils.showShort("网络异常,请稍后重试");
                    }

                    break;

                default:
                    break;
            }
        }
    };
    /*********************************      支付宝操作       ***************************************/

    /**
     * 支付宝支付业务
     */

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Handles the Alipay result posted by the pay thread in payhandler.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    LogDetect.send("参数resultInfo  ", resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        sendRefreshOrderMessageEvent(morderState);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
