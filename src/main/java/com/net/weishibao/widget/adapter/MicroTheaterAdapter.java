/*
 * Binds theatre videos into cards with a title and a rounded thumbnail. Tapping the card's to_bean
 * view opens VodPlayerActivity with the video's id, photo and category. The video URL and seek
 * flag are sent empty.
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
import com.net.weishibao.redirect.resolverA.uiface.VodPlayerActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MicroTheaterAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public MicroTheaterAdapter(List<Member_01215A> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Member_01215A item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getMicro_name());
        // The same drawable is used for the placeholder and the error case. Corners are rounded by
        // 5 px, and the transformed resource is cached on disk.
        Glide.with(mContext)
                .load(item.getMicro_photo())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(((ImageView) helper.getView(R.id.img)));
        // Only the to_bean view opens playback, not the whole card.
        helper.getView(R.id.to_bean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VodPlayerActivity.class);
                intent.putExtra("video_url", "");
                // Appending "" sends the id as a String. type carries first_level_id, and
                // video_url and isSeekTo stay empty.
                intent.putExtra("video_id", item.getId() + "");
                intent.putExtra("isSeekTo", "");
                intent.putExtra("videoPhoto", item.getMicro_photo());
                intent.putExtra("type", item.getFirst_level_id());
                mContext.startActivity(intent);
            }
        });
    }
}
