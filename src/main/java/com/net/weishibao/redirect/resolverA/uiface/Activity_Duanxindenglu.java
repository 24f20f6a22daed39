/*
 * Drives the phone screen that either registers a new account or binds a phone to an existing
 * login, chosen by the "login" intent extra read in onCreate. The submit tap checks the form,
 * verifies the SMS code through SMSSDK, then calls opOneValidation. That sends either a phone-test
 * request followed by a background registration thread, or a bind-phone request. Results arrive
 * through HTTP callbacks or as Messages to the shared handler, which stores account data and opens
 * HomeActivity. A Timer counts down the resend interval on the code button. The fields username,
 * loginType and waitingDialog are shared across these steps, so showDialog runs before any
 * callback dismisses the dialog.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.Login.PhoneValidationBean;
import com.net.weishibao.lzl.HttpBean.UserThread_lzl;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.MD5Util;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.getset.Bean_denglu;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.wsb.common.utils.OKGOUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短信登录
 */
public class Activity_Duanxindenglu extends Activity implements View.OnClickListener, AMapLocationListener {

    private RelativeLayout linear_fanhui_duanxin;/*返回上一个界面*/
    private EditText et_phone;/*手机号*/
    private EditText et_yanzhengma;/*手机验证码*/
    private TextView tv_yanzhengma;/*获取验证码*/
    private TextView tv_denglu;/*登陆按钮*/
    private EditText edpasswrod; //密码输入框

    /**
     * Filled from the first Bean_denglu in handler case 1 and written to the "Activity"
     * preferences. username is also overwritten with the phone field on every submit or get-code
     * tap.
     */
    private String id;
    private String nickname;
    private String username;
    private String password;
    /**
     * Either "register" or a value that the bind branches split on "W_S_B", reading elements 1 and
     * 2. It must be non-null, because initView and the handler call equals on it.
     */
    private String loginType; //登陆类型，设置绑定请求后台接口参数所需
    private TextView tv_localhost;
    private TextView tvTitle;
    private ProgressDialog waitingDialog;
    private CheckBox cbAgree;
    private TextView tvCheckText;
    private LinearLayout llCheck;

    /**
     * Read from the "wq_list" extra only when loginType is not "register". A bind success in
     * opOneValidation writes the server's data fields into this same object.
     */
    private LoginBean loginBean;

    /**
     * Countdown state shared by startTimer and stopTimer. timess is the number of seconds still
     * shown on the code button.
     */
    private Timer timer;
    private TimerTask timerTask;
    private int timess;

