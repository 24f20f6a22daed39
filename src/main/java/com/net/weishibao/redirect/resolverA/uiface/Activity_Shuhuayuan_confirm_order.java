/*
 * Runs a checkout screen for one goods item. The launching Intent supplies the item, unit price,
 * quantity, stock and seller phone; initView binds the views, fills them and fetches the user's
 * default delivery address, and the plus and minus controls keep a running total in mPrice. The
 * buy button needs a delivery address id, which comes from the address request or an
 * address-picker event, and then opens a bottom popup where the user picks Alipay or WeChat Pay.
 * Either choice asks the server for pay parameters, and payhandler turns the reply into a call to
 * that payment SDK. Alipay results return through mHandler and WeChat completion through a
 * broadcast; both success paths update membership and close the screen.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateVipOrPartnerEvent;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.bean.DeliveryAddress;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.event.GetDeliveryAddressMessageEvent;
import com.net.weishibao.widget.other.PayTheOrder;
import com.net.weishibao.widget.utils.ThrowableUtils;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.DeliveryAddressActivity;
import com.net.weishibao.widget.view.activity.OrderForGoodsActivity;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述 我-确认订单
 */
public class Activity_Shuhuayuan_confirm_order extends BaseActivity implements View.OnClickListener {

    /**
     * View references bound in initView; the three total views (txt_price, txt_all_peice,
     * txt_all_peice_btom) always show the same mPrice value in different formats.
     */
    private TextView txt_add_adress, txt_name, txt_price, txt_jian,mContactSellersTv,mFreightChargesTv, txt_number, txt_jia, txt_all_peice, txt_all_peice_btom;
    private ImageView shuhuayuan_image;
    private Button mBuyBtn;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    private ProgressDialog mProgressDialog;
    private ImageView back;
    /**
     * Only the starting quantity from the Intent; after setData the live count is the text of
     * txt_number, which the plus, minus and pay code read back.
     */
    private int mPurchaseQuantity;
    private String mSellerTelephone;
    /**
     * -1 means "not set": no delivery address chosen yet (which blocks the buy button), or no
     * order created yet.
     */
    private int mDeliveryAddressId = -1, mOrderId = -1;
    private String mOrderCode;
    private int mGoodsId;
    private String mGoodsPic;
    private String mGoodsTitle;
    private String mGoodsType;
    /**
     * mGoodsPrice is the unit price from the Intent; mPrice is the running order total that the
     * plus and minus handlers adjust and that both payment requests send.
     */
    private double mGoodsPrice,mPrice;
    private int mStock;
    /**
     * param is forwarded unchanged to the payment requests; is_wx holds the popup's choice, "0"
     * for Alipay and "1" for WeChat Pay.
     */
    private String param, is_wx;
    private String is_member;

    private PopupWindow popupWindow;
    private IWXAPI api;
    private String attribute;
    /**
     * Created lazily by payOrder and then reused for later payOrder calls.
     */
    private PayTheOrder mPayTheOrder;
    private int isVoteGoods;
    /**
     * When true, only the increment control is blocked; decrementing still works.
     */
    private boolean isGoodsNumDisable;
    private String pick_user; //报单人id
    private String goodsUser; //商品使用者id
    /**
     * Shown as-is in the freight view; it is not added to mPrice.
     */
    private String mFreightCharges;
    private String mUserId;


    /**
     * Sets up the WeChat API used by payhandler, subscribes to EventBus for address events, and
     * registers the receiver that signals WeChat payment completion.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); //微信支付
        EventBus.getDefault().register(this);
        // 接收支付完成的广播
        reciever appReceiver = new reciever();
        // Any broadcast with action "2" is treated as a successful payment by the reciever class
        // below.
        IntentFilter intentFilter = new IntentFilter("2");
        // From Android 13 the receiver is registered with RECEIVER_NOT_EXPORTED, so it does not
        // get that action from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(appReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(appReceiver, intentFilter);
        }
    }

    /**
     * Unsubscribes from EventBus and cancels every OkGo request tagged with this activity, so no
     * callback touches views after destruction; the loading dialog is dismissed first so no window
     * outlives the activity.
     */
    @Override
    public void onDestroy() {
        //解注册
        EventBus.getDefault().unregister(this);
        //取消网络请求
        OkGo.getInstance().cancelTag(this);
        dismissLoading();
        super.onDestroy();
    }

