/*
 * Setters store the source file, target format and callback on the instance, so convert must come
 * last. convert starts a new thread per call, and that thread reads the fields when it runs. On
 * that thread, doConvert checks the input and copies the bytes. Its result or exception is posted
 * to a main-looper Handler, which calls the callback there.
 */
package com.wsb.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wsb.common.callback.IConvertCallback;
import com.wsb.common.model.AudioFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 音频转换：with(context).setFile(f).setFormat(fmt).setCallback(cb).convert()。
 * 在后台线程把结果写到缓存目录的新文件(扩展名为目标格式)，成功/失败都在主线程回调。
 * 这里不带编码器：源文件已是目标格式时复制一份并回调 onSuccess，其它格式回调 onFailure，调用方改传原文件。
 */
public class AndroidAudioConverter {

    /**
     * Only the application context is held, and it is used only to find the cache directory.
     */
    private final Context context;
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter(context);
    }

    public AndroidAudioConverter setFile(File audioFile) {
        this.audioFile = audioFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        // Bound to the main looper, so both callbacks run on the main thread whatever thread calls
        // convert.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File out = doConvert();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With no callback set, the copied file is still written but nobody is
                            // told about it.
                            if (callback != null) {
                                callback.onSuccess(out);
                            }
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private File doConvert() throws IOException {
        // A null file gives the message suffix "null"; a missing or unreadable file fails here
        // before any output is created.
        if (audioFile == null || !audioFile.canRead()) {
            throw new IOException("音频文件不可读: " + audioFile);
        }
        if (format == null) {
            throw new IOException("未设置目标格式");
        }
        String name = audioFile.getName();
        int dot = name.lastIndexOf('.');
        // The extension is taken after the last dot. "song.mp3" gives ext "mp3" and base "song".
        // "song" gives ext "", which fails the next check. ".mp3" gives base "" and ext "mp3".
        String ext = dot >= 0 ? name.substring(dot + 1) : "";
        String base = dot >= 0 ? name.substring(0, dot) : name;
        // The comparison ignores case, so "Song.MP3" passes for MP3; the output extension comes
        // from the format, so it is "mp3".
        if (!format.getFormat().equalsIgnoreCase(ext)) {
            throw new IOException("不支持转换为 " + format.getFormat() + ": " + name);
        }
        // For example, "song.mp3" becomes "song_<millis>.mp3" in the cache directory. The
        // timestamp keeps repeated conversions of one file apart.
        File out = new File(context.getCacheDir(), base + "_" + System.currentTimeMillis() + "." + format.getFormat());
        InputStream in = new FileInputStream(audioFile);
        OutputStream os = new FileOutputStream(out);
        try {
            // Streams in 8 KB chunks, so the whole file is never held in memory.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } finally {
            in.close();
            os.close();
        }
        return out;
    }
}
