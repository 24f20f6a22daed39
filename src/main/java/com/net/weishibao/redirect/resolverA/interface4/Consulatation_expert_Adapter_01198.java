/*
 * Binds a list of User_01198 records to list rows, one row per record. When no recycled view is
 * given, getView inflates the item layout and caches its five child views in a HolderView tag. It
 * then fills the avatar, price, nickname, occupation and introduction for that position. Avatars
 * load through the shared ImageLoader with one option set. The list given to the constructor is
 * kept by reference, so the count and items follow whatever that list holds when the list view
 * asks.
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
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyListView_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Consulatation_expert_Adapter_01198 extends BaseAdapter {

	protected Handler requesetHandler;
	private Intent intent;
	private HolderView holderView = null;
	private Context context; 
	private Context activity;
	private List<User_01198> articles;
	private MyListView_01198 listview;
	private DisplayImageOptions options;
	public Consulatation_expert_Adapter_01198(Context context,
			MyListView_01198 listview, Context activity, List<User_01198> articles,
			Handler requesetHandler) {
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ",
				"Bills_ListAdapter_01198()");
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler = requesetHandler;
		// Images are cached in memory and on disk and decoded as RGB_565, which uses two bytes per
		// pixel with no alpha, about half the memory of ARGB_8888.
		this.options = new DisplayImageOptions.Builder().cacheInMemory(true)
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

		// A fresh view is built only when the list view has none to recycle; recycled rows reuse
		// the holder stored in their tag, which skips repeated findViewById calls.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_expert_iteam_01198, null);
			holderView.user_photo=(ImageView) convertView.findViewById(R.id.user_photo);
			holderView.price=(TextView) convertView.findViewById(R.id.price);
			holderView.nickname=(TextView) convertView.findViewById(R.id.nickname);
			holderView.occupation=(TextView) convertView.findViewById(R.id.occupation);
			holderView.personal_introduce=(TextView) convertView.findViewById(R.id.personal_introduce);
			convertView.setTag(holderView);

		}else if (convertView.getTag() instanceof HolderView)
			holderView = (HolderView) convertView.getTag();
		
		LogDetect.send(LogDetect.DataType.specialType, "专家------:",articles.get(position).getNickname());
			//用户头像显示
			if(articles.get(position).getUser_photo().contains("http")){
				// A photo value containing "http" is treated as a full address and loaded as
				// given.
				ImageLoader.getInstance().displayImage(articles.get(position).getUser_photo(), holderView.user_photo, options);	
			}else{
				// Any other value is taken as a file name on the app server, so "a.jpg" becomes
				// appUrlHead + "img/imgheadpic/a.jpg".
				ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+articles.get(position).getUser_photo(), holderView.user_photo, options);
			}
			
			
			// A price of 50 is shown as "￥50元起".
			holderView.price.setText("￥"+articles.get(position).getPrice()+"元起");
			holderView.nickname.setText(articles.get(position).getNickname());
			holderView.occupation.setText(articles.get(position).getOccupation());
			holderView.personal_introduce.setText(articles.get(position).getPersonal_introduce());
			
		return convertView;
	}

	class HolderView {
		private ImageView user_photo;
		private TextView price;
		private TextView nickname;
		private TextView occupation;
		private TextView personal_introduce;
	}

}
