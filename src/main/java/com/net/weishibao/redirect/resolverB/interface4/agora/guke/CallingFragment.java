/*
 * Runs the outgoing-call waiting screen. It plays a ring sound, starts a 60-tick GeneralTimer, and
 * tells videoListener the page was entered. The call then ends in one of four ways: the local user
 * hangs up with the button or a double back press, the timer runs out, or a remote hangup or
 * timeup command arrives. Each of these sends commands through UsersThread_01198B and finishes the
 * host activity through cancelCalling. A first decoded remote frame, or a joined user on call type
 * 2, goes through acceptCalling instead, which does the same cleanup but keeps the activity and
 * starts video. The callingActive flag records whether the sound and timer still need stopping.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverB.interface3.UsersThread_01198B;
import com.net.weishibao.redirect.resolverB.interface4.agora.IActivityListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IAgoraVideoEventListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.ICmdListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IGukeVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.util.GeneralTimer;
import com.net.weishibao.redirect.resolverB.interface4.agora.util.MusicUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The host activity forwards command events, activity key events and video engine events into
 * these three interfaces; the empty overrides below ignore those events.
 */
public class CallingFragment extends Fragment implements ICmdListener, IActivityListener, IAgoraVideoEventListener {
    private Activity baseActivity;
    private ImageView jujue;
    private IGukeVideoListener videoListener; // callback to GukeActivity
    private GeneralTimer callingTimer;
    private IUserInfoHandler userInfoHandler; // parent activity will implement this one
    private IVideoHandler videoHandler;
    private View fragmentView;
    private LinearLayout exit_del;

    private ImageView photo;
    private TextView price;
    private TextView target_wait;
    private TextView nickname;
    private DisplayImageOptions options = null;

    private FrameLayout remoteContainer;
    private FrameLayout localContainer;
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows the toast instead of hanging up.
     */
    private long firstTime = 0;
    /**
     * True from openCalling until acceptCalling or cancelCalling runs; onDestroy reads it to
     * decide whether the sound and timer still need stopping.
     */
    private boolean callingActive = false;

