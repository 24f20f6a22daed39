/*
 * Runs the in-call screen of a one-to-one voice call. onCreateView casts the host activity to
 * IUserInfoHandler and IVideoHandler, which supply peer details and audio controls. It then builds
 * the buttons, takes a screen-bright wake lock, asks the server to remove pending P2P video for
 * the room, notifies the static listener, and queries the attention state. A java.util.Timer ticks
 * once a second to update an mm:ss label, fire a per-minute callback, and run a 60-second
 * countdown while isOneMiniteCount is set. A local hang-up, the remote user going offline, or the
 * countdown running out each report to the listener, leave the channel and finish the activity.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.guke;

import android.app.Activity;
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

import androidx.fragment.app.Fragment;

import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.classroot.util.Util;
import com.net.weishibao.common.MyAccountModel;
import com.net.weishibao.redirect.resolverA.getset.UserInfo_01205;
import com.net.weishibao.redirect.resolverA.interface1.NetInterfaceExchange_01205;
import com.net.weishibao.redirect.resolverA.interface3.UsersThread_01198A;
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

/**
 * The Agora event callbacks in the second interface are mostly empty here; onUserOffline is the
 * one that ends the call.
 */
public class GukeVoiceFragment extends Fragment implements IActivityListener, IAgoraVideoEventListener,IO2oCtrlHandler {

    private View fragmentView;
    private Activity baseActivity;

    private DisplayImageOptions options;

    private TextView txt_timer;
    private TextView txtOneMiniteCount;

    private LinearLayout layOneMiniteCount;//一分钟倒计时
    private boolean isOneMiniteCount=false;//是否开始一分钟倒计时

    private GiftItemView giftItemView;

    /**
     * There is one Timer per fragment instance, and onDestroyView cancels it. A cancelled
     * java.util.Timer rejects new schedules, so onStartTimecount can start counting only once per
     * instance.
     */
    private Timer timerCounter = new Timer();
    /**
     * Incremented on the timer thread at elapsed 0 s, 60 s, 120 s and so on, so it counts minutes
     * started, not minutes completed: after the first tick it is already 1, and after 61 ticks it
     * is 2. Both hang-up reports send it to the listener.
     */
    private int minitesCount=0;

    private IUserInfoHandler userInfoHandler;
    private IVideoHandler videoHandler;
    private IGukeVideoListener videoListener;

    private ImageView img_headpic;
    private TextView nickname;
    private LinearLayout is_attention;
    private ImageView attention;
    /**
     * 1 or 0 and kept in step with the attention icon by both result paths: the handler message
     * and OnRequestResult.
     */
    private int is_already_attention = 0;
    /**
     * Replies to its requests arrive in OnRequestResult, which updates is_already_attention and
     * the icon.
     */
    private NetInterfaceExchange_01205 netInterfaceExchange = new NetInterfaceExchange_01205(new OnRequestResult());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseActivity = getActivity();

        // Both casts throw ClassCastException unless the host activity implements these
        // interfaces.
        userInfoHandler = (IUserInfoHandler) baseActivity;
        videoHandler = (IVideoHandler) baseActivity;
        // Read from a static getter on GukeActivity and may be null, so every listener call below
        // is guarded.
        videoListener = GukeActivity.getGukeVideoListener();

        fragmentView = inflater.inflate(R.layout.activity_agora_rtc_voice, null);

        // The UI must be set up before onEnterVideoPage, because the timer it may start writes
        // into txt_timer and txtOneMiniteCount straight away.
        initUIandEvent();

        startAwake();

        onEnterVideoPage();

        // The reply lands in OnRequestResult.onSearch_is_attention, which needs the attention view
        // looked up in initUIandEvent.
        search_is_attention();

