// Stand-in for the Baidu short-video SDK (not served by Maven): a music track chosen for a video.
package com.baidu.ugc.bean;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.File;

public class MusicData {
    public String id;
    public String title;
    public String url;
    public String icon;
    public String singer;
    public String sk;
    /** what kind of row: "music_rec", "no_music" or a plain track */
    public String what;
    /** the length as the music list gives it (ms, or "mm:ss") */
    public String duration;
    /** where playback of the track starts, ms */
    public int startPosition;
    public String localPath;
    public String musicName;
    public String bgOriginalLocalPath;
    public String bgAccompanimentLocalPath;
    public float mVolume = 1.0f;
    public boolean mIsPlaying;

    /** null for an empty or broken string. */
    public static MusicData parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MusicData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** null for null. */
    public static String toJSON(MusicData data) {
        return data == null ? null : new Gson().toJson(data);
    }

    /** Length in ms: read from the local file when there is one, else from duration; 0 if unknown. */
    public long getMusicDuration() {
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(localPath);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) {
                    return Long.parseLong(d);
                }
            } catch (Exception ignored) {
                // fall back to the listed length
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }
        return parseDuration(duration);
    }

    private static long parseDuration(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            String[] parts = text.trim().split(":");
            if (parts.length == 1) {
                return (long) Double.parseDouble(parts[0]);
            }
            long seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
            return seconds * 1000;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
