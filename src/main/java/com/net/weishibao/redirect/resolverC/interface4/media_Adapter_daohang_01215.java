/*
 * Binds Member_01215A records to rows of the media_square_list1_01215 layout, each showing a
 * first-level name with its photo. A row is recycled when its tag is a HolderView and inflated
 * anew otherwise, and photos load through Universal Image Loader.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class media_Adapter_daohang_01215 extends BaseAdapter {

	/**
	 * Held by reference from the three-argument constructor; the two-argument one leaves it empty,
	 * so getCount is 0.
	 */
	private List<Member_01215A> list = new ArrayList<Member_01215A>();
	private Context context;
	private Handler handler;
	Resources resources;
	private HolderView holderView;
	/**
	 * No constructor assigns this, so displayImage always receives null options.
	 */
	private DisplayImageOptions options;

	public media_Adapter_daohang_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public media_Adapter_daohang_01215(Context context, ArrayList<Member_01215A> list, Handler handler) {
		this.context = context;
		this.list = list;
		this.handler = handler;
		resources = context.getResources();
    
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The position serves as the id, so ids are not stable when the list changes.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_list1_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.daohangwenzi = (TextView) convertView.findViewById(R.id.daohangwenzi);
			holderView.photo = (ImageView) convertView.findViewById(R.id.photo);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_list1_01215, null);
			holderView.daohangwenzi = (TextView) convertView.findViewById(R.id.daohangwenzi);
			holderView.photo = (ImageView) convertView.findViewById(R.id.photo);
			convertView.setTag(holderView);
		}
		holderView.daohangwenzi.setText(list.get(position).getFirst_name());
		
		if (list.get(position).getFirst_photo().contains("http://") || list.get(position).getFirst_photo().contains("https://"))
			ImageLoader.getInstance().displayImage(list.get(position).getFirst_photo(), holderView.photo, options);
		else
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+list.get(position).getFirst_photo(), holderView.photo, options);
		
		return convertView;
	}

	/**
	 * Stored as the row's tag so a recycled row skips findViewById.
	 */
	public class HolderView {
		private ImageView photo;
		private TextView daohangwenzi;
	}

}
