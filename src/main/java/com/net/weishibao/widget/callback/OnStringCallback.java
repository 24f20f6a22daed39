/*
 * Callback delivering a single string result to the listener.
 */
package com.net.weishibao.widget.callback;

public interface OnStringCallback {

    void result(String text);

}
