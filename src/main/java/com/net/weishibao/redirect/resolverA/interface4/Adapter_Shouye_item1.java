/*
 * Builds home-page rows from a list of Shouyeweishipin items, each showing a picture, the video
 * name and the video explanation. getCount and getItem read the public list directly, so outside
 * code can swap or edit it before calling notifyDataSetChanged. getView inflates item_shouye_item1
 * on every call and does not look at convertView, so no row is reused.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Shouyeweishipin;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Adapter_Shouye_item1 extends BaseAdapter {
	public Context context;
	private LayoutInflater layoutInflater;
	/**
	 * Public and held by reference; getCount reads its size on each call.
	 */
	public List<Shouyeweishipin> bean_shouye_item1;
	private DisplayImageOptions options;
	public Adapter_Shouye_item1(Context context, List<Shouyeweishipin> bean_shouye_item1) {
		this.context = context;
		this.bean_shouye_item1 = bean_shouye_item1;
		this.layoutInflater = LayoutInflater.from(context);
		this.options = new DisplayImageOptions.Builder().cacheInMemory(true)// 设置下载的图片是否缓存在内存中   
		.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中  
		.bitmapConfig(Bitmap.Config.RGB_565)  
		.build();
	}

	@Override
	public int getCount() {
		return this.bean_shouye_item1.size();
	}

	@Override
	public Object getItem(int position) {
		return this.bean_shouye_item1.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder and row on each call means scrolling inflates a new view for every row
		// shown. The tag is set but not read back in this adapter.
		ViewHolder holder = new ViewHolder();
			View xiangmuview = this.layoutInflater.inflate(R.layout.item_shouye_item1, null);
			holder.img=(ImageView) xiangmuview.findViewById(R.id.img);
			holder.tv_title=(TextView) xiangmuview.findViewById(com.wsb.common.R.id.tv_title);
			holder.tv_content=(TextView) xiangmuview.findViewById(com.wsb.common.R.id.tv_content);
			holder.shijian=(TextView) xiangmuview.findViewById(R.id.shijian);
		xiangmuview.setTag(holder);

			holder.tv_title.setText(bean_shouye_item1.get(position).getVideoname());
			holder.tv_content.setText(bean_shouye_item1.get(position).getVideoexplain());
			// Picture values that contain "http" are full URLs. Others, such as "v.jpg", become
			// appUrlHead + "img/imgheadpic/v.jpg". A null value throws.
			if (bean_shouye_item1.get(position).getVideophoto().contains("http")) {
				ImageLoader.getInstance().displayImage(bean_shouye_item1.get(position).getVideophoto(), holder.img, options);
			} else {
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/"+bean_shouye_item1.get(position).getVideophoto(), holder.img, options);
			}
		return xiangmuview;
	}

	class ViewHolder{
		ImageView img;
		TextView tv_title;
		TextView tv_content;
		TextView shijian;
	}
}