    /**
     * The handler is created while the activity is constructed, so it delivers on the main thread,
     * where touching views and dialogs is allowed. Returning false also passes each message on to
     * Handler.handleMessage, which this plain Handler leaves empty.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                // Messages with what 999 carry a PhoneValidationBean. The dialog is dismissed
                // first, so showDialog must already have set waitingDialog.
                case 999:
                    waitingDialog.dismiss();
                    PhoneValidationBean loginBeen = (PhoneValidationBean) message.obj;
                    switch (loginBeen.getState()) {
                        // State "1" continues the flow. In login mode it opens the
                        // profile-completion screen with the trimmed phone, the plain password and
                        // type "Y1"; in any other mode it sends the bind request.
                        case "1":
                            //设置绑定手机操作
                            if (loginType.equals("login")) {
                                Intent intent = new Intent(Activity_Duanxindenglu.this, zhuce_wanshanziliaoActivity_01215.class);
                                intent.putExtra("shoujihao", et_phone.getText().toString().trim());
                                intent.putExtra("password", edpasswrod.getText().toString().trim());
                                intent.putExtra("type", "Y1");
                                startActivity(intent);
                            } else {

                                // Splitting on the separator gives the parts whose indexes 1 and 2
                                // are sent. For example "xW_S_BaW_S_Bb" becomes [x, a, b], and "a"
                                // and "b" are sent.
                                String[] strings = loginType.split("W_S_B");

                                // The parameter order is the two split parts, then username, then
                                // the password after MD5Util.md5Decode. The broadcast below
                                // instead carries the untrimmed plain-text password.
                                OKGOUtils.getInstance().setHttp(HttpUrlUtils.bindingPhone, new String[]{strings[1], strings[2], username, MD5Util.md5Decode(edpasswrod.getText().toString())}, new OKGOUtils.Okgoresult() {
                                    @Override
                                    public void success(String s) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(s);
                                            // A reply with no "state" key, or a null one, produces
                                            // no toast and no navigation.
                                            if (!jsonObject.isNull("state")) {
                                                switch (jsonObject.getString("state")) {
                                                    case "0":
                                                        ToastUtils.s(getBaseContext(), "手机号绑定失败！");
                                                        break;
                                                    case "1":
                                                        ToastUtils.s(getBaseContext(), "手机号绑定成功！");
                                                        //发送广播通知绑定完成
                                                        Intent intent = new Intent("bangding_shoujihao_wancheng");
                                                        intent.putExtra("bangding_shoujihao_wancheng", "bangding_shoujihao_wancheng");
                                                        intent.putExtra("phone", username);
                                                        intent.putExtra("pwd", edpasswrod.getText().toString());
                                                        // The bind result goes out through
                                                        // LocalBroadcastManager, so only receivers
                                                        // registered with it in this process see the action
                                                        // "bangding_shoujihao_wancheng". After that this
                                                        // screen opens HomeActivity and finishes.
                                                        LocalBroadcastManager.getInstance(Activity_Duanxindenglu.this).sendBroadcast(intent);
                                                        startActivity(new Intent(Activity_Duanxindenglu.this, HomeActivity.class));
                                                        finish();
                                                        break;
                                                    case "2":
                                                        ToastUtils.s(getBaseContext(), "手机号已存在！");
                                                        break;
                                                    default:
                                                        ToastUtils.s(getBaseContext(), jsonObject.getString("msg"));
                                                        break;
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void error(String e) {
                                        ToastUtils.s(getBaseContext(), "网络错误");
                                    }
                                });
                            }
                            break;
                        // State "0" means the phone is taken. In login mode the user is always
                        // told so. Otherwise the toast appears only when the list is non-null and
                        // empty, and a non-empty list stays silent.
                        case "0":
                            //手机号已存在，请在登陆界面进行登陆
                            if (loginType.equals("login")) {
                                ToastUtil.shortToast(getBaseContext(), "手机号已存在，请在登录界面进行登录！");
                            } else {
                                if (loginBeen.getList() != null && loginBeen.getList().size() == 0) {
                                    ToastUtil.shortToast(getBaseContext(), "手机号已存在，请在登录界面进行登录！");
                                }
                            }
                            break;
                        default:
                            // Any other state shows the bean's content text as the toast.
                            ToastUtils.s(getBaseContext(), loginBeen.getContent());
                            break;
                    }
                    break;
                // Messages with what 1 carry a list of Bean_denglu. An empty list is reported as a
                // network failure; otherwise the first entry becomes the signed-in account.
                case 1:
                    waitingDialog.dismiss();
                    ArrayList<Bean_denglu> dengluList = (ArrayList<Bean_denglu>) message.obj;
                    if (dengluList.size() == 0) {
                        Toast.makeText(Activity_Duanxindenglu.this, "连接网络失败", Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
                        id = dengluList.get(0).getId();
                        nickname = dengluList.get(0).getNickname();
                        username = dengluList.get(0).getPhone();
                        password = dengluList.get(0).getPassword();
                        // Each key is written with its own edit().commit(), which is a synchronous
                        // write on the main thread. The "type" key is reset to an empty string.
                        sharedPreferences.edit().putString("id", id).commit();
                        sharedPreferences.edit().putString("nickname", nickname).commit();
                        sharedPreferences.edit().putString("username", username).commit();
                        sharedPreferences.edit().putString("type", "").commit();
                        sharedPreferences.edit().putString("password", password).commit();
                        // The static Util.userid is set before HomeActivity starts, so the next
                        // screen can read the new id.
                        Util.userid = id;
                        startActivity(new Intent(Activity_Duanxindenglu.this, HomeActivity.class));
                        finish();
                    }
                    break;
                case 1001:
                    //成功登陆，跳转首页
                    final List<LoginBean> loginBeans = (List<LoginBean>) message.obj;
                    // A null list returns at once. An empty list shows the same toast but still
                    // reaches the break, and neither case leaves this screen.
                    if (loginBeans == null) {
                        Toast.makeText(getApplicationContext(), "信息有误，请切换登录方式！", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (loginBeans.size() == 0) {
                        Toast.makeText(getApplicationContext(), "信息有误，请切换登录方式！", Toast.LENGTH_SHORT).show();
                    } else {
                        // JPush registration runs on a fresh thread with the first LoginBean, so
                        // the main thread moves straight on to HomeActivity and finish.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JMessageClientUtil.JPushRegister(getApplicationContext(), loginBeans.get(0));
                            }
                        }).start();

                        Intent intent = new Intent(Activity_Duanxindenglu.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duanxindenglu);
        // The "login" extra must be present, because initView compares loginType right away.
        // "register" means the user came from the registration screen.
        loginType = getIntent().getStringExtra("login");//表示是由注册跳过来还是由登陆跳过来 register 注册界面跳过来
        initView();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // An error code of 0 is success. Only the city is kept and shown in tv_localhost. The
        // other getters' return values are dropped, and failures are only logged with their code
        // and info.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                String city = amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                tv_localhost.setText(city);//获取定位城市
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());

            }
        }
    }

    //控件
    public void initView() {
        // ImmersionBar makes the status bar immersive and pads the view R.id.iv_register as the
        // title bar, so the header is not drawn under the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.iv_register)
                .init();
        tv_localhost = (TextView) findViewById(R.id.tv_localhost);
        tvTitle = findViewById(com.wsb.common.R.id.tv_title);
        linear_fanhui_duanxin = (RelativeLayout) findViewById(R.id.linear_fanhui_duanxin);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_yanzhengma = (EditText) findViewById(R.id.et_yanzhengma);
        tv_yanzhengma = (TextView) findViewById(R.id.tv_yanzhengma);
        tv_denglu = (TextView) findViewById(R.id.tv_denglu);
        cbAgree = findViewById(R.id.cb_agree);
        tvCheckText = findViewById(R.id.tv_check_text);
        llCheck = findViewById(R.id.ll_check);
        edpasswrod = (EditText) findViewById(R.id.et_phone_password);

        tv_denglu.setOnClickListener(this);
        tv_yanzhengma.setOnClickListener(this);
        linear_fanhui_duanxin.setOnClickListener(this);
        //设置验证码登陆，还是注册的判断
        if (loginType.equals("register")) {
            tvTitle.setText("手机号注册");
            tv_denglu.setText("注册");
        } else {
            tvTitle.setText("绑定手机号");
            // This cast assumes the extra holds a LoginBean. The bind-success path later writes
            // into this object.
            loginBean = (LoginBean) getIntent().getSerializableExtra("wq_list");
            tv_denglu.setText("登录");
        }
        tvCheckText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the agreement text toggles the checkbox, so the user does not have to
                // hit the small box itself.
                cbAgree.setChecked(!cbAgree.isChecked());
            }
        });

        //设置文案
        SpannableStringBuilder ssbArgee = new SpannableStringBuilder();
        ssbArgee.append("我已阅读并同意《微视宝用户协议》和《隐私政策》，并授权微视宝使用该账号所有信息进行统一管理。");
        ClickableSpan userXieyi = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toXieyiView();
            }
        };
        ClickableSpan userPrivacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                toUserPrivacyAgreemenView();
            }
        };
        // Offsets count characters in the text above. Index 7 is the first 《 and index 15 the
        // closing 》 of the user-agreement title, so the exclusive end 16 covers exactly 《…用户协议》.
        // Likewise 17 to 23 covers 《隐私政策》, leaving 和 at index 16 unlinked.
        ssbArgee.setSpan(userXieyi, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbArgee.setSpan(userPrivacyAgreement, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckText.setText(ssbArgee);
        ForegroundColorSpan clickDarkSpan = new ForegroundColorSpan(Color.parseColor("#32B9F7"));
        // The same ranges get the blue colour so the linked titles stand out. Each range needs its
        // own span instance, which is why a second ForegroundColorSpan is created.
        ssbArgee.setSpan(clickDarkSpan, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbArgee.setSpan(new ForegroundColorSpan(Color.parseColor("#32B9F7")), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan
        // onClick handlers.
        tvCheckText.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheckText.setText(ssbArgee);
    }


    //监听
    @Override
    public void onClick(View v) {
        // Handles the back area, the submit button and the get-code button, the three views wired
        // up in initView.
        int viewId = v.getId();
        if (viewId == R.id.linear_fanhui_duanxin) {//返回登陆界面
            finish();
        } else if (viewId == R.id.tv_denglu) {//点击登陆按钮去登陆
            // Checks run in order and only the first failure is reported: the phone must be
            // exactly 11 characters, then the code must be non-empty, then the password. An
            // unchecked agreement box shakes the agreement row instead of showing a toast.
            username = et_phone.getText().toString().trim();
            if (username.length() != 11) {
                Toast.makeText(this, "请检查手机号格式是否正确", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(et_yanzhengma.getText().toString().trim())) {
                Toast.makeText(this, "请输入验证码！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(edpasswrod.getText().toString().trim())) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (!cbAgree.isChecked()) {
                setAnimal();
            } else {
                // Verification is asynchronous. Only a successful check goes on to opOneValidation
                // with the username field as it stands when the callback runs.
                SMSSDK.getInstance().checkSmsCodeAsyn(et_phone.getText().toString().trim(), et_yanzhengma.getText().toString().trim(), new SmscheckListener() {
                    //验证码验证成功
                    @Override
                    public void checkCodeSuccess(String s) {
                        Log.e("yanzhengma", "---" + et_phone.getText().toString().trim());
                        opOneValidation(username);
                    }

                    @Override
                    public void checkCodeFail(int i, String s) {
                        Log.e("yanzhengma", "---" + et_phone.getText().toString().trim());
                        // Error code 4015 gets the "code is incorrect" toast. Every other failure
                        // code is reported as an expired code that should be requested again.
                        if (i == 4015) {
                            Toast.makeText(Activity_Duanxindenglu.this, "验证码不正确", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Activity_Duanxindenglu.this, "验证码过期，请重新获取", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (viewId == R.id.tv_yanzhengma) {//点击获取验证码
            username = et_phone.getText().toString().trim();
            // The get-code button applies the same 11-character rule. An empty or wrong-length
            // phone returns before the timer starts or any request is sent.
            if (TextUtils.isEmpty(username) || username.length() != 11) {
                Toast.makeText(this, "手机号码格式错误！", Toast.LENGTH_SHORT).show();
                return;
            }
            //设置一定时间内不能连续点击
            tv_yanzhengma.setClickable(false);
            startTimer();
            // On success the countdown simply keeps running. On failure the timer is stopped at
            // once and the SDK's message is shown.
            SMSSDK.getInstance().getSmsCodeAsyn(et_phone.getText().toString().trim(), "1", new SmscodeListener() {
                @Override
                public void getCodeSuccess(String s) {

                }

                @Override
                public void getCodeFail(int i, String s) {
                    stopTimer();
                    Toast.makeText(Activity_Duanxindenglu.this, s, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void startTimer() {
        // The countdown length comes from the SDK's interval in milliseconds. For example, 60000
        // ms gives timess 60, so the button first shows "60s", then "59s" after one second, and so
        // on.
        timess = (int) (SMSSDK.getInstance().getIntervalTime() / 1000);
        tv_yanzhengma.setText(timess + "s");
        // A task and timer are created only when none exist. stopTimer nulls both because a
        // cancelled Timer or TimerTask cannot be scheduled again.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The decrement and text update are posted to the UI thread because Timer runs
                    // its tasks on its own background thread. When timess reaches 0, stopTimer
                    // restores the button.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timess--;
                            if (timess <= 0) {
                                stopTimer();
                            } else {
                                tv_yanzhengma.setText(timess + "s");
                            }
                        }
                    });
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick comes one second after the initial "Ns" text is set, then one per second.
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Safe to call repeatedly; null checks make a second call only reset the button text and
     * re-enable it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        tv_yanzhengma.setText("重新获取");
        tv_yanzhengma.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here keeps the TimerTask from posting view updates after the activity is
        // destroyed.
        stopTimer();
    }

    /**
     * Called only after SMS verification succeeds. It opens the progress dialog and then takes the
     * register or bind path according to loginType.
     */
    public void opOneValidation(final String phone) {
        showDialog();

        if (loginType.equals("register")) {
            // The location string comes from the SPUtils key "onLocationChanged" and is sent with
            // the phone to the phone-test endpoint.
            String onLocationChanged = SPUtils.getInstance().getString("onLocationChanged");
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.phoneTest, new String[]{phone, onLocationChanged}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    waitingDialog.dismiss();
                    try {
                        JSONObject jsonObject1 = new JSONObject(s);
                        if (!jsonObject1.isNull("state")) {
                            switch (jsonObject1.getString("state")) {
                                case "1":
                                    String location = SPUtils.getInstance().getString("onLocationChanged");
                                    // The registration array is built positionally: phone, two
                                    // empty strings, the stored location, the MD5Util result of
                                    // the trimmed password, and a final empty string.
                                    String[] strings = new String[]{phone, "", "", location, MD5Util.md5Decode(edpasswrod.getText().toString().trim()), ""};
                                    // The handler is passed in so the background runnable can
                                    // report back to this activity's main-thread handler.
                                    UserThread_lzl thread_lzl = new UserThread_lzl("phoneRegister", strings, handler);
                                    new Thread(thread_lzl.runnable).start();
                                    break;
                                case "0":
                                    ToastUtil.shortToast(getBaseContext(), "手机号已存在，请在登录界面进行登录！");
                                    break;
                                default:
                                    ToastUtil.shortToast(getBaseContext(), jsonObject1.getString("msg"));
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String e) {
                    waitingDialog.dismiss();
                    ToastUtils.s(getBaseContext(), "网络错误");
                }
            });
        } else {
            // Same split as in handler case 999: elements 1 and 2 of the "W_S_B" parts are sent
            // ahead of username and the hashed password.
            String[] strings = loginType.split("W_S_B");

            OKGOUtils.getInstance().setHttp(HttpUrlUtils.bindingPhone, new String[]{strings[1], strings[2], username, MD5Util.md5Decode(edpasswrod.getText().toString())}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    waitingDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (!jsonObject.isNull("state")) {
                            switch (jsonObject.getString("state")) {
                                case "0":
                                    ToastUtils.s(getBaseContext(), "手机号绑定失败！");
                                    break;
                                case "1":
                                    ToastUtils.s(getBaseContext(), "手机号绑定成功！");
                                    // The bind reply's "data" object supplies id, nickname,
                                    // open_id, user_id and user_photo. Any missing key throws
                                    // JSONException, which is caught and printed, so
                                    // setLoginQQandWX is skipped.
                                    loginBean.setId(jsonObject.getJSONObject("data").getString("id"));
                                    loginBean.setNickname(jsonObject.getJSONObject("data").getString("nickname"));
                                    loginBean.setOpen_id(jsonObject.getJSONObject("data").getString("open_id"));
                                    loginBean.setUser_id(jsonObject.getJSONObject("data").getString("user_id"));
                                    loginBean.setUser_photo(jsonObject.getJSONObject("data").getString("user_photo"));
                                    setLoginQQandWX(loginBean, username, edpasswrod.getText().toString());
                                    break;
                                // State "3" reports an open_id error and "2" a phone already in
                                // use. Unknown states are ignored without a toast.
                                case "3":
                                    ToastUtils.s(getBaseContext(), "open_id错误！");
                                    break;
                                case "2":
                                    ToastUtils.s(getBaseContext(), "手机号已存在！");
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void error(String e) {
                    waitingDialog.dismiss();
                    ToastUtils.s(getBaseContext(), "网络错误");
                }
            });
        }
    }

    /**
     * The dialog is created and shown only while the activity is not finishing. Each callback's
     * dismiss relies on this having set waitingDialog.
     */
    private void showDialog() {
        if (!isFinishing()) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setIndeterminate(true);
            waitingDialog.setMessage("加载中...");
            // Cancelable lets the user close the dialog with back, but that does not stop the
            // request already sent.
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }
    }

