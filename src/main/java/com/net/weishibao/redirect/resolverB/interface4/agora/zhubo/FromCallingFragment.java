/*
 * Runs the broadcaster's incoming-call screen: it shows the caller's avatar and name, plays a
 * ringtone and starts a 60-second timeout. The host activity supplies caller and room data and
 * starts video, and a listener taken from ZhuboActivity is told of each outcome. Accepting first
 * checks the room over HTTP, and only a "yes" reply sends acceptance, stops ringing and starts
 * video. Local rejection, a double back press, timeout, remote hang-up or remote timeout each end
 * in cancelCalling, which stops the ring and timer, sends removep2pvideo and finishes the
 * activity. The status code pushed with pushcmdmsg depends on the outcome and on getDirect().
 */
package com.net.weishibao.redirect.resolverB.interface4.agora.zhubo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.net.weishibao.redirect.resolverB.interface4.agora.IUserInfoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IVideoHandler;
import com.net.weishibao.redirect.resolverB.interface4.agora.IZhuboVideoListener;
import com.net.weishibao.redirect.resolverB.interface4.agora.util.GeneralTimer;
import com.net.weishibao.redirect.resolverB.interface4.agora.util.MusicUtil;
import com.net.weishibao.redirect.resolverD.interface4.R;
import com.net.weishibao.widget.config.HttpUrlUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import net.sf.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 主播收到邀请提示界面
 */
public class FromCallingFragment extends Fragment implements ICmdListener, IActivityListener, IAgoraVideoEventListener {

    private View fragmentView;
    private Activity baseActivity;
    /**
     * Taken from a static getter on ZhuboActivity and may be null; every on* forwarding helper
     * below checks it before use.
     */
    private IZhuboVideoListener videoListener;
    private Context context;

    private RelativeLayout layWait;

    /**
     * Both handlers are the host activity itself, cast in onCreateView, so that activity must
     * implement IUserInfoHandler and IVideoHandler or the casts throw ClassCastException.
     */
    private IUserInfoHandler userInfoHandler;
    private IVideoHandler videoHandler;

