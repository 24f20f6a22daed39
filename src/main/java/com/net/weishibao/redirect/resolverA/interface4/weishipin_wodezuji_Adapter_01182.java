/*
 * List adapter that shows a thumbnail, a name and a description for each Member_01182A. Thumbnails
 * load through Universal Image Loader with shared options. A value containing "http" is used as
 * the URL; any other value is appended to appUrlHead plus "img/imgheadpic/". Tapping a row's
 * lin_yi area converts the whole list, in order, into ShortVideoInfo_01182 objects. It then starts
 * VideoPlay_01066 with that list under "vlist" and the tapped position under "id", so the player
 * receives every entry, not only the tapped one.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01182A;
import com.net.weishibao.redirect.resolverA.uiface.ShortVideoInfo_01182;
import com.net.weishibao.redirect.resolverA.uiface.VideoPlay_01066;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class weishipin_wodezuji_Adapter_01182 extends BaseAdapter {

	private HolderView holderView = null;
	private Context context;
	private List<Member_01182A> list;
	private DisplayImageOptions options;
	protected Handler requesetHandler;
	private PopupWindow popupWindow;
	private Intent intent;

	/**
	 * Keeps the caller's list by reference, and builds the image options once so all rows share
	 * them.
	 */
	public weishipin_wodezuji_Adapter_01182(List<Member_01182A> list, Context context) {
		LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.list = list;

		// 适配器中优化加载图片速度

		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 获取View的方法
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		// Row views are looked up once per inflated row and kept in the holder set as the view's
		// tag.
		if (convertView == null) {

			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.c_weishipin_search_item_01182, null);
			// 从控件中得到所有XML布局中的控件
			holderView.video_img = (ImageView) convertView.findViewById(R.id.video_img);
			holderView.video_name = (TextView) convertView.findViewById(R.id.video_name);
			holderView.video_signature = (TextView) convertView.findViewById(R.id.video_signature);
			holderView.lin_yi = (LinearLayout) convertView.findViewById(R.id.lin_yi);
			convertView.setTag(holderView);
		} else {
			if (convertView.getTag() instanceof HolderView){
				holderView = (HolderView) convertView.getTag();
			}
		}


		// An empty value clears the image. For example, "v.jpg" becomes appUrlHead +
		// "img/imgheadpic/v.jpg", while a value containing "http" is loaded as given.
		if (!"".equals(list.get(position).getVideo_photo().toString())) {
			if(list.get(position).getVideo_photo().contains("http")){
				ImageLoader.getInstance().displayImage(
						list.get(position).getVideo_photo().toString(),
						holderView.video_img, options);
			}else {
				ImageLoader.getInstance().displayImage(
						HttpUrlUtils.appUrlHead + "img/imgheadpic/"
								+ list.get(position).getVideo_photo().toString(),
						holderView.video_img, options);
			}
		} else {
			// Cancelling before clearing stops a load still pending for the row's previous
			// position from filling this view later.
			ImageLoader.getInstance().cancelDisplayTask(holderView.video_img);
			holderView.video_img.setImageDrawable(null);
		}

		// Both branches set text, so a recycled row never keeps an earlier video's name or
		// description. The getters must not return null, because toString is called on them.
		if (!"".equals(list.get(position).getVideoname().toString())) {
			holderView.video_name.setText(list.get(position).getVideoname().toString());
		}else{
			holderView.video_name.setText("");
		}
		LogDetect.send_er(LogDetect.DataType.specialType,"Adapter适配器_atti: ",list.size());
		LogDetect.send_er(LogDetect.DataType.specialType,"Adapter适配器_atti: ",position);
		if (!"".equals(list.get(position).getVideoexplain().toString())) {
			holderView.video_signature.setText(list.get(position).getVideoexplain().toString());
		}else{
			holderView.video_signature.setText("");
		}

		// A new listener is set on every bind and captures the final position of the current item.
		holderView.lin_yi.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LogDetect.send(LogDetect.DataType.specialType,"jsonArray2---Handler later", "点击事件");
						Intent intent = new Intent();
						intent.setClass(context, VideoPlay_01066.class);
						// Rebuilt on every tap from the list's current contents, in the same
						// order, so the index put under "id" points at the tapped entry in vList.
						List<ShortVideoInfo_01182> vList = new ArrayList<ShortVideoInfo_01182>();
						for (Member_01182A vInfo : list) {
							ShortVideoInfo_01182 shortVideoInfo_01182 = new ShortVideoInfo_01182();
							// Integer.parseInt throws on an id that is not numeric, which ends the
							// click handler before the activity starts.
							shortVideoInfo_01182.setVideoID(Integer.parseInt(vInfo.getId()));
							shortVideoInfo_01182.setVideoURL(vInfo.getVideoid());
							shortVideoInfo_01182.setIs_preview_time(vInfo.getIs_preview_time());
							LogDetect.send( LogDetect.DataType.specialType,"Rencaiku_gridview",vInfo.getVideoid().toString());
							shortVideoInfo_01182.setPublisherID(vInfo.getUser_id());
							shortVideoInfo_01182.setLikeCount(vInfo.getLike_number());
							shortVideoInfo_01182.setVisitCount(vInfo.getTrafficnumber());
							shortVideoInfo_01182.setTransmitCount(vInfo.getSharenumber());
							shortVideoInfo_01182.setSignature(vInfo.getSignature());
							shortVideoInfo_01182.setIspay(vInfo.getIspay());
							shortVideoInfo_01182.setVideoPhoto(vInfo.getUser_photo());
							// A price with a dot keeps only the text before the first dot, so
							// "12.50" becomes "12" and ".5" becomes "". A price without a dot is
							// passed on unchanged.
							String res = vInfo.getVideoprice();
							LogDetect.send(LogDetect.DataType.specialType, "res_pric: ", res);
							if(res.contains(".")){
								// split takes a regular expression, so the dot is escaped to match
								// a literal period.
								String[] s_pric = res.split("\\.");
								LogDetect.send(LogDetect.DataType.specialType, "res_pric: ", s_pric.length);
								shortVideoInfo_01182.setVideoprice(s_pric[0]);
							}else{
								shortVideoInfo_01182.setVideoprice(vInfo.getVideoprice());
							}
							shortVideoInfo_01182.setVideoexplain(vInfo.getVideoexplain());
							vList.add(shortVideoInfo_01182);
						}
						Bundle bundle = new Bundle();
						// The tapped row's position, which indexes vList because vList follows the
						// adapter's order.
						bundle.putInt("id", position);
						// ArrayList implements Serializable, so the cast succeeds. When the bundle
						// is written for the new activity, the elements must be serializable too.
						bundle.putSerializable("vlist", (Serializable) vList);
						intent.putExtras(bundle);
						context.startActivity(intent);
					}
				});

		return convertView;

	}



	/**
	 * Holds the row's thumbnail, two text views and the clickable lin_yi container, which gets a
	 * new listener on every bind.
	 */
	class HolderView {
		private ImageView video_img;
		private TextView video_name;
		private TextView video_signature;
		private LinearLayout lin_yi;
	}
}
