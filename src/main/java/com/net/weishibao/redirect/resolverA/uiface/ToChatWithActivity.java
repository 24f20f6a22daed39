/*
 * Chat hub screen that hosts a Fragment_jinquanzi in its layout and loads the saved login.
 * getServerChat decides from the static Util.isJiGuang flag and Util.JiGuangError what to show.
 * When neither is set, a dialog offers to log in to JMessage with the saved user id. When an
 * earlier error is stored, a dialog shows it, and when already logged in, nothing happens.
 * checkSelfPermission is a helper that requests a permission if it is missing.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.dalritor.zego.utils.dialog.DialogUtils;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.database.UserEntry;
import com.net.weishibao.lzl.utils.Config;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * Description :聊天中心
 */


public class ToChatWithActivity extends FragmentActivity {

    private LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        Fragment_jinquanzi f1 = new Fragment_jinquanzi();
        getSupportFragmentManager().beginTransaction().replace(R.id.cl_personal_fragment, f1).commit();
        // getServerChat needs this bean for the JMessage user id.
        loginBean = SPUtil.getLogin(this, SPUtil.UserLogin);
    }

    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Camera requests use 23, one above the audio request code 22.
     */
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;

    /**
     * Returns true only if already granted; otherwise starts a request and returns false, with the
     * answer arriving later under requestCode.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }

        return true;
    }

    private void getServerChat() {
        // Not logged in and no stored error: ask the user to confirm, then attempt login.
        if (!Util.isJiGuang && TextUtils.isEmpty(Util.JiGuangError)) {
            final DialogUtils dialogUtils = DialogUtils.getInstance();
            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "我正在连接服务器，请稍等！", "确定", "");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    dialogUtils.dismiss();
                    // Logs in with the saved user id and the fixed Config.JG_PASSWORD.
                    JMessageClient.login(loginBean.getUser_id(), Config.JG_PASSWORD, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            // Code 0 is success; a local UserEntry is created only when none
                            // exists for this name and app key.
                            if (i == 0) {
                                UserInfo userInfo = JMessageClient.getMyInfo();
                                UserEntry user = UserEntry.getUser(userInfo.getUserName(), userInfo.getAppKey());
                                if (user == null) {
                                    user = new UserEntry(userInfo.getUserName(), userInfo.getAppKey());
                                    user.save();
                                }

                                // The static flag lets later calls skip both dialogs.
                                Util.isJiGuang = true;
                                Toast.makeText(ToChatWithActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Util.isJiGuang = false;
                                // The error is stored as "code:message", so code 5 with message
                                // "x" gives "5:x" and later routes to the error dialog.
                                Util.JiGuangError = i + ":" + s;
                                Toast.makeText(ToChatWithActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                @Override
                public void onQuXiaoClick(View view) {

                    dialogUtils.dismiss();
                }
            });

        } else if (!Util.isJiGuang && !TextUtils.isEmpty(Util.JiGuangError)) {

            final DialogUtils dialogUtils = DialogUtils.getInstance();
            // Shows the stored error; both buttons only dismiss the dialog.
            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 1, "进入聊吧失败：" + Util.JiGuangError, "取消", "联系客服");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQueDingClick(View view) {
                    dialogUtils.dismiss();

                }

                @Override
                public void onQuXiaoClick(View view) {

                    dialogUtils.dismiss();
                }
            });

        }
    }
}
