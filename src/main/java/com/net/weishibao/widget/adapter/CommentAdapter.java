/*
 * Binds a comment list with three row kinds: a top-level comment (type 0), a reply (type 1) and an
 * expand/collapse row for replies (type 2). The library picks each row's layout from the item's
 * type, and convert then fills the views for that kind. Top-level rows switch between text, video,
 * music, photo and document content by the item's expression type. Avatars are loaded with Glide
 * into view-bound targets, and onViewRecycled clears those loads so a reused row does not later
 * receive a previous item's picture.
 */
package com.net.weishibao.widget.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.arview.utils.GlideUtils;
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

import java.util.Date;
import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentItem, BaseViewHolder> {
    /**
     * Avatar edge length in pixels (30dp), used as the Glide override size so each avatar is
     * decoded at display size.
     */
    private int mWH30;
    private int mWH20;
    private String isSelf;

    /**
     * Registers the layout for each row kind; an item whose type has no entry here has no layout
     * mapping.
     */
    public CommentAdapter(List<CommentItem> data) {
        super(data);
        addItemType(0, R.layout.popup_bottom_comment_item);
        addItemType(1, R.layout.popup_bottom_comment_second_item);
        addItemType(2, R.layout.popup_bottom_comment_load_more);
        mWH30 = SizeUtils.dp2px(30);
        mWH20 = SizeUtils.dp2px(20);
    }
    /**
     * Same setup as the one-argument constructor; the extra flag is only stored in isSelf.
     */
    public CommentAdapter(List<CommentItem> data, String isSelf) {
        super(data);
        this.isSelf=isSelf;
        addItemType(0, R.layout.popup_bottom_comment_item);
        addItemType(1, R.layout.popup_bottom_comment_second_item);
        addItemType(2, R.layout.popup_bottom_comment_load_more);
        mWH30 = SizeUtils.dp2px(30);
        mWH20 = SizeUtils.dp2px(20);
    }

    /**
     * Only the two avatar-bearing row kinds need cleanup; load-more rows (type 2) fall through
     * untouched.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 0: {
                CircleImageView portraitView = holder.getView(R.id.head_portrait_civ);
                if (null != portraitView) {
                    try {
                        // Cancels the pending or finished avatar load bound to this view; any
                        // exception is ignored so recycling still completes.
                        Glide.with(mContext).clear(portraitView);
                    } catch (Exception e) {

                    }
                }
                break;
            }
            case 1: {
                CircleImageView portraitView = holder.getView(R.id.second_head_portrait_civ);
                if (null != portraitView) {
                    try {
                        Glide.with(mContext).clear(portraitView);
                    } catch (Exception e) {

                    }
                }
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentItem item) {
        // The view type decides which ids exist in the holder, so each case looks up only the ids
        // of its own layout.
        final int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 0: {
                holder.setText(R.id.nickname_tv, item.getNickName())
                        .setText(R.id.like_count_tv, String.valueOf(item.getLikeCount()))
                        .setText(R.id.comment_time_tv, getFormatDateString(item.getCommentTime()))
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.head_portrait_civ)
                        .addOnClickListener(R.id.like_rl);
                // The text is set before branching, so it is already in place for types 0 and 3
                // and merely hidden for the other types.
                holder.setText(R.id.comment_content_tv, item.getCommentContent());
                // Each branch sets all four content areas because holders are reused; for example,
                // a row that showed a video and is rebound as text must hide rl_video again. An
                // expression type outside "0" to "4" matches no branch and leaves the areas as the
                // holder last had them.
                if ("0".equals(item.getExpressionType())){
                    holder.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                    holder.getView(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_photo).setVisibility(View.GONE);
                    holder.getView(R.id.rl_video).setVisibility(View.GONE);
                    holder.setText(R.id.comment_content_tv, item.getCommentContent());
                }else if("1".equals(item.getExpressionType())){
                    holder.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                    holder.getView(R.id.comment_content_tv).setVisibility(View.GONE);
                    holder.getView(R.id.iv_photo).setVisibility(View.GONE);
                    holder.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                    // Video comment: only the cover image is shown, and the play icon is made
                    // clickable for the host to start playback.
                    GlideUtils.upVideoloadCircleImage_px2(mContext,item.getVideoCover(),
                            (ImageView) holder.getView(R.id.iv_video_cover),8);
                    holder.addOnClickListener(R.id.iv_video_play);
                }else if("2".equals(item.getExpressionType())){
                    // Music comment: its cover also comes from getVideoCover, shown with rounded
                    // corners in the music area.
                    holder.getView(R.id.rl_music_bg).setVisibility(View.VISIBLE);
                    holder.getView(R.id.comment_content_tv).setVisibility(View.GONE);
                    holder.getView(R.id.iv_photo).setVisibility(View.GONE);
                    holder.getView(R.id.rl_video).setVisibility(View.GONE);
                    GlideUtils.loadRoundedCorners(mContext,item.getVideoCover(),20,
                            (ImageView) holder.getView(R.id.img));
                    holder.addOnClickListener(R.id.iv_music_play);
                }else if("3".equals(item.getExpressionType())){
                    holder.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                    holder.getView(R.id.iv_photo).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_video).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getCommentContent())){
                        holder.getView(R.id.comment_content_tv).setVisibility(View.VISIBLE);
                        holder.setText(R.id.comment_content_tv,item.getCommentContent());
                    }else {
                        holder.getView(R.id.comment_content_tv).setVisibility(View.GONE);
                    }

                    GlideUtils.loadRoundedCorners(mContext,item.getExpression(),20,
                            (ImageView) holder.getView(R.id.iv_photo));
                    holder.addOnClickListener(R.id.iv_photo);
                }else if("4".equals(item.getExpressionType())){
                    holder.getView(R.id.rl_music_bg).setVisibility(View.GONE);
                    holder.getView(R.id.comment_content_tv).setVisibility(View.GONE);
                    holder.getView(R.id.iv_photo).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_video).setVisibility(View.GONE);
                    holder.addOnClickListener(R.id.iv_photo);
                    holder.setImageResource(R.id.iv_photo,R.drawable.jmui_document);
                }
                final CircleImageView headPortrait = holder.getView(R.id.head_portrait_civ);

                // Delete is offered only on comments whose user id equals the logged-in account's
                // id; setVisible keeps the space either way.
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(item.getUserId())){
                    holder.setVisible(R.id.tv_delete,true);
                }else {
                    holder.setVisible(R.id.tv_delete,false);
                }
                ImageView like_iv = (ImageView) holder.getView(R.id.like_iv);
                // Loads into a ViewTarget bound to the view, so clearing the view cancels it. The
                // default icon is set by hand both while loading and on failure.
                Glide.with(mContext)
                        .load(item.getHeadPortrait())
                        .apply(new RequestOptions().override(mWH30, mWH30)).into(new ViewTarget<CircleImageView, Drawable>(headPortrait) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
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
                // The like icon's selected state marks comments the viewer has liked; only the
                // value 1 counts as liked.
                like_iv.setSelected(item.getIsLike() == 1);
                break;
            }
            // Reply rows: same avatar, delete and like handling as top-level rows but with plain
            // text content and the second_* ids.
            case 1: {
                holder.setText(R.id.second_nickname_tv, item.getNickName())
                        .setText(R.id.second_comment_time_tv, getFormatDateString(item.getCommentTime()))
                        .setText(R.id.second_comment_tv, item.getCommentContent())
                        .setText(R.id.second_like_count_tv, String.valueOf(item.getLikeCount()))
                        .addOnClickListener(R.id.second_head_portrait_civ)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.second_like_rl);
                if (MyAccountModel.getInstance().getLoginBean().getId().equals(item.getUserId())){
                    holder.setVisible(R.id.tv_delete,true);
                }else {
                    holder.setVisible(R.id.tv_delete,false);
                }
                final CircleImageView headPortrait = holder.getView(R.id.second_head_portrait_civ);
                ImageView like_iv = (ImageView) holder.getView(R.id.second_like_iv);
                Glide.with(mContext)
                        .load(item.getHeadPortrait())
                        .apply(new RequestOptions().override(mWH30, mWH30)).into(new ViewTarget<CircleImageView, Drawable>(headPortrait) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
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
                like_iv.setSelected(item.getIsLike() == 1);
                break;
            }
            // Load-more row: while loading, only the progress bar shows; otherwise, only the text
            // shows, reading "collapse" when expanded and "expand" when not.
            case 2: {
                holder.setText(R.id.expand_or_collapse_tv, item.isExpand() ?
                        R.string.collapse_comment_str : R.string.expand_comment_str)
                        .setGone(R.id.expand_or_collapse_tv, !item.isLoading())
                        .setGone(R.id.progress_bar, item.isLoading())
                        .addOnClickListener(R.id.expand_or_collapse_tv);
                break;
            }
        }
    }

    /**
     * Parses the stored time string, then hands it to the app's formatter for display text; any
     * exception during parsing or formatting yields an empty string, so a bad time never breaks
     * binding.
     */
    private String getFormatDateString(String date) {
        try {
            Date date1 = TimeUtils.string2Date(date);
            return com.net.weishibao.widget.utils.TimeUtils.getTimeFormatText(mContext, date1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
