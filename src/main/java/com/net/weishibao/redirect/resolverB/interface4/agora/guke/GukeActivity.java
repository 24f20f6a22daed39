/*
 * An Android activity that runs the customer's side of a one-to-one video or voice call with a
 * host, whose details arrive as a ZhuboInfo parcel under the extra "zhubo". onCreate registers a
 * command listener with VideoMessageManager and then asks for storage, audio and camera permission
 * one at a time; onRequestPermissionsResult carries that chain on, and initCall runs at its end.
 * initCall shows a calling fragment chosen by the call direction and keeps that fragment as the
 * command, activity-event and video-event listener. Incoming commands are routed to it, and
 * startVideo swaps in the video or voice fragment. Static entry points launch the activity, and
 * outgoing calls first send a push request on a background thread.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverB.interface3.UsersThread_01198B;
import com.net.weishibao.redirect.resolverB.interface4.agora.IActivityListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IAgoraVideoEventListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.ICmdListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IGukeVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.VideoMessageManager;
import com.net.weishibao.redirect.resolverB.interface4.xjg.LuoGLCameraView;
import com.net.weishibao.redirect.resolverD.interface4.R;

import javax.microedition.khronos.egl.EGLContext;

/**
 * 客户端的通话界面
 */
public class GukeActivity extends FragmentActivity implements IUserInfoHandler, IVideoHandler {
    //判断权限用
    private static final int PERMISSION_REQ_ID_WRITESTORAGE = 21;
    /**
     * Request codes run 21, 22, 23, one per step, so onRequestPermissionsResult can tell which
     * step answered.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = PERMISSION_REQ_ID_WRITESTORAGE + 1;
    private static final int PERMISSION_REQ_ID_CAMERA = PERMISSION_REQ_ID_RECORD_AUDIO + 1;

    /**
     * Created lazily in setupLocalVideo and handed to fragments through getLocalSurfaceView.
     */
    private LuoGLCameraView mCustomizedCameraRenderer;
    /**
     * getRemoteSurfaceView returns null while this is null.
     */
    private SurfaceView remoteSurface;

    /**
     * Read in onCreate, then dereferenced without a null check by the command callback, initCall
     * and startVideo; only the IUserInfoHandler getters guard against null.
     */
    private ZhuboInfo zhuboInfo;//主播信息
    /**
     * Static so the static entry points can store it before any instance exists; it is shared by
     * every instance until clearGukeVideoListener runs.
     */
    private static IGukeVideoListener gukeVideoListener;
    private IActivityListener activityListener;
    /**
     * Set in startFragment; startVideo does not change it, so it keeps pointing at the fragment
     * that startFragment added.
     */
    private ICmdListener zhuboCmdListener;//主播操作监听
    private IAgoraVideoEventListener videoEventListener;//视频事件监听

