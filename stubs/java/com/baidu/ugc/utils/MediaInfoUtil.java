// Stand-in for the Baidu short-video SDK (not served by Maven): media file information.
package com.baidu.ugc.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

public class MediaInfoUtil {
    /** Duration of a video or audio file in ms; 0 when it cannot be read. */
    public static long getVideoDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
