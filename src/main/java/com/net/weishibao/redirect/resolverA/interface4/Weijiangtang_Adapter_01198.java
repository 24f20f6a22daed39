/*
 * Fills each row of a grid with one radio-station entry from a caller-supplied list: a station
 * picture, the station name, the speaker and the online count. getView inflates a row layout only
 * when there is no view to recycle, keeps its child views in a HolderView stored as the view's
 * tag, then binds the entry at that position. Station pictures load asynchronously through the
 * shared ImageLoader singleton, with display options built once in the constructor. The adapter
 * keeps the caller's list by reference, so counts and items come from its current contents.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridViewForScrollView_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Weijiangtang_Adapter_01198 extends BaseAdapter {
	/**
	 * Shared field: each getView call points it at the holder of the row currently being bound.
	 */
	private HolderView holderView = null;
	private List<User_01198> articles;
	private Context context;
	private Context activity;
	private MyGridViewForScrollView_01198 listview;
	protected Handler requesetHandler;
	private PopupWindow popupWindow;
	private Intent intent;
	private int pageno;
	private DisplayImageOptions options;
	public Weijiangtang_Adapter_01198(Context context,MyGridViewForScrollView_01198 listview,Context activity,List<User_01198> articles,Handler requesetHandler,int pageno){
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler=requesetHandler;
		this.pageno = pageno;
		 // RGB_565 stores two bytes per pixel and drops alpha, which halves bitmap memory compared
		 // with ARGB_8888. Every row shares this one options object.
		 options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
				.build();
	}
	@Override
	public int getCount() {
		// Reads the list size on each call, so rows added to or removed from the caller's list
		// appear once the adapter is refreshed.
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so a row's id shifts when entries are inserted or removed
		// above it.
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The findViewById lookups run once per inflated view instead of on every bind. Recycled
		// views get their holder back from the tag.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.weidiantai_iteam_01198, null);
			holderView.user_photo = (ImageView) convertView.findViewById(R.id.user_photo);//用户头像
			holderView.content = (TextView) convertView.findViewById(com.lxj.xpopup.R.id.content);//电台名称
			holderView.nickname = (TextView) convertView.findViewById(R.id.nickname);//主播名称
			holderView.online_num = (TextView) convertView.findViewById(R.id.online_num);//在线人数
			holderView.radio_station = (RelativeLayout) convertView.findViewById(R.id.radio_station);//单元项
			holderView.backg = (LinearLayout) convertView.findViewById(R.id.backg);//背景色
			holderView.back_pic = (ImageView) convertView.findViewById(R.id.back_pic);//背景图

			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		LogDetect.send(LogDetect.DataType.specialType,"电台名------:",articles.get(position).getRadio_name());
		// A photo value containing "http" is used as a full URL. Any other value is a file name
		// under the server's head-picture folder, so "a.png" becomes appUrlHead +
		// "img/imgheadpic/a.png".
		if(articles.get(position).getRadio_photo().contains("http")){
			ImageLoader.getInstance().displayImage(articles.get(position).getRadio_photo(), holderView.user_photo, options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead +"img/imgheadpic/"+articles.get(position).getRadio_photo(), holderView.user_photo, options);
		}

		// The text fields are set on every bind because a recycled row still shows the previous
		// entry's values until they are overwritten.
		holderView.content.setText(articles.get(position).getRadio_name());
		holderView.nickname.setText(articles.get(position).getSpeaker());
		holderView.online_num.setText(articles.get(position).getOnline_num());
				return convertView;
	}
	
	class HolderView {
		private ImageView back_pic;
		private ImageView user_photo;
		private TextView content;
		private TextView nickname;
		private TextView online_num;
		private LinearLayout backg;
		private RelativeLayout radio_station;
	}

}
