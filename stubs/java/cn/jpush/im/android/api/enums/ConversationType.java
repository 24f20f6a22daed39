// Stand-in for JMessage's conversation kinds (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group, chatroom
}
