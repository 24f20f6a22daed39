/*
 * Shows one page of at most pageSize entries from a shared Member_01152 list in a grid, so several
 * adapters can each cover a different page of the same list. getCount, getItem and getItemId all
 * shift by pageIndex * pageSize, which maps a grid position to a list index. getView inflates the
 * item layout only when it is given no recycled view, keeps the child views in a HolderView set as
 * the view's tag, then loads the image with the options built in the constructor and fills the two
 * text views.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter_01196 extends BaseAdapter {
	Context context;
	HolderView holderView = null;
	List<Member_01152> list = new ArrayList<>();
	private DisplayImageOptions options;
	private int pageSize = 8; //每页显示数量
	private int pageIndex = 0; //第几页

	public GridViewAdapter_01196(Context context, List<Member_01152> list, int pageIndex) {
		// The list is kept by reference, so the field's initializer is replaced and this adapter
		// reads the caller's list object.
		this.list = list;
		this.context = context;
		this.pageIndex = pageIndex;
		options = new DisplayImageOptions.Builder()
				.cacheOnDisc(true)
				.cacheInMemory(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/**
	 * Example with 19 entries and pageSize 8: page 0 gives 8 because 19 > 8, and page 2 gives 19 -
	 * 16 = 3, the short last page.
	 */
	@Override
	public int getCount() {
		//设置list最后一页时 页的大小
		if( this.list.size() <= (this.pageIndex+1) * pageSize){
			return this.list.size() - this.pageIndex * pageSize;
		}
		return pageSize;
	}

	@Override
	public Member_01152 getItem(int position) {
		// Position 1 on page 2 reads list index 1 + 16 = 17.
		return list.get(position + this.pageIndex* pageSize);
	}

	@Override
	public long getItemId(int position) {
		return position +this.pageIndex* pageSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			holderView = new HolderView();
			convertView = inflater.inflate(R.layout.a1_reward_gift_item_01196, null);
			holderView.jiage = (TextView) convertView.findViewById(R.id.jiage);
			holderView.mingzi = (TextView) convertView.findViewById(com.jiangdg.libusbcamera.R.id.name);
			holderView.meigui = (ImageView) convertView.findViewById(R.id.img);
			convertView.setTag(holderView);
		} else {
			holderView = (HolderView) convertView.getTag();
		}

		//加载图片
		Member_01152 activity = getItem(position);
		ImageLoader.getInstance().displayImage(activity.getGift_img(), holderView.meigui, options);
		LogDetect.send(LogDetect.DataType.specialType, "01152 礼物图:", activity.getGift_img());
		holderView.mingzi.setText(activity.getGift_name());
		LogDetect.send(LogDetect.DataType.specialType, "01152 礼物名:", activity.getGift_name());
		holderView.jiage.setText(activity.getGift_jiage());
		return convertView;
	}


	class HolderView {
		private RelativeLayout heimage;
		private ImageView meigui;
		private TextView mingzi,jiage;
	}

}
