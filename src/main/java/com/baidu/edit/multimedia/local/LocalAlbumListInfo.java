/*
 * Stores the chosen local media list together with its source key as JSON through Gson, reads it
 * back, and turns it into editing clips. The usual order is parse, then deleteNotExistData on
 * localAlbumList, then generateMultiMediaDataList, because files listed in an old draft may have
 * been deleted since. Every helper is static and treats a null list as empty rather than failing.
 */
package com.baidu.edit.multimedia.local;

import android.text.TextUtils;

import com.baidu.edit.multimedia.MultimediaEditHelper;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选中的本地素材列表（草稿中以 JSON 保存）：key 为来源类型，localAlbumList 为素材。
 */
public class LocalAlbumListInfo {
    public String key;
    public List<LocalAlbumInfo> localAlbumList;

    /** 空串或格式错误时返回 null */
    public static LocalAlbumListInfo parse(String json) {
        // A null or empty string returns null before Gson is reached, so callers must null-check
        // the result exactly as they do for malformed JSON.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any exception Gson throws, such as a syntax error, is swallowed below and turned
            // into null.
            return new Gson().fromJson(json, LocalAlbumListInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJSON(String key, List<LocalAlbumInfo> list) {
        LocalAlbumListInfo info = new LocalAlbumListInfo();
        info.key = key;
        // A fresh ArrayList is serialized, so a null input is written as an empty array instead of
        // being left out of the JSON.
        info.localAlbumList = list == null ? new ArrayList<LocalAlbumInfo>() : new ArrayList<>(list);
        return new Gson().toJson(info);
    }

    /** 去掉文件已不存在的素材 */
    public static void deleteNotExistData(List<LocalAlbumInfo> list) {
        if (list == null) {
            return;
        }
        Iterator<LocalAlbumInfo> it = list.iterator();
        // Removal goes through the iterator so the list can shrink mid-loop without
        // ConcurrentModificationException; null entries and entries with an empty path are dropped
        // too.
        while (it.hasNext()) {
            LocalAlbumInfo info = it.next();
            if (info == null || TextUtils.isEmpty(info.path) || !new File(info.path).exists()) {
                it.remove();
            }
        }
    }

    /** 素材转换为编辑用的片段列表 */
    public static List<MultiMediaData> generateMultiMediaDataList(List<LocalAlbumInfo> list) {
        List<MultiMediaData> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (LocalAlbumInfo info : list) {
            if (info != null) {
                MultiMediaData data = MultimediaEditHelper.transLocalAlbumInfoToMultiMediaData(info);
                // Entries the helper cannot convert come back null and are skipped, so the result
                // can be shorter than the input.
                if (data != null) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    /** 素材个数（列表中都是选中的素材） */
    public static int getSelectedImageSize(List<LocalAlbumInfo> list) {
        return list == null ? 0 : list.size();
    }
}
