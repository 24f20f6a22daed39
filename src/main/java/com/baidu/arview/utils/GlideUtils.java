/*
 * Static helpers that start Glide image loads into an ImageView, each with its own mix of
 * placeholder and error drawables, cropping, disk cache strategy and circle or rounded-corner
 * transforms. Several entry points first pass the context through checkContext, which substitutes
 * an app-wide context for null and returns null for a finishing or destroyed Activity on the main
 * thread, in which case the load is skipped. The circle loaders share one lazily built
 * RequestOptions held in a static field. One rounded loader retries a failed load once by posting
 * the same request to a Handler.
 */
package com.baidu.arview.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.baidu.arview.custom.ContextConstant;
import com.baidu.bdvideo.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.net.weishibao.redirect.resolverA.interface4.GlideRoundTransform;

import java.security.MessageDigest;

public class GlideUtils {
    /**
     * Built once by getCircleOptions and reused by every later circle load, so its placeholder
     * drawable comes from whichever context made the first call.
     */
    private static RequestOptions circleOptions;
    private static RequestOptions squareOptions;

    public static void loadImage(Context con, String url, ImageView iv) {
        // The placeholder shows while the request runs, and the fallback drawable is what Glide
        // shows when the url is null.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_logo).fallback(R.drawable.ic_logo);
        // DATA caches the original fetched bytes rather than the transformed result, so later
        // loads of the same url at other sizes can reuse one download.
        options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
        // asBitmap decodes into a Bitmap, so an animated source is shown as a still image.
        Glide.with(con).asBitmap().load(url).apply(options).into(iv);

    }

    public static void loadImageBDVideo(Context con, String url, ImageView iv) {

        // Fades over 300 ms from whatever the view showed before to the new drawable; no
        // placeholder or error drawable is set here.
        Glide.with(con).load(url).transition(new DrawableTransitionOptions().crossFade(300)).into(iv);
    }

    public static void loadImage(Context con, String url, ImageView iv, RequestOptions options) {
        Glide.with(con).load(url).apply(options).into(iv);

    }

    /**
     * 加载图片
     *
     * @param url
     * @param iv
     * @param holderResId:小于等于0时不设置占位图
     */
    public static void loadImage(Context con, String url, ImageView iv, int holderResId) {
        // May swap a null context for the app-wide one, or return null when the Activity is
        // finishing or destroyed.
        con = checkContext(con);
        if (con == null) {
            return;
        }
        // For example, 0 or a negative id routes to loadImageNoDefault, which checks the context
        // again and loads with no placeholder.
        if (holderResId <= 0) {
            loadImageNoDefault(con, url, iv);
        } else {
            // The same drawable instance is used both while loading and after a failure.
            Drawable d = con.getResources().getDrawable(holderResId);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(d).error(d);
            Glide.with(con).load(url).apply(options).into(iv);
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param iv
     */
    public static void loadImage(Context con, String url, ImageView iv, ColorDrawable holderResId) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(holderResId).error(holderResId);
        Glide.with(con).load(url).apply(options).into(iv);
    }

    /**
     * 4.2+
     *
     * @param activity
     * @return
     */
    private static boolean assertDestroyed(Activity activity) {
        // Activity.isDestroyed exists only from API 17, so on older devices this reports false and
        // only isFinishing guards the load.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return activity.isDestroyed();
        }
        return false;
    }

    public static void loadRoundedCorners(Context con, String url, int radius, ImageView iv) {
        // The radius is passed straight to RoundedCorners; RESOURCE caches the transformed result,
        // so each radius gets its own cache entry.
        Glide.with(con)
                .load(url)
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(iv);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param iv
     */
    public static void loadImageCircle(Context con, String url, int dimen, int radius, ImageView iv) {
        // Only the shared circleOptions shape this request, so every circle load gets the same
        // circleCrop and placeholder.
        Glide.with(con).load(url).apply(getCircleOptions(con)).into(iv);
    }

    public static void loadImageCircle(Context con, String url, ImageView iv) {
        loadImageCircle(con, url, 0, 0, iv);
    }

    /**
     * 加载圆形图片
     *
     * @param iv
     */
    public static void loadImageCircle(Context con, int resid, int dimen, int radius, ImageView iv) {
        Glide.with(con).load(resid).apply(getCircleOptions(con)).into(iv);
    }

    /**
     * The first call builds the options from con's resources; every later call returns that same
     * instance whatever context it is given.
     */
    private static RequestOptions getCircleOptions(Context con) {
        if (circleOptions == null) {
            Drawable d = con.getResources().getDrawable(R.drawable.ugc_capture_filter_default);
            circleOptions = new RequestOptions().circleCrop().placeholder(d).error(d);
        }
        return circleOptions;
    }

    /**
     * 加载图片
     *
     * @param url
     * @param iv
     */
    public static void loadImageNoDefault(Context con, String url, ImageView iv) {
        con = checkContext(con);
        if (con == null) {
            return;
        }
        // No options are applied, so Glide's defaults decide sizing and caching and nothing shows
        // before or after a failure.
        Glide.with(con).load(url).into(iv);
    }

    /**
     * 加载图片
     *
     * @param url 图片链接
     * @param iv
     */
    public static void loadDefault(Context con, String url, ImageView iv) {
        Glide.with(con).load(url).into(iv);
    }

    /**
     * 通过资源id加载图片
     *
     * @param resid
     * @param iv
     */
    public static void loadDefault(Context con, int resid, ImageView iv) {
        Glide.with(con).load(resid).into(iv);
    }

    /**
     * 加载图片指定尺寸
     *
     * @param con
     * @param width
     * @param height
     * @param iv
     */
    public static void loadImageWithSize(Context con, String url, int width, int height, ImageView iv) {
        // override makes Glide decode to width x height pixels regardless of the ImageView's own
        // size.
        RequestOptions options = new RequestOptions().override(width, height);
        options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(con).load(url).apply(options).into(iv);
    }

    public static void loadImageWithLocation(Context con, Integer img, ImageView iv) {
        Glide.with(con).load(img).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).into(iv);
    }

