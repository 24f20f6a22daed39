/*
 * Shows each Member_01215A as an item_shouye_item1 row: its ad name becomes the title and its
 * photo is loaded through Glide with rounded corners. The L1 section of that shared layout is
 * hidden in every row of this list.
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

public class FillmlistAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public FillmlistAdapter(List<Member_01215A> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getAd_name());
        helper.setVisible(R.id.L1, false);

        // The moren drawable is shown while the photo loads and again if the load fails. RESOURCE
        // disk caching stores the already transformed rounded bitmap, so rebinding a recycled row
        // can reuse it without decoding and rounding again.
        Glide.with(mContext)
                .load(item.getPhoto())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView)helper.getView(R.id.img));
    }
}
