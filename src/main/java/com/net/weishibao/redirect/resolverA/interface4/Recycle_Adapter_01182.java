/*
 * Shows Member_01182A records in a RecyclerView, each row with an image from the micro photo and
 * the nickname, and makes rel_yi visible on the last record's row. getItemCount and
 * getItemViewType both depend on mHeaderView. When it is null, the count is list.size() and the
 * last position is footType. When it is set, one extra position is counted and position 0 is
 * headType. onCreateViewHolder builds a NormalHolder from c_rencaiku_tuijian_item_01182 for every
 * type, and onBindViewHolder dispatches on the holder's class. Under a GridLayoutManager, position
 * 0 spans two columns and the rest span one.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Recycle_Adapter_01182 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private List<String> datas;
	/**
	 * Type codes are normal 0, foot 1 and head 2. getItemViewType returns them and
	 * onCreateViewHolder compares against normalType.
	 */
	private int normalType = 0;
	private int footType = 1;
	private int pos = 0;
	private int headType = 2;
	/**
	 * Null means no header row. Only when this is set do getItemCount add a position and
	 * getItemViewType mark position 0 as head.
	 */
	private View mHeaderView = null;
	private boolean hasMore = true;
	private boolean fadeTips = false;
	/**
	 * Bound to the main thread's Looper, so work posted to it runs on the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	protected boolean isScrolling = false;
	private DisplayImageOptions options;
	private Context context;
	private List<Member_01182A> list;

	public Recycle_Adapter_01182(List<String> datas, Context context, boolean hasMore, List<Member_01182A> list) {
		this.datas = datas;
		this.context = context;
		this.hasMore = hasMore;
		this.list = list;
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both branches inflate the same layout into a NormalHolder, so head and foot types also
		// get a NormalHolder.
		if (viewType == normalType) {
			return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
		} else
			return new NormalHolder(LayoutInflater.from(context).inflate(R.layout.c_rencaiku_tuijian_item_01182, null));
	}

	public void setScrolling(boolean isScrolling) {
		this.isScrolling = isScrolling;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof HeadHolder) {
		} else if (holder instanceof NormalHolder) {
			// Logs the record's getBofang value under the tag "getUser_photo" before binding.
			LogDetect.send(LogDetect.DataType.specialType,"getUser_photo",list.get(position).getBofang());
			// A value containing "http" is used as a full URL. Otherwise it is appended to
			// appUrlHead + "img/imgheadpic/", so "p.png" becomes appUrlHead +
			// "img/imgheadpic/p.png".
			if (list.get(position).getMicro_photo().contains("http")) {
				ImageLoader.getInstance().displayImage(list.get(position)
						.getMicro_photo(), ((NormalHolder) holder).img1, options);
			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +
						"img/imgheadpic/"+ list.get(position).getMicro_photo(), ((NormalHolder) holder)
						.img1, options);
			}
			((NormalHolder) holder).nickname.setText(list.get(position).getNickname().toString());
			// Only the row at list.size()-1 has rel_yi set visible here; with 3 records that is
			// position 2.
			if( position == list.size()-1){
				((NormalHolder) holder).rel_yi.setVisibility(View.VISIBLE);
			}
		} else {
			final FootHolder footHolder = (FootHolder) holder;
			footHolder.tips.setVisibility(View.VISIBLE);
			// When fadeTips is true, the footer shows the bottom-of-list message. Otherwise the
			// layout's own text stays.
			if (fadeTips) {
				footHolder.tips.setText("——我也是有底线的——");
			}
		}
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The layout manager is read at attach time, so it must be set on the RecyclerView before
		// the adapter for the span lookup to be installed.
		RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
		if (manager instanceof GridLayoutManager) {
			final GridLayoutManager gridManager = ((GridLayoutManager) manager);
			gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// Position 0 takes 2 spans and every other position takes 1. In a 2-column
					// grid, item 0 fills a row and items 1 and 2 share the next.
					if (position == 0) {
						return 2;
					} else
						return 1;
				}
			});
		}
	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;

		public FootHolder(View view) {
			super(view);
		}
	}

	class HeadHolder extends RecyclerView.ViewHolder {
		private TextView tips;

		public HeadHolder(View view) {
			super(view);
		}
	}

	class NormalHolder extends RecyclerView.ViewHolder {
		private ImageView img1;
		private TextView nickname;
		private RelativeLayout rel_yi;
		public NormalHolder(View view) {
			super(view);
			nickname = (TextView) view.findViewById(R.id.nickname);
			img1 = (ImageView)view.findViewById(R.id.img1);
			rel_yi = (RelativeLayout)view.findViewById(R.id.rel_yi);
		}
	}

	@Override
	public int getItemCount() {
		// With 5 records the count is 5 when there is no header and 6 when there is one.
		if (mHeaderView == null) {
			return list.size();
		}
		return list.size() + 1;
	}

	public boolean isFadeTips() {
		return fadeTips;
	}

	public void setFadeTips(boolean fadeTips) {
		this.fadeTips = fadeTips;
	}

	@Override
	public int getItemViewType(int position) {
		if (mHeaderView == null) {
			// With 5 records and no header, position 4 is foot and positions 0 to 3 are normal.
			if (position + 1 == getItemCount()) {
				return footType;
			} else
				return normalType;
		}
		// When a header exists, only position 0 is headType and no position returns footType.
		if (position == 0) {
			return headType;
		}
		return normalType;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
