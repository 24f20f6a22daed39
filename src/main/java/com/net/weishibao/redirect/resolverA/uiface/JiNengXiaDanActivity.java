/*
 * Runs the order screen for a skill service: it shows the seller's name, avatar and unit price
 * from the intent extras, lets the buyer change the quantity, pick a service time and write a
 * remark, then submits the order. Each server call starts on a new thread and is given handler,
 * and handler's numbered cases carry the flow forward. A successful create-order reply stores the
 * order id in dingdanID and starts a payment-password check. That check leads either to a password
 * popup or to the set-password screen. The password is hashed by md5 and sent with dingdanID, and
 * the pay reply chooses between success, top-up, wrong password and failure. On success a JMessage
 * text goes to the seller and the screen closes, so payment can only work after a successful order
 * creation.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.baidu.arview.utils.GlideUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverA.interface4.PickView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.uiface.Chongzhi_01178;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.view.PasswordBottomPopup;
import com.net.weishibao.widget.view.activity.SetPaymentPswActivity;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the five views wired in initView, dispatching on view id
 * in onClick.
 */
public class JiNengXiaDanActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout L1;
    private PopupWindow popup;
    private String user_photo = "";
    private String nickname = "";
    private String price = "";
    private String unit = "";
    private String shangpinID = "";
    /**
     * Scratch value holding the count parsed from the on-screen counter before each plus or minus
     * step.
     */
    private int shu_int;
    private LinearLayout return_linear2;
    private TextView tijiaodingdan;
    private LinearLayout jia;
    private TextView jian;
    private TextView nicheng;
    private TextView jiage;
    private TextView shuliang;
    private TextView xiaoji;
    private TextView zonge;
    private ImageView logo;
    private TextView goumaishuliang;
    /**
     * Current quantity; starts at 1 to match the counter's first value and is sent as the count
     * when the order is submitted.
     */
    private int houshu_int = 1;
    /**
     * Server id of the created order, set only when the create-order reply has state 1;
     * requestPayPwd sends it with the hashed password.
     */
    private String dingdanID = "";
    /**
     * Chat recipient for the notice sent after payment succeeds.
     */
    private String mUserId = "";
    private String person_id = "";
    private Conversation mConv;
    private TextView time;
    private Intent intent;
    private EditText editText_beizhu;

    @Override
    public int getLayoutId() {
        return R.layout.ji_neng_xia_dan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every value comes from intent extras; price must be present and parse as a decimal,
        // since subtotal builds a BigDecimal from it on each quantity change.
        intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        user_photo = intent.getStringExtra("user_photo");
        nickname = intent.getStringExtra("nickname");
        price = intent.getStringExtra("price");
        unit = intent.getStringExtra("unit");
        shangpinID = intent.getStringExtra("id");
        person_id = intent.getStringExtra("person_id");
    }

    @Override
    public void initView() {
        // L1 opens the time picker, return_linear2 closes the screen, tijiaodingdan submits, and
        // jia and jian raise or lower the quantity.
        L1 = findViewById(R.id.L1);
        L1.setOnClickListener(this);
        return_linear2 = findViewById(R.id.return_linear2);
        return_linear2.setOnClickListener(this);
        tijiaodingdan = findViewById(R.id.tijiaodingdan);
        tijiaodingdan.setOnClickListener(this);
        jia = findViewById(R.id.jia);
        jia.setOnClickListener(this);
        jian = findViewById(R.id.jian);
        jian.setOnClickListener(this);
        nicheng = findViewById(R.id.nicheng);
        jiage = findViewById(R.id.jiage);
        shuliang = findViewById(R.id.shuliang);
        xiaoji = findViewById(R.id.xiaoji);
        zonge = findViewById(R.id.zonge);
        logo = findViewById(R.id.logo);
        goumaishuliang = findViewById(R.id.goumaishuliang);
        time = findViewById(butterknife.R.id.time);
        editText_beizhu = findViewById(R.id.editText_beizhu);
        nicheng.setText(nickname);
        // Until the quantity changes, subtotal and total show the raw price string; after any
        // change they show subtotal's double form, so a price of 10 then reads 10.0.
        xiaoji.setText(price);
        zonge.setText(price);
        // Unit price label, e.g. price 50 with unit 小时 reads 50豆/小时.
        jiage.setText(price + "豆/" + unit);
        GlideUtils.loadCircleImage(mContext, user_photo, logo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.L1:
                // Opens the picker in mode 3, the only mode whose wheel picks are written into the
                // time field.
                sharePopupWindow(3, return_linear2);
                break;
            case R.id.jia:
                // Counts from the displayed text rather than from houshu_int, so that text must
                // stay an integer; there is no upper limit.
                shu_int = Integer.valueOf(goumaishuliang.getText().toString());
                houshu_int = shu_int + 1;
                goumaishuliang.setText("" + houshu_int);
                shuliang.setText("数量:" + houshu_int);
                xiaoji.setText(subtotal(houshu_int));
                zonge.setText(subtotal(houshu_int));
                break;
            case R.id.jian:
                shu_int = Integer.valueOf(goumaishuliang.getText().toString());
                // The count never drops below 1: 3 goes to 2, while at 1 the else branch writes 1
                // again and recomputes the totals.
                if (shu_int >= 2) {
                    houshu_int = shu_int - 1;
                    goumaishuliang.setText("" + houshu_int);
                    shuliang.setText("数量:" + houshu_int);
                    xiaoji.setText(subtotal(houshu_int));
                    zonge.setText(subtotal(houshu_int));
                } else {
                    houshu_int = 1;
                    goumaishuliang.setText("" + houshu_int);
                    shuliang.setText("数量:" + houshu_int);
                    xiaoji.setText(subtotal(houshu_int));
                    zonge.setText(subtotal(houshu_int));
                }
                break;
            case R.id.return_linear2:
                finish();
                break;
            case R.id.tijiaodingdan:
                // A chosen time and a non-blank remark are both required; if either is missing a
                // toast shows and nothing is sent.
                if (TextUtils.isEmpty(time.getText().toString().trim())) {
                    Toast.makeText(this, "请选择服务时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editText_beizhu.getText().toString().trim())) {
                    Toast.makeText(this, "请填写备注", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Positional arguments for rencaiCreateOrder: user id, product id, an empty field,
                // displayed total, quantity, another empty field, unit price, chosen time and
                // remark; this order must match what the call expects.
                String[] ji_neng_xiao_ji_dan = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), shangpinID, "", zonge.getText().toString(),
                        houshu_int + "", "", price, time.getText().toString(), editText_beizhu.getText().toString()};
                UserThread_01215 thread_ji_neng_xiao_ji_dan = new UserThread_01215("rencaiCreateOrder", ji_neng_xiao_ji_dan, handler);
                // The call runs on a new thread and is given handler; case 118 there handles the
                // create-order result.
                new Thread(thread_ji_neng_xiao_ji_dan.runnable).start();
                break;
        }
    }

    /**
     * Multiplies the trimmed unit price by the count exactly, then converts to double for display,
     * e.g. 12.5 × 3 gives 37.5 and 10 × 2 gives 20.0; a non-numeric price throws
     * NumberFormatException.
     */
    private String subtotal(int count) {
        return "" + new BigDecimal(price.trim()).multiply(BigDecimal.valueOf(count)).doubleValue();
    }

    /**
     * Created with the activity on the main thread, so its messages are handled there and may
     * update views; msg.obj is read as the reply string.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 118://创建技能订单
                    String info_ji_neng_xia_dan = (String) msg.obj;
                    try {
                        JSONObject object = new JSONObject(info_ji_neng_xia_dan);
                        String info = object.getString("state");
                        // Only state "1" counts as success; the first entry of list carries the
                        // new order id, and a JSON error is only logged, which ends the flow with
                        // no message to the user.
                        if ("1".equals(info)) {
                            JSONArray array_jifendingdan = object.getJSONArray("list");
                            JSONObject jifendingdan_obj = array_jifendingdan.getJSONObject(0);
                            dingdanID = jifendingdan_obj.getString("id");
                            String[] ji_neng_xiao_ji_dan = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
                            // With the order created, asks whether the user has a payment
                            // password; case 123 handles that reply.
                            UserThread_01215 thread_ji_neng_xiao_ji_dan = new UserThread_01215("searchPayPwdState", ji_neng_xiao_ji_dan, handler);
                            new Thread(thread_ji_neng_xiao_ji_dan.runnable).start();
                        } else {
                            Toast.makeText(JiNengXiaDanActivity.this, "下单失败，请重试！", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 123://查询是否设置支付密码
                    String queryPwdType = (String) msg.obj;
                    if (queryPwdType != null && queryPwdType.length() > 0) {
                        // A substring test, so any reply containing 1 opens the password popup for
                        // the displayed total; a null or empty reply does nothing at all.
                        if (queryPwdType.contains("1")) {
                            //成功  需要输入支付密码
                            showPasswordPopup(zonge.getText().toString());
                        } else {
                            Toast.makeText(JiNengXiaDanActivity.this, "您没设置支付密码，请设置", Toast.LENGTH_SHORT).show();
                            // Without a password the user is sent to set one, and this screen
                            // stays open with dingdanID kept.
                            SetPaymentPswActivity.start(JiNengXiaDanActivity.this);
                        }
                    }
                    break;
                case 124://支付  余额支付---支付密码输入
                    String ji_neng_dou_zhi_fu = (String) msg.obj;
                    if (ji_neng_dou_zhi_fu != null && ji_neng_dou_zhi_fu.length() > 0) {
                        // Tests run in the order 1, 2, 3 as substring checks, so the first match
                        // wins, e.g. a reply of "12" is treated as success.
                        if (ji_neng_dou_zhi_fu.contains("1")) {
                            Toast.makeText(JiNengXiaDanActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            // Notifies the seller through chat, then closes the password popup and
                            // this screen.
                            sendMessageState();//订单发送成功,调起消息接口
                            mPswPopup.dismiss();
                            finish();
                        } else if (ji_neng_dou_zhi_fu.contains("2")) {
                            Toast.makeText(JiNengXiaDanActivity.this, "余额不足，请充值", Toast.LENGTH_SHORT).show();
                            // Opens Chongzhi_01178 after the balance toast; this screen and its
                            // stored order id remain.
                            Intent chongzhi = new Intent(JiNengXiaDanActivity.this, Chongzhi_01178.class);
                            startActivity(chongzhi);
                        } else if (ji_neng_dou_zhi_fu.contains("3")) {
                            Toast.makeText(JiNengXiaDanActivity.this, "密码错误，请核对后重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(JiNengXiaDanActivity.this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };

    //顾客下单后，发送消息给达人的接口
    public void sendMessageState() {
        //根据用户名判断是否创建过会话
        mConv = JMessageClient.getSingleConversation(mUserId, "YOUR_JMESSAGE_APP_KEY");
        // Reuses an existing single conversation with mUserId under the given app key and creates
        // one only when none is found.
        if (null == mConv) {
            //如果没有则创建会话
            mConv = Conversation.createSingleConversation(mUserId, "YOUR_JMESSAGE_APP_KEY");
        }
        //创建消息体
        TextContent content = new TextContent("已购买您的技能订单服务，请尽快接单。");
        //创建一条消息
        cn.jpush.im.android.api.model.Message message = mConv.createSendMessage(content);
        //发送消息
        JMessageClient.sendMessage(message);
        //设置消息发送回调
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                // Code 0 means the message was sent; any other code only shows a failure toast,
                // and the payment already made stands.
                if (i == 0) {
                    ToastUtils.l(JiNengXiaDanActivity.this, "发送消息成功！");
                } else {
                    ToastUtils.l(JiNengXiaDanActivity.this, "发送消息失败！");
                }
            }
        });
    }

    //时间选择的弹出框
    public void sharePopupWindow(int num, View view) {
        //获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //这个布局就是我们要弹出的PopupWindow的布局模版
        View layout = null;
        // Mode picks which lists get filled: 3 fills days, hours and quarter-hour minutes, 4 fills
        // only hours, and any other value leaves all three wheels empty.
        int rC = num;
        layout = inflater.inflate(R.layout.popview_mod_info_0121502, null);
        //然后获取布局里的控件实例
        PickView minute_pv = layout.findViewById(R.id.minute_pv);
        PickView second_pv = layout.findViewById(R.id.minute_pv2);
        PickView third_pv = layout.findViewById(R.id.minute_pv3);
        // Lists start empty, so a wheel that the chosen mode does not fill shows no items.
        List<String> dayList = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        List<String> minuteList = new ArrayList<>();
        switch (rC) {
            case 3:
                dayList.add("今天");
                dayList.add("明天");
                dayList.add("后天");
                // Hours are padded to two digits, giving 00 to 23.
                for (int i = 0; i < 24; i++) {
                    if (i < 10) {
                        hourList.add("0" + i);
                    } else {
                        hourList.add("" + i);
                    }
                }
                // Minutes come only in 15-minute steps.
                minuteList.add("00");
                minuteList.add("15");
                minuteList.add("30");
                minuteList.add("45");
                break;
            case 4:
                // Mode 4 runs to 24 inclusive, so its hour wheel holds 25 entries, 00 to 24.
                for (int i = 0; i <= 24; i++) {
                    if (i < 10) {
                        hourList.add("0" + i);
                    } else {
                        hourList.add("" + i);
                    }
                }
                break;
        }
        minute_pv.setData(dayList);
        if (rC == 3) {
            // Index 0 on each wheel holds the same value as the share_1..share_3 defaults, 今天, 00
            // and 00.
            minute_pv.setSelected(0);
        }
        minute_pv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (rC == 3) {
                    // Each wheel writes its pick into its own field, and only in mode 3; the three
                    // picks are joined only when the confirm button is tapped.
                    share_1 = text;
                }
            }
        });
        second_pv.setData(hourList);
        if (rC == 3) {
            second_pv.setSelected(0);
        }
        second_pv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (rC == 3) {
                    share_2 = text;
                }
            }
        });
        third_pv.setData(minuteList);
        if (rC == 3) {
            third_pv.setSelected(0);
        }
        third_pv.setOnSelectListener(new PickView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (rC == 3) {
                    share_3 = text;
                }
            }
        });
        TextView sure = layout.findViewById(R.id.tv_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rC == 3) {
                    // Builds the time as day, space, hour, colon, minute, e.g. 明天 09:30, which
                    // then passes the submit check for a chosen time.
                    time.setText(share_1 + " " + share_2 + ":" + share_3);
                }
                // Dismissal happens in every mode and fires the listener below, which brings the
                // window back to full opacity.
                popup.dismiss();
            }
        });
        //创建PopupWindow实例
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to 40% opacity while the picker is up; on dismiss the listener sets it
        // back to 1 and adds the dim-behind flag.
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        popup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager windowsManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Current wheel picks for day, hour and minute, shared between the wheel listeners and the
     * confirm button; they keep their values between openings of the picker.
     */
    private String share_1 = "今天";
    private String share_2 = "00";
    private String share_3 = "00";

    /**
     * Shared by the pay-button sheet and the six-box password sheet; whichever method ran last
     * holds it, and both sheets' close handlers dismiss that instance.
     */
    private PopupWindow popupWindow;

    public void showSharePopupWindow(View view) {
        //获取LayoutInflater实例
        View popupView = LayoutInflater.from(this).inflate(R.layout.ji_neng_xia_dan_zhi_fu_kuang, null);
        TextView textView_zhifu = popupView.findViewById(R.id.zhifu);
        // Button text carries the displayed total, e.g. 支付37.5元.
        textView_zhifu.setText("支付" + zonge.getText().toString() + "元");
        textView_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet and runs the payment-password check again, so case 123 follows
                // just as after a new order, and the later pay call uses the dingdanID already
                // stored.
                popupWindow.dismiss();
                String[] ji_neng_dou_zhi_fu = new String[]{MyAccountModel.getInstance().getLoginBean().getId()};
                UserThread_01215 thread_ji_neng_xiao_ji_dan = new UserThread_01215("searchPayPwdState", ji_neng_dou_zhi_fu, handler);
                new Thread(thread_ji_neng_xiao_ji_dan.runnable).start();
            }
        });
        //创建PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    private BasePopupView mPswPopup;
    private PasswordBottomPopup mPswBottomPopup;

    public void showPasswordPopup(String s_account) {
        // The displayed total must parse as a double for the popup's amount, e.g. 37.5 from the
        // text "37.5".
        mPswBottomPopup = new PasswordBottomPopup(this, Double.valueOf(s_account));
        // Dragging and outside taps are turned off, so neither closes the popup; the success
        // branch of case 124 dismisses it.
        mPswPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    // The result callback is attached when the popup shows, and the string it
                    // delivers goes straight to requestPayPwd.
                    @Override
                    public void onShow(BasePopupView popupView) {
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String s) {
                                requestPayPwd(s);
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup)
                .show();
    }

    /**
     * Views and drawables of the six-box password sheet are set in showPopupspWindow_zhifu and
     * read by textWatcher, so that method must run before any text reaches the watcher.
     */
    EditText inputPassword;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    ImageView image6;
    /**
     * Amount text for the six-box sheet, taken from Double's string form, e.g. 25.0.
     */
    private String pay_jine;
    Drawable no;
    Drawable ok;
    LinearLayout return_linear;
    TextView authentication_text;

    public void showPopupspWindow_zhifu(View view, Double num) {
        //获取LayoutInflater实例
        View popupView = LayoutInflater.from(this).inflate(R.layout.set_zhifumima_01215, null);
        inputPassword = popupView.findViewById(R.id.input_password);
        return_linear = popupView.findViewById(R.id.return_linear);
        return_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        authentication_text = popupView.findViewById(R.id.authentication_text);
        // Label such as 共支付25.0微豆, built from the Double's string form.
        authentication_text.setText("共支付" + num + "微豆");
        pay_jine = num + "";
        image1 = popupView.findViewById(R.id.image_1);
        image2 = popupView.findViewById(R.id.image_2);
        image3 = popupView.findViewById(R.id.image_3);
        image4 = popupView.findViewById(R.id.image_4);
        image5 = popupView.findViewById(R.id.image_5);
        image6 = popupView.findViewById(R.id.image_6);
        // 打开弹起输入法
        openInput();
        popupView.findViewById(R.id.one_password_linear).setOnClickListener(v -> openInput());
        // no marks an empty box and ok a filled one, as textWatcher applies them.
        no = ContextCompat.getDrawable(this, R.drawable.safe_pass_zfx_01218);
        ok = ContextCompat.getDrawable(this, R.drawable.safe_pass_ground_01218);
        // 设置密码输入监听
        inputPassword.addTextChangedListener(textWatcher);
        //创建PopupWindow实例
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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
     * Latest text of the password field, replaced on every change.
     */
    private String pass = "";

    /**
     * 监听输入密码
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Length n marks box n filled and box n+1 empty, which also clears a box on delete: going
        // from 3 to 2 sets box 2 filled and box 3 empty. Length 0 empties box 1, and lengths above
        // 6 change nothing.
        @Override
        public void afterTextChanged(Editable s) {
            pass = s.toString();
            switch (pass.length()) {
                case 0:
                    image1.setBackground(no);
                    break;
                case 1:
                    image1.setBackground(ok);
                    image2.setBackground(no);
                    break;
                case 2:
                    image2.setBackground(ok);
                    image3.setBackground(no);
                    break;
                case 3:
                    image3.setBackground(ok);
                    image4.setBackground(no);
                    break;
                case 4:
                    image4.setBackground(ok);
                    image5.setBackground(no);
                    break;
                case 5:
                    image5.setBackground(ok);
                    image6.setBackground(no);
                    break;
                case 6:
                    image6.setBackground(ok);
                    // Reaching six characters submits at once, with the typed text as the password
                    // for the pay call.
                    requestPayPwd(pass);
                    break;
            }
        }
    };

    /**
     * 打开弹起输入法
     */
    private void openInput() {
        // 打开弹起输入法
        KeyboardUtils.showSoftInput(inputPassword);
    }

    /**
     * Hashes "md" + password + "app" with md5 and uppercases the result, then sends user id,
     * dingdanID and the hash to rencaiPay; case 124 handles the reply.
     */
    private void requestPayPwd(String str_pwd) {
        String str1 = "";
        str1 = md5("md" + str_pwd + "app").toUpperCase();
        SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        String[] jiNengDouZhiFu = new String[]{MyAccountModel.getInstance().getLoginBean().getId(), dingdanID, str1};
        UserThread_01215 userThread_01215 = new UserThread_01215("rencaiPay", jiNengDouZhiFu, handler);
        new Thread(userThread_01215.runnable).start();
    }

    /**
     * md5加密
     */
    public static String md5(String string) {
        // Null or empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff maps a signed byte to 0..255, e.g. byte -1 gives ff, and
                // one-digit values are padded, e.g. 10 gives 0a, so a digest always yields 32 hex
                // characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
