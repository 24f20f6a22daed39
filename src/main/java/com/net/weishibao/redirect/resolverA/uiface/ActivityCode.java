/*
 * Runs the SMS-code login screen: the user enters a phone number, asks the server for a code, then
 * logs in with that code after ticking the agreement box. The send-code click posts the phone
 * through OKGOUtils, keeps the returned msg_id and starts a countdown on tv_code. Login needs that
 * msg_id, and the calls must come in that order. On success, the first returned user goes into
 * static Util fields and saved preferences, and EventBus events tell other screens. JMessage login
 * then runs on a background thread and HomeActivity opens. waitingDialog, msg_id and the timer
 * fields are shared by both request callbacks and the countdown.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.sms.SMSSDK;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.lzl.HttpBean.Login.CodeLoginBean;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能描述： 验证码登陆
 */
public class ActivityCode extends Activity implements View.OnClickListener {

    private EditText et_phone;
    private EditText et_code;
    private TextView tv_denglu;
    private TextView tv_code;
    private TextView tv_pwd_login;
    private TextView tvCheckText;
    private LinearLayout llCheck;
    private CheckBox cbAgree;

    /**
     * Set only by a successful send-code response that contains a "msg_id" key. Login refuses to
     * run while it is empty, and a later response without the key keeps the old value.
     */
    private String msg_id;
    protected BasePopupView mXPopu;
    /**
     * One dialog at a time: showDialog makes no new one while this one is showing, and every
     * request callback dismisses it on success and on error.
     */
    private ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogDetect.send("01205", "Activity_Login - 1");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        // ImmersionBar treats iv_bg as the title bar, so the layout sits clear of the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.iv_bg)
                .init();
        // Must come after setContentView, because initView looks up its views in that layout.
        initView();
    }

    private void initView(){
        et_phone = findViewById(R.id.et_phone);
        et_code = findViewById(R.id.et_code);
        tv_denglu = findViewById(R.id.tv_denglu);
        tv_code = findViewById(R.id.tv_code);
        tv_pwd_login = findViewById(R.id.tv_pwd_login);
        tvCheckText = findViewById(R.id.tv_check_text);
        llCheck = findViewById(R.id.ll_check);
        cbAgree = findViewById(R.id.cb_agree);

        tv_denglu.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        tv_pwd_login.setOnClickListener(this);

        tvCheckText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAgree.setChecked(!cbAgree.isChecked());
            }
        });

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已阅读并同意《微视宝用户协议》和《隐私政策》，并授权微视宝使用该账号所有信息进行统一管理。");

        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toXieyiView();
            }
        };
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toUserPrivacyAgreemenView();
            }
        };
        // Offsets index the string above: 7 to 16 (end exclusive) covers 《微视宝用户协议》 with both
        // brackets, and 17 to 23 covers 《隐私政策》. Any change to the sentence must move these offsets
        // and the color spans below.
        ssb.setSpan(cs1, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(cs2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckText.setText(ssb);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#32B9F7"));
        ssb.setSpan(foregroundColorSpan, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#32B9F7")), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans get no taps, so the agreement links would
        // not open.
        tvCheckText.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheckText.setText(ssb);
    }

    /**
     * 显示进度对话框
     */
    private void showDialog() {
        // No dialog is created once the Activity is finishing.
        if(!isFinishing()){
            if (null != waitingDialog && waitingDialog.isShowing()) {
                return;
            }
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("加载中...");
            waitingDialog.setIndeterminate(true);
            // Back can cancel the dialog but an outside touch cannot; cancelling only hides it and
            // leaves the request running.
            waitingDialog.setCancelable(true);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Switches to password login and closes this screen, so Back does not return here.
        if (id == R.id.tv_pwd_login) {
            Intent intent = new Intent(this, ActivityLogin.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_denglu) {
            Login();
        } else if (id == R.id.tv_code) {
            String phone = et_phone.getText().toString().trim();
            // Checks length only, not digits: "13800000000" passes, while a 10-character entry
            // shows the toast and sends nothing.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                showDialog();
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.sendCode, new String[]{phone}, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String str) {
                        if(waitingDialog != null){
                            waitingDialog.dismiss();
                        }
                        // stopTimer must run before startTimer: it cancels and nulls the old Timer
                        // and task, which cannot be scheduled again. It also makes tv_code
                        // clickable, so the button is disabled only after it.
                        stopTimer();
                        tv_code.setClickable(false);
                        startTimer();
                        try {
                            // A missing key or unparsable body leaves msg_id as it was. The
                            // countdown still runs.
                            if (!TextUtils.isEmpty(str)) {
                                JSONObject object = new JSONObject(str);
                                if (object.has("msg_id")) {
                                    msg_id = object.getString("msg_id");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(String error) {
                        // On failure no countdown starts and tv_code stays clickable, so the user
                        // can retry at once.
                        if(waitingDialog != null){
                            waitingDialog.dismiss();
                        }
                    }
                });
            } else {
                ToastUtil.shortToast(this, "请输入手机号码！");
            }
        }
    }

    /**
     * Checks run in this order: empty phone, length other than 11, empty code, unticked agreement
     * (shakes the row, no toast), then a missing msg_id. The first failure stops the login with no
     * request sent.
     */
    private void Login() {
        String phone = et_phone.getText().toString().trim();
        String pwd = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.s(ActivityCode.this, "请输入手机号！");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.s(ActivityCode.this, "请输入正确的手机号！");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.s(ActivityCode.this, "请输入验证码！");
            return;
        }
        if(!cbAgree.isChecked()){
            setAnimal();
            return;
        }
        // Empty here means no send-code request has succeeded on this screen yet.
        if (TextUtils.isEmpty(msg_id)) {
            ToastUtils.s(ActivityCode.this, "验证码有误");
            return;
        }
        showDialog();
        String regLat = SPUtils.getInstance().getString("onLocationChanged");
        // Sent in this order: msg_id, the code as typed (not trimmed, unlike the check above), the
        // trimmed phone, and the saved location string.
        String[] params = new String[]{msg_id, et_code.getText().toString(), et_phone.getText().toString().trim(),regLat};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.appCodeLogin, params, new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String str) {
                        if (waitingDialog != null) {
                            waitingDialog.dismiss();
                        }
                        // Gson returns null for an empty body, and then nothing further happens;
                        // the dialog is already dismissed.
                        CodeLoginBean bean = new Gson().fromJson(str, CodeLoginBean.class);
                        if (bean != null) {
                            // State 0 means success. Only the first entry of the list is used.
                            if (bean.getState() == 0) {
                                List<LoginBean> list = bean.getList();
                                // These static fields hold the signed-in user for other screens.
                                Util.userid = list.get(0).getId();
                                Util.headpic = list.get(0).getUser_photo();

                                // Builds a new bean from ten fields of the response; only these
                                // fields and the password are saved.
                                LoginBean loginBean = new LoginBean();
                                loginBean.setMedia_id(list.get(0).getMedia_id());
                                loginBean.setMedia_name(list.get(0).getMedia_name());
                                loginBean.setMedia_photo(list.get(0).getMedia_photo());
                                loginBean.setId(list.get(0).getId());
                                loginBean.setNickname(list.get(0).getNickname());
                                loginBean.setOpen_id(list.get(0).getOpen_id());
                                loginBean.setUser_id(list.get(0).getUser_id());
                                loginBean.setUser_photo(list.get(0).getUser_photo());
                                loginBean.setPhone(list.get(0).getPhone());
                                loginBean.setIs_member(list.get(0).getIs_member());

                                /** 存取登录信息 */
                                loginBean.setPassword(SPUtils.getInstance().getString("pwd"));
                                // The password comes from the "pwd" preference, not from this
                                // screen.
                                SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                                // Three events go out: a login update with the head picture and 1,
                                // a plain login update, and a home-release update with 2.
                                EventBus.getDefault().post(new UpdateLoginEvent(Util.headpic,1));
                                EventBus.getDefault().post(new UpdateLoginEvent());
                                EventBus.getDefault().post(new UpdateHomeReleaseEvent(2));

                                // JMessage login runs on its own thread so the screen can move on
                                // without waiting for it.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JMessageClientUtil.JpushLogin(getApplicationContext(), loginBean);
                                    }
                                }).start();

                                // finish() keeps this screen off the back stack once the user is
                                // in.
                                Intent intent = new Intent(ActivityCode.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any state other than 0 shows the server message, and only when
                                // the message is not empty.
                                if(!TextUtils.isEmpty(bean.getMsg())){
                                    Toast.makeText(ActivityCode.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String error) {
                        if (waitingDialog != null) {
                            waitingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Seconds left in the countdown. It is read and changed only inside the runOnUiThread block
     * and startTimer.
     */
    private int timess;
    private Timer timer;
    private TimerTask timerTask;

    private void startTimer() {
        // The SDK interval is in milliseconds, and the cast cuts off the fraction: 60000 gives
        // "60s", and 59500 gives 59.
        timess = (int) (SMSSDK.getInstance().getIntervalTime() / 1000);
        tv_code.setText(timess + "s");
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so the countdown moves to the main
                    // thread before it touches timess or the view.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timess--;
                            // Starting from 60, the first tick at 1 s shows "59s", and the tick at
                            // 60 s reaches 0. stopTimer then restores "重新获取" and makes the button
                            // clickable.
                            if (timess <= 0) {
                                stopTimer();
                            } else {
                                tv_code.setText(timess + "s");
                            }
                        }
                    });
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(timerTask, 1000, 1000); //一秒后每隔一秒执行一次timerTask
    }

    /**
     * Safe to call when nothing is running, because each field is null-checked. The label and
     * clickability are reset every time.
     */
    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is set to null and startTimer makes a
            // fresh one.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        tv_code.setText("重新获取");
        tv_code.setClickable(true);
    }

    /**
     * Opens the user agreement web page from the first clickable span.
     */
    private void toXieyiView() {
        //用户协议
        Activity_SingleWebview_01205.startWeishibao_Xieyi(this);
    }

    /**
     * Opens the privacy policy web page from the second clickable span.
     */
    private void toUserPrivacyAgreemenView() {
        //隐私政策
        Activity_SingleWebview_01205.startUserPrivacyAgreement(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so the timer thread stops posting to this Activity once it is gone.
        // Any registered shared callback runs after that.
        stopTimer();
        if(Util.CALLBACK!=null){
            Util.CALLBACK.postExec();
        }
        super.onDestroy();
    }

    /**
     * Shakes the agreement row to point the user at the unticked box, which is the only feedback
     * for that check.
     */
    private void setAnimal() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake);
        llCheck.startAnimation(shake);
    }

}
