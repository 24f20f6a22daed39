// Stand-in for JMessage's BasicCallback (the IM SDK is not served by Maven): result of an IM call,
// delivered on the main thread. 0 means success.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
