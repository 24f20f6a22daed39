/*
 * Queries the media store for all external videos, newest first, and keeps existing MP4 and MOV
 * files as LocalAlbumInfo entries with mediaType 1. Each entry gets a durationType by comparing
 * its length with the 3000 ms and 600000 ms bounds; out-of-range entries stay in the list. The
 * list is the inherited result object. The success flag is false when the query returns null or
 * any read throws.
 */
package com.baidu.edit.multimedia.localfile.task;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.edit.multimedia.localfile.listener.OnTaskResultListener;
import com.baidu.ugc.bean.LocalAlbumInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频加载
 */

public class VideoLoadTask extends BaseTask {

    /**
     * Milliseconds, as the media store reports video duration: 600000 is ten minutes and 3000 is
     * three seconds.
     */
    private static final int SHORT_VIDEO_MAX_TIME_LONG = 600000;
    private static final int SHORT_VIDEO_MIN_TIME_LONG = 3000;

    private Context mContext = null;
    /**
     * Assigned to result in the constructor, so the listener receives this list itself.
     */
    private List<LocalAlbumInfo> videoList = new ArrayList<>();
    private int mVideoAbleNum = 0;

    public VideoLoadTask(Context context, OnTaskResultListener listener) {
        mContext = context;
        result = videoList;

        setOnResultListener(listener);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        Boolean ret = false;
        mVideoAbleNum = 0;
        // The do-while(false) lets a null cursor break out with ret still false.
        do {
            try {
                ContentResolver contentResolver = mContext.getContentResolver();
                Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
                if (cursor == null) {
                    break;
                }
                // This try has no catch. An exception closes the cursor in finally, then reaches
                // the outer catch, which discards it and leaves ret false.
                try {
                    int idxData = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    int idxDuration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    int idxSize = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                    int idxWidth = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH);
                    int idxHeight = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT);
                    String videoPath;
                    String ext;
                    boolean bnext;
                    long imgDuration;
                    long imgSize;
                    int videoWidth;
                    int videoHeight;
                    LocalAlbumInfo albumVideoInfo;
                    File file;
                    while (cursor.moveToNext()) {
                        videoPath = cursor.getString(idxData);
                        if (TextUtils.isEmpty(videoPath)) {
                            continue;
                        }
                        int idx = videoPath.lastIndexOf('.');
                        if (idx < 0) {
                            continue;
                        }
                        // The extension is the lower-cased suffix from the last dot, so clip.MP4
                        // matches .mp4 and a.mp4.tmp does not.
                        ext = videoPath.substring(idx).toLowerCase();
                        bnext = false;
                        if (".mp4".equals(ext) || ".mov".equals(ext)) {
                            bnext = true;
                        }
                        if (!bnext) {
                            continue;
                        }

                        // Read as int and widened to long.
                        imgDuration = cursor.getInt(idxDuration);
                        imgSize = cursor.getLong(idxSize);
                        videoWidth = cursor.getInt(idxWidth);
                        videoHeight = cursor.getInt(idxHeight);

                        file = new File(videoPath);
                        if (file.exists()) {
                            albumVideoInfo = new LocalAlbumInfo();
                            albumVideoInfo.mediaType = 1;
                            albumVideoInfo.setUri(videoPath);
                            albumVideoInfo.setDuration(imgDuration);
                            albumVideoInfo.setSize(imgSize);
                            albumVideoInfo.width = videoWidth;
                            albumVideoInfo.heigth = videoHeight;
                            albumVideoInfo.endTime = imgDuration;
                            //视频过短或过长不给选择
                            if (imgDuration > SHORT_VIDEO_MAX_TIME_LONG) {
                                // Both bounds are exclusive: exactly 600000 ms or 3000 ms gets 0,
                                // 600001 ms gets 2 and 2999 ms gets 1.
                                albumVideoInfo.durationType = 2;
                            } else if (imgDuration < SHORT_VIDEO_MIN_TIME_LONG) {
                                albumVideoInfo.durationType = 1;
                            } else {
                                albumVideoInfo.durationType = 0;
                            }
                            videoList.add(albumVideoInfo);
                            mVideoAbleNum++;
                        }
                    }
                } finally {
                    if (null != cursor && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                // Set only after every row was read; an empty media store still succeeds with an
                // empty list.
                ret = true;
            } catch (Exception e) {
            }
        } while (false);
        return ret;
    }

    /**
     * Only resets the counter; this task keeps no log text.
     */
    public void clearLogInfo() {
        mVideoAbleNum = 0;
    }
}
