/*
 * Builds right-to-left scrolling danmakus from the JSON string given at construction, using the
 * factory of the DanmakuContext passed to parse. Each call to parse creates new objects. Null
 * entries, entries without text, and entries the factory returns null for are skipped one at a
 * time. The rest keep their order from the input.
 */
package com.net.weishibao.classroot.lzl.danmaku;

import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * 解析弹幕 JSON：数组，每项 {"time":出现时间(毫秒),"text":内容,"color":"#RRGGBB"(可选),"size":字号(可选)}。
 * 内容为空或格式不对时没有弹幕。
 */
public class QSDanmakuParser {

    private final String json;

    public QSDanmakuParser(String json) {
        this.json = json;
    }

    public List<BaseDanmaku> parse(DanmakuContext context) {
        List<BaseDanmaku> result = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        JSONArray array;
        try {
            // Any exception from parsing ends with an empty list rather than propagating.
            array = JSON.parseArray(json);
        } catch (Exception e) {
            return result;
        }
        // The null check on array also covers parseArray returning null.
        for (int i = 0; array != null && i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            if (item == null || TextUtils.isEmpty(item.getString("text"))) {
                continue;
            }
            BaseDanmaku danmaku = context.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
            if (danmaku == null) {
                continue;
            }
            danmaku.text = item.getString("text");
            // A missing time reads as 0, so that danmaku appears from the start of playback.
            danmaku.setTime(item.getLongValue("time"));
            // If "size" is absent, the default is 40. If it is present but 0, it is stored as 0,
            // and DanmakuControl then draws it at 40.
            danmaku.textSize = item.containsKey("size") ? item.getFloatValue("size") : 40f;
            danmaku.textColor = Color.WHITE;
            String color = item.getString("color");
            if (!TextUtils.isEmpty(color)) {
                try {
                    // parseColor also accepts #AARRGGBB and named colors. An invalid string leaves
                    // the danmaku white instead of dropping it.
                    danmaku.textColor = Color.parseColor(color);
                } catch (IllegalArgumentException ignored) {
                }
            }
            danmaku.textShadowColor = Color.BLACK;
            result.add(danmaku);
        }
        return result;
    }
}
