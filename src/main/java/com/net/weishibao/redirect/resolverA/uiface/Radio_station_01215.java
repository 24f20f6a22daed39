/*
 * Lists the media in one first-level category in a paged grid. onCreate reads first_level_id and a
 * title from the intent and starts a UserThread_01215 "media_type_search" request with the shared
 * handler. The handler builds the grid from page 1 (code 12) and appends later pages, and a scroll
 * listener requests the next page when the grid comes to rest on its last item. Code 3 instead
 * replaces the grid's adapter with one built on the list sent in the message.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.Skill_info_gridview_adapter_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class Radio_station_01215 extends Activity implements View.OnClickListener {
	private RelativeLayout return_linear;
	private TextView radio_name;
	private GridView gridview;
	private TextView no_data;
	private Intent intent;
	private int lastVisibleItem=0;
	private int pageno=1;
	private int totlepage=0;
	private Page page;
	private Skill_info_gridview_adapter_01215 adapter;
	private boolean canPull=true;
	/**
	 * Holds every page loaded so far; the page-1 adapter is built on this list, so appended pages
	 * appear after notifyDataSetChanged.
	 */
	private List<Member_01215A>list3=new ArrayList<Member_01215A>();
	private List<Member_01215A>list=new ArrayList<Member_01215A>();
	private String type="";
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// The new adapter shows list, not list3, so pages appended later under code 12 go into
			// a list this adapter does not display.
			case 3:
				list=(ArrayList<Member_01215A>)msg.obj;
				adapter = new Skill_info_gridview_adapter_01215(Radio_station_01215.this, gridview, list);
				gridview.setAdapter(adapter);
				break;
			case 12:
				page = (Page) msg.obj;
				pageno=page.getPageNo();
				totlepage=page.getTotlePage();
				// A total of 0 hides the grid. The no-data text is only shown below, when page 1
				// is empty, and nothing here hides it again.
				if(totlepage==0) {
					gridview.setVisibility(View.GONE);
				}else {
					gridview.setVisibility(View.VISIBLE);
				}
				if(pageno==1) {
					list3=page.getList();
					// An empty first page keeps whatever adapter was set before and shows the
					// no-data text; the scroll listener is installed in either case.
					if(list3.size()>0) {
						adapter = new Skill_info_gridview_adapter_01215(Radio_station_01215.this, gridview, list3);
						gridview.setAdapter(adapter);
					}else {
						no_data.setVisibility(View.VISIBLE);
					}
					gridview.setOnScrollListener(new AbsListView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(AbsListView absListView, int i) {
							// Example: with 12 items, last visible position 11 plus 1 equals 12,
							// so when scrolling stops on the last item and more pages remain,
							// pageno rises by one and that page is requested.
							if(i == SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getCount()
									&& pageno!=totlepage && canPull) {
								canPull=false;
								pageno++;
								media_type_search();
							}
						}
						@Override
						public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
							lastVisibleItem=view.getLastVisiblePosition();
						}
					});
				}else{
					List<Member_01215A>list2=page.getList();
					if(list2!=null&&list2.size()!=0) {
						// Appending into list3 in place keeps the page-1 adapter's data current
						// without building a new adapter.
						for(int i=0;i<list2.size();i++) {
							list3.add(list2.get(i));
						}
						adapter.notifyDataSetChanged();
						canPull=true;
					}
				}
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radio_station_list_01215);
		return_linear=(RelativeLayout) findViewById(R.id.return_linear);
		return_linear.setOnClickListener(this);
		radio_name=(TextView) findViewById(R.id.radio_name);
		gridview=(GridView) findViewById(R.id.gridview);
		no_data=(TextView) findViewById(R.id.no_data);
		intent=getIntent();
		type=intent.getStringExtra("first_level_id");
		radio_name.setText(intent.getStringExtra("name"));
		media_type_search();
	}
	private void media_type_search() {
		// Request arguments in order: the logged-in user's id, the first-level id, and the page
		// number as a string.
		String[] ss= {MyAccountModel.getInstance().getLoginBean().getId(),type,pageno+""};
		UserThread_01215 ut= new UserThread_01215("media_type_search",ss,handler);
		Thread td= new Thread(ut.runnable);
		td.start();
	}
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.return_linear) {
			finish();
		}
	}
	/**
	 * Sizes a list view to fit every row, measured one by one, plus the dividers between rows and
	 * the padding; a view with no adapter is left unchanged.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		// 循环累加listview每个子项的高度
		for (int i = 0; i < listAdapter.getCount(); i++) {
			View listItem = listAdapter.getView(i, null, listView);
			// 计算子项view的宽高
			listItem.measure(1, 1);
			// 统计所有子项的总高度
			 totalHeight+= listItem.getMeasuredHeight();
		}
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		int height = (totalHeight+ (listView.getDividerHeight() * (listAdapter
				.getCount() - 1))+listView.getPaddingTop()+listView.getPaddingBottom());

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height;
		listView.setLayoutParams(params);
	}

}
