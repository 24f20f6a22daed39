/*
 * Drives a goods-detail list that mixes three row kinds, chosen by each item's type: user
 * comments, a recommendation heading and recommended goods cards. Comment rows show a nickname, a
 * relative time, the text and a like count, and they load a 30dp avatar through a custom Glide
 * target. Taps on the avatar, the delete control and the like area reach the adapter's child-click
 * listener. Goods rows are built like the plain goods list. onViewRecycled clears the Glide
 * request of whichever image view the recycled row type owns.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.GoodsDetailsCommentAndRecommend;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsDetailsCommentAndRecommendAdapter extends BaseMultiItemQuickAdapter<GoodsDetailsCommentAndRecommend, BaseViewHolder> {


    /**
     * 30dp converted once to pixels in the constructor and used as both sides of the avatar's
     * decode size.
     */
    private int mWH30;

    public GoodsDetailsCommentAndRecommendAdapter(List<GoodsDetailsCommentAndRecommend> commentAndRecommendList) {
        // Type 0 is a comment, 1 the recommendation title and 2 a recommended good. The title
        // layout needs no data, so convert has no case for it.
        super(commentAndRecommendList);
        // 0：评论，1：推荐标题，2：推荐商品
        addItemType(0, R.layout.popup_bottom_comment_item);
        addItemType(1, R.layout.goods_details_recommend_title_item);
        addItemType(2, R.layout.item_home_goods);

        mWH30 = SizeUtils.dp2px(30);
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView view;
        // Each row type uses a different image view, so the view to clear is picked by type. Type
        // 1 rows have no image and are left alone.
        switch (holder.getItemViewType()) {
            case 2:
                //用回收时清除glide，
                view = holder.getView(R.id.treasures_pic_iv);
                if (view != null) {
                    try {
                        Glide.with(mContext).clear(view);
                    } catch (Exception e) {

                    }
                }
                break;

            case 0:
                CircleImageView imageView = holder.getView(R.id.head_portrait_civ);
                if (imageView != null) {
                    try {
                        Glide.with(mContext).clear(imageView);
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsCommentAndRecommend item) {
        switch (helper.getItemViewType()) {
            case 0:
                // These calls only register the view ids; the handling belongs to whoever sets the
                // adapter's child click listener.
                helper.setText(R.id.nickname_tv, item.getNickName())
                        .setText(R.id.comment_time_tv, getFormatDateString(item.getCommentTime()))
                        .setText(R.id.comment_content_tv, item.getCommentContent())
                        .setText(R.id.like_count_tv, String.valueOf(item.getLikeCount()))
                        .addOnClickListener(R.id.head_portrait_civ)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.like_rl);

                CircleImageView headPortrait = helper.getView(R.id.head_portrait_civ);
                // The delete control is shown only when the logged-in account's id equals the
                // comment author's id. Visibility is set in both branches because a recycled row
                // can still carry the previous comment's state.
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(item.getUserId())) {
                    helper.setVisible(R.id.tv_delete, true);
                } else {
                    helper.setVisible(R.id.tv_delete, false);
                }
                ImageView likeImage = helper.getView(R.id.like_iv);

                // The custom ViewTarget shows the same mipmap while loading and after a failure,
                // and the avatar is decoded at mWH30 by mWH30 pixels. The result is set directly,
                // and the transition argument is ignored.
                Glide.with(mContext)
                        .load(item.getHeadPortrait())
                        .apply(new RequestOptions().override(mWH30, mWH30))
                        .into(new ViewTarget<CircleImageView, Drawable>(headPortrait) {
                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                headPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                headPortrait.setImageDrawable(resource);

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                headPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                            }
                        });
                // The like icon uses the selected state: only isLike equal to 1 counts as liked,
                // and any other value shows it unselected.
                likeImage.setSelected(item.getIsLike() == 1 ? true : false);
                break;
            case 2:


                ImageView view = helper.getView(R.id.treasures_pic_iv);

                helper.setText(R.id.treasures_title_tv, mContext.getString(R.string.the_name_of_the_str) + item.getRecommendGoodsTitle())
                        .setText(R.id.treasures_classification_tv, mContext.getString(R.string.classification_str) + item.getRecommendGoodsClassification())
                        .setText(R.id.treasures_brief_introduction_tv, mContext.getString(R.string.brief_introduction_str) + item.getRecommendGoodsBriefIntroduction());

                // As in the plain goods card, only the yuan sign and the number are coloured; the
                // space between them keeps the default colour.
                SpanUtils.with((TextView) helper.getView(R.id.treasures_price_tv))
                        .append("￥").setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .append(" ")
                        .append(String.valueOf(item.getRecommendGoodsPrice()))
                        .setForegroundColor(ColorUtils.getColor(com.wsb.common.R.color.color_cf152a))
                        .create();

                String productionPhoto = null;
                // Only the first comma-separated address is loaded. A null or empty picture string
                // still loads the default drawable through Glide, which replaces the reused row's
                // old image.
                if ((productionPhoto = item.getRecommendGoodsPic()) != null && !productionPhoto.isEmpty()) {
                    String s = productionPhoto.split(",")[0];

                    Glide.with(mContext)
                            .load(s)
                            .apply(new RequestOptions().placeholder(R.drawable.png_default_img).error(R.drawable.png_default_img))
                            .into(view);
                } else {
                    Glide.with(mContext).load(R.drawable.png_default_img)
                            .into(view);
                }
                break;
        }
    }

    /**
     * Parses the comment time with the utility library's string2Date and passes the resulting
     * Date, together with the context, to the app's TimeUtils for the displayed text.
     */
    private String getFormatDateString(String dateString) {
        return com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(mContext, TimeUtils.string2Date(dateString));
    }
}
