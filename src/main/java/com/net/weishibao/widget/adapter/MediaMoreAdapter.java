/*
 * Binds media accounts into list rows that show the media name and a rounded photo. Tapping a row
 * opens MediaPersonalDetailsActivity and passes the account's fields as string extras. Glide loads
 * the photo with a shared default drawable for both the placeholder and the error case.
 */
package com.net.weishibao.widget.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.list_rmt_01215;
import com.net.weishibao.redirect.resolverA.interface4.GlideRoundTransform;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class MediaMoreAdapter  extends BaseQuickAdapter<list_rmt_01215, BaseViewHolder> {

    public MediaMoreAdapter(List<list_rmt_01215> data) {
        super(R.layout.c_rencaiku_tuijian_item_01182, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final list_rmt_01215 item) {
        helper.setText(R.id.nickname,item.getMedia_name());
        // moren shows while loading and again if loading fails. DiskCacheStrategy.RESOURCE caches
        // the decoded result, and GlideRoundTransform is given radius 5.
        Glide.with(mContext)
                .load(item.getMedia_photo())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存
                .transform(new GlideRoundTransform(mContext, 5))
                .into(((ImageView) helper.getView(R.id.img1)));
        // Only taps on rel_yi open the detail screen.
        helper.getView(R.id.rel_yi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,MediaPersonalDetailsActivity.class);
                intent.putExtra("name",item.getMedia_name());
                // Appending "" turns each numeric field into a String, so the receiver must read
                // these as strings. The key names, including media_hoto, must match what the
                // activity looks up.
                intent.putExtra("media_id", item.getId()+"");
                intent.putExtra("fans_number", item.getFans_number()+"");
                intent.putExtra("traffic_number", item.getTraffic_number()+"");
                intent.putExtra("media_hoto",item.getMedia_photo());
                intent.putExtra("is_attention", item.getAttention()+"");
                intent.putExtra("head_id", item.getHead_id()+"");
                mContext.startActivity(intent);
            }
        });
    }
}
