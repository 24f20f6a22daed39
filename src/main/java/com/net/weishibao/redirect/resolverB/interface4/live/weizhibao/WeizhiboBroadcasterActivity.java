/*
 * Runs a fullscreen broadcaster screen that can pair with another broadcaster for a PK session,
 * tracked by the pkStatus state machine. Clicks on either button go to requestPK, which either
 * sends a "pk" request on a background thread or tears a session down. The server's reply comes
 * back through handler on the main thread. Its res and msg fields then pick startPK (this side
 * waits, with a timeout timer), enterPK (this side joins) or cancelPK. Video callbacks from the
 * parent class move the waiting side to started and undo the session when the other side leaves,
 * each on the UI thread.
 */
package com.net.weishibao.redirect.resolverB.interface4.live.weizhibao;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.util.TimerCounter;
import com.net.weishibao.redirect.resolverB.interface3.ZhiboThread_01202;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionListener;
import com.net.weishibao.redirect.resolverB.interface4.live.PermissionManager;
import com.net.weishibao.redirect.resolverD.interface4.R;

import net.sf.json.JSONObject;

public abstract class WeizhiboBroadcasterActivity extends WzbBroadcasterLiveActivity implements View.OnClickListener {

	private String[] permissions = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	private int permissionsRequestCode = 205;
	private View localSurfaceView;
	private TimerCounter timer;
	private Button btnStartPK;
	private Button btnQuitPK;
	private FrameLayout layPKContainer;
	private FrameLayout localPKViewContainer;
	private FrameLayout remotePKViewContainer;
	/**
	 * Changed only on the main thread, through click handlers, handler and runOnUiThread, so no
	 * locking is used.
	 */
	private int pkStatus = PK_STATUS_NONE;
	/**
	 * MASTER_* states follow a "等待PK" reply handled by startPK, and SLAVE_STARTING follows a
	 * "开始PK" reply handled by enterPK. REQUEST and MASTER_CANCEL mark a request whose reply is
	 * still pending.
	 */
	public static final int PK_STATUS_NONE = 0;
	public static final int PK_STATUS_REQUEST = 1;
	public static final int PK_STATUS_MASTER_WAIT = 2;
	public static final int PK_STATUS_MASTER_CANCEL = 3;
	public static final int PK_STATUS_MASTER_STARTING = 4;
	public static final int PK_STATUS_SLAVE_STARTING = 5;
	private String music;
	@Override protected void onCreate(Bundle savedInstanceState) {
		Log.v("TTT", "++WeizhiboBroadcasterActivity-onCreate()");
		if (getSupportActionBar() != null){ getSupportActionBar().hide(); }
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_broadcaster_weizhibo);
		super.onCreate(savedInstanceState);
		// init waits until all three permissions are granted.
		if (PermissionManager.checkPermissions(this, permissions)){
			init();
		}else{
			PermissionManager.requestPermissions(this, permissions, permissionsRequestCode, new PermissionListener() {
				@Override public void onAllPermissionGranted() {
					init();
				}});
		}
		Log.v("TTT", "--WeizhiboBroadcasterActivity-onCreate()");
	}
	private void init() {
		initUIandEvent();
		// On time-up the session is cancelled. Both callbacks post to the UI thread because
		// cancelPK changes views and pkStatus.
		timer=new TimerCounter(30, new TimerCounter.TimerCounterCallback() {
			@Override
			public void onTimeUp() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						cancelPK();
					}
				});
			}
			@Override
			public void onCancel() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(WeizhiboBroadcasterActivity.this, "定时器已取消", Toast.LENGTH_SHORT).show();
					}
				});
			}
		});
		Intent intent=getIntent();
		// Exposed through getMusic_add; it is null when the launcher passed no music.
		music=intent.getStringExtra("music");
	}
	private void initUIandEvent() {
		btnStartPK=(Button)findViewById(R.id.btn_startpk);
		btnQuitPK=(Button)findViewById(R.id.btn_quitpk);
		layPKContainer=(FrameLayout)findViewById(R.id.lay_pk);
		localPKViewContainer=(FrameLayout)findViewById(R.id.lay_localcontainer);
		remotePKViewContainer=(FrameLayout)findViewById(R.id.lay_remotecontainer);
		btnStartPK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				requestPK();
			}
		});
		// Both buttons call the same requestPK toggle, so what a click does depends only on
		// pkStatus.
		btnQuitPK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				requestPK();
			}
		});
		
	}
	@Override public void onBackPressed() {
		Log.v("DDD", "++WeizhiboBroadcasterActivity-onBackPressed()");
		super.onBackPressed();
		Log.v("DDD", "--WeizhiboBroadcasterActivity-onBackPressed()");
	}
	/**
	 * Stopping the timer here keeps a late time-up from calling cancelPK on a destroyed screen.
	 */
	@Override protected void onDestroy() {if(timer!=null){timer.cancel();} super.onDestroy();}
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}


	@Override
	protected void onOtherBroadcasterVideoViewReady(int uid, final View otherView) {
		if(timer!=null){
			// A remote view arriving stops the wait timeout at once, before the view work is
			// posted to the UI thread.
			timer.cancel();
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				remotePKViewContainer.addView(otherView);
				if(pkStatus==PK_STATUS_MASTER_WAIT){
					pkStatus=PK_STATUS_MASTER_STARTING;
				}
			}
		});
	}
	@Override
	protected void onOtherBroadcasterExit(int uid) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				remotePKViewContainer.removeAllViews();
				// At most one of these two acts. leavePK handles SLAVE_STARTING, cancelPK handles
				// the waiting, started and pending states, and in NONE neither does anything.
				leavePK();
				cancelPK();
			}
		});
	}





	/**
	 * Created in a field initializer, so it binds to the thread that builds the activity, which is
	 * the main thread. Reply handling below therefore runs there, in order with clicks.
	 */
	private Handler handler = new Handler(){
		private String json;

		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 100){

				try {
					json = (String)msg.obj;
					// An empty or absent reply drops any state back to NONE, not just REQUEST.
					if(json==null || json.isEmpty()) {
						pkStatus=PK_STATUS_NONE;
						Toast.makeText(WeizhiboBroadcasterActivity.this, "网络请求异常", Toast.LENGTH_SHORT).show();
						return;
					}
					Log.v("DDD", "netRequestPK-back()-pkStatus="+ getPKStatus(pkStatus) +",json="+json);
					Log.v("TTT", "pk-json: "+json);
					JSONObject obj = JSONObject.fromObject(json);
					// "0" and any other wording end a pending request. For "1" the next step is
					// chosen by the exact msg text.
					String state = obj.getString("res");
					String message = obj.getString("msg");
					Toast.makeText(WeizhiboBroadcasterActivity.this, message, Toast.LENGTH_SHORT).show();

					if(!"0".equals(state)) {
						if("1".equals(state)){
							if("等待PK".equals(message)){
								Log.v("DDD", "netRequestPK-back()-2-pkStatus="+ getPKStatus(pkStatus) +",json="+json);
								Log.v("TTT", "");
								// Example: with res "1", msg "等待PK" and pkStatus REQUEST, startPK
								// moves to MASTER_WAIT and starts the timer. A missing "data"
								// object throws and lands in the catch below.
								String fangjianhao = obj.getJSONObject("data").getString("fangjianhao");
								startPK(fangjianhao);
							}else if("开始PK".equals(message)){
								Log.v("DDD", "netRequestPK-back()-3-pkStatus="+ getPKStatus(pkStatus) +",json="+json);
								String fangjianhao = obj.getJSONObject("data").getString("fangjianhao");
								obj.getJSONObject("data").getString("youid");
								enterPK(fangjianhao);
							}else if("已取消PK".equals(message)){
								Log.v("DDD", "netRequestPK-back()-4-pkStatus="+ getPKStatus(pkStatus) +",json="+json);
								cancelPK();
							}
						}
						// startPK and enterPK already move on from REQUEST, so this reset only
						// catches replies that left the request pending. Examples are res "2", or
						// res "1" with an unmatched msg.
						if(pkStatus==PK_STATUS_REQUEST){
							pkStatus=PK_STATUS_NONE;
						}
						Log.e("DDD", "netRequestPK: "+json);
						return;
					}else{
						Log.v("DDD", "netRequestPK-back()-1-pkStatus="+ getPKStatus(pkStatus) +",json="+json);
						// MASTER_CANCEL is not reset by res "0". It stays until a "已取消PK" reply
						// reaches cancelPK, or until a click in MASTER_CANCEL, which is ignored.
						if(pkStatus==PK_STATUS_REQUEST){
							pkStatus=PK_STATUS_NONE;
						}
					}
				} catch (Exception e) {
					// Any exception while parsing or acting on the reply stops the timer and
					// resets the state to NONE, whatever it was.
					Log.e("DDD", "netRequestPK-back() failed", e);
					if(timer!=null){
						timer.cancel();
					}
					pkStatus=PK_STATUS_NONE;
				}

			}
		}
	};

	private void netRequestPK(){
		Log.v("DDD", "netRequestPK()-pkStatus="+ getPKStatus(pkStatus));
		Toast.makeText(this, "userid="+ MyAccountModel.getInstance().getLoginBean().getId(), Toast.LENGTH_SHORT).show();
		// The background request carries userid as its only parameter and answers through handler.
		// pkStatus is already set when this runs, so the reply sees the new state.
		String[] params = {userid};
		ZhiboThread_01202 zhibo = new ZhiboThread_01202("pk", params, handler);
		new Thread(zhibo.runnable).start();
	}
	
	
	private void startPK(String pkId){	// master side waits for the other broadcaster
		Log.v("DDD", "++startPK()-pkStatus="+ getPKStatus(pkStatus));
	    // Acts only on a reply to a fresh request; a "等待PK" reply arriving in any other state is
	    // ignored.
	    if (pkStatus == PK_STATUS_REQUEST) {
		    pkStatus = PK_STATUS_MASTER_WAIT;
		    if(timer!=null){
		    	timer.start();
		    }
		    showLog("等待PK-主动侧");
		    sendStartPKMessage();
	    }
	    Log.v("DDD", "--startPK()-pkStatus="+ getPKStatus(pkStatus));
	}
	private void cancelPK(){
		Log.v("DDD", "++cancelPK()-pkStatus="+ getPKStatus(pkStatus));
	    // MASTER_CANCEL is included so that a "已取消PK" reply following the cancel click completes
	    // the teardown.
	    if (pkStatus == PK_STATUS_MASTER_WAIT || pkStatus == PK_STATUS_MASTER_STARTING || pkStatus == PK_STATUS_MASTER_CANCEL || pkStatus == PK_STATUS_REQUEST) {
			if(timer!=null){
				timer.cancel();
			}
		    pkStatus = PK_STATUS_NONE;
			// The view swap runs only while the PK layout is showing and the normal container is
			// hidden. Otherwise only the timer and state are reset, and no end message is sent.
			if(localContainer.getVisibility()==View.GONE && layPKContainer.getVisibility()==View.VISIBLE){
				layPKContainer.setVisibility(View.GONE);
				localPKViewContainer.removeAllViews();
				remotePKViewContainer.removeAllViews();
				// A View can have only one parent, so localSurfaceView is detached by clearing its
				// current parent before it goes back into localContainer.
				ViewGroup parent=(ViewGroup)localSurfaceView.getParent();
				if(parent!=null){
					parent.removeAllViews();
				}
				localContainer.addView(localSurfaceView);
				localContainer.setVisibility(View.VISIBLE);
			    showLog("取消PK-主动侧");
			    sendEndPKMessage();
			}
	    }
		Log.v("DDD", "--cancelPK()-pkStatus="+ getPKStatus(pkStatus));
	}
	private void enterPK(String pkId){
		Log.v("DDD", "++enterPK()-pkStatus="+ getPKStatus(pkStatus));
	    // Like startPK, this acts only on a reply to a fresh request, but the joining side starts
	    // no timer.
	    if (pkStatus == PK_STATUS_REQUEST) {
		    pkStatus = PK_STATUS_SLAVE_STARTING;
			showLog("进入PK-被动侧");
			sendStartPKMessage();
	    }
		Log.v("DDD", "--enterPK()-pkStatus="+ getPKStatus(pkStatus));
	}
	private void leavePK(){
		Log.v("DDD", "++leavePK()-pkStatus="+ getPKStatus(pkStatus));
	    // Only the joining side leaves this way; the other states are handled by cancelPK.
	    if (pkStatus == PK_STATUS_SLAVE_STARTING) {
		    //重置UI初始状态
		    layPKContainer.setVisibility(View.GONE);
		    localPKViewContainer.removeAllViews();
			remotePKViewContainer.removeAllViews();
			// No local view has been handed over yet when onLocalBroadcasterVideoViewReady never ran.
			if(localSurfaceView!=null){
				ViewGroup parent=(ViewGroup)localSurfaceView.getParent();
				if(parent!=null){
					parent.removeAllViews();
				}
				localContainer.addView(localSurfaceView);
			}
			localContainer.setVisibility(View.VISIBLE);
		    pkStatus = PK_STATUS_NONE;
			showLog("离开PK-被动侧");
			sendEndPKMessage();
	    }
		Log.v("DDD", "--leavePK()-pkStatus="+ getPKStatus(pkStatus));
	}
	private void requestPK() 
	{
		Log.v("DDD", "----------------------------------------------");
		Log.v("DDD", "++requestPK()-pkStatus="+ getPKStatus(pkStatus));
	    // A click in NONE sends a request and moves to REQUEST. A click in MASTER_WAIT sends
	    // another "pk" request and moves to MASTER_CANCEL. Clicks in REQUEST and MASTER_CANCEL are
	    // ignored while a reply is pending. MASTER_STARTING and SLAVE_STARTING end the session
	    // locally.
	    switch(pkStatus){
				case	PK_STATUS_NONE:
					showLog("PK_STATUS_NONE");
					// The state is set before the request starts. The reply is handled on this
					// same thread, so it can only see REQUEST or a later state.
					pkStatus =PK_STATUS_REQUEST;
					this.netRequestPK();
					break;
				case PK_STATUS_REQUEST:
					showLog("PK_STATUS_REQUEST");
					break;
				case PK_STATUS_MASTER_WAIT:
					showLog("PK_STATUS_MASTER_WAIT");
					pkStatus =PK_STATUS_MASTER_CANCEL;

					this.netRequestPK();

					break;
				case PK_STATUS_MASTER_CANCEL:
					showLog("PK_STATUS_MASTER_CANCEL");
					break;
				case PK_STATUS_MASTER_STARTING:
					showLog("PK_STATUS_MASTER_STARTING");
					cancelPK();
					break;
				case PK_STATUS_SLAVE_STARTING:
					showLog("PK_STATUS_SLAVE_STARTING");
					leavePK();
					break;
				default:
					break;
	    }
		Log.v("DDD", "--requestPK()-pkStatus="+ getPKStatus(pkStatus));
	}
	private String getPKStatus(int pkStatus){
		// Used only in log lines; values outside the six constants print as "NONE".
		String pkStatusString = "NONE";
	    switch(pkStatus){
				case	PK_STATUS_NONE:
					pkStatusString ="PK_STATUS_NONE";
					break;
				case PK_STATUS_REQUEST:
					pkStatusString ="PK_STATUS_REQUEST";
					break;
				case PK_STATUS_MASTER_WAIT:
					pkStatusString ="PK_STATUS_MASTER_WAIT";
					break;
				case PK_STATUS_MASTER_CANCEL:
					pkStatusString ="PK_STATUS_MASTER_CANCEL";
					break;
				case PK_STATUS_MASTER_STARTING:
					pkStatusString ="PK_STATUS_MASTER_STARTING";
					break;
				case PK_STATUS_SLAVE_STARTING:
					pkStatusString ="PK_STATUS_SLAVE_STARTING";
					break;
				default:
					break;
	    }
	    return pkStatusString;
	}

	private static void startActivity(Context context, Class cls, String roomtag, String roomid, String userid, String music) {
		Intent intent = new Intent();
		// Uses the same name rule as the audience screen: tag then id, with no separator.
		intent.putExtra("roomname", roomtag + roomid);	// room name
		intent.putExtra("roomtag", roomtag);	// room tag
		intent.putExtra("userid", userid);				// user id
		intent.putExtra("roomid", roomid);
		intent.putExtra("music", music);
		intent.setClass(context, cls);
		context.startActivity(intent);
	}
	
	public static void startWeiZhiBo(Context context, Class cls, String roomID, String roomTag, String user_id, String music){
		// roomID and roomTag swap into the tag-first order that startActivity expects.
		startActivity(context, cls, roomTag, roomID, user_id, music);
	}

	protected String getMusic_add(){
		return music;
	}

	@Override
	protected void onLocalBroadcasterVideoViewReady(int uid, View video) {
		// Kept so cancelPK and leavePK can move the local video back into localContainer when a PK
		// ends.
		localSurfaceView = video;
	}

	@Override
	protected void onLocalBroadcasterEnterRoomSuccess(int uid) {
	}

}
