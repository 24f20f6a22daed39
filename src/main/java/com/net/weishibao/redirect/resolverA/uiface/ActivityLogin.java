/*
 * Runs the login screen, offering phone-and-password login and WeChat login, both gated on an
 * agreement checkbox. It also fetches the device's city through the AMap location SDK so the city
 * can be sent with each login request. Location starts in onCreate when fine-location permission
 * is already held; otherwise a consent popup asks first. The resolved city is kept in the
 * onLocationChanged field and in SPUtils. Both login paths post through OKGOUtils and parse the
 * body as a list of LoginBean; on success they fill the Util statics, save the user with SPUtil,
 * post EventBus updates, run JpushLogin on a new thread, then open HomeActivity and finish. One
 * shared waitingDialog is shown before each request and dismissed in its callbacks.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.event.UpdateLoginEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.MD5Util;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverA.interface4.Activity_SingleWebview_01205;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.redirect.resolverD.interface4.ShareHelp;
import com.net.weishibao.widget.callback.OnPermissionCallback2;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.CheckPermissionHelper;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.net.weishibao.widget.view.popup.LocationPopup;
import com.wsb.common.utils.OKGOUtils;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener for the login, forgot-password, WeChat, phone-login and register
 * views, and as the listener for location results.
 */
public class ActivityLogin extends Activity implements View.OnClickListener, AMapLocationListener {
    private EditText et_phone, et_password;
    private TextView tv_denglu, tv_forget_pwd, tv_register, tv_phone_login, tvCheckText;
    private ImageView img_qq, img_wx;
    private List<LoginBean> list;
    private ProgressDialog waitingDialog;
    /**
     * Holds the city name from the first successful location fix. It stays "" until a fix arrives,
     * and that empty string is what a login sends if the user submits before then.
     */
    private String onLocationChanged="";
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private LinearLayout llCheck;
    private CheckBox cbAgree;
    /**
     * Used as both the request code and the expected result code in onActivityResult. This screen
     * closes itself only when both equal 1212.
     */
    public static final int ONE_CLICK_LOGIN_CODE = 1212;
    /**
     * Taken from the "tag" intent extra. The value "logOut" makes back navigation post a LOG_OUT
     * event.
     */
    private String tag;
    /**
     * Handle to the location consent popup, kept so the popup's own button callbacks can dismiss
     * it.
     */
    protected BasePopupView mXPopu;

