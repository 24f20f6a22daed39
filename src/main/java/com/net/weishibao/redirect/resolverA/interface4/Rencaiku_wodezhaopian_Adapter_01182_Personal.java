/*
 * Shows each Member_01182A photo in a cell of a BaseQuickAdapter list, loading it with Glide
 * through a custom target that writes into the cell's ImageView. Before a recycled cell starts a
 * new load, its earlier load is cleared using the target kept in the view's tag. When an entry's
 * is_pay value is "1", the loaded photo is blurred in place; other photos stay sharp.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import jp.wasabeef.blurry.Blurry;

/**
 * 显示用户照片，需付费的照片做模糊处理
 */

public class Rencaiku_wodezhaopian_Adapter_01182_Personal extends BaseQuickAdapter<Member_01182A, BaseViewHolder> {
    private Context context;
    private DisplayImageOptions options;

    public Rencaiku_wodezhaopian_Adapter_01182_Personal(Context context, List<Member_01182A> dataList) {
        // The base adapter inflates weicaifu_photo_01152 for each cell and passes each list entry
        // to convert.
        super(R.layout.weicaifu_photo_01152, dataList);
        this.context = context;
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }


    @Override
    protected void convert(BaseViewHolder helper, final Member_01182A item) {
        final ImageView imageView = (ImageView) helper.getView(R.id.photo_img);
        final LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_photo_root);
         try {
            // The view's tag under this id holds the Glide target from its last bind; clearing it
            // cancels a load started for an earlier item before this cell starts a new one.
            Object previous = imageView.getTag(R.id.photo_img);
            if (previous instanceof SimpleTarget) {
                Glide.with(mContext).clear((SimpleTarget<?>) previous);
            }
            // override caps the decoded image at 500 by 500 pixels whatever the size of the
            // source.
            SimpleTarget<Drawable> target = Glide.with(mContext).load(item.getPhotoid()).override(500, 500)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            imageView.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                imageView.setImageDrawable(resource);

                                // Blurry captures what the view now shows, downsamples it by 5,
                                // blurs with radius 25 and draws the result back into the same
                                // view, so this has to run after the drawable is set.
                                if("1".equals(item.getIs_pay())){
                                    Blurry.with(context)
                                            .radius(25)
                                            .sampling(5)
                                            .capture(imageView)
                                            .into(imageView);

                                }



                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    });
            // Stored after into returns, so the next convert on this view finds and clears this
            // target.
            imageView.setTag(R.id.photo_img, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
