/*
 * Callback delivering an item's id, image string, title and price together.
 */
package com.net.weishibao.widget.callback;

public interface OnIntCallback {

    void result(int dataId, String img, String title, double price);

}
