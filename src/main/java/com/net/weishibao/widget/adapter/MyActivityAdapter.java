/*
 * Binds activity entries into rows of one layout, each showing a title and a cover image scaled to
 * a fixed 2:1 box that spans the screen width minus a margin. The box size is computed once in the
 * constructor and applied to every bound cover. Glide loads only the first of possibly several
 * comma-separated image addresses. When a row is recycled its cover request is cleared, so a late
 * load cannot land in a reused row.
 */
package com.net.weishibao.widget.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.ActivityEntivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.NiceImageView;

import java.util.List;

public class MyActivityAdapter extends BaseQuickAdapter<ActivityEntivity.ListBean, BaseViewHolder> {
    private int mImgWidth;
    private int mImgHeight;

    public MyActivityAdapter(List<ActivityEntivity.ListBean> data) {
        super(R.layout.official_events_item, data);
        // Screen width less 30dp, with half of that as the height; e.g. a 1080px screen at density
        // 3 gives 1080 − 90 = 990px wide and 495px high, and integer division drops any odd pixel.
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
    protected void convert(BaseViewHolder helper, ActivityEntivity.ListBean item) {
        // 名称
        helper.setText(R.id.title_tv, item.getActivity_title());

        NiceImageView imageView = helper.getView(R.id.cover_iv);
        //适配大小
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = mImgWidth;
        lp.height = mImgHeight;
        imageView.setLayoutParams(lp);

        String imageUrl = item.getActivity_photo();
        if (!TextUtils.isEmpty(imageUrl)) {
            //多张图片,暂时取第一张
            String[] split = imageUrl.split(",");
            // "a.jpg,b.jpg" becomes "a.jpg"; an address with no comma is used whole.
            imageUrl = split[0];
            Glide.with(mContext)
                    .load(imageUrl)
                    .placeholder(R.drawable.png_default_img)
                    .error(R.drawable.png_default_img)
                    .into(imageView);
        } else {
            // An empty or null address still goes through Glide, so a recycled view shows the
            // default image instead of the previous cover.
            Glide.with(mContext).load(R.drawable.png_default_img).into(imageView);
        }

    }
}