    //视频即时通讯
    private VideoMessageManager.CmdMsgListener cmdMsgListener = new VideoMessageManager.CmdMsgListener(){
        @Override
        public void onCmdMessageListener(String zhuboId, String startUseRealTime, String totalPayMinute, String cmd,final String roomid) {
            // Commands for another room are shown in a toast, logged and dropped before any
            // dispatch.
            Log.v("jj","zhubo_bk-onCmdMessageListener(): "+zhuboId+","+startUseRealTime+","+totalPayMinute+","+cmd);
            //防止是不是同一个房间的
            if(!zhuboInfo.getRoomid().equals(roomid)){
                // Toasts must be shown on the UI thread, so the report is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(GukeActivity.this,"roomid不匹配("+zhuboInfo.getRoomid()+","+roomid+")",Toast.LENGTH_SHORT).show();
                        LogDetect.send("01107", "********** zhuboRoomid=" + zhuboInfo.getRoomid() + ",roomid=" + roomid + " **********");
                    }
                });
                return;
            }
            // Commands that arrive before startFragment has stored a fragment are dropped.
            if(zhuboCmdListener==null){
                return;
            }
            // Codes map as follows: "5" and "12" hang up, "6" and "13" mean time is up, and "4"
            // accepts. Any other code, for example "7", is ignored.
            switch (cmd){
                case "5":
                case "12"://主播挂断
                    zhuboCmdListener.onCmdHangup();
                    break;
                case "6":
                case "13":
                    zhuboCmdListener.onCmdTimeup();
                    break;
                case "4":
                    zhuboCmdListener.onCmdAccept();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guke);
        // These flags let the call screen wake the device, show over the lock screen and stay on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化数据
        zhuboInfo = getIntent().getExtras().getParcelable("zhubo");
        //初始化即时通讯
        initIM();
        //依次请求所需权限
        if (!checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE", PERMISSION_REQ_ID_WRITESTORAGE))
            return;
        // Each failed check fires a request and stops here. So initCall runs from onCreate only
        // when all three permissions are already granted; otherwise onRequestPermissionsResult
        // carries the chain on.
        if (!checkSelfPermission("android.permission.RECORD_AUDIO", PERMISSION_REQ_ID_RECORD_AUDIO))
            return;
        if (!checkSelfPermission("android.permission.CAMERA", PERMISSION_REQ_ID_CAMERA))
            return;

        initCall();
    }

    /**
     * 初始化通话数据和页面
     */
    private void initCall(){
        // An outgoing call (direct 1) sets up media at once; an incoming call (direct 2) waits for
        // startVideo.
        if(zhuboInfo.getDirect()==1){//客户端发起
            if(zhuboInfo.getP2ptype()==1){//视频
                initVideo();
            }else if(zhuboInfo.getP2ptype()==2){//声音
                initVoice();
            }
        }
        //显示页面
        if(zhuboInfo.getDirect()==1){//客户端发起
            // Direct 1 shows CallingFragment and direct 2 shows GukeFromCallingFragment. Any other
            // value only shows a toast, so all three listeners stay null.
            startFragment(new CallingFragment());
        }else if(zhuboInfo.getDirect()==2){
            startFragment(new GukeFromCallingFragment());
        }else{
            Toast.makeText(this,"没有适合的接听页面类型",Toast.LENGTH_SHORT).show();
        }

    }

    private void startFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.add(R.id.lay_content, fragment);
        trans.commit();
        // The casts throw ClassCastException unless the fragment implements ICmdListener,
        // IActivityListener and IAgoraVideoEventListener. The fields are set at once, even though
        // commit applies the transaction later.
        this.zhuboCmdListener = (ICmdListener) fragment;//保存几个命令监听
        this.activityListener = (IActivityListener) fragment;
        videoEventListener = (IAgoraVideoEventListener) fragment;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static registration so VideoMessageManager no longer calls into this
        // destroyed activity.
        VideoMessageManager.setCmdMessageListener(null);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQ_ID_WRITESTORAGE) {
            // An empty result array means the request was cancelled and counts as a denial, so the
            // activity closes.
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "一对一视频需要同意开启写文件权限!", Toast.LENGTH_SHORT).show();
                finish();
            }else{
                // A grant moves on to the next permission in the chain.
                checkSelfPermission("android.permission.RECORD_AUDIO", PERMISSION_REQ_ID_RECORD_AUDIO);
            }
        }else if (requestCode == PERMISSION_REQ_ID_RECORD_AUDIO) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "一对一视频需要同意开启录音权限!", Toast.LENGTH_SHORT).show();
                finish();
            }else {
                checkSelfPermission("android.permission.CAMERA", PERMISSION_REQ_ID_CAMERA);
            }
        }else if (requestCode == PERMISSION_REQ_ID_CAMERA) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "一对一视频需要同意开启相机权限!", Toast.LENGTH_SHORT).show();
                finish();
            }else {
                // The camera grant is the last step of the chain and starts the call.
                initCall();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to whichever fragment is currently stored.
        if(activityListener!=null){
            activityListener.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true lets the fragment consume the key and skips default handling.
        if(activityListener!=null && activityListener.onKeyUp(keyCode,event))
            return true;
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 初始化实时通讯
     */
    private void initIM() {
        // Runs in onCreate before the permission checks, so host commands are received while
        // permissions are still pending.
        VideoMessageManager.initIM(zhuboInfo.getZhuboId());
        VideoMessageManager.setCmdMessageListener(cmdMsgListener);
    }

    /**
     * 初始化视频的操作
     */
    private void initVideo() {
        initAgoraEngineAndJoinChannel();
    }

    /**
     * 初始化语音操作
     */
    private void initVoice(){

    }

    /**
     * 检测权限，未授权时发起请求并返回false
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        // Returns true when the permission is held. Otherwise it starts an asynchronous request
        // and returns false; the answer comes back to onRequestPermissionsResult with the same
        // requestCode.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }




    private void initAgoraEngineAndJoinChannel() {
        initializeAgoraEngine();
        setupVideoProfile();
        //init本地camera到mCustomizedCameraRenderer
        setupLocalVideo();
    }

    private void initializeAgoraEngine() {}

    private void setupLocalVideo() {
        // The renderer is reused if it exists, so repeated calls keep a single camera view.
        if (mCustomizedCameraRenderer == null) {
            mCustomizedCameraRenderer = new LuoGLCameraView(this);
        }
        mCustomizedCameraRenderer.setOnFrameAvailableHandler(new LuoGLCameraView.OnFrameAvailableListener(){

            @Override
            public void onFrameAvailable(int oesTextureId, EGLContext eglContext, int rotateDegree) {
            }
        });

        //EGL上下文就绪后只加入一次频道
        mCustomizedCameraRenderer.setOnEGLContextHandler(new LuoGLCameraView.OnEGLContextListener() {

            @Override
            public void onEGLContextReady(EGLContext eglContext) {
                // mJoined is only ever set to true, so joinChannel runs on the first ready
                // callback only, for the whole life of this activity.
                if (!mJoined) {
                    joinChannel();
                    mJoined = true;
                }
            }
        });
    }

    private void setupVideoProfile() {}
    private void joinChannel() {}
    /**
     * volatile so a write made on one thread is seen by others.
     */
    private volatile boolean mJoined = false;

    /**
     * 根据通话类型切换到视频或语音页面
     */
    @Override
    public void startVideo(){
        // Fragment transactions and toasts need the UI thread. An unknown call type shows a toast
        // and leaves the current fragment in place.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = null;
                if(zhuboInfo.getP2ptype()==1){//视频
                    fragment = new GukeVideoFragment();
                }else if(zhuboInfo.getP2ptype()==2){//声音
                    fragment = new GukeVoiceFragment();
                }else{
                    Toast.makeText(GukeActivity.this,"未知的一对一类型",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The activity-event and video-event listeners move to the new fragment;
                // zhuboCmdListener is not changed here.
                videoEventListener = (IAgoraVideoEventListener) fragment;
                activityListener = (IActivityListener) fragment;

                // Incoming calls (direct 2) set up media here, after the call is answered,
                // mirroring what initCall does for outgoing calls.
                if(zhuboInfo.getDirect()==2){
                    if(zhuboInfo.getP2ptype()==1){//视频
                        initVideo();
                    }else if(zhuboInfo.getP2ptype()==2){//声音
                        initVoice();
                    }
                }

                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                // replace removes the calling fragment added by startFragment from lay_content.
                trans.replace(R.id.lay_content, fragment);
                trans.commit();
            }
        });
    }

    @Override
    public SurfaceView getLocalSurfaceView() {
        // The view is detached from its old parent because Android throws IllegalStateException
        // when a view that already has a parent is added to another layout. The method returns
        // null before setupLocalVideo has run.
        if(mCustomizedCameraRenderer!=null){
            ViewGroup parent = (ViewGroup) mCustomizedCameraRenderer.getParent();
            if(parent!= null){
                parent.removeView(mCustomizedCameraRenderer);
            }
            return mCustomizedCameraRenderer;
        }
        return null;
    }

    @Override
    public SurfaceView getRemoteSurfaceView() {
        if(remoteSurface!=null){
            // The view is detached the same way as the local view, so the caller can attach it to
            // its own layout.
            ViewGroup parent = (ViewGroup) remoteSurface.getParent();
            if(parent!=null){
                parent.removeView(remoteSurface);
            }
            return remoteSurface;
        }
        return null;
    }

    @Override
    public void leaveChannel() {

    }

    @Override
    public void muteLocalVideoStream(boolean muted) {

    }

    @Override
    public void muteAllRemoteVideoStreams(boolean muted) {

    }

    @Override
    public void enableAudio(boolean enabled) {

    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        // Only logs the requested state.
        Log.v("TTT","muteLocalAudioStream("+muted+")");
    }

    @Override
    public void switchSpeakerphone(boolean enabled) {
        // Only logs the requested state.
        Log.v("TTT","setEnableSpeakerphone("+enabled+")");
    }


    @Override
    public String getFromUserId() {
        // Each getter returns null, or 0 for the int values, when zhuboInfo is null.
        return zhuboInfo==null?null:zhuboInfo.getZhuboId();
    }

    @Override
    public String getFromUserName() {
        return zhuboInfo==null?null:zhuboInfo.getZhuboName();
    }

    @Override
    public String getFromUserHeadpic() {
        return zhuboInfo==null?null:zhuboInfo.getZhuboHeadpic();
    }

    @Override
    public String getRoomid() {
        return zhuboInfo==null?null:zhuboInfo.getRoomid();
    }

    @Override
    public int getDirect() {
        return zhuboInfo==null?0:zhuboInfo.getDirect();
    }

    @Override
    public int getCallType() {
        return zhuboInfo==null?0:zhuboInfo.getP2ptype();
    }

    @Override
    public String getPrice() {
        return zhuboInfo==null?null:zhuboInfo.getPrice();
    }

    @Override
    public String getFirst_level_id() {
        return zhuboInfo==null?null:zhuboInfo.getFirst_level_id();
    }




    private static void startActivity(Context context,ZhuboInfo zhuboInfo,int direct){
        //添加Intent.FLAG_ACTIVITY_SINGLE_TOP标记,防止进入多个界面
        Intent toVideo = new Intent(context,GukeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity; SINGLE_TOP
        // reuses the instance already on top instead of stacking a second one.
        toVideo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putParcelable("zhubo",zhuboInfo);
        toVideo.putExtras(bundle);
        context.startActivity(toVideo);
    }

    //外部调用的接口
    //客户端呼叫主播
    public static void startCallZhubo(Context context, ZhuboInfo zhuboInfo){
        // Sends, in this order: an empty string, own id, nickname, head picture, host id, room id,
        // "1" and the call type as text. For example, a voice call ends with "2".
        String[] arrValues = new String[]{"",
                MyAccountModel.getInstance().getLoginBean().getId(),
                MyAccountModel.getInstance().getLoginBean().getNickname(),
                Util.headpic,
                zhuboInfo.getZhuboId(),
                zhuboInfo.getRoomid(),
                "1",
                zhuboInfo.getP2ptype()+""
        };
        UsersThread_01198B t = new UsersThread_01198B("pushp2pvideo", arrValues, null);
        // The request runs on its own thread, so the caller is not blocked; the activity starts at
        // once without waiting for the result.
        new Thread(t.runnable).start();

        startActivity(context,zhuboInfo,1);
    }





    //被电话一方
    public static void callFromZhubo(Context context,ZhuboInfo zhuboInfo){

        // Launches the screen for a call placed by the host.
        startActivity(context,zhuboInfo,2);
    }


    //客户端呼叫主播
    public static void startCallZhubo(Context context, ZhuboInfo zhuboInfo,IGukeVideoListener gukeVideoListener){
        // Overwrites any listener stored earlier, before the activity starts.
        GukeActivity.gukeVideoListener = gukeVideoListener;
        String[] arrValues = new String[]{"",
                MyAccountModel.getInstance().getLoginBean().getId(),
                MyAccountModel.getInstance().getLoginBean().getNickname(),
                Util.headpic,
                zhuboInfo.getZhuboId(),
                zhuboInfo.getRoomid(),
                "1",
                zhuboInfo.getP2ptype()+""
        };
        UsersThread_01198B t = new UsersThread_01198B("pushp2pvideo", arrValues, null);
        new Thread(t.runnable).start();

        startActivity(context,zhuboInfo,1);

    }



    //被电话一方
    public static void callFromZhubo(Context context,ZhuboInfo zhuboInfo,IGukeVideoListener gukeVideoListener){
        // Overwrites any listener stored earlier, before the activity starts.
        GukeActivity.gukeVideoListener = gukeVideoListener;
        startActivity(context,zhuboInfo,2);
    }

    /**
     * Returns the listener stored by the entry points, or null after clearGukeVideoListener.
     */
    public static IGukeVideoListener getGukeVideoListener(){
        return gukeVideoListener;
    }

    public static void clearGukeVideoListener(){
        gukeVideoListener = null;
    }
}
