// Stand-in for the Baidu short-video SDK (not served by Maven): one subtitle line (Chinese and English
// text, shown from startTime to endTime ms) with its style; kept in drafts as Gson JSON.
package com.baidu.ugc.editvideo.subtitle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SubTitleUnit {
    public String line;
    public String engLine;
    public long startTime;
    public long endTime;
    public int textColor;
    public int textSize;
    public int engTextColor;
    public int engTextSize;
    public int chineseShadowColor;
    public int engShadowColor;
    public SubTitleConfig.StrokeConfig chineseStrokeConfig;
    public SubTitleConfig.StrokeConfig engStrokeConfig;
    public SubTitleConfig.ShadowConfig chineseShadowConfig;
    public SubTitleConfig.ShadowConfig engShadowConfig;

    /** null for an empty or broken string. */
    public static SubTitleUnit parseBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SubTitleUnit.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String beanToJson(SubTitleUnit unit) {
        return unit == null ? null : new Gson().toJson(unit);
    }

    /** null for an empty or broken string. */
    public static List<SubTitleUnit> parseArray(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, new TypeToken<List<SubTitleUnit>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static String arrayToJson(List<SubTitleUnit> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
