/*
 * Keeps live-streaming settings in one private SharedPreferences file behind a lazily created
 * singleton built from the application context. Each setter writes one key and saves it
 * asynchronously with apply(), and each getter reads it back with a fallback. Binary and object
 * values are stored as text: the app key as Base64, and arbitrary objects as Gson JSON under a key
 * the caller chooses. The user id getter falls back to the logged-in account when no explicit id
 * is stored.
 */
package com.dalritor.zego.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;

/**
 * 直播（即构）相关的本地设置：SDK 的 app id / 签名、外部采集和滤镜开关、直播用户 id，以及日志之类
 * 以 JSON 存放的对象。存在应用的 SharedPreferences "zego_setting" 里。
 */
public class PreferenceUtil {

    public static final String SHARE_PREFERENCE_NAME = "zego_setting";

    private static final String KEY_APP_ID = "PREFERENCE_KEY_APP_ID";
    private static final String KEY_APP_KEY = "PREFERENCE_KEY_APP_KEY";
    private static final String KEY_USER_ID = "PREFERENCE_KEY_USER_ID";
    private static final String KEY_VIDEO_CAPTURE = "PREFERENCE_KEY_VIDEO_CAPTURE";
    private static final String KEY_VIDEO_FILTER = "PREFERENCE_KEY_VIDEO_FILTER";

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static PreferenceUtil sInstance;

    private final SharedPreferences mPreferences;

    private PreferenceUtil(Context context) {
        mPreferences = context.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so two threads calling it for the first time cannot build two instances.
     */
    public static synchronized PreferenceUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PreferenceUtil(Utils.getApp());
        }
        return sInstance;
    }

    /** SDK 的 app id；没有设置时为 defaultValue */
    public long getAppId(long defaultValue) {
        return mPreferences.getLong(KEY_APP_ID, defaultValue);
    }

    public long getAppId() {
        // Returns 0 when no app id has been stored.
        return getAppId(0);
    }

    public void setAppId(long appId) {
        mPreferences.edit().putLong(KEY_APP_ID, appId).apply();
    }

    /** SDK 的签名；没有设置时为 null */
    public byte[] getAppKey() {
        String value = mPreferences.getString(KEY_APP_KEY, null);
        // NO_WRAP on both encode and decode keeps the stored text on one line, so the bytes
        // round-trip unchanged.
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    public void setAppKey(byte[] appKey) {
        // A null key is written as a null string, which SharedPreferences treats as removing the
        // entry, so getAppKey then returns null.
        mPreferences.edit().putString(KEY_APP_KEY, appKey == null ? null : Base64.encodeToString(appKey, Base64.NO_WRAP)).apply();
    }

    /** 直播用的用户 id：设置过的值，否则为登录用户的 id，未登录为 "" */
    public String getUserID() {
        String id = mPreferences.getString(KEY_USER_ID, null);
        // An empty stored id counts as unset, so it falls through to the account id.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        LoginBean loginBean = MyAccountModel.getInstance().getLoginBean();
        return loginBean == null || loginBean.getId() == null ? "" : loginBean.getId();
    }

    public void setUserID(String userID) {
        // Storing null or "" makes getUserID fall back to the account id again.
        mPreferences.edit().putString(KEY_USER_ID, userID).apply();
    }

    /** 是否使用外部采集（USB 摄像头） */
    public boolean getVideoCapture() {
        return mPreferences.getBoolean(KEY_VIDEO_CAPTURE, false);
    }

    public void setVideoCapture(boolean videoCapture) {
        mPreferences.edit().putBoolean(KEY_VIDEO_CAPTURE, videoCapture).apply();
    }

    /** 是否开启滤镜美颜 */
    public boolean getVideoFilter(boolean defaultValue) {
        return mPreferences.getBoolean(KEY_VIDEO_FILTER, defaultValue);
    }

    public void setVideoFilter(boolean videoFilter) {
        mPreferences.edit().putBoolean(KEY_VIDEO_FILTER, videoFilter).apply();
    }

    /** 把对象以 JSON 存在 key 下；null 删除 */
    public void setObjectToString(String key, Object object) {
        if (object == null) {
            // The key is removed rather than stored as the text "null", so getObjectFromString
            // then returns null.
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, new Gson().toJson(object)).apply();
        }
    }

    /** 取回以 setObjectToString 存放的对象；没有或解析失败时为 null */
    public <T> T getObjectFromString(String key, Class<T> type) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
