/*
 * Abstract live-broadcast screen layered on the chat activity. The parent's onCreate builds the
 * chat UI first; this class then finds the local video container and runs its live set-up. Its
 * video and room callbacks do nothing in this class.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverD.interface4.R;

public abstract class WzbBroadcasterLiveActivity extends WzbBroadcasterChatActivity {
	
	protected FrameLayout localContainer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.v("TTT","++MtqBroadcasterLiveActivity-onCreate()");
		super.onCreate(savedInstanceState);
	
		// The parent's init is private, so this calls this class's own init and does not rerun the
		// chat set-up.
		init();
		Log.v("TTT","--MtqBroadcasterLiveActivity-onCreate()");
	}
	
	
	private void init(){
		initUIandEvent();
		initLive();
	}
	
	private void initUIandEvent() {
		localContainer = findViewById(R.id.local_video_view_container);


	}
	
	@Override  
    public void onBackPressed(){
		Log.v("DDD", "++WzbBroadcasterLiveActivity-onBackPressed()");

		// Live state is torn down before super.onBackPressed finishes the activity.
		deInitLive();
		super.onBackPressed();
		Log.v("DDD", "--WzbBroadcasterLiveActivity-onBackPressed()");
    }
	
	/**
	 * The parent's showLog is private, so the parent's own calls still show long toasts; calls
	 * from this class show short ones.
	 */
	protected void showLog(final String txt){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(WzbBroadcasterLiveActivity.this, txt, Toast.LENGTH_SHORT).show();
			}
		});
		LogDetect.writeFile(txt);		
	}
	
	protected void onOtherBroadcasterExit(int uid){

	}
	private void deInitLive(){

	}


	private void initLive(){

	}

	protected void onLocalBroadcasterVideoViewReady(int uid,View localView){

	}

	protected void onLocalBroadcasterEnterRoomSuccess(int uid){

	}

	protected void onOtherBroadcasterVideoViewReady(int uid,View localView){

	}

	protected void onError(int p1,String s){

	}

}
