/*
 * One Gson shared across the process; Gson instances are thread-safe to reuse.
 */
package com.baidu.processor.util;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
