/*
 * Shows a user's saved articles and videos as one mixed list, where each item's view type picks
 * which set of getters fills the row. Both types 0 and 1 inflate the same layout, so the two paths
 * differ only in which fields they read. convert writes the title, time and a browse, comment and
 * like summary, then has Glide load the cover into cover_iv. onViewRecycled clears the Glide
 * request on that same cover view when a row leaves the screen, so a pending or finished load does
 * not stay attached to a holder about to show another item.
 */
package com.net.weishibao.widget.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.ImageTextVideo;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class ImageTextVideoFavoriteAdapter extends BaseMultiItemQuickAdapter<ImageTextVideo,BaseViewHolder> {


    public ImageTextVideoFavoriteAdapter(List<ImageTextVideo> data) {
        super(data);
        // Both view types share one layout, so convert and onViewRecycled look up the same view
        // ids for either type.
        addItemType(0, R.layout.image_text_video_favorite_item);
        addItemType(1, R.layout.image_text_video_favorite_item);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // The library's recycling runs first, then the Glide request on the cover view is cleared.
        super.onViewRecycled(holder);
        int itemType = holder.getItemViewType();
        switch (itemType){
            case 0:
                NiceImageView imageView1 = holder.getView(R.id.cover_iv);
                if (imageView1 != null) {
                    try {
                        // Clearing cancels any pending load and releases the image held by this
                        // view; any exception from the clear is ignored so recycling still
                        // continues.
                        Glide.with(mContext).clear(imageView1);
                    } catch (Exception e) {
                    }
                }
                break;
            case 1:
                NiceImageView imageView2 = holder.getView(R.id.cover_iv);
                if (imageView2 != null) {
                    try {
                        Glide.with(mContext).clear(imageView2);
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageTextVideo item) {
        int itemType = helper.getItemViewType();
        switch (itemType){
            case 0:
                // Type 0 is an article, and the summary resource takes traffic, comment and like
                // counts in that order.
                helper.setText(R.id.title_tv, item.getArticleTitle())
                        .setText(R.id.time_tv, item.getPublishTime())
                        .setText(R.id.browse_comment_like_tv, mContext.getString(R.string.browse_comment_like_str, item.getTrafficNumber(), item.getCommentNumber(), item.getLikeNumber()));
                NiceImageView imageView1 = helper.getView(R.id.cover_iv);
                // The same default drawable is shown while loading and when the load fails, so a
                // missing cover never leaves the view empty.
                Glide.with(mContext)
                        .load(item.getCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView1);
                break;
            case 1:
                // Type 1 is a video and reads the v-prefixed getters, which fill the same three
                // text views in the same order.
                helper.setText(R.id.title_tv, item.getVideoTitle())
                        .setText(R.id.time_tv, item.getvReleaseTime())
                        .setText(R.id.browse_comment_like_tv, mContext.getString(R.string.browse_comment_like_str, item.getvTrafficNumber(), item.getvCommentNumber(), item.getvLikeNumber()));
                NiceImageView imageView2 = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getVideoCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView2);
                break;
        }
    }



}
