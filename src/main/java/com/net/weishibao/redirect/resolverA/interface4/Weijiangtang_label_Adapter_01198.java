/*
 * Shows category labels in a grid, one per entry's classification name, and colours the selected
 * position blue while the others are black. The selected index lives in mPosition, which
 * setSelectPosition sets from outside and getView reads on each bind. Rows are recycled through a
 * HolderView stored as the view tag, so each bind changes only the text and the colour.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.MyGridView;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class Weijiangtang_label_Adapter_01198 extends BaseAdapter {
	private HolderView holderView = null;
	private List<User_01198> articles;
	private Context context;
	private Context activity;
	private MyGridView listview;
	protected Handler requesetHandler;
	/**
	 * Starts at 0, so the first label is highlighted until setSelectPosition picks another index.
	 * An index outside the list's range highlights nothing.
	 */
	private int mPosition;
	private Intent intent;
	private DisplayImageOptions options;
	public Weijiangtang_label_Adapter_01198(Context context,MyGridView listview,Context activity,List<User_01198> articles,Handler requesetHandler){
		LogDetect.send(LogDetect.DataType.specialType, "Adapter适配器: ", "Bills_ListAdapter_01198()");
		this.context = context;
		this.activity = activity;
		this.listview = listview;
		this.articles = articles;
		this.requesetHandler=requesetHandler;
		 options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)//设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_item_01198, null);
			// Each row holds a single label, so the holder caches only this one view.
			holderView.label = (TextView) convertView.findViewById(R.id.label);//分类标题
			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		}
		holderView.label.setText(articles.get(position).getClassification_name());
		// Both branches set a colour because a recycled row may still carry the highlight of the
		// row it showed before.
		if(mPosition==position){
			holderView.label.setTextColor(ContextCompat.getColor(context, com.wsb.common.R.color.colorBlue1));
		}else{
			holderView.label.setTextColor(ContextCompat.getColor(context, com.wsb.common.R.color.black));
		}

		return convertView;
	}

	/**
	 * 设置选中项的位置，选中项以高亮颜色显示
	 *
	 * @param position 选中项的位置
	 */
	public void setSelectPosition(int position) {
		// Only stores the index and does not trigger a redraw. The new highlight appears after the
		// adapter is refreshed, for example through notifyDataSetChanged.
		mPosition = position;
	}
	class HolderView {
		private TextView label;
	}

}
