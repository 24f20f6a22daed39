/*
 * Reads audio rows flagged as music from the external MediaStore and extracts embedded cover art.
 * A lazily created singleton keeps only the application context, so passing an Activity does not
 * bind the instance to it. getMusics queries the resolver on every call and returns a new list;
 * createAlbumArt is static and needs no instance.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.net.weishibao.widget.bean.Music;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机里的本地音乐（系统媒体库），以及音乐文件内嵌的专辑封面。
 */
public class LocalMusicManager {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile LocalMusicManager sInstance;
    private final Context mContext;

    private LocalMusicManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Only the context of the first call is used; once the instance exists, later arguments are
     * ignored.
     */
    public static LocalMusicManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocalMusicManager.class) {
                if (sInstance == null) {
                    sInstance = new LocalMusicManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 媒体库里的全部音乐（文件还在的），按文件名排序；没有时返回空列表。要在子线程调用。
     */
    public List<Music> getMusics() {
        List<Music> musics = new ArrayList<>();
        // The column order fixes the cursor indexes read below: 0 name, 1 artist, 2 file path, 3
        // duration.
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION
        };
        // Only rows the media store flags as music, ordered by display name.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DISPLAY_NAME);
        if (cursor == null) {
            return musics;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                // Rows with an empty path, or whose file no longer exists, are skipped, so the
                // list can be shorter than the cursor.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    continue;
                }
                musics.add(new Music(cursor.getString(0), cursor.getString(1), path, cursor.getInt(3)));
            }
        } finally {
            // Closed in finally, so an exception while reading rows still releases the cursor.
            cursor.close();
        }
        return musics;
    }

    /**
     * 音乐文件内嵌的专辑封面，没有时返回 null。
     */
    public static Bitmap createAlbumArt(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path throws here; it is caught below as a RuntimeException and turned into
            // null.
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            // Null when the file has no embedded picture; decodeByteArray can also return null if
            // the bytes do not decode.
            return picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // 释放失败不影响结果
            }
        }
    }
}
