/*
 * A Glide bitmap transformation that centre-crops the source to the requested output size and then
 * rounds its corners. The radius is given in dp and turned into pixels once. equals, hashCode and
 * updateDiskCacheKey all depend only on the class ID and the pixel radius. Because of this, Glide
 * treats two instances with the same radius as the same transformation for memory and disk
 * caching.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先按目标大小居中裁剪，再把四个角裁成圆角。
 * 半径以 dp 给出，按屏幕密度换算成像素。
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.net.weishibao.redirect.resolverA.interface4.GlideRoundTransform";
    /**
     * CHARSET comes from Glide's Key interface, which BitmapTransformation implements.
     */
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Rounded pixel radius, never below zero; at density 3 the default 4 dp gives 12 pixels,
        // and a negative dp gives 0.
        radius = Math.max(0, Math.round(context.getResources().getDisplayMetrics().density * dp));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 调用方的 centerCrop() 会被 transform() 替换掉，所以这里自己先裁剪
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A zero radius skips the rounding pass and returns the cropped bitmap.
        if (radius == 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes, so each radius gets its own disk
        // cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
