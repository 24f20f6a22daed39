/*
 * Application that, on start, sets up utilities, activity tracking, crash handling, the emoji set
 * and the live-stream server host and port, then initialises the push, chat and video SDKs through
 * init. Login state lives in MyAccountModel's login bean and in what SPUtil saves. isLogin reads
 * the bean's id, updateLoginStatus either reloads or wipes the saved data, and logout clears the
 * push alias and closes the activities.
 */
package com.net.weishibao.classroot.core;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.processor.VideoSdkManager;
import com.blankj.utilcode.util.Utils;
import com.net.weishibao.AppManager;
import com.net.weishibao.BDCloudSdkInitManager;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MediaManagerMoudle;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverB.interface4.live.srsapi.SRSApi;
import com.net.weishibao.widget.utils.CrashUtil;
import com.wsb.common.WsbApplication;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

/**
 * 应用的 Application：启动时初始化推送、聊天和百度视频 SDK，登录状态、退出登录。
 */
public class YhApplication extends WsbApplication {

    /**
     * 音频转换器可用时为 true，上传音频前先转 MP3(失败时上传原文件)；false 时直接上传原文件。
     */
    public static boolean audioConverterCanUse;

    /**
     * Set on the first init call so later calls, from onCreate or from a page after consent,
     * return at once; init being synchronized stops two threads from both getting past the check.
     */
    private boolean sdkInited;

    public static YhApplication getInstance() {
        // The cast holds only while the running application is this class.
        return (YhApplication) WsbApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Registered in onCreate, before any activity is created, so AppManager's callbacks see
        // each activity of the process.
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        new CrashUtil().initCrashHandler();
        audioConverterCanUse = true; // AndroidAudioConverter 不需要加载原生库
        EmojiManager.install(new GoogleEmojiProvider()); // 评论框的 EmojiEditText / EmojiPopup 需要表情集
        // The wsb.srs system property, if set, overrides the default URL; a URL with no explicit
        // port gives the text "-1", since Uri.getPort returns -1 then.
        Uri srs = Uri.parse(System.getProperty("wsb.srs", "http://srs.mediahub.example:1985")); // 旧直播间的流信息服务
        SRSApi.onAppInit(srs.getHost(), String.valueOf(srs.getPort()));
        // 启动页 SplashActivity 之后的页面都要用到这些 SDK(SplashActivity1 同意规则后再调用 init() 也无妨)
        init();
    }

    /**
     * 初始化第三方 SDK，只执行一次。
     */
    public synchronized void init() {
        if (sdkInited) {
            return;
        }
        sdkInited = true;
        JPushInterface.init(this);
        JMessageClient.init(this);
        BDCloudSdkInitManager.getInstance().onCreate(this, VideoSdkManager.LICENSEID);
    }

    public boolean isLogin() {
        // Both a null id and an empty id count as logged out.
        return !TextUtils.isEmpty(MyAccountModel.getInstance().getLoginBean().getId());
    }

    /**
     * false：清除保存的登录信息；true：把保存的登录信息重新读入 MyAccountModel。
     */
    public void updateLoginStatus(boolean login) {
        if (login) {
            // Reloads the saved login into the model that isLogin reads.
            MyAccountModel.getInstance().setLoginBean(SPUtil.getLogin(this, SPUtil.UserLogin));
        } else {
            // Clears the static user fields and media manager state as well as the saved login, so
            // no data of the last user stays in memory.
            Util.userid = "";
            Util.headpic = "";
            SPUtil.saveLogin(this, SPUtil.UserLogin, null);
            MediaManagerMoudle.getInstance().setMediaUserId("");
            MediaManagerMoudle.getInstance().setAdminState("");
        }
    }

    /**
     * 解除推送别名并关闭所有界面；exitApp 为 true 时同时结束进程。
     */
    public void logout(boolean exitApp) {
        // Replaces the push alias with the fixed value "0"; the 1 is the sequence number JPush
        // returns to its callback for this request.
        JPushInterface.setAlias(this, 1, "0");
        if (exitApp) {
            AppManager.getAppManager().AppExit(this);
        } else {
            AppManager.getAppManager().finishAllActivity();
        }
    }

    public void toActivity(Class<?> cls) {
        // FLAG_ACTIVITY_NEW_TASK is needed because this starts an activity from the application
        // context, not from an activity.
        startActivity(new Intent(this, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public String getTargetSdkVersion() {
        return String.valueOf(getApplicationInfo().targetSdkVersion);
    }

    /**
     * 一次音视频通话结束、引擎释放后重新初始化，以便接听下一次通话。
     */
    public static void reinitVideo() {
        JMRtcClient.getInstance().reinitEngine();
    }
}
