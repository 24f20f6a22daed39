// Stand-in for JMessage's message states (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created, send_going, send_success, send_fail, receive_success
}
