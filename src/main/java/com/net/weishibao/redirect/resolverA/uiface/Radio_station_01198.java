/*
 * Shows one category of radio stations in a paged grid, with a carousel of images above it.
 * onCreate reads the category and title from the launching intent, then starts two
 * UsersThread_01198A requests, each given the shared handler: one asks for station pages and one
 * for carousel entries. The handler deals with code 230 (a page of stations) and code 280
 * (carousel entries). Page 1 replaces the list and the adapter, and each later page is appended. A
 * scroll listener asks for the next page when the grid comes to rest on its last item. pageno,
 * totlepage and canPull are shared by the handler, the scroll listener and onRefresh, and together
 * they decide whether another page is requested.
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
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.getset.User_01198;
import com.net.weishibao.redirect.resolverA.interface3.AutoScrollViewPager;
import com.net.weishibao.redirect.resolverA.interface3.BaseViewPagerAdapter;
import com.net.weishibao.redirect.resolverA.interface3.MyGridViewForScrollView_01198;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
import com.net.weishibao.redirect.resolverA.interface4.Weijiangtang_Adapter_01198;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Radio_station_01198 extends Activity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
	private RelativeLayout return_linear;
	private TextView radio_name;
	private MyGridViewForScrollView_01198 gridView;
	private TextView no_data;
	private Intent intent;
	/**
	 * Last visible grid position, refreshed on every scroll event and compared with the adapter
	 * count to tell when the end of the list is reached.
	 */
	private int lastVisibleItem=0;
	/**
	 * Page to request next; the handler overwrites it with the page number that the returned Page
	 * reports.
	 */
	private int pageno=1;
	private int totlepage=0;
	private Page page;
	private int totle=1;
	private BaseViewPagerAdapter mBaseViewPagerAdapter;
	private int lastcount=1;
	private int current=0;
	private Weijiangtang_Adapter_01198 adapter;
	/**
	 * Set to false when a next-page request is sent and back to true only once a non-empty page is
	 * appended, so a later page that comes back empty leaves it false.
	 */
	private boolean canPull=true;
	/**
	 * The same list object is handed to the adapter on page 1, so pages appended to it show up
	 * after notifyDataSetChanged.
	 */
	private List<User_01198> list=new ArrayList<>();
	private String type="";
	private ArrayList<User_01198> list1 = new ArrayList<>();
	private AutoScrollViewPager auto;

	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 280:
					list1 = (ArrayList<User_01198>) msg.obj;
					ArrayList<User_01198> map1 = (ArrayList<User_01198>) msg.obj;
					LogDetect.send(LogDetect.DataType.specialType,"轮播图---Handler",map1);
					// The pager gets its adapter only when entries arrived; each entry is then
					// turned into an image URL by initImages.
					if (list1 != null && list1.size() != 0) {
						auto.setAdapter(mBaseViewPagerAdapter);
						mBaseViewPagerAdapter.add(initImages(map1));
					}
					break;
				case 230:
					LogDetect.send(LogDetect.DataType.specialType,"执行了吗? ","yes--------");
					page = (Page) msg.obj;
					pageno = page.getPageNo();
					LogDetect.send(LogDetect.DataType.specialType,"----pageno---", pageno);
					totlepage = page.getTotlePage();
					LogDetect.send(LogDetect.DataType.specialType,"-----totlepage---", totlepage);
					LogDetect.send(LogDetect.DataType.specialType,"list.getList(): ", page.getList());
					// A total of 0 pages hides the grid and shows the empty-state text; any other
					// total shows the grid and hides the text.
					if (totlepage == 0) {
						gridView.setVisibility(View.GONE);
						no_data.setVisibility(View.VISIBLE);
					}else {
						gridView.setVisibility(View.VISIBLE);
						no_data.setVisibility(View.GONE);
					}
					// Page 1, from the first load or from onRefresh, rebuilds the list, the
					// adapter and the scroll listener; any other page only appends.
					if (pageno == 1) {
						list = page.getList();
						LogDetect.send(LogDetect.DataType.specialType,"list——this: ", list);
						LogDetect.send(LogDetect.DataType.specialType,"list——this: ", list.size());
						adapter = new Weijiangtang_Adapter_01198(Radio_station_01198.this, gridView, Radio_station_01198.this, list,handler,pageno);
						gridView.setAdapter(adapter);
						gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
							@Override
							public void onScrollStateChanged(AbsListView absListView, int i) {
								// Example: with 20 items loaded, last visible position 19 plus 1
								// equals the count of 20, so once scrolling stops, and if pageno
								// differs from totlepage and no request is pending, page pageno+1
								// is requested.
								if (i == SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getCount()
										&& pageno != totlepage && canPull) {
									canPull = false;
									pageno++;
									type_radio_station(type);
								}
							}

							@Override
							public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
								lastVisibleItem = view.getLastVisiblePosition();
							}
						});


					} else {
						// A later page may carry a null or empty list; in that case nothing is
						// appended and canPull stays false.
						List<User_01198> list2 = page.getList();
						if (list2 != null && list2.size() != 0) {
							for(int i=0;i<list2.size();i++) {
								list.add(list2.get(i));
							}
							adapter.notifyDataSetChanged();
							canPull=true;
						}
					}
					LogDetect.send(LogDetect.DataType.specialType,"分类电台——this: ", "调用适配器，加载数据");

					break;
			}
		}

		;
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.radio_station_list_01198);
		return_linear=(RelativeLayout) findViewById(R.id.return_linear);
		return_linear.setOnClickListener(this);
		radio_name=(TextView) findViewById(R.id.radio_name);
		gridView=(MyGridViewForScrollView_01198) findViewById(R.id.gridView);
		no_data=(TextView) findViewById(R.id.no_data);
		auto= findViewById(R.id.personal_carousel);
		intent = getIntent();
		type = intent.getStringExtra("type");
		radio_name.setText(intent.getStringExtra("name"));
		LogDetect.send(LogDetect.DataType.specialType,"微讲堂电台二级分类的id--------",intent.getStringExtra("type"));
		type_radio_station(type);

		search_carousel_figure_class();
		initData();
	}
	private void type_radio_station(String type) {
		// Request arguments in order: the logged-in user's id, the category type, and the current
		// page number as a string.
		String[] ss= {MyAccountModel.getInstance().getLoginBean().getId(),type,pageno+""};
		//发送mark  分类查询电台
		UsersThread_01198A ut=new UsersThread_01198A("type_radio_station",ss,handler);
		Thread thread=new Thread(ut.runnable);
		thread.start();

	}

	private void search_carousel_figure_class() {
		// The carousel request always sends these same fixed arguments; it does not use the
		// category.
		String[] s = {"","0","7","0","0",""};

		//发送mark,查询轮播图
		UsersThread_01198A ut = new UsersThread_01198A("search_carousel_figure_class",s,handler);
		Thread thread = new Thread(ut.runnable);
		thread.start();
	}




	@Override
	public void onRefresh() {
		// Resetting to page 1 makes the handler replace the list and adapter instead of appending
		// to them.
		pageno = 1;
		type_radio_station(type);
	}

	/**
	 * Taps on carousel items are received but do nothing.
	 */
	private BaseViewPagerAdapter.OnAutoViewPagerItemClickListener listener = new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<String>() {
		@Override
		public void onItemClick(int position, String item) {
		}
	};

	private void initData() {
		// The pager adapter must exist before message 280 is handled, because the handler calls
		// setAdapter and add on it. onCreate creates it on the main thread before the handler can
		// process anything.
		mBaseViewPagerAdapter = new BaseViewPagerAdapter<String>(Radio_station_01198.this, listener) {
			@Override
			public void loadImage(ImageView imageView, int position, String bannerEntity) {
				Picasso.with(Radio_station_01198.this)
						.load(bannerEntity)
						.into(imageView);
			}

			@Override
			public void setSubTitle(TextView textView, int position, String bannerEntity) {

			}
		};
	}

	private List<String> initImages(ArrayList<User_01198> map) {
		List<String> images = new ArrayList<>();
		for (int i = 0; i < map.size(); i++) {
			// Photo values that contain "http" are used as they are; any other value is taken as a
			// file name under the app's image path. For example, "a.jpg" becomes appUrlHead +
			// "img/imgheadpic/a.jpg".
			if (map.get(i).getCarousel_photo().contains("http")) {
				images.add(map.get(i).getCarousel_photo());
			} else {
				images.add(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + map.get(i).getCarousel_photo());
			}
		}
		return images;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.return_linear) {
			finish();
		}

	}
	/**
	 * Sets a list view's height to the measured height of every row, plus the dividers between
	 * rows and the top and bottom padding, so all rows fit without scrolling. For example, three
	 * rows of 50 with a divider of 2 and no padding give 150 + 2×2 = 154.
	 */
	public void setListViewHeight(ListView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// Without an adapter there is nothing to measure, so the height is left unchanged.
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
