/*
 * Binds a list of Member_01215A records to rows of the item_shouye_item1 layout, showing each
 * record's ad name as the title and its photo, which Universal Image Loader shows with rounded
 * corners. getView reuses a recycled row when its tag is a HolderView and otherwise inflates a new
 * row, caching its child views in a HolderView kept as the tag. The list is held by reference, so
 * the caller's later changes show up the next time rows are bound.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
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
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class guanggaoguanzhu_Adapter_01215 extends BaseAdapter {
	/**
	 * Starts empty, so the two-argument constructor gives an adapter with zero rows; the
	 * three-argument one swaps in the caller's list.
	 */
	private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private Context context;
	private Handler handler;
	Resources resources;
	private HolderView holderView;
	/**
	 * Set only by the three-argument constructor; after the two-argument one it stays null and is
	 * passed to the image loader as null.
	 */
	private DisplayImageOptions options;

	public guanggaoguanzhu_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public guanggaoguanzhu_Adapter_01215(Context context, List<Member_01215A> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources();
		options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public int getCount() {
		return list2.size();
	}

	public Object getItem(int position) {
		return list2.get(position);
	}

	/**
	 * The id is just the row position, so an item's id shifts whenever items before it are added
	 * or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_shouye_item1, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
			holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
			holderView.L1 = (LinearLayout) convertView.findViewById(R.id.L1);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_shouye_item1, null);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content = (TextView) convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean = (LinearLayout) convertView.findViewById(R.id.to_bean);
			holderView.date2 = (TextView) convertView.findViewById(R.id.date2);
			holderView.L1 = (LinearLayout) convertView.findViewById(R.id.L1);
			convertView.setTag(holderView);
		}
		holderView.tv_title.setText(list2.get(position).getAd_name());
		// L1 is hidden on every bind, so a recycled row never shows it.
		holderView.L1.setVisibility(View.GONE);
		// Any photo value containing "http" anywhere is used as a full URL. Otherwise it is
		// treated as a file name under img/imgheadpic/, e.g. "a.jpg" becomes
		// HttpUrlUtils.appUrlHead + "img/imgheadpic/a.jpg".
		if (list2.get(position).getPhoto().contains("http"))
			ImageLoader.getInstance().displayImage(list2.get(position).getPhoto(), holderView.img, options);
		else
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + list2.get(position).getPhoto(), holderView.img, options);
		holderView.to_bean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		return convertView;
	}

	/**
	 * Holds the row's child views so findViewById runs once per inflated row instead of on every
	 * bind.
	 */
	public class HolderView {
		  private ImageView img;
		  private TextView tv_title;
		  private TextView tv_content;
		  private TextView date2;
		  private LinearLayout to_bean;
		  private LinearLayout L1;
	}

}
