// Stand-in for the JMessage IM client (the IM SDK is not served by Maven). The IM service is not
// rebuilt: users, conversations and messages are kept in this process (model.ImStore), results come
// back on the main thread, and events reach the objects passed to registerEventReceiver through
// their onEvent/onEventMainThread methods.
package cn.jpush.im.android.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static Context appContext;

    private JMessageClient() {
    }

    public static void init(Context context) {
        init(context, false);
    }

    /** msgRoaming has no effect here: messages never leave this process. */
    public static void init(Context context, boolean msgRoaming) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void register(String userName, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "user name and password are required");
            return;
        }
        int code = ImStore.register(userName, password);
        ImStore.result(callback, code, code == 0 ? "Success" : "user already exists");
    }

    public static void login(String userName, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "user name and password are required");
            return;
        }
        int code = ImStore.login(userName, password);
        ImStore.result(callback, code, code == 0 ? "Success" : "invalid password");
    }

    public static void logout() {
        ImStore.logout();
    }

    /** The signed-in user, or null. */
    public static UserInfo getMyInfo() {
        return ImStore.me();
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        getUserInfo(username, null, callback);
    }

    /** Any non-empty name is an account here (the accounts mirror the app server's users). */
    public static void getUserInfo(String username, String appKey, final GetUserInfoCallback callback) {
        if (TextUtils.isEmpty(username)) {
            ImStore.runOnMain(() -> callback.gotResult(ImStore.ERR_INVALID_ARGUMENT, "user name is required", null));
            return;
        }
        final UserInfo info = ImStore.user(username, appKey);
        ImStore.runOnMain(() -> callback.gotResult(0, "Success", info));
    }

    /** The group kept with this id (a seed group, or one that has a conversation); an error when there is none. */
    public static void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        final GroupInfo info = ImStore.group(groupId);
        ImStore.runOnMain(() -> {
            if (info == null) {
                callback.gotResult(ImStore.ERR_NO_GROUP, "group not found", null);
            } else {
                callback.gotResult(0, "Success", info);
            }
        });
    }

    /** Copies one field of info into the signed-in user's record. */
    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        UserInfo mine = ImStore.me();
        if (mine == null) {
            ImStore.result(callback, ImStore.ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        if (info == null || field == null) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "field and info are required");
            return;
        }
        switch (field) {
            case nickname:
                mine.setNickname(info.getNickname());
                break;
            case gender:
                mine.setGender(info.getGender());
                break;
        }
        ImStore.result(callback, 0, "Success");
    }

    /** Keeps a copy of the image as the signed-in user's avatar. */
    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        UserInfo mine = ImStore.me();
        if (mine == null) {
            ImStore.result(callback, ImStore.ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        if (avatar == null || !avatar.isFile()) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "avatar file not found");
            return;
        }
        try {
            File dir = appContext != null ? appContext.getCacheDir() : null;
            File copy = File.createTempFile("jm_avatar_", "_" + avatar.getName(), dir);
            try (InputStream in = new FileInputStream(avatar); OutputStream out = new FileOutputStream(copy)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            ImStore.setAvatar(mine, copy);
            ImStore.result(callback, 0, "Success");
        } catch (IOException e) {
            ImStore.result(callback, ImStore.ERR_INVALID_ARGUMENT, "cannot read avatar: " + e.getMessage());
        }
    }

    public static void registerEventReceiver(Object receiver) {
        ImStore.registerReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ImStore.unregisterReceiver(receiver);
    }

    /** The signed-in user's conversations, newest first. */
    public static List<Conversation> getConversationList() {
        return ImStore.conversationsOfMe();
    }

    public static Conversation getSingleConversation(String username) {
        return getSingleConversation(username, null);
    }

    /** The existing conversation with this user, or null. */
    public static Conversation getSingleConversation(String username, String appKey) {
        return ImStore.getConversationOfMe(ConversationType.single, username);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImStore.getConversationOfMe(ConversationType.group, String.valueOf(groupId));
    }

    public static void sendMessage(Message message) {
        sendMessage(message, null);
    }

    public static void sendMessage(Message message, MessageSendingOptions options) {
        if (message == null) return;
        ImStore.send(message, options != null && options.isNeedReadReceipt());
    }

    public static int getAllUnReadMsgCount() {
        return ImStore.unreadOfMe();
    }
}
