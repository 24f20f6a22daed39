/*
 * Binds list_wjy_01215 entries to item_shouye_item1 rows, each showing a name and a rounded,
 * cached photo. Tapping a row's to_bean area opens Activity_weijiaoyu_bofangye with the entry's
 * id. getView reuses a recycled row only if it is tagged with this adapter's HolderView; otherwise
 * it inflates a new row. It then fills the row from the list entry at that position. The list
 * passed to the constructor is the one shown, so the caller must notify the adapter after changing
 * it.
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
import com.net.weishibao.redirect.resolverA.getset.list_wjy_01215;
import com.net.weishibao.redirect.resolverA.uiface.Activity_weijiaoyu_bofangye;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class weijiaoyuyingshi_Adapter_01215 extends BaseAdapter {
	/**
	 * Shared across getView calls and reassigned on each one; it refers only to the row being
	 * bound right now.
	 */
	private com.net.weishibao.redirect.resolverC.interface4.weijiaoyuyingshi_Adapter_01215.HolderView holderView;
	/**
	 * The source for getCount, getItem and getView; indexes outside its bounds throw
	 * IndexOutOfBoundsException.
	 */
	private List<list_wjy_01215> list = new ArrayList<list_wjy_01215>();
	private Context context;
	private Handler handler;
	Resources resources;// 获取资源
	/**
	 * Corner radius of 20 pixels, cached in memory and on disk, decoded as RGB_565 without alpha.
	 * Only the three-argument constructor sets these options.
	 */
	private DisplayImageOptions options;

	/**
	 * With this constructor the adapter shows no rows until a list is provided.
	 */
	public weijiaoyuyingshi_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.resources = context.getResources();
	}

	/**
	 * Holds the given list reference directly and prepares the photo options.
	 */
	public weijiaoyuyingshi_Adapter_01215(Context context, List<list_wjy_01215> list,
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
	 * A recycled view tagged with something other than a HolderView is replaced by a freshly
	 * inflated row, not cast.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			// Inflated without a parent, so the row's root layout params are not resolved against
			// the list.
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
				// A recycled row keeps the child references found at first inflation.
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

		// Every bind sets the title anew, so recycled rows never keep a previous entry's text.
		holderView.tv_title.setText(list.get(position).getMicro_name());
		// relative photo paths are resolved against the app server
		if(list.get(position).getMicro_photo().contains("http")) {
			ImageLoader.getInstance().displayImage(list.get(position).getMicro_photo(),
					holderView.img,
					options);
		}else{
			// A relative value is prefixed, so "a.png" loads from HttpUrlUtils.appUrlHead +
			// "img/imgheadpic/a.png".
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list.get(position).getMicro_photo(),
					holderView.img,
					options);
		}

		// Each bind installs a new listener over the old one. It looks up the entry at tap time,
		// using the position captured in this call.
		holderView.to_bean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						Activity_weijiaoyu_bofangye.class);
				// The URL extra is always an empty string; only the id identifies what to play.
				intent.putExtra("video_url","");
				// The id becomes a String through concatenation, so the target must read it with
				// getStringExtra.
				intent.putExtra("video_id", ""+list.get(position).getId());
				context.startActivity(intent);
			}

		});
		return convertView;
	}

	/**
	 * The id equals the position, so it changes for an entry whenever the list shifts.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Child-view cache attached to each row as its tag.
	 */
	public class HolderView {
		private TextView date;
		private ImageView img;
		private LinearLayout to_bean;
		private TextView tv_content;
		private TextView tv_title;
	}

}
