/*
 * Persists the logged-in user as Gson JSON in SharedPreferences and clears session state on logout
 * or exit. saveLogin writes the JSON under the key "Login" in the named file and also replaces
 * MyAccountModel's in-memory bean. getLogin uses its argument as both file name and key, so it
 * finds the saved data only when passed UserLogin, the file name that loginOut and exit write to.
 * Both teardown methods save a null bean, which Gson writes as the text "null".
 */
package com.net.weishibao.lzl.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.net.weishibao.AppManager;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.event.UpdateHomeReleaseEvent;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;
import com.net.weishibao.redirect.resolverA.uiface.HomeActivity;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.greenrobot.eventbus.EventBus;

public class SPUtil {
    /**
     * Serves as the preferences key inside saveLogin and as the file name passed by loginOut and
     * exit; it is not final.
     */
    public static String UserLogin = "Login";//用户数据之类

    /**
     * 保存用户数据
     *
     * @param mContext
     * @param filename
     * @param loginBean
     */
    public static void saveLogin(Context mContext, String filename, LoginBean loginBean) {
        SharedPreferences sp = mContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        String toJson = gson.toJson(loginBean);
        edit.putString(UserLogin, toJson);
        // commit writes synchronously, so the JSON is stored before the in-memory model is updated
        // on the next line.
        edit.commit();
        MyAccountModel.getInstance().setLoginBean(loginBean);
    }

    /**
     * 获取用户数据
     *
     * @param context
     * @param state 同时作为文件名和键名
     */
    public static LoginBean getLogin(Context context, String state) {
        SharedPreferences sp = context.getSharedPreferences(state, Context.MODE_PRIVATE);
        String string = sp.getString(state, null);
        // A saved "null" (after logout) parses to null and falls through to an empty LoginBean.
        if (!TextUtil.isEmpty(string)) {
            Gson gson = new Gson();
            LoginBean loginMessage = gson.fromJson(string, LoginBean.class);
            if (loginMessage != null) return loginMessage;
        }
        // Callers never receive null: missing, empty or "null" data all yield a fresh LoginBean.
        return new LoginBean();
    }

    /**
     * 退出登录
     *
     * @param context
     */
    public static void loginOut(Context context) {
        // Listeners are told to refresh before the cached fragment slot and user fields are
        // cleared and the stored login is wiped.
        EventBus.getDefault().post(new UpdateHomeReleaseEvent(3));
        HomeActivity.fragments[2] = null;
        // Rebinds the JPush alias to "0" with sequence number 1, replacing the alias tied to this
        // user.
        JPushInterface.setAlias(context, 1, "0");
        Util.userid = "";
        Util.headpic = "";
        // Saving null stores the JSON text "null" and sets MyAccountModel's bean to null; getLogin
        // then returns an empty LoginBean.
        saveLogin(context, UserLogin, null);
        MediaManagerMoudle.getInstance().setMediaUserId("");
        MediaManagerMoudle.getInstance().setAdminState("");
        AppManager.getAppManager().stayOneMainActivity();
        // FLAG_ACTIVITY_NEW_TASK lets this start the login screen from a non-Activity context; the
        // extra "tag" is set to "logOut".
        context.startActivity(new Intent(context, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("tag","logOut"));

    }

    /**
     * 退出
     *
     * @param context
     */
    public static void exit(Context context) {
        // Unlike loginOut, this resets only the push alias and the stored login, leaving Util and
        // MediaManagerMoudle fields untouched, then exits the app.
        JPushInterface.setAlias(context, 1, "0");
        saveLogin(context, UserLogin, null);
        AppManager.getAppManager().AppExit(context);
    }

}
