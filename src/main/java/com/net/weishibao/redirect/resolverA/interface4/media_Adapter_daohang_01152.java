/*
 * List adapter that shows the first name of each Member_01152 in one text view per row. The item
 * whose position matches currentItem gets a highlight color and every other row gets the main
 * color. setCurrentItem only stores the index, so the new highlight appears the next time rows are
 * bound. The list passed to the constructor is kept by reference, so changes to it show on the
 * next refresh.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class media_Adapter_daohang_01152 extends BaseAdapter {

	private Context context;
	private List<Member_01152> list = new ArrayList<>();
	private HolderView holderView;
	private DisplayImageOptions options;
	private Handler handler;
	/**
	 * -1 highlights no row, because no position is negative.
	 */
	private int currentItem = -1;
	Resources resources;

	public media_Adapter_daohang_01152(Context context,
									   ArrayList<Member_01152> list, Handler handler) {
		// Replaces the empty list from the field initializer with the caller's own list object.
		this.list = list;// 更新适配器数据
		this.context = context;
		this.handler = handler;
		resources = context.getResources() ;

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
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// A fresh row is inflated and tagged with its holder, so later reuses skip the
		// findViewById call.
		if (convertView == null) {

			holderView = new HolderView();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_list1_01152, null);
			LogDetect.send(LogDetect.DataType.specialType," -----convertView：", convertView);
			holderView.daohangwenzi = (TextView) convertView
					.findViewById(R.id.daohangwenzi);

			convertView.setTag(holderView);
		} else {


			// A recycled view whose tag is not a HolderView is not reused; a new row is inflated
			// and tagged instead.
			if (convertView.getTag() instanceof HolderView){
				holderView = (HolderView) convertView.getTag();
			}else{
				holderView = new HolderView();

				convertView = LayoutInflater.from(context).inflate(
						R.layout.media_square_list1_01215, null);

				holderView.daohangwenzi = (TextView) convertView
						.findViewById(R.id.daohangwenzi);

				convertView.setTag(holderView);
			}
		}


		// Text and color are written on every bind because a recycled row still holds the values
		// of its previous position.
		holderView.daohangwenzi.setText(list.get(position).getFirst_name());
		// Both branches set a color so a reused row loses an old highlight. For example, with
		// currentItem 2, row 2 gets app_blue_hightlight and rows 0, 1 and 3 get app_main_color.
		if (position == currentItem) {
			holderView.daohangwenzi.setTextColor(context.getResources()
					.getColor(com.wsb.common.R.color.app_blue_hightlight));
		} else {
			holderView.daohangwenzi.setTextColor(context.getResources()
					.getColor(com.wsb.common.R.color.app_main_color));
		}

		LogDetect.send("标题姓名=====", list.get(position).getFirst_name());

		return convertView;

	}

	public void setCurrentItem(int currentItem) {
		this.currentItem = currentItem;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public class HolderView {
		private TextView daohangwenzi;

	}

}
