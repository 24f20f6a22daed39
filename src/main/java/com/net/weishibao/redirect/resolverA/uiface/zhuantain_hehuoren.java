/*
 * Runs a partner screen in one of two modes, chosen by the boolean intent extra "isPartner". In
 * partner mode it only shows the logged-in user's ID, nickname and avatar. In join mode it fetches
 * the partner price and shows the user's name and avatar. A button opens a popup where the user
 * picks Alipay or WeChat and pays. Payment results come back through the shared handler, which
 * starts the payment SDK or reports the outcome. Either an Alipay status of "9000" or a broadcast
 * with action "2" closes the screen with a success toast.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the join button and the protocol link. Other views get
 * their own anonymous listeners.
 */
public class zhuantain_hehuoren extends BaseActivity implements View.OnClickListener {

    private IWXAPI api;
    private DisplayImageOptions options;
    private TextView jiameng;
    private TextView tvName;
    private TextView tvProtocol;
    private RoundImageView ivHead;
    /**
     * Set only in join mode, so it stays null in partner mode. onDestroy relies on that null
     * check.
     */
    private Reciever reviever;
    /**
     * Message code for Alipay results posted back to the handler. It has to stay different from
     * the other codes the handler switches on, 1000 and 300.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Decides both the layout and which views initView looks up. The two layouts hold different
     * view IDs, so the flag must match the layout that was inflated.
     */
    private boolean isPartner;
    private TextView tvUserId;
    private ImageView ivBack;