    /**
     * 获取地址事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetDeliveryAddressMessageEvent event) {
        // Setting the id is what makes checkCanOrCanNotCreateOrder pass; an address picked here
        // replaces the default one loaded by getDeliveryAddress.
        mDeliveryAddressId = event.getId();
        setDeliveryAddress(event.getFullName(), event.getPhoneNumber(), event.getProvinces(), event.getAddress());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuhuayuan_confirm_order;
    }

    @Override
    public void initView() {
        txt_add_adress = (TextView) findViewById(R.id.txt_add_adress);
        txt_name = (TextView) findViewById(R.id.txt_name);
        txt_price = (TextView) findViewById(R.id.txt_price);
        txt_jian = (TextView) findViewById(R.id.txt_jian);
        txt_jia = (TextView) findViewById(R.id.txt_jia);
        txt_number = (TextView) findViewById(R.id.txt_number);
        mContactSellersTv = (TextView) findViewById(R.id.contact_sellers_tv);
        mFreightChargesTv = (TextView) findViewById(R.id.freight_charges_tv);
        txt_all_peice = (TextView) findViewById(R.id.txt_all_peice);
        txt_all_peice_btom = (TextView) findViewById(R.id.txt_all_peice_btom);
        shuhuayuan_image = (ImageView) findViewById(R.id.shuhuayuan_image);
        mBuyBtn = (Button)findViewById(R.id.btn_sent);
        back = (ImageView) findViewById(com.baidu.bdvideo.R.id.back);
        back.setOnClickListener(this);
        txt_add_adress.setOnClickListener(this);
        mContactSellersTv.setOnClickListener(this);
        txt_jia.setOnClickListener(this);
        txt_jian.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
        // Order matters: initData must fill the fields before setData renders them, and the
        // address request starts only once txt_add_adress exists for its callback.
        initData();
        setData();
        getDeliveryAddress();
    }

    /**
     * Reads the checkout inputs from the Intent; absent extras fall back to goods_id -1, price 0,
     * quantity 1, stock 0, isVoteGoods 0 and null strings.
     */
    private void initData() {
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("user_id");
        mGoodsId = intent.getIntExtra("goods_id", -1);
        mGoodsPic = intent.getStringExtra("goods_pic");
        mGoodsTitle = intent.getStringExtra("goods_title");
        is_member = intent.getStringExtra("is_member");
        mGoodsType = intent.getStringExtra("goods_type");
        mGoodsPrice = intent.getDoubleExtra("goods_price", 0);
        mPurchaseQuantity = intent.getIntExtra("purchase_quantity", 1);
        param = intent.getStringExtra("param");
        attribute = intent.getStringExtra("attribute");
        mFreightCharges = intent.getStringExtra("freight_charges");
        // With the default stock of 0 the plus control can never raise the quantity and always
        // shows the "more than stock" toast.
        mStock = intent.getIntExtra("stock", 0);
        mSellerTelephone = intent.getStringExtra("seller_telephone");
        isGoodsNumDisable = intent.getBooleanExtra("isGoodsNumDisable", false);
        isVoteGoods = intent.getIntExtra("isVoteGoods", 0);
        pick_user = intent.getStringExtra("pick_user");
        goodsUser = intent.getStringExtra("goodsUser"); // 商品使用者ID
    }

