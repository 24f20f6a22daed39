/*
 * Uploads a video in two stages. uploadVideo posts the file through uploadFile, then reads the
 * first frame and duration with MediaMetadataRetriever, posts the frame as a JPEG, and builds the
 * result JSON. upload runs that call on a new thread, turns long byte counts into int callbacks,
 * and records the outcome in a Job that callers poll through JobFuture. Job.mCanceled is the state
 * shared with the streaming request body, which checks it between chunks.
 */
package com.baidu.processor.ppvod;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.net.weishibao.widget.config.HttpUrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 视频点播上传：把视频文件和它的首帧封面传到文件上传服务（HttpUrlUtils.FILE_UPLOAD_URL，
 * multipart 字段 thumb，返回 {"STATE":"SUCCESS","URL":...}），成功后回调
 * {"url":视频地址,"pic":封面地址,"duration":"mm:ss"}。
 */
public class Uploader {

    /**
     * All callbacks run on the upload thread, not the caller's. onSecc gets the JSON built by
     * uploadVideo, and onErr gets the exception message or "null".
     */
    public interface UpResult {
        void onSecc(String result);

        void onErr(String result);

        /** 已上传字节数, 总字节数 */
        void onProgress(int uploaded, int total);
    }

    /**
     * Package-private byte-level progress hook, also used by Uploader2. Counts are longs, so files
     * over 2 GiB do not overflow at this level.
     */
    interface ByteProgress {
        void onBytes(long uploaded, long total);
    }

    /**
     * One client serves every upload, so connections are pooled. The 120 s write timeout bounds
     * each stalled write while a large body streams.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /** 在新线程上传，返回可查询状态的任务 */
    public JobFuture upload(final String path, final UpResult result) {
        // The job is returned before the thread does any work, so a caller can see STATUS_RUNNING
        // and cancel at any point.
        final Job job = new Job();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = uploadVideo(path, new ByteProgress() {
                        @Override
                        public void onBytes(long uploaded, long total) {
                            // Each long is capped at Integer.MAX_VALUE before the cast, so byte
                            // counts past about 2 GiB stay at that maximum instead of wrapping
                            // negative.
                            result.onProgress((int) Math.min(Integer.MAX_VALUE, uploaded), (int) Math.min(Integer.MAX_VALUE, total));
                        }
                    }, job);
                    // Status is written before the callback, so a poll from inside onSecc or onErr
                    // already sees the final state.
                    job.mStatus = JobFuture.STATUS_FINISH_GENERAL;
                    result.onSecc(json);
                } catch (Exception e) {
                    // Every failure ends here, including the "canceled" IOException thrown from
                    // the request body.
                    job.mStatus = JobFuture.STATUS_ERROR;
                    result.onErr(String.valueOf(e.getMessage()));
                }
            }
        }, "ppvod-upload");
        job.mThread = thread;
        thread.start();
        return job;
    }

    /**
     * 同步上传视频与封面，返回结果 JSON；失败抛出异常。
     */
    static String uploadVideo(String path, ByteProgress progress, Job job) throws IOException {
        // Only the video is required; everything after its upload is optional.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            throw new IOException("视频文件不存在: " + path);
        }
        File video = new File(path);
        // Progress is reported only for the video, because the cover upload below passes null.
        String videoUrl = uploadFile(video, "video/mp4", progress, job);

        String picUrl = "";
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The temporary cover sits next to the video, so clip.mp4 gets clip.mp4.cover.jpg. It is
        // deleted in finally whether or not it was written.
        File cover = new File(video.getParentFile(), video.getName() + ".cover.jpg");
        // A failure in this block leaves picUrl empty or durationMs at 0, and the video result is
        // still returned. Such failures include unreadable metadata, a NumberFormatException from
        // the duration, or an IOException from the cover upload.
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) {
                durationMs = Long.parseLong(d);
            }
            // Asks for the frame at time 0 µs; the no-option overload returns the nearest sync
            // frame.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                try (OutputStream out = new FileOutputStream(cover)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                picUrl = uploadFile(cover, "image/jpeg", null, job);
            }
        } catch (RuntimeException | IOException e) {
            // 读不出封面或时长时只传视频
        } finally {
            try {
                // Any exception from release is swallowed so the cover file is still deleted.
                retriever.release();
            } catch (Exception ignored) {
                // released
            }
            cover.delete();
        }

        // Seconds are truncated: 125400 ms gives 125 s and "02:05". Minutes are not folded into
        // hours, so 6000 s gives "100:00".
        long seconds = durationMs / 1000;
        JsonObject result = new JsonObject();
        result.addProperty("url", videoUrl);
        result.addProperty("pic", picUrl);
        // Locale.US keeps ASCII digits whatever the device locale is.
        result.addProperty("duration", String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        return result.toString();
    }

    /**
     * Posts one file as the multipart field thumb and returns the URL field of a reply whose STATE
     * is SUCCESS. job and progress may be null.
     */
    private static String uploadFile(final File file, final String mime, final ByteProgress progress, final Job job) throws IOException {
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(mime);
            }

            @Override
            public long contentLength() {
                // A known part length lets the multipart body report its own total size.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The file length is read again at write time, and progress reports written bytes
                // against it.
                long total = file.length();
                long written = 0;
                try (Source source = Okio.source(file)) {
                    long n;
                    // Reads up to 64 KiB straight into the sink's buffer and then flushes. Each
                    // progress call therefore follows bytes handed to the connection, and a cancel
                    // takes effect within one chunk.
                    while ((n = source.read(sink.buffer(), 64 * 1024)) != -1) {
                        // Checked after each chunk is read, so a cancel aborts the request with an
                        // IOException that upload reports through onErr.
                        if (job != null && job.mCanceled) {
                            throw new IOException("canceled");
                        }
                        sink.flush();
                        written += n;
                        if (progress != null) {
                            progress.onBytes(written, total);
                        }
                    }
                }
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("thumb", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(HttpUrlUtils.FILE_UPLOAD_URL).post(body).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // The body is read before the status check so that it is available for the error
            // message. try-with-resources closes the response on every path.
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("上传失败 HTTP " + response.code());
            }
            // A non-object reply makes getAsJsonObject throw IllegalStateException, and malformed
            // text throws JsonParseException. Both are rethrown below as IOException.
            JsonObject json = new JsonParser().parse(text).getAsJsonObject();
            // Needs both a URL key and STATE equal to exactly "SUCCESS". A missing STATE compares
            // as null and fails, and the raw reply text goes into the message.
            if (!json.has("URL") || !"SUCCESS".equals(json.has("STATE") ? json.get("STATE").getAsString() : null)) {
                throw new IOException("上传失败: " + text);
            }
            return json.get("URL").getAsString();
        } catch (IllegalStateException | com.google.gson.JsonParseException e) {
            throw new IOException("上传返回无法解析", e);
        }
    }

    /**
     * The handle returned by upload. mStatus and mCanceled are volatile because the upload thread
     * and callers read and write them from different threads.
     */
    static class Job implements JobFuture {
        volatile int mStatus = STATUS_RUNNING;
        volatile boolean mCanceled;
        Thread mThread;

        @Override
        public int getStatue() {
            return mStatus;
        }

        @Override
        public void cancel() {
            // Only sets the flag; the request body reads it between chunks.
            mCanceled = true;
        }
    }
}
