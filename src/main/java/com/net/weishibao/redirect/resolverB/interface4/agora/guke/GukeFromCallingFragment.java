/*
 * Ringing screen for an incoming call on the customer side. onCreateView reads the caller's
 * details from the host activity, starts a repeating ring and a 60-second timer, and wires the
 * accept and reject buttons. Local endings (timeout, reject, double back press) push a status
 * command through UsersThread_01198B, stop the ring and timer, ask the server to remove the room
 * and close the activity. Endings pushed by the other side only clean up. Accepting cleans up but
 * keeps the activity open for the call page. Outcomes go to the GukeActivity listener when it is
 * non-null.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
 * 客户收到主播来电的提示界面：响铃 60 秒，可接听或拒绝；超时、拒绝、对方挂断都结束通话。
 * 接听时把接听命令发给对方并切到通话页面（GukeActivity.startVideo）。
 * 命令值与主播端的来电界面相同：接听 4/14，拒绝 5/15，超时 6/16（按 direct 1/2）。
 */
public class GukeFromCallingFragment extends Fragment implements ICmdListener, IActivityListener, IAgoraVideoEventListener {
    /**
     * Ring length in seconds; GeneralTimer turns 60 into a 60000 ms delay.
     */
    private static final int CALLING_SEC = 60;

    private Activity baseActivity;
    private View fragmentView;
    private IUserInfoHandler userInfoHandler;
    private IVideoHandler videoHandler;
    private IGukeVideoListener videoListener;
    private GeneralTimer callingTimer;
    private View layWait;
    /**
     * Time of the last back press that only showed the warning; 0 until the first press.
     */
    private long firstTime = 0;

