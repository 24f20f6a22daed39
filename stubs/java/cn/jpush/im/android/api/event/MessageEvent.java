// Stand-in for JMessage's incoming-message event (the IM SDK is not served by Maven): posted to the
// registered receivers' onEvent/onEventMainThread(MessageEvent).
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageEvent {

    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
