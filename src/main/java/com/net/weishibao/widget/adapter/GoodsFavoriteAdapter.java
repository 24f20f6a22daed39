/*
 * Binds favourited goods rows. The three texts get localized prefixes, and the price is plain text
 * after a yuan sign. Glide loads the first address of the comma-separated picture string into
 * goods_pic_iv, falling back to a default drawable. onViewRecycled clears that image view's
 * request so a reused row does not receive an older load.
 */
package com.net.weishibao.widget.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.FavoriteGoodsItem;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class GoodsFavoriteAdapter extends BaseQuickAdapter<FavoriteGoodsItem, BaseViewHolder> {

    public GoodsFavoriteAdapter(int layoutResId, List<FavoriteGoodsItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // The base recycle runs first, and any exception from clearing the request is caught and
        // ignored.
        super.onViewRecycled(holder);
        //用回收时清除glide，
        NiceImageView view = holder.getView(R.id.goods_pic_iv);
        if (view != null) {
            try {
                Glide.with(mContext).clear(view);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteGoodsItem item) {
        helper.setText(R.id.goods_name_tv, mContext.getString(R.string.the_name_of_the_str) + item.getGoodsTitle())
                .setText(R.id.classification_tv, mContext.getString(R.string.classification_str) + item.getGoodsClassification())
                .setText(R.id.brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + item.getGoodsBriefIntroduction())
                .setText(R.id.goods_price_tv, "￥" + item.getGoodsPrice());


        NiceImageView view = helper.getView(R.id.goods_pic_iv);
        String productionPhoto = null;
        // For "a.jpg,b.jpg" only "a.jpg" is loaded. The default drawable serves as both
        // placeholder and error image, and it is also loaded when the string is null or empty.
        if ((productionPhoto = item.getGoodsPic()) != null && !productionPhoto.isEmpty()) {
            String s = productionPhoto.split(",")[0];

            Glide.with(mContext)
                    .load(s)
                    .placeholder(R.drawable.png_default_img)
                    .error(R.drawable.png_default_img)
                    .into(view);
        } else {
            Glide.with(mContext).load(R.drawable.png_default_img)
                    .into(view);
        }
    }
}
