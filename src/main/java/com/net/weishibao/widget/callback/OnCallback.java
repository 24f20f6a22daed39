/*
 * Single no-argument callback that notifies a listener without passing any data.
 */
package com.net.weishibao.widget.callback;

public interface OnCallback {

    void invoke();

}
