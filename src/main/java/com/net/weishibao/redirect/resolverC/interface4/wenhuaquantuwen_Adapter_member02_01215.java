/*
 * Adapts a list of Wenhuaquanlist articles for a list view, binding each row's title, its read,
 * comment and like counts with text suffixes, its publish time and a rounded cover image. getView
 * reuses a recycled row through its HolderView tag and otherwise inflates a row layout, then reads
 * every field from list2 at the given position. Only the three-argument constructor builds the two
 * image option sets; the two-argument one sets context, handler and resources only.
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
import com.net.weishibao.redirect.resolverA.getset.Wenhuaquanlist;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

@Deprecated
public class wenhuaquantuwen_Adapter_member02_01215 extends BaseAdapter {

	/**
	 * Backing list read by position in getCount, getItem and getView; the three-argument
	 * constructor stores the caller's list reference, so later changes the caller makes to that
	 * list are seen here.
	 */
	private ArrayList<Wenhuaquanlist> list2 = new ArrayList<Wenhuaquanlist>();
	private Context context;
	/**
	 * Holder field reassigned on every getView call, so it only describes the row being bound in
	 * that call.
	 */
	private HolderView holderView;
	private Handler handler;
	Resources resources;
	private DisplayImageOptions options;
    private DisplayImageOptions yuanoptions;

	public wenhuaquantuwen_Adapter_member02_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public wenhuaquantuwen_Adapter_member02_01215(Context context,
												  ArrayList<Wenhuaquanlist> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		this.resources = context.getResources();

		// Covers get a corner radius of 20, are cached in memory and on disk, and are decoded as
		// RGB_565, which uses two bytes per pixel and has no alpha.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(20))//设置图片圆角
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片像素方式
				.build();


		// Same caching and decoding settings as options, but with a corner radius of 360.
		yuanoptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.displayer(new RoundedBitmapDisplayer(360))//设置图片圆角
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片像素方式
				.build();

	}

	@Override
	public int getCount() {
		return list2.size();
	}

	@Override
	public Object getItem(int position) {
		return list2.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so it does not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView inflates item_shouye_item1, while a recycled view with a foreign tag
		// inflates c_wenhua_list_lv2_item_01215. Whichever layout is used must contain every id
		// looked up below, because the setText calls that follow dereference each found view.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_item1,
					null);
			LogDetect.send(LogDetect.DataType.specialType," -----convertView：",convertView);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title =  convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content =  convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean =  convertView.findViewById(R.id.to_bean);
			holderView.date2 =  convertView.findViewById(R.id.date2);
			holderView.tv_yuedu2 =  convertView.findViewById(R.id.tv_yuedu2);
			holderView.tv_pinglunliang2 =  convertView.findViewById(R.id.tv_pinglunliang2);
			holderView.tv_dianzan2 =  convertView.findViewById(R.id.tv_dianzan2);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			// A tagged recycled row already holds all eight view references, so no lookups are
			// repeated.
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.c_wenhua_list_lv2_item_01215,
					null);
			holderView.img = (ImageView) convertView.findViewById(R.id.img);
			holderView.tv_title =  convertView.findViewById(com.wsb.common.R.id.tv_title);
			holderView.tv_content =  convertView.findViewById(com.wsb.common.R.id.tv_content);
			holderView.to_bean =  convertView.findViewById(R.id.to_bean);
			holderView.date2 =  convertView.findViewById(R.id.date2);
			holderView.tv_yuedu2 =  convertView.findViewById(R.id.tv_yuedu2);
			holderView.tv_pinglunliang2 =  convertView.findViewById(R.id.tv_pinglunliang2);
			holderView.tv_dianzan2 =  convertView.findViewById(R.id.tv_dianzan2);
			convertView.setTag(holderView);
		}

		holderView.tv_title.setText(list2.get(position).getArticletitle());
		// Counts are shown with a suffix appended, so a traffic number of 12 displays as 12阅读.
		holderView.tv_yuedu2.setText(list2.get(position).getTrafficnumber()+"阅读");
		holderView.tv_pinglunliang2.setText(list2.get(position).getCommentnumber()+"评论");
		holderView.tv_dianzan2.setText(list2.get(position).getLikenumber()+"点赞");
		holderView.date2.setText(list2.get(position).getPublishtime());

		//封面图
		if(list2.get(position).getCover().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getCover(),
					holderView.img, options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+list2.get(position).getCover(),
					holderView.img, options);
		}
		return convertView;
	}

	public class HolderView {
		private ImageView img;
		private TextView tv_title;
		private TextView tv_content;
		private TextView date2;
		private LinearLayout to_bean;
		private TextView tv_yuedu2;
		private TextView tv_pinglunliang2;
		private TextView tv_dianzan2;
	}
}
