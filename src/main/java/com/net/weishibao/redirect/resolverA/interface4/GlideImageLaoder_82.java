/*
 * Feeds banner slides through Picasso rather than Universal Image Loader: each path, cast to
 * String, is fetched asynchronously, reshaped by a CircleCornerForm transformation and placed in
 * the given ImageView.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.widget.ImageView;

import com.net.weishibao.redirect.resolverA.uiface.CircleCornerForm;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLaoder_82 extends ImageLoader {
    private DisplayImageOptions options;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

            // Picasso.with hands back a shared instance, so every slide goes through the same
            // cache.
            Picasso.with(context).load(((String) path)).transform(new CircleCornerForm()).into(imageView);


    }

    @Override
    public ImageView createImageView(Context context) {
        return null;
    }
}
