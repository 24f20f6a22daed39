/*
 * Static wrappers around one private SharedPreferences file named "ugc_capture", looked up again
 * on every call through the app context that VideoSdkManager returns. Every write opens an editor,
 * applies one change and hands the editor to PreferenceUtils.commitEditor. Reads take a caller
 * default, except getString, which returns null for a missing key.
 */
package com.baidu.processor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.arview.custom.PreferenceUtils;
import com.baidu.processor.VideoSdkManager;

public class SpUtils {

    public static final String NAME_DEFAULT = "ugc_capture";

    public static SharedPreferences getSp() {
        return VideoSdkManager.getAppContext().getSharedPreferences(NAME_DEFAULT, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        PreferenceUtils.commitEditor(getSp().edit().putString(key, value));
    }

    public static void putInt(String key, int value) {
        PreferenceUtils.commitEditor(getSp().edit().putInt(key, value));
    }

    public static void putLong(String key, long value) {
        PreferenceUtils.commitEditor(getSp().edit().putLong(key, value));
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceUtils.commitEditor(getSp().edit().putBoolean(key, value));
    }

    public static void putFloat(String key, float value) {
        PreferenceUtils.commitEditor(getSp().edit().putFloat(key, value));
    }

    public static String getString(String key) {
        return getSp().getString(key, null);
    }

    /**
     * If the key holds a long, getInt throws and the value is read as a long and narrowed to int,
     * so 4294967297L comes back as 1.
     */
    public static int getInt(String key, int defaultValue) {
        // 支持int和long检测
        try {
            return getSp().getInt(key, defaultValue);
        } catch (Exception e) {
            return (int) getSp().getLong(key, defaultValue);
        }
    }

    public static long getLong(String key, long defaultValue) {
        return getSp().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSp().getBoolean(key, defaultValue);
    }

    /**
     * Removal goes through the same commitEditor path as the writes.
     */
    public static void remove(String key) {
        PreferenceUtils.commitEditor(getSp().edit().remove(key));
    }

    public static float getFloat(String key, float defaultValue) {
        return getSp().getFloat(key, defaultValue);
    }

}
