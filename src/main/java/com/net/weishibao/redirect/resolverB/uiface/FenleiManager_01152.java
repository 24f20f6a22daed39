/*
 * Shows a category panel as a popup over a given root view. ShowGiftPannel stores the activity and
 * root, then fetches the category list on a background thread through UserThread_01152. The result
 * comes back to NetworkHandler as a message with what 8; that stores the list and builds the
 * popup. The popup pages the list into GridViews of 20 cells in a ViewPager. A tapped cell closes
 * it and opens weizhibo_more_01152 with that fenlei_id. Each instance is shown once: on dismissal,
 * getInstance starts returning a fresh instance.
 */
package com.net.weishibao.redirect.resolverB.uiface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.interface4.LogDetect.DataType;
import com.net.weishibao.redirect.resolverA.getset.Member_01152;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01152;
import com.net.weishibao.redirect.resolverA.interface4.Weizhibo_fenlei_Adapter_01152;
import com.net.weishibao.redirect.resolverA.uiface.weizhibo_more_01152;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;
import java.util.List;

public class FenleiManager_01152 {
	

		private Activity mGiftPanelActivity;
		private PopupWindow mGiftWindow;
		private String userid;
		private List<Member_01152> shangList;
		private LinearLayout idotLayout;
		
		private int pageSize =0;
		private ViewPager viewpager;
		private List<View> gridList = new ArrayList<View>();
		private Weizhibo_fenlei_Adapter_01152 adapter;
		
		/**
		 * Cells per ViewPager page; setGridView divides the list size by it.
		 */
		public static final int item_grid_num = 20;

		private int curIndex = 0;
		private String targetid;
		private PopupWindow chargeWindow;
		private TextView yue;
		private String zhu_id;
		/**
		 * Created with the instance, so it posts to the looper of the thread that built that
		 * instance; the fetched list is handled there.
		 */
		private Handler handler = new  NetworkHandler();
		private boolean send = false;
		private String fenlei_id;
		private Intent intent;
		private Weizhibo_fenlei_Adapter_01152[] arr;
		private int wo_yue = 0;
		private boolean showed = false;


		/**
		 * 分类面板的管理
		 */
		private FenleiManager_01152()
		{
			// 已显示过的实例不能再创建新的
			if (sInstance != null && sInstance.showed)
				throw new RuntimeException("每个GiftPannelManager_01205的实例都只能显示一次！请使用GiftPannelManager_01205.getInstance()获得安全的实例！");
			sInstance = this;
		}

		/**
		 * Must be called before the fetch returns, because HandleMessage and the popup use the
		 * activity and root stored here; send is only stored.
		 */
		public void ShowGiftPannel(Activity mGiftPanelActivity, View parentRoot,boolean send) {
			this.mGiftPanelActivity = mGiftPanelActivity;
			this.popRoot = parentRoot;
			this.send = send;
			LogDetect.send(DataType.specialType, "进去礼物详情页面============================：","==============");
			
			LogDetect.send(DataType.specialType, "打赏红包： ","-------------------");
			String messages[] = new String[2];
			messages[0] = "";
			messages[1] = "1000";
			// 获取分类
			UserThread_01152 postFenlei = new UserThread_01152("search_fenlei",messages,handler);
			// The list arrives later through handler, so nothing is on screen when this returns.
			new Thread(postFenlei.runnable).start();
			
		}
		
