/*
 * Binds personal video entries into grid cells showing like, view and share counts, a cover image
 * and a live-playback mark. Each cover is sized to a fixed half-screen width. Its height comes
 * from the item once known, or else from the layout's own height, read once from the first bound
 * cell. After a cover loads, the listener stores its height on the item, so the next bind of that
 * item fixes the cell height before the image arrives. Recycled cells have their cover request
 * cleared.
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

public class MyPersonalVideoAdapter extends BaseQuickAdapter<MyPersonalVideoItem, BaseViewHolder> {
    private int mItemWidth;
    /** The cover height from the item layout, taken from the first bound cell. */
    private Integer mCoverLayoutHeight;

    public MyPersonalVideoAdapter(List<MyPersonalVideoItem> data) {
        super(R.layout.my_video_item, data);
        // Half the screen width less 15dp, which suits two columns; e.g. 1080px at density 3 gives
        // 540 − 45 = 495px.
        mItemWidth = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(15);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView coverIv = holder.getView(R.id.cover_iv);
        if (coverIv != null) {
            try { // 忽略清除失败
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
        if (mCoverLayoutHeight == null) {
            // Captured before any item height is written into the layout params, so it keeps the
            // layout's original value for items with no stored height.
            mCoverLayoutHeight = coverIv.getLayoutParams().height;
        }
        if (item.getHeight() > 0) {
            //已知高度时固定图片高度
            coverIv.getLayoutParams().height = item.getHeight();
        } else {
            // Restores the default height on a recycled cell that last showed an item with a
            // stored height.
            coverIv.getLayoutParams().height = mCoverLayoutHeight;
        }
        Glide.with(mContext)
                .load(item.getCover())
                //控制图片高度的变化，保持为指定的大小
                .apply(new RequestOptions().override(mItemWidth, item.getHeight() == 0 ? Target.SIZE_ORIGINAL : item.getHeight()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //保存图片高度
                        item.setHeight(resource.getMinimumHeight());
                        // Returning false lets Glide set the cover itself after the height has
                        // been saved on the item.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failures are left to Glide, and the item keeps its previous height.
                        return false;
                    }
                })
                .into(coverIv);
        // Both branches set visibility, so a recycled cell does not keep the previous item's mark.
        if ("1".equals(item.getIs_live())) {
            helper.setVisible(R.id.iv_live_playback, true);
        } else {
            helper.setVisible(R.id.iv_live_playback, false);
        }

    }
}
