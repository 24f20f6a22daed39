/*
 * Shows a list of image URLs as ViewPager pages, creating one ImageView per page and loading it
 * with Glide. Each load, whether it succeeds or fails, dismisses the progress shown through
 * ProgressBarDialogFragment. A tap on any page is passed to the single registered
 * OnImgClickListener, and addDatas must be called before the pager asks for getCount.
 */
package com.net.weishibao.redirect.resolverA.interface2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class ViewLargerImagePagerAdapter01218 extends PagerAdapter {

    private OnImgClickListener onImgClickListener;
    private List<String> urls;


    /**
     * Replaces the list reference without calling notifyDataSetChanged, so a pager already showing
     * pages is not told of the change.
     */
    public void addDatas(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        Glide.with(container.getContext()).load(urls.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ProgressBarDialogFragment.dismissProgressBar();
                // Returning false in both callbacks lets Glide carry on with its normal handling
                // and put the image or the error state into the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //加载成功
                ProgressBarDialogFragment.dismissProgressBar();
                return false;
            }

        }).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so a listener registered after the
                // pages were created still receives taps.
                if (onImgClickListener != null) {
                    onImgClickListener.onImgClick();
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public void addOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public interface OnImgClickListener {
        void onImgClick();
    }

}
