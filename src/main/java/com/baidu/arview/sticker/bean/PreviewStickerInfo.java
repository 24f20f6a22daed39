package com.baidu.arview.sticker.bean;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 预览页选中的贴纸及其显示的时间段（毫秒）；endTime 不大于 startTime 时表示还没有设置时间段。
 */
public class PreviewStickerInfo {
    public DuStickerItem fufaceItem;
    public long startTime;
    public long endTime;

    /** 还没有设置时间段（加贴纸时默认铺满整段视频） */
    public boolean isInitRangeTime() {
        return endTime <= startTime;
    }

    public static boolean isNull(PreviewStickerInfo info) {
        return info == null || info.fufaceItem == null || info.fufaceItem.getSticker() == null;
    }

    /** 空串或格式错误时返回 null */
    public static PreviewStickerInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PreviewStickerInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(PreviewStickerInfo info) {
        return info == null ? null : new Gson().toJson(info);
    }
}
