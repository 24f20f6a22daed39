/*
 * Feeds banner slides by passing each path, cast to String, to the Universal Image Loader
 * singleton. The singleton loads each image asynchronously with memory and disk caching, 20-pixel
 * rounded corners and RGB_565 decoding.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLaoder extends ImageLoader {
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .displayer(new RoundedBitmapDisplayer(20))
            .cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not a String makes this cast throw ClassCastException.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(((String) path),imageView,options);
    }

    @Override
    public ImageView createImageView(Context context) {
        return null;
    }
}