    /**
     * Crops a centred square from the source, paints it as a circle and, when built with a border,
     * strokes a ring on top.
     */
    static class GlideCircleTransform extends BitmapTransformation {
        private Paint mBorderPaint;
        private float mBorderWidth;

        /**
         * With this constructor mBorderPaint stays null and mBorderWidth stays 0, so circleCrop
         * draws no ring and crops the full shorter side.
         */
        public GlideCircleTransform(Context context) {
        }

        public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
            // borderWidth is in dp and scaled by the system density; for example 2 at density 3
            // gives a 6 px stroke.
            mBorderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
            mBorderPaint = new Paint();
            mBorderPaint.setDither(true);
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setColor(borderColor);
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) {
                return null;
            }
            // Side of the square: the shorter edge minus half the stroke. For a 300x200 source
            // with a 6 px stroke, size is 197, x is 51 and y is 1.
            int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Reuses a pooled bitmap of the right size when one is available, otherwise allocates
            // a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // Drawing a circle of radius r at (r, r) with this shader paints only the pixels
            // inside the circle, which clips the square image round.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (mBorderPaint != null) {
                // The ring's radius is pulled in by half the stroke so the stroke's outer edge
                // meets the bitmap edge; with r 98.5 and a 6 px stroke the ring is drawn at 95.5.
                float borderRadius = r - mBorderWidth / 2;
                canvas.drawCircle(r, r, borderRadius, mBorderPaint);
            }
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    /**
     * 把普通的 ImageView 转换成圆形的 ImageView
     *
     * @param con
     * @param resid
     * @param iv
     */
    public static void loadCircleImage(Context con, String resid, ImageView iv) {
        // Adds a 2 dp white ring around the circular image.
        Glide.with(con).load(resid).apply(new RequestOptions()
                .placeholder(R.drawable.ic_logo)
                .transform(new GlideCircleTransform(con, 2, con.getResources().getColor(R.color.white)))
                .diskCacheStrategy(DiskCacheStrategy.DATA)).into(iv);

    }


    /**
     * 把普通的 ImageView 转换成圆形的 ImageView
     *
     * @param con
     * @param resid
     * @param iv
     */
    public static void loadCircleImage_px(Context con, String resid, ImageView iv, int px) {
        Glide.with(con).load(resid).apply(new RequestOptions()
                .centerCrop()
                .error(R.drawable.moren)
                .transform(new GlideRoundTransform(con, px))).into(iv);
    }


    /**
     * 把普通的 ImageView 转换成圆形的 ImageView
     *
     * @param con
     * @param resid
     * @param iv
     */
    public static void loadCircleImage_px2(Context con, String resid, ImageView iv, int px) {
        Glide.with(con).load(resid).apply(new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .transform(new GlideRoundTransform(con, px))).into(iv);

    }

    public static void upVideoloadCircleImage_px(Context mContext, String paths, ImageView imageview, int number) {
        // Forwards unchanged to the retrying loader.
        upVideoloadCircleImage_px2(mContext, paths, imageview, number);
    }

    /**
     * @param mContext
     * @param path
     * @param imageview 加载失败后重新加载
     */
    public static void upVideoloadCircleImage_px2(Context mContext, String path, ImageView imageview, int number) {
        // CenterCrop runs first and its output goes to GlideRoundTransform, in the order given.
        Glide.with(mContext)
                .load(path)
                .error(R.drawable.moren)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, number))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The same load is posted once more, without this listener, to a
                        // Handler on the calling thread's Looper. It therefore runs after Glide
                        // has finished this failure callback, not inside it.
                        final Request failed = target.getRequest();
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the retry if the context is gone or the view's target now
                                // holds a different request, so a newer load into the same view is
                                // not overwritten.
                                if (checkContext(mContext) == null || target.getRequest() != failed) {
                                    return;
                                }
                                // This request has no listener, so each failure leads to at most
                                // one retry.
                                Glide.with(mContext)
                                        .load(path)
                                        .error(R.drawable.moren)
                                        .transform(new CenterCrop(), new GlideRoundTransform(mContext, number))
                                        .into(imageview);
                            }
                        });
                        // Returning false lets Glide show the error drawable now; the posted retry
                        // may replace it later.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //返回false，由Glide继续把资源设置到target
                        return false;
                    }
                }).into(imageview);
    }


    /**
     * A null context becomes the app-wide one; an Activity is checked only on the main thread and
     * yields null if it is finishing or destroyed; any other context is returned unchanged.
     */
    private static Context checkContext(Context con) {
        if (con == null) {
            con = ContextConstant.getContext();
        } else if (Util.isOnMainThread() && !(con instanceof Application) && con instanceof Activity) {
            Activity activity = (Activity) con;
            if (activity.isFinishing() || assertDestroyed(activity)) {
                con = null;
            }
        }
        return con;
    }


}
