/*
 * Shows a splash screen, starts location updates, and after half a second tries to log in again
 * with the phone and password saved through SPUtil. A successful location fix stores the city in
 * onLocationChanged, which is sent as the third login field if it arrived before the request. The
 * login response decides which user data is kept or cleared, but every outcome ends in goToLogIn,
 * which opens HomeActivity and finishes this activity.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.AppStatusManager;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.database.UserEntry;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.util.List;

public class SplashActivity extends Activity implements AMapLocationListener {
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last city from a successful location fix; it is read once, when onFinish builds the login
     * request.
     */
    private String onLocationChanged="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Check whether the Activity was brought to front from the background
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {

            // If so, skip the splash and continue directly
            onFinish();

            return;
        }

        // Remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.vchat_splash);

        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for a new fix every 2000 ms until onDestroy stops the client.
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

        // The login starts after 500 ms whether or not a location has arrived.
        toHome();
    }

    private void toHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        }, 500);
    }

    private void onFinish() {
        // Both phone and password must be non-empty to try the server login; otherwise the user
        // goes straight on.
        LoginBean userLogin = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        if (TextUtils.isEmpty(userLogin.getPhone()) || TextUtils.isEmpty(userLogin.getPassword())) {
            goToLogIn();
        } else {
            Log.e("loginBean", userLogin.getPhone() + "----" + onLocationChanged);
            String[] text = new String[3];
            text[0] = userLogin.getPhone();
            text[1] = userLogin.getPassword();
            text[2] = onLocationChanged;
            // Posts phone, password and city to the login endpoint; every success branch and the
            // error callback end in goToLogIn.
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.appLogin, text, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {
                    Gson gson = new Gson();
                    // The response is parsed as a JSON array, and only its first LoginBean is
                    // used.
                    List<LoginBean> list = gson.fromJson(s, new TypeToken<List<LoginBean>>() {
                    }.getType());

                    if (list == null) {
                        goToLogIn();
                    } else {
                        if (list.size() == 0) {
                            goToLogIn();
                        } else {
                            if (list.get(0).getState().equals("0")) {
                                goToLogIn();
                            } else {
                                // State "-1" resets the push alias to "0", empties the user fields
                                // in Util and saves a null login.
                                if ("-1".equals(list.get(0).getState())) {//被删除的账号
                                    JPushInterface.setAlias(SplashActivity.this, 1, "0");
                                    Util.userid = ""; //用户id
                                    Util.headpic = "";
                                    SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, null);
                                    goToLogIn();
                                } else {
                                    JPushInterface.setAlias(SplashActivity.this.getApplicationContext(),1,list.get(0).getUser_id());
                                    Util.userid = list.get(0).getId(); //用户id
                                    Util.headpic = list.get(0).getUser_photo();
                                    LoginBean loginBean = list.get(0);
                                    // The saved bean carries the locally kept password, which
                                    // onFinish requires on the next start.
                                    loginBean.setPassword(userLogin.getPassword());
                                    SPUtil.saveLogin(getBaseContext(), SPUtil.UserLogin, loginBean);
                                    //登录JG聊天账号
                                    JMessageClient.login(list.get(0).getUser_id(), Config.JG_PASSWORD, new BasicCallback() {
                                        @Override
                                        public void gotResult(int i, String s) {
                                            // Result code 0 means success. In that case a local
                                            // UserEntry is created once per user name and app key,
                                            // and Util.isJiGuang is set. Any other code is kept in
                                            // Util.JiGuangError as "code,message".
                                            if (i == 0) {//成功
                                                UserInfo myInfo = JMessageClient.getMyInfo();
                                                //加入数据库
                                                UserEntry user = UserEntry.getUser(myInfo.getUserName(), myInfo.getAppKey());
                                                if (user == null) {
                                                    user = new UserEntry(myInfo.getUserName(), myInfo.getAppKey());
                                                    user.save();
                                                }
                                                Util.isJiGuang = true;
                                            } else {
                                                Util.isJiGuang = false;
                                                Util.JiGuangError = i+","+s;
                                            }
                                        }
                                    });
                                    goToLogIn();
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
     * Marks the app status as 1 and replaces this screen with HomeActivity.
     */
    public void goToLogIn() {
        AppStatusManager.getInstance().setAppStatus(1);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate took the brought-to-front path, which never created the client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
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
                onLocationChanged = city;
                // Also writes the city into the shared account model's login bean.
                MyAccountModel.getInstance().getLoginBean().setCurrentCity(city);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
}
