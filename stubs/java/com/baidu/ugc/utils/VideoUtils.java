// Stand-in for the Baidu short-video SDK (not served by Maven): joins videos one after another into one
// MP4 with the mp4parser muxer (no re-encoding, so the parts must share their formats); each part may be
// cut to a time range first, starting at the key frame at or before it.
package com.baidu.ugc.utils;

import com.baidu.ugc.record.OnVideoMergeProgressListener;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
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
        List<Track> opened = new ArrayList<>();
        try {
            List<Track> videos = new ArrayList<>();
            List<Track> audios = new ArrayList<>();
            for (int p = 0; p < parts.length; p++) {
                Track video = null;
                Track audio = null;
                for (Track track : MovieCreator.build(parts[p].path).getTracks()) {
                    opened.add(track);
                    if ("vide".equals(track.getHandler()) && video == null) {
                        video = track;
                    } else if ("soun".equals(track.getHandler()) && audio == null) {
                        audio = track;
                    }
                }
                if (video == null) {
                    append(error, "no video track in " + parts[p].path);
                    return false;
                }
                videos.add(cut(video, parts[p]));
                if (audio != null) {
                    audios.add(cut(audio, parts[p]));
                }
                if (listener != null) {
                    listener.onUpdateProgress((p + 1) * 99 / parts.length);
                }
            }
            Movie movie = new Movie();
            movie.addTrack(new AppendTrack(videos.toArray(new Track[0])));
            if (audios.size() == parts.length) { // a sound track only when every part has one
                movie.addTrack(new AppendTrack(audios.toArray(new Track[0])));
            }
            try (FileOutputStream out = new FileOutputStream(target)) {
                new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
            }
            if (listener != null) {
                listener.onUpdateProgress(100);
            }
            return true;
        } catch (Exception e) {
            append(error, String.valueOf(e));
            return false;
        } finally {
            for (Track track : opened) {
                try {
                    track.close();
                } catch (Exception ignored) {
                    // already closed
                }
            }
        }
    }

    /** The samples of the part's range: from the key frame at or before startMs to the first at or after endMs. */
    private static Track cut(Track track, Part part) {
        if (part.startMs <= 0 && part.endMs <= 0) {
            return track;
        }
        long[] durations = track.getSampleDurations();
        long[] sync = track.getSyncSamples(); // numbered from 1; null: every sample is one
        long timescale = track.getTrackMetaData().getTimescale();
        int from = 0;
        int to = durations.length;
        long time = 0;
        for (int i = 0; i < durations.length; i++) {
            long ms = time * 1000 / timescale;
            if (part.endMs > 0 && ms >= part.endMs) {
                to = i;
                break;
            }
            if (ms <= part.startMs && (sync == null || Arrays.binarySearch(sync, i + 1) >= 0)) {
                from = i;
            }
            time += durations[i];
        }
        return new ClippedTrack(track, from, Math.max(from + 1, to));
    }

    private static void append(StringBuilder error, String message) {
        if (error != null) {
            error.append(message);
        }
    }
}
