/*
 * Lists member entries from list2 as a nickname and a photo per item, and opens
 * PersonaldetailsActivity with the member's user id when an item's team layout is tapped. Items
 * are recycled through a HolderView kept as the view tag, with a fresh inflation when the recycled
 * view carries another tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.net.weishibao.widget.view.activity.PersonaldetailsActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class media_Adapter_member_01215 extends BaseAdapter {


	private HolderView holderView;
	private Context context;
	private Handler handler;
	Resources resources;
	private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private DisplayImageOptions options;


	/**
	 * This constructor leaves list2 as an empty list, so the adapter shows no items, and it does
	 * not build the image options.
	 */
	public media_Adapter_member_01215(Context con, Handler handler) {
		this.context = con;
		this.handler = handler;
		this.resources = con.getResources();
	}

	public media_Adapter_member_01215(Context con, List<Member_01215A>  app, Handler handler) {
		this.context = con;
		this.list2 = app;
		this.handler = handler;
		this.resources = con.getResources();
		// Memory and disc caching with RGB_565 decoding at two bytes per pixel; no displayer is
		// set, so this option set shows images without rounding.
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// With no view to reuse, the layout is inflated and its views are looked up once and kept
		// in the tag.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_personal_member_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.photo = (YuanjiaoImageView_01215) convertView.findViewById(R.id.photo);
			holderView.nicheng = (TextView)convertView.findViewById(R.id.nicheng);
			holderView.team=(LinearLayout) convertView.findViewById(R.id.team);
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_personal_member_01215, null);
			convertView.setTag(holderView);
		}


		holderView.nicheng.setText(list2.get(position).getNickname());
		// Logs the row's micro photo value, which is not used for display.
		LogDetect.send(LogDetect.DataType.specialType, "电台名------:",list2.get(position).getMicro_photo());
		// A user photo containing "http" is loaded as given; otherwise it is treated as a file
		// name under HttpUrlUtils.appUrlHead + "img/imgheadpic/".
		if(list2.get(position).getUser_photo().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getUser_photo(),holderView.photo,options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+ list2.get(position).getUser_photo(),holderView.photo,options);
		}


		// Set again on each bind, the listener sends only the user id, under the "id" extra.
		holderView.team.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(context, PersonaldetailsActivity.class);
				intent.putExtra("id",list2.get(position).getUser_id());
				context.startActivity(intent);
			}
		});







		return convertView;
	}

	/**
	 * Holds the item's views so lookups happen only on inflation.
	 */
	public class HolderView {
		private TextView nicheng;
		private 	LinearLayout team;
		private YuanjiaoImageView_01215 photo;
	}




}
