/*
 * Lazily creates one ZegoLiveRoom wrapper and initializes it on the first getInstance, reading the
 * app id, sign key and external-capture flag from PreferenceUtil. Each init sets the SDK context,
 * registers or clears the camera capture factory, and calls ZegoLiveRoom.initSDK. On success it
 * then applies the kept ZegoAvConfig. mInited records the synchronous result, while the
 * asynchronous callback only logs a nonzero error code. releaseSDK and reInitSDK let callers tear
 * down and rebuild with other credentials on the same ZegoLiveRoom object.
 */
package com.dalritor.zego;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.dalritor.zego.utils.PreferenceUtil;
import com.dalritor.zego.videocapture.VideoCaptureFactoryDemo;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import java.nio.charset.Charset;

/**
 * 持有进程里唯一的即构 ZegoLiveRoom，第一次取用时初始化 SDK。app id 和签名取本地设置
 * （PreferenceUtil），没有设置时用下面的占位值，部署时由设置换成自己的。外部采集开关打开时，
 * 初始化前登记摄像头外部采集工厂。
 */
public class ZegoApiManager {
    private static final String TAG = "ZegoApiManager";

    /** 占位的 app id 和签名：没有在设置里配置时使用 */
    public static final long DEFAULT_APP_ID = 0L;
    public static final String DEFAULT_APP_SIGN = "YOUR_ZEGO_APP_SIGN";

    /** 默认的视频质量档位（ZegoAvConfig 的预设） */
    public static final int DEFAULT_AV_CONFIG_LEVEL = 3;

    /**
     * Assigned under the getInstance lock and never cleared, so one ZegoLiveRoom object is reused
     * across every re-init.
     */
    private static ZegoApiManager sInstance;

    private ZegoLiveRoom mZegoLiveRoom;
    private ZegoAvConfig mZegoAvConfig;
    private long mAppID;
    /**
     * Result of the last initSDK call; it becomes false after releaseSDK or a failed init.
     */
    private boolean mInited;

    private ZegoApiManager() {
        mZegoLiveRoom = new ZegoLiveRoom();
    }

    public static synchronized ZegoApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoApiManager();
            // The first caller runs SDK init inside the synchronized block, so concurrent first
            // callers wait for it to finish.
            sInstance.initSDK();
        }
        return sInstance;
    }

    /** 用设置里的 app id 和签名初始化 SDK */
    public void initSDK() {
        PreferenceUtil preference = PreferenceUtil.getInstance();
        long appID = preference.getAppId(DEFAULT_APP_ID);
        byte[] signKey = preference.getAppKey();
        // An absent or empty stored key falls back to the UTF-8 bytes of DEFAULT_APP_SIGN.
        if (signKey == null || signKey.length == 0) {
            signKey = DEFAULT_APP_SIGN.getBytes(Charset.forName("UTF-8"));
        }
        initSDK(appID, signKey);
    }

    private void initSDK(long appID, byte[] signKey) {
        final Application app = Utils.getApp();
        // The SDK context is set on every init. The native library path and the log directory both
        // come from the Application that Utils.getApp() returns.
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContext() {
            @Override
            public String getSoFullPath() {
                return app.getApplicationInfo().nativeLibraryDir;
            }

            @Override
            public String getLogPath() {
                return app.getFilesDir().getAbsolutePath();
            }

            @Override
            public Application getAppContext() {
                return app;
            }
        });
        // The capture factory is registered, or cleared with null, before initSDK below. The
        // second argument is passed as 0 in both branches.
        if (PreferenceUtil.getInstance().getVideoCapture()) {
            VideoCaptureFactoryDemo factory = new VideoCaptureFactoryDemo(VideoCaptureFactoryDemo.CaptureOrigin.CaptureOrigin_Camera);
            factory.setContext(app);
            ZegoExternalVideoCapture.setVideoCaptureFactory(factory, 0);
        } else {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, 0);
        }
        mAppID = appID;
        // isInited reports this boolean return value; the callback's error code is only logged.
        mInited = mZegoLiveRoom.initSDK(appID, signKey, new ZegoLiveRoom.IZegoInitSDKCompletionCallback() {
            @Override
            public void onInitSDK(int errorCode) {
                if (errorCode != 0) {
                    Log.e(TAG, "初始化SDK失败：" + errorCode);
                }
            }
        });
        if (mInited) {
            // A config set earlier through setZegoConfig is kept and applied again on re-init.
            // Otherwise a default-level config is created once.
            if (mZegoAvConfig == null) {
                mZegoAvConfig = new ZegoAvConfig(DEFAULT_AV_CONFIG_LEVEL);
            }
            mZegoLiveRoom.setAVConfig(mZegoAvConfig);
        } else {
            Log.e(TAG, "初始化SDK失败，appID=" + appID);
        }
    }

    /** 换一组 app id 和签名重新初始化（例如改用外部采集后） */
    public void reInitSDK(long appID, byte[] signKey) {
        // Applies the same key fallback as initSDK(); appID is used exactly as given.
        if (signKey == null || signKey.length == 0) {
            signKey = DEFAULT_APP_SIGN.getBytes(Charset.forName("UTF-8"));
        }
        initSDK(appID, signKey);
    }

    /** 退出房间并释放 SDK；之后要用须 reInitSDK */
    public void releaseSDK() {
        // mZegoAvConfig and mAppID are left unchanged, so their getters still return the old
        // values after release.
        mZegoLiveRoom.unInitSDK();
        mInited = false;
    }

    public void setZegoConfig(ZegoAvConfig config) {
        // Applied at once as well as stored, so the config also carries over to the next re-init.
        mZegoAvConfig = config;
        mZegoLiveRoom.setAVConfig(config);
    }

    public ZegoAvConfig getZegoAvConfig() {
        return mZegoAvConfig;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return mZegoLiveRoom;
    }

    public long getAppID() {
        return mAppID;
    }

    public boolean isInited() {
        return mInited;
    }
}
