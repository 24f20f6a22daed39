/*
 * Binds treasure items into a layout chosen by the caller: three labelled text lines, a coloured
 * price and the first image from the item's picture list. Pending image loads are cleared when a
 * row is recycled, so a late result does not land in a row that now shows another item.
 */
package com.net.weishibao.widget.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TreasuresItem;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

/**
 * 宝物适配器
 */
public class TreasuresAdapter extends BaseQuickAdapter<TreasuresItem, BaseViewHolder> {


    public TreasuresAdapter(int layoutResId, List<TreasuresItem> data) {
        super(layoutResId, data);
    }


    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView imageView = holder.getView(R.id.treasures_pic_iv);
        // The layout passed in may lack this view, and in that case recycling does nothing more.
        if (imageView == null) {
            return;
        }
        // Any exception from clearing is swallowed so recycling always completes.
        try {
            Glide.with(mContext).clear(imageView);
        } catch (Exception e) {

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final TreasuresItem item) {
        helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + item.getTreasuresTitle())
                .setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + item.getTreasuresClassification())
                .setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + item.getTreasuresBriefIntroduction());
        TextView priceTv = helper.getView(R.id.treasures_price_tv);
        // Builds a single spanned text such as "￥ 25", with the symbol and the number in the same
        // colour.
        SpanUtils.with(priceTv)
                .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                .append(" ").append(String.valueOf(item.getTreasuresPrice())).setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                .create();
        NiceImageView niceImageView = helper.getView(R.id.treasures_pic_iv);
        String url = item.getTreasuresPic();
        // A null or empty picture string shows the default drawable and returns before the split.
        if (url == null || url.isEmpty()) {
            Glide.with(mContext).load(R.drawable.png_default_img).into(niceImageView);
            return;
        }
        // The field may hold several comma-separated URLs; only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg".
        String[] urlArray = url.split(",");
        url = urlArray[0];

        Glide.with(mContext).load(url)
                .placeholder(R.drawable.png_default_img)
                .error(R.drawable.png_default_img).into(niceImageView);
    }
}
