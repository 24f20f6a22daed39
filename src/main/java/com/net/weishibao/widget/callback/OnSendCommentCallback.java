/*
 * Callback that passes the message text to the listener for sending.
 */
package com.net.weishibao.widget.callback;

public interface OnSendCommentCallback {

    void send(String message);

}