    /**
     * Passed to every UsersThread_01198B; its handleMessage only calls super, so anything posted
     * back to it causes no visible effect here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseActivity = getActivity();
        // The host activity must implement both IUserInfoHandler and IVideoHandler, otherwise
        // these casts throw ClassCastException.
        userInfoHandler = (IUserInfoHandler)baseActivity;
        videoHandler = (IVideoHandler) baseActivity;
        // Taken from a static accessor on GukeActivity and possibly null, which is why every
        // notify helper below checks it first.
        videoListener = GukeActivity.getGukeVideoListener();

        fragmentView = inflater.inflate(R.layout.frag_calling, null);
        // Views and click handlers are set up before openCalling starts the timer, so a hangup can
        // be handled as soon as the page shows.
        initUIandEvent();

        openCalling();
        onEnterPreparePage();
        return fragmentView;
    }

    private void initUIandEvent() {
        photo = fragmentView.findViewById(R.id.photo);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // The caller's head picture is loaded into photo with the options above, cached in memory
        // and on disc and decoded as RGB_565.
        ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(),
                photo, options);

        nickname = fragmentView.findViewById(R.id.nickname);
        target_wait = fragmentView.findViewById(R.id.target_wait);
        price = fragmentView.findViewById(R.id.price);

        // nickname
        nickname.setText(userInfoHandler.getFromUserName());

        // reject / hang up the call
        jujue = (ImageView) fragmentView.findViewById(R.id.jujue);
        jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cmdValue = "";
                // The hangup code depends on getDirect: 1 gives "2", 2 gives "12", any other value
                // gives "0".
                if (userInfoHandler.getDirect() == 1) {
                    cmdValue = "2";
                } else if (userInfoHandler.getDirect() == 2) {
                    cmdValue = "12";
                } else {
                    cmdValue = "0";
                }
                // Slot order sent with pushcmdmsg: an empty first entry, own id, own nickname,
                // Util.headpic, the other user's id, room id, command code, and call type as text;
                // the timer and back-key paths build the same layout.
                String[] strs = new String[]{
                        "", MyAccountModel.getInstance().getLoginBean().getId(),
                        MyAccountModel.getInstance().getLoginBean().getNickname(), Util.headpic,
                        userInfoHandler.getFromUserId(), userInfoHandler.getRoomid(), cmdValue, userInfoHandler.getCallType() + ""
                };
                UsersThread_01198B update_thread = new UsersThread_01198B("pushcmdmsg", strs, handler);
                // Each command runs on its own new thread and is not waited for, so the steps
                // below continue at once.
                new Thread(update_thread.runnable).start();

                // cancelCalling finishes the activity before onLocalHangup reports the hangup; the
                // report still reads its values from userInfoHandler.
                cancelCalling(false);
                onLocalHangup();
            }
        });

        // video call: show the local and remote views
        if(userInfoHandler.getCallType() == 1) {
            remoteContainer = (FrameLayout) fragmentView.findViewById(R.id.remote_video);
            localContainer = (FrameLayout) fragmentView.findViewById(R.id.local_video);
            localContainer.addView(videoHandler.getLocalSurfaceView());
        }
    }

    private void openCalling() {
        MusicUtil.playSound(1, 100);

        // callingActive is set before start so onDestroy can stop the timer even if the fragment
        // is destroyed right after.
        callingTimer = new GeneralTimer(60);
        callingActive = true;
        callingTimer.start(new GeneralTimer.TimerCallback() {
            @Override
            public void onTimerEnd() {
                String cmdValue = "";
                if (userInfoHandler.getDirect() == 1) {
                    // The timeout codes differ from the hangup codes: direct 1 gives "3", 2 gives
                    // "13", and anything else gives "0".
                    cmdValue = "3";
                } else if (userInfoHandler.getDirect() == 2) {
                    cmdValue = "13";
                } else {
                    cmdValue = "0";
                }
                String[] strs = new String[]{
                        "", MyAccountModel.getInstance().getLoginBean().getId(),
                        MyAccountModel.getInstance().getLoginBean().getNickname(), Util.headpic,
                        userInfoHandler.getFromUserId(), userInfoHandler.getRoomid(), cmdValue, userInfoHandler.getCallType() + ""
                };
                UsersThread_01198B update_thread = new UsersThread_01198B("pushcmdmsg", strs, handler);
                new Thread(update_thread.runnable).start();

                // Passing true skips callingTimer.stop(), since the timer has already ended on its
                // own.
                cancelCalling(true);
                MusicUtil.stopPlay();
                onLocalTimeout();
            }
        });
    }

    /**
     * Shared end-of-call cleanup: it clears the flag, stops the sound, stops the timer unless the
     * timer itself fired, sends removep2pvideo for the room, and closes the host activity.
     */
    private void cancelCalling(boolean isTimeout) {
        callingActive = false;
        MusicUtil.stopPlay();

        if (!isTimeout) {
            callingTimer.stop();
        }

        // removep2pvideo takes only an empty first slot and the room id.
        String[] strs1 = new String[]{
                "", userInfoHandler.getRoomid()
        };
        UsersThread_01198B update_thread1 = new UsersThread_01198B("removep2pvideo", strs1, handler);
        new Thread(update_thread1.runnable).start();

        // Every path through cancelCalling ends the screen, so callers must do their listener
        // reporting with values that don't depend on the visible UI.
        baseActivity.finish();
    }

