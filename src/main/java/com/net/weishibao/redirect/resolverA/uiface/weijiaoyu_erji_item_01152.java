/*
 * Shows one category/channel as a paged grid, using the ids and title passed in the intent extras.
 * Data2 starts a background "weijiaoyu_more" request for the current pageno, and handler receives
 * the reply as message 210 holding a Page. Page 1 builds a new adapter and attaches click and
 * scroll listeners, while any later page is appended to the same list. Scrolling to the end
 * requests the next page while canPull allows it, and pull-to-refresh resets pageno to 1. Tapping
 * a cell opens Activity_weijiaoyu_bofangye.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.BaseActivity;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface2.Weijiaoyu_erji_Adapter_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 微教育-二级列表
 * */

public class weijiaoyu_erji_item_01152 extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{
	private LinearLayout back;
    private Context content;
    private GridView grid;
    /**
     * pageno is the page last requested or received, and totlepage comes from the most recent
     * reply; together they decide whether another page may be fetched.
     */
    private int pageno = 1,totlepage = 0;
    private Page page;
    private int lastVisibleItem=0,current,time;
    private Activity activity;
    private Intent intent;
    private String video_url,fenlei_id,pindao_id,video_id;
    private SwipeRefreshLayout refreshLayout;    //刷新布局
    private Weijiaoyu_erji_Adapter_01152 adapter;
    private PopupWindow popupWindow;
   
    private List<Member_01152> list;
    private int yukan_jiage;
    /**
     * It is cleared when a next page is requested and set again only after a non-empty later page
     * is appended.
     */
    boolean canPull = true;		//设置标识，防止滚动事件触发完成后加载数据还没有完成又重新触发，导致数据重复
    private String mima="";
    private String room_id="";
    private String style="";
	@Override
	public int getLayoutId() {
		return R.layout.item_weijiaoyu_01152;
	}

	@Override
	public void initView() {
		grid = (GridView) findViewById(R.id.gd1);
		back=(LinearLayout) findViewById(com.baidu.bdvideo.R.id.back);
		back.setOnClickListener(this);
		
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		//接收二级传过来的ID
		Bundle extras = getIntent().getExtras();
		fenlei_id = extras.getString("fenlei_id");
		LogDetect.send("传过来的id",fenlei_id);
		pindao_id = extras.getString("item_id");
		LogDetect.send("传过来的id",pindao_id);
		String channelname = extras.getString("channelname");
		TextView title = (TextView) findViewById(butterknife.R.id.title);
		title.setText(channelname);
		Data2();
	}

	/**
     * 加载二级列表数据
     */
    private void Data2() {
        // Argument order is fenlei_id, pindao_id, then the page number as text; for example, page
        // 2 is sent as "2".
        String[] arg = new String[]{fenlei_id,pindao_id,pageno+""};
        UserThread_01152 th = new UserThread_01152("weijiaoyu_more", arg, handler);
        new Thread(th.runnable).start();
    }
    
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 210){
				page = (Page) msg.obj;
				// The page number is taken from the reply itself, so the next scroll-triggered
				// increment starts from what the server returned.
				pageno = page.getPageNo();
				totlepage = page.getTotlePage();
				int totlepages = totlepage;
				// Page 1 means either the first load or a refresh, so the list and adapter are
				// replaced rather than extended.
				if (pageno == 1) { //如果页数为1
					list = (ArrayList<Member_01152>) page.getList();//获取数据
					adapter = new Weijiaoyu_erji_Adapter_01152(weijiaoyu_erji_item_01152.this, list);//建立适配器
					grid.setAdapter(adapter);//加载数据
					grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							Intent intent=new Intent(weijiaoyu_erji_item_01152.this, Activity_weijiaoyu_bofangye.class);
							// The item's getUserid value is passed under "video_url" and its getId
							// under "video_id".
							intent.putExtra("video_url", list.get(position).getUserid());
							intent.putExtra("video_id", list.get(position).getId());
							startActivity(intent);
						}
					});
					
					grid.setOnScrollListener(new AbsListView.OnScrollListener() {
						@Override
						public void onScrollStateChanged(AbsListView view, int scrollState) {
							// State 0 is the idle scroll state, and the last cell is visible when
							// lastVisibleItem + 1 equals the adapter count; for example, with 20
							// cells the last visible index must be 19.
							if(scrollState==0 && (lastVisibleItem+1)==adapter.getCount()){
								// With totlepage 3, no request follows once pageno has reached 3.
								if(pageno != totlepage){
									if(canPull){
										canPull = false;
										pageno ++;
										Data2();
									}
								}
							}
						}

						@Override
						public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
							// Recorded on every scroll so the idle check above knows how far the
							// grid has been scrolled.
							lastVisibleItem = view.getLastVisiblePosition();
						}
					});
				}else{
					List<Member_01152> lista = page.getList();//获取数据
					if(lista != null && lista.size() != 0){
						for (int i = 0; i < lista.size(); i++) {
							list.add(lista.get(i));
						}
						adapter.notifyDataSetChanged();
						canPull = true;
					}
				}
				//关闭
                refreshLayout.setRefreshing(false);
                LogDetect.send(LogDetect.DataType.specialType, "分类电台——this: ", "调用适配器，加载数据");
			}
		}
	};
	@Override
	public void initData(Bundle savedInstanceState) {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.baidu.bdvideo.R.id.back:
			finish();
			break;
		}	
	}
	
	@Override
	public void onRefresh() {
		refreshLayout.setRefreshing(true);
		// Resetting to 1 makes the handler rebuild the adapter instead of appending.
		pageno =1;
        Data2();

	}
}
