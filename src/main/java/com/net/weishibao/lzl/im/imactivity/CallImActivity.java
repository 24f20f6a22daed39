/*
 * Runs a one-to-one audio or video call screen on the JMRtc engine, for the side started with
 * intent "type" "2" and for the side that receives an invite. onCreate first resolves the peer's
 * server id over HTTP from the "name" extra. Only after that does it build the views, start the
 * engine with jmRtcListener and loop a ringtone; on the "2" side it also opens a billed call
 * record. The listener drives the UI as the call connects, members join or leave and the call
 * ends, and on the "2" side it posts an outcome text into the conversation. The Chronometer is the
 * shared clock: its text feeds both the periodic deduction in the tick listener and the final
 * charge that initHttpClose sends when hangUp runs.
 */
package com.net.weishibao.lzl.im.imactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMRtcListener;
import cn.jiguang.jmrtc.api.JMRtcSession;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.dalritor.zego.bean.tonghua.BoDaDianHuaBean;
import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.lzl.HttpBean.Login.LoginBean;
import com.net.weishibao.lzl.im.utils.AndroidUtils;
import com.net.weishibao.lzl.im.view.FreeView;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.lzl.utils.SPUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.wsb.common.utils.OKGOUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are shared by the click listeners, the JMRtc listener and the HTTP callbacks; the view
 * fields are assigned only in initView, which runs after the id lookup succeeds.
 */
public class CallImActivity extends AppCompatActivity {
    // permissions requested to enable multimedia functions
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Call clock; its "mm:ss" text is parsed to seconds for billing and compared with "00:00" to
     * choose between an outcome reason and a duration message.
     */
    private Chronometer timer;

    private String userId;
    /**
     * Intent "type" extra; "2" selects the path with no accept button, a conversation for outcome
     * texts and the HTTP open, deduct and close calls, while any other value takes the
     * accept/refuse path.
     */
    private String type_v_a;
    private UserInfo mMyInfo;
    private ImageView btnA;
    private ImageView btnR;
    private LinearLayout llBottom;
    private LinearLayout llCall;

    private RelativeLayout surfaceViewContainer;
    private RelativeLayout relativeLayout;
    private RelativeLayout relativeLayout2;

    /**
     * Screen size in real pixels, used to place the floating remote view near the right edge.
     */
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;
    /**
     * False while the local stream fills the container and the remote one floats; each tap on the
     * floating view flips it and swaps the two streams.
     */
    public boolean isShow = false;
    /**
     * Video views by user: the local stream under its numeric user id, remote streams under their
     * username parsed as a long, so usernames must be numeric for the swap, mute and offline
     * lookups to find them.
     */
    LongSparseArray<SurfaceView> surfaceViewCache = new LongSparseArray<>();

    private ImageView ivHead;
    private ImageView ivIm_1;
    private ImageView ivIm_3;
    private LinearLayout ll_2;
    private LinearLayout llIm_1;
    private LinearLayout llIm_3;
    private ImageView ivFanZhuan;

    /**
     * Created only on the "2" path; being non-null is what enables the texts sent on permission
     * failure, member offline and disconnect.
     */
    private Conversation conversation = null;

    /**
     * Peer's server-side id, filled from the search response before any request that sends it.
     */
    public String UserHttpId = "";

    /**
     * Passed to enableSpeakerphone; forced back to false whenever isJingYin turns false.
     */
    public boolean isMianTi = false;
    /**
     * Passed to enableAudio, so true means local audio is on; it starts true, and the speaker
     * toggle acts only while it is false.
     */
    public boolean isJingYin = true;
    private UserInfo userInfo;
    /**
     * Head of the looping ringtone chain; the completion listener replaces it with mNextPlayer,
     * and each stop path checks for null, releases it and nulls it.
     */
    private MediaPlayer player;// 接听音乐播放

    /**
     * Call record from the open request; holds the balance, the getJieting_price rate, the record
     * id and the media type used by deduction and close, so it exists only on the "2" path after
     * open succeeds.
     */
    private BoDaDianHuaBean boDaDianHuaBean;
    private LoginBean loginBean;

