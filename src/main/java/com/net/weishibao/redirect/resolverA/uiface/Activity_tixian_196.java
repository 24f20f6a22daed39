/*
 * Runs a withdrawal screen. Coin and cash balances arrive as intent extras, and background
 * requests fetch the pay-password state, the daily withdrawal limits and the cash account. Each
 * request is a UserThread_01215 or UserThread_01196 runnable started on its own Thread, and each
 * reply comes back as a message to the shared handler, which sets fields such as pay_state,
 * limitNum, limitMoney and withdraw_num. The confirm button checks those fields, the typed amount,
 * the device MAC from IPManager and an address that location updates write into textView2. It then
 * opens a password popup whose callback sends the applicationCash request, while EventBus events
 * switch the account type held in isWX.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.IPManager;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateZXEvent;
import com.net.weishibao.lzl.utils.AMapLoctionUp;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01196;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.callback.OnStringCallback;
import com.net.weishibao.widget.view.PasswordBottomPopup;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 **/
public class Activity_tixian_196 extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    private LinearLayout return_linear, tianjiahaoyou;
    private EditText input_money;
    Intent intent;
    Bundle bundle;
    private TextView alltext, qdtx, withdraw_yue, tianjiahaoyoutext, shouxufeitext, shijiwithdraw;
    private ImageView zhanghaoimg;
    private Context context;
    LinearLayout.LayoutParams mgl;
    /**
     * Account number from the account reply, empty until that reply arrives. With isWX "1", the
     * confirm check treats an empty value as no account added.
     */
    String withdraw_num = "";
    String tixianjine = "";
    String shijitixianjine = "";
    String withdraw_id = "";
    String withdraw_name = "";
    String pay_fly_currencyStr = "";
    String fly_currencyStr = "";
    String cash_lowerStr = "";
    String cash_feeStr = "";
    String fly_currency_yue = "";
    String tixian_weibi = "";
    String tixian_money = "";
    /**
     * The coin balance is converted at 0.1 per coin, and yue adds it to the cash balance to give
     * the combined total shown on screen.
     */
    double tixianweibi = 0;
    double tixianmoney = 0;
    double yue = 0;
    /**
     * Pay-password state from the password query. It starts at "0", so the confirm button shows
     * the no-password toast until a reply stores a different state.
     */
    String pay_state = "0";
    DecimalFormat df;
    private PasswordBottomPopup mPswBottomPopup;
    private BasePopupView mPswPopup;
    private TextView textView1, textView2;
    /**
     * 单选框
     */
    private RadioButton radioButton1, radioButton2;
    /**
     * editText1 takes a coin amount and editText2 a cash amount. is_xj decides which one confirm
     * reads, and the radio buttons clear the other.
     */
    private EditText editText1, editText2;
    /**
     * Amount read from the active input when confirm is tapped. Both password popups send this
     * value later, so it must be set before either popup opens.
     */
    private String jine1;
    private String shurujine = "";
    /**
     * 文字提示
     */
    private TextView text_weibi, text_xianjin;

    /**
     * Daily limits from the withdrawal_limit reply, stored as strings. Both stay null until the
     * reply arrives, and while either is null a confirm tap requests them again instead of going
     * on.
     */
    private String limitMoney;
    private String limitNum;

    /**
     * 是否是现金，默认是0，微币
     */
    private String is_xj = "0";
    /**
     * 提现账号类型，1为支付宝，0为微信，默认是1
     */
    private String isWX = "1";

    /**
     * 文字提示
     */
    private TextView wenzi1, wenzi2;

    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;

        // Both extras are parsed as decimals, and only the coin balance is scaled before the two
        // are added. For example, tixian_weibi "50" and tixian_money "3.5" give tixianweibi 5.0,
        // tixianmoney 3.5 and yue 8.5.
        tixian_weibi = getIntent().getStringExtra("tixian_weibi");
        tixian_money = getIntent().getStringExtra("tixian_money");
        tixianweibi = Double.parseDouble(tixian_weibi) * 0.1;
        tixianmoney = Double.parseDouble(tixian_money);
        yue = tixianweibi + tixianmoney;

        // The password query and the limits query run on separate threads and both answer through
        // handler, so their replies can arrive in either order and after the views are shown.
        searchPayPwd();

        withdrawal_limit();
    }

    /**
     * 每次进入页面时检测下
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Repeating the account query on every resume refreshes the shown account after the user
        // comes back from ActivityZhanghaoguanli_196, which the tianjiahaoyou row opens.
        init();
    }

    @Override
    public void initView() {
        // This registration is paired with unregister in onDestroy, and it lets onEventMainThread
        // receive changes of account type.
        EventBus.getDefault().register(this);
        // The permission callback below reads loctionUp to fill textView2 as soon as access is
        // granted, before any AMap update arrives.
        AMapLoctionUp loctionUp = new AMapLoctionUp(Activity_tixian_196.this);
        return_linear = (LinearLayout) findViewById(R.id.return_linear);
        return_linear.setOnClickListener(this);
        tianjiahaoyou = (LinearLayout) findViewById(R.id.tianjiahaoyou);
        tianjiahaoyou.setOnClickListener(this);
        wenzi1 = (TextView) findViewById(R.id.wenzi1);
        wenzi2 = (TextView) findViewById(R.id.wenzi2);
        qdtx = (TextView) findViewById(R.id.qdtx);
        qdtx.setOnClickListener(this);
        input_money = (EditText) findViewById(R.id.input_money);
        withdraw_yue = (TextView) findViewById(R.id.withdraw_yue);
        // Shows the combined balance, so initData must already have computed yue. A double field
        // left at its default would show 0.0 here.
        withdraw_yue.setText(yue + "");
        tianjiahaoyoutext = (TextView) findViewById(R.id.tianjiahaoyoutext);
        shouxufeitext = (TextView) findViewById(R.id.shouxufeitext);
        shijiwithdraw = (TextView) findViewById(R.id.shijiwithdraw);
        alltext = (TextView) findViewById(R.id.alltext);
        alltext.setOnClickListener(this);
        zhanghaoimg = (ImageView) findViewById(R.id.zhanghaoimg);
        zhanghaoimg.setVisibility(View.GONE);

        textView1 = (TextView) findViewById(com.jiangdg.libusbcamera.R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        radioButton1 = (RadioButton) findViewById(R.id.radioButton1);
        radioButton1.setOnClickListener(this);
        radioButton2 = (RadioButton) findViewById(R.id.radioButton2);
        radioButton2.setOnClickListener(this);
        editText1 = (EditText) findViewById(R.id.editText1);
        editText2 = (EditText) findViewById(R.id.editText2);

        text_weibi = (TextView) findViewById(R.id.text_weibi);
        text_xianjin = (TextView) findViewById(R.id.text_xianjin);

        intent = new Intent();
        bundle = new Bundle();
        // Wrap-content params with a 15 px left margin. The account reply applies them to the
        // account text whenever it shows the account icon beside it.
        mgl = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mgl.setMargins(15, 0, 0, 0);
        df = new DecimalFormat("0.00");
        // These labels show the raw extras, so the coin label gives the coin count, not its
        // 0.1-per-coin value.
        text_weibi.setText("共" + tixian_weibi + "豆");
        text_xianjin.setText("共" + tixian_money + "元");

        // An empty MAC blocks confirm with the poor-network toast, and the value is sent with
        // every withdrawal request.
        macAddressFromIp = IPManager.getMac(this);

        init();
        // 获取地址权限
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                // When permission is granted, the address comes from AMapLoctionUp. Later AMap
                // fixes overwrite it with city, district and street.
                textView2.setText(loctionUp.getLocation());
            }

            @Override
            public void onDenied(List<String> permissions) {
                // If textView2 stays empty after a denial, the confirm check stops at the location
                // toast.
                Toast.makeText(Activity_tixian_196.this, "请开启权限，获取地址！", Toast.LENGTH_SHORT).show();
            }
        });
        /**启动地址定位*/
        initLocation();
    }

    /**
     * 获取用户是否设置了支付密码
     */
    private void searchPayPwd() {
        // Sends the logged-in user's id as the only argument. The reply's state field becomes
        // pay_state.
        String number = MyAccountModel.getInstance().getLoginBean().getId();
        String str[] = new String[]{number};
        UserThread_01215 userThread = new UserThread_01215("searchPayPwdState", str, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * 提现限制
     */
    private void withdrawal_limit() {
        String number = MyAccountModel.getInstance().getLoginBean().getId();
        String str[] = new String[]{number};
        // Also called from onClick when either limit is still null, so this request can be sent
        // more than once.
        UserThread_01215 userThread = new UserThread_01215("withdrawal_limit", str, handler);
        new Thread(userThread.runnable).start();
    }

    private void init() {
        String number = MyAccountModel.getInstance().getLoginBean().getId();
        String str[] = new String[]{number};
        // Requests the cash account through UserThread_01196. The handler branch that reads list
        // fills withdraw_num and the account row.
        UserThread_01196 userThread = new UserThread_01196("searchCashAccount", str, handler);
        new Thread(userThread.runnable).start();
    }

    private void Reciever() {
        IntentFilter mIntentFilter = new IntentFilter("2");
        reciever mDownLoadServiceBroadcastRecivcer = new reciever();
        registerReceiver(mDownLoadServiceBroadcastRecivcer, mIntentFilter);
    }

    private class reciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian196;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Clicks from ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tianjiahaoyou:
                Intent intent3 = new Intent(this, ActivityZhanghaoguanli_196.class);
                startActivity(intent3);
                break;
            case R.id.return_linear:
                finish();
                break;
            case R.id.alltext:
                // Copies the combined balance yue into input_money. The confirm check reads
                // editText1 or editText2, not this field.
                input_money.setText(yue + "");
                break;
            case R.id.qdtx:
                // Resets the amount first, so an earlier value cannot carry over when the active
                // input is empty.
                jine1 = "";
                if ("0".equals(is_xj)) {
                    jine1 = editText1.getText().toString();
                } else {
                    jine1 = editText2.getText().toString();
                }
                shurujine = input_money.getText().toString();
                // The account check depends on the account type. For isWX "1" it needs
                // withdraw_num from the account reply, and for "0" it needs the name that
                // onEventMainThread wrote into tianjiahaoyoutext.
                if ((TextUtils.isEmpty(withdraw_num) && "1".equals(isWX)) || (TextUtils.isEmpty(tianjiahaoyoutext.getText().toString()) && "0".equals(isWX))) {
                    Toast.makeText(Activity_tixian_196.this, "请添加提现账号", Toast.LENGTH_LONG).show();
                } else if ("0".equals(pay_state)) {
                    Toast.makeText(Activity_tixian_196.this, "您还未设置支付密码", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(jine1.trim())) {
                    Toast.makeText(Activity_tixian_196.this, "请输入提现金额", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(macAddressFromIp)) {
                    Toast.makeText(Activity_tixian_196.this, "因您的网络太差，获取不到手机信息无法提现，请到网络好的环境下或用wifi网络进行提现，给您带来不便请理解！", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(textView2.getText().toString().trim())) {
                    Toast.makeText(Activity_tixian_196.this, "请开启您的定位权限，获取地址", Toast.LENGTH_LONG).show();
                } else if (limitNum == null || limitMoney == null) {
                    withdrawal_limit();
                } else if (Integer.valueOf(limitNum) < 1) {
                    showSharePopupWindow02(return_linear, "1");
                } else if (is_xj.equals("0") && Double.valueOf(limitMoney) * 10 > Double.valueOf(jine1)) {
                    showSharePopupWindow02(return_linear, "2");
                } else if (is_xj.equals("1") && Double.valueOf(limitMoney) > Double.valueOf(jine1)) {
                    showSharePopupWindow02(return_linear, "2");
                } else {
                    // The password popup opens only after every check above has passed.
                    showPasswordPopup();
                }
                break;
            case R.id.radioButton1:
                // Switching type clears the other input, so the amount sent always comes from the
                // input that matches is_xj.
                is_xj = "0";//是微币
                editText2.setText("");
                break;
            case R.id.radioButton2:
                is_xj = "1";
                editText1.setText("");
                break;

        }
    }

    /**
     * MAC from IPManager.getMac, set in initView. Confirm requires it, and both password popups
     * send it with applicationCash.
     */
    private String macAddressFromIp;

    private static String getLocalMacAddressFromIp() {
        String mac_s = null;
        try {
            byte[] mac;
            NetworkInterface ne = NetworkInterface.getByInetAddress(getLocalInetAddress());
            mac = ne.getHardwareAddress();
            // 二进制转字符串，以冒号分隔
            StringBuffer buffer = new StringBuffer();
            String sTemp;
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }
                sTemp = Integer.toHexString(0xFF & mac[i]);
                if (sTemp.length() == 1) {
                    sTemp = "0" + sTemp;
                }
                buffer.append(sTemp);
            }
            mac_s = buffer.toString().toUpperCase();
        } catch (Exception e) {
        }
        return mac_s;
    }

    /**
     * 获取移动设备本地IP
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            //是否还有元素
            while (en_netInterface.hasMoreElements()) {
                //得到下一个元素
                NetworkInterface ni = en_netInterface.nextElement();
                //得到一个ip地址的列举
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 底部弹出密码框
     */
    public void showPasswordPopup() {
        // PasswordBottomPopup handles the input. The string callback is attached in onShow, so it
        // is in place by the time the popup is visible.
        mPswBottomPopup = new PasswordBottomPopup(this, -1);
        // Drag and outside taps are switched off, so neither closes the sheet. The callback
        // dismisses it after sending the request.
        mPswPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        /**密码框回调*/
                        mPswBottomPopup.setCallback(new OnStringCallback() {
                            @Override
                            public void result(String string) {
                                // The entered password is wrapped in a fixed prefix and suffix and
                                // MD5-hashed to a hex string, and only that hash is sent.
                                String pswMD5 = EncryptUtils.encryptMD5ToString(String.format("md%sapp", string));
                                String number = MyAccountModel.getInstance().getLoginBean().getId();
                                // The arguments go in this order: user id, amount, password hash,
                                // is_xj, MAC, address text, isWX. The outcome arrives later as a
                                // message to handler.
                                String str[] = new String[]{number, jine1, pswMD5, is_xj, macAddressFromIp, textView2.getText().toString(), isWX};
                                UserThread_01196 userThread = new UserThread_01196("applicationCash", str, handler);
                                new Thread(userThread.runnable).start();
                                // Dismisses right after the thread starts, without waiting for the
                                // reply. The result is shown by a toast from handler.
                                mPswPopup.dismiss();
                            }
                        });
                    }
                })
                .asCustom(mPswBottomPopup)
                .show();

    }

    /**
     * A six-box password sheet. A hidden EditText drives six box images, and typing the sixth
     * character sends the same applicationCash request as showPasswordPopup.
     */
    public void showSharePopupWindow(View view, String s) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.set_zhifumima_01215, null);
        TextView mTitleText = contentView.findViewById(R.id.authentication_text);
        mTitleText.setVisibility(View.GONE);
        LinearLayout returnImg = contentView.findViewById(R.id.return_linear);
        returnImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        EditText textView1 = contentView.findViewById(R.id.input_password);
        LinearLayout layout1 = contentView.findViewById(R.id.one_password_linear);
        ImageView mPswIv1 = contentView.findViewById(R.id.image_1);
        ImageView mPswIv2 = contentView.findViewById(R.id.image_2);
        ImageView mPswIv3 = contentView.findViewById(R.id.image_3);
        ImageView mPswIv4 = contentView.findViewById(R.id.image_4);
        ImageView mPswIv5 = contentView.findViewById(R.id.image_5);
        ImageView mPswIv6 = contentView.findViewById(R.id.image_6);
        // Clears earlier input and resets all six boxes to the empty image, so each opening starts
        // from zero characters.
        textView1.setText("");
        mPswIv1.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv2.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv3.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv4.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv5.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        mPswIv6.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
        /*密码框监听事件*/
        textView1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each length marks the box for its last character as filled and resets the next
                // box. Deleting a character therefore restores its box: going from 3 to 2
                // characters fills box 2 and resets box 3.
                switch (s.length()) {
                    case 0:
                        mPswIv1.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 1:
                        mPswIv1.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv2.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 2:
                        mPswIv2.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv3.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 3:
                        mPswIv3.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv4.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 4:
                        mPswIv4.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv5.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 5:
                        mPswIv5.setBackgroundResource(R.drawable.safe_pass_ground_01218);
                        mPswIv6.setBackgroundResource(R.drawable.safe_pass_zfx_01218);
                        break;
                    case 6:
                        mPswIv6.setBackgroundResource(R.drawable.safe_pass_ground_01218);

                        // Hashes the six characters the same way as the bottom popup, so the
                        // server receives the same format from both paths.
                        String passwordMD5 = EncryptUtils.encryptMD5ToString(String.format("md%sapp", (s.toString())));

                        String string = MyAccountModel.getInstance().getLoginBean().getId();

                        String str[] = new String[]{string, jine1, passwordMD5, is_xj, macAddressFromIp, textView2.getText().toString(), isWX};

                        UserThread_01196 userThread = new UserThread_01196("applicationCash", str, handler);
                        new Thread(userThread.runnable).start();
                        // Dismissing runs the listener set below, which restores the window alpha.
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        // openInput shows the keyboard 500 ms later, and tapping layout1 shows it again if it was
        // hidden.
        openInput(textView1);
        /*点击弹出键盘*/
        layout1.setOnClickListener(v -> KeyboardUtils.showSoftInput(textView1));

        // The popup is focusable, so it takes key input. The window behind is dimmed to alpha 0.5
        // until the dismiss listener sets it back to 1.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // 显示PopupWindow，其中：
        // 第一个参数是父视图，第二个参数是显示位置，第三和第四个参数分别是x、y偏移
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

    /**
     * A centered notice. s "1" gives the daily-count message and "2" the minimum-amount message
     * with limitMoney in red; any other value leaves the layout's own text.
     */
    public void showSharePopupWindow02(View view, String s) {

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_ti_shi_01215, null);

        TextView contentTextView = contentView.findViewById(com.lxj.xpopup.R.id.content);
        if ("1".equals(s)) {
            contentTextView.setText("您提现的次数今日已达上限，感谢配合！");
        } else if ("2".equals(s)) {
            // The message always shows limitMoney in yuan, even on the coin path, where the check
            // used ten times that value.
            Spanned spanned = Html.fromHtml("本平台规定提现金额不得低于<font color=\"#ff0000\">" + limitMoney + "</font>元，您未达到提现规定要求，现不能提现");
            contentTextView.setText(spanned);
        }

        contentView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Assigns the shared popupWindow field, so the submit button and the dismiss listener act
        // on the popup created last.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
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
     * 延时弹出软键盘
     *
     * @param et
     */
    private void openInput(EditText et) {
        // Posts showSoftInput 500 ms later on a new Handler for the calling thread; the Activity's
        // handler field is not used here.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.showSoftInput(et, 0);
        }, 500);
    }

    /**
     * Receives every background reply, each as a JSON string in msg.obj. A JSONException is
     * printed and otherwise ignored, so the fields keep their earlier values.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1114:
                    String jsonstatus = (String) msg.obj;

                    LogDetect.send(LogDetect.DataType.specialType, "ActivityChongzhi196:jsonstatus:", jsonstatus);
                    try {
                        JSONObject jsonObject = new JSONObject(jsonstatus);
                        // The status is taken from orderInfo. If parsing fails, jsonstatus keeps
                        // the whole raw reply, and success then needs that raw text to equal "1".
                        jsonstatus = jsonObject.getString("orderInfo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogDetect.send(LogDetect.DataType.specialType, "ActivityChongzhi196:jsonstatus:", jsonstatus);
                    if ("1".equals(jsonstatus)) {
                        Toast.makeText(Activity_tixian_196.this, "您的提现金额已提交，等待审核中", Toast.LENGTH_LONG).show();

                        // On success, result code 110 carries fly_currency in the bundle back to
                        // the caller before the screen finishes.
                        bundle.putString("fly_currency", fly_currency_yue);
                        intent.putExtras(bundle);
                        setResult(110, intent);
                        LogDetect.send(LogDetect.DataType.specialType, "ActivityChongzhi196:resultCode:", "ActivityChongzhi196:resultCode");
                        finish();
                    } else {
                        Toast.makeText(Activity_tixian_196.this, "提现失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 148:
                    String json = (String) msg.obj;
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        // Only the first array element is read. Its num and money become limitNum
                        // and limitMoney and are shown in red in wenzi1 and wenzi2.
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        limitNum = jsonObject.getString("num");
                        limitMoney = jsonObject.getString("money");

                        String limitMoney2 = "您的提现金额不得少于<font color=\"#ff0000\">" + limitMoney + "</font>元";
                        wenzi1.setText(Html.fromHtml(limitMoney2));
                        String limitNum2 = "每天提现次数不得高于<font color=\"#ff0000\">" + limitNum + "</font>次";
                        wenzi2.setText(Html.fromHtml(limitNum2));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 123:
                    String json0 = (String) msg.obj;
                    try {
                        JSONObject jsonObject0 = new JSONObject(json0);
                        // pay_state takes the reply's state. If parsing fails, it keeps its
                        // earlier value, which starts as "0".
                        pay_state = jsonObject0.getString("state");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 1112:
                    String json1 = (String) msg.obj;
                    try {
                        JSONObject jsonObject2 = new JSONObject(json1);
                        JSONArray jsonArray = jsonObject2.getJSONArray("list");
                        // Only the first entry of list is used, and withdraw_num comes from its
                        // alipay_account field.
                        JSONObject jsonObject1 = jsonArray.getJSONObject(0);
                        withdraw_name = jsonObject1.getString("alipay_name");
                        withdraw_num = jsonObject1.getString("alipay_account");
                        if (TextUtils.isEmpty(withdraw_num) && "1".equals(isWX)) {
                            tianjiahaoyoutext.setText("添加提现账号");
                            zhanghaoimg.setVisibility(View.GONE);
                        } else {
                            // For isWX "1" the account number is shown with the alipay icon. For
                            // "0" only the margin and icon change, so the text keeps the name set
                            // by onEventMainThread.
                            if ("1".equals(isWX)) {
                                tianjiahaoyoutext.setText(withdraw_num);
                                tianjiahaoyoutext.setLayoutParams(mgl);
                                zhanghaoimg.setVisibility(View.VISIBLE);
                                zhanghaoimg.setImageResource(R.mipmap.ico_wallet_withdraw_alipay);
                            } else {
                                tianjiahaoyoutext.setLayoutParams(mgl);
                                zhanghaoimg.setVisibility(View.VISIBLE);
                                zhanghaoimg.setImageResource(R.mipmap.ico_wallet_withdraw_wechat);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case 100:
                    String json2 = (String) msg.obj;
                    try {
                        JSONObject jsonObject2 = new JSONObject(json2);
                        // Each state gets its own toast. Only "1" finishes the screen; "3" and "2"
                        // keep it open, and any other state shows the generic failure toast.
                        String state = jsonObject2.getString("state");
                        if (state.equals("3")) {
                            Toast.makeText(Activity_tixian_196.this, "密码错误", Toast.LENGTH_LONG).show();
                        } else if (state.equals("1")) {
                            Toast.makeText(Activity_tixian_196.this, "提现成功", Toast.LENGTH_LONG).show();
                            finish();
                        } else if (state.equals("2")) {
                            Toast.makeText(Activity_tixian_196.this, "余额不足", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(Activity_tixian_196.this, "提现失败", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    /**
     * 提现输入框的监听事件
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                shijitixianjine = "" + (Double.parseDouble(input_money.getText().toString()) - (Double.parseDouble(input_money.getText().toString()) * Double.parseDouble(cash_feeStr)));
                shijiwithdraw.setText(shijitixianjine + "元");
            } else {
                shijiwithdraw.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 文本框只能输入字符，不能输入空格和换行
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            return source.equals(" ") || source.toString().contentEquals("\n") ? ""
                    : null;
        }
    };

    /**
     * Shared by both popup builders. Each assignment replaces the previous reference, and the
     * click and dismiss handlers reach the popup through this field.
     */
    private PopupWindow popupWindow;

    private AMapLocationClientOption mLocationOption;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;

    /**
     * Starts high-accuracy updates every 2000 ms with this Activity as the listener. They keep
     * running until onDestroy stops the client.
     */
    private void initLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔为2秒
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Each successful fix overwrites textView2 with city, district and street joined without
        // separators. Errors are only logged, leaving the last address in place.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                textView2.setText(city + district + street);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateZXEvent event) {
        // Type "0" writes the event's name into tianjiahaoyoutext, which the confirm check then
        // treats as the account. Any other value sets isWX to "1", so the check relies on
        // withdraw_num.
        if ("0".equals(event.getIsWX())) {
            isWX = "0";
            tianjiahaoyoutext.setText(event.getwName());
        } else {
            isWX = "1";
        }

    }

    @Override
    public void onDestroy() {
        // Stops and frees the location client started in initLocation. Unregistering matches the
        // EventBus register in initView.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