    /**
     * Renders the Intent data and computes the first total; it must run after initData.
     */
    private void setData() {
        if (mSellerTelephone != null && !mSellerTelephone.isEmpty()){
            mContactSellersTv.setText(String.format("联系卖家:%s",mSellerTelephone));
        }
        if (mGoodsPic != null && !mGoodsPic.isEmpty()){
            // goods_pic may hold several comma-separated images, and only the first one is shown;
            // e.g. "a.jpg,b.jpg" loads appUrlHead + "img/imgheadpic/a.jpg".
            String ppic[] = mGoodsPic.split(",");
            String pic = ppic[0];
            // Values that contain "http" are loaded as full URLs; anything else is treated as a
            // file name under the server's image folder.
            if (pic.contains("http")){
                Picasso.with(this).load(pic).into(shuhuayuan_image);
            }else {
                Picasso.with(this).load(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+pic).into(shuhuayuan_image);
            }
        }
        txt_name.setText(String.format("%s %s",mGoodsType,mGoodsTitle));
        mFreightChargesTv.setText(mFreightCharges);
        // Initial total as unit price times quantity; e.g. 12.5 × 2 gives 25.0, shown as "￥25.00".
        mPrice = mGoodsPrice * mPurchaseQuantity;
        txt_price.setText(String.format("￥%.2f",mPrice));
        txt_number.setText(String.valueOf(mPurchaseQuantity));
        txt_all_peice.setText(String.format("￥%.2f",mPrice));
        txt_all_peice_btom.setText(String.format("总计￥%.2f",mPrice));
    }

