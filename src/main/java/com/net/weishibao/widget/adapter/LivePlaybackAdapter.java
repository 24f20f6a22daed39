/*
 * Binds live replay entries to home-style rows showing a title, a cover forced to a portrait
 * ratio, and the start and end times.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.LivePlaybackEntity;

import java.util.List;

public class LivePlaybackAdapter extends BaseQuickAdapter<LivePlaybackEntity.ListBean, BaseViewHolder> {
    public LivePlaybackAdapter( List<LivePlaybackEntity.ListBean> list) {
        super(R.layout.item_shouye_item1,list);


    }

    @Override
    protected void convert(BaseViewHolder helper, LivePlaybackEntity.ListBean item) {
        // The title id comes from com.wsb.common.R, while the other ids come from the module's R.
        helper.setText(com.wsb.common.R.id.tv_title,item.getTitle());
        ImageView img = (ImageView) helper.getView(R.id.img);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        // ConstraintLayout reads the string "9:16" as width to height, so the cover is 9 units
        // wide for every 16 tall.
        layoutParams.dimensionRatio = 9+":" +16;
//设置生效
        img.setLayoutParams(layoutParams);
        GlideUtils.loadImage(mContext, item.getLive_img(), (ImageView) helper.getView(R.id.img));
        // Start and end time go on two lines, joined by a newline.
        helper.setText(R.id.date2,"开始时间："+item.getStart_time()+"\n结束时间："+item.getEnd_time());
    }
}
