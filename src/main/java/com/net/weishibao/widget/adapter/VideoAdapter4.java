/*
 * Binds full-screen short-video rows from the item_tik_tok layout. convert places the bottom
 * overlay, then startPlayRtmp fills the counts, name, title and avatar and sets whether the
 * preview hint, follow text and shop cart are visible. Clicks on eight child views (gift,
 * likeCount, visitCount, TransCount, ivReport, onlineText, touxiang, ivShoppingCart) all go to one
 * OnItemChildClickListener1 with the row's current layout position. VideoHolder looks up each view
 * once, inside the TikTokView.
 */
package com.net.weishibao.widget.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.arview.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.weishibao.classroot.interface4.RoundImageView;
import com.net.weishibao.redirect.resolverA.getset.VideoInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.view.videoview.TikTokView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhangyf.gift.RewardLayout;

import java.util.List;

import org.song.videoplayer.Util;

public class VideoAdapter4 extends BaseQuickAdapter<VideoInfo.WeishipinglistBean, VideoAdapter4.VideoHolder> {
	/**
	 * Screen width and height in pixels, taken from the activity's display metrics at
	 * construction.
	 */
	private Point mScreenPoint = new Point();
	/**
	 * Compared in convert to choose the overlay's bottom margin.
	 */
	private String type;
	/**
	 * Optional; while it is null, the child-view clicks bound in startPlayRtmp do nothing.
	 */
	private OnItemChildClickListener1 onItemChildClickListener;
	
	private Activity activity;
	
	public VideoAdapter4(Activity activity, List<VideoInfo.WeishipinglistBean> dataList, String type) {
		super(R.layout.item_tik_tok, dataList);
		this.activity = activity;
		this.type = type;
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		mScreenPoint.x = dm.widthPixels;
		mScreenPoint.y = dm.heightPixels;
	}
	
	/**
	 * Can be set or replaced at any time, because each click handler reads this field when clicked
	 * rather than at bind time.
	 */
	public void setOnItemChildClickListener1(OnItemChildClickListener1 onItemChildClickListener) {
		this.onItemChildClickListener = onItemChildClickListener;
	}
	
	@Override
	public void onViewDetachedFromWindow(final VideoHolder holder) {
		super.onViewDetachedFromWindow(holder);
	}
	
