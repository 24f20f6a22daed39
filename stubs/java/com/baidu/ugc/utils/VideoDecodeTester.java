// Stand-in for the Baidu short-video SDK (not served by Maven): checks that a video can be decoded here:
// its video track must have a decoder on this device, and its first cutDuration us are cut to the given
// path (VideoUtils). The answer comes on the main thread.
package com.baidu.ugc.utils;

import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ugc.bean.VideoInfo;

public class VideoDecodeTester implements Runnable {
    public interface OnVideoCutFinishListener {
        void onFinish(boolean success, String message);
    }

    private final VideoInfo mVideoInfo;
    private String mVideoPath;
    private OnVideoCutFinishListener mListener;

    public VideoDecodeTester(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    /** where the cut test piece is written */
    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    public void setOnVideoCutFinishListener(OnVideoCutFinishListener listener) {
        mListener = listener;
    }

    @Override
    public void run() {
        boolean success = false;
        String message;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(mVideoInfo.path);
            MediaFormat video = null;
            for (int t = 0; t < extractor.getTrackCount(); t++) {
                MediaFormat format = extractor.getTrackFormat(t);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    video = format;
                    break;
                }
            }
            if (video == null) {
                message = "no video track";
            } else if (new MediaCodecList(MediaCodecList.REGULAR_CODECS).findDecoderForFormat(video) == null) {
                message = "no decoder for " + video.getString(MediaFormat.KEY_MIME);
            } else {
                StringBuilder error = new StringBuilder();
                long cutMs = mVideoInfo.cutDuration > 0 ? mVideoInfo.cutDuration / 1000 : 0;
                success = mVideoPath == null || VideoUtils.merge(error,
                        new VideoUtils.Part[]{new VideoUtils.Part(mVideoInfo.path, 0, cutMs)}, mVideoPath, null);
                message = success ? "ok" : error.toString();
            }
        } catch (Exception e) {
            message = String.valueOf(e);
        } finally {
            extractor.release();
        }
        final boolean result = success;
        final String text = message;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onFinish(result, text);
                }
            }
        });
    }
}
