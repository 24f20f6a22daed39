/*
 * Binds purchased tickets into the same row layout the activity list uses, showing the ticket
 * title, a state label and a cover. The cover is sized to a 2:1 box spanning the screen width
 * minus 30dp, computed once in the constructor, and only the first comma-separated image address
 * is loaded. Recycled rows have their cover request cleared.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.TicketEntity;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class MyTicketPurchasedAdapter extends BaseQuickAdapter<TicketEntity, BaseViewHolder> {
    private int mImgWidth;
    private int mImgHeight;

    public MyTicketPurchasedAdapter(List<TicketEntity> data) {
        // Reuses the activity row layout, so that layout must also hold the tv_state view set in
        // convert.
        super(R.layout.official_events_item, data);
        mImgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30);
        mImgHeight = mImgWidth / 2;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView coverIv = holder.getView(R.id.cover_iv);
        if (coverIv != null) {
            try { // 忽略清除失败
                Glide.with(mContext).clear(coverIv);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketEntity item) {
        helper.setText(R.id.title_tv, item.getTicket_title());
        // order_state "2" and "3" map to their own labels; every other value, null included, gets
        // the third.
        helper.setText(R.id.tv_state, "2".equals(item.getOrder_state()) ? "待核销" : "3".equals(item.getOrder_state()) ? "已核销" : "进行中");
        NiceImageView imageView = helper.getView(R.id.cover_iv);
        //适配大小
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = mImgWidth;
        lp.height = mImgHeight;
        imageView.setLayoutParams(lp);

        String imageUrl = item.getPhotos();
        if (!TextUtils.isEmpty(imageUrl)) {
            //多张图片,暂时取第一张
            String[] split = imageUrl.split(",");
            imageUrl = split[0];
            Glide.with(mContext)
                    .load(imageUrl)
                    .placeholder(R.drawable.png_default_img)
                    .error(R.drawable.png_default_img)
                    .into(imageView);
        } else {
            // With no address the default image is still loaded through Glide, replacing any cover
            // left from a recycled row.
            Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
        }
    }
}
