// Stand-in for a JMRtc call session (the call SDK is not served by Maven): who called whom, and
// with what media.
package cn.jiguang.jmrtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.UserInfo;

/**
 * Holds a call's inviter, a copy of the invitee list and the media kind. getInviterUserInfo
 * answers through ImStore.runOnMain with code 0, "Success" and the stored inviter.
 */
public class JMRtcSession {

    private final UserInfo inviter;
    private final List<UserInfo> invitees;
    private final JMSignalingMessage.MediaType mediaType;

    JMRtcSession(UserInfo inviter, List<UserInfo> invitees, JMSignalingMessage.MediaType mediaType) {
        this.inviter = inviter;
        this.invitees = new ArrayList<>(invitees);
        this.mediaType = mediaType;
    }

    public void getInviterUserInfo(final RequestCallback<UserInfo> callback) {
        ImStore.runOnMain(() -> callback.gotResult(0, "Success", inviter));
    }

    public JMSignalingMessage.MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public String toString() {
        return "JMRtcSession{inviter=" + inviter.getUserName() + ", invitees=" + invitees.size() + ", media=" + mediaType + "}";
    }
}
