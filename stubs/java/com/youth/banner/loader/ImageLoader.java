// Stand-in for banner 1.x (com.youth.banner, not served by Maven): the app's way of showing one banner image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows path (one entry of Banner.setImages) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view a page shows its image in; null lets the banner make a plain ImageView. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
