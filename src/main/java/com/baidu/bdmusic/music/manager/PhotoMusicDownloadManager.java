package com.baidu.bdmusic.music.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.arview.utils.FileUtils;
import com.baidu.license.download.exception.DownloadException;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.VideoSdkManager;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.record.entity.EffectInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 准备相册模板自带的背景音乐：模板包里的音乐文件直接使用（压缩包先解压），
 * 本地没有时按 url 下载到音乐目录。结果在主线程回调，音乐的 localPath 指向可播放的文件。
 */
public class PhotoMusicDownloadManager {

    public interface DownloadStatusListener {
        void onFailed(DownloadException e);

        void onCompleted(MusicData musicData);

        /** total 总字节数，current 已下载字节数，progress 0~100 */
        void onProgress(long total, long current, int progress);
    }

    /** 音乐文件缺失或下载失败 */
    public static final int ERROR_MUSIC = 2001;
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".aac", ".m4a", ".wav"};

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private DownloadStatusListener mListener;
    private volatile boolean mDestroyed;

    public PhotoMusicDownloadManager(DownloadStatusListener listener) {
        mListener = listener;
    }

    public void loadMusic(final EffectInfo.EffectMusicData music) {
        if (music == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    music.localPath = prepare(music);
                    postCompleted(music);
                } catch (IOException e) {
                    postFailed(new DownloadException(ERROR_MUSIC, e.getMessage()));
                }
            }
        }, "PhotoMusicDownload").start();
    }

    private String prepare(EffectInfo.EffectMusicData music) throws IOException {
        if (FileUtils.isExistFile(music.musicZipPath)) {
            if (music.musicZipPath.toLowerCase(Locale.US).endsWith(".zip")) {
                File dir = new File(musicDir(), "template_" + Integer.toHexString(music.musicZipPath.hashCode()));
                FileUtils.unzipFile(new File(music.musicZipPath), dir.getAbsolutePath());
                File audio = findAudio(dir);
                if (audio == null) {
                    throw new IOException("模板音乐包中没有音频文件");
                }
                return audio.getAbsolutePath();
            }
            return music.musicZipPath;
        }
        if (FileUtils.isExistFile(music.localPath)) {
            return music.localPath;
        }
        if (!TextUtils.isEmpty(music.url) && music.url.startsWith("http")) {
            return download(music.url);
        }
        throw new IOException("模板音乐不存在");
    }

    private String download(String url) throws IOException {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        if (TextUtils.isEmpty(name)) {
            name = "music_" + Integer.toHexString(url.hashCode()) + ".mp3";
        }
        File target = new File(musicDir(), name);
        File temp = new File(target.getPath() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("下载失败 HTTP " + response.code());
            }
            long total = response.body().contentLength();
            long current = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[32 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (mDestroyed) {
                        throw new IOException("canceled");
                    }
                    out.write(buffer, 0, n);
                    current += n;
                    postProgress(total, current, total > 0 ? (int) (current * 100 / total) : 0);
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw e;
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
        return target.getAbsolutePath();
    }

    private static File musicDir() {
        return UgcFileManager.getPrivateCaptureRootChildDir(VideoSdkManager.getAppContext(), "music");
    }

    private static File findAudio(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                File found = findAudio(file);
                if (found != null) {
                    return found;
                }
            } else {
                String name = file.getName().toLowerCase(Locale.US);
                for (String suffix : AUDIO_SUFFIXES) {
                    if (name.endsWith(suffix)) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    private void postCompleted(final MusicData music) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onCompleted(music);
                }
            }
        });
    }

    private void postFailed(final DownloadException e) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onFailed(e);
                }
            }
        });
    }

    private void postProgress(final long total, final long current, final int progress) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onProgress(total, current, progress);
                }
            }
        });
    }

    /** 页面销毁时调用：停止下载，不再回调 */
    public void onDestroy() {
        mDestroyed = true;
        mListener = null;
    }
}
