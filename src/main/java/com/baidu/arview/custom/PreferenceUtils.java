package com.baidu.arview.custom;

import android.content.SharedPreferences;

public class PreferenceUtils {

    /** 异步写入 */
    public static void commitEditor(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.apply();
        }
    }
}
