/*
 * Renders a goods-detail list of text paragraphs and sized images, where each MultipleItem holds a
 * GoodsDetailEntity. Type 1 rows show content_text as it is, with no fallback and no indent. Type
 * 2 rows are loaded through getCompressPicSize. Compared with the description adapter, images here
 * are narrower, at screen width minus 52 dp, and always load from content_address.
 */
package com.net.weishibao.widget.adapter;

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

public class MediaGoodsDetailAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    public MediaGoodsDetailAdapter(List<MultipleItem> data) {
        super(data);
        // These layout registrations must agree with the item types on the data; convert handles
        // only types 1 and 2.
        addItemType(1, R.layout.item_goods_detail);
        addItemType(2, R.layout.item_goods_detail_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        GoodsDetailEntity dataBean = (GoodsDetailEntity) item.getObject();
        int position = item.getItemType();
        switch (position) {
            case 1:
                helper.setText(com.wsb.common.R.id.tv_content,dataBean.getContent_text());
                break;

            case 2:
               getCompressPicSize(dataBean, helper);
                break;
        }
    }

    /**
     * 压缩图片的尺寸
     */
    public void getCompressPicSize(GoodsDetailEntity bean, BaseViewHolder helper) {
        try {


            int device_width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 52);//设备屏幕的宽度
            int displayWidth = device_width;
            // Keeps the source aspect ratio. For example, a 600×300 image on a 1000 px screen with
            // a 156 px margin gets a width of 844 and a height of 844 / 2.0 = 422.
            int displayHeight = (int) (displayWidth /BigDecimalUtils.div(bean.getWidth(),bean.getHeight(),2));
            GlideUtils.loadImageWithSize(mContext, bean.getContent_address(), displayWidth, displayHeight, (ImageView) helper.getView(com.wsb.common.R.id.iv_image));
        }catch (Exception e){
            // Exceptions from a zero height or a failed view lookup are printed and swallowed.
            e.printStackTrace();
        }
    }

    /**
     * 计算最大公约数
     */
    public int getGCD(int m, int n) {
        int mm = 0;
        int nn = 0;
        // Each step replaces (m, n) with (n, m % n) until n reaches 0. For example, gcd(18, 12)
        // goes to (12, 6), then (6, 0), and returns 6.
        while (n != 0) {
            mm = m;
            nn = n;
            m = n;
            n = mm % nn;
        }
        return m;
    }


    /**
     * 获取最优的分割点
     */
    public int getOptimumGCD(int picP) {
        // This uses a 10 dp margin, not the 52 dp used for the image width above.
        int deviceWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 10);//设备屏幕的宽度
        return deviceWidth / picP;
    }
}
