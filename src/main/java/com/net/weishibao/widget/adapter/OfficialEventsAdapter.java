/*
 * Shows official event entries as a title above a cover image. The cover is forced into a 2:1 box
 * as wide as the screen minus 30dp. Each bind sets the cover's layout size before Glide loads into
 * it. Recycling clears the cover's Glide request so a reused row does not receive a stale image.
 */
package com.net.weishibao.widget.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.OfficialEventsItem;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class OfficialEventsAdapter extends BaseQuickAdapter<OfficialEventsItem, BaseViewHolder> {

    private int mImgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30);
    /**
     * Half the width. For example, a 1080px screen at density 3 gives a width of 1080 - 90 = 990
     * and a height of 495.
     */
    private int mImgHeight = mImgWidth / 2;

    public OfficialEventsAdapter(List<OfficialEventsItem> data) {
        super(R.layout.official_events_item, data);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        NiceImageView coverIv = holder.getView(R.id.cover_iv);
        if (coverIv != null) {
            try {
                // Any exception thrown while clearing is swallowed, so recycling always continues.
                Glide.with(mContext).clear(coverIv);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialEventsItem item) {

        helper.setText(R.id.title_tv, item.getTitle());
        NiceImageView coverIv = helper.getView(R.id.cover_iv);
        ViewGroup.LayoutParams layoutParams = coverIv.getLayoutParams();
        layoutParams.width = mImgWidth;
        layoutParams.height = mImgHeight;
        coverIv.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getCover()).placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img).into(coverIv);
    }

}
