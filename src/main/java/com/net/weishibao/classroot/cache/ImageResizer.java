/*
 * Decodes a local image file or an http(s) image down to about a requested size, with an optional
 * ImageCache memory lookup. processBitmapNet builds a cache key from the path and size and returns
 * any cached bitmap. On a miss it picks decodeUrl or decodeSampledBitmapFromFile by the path's
 * scheme and stores any non-null result in the cache. Both decoders make two passes: a bounds-only
 * decode, then calculateInSampleSize picks a power-of-two factor, then a full decode at that
 * factor.
 */
package com.net.weishibao.classroot.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 按目标尺寸缩小解码图片(inSampleSize)，用于选图后的缩略图。设置了 ImageCache 时先查缓存。
 */
public class ImageResizer {

    protected final Context mContext;
    protected int mImageWidth;
    protected int mImageHeight;
    private ImageCache mImageCache;
    private boolean mFadeInBitmap = true;

    public ImageResizer(Context context, int imageWidth, int imageHeight) {
        mContext = context;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public ImageResizer(Context context, int imageSize) {
        this(context, imageSize, imageSize);
    }

    public void setImageCache(ImageCache imageCache) {
        mImageCache = imageCache;
    }

    /**
     * 记下是否淡入显示；本类只负责解码，显示由调用方完成。
     */
    public void setImageFadeIn(boolean fadeIn) {
        mFadeInBitmap = fadeIn;
    }

    /**
     * 解码 path(本地文件路径，或 http(s) 地址——网络地址只在非主线程下载)并缩到不小于 reqWidth×reqHeight 的最小采样。
     * 失败返回 null。
     */
    public Bitmap processBitmapNet(String path, int reqWidth, int reqHeight) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        // The size is part of the key, so one path asked for at two sizes gives two separate
        // entries, e.g. "a.jpg#200x200" and "a.jpg#100x100".
        String key = path + "#" + reqWidth + "x" + reqHeight;
        if (mImageCache != null) {
            Bitmap cached = mImageCache.getBitmapFromMemCache(key);
            if (cached != null) {
                return cached;
            }
        }
        Bitmap bitmap;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            // A URL requested from the main thread yields null with no network access, and nothing
            // is cached, so every main-thread call for a URL returns null.
            bitmap = Looper.myLooper() == Looper.getMainLooper() ? null : decodeUrl(path, reqWidth, reqHeight);
        } else {
            bitmap = decodeSampledBitmapFromFile(path, reqWidth, reqHeight);
        }
        // Failed decodes are never cached, so the next call for the same key tries the decode
        // again.
        if (mImageCache != null && bitmap != null) {
            mImageCache.addBitmapToCache(key, bitmap);
        }
        return bitmap;
    }

    private static Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass only fills outWidth and outHeight and allocates no pixels, so the sample
        // size is known before any memory is spent on the image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }

    private static Bitmap decodeUrl(String url, int reqWidth, int reqHeight) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The whole response is read into memory because the bytes are decoded twice, and a
            // network stream can be read only once.
            InputStream in = new BufferedInputStream(connection.getInputStream());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            // Any IOException from connecting or reading ends in null.
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 2 的幂次采样，解码后宽高都不小于要求。
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // With either requested side zero or negative, or an image already within both bounds, the
        // factor stays 1.
        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // The factor doubles while both halved sides still reach the request. For a 4000×3000
            // image and a 500×500 request, halves are 2000×1500: 1→2 (2000, 1500 fit), 2→4 (1000,
            // 750 fit), then 500, 375 fails, so the result is 4 and the image decodes at 1000×750.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
