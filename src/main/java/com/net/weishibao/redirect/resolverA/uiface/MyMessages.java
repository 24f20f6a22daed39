/*
 * Lists the signed-in user's messages page by page in a single-column RecyclerView. myNews starts
 * a background thread running UserThread_01215's "myNews" task with the user id and current page,
 * and the handler receives the resulting Page in a message whose what is 150. Page 1 replaces the
 * list and sets up the adapter, layout and scroll listener; later pages are appended to that list.
 * pageno, totlepage, lastVisibleItem and canPull are shared by the handler and the scroll listener
 * and together decide when the next page is requested.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.getset.Page;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class MyMessages extends Activity implements View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{
	 private ImageView go_back_iv;
	 private RecyclerView mrecyclerView;
	 private my_messages_adapter_01215 adapter;
	 SwipeRefreshLayout refreshLayout;
	 private GridLayoutManager                mLayoutManager;
	 private RecyclerView mygridView;
	 List<Member_01215A> list=new ArrayList<Member_01215A>();
	 /**
	  * Overwritten from each Page the handler receives, then incremented by the scroll listener
	  * before the next request.
	  */
	 private int pageno = 1;  
	 private int totlepage;
	 private Context context;
	 private int lastVisibleItem = 0;
	 /**
	  * False while a later page is in flight, so repeated idle events do not request it twice; set
	  * back to true once a non-empty later page is appended.
	  */
	 boolean canPull = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this.getApplicationContext();
		setContentView(R.layout.my_massages_01215);
		// The request may start before mygridView is found because the handler runs on the main
		// thread's queue, after onCreate returns.
		myNews();	
		go_back_iv=(ImageView)findViewById(R.id.go_back_iv);
		go_back_iv.setOnClickListener(this);
		adapter=new my_messages_adapter_01215(list, context,1,handler);	
		mygridView=(RecyclerView)findViewById(R.id.mygridView);
	}
	@Override
	public void onResume() {
		super.onResume();
		
	}

	private Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if(msg.what==150){
				LogDetect.send_er(LogDetect.DataType.specialType, "我的视频执行了么? ", "yes--------");
				Page list2=(Page) msg.obj;
				pageno = list2.getPageNo();
				LogDetect.send(LogDetect.DataType.specialType, "----pageno---",pageno); 
				totlepage = list2.getTotlePage();
				LogDetect.send(LogDetect.DataType.specialType, "-----totlepage---",totlepage); 
				LogDetect.send(LogDetect.DataType.specialType, "list.getList(): ",list2.getList());
				int totalPageCount = totlepage;//总页数 
				if(pageno==1){
					// The first page replaces list with the server's list, and later pages are
					// appended to that list.
					list=list2.getList();
					adapter=new my_messages_adapter_01215(list, context,1,handler);
					mygridView.setAdapter(adapter);
					if(totlepage==1){
						adapter.setFadeTips(true);
					}else{
						adapter.setFadeTips(false);
					} 
					mLayoutManager = new GridLayoutManager(MyMessages.this, 1);
					mygridView.addItemDecoration(new SpaceItemDecoration(4, 1));
					mygridView.setLayoutManager(mLayoutManager);
					mygridView.setAdapter(adapter);
					mygridView.setItemAnimator(new DefaultItemAnimator());
					adapter.setOnItemClickListener(new my_messages_adapter_01215.OnItemClickListener(){
						public void onItemClick(View view,
								String data) {
							
						}
						
					});
					// 滑到底部且空闲时加载下一页
					mygridView.addOnScrollListener(new RecyclerView.OnScrollListener(){
						@Override
						public void onScrollStateChanged(
								RecyclerView recyclerView, int newState) {
							super.onScrollStateChanged(recyclerView, newState);
							// Loads more only when scrolling has stopped with the last adapter
							// item visible and the current page is not the last. Example:
							// totlepage 3 and pageno 1 raise pageno to 2 and request page 2.
							if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem+1 == adapter.getItemCount()) {
								if(pageno!=totlepage&&canPull==true){
									canPull=false;
									pageno++;	
									myNews();
								}
							}
						}
						@Override
						public void onScrolled(RecyclerView recyclerView,
								int dx, int dy) {
							super.onScrolled(recyclerView, dx, dy);
							lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
						}
					});
				}else{
					List<Member_01215A> list_= new ArrayList<Member_01215A>();
    			// A missing or empty later page appends nothing and leaves canPull false.
    			if(list2.getList()!=null&&list2.getList().size()>=1){
					List<Member_01215A> oo=list2.getList();
					for(int i=0;i<oo.size();i++){
						list.add(oo.get(i));
					}
    			adapter.notifyDataSetChanged();	 
				canPull=true;
				if(totlepage==pageno){
					adapter.setFadeTips(true);
				}else{
					adapter.setFadeTips(false);}
    			}
				}
			}
			}
		
	};
	private boolean iskeydown=false;
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.go_back_iv:
			finish();		
		break;
		}
	
	}

	private void myNews() {
		// The page number is sent as a string together with the user id, and the handler is passed
		// along to receive the result.
		String[] str={MyAccountModel.getInstance().getLoginBean().getId(),pageno+""};
		UserThread_01215 userThread = new UserThread_01215("myNews",str, handler);
		Thread t1 = new Thread(userThread.runnable);
		t1.start();
	}

	@Override
	public void onRefresh() {
	
	}
}
