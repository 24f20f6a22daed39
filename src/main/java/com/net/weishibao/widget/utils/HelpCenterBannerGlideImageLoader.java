/*
 * Loads banner images with Glide: the banner library calls displayImage for each item, a
 * HelpCenterBanner is unwrapped to its pic, and any other object goes to Glide as it is.
 */
package com.net.weishibao.widget.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.net.weishibao.widget.bean.HelpCenterBanner;
import com.youth.banner.loader.ImageLoader;

/**
 * 帮助中心轮播图：用 Glide 显示 {@link HelpCenterBanner} 的图片（也接受直接给的图片地址）。
 */
public class HelpCenterBannerGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object image = path instanceof HelpCenterBanner ? ((HelpCenterBanner) path).getPic() : path;
        // Set before loading, so the image fills the whole banner cell and any overflow is
        // cropped.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(image).into(imageView);
    }
}
