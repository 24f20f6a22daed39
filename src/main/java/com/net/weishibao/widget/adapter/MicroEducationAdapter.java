/*
 * Binds micro-education items into cards with a title and a rounded thumbnail. Tapping anywhere on
 * a card opens Activity_weijiaoyu_bofangye for that item, passing its id and photo rather than a
 * playable URL.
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
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MicroEducationAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public MicroEducationAdapter(List<Member_01215A> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Member_01215A item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getMicro_name());
        // moren covers both the loading and the failure state. RoundedCorners(5) rounds the bitmap
        // with a 5 px radius, and RESOURCE caches the transformed output.
        Glide.with(mContext)
                .load(item.getMicro_photo())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(((ImageView) helper.getView(R.id.img)));
        // The listener goes on the whole convert view, so any tap on the card opens playback.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,Activity_weijiaoyu_bofangye.class);
                // video_url is sent empty, and the id is sent as a String by appending "".
                intent.putExtra("video_url","");
                intent.putExtra("videoPhoto",item.getMicro_photo());
                intent.putExtra("video_id", item.getId()+"");
                mContext.startActivity(intent);
            }
        });
    }
}
