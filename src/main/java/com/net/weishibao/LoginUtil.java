/*
 * Runs an action immediately if the user is logged in. Otherwise it stores a wrapper in the shared
 * Util.CALLBACK slot and opens the login screen. The wrapper runs the action only if login has
 * succeeded by the time it is invoked, clearing the slot at that point. Another checkLogin call
 * replaces any wrapper still pending.
 */
package com.net.weishibao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.redirect.resolverA.uiface.ActivityLogin;

/**
 * 需要登录的操作：已登录直接执行；未登录先打开登录页，回调存到 Util.CALLBACK，
 * 登录页(ActivityLogin/ActivityCode)关闭时调用 postExec，登录成功后才执行一次并清除。
 */
public class LoginUtil {

    public interface ICallBack {
        void postExec();
    }

    public static void checkLogin(Context context, final ICallBack callBack) {
        if (YhApplication.getInstance().isLogin()) {
            callBack.postExec();
            return;
        }
        Util.CALLBACK = new ICallBack() {
            @Override
            public void postExec() {
                if (YhApplication.getInstance().isLogin()) {
                    Util.CALLBACK = null;
                    callBack.postExec();
                }
            }
        };
        Intent intent = new Intent(context, ActivityLogin.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
