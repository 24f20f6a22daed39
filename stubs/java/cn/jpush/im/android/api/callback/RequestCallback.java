// Stand-in for JMessage's generic result callback (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {

    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