        return fragmentView;
    }

    private void initUIandEvent(){
        txt_timer = (TextView) fragmentView.findViewById( R.id.timer );
        layOneMiniteCount = (LinearLayout) fragmentView.findViewById( R.id.lay_onemcount );
        txtOneMiniteCount = (TextView) fragmentView.findViewById( R.id.txt_onemcount );
        giftItemView = (GiftItemView) fragmentView.findViewById( R.id.giftItem );

        fragmentView.findViewById( R.id.btn_endcall ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEncCallClicked(v);
            }
        });
        fragmentView.findViewById( R.id.btn_mutevoice ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoteAudioMuteClicked(v);
            }
        });
        fragmentView.findViewById( R.id.btn_miaoti ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSwitchSpeakerphoneClicked(v);
            }
        });
        fragmentView.findViewById( R.id.btn_dashang ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift panel receives the logged-in user as sender and the call peer as
                // receiver.
                UserInfo_01205 me = new UserInfo_01205(MyAccountModel.getInstance().getLoginBean().getId(),  MyAccountModel.getInstance().getLoginBean().getNickname(), Util.headpic);
                UserInfo_01205 other = new UserInfo_01205(userInfoHandler.getFromUserId(), userInfoHandler.getFromUserName(), userInfoHandler.getFromUserHeadpic());
                GiftPannelManager_01152.getInstance().ShowGiftPannel(getActivity(), v, giftItemView, me, other, 0, true, true);
            }
        });

        img_headpic = (ImageView) fragmentView.findViewById( R.id.img_headpic );
        // A full URL is loaded as it is; anything else is taken as a file name under appUrlHead
        // plus "img/imgheadpic/".
        if (UrlTool.isURL(userInfoHandler.getFromUserHeadpic())) {
            ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(), img_headpic, options);
        } else {
            ImageLoader.getInstance().displayImage(HttpUrlUtils.appUrlHead + "img/imgheadpic/" + userInfoHandler.getFromUserHeadpic(), img_headpic, options);
        }
        LogDetect.send(LogDetect.DataType.basicType,"01198","touxiang end");

        LogDetect.send(LogDetect.DataType.basicType,"01198",userInfoHandler.getFromUserName());
        nickname = (TextView) fragmentView.findViewById(R.id.nickname);
        nickname.setText(userInfoHandler.getFromUserName());

        attention = (ImageView) fragmentView.findViewById(R.id.attention);
        is_attention = (LinearLayout) fragmentView.findViewById(R.id.is_attention);
        is_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAttention();
            }
        });
    }

    /**
     * true shows the follow_nor icon and false shows follow_act.
     */
    private void updateAttention(boolean b) {
        if (b) {
            attention.setImageResource(R.mipmap.personalhomepage_btn_follow_nor);
        } else {
            attention.setImageResource(R.mipmap.personalhomepage_btn_follow_act);
        }
    }

    private void search_is_attention() {
        netInterfaceExchange.search_is_attention(MyAccountModel.getInstance().getLoginBean().getId(), userInfoHandler.getFromUserId());
    }

    /**
     * 关注
     */
    private void changeAttention() {
        // Always sends "0" as the third argument; onAttention_01165 then sets the state from the
        // returned "1" or "2".
        netInterfaceExchange.attention_01165(MyAccountModel.getInstance().getLoginBean().getId(), userInfoHandler.getFromUserId(),
                "0");

    }

    /**
     * Runs the request on a new thread, and the result comes back through handler on the thread
     * that created it.
     */
    private void add_attention() {
        String[] valuePairs = {MyAccountModel.getInstance().getLoginBean().getId(),
                userInfoHandler.getFromUserId()};
        UsersThread_01198A userThread = new UsersThread_01198A("add_attention", valuePairs, handler);
        new Thread(userThread.runnable).start();
    }

    private void cancel_attention() {
        String[] valuePairs = {MyAccountModel.getInstance().getLoginBean().getId(),
                userInfoHandler.getFromUserId()};
        UsersThread_01198A userThread = new UsersThread_01198A("cancel_attention", valuePairs, handler);
        new Thread(userThread.runnable).start();
    }

    /**
     * Message 120 carries a String; any '1' character marks the attention state as set. For
     * example, "1" or "10" gives 1, and "0" gives 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 120:
                    String str = (String) msg.obj;
                    LogDetect.send(LogDetect.DataType.specialType, "是否已关注---Handler", str);
                    if (str.contains("1")) {
                        is_already_attention = 1;
                    } else {
                        is_already_attention = 0;
                    }
                    updateAttention(is_already_attention == 1 ? true : false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling the timer first stops further ticks from posting label updates once the view
        // is gone; the wake lock and channel are then released.
        timerCounter.cancel();
        stopAwake();
        leaveChannel();
    }

    PowerManager.WakeLock wakeLock;
    /**
     * "power" is the PowerManager service name. SCREEN_BRIGHT_WAKE_LOCK is acquired with no
     * timeout, so the screen stays bright until stopAwake runs.
     */
    private void startAwake()
    {
        //获取 PowerManager
        PowerManager pManager=((PowerManager)baseActivity.getSystemService("power"));
        //获取PowerManager.WakeLock对象,最后的是LogCat里用的Tag
        wakeLock=pManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "TAG");
        wakeLock.acquire();//点亮屏幕
    }
    private void stopAwake() {
        // The null check covers a view destroyed before startAwake ever assigned the lock.
        if (wakeLock != null) {
            wakeLock.release();
        }

    }


    @Override
    public void onUserOffline() {
        // The event may arrive off the main thread, so the teardown, which toasts and finishes the
        // activity, is posted to the UI thread.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onRemoteUserLeft();
            }
        });
    }

    private void leaveChannel() {
        videoHandler.leaveChannel();
    }

    /**
     * The hang-up report goes first, while txt_timer and minitesCount still hold the call's
     * duration; only then is the channel left and the activity finished.
     */
    private void onRemoteUserLeft() {
        onZhuboHangup();

        leaveChannel();

        getActivity().finish();
    }

    /**
     * The button's selected flag holds the state, and a colorPrimary MULTIPLY tint shows it; the
     * selected state is passed directly as the mute flag.
     */
    public void onLocalAudioMuteClicked(View view) {
        Log.v("TTT", "onLocalAudioMuteClicked()");

        ImageView iv = (ImageView) view;

        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        Log.v("TTT", "muteLocalAudioStream(" + iv.isSelected() + ")");

        videoHandler.muteLocalAudioStream( iv.isSelected() );
    }

    /**
     * Wired to btn_mutevoice. Each tap flips the selected flag and the tint together, so the view
     * itself stores the mute state.
     */
    public void onRemoteAudioMuteClicked(View view) {
        ImageView iv = (ImageView) view;

        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        Log.v("TTT", "muteLocalAudioStream(" + iv.isSelected() + ")");

        // A selected, tinted button mutes with enableAudio(false), and a second tap passes true.
        videoHandler.enableAudio( !iv.isSelected() );
    }

    /**
     * view and iv are the same object, so view.isSelected() reads the flag that was just toggled.
     */
    public void onSwitchSpeakerphoneClicked(View view) {
        Log.v("TTT", "onSwitchSpeakerphoneClicked()");

        ImageView iv = (ImageView) view;

        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.clearColorFilter();
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(com.wsb.common.R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }

        Log.v("TTT", "switchSpeakerphone(" + view.isSelected() + ")");

        // A selected, tinted button turns the speakerphone on, and an unselected one turns it off.
        videoHandler.switchSpeakerphone( view.isSelected() );
    }

    /**
     * Runs switchCamera on a new background thread instead of the UI thread.
     */
    public void onSwitchCameraClicked(View view) {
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
     * The argument is never read, which is why the back key and the countdown can call this with
     * null.
     */
    public void onEncCallClicked(View view) {
        onLocalHangup();

        leaveChannel();

        getActivity().finish();
    }

    /**
     * Starts at 0, so the first back press always finds more than 2000 ms since firstTime and only
     * shows the toast.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                long secondTime = System.currentTimeMillis();
                // Example: a press at t shows the toast and stores t. A second press at t+1500
                // hangs up, while one at t+2500 shows the toast again and stores t+2500.
                if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2000毫秒，则不挂断
                    Toast.makeText(baseActivity, "再次点击挂断", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                } else {                                                                        //两次按键小于2秒时，挂断
                    onEncCallClicked(null);
                }
                // The back key is consumed in both branches; every other key returns false so the
                // host handles it.
                return true;
            }
        }
        return false;
    }

    @Override
    public void startOneMiniteTimer() {
        // Only sets the flag; the next UI tick of the timer shows the countdown layout and starts
        // counting down from 60.
        isOneMiniteCount = true;
    }

    @Override
    public void stopOneMiniteTimer(){
        isOneMiniteCount = false;
    }

    private void onEnterVideoPage() {
        //删除有未回复P2P视频
        {
            // The first element is empty and the second is the room id. The plain new Handler()
            // has no handleMessage override, so any reply is dropped.
            String valuePairs[] = {"", userInfoHandler.getRoomid()};
            UsersThread_01198B userThread = new UsersThread_01198B("removep2pvideo", valuePairs, new Handler());
            Thread thread = new Thread(userThread.runnable);
            thread.start();
        }

        //Ctrl Message
        if( videoListener!=null ) videoListener.videoPageEnter( userInfoHandler.getDirect() );

        //Timer Count
        if( userInfoHandler.getDirect()==1 ){ //主播端等待500毫秒
            // For direct 1 the timer starts after 500 ms, and only if the view still exists.
            // Direct 2 starts at once, and any other value never starts the timer or sends
            // videoPageStartTimecount.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (getView() != null) {
                        onStartTimecount();
                    }
                }
            }, 500);
        }else if(userInfoHandler.getDirect()==2){ //客户端发起
            onStartTimecount();
        }


    }

    private void onStartTimecount(){
        // Delay 0 and period 1000, so the first tick runs immediately and later ticks follow each
        // second.
        timerCounter.schedule(new TimerTask() {
            // Formatting in UTC turns elapsed milliseconds into a duration: 75000 ms becomes
            // "01:15". Hours are not shown, so 3600000 ms wraps back to "00:00".
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            {
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            long elapsedMillis = 0;

            int oneMinuteCounter = 0;

            @Override
            public void run() {
                // True at elapsed 0, 60000, 120000 and so on. The first minute callback therefore
                // fires on the very first tick, before any time has passed.
                if( elapsedMillis/1000%60 == 0 ){ //每分钟触发一次
                    ++minitesCount;

                    onMinuteCallback();
                }

                // The label is formatted before the increment, so the first tick shows "00:00" and
                // the second shows "00:01".
                Timestamp ts = new Timestamp(elapsedMillis);
                final String curtime = sdf.format(ts);
                elapsedMillis += 1000;

                // oneMinuteCounter is read and changed only inside this UI-thread runnable, so the
                // countdown is never touched from two threads.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txt_timer.setText( curtime );

                        if( isOneMiniteCount ){
                            // Counter 0 shows 60 and counter 60 shows 0. The next increment makes
                            // it 61, which exceeds 60 and hangs up, about 61 seconds after
                            // startOneMiniteTimer.
                            txtOneMiniteCount.setText( (60-oneMinuteCounter)+"" );
                            ++oneMinuteCounter;
                            if(oneMinuteCounter>60){//倒计时结束,自动挂断
                                onEncCallClicked(null);
                            }
                            if(layOneMiniteCount.getVisibility()==View.GONE)layOneMiniteCount.setVisibility( View.VISIBLE );
                        }else{
                            // Clearing the flag resets the counter, so a later startOneMiniteTimer
                            // counts down from 60 again.
                            oneMinuteCounter = 0;
                        }
                    }
                });
            }
        }, 0, 1000);

        //Ctrl Message
        if( videoListener!=null ) videoListener.videoPageStartTimecount( userInfoHandler.getDirect() );
    }

    /**
     * Runs on the Timer thread. The toast is posted to the UI thread, but the listener is called
     * on the timer thread and receives this fragment as its IO2oCtrlHandler.
     */
    private void onMinuteCallback(){
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "每分钟回调", Toast.LENGTH_SHORT).show();
            }
        });

        if( videoListener!=null ) videoListener.videoPageMinuteCallback( userInfoHandler.getDirect(), userInfoHandler.getCallType(),
                userInfoHandler.getFromUserId(), userInfoHandler.getPrice(), this );
    }

    //本地用户挂断
    private void onLocalHangup(){
        // txt_timer is read on the calling thread. The listener gets the label's current mm:ss
        // text together with minitesCount, for example "02:05" and 3.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "本地挂断断"+ txt_timer.getText()+","+minitesCount+"分钟", Toast.LENGTH_SHORT).show();
            }
        });

        if( videoListener!=null ) videoListener.videoPageHangup(
                userInfoHandler.getDirect(),
                userInfoHandler.getCallType(),
                txt_timer.getText().toString(),
                minitesCount,
                userInfoHandler.getFromUserId(),
                userInfoHandler.getFromUserName(),
                userInfoHandler.getFromUserHeadpic(),
                userInfoHandler.getFirst_level_id()
        );

    }
    //对方用户挂断
    private void onZhuboHangup(){
        // Mirrors onLocalHangup with the same arguments, but reports through videoPageZhuboHangup
        // for calls ended from the other side.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(baseActivity, "对方挂断"+ txt_timer.getText()+","+minitesCount+"分钟", Toast.LENGTH_SHORT).show();
            }
        });

        if( videoListener!=null ) videoListener.videoPageZhuboHangup( userInfoHandler.getDirect(), userInfoHandler.getCallType(),txt_timer.getText().toString(),minitesCount,
                userInfoHandler.getFromUserId(),
                userInfoHandler.getFromUserName(),
                userInfoHandler.getFromUserHeadpic(),
                userInfoHandler.getFirst_level_id()
        );
    }

    //IAgoraVideoEventListener
    @Override
    public void onJoinChannelSuccess() {

    }

    @Override
    public void onFirstRemoteVideoDecoded() {
    }

    @Override
    public void onUserJoined() {

    }

    @Override
    public void onUserMuteVideo(boolean muted) {
        //远端用户 -- Camera 打开或关闭
    }

    /**
     * Receives replies for requests made through netInterfaceExchange and keeps
     * is_already_attention and the icon in step.
     */
    private class OnRequestResult extends NetInterfaceExchange_01205.OnNetResult {
        @Override
        public void onAttention_01165(String result) {//关注状态修改返回
            // "0" shows a centred failure toast, "1" sets the state and "2" clears it; other
            // strings change nothing. A null result would throw NullPointerException in this
            // string switch.
            switch (result) {
                case "0":
                    Toast toast = Toast.makeText(baseActivity, "关注状态修改失败!", Toast.LENGTH_SHORT);
                    //setGravity方法用于设置位置，此处为居中
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                case "1": //关注成功
                case "2": //取消关注成功
                    is_already_attention = result.equals("1") ? 1 : 0;
                    updateAttention(is_already_attention == 1 ? true : false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSearch_is_attention(boolean succ, boolean change, String _is_already_attention) {
            // Only succ is used; change and _is_already_attention are ignored, so the icon follows
            // succ alone.
            is_already_attention = succ ? 1 : 0;
            updateAttention(succ);
        }
    }
}