    public static String[] permissionsREAD = {"android.permission.ACCESS_COARSE_LOCATION"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogDetect.send("01205", "Activity_Login - 1");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ImmersionBar.with(this).titleBar(R.id.iv_bg).init();
        tag = getIntent().getStringExtra("tag");
        initView();
        // Only fine location is checked here. Without it the consent popup comes first, and
        // location starts only after the user agrees and the permission grant succeeds.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            initLactionPop();
        }else {
            initLacation();
        }

    }

    /**
     * Builds the consent popup, with decline and agree buttons, that runs before any runtime
     * location request.
     */
    private void initLactionPop() {
        LocationPopup locationPopup = new LocationPopup(this,"不同意","同意");
        locationPopup.setConfirmClickListener(new LocationPopup.ConfirmClickListener() {
            @Override
            public void onCancelClick(View popupView) {
                // Declining only closes the popup. No location client is created, so the city
                // stays "" and onDestroy skips the location cleanup.
                mXPopu.dismiss();
            }

            @Override
            public void onConfirmClick(View popupView) {
                mXPopu.dismiss();
                // Requests the whole LOCATION permission group through CheckPermissionHelper. A
                // grant starts location; a denial hands off to checkNotifySetting instead of
                // asking again.
                CheckPermissionHelper.checkPermission(ActivityLogin.this, new OnPermissionCallback2() {
                    @Override
                    public void onGranted() {
                        initLacation();
                    }

                    @Override
                    public void onDenied() {
                        CheckPermissionHelper.checkNotifySetting(ActivityLogin.this);
                    }
                },new String[][]{Permission.Group.LOCATION});
            }
        });
        // mXPopu is assigned here, before the popup can be tapped, so the callbacks above always
        // see a non-null handle.
        mXPopu = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(locationPopup).show();
    }

    /**
     * Creates a fresh client each time it runs. The listener and options are set before
     * startLocation so that the first fix reaches onLocationChanged.
     */
    private void initLacation() {
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();  //启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // These getters read values that are discarded; only the city is kept.
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                String cityName = aMapLocation.getCity();
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                onLocationChanged=cityName;
                // Also saved under the key "onLocationChanged" so the city outlives this activity.
                SPUtils.getInstance().put("onLocationChanged",cityName);
                // Stops after the first success, so the city is captured once per client and not
                // refreshed while the screen stays open.
                mlocationClient.stopLocation();//停止定位

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void initView() {
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        tv_denglu = findViewById(R.id.tv_denglu);
        tv_forget_pwd = findViewById(R.id.tv_forget_pwd);
        tv_register = findViewById(R.id.tv_register);
        img_qq = findViewById(R.id.img_qq);
        img_wx = findViewById(R.id.img_wx);
        tv_phone_login = findViewById(R.id.tv_phone_login);
        cbAgree = findViewById(R.id.cb_agree);
        tvCheckText = findViewById(R.id.tv_check_text);
        llCheck = findViewById(R.id.ll_check);

        tv_denglu.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        img_qq.setOnClickListener(this);
        img_wx.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        // Tapping the agreement sentence toggles the checkbox. Taps on the two linked titles go to
        // the ClickableSpans below.
        tvCheckText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAgree.setChecked(!cbAgree.isChecked());
            }
        });

        //实现阅读协议文字点击
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("我已阅读并同意《微视宝用户协议》和《隐私政策》，并授权微视宝使用该账号所有信息进行统一管理。");
        ClickableSpan protocolClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toXieyiView();
            }
        };
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toUserPrivacyAgreemenView();
            }
        };
        // Offsets count characters in the sentence above. Indices 7 to 15 are the first bracketed
        // title with its 《 》, so the exclusive end is 16; indices 17 to 22 are the second
        // bracketed title, so the end is 23. Any change to the sentence means recomputing these.
        text.setSpan(protocolClick, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(privacyClick, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckText.setText(text);
        // The same blue colour is applied over exactly the two clickable ranges, so the links
        // stand out from the rest of the sentence.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#32B9F7"));
        text.setSpan(colorSpan, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#32B9F7")), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what passes touches on the text to the ClickableSpans.
        tvCheckText.setMovementMethod(LinkMovementMethod.getInstance());                        //这句是必须要加的,要不然文字点击不了
        tvCheckText.setText(text);
    }

    //显示提示框
    private void showDialog() {
        // Shows at most one dialog: nothing appears once the activity is finishing, and a dialog
        // that is already showing is kept rather than stacked. Back can cancel it, but touches
        // outside it cannot.
        if (!isFinishing()) {
            if (waitingDialog != null && waitingDialog.isShowing()) {
                return;
            }
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("加载中...");
            waitingDialog.setIndeterminate(true);
            waitingDialog.setCancelable(true);
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_denglu:
                Login();
                break;

            case R.id.tv_forget_pwd:
                Intent intent2 = new Intent();
                intent2.putExtra("wangjimima", "0");
                intent2.setClass(ActivityLogin.this, Activity_Wangjimima.class);
                startActivity(intent2);
                break;

            case R.id.img_wx:
                // WeChat login also requires the agreement; when it is unchecked the agreement row
                // shakes and nothing is sent.
                if (!cbAgree.isChecked()) {
                    setAnimal();
                    return;
                }
                // handler is passed to wx_login, and its 20000 message drives the server login.
                // The dialog is shown after the call and is dismissed in that request's callbacks.
                ShareHelp share = new ShareHelp();
                share.wx_login(handler, "0");
                showDialog();
                break;

            case R.id.tv_phone_login:
                startActivity(new Intent(ActivityLogin.this, ActivityCode.class));
                // Finishing here means back navigation from the code-login screen does not return
                // to this one.
                finish();
                break;
            case R.id.tv_register:
                Intent intent = new Intent(ActivityLogin.this, Activity_Duanxindenglu.class);
                intent.putExtra("login", "register");
                startActivity(intent);
                break;
        }
    }

    /**
     * Validates the form, sends the login request and routes on the server's state value.
     */
    private void Login() {
        String phone = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // Checks run in order and stop at the first failure. For example, a trimmed phone of
        // "1380013800" (10 digits) passes the empty check but fails the length check, so the
        // password is never looked at. The agreement box is checked only after all field checks
        // pass.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.s(ActivityLogin.this, "请输入手机号！");
            return;
        } else if (phone.length() != 11) {
            ToastUtils.s(ActivityLogin.this, "请输入正确的手机号！");
            return;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.s(ActivityLogin.this, "请输入密码！");
            return;
        }
        if (!cbAgree.isChecked()) {
            setAnimal();
            return;
        }

        showDialog();

        // Parameter order is phone, the password passed through MD5Util.md5Decode, then the city,
        // which is "" if no fix has arrived yet.
        String[] logins = {et_phone.getText().toString().trim(), MD5Util.md5Decode(et_password.getText().toString()), onLocationChanged};
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.appLogin, logins, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String body) {
                waitingDialog.dismiss();
                List<LoginBean> list = new Gson().fromJson(body, new TypeToken<List<LoginBean>>() {
                }.getType());
                if (list != null) {
                    if (list.size() != 0) {

                        // Only the first element is read. "0" means wrong credentials, "1" means
                        // success and "-1" means the account is banned; any other value changes
                        // nothing beyond closing the dialog.
                        switch (list.get(0).getState()) {

                            case "0":
                                Toast.makeText(ActivityLogin.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                                break;

                            case "1":

                                Util.userid = list.get(0).getId();
                                Util.headpic = list.get(0).getUser_photo();

                                // Copies only the listed fields from the server bean into a new
                                // LoginBean; this is the record SPUtil persists and JpushLogin
                                // receives.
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
                                String password = MD5Util.md5Decode(et_password.getText().toString().trim());
                                // Stored under "pwd", where the WeChat path later reads it to fill
                                // its saved LoginBean.
                                SPUtils.getInstance().put("pwd", password);
                                loginBean.setPassword(password);
                                SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                                // Three events go out so other screens can refresh: the login
                                // event with the avatar, a plain login event, and a home release
                                // update with 2.
                                EventBus.getDefault().post(new UpdateLoginEvent(Util.headpic, 1));
                                EventBus.getDefault().post(new UpdateLoginEvent());
                                EventBus.getDefault().post(new UpdateHomeReleaseEvent(2));
                                // JpushLogin runs on a new thread, off the request callback's
                                // thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        JMessageClientUtil.JpushLogin(getApplicationContext(), loginBean);
                                    }
                                }).start();
                                // Opens the home screen and finishes, so back does not return to
                                // the login form.
                                startActivity(new Intent(ActivityLogin.this, HomeActivity.class));
                                finish();
                                break;
                            case "-1":
                                Toast.makeText(ActivityLogin.this, "此账户已被封禁！", Toast.LENGTH_SHORT).show();
                                break;
                        }

                    } else {
                        // A null body result and an empty list produce the same wrong-credentials
                        // message as state "0".
                        Toast.makeText(ActivityLogin.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ActivityLogin.this, "用户名或密码错误！", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void error(String body) {
                // On failure the dialog is dismissed with no message shown.
                waitingDialog.dismiss();
            }
        });

    }

    /**
     * WeChat request parameters. They are assigned only inside the try block below.
     */
    private String[] paramswx;

    /**
     * Receives the WeChat result sent through the handler given to ShareHelp.wx_login and turns it
     * into a server login.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Message 20000 carries a Map from which unionid, openid, nickname, headimgurl and sex
            // are read. Other message codes are ignored.
            if (msg.what == 20000) {
                //返回的值
                Map map = (Map) msg.obj;
                LogDetect.send("微信登录返回的值maps ", map);
                String unionid = (String) map.get("unionid");
                String openid = (String) map.get("openid");
                String nickname = (String) map.get("nickname");
                String headimgurl = (String) map.get("headimgurl");
                // sex is normalised through Integer.parseInt, so the value 1 gives "1" and maps to
                // 男 below; any other number, such as 2, maps to 女.
                String ssex = Integer.parseInt(map.get("sex").toString()) + "";
                try {
                    // Parameter order is "0", unionid, nickname, the URL-encoded UTF-8 avatar URL,
                    // the city, then gender.
                    paramswx = new String[]{"0", unionid, nickname, URLEncoder.encode(headimgurl, "UTF-8"), onLocationChanged, ssex.equals("1") ? "男" : "女"};
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                OKGOUtils.getInstance().setHttp(HttpUrlUtils.wq_login, paramswx, new OKGOUtils.Okgoresult() {

                    @Override
                    public void success(String body) {
                        waitingDialog.dismiss();
                        // Unlike the password path, the result is stored in the list field instead
                        // of a local.
                        list = new Gson().fromJson(body, new TypeToken<List<LoginBean>>() {
                        }.getType());
                        if (list == null) {
                            Toast.makeText(ActivityLogin.this, "用户数据为空！", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (list.size() == 0) {
                                Toast.makeText(ActivityLogin.this, "用户数据为空！", Toast.LENGTH_SHORT).show();
                            } else {
                                // An is_sealing value of "1" blocks the login with the banned
                                // message before anything is saved.
                                if ("1".equals(list.get(0).getIs_sealing())) {
                                    Toast.makeText(ActivityLogin.this, "此账户已被封禁！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // An account with no phone goes to the SMS screen. The "login"
                                // extra carries a composed string containing the unionid, and the
                                // server bean is passed along as Serializable.
                                if (TextUtils.isEmpty(list.get(0).getPhone())) {
                                    Intent intent = new Intent(ActivityLogin.this, Activity_Duanxindenglu.class);
                                    intent.putExtra("login", "QQandWxW_S_B" + unionid + "W_S_B1");
                                    intent.putExtra("wq_list", (Serializable) list.get(0));
                                    startActivity(intent);
                                } else {
                                    Util.userid = list.get(0).getId();
                                    Util.headpic = list.get(0).getUser_photo();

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
                                    // Has no password of its own; it reuses whatever an earlier
                                    // password login stored under "pwd".
                                    loginBean.setPassword(SPUtils.getInstance().getString("pwd"));
                                    SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                                    EventBus.getDefault().post(new UpdateLoginEvent(Util.headpic, 1));
                                    EventBus.getDefault().post(new UpdateLoginEvent());
                                    EventBus.getDefault().post(new UpdateHomeReleaseEvent(2));
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            JMessageClientUtil.JpushLogin(getApplicationContext(), loginBean);
                                        }
                                    }).start();
                                    startActivity(new Intent(ActivityLogin.this, HomeActivity.class));
                                    finish();
                                }
                            }

                        }

                    }

                    @Override
                    public void error(String body) {
                        // Dismisses only when a dialog exists; no message is shown.
                        if (waitingDialog != null) waitingDialog.dismiss();
                    }
                });
            }
            // Returning false lets the Handler's own handleMessage run too, which a plain Handler
            // leaves empty.
            return false;
        }
    });

    /**
     * Opens the user agreement page; reached from the first clickable span.
     */
    private void toXieyiView() {
        Activity_SingleWebview_01205.startWeishibao_Xieyi(ActivityLogin.this);
    }

    /**
     * Opens the privacy agreement page; reached from the second clickable span.
     */
    private void toUserPrivacyAgreemenView() {
        Activity_SingleWebview_01205.startUserPrivacyAgreement(ActivityLogin.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when a child started with 1212 also returns 1212 as its result.
        if (requestCode == ONE_CLICK_LOGIN_CODE && resultCode == ONE_CLICK_LOGIN_CODE) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity, then a logged-out entry posts LOG_OUT so
        // listeners can react.
        super.onBackPressed();
        if ("logOut".equals(tag)) {
            EventBus.getDefault().post(new UpdateLoginEvent("LOG_OUT"));
        }
    }

    @Override
    protected void onDestroy() {
        // Util.CALLBACK.postExec runs on each destroy while a callback is set.
        if (Util.CALLBACK != null) Util.CALLBACK.postExec();
        // The client is null when location never started, for example after the consent popup was
        // declined.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Shakes the agreement row to point the user at the unchecked box; both login paths call this
     * in place of sending.
     */
    private void setAnimal() {
        Animation rightOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_textview_shake);
        llCheck.startAnimation(rightOutAnimation);
    }
}
