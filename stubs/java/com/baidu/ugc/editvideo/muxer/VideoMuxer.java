// Stand-in for the Baidu short-video SDK (not served by Maven): composes the edited video on a worker
// thread. No encoder, mixer or renderer is rebuilt: the video clips (videoPath, else the videos of the
// photo data list, each cut to its [start, end]) are joined with VideoUtils into an MP4 in the SDK cache
// folder; if they cannot be joined, the first clip's file is copied. Photos, music, subtitles and effects
// are not drawn in. Start, progress, end (with the output path) or failure are reported on the main thread.
package com.baidu.ugc.editvideo.muxer;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.data.VideoMuxerData;
import com.baidu.ugc.record.OnVideoMergeProgressListener;
import com.baidu.ugc.utils.VideoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoMuxer implements com.baidu.ugc.api.VideoMuxer {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OnMuxerListener mListener;
    private volatile boolean mRunning;

    @Override
    public void setListener(OnMuxerListener listener) {
        mListener = listener;
    }

    @Override
    public void startMuxer(final VideoMuxerData data) {
        if (mRunning) {
            return;
        }
        mRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mux(data);
                } finally {
                    mRunning = false;
                }
            }
        }, "VideoMuxer").start();
    }

    private void mux(VideoMuxerData data) {
        final List<VideoUtils.Part> parts = new ArrayList<>();
        if (data != null && !TextUtils.isEmpty(data.getVideoPath()) && new File(data.getVideoPath()).isFile()) {
            parts.add(new VideoUtils.Part(data.getVideoPath(), 0, 0));
        } else if (data != null && data.getPhotoDataList() != null) {
            for (MultiMediaData clip : data.getPhotoDataList()) {
                if (clip != null && clip.type == MultiMediaData.TYPE_VIDEO && clip.path != null && new File(clip.path).isFile()) {
                    parts.add(new VideoUtils.Part(clip.path, clip.start, clip.end));
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onMuxerStart();
            }
        });
        if (parts.isEmpty()) {
            fail("no video to compose");
            return;
        }
        File dir = new File(MediaProcessorSdk.getInstance().getCacheDir(), "muxer");
        dir.mkdirs();
        final File out = new File(dir, "muxer_" + System.currentTimeMillis() + ".mp4");
        StringBuilder error = new StringBuilder();
        boolean ok = VideoUtils.merge(error, parts.toArray(new VideoUtils.Part[0]), out.getPath(),
                new OnVideoMergeProgressListener() {
                    @Override
                    public void onUpdateProgress(int percent) {
                        progress(Math.min(99, percent));
                    }

                    @Override
                    public void onUpdateProgressFinished() {
                    }

                    @Override
                    public void onPtsTime(long pts) {
                    }
                });
        if (!ok || out.length() == 0) {
            ok = copy(new File(parts.get(0).path), out, error);
        }
        if (!ok) {
            fail(error.toString());
            return;
        }
        progress(100);
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onMuxerEnd(out.getAbsolutePath());
            }
        });
    }

    private boolean copy(File from, File to, StringBuilder error) {
        long total = Math.max(1, from.length());
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 99 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    progress(percent);
                }
            }
            return true;
        } catch (Exception e) {
            error.append(" / copy: ").append(e);
            return false;
        }
    }

    private void progress(final int percent) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onMuxerProgress(percent);
            }
        });
    }

    private void fail(final String error) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onMuxerFail(error);
            }
        });
    }

    private void post(final Runnable r) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    r.run();
                }
            }
        });
    }
}
