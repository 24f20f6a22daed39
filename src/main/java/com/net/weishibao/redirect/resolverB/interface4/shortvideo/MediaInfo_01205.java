/*
 * Reads a local video's duration and one frame once, in the constructor, and saves the frame as a
 * JPEG thumbnail in the temp directory. Failures are logged, not thrown, and leave the duration at
 * 0 and the thumbnail at null. The getters only return what the constructor stored.
 */
package com.net.weishibao.redirect.resolverB.interface4.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地视频文件的信息：路径、时长（毫秒）和封面（取第一帧存为 jpg）
 */
public class MediaInfo_01205 {
    private static final String TAG = "TAG_01205";

    private final String mVideoPath;
    private long mDuration;
    private String mThumbPhoto;

    public MediaInfo_01205(String videoPath) {
        mVideoPath = videoPath;
        // The retriever is released in finally whether reading succeeds or not.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                // The duration comes back as a string of milliseconds, so "15320" gives 15320. A
                // non-numeric value throws and is caught below, which also skips the thumbnail.
                mDuration = Long.parseLong(duration);
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                String thumb = thumbPathOf(videoPath);
                // The thumbnail path is stored only when the file write reports success.
                if (saveBitmapFile(frame, thumb)) {
                    mThumbPhoto = thumb;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "读取视频信息失败：" + videoPath, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    /** 时长，毫秒；读取失败为 0 */
    public long getDuration() {
        return mDuration;
    }

    /** 封面图片的本地路径；取不到封面时为 null */
    public String getThumbPhoto() {
        return mThumbPhoto;
    }

    /** 把图片以 jpg 写到 path，成功返回 true */
    public static boolean saveBitmapFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked; if the directory is still missing, opening the
        // stream throws and false is returned.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            // 90 is the quality on a 0 to 100 scale; compress returns false when encoding fails,
            // and that value is returned after the flush.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return ok;
        } catch (IOException e) {
            Log.e(TAG, "保存图片失败：" + path, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }

    /** 封面放在应用的临时目录（java.io.tmpdir 是应用的缓存目录），视频所在目录可能不可写 */
    private static String thumbPathOf(String videoPath) {
        // For example, "/sdcard/clip.mp4" gives "clip_thumb.jpg". Because dot must be above 0, a
        // name like ".mp4" is kept whole. Videos with the same base name share one thumbnail file.
        String name = new File(videoPath).getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        return new File(System.getProperty("java.io.tmpdir"), base + "_thumb.jpg").getPath();
    }
}
