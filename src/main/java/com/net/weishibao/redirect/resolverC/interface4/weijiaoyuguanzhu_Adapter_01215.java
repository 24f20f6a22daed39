/*
 * Turns a list of Member_01215A entries into rows of the item_shouye_item1 layout. Each row shows
 * the entry's name and a cached photo with rounded corners, and tapping the row's to_bean area
 * opens Activity_weijiaoyu_bofangye. getView inflates a new row only when the recycled view has no
 * HolderView tag, then fills it from the list entry at that position. The constructor keeps the
 * caller's list object without copying it, so a change made through either reference shows here
 * once the adapter is told its data has changed.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class weijiaoyuguanzhu_Adapter_01215 extends BaseAdapter {
	/**
	 * Holder of the row that getView bound most recently; each call overwrites it, so it only
	 * describes the current row.
	 */
	private com.net.weishibao.redirect.resolverC.interface4.weijiaoyuguanzhu_Adapter_01215.HolderView holderView;
	/**
	 * getCount, getItem and getView all index directly into this list, so a position outside its
	 * range throws IndexOutOfBoundsException.
	 */
	private List<Member_01215A> list = new ArrayList<>();
	private Context context;
	private Handler handler;
	Resources resources;// 获取资源
	/**
	 * Photo options: 20-pixel rounded corners, memory and disk caching, and RGB_565 decoding at
	 * two bytes per pixel with no alpha. Only the three-argument constructor builds them.
	 */
	private DisplayImageOptions options;

	/**
	 * The list starts empty, so getCount returns 0 until rows are supplied.
	 */
	public weijiaoyuguanzhu_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.resources = context.getResources();
	}

	/**
	 * Stores the caller's list as given and builds the options used for every row photo.
	 */
	public weijiaoyuguanzhu_Adapter_01215(Context context, List<Member_01215A> list,
									Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
		this.resources = context.getResources();// Returns a localized version
												// of the strings from an
												// application's package

		// rounded-corner image options
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20)).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Reuses convertView only when its tag is a HolderView. Any other recycled view is dropped and
	 * a new row is inflated, so the cast never meets a foreign tag.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			// With a null root, the parent does not apply layout params to the inflated row.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_shouye_item1, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content = (TextView) convertView
					.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean = (LinearLayout) convertView
					.findViewById(R.id.to_bean);
			holderView.date = (TextView) convertView
					.findViewById(R.id.date2);
			// store view in tag
			convertView.setTag(holderView);
		} else {
			// getTag
			if (convertView.getTag() instanceof HolderView) {
				// The child views were looked up when this row was first inflated, so no
				// findViewById calls are repeated here.
				holderView = (HolderView) convertView.getTag();
			} else {
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.item_shouye_item1, null);
				holderView.img = (ImageView) convertView
						.findViewById(R.id.img);
				holderView.tv_title = (TextView) convertView
						.findViewById(com.wsb.common.R.id.tv_title);
				holderView.tv_content = (TextView) convertView
						.findViewById(com.wsb.common.R.id.tv_content);
				holderView.to_bean = (LinearLayout) convertView
						.findViewById(R.id.to_bean);
				holderView.date = (TextView) convertView
						.findViewById(R.id.date2);
				// store view in tag
				convertView.setTag(holderView);
			}
		}

		// Each bind overwrites every value the row showed for its previous position.
		holderView.tv_title.setText(list.get(position).getMicro_name());
		// relative photo paths are resolved against the app server
		if(list.get(position).getMicro_photo().contains("http")) {
			// The photo value must be non-null. A value that contains "http" anywhere is used as a
			// full URL.
			ImageLoader.getInstance().displayImage(list.get(position).getMicro_photo(),
					holderView.img,
					options);
		}else{
			// For example, "p1.jpg" becomes HttpUrlUtils.appUrlHead + "img/imgheadpic/p1.jpg".
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list.get(position).getMicro_photo(),
					holderView.img,
					options);
		}
		// Replaces the listener left from the row's previous position. It reads the list when the
		// tap happens, at the position captured now.
		holderView.to_bean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						Activity_weijiaoyu_bofangye.class);
				// video_url is always sent empty; the player receives only the id and the photo.
				intent.putExtra("video_url","");
				intent.putExtra("videoPhoto",list.get(position).getMicro_photo());
				// Concatenation turns the id into a String, so the receiver must read it with
				// getStringExtra.
				intent.putExtra("video_id", ""+list.get(position).getId());
				context.startActivity(intent);
			}

		});
		return convertView;
	}

	/**
	 * The position doubles as the id, so ids shift when entries are inserted or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's child views so each one is looked up once per inflated row.
	 */
	public class HolderView {
		private TextView date;
		private ImageView img;
		private LinearLayout to_bean;
		private TextView tv_content;
		private TextView tv_title;
	}

}
