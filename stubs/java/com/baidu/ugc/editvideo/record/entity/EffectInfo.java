// Stand-in for the Baidu short-video SDK (not served by Maven): a downloadable effect/template resource,
// with where it is unpacked; parse/toJSON keep it in drafts (org.json).
package com.baidu.ugc.editvideo.record.entity;

import android.text.TextUtils;

import com.baidu.ugc.bean.MusicData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class EffectInfo {
    /** The music that comes inside a template; the file is musicFileName in the template folder. */
    public static class EffectMusicData extends MusicData {
        public String musicFileName;
        /** path of the music file (or archive) inside the unpacked template */
        public String musicZipPath;
    }

    public String id;
    public String name;
    public int type;
    public String iconPath;
    public String resourceUrl;
    public String finalFilePath;
    public File unzipFile;
    public String tips;
    public EffectMusicData music;
    /** read from the unpacked folder; not kept by toJSON */
    public TemplateInfo templateInfo;

    /** true when the resource has been downloaded and unpacked into a non-empty folder. */
    public boolean isResourceLoaded() {
        File dir = unzipFile != null ? unzipFile : (TextUtils.isEmpty(finalFilePath) ? null : new File(finalFilePath));
        if (dir == null || !dir.exists()) {
            return false;
        }
        String[] names = dir.isDirectory() ? dir.list() : null;
        return !dir.isDirectory() || (names != null && names.length > 0);
    }

    /** null for an empty or broken string. */
    public static EffectInfo parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            EffectInfo info = new EffectInfo();
            info.id = o.optString("id", null);
            info.name = o.optString("name", null);
            info.type = o.optInt("type");
            info.iconPath = o.optString("iconPath", null);
            info.resourceUrl = o.optString("resourceUrl", null);
            info.finalFilePath = o.optString("finalFilePath", null);
            info.tips = o.optString("tips", null);
            if (!TextUtils.isEmpty(info.finalFilePath)) {
                info.unzipFile = new File(info.finalFilePath);
            }
            String music = o.optString("music", null);
            if (!TextUtils.isEmpty(music)) {
                info.music = new com.google.gson.Gson().fromJson(music, EffectMusicData.class);
            }
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    /** null for null. */
    public static String toJSON(EffectInfo info) {
        if (info == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("id", info.id);
            o.put("name", info.name);
            o.put("type", info.type);
            o.put("iconPath", info.iconPath);
            o.put("resourceUrl", info.resourceUrl);
            o.put("finalFilePath", info.finalFilePath);
            o.put("tips", info.tips);
            if (info.music != null) {
                o.put("music", new com.google.gson.Gson().toJson(info.music));
            }
            return o.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