    private void toXieyiView() {
        Activity_SingleWebview_01205.startWeishibao_Xieyi(this);
    }

    private void toUserPrivacyAgreemenView() {
        Activity_SingleWebview_01205.startUserPrivacyAgreement(this);
    }

    //设置QQ、微信首次登录 保存入库数据
    public void setLoginQQandWX(final LoginBean loginBean, String phone, String password) {
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUser_id());
        Util.userid = loginBean.getId();
        Util.headpic = loginBean.getUser_photo();

        // A fresh bean is filled so the saved copy also carries the phone and hashed password,
        // which the bind reply does not provide.
        final LoginBean bean = new LoginBean();
        bean.setId(loginBean.getId());
        bean.setNickname(loginBean.getNickname());
        bean.setOpen_id(loginBean.getOpen_id());
        bean.setUser_id(loginBean.getUser_id());
        bean.setUser_photo(loginBean.getUser_photo());
        bean.setPhone(phone);
        // Only the MD5Util form of the password is saved with SPUtil.saveLogin under
        // SPUtil.UserLogin.
        bean.setPassword(MD5Util.md5Decode(password));
        SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, bean);

        // Registration for messaging runs off the main thread with the saved copy.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JMessageClientUtil.JPushRegister(getApplicationContext(), bean);
            }
        }).start();

        // Three events go out so subscribers can refresh the avatar, the login state and the home
        // release list. This screen stays on the back stack because finish is not called here.
        EventBus.getDefault().post(new UpdateLoginEvent(bean.getUser_photo(), 1));
        EventBus.getDefault().post(new UpdateLoginEvent());
        EventBus.getDefault().post(new UpdateHomeReleaseEvent(2));
        startActivity(new Intent(this, HomeActivity.class));
    }

    /**
     * Shakes the agreement row with R.anim.translate_textview_shake, prompting the user to tick
     * the box before submitting.
     */
    private void setAnimal() {
        // 加载动画效果
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake); //动画
        llCheck.startAnimation(shake); // 开始动画
    }
}
