/*
 * Binds talent pool cards, each showing a nickname, a round-cornered avatar and a tap target that
 * opens the person's detail screen.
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
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;

import java.util.List;

/**
 * 人才库
 */
public class TalentPoolAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public TalentPoolAdapter(List<Member_01215A> data) {
        super(R.layout.item_shouye_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Member_01215A item) {
        holder.setText(com.wsb.common.R.id.tv_title, item.getNickname());
        // The same default drawable shows while the image loads and again if loading fails.
        // RESOURCE disk caching stores the decoded, transformed image, and the corners are rounded
        // with a 5 px radius.
        Glide.with(mContext).load(item.getUser_photo()).placeholder(R.drawable.moren)
                .error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) holder.getView(R.id.img));
        holder.getView(R.id.to_bean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PersonaldetailsActivity.class);
                // The id is concatenated with an empty string, so the detail screen receives it as
                // a String extra under "id".
                intent.putExtra("id", item.getUser_id() + "");
                mContext.startActivity(intent);
            }
        });
    }
}
