// Stand-in for JMessage's chat-room message event (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.event;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.model.Message;

public class ChatRoomMessageEvent {

    private final List<Message> messages;

    public ChatRoomMessageEvent(List<Message> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public List<Message> getMessages() {
        return messages;
    }
}
