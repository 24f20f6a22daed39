/*
 * Callback delivering one result made of an int type and a title.
 */
package com.net.weishibao.widget.callback;

public interface OnClassificationCallback {

    void onResult(int type, String title);

}
