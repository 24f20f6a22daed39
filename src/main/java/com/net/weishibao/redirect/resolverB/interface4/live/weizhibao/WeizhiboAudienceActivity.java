/*
 * Sets up a fullscreen audience screen for a live room. It reads the room's price and free time
 * from the launching intent, then checks camera and microphone permissions and runs its setup only
 * once both are granted. The static startWeiZhiBo packs those values into the intent that onCreate
 * later reads back.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.net.weishibao.redirect.resolverB.interface4.live.IOnRequestServerData;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public abstract class WeizhiboAudienceActivity extends WzbAudienceLiveActivity {

	/**
	 * Both permissions are needed. The listener below acts only on the all-granted case, so a
	 * denial leaves init unrun.
	 */
	protected String[] permissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO };
	protected int permissionsRequestCode = 205;
	protected int price = 0;
	protected int freeTime = 0;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		if (getSupportActionBar() != null){ getSupportActionBar().hide(); }
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout is already set when the parent's onCreate runs.
		setContentView(R.layout.activity_audience_weizhibo);		
		super.onCreate(savedInstanceState);
		

		Intent intent = getIntent();
		// Missing extras read as 0. An intent built without them therefore gives price 0 and free
		// time 0, which getRoomPrice and getRoomFreeTime then return.
		price = intent.getIntExtra("price", 0);
		freeTime = intent.getIntExtra("freetime", 0);

		if (!PermissionManager.checkPermissions(this, permissions)){
			PermissionManager.requestPermissions(this, permissions, permissionsRequestCode, new PermissionListener() {
			@Override public void onAllPermissionGranted() {
				init();
			}});
		}else{
			init();
		}
		
	}
	private void init() {
		initUIandEvent();
	}
	@Override public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	private static void startActivity(Context context, Class cls, String roomtag, String roomid, int audioRideo, String userid, String push_rtmp_url, int price, int freetime, int wansu) {
		Intent intent = new Intent();
		// The room name joins tag and id with no separator; for example, tag "A" and id "12" give
		// "A12".
		intent.putExtra("roomname", roomtag + roomid);	// room name
		intent.putExtra("userid", userid);				// user id
		intent.putExtra("type", wansu);		// type
		intent.putExtra("roomtag", roomtag);			// room tag
		intent.putExtra("roomid", roomid);
		intent.putExtra("direction", audioRideo);
		intent.putExtra("price", price);
		intent.putExtra("freetime", freetime);
		intent.setClass(context, cls);
		context.startActivity(intent);
	}
	public static void startWeiZhiBo(Context context, Class cls, String roomID, String roomTag, String user_id, int price, int freetime){
		// roomID and roomTag arrive in the opposite order to startActivity's tag-then-id
		// parameters and are swapped here. Direction is fixed at 1 and type at 2, and the price
		// and free time go through unchanged.
		startActivity(context, cls, roomTag, roomID, 1, user_id, null, price, freetime, 2);
	}

	protected void requestUserInfo(List<String> userList, IOnRequestServerData callback){
	}

	protected int getRoomFreeTime() {
		return freeTime;
	}
	
	protected int getRoomPrice() {
		return price;
	}
	
	
	private void initUIandEvent(){

	}
}
