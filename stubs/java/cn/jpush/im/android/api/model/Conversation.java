// Stand-in for JMessage's conversation (the IM SDK is not served by Maven): the signed-in user's
// messages with one user, group or chat room, kept in this process (see ImStore).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

public class Conversation {

    final String owner;
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final Object targetInfo;
    final List<Message> messages = new ArrayList<>();
    int unReadMsgCnt;

    Conversation(String owner, ConversationType type, String targetId, String targetAppKey, Object targetInfo) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey == null ? "" : targetAppKey;
        this.targetInfo = targetInfo;
    }

    /** The signed-in user's conversation with this user (made if new); null when nobody is signed in. */
    public static Conversation createSingleConversation(String username) {
        return createSingleConversation(username, null);
    }

    public static Conversation createSingleConversation(String username, String appKey) {
        if (username == null || username.isEmpty()) return null;
        return ImStore.conversationOfMe(ConversationType.single, username, appKey, true);
    }

    public static Conversation createGroupConversation(long groupId) {
        return ImStore.conversationOfMe(ConversationType.group, String.valueOf(groupId), null, true);
    }

    public static Conversation createChatRoomConversation(long roomId) {
        return ImStore.conversationOfMe(ConversationType.chatroom, String.valueOf(roomId), null, true);
    }

    public ConversationType getType() {
        return type;
    }

    /** User name, group id or chat room id. */
    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** A UserInfo (single), a GroupInfo (group), or null (chat room). */
    public Object getTargetInfo() {
        return targetInfo;
    }

    public String getTitle() {
        if (targetInfo instanceof UserInfo) return ((UserInfo) targetInfo).getDisplayName();
        if (targetInfo instanceof GroupInfo) return ((GroupInfo) targetInfo).getGroupName();
        return targetId;
    }

    /** A new outgoing message from the conversation's owner, stored here; JMessageClient.sendMessage sends it. */
    public Message createSendMessage(MessageContent content) {
        if (content == null) return null;
        synchronized (ImStore.class) {
            Message m = ImStore.newMessage(this, content, MessageDirect.send, ImStore.userOf(owner), MessageStatus.created);
            messages.add(m);
            return m;
        }
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    public List<Message> getAllMessage() {
        synchronized (ImStore.class) {
            return new ArrayList<>(messages);
        }
    }

    /** Up to limit messages, newest first, skipping the offset newest ones. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (ImStore.class) {
            List<Message> out = new ArrayList<>();
            for (int i = messages.size() - 1 - Math.max(offset, 0); i >= 0 && out.size() < limit; i--) {
                out.add(messages.get(i));
            }
            return out;
        }
    }

    public Message getLatestMessage() {
        synchronized (ImStore.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    /** Marks every received message here read. */
    public boolean resetUnreadCount() {
        synchronized (ImStore.class) {
            for (Message m : messages) {
                if (!m.haveRead()) m.setHaveRead(null);
            }
            unReadMsgCnt = 0;
            return true;
        }
    }

    @Override
    public String toString() {
        return "Conversation{" + type + ":" + targetId + ", owner=" + owner + ", messages=" + messages.size()
                + ", unread=" + unReadMsgCnt + "}";
    }
}
