/*
 * Binds goods list rows: each GoodsEntity.ReListBean fills the title, classification and
 * introduction texts with localized prefixes, a price line drawn in an accent colour, and a cover
 * image that Glide loads from the first entry of a comma-separated photo string. When the
 * RecyclerView recycles a row, its pending Glide request is cleared so that a late image cannot
 * land in the reused row.
 */
package com.net.weishibao.widget.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.GoodsEntity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity.ReListBean, BaseViewHolder> {

    public GoodsAdapter(int layoutResId, List<GoodsEntity.ReListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        //用回收时清除glide，
        NiceImageView view = holder.getView(R.id.treasures_pic_iv);
        if (view != null) {
            try {
                Glide.with(mContext).clear(view);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity.ReListBean item) {
        helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + item.getProduction_name())
                .setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + item.getProduction_type_name())
                .setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + item.getMerchant_commitment());

        // SpanUtils colours only the span appended just before each setForegroundColor call, so
        // the yuan sign and the number get the accent colour while the space between them keeps
        // the view's default colour.
        SpanUtils.with((TextView) helper.getView(R.id.treasures_price_tv))
                .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                .append(" ")
                .append(String.valueOf(item.getPro_price()))
                .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                .create();


        NiceImageView view = helper.getView(R.id.treasures_pic_iv);
        String productionPhoto = null;
        // The photo field can hold several addresses, and only the text before the first comma is
        // loaded: "a.jpg,b.jpg" gives "a.jpg". The same default drawable serves as both
        // placeholder and error image.
        if ((productionPhoto = String.valueOf(item.getProduction_photo())) != null && !productionPhoto.isEmpty()) {
            String s = productionPhoto.split(",")[0];

            Glide.with(mContext)
                    .load(s)
                    .placeholder(R.drawable.png_default_img)
                    .error(R.drawable.png_default_img)
                    .into(view);
        } else {
            // An empty photo string still goes through Glide, which replaces whatever image the
            // reused row last showed with the default drawable.
            Glide.with(mContext).load(R.drawable.png_default_img)
                    .into(view);
        }

    }
}