    /**
     * Same cleanup as cancelCalling, but the timer is always stopped and the activity stays open
     * so the connected call can continue on this screen.
     */
    private void acceptCalling() {
        callingActive = false;
        MusicUtil.stopPlay();

        callingTimer.stop();

        String[] strs1 = new String[]{
                "", userInfoHandler.getRoomid()
        };
        UsersThread_01198B update_thread1 = new UsersThread_01198B("removep2pvideo", strs1, handler);
        new Thread(update_thread1.runnable).start();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Two back presses within 2000 ms hang up. For example, with firstTime 0 a press at
            // 10000 shows the toast and stores 10000; a second press at 11500 is 1500 apart and
            // hangs up, while one at 13000 is 3000 apart and shows the toast again.
            case KeyEvent.KEYCODE_BACK: {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(baseActivity, "再按一次可以挂断", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    // Back is always consumed here; only other keys fall through to return false.
                    return true;
                } else {
                    String cmdValue = "";
                    if (userInfoHandler.getDirect() == 1) {
                        cmdValue = "2";
                    } else if (userInfoHandler.getDirect() == 2) {
                        cmdValue = "12";
                    } else {
                        cmdValue = "0";
                    }
                    String[] strs = new String[]{
                            "", MyAccountModel.getInstance().getLoginBean().getId(),
                            MyAccountModel.getInstance().getLoginBean().getNickname(), Util.headpic,
                            userInfoHandler.getFromUserId(), userInfoHandler.getRoomid(), cmdValue, userInfoHandler.getCallType() + ""
                    };
                    UsersThread_01198B update_thread = new UsersThread_01198B("pushcmdmsg", strs, handler);
                    new Thread(update_thread.runnable).start();

                    cancelCalling(false);
                    onLocalHangup();
                    return true;
                }
            }

        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The sound and timer are stopped only while still active, because acceptCalling and
        // cancelCalling have already done this on their paths.
        if (callingActive) {
            callingActive = false;
            MusicUtil.stopPlay();
            callingTimer.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onCmdAccept() {

    }

    @Override
    public void onCmdHangup() {
        // Unlike a local hangup, the listener is notified before cleanup, and no pushcmdmsg is
        // sent; only removep2pvideo goes out through cancelCalling.
        onZhuboHangup();
        cancelCalling(false);
    }

    @Override
    public void onCmdTimeup() {
        onZhuboTimeout();
        // false is passed even though this is a timeup, because the local timer is still running
        // and must be stopped.
        cancelCalling(false);
    }

    @Override
    public void onJoinChannelSuccess() {

    }

    @Override
    public void onUserMuteVideo(boolean muted) {

    }

    @Override
    public void onUserOffline() {

    }

    @Override
    public void onFirstRemoteVideoDecoded() {
        // The first decoded remote frame is treated as the other side accepting the call.
        onZhuboAccept();

        SurfaceView remoteView = videoHandler.getRemoteSurfaceView();
        if (remoteView != null) {
            // The remote view is attached only when the video handler returns one.
            remoteContainer.addView(remoteView);
        }

        acceptCalling();

        // Video starts 500 ms after acceptance, posted through a new Handler on the current
        // thread's looper rather than called directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoHandler.startVideo();
            }
        }, 500);

    }

    @Override
    public void onUserJoined() {
        // Call type 2 has no remote frame to wait for, so a joined user counts as acceptance and
        // video starts at once.
        if(userInfoHandler.getCallType() == 2) {
            onZhuboAccept();

            acceptCalling();
            videoHandler.startVideo();
        }
    }

    private void onEnterPreparePage() {
        // Logs under the tag "TTT" whether a listener is present before reporting the page entry.
        Log.v("TTT", "onEnterPreparePage() videoListener=" + videoListener);

        if(videoListener != null) {
            videoListener.preparePageEnter(userInfoHandler.getDirect(), userInfoHandler.getFromUserId());
        }
    }

    private void onLocalHangup() {
        if(videoListener != null) {
            videoListener.preparePageHangup(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), userInfoHandler.getFromUserName(), userInfoHandler.getFromUserHeadpic(), userInfoHandler.getFirst_level_id());
        }
    }

    private void onZhuboHangup() {
        if(videoListener != null) {
            videoListener.preparePageZhuboHangup(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), userInfoHandler.getFromUserName(), userInfoHandler.getFromUserHeadpic(), userInfoHandler.getFirst_level_id());
        }
    }

    private void onLocalAccept() {
        if(videoListener != null) {
            videoListener.preparePageAccept(userInfoHandler.getDirect());
        }
    }

    private void onZhuboAccept() {
        if(videoListener != null) {
            videoListener.preparePageZhuboAccept(userInfoHandler.getDirect());
        }
    }

    private void onLocalTimeout() {
        if(videoListener != null) {
            // The timeout reports pass direction, call type, user id and first-level id, but not
            // the name or head picture that the hangup reports include.
            videoListener.preparePageTimeout(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), userInfoHandler.getFirst_level_id());
        }
    }

    private void onZhuboTimeout() {
        if(videoListener != null) {
            videoListener.preparePageZhuboTimeout(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), userInfoHandler.getFirst_level_id());
        }
    }
}
