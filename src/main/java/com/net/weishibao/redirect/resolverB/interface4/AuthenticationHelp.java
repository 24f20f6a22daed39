package com.net.weishibao.redirect.resolverB.interface4;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface3.UserThread_01202;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationHelp {
    /**
     * Used by doVerify and hasApplication for package queries, dialogs and startActivity. It must
     * refer to a live Activity before either is called, since both dereference it.
     */
    private static Activity mContext;
    /*微信授权*/
    public static void wxAuthentication(String userId, Handler handler) {
        LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan: ", "wx_shouquan");
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener must be set before showUser starts the flow, because the outcome is
        // reported only through it.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //输出所有授权信息
                platform.getDb().exportData();
                // The callback map is copied entry by entry. The copy must contain nickname and
                // openid, because toString is called on both and a missing key throws
                // NullPointerException.
                Map<String, Object> info = new HashMap<String, Object>();
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    info.put(entry.getKey(), entry.getValue());
                }
                // The order {userId, nickname, openid} is what the weixin_authentication case
                // forwards to the manager. The request runs on its own Thread, so the callback
                // returns immediately.
                UserThread_01202 mRunnable = new UserThread_01202("weixin_authentication", new String[]{userId,info.get("nickname").toString(),info.get("openid").toString()}, handler);
                new Thread(mRunnable.runnable).start();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failures and cancellations are only logged, and nothing reaches the Handler, so
                // the caller gets no message for them.
                throwable.printStackTrace();
                LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan-onError: ", throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogDetect.send("wx_shouquan-onCancel", "取消");
            }
        });
        LogDetect.send(LogDetect.DataType.specialType, "showUser: ", "showUser");
        // Begins authorization; one of the three callbacks above reports the result.
        plat.showUser(null);
    }

    /*QQ授权*/
    public static void qqAuthentication(String userId, Handler handler) {
        LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan: ", "wx_shouquan");
        // Same flow as WeChat, using the QQ platform; the result is sent under qq_authentication
        // with the same three-element array.
        Platform plat = ShareSDK.getPlatform(QQ.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //输出所有授权信息
                platform.getDb().exportData();
                Map<String, Object> info = new HashMap<String, Object>();
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    info.put(entry.getKey(), entry.getValue());
                }
                UserThread_01202 mRunnable = new UserThread_01202("qq_authentication", new String[]{userId,info.get("nickname").toString(),info.get("openid").toString()}, handler);
                new Thread(mRunnable.runnable).start();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan-onError: ", throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogDetect.send("wx_shouquan-onCancel", "取消");
            }
        });
        LogDetect.send(LogDetect.DataType.specialType, "showUser: ", "showUser");
        plat.showUser(null);
    }

    /*支付宝授权*/
    public static void alipayAuthentication(String userId, Handler handler) {
        LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan: ", "wx_shouquan");
        // Alipay follows the same flow, reading the same nickname and openid keys and sending them
        // under alipay_authentication.
        Platform plat = ShareSDK.getPlatform(Alipay.NAME);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //输出所有授权信息
                platform.getDb().exportData();
                Map<String, Object> info = new HashMap<String, Object>();
                for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                    info.put(entry.getKey(), entry.getValue());
                }
                UserThread_01202 mRunnable = new UserThread_01202("alipay_authentication", new String[]{userId,info.get("nickname").toString(),info.get("openid").toString()}, handler);
                new Thread(mRunnable.runnable).start();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                LogDetect.send(LogDetect.DataType.specialType, "wx_shouquan-onError: ", throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogDetect.send("wx_shouquan-onCancel", "取消");
            }
        });
        LogDetect.send(LogDetect.DataType.specialType, "showUser: ", "showUser");
        plat.showUser(null);
    }

    //身份认证
    public static void identityCardAuthentication(String name, String idNo, String Zurl, String Furl, Handler handler){
        // The four values are sent in the order name, idNo, Zurl, Furl, and the
        // identity_card_authentication case passes them on unchanged.
        UserThread_01202 mRunnable = new UserThread_01202("identity_card_authentication", new String[]{name, idNo, Zurl, Furl}, handler);
        new Thread(mRunnable.runnable).start();
    }

    //芝麻信用
    public static void zhimaAuthentication(Handler handler){
        // Sends a one-element array. The reply arrives through the supplied Handler, which an
        // AuthenticationHandler turns into a doVerify call when it carries message 700.
        UserThread_01202 mRunnable = new UserThread_01202("zhima_authentication", new String[]{""}, handler);
        new Thread(mRunnable.runnable).start();
    }

    /**
     * 处理芝麻信用页面跳转
     * <p>
     *
     * @param url 服务端请求下来的跳转链接
     */
    public static void doVerify(String url) {
        if (hasApplication()) {
            // 如果已安装支付宝app，跳转支付宝
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("alipays://platformapi/startapp?"
                    + "appId=20000067&url=" + URLEncoder.encode(url)));
            mContext.startActivity(intent);
        } else {
            // 未安装支付宝app，提示是否下载安装完成认证?
            new AlertDialog.Builder(mContext).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent action = new Intent(Intent.ACTION_VIEW);
                            action.setData(Uri.parse("https://m.alipay.com"));
                            mContext.startActivity(action);
                        }
                    }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }
    /**
     * 判断支付宝客户端是否已安装
     *
     * @return 支付宝客户端是否已安装
     */
    private static boolean hasApplication() {
        PackageManager manager = mContext.getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        // A null or empty list means no installed activity accepts the scheme.
        return list != null && list.size() > 0;
    }

    /*微信删除授权*/
    public static void wxAuthenticationDelete() {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // Clears ShareSDK's stored WeChat authorization; no server request is made here.
        weChat.removeAccount(true);
        LogDetect.send("删除微信授权", "删除微信授权");
    }

    /*QQ删除授权*/
    public static void qqAuthenticationDelete() {
        // QQ removal works the same way on its own platform.
        Platform weChat = ShareSDK.getPlatform(QQ.NAME);
        weChat.removeAccount(true);
        LogDetect.send("删除QQ授权", "删除QQ授权");
    }

    /*支付宝删除授权*/
    public static void alipayAuthenticationDelete() {
        // Alipay removal works the same way on its own platform.
        Platform weChat = ShareSDK.getPlatform(Alipay.NAME);
        weChat.removeAccount(true);
        LogDetect.send("删除QQ授权", "删除QQ授权");
    }
}
