/*
 * Shows one order's details loaded from the server and offers the action that fits the order's
 * status: pay, confirm receipt with a payment password, evaluate, buy again, delete, or request a
 * refund. The intent extras written by start() are read by initData, then getData requests the
 * order and hands the body to setData, which flattens it into typed rows for the grid adapter and
 * caches the goods id, seller data and paid amount that the bottom button needs. Paying goes
 * through a popup: the Alipay choice hands payhandler to PayThreadA, and the WeChat choice fetches
 * parameters on a worker thread and posts them to payhandler. payhandler either sends a WeChat
 * PayReq or runs the Alipay PayTask on another thread, whose result reaches mHandler. Successful
 * actions end in finishActivity, and every OkGo request is tagged with this activity so onDestroy
 * can cancel it.
 */
package com.net.weishibao.widget.view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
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
import com.net.weishibao.LoginUtil;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.im.activity.ChatActivity;
import com.net.weishibao.lzl.im.chatUtils.ChatOneUtils;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.adapter.OrderDetailsAdapter;
import com.net.weishibao.widget.bean.OrderDetailsInfo;
import com.net.weishibao.widget.bean.OrderDetailsItem;
import com.net.weishibao.widget.bean.OrderDetailsRecommend;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.RefreshOrderMessageEvent;
import com.net.weishibao.widget.other.PayTheOrder;
import com.net.weishibao.widget.utils.RecyclerViewScrollListenerUtils;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.LoadingLayout;
import com.net.weishibao.widget.view.OrderDetailsGridDividerItemDecoration;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情界面
 */

public class OrderDetailsActivity extends AppCompatActivity {

    @BindView(R.id.loading_layout)
    LoadingLayout      loadingLayout;
    @BindView(R.id.order_details_rv)
    RecyclerView       orderDetailsRv;
    /**
     * Bottom action button. setData picks its text and visibility, and its click handler
     * dispatches on mOrderStatus.
     */
    @BindView(R.id.equivocal_tv)
    TextView           equivocalTv;
    private OrderDetailsAdapter mAdapter;
    /**
     * Read from the intent with -1 as the default, and sent as p3 in every order request and as
     * the payment order id.
     */
    private int     mOrderId;                   // 订单id
    private int     mOrderStatus;               // 订单状态
    /**
     * Stays -1 until setData reaches the goods id, so the bottom button does nothing before the
     * details have loaded.
     */
    private int     mGoodsId                = -1;       // 商品ID
    /**
     * Filled by setData with the ordered goods and its seller, and handed to the goods page when
     * the user buys again.
     */
    private Bean_shuhuayuan detailBean              = new Bean_shuhuayuan();
    /**
     * Recommended rows take one span and every other row takes all of them, so with 2 the
     * recommendations appear two per row.
     */
    private int     mSpanCount              = 2;       // 每行显示个数
    /**
     * Only "0" makes the bottom button visible. It also decides whether the avatar opens the
     * seller's or the buyer's profile.
     */
    private String  mOrderType;                 // 区分订单（查询订单or卖家已出售）（0是买家，1是卖家订单）
    /**
     * Stays -1 until setData runs, and is passed to PasswordBottomPopup when that popup is first
     * built.
     */
    private double  mActualPayment          = -1d;      // 买家实付
    private ProgressDialog mProgressDialog;     // 提示进度条
    private BasePopupView  mPswPopup;           // 密码弹窗
    private PasswordBottomPopup mPswBottomPopup;    // 密码输入弹窗
    private PayTheOrder mPayTheOrder;

    /**
     * The extra keys must match those read in initData; orderType is forwarded unchanged as p4 of
     * the details request.
     */
    public static void start(final Context context, final int orderId, final int orderStatus, String orderType) {
        Intent intent = new Intent();
        intent.setClass(context, OrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_status", orderStatus);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    /**
     * The no-title feature must be requested before setContentView, and ButterKnife.bind must run
     * before init because init uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity so that no callback touches views after
        // destruction, and closes the progress dialog so its window is not left attached.
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        super.onDestroy();
    }

    @OnClick(R.id.header_back_fl)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.delete_feedback_order_fl)
    public void deleteOrder() {
        // Deletion happens only after the user confirms in the dialog.
        showAlertDialog(mOrderId);
    }