	@Override
	protected void convert(final VideoHolder holder, final VideoInfo.WeishipinglistBean videoInfo) {
		// The copy keeps only di1's width and height; the bottom alignment and margins are set
		// fresh on every bind.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.di1.getLayoutParams());
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		// The literal type string gives a 40dp bottom margin; every other type, null included,
		// gets 70dp, and the left margin is 30dp in both cases.
		if ("我的视频".equals(type)) {
			params.setMargins(Util.dp2px(mContext, 30f), 0, 0, Util.dp2px(mContext, 40f));
		} else {
			params.setMargins(Util.dp2px(mContext, 30f), 0, 0, Util.dp2px(mContext, 70f));
		}
		holder.di1.setLayoutParams(params);
		
		startPlayRtmp(holder, videoInfo);
		GlideUtils.loadDefault(mContext, videoInfo.getVideo_photo(), holder.cover);
		// Records the layout position at bind time; the click handlers read getLayoutPosition when
		// clicked instead, so they follow later moves.
		holder.mPosition = holder.getLayoutPosition();
	}
	
	
	private void startPlayRtmp(final VideoHolder holder, final VideoInfo.WeishipinglistBean videoInfo) {
		TextView tvTitleTishi = holder.tvTitleTishi;
		// The preview time arrives as a string: "15" shows the hint, "0" or a negative value
		// clears and hides it, and text that is not an integer makes parseInt throw.
		if (Integer.parseInt(videoInfo.getIs_preview_time()) > 0) {
			tvTitleTishi.setVisibility(View.VISIBLE);
		} else {
			tvTitleTishi.setText("");
			tvTitleTishi.setVisibility(View.GONE);
		}
		
		
		String isFavor = String.valueOf(videoInfo.getPraise());
		if (isFavor == null)
			isFavor = "0";
		TextView likeCount = holder.likeCount;
		activity.getResources().getDrawable(R.drawable.ic_launcher);
		
		// Only an attention value of 1 hides the follow text; any other value shows it with its
		// label reset.
		if (videoInfo.getAttention() == 1) {
			holder.onlineText.setVisibility(View.GONE);
		} else {
			holder.onlineText.setVisibility(View.VISIBLE);
			holder.onlineText.setText("+关注");
		}
		//显示橱窗
		if (1 == videoInfo.getShopCar()) {
			holder.ivShoppingCart.setVisibility(View.VISIBLE);
		} else {
			holder.ivShoppingCart.setVisibility(View.GONE);
		}
		// The top drawable is chosen from the praise value as a string: exactly "0" gives the
		// first icon, and any other value, such as "1", gives the second.
		likeCount.setCompoundDrawablesWithIntrinsicBounds(null,
				"0".equals(isFavor) ? mContext.getResources().getDrawable(R.mipmap.dianzan_duanshipin01) : mContext.getResources().getDrawable(R.mipmap.dianzan_duanshipin02), null,
				null);
		
		// If a getter here returns a null object, String.valueOf shows the text "null" instead of
		// throwing.
		holder.likeCount.setText(String.valueOf(videoInfo.getLikenumber()));
		holder.TransCount.setText(String.valueOf(videoInfo.getSharenumber()));
		holder.visitCount.setText(String.valueOf(videoInfo.getComment_number()));
		holder.name.setText(String.valueOf(videoInfo.getNickname()));
		holder.signature.setText(String.valueOf(videoInfo.getVideoname()));
		
		
		GlideUtils.loadImage(mContext, videoInfo.getUser_photo(), holder.head);
		
		
		// Every handler below passes the same adapter, the clicked view and the position read at
		// click time, so the receiver has only the view to tell which control was pressed.
		holder.gift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		holder.likeCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		holder.visitCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		
		holder.TransCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		holder.ivReport.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		holder.onlineText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
			}
		});
		holder.touxiang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
				
			}
		});
		holder.ivShoppingCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemChildClickListener != null) {
					onItemChildClickListener.onItemChildClick(VideoAdapter4.this, v, holder.getLayoutPosition());
				}
				
			}
		});
		
	}
	
	
	/**
	 * Callback for the child-view clicks bound in startPlayRtmp; position is the holder's layout
	 * position at the moment of the click.
	 */
	public interface OnItemChildClickListener1 {
		void onItemChildClick(VideoAdapter4 adapter, View view, int position);
	}
	
	/**
	 * Holder for item_tik_tok rows; every view except the player container is looked up inside the
	 * TikTokView rather than the whole item view.
	 */
	public class VideoHolder extends BaseViewHolder {
		public TikTokView mTikTokView;
		public FrameLayout mPlayerContainer;
		public int mPosition;
		public RelativeLayout di1;
		public SeekBar seekbar;
		public ImageView cover;
		public TextView tvTitleTishi;
		public TextView playStart;
		public TextView duration;
		public LinearLayout playProgress;
		public RoundImageView head;
		public RelativeLayout touxiang;
		public TextView name;
		public ImageView onlineDot;
		public TextView onlineText;
		public TextView signature;
		public TextView TransCount;
		public ImageView videoCall;
		public ImageView ivShoppingCart;
		public ImageView gift;
		public TextView likeCount;
		public TextView visitCount;
		public ImageView ivReport;
		
		public RewardLayout llgiftcontent;
		public SVGAImageView svgaimage;
		
		
		VideoHolder(View view) {
			super(view);
			// Every later lookup goes through mTikTokView, so this one must find it, or the calls
			// that follow throw NullPointerException.
			mTikTokView = itemView.findViewById(R.id.tiktok_View);
			mPlayerContainer = itemView.findViewById(com.wsb.common.R.id.container);
			di1 = mTikTokView.findViewById(R.id.di1);
			cover = mTikTokView.findViewById(R.id.cover);
			tvTitleTishi = mTikTokView.findViewById(R.id.tv_title_tishi);
			playStart = mTikTokView.findViewById(R.id.play_start);
			duration = mTikTokView.findViewById(R.id.duration);
			playProgress = mTikTokView.findViewById(R.id.play_progress);
			head = mTikTokView.findViewById(R.id.head);
			touxiang = mTikTokView.findViewById(R.id.touxiang);
			name = mTikTokView.findViewById(com.jiangdg.libusbcamera.R.id.name);
			onlineDot = mTikTokView.findViewById(R.id.onlineDot);
			onlineText = mTikTokView.findViewById(R.id.onlineText);
			signature = mTikTokView.findViewById(R.id.signature);
			TransCount = mTikTokView.findViewById(R.id.TransCount);
			videoCall = mTikTokView.findViewById(R.id.videoCall);
			ivShoppingCart = mTikTokView.findViewById(R.id.iv_shopping_cart);
			gift = mTikTokView.findViewById(R.id.gift);
			likeCount = mTikTokView.findViewById(R.id.likeCount);
			visitCount = mTikTokView.findViewById(R.id.visitCount);
			ivReport = mTikTokView.findViewById(R.id.iv_report);
			
			llgiftcontent = mTikTokView.findViewById(R.id.llgiftcontent);
			svgaimage = mTikTokView.findViewById(R.id.svgaimage);
			
			loadingContainer = mTikTokView.findViewById(R.id.loading_container);
			ivPlay = mTikTokView.findViewById(R.id.iv_play);
			// Stores the holder on its own item view, so code that holds only the view can get the
			// holder back.
			itemView.setTag(this);
			
			
		}
		
		/**
		 * Declared after the constructor but assigned inside it, like the fields above.
		 */
		public FrameLayout loadingContainer;
		public ImageView ivPlay;
	}
	
}
