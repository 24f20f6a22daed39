/*
 * Shows a music picker: music categories are fetched on a background thread and shown as one tab
 * each in a ViewPager, optionally after a local tab. onCreate sets the layout and binds views,
 * reads isShowLocal from the intent, starts the request and starts Service_wenhuaquan_musicPlay.
 * The worker posts its reply to handler, which parses the JSON with Gson and fills two
 * index-aligned lists, fragments and tab titles, that the pager adapter reads by position.
 * Submitting returns result code 1, and onDestroy sends a broadcast.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.Bean_wenhuaquan_yinyue;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01206A;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class XuanzeYinyue extends FragmentActivity implements OnClickListener{
	private ViewPager viewpager_yinyue;
	private TabLayout tabLayout;
	private TextView tv_tijiao;
	private LinearLayout linear_click;
	private LinearLayout linear_fanhui;
	private LinearLayout shangchuanyinyue;
	ArrayList<String> tabName;
	ArrayList<Fragment> list_fragment;
	/**
	 * When true, the first tab is a Fragment_wode before the server categories.
	 */
	private boolean isShowLocal;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xuanze_yinyue);
		initView();
		getIntentData();
		initHttp_yijilanmu();
		startService(new Intent(XuanzeYinyue.this, Service_wenhuaquan_musicPlay.class));
	}
	private void getIntentData(){
		// Defaults to true when the caller sets no such extra.
		isShowLocal=getIntent().getBooleanExtra("isShowLocal", true);
	}
	private void initView(){
		tv_tijiao=(TextView) this.findViewById(R.id.tv_tijiao);
		linear_click=(LinearLayout) this.findViewById(org.song.videoplayer.R.id.linear_click);
		linear_fanhui=(LinearLayout) this.findViewById(R.id.linear_fanhui);
		linear_click.setOnClickListener(this);
		tv_tijiao.setOnClickListener(this);
		linear_fanhui.setOnClickListener(this);
		shangchuanyinyue=(LinearLayout) this.findViewById(R.id.shangchuanyinyue);
		shangchuanyinyue.setOnClickListener(this);
		
		viewpager_yinyue=(ViewPager) this.findViewById(R.id.viewpager_yinyue);
		tabLayout=(TabLayout) this.findViewById(R.id.tabLayout);
		// Tabs are built from the adapter's page titles, so they stay empty until handler sets an
		// adapter.
		tabLayout.setupWithViewPager(viewpager_yinyue);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			public void onTabSelected(TabLayout.Tab tab) {
			}
			public void onTabReselected(TabLayout.Tab tab) {
			}
			public void onTabUnselected(TabLayout.Tab tab) {
			}
		});

	}
	
	private void initHttp_yijilanmu(){
		String userid=MyAccountModel.getInstance().getLoginBean().getId();
		// Request arguments for the "wenhuaquan_yinyue" call: the logged-in user's id and an empty
		// second value.
		String[] params = new String[]{userid,""};
		UsersThread_01206A usersThread=new UsersThread_01206A("wenhuaquan_yinyue", params, handler);
		// The request runs on a new thread; its result comes back through handler, which was
		// created on the main thread with the activity, so the UI work below runs there.
		new Thread(usersThread.runnable).start();
	}
	
	private Handler handler=new Handler(new Callback() {
		
		public boolean handleMessage(Message msg) {
			// Only what == 1 is handled; any other message leaves the pager without an adapter.
			if (msg.what==1) {
				String json=(String) msg.obj;
				Gson gson=new Gson();
				Type musicType = new TypeToken<ArrayList<Bean_wenhuaquan_yinyue>>() {}.getType();
				ArrayList<Bean_wenhuaquan_yinyue> listMusic= gson.fromJson(json, musicType);
				// A null parse result (for example from null JSON) or an empty list also leaves
				// the pager empty.
				if (listMusic!=null && listMusic.size()>0) {
					list_fragment=new ArrayList<Fragment>();
					tabName=new ArrayList<String>();
					if (isShowLocal) {
						Fragment_wode fragment=new Fragment_wode();
						list_fragment.add(fragment);
						tabName.add("本地");
					}
					// Each category adds its fragment and its title at the same index. With
					// isShowLocal true and two categories there are three tabs: local at 0 and the
					// categories at 1 and 2.
					for (int i = 0; i < listMusic.size(); i++) {
						UserMusicFragment fragment=UserMusicFragment.newInstance(listMusic.get(i).getMusiclist(),false);
						list_fragment.add(fragment);
						tabName.add(listMusic.get(i).getTypename());
					}
					FragmentPagerAdapter FragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
						public int getCount() {
							return list_fragment.size();
						}
						public Fragment getItem(int position) {
							return list_fragment.get(position);
						}
						public CharSequence getPageTitle(int position) {
							return tabName.get(position);
						}
					};
					viewpager_yinyue.setAdapter(FragmentPagerAdapter);
			  }
		      }
			return false;
		}
	});
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_tijiao:
			// Result code 1 with an empty intent tells the caller the choice was submitted; the
			// back button finishes without setting a result.
			setResult(1, new Intent());
			finish();
			break;
		case R.id.linear_fanhui:
			finish();
			break;
		case R.id.shangchuanyinyue:
			Intent intent_shangchuan=new Intent(XuanzeYinyue.this, Activity_yinyue_wode_01215.class);
			startActivity(intent_shangchuan);
			break;
		case org.song.videoplayer.R.id.linear_click:
			// There is no break here, so control falls into default, which only breaks.
			Intent intent_click=new Intent(XuanzeYinyue.this, Activity_Sousuoyinyue.class);
			startActivity(intent_click);
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Announces the close with action "com.weishibao" and extra "xiaoming" set to "onDestroy",
		// for any registered receiver.
		Intent i=new Intent();
        i.setAction("com.weishibao");
        i.putExtra("xiaoming", "onDestroy");
        sendBroadcast(i);
	}
	
	
}
