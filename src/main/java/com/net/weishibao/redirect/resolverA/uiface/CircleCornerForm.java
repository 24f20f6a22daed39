/*
 * Used as a Picasso transformation: it draws the source through a clamped bitmap shader into a new
 * bitmap of the same size, clipped to a rounded rectangle, then recycles the source.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso 变换：把图片裁成圆角矩形（圆角半径为短边的 1/10）。
 */
public class CircleCornerForm implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // For a 400 x 300 image the radius is 300 / 10 = 30 pixels on both axes.
        float radius = Math.min(width, height) / 10f;
        // getConfig() can return null, so ARGB_8888 is used in that case, which also keeps the
        // corners transparent.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Picasso expects a transformation that returns a new bitmap to recycle its input.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "circleCorner";
    }
}
