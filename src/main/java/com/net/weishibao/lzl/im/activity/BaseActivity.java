/*
 * Registers each instance with JMessageClient in onCreate and unregisters it in onDestroy, so
 * subclasses must call both super methods. While registered, a LoginStateChangeEvent reaches
 * onEventMainThread. There, the user name is cached, IM is logged out, and one reusable dialog is
 * shown whose cancel button calls SPUtil.exit and whose commit button calls SPUtil.loginOut.
 */
package com.net.weishibao.lzl.im.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.net.weishibao.lzl.im.utils.DialogCreator;
import com.net.weishibao.lzl.im.utils.SharePreferenceManager;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 聊天模块页面的基类：页面存在期间接收 IM 事件；IM 账号被登出（在其他设备登录等）时提示用户，
 * 可退出应用或重新登录。
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog mLogoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        // The dialog is dismissed before super.onDestroy so it is not left showing on a destroyed
        // window.
        if (mLogoutDialog != null) {
            mLogoutDialog.dismiss();
        }
        super.onDestroy();
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        UserInfo myInfo = event.getMyInfo();
        if (myInfo != null) {
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
        }
        JMessageClient.logout();
        // A finishing page still logs out; only the dialog is skipped.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once per activity. Later events reuse it, so it keeps the message
        // chosen on the first event.
        if (mLogoutDialog == null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLogoutDialog.dismiss();
                    if (v.getId() == R.id.jmui_cancel_btn) {
                        SPUtil.exit(BaseActivity.this);
                    } else if (v.getId() == R.id.jmui_commit_btn) {
                        SPUtil.loginOut(BaseActivity.this);
                    }
                }
            };
            // Only a password change gets its own text. Every other reason shows the other-device
            // message.
            String msg = event.getReason() == LoginStateChangeEvent.Reason.user_password_change
                    ? "您的密码已修改，请重新登录" : "您的账号在其他设备上登录";
            mLogoutDialog = DialogCreator.createLogoutStatusDialog(this, msg, listener);
            // The dialog width is 80% of the screen, for example 864 px on a 1080 px screen.
            mLogoutDialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mLogoutDialog.setCanceledOnTouchOutside(false);
            // Neither an outside touch nor Back closes the dialog, so it ends only through one of
            // its two buttons.
            mLogoutDialog.setCancelable(false);
        }
        mLogoutDialog.show();
    }
}
