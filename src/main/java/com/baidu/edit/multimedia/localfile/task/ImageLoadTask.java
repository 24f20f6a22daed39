/*
 * Queries the media store for images in five named folders, newest first. It keeps existing PNG
 * and JPEG files whose aspect ratio is in range. Kept images go into videoList, which is also the
 * result object BaseTask passes to the listener. Each skipped row adds a short marker to a log
 * string, and getLogInfo returns that string with the kept count.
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
 * 图像加载
 */
public class ImageLoadTask extends BaseTask {

    /**
     * Same list as the inherited result field, so images added in doInBackground reach the
     * listener directly.
     */
    private List<LocalAlbumInfo> videoList = new ArrayList<>();

    private Context mContext = null;

    /**
     * Rebuilt on each run. It is null before a run and after clearLogInfo, and getLogInfo then
     * returns null.
     */
    private StringBuilder mLogInfo = null;
    private int mVideoAbleNum = 0;

    public ImageLoadTask(Context context, OnTaskResultListener listener) {
        mContext = context;
        result = videoList;
        setOnResultListener(listener);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        mLogInfo = new StringBuilder();
        mVideoAbleNum = 0;
        Boolean ret = false;
        // The do-while(false) lets a null cursor or a failure while reading rows break out before
        // ret is set, so those cases report false.
        do {
            try {
                String[] bucketNames = new String[]{"Camera", "相机", "DCIM", "Selfie", "Pictures"};
                ContentResolver contentResolver = mContext.getContentResolver();
                // The selection has five placeholders, one per bucket name; their number must
                // equal the array length.
                Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " IN (?,?,?,?,?)", bucketNames, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor == null) {
                    mLogInfo.append("sqlQurey:null, ");
                    break;
                } else {
                    mLogInfo.append("sqlQureySize:").append(cursor.getCount()).append(", ");
                }
                // A missing column makes getColumnIndexOrThrow throw. The catch below records the
                // message and breaks, after finally has closed the cursor and appended '<'.
                try {
                    int idxData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int idxSize = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);
                    int idxWidth = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
                    int idxHeight = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
                    int idx = 0;
                    String filePath;
                    String ext;
                    boolean bnext;
                    long imgSize;
                    int imgWidth;
                    int imgHeight;
                    float imgHWRatio;
                    LocalAlbumInfo albumImageInfo;
                    File file;
                    while (cursor.moveToNext()) {
                        filePath = cursor.getString(idxData);
                        if (TextUtils.isEmpty(filePath)) {
                            mLogInfo.append('E');
                            continue;
                        }
                        // Paths without a dot are skipped. The check below uses the lower-cased
                        // suffix from the last dot, so IMG.JPG counts as .jpg.
                        idx = filePath.lastIndexOf('.');
                        if (idx < 0) {
                            mLogInfo.append(".");
                            continue;
                        }
                        ext = filePath.substring(idx).toLowerCase();
                        bnext = false;
                        if (".png".equals(ext) || ".jpeg".equals(ext) || ".jpg".equals(ext)) {
                            bnext = true;
                        }
                        if (!bnext) {
                            mLogInfo.append(ext);
                            continue;
                        }
                        imgSize = cursor.getLong(idxSize);
                        imgWidth = cursor.getInt(idxWidth);
                        imgHeight = cursor.getInt(idxHeight);
                        // Zero or negative width would make the ratio below infinite or undefined,
                        // so such rows are skipped.
                        if (imgWidth <= 0) {
                            mLogInfo.append("width <= 0");
                            continue;
                        }
                        // Landscape images are dropped above a 0.75 height-to-width ratio:
                        // 1600x1200 gives 0.75 and stays, 1000x800 gives 0.8 and is dropped.
                        // Square and portrait images are dropped above 1.78: 1080x1920 gives about
                        // 1.778 and stays, 1080x2340 gives about 2.17 and is dropped.
                        imgHWRatio = (float) imgHeight / imgWidth;
                        if (imgWidth > imgHeight) {
                            if (imgHWRatio > 0.75f) { //大于3:4
                                mLogInfo.append("3:4");
                                continue;
                            }
                        } else {
                            if (imgHWRatio > 1.78f) { //大于9:16
                                mLogInfo.append("16:9");
                                continue;
                            }
                        }
                        // Rows whose file no longer exists are skipped.
                        file = new File(filePath);
                        if (file.exists()) {
                            albumImageInfo = new LocalAlbumInfo();
                            // 0 marks an image; VideoLoadTask uses 1 for videos.
                            albumImageInfo.mediaType = 0;
                            albumImageInfo.setUri(filePath);
                            albumImageInfo.setSize(imgSize);
                            albumImageInfo.width = imgWidth;
                            albumImageInfo.height = imgHeight;
                            videoList.add(albumImageInfo);
                            mVideoAbleNum++;
                        } else {
                            mLogInfo.append('N');
                        }
                    }
                } catch (Exception e) {
                    mLogInfo.append(e.getMessage()).append(',');
                    break;
                } finally {
                    if (null != cursor && !cursor.isClosed()) {
                        cursor.close();
                    }
                    mLogInfo.append('<');
                }
                // Reached only after every row was read, so success holds even if no image was
                // kept.
                ret = true;
                mLogInfo.append('Y');
            } catch (Exception e) {
                mLogInfo.append(e.getMessage()).append(',');
            }
        } while (false);
        return ret;
    }

    public String getLogInfo() {
        // Appends the kept count, for example ",AbleNum:12" after twelve images.
        return mLogInfo != null ? mLogInfo.toString() + ",AbleNum:" + mVideoAbleNum : null;
    }

    public void clearLogInfo() {
        mLogInfo = null;
        mVideoAbleNum = 0;
    }
}
