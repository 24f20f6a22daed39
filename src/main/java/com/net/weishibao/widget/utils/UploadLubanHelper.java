/*
 * Compresses images on one shared background thread and reports the result on the main thread
 * through an UploadResult. The Handler overloads wrap an UploadResult whose success uploads the
 * compressed file through OKGOUtils and then sends a Message. The list overload submits one
 * compression per path. Because the executor has a single thread, compressions run one at a time
 * in submission order, and each result is posted back in that same order.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.wsb.common.utils.OKGOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片压缩后上传。
 * <p>
 * 压缩：长边缩到不超过 {@link #MAX_SIDE} 像素、按拍摄方向转正、重新编码为 JPEG；
 * 小于 {@link #IGNORE_SIZE} 的图片和 GIF 不压缩，直接用原图。
 * <p>
 * 上传走 {@link OKGOUtils#uploadFile}（默认上传地址），成功后把图片地址发给调用方的 Handler：
 * msg.what 默认为 {@link #UPLOAD_SUCCESS}，也可以由调用方指定；msg.obj 为图片地址。
 * 压缩或上传失败时提示“图片上传失败”，不发消息。
 */
public class UploadLubanHelper {

    /**
     * 上传成功的默认消息号。
     */
    public static final int UPLOAD_SUCCESS = 101;

    /**
     * Longest side allowed after compression, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * 100 KB (102400 bytes); a file at or below this size skips compression only if it is also
     * small enough and already upright.
     */
    private static final long IGNORE_SIZE = 100 * 1024;
    /**
     * JPEG quality on the 0–100 scale used when re-encoding.
     */
    private static final int QUALITY = 80;

    /**
     * A single worker thread, so compressions queue up and run one after another.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Used to post compression results back to the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 压缩的结果：success 收到压缩后的本地文件路径。
     */
    public interface UploadResult {
        void success(String path);

        /**
         * Receives the exception message, or "压缩失败" when the exception has no message.
         */
        void error(String msg);
    }

    /**
     * Uses UPLOAD_SUCCESS as msg.what.
     */
    public static void uplaodCompressPictures(Context context, String path, Handler handler) {
        uplaodCompressPictures(context, path, handler, UPLOAD_SUCCESS);
    }

    /**
     * 压缩并上传一张图片，成功后向 handler 发送 what 消息，obj 为图片地址。
     */
    public static void uplaodCompressPictures(Context context, String path, final Handler handler, final int what) {
        uplaodCompressPictures(context, path, new UploadResult() {
            @Override
            public void success(String compressedPath) {
                // Runs on the main thread, because compression results are posted there.
                OKGOUtils.getInstance().uploadFile("", new OKGOUtils.Okgoresult() {
                    @Override
                    public void success(String url) {
                        // obj carries the image address returned by the upload.
                        Message message = Message.obtain();
                        message.what = what;
                        message.obj = url;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void error(String msg) {
                        // Upload errors only show a toast; the handler gets no message.
                        ToastUtil.showFail("图片上传失败");
                    }
                }, new File(compressedPath));
            }

            @Override
            public void error(String msg) {
                ToastUtil.showFail("图片上传失败");
            }
        });
    }

    /**
     * 逐张压缩，每压好一张回调一次 success。
     */
    public static void uplaodCompressPictures(Context context, List<String> paths, UploadResult result) {
        // Each path is handled on its own: one callback per path, in list order, and a failing
        // path calls error while the others continue.
        for (String path : paths) {
            uplaodCompressPictures(context, path, result);
        }
    }

    /**
     * 压缩一张图片，结果在主线程回调。
     */
    public static void uplaodCompressPictures(Context context, final String path, final UploadResult result) {
        // The directory is only resolved here; compress creates it on first use.
        final File cacheDir = new File(context.getApplicationContext().getCacheDir(), "luban");
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String compressed = null;
                String error = null;
                try {
                    compressed = compress(path, cacheDir);
                } catch (IOException | RuntimeException e) {
                    error = e.getMessage();
                }
                final String finalPath = compressed;
                final String finalError = error == null ? "压缩失败" : error;
                // Both success and error are delivered on the main thread.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalPath != null) {
                            result.success(finalPath);
                        } else {
                            result.error(finalError);
                        }
                    }
                });
            }
        });
    }

    /**
     * 返回压缩后的文件路径；不需要压缩时返回原路径。
     */
    private static String compress(String path, File cacheDir) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("图片路径为空");
        }
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("图片不存在：" + path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // With inJustDecodeBounds only the size is read; a non-positive dimension means the file
        // is not a decodable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("不是图片：" + path);
        }
        int degree = readDegree(path);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        // A GIF is returned as is, since re-encoding it as JPEG would drop the animation; any
        // other image is passed through only if it is at most 100 KB, its long side is at most
        // 1280 and it needs no rotation.
        if ("image/gif".equals(bounds.outMimeType)
                || (source.length() <= IGNORE_SIZE && longSide <= MAX_SIDE && degree == 0)) {
            return path;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Picks the largest power-of-two sample that keeps the decoded long side at or above
        // MAX_SIDE: for 4000 px, 4000 / 2 = 2000 ≥ 1280 gives 2, then 4000 / 4 = 1000 stops the
        // loop, so about 2000 px is decoded.
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        // Subsampling during decode avoids loading the full-size bitmap into memory.
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("图片解码失败：" + path);
        }
        // Exact scale down to MAX_SIDE that never enlarges: a 2000 px long side gives 0.64, and
        // 1000 px gives 1.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f || degree != 0) {
            Matrix matrix = new Matrix();
            // Scaling and rotation are applied in one createBitmap call; at 90 or 270 degrees,
            // width and height swap.
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the same instance when the matrix changes nothing, so the
            // original is recycled only if a new bitmap was made.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }

        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("无法创建目录：" + cacheDir);
        }
        // createTempFile gives a unique name, so compressing the same path again does not
        // overwrite an earlier result.
        File target = File.createTempFile("luban_", ".jpg", cacheDir);
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // The stream is closed and the bitmap recycled even if writing throws.
            out.close();
            bitmap.recycle();
        }
        return target.getAbsolutePath();
    }

    /**
     * Missing or unreadable EXIF data gives 0; mirrored and transposed orientations also map to 0,
     * so no rotation is applied for them.
     */
    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