    @Override
    public int getLayoutId() {
        // Reads isPartner, so it gives the join layout unless initData has already set the flag
        // from the intent.
        if (isPartner) {
            return R.layout.activity_hehuoren_layout;
        } else {
            return R.layout.activity_zhuantain_hehuoren;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to false when the extra is absent, which opens join mode.
        isPartner = getIntent().getBooleanExtra("isPartner", false);

    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(com.wsb.common.R.color.transparent));
        if (isPartner) {
            tvUserId = findViewById(R.id.tv_user_id);
            ivHead = findViewById(R.id.iv_head);
            tvName = findViewById(R.id.tv_user_name);
            ivBack = findViewById(com.baidu.bdvideo.R.id.iv_back);
            // Every call here goes through MyAccountModel's login bean, so a user must be logged
            // in before this screen opens.
            tvUserId.setText("微视宝ID：" + MyAccountModel.getInstance().getLoginBean().getUser_id());
            tvName.setText(MyAccountModel.getInstance().getLoginBean().getNickname());
            GlideUtils.loadImage(this, MyAccountModel.getInstance().getLoginBean().getUser_photo(), ivHead);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // RGB_565 stores two bytes per pixel instead of four, which halves the memory of the
            // cached avatar bitmaps.
            options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            jiameng = (TextView) findViewById(R.id.jiameng);
            jiameng.setOnClickListener(this);
            tvName = findViewById(R.id.nicheng);
            tvProtocol = findViewById(R.id.tv_protocol);
            tvProtocol.setOnClickListener(this);
            tvName.setText(MyAccountModel.getInstance().getLoginBean().getNickname() + "");
            ivHead = findViewById(R.id.user_photo);
            //微信
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            reviever = new Reciever();
            // On Android 13 and later the receiver is registered as not exported, so only
            // broadcasts from inside this app reach it.
            IntentFilter filter = new IntentFilter("2");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(reviever, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(reviever, filter);
            }
            // An absolute URL is used as is. A bare file name such as "a.jpg" becomes appUrlHead +
            // "img/imgheadpic/a.jpg".
            if (Util.headpic.contains("http")) {
                ImageLoader.getInstance().displayImage(Util.headpic, ivHead, options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + Util.headpic, ivHead, options);
            }
            // Asynchronous. Until it succeeds, money stays "", so a popup opened earlier shows "0"
            // and sends "0" as the amount.
            initHttpMomey();
        }


        // Runs in both modes, so the back button finishes the activity in either layout.
        ivBack = findViewById(com.baidu.bdvideo.R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Sends a request with no parameters and keeps the "price" field as a string in money. If
     * "price" is missing or JSON null, money is left unchanged. A parse failure is only logged,
     * and the error callback does nothing.
     */
    private void initHttpMomey() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.partnerPrice, new String[]{}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (!jsonObject.isNull("price")) {
                        money = jsonObject.getString("price");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String result) {

            }
        });

    }

    /**
     * Shared by the price request, the popup's amount label and both payment requests.
     */
    public String money = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jiameng:
                showSharePopupWindow(v);
                break;
            case R.id.tv_protocol:
                Activity_SingleWebview_01205.startWeishibao_Xieyi(this);
                break;
        }
    }


    /**
     * True selects Alipay and false selects WeChat. It is reset to true each time the popup opens,
     * so the payment click never unboxes null.
     */
    private Boolean is_zfb;

    private EasyPopup mCirclePop;

    /**
     * Builds a fresh popup on every call, wires the two payment choices and the confirm button,
     * then shows it at the clicked view.
     */
    public void showSharePopupWindow(View view) {
        is_zfb = true;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        //屏幕宽度和高度
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        mCirclePop = EasyPopup.create()
                //设置布局
                .setContentView(this, R.layout.dialog_zhifujiamengfei)
                .setAnimationStyle(R.style.ugc_capture_dialog_animation)  //设置动画
                .setBackgroundDimEnable(true)
                //弹窗背景透明度
                .setDimValue(0.4f)
                .setFocusAndOutsideEnable(true)
                //宽度设置
                .setWidth((int) (width * 0.85))
                //高度设置
                .setHeight((int) (height * 0.75))
                //创建弹窗
                .apply();
        CheckBox fangshi01 = mCirclePop.findViewById(R.id.fangshi01);
        CheckBox fangshi02 = mCirclePop.findViewById(R.id.fangshi02);
        TextView tv_money = mCirclePop.findViewById(R.id.tv_momey);
        TextView querenzhifu = mCirclePop.findViewById(R.id.querenzhifu);
        String str_jifen = "0";
        // The label shows only the integer part of the price. "199.00" shows "199", "199" shows
        // "199", and an empty price shows "0".
        boolean money_dian = money.contains(".");

        if (money_dian == true) {
            tv_money.setText(!TextUtils.isEmpty(money) ? money.split("\\.")[0] : str_jifen);
        } else {
            tv_money.setText(!TextUtils.isEmpty(money) ? money.split("\\.")[0] : str_jifen);
        }


        querenzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_zfb) {
                    // Positional parameters: user id, title, amount (empty becomes "0"), channel
                    // label, description, "365" and an empty last value.
                    String[] params = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), "开通合伙人", !TextUtils.isEmpty(money) ? money + "" : "0", "支付宝", "合伙人加盟费", "365", ""};
                    LogDetect.send("01205", "支付宝支付！");
                    // The handler is passed in so the payment result can be posted back to the
                    // main thread. The runnable itself runs on a new thread.
                    PayThreadA payThreadA = new PayThreadA("zfbpay", params, handler);
                    // 启动线程
                    Thread payThread = new Thread(payThreadA.runnable);
                    payThread.start();

                } else {
                    // The WeChat order request puts the same values as the Alipay parameters into
                    // query fields p0 to p8. The amount defaults to "0".
                    final String url = HttpUrlUtils.url + "/uiface/pay?p0=A-user-add&p1=wxpay&p2=" + MyAccountModel.getInstance().getLoginBean().getId() + "&p3=开通合伙人&p4=" + (
                            !TextUtils.isEmpty(money) ? money : "0"
                    ) + "&p5=微信&p6=合伙人加盟费&p7=365&p8=";
                    Toast.makeText(zhuantain_hehuoren.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    try {
                        new Thread(new Runnable() {
                            public void run() {
                                // Runs off the main thread. A non-empty response is posted as
                                // message 1000 for the handler to parse. A null or empty body is
                                // only logged, so the user sees nothing after the toast.
                                byte[] buf = WXUtil.httpGet(url);
                                if (buf != null && buf.length > 0) {
                                    String content = new String(buf);
                                    Message msgApi = handler.obtainMessage(1000, content);
                                    handler.sendMessage(msgApi);
                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");
                                }
                            }
                        }).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closes the popup right after a request starts, before any payment result
                // arrives.
                mCirclePop.dismiss();
            }
        });


        // Pre-checks Alipay so the checkboxes match is_zfb starting at true.
        fangshi01.setChecked(true);
        // The two checkboxes act as a pair: clicking one checks it, unchecks the other and sets
        // is_zfb.
        fangshi01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_zfb = true;
                fangshi01.setChecked(true);
                fangshi02.setChecked(false);
            }
        });

        fangshi02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_zfb = false;
                fangshi02.setChecked(true);
                fangshi01.setChecked(false);
            }
        });

        // Anchors the popup to the join button that was clicked.
        mCirclePop.showAtAnchorView(view, 4, 0, 0, 0);
    }

    /**
     * Reacts to any broadcast matching the "2" filter by showing the success toast and closing the
     * screen. It reads nothing from the intent.
     */
    private class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(zhuantain_hehuoren.this, "恭喜，恭喜 加盟成功！", Toast.LENGTH_LONG).show();
            finish();
        }
    }


    /**
     * Created with the activity as a field initializer, so messages run on the main thread, where
     * toasts, finish() and the SDK calls happen. Code 1000 carries the WeChat order JSON,
     * SDK_PAY_FLAG carries the Alipay result map, and 300 carries JSON holding an Alipay
     * orderInfo.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    String content = (String) msg.obj;
                    Log.e("get server pay params:", content);
                    if (!content.equals("")) {
                        try {
                            JSONObject json = new JSONObject(content);
                            // A "retcode" key marks a server error, which is only logged. Without
                            // it, the JSON fields are copied into a PayReq.
                            if (!json.has("retcode")) {
                                PayReq req = new PayReq();
                                req.appId = json.getString("appId");
                                req.partnerId = json.getString("partnerid");
                                req.prepayId = json.getString("prepayid");
                                req.nonceStr = json.getString("nonceStr");
                                req.timeStamp = json.getString("timeStamp");
                                // A fixed package value that goes with the signed prepay fields
                                // sent to the WeChat SDK.
                                req.packageValue = "Sign=WXPay";
                                req.sign = json.getString("sign");
                                req.extData = "app data"; // optional
                                Toast.makeText(zhuantain_hehuoren.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(req);
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + json.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + json.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(zhuantain_hehuoren.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case SDK_PAY_FLAG: {
                    // The map here is the one payV2 returned in the 300 case below.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogDetect.send("参数resultInfo  ", payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(zhuantain_hehuoren.this, "恭喜，恭喜 加盟成功！", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(zhuantain_hehuoren.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Reads orderInfo from the JSON string and hands it to the Alipay SDK. An empty
                // string gives the network toast instead.
                case 300:
                    String contentTag = (String) msg.obj;
                    LogDetect.send("01205", "请求支付宝支付！ " + contentTag);
                    if (!contentTag.equals("")) {
                        String orderInfo = "";
                        try {
                            JSONObject json = new JSONObject(contentTag);
                            orderInfo = json.getString("orderInfo");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(zhuantain_hehuoren.this, "支付失败", Toast.LENGTH_SHORT).show();
                            // A parse failure shows "支付失败" and leaves the switch without starting
                            // Alipay.
                            break;
                        }

                        final String finalOrderInfo = orderInfo;
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(zhuantain_hehuoren.this);
                                // Blocks its thread until the Alipay flow ends. Passing true asks
                                // the SDK to show its loading indicator. The result map is then
                                // posted as SDK_PAY_FLAG.
                                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                                Log.i("msp", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        Toast.makeText(zhuantain_hehuoren.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the receiver was registered, which happens in join mode only.
        // Unregistering a receiver that was never registered would throw.
        if (reviever != null) {
            this.unregisterReceiver(reviever);
        }
    }
}
