/*
 * Shows each auxiliary image at the list's content width, which is the screen width minus 30dp.
 * The height is the width divided by the quotient of the item's width and height, computed with
 * scale 2. For example, a 1020px content width and a quotient of 1.5 give a height of 680. Any
 * exception during sizing or loading is printed, and that row gets no image load.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hz.general.mvp.util.DensityUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.HelpCenterItem;
import com.net.weishibao.widget.utils.BigDecimalUtils;

import java.util.ArrayList;

public class HelpCenterImageAdapter extends BaseQuickAdapter<HelpCenterItem.AuxiliaryAddrsBean, BaseViewHolder> {

    public HelpCenterImageAdapter(ArrayList<HelpCenterItem.AuxiliaryAddrsBean> list) {
        super(R.layout.item_goods_detail_image, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterItem.AuxiliaryAddrsBean item) {
        try {
            int screenWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 30f);
            int height = (int) (screenWidth/ BigDecimalUtils.div(item.getWidth(),item.getHeight(),2));
            GlideUtils.loadImageWithSize(mContext,item.getPic(),screenWidth,height,(ImageView) helper.getView(com.wsb.common.R.id.iv_image));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
