/*
 * Shows one page of category names from a longer list, with the page number fixed at construction
 * and 20 entries per page. getCount, getItem and getItemId turn a row position into an index into
 * the full list, and getView binds that entry's name into a single TextView.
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

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class Weizhibo_fenlei_Adapter_01152 extends BaseAdapter {


	private Context context;
	private List<Member_01152> list;
	private DisplayImageOptions options;
	private HolderView holderView = null;
	private View headview = null;
	private View headview_er = null;
	private boolean fadeTips = false;
	private Intent intent;
	private Context activity;
	protected Handler requesetHandler;
	 private int pageSize = 20;// 每页显示多少条数据
	 private int i = 0;// 页数
	

	public Weizhibo_fenlei_Adapter_01152(Context context,
			List<Member_01152> list, int num) {

		this.context = context;
		this.list = list;
		this.i = num;
		
		LogDetect.send("传参数22222集合：===", list);

		options = new DisplayImageOptions.Builder()

		.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	public int getCount() {

		  // Example with 45 entries: page 0 gives 20 because 45 exceeds 20; page 2 gives 45 - 40 =
		  // 5 because 45 is at most 60.
		  return list.size() <= (i + 1) * pageSize ? (list.size() - i * pageSize) : pageSize;

	}

	@Override
	public Member_01152 getItem(int position) {

		// Row 3 on page 2 reads list index 3 + 2 * 20 = 43.
		return list.get(position + i * pageSize);
	}

	@Override
	public long getItemId(int position) {

		// Ids are absolute list indexes, so an entry keeps the same id whatever page shows it.
		return position + i * pageSize;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {

		LogDetect.send("进去适配器","================");
		if (convertView == null) {

			holderView = new HolderView();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.fenlei_item_01152, null);

			holderView.fenlei = (TextView) convertView.findViewById(R.id.fenlei);

			convertView.setTag(holderView);

		} else {
			if (convertView.getTag() instanceof HolderView) {

				holderView = (HolderView) convertView.getTag();
			}
		}


		// Goes through getItem so the page offset is applied.
		Member_01152 m = getItem(position);


		holderView.fenlei.setText(m.getFenlei_name());
		LogDetect.send("分类名字",m.getFenlei_name());

		return convertView;

	}



	class HolderView {

		private TextView fenlei;
	}


}
