/*
 * Fills item_shouye_item1 cards for list_whq_01215 items with title, publish time, read, comment
 * and like counts, and a rounded cover. Tapping a card copies the item into a User_01198 and calls
 * ViewDynamic01218.startActivity with it and 0.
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
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.getset.list_whq_01215;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class ArticleMoreAdapter extends BaseQuickAdapter<list_whq_01215, BaseViewHolder> {

    public ArticleMoreAdapter(List<list_whq_01215> list) {
        super(R.layout.item_shouye_item1, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final list_whq_01215 item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getArticle_title());
        helper.setText(R.id.date2, item.getPublish_time());
        // Each count is shown with a label after it; for example a traffic number of 12 shows as
        // "12阅读", and comments and likes follow the same pattern.
        helper.setText(R.id.tv_yuedu2, item.getTraffic_number() + "阅读");
        helper.setText(R.id.tv_pinglunliang2, item.getComment_number() + "评论");
        helper.setText(R.id.tv_dianzan2, item.getLike_number() + "点赞");
        // Uses the moren drawable as placeholder and error image, and caches the rounded result on
        // disk so rebinding skips the transformation.
        Glide.with(mContext).load(item.getCover()).
                placeholder(R.drawable.moren).error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) helper.getView(R.id.img));
        // The listener is set again on each bind, so a recycled card always opens the item it
        // currently shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_01198 user = new User_01198();
                user.setArticle_id("" + item.getId());//文章id
                user.setUser_id("" + item.getUser_id());
                user.setLike_num("" + item.getLike_number());
                user.setComment_number("" + item.getComment_number());
                // Each value is concatenated with "", so a null becomes the text "null" in the
                // copied object.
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
