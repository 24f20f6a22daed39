// Stand-in for the JMRtc audio/video call client (the call SDK is not served by Maven). No call
// service or media engine is rebuilt: a call goes out but is never answered, and the listener hears
// that the other side is unreachable; no call ever comes in.
package cn.jiguang.jmrtc.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMRtcClient {

    public enum DisconnectReason {
        busy, cancel, offline, refuse, hangup
    }

    public enum VideoProfile {
        Profile_360P
    }

    // Result codes of this stand-in (0 is success).
    public static final int ERR_NOT_LOGGED_IN = ImStore.ERR_NOT_LOGGED_IN;
    public static final int ERR_NO_CALL = 900101;
    public static final int ERR_CALL_IN_PROGRESS = 900102;
    public static final int ERR_INVALID_ARGUMENT = ImStore.ERR_INVALID_ARGUMENT;

    /** How long an outgoing call waits before it is reported unanswered (callee unreachable). */
    private static final long UNREACHABLE_AFTER_MS = 3000;

    private static final JMRtcClient INSTANCE = new JMRtcClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private JMRtcListener listener;
    private JMRtcSession session;

    private JMRtcClient() {
    }

    public static JMRtcClient getInstance() {
        return INSTANCE;
    }

    public void initEngine(JMRtcListener listener) {
        this.listener = listener;
        reportInitComplete();
    }

    public void reinitEngine() {
        reportInitComplete();
    }

    private void reportInitComplete() {
        main.post(() -> {
            JMRtcListener l = listener;
            if (l != null) l.onEngineInitComplete(0, "Success");
        });
    }

    /** Ends any call and drops the listener. */
    public void releaseEngine() {
        session = null;
        listener = null;
    }

    /**
     * Invites the users: the invitation is accepted (code 0) and onCallOutgoing follows, then, as no
     * device answers, onCallDisconnected(offline).
     */
    public void call(List<UserInfo> users, JMSignalingMessage.MediaType mediaType, BasicCallback callback) {
        UserInfo me = ImStore.me();
        if (me == null) {
            ImStore.result(callback, ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        if (users == null || users.isEmpty() || mediaType == null) {
            ImStore.result(callback, ERR_INVALID_ARGUMENT, "callees and media type are required");
            return;
        }
        if (session != null) {
            ImStore.result(callback, ERR_CALL_IN_PROGRESS, "a call is in progress");
            return;
        }
        final JMRtcSession s = new JMRtcSession(me, users, mediaType);
        session = s;
        ImStore.result(callback, 0, "Success");
        main.post(() -> {
            JMRtcListener l = listener;
            if (session == s && l != null) l.onCallOutgoing(s);
        });
        main.postDelayed(() -> {
            if (session != s) return;
            session = null;
            JMRtcListener l = listener;
            if (l != null) l.onCallDisconnected(DisconnectReason.offline);
        }, UNREACHABLE_AFTER_MS);
    }

    /** No call ever comes in, so there is nothing to accept. */
    public void accept(BasicCallback callback) {
        ImStore.result(callback, ERR_NO_CALL, "no incoming call");
    }

    public void refuse(BasicCallback callback) {
        ImStore.result(callback, ERR_NO_CALL, "no incoming call");
    }

    /** Ends the outgoing call, if any. */
    public void hangup(BasicCallback callback) {
        if (session == null) {
            ImStore.result(callback, ERR_NO_CALL, "no call in progress");
            return;
        }
        session = null;
        ImStore.result(callback, 0, "Success");
    }

    // There is no media engine: the audio, speaker, camera and profile switches have nothing to act on.

    public void enableAudio(boolean enable) {
    }

    public void enableSpeakerphone(boolean enable) {
    }

    public void switchCamera() {
    }

    public void setVideoProfile(VideoProfile profile) {
    }
}
