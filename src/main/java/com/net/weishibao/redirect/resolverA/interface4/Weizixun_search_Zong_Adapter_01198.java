/*
 * Turns a list of Member_01215A search results into rows showing a photo, the nickname and the
 * getJieshao text. The constructor stores the caller's list, view, contexts, handler and
 * pindao_id, and builds one DisplayImageOptions that every image load uses. getView reuses a
 * recycled row when it gets one, otherwise it inflates weijiangtang_search_item_01198 and keeps
 * the child views in a HolderView set as the row tag. It then binds the entry at the position,
 * filling in only the image and two text views.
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
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.MyListView_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Weizixun_search_Zong_Adapter_01198 extends BaseAdapter {

	/**
	 * Holds the holder of the row being bound; it is reassigned on each getView call before
	 * binding.
	 */
	private HolderView holderView = null;
	private Context context;
	private Context activity;
	private List<Member_01215A> articles;
	private MyListView_01198 listview;
	protected Handler requesetHandler;
	private DisplayImageOptions options;
	private Intent intent;
	private PopupWindow popupWindow;
	private String pindao_id;

	public Weizixun_search_Zong_Adapter_01198(Context context,
			MyListView_01198 listview, Context activity,
			List<Member_01215A> articles, Handler handler, String pindao_id) {
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.pindao_id = pindao_id;
		this.requesetHandler = handler;
		// Memory and disk caching plus RGB_565 decoding, at two bytes per pixel, make it cheaper
		// to scroll back over results already loaded.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getItemId, which returns the position, this returns the Member_01215A entry
		// itself.
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		if (view == null) {
			holderView = new HolderView();
			view = LayoutInflater.from(context).inflate(
					R.layout.weijiangtang_search_item_01198, null);
			holderView.video_img = (ImageView) view
					.findViewById(R.id.video_img);
			holderView.video_name = (TextView) view
					.findViewById(R.id.video_name);
			holderView.video_signature = (TextView) view
					.findViewById(R.id.video_signature);
			// video_bofang and lin_yi are looked up and kept in the holder, but getView does not
			// change them.
			holderView.video_bofang = (LinearLayout) view
					.findViewById(R.id.video_bofang);
			holderView.lin_yi = (LinearLayout) view.findViewById(R.id.lin_yi);
			view.setTag(holderView);
		} else {
			if (view.getTag() instanceof HolderView)
				holderView = (HolderView) view.getTag();
		}
		// Logs each bound result's nickname under the special log type.
		LogDetect.send(LogDetect.DataType.specialType, "搜索人昵称------:", articles.get(position).getNickname());
		// A photo value containing "http" is loaded as it is; otherwise it is resolved under
		// appUrlHead + "img/imgheadpic/", so "p.png" loads from appUrlHead +
		// "img/imgheadpic/p.png". getPhoto must not return null.
		if (articles.get(position).getPhoto().contains("http")) {
			ImageLoader.getInstance().displayImage(
					articles.get(position).getPhoto(), holderView.video_img,
					options);
		} else {
			ImageLoader.getInstance().displayImage(
					HttpUrlUtils.appUrlHead + "img/imgheadpic/"
							+ articles.get(position).getPhoto(),
					holderView.video_img, options);
		}
		// getNickname and getJieshao go straight to setText, so their values are shown unchanged.
		holderView.video_name.setText(articles.get(position).getNickname());
		holderView.video_signature.setText(articles.get(position).getJieshao());
		return view;
	}

	class HolderView {
		private ImageView video_img;
		private TextView video_name;
		private TextView video_signature;
		private LinearLayout video_bofang;
		private LinearLayout lin_yi;
	}

}
