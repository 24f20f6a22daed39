// Stand-in for JMessage's friend manager (the IM SDK is not served by Maven): friendships are kept
// in this process (model.ImStore).
package cn.jpush.im.android.api;

import android.text.TextUtils;

import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class ContactManager {

    private ContactManager() {
    }

    public static void getFriendList(final GetUserInfoListCallback callback) {
        if (ImStore.me() == null) {
            ImStore.runOnMain(() -> callback.gotResult(ImStore.ERR_NOT_LOGGED_IN, "not signed in", null));
            return;
        }
        final List<UserInfo> list = ImStore.friendsOfMe();
        ImStore.runOnMain(() -> callback.gotResult(0, "Success", list));
    }

    /** The request is accepted for delivery; the invitee accepts it with acceptInvitation. */
    public static void sendInvitationRequest(String targetUsername, String appKey, String reason, BasicCallback callback) {
        if (ImStore.me() == null) {
            ImStore.result(callback, ImStore.ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        if (TextUtils.isEmpty(targetUsername)) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "user name is required");
            return;
        }
        ImStore.user(targetUsername, appKey);
        ImStore.result(callback, 0, "Success");
    }

    /**
     * Makes the two users friends. The friend requests the app shows come from its own server, so
     * no in-process request record is required.
     */
    public static void acceptInvitation(String targetUsername, String appKey, BasicCallback callback) {
        if (ImStore.me() == null) {
            ImStore.result(callback, ImStore.ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        if (TextUtils.isEmpty(targetUsername)) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "user name is required");
            return;
        }
        ImStore.befriend(targetUsername);
        ImStore.result(callback, 0, "Success");
    }
}
