/*
 * Binds a WatchTV entry to a row showing its name, add time and a cover image loaded by Glide, and
 * clears the Glide request on the cover when the row is recycled.
 */
package com.net.weishibao.widget.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.WatchTV;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class WatchTVAdapter extends BaseQuickAdapter<WatchTV, BaseViewHolder> {

    public WatchTVAdapter(int layoutResId, @Nullable List<WatchTV> data) {
        super(layoutResId, data);
    }

    /**
     * Clearing releases the cover's request so a recycled row stops loading the old image; any
     * exception Glide throws here is dropped so recycling goes on.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView image = holder.getView(R.id.cover_iv);
        if (image != null) {
            try {
                Glide.with(mContext).clear(image);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WatchTV item) {
        helper.setText(R.id.title_tv, item.getName())
                .setText(R.id.time_tv, item.getAddTime());
        NiceImageView image = helper.getView(R.id.cover_iv);
        // The default image shows while loading and also when the load fails.
        Glide.with(mContext).load(item.getPhoto())
                .placeholder(R.drawable.png_default_img)
                .error(R.drawable.png_default_img)
                .into(image);
    }
}
