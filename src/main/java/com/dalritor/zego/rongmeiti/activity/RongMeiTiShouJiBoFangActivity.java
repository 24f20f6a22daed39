/*
 * Plays one live stream full-screen inside a Zego room, starting from a fixed stream id and
 * switching when a room message names a new one. onCreate logs into the room, binds the view, and
 * registers the phone-state and IM callbacks. A successful login calls startPlay; a failed login
 * or an empty room shows a dialog whose confirm button closes the screen. The streamID field is
 * the shared state: startPlay reads it, the message handler stops the old stream and overwrites
 * it, and onDestroy stops whatever it holds last. Room-user updates keep mListRoomUser in step and
 * end the screen when a user with roomRole 1 leaves.
 */
package com.dalritor.zego.rongmeiti.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalritor.zego.ZegoApiManager;
import com.dalritor.zego.utils.dialog.DialogUtils;
import com.dalritor.zego.wigte.ViewLive;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoBigRoomMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoUserState;

import java.util.ArrayList;
import java.util.List;

public class RongMeiTiShouJiBoFangActivity extends AppCompatActivity {

    /**
     * Player view used by startPlay and by the stream switch; it stays null until initView runs.
     */
    private ViewLive vlBigView;
    private ZegoLiveRoom mZegoLiveRoom;
    /**
     * Set when the phone rings and cleared on the next idle state, so audio is resumed only after
     * a pause that this listener made.
     */
    protected boolean mHostHasBeenCalled = false;
    private PhoneStateListener mPhoneStateListener;
    /**
     * Stream being played; it starts at a fixed default and is replaced each time a switch message
     * arrives, so onDestroy stops the latest stream.
     */
    public String streamID = "MD_6_11130";
    /**
     * Users currently reported in the room; only handleUserUpdate fills and trims it.
     */
    protected List<ZegoUserState> mListRoomUser = new ArrayList<>();

