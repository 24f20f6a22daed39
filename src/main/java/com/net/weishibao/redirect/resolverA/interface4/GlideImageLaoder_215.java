/*
 * Feeds banner slides by passing each path, cast to String, to the Universal Image Loader
 * singleton with memory and disk caching and RGB_565 decoding, like the rounded-corner loader
 * beside it.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLaoder_215 extends ImageLoader {
    // corner radius 0: images are shown without rounded corners
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .displayer(new RoundedBitmapDisplayer(0))
            .cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // One options instance serves every slide; a path that is not a String fails the cast with
        // ClassCastException.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(((String) path),imageView,options);
    }

    @Override
    public ImageView createImageView(Context context) {
        return null;
    }
}
