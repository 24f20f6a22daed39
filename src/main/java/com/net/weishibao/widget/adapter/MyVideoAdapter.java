/*
 * Binds personal video cells that show like, view and share counts over a cover image whose height
 * changes per item. The cell height comes from the item's stored height when it is positive, and
 * otherwise from the layout's own cover height. When Glide delivers the image, the listener writes
 * the drawable's height back into the item, so later binds of that item size the cell straight
 * away. onViewRecycled clears the cover's Glide request so a pending or finished load does not
 * land in a reused cell.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.MyPersonalVideoItem;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class MyVideoAdapter extends BaseQuickAdapter<MyPersonalVideoItem, BaseViewHolder> {

    /**
     * Target width for decoding covers: half the app screen width minus 15dp. For example, a
     * 1080px screen at density 3 gives 540 - 45 = 495px.
     */
    private int mItemWidth = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(15f);

    /** The cover height from the item layout, taken from the first bound cell. */
    private Integer mCoverLayoutHeight;

    public MyVideoAdapter(List<MyPersonalVideoItem> data) {
        super(R.layout.my_video_item, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView coverIv = holder.getView(R.id.cover_iv);
        if (coverIv != null) {
            try {
                Glide.with(mContext).clear(coverIv);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPersonalVideoItem item) {
        helper.setText(R.id.like_number_tv, String.valueOf(item.getLikeNumber()))
                .setText(R.id.browse_number_tv, String.valueOf(item.getTrafficNumber()))
                .setText(R.id.share_number_tv, String.valueOf(item.getShareNumber()));
        NiceImageView coverIv = helper.getView(R.id.cover_iv);
        // This is read before the bind changes the params, so the first cell yields the layout's
        // own height. Reading it later from a reused cell would return some item's height instead.
        if (mCoverLayoutHeight == null) {
            mCoverLayoutHeight = coverIv.getLayoutParams().height;
        }
        // The layout height is set before the load starts, so the cell already has its final size
        // when the image arrives.
        if (item.getHeight() > 0) {
            coverIv.getLayoutParams().height = item.getHeight();
        } else {
            coverIv.getLayoutParams().height = mCoverLayoutHeight;
        }
        Glide.with(mContext).load(item.getCover())
                .apply(new RequestOptions().override(mItemWidth, item.getHeight() == 0 ? Target.SIZE_ORIGINAL : item.getHeight()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling of the target to Glide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Remember the loaded height so the cell keeps its size on rebind
                        item.setHeight(resource.getMinimumHeight());
                        // Returning false lets Glide still set the drawable into coverIv after the
                        // height is recorded.
                        return false;
                    }
                })
                .into(coverIv);
    }

}
