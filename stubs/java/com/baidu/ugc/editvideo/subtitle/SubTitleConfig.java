// Stand-in for the Baidu short-video SDK (not served by Maven): the style of the subtitles of a video,
// kept in drafts as Gson JSON.
package com.baidu.ugc.editvideo.subtitle;

import android.text.TextUtils;

import com.google.gson.Gson;

public class SubTitleConfig {
    public static class StrokeConfig {
        public int strokeColor;
        public int strokeWidth;
    }

    public static class ShadowConfig {
        public float shadowDx;
        public float shadowDy;
        public float shadowRadius;
    }

    public static class TypefaceConfig {
    }

    /** null for an empty or broken string. */
    public static SubTitleConfig parseBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, SubTitleConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String beanToJson(SubTitleConfig config) {
        return config == null ? null : new Gson().toJson(config);
    }
}
