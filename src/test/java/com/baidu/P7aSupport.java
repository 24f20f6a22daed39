package com.baidu;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.processor.base.ActivityListManager;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the short-video tests share: clips and photos in the device's media library (the host's) and its decoder, the
 * way to the picker, rows put into the backend as the app's own uploads put them, and the last toast.
 */
public final class P7aSupport {
    private P7aSupport() {
    }

    /**
     * Ends the shooting/editing session a test leaves (the tests share one process): the editor's screens are
     * closed as a finished publish closes them, and no draft stays current for the next test.
     */
    public static void noSession() {
        ActivityListManager.getInstance().finisAll();
        CurrentVideoBeanManager.releaseCurrentDraftBean();
    }

    /**
     * A clip the camera app left in DCIM/Camera: a file in the app's own files folder, its MediaStore row, and the
     * length the device's decoder reports for it.
     */
    public static File addVideo(AppHost host, String name, long durationMs) throws IOException {
        File file = file(host, name, 2048);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        v.put(MediaStore.Video.Media.SIZE, file.length());
        v.put(MediaStore.Video.Media.DURATION, durationMs);
        v.put(MediaStore.Video.Media.WIDTH, 720);
        v.put(MediaStore.Video.Media.HEIGHT, 1280);
        v.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        v.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
        host.app().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        Decoder.clip(file, durationMs, 720, 1280);
        return file;
    }

    /** A photo in DCIM/Camera with its MediaStore row. */
    public static File addPhoto(AppHost host, String name, int width, int height) throws IOException {
        File file = file(host, name, 1024);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        v.put(MediaStore.Images.Media.SIZE, file.length());
        v.put(MediaStore.Images.Media.WIDTH, width);
        v.put(MediaStore.Images.Media.HEIGHT, height);
        v.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        host.app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    private static File file(AppHost host, String name, int size) throws IOException {
        File dir = new File(host.app().getFilesDir(), "DCIM/Camera");
        dir.mkdirs();
        File file = new File(dir, name);
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The device's media decoder: it knows the clips the test made by their content, so a copy of a clip (the
     * editor copies picked clips into its draft folder) reports the same length, size and first frame.
     * Tests that use it say {@code @Config(shadows = P7aSupport.Decoder.class)}.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        private static final Map<String, long[]> CLIPS = new HashMap<>();

        static void clip(File file, long durationMs, int width, int height) {
            CLIPS.put(digest(file.getAbsolutePath()), new long[] {durationMs, width, height});
        }

        @Implementation
        @Override
        protected void setDataSource(String path) {
            long[] clip = CLIPS.get(digest(path));
            if (clip != null) {
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(clip[0]));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(clip[1]));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(clip[2]));
                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
                addFrame(path, 0, Bitmap.createBitmap((int) clip[1] / 8, (int) clip[2] / 8, Bitmap.Config.ARGB_8888));
            }
            super.setDataSource(path);
        }

        private static String digest(String path) {
            try {
                return new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(new File(path).toPath()))).toString(16);
            } catch (IOException | NoSuchAlgorithmException e) {
                return "";
            }
        }
    }

    /**
     * A track a user put into the music library, as the app's music upload does: the file goes to the upload
     * service, then userUploadMusic stores the row (type 1 = 热门). Returns the file's URL.
     */
    public static String addMusic(String name, String singer) throws IOException {
        byte[] audio = new byte[4096];
        new Random(name.hashCode()).nextBytes(audio);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("thumb", "track.mp3", RequestBody.create(MediaType.parse("audio/mpeg"), audio)).build();
        String url;
        try (Response r = HTTP.newCall(new Request.Builder().url(AppHost.backend().baseUrl() + "Red5ChatRoom/fileupload")
                .post(body).build()).execute()) {
            url = JSON.parseObject(r.body().string()).getString("URL");
        }
        addMusicRow(name, singer, url);
        return url;
    }

    /** Only the library row (userUploadMusic, type 1 = 热门) for a file at url. */
    public static void addMusicRow(String name, String singer, String url) throws IOException {
        HttpUrl add = HttpUrl.get(AppHost.backend().baseUrl() + "uiface/qqa").newBuilder().addQueryParameter("p0", "A-user-add")
                .addQueryParameter("p1", "userUploadMusic").addQueryParameter("p2", "1").addQueryParameter("p3", name)
                .addQueryParameter("p4", url).addQueryParameter("p5", "00:05").addQueryParameter("p6", "")
                .addQueryParameter("p7", "1").addQueryParameter("p8", "热门").addQueryParameter("p9", singer)
                .addQueryParameter("p10", "0").addQueryParameter("p11", "0").addQueryParameter("p12", "0").build();
        try (Response r = HTTP.newCall(new Request.Builder().url(add).build()).execute()) {
            r.body().string();
        }
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** The newest row of the short-video tab's 最新 list (weishipinExtend), as the tab reads it. */
    public static JSONObject newestShortVideo() throws IOException {
        HttpUrl url = HttpUrl.get(AppHost.backend().baseUrl() + "uiface/qqa").newBuilder()
                .addQueryParameter("p0", "A-user-search").addQueryParameter("p1", "weishipinExtend")
                .addQueryParameter("p2", "1").addQueryParameter("p3", "最新").addQueryParameter("p4", "1").build();
        try (Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return JSON.parseObject(r.body().string()).getJSONArray("weishipinglist").getJSONObject(0);
        }
    }

    /** Home's "+" → 剪辑视频, allowing the camera/microphone/storage permissions the "+" asks for. */
    public static void openPicker(AppHost host) {
        host.tap("linear_home_huishouye");
        host.grantPermissions(true);
        host.tap("iv_release");
        host.grantPermissions(false);
        host.tap("tv_edit_video");
    }

    /** Clicks the view without letting time pass (the caller runs the clock). */
    public static void click(AppHost host, String id) {
        View v = host.find(id);
        if (v == null) throw new AssertionError("nothing to click: " + id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass on the main thread's clock. */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

}
