/*
 * Asks once for agreement to the app's rules, then tries an automatic login with the saved phone
 * and password. The "rule" flag in SPUtils records agreement. When it is set, the application is
 * initialised and onFinish runs at once; otherwise a RulePopup is shown, and declining closes this
 * screen without saving anything. A login accepted by the server opens HomeActivity, and every
 * other outcome goes through goToLogIn to ActivityLogin.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.net.weishibao.AppStatusManager;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.utils.JMessageClientUtil;
import com.net.weishibao.widget.view.popup.RulePopup;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

public class SplashActivity1 extends AppCompatActivity {

    /**
     * Assigned when the popup is shown. Its buttons can only be tapped after that, so their
     * handlers can dismiss it through this field.
     */
    protected BasePopupView mXPopu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vchat_splash);
        Boolean rule = SPUtils.getInstance().getBoolean("rule", false);
        if (rule) {
            // YhApplication.init runs only after agreement, either here or in onConfirmClick.
            YhApplication.getInstance().init();
            onFinish();
        } else {
            initData();
        }
    }

    private void initData() {
        RulePopup rulePopup = new RulePopup(this, "不同意", "同意");
        rulePopup.setConfirmClickListener(new RulePopup.ConfirmClickListener() {
            @Override
            public void onCancelClick(View v) {
                mXPopu.dismiss();
                finish();
            }

            @Override
            public void onConfirmClick(View v) {
                // Saves agreement before initialising, so later starts skip the popup.
                SPUtils.getInstance().put("rule", true);
                mXPopu.dismiss();
                YhApplication.getInstance().init();
                onFinish();
            }
        });

        mXPopu = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画效果
                .asCustom(rulePopup)
                .show();
    }

    private void onFinish() {
        LoginBean userLogin = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        if (TextUtils.isEmpty(userLogin.getPhone()) || TextUtils.isEmpty(userLogin.getPassword())) {
            goToLogIn();
        } else {
            // Unlike SplashActivity, only phone and password are sent.
            String[] text = new String[2];
            text[0] = userLogin.getPhone();
            text[1] = userLogin.getPassword();
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.appLogin, text, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    Gson gson = new Gson();
                    List<LoginBean> list = gson.fromJson(s, new TypeToken<List<LoginBean>>() {
                    }.getType());

                    if (list == null) {
                        goToLogIn();
                    } else {
                        if (list.size() == 0) {
                            goToLogIn();
                        } else {
                            // State "0", an empty or null array, or a request error all lead to
                            // the login screen.
                            if (list.get(0).getState().equals("0")) {
                                goToLogIn();
                            } else {
                                // State "-1" resets the push alias to "0", clears the user fields
                                // in Util and saves a null login before showing the login screen.
                                if ("-1".equals(list.get(0).getState())) {//被删除的账号
                                    JPushInterface.setAlias(SplashActivity1.this, 1, "0");
                                    Util.userid = ""; //用户id
                                    Util.headpic = "";
                                    SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, null);
                                    goToLogIn();
                                } else {

                                    Util.userid = list.get(0).getId(); //用户id
                                    Util.headpic = list.get(0).getUser_photo();
                                    LoginBean loginBean = list.get(0);
                                    // Keeps the locally saved password in the stored bean, since
                                    // onFinish requires one on the next start.
                                    loginBean.setPassword(userLogin.getPassword());
                                    SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                                    //登录JG聊天账号

                                    JMessageClientUtil.JpushLogin(SplashActivity1.this.getApplicationContext(), loginBean);
                                    // Chat login is delegated to JMessageClientUtil just above.
                                    // HomeActivity opens here without going through goToLogIn, so
                                    // app status is not set on this path.
                                    Intent intent = new Intent(SplashActivity1.this, HomeActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    }
                }

                @Override
                public void error(String s) {
                    goToLogIn();
                }

            });
        }
    }

    /**
     * Sets app status 1, opens ActivityLogin and finishes this screen.
     */
    private void goToLogIn() {
        AppStatusManager.getInstance().setAppStatus(1);
        Intent intent = new Intent(this, ActivityLogin.class);
        startActivity(intent);
        finish();
    }

}
