/*
 * Binds Member_01152 records into cards that show a nickname, release time, view, comment and like
 * counts, and a rounded user photo. It attaches no click handling, so the cards are display-only
 * unless a caller adds listeners.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MicroVideoClassAdapter extends BaseQuickAdapter<Member_01152, BaseViewHolder> {

    public MicroVideoClassAdapter(List<Member_01152> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01152 item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getNickname());
        helper.setText(R.id.date2, item.getRelease_time());
        // Each count gets its label appended, so 30 becomes "30浏览". The same pattern applies to
        // the comment and like counts below.
        helper.setText(R.id.tv_yuedu2, item.getTraffic_number() + "浏览");
        helper.setText(R.id.tv_pinglunliang2, item.getPinglun() + "评论");
        helper.setText(R.id.tv_dianzan2, item.getDianzan() + "点赞");
        // The photo comes from userphoto, with moren as placeholder and fallback and 5 px rounded
        // corners.
        Glide.with(mContext)
                .load(item.getUserphoto())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(((ImageView) helper.getView(R.id.img)));
    }
}
