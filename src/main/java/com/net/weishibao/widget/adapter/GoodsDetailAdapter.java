/*
 * Renders a goods description as a list of text blocks and image blocks, each wrapped in a
 * MultipleItem whose object is a GoodsDetailEntity. Text rows show one of two content fields.
 * Image rows are sized to the screen width and to the entity's own width-to-height ratio before
 * GlideUtils loads them at that size.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hz.general.mvp.util.DensityUtil;
import com.net.weishibao.common.GoodsDetailEntity;
import com.net.weishibao.common.MultipleItem;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.utils.BigDecimalUtils;

import java.util.List;

//图文详情
public class GoodsDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {


    /**
     * Type 1 inflates the text layout and type 2 the image layout; no layout is registered here
     * for any other type.
     */
    public GoodsDetailAdapter(List<MultipleItem> list) {
        super(list);
        // 1：文字，2：图片
        addItemType(1, R.layout.item_goods_detail);
        addItemType(2, R.layout.item_goods_detail_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        GoodsDetailEntity entity = (GoodsDetailEntity) item.getObject();
        int itemType = item.getItemType();

        switch (itemType) {
            case 1:
                // content_text is shown unless it is empty, in which case the raw content field is
                // shown instead.
                helper.setText(com.wsb.common.R.id.tv_content, TextUtils.isEmpty(entity.getContent_text()) ? entity.getContent() : entity.getContent_text());
                break;
            case 2:
                getCompressPicSize(entity, helper);
                break;
        }
    }


    /**
     * The same text-or-fallback rule picks the image address, with content_address first and then
     * content. Any exception raised while measuring or loading is printed.
     */
    public void getCompressPicSize(GoodsDetailEntity entity, BaseViewHolder helper) {

        try {
            //要设置屏幕和图片大小按比例显示
            int width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 62);
            // Example: a screen 1080px wide minus 62dp (186px at density 3) gives width 894. An
            // 800x600 image gives a ratio of 1.33 and a height of (int)(894 / 1.33) = 672.
            double calculate = BigDecimalUtils.div(entity.getWidth(), entity.getHeight(), 2);
            int height = (int) (width / calculate);
            ImageView view = helper.getView(com.wsb.common.R.id.iv_image);

            String picUrl = TextUtils.isEmpty(entity.getContent_address()) ? entity.getContent() : entity.getContent_address();
            GlideUtils.loadImageWithSize(mContext, picUrl, width, height, view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 功能：返回两个数的最大公约数（辗转相除法）
     */
    public int getGCD(int x, int y) {
        // This is Euclid's method: getGCD(12, 18) steps (12,18) → (18,12) → (12,6) → (6,0) and
        // returns 6.
        int m = x, n = y;
        while (n != 0) {
            int temp = m;
            m = n;
            n = temp % n;
        }
        return m;
    }

    /**
     * 最佳效果展示
     */
    public int getOptimumGCD(int i) {

        // Divides the screen width minus 10dp into i equal pixel parts; i must not be zero.
        return (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 10)) / i;
    }
}
