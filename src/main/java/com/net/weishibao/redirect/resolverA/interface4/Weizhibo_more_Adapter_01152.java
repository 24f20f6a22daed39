/*
 * Turns a list of Member_01152 entries into adapter rows, one per entry, each showing an image
 * loaded from getAnchorimg plus the nickname and rank as text. getView inflates
 * item_zhibo_liststy1 only when it gets no recycled row, keeps the row's child views in a
 * HolderView stored as the row tag, and then binds the entry at the given position. The caller's
 * list is kept by reference, so getCount and getView read its current contents.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class Weizhibo_more_Adapter_01152 extends BaseAdapter {

	private Context context;
	private List<Member_01152> list;
	/**
	 * Holds the holder of the row being bound; it is shared across getView calls and reassigned
	 * before each bind.
	 */
	private HolderView holderView = null;
	private View headview = null;
	private Activity activity;
	protected Handler requesetHandler;
	private boolean fadeTips = false;
	private String mima = "";
	private String room_id = "";
	private String studio_password = "";
	private DisplayImageOptions options;
	private Intent intent;
	private int time;
	private int yukan_jiage;
	private View headview_er = null;
	private String style = "";
	private PopupWindow popupWindow;
	public Weizhibo_more_Adapter_01152(Context context, List<Member_01152> list) {
		this.context = context;
		this.list = list;
		// Images are cached in memory and on disk and decoded as RGB_565, which takes two bytes
		// per pixel instead of four.
		options = new DisplayImageOptions.Builder()
		.cacheInMemory(true).cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed as an Integer, not the list entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

			LogDetect.send("进去适配器","================");
			if (view == null) {
				holderView = new HolderView();
				view = LayoutInflater.from(context).inflate(
						R.layout.item_zhibo_liststy1, null);
					holderView.touxiang = (ImageView) view
							.findViewById(R.id.touxiang);
					holderView.shipin = (ImageView) view
							.findViewById(R.id.shipin);
					holderView.nicheng = (TextView) view
							.findViewById(R.id.nicheng);
					holderView.rank_num = (TextView) view
							.findViewById(R.id.rank_num);

					view.setTag(holderView);
				
			} else {
				// If a recycled row's tag is not a HolderView, holderView keeps pointing at the
				// previous row's holder.
				if (view.getTag() instanceof HolderView)
					holderView = (HolderView) view.getTag();
			}
			// A value containing "http" is used as a full URL; any other value is a file name
			// under the server's head-image folder, so "a.jpg" loads from appUrlHead +
			// "img/imgheadpic/a.jpg". The value must not be null, since contains is called on it.
			if (list.get(position).getAnchorimg().contains("http")) {
				ImageLoader.getInstance().displayImage(
						list.get(position).getAnchorimg(), holderView.touxiang,options);
			}else {
				ImageLoader.getInstance().displayImage(
						HttpUrlUtils.appUrlHead + "img/imgheadpic/"+ list.get(position).getAnchorimg(),
						holderView.touxiang, options);
			}
			holderView.nicheng.setText(list.get(position).getNickname()+"");
			// Appending "" hands setText a String whatever type getRank returns, so the rank is
			// always rendered as text.
			holderView.rank_num.setText(list.get(position).getRank()+"");
			return view;
	}
	
	
	
	class HolderView {
		ImageView touxiang;
		ImageView shipin;
		TextView nicheng;
		TextView rank_num;
	}
}