    /** UsersThread_01198B 的回复目标，回复内容不用 */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseActivity = getActivity();
        // Both casts throw ClassCastException unless the host activity implements IUserInfoHandler
        // and IVideoHandler.
        userInfoHandler = (IUserInfoHandler) baseActivity;
        videoHandler = (IVideoHandler) baseActivity;
        // Read once here, so a listener set later in GukeActivity is not seen by this page.
        videoListener = GukeActivity.getGukeVideoListener();
        fragmentView = inflater.inflate(R.layout.frag_callingfrom, container, false);
        initUIandEvent();
        openCalling();
        if (videoListener != null) {
            videoListener.preparePageEnter(userInfoHandler.getDirect(), userInfoHandler.getFromUserId());
        }
        return fragmentView;
    }

    private void initUIandEvent() {
        ImageView photo = fragmentView.findViewById(R.id.photo);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(), photo, options);
        TextView nickname = fragmentView.findViewById(R.id.nickname);
        nickname.setText(userInfoHandler.getFromUserName());
        layWait = fragmentView.findViewById(R.id.lay_progress);

        // 接听
        fragmentView.findViewById(R.id.exit_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layWait.setVisibility(View.VISIBLE);
                // The accept status goes out before local cleanup: 4 for direct 1, 14 for direct
                // 2, otherwise "0".
                pushCmd(statusOf("4", "14"));
                // Stopping the timer here removes its pending callback, so a timeout command
                // cannot follow the acceptance.
                acceptCalling();
                if (videoListener != null) {
                    videoListener.preparePageAccept(userInfoHandler.getDirect());
                }
                // The host swaps in the call page; this path does not finish the activity.
                videoHandler.startVideo();
            }
        });
        // 拒绝
        fragmentView.findViewById(R.id.exit_tuichu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup();
            }
        });
    }

    /**
     * Picks one of two command codes by call direction. For example, a hangup with direct 2 yields
     * "15", and any direct other than 1 or 2 yields "0".
     */
    private String statusOf(String forDirect1, String forDirect2) {
        if (userInfoHandler.getDirect() == 1) {
            return forDirect1;
        } else if (userInfoHandler.getDirect() == 2) {
            return forDirect2;
        }
        return "0";
    }

    /** pushcmdmsg 的字段：空、本人 id、本人昵称、本人头像、对方 id、房间号、命令、通话类型 */
    private void pushCmd(String status) {
        // Field order matches what dispatchPushMessage reads: index 5 is the room and index 6 the
        // command. The call type is sent as its decimal string.
        String[] values = new String[]{
                "", MyAccountModel.getInstance().getLoginBean().getId(),
                MyAccountModel.getInstance().getLoginBean().getNickname(), Util.headpic,
                userInfoHandler.getFromUserId(), userInfoHandler.getRoomid(), status, userInfoHandler.getCallType() + ""
        };
        UsersThread_01198B thread = new UsersThread_01198B("pushcmdmsg", values, handler);
        // Each request runs on a new thread; the reply goes to the empty handler above and is
        // ignored.
        new Thread(thread.runnable).start();
    }

    private void openCalling() {
        // Sound 1 is the calling ring. 100 plays keep it repeating until stopPlay is called or the
        // plays run out.
        MusicUtil.playSound(1, 100);
        callingTimer = new GeneralTimer(CALLING_SEC);
        callingTimer.start(new GeneralTimer.TimerCallback() {
            @Override
            public void onTimerEnd() {
                // On timeout, 6 or 16 is sent first, then cleanup runs with isTimeout true.
                pushCmd(statusOf("6", "16"));
                cancelCalling(true);
                if (videoListener != null) {
                    videoListener.preparePageTimeout(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                            userInfoHandler.getFromUserId(), userInfoHandler.getPrice());
                }
            }
        });
    }

    private void hangup() {
        pushCmd(statusOf("5", "15"));
        cancelCalling(false);
        if (videoListener != null) {
            videoListener.preparePageHangup(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), "0", userInfoHandler.getRoomid(), userInfoHandler.getPrice());
        }
    }

    /** 停铃、停计时、释放房间，关闭界面 */
    private void cancelCalling(boolean isTimeout) {
        MusicUtil.stopPlay();
        // When the timer has fired it has already cleared its pending callback, so stop would do
        // nothing and is skipped.
        if (!isTimeout) {
            callingTimer.stop();
        }
        removeRoom();
        // Closes the host activity, not only this fragment.
        baseActivity.finish();
    }

    /** 接听：停铃、停计时、释放房间，界面留着进入通话 */
    private void acceptCalling() {
        MusicUtil.stopPlay();
        // Must stop the timer here, since the page stays alive after accepting and would otherwise
        // still time out.
        callingTimer.stop();
        removeRoom();
    }

    private void removeRoom() {
        // removep2pvideo takes a leading empty field and then the room id.
        String[] values = new String[]{"", userInfoHandler.getRoomid()};
        UsersThread_01198B thread = new UsersThread_01198B("removep2pvideo", values, handler);
        new Thread(thread.runnable).start();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // 两秒内连按两次返回键挂断
        long secondTime = System.currentTimeMillis();
        // A press more than 2000 ms after firstTime only warns and resets the window. Because
        // firstTime starts at 0, the first press always warns. Presses at t and t+1500 hang up,
        // while t and t+2500 give a second warning.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(baseActivity, "再按一次可以挂断", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            hangup();
        }
        // Returning true tells the host that back was handled; other keys return false.
        return true;
    }

    @Override
    public void onDestroy() {
        // Covers teardown while still ringing. The ring and timer stop, but no command is sent and
        // the room is not removed on this path.
        if (callingTimer != null && callingTimer.isRunning()) {
            MusicUtil.stopPlay();
            callingTimer.stop();
        }
        super.onDestroy();
    }

    /** 主播挂断 */
    @Override
    public void onCmdHangup() {
        // The host ended the call, so nothing is pushed back; the listener is told first and
        // cleanup follows.
        if (videoListener != null) {
            videoListener.preparePageZhuboHangup(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), "0", userInfoHandler.getRoomid(), userInfoHandler.getPrice());
        }
        cancelCalling(false);
    }

    /** 主播一方超时 */
    @Override
    public void onCmdTimeup() {
        if (videoListener != null) {
            videoListener.preparePageZhuboTimeout(userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                    userInfoHandler.getFromUserId(), userInfoHandler.getPrice());
        }
        cancelCalling(false);
    }

    /**
     * Accept commands and video engine events need no action on this page.
     */
    @Override
    public void onCmdAccept() {
    }

    @Override
    public void onFirstRemoteVideoDecoded() {
    }

    @Override
    public void onJoinChannelSuccess() {
    }

    @Override
    public void onUserOffline() {
    }

    @Override
    public void onUserJoined() {
    }

    @Override
    public void onUserMuteVideo(boolean muted) {
    }
}
