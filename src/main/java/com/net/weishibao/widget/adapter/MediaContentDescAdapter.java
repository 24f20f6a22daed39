/*
 * Renders a goods-detail description as a list that mixes text paragraphs and images, where each
 * MultipleItem carries a GoodsDetailEntity in its object slot. The item's type picks the row
 * layout: type 1 fills a text view, and type 2 hands the entity to getCompressPicSize, which sizes
 * and loads the image. Images fill the screen width minus 10 dp, and their height comes from the
 * entity's own width-to-height ratio.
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

public class MediaContentDescAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    public MediaContentDescAdapter(List<MultipleItem> data) {
        super(data);
        // Type codes 1 and 2 must match the types set on each MultipleItem. convert has a branch
        // only for these two types.
        addItemType(1, R.layout.item_goods_detail);
        addItemType(2, R.layout.item_goods_detail_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        GoodsDetailEntity dataBean = (GoodsDetailEntity) item.getObject();
        int position = item.getItemType();
        switch (position) {
            case 1:
                // Uses content_text and falls back to content when it is empty. The two
                // ideographic spaces (U+3000) indent the paragraph's first line.
                helper.setText(com.wsb.common.R.id.tv_content,"\u3000\u3000"+(TextUtils.isEmpty(dataBean.getContent_text())?dataBean.getContent():dataBean.getContent_text()));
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


            int device_width = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 10);//设备屏幕的宽度
            int displayWidth = device_width;
            // Height is the display width divided by the ratio from BigDecimalUtils.div, called
            // with scale 2. For an 800×400 image the ratio is 2.0, so a 1060 px display width
            // gives a height of 530.
            int displayHeight = (int) (displayWidth /BigDecimalUtils.div(bean.getWidth(),bean.getHeight(),2));
            GlideUtils.loadImageWithSize(mContext, TextUtils.isEmpty(bean.getContent_address())?bean.getContent():bean.getContent_address(), displayWidth, displayHeight, (ImageView) helper.getView(com.wsb.common.R.id.iv_image));
        }catch (Exception e){
            // A failure, such as a zero height, is only printed, and no image is loaded for this
            // row.
            e.printStackTrace();
        }
    }

    /**
     * 计算最大公约数
     */
    public int getGCD(int m, int n) {
        int mm = 0;
        int nn = 0;
        // Euclid's algorithm: each pass replaces (m, n) with (n, m % n) until n is 0. For example,
        // (12, 8) becomes (8, 4), then (4, 0), and the method returns 4.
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
        // Integer division gives how many picP-wide cells fit across the screen width minus 10 dp.
        // For example, 1070 / 100 is 10, and the remainder is dropped.
        int deviceWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 10);//设备屏幕的宽度
        return deviceWidth / picP;
    }
}
