/*
 * Displays a grid of text cells, one per User_01198 entry, each showing that entry's
 * classification name, and keeps one cell highlighted with blue text on a blue background. Which
 * cell is highlighted depends on mPosition: while it is -1 the first cell is highlighted, and once
 * setSelectPosition stores an index, that cell is highlighted instead. Unhighlighted cells get a
 * white background, with white text when type is 1 and black text otherwise.
 */
package com.dalritor.zego.adapter;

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
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ItemErJiChuangJianAdapter extends BaseAdapter {
	private List<User_01198> articles;
	private Context context;
	private Context activity;
	private MyGridView listview;
	/**
	 * Selects the unhighlighted text color: 1 gives white, any other value gives black.
	 */
	private int type;
	private DisplayImageOptions options;
	protected Handler requesetHandler;
	private Intent intent;

	/**
	 * Shared across calls; each getView call points it at the holder of the view it is binding
	 * before touching the label.
	 */
	private HolderView holderView = null;

	class HolderView {
		private TextView label;

	}

	public ItemErJiChuangJianAdapter(Context context, MyGridView listview,
									 Context activity, List<User_01198> articles,
									 Handler requesetHandler,int type) {
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ",
				"Bills_ListAdapter_01198()");
		this.type=type;
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler = requesetHandler;
		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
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
	public View getView(int position, View paramView, ViewGroup paramViewGroup) {
		if (paramView == null) {
			holderView = new HolderView();
			// A fresh cell is inflated and its holder stored as the view tag, so a recycled cell
			// skips the findViewById lookup.
			paramView = LayoutInflater.from(context).inflate(
					R.layout.grid_item_01198, null);
			holderView.label = (TextView) paramView.findViewById(R.id.label);
			paramView.setTag(holderView);
		} else {

			if (paramView.getTag() instanceof HolderView) {
				holderView = (HolderView) paramView.getTag();
			}
		}
		holderView.label.setText(
				articles.get(position).getClassification_name());
		int[] colors = {com.wsb.common.R.color.white, com.wsb.common.R.color.black};
		// Default highlight: with no selection recorded, cell 0 is blue and every other cell takes
		// the type color.
		if (position == 0 &&mPosition == -1) {
			holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
			holderView.label.setBackground(context.getResources().getDrawable(R.drawable.color_blue_50));
		} else {
			holderView.label.setTextColor(context.getResources().getColor(type==1?colors[0]:colors[1]));
			holderView.label.setBackground(context.getResources().getDrawable(R.drawable.color_white_50));
		}

		// Once a selection exists, this block overrides the branch above; with mPosition 2, cell 2
		// turns blue and cell 0 reverts to the type color.
		if (mPosition!=-1) {
			if(mPosition==position){
				holderView.label.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
				holderView.label.setBackground(context.getResources().getDrawable(R.drawable.color_blue_50));
			}else{
				holderView.label.setTextColor(context.getResources().getColor(type==1?colors[0]:colors[1]));
				holderView.label.setBackground(context.getResources().getDrawable(R.drawable.color_white_50));
			}
		}
		return paramView;
	}

	/** 选中的索引位置 */
	private int mPosition = -1;
	/**
	 * Only records the index; the grid shows the change the next time its views are rebound, and
	 * passing -1 brings back the default first-cell highlight.
	 */
	public void setSelectPosition(int position) {
		mPosition = position;

	}

}
