/*
 * Singleton that turns an unpacked template folder into a TemplateInfo. It finds the folder
 * holding the .json config, parses a .json file with Gson into MediaTrackConfig, and takes an
 * audio file as the music. Results are cached by the requested path and reused while the resolved
 * folder still exists. Any failure returns null and is not cached; lookups are synchronized on the
 * instance.
 */
package com.baidu.edit.multimedia.editutils;

import android.text.TextUtils;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrackConfig;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 读取已解压的相册模板：模板目录（或其中唯一的子目录）里的 .json 文件是模板的轨道配置
 * （MediaTrackConfig），其中的音频文件是模板自带的音乐。读过的模板按目录缓存。
 */
public class TemplateInfoManager {
    private static final TemplateInfoManager INSTANCE = new TemplateInfoManager();
    /**
     * Compared against lowercased file names, so "SONG.MP3" also counts as audio.
     */
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".aac", ".m4a", ".wav"};

    private final Map<String, TemplateInfo> mCache = new HashMap<>();

    public static TemplateInfoManager getInstance() {
        return INSTANCE;
    }

    /** 目录不存在或没有可读的配置时返回 null */
    public synchronized TemplateInfo getTemplateInfo(String resourcePath) {
        if (TextUtils.isEmpty(resourcePath)) {
            return null;
        }
        TemplateInfo cached = mCache.get(resourcePath);
        // A cached entry whose folder has been deleted is ignored, then rebuilt and overwritten
        // below.
        if (cached != null && new File(cached.resourcePath).isDirectory()) {
            return cached;
        }
        File dir = findTemplateDir(new File(resourcePath));
        if (dir == null) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        MediaTrackConfig config = null;
        File music = null;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.US);
            // Files are taken in listFiles order. If a .json fails to parse, config stays null and
            // the next .json is tried.
            if (config == null && file.isFile() && name.endsWith(".json")) {
                config = readConfig(file);
            } else if (music == null && file.isFile() && isAudio(name)) {
                music = file;
            }
        }
        // Without a readable config the template is rejected even when music was found.
        if (config == null) {
            return null;
        }
        TemplateInfo info = new TemplateInfo();
        info.resourcePath = dir.getAbsolutePath();
        info.trackConfig = config;
        info.name = config.name;
        if (music != null) {
            EffectInfo.EffectMusicData musicData = new EffectInfo.EffectMusicData();
            musicData.musicFileName = music.getName();
            // The file name, extension included, serves as both the display name and the file
            // name.
            musicData.musicName = music.getName();
            musicData.localPath = music.getAbsolutePath();
            info.music = musicData;
        }
        // Keyed by the requested path, which may be the parent of the folder actually read.
        mCache.put(resourcePath, info);
        return info;
    }

    /** 配置文件可能在目录本身，也可能在解压出的唯一子目录中 */
    private static File findTemplateDir(File dir) {
        if (!dir.isDirectory()) {
            return null;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return null;
        }
        File onlyDir = null;
        int dirCount = 0;
        for (File child : children) {
            // A .json directly in the folder wins even if subfolders also exist.
            if (child.isFile() && child.getName().toLowerCase(Locale.US).endsWith(".json")) {
                return dir;
            }
            if (child.isDirectory()) {
                onlyDir = child;
                dirCount++;
            }
        }
        // Exactly one subfolder is used, unchecked; none or two or more give null. If that
        // subfolder has no config, getTemplateInfo returns null later.
        return dirCount == 1 ? onlyDir : null;
    }

    private static boolean isAudio(String name) {
        for (String suffix : AUDIO_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    private static MediaTrackConfig readConfig(File file) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, MediaTrackConfig.class);
        } catch (Exception e) {
            return null;
        }
    }
}
