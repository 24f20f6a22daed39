/*
 * Shows the selected shopping-cart lines with their total, lets the user choose a delivery address
 * and a payment method, then creates the order on the server and starts payment through WeChat or
 * Alipay. initData reads the selected lines and the total from the launching Intent. initView
 * binds them, loads the default address and registers a payment-result receiver. The Buy button
 * needs an address id and opens a payment popup that sets is_wx; its confirm button submits the
 * cart, and doSuccess then branches on is_wx. Payment calls run on background threads and report
 * back through the two Handlers, which finish the activity on success.
 */
package com.net.weishibao.widget.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.adapter.CartAdapter;
import com.net.weishibao.widget.bean.DeliveryAddress;
import com.net.weishibao.widget.bean.ShopCartEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetDeliveryAddressMessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.R;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order total read from the "countPrice" extra, 0 if absent; it is used only for display,
     * while the amount sent for payment is the server's total_money.
     */
    private double mPrice;
    /**
     * -1 means no address has been chosen; checkCanOrCanNotCreateOrder blocks ordering until the
     * default-address lookup or an address event sets a real id, which is then sent as address_id.
     */
    private int mDeliveryAddressId = -1;
    private RecyclerView recyclerView;
    private CartAdapter mAdapter;
    /**
     * Holds only the selected cart lines, each wrapped as a MultipleItem with type 2; the adapter
     * is built over this same list.
     */
    private ArrayList<MultipleItem> data = new ArrayList<>();
    private TextView txt_add_adress, mContactSellersTv, txt_all_peice, txt_all_peice_btom;
    private Button mBuyBtn;
    private ImageView back;
    /**
     * Cart groups exactly as received; getCartIds walks them again to build the ids parameter.
     */
    private ArrayList<ShopCartEntity.ListBean> fromCartBeans;
    /**
     * Payment choice: "1" for the Alipay row, "0" for the WeChat row; it is also sent to the
     * server as pay_type.
     */
    private String is_wx;
    /**
     * The no-argument constructor binds this Handler to the looper of the thread building the
     * activity, which is the main thread, so background threads post server responses here and
     * toasts and the WeChat request run on the UI thread.
     */
    private Handler payhandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;

            switch (msg.what) {

                // what 1000 carries the WeChat pay-parameter JSON fetched in doSuccess; when an
                // "order" object is present its fields fill a PayReq for the WeChat SDK.
                case 1000:
                    Log.e("get server pay params:", result);
                    if (!result.equals("")) {
                        // 获取服务器响应的原始字符串
                        String content = result;
                        try {
                            JSONObject json = new JSONObject(content);
                            if (json.has("order")) {
                                JSONObject jsonMap = json.getJSONObject("order");
                                PayReq request = new PayReq();
                                request.appId = jsonMap.getString("appId");
                                request.partnerId = jsonMap.getString("partnerid");
                                request.prepayId = jsonMap.getString("prepayid");
                                request.nonceStr = jsonMap.getString("nonceStr");
                                request.timeStamp = jsonMap.getString("timeStamp");
                                request.packageValue = "Sign=WXPay";
                                request.sign = jsonMap.getString("sign");
                                request.extData = "app data"; // optional
                                Toast.makeText(ConfirmOrderActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                // This handler does not finish the activity after sending; closing
                                // the screen is left to Reciever when a broadcast with action "2"
                                // arrives.
                                api.sendReq(request);
                            } else {
                                // Without "order", retmsg is read for the log; if retmsg is
                                // missing too, getString throws and the catch below shows the
                                // failure toast.
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + json.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                                Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                        // Returning here keeps a handled WeChat response from reaching the Alipay
                        // code below the switch.
                        return;
                    } else {
                        Toast.makeText(ConfirmOrderActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    // an empty WeChat response falls through to the Alipay branch
                case 300:
                    // what 300, and an empty 1000 message after its toast, leave the switch and
                    // continue to the Alipay code below; any other what value returns.
                    break;
                default:
                    return;
            }

            LogDetect.send("01205", "请求支付宝支付！ " + result);

            // A non-empty result is parsed and its "order" field taken as the Alipay order string;
            // a missing field or invalid JSON ends with the failure toast.
            if (!result.equals("")) {
                // 获取服务器响应的原始字符串
                String content = result;
                String orderInfo = "";
                try {
                    // 创建一个json做数据解析
                    JSONObject json = new JSONObject(content);
                    orderInfo = json.getString("order");
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                final String infoStr = orderInfo;
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(infoStr, true);

                        Log.i("msp", result.toString());

                        // PayTask ran on payThread, so the result map is passed back to mHandler
                        // to be handled on the main thread.
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else {
                Toast.makeText(ConfirmOrderActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * what value marking an Alipay result map for mHandler; both Alipay paths use it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Turns Alipay result maps into a toast; only status "9000" finishes the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    LogDetect.send("参数resultInfo  " , payResult.getResult());
                    // TextUtils.equals treats a null status as unequal, so a missing status, like
                    // any status other than "9000", takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(ConfirmOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        ConfirmOrderActivity.this.finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /***********************************微信支付相关**********************************/
    private Reciever reviever;
    /**
     * Created in initData; payhandler uses it to send the PayReq.
     */
    private IWXAPI api;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before any address event can arrive and balanced by the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        Intent intent = getIntent();
        // The caller must pass the cart groups under "data"; only lines with isSelected set become
        // rows, so unselected lines never appear on this screen.
        fromCartBeans = intent.getParcelableArrayListExtra("data");
        for (ShopCartEntity.ListBean item : fromCartBeans) {
            for (ShopCartEntity.ListBean.ListBean1 listBean1 : item.getList()) {
                if (listBean1.isSelected()) {
                    MultipleItem multipleItem = new MultipleItem(listBean1, 2);
                    data.add(multipleItem);
                }
            }
        }
        // The total is taken as passed, not recomputed from the rows.
        mPrice = intent.getDoubleExtra("countPrice", 0);
    }

    @Override
    public int getLayoutId() {
        return com.net.weishibao.redirect.resolverD.interface4.R.layout.activity_confirm_order;
    }

    @Override
    public void onDestroy() {
        // Unregistering first keeps address events away from views being torn down;
        // cancelTag(this) stops the address lookup tagged in getDeliveryAddress.
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        if (reviever != null) {
            unregisterReceiver(reviever);
        }
        // A popup still showing when the activity goes away would leak its window, so it is
        // dismissed here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetDeliveryAddressMessageEvent event) {
        // An address event, delivered on the main thread, replaces whatever the default lookup
        // set, including the id later sent with the order.
        mDeliveryAddressId = event.getId();
        setDeliveryAddress(event.getFullName(), event.getPhoneNumber(), event.getProvinces(), event.getAddress());
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new CartAdapter(data);
        mAdapter.setShowEdit(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        View emptyView = LinearLayout.inflate(this, com.net.weishibao.redirect.resolverD.interface4.R.layout.empty_official_events_view, null);
        TextView tv_label = emptyView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.tv_label);
        tv_label.setText("暂无数据");
        mAdapter.setEmptyView(emptyView);
        txt_add_adress = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.txt_add_adress);
        mContactSellersTv = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.contact_sellers_tv);
        txt_all_peice = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.txt_all_peice);
        txt_all_peice_btom = (TextView) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.txt_all_peice_btom);
        mBuyBtn = (Button) findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent);
        back = findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        txt_add_adress.setOnClickListener(this);
        mContactSellersTv.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
        // Two decimal places: a total of 12.5 shows as "￥12.50" here and "总计￥12.50" at the bottom.
        txt_all_peice.setText(String.format("￥%.2f", mPrice));
        txt_all_peice_btom.setText(String.format("总计￥%.2f", mPrice));
        // Address loading starts only after txt_add_adress is bound, because its callback writes
        // to that view.
        getDeliveryAddress();
        reviever = new Reciever();
        IntentFilter filter = new IntentFilter("2");
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app; any with action
        // "2" closes the screen.
        registerReceiver(reviever, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Builds a comma-separated list of selected line ids: selected ids 3 and 7 give "3,7," and the
     * substring trims it to "3,7". With nothing selected, lastIndexOf returns -1, substring
     * throws, and the catch returns ids as "".
     */
    private String getCartIds() {
        String ids = "";
        try {
            if (fromCartBeans == null) {
                return "";
            }
            for (int i = 0; i < fromCartBeans.size(); i++) {
                for (int j = 0; j < fromCartBeans.get(i).getList().size(); j++) {
                    if (fromCartBeans.get(i).getList().get(j).isSelected()) {
                        ids += fromCartBeans.get(i).getList().get(j).getId() + ",";
                    }
                }
            }
            ids = ids.substring(0, ids.lastIndexOf(","));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.baidu.bdvideo.R.id.back) {
            finish();
        } else if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.txt_add_adress) {
            DeliveryAddressActivity.start(this);
        } else if (id == com.net.weishibao.redirect.resolverD.interface4.R.id.btn_sent) {
            // Ordering needs an address id; without one only a toast appears and the popup is not
            // opened.
            if (checkCanOrCanNotCreateOrder()) {
                showSharePopupWindow(back);
            } else {
                ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.please_choose_the_receiving_address_str);
            }
        }
    }

    /**
     * Builds a bottom payment-method popup that starts on Alipay; the view argument only anchors
     * showAtLocation, and the confirm button dismisses the popup and submits the order.
     */
    public void showSharePopupWindow(View view) {
        View contentView = LayoutInflater.from(this).inflate(
                com.net.weishibao.redirect.resolverD.interface4.R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);//popwindow弹出框窗口界面布局
        TextView sendTv = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhifu);
        LinearLayout l1 = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.L1);
        final ImageView img1 = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img1);
        final ImageView img2 = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.img2);
        LinearLayout zhifubao = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.zhifubao);
        LinearLayout weixin = contentView.findViewById(com.net.weishibao.redirect.resolverD.interface4.R.id.weixin);
        // Reset on each opening so the choice starts at Alipay; the two row listeners switch it
        // and swap which check mark is visible.
        is_wx = "1";
        zhifubao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                is_wx = "1";
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                is_wx = "0";
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            }
        });
        l1.setVisibility(View.GONE);
        sendTv.setText("确定");

        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first runs the dismiss listener, restoring full window alpha before
                // the order request starts.
                popupWindow.dismiss();
                startRequestData(1001);
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half alpha behind the popup; the dismiss listener sets it back to
        // 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });

    }

    private PopupWindow popupWindow;

    @Override
    protected void startRequestData(int requestCode) {
        super.startRequestData(requestCode);
        Map<String, String> params = new ArrayMap<>();
        params.put("ids", getCartIds());
        params.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        params.put("address_id", String.valueOf(mDeliveryAddressId));
        getDataWithPost(1001, HttpUrlUtils.postSubmitCart, params);
    }

    @Override
    protected void doSuccess(int requestCode, String result) {
        super.doSuccess(requestCode, result);
        com.alibaba.fastjson.JSONObject resultObject = JSON.parseObject(result);
        String sign_up_order_num = resultObject.getString("order_num");
        String signUp_price = resultObject.getString("total_money");
        final String url = HttpUrlUtils.postSignUpPay +
                "?sign_up_order_num=" + sign_up_order_num
                + "&signUp_price=" + signUp_price
                + "&user_id=" + MyAccountModel.getInstance().getLoginBean().getId()
                + "&pay_type=" + is_wx
                + "&attach=购买商品"
                + "&channel=android";
        // For WeChat, the GET runs on a new thread and its body goes to payhandler as message
        // 1000; a null or empty body is only logged and no message is sent.
        if ("0".equals(is_wx)) {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] buf = WXUtil.httpGet(url);
                        if (buf != null && buf.length > 0) {
                            // new String(buf) decodes the body with the platform default charset.
                            String content = new String(buf);
                            payhandler.sendMessage(payhandler.obtainMessage(1000, content));
                        } else {
                            Log.d("PAY_GET", "服务器请求错误");
                        }
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText(this, "支付宝支付", Toast.LENGTH_SHORT).show();
            zfbPay(sign_up_order_num, signUp_price);
        }
    }

    /**
     * Posts the order number, price, user id and pay_type to postSignUpPay, then hands the
     * returned "order" string to PayTask on a new thread; the result map comes back through
     * mHandler.
     */
    private void zfbPay(String sign_up_order_num, String signUp_price) {

        Map<String, String> map = new ArrayMap<>();
        map.put("sign_up_order_num", sign_up_order_num);
        map.put("signUp_price", signUp_price);
        map.put("user_id", MyAccountModel.getInstance().getLoginBean().getId());
        map.put("channel", "android");
        map.put("pay_type", is_wx);
        map.put("attach", "购买商品");

        OKGOUtils.getInstance().post(HttpUrlUtils.postSignUpPay, map, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String message) {
                LogDetect.send("01205", "请求支付宝支付！ " + message);

                // An empty body gives the network toast; invalid JSON or a missing "order" field
                // gives the failure toast and no payment starts.
                if (!message.equals("")) {
                    // 获取服务器响应的原始字符串
                    String content = message;
                    String orderInfo = "";
                    try {
                        // 创建一个json做数据解析
                        JSONObject json = new JSONObject(content);
                        orderInfo = json.getString("order");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ConfirmOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 得到最终的订单信息字符串
                    final String infoStr = orderInfo;
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(infoStr, true);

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
                } else {
                    Toast.makeText(ConfirmOrderActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String result) {

            }
        });


    }


    @Override
    protected void doFailed(int requestCode, int httpCode, String message) {
        super.doFailed(requestCode, httpCode, message);

    }

    /**
     * Fetches the user's address list and applies only its first entry, and only when that entry
     * is flagged default (getIsDefault() == 1); otherwise the id stays -1 and ordering stays
     * blocked until an address event arrives.
     */
    private void getDeliveryAddress() {
        OkGo.<String>get(HttpUrlUtils.appUrlHead + "uiface/qqa")
                .tag(this)
                .params("p0", "A-user-search")
                .params("p1", "shoppingAddrList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            List<DeliveryAddress> listBeans = JSON.parseArray(response.body(), DeliveryAddress.class);
                            if (listBeans != null && !listBeans.isEmpty()) {
                                DeliveryAddress bean = listBeans.get(0);
                                if (bean.getIsDefault() == 1) {
                                    mDeliveryAddressId = bean.getId();
                                    setDeliveryAddress(bean.getRecipientName(), bean.getPhoneNumber(), bean.getProvinces(), bean.getAddress());
                                }
                            }
                        } catch (Exception e) {
                            // Any parse or field error shows the load-failure toast and leaves the
                            // address unset.
                            ToastUtils.showShort(com.net.weishibao.redirect.resolverD.interface4.R.string.load_fail_str);
                        }
                    }
                });
    }

    private boolean checkCanOrCanNotCreateOrder() {
        // -1 is the only unset value, so any id from the lookup or an address event allows the
        // order.
        return mDeliveryAddressId != -1;
    }

    private void setDeliveryAddress(String recipientName, String phoneNumber, String provinces, String address) {
        // Two-line label: "name，phone" on the first line, then provinces and address joined
        // without a separator.
        txt_add_adress.setText(String.format("%s，%s\n%s%s", recipientName, phoneNumber, provinces, address));
    }

    /**
     * Closes the screen on any broadcast matching the "2" filter registered in initView; onDestroy
     * unregisters it.
     */
    private class Reciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            Toast.makeText(ConfirmOrderActivity.this, "支付成功", Toast.LENGTH_LONG).show();
            ConfirmOrderActivity.this.finish();
        }
    }
}
