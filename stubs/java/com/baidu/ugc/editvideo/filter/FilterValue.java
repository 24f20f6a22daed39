// Stand-in for the Baidu short-video SDK (not served by Maven): a colour filter (a LUT file) and its level.
package com.baidu.ugc.editvideo.filter;

import android.text.TextUtils;

import com.google.gson.Gson;

public class FilterValue {
    private String id;
    private String name;
    private String filterPath;
    private float level = 1.0f;

    /** null for an empty or broken string. */
    public static FilterValue parseToBean(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, FilterValue.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public float getLevel() {
        return level;
    }
}
