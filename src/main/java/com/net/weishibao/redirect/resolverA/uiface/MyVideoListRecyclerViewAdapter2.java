/*
 * Binds one full-screen video page per list item. Pages are recycled, so each bind first resets
 * the cover, play button and loading view to their starting state, then fills counts, names and
 * images from the bean. Clicks on the side controls are only registered here, and the owning page
 * handles them through the adapter's child-click listener.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

/**
 * 整页短视频列表（MicroVideoListFragment2 用）：每页一个视频（七牛播放器 plVideoTextureView，
 * 封面 cover、播放按钮 iv_play、加载中 loading_container 由页面控制），右侧头像、关注、礼物、
 * 点赞、评论、转发、举报、购物车，左下昵称和标题。点这些控件交给适配器的子控件点击监听。
 * "我的视频"（type）时底部信息离底更近一些。
 */
public class MyVideoListRecyclerViewAdapter2 extends BaseQuickAdapter<VideoInfo.WeishipinglistBean, BaseViewHolder> {
    private final Activity activity;
    private final String type;

    public MyVideoListRecyclerViewAdapter2(Activity activity, List<VideoInfo.WeishipinglistBean> posts, String type) {
        super(R.layout.item_micro_video_list_2, posts);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoInfo.WeishipinglistBean videoInfo) {
        View di1 = holder.getView(R.id.di1);
        float density = activity.getResources().getDisplayMetrics().density;
        // Bottom padding in pixels: 40dp in the "我的视频" list and 70dp otherwise, e.g. 120px or
        // 210px at density 3.
        int bottom = (int) (("我的视频".equals(type) ? 40 : 70) * density);
        di1.setPadding(di1.getPaddingLeft(), di1.getPaddingTop(), di1.getPaddingRight(), bottom);

        // 封面先盖住播放器，播放开始后由页面隐藏
        holder.setVisible(R.id.cover, true);
        // setGone with false hides the view and frees its space, so the play button and loading
        // view start hidden on every bind.
        holder.setGone(R.id.iv_play, false);
        holder.setGone(R.id.loading_container, false);
        GlideUtils.loadImage(activity, videoInfo.getVideo_photo(), (ImageView) holder.getView(R.id.cover));

        TextView tip = holder.getView(R.id.tv_title_tishi);
        String preview = videoInfo.getIs_preview_time();
        boolean hasPreview = false;
        try {
            // The preview tip shows only when is_preview_time parses to a positive integer; null,
            // "0" or non-numeric text hide it.
            hasPreview = preview != null && Integer.parseInt(preview) > 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tip.setVisibility(hasPreview ? View.VISIBLE : View.GONE);

        // setVisible(false) makes the follow button invisible but keeps its space, so the controls
        // beside it do not shift.
        if (videoInfo.getAttention() == 1) {
            holder.setVisible(R.id.onlineText, false);
        } else {
            holder.setVisible(R.id.onlineText, true);
            holder.setText(R.id.onlineText, "+关注");
        }
        // The cart shows only when shopCar equals 1; otherwise it is made invisible.
        holder.setVisible(R.id.iv_shopping_cart, 1 == videoInfo.getShopCar());

        TextView likeCount = holder.getView(R.id.likeCount);
        // A praise value of 0 picks the unliked icon, and any other value picks the liked one.
        likeCount.setCompoundDrawablesWithIntrinsicBounds(null, videoInfo.getPraise() == 0
                ? activity.getResources().getDrawable(R.mipmap.dianzan_duanshipin01)
                : activity.getResources().getDrawable(R.mipmap.dianzan_duanshipin02), null, null);
        holder.setText(R.id.likeCount, String.valueOf(videoInfo.getLikenumber()));
        holder.setText(R.id.TransCount, String.valueOf(videoInfo.getSharenumber()));
        holder.setText(R.id.visitCount, String.valueOf(videoInfo.getComment_number()));
        holder.setText(R.id.name, videoInfo.getNickname());
        holder.setText(R.id.signature, videoInfo.getVideoname());
        GlideUtils.loadImage(activity, videoInfo.getUser_photo(), (ImageView) holder.getView(R.id.head));

        // Registered on every bind so recycled pages keep working click targets.
        holder.addOnClickListener(R.id.gift).addOnClickListener(R.id.likeCount)
                .addOnClickListener(R.id.visitCount)
                .addOnClickListener(R.id.TransCount)
                .addOnClickListener(R.id.iv_report)
                .addOnClickListener(R.id.onlineText)
                .addOnClickListener(R.id.touxiang)
                .addOnClickListener(R.id.iv_shopping_cart);
    }
}
