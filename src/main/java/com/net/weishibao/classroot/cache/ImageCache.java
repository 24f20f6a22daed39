/*
 * Memory cache of bitmaps keyed by string, sized in kilobytes as a fraction of the VM's maximum
 * heap. A null key or bitmap is ignored on add, and a null key returns null on lookup.
 */
package com.net.weishibao.classroot.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * 内存图片缓存(LruCache，按字节计)，大小为应用可用内存的 memCacheSizePercent。
 */
public class ImageCache {

    private final LruCache<String, Bitmap> memoryCache;

    public ImageCache(ImageCacheParams params) {
        // E.g. a 256 MB maximum heap times 0.125 gives 32768 KB; Math.max keeps the cache at no
        // less than 1024 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 * params.memCacheSizePercent);
        memoryCache = new LruCache<String, Bitmap>(Math.max(1024, maxKb)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entry sizes are in KB to match the capacity. A bitmap under 1 KB still counts as
                // 1, so every entry has a positive weight.
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    public void addBitmapToCache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return key == null ? null : memoryCache.get(key);
    }

    /**
     * 缓存参数：名字(uniqueName)和占可用内存的比例。
     */
    public static class ImageCacheParams {
        public final String uniqueName;
        public float memCacheSizePercent = 0.125f;

        public ImageCacheParams(Context context, String uniqueName) {
            this.uniqueName = uniqueName;
        }
    }
}
