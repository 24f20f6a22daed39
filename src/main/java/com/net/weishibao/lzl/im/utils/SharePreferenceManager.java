/*
 * Writes IM values (user name, avatar path and a profile flag) into one private SharedPreferences
 * file named "im_configs". Each setter is independent, and no getters are defined here, so
 * whatever reads these keys must use the same file name and key strings.
 */
package com.net.weishibao.lzl.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * IM 相关的本地缓存（SharedPreferences）。
 */
public class SharePreferenceManager {

    private static final String PREFS_NAME = "im_configs";
    private static final String KEY_CACHED_USERNAME = "cached_username";
    private static final String KEY_CACHED_AVATAR_PATH = "cached_avatar_path";
    private static final String KEY_CACHED_FIX_PROFILE_FLAG = "fixProfileFlag";

    /**
     * Each setter looks the file up by name again instead of holding a field; Android keeps one
     * shared instance per name, so repeated calls stay cheap.
     */
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        prefs().edit().putString(KEY_CACHED_USERNAME, username).apply();
    }

    public static void setCachedAvatarPath(String path) {
        prefs().edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a read
     * right after sees the new value even before the write has finished.
     */
    public static void setCachedFixProfileFlag(boolean value) {
        prefs().edit().putBoolean(KEY_CACHED_FIX_PROFILE_FLAG, value).apply();
    }
}
