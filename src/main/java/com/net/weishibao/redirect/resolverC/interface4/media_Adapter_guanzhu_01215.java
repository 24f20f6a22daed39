/*
 * Fills a grid of media accounts from list2, showing name, fan count, view count and photo in each
 * cell, and opens MediaPersonalDetailsActivity with that account's fields when a cell's team
 * layout is tapped. getView recycles cells through a HolderView stored as the view tag and
 * inflates a fresh cell when the recycled view carries any other tag. The static
 * setGridViewHeightBasedOnChildren sets a GridView's height to the sum of its measured rows plus
 * spacing, so the whole grid lays out at full height.
 */
package com.net.weishibao.redirect.resolverC.interface4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.YuanjiaoImageView_01215;
import com.net.weishibao.redirect.resolverA.uiface.MediaPersonalDetailsActivity;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class media_Adapter_guanzhu_01215 extends BaseAdapter {
	private HolderView holderView;
	private Context context;
	private Handler handler;
	Resources resources;
	private List<Member_01215A> list = new ArrayList<Member_01215A>();
	private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private DisplayImageOptions options;
	private int second_sort;
	private Intent intent;
	private           int three_sort;

	private Skill_info_gridview_adapter_01215 gridViews;

	public media_Adapter_guanzhu_01215(Context con, Handler handler) {
		this.context = con;
		this.handler = handler;
		this.resources = con.getResources();
	}

	/**
	 * Count, items and binding all come from list2, so this list is the one the grid shows.
	 */
	public media_Adapter_guanzhu_01215(Context con, List<Member_01215A> app, Handler handler) {
		this.context = con;
		this.list2 = app;
		this.handler = handler;
		this.resources = con.getResources();
	}


	/**
	 * The first list is only stored; list2 alone backs the grid.
	 */
	public media_Adapter_guanzhu_01215(Context context,
									   List<Member_01215A> list, List<Member_01215A> list2, Handler handler2) {
		this.context = context;
		this.list = list;
		this.list2 = list2;
		this.handler = handler2;
		this.resources = context.getResources();
	}


	@Override
	public int getCount() {
		return list2.size();
	}

	@Override
	public Object getItem(int position) {
		return list2.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Three cases: no view to reuse, a view already holding a HolderView, or a view with some
		// other tag, which is dropped and replaced by a fresh inflation.
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_gridview_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);


			holderView.fensishu=(TextView) convertView.findViewById(R.id.fensishu);
			holderView.liulanshu=(TextView) convertView.findViewById(R.id.liulanshu);
			holderView.mingcheng=(TextView) convertView.findViewById(R.id.mingcheng);
			holderView.photo=(YuanjiaoImageView_01215) convertView.findViewById(R.id.photo);
			holderView.team=(LinearLayout) convertView.findViewById(R.id.team);

			convertView.setTag(holderView);
		} else if (convertView.getTag() instanceof HolderView) {
			holderView = (HolderView) convertView.getTag();
		} else {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.media_square_gridview_01215, null);
			holderView.fensishu=(TextView) convertView.findViewById(R.id.fensishu);
			holderView.liulanshu=(TextView) convertView.findViewById(R.id.liulanshu);
			holderView.mingcheng=(TextView) convertView.findViewById(R.id.mingcheng);
			holderView.photo=(YuanjiaoImageView_01215) convertView.findViewById(R.id.photo);
			holderView.team=(LinearLayout) convertView.findViewById(R.id.team);

			convertView.setTag(holderView);
		}




		// Text fields are set on every bind so a recycled cell shows the current entry, not the
		// one it held before.
		holderView.mingcheng.setText(list2.get(position).getMedia_name());
		holderView.fensishu.setText(list2.get(position).getFans_number());
		holderView.liulanshu.setText(list2.get(position).getTraffic_number1());



		// A photo value containing "http" is used as a full URL; otherwise it is appended to
		// HttpUrlUtils.appUrlHead plus "img/imgheadpic/".
		if(list2.get(position).getMedia_hoto().toString().contains("http")){
			ImageLoader.getInstance().displayImage(list2.get(position).getMedia_hoto().toString(),holderView.photo,options);
		}else{
			ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead+"img/imgheadpic/"+ list2.get(position).getMedia_hoto().toString(),holderView.photo,options);
		}



		// The listener is replaced on each bind and reads list2 at the captured position when
		// tapped, so it sends whatever entry is at that index at tap time.
		holderView.team.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.setClass(context, MediaPersonalDetailsActivity.class);
				intent.putExtra("name",list2.get(position).getMedia_name());
				intent.putExtra("media_id",list2.get(position).getMedia_id());
				intent.putExtra("fans_number",list2.get(position).getFans_number());
				intent.putExtra("traffic_number",list2.get(position).getTraffic_number1());
				intent.putExtra("media_hoto",list2.get(position).getMedia_hoto());
				intent.putExtra("is_attention",list2.get(position).getIs_attention());
				context.startActivity(intent);
			}
		});



		return convertView;
	}

	/**
	 * Needs the GridView's adapter to be set; with none it returns without changing anything.
	 */
	public static void setGridViewHeightBasedOnChildren(GridView gridView) {
		// 获取GridView对应的Adapter
		ListAdapter listAdapter = gridView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int rows; //行
		int columns=0; // 每行的列
		int horizontalBorderHeight=0; // 行间距
		// Column count and vertical spacing are read from GridView's private fields by reflection;
		// if that fails, the public getNumColumns is used, raised to at least 1, and the spacing
		// is taken as 0.
		Class<?> clazz = GridView.class;
		try {
			//获取每行的列的个数，使用反射机制取该值
			Field column = clazz.getDeclaredField("mRequestedNumColumns");
			column.setAccessible(true);
			columns = (Integer) column.get(gridView);
			//get verticalSpacing
			Field horizontalSpacing = clazz.getDeclaredField("mVerticalSpacing");
			horizontalSpacing.setAccessible(true);
			horizontalBorderHeight = (Integer) horizontalSpacing.get(gridView);
		} catch (Exception e) {
			e.printStackTrace();
			columns = Math.max(1, gridView.getNumColumns());
			horizontalBorderHeight = 0;
		}

		//计算总行数
		if (listAdapter.getCount() % columns > 0) {
			// Rows round up: 7 items in 3 columns leave a remainder of 1, so rows is 7 / 3 + 1 =
			// 3, while 6 items give exactly 2.
			rows = listAdapter.getCount() / columns + 1;
		} else {
			rows = listAdapter.getCount() / columns;
		}

		// 计算总高度
		int totalHeight = 0;
		// Row i's height is taken from the item at index i, measured with no size limits by
		// measure(0, 0), so each row counts that one item's natural height.
		for (int i = 0; i < rows; i++) {
			View listItem = listAdapter.getView(i, null, gridView);
			listItem.measure(0, 0);

			// 获取GridView中每行的高度，并累计相加
			totalHeight += listItem.getMeasuredHeight();
		}

		// 获取GridView布局参数
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		// Spacing is added only between rows: 3 rows of 100 px with 10 px spacing give 300 + 10 *
		// 2 = 320.
		params.height = totalHeight + horizontalBorderHeight * (rows - 1) ;
		gridView.setLayoutParams(params);


	}



	/**
	 * Holds the cell's views so findViewById runs only when a cell is inflated.
	 */
	public class HolderView
	{
		private TextView fensishu,mingcheng,liulanshu;
		private 	LinearLayout team;
		private YuanjiaoImageView_01215 photo;
	}




}
