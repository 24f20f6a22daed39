/*
 * Runs a phone-verification and password-reset form on JPush's SMS SDK. Asking for a code needs an
 * 11-character phone number; it disables the code button and starts a one-second countdown that
 * enables it again. Submitting compares the two password fields and checks the SMS code. Only then
 * does it send the phone and MD5Util.md5Decode of the password through UserThread_lzl to handler.
 * handler matches what-1 replies against three exact JSON strings, logs in through OKGOUtils on
 * what 996 using the city saved by onLocationChanged, and reads a PhoneValidationBean on what
 * 9999. waitingDialog, the timer pair and that city field are shared between the UI callbacks and
 * the handler.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.HttpBean.Login.PhoneValidationBean;
import com.net.weishibao.lzl.HttpBean.UserThread_lzl;
import com.net.weishibao.lzl.im.utils.ToastUtil;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.MD5Util;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Activity_Wangjimima extends BaseActivity implements View.OnClickListener, AMapLocationListener {

    private LinearLayout linear_fanhui_wangjimima;
    private EditText et_phone_wangjimima, et_yanzhengma_wangjimima, et_password_wangjimima, et_password_wangjimima2;
    private TextView tv_yanzhengma_wangjimima, tv_tijiao_wangjimima, pwd_title;
    /**
     * startTimer creates timer and timerTask together, and stopTimer and onDestroy null them
     * together. A TimerTask can be scheduled only once, so each countdown needs a new one.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left in the countdown on the code button. It is changed only inside runOnUiThread.
     */
    private int timess;
    private int num;
    /**
     * Stays null until showDialog runs, yet handler's what 1 and 9999 branches dismiss it.
     */
    private ProgressDialog waitingDialog;//等待的进度条
    private String pwd = "";

    private String username;

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when the extra is missing, and initView then calls equals on
        // pwd, so callers must supply it.
        pwd = getIntent().getStringExtra("wangjimima");
    }

    @Override
    public void initView() {
        linear_fanhui_wangjimima = (LinearLayout) findViewById(R.id.linear_fanhui_wangjimima);

        et_phone_wangjimima = (EditText) findViewById(R.id.et_phone_wangjimima);
        et_yanzhengma_wangjimima = (EditText) findViewById(R.id.et_yanzhengma_wangjimima);
        et_password_wangjimima = (EditText) findViewById(R.id.et_password_wangjimima);
        et_password_wangjimima2 = (EditText) findViewById(R.id.et_newpassword_wangjimima);
        tv_yanzhengma_wangjimima = (TextView) findViewById(R.id.tv_yanzhengma_wangjimima);
        tv_tijiao_wangjimima = (TextView) findViewById(R.id.tv_tijiao_wangjimima);
        pwd_title = (TextView) findViewById(R.id.pwd_title);
        tv_yanzhengma_wangjimima.setOnClickListener(this);
        tv_tijiao_wangjimima.setOnClickListener(this);
        linear_fanhui_wangjimima.setOnClickListener(this);

        // "0" selects the first title and any other value the second. This needs initData to have
        // set pwd first.
        if (pwd.equals("0")) {
            pwd_title.setText("手机验证");
        } else {
            pwd_title.setText("修改密码");
        }

    }

        @Override
        public int getLayoutId () {
            return R.layout.activity__wangjimima;
        }


        /**
         * City from the last successful location fix. It stays an empty string until then and is
         * sent that way as the third login argument.
         */
        private String onLocationChanged = "";

        @Override
        public void onClick (View view){
            switch (view.getId()) {
                case R.id.linear_fanhui_wangjimima:
                    finish();
                    break;
                case R.id.tv_yanzhengma_wangjimima:
                    // Only the ends are trimmed, so "138 0013 8000" counts 13 characters and gets
                    // the format error rather than a code request.
                    if (TextUtils.isEmpty(et_phone_wangjimima.getText().toString().trim())) {
                        Toast.makeText(this, "请输入手机号码！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (et_phone_wangjimima.getText().toString().trim().length() == 11) {
                            // The button is made unclickable before the countdown so it cannot
                            // start a second one; stopTimer makes it clickable again.
                            tv_yanzhengma_wangjimima.setClickable(false);
                            startTimer();
                            SMSSDK.getInstance().getSmsCodeAsyn(et_phone_wangjimima.getText().toString().trim(), "1", new SmscodeListener() {
                                @Override
                                public void getCodeSuccess(String s) {
                                    Toast.makeText(Activity_Wangjimima.this, s, Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void getCodeFail(int i, String s) {
                                    // A failed request ends the countdown early and enables the
                                    // button at once.
                                    stopTimer();
                                    Toast.makeText(Activity_Wangjimima.this, s, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(this, "手机号码格式错误！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.tv_tijiao_wangjimima:
                    // This check counts the untrimmed text, so spaces around the number count
                    // toward the 11. An empty first password falls through with no message, and a
                    // mismatch shows a toast.
                    if (et_phone_wangjimima.getText().toString().length() != 11) {
                        Toast.makeText(this, "请检查手机号格式是否正确", Toast.LENGTH_SHORT).show();
                    } else if (!TextUtils.isEmpty(et_password_wangjimima.getText().toString().trim())) {
                        if (et_password_wangjimima.getText().toString().trim().equals(et_password_wangjimima2.getText().toString().trim())) {
                            // The reset request is sent only after the SDK accepts the trimmed
                            // code for the trimmed phone.
                            SMSSDK.getInstance().checkSmsCodeAsyn(et_phone_wangjimima.getText().toString().trim(), et_yanzhengma_wangjimima.getText().toString().trim(), new SmscheckListener() {
                                @Override
                                public void checkCodeSuccess(String s) {

                                    Log.e("yanzhengma", et_phone_wangjimima.getText().toString().trim());

                                    // The dialog is created before the request so that the what-1
                                    // branch has a dialog to dismiss.
                                    showDialog();
                                    // The array order is the phone, then the trimmed password
                                    // passed through MD5Util.md5Decode.
                                    String[] data = new String[]{et_phone_wangjimima.getText().toString().trim(), MD5Util.md5Decode(et_password_wangjimima.getText().toString().trim())};
                                    UserThread_lzl userThread = new UserThread_lzl("forgetPwd", data, handler);
                                    new Thread(userThread.runnable).start();

                                }

                                @Override
                                public void checkCodeFail(int i, String s) {

                                    Log.e("yanzhengma", et_phone_wangjimima.getText().toString().trim());
                                    Toast.makeText(Activity_Wangjimima.this, s, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(this, "两次输入密码不一致！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }

        private Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String json;
                switch (msg.what) {
                    case 1:
                        json = (String) msg.obj;
                        // Matching is exact string equality, so a reply with other spacing matches
                        // none of the three and shows no toast. The dialog is still dismissed.
                        if (json.equals("{\"success\":\"2\"}")) {//密码未改变
                            Toast.makeText(Activity_Wangjimima.this, "密码未改动", Toast.LENGTH_SHORT).show();
                        } else if (json.equals("{\"success\":\"1\"}")) {//密码修改成功
                            Toast.makeText(Activity_Wangjimima.this, "密码重置成功", Toast.LENGTH_SHORT).show();
                            // Only the "1" reply closes the screen; the other two leave the form
                            // open for another try.
                            finish();
                        } else if (json.equals("{\"success\":\"0\"}")) {//密码修改失败
                            Toast.makeText(Activity_Wangjimima.this, "密码重置失败", Toast.LENGTH_SHORT).show();
                        }

                        waitingDialog.dismiss();
                        break;

                    case 996:
                        // msg.obj must be a non-null String, because a switch on a null String
                        // throws NullPointerException.
                        String result = (String) msg.obj;
                        switch (result) {
                            case "0":
                                ToastUtils.s(getBaseContext(), "修改失败，请更换其他登录方式！");
                                break;
                            case "1":
                                ToastUtils.s(getBaseContext(), "修改成功，前往登录界面进行登录！");

                                // Login arguments are the phone, the processed password and the
                                // saved city, which is empty if no fix has come in yet.
                                String[] data = new String[]{et_phone_wangjimima.getText().toString().trim(), MD5Util.md5Decode(et_password_wangjimima.getText().toString().trim()), onLocationChanged};
                                OKGOUtils.getInstance().setHttp(HttpUrlUtils.appLogin, data, new OKGOUtils.Okgoresult() {
                                    @Override
                                    public void success(String string) {
                                        // This list shadows the array named data above. A null or
                                        // empty reply returns before any login state is saved.
                                        List<LoginBean> data = new Gson().fromJson(string, new TypeToken<List<LoginBean>>() {
                                        }.getType());
                                        if (data == null || data.size() == 0) {
                                            return;
                                        }
                                        // The first entry's user_id becomes the push alias; its id
                                        // and photo go into Util, and the whole bean goes to
                                        // SPUtil before HomeActivity opens.
                                        JPushInterface.setAlias(getApplicationContext(), 1, data.get(0).getUser_id());
                                        Util.userid = data.get(0).getId();
                                        Util.headpic = data.get(0).getUser_photo();
                                        SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, data.get(0));
                                        startActivity(new Intent(Activity_Wangjimima.this, HomeActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void error(String string) {

                                    }
                                });

                                // finish() runs as soon as setHttp returns, without waiting for
                                // the success callback, which starts HomeActivity later.
                                finish();
                                break;
                            case "2":
                                ToastUtils.s(getBaseContext(), "手机号码错误，请重新进行输入！");
                                break;
                        }
                        break;

                    case 9999:
                        // The dialog is dismissed before the state is read, which needs showDialog
                        // to have run; opOneValidation calls it before its request.
                        waitingDialog.dismiss();
                        PhoneValidationBean bean = (PhoneValidationBean) msg.obj;
                        // This local num hides the field of the same name. The states "0", "1" and
                        // "2" map to 0 to 2 and anything else to -1, and only 1 shows a message.
                        int num = -1;
                        switch (bean.getState()) {
                            case "0":
                                num = 0;
                                break;
                            case "1":
                                num = 1;
                                break;
                            case "2":
                                num = 2;
                                break;
                            default:
                                num = -1;
                        }
                        switch (num) {
                            case 1:
                                ToastUtil.shortToast(Activity_Wangjimima.this.getBaseContext(), "手机号码不存在，请进行注册！");
                                break;
                        }
                        break;

                }

                return false;
            }
        });


        /*验证手机号*/
        public void opOneValidation (String number){
            // Shows the wait dialog, then sends the number as the only argument under "phoneTest"
            // with this activity's handler.
            showDialog();
            String[] data = new String[]{number};
            UsersThread_01206A usersThread_01206A = new UsersThread_01206A("phoneTest", data, handler);
            new Thread(usersThread_01206A.runnable).start();
        }

        private void startTimer () {
            //开定时器，倒计时重新获取短信
            timess = (int) (SMSSDK.getInstance().getIntervalTime() / 1000);
            tv_yanzhengma_wangjimima.setText(timess + "s");
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread only posts work, so timess and the TextView are changed
                        // only on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timess--;
                                if (timess <= 0) {
                                    stopTimer();
                                } else {
                                    tv_yanzhengma_wangjimima.setText(timess + "s");
                                }
                            }
                        });
                    }
                };
            }
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(timerTask, 1000, 1000);
        }

        private void stopTimer () {
            // Cancelling and nulling both objects makes the next startTimer build new ones. This
            // is also called from inside the task's own posted runnable.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            tv_yanzhengma_wangjimima.setText("重新获取");
            tv_yanzhengma_wangjimima.setClickable(true);
        }

        @Override
        public void onDestroy () {
            // Cancelling here stops the task from posting runnables after the activity is
            // destroyed, without touching the button label the way stopTimer does.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            super.onDestroy();
        }

        private void showDialog () {
            // Each call builds a new dialog and stores it in the field, so the handler dismisses
            // the most recent one. setCancelable(true) lets the back key close it before a reply
            // arrives.
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("加载中...");
            waitingDialog.setIndeterminate(true);
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }

        /*找会密码*/
        private void Zhaohuimima () {
            // Shows the wait dialog, then sends username as the only argument under "zhaohuimima"
            // to handler.
            showDialog();
            String[] data = new String[]{username};
            UsersThread_01206A usersThread_01206A = new UsersThread_01206A("zhaohuimima", data, handler);
            new Thread(usersThread_01206A.runnable).start();
        }

        //定位成功后记录当前城市
        @Override
        public void onLocationChanged (AMapLocation aMapLocation){

            // A null location is ignored, and only error code 0 counts as a fix; any other code is
            // just logged.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    aMapLocation.getLatitude();//获取纬度
                    aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    aMapLocation.getCountry();//国家信息
                    aMapLocation.getProvince();//省信息
                    String cityName = aMapLocation.getCity();//城市信息
                    aMapLocation.getDistrict();//城区信息
                    aMapLocation.getStreet();//街道信息
                    aMapLocation.getStreetNum();//街道门牌号信息
                    // The city is kept in the field for the what-996 login and also set on
                    // MyAccountModel's login bean.
                    onLocationChanged = cityName;
                    MyAccountModel.getInstance().getLoginBean().setCurrentCity(cityName);

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());

                }
            }

        }

        private void logout () {
        }
    }
