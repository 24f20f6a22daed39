/*
 * Binds short-video list rows from one bean each. Every bind first moves the bottom info block,
 * then fills the author, title, counters, follow button, cart icon and like icon, and registers
 * the child views whose clicks go to the adapter's item-child click callback. The type string
 * passed to the constructor only changes that block's bottom margin. Screen size in pixels is
 * captured once, at construction.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.MediaController;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

import org.song.videoplayer.Util;

public class MyVideoListRecyclerViewAdapter3  extends BaseQuickAdapter<VideoInfo.WeishipinglistBean,BaseViewHolder> {
	private Activity activity;
	private String type;
	private Point mScreenPoint = new Point();
	private VideoInfo.WeishipinglistBean videoInfo;
	private List<BaseViewHolder> mViewHolderList;

	private MediaController mMediaController;


	public MyVideoListRecyclerViewAdapter3(Activity activity, List<VideoInfo.WeishipinglistBean> posts, String type) {
		super(R.layout.item_micro_video_list_3, posts);
		this.activity = activity;
		this.type = type;
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		mScreenPoint.x = dm.widthPixels;
		mScreenPoint.y = dm.heightPixels;
		mViewHolderList = new ArrayList<>();
	}
	@Override
	protected void convert(BaseViewHolder holder, VideoInfo.WeishipinglistBean videoInfo) {
		// New RelativeLayout params are copied from di1's current params on every bind. The bottom
		// rule and margins are therefore set afresh rather than stacked on a recycled view.
		RelativeLayout.LayoutParams pLayoutParams = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) holder.getView(R.id.di1).getLayoutParams());
		pLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

		// Rows built with type "我的视频" sit 40dp above the bottom. Any other type, including null,
		// gets 70dp. Both get a 30dp left margin.
		if ("我的视频".equals(type)){
			pLayoutParams.setMargins(Util.dp2px(activity, 30), 0, 0, Util.dp2px(activity, 40));
		}else {
			pLayoutParams.setMargins(Util.dp2px(activity, 30), 0, 0, Util.dp2px(activity, 70));
		}
		holder.getView(R.id.di1).setLayoutParams(pLayoutParams);
		startPlayRtmp(holder,videoInfo);
    }

	private void startPlayRtmp(BaseViewHolder holder, VideoInfo.WeishipinglistBean videoInfo) {
		// Holds the most recently bound bean, which is not necessarily the one currently on
		// screen.
		this.videoInfo = videoInfo;

		TextView tv = holder.getView(R.id.tv_title_tishi);
      // The preview tip shows only when is_preview_time parses to a positive number. A null or
      // non-numeric value makes parseInt throw out of the bind.
      if (Integer.parseInt(videoInfo.getIs_preview_time())>0){
		  tv.setVisibility(View.VISIBLE);
	  }else {
		  tv.setText("");
		  tv.setVisibility(View.GONE);
	  }
		String likeCount=String.valueOf(videoInfo.getPraise());
		if (likeCount==null){
			likeCount="0";
		}
		TextView videoLikeCount = holder.getView(R.id.likeCount);    //点赞

		activity.getResources().getDrawable(R.drawable.ic_launcher);
		// An attention value of 1 hides the follow button. Any other value shows it with the text
		// "+关注".
		if (videoInfo.getAttention() == 1) {
			holder.setVisible(R.id.onlineText,false);
		} else {
			holder.setVisible(R.id.onlineText,true);
			holder.setText(R.id.onlineText, "+关注");
		}
		if (1==videoInfo.getShopCar()){
			holder.setVisible(R.id.iv_shopping_cart,true);
		}else{
			holder.setVisible(R.id.iv_shopping_cart,false);
		}
		// The top drawable is chosen from the praise value as text: praise 0 gives
		// dianzan_duanshipin01 and any other value gives dianzan_duanshipin02. The number
		// displayed comes from getLikenumber.
		videoLikeCount.setCompoundDrawablesWithIntrinsicBounds(null,"0".equals(likeCount)?activity.getResources().getDrawable(R.mipmap.dianzan_duanshipin01): activity.getResources().getDrawable(R.mipmap.dianzan_duanshipin02), null, null);  //点赞
		holder.setText(R.id.likeCount, String.valueOf(videoInfo.getLikenumber()));
		holder.setText(R.id.TransCount, String.valueOf(videoInfo.getSharenumber()));
		holder.setText(R.id.visitCount, String.valueOf(videoInfo.getComment_number()));
		holder.setText(com.jiangdg.libusbcamera.R.id.name, videoInfo.getNickname());
		holder.setText(R.id.signature, videoInfo.getVideoname());
		ImageView imageView = holder.getView(R.id.head);
		GlideUtils.loadImage(activity, videoInfo.getUser_photo(), imageView);

		// Registering these ids sends their clicks to the adapter's OnItemChildClickListener
		// instead of the row click.
		holder.addOnClickListener(R.id.gift).addOnClickListener(R.id.likeCount)
				.addOnClickListener(R.id.visitCount)
				.addOnClickListener(R.id.TransCount)
				.addOnClickListener(R.id.iv_report)
				.addOnClickListener(R.id.onlineText)
				.addOnClickListener(R.id.touxiang)
				.addOnClickListener(R.id.iv_shopping_cart)
		;

	}

}
