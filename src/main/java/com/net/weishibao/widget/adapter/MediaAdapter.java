/*
 * Lists media accounts with a name and a rounded avatar, using the same home row layout. Tapping
 * the row's to_bean view opens MediaPersonalDetailsActivity with the account's fields as string
 * extras.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MediaAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {
    public MediaAdapter( List<Member_01215A> list) {
        super(R.layout.item_shouye_item1,list);


    }

    @Override
    protected void convert(BaseViewHolder helper, Member_01215A item) {
        // The title id comes from com.wsb.common.R, while the image and click ids come from the
        // module's R.
        helper.setText(com.wsb.common.R.id.tv_title,item.getMedia_name());
        // The moren drawable shows while loading and on failure, Glide keeps the decoded and
        // transformed image in its disk cache, and RoundedCorners(5) rounds the corners with a
        // 5-pixel radius.
        Glide.with(mContext).load(item.getMedia_photo())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) helper.getView(R.id.img));
        // Only the to_bean view opens the details screen, not the whole row.
        helper.getView(R.id.to_bean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(mContext, MediaPersonalDetailsActivity.class);
                intent.putExtra("name",item.getMedia_name());
                // The numeric fields are joined to an empty string, so the details screen gets
                // every extra as a String.
                intent.putExtra("media_id",""+item.getId());
                intent.putExtra("fans_number",""+item.getFans_number());
                intent.putExtra("traffic_number",""+item.getTraffic_number());
                // The details screen must read these keys exactly as written here, including
                // "media_hoto".
                intent.putExtra("media_hoto",item.getMedia_photo());
                intent.putExtra("is_attention",""+item.getAttention());
                intent.putExtra("head_id",""+item.getHead_id());
                mContext.startActivity(intent);
            }
        });
    }
}
