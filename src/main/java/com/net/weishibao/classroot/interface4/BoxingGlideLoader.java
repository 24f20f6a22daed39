/*
 * Loads local image files into ImageViews with Glide for the Boxing media picker. displayThumbnail
 * starts a request that reports nothing back, using a placeholder, center crop, fixed size and
 * cross-fade. displayRaw decodes a Bitmap, at a size only if one is given, and reports the outcome
 * through an IBoxingCallback.
 */
package com.net.weishibao.classroot.interface4;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class BoxingGlideLoader implements IBoxingMediaLoader {
    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        String url = "file://" + absPath;
        // An IllegalArgumentException raised while building or starting the request is caught and
        // ignored, so no image is loaded.
        try {
            Glide.with(img.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(com.net.weishibao.redirect.resolverD.interface4.R.drawable.moren)
                            .centerCrop()
                            .override(width, height))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(img);
        } catch (IllegalArgumentException ignore) {
        }
    }

    @Override
    public void displayRaw(final ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        String url = "file://" + absPath;
        RequestBuilder<Bitmap> builder = Glide.with(img.getContext())
                .asBitmap()
                .load(url);

        // The size override applies only when both sides are positive; with width 0, for example,
        // Glide sizes the bitmap from the target view.
        if (width > 0 && height > 0) {
            builder.apply(new RequestOptions().override(width, height));
        }
        builder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true tells Glide the callback has handled the failure; with no
                // callback it returns false and Glide handles the error itself.
                if (null != callback) {
                    callback.onFail(e);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // With a callback, the bitmap is set on the view here, and returning true stops
                // Glide from setting it again; otherwise false lets the target display it.
                if (null != resource && null != callback) {
                    img.setImageBitmap(resource);
                    callback.onSuccess();
                    return true;
                }
                return false;
            }
        }).into(img);
    }
}
