/*
 * Static relay for call commands. initIM and setCmdMessageListener set shared state, the dispatch
 * methods read it under the class lock, and release clears it. The listener is copied out under
 * the lock and called later on the main looper.
 */
package com.net.weishibao.redirect.resolverB.interface4.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.net.weishibao.classroot.core.YhApplication;
import com.net.weishibao.classroot.interface4.LogDetect;
import com.net.weishibao.redirect.resolverB.interface4.VideoZhuboManager;
import com.net.weishibao.redirect.resolverB.interface4.agora.guke.ZhuboInfo;
import com.net.weishibao.redirect.resolverB.interface4.agora.zhubo.ZhuboActivity;

/**
 * 一对一通话的命令消息（接听、挂断、超时……）。服务端收到 pushcmdmsg 后把命令推给对方；收到推送的一方
 * 调 dispatchCmdMessage，它在主线程交给 setCmdMessageListener 登记的监听。initIM 记下本端在通话中
 * 对应的对方 id，没有初始化时到来的命令被丢弃。这里不含音视频引擎：没有推送到来时，呼叫不会被接通。
 * 客户的来电（pushp2pvideo，命令 1）由 dispatchPushMessage 打开主播端来电界面。
 */
public class VideoMessageManager {

    public interface CmdMsgListener {
        void onCmdMessageListener(String zhuboId, String startUseRealTime, String totalPayMinute, String cmd, String roomid);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sPeerId;
    private static CmdMsgListener sListener;

    /** 开始接收与 peerId 通话的命令 */
    public static synchronized void initIM(String peerId) {
        sPeerId = peerId;
        LogDetect.send("01107", "VideoMessageManager.initIM(" + peerId + ")");
    }

    public static synchronized void setCmdMessageListener(CmdMsgListener listener) {
        sListener = listener;
    }

    /** 通话结束后不再接收命令 */
    public static synchronized void release() {
        sPeerId = null;
        sListener = null;
    }

    /** 收到一条命令推送；在主线程交给监听。返回是否已交出 */
    public static boolean dispatchCmdMessage(final String fromId, final String startUseRealTime, final String totalPayMinute,
                                             final String cmd, final String roomid) {
        final CmdMsgListener listener;
        synchronized (VideoMessageManager.class) {
            // A command is rejected (false) when no call is registered, no listener is set, or cmd
            // is null or empty. The peer id is only checked for null and is never compared with
            // fromId.
            if (sPeerId == null || sListener == null || TextUtils.isEmpty(cmd)) {
                return false;
            }
            listener = sListener;
        }
        // The listener captured above is still called even if release or a new listener comes
        // before this runnable runs.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onCmdMessageListener(fromId, startUseRealTime, totalPayMinute, cmd, roomid);
            }
        });
        return true;
    }

    /**
     * 收到一条推送，字段次序与发出时相同（pushp2pvideo / pushcmdmsg）：
     * ["", 对方id, 对方昵称, 对方头像, 本端id, 房间号, 命令, 通话类型]。命令 1 是客户来电：
     * 在主线程打开主播端来电界面 ZhuboActivity；其余命令交给 dispatchCmdMessage。返回是否已交出
     */
    public static boolean dispatchPushMessage(final String[] push) {
        // push needs at least seven entries, and eight for command 1, which reads index 7. A null
        // command fails the equals test and is then rejected by dispatchCmdMessage.
        if (!"1".equals(push[6])) {
            // The push carries no start time or paid minutes, so empty strings are passed for
            // both.
            return dispatchCmdMessage(push[1], "", "", push[6], push[5]);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Context app = YhApplication.getInstance();
                // direct is fixed at 1, the call type is parsed from push[7], and price and
                // first_level_id are empty. A non-numeric push[7] throws on the main thread.
                ZhuboActivity.callFromGuke(app, new ZhuboInfo(push[1], push[2], push[3], push[5], 1,
                        Integer.parseInt(push[7]), "", ""), new VideoZhuboManager(app));
            }
        });
        return true;
    }
}
