/*
 * Scans the external media store for music and maps each row into a Song, and also formats
 * millisecond durations. Rows are not checked against the file system here, and the song name is
 * the display name without its extension.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.net.weishibao.redirect.resolverA.uiface.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 扫描系统媒体库里的本地音乐。
 */
public class MusicUtils {

    /**
     * 媒体库里的音乐；没有时返回空列表。
     */
    public static List<Song> getMusicData(Context context) {
        List<Song> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ALBUM_ID
        };
        // Only rows flagged as music, in the media store's default sort order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                Song song = new Song();
                // Indexes follow the projection order: name, artist, path, duration, size, album
                // id.
                song.song = cursor.getString(0);
                song.singer = cursor.getString(1);
                song.path = cursor.getString(2);
                song.duration = cursor.getInt(3);
                song.size = cursor.getLong(4);
                song.albumId = cursor.getLong(5);
                // 显示名带扩展名，歌名里去掉
                if (song.song != null && song.song.contains(".")) {
                    // Cuts at the last dot, so "a.b.mp3" becomes "a.b"; a name that starts with
                    // its only dot becomes empty.
                    song.song = song.song.substring(0, song.song.lastIndexOf('.'));
                }
                list.add(song);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 毫秒数换成 “mm:ss”。
     */
    public static String formatTime(int time) {
        // A negative time counts as 0, and minutes are not capped at 60: 3725000 ms gives 3725 s,
        // which becomes "62:05".
        int seconds = Math.max(0, time) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
