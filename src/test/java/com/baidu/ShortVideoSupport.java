package com.baidu;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.processor.base.ActivityListManager;
import com.baidu.processor.draft.CurrentVideoBeanManager;
import com.baidu.ugc.record.CameraSegment;
import com.net.weishibao.redirect.resolverD.interface4.AppHost;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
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
public final class ShortVideoSupport {
    private ShortVideoSupport() {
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
     * A clip the camera app left in DCIM/Camera: an MP4 of that length in the app's own files folder, written as the
     * camera stand-in writes its segments, and its MediaStore row.
     */
    public static File addVideo(AppHost host, String name, long durationMs) throws IOException {
        File file = new File(cameraFolder(host), name);
        long length = CameraSegment.clip(file.getPath(), durationMs);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        v.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        v.put(MediaStore.Video.Media.SIZE, file.length());
        v.put(MediaStore.Video.Media.DURATION, length);
        v.put(MediaStore.Video.Media.WIDTH, CameraSegment.WIDTH);
        v.put(MediaStore.Video.Media.HEIGHT, CameraSegment.HEIGHT);
        v.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        v.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, "Camera");
        host.app().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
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
        File file = new File(cameraFolder(host), name);
        byte[] bytes = new byte[size];
        new Random(name.hashCode()).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static File cameraFolder(AppHost host) {
        File dir = new File(host.app().getFilesDir(), "DCIM/Camera");
        dir.mkdirs();
        return dir;
    }

    /**
     * The device's media decoder: it reads any MP4 file (a file of another kind tells it nothing): its video's
     * length, size and first frame. Tests that use it say {@code @Config(shadows = ShortVideoSupport.Decoder.class)}.
     */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            if (isMp4(path)) {
                try {
                    for (Track track : MovieCreator.build(path).getTracks()) {
                        try (Track t = track) {
                            if ("vide".equals(t.getHandler()) && !t.getSamples().isEmpty()) {
                                TrackMetaData m = t.getTrackMetaData();
                                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(t.getDuration() * 1000 / m.getTimescale()));
                                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf((int) m.getWidth()));
                                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf((int) m.getHeight()));
                                addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0"); // no file here is rotated
                                Bitmap first = firstFrame(t.getSamples().get(0).asByteBuffer());
                                if (first != null) addFrame(path, 0, first);
                            }
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    // not readable: nothing is known of it
                }
            }
            super.setDataSource(path);
        }

        /**
         * The picture of an H.263 intra frame whose blocks hold only their DC level, as the camera stand-in writes
         * them (its key frames); null for any other frame, which this decoder can't read.
         */
        private static Bitmap firstFrame(ByteBuffer sample) {
            Bits in = new Bits(sample);
            if (in.get(22) != 0x20) return null;       // picture start code
            in.get(8);                                 // temporal reference
            if (in.get(1) != 1) return null;           // PTYPE marker
            in.get(4);
            int format = in.get(3);
            if (format < 1 || format > 3 || in.get(1) != 0) return null; // sub-QCIF, QCIF or CIF; an I picture
            in.get(4);                                 // optional modes
            in.get(5);                                 // PQUANT
            if (in.get(1) != 0 || in.get(1) != 0) return null; // CPM, PEI
            int width = new int[] {0, 128, 176, 352}[format];
            int height = new int[] {0, 96, 144, 288}[format];
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int my = 0; my < height / 16; my++) {
                for (int mx = 0; mx < width / 16; mx++) {
                    if (in.get(1) != 1 || in.get(4) != 3) return null; // MCBPC and CBPY: no AC coefficients
                    int[] dc = new int[6];
                    for (int b = 0; b < 6; b++) {
                        int v = in.get(8);
                        dc[b] = v == 255 ? 128 : v;    // INTRADC 255 stands for 1024, i.e. level 128
                    }
                    double cb = dc[4] - 128, cr = dc[5] - 128;
                    for (int b = 0; b < 4; b++) {
                        int y = dc[b];
                        int color = Color.rgb(clamp(y + 1.402 * cr), clamp(y - 0.344 * cb - 0.714 * cr), clamp(y + 1.772 * cb));
                        for (int py = 0; py < 8; py++) {
                            for (int px = 0; px < 8; px++) {
                                frame.setPixel(mx * 16 + (b % 2) * 8 + px, my * 16 + (b / 2) * 8 + py, color);
                            }
                        }
                    }
                }
            }
            return frame;
        }

        private static int clamp(double v) {
            return (int) Math.max(0, Math.min(255, Math.round(v)));
        }

        /** Reads a frame's bits, most significant first; past its end it reads zeros. */
        private static final class Bits {
            private final ByteBuffer bytes;
            private long at;

            Bits(ByteBuffer bytes) {
                this.bytes = bytes;
            }

            int get(int count) {
                int v = 0;
                for (int i = 0; i < count; i++, at++) {
                    int index = (int) (at / 8);
                    int bit = index < bytes.remaining() ? (bytes.get(bytes.position() + index) >> (7 - (int) (at % 8))) & 1 : 0;
                    v = (v << 1) | bit;
                }
                return v;
            }
        }

        private static boolean isMp4(String path) {
            byte[] head = new byte[8];
            try (InputStream in = new FileInputStream(path)) {
                return in.read(head) == 8 && "ftyp".equals(new String(head, 4, 4, StandardCharsets.US_ASCII));
            } catch (IOException e) {
                return false;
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

    /** The file at url (e.g. a published video), downloaded into the app's cache folder. */
    public static File download(AppHost host, String url) throws IOException {
        File file = new File(host.app().getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        try (Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            Files.write(file.toPath(), r.body().bytes());
        }
        return file;
    }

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
