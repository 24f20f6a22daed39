/*
 * Shows article cards with a title and a cover with rounded corners. Tapping a card copies the
 * bound item's fields into a User_01198 and passes it to ViewDynamic01218.startActivity with 0 as
 * the last argument.
 */
package com.net.weishibao.widget.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<Member_01215A, BaseViewHolder> {

    public ArticleAdapter(List<Member_01215A> list) {
        super(R.layout.item_shouye_item1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Member_01215A item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getArticle_title());
        // The moren drawable shows while loading and on failure. RESOURCE disk caching stores the
        // transformed image, so rebinding a card skips decoding and rounding again.
        Glide.with(mContext).load(item.getCover())
                .placeholder(R.drawable.moren).error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) helper.getView(R.id.img));
        // The listener is replaced on every bind and captures the final item, so a recycled view
        // opens the item it currently shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_01198 user = new User_01198();
                // Concatenating with "" turns each value into a String; a null field becomes the
                // text "null", not null.
                user.setArticle_id("" + item.getId());
                user.setUser_id("" + item.getUser_id());
                user.setLike_num("" + item.getLike_number());
                user.setComment_number("" + item.getComment_number());
                user.setTraffic_number("" + item.getTraffic_number());
                user.setUser_photo("" + item.getUser_photo());
                user.setNickname("" + item.getArticle_authors());
                user.setArticle_title("" + item.getArticle_title());
                user.setShareNum("" + item.getShare_number());
                user.setMusic("" + item.getMusic_name());
                // music_name fills both the music and backgroundMusic fields.
                user.setBackgroundMusic("" + item.getMusic_name());

                ViewDynamic01218.startActivity(mContext, user, 0);
            }
        });
    }
}
