// Stand-in for JMessage's message content kinds (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, location, video, file, custom, eventNotification, prompt, unknown
}
