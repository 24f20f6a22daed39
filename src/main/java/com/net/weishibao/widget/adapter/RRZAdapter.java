/*
 * Binds each Member_01215A to the item_shouye_item1 row: the ad name goes into the title, the L1
 * view is hidden, and the photo is loaded with rounded corners.
 */
package com.net.weishibao.widget.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class RRZAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public RRZAdapter(List<Member_01215A> data) {
        super(R.layout.item_shouye_item1,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Member_01215A item) {
        helper.setText(com.wsb.common.R.id.tv_title,item.getAd_name());//广告标题
        // The shared row layout has an L1 view that this list does not use; setVisible(false)
        // makes it invisible, so its space in the row stays reserved.
        helper.setVisible(R.id.L1,false);
        // The moren drawable shows while loading and on failure, only the transformed rounded
        // result is cached on disk, and RoundedCorners uses a 5 pixel radius.
        Glide.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) helper.getView(R.id.img));
    }
}
