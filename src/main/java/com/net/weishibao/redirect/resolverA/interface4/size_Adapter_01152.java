/*
 * Grid adapter that shows the first name of each Member_01152 as a selectable cell. The selected
 * cell gets blue text on the color_blue_50 background. Every other cell gets the color_white_50
 * background, with white text when type is 1 and black text otherwise. Until setSelectPosition
 * stores a value other than -1, position 0 is highlighted by default. After that, only the stored
 * position is highlighted.
 */
package com.net.weishibao.redirect.resolverA.interface4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class size_Adapter_01152 extends BaseAdapter {

	private HolderView holderView = null;
	private Context context, activity;
	private List<Member_01152> articles;
	/**
	 * -1 means nothing has been picked yet, which turns on the default highlight of position 0.
	 */
	private int mPosition = -1; // 设置默认的position，用于判断哪个item被点击
	private DisplayImageOptions options;
	private Handler handler;
	private GridView gridview;
	/**
	 * type selects the text color of unselected cells: 1 gives white and any other value gives
	 * black.
	 */
	private int type ,location;
	public size_Adapter_01152(Context context, GridView gridview,
							  Context activity, List<Member_01152> articles, Handler handler, int type) {
		this.context = context;
		this.type = type;
		this.activity = activity;
		this.gridview = gridview;
		this.articles = articles;
		this.handler = handler;

		options = new DisplayImageOptions.Builder()
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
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

	// 获取View的方法
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		LogDetect.send(LogDetect.DataType.specialType,"size_Adapter_01152:","适配器开始++++++++++");
		// Reuses convertView when its tag holds a HolderView; otherwise a new row is inflated and
		// tagged.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chima_item_01152, null);
			holderView.biaoti_num = (TextView) convertView
					.findViewById(R.id.biaoti_num);
			convertView.setTag(holderView);

		} else {
			if (convertView.getTag() instanceof HolderView){
				holderView = (HolderView) convertView.getTag();
			}else{
				holderView = new HolderView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.chima_item_01152, null);
				holderView.biaoti_num = (TextView) convertView
						.findViewById(R.id.biaoti_num);
				convertView.setTag(holderView);
			}

		}

		// The text is rewritten on every bind, since recycled cells keep their old labels.
		holderView.biaoti_num.setText(articles.get(position).getFirst_name());

		// 尚未手动选择时默认高亮第一项
		if (position == 0 && mPosition == -1) {
			// Cell 0 gets this highlight only while mPosition is still -1.
			holderView.biaoti_num.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
			holderView.biaoti_num.setBackground(context.getResources().getDrawable(R.drawable.color_blue_50));
		} else {
			// Every other cell, or every cell once a selection exists, is reset to the unselected
			// style so recycled cells lose stale colors.
			holderView.biaoti_num.setTextColor(context.getResources().getColor(type==1?com.wsb.common.R.color.white:com.wsb.common.R.color.black));
			holderView.biaoti_num.setBackground(context.getResources().getDrawable(R.drawable.color_white_50));
		}

		// 如果手动选择，则高亮显示选择的item项
		if (mPosition != -1) {
			// This block runs only after a selection and overrides the result above. For example,
			// with mPosition 3, cell 0 returns to the white background and cell 3 turns blue.
			if (mPosition == position) {
				holderView.biaoti_num.setTextColor(context.getResources().getColor(com.wsb.common.R.color.colorBlue1));
				holderView.biaoti_num.setBackground(context.getResources().getDrawable(R.drawable.color_blue_50));
			} else {
				holderView.biaoti_num.setTextColor(context.getResources().getColor(type==1?com.wsb.common.R.color.white:com.wsb.common.R.color.black));
				holderView.biaoti_num.setBackground(context.getResources().getDrawable(R.drawable.color_white_50));
			}
		}

		return convertView;

	}

	/**
	 * Any value other than -1 turns off the first-cell default. A position outside the list leaves
	 * every cell unhighlighted, and the change shows on the next bind.
	 */
	public void setSelectPosition(int position) {
		mPosition = position;
	}

	class HolderView {
		public TextView biaoti_num ;
	}
}
