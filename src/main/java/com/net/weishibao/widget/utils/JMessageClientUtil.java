/*
 * Connects a logged-in user to JPush push and JMessage IM, using user_id both as the push alias
 * and as the IM username. JPushRegister is for new accounts: it calls register and then chains
 * into JpushLogin, so both entry points end in the same login callback. That callback runs
 * asynchronously and writes the shared static fields in Util, so those fields keep their previous
 * values until the SDK answers.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.database.UserEntry;
import com.net.weishibao.lzl.utils.Config;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * 登录后接入极光：推送别名设为用户的 user_id，再用 user_id 登录极光 IM（密码为 {@link Config#JG_PASSWORD}）。
 * 结果记在 {@link Util#isJiGuang}、{@link Util#JiGuangError}。
 */
public class JMessageClientUtil {

    /**
     * 已有账号登录。
     */
    public static void JpushLogin(Context context, LoginBean loginBean) {
        final String userId = loginBean.getUser_id();
        // Alias sequence number 1 is passed on every call.
        JPushInterface.setAlias(context, 1, userId);
        JMessageClient.login(userId, Config.JG_PASSWORD, new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                // Code 0 is success in a BasicCallback.
                if (code == 0) {
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    if (myInfo != null) {
                        // Makes sure a local UserEntry row exists for this IM account; an existing
                        // row is left as is, so no duplicate is saved.
                        UserEntry user = UserEntry.getUser(myInfo.getUserName(), myInfo.getAppKey());
                        if (user == null) {
                            new UserEntry(myInfo.getUserName(), myInfo.getAppKey()).save();
                        }
                    }
                    Util.isJiGuang = true;
                } else {
                    Util.isJiGuang = false;
                    // Stored as "code,message", for example code 7 with message "x" gives "7,x"; a
                    // later successful login does not clear it.
                    Util.JiGuangError = code + "," + message;
                }
            }
        });
    }

    /**
     * 新注册的账号：先在极光 IM 注册同名用户，再登录（已经注册过时注册会失败，照样登录）。
     */
    public static void JPushRegister(final Context context, final LoginBean loginBean) {
        JMessageClient.register(loginBean.getUser_id(), Config.JG_PASSWORD, new BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                // The register result code is ignored, so login runs even when register fails, for
                // example because the account already exists.
                JpushLogin(context, loginBean);
            }
        });
    }
}