    /**
     * Dispatches the back, address, seller-phone, plus, minus and buy controls registered in
     * initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.baidu.bdvideo.R.id.back:
                finish();
                break;
            case R.id.txt_add_adress:
                // The chosen address comes back through onMessageEvent as a
                // GetDeliveryAddressMessageEvent.
                DeliveryAddressActivity.start(this);
                break;
            case R.id.contact_sellers_tv:
                if (mSellerTelephone != null && !mSellerTelephone.isEmpty()) {
                    PhoneUtils.dial(mSellerTelephone);
                }
                break;
            case R.id.txt_jia:
                // isGoodsNumDisable locks the quantity against increases only.
                if (isGoodsNumDisable) {
                    ToastUtils.showShort("不能再添加了");
                    return;
                }

                // The displayed text is the quantity's source of truth, so it is parsed back here
                // on each tap.
                String number = txt_number.getText().toString();
                if (!number.isEmpty()) {
                    Integer iNumber = Integer.parseInt(number);
                    // The increase is allowed only while the current count is below stock; e.g.
                    // with stock 3 the count stops at 3 and a fourth tap shows the stock toast.
                    if (iNumber < mStock) {
                        txt_number.setText(String.valueOf(++iNumber));
                        // The total is adjusted by one unit price instead of being recomputed;
                        // e.g. 25.00 + 12.5 gives 37.50.
                        mPrice = mPrice + mGoodsPrice;
                        txt_price.setText(String.format("￥%.2f", mPrice));
                        txt_all_peice.setText(String.format("￥%.2f", mPrice));
                        txt_all_peice_btom.setText(String.format("总计￥%.2f", mPrice));
                    }else {
                        ToastUtils.showShort("数量不能多于库存");
                    }
                }
                break;
            case R.id.txt_jian:
                number = txt_number.getText().toString();
                if (!number.isEmpty()) {
                    Integer iNumber = Integer.parseInt(number);
                    // Quantity never drops below 1; a tap at 1 only shows a toast, and mPrice
                    // stays unchanged.
                    if (iNumber > 1){
                        txt_number.setText(String.valueOf(--iNumber));
                        mPrice = mPrice - mGoodsPrice;
                        txt_price.setText(String.format("￥%.2f",mPrice));
                        txt_all_peice.setText(String.format("￥%.2f",mPrice));
                        txt_all_peice_btom.setText(String.format("总计￥%.2f",mPrice));
                    }else {
                        ToastUtils.showShort("数量不能小于1");
                    }
                }
                break;
            case R.id.btn_sent:
                // The only precondition for paying is a chosen delivery address id; the popup is
                // anchored to the back button's window.
                if (checkCanOrCanNotCreateOrder()){
                    showSharePopupWindow(back);
                }else {
                    ToastUtils.showShort(R.string.please_choose_the_receiving_address_str);
                }
                break;
        }
    }

    /**
     * After a successful payment, updates the cached login bean's membership when the Intent's
     * is_member is exactly "1" or "2", saves it to preferences and posts an EventBus event with
     * the matching action; any other value changes nothing.
     */
    private void setIsMember() {
        if(!TextUtils.isEmpty(is_member)&&"1".equals(is_member)){
            // Integer.parseInt cannot fail here because the string has already matched "1" or "2".
            MyAccountModel.getInstance().getLoginBean().setIs_member(Integer.parseInt(is_member));
            SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, MyAccountModel.getInstance().getLoginBean());
            EventBus.getDefault().post(new UpdateVipOrPartnerEvent().setAction("UPDATE_VIP_GOODS"));
        }
        if(!TextUtils.isEmpty(is_member)&&"2".equals(is_member)){
            MyAccountModel.getInstance().getLoginBean().setIs_member(Integer.parseInt(is_member));
            SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, MyAccountModel.getInstance().getLoginBean());
            EventBus.getDefault().post(new UpdateVipOrPartnerEvent().setAction("UPDATE_PARTNER_GOODS"));
        }
    }

          // 获取新的服务器支付参数
          private Handler payhandler = new Handler(){
              // Handles server pay-parameter replies on the main thread: what 1000 carries the
              // WeChat reply built in showSharePopupWindow, and what 300 carries an Alipay order
              // string.
              public void handleMessage(Message msg) {
                  super.handleMessage(msg);
                  switch (msg.what) {
                      case 1000:
                          String response = (String) msg.obj;
                          Log.e("get server pay params:",response);
                          if(!response.equals("")){ //服务器支付返回的订单 JSON格式
                              try {
                                  JSONObject orderJson = new JSONObject(response);
                                  // A reply with an "order" object becomes a WeChat PayReq;
                                  // without one, the server's "retmsg" is logged, and a missing
                                  // key throws JSONException, which is caught below.
                                  if(orderJson.has("order")){
                                      JSONObject orderJs = orderJson.getJSONObject("order");
                                      PayReq request = new PayReq();
                                      request.appId = orderJs.getString("appId");
                                      request.partnerId = orderJs.getString("partnerid");
                                      request.prepayId= orderJs.getString("prepayid");
                                      request.nonceStr= orderJs.getString("nonceStr");
                                      request.timeStamp= orderJs.getString("timeStamp");
                                      // The package field is a fixed literal that the WeChat Pay
                                      // SDK expects, not a server value.
                                      request.packageValue = "Sign=WXPay";
                                      request.sign= orderJs.getString("sign");
                                      request.extData = "app data"; // optional
                                      Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                      api.sendReq(request);
                                  }else {
                                      LogDetect.send(LogDetect.DataType.specialType,"onResp", "返回错误"+orderJson.getString("retmsg"));
                                      Log.d("PAY_GET", "返回错误"+orderJson.getString("retmsg"));
                                  }
                              } catch (JSONException e) { e.printStackTrace(); }
                              // Each non-empty 1000 reply ends here, whether it parsed or not.
                              return;
                          }else { Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show(); }
                          // 空响应时继续执行下面的分支
                      case 300:
                          // An empty 1000 reply also arrives here, so this branch sees the same
                          // empty string, shows the network toast and returns.
                          final String responsee = (String) msg.obj;
                          LogDetect.send("01205", "请求支付宝支付！ "+responsee);
                          if(!responsee.equals("")){ //服务器支付返回的订单 JSON格式
                              String orderInfo = "";
                              try {
                                  // The Alipay reply must be a JSON object whose "order" field is
                                  // the signed order string passed to the SDK; a parse failure
                                  // shows "支付失败" and stops.
                                  orderInfo = new JSONObject(responsee).getString("order");
                              } catch (JSONException e) {
                                  e.printStackTrace();
                                  Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "支付失败", Toast.LENGTH_SHORT).show();
                                  return;
                              }
                              final String payInfo = orderInfo;
                              // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on
                              // a new thread, and its result map is handed back to mHandler on the
                              // main thread.
                              Runnable payRunnable = new Runnable() {
                                  @Override
                                  public void run() {
                                      PayTask alipay = new PayTask(Activity_Shuhuayuan_confirm_order.this);
                                      Map<String, String> result = alipay.payV2(payInfo, true);
                                      Log.i("msp", result.toString());
                                      Message msg = new Message();
                                      msg.what = SDK_PAY_FLAG;
                                      msg.obj = result;
                                      mHandler.sendMessage(msg);
                                  }
                              };
                              Thread payThread = new Thread(payRunnable);
                              payThread.start();
                          }else { Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show(); }
                          return;
                  }
              };
          };

          /**
           * Message code that mHandler switches on for Alipay results.
           */
          private static final int SDK_PAY_FLAG = 1;
          private static final int SDK_AUTH_FLAG = 2;
          /**
           * Receives the Alipay result map that payRunnable posts back to the main thread.
           */
          private Handler mHandler = new Handler() {
              @SuppressWarnings("unused")
              public void handleMessage(Message msg) {
                  switch (msg.what) {
                      case SDK_PAY_FLAG: {
                          @SuppressWarnings("unchecked")
                          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                          String resultInfo = payResult.getResult();
                          LogDetect.send("参数resultInfo  ",resultInfo);
                          // Only status "9000" counts as success and triggers setIsMember and
                          // finish; every other status shows a failure toast and keeps the screen
                          // open.
                          String resultStatus = payResult.getResultStatus();
                          // 判断resultStatus 为9000则代表支付成功
                          if (TextUtils.equals(resultStatus, "9000")) {
                              Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "支付成功", Toast.LENGTH_SHORT).show();
                              setIsMember();
                              finish();
                          } else {
                              Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "支付失败", Toast.LENGTH_SHORT).show();
                          }
                          break;
                      }
                      default:
                          break;
                  }
              };
          };

    //打开选择支付弹框
    public void showSharePopupWindow(View view) {
        // Builds and shows the payment-method popup; only the confirm action starts a payment.
        View contentView = LayoutInflater.from(this).inflate(R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);
        TextView tv_1 = (TextView) contentView.findViewById(R.id.zhifu);
        LinearLayout lin_1 = (LinearLayout) contentView.findViewById(R.id.L1);
        ImageView img1 = (ImageView) contentView.findViewById(R.id.img1);
        ImageView img2 = (ImageView) contentView.findViewById(R.id.img2);
        LinearLayout zhifubao = (LinearLayout) contentView.findViewById(R.id.zhifubao);
        LinearLayout weixin = (LinearLayout) contentView.findViewById(R.id.weixin);
        // Resets the choice to Alipay on each opening; the two rows toggle is_wx and the img1/img2
        // check marks.
        is_wx = "0";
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
        // Hides row L1 and turns the zhifu view into the confirm button.
        lin_1.setVisibility(View.GONE);
        tv_1.setText("确定");
        tv_1.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // Both branches send the same order data: user id, goods id, address id, total,
                // quantity from txt_number, a fixed 0, unit price, param, attribute, isVoteGoods
                // and pick_user and goodsUser with empty strings in place of null or empty values.
                if ("0".equals(is_wx)) {
                    Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "支付宝支付", Toast.LENGTH_SHORT).show();
                    LogDetect.send("01205", "支付宝支付！");
                    // Alipay path: PayThreadA is given the "buy_goods_z" action, the twelve values
                    // and payhandler, so the server reply reaches payhandler.
                    PayThreadA payThread = new PayThreadA("buy_goods_z", new String[]{
                            MyAccountModel.getInstance().getLoginBean().getId(),
                            "" + mGoodsId,
                            "" + mDeliveryAddressId,
                            "" + mPrice,
                            txt_number.getText().toString(),
                            "0",
                            "" + mGoodsPrice,
                            param,attribute,String.valueOf(isVoteGoods),TextUtils.isEmpty(pick_user)? "" : pick_user,
                            TextUtils.isEmpty(goodsUser) ? "" : goodsUser
                    }, payhandler);
                    // Runs the request off the main thread.
                    new Thread(payThread.runnable).start();
                } else {
                        Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "微信支付", Toast.LENGTH_SHORT).show();
                        // WeChat path: the same values go into a query string as p2 to p13 under
                        // p1=buy_goods_w; values are concatenated as they are, so a null param or
                        // attribute appears as the text "null".
                        final String url = HttpUrlUtils.url +
                            "/uiface/qqa?p0=A-user-add&p1=buy_goods_w&p2="
                               + MyAccountModel.getInstance().getLoginBean().getId()+ "&p3="
                                + mGoodsId+ "&p4="
                                + mDeliveryAddressId+ "&p5="
                                + mPrice+ "&p6="
                                + txt_number.getText().toString() +"&p7="+0+ "&p8="
                                + mGoodsPrice+ "&p9="
                                + param + "&p10="+attribute + "&p11="+isVoteGoods+
                                "&p12=" + (TextUtils.isEmpty(pick_user)? "" : pick_user)+
                                "&p13=" + (TextUtils.isEmpty(goodsUser)? "" : goodsUser);
                        Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                        try {
                            new Thread(new Runnable() {
                                public void run() {
                                    // WXUtil.httpGet runs on this worker thread; a non-empty body
                                    // is passed to payhandler as what 1000, and an empty or null
                                    // body is only logged.
                                    byte[] buf = WXUtil.httpGet(url); //从URL中获取订单
                                    if (buf != null && buf.length > 0) {
                                        String content = new String(buf);
                                        payhandler.sendMessage(payhandler.obtainMessage(1000, content));
                                    } else { Log.d("PAY_GET", "服务器请求错误"); }
                                }
                            }).start();
                        } catch (Exception e) { Log.e("PAY_GET", "异常："+e.getMessage()); }
                    }
                }
            });

            // A focusable popup as wide as the screen and as tall as its content, pinned to the
            // bottom centre.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the activity window to half opacity while the popup is open; the dismiss
            // listener restores it to 1.
            params.alpha = 0.5f;
            getWindow().setAttributes(params);
            // Gives the popup a background so that touches outside it can dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 设置PopupWindow消失时的监听事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                // Each dismissal, including an outside touch, restores full opacity.
                @Override
                public void onDismiss() {
                    // 当PopupWindow消失时，将半透明效果去除掉
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1f;
                    getWindow().setAttributes(params);
                }
            });
     }

    private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
        @Override
        public void onItemClick(int position, String s) {
        }
    };

    /**
     * Fetches the user's shipping addresses and preselects one only when the first entry in the
     * list is marked default (isDefault 1); an empty list leaves mDeliveryAddressId at -1.
     */
    private void getDeliveryAddress() {
        GetRequest<String> request = OkGo.get(HttpUrlUtils.appUrlHead + "uiface/qqa");
        request.tag(this)
                .params("p0", "A-user-search")
                .params("p1", "shoppingAddrList")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // fastjson maps the body straight to DeliveryAddress objects; a body
                            // that is not a JSON array throws, and the catch turns that into a
                            // load-failure toast.
                            List<DeliveryAddress> deliveryAddressList = JSON.parseArray(response.body(), DeliveryAddress.class);
                            if (deliveryAddressList == null || deliveryAddressList.isEmpty()) {
                                return;
                            }
                            DeliveryAddress deliveryAddress = deliveryAddressList.get(0);
                            if (deliveryAddress.getIsDefault() == 1) {
                                mDeliveryAddressId = deliveryAddress.getId();
                                setDeliveryAddress(deliveryAddress.getRecipientName(), deliveryAddress.getPhoneNumber(), deliveryAddress.getProvinces(), deliveryAddress.getAddress());
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.load_fail_str);
                        }
                    }
                });
    }

    /**
     * True once an address id has been set by getDeliveryAddress or onMessageEvent.
     */
    private boolean checkCanOrCanNotCreateOrder() {
        return mDeliveryAddressId != -1 ;
    }

    /**
     * Creates a server order with the current quantity and total while a non-cancelable loading
     * dialog is shown; on state 1 it keeps the first returned order's id and code and calls
     * payOrder.
     */
    private void createOrder() {
        showLoading(getString(R.string.creating_an_order_str));
        String number = txt_number.getText().toString();
        GetRequest<String> request = OkGo.get(HttpUrlUtils.appUrlHead + "uiface/qqa");
        request.tag(this)
                .params("p0", "A-user-add")
                .params("p1", "create_order")
                .params("p2", MyAccountModel.getInstance().getLoginBean().getId())
                .params("p3", mGoodsId)
                .params("p4", mDeliveryAddressId)
                .params("p5", mPrice)
                .params("p6", number)
                .params("p7", 0)
                .params("p8", mGoodsPrice)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        try {
                            com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.body());
                            int state = jsonObject.getIntValue("state");
                            if (state == 1) {
                                ToastUtils.showShort(R.string.successful_order_creation_str);
                                // A null or empty "list" on state 1 shows the success toast but
                                // does not start payment.
                                JSONArray list = jsonObject.getJSONArray("list");
                                if (list != null && list.size() > 0) {
                                    com.alibaba.fastjson.JSONObject orderData = list.getJSONObject(0);
                                    // payOrder builds PayTheOrder from mOrderId and mPrice, so
                                    // both must be set before it runs.
                                    mOrderId = orderData.getInteger("id");
                                    mOrderCode = orderData.getString("order_code");
                                    payOrder();
                                }
                            } else {
                                ToastUtils.showShort(R.string.failure_to_create_an_order_str);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort(R.string.failure_to_create_an_order_str);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        dismissLoading();
                        // ThrowableUtils reports whether the failure was a network error, and a
                        // different toast is chosen for each case.
                        ThrowableUtils.throwable(response, isNetError -> {
                            if (isNetError) {
                                ToastUtils.showShort(R.string.network_error_str);
                            }else {
                                ToastUtils.showShort(R.string.failure_to_create_an_order_str);
                            }
                        });
                    }
                });
    }

    /**
     * Formats "name，phone" on the first line and province plus address on the second.
     */
    private void setDeliveryAddress(String recipientName, String phoneNumber, String provinces, String address) {
        txt_add_adress.setText(String.format("%s，%s\n%s%s", recipientName, phoneNumber, provinces, address));
    }

    /**
     * Pays an order created by createOrder through PayTheOrder, which asks for the payment
     * password if one is set and otherwise runs its setup check.
     */
    private void payOrder() {
        // The instance is built once, with the order id and total from the first call.
        if (mPayTheOrder == null) {
            mPayTheOrder = new PayTheOrder(this, mOrderId, mPrice);
        }
        // The callback is re-registered on each call; a successful payment opens the order list
        // and closes this screen.
        mPayTheOrder.setOnPaymentSuccessCallback(() -> {
            OrderForGoodsActivity.start(this);
            finish();
        });
        if (mPayTheOrder.isSetPaymentPsw()){
            mPayTheOrder.showPasswordPopup();
        }else {
            mPayTheOrder.checkSetPaymentPsw();
        }
    }

    /**
     * Reuses one indeterminate, non-cancelable dialog and only updates its message on later calls.
     */
    private void showLoading(String msg) {
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    /**
     * Safe to call when no dialog was created or it is already hidden.
     */
    private void dismissLoading(){
        if (mProgressDialog !=null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    // 接收支付完成的广播
    private class reciever extends BroadcastReceiver {
        /**
         * Runs for each broadcast with action "2", and assumes WeChat payment succeeded: it shows
         * the success toast, updates membership and closes the screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(Activity_Shuhuayuan_confirm_order.this, "支付成功", Toast.LENGTH_LONG).show();
            setIsMember();
            finish();
        }
    }
}
