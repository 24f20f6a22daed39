// Stand-in for the Baidu short-video SDK (not served by Maven): media file information, from Android's
// MediaMetadataRetriever, else from the MP4 file's own movie header.
package com.baidu.ugc.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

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
            return duration == null ? movieDuration(path) : Long.parseLong(duration);
        } catch (Exception e) {
            return movieDuration(path);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /** The duration in the movie header (moov/mvhd) of an MP4 file, ms; 0 when there is none. */
    private static long movieDuration(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            long at = 0;
            long end = file.length();
            byte[] type = new byte[4];
            while (at + 8 <= end) {
                file.seek(at);
                long size = file.readInt() & 0xffffffffL;
                file.readFully(type);
                String name = new String(type, StandardCharsets.US_ASCII);
                if ("moov".equals(name)) { // its boxes follow its header
                    end = at + size;
                    at += 8;
                } else if ("mvhd".equals(name)) {
                    boolean wide = file.readUnsignedByte() == 1;
                    file.skipBytes(3 + (wide ? 16 : 8));
                    long timescale = file.readInt() & 0xffffffffL;
                    long duration = wide ? file.readLong() : file.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                } else if (size < 8) {
                    return 0;
                } else {
                    at += size;
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }
}
