/*
 * Fills each goods card from a ListBean with the first photo, name, category, summary and price.
 * When isSelf is "userSelf" it also sets the submit button text and click listener. Photos load
 * through the Universal Image Loader singleton using one shared options object.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.VoteGoodsEntity;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.shortvideo.utils.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Binds one goods card per entry. Entries whose pro_type is "1" or "2" are shown empty: what an
 * earlier binding left on the recycled card is cleared.
 */
public class VoteGoodsAdapter extends BaseQuickAdapter<VoteGoodsEntity.ListBean,BaseViewHolder> {
    /**
     * Null when the one-argument constructor is used, so the owner-only block in convert is
     * skipped; only the exact value "userSelf" enables it.
     */
    private String isSelf;

    public VoteGoodsAdapter(List<VoteGoodsEntity.ListBean> data2) {
        super(R.layout.zhunbei_querengoumai_01215, data2);
    }

    public VoteGoodsAdapter(String isSelf, List<VoteGoodsEntity.ListBean> data) {
        this(data);
        this.isSelf = isSelf;
    }

    /**
     * Shared by every image load of this adapter: decoded bitmaps are kept in memory and on disk,
     * and RGB_565 uses two bytes per pixel instead of four, with no alpha channel.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    @Override
    protected void convert(BaseViewHolder helper, VoteGoodsEntity.ListBean item) {
        if (!"1".equals(item.getPro_type()) && !"2".equals(item.getPro_type())) {
            // Only the first entry of the split photo string is shown.
            List<String> lis = StringUtils.splitStringList(item.getProduction_photo());

            // A value containing "http" anywhere is loaded as is; any other is taken as a file
            // name, so "a.jpg" becomes appUrlHead + "img/imgheadpic/a.jpg".
            if (lis.get(0).toString().contains("http")) {
                ImageLoader.getInstance().displayImage(lis.get(0).toString(), (ImageView) helper.getView(R.id.img_shuhuayuan_commodity_photo), options);
            } else {
                ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + (lis.get(0)).toString(), (ImageView) helper.getView(R.id.img_shuhuayuan_commodity_photo), options);
            }
            helper.setVisible(R.id.tv_goods_type, false);
            helper.setText(R.id.txt_shuhuayuan_commodity_title1,("名称:" + item.getProduction_name()));

            // An is_outer of 1 replaces the type name with a fixed external-goods label.
            if(item.getIs_outer() == 1){
                helper.setText(R.id.txt_shuhuayuan_commodity_title2,"分类:" + "外链商品");
            }else{
                helper.setText(R.id.txt_shuhuayuan_commodity_title2,"分类:" + item.getType_name());
            }
            helper.setText(R.id.txt_shuhuayuan_commodity_title3,"简介:" + item.getMerchant_commitment());
            helper.setText(R.id.txt_shuhuayuan_commodity_price,"￥:" + item.getProduction_price());


            // The submit button gets its text and a child click listener only here, so taps on it
            // reach the adapter's item child click listener only in the owner's list.
            if ("userSelf".equals(isSelf)) {
                helper.setText(R.id.submit, "下架");
                helper.addOnClickListener(R.id.submit);
                // The type label text is chosen in order: pro_type first, then sale_type, and
                // empty text when neither matches.
                if ("1".equals(item.getPro_type())) {
                    helper.setText(R.id.tv_goods_type, "创客商品");
                } else if ("2".equals(item.getPro_type())) {
                    helper.setText(R.id.tv_goods_type, "会员商品");
                } else if ("1".equals(item.getSale_type())) {
                    helper.setText(R.id.tv_goods_type, "代售商品");
                } else if ("2".equals(item.getSale_type())) {
                    helper.setText(R.id.tv_goods_type, "转售商品");
                } else {
                    helper.setText(R.id.tv_goods_type, "");
                }
            }
        } else {
            ImageView photo = (ImageView) helper.getView(R.id.img_shuhuayuan_commodity_photo);
            // Cancelling first keeps a load started for an earlier item from landing on the card
            // after it has been emptied.
            ImageLoader.getInstance().cancelDisplayTask(photo);
            photo.setImageDrawable(null);
            helper.setText(R.id.txt_shuhuayuan_commodity_title1, "").setText(R.id.txt_shuhuayuan_commodity_title2, "")
                    .setText(R.id.txt_shuhuayuan_commodity_title3, "").setText(R.id.txt_shuhuayuan_commodity_price, "")
                    .setVisible(R.id.tv_goods_type, false);
        }

    }
}
