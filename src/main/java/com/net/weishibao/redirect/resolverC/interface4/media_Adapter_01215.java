/*
 * Builds a two-level menu. Each row of list2 shows a first-level name and a nested GridView whose
 * Skill_info_gridview_adapter_01215 gets list plus either this one row or all of list2. Tapping a
 * row's dr1 area starts Radio_station_01215 with that row's id and name as extras. After each grid
 * gets its adapter, setGridViewHeightBasedOnChildren measures the grid's rows and sets the grid's
 * height explicitly.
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
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.uiface.Radio_station_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class media_Adapter_01215 extends BaseAdapter {

	/**
	 * Only the four-argument constructor fills this. Every nested grid adapter receives it
	 * unchanged.
	 */
	private List<Member_01215A> list = new ArrayList<Member_01215A>();
	private List<Member_01215A> list2 = new ArrayList<Member_01215A>();
	private List<Member_01215A> list3 = new ArrayList<Member_01215A>();
	private Context context;
	private Handler handler;
	Resources resources;
	private HolderView holderView;
	/**
	 * gridViews, intent, list3, second_sort and three_sort are rewritten on every bind or click,
	 * so they hold nothing from one call to the next.
	 */
	private Skill_info_gridview_adapter_01215 gridViews;
	private Intent intent;
	private DisplayImageOptions options;
	private int second_sort;
	private int three_sort;

	public media_Adapter_01215(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		resources = context.getResources();
	}

	public media_Adapter_01215(Context context, ArrayList<Member_01215A> list2, Handler handler) {
		this.context = context;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources();

	}

	public media_Adapter_01215(Context context, ArrayList<Member_01215A> list, ArrayList<Member_01215A> list2, Handler handler) {
		this.context = context;
		this.list = list;
		this.list2 = list2;
		this.handler = handler;
		resources = context.getResources();

	}

	public int getCount() {
		return list2.size();
	}

	public Object getItem(int position) {
		return list2.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.media_square_listview_01215, null);
			LogDetect.send(LogDetect.DataType.specialType, " -----convertView：", convertView);
			holderView.caidan1 = (TextView) convertView.findViewById(R.id.caidan1);
			holderView.gridview = (GridView) convertView.findViewById(R.id.gridview);
			holderView.dr1 = (RelativeLayout) convertView.findViewById(R.id.dr1);
			convertView.setTag(holderView);

		} else if (convertView.getTag() instanceof HolderView) {

			holderView = (HolderView) convertView.getTag();
		} else {

			holderView = new HolderView();
			convertView = LayoutInflater.from(context).inflate(R.layout.media_square_listview_01215, null);
			holderView.caidan1 = (TextView) convertView.findViewById(R.id.caidan1);
			holderView.gridview = (GridView) convertView.findViewById(R.id.gridview);
			holderView.dr1 = (RelativeLayout) convertView.findViewById(R.id.dr1);
			convertView.setTag(holderView);
		}
		holderView.caidan1.setText(list2.get(position).getFirst_name());
		holderView.dr1.setOnClickListener(new View.OnClickListener() {
		

			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.setClass(context, Radio_station_01215.class);
				// The listener captures the final position and reads list2 when tapped, so the
				// extras reflect the list as it is at that moment.
				intent.putExtra("first_level_id", list2.get(position).getM_id());
				LogDetect.send(LogDetect.DataType.specialType, "Radio_01215222", list2.get(position).getFirst_name());
				intent.putExtra("name", list2.get(position).getFirst_name());
				context.startActivity(intent);

			}
		});

		// A new list on every bind keeps one row's grid from picking up the item added for an
		// earlier row.
		list3 = new ArrayList<Member_01215A>();
		// fall back to the first level id when the item has no media id
		if (list2.get(position).getMedia_id() == null) {

			second_sort = Integer.parseInt(list2.get(position).getFirst_level_id().toString());
		} else {
			second_sort = Integer.parseInt(list2.get(position).getMedia_id().toString());
		}

		// Both ids go through Integer.parseInt, so a non-numeric value throws
		// NumberFormatException out of getView. When the media id is null, second_sort was parsed
		// from this same first-level id, so the test below always matches.
		three_sort = Integer.parseInt("" + list2.get(position).getFirst_level_id().toString());
		// Example: media id "5" with first-level id "5" gives a grid of just this row, while media
		// id "7" with first-level id "5" gives a grid of all of list2.
		if (second_sort == three_sort) {
			list3.add(list2.get(position));
			gridViews = new Skill_info_gridview_adapter_01215(context, list, list3);
		}

		else {
			gridViews = new Skill_info_gridview_adapter_01215(context, list, list2);
		}

		holderView.gridview.setAdapter(gridViews);
		// Has to follow setAdapter, because the height method reads the adapter back from the grid
		// and returns early when there is none.
		setGridViewHeightBasedOnChildren(holderView.gridview);

		return convertView;

	}

	public static void setGridViewHeightBasedOnChildren(GridView gridView) {
		// 获取gridview的adapter
		ListAdapter listAdapter = gridView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		// 固定列宽，有多少列
		int col = 0;// 列数
		// The row count below divides by col, so when the reflection fails the column count falls
		// back to the grid's own, at least 1.
		int totalHeight = 0;// 总高度
		int hor=0;
		try {
			// 通过反射获取gridview的列数和垂直间距
			Class<?> clazz = GridView.class;
			// Reads GridView's private fields by name. If either lookup fails, hor stays 0 and col
			// comes from getNumColumns in the catch.
			Field field = clazz
					.getDeclaredField("mRequestedNumColumns");
			field.setAccessible(true);
			col = (int) field.get(gridView);
			Field field2=clazz.getDeclaredField("mVerticalSpacing");
			field2.setAccessible(true);
			hor=(int) field2.get(gridView);
		} catch (Exception e) {
			e.printStackTrace();
			col = Math.max(1, gridView.getNumColumns());
		}
		// 计算视图的行数
		int count = listAdapter.getCount();
		// This is ceiling division: 7 items in 3 columns give 7/3 = 2 plus 1 for the remainder, so
		// 3 rows.
		int line = count % col > 0 ? count / col + 1 : count / col;

		// Only one item per row is measured, taking the first line items in adapter order (items
		// 0, 1, 2 in the example above), and each one's height stands in for its whole row.
		for (int i = 0; i < line; i++) {

			View listItem = listAdapter.getView(i, null, gridView);
			// A spec of 0 decodes to UNSPECIFIED mode, so each item reports its natural height no
			// matter how wide the grid is.
			listItem.measure(0, 0);
			totalHeight += (listItem.getMeasuredHeight());
			
		}
		ViewGroup.LayoutParams params = gridView.getLayoutParams();
		// The vertical spacing is added once per gap between rows. For example, 3 rows
		// of 100 px with spacing 10 give 300 + 10*2 = 320.
		params.height = totalHeight + hor*(line-1);
		gridView.setLayoutParams(params);
	}

	/**
	 * Caches the row's views, including the nested grid, which gets a new adapter and height on
	 * every bind.
	 */
	public class HolderView {
		private RelativeLayout dr1;
		private TextView caidan1;
		private GridView gridview;

	}

}