    /**
     * Created in openCalling during onCreateView; cancelCalling and acceptCalling call stop on it
     * without a null check, so they rely on that order.
     */
    private GeneralTimer callingTimer;
    /**
     * Stays null until showPopupspWindow_refuse runs; its button handlers dismiss it, so they are
     * only reachable after it is shown.
     */
    private PopupWindow popupWindow;
    private ImageView photo;
    private DisplayImageOptions options = null;
    private TextView nickname;
    private LinearLayout exit_queding;
    private LinearLayout exit_del;
    /**
     * Time of the last back press that did not hang up, in milliseconds since the epoch; 0 makes
     * the first press always count as a first press.
     */
    private long firstTime = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Order matters: the handlers must be set before initUIandEvent reads caller data, and
        // openCalling must create the timer before any path can call cancelCalling.
        this.baseActivity = getActivity();
        this.userInfoHandler = (IUserInfoHandler) baseActivity;
        this.videoHandler = (IVideoHandler) baseActivity;
        videoListener = ZhuboActivity.getZhuboVideoListener();
        fragmentView = inflater.inflate(R.layout.frag_callingfrom, null);
        initUIandEvent();
        openCalling();
        onEnterPreparePage();
        return fragmentView;
    }

    private void initUIandEvent() {
        photo = (ImageView) fragmentView.findViewById(R.id.photo);
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Loads the caller's head picture asynchronously with memory and disc caching; RGB_565
        // uses two bytes per pixel instead of four.
        ImageLoader.getInstance().displayImage(userInfoHandler.getFromUserHeadpic(), photo, options);

        nickname = (TextView) fragmentView.findViewById(R.id.nickname);
        nickname.setText(userInfoHandler.getFromUserName());

        layWait = (RelativeLayout) fragmentView.findViewById(R.id.lay_progress);

        exit_queding = (LinearLayout) fragmentView.findViewById(R.id.exit_login);
        exit_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the progress overlay while checkRoomInfo waits for the server; only paths
                // that finish the activity or start video end this wait.
                layWait.setVisibility(View.VISIBLE);
                checkRoomInfo();
            }
        });
        exit_del = (LinearLayout) fragmentView.findViewById(R.id.exit_tuichu);
        exit_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the shared pushcmdmsg payload: index 0 empty, then the local user's id,
                // nickname and head picture, the caller's id, room id, status and call type.
                // Reject status is "5" when getDirect() is 1, "15" when 2, otherwise "0".
                String[] pushmsgValues = new String[8];
                String status = "";
                if(userInfoHandler.getDirect()==1){
                    status = "5";
                }else if(userInfoHandler.getDirect()==2){
                    status = "15";
                }else{
                    status = "0";
                }
                pushmsgValues[0] = "";
                pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                pushmsgValues[3] = Util.headpic;
                pushmsgValues[4] = userInfoHandler.getFromUserId();
                pushmsgValues[5] = userInfoHandler.getRoomid();
                pushmsgValues[6] = status;
                pushmsgValues[7] = userInfoHandler.getCallType() + "";
                // Sends the message on a new background thread; handlerZhubo receives its result
                // but ignores it.
                UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                new Thread(threadPopWindow.runnable).start();
                // Passing false makes cancelCalling stop the still-running timer; the activity is
                // finished before the listener hears of the local hang-up.
                cancelCalling(false);
                onLocalHangup();
            }
        });
    }

    /**
     * Asks the server whether the room identified by the local user id and room id is still open.
     * OkHttp calls back on a background thread, so UI work in onFailure is posted with
     * runOnUiThread.
     */
    private void checkRoomInfo() {
        OkHttpClient client = new OkHttpClient();
        Request req = new Request.Builder()
                .url(HttpUrlUtils.url + "/uiface/memberB01165?p0=A-user-search&p1=checkroominfo&p2=&p3=" + MyAccountModel.getInstance().getLoginBean().getId() + "&p4=" + userInfoHandler.getRoomid())
                .build();
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is treated as a rejection: the same reject status
                // ("5"/"15"/"0") is pushed and the call is cancelled.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 直接发出拒绝通知
                        Toast.makeText(baseActivity, "网络异常", Toast.LENGTH_SHORT).show();
                        String[] pushmsgValues = new String[8];
                        String status = "";
                        if(userInfoHandler.getDirect()==1){
                            status = "5";
                        }else if(userInfoHandler.getDirect()==2){
                            status = "15";
                        }else{
                            status = "0";
                        }
                        pushmsgValues[0] = "";
                        pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                        pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                        pushmsgValues[3] = Util.headpic;
                        pushmsgValues[4] = userInfoHandler.getFromUserId();
                        pushmsgValues[5] = userInfoHandler.getRoomid();
                        pushmsgValues[6] = status;
                        pushmsgValues[7] = userInfoHandler.getCallType() + "";
                        UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                        new Thread(threadPopWindow.runnable).start();
                        cancelCalling(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is parsed; any other code just closes the response, so the overlay
                // stays visible and the call keeps ringing until the timeout or a key press.
                if (response.code() == 200) {
                    String jsonStr = response.body().string();
                    JSONObject jsonObject = JSONObject.fromObject(jsonStr);
                    // "yes" accepts, "no" means the caller is gone; any other result value does
                    // nothing.
                    if ("yes".equals(jsonObject.getString("result"))) {
                        String[] pushmsgValues = new String[8];
                        String status = "";
                        // Acceptance uses its own status codes: "4" when getDirect() is 1, "14"
                        // when 2, otherwise "0".
                        if(userInfoHandler.getDirect()==1){
                            status = "4";
                        }else if(userInfoHandler.getDirect()==2){
                            status = "14";
                        }else{
                            status = "0";
                        }
                        pushmsgValues[0] = "";
                        pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                        pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                        pushmsgValues[3] = Util.headpic;
                        pushmsgValues[4] = userInfoHandler.getFromUserId();
                        pushmsgValues[5] = userInfoHandler.getRoomid();
                        pushmsgValues[6] = status;
                        pushmsgValues[7] = userInfoHandler.getCallType() + "";
                        UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                        new Thread(threadPopWindow.runnable).start();
                        // These three calls run on OkHttp's background thread, not the UI thread:
                        // ringing and the timer stop and a removep2pvideo message is sent before
                        // the host starts video and the listener is told.
                        acceptCalling();
                        videoHandler.startVideo();
                        onLocalAccept();
                    } else if ("no".equals(jsonObject.getString("result"))) {
                        // The listener is told of the remote hang-up first; the toast and
                        // cancelCalling are posted to the UI thread, while finish() below runs at
                        // once on this thread.
                        onGukeHangup();
                        baseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(baseActivity, "对方已挂断", Toast.LENGTH_SHORT).show();
                                cancelCalling(false);
                            }
                        });
                        baseActivity.finish();
                    }
                } else {
                    response.close();
                }
            }
        });
    }


    /**
     * 播放呼叫音乐
     */
    private void openCalling() {

        // Starts the ringtone through MusicUtil; cancelCalling, acceptCalling and onDestroy stop
        // it.
        MusicUtil.playSound(1, 100);

        //After 60 secs, the call times out.
        final int calling_sec = 60;
        callingTimer = new GeneralTimer(calling_sec);
        // If the timer ends before an answer, a timeout status is pushed: "6" when getDirect() is
        // 1, "16" when 2, otherwise "0".
        callingTimer.start(new GeneralTimer.TimerCallback() {

            @Override
            public void onTimerEnd() {
                String[] pushmsgValues = new String[8];
                String status = "";
                if(userInfoHandler.getDirect()==1){
                    status = "6";
                }else if(userInfoHandler.getDirect()==2){
                    status = "16";
                }else{
                    status = "0";
                }
                pushmsgValues[0] = "";
                pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                pushmsgValues[3] = Util.headpic;
                pushmsgValues[4] = userInfoHandler.getFromUserId();
                pushmsgValues[5] = userInfoHandler.getRoomid();
                pushmsgValues[6] = status;
                pushmsgValues[7] = userInfoHandler.getCallType() + "";
                UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                new Thread(threadPopWindow.runnable).start();
                // true tells cancelCalling not to stop the timer, because this callback runs after
                // it has already ended.
                cancelCalling(true);
                onLocalTimeout();
            }
        });
    }

    /**
     * Shared teardown for every ending path. bTimer is true only when called from the timer's own
     * end callback. Finishing the host activity closes this screen.
     */
    private void cancelCalling(boolean bTimer) {
        Log.v("TTT", "++closeCalling()");
        MusicUtil.stopPlay();
        if (!bTimer) callingTimer.stop();


        // The removep2pvideo payload has two slots: an empty first value and the room id.
        String[] pushmsgValues = new String[2];
        pushmsgValues[0] = "";
        pushmsgValues[1] = userInfoHandler.getRoomid();
        UsersThread_01198B removep2pvideothread = new UsersThread_01198B("removep2pvideo", pushmsgValues, handlerZhubo);
        new Thread(removep2pvideothread.runnable).start();

        Log.v("TTT", "--closeCalling()");
        baseActivity.finish();
    }

    /**
     * 接受呼叫
     */
    private void acceptCalling() {
        // Same cleanup as cancelCalling, but the timer is always stopped and the activity stays
        // open so video can start.
        MusicUtil.stopPlay();
        callingTimer.stop();

        String[] pushmsgValues = new String[2];
        pushmsgValues[0] = "";
        pushmsgValues[1] = userInfoHandler.getRoomid();
        UsersThread_01198B removep2pvideothread = new UsersThread_01198B("removep2pvideo", pushmsgValues, handlerZhubo);
        new Thread(removep2pvideothread.runnable).start();
    }

    /**连点两次返回按钮可以挂断*/
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys return false so the caller can process
        // them, and a handled back press returns true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                // Example: with firstTime 0, a press at 10000 ms gives a gap of 10000 > 2000, so
                // only the hint is shown and firstTime becomes 10000; a second press at 11500
                // gives 1500, which hangs up. A gap of exactly 2000 also hangs up.
                if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不挂断
                    Toast.makeText(baseActivity, "再按一次可以挂断", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;//更新firstTime
                } else {//两次按键小于2秒时，挂断
                    // Same rejection as the reject button: status "5"/"15"/"0", then cancel and
                    // notify.
                    String[] pushmsgValues = new String[8];
                    String status = "";
                    if(userInfoHandler.getDirect()==1){
                        status = "5";
                    }else if(userInfoHandler.getDirect()==2){
                        status = "15";
                    }else{
                        status = "0";
                    }
                    pushmsgValues[0] = "";
                    pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                    pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                    pushmsgValues[3] = Util.headpic;
                    pushmsgValues[4] = userInfoHandler.getFromUserId();
                    pushmsgValues[5] = userInfoHandler.getRoomid();
                    pushmsgValues[6] = status;
                    pushmsgValues[7] = userInfoHandler.getCallType() + "";
                    UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                    new Thread(threadPopWindow.runnable).start();
                    cancelCalling(false);
                    onLocalHangup();
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Stops ringing only while the timer still runs, since the other ending paths have already
        // stopped both.
        if (callingTimer != null && callingTimer.isRunning()) {
            MusicUtil.stopPlay();
            callingTimer.stop();
        }
        super.onDestroy();
    }

    /**
     * 用户拒绝
     */
    @Override
    public void onCmdHangup() {
        // 此处不需要发送消息
        cancelCalling(false);
        // The call is cancelled before the listener hears that the other side hung up; stopping
        // the running timer keeps it from later sending a timeout.
        onGukeHangup();
    }

    /**
     * 对方TIME_OUT
     */
    @Override
    public void onCmdTimeup() {
        // The other side's timeout is handled like its hang-up, but the listener gets the timeout
        // event.
        cancelCalling(false);
        onGukeTimeout();
    }

    /**
     * 用户接受
     */
    @Override
    public void onCmdAccept() {
    }

    /**
     * 远程接发视频
     */
    @Override
    public void onFirstRemoteVideoDecoded() {

    }

    /**
     * 远程用户接入
     */
    @Override
    public void onUserJoined() {

    }

    /**
     * 远程用户离开
     */
    @Override
    public void onUserOffline() {

    }

    /**
     * 用户连接成功
     */
    @Override
    public void onJoinChannelSuccess() {

    }

    /**
     * 远程视频状态
     *
     * @param muted
     */
    @Override
    public void onUserMuteVideo(boolean muted) {

    }

    /**
     * Each forwarding helper passes getDirect() to the matching listener method and does nothing
     * when videoListener is null.
     */
    private void onEnterPreparePage() {
        if (videoListener != null)
            videoListener.preparePageEnter(userInfoHandler.getDirect());
    }

    private void onLocalHangup() {
        // Only the local hang-up event also carries the call type and the caller's id, name and
        // head picture.
        if (videoListener != null)
            videoListener.preparePageHangup(userInfoHandler.getDirect(), userInfoHandler.getCallType(), userInfoHandler.getFromUserId(), userInfoHandler.getFromUserName(), userInfoHandler.getFromUserHeadpic());
    }

    private void onGukeHangup() {
        if (videoListener != null)
            videoListener.preparePageGukeHangup(userInfoHandler.getDirect());
    }

    private void onLocalAccept() {
        if (videoListener != null)
            videoListener.preparePageAccept(userInfoHandler.getDirect());
    }

    private void onGukeAccept() {
        if (videoListener != null)
            videoListener.preparePageGukeAccept(userInfoHandler.getDirect());
    }

    private void onLocalTimeout() {
        if (videoListener != null)
            videoListener.preparePageTimeout(userInfoHandler.getDirect());
    }

    private void onGukeTimeout() {
        if (videoListener != null)
            videoListener.preparePageGukeTimeout(userInfoHandler.getDirect());
    }

    /**
     * Passes every message to the base Handler without acting on it, so replies from the
     * pushcmdmsg and removep2pvideo threads have no effect here.
     */
    private Handler handlerZhubo = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Shows a reject/answer popup anchored at v. While it is open the activity window alpha is set
     * to 0.4, and dismissing it restores alpha to 1.
     */
    public void showPopupspWindow_refuse(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.refuse_tips_01198, null);//取得布局文件

        RelativeLayout refuse = (RelativeLayout) contentView.findViewById(R.id.refuse);
        RelativeLayout answer = (RelativeLayout) contentView.findViewById(R.id.answer);

        //挂断
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first; the rest repeats the reject-button path with
                // status "5"/"15"/"0".
                popupWindow.dismiss();
                String[] pushmsgValues = new String[8];
                String status = "";
                if(userInfoHandler.getDirect()==1){
                    status = "5";
                }else if(userInfoHandler.getDirect()==2){
                    status = "15";
                }else{
                    status = "0";
                }
                pushmsgValues[0] = "";
                pushmsgValues[1] = MyAccountModel.getInstance().getLoginBean().getId();
                pushmsgValues[2] = MyAccountModel.getInstance().getLoginBean().getNickname();
                pushmsgValues[3] = Util.headpic;
                pushmsgValues[4] = userInfoHandler.getFromUserId();
                pushmsgValues[5] = userInfoHandler.getRoomid();
                pushmsgValues[6] = status;
                pushmsgValues[7] = userInfoHandler.getCallType() + "";
                UsersThread_01198B threadPopWindow = new UsersThread_01198B("pushcmdmsg", pushmsgValues, handlerZhubo);
                new Thread(threadPopWindow.runnable).start();
                cancelCalling(false);
                onLocalHangup();
            }
        });

        //接受
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering works like the main accept button: the overlay is shown and the room
                // is checked before any acceptance is sent.
                popupWindow.dismiss();
                layWait.setVisibility(View.VISIBLE);
                checkRoomInfo();
            }
        });

        // The final true makes the popup focusable, so it takes key and touch focus while shown.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams p = getActivity().getWindow().getAttributes();
        p.alpha = 0.4f;
        getActivity().getWindow().setAttributes(p);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //设置popupWindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        popupWindow.showAtLocation(v, Gravity.CENTER, 252, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams p = getActivity().getWindow().getAttributes();
                p.alpha = 1f;
                // Besides restoring full alpha, dismissing the popup sets FLAG_DIM_BEHIND on the
                // activity window, and that flag is never cleared here.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(p);
            }
        });
    }
}
