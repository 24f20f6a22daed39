/*
 * Crops a bitmap to its centred square and paints it as an anti-aliased circle, as a Glide
 * transformation. transform takes a square the size of the shorter side, fills it through a shader
 * shifted onto the centre, and hands the result back through the pool this instance holds. The
 * disk cache key depends only on the class name, so every instance shares cached results.
 */
package com.net.weishibao.widget.view.pilelayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 自定义图片变形
 */
public class CropCircleTransformation implements Transformation<Bitmap> {

    /**
     * Supplies the square target bitmap and takes ownership of the returned resource.
     */
    private BitmapPool mBitmapPool;

    /**
     * Uses the app-wide pool of the Glide instance for this context.
     */
    public CropCircleTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CropCircleTransformation(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 region is
        // kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // A null from the pool means no bitmap of this size was free, so a new one is allocated.
        Bitmap squared = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (squared == null) {
            squared = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(squared);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Translating the shader by (-x, -y) moves the centred square onto the canvas origin; an
        // already square source keeps the default matrix.
        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The circle's centre and radius are both half the side, so it touches all four edges and
        // pixels outside it are not painted.
        float r = size/2f;
        canvas.drawCircle(r, r, r, paint);

        // Wrapping with the pool lets the bitmap return to the pool when Glide releases the
        // resource.
        return BitmapResource.obtain(squared, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
