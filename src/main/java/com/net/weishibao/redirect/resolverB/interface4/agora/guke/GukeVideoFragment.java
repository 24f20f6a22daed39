/*
 * Drives the on-screen side of a one-to-one video call: it places the local and remote video
 * surfaces supplied by the hosting activity, binds the call buttons to that activity's video
 * controls, and runs a once-per-second call timer. The host activity must implement both
 * IUserInfoHandler and IVideoHandler, because onCreateView casts it to each. Video engine events
 * arrive through the listener methods and are moved onto the UI thread before they touch views.
 * Call progress (page entry, timer start, each minute, both kinds of hangup) is reported to the
 * IGukeVideoListener taken from GukeActivity. The follow state toward the other user is queried
 * and changed through NetInterfaceExchange_01205, whose replies land in OnRequestResult.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverB.interface3.UsersThread_01198B;
import com.net.weishibao.redirect.resolverB.interface4.agora.IActivityListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IAgoraVideoEventListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IGukeVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IO2oCtrlHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.uiface.GiftItemView;
import com.net.weishibao.redirect.resolverB.uiface.GiftPannelManager_01152;
import com.net.weishibao.redirect.resolverB.util.UrlTool;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class GukeVideoFragment extends Fragment implements OnTouchListener,
															IActivityListener,
															IAgoraVideoEventListener,
															IO2oCtrlHandler {

	private View fragmentView;
	private SurfaceView localSurface,remoteSurface;
	private TextView txt_timer;
	private RelativeLayout activity_video_chat_view,layMuteRemoteVideo;
	private GiftItemView giftItemView;
	private LinearLayout layOneMiniteCount;
	private TextView txtOneMiniteCount;
	/**
	 * Set by startOneMiniteTimer and cleared by stopOneMiniteTimer; while true, each timer tick
	 * shows a countdown from 60 and the call is ended once it runs out.
	 */
	private boolean isOneMiniteCount=false;
	/**
	 * Screen width in pixels, read in initUIandEvent; onTouch measures the draggable local view's
	 * right margin against it.
	 */
	private int sWidth;
	
	private FrameLayout localContainer,remoteContainer;
	PowerManager.WakeLock wakeLock;
	private Activity baseActivity;
	private IUserInfoHandler userInfoHandler;
	private IVideoHandler videoHandler;
	private IGukeVideoListener videoListener;
	/**
	 * One Timer per fragment, scheduled in onStartTimecount and cancelled in onDestroyView; a
	 * cancelled Timer accepts no further tasks.
	 */
	private Timer timerCounter = new Timer();
	/**
	 * Bumped at elapsed 0 s, 60 s, 120 s and so on, so it counts started minutes: 61 seconds into
	 * a call it is 2.
	 */
	private int minitesCount = 0;

	private SharedPreferences sharedPreferences;
	private DisplayImageOptions options;
	private ImageView img_headpic;
	private TextView nickname;


	private ImageView attention;
	private LinearLayout is_attention;
	/**
	 * 1 means the current user follows the other user, 0 means not; written by message 120 and by
	 * both network callbacks.
	 */
	private int is_already_attention = 0;

	/**
	 * Built with OnRequestResult, so the results of search_is_attention and attention_01165 arrive
	 * in that inner class.
	 */
	private NetInterfaceExchange_01205 netInterfaceExchange = new NetInterfaceExchange_01205(new OnRequestResult());

	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 120:
					String message = (String) msg.obj;
					LogDetect.send(LogDetect.DataType.specialType,"是否已关注---Handler",message);
					// Any reply containing the character "1" counts as followed, so both "1" and
					// "10" give 1.
					if (message.contains("1")){
						is_already_attention = 1;
					}else{
						is_already_attention = 0;
					}
					updateAttention(is_already_attention==1?true:false);
					break;
				default:
					break;
			}

		}
	};

	@Override
 	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
 		// Both casts throw ClassCastException unless the host activity implements IUserInfoHandler
 		// and IVideoHandler.
 		baseActivity = getActivity(); 
 		userInfoHandler = (IUserInfoHandler)baseActivity; 
 		videoHandler = (IVideoHandler)baseActivity;
		videoListener = GukeActivity.getGukeVideoListener();
 		
 		fragmentView = inflater.inflate(R.layout.activity_agora_rtc, null);
		
		// If the host already holds a remote surface, it is attached right away; setupRemoteVideo
		// must run first because it is what assigns remoteContainer.
		SurfaceView _remoteView = videoHandler.getRemoteSurfaceView();
 		if (_remoteView != null) {
 			setupRemoteVideo();
 			remoteSurface = _remoteView;
 			if(remoteSurface != null) {
 				remoteContainer.addView(remoteSurface);
 			}
 		}

 	     // The UI must be set up before onEnterVideoPage starts the timer, which writes to
 	     // txt_timer and the countdown views, and before search_is_attention, whose reply updates
 	     // the attention icon.
 	     initUIandEvent();

 		startAwake();

 		initAgoraEngineAndJoinChannel();

 		onEnterVideoPage();

 		search_is_attention();

 		return fragmentView;
 	}

	/**
	 * Looks up the views, records the screen width, binds each control to its handler, and shows
	 * the other user's head picture and nickname.
	 */
	private void initUIandEvent() {
		layMuteRemoteVideo = (RelativeLayout)fragmentView.findViewById(R.id.lay_remote_mute);
		txt_timer = (TextView) fragmentView.findViewById(R.id.timer);
		
		DisplayMetrics outMetrics = new DisplayMetrics (); 
		baseActivity.getWindowManager().getDefaultDisplay().getMetrics( outMetrics); 

	    // 获取屏幕宽度
        sWidth = outMetrics.widthPixels;
        
        layOneMiniteCount = (LinearLayout)fragmentView.findViewById(R.id.lay_onemcount);
        txtOneMiniteCount = (TextView)fragmentView.findViewById(R.id.txt_onemcount);
		//挂断
		fragmentView.findViewById(R.id.btn_endcall)
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						onEncCallClicked(v);
					}
					
				});
		//启用、停用视频采集功能（假关闭摄像头）
		fragmentView.findViewById(R.id.guanbi)
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onLocalVideoMuteClicked(v);
			}
			
		});
		//前后摄像头切换
		fragmentView.findViewById(R.id.btn_camera_switch)
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onSwitchCameraClicked(v);
			}
			
		});
		//停止网络传输音频信号
		fragmentView.findViewById(R.id.mute_sound)
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onRemoteAudioMuteClicked(v);
			}
			
		});
		//停止本地音频采集
		fragmentView.findViewById(R.id.mute_mic)
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onLocalAudioMuteClicked(v);
			}
		});

		activity_video_chat_view =
				(RelativeLayout) fragmentView.findViewById(R.id.activity_video_chat_view);
		//显示礼物面板部分
		giftItemView = (GiftItemView)fragmentView.findViewById(R.id.giftItem);
		// The sender is built from the logged-in account plus Util.headpic, and the receiver from
		// the call partner details in userInfoHandler.
		fragmentView.findViewById(R.id.btn_dashang)
		.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				UserInfo_01205 fromUser = new UserInfo_01205(MyAccountModel.getInstance().getLoginBean().getId(),
						MyAccountModel.getInstance().getLoginBean().getNickname(),
						Util.headpic);
				UserInfo_01205 toUser = new UserInfo_01205(
						userInfoHandler.getFromUserId(), 
						userInfoHandler.getFromUserName(), userInfoHandler.getFromUserHeadpic());
				GiftPannelManager_01152.getInstance().ShowGiftPannel(getActivity(), v, giftItemView, fromUser, toUser, 0, true, true); 
			}
			
		});

		sharedPreferences = getActivity().getSharedPreferences("acitivity", Activity.MODE_PRIVATE);

        LogDetect.send(LogDetect.DataType.basicType,"01198","touxiang start");
        img_headpic = (ImageView)fragmentView.findViewById(R.id.img_headpic);

        // A full URL is loaded as is; any other value is treated as a file name under
        // HttpUrlUtils.appUrlHead plus "img/imgheadpic/".
        if (UrlTool.isURL(userInfoHandler.getFromUserHeadpic())) {
            ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(), img_headpic,options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/"+userInfoHandler.getFromUserHeadpic(), img_headpic,options);
        }
        LogDetect.send(LogDetect.DataType.basicType,"01198","touxiang end");

		LogDetect.send(LogDetect.DataType.basicType,"01198",userInfoHandler.getFromUserName());
        nickname = (TextView)fragmentView.findViewById(R.id.nickname);
	    nickname.setText(userInfoHandler.getFromUserName());

		attention = (ImageView)fragmentView.findViewById(R.id.attention);
		is_attention = (LinearLayout)fragmentView.findViewById(R.id.is_attention);
		is_attention.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				changeAttention();
			}
		});

	 }

	/**
	 * A followed state shows the "_nor" follow icon and an unfollowed state shows the "_act" icon.
	 */
	private void updateAttention(boolean isAttention) {
		if (isAttention){
			attention.setImageResource(R.mipmap.personalhomepage_btn_follow_nor);
		}else{
			attention.setImageResource(R.mipmap.personalhomepage_btn_follow_act);
		}
	}

	/**
	 * Asynchronous: the reply comes back through OnRequestResult.onSearch_is_attention.
	 */
	private void search_is_attention(){
		netInterfaceExchange.search_is_attention(MyAccountModel.getInstance().getLoginBean().getId(),userInfoHandler.getFromUserId());
	}

	private void changeAttention(){
		// Passes "0" as the third argument on every tap; the outcome comes back through
		// onAttention_01165 as "1", "2" or "0".
		netInterfaceExchange.attention_01165(MyAccountModel.getInstance().getLoginBean().getId(),userInfoHandler.getFromUserId(),"0");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels the timer first, so no further tick posts UI work to views being torn down. Then
		// it releases the wake lock and leaves the call.
		timerCounter.cancel();
		stopAwake();
 		leaveChannel();
	}
		
	/**
	 * 获得电源锁，置屏幕常亮
	 */
	private void startAwake(){  
	    // Keeps the screen on for the whole call; the lock is released in onDestroyView through
	    // stopAwake.
	    PowerManager pm = ((PowerManager) baseActivity.getSystemService(Activity.POWER_SERVICE)); 
	    wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");        
	    wakeLock.acquire();  
	}  
	
	private void stopAwake() {
		// The null check covers the case where startAwake never ran.
		if (wakeLock != null) {
			wakeLock.release();
		}
	}

	/**
	 * Offsets between the finger and the view's right and top margins, captured on ACTION_DOWN so
	 * that a drag keeps the finger at the same spot on the view.
	 */
	private int xDelta;
	private int yDelta;
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		Log.d("TT", "onTouch: x= "+X+"y="+Y);
        // Example: sWidth 1080, rightMargin 40, topMargin 100, down at X 900, Y 150 gives xDelta
        // 140 and yDelta 50. A move to X 800, Y 300 sets rightMargin 140 and topMargin 250, so the
        // view follows the finger 100 px left and 150 px down.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
                xDelta = sWidth - X - lParams.rightMargin;
                yDelta = Y - lParams.topMargin;
                Log.d("TT", "ACTION_DOWN: xDelta= "+xDelta+"yDelta="+yDelta);
                break;
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            	
                break;
            case MotionEvent.ACTION_POINTER_UP:

                break;
            case MotionEvent.ACTION_MOVE:
            	
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
                int xDistance = sWidth - X - xDelta;
                int yDistance = Y - yDelta;
                Log.d("TT", "ACTION_MOVE: xDistance= "+xDistance+"yDistance="+yDistance);
                layoutParams.rightMargin = xDistance;
                layoutParams.topMargin = yDistance;
                view.setLayoutParams(layoutParams);
                break;
        }
		// Returning false leaves the event unconsumed, so the container's own touch handling,
		// including its click listener, still runs.
		return false;
	}
	
	 /**
	  * Attaches the local preview as a media overlay so it draws above the remote surface. It then
	  * calls enableAudio(false), the same value onRemoteAudioMuteClicked sends while its button is
	  * unselected.
	  */
	 private void initAgoraEngineAndJoinChannel() {

        setupLocalVideo();

		localSurface = videoHandler.getLocalSurfaceView();
		if (localSurface != null) {
			localSurface.setZOrderMediaOverlay(true);
			localContainer.addView(localSurface);
		}
        videoHandler.enableAudio(false);
	 }
	 
	 @Override
	    public void onUserOffline() {
			// Switched to the UI thread because onRemoteUserLeft shows a toast and finishes the
			// activity.
			baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					onRemoteUserLeft();
				}
			});
	    }
	 
	    @Override
	    public void onUserMuteVideo(boolean muted) {
	    	final boolean tmpMuted = muted;
			baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					onRemoteUserVideoMuted(tmpMuted);
				}
			});
	    	
	    }
	    
		 /**
		  * 视频流建立后显示远程视图
		  */
		 @Override
		 public void onFirstRemoteVideoDecoded() {
			 // Posted to the UI thread because it adds views.
			 baseActivity.runOnUiThread(new Runnable() {

				 @Override
				 public void run() {
					 SurfaceView surfaceView = videoHandler.getRemoteSurfaceView();
					 // Skips a surface that already has a parent, for example one attached in
					 // onCreateView; adding a view that already has a parent throws
					 // IllegalStateException.
					 if (surfaceView != null && surfaceView.getParent() != null) {
						 return;
					 }
					 setupRemoteVideo();
					 remoteSurface = surfaceView;
					 if (remoteSurface != null) {
						 // Keeps the remote surface below the local overlay.
						 remoteSurface.setZOrderMediaOverlay(false);
						 remoteContainer.addView(remoteSurface);
					 }
				 }
			 });
		}

	    /**
	     * Replaces whatever the remote container holds with the given surface; the null check
	     * covers a call that arrives before onCreateView has set the container.
	     */
	    public void updateRemoteSurfaceView(final SurfaceView surfaceView) {
	    	baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					remoteSurface = surfaceView;
					if (remoteContainer != null){
						remoteContainer.removeAllViews();
						remoteContainer.addView(remoteSurface);
					}
				}
			});
	    }

		 @Override
		 public void onJoinChannelSuccess() {
			 
		 }

		 @Override
		 public void onUserJoined() {

		 }

		 /**
		  * The small local container can be dragged through onTouch and tapped to swap the two
		  * surfaces. The remote container's tag records the layout: "remote" means it holds the
		  * remote surface, "local" means the surfaces are swapped. The overlay flag always goes to
		  * whichever surface sits in the small container, so it stays on top. A tap does nothing
		  * until both surfaces and both containers exist.
		  */
		 private void setupLocalVideo() {
			 FrameLayout container = (FrameLayout) fragmentView.findViewById(R.id.local_video_view_container);
			 localContainer = container;
			 container.setOnTouchListener(GukeVideoFragment.this);
			 container.setOnClickListener(new OnClickListener() {

				 @Override
				 public void onClick(View v) {
					 if (localSurface != null && remoteSurface != null &&
							 remoteContainer != null && localContainer != null) {
						 localContainer.removeAllViews();
						 remoteContainer.removeAllViews();
						 String strTag = (String)remoteContainer.getTag();
						 if ("remote".equals(strTag)) {
							 remoteContainer.addView(localSurface);
							 localContainer.addView(remoteSurface);
							 localSurface.setZOrderMediaOverlay(false);
							 remoteSurface.setZOrderMediaOverlay(true);
							 remoteContainer.setTag("local");
						 } else if ("local".equals(strTag)) {
							 remoteContainer.addView(remoteSurface);
							 localContainer.addView(localSurface);
							 localSurface.setZOrderMediaOverlay(true);
							 remoteSurface.setZOrderMediaOverlay(false);
							 remoteContainer.setTag("remote");
						 }
					 }
				 }
			 });
		 }

		 /**
		  * Resets the tag to "remote", the unswapped layout that the click handler in
		  * setupLocalVideo expects.
		  */
		 private void setupRemoteVideo() {
			 FrameLayout container = (FrameLayout) fragmentView.findViewById(R.id.remote_video_view_container);
			 remoteContainer = container;
			 remoteContainer.setTag("remote");
		 }

		 private void leaveChannel() {
			 videoHandler.leaveChannel();
		 }		 

		 private void onRemoteUserLeft() {
			 // Reports first, while txt_timer and minitesCount still hold the call's values; then
			 // it leaves the channel and closes the screen.
			 onZhuboHangup();
			 leaveChannel();
			 getActivity().finish();
		 }

		 /**
		  * The selected state means the camera is muted, and the button is tinted with
		  * colorPrimary while muted. While muted the local surface is hidden; while shown, it is
		  * an overlay only when it sits in the small local container.
		  */
		 public void onLocalVideoMuteClicked(View v) {
			 ImageView iv = (ImageView) v;
			 if (iv.isSelected()) {
				 iv.setSelected(false);
				 iv.clearColorFilter();
			 } else {
				 iv.setSelected(true);
				 iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
			 }
			 videoHandler.muteLocalVideoStream(iv.isSelected());
			 FrameLayout container = (FrameLayout) fragmentView.findViewById(R.id.local_video_view_container);
			 SurfaceView surfaceView = localSurface;
			 if (surfaceView != null) {
				 surfaceView.setZOrderMediaOverlay(!iv.isSelected() && surfaceView.getParent() == container);
				 surfaceView.setVisibility(iv.isSelected() ? View.GONE : View.VISIBLE);
			 }
		 }
		 
		 /**
		  * Same toggle pattern; the selected state is passed straight to muteLocalAudioStream.
		  */
		 public void onLocalAudioMuteClicked(View v) {
			 ImageView iv = (ImageView) v;
			 if (iv.isSelected()) {
				 iv.setSelected(false);
				 iv.clearColorFilter();
			 } else {
				 iv.setSelected(true);
				 iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
			 }
			 videoHandler.muteLocalAudioStream(iv.isSelected());
		 }
		 
		 public void onRemoteAudioMuteClicked(View v) {
			 ImageView iv = (ImageView) v;
			 if (iv.isSelected()) {
				 iv.setSelected(false);
				 iv.clearColorFilter();
			 } else {
				 iv.setSelected(true);
				 iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
			 }
			 // The selected state is passed as the enableAudio argument.
			 videoHandler.enableAudio(iv.isSelected());
		 }
		 

		 public void onSwitchCameraClicked(View v) {
			 // Runs the camera switch on its own thread so the UI thread is not held while the
			 // engine switches.
			 new Thread(new Runnable() {
				 @Override
				 public void run() {
					 Log.v("TT", "before switchcamera");
					 videoHandler.switchCamera();  
					 Log.v("TT", "after switchcamera");
					 
				 }
			 }).start();

		 }
		 
		 /**
		  * The view argument is not read, which is why the back-key handler and the countdown can
		  * pass null.
		  */
		 public void onEncCallClicked(View v) {
			 onLocalHangup();
	         leaveChannel();
			 baseActivity.finish();
		 }
		 
		 private void onRemoteUserVideoMuted(boolean muted) {
			 if (muted){
				 layMuteRemoteVideo.setVisibility(View.VISIBLE);
			 }
			 else{
				 layMuteRemoteVideo.setVisibility(View.GONE);
			 }
			 
		 }

		 private long firstTime = 0;
		 @Override
		 public boolean onKeyUp(int keyCode, KeyEvent event) {
			 switch(keyCode) {
				 case KeyEvent.KEYCODE_BACK:
					 long secondTime = System.currentTimeMillis();
					 if (secondTime - firstTime > 2000){
						 Toast.makeText(baseActivity,"再次点击挂断",Toast.LENGTH_SHORT).show();
						 firstTime = secondTime;
					 }
					 else{
						 onEncCallClicked(null);
					 }
					 return true;
			 }
			 return false;
		 }

		@Override
		public void startOneMiniteTimer() {
			isOneMiniteCount = true;	
		}

		@Override
		public void stopOneMiniteTimer() {
			isOneMiniteCount = false;	
		}
		
		private void onEnterVideoPage(){

			// Sends "removep2pvideo" with an empty mid and the room id on a background thread,
			// without waiting for a reply.
			String mid = "";
			String roomid = userInfoHandler.getRoomid();
			String[] userInfo = {
					mid,
					roomid
			                     };
			UsersThread_01198B thread;
			thread = new UsersThread_01198B("removep2pvideo", userInfo,new Handler());
			
			Thread t = new Thread(thread.runnable);
	        t.start();
			if (videoListener!=null){
				videoListener.videoPageEnter(userInfoHandler.getDirect());
			}

			// Direct 1 starts the timer after 500 ms, and only if the view still exists; direct 2
			// starts it immediately; any other value starts no timer here.
			if (userInfoHandler.getDirect()==1){
				new Handler().postDelayed(new Runnable(){
	                public void run() {
	                	if (getView() != null) {
	    					onStartTimecount();
	                	}
	                }
	     
	            }, 500); 

			}else if (userInfoHandler.getDirect()==2){
				onStartTimecount();
			}

		}
		
		/**
		 * The task runs at once and then every 1000 ms on the Timer's thread. t is the elapsed
		 * time in ms, formatted as "mm:ss" in UTC so there is no zone offset: t 75000 shows
		 * "01:15".
		 */
		private void onStartTimecount(){
			timerCounter.schedule(new TimerTask() { 
				SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");  
				{
					sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
				}
				long t = 0;
				int oneMinuteCounter=0;
				@Override  
				public void run() { 
					// True at t 0, 60000, 120000 and so on, so the first minute is counted at the
					// start of the call.
					if ((t / 1000) % 60 == 0) {
						minitesCount++;
						onMinuteCallback();
					}
					Timestamp curStamp = new Timestamp(t);
					String curtime= sdf.format(curStamp);
					t += 1000;
					// Posted to the UI thread because TimerTask.run runs on the Timer's background
					// thread.
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							txt_timer.setText(curtime);
							if ( isOneMiniteCount){
								// On tick n it shows 60 - n, so it runs from "60" down to "0".
								// Ticks 0 to 60 leave oneMinuteCounter at 61 after the "0" is
								// shown, which passes 60 and ends the call.
								txtOneMiniteCount.setText(""+(60-oneMinuteCounter));
								oneMinuteCounter++;
								if (oneMinuteCounter>60){
									onEncCallClicked(null);
								}
								if (layOneMiniteCount.getVisibility()==View.GONE){
									layOneMiniteCount.setVisibility(View.VISIBLE);
								}
								
							}
							else{
								// Resets the countdown while the flag is off, so the next start
								// begins again at 60.
								oneMinuteCounter = 0;
							}
						}
						});
					}
				}, 0, 1000);  
			
			if (videoListener!=null){
				videoListener.videoPageStartTimecount(userInfoHandler.getDirect());
			}
			
		}
		
		private void onMinuteCallback(){
			// Called from the Timer thread, so only the toast is posted to the UI thread.
			baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(baseActivity,"每分钟回调",Toast.LENGTH_SHORT).show();
				}
			});
			
			// Passes this fragment as the IO2oCtrlHandler, whose startOneMiniteTimer and
			// stopOneMiniteTimer switch the countdown on and off.
			if (videoListener!=null){
				videoListener.videoPageMinuteCallback(userInfoHandler.getDirect(),userInfoHandler.getCallType(),userInfoHandler.getFromUserId(),
						userInfoHandler.getPrice(),
						this);
			}
		}
		
		/**
		 * Called before leaveChannel so the reported time text and minute count reflect the call
		 * as it ends.
		 */
		private void onLocalHangup(){
			baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(baseActivity,"本地挂断"+txt_timer.getText()+","+minitesCount+"分钟",Toast.LENGTH_SHORT).show();				   
				 }
			});
			
			if (videoListener!=null){
				videoListener.videoPageHangup(userInfoHandler.getDirect(),userInfoHandler.getCallType(),txt_timer.getText().toString(),minitesCount,
												userInfoHandler.getFromUserId(),userInfoHandler.getFromUserName(),
												userInfoHandler.getFromUserHeadpic(),userInfoHandler.getFirst_level_id()
						);
			}

		}
		
		/**
		 * Carries the same values as onLocalHangup but reports them through videoPageZhuboHangup;
		 * it is used when the other side goes offline.
		 */
		private void onZhuboHangup(){
			baseActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(baseActivity,"对方挂断"+txt_timer.getText()+","+minitesCount+"分钟",Toast.LENGTH_SHORT).show();
				}
			});
			
			if (videoListener!=null){
				videoListener.videoPageZhuboHangup(userInfoHandler.getDirect(),userInfoHandler.getCallType(),txt_timer.getText().toString(),minitesCount,
												userInfoHandler.getFromUserId(),userInfoHandler.getFromUserName(),
												userInfoHandler.getFromUserHeadpic(),userInfoHandler.getFirst_level_id());
			}
		}



	/**
	 * Receives the replies to the two follow requests and keeps is_already_attention and the icon
	 * in step.
	 */
	private class OnRequestResult extends NetInterfaceExchange_01205.OnNetResult {
		@Override
		public void onSearch_is_attention(boolean is_success, boolean b, String response) {
			Toast.makeText(baseActivity,"关注状态查询成功!  "+is_success,Toast.LENGTH_SHORT).show();
			// The follow state is taken from is_success alone.
			is_already_attention = is_success?1:0;
			updateAttention(is_success);
		}

		@Override
		public void onAttention_01165(String response) {
			// "1" gives followed and "2" gives unfollowed, both with a confirming toast; "0" shows
			// a centered failure toast, and any other value is ignored.
			switch(response){
				case "1"://关注成功
				case "2"://取消关注成功
					is_already_attention = response.equals("1")?1:0;
					updateAttention(is_already_attention==1?true:false);
					Toast.makeText(baseActivity,"关注状态修改成功!  "+response,Toast.LENGTH_SHORT).show();
					break;
				case "0"://关注状态修改失败
					Toast toast= Toast.makeText(baseActivity,"关注状态修改失败!",Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					break;
				default:
					break;
			}
		}
	}
}
