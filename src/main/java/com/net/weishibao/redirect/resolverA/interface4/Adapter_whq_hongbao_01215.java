/*
 * Shows a list of Member_01215A entries as text rows, each showing the member's name followed by
 * "豆". The one row whose position equals clickItem gets its own text color and border, and all
 * other rows get the plain red style. setItem moves that highlight, and the new look appears when
 * the list redraws its rows.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class Adapter_whq_hongbao_01215 extends BaseAdapter{
	private Context context;
	private List<Member_01215A> list;
	private Activity activity;
	private LayoutInflater layoutInflater;
	private DisplayImageOptions options;
	/**
	 * Starts at 1, so the second row is highlighted until setItem changes it. A value outside the
	 * list's range highlights no row.
	 */
	private int clickItem = 1;

	public Adapter_whq_hongbao_01215(List<Member_01215A> list, Context context, Activity activity) {
		this.list = list;
		this.context = context;
		this.activity = activity;

		layoutInflater = LayoutInflater.from(context);
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHolder holder ;

		// A fresh row is inflated on every call and the view passed in is not reused, so the tag
		// set below is never read back in this class.
		holder=new ViewHolder();
		view=layoutInflater.inflate(R.layout.zhuibei_hongbao_item_01215,null);
		holder.textView1 =(TextView) view.findViewById(com.jiangdg.libusbcamera.R.id.textView1);

		view.setTag(holder);

		holder.textView1.setText(list.get(i).getName()+"豆");
		// For example, after setItem(0, x) position 0 gets huanse001 text on red_border0202_01215,
		// and every other position gets red text on red_border02_01215.
		if(clickItem == i){
			holder.textView1.setTextColor(context.getResources().getColor(com.wsb.common.R.color.huanse001));
			holder.textView1.setBackground(context.getResources().getDrawable((R.drawable.red_border0202_01215)));

		}else {
			holder.textView1.setTextColor(context.getResources().getColor(com.wsb.common.R.color.red));
			holder.textView1.setBackground(context.getResources().getDrawable((R.drawable.red_border02_01215)));

		}

		return view;
	}
	/**
	 * Only i is stored; j has no effect.
	 */
	public void setItem(int i,int j){
		clickItem =i;
	}

	class ViewHolder { // 暂存控件

		private TextView textView1;

	}
}
