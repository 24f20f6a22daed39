package com.dalritor.zego;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.jmrtc.api.JMRtcClient;
import cn.jiguang.jmrtc.api.JMRtcListener;
import cn.jiguang.jmrtc.api.JMRtcSession;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.net.weishibao.lzl.im.utils.AndroidUtils;
import com.net.weishibao.lzl.qiniu.utils.ToastUtils;
import com.net.weishibao.redirect.resolverD.interface4.R;

import java.util.List;

public class BaseImActivity extends FragmentActivity {

    public boolean isMianTi = true;
    public boolean isJingYin = false;
    public boolean isShow = false;
    public int mScreenWidth = 0;
    public int mScreenHeight = 0;
    public LinearLayout llCallM;
    public LinearLayout llBottom;
    public RelativeLayout surfaceViewContainer;
    public RelativeLayout surfaceViewContainer2;
    public ImageView ivHead;
    public ImageView ivIm_1;
    public ImageView ivIm_3;
    public ImageView btnAccept;
    public ImageView btnRefuse;
    public LinearLayout ll_2;
    public FrameLayout callIm;
    public UserInfo mMyInfo;
    private MediaPlayer player;
    private ImageView ivFanZhuan;
    private Chronometer timer;    //界面显示通话时长的chronometer控件
    private LinearLayout llIm_1;
    private LinearLayout llIm_2;
    private LinearLayout llIm_3;
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    LongSparseArray<SurfaceView> surfaceViewCache = new LongSparseArray<>();
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //拨打视频的弹窗
                    callIm.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    llCallM.setVisibility(View.VISIBLE);
                    btnAccept.setVisibility(View.GONE);
                    ivFanZhuan.setVisibility(View.GONE);
                    btnRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hangUp();
                            if (player != null) {
                                player.stop();
                                player.reset();
                                player.release();
                                player = null;
                            }
                        }
                    });
                    break;
                case 2:
                    callIm.setVisibility(View.GONE);
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                    break;
                case 3:
                    callIm.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    llCallM.setVisibility(View.VISIBLE);
                    btnAccept.setVisibility(View.VISIBLE);
                    btnRefuse.setVisibility(View.VISIBLE);
                    ivFanZhuan.setVisibility(View.GONE);
                    btnRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refuseCall();
                            if (player != null) {
                                player.stop();
                                player.reset();
                                player.release();
                                player = null;
                            }

                        }
                    });
                    break;
                case 4:
                    callIm.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    llCallM.setVisibility(View.VISIBLE);
                    btnAccept.setVisibility(View.VISIBLE);
                    btnRefuse.setVisibility(View.VISIBLE);
                    ivFanZhuan.setVisibility(View.GONE);
                    surfaceViewContainer.setVisibility(View.GONE);
                    surfaceViewContainer2.setVisibility(View.GONE);
                    btnAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            acceptCall();
                            if (player != null) {
                                player.stop();
                                player.reset();
                                player.release();
                                player = null;
                            }
                        }
                    });
                    btnRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refuseCall();
                            if (player != null) {
                                player.stop();
                                player.reset();
                                player.release();
                                player = null;
                            }
                        }
                    });
                    break;
                case 5:
                    callIm.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    llCallM.setVisibility(View.VISIBLE);
                    btnRefuse.setVisibility(View.GONE);
                    btnAccept.setVisibility(View.GONE);
                    ivFanZhuan.setVisibility(View.GONE);
                    surfaceViewContainer.setVisibility(View.GONE);
                    surfaceViewContainer2.setVisibility(View.GONE);
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics( displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        LayoutInflater factory = LayoutInflater.from(this);
        ViewGroup mContentView = (ViewGroup) this.getWindow().getDecorView();
        View activityView = factory.inflate(R.layout.activity_call_im, null);
        mContentView.addView(activityView); //放在decorView上
        setContentView(R.layout.base_im);
        mMyInfo = JMessageClient.getMyInfo();
        {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拦截点击，避免穿透到下层界面
                }
            };
            callIm = mContentView.findViewById(R.id.call_im);
            callIm.setOnClickListener(onClickListener);
        }
        timer = findViewById(R.id.mediaChronometer);
        llCallM = mContentView.findViewById(R.id.ll_call);
        llBottom = mContentView.findViewById(R.id.ll_bottom_type);
        surfaceViewContainer = mContentView.findViewById(R.id.surface_container);
        surfaceViewContainer2 = mContentView.findViewById(R.id.surface_fu);
        ivHead = mContentView.findViewById(R.id.iv_head);
        ivIm_1 = mContentView.findViewById(R.id.iv_im_1);
        ivIm_3 = mContentView.findViewById(R.id.iv_im_3);
        btnAccept = mContentView.findViewById(R.id.btn_accept);
        btnRefuse = mContentView.findViewById(R.id.btn_refuse);
        ll_2 = mContentView.findViewById(R.id.ll_im_2);
        {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isJingYin = !isJingYin;
                    JMRtcClient.getInstance().enableAudio(!isJingYin);
                    ivIm_1.setImageResource(isJingYin ? R.mipmap.lzl_im_jingyin : R.mipmap.lzl_im_jingyin_2);
                }
            };
            llIm_1 = mContentView.findViewById(R.id.ll_im_1);
            llIm_1.setOnClickListener(onClickListener);
        }
        {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hangUp();
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                }
            };
            ll_2.setOnClickListener(onClickListener);
        }
        JMRtcClient.getInstance().enableSpeakerphone(isMianTi);
        ivIm_3.setImageResource(isMianTi ? R.mipmap.lzl_im_mianti_2 : R.mipmap.lzl_im_mianti);
        {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMianTi = !isMianTi;
                    JMRtcClient.getInstance().enableSpeakerphone(isMianTi);
                    ivIm_3.setImageResource(isMianTi ? R.mipmap.lzl_im_mianti_2 : R.mipmap.lzl_im_mianti);
                }
            };
            llIm_3 = mContentView.findViewById(R.id.ll_im_3);
            llIm_3.setOnClickListener(onClickListener);
        }
        {

            ivFanZhuan = mContentView.findViewById(R.id.im_fanzhuan);
            ivFanZhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JMRtcClient.getInstance().switchCamera();
                }
            });
        }
        {
            btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    acceptCall();
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                }
            });
            btnRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refuseCall();
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                }
            });
        }
        handler.sendEmptyMessage(2);
        //音视频引擎初始化
        JMRtcClient.getInstance().initEngine(jmRtcListener);
        JMRtcClient.VideoProfile videoProfile = JMRtcClient.VideoProfile.Profile_360P;
        JMRtcClient.getInstance().setVideoProfile(videoProfile);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 需要重新检查权限，并初始化引擎
        boolean isPermissionOk = AndroidUtils.checkPermission(this, REQUIRED_PERMISSIONS);
        if (isPermissionOk) {
            // 引擎重新初始化
            JMRtcClient.getInstance().reinitEngine();
        } else {
            Toast.makeText(this, "缺少必要权限，音视频引擎初始化失败，请在设置中打开对应权限", Toast.LENGTH_LONG).show();
        }
    }

    JMRtcListener jmRtcListener = new JMRtcListener() {
        //引擎初始化的回调
        @Override
        public void onEngineInitComplete(int code, String desc) {
            super.onEngineInitComplete(code, desc);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timer.setBase(SystemClock.elapsedRealtime());
                }
            });
        }

        //正在呼叫回执 返回当前会话详情
        @Override
        public void onCallOutgoing(JMRtcSession session) {
            super.onCallOutgoing(session);
            handler.sendEmptyMessage(1);
            Log.e("chatIm", "onCallOutgoing invoked!. session = " + session);
        }

        //被呼叫通话接收回执是通知方法。返回当前会话详情和邀请人信息
        @Override
        public void onCallInviteReceived(final JMRtcSession session) {
            super.onCallInviteReceived(session);
            Log.e("chatIm", "onCallInviteReceived invoked!. session = " + session);
            session.getInviterUserInfo(new RequestCallback<UserInfo>() {
                @Override
                public void gotResult(int i, String s, UserInfo userInfo) {
                    if (userInfo == null) {
                        return;
                    }
                    userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int i, String s, Bitmap bitmap) {
                            ToastUtils.s(BaseImActivity.this.getBaseContext(), i + "===" + s + "===" + bitmap);
                            ivHead.setImageBitmap(bitmap);
                        }
                    });
                }
            });
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(BaseImActivity.this.getBaseContext(), R.raw.yinshiyinlingsheng);
            //重复播放
            player.start();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    /*播放结束后重新开始*/
                    player.pause();
                    player.start();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.start();

                    return false;
                }
            });
            switch (session.getMediaType()) {
                case VIDEO:
                    //更新界面弹窗
                    handler.sendEmptyMessage(3);
                    break;
                case AUDIO:
                    handler.sendEmptyMessage(4);
                    break;
            }
        }

        //房间内接收到有用户被呼叫的回调。包含当前对话session、user接收者、roomInvitee当前房间内被邀请者
        @Override
        public void onCallOtherUserInvited(UserInfo user, List<UserInfo> roomInvitee, JMRtcSession session) {
            super.onCallOtherUserInvited(user, roomInvitee, session);
            Log.e("chatIm", "onCallOtherUserInvited invoked!. session = " + session + " from user = " + user + " invited user = " + roomInvitee);
        }


        //会话连接成功的回调。返回当前会话和返回当前用户SurfaceView
        @Override
        public void onCallConnected(JMRtcSession session, SurfaceView localSurfaceView) {
            super.onCallConnected(session, localSurfaceView);
            timer.setBase(SystemClock.elapsedRealtime());
            //开始计时
            timer.start();
            if (player != null) {
                player.stop();
                player.reset();
                player.release();
                player = null;
            }
            switch (session.getMediaType()) {
                case VIDEO:
                    llCallM.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    ivFanZhuan.setVisibility(View.VISIBLE);
                    //view透传，添加缓存
                    Log.e("chatIm", "onCallConnected invoked!. session = " + session + " localSerfaceView = " + localSurfaceView);
                    //视频容器显示出来
                    surfaceViewContainer.setVisibility(View.VISIBLE);
                    surfaceViewCache.append(Long.valueOf(mMyInfo.getUserID()), localSurfaceView);
                    //此处将视频view存入到viewgroup中
                    surfaceViewContainer.addView(localSurfaceView);
                    break;
                case AUDIO:
                    handler.sendEmptyMessage(5);
                    break;
            }
        }

        //会话有会话前加入者在线的回调。返回当前加入者信息，和返回当前连接者SurfaceView
        @Override
        public void onCallMemberJoin(final UserInfo remoteUserInfo, final SurfaceView remoteSerfaceView) {
            super.onCallMemberJoin(remoteUserInfo, remoteSerfaceView);
            Log.e("chatIm", "onCallMemberJoin invoked!. joined user  = " + remoteUserInfo + " remoteSerfaceView = " + remoteSerfaceView);
            surfaceViewContainer2.setVisibility(View.VISIBLE);
            remoteSerfaceView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            surfaceViewCache.append(Long.valueOf(remoteUserInfo.getUserName()), remoteSerfaceView);
            surfaceViewContainer2.addView(remoteSerfaceView);
            remoteSerfaceView.setZOrderMediaOverlay(true);
            surfaceViewContainer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isShow = !isShow;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight);
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    SurfaceView surfaceView=surfaceViewCache.get(mMyInfo.getUserID());
                    SurfaceView surfaceView1=surfaceViewCache.get(Long.valueOf(remoteUserInfo.getUserName()));
                    surfaceView.setLayoutParams(isShow ? layoutParams : layoutParams1);
                    surfaceView1.setLayoutParams(isShow ? layoutParams1 : layoutParams);

                    if (isShow){
                        surfaceView.getHolder().setFixedSize( mScreenWidth,mScreenHeight);
                        surfaceView1.getHolder().setFixedSize(mScreenWidth/3,mScreenHeight/5);
                    }else {
                        surfaceView1.getHolder().setFixedSize(mScreenWidth,mScreenHeight);
                        surfaceView.getHolder().setFixedSize(mScreenWidth/3,mScreenHeight/5);
                    }
                    surfaceViewContainer.removeAllViews();
                    surfaceViewContainer2.removeAllViews();
                    surfaceViewContainer.addView(isShow?surfaceView:surfaceView1);
                    surfaceViewContainer2.addView(isShow?surfaceView1:surfaceView);
                    surfaceView.setZOrderMediaOverlay(true);
                    surfaceView1.setZOrderMediaOverlay(true);
                }
            });
        }

        //表示未被授予音视频权限,每次呼出和接听时都会进行权限检测，可以判断是否需要开启权限.数组中含有缺少的权限
        @Override
        public void onPermissionNotGranted(String[] notGrantedPermissions) {
            Log.e("chatIm", "[onPermissionNotGranted] permission = " + notGrantedPermissions.length);
            try {
                AndroidUtils.requestPermission(BaseImActivity.this, notGrantedPermissions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //会话成员连接断开的回调。返回当前断开的成员信息和断开的原因
        @Override
        public void onCallMemberOffline(final UserInfo leavedUserInfo, JMRtcClient.DisconnectReason reason) {
            super.onCallMemberOffline(leavedUserInfo, reason);
            Log.e("chatIm", "onCallMemberOffline invoked!. leave user = " + leavedUserInfo + " reason = " + reason);
            timer.stop();
            hangUp();
            surfaceViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    SurfaceView remoteSerfaceView = surfaceViewCache.get(Long.valueOf(leavedUserInfo.getUserName()));
                    if (remoteSerfaceView != null) {
                        surfaceViewCache.remove(Long.valueOf(leavedUserInfo.getUserName()));
                        surfaceViewContainer.removeView(remoteSerfaceView);
                        surfaceViewContainer2.removeView(remoteSerfaceView);
                    }
                }
            });
        }

        //判断是音视频会话结束的听画。返回了断开原因。
        @Override
        public void onCallDisconnected(JMRtcClient.DisconnectReason reason) {
            super.onCallDisconnected(reason);
            Log.e("chatIm", "onCallDisconnected invoked!. reason = " + reason);
            handler.sendEmptyMessage(2);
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
                    surfaceViewContainer2.removeAllViews();
                }
            });
        }

        //不可忽略的错误的回调。返回错误码，错误内容（用于提示）
        @Override
        public void onCallError(int errCode, String desc) {
            super.onCallError(errCode, desc);
            //通话计时停止
            Log.e("chatIm", "onCallError invoked!. errCode = " + errCode + " desc = " + desc);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timer.stop();
                    if (player != null) {
                        player.stop();
                        player.reset();
                        player.release();
                        player = null;
                    }
                }
            });
            handler.sendEmptyMessage(2);
        }

        //当其他成员断开视频时的回调。返回对应成员信息，是否断开视频
        @Override
        public void onRemoteVideoMuted(UserInfo user, boolean isMute) {
            super.onRemoteVideoMuted(user, isMute);
            Log.e("chatIm", "onRemoteVideoMuted invoked!. remote user = " + user + " isMuted = " + isMute);
            SurfaceView remoteSerfaceView = surfaceViewCache.get(Long.valueOf(user.getUserName()));
            if (remoteSerfaceView != null) {
                remoteSerfaceView.setVisibility(isMute ? View.GONE : View.VISIBLE);
            }
        }
    };

    private void acceptCall() {
        JMRtcClient.getInstance().accept(new BasicCallback() {
            @Override
            public void gotResult(int status, String desc) {
                llCallM.setVisibility(View.GONE);
                ivFanZhuan.setVisibility(View.VISIBLE);
                Log.e("chatIm", "accept call!. code = " + status + " msg = " + desc);
            }
        });
    }

    private void refuseCall() {
        JMRtcClient.getInstance().refuse(new BasicCallback() {
            @Override
            public void gotResult(int code, String desc) {
                Log.e("chatIm", "accept call!. code = " + code + " msg = " + desc);
                handler.sendEmptyMessage(2);
            }
        });
    }

    private void hangUp() {
        JMRtcClient.getInstance().hangup(new BasicCallback() {
            @Override
            public void gotResult(int errCode, String errMsg) {
                handler.sendEmptyMessage(2);
                Log.e("chatIm", "hangup call!. code = " + errCode + " msg = " + errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils.s(this, "通话不能离开此画面···");
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
