/*
 * Host-side call screen opened by callFromGuke. onCreate reads the calling customer's ZhuboInfo
 * from the Intent and registers with VideoMessageManager. For direct 1 it shows the ringing
 * fragment, which also receives commands, activity results and key-ups. startVideo swaps in the
 * voice page and points those at it. The activity answers IUserInfoHandler from the customer's
 * fields; its IVideoHandler methods do nothing or only log.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.zhubo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface4.agora.IActivityListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.ICmdListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IZhuboVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.VideoMessageManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.redirect.resolverD.interface4.R;

/**
 * 主播端的通话界面：客户来电（direct 1）时先显示来电提示 FromCallingFragment，接听后换成通话页面
 * ZhuboVoiceFragment。Intent 的 "zhubo" 是对方（客户）的 ZhuboInfo。没有音视频引擎，本地和远端画面都没有。
 * 客户端发来的命令：2/15 挂断，3/16 超时，14 接听。
 */
public class ZhuboActivity extends FragmentActivity implements IUserInfoHandler, IVideoHandler {

    /**
     * Static so callFromGuke can set it before the activity exists; it stays until
     * clearZhuboVideoListener.
     */
    private static IZhuboVideoListener zhuboVideoListener;

    private ZhuboInfo guke;
    private ICmdListener cmdListener;
    private IActivityListener activityListener;

    private final VideoMessageManager.CmdMsgListener cmdMsgListener = new VideoMessageManager.CmdMsgListener() {
        @Override
        public void onCmdMessageListener(String fromId, String startUseRealTime, String totalPayMinute, String cmd, String roomid) {
            // Only commands whose room id equals this call's room pass; others are logged and
            // dropped.
            if (guke == null || !guke.getRoomid().equals(roomid)) {
                LogDetect.send("01107", "ZhuboActivity roomid不匹配(" + (guke == null ? null : guke.getRoomid()) + "," + roomid + ")");
                return;
            }
            // Null when the current page does not implement ICmdListener.
            if (cmdListener == null) {
                return;
            }
            // Codes not listed here are ignored. cmd is never null at this point because
            // dispatchCmdMessage rejects empty commands.
            switch (cmd) {
                case "2":
                case "15":
                    cmdListener.onCmdHangup();
                    break;
                case "3":
                case "16":
                    cmdListener.onCmdTimeup();
                    break;
                case "14":
                    cmdListener.onCmdAccept();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhubo_call);
        // Lets an incoming call show over the lock screen, wake the display and keep it on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Bundle extras = getIntent().getExtras();
        // Without the extra the screen closes at once, before registering with
        // VideoMessageManager.
        guke = extras == null ? null : (ZhuboInfo) extras.getParcelable("zhubo");
        if (guke == null) {
            finish();
            return;
        }
        // Registers the customer's id as the peer; from here on, commands pushed to this device
        // reach cmdMsgListener.
        VideoMessageManager.initIM(guke.getZhuboId());
        VideoMessageManager.setCmdMessageListener(cmdMsgListener);
        if (guke.getDirect() == 1) {
            FromCallingFragment fragment = new FromCallingFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.lay_content, fragment).commit();
            cmdListener = fragment;
            activityListener = fragment;
        } else {
            Toast.makeText(this, "没有适合的接听页面类型", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared peer and listener, so commands that arrive after this screen closes
        // are dropped.
        VideoMessageManager.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityListener != null) {
            // Forwards results to whichever page is current, which changes after startVideo.
            activityListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The current page sees key-ups first; only keys it does not handle reach the default
        // handling.
        if (activityListener != null && activityListener.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** 接听后换成通话页面 */
    @Override
    public void startVideo() {
        // The swap runs on the UI thread, so this may be called from other threads. An activity
        // that is finishing skips it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                ZhuboVoiceFragment fragment = new ZhuboVoiceFragment();
                activityListener = fragment;
                // If the voice page lacks ICmdListener, cmdListener becomes null and later
                // commands are dropped by the check above.
                cmdListener = fragment instanceof ICmdListener ? (ICmdListener) fragment : null;
                FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
                trans.replace(R.id.lay_content, fragment);
                trans.commit();
            }
        });
    }

    /**
     * There is no video engine: both surfaces are null, and the camera and stream methods do
     * nothing or only log.
     */
    @Override
    public SurfaceView getLocalSurfaceView() {
        return null;
    }

    @Override
    public SurfaceView getRemoteSurfaceView() {
        return null;
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean muted) {
    }

    @Override
    public void switchSpeakerphone(boolean on) {
        Log.v("TTT", "setEnableSpeakerphone(" + on + ")");
    }

    @Override
    public void enableAudio(boolean on) {
    }

    @Override
    public void leaveChannel() {
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        Log.v("TTT", "muteLocalAudioStream(" + muted + ")");
    }

    @Override
    public void muteLocalVideoStream(boolean muted) {
    }

    @Override
    public String getFromUserId() {
        // Each getter returns the customer's field, or null (0 for ints) when no ZhuboInfo was
        // read.
        return guke == null ? null : guke.getZhuboId();
    }

    @Override
    public String getFromUserName() {
        return guke == null ? null : guke.getZhuboName();
    }

    @Override
    public String getFromUserHeadpic() {
        return guke == null ? null : guke.getZhuboHeadpic();
    }

    @Override
    public int getCallType() {
        return guke == null ? 0 : guke.getP2ptype();
    }

    @Override
    public int getDirect() {
        return guke == null ? 0 : guke.getDirect();
    }

    @Override
    public String getPrice() {
        return guke == null ? null : guke.getPrice();
    }

    @Override
    public String getRoomid() {
        return guke == null ? null : guke.getRoomid();
    }

    @Override
    public String getFirst_level_id() {
        return guke == null ? null : guke.getFirst_level_id();
    }

    /** 客户来电：打开主播端来电界面。guke 是来电的客户，direct 为 1 */
    public static void callFromGuke(Context context, ZhuboInfo guke, IZhuboVideoListener listener) {
        // Set before the launch so the new page can fetch it; a later call replaces it for any
        // screen already open.
        zhuboVideoListener = listener;
        Intent intent = new Intent(context, ZhuboActivity.class);
        // NEW_TASK allows starting from a non-activity context such as the application, as
        // dispatchPushMessage does. SINGLE_TOP reuses the screen when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putParcelable("zhubo", guke);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static IZhuboVideoListener getZhuboVideoListener() {
        return zhuboVideoListener;
    }

    /**
     * Drops the static reference once the call no longer needs it.
     */
    public static void clearZhuboVideoListener() {
        zhuboVideoListener = null;
    }
}
