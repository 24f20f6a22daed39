/*
 * Fetches chat-room categories on a background thread and shows them in a selectable list whose
 * footer holds a "next" button. The handler fills the list when message 58 arrives, and item
 * clicks record the choice in mPosition. "Next" then starts shenqingliaoba02Activity with the
 * chosen category id under request code 201. When that screen returns result 202, this one
 * finishes too.
 */
package com.net.weishibao.redirect.resolverA.uiface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.net.weishibao.redirect.resolverA.getset.Member_01215A;
import com.net.weishibao.redirect.resolverA.interface3.UserThread_01215;
import com.net.weishibao.redirect.resolverC.interface4.liaoliaoba_Adapter_fenlei_01215;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.ArrayList;

//申请聊吧分类页面
public class shenqingliaobaActivity extends Activity implements View.OnClickListener {
	private ImageView ivBack;
	private ListView listview;
	private TextView next;
	private liaoliaoba_Adapter_fenlei_01215 adapter;
	/**
	 * Stays -1 until a category row is tapped; onClick for "next" shows a toast instead of
	 * navigating while it is -1.
	 */
	private int mPosition = -1;//点击的Item位置
	private ArrayList<Member_01215A> list ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_shenqingliaoba);
		StatusBarSet.setBar(this);
		ivBack = (ImageView)findViewById(com.baidu.bdvideo.R.id.back);
		ivBack.setOnClickListener(this);
		listview=(ListView) findViewById(R.id.listview);
		ll_type_list();

		
	}

	/**
	 * Sends the request name "ll_type_list" with a single empty argument, and runs the thread
	 * object's runnable off the main thread; the reply comes back through handler.
	 */
	private void ll_type_list() {
		
		String[] arg = new String[] {""};
				UserThread_01215 th = new UserThread_01215("ll_type_list", arg,handler);
				new Thread(th.runnable).start();

	}
	
	/**
	 * Built as a field while the activity is constructed on the main thread, so handleMessage runs
	 * there and may touch views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 58) {
				list = (ArrayList<Member_01215A>) msg.obj;
				View v = getLayoutInflater().inflate( R.layout.f_shenqingliaoba02, null);
				next=(TextView) v.findViewById(R.id.next);
				next.setOnClickListener(shenqingliaobaActivity.this);
				// The footer is added before setAdapter, which older ListView versions require.
				listview.addFooterView(v);	
				adapter=new liaoliaoba_Adapter_fenlei_01215(shenqingliaobaActivity.this, list,handler);
				listview.setAdapter(adapter);
				listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
						//点击底部视图时清除选择
						if(position==list.size()) {
							 mPosition = -1; 
						}else {
							mPosition=position;
						}
						adapter.setSelectPosition(position);
						
						adapter.notifyDataSetChanged();
					}
				});
				
				
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.baidu.bdvideo.R.id.back:
			
			finish();
			
			break;
		case R.id.next:
			if(mPosition==-1) {
				Toast.makeText(this, "请选择聊吧的分类", Toast.LENGTH_SHORT).show();
			}else {
				Intent intent=new Intent(shenqingliaobaActivity.this, shenqingliaoba02Activity.class);
				// The category id is turned into a string by concatenation, because the next
				// screen receives it as a string extra "fenlei_id".
				intent.putExtra("fenlei_id", (list.get(mPosition).getId())+"");
				startActivityForResult(intent, 201);
			}
			
			break;

		}
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result 202 for request 201 closes this screen; a plain back press from the next
		// screen leaves it open.
		if(requestCode==201 && resultCode==202) {
			finish();
		}
	}
}
