/*
 * Binds article rows with title, publish time, read/comment/like counts and a rounded cover.
 * Tapping a row copies the item's fields into a User_01198 and opens the article screen through
 * ViewDynamic01218.startActivity.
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
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverB.uiface.ViewDynamic01218;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class CulturalCircleMoreAdapter extends BaseQuickAdapter<Wenhuaquanlist, BaseViewHolder> {

    public CulturalCircleMoreAdapter(List<Wenhuaquanlist> data) {
        super(R.layout.item_shouye_item1,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Wenhuaquanlist item) {
        helper.setText(com.wsb.common.R.id.tv_title, item.getArticletitle());
        helper.setText(R.id.date2, item.getPublishtime());
        // Counts are shown with their suffix, for example 12 reads gives "12阅读".
        helper.setText(R.id.tv_yuedu2, item.getTrafficnumber() + "阅读");
        helper.setText(R.id.tv_pinglunliang2, item.getCommentnumber() + "评论");
        helper.setText(R.id.tv_dianzan2, item.getLike_number() + "点赞");
        // The default drawable covers both the loading and error states, and RESOURCE disk caching
        // stores the decoded, corner-rounded result rather than the source.
        Glide.with(mContext)
                .load(item.getCover())
                .placeholder(R.drawable.moren)
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into((ImageView) helper.getView(R.id.img));
        // The listener is set on each bind, replacing the one from the holder's previous item, so
        // a reused row always opens the item it currently shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User_01198 user_01198 = new User_01198();
                // Every field is turned into a String by concatenating with "", so a null value
                // becomes the text "null". The like count passed here comes from getLikenumber,
                // while the row displays getLike_number.
                user_01198.setArticle_id("" + item.getId());
                user_01198.setUser_id("" + item.getUserid());
                user_01198.setLike_num("" + item.getLikenumber());
                user_01198.setComment_number("" + item.getCommentnumber());
                user_01198.setTraffic_number("" + item.getTrafficnumber());
                user_01198.setUser_photo("" + item.getUserphoto());
                user_01198.setNickname("" + item.getArticleauthors());
                user_01198.setArticle_title("" + item.getArticletitle());
                user_01198.setShareNum(""+item.getSharenumber());
                user_01198.setMusic(""+item.getMusicname());
                // The music name is used for both the music and the background music fields.
                user_01198.setBackgroundMusic(""+item.getMusicname());
                ViewDynamic01218.startActivity(mContext, user_01198,0);
            }
        });
    }
}