    /**
     * Runs the action that setData labelled for the current status. Status 1 and statuses above 4
     * fall through the switch and do nothing.
     */
    @OnClick(R.id.equivocal_tv)
    public void confirmReceiptOrToEvaluateOrBuyAgain() {
        // -1 means setData has not filled the order yet, so there is nothing to act on.
        if (mGoodsId == -1) {
            return;
        }
        switch (mOrderStatus) {
            case 0:
                //去付款
                showSharePopupWindow(equivocalTv,mOrderId+"");

                break;
            case 2:     // 确认收货
                this.showPasswordPopup();
                break;
            case 3:     // 去评价
                GoodsDetailsCommentListActivity.start(this, String.valueOf(mGoodsId), true, mOrderId);
                break;
            case 4:
                // Reuses the goods and seller data cached by setData, so the goods page opens for
                // the same item.
                gotoGoodsDetailsPage(detailBean);
                //再次购买
                break;
        }
    }

    /**
     * The order matters: initViews creates mAdapter, which setListener and setData use, and
     * initData must set mOrderId and mOrderType before getData sends them.
     */
    private void init() {
        initViews();
        setListener();
        initData();
        getData();
    }

    /**
     * Also creates the WeChat API object used by payhandler and registers a receiver that closes
     * the page on a payment broadcast.
     */
    private void initViews() {
        //注册
        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        // Any in-app broadcast with action "2" makes the receiver report success and close the
        // page; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
        IntentFilter intentFilter=new IntentFilter("2");
        registerReceiver(new reciever(), intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Dark status-bar icons are only supported from API 23, so older devices get a grey bar
        // instead of white to keep the icons readable.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? com.wsb.common.R.color.white
                        : com.wsb.common.R.color.color_eeeeee));
        // true表示状态栏设深色色调。白色背景才能看清灰色图标
        BarUtils.setStatusBarLightMode(this, true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, mSpanCount);
        // Spans come from the adapter's item types. For example, with a span count of 2 a type-4
        // row takes 1 span, half a line, and every other row takes 2.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                OrderDetailsItem item = mAdapter.getItem(position);
                // A missing item also gets one span, so the lookup never fails on a position the
                // adapter cannot resolve.
                int spanSize = (item == null || 4 == item.getItemType()) ? 1 : mSpanCount;
                return spanSize;
            }
        });

        orderDetailsRv.setLayoutManager(layoutManager);
        int spacingInPixels = SizeUtils.dp2px(5);
        // Adds 5 dp of transparent spacing between cells.
        orderDetailsRv.addItemDecoration(new OrderDetailsGridDividerItemDecoration(spacingInPixels, Color.parseColor("#00000000")));
        orderDetailsRv.setHasFixedSize(true);
        // Starts empty; setData replaces the data once the server answers.
        mAdapter = new OrderDetailsAdapter(null);
        orderDetailsRv.setAdapter(mAdapter);
    }

    /**
     * Holds the payment popup currently shown so that its buttons can dismiss it; each call to
     * showSharePopupWindow replaces it.
     */
    private PopupWindow popupWindow;
    private IWXAPI api;
    /**
     * Payment method chosen in the popup: "0" for Alipay and "1" for WeChat.
     */
    private String is_wx;
    /**
     * What-code used when the Alipay worker thread passes its result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Builds a new bottom payment popup on each call, anchored to the given view, and dims the
     * activity window while it is open.
     */
    public void showSharePopupWindow(View view, final String orderId) {

        final View contentView = LayoutInflater.from(this).inflate(com.net.weishibao.redirect.resolverD.interface4.R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);
        TextView zhifu = (TextView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhifu);

        LinearLayout l1 = (LinearLayout) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L1);
        ImageView iv_close = (ImageView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.iv_close);
        ImageView img1 = (ImageView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img1);
        ImageView img2 = (ImageView) contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img2);
        LinearLayout zhifubao = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhifubao);
        LinearLayout weixin = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.weixin);

        // Resets the choice to Alipay on every opening, so a WeChat choice from an earlier popup
        // is not carried over.
        is_wx = "0";
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 关闭按钮
                popupWindow.dismiss();
            }
        });

        // The two rows toggle which check image is visible and record the choice in is_wx.
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "0";
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "1";
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            }
        });

        // This layout section is hidden in the order payment popup.
        l1.setVisibility(View.GONE);

        zhifu.setText("确定");
        zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay path: PayThreadA receives the "orderPay" method with the order id and
                // payhandler to report back on, and runs on its own thread.
                if ("0".equals(is_wx)) {
                    Toast.makeText(OrderDetailsActivity.this, "支付宝支付", Toast.LENGTH_SHORT).show();
                    String[] param = {mOrderId + "", "支付宝"};

                    LogDetect.send("01205","支付宝支付！");
                    PayThreadA payThreadA = new PayThreadA("orderPay", param,payhandler);
                    new Thread(payThreadA.runnable).start();  // 线程
                    popupWindow.dismiss();
                } else {
                    Toast.makeText(OrderDetailsActivity.this, "微信支付", Toast.LENGTH_SHORT).show();
                    // WeChat path: the request URL carries the order id and the method name as
                    // query parameters, built from HttpUrlUtils.url.
                    final String  url = HttpUrlUtils.url+ "/uiface/qqa?" +
                            "p0=A-user-add&" +
                            "p1=orderPay&" +
                            "p2="+mOrderId+"&" +
                            "p3=微信";

                    popupWindow.dismiss();
                    Toast.makeText(OrderDetailsActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                // The HTTP call runs on a worker thread because network access is
                                // not allowed on the main thread. A non-empty body is posted as
                                // what 1000, while an empty or null body is only logged.
                                byte[] buf = WXUtil.httpGet(url);

                                if (buf != null && buf.length > 0) {
                                    final String content = new String(buf);
                                    payhandler.sendMessage(payhandler.obtainMessage(1000,content));

                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");
                                }
                            }
                        }).start();
                    }catch (Exception e) {
                        // Only exceptions from creating or starting the thread reach this catch;
                        // failures inside run stay on the worker thread.
                        Log.e("PAY_GET", "异常：" + e.getMessage());
                    }
                }
            }
        });

        // Full-width and content-high, and focusable so that it takes key input such as the back
        // key.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half alpha dims the activity behind the popup; the dismiss listener below puts it back
        // to 1 on every way of closing.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A background drawable is set so that the popup can be closed by touching outside it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // PopupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Registered in initViews for action "2". It reports success and closes through
     * finishActivity, so the order list is refreshed as well.
     */
    private class reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            Toast.makeText(OrderDetailsActivity.this, "支付成功",       Toast.LENGTH_LONG).show();
            finishActivity();
        }
    }

    /**
     * Runs on the looper of the thread that builds the activity. It handles the WeChat parameter
     * JSON under what 1000 and an Alipay order string under what 400.
     */
    private Handler payhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 1000:
                    // 服务器返回的json

                    final String msgg = (String) msg.obj;

                    Log.e("get server pay params:",msgg);
                    if(!msgg.equals("")) {
                        final PayReq req = new PayReq();

                        try {
                            // Expects {"order":{appId, partnerid, prepayid, nonceStr, timeStamp,
                            // sign}}. A missing key throws JSONException and the catch below
                            // reports failure.
                            JSONObject json = new JSONObject(msgg);

                            if(json.has("order")) {
                                JSONObject order = json.getJSONObject("order");

                                req.appId = order.getString("appId");
                                req.partnerId = order.getString("partnerid");
                                req.prepayId = order.getString("prepayid");
                                req.nonceStr = order.getString("nonceStr");
                                req.timeStamp = order.getString("timeStamp");
                                // Fixed package value that the WeChat SDK expects for app
                                // payments.
                                req.packageValue = "Sign=WXPay";
                                req.sign = order.getString("sign");
                                req.extData = "app data"; // optional

                                Toast.makeText(OrderDetailsActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                // Hands the request to the WeChat app through the API created in
                                // initViews; nothing in this handler waits for the outcome.
                                api.sendReq(req);

                            }else{

                                // Without "order", the server's retmsg is logged. If retmsg is
                                // missing too, getString throws and the catch shows the failure
                                // toast.
                                LogDetect.send(LogDetect.DataType.specialType,"onResp", "返回错误"+json.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误"+json.getString("retmsg"));
                                Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    Toast.makeText(OrderDetailsActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    // 无数据时继续按 400 的流程处理
                case 400:

                    // Takes the Alipay order string from the "order" key of the JSON text in
                    // msg.obj.
                    final String result = (String) msg.obj;
                    LogDetect.send("01205","请求支付宝支付！ "+result);
                    if (!result.equals("")){
                        String orderInfo="";
                        try {
                            JSONObject jsonobj = new JSONObject(result);
                            orderInfo = jsonobj.getString("order");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            // A body that cannot be parsed stops here, so PayTask is never
                            // started.
                            break;
                        }

                        final String payInfo = orderInfo;


                        // PayTask.payV2 blocks while the Alipay screen is shown, so it runs on its
                        // own thread. Its result map comes back to mHandler as SDK_PAY_FLAG.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(OrderDetailsActivity.this);
                                // true makes the Alipay SDK show its loading indicator while it
                                // works.
                                Map<String, String> result = alipay.payV2(payInfo, true);
                                Log.i("msp", result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    }else{
                        Toast.makeText(OrderDetailsActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }


        }
    };


    /**
     * Turns the Alipay result map into a PayResult. Only resultStatus "9000" counts as success and
     * closes the page; every other status keeps the page open with a failure toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

					/*
					对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Logs the raw synchronous result string for diagnosis; the branch below
                    // relies only on resultStatus.
                    LogDetect.send("参数resultInfo  ",resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderDetailsActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finishActivity();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(OrderDetailsActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Retry reloads the whole order, whole-row clicks handle recommendations, and child-view
     * clicks handle the buttons inside the goods row.
     */
    private void setListener() {
        loadingLayout.setOnRetryClickListener(v -> getData());
        RecyclerViewScrollListenerUtils.scrollListener(this, orderDetailsRv);
        // BaseQuickAdapter's touch listener sends whole-row taps to onSimpleItemClick and taps on
        // registered child views to onItemChildClick.
        orderDetailsRv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderDetailsItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Type 4 marks a recommended goods row; other row types ignore whole-row clicks.
                int itemViewType = mAdapter.getItemViewType(position);

                switch (itemViewType) {
                    case 4:     // 最下面推荐的商品
                        // Takes the user id from getUserId, because setData builds type-4 rows
                        // from each recommendation's own user id.
                        Bean_shuhuayuan detailBean = new Bean_shuhuayuan();
                        detailBean.setId(String.valueOf(item.getGoodsId()));
                        detailBean.setUserId(item.getUserId());
                        detailBean.setNickname(item.getSellerNickname());
                        detailBean.setUserPhoto(item.getSellerHeadPortrait());
                        gotoGoodsDetailsPage(detailBean);
                        break;
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderDetailsItem item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Dispatches on the id of the child view that was tapped.
                switch (view.getId()) {
                    case R.id.application_for_drawback_tv:              //申请退款
                        applyForRefund();
                        break;
                    case R.id.goods_rl:                                 //商品
                        Bean_shuhuayuan detailBean = new Bean_shuhuayuan();
                        detailBean.setId(String.valueOf(item.getGoodsId()));
                        detailBean.setUserId(item.getSellerUserId());
                        detailBean.setNickname(item.getSellerNickname());
                        detailBean.setUserPhoto(item.getSellerHeadPortrait());
                        gotoGoodsDetailsPage(detailBean);
                        break;
                    case R.id.contact_merchant_fl:                      //联系商家
                        // Opens the chat with the seller only after LoginUtil has confirmed the
                        // user is logged in.
                        LoginUtil.checkLogin(OrderDetailsActivity.this, () -> ChatOneUtils.getInstance().setChatOne(new Intent(OrderDetailsActivity.this, ChatActivity.class), item.getSellerUserId(), item.getSellerNickname(),"4"));
                        break;
                    case R.id.make_a_phone_call_fl:                     //打电话
                        String sellerSCellPhoneNumber = item.getSellerSCellPhoneNumber();
                        // Without a phone number the tap is ignored rather than opening an empty
                        // dialer.
                        if (sellerSCellPhoneNumber == null || sellerSCellPhoneNumber.isEmpty()) {
                            return;
                        }

                        PhoneUtils.dial(sellerSCellPhoneNumber);
                        break;
                    case R.id.seller_s_avatar_iv:                       //卖家头像
                    case R.id.seller_name_tv:                           //卖家昵称
                        // A buyer order ("0") opens the seller's profile; any other type,
                        // including null, opens the buyer's profile.
                        if ("0".equals(mOrderType)) {
                            //                         跳个人主页 卖家ID
                            gotoPersonalDetailsPage(item.getSellerUserId());
                        } else {
                            //                         跳个人主页 买家ID
                            gotoPersonalDetailsPage(item.getUserId());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Missing extras leave mOrderId and mOrderStatus at -1 and mOrderType null; a null type never
     * equals "0", so the bottom button stays hidden.
     */
    private void initData() {
        Intent intent = getIntent();
        mOrderId = intent.getIntExtra("order_id", -1);
        mOrderStatus = intent.getIntExtra("order_status", -1);
        mOrderType = intent.getStringExtra("orderType");
    }

    /**
     * Shows the loading state and requests the order's details for the logged-in user. Success
     * passes the body to setData, and an HTTP error shows the error view, whose retry calls this
     * again.
     */
    private void getData() {
        loadingLayout.showLoading();
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "orderDetails")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mOrderId)
                .params("p4", mOrderType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        setData(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingLayout.showError();
                    }
                });
    }

    /**
     * Only the positive button deletes; the negative one just closes the dialog.
     */
    private void showAlertDialog(final int orderID) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.confirm_delete_order_str)
                .setPositiveButton(R.string.ok, (dialog, which) -> deleteOrder(orderID))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Success means a JSON body with state equal to 1, e.g. {"state":1}. {"state":0}, a body
     * without state (getIntValue gives 0) or a body that cannot be parsed all show the failure
     * toast and keep the page open.
     */
    private void deleteOrder(int orderID) {
        showLoading(getString(R.string.deleting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-delete")
                .params("p1", "delOrderDetails")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", orderID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            int state = jsonObject.getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_deletion_str);
                                finishActivity();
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
                        // ThrowableUtils decides whether the error was a network failure, which
                        // selects the network toast, or another failure.
                        ThrowableUtils.throwable(response, throwable -> {
                            if (throwable) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.delete_failed_str);
                            }
                        });
                    }
                });
    }

    /**
     * Follows the same pattern as deleteOrder with the goodsReturn method: state 1 closes the page
     * and refreshes the list, anything else shows the request-failure toast.
     */
    private void applyForRefund() {
        showLoading(getString(R.string.be_requesting_str));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "goodsReturn")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mOrderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            int state = jsonObject.getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_request_str);
                                finishActivity();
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
     * The popup is built once and reused, so the amount it shows is the mActualPayment present on
     * the first call. Touching outside does not close it.
     */
    public void showPasswordPopup() {
        if (mPswPopup == null) {
            mPswBottomPopup = new PasswordBottomPopup(this, mActualPayment);
            mPswPopup = new XPopup.Builder(this)
                    .enableDrag(false)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // The callback is set again on each show, and the entered password
                            // goes straight to confirmReceipt.
                            mPswBottomPopup.setCallback(psw -> confirmReceipt(psw));
                        }
                    })
                    .asCustom(mPswBottomPopup);
        }

        mPswPopup.show();
    }

    private void confirmReceipt(String pay_password) {
        showLoading(getString(R.string.confirming_str));
        // The password is wrapped as "md" + password + "app" and MD5-hashed, so "123456" is sent
        // as the hex MD5 of "md123456app".
        String myPwd = EncryptUtils.encryptMD5ToString(String.format("md%sapp", pay_password));
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-add")
                .params("p1", "goodsReceipt")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mOrderId)
                .params("p4", myPwd)
                .execute(new StringCallback() {
                    // state 1 closes the password popup and then the page. The finally block
                    // clears the password field in every success-callback outcome, so a retry
                    // starts empty.
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            int state = jsonObject.getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_receipt_str);
                                if (mPswPopup != null) {
                                    mPswPopup.dismiss();
                                }
                                finishActivity();
                            } else {
                                ToastUtils.showShort(R.string.receiving_failure_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.receiving_failure_str);
                        } finally {
                            if (mPswBottomPopup != null) {
                                mPswBottomPopup.clearPswEditText();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        ThrowableUtils.throwable(response, throwable -> {
                            if (throwable) {
                                ToastUtils.showShort(R.string.network_error_str);
                            } else {
                                ToastUtils.showShort(R.string.receiving_failure_str);
                            }
                        });
                        // Clears the field after network errors as well, matching the finally
                        // block of onSuccess.
                        if (mPswBottomPopup != null) {
                            mPswBottomPopup.clearPswEditText();
                        }
                    }
                });
    }

    /**
     * Uses only information[0]. It builds an address row (type 0), a goods and payment row (type
     * 1) and an order-number row (type 2), then, if there are recommendations, a header (type 3)
     * and one type-4 row for each. For example, three recommendations give 3 + 1 + 3 = 7 rows.
     */
    private void setData(String data) {
        try {
            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(data);
            JSONArray information = jsonObject.getJSONArray("information");
            if (information == null) {
                return;
            }

            OrderDetailsInfo orderDetailsInfo = information.getJSONObject(0).toJavaObject(OrderDetailsInfo.class);
            List<OrderDetailsItem> allData;
            OrderDetailsItem orderDetailsItem;
            allData = new ArrayList<>();
            // The province text and the street address are joined with no separator.
            orderDetailsItem = new OrderDetailsItem(0, orderDetailsInfo.getNameOfBuyer(), orderDetailsInfo.getBuyerSCellPhoneNumber(),
                    orderDetailsInfo.getProvinces() + orderDetailsInfo.getDeliveryAddress());
            allData.add(orderDetailsItem);
            orderDetailsItem = new OrderDetailsItem(1, mOrderStatus,
                    orderDetailsInfo.getSellerUserId(), orderDetailsInfo.getUser_id(), orderDetailsInfo.getSellerNickname(),
                    orderDetailsInfo.getSellerHeadPortrait(), orderDetailsInfo.getSellerSCellPhoneNumber(), orderDetailsInfo.getGoodsId(),
                    orderDetailsInfo.getGoodsPic(), orderDetailsInfo.getGoodsTitle(), orderDetailsInfo.getSpec(),
                    orderDetailsInfo.getAttribute(), orderDetailsInfo.getGoodsPrice(), orderDetailsInfo.getPurchaseQuantity(),
                    orderDetailsInfo.getActualPayment(), orderDetailsInfo.getFreightChargesStr());

            // Caches what the bottom button needs: the goods id unlocks its click, detailBean
            // serves "buy again", and mActualPayment goes to the password popup.
            mGoodsId = orderDetailsInfo.getGoodsId();
            detailBean.setId(String.valueOf(mGoodsId));
            detailBean.setUserId(orderDetailsInfo.getSellerUserId());
            detailBean.setNickname(orderDetailsInfo.getSellerNickname());
            detailBean.setUserPhoto(orderDetailsInfo.getSellerHeadPortrait());


            mActualPayment = orderDetailsInfo.getActualPayment();

            allData.add(orderDetailsItem);
            orderDetailsItem = new OrderDetailsItem(2, orderDetailsInfo.getOrderCode(), orderDetailsInfo.getOrderTime());
            allData.add(orderDetailsItem);

            JSONArray recommend = jsonObject.getJSONArray("recommend");
            // A null or empty recommend array adds neither the header nor any type-4 rows.
            if (recommend != null && !recommend.isEmpty()) {
                List<OrderDetailsRecommend> orderDetailsRecommendList = recommend.toJavaList(OrderDetailsRecommend.class);
                orderDetailsItem = new OrderDetailsItem(3);
                allData.add(orderDetailsItem);
                OrderDetailsRecommend orderDetailsRecommend;
                int orderDetailsRecommendListSize = orderDetailsRecommendList.size();
                for (int i = 0; i < orderDetailsRecommendListSize; i++) {
                    orderDetailsRecommend = orderDetailsRecommendList.get(i);
                    orderDetailsItem = new OrderDetailsItem(4, orderDetailsRecommend.getUserId(), orderDetailsRecommend.getNickname(),
                            orderDetailsRecommend.getUser_photo(), orderDetailsRecommend.getId(), orderDetailsRecommend.getGoodsTitle(),
                            orderDetailsRecommend.getGoodsPic(), orderDetailsRecommend.getGoodsPrice());
                    allData.add(orderDetailsItem);
                }
            }
            mAdapter.setNewData(allData);
            // The adapter receives the order type after the data, and uses it to decide buyer or
            // seller presentation.
            mAdapter.setmOrderType(mOrderType);
            loadingLayout.showContent();

            // The bottom button appears only on buyer orders with status 0, 2, 3 or 4, and each
            // status gets its own label.
            boolean show = false;
            if ("0".equals(mOrderType)) {
                if (mOrderStatus == 0) {
                    equivocalTv.setText(R.string.to_pay_str);
                    show = true;
                } else if (mOrderStatus == 2) {
                    equivocalTv.setText(R.string.confirm_receipt_str);  // 确认收货
                    show = true;
                } else if (mOrderStatus == 3) {
                    equivocalTv.setText(R.string.to_evaluate_str);      // 去评价
                    show = true;
                } else if (mOrderStatus == 4) {
                    equivocalTv.setText(R.string.buy_again_str);        // 再次购买
                    show = true;
                }
            }

            equivocalTv.setVisibility(show ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any parsing failure, including an empty information array or a null body, shows the
            // error view with retry.
            loadingLayout.showError();
        }
    }

    /**
     * Posts the order status to EventBus subscribers before closing, so screens listening for
     * RefreshOrderMessageEvent can reload.
     */
    private void finishActivity() {
        EventBus.getDefault().post(new RefreshOrderMessageEvent(mOrderStatus));
        finish();
    }

    private void gotoPersonalDetailsPage(String ID) {
        Intent intent = new Intent();
        intent.setClass(this, PersonaldetailsActivity.class);
        intent.putExtra("id", ID);
        startActivity(intent);
    }

    /**
     * Passes the goods id as a string together with the whole bean, so the goods page has the
     * seller data without another lookup.
     */
    private void gotoGoodsDetailsPage(Bean_shuhuayuan bean_shuhuayuan) {
        Intent intent9 = new Intent();
        intent9.setClass(this, GoodsDetailActivity.class);
        intent9.putExtra("goods_id", String.valueOf(bean_shuhuayuan.getId()));
        intent9.putExtra("detailBean", bean_shuhuayuan);
        startActivity(intent9);
    }

    /**
     * One non-cancelable dialog is created lazily and reused, and only its message changes; every
     * request callback calls dismissLoading to close it.
     */
    private void showLoading(String hintText) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(hintText);
        mProgressDialog.show();
    }

    private void dismissLoading() {
        // Can be called when no dialog has been created or the dialog is already hidden, as
        // onDestroy does.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
