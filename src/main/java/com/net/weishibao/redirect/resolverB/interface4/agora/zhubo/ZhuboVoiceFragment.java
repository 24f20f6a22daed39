/*
 * Runs the host's side of a one-to-one voice call. It uses the host activity as both the user-info
 * source and the call engine, and it shows the other party's avatar, name and follow state. It
 * also keeps the screen awake and counts call time as mm:ss plus started minutes. onCreateView
 * builds the UI, then clears the room's exit flag, notifies the listener, starts the timer and
 * queries the follow state. Every hangup path (end button, double back press, remote
 * hangup/timeout command, remote user offline) first reports the timer text and minute count to
 * the listener. It then leaves the channel and finishes the activity, while onDestroyView cancels
 * the timer, releases the wake lock and leaves again.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.zhubo;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverB.interface3.UsersThread_01198B;
import com.net.weishibao.redirect.resolverB.interface4.agora.IActivityListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IAgoraVideoEventListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.ICmdListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IZhuboVideoListener;
import com.net.weishibao.redirect.resolverB.uiface.GiftItemView;
import com.net.weishibao.redirect.resolverB.util.UrlTool;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class ZhuboVoiceFragment extends Fragment implements ICmdListener, IActivityListener, IAgoraVideoEventListener {
    private View fragmentView;
    private Activity baseActivity;
    private IVideoHandler videoHandler;
    private IUserInfoHandler userInfoHandler;

    private TextView txt_timer;
    private Timer timerCounter;
    /**
     * Number of started call minutes: the timer task raises it at 0 s, 60 s, 120 s and so on, so a
     * 61-second call ends with 2. It is written on the Timer thread and read on the UI thread by
     * the hangup toasts and listener calls.
     */
    private int minitesCount;

    private IZhuboVideoListener videoListener;
    private DisplayImageOptions options;

    private ImageView img_headpic;

    private TextView nickname;
    private ImageView attention;
    private LinearLayout is_attention;
    /**
     * 1 when the current user follows the other party, 0 otherwise; every update path also
     * refreshes the follow icon.
     */
    private int is_already_attention=0;// 是否已关注
    private NetInterfaceExchange_01205 netInterfaceExchange = new NetInterfaceExchange_01205(new OnRequestResult());

    private GiftItemView giftItemView;
    PowerManager.WakeLock wakeLock;

    public ZhuboVoiceFragment() {
        timerCounter = new Timer();
        minitesCount = 0;
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A message with what 120 carries the follow state as a String; any text
                // containing the character 1 counts as followed, anything else as not followed.
                case 120:
                    // 是否已关注
                    String is_attention = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已关注---Handler", is_attention);
                    if (is_attention.contains("1")) {
                        is_already_attention = 1;
                    } else
                        is_already_attention = 0;

                    updateAttention(is_already_attention == 1);
                    break;
            }
        }


    };

    // 关注状态回调
    private class OnRequestResult extends NetInterfaceExchange_01205.OnNetResult {

        @Override
        public void onSearch_is_attention(boolean isAttention, boolean isSuccess, String msg) {
            is_already_attention = isAttention ? 1 : 0;
            updateAttention(isAttention);
        }

        /**
         * Reply to the follow toggle: 1 means now followed, 2 means now not followed, and 0 shows
         * a centred failure toast; any other result is ignored and leaves the state unchanged.
         */
        @Override
        public void onAttention_01165(String result) {
            switch (result) {
                case "1":
                case "2":
                    is_already_attention = result.equals("1") ? 1 : 0;
                    updateAttention(is_already_attention == 1);
                    break;
                case "0":
                    Toast toast = Toast.makeText(baseActivity, "关注状态修改失败!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
            }
        }
    }

    /**
     * Followed shows the follow_nor image and not followed the follow_act image; attention must
     * already be bound by initUIandEvent.
     */
    private void updateAttention(boolean has_attention_value) {
        if (has_attention_value) {
            attention.setImageResource(R.mipmap.personalhomepage_btn_follow_nor);
        } else {
            attention.setImageResource(R.mipmap.personalhomepage_btn_follow_act);
        }
    }
    private void search_is_attention() {
        // Asks for the follow relation from the logged-in account to the other party; the answer
        // arrives through OnRequestResult.onSearch_is_attention.
        netInterfaceExchange.search_is_attention(MyAccountModel.getInstance().getLoginBean().getId(), userInfoHandler.getFromUserId());
    }
    private void changeAttention() {
        // Sends a toggle request for the same pair of users with a fixed third argument of 0; the
        // new state comes back through onAttention_01165.
        netInterfaceExchange.attention_01165(MyAccountModel.getInstance().getLoginBean().getId(), userInfoHandler.getFromUserId(), "0");
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseActivity = getActivity();
        // The host activity must implement both IUserInfoHandler and IVideoHandler, otherwise
        // these casts throw ClassCastException.
        userInfoHandler = (IUserInfoHandler) baseActivity;
        videoHandler = (IVideoHandler) baseActivity;
        videoListener = ZhuboActivity.getZhuboVideoListener();
        fragmentView = inflater.inflate(R.layout.activity_agora_rtc_zhubo_voice, null);
        // The views must be bound before the next calls, because the timer writes txt_timer and
        // the follow callbacks write the attention icon.
        initUIandEvent();
        startAwake();
        onEnterVideoPage();
        search_is_attention();
        return fragmentView;

    }

    private void initUIandEvent() {
        txt_timer = (TextView) fragmentView.findViewById(R.id.timer);
        fragmentView.findViewById(R.id.btn_endcall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEncCallClicked(v);
            }
        });
        fragmentView.findViewById(R.id.btn_mutevoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteAudioMuteClicked(v);
            }
        });
        fragmentView.findViewById(R.id.btn_miaoti).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchSpeakerphoneClicked(v);
            }
        });

        img_headpic = fragmentView.findViewById(R.id.img_headpic);
        // A head picture that is already a URL is loaded as given; otherwise it is treated as a
        // file name and appended to the server's image path.
        if (UrlTool.isURL(userInfoHandler.getFromUserHeadpic())) {
            ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(),img_headpic,options);
        } else {
            ImageLoader.getInstance().displayImage("http://203.0.113.10:9810/img/imgheadpic/" + userInfoHandler.getFromUserHeadpic(),img_headpic,options);
        }
        LogDetect.send(LogDetect.DataType.basicType,"01198",userInfoHandler.getFromUserName());
        nickname = fragmentView.findViewById(R.id.nickname);
        nickname.setText(userInfoHandler.getFromUserName());
        attention = fragmentView.findViewById(R.id.attention);
        is_attention = (LinearLayout) fragmentView.findViewById(R.id.is_attention);
        // Tapping the follow area sends a toggle request; the icon only changes once the server
        // reply arrives.
        is_attention.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                changeAttention();
            }
        });


        giftItemView = (GiftItemView) fragmentView.findViewById(R.id.giftItem);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the Timer stops the per-second task, so it no longer posts text updates to a
        // view that is being torn down.
        timerCounter.cancel();
        stopAwake();
        leaveChannel();
    }

    private void startAwake() {
        PowerManager pm = (PowerManager) baseActivity.getSystemService(Context.POWER_SERVICE);
        // A screen-bright wake lock is acquired with no timeout, so it stays held until stopAwake
        // releases it in onDestroyView.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire();
    }

    private void stopAwake() {
        // The null check covers the case where onCreateView never reached startAwake.
        if (wakeLock != null)
            wakeLock.release();
    }

    @Override
    public void onCmdHangup() {
        // A remote hangup command and a time-up command both end the call the same way as the
        // remote user leaving.
        onRemoteUserLeft();
    }

    @Override
    public void onCmdTimeup() {
        onRemoteUserLeft();
    }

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
    public void onUserJoined() {
    }

    @Override
    public void onUserOffline() {
        // The engine callback is moved onto the UI thread, so the toast, the leave call and finish
        // all run there.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRemoteUserLeft();
            }
        });
    }

    @Override
    public void onUserMuteVideo(boolean muted) {

    }

    private void leaveChannel() {
        videoHandler.leaveChannel();
    }

    private void onRemoteUserLeft() {
        // The hangup is reported before leaving, so the listener still gets the current timer text
        // and minute count.
        onGukeHangup();
        leaveChannel();
        getActivity().finish();
    }


    /**
     * Toggles the button's selected state and tint; selected means the local microphone stream is
     * muted.
     */
    public void onLocalAudioMuteClicked(View v) {
        Log.v("TTT", "onLocalAudioMuteClicked()");
        ImageView iv = (ImageView) v;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        Log.v("TTT", "muteLocalAudioStream(" + iv.isSelected() + ")");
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

        Log.v("TTT", "muteLocalAudioStream(" + iv.isSelected() + ")");
        // Selected means the call audio is disabled, so enableAudio receives the inverse of the
        // selected state.
        videoHandler.enableAudio(!iv.isSelected());
    }

    public void onSwitchSpeakerphoneClicked(View v) {
        Log.v("TTT", "onSwitchSpeakerphoneClicked()");
        ImageView iv = (ImageView) v;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        }

        Log.v("TTT", "switchSpeakerphone(" + v.isSelected() + ")");
        // A highlighted button turns the speakerphone on, and an unselected one turns it off.
        videoHandler.switchSpeakerphone(v.isSelected());
    }


    public void onSwitchCameraClicked(View v) {
        // The camera switch runs on a new background thread rather than the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.v("TT", "before switchcamera");
                videoHandler.switchCamera();
                Log.v("TT", "after switchcamera");
            }
        }).start();

    }

    public void onEncCallClicked(View v) {
        // Reports the local hangup first, then leaves the channel and closes the host activity;
        // the view argument is not read, which lets onKeyUp pass null.
        onLocalHangup();
        leaveChannel();
        getActivity().finish();
    }

    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The first back press shows a prompt and records its time; a second press within 2000 ms
        // ends the call. For example, presses at 10,000 ms and 11,500 ms hang up, but presses at
        // 10,000 ms and 12,500 ms only show the prompt again. Returning true consumes the back
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(baseActivity, "再次点击挂断", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
                onEncCallClicked(null);
            }
            return true;
        }
        return false;
    }

    private void onEnterVideoPage()    {
        // 已视频通信状态清除退出的标记
        String data[] = {"", userInfoHandler.getRoomid()};
        UsersThread_01198B usersThread = new UsersThread_01198B("removep2pvideo", data, new Handler());
        new Thread(usersThread.runnable).start();


        if(videoListener != null)   {
            videoListener.videoPageEnter(userInfoHandler.getDirect());
        }

        // Direct value 1 starts the timer after 500 ms, and only if the fragment still has a view;
        // value 2 starts it at once; any other value never starts it.
        if(userInfoHandler.getDirect() == 1)    {
            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getView() != null) {
                        onStartTimecount();
                    }
                }
            }, 500);

        } else if(userInfoHandler.getDirect() == 2) {
            onStartTimecount();
        }

    }

    private void onStartTimecount()    {
        // The task runs at once and then every 1000 ms, formatting the elapsed milliseconds as
        // minutes and seconds in UTC so there is no time-zone offset. For example, 65000 ms shows
        // 01:05. The minute check runs before _time advances, so the first tick, at 0 ms, already
        // counts minute one.
        timerCounter.schedule(new TimerTask() {

            long _time = 0;
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            @Override
            public void run() {
                if((_time / 1000) % 60 == 0){
                    minitesCount++;
                    onMinuteCallback();
                }

                final Timestamp time = new Timestamp(_time);
                final String curtime = sdf.format(time);
                _time += 1000;
                // The label is changed on the UI thread because TimerTask.run executes on the
                // Timer's own thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_timer.setText(curtime);
                    }
                });
            }
        }, 0, 1000);



        if(videoListener != null){
            videoListener.videoPageStartTimecount(userInfoHandler.getDirect());
        }
    }

    /**
     * Called from the Timer thread once per started minute, so the toast is posted to the UI
     * thread while the listener is called directly on the Timer thread.
     */
    private void onMinuteCallback()   {
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "每分钟回调", Toast.LENGTH_SHORT).show();
            }
        });


        if(videoListener != null){
            videoListener.videoPageMinuteCallback(userInfoHandler.getDirect());
        }
    }

    private void onLocalHangup()    {
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "本地挂断：" + txt_timer.getText() + "," + minitesCount + "分钟" , Toast.LENGTH_SHORT).show();
            }
        });

        if(videoListener != null){
            // Passes the direct value, the displayed mm:ss text and the started-minute count to
            // the listener as the local hangup report.
            videoListener.videoPageHangup(userInfoHandler.getDirect(), txt_timer.getText().toString(), minitesCount);
        }

    }

    private void onGukeHangup()   {
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "对方挂断：" + txt_timer.getText() + "," + minitesCount + "分钟" , Toast.LENGTH_SHORT).show();
            }
        });


        if(videoListener != null){
            // Sends the same report as onLocalHangup but through the remote-hangup callback, used
            // when the other side ends or drops the call.
            videoListener.videoPageGukeHangup(userInfoHandler.getDirect(), txt_timer.getText().toString(), minitesCount);
        }
    }
}
