/*
 * Drives a mixed city feed with five view types. Types 0, 1 and 2 each have their own template,
 * and types 3 and 4 share one layout and are bound the same way. convert picks the getters and
 * views for the item's type and loads each image with Glide, using a default drawable as both
 * placeholder and error image. onViewRecycled clears exactly the image views that convert loads
 * for that type, so any type added to convert needs a matching case there.
 */
package com.net.weishibao.widget.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.interface4.YuanJiaoImageView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.LookAtCityItem;
import com.net.weishibao.widget.view.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LookAtCityAdapter extends BaseMultiItemQuickAdapter<LookAtCityItem,BaseViewHolder> {


    public LookAtCityAdapter(List<LookAtCityItem> data) {
        super(data);
        // Types 0, 1 and 2 each get their own template layout.
        addItemType(0, R.layout.look_at_city_temlate1_item);
        addItemType(1, R.layout.look_at_city_temlate2_item);
        addItemType(2, R.layout.look_at_city_temlate3_item);
        // Types 3 and 4 map to the same layout, and both switches handle them in one shared case.
        addItemType(3, R.layout.activity_weizixun_iteam_01215);
        addItemType(4, R.layout.activity_weizixun_iteam_01215);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // After the library's recycling, each image view that the row's type loads has its Glide
        // request cleared; any exception from a clear is ignored.
        super.onViewRecycled(holder);
        int itemType = holder.getItemViewType();
        switch (itemType){
            case 0:
                // Type 0 loads only the cover view.
                NiceImageView imageView = holder.getView(R.id.cover_iv);
                if (imageView != null) {
                    try {
                        Glide.with(mContext).clear(imageView);
                    } catch (Exception e) {
                    }
                }
                break;
            // Type 2 also loads only the cover view.
            case 2:
                NiceImageView imageView2 = holder.getView(R.id.cover_iv);
                if (imageView2 != null) {
                    try {
                        Glide.with(mContext).clear(imageView2);
                    } catch (Exception e) {
                    }
                }
                break;
            // Type 1 loads both a cover and an avatar, so both requests are cleared.
            case 1:
                NiceImageView imageView3 = holder.getView(R.id.cover_iv);
                if (imageView3 != null) {
                    try {
                        Glide.with(mContext).clear(imageView3);
                    } catch (Exception e) {
                    }
                }
                CircleImageView circleImageView = holder.getView(R.id.head_portrait_civ);
                if (circleImageView != null) {
                    try {
                        Glide.with(mContext).clear(circleImageView);
                    } catch (Exception e) {
                    }
                }
                break;
            case 3:
            case 4:
                // Types 3 and 4 load only user_photo.
                YuanJiaoImageView user_photo = holder.getView(R.id.user_photo);
                if (user_photo != null) {
                    try {
                        Glide.with(mContext).clear(user_photo);
                    } catch (Exception e) {
                    }
                }
                break;

        }
    }


    @Override
    protected void convert(BaseViewHolder helper, LookAtCityItem item) {
        int itemType = helper.getItemViewType();
        switch (itemType){
            case 3:
            case 4:
                // The price and intro fields of the shared layout are blanked on every bind, so a
                // reused holder shows no old text there, and the title goes into the nickname
                // field.
                helper.setText(R.id.jiage, "")
                        .setText(R.id.gerenjianjie, "")
                        .setText(R.id.nicheng, item.getTitle());

                YuanJiaoImageView user_photo = helper.getView(R.id.user_photo);
                // The item's photo loads into the rounded image, with the default drawable while
                // loading and on failure.
                Glide.with(mContext)
                        .load(item.getPhoto())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(user_photo);

                break;
            case 0:
                // Type 0 is an article, and the summary resource takes browse, comment and like
                // counts in that order.
                helper.setText(R.id.title_tv, item.getTitle())
                        .setText(R.id.time_tv, item.getTime())
                        .setText(R.id.browse_comment_like_tv, mContext.getString(R.string.browse_comment_like_str, item.getBrowseNumber(), item.getCommentNumber(), item.getLikeNumber()));
                NiceImageView imageView = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView);
                break;
            case 2:
                // Type 2 is a video, and its like and play counts are turned into strings before
                // they are set.
                helper.setText(R.id.title_tv, item.getvTitle())
                        .setText(R.id.like_number_tv, String.valueOf(item.getvLikeNumber()))
                        .setText(R.id.times_of_play_tv, String.valueOf(item.getvTrafficNumber()));

                NiceImageView imageView2 = helper.getView(R.id.cover_iv);
                Glide.with(mContext)
                        .load(item.getvCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView2);
                break;
            case 1:
                // Type 1 is a live broadcast and fills a nickname and title, then loads a cover
                // and a round head portrait.
                helper.setText(R.id.nickname_tv, item.getLiveBroadcastNickname())
                        .setText(R.id.title_tv, item.getLiveBroadcastTitle());
                NiceImageView imageView3 = helper.getView(R.id.cover_iv);
                CircleImageView circleImageView = helper.getView(R.id.head_portrait_civ);
                Glide.with(mContext)
                        .load(item.getLiveBroadcastCover())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(imageView3);
                // The avatar request runs on its own, so a failed cover load does not affect it.
                Glide.with(mContext)
                        .load(item.getLiveBroadcastUserHeadPortrait())
                        .placeholder(R.drawable.png_default_img)
                        .error(R.drawable.png_default_img)
                        .into(circleImageView);
                break;
        }
    }

}
