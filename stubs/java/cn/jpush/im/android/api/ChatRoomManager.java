// Stand-in for JMessage's chat-room manager (the IM SDK is not served by Maven): room membership is
// kept in this process (model.ImStore).
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.api.BasicCallback;

public class ChatRoomManager {

    private ChatRoomManager() {
    }

    /** Joins the room (again is fine) and answers with the room's conversation. */
    public static void enterChatRoom(long roomId, final RequestCallback<Conversation> callback) {
        if (ImStore.me() == null) {
            ImStore.runOnMain(() -> callback.gotResult(ImStore.ERR_NOT_LOGGED_IN, "not signed in", null));
            return;
        }
        ImStore.enterChatRoom(roomId);
        final Conversation conv = Conversation.createChatRoomConversation(roomId);
        ImStore.runOnMain(() -> callback.gotResult(0, "Success", conv));
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        if (ImStore.me() == null) {
            ImStore.result(callback, ImStore.ERR_NOT_LOGGED_IN, "not signed in");
            return;
        }
        ImStore.leaveChatRoom(roomId);
        ImStore.result(callback, 0, "Success");
    }
}