		/**
		 * 初始化分类面板上的GridView
		 */
		private void setGridView()
		{
			//计算页数
			pageSize = shangList.size() % item_grid_num == 0 ? shangList.size()/item_grid_num : shangList.size()/item_grid_num+1;
			LogDetect.send(DataType.basicType, "01162------数组size", shangList.size());
			LogDetect.send(DataType.basicType, "01162------页数", pageSize);
			arr = new Weizhibo_fenlei_Adapter_01152[pageSize];
			for (int i = 0; i < pageSize; i++)//页数
			{
				final GridView gridView = (GridView) LayoutInflater.from(mGiftPanelActivity).inflate(R.layout.gridview_01162, viewpager, false);
				// Each page's adapter gets the whole list and its page index i. The field adapter
				// ends up holding only the last page's adapter, while arr holds every one.
				adapter =new Weizhibo_fenlei_Adapter_01152(mGiftPanelActivity.getApplicationContext(), shangList, i);
				gridView.setAdapter(adapter);
				arr[i] = adapter;
				gridView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, final View view, int position, long id) 
					{
					mGiftWindow.dismiss();

					// The row id, not the position within the page, indexes shangList, so the page
					// adapter's item ids must be positions in the whole list.
					final String fenlei_id = shangList.get(Integer.parseInt(String.valueOf(id))).getFenlei_id();

					LogDetect.send("分类——id==", fenlei_id);
					
					handler.sendMessage(handler.obtainMessage(152,fenlei_id));
					
					
					 intent = new Intent();
			    	 intent.setClass(mGiftPanelActivity,weizhibo_more_01152.class);
			    	 intent.putExtra("fenlei_id", fenlei_id);
			    	 mGiftPanelActivity.startActivity(intent);

				}
				});
				

				gridList.add(gridView);
			}
			viewpager.setAdapter(new ViewPagerAdapter(gridList, mGiftPanelActivity));
			
		}

		private static FenleiManager_01152 sInstance = new FenleiManager_01152();
		private View popRoot;


		public static FenleiManager_01152 getInstance() {
			return sInstance;
		}
				
				
		
		/**
		 * 展示分类面板PopupWindow
		 * @param root
		 */
		private void showPopupspWindow(View root) {
			LogDetect.send(DataType.specialType, "进去弹出目录页面============================：","/////////////////");
			LayoutInflater mLayoutInflater = (LayoutInflater) mGiftPanelActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated fresh on each call; viewpager must be taken from it before setGridView,
			// which fills that pager.
			View view = mLayoutInflater.inflate(R.layout.activity_fenlei_01152, null);
			viewpager =(ViewPager) view.findViewById(R.id.viewpager);
			LogDetect.send(DataType.basicType, "01152", "点击了");
			setGridView();
			LogDetect.send(DataType.basicType, "01152", "点击了");
			
		
			
			//新建一个分类面板的Window容器
			mGiftWindow = new PopupWindow(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,true);
			mGiftWindow.setFocusable(true);

			//背景变暗
			WindowManager.LayoutParams lp = mGiftPanelActivity.getWindow().getAttributes();
			// The activity window is dimmed to 40% while the popup is up; onDismiss restores alpha
			// 1.
			lp.alpha = 0.4f;
			mGiftPanelActivity.getWindow().setAttributes(lp);
			//在当前界面顶部弹出PopWindow
			mGiftWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
			mGiftWindow.showAtLocation(root, Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, 0);
			LogDetect.send(DataType.basicType, "01205", "点击了");
			mGiftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					// 将单例对象重新设置为null
					sInstance = null;
					// 再new一个新的
					sInstance = new FenleiManager_01152();

					WindowManager.LayoutParams lp = mGiftPanelActivity.getWindow().getAttributes();
					lp.alpha = 1f;
					mGiftPanelActivity.getWindow().setAttributes(lp);
				}

			});
			LogDetect.send(DataType.basicType, "01205", "点击了");
			// 标记该实例已显示过
			showed = true;

		}
		
		private void HandleMessage(Message msg)
		{
			
			// Only what 8 is acted on: msg.obj is cast to a List of Member_01152, and the popup
			// opens at the root stored by ShowGiftPannel.
			if(msg.what==8){//获取分类
				LogDetect.send(DataType.specialType, "服务端返回过来的值============================：","****************");
				shangList = (List<Member_01152>) msg.obj;
				LogDetect.send(DataType.specialType, "服务端返回过来的集合数据============================：",shangList);
				
				showPopupspWindow(popRoot);
				
			}
			
		}
		private class NetworkHandler extends Handler {

			@SuppressWarnings("unchecked")
			@Override
			public void handleMessage(Message msg) {
				
				HandleMessage(msg);
				
			}
	
		}

}
