/*
 * Glide bitmap transformation that redraws a loaded image with rounded corners of a fixed pixel
 * radius. The radius is set once from a dp value. The disk cache key, equals and hashCode all
 * depend on the class name and that radius. Instances with equal radii therefore match, and their
 * transformed results can be shared in the cache.
 */
package com.hz.general.mvp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * @function glide加载图片的自定义转换角度
 */

public class GlideRoundImage extends BitmapTransformation {
    private float radius = 0f;

    public GlideRoundImage(Context mContext) {
        this(mContext, 4);
    }

    public GlideRoundImage(Context mContext, int dp){
        // Scales dp by the system display density; with a density of 2.0, the default 4 dp gives a
        // radius of 8 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundImage && Float.compare(((GlideRoundImage) o).radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }


    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        // The output keeps the source size rather than outWidth and outHeight. A pooled ARGB_8888
        // bitmap is reused when the pool returns one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // The clamped shader fills the rounded rectangle with the source pixels, leaving the
        // corners outside it undrawn.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

}
