// Stand-in for the Baidu short-video SDK (not served by Maven): helpers for clips and tracks.
package com.baidu.ugc.editvideo.record.source.multimedia.utils;

import android.media.MediaMetadataRetriever;

import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.ugc.editvideo.data.MultiMediaData;

import java.util.List;

public class MultiDataSourceUtil {
    /** how clips fill the preview: "center_crop" or "center_inside" */
    public static String sDefaultScaleType = "center_crop";

    /** Reads size, rotation and length of the video at data.path; the clip then spans the whole video. */
    public static void initVideoByPath(MultiMediaData data) {
        if (data == null || data.path == null) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(data.path);
            data.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            data.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            data.rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            data.originalDuration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            data.start = 0;
            data.end = data.originalDuration;
        } catch (Exception e) {
            // not a readable video: left as it was
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /** The first effect track of the list, or null. */
    public static MediaTrack getEffectTrack(List<MediaTrack> tracks) {
        if (tracks == null) {
            return null;
        }
        for (MediaTrack track : tracks) {
            if (track != null && MediaTrack.TYPE_EFFECT.equals(track.trackType)) {
                return track;
            }
        }
        return null;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
