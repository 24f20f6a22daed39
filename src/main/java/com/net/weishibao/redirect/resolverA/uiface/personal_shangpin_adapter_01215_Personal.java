/*
 * Binds Bean_shuhuayuan products into the zhunbei_querengoumai_01215 row layout through
 * BaseQuickAdapter, which calls convert once per item with a view helper. convert loads the first
 * photo named in the comma-separated photo field, using the same URL rule as the RecyclerView
 * product adapter, and sets the labelled texts. Only when isSelf equals "userSelf" does it also
 * label the submit view, register it for child clicks and pick a goods-type label.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Bean_shuhuayuan;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class personal_shangpin_adapter_01215_Personal extends BaseQuickAdapter<Bean_shuhuayuan, BaseViewHolder> {
private String isSelf;
private DisplayImageOptions options;

public personal_shangpin_adapter_01215_Personal(String isSelf,List<Bean_shuhuayuan> list) {

    // BaseQuickAdapter inflates this layout for every row and keeps the list it is given as its
    // data.
    super(R.layout.zhunbei_querengoumai_01215, list);
    this.isSelf = isSelf;
	 // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
	options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();


}

@Override
protected void convert(final BaseViewHolder helper,final Bean_shuhuayuan article) {


    List<String> list = subStringList(article.getProductionPhoto());

    ImageView imageView = (ImageView) helper.getView(R.id.img_shuhuayuan_commodity_photo);

    // A URL containing "http" is used directly; otherwise the name is prefixed with appUrlHead +
    // "img/imgheadpic/".
    if (list.get(0).toString().contains("http")) {
        ImageLoader.getInstance().displayImage(list.get(0).toString(),
                imageView, options);
    } else {

        ImageLoader.getInstance().displayImage(
                HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list.get(0).toString(),
                imageView, options);

    }

    helper.setText(R.id.txt_shuhuayuan_commodity_title1, "名称:" + article.getProductionName());
    helper.setText(R.id.txt_shuhuayuan_commodity_title2, "分类:" + article.getType_name());
    helper.setText(R.id.txt_shuhuayuan_commodity_title3, "简介:" + article.getMerchantCommitment());
    helper.setText(R.id.txt_shuhuayuan_commodity_price, "￥:" + article.getProductionPrice());

    // For any other isSelf value, the submit and goods-type views keep their layout text and get
    // no child click registration here.
    if ("userSelf".equals(isSelf)) {

        helper.setText(R.id.submit, "下架");
        // Registers the submit view so its taps arrive through the adapter's
        // OnItemChildClickListener rather than the row click.
        helper.addOnClickListener(R.id.submit);

        // pro_type is checked before sale_type, so a product with pro_type "1" and sale_type "2"
        // is labelled 创客商品. Only when pro_type is neither "1" nor "2" does sale_type decide the
        // label.
        if ("1".equals(article.getPro_type())) {
            helper.setText(R.id.tv_goods_type, "创客商品");
        } else if ("2".equals(article.getPro_type())) {
            helper.setText(R.id.tv_goods_type, "会员商品");
        } else if ("1".equals(article.getSale_type())) {
            helper.setText(R.id.tv_goods_type, "代售商品");
        } else if ("2".equals(article.getSale_type())) {
            helper.setText(R.id.tv_goods_type, "转售商品");
        } else {
            helper.setText(R.id.tv_goods_type, "");
        }

    }

}

/**
 * Splits on commas as in the other adapters; the result always has at least one element, which
 * makes get(0) in convert valid.
 */
private List<String> subStringList(String url) {
    List<String> images = new ArrayList<String>();
    while (true) {
        int index = url.indexOf(",");
        if (index != -1) {
            images.add(url.substring(0, index));
            url = url.substring(index + 1).toString().trim();
        } else {
            images.add(url.toString().trim());
            break;
        }
    }
    return images;
}

}
