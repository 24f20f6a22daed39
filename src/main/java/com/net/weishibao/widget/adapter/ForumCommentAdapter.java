/*
 * Renders a flat list of CommentItem rows of three kinds: top-level comments, second-level
 * replies, and a load-more row that expands or collapses replies. convert picks the layout from
 * each item's type. It fills names, formatted times, content and like counts, and loads avatars
 * through Glide at a fixed pixel size. onViewRecycled cancels those avatar loads when a row is
 * reused, so a late image cannot land on the wrong comment. Taps on avatars, like areas, delete
 * and load-more are registered as child clicks for the owning screen to handle.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.bean.CommentItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ForumCommentAdapter extends BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder> {

    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private String isSelf;

    /**
     * WidthAndHeight
     */
    private int mWH30;

    /**
     * 20dp converted to pixels, computed alongside mWH30.
     */
    private int mWH20;

    /**
     * The item types registered here must match the values CommentItem reports: 0 maps to the
     * comment layout, 1 to the reply layout and 2 to the load-more layout.
     */
    public ForumCommentAdapter(List<CommentItem> data) {
        super(data);
        // 0: comment, 1: second-level comment, 2: load more
        addItemType(0, R.layout.popup_bottom_comment_item);
        addItemType(1, R.layout.popup_bottom_comment_second_item);
        addItemType(2, R.layout.popup_bottom_comment_load_more);

        mWH30 = SizeUtils.dp2px(30);
        mWH20 = SizeUtils.dp2px(20);
    }


    public ForumCommentAdapter(List<CommentItem> data, @NonNull String isSelf) {
        super(data);
        this.isSelf = isSelf;
        addItemType(0, R.layout.popup_bottom_comment_item);
        addItemType(1, R.layout.popup_bottom_comment_second_item);
        addItemType(2, R.layout.popup_bottom_comment_load_more);

        mWH30 = SizeUtils.dp2px(30);
        mWH20 = SizeUtils.dp2px(20);
    }

    /**
     * Only types 0 and 1 carry an avatar, so the load-more row (type 2) needs no cleanup.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        switch (holder.getItemViewType()) {
            case 0:
                CircleImageView headPortrait = holder.getView(R.id.head_portrait_civ);
                if (null != headPortrait) {
                    try {
                        // Clearing cancels the pending request tied to this view. Exceptions are
                        // swallowed because Glide.with can throw when the context's activity is
                        // already destroyed, and a failed cleanup should not crash recycling.
                        Glide.with(mContext).clear(headPortrait);
                    } catch (Exception e) {

                    }
                }
                break;

            case 1:
                CircleImageView secondHeadPortrait = holder.getView(R.id.second_head_portrait_civ);
                if (null != secondHeadPortrait) {
                    try {
                        Glide.with(mContext).clear(secondHeadPortrait);
                    } catch (Exception e) {

                    }
                }

                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.nickname_tv, item.getNickName())
                        .setText(R.id.comment_time_tv, getFormatDateString(item.getCommentTime()))
                        .setText(R.id.comment_content_tv, item.getCommentContent())
                        .setText(R.id.like_count_tv, String.valueOf(item.getLikeCount()))
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.head_portrait_civ)
                        .addOnClickListener(R.id.like_rl);

                 CircleImageView headPortrait=helper.getView(R.id.head_portrait_civ);
                // The delete action appears only when the logged-in user's id equals the comment's
                // user id. This needs a login bean with a non-null id. Both branches set
                // visibility, because a recycled row keeps the state from its previous comment.
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(item.getUserId())){
                    helper. setVisible(R.id.tv_delete,true);
                }else {
                    helper. setVisible(R.id.tv_delete,false);
                }
                ImageView likeIcon = helper.getView(R.id.like_iv);

                // A custom ViewTarget is used so the same default mipmap shows while loading and
                // on failure. Because the target is bound to the view, the Glide.clear call in
                // onViewRecycled can cancel this request.
                Glide.with(mContext).load(item.getHeadPortrait()).apply(new RequestOptions().override(mWH30, mWH30)).into(new ViewTarget<CircleImageView, Drawable>(headPortrait) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        headPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        headPortrait.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        headPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                    }
                });

                // Only an isLike value of 1 marks the icon selected. Any other value, such as 0,
                // clears a selected state left over from a recycled row.
                likeIcon.setSelected(item.getIsLike() == 1);
                break;

            case 1:
                helper.setText(R.id.second_nickname_tv, item.getNickName())
                        .setText(R.id.second_comment_time_tv, getFormatDateString(item.getCommentTime()))
                        .setText(R.id.second_comment_tv, item.getCommentContent())
                        .setText(R.id.second_like_count_tv, String.valueOf(item.getLikeCount()))
                        .addOnClickListener(R.id.second_head_portrait_civ)
                        .addOnClickListener(R.id.second_like_rl);

                // Mirrors the top-level case with the second_ view ids. Replies register no delete
                // click and have no ownership check.
                CircleImageView secondHeadPortrait = helper.getView(R.id.second_head_portrait_civ);
                ImageView secondLikeIcon = helper.getView(R.id.second_like_iv);
                Glide.with(mContext).load(item.getHeadPortrait()).apply(new RequestOptions().override(mWH30, mWH30)).into(new ViewTarget<CircleImageView, Drawable>(secondHeadPortrait) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        secondHeadPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        secondHeadPortrait.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        secondHeadPortrait.setImageResource(R.mipmap.ic_shouye_zuoshangjiao);
                    }
                });


                secondLikeIcon.setSelected(item.getIsLike() == 1);
                break;

            case 2:
                // setGone shows a view when its flag is true. While isLoading is true the text is
                // hidden and the progress bar is shown; when it is false the reverse happens.
                // isExpand only picks the collapse or expand label.
                helper.setText(R.id.expand_or_collapse_tv, item.isExpand() ? R.string.collapse_comment_str : R.string.expand_comment_str)
                        .setGone(R.id.expand_or_collapse_tv, !item.isLoading())
                        .setGone(R.id.progress_bar, item.isLoading())
                        .addOnClickListener(R.id.expand_or_collapse_tv);
                break;
        }
    }


    /**
     * Parses the raw time string with the blankj utility's default pattern, then passes the Date
     * to the app's own TimeUtils to produce the display text.
     */
    private String getFormatDateString(String commentTime) {
        return com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(mContext, TimeUtils.string2Date(commentTime));
    }
}
