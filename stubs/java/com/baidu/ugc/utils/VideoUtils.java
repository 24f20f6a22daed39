// Stand-in for the Baidu short-video SDK (not served by Maven): joins videos one after another into one
// MP4 with MediaExtractor/MediaMuxer (no re-encoding, so the parts must share their formats).
package com.baidu.ugc.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.baidu.ugc.record.OnVideoMergeProgressListener;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public class VideoUtils {
    /** One part of a merge: a file and the [startMs, endMs) of it to take (endMs <= 0: to the end). */
    public static class Part {
        public final String path;
        public final long startMs;
        public final long endMs;

        public Part(String path, long startMs, long endMs) {
            this.path = path;
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    public static boolean mergeVideo(StringBuilder error, List<String> paths, String targetPath,
                                     OnVideoMergeProgressListener listener) {
        if (paths == null || paths.isEmpty()) {
            append(error, "no video to merge");
            return false;
        }
        Part[] parts = new Part[paths.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = new Part(paths.get(i), 0, 0);
        }
        return merge(error, parts, targetPath, listener);
    }

    /** Joins the parts into targetPath; false (with the reason in error) when it cannot. */
    public static boolean merge(StringBuilder error, Part[] parts, String targetPath, OnVideoMergeProgressListener listener) {
        File target = new File(targetPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            muxer = new MediaMuxer(targetPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            int audioTrack = -1;
            long offsetUs = 0;
            ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int p = 0; p < parts.length; p++) {
                MediaExtractor extractor = new MediaExtractor();
                try {
                    extractor.setDataSource(parts[p].path);
                    int srcVideo = -1;
                    int srcAudio = -1;
                    for (int t = 0; t < extractor.getTrackCount(); t++) {
                        MediaFormat format = extractor.getTrackFormat(t);
                        String mime = format.getString(MediaFormat.KEY_MIME);
                        if (mime == null) {
                            continue;
                        }
                        if (mime.startsWith("video/") && srcVideo < 0) {
                            srcVideo = t;
                            if (!started) {
                                videoTrack = muxer.addTrack(format);
                            }
                        } else if (mime.startsWith("audio/") && srcAudio < 0) {
                            srcAudio = t;
                            if (!started) {
                                audioTrack = muxer.addTrack(format);
                            }
                        }
                    }
                    if (srcVideo < 0) {
                        append(error, "no video track in " + parts[p].path);
                        return false;
                    }
                    if (!started) {
                        muxer.start();
                        started = true;
                    }
                    long startUs = parts[p].startMs * 1000;
                    long endUs = parts[p].endMs > 0 ? parts[p].endMs * 1000 : Long.MAX_VALUE;
                    long partEndUs = offsetUs;
                    int[][] pairs = {{srcVideo, videoTrack}, {srcAudio, audioTrack}};
                    for (int[] pair : pairs) {
                        if (pair[0] < 0 || pair[1] < 0) {
                            continue;
                        }
                        extractor.selectTrack(pair[0]);
                        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        while (true) {
                            int size = extractor.readSampleData(buffer, 0);
                            if (size < 0) {
                                break;
                            }
                            long time = extractor.getSampleTime();
                            if (time >= endUs) {
                                break;
                            }
                            info.offset = 0;
                            info.size = size;
                            info.presentationTimeUs = offsetUs + Math.max(0, time - startUs);
                            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                    ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                            muxer.writeSampleData(pair[1], buffer, info);
                            partEndUs = Math.max(partEndUs, info.presentationTimeUs + 1);
                            if (listener != null) {
                                listener.onPtsTime(info.presentationTimeUs);
                            }
                            extractor.advance();
                        }
                        extractor.unselectTrack(pair[0]);
                    }
                    offsetUs = partEndUs;
                } finally {
                    extractor.release();
                }
                if (listener != null) {
                    listener.onUpdateProgress((p + 1) * 100 / parts.length);
                }
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            append(error, String.valueOf(e));
            return false;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                    // not started
                }
            }
        }
    }

    private static void append(StringBuilder error, String message) {
        if (error != null) {
            error.append(message);
        }
    }
}
