/*
 * Fills grid cells from a list of duoji01215 items, each with a name label and an image, and
 * colours the selected cell's label. The selected position lives in mPosition, which
 * setSelectPosition writes and getView reads. The new colour appears only when the grid rebinds
 * its cells, since nothing in this class asks it to redraw. Cell views are cached in a HolderView
 * tag, and images load through the shared ImageLoader with the rounded-corner options. A photo
 * value containing "http" is loaded as given; any other value is appended to appUrlHead plus
 * "img/imgheadpic/".
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverA.uiface.duoji01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class Duoji_label_Adapter_01215 extends BaseAdapter {
	protected Handler requesetHandler;
	private Intent intent;
	private HolderView holderView = null;
	/**
	 * -1 matches no adapter position, so no label is highlighted until a selection is set.
	 */
	private int mPosition=-1;
	private Context context; 
	private Context activity;
	private List<duoji01215> articles;
	private MyGridView listview;
	private DisplayImageOptions options;
	private DisplayImageOptions yuanoptions;//圆形头像
	public Duoji_label_Adapter_01215(Context context,
			MyGridView listview, List<duoji01215> articles,
			Handler requesetHandler) {
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ",
				"Bills_ListAdapter_01198()");
		this.context = context;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler = requesetHandler;
		// RoundedBitmapDisplayer(20) rounds the corners with a 20-pixel radius; the images are
		// also cached in memory and on disk and decoded as RGB_565.
		this.options = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(20))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// A 360-pixel corner radius is large enough to make typical square avatars fully round.
		this.yuanoptions = new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(360))
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	}
	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change whenever the list is reordered.
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// A fresh view is built only when the grid has none to recycle; recycled cells reuse the
		// holder stored in their tag.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item_0121502, null);
			holderView.label=(TextView) convertView.findViewById(R.id.label);
			holderView.img=(ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holderView);

		}else if (convertView.getTag() instanceof HolderView)
			holderView = (HolderView) convertView.getTag();
		
		holderView.label.setText(articles.get(position).getMicro_name());
		//利基图片显示
		if(articles.get(position).getMicro_photo().contains("http")){
			// A photo value containing "http" is treated as a full address and loaded as given.
			ImageLoader.getInstance().displayImage(articles.get(position).getMicro_photo(), holderView.img, options);	
		}else{
			// Any other value is taken as a file name on the app server, so "b.png" becomes
			// appUrlHead + "img/imgheadpic/b.png".
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getMicro_photo(), holderView.img, options);
		}	
		
		//选中项标签变色
		if(mPosition==position){
			holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
		}else{
			holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.black));
		}
		return convertView;
	}
	
	/**
	 * Only stores the index; passing -1, or any value outside the list, leaves every label black.
	 */
	public void setSelectPosition(int position) {
	       mPosition = position;
	    }

	class HolderView {
		private TextView label;//一条标签
		private ImageView img;//利基图片
	
	}

}
