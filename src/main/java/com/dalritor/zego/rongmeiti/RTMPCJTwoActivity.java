/*
 * Collects the settings for a new live room and submits them to the server. The user picks an
 * access mode, a fee tier and a category; these are stored in fields that UpRTMP reads when it
 * builds its request. A successful create reply leads to a second request, which is keyed by the
 * last path segment of the returned push address; if that reply has a url, the user can copy it to
 * the clipboard. Alipay and WeChat payment flows report back through the shared handler, and a
 * paid result, or any broadcast with action "2", calls UpRTMP again. moneyType must hold a
 * selected tier before either payment path runs, because both paths split it.
 */
package com.dalritor.zego.rongmeiti;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalritor.zego.adapter.ItemErJiChuangJianAdapter;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.zhibo.CreateRoomBean;
import com.net.weishibao.lzl.im.utils.photochoose.BottomMenuDialog;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverD.interface3.PayThreadA;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.PayResult;
import com.net.weishibao.redirect.resolverD.interface4.wxapi.WXUtil;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wsb.common.utils.OKGOUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RTMPCJTwoActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Message code for the Alipay result map posted by the payment thread in case 300; the handler
     * checks it again to decide whether to create the room.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Values taken from the launching intent in onCreate; UpRTMP passes them unchanged into fixed
     * slots of its request array.
     */
    private String fengmian, logoImg, lunboIV, shijian, fangjianming, jianjie;
    private LinearLayout llGongKai, llFuFei, llJiaMi, llAddShouFei;
    private TextView tvShuoMing, tvSubmit, tvBaoNian;
    private ImageView ivGongkai, ivFuFei, ivJiaMi;
    /**
     * Access mode chosen in onClick: 0 is open to everyone, 1 needs payment, 2 needs a password
     * and payment; it controls which inputs UpRTMP sends.
     */
    private int GuanKantype = 0;
    private RelativeLayout rlPwd, rlShoufei;
    private EditText edPwd, edShoufei;
    private PopupWindow popupWindow;
    private LoadingDialog loadingDialog;
    private IWXAPI api;
    /**
     * moneyType stays "" until a fee tier is tapped, and then holds id, price and time joined by
     * "W_S_B". is_wx is "0" for Alipay and "1" for WeChat.
     */
    private String moneyType = "", is_wx = "0";
    private List<ShouFeiBiaoZhunBean> biaoZhunBeans;
    private BottomMenuDialog mDialog;
    private MyGridView myGridView;
    /**
     * topic_label is "" until the category list arrives in handler case 210, which sets it to the
     * first entry's id. Grid taps then replace it.
     */
    private String topic_label = "",wenziguanggao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every listener below needs the views from this layout, so the content view is set before
        // any findViewById call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmpcjtwo);
        Intent intent = getIntent();
        fengmian = intent.getStringExtra("fengmian");
        logoImg = intent.getStringExtra("logo");
        lunboIV = intent.getStringExtra("lunbo");
        shijian = intent.getStringExtra("shijian");
        fangjianming = intent.getStringExtra("fangjianming");
        jianjie = intent.getStringExtra("jianjie");
        wenziguanggao=intent.getStringExtra("wenziguanggao");
        llGongKai = (LinearLayout) findViewById(R.id.ll_gongkai);
        llFuFei = (LinearLayout) findViewById(R.id.ll_fufei);
        llJiaMi = (LinearLayout) findViewById(R.id.ll_jiami);
        llGongKai.setOnClickListener(this);
        llFuFei.setOnClickListener(this);
        llJiaMi.setOnClickListener(this);
        ivGongkai = (ImageView) findViewById(R.id.gongkai);
        ivFuFei = (ImageView) findViewById(R.id.fufei);
        ivJiaMi = (ImageView) findViewById(R.id.jiami);
        tvShuoMing = (TextView) findViewById(R.id.text1);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        rlPwd = (RelativeLayout) findViewById(R.id.set_pwd);
        rlShoufei = (RelativeLayout) findViewById(R.id.set_price);
        edPwd = (EditText) findViewById(R.id.password);
        edShoufei = (EditText) findViewById(R.id.price);
        // This WeChat API instance is used later by handler case 1000 to send the built PayReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        llAddShouFei = (LinearLayout) findViewById(R.id.ll_shoufei);
        tvBaoNian = (TextView) findViewById(R.id.rmt_baomian);
        myGridView=(MyGridView)findViewById(R.id.gridView2);
        // Both loads run asynchronously: the category grid fills from handler case 210 and the fee
        // tiles fill from initHttp's callback, so the selections stay at their defaults until the
        // loads finish.
        UpErJiLanMu();
        initHttp();
        // Any broadcast with action "2" sent inside the app reaches this receiver, which treats it
        // as a finished payment and creates the room. RECEIVER_NOT_EXPORTED keeps other apps from
        // triggering it.
        reciever reciever = new reciever();
        IntentFilter filter = new IntentFilter("2");
        registerReceiver(reciever, filter, Context.RECEIVER_NOT_EXPORTED);
        findViewById(com.baidu.bdvideo.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The three mode rows act as a radio group: each case sets the chosen icon to its 02 image
        // and the other two to 01, then shows only the inputs its mode needs.
        switch (v.getId())
        {
            case R.id.ll_gongkai:
                ivGongkai.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang02);
                ivFuFei.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang01);
                ivJiaMi.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang01);
                tvShuoMing.setText("所有用户可出入本直播间");
                GuanKantype = 0;
                rlPwd.setVisibility(View.GONE);
                rlShoufei.setVisibility(View.GONE);
                break;
            case R.id.ll_fufei:
                ivGongkai.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang01);
                ivFuFei.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang02);
                ivJiaMi.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang01);
                tvShuoMing.setText("用户缴费后方可进入直播间");
                GuanKantype = 1;
                rlPwd.setVisibility(View.GONE);
                // Paid mode shows the price field but hides the password field; UpRTMP will send
                // the price text and an empty password.
                rlShoufei.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_jiami:
                ivGongkai.setBackgroundResource(R.mipmap.gongkaizhibo_weijiangtang01);
                ivFuFei.setBackgroundResource(R.mipmap.fufeizhibo_weijiangtang01);
                ivJiaMi.setBackgroundResource(R.mipmap.jiamizhibo_weijiangtang02);
                tvShuoMing.setText("用户需要输入密码且缴费后方可进入直播间");
                GuanKantype = 2;
                rlPwd.setVisibility(View.VISIBLE);
                rlShoufei.setVisibility(View.VISIBLE);
                break;
            // Only mode 2 is checked for empty input. Mode 1 submits whatever is in the price
            // field, which may be empty, and mode 0 sends "0" as the price.
            case R.id.tv_submit:
                if (GuanKantype == 2) {
                    if (TextUtils.isEmpty(edShoufei.getText().toString().trim())) {
                        ToastUtils.s(getBaseContext(), "请输入金额");
                        return;
                    }
                    if (TextUtils.isEmpty(edPwd.getText().toString().trim())) {
                        ToastUtils.s(getBaseContext(), "请输入密码");
                        return;
                    }
                }
                UpRTMP();
                break;
        }
    }

    /**
     * Shows a bottom popup for choosing Alipay or WeChat to pay the given amount. Confirming
     * starts the matching order request, whose reply comes back through the handler. moneyType
     * must already hold three "W_S_B" parts, because index 2 (the tier's time) is sent as a field.
     */
    public void showSelectPay(View v, final String money) {
        View view = LayoutInflater.from(this).inflate(R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);
        TextView tvZhifu = (TextView) view.findViewById(R.id.zhifu);
        LinearLayout llShuoMing = (LinearLayout) view.findViewById(R.id.L1);
        View vLine = view.findViewById(R.id.v_line);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final ImageView img1 = (ImageView) view.findViewById(R.id.img1);
        final ImageView img2 = (ImageView) view.findViewById(R.id.img2);
        LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.zhifubao);
        LinearLayout layout2 = (LinearLayout) view.findViewById(R.id.weixin);
        // Each opening resets the choice to Alipay to match the layout's default checkmark, so a
        // WeChat pick from an earlier popup does not carry over.
        is_wx = "0";
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "0";
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_wx = "1";
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.VISIBLE);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        llShuoMing.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
        tvZhifu.setText("确定");
        tvZhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_wx)) {
                    // Seven positional fields for the Alipay order: user id, item title, amount,
                    // method name, an empty slot, the tier time and the fixed type "6". For
                    // example, with moneyType "5W_S_B30W_S_B2", the sixth field is "2".
                    String[] appAliPayDatas = {MyAccountModel.getInstance().getLoginBean().getId(), "购买直播时长", money + "", "支付宝", "", moneyType.split("W_S_B")[2], "6"};
                    LogDetect.send("01205", "支付宝支付！");
                    PayThreadA mPayThreadA = new PayThreadA("zfbpay", appAliPayDatas, handler);
                    new Thread(mPayThreadA.runnable).start();
                } else {
                    // WeChat builds a GET URL with the same data as numbered p parameters. The
                    // text is concatenated without URL encoding, so the Chinese title goes in as
                    // written.
                    final String url = HttpUrlUtils.url + "/uiface/pay?p0=A-user-add&p1=wxpay&p2=" + MyAccountModel.getInstance().getLoginBean().getId() + "&p3=购买直播时长&p4=" + money + "&p5=微信&p6=&p7=" + moneyType.split("W_S_B")[2] + "&p8=6";
                    Toast.makeText(RTMPCJTwoActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                    // The catch only covers creating and starting the thread. Anything thrown
                    // inside run is not caught here.
                    try {
                        new Thread(new Runnable() {

                            @Override
                            public void run() {

                                byte[] buf = WXUtil.httpGet(url);
                                // A null or empty reply is only logged and no message is posted,
                                // so after the "fetching order" toast the user gets no further
                                // feedback.
                                if (buf != null && buf.length > 0) {
                                    String content = new String(buf);
                                    Message m = handler.obtainMessage();
                                    m.obj = content;
                                    m.what = 1000;
                                    handler.sendMessage(m);
                                } else {
                                    Log.d("PAY_GET", "服务器请求错误");
                                }
                            }
                        }).start();

                    } catch (Exception e) {
                        Log.e("PAY_GET", "异常：" + e.getMessage());
                        Toast.makeText(RTMPCJTwoActivity.this, "充值失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener below sets alpha
        // back to 1 whichever way the popup closes.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Requests the category list for type "6" on a background thread. The list is expected back on
     * the handler as a what 210 message.
     */
    public void UpErJiLanMu()
    {
        String[] topListDatas = {MyAccountModel.getInstance().getLoginBean().getId(),"6"};
        UsersThread_01198A jiLu = new UsersThread_01198A("classroom_second_search", topListDatas, handler);
        new Thread(jiLu.runnable).start();
    }

    /**
     * Older payment picker that uses a three-button bottom dialog instead of the popup. Its Alipay
     * and WeChat paths build the same requests as showSelectPay and also depend on moneyType
     * having three parts.
     */
    @Deprecated
    public void selectPay(final String money) {
        // Closes any dialog from an earlier call before a new one replaces the field reference;
        // otherwise the old dialog would be left showing with no way to dismiss it through
        // mDialog.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = new BottomMenuDialog(this, "支付宝", "微信", "取消");  // 选择支付方式
        mDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                String[] appAliPayDatas = {MyAccountModel.getInstance().getLoginBean().getId(), "购买直播时长", money + "", "支付宝", "", moneyType.split("W_S_B")[2], "6"};
                LogDetect.send("01205", "支付宝支付！");
                PayThreadA mPayThreadA = new PayThreadA("zfbpay", appAliPayDatas, handler);
                new Thread(mPayThreadA.runnable).start();
            }
        });
        mDialog.setMiddleListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                final String url = HttpUrlUtils.url + "/uiface/pay?p0=A-user-add&p1=wxpay&p2=" + MyAccountModel.getInstance().getLoginBean().getId() + "&p3=购买直播时长&p4=" + money + "&p5=微信&p6=&p7=" + moneyType.split("W_S_B")[2] + "&p8=6";
                Toast.makeText(RTMPCJTwoActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
                try {
                    new Thread(new Runnable() {

                        @Override
                        public void run() {

                            byte[] buf = WXUtil.httpGet(url);
                            if (buf != null && buf.length > 0) {
                                String content = new String(buf);
                                Message m = handler.obtainMessage();
                                m.obj = content;
                                m.what = 1000;
                                handler.sendMessage(m);
                            } else {
                                Log.d("PAY_GET", "服务器请求错误");
                            }
                        }
                    }).start();

                } catch (Exception e) {
                    Log.e("PAY_GET", "异常：" + e.getMessage());
                    Toast.makeText(RTMPCJTwoActivity.this, "充值失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        mDialog.show();
    }

    /**
     * Sends the room creation request with a loading dialog that stays open until a reply arrives.
     * On state "1" the dialog is passed on to initHttpRTMPJianQuan, which closes it. The submit
     * button, a paid Alipay result and the payment broadcast all end up here.
     */
    public void UpRTMP() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("加载中···");
        loadingDialog.show();
        // This array is positional: each value's index decides which request field it fills, so
        // adding or reordering entries changes its meaning. The password is sent only in mode 2,
        // and the price is the trimmed? no, the raw price text in modes 1 and 2, otherwise "0".
        String[] rtmpData = {MyAccountModel.getInstance().getLoginBean().getId(), Config.QN_SPACE,
                "6", "1", fangjianming, fengmian, "", GuanKantype + "", GuanKantype == 2 ? edPwd.getText().toString().trim() : "", (GuanKantype == 1 || GuanKantype == 2) ? edShoufei.getText().toString() : "0", "1",
                topic_label, "", "", "", "", jianjie, lunboIV,wenziguanggao, "", "1", logoImg};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.chuanjianzhibojian, rtmpData, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                List<CreateRoomBean> list = new Gson().fromJson(data, new TypeToken<List<CreateRoomBean>>() {
                }.getType());
                // Only the first element of the returned list is read; its state string selects
                // the outcome.
                String state = list.get(0).getState();
                switch (state) {
                    case "1":
                        initHttpRTMPJianQuan(list.get(0).getPlug_flow_addr().split("\\/")[list.get(0).getPlug_flow_addr().split("\\/").length - 1]);
                        break;
                    case "2":
                        loadingDialog.close();
                        ToastUtils.s(getBaseContext(), "直播间重复！");
                        break;
                    case "3":
                        loadingDialog.close();
                        ToastUtils.s(getBaseContext(), "房间名重复，请重新输入！");
                        break;
                }
            }

            @Override
            public void error(String error) {
                loadingDialog.close();
                ToastUtils.s(getBaseContext(), "直播创建失败！" + error);
            }
        });
    }

    /**
     * Second request, keyed by the stream name from UpRTMP. It closes the loading dialog first in
     * both outcomes. A non-null "url" in the reply opens a copy dialog; a reply without one, or an
     * error, opens a failure dialog.
     */
    public void  initHttpRTMPJianQuan(String data)
    {
        String[] rtmpData = {data};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.liveAddAdmin, rtmpData, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String dataR) {
                loadingDialog.close();
                try {
                    final JSONObject json = new JSONObject(dataR);
                    // isNull is true both when the key is missing and when its value is JSON null,
                    // so either case goes to the failure dialog.
                    if (!json.isNull("url"))
                    {
                        final DialogUtils dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "请点击复制推流地址！", "复制", "复制");
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQueDingClick(View view) {
                                dialogUtils.dismiss();
                                ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                try {
                                    // The activity closes only after the push URL has been placed
                                    // on the clipboard, which leaves the user on this screen if
                                    // copying fails.
                                    c.setText(json.getString("url"));
                                    ToastUtils.l(getBaseContext(), "推流地址已复制粘贴板！");
                                    finish();
                                } catch (JSONException e) {
                                    ToastUtils.l(getBaseContext(), "推流地址复制失败！");
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onQuXiaoClick(View view) {
                                dialogUtils.dismiss();
                            }
                        });
                    }else
                        {
                            final DialogUtils dialogUtils = DialogUtils.getInstance();
                            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "直播创建失败！", "确定", "确定");
                            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                                @Override
                                public void onQueDingClick(View view) {
                                    dialogUtils.dismiss();
                                }

                                @Override
                                public void onQuXiaoClick(View view) {
                                    dialogUtils.dismiss();
                                }
                            });
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
                loadingDialog.close();
                final DialogUtils dialogUtils = DialogUtils.getInstance();
                dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "直播创建失败！" + error, "确定", "确定");
                dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                    @Override
                    public void onQueDingClick(View view) {
                        dialogUtils.dismiss();
                    }

                    @Override
                    public void onQuXiaoClick(View view) {
                        dialogUtils.dismiss();
                    }
                });
            }
        });
    }

    /**
     * A single main-thread handler receives the results of every background job on this screen,
     * matched by msg.what: SDK_PAY_FLAG for the Alipay result, 300 for the Alipay order string,
     * 1000 for WeChat pay parameters and 210 for the category list.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {         // 支付宝支付结果
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(resultMap);
                    String resultInfo = payResult.getResult();
                    LogDetect.send("参数resultInfo  ", resultInfo);
                    String resultStatus = payResult.getResultStatus();

                    // The code treats only status "9000" as paid, and only then creates the room;
                    // every other status just shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UpRTMP();
                        Toast.makeText(RTMPCJTwoActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RTMPCJTwoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 300:                           // 支付宝支付
                {
                    String orderInfo = "";
                    final String zfbOrderbAO = (String) msg.obj;
                    LogDetect.send("01205", "请求支付宝支付！ " + zfbOrderbAO);
                    // An empty reply means the order could not be fetched.
                    if (!zfbOrderbAO.equals("")) {
                        try {
                            orderInfo = new JSONObject(zfbOrderbAO).getString("orderInfo");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(RTMPCJTwoActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        final String finalOrderInfo = orderInfo;
                        // payV2 waits until the Alipay flow finishes, so it runs on its own thread
                        // and posts the result map back as SDK_PAY_FLAG.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(RTMPCJTwoActivity.this);
                                Map<String, String> result = alipay.payV2(finalOrderInfo, true);
                                Log.i("msp", result.toString());
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else
                        Toast.makeText(RTMPCJTwoActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
                }
                case 1000: {        // 微信支付
                    String resultStr = (String) msg.obj;
                    Log.e("get server pay params:", resultStr);
                    if (!resultStr.equals("")) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                            // A reply with a "retcode" key is treated as a server error and only
                            // its retmsg is logged. Otherwise the fields are copied into a PayReq
                            // and sent to WeChat.
                            if (!jsonObject.has("retcode")) {
                                PayReq req = new PayReq();
                                req.appId = jsonObject.getString("appId");
                                req.partnerId = jsonObject.getString("partnerid");
                                req.prepayId = jsonObject.getString("prepayid");
                                req.nonceStr = jsonObject.getString("nonceStr");
                                req.timeStamp = jsonObject.getString("timeStamp");
                                // packageValue and extData are set here as fixed values rather
                                // than read from the server reply.
                                req.packageValue = "Sign=WXPay";
                                req.sign = jsonObject.getString("sign");
                                req.extData = "app data";
                                Toast.makeText(RTMPCJTwoActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                                api.sendReq(req);
                            } else {
                                LogDetect.send(LogDetect.DataType.specialType, "onResp", "返回错误" + jsonObject.getString("retmsg"));
                                Log.d("PAY_GET", "返回错误" + jsonObject.getString("retmsg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(RTMPCJTwoActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                case 210: {             //微讲堂二级分类选择标签
                    final ArrayList<User_01198> list = (ArrayList<User_01198>) msg.obj;
                    // An empty or null list leaves topic_label at "", so a room submitted then
                    // carries no category.
                    if (list != null && list.size() != 0) {
                        // Selects the first category by default so that a submit without tapping
                        // the grid still sends a label.
                        topic_label = list.get(0).getClassification_id();
                        // The adapter receives the grid, the handler and mode 2; tapping an item
                        // records its id in topic_label and redraws the adapter so the highlight
                        // moves to that position.
                        final ItemErJiChuangJianAdapter adapter2 = new ItemErJiChuangJianAdapter(RTMPCJTwoActivity.this, myGridView, RTMPCJTwoActivity.this, list, handler, 2);
                        myGridView.setAdapter(adapter2);
                        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                topic_label = list.get(position).getClassification_id();
                                adapter2.setSelectPosition(position);
                                adapter2.notifyDataSetChanged();
                            }
                        });
                    } else {
                        LogDetect.send(LogDetect.DataType.specialType, "微讲堂二级分类标签出错: ", "微讲堂二级分类标签出错!!");
                    }
                }
                break;
            }
        }
    };

    /**
     * Starts room creation for any broadcast registered under action "2", without checking the
     * intent's contents, and then shows a success toast.
     */
    private class reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            UpRTMP();
            Toast.makeText(RTMPCJTwoActivity.this, "交易成功", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Loads the fee tiers for the current user and type "6". The tier whose time is the per-year
     * label fills the fixed tvBaoNian view, and each other tier gets a 220-pixel tile added to
     * llAddShouFei. A failed load has an empty error handler, so no tiles appear and moneyType
     * stays "".
     */
    private void initHttp() {
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.media_time_price_search, new String[]{SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin).getId(), "6"}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String data) {
                biaoZhunBeans = new Gson().fromJson(data, new TypeToken<List<ShouFeiBiaoZhunBean>>() {
                }.getType());
                for (int i = 0; i < biaoZhunBeans.size(); i++) {
                    final ShouFeiBiaoZhunBean bean = biaoZhunBeans.get(i);
                    if (bean.getTime().equals("包年")) {
                        tvBaoNian.setText(bean.getTime() + ":" + bean.getPrice() + "元");
                        tvBaoNian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the yearly option clears the highlight on every tile,
                                // highlights itself and stores that tier in moneyType, so the
                                // yearly option and the tiles act as one single-choice group.
                                for (int j = 0; j < llAddShouFei.getChildCount(); j++) {
                                    llAddShouFei.getChildAt(j).setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                }
                                tvBaoNian.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                                moneyType = bean.getId() + "W_S_B" + bean.getPrice() + "W_S_B" + bean.getTime();
                            }
                        });
                    } else {
                        View view = View.inflate(RTMPCJTwoActivity.this, R.layout.rongmeiti_shoufei, null);
                        TextView time = (TextView) view.findViewById(R.id.tv_time);
                        final TextView money = (TextView) view.findViewById(R.id.tv_money);
                        time.setText(bean.getTime() + "小时");
                        // A price of exactly "0" shows the free label; any other string is shown
                        // with the currency suffix unchanged.
                        if (bean.getPrice().equals("0")) {
                            money.setText("免 费");
                        } else {
                            money.setText(bean.getPrice() + "元");
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(220, ViewGroup.LayoutParams.MATCH_PARENT);
                        view.setLayoutParams(layoutParams);
                        llAddShouFei.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stores the tier as id, price and time joined by "W_S_B". For
                                // example, id 7, price 20 and time 3 give "7W_S_B20W_S_B3", and
                                // the payment code sends the part at index 2, "3".
                                moneyType = bean.getId() + "W_S_B" + bean.getPrice() + "W_S_B" + bean.getTime();
                                // Goes over every tile, highlighting only the tapped one and
                                // clearing the rest; tvBaoNian is cleared as well (once per
                                // child), so the yearly option is deselected too.
                                for (int j = 0; j < llAddShouFei.getChildCount(); j++) {
                                    tvBaoNian.setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                    if (llAddShouFei.getChildAt(j) == v) {
                                        v.setBackground(getResources().getDrawable(R.drawable.color_blue_50));
                                    } else {
                                        llAddShouFei.getChildAt(j).setBackground(getResources().getDrawable(R.drawable.color_white_50));
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
