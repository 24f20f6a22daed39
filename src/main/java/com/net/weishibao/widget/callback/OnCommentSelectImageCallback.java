/*
 * No-argument callback invoked to ask the listener to select an image.
 */
package com.net.weishibao.widget.callback;

public interface OnCommentSelectImageCallback {

    void selectImage();

}
