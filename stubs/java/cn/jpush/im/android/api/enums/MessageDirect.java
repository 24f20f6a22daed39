// Stand-in for JMessage's message direction (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send, receive
}
