/*
 * Deletes the logged-in user's account after SMS verification. Tapping the code button checks for
 * an 11-character phone number, disables the button, starts a countdown and asks the SMS SDK to
 * send a code. Tapping submit asks the SDK to check the entered code. On success it posts the
 * current user id to the logout endpoint. A positive "data" value in the reply clears the stored
 * login fields, logs out of the IM client and calls SPUtil.loginOut. The countdown fields are
 * shared by startTimer and stopTimer, and stopTimer is the one place that re-enables the code
 * button.
 */
package com.net.weishibao.widget.view.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/*
注销账号页面
 */
public class LogoutActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout linear_fanhui_wangjimima;
    private EditText et_phone_wangjimima,et_yanzhengma_wangjimima;
    private TextView tv_yanzhengma_wangjimima,tv_tijiao_wangjimima;
    private ProgressDialog waitingDialog;//加载窗
    /**
     * Countdown state: timess holds the seconds left. timer and timerTask are non-null only while
     * a countdown is running.
     */
    private Timer timer;
    private TimerTask timerTask;
    private int timess;


    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initView() {

        linear_fanhui_wangjimima = (LinearLayout) findViewById(R.id.linear_fanhui_wangjimima);
        et_phone_wangjimima = (EditText) findViewById(R.id.et_phone_wangjimima);
        et_yanzhengma_wangjimima = (EditText) findViewById(R.id.et_yanzhengma_wangjimima);
        tv_yanzhengma_wangjimima = (TextView) findViewById(R.id.tv_yanzhengma_wangjimima);
        tv_tijiao_wangjimima = (TextView) findViewById(R.id.tv_tijiao_wangjimima);
        tv_yanzhengma_wangjimima.setOnClickListener(this);
        tv_tijiao_wangjimima.setOnClickListener(this);
        linear_fanhui_wangjimima.setOnClickListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

        // The three ids here are the only views given this listener in initView.
        switch (v.getId()){
            case R.id.linear_fanhui_wangjimima:
                finish();
                break;
            case R.id.tv_yanzhengma_wangjimima:
                // Whitespace-only input counts as empty, because the text is trimmed before the
                // check.
                if (TextUtils.isEmpty(et_phone_wangjimima.getText().toString().trim())){
                    Toast.makeText(LogoutActivity.this, "请输入手机号码！", Toast.LENGTH_SHORT).show();
                }else {
                    // Only an exact length of 11 after trimming is accepted. Digits are not
                    // checked, so any 11 characters pass.
                    if (et_phone_wangjimima.getText().toString().trim().length()==11){
                        // The button stays disabled until stopTimer runs, either when the
                        // countdown ends or when sending fails. This keeps a second countdown from
                        // starting over the first.
                        tv_yanzhengma_wangjimima.setClickable(false);
                        startTimer();
                        SMSSDK.getInstance().getSmsCodeAsyn( //获取短信验证码
                                et_phone_wangjimima.getText().toString().trim(), //手机号
                                "1", //签名id
                                new SmscodeListener() {
                                    @Override
                                    public void getCodeSuccess(final String uuid) { //回调当前发送的唯一标识，String
                                        Toast.makeText(LogoutActivity.this, uuid, Toast.LENGTH_SHORT).show();
                                    }
                                    @Override
                                    public void getCodeFail(int errCode, String msg) {
                                        // A send failure cancels the countdown at once, so the
                                        // user can ask again without waiting.
                                        stopTimer();
                                        Toast.makeText(LogoutActivity.this, msg, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        );

                    }else {
                        Toast.makeText(LogoutActivity.this, "手机号码格式错误！", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            case R.id.tv_tijiao_wangjimima:

                // Unlike the send path, this length check is done on the untrimmed text. The
                // trimmed values are the ones sent to the SDK.
                if (et_phone_wangjimima.getText().toString().length()==11){
                    SMSSDK.getInstance().checkSmsCodeAsyn( //验证验证码
                            et_phone_wangjimima.getText().toString().trim(), //手机号码
                            et_yanzhengma_wangjimima.getText().toString().trim(), //验证码
                            new SmscheckListener() {
                                @Override
                                public void checkCodeSuccess(final String uuid) { //服务器验证码验证成功的回调，String
                                    //调用服务端注销接口
                                    Map<String,String> params = new ArrayMap<>();
                                    // Needs a logged-in user: the id comes from the current login
                                    // bean of the shared account model.
                                    params.put("userId", MyAccountModel.getInstance().getLoginBean().getId());
                                    OKGOUtils.getInstance().post(HttpUrlUtils.Logout, params, new OKGOUtils.Okgoresult() {
                                        @Override
                                        public void success(String result) {
                                            try {
                                                // The reply's "data" field is read as a string and
                                                // parsed as an integer. For example, "data":"1"
                                                // gives 1 > 0, which means success and logout; "0"
                                                // gives a failure toast. A missing or non-numeric
                                                // value throws NumberFormatException and also gives
                                                // a failure toast.
                                                if (Integer.parseInt(JSON.parseObject(result).getString("data"))>0){
                                                    ToastUtils.showShort("注销成功");
                                                    logout();
                                                } else {
                                                    ToastUtils.showShort("注销失败");
                                                }
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                                ToastUtils.showShort("注销失败");
                                            }
                                        }
                                        @Override
                                        public void error(String json) {
                                            ToastUtils.showShort("注销失败");
                                        }
                                    });

                                }
                                @Override
                                public void checkCodeFail(int errCode, String msg) {
                                    Log.e("yanzhengma", "checkCodeFail: " + errCode);
                                    Toast.makeText(LogoutActivity.this, msg, Toast.LENGTH_SHORT).show();
                                }
                            }
                    );


                }else {
                    Toast.makeText(LogoutActivity.this, "请检查手机号格式是否正确", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    //注销
    private void logout() {
        // Posted to the main thread, so the clearing and logout calls run on the UI thread
        // whichever thread the network callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Mode 0 is private mode. Each login field in the "Activity" preferences file is
                // overwritten with an empty string and committed on its own.
                SharedPreferences settings = getSharedPreferences("Activity", 0);
                settings.edit().putString("id", "").commit();
                settings.edit().putString("nickname", "").commit();
                settings.edit().putString("username", "").commit();
                settings.edit().putString("password", "").commit();
                settings.edit().putString("user_photo", "").commit();
                settings.edit().putString("type", "").commit();
                String username = settings.getString("username", "");
                String password = settings.getString("password", "");
                // Logs out of the JMessage IM client as well as clearing the local fields.
                JMessageClient.logout();
                SPUtil.loginOut(getBaseContext());
            }
        });
    }


    //打开短信验证码倒计时
    private void startTimer() {
        // Converts the SDK's interval to whole seconds by integer division. For example, 60000
        // becomes 60, and 59999 becomes 59.
        timess = (int) (SMSSDK.getInstance().getIntervalTime() / 1000);
        tv_yanzhengma_wangjimima.setText(timess + "s");
        // The task is created only when none exists. stopTimer sets it back to null, so each new
        // countdown gets a fresh task.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // java.util.Timer runs tasks on its own background thread, so the countdown is
                    // moved to the UI thread before it touches the view.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starting from 60, the ticks show 59, 58 and so on down to 1. The
                            // tick that reaches 0 calls stopTimer, which shows the resend text.
                            timess--;
                            if (timess <= 0) {
                                stopTimer();

                            } else {
                                tv_yanzhengma_wangjimima.setText(
                                        timess + "s");
                            }
                        }
                    });

                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick comes one second after scheduling, and then one follows every second
        // until cancelled.
        timer.schedule(timerTask, 1000, 1000);
    }

    //停止短信验证码倒计时
    private void stopTimer() {
        // A cancelled Timer cannot schedule again, so it is set to null and startTimer builds a
        // new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Restores the resend label and clickability. This is the counterpart of
        // setClickable(false) in onClick.
        tv_yanzhengma_wangjimima.setText("重新获取");
        tv_yanzhengma_wangjimima.setClickable(true);

    }

    /**
     * Builds a new cancelable, indeterminate progress dialog each call and keeps it in
     * waitingDialog.
     */
    private void showDialog() {
        waitingDialog= new ProgressDialog(this);
        waitingDialog.setMessage("加载中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(true);
        waitingDialog.show();
    }


}
