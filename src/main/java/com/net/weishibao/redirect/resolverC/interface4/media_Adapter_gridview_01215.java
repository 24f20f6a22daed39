/*
 * Supplies a grid of text labels, one per Member_01215A first name, and highlights one of them.
 * Cells are recycled through a HolderView kept as the view tag, and the highlighted cell is the
 * one whose position equals the index stored by setSelectPosition.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class media_Adapter_gridview_01215 extends BaseAdapter{
	private MyGridView listview;
	private Context context;
	private Context activity;
	private List<Member_01215A> articles;

	/**
	 * Defaults to 0, so the first label is highlighted until setSelectPosition is called.
	 */
	private int mPosition;

	private HolderView holderView = null;
	protected Handler requesetHandler;
	private DisplayImageOptions options;
	private Intent intent;
	public media_Adapter_gridview_01215(Context context, MyGridView listview,Context activity , List<Member_01215A> list, Handler handler2) {
		LogDetect.send(LogDetect.DataType.specialType,"Adapter适配器: ","Bills_ListAdapter_01198()");
		this.context=context;
		this.activity= activity;
		this.listview=listview;
		this.articles = list;
		this.requesetHandler= handler2;
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		// Inflates with a null parent, so the grid does not supply layout parameters to the item's
		// root; later calls reuse the holder stored in the tag.
		if (convertView == null){
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item_01215, null);
			holderView.label=(TextView) convertView.findViewById(R.id.label);
			convertView.setTag(holderView);
		}else{
			if(convertView.getTag() instanceof HolderView){
				holderView=(HolderView) convertView.getTag();
			}
		}


		holderView.label.setText(articles.get(position).getFirst_name());

		// Both branches set a colour on every call, so a recycled view never keeps the highlight
		// from the cell it showed before.
		if(mPosition ==position){
			//设置选中量的样式
			holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue));
		}else{
			//设置未选中量的样式
			holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.white));
		}


		return convertView;
	}



	/**
	 * Only stores the index; the grid shows the new highlight after the caller triggers a redraw
	 * such as notifyDataSetChanged.
	 */
	public void setSelectPosition(int position){
		mPosition = position;
	}

	class HolderView
	{
		private TextView label;



	}



}
