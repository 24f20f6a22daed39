/*
 * Resolves the app's capture and editing directories under one private root and creates each one
 * on demand. Each path getter goes through getPrivateRoot and mkdirs, so callers receive a path
 * inside an existing folder without any setup. The draft folder name is static, process-wide
 * state: getDraftFileName creates it lazily and keeps it until resetDraftFileName clears it. As a
 * result, every draft file from one edit goes into the same folder.
 */
package com.baidu.processor;

import android.content.Context;

import java.io.File;

/**
 * 短视频拍摄/编辑用到的目录：
 * <pre>
 * 私有根目录/ugc_capture/
 *     draft/&lt;草稿名&gt;/   当前编辑的草稿（拷贝的素材、合成的录制视频、临时音频）
 *     media/               素材检测等临时文件
 *     music/               音乐波形、混音文件
 * 私有根目录/baidu_ugc/    SDK 的缓存目录
 * </pre>
 * 私有根目录为应用的外部私有目录，不可用时为内部 files 目录。
 */
public class UgcFileManager {
    private static final String ROOT_DIR = "ugc_capture";
    private static final String DRAFT_DIR = "draft";

    /** 当前草稿的目录名，同一次编辑流程内不变，草稿释放后重新生成 */
    private static String sDraftFileName;

    private static File getPrivateRoot(Context context) {
        // The application context is used when available, so the root is the same whichever
        // component calls.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File root = app.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and internal files
        // storage is used instead.
        if (root == null) {
            root = app.getFilesDir();
        }
        return root;
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            // Missing parent directories are created as well.
            dir.mkdirs();
        }
        return dir;
    }

    /** SDK 缓存根目录 */
    public static File getBaiDuUgcCacheFile(Context context) {
        return mkdirs(new File(getPrivateRoot(context), "baidu_ugc"));
    }

    /** 拍摄根目录下的子目录（不存在时创建） */
    public static File getPrivateCaptureRootChildDir(Context context, String child) {
        return mkdirs(new File(new File(getPrivateRoot(context), ROOT_DIR), child));
    }

    /** 草稿目录下的子目录（不存在时创建） */
    public static File getDraftChildFile(Context context, String child) {
        return mkdirs(new File(getPrivateCaptureRootChildDir(context, DRAFT_DIR), child));
    }

    /** 当前草稿的目录名 */
    public static synchronized String getDraftFileName() {
        if (sDraftFileName == null) {
            // The name is draft_ followed by the current milliseconds. The method is synchronized
            // so that concurrent first calls share one name.
            sDraftFileName = "draft_" + System.currentTimeMillis();
        }
        return sDraftFileName;
    }

    /** 草稿释放后调用，下一次编辑使用新的草稿目录 */
    public static synchronized void resetDraftFileName() {
        sDraftFileName = null;
    }

    public static File getMediaCacheDir(Context context) {
        return getPrivateCaptureRootChildDir(context, "media");
    }

    /** 录制分段拼接后的视频文件路径（在当前草稿目录中） */
    public static String getDraftRecordMergeAbsolutePath(Context context) {
        File dir = getDraftChildFile(context, getDraftFileName());
        // Each call gives a new timestamped name inside the current draft folder; the file itself
        // is not created.
        return new File(dir, "record_merge_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** 剪切音乐时绘制波形用的临时文件 */
    public static String getMusicWaveTempPath() {
        // Takes no Context and uses the app context from VideoSdkManager; every call returns the
        // same fixed file name.
        File dir = getPrivateCaptureRootChildDir(VideoSdkManager.getAppContext(), "music");
        return new File(dir, "music_wave.tmp").getAbsolutePath();
    }

    /** 视频原声与配乐混音的输出目录 */
    public static String getMixVideoAudioAbsolutePath(Context context) {
        return mkdirs(new File(getPrivateCaptureRootChildDir(context, "music"), "mix")).getAbsolutePath();
    }

    /** 新的音频转码输出文件 */
    public static File generateAudioTranstFile(Context context) {
        File dir = mkdirs(new File(getPrivateCaptureRootChildDir(context, "music"), "transcode"));
        // Only the transcode folder is created; the returned audio file is not.
        return new File(dir, "audio_" + System.currentTimeMillis() + ".aac");
    }
}