    /**
     * Starts the screen with no extras, so playback always begins from the default streamID.
     */
    public static void actionStart(Activity context) {
        Intent intent = new Intent(context, RongMeiTiShouJiBoFangActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_mei_ti_shou_ji_bo_fang);
        mZegoLiveRoom = ZegoApiManager.getInstance().getZegoLiveRoom();
        // Logs in using the streamID field as the room id; errorCode 0 takes the play path, and
        // any other value shows the closing dialog.
        mZegoLiveRoom.loginRoom(streamID, 2, new IZegoLoginCompletionCallback() {

            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                if (errorCode == 0) {
                    handleAudienceLoginRoomSuccess(zegoStreamInfos);
                } else {
                    handleAudienceLoginRoomFail(errorCode);
                }
            }
        });
        // The login callback and the message handler both use vlBigView, so initView has to have
        // run before either of them arrives.
        initView();
        initPhoneCallingListener();
        mZegoLiveRoom.setZegoIMCallback(new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] listUser, int flag, String roomId) {
                handleUserUpdate(listUser, flag);
            }

            @Override
            public void onRecvRoomMessage(String s, ZegoRoomMessage[] zegoRoomMessages) {
                Log.e("zego", "onRecvRoomMessage：" + s+"--"+zegoRoomMessages[0].content);
                // Only messages with category 2 and type 100 switch streams, and their content is
                // taken as the new stream id; all other messages are only logged.
                for (ZegoRoomMessage message : zegoRoomMessages) {
                    if (message.messageCategory == 2) {
                        Log.e("Im", "切屏" + message.content);
                        if (message.messageType == 100) {
                            // Stops the old stream while streamID still holds its id; overwriting
                            // the field first would leave the old stream playing.
                            mZegoLiveRoom.stopPlayingStream(streamID);
                            vlBigView.setStreamID(message.content);
                            vlBigView.setPlayView(true);
                            ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
                            extraPlayInfo.params = "";
                            // The fallback RTMP address is publish_url with the new stream id
                            // appended, the same form that startPlay builds.
                            extraPlayInfo.rtmpUrls = new String[]{HttpUrlUtils.publish_url + message.content};
                            boolean b = mZegoLiveRoom.startPlayingStream(message.content, vlBigView.getTextureView(), extraPlayInfo);
                            Log.e("xxxxx","切换流："+b);
                            // Saved last so the field names the stream now playing, which is the
                            // one onDestroy stops.
                            streamID = message.content;
                        }
                    }
                }
            }

            @Override
            public void onRecvBigRoomMessage(String s, ZegoBigRoomMessage[] zegoBigRoomMessages) {

            }

            @Override
            public void onUpdateOnlineCount(String s, int i) {

            }
        });
    }

    /**
     * 房间用户回掉处理
     *
     * @param listRoomUser 退出或者进入的用户
     * @param flag         用户进入退出标示
     */
    protected void handleUserUpdate(ZegoUserState[] listRoomUser, int flag) {
        // A null array is ignored. When flag is 1 the list is cleared first, so the batch replaces
        // the old contents instead of adding to them.
        if (listRoomUser != null) {
            if (flag == 1) {
                mListRoomUser.clear();
            }
            for (ZegoUserState user : listRoomUser) {
                // updateFlag 1 adds the user and 2 removes it; any other value leaves the list
                // unchanged.
                if (user.updateFlag == 1) {
                    mListRoomUser.add(user);
                } else if (user.updateFlag == 2) {
                    mListRoomUser.remove(user);
                    // A departing user with roomRole 1 opens a dialog whose confirm button
                    // dismisses it and closes the screen; cancel does nothing.
                    if (user.roomRole == 1) {
                        DialogUtils dialogUtils = DialogUtils.getInstance();
                        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "主播已下播！");
                        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                            @Override
                            public void onQuXiaoClick(View view) {

                            }

                            @Override
                            public void onQueDingClick(View view) {
                                dialogUtils.dismiss();
                                finish();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * errorCode is not shown to the user; every failed login shows the same message, and confirm
     * finishes the activity.
     */
    public void handleAudienceLoginRoomFail(int errorCode) {
        DialogUtils dialogUtils = DialogUtils.getInstance();
        dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "当前房间还未开启直播！");
        dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
            @Override
            public void onQuXiaoClick(View view) {

            }

            @Override
            public void onQueDingClick(View view) {
                dialogUtils.dismiss();
                finish();
            }
        });
    }

    private void initView() {
        vlBigView = findViewById(R.id.vl_big_view);
    }

    protected void handleAudienceLoginRoomSuccess(ZegoStreamInfo[] zegoStreamInfos) {
        // The array only decides whether anything is live. With at least one entry it plays the
        // streamID field, not an entry from zegoStreamInfos; with none it shows the same closing
        // dialog as a failed login.
        if (zegoStreamInfos.length > 0) {
            startPlay(streamID);
        } else {
            DialogUtils dialogUtils = DialogUtils.getInstance();
            dialogUtils.showDialog(getFragmentManager(), getBaseContext(), 0, "当前房间还未开启直播！");
            dialogUtils.OnBtnClickListener(new DialogUtils.OnBtnClickListener() {
                @Override
                public void onQuXiaoClick(View view) {

                }

                @Override
                public void onQueDingClick(View view) {
                    dialogUtils.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * 大屏观看直播
     */
    protected void startPlay(String streamID) {
        // The parameter shadows the field. An empty or null id returns before the view or player
        // is touched; for the default id the RTMP fallback becomes publish_url followed by
        // "MD_6_11130".
        if (TextUtils.isEmpty(streamID)) {
            return;
        }
        vlBigView.setStreamID(streamID);
        vlBigView.setPlayView(true);
        ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
        extraPlayInfo.params = "";
        extraPlayInfo.rtmpUrls = new String[]{HttpUrlUtils.publish_url + streamID};
        mZegoLiveRoom.startPlayingStream(streamID, vlBigView.getTextureView(), extraPlayInfo);
        // Applied after playback has started, to the same stream id.
        mZegoLiveRoom.setViewMode(0, streamID);
    }

    /**
     * 通话状态监听器
     */
    protected void initPhoneCallingListener() {
        // Only RINGING and IDLE act; OFFHOOK and other states change nothing, so an answered call
        // stays paused until the line goes idle.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // Set before pausing so the later IDLE branch knows a resume is owed.
                        mHostHasBeenCalled = true;
                        // pause the audio module while the phone rings
                        mZegoLiveRoom.pauseModule(12);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        if (mHostHasBeenCalled) {
                            mHostHasBeenCalled = false;
                            // The resume runs 2000 ms after the line goes idle and is posted
                            // through the window's decor view. The flag is cleared at once, so a
                            // second IDLE does not queue another resume.
                            getWindow().getDecorView().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mZegoLiveRoom.resumeModule(12);
                                }
                            }, 2000);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener keeps receiving call-state changes until onDestroy passes LISTEN_NONE for
        // the same listener object.
        manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Unregisters the listener first, then stops the stream held in streamID (the last one
        // switched to), leaves the room, and drops the IM callback so the engine no longer calls
        // into this activity.
        manager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        mZegoLiveRoom.stopPlayingStream(streamID);
        mZegoLiveRoom.logoutRoom();
        mZegoLiveRoom.setZegoIMCallback(null);
        super.onDestroy();
    }
}
