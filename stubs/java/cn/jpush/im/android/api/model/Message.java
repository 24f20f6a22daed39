// Stand-in for JMessage's message (the IM SDK is not served by Maven): kept in its conversation in
// this process (see ImStore).
package cn.jpush.im.android.api.model;

import org.json.JSONException;
import org.json.JSONObject;


import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private final int id;
    final Conversation conversation;
    private final MessageContent content;
    private final MessageDirect direct;
    private final UserInfo fromUser;
    private final long createTime;
    MessageStatus status;
    Long serverMessageId = 0L;
    private boolean haveRead;
    private int unreceiptCnt;
    /** For a received copy: the sender's message, whose receipt count drops when this one is read. */
    Message origin;
    BasicCallback onSendCompleteCallback;

    Message(int id, Conversation conversation, MessageContent content, MessageDirect direct,
            UserInfo fromUser, MessageStatus status, long createTime) {
        this.id = id;
        this.conversation = conversation;
        this.content = content;
        this.direct = direct;
        this.fromUser = fromUser;
        this.status = status;
        this.createTime = createTime;
        this.haveRead = direct == MessageDirect.send;
    }

    public int getId() {
        return id;
    }

    /** 0 until the message is sent. */
    public Long getServerMessageId() {
        return serverMessageId;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public String getFromName() {
        return fromUser.getDisplayName();
    }

    /** The conversation's target: a UserInfo (single), a GroupInfo (group), or null (chat room). */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean haveRead() {
        return haveRead;
    }

    /** Marks a received message read: the conversation's unread count and the sender's receipt count drop. */
    public void setHaveRead(final BasicCallback callback) {
        synchronized (ImStore.class) {
            if (!haveRead) {
                haveRead = true;
                if (conversation.unReadMsgCnt > 0) conversation.unReadMsgCnt--;
                if (origin != null && origin.unreceiptCnt > 0) origin.unreceiptCnt--;
            }
        }
        if (callback != null) ImStore.runOnMain(() -> callback.gotResult(0, "Success"));
    }

    public int getUnreceiptCnt() {
        return unreceiptCnt;
    }

    public void setUnreceiptCnt(int unreceiptCnt) {
        this.unreceiptCnt = unreceiptCnt;
    }

    /** Called on the main thread once JMessageClient.sendMessage has finished with this message. */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendCompleteCallback = callback;
    }

    /** The message's fields with the content's fields (e.g. "text") at the top level. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject(content.toJson());
            json.put("msg_id", id);
            json.put("server_msg_id", serverMessageId);
            json.put("msg_type", content.getContentType().name());
            json.put("direct", direct.name());
            json.put("from_id", fromUser.getUserName());
            json.put("from_name", fromUser.getDisplayName());
            json.put("target_type", conversation.getType().name());
            json.put("target_id", conversation.getTargetId());
            json.put("create_time", createTime);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return toJson();
    }
}
