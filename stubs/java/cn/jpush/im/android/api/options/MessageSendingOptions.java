// Stand-in for JMessage's per-message sending options (the IM SDK is not served by Maven).
package cn.jpush.im.android.api.options;

public class MessageSendingOptions {

    private boolean needReadReceipt;

    /** With a receipt, the sent message counts the recipients that have not read it yet. */
    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }
}