    private ImageView callImIvYouPhoto;
    private TextView callImIvYouName;

    /**
     * Elapsed call seconds as a decimal string, rewritten from the timer text on each tick and
     * again on close.
     */
    private String shijian;
    private String bofangType;

    private MediaPlayer mNextPlayer;
    private JMRtcSession session = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Real metrics include the system bars, so the width is the full panel width the floating
        // view's margin is measured against.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        setContentView(R.layout.activity_call_im);

        Intent intent = getIntent();
        // Read first because the lookup callback and initView both branch on it.
        type_v_a = intent.getStringExtra("type");

        // Supplies this user's own id to every billing request.
        loginBean = SPUtil.getLogin(getBaseContext(), SPUtil.UserLogin);
        if (type_v_a.equals("2")) {
            bofangType = intent.getStringExtra("bodatype");
        }
        // Peer's username; it keys the id search, the conversation and the user info lookup.
        userId = intent.getStringExtra("name");
        mMyInfo = JMessageClient.getMyInfo();


        //通过名字 获取id
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.searchUserID, new String[]{userId}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    // Only the first result is used; a null "id" ends the activity before any view
                    // or engine setup.
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject.isNull("id")) {
                        finish();
                        return;
                    }
                    UserHttpId = jsonObject.getString("id");
                    // On the "2" path the open request runs alongside setup: "VIDEO" opens with
                    // media type "1", "AUDIO" with "0", and any other value opens nothing.
                    if (type_v_a.equals("2")) {

                        switch (bofangType) {
                            case "VIDEO"://视频
                                CallImActivity.this.initHttpBoda("1");
                                break;
                            case "AUDIO"://语音
                                CallImActivity.this.initHttpBoda("0");
                                break;
                        }
                    }
                    // Views and engine are set up only now, once the id is known, so a failed
                    // lookup never starts a call.
                    initView();
                    initDate();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response closes the screen, as a network error does below.
                    finish();
                }
            }

            @Override
            public void error(String s) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is released before the ringtone players so no further call events reach this
        // activity's views.
        JMRtcClient.getInstance().releaseEngine();
        if (mNextPlayer != null) {
            mNextPlayer.release();
            mNextPlayer = null;
        }
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        YhApplication.getInstance();
        YhApplication.reinitVideo();
    }
    /**
     * 初始化视图
     */
    private void initView() {
        callImIvYouPhoto = (ImageView) findViewById(R.id.call_im_iv_you_photo);
        callImIvYouName = (TextView) findViewById(R.id.call_im_tv_you_name);
        surfaceViewContainer = (RelativeLayout) findViewById(R.id.surface_container);
        // 接听按钮
        btnA = (ImageView) findViewById(R.id.btn_accept);
        // 拒绝按钮
        btnR = (ImageView) findViewById(R.id.btn_refuse);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom_type);
        llCall = (LinearLayout) findViewById(R.id.ll_call);
        // Starts in the ringing layout: call buttons shown, in-call controls hidden until
        // onCallConnected swaps them.
        llBottom.setVisibility(View.GONE);
        llCall.setVisibility(View.VISIBLE);

        // The "2" side cannot accept, so only the refuse button shows; its conversation is where
        // outcome texts go.
        if (type_v_a.equals("2")) {
            conversation = Conversation.createSingleConversation(userId, "");
            btnA.setVisibility(View.GONE);
        } else {
            btnA.setVisibility(View.VISIBLE);
        }

        timer = (Chronometer) findViewById(R.id.mediaChronometer);

        ivHead = (ImageView) findViewById(R.id.iv_head);
        ivIm_1 = (ImageView) findViewById(R.id.iv_im_1);
        ivIm_3 = (ImageView) findViewById(R.id.iv_im_3);
        ll_2 = (LinearLayout) findViewById(R.id.ll_im_2);
        llIm_1 = (LinearLayout) findViewById(R.id.ll_im_1);

        ivIm_1.setImageResource(isJingYin ? R.mipmap.lzl_im_jingyin : R.mipmap.lzl_im_jingyin_2);
        llIm_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from isJingYin true and isMianTi true, a tap sets isJingYin false,
                // disables audio, clears isMianTi, resets its icon and turns the speakerphone off;
                // a second tap re-enables audio and leaves the speaker off.
                isJingYin = !isJingYin;
                JMRtcClient.getInstance().enableAudio(isJingYin);
                if (!isJingYin) {
                    if (isMianTi) {
                        ivIm_3.setImageResource(isJingYin ? R.mipmap.lzl_im_mianti_2 : R.mipmap.lzl_im_mianti);
                    }
                    isMianTi = false;
                }
                JMRtcClient.getInstance().enableSpeakerphone(isMianTi);
                ivIm_1.setImageResource(isJingYin ? R.mipmap.lzl_im_jingyin : R.mipmap.lzl_im_jingyin_2);
            }
        });
        ll_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hangUp finishes the activity; the ringtone is released here at once rather than
                // waiting for onDestroy.
                hangUp();
                if (player != null) {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                }
            }
        });
        ivIm_3.setImageResource(isMianTi ? R.mipmap.lzl_im_mianti_2 : R.mipmap.lzl_im_mianti);
        llIm_3 = (LinearLayout) findViewById(R.id.ll_im_3);
        llIm_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaker toggle acts only while isJingYin is false; taps are ignored otherwise.
                if (!isJingYin) {
                    isMianTi = !isMianTi;
                    JMRtcClient.getInstance().enableSpeakerphone(isMianTi);
                    ivIm_3.setImageResource(isMianTi ? R.mipmap.lzl_im_mianti_2 : R.mipmap.lzl_im_mianti);
                }
            }
        });
        ivFanZhuan = (ImageView) findViewById(R.id.im_fanzhuan);
        ivFanZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMRtcClient.getInstance().switchCamera();
            }
        });

        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptCall();
            }
        });

        btnR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the "2" side this button hangs up, which also closes the billed record; on
                // the other side it refuses the invite.
                if (type_v_a.equals("2")) {
                    hangUp();
                } else {
                    refuseCall();
                }
                if (player != null) {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                }
            }

        });
        relativeLayout = (RelativeLayout) findViewById(R.id.surface_container);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.surface_fu);

        // Engine setup is asynchronous; call events arrive later through jmRtcListener.
        JMRtcClient.getInstance().initEngine(jmRtcListener);

    }

    private void initDate() {
        // Loads the peer's avatar into the ringing header; a failed lookup leaves the layout's
        // default image.
        JMessageClient.getUserInfo(userId, "YOUR_JMESSAGE_APP_KEY", new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo info) {
                if (status != 0 || info == null) {
                    return;
                }
                info.getAvatarBitmap(new GetAvatarBitmapCallback() {
                    @Override
                    public void gotResult(int i, String s, Bitmap bitmap) {

                        ivHead.setImageBitmap(bitmap);
                    }
                });

            }
        });
        // The ringtone starts right after the lookup is requested, without waiting for its result.
        testLoopPlayer();
    }


    /**
     * Plays the ringtone in a gapless loop by chaining MediaPlayers built from the same raw
     * resource; MediaPlayer.create returns an already prepared player, so start can be called
     * directly.
     */
    public void testLoopPlayer() {
        player = MediaPlayer.create(this, R.raw.yinshiyinlingsheng);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                CallImActivity.this.player.start();
            }
        });
        player.start();
        createNextMediaPlayer();
    }

    /**
     * Each pass queues a fresh next player and, on completion, releases the finished one and moves
     * the field to the queued one, so one player is playing and one is queued until a stop path
     * nulls player.
     */
    private void createNextMediaPlayer() {
        mNextPlayer = MediaPlayer.create(this, R.raw.yinshiyinlingsheng);
        player.setNextMediaPlayer(mNextPlayer);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
                player = mNextPlayer;
                CallImActivity.this.createNextMediaPlayer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without audio and camera permission the engine is not re-initialised; only a long toast
        // explains why.
        if (!AndroidUtils.checkPermission(this, REQUIRED_PERMISSIONS)) {
            String toast = "缺少必要权限，音视频引擎初始化失败，请在设置中打开对应权限";
            Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
            return;
        }

        // Runs on every resume, including the first, to bring the engine back after the screen was
        // left.
        JMRtcClient.getInstance().reinitEngine();
    }

    /**
     * Receives the engine's call events; handlers that touch views from a callback go through
     * runOnUiThread or a post on the container, and the disconnect, error and permission paths all
     * end by finishing the activity.
     */
    JMRtcListener jmRtcListener = new JMRtcListener() {
        @Override
        public void onEngineInitComplete(int code, String desc) {
            super.onEngineInitComplete(code, desc);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Resets the clock to zero so its text reads "00:00" until a connection starts
                    // it.
                    timer.setBase(SystemClock.elapsedRealtime());
                }
            });
        }

        @Override
        public void onCallOutgoing(JMRtcSession session) {
            super.onCallOutgoing(session);

            Log.e("chatIm", "onCallOutgoing invoked!. session = " + session);


        }

        @Override
        public void onCallInviteReceived(JMRtcSession session) {
            super.onCallInviteReceived(session);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    timer.setBase(SystemClock.elapsedRealtime());
                }
            });

            Log.e("chatIm", "onCallInviteReceived invoked!. session = " + session);
            // Shows the inviter's avatar on the receiving side, where initDate has also requested
            // one.
            session.getInviterUserInfo(new RequestCallback<UserInfo>() {
                @Override
                public void gotResult(int responseCode, String responseMsg, UserInfo userInfo) {
                    userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int i, String s, Bitmap bitmap) {
                            ivHead.setImageBitmap(bitmap);
                        }
                    });
                }
            });
        }

        @Override
        public void onCallOtherUserInvited(UserInfo inviter, List<UserInfo> invitedList,
                                           JMRtcSession session) {
            super.onCallOtherUserInvited(inviter, invitedList, session);
            Log.e("chatIm", "onCallOtherUserInvited invoked!. session = " + session
                    + " from user = " + inviter + " invited user = " + invitedList);
        }

        @Override
        public void onCallConnected(JMRtcSession session, SurfaceView localStream) {
            super.onCallConnected(session, localStream);
            Log.e("chatIm", "onCallConnected invoked!. session = " + session);

            // The clock restarts at zero on connection, so any text other than "00:00" later means
            // time passed on a live call.
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();

            timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer arg0) {

                    // Only the "2" side bills per tick; the other side just logs the clock text.
                    if (type_v_a.equals("2")) {
                        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String s = arg0.getText().toString();
                        try {
                            Date date = format.parse(s);
                            // Parsing "mm:ss" in UTC yields milliseconds equal to the elapsed
                            // time; for "01:58" that is 118000, stored as "118".
                            shijian = "" + date.getTime() / 1000;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Log.e("timer", Integer.parseInt(shijian) % 59 + "===" + arg0.getText().toString());
                        // The first 59 seconds are not charged here; from then on each multiple of
                        // 59 (59, 118, 177...) triggers one deduction.
                        if (Integer.parseInt(shijian) < 59) {
                            return;
                        }
                        if (Integer.parseInt(shijian) % 59 == 0) {
                            // 每满 59 秒扣费一次
                            CallImActivity.this.initHttpKouFei();
                        }
                    } else {
                        Log.e("timer", "===" + arg0.getText().toString());
                    }

                }
            });

            // Stops the ringtone once the call is live.
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }
            // Video shows the in-call bar, camera switch and local stream; audio hides the call
            // buttons, camera switch and peer header.
            switch (session.getMediaType()) {
                case VIDEO:
                    llCall.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    ivFanZhuan.setVisibility(View.VISIBLE);

                    Log.e("chatIm", "onCallConnected invoked!. session = " + session + " localSerfaceView = " + localStream);
                    surfaceViewContainer.setVisibility(View.VISIBLE);

                    // Cached under the own user id so the swap handler can find the local stream
                    // again.
                    surfaceViewCache.append(mMyInfo.getUserID(), localStream);

                    surfaceViewContainer.addView(localStream);
                    callImIvYouPhoto.setVisibility(View.VISIBLE);
                    callImIvYouName.setVisibility(View.VISIBLE);
                    break;
                case AUDIO:
                    ivFanZhuan.setVisibility(View.GONE);
                    btnA.setVisibility(View.GONE);
                    btnR.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    callImIvYouPhoto.setVisibility(View.GONE);
                    callImIvYouName.setVisibility(View.GONE);
                    break;
            }

        }

        @Override
        public void onCallMemberJoin(UserInfo memberInfo, SurfaceView remoteSerfaceView) {
            super.onCallMemberJoin(memberInfo, remoteSerfaceView);

            Log.e("chatIm", "onCallMemberJoin invoked!. joined user  = " + memberInfo
                    + " remoteSerfaceView = " + remoteSerfaceView);

            memberInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                @Override
                public void gotResult(int i, String s, Bitmap bitmap) {
                    callImIvYouPhoto.setImageBitmap(bitmap);
                    callImIvYouName.setText("" + memberInfo.getNickname());
                }
            });


            // Remote stream floats at 240x400 pixels: on a 1080-pixel-wide screen the left margin
            // is 780, leaving 60 pixels to the right edge, and it sits 100 pixels from the top.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(240, 400);//3:5
            layoutParams.setMargins(mScreenWidth - 300, 100, 0, 0);

            final FreeView freeView = new FreeView(getBaseContext());

            freeView.setLayoutParams(layoutParams);
            freeView.addView(remoteSerfaceView);

            // 添加到小View上面
            surfaceViewCache.append(Long.valueOf(memberInfo.getUserName()), remoteSerfaceView);
            surfaceViewContainer.addView(freeView);

            // Media-overlay z-order lets the small remote surface draw above the full-size local
            // one.
            remoteSerfaceView.setZOrderMediaOverlay(true);
            freeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isShow becomes true the remote stream fills the container and the local
                    // one moves into the floating view; false restores the original layout.
                    isShow = !isShow;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(240, 400);

                    SurfaceView myView = surfaceViewCache.get(mMyInfo.getUserID());
                    SurfaceView youView = surfaceViewCache.get(Long.valueOf(memberInfo.getUserName()));
                    // Both parents are emptied before re-adding, since a view must be detached
                    // before it can get a new parent.
                    freeView.removeAllViews();
                    surfaceViewContainer.removeAllViews();
                    if (isShow) {
                        myView.setLayoutParams(layoutParams1);
                        myView.setZOrderOnTop(true);
                        myView.setZOrderMediaOverlay(true);

                        youView.setLayoutParams(layoutParams);
                        youView.setZOrderOnTop(false);
                        youView.setZOrderMediaOverlay(false);
                        surfaceViewContainer.addView(youView);
                        freeView.addView(myView);
                        surfaceViewContainer.addView(freeView);
                    } else {
                        myView.setLayoutParams(layoutParams);
                        myView.setZOrderOnTop(false);
                        myView.setZOrderMediaOverlay(false);

                        youView.setLayoutParams(layoutParams1);
                        youView.setZOrderOnTop(true);
                        youView.setZOrderMediaOverlay(true);
                        surfaceViewContainer.addView(myView);
                        freeView.addView(youView);
                        surfaceViewContainer.addView(freeView);
                    }
                }
            });
        }

        @Override
        public void onPermissionNotGranted(String[] permissionArray) {
            // Asks again for the missing permissions, then ends the call; on the "2" side it also
            // sends a failure text to the peer.
            Log.e("chatIm", "[onPermissionNotGranted] permission = " + permissionArray.length);
            try {
                AndroidUtils.requestPermission(CallImActivity.this, permissionArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            hangUp();
            if (conversation != null) {
                TextContent content = new TextContent("发起失败！");
                JMessageClient.sendMessage(conversation.createSendMessage(content));
            }
        }

        @Override
        public void onCallMemberOffline(UserInfo memberInfo,
                                        final JMRtcClient.DisconnectReason reason) {
            super.onCallMemberOffline(memberInfo, reason);
            Log.e("chatIm", "onCallMemberOffline invoked!. leave user = " + memberInfo
                    + " reason = " + reason);
            // The clock is stopped before its text is read, so the reported duration is frozen.
            timer.stop();
            if (conversation != null) {
                TextContent content = null;

                // Still at "00:00" means the call never connected, so the disconnect reason picks
                // the text; otherwise the call duration is sent.
                if (timer.getText().toString().equals("00:00")) {
                    switch (reason) {
                        case busy:
                            content = new TextContent("对方正忙");
                            break;
                        case cancel:
                            content = new TextContent("超时未响应");
                            break;
                        case offline:
                            content = new TextContent("对方未上线");
                            break;
                        case refuse:
                            content = new TextContent("对方拒绝接听");
                            break;
                        case hangup:
                            content = new TextContent("对方已挂断");
                            break;
                    }
                } else {
                    content = new TextContent("通话时长：" + timer.getText().toString());
                }

                JMessageClient.sendMessage(conversation.createSendMessage(content));
            }
            final UserInfo leavedUserInfo = memberInfo;
            // The call is ended first; removal of the departed member's view is posted so it runs
            // on the UI thread.
            hangUp();
            surfaceViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Uses the same username-as-long key that onCallMemberJoin stored.
                    SurfaceView surfaceView = surfaceViewCache.get(Long.valueOf(leavedUserInfo.getUserName()));
                    if (surfaceView != null) {
                        surfaceViewCache.remove(Long.valueOf(leavedUserInfo.getUserName()));
                        surfaceViewContainer.removeView(surfaceView);
                    }
                }
            });
        }

        @Override
        public void onCallDisconnected(final JMRtcClient.DisconnectReason reason) {
            super.onCallDisconnected(reason);
            Log.e("chatIm", "onCallDisconnected invoked!. reason = " + reason);
            // All cleanup is posted to the container so the ringtone, view cache, outcome text and
            // finish run in order on the UI thread.
            surfaceViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                    surfaceViewCache.clear();
                    surfaceViewContainer.removeAllViews();
                    if (conversation != null) {
                        TextContent content = null;
                        if (timer.getText().toString().equals("00:00")) {
                            switch (reason) {
                                case busy:
                                    content = new TextContent("对方正忙");
                                    break;
                                case cancel:
                                    content = new TextContent("超时未响应");
                                    break;
                                case offline:
                                    content = new TextContent("对方未上线");
                                    break;
                                case refuse:
                                    content = new TextContent("对方拒绝接听");
                                    break;
                                case hangup:
                                    content = new TextContent("对方已挂断");
                                    break;
                            }
                        } else {
                            content = new TextContent("通话时长：" + timer.getText().toString());
                        }

                        JMessageClient.sendMessage(conversation.createSendMessage(content));
                    }
                    finish();
                }
            });

        }

        @Override
        public void onCallError(final int errCode, final String desc) {
            super.onCallError(errCode, desc);

            Log.e("chatIm", "onCallError invoked!. errCode = " + errCode + " desc = " + desc);

            // On any engine error the clock stops, the call is hung up (closing billing on the "2"
            // side) and the screen closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    timer.stop();
                    hangUp();
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }

                    finish();
                }
            });

        }

        @Override
        public void onRemoteVideoMuted(UserInfo remoteUserInfo, boolean isMuted) {
            super.onRemoteVideoMuted(remoteUserInfo, isMuted);
            Log.e("chatIm", "onRemoteVideoMuted invoked!. remote user = " + remoteUserInfo + " isMuted = " + isMuted);


            // Hides the remote view while that user's video is muted and shows it again when
            // unmuted.
            SurfaceView remoteView = surfaceViewCache.get(Long.valueOf(remoteUserInfo.getUserName()));
            if (remoteView != null) {
                remoteView.setVisibility(isMuted ? View.GONE : View.VISIBLE);
            }
        }
    };

    /**
     * The result is only logged; the UI changes come through onCallConnected.
     */
    private void acceptCall() {
        JMRtcClient.getInstance().accept(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseDesc) {
                Log.e("chatIm", "accept call!. code = " + responseCode + " msg = " + responseDesc);
            }
        });
    }

    /**
     * Once the server answers the refusal, stops the ringtone, hangs up and closes the screen,
     * whatever the response code.
     */
    private void refuseCall() {
        JMRtcClient.getInstance().refuse(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseDesc) {
                if (player != null) {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                }
                hangUp();
                finish();

                Log.e("chatIm", "accept call!. code = " + responseCode + " msg = " + responseDesc);
            }
        });
    }

    /**
     * On the "2" side billing is closed first, while the timer text still holds the duration;
     * finish runs right away without waiting for the hangup result.
     */
    private void hangUp() {
        if (type_v_a.equals("2")) {
            initHttpClose();
        }
        JMRtcClient.getInstance().hangup(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseDesc) {
                Log.e("chatIm", "hangup call!. code = " + responseCode + " msg = " + responseDesc);
            }
        });
        finish();
    }


    /**
     * Sends one deduction of the getJieting_price value for this user; the response is ignored and
     * any exception, such as a missing record, is only printed.
     */
    public void initHttpKouFei() {
        try {
            OKGOUtils.getInstance().setHttp(HttpUrlUtils.anvCallsCloseDeduction, new String[]{loginBean.getId(), boDaDianHuaBean.getJieting_price()}, new OKGOUtils.Okgoresult() {
                @Override
                public void success(String s) {

                }

                @Override
                public void error(String s) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 挂断接口
     */
    public void initHttpClose() {
        // Converts the clock text to whole seconds the same way the tick listener does.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String s = timer.getText().toString();
        try {
            Date date = format.parse(s);
            shijian = "" + date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        BigDecimal f1 = new BigDecimal(boDaDianHuaBean.getJieting_price());
        // Example: "02:30" gives 150 seconds, 150/60 rounds to 2.50, i becomes 2, the string "2.5"
        // has a non-zero fraction, so i rises to 3 and one more deduction is sent; "02:00" gives
        // "2.0", whose fraction is zero, so i stays 2.
        double hasAssignDone = new BigDecimal(shijian).divide(new BigDecimal("60"), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        int i = new BigDecimal("" + hasAssignDone).intValue();
        if (("" + hasAssignDone).contains(".")) {
            if (Integer.parseInt(("" + hasAssignDone).split("\\.")[1]) > 0) {
                i++;
                initHttpKouFei();
            }
        }
        // Closes the record with the billed minute count and the amount i times getJieting_price,
        // plus the media type stored by initHttpBoda.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.anvCallsClose, new String[]{loginBean.getId(), UserHttpId, boDaDianHuaBean.getId(), i + "", new BigDecimal("" + i).multiply(f1) + "", boDaDianHuaBean.getType()}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {

            }

            @Override
            public void error(String s) {

            }
        });
    }

    /**
     * 拨打和接听接口
     */
    public void initHttpBoda(final String type) {
        // Opens the call record, stores the media type on it and tells the user how many whole
        // minutes the balance buys.
        OKGOUtils.getInstance().setHttp(HttpUrlUtils.anvCallsOpen, new String[]{loginBean.getId(), UserHttpId, type}, new OKGOUtils.Okgoresult() {
            @Override
            public void success(String s) {
                boDaDianHuaBean = new Gson().fromJson(s, BoDaDianHuaBean.class);
                boDaDianHuaBean.setType(type);
                try {
                    if (Float.valueOf(boDaDianHuaBean.getBoda_balance()) > 0) {
                        if (Float.valueOf(boDaDianHuaBean.getJieting_price()) > 0) {
                            // Example: balance 10 and getJieting_price 5 give 2 minutes, so the
                            // low-balance toast shows before the available-time toast; a zero or
                            // negative balance or price shows only its own message.
                            int intValue = new BigDecimal(boDaDianHuaBean.getBoda_balance()).divide(new BigDecimal(boDaDianHuaBean.getJieting_price())).intValue();

                            if (intValue <= 2) {
                                ToastUtils.s(getBaseContext(), "可用时长低于：" + intValue + "min，请充值");
                            }
                            ToastUtils.s(getBaseContext(), "可用时长：" + intValue + "min");
                        } else {
                            ToastUtils.s(getBaseContext(), "专家未设置价格！");
                        }
                    } else {
                        ToastUtils.s(getBaseContext(), "账户目前空空如也！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String s) {

            }
        });
    }

}
